/* Stand-in for the org.jinouts JAX-WS/JAXB runtime (not served by any registry here): JinosService, as the webservice
 * package uses it. getPort reads the endpoint from the WSDL's soap:address and returns a proxy that makes each
 * @WebMethod an RPC/literal SOAP 1.1 call. */
package org.jinouts.ws;

import org.jinouts.jws.WebMethod;
import org.jinouts.jws.WebParam;
import org.jinouts.jws.WebResult;
import org.jinouts.jws.WebService;
import org.jinouts.xml.namespace.QName;
import org.jinouts.xml.ws.WebServiceFeature;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import javax.xml.parsers.DocumentBuilderFactory;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class JinosService {
    private static final String SOAP_ENV = "http://schemas.xmlsoap.org/soap/envelope/";
    private static final String WSDL = "http://schemas.xmlsoap.org/wsdl/";

    private final URL wsdlLocation;
    private final QName serviceName;

    protected JinosService(URL wsdlLocation, QName serviceName) {
        this.wsdlLocation = wsdlLocation;
        this.serviceName = serviceName;
    }

    public <T> T getPort(QName portName, Class<T> serviceEndpointInterface) {
        // The WSDL is read again on each getPort call; a missing port or unreadable WSDL gives
        // IllegalArgumentException or IllegalStateException here, not the WebServiceException of
        // JAX-WS.
        String address = address(portName);
        String ns = serviceEndpointInterface.getAnnotation(WebService.class).targetNamespace();
        return serviceEndpointInterface.cast(Proxy.newProxyInstance(serviceEndpointInterface.getClassLoader(),
                new Class<?>[]{serviceEndpointInterface}, new InvocationHandler() {
                    @Override
                    public Object invoke(Object proxy, Method m, Object[] args) throws Throwable {
                        return m.getDeclaringClass() == Object.class ? m.invoke(this, args) : call(address, ns, m, args);
                    }
                }));
    }

    /**
     * The features are ignored here; a JAX-WS runtime configures the returned port with them.
     */
    public <T> T getPort(QName portName, Class<T> serviceEndpointInterface, WebServiceFeature... features) {
        return getPort(portName, serviceEndpointInterface);
    }

    /** The soap:address of the port portName of this service in the WSDL. */
    private String address(QName portName) {
        try (InputStream in = wsdlLocation.openStream()) {
            Document wsdl = parse(in);
            if (wsdl.getDocumentElement().getAttribute("targetNamespace").equals(serviceName.getNamespaceURI())) {
                NodeList services = wsdl.getElementsByTagNameNS(WSDL, "service");
                for (int i = 0; i < services.getLength(); i++) {
                    Element service = (Element) services.item(i);
                    NodeList ports = service.getElementsByTagNameNS(WSDL, "port");
                    for (int j = 0; j < ports.getLength() && service.getAttribute("name").equals(serviceName.getLocalPart()); j++) {
                        Element port = (Element) ports.item(j);
                        NodeList address = port.getElementsByTagNameNS("*", "address");
                        if (port.getAttribute("name").equals(portName.getLocalPart()) && address.getLength() > 0) {
                            return ((Element) address.item(0)).getAttribute("location");
                        }
                    }
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("cannot read the WSDL at " + wsdlLocation, e);
        }
        throw new IllegalArgumentException("no port " + portName + " of " + serviceName + " in " + wsdlLocation);
    }

    private static Object call(String address, String ns, Method m, Object[] args) throws Exception {
        String op = m.getAnnotation(WebMethod.class).operationName();
        op = op.isEmpty() ? m.getName() : op;
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?><soapenv:Envelope xmlns:soapenv=\"")
                .append(SOAP_ENV).append("\"><soapenv:Body><ns:").append(op).append(" xmlns:ns=\"").append(ns).append("\">");
        Annotation[][] annotations = m.getParameterAnnotations();
        for (int i = 0; i < annotations.length; i++) {
            for (Annotation a : annotations[i]) {
                if (a instanceof WebParam) XmlCodec.write(sb, ((WebParam) a).partName(), "", args[i], ns);
            }
        }
        sb.append("</ns:").append(op).append("></soapenv:Body></soapenv:Envelope>");

        HttpURLConnection c = (HttpURLConnection) new URL(address).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
        c.setRequestProperty("SOAPAction", "\"\"");
        try (OutputStream out = c.getOutputStream()) {
            out.write(sb.toString().getBytes(StandardCharsets.UTF_8));
        }
        Document reply;
        try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
            if (in == null) throw new IllegalStateException(op + ": HTTP " + c.getResponseCode());
            reply = parse(in);
        }
        Element response = child((Element) reply.getElementsByTagNameNS(SOAP_ENV, "Body").item(0), null);
        // A SOAP fault becomes an IllegalStateException holding the faultstring, where a JAX-WS
        // port throws SOAPFaultException.
        if (response == null || "Fault".equals(response.getLocalName())) {
            Element fault = response == null ? null : child(response, "faultstring");
            throw new IllegalStateException(op + ": " + (fault == null ? "no reply" : fault.getTextContent()));
        }
        Element result = child(response, m.getAnnotation(WebResult.class).name());
        return result == null ? null : XmlCodec.read(result, m.getGenericReturnType());
    }

    /** The first child element of e with that local name (any, if null). */
    private static Element child(Element e, String localName) {
        for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element && (localName == null || localName.equals(n.getLocalName()))) return (Element) n;
        }
        return null;
    }

    private static Document parse(InputStream in) throws Exception {
        DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
        f.setNamespaceAware(true);
        return f.newDocumentBuilder().parse(in);
    }
}
