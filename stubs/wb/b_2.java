// Stands in for okhttp3.internal.http2.ErrorCode.
package wb;

public enum b_2 {
    NO_ERROR(0), PROTOCOL_ERROR(1), INTERNAL_ERROR(2), REFUSED_STREAM(7), CANCEL(8);

    public final int httpCode;

    b_2(int httpCode) {
        this.httpCode = httpCode;
    }
}
