/*
 * Draws one route screen chosen by kind. Kind 1 reads actorName from the entry's arguments and
 * lists that actor's items through Screens.catalogue. Every other kind lists, through
 * Screens.paged, the provider row stored at the same index.
 */
package app.settings;

import app.home2.LibraryViewModel;

import k7.z_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * kind 1 shows actor_detail (the items of the actor named in the route); the others a provider's
 * paged row: 0 Sky, 2 Netflix, 3 Disney+, 4 Apple TV+, 5 Amazon Prime Video.
 */
public final class ProviderComposable implements Function4 {
    public final int kind;
    public final LibraryViewModel viewModel;
    public final z_2 navController;

    public ProviderComposable(LibraryViewModel libraryViewModel, z_2 navController, long accentColor, int kind) {
        this.kind = kind;
        this.viewModel = libraryViewModel;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
        c1.t_2 c = (c1.t_2) composerArg;
        if (kind == 1) {
            // A missing actorName gives "", so the title becomes "Filme mit " and the catalogue
            // loads for an empty name.
            String name = ((k7.j_2) entryArg).q.a().getString("actorName", "");
            Screens.list(c, navController, "Filme mit " + name, Screens.catalogue(c, name, true));
        } else {
            // Both arrays are indexed by kind and hold null at 1, which the branch above takes. A
            // kind above 5 throws ArrayIndexOutOfBoundsException.
            String[] names = {"Sky", null, "Netflix", "Disney+", "Apple TV+", "Amazon Prime Video"};
            Object[] rows = {viewModel.skyProvider, null, viewModel.netflixProvider, viewModel.disneyProvider, viewModel.appleProvider, viewModel.amazonProvider};
            Screens.list(c, navController, names[kind], Screens.paged(rows[kind], c));
        }
        return Unit.INSTANCE;
    }
}
