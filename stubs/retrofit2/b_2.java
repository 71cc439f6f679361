// Stand-in for the shrunk Retrofit Call: a() runs it and returns the parsed body.
package retrofit2;

import java.io.IOException;

public interface b_2<T> {
    T a() throws IOException;
}
