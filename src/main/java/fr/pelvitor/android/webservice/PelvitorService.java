/*
 * Base for the web service singletons: getSoapClient prepares a SOAP call for a method name with
 * the shared endpoint, namespace and application id, subclasses add their parameters, and
 * getResponse runs the call and maps the reply onto a class. The reply is Base64 text holding
 * UTF-8 JSON, read with Gson.
 */
package fr.pelvitor.android.webservice;

import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import junit.framework.Assert;

import org.ksoap2clone.serialization.SoapPrimitive;

public abstract class PelvitorService {

    public static final String TAG = PelvitorService.class.getSimpleName();

    protected String URL_PELVITOR_SERVICE_PROD = "https://shop.example/monmobile/services/MonWSMobile?wsdl";

    protected String NAMESPACE_PELVITOR_SERVICE = "http://webservice";

    protected String PARAM_ID_APPLI = "idAppli";

    protected String VALUE_ID_APPLI = "YOUR_APP_ID";

    protected String PARAM_ID = "id";

    protected String PARAM_NUM_FIC = "numFic";
    protected String PARAM_NUM_ACT = "numAct";
    protected String PARAM_ID_RAYON = "idRayon";

    protected String PARAM_NUMERO_CLIENT = "numeroClient";

    protected String PARAM_MOT_DE_PASSE = "motDePasse";

    protected SoapClient getSoapClient(String methodName) {
        SoapClient soapClient = new SoapClient("", methodName, NAMESPACE_PELVITOR_SERVICE, URL_PELVITOR_SERVICE_PROD, false);
        // Added for every call, before any parameter the subclass adds.
        soapClient.addParameter(PARAM_ID_APPLI, VALUE_ID_APPLI);
        soapClient.setDotNet(false);

        return soapClient;
    }

    protected <T> T getResponse(SoapClient soapClient, Class<T> responseClass) {
        // These run outside the try, so a null argument fails here instead of returning null.
        Assert.assertNotNull(soapClient);
        Assert.assertNotNull(responseClass);

        T deserialisedObject = null;

        try {
            GsonBuilder gsonBuilder = new GsonBuilder();
            Gson gson = gsonBuilder.create();

            SoapPrimitive soapPrimitive = (SoapPrimitive) soapClient.executeCallResponse();
            String json = new String(Base64.decode(soapPrimitive.toString().getBytes(), Base64.DEFAULT), "UTF-8");
            deserialisedObject = gson.<T>fromJson(json, responseClass);
        } catch (Exception e) {
            Log.e(TAG, "Erreur lors du parsing de l'objet " + responseClass.getSimpleName(), e);
        }

        return deserialisedObject;
    }
}
