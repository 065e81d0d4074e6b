// Stand-in for the MobileFirst 8 client's response (com.worklight.wlclient.api.WLResponse).
package com.ralsalor.e.a;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public class WLResponse {

    private final int status;
    private final Map<String, List<String>> headers;
    private final String responseText;

    public WLResponse(int status, Map<String, List<String>> headers, String responseText) {
        this.status = status;
        this.headers = headers != null ? headers : Collections.<String, List<String>>emptyMap();
        this.responseText = responseText;
    }

    public int getStatus() {
        return status;
    }

    public Map<String, List<String>> getHeaders() {
        return headers;
    }

    public String getResponseText() {
        return responseText;
    }

    /** The body as JSON, or null when it is empty or not a JSON object. */
    public JSONObject getResponseJSON() {
        if (responseText == null || responseText.isEmpty()) {
            return null;
        }
        try {
            return new JSONObject(responseText);
        } catch (JSONException e) {
            return null;
        }
    }
}
