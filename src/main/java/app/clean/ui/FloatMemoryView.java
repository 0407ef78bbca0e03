package app.clean.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.wanneng.clean.R;

import java.util.HashMap;

/**
 * Small floating window that shows memory usage or a shortcut icon. It can be dragged
 * and snaps to the nearer screen edge when released.
 */
public class FloatMemoryView extends LinearLayout {

    public final String TAG = FloatMemoryView.class.getName();

    public ImageView mIcon;

    public View mView;

    public TextView mLeftText;

    public TextView mRightText;

    public View mLeftSpace;

    public BatteryScanView mBatteryScanView;

    public WaveProgressView mWaveView;

    public Context mContext;

    public WindowManager mWindowManager;

    public RelativeLayout mLayoutMemory;

    //  is textView left
    public boolean mIsLeftText = false;

    //  maximum move distance still treated as a click
    public final int mClickDistance = DensityUtils.dip2px(getContext(), 5);

    //  touch down time and position
    public long mDownTime;

    public float mStartX;

    public float mStartY;

    //  view position
    public float mViewStartX;

    public float mViewStartY;

    public boolean mOnClickFlag = true;

    //  view height
    public static int mViewHeight;

    //  view width
    public static int mViewWidth;

    public FloatMemoryView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    private void init() {
        mWindowManager = (WindowManager) mContext.getSystemService(StringDecryptor.decrypt(""));
        mView = LayoutInflater.from(mContext).inflate(R.layout.wcl_baedy, this);
        mLayoutMemory = mView.findViewById(R.id.rl_memory_layout);
        mViewHeight = mLayoutMemory.getLayoutParams().height;
        mViewWidth = mLayoutMemory.getLayoutParams().width;
        mLeftSpace = mView.findViewById(R.id.left_space);
        mLeftText = mView.findViewById(R.id.left_text);
        mRightText = mView.findViewById(R.id.right_text);
        mIcon = mView.findViewById(R.id.rbp_icon);

        mBatteryScanView = mView.findViewById(R.id.rbp_bsv);
        mWaveView = mView.findViewById(R.id.rbp_wv);

        setState(StringDecryptor.decrypt(""));

    }

    private void onClick() {
        try {
            String iconTag = (String) mIcon.getTag();

            HashMap<String, String> map = new HashMap<>();
            map.put(StringDecryptor.decrypt(""), iconTag);
            StatTracker.onTag(mContext, 109008, map);

            ConfigUtils.putLong(mContext, StringDecryptor.decrypt(""), System.currentTimeMillis());

            FloatWindowManager.getInstance(mContext).sendRemoveHandler();

            Intent intent = IntentUtil.getMainPageIntent(mContext);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra(StringDecryptor.decrypt(""), iconTag);
            intent.putExtra(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
            mContext.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void openBigFloatWindow() {
        FloatWindowManager.createBigFloatWindow(mContext);
        FloatWindowManager.removeSmallFloatWindow(mContext);
    }

    private void updateViewPosition() {
        mOnClickFlag = false;
        if (FloatWindowManager.mSmallFloatWindowView != null) {
            mWindowManager.updateViewLayout(this, FloatWindowManager.mSmallFloatWindowViewParams);
        }
    }

    /**
     * Resizes the floating window to the memory layout plus the visible label.
     */
    private void updateViewSize() {
        try {
            if (FloatWindowManager.mSmallFloatWindowView != null && FloatWindowManager.mSmallFloatWindowViewParams != null) {
                ViewGroup.LayoutParams tmpParams = null;
                int newWidth = 0;
                if (mLeftText.getVisibility() != View.GONE || mRightText.getVisibility() != View.GONE) {
                    if (mIsLeftText) {
                        tmpParams = mLeftText.getLayoutParams();
                    } else {
                        tmpParams = mRightText.getLayoutParams();
                    }
                    newWidth = tmpParams.width;
                }

                mViewWidth = mLayoutMemory.getLayoutParams().width + newWidth;
                FloatWindowManager.mSmallFloatWindowViewParams.height = mLayoutMemory.getLayoutParams().height;
                FloatWindowManager.mSmallFloatWindowViewParams.width = mLayoutMemory.getLayoutParams().width + newWidth;
                mWindowManager.updateViewLayout(this, FloatWindowManager.mSmallFloatWindowViewParams);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        FloatWindowManager.removeFloatWindow(mContext);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int widthMode = View.MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = View.MeasureSpec.getMode(heightMeasureSpec);
        int widthSize = View.MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = View.MeasureSpec.getSize(heightMeasureSpec);

        Log.v(TAG, StringDecryptor.decrypt("")+ widthMode);
        Log.v(TAG, StringDecryptor.decrypt("") + heightMode);
        Log.v(TAG, StringDecryptor.decrypt("") + widthSize);
        Log.v(TAG, StringDecryptor.decrypt("") + heightSize);

        int newWidth = 0;
        ViewGroup.LayoutParams tmpParams = null;
        if (mLeftText.getVisibility() != View.GONE || mRightText.getVisibility() != View.GONE) {
            if (mIsLeftText) {
                tmpParams = mLeftText.getLayoutParams();
            } else {
                tmpParams = mRightText.getLayoutParams();
            }

            newWidth = tmpParams.width;
        }

        mViewWidth = mLayoutMemory.getLayoutParams().width + newWidth;

        Log.v(TAG, StringDecryptor.decrypt("")+ newWidth + StringDecryptor.decrypt("") + (widthSize + newWidth));

        if (heightMode != View.MeasureSpec.EXACTLY) {
            int w = getPaddingTop() + getPaddingBottom();
            Log.v(TAG, StringDecryptor.decrypt("")+ w);
        }

        updateViewSize();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mOnClickFlag = true;
                mDownTime = System.currentTimeMillis();
                mViewStartX = event.getRawX();
                mViewStartY = event.getRawY();

                mStartX = event.getRawX();
                mStartY = event.getRawY();

                break;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                float xDistance;
                float yDistance;
                float locationX;
                float locationY;

                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    locationX = event.getRawX();
                    locationY = event.getRawY();

                    // move the window by the pointer delta
                    FloatWindowManager.mSmallFloatWindowViewParams.x += locationX - mViewStartX;
                    FloatWindowManager.mSmallFloatWindowViewParams.y += locationY - mViewStartY;
                    updateViewPosition();

                    mViewStartX = locationX;
                    mViewStartY = locationY;
                } else {
                    locationX = event.getRawX();
                    locationY = event.getRawY();
                    final float xLength = mStartX - locationX;
                    final float yLength = mStartY - locationY;
                    xDistance = (xLength) * (xLength);
                    yDistance = (yLength) * (yLength);

                    // snap to the nearer screen edge
                    float newX;
                    if (locationX > ScreenUtil.getScreenWidth(mContext) / 2f) {
                        newX = ScreenUtil.getScreenWidth(mContext) - mViewWidth;

                        if (mLeftText.getVisibility() != View.GONE || mRightText.getVisibility() != View.GONE) {
                            setTextPosition(true);
                        }
                    } else {
                        newX = 0;
                        if (mLeftText.getVisibility() != View.GONE || mRightText.getVisibility() != View.GONE) {
                            setTextPosition(false);
                        }
                    }

                    FloatWindowManager.mSmallFloatWindowViewParams.x = (int) newX;

                    // a short or quick touch that is released counts as a click, otherwise the position is saved
                    if (event.getAction() == MotionEvent.ACTION_UP && (newX == mStartX && locationY == mStartY
                            || Math.sqrt(xDistance + yDistance) <= mClickDistance || System.currentTimeMillis() - mDownTime < 100)) {
                        onClick();
                    } else {
                        ConfigUtils.putInteger(getContext(), StringDecryptor.decrypt(""), FloatWindowManager.mSmallFloatWindowViewParams.x);
                        ConfigUtils.putInteger(getContext(), StringDecryptor.decrypt(""), FloatWindowManager.mSmallFloatWindowViewParams.y);
                        updateViewPosition();
                    }
                }
                break;

            default:
                break;
        }
        return true;
    }

    /**
     * Shows the icon and label for the given state and places the window on the saved side.
     */
    public void setState(String state) {
        mIcon.setTag(state);
        mIcon.setVisibility(VISIBLE);
        mBatteryScanView.setVisibility(GONE);
        mWaveView.setPercent(80);
        mWaveView.startWave();
        if (state.equals(StringDecryptor.decrypt(""))) {
            updatePercent(MemoryInfo.getInstance().getUsedMemoryPercentInt());
            mIcon.setVisibility(GONE);
            mBatteryScanView.setVisibility(VISIBLE);

            mLeftText.setVisibility(View.GONE);
            mLeftSpace.setVisibility(View.GONE);
            mRightText.setVisibility(View.GONE);
        } else if (state.equals(StringDecryptor.decrypt(""))) {
            mIcon.setImageResource(R.drawable.wcdb_tabfd);
            mLeftText.setText(R.string.float_view_memory);
            mRightText.setText(R.string.float_view_memory);
        } else if (state.equals(StringDecryptor.decrypt(""))) {
            mIcon.setImageResource(R.drawable.wcdb_tabfa);
            mLeftText.setText(R.string.float_view_qq);
            mRightText.setText(R.string.float_view_qq);
        } else if (state.equals(StringDecryptor.decrypt(""))) {
            mIcon.setImageResource(R.drawable.wcdb_tabfg);
            mLeftText.setText(R.string.float_view_wx);
            mRightText.setText(R.string.float_view_wx);
        } else if (state.equals(StringDecryptor.decrypt(""))) {
            mIcon.setImageResource(R.drawable.wcdb_tabew);
            mLeftText.setText(R.string.float_view_cpu);
            mRightText.setText(R.string.float_view_cpu);
        } else if (state.equals(StringDecryptor.decrypt(""))) {
            mIcon.setImageResource(R.drawable.wcdb_tabfe);
            mLeftText.setText(R.string.float_view_video);
            mRightText.setText(R.string.float_view_video);
        } else if (state.equals(StringDecryptor.decrypt(""))) {
            mIcon.setImageResource(R.drawable.wcdb_taber);
            mLeftText.setText(R.string.float_view_battery);
            mRightText.setText(R.string.float_view_battery);
        } else if (state.equals(StringDecryptor.decrypt(""))) {
            mIcon.setImageResource(R.drawable.wcdb_tabez);
            mLeftText.setText(R.string.float_view_limit);
            mRightText.setText(R.string.float_view_limit);
        } else if (state.equals(StringDecryptor.decrypt(""))) {
            mIcon.setImageResource(R.drawable.wcdb_tabes);
            mLeftText.setText(R.string.float_view_bug);
            mRightText.setText(R.string.float_view_bug);
        }
        int x = ConfigUtils.getInteger(mContext, StringDecryptor.decrypt(""), 0);
        int newX = 0;
        if (x > ScreenUtil.getScreenWidth(mContext) / 2) {
            if (!state.equals(StringDecryptor.decrypt(""))) {
                setTextPosition(true);
            }
            ViewGroup.LayoutParams tmpParams = null;
            int newWidth = 0;
            if (mLeftText.getVisibility() != View.GONE || mRightText.getVisibility() != View.GONE) {
                if (mIsLeftText) {
                    tmpParams = mLeftText.getLayoutParams();
                } else {
                    tmpParams = mRightText.getLayoutParams();
                }

                newWidth = tmpParams.width;
            }
            mViewWidth = mLayoutMemory.getLayoutParams().width + newWidth;
            newX = ScreenUtil.getScreenWidth(mContext) - mViewWidth;
            if (FloatWindowManager.mSmallFloatWindowViewParams != null) {
                FloatWindowManager.mSmallFloatWindowViewParams.x = newX;
            }
        } else {
            if (!state.equals(StringDecryptor.decrypt(""))) {
                setTextPosition(false);
            }
            ViewGroup.LayoutParams tmpParams = null;
            int newWidth = 0;
            if (mLeftText.getVisibility() != View.GONE || mRightText.getVisibility() != View.GONE) {
                if (mIsLeftText) {
                    tmpParams = mLeftText.getLayoutParams();
                } else {
                    tmpParams = mRightText.getLayoutParams();
                }

                newWidth = tmpParams.width;
            }
            mViewWidth = mLayoutMemory.getLayoutParams().width + newWidth;
            if (FloatWindowManager.mSmallFloatWindowViewParams != null) {
                FloatWindowManager.mSmallFloatWindowViewParams.x = newX;
            }
        }
        updateViewSize();
    }

    public void setTextPosition(boolean pIsLeft) {
        mIsLeftText = pIsLeft;
        mLeftSpace.setVisibility(pIsLeft ? View.VISIBLE : View.GONE);
        mLeftText.setVisibility(pIsLeft ? View.VISIBLE : View.GONE);
        mRightText.setVisibility(pIsLeft ? View.GONE : View.VISIBLE);
    }


    public void updatePercent(int percent) {
        mWaveView.setPercent(percent);
        mWaveView.startWave();
        mBatteryScanView.startScanBattery(percent, false, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                Log.d(TAG, StringDecryptor.decrypt(""));
            }
        });
    }

}
