// Stand-in for Retrofit's @GET, shrunk.
package retrofit2.b;

@java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.RUNTIME)
public @interface f {
    String a();
}
