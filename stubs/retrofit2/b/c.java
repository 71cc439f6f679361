// Stand-in for Retrofit's @Field, shrunk.
package retrofit2.b;

@java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.RUNTIME)
public @interface c {
    String a();
}
