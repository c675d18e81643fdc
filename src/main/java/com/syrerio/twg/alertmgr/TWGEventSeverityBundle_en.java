/*
 * Maps six event severity keys to English display text for ResourceBundle lookup. getBundle
 * selects this class for an English locale, calls getContents once to build its key table, and
 * getString then returns the stored text.
 */
package com.syrerio.twg.alertmgr;

import java.util.ListResourceBundle;

/**
 * The _en suffix on the class name is what lets getBundle match this class to the locale.
 */
public class TWGEventSeverityBundle_en extends ListResourceBundle {

	/**
	 * Returns the static array itself, not a copy.
	 */
	public Object[][] getContents() {
		return CONTENTS;
	}


	/**
	 * Each row is a key followed by its text, so getString("EVENT_SEVERITY_HARMLESS") yields
	 * "Informational". A null key or value throws NullPointerException when the table is built.
	 */
	private static final Object[][] CONTENTS = {

					{ "EVENT_SEVERITY_CRITICAL", "Critical" },
					{ "EVENT_SEVERITY_FATAL", "Fatal" },
					{ "EVENT_SEVERITY_HARMLESS", "Informational" },
					{ "EVENT_SEVERITY_MINOR", "Minor" },
					{ "EVENT_SEVERITY_UNKNOWN", "Unknown" },
					{ "EVENT_SEVERITY_WARNING", "Warning" }

			};

/*******************************************************************************
 ************************ resource bundle keys *********************************
 ******************************************************************************/

	public static final String CLASS_NAME = "com.syrerio.twg.alertmgr.TWGEventSeverityBundle_en";

	/**
	 * Notice text only; it is not a lookup entry.
	 */
	public static final String COPYRIGHT = "Licensed Materials - Property of IBM (5698-FRA) " +
                                           "(C) Copyright IBM Corp. (2000). All Rights Reserved " +
                                           "US Government Users Restricted Rights - Use, " +
                                           "duplication, or disclosure restricted by GSA ADP " +
                                           "Schedule Contract with IBM Corp.";

	/************************* message group *****************************/
	public static final String EVENT_SEVERITY_CRITICAL            = "EVENT_SEVERITY_CRITICAL";
	/**
	 * Each constant's value equals its key in CONTENTS, so callers can pass the constant to
	 * getString; changing one side alone makes that lookup miss.
	 */
	public static final String EVENT_SEVERITY_FATAL               = "EVENT_SEVERITY_FATAL";
	public static final String EVENT_SEVERITY_HARMLESS            = "EVENT_SEVERITY_HARMLESS";
	public static final String EVENT_SEVERITY_MINOR               = "EVENT_SEVERITY_MINOR";
	public static final String EVENT_SEVERITY_UNKNOWN             = "EVENT_SEVERITY_UNKNOWN";
	public static final String EVENT_SEVERITY_WARNING             = "EVENT_SEVERITY_WARNING";
	/************************* end message group *************************/
}
