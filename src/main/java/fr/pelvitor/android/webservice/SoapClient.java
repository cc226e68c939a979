package fr.pelvitor.android.webservice;

import org.ksoap2clone.SoapEnvelope;
import org.ksoap2clone.serialization.SoapObject;
import org.ksoap2clone.serialization.SoapSerializationEnvelope;
import org.ksoap2clone.transport.HttpTransportSE;

import fr.pelvitor.android.tools.ServerUrl;

/**
 * One RPC-style SOAP 1.1 call of the shop's web service: the parameters added become the children
 * of the body element {namespace}methodName.
 */
public class SoapClient {

    private final String soapAction;

    private final String url;

    private final SoapObject request;

    private boolean dotNet;

    public SoapClient(String soapAction, String methodName, String namespace, String url, boolean dotNet) {
        this.soapAction = soapAction;
        // Redirected once here; setting pelvitor.server later does not change existing clients.
        this.url = ServerUrl.redirect(url);
        this.request = new SoapObject(namespace, methodName);
        this.dotNet = dotNet;
    }

    public void addParameter(String name, Object value) {
        request.addProperty(name, value);
    }

    public void setDotNet(boolean dotNet) {
        this.dotNet = dotNet;
    }

    /**
     * Sends the request and returns the reply's result, a SoapPrimitive.
     */
    public Object executeCallResponse() throws Exception {
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        // Read on each call, so setDotNet affects the next call.
        envelope.dotNet = dotNet;
        envelope.setOutputSoapObject(request);
        // Blocks on the network, so this must not run on the main thread.
        new HttpTransportSE(url).call(soapAction, envelope);
        return envelope.getResponse();
    }
}
