package com.ibm.usmi.utils;

/**
 * Checked exception thrown by CharSet.checkValidCharacters. Its message lists every rejected
 * character, not only the ones found.
 */
public class ExceptionInvalidChar extends Exception {

	   /**
    * The COPYRIGHT field contains the copyright notice for this file.
    */
   public static final String COPYRIGHT =
    "Licensed Materials - Property of Acme Works\n" +
    "(C) Copyright Acme Works 2000, 2005.  All Rights Reserved. " +
    "US Government Users Restricted Rights - Use, duplication or disclosure" +
    "restricted by GSA ADP Schedule Contract with Acme Works";

  /**
   * Constructor
   *
   */
  public ExceptionInvalidChar()
  {
    super("");
  }

  /**
   * Constructor
   *
   * @param s
   */
  public ExceptionInvalidChar(String s)
  {
    super(s);
  }
}
