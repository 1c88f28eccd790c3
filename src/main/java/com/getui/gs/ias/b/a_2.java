package com.getui.gs.ias.b;

import com.getui.gs.ias.e.i;

import java.security.SecureRandom;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

public class a_2 {


    /** installs the platform trust manager on the connection **/
    static public void a(HttpsURLConnection httpsConnection) {
        try {
            SSLContext context = SSLContext.getInstance("SSL");
            context.init(null, null, new SecureRandom());
            httpsConnection.setSSLSocketFactory(context.getSocketFactory());
        } catch (Throwable t) {
            i.a(t);
        }
    }
    /** return true when is a https url **/
    static public boolean a(String url) {
        return url.startsWith("https://");
    }
    /** installs the platform hostname verifier on the connection **/
    public static void b(HttpsURLConnection httpsConnection) {
        httpsConnection.setHostnameVerifier(HttpsURLConnection.getDefaultHostnameVerifier());
    }
}
