// Stands in for okhttp3.internal.http2.Http2Connection: F is its frame writer; a(...) closes it. Both record what they got.
package wb;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class o_2 {
    public final Writer F = new Writer();
    public b_2 connectionCode;
    public b_2 streamCode;
    public IOException cause;

    /** Closes the connection with the given codes; the writer refuses frames afterwards. */
    public void a(b_2 connectionCode, b_2 streamCode, IOException cause) {
        this.connectionCode = connectionCode;
        this.streamCode = streamCode;
        this.cause = cause;
        F.closed = true;
    }

    /** Stands in for okhttp3.internal.http2.Http2Writer: l writes RST_STREAM. */
    public static class Writer {
        public final List<String> sent = new ArrayList<>();
        public boolean closed;

        public void l(int streamId, b_2 errorCode) throws IOException {
            if (closed) {
                throw new IOException("closed");
            }
            // Records a line of text instead of a frame, while okhttp's writer writes the
            // RST_STREAM frame with the code's httpCode and flushes.
            sent.add("RST_STREAM " + streamId + " " + errorCode);
        }
    }
}
