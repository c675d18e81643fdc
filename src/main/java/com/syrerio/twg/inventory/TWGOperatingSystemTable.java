package com.syrerio.twg.inventory;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.engine.TWGDatabaseTable;
import com.syrerio.twg.engine.TWGDbCharColumn;
import com.syrerio.twg.engine.TWGDbColumn;
import com.syrerio.twg.engine.TWGDbColumnData;
import com.syrerio.twg.engine.TWGDbDateColumn;
import com.syrerio.twg.engine.TWGDbException;
import com.syrerio.twg.engine.TWGDbIntegerColumn;
import com.syrerio.twg.engine.TWGDbRealTableNameNotUniqueException;
import com.syrerio.twg.engine.TWGDbTableParms;
import com.syrerio.twg.engine.TWGDbTokenTableNameNotUniqueException;
import com.syrerio.twg.log.TWGRas;

/**
 * Class to handle model schema table "TWG_OPERATING_SYSTEM" which contains information about the
 * operating system and associated platform of managed objects (MO). 
 **/
@Copyright("\n\nLicensed Materials - Property of IBM\n\n" +
        "(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "IBM Corp.\n\n\n")
public class TWGOperatingSystemTable extends TWGDatabaseTable {

    // --- Version Constant --------------------------------------------------
    // This constant is returned by getTableVersion().
    public static final String TABLE_VERSION                   = "1.0";
    
    // --- Table name constants --------------------------------------------

    /**
     * This constant contains the name of the Operating System database table.
     */
    public static final String TABLE_NAME = "TWG_OPERATING_SYSTEM";
    
    /**
     * This constant contains the shortened name of the Operating System database table.
     */
    public static final String SHORT_TABLE_NAME = "TWG_OPERATING_SYS";


    // --- Column name constants -------------------------------------------
    
    /**
     * This constant contains the name of the managed object id column.
     */
    public static final String MANAGED_OBJ_ID = "MANAGED_OBJ_ID";
    
    /**
     * This constant contains the name of the operating system index column.
     */
    public static final String OP_SYS_INDEX = "OP_SYS_INDEX";
    
    /**
     * This constant contains the name of the operating system name column.
     */
    public static final String OP_SYS_NAME = "OP_SYS_NAME";
    
    
    /**
     * This constant contains the name of the operating system type column.
     */
    public static final String OP_SYS_TYPE = "OP_SYS_TYPE";

    /**
     * This constant contains the name of the field to store what version of the operating system is being used.
     */
    public static final String OP_SYS_VERSION = "OP_SYS_VERSION";
    
    /**
     * This constant contains the name of the primary operating system column.
     */
    public static final String OP_SYS_PRIMARY = "OP_SYS_PRIMARY";
    
    /**
     * This constant contains the name of the operating system revision column.
     */
    public static final String OP_SYS_REVISION = "OP_SYS_REVISION";
    
    /**
     * This constant contains the name of the operating system product id column.
     */
    public static final String OP_SYS_PRODUCT_ID = "OP_SYS_PRODUCT_ID";
    
    /**
     * This constant contains the name of the operating system minor version column.
     */
    public static final String OP_SYS_MIN_VER = "OP_SYS_MIN_VER";
    
    /**
     * This constant contains the name of the operating system major version column.
     */
    public static final String OP_SYS_MAJ_VER = "OP_SYS_MAJ_VER";

    /**
     * This constant contains the name of the operating system installation date column.
     */
    public static final String OP_SYS_INS_DATE = "OP_SYS_INS_DATE";

    /**
     * This constant contains the name of the operating system registered organization column.
     */
    public static final String OP_SYS_REG_ORG = "OP_SYS_REG_ORG";

    /**
     * This constant contains the name of the operating system registered owner column.
     */
    public static final String OP_SYS_REG_OWN = "OP_SYS_REG_OWN";

    /**
     * This constant contains the name of the operating system's distribution variant column.
     */
    public static final String OP_SYS_VARIANT = "OP_SYS_VARIANT";

    /**
     * This constant contains the name of the operating system's distribution version column.
     */
    public static final String OP_SYS_DISTRO_VER = "OP_SYS_DISTRO_VER";

    /**
     * This constant contains the name of the operating system's distribution architecture column.
     */
    public static final String OP_SYS_DISTRO_ARCH = "OP_SYS_DISTRO_ARCH";

    
    // Operating System Primary Constants

    /**
     * This constant contains the value of a operating system "TRUE".
     */
    public static final String OP_SYS_PRIMARY_TRUE= "TRUE";

    /**
     * This constant contains the value of a operating system "FALSE".
     */
    public static final String OP_SYS_PRIMARY_FALSE = "FALSE";

    // Operating System Name Constants
    
    /**
     * This constant contains the value of an other operating system.
     */
    public static final String OP_SYS_NAME_OTHER = "OTHER";
    
    /**
     * This constant contains the value of a unknown operating system.
     */
    public static final String OP_SYS_NAME_UNKNOWN = "UNKNOWN";
    
    /**
     * This constant contains the value of a Windows 3.1 operating system.
     */
    public static final String OP_SYS_NAME_WIN31 = "WIN31";

    /**
     * This constant contains the value of a Windows 95 operating system.
     */
    public static final String OP_SYS_NAME_WIN95 = "WIN95";
    
    /**
     * This constant contains the value of a Windows 98 operating system.
     */
    public static final String OP_SYS_NAME_WIN98 = "WIN98";
    
    /**
     * This constant contains the value of a Windows NT operating system.
     */
    public static final String OP_SYS_NAME_WINNT = "WINNT";
        
    /**
     * This constant contains the value of a NetWare operating system.
     */
    public static final String OP_SYS_NAME_NETWARE = "NETWARE";

    /**
     * This constant contains the value of a OS/2 operating system.
     */
    public static final String OP_SYS_NAME_OS2 = "OS2";
    
    /**
     * This constant contains the value of a OS/400 operating system.
     */
    public static final String OP_SYS_NAME_OS400 = "OS400";

    /**
     * This constant contains the value of a Windows 2000 operating system.
     */
    public static final String OP_SYS_NAME_WIN2000 = "WIN2000";
        
    /**
     * This constant contains the value of a Windows ME operating system.
     */
    public static final String OP_SYS_NAME_WINME = "WINME";
        
    /**
     * This constant contains the value of a Windows XP operating system.
     */
    public static final String OP_SYS_NAME_WINXP = "WINXP";
            
    /**
     * This constant contains the value of a Windows 2003 operating system.
     */
    public static final String OP_SYS_NAME_WIN2003 = "WIN2003";
    
    // Operating System Type Constants
    
    /**
     * This constant contains the value of a OTHER operating system type.
     */
    public static final String OP_SYS_TYPE_OTHER = "OTHER";
    
    /**
     * This constant contains the default value of the operating system type.
     */
    public static final String OP_SYS_TYPE_UNKNOWN = "UNKNOWN";
    
    /**
     * This constant contains the value of a DOS operating system type.
     */
    public static final String OP_SYS_TYPE_DOS = "DOS";
    
    /**
     * This constant contains the value of a WINDOWS operating system type.
     */
    public static final String OP_SYS_TYPE_WINDOWS = "WINDOWS";
    
    /**
     * This constant contains the value of a WINDOWS_9X operating system type.
     */
    public static final String OP_SYS_TYPE_WINDOWS_9X = "WINDOWS_9X";

    /**
     * This constant contains the value of a WINDOWS_NT operating system type.
     */
    public static final String OP_SYS_TYPE_WINDOWS_NT = "WINDOWS_NT";
    
    /**
     * This constant contains the value of a AIX operating system type.
     */
    public static final String OP_SYS_TYPE_AIX = "AIX";
    
    /**
     * This constant contains the value of a SOLARIS operating system type.
     */
    public static final String OP_SYS_TYPE_SOLARIS = "SOLARIS";
    
    /**
     * This constant contains the value of a NETWARE operating system type.
     */
    public static final String OP_SYS_TYPE_NETWARE = "NETWARE";
    
    /**
     * This constant contains the value of a HPUX operating system type.
     */
    public static final String OP_SYS_TYPE_HPUX = "HPUX";
    
    /**
     * This constant contains the value of a SUNOS operating system type.
     */
    public static final String OP_SYS_TYPE_SUNOS = "SUNOS";
    
    /**
     * This constant contains the value of a SCOUNIX operating system type.
     */
    public static final String OP_SYS_TYPE_SCOUNIX = "SCOUNIX";
    
    /**
     * This constant contains the value of a UNIXWARE operating system type.
     */
    public static final String OP_SYS_TYPE_UNIXWARE = "UNIXWARE";

    /**
     * This constant contains the value of a LINUX operating system type.
     */
    public static final String OP_SYS_TYPE_LINUX = "LINUX";

    /**
     * This constant contains the value of a VINES operating system type.
     */
    public static final String OP_SYS_TYPE_VINES = "VINES";

    /**
     * This constant contains the value of a MAC operating system type.
     */
    public static final String OP_SYS_TYPE_MAC = "MAC";

    /**
     * This constant contains the value of a JAVAOS operating system type.
     */
    public static final String OP_SYS_TYPE_JAVAOS = "JAVAOS";
    
    /**
     * This constant contains the value of a OS400 operating system type.
     */
    public static final String OP_SYS_TYPE_OS400 = "OS400";

    /**
     * This constant contains the value of a OS2 operating system type.
     */
    public static final String OP_SYS_TYPE_OS2 = "OS2";

    /**
     * This constant contains the value of a VMS operating system type.
     */
    public static final String OP_SYS_TYPE_VMS = "VMS";

    /**
     * This constant contains the value of a NEXTSTEP operating system type.
     */
    public static final String OP_SYS_TYPE_NEXTSTEP = "NEXTSTEP";
    
    /**
     * This constant contains the value of a MVS operating system type.
     */
    public static final String OP_SYS_TYPE_MVS = "MVS";
    
    /**
     * This constant contains the value of a VM operating system type.
     */
    public static final String OP_SYS_TYPE_VM = "VM";

    // --- Constructor(s) -------------------------------------------------

    //---------------------------------------------------------------------
    // Constructor - TWGOperatingSystemTable
    //---------------------------------------------------------------------
    /**
     * Constructor for <code>TWGOperatingSystemTable</code> class.
     */
     public TWGOperatingSystemTable()
    {
     //* no call to super is required     
    } //* end constructor method 
    

     // --- Public methods ---------------------------------------------------

     //---------------------------------------------------------------------
     // method - create
     //---------------------------------------------------------------------
     /**
      * This method creates an operating system table
      *
      * @exception TWGDbException
      */
      @Override
      public void create()
              throws TWGDbException
     {
         // Builds the column set and key for the operating system table and passes them to
         // TWGInitTable. Both the real name and the token name passed here are
         // "TWG_OPERATING_SYSTEM". Any TWGDbException other than the two caught below reaches the
         // caller.
         String db = "TWGSERVER";
         String tableName = TABLE_NAME;
         String tableTokenName = TABLE_NAME;
         TWGDbColumnData column_data;
         TWGDbColumn column;
         TWGDbIntegerColumn intColumn;
         TWGDbTableParms parms;
         String tableBundle;
 
         column_data = new TWGDbColumnData();
         
         // Add a managed object id column
         intColumn = new TWGDbIntegerColumn(MANAGED_OBJ_ID, MANAGED_OBJ_ID);
         // Kept out of filters, but still the first half of the primary key set below.
         intColumn.setFilterColumn(false);  // Do not use in Filters
         column_data.addColumn(intColumn); 
 
         // Add a operating system index column
         intColumn = new TWGDbIntegerColumn(OP_SYS_INDEX, OP_SYS_INDEX);
         column_data.addColumn(intColumn); 
 
         // Add operating system name column
         column = new TWGDbCharColumn(OP_SYS_NAME, OP_SYS_NAME, 64);
         // The name column is 64 characters wide, well above the longest name constant ("WIN2000",
         // 7 characters). A row stored without a name gets "UNKNOWN".
         column.setDefaultValue(OP_SYS_NAME_UNKNOWN);
         ((TWGDbCharColumn) column).setMappedColumn(true);
         column_data.addColumn(column);  
         
         // Add operating system type column
         column = new TWGDbCharColumn(OP_SYS_TYPE, OP_SYS_TYPE, 64);
         // The type column also defaults to "UNKNOWN". Every type constant fits; the longest,
         // "WINDOWS_9X" and "WINDOWS_NT", are 10 characters.
         column.setDefaultValue(OP_SYS_TYPE_UNKNOWN);
         ((TWGDbCharColumn) column).setMappedColumn(true);
         column_data.addColumn(column); 
 
         // Add operating system version column
         column = new TWGDbCharColumn(OP_SYS_VERSION, OP_SYS_VERSION, 64);
         // Holds the version as free text of up to 64 characters. It has no default and is not
         // mapped, unlike the numeric major and minor columns added further down.
         column_data.addColumn(column); 
         
         // Add primary operating system column
         column = new TWGDbCharColumn(OP_SYS_PRIMARY, OP_SYS_PRIMARY, 20);
         // Defaults to "TRUE", so any row that does not set this column is stored as the primary
         // operating system. When one managed object has several rows, the non-primary ones need
         // OP_SYS_PRIMARY_FALSE set explicitly, or more than one row will read TRUE.
         column.setDefaultValue(OP_SYS_PRIMARY_TRUE);
         ((TWGDbCharColumn) column).setMappedColumn(true);
         column_data.addColumn(column); 
         
         // Add operating system revision column
         column = new TWGDbCharColumn(OP_SYS_REVISION, OP_SYS_REVISION, 32);
         // Free text of up to 32 characters, with no default.
         column_data.addColumn(column); 
         
         // Add operating system product id column
         column = new TWGDbCharColumn(OP_SYS_PRODUCT_ID, OP_SYS_PRODUCT_ID, 32);
         // Free text of up to 32 characters, with no default.
         column_data.addColumn(column); 

         // Add operating system major version column
         column = new TWGDbIntegerColumn(OP_SYS_MAJ_VER, OP_SYS_MAJ_VER);
         // Major and minor versions are integer columns, held in the TWGDbColumn variable rather
         // than intColumn. A version written as "5.1" lands here as 5 and 1 only if the caller
         // splits it; OP_SYS_VERSION keeps the text form.
         column_data.addColumn(column); 
         
         // Add operating system minor version column
         column = new TWGDbIntegerColumn(OP_SYS_MIN_VER, OP_SYS_MIN_VER);
         column_data.addColumn(column);

         // Add operating system installation date column
         column = new TWGDbDateColumn(OP_SYS_INS_DATE, OP_SYS_INS_DATE);
         // A date column with no default, so the installation date stays empty unless supplied.
         column_data.addColumn(column);

         // Add operating system registered organization column
         column = new TWGDbCharColumn(OP_SYS_REG_ORG, OP_SYS_REG_ORG, 64);
         // Free text of up to 64 characters, with no default.
         column_data.addColumn(column);

         // Add operating system registered owner column
         column = new TWGDbCharColumn(OP_SYS_REG_OWN, OP_SYS_REG_OWN, 64);
         // Free text of up to 64 characters, with no default.
         column_data.addColumn(column);

         // Add operating system distribution variant column
         column = new TWGDbCharColumn(OP_SYS_VARIANT, OP_SYS_VARIANT, 8);
         ((TWGDbCharColumn) column).setMappedColumn(true); 
         // Mapped like the name, type and primary columns, but it has no default and is only 8
         // characters wide. A longer variant value does not fit.
         column_data.addColumn(column);

         // Add operating system distribution version column
         column = new TWGDbCharColumn(OP_SYS_DISTRO_VER, OP_SYS_DISTRO_VER, 32);
         // Free text of up to 32 characters, with no default.
         column_data.addColumn(column);

         // Add operating system distribution architecture column
         column = new TWGDbCharColumn(OP_SYS_DISTRO_ARCH, OP_SYS_DISTRO_ARCH, 32);
         // Free text of up to 32 characters, with no default.
         column_data.addColumn(column);

         parms = new TWGDbTableParms();	
         
         // primary key is MANAGED_OBJ_ID, OP_SYS_INDEX
         parms.setKey(MANAGED_OBJ_ID + "," + OP_SYS_INDEX);
         // Uniqueness applies to the pair. One managed object can list several operating systems,
         // each under its own OP_SYS_INDEX.
         parms.setKeyUnique(true);
         parms.setGraphicName("com/syrerio/twg/inventory/images/database_group_s.gif");	
 
         tableBundle = "com.syrerio.twg.inventory.TWGInvTableResources";
         try
         {
             // A duplicate real or token table name is only logged at debug level, and create()
             // then returns normally. Callers cannot tell this outcome from a successful one.
             TWGInitTable(db, tableTokenName, tableName, column_data, parms, tableBundle);
         }
         catch (TWGDbRealTableNameNotUniqueException  e)
         {
             TWGRas.debug(16L, "Table Init failure: " + e.toString());
         }
         catch (TWGDbTokenTableNameNotUniqueException  e)
         {
             TWGRas.debug(16L, "Table Init failure: " + e.toString());
         }
     } // end method create
     
     
     
     //---------------------------------------------------------------------
     // method - getTableVersion
     //---------------------------------------------------------------------
     /**
      * This method returns the version number of the operating system model schema table.
      * @return A String representing the table's version.
      */
       @Override
       public String getTableVersion()
     {
         return TABLE_VERSION;
     }
     
} // end class
