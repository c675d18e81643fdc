/*
 * Chinese display text for the zh_TW locale, keyed by six event severity names. getBundle selects
 * this class by its suffix, loads getContents once, and getString returns the matching text.
 */
package com.syrerio.twg.alertmgr;

import java.util.ListResourceBundle;

/**
 * Only a zh_TW locale, or one that falls back to it, resolves to this class; zh_CN resolves
 * elsewhere.
 */
public class TWGEventSeverityBundle_zh_TW extends ListResourceBundle {

	/**
	 * Returns the static table without copying.
	 */
	public Object[][] getContents() {
		return CONTENTS;
	}


	/**
	 * The keys are identical across every locale class here, so switching locale changes only the
	 * text. A null value would throw NullPointerException when the lookup is built.
	 */
	private static final Object[][] CONTENTS = {

					{ "EVENT_SEVERITY_CRITICAL", "嚴重" },
					{ "EVENT_SEVERITY_FATAL", "危險" },
					{ "EVENT_SEVERITY_HARMLESS", "參考資訊" },
					{ "EVENT_SEVERITY_MINOR", "次要" },
					{ "EVENT_SEVERITY_UNKNOWN", "不明" },
					{ "EVENT_SEVERITY_WARNING", "警告" }

			};

/*******************************************************************************
 ************************ resource bundle keys *********************************
 ******************************************************************************/

	public static final String CLASS_NAME = "com.syrerio.twg.alertmgr.TWGEventSeverityBundle_zh_TW";

	/**
	 * Notice string, outside the lookup.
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
	 * Constants whose values are the keys above, so callers need not retype them.
	 */
	public static final String EVENT_SEVERITY_FATAL               = "EVENT_SEVERITY_FATAL";
	public static final String EVENT_SEVERITY_HARMLESS            = "EVENT_SEVERITY_HARMLESS";
	public static final String EVENT_SEVERITY_MINOR               = "EVENT_SEVERITY_MINOR";
	public static final String EVENT_SEVERITY_UNKNOWN             = "EVENT_SEVERITY_UNKNOWN";
	public static final String EVENT_SEVERITY_WARNING             = "EVENT_SEVERITY_WARNING";
	/************************* end message group *************************/
}
