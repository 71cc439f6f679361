// Stand-in for the shrunk OkHttpClient, wrapping the real one.
package okhttp3;

import java.util.concurrent.TimeUnit;

public class x {
    public final OkHttpClient client;

    x(OkHttpClient client) {
        this.client = client;
    }

    public static class a_2 {
        private final OkHttpClient.Builder builder = new OkHttpClient.Builder();

        public a_2 a(long timeout, TimeUnit unit) { builder.connectTimeout(timeout, unit); return this; }
        public a_2 b(long timeout, TimeUnit unit) { builder.readTimeout(timeout, unit); return this; }
        public a_2 c(long timeout, TimeUnit unit) { builder.writeTimeout(timeout, unit); return this; }
        public a_2 a(c_2 cache) { builder.cache(null); return this; }
        public x a() { return new x(builder.build()); }
    }
}
