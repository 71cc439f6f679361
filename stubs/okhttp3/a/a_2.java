// Stand-in for the shrunk OkHttp logging interceptor, which the app never adds to a client.
package okhttp3.a;

public class a_2 {
    public a_2 a(a_3 level) { return this; }

    public enum a_3 { BODY }
}
