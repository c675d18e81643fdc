/*
 * Supplies the zh_CN strings for the TaskNotifier message bundle as nine key/value pairs in one
 * static table, which ListResourceBundle reads through getContents and then serves by key. Keys
 * not found here fall back to the parent bundles that ResourceBundle.getBundle chains above this
 * one. The public String constants repeat the literal keys so callers can refer to them by field.
 */
package com.ibm.usmi.kernel.task.notification.nl;

import java.util.ListResourceBundle;

/**
 * Resource bundle for 'NLS Messages'. This bundle is used when the
 * Locale is 'zh_CN'.<br>
 */
public class TaskNotifier_zh_CN extends ListResourceBundle
{

	/**
	 * ListResourceBundle calls this on the first lookup and copies the pairs into its own map, so
	 * a null key or value makes that lookup throw NullPointerException, and a repeated key keeps
	 * only the later entry.
	 */
	public Object[][] getContents()
	{
		return CONTENTS;
	}

	/**
	 * Keys here are string literals rather than the constants below, so changing a constant's
	 * value leaves lookups unchanged; tokens such as &0 to &3 stay in the values as plain text for
	 * the caller to replace.
	 */
	private static final Object[][] CONTENTS =
	{
			{ "EMAIL_BODY_NOTIFY_COMP_SUCCESS",
					"\u5728 &0 - \u4f5c\u4e1a\u6807\u8bc6\u4e3a &2 \u7684\u4f5c\u4e1a &1 \u5df2\u6210\u529f\u5b8c\u6210\u3002" },
			{ "EMAIL_BODY_NOTIFY_FAILED",
					"\u5728 &0 - \u4f5c\u4e1a\u6807\u8bc6\u4e3a &2 \u7684\u4f5c\u4e1a &1 \u53d1\u751f\u9519\u8bef\u3002" },
			{ "EMAIL_BODY_NOTIFY_NUM_FAILED",
					"\u5728 &0 - \u4f5c\u4e1a\u6807\u8bc6\u4e3a &2 \u7684\u4f5c\u4e1a &1 \u5728 &3 \u4e2a\u76ee\u6807\u4e0a\u53d1\u751f\u9519\u8bef\u3002" },
			{ "EMAIL_BODY_NOTIFY_PERCENT_FAILED",
					"\u5728 &0 - \u4f5c\u4e1a\u6807\u8bc6\u4e3a &2 \u7684\u4f5c\u4e1a &1 \u5728 &3% \u7684\u76ee\u6807\u4e0a\u53d1\u751f\u9519\u8bef\u3002" },
			{ "EMAIL_BODY_NOTIFY_STARTED",
					"\u5728 &0 - \u4f5c\u4e1a\u6807\u8bc6\u4e3a &2 \u7684\u4f5c\u4e1a &1 \u5df2\u542f\u52a8\u3002" },
			{ "EMAIL_TITLE_NOTIFY_COMP_SUCCESS",
					"\u5728 &0 - \u4f5c\u4e1a &1 \u5df2\u6210\u529f\u5b8c\u6210\u3002" },
			{ "EMAIL_TITLE_NOTIFY_FAILED",
					"\u5728 &0 - \u4f5c\u4e1a &1 \u53d1\u751f\u9519\u8bef\u3002" },
			{ "EMAIL_TITLE_NOTIFY_STARTED", "\u5728 &0 - \u4f5c\u4e1a &1 \u5df2\u542f\u52a8\u3002" },
			{ "EMAIL_UNABLE_TO_SEND_ERR",
					"\u9519\u8bef\uff1a\u4efb\u52a1\u901a\u77e5\u7a0b\u5e8f\u65e0\u6cd5\u53d1\u9001 SMTP \u7535\u5b50\u90ae\u4ef6\u6d88\u606f\uff1a&0\u3002" }, };

	static public final String COPYRIGHT = "Licensed Materials - Property of IBM (5698-FRA) " //$NON-NLS-1$
			+ "\u00a9 Copyright IBM Corp. (2000). All Rights Reserved US Government Users " //$NON-NLS-1$
			+ "Restricted Rights - Use, duplication, or disclosure restricted by GSA " //$NON-NLS-1$
			+ "ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	public static final String CLASS_NAME = "com.ibm.usmi.kernel.task.notification.nl.TaskNotifier_zh_CN"; //$NON-NLS-1$

	/**
	 * Each constant's value has to equal a key in CONTENTS exactly, since a mismatch makes
	 * getString throw MissingResourceException unless a parent bundle holds that key.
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
