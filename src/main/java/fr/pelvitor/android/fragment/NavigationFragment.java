package fr.pelvitor.android.fragment;

/**
 * for back button management
 */
public interface NavigationFragment {
	/**
	 * Called by the hosting activity so the fragment can handle a back press itself instead of the
	 * default pop.
	 */
	public void onBackPressed();

}
