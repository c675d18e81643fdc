package com.ibm.usmi.utils;

public class EntryLogEvent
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

  /**
   * Taken when the event is constructed. ExitLogEvent subtracts it from its own construction time
   * to get a duration.
   */
  private long m_timeStamp = System.currentTimeMillis();

  public EntryLogEvent(Object loggingClass, String loggingMethod)
  {
    // event type 0: entry
    super(0, loggingClass, loggingMethod);
  }

  public EntryLogEvent(Object loggingClass, String loggingMethod, Object parm1)
  {
    this(loggingClass, loggingMethod);
    // A single parameter is wrapped in a one-element array, so m_parms is never null after this
    // constructor.
    m_parms = new Object[] { parm1 };
  }

  public EntryLogEvent(Object loggingClass, String loggingMethod, Object parm1, Object parm2)
  {
    this(loggingClass, loggingMethod);
    m_parms = new Object[] { parm1, parm2 };
  }
  
  public EntryLogEvent(Object loggingClass, String loggingMethod, Object[] parms)
  {
    this(loggingClass, loggingMethod);
    // The array is stored as given, not copied, so later changes the caller makes to it show up in
    // the event.
    m_parms = parms;
  }

  /**
   * Returns the time stamp for this event
   *
   * @return long, the current system time in milliseconds
   */
  public long getTimeStamp()
  {
    return m_timeStamp;
  }
}
