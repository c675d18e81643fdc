/*
 * Japanese display strings, found by key through ResourceBundle lookup when the requested locale
 * is Japanese.
 */
package com.syrerio.twg.monlet;

import java.util.ListResourceBundle;

public class
MonletNls_ja extends ListResourceBundle
{
	/**
	 * ListResourceBundle calls this once, on the first lookup, and builds its key table from the
	 * pairs returned.
	 */
	public Object[][]
	getContents()
	{
		return(contents);
	}
	
	private static final Object[][] contents =
	{		
		{"monlet.node.CimMonlet",	"CIM \u30a8\u30fc\u30b8\u30a7\u30f3\u30c8"},

		// These are attribute property values		
		{"Interval",                "\u9593\u9694"},
		{"Normalized",              "\u6b63\u898f\u5316"},
		{"Unknown",                 "\u4e0d\u660e"},
		{"Cumulative",              "\u7d2f\u7a4d"},
	};
}
