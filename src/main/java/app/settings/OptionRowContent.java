/*
 * Renders one data-tab button whose label, action and item type come from the ROWS entry chosen by
 * index in the constructor. A click calls viewModel.resetUserData with that action, that item type
 * and the stored context.
 */
package app.settings;

import android.content.Context;

import app.home2.MainViewModel;

/** Rows 0 to 2 of the data tab: reset played series, clear favourite movies, clear favourite series on the server. */
public final class OptionRowContent implements kotlin.jvm.functions.Function3 {
    /**
     * Each row holds label, action and item type in that order. Any index other than 0, 1 or 2
     * makes the constructor throw ArrayIndexOutOfBoundsException.
     */
    private static final String[][] ROWS = {
            {"Gesehen-Status der Serien zur\u00fccksetzen", "reset-played", "Series"},
            {"Film-Favoriten l\u00f6schen", "clear-favorites", "Movie"},
            {"Serien-Favoriten l\u00f6schen", "clear-favorites", "Series"}};
    public final MainViewModel viewModel;
    public final Context context;
    public final String[] row;

    public OptionRowContent(long accent, MainViewModel viewModel, Context context, c1.d3_2 resetState, int index) {
        this.viewModel = viewModel;
        this.context = context;
        this.row = ROWS[index];
    }

    @Override
    public final Object invoke(Object itemScope, Object composer, Object changed) {
        ((runtime.ComposerImpl) composer).button(row[0], () -> {
            viewModel.resetUserData(row[1], row[2], context);
            return kotlin.Unit.INSTANCE;
        });
        return kotlin.Unit.INSTANCE;
    }
}
