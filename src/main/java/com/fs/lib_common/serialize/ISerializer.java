/*
 * Abstracts JSON conversion, turning objects into JSON text and back, by Class or by generic Type.
 */
package com.fs.lib_common.serialize;

import java.lang.reflect.Type;

public interface ISerializer {
    String toJson(Object src);

    <T> T fromJson(String json, Class<T> classOfT);

    <T> T fromJson(String json, Type type);

}
