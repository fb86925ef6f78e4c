/*
 * Receives an error either as a numeric code or as message text.
 */
package ads;

public interface ErrorCallback {
    void onErrorCode(int code);
    void onErrorMessage(String message);
}
