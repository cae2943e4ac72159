/*
 * Builds one shared Retrofit instance lazily. The first getRetrofit call sets up an OkHttp client
 * with logging and timeouts, registers the converters and fixes the base URL, and later calls
 * return the cached object.
 */
package com.ss.schoolapp.api.network;

import com.blog.eduglobal.R;
import com.ss.schoolapp.app.App;

import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public class RetrofitClient {

    /**
     * Stays null until the first getRetrofit call, and later calls reuse it.
     */
    private static Retrofit retrofit = null;

    private static final MediaType MEDIA_TYPE_IMAGE = MediaType.parse("image/*");
    private static final MediaType MEDIA_TYPE_MULTIPART = MediaType.parse("multipart/form-data");

    public static Retrofit getRetrofit() {
        if (retrofit == null) {

            // request bodies carry the user's credentials, so they are not logged
            HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC);

            // Connect gets 30 seconds, and reads and writes get 20 seconds each; a slower server
            // makes the Call fail with a timeout.
            OkHttpClient client = new OkHttpClient()
                    .newBuilder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .addInterceptor(interceptor)
                    .readTimeout(20, TimeUnit.SECONDS)
                    .writeTimeout(20, TimeUnit.SECONDS)
                    .build();

            Retrofit.Builder builder = new Retrofit.Builder();
            builder.client(client);
            // Order matters because Retrofit asks converters in turn: String and primitive types
            // are read raw by Scalars, and every other type falls to Gson.
            builder.addConverterFactory(ScalarsConverterFactory.create());
            builder.addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create());
            // Retrofit needs the trailing slash, so android_api/call_get_company resolves to
            // domain/index.php/android_api/call_get_company.
            builder.baseUrl(App.getInstance().getString(R.string.domain) + "/index.php/");
            retrofit = builder.build();

        }
        return retrofit;
    }
}
