/*
 * Shows the basket held by the Panier singleton and prices it on the server with the current
 * advantage code. The server's amounts go back into Panier and are shown in four labels. Only
 * articles with a quantity above zero count, as filtered by retrieveSelectedArticles. Every reload
 * goes through updateBasketListe, which runs the pricing task and an abandoned-basket update in
 * parallel. When pricing fails, every amount is reset to a default string. The validate button
 * reads that string to choose between going on to delivery or login, warning of a server problem,
 * or reporting an empty basket.
 */
package fr.pelvitor.android.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.common.base.Predicate;
import com.google.common.collect.Collections2;
import com.google.common.collect.Lists;

import fr.pelvitor.android.R;
import fr.pelvitor.android.activity.LoginActivity;
import fr.pelvitor.android.activity.NavigationDrawerActivity;
import fr.pelvitor.android.adapter.ListPanierAdapter;
import fr.pelvitor.android.config.ConfigProvider;
import fr.pelvitor.android.data.Article;
import fr.pelvitor.android.data.DataManager;
import fr.pelvitor.android.data.Panier;
import fr.pelvitor.android.tools.Constants;
import fr.pelvitor.android.tools.Utils;
import fr.pelvitor.android.webservice.AsyncTaskListener;
import fr.pelvitor.android.webservice.CodeAvantageAsyncTask;
import fr.pelvitor.android.webservice.PanierAsyncTask;
import fr.pelvitor.android.webservice.UpdatePanierAbandonneAsyncTask;

import java.util.List;

import webservice.ReponseCodeAvantage;
import webservice.ReponsePanier;

/**
 * Panier
 */
public class PanierFragment extends Fragment {
    public static final String TAG = PanierFragment.class.getSimpleName();

    /**
     * Built from Panier's articles and handed this fragment. Its article list is the source that
     * retrieveSelectedArticles filters.
     */
    private ListPanierAdapter mListPanierAdapter;

    private ListView mListeArticles;
    private ProgressBar mLoading;
    private TextView mMontantTotal;
    private EditText mCodeAvantage;
    private TextView mMaReduction;
    private TextView mFraisTraitement;
    private TextView mTotalRegler;
    private Button mValiderPanier;
    private Button mContinuerShopping;

    /**
     * Private "PelvitorPreferences" store, used here only to drop the "choixLivraison" key when
     * the basket is validated.
     */
    private SharedPreferences prefs;

    /**
     * Exposes the adapter so other code can reach the displayed article list.
     */
    public ListPanierAdapter getMListPanierAdapter() {
        return mListPanierAdapter;
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        RelativeLayout rootView = (RelativeLayout) inflater.inflate(
                R.layout.fragment_panier, container, false);
        prefs = getActivity().getSharedPreferences("PelvitorPreferences", Context.MODE_PRIVATE);
        mListeArticles = (ListView) rootView.findViewById(R.id.listeArticles);
        mMontantTotal = (TextView) rootView.findViewById(R.id.montantTotal);
        mCodeAvantage = (EditText) rootView.findViewById(R.id.codeAvantage);
        // code promo from config
        mCodeAvantage.setText(Utils.getValueFromConfig(getActivity(),
                ConfigProvider.ContentProviderHelper.CODEPROMO));
        // The code from config is copied into Panier right away, so the first reload in
        // onCreateView already prices with it.
        Panier.getInstance().setCodeAvantage(mCodeAvantage.getText().toString());

        mMaReduction = (TextView) rootView.findViewById(R.id.maReduction);
        mFraisTraitement = (TextView) rootView
                .findViewById(R.id.fraisTraitement);
        mTotalRegler = (TextView) rootView.findViewById(R.id.totalRegler);
        mValiderPanier = (Button) rootView.findViewById(R.id.validerPanier);
        mContinuerShopping = (Button) rootView
                .findViewById(R.id.modifierPanier);
        mLoading = (ProgressBar) rootView.findViewById(R.id.loading);

        mCodeAvantage.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                // Enter triggers the reload once, when the key is released; returning false lets
                // the EditText still handle the key.
                if (keyCode == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_UP) {
                    // Focus is cleared before the reload, so the field stops being edited while
                    // the request runs.
                    mCodeAvantage.clearFocus();
                    loadBasketWithPromoCode();
                    // Hides the soft keyboard, using the window token of the field that got the
                    // key.
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(
                            Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
                return false;
            }
        });

        mContinuerShopping.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                ((NavigationDrawerActivity) getActivity())
                        .onNavigationDrawerItemSelected(Constants.Fragments.Id.HOME_FRAGMENT);
            }
        });

        // Three cases. First, a selection that is not empty with a priced amount goes on to
        // delivery or login. Second, a non-empty selection whose amount still equals the default
        // string, left by a failed pricing, gets a server-problem dialog. Third, anything else
        // gets an empty-basket dialog.
        mValiderPanier.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<Article> panier = retrieveSelectedArticles();

                if (panier != null && !panier.isEmpty()
                        && !Panier.getInstance().getMontant().equals(getString(R.string.montantDefautWithoutEuroSymbol))) {
                    // Removing the saved delivery choice makes the delivery screen start without a
                    // previous selection; commit() writes it synchronously before navigating.
                    prefs.edit().remove("choixLivraison").commit();
                    if (DataManager.getInstance().getUserSession() != null)
                        ((NavigationDrawerActivity) getActivity()).onNavigationDrawerItemSelected(Constants.Fragments.Id.LIVRAISON_FRAGMENT);
                    else
                        // s'il le compte n'est pas encore ouvert ou la session n'est pas ouverte
                        // il faut aller sur l'écran de login
                    {
                        Intent loginIntent = new Intent(getActivity(), LoginActivity.class);
                        // Without a session the login screen opens with REQUEST_FOR_LOGIN, for the
                        // activity's result handling.
                        getActivity().startActivityForResult(loginIntent, Constants.REQUEST_FOR_LOGIN);
                    }
                } else if (panier != null && !panier.isEmpty()
                        && Panier.getInstance().getMontant().equals(getString(R.string.montantDefautWithoutEuroSymbol))) {
                    // The dialog is not cancelable, so only its neutral button closes it.
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

                    builder.setIcon(R.drawable.ic_action_notify)
                            .setTitle(R.string.labelInformations)
                            .setMessage(R.string.serverProblemMessage)
                            .setCancelable(false)
                            .setNeutralButton(R.string.ok, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.dismiss();
                                }
                            });
                    builder.show();
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

                    builder.setIcon(R.drawable.ic_action_notify)
                            .setTitle(R.string.labelInformations)
                            .setMessage(R.string.empty_basket)
                            .setCancelable(false)
                            .setNeutralButton(R.string.ok, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.dismiss();
                                }
                            });
                    builder.show();
                }
            }
        });

        // récupération de la liste
        mListPanierAdapter = new ListPanierAdapter(this, getActivity(), Panier.getInstance().getArticles(getActivity()));
        mListeArticles.setAdapter(mListPanierAdapter);

        // Prices the basket as soon as the view exists, using the code prefilled from config.
        loadBasketWithPromoCode();
        return rootView;
    }

    /**
     * Copies the field text into Panier, using "" when the field is empty, then reloads. The
     * description popup is requested only when a code is set; for example, text "ABC" stores "ABC"
     * and calls updateBasketListe(true).
     */
    public void loadBasketWithPromoCode() {
        // update promo code
        if (!TextUtils.isEmpty(mCodeAvantage.getText().toString())) {
            Panier.getInstance().setCodeAvantage(mCodeAvantage.getText().toString());
        } else {
            Panier.getInstance().setCodeAvantage("");
        }
        this.updateBasketListe(!"".equals(Panier.getInstance().getCodeAvantage()));
    }

    /**
     * Retrieve articles in cart
     *
     * @return article list
     */
    private List<Article> retrieveSelectedArticles() {
        // Only articles that are not null and have a quantity above zero are kept; quantities 2, 0
        // and 1 give a list of two. Guava's filter returns a live view, so the result is copied
        // into a new ArrayList.
        List<Article> articles = mListPanierAdapter.getMArticles();
        Predicate<Article> hasQuantityPredicate = new Predicate<Article>() {
            @Override
            public boolean apply(Article input) {
                return input != null && input.getQuantite() > 0;
            }
        };
        // Filter out article which are not in cart (Ex: Quantity <= 0)
        return Lists.newArrayList(Collections2.filter(articles, hasQuantityPredicate));
    }

    /**
     * Update amount in cart
     */
    public void updateBasketListe(final boolean showCodeAvantageDescriptif) {
        // With a non-empty selection the basket is sent to the server. With an empty one, Panier
        // is emptied and every amount is set to the default string at once, without a request.
        List<Article> panier = retrieveSelectedArticles();
        if (panier != null && !panier.isEmpty()) {
            // Refreshes the list before the request so quantity changes show while the spinner
            // runs.
            mListPanierAdapter.notifyDataSetChanged();
            mLoading.setVisibility(View.VISIBLE);
            PanierAsyncTask panierAsyncTask = new PanierAsyncTask();
            panierAsyncTask.setContext(getActivity());
            panierAsyncTask.setAsyncTaskListener(new AsyncTaskListener<ReponsePanier>() {
                @Override
                public void processFinish(final ReponsePanier output) {
                    mLoading.setVisibility(View.GONE);
                    // With no response, all five Panier amounts are reset to the default string.
                    // That makes the validate button report a server problem until a later pricing
                    // succeeds.
                    if (output == null) {
                        Toast.makeText(getActivity(), getString(R.string.panier_error),
                                Toast.LENGTH_SHORT).show();
                        Panier.getInstance().setMontantNet(getString(R.string.montantDefautWithoutEuroSymbol));
                        Panier.getInstance().setMontantFrais(getString(R.string.montantDefautWithoutEuroSymbol));
                        Panier.getInstance().setMontantRemises(getString(R.string.montantDefautWithoutEuroSymbol));
                        Panier.getInstance().setMontant(getString(R.string.montantDefautWithoutEuroSymbol));
                        Panier.getInstance().setMontantBrut(getString(R.string.montantDefautWithoutEuroSymbol));
                    } else {
                        // The server's two exact invalid-code messages are matched as text. Both
                        // OK and cancel clear the code in Panier and in the field, then reprice
                        // with false so no description popup appears.
                        if ("Le code avantage n'est pas valide.".equals(output.getCodeRetour())
                                || "Ce code avantage n'est pas valide.".equals(output
                                .getCodeRetour())) {

                            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

                            builder.setTitle(getString(R.string.app_name))
                                    .setMessage("Le code avantage n'est pas valide")
                                    .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int i) {
                                            Panier.getInstance().setCodeAvantage("");
                                            mCodeAvantage.setText("");
                                            dialogInterface.dismiss();
                                            updateBasketListe(false);
                                        }
                                    });

                            builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
                                @Override
                                public void onCancel(DialogInterface dialog) {
                                    Panier.getInstance().setCodeAvantage("");
                                    mCodeAvantage.setText("");
                                    updateBasketListe(false);
                                }
                            });

                            Utils.styleAlertDialog(builder.show());
                            // Returning here skips the label update below. The repricing triggered
                            // by the dialog then refreshes the amounts.
                            return;
                        } else if (!"o".equalsIgnoreCase(output.getCodeRetour()) && !"ok".equalsIgnoreCase(output.getCodeRetour())) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

                            builder.setTitle(getString(R.string.app_name))
                                    .setMessage(output.getCodeRetour())
                                    .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int i) {
                                            Panier.getInstance().setCodeAvantage("");
                                            mCodeAvantage.setText("");
                                            dialogInterface.dismiss();
                                        }
                                    });

                            builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
                                @Override
                                public void onCancel(DialogInterface dialog) {
                                    Panier.getInstance().setCodeAvantage("");
                                    mCodeAvantage.setText("");
                                }
                            });

                            Utils.styleAlertDialog(builder.show());
                            Panier.getInstance().setMontantNet(getString(R.string.montantDefautWithoutEuroSymbol));
                            Panier.getInstance().setMontantFrais(getString(R.string.montantDefautWithoutEuroSymbol));
                            Panier.getInstance().setMontantRemises(getString(R.string.montantDefautWithoutEuroSymbol));
                            Panier.getInstance().setMontant(getString(R.string.montantDefautWithoutEuroSymbol));
                            Panier.getInstance().setMontantBrut(getString(R.string.montantDefautWithoutEuroSymbol));
                        } else {
                            // The description popup is asked for only on this success branch and
                            // only when the caller passed true.
                            if (showCodeAvantageDescriptif) {
                                // popup contenant le descriptif du code avantage
                                showPromoCodeDescriptif();
                            }
                            // The response amounts are stored in Panier before the labels below
                            // read them back.
                            Panier.getInstance().enregistreMontant(output);
                            Toast.makeText(getActivity(),
                                    getString(R.string.panier_success),
                                    Toast.LENGTH_SHORT).show();
                        }
                    }
                    // All branches that reach here refresh the four labels from Panier. The total
                    // label shows the gross amount and the amount to pay shows the overall amount.
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mMontantTotal.setText(getString(R.string.montantEuro, Panier.getInstance().getMontantBrut()));
                            mFraisTraitement.setText(getString(R.string.montantEuro, Panier.getInstance().getMontantFrais()));
                            mMaReduction.setText(getString(R.string.montantEuro, Panier.getInstance().getMontantRemises()));
                            mTotalRegler.setText(getString(R.string.montantEuro, Panier.getInstance().getMontant()));
                        }
                    });
                }
            });
            // The thread pool executor lets the pricing and the abandoned-basket update run at the
            // same time, instead of one after the other on AsyncTask's default serial executor.
            panierAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

            // Each reload with a non-empty selection also pushes the basket as an abandoned
            // basket. No listener is set, so its result is not used here.
            UpdatePanierAbandonneAsyncTask task = new UpdatePanierAbandonneAsyncTask();
            task.setContext(getActivity());
            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            // The empty case hides the spinner and writes the labels directly, since no callback
            // will do it.
            mLoading.setVisibility(View.GONE);
            Panier.getInstance().vider(getActivity());
            Panier.getInstance().setMontantBrut(getString(R.string.montantDefautWithoutEuroSymbol));
            Panier.getInstance().setMontantNet(getString(R.string.montantDefautWithoutEuroSymbol));
            Panier.getInstance().setMontantFrais(getString(R.string.montantDefautWithoutEuroSymbol));
            Panier.getInstance().setMontantRemises(getString(R.string.montantDefautWithoutEuroSymbol));
            Panier.getInstance().setMontant(getString(R.string.montantDefautWithoutEuroSymbol));

            mMontantTotal.setText(getString(R.string.montantEuro, Panier.getInstance().getMontantBrut()));
            mFraisTraitement.setText(getString(R.string.montantEuro, Panier.getInstance().getMontantFrais()));
            mMaReduction.setText(getString(R.string.montantEuro, Panier.getInstance().getMontantRemises()));
            mTotalRegler.setText(getString(R.string.montantEuro, Panier.getInstance().getMontant()));
        }
    }

    /**
     * affiche une popup contenant le descriptif du code avantage
     */
    public void showPromoCodeDescriptif() {

        // The description dialog is always shown once the task ends. Its message is empty unless
        // the response exists and its return code equals Constants.OK.
        CodeAvantageAsyncTask codeAvantageAsyncTask = new CodeAvantageAsyncTask();
        codeAvantageAsyncTask.setAsyncTaskListener(new AsyncTaskListener<ReponseCodeAvantage>() {
            @Override
            public void processFinish(ReponseCodeAvantage output) {
                String message = "";
                if (output != null && output.getCodeRetour().equals(Constants.OK)) {
                    message = output.getDescriptif();
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setTitle(getString(R.string.app_name))
                        .setMessage(message)
                        .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                            }
                        });
                Utils.styleAlertDialog(builder.show());
            }
        });
        // Uses plain execute(), so this task goes on AsyncTask's default serial executor, unlike
        // the pricing task.
        codeAvantageAsyncTask.execute();
    }
}
