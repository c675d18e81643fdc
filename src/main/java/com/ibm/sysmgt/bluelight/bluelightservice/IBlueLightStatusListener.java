/*
 * Contract for an object that is handed an outcome code through notifyResult and is later asked
 * for it with getResult, so one side reports a result and another reads it back.
 */
package com.ibm.sysmgt.bluelight.bluelightservice;

import com.ibm.sysmgmt.utils.Copyright;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n" +
"(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n" +
"US Government Users Restricted Rights - Use, duplication or\n" +
"disclosure restricted by GSA ADP Schedule Contract with\n" +
"IBM Corp.\n\n\n")
public interface IBlueLightStatusListener
{

	/**
	 * BLUELIGHT_NOT_SUPPORTED is -1, outside the 0 to 5 range of the RESULT codes, so it cannot be
	 * mistaken for RESULT_OK or any failure code.
	 */
	public static final int BLUELIGHT_NOT_SUPPORTED = -1;
	public static final int RESULT_OK = 0;
	public static final int RESULT_UNSUPPORTED = 1;
	public static final int RESULT_NOT_AVAIL = 2;
	public static final int RESULT_NOT_ACCESSIBLE = 3;
	public static final int RESULT_NOT_AUTHORIZED = 4;
	public static final int RESULT_FAILED = 5;

	/**
	 * notify the listener that there is a result ready
	 *
	 * @param object
	 * @param result
	 */
	public void notifyResult(Object object, int result);


	/**
	 * get the result
	 *
	 * @return
	 */
	public int getResult();

}
