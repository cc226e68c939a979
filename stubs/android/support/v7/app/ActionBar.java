/* Stand-in for appcompat-v7's ActionBar (not served by any registry here): hands the calls the SDK makes to the activity's framework action bar. */
package android.support.v7.app;

import android.app.Activity;

public class ActionBar {

    private final Activity activity;

    ActionBar(Activity activity) {
        this.activity = activity;
    }

    public void setDisplayHomeAsUpEnabled(boolean showHomeAsUp) {
        activity.getActionBar().setDisplayHomeAsUpEnabled(showHomeAsUp);
    }

    public void setDisplayShowHomeEnabled(boolean showHome) {
        activity.getActionBar().setDisplayShowHomeEnabled(showHome);
    }

    public boolean invalidateOptionsMenu() {
        activity.invalidateOptionsMenu();
        return true;
    }
}
