package com.ibm.usmi.console.refresh.util;

/**
 * Implementations run on the Refresh thread, so any state they share with other threads needs its
 * own synchronization.
 */
public interface RefreshCheckListener {

   public static final String COPYRIGHT =
   "Licensed Materials - Property of Example Vendor\n5724-I01\n" +
   "(C) Copyright Example Vendor 2003.  All Rights Reserved. US Government Users Restricted Rights - " +
   "Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";

    /**
     * A callback to allow registered objects to perform
     * processing in a common location in the Refresh thread.
     */
    public void refreshCheck( String taskmgrName, String rcoName );

}
