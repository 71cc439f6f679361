// Stand-in for the support library's Fragment (an AAR): the platform one.
package android.support.v4.app;

/**
 * Unlike the support library's Fragment, this one extends the platform Fragment.
 */
public class Fragment extends android.app.Fragment {
}
