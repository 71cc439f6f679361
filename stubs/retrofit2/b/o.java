// Stand-in for Retrofit's @POST, shrunk.
package retrofit2.b;

@java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.RUNTIME)
public @interface o {
    String a();
}
