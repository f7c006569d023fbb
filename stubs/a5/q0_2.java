// Stand-in for media3 PlaybackException: j error code, a() the code's name.
package a5;

public final class q0_2 extends Exception {
    public final int j;

    public q0_2(String message, int errorCode) {
        super(message);
        this.j = errorCode;
    }

    public String a() {
        // Builds the name from the number, where media3 returns the constant's name.
        return "ERROR_CODE_" + j;
    }
}
