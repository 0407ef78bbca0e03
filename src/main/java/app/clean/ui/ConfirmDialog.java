/*
 * Shows a confirmation dialog that asks whether to clean or delete a number of files, and reports
 * the choice through a DialogListener. Title, description, count and button label settings made
 * before onCreate are kept in fields and applied once the layout is inflated. Later calls to the
 * title, description and count setters update the views directly. A click dismisses the dialog
 * first and then calls the listener. show() does nothing while the host Activity is finishing.
 */
package app.clean.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.wanneng.clean.R;

public class ConfirmDialog extends Dialog implements View.OnClickListener {
    public Context mContext;
    public TextView tvProtocolDesc;
    public int mOkId;
    public int mCancelId;
    public int mTitleId;
    public int mDescId;
    public DialogListener mDialogListener;
    public Button btnCancel;
    public Button btnAgree;
    public TextView mTitle;
    /**
     * The number placed into the description format strings. It stays 0 until setDesc or
     * setFileCount is called.
     */
    public int mCount;
    public boolean mIsDelete;

    /**
     * Pass an Activity as the context, because show() casts it to one. When isDelete is true, the
     * dialog uses the delete title, text and button label.
     */
    public ConfirmDialog(@NonNull Context context, boolean isDelete) {
        super(context, R.style.CustomDialog);
        mContext = context;
        mIsDelete = isDelete;
    }

    private void initView() {
        mTitle = findViewById(R.id.dialog_title);
        tvProtocolDesc = findViewById(R.id.tv_protocol_desc);
        // Sets the default clean text. onCreate may replace it with delete mode text or a stored
        // description.
        tvProtocolDesc.setText(mContext.getString(R.string.clean_confirm_tip,mCount));

        btnCancel = findViewById(R.id.btn_cancel);
        btnCancel.setOnClickListener(this);
        btnAgree = findViewById(R.id.btn_agree);
        btnAgree.setOnClickListener(this);
    }

    @Override
    public void dismiss() {
        // Swallows any failure, so the listener is still called after dismiss() in onClick.
        try {
            super.dismiss();
        } catch (Exception ex) {
        }
    }

    /**
     * Needs initView to have run first, because the view fields are null until then.
     */
    public void initDelete() {
        mTitle.setText(R.string.delete_confirm);
        tvProtocolDesc.setText(mContext.getString(R.string.delete_desc,mCount));
        btnAgree.setText(R.string.delete);
    }

    @Override
    public void onClick(View view) {
        // Dismisses before dispatching, so both buttons close the dialog whatever the listener
        // does.
        dismiss();
        switch (view.getId()) {
            case R.id.btn_cancel:
                if (mDialogListener != null) {
                    mDialogListener.cancel();
                }
                break;
            case R.id.btn_agree:
                if (mDialogListener != null) {
                    mDialogListener.agree();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wcl_badec);
        setCanceledOnTouchOutside(false);
        initView();
        // Order matters: the delete texts go first, and stored ids then override them. For
        // example, with isDelete true and setOperateBtnText(c, ok), the agree button shows ok, not
        // the delete label.
        if (mIsDelete){
            initDelete();
        }
        if (mTitleId != 0) {
            setTitle(mTitleId);
        }
        if (mDescId != 0) {
            // This also runs after setDescWithoutParam, so that id is formatted with mCount here.
            setDesc(mDescId, mCount);
        }

        if (mOkId != 0) {
            btnAgree.setText(mContext.getString(mOkId));
        }
        if (mCancelId != 0) {
            btnCancel.setText(mContext.getString(mCancelId));
        }
    }

    /**
     * Before onCreate the view is null, so only the fields are stored and onCreate applies them.
     */
    public void setDesc(@StringRes int resId, int count) {
        mCount = count;
        mDescId = resId;
        if (tvProtocolDesc != null) {
            String format = mContext.getString(mDescId, mCount);
            tvProtocolDesc.setText(format);
        }

    }

    public void setDescWithoutParam(@StringRes int resId) {
        mDescId = resId;
        if (tvProtocolDesc != null) {
            String format = mContext.getString(mDescId);
            tvProtocolDesc.setText(format);
        }

    }

    public void setDialogListener(DialogListener dialogListener) {
        mDialogListener = dialogListener;
    }

    /**
     * Picks the format from mIsDelete and ignores any stored mDescId.
     */
    public void setFileCount(int count) {
        mCount = count;
        String desc;
        if (tvProtocolDesc != null) {
            if (mIsDelete){
                desc = mContext.getString(R.string.delete_desc,mCount);
            }else {
                desc = mContext.getString(R.string.clean_confirm_tip,mCount);
            }
            tvProtocolDesc.setText(desc);
        }
    }

    /**
     * Only stored here. The labels are applied only in onCreate, so a call after creation has no
     * visible effect.
     */
    public void setOperateBtnText(@StringRes int cancelId, @StringRes int okId) {
        mCancelId = cancelId;
        mOkId = okId;
    }

    @Override
    public void setTitle(@StringRes int resId) {
        // 0 means no title override in onCreate.
        mTitleId = resId;
        if (mTitle != null) {
            mTitle.setText(mTitleId);
        }
    }

    @Override
    public void show() {
        // The cast throws ClassCastException unless the context is an Activity. BadTokenException
        // is swallowed, so a stale window just means the dialog is not shown.
        if (mContext != null && !((Activity) mContext).isFinishing()) {
            try {
                super.show();
            } catch (WindowManager.BadTokenException e) {
            }
        }
    }

    public interface DialogListener {

        void agree();

        void cancel();
    }
}
