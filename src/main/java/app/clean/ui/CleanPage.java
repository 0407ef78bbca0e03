/*
 * Abstract fragment holding the views of a clean page: five progress views, size labels with
 * checkboxes, and animation views. Its fields are public so they can be assigned from outside and
 * used by subclasses.
 */
package app.clean.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

/**
 * The views of the WeChat / QQ clean page, bound by CleanPage_ViewBinding, and the handlers the
 * binding calls. TencentCleanFragment is the page itself.
 */
public abstract class CleanPage extends BaseFragment<Object, Object> {
    /**
     * A static field, so every subclass shares the value "CleanPage" rather than getting its own
     * name.
     */
    public static final String TAG = CleanPage.class.getSimpleName();

    public JunkProgressView cleanTotalProgress;
    public JunkProgressView cleanRubbishProgress;
    public JunkProgressView cleanHeadProgress;
    public JunkProgressView cleanImageProgress;
    public JunkProgressView cleanVideoProgress;
    public View mCleanBG;
    public TextView mTotalSizeView;
    public CheckBox mTotalCheckView;
    public TextView mRubbishSize;
    public CheckBox mRubbishCheck;
    public TextView mHeadSize;
    public CheckBox mHeadCheck;
    public TextView mImageSize;
    public CheckBox mImageCheck;
    public TextView mVideoSize;
    public CheckBox mVideoCheck;
    public View mFastClean;
    public LottieAnimationView mLottieAnimationView;
    public LottieAnimationView mLottieAnimationStars;
    public View mAnimationView;
    public CleanSizeView mWaitCleanSize;
    public TextView mWaitCleanUnit;
    public ImageView mAnimImage;
    public CleanHeaderView mHeaderView;
    public TextView mCleanOverText;

    public abstract void onViewClicked(View view);

    /**
     * Gets the button whose state changed and its new checked state.
     */
    public abstract void onCheckedChanged(CompoundButton button, boolean isChecked);
}
