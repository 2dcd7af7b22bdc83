package com.google.android.gms.internal.measurement;

import com.google.gson.Gson;

import converter.JsonConverterFactory;
import retrofit2.Retrofit;

/**
 * Builds the app's Retrofit client for the topics API and the sign-in server, whose base URL is
 * the setting newsapp.server.url.
 */
public final class x5_2 {
    public static Retrofit k() {
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("newsapp.server.url"))
                .addConverterFactory(new JsonConverterFactory(new Gson()))
                .build();
    }
}
