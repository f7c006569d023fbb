// Stand-in for androidx.navigation.compose's NavController factory (minified into this package): n creates one.
package android.support.v4.media.session;

import android.content.Context;

public final class b_2 {
    public static k7.z_2 n(Context context) {
        return new k7.z_2(context);
    }
}
