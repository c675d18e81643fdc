/*
 * German display strings, found by key through ResourceBundle lookup when the requested locale is
 * German.
 */
package com.syrerio.twg.monlet;

import java.util.ListResourceBundle;

public class
MonletNls_de extends ListResourceBundle
{
	public Object[][]
	getContents()
	{
		return(contents);
	}
	
	/**
	 * Each row pairs a key with its German text; keys not listed here fall back to the parent
	 * bundle.
	 */
	private static final Object[][] contents =
	{		
		{"monlet.node.CimMonlet",	"CIM-Agent"},

		// These are attribute property values		
		{"Interval",                "Intervall"},
		{"Normalized",              "Normalisiert"},
		{"Unknown",                 "Unbekannt"},
		{"Cumulative",              "Kumulativ"},
	};
}
