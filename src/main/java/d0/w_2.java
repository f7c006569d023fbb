/*
 * Each run works on its own copy: invoke calls create, which builds a fresh instance from the
 * stored prefs, value, name, flag and kind, and then runs invokeSuspend on it. label marks
 * progress, so the save is started at most once per instance.
 */
package d0;

import app.home2.MainViewModel;

import settings.SettingsStore;

import kotlin.jvm.functions.Function2;

/**
 * Merged suspend lambda: kind 5 stores the stepped skip duration through SettingsStore.saveInt, any
 * other kind stores a switch under its name through SettingsStore.saveFlag.
 */
public final class w_2 extends ea.i_2 implements Function2 {
    public final int kind;
    public final SettingsStore prefs;
    public final int value;
    public final String name;
    public final Boolean flag;
    public int label;

    /**
     * Takes the store from the view model and leaves name and flag null; kind 5 reads only value.
     */
    public w_2(MainViewModel viewModel, int value, ca.c_2 completion, int kind) {
        this(viewModel.prefs, value, null, null, completion, kind);
    }

    public w_2(SettingsStore prefs, String name, Boolean flag, ca.c_2 completion, int kind) {
        this(prefs, 0, name, flag, completion, kind);
    }

    private w_2(SettingsStore prefs, int value, String name, Boolean flag, ca.c_2 completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.prefs = prefs;
        this.value = value;
        this.name = name;
        this.flag = flag;
    }

    @Override
    public final ca.c_2 create(Object obj, ca.c_2 completion) {
        return new w_2(prefs, value, name, flag, completion, kind);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((w_2) create(scope, (ca.c_2) continuation)).invokeSuspend(y9.a0_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        w0.a_2.t(obj);
        if (label == 0) {
            // Set before the save so that, when the save suspends and is resumed, invokeSuspend
            // returns Unit instead of saving again.
            label = 1;
            Object result = kind == 5 ? prefs.saveInt(value, this) : prefs.saveFlag(name, flag, this);
            if (result == da.a_2.COROUTINE_SUSPENDED) {
                return result;
            }
        }
        return y9.a0_2.a;
    }
}
