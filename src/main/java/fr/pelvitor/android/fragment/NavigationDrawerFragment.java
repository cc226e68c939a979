/*
 * Left navigation drawer. It lists the root screens and reports taps to the host activity, which
 * must implement NavigationDrawerCallbacks. setUp links the drawer to the action bar toggle and
 * opens home. It must run before any configuration change or menu tap, since both use the toggle
 * it creates. Drawer rows start at 0, while screen ids start at 1.
 */
package fr.pelvitor.android.fragment;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActionBarDrawerToggle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import fr.pelvitor.android.R;
import fr.pelvitor.android.adapter.LeftNavigationAdapter;
import fr.pelvitor.android.tools.Constants;

/**
 * Left navigation drawer. Its rows 0..6 are the positions 1..7 of
 * {@link NavigationDrawerCallbacks#onNavigationDrawerItemSelected(int)}.
 */
public class NavigationDrawerFragment extends Fragment {

	public static interface NavigationDrawerCallbacks {
		void onNavigationDrawerItemSelected(int position);
	}

	private NavigationDrawerCallbacks mCallbacks;
	private ActionBarDrawerToggle mDrawerToggle;
	private DrawerLayout mDrawerLayout;
	private View mFragmentContainerView;
	private LeftNavigationAdapter mAdapter;

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// The cast throws ClassCastException when the host does not implement the callbacks.
		mCallbacks = (NavigationDrawerCallbacks) activity;
	}

	@Override
	public void onDetach() {
		super.onDetach();
		// Cleared on detach so row taps made without a host are ignored.
		mCallbacks = null;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Needed so that onOptionsItemSelected below receives the home button press.
		setHasOptionsMenu(true);
	}

	@Override
	@Nullable
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		ListView drawerListView = (ListView) inflater.inflate(R.layout.fragment_navigation_drawer, container, false);
		mAdapter = new LeftNavigationAdapter(getActivity(), R.layout.drawer_item);
		drawerListView.setAdapter(mAdapter);
		drawerListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The drawer is closed before the screen changes.
				closeDrawer();
				if (mCallbacks != null) {
					// Row 0 becomes screen id 1, so the third row (position 2) opens screen 3.
					mCallbacks.onNavigationDrawerItemSelected(position + 1);
				}
			}
		});
		return drawerListView;
	}

	/**
	 * Links the drawer to the action bar's home button and shows the first entry (home).
	 */
	public void setUp(int fragmentId, DrawerLayout drawerLayout) {
		mFragmentContainerView = getActivity().findViewById(fragmentId);
		mDrawerLayout = drawerLayout;

		// getActionBar must not be null here, because these calls would fail otherwise.
		getActivity().getActionBar().setDisplayHomeAsUpEnabled(true);
		getActivity().getActionBar().setHomeButtonEnabled(true);

		mDrawerToggle = new ActionBarDrawerToggle(getActivity(), mDrawerLayout, R.drawable.ic_drawer,
				R.string.navigation_drawer_open, R.string.navigation_drawer_close) {
			@Override
			public void onDrawerClosed(View drawerView) {
				super.onDrawerClosed(drawerView);
				// Menus are rebuilt on each open and close so the host can show different items
				// while the drawer is open.
				getActivity().invalidateOptionsMenu();
			}

			@Override
			public void onDrawerOpened(View drawerView) {
				super.onDrawerOpened(drawerView);
				getActivity().invalidateOptionsMenu();
			}
		};
		mDrawerLayout.setDrawerListener(mDrawerToggle);
		// syncState is posted so the toggle icon matches the drawer only once the layout has
		// restored its open or closed state.
		mDrawerLayout.post(new Runnable() {
			@Override
			public void run() {
				mDrawerToggle.syncState();
			}
		});

		// mCallbacks must already be set by onAttach at this point.
		mCallbacks.onNavigationDrawerItemSelected(Constants.Fragments.Id.HOME_FRAGMENT);
	}

	public boolean isDrawerOpen() {
		// False before setUp has run.
		return mDrawerLayout != null && mDrawerLayout.isDrawerOpen(mFragmentContainerView);
	}

	public void closeDrawer() {
		if (mDrawerLayout != null) {
			mDrawerLayout.closeDrawer(mFragmentContainerView);
		}
	}

	/**
	 * Highlights the drawer row of a root screen id (1..7).
	 */
	public void selectedItem(int rootId) {
		if (mAdapter != null) {
			// Reverses the mapping in onItemClick: id 1 highlights row 0.
			mAdapter.selectedItem(rootId - 1);
		}
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// mDrawerToggle exists only after setUp, so this requires setUp to have run.
		mDrawerToggle.onConfigurationChanged(newConfig);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The toggle handles the home button first. Any other item goes to the default handling.
		return mDrawerToggle.onOptionsItemSelected(item) || super.onOptionsItemSelected(item);
	}
}
