// Stand-in for a class of Getui's statistics SDK (com.getui.gs.ias.e.g, not on Maven Central): a
// plain HTTP POST of bytes.
package com.getui.gs.ias.e;

import com.getui.gs.ias.b.a.a;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

public class g {

    /**
     * Posts content to url with the given extra headers (may be null) and returns the response
     * body, or null when the request fails or the answer is not 200 OK.
     */
    public static byte[] a(String url, byte[] content, Map<String, String> headers) {
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(10 * 1000);
            conn.setReadTimeout(10 * 1000);
            conn.setDoOutput(true);
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Content-Type", "application/octet-stream");
            if (headers != null) {
                for (Map.Entry<String, String> header : headers.entrySet()) {
                    conn.setRequestProperty(header.getKey(), header.getValue());
                }
            }
            OutputStream out = conn.getOutputStream();
            out.write(content);
            out.close();
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            return a.a(conn.getInputStream());
        } catch (Throwable t) {
            i.a(t);
            return null;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
}
