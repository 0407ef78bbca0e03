/*
 * Keeps at most one small and one big overlay window in static fields and adds or removes them
 * through the application's WindowManager. Each create method returns early when its window
 * already exists, and each remove method clears the field after removeView, so repeated calls do
 * nothing. The singleton holds the application context for a main-thread handler that removes both
 * windows on MSG_REMOVE. The permission methods check for the draw-over-apps permission and open
 * its system settings page.
 */
package app.clean.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import app.adhost.otp.splash.AppContextProvider;

import com.wanneng.clean.R;

/**
 * Shows the float windows over other apps: the small one (FloatMemoryView) and the big one that
 * opens from it; checks the overlay permission and opens its settings page.
 */
public class FloatWindowManager {
    public static final int MSG_REMOVE = 1;

    public static FloatWindowManager sInstance;

    public static FloatMemoryView mSmallFloatWindowView;

    /**
     * These params are kept after the small window is removed, so a recreated small window reuses
     * them, including its position.
     */
    public static WindowManager.LayoutParams mSmallFloatWindowViewParams;

    public static View mBigFloatWindowView;

    public Context mContext;

    //  removes the float windows on the main thread
    public Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_REMOVE) {
                // Uses the stored application context, so removal does not depend on any activity
                // still being alive.
                removeFloatWindow(mContext);
            }
        }
    };

    public static FloatWindowManager getInstance() {
        return getInstance(AppContextProvider.getInstance());
    }

    public static FloatWindowManager getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new FloatWindowManager();
            // Only the first caller's context is used, and only its application context, so a
            // later context argument is ignored.
            sInstance.mContext = context.getApplicationContext();
        }
        return sInstance;
    }

    public static WindowManager getWindowManager(Context context) {
        return (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
    }

    public static WindowManager.LayoutParams newParams() {
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        // Android O and later require TYPE_APPLICATION_OVERLAY for windows over other apps; older
        // versions use TYPE_PHONE.
        params.type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE;
        params.format = PixelFormat.RGBA_8888;
        // NOT_TOUCH_MODAL passes touches outside the window to the windows below, and
        // NOT_FOCUSABLE leaves key input such as back with the app underneath.
        params.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        // Top-left gravity makes x and y offsets from the screen's top-left corner.
        params.gravity = Gravity.LEFT | Gravity.TOP;
        return params;
    }

    public static void createSmallFloatWindow(Context context) {
        if (mSmallFloatWindowView != null) {
            return;
        }
        Context app = context.getApplicationContext();
        if (mSmallFloatWindowViewParams == null) {
            mSmallFloatWindowViewParams = newParams();
            // This is set only when the params are first made, so the window starts 200 dp from
            // the top and keeps any later position.
            mSmallFloatWindowViewParams.y = DensityUtils.dip2px(app, 200);
        }
        mSmallFloatWindowView = new FloatMemoryView(app);
        // The size comes from static fields of FloatMemoryView, which are read after the view is
        // constructed.
        mSmallFloatWindowViewParams.width = FloatMemoryView.mViewWidth;
        mSmallFloatWindowViewParams.height = FloatMemoryView.mViewHeight;
        getWindowManager(app).addView(mSmallFloatWindowView, mSmallFloatWindowViewParams);
    }

    public static void removeSmallFloatWindow(Context context) {
        if (mSmallFloatWindowView != null) {
            getWindowManager(context).removeView(mSmallFloatWindowView);
            mSmallFloatWindowView = null;
        }
    }

    /**
     * The big window: the used memory in large; a tap shrinks it back to the small window.
     */
    public static void createBigFloatWindow(final Context context) {
        if (mBigFloatWindowView != null) {
            return;
        }
        final Context app = context.getApplicationContext();
        TextView view = new TextView(app);
        view.setBackgroundResource(R.drawable.float_big_bg);
        view.setTextColor(app.getResources().getColor(R.color.common_white));
        view.setTextSize(24);
        view.setGravity(Gravity.CENTER);
        // The percentage is read once here, so the text does not change while the big window stays
        // open.
        view.setText(app.getString(R.string.float_view_memory) + " " + MemoryInfo.getInstance().getUsedMemoryPercentInt() + "%");
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removing the big window before creating the small one swaps the two, so only the
                // small window is shown after the tap.
                removeBigFloatWindow(app);
                createSmallFloatWindow(app);
            }
        });
        WindowManager.LayoutParams params = newParams();
        // Centre gravity overrides the top-left default from newParams, so the 240 by 160 dp
        // window sits in the middle of the screen.
        params.gravity = Gravity.CENTER;
        params.width = DensityUtils.dip2px(app, 240);
        params.height = DensityUtils.dip2px(app, 160);
        mBigFloatWindowView = view;
        getWindowManager(app).addView(view, params);
    }

    public static void removeBigFloatWindow(Context context) {
        if (mBigFloatWindowView != null) {
            getWindowManager(context).removeView(mBigFloatWindowView);
            mBigFloatWindowView = null;
        }
    }

    public static void removeFloatWindow(Context context) {
        removeSmallFloatWindow(context);
        removeBigFloatWindow(context);
    }

    public void sendRemoveHandler() {
        // Posting to the main looper lets any thread call this method while the windows are still
        // removed on the UI thread.
        mHandler.sendEmptyMessage(MSG_REMOVE);
    }

    public boolean checkFloatWindowPermission(Context context) {
        // Before Android M the overlay permission comes with the install, so the check returns
        // true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return Settings.canDrawOverlays(context);
        }
        return true;
    }

    public Intent getPermissionIntent(Context context) {
        return new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + context.getPackageName()));
    }

    public void tryJumpToPermissonPage(Context context) {
        Intent intent = getPermissionIntent(context);
        // NEW_TASK is required because the context may not be an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public void tryJumpToPermissonPageForResult(Activity activity, int requestCode) {
        // The result comes back to the activity's onActivityResult under requestCode.
        activity.startActivityForResult(getPermissionIntent(activity), requestCode);
    }
}
