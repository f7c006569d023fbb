/*
 * Runs one load as a hand-written suspend function with two entry paths: a first call that starts
 * the request, and a resumption that brings the answer back in the continuation. The argument's
 * type picks the request, and the continuation's class tells a resumption which request it was.
 * Both paths meet at the same tail, which stores the answer and clears loading, or sets a German
 * error through failed.
 */
package app.home;

import android.os.Bundle;

import app.home2.FetchDetailsContinuation;
import app.home2.FetchItemsContinuation;

import com.example.jellyclient2025.api.BackendApi;
import com.example.jellyclient2025.api.BackendRetrofitClient;
import com.example.jellyclient2025.api.MovieListResponse;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Loads the genre list (load with a null argument, resumed through FetchDetailsContinuation) or the
 * items of one genre (load with the genre_results arguments Bundle, resumed through
 * FetchItemsContinuation) into its states.
 */
public final class CategoryLoader {
    /**
     * load writes all four states. loading starts TRUE, before any load has been called.
     */
    public final ab.m1_2 genres = ab.z0_2.c(z9.r_2.j);
    public final ab.m1_2 items = ab.z0_2.c(z9.r_2.j);
    public final ab.m1_2 loading = ab.z0_2.c(Boolean.TRUE);
    public final ab.m1_2 error = ab.z0_2.c(null);

    public final Object load(Object arg, ca.c_2 continuation) {
        Object result;
        boolean forItems;
        // The sign bit marks a resumption: the answer is in the continuation's result.
        if (continuation instanceof FetchItemsContinuation && (((FetchItemsContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            FetchItemsContinuation resumed = (FetchItemsContinuation) continuation;
            // Clearing the sign bit leaves the label that was set before suspending, for example
            // 1.
            resumed.label -= Integer.MIN_VALUE;
            result = resumed.result;
            forItems = true;
        } else if (continuation instanceof FetchDetailsContinuation && (((FetchDetailsContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            FetchDetailsContinuation resumed = (FetchDetailsContinuation) continuation;
            resumed.label -= Integer.MIN_VALUE;
            result = resumed.result;
            forItems = false;
        } else {
            // A fresh call resets both flags first, so an error from an earlier load disappears
            // while this one runs.
            loading.setValue(Boolean.TRUE);
            error.setValue(null);
            BackendApi api = BackendRetrofitClient.INSTANCE.getApi();
            // Any Bundle means a genre's items; anything else, null included, means the genre
            // list.
            forItems = arg instanceof Bundle;
            try {
                if (forItems) {
                    Bundle arguments = (Bundle) arg;
                    FetchItemsContinuation next = new FetchItemsContinuation(this, continuation);
                    next.label = 1;
                    result = api.getGenreItems(arguments.getString("genreId", ""), argument(arguments, "filter"), argument(arguments, "year"), next);
                } else {
                    FetchDetailsContinuation next = new FetchDetailsContinuation(this, continuation);
                    next.label = 1;
                    result = api.getGenres(next);
                }
            } catch (Exception e) {
                // A request that throws at once ends the load as failed, without suspending.
                return failed(forItems);
            }
            // Suspended: the answer arrives later, when this method is resumed.
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return da.a_2.COROUTINE_SUSPENDED;
            }
        }
        try {
            // Whatever this step throws on the answer ends the load as failed.
            w0.a_2.t(result);
        } catch (Throwable failure) {
            return failed(forItems);
        }
        if (forItems) {
            items.setValue(((MovieListResponse) result).getItems());
        } else {
            genres.setValue(result);
        }
        loading.setValue(Boolean.FALSE);
        return y9.a0_2.a;
    }

    /** A missing or blank filter or year is sent as none. */
    private static String argument(Bundle arguments, String key) {
        Object value = arguments.get(key);
        return value == null || value.toString().isBlank() ? null : value.toString();
    }

    private Object failed(boolean forItems) {
        error.setValue(forItems ? "Titel konnten nicht geladen werden." : "Kategorien konnten nicht geladen werden.");
        loading.setValue(Boolean.FALSE);
        return y9.a0_2.a;
    }
}
