/* Stand-in for appcompat-v7's AppCompatActivity (not served by any registry here): the support-v4 FragmentActivity with the framework action bar behind getSupportActionBar(). */
package android.support.v7.app;

import android.support.v4.app.FragmentActivity;

public class AppCompatActivity extends FragmentActivity {

    private ActionBar supportActionBar;

    /** Null when the theme has no action bar. */
    public ActionBar getSupportActionBar() {
        if (supportActionBar == null && getActionBar() != null) {
            supportActionBar = new ActionBar(this);
        }
        return supportActionBar;
    }
}
