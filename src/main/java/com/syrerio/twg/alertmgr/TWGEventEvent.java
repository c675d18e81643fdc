/*
 * Pairs a managed object with a base event. Only the event has an accessor, and both references
 * are stored as passed, with no null checks.
 */
package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.engine.TWGManagedObject;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n"+
"(C) Copyright IBM Corp. 2002, 2011 All Rights Reserved.\n\n"+
"US Government Users Restricted Rights - Use, duplication or\n"+
"disclosure restricted by GSA ADP Schedule Contract with\n"+
"IBM Corp.\n\n\n")

public class TWGEventEvent 
{
	private TWGBaseEvent event;
	private TWGManagedObject managedObject;
	
	public TWGEventEvent( TWGManagedObject managedObject, TWGBaseEvent event )
	{
		this.managedObject = managedObject;
		this.event = event;
	}
	
	public TWGBaseEvent getEvent()
	{
		return event;
	}
}
