/*
 * Supplies English display text for the UNIX inventory extension, with the same keys and the same
 * values as the base TWGInvTicResources bundle. ResourceBundle.getBundle picks this class for an
 * English-language locale through the _en suffix, and it also picks it when English is only the
 * default locale. Lookups for these keys then stop here and never reach the base class, even
 * though the text is identical. A wording change to an English string has to be made in both
 * classes, or English-locale users will keep seeing the old text.
 */
package com.syrerio.twg.inventory;

import java.util.ListResourceBundle;

/**
 * The _en suffix ties this class to the English language. For example, Locale.US has no class of
 * its own here, so getBundle falls from en_US to this one.
 */
public class TWGInvTicResources_en extends ListResourceBundle
{

  /**
   * Each entry is a {key, value} pair of Strings, so getString returns the value directly without
   * a ClassCastException. For example, a lookup of TableName.TWGUnixSystemParamsTable returns UNIX
   * Specific, and ColumnName.TWGUnixSystemParamsTable.UPTIME returns Uptime (seconds). The unit in
   * that value is display text only and does not convert anything. Keys are matched
   * case-sensitively as whole strings, so ColumnName.rsa_mptable.MPNode would not match.
   */
  private static final Object[][] contents = 
  {
    //
    // Inventory Management.
    //

    // Extension Object Class

    { "extension.name",                                                    
      "Inventory Support for UNIX" 
    },
    { "extension.vendor", 
      "IBM"         
    },

    // Factory Names
    { "FactoryName.Inventory",
      "Inventory (UNIX)" 
    },

    //
    // Inventory Tables.
    //

    // Table Names
    { "TableName.TWGInstalledPatchesTable",   
      "Installed Patches"    
    },
    { "TableName.TWGInstalledPackagesTable",   
      "Installed Packages"    
    },
    { "TableName.TWGUnixSystemParamsTable",   
      "UNIX Specific"    
    },
    { "TableName.RSA_MPTable",   
      "Management Processor Network Settings"    
    },
    
    // RSA TABLE
     { "ColumnName.RSA_MPTable.MPHostname",   
        "Hostname"    
      },
      { "ColumnName.RSA_MPTable.MPIPAddress",   
        "IP Address"    
      },
      { "ColumnName.RSA_MPTable.MPType",   
        "Type"    
      },
      { "ColumnName.RSA_MPTable.MPNode",   
        "Node"    
      },
      { "ColumnName.RSA_MPTable.MPSubnetMask",   
        "Subnet Mask"    
      },
      { "ColumnName.RSA_MPTable.MPGatewayIP",   
        "Gateway IP Address"    
      },
      { "ColumnName.RSA_MPTable.MANAGED_OBJ_ID",   
        "Managed Object ID"    
      },

      
    // ColumnNames for the Installed Patches Table
    { "ColumnName.TWGInstalledPatchesTable.MANAGED_OBJ_ID",   
      "Managed Object ID"    
    },
    { "ColumnName.TWGInstalledPatchesTable.PATCH_INDEX",   
      "Index"    
    },
    { "ColumnName.TWGInstalledPatchesTable.STATUS_DATETIME",   
      "Status Date/Time"    
    },
    { "ColumnName.TWGInstalledPatchesTable.PATCH_ID",   
      "Patch ID"    
    },
    { "ColumnName.TWGInstalledPatchesTable.PACKAGE_ID",   
      "Package ID"    
    },
    { "ColumnName.TWGInstalledPatchesTable.STATUS",   
      "Status"    
    },
    { "ColumnName.TWGInstalledPatchesTable.SUPERSEDE",   
      "Superseding Patch"    
    },
    { "ColumnName.TWGInstalledPatchesTable.DESCRIPTION",   
      "Description"    
    },

    // ColumnNames for the Installed Packages Table
    { "ColumnName.TWGInstalledPackagesTable.MANAGED_OBJ_ID",   
      "Managed Object ID"    
    },
    { "ColumnName.TWGInstalledPackagesTable.PKG_ID",   
      "Package ID"    
    },
    { "ColumnName.TWGInstalledPackagesTable.PKG_NAME",   
      "Name"    
    },
    { "ColumnName.TWGInstalledPackagesTable.PKG_VERSION",   
      "Version"    
    },
    { "ColumnName.TWGInstalledPackagesTable.PKG_REVISION",   
      "Revision"    
    },
    { "ColumnName.TWGInstalledPackagesTable.PKG_CATEGORY",   
      "Category"    
    },
    { "ColumnName.TWGInstalledPackagesTable.PKG_INSTALL_PATH",   
      "Install Path"    
    },
    { "ColumnName.TWGInstalledPackagesTable.PKG_VENDOR",   
      "Vendor"    
    },

    // ColumnNames for the TWGUnixSystemParams Table
    { "ColumnName.TWGUnixSystemParamsTable.MANAGED_OBJ_ID",   
      "Managed Object ID"    
    },
    { "ColumnName.TWGUnixSystemParamsTable.HOSTNAME",   
      "Hostname"    
    },
    { "ColumnName.TWGUnixSystemParamsTable.UPTIME",   
      "Uptime (seconds)"    
    },
    { "ColumnName.TWGUnixSystemParamsTable.BOOTTIME",   
      "Boot Time"   
    },
    { "ColumnName.TWGUnixSystemParamsTable.RUNLEVEL",   
      "Run Level"    
    },

    { "InstalledPackagesTableProgramTitleUnknown",
      "Unknown" 
    },

    // Filter table prompts
    {
      "FilterTablePrompt.EachTrueForAtLeastOne.TWGInstalledPatches",
      "Each must be true for at least one installed patch attribute"
    },
    {
      "FilterTablePrompt.EachTrueForAtLeastOne.TWGInstalledPackages",
      "Each must be true for at least one installed package attribute"
    },
    {
      "FilterTablePrompt.EachTrueForAtLeastOne.TWGUnixSystemParams",
      "Each must be true for at least one UNIX system attribute"
    },
    {
      "FilterTablePrompt.EachTrueForAtLeastOne.RSA_MP",
      "Each must be true for at least one Management Processor Network Settings attribute"
    },

  };

  /**
   * ListResourceBundle calls this lazily, on the first lookup or key enumeration, and caches the
   * pairs in a map for that instance. The array should not be modified after that point, because
   * the change would not be seen.
   */
  public Object[][] getContents()
  {
    // Hands back the static array itself, shared by all instances of this class.
    return contents;
  }
}
