/*
 * Takes the card payment for the current basket and sends the order to the server. The view fills
 * in the amount to pay and the holder's names from the user session. Validation stores the card
 * data on the Panier singleton and then starts CommandeCryptePaiementAsyncTask, which must
 * therefore read the payment from that singleton. The expiry field opens a date picker through the
 * shared myCalendar, and the picked month and year are written back as "MM/yyyy". The server's
 * answer decides between emptying the basket and going home, or showing a failure dialog.
 */
package fr.pelvitor.android.fragment;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import fr.pelvitor.android.R;
import fr.pelvitor.android.activity.NavigationDrawerActivity;
import fr.pelvitor.android.data.DataManager;
import fr.pelvitor.android.data.Panier;
import fr.pelvitor.android.tools.Constants;
import fr.pelvitor.android.tools.GATracker;
import fr.pelvitor.android.tools.Utils;
import fr.pelvitor.android.webservice.AsyncTaskListener;
import fr.pelvitor.android.webservice.CommandeCryptePaiementAsyncTask;
import fr.pelvitor.android.webservice.DeletePanierAbandonneAsyncTask;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import webservice.ModePaiementCb;
import webservice.ReponseCommande;

/**
 * Fragment Paiement
 */
public class PaiementFragment extends Fragment {


    /**
     * Tag built from the class's simple name; unlike PanierFragment.TAG it is not final.
     */
    public static String TAG = PaiementFragment.class.getSimpleName();
    private EditText mDateExpiration, numeroCarte, cryptogrammeEditText, nomPorteurEditText, prenomPorteurEditText;
    /**
     * Shared by the focus listener, which opens the picker at its current year, month and day, and
     * by the date listener, which writes the choice into it. It starts at the current date, so the
     * first picker opens on today.
     */
    private Calendar myCalendar;
    private Button buttonValider;

    @Override
    @Nullable
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {

        RelativeLayout rootView = (RelativeLayout) inflater.inflate(R.layout.fragment_paiement, container, false);
        TextView mMontantLabelBottom = (TextView) rootView.findViewById(R.id.montantLabelBottom);
        mDateExpiration = (EditText) rootView.findViewById(R.id.dateExpiration);
        numeroCarte = (EditText) rootView.findViewById(R.id.numeroCarte);
        cryptogrammeEditText = (EditText) rootView.findViewById(R.id.cryptogrammeEditText);
        nomPorteurEditText = (EditText) rootView.findViewById(R.id.nomPorteurEditText);
        prenomPorteurEditText = (EditText) rootView.findViewById(R.id.prenomPorteurEditText);
        buttonValider = (Button) rootView.findViewById(R.id.buttonValider);
        buttonValider.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setCommandeValider();
            }
        });
        myCalendar = Calendar.getInstance();
        // The picker opens each time the expiry field gains focus, not on a click, so tapping the
        // field while it already has focus does not reopen it.
        mDateExpiration.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean focus) {
                if (focus) {
                    // on ouvre la fenetre de calendrier
                    DatePickerDialog dlg = new DatePickerDialog(getActivity(), date, myCalendar
                            .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                            myCalendar.get(Calendar.DAY_OF_MONTH));
                    dlg.setTitle("Date d'expiration");
                    dlg.show();
                }
            }
        });
        // The total label is filled only when the basket's net amount is non-empty; otherwise it
        // keeps its layout text.
        if (!TextUtils.isEmpty(Panier.getInstance().getMontantNet()))
            mMontantLabelBottom.setText(getString(R.string.totalRegler) + " " + getString(R.string.montantEuro, Panier.getInstance().getMontant()));
        // Holder names are prefilled from the session when present, so the user usually only types
        // the card fields.
        if (!TextUtils.isEmpty(DataManager.getInstance().getUserSession().getNom()))
            nomPorteurEditText.setText(DataManager.getInstance().getUserSession().getNom());
        if (!TextUtils.isEmpty(DataManager.getInstance().getUserSession().getPrenom()))
            prenomPorteurEditText.setText(DataManager.getInstance().getUserSession().getPrenom());
        // Declares that this fragment takes part in the options menu.
        setHasOptionsMenu(true);
        return rootView;
    }

    /**
     * Only the year and month are copied into myCalendar; the day is dropped because the label
     * shows month and year only.
     */
    private DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {
            myCalendar.set(Calendar.YEAR, year);
            myCalendar.set(Calendar.MONTH, monthOfYear);
            updateLabel();
        }

    };

    private void updateLabel() {
        String myFormat = "MM/yyyy";
        // Locale.FRANCE fixes the digits and format, so the text always has the two-part "MM/yyyy"
        // shape that setCommandeValider splits.
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.FRANCE);
        mDateExpiration.setText(sdf.format(myCalendar.getTime()));
    }

    public void setCommandeValider() {
        // The payment object is built even when the form fails its check, but it is only filled
        // and stored on the success branch.
        ModePaiementCb modePaiement = new ModePaiementCb();

        if (checkForm()) {
            modePaiement.setNumeroCarte(numeroCarte.getText().toString());

            // Splitting "MM/yyyy" on "/" gives the two-digit month at index 0 and the four-digit
            // year at index 1. The field is filled only by updateLabel, which always writes that
            // shape.
            String[] date = mDateExpiration.getText().toString().split("/");
            modePaiement.setMoisValidite(date[0]);
            modePaiement.setAnneeValidite(date[1]);

            modePaiement.setCryptogramme(cryptogrammeEditText.getText().toString());
            // The holder is sent as the last name, a space, then the first name.
            modePaiement.setPorteur(nomPorteurEditText.getText().toString() + " " + prenomPorteurEditText.getText().toString());
            // The payment is stored on the singleton and not passed to the task, so it must be set
            // before execute().
            Panier.getInstance().setPaiement(modePaiement);

            // The answer may come after the user has left this screen: it is shown on the activity.
            final NavigationDrawerActivity activity = (NavigationDrawerActivity) getActivity();
            CommandeCryptePaiementAsyncTask commandeCryptePaiementAsyncTask = new CommandeCryptePaiementAsyncTask();
            // The task gets the activity rather than the fragment, and the same activity reference
            // is captured for the dialogs in the callback.
            commandeCryptePaiementAsyncTask.setContext(activity);
            commandeCryptePaiementAsyncTask.setAsyncTaskListener(new AsyncTaskListener<ReponseCommande>() {
                @Override
                public void processFinish(ReponseCommande output) {
                    // Success needs both a response and a return code equal to Constants.OK; a
                    // null response is treated as a failure.
                    if (output != null && Constants.OK.equals(output.getCodeRetour())) {
                        // On success the saved abandoned basket is deleted on the server and the
                        // local basket is emptied before the confirmation is shown.
                        new DeletePanierAbandonneAsyncTask().execute();
                        Panier.getInstance().vider(activity);
                        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                        builder.setTitle(activity.getString(R.string.commande_valide))
                                .setMessage(activity.getString(R.string.commandeMessageSuccess))
                                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        dialogInterface.dismiss();
                                        // Going to the home screen happens only when the user taps
                                        // OK. Since the dialog is cancelable, dismissing it any
                                        // other way leaves the user on this screen.
                                        activity.onNavigationDrawerItemSelected(Constants.Fragments.Id.HOME_FRAGMENT);
                                    }
                                });
                        Utils.styleAlertDialog(builder.show());

                        // google analytics
                        GATracker.sendTracker(activity, GATracker.GAPCConfirmation);

                    } else {
                        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                        builder.setTitle(activity.getString(R.string.app_name))
                                .setMessage(activity.getString(R.string.commandeMessageFailed))
                                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        dialogInterface.dismiss();
                                    }
                                });
                        Utils.styleAlertDialog(builder.show());
                    }
                }
            });
            commandeCryptePaiementAsyncTask.execute();
        } else {
            // Shown when checkForm fails; no request is sent and the user stays on the form.
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle(R.string.labelInformations)
                    .setMessage(getString(R.string.verif_info_paiement))
                    .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                        }
                    });

            Utils.styleAlertDialog(builder.show());
        }
    }

    /**
     * Checks only that all five fields are non-empty; length, digits and card format are not
     * checked here.
     */
    private boolean checkForm() {
        return !TextUtils.isEmpty(numeroCarte.getText().toString()) &&
                !TextUtils.isEmpty(cryptogrammeEditText.getText().toString()) &&
                !TextUtils.isEmpty(mDateExpiration.getText().toString()) &&
                !TextUtils.isEmpty(nomPorteurEditText.getText().toString()) &&
                !TextUtils.isEmpty(prenomPorteurEditText.getText().toString());
    }
}
