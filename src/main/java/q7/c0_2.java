/*
 * An edit block for stored preferences: it writes seconds as an Integer under
 * SettingsStore.skipDurationKey; only seconds is kept.
 */
package q7;

import settings.SettingsStore;

import kotlin.jvm.functions.Function2;

public final class c0_2 implements Function2 {
    public final int seconds;

    public c0_2(int seconds, ca.c_2 continuation, int kind, boolean flag) {
        this.seconds = seconds;
    }

    @Override
    public final Object invoke(Object preferences, Object continuation) {
        ((p4.a_2) preferences).e(SettingsStore.skipDurationKey, Integer.valueOf(seconds));
        return y9.a0_2.a;
    }
}
