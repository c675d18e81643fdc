/*
 * Gives constraints a property name that is the inherited display name under another label.
 */
package com.ibm.usmi.services.updates.parser.common;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * <code>Constraint</code> describes an abstract constraint that contains property name information.
 *
 */

@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2006, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public abstract class Constraint extends DisplayableElement {

    /**
     * Reads and writes the same value as getDisplayName and setDisplayName, so any subclass
     * override of those, such as a length limit, applies to the property name too.
     */
    public String getPropertyName() {
        return getDisplayName();
    }

    public void setPropertyName(String propertyName) {
        setDisplayName(propertyName);
    }
}
