/*
 * Korean console strings for ko locales, with the base class as parent.
 */
package com.syrerio.twg.console;

import java.util.ListResourceBundle;

/**
 * For ko_KR, getBundle loads this class when no ko_KR subclass exists and chains it to the base
 * bundle.
 */
public class ProductResources_ko extends ListResourceBundle {
	public Object[][] getContents() {
		return contents;
	}

	/**
	 * Sixteen rows, one per key in the base bundle. getKeys on this bundle also enumerates the
	 * parent's keys, which here coincide.
	 */
	private static final Object[][] contents = {
		//String key        	text
		{"ProductServerName", "IBM Director 서버"},
		{"as400.mof.name", "레벨 2: IBM Director i5/OS 에이전트"},
		{"AboutDialogTitle", "IBM Director"},
		{"LoginDialogTitle", "IBM Director 로그인"},
		{"ProductName", "Director"},
		{"ProductMenu", "Director"},
		{"nativemof.name", "레벨 2: IBM Director Agent"},
		{"ProductLicenseLabel", "레벨 2: IBM Director Agent"},
		{"extension.vendor", "IBM"},
		{"MainConsoleTitle", "IBM Director 콘솔"},
		{"add.object.title", "시스템"},
		{"UserGuideName", "IBM Director 정보 센터"},
		{"console.extension.name", "Director 콘솔"},
		{"HelpNavigatorTitle", "IBM Director 도움말"},
		{"AboutDialogAccessibilityDesc", "IBM Director 버전 {0}, (C) Copyright IBM Corp. 1999, 2005. All Rights Reserved."},
		{"FullProductName", "IBM Director"},
	};
}
