/*
 * Handles login with e-mail and password, and the forgotten-password request, each through an
 * asynchronous task that reports back to a listener. A successful login stores the session, the
 * relay point and the basket's client credentials. It then either opens the account screen in the
 * drawer activity or closes the host with RESULT_OK. Both flows check for empty fields before any
 * request.
 */
package fr.pelvitor.android.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import fr.pelvitor.android.R;
import fr.pelvitor.android.activity.NavigationDrawerActivity;
import fr.pelvitor.android.data.DataManager;
import fr.pelvitor.android.data.Panier;
import fr.pelvitor.android.tools.Constants;
import fr.pelvitor.android.tools.Utils;
import fr.pelvitor.android.webservice.AsyncTaskListener;
import fr.pelvitor.android.webservice.ForgotPasswordAsyncTask;
import fr.pelvitor.android.webservice.LoginAsyncTask;

import webservice.ReponseIdFull;
import webservice.ReponseOubli;

/**
 * Login with e-mail and password, and the forgotten password request. After a login, the drawer
 * screen shows the account; the login activity returns RESULT_OK.
 */
public class LoginFragment extends Fragment {

	public static final String TAG = LoginFragment.class.getSimpleName();

	private EditText mEmail;
	private EditText mPassword;

	@Override
	@Nullable
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.fragment_login, container, false);
		mEmail = (EditText) rootView.findViewById(R.id.email);
		mPassword = (EditText) rootView.findViewById(R.id.password);

		rootView.findViewById(R.id.buttonConnexion).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The e-mail is trimmed and the password is not, so spaces inside a password are
				// kept.
				login(mEmail.getText().toString().trim(), mPassword.getText().toString());
			}
		});
		rootView.findViewById(R.id.motDePasseOublie).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				forgotPassword(mEmail.getText().toString().trim());
			}
		});
		return rootView;
	}

	private void login(final String email, final String password) {
		if (TextUtils.isEmpty(email) || TextUtils.isEmpty(password)) {
			Utils.showAlert(getActivity(), getString(R.string.login_champs_vides));
			return;
		}
		LoginAsyncTask loginAsyncTask = new LoginAsyncTask(email, password);
		loginAsyncTask.setAsyncTaskListener(new AsyncTaskListener<ReponseIdFull>() {
			@Override
			public void processFinish(ReponseIdFull output) {
				// The reply can arrive after the fragment has left its activity, and then it is
				// dropped.
				Activity activity = getActivity();
				if (activity == null) {
					return;
				}
				if (output == null || output.getIdentification() == null) {
					// A non-empty return code from the server is shown as the message. Otherwise a
					// generic login error is shown.
					Utils.showAlert(activity, output != null && !TextUtils.isEmpty(output.getCodeRetour())
							? output.getCodeRetour() : getString(R.string.login_erreur));
					return;
				}
				DataManager.getInstance().setUserSession(output.getIdentification());
				DataManager.getInstance().setRelais(output.getRelais());
				// The basket keeps the client number and the password typed here for later
				// requests.
				Panier.getInstance().setNumeroClient(output.getIdentification().getNumeroClient());
				Panier.getInstance().setMotDePasse(password);
				// The next step depends on the host: the drawer activity opens the account screen,
				// and any other activity, such as the checkout login, returns RESULT_OK and
				// closes.
				if (activity instanceof NavigationDrawerActivity) {
					((NavigationDrawerActivity) activity).onNavigationDrawerItemSelected(Constants.Fragments.Id.ACCOUNT_FRAGMENT);
				} else {
					activity.setResult(Activity.RESULT_OK);
					activity.finish();
				}
			}
		});
		loginAsyncTask.execute();
	}

	private void forgotPassword(String email) {
		if (TextUtils.isEmpty(email)) {
			Utils.showAlert(getActivity(), getString(R.string.login_email_vide));
			return;
		}
		ForgotPasswordAsyncTask forgotPasswordAsyncTask = new ForgotPasswordAsyncTask(email);
		forgotPasswordAsyncTask.setAsyncTaskListener(new AsyncTaskListener<ReponseOubli>() {
			@Override
			public void processFinish(ReponseOubli output) {
				if (getActivity() == null) {
					return;
				}
				String message = getString(R.string.login_erreur);
				if (output != null) {
					// The server's detail is shown first, then its return code. A null reply
					// leaves the generic error.
					message = !TextUtils.isEmpty(output.getDetail()) ? output.getDetail() : output.getCodeRetour();
				}
				Utils.showAlert(getActivity(), message);
			}
		});
		forgotPasswordAsyncTask.execute();
	}
}
