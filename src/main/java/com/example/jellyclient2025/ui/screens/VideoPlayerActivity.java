/*
 * Reads the extras, starts playback in a PlayerViewModel, then composes a CastCrewSection fed by
 * the view model's loading, cast list and selected-cast states, so any change to those states
 * recomposes it. Picking a member fills selectedCast and the section gets that member's name, role
 * and image; the close action empties it again. onDestroy releases the composition first and the
 * view model second.
 */
package com.example.jellyclient2025.ui.screens;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.ViewModelStore;

import app.home2.PlayerViewModel;
import app.settings.CastCrewSection;
import app.settings.PlayerViewModelFactory;
import app.settings.ScreenEffectLambda;

import com.example.jellyclient2025.api.CastCrew;

import java.util.List;

import runtime.RuntimeHelpers;

import settings.SettingsStore;

import kotlin.jvm.functions.Function0;

/** Plays the item named by the extras itemId and title; the screen stays on while it shows. */
public final class VideoPlayerActivity extends Activity {
    private final ViewModelStore viewModelStore = new ViewModelStore();
    private c1.t_2 composer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String itemId = getIntent().getStringExtra("itemId");
        // Without an itemId nothing is built, so onDestroy later finds composer null and an empty
        // store.
        if (itemId == null) {
            finish();
            return;
        }
        PlayerViewModel viewModel = (PlayerViewModel) new PlayerViewModelFactory(this).a(PlayerViewModel.class);
        // Kept in the store so that onDestroy clears it (onCleared sends the stop report).
        viewModelStore.put("player", viewModel);
        SettingsStore settings = new SettingsStore(this);
        viewModel.play(itemId, getIntent().getStringExtra("title"));
        composer = new c1.t_2(this);
        composer.setContent((c, changed) -> {
            RuntimeHelpers.disposableEffect((c1.t_2) c, this, new ScreenEffectLambda(this, 0));
            boolean loading = (Boolean) RuntimeHelpers.collectAsState(viewModel.loadingState, (c1.t_2) c).getValue();
            List cast = (List) RuntimeHelpers.collectAsState(viewModel.castListState, (c1.t_2) c).getValue();
            CastCrew member = (CastCrew) RuntimeHelpers.collectAsState(viewModel.selectedCast, (c1.t_2) c).getValue();
            // Clearing selectedCast recomposes with member null, so the name, role and image
            // arguments all become null.
            Function0 close = () -> {
                viewModel.selectedCast.setValue(null);
                return y9.a0_2.a;
            };
            return new CastCrewSection(viewModel.currentPlayer(), viewModel, settings, member != null ? member.getName() : null,
                    member != null ? member.getRole() : null, member != null ? member.getImage_url() : null, member, cast, loading, close, 0).invoke(c, changed);
        });
    }

    @Override
    protected void onDestroy() {
        if (composer != null) {
            composer.dispose();
        }
        // Cleared only after dispose, so the content has stopped collecting the view model's
        // states before the stop report goes out.
        viewModelStore.clear();
        super.onDestroy();
    }
}
