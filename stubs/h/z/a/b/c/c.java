// Small replacement for the "CommonAdapter" library's view holder (not served).
package h.z.a.b.c;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class c extends RecyclerView.ViewHolder {

    public c(View itemView) {
        super(itemView);
    }

    public <V extends View> V a(int viewId) {
        return itemView.findViewById(viewId);
    }

    public c setText(int viewId, String text) {
        TextView view = a(viewId);
        view.setText(text);
        return this;
    }
}
