/*
 * Calls Google Maps web services over HTTP to geocode an address to a LatLng, fetch a route from
 * the directions JSON API, and download a static map image of two points and the driving route
 * between them. URLs are built from templates whose placeholders are the constants' own names,
 * swapped for values with replaceAll. getStaticMap calls getItineraire twice (driving, then
 * walking) and uses the driving route's bounds with getBoundsZoomLevel to pick the zoom. It then
 * packs both routes and the image into a StaticMap. Requests run synchronously on the calling
 * thread, and network or parsing failures are logged and come back as null.
 */
package fr.pelvitor.android.tools;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.net.Uri;
import android.util.Log;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import fr.pelvitor.android.data.maps.Directions;
import fr.pelvitor.android.data.maps.RelaisGeo;
import fr.pelvitor.android.data.maps.StaticMap;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GoogleMapsUtils
{
    public static final String TAG = GoogleMapsUtils.class.getSimpleName();

    /**
     * Each placeholder's value equals its own name, and the templates below embed these names
     * literally. replaceAll reads the name as a regular expression, so a new placeholder must
     * avoid regex metacharacters. It also must not occur inside another placeholder or inside the
     * fixed template text.
     */
    public static final String LATITUDE_PARAM = "LATITUDE_PARAM";
    public static final String LONGITUDE_PARAM = "LONGITUDE_PARAM";
    public static final String WIDTH_PARAM = "WIDTH_PARAM";
    public static final String HEIGHT_PARAM = "HEIGHT_PARAM";
    public static final String ZOOM = "ZOOM";

    public static final String LATITUDE_A = "LATITUDE_A";
    public static final String LONGITUDE_A = "LONGITUDE_A";

    public static final String LATITUDE_B = "LATITUDE_B";
    public static final String LONGITUDE_B = "LONGITUDE_B";

    public static final String DIRECTIONS = "DIRECTIONS";

    public static final String MODE = "MODE";

    public static final String GOOGLE_MAP_URL = "http://maps." + "google.com/maps?" + "saddr=" + LATITUDE_A + "," + LONGITUDE_A + "&daddr=" + LATITUDE_B + "," + LONGITUDE_B;

    /**
     * The template holds the centre and zoom, a WIDTH_PARAMxHEIGHT_PARAM size at scale=2, a blue
     * marker at point A, a marker at B in a hex colour, and the route as an encoded polyline. %7C
     * is the URL-encoded '|' separator.
     */
    public static final String GOOGLE_API_STATIC_MAP_URL = "http://maps." + "google.com/maps/api/" + "staticmap?" + "center=" + LATITUDE_PARAM + "," + LONGITUDE_PARAM + "&zoom=" + ZOOM + "&size=" + WIDTH_PARAM + "x" + HEIGHT_PARAM + "&scale=2&" + "markers=color:blue%7C" + LATITUDE_A + "," + LONGITUDE_A + "&" + "markers=color:0xEA6934%7C" + LATITUDE_B + "," + LONGITUDE_B + "&" + "path=weight:6%7Ccolor:0x0066ff80%7Cenc:" + DIRECTIONS + "&" + "sensor=false";

    /**
     * units=metric and language=fr mean the distance and duration text stored later by
     * getItineraire comes back in metric units and French.
     */
    public static final String GOOGLE_API_DIRECTIONS_URL = "http://maps." + "googleapis.com/maps/api/" + "directions/json?" + "&origin=" + LATITUDE_A + "," + LONGITUDE_A + "&destination=" + LATITUDE_B + "," + LONGITUDE_B + "&sensor=false&units=metric" + "&mode=" + MODE + "&language=fr";

    public static final String MODE_DRIVING = "driving";
    public static final String MODE_WALKING = "walking";

    /**
     * Every '@' in link is first replaced by 's', then the format specifier receives the
     * URI-encoded address. The location of the first element of "results" is returned. A network
     * error, malformed JSON or an empty results array returns null, because getJSONObject(0)
     * throws JSONException on an empty array.
     */
    public static LatLng getLatLongFromAddress(String link, String adress)
    {
        LatLng latlng = null;
        String urlString = String.format(link.replace("@", "s"), Uri.encode(adress));
        Log.d(TAG, "geocode: " + urlString);
        HttpGet httpGet = new HttpGet(urlString);
        HttpClient client = new DefaultHttpClient();
        HttpResponse response;
        StringBuilder stringBuilder = new StringBuilder();

        try
        {
            response = client.execute(httpGet);
            HttpEntity entity = response.getEntity();
            InputStream stream = entity.getContent();
            int b;
            while ((b = stream.read()) != -1)
            {
                stringBuilder.append((char) b);
            }
            stream.close();

            JSONObject jsonObject;
            jsonObject = new JSONObject(stringBuilder.toString());

            Log.d(TAG, stringBuilder.toString());

            double lng = ((JSONArray) jsonObject.get("results")).getJSONObject(0).getJSONObject("geometry").getJSONObject("location").getDouble("lng");
            double lat = ((JSONArray) jsonObject.get("results")).getJSONObject(0).getJSONObject("geometry").getJSONObject("location").getDouble("lat");

            Log.d("latitude", "" + lat);
            Log.d("longitude", "" + lng);
            latlng = new LatLng(lat, lng);
        }
        catch (ClientProtocolException e)
        {
            Log.d(TAG, "Erreur lors de la recuperation de la position", e);

        }
        catch (IOException e)
        {
            Log.d(TAG, "Erreur lors de la recuperation de la position", e);
        }
        catch (JSONException e)
        {
            Log.d(TAG, "Erreur lors de la recuperation de la position", e);
        }
        return latlng;
    }

    /**
     * Makes three blocking requests in sequence: driving directions, walking directions, then the
     * image. The centre is the midpoint of the box spanning the current location and the relais
     * point. The zoom, however, comes from the driving route's bounds, which can be wider than the
     * two points when the road detours.
     */
    public static StaticMap getStaticMap(Location currentLocation, RelaisGeo relais, int width, int height)
    {
        LatLng latLng1 = new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude());
        LatLng latLng2 = new LatLng(relais.getLatitude(), relais.getLongitude());
        LatLng center = LatLngBounds.builder().include(latLng1).include(latLng2).build().getCenter();

        Directions directionsDrive = getItineraire(latLng1, latLng2);
        Directions directionsWalk = getItineraire(latLng1, latLng2, fr.pelvitor.android.data.maps.Mode.WALKING);

        Bitmap bmp = null;
        HttpClient httpclient = new DefaultHttpClient();
        String googleMapApiStaticMapURL = GOOGLE_API_STATIC_MAP_URL;
        // Without a driving route (a failed request, or an answer with no routes and so no
        // bounds), the placeholders are left in and the raw template URL is requested.
        if (directionsDrive != null && directionsDrive.getNortheast() != null)
        {
            // getBoundsZoomLevel is given half of width and height, while size= gets them in full.
            // The polyline is URI-encoded before insertion. That encoding also escapes any '$' or
            // '\', which replaceAll would otherwise read as a group reference or escape in the
            // replacement string.
            googleMapApiStaticMapURL = googleMapApiStaticMapURL //
                            .replaceAll(LATITUDE_PARAM, String.valueOf(center.latitude)) //
                            .replaceAll(LONGITUDE_PARAM, String.valueOf(center.longitude)) //
                            .replaceAll(ZOOM, String.valueOf(getBoundsZoomLevel(directionsDrive.getNortheast(), directionsDrive.getSouthwest(), width/2 , height/2))) //
                            .replaceAll(WIDTH_PARAM, String.valueOf(width)) //
                            .replaceAll(HEIGHT_PARAM, String.valueOf(height)) //
                            .replaceAll(LATITUDE_A, String.valueOf(latLng1.latitude)) //
                            .replaceAll(LONGITUDE_A, String.valueOf(latLng1.longitude)) //
                            .replaceAll(LATITUDE_B, String.valueOf(latLng2.latitude)) //
                            .replaceAll(LONGITUDE_B, String.valueOf(latLng2.longitude)) //
                            .replaceAll(DIRECTIONS, Uri.encode(directionsDrive.getPoints()));
        }

        Log.d(TAG, "static map: " + googleMapApiStaticMapURL);
        HttpGet request = new HttpGet(ServerUrl.redirect(googleMapApiStaticMapURL));
        try
        {
            HttpResponse response = httpclient.execute(request);
            InputStream in = response.getEntity().getContent(); // Get the data in the entity
            // decodeStream returns null for data it cannot decode, so an error body leaves bmp
            // null, just as a caught exception does.
            bmp = BitmapFactory.decodeStream(in);
            in.close();
        }
        catch (Exception e)
        {
            Log.d(TAG, "Erreur lors de la recuperation de l'image static gmap", e);
        }

        // Both routes are added even when null, driving first and walking second. Index 0 is
        // always the driving route and index 1 the walking route, and either may be null.
        StaticMap staticMap = new StaticMap();
        staticMap.getDirections().add(directionsDrive);
        staticMap.getDirections().add(directionsWalk);
        staticMap.setImage(bmp);

        return staticMap;
    }

    public static Directions getItineraire(LatLng latLng1, LatLng latLng2)
    {
        return GoogleMapsUtils.getItineraire(latLng1, latLng2, fr.pelvitor.android.data.maps.Mode.DRIVING);

    }

    /**
     * Fills a Directions object with the mode, the distance and duration text, the bounds and the
     * encoded overview polyline. The mode is set before any request, so an empty "routes" array
     * still returns a non-null Directions holding only the mode. A missing "routes" key, an empty
     * "legs" array or a network error returns null instead.
     */
    public static Directions getItineraire(LatLng latLng1, LatLng latLng2, fr.pelvitor.android.data.maps.Mode mode)
    {
        Directions directions = new Directions();
        directions.setMode(mode);

        String googleMapApiDirectionURL = GOOGLE_API_DIRECTIONS_URL //
                .replaceAll(LATITUDE_A, String.valueOf(latLng1.latitude)) //
                .replaceAll(LONGITUDE_A, String.valueOf(latLng1.longitude)) //
                .replaceAll(LATITUDE_B, String.valueOf(latLng2.latitude)) //
                .replaceAll(LONGITUDE_B, String.valueOf(latLng2.longitude)) //
                .replaceAll(MODE, mode.getMode());

        Log.d(TAG, "itineraire: " + googleMapApiDirectionURL);

        HttpGet httpGet = new HttpGet(ServerUrl.redirect(googleMapApiDirectionURL));
        HttpClient client = new DefaultHttpClient();
        HttpResponse response;
        StringBuilder stringBuilder = new StringBuilder();

        try
        {
            response = client.execute(httpGet);
            HttpEntity entity = response.getEntity();
            InputStream stream = entity.getContent();

            BufferedReader reader = new BufferedReader(new InputStreamReader(stream));
            try
            {
                String line = null;
                // A read error partway through is only printed. Parsing then goes ahead on
                // whatever text was gathered, and may fail as JSON and return null.
                while ((line = reader.readLine()) != null)
                {
                    stringBuilder.append(line).append('\n');
                }
            }
            catch (IOException e)
            {
                e.printStackTrace();
            }
            finally
            {
                try
                {
                    stream.close();
                }
                catch (IOException e)
                {
                    e.printStackTrace();
                }
            }

            JSONObject jsonObject;
            jsonObject = new JSONObject(stringBuilder.toString());
            // Get all the routes
            JSONArray routesArray = jsonObject.getJSONArray("routes");
            // loop to extract values from each route
            for (int i = 0; i < routesArray.length(); i++)
            {
                // Get each route object
                JSONObject route1 = routesArray.optJSONObject(i);
                if (route1 != null)
                {
                    final JSONArray legs = route1.getJSONArray("legs");
                    if (legs != null)
                    {
                        // Only the first leg is read; the requests carry no waypoints, so each
                        // route has one leg.
                        directions.setDistance(legs.getJSONObject(0).getJSONObject("distance").getString("text"));
                        directions.setTemps(legs.getJSONObject(0).getJSONObject("duration").getString("text"));
                    }

                    // optJSONObject gives null for a missing key, so a route without bounds leaves
                    // northeast unset. getStaticMap treats that the same as having no route.
                    JSONObject bounds = route1.optJSONObject("bounds");

                    if (bounds != null)
                    {
                        directions.setNortheast(new LatLng(bounds.getJSONObject("northeast").getDouble("lat"), bounds.getJSONObject("northeast").getDouble("lng")));
                        directions.setSouthwest(new LatLng(bounds.getJSONObject("southwest").getDouble("lat"), bounds.getJSONObject("southwest").getDouble("lng")));
                    }

                    JSONObject points = route1.optJSONObject("overview_polyline");
                    if (points != null)
                    {
                        directions.setPoints(points.getString("points"));
                    }
                }

            }
            return directions;
        }
        catch (ClientProtocolException e)
        {
            Log.d(TAG, "Erreur lors de la recuperation de l'itineraire", e);
        }
        catch (IOException e)
        {
            Log.d(TAG, "Erreur lors de la recuperation de l'itineraire", e);
        }
        catch (JSONException e)
        {
            Log.d(TAG, "Erreur lors de la recuperation de l'itineraire", e);
        }

        return null;
    }

    /**
     * Picks the largest whole zoom at which the bounds fit in width by height pixels, given a
     * 256-pixel world at zoom 0 that doubles at each level. Example: a longitude span of 0.1
     * degrees in 400 px gives a fraction of 0.1/360, and 400/256/(0.1/360) = 5625, whose log2 is
     * about 12.46, so the zoom is 12 unless latitude gives less. Identical corners make both
     * fractions 0 and both zooms infinite, which leaves the cap of 21.
     */
    public static int getBoundsZoomLevel(LatLng northeast, LatLng southwest, int width, int height)
    {
        double latFraction = (latRad(northeast.latitude) - latRad(southwest.latitude)) / Math.PI;

        double lngDiff = northeast.longitude - southwest.longitude;
        // A negative difference means the box crosses the ±180° meridian. For example, from 179 to
        // -179 gives -358, plus 360, which is 2 degrees.
        double lngFraction = ((lngDiff < 0) ? (lngDiff + 360) : lngDiff) / 360;

        double latZoom = zoom(height, 256, latFraction);
        double lngZoom = zoom(width, 256, lngFraction);

        double zoom = Math.min(Math.min(latZoom, lngZoom), 21);
        return (int) zoom;
    }

    /**
     * ln((1+sin)/(1-sin))/2 is the Mercator y of the latitude. It is clamped to ±π so that
     * latitudes at the poles, where the log diverges, stay finite, and latitude 0 gives 0. Halving
     * the result makes a difference divided by π the fraction of the full Mercator height of 2π.
     */
    private static double latRad(double lat)
    {
        double sin = Math.sin(lat * Math.PI / 180);
        double radX2 = Math.log((1 + sin) / (1 - sin)) / 2;
        return Math.max(Math.min(radX2, Math.PI), -Math.PI) / 2;
    }

    /**
     * log2 of mapPx / (worldPx × fraction): how many times the span, in zoom-0 pixels, must double
     * to fill mapPx.
     */
    private static double zoom(double mapPx, double worldPx, double fraction)
    {
        return Math.log(mapPx / worldPx / fraction) / Math.log(2);
    }


}
