package app.clean.ui;

import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

/**
 * The short-video apps whose video folders VideoScanner reads: (app name, folder under the
 * external storage root).
 */
public class ScanConfig {
    /**
     * Filled once when the class loads. Each folder starts with a slash, so it joins straight onto
     * the storage root.
     */
    public static final List<Pair<String, String>> list = new ArrayList<>();

    static {
        list.add(new Pair<>("Douyin", "/Android/data/com.ss.android.ugc.aweme/cache"));
        list.add(new Pair<>("Kuaishou", "/Android/data/com.smile.gifmaker/cache"));
        list.add(new Pair<>("Xigua Video", "/Android/data/com.ss.android.article.video/cache"));
        list.add(new Pair<>("Huoshan", "/Android/data/com.ss.android.ugc.live/cache"));
    }
}
