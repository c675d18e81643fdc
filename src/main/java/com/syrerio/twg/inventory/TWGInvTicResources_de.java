/*
 * Supplies German display text for the UNIX inventory extension, keyed exactly as the base
 * TWGInvTicResources bundle so callers can ask for the same key whatever the locale.
 * ResourceBundle.getBundle selects this class for a German-language locale and makes the base
 * class its parent. Every key of the base also appears here, so a German lookup of any of these
 * keys is answered from this class and never reaches the English text. Values such as Hostname,
 * Name and Version are spelled as in the base, but they are still listed, so they too come from
 * this class.
 */
package com.syrerio.twg.inventory;

import java.util.ListResourceBundle;

/**
 * getBundle matches the _de suffix against the locale's language. If the class were renamed,
 * German lookups would no longer find it and would fall back to the default-locale or base bundle.
 */
public class TWGInvTicResources_de extends ListResourceBundle
{

  /**
   * Non-ASCII letters are written as Unicode escapes, which the compiler turns into characters
   * before parsing, so the source reads the same whatever file encoding the build uses. For
   * example, with Locale.GERMAN a lookup of ColumnName.RSA_MPTable.MPNode returns Knoten from this
   * array. A pair added here without its key also being added to the base bundle would be found
   * only for German locales. Any other locale asking for that key would get
   * MissingResourceException.
   */
  private static final Object[][] contents = 
  {
    //
    // Inventory Management.
    //

    // Extension Object Class

    { "extension.name",                                                    
      "Bestandsunterst\u00fctzung f\u00fcr UNIX" 
    },
    { "extension.vendor", 
      "IBM"         
    },

    // Factory Names
    { "FactoryName.Inventory",
      "Bestand (UNIX)" 
    },

    //
    // Inventory Tables.
    //

    // Table Names
    { "TableName.TWGInstalledPatchesTable",   
      "Installierte Patch-Codes"    
    },
    { "TableName.TWGInstalledPackagesTable",   
      "Installierte Pakete"    
    },
    { "TableName.TWGUnixSystemParamsTable",   
      "UNIX-spezifisch"    
    },

    { "TableName.RSA_MPTable",   
      "Management Processor Netzeinstellungen"    
    },
    
    // RSA TABLE
     { "ColumnName.RSA_MPTable.MPHostname",   
        "Hostname"    
      },
      { "ColumnName.RSA_MPTable.MPIPAddress",   
        "IP-Adresse"    
      },
      { "ColumnName.RSA_MPTable.MPType",   
        "Typ"    
      },
      { "ColumnName.RSA_MPTable.MPNode",   
        "Knoten"    
      },
      { "ColumnName.RSA_MPTable.MPSubnetMask",   
        "Teilnetzmaske"    
      },
      { "ColumnName.RSA_MPTable.MPGatewayIP",   
        "IP-Adresse des Gateways"    
      },
      { "ColumnName.RSA_MPTable.MANAGED_OBJ_ID",   
        "ID des verwalteten Objekts"    
      },
      
      
    // ColumnNames for the Installed Patches Table
    { "ColumnName.TWGInstalledPatchesTable.MANAGED_OBJ_ID",   
      "ID des verwalteten Objekts"    
    },
    { "ColumnName.TWGInstalledPatchesTable.PATCH_INDEX",   
      "Index"    
    },
    { "ColumnName.TWGInstalledPatchesTable.STATUS_DATETIME",   
      "Status Datum/Uhrzeit"    
    },
    { "ColumnName.TWGInstalledPatchesTable.PATCH_ID",   
      "Patch-ID"    
    },
    { "ColumnName.TWGInstalledPatchesTable.PACKAGE_ID",   
      "Paket-ID"    
    },
    { "ColumnName.TWGInstalledPatchesTable.STATUS",   
      "Status"    
    },
    { "ColumnName.TWGInstalledPatchesTable.SUPERSEDE",   
      "Patch-Code wird \u00fcberlagert"    
    },
    { "ColumnName.TWGInstalledPatchesTable.DESCRIPTION",   
      "Beschreibung"    
    },

    // ColumnNames for the Installed Packages Table
    { "ColumnName.TWGInstalledPackagesTable.MANAGED_OBJ_ID",   
      "ID des verwalteten Objekts"    
    },
    { "ColumnName.TWGInstalledPackagesTable.PKG_ID",   
      "Paket-ID"    
    },
    { "ColumnName.TWGInstalledPackagesTable.PKG_NAME",   
      "Name"    
    },
    { "ColumnName.TWGInstalledPackagesTable.PKG_VERSION",   
      "Version"    
    },
    { "ColumnName.TWGInstalledPackagesTable.PKG_REVISION",   
      "\u00dcberarbeitung"    
    },
    { "ColumnName.TWGInstalledPackagesTable.PKG_CATEGORY",   
      "Kategorie"    
    },
    { "ColumnName.TWGInstalledPackagesTable.PKG_INSTALL_PATH",   
      "Installationspfad"    
    },
    { "ColumnName.TWGInstalledPackagesTable.PKG_VENDOR",   
      "Hersteller"    
    },

    // ColumnNames for the TWGUnixSystemParams Table
    { "ColumnName.TWGUnixSystemParamsTable.MANAGED_OBJ_ID",   
      "ID des verwalteten Objekts"    
    },
    { "ColumnName.TWGUnixSystemParamsTable.HOSTNAME",   
      "Hostname"    
    },
    { "ColumnName.TWGUnixSystemParamsTable.UPTIME",   
      "Betriebszeit (Sekunden)"    
    },
    { "ColumnName.TWGUnixSystemParamsTable.BOOTTIME",   
      "Bootzeit"   
    },
    { "ColumnName.TWGUnixSystemParamsTable.RUNLEVEL",   
      "Ausf\u00fchrungsebene"    
    },

    { "InstalledPackagesTableProgramTitleUnknown",
      "Unbekannt" 
    },

    // Filter table prompts
    {
      "FilterTablePrompt.EachTrueForAtLeastOne.TWGInstalledPatches",
      "Jedes muss f\u00fcr mindestens einen installierten Patch-Code wahr sein."
    },
    {
      "FilterTablePrompt.EachTrueForAtLeastOne.TWGInstalledPackages",
      "Jedes muss f\u00fcr mindestens ein Paketattribut wahr sein."
    },
    {
      "FilterTablePrompt.EachTrueForAtLeastOne.TWGUnixSystemParams",
      "Jedes muss f\u00fcr mindestens ein Unix-Systemattribut wahr sein."
    },
    {
      "FilterTablePrompt.EachTrueForAtLeastOne.RSA_MP",
      "Jedes muss f\u00fcr mindestens ein Attribut der Netzeinstellungen von Management Processor war sein."
    },

  };

  /**
   * The superclass reads this once per bundle instance and builds its lookup map from it. Later
   * lookups go to that map and not back to this method.
   */
  public Object[][] getContents()
  {
    // The returned array is the shared static field, not a per-call copy.
    return contents;
  }
}
