/*
 * Runs the scanning screen. A capture fragment supplies a bitmap, which is saved as a history item
 * and scanned by two background tasks at once: one by image identifier or by bitmap, and one for
 * QR codes. Both tasks report back through onScanCompleted or onScanFailed, which share the
 * runningSearches counter and the current historyItem. The first successful result replaces the
 * capture fragment with the action fragment on the back stack; otherwise the video stays frozen
 * until every task has reported. The options menu is rebuilt from the back stack depth and the
 * item's favourite flag, and an item picked in the history screen is rescanned the same way.
 */
package com.syrano.sdk.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.Toast;

import com.syrano.sdk.R;
import com.syrano.sdk.analytics.EventsEnum;
import com.syrano.sdk.analytics.FlurryHelper;
import com.syrano.sdk.core.exception.WebServiceException;
import com.syrano.sdk.core.model.classes.HistoryItem;
import com.syrano.sdk.core.model.classes.ImageScanResponse;
import com.syrano.sdk.core.model.classes.ImageScanResult;
import com.syrano.sdk.core.model.enums.ImageScanReturnCodeType;
import com.syrano.sdk.core.model.enums.ImageScanSource;
import com.syrano.sdk.core.sql.HistoryDataSource;
import com.syrano.sdk.core.utils.Debug;
import com.syrano.sdk.fragments.ImageCaptureFragment;
import com.syrano.sdk.fragments.SelectActionFragment;
import com.syrano.sdk.task.BitmapQRCodeScannerAsyncTask;
import com.syrano.sdk.task.BitmapScannerAsyncTask;
import com.syrano.sdk.task.IdentifierScannerAsyncTask;
import com.syrano.sdk.task.ScannerAsyncTaskCallback;
import com.syrano.sdk.tools.DebugSettingsActivity;
import com.syrano.sdk.widget.CustomToast;

/**
 * Acts as the listener for the capture fragment and for every scan task it starts, so all captures
 * and results arrive in this one object.
 */
public class ScanActivity extends AppCompatActivity implements ImageCaptureFragment.OnImageCaptureListener, ScannerAsyncTaskCallback {

    private String LOG_TAG = "MAIN_ACTIVITY";

    private SelectActionFragment selectActionFragment;
    private ImageCaptureFragment captureFragment;
    /**
     * onCreate uses these tags to find the fragments the fragment manager kept across recreation.
     */
    private static final String TAG_IMAGE_CAPTURE_FRAGMENT = "ON_tagImageCaptureFragment";
    private static final String TAG_SELECTION_ACTION_FRAGMENT = "ON_tagSelectActionFragment";
    /**
     * Bundle key under which the current item is kept across recreation; see onSaveInstanceState
     * and onRestoreInstanceState.
     */
    private static final String HISTORY_ITEM_KEY = "ON_HISTORY_ITEM_KEY";

    private HistoryDataSource dataSource;
    /**
     * Item for the scan or history entry on screen. The scan callbacks, the favourite entries and
     * the menu builder all read it, so it must be set before any of them run.
     */
    private HistoryItem historyItem;
    /**
     * Number of scan tasks that have not yet reported. It is set to 2 when a search starts and
     * lowered by each onScanCompleted or onScanFailed call.
     */
    private Integer runningSearches;
    /**
     * Null whenever no dialog is up; dismissProgressDialog clears it.
     */
    private ProgressDialog progressDialog;

    /**
     * Request codes that tell onActivityResult which started screen has answered; only the history
     * code is acted on there.
     */
    private static final int ACTIVITY_RESULT_DEBUG_SETTINGS = 1;
    private static final int ACTIVITY_RESULT_HISTORY = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.on_activity_scan);

        dataSource = HistoryDataSource.getInstance(this);
        // The shared data source is opened once here and used by every save below.
        dataSource.open();

        FragmentManager fragmentManager = getSupportFragmentManager();
        // An empty back stack means the action fragment was popped, so the field is cleared. The
        // next success then creates a fresh fragment, and a finished failed search can unfreeze
        // the video again.
        fragmentManager.addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
            @Override
            public void onBackStackChanged() {
                if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
                    selectActionFragment = null;
                }
            }
        });

        // After recreation the fragment manager may already hold either fragment. When the action
        // fragment is present the capture fragment waits under it on the back stack.
        selectActionFragment = (SelectActionFragment) fragmentManager.findFragmentByTag(TAG_SELECTION_ACTION_FRAGMENT);

        if (selectActionFragment == null) {
            captureFragment = (ImageCaptureFragment) fragmentManager.findFragmentByTag(TAG_IMAGE_CAPTURE_FRAGMENT);

            if (captureFragment == null) {
                captureFragment = ImageCaptureFragment.newInstance();
                // The listener is assigned on every path, for a new fragment and for one the
                // manager recreated, so captures always reach this activity.
                captureFragment.captureListener = this;

                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.add(R.id.container, captureFragment, TAG_IMAGE_CAPTURE_FRAGMENT);
                transaction.commit();
            }
            else {
                captureFragment.captureListener = this;
            }
        }
        else {
            captureFragment = (ImageCaptureFragment) fragmentManager.findFragmentByTag(TAG_IMAGE_CAPTURE_FRAGMENT);
            captureFragment.captureListener = this;
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // The item is stored only when it is non-null; when nothing was stored,
        // onRestoreInstanceState reads null for the key.
        if (historyItem != null) {
            outState.putParcelable(HISTORY_ITEM_KEY, historyItem);
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // Read first: restoring the action bar already builds the result menu from the item.
        historyItem = savedInstanceState.getParcelable(HISTORY_ITEM_KEY);

        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // onConfigurationChanged is called only for changes the activity handles itself, so the
        // layout is set again to pick up resources for the new configuration.
        setContentView(R.layout.on_activity_scan);
    }

    /**
     * Starts both scans for historyItem, which must be non-null, behind a progress dialog. The
     * dialog is built here but shown through runOnUiThread.
     */
    private void searchEnrichmentsInHistoryItem() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle(getString(R.string.onprint_scan_scan_progress_title));
        progressDialog.setMessage(getString(R.string.onprint_scan_scan_progress_message));

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                progressDialog.show();
            }
        });

        // Two tasks are launched below, one of the two scanner variants plus the QR task, and each
        // passes this activity as its callback. The counter therefore starts at 2, and the
        // callbacks count it down to 0.
        runningSearches = 2;

        // An item that already has an image identifier is looked up by that id, as with history
        // entries; otherwise the bitmap itself is scanned.
        if (historyItem.getImageId() != null) {
            IdentifierScannerAsyncTask identifierScannerAsyncTask = new IdentifierScannerAsyncTask(this);
            identifierScannerAsyncTask.execute(historyItem.getImageId());
        }
        else {
            BitmapScannerAsyncTask bitmapScannerAsyncTask = new BitmapScannerAsyncTask(this);
            bitmapScannerAsyncTask.execute(historyItem.getImage());
        }

        BitmapQRCodeScannerAsyncTask qrCodeScannerAsyncTask = new BitmapQRCodeScannerAsyncTask(this, this);
        qrCodeScannerAsyncTask.execute(historyItem.getImage());
    }

    @Override
    public void didCaptureImage(Bitmap image) {

        // The frame is frozen before the new item is saved and the searches start.
        captureFragment.freezeVideo(true);

        historyItem = new HistoryItem(image);
        dataSource.saveItem(historyItem);

        searchEnrichmentsInHistoryItem();
    }

    /**
     * Dismisses the dialog on the UI thread. The null check makes any call after the first do
     * nothing, for example when a success and a later finished failure both dismiss.
     */
    private void dismissProgressDialog() {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
            }
        });
    }

    @Override
    public synchronized void onScanCompleted(ImageScanResponse response) {

        runningSearches--;
        Log.e(LOG_TAG, "ON scan completed " + response + " with return code " + response.getReturnCode().toString());

        // Only a web service response clears the pending flag, but every response marks the item
        // as recent.
        if (response.getSource() == ImageScanSource.WEBSERVICE) {
            historyItem.setPending(false);
        }
        historyItem.setRecent(true);

        // A success dismisses the dialog at once, even while the other task is still running; that
        // task's later callback still lowers the counter.
        if (response.getReturnCode().getType() == ImageScanReturnCodeType.SUCCESS) {
            dismissProgressDialog();
            // Only the first result of a successful response is used.
            ImageScanResult scanResult = response.getResults().get(0);
            Log.d(LOG_TAG, "ScanResult: " + scanResult);
            historyItem.updateWithResult(scanResult);
            dataSource.saveItem(historyItem);

            // If an earlier success already created the action fragment, it is reused and simply
            // receives the new result.
            if (selectActionFragment == null) {
                selectActionFragment = SelectActionFragment.newInstance();

                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.container, selectActionFragment, TAG_SELECTION_ACTION_FRAGMENT);
                transaction.addToBackStack(TAG_SELECTION_ACTION_FRAGMENT);
                // The result may come after the state is saved, when the app went to the background
                // during the scan.
                transaction.commitAllowingStateLoss();
            }

            selectActionFragment.showActionsForResult(scanResult);

            selectActionFragment.setImageResult(historyItem.getImage());
        }
        else {

            // A failed response is still saved, so the pending and recent flags persist.
            dataSource.saveItem(historyItem);

            // Error toasts appear only for web service responses; a failure from any other source
            // shows nothing here.
            if (response.getSource() == ImageScanSource.WEBSERVICE) {

                Resources resources = getResources();
                String message;
                switch (response.getReturnCode().getType()) {

                    case NO_RESULT:
                        message = resources.getString(R.string.onprint_scan_error_no_result);
                        break;

                    case BAD_API_KEY:
                        message = resources.getString(R.string.onprint_scan_error_bad_api_key);
                        break;

                    case BAD_IMAGE_FORMAT:
                        message = resources.getString(R.string.onprint_scan_error_bad_image);
                        break;

                    default:
                        message = resources.getString(R.string.onprint_scan_error_unknown);
                        break;
                }

                final Activity activity = this;
                final String finalMessage = message;

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        CustomToast.showToast(activity, finalMessage, Toast.LENGTH_SHORT, Gravity.CENTER_HORIZONTAL);
                    }
                });
            }

            // Example: the QR task fails first (2 to 1, nothing else happens), then the web
            // service answers NO_RESULT (1 to 0). The no-result toast appears, and since no action
            // fragment exists, the video unfreezes and the dialog closes.
            if (runningSearches == 0) {

                if (selectActionFragment == null) {
                    captureFragment.freezeVideo(false);
                }

                dismissProgressDialog();
            }
        }
    }

    @Override
    public synchronized void onScanFailed(WebServiceException exception) {

        runningSearches--;
        Log.e(LOG_TAG, "ON scan failed: " + exception);

        Resources resources = getResources();
        String errorMessage;
        switch (exception.getExceptionType()) {
            case INTERNET_CONNECTIVITY_ERROR:
                errorMessage = resources.getString(R.string.onprint_scan_error_intenet);
                break;

            case CALL_ERROR:
                errorMessage = resources.getString(R.string.onprint_scan_error_ws);
                break;

            case PARSE_ERROR:
                errorMessage = exception.getMessage();
                break;

            default:
                errorMessage = resources.getString(R.string.onprint_scan_error_unknown);
                break;
        }

        CustomToast.showToast(this, errorMessage, Toast.LENGTH_SHORT, Gravity.CENTER_HORIZONTAL);

        if (runningSearches == 0) {
            if (selectActionFragment == null) {
                captureFragment.freezeVideo(false);
            }
            dismissProgressDialog();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {

        // Delegates so that creating and preparing the menu share one builder.
        return onPrepareOptionsMenu(menu);
    }

    /**
     * Rebuilds the whole menu each time. A non-empty back stack means the action fragment is
     * showing, so the result menu is used, in the variant that matches the item's favourite flag;
     * otherwise the bar menu is used. Entries missing from the inflated menu are skipped by the
     * null checks, and the rest follow the stored settings and the debug flag.
     */
    @Override
    public boolean onPrepareOptionsMenu(final Menu menu) {

        final MenuInflater inflater = getMenuInflater();
        final Activity activity = this;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                menu.clear();

                if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
                    if (historyItem.isFavorite()) {
                        inflater.inflate(R.menu.result_menu_on, menu);
                    } else {
                        inflater.inflate(R.menu.result_menu, menu);
                    }
                } else {
                    inflater.inflate(R.menu.bar_menu, menu);
                }

                final MenuItem aboutPageItem = menu.findItem(R.id.menu_about);
                if (aboutPageItem != null) {
                    aboutPageItem.setVisible(Settings.infoPageVisible(activity));
                }

                final MenuItem termsAndConditionItem = menu.findItem(R.id.menu_terms_conditions);
                if (termsAndConditionItem != null) {
                    termsAndConditionItem.setVisible(Settings.termsAndConditionsPageVisible(activity));
                }

                final MenuItem debugSettingsItem = menu.findItem(R.id.menu_debug_settings);
                if (debugSettingsItem != null) {
                    debugSettingsItem.setVisible(Debug.isInDebug);
                }
            }
        });

        // Returning true lets the menu be displayed.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // History, about and help return true at once. Every other entry, including the favourite
        // toggles and terms, falls through, so the result comes from the superclass.
        boolean handled = true;

        if (item.getItemId() == R.id.menu_debug_settings) {
            Intent i = new Intent(this, DebugSettingsActivity.class);
            startActivityForResult(i, ACTIVITY_RESULT_DEBUG_SETTINGS);
        }
        else if (item.getItemId() == R.id.menu_history) {

            FlurryHelper.logEvent(EventsEnum.ON_HISTORY_PAGE.getValue(),true);
            Intent i = new Intent(this, HistoryPagerActivity.class);
            startActivityForResult(i, ACTIVITY_RESULT_HISTORY);
            return handled;
        }
        else if (item.getItemId() == R.id.menu_about) {

            FlurryHelper.logEvent(EventsEnum.ABOUT_PRESSED.getValue());
            Intent i = new Intent(this, InformationActivity.class);
            startActivity(i);
            return handled;
        }
        else if (item.getItemId() == R.id.menu_help) {

            FlurryHelper.logEvent(EventsEnum.TUTORIAL_PRESSED.getValue());
            Intent i = new Intent(this, TutorialActivity.class);
            startActivity(i);
            return handled;
        }
        else if (item.getItemId() == R.id.menu_favorite_on) {

            FlurryHelper.logEvent(EventsEnum.REMOVE_FAVORITES_PRESSED.getValue());
            // Each favourite toggle saves the item and invalidates the menu, so
            // onPrepareOptionsMenu swaps between result_menu_on and result_menu.
            historyItem.setFavorite(false);
            dataSource.saveItem(historyItem);
            getSupportActionBar().invalidateOptionsMenu();
            this.supportInvalidateOptionsMenu();
        }
        else if (item.getItemId() == R.id.menu_favorite_off) {

            historyItem.setFavorite(true);
            dataSource.saveItem(historyItem);
            getSupportActionBar().invalidateOptionsMenu();
            supportInvalidateOptionsMenu();

            FlurryHelper.logEvent(EventsEnum.ADD_FAVORITES_PRESSED.getValue());
        }
        else if (item.getItemId() == R.id.menu_terms_conditions){
            Intent termsAndConditionsIntent = new Intent(this, TermsAndConditionsActivity.class);
            // The terms page receives its address through the url extra, read from a string
            // resource.
            termsAndConditionsIntent.putExtra("url", getString(R.string.onprint_terms_and_conditions_url));
            startActivity(termsAndConditionsIntent);
        }

        handled = super.onOptionsItemSelected(item);

        return handled;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Only the history screen's answer is handled; the debug settings result is ignored.
        if (requestCode == ACTIVITY_RESULT_HISTORY) {

            if (resultCode == Activity.RESULT_OK) {

                // The chosen item replaces the current one and is rescanned as if it had just been
                // captured, with its image frozen on the capture fragment.
                historyItem = data.getParcelableExtra(HistoryPagerActivity.SELECTED_ITEM);

                // An item delivered without its image is passed to the data source to load the
                // image before it is shown and scanned.
                if (historyItem.getImage() == null) {
                    dataSource.getImageForItem(historyItem);
                }

                // captureFragment is used without a null check; it is set on every path at
                // creation.
                captureFragment.setFrozenImage(historyItem.getImage());
                captureFragment.freezeVideo(true);

                searchEnrichmentsInHistoryItem();
            }
            else if (resultCode == Activity.RESULT_CANCELED) {

                // A cancel carrying onError set to true means the history screen could not open
                // the database; a plain cancel does nothing.
                if (data != null && data.getBooleanExtra("onError", false)) {

                    //history error
                    CustomToast.showToast(this, this.getString(R.string.database_open_failed_message));
                }
            }
        }
    }
}
