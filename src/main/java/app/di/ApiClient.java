package app.di;

import com.google.gson.Gson;

import converter.JsonConverterFactory;
import retrofit2.Retrofit;

/**
 * Builds the app's Retrofit client for the topics API and the sign-in server, whose base URL is
 * the setting newsapp.server.url.
 */
public final class ApiClient {
    /**
     * A new client each call. Retrofit needs a base URL ending in "/", and an unset property makes
     * baseUrl throw.
     */
    public static Retrofit retrofit() {
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("newsapp.server.url"))
                .addConverterFactory(new JsonConverterFactory(new Gson()))
                .build();
    }
}
