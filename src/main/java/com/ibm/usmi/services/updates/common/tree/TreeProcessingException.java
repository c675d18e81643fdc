/*
 * Checked exception that carries the tree node object being processed when a failure happened,
 * plus an optional cause. When a cause is present, its localized message replaces the given
 * message in both getMessage and getLocalizedMessage.
 */
package com.ibm.usmi.services.updates.common.tree;

import com.ibm.sysmgmt.utils.Copyright;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class TreeProcessingException extends Exception {

  static final String copyright = "(C) Copyright IBM Corp. 2006, 2010.";

  static final long serialVersionUID = 20070809L;

  private final String m_msg;
  private final Object m_currentNodeObject;
  /**
   * Kept alongside the superclass cause so getLocalizedMessage can prefer the cause's text; null
   * when built with the message-and-node constructor.
   */
  private final Throwable m_cause;

  public TreeProcessingException(String message, Throwable cause) {
    this(message, null, cause);
  }

  public TreeProcessingException(String message, Object nodeObject) {
    this(message, nodeObject, null);
  }

  public TreeProcessingException(String message, Object nodeObject, Throwable cause) {
    super(message, cause);
    m_msg = message;
    m_currentNodeObject = nodeObject;
    m_cause = cause;
  }

  public Object getCurrentNodeObject() {
    return m_currentNodeObject;
  }

  public String getMessage() {
    return getLocalizedMessage();
  }

  /**
   * Example: new TreeProcessingException("walk failed", node, ioe) reports ioe's localized message
   * rather than "walk failed"; with a null cause the stored message is returned.
   */
  public String getLocalizedMessage() {
    if (m_cause != null) {
      return m_cause.getLocalizedMessage();
    }
    return m_msg;
  }

}
