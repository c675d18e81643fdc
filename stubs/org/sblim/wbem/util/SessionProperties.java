// Stand-in for the CIM client 1.x class of this name (org.sblim.wbem.util): the settings (sblim.wbem.*) that every
// new CIM client session takes, loaded from a properties file.
package org.sblim.wbem.util;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class SessionProperties {
    private static final SessionProperties GLOBAL = new SessionProperties();
    private final Properties properties = new Properties();

    public static SessionProperties getGlobalProperties() {
        return GLOBAL;
    }

    public synchronized void loadProperties(String fileName) throws IOException {
        try (InputStream in = new FileInputStream(fileName)) {
            properties.load(in);
        }
    }

    public synchronized Properties getProperties() {
        return (Properties) properties.clone();
    }
}
