/*
 * Holds the cid sent in a key exchange: a() puts it into a JSON object under "cid", and the
 * inherited toString turns that into the text b() posts.
 */
package com.getui.gs.ias.b.b;

import com.getui.gs.ias.e.i;

import org.json.JSONObject;

/**
 * 交换key时用户的信息.
 *
 */
public class c extends e {

    public String a;

    @Override
    public JSONObject a() {
        JSONObject json = new JSONObject();
        try {
            json.put("cid", a);
        }catch (Throwable t){
            i.a(t);
        }
        return json;
    }

    public void a(String cid) {
        this.a = cid;
    }
}
