// Stands in for com.ibm.rcp.accounts.Account (Expeditor accounts): a named set of properties with a unique id.
package com.ibm.rcp.accounts;

import java.util.Properties;
import java.util.UUID;

public class Account {

    private final Properties props = new Properties();

    public Account() {
        props.setProperty("uid", UUID.randomUUID().toString());
    }

    public String getUID() {
        return props.getProperty("uid");
    }

    public String getProperty(String name) {
        return props.getProperty(name);
    }

    public void setProperty(String name, String value) {
        if (value == null)
            props.remove(name);
        else
            props.setProperty(name, value);
    }

    /** replace: drop the old properties (but the id) first. */
    public void setProperties(Properties properties, boolean replace) {
        String uid = getUID();
        if (replace)
            props.clear();
        props.putAll(properties);
        props.setProperty("uid", uid);
    }

    Properties properties() {
        return props;
    }
}
