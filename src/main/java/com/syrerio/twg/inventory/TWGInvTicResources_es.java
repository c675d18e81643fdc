/*
 * Supplies Spanish display text for the UNIX inventory extension under the same keys as the base
 * TWGInvTicResources bundle. ResourceBundle.getBundle picks it for a Spanish-language locale by
 * matching the _es suffix, and sets the base class as its parent. Every key the base defines is
 * present here too, so Spanish lookups of these keys never fall back to English. Wording shared by
 * several tables, such as the managed object ID column, is repeated under each table's key,
 * because lookups match whole keys only and do not strip the table part.
 */
package com.syrerio.twg.inventory;

import java.util.ListResourceBundle;

/**
 * getBundle finds this class by appending _es to the base name. The package and the base part of
 * the name must therefore stay the same as TWGInvTicResources, or Spanish lookups will miss it.
 */
public class TWGInvTicResources_es extends ListResourceBundle
{

  /**
   * The InstalledPackagesTableProgramTitleUnknown entry does not follow the TableName or
   * ColumnName pattern, so callers look it up by that literal key, and here it yields Desconocida.
   * Accented letters use Unicode escapes so the file stays ASCII. The filter prompt keys end in
   * the table name without the Table suffix, for example
   * FilterTablePrompt.EachTrueForAtLeastOne.TWGInstalledPackages. A caller that builds the key
   * from a table name has to drop that suffix. The comma after the final pair lets a new pair be
   * appended without touching the previous line.
   */
  private static final Object[][] contents = 
  {
    //
    // Inventory Management.
    //

    // Extension Object Class

    { "extension.name",                                                    
      "Soporte de inventario para UNIX" 
    },
    { "extension.vendor", 
      "IBM"         
    },

    // Factory Names
    { "FactoryName.Inventory",
      "Inventario (UNIX)" 
    },

    //
    // Inventory Tables.
    //

    // Table Names
    { "TableName.TWGInstalledPatchesTable",   
      "Parches instalados"    
    },
    { "TableName.TWGInstalledPackagesTable",   
      "Paquetes instalados"    
    },
    { "TableName.TWGUnixSystemParamsTable",   
      "Espec\u00edfico de UNIX"    
    },
    { "TableName.RSA_MPTable",   
      "Valores de red del procesador de gesti\u00f3n"    
    },
    
    // RSA TABLE
     { "ColumnName.RSA_MPTable.MPHostname",   
        "Nombre de host"    
      },
      { "ColumnName.RSA_MPTable.MPIPAddress",   
        "Direcci\u00f3n IP"    
      },
      { "ColumnName.RSA_MPTable.MPType",   
        "Tipo"    
      },
      { "ColumnName.RSA_MPTable.MPNode",   
        "Nodo"    
      },
      { "ColumnName.RSA_MPTable.MPSubnetMask",   
        "M\u00e1scara de subred"    
      },
      { "ColumnName.RSA_MPTable.MPGatewayIP",   
        "Direcci\u00f3n IP de pasarela"    
      },
      { "ColumnName.RSA_MPTable.MANAGED_OBJ_ID",   
        "ID de objeto gestionado"    
      },

      
    // ColumnNames for the Installed Patches Table
    { "ColumnName.TWGInstalledPatchesTable.MANAGED_OBJ_ID",   
      "ID de objeto gestionado"    
    },
    { "ColumnName.TWGInstalledPatchesTable.PATCH_INDEX",   
      "\u00cdndice"    
    },
    { "ColumnName.TWGInstalledPatchesTable.STATUS_DATETIME",   
      "Fecha/Hora del estado"    
    },
    { "ColumnName.TWGInstalledPatchesTable.PATCH_ID",   
      "ID de parche"    
    },
    { "ColumnName.TWGInstalledPatchesTable.PACKAGE_ID",   
      "ID de paquete"    
    },
    { "ColumnName.TWGInstalledPatchesTable.STATUS",   
      "Estado"    
    },
    { "ColumnName.TWGInstalledPatchesTable.SUPERSEDE",   
      "Reemplazo de parche"    
    },
    { "ColumnName.TWGInstalledPatchesTable.DESCRIPTION",   
      "Descripci\u00f3n"    
    },

    // ColumnNames for the Installed Packages Table
    { "ColumnName.TWGInstalledPackagesTable.MANAGED_OBJ_ID",   
      "ID de objeto gestionado"    
    },
    { "ColumnName.TWGInstalledPackagesTable.PKG_ID",   
      "ID de paquete"    
    },
    { "ColumnName.TWGInstalledPackagesTable.PKG_NAME",   
      "Nombre"    
    },
    { "ColumnName.TWGInstalledPackagesTable.PKG_VERSION",   
      "Versi\u00f3n"    
    },
    { "ColumnName.TWGInstalledPackagesTable.PKG_REVISION",   
      "Revisi\u00f3n"    
    },
    { "ColumnName.TWGInstalledPackagesTable.PKG_CATEGORY",   
      "Categor\u00eda"    
    },
    { "ColumnName.TWGInstalledPackagesTable.PKG_INSTALL_PATH",   
      "V\u00eda de acceso de la instalaci\u00f3n"    
    },
    { "ColumnName.TWGInstalledPackagesTable.PKG_VENDOR",   
      "Proveedor"    
    },

    // ColumnNames for the TWGUnixSystemParams Table
    { "ColumnName.TWGUnixSystemParamsTable.MANAGED_OBJ_ID",   
      "ID de objeto gestionado"    
    },
    { "ColumnName.TWGUnixSystemParamsTable.HOSTNAME",   
      "Nombre de host"    
    },
    { "ColumnName.TWGUnixSystemParamsTable.UPTIME",   
      "Tiempo de trabajo (segundos)"    
    },
    { "ColumnName.TWGUnixSystemParamsTable.BOOTTIME",   
      "Tiempo de arranque"   
    },
    { "ColumnName.TWGUnixSystemParamsTable.RUNLEVEL",   
      "Nivel de ejecuci\u00f3n"    
    },

    { "InstalledPackagesTableProgramTitleUnknown",
      "Desconocida" 
    },

    // Filter table prompts
    {
      "FilterTablePrompt.EachTrueForAtLeastOne.TWGInstalledPatches",
      "Cada uno debe cumplirse al menos en un atributo de parche instalado"
    },
    {
      "FilterTablePrompt.EachTrueForAtLeastOne.TWGInstalledPackages",
      "Cada uno debe cumplirse al menos en un atributo de paquete instalado"
    },
    {
      "FilterTablePrompt.EachTrueForAtLeastOne.TWGUnixSystemParams",
      "Cada uno debe cumplirse en al menos un atributo del sistema UNIX"
    },
    {
      "FilterTablePrompt.EachTrueForAtLeastOne.RSA_MP",
      "Cada uno debe cumplirse al menos en un atributo de Valores de red del procesador de gesti\u00f3n"
     },

  };

  /**
   * Called by the ListResourceBundle superclass, which loads these pairs into its lookup map once
   * per instance, on first use. A null key or value here would surface as NullPointerException at
   * that load.
   */
  public Object[][] getContents()
  {
    // Returns the static array as is, so every instance and every call sees the same object.
    return contents;
  }
}
