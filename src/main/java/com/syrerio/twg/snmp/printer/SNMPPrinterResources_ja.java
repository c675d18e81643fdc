package com.syrerio.twg.snmp.printer;

import java.util.ListResourceBundle;

/**
 * Japanese implementation of <code>ListResourceBundle</code> for JA.
 *
 */
public class SNMPPrinterResources_ja extends ListResourceBundle
{
  private static final Object[][] contents = { //
	  //
	  // These are the default images for a SNMPPrinterObjectFactory
	  //
	  { "image.desc.com.tivoli.twg.snmp.printer.images.prntind32.gif",
		  "SNMP \u30D7\u30EA\u30F3\u30BF\u30FC\u3001SNMP\u3001\u4E0D\u78BA\u5B9A" }, //$NON-NLS-1$ //$NON-NLS-2$
	  { "image.desc.com.tivoli.twg.snmp.printer.images.prntind16.gif",
		  "SNMP \u30D7\u30EA\u30F3\u30BF\u30FC\u3001SNMP\u3001\u4E0D\u78BA\u5B9A" }, //$NON-NLS-1$ //$NON-NLS-2$
	  { "extension.name", "SNMP \u30D7\u30EA\u30F3\u30BF\u30FC\u30FB\u30B5\u30DD\u30FC\u30C8" }, //$NON-NLS-1$ //$NON-NLS-2$
	  // This one is for the MO Factory itself.
	  { "PrinterMOFName", "SNMP \u30D7\u30EA\u30F3\u30BF\u30FC" }, //$NON-NLS-1$ //$NON-NLS-2$
	  //
	  // These are the default images for a SNMPPrinterObjectFactory
	  //
	  { "image.desc.com.tivoli.twg.snmp.printer.images.prntdf32.gif",
		  "SNMP \u30D7\u30EA\u30F3\u30BF\u30FC\u30FB\u30B0\u30EB\u30FC\u30D7\u30FB\u30A2\u30A4\u30B3\u30F3" }, //$NON-NLS-1$ //$NON-NLS-2$
	  { "image.desc.com.tivoli.twg.snmp.printer.images.prntof32.gif",
		  "SNMP \u30D7\u30EA\u30F3\u30BF\u30FC\u3001SNMP\u3001\u30AA\u30D5\u30E9\u30A4\u30F3" }, //$NON-NLS-1$ //$NON-NLS-2$
	  { "image.desc.com.tivoli.twg.snmp.printer.images.prntdf16.gif",
		  "SNMP \u30D7\u30EA\u30F3\u30BF\u30FC\u30FB\u30B0\u30EB\u30FC\u30D7\u30FB\u30A2\u30A4\u30B3\u30F3" }, //$NON-NLS-1$ //$NON-NLS-2$
	  { "image.desc.com.tivoli.twg.snmp.printer.images.prntof16.gif",
		  "SNMP \u30D7\u30EA\u30F3\u30BF\u30FC\u3001SNMP\u3001\u30AA\u30D5\u30E9\u30A4\u30F3" }, //$NON-NLS-1$ //$NON-NLS-2$
	  { "extension.vendor", "Example Corp" }, //$NON-NLS-1$ //$NON-NLS-2$
	  { "image.desc.com.tivoli.twg.snmp.printer.images.prnton32.gif",
		  "SNMP \u30D7\u30EA\u30F3\u30BF\u30FC\u3001SNMP\u3001\u30AA\u30F3\u30E9\u30A4\u30F3" }, //$NON-NLS-1$ //$NON-NLS-2$
	  { "image.desc.com.tivoli.twg.snmp.printer.images.prnton16.gif",
		  "SNMP \u30D7\u30EA\u30F3\u30BF\u30FC\u3001SNMP\u3001\u30AA\u30F3\u30E9\u30A4\u30F3" } }; //$NON-NLS-1$ //$NON-NLS-2$



/**
 *
 * @see java.util.ResourceBundle#getContents()
 */
public Object[][] getContents()
{
  // Returns the shared static array from which ListResourceBundle builds its lookup for Japanese
  // locales.
  return contents;
}
}
