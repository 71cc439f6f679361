// Stand-in for the shrunk Retrofit annotation t (@Query); a() is the name.
package retrofit2.b;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface t {
    String a();
}
