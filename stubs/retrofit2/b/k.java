// Stand-in for the shrunk Retrofit annotation k (@Headers); a() is its headers.
package retrofit2.b;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface k {
    String[] a();
}
