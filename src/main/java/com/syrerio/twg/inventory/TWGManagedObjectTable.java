package com.syrerio.twg.inventory;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.engine.TWGDatabaseTable;
import com.syrerio.twg.engine.TWGDbException;

/**
 *  This class provides information about the managed object table.
 *
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class TWGManagedObjectTable extends TWGDatabaseTable
{
    /**
    * Name of the table.
    */
    public static final String TABLE_NAME = "TWG_MANAGED_OBJECT"; //$NON-NLS-1$

    /**
     * This constant should be used by things that are dealing with shortened
     * names or LDAP or anything else that might want to abbreviate the names
     * of objects in the database.  This should be the shortened name version
     * of TABLE_NAME.
     */
     public static final String SHORT_TABLE_NAME = "TWG_MANAGED_OBJEC";   //$NON-NLS-1$

    /**
    * The TWG unique identifier for the managed object.  This is an integer
    * key in the table which will be maintained as a unique number.
    */
    public static final String MANAGED_OBJ_ID = "MANAGED_OBJ_ID"; //$NON-NLS-1$

    /**
     * This is a "friendly" name for the object.
     */
    public static final String LABEL = "LABEL";

    /**
     * Database's date and timestamp that the object was created.
     */
    public static final String DATE_CREATED = "DATE_CREATED";

    /**
     * The date and time of the first attempt to contact this device.
     */
    public static final String FIRST_ATTEMPT = "FIRST_ATTEMPT";

    /**
     * The date and time that we last attempted to contact this device.
     */
    public static final String LAST_ATTEMPT = "LAST_ATTEMPT";

    /**
     * The date and time that we last successfully refreshed data for this 
     * device.
     */
    public static final String LAST_UPDATE = "LAST_UPDATE";

    /**
     * The STATE column is the current state of the device.
     */
    public static final String STATE = "STATE";
    
    /**
     * The LAST_STATE_UPDATE column is the date and time of when the STATE was 
     * last modified.
     */
    public static final String LAST_STATE_UPDATE = "LAST_STAT_UPDT";

    
    /**
	 * Version of the table as understood by this code.  This is used to determine
	 * when a table migration must occur.
	 */
	public static final String TABLE_VERSION = "1.0"; //$NON-NLS-1$

    /**
    * Does nothing; this class does not define the managed object table's columns.
    */
    @Override
    public void create() throws TWGDbException
    {
    }

    /**
     * Returns the current version of the table.
     *
     *@return the version of the physical table
     */
     @Override
     public String getTableVersion()
     {
     	// create() defines no columns here, yet this class still reports version "1.0". Its column
     	// constants are used by name elsewhere, and LAST_STATE_UPDATE stands for the column
     	// "LAST_STAT_UPDT", not its Java name.
     	return TABLE_VERSION;
     }
    
}
