/* Stand-in shop server, XML side of the generated client's service (webservice.Bcqmobile, RPC/literal): the WSDL
 * made from the interface by reflection, the typed request parts and the replies. */
package standin;

import org.jinouts.jws.WebMethod;
import org.jinouts.jws.WebParam;
import org.jinouts.jws.WebService;
import org.jinouts.ws.JinosService;
import org.jinouts.ws.XmlCodec;
import org.jinouts.xml.bind.annotation.XmlType;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import webservice.Bcqmobile;
import webservice.MonWSMobile;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

final class BcqmobileXml {
    static final String NS = Bcqmobile.class.getAnnotation(WebService.class).targetNamespace();

    private BcqmobileXml() {
    }

    static String operation(Method m) {
        String op = m.getAnnotation(WebMethod.class).operationName();
        return op.isEmpty() ? m.getName() : op;
    }

    static Method method(String operation) {
        for (Method m : Bcqmobile.class.getMethods()) {
            if (operation(m).equals(operation)) return m;
        }
        return null;
    }

    private static String partName(Annotation[] annotations) {
        for (Annotation a : annotations) {
            if (a instanceof WebParam) return ((WebParam) a).partName();
        }
        throw new IllegalArgumentException("no @WebParam");
    }

    /** The arguments of m from the parts of the request element, by local name (absent: null, or 0 for an int). */
    static Object[] args(Method m, Element request) throws ReflectiveOperationException {
        Object[] args = new Object[m.getParameterCount()];
        for (int i = 0; i < args.length; i++) {
            String part = partName(m.getParameterAnnotations()[i]);
            for (Node n = request.getFirstChild(); n != null; n = n.getNextSibling()) {
                if (n instanceof Element && part.equals(n.getLocalName())) args[i] = XmlCodec.read((Element) n, m.getGenericParameterTypes()[i]);
            }
            if (args[i] == null && m.getParameterTypes()[i] == int.class) args[i] = 0;
        }
        return args;
    }

    /** The SOAP reply of operation carrying result (text or bean) as its return part. */
    static String response(String operation, Object result) throws ReflectiveOperationException {
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?><soapenv:Envelope xmlns:soapenv=\"")
                .append(JinosService.SOAP_ENV).append("\"><soapenv:Body><tns:").append(operation).append("Response xmlns:tns=\"")
                .append(NS).append("\">");
        XmlCodec.write(sb, "return", "", result, NS);
        return sb.append("</tns:").append(operation).append("Response></soapenv:Body></soapenv:Envelope>").toString();
    }

    /** The WSDL of Bcqmobile with soap:address = address. */
    static String wsdl(String address) {
        List<Class<?>> beans = new ArrayList<>();
        StringBuilder messages = new StringBuilder(), portType = new StringBuilder(), binding = new StringBuilder();
        for (Method m : Bcqmobile.class.getMethods()) {
            String op = operation(m);
            messages.append("<message name=\"").append(op).append("\">");
            for (int i = 0; i < m.getParameterCount(); i++) {
                messages.append("<part name=\"").append(partName(m.getParameterAnnotations()[i])).append("\" type=\"")
                        .append(type(m.getGenericParameterTypes()[i], beans)).append("\"/>");
            }
            messages.append("</message><message name=\"").append(op).append("Response\"><part name=\"return\" type=\"")
                    .append(type(m.getGenericReturnType(), beans)).append("\"/></message>");
            portType.append("<operation name=\"").append(op).append("\"><input message=\"tns:").append(op)
                    .append("\"/><output message=\"tns:").append(op).append("Response\"/></operation>");
            String body = "<soap:body use=\"literal\" namespace=\"" + NS + "\"/>";
            binding.append("<operation name=\"").append(op).append("\"><soap:operation soapAction=\"\"/><input>").append(body)
                    .append("</input><output>").append(body).append("</output></operation>");
        }
        StringBuilder types = new StringBuilder();
        for (int i = 0; i < beans.size(); i++) types.append(complexType(beans.get(i), beans));
        String port = MonWSMobile.MonServiceMobilePort.getLocalPart();
        return "<?xml version=\"1.0\" encoding=\"UTF-8\"?><definitions xmlns=\"http://schemas.xmlsoap.org/wsdl/\""
                + " xmlns:soap=\"http://schemas.xmlsoap.org/wsdl/soap/\" xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\""
                + " xmlns:tns=\"" + NS + "\" targetNamespace=\"" + NS + "\" name=\"" + MonWSMobile.SERVICE.getLocalPart() + "\">"
                + "<types><xsd:schema targetNamespace=\"" + NS + "\" elementFormDefault=\"qualified\">" + types + "</xsd:schema></types>"
                + messages + "<portType name=\"" + Bcqmobile.class.getAnnotation(WebService.class).name() + "\">" + portType + "</portType>"
                + "<binding name=\"" + port + "Binding\" type=\"tns:" + Bcqmobile.class.getAnnotation(WebService.class).name() + "\">"
                + "<soap:binding transport=\"http://schemas.xmlsoap.org/soap/http\" style=\"rpc\"/>" + binding + "</binding>"
                + "<service name=\"" + MonWSMobile.SERVICE.getLocalPart() + "\"><port name=\"" + port + "\" binding=\"tns:" + port
                + "Binding\"><soap:address location=\"" + address + "\"/></port></service></definitions>";
    }

    private static String typeName(Class<?> c) {
        XmlType t = c.getAnnotation(XmlType.class);
        return t != null ? t.name() : Character.toLowerCase(c.getSimpleName().charAt(0)) + c.getSimpleName().substring(1);
    }

    /** The schema type of t; a bean is added to beans. */
    private static String type(Type t, List<Class<?>> beans) {
        Class<?> c = (Class<?>) (t instanceof ParameterizedType ? XmlCodec.itemType(t) : t);
        if (c == int.class || c == Integer.class) return "xsd:int";
        if (c == boolean.class || c == Boolean.class) return "xsd:boolean";
        if (XmlCodec.simple(c)) return "xsd:string";
        if (!beans.contains(c)) beans.add(c);
        return "tns:" + typeName(c);
    }

    private static String complexType(Class<?> c, List<Class<?>> beans) {
        StringBuilder sb = new StringBuilder("<xsd:complexType name=\"").append(typeName(c)).append("\">");
        boolean sub = c.getSuperclass() != Object.class;
        if (sub) sb.append("<xsd:complexContent><xsd:extension base=\"").append(type(c.getSuperclass(), beans)).append("\">");
        sb.append("<xsd:sequence>");
        for (XmlCodec.Prop p : XmlCodec.props(c)) {
            String max = p.type instanceof ParameterizedType ? " maxOccurs=\"unbounded\"" : "";
            String form = p.ns.isEmpty() ? " form=\"unqualified\"" : "";
            for (String name : p.refs != null ? p.refs : new String[]{p.name}) {
                sb.append("<xsd:element name=\"").append(name).append("\" type=\"").append(p.refs != null ? "xsd:string" : type(p.type, beans))
                        .append("\" minOccurs=\"0\"").append(max).append(form).append("/>");
            }
        }
        sb.append("</xsd:sequence>");
        if (sub) sb.append("</xsd:extension></xsd:complexContent>");
        return sb.append("</xsd:complexType>").toString();
    }
}
