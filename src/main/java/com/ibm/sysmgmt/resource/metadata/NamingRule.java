package com.ibm.sysmgmt.resource.metadata;

import java.io.Serializable;

/**
 * The properties whose values together name one resource of a type: no two within the same
 * superior may share them. The superior is the relationship field (such as System_hosts) through
 * which the resource reaches the one it is named within; none or "" names it among all of its type.
 */
public class NamingRule implements Serializable {
    private static final long serialVersionUID = 1L;

    private final String[] attributeNames;
    private String superior;

    public NamingRule(String... attributeNames) {
        this.attributeNames = attributeNames;
    }

    public NamingRule(String superior, String[] attributeNames) {
        this(attributeNames);
        this.superior = superior;
    }

    public String getSuperior() {
        return superior;
    }

    public String[] getAttributeNames() {
        return attributeNames;
    }
}
