/*
 * Supplies French display text for the UNIX inventory extension under the same keys as the base
 * TWGInvTicResources bundle. ResourceBundle.getBundle selects it for a French-language locale by
 * its _fr suffix, and links the base class as parent. Because each base key is repeated here,
 * French lookups of these keys are always answered by this class. Regional locales such as
 * Locale.CANADA_FRENCH reach this class too, when no more specific class exists, because getBundle
 * drops the country part before falling back to the default locale or the base.
 */
package com.syrerio.twg.inventory;

import java.util.ListResourceBundle;

/**
 * The _fr suffix is what getBundle matches. Moving or renaming the class separately from the base
 * bundle would send French lookups to the default-locale or English text.
 */
public class TWGInvTicResources_fr extends ListResourceBundle
{

  /**
   * Values that contain apostrophes, such as the host name label, are plain Java string literals
   * and need no escaping. They would need doubling only if a caller passed them through
   * MessageFormat, which is a separate step from this lookup. Accented letters are given as
   * Unicode escapes so the source stays ASCII whatever encoding the compiler assumes. For example,
   * with Locale.FRENCH a lookup of ColumnName.TWGInstalledPatchesTable.STATUS returns Etat, and
   * ColumnName.TWGInstalledPackagesTable.PKG_ID returns ID module. A repeated key would silently
   * keep only its later value.
   */
  private static final Object[][] contents = 
  {
    //
    // Inventory Management.
    //

    // Extension Object Class

    { "extension.name",                                                    
      "Support d'inventaire pour UNIX" 
    },
    { "extension.vendor", 
      "IBM"         
    },

    // Factory Names
    { "FactoryName.Inventory",
      "Inventaire (UNIX)" 
    },

    //
    // Inventory Tables.
    //

    // Table Names
    { "TableName.TWGInstalledPatchesTable",   
      "Modules de correction install\u00e9s"    
    },
    { "TableName.TWGInstalledPackagesTable",   
      "Modules install\u00e9s"    
    },
    { "TableName.TWGUnixSystemParamsTable",   
      "Sp\u00e9cificit\u00e9s UNIX"    
    },
    { "TableName.RSA_MPTable",   
      "Param\u00e8tres r\u00e9seau du processeur de gestion"    
    },
    
    // RSA TABLE
     { "ColumnName.RSA_MPTable.MPHostname",   
        "Nom d'h\u00f4te"    
      },
      { "ColumnName.RSA_MPTable.MPIPAddress",   
        "Adresse IP"    
      },
      { "ColumnName.RSA_MPTable.MPType",   
        "Type"    
      },
      { "ColumnName.RSA_MPTable.MPNode",   
        "Noeud"    
      },
      { "ColumnName.RSA_MPTable.MPSubnetMask",   
        "Masque de sous-r\u00e9seau"    
      },
      { "ColumnName.RSA_MPTable.MPGatewayIP",   
        "Adresse IP de la passerelle"    
      },
      { "ColumnName.RSA_MPTable.MANAGED_OBJ_ID",   
        "ID d'objet g\u00e9r\u00e9"    
      },

      
    // ColumnNames for the Installed Patches Table
    { "ColumnName.TWGInstalledPatchesTable.MANAGED_OBJ_ID",   
      "ID d'objet g\u00e9r\u00e9"    
    },
    { "ColumnName.TWGInstalledPatchesTable.PATCH_INDEX",   
      "Index"    
    },
    { "ColumnName.TWGInstalledPatchesTable.STATUS_DATETIME",   
      "Heure/date de l'\u00e9tat"    
    },
    { "ColumnName.TWGInstalledPatchesTable.PATCH_ID",   
      "ID module de correction"    
    },
    { "ColumnName.TWGInstalledPatchesTable.PACKAGE_ID",   
      "ID module"    
    },
    { "ColumnName.TWGInstalledPatchesTable.STATUS",   
      "Etat"    
    },
    { "ColumnName.TWGInstalledPatchesTable.SUPERSEDE",   
      "Module de correction de remplacement"    
    },
    { "ColumnName.TWGInstalledPatchesTable.DESCRIPTION",   
      "Description"    
    },

    // ColumnNames for the Installed Packages Table
    { "ColumnName.TWGInstalledPackagesTable.MANAGED_OBJ_ID",   
      "ID d'objet g\u00e9r\u00e9"    
    },
    { "ColumnName.TWGInstalledPackagesTable.PKG_ID",   
      "ID module"    
    },
    { "ColumnName.TWGInstalledPackagesTable.PKG_NAME",   
      "Nom"    
    },
    { "ColumnName.TWGInstalledPackagesTable.PKG_VERSION",   
      "Version"    
    },
    { "ColumnName.TWGInstalledPackagesTable.PKG_REVISION",   
      "R\u00e9vision"    
    },
    { "ColumnName.TWGInstalledPackagesTable.PKG_CATEGORY",   
      "Cat\u00e9gorie"    
    },
    { "ColumnName.TWGInstalledPackagesTable.PKG_INSTALL_PATH",   
      "Chemin d'installation"    
    },
    { "ColumnName.TWGInstalledPackagesTable.PKG_VENDOR",   
      "Fournisseur"    
    },

    // ColumnNames for the TWGUnixSystemParams Table
    { "ColumnName.TWGUnixSystemParamsTable.MANAGED_OBJ_ID",   
      "ID d'objet g\u00e9r\u00e9"    
    },
    { "ColumnName.TWGUnixSystemParamsTable.HOSTNAME",   
      "Nom d'h\u00f4te"    
    },
    { "ColumnName.TWGUnixSystemParamsTable.UPTIME",   
      "Temps d'utilisation (secondes)"    
    },
    { "ColumnName.TWGUnixSystemParamsTable.BOOTTIME",   
      "Heure d'amor\u00e7age"   
    },
    { "ColumnName.TWGUnixSystemParamsTable.RUNLEVEL",   
      "Niveau d'ex\u00e9cution"    
    },

    { "InstalledPackagesTableProgramTitleUnknown",
      "Inconnu" 
    },

    // Filter table prompts
    {
      "FilterTablePrompt.EachTrueForAtLeastOne.TWGInstalledPatches",
      "Chaque \u00e9l\u00e9ment doit \u00eatre v\u00e9rifi\u00e9 pour au moins un attribut de module de correction install\u00e9"
    },
    {
      "FilterTablePrompt.EachTrueForAtLeastOne.TWGInstalledPackages",
      "Chaque \u00e9l\u00e9ment doit \u00eatre v\u00e9rifi\u00e9 pour au moins un attribut de module install\u00e9"
    },
    {
      "FilterTablePrompt.EachTrueForAtLeastOne.TWGUnixSystemParams",
      "Chaque \u00e9l\u00e9ment doit \u00eatre v\u00e9rifi\u00e9 pour au moins un attribut de syst\u00e8me UNIX install\u00e9"
    },
    {
      "FilterTablePrompt.EachTrueForAtLeastOne.RSA_MP",
      "Chaque \u00e9l\u00e9ment doit \u00eatre v\u00e9rifi\u00e9 pour au moins un attribut des param\u00e8tres r\u00e9seau du processeur de gestion."
    },

  };

  /**
   * The superclass invokes this lazily and keeps the pairs in its own map, so lookups after the
   * first do not call it again.
   */
  public Object[][] getContents()
  {
    // The static array is returned directly and is shared by every instance of this class.
    return contents;
  }
}
