// Stands in for okhttp3.internal.http2.ErrorCode.
package wb;

public enum b_2 {
    /**
     * Only three constants and no wire codes, while okhttp's ErrorCode has every HTTP/2 error,
     * each with its httpCode.
     */
    NO_ERROR, PROTOCOL_ERROR, CANCEL
}
