/*
 * Displays one terms page in a WebView. The caller picks the page by calling one of the two
 * setters before the view is created. If both are set, the sales terms win; if neither is set, no
 * title is set and nothing is loaded. Each URL is read from configuration by key through
 * Utils.getLinkFromConfig. After every page load, a script removes the site's surrounding
 * elements.
 */
package fr.pelvitor.android.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import fr.pelvitor.android.R;
import fr.pelvitor.android.tools.Utils;

public class ConditionGeneralesFragment extends Fragment {

	public static String TAG = ConditionGeneralesFragment.class
			.getSimpleName();

	private LayoutInflater mInflater;
	
	private TextView mTitle;
	private WebView mConditionGenerales;

	private boolean conditionGeneralesVentes = false;
	private boolean conditionGeneralesUtilisation = false;

	public void setConditionGeneralesVentes(boolean conditionGeneralesVentes) {
		this.conditionGeneralesVentes = conditionGeneralesVentes;
	}
	public void setConditionGeneralesUtilisation(boolean conditionGeneralesUtilisation) {
		this.conditionGeneralesUtilisation = conditionGeneralesUtilisation;
	}

	@Override
	public View onCreateView(LayoutInflater inflater,
			@Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

		mInflater = inflater;
		

		// View
		View rootView = mInflater.inflate(R.layout.fragment_condition_generales, container, false);
		
		mTitle = (TextView) rootView.findViewById(R.id.title);
		mConditionGenerales = (WebView) rootView.findViewById(R.id.conditionGenerales);
		// A wide viewport with overview mode lays the page out at its own width, then zooms out to
		// fit the screen.
		mConditionGenerales.getSettings().setUseWideViewPort(true);
		mConditionGenerales.getSettings().setLoadWithOverviewMode(true);
		// JavaScript is needed for the javascript: URL run in onPageFinished, which calls $ and so
		// relies on the page defining it.
		mConditionGenerales.getSettings().setJavaScriptEnabled(true);
		mConditionGenerales.getSettings().setBuiltInZoomControls(true);

		// The sales terms flag is checked first, so it takes priority over the usage terms flag.
		if(conditionGeneralesVentes) {
			mTitle.setText(getString(R.string.labelConditionGeneralesVentes));
			mConditionGenerales.loadUrl(Utils.getLinkFromConfig(getActivity(), "CGVCookiesAndPersonalInformationsURL"));
		} else {
			if(conditionGeneralesUtilisation) {
				mTitle.setText(getString(R.string.labelConditionGeneralesUtilisation));
				mConditionGenerales.loadUrl(Utils.getLinkFromConfig(getActivity(), "CGVUtilisationConditions"));
			}
		}

		// onPageFinished fires for every load in this view, so the removal script runs again on
		// any followed link.
		mConditionGenerales.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
				// Strip the site's navigation, header, footer and cookie banner from the page
				view.loadUrl("javascript:$('#cookie-wrapper, #header, #sub-header, #navigation, #ctop, #footer, #bottom').remove();");
			}
		});
		
		return rootView;
	}

}
