// Stand-in for a class of Getui's statistics SDK (com.getui.gs.ias.b.c.b, not on Maven Central):
// the answer of the key exchange, read from its JSON body.
package com.getui.gs.ias.b.c;

import com.getui.gs.ias.e.i;

import org.json.JSONObject;

public class b {

    private final String sid;
    private final long expiry;
    private final String etype;
    private final String key;

    private b(String sid, long expiry, String etype, String key) {
        this.sid = sid;
        this.expiry = expiry;
        this.etype = etype;
        this.key = key;
    }

    /**
     * Reads {"sid", "expire" (ms since the epoch), "etype", "key"} from the UTF-8 body; null when
     * the body is not such an object.
     */
    public static b a(byte[] body) {
        try {
            JSONObject json = new JSONObject(new String(body, "UTF-8"));
            return new b(json.getString("sid"), json.getLong("expire"), json.getString("etype"), json.getString("key"));
        } catch (Throwable t) {
            i.a(t);
            return null;
        }
    }

    /** The session id. */
    public String a() {
        return sid;
    }

    /** When the key expires (ms since the epoch). */
    public long b() {
        return expiry;
    }

    /** The encryption type. */
    public String c() {
        return etype;
    }

    /** The key. */
    public String d() {
        return key;
    }
}
