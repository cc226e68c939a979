package com.syrano.sdk.actionHandler;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.syrano.sdk.core.exception.MissingApplicationException;
import com.syrano.sdk.core.model.classes.ImageScanAction;
import com.syrano.sdk.core.model.enums.MissingApplicationTypes;
import com.syrano.sdk.core.utils.Log;
import com.syrano.sdk.core.utils.Tools;

/**
 * Handler used to process google map actions.
 */
public class ActionHandlerGoogleMap extends ActionHandler {

    /**
     * The predefine google Map zoom when launcing google Map
     */
    private static final int GOOGLE_MAP_ZOOM = 18;

    /**
     * TAG used in ActionHandlerGoogleMap logs
     */
    private static final String LOG_TAG = "ActionHandlerGoogleMap";

    /**
     * Instanciate a news ScanAction for GoogleMap
     * @param activity activity from where the ActionHandler will be launched
     * Must be retrieved from the UI
     * @param action The ScanAction object containing data (URL for example)
     * @param actionHandlerListener The action handler listener notified when the action has failed
     */
    public ActionHandlerGoogleMap(Activity activity, ImageScanAction action, ActionHandlerListener actionHandlerListener) {
        super(activity, action, actionHandlerListener);
    }

    @Override
    public void doAction() {
        //Extract data from action
        String latitudeString = action.getMapLatitude();
        String longitudeString = action.getMapLongitude();
        String searchStringQuery = action.getMapSearchAddress();

        // Fails only when neither a full coordinate pair nor a search address is present; one
        // coordinate alone with an address still goes on as a text search.
        if ((Tools.isNullOrEmpty(latitudeString) || Tools.isNullOrEmpty(longitudeString)) && Tools.isNullOrEmpty(searchStringQuery)) {
            String errorMessage = "Missing parameter(s)";
            Log.e(LOG_TAG, errorMessage);
            if (mActionHandlerListener != null) {
                mActionHandlerListener.onActionHandlerFailed(new Exception(errorMessage));
            }
            return;
        } else {

            //Define whether the pin is located by coordinates or by the search string
            boolean searchByCoordinates = isSearchByCoordinates(latitudeString, longitudeString, searchStringQuery);

            //if not searching by coordinates, center the map on 0,0 and use the search string as query
            if (!searchByCoordinates) {
                // The geo URI needs a centre, so 0,0 stands in and the address in q drives the
                // result.
                latitudeString = "0";
                longitudeString = "0";
            } else {
                //Test the coordinates format (parse)
                try {
                    // The parsed values are thrown away; this only checks that both strings are
                    // numbers.
                    double latitude = Double.parseDouble(latitudeString);
                    double longitude = Double.parseDouble(longitudeString);
                } catch (Exception ex) {
                    String errorMessage = "There has been an error while parsing parameters - Ex : " + ex.getMessage();
                    Log.e(LOG_TAG, errorMessage);
                    if (mActionHandlerListener != null) {
                        mActionHandlerListener.onActionHandlerFailed(new Exception(errorMessage));
                    }
                    return;
                }
            }

            //Launch Google Map Activity
            try {
                //Define the QueryParam used with the Uri ( can be a searchString or coordinates);
                String queryParam;
                if (searchByCoordinates) {
                    // The original strings are reused rather than the parsed doubles, e.g.
                    // "48.85", "2.35" gives q=48.85,2.35.
                    queryParam = String.format("%s,%s", latitudeString, longitudeString);
                } else {
                    queryParam = Uri.encode(searchStringQuery);
                }
                //Build the Uri for google map
                Uri uriGmap = Uri.parse(String.format("geo:%s,%s?q=%s&z=%d", latitudeString, longitudeString, queryParam, GOOGLE_MAP_ZOOM));

                //Create and launch the intent
                Intent gmapIntent = new Intent(Intent.ACTION_VIEW, uriGmap);
                mActivity.startActivity(gmapIntent);

            } catch (ActivityNotFoundException activityNotFoundException) {
                if (mActionHandlerListener != null) {
                    // MissingApplicationException lets callers tell "no map app installed" apart
                    // from other failures.
                    mActionHandlerListener.onActionHandlerFailed(new MissingApplicationException("No GoogleMap application can be found", MissingApplicationTypes.GOOGLE_MAP));
                }
            } catch (Exception ex) {
                String errorMessage = "There has been an error while starting google map - Ex : " + ex.getMessage();
                Log.e(LOG_TAG, errorMessage);
                if (mActionHandlerListener != null) {
                    mActionHandlerListener.onActionHandlerFailed(new Exception(errorMessage));
                }
            }
        }
    }

    /**
     * Return true if the search must be done by coordinates, false if it's a search by text
     *
     * @param latitudeString    The latitude for the map
     * @param longitudeString   The longitude for the map
     * @param searchAddressString   The search addresse string for the map, it can be a coordinate too
     * @return true if need to search by coordinate else return false
     */
    private boolean isSearchByCoordinates(String latitudeString, String longitudeString, String searchAddressString) {
        boolean searchByCoordinates;

        //Without a search address, search by coordinates when both coordinates are set
        if (Tools.isNullOrEmpty(searchAddressString)) {
            // Without an address, this is true only when both coordinates are present.
            searchByCoordinates = !(Tools.isNullOrEmpty(latitudeString) || Tools.isNullOrEmpty(longitudeString));
        } else {
            //If latitude or longitude is missing then it's a search by text
            if (Tools.isNullOrEmpty(latitudeString) || Tools.isNullOrEmpty(longitudeString)) {
                searchByCoordinates = false;
            } else {
                //If latitude and longitude, will check if the float are setted as "0" and "0", in this case we should search by text
                try {
                    if(Float.parseFloat(latitudeString) == 0 && Float.parseFloat(longitudeString) == 0) {
                        // A 0,0 pair counts as unset when an address exists, so the address wins.
                        searchByCoordinates = false;
                    } else {
                        //If all the case are false : search by coordinate
                        searchByCoordinates = true;
                    }
                } catch (NumberFormatException ex) {
                    // Coordinates that are not numbers are reported by the format check of doAction.
                    searchByCoordinates = true;
                }
            }
        }
        return searchByCoordinates;
    }
}
