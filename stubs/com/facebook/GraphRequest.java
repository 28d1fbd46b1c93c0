// Stand-in: a social SDK's server request (com.facebook.GraphRequest) as its members are named here,
// which no registry serves under those names; c_2.h builds a POST request. Nothing is ever sent.
package com.facebook;

import org.json.JSONObject;

public class GraphRequest {
    public static final String j = "GraphRequest";
    public final String path;
    public final JSONObject payload;

    public GraphRequest(String path, JSONObject payload) {
        this.path = path;
        this.payload = payload;
    }

    public static final class c_2 {
        private c_2() {
        }

        public static GraphRequest h(Object accessToken, String path, JSONObject payload, Object callback) {
            return new GraphRequest(path, payload);
        }
    }
}
