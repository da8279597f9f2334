/*
 * Turns Bouncy Castle curve data into a JCA ECParameterSpec that carries a curve name. The second
 * constructor converts the curve through createCurve, which picks a prime or binary field type
 * through createField.
 */
package app.crypto.spec;

import java.math.BigInteger;
import java.security.spec.ECField;
import java.security.spec.ECFieldF2m;
import java.security.spec.ECFieldFp;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;
import java.security.spec.EllipticCurve;

import org.bouncycastle.math.ec.ECCurve;
import org.bouncycastle.math.ec.ECAlgorithms;
import org.bouncycastle.math.field.FiniteField;
import org.bouncycastle.math.field.Polynomial;
import org.bouncycastle.math.field.PolynomialExtensionField;

public class NamedCurveSpec extends ECParameterSpec {
    public String curveName;

    public NamedCurveSpec(String curveName, EllipticCurve curve, ECPoint generator, BigInteger order, BigInteger cofactor) {
        // intValue keeps only the low 32 bits, so a cofactor wider than an int is cut.
        super(curve, generator, order, cofactor.intValue());
        this.curveName = curveName;
    }

    public NamedCurveSpec(String curveName, ECCurve domain, org.bouncycastle.math.ec.ECPoint generator, BigInteger order) {
        // This path always uses cofactor 1 and a null seed, whatever the source curve holds.
        super(createCurve(domain, null), org.bouncycastle.jcajce.provider.asymmetric.util.EC5Util.convertPoint(generator), order, 1);
        this.curveName = curveName;
    }

    public static EllipticCurve createCurve(ECCurve domain, byte[] seed) {
        ECField field = createField(domain.getField());
        // The coefficients are read as plain integers of the field, which is what EllipticCurve
        // expects.
        BigInteger a = domain.getA().toBigInteger();
        BigInteger b = domain.getB().toBigInteger();

        return new EllipticCurve(field, a, b, seed);
    }

    public static ECField createField(FiniteField fieldType) {
        if (ECAlgorithms.isFpField(fieldType)) {
            // For a prime field, the characteristic is the prime modulus.
            return new ECFieldFp(fieldType.getCharacteristic());
        } else {
            // Any non-prime field is cast to PolynomialExtensionField; another type throws
            // ClassCastException.
            Polynomial f2m = ((PolynomialExtensionField) fieldType).getMinimalPolynomial();
            int[] terms = f2m.getExponentsPresent();
            // only the exponents between the first and the last one are passed on
            int[] ks = org.bouncycastle.util.Arrays.reverseInPlace(org.bouncycastle.util.Arrays.copyOfRange(terms, 1, terms.length - 1));

            return new ECFieldF2m(f2m.getDegree(), ks);
        }
    }

    public String getCurveName() {
        return curveName;
    }
}
