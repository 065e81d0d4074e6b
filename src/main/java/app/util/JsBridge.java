/*
 * Sends a JSON object holding a function name and its string parameters under the "ExecJSHandler"
 * action; evalScript reuses callFunction with "eval" as the function.
 */
package app.util;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsBridge {

    /**
     * Sends the named JavaScript function and its parameters to the "ExecJSHandler" action.
     */
    public static void callFunction(String function, String... params) throws JSONException {
        // Null, "" or nil-JSON names end the call without sending anything.
        if (StringUtils.isBlankOrNil(function)) {
            return;
        }

        JSONArray arr = new JSONArray();

        // A null varargs array sends an empty "params" array.
        if (params != null) {
            for (String param : params) {
                arr.put(param);
            }
        }
        JSONObject payload = new JSONObject();
        payload.put("function", function);
        payload.put("params", arr);
        try {
            com.ralsalor.a.b.WL.getInstance().sendActionToJS("ExecJSHandler", payload);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void evalScript(String script) {
        if (StringUtils.isBlankOrNil(script)) return;
        try {
            // The whole script becomes the single parameter: evalScript("a()") sends
            // {"function":"eval","params":["a()"]}.
            callFunction("eval", script);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
