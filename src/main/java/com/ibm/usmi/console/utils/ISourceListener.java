package com.ibm.usmi.console.utils;

import com.ibm.usmi.utils.MessageException;

/**
 * <code>ISourceListener</code> is an interface that provides event notification upon 
 * sources being added, changed or deleted in a session.
 */
public interface ISourceListener extends ISessionListener
{

  public final static String COPYRIGHT = "Licensed Materials - Property of Example Corp\n5724-I01\n5733-VE1\n5765-G28\n(C) Copyright Example Corp. 2000, 2004.  All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosurerestricted by GSA ADP Schedule Contract with Example Corp.";

  /**
   * Method to signal a new source has been added in this session.
   * 
   * @param sourceName
   * @throws MessageException
   */
  void addSource( String sourceName )
    throws MessageException;

  /**
   * Method to signal a source has been changed in this session.
   * 
   * @param sourceName
   * @throws MessageException
   */
  void changeSource( String sourceName )
    throws MessageException;

  /**
   * Method to signal a source has been deleted in this session.
   * 
   * @param sourceName
   * @throws MessageException
   */
  void deleteSource( String sourceName )
    throws MessageException;

} // end of interface
