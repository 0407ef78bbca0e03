// Stand-in for the shrunken Glide RequestBuilder: hands on to Glide.
package h.d.a;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;

public final class j_2 {
    public final RequestBuilder<Drawable> builder;

    public j_2(RequestBuilder<Drawable> builder) {
        this.builder = builder;
    }

    public j_2 b(int placeholderId) {
        return new j_2(builder.placeholder(placeholderId));
    }

    public j_2 g() {
        return new j_2(builder.centerCrop());
    }

    public void a(ImageView view) {
        builder.into(view);
    }
}
