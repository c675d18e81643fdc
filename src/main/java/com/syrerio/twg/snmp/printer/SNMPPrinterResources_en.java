package com.syrerio.twg.snmp.printer;

import java.util.ListResourceBundle;

/**
 * English implementation of <code>ListResourceBundle</code> for EN.
 *
 */
public class SNMPPrinterResources_en extends ListResourceBundle
{
  /**
   * English entries duplicate the base bundle, so a change to a base value has to be repeated here
   * or English locales keep the old text, since this bundle is found before the base one.
   */
  private static final Object[][] contents = { //
	  //
	  // These are the default images for a SNMPPrinterObjectFactory
	  //
	  { "image.desc.com.tivoli.twg.snmp.printer.images.prntind32.gif", "SNMP Printer, SNMP, Indeterminate" }, //$NON-NLS-1$ //$NON-NLS-2$
	  { "image.desc.com.tivoli.twg.snmp.printer.images.prntind16.gif", "SNMP Printer, SNMP, Indeterminate" }, //$NON-NLS-1$ //$NON-NLS-2$
	  { "extension.name", "SNMP Printer Support" }, //$NON-NLS-1$ //$NON-NLS-2$
	  // This one is for the MO Factory itself.
	  { "PrinterMOFName", "SNMP Printers" }, //$NON-NLS-1$ //$NON-NLS-2$
	  //
	  // These are the default images for a SNMPPrinterObjectFactory
	  //
	  { "image.desc.com.tivoli.twg.snmp.printer.images.prntdf32.gif", "SNMP Printer Group Icon" }, //$NON-NLS-1$ //$NON-NLS-2$
	  { "image.desc.com.tivoli.twg.snmp.printer.images.prntof32.gif", "SNMP Printer, SNMP, Offline" }, //$NON-NLS-1$ //$NON-NLS-2$
	  { "image.desc.com.tivoli.twg.snmp.printer.images.prntdf16.gif", "SNMP Printer Group Icon" }, //$NON-NLS-1$ //$NON-NLS-2$
	  { "image.desc.com.tivoli.twg.snmp.printer.images.prntof16.gif", "SNMP Printer, SNMP, Offline" }, //$NON-NLS-1$ //$NON-NLS-2$
	  { "extension.vendor", "Example Corp" }, //$NON-NLS-1$ //$NON-NLS-2$
	  { "image.desc.com.tivoli.twg.snmp.printer.images.prnton32.gif", "SNMP Printer, SNMP, Online" }, //$NON-NLS-1$ //$NON-NLS-2$
	  { "image.desc.com.tivoli.twg.snmp.printer.images.prnton16.gif",
		  "SNMP Printer, SNMP, Online" } }; //$NON-NLS-1$ //$NON-NLS-2$



/**
 *
 * @see java.util.ResourceBundle#getContents()
 */
public Object[][] getContents()
{
  // Returns the shared static array from which ListResourceBundle builds its lookup for English
  // locales.
  return contents;
}
}
