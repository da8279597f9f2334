/*
 * Holds elliptic-curve domain parameters as Bouncy Castle objects: curve, generator, order,
 * cofactor and optional seed. Equality uses only the curve and the generator.
 */
package app.crypto.spec;

import java.math.BigInteger;
import java.security.spec.AlgorithmParameterSpec;

import org.bouncycastle.math.ec.ECCurve;
import org.bouncycastle.math.ec.ECPoint;

public class DomainParameterSpec implements AlgorithmParameterSpec {

    public ECCurve domain;
    public ECPoint generator;
    public byte[] seed;
    public BigInteger order;
    public BigInteger cofactor;

    public DomainParameterSpec(ECCurve domain, ECPoint generator, BigInteger order, BigInteger cofactor, byte[] seed) {
        this.domain = domain;
        // Normalizing stores the generator in affine form, so equals and getGenerator work on that
        // form; a null generator throws here.
        this.generator = generator.normalize();
        this.order = order;
        this.cofactor = cofactor;
        this.seed = seed;
    }

    public ECCurve getDomain() {
        return domain;
    }

    public ECPoint getGenerator() {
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
        if (!(obj instanceof DomainParameterSpec)) {
            return false;
        }
        DomainParameterSpec other = (DomainParameterSpec) obj;
        // Order, cofactor and seed are ignored, so specs that differ only in those compare equal.
        return this.getDomain().equals(other.getDomain())
                && this.getGenerator().equals(other.getGenerator());
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, which keeps the two methods consistent.
        return getDomain().hashCode() ^ getGenerator().hashCode();
    }
}
