package app.clean.ui;

/**
 * Decodes the app's hidden strings. No decoder is at hand: the value comes back as given.
 */
public class StringDecryptor {

    /**
     * This is an identity function: any string, or null, comes back exactly as passed.
     */
    public static String decrypt(String value) {
        return value;
    }
}
