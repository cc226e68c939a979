package fr.pelvitor.android.fragment;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import fr.pelvitor.android.AppRunner;
import fr.pelvitor.android.R;

import org.robolectric.shadows.ShadowAlertDialog;

/**
 * What a user does on the main screen: drawer rows, buttons, fields and dialogs.
 */
final class Screens {

    private Screens() {
    }

    /** Taps the drawer row of a position (1..7). */
    static void drawer(FragmentActivity activity, int position) {
        // the support library wraps the drawer's list in a frame
        ListView rows = (ListView) ((ViewGroup) activity.getSupportFragmentManager().findFragmentById(R.id.navigation_drawer).getView()).getChildAt(0);
        rows.performItemClick(rows.getChildAt(position - 1), position - 1, position - 1);
        AppRunner.waitFor(() -> true);
    }

    /** The fragment the container shows, once it is of the given type. */
    static <T extends Fragment> T shown(FragmentActivity activity, Class<T> type) {
        AppRunner.waitFor(() -> type.isInstance(current(activity)) && current(activity).getView() != null);
        return type.cast(current(activity));
    }

    static Fragment current(FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    static void type(Fragment fragment, int id, String text) {
        ((EditText) fragment.getView().findViewById(id)).setText(text);
    }

    static void click(Fragment fragment, int id) {
        fragment.getView().findViewById(id).performClick();
        AppRunner.waitFor(() -> true);
    }

    /** The message of the next alert dialog shown after the given one. */
    static String nextMessage(AlertDialog before) {
        AppRunner.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != before);
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }
}
