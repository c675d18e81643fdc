/*
 * Declares the TWG_PROCESSOR table and the text values its coded columns take, then registers it.
 * create() adds fourteen columns in a fixed order: two integer key columns, then a mix of text and
 * integer detail columns. Six of the text columns are marked as mapped, and four of those get an
 * UNKNOWN default. It sets a unique key on the managed object id plus processor index and passes
 * everything to the inherited TWGInitTable for the TWGSERVER database. getTableVersion reports the
 * fixed version string.
 */
package com.syrerio.twg.inventory;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.engine.TWGDatabaseTable;
import com.syrerio.twg.engine.TWGDbCharColumn;
import com.syrerio.twg.engine.TWGDbColumn;
import com.syrerio.twg.engine.TWGDbColumnData;
import com.syrerio.twg.engine.TWGDbException;
import com.syrerio.twg.engine.TWGDbIntegerColumn;
import com.syrerio.twg.engine.TWGDbRealTableNameNotUniqueException;
import com.syrerio.twg.engine.TWGDbTableParms;
import com.syrerio.twg.engine.TWGDbTokenTableNameNotUniqueException;
import com.syrerio.twg.log.TWGRas;

/***********************************************************************/
/**
 * This class handles the initialization of the database to store processor
 * information.
 * <p>
 * 
 * This class create a database table to represent a processor.
 * 
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class TWGProcessorTable extends TWGDatabaseTable 
{
///////////////////////////////////////////////////////////////////////////////
//	Constants
///////////////////////////////////////////////////////////////////////////////

	public static final String TABLE_NAME = "TWG_PROCESSOR";
	
	/**
	 * Column name constants; each is used for both constructor arguments of its column, and the
	 * first two are joined to form the table key.
	 */
	public static final String MANAGED_OBJ_ID = "MANAGED_OBJ_ID";
	public static final String PROCESSOR_INDEX = "PROCESSOR_INDEX";
	public static final String PROCESSOR_TYPE = "PROCESSOR_TYPE";
	public static final String FAMILY = "FAMILY";
	public static final String VERSION = "VERSION";
	public static final String MAXIMUM_SPEED = "MAXIMUM_SPEED";	
	public static final String CURRENT_SPEED = "CURRENT_SPEED";	
	public static final String INTERNAL_CACHE = "INTERNAL_CACHE";
	public static final String EXTERNAL_CACHE = "EXTERNAL_CACHE";
	public static final String PROCESSOR_SERIAL = "PROCESSOR_SERIAL";	
        public static final String VIRT_ADDRESS = "VIRT_ADDRESS";
        public static final String VIRT_CPUID = "VIRT_CPUID";
        public static final String BASE_CPU = "BASE_CPU";
        public static final String DEDICATED = "DEDICATED";
        public static final String NUMBER_OF_CORES = "NUMBER_OF_CORES";
        
	
	/**
	 * Value set for PROCESSOR_TYPE; PROCESSOR_TYPE_UNKNOWN is the column default set in create(),
	 * and OTHER and UNKNOWN are the same strings as the matching FAMILY values.
	 */
	public static final String PROCESSOR_TYPE_OTHER = "OTHER";
	public static final String PROCESSOR_TYPE_CPU	= "CPU";
	public static final String PROCESSOR_TYPE_MATH	= "MATH";
	public static final String PROCESSOR_TYPE_DSP	= "DSP";
	public static final String PROCESSOR_TYPE_VIDEO	= "VIDEO";
	public static final String PROCESSOR_TYPE_CEC	= "CEC";
	public static final String PROCESSOR_TYPE_UNKNOWN = "UNKNOWN";
	
	/**
	 * Value set for FAMILY, with FAMILY_UNKNOWN as its default; the longest entry,
	 * "AMD2COREOPTERON", is 15 characters and fits the 32-character column.
	 */
	public static final String FAMILY_OTHER	     = "OTHER";
	public static final String FAMILY_UNKNOWN    = "UNKNOWN";
	public static final String FAMILY_8086	     = "8086";
	public static final String FAMILY_80286	     = "80286";
	public static final String FAMILY_80386 	 = "80386";
	public static final String FAMILY_80486 	 = "80486";
	public static final String FAMILY_8087 	     = "8087";
	public static final String FAMILY_80287 	 = "80287";
	public static final String FAMILY_80387 	 = "80387";
	public static final String FAMILY_80487 	 = "80487";
	public static final String FAMILY_PENTIUM 	 = "PENTIUM";
	public static final String FAMILY_PENTIUMPRO = "PENTIUMPRO";
	public static final String FAMILY_PENTIUMII  = "PENTIUMII";
	public static final String FAMILY_PENTIUMIII = "PENTIUMIII";
	public static final String FAMILY_PENTIUM4   = "PENTIUM4";
	public static final String FAMILY_M1  = "M1";
	public static final String FAMILY_POWERPC  = "POWERPC";
	public static final String FAMILY_POWERPC601  = "POWERPC601";
	public static final String FAMILY_POWERPC603  = "POWERPC603";
	public static final String FAMILY_POWERPC603PLUS  = "POWERPC603PLUS";
	public static final String FAMILY_POWERPC604  = "POWERPC604";	
	public static final String FAMILY_ALPHA  = "ALPHA";
	public static final String FAMILY_MIPS	 = "MIPS";
	public static final String FAMILY_SPARC  = "SPARC";
	public static final String FAMILY_68040	 = "68040";
	public static final String FAMILY_68XXX	 = "68XXX";
	public static final String FAMILY_68000  = "68000";
	public static final String FAMILY_68010  = "68010";
	public static final String FAMILY_68020  = "68020";
	public static final String FAMILY_68030  = "68030";
	public static final String FAMILY_HOBBIT = "HOBBIT";
	public static final String FAMILY_WEITEK = "WEITEK";
	public static final String FAMILY_PARISC = "PARISC";
	public static final String FAMILY_V30  = "V30";
	public static final String FAMILY_CYRIX = "CYRIX";
	public static final String FAMILY_AMDK5 = "AMDK5";
	public static final String FAMILY_AMDK6 = "AMDK6";
	public static final String FAMILY_PENTIUMIIXEON = "PENTIUMIIXEON"; 
	public static final String FAMILY_PENTIUMIIIXEON = "PENTIUMIIIXEON"; 
	public static final String FAMILY_PENTIUM4XEON = "PENTIUM4XEON";
	public static final String FAMILY_PENTIUM4XEONMP = "PENTIUM4XEONMP";
	public static final String FAMILY_XEON = "XEON";
	public static final String FAMILY_XEONMP = "XEONMP";
	public static final String FAMILY_CELERON = "CELERON";
	public static final String FAMILY_AMDK7 = "AMDK7";
	public static final String FAMILY_ITANIUM = "ITANIUM";
	public static final String FAMILY_AMDATHLONXP = "AMDATHLONXP";
	public static final String FAMILY_AMDATHLONMP = "AMDATHLONMP";
	public static final String FAMILY_ITANIUM2 = "ITANIUM2";
	public static final String FAMILY_AMDOPTERON = "AMDOPTERON";
	public static final String FAMILY_AMDSEMPRON = "AMDSEMPRON";
	public static final String FAMILY_AMDATHLON64 = "AMDATHLON64";
	public static final String FAMILY_AMDTURION64M = "AMDTURION64M";
	public static final String FAMILY_AMD2COREOPTERON = "AMD2COREOPTERON";
	public static final String FAMILY_AMDATHLON64X2 = "AMDATHLON64X2";
	public static final String FAMILY_AMDTURION64X2M = "AMDTURION64X2M";
	public static final String FAMILY_ZSERIES = "ZSERIES";
	public static final String FAMILY_PENTIUMM = "PENTIUMM";
	public static final String FAMILY_CELERONM = "CELERONM";
	public static final String FAMILY_CELEROND = "CELEROND";
	public static final String FAMILY_PENTIUMD = "PENTIUMD";
	public static final String FAMILY_PENTIUMEXTREME = "PENTIUMEXTREME";
	public static final String FAMILY_INTELCORE = "INTELCORE";
	public static final String FAMILY_INTELCORE2 = "INTELCORE2";
	public static final String FAMILY_CORE2EXTREAM = "CORE2EXTREAM";
        
	/**
	 * Value set for INTERNAL_CACHE; the longest, "NOT_INSTALLED", is 13 characters, within the
	 * 20-character column, and INTERNAL_CACHE_UNKNOWN is the default.
	 */
	public static final String INTERNAL_CACHE_DISABLED = "DISABLED";
	public static final String INTERNAL_CACHE_ENABLED = "ENABLED";
	public static final String INTERNAL_CACHE_NOT_INSTALLED = "NOT_INSTALLED";
	public static final String INTERNAL_CACHE_UNKNOWN ="UNKNOWN";
	
	/**
	 * These are the same four strings as the internal cache set, so a stored value equals the
	 * matching constant of either set; EXTERNAL_CACHE_UNKNOWN is the default for EXTERNAL_CACHE.
	 */
	public static final String EXTERNAL_CACHE_DISABLED = "DISABLED";
	public static final String EXTERNAL_CACHE_ENABLED = "ENABLED";
	public static final String EXTERNAL_CACHE_NOT_INSTALLED = "NOT_INSTALLED";
	public static final String EXTERNAL_CACHE_UNKNOWN ="UNKNOWN";
	
	/** version of this table */
	public static final String TABLE_VERSION = "1.0";

///////////////////////////////////////////////////////////////////////////////
//	Methods
///////////////////////////////////////////////////////////////////////////////

/////////////////////////////////////////////////////////////////////////////
/**
 * Creates and initializes the Database table to represent a processor.
 *
 * @exception         TWGDbException           error initializing database
 *
 */

	public void create(
	) throws TWGDbException
 {
	// Both table names come from TABLE_NAME, so the token name and real name are the same string,
	// "TWG_PROCESSOR".
	String db = "TWGSERVER";
	String                           tableName = TABLE_NAME;
	String                           tableTokenName = TABLE_NAME;
	
	TWGDbColumn						 column;
	TWGDbTableParms					 parms;
	TWGDbIntegerColumn               intColumn; 
	TWGDbColumnData column_data = new TWGDbColumnData();

	// Only the object id column is given setFilterColumn(false); the other thirteen keep their
	// constructor setting.
	intColumn = new TWGDbIntegerColumn(MANAGED_OBJ_ID, MANAGED_OBJ_ID);
	intColumn.setFilterColumn(false);
	column_data.addColumn(intColumn);
	
	intColumn = new TWGDbIntegerColumn(PROCESSOR_INDEX, PROCESSOR_INDEX);
	column_data.addColumn(intColumn);
	
	// The default is set through the TWGDbColumn variable, while setMappedColumn is called through
	// a cast to TWGDbCharColumn. The cast holds because column was just assigned one.
	column = new TWGDbCharColumn(PROCESSOR_TYPE, PROCESSOR_TYPE, 32);
	column.setDefaultValue(PROCESSOR_TYPE_UNKNOWN);
	((TWGDbCharColumn)column).setMappedColumn(true);
	column_data.addColumn(column);
	
	// FAMILY follows the same default-then-mapped pattern as PROCESSOR_TYPE, with the same width
	// of 32.
	column = new TWGDbCharColumn(FAMILY, FAMILY, 32);
	column.setDefaultValue(FAMILY_UNKNOWN);
	((TWGDbCharColumn)column).setMappedColumn(true);
	column_data.addColumn(column);

	// VERSION is plain text up to 80 characters, neither mapped nor given a default.
	column = new TWGDbCharColumn(VERSION, VERSION, 80);
	column_data.addColumn(column);

	// Both speed columns are integers; this code sets no default or unit for them.
	intColumn = new TWGDbIntegerColumn(MAXIMUM_SPEED, MAXIMUM_SPEED);
	column_data.addColumn(intColumn);
	
	intColumn = new TWGDbIntegerColumn(CURRENT_SPEED, CURRENT_SPEED);
	column_data.addColumn(intColumn);
	
	// The two cache columns are 20 characters wide and mapped, and each defaults to UNKNOWN from
	// its own value set.
	column = new TWGDbCharColumn(INTERNAL_CACHE, INTERNAL_CACHE, 20);
	column.setDefaultValue(INTERNAL_CACHE_UNKNOWN);
	((TWGDbCharColumn)column).setMappedColumn(true);
	column_data.addColumn(column);
	
	column = new TWGDbCharColumn(EXTERNAL_CACHE, EXTERNAL_CACHE, 20);
	column.setDefaultValue(EXTERNAL_CACHE_UNKNOWN);
	((TWGDbCharColumn)column).setMappedColumn(true);
	column_data.addColumn(column);
	
	// PROCESSOR_SERIAL is plain 40-character text with no default or mapping.
	column = new TWGDbCharColumn(PROCESSOR_SERIAL, PROCESSOR_SERIAL, 40);
	column_data.addColumn(column);
	
        // The two virtual columns are short plain text fields of 2 and 6 characters, with no
        // default and no mapping.
        column = new TWGDbCharColumn(VIRT_ADDRESS, VIRT_ADDRESS, 2);
        column_data.addColumn(column);
        
        column = new TWGDbCharColumn(VIRT_CPUID, VIRT_CPUID, 6);
        column_data.addColumn(column);

        // BASE_CPU and DEDICATED are mapped like the coded columns above but get no default value
        // here.
        column = new TWGDbCharColumn(BASE_CPU, BASE_CPU, 10);         
        ((TWGDbCharColumn)column).setMappedColumn(true);
        column_data.addColumn(column);
        
        column = new TWGDbCharColumn(DEDICATED, DEDICATED, 10);         
        ((TWGDbCharColumn)column).setMappedColumn(true);
        column_data.addColumn(column);
        
	parms = new TWGDbTableParms();
	// The key string is "MANAGED_OBJ_ID,PROCESSOR_INDEX" and is marked unique, so the rows of one
	// object id are told apart by processor index.
	parms.setKey(MANAGED_OBJ_ID+","+PROCESSOR_INDEX);
	parms.setKeyUnique(true);
	parms.setGraphicName("com/syrerio/twg/inventory/images/database_group_s.gif");
	
	String tableBundle = "com.syrerio.twg.inventory.TWGInvTableResources";

	try {
		// column_data carries the fourteen columns in the order they were added above, together
		// with the key settings and the inventory resource bundle name.
		TWGInitTable(db,                   // database name
					 tableTokenName,       // table token name
					 tableName,            // real table name
					 column_data,     	   // column data
					 parms,                // table parms
					 tableBundle);         // resource bundle name  
	} catch (TWGDbRealTableNameNotUniqueException e) {	
		// Either name-not-unique failure is only logged through TWGRas.debug, so create() returns
		// normally; anything else TWGInitTable throws leaves create().
		TWGRas.debug(16L,"Table Init failure: " + e.toString());
	} catch (TWGDbTokenTableNameNotUniqueException e) {	
		TWGRas.debug(16L,"Table Init failure: " + e.toString());
	}
 }

	/**
	 * Returns the constant "1.0" whether or not create() has run.
	 */
	public String getTableVersion() {
		return (TABLE_VERSION);
	}

///////////////////////////////////////////////////////////////////////////////
}

/***********************************************************************/

/* End of TWGProcessorTable.java */
