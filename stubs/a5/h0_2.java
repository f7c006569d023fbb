// Stand-in for media3 MediaItem: a media id, b local configuration (the URI); g a default constant.
package a5;

public final class h0_2 {
    public static final int g = 0;
    public final String a;
    public final e0_2 b;

    public h0_2(String mediaId, b0_2 clipping, e0_2 localConfiguration, d0_2 live, k0_2 metadata, f0_2 requestMetadata) {
        // Drops everything except the media id and the local configuration.
        this.a = mediaId;
        this.b = localConfiguration;
    }
}
