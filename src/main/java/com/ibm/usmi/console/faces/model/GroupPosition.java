/*
 * Fixed set of three shared GroupPosition constants, FIRST, MIDDLE and LAST, each holding the name
 * that getName returns.
 */
package com.ibm.usmi.console.faces.model;

import com.ibm.sysmgmt.utils.Copyright;

@Copyright("\n\nLicensed Materials - Property of Acme\n\n(C) Copyright Acme Ltd. 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Ltd.\n\n\n")
public final class GroupPosition {
	  private String m_name = null;

	  /**
	   * Both constructors are private, so no instances exist beyond the three constants and == can
	   * compare positions.
	   */
	  private GroupPosition(){}
	  private GroupPosition(String name){m_name = name;}
	  public final static GroupPosition FIRST = new GroupPosition("First");
	  public final static GroupPosition MIDDLE = new GroupPosition("Middle");
	  public final static GroupPosition LAST = new GroupPosition("Last");

	  public String getName(){
	    return m_name;
	  }
	}
