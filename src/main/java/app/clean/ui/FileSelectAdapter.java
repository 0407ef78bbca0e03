package app.clean.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.wanneng.clean.R;

import h.z.a.b.a;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Emitter;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class FileSelectAdapter extends a<FileItem> {


    public HashSet<String> mChooseSet = new HashSet<>();
    public FileSelectAdapter.ListSelectListener mListSelectListener;

    public FileSelectAdapter(Context context, int layoutId, List<FileItem> datas) {
        super(context, layoutId, datas);
    }

    public void setListSelectListener(FileSelectAdapter.ListSelectListener listSelectListener) {
        mListSelectListener = listSelectListener;
    }

    public interface ListSelectListener {
        void selected(boolean isSelected);

        void empty();
    }

    @Override
    public void convert(h.z.a.b.c.c holder, final FileItem item, final int position) {
        // a recycled row takes the date of the file it shows last
        holder.itemView.setTag(item.getFilePath());
        Flowable.generate(new Consumer<Emitter<Long>>() {
            @Override
            public void accept(Emitter<Long> emitter) throws Exception {
                emitter.onNext(new File(item.getFilePath()).lastModified());
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long time) {
                if (item.getFilePath().equals(holder.itemView.getTag())) {
                    holder.setText(R.id.tv_date, CleanSizeView.formatFileDate(time));
                }
            }
        });
        Glide.with(mContext).load(R.drawable.ic_file_item).centerCrop().into((ImageView) holder.a(R.id.icon_image));

        holder.setText(R.id.tv_name, item.getFileName());

        holder.setText(R.id.tv_size, FileSizeFormatter.formatFileSize(item.getFileSize()).toString());

        holder.a(R.id.iv_select).setSelected(item.isSelected());

        holder.a(R.id.iv_select).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                singleSelectView(item, position);
            }
        });

    }

    private void singleSelectView(FileItem item, int position) {
        boolean newStatus = !item.isSelected();
        item.setSelected(newStatus);
        if (!newStatus) {
            mChooseSet.remove(item.getFilePath());
        } else {
            mChooseSet.add(item.getFilePath());
        }
        notifyItemChanged(position);
        if (mListSelectListener != null) {
            mListSelectListener.selected(newStatus);
        }
    }

    public boolean hasSelectAll() {
        return mDatas.size() > 0 && mChooseSet.size() == mDatas.size();
    }

    /**
     * 全选
     */
    public void selectAll() {
        for (FileItem item : mDatas) {
            item.setSelected(true);
            mChooseSet.add(item.getFilePath());
        }
        notifyDataSetChanged();
    }

    /**
     * 全不选
     */
    public void unSelectAll() {
        for (FileItem item : mDatas) {
            item.setSelected(false);
            mChooseSet.remove(item.getFilePath());
        }
        notifyDataSetChanged();
    }

    public List<FileInfo> getChooseList() {
        List<FileInfo> list = new ArrayList<>();
        for (FileItem item : mDatas) {
            if (item.isSelected()) {
                list.add(item);
            }
        }
        return list;
    }

    public HashSet<String> getChooseSet() {
        return mChooseSet;
    }


    public void updateView(HashSet<String> removeSet) {
        for (String filePath : removeSet){
            for (int i = 0; i < mDatas.size(); i++) {
                if (mDatas.get(i).getFilePath().equals(filePath)) {
                    mDatas.remove(i);
                    break;
                }
            }
        }

        mChooseSet.clear();
        notifyDataSetChanged();

        if (mDatas.size() == 0 && mListSelectListener!=null) {
            mListSelectListener.empty();
        }

    }

}
