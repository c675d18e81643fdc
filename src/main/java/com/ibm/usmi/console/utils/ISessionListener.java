package com.ibm.usmi.console.utils;

import com.ibm.usmi.utils.MessageException;

/**
 * <code>ISessionListener</code> is an interface that provides event notification upon 
 * specific session (or user) events.
 */
public
interface ISessionListener
{
  /**
   * Implementations receive cleanUp once the session is closed, and may report failure with a
   * MessageException.
   */
  public final static String COPYRIGHT = "Licensed Materials - Property of Example Corp\n5724-I01\n5733-VE1\n5765-G28\n(C) Copyright Example Corp. 2000, 2004.  All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosurerestricted by GSA ADP Schedule Contract with Example Corp.";

  /**
   * Method to clean up after a session is closed.
   * 
   * @throws MessageException
   */
  public
  void cleanUp() throws MessageException;

} // end of interface
