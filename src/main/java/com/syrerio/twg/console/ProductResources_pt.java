/*
 * Portuguese console strings selected for pt locales, with the base bundle as parent.
 */
package com.syrerio.twg.console;

import java.util.ListResourceBundle;

/**
 * getBundle caches the loaded instance, so later calls for the same locale reuse its lookup map
 * instead of reading the table again.
 */
public class ProductResources_pt extends ListResourceBundle {
	public Object[][] getContents() {
		return contents;
	}

	/**
	 * Several values repeat the English text verbatim. Because they are still stored here, the
	 * base text is never consulted for these keys.
	 */
	private static final Object[][] contents = {
		//String key        	text
		{"ProductServerName", "IBM Director Server"},
		{"as400.mof.name", "Nível 2: Agentes do IBM Director i5/OS"},
		{"AboutDialogTitle", "IBM Director"},
		{"LoginDialogTitle", "Login do IBM Director"},
		{"ProductName", "Director"},
		{"ProductMenu", "Director"},
		{"nativemof.name", "Nível 2: Agentes do IBM Director"},
		{"ProductLicenseLabel", "Nível 2: Agentes do IBM Director"},
		{"extension.vendor", "IBM"},
		{"MainConsoleTitle", "IBM Director Console"},
		{"add.object.title", "Sistemas"},
		{"UserGuideName", "Centro de Informações do IBM Director"},
		{"console.extension.name", "Console do Director"},
		{"HelpNavigatorTitle", "Ajuda do IBM Director"},
		{"AboutDialogAccessibilityDesc", "Versão do IBM Director {0}, (C) Copyright IBM Corp. 1999, 2005. Todos os Direitos Reservados."},
		{"FullProductName", "IBM Director"},
	};
}
