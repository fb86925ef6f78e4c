package util;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class JsonUtils {

    /**
     * Each top-level key with its value as text; nested objects and arrays become their JSON text.
     * A null object gives an empty map.
     */
    public static Map<String, String> toMap(JSONObject obj) {
        Map<String, String> map = new HashMap<>();
        if (obj == null) {
            return map;
        }
        Iterator<String> keys = obj.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            map.put(key, obj.optString(key));
        }
        return map;
    }
}
