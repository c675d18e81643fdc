// Stand-in for LaunchPropertiesHelper of the outside integrated console runtime: builds the URL that opens a page of another console.
package com.ibm.isc.api.xlaunch;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Properties;

public class LaunchPropertiesHelper {

    /**
     * protocol://host:port, the portal and servlet paths, then the page id, the parameters and the
     * user name as query parameters. The password is not put in the URL: the other console asks for it.
     */
    public static String composeLaunchURL(String protocol, String host, Integer port, String portalUri,
            String servletUri, String pageId, Properties parms, String user, String password) {
        StringBuilder sb = new StringBuilder();
        sb.append(protocol).append("://").append(host);
        if (port != null) {
            sb.append(':').append(port);
        }
        sb.append(path(portalUri)).append(path(servletUri));
        char sep = '?';
        if (pageId != null) {
            sb.append(sep).append("pageID=").append(URLEncoder.encode(pageId, StandardCharsets.UTF_8));
            sep = '&';
        }
        if (parms != null) {
            for (Map.Entry<Object, Object> e : parms.entrySet()) {
                sb.append(sep).append(URLEncoder.encode(String.valueOf(e.getKey()), StandardCharsets.UTF_8)).append('=')
                        .append(URLEncoder.encode(String.valueOf(e.getValue()), StandardCharsets.UTF_8));
                sep = '&';
            }
        }
        if (user != null) {
            sb.append(sep).append("username=").append(URLEncoder.encode(user, StandardCharsets.UTF_8));
        }
        return sb.toString();
    }

    private static String path(String p) {
        if (p == null || p.length() == 0) {
            return "";
        }
        return p.startsWith("/") ? p : "/" + p;
    }
}
