/*
 * Converts private key parameters into an AdRewardUtils by pairing an AlgorithmId, chosen from the
 * key's type, with that key's encoded private value. An instanceof chain handles RSA, DSA, EC
 * (including GOST curves), X448, X25519, Ed448 and Ed25519; any other type throws IOException.
 * writeBigInteger supplies the fixed-length little-endian encoding that the GOST branch needs.
 * supportedKeyOids decides which GOST identifier and key length that branch uses.
 */
package app.crypto2;

import java.io.IOException;
import java.math.BigInteger;
import java.util.HashSet;
import java.util.Set;

import app.asn1.AttributeSet;
import app.asn1.BitStringValue;
import app.asn1.IntegerValue;
import app.asn1.NullValue;
import app.asn1.ObjectId;
import app.asn1.OctetStringValue;

import app.x509.AlgorithmId;
import app.x509.RemoteConfig;

import app.keyparams.AppLog;
import app.keyparams.AsymmetricKeyParams;
import app.keyparams.DsaParams;
import app.keyparams.EcDomainParams;
import app.keyparams.EcGostParams;
import app.keyparams.EcNamedDomainParams;
import app.keyparams.EcPrivateKeyParams;
import app.keyparams.Ed25519PrivateKeyParams;
import app.keyparams.Ed448PrivateKeyParams;
import app.keyparams.RsaKeyParams;
import app.keyparams.RsaPrivateCrtKeyParams;
import app.keyparams.WxApiHelper;
import app.keyparams.X448PrivateKeyParams;

import app.gost.GostObjectIds;

import app.x9.X962Params;
import app.x9.X9ObjectIds;

import app.pkcs.ActivityProvider;
import app.pkcs.AdRewardUtils;
import app.pkcs.UserRepository;

public class KeyParamConverter {

    /**
     * Writes the last {@code seqLength} bytes of {@code bigInt} into {@code buf} at {@code sigOff},
     * in reversed (little-endian) order.
     */
    public static void writeBigInteger(byte[] buf, int seqLength, int sigOff, BigInteger bigInt) {
        byte[] bigIntBytes = bigInt.toByteArray();
        // Shorter values are left-padded with zeros to seqLength. For example, 0x0102 with
        // seqLength 4 becomes 00 00 01 02 before reversal, which gives 02 01 00 00 in buf.
        if (bigIntBytes.length < seqLength) {
            byte[] tmp = new byte[seqLength];
            System.arraycopy(bigIntBytes, 0, tmp, tmp.length - bigIntBytes.length, bigIntBytes.length);
            bigIntBytes = tmp;
        }
        // Copying from the end means a value longer than seqLength, such as a 33-byte array led by
        // a sign byte, loses its leading bytes; buf must hold sigOff + seqLength bytes.
        int start = bigIntBytes.length;
        int end = 0;
        while (end != seqLength) {
            buf[end + sigOff] = bigIntBytes[start - 1 - end];
            end++;
        }
    }

    /**
     * GOST parameter-set identifiers; a key whose public-key parameter set is listed here is
     * encoded under GOST_R3410_2001 with a 32-byte value.
     */
    public static Set supportedKeyOids = new HashSet(5);

    static {
        supportedKeyOids.add(GostObjectIds.PARAM_SET_A);
        supportedKeyOids.add(GostObjectIds.PARAM_SET_B);
        supportedKeyOids.add(GostObjectIds.PARAM_SET_C);
        supportedKeyOids.add(GostObjectIds.PARAM_SET_XCH_A);
        supportedKeyOids.add(GostObjectIds.PARAM_SET_XCH_B);
    }

    /**
     * The secureRandom attribute set is passed into every result except the GOST one.
     */
    public static AdRewardUtils toPrivateKeyInfo(final AsymmetricKeyParams key, AttributeSet secureRandom) throws IOException {
        if (key instanceof RsaKeyParams) {
            // The cast requires an RsaKeyParams to be an RsaPrivateCrtKeyParams; any other subtype
            // throws ClassCastException here.
            RsaPrivateCrtKeyParams param = (RsaPrivateCrtKeyParams) key;
            return new AdRewardUtils(
                    new AlgorithmId(UserRepository.RSA_ENCRYPTION, NullValue.INSTANCE),
                    new ActivityProvider(param.getModulus(), param.getPublicExponent(), param.getPrivateExponent(), param.getP(), param.getQ(), param.getDP(), param.getDQ(), param.getQInv()), secureRandom);
        } else if (key instanceof AppLog) {
            AppLog param = (AppLog) key;
            DsaParams domainParameters = param.getParameters();
            // For DSA, the domain P, Q and G go into the algorithm parameters and only X goes into
            // the key value.
            return new AdRewardUtils(new AlgorithmId(
                    X9ObjectIds.ID_DSA,
                    new RemoteConfig(domainParameters.getP(), domainParameters.getQ(), domainParameters.getG())),
                    new IntegerValue(param.getX()), secureRandom);
        } else if (key instanceof EcPrivateKeyParams) {
            EcPrivateKeyParams param = (EcPrivateKeyParams) key;
            EcDomainParams dp = param.getParameters();

            final X962Params algId;
            final int length;
            // Without domain parameters, the algorithm parameters are NullValue, the length comes
            // from d itself and no public key is embedded.
            if (dp == null) {
                algId = new X962Params(NullValue.INSTANCE);
                length = param.getD().bitLength();
            } else if (dp instanceof EcGostParams) {
                EcGostParams ecDp = (EcGostParams) dp;
                app.gost.ActivityProvider ecP = new app.gost.ActivityProvider(ecDp.getPublicKeyParamSet(), ecDp.getDigestParamSet(), ecDp.getEncryptionParamSet());

                ObjectId oid;
                if (supportedKeyOids.contains(ecP.getPublicKeyParamSet())) {
                    oid = GostObjectIds.GOST_R3410_2001;
                    length = 32;
                } else {
                    // Outside the listed sets the size follows d: a 300-bit d selects the 512-bit
                    // identifier and 64 bytes, while a d of 256 bits or fewer selects 256 and 32.
                    boolean is512 = param.getD().bitLength() > 256;
                    oid = is512 ? app.gost2012.Gost2012ObjectIds.GOST_3410_12_512 : app.gost2012.Gost2012ObjectIds.GOST_3410_12_256;
                    length = is512 ? 64 : 32;
                }

                // d is written little-endian into exactly length bytes, and this result carries no
                // attribute set.
                byte[] enc = new byte[length];
                writeBigInteger(enc, length, 0, param.getD());
                return new AdRewardUtils(new AlgorithmId(oid, ecP), new OctetStringValue(enc));

            } else if (dp instanceof EcNamedDomainParams) {
                algId = new X962Params(((EcNamedDomainParams) dp).getName());
                // For named and explicit curves, the length is the bit length of the order n, not
                // of d.
                length = param.getParameters().getN().bitLength();
            } else {
                app.x9.AppLog ecParams = new app.x9.AppLog(dp.getCurve(), dp.getG(), dp.getN(), dp.getH(), dp.getSeed());
                algId = new X962Params(ecParams);
                length = dp.getN().bitLength();
            }
            // The public point G·d is encoded uncompressed and embedded only when domain
            // parameters exist.
            return new AdRewardUtils(
                    new AlgorithmId(X9ObjectIds.ID_EC_PUBLIC_KEY, algId),
                    new app.ec.EcPrivateKeyStructure(length, param.getD(), dp == null ? null : new BitStringValue(dp.getG().multiply(param.getD()).getEncoded(false)), algId), secureRandom);
        } else if (key instanceof X448PrivateKeyParams) {
            X448PrivateKeyParams param = (X448PrivateKeyParams) key;
            // Each curve key type stores its own encoding plus the encoding of a freshly derived
            // public key; WxApiHelper keys are tagged as X25519.
            return new AdRewardUtils(new AlgorithmId(app.edec.EdwardsCurveIds.ID_X448), new OctetStringValue(param.getEncoded()), secureRandom, param.generatePublicKey().getEncoded());
        } else if (key instanceof WxApiHelper) {
            WxApiHelper param = (WxApiHelper) key;
            return new AdRewardUtils(new AlgorithmId(app.edec.EdwardsCurveIds.ID_X25519), new OctetStringValue(param.getEncoded()), secureRandom, param.generatePublicKey().getEncoded());
        } else if (key instanceof Ed448PrivateKeyParams) {
            Ed448PrivateKeyParams param = (Ed448PrivateKeyParams) key;
            return new AdRewardUtils(new AlgorithmId(app.edec.EdwardsCurveIds.ID_ED448), new OctetStringValue(param.getEncoded()), secureRandom, param.generatePublicKey().getEncoded());
        } else if (key instanceof Ed25519PrivateKeyParams) {
            Ed25519PrivateKeyParams param = (Ed25519PrivateKeyParams) key;
            return new AdRewardUtils(new AlgorithmId(app.edec.EdwardsCurveIds.ID_ED25519), new OctetStringValue(param.getEncoded()), secureRandom, param.generatePublicKey().getEncoded());
        } else {
            throw new IOException("key parameters not recognized");
        }
    }
}
