/*
 * Reacts to a change of the selected tab. It may reset the view model's loading state, and it
 * always clears the entry field and its selection.
 */
package app.settings;

import app.home2.MainViewModel;

import kotlin.jvm.functions.Function2;

/** Runs on each tab switch: locks the data tab again when it is left and clears its input. */
public final class TabChangeEffect implements Function2 {
    public final MainViewModel viewModel;
    public final c1.d3_2 selectedTab;
    public final c1.d1_2 inputText;
    public final c1.d1_2 selection;
    public final c1.d3_2 unlocked;

    public TabChangeEffect(MainViewModel viewModel, v1.z_2 focus, c1.d3_2 selectedTab, c1.d1_2 inputText, c1.d1_2 selection, c1.d3_2 unlocked, Object completion, int kind) {
        this.viewModel = viewModel;
        this.selectedTab = selectedTab;
        this.inputText = inputText;
        this.selection = selection;
        this.unlocked = unlocked;
    }

    @Override
    public final Object invoke(Object scope, Object cont) {
        // Only leaving for a tab other than DATA while unlocked holds TRUE resets loadingState. A
        // null or FALSE unlocked leaves it as it is.
        if (selectedTab.getValue() != SettingsTab.DATA && Boolean.TRUE.equals(unlocked.getValue())) {
            viewModel.loadingState.setValue(Boolean.FALSE);
        }
        // Input and selection are cleared on every run, even when DATA itself was selected.
        inputText.setValue("");
        selection.setValue(null);
        return kotlin.Unit.INSTANCE;
    }
}
