package com.syrerio.twg.itech;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.Hashtable;

/**
 * This is an interface that is used to allow external object to validate incoming XML files.
 */
@Copyright(
    "\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public interface TWGXMLValidator
{
  public void validateElementName(String elementName)
    throws TWGInvalidElement;

  /**
   * Gets the child's name together with its parent, so a check can depend on nesting.
   */
  public void validateElementParent(String elementName, TWGXMLElement parent)
    throws TWGInvalidChild;

  /**
   * Gets the element and its attribute table and returns a Hashtable. The declared exceptions are
   * the only failure channel.
   */
  public Hashtable setAttributes(TWGXMLElement elmt, Hashtable attributes)
    throws TWGInvalidAttribute, TWGRequiredAttributeMissing, TWGIllegalValue;
}
