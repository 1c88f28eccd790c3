/*
 * Implements ISerializer by passing each call to one Gson instance, which the constructor builds
 * with default settings.
 */
package com.fs.lib_common.serialize.impl;

import com.fs.lib_common.serialize.ISerializer;
import com.google.gson.Gson;

import java.lang.reflect.Type;

public class GsonSerializer implements ISerializer {
    public Gson mGson;

    public GsonSerializer() {
        mGson = new Gson();
    }

    /**
     * @param src 要序列化的实体对象
     * @return json串
     */
    @Override
    public String toJson(Object src) {
        return mGson.toJson(src);
    }

    /**
     * @param json     json串
     */
    @Override
    public <T> T fromJson(String json, Class<T> classOfT) {
        return mGson.fromJson(json, classOfT);
    }

    @Override
    public <T> T fromJson(String json, Type type) {
        // The Type overload handles generic targets, such as a list of some class, which a Class
        // token cannot express.
        return mGson.fromJson(json, type);
    }

}
