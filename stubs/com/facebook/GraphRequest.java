// Stand-in: the Facebook SDK's server request (com.facebook.GraphRequest), which no registry serves;
// Companion.newPostRequest builds a POST request. Nothing is ever sent.
package com.facebook;

import org.json.JSONObject;

public class GraphRequest {
    public static final String TAG = "GraphRequest";
    public final String path;
    public final JSONObject payload;

    public GraphRequest(String path, JSONObject payload) {
        this.path = path;
        this.payload = payload;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The access token and the callback are ignored and only the path and payload are kept,
         * unlike the Facebook SDK, whose request keeps both and later reports to that callback.
         */
        public static GraphRequest newPostRequest(Object accessToken, String path, JSONObject payload, Object callback) {
            return new GraphRequest(path, payload);
        }
    }
}
