/*
 * Each constant equals the R constant of the same name, so the splash scene page reads its view
 * ids, its one layout and three drawables from one place. The values are resource ids generated
 * with R, so they can change from build to build and should not be stored.
 */
package app.adhost.otp.splash;

import com.wanneng.clean.R;

/**
 * The resources of the splash scene page (layout wcl_badhl), by the names the page uses.
 */
public class AppResources {

    /**
     * View ids inside the scene page's layout. If a view is renamed or removed in the layout, this
     * class stops compiling until its line here is changed to match.
     */
    public static final class id {
        /**
         * Ids are plain ints, so passing a layout or drawable id where a view id is wanted still
         * compiles, but the lookup finds no view.
         */
        public static final int hscLottieIconView = R.id.hscLottieIconView;
        public static final int hscContentText = R.id.hscContentText;
        public static final int hscTvQuick = R.id.hscTvQuick;
        public static final int hscQuickFl = R.id.hscQuickFl;
        public static final int hscQuickIcon1 = R.id.hscQuickIcon1;
        public static final int hscQuickIcon2 = R.id.hscQuickIcon2;
        public static final int hscSceneOpenLayout = R.id.hscSceneOpenLayout;
        public static final int hscSceneStartLayout = R.id.hscSceneStartLayout;
        public static final int hscLottieStartView = R.id.hscLottieStartView;
        public static final int hscSceneWorkingLayout = R.id.hscSceneWorkingLayout;
        public static final int hscTvStartNum = R.id.hscTvStartNum;
        public static final int hscTvStartNumSpec = R.id.hscTvStartNumSpec;
        public static final int hscTvStartInfo = R.id.hscTvStartInfo;
        public static final int hscLayoutEventStart = R.id.hscLayoutEventStart;
        public static final int hscEventContentText = R.id.hscEventContentText;
        public static final int hscEventImg = R.id.hscEventImg;
        public static final int hscLayoutApkInstallEventStart = R.id.hscLayoutApkInstallEventStart;
        public static final int hscEventInstallContentText = R.id.hscEventInstallContentText;
        public static final int hscEventInstalledApkIcon = R.id.hscEventInstalledApkIcon;
        public static final int hscNetworkFullAnimLayout = R.id.hscNetworkFullAnimLayout;
        public static final int hscLottieNetworkUp = R.id.hscLottieNetworkUp;
        public static final int hscNetworkCurrentValue = R.id.hscNetworkCurrentValue;
        public static final int hscNetworkUpValue = R.id.hscNetworkUpValue;
        public static final int hscEventNetworkUp1 = R.id.hscEventNetworkUp1;
        public static final int hscEventNetworkUp2 = R.id.hscEventNetworkUp2;
        public static final int hscEventNetworkUp3 = R.id.hscEventNetworkUp3;
        public static final int hscEventNetworkUp4 = R.id.hscEventNetworkUp4;
        public static final int hscSplashContainer = R.id.hscSplashContainer;
    }

    /**
     * Holds one entry: the layout that the ids above belong to.
     */
    public static final class layout {
        public static final int wcl_badhl = R.layout.wcl_badhl;
    }

    /**
     * Three image resources of the page, kept under their resource names as they stand; each one
     * resolves to its R.drawable value.
     */
    public static final class drawable {
        public static final int wcdb_tabgy = R.drawable.wcdb_tabgy;
        public static final int wcdb_tabgs = R.drawable.wcdb_tabgs;
        public static final int wcdb_tabgw = R.drawable.wcdb_tabgw;
    }
}
