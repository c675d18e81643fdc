/*
 * Supplies the Portuguese strings for the SNMP printer extension as a ListResourceBundle.
 * ResourceBundle picks it for the "_pt" locale suffix when code asks for the base bundle of the
 * same name. The keys are image descriptions for the icon files named in them, plus the
 * extension's name, vendor and MOF name.
 */
package com.syrerio.twg.snmp.printer;

import java.util.ListResourceBundle;

public class SNMPPrinterResources_pt extends ListResourceBundle {

	/**
	 * ListResourceBundle calls this to build its key lookup. It hands back the shared static array
	 * itself rather than a copy.
	 */
	public Object[][] getContents() {
		return contents;
	}

	/**
	 * Each row is a key/value pair. The keys match the other locale bundles so each lookup
	 * resolves to this locale's text. A key left out here is searched for in the parent bundle.
	 */
	private static final Object[][] contents = {
			// Define the descriptions here
/* 01*/ { "image.desc.com.tivoli.twg.snmp.printer.images.prntind32.gif", "Impressora SNMP, SNMP, Indeterminado" },
/* 02*/ { "image.desc.com.tivoli.twg.snmp.printer.images.prntind16.gif", "Impressora SNMP, SNMP, Indeterminado" },
/* 03*/ { "extension.name", "Suporte para Impressora SNMP" },
/* 04*/ { "PrinterMOFName", "Impressoras SNMP" },
/* 05*/ { "image.desc.com.tivoli.twg.snmp.printer.images.prntdf32.gif", "\u00cdcone do Grupo de Impressoras SNMP" },
/* 06*/ { "image.desc.com.tivoli.twg.snmp.printer.images.prntof32.gif", "Impressora SNMP, SNMP, Off-line" },
/* 07*/ { "image.desc.com.tivoli.twg.snmp.printer.images.prntdf16.gif", "\u00cdcone do Grupo de Impressoras SNMP" },
/* 08*/ { "image.desc.com.tivoli.twg.snmp.printer.images.prntof16.gif", "Impressora SNMP, SNMP, Off-line" },
/* 09*/ { "extension.vendor", "IBM" },
/* 10*/ { "image.desc.com.tivoli.twg.snmp.printer.images.prnton32.gif", "Impressora SNMP, SNMP, On-line" },
/* 11*/ { "image.desc.com.tivoli.twg.snmp.printer.images.prnton16.gif", "Impressora SNMP, SNMP, On-line" }

	};
}
