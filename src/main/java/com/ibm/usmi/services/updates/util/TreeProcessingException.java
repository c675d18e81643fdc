/*
 * Exception raised during tree processing that can carry the tree node object involved and an
 * underlying cause. When a cause exists, both getMessage and getLocalizedMessage report the
 * cause's localized message instead of the text given at construction.
 */
package com.ibm.usmi.services.updates.util;

import com.ibm.sysmgmt.utils.Copyright;

@Copyright("\n\nLicensed Materials - Property of Northwind\n\n(C) Copyright Northwind Ltd. 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nNorthwind Ltd.\n\n\n")
public class TreeProcessingException extends Exception
{
  static final String copyright = "(C) Copyright Northwind Ltd. 2006, 2010.";
  /**
   * Fixed serial version, so serialized instances stay compatible while the fields are unchanged.
   */
  static final long serialVersionUID = 20070809L;

  private final String m_msg;
  private final Object m_currentNodeObject;
  private final Throwable m_cause;

  public TreeProcessingException(String message, Throwable cause)
  {
    this (message, null, cause);
  }

  public TreeProcessingException(String message, Object nodeObject)
  {
    this (message, nodeObject, null);
  }

  public TreeProcessingException(String message, Object nodeObject, Throwable cause)
  {
    super(message, cause);
    m_msg = message;
    m_currentNodeObject = nodeObject;
    m_cause = cause;
  }

  public Object getCurrentNodeObject()
  {
    return m_currentNodeObject;
  }

  @Override
  public String getMessage()
  {
    return getLocalizedMessage();
  }

  @Override
  public String getLocalizedMessage()
  {
    // A cause's localized message takes precedence; otherwise the stored message is returned,
    // which may be null.
    if (m_cause != null)
      return m_cause.getLocalizedMessage();
    return m_msg;
  }
}
