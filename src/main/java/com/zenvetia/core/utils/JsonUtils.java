/*
 * Converts between Java objects, JSON text, Gson trees and maps using Gson. Each parsing method
 * builds its own Gson with the same date pattern and complex map-key setting, so dates in incoming
 * JSON must follow "yyyy-MM-dd HH:mm:ss". Parsing errors are swallowed and show up as a null or
 * partly filled result rather than an exception, so callers must check what comes back.
 * toStringMap round-trips its argument through toJson, and jsonObjectToObject turns the org.json
 * object into text and delegates to jsonToObject.
 */
package com.zenvetia.core.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonIOException;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

public class JsonUtils {
    /**
     * 将数据对象转换成字符串值的<code>Map</code> *
     * @param obj 数据对象 *
     * @see Gson#toJson(Object)
     */
    public static Map<String,String> toStringMap(Object obj){
        // Serializes obj with toJson and flattens the top-level JSON object into string values.
        // Nested objects, and arrays whose size is not one, stay as JSON text; primitives and
        // one-element arrays go through getAsString. For example
        // {"a":1,"b":{"c":2},"d":["x"],"e":[1,2]} gives a="1", b={"c":2} as text, d="x",
        // e="[1,2]".
        if(obj==null){return null;}
        String json = JsonUtils.toJson(obj);
        if(TextUtils.isEmpty(json)){return null;}
        Map<String,String> map = new HashMap<>();
        try{
            JsonParser parser=new JsonParser();
            JsonObject jsonObj=parser.parse(json).getAsJsonObject();
            Set<Map.Entry<String, JsonElement>> objMap=jsonObj.entrySet();
            for (Map.Entry<String, JsonElement> val:objMap) {
                //嵌套对象保留为JSON字符串
                if (val.getValue() instanceof JsonObject){
                    map.put(val.getKey(), val.getValue().toString());
                } else if (val.getValue() instanceof JsonArray && ((JsonArray) val.getValue()).size() != 1){
                    map.put(val.getKey(), val.getValue().toString());
                } else{
                    map.put(val.getKey(),val.getValue().getAsString());
                }
            }
        }catch(JsonParseException e){}
        // A parse failure keeps whatever entries were added before it, so past the early null
        // checks the map can be empty but is not null.
        return map;
    }

    /**
     * 将JSON数组格式转换为<code>List</code> *
     * @param json JSON数据串 *
     * @param typeToken 数据类型 *
     */

    public static <T> List<T> jsonToList(String json, TypeToken<List<T>> typeToken) {
        List<T> result = null;
        // An empty string or null token returns null without parsing, and a JsonParseException
        // also leaves result null.
        if(!TextUtils.isEmpty(json) && typeToken != null){
            try {
                Gson gson = new GsonBuilder()
                        .setDateFormat("yyyy-MM-dd HH:mm:ss")
                        .enableComplexMapKeySerialization()
                        .create();
                result = gson.fromJson(json,typeToken.getType());
            } catch (JsonParseException e) {}
        };
        return result;
    }

    /**
     * 将JSON字符串转换为<code>Map</code> *
     * @param json JSON数据串 *
     */
    public static Map<String,Object> jsonToMap(String json){
        if(TextUtils.isEmpty(json)){return null;}
        Map<String,Object> map = null;
        try{
            Gson gson = new GsonBuilder()
                    .setDateFormat("yyyy-MM-dd HH:mm:ss")
                    .enableComplexMapKeySerialization()
                    .create();
            // Parsing into raw HashMap lets Gson choose the value types, so JSON numbers come back
            // as Double, objects as nested maps and arrays as lists.
            map = gson.fromJson(json,HashMap.class);
        }catch(JsonParseException e){}
        return map;
    }

    /**
     * 将JSON格式转换为T对象 *
     * @param json JSON数据串 *
     * @param clazz 数据类型 *
     */
    public static <T> T jsonToObject(String json, Class<T> clazz){
        T obj = null;
        if(!TextUtils.isEmpty(json) && clazz != null){
            try{
                Gson gson = new GsonBuilder()
                        .setDateFormat("yyyy-MM-dd HH:mm:ss")
                        .enableComplexMapKeySerialization()
                        .create();
                // A syntax or parse error leaves obj null, the same result as empty input or a
                // null class.
                obj = gson.fromJson(json, clazz);
            }catch (JsonSyntaxException e){
                String message = "jsonToList: JsonSyntaxException error " + e.toString();
            }catch (JsonParseException e){
                String message = "jsonToList: JsonParseException error " + e.toString();
            }
        }
        return obj;
    }

    /**
     * 将JSONObject类型的json转换为T对象 *
     * @param jsonObject JSON数据串 *
     * @param clazz 数据类型 *
     */
    public static <T> T jsonObjectToObject(JSONObject jsonObject, Class<T> clazz){
        if(jsonObject != null && clazz != null){
            // Goes through the JSON text of the org.json object, so it follows the same
            // null-on-failure rules as jsonToObject.
            return jsonToObject(jsonObject.toString(),clazz);
        }
        return null;
    }

    /**
     * 将JSON格式转换为T对象，并把值为null的String字段置为空串 *
     * @param json JSON数据串 *
     * @param clazz 数据类型 *
     */
    public static <T> T jsonToObjectFillingNulls(String json, Class<T> clazz){
        T obj = null;
        if(!TextUtils.isEmpty(json) && clazz != null){
            try{
                Gson gson = new GsonBuilder()
                        .setDateFormat("yyyy-MM-dd HH:mm:ss")
                        .enableComplexMapKeySerialization()
                        .create();
                obj = gson.fromJson(json, clazz);
                if(obj == null){return null;}
                // Only fields declared on the runtime class are scanned, so inherited String
                // fields stay null; the exact String type check skips fields of other types.
                Field[] fields = obj.getClass().getDeclaredFields();
                for(Field field : fields){
                    // setAccessible lets private fields be read and replaced; an
                    // IllegalAccessException ends the loop and returns the object with only the
                    // earlier fields filled.
                    field.setAccessible(true);
                    Type type = field.getGenericType();
                    if(field.get(obj) == null && type == String.class){
                        field.set(obj,"");
                    }
                }
            }catch (JsonParseException e){
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        return obj;
    }

    /**
     * 将<code>List</code>转换为JSON数据格式 *
     * @param dataObj List对象 *
     * @see Gson#toJson(Object)
     */
    public static <T> String listToJsonArray(List<T> dataObj){
        // An empty list, as CollectionUtils.isEmpty judges it, gives an empty string rather than
        // "[]".
        if(CollectionUtils.isEmpty(dataObj)){return "";}
        Gson gson = new GsonBuilder()
                .enableComplexMapKeySerialization()
                .create();

        JsonArray jsonArray = new JsonArray();
        for (T item : dataObj) {
            // Each item becomes a separate tree and is appended, so the output is one JSON array
            // in list order.
            JsonElement jsonElement = gson.toJsonTree(item);
            if(jsonElement != null) jsonArray.add(jsonElement);
        }
        return jsonArray.toString();
    }

    /**
     * 将<code>Map</code>转换为JSON的数据格式 *
     * @param dataObj Map对象 *
     * @see Gson#toJson(Object)
     */
    public static <T> String mapToJson(Map<String, T> dataObj){
        // Uses a default Gson without the date pattern or complex-key option; the keys are already
        // strings, so the complex-key option would change nothing. A null map gives the text null.
        return new Gson().toJson(dataObj);
    }


    public static <T> String toJson(T dataObj){
        // Null input and a JsonIOException both return null; this is the serializer behind
        // toStringMap.
        if(dataObj==null){return null;}
        String json = null;
        try{
            Gson gson = new GsonBuilder()
                    .enableComplexMapKeySerialization()
                    .create();
            json = gson.toJson(dataObj);
        }catch(JsonIOException e){}
        return json;
    }
}
