/*
 * French display strings, found by key through ResourceBundle lookup when the requested locale is
 * French.
 */
package com.syrerio.twg.monlet;

import java.util.ListResourceBundle;

public class
MonletNls_fr extends ListResourceBundle
{
	public Object[][]
	getContents()
	{
		return(contents);
	}
	
	private static final Object[][] contents =
	{		
		{"monlet.node.CimMonlet",	"Agent CIM"},

		// These are attribute property values		
		{"Interval",                "Intervalle"},
		{"Normalized",              "Normalis\u00e9"},
		{"Unknown",                 "Inconnu"},
		{"Cumulative",              "Cumul\u00e9"},
	};
}
