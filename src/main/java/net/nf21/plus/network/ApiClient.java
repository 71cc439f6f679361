/*
 * Builds a Retrofit ApiService backed by an OkHttp client, with Gson parsing the JSON. Every
 * createService call creates a new client and Retrofit instance. The base URL is kept encoded and
 * only turned into text by StringDecoder.decode while building.
 */
package net.nf21.plus.network;

import java.util.concurrent.TimeUnit;

import net.nf21.plus.utils.StringDecoder;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {

    /**
     * Builds the API service; the endpoint is stored encoded and decoded here.
     **/
    public static ApiService createService() {


        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);


        // Allows 5 s to connect, 10 s to write and 30 s to read; a slower server makes the call
        // fail with a timeout. No response cache is attached.
        OkHttpClient httpClient = new OkHttpClient.Builder()
                .connectTimeout(5, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .cache(null)
                .build();


        String encodedBaseUrl = "b/CYLzX9ExpHxX9WBC3Fs74XsjvJOvCFvLZAWjTSgYs=";

        // Retrofit rejects a base URL that does not end in a slash, so the decoded value must end
        // with one or build throws.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(StringDecoder.decode(encodedBaseUrl))
                .addConverterFactory(GsonConverterFactory.create())
                .client(httpClient)
                .build();
        return retrofit.create(ApiService.class);
    }
}
