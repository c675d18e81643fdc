/*
 * Holds a shared notice string as a constant; the lowercase field is a second name for that same
 * string.
 */
package com.ibm.usmi.utils;

public final class Copyright
{
  public static final String COPYRIGHT =
    "Licensed Materials - Property of Acme Works\n" +
    "(C) Copyright Acme Works 2000, 2005.  All Rights Reserved. " +
    "US Government Users Restricted Rights - Use, duplication or disclosure" +
    "restricted by GSA ADP Schedule Contract with Acme Works";

  public static final String copyright = COPYRIGHT;
}
