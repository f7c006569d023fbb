// Stand-in for media3 DefaultTrackSelector: f parameters, b sets them and tells the player (a) to select again.
package u5;

public final class r_2 {
    public Runnable a;
    private k parameters = new k(new j_2(null));

    public k f() {
        return parameters;
    }

    public void b(k parameters) {
        this.parameters = parameters;
        if (a != null) {
            a.run();
        }
    }
}
