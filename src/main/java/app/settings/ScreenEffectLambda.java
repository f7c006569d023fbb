/*
 * Runs one of two one-argument callbacks chosen by kind, both built on the stored context. Kind 0
 * is a DisposableEffect body: it adds a window flag when the context is an Activity and returns a
 * d.c_2 built from that activity. Any other kind takes a saved Bundle and gets a k7.z_2 for the
 * context. It then copies the navigator state, back stack, id map, saved back stack states and
 * deep-link flag from the bundle into that object, and returns it.
 */
package app.settings;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ScreenEffectLambda implements Function1 {
    public final int kind;
    public final Context context;

    public ScreenEffectLambda(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ma.k.e((c1.m0_2) obj, "$this$DisposableEffect");
                // A context that is not an Activity leaves activity null. No flag is added, and
                // d.c_2 is still built, with null.
                Activity activity = null;
                Context context = this.context;
                if (context instanceof Activity) {
                    activity = (Activity) context;
                }
                if (activity != null) {
                    Window window = activity.getWindow();
                    if (window != null) {
                        // FLAG_KEEP_SCREEN_ON while the effect is active
                        window.addFlags(128);
                    }
                }
                return new d.c_2(4, activity);
            default:
                // Restores the navigation controller from its saved state bundle
                Bundle it = (Bundle) obj;
                Context context2 = this.context;
                k7.z_2 navController = android.support.v4.media.session.b_2.n(context2);
                // The class loader, taken from navController.a, is set before any value is read,
                // because a Bundle uses it when unparcelling stored objects.
                if (it != null) {
                    it.setClassLoader(navController.a.getClassLoader());
                }
                n7.f_2 navState = navController.b;
                LinkedHashMap stateMap = navState.m;
                if (it != null) {
                    // Each key is read only when present. A missing navigatorState or backStack
                    // key leaves the matching field null.
                    navState.d = it.containsKey("android-support-nav:controller:navigatorState") ? w0.b_2.l("android-support-nav:controller:navigatorState", it) : null;
                    navState.e = it.containsKey("android-support-nav:controller:backStack") ? (Bundle[]) w0.b_2.m("android-support-nav:controller:backStack", it).toArray(new Bundle[0]) : null;
                    // stateMap is cleared before it is refilled. The id map below is filled only
                    // when both id keys are present.
                    stateMap.clear();
                    if (it.containsKey("android-support-nav:controller:backStackDestIds") && it.containsKey("android-support-nav:controller:backStackIds")) {
                        int[] intArray = it.getIntArray("android-support-nav:controller:backStackDestIds");
                        if (intArray == null) {
                            // A key that is present but holds null reaches w0.c_2.n, and if that
                            // returns, throw null raises a NullPointerException.
                            w0.c_2.n("android-support-nav:controller:backStackDestIds");
                            throw null;
                        }
                        List stringArrayList = it.getStringArrayList("android-support-nav:controller:backStackIds");
                        if (stringArrayList == null) {
                            w0.c_2.n("android-support-nav:controller:backStackIds");
                            throw null;
                        }
                        // Ids are paired by position: the dest id at index i maps to the string at
                        // index i, and an empty string becomes null. An id list shorter than the
                        // int array throws IndexOutOfBoundsException.
                        int i = 0;
                        for (int next : intArray) {
                            int nextIndex = i + 1;
                            Integer num = next;
                            navState.l.put(num, !ma.k.a(stringArrayList.get(i), "") ? (String) stringArrayList.get(i) : null);
                            i = nextIndex;
                        }
                    }
                    if (it.containsKey("android-support-nav:controller:backStackStates")) {
                        ArrayList<String> stateIds = it.getStringArrayList("android-support-nav:controller:backStackStates");
                        if (stateIds == null) {
                            w0.c_2.n("android-support-nav:controller:backStackStates");
                            throw null;
                        }
                        // For id "home", the lookup key is
                        // "android-support-nav:controller:backStackStates:home". Its bundles, in
                        // order, each become a k7.k in a z9.j_2 sized to the list. Ids without
                        // such a key are skipped.
                        for (String str : stateIds) {
                            StringBuilder sb = new StringBuilder("android-support-nav:controller:backStackStates:");
                            sb.append(str);
                            String key = sb.toString();
                            ma.k.e(key, "key");
                            if (it.containsKey(key)) {
                                ArrayList savedStates = w0.b_2.m("android-support-nav:controller:backStackStates:" + str, it);
                                z9.j_2 entries = new z9.j_2(savedStates.size());
                                int size = savedStates.size();
                                int index = 0;
                                while (index < size) {
                                    Object savedState = savedStates.get(index);
                                    index++;
                                    Bundle entryBundle = (Bundle) savedState;
                                    entries.addLast(new k7.k(entryBundle));
                                }
                                stateMap.put(str, entries);
                            }
                        }
                    }
                }
                if (it != null) {
                    // Yields the stored boolean, or false when the key is missing. A missing key
                    // reads false with default false and true with default true, so valueOf
                    // becomes null and then false.
                    Boolean valueOf = Boolean.valueOf(it.getBoolean("android-support-nav:controller:deepLinkHandled", false));
                    if (!valueOf.booleanValue() && it.getBoolean("android-support-nav:controller:deepLinkHandled", true)) {
                        valueOf = null;
                    }
                    navController.e = valueOf != null ? valueOf.booleanValue() : false;
                }
                return navController;
        }
    }
}
