// Stand-in for the shrunk support library's PopupMenu: wraps the platform PopupMenu.
package android.support.v7.widget;

import android.content.Context;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.widget.PopupMenu;

public class ay {

    private final PopupMenu popup;

    public ay(Context context, View anchor) {
        popup = new PopupMenu(context, anchor);
    }

    public MenuInflater b() {
        return popup.getMenuInflater();
    }

    public Menu a() {
        return popup.getMenu();
    }

    public void a(PopupMenu.OnMenuItemClickListener listener) {
        popup.setOnMenuItemClickListener(listener);
    }

    public void c() {
        popup.show();
    }
}
