/*
 * Provides the zh_TW values for the TaskNotifier bundle: the same nine keys as TaskNotifier_zh_CN,
 * each paired with its own string in a static table. ResourceBundle.getBundle selects this class
 * for the zh_TW locale by its name suffix. ListResourceBundle answers lookups from the table
 * returned by getContents and defers to parent bundles for keys absent here.
 */
package com.ibm.usmi.kernel.task.notification.nl;

import java.util.ListResourceBundle;

/**
 * Resource bundle for 'NLS Messages'. This bundle is used when the
 * Locale is 'zh_TW'.<br>
 */
public class TaskNotifier_zh_TW extends ListResourceBundle
{

	/**
	 * Returns the shared static array itself, not a copy; ListResourceBundle reads it once into
	 * its lookup map, so later changes to the array are not seen by a bundle that has already
	 * loaded.
	 */
	public Object[][] getContents()
	{
		return CONTENTS;
	}

	/**
	 * Each row is a two-element key/value pair whose keys match those in TaskNotifier_zh_CN, so
	 * both locales answer the same lookups; tokens &0 through &3, and the percent sign right after
	 * &3, are stored as literal text.
	 */
	private static final Object[][] CONTENTS =
	{
			{ "EMAIL_BODY_NOTIFY_COMP_SUCCESS",
					"\u5728 &0 \u4e0a - \u5df2\u9806\u5229\u5b8c\u6210\u5de5\u4f5c\uff1a&1\uff08\u5de5\u4f5c ID\uff1a&2\uff09\u3002" },
			{ "EMAIL_BODY_NOTIFY_FAILED",
					"\u5728 &0 \u4e0a - \u5de5\u4f5c\uff1a&1\uff08\u5de5\u4f5c ID\uff1a&2\uff09\u767c\u751f\u932f\u8aa4\u3002" },
			{ "EMAIL_BODY_NOTIFY_NUM_FAILED",
					"\u5728 &0 \u4e0a - \u5de5\u4f5c\uff1a&1\uff08\u5de5\u4f5c ID\uff1a&2\uff09\u5728 &3 \u500b\u76ee\u6a19\u4e0a\u767c\u751f\u932f\u8aa4\u3002" },
			{ "EMAIL_BODY_NOTIFY_PERCENT_FAILED",
					"\u5728 &0 \u4e0a - \u5de5\u4f5c\uff1a&1\uff08\u5de5\u4f5c ID\uff1a&2\uff09\u5728 &3% \u7684\u76ee\u6a19\u4e0a\u767c\u751f\u932f\u8aa4\u3002" },
			{ "EMAIL_BODY_NOTIFY_STARTED",
					"\u5728 &0 \u4e0a - \u5df2\u555f\u52d5\u5de5\u4f5c\uff1a&1\uff08\u5de5\u4f5c ID\uff1a&2\uff09\u3002" },
			{ "EMAIL_TITLE_NOTIFY_COMP_SUCCESS",
					"\u5728 &0 \u4e0a - \u5df2\u9806\u5229\u5b8c\u6210\u5de5\u4f5c\uff1a&1\u3002" },
			{ "EMAIL_TITLE_NOTIFY_FAILED",
					"\u5728 &0 \u4e0a - \u5de5\u4f5c\uff1a&1 \u767c\u751f\u932f\u8aa4\u3002" },
			{ "EMAIL_TITLE_NOTIFY_STARTED", "\u5728 &0 \u4e0a - \u5df2\u555f\u52d5\u5de5\u4f5c\uff1a&1\u3002" },
			{ "EMAIL_UNABLE_TO_SEND_ERR",
					"\u932f\u8aa4\uff1a\u4f5c\u696d\u901a\u77e5\u8005\u7121\u6cd5\u50b3\u9001 SMTP \u96fb\u5b50\u90f5\u4ef6\u8a0a\u606f\uff1a&0\u3002" }, };

	static public final String COPYRIGHT = "Licensed Materials - Property of IBM (5698-FRA) " //$NON-NLS-1$
			+ "\u00a9 Copyright IBM Corp. (2000). All Rights Reserved US Government Users " //$NON-NLS-1$
			+ "Restricted Rights - Use, duplication, or disclosure restricted by GSA " //$NON-NLS-1$
			+ "ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	public static final String CLASS_NAME = "com.ibm.usmi.kernel.task.notification.nl.TaskNotifier_zh_TW"; //$NON-NLS-1$

	/**
	 * CONTENTS spells its keys out instead of using these constants, so each constant and its row
	 * must be kept in step by hand.
	 */
	public static final String EMAIL_BODY_NOTIFY_COMP_SUCCESS = "EMAIL_BODY_NOTIFY_COMP_SUCCESS"; //$NON-NLS-1$
	public static final String EMAIL_BODY_NOTIFY_FAILED = "EMAIL_BODY_NOTIFY_FAILED"; //$NON-NLS-1$
	public static final String EMAIL_BODY_NOTIFY_NUM_FAILED = "EMAIL_BODY_NOTIFY_NUM_FAILED"; //$NON-NLS-1$
	public static final String EMAIL_BODY_NOTIFY_PERCENT_FAILED = "EMAIL_BODY_NOTIFY_PERCENT_FAILED"; //$NON-NLS-1$
	public static final String EMAIL_BODY_NOTIFY_STARTED = "EMAIL_BODY_NOTIFY_STARTED"; //$NON-NLS-1$
	public static final String EMAIL_TITLE_NOTIFY_COMP_SUCCESS = "EMAIL_TITLE_NOTIFY_COMP_SUCCESS"; //$NON-NLS-1$
	public static final String EMAIL_TITLE_NOTIFY_FAILED = "EMAIL_TITLE_NOTIFY_FAILED"; //$NON-NLS-1$
	public static final String EMAIL_TITLE_NOTIFY_STARTED = "EMAIL_TITLE_NOTIFY_STARTED"; //$NON-NLS-1$
	public static final String EMAIL_UNABLE_TO_SEND_ERR = "EMAIL_UNABLE_TO_SEND_ERR"; //$NON-NLS-1$

}
