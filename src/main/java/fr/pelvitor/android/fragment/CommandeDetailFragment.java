/*
 * Shows one order's details: amount, state, media, a list of its sub-orders and the delivery
 * address. The order is not passed in; it is read from the static contenuCommande field, which
 * must be set before onCreateView runs. onCreateView fills the text views, then createListColis
 * builds one row per sub-order. Tapping a row calls createListArticles, which opens a dialog
 * listing that sub-order's article lines, looked up by row position in the same static order.
 * getAdresse joins the address lines into one multi-line string.
 */
package fr.pelvitor.android.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.nhaarman.listviewanimations.swinginadapters.prepared.SwingBottomInAnimationAdapter;

import fr.pelvitor.android.R;
import fr.pelvitor.android.tools.Constants;
import fr.pelvitor.android.tools.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import webservice.ContenuCommande;
import webservice.ContenuLigneCommande;
import webservice.ContenuSousCommande;

public class CommandeDetailFragment extends Fragment {

	public static final String TAG = CommandeDetailFragment.class.getSimpleName();

	/**
	 * Shared by all instances and dereferenced in onCreateView without a null check, so it must be
	 * assigned before this fragment's view is created.
	 */
	public static ContenuCommande contenuCommande;

	private TextView mMontant;
	private TextView mEtat;
	private TextView mMedia;
	private ListView mListColis;

	private TextView mDestinataire;
	private TextView mAdresse;
	private TextView mCodePostal;
	private TextView mVille;
	
	/**
	 * The inflater and container are kept so createListArticles can inflate the dialog layout
	 * after onCreateView has returned.
	 */
	private LayoutInflater mInflater;
	private View mRootView;
	private ViewGroup mContainer;
	
	public static final String SOUS_COMMANDE_CELL = "sousCommande";
	
	public static final String LIBELLE_CELL = "libelle";
	public static final String REF_ET_QUANTITE_CELL = "refEtQuantite";
	public static final String DISPONIBLE_CELL = "disponible";
	private AlertDialog mAlertDialog;

	@Override
	public View onCreateView(LayoutInflater inflater,
			@Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

		mInflater = inflater;
		mContainer = container;

		// View
		mRootView = mInflater.inflate(R.layout.fragment_detail_commande, mContainer, false);

		mMontant = (TextView) mRootView.findViewById(R.id.montant);
		mEtat = (TextView) mRootView.findViewById(R.id.etat);
		mMedia = (TextView) mRootView.findViewById(R.id.media);
		mListColis = (ListView) mRootView.findViewById(R.id.colis);
		
		mDestinataire = (TextView) mRootView.findViewById(R.id.destinataire);
		mAdresse = (TextView) mRootView.findViewById(R.id.adresse);
		mCodePostal = (TextView) mRootView.findViewById(R.id.codePostal);
		mVille = (TextView) mRootView.findViewById(R.id.ville);
		
		// An amount equal to Constants.INTERROGATION shows the attenteFacturation string instead
		// of the raw value.
		if(Constants.INTERROGATION.equals(contenuCommande.getMontant())) {
			mMontant.setText(getString(R.string.attenteFacturation));
		} else {
			mMontant.setText(contenuCommande.getMontant());
		}
		mEtat.setText(contenuCommande.getEtat());
		mMedia.setText(contenuCommande.getMedia());
		
		createListColis();

		mDestinataire.setText(contenuCommande.getVolet1());
		mAdresse.setText(getAdresse(contenuCommande));
		mCodePostal.setText(contenuCommande.getCodePostal());
		mVille.setText(contenuCommande.getBureau());

		return mRootView;
	}

	private void createListColis() {

		// An order with no sub-orders leaves the list with no adapter and no click listener.
		if(!contenuCommande.getSousCommandes().isEmpty()) {
			List<HashMap<String, String>> listItem = new ArrayList<>();

			for (ContenuSousCommande contenuSousCommande : contenuCommande.getSousCommandes()) {
				HashMap<String, String> map = new HashMap<>();
				int nbArticles = contenuSousCommande.getLignes().size();
				// getQuantityString picks the plural form by count and also passes the count as
				// the format argument, so 3 lines give the plural form formatted with 3.
				map.put(SOUS_COMMANDE_CELL, getResources().getQuantityString(R.plurals.nbArticle, nbArticles, nbArticles));
				listItem.add(map);
			}

			SimpleAdapter adapter = new SimpleAdapter(this.getActivity()
					.getApplicationContext(), listItem,
					R.layout.adapter_list_colis, new String[] {SOUS_COMMANDE_CELL },
					new int[] { R.id.sousCommande  });

			// The wrapper animates rows in from the bottom and is told which list view it animates
			// before being set as that list's adapter.
			SwingBottomInAnimationAdapter swingBottomInAnimationAdapter = new SwingBottomInAnimationAdapter(adapter);
			swingBottomInAnimationAdapter.setAbsListView(mListColis);
			mListColis.setAdapter(swingBottomInAnimationAdapter);
			
			mListColis.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view,
										int position, long id) {
					// position matches the index in getSousCommandes because one row was added per
					// sub-order in the same order.
					createListArticles(position);
				}
			});
		}
	}
	
	private void createListArticles(int position) {
		
		// A sub-order with no lines opens no dialog.
		if(!contenuCommande.getSousCommandes().get(position).getLignes().isEmpty()) {
			List<ContenuLigneCommande> contenuLigneCommandes = contenuCommande.getSousCommandes().get(position).getLignes();
			List<HashMap<String, String>> listItem = new ArrayList<>();

			for (ContenuLigneCommande contenuLigneCommande : contenuLigneCommandes) {
				HashMap<String, String> map = new HashMap<>();

				map.put(LIBELLE_CELL, contenuLigneCommande.getLibelle());
				map.put(REF_ET_QUANTITE_CELL, getString(R.string.refEtQuantite, contenuLigneCommande.getReferenceCatalogue(), contenuLigneCommande.getQuantite()));
				map.put(DISPONIBLE_CELL, contenuLigneCommande.getDisponibilite());

				listItem.add(map);
			}

			SimpleAdapter adapter = new SimpleAdapter(this.getActivity()
					.getApplicationContext(), listItem,
					R.layout.adapter_list_articles, new String[] { LIBELLE_CELL, REF_ET_QUANTITE_CELL, DISPONIBLE_CELL },
					new int[] { R.id.libelle, R.id.refEtQuantite, R.id.disponible } );

			LinearLayout popupView = (LinearLayout) mInflater.inflate(R.layout.fragment_detail_colis, mContainer, false);
			ListView listArticles = (ListView) popupView.findViewById(R.id.articles);
			listArticles.setAdapter(adapter);

			AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

			builder.setIcon(R.drawable.ic_action_information)
					.setTitle(R.string.labelArticles)
					.setView(popupView);

			// The field is replaced on every tap, and the show listener reads the field, so it
			// styles the dialog created last.
			mAlertDialog = builder.create();
			mAlertDialog.setOnShowListener(new DialogInterface.OnShowListener() {

				@Override
				public void onShow(DialogInterface dialog) {
					Utils.styleAlertDialog(mAlertDialog);
				}

			});
			mAlertDialog.show();
		}
	}

	/**
	 * Joins volet2, volet3 and volet4 with newlines, skipping empty parts. Example: "A", "B", "C"
	 * gives "A\nB\nC"; only volet4 "C" gives "C"; "A", empty, empty gives "A\n".
	 */
	private String getAdresse(ContenuCommande contenuCommande) {
		StringBuffer output = new StringBuffer();
		if (!TextUtils.isEmpty(contenuCommande.getVolet2())) {
			output.append(contenuCommande.getVolet2());
		}
		// The separator is added only when volet2 was written and volet3 follows.
		if (!TextUtils.isEmpty(output.toString()) && !TextUtils.isEmpty(contenuCommande.getVolet3())) {
			output.append("\n");
		}
		if (!TextUtils.isEmpty(contenuCommande.getVolet3())) {
			output.append(contenuCommande.getVolet3());
		}
		// A newline comes before volet4 whenever anything was written, even if volet4 is empty.
		if (!TextUtils.isEmpty(output.toString())) {
			output.append("\n");
		}
		if (!TextUtils.isEmpty(contenuCommande.getVolet4())) {
			output.append(contenuCommande.getVolet4());
		}
		return output.toString();
	}

}
