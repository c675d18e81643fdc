/*
 * Declares the callbacks through which an implementer receives alert-manager traffic: single
 * events, whole publication lists, and individual publish and unpublish notices, each through its
 * own method, so a concrete implementer must define all four.
 */
package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.alertmgr.TWGEventEvent;
import com.syrerio.twg.alertmgr.TWGPublish;
import com.syrerio.twg.alertmgr.TWGUnpublish;

import java.util.Vector;

@Copyright(
  "\n\n" +
  "Licensed Materials - Property of IBM\n\n" +
  "(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.\n\n" +
  "US Government Users Restricted Rights - Use, duplication or\n" +
  "disclosure restricted by GSA ADP Schedule Contract with\n" +
  "IBM Corp.\n\n\n"
)
public interface TWGEventListener {

	public void receiveEvent(TWGEventEvent twgEventEvent);
	
	/**
	 * The list arrives as a raw Vector, so element types are not checked at compile time.
	 */
	public void receivePublishList (Vector pubList);
	
	public void receivePublish (TWGPublish publishObj);
	
	public void receiveUnpublish (TWGUnpublish unpublishObj);
	
}
