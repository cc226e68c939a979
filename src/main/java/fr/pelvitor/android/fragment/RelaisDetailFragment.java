/*
 * Shows one relais point's address and hours, a static map, and the walking and driving distances
 * to it, and can open a route to it. The relais and the user position come from the static fields
 * relais and userLocation. RelaisFragment.goToRelaisDetailFragment fills these before navigating
 * here, so they must be set before onCreateView runs. onCreateView fills the text views and wires
 * the buttons, then waits for the first global layout so the map image can be requested at the
 * measured size of mPlan.
 */
package fr.pelvitor.android.fragment;

import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import fr.pelvitor.android.R;
import fr.pelvitor.android.data.DataManager;
import fr.pelvitor.android.data.maps.Directions;
import fr.pelvitor.android.data.maps.Mode;
import fr.pelvitor.android.data.maps.RelaisGeo;
import fr.pelvitor.android.data.maps.StaticMap;
import fr.pelvitor.android.tools.Constants;
import fr.pelvitor.android.tools.GoogleMapsUtils;
import fr.pelvitor.android.tools.Utils;

public class RelaisDetailFragment extends Fragment implements ViewTreeObserver.OnGlobalLayoutListener {

	public static final String TAG = RelaisDetailFragment.class.getSimpleName();

	/**
	 * Shared by all instances; when null, onCreateView leaves every view empty and registers no
	 * listeners.
	 */
	public static RelaisGeo relais;
    public static Location userLocation;
    /**
     * When true, the choose button is shown; it must be set through setModeChoix before the view
     * is created, because onCreateView reads it only once.
     */
    public boolean modeChoix;

	private TextView mNom;
	private TextView mAdresse;
	private TextView mCodePostal;
	private TextView mVille;
	private TextView mHoraires;
	private TextView mTrajetPied;
	private TextView mTrajetVoiture;
	private ImageView mPlan;
	private Button mItineraireVers;
	private Button mChoisirRelais;

	public void setModeChoix(boolean modeChoix){
		this.modeChoix = modeChoix;
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_relais_detail, container, false);

		if(relais != null){
			mNom = (TextView) view.findViewById(R.id.nom);
			mAdresse = (TextView) view.findViewById(R.id.adresse);
			mCodePostal = (TextView) view.findViewById(R.id.codePostal);
			mVille = (TextView) view.findViewById(R.id.ville);
			mHoraires = (TextView) view.findViewById(R.id.horaires);
			mTrajetPied = (TextView) view.findViewById(R.id.trajetPied);
			mTrajetVoiture = (TextView) view.findViewById(R.id.trajetVoiture);
			mPlan = (ImageView) view.findViewById(R.id.plan);
			mItineraireVers = (Button) view.findViewById(R.id.itineraireVers);
			mChoisirRelais = (Button) view.findViewById(R.id.choisirRelais);

			mNom.setText(relais.getAdresse().getAdresse1());
			mAdresse.setText(relais.getAdresse().getAdresse3());
			mCodePostal.setText(relais.getAdresse().getCodePostal());
			mVille.setText(relais.getAdresse().getVille());
			mHoraires.setText(relais.getHoraires());

			mPlan.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					itineraireVersRelais();
				}
			});

			mItineraireVers.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					itineraireVersRelais();
				}
			});

			if(modeChoix){
				mChoisirRelais.setVisibility(View.VISIBLE);
				mChoisirRelais.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Stores the picked relais in DataManager, then takes two back steps,
						// leaving both this detail screen and the screen that opened it.
						DataManager.getInstance().setRelais(relais);
						getActivity().onBackPressed();
						getActivity().onBackPressed();
					}
				});
			}

			// Deferred until layout so that mPlan has a non-zero width and height for the static
			// map request.
			mNom.getViewTreeObserver().addOnGlobalLayoutListener(this);
		}
		setHasOptionsMenu(true);
		return view;
	}

	/**
	 * Fills the four placeholders of the maps URL template, user coordinates first and then relais
	 * coordinates, and hands the URL to any app that handles ACTION_VIEW. replaceAll treats each
	 * placeholder as a regular expression. Without a user position only an alert is shown.
	 */
	private void itineraireVersRelais() {
		if(userLocation != null){
			String googleMapApiURL = GoogleMapsUtils.GOOGLE_MAP_URL;
				googleMapApiURL = googleMapApiURL.replaceAll(GoogleMapsUtils.LATITUDE_A, String.valueOf(userLocation.getLatitude()));
				googleMapApiURL = googleMapApiURL.replaceAll(GoogleMapsUtils.LONGITUDE_A, String.valueOf(userLocation.getLongitude()));
				googleMapApiURL = googleMapApiURL.replaceAll(GoogleMapsUtils.LATITUDE_B, String.valueOf(relais.getLatitude()));
				googleMapApiURL = googleMapApiURL.replaceAll(GoogleMapsUtils.LONGITUDE_B, String.valueOf(relais.getLongitude()));
			Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(googleMapApiURL));
			startActivity(intent);
		}
		else{
			Utils.showAlert(getActivity(),getActivity().getResources().getString(R.string.localisationDisabled));
		}
	}

	/**
	 * Runs after the first layout pass; the listener removes itself at the end, so the map is
	 * fetched once per view rather than on every layout.
	 */
	@Override
	public void onGlobalLayout() {
		if(userLocation != null){
			setImageMap();
		}
		else {
			Utils.showAlert(getActivity(),getActivity().getResources().getString(R.string.localisationDisabled));
		}
		mNom.getViewTreeObserver().removeGlobalOnLayoutListener(this);
	}

	private void setImageMap() {
		// The fetch runs off the main thread and onPostExecute runs on the main thread, so views
		// are only touched there. A null result leaves the image and the trip texts unchanged.
		AsyncTask<Void,Void,StaticMap> setImageFromUrl = new AsyncTask<Void, Void, StaticMap>() {
			@Override
			protected StaticMap doInBackground(Void... params) {
				return GoogleMapsUtils.getStaticMap(userLocation,relais,mPlan.getWidth(),mPlan.getHeight());
			}
			@Override
			protected void onPostExecute(StaticMap staticMap) {
				if(staticMap != null){
					mPlan.setImageBitmap(staticMap.getImage());
					// DRIVING entries fill the car trip and every other mode fills the walking
					// trip, each written as distance, separator, time.
					for(Directions directions : staticMap.getDirections()){
						if(directions.getMode() == Mode.DRIVING){
							mTrajetVoiture.setText(directions.getDistance()+Constants.SEPARATOR+directions.getTemps());
						}
						else{
							mTrajetPied.setText(directions.getDistance()+Constants.SEPARATOR+directions.getTemps());
						}
					}
				}
			}
		};
		// The thread pool executor lets this task run alongside other AsyncTasks instead of
		// waiting in the default serial queue.
		setImageFromUrl.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
	}
}
