// Stand-in for media3 DefaultTrackSelector: f parameters, b sets them and, when they change, tells the player (a) to select again.
package u5;

public final class r_2 {
    public Runnable a;
    private k parameters = new k(new j_2(null));

    public k f() {
        return parameters;
    }

    public void b(k parameters) {
        boolean changed = !parameters.a.equals(this.parameters.a);
        this.parameters = parameters;
        if (changed && a != null) {
            a.run();
        }
    }
}
