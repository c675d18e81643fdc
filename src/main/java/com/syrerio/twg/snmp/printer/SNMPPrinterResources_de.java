package com.syrerio.twg.snmp.printer;

import java.util.ListResourceBundle;

/**
 * German implementation of <code>ListResourceBundle</code> for DE.
 *
 */
public class SNMPPrinterResources_de extends ListResourceBundle
{
  private static final Object[][] contents = { //
	  //
	  // These are the default images for a SNMPPrinterObjectFactory
	  //
	  { "image.desc.com.tivoli.twg.snmp.printer.images.prntind32.gif", "SNMP-Drucker, SNMP, Unbestimmt" }, //$NON-NLS-1$ //$NON-NLS-2$
	  { "image.desc.com.tivoli.twg.snmp.printer.images.prntind16.gif", "SNMP-Drucker, SNMP, Unbestimmt" }, //$NON-NLS-1$ //$NON-NLS-2$
	  { "extension.name", "Unterst\u00FCtzung f\u00FCr SNMP-Drucker" }, //$NON-NLS-1$ //$NON-NLS-2$
	  // This one is for the MO Factory itself.
	  { "PrinterMOFName", "SNMP-Drucker" }, //$NON-NLS-1$ //$NON-NLS-2$
	  //
	  // These are the default images for a SNMPPrinterObjectFactory
	  //
	  { "image.desc.com.tivoli.twg.snmp.printer.images.prntdf32.gif", "Symbol f\u00FCr SNMP-Druckergruppe" }, //$NON-NLS-1$ //$NON-NLS-2$
	  { "image.desc.com.tivoli.twg.snmp.printer.images.prntof32.gif", "SNMP-Drucker, SNMP, Offline" }, //$NON-NLS-1$ //$NON-NLS-2$
	  { "image.desc.com.tivoli.twg.snmp.printer.images.prntdf16.gif", "Symbol f\u00FCr SNMP-Druckergruppe" }, //$NON-NLS-1$ //$NON-NLS-2$
	  { "image.desc.com.tivoli.twg.snmp.printer.images.prntof16.gif", "SNMP-Drucker, SNMP, Offline" }, //$NON-NLS-1$ //$NON-NLS-2$
	  { "extension.vendor", "Example Corp" }, //$NON-NLS-1$ //$NON-NLS-2$
	  { "image.desc.com.tivoli.twg.snmp.printer.images.prnton32.gif", "SNMP-Drucker, SNMP, Online" }, //$NON-NLS-1$ //$NON-NLS-2$
	  { "image.desc.com.tivoli.twg.snmp.printer.images.prnton16.gif",
		  "SNMP-Drucker, SNMP, Online" } }; //$NON-NLS-1$ //$NON-NLS-2$



/**
 *
 * @see java.util.ResourceBundle#getContents()
 */
public Object[][] getContents()
{
  // Returns the shared static array from which ListResourceBundle builds its lookup for German
  // locales.
  return contents;
}
}
