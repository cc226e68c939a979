/* Stand-in shop server, XML side of the generated client's service (webservice.Bcqmobile, RPC/literal): the WSDL
 * made from the interface by reflection, the parts of typed requests and the replies to them. */
package standin;

import org.jinouts.jws.WebMethod;
import org.jinouts.jws.WebParam;
import org.jinouts.jws.WebService;
import org.jinouts.ws.XmlCodec;
import org.jinouts.xml.bind.annotation.XmlType;
import org.w3c.dom.Element;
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

    /** The text of a request part, or for a typed bean part the JSON of the bean it holds (as the Json twin sends it). */
    static String part(String operation, Element part) throws ReflectiveOperationException {
        Method m = method(operation);
        for (int i = 0; m != null && i < m.getParameterCount(); i++) {
            Type type = m.getGenericParameterTypes()[i];
            if (partName(m.getParameterAnnotations()[i]).equals(part.getLocalName()) && !XmlCodec.simple((Class<?>) type)) {
                return Shop.GSON.toJson(XmlCodec.read(part, type));
            }
        }
        return part.getTextContent();
    }

    /** The content of the return part of a typed operation: result (or its fields copied into the declared type) as XML. */
    static String typed(String operation, Object result) throws ReflectiveOperationException {
        Class<?> type = method(operation).getReturnType();
        StringBuilder sb = new StringBuilder();
        XmlCodec.content(sb, type.isInstance(result) || result == null ? result : Shop.copy(result, type), NS);
        return sb.toString();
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
