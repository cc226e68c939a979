/*
 * Shows one category: a list of its sub-categories and a grid of its products, loaded by an
 * asynchronous navigation request started when the view is created. A tap on a sub-category makes
 * it the activity's current navigation and opens this same kind of screen again. A tap on a
 * product opens the product detail. setCurrentNavigation must be called before the view is
 * created.
 */
package fr.pelvitor.android.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import fr.pelvitor.android.R;
import fr.pelvitor.android.activity.NavigationDrawerActivity;
import fr.pelvitor.android.adapter.GridProduitAdapter;
import fr.pelvitor.android.tools.Constants;
import fr.pelvitor.android.webservice.AsyncTaskListener;
import fr.pelvitor.android.webservice.NavigationAsyncTask;

import java.util.ArrayList;
import java.util.List;

import webservice.ContenuNavigation;
import webservice.ContenuRayon;
import webservice.ReponseNavigation;

/**
 * A category: its sub-categories, each opening its own list, and its products, each opening the
 * product page.
 */
public class ListNavigationFragment extends Fragment implements AsyncTaskListener<ReponseNavigation> {

	public static final String TAG = ListNavigationFragment.class.getSimpleName();

	private ContenuNavigation currentNavigation;

	/**
	 * Kept in the same order as sousRayonsAdapter, so a clicked position indexes both.
	 */
	private final List<ContenuNavigation> sousRayons = new ArrayList<ContenuNavigation>();
	/**
	 * The grid adapter is built on this list, so changes to it show up once the adapter is
	 * notified.
	 */
	private final List<ContenuRayon> produits = new ArrayList<ContenuRayon>();

	private ArrayAdapter<String> sousRayonsAdapter;
	private GridProduitAdapter produitsAdapter;
	private ListView mSousRayons;
	private GridView mProduits;

	public void setCurrentNavigation(ContenuNavigation currentNavigation) {
		this.currentNavigation = currentNavigation;
	}

	@Override
	@Nullable
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.fragment_list_navigation, container, false);
		((TextView) rootView.findViewById(R.id.titreRayon)).setText(currentNavigation.getLibelle());

		mSousRayons = (ListView) rootView.findViewById(R.id.sousRayons);
		sousRayonsAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1);
		mSousRayons.setAdapter(sousRayonsAdapter);
		mSousRayons.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The host must be a NavigationDrawerActivity, because the cast fails otherwise.
				NavigationDrawerActivity activity = (NavigationDrawerActivity) getActivity();
				activity.setCurrentNavigation(sousRayons.get(position));
				// The drawer activity opens a new list screen for the sub-category stored just
				// above.
				activity.onNavigationDrawerItemSelected(Constants.Fragments.Id.LIST_NAVIGATION_FRAGMENT);
			}
		});

		mProduits = (GridView) rootView.findViewById(R.id.produits);
		produitsAdapter = new GridProduitAdapter(getActivity(), produits);
		mProduits.setAdapter(produitsAdapter);
		mProduits.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				NavigationDrawerActivity activity = (NavigationDrawerActivity) getActivity();
				activity.setContenuRayon(produits.get(position));
				activity.onNavigationDrawerItemSelected(Constants.Fragments.Id.DETAIL_PRODUIT_FRAGMENT);
			}
		});

		// The request is started on each view creation, so the lists are loaded again whenever the
		// view is recreated.
		NavigationAsyncTask navigationAsyncTask = new NavigationAsyncTask();
		navigationAsyncTask.setAsyncTaskListener(this);
		navigationAsyncTask.execute(currentNavigation.getId());
		return rootView;
	}

	@Override
	public void processFinish(ReponseNavigation output) {
		// Results that come back empty or after the fragment has left its activity are dropped, so
		// views are never touched without a host.
		if (output == null || getActivity() == null) {
			return;
		}
		sousRayons.clear();
		// The list and its adapter are cleared together so their positions stay matched.
		sousRayonsAdapter.clear();
		if (output.getRayons() != null) {
			for (ContenuNavigation nav : output.getRayons()) {
				sousRayons.add(nav);
				sousRayonsAdapter.add(nav.getLibelle());
			}
		}
		// The sub-category list is hidden when the category has none, and likewise for the product
		// grid below.
		mSousRayons.setVisibility(sousRayons.isEmpty() ? View.GONE : View.VISIBLE);
		// The adapter is reset before the new products are appended.
		produitsAdapter.reset();
		if (output.getProduits() != null) {
			produits.addAll(output.getProduits());
		}
		produitsAdapter.notifyDataSetChanged();
		mProduits.setVisibility(produits.isEmpty() ? View.GONE : View.VISIBLE);
	}
}
