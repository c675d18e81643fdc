package com.ibm.usmi.utils;

import java.io.Serializable;

/**
 * The Dateable interface specifies methods used to manage an object's create
 * date, changed date, and updated date.
 *
 */
public interface Dateable
  extends Serializable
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
   * Returns the create date.
   *
   * @return long, the create date in milliseconds
   */
  public long getDateCreated()
    throws MessageException;

  /**
   * Returns the changed date.
   *
   * @return long, the changed date in milliseconds
   */
  public long getDateChanged()
    throws MessageException;

  /**
   * Returns the updated date.
   *
   * @return long, the updated date in milliseconds
   */
  public long getDateUpdated()
    throws MessageException;

  /**
   * Sets the date created to the given value.
   *
   * @param dateCreated long, the create date in milliseconds
   */
  public void setDateCreated(long dateCreated)
    throws MessageException;

  /**
   * Sets the date created to the current date.
   */
  public void setDateCreated()
    throws MessageException;

  /**
   * Sets the date changed to the given value.
   *
   * @param dateChanged long, the changed date in milliseconds
   */
  public void setDateChanged(long dateChanged)
    throws MessageException;

  /**
   * Sets the date changed to the current date.
   */
  public void setDateChanged()
    throws MessageException;

  /**
   * Sets the date updated to the given value.
   *
   * @param dateUpdated long, the updated date in milliseconds
   */
  public void setDateUpdated(long dateUpdated)
    throws MessageException;

  /**
   * Sets the date updated to the current date.
   */
  public void setDateUpdated()
    throws MessageException;
}
