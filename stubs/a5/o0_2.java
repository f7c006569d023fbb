// Stand-in for media3 MimeTypes: m normalises a MIME type.
package a5;

public final class o0_2 {
    public static String m(String mimeType) {
        return mimeType == null ? null : mimeType.trim().toLowerCase(java.util.Locale.ROOT);
    }
}
