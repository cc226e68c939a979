package com.syrano.sdk.core.fragments;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.syrano.sdk.R;
import com.syrano.sdk.widget.CustomToast;

/**
 * Fragment hosting a WebView with a progress bar and full-screen custom views; the WebView is only
 * wired up from onStart, so the public methods need onStart to have run.
 */
public class WebViewFragment extends Fragment {
    protected WebView mWebView;
    private ProgressBar progressBar;
    private RelativeLayout mainLayout;
    private WebChromeClient.CustomViewCallback customViewCallback;

    private View mView;

    public WebViewFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.on_webviewfragment, container, false);
    }

    /**
     * Setup all parameters for the WebView so that it is ready
     * to go as soon as we tell it to load a URL
     */
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onStart() {
        super.onStart();
        // Back on the screen, the page shown and its history stay; only a new view is set up.
        if (mWebView == getView().findViewById(R.id.webView)) {
            return;
        }
        // The views are looked up here rather than in onCreateView because getView() is only
        // non-null after onCreateView has returned.
        mWebView = (WebView) getView().findViewById(R.id.webView);
        progressBar = (ProgressBar) getView().findViewById(R.id.progressBar);
        mainLayout = (RelativeLayout) getView().findViewById(R.id.mainLayout);

        mWebView.clearView();
        mWebView.setWebViewClient(new OnprintWebViewClient());
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setLoadWithOverviewMode(true);
        mWebView.getSettings().setUseWideViewPort(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.getSettings().setDefaultZoom(WebSettings.ZoomDensity.FAR);
        mWebView.getSettings().setBuiltInZoomControls(true);
        // Scale 1 together with overview mode and wide viewport makes the page open zoomed out to
        // fit its full width.
        mWebView.setInitialScale(1);

        addChromeClient();

        mWebView.clearFocus();
        mWebView.clearCache(true);
        mWebView.clearHistory();
        // Plugin state is only set on API 17 and below.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            mWebView.getSettings().setPluginState(WebSettings.PluginState.ON);
        }

    }
    
    /**
     * Load a URL string into the overloaded WebView
     *
     * @param url -- the webpage to load
     */
    public void loadURL(String url) {
        if (!url.toLowerCase().startsWith("http")) {
            url = "http://" + url;
        }
        mWebView.loadUrl(url);
    }

    /**
     * Determine if the back button should go to the previous page
     *
     * @return if the WebView can go back at least one page
     */
    public boolean canGoBack() {
        return mWebView.canGoBack();
    }

    /**
     * Go to the previous page in the WebView if it is allowed
     */
    public void goBack() {
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        }
    }

    /**
     * Determine if the forward button should do anything
     *
     * @return if the WebView can go forward at least one page
     */
    public boolean canGoForward() {
        return mWebView.canGoForward();
    }

    /**
     * Go to the next page in the WebView if it is allowed
     */
    public void goForward() {
        if (mWebView.canGoForward()) {
            mWebView.goForward();
        }
    }

    /**
     * @return the URL of the current page in the WebView
     */
    public String currentURL() {
        return mWebView.getUrl();
    }

    // Add the ability to respond to progress changes and custom views
    private void addChromeClient() {
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                progressBar.setProgress(progress);
                // At 100 percent the bar is hidden; any later progress event shows it again.
                if (progress == 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                // The custom view is kept in mView so onHideCustomView can remove the same view it
                // added.
                mView = view;
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.MATCH_PARENT
                );

                mainLayout.addView(mView, layoutParams);
                customViewCallback = callback;
            }

            @Override
            public void onHideCustomView() {
                // Assumes onShowCustomView ran first; otherwise customViewCallback is null and
                // this throws.
                mainLayout.removeView(mView);
                customViewCallback.onCustomViewHidden();
            }

            @Override
            public void onCloseWindow(WebView window) {
                mainLayout.removeView(window);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // mWebView is only set in onStart, so if onStart never ran this call throws.
        mWebView.clearCache(true);
        customViewCallback = null;
    }

    // Open tel: links in the dialer, load every other URL in the WebView
    private class OnprintWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // tel: links go to the dialer; if no dialer exists the user gets a toast instead of a
            // crash.
            if (url.startsWith("tel:")) {
                try {
                    try {
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                        startActivity(intent);
                    } catch (ActivityNotFoundException exception) {
                        Log.e("OnprintWebViewClient", "Failed to start activity for phone call " + exception.getMessage());
                        CustomToast.showToast(getActivity(), R.string.onprint_scan_error_unsupported_action, Toast.LENGTH_SHORT, Gravity.CENTER_HORIZONTAL);
                    }
                } catch (Throwable th) {

                }
            } else {
                // Every other URL is loaded in this same WebView, and returning true stops the
                // default handling.
                view.loadUrl(url);
            }
            return true;
        }
    }

}
