/*
 * Defines a parameterless command addressed to TWGEventServer. It attaches no input parameters and
 * has no result accessors, so callers can read only the base Command's return code.
 */
package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.Command;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n"+
"(C) Copyright IBM Corp. 2002, 2011 All Rights Reserved.\n\n"+
"US Government Users Restricted Rights - Use, duplication or\n"+
"disclosure restricted by GSA ADP Schedule Contract with\n"+
"IBM Corp.\n\n\n")

public class TWGEventActionPlanUnsubscribeCommand extends Command 
{
	/******************************************************************
	 *
	 *		Methods 
	 *
	 ******************************************************************/

	/**
	 * Class constructor, construct a TWGEventActionPlanUnsubscribeCommand
	 */
	public TWGEventActionPlanUnsubscribeCommand()
	{
		// Nothing else is attached, so the command code and the destination alone form the
		// request.
		super(168428299L);
		SetDestinationAddress("TWGEventServer");
	}

}
