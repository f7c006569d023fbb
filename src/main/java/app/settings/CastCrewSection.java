/*
 * Stores the ten arguments of one PlayerComposables.PlayerContent call, plus caller flags, so that
 * invoke can repeat that call later once a c1.n_2 composer is supplied; each call returns
 * y9.a0_2.a.
 */
package app.settings;

import androidx.media3.exoplayer.ExoPlayer;

import app.home2.PlayerViewModel;

import com.example.jellyclient2025.api.CastCrew;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CastCrewSection implements Function2 {
    public final ExoPlayer player;
    public final PlayerViewModel viewModel;
    public final settings.SettingsStore settings;
    public final String name;
    public final String role;
    public final String imageUrl;
    public final CastCrew castCrew;
    public final List items;
    public final boolean isLoading;
    public final Function0 onClick;
    /**
     * invoke sends this value with bit 0 forced on. A stored 4 goes to c1.u_2.J as 5, and a stored
     * 5 stays 5.
     */
    public final int flags;

    public CastCrewSection(ExoPlayer player, PlayerViewModel viewModel, settings.SettingsStore settings, String name, String role, String imageUrl,
                                  CastCrew castCrew, List items, boolean isLoading, Function0 onClick, int flags) {
        this.player = player;
        this.viewModel = viewModel;
        this.settings = settings;
        this.name = name;
        this.role = role;
        this.imageUrl = imageUrl;
        this.castCrew = castCrew;
        this.items = items;
        this.isLoading = isLoading;
        this.onClick = onClick;
        this.flags = flags;
    }

    /**
     * The second argument is unboxed only so that a non-Integer or a null fails here. Its value is
     * dropped, and the stored flags are used instead.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        c1.n_2 composer = (c1.n_2) obj;
        ((Integer) obj2).intValue();
        PlayerComposables.PlayerContent(this.player, this.viewModel, this.settings, this.name, this.role, this.imageUrl, this.castCrew, this.items, this.isLoading, this.onClick, composer, c1.u_2.J(this.flags | 1));
        return y9.a0_2.a;
    }
}
