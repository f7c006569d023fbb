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

/** The genre_results route: the items of one genre, narrowed by the filter text and year of the route. */
public final class GenreResultsComposable implements Function4 {
    public final z_2 navController;
    public final long itemKey;

    public GenreResultsComposable(z_2 navController, long itemKey) {
        this.navController = navController;
        this.itemKey = itemKey;
    }

    @Override
    public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
        ComposerImpl c = (ComposerImpl) composerArg;
        Bundle arguments = ((k7.j_2) entryArg).q.a();
        Bundle args = arguments != null ? arguments : new Bundle();
        String genreName = args.getString("genreName", "");
        Object filter = args.get("filter");
        Object year = args.get("year");
        CategoryLoader loader = (CategoryLoader) c.remember(CategoryLoader::new);
        RuntimeHelpers.launchedEffect(c, args.getString("genreId", "") + "|" + filter + "|" + year,
                (la.e_2) (scope, cont) -> loader.g(args, (ca.c_2) cont));
        List items = (List) RuntimeHelpers.collectAsState(loader.items, c).getValue();
        boolean loading = Boolean.TRUE.equals(RuntimeHelpers.collectAsState(loader.loading, c).getValue());
        String error = (String) RuntimeHelpers.collectAsState(loader.error, c).getValue();
        MutableState selected = (MutableState) c.remember(() -> RuntimeHelpers.mutableStateOf(""));
        MutableState opening = (MutableState) c.remember(() -> RuntimeHelpers.mutableStateOf(Boolean.FALSE));
        c.column(() -> {
            c.text(genreName + (filter == null || filter.toString().isBlank() ? "" : " – „" + filter + "“") + (year == null || year.toString().isBlank() ? "" : " – " + year));
            if (loading) {
                c.text("Lädt …");
            } else if (error != null) {
                c.text(error);
            } else if (items.isEmpty()) {
                c.text("Keine Einträge");
            }
            for (Object o : items) {
                MovieItem item = (MovieItem) o;
                c.item(item.getTitle(), new MediaActionTask(item.getId(), item, navController, selected, opening, 0));
            }
            c.button("Zurück", () -> {
                navController.popBackStack();
                return Unit.INSTANCE;
            });
        });
        return Unit.INSTANCE;
    }
}
