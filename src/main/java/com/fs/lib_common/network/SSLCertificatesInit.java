/*
 * Builds a TLS socket factory backed by the platform's default X.509 trust manager.
 */
package com.fs.lib_common.network;

import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * 配置SSL证书信息
 */
public class SSLCertificatesInit {

    /**
     * 初始化SSL证书
     */
    public static void init(SSLSocketFactory[] sslSocketFactory, X509TrustManager[] trustManager) {
        // Results come back through the one-element arrays: slot 0 of each is filled as an out
        // parameter.
        try {
            SSLContext sslContext = SSLContext.getInstance("TLS");
            // 使用系统默认的证书校验
            TrustManagerFactory trustManagerFactory =
                    TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the system's default trusted certificates.
            trustManagerFactory.init((KeyStore) null);
            // Takes the first X509TrustManager found. If there is none, trustManager[0] stays
            // null.
            for (TrustManager manager : trustManagerFactory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    trustManager[0] = (X509TrustManager) manager;
                    break;
                }
            }
            sslContext.init(null, new TrustManager[]{trustManager[0]}, new SecureRandom());
            sslSocketFactory[0] = sslContext.getSocketFactory();
        } catch (NoSuchAlgorithmException e) {
            // On any of these exceptions the stack trace is printed and the arrays may keep null
            // slots, which the caller still uses.
            e.printStackTrace();
        } catch (KeyManagementException e) {
            e.printStackTrace();
        } catch (KeyStoreException e) {
            e.printStackTrace();
        }
    }
}
