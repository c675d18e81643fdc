package com.ibm.usmi.console.utils;

/**
 * This interface is used for reflecting the current readiness state of an
 * object.
 */
public
interface IReadinessState
{

  /**
   * Interface fields are implicitly public, static and final, so every implementing class inherits
   * this constant.
   */
  public final static String COPYRIGHT = "Licensed Materials - Property of Example Corp\n5724-I01\n5733-VE1\n5765-G28\n(C) Copyright Example Corp. 2000, 2004.  All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosurerestricted by GSA ADP Schedule Contract with Example Corp.";

  /**
   * Method to get the readiness object of the current object or bean.
   * 
   * @return The <code>ReadinessObject</code> of the current object.
   */
  ReadinessObject getReadinessObject();

} // end of interface
