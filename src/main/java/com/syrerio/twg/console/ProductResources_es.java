/*
 * Spanish text for the console, selected for es locales, with getBundle setting the base class as
 * its parent.
 */
package com.syrerio.twg.console;

import java.util.ListResourceBundle;

/**
 * No constructor is declared, so getBundle's reflective instantiation uses the implicit public
 * no-arg one. The class must stay public for that to work.
 */
public class ProductResources_es extends ListResourceBundle {
	public Object[][] getContents() {
		return contents;
	}

	/**
	 * Values hold accented characters as literal text, so the compiler must read this source with
	 * the encoding the file was saved in to keep them intact.
	 */
	private static final Object[][] contents = {
		//String key        	text
		{"ProductServerName", "Servidor de IBM Director"},
		{"as400.mof.name", "Nivel 2: Agentes de IBM Director i5/OS"},
		{"AboutDialogTitle", "IBM Director"},
		{"LoginDialogTitle", "Inicio de sesión de IBM Director"},
		{"ProductName", "Director"},
		{"ProductMenu", "Director"},
		{"nativemof.name", "Nivel 2: Agentes de IBM Director"},
		{"ProductLicenseLabel", "Nivel 2: Agentes de IBM Director"},
		{"extension.vendor", "IBM"},
		{"MainConsoleTitle", "Consola de IBM Director"},
		{"add.object.title", "Sistemas"},
		{"UserGuideName", "Centro de información de IBM Director"},
		{"console.extension.name", "Consola de Director"},
		{"HelpNavigatorTitle", "Ayuda de IBM Director"},
		{"AboutDialogAccessibilityDesc", "IBM Director versión {0}, (C) Copyright IBM Corp. 1999, 2005. Reservados todos los derechos."},
		{"FullProductName", "IBM Director"},
	};
}
