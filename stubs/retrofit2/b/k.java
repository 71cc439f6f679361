// Stand-in for Retrofit's @Headers, shrunk.
package retrofit2.b;

@java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.RUNTIME)
public @interface k {
    String[] a();
}
