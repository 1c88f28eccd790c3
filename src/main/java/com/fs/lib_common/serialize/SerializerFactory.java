/*
 * Supplies one shared ISerializer, creating a GsonSerializer the first time it is asked for, under
 * a class-level lock; the public mInstance field can also be assigned directly.
 */
package com.fs.lib_common.serialize;

import com.fs.lib_common.serialize.impl.GsonSerializer;

public class SerializerFactory {

    public static ISerializer mInstance;

    public static ISerializer getInstance() {
        synchronized (SerializerFactory.class) {
            if (mInstance == null) {
                synchronized (SerializerFactory.class) {
                    mInstance = new GsonSerializer();
                }
            }
        }
        return mInstance;
    }

}
