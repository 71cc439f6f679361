// Stand-in for the shrunk Retrofit: a(Class) proxies the service; a call GETs f's path (or POSTs o's with c's
// form fields) with k's headers and t's query through the real OkHttp; Gson parses the body.
package retrofit2;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.x;
import retrofit2.b.c;
import retrofit2.b.f;
import retrofit2.b.k;
import retrofit2.b.o;
import retrofit2.b.t;

public class m {
    private HttpUrl baseUrl;
    private retrofit2.a.a.a_2 converter;
    private x client;

    @SuppressWarnings("unchecked")
    public <S> S a(Class<S> service) {
        return (S) Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service}, (proxy, method, args) -> {
            f get = method.getAnnotation(f.class);
            HttpUrl.Builder url = baseUrl.resolve(get != null ? get.a() : method.getAnnotation(o.class).a()).newBuilder();
            FormBody.Builder form = new FormBody.Builder();
            for (int i = 0; i < args.length; i++) {
                t query = method.getParameters()[i].getAnnotation(t.class);
                if (query != null && args[i] != null) url.addQueryParameter(query.a(), String.valueOf(args[i]));
                c field = method.getParameters()[i].getAnnotation(c.class);
                if (field != null && args[i] != null) form.add(field.a(), String.valueOf(args[i]));
            }
            Request.Builder request = new Request.Builder().url(url.build());
            if (get == null) request.post(form.build());
            k headers = method.getAnnotation(k.class);
            if (headers != null) {
                for (String h : headers.a()) {
                    String[] header = h.split(":", 2);
                    request.addHeader(header[0].trim(), header[1].trim());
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
        private final m retrofit = new m();

        public a_2 a(String baseUrl) { retrofit.baseUrl = HttpUrl.get(baseUrl); return this; }
        public a_2 a(retrofit2.a.a.a_2 converter) { retrofit.converter = converter; return this; }
        public a_2 a(x client) { retrofit.client = client; return this; }
        public m a() { return retrofit; }
    }
}
