package app.ads.core.base.splash.model;

/**
 * What a splash scene shows: its type, its Lottie animations, its texts and the amount it counts to.
 */
public class SceneData {
    /**
     * Scene type, 0 to 5 as SceneDataFactory sets it, and the index into its string arrays.
     */
    public int type;
    public String openAnimation;
    public String openImagesFolder;
    public String startAnimation;
    public String startImagesFolder;
    public String content;
    public String contentSuffix;
    public String info;
    public String packageName;
    /**
     * The unit depends on type: percentage, app count or KB.
     */
    public int amount;
    public String resultValue;
}
