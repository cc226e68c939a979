/*
 * Order check screen shown before payment. It shows the user's address from the session and the
 * article, fee and total amounts held by the shared Panier, and it blocks the move to the payment
 * fragment until the terms checkbox is ticked. Everything is wired in onCreateView. The terms text
 * opens the conditions page in OpenWebpageActivity, and the confirm button either asks the hosting
 * NavigationDrawerActivity for the payment screen or shows an alert.
 */
package fr.pelvitor.android.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import fr.pelvitor.android.R;
import fr.pelvitor.android.activity.NavigationDrawerActivity;
import fr.pelvitor.android.activity.OpenWebpageActivity;
import fr.pelvitor.android.data.DataManager;
import fr.pelvitor.android.data.Panier;
import fr.pelvitor.android.tools.Constants;
import fr.pelvitor.android.tools.Utils;

import webservice.Adresse;

public class VerificationFragment extends Fragment {
    public static final String TAG = VerificationFragment.class.getSimpleName();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RelativeLayout rootView = (RelativeLayout) inflater.inflate(R.layout.fragment_verification, container, false);

        TextView infosClient = (TextView) rootView.findViewById(R.id.infos_client);

        TextView mMontantTotal = (TextView) rootView.findViewById(R.id.montantTotal);
        TextView mMontantArticles = (TextView) rootView.findViewById(R.id.montantArticles);
        TextView mFraisTraitement = (TextView) rootView.findViewById(R.id.fraisTraitement);

        TextView mMontantLabelBottom = (TextView) rootView.findViewById(R.id.montantLabelBottom);

        Button buttonValider = (Button) rootView.findViewById(R.id.buttonValider);

        // Declared final because the confirm listener reads its state at the moment of the tap.
        final CheckBox check_conditions = (CheckBox) rootView.findViewById(R.id.check_conditions);
        TextView conditions = (TextView) rootView.findViewById(R.id.conditions);
        conditions.setText(getResources().getString(R.string.accepte_CGV));
        // OR-ing in the underline flag keeps the existing paint flags and makes the terms text
        // look like a link.
        conditions.setPaintFlags(conditions.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        conditions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The page URL is looked up in configuration under ConditionsURL and passed to
                // OpenWebpageActivity under the key link_site.
                bundle.putString("link_site", Utils.getLinkFromConfig(getActivity(), "ConditionsURL"));
                Intent intent = new Intent(getActivity(), OpenWebpageActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        Adresse adresse = DataManager.getInstance().getUserSession().getAdresse();
        String adresseClient = Utils.getAdresseDisplay(adresse);

        // Each field is filled only when its value is non-empty, so a missing address or amount
        // leaves the layout's own text in place.
        if (!TextUtils.isEmpty(adresseClient)) {
            infosClient.setText(adresseClient);
        }

        if (!TextUtils.isEmpty(Panier.getInstance().getMontantNet())) {
            // montantEuro is a format string that takes the amount as its single argument.
            mMontantArticles.setText(getString(R.string.montantEuro, Panier.getInstance().getMontantNet()));
        }

        if (!TextUtils.isEmpty(Panier.getInstance().getMontantFrais())) {
            mFraisTraitement.setText(getString(R.string.montantEuro, Panier.getInstance().getMontantFrais()));
        }

        if (!TextUtils.isEmpty(Panier.getInstance().getMontant())) {
            mMontantTotal.setText(getString(R.string.montantEuro, Panier.getInstance().getMontant()));
            // The bottom label repeats the total, prefixed by the totalRegler text and a space.
            mMontantLabelBottom.setText(getString(R.string.totalRegler) + " " + getString(R.string.montantEuro, Panier.getInstance().getMontant()));
        }

        buttonValider.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The host activity must be a NavigationDrawerActivity or the cast fails. When the
                // box is not ticked, an alert with the cgv_message_erreur text is shown instead,
                // and its OK button only closes it.
                if (check_conditions.isChecked()) {
                    ((NavigationDrawerActivity) getActivity()).onNavigationDrawerItemSelected(Constants.Fragments.Id.PAIEMENT_FRAGMENT);
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setTitle(R.string.labelInformations)
                            .setMessage(getString(R.string.cgv_message_erreur))
                            .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    dialogInterface.dismiss();
                                }
                            });

                    // styleAlertDialog receives the dialog returned by show(), so it works on a
                    // dialog that is already on screen.
                    Utils.styleAlertDialog(builder.show());
                }


            }
        });


        // Declares that this fragment takes part in the options menu.
        setHasOptionsMenu(true);

        return rootView;
    }

}
