package com.syrerio.twg.snmp.printer;

import java.util.ListResourceBundle;

/**
 * Korean implementation of <code>ListResourceBundle</code> for KO.
 *
 */
public class SNMPPrinterResources_ko extends ListResourceBundle
{
  private static final Object[][] contents = { //
	  //
	  // These are the default images for a SNMPPrinterObjectFactory
	  //
	  { "image.desc.com.tivoli.twg.snmp.printer.images.prntind32.gif", "SNMP \uD504\uB9B0\uD130, SNMP, \uBD88\uD655\uC815" }, //$NON-NLS-1$ //$NON-NLS-2$
	  { "image.desc.com.tivoli.twg.snmp.printer.images.prntind16.gif", "SNMP \uD504\uB9B0\uD130, SNMP, \uBD88\uD655\uC815" }, //$NON-NLS-1$ //$NON-NLS-2$
	  { "extension.name", "SNMP \uD504\uB9B0\uD130 \uC9C0\uC6D0" }, //$NON-NLS-1$ //$NON-NLS-2$
	  // This one is for the MO Factory itself.
	  { "PrinterMOFName", "SNMP \uD504\uB9B0\uD130" }, //$NON-NLS-1$ //$NON-NLS-2$
	  //
	  // These are the default images for a SNMPPrinterObjectFactory
	  //
	  { "image.desc.com.tivoli.twg.snmp.printer.images.prntdf32.gif", "SNMP \uD504\uB9B0\uD130 \uADF8\uB8F9 \uC544\uC774\uCF58" }, //$NON-NLS-1$ //$NON-NLS-2$
	  { "image.desc.com.tivoli.twg.snmp.printer.images.prntof32.gif", "SNMP \uD504\uB9B0\uD130, SNMP, \uC624\uD504\uB77C\uC778" }, //$NON-NLS-1$ //$NON-NLS-2$
	  { "image.desc.com.tivoli.twg.snmp.printer.images.prntdf16.gif", "SNMP \uD504\uB9B0\uD130 \uADF8\uB8F9 \uC544\uC774\uCF58" }, //$NON-NLS-1$ //$NON-NLS-2$
	  { "image.desc.com.tivoli.twg.snmp.printer.images.prntof16.gif", "SNMP \uD504\uB9B0\uD130, SNMP, \uC624\uD504\uB77C\uC778" }, //$NON-NLS-1$ //$NON-NLS-2$
	  { "extension.vendor", "Example Corp" }, //$NON-NLS-1$ //$NON-NLS-2$
	  { "image.desc.com.tivoli.twg.snmp.printer.images.prnton32.gif", "SNMP \uD504\uB9B0\uD130, SNMP, \uC628\uB77C\uC778" }, //$NON-NLS-1$ //$NON-NLS-2$
	  { "image.desc.com.tivoli.twg.snmp.printer.images.prnton16.gif", "SNMP \uD504\uB9B0\uD130, SNMP, \uC628\uB77C\uC778" } }; //$NON-NLS-1$ //$NON-NLS-2$



/**
 *
 * @see java.util.ResourceBundle#getContents()
 */
public Object[][] getContents()
{
  // Returns the shared static array from which ListResourceBundle builds its lookup for Korean
  // locales.
  return contents;
}
}
