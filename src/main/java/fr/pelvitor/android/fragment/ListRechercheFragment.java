/*
 * Shows the products found for a search term, loaded by an asynchronous request. When the server
 * suggests a spelling correction it shows it, and a tap on it runs that search instead.
 * setRecherche must be called before the view is created, since the first search starts from
 * onCreateView.
 */
package fr.pelvitor.android.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import fr.pelvitor.android.R;
import fr.pelvitor.android.activity.NavigationDrawerActivity;
import fr.pelvitor.android.adapter.ListProduitAdapter;
import fr.pelvitor.android.data.ReponseRecherche;
import fr.pelvitor.android.tools.Constants;
import fr.pelvitor.android.webservice.AsyncTaskListener;
import fr.pelvitor.android.webservice.RechercheAsyncTask;

import java.util.ArrayList;
import java.util.List;

import webservice.ContenuRayon;

/**
 * Products found for a search, with the spelling correction the server suggests; a product opens
 * the product page.
 */
public class ListRechercheFragment extends Fragment implements AsyncTaskListener<ReponseRecherche> {

	public static final String TAG = ListRechercheFragment.class.getSimpleName();

	private String recherche;

	/**
	 * Shared with the list adapter. processFinish appends to it and then notifies the adapter.
	 */
	private final List<ContenuRayon> produits = new ArrayList<ContenuRayon>();

	private ListProduitAdapter produitsAdapter;
	private TextView mCorrection;
	private TextView mAucunProduit;

	public void setRecherche(String recherche) {
		this.recherche = recherche;
	}

	@Override
	@Nullable
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.fragment_list_recherche, container, false);
		mCorrection = (TextView) rootView.findViewById(R.id.correction);
		mAucunProduit = (TextView) rootView.findViewById(R.id.aucunProduit);
		ListView listeProduits = (ListView) rootView.findViewById(R.id.listeProduits);
		produitsAdapter = new ListProduitAdapter(getActivity(), produits);
		listeProduits.setAdapter(produitsAdapter);
		listeProduits.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				NavigationDrawerActivity activity = (NavigationDrawerActivity) getActivity();
				// The host must be a NavigationDrawerActivity. The product is stored on it before
				// the detail screen is opened.
				activity.setContenuRayon(produits.get(position));
				activity.onNavigationDrawerItemSelected(Constants.Fragments.Id.DETAIL_PRODUIT_FRAGMENT);
			}
		});
		executeSearch();
		return rootView;
	}

	/**
	 * Runs the current search again from an empty list.
	 */
	public void executeSearch() {
		// Both messages are hidden at the start of each search, so a correction from an earlier
		// search is not shown with new results.
		produitsAdapter.reset();
		mCorrection.setVisibility(View.GONE);
		mAucunProduit.setVisibility(View.GONE);
		RechercheAsyncTask rechercheAsyncTask = new RechercheAsyncTask();
		rechercheAsyncTask.setAsyncTaskListener(this);
		rechercheAsyncTask.execute(recherche);
	}

	@Override
	public void processFinish(ReponseRecherche output) {
		// A result that comes back after the fragment has left its activity is ignored.
		if (getActivity() == null) {
			return;
		}
		if (output != null && output.getProduits() != null) {
			produits.addAll(output.getProduits());
		}
		// Runs even when output is null, so a failed request still shows the "no product" message
		// if the list is empty.
		produitsAdapter.notifyDataSetChanged();
		mAucunProduit.setVisibility(produits.isEmpty() ? View.VISIBLE : View.GONE);
		if (output != null && output.getCorrection() != null) {
			final String correction = output.getCorrection();
			mCorrection.setText(getString(R.string.recherche_correction, correction));
			mCorrection.setVisibility(View.VISIBLE);
			mCorrection.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The correction replaces the search term, so the search runs again with it
					// and can offer a correction of its own.
					setRecherche(correction);
					executeSearch();
				}
			});
		}
	}
}
