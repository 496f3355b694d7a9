package network.http.core;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

/**
 * Stand-in for the app's HTTP library (not available): the requests the activities make, sent by
 * Volley, answered on the main thread. A null error listener drops errors.
 */
public final class Requests {
    private static RequestQueue queue;
    private static Context owner;

    private interface Body {
        void deliver(String text) throws JSONException;
    }

    public static void getArray(Context context, String url, Response.Listener<JSONArray> listener,
                                Response.ErrorListener errorListener) {
        send(context, Request.Method.GET, url, null, text -> listener.onResponse(new JSONArray(text)), errorListener);
    }

    public static void getObject(Context context, String url, Response.Listener<JSONObject> listener,
                                 Response.ErrorListener errorListener) {
        send(context, Request.Method.GET, url, null, text -> listener.onResponse(new JSONObject(text)), errorListener);
    }

    /**
     * Posts form fields and expects a JSON array back.
     */
    public static void postArray(Context context, String url, Map<String, String> form,
                                 Response.Listener<JSONArray> listener, Response.ErrorListener errorListener) {
        send(context, Request.Method.POST, url, form, text -> listener.onResponse(new JSONArray(text)), errorListener);
    }

    private static void send(Context context, int method, String url, Map<String, String> form, Body body,
                             Response.ErrorListener errorListener) {
        Context app = context.getApplicationContext();
        if (owner != app) {
            if (queue != null) {
                queue.stop();
            }
            queue = Volley.newRequestQueue(app);
            owner = app;
        }
        StringRequest request = new StringRequest(method, url, text -> {
            try {
                body.deliver(text);
            } catch (JSONException e) {
                fail(errorListener, e);
            }
        }, error -> fail(errorListener, error)) {
            @Override
            protected Map<String, String> getParams() {
                return form;
            }
        };
        request.setShouldCache(false);
        queue.add(request);
    }

    private static void fail(Response.ErrorListener errorListener, Exception cause) {
        if (errorListener != null) {
            errorListener.onErrorResponse(new RequestError(cause));
        }
    }
}
