// Stand-in for SoapUI's com.eviware.soapui.support.StringUtils: the one member the app calls.
package com.eviware.soapui.support;

public class StringUtils {

    /** True when the text holds something other than white space. */
    public static boolean hasContent(String str) {
        return str != null && str.trim().length() > 0;
    }
}
