// Stand-in for the shrunk OkHttp Cache; the app passes none.
package okhttp3;

public class c_2 {
}
