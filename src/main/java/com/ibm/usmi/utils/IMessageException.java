package com.ibm.usmi.utils;

import java.util.Locale;
import java.util.Vector;

/**
 * The IMessageException interface specifies common methods used to manage
 * messages and exceptions or references messages and exceptions.
 *
 */
public interface IMessageException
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
   * Returns true if and only if this exception contains a message
   * that matches the specified errorId.
   *
   * @param errorId String - identifies the message
   * @return boolean - true if there is a matching message.
   */
  public boolean containsErrorId(String errorId);

  /**
   * Returns a Throwable object from a wrapped Exception.
   *
   * @return Throwable - the wrapped Exception
   */
  public Throwable getCause();

  /**
   * Returns the Message object contained in this Exception.
   *
   * @return Message - the first Message object contained in this Exception
   */
  public Message getContainedMessage();

  /**
   * Returns all of the Message objects contained in this Exception.
   *
   * @return Message[] - an array of Message objects
   */
  public Message[] getMessages();

  /**
   * Retrieves all of the Message objects from an exception of this type
   * and puts them in a vector.
   *
   * @param messages Vector
   */
  public void getMessages(Vector messages);

  /**
   * Returns true if there is a displayable Message contained in this
   * exception.
   *
   * @return boolean - true if there is a displayable message in this exception
   */
  public boolean hasDisplayableMessages();

  /**
   * Returns an array of the displayable Message objects contained in this
   * exception.
   *
   * @return Message[] - the array of messages that are intended for display in the GUI
   */
  public Message[] getDisplayableMessages();

  /**
   * Returns an array of the displayable Message objects contained in this
   * exception and localized with the given locale.
   *
   * @param loader ClassLoader
   * @param locale Locale
   *
   * @return Message[] - the array of messages that are intended for display in the GUI
   */
  public Message[] getDisplayableMessages(ClassLoader loader, Locale locale);

  /**
   * Returns true if there is a servicable Message contained in this
   * exception.
   *
   * @return boolean - true if there is a servicable message (i.e. error) in this exception
   */
  public boolean hasServicableMessages();

  /**
   * Returns an array of the servicable Message objects contained in this
   * exception.
   *
   * @return Message[] - the array of messages that are intended to communicate error
   *                     information
   */
  public Message[] getServicableMessages();

  /**
   * Returns an array of the servicable Message objects contained in this
   * exception and localized with the given locale.
   *
   * @param loader ClassLoader
   * @param locale Locale
   *
   * @return Message[] - the array of messages that are intended to communicate error
   *                     information
   */
  public Message[] getServicableMessages(ClassLoader loader, Locale locale);
}
