package com.ibm.sysmgmt.utils;

import java.net.InetAddress;
import java.net.UnknownHostException;

/**
 * The URL that the server is reached at: the settings "com.ibm.sysmgmt.server.url" or, without
 * it, https on this host's name and the port "com.ibm.sysmgmt.server.port" (default 8422).
 */
public final class SystemUrl {

    private SystemUrl() {
    }

    public static String getServerURL() {
        String url = PropertiesHandler.getProperty("com.ibm.sysmgmt.server.url");
        if (url != null) {
            return url;
        }
        String host;
        try {
            host = InetAddress.getLocalHost().getCanonicalHostName();
        } catch (UnknownHostException e) {
            host = "localhost";
        }
        return "https://" + host + ":" + PropertiesHandler.getProperty("com.ibm.sysmgmt.server.port", "8422");
    }
}
