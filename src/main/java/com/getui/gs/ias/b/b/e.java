/*
 * Base for request bodies: subclasses supply the JSON in a(), and toString returns its text, or an
 * empty string when a() throws or returns null.
 */
package com.getui.gs.ias.b.b;

import com.getui.gs.ias.e.i;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 所有请求对象的基类, 可用于扩展.
 *
 * 用于实现序列化为json
 */
abstract public class e {

    abstract public JSONObject a() throws JSONException;

    @Override
    public String toString(){
        try {
            return a().toString();
        }catch (Throwable t){
            i.a(t);
            return "";
        }
    }
}
