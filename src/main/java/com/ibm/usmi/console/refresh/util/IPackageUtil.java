/*
 * Declares one method returning an array of Package objects, so callers depend on this interface
 * rather than calling Package directly.
 */
package com.ibm.usmi.console.refresh.util;

public interface IPackageUtil {

    public static final String COPYRIGHT =
    "Licensed Materials - Property of Example Vendor - 5724-I01 - (C) Copyright Example Vendor 2003.  All Rights " +
    "Reserved. - US Government Users Restricted Rights - Use, duplication or disclosure restricted " +
    "by GSA ADP Schedule Contract with Example Vendor.";

    /**
     * Returns the known packages.
     */
    public Package[] getPackages();

}
