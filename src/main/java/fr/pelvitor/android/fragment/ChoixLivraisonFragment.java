/*
 * Lets the customer pick home delivery or a relay point, shows the total to pay, and records the
 * choice in the cart before moving on to verification. The last radio choice is kept in the
 * PelvitorPreferences file under choixLivraison as "relais" or "domicile". The click listener
 * writes it, and toggleChoiseMode reads it on creation to show the matching panel. displayRelais
 * fills the relay panel from the relay held by DataManager, and the relay button opens the
 * relay-choice screen. Validation builds a ModeLivraison from the checked button and stores it in
 * the Panier singleton.
 */
package fr.pelvitor.android.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import fr.pelvitor.android.R;
import fr.pelvitor.android.activity.NavigationDrawerActivity;
import fr.pelvitor.android.data.DataManager;
import fr.pelvitor.android.data.Panier;
import fr.pelvitor.android.tools.Constants;
import fr.pelvitor.android.tools.Utils;

import webservice.IdentificationFull;
import webservice.ModeLivraison;

/**
 * ChoixLivraisonFragment.
 * <ul>
 * <li>Choix du mode de livraison (domicile ou point relais).</li>
 * </ul>
 */
public class ChoixLivraisonFragment extends Fragment {
    public static final String TAG = ChoixLivraisonFragment.class.getSimpleName();

    /**
     * SharedPreferences declaration.
     */
    private SharedPreferences prefs;

    /**
     * TextView declaration.
     */
    private TextView modePointRelaisLabel;
    private TextView adresseDomicile;
    private TextView adresseRelais;
    private TextView montantTotalLabel;

    /**
     * RadioButton declaration.
     */
    private RadioButton pointRelais;
    private RadioButton domicile;

    /**
     * Button declaration.
     */
    private Button buttonRelais;
    private Button buttonValider;

    /**
     * LinearLayout declaration.
     */
    private LinearLayout modePointRelais;
    private LinearLayout modeDomicile;

    /**
     * Shared by both radio buttons, which it tells apart by identity. It shows one panel, hides
     * the other and saves the choice with commit, which writes synchronously, so the value is
     * already stored when the fragment is next created.
     */
    private View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(final View view) {
            // On affiche la partie modePointRelais.
            if (view == pointRelais) {
                modePointRelais.setVisibility(View.VISIBLE);
                modeDomicile.setVisibility(View.GONE);
                displayRelais();
                prefs.edit().putString("choixLivraison", "relais").commit();
            } else if (view == domicile) {
                modePointRelais.setVisibility(View.GONE);
                modeDomicile.setVisibility(View.VISIBLE);
                prefs.edit().putString("choixLivraison", "domicile").commit();
            }
        }
    };

    /**
     * With a relay selected, the label switches to the labelModeDomicileInfo text, the relay
     * address is shown and the button reads modifier. With none, the address is hidden and the
     * button reads choisir.
     */
    public void displayRelais() {
        // On change le texte du label et du bouton si un point relais est choisi.
        if (DataManager.getInstance().getRelais() != null) {
            modePointRelaisLabel.setText(getString(R.string.labelModeDomicileInfo));
            adresseRelais.setVisibility(View.VISIBLE);
            adresseRelais.setText(Utils.getAdresseDisplay(DataManager.getInstance().getRelais().getAdresse()));
            buttonRelais.setText(getString(R.string.modifier));
        } else {
            modePointRelaisLabel.setText(getString(R.string.labelModePointRelaisInfo));
            adresseRelais.setVisibility(View.GONE);
            buttonRelais.setText(getString(R.string.choisir));
        }
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final RelativeLayout rootView = (RelativeLayout) inflater.inflate(R.layout.fragment_choix_livraison, container, false);

        // Preferences must be loaded here, before toggleChoiseMode runs at the end of this method,
        // since it reads the saved choice.
        this.prefs = this.getActivity().getSharedPreferences("PelvitorPreferences", Context.MODE_PRIVATE);

        pointRelais = (RadioButton) rootView.findViewById(R.id.pointRelais);
        domicile = (RadioButton) rootView.findViewById(R.id.domicile);

        modePointRelais = (LinearLayout) rootView.findViewById(R.id.modePointRelais);
        modeDomicile = (LinearLayout) rootView.findViewById(R.id.modeDomicile);

        adresseDomicile = (TextView) rootView.findViewById(R.id.adresse);
        adresseRelais = (TextView) rootView.findViewById(R.id.adresseRelais);
        montantTotalLabel = (TextView) rootView.findViewById(R.id.montantTotalLabel);

        buttonRelais = (Button) rootView.findViewById(R.id.buttonRelais);
        buttonValider = (Button) rootView.findViewById(R.id.buttonValider);
        modePointRelaisLabel = (TextView) rootView.findViewById(R.id.modePointRelaisLabel);

        // The session user and its address are used without null checks, so this screen expects a
        // logged-in user.
        final IdentificationFull user = DataManager.getInstance().getUserSession();
        adresseDomicile.setText(Utils.getAdresseDisplay(user.getAdresse()));

        // Example: with a cart amount of 42.5, the label reads the totalRegler text, a space,
        // 42.5, a space and Constants.EUR.
        StringBuilder builderMontant = new StringBuilder();
        builderMontant.append(getString(R.string.totalRegler));
        builderMontant.append(" ").append(Panier.getInstance().getMontant());
        builderMontant.append(" ").append(Constants.EUR);
        montantTotalLabel.setText(builderMontant.toString());

        // On attache les listener.
        pointRelais.setOnClickListener(listener);
        domicile.setOnClickListener(listener);
        buttonRelais.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(final View v) {
                // On affiche la liste des points relais.
                ((NavigationDrawerActivity) getActivity()).onNavigationDrawerItemSelected(Constants.Fragments.Id.CHOIX_RELAIS_FRAGMENT);
            }
        });
        buttonValider.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(final View v) {
                // On enregistre les données du choix de livraison puis on affiche le fragment suivant.
                // On vérifie qu'il y a bien une session à jour et un choix de livraison et qu'il est bien sélectionné.
                if ((DataManager.getInstance().getUserSession() != null && DataManager.getInstance().getRelais() != null && pointRelais.isChecked())
                        || (DataManager.getInstance().getUserSession() != null && DataManager.getInstance().getUserSession().getAdresse() != null && domicile.isChecked())) {

                    // On set les modes de livraison dans l'objet Panier

                    final ModeLivraison modeLivraison = new ModeLivraison();
                    // Home delivery clears any selected relay and sends code D with an empty relay
                    // number. Otherwise code R carries the selected relay's number, which the
                    // check above guarantees is set, since that branch needs a relay whenever home
                    // is not checked.
                    if (domicile.isChecked()) {
                        DataManager.getInstance().setRelais(null);
                        modeLivraison.setCodeLivraison("D");
                        modeLivraison.setNumeroRelais("");
                    } else {
                        modeLivraison.setCodeLivraison("R");
                        modeLivraison.setNumeroRelais(DataManager.getInstance().getRelais().getNumero());
                    }

                    // The cart keeps only this mode object; the verification screen is then opened
                    // through the hosting activity.
                    Panier.getInstance().setLivraison(modeLivraison);

                    ((NavigationDrawerActivity) getActivity()).onNavigationDrawerItemSelected(Constants.Fragments.Id.VERIFICATION_FRAGMENT);
                } else {
                    // On affiche un message d'erreur
                    final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

                    // On set les value.
                    builder
                            .setTitle(getString(R.string.labelInformations))
                            .setMessage(getString(R.string.choix_livraison_erreur))
                            .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                                public void onClick(final DialogInterface dialogInterface, final int which) {
                                    dialogInterface.dismiss();
                                }
                            });

                    // The dialog is styled right after show, once its buttons have been created.
                    final AlertDialog alertDialog = builder.show();
                    Utils.styleAlertDialog(alertDialog);
                }
            }
        });
        toggleChoiseMode();

        setHasOptionsMenu(true);

        return rootView;
    }

    /**
     * Restores the panel for the saved choice. With no saved value, neither panel's visibility is
     * changed and only the relay texts are refreshed.
     */
    private void toggleChoiseMode() {
        if ("relais".equals(prefs.getString("choixLivraison", ""))) {
            modePointRelais.setVisibility(View.VISIBLE);
            modeDomicile.setVisibility(View.GONE);

            displayRelais();
        } else if ("domicile".equals(prefs.getString("choixLivraison", ""))) {
            modePointRelais.setVisibility(View.GONE);
            modeDomicile.setVisibility(View.VISIBLE);
        } else {
            displayRelais();
        }
    }
}
