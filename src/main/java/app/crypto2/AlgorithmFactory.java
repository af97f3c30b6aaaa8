/*
 * Static factory that returns a fresh, uncached Algorithm for digest, MAC, cipher, signer or
 * key-generator use, exposing only the Algorithm type to callers.
 */
package app.crypto2;

import app.core.Algorithm;

import app.algorithms.CipherAlgorithm;
import app.algorithms.DigestAlgorithm;
import app.algorithms.KeyGeneratorAlgorithm;
import app.algorithms.MacAlgorithm;
import app.algorithms.SignerAlgorithm;

public final class AlgorithmFactory {

    public static Algorithm newDigest() {
        return new DigestAlgorithm();
    }

    public static Algorithm newMac() {
        return new MacAlgorithm();
    }

    public static Algorithm newCipher() {
        return new CipherAlgorithm();
    }

    public static Algorithm newSigner() {
        return new SignerAlgorithm();
    }

    public static Algorithm newKeyGenerator() {
        return new KeyGeneratorAlgorithm();
    }

}
