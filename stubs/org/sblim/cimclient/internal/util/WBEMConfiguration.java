// Stand-in for the CIM client's WBEMConfiguration (org.sblim.cimclient.internal.util): the served client's copy
// (renamed WBEMConfigurationBase by the build) with the limit on concurrent operations that the code reads.
package org.sblim.cimclient.internal.util;

import java.util.Properties;

public class WBEMConfiguration extends WBEMConfigurationBase {
    /** How many operations may run at once against one CIM server; at most the HTTP pool size when unset. */
    public static final String CONCURRENT_OPERATIONS = "sblim.wbem.concurrentOperationsNumber";
    private static WBEMConfiguration global;

    public WBEMConfiguration(Properties domainProperties) {
        super(domainProperties);
    }

    /** The settings that every client takes unless it is given its own. */
    public static synchronized WBEMConfiguration getGlobalConfiguration() {
        if (global == null) {
            // the served copy's global settings are the system properties when it holds no domain of its own
            Properties domain = WBEMConfigurationBase.getGlobalConfiguration().getDomainProperties();
            global = new WBEMConfiguration(domain != null ? domain : System.getProperties());
        }
        return global;
    }

    public int getConcurrentOperationsNumber() {
        String value = getDomainProperty(CONCURRENT_OPERATIONS);
        try {
            return value == null ? getHttpPoolSize() : Math.max(1, Integer.parseInt(value.trim()));
        } catch (NumberFormatException e) {
            return getHttpPoolSize();
        }
    }
}
