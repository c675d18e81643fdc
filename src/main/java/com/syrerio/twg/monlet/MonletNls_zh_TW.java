/*
 * Chinese display strings for the zh_TW locale, found by key through ResourceBundle lookup.
 */
package com.syrerio.twg.monlet;

import java.util.ListResourceBundle;

public class
MonletNls_zh_TW extends ListResourceBundle
{
	public Object[][]
	getContents()
	{
		return(contents);
	}
	
	/**
	 * Each inner array is one key/value pair, and each value's text is given as Unicode escapes.
	 */
	private static final Object[][] contents =
	{		
		{"monlet.node.CimMonlet",	"CIM \u4ee3\u7406\u7ad9"},

		// These are attribute property values		
		{"Interval",                "\u9593\u9694"},
		{"Normalized",              "\u6b63\u5e38\u5316"},
		{"Unknown",                 "\u4e0d\u660e"},
		{"Cumulative",              "\u7d2f\u52a0"},
	};
}
