package com.syrerio.twg.snmp.printer;

import java.util.ListResourceBundle;

/**
 * Base bundle, used when no locale-specific SNMPPrinterResources bundle matches, and the parent
 * that locale bundles fall back to for missing keys.
 */
public class SNMPPrinterResources extends ListResourceBundle
{
  /**
   * Keys must stay identical across all locale bundles. ListResourceBundle throws
   * NullPointerException on a null key or value, and of two equal keys the later entry wins.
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
  // ListResourceBundle builds its key lookup from this array once, on first access.
  return contents;
}
}
