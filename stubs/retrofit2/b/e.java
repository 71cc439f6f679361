// Stand-in for Retrofit's @FormUrlEncoded, shrunk.
package retrofit2.b;

public @interface e {
}
