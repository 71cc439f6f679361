// Stand-in for Retrofit's @Query, shrunk.
package retrofit2.b;

@java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.RUNTIME)
public @interface t {
    String a();
}
