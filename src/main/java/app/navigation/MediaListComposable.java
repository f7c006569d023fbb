/*
 * Draws one of seven list screens from a single Function4 lambda type. The kind chosen at
 * construction selects a switch branch. Each branch null-checks the scope and back-stack entry,
 * casts the stored ViewModel to the type its screen needs, and calls that screen with the shared
 * controller and accent colour. Because the cast happens in invoke, a mismatch between kind and
 * view model shows up only when the route is drawn.
 */
package app.navigation;

import androidx.lifecycle.ViewModel;

import app.home2.HomeAnimeViewModel;
import app.home2.HomeChristmasViewModel;
import app.home2.HomeHorrorViewModel;
import app.home2.HomeKidsViewModel;
import app.home2.HomeMagicViewModel;
import app.home2.SearchViewModel;
import app.home2.StartupViewModel;

import app.settings.Screens;
import app.settings.SuperheroScreens;

import c1.n_2;

import k7.z_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

/**
 * kind selects the screen: 0 Christmas, 1 Anime, 2 Kids, 3 Superhero, 4 Magic, 5 Horror. Any other
 * value, including 6, renders SearchScreen. viewModel must be the view model type cast in that
 * branch, or invoke throws ClassCastException.
 */
public final class MediaListComposable implements Function4 {
    public final int kind;
    public final z_2 navController;
    public final long accentColor;
    /**
     * Declared as the common ViewModel supertype so one field can serve every kind. Its real type
     * must match the branch that kind selects.
     */
    public final ViewModel viewModel;

    /**
     * 6 is not a case label, so it falls into the default branch, which casts viewModel to
     * SearchViewModel.
     */
    public MediaListComposable(z_2 navController, long accentColor, SearchViewModel searchViewModel) {
        this.kind = 6;
        this.navController = navController;
        this.accentColor = accentColor;
        this.viewModel = searchViewModel;
    }

    /**
     * Used for kinds 0 to 5. Nothing here checks kind against viewModel. For example, kind 3 with
     * a HomeKidsViewModel is accepted and only throws when invoke casts it to StartupViewModel.
     */
    public MediaListComposable(z_2 navController, ViewModel viewModel, long accentColor, int kind) {
        this.kind = kind;
        this.navController = navController;
        this.viewModel = viewModel;
        this.accentColor = accentColor;
    }

    @Override
    public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
        // Every case returns directly, so one kind never runs into the next. Each branch repeats
        // the null checks on its own locals, so a new kind needs a full branch.
        switch (kind) {
            case 0:
                s.k scope = (s.k) scopeArg;
                k7.j_2 entry = (k7.j_2) entryArg;
                n_2 composer = (n_2) composerArg;
                Intrinsics.checkNotNullParameter(scope, "$this$composable");
                Intrinsics.checkNotNullParameter(entry, "it");
                // The screens for kinds 0 to 5 share one argument order: controller, view model,
                // accent colour, composer, then 0.
                Screens.ChristmasScreen(this.navController, (HomeChristmasViewModel) this.viewModel, this.accentColor, composer, 0);
                return Unit.INSTANCE;
            case 1:
                s.k scope2 = (s.k) scopeArg;
                k7.j_2 entry2 = (k7.j_2) entryArg;
                n_2 composer2 = (n_2) composerArg;
                Intrinsics.checkNotNullParameter(scope2, "$this$composable");
                Intrinsics.checkNotNullParameter(entry2, "it");
                Screens.AnimeScreen(this.navController, (HomeAnimeViewModel) this.viewModel, this.accentColor, composer2, 0);
                return Unit.INSTANCE;
            case 2:
                s.k scope3 = (s.k) scopeArg;
                k7.j_2 entry3 = (k7.j_2) entryArg;
                n_2 composer3 = (n_2) composerArg;
                Intrinsics.checkNotNullParameter(scope3, "$this$composable");
                Intrinsics.checkNotNullParameter(entry3, "it");
                Screens.KidsScreen(this.navController, (HomeKidsViewModel) this.viewModel, this.accentColor, composer3, 0);
                return Unit.INSTANCE;
            case 3:
                s.k scope4 = (s.k) scopeArg;
                k7.j_2 entry4 = (k7.j_2) entryArg;
                n_2 composer4 = (n_2) composerArg;
                Intrinsics.checkNotNullParameter(scope4, "$this$composable");
                Intrinsics.checkNotNullParameter(entry4, "it");
                // Kind 3 is the only branch whose screen lives in SuperheroScreens rather than
                // Screens, and it expects a StartupViewModel.
                SuperheroScreens.SuperheroScreen(this.navController, (StartupViewModel) this.viewModel, this.accentColor, composer4, 0);
                return Unit.INSTANCE;
            case 4:
                s.k scope5 = (s.k) scopeArg;
                k7.j_2 entry5 = (k7.j_2) entryArg;
                n_2 composer5 = (n_2) composerArg;
                Intrinsics.checkNotNullParameter(scope5, "$this$composable");
                Intrinsics.checkNotNullParameter(entry5, "it");
                Screens.MagicScreen(this.navController, (HomeMagicViewModel) this.viewModel, this.accentColor, composer5, 0);
                return Unit.INSTANCE;
            case 5:
                s.k scope6 = (s.k) scopeArg;
                k7.j_2 entry6 = (k7.j_2) entryArg;
                n_2 composer6 = (n_2) composerArg;
                Intrinsics.checkNotNullParameter(scope6, "$this$composable");
                Intrinsics.checkNotNullParameter(entry6, "it");
                Screens.HorrorScreen(this.navController, (HomeHorrorViewModel) this.viewModel, this.accentColor, composer6, 0);
                return Unit.INSTANCE;
            default:
                s.k scope7 = (s.k) scopeArg;
                k7.j_2 entry7 = (k7.j_2) entryArg;
                n_2 composer7 = (n_2) composerArg;
                Intrinsics.checkNotNullParameter(scope7, "$this$composable");
                Intrinsics.checkNotNullParameter(entry7, "it");
                // Only this branch passes 512 instead of 0 as the last argument. accentColor also
                // comes before the view model here, unlike the other screens.
                Screens.SearchScreen(this.navController, this.accentColor, (SearchViewModel) this.viewModel, composer7, 512);
                return Unit.INSTANCE;
        }
    }
}
