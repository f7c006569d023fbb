/*
 * Gets the RenderOutput from the render state's b field and updates it according to kind. Kind 0
 * counts a first-frame notice, then passes the listener's j an i5.a_2 built from the elapsed
 * realtime, together with the output.
 */
package video;

import android.os.SystemClock;

/** Runs on the listener executor: kind 0 the first rendered frame, kind 1 a dropped frame. */
public final class ListenerNotification implements Runnable {
    public final w7.e_2 renderState;
    public final int kind;

    public ListenerNotification(w7.e_2 renderState, int kind) {
        this.renderState = renderState;
        this.kind = kind;
    }

    @Override
    public void run() {
        RenderOutput output = (RenderOutput) renderState.b;
        // Any kind other than 0 is counted as a dropped frame; the listener is not called for it.
        if (kind == 0) {
            output.firstFrameNotices++;
            output.listener.j(new i5.a_2(SystemClock.elapsedRealtime()), output);
        } else {
            output.droppedNotices++;
        }
    }
}
