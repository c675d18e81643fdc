/*
 * Log event of type 1 for exceptions, identified by the logging object and method name; the second
 * constructor also records a text message.
 */
package com.ibm.usmi.utils;

public class ExceptionLogEvent
  extends LogEvent
{
  /**
   * The COPYRIGHT field contains the copyright notice for this file.
   */
  public static final String COPYRIGHT =
    "Licensed Materials - Property of Acme Works\n" +
    "(C) Copyright Acme Works 2000, 2005.  All Rights Reserved. " +
    "US Government Users Restricted Rights - Use, duplication or disclosure" +
    "restricted by GSA ADP Schedule Contract with Acme Works";

  public ExceptionLogEvent(Object loggingClass, String loggingMethod)
  {
    // event type 1: exception
    super(1, loggingClass, loggingMethod);
  }

  public ExceptionLogEvent(Object loggingClass, String loggingMethod, String text)
  {
    this(loggingClass, loggingMethod);
    // Assigned after the chained constructor has run, so the text sits on top of the base event
    // fields.
    m_text = text;
  }
}
