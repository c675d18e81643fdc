package com.syrerio.twg.snmp.printer;

import java.util.ListResourceBundle;

/**
 * Spanish implementation of <code>ListResourceBundle</code> for ES.
 *
 */
public class SNMPPrinterResources_es extends ListResourceBundle
{
  private static final Object[][] contents = { //
	  //
	  // These are the default images for a SNMPPrinterObjectFactory
	  //
	  { "image.desc.com.tivoli.twg.snmp.printer.images.prntind32.gif", "Impresora SNMP, SNMP, Indeterminado" }, //$NON-NLS-1$ //$NON-NLS-2$
	  { "image.desc.com.tivoli.twg.snmp.printer.images.prntind16.gif", "Impresora SNMP, SNMP, Indeterminado" }, //$NON-NLS-1$ //$NON-NLS-2$
	  { "extension.name", "Soporte de impresora SNMP" }, //$NON-NLS-1$ //$NON-NLS-2$
	  // This one is for the MO Factory itself.
	  { "PrinterMOFName", "Impresoras SNMP" }, //$NON-NLS-1$ //$NON-NLS-2$
	  //
	  // These are the default images for a SNMPPrinterObjectFactory
	  //
	  { "image.desc.com.tivoli.twg.snmp.printer.images.prntdf32.gif", "Icono de grupo de impresoras SNMP" }, //$NON-NLS-1$ //$NON-NLS-2$
	  { "image.desc.com.tivoli.twg.snmp.printer.images.prntof32.gif", "Impresora SNMP, SNMP, Fuera de l\u00ednea" }, //$NON-NLS-1$ //$NON-NLS-2$
	  { "image.desc.com.tivoli.twg.snmp.printer.images.prntdf16.gif", "Icono de grupo de impresoras SNMP" }, //$NON-NLS-1$ //$NON-NLS-2$
	  { "image.desc.com.tivoli.twg.snmp.printer.images.prntof16.gif", "Impresora SNMP, SNMP, Fuera de l\u00ednea" }, //$NON-NLS-1$ //$NON-NLS-2$
	  { "extension.vendor", "Example Corp" }, //$NON-NLS-1$ //$NON-NLS-2$
	  { "image.desc.com.tivoli.twg.snmp.printer.images.prnton32.gif", "Impresora SNMP, SNMP, En l\u00ednea" }, //$NON-NLS-1$ //$NON-NLS-2$
	  { "image.desc.com.tivoli.twg.snmp.printer.images.prnton16.gif",
		  "Impresora SNMP, SNMP, En l\u00ednea" } }; //$NON-NLS-1$ //$NON-NLS-2$



/**
 *
 * @see java.util.ResourceBundle#getContents()
 */
public Object[][] getContents()
{
  // Returns the shared static array from which ListResourceBundle builds its lookup for Spanish
  // locales.
  return contents;
}
}
