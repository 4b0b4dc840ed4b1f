// Stand-in for Glide's RequestBuilder under its shrunk name d.c.a.j_2: a(model), a(transition), a(options), a(view) = into; loads as com.bumptech.glide.RequestBuilder does.
package d.c.a;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;

public final class j_2<T> extends RequestBuilder<T> {
    private d.c.a.s.e_2 options;

    j_2(Context context) { super(null, null, null, context); }

    public j_2<T> a(String model) {
        W = model;
        return this;
    }

    public j_2<T> a(l_2 transition) { return this; }

    public j_2<T> a(d.c.a.s.e_2 requestOptions) {
        options = requestOptions;
        return this;
    }

    public void a(ImageView view) {
        if (options != null && options.placeholder != 0) view.setImageResource(options.placeholder);
        into(view);
    }
}
