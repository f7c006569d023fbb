// Stand-in for androidx.compose.runtime.ComposerImpl (minified name): the composition root of an activity.
package c1;

import android.app.Activity;

public final class t_2 extends runtime.ComposerImpl implements n_2 {
    public t_2(Activity activity) {
        super(activity);
    }

    public boolean h(Object value) {
        return changed(value);
    }

    public boolean f(Object value) {
        return changedInstance(value);
    }

    public Object Q() {
        return rememberedValue();
    }

    public void n0(Object value) {
        updateRememberedValue(value);
    }
}
