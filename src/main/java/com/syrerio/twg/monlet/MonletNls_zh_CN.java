/*
 * Chinese display strings for the zh_CN locale, found by key through ResourceBundle lookup.
 */
package com.syrerio.twg.monlet;

import java.util.ListResourceBundle;

public class
MonletNls_zh_CN extends ListResourceBundle
{
	public Object[][]
	getContents()
	{
		return(contents);
	}
	
	/**
	 * Callers must ask for keys exactly as spelled here; a key found in no bundle in the chain
	 * throws MissingResourceException.
	 */
	private static final Object[][] contents =
	{		
		{"monlet.node.CimMonlet",	"CIM \u4ee3\u7406\u7a0b\u5e8f"},

		// These are attribute property values		
		{"Interval",                "\u65f6\u95f4\u95f4\u9694"},
		{"Normalized",              "\u89c4\u8303\u5316"},
		{"Unknown",                 "\u672a\u77e5"},
		{"Cumulative",              "\u7d2f\u79ef"},
	};
}
