package environment;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Converts between JSON objects and string maps for the remote command configuration.
 */
public final class JsonConverter {

    private JsonConverter() {
    }

    /**
     * Top-level keys in the object's order. String values are kept as they are; any other value
     * (number, boolean, nested object or array) becomes its JSON text.
     */
    public static Map<String, String> mapFromJSON(JSONObject json) {
        Map<String, String> map = new LinkedHashMap<>();
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            Object value = json.opt(key);
            if (value != null && value != JSONObject.NULL) {
                map.put(key, value instanceof String ? (String) value : value.toString());
            }
        }
        return map;
    }

    public static JSONObject mapFromMapString(Map<String, String> map) throws JSONException {
        JSONObject json = new JSONObject();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            json.put(entry.getKey(), entry.getValue());
        }
        return json;
    }
}
