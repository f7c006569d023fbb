package app.settings;

import android.os.BaseBundle;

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

    public ProviderComposable(LibraryViewModel libraryViewModel, z_2 navController, long movieId, int kind) {
        this.kind = kind;
        this.viewModel = libraryViewModel;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
        c1.t_2 c = (c1.t_2) composerArg;
        switch (kind) {
            case 1:
                BaseBundle arguments = ((k7.j_2) entryArg).q.a();
                String actorName = arguments != null ? arguments.getString("actorName") : null;
                String name = actorName != null ? actorName : "";
                Screens.list(c, navController, "Filme mit " + name, Screens.catalogue(c, name, true));
                break;
            case 0:
                Screens.list(c, navController, "Sky", Screens.paged(viewModel.skyProvider, c));
                break;
            case 2:
                Screens.list(c, navController, "Netflix", Screens.paged(viewModel.netflixProvider, c));
                break;
            case 3:
                Screens.list(c, navController, "Disney+", Screens.paged(viewModel.disneyProvider, c));
                break;
            case 4:
                Screens.list(c, navController, "Apple TV+", Screens.paged(viewModel.appleProvider, c));
                break;
            default:
                Screens.list(c, navController, "Amazon Prime Video", Screens.paged(viewModel.amazonProvider, c));
                break;
        }
        return Unit.INSTANCE;
    }
}
