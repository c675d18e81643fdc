package com.ibm.usmi.console.utils;

/**
 * Holds the copyright string shared by the classes of this project.
 *
 * @deprecated This class is deprecated.
 */
@Deprecated
public class Copyright
{
    /**
     * A compile-time constant, so referencing classes copy it and must be recompiled to see a
     * change.
     */
    static public final String copyright = "\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2000, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n";
}
