/*
 * Runs as an effect body that never suspends: it reads the selected tab once and returns Unit at
 * once, and any other tab leaves focus where it is.
 */
package shared;

import app.settings.SettingsTab;

import kotlin.jvm.functions.Function2;

/** When the data tab opens, focus moves to its first row. */
public final class SharedSuspendLambda implements Function2 {
    public final v1.z_2 focus;
    public final c1.d3_2 selectedTab;

    public SharedSuspendLambda(Object viewModel, v1.z_2 focus, c1.d3_2 selectedTab, Object completion, int kind) {
        this.focus = focus;
        this.selectedTab = selectedTab;
    }

    @Override
    public final Object invoke(Object scope, Object cont) {
        if (selectedTab.getValue() == SettingsTab.DATA) {
            focus.a();
        }
        return kotlin.Unit.INSTANCE;
    }
}
