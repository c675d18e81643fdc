/*
 * Log event of type 2 marking a method's exit, optionally carrying a return value and an elapsed
 * duration. Each primitive-typed constructor boxes its value and delegates to the Object
 * constructor, which stores it in the inherited return-value field. The constructors taking an
 * EntryLogEvent compute the duration from that entry's creation time.
 */
package com.ibm.usmi.utils;

public class ExitLogEvent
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
   * Stays 0 unless an EntryLogEvent is passed to the constructor.
   */
  private long m_duration = 0;

  public ExitLogEvent(Object loggingClass, String loggingMethod)
  {
    // event type 2: exit
    super(2, loggingClass, loggingMethod);
  }

  public ExitLogEvent(Object loggingClass, String loggingMethod, Object returnValue)
  {
    this(loggingClass, loggingMethod);

    m_retValue = returnValue;
  }

  public ExitLogEvent(Object loggingClass, String loggingMethod, boolean returnValue)
  {
    this(loggingClass, loggingMethod, new Boolean(returnValue));
  }

  public ExitLogEvent(Object loggingClass, String loggingMethod, byte returnValue)
  {
    this(loggingClass, loggingMethod, new Byte(returnValue));
  }

  public ExitLogEvent(Object loggingClass, String loggingMethod, char returnValue)
  {
    this(loggingClass, loggingMethod, new Character(returnValue));
  }

  public ExitLogEvent(Object loggingClass, String loggingMethod, double returnValue)
  {
    this(loggingClass, loggingMethod, new Double(returnValue));
  }

  public ExitLogEvent(Object loggingClass, String loggingMethod, float returnValue)
  {
    this(loggingClass, loggingMethod, new Float(returnValue));
  }

  public ExitLogEvent(Object loggingClass, String loggingMethod, int returnValue)
  {
    this(loggingClass, loggingMethod, new Integer(returnValue));
  }

  public ExitLogEvent(Object loggingClass, String loggingMethod, long returnValue)
  {
    this(loggingClass, loggingMethod, new Long(returnValue));
  }

  public ExitLogEvent(Object loggingClass, String loggingMethod, EntryLogEvent entryEvent)
  {
    this(loggingClass, loggingMethod);

    // Milliseconds since the entry event was built; for example, an entry stamped at 1000 and an
    // exit built at 1250 give 250. A null entry event throws NullPointerException.
    m_duration = System.currentTimeMillis() - entryEvent.getTimeStamp();
  }

  public ExitLogEvent(Object loggingClass, String loggingMethod, Object returnValue, EntryLogEvent entryEvent)
  {
    // Chains through the Object constructor so the return value is stored before the duration is
    // set.
    this(loggingClass, loggingMethod, returnValue);

    m_duration = System.currentTimeMillis() - entryEvent.getTimeStamp();
  }

  /**
   * Returns the duration of this event
   *
   * @return the duration between the invocation and completion of this event
   *         in milliseconds.
   */
  public long getDuration()
  {
    // Returns 0 when no entry event was supplied, or when the exit was built in the same
    // millisecond as the entry.
    return m_duration;
  }
}
