// Stand-in for androidx.compose.ui.focus.FocusRequester (minified name): a requests focus on the view it is bound to; b is the default.
package v1;

import android.view.View;

public class z_2 {
    public static final z_2 b = new z_2();
    public View view;

    public void a() {
        if (view != null) {
            view.requestFocus();
        }
    }
}
