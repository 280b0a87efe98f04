package com.welrovan.theme;

import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * The views of one Online grid cell.
 */
class ThemeViewHolder {
    /**
     * Back-reference to the adapter that made this cell; the holder itself is kept as the cell
     * view's tag.
     */
    final OnlineThemeAdapter adapter;
    ImageView image;
    LinearLayout container;

    ThemeViewHolder(OnlineThemeAdapter onlineThemeAdapter) {
        adapter = onlineThemeAdapter;
    }
}
