package com.ibm.sysmgt.bluelight.bluelightservice;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * Reads and sets the LED state of a managed object by id. isMOSupported tells whether the other
 * two apply to that id. setBlueLightState reports only success or failure, unlike the result codes
 * in IBlueLightStatusListener.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n" +
		"(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.\n\n" +
		"US Government Users Restricted Rights - Use, duplication or\n" +
		"disclosure restricted by GSA ADP Schedule Contract with\n" +
		"IBM Corp.\n\n\n")
public interface IBlueLightProvider
{
	public static final String COPYRIGHT = " Licensed Materials - Property of IBM, (C) COPYRIGHT 2007 " +
	"All Rights Reserved. US Government Users restricted Rights - Use," +
	" Duplication or Disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";


	/**
	 * return true if this MO supported
	 *
	 * @return
	 */
	public boolean isMOSupported(long moid);
	/**
	 * returns the state of the blue light led for this moid
	 *
	 * @return
	 */
	public int getBlueLightState(long moid);

	/**
	 * update the blue light state
	 * @param moiid
	 * @param state
	 */
	public boolean setBlueLightState(long moiid, int state);

}
