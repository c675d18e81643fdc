/*
 * Simplified Chinese console strings, matched by getBundle for the zh_CN locale. A plain zh locale
 * would skip this class and use the base.
 */
package com.syrerio.twg.console;

import java.util.ListResourceBundle;

public class ProductResources_zh_CN extends ListResourceBundle {
	/**
	 * Returns the table as declared, without copying.
	 */
	public Object[][] getContents() {
		return contents;
	}

	/**
	 * Spaces inside the quotes, such as at the end of the console titles, belong to the values and
	 * come back unchanged from getString.
	 */
	private static final Object[][] contents = {
		//String key        	text
		{"ProductServerName", "IBM Director Server "},
		{"as400.mof.name", "第 2 层：IBM Director i5/OS Agent"},
		{"AboutDialogTitle", "IBM Director"},
		{"LoginDialogTitle", "IBM Director 登录"},
		{"ProductName", "Director"},
		{"ProductMenu", "Director"},
		{"nativemof.name", "第 2 层：IBM Director Agent"},
		{"ProductLicenseLabel", "第 2 层：IBM Director Agent"},
		{"extension.vendor", "IBM"},
		{"MainConsoleTitle", "IBM Director Console  "},
		{"add.object.title", "系统"},
		{"UserGuideName", "IBM Director 信息中心"},
		{"console.extension.name", "Director Console  "},
		{"HelpNavigatorTitle", "IBM Director 帮助"},
		{"AboutDialogAccessibilityDesc", "IBM Director version {0}, © Copyright IBM Corp. 1999, 2005. All Rights Reserved."},
		{"FullProductName", "IBM Director"},
	};
}
