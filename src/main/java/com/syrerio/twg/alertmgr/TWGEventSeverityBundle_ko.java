/*
 * Korean display text for six event severity keys, read by the ResourceBundle machinery. getBundle
 * matches the _ko suffix, calls getContents once, and getString returns text by key.
 */
package com.syrerio.twg.alertmgr;

import java.util.ListResourceBundle;

/**
 * A key not found here is looked for in a parent bundle if one is loaded; otherwise getString
 * throws MissingResourceException.
 */
public class TWGEventSeverityBundle_ko extends ListResourceBundle {

	/**
	 * Returns the static array directly on each call.
	 */
	public Object[][] getContents() {
		return CONTENTS;
	}


	/**
	 * Values are literal characters, so the source must be compiled with an encoding that holds
	 * them or the strings come out garbled. One value contains spaces, and they are part of the
	 * text.
	 */
	private static final Object[][] CONTENTS = {

					{ "EVENT_SEVERITY_CRITICAL", "위험" },
					{ "EVENT_SEVERITY_FATAL", "치명" },
					{ "EVENT_SEVERITY_HARMLESS", "정보" },
					{ "EVENT_SEVERITY_MINOR", "경미" },
					{ "EVENT_SEVERITY_UNKNOWN", "알 수 없음" },
					{ "EVENT_SEVERITY_WARNING", "경고" }

			};

/*******************************************************************************
 ************************ resource bundle keys *********************************
 ******************************************************************************/

	public static final String CLASS_NAME = "com.syrerio.twg.alertmgr.TWGEventSeverityBundle_ko";

	public static final String COPYRIGHT = "Licensed Materials - Property of IBM " +
                                           "(5698-FRA) (C) Copyright IBM Corp. (2000). All Rights " +
                                           "Reserved US Government Users Restricted Rights - Use, " +
                                           "duplication, or disclosure restricted by GSA ADP " +
                                           "Schedule Contract with IBM Corp.";

	/************************* message group *****************************/
	public static final String EVENT_SEVERITY_CRITICAL            = "EVENT_SEVERITY_CRITICAL";
	/**
	 * These match the CONTENTS keys, so getString(TWGEventSeverityBundle_ko.EVENT_SEVERITY_FATAL)
	 * resolves here.
	 */
	public static final String EVENT_SEVERITY_FATAL               = "EVENT_SEVERITY_FATAL";
	public static final String EVENT_SEVERITY_HARMLESS            = "EVENT_SEVERITY_HARMLESS";
	public static final String EVENT_SEVERITY_MINOR               = "EVENT_SEVERITY_MINOR";
	public static final String EVENT_SEVERITY_UNKNOWN             = "EVENT_SEVERITY_UNKNOWN";
	public static final String EVENT_SEVERITY_WARNING             = "EVENT_SEVERITY_WARNING";
	/************************* end message group *************************/
}
