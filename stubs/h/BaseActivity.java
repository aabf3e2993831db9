// Stand-in for the support library's activity base class, which the app's screens extend.
package h;

import android.app.Activity;

public class BaseActivity extends Activity {
}
