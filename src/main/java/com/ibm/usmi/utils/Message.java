package com.ibm.usmi.utils;

import java.io.Serializable;

/**
 * Encapsulates the minimum information for a generic message.
 * 
 * 
 */
public class Message implements Serializable {

  /**
   * Class signature member
   */
  public static final String COPYRIGHT =
      "Licensed Materials - Property of Acme Systems\n" + "(C) Copyright Acme Systems 2000, 2005.  "
          + "All Rights Reserved. US Government Users Restricted Rights - " + "Use, duplication or disclosure"
          + "restricted by GSA ADP Schedule Contract with Acme Systems.";

  /**
   * Defined severity constants.
   */
  public static final int INFORMATION = 1;

  /**
   * Defined severity constants.
   */
  public static final int COMPLETION = 2;

  /**
   * Defined severity constants.
   */
  public static final int DIAGNOSTIC = 3;

  /**
   * Defined severity constants.
   */
  public static final int WARNING = 4;

  /**
   * Defined severity constants.
   */
  public static final int ERROR = 5;

  /**
   * Defined severity constants.
   */
  public static final int ESCAPE = 6;

  /**
   * The severity of this message.
   */
  public int m_severity = ERROR;

  /**
   * Flag to indicate whether or not this message has been trace logged.
   */
  public boolean m_hasBeenTraceLogged;

  /**
   * The id (or key) of this message.
   */
  public String m_id = null;

  /**
   * The translated text of this message for a specific locale/language.
   */
  public String m_text = null;

  /**
   * The time that the message was created.
   */
  public long m_timeStamp;

  /**
   * The episode where the message occurred.  The episode is optional.
   */
  public Episode m_episode = null;

  /**
   * Creates a default error message whose id is also its text.
   *
   */
  public Message(String text) {
    // The text serves as both id and text, so toString prints the text alone.
    m_id = text;
    m_text = m_id;
    // Creation time, in milliseconds since the epoch.
    m_timeStamp = System.currentTimeMillis();
  }

  /**
   * Creates a message using the specified id and severity.
   *
   * @param id  The id (or key) of this message.
   */
  public Message(String id, int severity) {
    // The severity is any int and is not checked against the constants above. The text equals the
    // id.
    m_id = id;
    m_text = m_id;
    m_severity = severity;
    m_timeStamp = System.currentTimeMillis();
  }

  /**
   * Creates a message with an id and the associated translated text.
   *
   * @param id The ID with which to generate this message.
   * @param text   The translated text for this message for a requested locale/language.
   */
  public Message(String id, String text) {
    m_id = id;
    m_text = text;
    m_timeStamp = System.currentTimeMillis();
  }

  /**
   * Creates a message with an id, severity and the associated translated text.
   *
   * @param id The ID with which to generate this message.
   * @param severity The severity of the message.
   * @param text   The translated text for this message for a requested locale/language.
   */
  public Message(String id, int severity, String text) {
    m_id = id;
    m_text = text;
    m_severity = severity;
    m_timeStamp = System.currentTimeMillis();
  }

  /**
   * Returns the message as a string.  The representation is the id followed
   * by the message text.  
   * 
   * @return the message as a string.
   */
  public String toString() {
    // For example, id "E1" and text "Disk full" give "(E1) Disk full". A null id, or an id equal
    // to the text, gives the text alone, which may be null.
    if (m_id != null && m_id.equals(m_text) == false)
      return "(" + m_id + ") " + m_text;
    else
      return m_text;
  }
} // end class Message
