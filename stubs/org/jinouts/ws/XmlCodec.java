/* Stand-in for the org.jinouts JAX-WS/JAXB runtime (not served by any registry here): the XML form of the
 * annotated beans of the webservice package (field annotations, propOrder, package namespace), read and
 * written for JinosService's ports and for the stand-in shop server. */
package org.jinouts.ws;

import org.jinouts.xml.bind.JAXBElement;
import org.jinouts.xml.bind.annotation.*;
import org.jinouts.xml.namespace.QName;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

import java.lang.reflect.*;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

public final class XmlCodec {
    public static final String XSI = "http://www.w3.org/2001/XMLSchema-instance";

    private XmlCodec() {
    }

    /** One element of a bean: a field (annotated beans), a getter/setter pair (beans without annotations) or element refs. */
    public static final class Prop {
        public final String name;
        public final String ns;
        public final Type type;
        public final String[] refs;
        private final Field field;
        private final Method getter;
        private final Method setter;

        Prop(String name, String ns, Type type, String[] refs, Field field, Method getter, Method setter) {
            this.name = name;
            this.ns = ns;
            this.type = type;
            this.refs = refs;
            this.field = field;
            this.getter = getter;
            this.setter = setter;
            if (field != null) field.setAccessible(true);
        }

        public Object get(Object bean) throws ReflectiveOperationException {
            return field != null ? field.get(bean) : getter.invoke(bean);
        }

        void set(Object bean, Object value) throws ReflectiveOperationException {
            if (field != null) field.set(bean, value);
            else setter.invoke(bean, value);
        }

        boolean matches(String local) {
            return refs == null ? name.equals(local) : Arrays.asList(refs).contains(local);
        }

        @SuppressWarnings("unchecked")
        void add(Object bean, Element e) throws ReflectiveOperationException {
            if (!(type instanceof ParameterizedType)) {
                set(bean, read(e, type));
                return;
            }
            List<Object> list = (List<Object>) get(bean);
            if (list == null) set(bean, list = new ArrayList<>());
            list.add(refs != null ? new JAXBElement(new QName(e.getNamespaceURI(), e.getLocalName()), String.class,
                    field.getDeclaringClass(), read(e, String.class)) : read(e, itemType(type)));
        }
    }

    /** The elements declared by c itself (not by its superclasses), in propOrder. */
    public static List<Prop> props(Class<?> c) {
        XmlSchema schema = c.getPackage().getAnnotation(XmlSchema.class);
        String qualified = schema != null && schema.elementFormDefault() == XmlNsForm.QUALIFIED ? schema.namespace() : "";
        List<Prop> props = new ArrayList<>();
        if (c.getAnnotation(XmlAccessorType.class) == null) {
            // no binding annotations: the public getter/setter pairs, named from the getters
            for (Method g : c.getDeclaredMethods()) {
                String n = g.getName().startsWith("get") ? g.getName().substring(3) : g.getName().startsWith("is") ? g.getName().substring(2) : null;
                if (n == null || n.isEmpty() || g.getParameterCount() != 0 || !Modifier.isPublic(g.getModifiers())) continue;
                try {
                    Method s = c.getMethod("set" + n, g.getReturnType());
                    props.add(new Prop(Character.toLowerCase(n.charAt(0)) + n.substring(1), qualified, g.getGenericReturnType(), null, null, g, s));
                } catch (NoSuchMethodException e) {
                    // read-only property: not bound
                }
            }
            props.sort(Comparator.comparing(p -> p.name));
            return props;
        }
        for (Field f : c.getDeclaredFields()) {
            if ((f.getModifiers() & (Modifier.STATIC | Modifier.TRANSIENT)) != 0 || f.isSynthetic()) continue;
            XmlElement x = f.getAnnotation(XmlElement.class);
            XmlElementRefs r = f.getAnnotation(XmlElementRefs.class);
            String[] refs = r == null ? null : Arrays.stream(r.value()).map(XmlElementRef::name).toArray(String[]::new);
            props.add(new Prop(x != null && !x.name().equals("##default") ? x.name() : f.getName(),
                    x != null && !x.namespace().equals("##default") ? x.namespace() : qualified, f.getGenericType(), refs, f, null, null));
        }
        XmlType t = c.getAnnotation(XmlType.class);
        List<String> order = t == null ? List.of() : Arrays.asList(t.propOrder());
        // fields left out of propOrder come last
        props.sort(Comparator.comparingInt(p -> order.contains(p.field.getName()) ? order.indexOf(p.field.getName()) : order.size()));
        return props;
    }

    /** The elements of c and its superclasses, inherited first. */
    private static List<Prop> allProps(Class<?> c) {
        List<Prop> props = c.getSuperclass() == null || c.getSuperclass() == Object.class ? new ArrayList<>() : allProps(c.getSuperclass());
        props.addAll(props(c));
        return props;
    }

    public static boolean simple(Class<?> c) {
        return c.isPrimitive() || c == String.class || Number.class.isAssignableFrom(c) || c == Boolean.class;
    }

    public static Type itemType(Type list) {
        return ((ParameterizedType) list).getActualTypeArguments()[0];
    }

    /**
     * Writes value as element(s) name (a list as repeated elements, null as nothing). A qualified element takes
     * the prefix ns, whose namespace in scope is nsInScope.
     */
    public static void write(StringBuilder sb, String name, String ns, Object value, String nsInScope) throws ReflectiveOperationException {
        if (value == null) return;
        if (value instanceof List) {
            for (Object o : (List<?>) value) write(sb, name, ns, o, nsInScope);
            return;
        }
        if (value instanceof JAXBElement) {
            QName q = ((JAXBElement<?>) value).getName();
            write(sb, q.getLocalPart(), q.getNamespaceURI(), ((JAXBElement<?>) value).getValue(), nsInScope);
            return;
        }
        String tag = ns.isEmpty() ? name : "ns:" + name;
        sb.append('<').append(tag);
        if (!ns.isEmpty() && !ns.equals(nsInScope)) sb.append(" xmlns:ns=\"").append(nsInScope = ns).append('"');
        sb.append('>');
        content(sb, value, nsInScope);
        sb.append("</").append(tag).append('>');
    }

    /** Writes the content of value's element: its text, or the bean's elements. */
    public static void content(StringBuilder sb, Object value, String nsInScope) throws ReflectiveOperationException {
        if (value == null) return;
        if (simple(value.getClass())) {
            sb.append(String.valueOf(value).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;"));
        } else {
            for (Prop p : allProps(value.getClass())) write(sb, p.name, p.ns, p.get(value), nsInScope);
        }
    }

    /** The value of element e as type: text for simple types, else a bean filled from the child elements. */
    public static Object read(Element e, Type type) throws ReflectiveOperationException {
        Class<?> c = (Class<?>) type;
        String text = e.getTextContent().trim();
        if ("true".equals(e.getAttributeNS(XSI, "nil")) || simple(c) && c != String.class && text.isEmpty()) {
            return c == int.class ? 0 : c == boolean.class ? false : null;
        }
        if (c == String.class) return e.getTextContent();
        if (c == int.class || c == Integer.class) return Integer.valueOf(text);
        if (c == boolean.class || c == Boolean.class) return "true".equals(text) || "1".equals(text);
        Object bean = c.getDeclaredConstructor().newInstance();
        List<Prop> props = allProps(c);
        int at = 0;
        for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (!(n instanceof Element)) continue;
            // in order: a scalar is filled once, a list takes every following element of its name
            for (int i = at; i < props.size(); i++) {
                Prop p = props.get(i);
                if (p.matches(n.getLocalName())) {
                    p.add(bean, (Element) n);
                    at = p.type instanceof ParameterizedType ? i : i + 1;
                    break;
                }
            }
        }
        return bean;
    }
}
