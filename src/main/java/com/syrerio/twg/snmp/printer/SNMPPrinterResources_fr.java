package com.syrerio.twg.snmp.printer;

import java.util.ListResourceBundle;

/**
 * French implementation of <code>ListResourceBundle</code> for FR.
 *
 */
public class SNMPPrinterResources_fr extends ListResourceBundle
{
  private static final Object[][] contents = { //
	  //
	  // These are the default images for a SNMPPrinterObjectFactory
	  //
	  { "image.desc.com.tivoli.twg.snmp.printer.images.prntind32.gif", "Imprimante SNMP, SNMP, Ind\u00E9termin\u00E9" }, //$NON-NLS-1$ //$NON-NLS-2$
	  { "image.desc.com.tivoli.twg.snmp.printer.images.prntind16.gif", "Imprimante SNMP, SNMP, Ind\u00E9termin\u00E9" }, //$NON-NLS-1$ //$NON-NLS-2$
	  { "extension.name", "Support d'impression SNMP" }, //$NON-NLS-1$ //$NON-NLS-2$
	  // This one is for the MO Factory itself.
	  { "PrinterMOFName", "Imprimantes SNMP" }, //$NON-NLS-1$ //$NON-NLS-2$
	  //
	  // These are the default images for a SNMPPrinterObjectFactory
	  //
	  { "image.desc.com.tivoli.twg.snmp.printer.images.prntdf32.gif", "Ic\u00F4ne du groupe d'imprimantes SNMP" }, //$NON-NLS-1$ //$NON-NLS-2$
	  { "image.desc.com.tivoli.twg.snmp.printer.images.prntof32.gif", "Imprimante SNMP, SNMP, Hors ligne" }, //$NON-NLS-1$ //$NON-NLS-2$
	  { "image.desc.com.tivoli.twg.snmp.printer.images.prntdf16.gif", "Ic\u00F4ne du groupe d'imprimantes SNMP" }, //$NON-NLS-1$ //$NON-NLS-2$
	  { "image.desc.com.tivoli.twg.snmp.printer.images.prntof16.gif", "Imprimante SNMP, SNMP, Hors ligne" }, //$NON-NLS-1$ //$NON-NLS-2$
	  { "extension.vendor", "Example Corp" }, //$NON-NLS-1$ //$NON-NLS-2$
	  { "image.desc.com.tivoli.twg.snmp.printer.images.prnton32.gif", "Imprimante SNMP, SNMP, En ligne" }, //$NON-NLS-1$ //$NON-NLS-2$
	  { "image.desc.com.tivoli.twg.snmp.printer.images.prnton16.gif",
		  "Imprimante SNMP, SNMP, En ligne" } }; //$NON-NLS-1$ //$NON-NLS-2$



/**
 *
 * @see java.util.ResourceBundle#getContents()
 */
public Object[][] getContents()
{
  // Returns the shared static array from which ListResourceBundle builds its lookup for French
  // locales.
  return contents;
}
}
