/*
 * Builds the schema type system for this generated package once, when the class is first
 * initialized, by reflectively calling the one-argument Class constructor of SchemaTypeSystemImpl
 * and passing it this holder class. The two static Class fields cache lookups, so loadClass runs
 * only while a field is still null. A lookup failure inside loadClass surfaces as
 * NoClassDefFoundError with the original cause attached.
 */
package schemaorg_apache_xmlbeans.system.s44892E7E1F5239AF940BE50AA2177698;

import java.lang.reflect.Constructor;

import org.apache.xmlbeans.SchemaTypeSystem;

public class TypeSystemHolder
{
    // Lazily resolved class lookups
    static Class typeSystemHolderClass;
    static Class javaLangClass;
    
    /**
     * Converts the checked ClassNotFoundException into an Error, so callers need no throws clause.
     */
    static Class loadClass(final String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }
    
    private TypeSystemHolder() {
    }
    
    private static final SchemaTypeSystem loadTypeSystem() {
        try {
            Class holderClass = typeSystemHolderClass;
            if (holderClass == null) {
                typeSystemHolderClass = (holderClass = loadClass("schemaorg_apache_xmlbeans.system.s44892E7E1F5239AF940BE50AA2177698.TypeSystemHolder"));
            }
            // Resolving through the holder's own class loader, with initialization, finds the
            // implementation wherever this generated package was loaded.
            Class<?> implClass = Class.forName("org.apache.xmlbeans.impl.schema.SchemaTypeSystemImpl", true, holderClass.getClassLoader());
            final Constructor<?> c = implClass.getConstructor((TypeSystemHolder.javaLangClass != null) ? TypeSystemHolder.javaLangClass : (TypeSystemHolder.javaLangClass = loadClass("java.lang.Class")));
            holderClass = TypeSystemHolder.typeSystemHolderClass;
            if (holderClass == null) {
                holderClass = (TypeSystemHolder.typeSystemHolderClass = loadClass("schemaorg_apache_xmlbeans.system.s44892E7E1F5239AF940BE50AA2177698.TypeSystemHolder"));
            }
            return (SchemaTypeSystem)c.newInstance(holderClass);
        }
        catch (ClassNotFoundException e) {
            throw new RuntimeException("Cannot load org.apache.xmlbeans.impl.SchemaTypeSystemImpl: make sure xbean.jar is on the classpath.", e);
        }
        catch (Exception e2) {
            // Any other reflective failure, such as a missing constructor or an exception thrown
            // inside it, is wrapped together with its text.
            throw new RuntimeException("Could not instantiate SchemaTypeSystemImpl (" + e2.toString() + "): is the version of xbean.jar correct?", e2);
        }
    }
    
    public static final SchemaTypeSystem typeSystem = loadTypeSystem();
}
