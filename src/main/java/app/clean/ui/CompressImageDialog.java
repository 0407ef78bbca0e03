/*
 * Shows a picture's size before and after compression and flips the displayed image between the
 * two. The beans come from the constructor or setData; onCreate binds the views and fills them.
 * isCompressImage chooses which bean Glide loads and which labels appear, and the start button
 * closes the dialog and then calls toCompress.
 */
package app.clean.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.wanneng.clean.R;

/** 图片压缩前后对比对话框 */
public class CompressImageDialog extends Dialog implements View.OnClickListener {

  public Context mContext;
  public TextView mBeforeView;
  public TextView mAfterView;
  public CompressedPicture mBeforeBean;
  public CompressedPicture mAfterBean;
  public long mBeforeCompressionSize;
  public long mAfterCompressionSize;
  public ImageView mCloseView;
  public ImageToCompressListener mCompressListener;
  public ImageView mContentView;
  public TextView mLeftTopLabelView;
  public TextView mBottomCompareBtn;
  public TextView mToCompressBtn;
  /**
   * False shows the before picture; each compare click flips it.
   */
  public boolean isCompressImage;

  /**
   * A null listener makes the start button only close the dialog.
   */
  public CompressImageDialog(
      @NonNull Context context,
      CompressedPicture before,
      CompressedPicture after,
      ImageToCompressListener listener) {
    super(context, R.style.CustomDialog);
    mContext = context;
    mBeforeBean = before;
    mAfterBean = after;
    mCompressListener = listener;
  }

  /**
   * Runs after setContentView, since each lookup reads that layout; all three click targets route
   * to onClick.
   */
  private void initView() {
    mBeforeView = findViewById(R.id.tv_compress_before_size);
    mAfterView = findViewById(R.id.tv_compress_after_size);

    mLeftTopLabelView = findViewById(R.id.tv_left_top_label);
    mContentView = findViewById(R.id.img_content);
    mBottomCompareBtn = findViewById(R.id.tv_bottom_compare_btn);
    mToCompressBtn = findViewById(R.id.tv_start_compress_btn);
    mCloseView = findViewById(R.id.exit_compress_close);
    mCloseView.setOnClickListener(this);
    mBottomCompareBtn.setOnClickListener(this);
    mToCompressBtn.setOnClickListener(this);
  }

  /**
   * Null beans leave their size text untouched, and an empty path skips the image load, leaving
   * whatever the view held.
   */
  private void initData() {
    if (mBeforeBean != null) {
      mBeforeView.setText(FileSizeFormatter.formatFileSize(mBeforeBean.fileSize).toFullString());
      String localUrl = mBeforeBean.mPath;
      if (!TextUtils.isEmpty(localUrl)) {
        Glide.with(mContext).load(localUrl)
            .placeholder(R.drawable.wcdb_tabds)
            .into(mContentView);
      }
    }
    if (mAfterBean != null) {
      mAfterView.setText(FileSizeFormatter.formatFileSize(mAfterBean.fileSize).toFullString());
    }

    // Each fill shows the side that isCompressImage and the labels name: the before image until
    // the first compare.
    setContentImage(isCompressImage);
  }

  @Override
  public void onClick(View v) {
    int id = v.getId();
    if (id == R.id.exit_compress_close) {
      this.dismiss();
    } else if (id == R.id.tv_bottom_compare_btn) {
      compareImage();
    } else if (id == R.id.tv_start_compress_btn) {
      startCompress();
    }
  }

  /**
   * Labels are set from the flag before it flips. Starting from false, the label turns to the
   * after style and text, the button offers to compare with before, the after image loads, and the
   * flag becomes true.
   */
  private void compareImage() {
    mLeftTopLabelView.setBackgroundResource(
        isCompressImage ? R.drawable.shape_befor_compression : R.drawable.shape_after_compression);
    mLeftTopLabelView.setText(
        mContext.getResources().getString(isCompressImage ? R.string.cp_dialog_before_1 : R.string.cp_dialog_after_1));
    mBottomCompareBtn.setText(
        mContext.getResources()
            .getString(isCompressImage ? R.string.cp_dialog_compare_after : R.string.cp_dialog_compare_befor));
    setContentImage(!isCompressImage);
    isCompressImage = !isCompressImage;
  }

  /**
   * True picks mAfterBean, false mBeforeBean; a missing bean or empty path leaves the current
   * image in place.
   */
  private void setContentImage(boolean isCompression) {
    CompressedPicture target = isCompression ? mAfterBean : mBeforeBean;
    if (target != null && !TextUtils.isEmpty(target.mPath)) {
      Log.e(StringDecryptor.decrypt("CgIMSSgRDxoN"), target.mPath);
      Glide.with(mContext).load(target.mPath)
          .placeholder(R.drawable.wcdb_tabds)
          .into(mContentView);
    }
  }

  /**
   * Dismisses first so the listener's work starts with the dialog already closed.
   */
  private void startCompress() {
    this.dismiss();
    if (mCompressListener != null) {
      mCompressListener.toCompress();
    }
  }

  /** 覆写show方法，捕捉activity不可用时的崩溃异常 */
  @Override
  public void show() {
    try {
      super.show();
    } catch (WindowManager.BadTokenException e) {
    }
  }

  /** 覆写dismiss方法，捕捉dismiss时的异常 */
  @Override
  public void dismiss() {
    try {
      super.dismiss();
    } catch (Exception e) {
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.wcl_badej);
    // 点击窗口外部不能取消弹窗
    setCanceledOnTouchOutside(false);
    initView();
    initData();
  }

  /**
   * Needs onCreate to have run, because initData writes straight into the bound views; it reloads
   * sizes and the image for the current flag.
   */
  public void setData(CompressedPicture beanBefore, CompressedPicture beanAfter) {
    mBeforeBean = beanBefore;
    mAfterBean = beanAfter;
    initData();
  }

  public interface ImageToCompressListener {
    void toCompress();
  }
}
