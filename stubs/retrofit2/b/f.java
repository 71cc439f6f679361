// Stand-in for the shrunk Retrofit annotation f (@GET); a() is the path.
package retrofit2.b;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface f {
    String a();
}
