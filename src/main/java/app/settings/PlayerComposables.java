package app.settings;

import androidx.media3.exoplayer.ExoPlayer;

import app.home2.MediaEntry;
import app.home2.PlayerViewModel;

import com.example.jellyclient2025.api.CastCrew;

import java.util.List;

import runtime.RuntimeHelpers;

public final class PlayerComposables {

    /**
     * The player screen: title and subtitle, the error message (with a retry), the controls, the
     * playlist's entries (picking one switches through MediaActionTask kind 1), the cast and crew
     * (items), and the chosen cast member (name, role, imageUrl, castCrew) with onClick closing it.
     */
    public static void PlayerContent(ExoPlayer player, PlayerViewModel viewModel, settings.SettingsStore settings, String name, String role, String imageUrl,
                                     CastCrew castCrew, List items, boolean isLoading, la.a_2 onClick, c1.n_2 composer, int changed) {
        c1.t_2 c = (c1.t_2) composer;
        String title = (String) RuntimeHelpers.collectAsState(viewModel.titleState, c).getValue();
        String subtitle = (String) RuntimeHelpers.collectAsState(viewModel.subtitleState, c).getValue();
        String error = (String) RuntimeHelpers.collectAsState(viewModel.errorState, c).getValue();
        String trackSwitch = (String) RuntimeHelpers.collectAsState(viewModel.trackSwitchState, c).getValue();
        String overview = (String) RuntimeHelpers.collectAsState(viewModel.overviewState, c).getValue();
        String rating = (String) RuntimeHelpers.collectAsState(viewModel.ratingState, c).getValue();
        String genre = (String) RuntimeHelpers.collectAsState(viewModel.genreState, c).getValue();
        String runtime = (String) RuntimeHelpers.collectAsState(viewModel.runtimeState, c).getValue();
        List entries = (List) RuntimeHelpers.collectAsState(viewModel.entriesState, c).getValue();
        boolean ended = (Boolean) RuntimeHelpers.collectAsState(viewModel.endedState, c).getValue();
        boolean watched = (Boolean) RuntimeHelpers.collectAsState(viewModel.watchedFlow, c).getValue();
        boolean unwatched = (Boolean) RuntimeHelpers.collectAsState(viewModel.unwatchedState, c).getValue();
        Object skipSeconds = RuntimeHelpers.collectAsStateWithInitial(settings.skipDurationFlow, null, null, c, 0, 0).getValue();
        c1.d1_2 picked = (c1.d1_2) c.remember(() -> RuntimeHelpers.mutableStateOf(null));
        c1.d1_2 switching = (c1.d1_2) c.remember(() -> RuntimeHelpers.mutableStateOf(Boolean.FALSE));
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
            if (ended || watched || unwatched) {
                c.text(unwatched ? "Nicht zu Ende gesehen" : watched ? "Wiedergabe beendet – als gesehen markiert" : "Wiedergabe beendet");
            }
            if (player != null) {
                h5.d0_2 p = (h5.d0_2) player;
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
                c.text((rating != null ? "Bewertung: " + rating + "  " : "") + (genre != null ? genre + "  " : "") + (runtime != null ? runtime : ""));
            }
            if (overview != null) {
                c.text(overview);
            }
            if (player != null && entries.size() > 1) {
                c.text("Folgen");
                for (Object element : entries) {
                    MediaEntry entry = (MediaEntry) element;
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
