/*
 * Lets the user find relais points near a postal code, a city or their own position. Results are
 * shown either as markers on a Google map or as a list sorted by distance, and a tap on either
 * opens the detail screen. onActivityCreated attaches the map fragment and connects a location
 * client, whose last known position is kept in mLocation; onResume sets up the map, clears old
 * results and re-runs the stored search. Each search runs a RelaisAsyncTask whose result arrives
 * in processFinish, which either alerts that nothing was found or sorts the relais and rebuilds
 * markers and list. mRelais and mMarkers share indices, and a marker click uses this to find its
 * relais.
 */
package fr.pelvitor.android.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.location.Location;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.nhaarman.listviewanimations.swinginadapters.prepared.SwingBottomInAnimationAdapter;

import fr.pelvitor.android.R;
import fr.pelvitor.android.activity.NavigationDrawerActivity;
import fr.pelvitor.android.adapter.ListRelaisAdapter;
import fr.pelvitor.android.data.maps.RelaisGeo;
import fr.pelvitor.android.tools.Constants;
import fr.pelvitor.android.tools.Utils;
import fr.pelvitor.android.webservice.AbstractAsynTask;
import fr.pelvitor.android.webservice.AsyncTaskListener;
import fr.pelvitor.android.webservice.RelaisAsyncTask;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class RelaisFragment extends Fragment implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, LocationListener, AsyncTaskListener<List<RelaisGeo>> {
	
	public static final String TAG = RelaisFragment.class.getSimpleName();

	/**
	 * Kept in the same order as mRelais, so index i in each refers to the same relais;
	 * purgeMarkers empties it.
	 */
	private List<Marker> mMarkers = new ArrayList<Marker>();

	private FrameLayout mCarte;
	private ListView mListe;
	private Button mButtonListe;
	private Button mButtonCarte;
	private GoogleMap mMap;
	private SupportMapFragment mSupportMapFragment;
	private Location mLocation;
	protected GoogleApiClient mLocationClient;
    protected LocationRequest mLocationRequest;
    /**
     * Replaced by each search result and not left null, because processFinish swaps a null result
     * for an empty list.
     */
    private List<RelaisGeo> mRelais = new ArrayList<RelaisGeo>();
	private ListRelaisAdapter mListRelaisAdapter;
    private SharedPreferences sharedPrefs;

    /**
     * When true, the list view is forced on creation, and picks open the choice detail screen
     * instead of the plain one.
     */
    public boolean modeChoix;

    public void setModeChoix(boolean modeChoix){
        this.modeChoix = modeChoix;
    }

    @Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_relais, container, false);

		mCarte = (FrameLayout) view.findViewById(R.id.map);
		mListe = (ListView) view.findViewById(R.id.liste);
		mButtonListe = (Button) view.findViewById(R.id.buttonListe);
		mButtonCarte = (Button) view.findViewById(R.id.buttonCarte);
		// Map is the default selection; updateViewMode may override it from the stored mode.
		mButtonCarte.setSelected(true);

		sharedPrefs = getActivity().getSharedPreferences(getString(R.string.shared_preferences_numero_client), Context.MODE_PRIVATE);

		// Writing listMode here makes updateViewMode, called below, show the list.
		if(modeChoix){
			sharedPrefs.edit().putString("viewMode","listMode").commit(); // On affiche la liste
		}

		mButtonListe.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Acts only when switching from the other mode; switchMapList flips both buttons,
				// and the saved mode lets a later view creation restore it.
				if(!mButtonListe.isSelected()){
					switchMapList();
					mListe.setVisibility(View.VISIBLE);
					mCarte.setVisibility(View.GONE);
					sharedPrefs.edit().putString("viewMode","listMode").commit();

				}
			}
		});

		mButtonCarte.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if(!mButtonCarte.isSelected()){
					switchMapList();
					mListe.setVisibility(View.INVISIBLE);
					mCarte.setVisibility(View.VISIBLE);
					sharedPrefs.edit().putString("viewMode","mapMode").commit();
				}
			}
		});

		mListe.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				goToRelaisDetailFragment(mRelais.get(position));
				// Saves list mode so that when this fragment's view is created again on return,
				// updateViewMode shows the list.
				sharedPrefs.edit().putString("viewMode","listMode").commit();
			}
		});

		updateViewMode();

		setHasOptionsMenu(true);
		return view;
	}

    /**
     * Affiche en mode carte ou liste selon le mode sélectionné au clic sur le btn
     */
    private void updateViewMode() {
        // With any value other than mapMode or listMode, or none, visibility and selection keep
        // what the layout and the code above set.
        if("mapMode".equals(sharedPrefs.getString("viewMode",""))){
            mListe.setVisibility(View.INVISIBLE);
            mCarte.setVisibility(View.VISIBLE);
            mButtonCarte.setSelected(true);
            mButtonListe.setSelected(false);
        }
        else if("listMode".equals(sharedPrefs.getString("viewMode",""))){
            mListe.setVisibility(View.VISIBLE);
            mCarte.setVisibility(View.INVISIBLE);
            mButtonCarte.setSelected(false);
            mButtonListe.setSelected(true);
        }
        // Removing the key makes the saved mode a one-shot hand-off from one view creation to the
        // next.
        sharedPrefs.edit().remove("viewMode").commit();
    }

    /**
     * Switch Carte/liste
     */
	private void switchMapList(){
		mButtonListe.setSelected(!mButtonListe.isSelected());
		mButtonCarte.setSelected(!mButtonCarte.isSelected());
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		FragmentManager fm = getChildFragmentManager();
		// Reuses the child map fragment if one already exists in the container, and adds a new one
		// only otherwise.
		mSupportMapFragment = (SupportMapFragment) fm.findFragmentById(R.id.map);
		if (mSupportMapFragment == null) {
			mSupportMapFragment = SupportMapFragment.newInstance();
			fm.beginTransaction().replace(R.id.map, mSupportMapFragment).commit();
		}

		mLocationRequest = LocationRequest.create();
		// Updates every 10 s, and never more often than every 5 s; this request is built here but
		// never passed to a location-updates call in this class.
		mLocationRequest.setInterval(10000L);
		mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
		mLocationRequest.setFastestInterval(5000L);

		// The location client is built only when Google Play services report success; otherwise
		// mLocationClient stays null and onConnected never fills mLocation.
		if(servicesConnected()){
			Log.d(TAG,"servicesConnected() = "+servicesConnected());
			mLocationClient = new GoogleApiClient.Builder(getActivity().getApplicationContext()).addConnectionCallbacks(this)
					.addOnConnectionFailedListener(this).addApi(LocationServices.API).build();
			mLocationClient.connect();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Clearing markers and the list before re-searching keeps earlier results off the screen.
		// The search runs only when a non-empty postal code or city is stored under cpOuVille.
		setUpMapIfNeeded();
		if(mMap != null){
			purgeMarkers();
			mListe.setAdapter(null);
		}
		if(!sharedPrefs.getString("cpOuVille","").equals("")){
			search(sharedPrefs.getString("cpOuVille",""));
		}
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Le client n'existe que si les Google Play services sont disponibles
		if(mLocationClient != null){
			mLocationClient.disconnect();
		}
	}

	/** 
	 * Initialisation de la carte si besoin est 
	 */
	private void setUpMapIfNeeded() {
	    // Runs once per fragment instance, while mMap is null: it enables the my-location layer,
	    // zoom and compass, installs the tooltip and click handlers, and centres on the default
	    // location from resources at zoom 15.
	    if (mMap == null) {
	        mMap = mSupportMapFragment.getMap();
	        mMap.setMyLocationEnabled(true);
			mMap.getUiSettings().setZoomControlsEnabled(true);
			mMap.getUiSettings().setCompassEnabled(true);

			mMap.setInfoWindowAdapter(new GoogleMap.InfoWindowAdapter() {
				@Override
				public View getInfoWindow(Marker marker) {
					// Returning null here keeps the default window frame, and getInfoContents
					// supplies what goes inside it.
					return null; // Le contenu est ici uniquement
				}
				@Override
				public View getInfoContents(Marker marker) {
					View v = getActivity().getLayoutInflater().inflate(R.layout.adapter_maps_tooltip_relais, null);
					TextView title = (TextView) v.findViewById(R.id.title);
					TextView address = (TextView) v.findViewById(R.id.address);
					title.setText(marker.getTitle());
					address.setText(marker.getSnippet());
					return v;
				}
			});

			mMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
				@Override
				public void onInfoWindowClick(Marker marker) {
					// Matches by marker id and uses the same index into mRelais, which holds
					// because initRelais adds one marker per relais in list order.
					for(int position = 0; position < mMarkers.size(); position++){
						if(mMarkers.get(position).getId().equals(marker.getId())){
							goToRelaisDetailFragment(mRelais.get(position));
						}
					}
				}
			});

			mMap.setOnMyLocationButtonClickListener(new GoogleMap.OnMyLocationButtonClickListener() {
				@Override
				public boolean onMyLocationButtonClick() {
					setLocation();
					// Returning false lets the map also run its default my-location behaviour
					// after the search starts.
					return false;
				}
			});

			mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(
					Double.parseDouble(getString(R.string.default_location_latitude)),
					Double.parseDouble(getString(R.string.default_location_longitude))),15));
	    }
	}

    /**
     * Possibilité d'utiliser un fragment de détail pour consulter le relais
     * @param relaisGeo relais à afficher
     */
    protected void goToRelaisDetailFragment(RelaisGeo relaisGeo) {
		// The detail fragment reads these static fields in its onCreateView, so they must be set
		// before navigating.
		RelaisDetailFragment.relais = relaisGeo;
		RelaisDetailFragment.userLocation = mLocation;
		if(modeChoix){
        	((NavigationDrawerActivity)getActivity()).onNavigationDrawerItemSelected(Constants.Fragments.Id.CHOIX_RELAIS_DETAIL_FRAGMENT);
		}
		else{
			((NavigationDrawerActivity)getActivity()).onNavigationDrawerItemSelected(Constants.Fragments.Id.RELAIS_DETAIL_FRAGMENT);
		}
	}

	@Override
	public void onConnectionFailed(ConnectionResult connectionResult) {
		Log.d(TAG,"onConnectionFailed(ConnectionResult connectionResult)");
	}

	@Override
	public void onConnectionSuspended(int cause) {
		Log.i(TAG, "GoogleApiClient connection has been suspended");
	}

	@Override
	public void onConnected(Bundle bundle) {
		Log.d(TAG,"onConnected(Bundle bundle)");
		// Only the last known fused position is read, and it may be null, in which case distances
		// stay null and setLocation does nothing.
		mLocation = LocationServices.FusedLocationApi.getLastLocation(mLocationClient);
	}

	/**
	 * Reverse-geocodes the current position into a postal code or city and searches relais for it.
	 * Nothing happens if the fragment is detached, no position is known or the lookup gives an
	 * empty string.
	 */
	private void setLocation(){
		if(getActivity() != null && mLocation != null){
			String cpOuVille = Utils.getCpOuVilleFromPosition(getActivity(),new LatLng(mLocation.getLatitude(),mLocation.getLongitude()));
			if(!TextUtils.isEmpty(cpOuVille)){
				RelaisAsyncTask relaisAsyncTask = new RelaisAsyncTask(getActivity(),this);
				relaisAsyncTask.execute(cpOuVille);
			}
		}
	}

	@Override
	public void processFinish(final List<RelaisGeo> output) {
		// A result that arrives after the fragment has left its activity is dropped; otherwise the
		// update is posted to the UI thread, where the map and list may be touched.
		if(getActivity() != null){
			getActivity().runOnUiThread(new Runnable() {
				@Override
				public void run() {
					mRelais = output;
					if(mRelais == null){
						mRelais = new ArrayList<RelaisGeo>();
					}
					if(mRelais.isEmpty()) {
						aucunRelais();
					}
					else{
						initRelais();
					}
				}
			});
		}
	}

	private void aucunRelais(){
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setIcon(R.drawable.ic_action_location)
		.setTitle(R.string.app_name)
		.setMessage(R.string.aucunRelais);
		builder.setNeutralButton(R.string.ok, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				dialog.dismiss();
			}
		});
		final AlertDialog popup = builder.create();
		popup.setOnShowListener(new DialogInterface.OnShowListener() {
	        @Override
	        public void onShow(DialogInterface dialog) {
	        	Utils.styleAlertDialog(popup);
	        }
	    });
		popup.show();
		// Clears previous markers and the list so a search with no result leaves no old results
		// visible.
		purgeMarkers();
	}

	private void initRelais() {
    	purgeMarkers(); // Pour rafraîchir les markers en cas de cp différent
    	// Distances are set and the list sorted before markers are added, so marker order matches
    	// mRelais order.
    	updateRelaisDistance();
		for(RelaisGeo relais : mRelais){
			mMarkers.add(mMap.addMarker(new MarkerOptions()
				.position(new LatLng(relais.getLatitude(),relais.getLongitude()))
				.title(relais.getAdresse().getAdresse1())
				.snippet(Utils.getAdresse(relais))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_marker))
			));
		}
		LatLngBounds.Builder builder = new LatLngBounds.Builder();
    	// With two or more markers, the camera fits them all with 50 dp of padding converted to
    	// pixels from display density (50 px at density 1.0, 100 px at 2.0). With exactly one
    	// marker, the camera centres on it at zoom 15.
    	if(!mMarkers.isEmpty() && mMarkers.size() > 1){
			for (Marker marker : mMarkers) {
				builder.include(marker.getPosition());
			}
	    	LatLngBounds bounds = builder.build();
	    	DisplayMetrics metrics = new DisplayMetrics();
		    getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
		    int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,50,metrics);
			CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(bounds, padding);
			mMap.animateCamera(cu);
    	}
    	else if(!mMarkers.isEmpty()){
			builder.include(mMarkers.get(0).getPosition());
	    	mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(builder.build().getCenter(),15));
    	}

		// The adapter is created once and later given new data through updateList, but it is
		// wrapped in a fresh animation adapter on every refresh.
		if(mListRelaisAdapter == null){
	    	mListRelaisAdapter = new ListRelaisAdapter(getActivity().getApplicationContext(), mRelais);
		}
		else{
			mListRelaisAdapter.updateList(mRelais);
		}
		SwingBottomInAnimationAdapter swingBottomInAnimationAdapter = new SwingBottomInAnimationAdapter(mListRelaisAdapter);
        swingBottomInAnimationAdapter.setAbsListView(mListe);
		mListe.setAdapter(swingBottomInAnimationAdapter);
    }

    /**
     * Maj et tri de la liste selon la distance de chaque relais
     */
    private void updateRelaisDistance(){
    	for(RelaisGeo relais : mRelais){
    		relais.setDistance(getDistance(relais));
    	}
	    // Sorts nearest first. When either distance is null the pair counts as equal, and
	    // Collections.sort is stable, so with no known position the received order is kept.
	    Collections.sort(mRelais, new Comparator<RelaisGeo>() {
	        @Override
	        public int compare(RelaisGeo relaisGeo, RelaisGeo relaisGeo2) {
	        	int compare = 0;
	        	if(relaisGeo.getDistance() != null && relaisGeo2.getDistance() != null){
	        		compare = relaisGeo.getDistance().compareTo(relaisGeo2.getDistance());
	        	}
	            return compare;
	        }
	    });
    }

	/**
	 * Calcule de la distance relais/user
	 * @param relaisGeo relais
	 * @return distance en m
	 */
	private Float getDistance(RelaisGeo relaisGeo){
    	Float distance;
    	if(mLocation == null){
    		distance = null;
    	}
    	else{
	    	Location myPosition = new Location("myPosition");
	    		myPosition.setLatitude(mLocation.getLatitude());
	    		myPosition.setLongitude(mLocation.getLongitude());
	    	Location relaisLocation = new Location("relaisLocation");
	    		relaisLocation.setLatitude(relaisGeo.getLatitude());
	    		relaisLocation.setLongitude(relaisGeo.getLongitude());
	        distance = myPosition.distanceTo(relaisLocation);
    	}
    	return distance;
    }

    private void purgeMarkers(){
		for(Marker marker : mMarkers){
			marker.remove();
		}
		mMarkers.clear();
		// Also detaches the list adapter, so the list and the markers are emptied together.
		mListe.setAdapter(null);
	}

    //-------------------------------------- Mise a jour si changement de position --------------------------------------//

    @Override
    public void onLocationChanged(Location location) {
        // Stores the new position and starts a search for the place it falls in.
        Log.d(TAG,"onLocationChanged(Location location) = "+location.getLatitude()+","+location.getLongitude());
        mLocation = location;
        setLocation();
    }
    
    /**
     * Shows a short toast when the check fails; the result decides whether onActivityCreated
     * builds the location client.
     */
    private boolean servicesConnected() {
    	boolean connected = false;

		int resultCode = GooglePlayServicesUtil.isGooglePlayServicesAvailable(getActivity());
        if(resultCode == ConnectionResult.SUCCESS) {
            Log.d(TAG, "Google Play services is available");
            connected = true;
        }
        else {
	        Toast.makeText(getActivity(), "Google Play services was not available for some reason", Toast.LENGTH_SHORT).show();
        }
        return connected;
    }

	/**
	 * Recherche CP ou Ville
	 * @param cpOuVille CP ou Ville
	 */
	public void search(String cpOuVille){
		// Running tasks are stopped through AbstractAsynTask before the new search starts; the
		// result comes back in processFinish.
		AbstractAsynTask.killAllRunningAsyncTask();
		RelaisAsyncTask relaisAsyncTask = new RelaisAsyncTask(getActivity(), this);
		relaisAsyncTask.execute(cpOuVille);
		getActivity().invalidateOptionsMenu(); // déclenche un rafraîchissement du onPrepareOptionsMenu()
	}

}
