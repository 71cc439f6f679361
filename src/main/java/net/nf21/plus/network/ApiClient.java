package net.nf21.plus.network;

import java.util.concurrent.TimeUnit;

import net.nf21.plus.utils.StringDecoder;

import okhttp3.c_2;
import okhttp3.x;

import retrofit2.m;

public class ApiClient {

    /**
     * Builds the API service; the endpoint is stored encoded and decoded here.
     **/
    public static ApiService createService() {


        okhttp3.a.a_2 logging = new okhttp3.a.a_2();
        logging.a(okhttp3.a.a_2.a_3.BODY);


        x httpClient = new x.a_2()
                .a(5, TimeUnit.SECONDS)
                .c(10, TimeUnit.SECONDS)
                .b(30, TimeUnit.SECONDS)
                .a((c_2) null)
                .a();


        String htext = "b/CYLzX9ExpHxX9WBC3Fs74XsjvJOvCFvLZAWjTSgYs=";

        retrofit2.m retrofit = new m.a_2()
                .a(StringDecoder.decode(htext))
                .a(retrofit2.a.a.a_2.a())
                .a(httpClient)
                .a();
        return retrofit.a(ApiService.class);
    }
}
