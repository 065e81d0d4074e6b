// Stand-in for the MobileFirst 8 client's request under challenge handling (com.worklight.wlclient.WLRequest).
package com.ralsalor.client;

import com.ralsalor.e.a.WLFailResponse;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class ClientRequest {

    private final RequestOptions options;
    private final RequestListener listener;
    private final Set<String> expectedAnswers = new HashSet<String>();
    private final Map<String, JSONObject> answers = new HashMap<String, JSONObject>();
    private boolean active = true;

    public ClientRequest(RequestOptions options, RequestListener listener) {
        this.options = options;
        this.listener = listener;
    }

    public RequestOptions getOptions() {
        return options;
    }

    public synchronized boolean isActive() {
        return active;
    }

    public synchronized void removeExpectedAnswer(String name) {
        expectedAnswers.remove(name);
    }

    public synchronized void submitAnswer(String name, JSONObject answer) {
        answers.put(name, answer);
        expectedAnswers.remove(name);
    }

    public void onFailure(WLFailResponse failure) {
        synchronized (this) {
            active = false;
        }
        listener.onFailure(failure);
    }
}
