/*
 * Runs one of two click actions chosen by kind; target, item and extra are cast to different types
 * for each kind. Kind 0 stores the chosen route in selectedState, clears loadingState and builds a
 * detail route from a MovieItem. Any other kind moves a PlayerViewModel and its ExoPlayer to a
 * MediaEntry: it resets cached playback data and then loads a one-item list. Both paths set
 * loadingState to false and return y9.a0_2.a.
 */
package app.settings;

import android.net.Uri;

import androidx.media3.exoplayer.ExoPlayer;

import app.home2.MediaEntry;
import app.home2.PlayerViewModel;

import com.example.jellyclient2025.api.MovieItem;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;

public final class MediaActionTask implements Function0 {
    public final int kind;
    /**
     * Holds a String route for kind 0 and a PlayerViewModel otherwise. In the same order, item is
     * a MovieItem or a MediaEntry, and extra is a k7.z_2 or an ExoPlayer.
     */
    public final Object target;
    public final Object item;
    public final Object extra;
    public final c1.d1_2 selectedState;
    public final c1.d1_2 loadingState;

    public MediaActionTask(Object target, Object item, Object extra, c1.d1_2 selectedState, c1.d1_2 loadingState, int kind) {
        this.kind = kind;
        this.target = target;
        this.item = item;
        this.extra = extra;
        this.selectedState = selectedState;
        this.loadingState = loadingState;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        y9.a0_2 unit = y9.a0_2.a;
        c1.d1_2 loadingState = this.loadingState;
        c1.d1_2 selectedState = this.selectedState;
        boolean defaultFlag = false;
        Object item = this.item;
        Object target = this.target;
        Object extra = this.extra;
        switch (kind) {
            case 0:
                k7.z_2 navController = (k7.z_2) extra;
                String route = (String) target;
                selectedState.setValue(route);
                loadingState.setValue(Boolean.FALSE);
                MovieItem movie = (MovieItem) item;
                String type = movie.getType();
                // A type that ua.h.b0 accepts against "movie" gives "movie_detail/" plus the
                // route. A null type goes straight to the series route.
                if (type != null && ua.h.b0(type, "movie", true)) {
                    k7.z_2.b(navController, "movie_detail/".concat(route));
                } else {
                    String type1 = movie.getType();
                    // With route "42", the result is "series_detail/42/true" when the type passes
                    // the "4k" test, and "series_detail/42/false" otherwise, including when the
                    // type is null.
                    k7.z_2.b(navController, "series_detail/" + route + "/" + (type1 != null && ua.h.b0(type1, "4k", true) ? true : defaultFlag));
                }
                return unit;
            default:
                ExoPlayer player = (ExoPlayer) extra;
                PlayerViewModel viewModel = (PlayerViewModel) target;
                MediaEntry entry = (MediaEntry) item;
                String entryId = entry.id;
                String currentId = viewModel.currentItemId;
                String previousId = viewModel.playSessionId;
                Uri uri = null;
                // The outgoing item's PlaybackSessionTask is queued only when both ids exist and
                // the entry differs. currentItemId is read here before it is overwritten below, so
                // the task gets the old id.
                if (currentId != null && previousId != null && !currentId.equals(entryId)) {
                    xa.a0_2.u(androidx.lifecycle.m0_2.h(viewModel), eb.d_2.l, null, new PlaybackSessionTask(currentId, 1, previousId, null), 2);
                }
                viewModel.currentItemId = entryId;
                // Finds the first entry with the same id. When none matches, found is null, and
                // the title and subtitle states keep their old values.
                Iterator iterator = viewModel.getEntries().iterator();
                Object found;
                do {
                    if (!iterator.hasNext()) {
                        found = null;
                        break;
                    }
                    found = iterator.next();
                } while (!((MediaEntry) found).id.equals(entryId));
                MediaEntry foundEntry = (MediaEntry) found;
                if (foundEntry != null) {
                    String title = foundEntry.title;
                    viewModel.titleState.setValue(title);
                    String subtitle = foundEntry.subtitle;
                    viewModel.subtitleState.setValue(subtitle);
                }
                // Clears the cached info and source, the retry count and the pending playback
                // before resetPlayback runs. selectedState then takes the title of the entry
                // passed in, not of the entry found.
                viewModel.cachedPlaybackInfo = null;
                viewModel.cachedMediaSource = null;
                viewModel.retryCount = 0;
                viewModel.pendingPlayback = null;
                viewModel.resetPlayback();
                selectedState.setValue(entry.title);
                String url = entry.url;
                a5.z_2 clippingBuilder = new a5.z_2();
                List streamKeys = Collections.EMPTY_LIST;
                k9.w0_2 subtitleConfigs = k9.w0_2.n;
                a5.c0_2 liveConfigBuilder = new a5.c0_2();
                a5.f0_2 requestMetadata = a5.f0_2.a;
                // A null url gives a null Uri and so a null local configuration. The media item is
                // then built without one, and its id is always "".
                Uri parsedUri = url != null ? Uri.parse(url) : uri;
                a5.e0_2 localConfig = parsedUri != null ? new a5.e0_2(parsedUri, null, null, streamKeys, subtitleConfigs, h5.d0_2.TIME_UNSET) : null;
                a5.h0_2 mediaItem = new a5.h0_2("", new a5.b0_2(clippingBuilder), localConfig, new a5.d0_2(liveConfigBuilder), a5.k0_2.B, requestMetadata);
                // The same player object must be both an a5.j_2 and an h5.d0_2, or a cast throws
                // ClassCastException. The one-item list goes to J, and then m0 and x are called in
                // that order.
                a5.j_2 basePlayer = (a5.j_2) player;
                basePlayer.J(k9.g0_2.o(mediaItem));
                ((h5.d0_2) player).m0();
                basePlayer.x();
                loadingState.setValue(Boolean.FALSE);
                return unit;
        }
    }
}
