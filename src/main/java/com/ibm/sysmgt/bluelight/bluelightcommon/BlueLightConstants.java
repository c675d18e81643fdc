/*
 * Shared constants for the blue-light task: string ids for the task, its three LED actions and its
 * category, integer LED state codes, English display names, and the name of the resource bundle
 * that holds the translated text. The string ids and the integer codes are separate vocabularies,
 * and nothing here maps one onto the other.
 */
package com.ibm.sysmgt.bluelight.bluelightcommon;

import com.ibm.sysmgmt.utils.Copyright;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n" +
		"(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n" +
		"US Government Users Restricted Rights - Use, duplication or\n" +
		"disclosure restricted by GSA ADP Schedule Contract with\n" +
		"IBM Corp.\n\n\n")
public interface BlueLightConstants
{
	public static final String COPYRIGHT = " Licensed Materials - Property of IBM, (C) COPYRIGHT 2007 " +
	"All Rights Reserved. US Government Users restricted Rights - Use," +
	" Duplication or Disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";


	public static final String BLUELIGHT_TASKID = "com.ibm.sysmgt.bluelight";

	public static final String BLUE_LIGHT_OFF_ID = "BlueLight_OFF";

	public static final String BLUE_LIGHT_ON_ID = "BlueLight_ON";

	public static final String BLUE_LIGHT_BLINK_ID = "BlueLight_BLINK";

	public static final String BLUE_LIGHT_CATEGORY = "BlueLight_CATEGORY";

	/**
	 * The five LED state codes are the distinct values 1 through 5, so code that switches on a
	 * state has five cases to cover.
	 */
	public static final int BLUE_LIGHT_OFF = 1;
	public static final int BLUE_LIGHT_ON = 2;
	public static final int BLUE_LIGHT_BLINK = 3;
	public static final int BLUE_LIGHT_UNKNOWN = 4;
	public static final int BLUE_LIGHT_UNSUPPORTED = 5;

	/**
	 * These are fixed English labels, kept apart from the translated text that is loaded from the
	 * bundle named by RESOURCE_NAME.
	 */
	public static final String LED_ON_NAME = "Led On";
	public static final String LED_OFF_NAME = "Led Off";
	public static final String LED_BLINK_NAME = "Led Blink";
	public static final String BLUE_LIGHT_CATEGORY_NAME = "Blue Light";

	/**
	 *  Resource State constants
	 */
	public static final int RESOURCE_STATE_OK = 2;
	/**
	 * The resource-state values overlap the LED codes numerically (OFF is 1 in both sets, OK
	 * equals BLUE_LIGHT_ON at 2), so a bare int does not show which set it came from.
	 */
	public static final int RESOURCE_STATE_OFF = 1;

	public static final String BLUE_LIGHT_SERVICE = "BlueLight";

	/**
	 * translatable resources names
	 */
	public static final String RESOURCE_NAME =  "com.ibm.sysmgt.bluelight.BlueLightTaskResource";

}
