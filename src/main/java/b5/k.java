/*
 * Stores value as the render output's video size and counts the report. The output is reached
 * through the b field of state.
 */
package b5;

/** Runnable chosen by kind; kind 29 tells the render output of a new video size. */
public final class k implements Runnable {
    public final Object state;
    public final Object value;

    public k(int kind, Object state, Object value) {
        this.state = state;
        this.value = value;
    }

    @Override
    public void run() {
        video.RenderOutput output = (video.RenderOutput) ((w7.e_2) state).b;
        output.videoSize = (a5.n1_2) value;
        // videoSizeReports grows by one on every run, even when the new size equals the old one.
        output.videoSizeReports++;
    }
}
