/*
 * Binds each CompressedPicture to a grid cell: Glide loads its file as a centre-cropped thumbnail,
 * FileSizeFormatter supplies the size text, and the check box mirrors the picture's select flag.
 * Select changes, one at a time or all at once, first write the flag on the picture and then call
 * the single listener.
 */
package app.clean.ui;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.wanneng.clean.R;

import h.z.a.b.a;
import h.z.a.b.c.c;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of compressed pictures, each with its size and a check box; a tick or untick marks the
 * picture and is reported to the listener.
 */
public class CompressResultAdapter extends a<CompressedPicture> {
    public CompoundButton.OnCheckedChangeListener mListener;

    public CompressResultAdapter(Context context, CompoundButton.OnCheckedChangeListener listener) {
        super(context, R.layout.item_compress_result, new ArrayList<>());
        mListener = listener;
    }

    public void setImageDataList(List<CompressedPicture> list) {
        // Only the list reference is swapped and no notifyDataSetChanged is called, so the grid
        // shows the new list after a later refresh.
        mDatas = list;
    }

    public void selectAll(boolean select) {
        for (CompressedPicture picture : mDatas) {
            picture.setSelect(select);
        }
        notifyDataSetChanged();
        // The listener gets a null button here, which is how it can tell a select-all call from a
        // single tick.
        mListener.onCheckedChanged(null, select);
    }

    @Override
    public void convert(c holder, final CompressedPicture picture, int position) {
        Glide.with(mContext).load(picture.mPath).placeholder(R.drawable.wcdb_tabds).centerCrop().into((ImageView) holder.a(R.id.iv_compress_picture));
        holder.setText(R.id.tv_compress_picture_size, FileSizeFormatter.formatFileSize(picture.fileSize).toFullString());
        CheckBox checkBox = holder.a(R.id.cb_compress_picture);
        // Detaching the listener first stops setChecked on a recycled cell from firing the
        // previous picture's listener and changing that picture's flag.
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setChecked(picture.isSelect());
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            picture.setSelect(isChecked);
            mListener.onCheckedChanged(buttonView, isChecked);
        });
    }
}
