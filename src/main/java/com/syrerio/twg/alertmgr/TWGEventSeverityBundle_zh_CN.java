/*
 * Chinese labels for the zh_CN locale, keyed by six event severity names and served by
 * ResourceBundle. getBundle chooses this class by its suffix, reads getContents once into a key
 * table, and getString looks up text there.
 */
package com.syrerio.twg.alertmgr;

import java.util.ListResourceBundle;

/**
 * Matched by both language and country, so a zh_TW locale picks the sibling class instead.
 */
public class TWGEventSeverityBundle_zh_CN extends ListResourceBundle {

	/**
	 * Returns the same static array on every call.
	 */
	public Object[][] getContents() {
		return CONTENTS;
	}


	/**
	 * The literal characters rely on a compile-time source encoding that holds them. Row order is
	 * irrelevant because lookup is by key.
	 */
	private static final Object[][] CONTENTS = {

					{ "EVENT_SEVERITY_CRITICAL", "紧急" },
					{ "EVENT_SEVERITY_FATAL", "致命" },
					{ "EVENT_SEVERITY_HARMLESS", "参考" },
					{ "EVENT_SEVERITY_MINOR", "次要" },
					{ "EVENT_SEVERITY_UNKNOWN", "未知" },
					{ "EVENT_SEVERITY_WARNING", "警告" }

			};

/*******************************************************************************
 ************************ resource bundle keys *********************************
 ******************************************************************************/

	public static final String CLASS_NAME = "com.syrerio.twg.alertmgr.TWGEventSeverityBundle_zh_CN";

	/**
	 * Notice text; not a lookup entry.
	 */
	public static final String COPYRIGHT = "Licensed Materials - Property of IBM " +
                                           "(5698-FRA) " +
                                           "\u00a9 Copyright IBM Corp. (2000). All Rights " +
                                           "Reserved US Government Users Restricted Rights - Use, " +
                                           "duplication, or disclosure restricted by GSA ADP " +
                                           "Schedule Contract with IBM Corp.";

	/************************* message group *****************************/
	public static final String EVENT_SEVERITY_CRITICAL            = "EVENT_SEVERITY_CRITICAL";
	/**
	 * These mirror the CONTENTS keys, so a caller can pass a constant to getString.
	 */
	public static final String EVENT_SEVERITY_FATAL               = "EVENT_SEVERITY_FATAL";
	public static final String EVENT_SEVERITY_HARMLESS            = "EVENT_SEVERITY_HARMLESS";
	public static final String EVENT_SEVERITY_MINOR               = "EVENT_SEVERITY_MINOR";
	public static final String EVENT_SEVERITY_UNKNOWN             = "EVENT_SEVERITY_UNKNOWN";
	public static final String EVENT_SEVERITY_WARNING             = "EVENT_SEVERITY_WARNING";
	/************************* end message group *************************/
}
