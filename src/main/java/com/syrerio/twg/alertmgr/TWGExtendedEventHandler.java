/*
 * Extends TWGEventHandler with hooks tied to an action's life cycle, each receiving that action's
 * TWGActionInfo.
 */
package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;

@Copyright("\n" +
        "\n" +
        "Licensed Materials - Property of IBM\n" +
        "\n" +
        "(C) Copyright IBM Corp. 2002, 2011 All Rights Reserved.\n" +
        "\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "IBM Corp.\n" +
        "\n" +
        "\n")
public
	interface TWGExtendedEventHandler 
   extends TWGEventHandler {
	
	/**
	 * Holds this interface's fully qualified name as a string, matching its package and type name.
	 */
	String INTERFACE_NAME = "com.syrerio.twg.alertmgr.TWGExtendedEventHandler";

	  /**
	   * Called when the action is created.
	   */
	boolean Create(TWGActionInfo actionInfo);

	  /**
	   * Called when the action is removed.
	   */
	 void Destroy(TWGActionInfo actionInfo); 

}
