// Stand-in for the shrunk OkHttp logging interceptor; the app sets its level but never adds it to a client.
package okhttp3.a;

public class a_2 {
    private a_3 level;

    public a_2 a(a_3 level) { this.level = level; return this; }

    public enum a_3 { BODY }
}
