package com.syrerio.twg.snmp.printer;

import java.util.ListResourceBundle;

/**
 * Italian implementation of <code>ListResourceBundle</code> for IT.
 *
 */
public class SNMPPrinterResources_it extends ListResourceBundle
{
  /**
   * Italian entries must keep exactly the base bundle's keys, including PrinterMOFName, which the
   * factory uses as its name key.
   */
  private static final Object[][] contents = { //
	  //
	  // These are the default images for a SNMPPrinterObjectFactory
	  //
	  { "image.desc.com.tivoli.twg.snmp.printer.images.prntind32.gif", "Stampante SNMP, SNMP, Indeterminata" }, //$NON-NLS-1$ //$NON-NLS-2$
	  { "image.desc.com.tivoli.twg.snmp.printer.images.prntind16.gif", "Stampante SNMP, SNMP, Indeterminata" }, //$NON-NLS-1$ //$NON-NLS-2$
	  { "extension.name", "Supporto Stampante SNMP" }, //$NON-NLS-1$ //$NON-NLS-2$
	  // This one is for the MO Factory itself.
	  { "PrinterMOFName", "Stampanti SNMP" }, //$NON-NLS-1$ //$NON-NLS-2$
	  //
	  // These are the default images for a SNMPPrinterObjectFactory
	  //
	  { "image.desc.com.tivoli.twg.snmp.printer.images.prntdf32.gif", "Icona Gruppo stampanti SNMP" }, //$NON-NLS-1$ //$NON-NLS-2$
	  { "image.desc.com.tivoli.twg.snmp.printer.images.prntof32.gif", "Stampante SNMP, SNMP, Non in linea" }, //$NON-NLS-1$ //$NON-NLS-2$
	  { "image.desc.com.tivoli.twg.snmp.printer.images.prntdf16.gif", "Icona Gruppo stampanti SNMP" }, //$NON-NLS-1$ //$NON-NLS-2$
	  { "image.desc.com.tivoli.twg.snmp.printer.images.prntof16.gif", "Stampante SNMP, SNMP, Non in linea" }, //$NON-NLS-1$ //$NON-NLS-2$
	  { "extension.vendor", "Example Corp" }, //$NON-NLS-1$ //$NON-NLS-2$
	  { "image.desc.com.tivoli.twg.snmp.printer.images.prnton32.gif", "Stampante SNMP, SNMP, In linea" }, //$NON-NLS-1$ //$NON-NLS-2$
	  { "image.desc.com.tivoli.twg.snmp.printer.images.prnton16.gif",
		  "Stampante SNMP, SNMP, In linea" } }; //$NON-NLS-1$ //$NON-NLS-2$



/**
 *
 * @see java.util.ResourceBundle#getContents()
 */
public Object[][] getContents()
{
  // Returns the shared static array from which ListResourceBundle builds its lookup for Italian
  // locales.
  return contents;
}
}
