/*
 * Holds a PowerSubSystem together with an int reasons value. Both fields are public and mutable,
 * so any holder of the object can read or replace either one with no checks.
 */
package com.ibm.sysmgt.powermgt.powerservice;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgt.powermgt.powerinterface.PowerSubSystem;

@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class PowerUpdateReason {
	static final String COPYRIGHT = " Licensed Materials - Property of Example Corp., (C) COPYRIGHT 2007 All Rights Reserved. US Government Users restricted Rights - Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	
	public PowerSubSystem powerSubSystem = null;

	public int reasons = 0;

	/**
	 * Stores both arguments as given; a null subsystem or any int value for reasons is accepted.
	 */
	public PowerUpdateReason(PowerSubSystem powerSubSystem, int reasons) {
		this.powerSubSystem = powerSubSystem;
		this.reasons = reasons;
	}
}
