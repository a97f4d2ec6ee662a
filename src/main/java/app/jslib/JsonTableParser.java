/*
 * Turns JSON text, starting at a given offset, into a tree of LuaTable values. Arrays fill a
 * table's list in order, objects fill its map by key, every number becomes a Double and JSON null
 * becomes Java null. parse returns null when the text is malformed or its first value is not an
 * array or object.
 */
package app.jslib;

import com.solvavo.vm.LuaTable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class JsonTableParser {

    public static LuaTable parse(String json, int from) {
        try {
            Object value = convert(new JSONTokener(json.substring(from)).nextValue());
            // A bare scalar such as "5" parses without error but is not a table, so it also gives
            // null.
            return value instanceof LuaTable ? (LuaTable) value : null;
        } catch (JSONException e) {
            return null;
        }
    }

    private static Object convert(Object value) {
        if(value instanceof Number) {
            return ((Number) value).doubleValue();
        } else if(!(value instanceof JSONArray) && !(value instanceof JSONObject)) {
            return value == JSONObject.NULL ? null : value;
        }
        LuaTable table = new LuaTable();
        if(value instanceof JSONArray) {
            for(int i = 0; i < ((JSONArray) value).length(); i++) {
                table.list.add(convert(((JSONArray) value).opt(i)));
            }
        } else {
            for(String key : (Iterable<String>) ((JSONObject) value)::keys) {
                table.map.put(key, convert(((JSONObject) value).opt(key)));
            }
        }
        return table;
    }

}
