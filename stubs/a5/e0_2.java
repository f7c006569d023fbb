// Stand-in for media3 MediaItem.LocalConfiguration: a the URI.
package a5;

public final class e0_2 {
    public final android.net.Uri a;

    public e0_2(android.net.Uri uri, String mimeType, Object drm, java.util.List streamKeys, k9.w0_2 subtitles, long imageDurationMs) {
        // Keeps only the URI; media3 keeps every argument.
        this.a = uri;
    }
}
