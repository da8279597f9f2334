/*
 * Adds a curve name to DomainParameterSpec. It inherits equals and hashCode, so two specs with
 * different names can still compare equal.
 */
package app.crypto.spec;

import java.math.BigInteger;

import org.bouncycastle.math.ec.ECCurve;
import org.bouncycastle.math.ec.ECPoint;

public class NamedDomainSpec extends DomainParameterSpec {

    public String curveName;

    public NamedDomainSpec(String curveName, ECCurve domain, ECPoint generator, BigInteger order, BigInteger cofactor, byte[] seed) {
        super(domain, generator, order, cofactor, seed);
        this.curveName = curveName;
    }

    public String getCurveName() {
        return curveName;
    }
}
