// Stand-in for the support library's ActivityOptionsCompat, which arouter-api 1.5.2's Postcard
// takes for transition options (the app has AndroidX instead of the support library and passes
// none).
package android.support.v4.app;

import android.os.Bundle;

public class ActivityOptionsCompat {
    public Bundle toBundle() {
        return null;
    }
}
