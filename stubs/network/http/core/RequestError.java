package network.http.core;

/**
 * Stand-in for the app's HTTP library (not available): a failed request, an HTTP error status or an
 * answer that is not the JSON asked for.
 */
public class RequestError extends Exception {

    public RequestError(Throwable cause) {
        super(cause);
    }
}
