/*
 * Traditional Chinese console strings for the zh_TW locale, a sibling of the zh_CN bundle. Each of
 * the two falls back to the base class.
 */
package com.syrerio.twg.console;

import java.util.ListResourceBundle;

public class ProductResources_zh_TW extends ListResourceBundle {
	public Object[][] getContents() {
		return contents;
	}

	/**
	 * The full-width colon and comma are ordinary characters to MessageFormat. In the about
	 * pattern, only braces and single quotes are special.
	 */
	private static final Object[][] contents = {
		//String key        	text
		{"ProductServerName", "IBM Director Server"},
		{"as400.mof.name", "層次 2：IBM Director i5/OS 代理站"},
		{"AboutDialogTitle", "IBM Director"},
		{"LoginDialogTitle", "IBM Director 登入"},
		{"ProductName", "Director"},
		{"ProductMenu", "Director"},
		{"nativemof.name", "層次 2：IBM Director 代理站"},
		{"ProductLicenseLabel", "層次 2：IBM Director 代理站"},
		{"extension.vendor", "IBM"},
		{"MainConsoleTitle", "IBM Director 主控台"},
		{"add.object.title", "系統"},
		{"UserGuideName", "IBM Director 資訊中心"},
		{"console.extension.name", "Director 主控台"},
		{"HelpNavigatorTitle", "IBM Director 說明"},
		{"AboutDialogAccessibilityDesc", "IBM Director 版本 {0}，© Copyright IBM Corp. 1999, 2005. All Rights Reserved."},
		{"FullProductName", "IBM Director"},
	};
}
