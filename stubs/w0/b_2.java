// Stands in for androidx.savedstate's SavedStateReader getters (a missing key throws).
package w0;

import android.os.Bundle;

import java.util.ArrayList;

public final class b_2 {
    public static Bundle l(String key, Bundle bundle) {
        Bundle value = bundle.getBundle(key);
        if (value == null) {
            c_2.n(key);
        }
        return value;
    }

    public static ArrayList m(String key, Bundle bundle) {
        ArrayList value = bundle.getParcelableArrayList(key);
        if (value == null) {
            c_2.n(key);
        }
        return value;
    }
}
