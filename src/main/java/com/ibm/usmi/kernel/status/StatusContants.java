/*
 * Holds string constants for status handling: two element type names, one relation name, and
 * attribute and property keys; the class is final with a private constructor, so it only serves as
 * a namespace for these values.
 */
package com.ibm.usmi.kernel.status;

import com.ibm.sysmgmt.utils.Copyright;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n" + //
        "(C) Copyright IBM Corp. 2007, 2011" + //
        " All Rights Reserved.\n\n" + //
        "US Government Users Restricted Rights - Use, duplication or\n" + //
        "disclosure restricted by GSA ADP Schedule Contract with\n" + //
        "IBM Corp.\n\n\n")

public final class StatusContants {


    public static final String STATUS_TYPE = "Status";
    public static final String MANAGED_ELEMENT_TYPE = "ManagedElement";
    
    public static final String APPLIESTO_RELATION = "appliesTo";

    public static final String SEVERITY_ATT = "Severity";
    public static final String CAT_ID_ATT = "CategoryId";
    public static final String NAME_ATT = "Name";
    public static final String SOURCE_TOKENS_ATT = "SourceTokens";
    public static final String OID_PROPERTY = "OID";

    
    /**
     * Private so the class is never instantiated; refer to the constants statically.
     */
    private StatusContants() {
	}
}
