/*
 * Japanese labels for six event severity keys, loaded by ResourceBundle.getBundle for a Japanese
 * locale. getContents supplies the pairs once and getString returns them.
 */
package com.syrerio.twg.alertmgr;

import java.util.ListResourceBundle;

/**
 * Chosen through the _ja suffix.
 */
public class TWGEventSeverityBundle_ja extends ListResourceBundle {

	/**
	 * Returns the shared static array as is.
	 */
	public Object[][] getContents() {
		return CONTENTS;
	}


	private static final Object[][] CONTENTS = {

					{ "EVENT_SEVERITY_CRITICAL", "\u30af\u30ea\u30c6\u30a3\u30ab\u30EB" },
					{ "EVENT_SEVERITY_FATAL", "\u81F4命的" },
					{ "EVENT_SEVERITY_HARMLESS", "\u901A知" },
					{ "EVENT_SEVERITY_MINOR", "\u30DE\u30A4\u30CA\u30FC" },
					{ "EVENT_SEVERITY_UNKNOWN", "\u4E0D\u660E" },
					{ "EVENT_SEVERITY_WARNING", "\u8B66告" }

			};

/*******************************************************************************
 ************************ resource bundle keys *********************************
 ******************************************************************************/

	public static final String CLASS_NAME = "com.syrerio.twg.alertmgr.TWGEventSeverityBundle_ja";

	/**
	 * Notice text, outside the lookup table.
	 */
	public static final String COPYRIGHT = "Licensed Materials - Property of IBM " +
                                           "(5698-FRA) (C) Copyright IBM Corp. (2000). All Rights " +
                                           "Reserved";

	/************************* message group *****************************/
	public static final String EVENT_SEVERITY_CRITICAL            = "EVENT_SEVERITY_CRITICAL";
	/**
	 * Key constants matching CONTENTS, for use with getString.
	 */
	public static final String EVENT_SEVERITY_FATAL               = "EVENT_SEVERITY_FATAL";
	public static final String EVENT_SEVERITY_HARMLESS            = "EVENT_SEVERITY_HARMLESS";
	public static final String EVENT_SEVERITY_MINOR               = "EVENT_SEVERITY_MINOR";
	public static final String EVENT_SEVERITY_UNKNOWN             = "EVENT_SEVERITY_UNKNOWN";
	public static final String EVENT_SEVERITY_WARNING             = "EVENT_SEVERITY_WARNING";
	/************************* end message group *************************/
}
