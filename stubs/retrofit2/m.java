// Stand-in for the shrunk Retrofit: a(Class) makes a proxy of the service whose calls
// GET f's path (resolved against the base URL) with k's headers and t's query parameters
// through the real OkHttp, and parse the body with Gson into the call's type argument.
package retrofit2;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;

import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.x;
import retrofit2.b.f;
import retrofit2.b.k;
import retrofit2.b.t;

public class m {
    private final HttpUrl baseUrl;
    private final retrofit2.a.a.a_2 converter;
    private final x client;

    m(a_2 builder) {
        baseUrl = HttpUrl.get(builder.baseUrl);
        converter = builder.converter;
        client = builder.client;
    }

    @SuppressWarnings("unchecked")
    public <S> S a(Class<S> service) {
        return (S) Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service}, (proxy, method, args) -> {
            HttpUrl.Builder url = baseUrl.resolve(method.getAnnotation(f.class).a()).newBuilder();
            Annotation[][] params = method.getParameterAnnotations();
            for (int i = 0; i < params.length; i++) {
                for (Annotation p : params[i]) {
                    if (p instanceof t && args[i] != null) url.addQueryParameter(((t) p).a(), String.valueOf(args[i]));
                }
            }
            Request.Builder request = new Request.Builder().url(url.build());
            k headers = method.getAnnotation(k.class);
            if (headers != null) {
                for (String h : headers.a()) {
                    int colon = h.indexOf(':');
                    request.addHeader(h.substring(0, colon).trim(), h.substring(colon + 1).trim());
                }
            }
            Type type = ((ParameterizedType) method.getGenericReturnType()).getActualTypeArguments()[0];
            return (b_2<Object>) () -> {
                try (Response response = client.client.newCall(request.build()).execute()) {
                    if (!response.isSuccessful()) throw new IOException("HTTP " + response.code());
                    return converter.gson.fromJson(response.body().charStream(), type);
                }
            };
        });
    }

    public static class a_2 {
        private String baseUrl;
        private retrofit2.a.a.a_2 converter;
        private x client;

        public a_2 a(String baseUrl) { this.baseUrl = baseUrl; return this; }
        public a_2 a(retrofit2.a.a.a_2 converter) { this.converter = converter; return this; }
        public a_2 a(x client) { this.client = client; return this; }
        public m a() { return new m(this); }
    }
}
