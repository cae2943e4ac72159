package com.ss.schoolapp.tls;

import android.content.Context;

import java.security.KeyStore;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

/**
 * Builds the app's shared OkHttpClient. Its HTTPS sockets come from TlsSocketFactory (TLS 1.1 and
 * 1.2), checked against the system's trusted certificates. Uploads of videos and documents use it,
 * so reads and writes may take a minute.
 */
public class HttpClientFactory {

    public static OkHttpClient createClient(Context context) throws Exception {
        TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trustManagerFactory.init((KeyStore) null);
        TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
        X509TrustManager trustManager = (X509TrustManager) trustManagers[0];

        return new OkHttpClient.Builder()
                .sslSocketFactory(new TlsSocketFactory(), trustManager)
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .build();
    }
}
