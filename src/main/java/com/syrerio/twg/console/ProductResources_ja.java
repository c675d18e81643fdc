/*
 * Japanese console strings, picked by getBundle for ja locales such as ja_JP.
 */
package com.syrerio.twg.console;

import java.util.ListResourceBundle;

/**
 * getBundle finds this class by appending the locale suffix to the base name, so renaming it or
 * moving its package breaks the match.
 */
public class ProductResources_ja extends ListResourceBundle {
	public Object[][] getContents() {
		return contents;
	}

	/**
	 * The ideographic comma after {0} is ordinary text within the MessageFormat pattern, and {0}
	 * remains the only argument slot.
	 */
	private static final Object[][] contents = {
		//String key        	text
		{"ProductServerName", "IBM Director サーバー"},
		{"as400.mof.name", "レベル 2: IBM Director i5/OS エージェント"},
		{"AboutDialogTitle", "IBM Director"},
		{"LoginDialogTitle", "IBM Director ログイン"},
		{"ProductName", "Director"},
		{"ProductMenu", "Director"},
		{"nativemof.name", "レベル 2: IBM Director エージェント"},
		{"ProductLicenseLabel", "レベル 2: IBM Director エージェント"},
		{"extension.vendor", "IBM"},
		{"MainConsoleTitle", "IBM Director コンソール"},
		{"add.object.title", "システム"},
		{"UserGuideName", "IBM Director インフォメーション・センター"},
		{"console.extension.name", "Director コンソール"},
		{"HelpNavigatorTitle", "IBM Director ヘルプ"},
		{"AboutDialogAccessibilityDesc", "IBM Director バージョン {0}、(C) Copyright IBM Corp. 1999, 2005. All Rights Reserved."},
		{"FullProductName", "IBM Director"},
	};
}
