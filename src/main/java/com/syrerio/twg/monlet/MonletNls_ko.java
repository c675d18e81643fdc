/*
 * Korean display strings, found by key through ResourceBundle lookup when the requested locale is
 * Korean.
 */
package com.syrerio.twg.monlet;

import java.util.ListResourceBundle;

public class
MonletNls_ko extends ListResourceBundle
{
	public Object[][]
	getContents()
	{
		return(contents);
	}
	
	/**
	 * Values are written as Unicode escapes so the source stays ASCII; the keys match those of the
	 * other locale bundles.
	 */
	private static final Object[][] contents =
	{		
		{"monlet.node.CimMonlet",	"CIM \uc5d0\uc774\uc804\ud2b8"},

		// These are attribute property values		
		{"Interval",                "\uac04\uaca9"},
		{"Normalized",              "\uc815\uc0c1\ud654"},
		{"Unknown",                 "\uc54c \uc218 \uc5c6\uc74c"},
		{"Cumulative",              "\ub204\uc801"},
	};
}
