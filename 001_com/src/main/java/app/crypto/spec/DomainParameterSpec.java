package app.crypto.spec;

import java.math.BigInteger;
import java.security.spec.AlgorithmParameterSpec;

import ec.Curve;
import ec.CurvePoint;

public class DomainParameterSpec implements AlgorithmParameterSpec {

    public Curve domain;
    public CurvePoint generator;
    public byte[] seed;
    public BigInteger order;
    public BigInteger cofactor;

    public DomainParameterSpec(Curve domain, CurvePoint generator, BigInteger order, BigInteger cofactor, byte[] seed) {
        this.domain = domain;
        // The generator is stored normalised; a null generator throws here.
        this.generator = generator.normalize();
        this.order = order;
        this.cofactor = cofactor;
        this.seed = seed;
    }

    public Curve getDomain() {
        return domain;
    }

    public CurvePoint getGenerator() {
        return generator;
    }

    public BigInteger getCofactor() {
        return cofactor;
    }

    public BigInteger getOrder() {
        return order;
    }

    public byte[] getSeed() {
        return seed;
    }

    @Override
    public boolean equals(Object obj) {
        // Order, cofactor and seed are ignored, so specs with equal curve and generator compare
        // equal.
        if (!(obj instanceof DomainParameterSpec)) {
            return false;
        }
        DomainParameterSpec other = (DomainParameterSpec) obj;
        return this.getDomain().isEqualTo(other.getDomain())
                && this.getGenerator().isEqualTo(other.getGenerator());
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, keeping the two consistent.
        return getDomain().hashCode() ^ getGenerator().hashCode();
    }
}
