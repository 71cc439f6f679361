// Stand-in for the shrunk Retrofit Call: a() executes the request and returns the parsed body.
package retrofit2;

import java.io.IOException;

public interface b_2<T> {
    T a() throws IOException;
}
