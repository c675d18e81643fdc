/*
 * Callback contract for receiving a blue-light state for one managed object, keyed by its long
 * object id. The interface itself puts no limit on which int values the state argument may carry.
 */
package com.ibm.sysmgt.bluelight.bluelightservice;

import com.ibm.sysmgmt.utils.Copyright;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n" +
"(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n" +
"US Government Users Restricted Rights - Use, duplication or\n" +
"disclosure restricted by GSA ADP Schedule Contract with\n" +
"IBM Corp.\n\n\n")
public interface IBlueLightListener
{
	public static final String COPYRIGHT = " Licensed Materials - Property of IBM, (C) COPYRIGHT 2007 " +
	"All Rights Reserved. US Government Users restricted Rights - Use," +
	" Duplication or Disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";


	/**
	 * update the blue light state for the given moid
	 *
	 */
	public void update(long moid, int state);

}
