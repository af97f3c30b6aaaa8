/*
 * Holds mutable static strings; fileProviderAuthority is formatted once, at class load, as the
 * package name followed by ".fileprovider".
 */
package app.config;

public class AuthorityConfig {
    public static String placeholder = "";
    public static String fileProviderAuthority = String.format("%1$s.fileprovider", "com.example.app");
}
