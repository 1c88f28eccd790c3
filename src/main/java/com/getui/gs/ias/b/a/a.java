/*
 * Sends request bodies by HTTP POST, compressed with GZIP and encrypted with AES, and reverses
 * both steps on a 200 response. The AES key is the first 16 bytes of SHA-1 over the MD5 of bb.Z
 * joined with bb.aa, recomputed on every request, so changing those static fields changes the next
 * key. b() replaces bb.Z, bb.aa, bb.ab and bb.ac from a key-exchange response. The String entry
 * point calls it first when the clock has passed bb.ac, and the byte entry point calls it once on
 * a 401 and retries.
 */
package com.getui.gs.ias.b.a;

import com.getui.gs.ias.b.b.c;
import com.getui.gs.ias.b.c.b;
import com.getui.gs.ias.c.a.a.d;
import com.getui.gs.ias.core.bb;
import com.getui.gs.ias.e.g;
import com.getui.gs.ias.e.i;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.CipherOutputStream;
import javax.crypto.spec.SecretKeySpec;

/**
 * post 时加密, receive时解密.
 */
public class a {

    /**
     * Set while a 401-triggered exchange and its retry run, so a second 401 inside the retry
     * returns null instead of exchanging again.
     */
    public static boolean a;

    static public a a() {
        return new a();
    }

    /**
     * Reads to end of stream in 1 KB chunks and closes the stream in all cases; a read error
     * returns null.
     */
    public static byte[] a(InputStream in) {
        ByteArrayOutputStream baos = null;
        try {
            baos = new ByteArrayOutputStream();
            byte buf[] = new byte[1024];
            int len;
            while ((len = in.read(buf)) != -1) baos.write(buf, 0, len);
            return baos.toByteArray();
        } catch (Throwable t) {
            i.a(t);
        } finally {
            try {
                if (in != null) in.close();
                if (baos != null) baos.close();
            } catch (Throwable e) {
                i.a(e);
            }
        }
        return null;
    }


    /**
     * Holds the class lock, shared with b(), for the whole request, so calls through this entry
     * run one at a time; the body is encoded as UTF-8.
     */
    synchronized static public byte[] a(String url, String content) throws UnsupportedEncodingException {
        // bb.ac is compared with the millisecond clock, so it holds the expiry instant that b()
        // stores.
        if (System.currentTimeMillis() > bb.ac) {
            i.b("aes key is expired...");
            b();
        }
        return a(url, content.getBytes("UTF-8"));
    }


    static public byte[] a(String url, byte[] content) {
        HttpURLConnection conn = null;
        InputStream in = null;

        try {
            conn = b(url, "POST");

            // A null body writes nothing; only the response is read.
            if (content != null) {
                i.b("【http request】 " + url + "\nsid:" + bb.Z + ", etype:" + bb.ab +"\n" + new String(content));
                byte[] aesKey = MessageDigest.getInstance("SHA-1").digest(MessageDigest.getInstance("MD5").digest((bb.Z + bb.aa).getBytes("UTF-8")));
                // SHA-1 yields 20 bytes, and copyOf keeps the first 16, the length AES-128 needs.
                aesKey = Arrays.copyOf(aesKey, 16);

                Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
                cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(aesKey, "AES"));

                // Data is compressed first and then encrypted; close writes the GZIP trailer and
                // the final padded cipher block to the connection.
                GZIPOutputStream out = new GZIPOutputStream(new CipherOutputStream(conn.getOutputStream(), cipher));
                out.write(content, 0, content.length);
                out.flush();
                out.close();
            }

            if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {

                byte[] aesKey;
                aesKey = MessageDigest.getInstance("SHA-1").digest(MessageDigest.getInstance("MD5").digest((bb.Z + bb.aa).getBytes("UTF-8")));
                aesKey = Arrays.copyOf(aesKey, 16);

                Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
                cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(aesKey, "AES"));

                in = new GZIPInputStream(new CipherInputStream(conn.getInputStream(), cipher));
                byte[] data = a(in);

                i.b("【http response】 " + (data != null ? new String(data) : "null"));

                return data;
            }

            // A 401 runs b() for new key material and then repeats the same request once with the
            // updated fields.
            if(conn.getResponseCode() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                i.b("check auth failed, start fetch exchange key...");

                if(!a) {
                    a = true;
                    b();
                    byte[] retry = a(url, content);
                    // The recursive call catches its own errors and returns, so the flag is always
                    // cleared here.
                    a = false;
                    return retry;
                }
                else{
                    i.b("already exchanged key...");
                }
            }

        } catch (Throwable t) {
            i.a(t);
        } finally {
            try {
                if (in != null) in.close();
            }catch (Throwable e){
                i.a(e);
            }

            if (conn != null)
                conn.disconnect();
        }
        // Any other status, a repeated 401 or a thrown error ends with null.
        return null;
    }


    /**
     * Opens the connection with 10-second connect and read timeouts, output enabled, and the
     * current bb.Z and bb.ab as the sid and etype headers; nothing is sent until the caller writes
     * or asks for the response.
     */
    static public HttpURLConnection b(String url, String method) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        conn.setConnectTimeout(10 * 1000);
        conn.setReadTimeout(10 * 1000);
        conn.setDoInput(true);
        conn.setDoOutput(true);
        conn.setRequestMethod(method);
        conn.setUseCaches(false);
        conn.setInstanceFollowRedirects(true);
        conn.setRequestProperty("Content-Type", "application/octet-stream");
        conn.setRequestProperty("sid", bb.Z);
        conn.setRequestProperty("etype", bb.ab);
        return conn;
    }


    /**
     * 交换key，向服务器
     */
    synchronized static public void b(){
        // Posts the JSON from c, with bb.c as cid, to bb.al through g.a; a null reply or an
        // unparsed response leaves the old values in place, as does any thrown error.
        try{
            i.b("exchange aes key...");
            c request = new c();
            request.a(bb.c);
            byte[] tmpData = request.toString().getBytes();
            byte[] webRequest = g.a(bb.al, tmpData, null);
            if (webRequest != null) {
                i.b("【http response】 received");
                b response = b.a(webRequest);
                if (response != null) {
                    i.b("response aes key received");
                    // 更新sid和aeskey
                    bb.ab = response.c();
                    bb.ac = response.b();
                    bb.aa = response.d();
                    bb.Z = response.a();

                    d.d().a(bb.ac);
                    d.d().a(bb.aa);
                    d.d().b(bb.Z);
                    d.d().c(bb.ab);
                }
            }
        }catch (Throwable t){
            i.a(t);
        }

    }

}
