// Stand-in for the common agent services client (com.ibm.tivoli.cas): the agent manager named in a configuration file (key CatalogueService.Host).
package com.ibm.tivoli.cas.client.config;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class PropertiesFileConfig implements AMConfig {
    private final Properties properties = new Properties();

    public PropertiesFileConfig(String file) throws IOException {
        try (InputStream in = new FileInputStream(file)) {
            properties.load(in);
        }
    }

    public String getCatalogHost() {
        return properties.getProperty("CatalogueService.Host");
    }

    public void setCatalogPort(int port) {
        properties.setProperty("CatalogueService.Port", Integer.toString(port));
    }
}
