/*
 * Builds the player screen from the view model's flows, each read per composition through
 * Screens.value, and reads the skip length from settings. One column holds the title, the status
 * lines, the seek controls, the metadata, the episodes, cast and crew, and the chosen member's
 * card. Every episode gets a MediaActionTask kind 1 built with the same two remembered states,
 * picked and switching. A cast click writes viewModel.selectedCast, and onClick is the card's
 * close action.
 */
package app.settings;

import androidx.media3.exoplayer.ExoPlayer;

import app.home2.MediaEntry;
import app.home2.PlayerViewModel;

import com.example.jellyclient2025.api.CastCrew;

import java.util.List;

import runtime.RuntimeHelpers;

import kotlin.jvm.functions.Function0;

public final class PlayerComposables {

    /**
     * The player screen: title and subtitle, the error message (with a retry), the controls, the
     * playlist's entries (picking one switches through MediaActionTask kind 1), the cast and crew
     * (items), and the chosen cast member (name, role, imageUrl, castCrew) with onClick closing it.
     */
    public static void PlayerContent(ExoPlayer player, PlayerViewModel viewModel, settings.SettingsStore settings, String name, String role, String imageUrl,
                                     CastCrew castCrew, List items, boolean isLoading, Function0 onClick, c1.n_2 composer, int changed) {
        c1.t_2 c = (c1.t_2) composer;
        String title = (String) Screens.value(viewModel.titleState, c);
        String subtitle = (String) Screens.value(viewModel.subtitleState, c);
        String error = (String) Screens.value(viewModel.errorState, c);
        String trackSwitch = (String) Screens.value(viewModel.trackSwitchState, c);
        String overview = (String) Screens.value(viewModel.overviewState, c);
        String rating = (String) Screens.value(viewModel.ratingState, c);
        String genre = (String) Screens.value(viewModel.genreState, c);
        String runtime = (String) Screens.value(viewModel.runtimeState, c);
        List entries = (List) Screens.value(viewModel.entriesState, c);
        // These casts unbox directly, so each flow must hold a non-null Boolean, or composing
        // throws a NullPointerException.
        boolean ended = (Boolean) Screens.value(viewModel.endedState, c);
        boolean watched = (Boolean) Screens.value(viewModel.watchedFlow, c);
        boolean unwatched = (Boolean) Screens.value(viewModel.unwatchedState, c);
        // The initial value is null, so until the settings flow emits, the labels fall back to the
        // player's seek increment.
        Object skipSeconds = RuntimeHelpers.collectAsStateWithInitial(settings.skipDurationFlow, null, null, c, 0, 0).getValue();
        // Both are remembered across recompositions and passed to every episode's MediaActionTask,
        // so all entries share the same two holders.
        c1.d1_2 picked = Screens.remembered(c, null);
        c1.d1_2 switching = Screens.remembered(c, Boolean.FALSE);
        c.column(() -> {
            c.text(title != null ? title : "");
            if (subtitle != null && !subtitle.isEmpty()) {
                c.text(subtitle);
            }
            if (isLoading) {
                c.text("Wird geladen …");
            }
            if (error != null) {
                c.text(error);
                // Once retryCount reaches 3, only the error text remains.
                if (viewModel.retryCount < 3) {
                    c.button("Erneut versuchen", () -> {
                        viewModel.retry();
                        return y9.a0_2.a;
                    });
                }
            }
            if (trackSwitch != null) {
                c.text(trackSwitch);
            }
            // Unwatched takes precedence over watched, and watched over a plain end; with all
            // three true the line reads "Nicht zu Ende gesehen".
            if (ended || watched || unwatched) {
                c.text(unwatched ? "Nicht zu Ende gesehen" : watched ? "Wiedergabe beendet – als gesehen markiert" : "Wiedergabe beendet");
            }
            if (player != null) {
                h5.d0_2 p = (h5.d0_2) player;
                // A Number from settings is used first. Otherwise seekIncrementMs is cut to whole
                // seconds, so 10500 ms is labelled 10 s.
                long seconds = skipSeconds instanceof Number ? ((Number) skipSeconds).longValue() : p.seekIncrementMs / 1000;
                c.row(() -> {
                    c.button("-" + seconds + " s", () -> {
                        p.seekBack();
                        return y9.a0_2.a;
                    });
                    c.button("Abspielen", () -> {
                        p.x();
                        return y9.a0_2.a;
                    });
                    c.button("Pause", () -> {
                        p.r0(false);
                        return y9.a0_2.a;
                    });
                    c.button("+" + seconds + " s", () -> {
                        p.seekForward();
                        return y9.a0_2.a;
                    });
                });
            }
            if (rating != null || genre != null || runtime != null) {
                // Missing parts drop out together with their separators. A genre "Drama" alone
                // gives "Drama  ", and a rating "7.5" alone gives "Bewertung: 7.5  ".
                c.text((rating != null ? "Bewertung: " + rating + "  " : "") + (genre != null ? genre + "  " : "") + (runtime != null ? runtime : ""));
            }
            if (overview != null) {
                c.text(overview);
            }
            if (player != null && entries.size() > 1) {
                c.text("Folgen");
                for (Object element : entries) {
                    MediaEntry entry = (MediaEntry) element;
                    // A null or empty subtitle leaves the bare title; otherwise the label is
                    // "Title (Subtitle)". The entry whose id equals currentItemId gets a play mark
                    // in front.
                    String label = entry.subtitle == null || entry.subtitle.isEmpty() ? entry.title : entry.title + " (" + entry.subtitle + ")";
                    c.item(entry.id.equals(viewModel.currentItemId) ? "▶ " + label : label, new MediaActionTask(viewModel, entry, player, picked, switching, 1));
                }
            }
            if (!items.isEmpty()) {
                c.text("Besetzung & Crew");
                for (Object element : items) {
                    CastCrew member = (CastCrew) element;
                    c.item(member.getRole() != null ? member.getName() + " – " + member.getRole() : member.getName(), () -> {
                        viewModel.selectedCast.setValue(member);
                        return y9.a0_2.a;
                    });
                }
            }
            // The card shows only while castCrew is non-null, and the image only when imageUrl is
            // set. Name and role come from the parameters, not from castCrew.
            if (castCrew != null) {
                if (imageUrl != null) {
                    c.image();
                }
                c.text(role != null ? name + " – " + role : name);
                c.button("Schließen", onClick);
            }
        });
    }
}
