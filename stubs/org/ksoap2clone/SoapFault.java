/* Stand-in for the ksoap2 clone library (not served by any registry here): a SOAP fault in a reply. */
package org.ksoap2clone;

import java.io.IOException;

public class SoapFault extends IOException {
    public SoapFault(String faultstring) {
        super(faultstring);
    }
}
