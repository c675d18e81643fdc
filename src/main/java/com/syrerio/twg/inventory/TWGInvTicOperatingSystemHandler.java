package com.syrerio.twg.inventory;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.tic.TicTable;
import com.syrerio.tic.TicTableAttrib;
import com.syrerio.tic.TicTableRow;
import com.syrerio.tic.tic_data_type_value;
import com.syrerio.twg.engine.TWGDbReplaceManagedObjCmd;
import com.syrerio.twg.engine.TWGDbStoreRow;
import com.syrerio.twg.log.TWGRas;

import java.util.Enumeration;

/**
 *  This handler is used to interpret operating system data gathered by the TIC
 *  and store it in the appropriate table.
 */
@Copyright("\n" +
"\n" +
"Licensed Materials - Property of IBM\n" +
"\n" +
"(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n" +
"\n" +
"US Government Users Restricted Rights - Use, duplication or\n" +
"disclosure restricted by GSA ADP Schedule Contract with\n" +
"IBM Corp.\n" +
"\n" +
"\n")
public class TWGInvTicOperatingSystemHandler extends TWGInvTicCollectorHandler {

    /* Oper Sys table constants */
   
    public static final int TIC_ATTRIB_OPER_SYS_NAME            = 1;
    public static final int TIC_ATTRIB_OPER_SYS_TYPE            = 2;
    public static final int TIC_ATTRIB_OPER_SYS_MAJOR_VERSION   = 3;
    public static final int TIC_ATTRIB_OPER_SYS_MINOR_VERSION   = 4;
    public static final int TIC_ATTRIB_OPER_SYS_SUB_VERSION     = 5;
    public static final int TIC_ATTRIB_OPER_SYS_INSTALL_DATE    = 6;
    public static final int TIC_ATTRIB_OPER_SYS_REG_ORG         = 7;
    public static final int TIC_ATTRIB_OPER_SYS_REG_OWNER       = 8;
    public static final int TIC_ATTRIB_OPER_SYS_PRODUCT_ID      = 9;
    public static final int TIC_ATTRIB_OPER_SYS_DISTRO_ARCH     = 17;
    
    public static final int TIC_ENUM_OPER_SYS_TYPE_UNKNOWN	= 1;
    public static final int TIC_ENUM_OPER_SYS_TYPE_OTHER	= 2;
    public static final int TIC_ENUM_OPER_SYS_TYPE_MACOS	= 3;
    public static final int TIC_ENUM_OPER_SYS_TYPE_ATTUNIX	= 4;
    public static final int TIC_ENUM_OPER_SYS_TYPE_DGUX		= 5;
    public static final int TIC_ENUM_OPER_SYS_TYPE_DECNT	= 6;
    public static final int TIC_ENUM_OPER_SYS_TYPE_DIGITAL_UNIX = 7;
    public static final int TIC_ENUM_OPER_SYS_TYPE_OPEN_VMS	= 8;
    public static final int TIC_ENUM_OPER_SYS_TYPE_HPUX		= 9;
    public static final int TIC_ENUM_OPER_SYS_TYPE_AIX		= 10;
    public static final int TIC_ENUM_OPER_SYS_TYPE_MVS		= 11;
    public static final int TIC_ENUM_OPER_SYS_TYPE_OS400	= 12;
    public static final int TIC_ENUM_OPER_SYS_TYPE_OS_2		= 13;
    public static final int TIC_ENUM_OPER_SYS_TYPE_JAVA_VM	= 14;
    public static final int TIC_ENUM_OPER_SYS_TYPE_MSDOS	= 15;
    public static final int TIC_ENUM_OPER_SYS_TYPE_WIN3X	= 16;
    public static final int TIC_ENUM_OPER_SYS_TYPE_WIN95	= 17;
    public static final int TIC_ENUM_OPER_SYS_TYPE_WIN98	= 18;
    public static final int TIC_ENUM_OPER_SYS_TYPE_WINNT	= 19;
    public static final int TIC_ENUM_OPER_SYS_TYPE_WINCE	= 20;
    public static final int TIC_ENUM_OPER_SYS_TYPE_NCR3000	= 21;
    public static final int TIC_ENUM_OPER_SYS_TYPE_NETWARE	= 22;
    public static final int TIC_ENUM_OPER_SYS_TYPE_OSF		= 23;
    public static final int TIC_ENUM_OPER_SYS_TYPE_DC_OS	= 24;
    public static final int TIC_ENUM_OPER_SYS_TYPE_RELIANT_UNIX = 25;
    public static final int TIC_ENUM_OPER_SYS_TYPE_SCO_UNIXWARE = 26;
    public static final int TIC_ENUM_OPER_SYS_TYPE_SCO_OPENSERVER = 27;
    public static final int TIC_ENUM_OPER_SYS_TYPE_SEQUENT	= 28;
    public static final int TIC_ENUM_OPER_SYS_TYPE_IRIX		= 29;
    public static final int TIC_ENUM_OPER_SYS_TYPE_SOLARIS	= 30;
    public static final int TIC_ENUM_OPER_SYS_TYPE_SUNOS	= 31;
    public static final int TIC_ENUM_OPER_SYS_TYPE_U6000	= 32;
    public static final int TIC_ENUM_OPER_SYS_TYPE_ASERIES	= 33;
    public static final int TIC_ENUM_OPER_SYS_TYPE_TANDEM_NSK	= 34;
    public static final int TIC_ENUM_OPER_SYS_TYPE_TANDEM_NT	= 35;
    public static final int TIC_ENUM_OPER_SYS_TYPE_BS2000	= 36;
    public static final int TIC_ENUM_OPER_SYS_TYPE_LINUX	= 37;
    public static final int TIC_ENUM_OPER_SYS_TYPE_LYNX		= 38;
    public static final int TIC_ENUM_OPER_SYS_TYPE_XENIX	= 39;
    public static final int TIC_ENUM_OPER_SYS_TYPE_VM_ESA	= 40;
    public static final int TIC_ENUM_OPER_SYS_TYPE_INTERACTIVE_UNIX = 41;
    public static final int TIC_ENUM_OPER_SYS_TYPE_BSDUNIX	= 42;
    public static final int TIC_ENUM_OPER_SYS_TYPE_FREEBSD	= 43;
    public static final int TIC_ENUM_OPER_SYS_TYPE_NETBSD	= 44;
    public static final int TIC_ENUM_OPER_SYS_TYPE_GNU_HURD	= 45;
    public static final int TIC_ENUM_OPER_SYS_TYPE_OS9		= 46;
    public static final int TIC_ENUM_OPER_SYS_TYPE_MACH_KERNEL	= 47;
    public static final int TIC_ENUM_OPER_SYS_TYPE_INFERNO	= 48;
    public static final int TIC_ENUM_OPER_SYS_TYPE_QNX		= 49;
    public static final int TIC_ENUM_OPER_SYS_TYPE_EPOC		= 50;
    public static final int TIC_ENUM_OPER_SYS_TYPE_IXWORKS	= 51;
    public static final int TIC_ENUM_OPER_SYS_TYPE_VXWORKS	= 52;
    public static final int TIC_ENUM_OPER_SYS_TYPE_MI_NT	= 53;
    public static final int TIC_ENUM_OPER_SYS_TYPE_BEOS		= 54;
    public static final int TIC_ENUM_OPER_SYS_TYPE_HP_MPE	= 55;
    public static final int TIC_ENUM_OPER_SYS_TYPE_NEXTSTEP	= 56;
    public static final int TIC_ENUM_OPER_SYS_TYPE_PALMPILOT	= 57;
    public static final int TIC_ENUM_OPER_SYS_TYPE_RHAPSODY	= 58;
    public static final int TIC_ENUM_OPER_SYS_TYPE_WINDOWS_2000	= 59;
    public static final int TIC_ENUM_OPER_SYS_TYPE_DEDICATED	= 60;
    public static final int TIC_ENUM_OPER_SYS_TYPE_OS_390	= 61;
    public static final int TIC_ENUM_OPER_SYS_TYPE_VSE		= 62;
    public static final int TIC_ENUM_OPER_SYS_TYPE_TPF		= 63;
    
    /** Strings used in building the OpSysName string. */
    private static final String SUNOS_NAME_STRING = "SunOS";
    private static final String SOLARIS_NAME_STRING = "Solaris";
    
    /**
     * Method is called to initialize any variables or resources
     * that will used during the processing for this table.
     * <p>
     * @param invpfile       TWGInvTicCollectorProperties
     * @param tictables      TWGInvTicTableHandler 
     * @param objId          int
     * @param collector      TWGInvTicCollector
     *
     * @return               0 on success 
     * @exception            TWGInvTicCollectorException.
     */
    @Override
    public int 
    initInvCollectorHandler(TWGInvTicCollectorProperties invpfile,
				TWGInvTicTableHandler tictables,
				int objId,
				TWGInvTicCollector collector)
    throws TWGInvTicCollectorException {
	if(TWGRas.isTraceINVENTORY) {
	    TWGRas.debug(16L, "Initializing the Tic Operating System Handler.");
	}
	return 0;
    }

    /**
     * Method is called when the collector is terminating
     * and expects any resources allocated for this handler to be
     * released at this point.
     *
     * @return               0 on success 
     * @exception            TWGInvTicCollectorException.
     */
    @Override
    public int 
    termInvCollectorHandler()
    throws TWGInvTicCollectorException {
	if(TWGRas.isTraceINVENTORY) {
	    TWGRas.debug(16L, "Terminating the Tic Operating System Handler");
	}
	return 0;
    }
    
    /**
     * Method is called by the Collector to process the data
     * within the dataset and update the database to what has been
     * specified in the INVP file.
     * <p>
     * @param invpfile       TWGInvTicCollectorProperties
     * @param tictables      TWGInvTicTableHandler 
     * @param objId          int
     * @param collector      TWGInvTicCollector
     *
     * @return               0 on success 
     * @exception            TWGInvTicCollectorException.
     */
    @Override
    public int 
    processGatheredData(TWGInvTicCollectorProperties invpfile,
				TWGInvTicTableHandler tictables,
				int objId,
				TWGInvTicCollector collector)
    throws TWGInvTicCollectorException {
	int osMajorVersion = 0;
	int osMinorVersion = 0;

	if(TWGRas.isTraceINVENTORY) {
	    TWGRas.debug(16L, "Processing Tic Operating System Handler");
	}

	/* Grab the table ID and version for our ID (the last table element listed) */
	Enumeration tableelements = invpfile.GetTableElements();
	// Only the last table element survives this loop, so the handler's own table must be listed
	// last in the INVP file. If no elements exist, tablestr stays null when it is passed to
	// GetTableIDVer.
	String tablestr = null;
	while(tableelements.hasMoreElements()) {
	    tablestr = (String)tableelements.nextElement();
	}
	
	TicTable temptable = tictables.GetTicTable(new Long(4L), 
				invpfile.GetTableIDVer(tablestr)); 
	
	// With no gathered table, the method returns before any command is built, so nothing is sent
	// to the database for this object.
	if ( temptable == null ) {
	    return 0;
	}

	int numrows = temptable.getNumRows();
	if(TWGRas.isTraceINVENTORY) {
	    TWGRas.debugH(16L, "Number of rows to process : " + numrows);
	}
	
	TWGDbStoreRow       row   = null;
	// One replace command for objId collects every row of this table and is sent once after the
	// loop.
	TWGDbReplaceManagedObjCmd dbCmd = new TWGDbReplaceManagedObjCmd(objId);
	String tableName      = "TWG_OPERATING_SYSTEM";
		
	/* process each row and store it into a database row */
	for ( int rowCount = 0; rowCount < numrows; rowCount++ ) {
	    row = new TWGDbStoreRow(tableName);
	    
	    row.addColumnValue("MANAGED_OBJ_ID", objId);
	    String	tempValue = null;
		    
	    /* Initialize the variables before use */
	    String osName = "";
	    String osType = "";
	    // The version counters are declared outside the loop, so they must be zeroed here too.
	    osMajorVersion = 0;
	    osMinorVersion = 0;
	    String osVersion = "";
	    String osRevision = "";
	    String osDistroArch = "";
	    
	    if(TWGRas.isTraceINVENTORY) {
		TWGRas.debugH(16L, "Process row " + rowCount);
	    }
	    
	    // A null row is skipped entirely, but the index below still follows rowCount, so
	    // OP_SYS_INDEX values can have gaps.
	    TicTableRow tempTicRow = temptable.getRow(rowCount);
	    if ( tempTicRow != null ) {
		
		// The index is one-based: TIC row 0 is stored with OP_SYS_INDEX 1.
		row.addColumnValue("OP_SYS_INDEX", rowCount+1);
		
		/* Operating System Name */
		TicTableAttrib tempTicAttrib;
		
		if ( (tempTicAttrib = tempTicRow.getAttrib(TIC_ATTRIB_OPER_SYS_NAME)) != null ) {
		    tic_data_type_value tdtv = tempTicAttrib.getValue();
		    
		    /* Get the operating system name */
            osName = tdtv.toString();
		}

		/* Operating System Type */
		if ( (tempTicAttrib = tempTicRow.getAttrib(TIC_ATTRIB_OPER_SYS_TYPE)) != null ) {
		    tic_data_type_value tdtv = tempTicAttrib.getValue();
		    
		    /* Set the appropriate string for the type */
		    switch(tdtv.intValue()) {
		    case TIC_ENUM_OPER_SYS_TYPE_UNKNOWN:
			osType = "UNKNOWN";
			break;
		    case TIC_ENUM_OPER_SYS_TYPE_AIX:
			osType = "AIX";
			break;
		    case TIC_ENUM_OPER_SYS_TYPE_HPUX:
			osType = "HPUX";
			break;
		    case TIC_ENUM_OPER_SYS_TYPE_LINUX:
			osType = "LINUX";
			break;
		    case TIC_ENUM_OPER_SYS_TYPE_SOLARIS:
			osType = "SOLARIS";
			break;
		    case TIC_ENUM_OPER_SYS_TYPE_SCO_UNIXWARE:
			osType = "UNIXWARE";
			break;
		    case TIC_ENUM_OPER_SYS_TYPE_SUNOS:
			osType = "SUNOS";
			break;
		    // Every type value not listed above maps to "OTHER", including
		    // TIC_ENUM_OPER_SYS_TYPE_OTHER and types such as MACOS. A missing type attribute
		    // leaves osType as "".
		    default:
			osType = "OTHER";
		    }
		}
		
		/* Operating System Major Version */
		if ( (tempTicAttrib = tempTicRow.getAttrib(TIC_ATTRIB_OPER_SYS_MAJOR_VERSION)) != null ) {
		    tic_data_type_value tdtv = tempTicAttrib.getValue();

			osMajorVersion = tdtv.intValue();
		}
		
		/* Operating System Minor Version */
		if ( (tempTicAttrib = tempTicRow.getAttrib(TIC_ATTRIB_OPER_SYS_MINOR_VERSION)) != null ) {

		    tic_data_type_value tdtv = tempTicAttrib.getValue();
		    
			osMinorVersion = tdtv.intValue();
		}

	    
	    	// A version string is built only when either part is non-zero. For example, 5 and 10
	    	// give "5.10", while 0 and 0 leave osVersion as "".
	    	if ( ( osMajorVersion != 0) || ( osMinorVersion != 0) ) {
			osVersion = osMajorVersion + "." + osMinorVersion;
	    	}
	    
	    	/* Operating System Sub Version (Revision) */
	    	if ( (tempTicAttrib = tempTicRow.getAttrib(TIC_ATTRIB_OPER_SYS_SUB_VERSION)) != null ) {
		    	tic_data_type_value tdtv = tempTicAttrib.getValue();
		    	osRevision = tdtv.toString();
	    	}
		
		/* Operating System Distro Architecture */
       		if ((tempTicAttrib = tempTicRow.getAttrib(TIC_ATTRIB_OPER_SYS_DISTRO_ARCH)) != null ) {
		    	tic_data_type_value tdtv = tempTicAttrib.getValue();
		    	osDistroArch = tdtv.toString();
		}

		/* Special processing for Solaris OS version numbers.
		 * Minor versions below 7 are shown as "2.<minor>", later ones
		 * as the minor version alone; the original major.minor pair is
		 * prefixed to the revision.
		 */
		if ( osName.equals(SUNOS_NAME_STRING) ) {
		    // This prefix is used for SunOS 5.x minor versions below 7. For example, SunOS 5.6
		    // becomes version "2.6".
		    final String ORACLE_SOLARIS = "2.";

				// The name comparison is case-sensitive. Majors above 5 pass this test, but only
				// major 5 is rewritten, so other SunOS rows keep their values unchanged.
				if ( osMajorVersion >= 5 ) {
					/*
				    SunOS 5.x is reported as Solaris.
				    */
                    final int SOLARIS_MIN_MINOR_VERSION = 7;
                    
			    	if ( osMajorVersion == 5 )
                        {
                        // Name and type are forced to Solaris even when the type attribute
                        // reported SUNOS or something else.
                        osName = SOLARIS_NAME_STRING;
			    		osType = "SOLARIS";

						// For example, SunOS 5.8 with revision "Generic" is stored as name
						// "Solaris", version "8" and revision "(5.8) Generic".
						if ( osMinorVersion < SOLARIS_MIN_MINOR_VERSION)
							osVersion = ORACLE_SOLARIS + osMinorVersion;
						else
							osVersion = String.valueOf(osMinorVersion);
			    		// When no revision was gathered, the result still carries a trailing
			    		// space, as in "(5.8) ".
			    		osRevision = "(" + osMajorVersion + "." + 
						osMinorVersion + ") " + osRevision;
				    }
		    	}	
		} else if (osName.equals(SOLARIS_NAME_STRING)) {
			/*
			 * Solaris reported with a major version of 2.
			 */

				final int SOLARISMAJVER = 2;
        		final int SOLARIS_MIN_MINOR_VERSION = 7;

			// Only major version 2 is rewritten. For example, Solaris 2.6 stays "2.6", Solaris 2.8
			// becomes "8", and the revision is prefixed with "(2.8) ".
			if (osMajorVersion == SOLARISMAJVER) {
				if (osMinorVersion < SOLARIS_MIN_MINOR_VERSION)
		    		osVersion = osMajorVersion + "." + 
					osMinorVersion ;
				else
					osVersion = String.valueOf(osMinorVersion);
			
				// This is the same prefixing as in the SunOS branch, so both spellings store the
				// revision in one form.
				osRevision = "(" + osMajorVersion + "." + osMinorVersion + ") " + osRevision;
			}
		}
	    
	    	/* Fill in our row with the new values */
	    	row.addColumnValue("OP_SYS_NAME", osName);
	    	row.addColumnValue("OP_SYS_TYPE", osType);
	    	row.addColumnValue("OP_SYS_VERSION", osVersion);
	    	row.addColumnValue("OP_SYS_REVISION", osRevision);
	    	/* Add in the supported architecture */
	    	row.addColumnValue("OP_SYS_DISTRO_ARCH", osDistroArch);
	    
	    	/* Major and minor version are numeric */
	    	if ( ( osMajorVersion != 0) || ( osMinorVersion != 0) ) {
				// The numeric columns are left unset when both parts are zero, matching the empty
				// OP_SYS_VERSION string.
				row.addColumnValue("OP_SYS_MAJ_VER", osMajorVersion);
				row.addColumnValue("OP_SYS_MIN_VER", osMinorVersion);
	    	}
	    
	    	/* Add the row into the dbCmd structure */
	    	dbCmd.addRow(row);
	    
	    }
	}
	    
	if(TWGRas.isTraceINVENTORY) {
		TWGRas.debug(16L, "Sending the data of " + tableName + " to the database.");
	}
	/* Send this data to the database handler so it can process it */
	collector.sendToDb(65554, dbCmd);
	
	return 0;
    }

}
