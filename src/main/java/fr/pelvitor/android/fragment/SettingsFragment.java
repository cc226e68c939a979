/*
 * Settings screen with a single push-notification switch whose state comes from a stored
 * registration id; tapping the switch flips it and starts registration or unregistration in the
 * background.
 */
package fr.pelvitor.android.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import fr.pelvitor.android.R;
import fr.pelvitor.android.push.ServerUtilities;

public class SettingsFragment extends Fragment
{

	public static String TAG = SettingsFragment.class.getSimpleName();

	View view;

	CheckedTextView checkBoxPush;
	Context mContext;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		view = inflater.inflate(R.layout.fragment_settings, container, false);
		return view;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState)
	{
		super.onActivityCreated(savedInstanceState);

		// mContext is set here, before onResume, which is where initItems first uses it.
		mContext = getActivity();
	}

	@Override
	public void onResume()
	{
		super.onResume();
		getActivity().invalidateOptionsMenu();

		// Runs on every resume, so the switch is read again from the preferences each time the
		// screen comes back.
		initItems();
	}

	public void initItems()
	{
		checkBoxPush = (CheckedTextView) view.findViewById(R.id.ctv_push);

		// The default is an empty string, so when no id is stored the switch is left unchecked.
		String registrationId = mContext.getSharedPreferences(getString(R.string.shared_preferences_numero_client), Context.MODE_PRIVATE).getString("registration_id", "");

		//Deja inscrit si un identifiant d'enregistrement est stocké
		if (!registrationId.isEmpty())
		{
			checkBoxPush.setChecked(true);
		}
		else
		{
			checkBoxPush.setChecked(false);
		}

		checkBoxPush.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{

				// CheckedTextView does not toggle itself on a click, so the state is flipped here
				// before the background call.
				if (checkBoxPush.isChecked())
				{
					checkBoxPush.setChecked(false);
					ServerUtilities.unregisterInBackground(mContext);
				}
				else
				{
					checkBoxPush.setChecked(true);
					ServerUtilities.registerInBackground(mContext);
				}
			}
		});

	}
}
