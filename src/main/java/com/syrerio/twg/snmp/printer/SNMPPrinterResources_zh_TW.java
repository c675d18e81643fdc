/*
 * Supplies the zh_TW locale strings for the SNMP printer extension as a ListResourceBundle.
 * ResourceBundle chooses it from the "_zh_TW" class name suffix when that locale is requested. The
 * keys are the same as in the other locale bundles: image descriptions for the named icon files,
 * the extension name and vendor, and the MOF name.
 */
package com.syrerio.twg.snmp.printer;

import java.util.ListResourceBundle;

public class SNMPPrinterResources_zh_TW extends ListResourceBundle {

  /**
   * Returns the static table itself. ListResourceBundle reads it once to fill its own lookup map.
   */
  public Object[][] getContents() {
    return contents;
  }

  private static final Object[][] contents =
    {
      // Define the descriptions here
      /* 01*/ { "image.desc.com.tivoli.twg.snmp.printer.images.prntind32.gif", "SNMP \u5370\u8868\u6a5f\u3001SNMP\u3001\u4e0d\u78ba\u5b9a" },
      /* 02*/ { "image.desc.com.tivoli.twg.snmp.printer.images.prntind16.gif", "SNMP \u5370\u8868\u6a5f\u3001SNMP\u3001\u4e0d\u78ba\u5b9a" },
      /* 03*/ { "extension.name", "SNMP \u5370\u8868\u6a5f\u652f\u63f4" },
      /* 04*/ { "PrinterMOFName", "SNMP \u5370\u8868\u6a5f" },
      /* 05*/ { "image.desc.com.tivoli.twg.snmp.printer.images.prntdf32.gif", "SNMP \u5370\u8868\u6a5f\u7fa4\u7d44\u5716\u793a" },
      /* 06*/ { "image.desc.com.tivoli.twg.snmp.printer.images.prntof32.gif", "SNMP \u5370\u8868\u6a5f\u3001SNMP\u3001\u96e2\u7dda" },
      /* 07*/ { "image.desc.com.tivoli.twg.snmp.printer.images.prntdf16.gif", "SNMP \u5370\u8868\u6a5f\u7fa4\u7d44\u5716\u793a" },
      /* 08*/ { "image.desc.com.tivoli.twg.snmp.printer.images.prntof16.gif", "SNMP \u5370\u8868\u6a5f\u3001SNMP\u3001\u96e2\u7dda" },
      /* 09*/ { "extension.vendor", "IBM" },
      /* 10*/ { "image.desc.com.tivoli.twg.snmp.printer.images.prnton32.gif", "SNMP \u5370\u8868\u6a5f\u3001SNMP\u3001\u7dda\u4e0a" },
      /* 11*/ { "image.desc.com.tivoli.twg.snmp.printer.images.prnton16.gif", "SNMP \u5370\u8868\u6a5f\u3001SNMP\u3001\u7dda\u4e0a" }
    };
}
