// Stand-in for androidx.navigation.internal.NavControllerImpl's saved state: navigator state, back stack, back-stack ids and states.
package n7;

import android.os.Bundle;

import java.util.LinkedHashMap;

public final class f_2 {
    public Bundle d;
    public Bundle[] e;
    public final LinkedHashMap<Integer, String> l = new LinkedHashMap<>();
    public final LinkedHashMap m = new LinkedHashMap();
}
