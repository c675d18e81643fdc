package com.ibm.sysmgmt.resource.metadata;

import java.io.Serializable;

/** The properties whose values together name one resource of a type: no two may share them. */
public class NamingRule implements Serializable {
    private static final long serialVersionUID = 1L;

    private final String[] attributeNames;

    public NamingRule(String... attributeNames) {
        this.attributeNames = attributeNames;
    }

    public String[] getAttributeNames() {
        return attributeNames;
    }
}
