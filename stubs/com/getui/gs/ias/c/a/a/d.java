// Stand-in for a class of Getui's statistics SDK (com.getui.gs.ias.c.a.a.d, not on Maven
// Central): keeps the key-exchange results in the app's preferences.
package com.getui.gs.ias.c.a.a;

import android.content.Context;
import android.content.SharedPreferences;

import com.getui.gs.ias.core.bb;

public class d {

    private static final d INSTANCE = new d();

    public static d d() {
        return INSTANCE;
    }

    private SharedPreferences prefs() {
        return bb.a == null ? null : bb.a.getSharedPreferences("gs_ias", Context.MODE_PRIVATE);
    }

    private void put(String key, String value) {
        SharedPreferences prefs = prefs();
        if (prefs != null) {
            prefs.edit().putString(key, value).apply();
        }
    }

    /** Keeps the key's expiry time. */
    public void a(long expiry) {
        SharedPreferences prefs = prefs();
        if (prefs != null) {
            prefs.edit().putLong("expiry", expiry).apply();
        }
    }

    /** Keeps the key. */
    public void a(String key) {
        put("key", key);
    }

    /** Keeps the session id. */
    public void b(String sid) {
        put("sid", sid);
    }

    /** Keeps the encryption type. */
    public void c(String etype) {
        put("etype", etype);
    }
}
