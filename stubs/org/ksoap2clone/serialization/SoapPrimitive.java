/* Stand-in for the ksoap2 clone library (not served by any registry here): a reply element holding text. */
package org.ksoap2clone.serialization;

public class SoapPrimitive {
    private final String value;

    SoapPrimitive(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
