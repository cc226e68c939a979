/*
 * Lists the user's tracked orders, fetched in the background, and opens the detail screen for the
 * tapped one. onCreateView starts CommandesSuiviesAsyncTask with this fragment as its listener.
 * processFinish builds one row per order, or shows the empty message. A tap stores the chosen
 * order in CommandeDetailFragment.contenuCommande before asking NavigationDrawerActivity to switch
 * screens, because the detail fragment reads that static field when it builds its view.
 */
package fr.pelvitor.android.fragment;

import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.nhaarman.listviewanimations.swinginadapters.prepared.SwingBottomInAnimationAdapter;

import fr.pelvitor.android.R;
import fr.pelvitor.android.activity.NavigationDrawerActivity;
import fr.pelvitor.android.tools.Constants;
import fr.pelvitor.android.webservice.AsyncTaskListener;
import fr.pelvitor.android.webservice.CommandesSuiviesAsyncTask;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import webservice.ContenuCommande;
import webservice.ReponseSuivi;

public class CommandesFragment extends Fragment implements AsyncTaskListener<ReponseSuivi> {

	public static final String TAG = CommandesFragment.class.getSimpleName();

	private LayoutInflater mInflater;
	
	private ListView mListCommandes;
	private TextView mNoCommande;
	
	public static final String TITLE_CELL = "title";
	public static final String STATE_CELL = "state";

	@Override
	public View onCreateView(LayoutInflater inflater,
			@Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

		mInflater = inflater;
		
		// View
		View rootView = mInflater.inflate(R.layout.fragment_commandes, container, false);
		
		mListCommandes = (ListView) rootView.findViewById(R.id.commandes);
		mNoCommande = (TextView) rootView.findViewById(R.id.noCommandes);
		
		CommandesSuiviesAsyncTask commandesSuiviesAsyncTask = new CommandesSuiviesAsyncTask();
		commandesSuiviesAsyncTask.setAsyncTaskListener(this);
		// THREAD_POOL_EXECUTOR lets this task run alongside other AsyncTasks instead of waiting in
		// the default serial queue.
		commandesSuiviesAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

		return rootView;
	}

	@Override
	public void processFinish(final ReponseSuivi output) {
		// The fragment may be detached when the result arrives. A null response or an empty order
		// list shows the no-orders message instead.
		if(getActivity() != null && output != null && !output.getCommandes().isEmpty()) {
			mNoCommande.setVisibility(View.GONE);

			List<HashMap<String, String>> listItem = new ArrayList<>();
			
			for (ContenuCommande contenuCommande : output.getCommandes()) {
				HashMap<String, String> map = new HashMap<>();

				// The title is the dateCommande format string filled with the order date.
				map.put(TITLE_CELL, getString(R.string.dateCommande, contenuCommande.getDateCommande()));
				map.put(STATE_CELL, contenuCommande.getEtat());
				
				listItem.add(map);
			}

			SimpleAdapter adapter = new SimpleAdapter(this.getActivity()
					.getApplicationContext(), listItem,
					R.layout.adapter_list_commandes, new String[] { TITLE_CELL, STATE_CELL },
					new int[] { R.id.title, R.id.state });
			
			SwingBottomInAnimationAdapter swingBottomInAnimationAdapter = new SwingBottomInAnimationAdapter(adapter);
			swingBottomInAnimationAdapter.setAbsListView(mListCommandes);
			mListCommandes.setAdapter(swingBottomInAnimationAdapter);
			
			mListCommandes.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view,
				                        int position, long id) {
					
					// position indexes output.getCommandes() directly because rows were added in
					// the same order.
					CommandeDetailFragment.contenuCommande = output.getCommandes().get(position);
					((NavigationDrawerActivity) CommandesFragment.this.getActivity()).onNavigationDrawerItemSelected(Constants.Fragments.Id.COMMANDES_DETAIL_FRAGMENT);
				}
			});
			
		} else {
			mNoCommande.setVisibility(View.VISIBLE);
		}
	}

}
