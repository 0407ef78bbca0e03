// Stand-in for the shrunken Glide entry and request manager: hands on to Glide.
package h.d.a;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

public final class b {
    public final RequestManager manager;

    public b(RequestManager manager) {
        this.manager = manager;
    }

    public static b e(Context context) {
        return new b(Glide.with(context));
    }

    public static b a(Fragment fragment) {
        return new b(Glide.with(fragment));
    }

    public j_2 a(Object model) {
        return new j_2(manager.load(model));
    }
}
