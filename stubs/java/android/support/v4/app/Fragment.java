// Stand-in for the support library's Fragment, which arouter-api 1.5.2's bytecode tests fragment
// routes against (the app has AndroidX instead of the support library, and no fragment routes).
package android.support.v4.app;

public class Fragment extends androidx.fragment.app.Fragment {
}
