package network.http.core;

/**
 * Stand-in for the app's HTTP library (not available): the two callbacks its requests answer with.
 */
public class Response {

    public interface Listener<T> {
        void onResponse(T response);
    }

    public interface ErrorListener {
        void onErrorResponse(RequestError error);
    }
}
