/* Stand-in for the ksoap2 clone library (not served by any registry here): writes the request envelope and reads the reply's result. */
package org.ksoap2clone.serialization;

import org.ksoap2clone.SoapEnvelope;
import org.ksoap2clone.SoapFault;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class SoapSerializationEnvelope extends SoapEnvelope {
    private SoapObject request;
    private Object response;

    public SoapSerializationEnvelope(int version) {
        super(version);
    }

    public void setOutputSoapObject(SoapObject request) {
        this.request = request;
    }

    public Object getResponse() {
        return response;
    }

    /** The request as a SOAP 1.1 envelope: body element {namespace}name, a child per property, null as nil. */
    public String toXml() {
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>")
                .append("<v:Envelope xmlns:v=\"").append(ENV).append("\" xmlns:i=\"").append(XSI).append("\">")
                .append("<v:Body><n0:").append(request.name).append(" xmlns:n0=\"").append(request.namespace).append("\">");
        for (int i = 0; i < request.names.size(); i++) {
            String tag = (dotNet ? "n0:" : "") + request.names.get(i);
            Object value = request.values.get(i);
            if (value == null) {
                xml.append('<').append(tag).append(" i:nil=\"true\"/>");
            } else {
                xml.append('<').append(tag).append('>').append(escape(value.toString())).append("</").append(tag).append('>');
            }
        }
        return xml.append("</n0:").append(request.name).append("></v:Body></v:Envelope>").toString();
    }

    /** Takes the first child of the reply wrapper as the result; a fault or an element result throws. */
    public void parseBody(Element body) throws SoapFault {
        Element wrapper = firstElement(body);
        if (wrapper == null) {
            throw new SoapFault("empty SOAP body");
        }
        if ("Fault".equals(wrapper.getLocalName())) {
            Node faultstring = wrapper.getElementsByTagName("faultstring").item(0);
            throw new SoapFault(faultstring == null ? wrapper.getTextContent() : faultstring.getTextContent());
        }
        Element result = firstElement(wrapper);
        // An element result throws here, while ksoap2 returns it as a SoapObject.
        if (result == null || firstElement(result) != null) {
            throw new SoapFault("the reply holds no text result");
        }
        response = new SoapPrimitive(result.getTextContent());
    }

    static Element firstElement(Node parent) {
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element) {
                return (Element) n;
            }
        }
        return null;
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
