/*
 * Implements IPackageUtil by delegating to Package.getPackages, which returns the packages visible
 * to the caller's class loader and its ancestors.
 */
package com.ibm.usmi.console.refresh.util;

public class PackageUtil implements IPackageUtil {

   public static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor - "
      + "5724-I01 - (C) Copyright Example Vendor 2003.  All Rights Reserved. - "
      + "US Government Users Restricted Rights - Use, duplication or disclosure restricted "
      + "by GSA ADP Schedule Contract with Example Vendor.";

   //
   // Implement the IPackageUtil interface using the Package class
   //
   public Package[] getPackages() {
      return Package.getPackages();
   }

}
