package fr.pelvitor.android.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import fr.pelvitor.android.fragment.LoginFragment;

/**
 * Login asked during checkout: shows the login screen and returns RESULT_OK once logged in.
 */
public class LoginActivity extends FragmentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// After recreation the fragment manager restores the existing LoginFragment; adding
		// another would stack two.
		if (savedInstanceState == null) {
			getSupportFragmentManager().beginTransaction()
					.replace(android.R.id.content, new LoginFragment()).commit();
		}
	}
}
