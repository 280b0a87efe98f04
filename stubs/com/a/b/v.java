// Stand-in for the shrunk image loader: loads a URL into an ImageView over a placeholder,
// handing on to Picasso.
package com.a.b;

import android.widget.ImageView;

import com.squareup.picasso.Picasso;

public class v {

    private final ImageView view;
    private int placeholder;

    private v(ImageView view) {
        this.view = view;
    }

    public static v a(ImageView view) {
        return new v(view);
    }

    public v b(int placeholderResId) {
        placeholder = placeholderResId;
        return this;
    }

    public void b(String url) {
        Picasso.with(view.getContext()).load(url).placeholder(placeholder).into(view);
    }
}
