package com.ibm.sysmgt.checklog;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * RESOURCE_NAME names the same bundle as BlueLightConstants.RESOURCE_NAME. The DESC_ID and
 * TITLE_ID keys must exist in that bundle, or CheckLogDisplayInfo shows the English defaults
 * below.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n"
		+ "(C) Copyright IBM Corp. 2011 All Rights Reserved.\n\n"
		+ "US Government Users Restricted Rights - Use, duplication or\n"
		+ "disclosure restricted by GSA ADP Schedule Contract with\n" + "IBM Corp.\n\n\n")

public interface CheckLogConstants {
	/**
	 * Task id to turn off check log LED
	 */
	public static final String CHECK_LOG_TASK_ID = "Check_Log_LED_Off";

	/**
	 * Check log task localization file
	 */
	public static final String RESOURCE_NAME = "com.ibm.sysmgt.bluelight.BlueLightTaskResource";

	/**
	 * Default description of check log task
	 */
	public static final String DESC_DEFAULT = "Turn off Check Log LED on the managed system.";

	/**
	 * Default Title of check log task
	 */
	public static final String TITLE_DEFAULT = "Turn off Check Log LED";

	/**
	 * Description ID for localization
	 */
	public static final String DESC_ID = "CheckLog.Description";

	/**
	 * Title ID for localization
	 */
	public static final String TITLE_ID = "CheckLog.Title";
}
