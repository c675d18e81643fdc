/*
 * Declares a component with no properties or state of its own. It only names its family and
 * renderer type, so the renderer does all of its encoding.
 */
package com.ibm.usmi.console.faces.component;

import com.ibm.sysmgmt.utils.Copyright;

import javax.faces.component.UIComponentBase;

/**
 * Row selection controller component; rendered by its own renderer type.
 */
@Copyright("\n\nLicensed Materials - Property of Acme Systems\n\n(C) Copyright Acme Systems 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Systems.\n\n\n")

public class RowSelectionController extends UIComponentBase {
	
  /**
   * The family, the component type and the renderer type set in the constructor are all the same
   * string.
   */
  public static final String COMPONENT_FAMILY = 
	    "com.ibm.usmi.console.faces.RowSelectionController";

  public static final String COMPONENT_TYPE =
	    "com.ibm.usmi.console.faces.RowSelectionController";

  public RowSelectionController() {
    super();
    setRendererType("com.ibm.usmi.console.faces.RowSelectionController");
  }
  
  public String getFamily() {
	  return COMPONENT_FAMILY;
  }
}
