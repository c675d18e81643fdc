// Stand-in for com.ibm.faces.util.LifecycleUtil of the JSF widget library of the web console (no
// registry serves it): the URL path under which the script and style resources are served.
package com.ibm.faces.util;

public class LifecycleUtil {

    static final String DEFAULT_RESOURCE_PATH = "/.ibmjsfres/";

    /** The path from the context parameter (a servlet mapping such as "/res/*" is cut to "/res/"), else the default. */
    public static String getJSResourceURLPattern(String configured) {
        if (configured == null || configured.trim().length() == 0)
            return DEFAULT_RESOURCE_PATH;
        String p = configured.trim();
        if (p.endsWith("*"))
            p = p.substring(0, p.length() - 1);
        return p.endsWith("/") ? p : p + "/";
    }
}
