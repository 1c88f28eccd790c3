/*
 * Builds the JSON body for a page report from an app info object, a list of page records and a
 * parameter map. a() writes pt, adds app and package fields when the app info is present, and adds
 * a data array with one object per page record. Any error while building returns null, which
 * e.toString turns into an empty string.
 */
package com.getui.gs.ias.b.b;

import com.getui.gs.ias.core.bb;
import com.getui.gs.ias.e.i;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 页面上报.
 *
 */
public class d extends e {

    public a b;
    public List c;
    public final int a = 0;
    public Map d;


    public d(a app, List pages, Map params) {
        this.b = app;
        this.c = pages;
        this.d = params;
    }

    @Override
    public JSONObject a() {
        JSONObject json = new JSONObject();
        try {
            json.put("pt", a);
            if (b != null) {
                json.put("pt", 0);
                json.put("appid", b.a());
                json.put("gicid", b.b());
                json.put("sdkV", b.c());
                json.put("appVC",  b.d());
                // The map is read only here, so a null map with non-null app info makes a() return
                // null.
                json.put("appVN",  d.get("v"));
                json.put("channel", d.get("q"));
                json.put("pkgName", bb.a.getPackageName());
            }

            if(c != null){
                JSONArray data = new JSONArray();

                for(Object obj : c){
                    // Every list element must be this page type; any other type throws
                    // ClassCastException and a() returns null.
                    com.getui.gs.ias.c.a.b.a page = (com.getui.gs.ias.c.a.b.a)obj;
                    JSONObject jp = new JSONObject();
                    jp.put("enterTime", page.e());
                    jp.put("exitTime", page.d());
                    jp.put("page", page.c());
                    jp.put("from",  page.b());
                    jp.put("title",  page.f());
                    jp.put("wvTitle",  page.g());
                    jp.put("isExit",  page.h());

                    data.put(jp);
                }

                json.put("data", data);
            }
            return json;

        }catch (Throwable t){
            i.a(t);
            return null;
        }
    }


}
