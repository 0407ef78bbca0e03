// Small replacement for the RecyclerView "CommonAdapter" library (not served): one item layout
// over a list, each row bound by convert().
package h.z.a.b;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import h.z.a.b.c.c;

import java.util.List;

public abstract class a<T> extends RecyclerView.Adapter<c> {
    public Context mContext;
    public int mLayoutId;
    public List<T> mDatas;

    public a(Context context, int layoutId, List<T> datas) {
        mContext = context;
        mLayoutId = layoutId;
        mDatas = datas;
    }

    public abstract void convert(c holder, T t, int position);

    @Override
    public c onCreateViewHolder(ViewGroup parent, int viewType) {
        return new c(LayoutInflater.from(mContext).inflate(mLayoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(c holder, int position) {
        convert(holder, mDatas.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }
}
