/*
 * Supplies the default display text for the UNIX inventory extension as key/value pairs that the
 * ResourceBundle machinery looks up by key. The keys cover the extension, its factory, four
 * inventory tables, the columns of each table, a placeholder title and one filter prompt per
 * table. ResourceBundle.getBundle returns this class when neither the requested locale nor the
 * default locale has a suffixed class such as _de or _fr. It is also the parent those classes fall
 * back to for any key they lack. Callers read entries with getString, which throws
 * MissingResourceException when no bundle in the chain has the key.
 */
package com.syrerio.twg.inventory;

import java.util.ListResourceBundle;

/**
 * Subclassing ListResourceBundle means only getContents has to be written, because lookup, key
 * enumeration and parent fallback come from the superclass. The name has no locale suffix, and
 * that is what makes it the base bundle of the family.
 */
public class TWGInvTicResources extends ListResourceBundle
{

  /**
   * Each inner array is a {key, value} pair, and the keys follow the patterns TableName.<table>,
   * ColumnName.<table>.<column> and FilterTablePrompt.EachTrueForAtLeastOne.<name>. For example, a
   * caller building the header for column MPNode of RSA_MPTable asks for
   * ColumnName.RSA_MPTable.MPNode and gets Node. A null key or value makes the superclass throw
   * NullPointerException when it loads the pairs, and a repeated key keeps only the later value.
   * The comma after the last pair is legal in a Java array initializer.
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
   * ListResourceBundle calls this the first time a key is looked up or the key set is needed, and
   * it copies the pairs into its own lookup map. A bundle instance therefore does not see changes
   * made to the array after that first load.
   */
  public Object[][] getContents()
  {
    // The static array itself is returned, so every instance of this class hands out the same
    // pairs.
    return contents;
  }
}
