/*
 * Holds the raw type, owner and type arguments as given and returns them from the
 * ParameterizedType getters. equals and hashCode compare against any ParameterizedType, so an
 * instance can match one made by the JDK from the same parts.
 */
package com.fs.lib_common.network;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;

/**
 * A ParameterizedType built at run time, such as BaseResponse4XY&lt;ProductListData&gt;, so Gson
 * can parse a generic envelope whose data type is known only as a Class or Type.
 */
public class ParameterizedTypeImpl implements ParameterizedType {

    private final Type[] actualTypeArguments;
    private final Type ownerType;
    private final Type rawType;

    /**
     * Example: new ParameterizedTypeImpl(new Type[]{ProductListData.class}, null,
     * BaseResponse4XY.class) stands for BaseResponse4XY<ProductListData>. The array is stored as
     * passed, not copied.
     */
    public ParameterizedTypeImpl(Type[] actualTypeArguments, Type ownerType, Type rawType) {
        this.actualTypeArguments = actualTypeArguments;
        this.ownerType = ownerType;
        this.rawType = rawType;
    }

    @Override
    public Type[] getActualTypeArguments() {
        // Returns a copy, so callers cannot change the stored arguments.
        return actualTypeArguments.clone();
    }

    @Override
    public Type getOwnerType() {
        return ownerType;
    }

    @Override
    public Type getRawType() {
        return rawType;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ParameterizedType)) {
            return false;
        }
        ParameterizedType other = (ParameterizedType) o;
        // rawType must be non-null, here and in hashCode. A null owner equals only a null owner.
        return rawType.equals(other.getRawType())
                && (ownerType == null ? other.getOwnerType() == null : ownerType.equals(other.getOwnerType()))
                && Arrays.equals(actualTypeArguments, other.getActualTypeArguments());
    }

    @Override
    public int hashCode() {
        // XOR of the three parts, with a null owner adding 0, so types that are equal by equals
        // hash the same.
        return Arrays.hashCode(actualTypeArguments) ^ rawType.hashCode()
                ^ (ownerType == null ? 0 : ownerType.hashCode());
    }
}
