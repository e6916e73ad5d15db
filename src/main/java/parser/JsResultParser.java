package parser;

import org.json.JSONException;
import org.json.JSONTokener;

/**
 * Reads the value that WebView.evaluateJavascript hands back: the script's result as JSON, here a
 * quoted string. Anything that is not a string gives "".
 */
public class JsResultParser {

    public static String parse(String jsResult) {
        if (jsResult == null) {
            return "";
        }
        try {
            Object value = new JSONTokener(jsResult).nextValue();
            return value instanceof String ? (String) value : "";
        } catch (JSONException e) {
            return "";
        }
    }
}
