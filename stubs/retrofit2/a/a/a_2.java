// Stand-in for the shrunk Retrofit Gson converter factory: its Gson parses bodies.
package retrofit2.a.a;

import com.google.gson.Gson;

public class a_2 {
    public final Gson gson = new Gson();

    public static a_2 a() { return new a_2(); }
}
