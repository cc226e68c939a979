/*
 * Shows the logged-in customer's account details and offers the orders screen, logout and recovery
 * of an abandoned cart. On creation it fills the text views from the DataManager session. Unless a
 * cart merge has already been recorded, it also fetches the abandoned cart in the background. The
 * fetched articles come back through panierAbandonneAction's listener to loadFinish, which asks
 * whether to merge them. Accepting merges the articles into the Panier singleton, then starts a
 * PanierAsyncTask that refreshes the cart amount and an UpdatePanierAbandonneAsyncTask.
 */
package fr.pelvitor.android.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import fr.pelvitor.android.R;
import fr.pelvitor.android.activity.NavigationDrawerActivity;
import fr.pelvitor.android.data.Article;
import fr.pelvitor.android.data.DataManager;
import fr.pelvitor.android.data.Panier;
import fr.pelvitor.android.tools.Constants;
import fr.pelvitor.android.tools.Utils;
import fr.pelvitor.android.webservice.AsyncTaskListener;
import fr.pelvitor.android.webservice.GetPanierAbandonneAsyncTask;
import fr.pelvitor.android.webservice.PanierAsyncTask;
import fr.pelvitor.android.webservice.UpdatePanierAbandonneAsyncTask;

import java.util.List;

import webservice.IdentificationFull;
import webservice.ReponsePanier;

public class AccountFragment extends Fragment {
    public static final String TAG = AccountFragment.class.getSimpleName();
    /**
     * LayoutInflater declaration.
     */
    private LayoutInflater inflater;

    /**
     * TextView declaration.
     */
    private TextView mEmail;
    private TextView mNumClient;
    private TextView mCivilite;
    private TextView mNom;
    private TextView mPrenom;
    private TextView mAdresse;
    private TextView mCodePostal;
    private TextView mVille;
    private TextView mFixe;
    private TextView mPortable;

    /**
     * Button declaration.
     */
    private Button mMesCommandes;
    private Button mPanierAbandonne;
    private Button mDeconnection;

    /**
     * Kept as a field so the OnShowListener in loadFinish can style this same dialog; each load
     * that shows the prompt replaces it with a new one.
     */
    private AlertDialog mAlertDialog;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.inflater = inflater;
        final View rootView = this.inflater.inflate(R.layout.fragment_account, container, false);

        this.mEmail = (TextView) rootView.findViewById(R.id.email);
        this.mNumClient = (TextView) rootView.findViewById(R.id.numClient);
        this.mCivilite = (TextView) rootView.findViewById(R.id.civilite);
        this.mNom = (TextView) rootView.findViewById(R.id.nom);
        this.mPrenom = (TextView) rootView.findViewById(R.id.prenom);
        this.mAdresse = (TextView) rootView.findViewById(R.id.adresse);
        this.mCodePostal = (TextView) rootView.findViewById(R.id.codePostal);
        this.mVille = (TextView) rootView.findViewById(R.id.ville);
        this.mFixe = (TextView) rootView.findViewById(R.id.fixe);
        this.mPortable = (TextView) rootView.findViewById(R.id.portable);

        this.mMesCommandes = (Button) rootView.findViewById(R.id.mesCommandes);
        this.mPanierAbandonne = (Button) rootView.findViewById(R.id.panierAbandonne);
        this.mDeconnection = (Button) rootView.findViewById(R.id.deconnection);

        // The session user and its address are read without null checks, so this fragment expects
        // to be shown only while a user is logged in.
        final IdentificationFull user = DataManager.getInstance().getUserSession();

        this.mNumClient.setText(user.getNumeroClient());
        this.mEmail.setText(user.getEmail());
        this.mCivilite.setText(user.getCivilite());
        this.mNom.setText(user.getNom());
        this.mPrenom.setText(user.getPrenom());

        this.mAdresse.setText(Utils.getAdresseFormatted(user.getAdresse()));
        this.mCodePostal.setText(user.getAdresse().getCodePostal());
        this.mVille.setText(user.getAdresse().getVille());

        // A home number equal to Constants.ZERO is shown as an empty field instead of that value;
        // the mobile line below applies the same rule.
        this.mFixe.setText(Constants.ZERO.equals(user.getTelephoneMaison()) ? "" : user.getTelephoneMaison());
        this.mPortable.setText(Constants.ZERO.equals(user.getTelephonePortable()) ? "" : user.getTelephonePortable());

        // Switching to the orders screen goes through the hosting activity, which must be a
        // NavigationDrawerActivity for this cast to succeed.
        this.mMesCommandes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                ((NavigationDrawerActivity) getActivity()).onNavigationDrawerItemSelected(Constants.Fragments.Id.COMMANDES_FRAGMENT);
            }
        });

        this.mPanierAbandonne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                Toast.makeText(getActivity().getApplicationContext(), "TODO : merge du panier", Toast.LENGTH_SHORT).show();
            }
        });

        // Logout clears the session user, the chosen relay and the cart's customer number and
        // password, then returns to the login screen, so later screens see no leftover
        // credentials.
        this.mDeconnection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                DataManager.getInstance().setUserSession(null);
                DataManager.getInstance().setRelais(null);
                Panier.getInstance().setNumeroClient(null);
                Panier.getInstance().setMotDePasse(null);
                ((NavigationDrawerActivity) getActivity()).onNavigationDrawerItemSelected(Constants.Fragments.Id.LOGIN_FRAGMENT);
            }
        });

        // Because it is set after the listener above on the same button, this is the listener a
        // click runs: it fetches the abandoned cart again.
        this.mPanierAbandonne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                AccountFragment.this.panierAbandonneAction();
            }
        });
        // The automatic lookup runs only while no merge has been recorded; once getMergePanier
        // returns non-null, opening the account screen no longer prompts.
        if (Panier.getInstance().getMergePanier() == null) {
            this.panierAbandonneAction();
        }

        return rootView;
    }

    /**
     * Receives the fetched articles from the task listener. It shows the prompt only when the list
     * is non-empty, no merge has happened yet and the fragment still has an activity, since the
     * fetch may finish after the user has left this screen. A null or empty list does nothing.
     */
    private void loadFinish(final List<Article> output) {
        // Si un panier abandonné existe et n'a pas encore été fusionné, on demande si l'on souhaite le charger.
        if (output != null && output.size() > 0 && Panier.getInstance().getMergePanier() == null && this.getActivity() != null) {
            final AlertDialog.Builder builder = new AlertDialog.Builder(this.getActivity());

            builder
                    .setTitle(getString(R.string.labelInformations))
                    .setMessage(getString(R.string.popup_panier_abandonne))
                    .setPositiveButton(R.string.oui, new DialogInterface.OnClickListener() {
                        // On yes, the articles are merged into the Panier singleton first, on the
                        // UI thread, and only then are the amount refresh and the abandoned-cart
                        // update started. Both use the thread pool, so they can run at the same
                        // time instead of queueing on AsyncTask's serial default executor.
                        @Override
                        public void onClick(final DialogInterface dialogInterface, final int which) {
                            // On met le panier en session
                            Panier.getInstance().mergePanier(getActivity(), output);

                            // On met à jour le montant du panier.
                            final PanierAsyncTask panierAsyncTask = new PanierAsyncTask();
                            panierAsyncTask.setContext(getActivity());
                            panierAsyncTask.setAsyncTaskListener(new AsyncTaskListener<ReponsePanier>() {
                                @Override
                                public void processFinish(final ReponsePanier majPanier) {
                                    // A null answer leaves the stored cart amount unchanged.
                                    if (majPanier != null) {
                                        Panier.getInstance().enregistreMontant(majPanier);
                                    }
                                }
                            });
                            panierAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

                            // On met à jour le panier abandonné.
                            final UpdatePanierAbandonneAsyncTask updateTask = new UpdatePanierAbandonneAsyncTask();
                            updateTask.setContext(AccountFragment.this.getActivity());
                            updateTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                        }
                    })
                    .setNegativeButton(R.string.non, new DialogInterface.OnClickListener() {
                        public void onClick(final DialogInterface dialogInterface, final int which) {
                            dialogInterface.dismiss();
                        }
                    });
            this.mAlertDialog = builder.create();
            // Styling is applied in onShow because the dialog's views and buttons are only fully
            // built once it is shown.
            this.mAlertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {
                    Utils.styleAlertDialog(mAlertDialog);
                }
            });
            this.mAlertDialog.show();
        }
    }

    /**
     * Public so it can be triggered both from onCreateView and from the button. It only starts the
     * fetch; any result is handled later by loadFinish through the listener.
     */
    public void panierAbandonneAction() {
        final GetPanierAbandonneAsyncTask getPanierAbandonneAsyncTask = new GetPanierAbandonneAsyncTask();
        getPanierAbandonneAsyncTask.setContext(this.getActivity());
        getPanierAbandonneAsyncTask.setAsyncTaskListener(new AsyncTaskListener<List<Article>>() {
            @Override
            public void processFinish(final List<Article> output) {
                loadFinish(output);
            }
        });
        getPanierAbandonneAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }


}
