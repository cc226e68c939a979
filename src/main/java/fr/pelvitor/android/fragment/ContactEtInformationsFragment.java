/*
 * Contact screen with two tappable rows. The phone row opens a yes/no dialog; "yes" opens the
 * dialer with the number filled in. The mail row opens a chooser of apps that handle a mailto
 * address, with the subject already set. The number and address come from string resources,
 * prefixed with Constants.TEL and Constants.MAILTO.
 */
package fr.pelvitor.android.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import fr.pelvitor.android.R;
import fr.pelvitor.android.tools.Constants;
import fr.pelvitor.android.tools.Utils;

public class ContactEtInformationsFragment extends Fragment {

	public static String TAG = ContactEtInformationsFragment.class
			.getSimpleName();

	private LayoutInflater mInflater;

	private LinearLayout mLayoutTelephone;
	private LinearLayout mLayoutMail;

	@Override
	public View onCreateView(LayoutInflater inflater,
			@Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

		mInflater = inflater;

		// View
		View rootView = mInflater.inflate(R.layout.fragment_contact_et_informations, container, false);
		
		mLayoutTelephone = (LinearLayout) rootView.findViewById(R.id.layoutTelephone);
		mLayoutMail = (LinearLayout) rootView.findViewById(R.id.layoutMail);

		mLayoutTelephone.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				popupTeleponePelvitor();
			}
		});

		mLayoutMail.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// ACTION_SENDTO with a mailto URI limits the targets to apps that handle that
				// scheme.
				Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse(Constants.MAILTO + getString(R.string.contactPelvitorMail)));
				emailIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.contactPelvitorMailSubject));
				// createChooser shows the app picker on every tap rather than reusing a default
				// app.
				startActivity(Intent.createChooser(emailIntent, getString(R.string.labelContactPelvitorMail)));
			}
		});
		return rootView;
	}

	private void telephonePelvitor() {
		// ACTION_DIAL only pre-fills the dialer; the user still has to start the call.
		Intent intent = new Intent(Intent.ACTION_DIAL, Uri
				.parse(Constants.TEL + getString(R.string.contactPelvitorTelephone)));
		startActivity(intent);
	}

	public void popupTeleponePelvitor() {
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

		builder.setIcon(R.drawable.ic_action_call)
				.setTitle(R.string.app_name)
				.setMessage(getString(R.string.contactPelvitorTelephoneMessage) + "\n" + getString(R.string.contactPelvitorTelephoneInfos));

		// Only the positive button leads to telephonePelvitor; dismissing or pressing "non" dials
		// nothing.
		builder.setPositiveButton(R.string.oui,
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						telephonePelvitor();
					}
				});

		builder.setNegativeButton(R.string.non,
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						dialog.dismiss();
					}
				});

		final AlertDialog popup = builder.create();

		// Styling is applied from the show listener, once the dialog is on screen.
		popup.setOnShowListener(new DialogInterface.OnShowListener() {

			@Override
			public void onShow(DialogInterface dialog) {
				Utils.styleAlertDialog(popup);
			}

		});

		popup.show();
	}

}
