/*
 * Supplies the zh_CN locale strings for the SNMP printer extension as a ListResourceBundle.
 * ResourceBundle chooses it from the "_zh_CN" class name suffix when that locale is requested. The
 * keys are the same as in the other locale bundles: image descriptions for the named icon files,
 * the extension name and vendor, and the MOF name.
 */
package com.syrerio.twg.snmp.printer;

import java.util.ListResourceBundle;

public class SNMPPrinterResources_zh_CN extends ListResourceBundle {

  /**
   * Returns the static table itself. ListResourceBundle reads it once to fill its own lookup map.
   */
  public Object[][] getContents() {
    return contents;
  }

  private static final Object[][] contents =
    {
      // Define the descriptions here
      /* 01*/ { "image.desc.com.tivoli.twg.snmp.printer.images.prntind32.gif", "SNMP \u6253\u5370\u673a\uff0cSNMP\uff0c\u4e0d\u786e\u5b9a" },
      /* 02*/ { "image.desc.com.tivoli.twg.snmp.printer.images.prntind16.gif", "SNMP \u6253\u5370\u673a\uff0cSNMP\uff0c\u4e0d\u786e\u5b9a" },
      /* 03*/ { "extension.name", "SNMP \u6253\u5370\u673a\u652f\u6301" },
      /* 04*/ { "PrinterMOFName", "SNMP \u6253\u5370\u673a" },
      /* 05*/ { "image.desc.com.tivoli.twg.snmp.printer.images.prntdf32.gif", "\u201cSNMP \u6253\u5370\u673a\u7ec4\u201d\u56fe\u6807" },
      /* 06*/ { "image.desc.com.tivoli.twg.snmp.printer.images.prntof32.gif", "SNMP \u6253\u5370\u673a\uff0cSNMP\uff0c\u8131\u673a" },
      /* 07*/ { "image.desc.com.tivoli.twg.snmp.printer.images.prntdf16.gif", "\u201cSNMP \u6253\u5370\u673a\u7ec4\u201d\u56fe\u6807" },
      /* 08*/ { "image.desc.com.tivoli.twg.snmp.printer.images.prntof16.gif", "SNMP \u6253\u5370\u673a\uff0cSNMP\uff0c\u8131\u673a" },
      /* 09*/ { "extension.vendor", "IBM" },
      /* 10*/ { "image.desc.com.tivoli.twg.snmp.printer.images.prnton32.gif", "SNMP \u6253\u5370\u673a\uff0cSNMP\uff0c\u8054\u673a" },
      /* 11*/ { "image.desc.com.tivoli.twg.snmp.printer.images.prnton16.gif", "SNMP \u6253\u5370\u673a\uff0cSNMP\uff0c\u8054\u673a" }
    };
}
