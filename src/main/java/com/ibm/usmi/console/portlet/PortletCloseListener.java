package com.ibm.usmi.console.portlet;

/**
 * Listener notified when a portlet is closed.
 */
public interface PortletCloseListener
{
  public static final String COPYRIGHT = 
          "Licensed Materials - Property of IBM\n" +
          "(C) Copyright IBM Corp. 2000, 2005.  All Rights Reserved. " +
          "US Government Users Restricted Rights - " +
          "Use, duplication or disclosure" +
          "restricted by GSA ADP Schedule Contract with IBM Corp.";

  /**
   * Takes no arguments, so implementers must keep any state they need to act on the close
   * themselves.
   */
  public void portletClosed();
}
