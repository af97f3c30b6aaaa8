package util;

/**
 * HttpUrlTask creates one and never installs it; connections keep the platform's certificate
 * checks. It holds nothing.
 */
public class TrustAllSocketFactory {
}
