package com.ibm.usmi.console.utils;

import com.ibm.msc.web.dom.EsmMessageList;

/**
 * This class contains helper methods for presentation purposes to display or
 * document exceptions.
 */
public class ExceptionHandler
{
  public final static String COPYRIGHT = "Licensed Materials - Property of Example Corp\n5724-I01\n5733-VE1\n5765-G28\n(C) Copyright Example Corp. 2000, 2004.  All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosurerestricted by GSA ADP Schedule Contract with Example Corp.";

  /**
   * Method to return the list of messages to be displayed, i.e. the
   * documentable messages of an exception chain.
   * 
   * @param th
   *          A message exception or chain of exceptions.
   * @return the list of documentable messages
   */
  public
  static
  EsmMessageList getDisplayableMessageList( Throwable th )
  {
    // Delegates to EsmMessageList. The messages chosen for display are the documentable ones of
    // the whole exception chain.
    return EsmMessageList.getDocumentableMessageList( th );
  }

  /**
   * Method to provide test of documentable messages, i.e. those messages which
   * have EsmMessage.setIsDocumentable set to <code>true</code>.
   * 
   * @param th
   *          A message exception or chain of exceptions.
   * @return <code>true</code> if there are documentable messages
   */
  public
  static
  boolean hasDisplayableMessages( Throwable th )
  {
    // True when any message in the chain is documentable; this is the same selection
    // getDisplayableMessageList returns.
    return EsmMessageList.hasDocumentableMessages( th );
  } // end hasDisplayableMessages


  /**
   * Method to provide test of servicable messages, i.e. those messages which
   * have EsmMessage.setIsServicable set to <code>true</code>.
   * 
   * @param th
   *          The throwed exception
   * @return <code>true</code> if there are servicable messages
   */
  public
  static
  boolean hasServicableMessages( Throwable th )
  {
    // Servicable is the flag set on messages such as the load and save errors of
    // EsmSourcePersistence.
    return EsmMessageList.hasServicableMessages( th );
  } // end hasServicableMessages

  /**
   * Method to return a list of servicable messages, i.e. those messages which
   * have EsmMessage.setIsServicable set to <code>true</code>.<br>
   * 
   * @param th
   *          A message exception or chain of exceptions.
   * @return the list of servicable messages
   */
  public
  static
  EsmMessageList getServicableMessageList( Throwable th )
  {
    return EsmMessageList.getServicableMessageList( th );
  } // end getServicableMessageList

  /**
   * Returns the highest severity of a thrown execption
   * 
   * @param th
   *          The thrown exception
   * @return int The severity
   */
  public
  static
  int getSeverity( Throwable th )
  {
    // The severity is computed over the whole chain by EsmMessageList; nothing is added here.
    return EsmMessageList.getSeverity( th );
  }

} // end of class
