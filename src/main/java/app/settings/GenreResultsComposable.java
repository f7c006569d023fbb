/*
 * Reads genreName, genreId, filter and year from the navigation entry's arguments. It keeps one
 * CategoryLoader across recompositions and hands the arguments to its load inside a launched
 * effect. The loader's items, loading and error states are read into the composition. The column
 * shows a title, a status line and one entry per item, each handing clicks to MediaActionTask,
 * followed by a back control. selected and opening are remembered once and shared by all entries.
 */
package app.settings;

import android.os.Bundle;

import app.home.CategoryLoader;

import com.example.jellyclient2025.api.MovieItem;

import java.util.List;

import k7.z_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

import runtime.ComposerImpl;
import runtime.MutableState;
import runtime.RuntimeHelpers;

import kotlin.jvm.functions.Function2;

/** The genre_results route: the items of one genre, narrowed by the filter text and year of the route. */
public final class GenreResultsComposable implements Function4 {
    public final z_2 navController;

    public GenreResultsComposable(z_2 navController, long accentColor) {
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
        ComposerImpl c = (ComposerImpl) composerArg;
        Bundle args = ((k7.j_2) entryArg).q.a();
        String genreName = args.getString("genreName", "");
        Object filter = args.get("filter");
        Object year = args.get("year");
        CategoryLoader loader = (CategoryLoader) c.remember(CategoryLoader::new);
        // The effect key joins genreId, filter and year. For example, 12, null and 2020 give
        // 12|null|2020, and a change to any of the three gives a new key.
        RuntimeHelpers.launchedEffect(c, args.getString("genreId", "") + "|" + filter + "|" + year,
                (Function2) (scope, cont) -> loader.load(args, (ca.c_2) cont));
        List items = (List) Screens.value(loader.items, c);
        boolean loading = Boolean.TRUE.equals(Screens.value(loader.loading, c));
        String error = (String) Screens.value(loader.error, c);
        MutableState selected = Screens.remembered(c, "");
        MutableState opening = Screens.remembered(c, Boolean.FALSE);
        c.column(() -> {
            // A null or blank filter or year adds nothing. For example, Drama with filter x and
            // year 1999 gives Drama – „x“ – 1999.
            c.text(genreName + (filter == null || filter.toString().isBlank() ? "" : " – „" + filter + "“") + (year == null || year.toString().isBlank() ? "" : " – " + year));
            Screens.status(c, loading, error, items.isEmpty());
            for (Object o : items) {
                // Each entry is cast to MovieItem, so the loader's list must hold only MovieItem
                // values.
                MovieItem item = (MovieItem) o;
                c.item(item.getTitle(), new MediaActionTask(item.getId(), item, navController, selected, opening, 0));
            }
            Screens.back(c, navController);
        });
        return Unit.INSTANCE;
    }
}
