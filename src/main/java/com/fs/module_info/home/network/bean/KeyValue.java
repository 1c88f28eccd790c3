/*
 * Pairs a key with an arbitrary value and a mutable checked flag. Equality and hashing use only
 * the key, so two entries with the same key but different values or checked states are equal and
 * collapse to one entry in a HashSet or HashMap.
 */
package com.fs.module_info.home.network.bean;

public class KeyValue {
    public final String key;
    public final Object value;
    public boolean isChecked;

    public KeyValue(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    public KeyValue(String key, Object value, boolean isChecked) {
        this.key = key;
        this.value = value;
        this.isChecked = isChecked;
    }

    public String getValueStr() {
        // Returns null, not the text "null", when no value is set.
        return value == null ? null : value.toString();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || KeyValue.class != obj.getClass()) {
            return false;
        }
        KeyValue other = (KeyValue) obj;
        if (key == null) {
            return (other.key == null);
        } else {
            return key.equals(other.key);
        }
    }

    @Override
    public int hashCode() {
        return (key != null) ? key.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "KeyValue{" + "key='" + key + '\'' + ", value=" + value + '}';
    }
}
