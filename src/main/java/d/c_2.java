/*
 * The dispose callback of an effect: a() runs when the effect leaves, and kind is not stored, so
 * every instance clears the flag the same way.
 */
package d;

import android.app.Activity;
import android.view.Window;

/** Disposable effect result chosen by kind; kind 4 clears FLAG_KEEP_SCREEN_ON on its activity. */
public final class c_2 implements c1.k0_2 {
    public final Object target;

    public c_2(int kind, Object target) {
        this.target = target;
    }

    @Override
    public void a() {
        Activity activity = (Activity) target;
        Window window = activity != null ? activity.getWindow() : null;
        if (window != null) {
            window.clearFlags(128);
        }
    }
}
