package com.ibm.sysmgmt.utils;

/**
 * The copyright text that a class carries into its class file, as one string or as lines.
 */
public @interface Copyright {
    /** The standard text, for classes that give no text of their own. */
    String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2006, 2011 All Rights Reserved.\n\n"
            + "US Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n";

    String[] value() default {};
}
