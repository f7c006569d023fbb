/*
 * Forwards two i5.b_2 callbacks: the decoder-name callback calls A0 twice on the stored player,
 * and the output callback calls the owning PlayerViewModel's onFirstFrameRendered.
 */
package app.home2;

public final class DecoderErrorListener implements i5.b_2 {
    public final PlayerViewModel owner;
    public final h5.d0_2 player;

    public DecoderErrorListener(PlayerViewModel playerViewModel, h5.d0_2 player) {
        this.owner = playerViewModel;
        this.player = player;
    }

    @Override
    public final void i(i5.a_2 eventTime, String str) {
        ma.k.e(str, "decoderName");
        h5.d0_2 player = this.player;
        player.A0();
        player.A0();
    }

    @Override
    public final void j(i5.a_2 eventTime, Object obj) {
        ma.k.e(obj, "output");
        this.owner.onFirstFrameRendered();
    }
}
