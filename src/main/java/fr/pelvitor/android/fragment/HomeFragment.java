/*
 * Home screen: a horizontal strip of navigation tiles loaded in the background. onCreateView
 * starts NavigationAsyncTask with "1", inflates the layout and builds one LayoutParams shared by
 * every tile. processFinish, on the UI thread, adds one GridViewHolder tile per entry from
 * getRayons. After layout it wires the prev/next arrows to scroll by one tile width. If the
 * application's animate flag is set, it scrolls to the start and clears the flag in
 * PelvitorApplication. Tapping a tile hands its entry to NavigationDrawerActivity and switches to
 * the list navigation screen.
 */
package fr.pelvitor.android.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import fr.pelvitor.android.PelvitorApplication;
import fr.pelvitor.android.R;
import fr.pelvitor.android.activity.NavigationDrawerActivity;
import fr.pelvitor.android.tools.Constants;
import fr.pelvitor.android.tools.cache.ImageLoader;
import fr.pelvitor.android.webservice.AsyncTaskListener;
import fr.pelvitor.android.webservice.NavigationAsyncTask;

import webservice.ContenuNavigation;
import webservice.ReponseNavigation;

public class HomeFragment extends Fragment implements AsyncTaskListener<ReponseNavigation>, NavigationFragment {

	public static final String TAG = HomeFragment.class.getSimpleName();

	private LayoutInflater inflater;
	private ViewGroup mContainer;

	private HorizontalScrollView horizontalScrollView;
	private ImageView mPrev;
	private ImageView mNext;

	private ImageLoader imageLoader;
	private LinearLayout.LayoutParams params;
	
	private boolean animation;

	@Override
	@Nullable
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		
		// The loader is built on the application context and used by every tile to fetch its
		// image.
		imageLoader = new ImageLoader(this.getActivity().getApplicationContext());

		animation = ((PelvitorApplication) getActivity().getApplication()).isAnimateHome();

		NavigationAsyncTask navigationAsyncTask = new NavigationAsyncTask();
		navigationAsyncTask.setAsyncTaskListener(this);
		// processFinish uses mContainer and params, both assigned below, so its result must not be
		// handled before onCreateView returns.
		navigationAsyncTask.execute("1");

		this.inflater = inflater;

		// View
		View rootView = this.inflater.inflate(R.layout.fragment_home, container, false);
		
		mContainer = (ViewGroup) rootView.findViewById(R.id.innerLay);
		horizontalScrollView = (HorizontalScrollView) rootView.findViewById(R.id.horizontalScrollView);
		mPrev = (ImageView) rootView.findViewById(R.id.prev);
		mNext = (ImageView) rootView.findViewById(R.id.next);
		
		// 160 dp converted to pixels: on a screen with density 2.0 this gives 320 px.
		int width = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 160, getResources().getDisplayMetrics());

		params = new LinearLayout.LayoutParams(
				width, LinearLayout.LayoutParams.MATCH_PARENT);

		// Margins are raw pixels, not dp: 10 px on each side at any density.
		params.setMargins(10, 10, 10, 10);
		
		return rootView;
	}

	@Override
	public void processFinish(final ReponseNavigation output) {

		if (output != null && output.getRayons() != null && getActivity() != null) {

			// Views are added on the UI thread; if the caller is already on it, the runnable runs
			// at once.
			getActivity().runOnUiThread(new Runnable() {

				@Override
				public void run() {
					
					LayoutInflater in = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

					for (ContenuNavigation nav : output.getRayons()) {
						GridViewHolder gridItem = new GridViewHolder(nav, in);
						mContainer.addView(gridItem.getView());
					}
					
					// Tile widths are known only after layout, so the arrow listeners are set in a
					// global layout callback.
					HomeFragment.this.horizontalScrollView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

						@SuppressWarnings("deprecation")
						@Override
						public void onGlobalLayout() {
							if(mContainer.getChildCount()>0){
		                
								mPrev.setOnClickListener(new View.OnClickListener() {
									
									@Override
									public void onClick(View v) {
										// Scrolls back by the first tile's width, which leaves out
										// its margins. Example: with 320 px tiles and scrollX 640,
										// it goes to 320, while tiles sit 340 px apart.
										HomeFragment.this.horizontalScrollView.smoothScrollTo(HomeFragment.this.horizontalScrollView.getScrollX() - (mContainer.getChildAt(0).getWidth()), 0);
									}
								});
								
								mNext.setOnClickListener(new View.OnClickListener() {
									
									@Override
									public void onClick(View v) {
										HomeFragment.this.horizontalScrollView.smoothScrollTo(HomeFragment.this.horizontalScrollView.getScrollX() + (mContainer.getChildAt(0).getWidth()), 0);
									}
								});
							}
							// Removing the listener after its first call wires the arrows once;
							// this older method name is why deprecation warnings are suppressed.
							HomeFragment.this.horizontalScrollView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
						}
					});
					
					// The flag is read from the application in onCreateView and saved back as
					// false after the first scroll, so later visits skip it.
					if(animation) {
						animationHome();
						
						animation = false;
						((PelvitorApplication) getActivity().getApplication()).setAnimateHome(animation);
					}
				}
			});
		}
	}
	
	private void animationHome() {
		horizontalScrollView.smoothScrollTo(0, 0);
	}

	/**
	 * Back press does nothing on this screen.
	 */
	@Override
	public void onBackPressed() {
		
	}

	/**
	 * Builds one tile from a navigation entry, using the outer fragment's shared params and image
	 * loader.
	 */
	private class GridViewHolder {
		private RelativeLayout view;
		private ContenuNavigation navigation;
		private ImageView navImageView;
		private TextView navTextView;

		public ImageView getNavImageView() {
			return navImageView;
		}

		public void setNavImageView(ImageView navImageView) {
			this.navImageView = navImageView;
		}

		public TextView getNavTextView() {
			return navTextView;
		}

		public void setNavTextView(TextView navTextView) {
			this.navTextView = navTextView;
		}

		public RelativeLayout getView() {
			return view;
		}

		public void setView(RelativeLayout view) {
			this.view = view;
		}

		public ContenuNavigation getNavigation() {
			return navigation;
		}

		public void setNavigation(ContenuNavigation navigation) {
			this.navigation = navigation;
		}

		public GridViewHolder(final ContenuNavigation navigation, LayoutInflater in) {

			// Inflated with no parent, so the layout file's own sizing is dropped; the shared 160
			// dp params are set instead.
			this.view = (RelativeLayout) in.inflate(R.layout.home_grid_item,null);
			this.view.setLayoutParams(params);

			this.navigation = navigation;
			this.navImageView = (ImageView) this.view.findViewById(R.id.navImageView);
			this.navTextView = (TextView) this.view.findViewById(R.id.navTextView);

			// The image URL is stored as the view's tag, and that tag is what is passed to the
			// loader.
			this.navImageView.setTag(navigation.getUrlimg());
			imageLoader.displayImage((String) this.navImageView.getTag(),
					null, this.navImageView);
			// toUpperCase uses the default locale.
			this.navTextView.setText(navigation.getLibelle().toUpperCase());

			this.view.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					
					Log.i("Navigation id : ", navigation.getId());
					
					NavigationDrawerActivity activity = (NavigationDrawerActivity) getActivity();
					// The current navigation is set before the screen switch, so the list screen
					// can read the chosen entry.
					activity.setCurrentNavigation(navigation);
					activity.onNavigationDrawerItemSelected(Constants.Fragments.Id.LIST_NAVIGATION_FRAGMENT);
				}
			});
		}
	}

}
