/*
 * Carries Diffie-Hellman group parameters: the JCE DHParameterSpec fields p, g and l, plus
 * subgroup order q, a cofactor, a private value length and optional validation data. It converts
 * to and from DhKeyParameters.
 */
package app.crypto;

import java.math.BigInteger;

import javax.crypto.spec.DHParameterSpec;

import dh.DhValidationParameters;
import dh.DhKeyParameters;

public class DhParams extends DHParameterSpec {
    public final BigInteger q;
    public final BigInteger cofactor;
    public final int privateValueLength;
    public DhValidationParameters validation;

    /**
     * Sets privateValueLength to 0, while l still goes to the superclass.
     */
    public DhParams(BigInteger p, BigInteger q, BigInteger g, BigInteger cofactor, int l) {
        this(p, q, g, cofactor, 0, l);
    }

    public DhParams(BigInteger p, BigInteger q, BigInteger g, BigInteger cofactor, int privateValueLength, int l) {
        super(p, g, l);

        this.q = q;
        this.cofactor = cofactor;
        this.privateValueLength = privateValueLength;
    }

    public DhParams(DhKeyParameters params) {
        this(params.getP(), params.getQ(), params.getG(), params.getCofactor(), params.getPrivateValueLength(), params.getL());
        // Only this constructor fills validation; otherwise it stays null and toParams passes
        // null.
        validation = params.getValidationParameters();
    }

    public BigInteger getQ() {
        return this.q;
    }

    public DhKeyParameters toParams() {
        return new DhKeyParameters(this.getP(), this.getG(), this.q, privateValueLength, this.getL(), this.cofactor, this.validation);
    }
}
