/*
 * Shows a fixed two-row menu of other pages and opens the matching page through the navigation
 * drawer when a row is tapped. Each row is a map holding its title under TITLE_CELL. The maps are
 * bound through a SimpleAdapter wrapped in a bottom-in swing animation adapter. The click position
 * is mapped back to a page through the position constants.
 */
package fr.pelvitor.android.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.nhaarman.listviewanimations.swinginadapters.prepared.SwingBottomInAnimationAdapter;

import fr.pelvitor.android.R;
import fr.pelvitor.android.activity.NavigationDrawerActivity;
import fr.pelvitor.android.tools.Constants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * AutresFragment.
 */
public class AutresFragment extends Fragment {
    public static String TAG = AutresFragment.class.getSimpleName();
    /**
     * Key under which each row map stores its title; the SimpleAdapter binds this key to the
     * R.id.title view of each row.
     */
    public static final String TITLE_CELL = "title";

    /**
     * Row positions must match the order in which rows are added to listItem: general terms of
     * sale first at 0, contact and information second at 1.
     */
    public static final int CONDITION_GENERALES_VENTES = 0;
    public static final int CONTACT_ET_INFORMATIONS = 1;

    private ListView mListAutres;

    /**
     * LayoutInflater declaration.
     */
    private LayoutInflater mInflater;


    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        mInflater = inflater;
        final View rootView = mInflater.inflate(R.layout.fragment_autres, container, false);

        // On attache la liste
        this.mListAutres = (ListView) rootView.findViewById(R.id.autres);

        final List<HashMap<String, String>> listItem = new ArrayList<HashMap<String, String>>();

        // Conditions générales de ventes.
        HashMap<String, String> map = new HashMap<String, String>();
        map.put(TITLE_CELL, getString(R.string.conditionGeneralesVentes));
        listItem.add(map);

        // Contact et informations.
        map = new HashMap<String, String>();
        map.put(TITLE_CELL, getString(R.string.contactEtInformations));
        listItem.add(map);

        final SimpleAdapter adapter = new SimpleAdapter(getActivity().getApplicationContext(), listItem, R.layout.adapter_list_autres,
                new String[]{TITLE_CELL}, new int[]{R.id.title});
        // The animation adapter wraps the SimpleAdapter and is given the list view, which it needs
        // to animate rows as they appear. The list then receives the wrapper, not the inner
        // adapter.
        final SwingBottomInAnimationAdapter swingBottomInAnimationAdapter = new SwingBottomInAnimationAdapter(adapter);
        swingBottomInAnimationAdapter.setAbsListView(mListAutres);
        mListAutres.setAdapter(swingBottomInAnimationAdapter);
        // On attache les listener sur les items
        mListAutres.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
                // Example: tapping the second row gives position 1, which equals
                // CONTACT_ET_INFORMATIONS and opens the contact page; any position other than 0 or
                // 1 is ignored.
                switch (position) {
                    case CONDITION_GENERALES_VENTES:
                        ((NavigationDrawerActivity) getActivity()).onNavigationDrawerItemSelected(Constants.Fragments.Id.CONDITIONS_GENERALES_VENTES_FRAGMENT);
                        break;
                    case CONTACT_ET_INFORMATIONS:
                        ((NavigationDrawerActivity) getActivity()).onNavigationDrawerItemSelected(Constants.Fragments.Id.CONTACT_ET_INFORMATIONS_FRAGMENT);
                        break;
                    default:
                        break;
                }
            }
        });

        return rootView;
    }


}
