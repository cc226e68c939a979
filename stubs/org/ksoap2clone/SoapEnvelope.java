/* Stand-in for the ksoap2 clone library (not served by any registry here), with the members SoapClient calls. */
package org.ksoap2clone;

public class SoapEnvelope {
    public static final int VER11 = 110;
    public static final String ENV = "http://schemas.xmlsoap.org/soap/envelope/";
    public static final String XSI = "http://www.w3.org/2001/XMLSchema-instance";

    public boolean dotNet;

    public SoapEnvelope(int version) {
        // Only VER11 is accepted here; ksoap2 also accepts VER10 and VER12.
        if (version != VER11) {
            throw new IllegalArgumentException("SOAP 1.1 only");
        }
    }
}
