package app.ads.core.base;

/**
 * Decodes the ad pages' hidden strings. No decoder is at hand: the value comes back as given.
 */
public class TextCodec {

    /**
     * Null in gives null out; any other value comes back unchanged.
     */
    public static String decode(String value) {
        return value;
    }
}
