package app.ads.core.base.splash.model;

import android.content.res.Resources;

import com.wanneng.clean.R;

import app.adhost.otp.splash.AppContextProvider;
import app.clean.ui.RandomUtils;

/**
 * Builds the data of a splash scene by its type (0 to 5; 3 is the network scene, 4 the installed-app
 * scene of the given package).
 */
public class SceneDataFactory {

    /**
     * AppContextProvider must be set first. The type indexes scene_contents and scene_infos, so it
     * must be below both arrays' lengths, or this throws ArrayIndexOutOfBoundsException.
     */
    public static SceneData create(int type, String packageName) {
        Resources resources = AppContextProvider.getInstance().getResources();
        SceneData data = new SceneData();
        data.type = type;
        data.packageName = packageName;
        data.openAnimation = "scene_open.json";
        // Only type 3 plays the network animation; every other type plays the common start
        // animation.
        data.startAnimation = type == 3 ? "scene_network.json" : "scene_start.json";
        // the scene animations carry no images
        data.openImagesFolder = null;
        data.startImagesFolder = null;
        data.content = resources.getStringArray(R.array.scene_contents)[type];
        // Empty, so nothing is appended after the content.
        data.contentSuffix = "";
        data.info = resources.getStringArray(R.array.scene_infos)[type];
        // the amount the scene counts to: a percentage (0, 3), a number of apps (2) or a size in KB
        switch (type) {
            case 0:
                data.amount = RandomUtils.getRandom(60, 90);
                break;
            case 2:
                data.amount = RandomUtils.getRandom(3, 12);
                break;
            case 3:
                data.amount = RandomUtils.getRandom(10, 30);
                break;
            default:
                // Types 1, 4 and 5 fall here, with bounds 512 and 524288 KB, that is 0.5 MB and
                // 512 MB.
                data.amount = RandomUtils.getRandom(512, 512 * 1024);
        }
        return data;
    }
}
