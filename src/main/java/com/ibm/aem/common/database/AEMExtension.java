/*
 * Recreates and copies the AEM tables of a source database into a target database when asked to
 * migrate, and rewrites cached resource properties when asked to restore from an image whose
 * version starts with "6.2". execute first rereads commit block sizes from a properties file and
 * then dispatches to migrate or restore; every other operation returns Success with nothing done.
 * During migration, getAEMTables groups source table names by prefix, createTable creates each one
 * on the target while sharing the counters _commitCounter and _tableCounter and the text _summary,
 * and the created names are handed to DatabaseUtilities to copy rows. The restore steps each query
 * the resource caching service, edit the returned instances in memory and push them back in one
 * collection update.
 */
package com.ibm.aem.common.database;

import com.ibm.sysmgmt.resource.caching.BaseResourceCachingService;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.sysmgmt.resource.collection.ResourceCollection;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.persistence.DatabaseUtilities;
import com.ibm.usmi.kernel.persistence.IPersistenceExtension;
import com.ibm.usmi.kernel.persistence.PersistentDataService;

import java.io.FileInputStream;
import java.io.Writer;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class AEMExtension implements IPersistenceExtension {

	/**
	 * Passed to DBUtility and TableCreator; the log helpers below only use it to test the level,
	 * while their text goes to _messages.
	 */
	private static final Logger _logger = Logger.getLogger("com.ibm.aem.common.database.AEMExtension");

    private static final String CLASSNAME = "AEMExtension";

	/**
	 * Lines are only ever appended here: one before and one after each table type, plus one per
	 * failed table; it is logged once at FINE by createAllTables.
	 */
	private String _summary = "";
	/**
	 * The writer given to execute; while it is null, write drops every message, so tracing done
	 * before execute assigns it is not recorded.
	 */
	protected Writer _messages = null;
	
	/**
	 * Joined with "%" to form the table name pattern passed to DatabaseMetaData.getTables.
	 */
	private static final String _aemTablePrefix = "AEM_";
	/**
	 * After this many successful creations since the last commit, createTable commits the target
	 * connection; the default of 50 can be replaced from the properties file.
	 */
	private int _tableCommitBlockSize = 50; 
	/**
	 * Passed unchanged to DatabaseUtilities.migrateLikeTables; its meaning is defined by that
	 * method.
	 */
	private int _rowCommitBlockSize = 0; 
	/**
	 * Successful creations within the current table type; postCreationSummary records it and
	 * resets it to zero.
	 */
	private int _tableCounter = 0;
	/**
	 * Successful creations since the last commit; every type increments it, but only the per-MOID
	 * types compare it with the block size inside the loop.
	 */
	private int _commitCounter = 0;
	
    /**
     * Maps each block size setting to its key in the aem.ext properties file.
     */
    public enum CommitBlockSizeProperties 
    {
        TABLE ("aemMigrationTableCommitBlockSize"),
        ROW ("aemMigrationRowCommitBlockSize");

        private String _propName;

        CommitBlockSizeProperties(String propName)
        {
            _propName = propName;
        }

        public String getPropertyName()
        {
            return _propName;
        }
    }
	
	/**
	 * Categories used to group source tables; getAEMTables decides them from name prefixes.
	 */
	public enum TableType 
	{
		AEM_EVENTS,
		AEM_POLLING_STATS,
		AEM_TIME,
		AEM_POLLING,
		AEM_POLLING_LONGTERM
	};
	
    /**
     * Appended straight onto the persistent data root, so that root has to end with a path
     * separator for the file to sit inside it.
     */
    private static final String _aemExtFile = "aem.ext";

    //usmi constants
    private static final String USMI_VSYS_SETTING = "VirtualSystemSettings";
    /**
     * Settings resources with this Name are the ones deleteSettingsObjects removes.
     */
    private static final String USMI_VSYS_SETTING_NAME = "AEM-Virtual-Settings";

    private static final String USMI_BLADE_CENTER_SLOT= "Slot";
    private static final String USMI_RACK = "Rack";

    /**
     * Resource type of the services that rack properties are moved into; createService appends the
     * rack's OID to the name for Name and ServiceName.
     */
    private static final String USMI_SERVICE = "EnergyManagementService";
    private static final String USMI_SERVICE_NAME = "AEMServiceData";

    /**
     * Relationship type linking a rack (source) to its new service (target).
     */
    private static final String USMIREL_SERVICE = "provides";

    /**
     * Number of leading property names used in the existence filter; zero means no filter, so
     * every resource of the type is fetched.
     */
    private static final int PROPERTY_EXIST_CHECK_NONE = 0;
    private static final int PROPERTY_EXIST_CHECK_3 = 3;

    /**
     * The first three names here also form the existence filter for slots.
     */
    private static String[] slotDeleteProps_aem44Perf = {
		"PowerMeasurementCapabilities",
		"SupportLevel",
		"TimeLastPolled",
		"LabelPowerInput",
		"AmeConfigData",
		"AuxiliaryPower",
		"AmeHandle",
		"AmeMajorVersion",
		"AmeMinorVersion",
		"NomCPU",
		"PowerSaver",
		"PowerCappingEnabled",
		"PowerCapping",
		"PowerCappingMax",
		"PowerCappingMin",
		"UnitOfPower",
		"InputCurrentType",
		"PowerCappingMaxHotPlug",
		"PowerCappingSoftMin",
		"PowerCappingCapabilities",
		"PowerCappingSoftCapabilities",
		"PerformanceBoostCapabilities",
		"PowerCycleInfoCapable",
		"CpuUtilizationCapable",
		"AltitudeCapabilities",
		"PowerUtilizationModeCapabilities"};

    private static String[] rackDeleteProps_aem44Perf = {
        "PowerMeasurementCapabilities",
		"SupportLevel",
		"LastPolled",
		"LabelPowerInput",
		"AmeConfigData" };

    /**
     * Moved from racks into a service; PollingInterval is stored there under the name
     * MeteringInterval.
     */
    private static String[] rackMoveProps_aem44Perf = {
		"PriceKWh",
		"PriceCurrencyType",
		"CoolingMultiplier",
		"MeteringActive",
		"PollingInterval"
	};

	/**
	 * @see com.ibm.usmi.kernel.persistence.IPersistenceExtension#execute(Operation, Writer, String)
	 */
	public IPersistenceExtension.ReturnCode execute(Operation op, Writer msgs, String absPayloadLoc) {
		String method = "execute";
		// On the first call _messages is still null, so this entry line is written only if an
		// earlier call left a writer in place.
		entering(CLASSNAME, method);
		// Load any property overrides
		loadOverrides();
		
		// default return code.
		IPersistenceExtension.ReturnCode returnCode = ReturnCode.Success;
		
		// Migration for AEM tables
		if (op == Operation.Migrate){
			// The writer is kept in a field so every helper can write to it without taking it as a
			// parameter.
			_messages = msgs;
			returnCode = migrate();
		}
		
		// Restore to fix properties for AEM 4.4 perf changes
		if (op == Operation.Restore){
			_messages = msgs;
			returnCode = restore();
		}

		exiting(CLASSNAME, method, returnCode);
		return returnCode;
	}

	/**
	 * Migrate AEM table data
	 * 
	 * @return - a return code
	 */
	private ReturnCode migrate() {
		
		String method = "migrate";
		entering(CLASSNAME, method);
		
		IPersistenceExtension.ReturnCode rc = ReturnCode.Success;
		AemSqlEqService sqlService;
		
		// Steps run in a fixed order: provider chosen from the target DBMS type, tables listed
		// from source metadata, created on the target, then rows copied; tables that failed to be
		// created are left out of the copy.
		try {

			// Get an appropriate AemSqlEqService
			sqlService = new AemSqlEqService(DBUtility.getDBProvider(DatabaseUtilities.get_targetDbmsType(), _logger));

			// Get the list of aem tables for this system
			Map<TableType, ArrayList<String>> tables = getAEMTables(DatabaseUtilities.get_sourceDatabaseMetaData());

			// Create the tables first
			ArrayList<ArrayList<String>> createdTables = createAllTables(tables, sqlService,
					DatabaseUtilities.get_targetDbmsConnection());

			// Now migrate all of the like tables 
			rc = DatabaseUtilities.migrateLikeTables(createdTables, true, _rowCommitBlockSize);

		} catch (Exception e) {
			// Any exception from the steps above, including the rethrow from getAEMTables, ends
			// migration with Failure.
			log(Level.SEVERE, CLASSNAME + "() failed : ", e);
			exiting(CLASSNAME, method, ReturnCode.Failure);	
			return ReturnCode.Failure;
		}
		
		// On success the return code is whatever migrateLikeTables reported.
		exiting(CLASSNAME, method, rc);	
		return rc;
	}

	/**
	 * Lists source tables matching the prefix and files each upper-cased name under a type by
	 * prefix. LONGTERM and STATS are tested before the shorter AEM_POLLING_, so
	 * AEM_POLLING_LONGTERM_12 lands in AEM_POLLING_LONGTERM and AEM_POLLING_12 in AEM_POLLING; a
	 * name like AEM_OTHER is warned about and skipped.
	 */
	private Map<TableType, ArrayList<String>> getAEMTables(DatabaseMetaData dmd) throws Exception {

		String method = "getTables";
		entering(CLASSNAME, method);

		ResultSet rs = null;
		// All five keys get an empty list up front, so createAllTables never reads a missing
		// entry.
		HashMap<TableType, ArrayList<String>> tables = new HashMap<TableType, ArrayList<String>>();
		tables.put(TableType.AEM_EVENTS, new ArrayList<String>());
		tables.put(TableType.AEM_POLLING_STATS, new ArrayList<String>());
		tables.put(TableType.AEM_TIME, new ArrayList<String>());
		tables.put(TableType.AEM_POLLING, new ArrayList<String>());
		tables.put(TableType.AEM_POLLING_LONGTERM, new ArrayList<String>());

		try {
			// Null catalog and schema leave the search unrestricted by them; only plain tables are
			// asked for.
			rs = dmd.getTables(null, null, _aemTablePrefix + "%", new String[] { "TABLE" });

			while (rs.next()) {
				// Column 3 of the getTables result is TABLE_NAME; upper-casing makes the prefix
				// tests independent of how the source DBMS stores case.
				String tableName = rs.getString(3).toUpperCase();

				if (tableName.startsWith("AEM_EVENTS")) {
					tables.get(TableType.AEM_EVENTS).add(tableName);
					log(Level.FINE, "Need to create AEM_EVENTS table : " + tableName);
				} else if (tableName.startsWith("AEM_POLLING_STATS")) {
					tables.get(TableType.AEM_POLLING_STATS).add(tableName);
					log(Level.FINE, "Need to create AEM_POLLING_STATS table : " + tableName);
				} else if (tableName.startsWith("AEM_TIME_")) {
					tables.get(TableType.AEM_TIME).add(tableName);
					log(Level.FINE, "Need to create AEM_TIME_TABLE table : " + tableName);
				} else if (tableName.startsWith("AEM_POLLING_LONGTERM_")) {
					tables.get(TableType.AEM_POLLING_LONGTERM).add(tableName);
					log(Level.FINE, "Need to create AEM_POLLING_LONGTERM_TABLE table : " + tableName);
				} else if (tableName.startsWith("AEM_POLLING_")) {
					tables.get(TableType.AEM_POLLING).add(tableName);
					log(Level.FINE, "Need to create AEM_POLLING_TABLE table : " + tableName);
				} else {
					log(Level.WARNING, "Table not recognized as an AEM one.  Skipping table : "
							+ tableName);
				}
			}
		} catch (Exception e) {
			log(Level.SEVERE, "Error getting list of source AEM tables - ", e);
			// Rethrown after logging so migrate reports Failure instead of creating nothing.
			throw e;
		} finally {
			// Closed in finally so the result set is released on both paths; a close error is only
			// logged.
			if (rs != null) {
				try {
					rs.close();
				} catch (Exception e) {
					log(Level.SEVERE, "Error closing result set - ", e);
				}
			}
		}

		exiting(CLASSNAME, method);
		return tables;
	}


	/**
	 * Creates each type in a fixed order and returns five lists in that same order: events,
	 * polling stats, polling, time, long-term polling. A type with no source tables yields an
	 * empty list.
	 */
	private ArrayList<ArrayList<String>> createAllTables(Map<TableType, ArrayList<String>> tables, AemSqlEqService sqlService,
			Connection targetConnection) {

		ArrayList<String> events = new ArrayList<String>();
		ArrayList<String> pollingStats = new ArrayList<String>();
		ArrayList<String> polling = new ArrayList<String>();
		ArrayList<String> time = new ArrayList<String>();
		ArrayList<String> pollingLongTerm = new ArrayList<String>();

		ArrayList<ArrayList<String>> returnList = new ArrayList<ArrayList<String>>();
		
		events.addAll(createTable(tables.get(TableType.AEM_EVENTS), targetConnection, sqlService, TableType.AEM_EVENTS));
		pollingStats.addAll(createTable(tables.get(TableType.AEM_POLLING_STATS), targetConnection, sqlService, TableType.AEM_POLLING_STATS));
		polling.addAll(createTable(tables.get(TableType.AEM_POLLING), targetConnection, sqlService, TableType.AEM_POLLING));
		time.addAll(createTable(tables.get(TableType.AEM_TIME), targetConnection, sqlService, TableType.AEM_TIME));
		pollingLongTerm.addAll(createTable(tables.get(TableType.AEM_POLLING_LONGTERM), targetConnection, sqlService, TableType.AEM_POLLING_LONGTERM));

		log(Level.FINE, _summary);

		returnList.add(events);
		returnList.add(pollingStats);
		returnList.add(polling);
		returnList.add(time);
		returnList.add(pollingLongTerm);

		return returnList;
	}

	/**
	 * Creates the target table for each listed source name and returns the names created. Events
	 * and polling stats creators take no name or MOID, so they are called once per listed name
	 * with the same arguments; the other types get a MOID parsed from the name.
	 */
	private List<String> createTable(List<String> list, Connection targetConnection,  AemSqlEqService sqlService, TableType tableType) {
		List<String> returnList = new ArrayList<String>();
		
		// A null or empty list returns an empty list and adds nothing to the summary.
		if (list != null && !list.isEmpty()) {
			int size = list.size();
			preCreationSummary(size, tableType);

			for (int i = 0; i < size; i++) {
				String tableName = list.get(i);
				if (tableType == TableType.AEM_EVENTS) {
					if (TableCreator.createAEMEventsTable(targetConnection, _logger, sqlService) == AemSqlEqService.TableCreateReturnCode.TABLE_CREATED_SUCCESSFULLY) {
						returnList = tableCreatedSuccessfully(tableName, returnList);
					} else {
						addTableNotCreated(tableName);
					}
				} else if (tableType == TableType.AEM_POLLING_STATS) {
					if (TableCreator.createAEMPollingStatsTable(targetConnection, _logger, sqlService) == AemSqlEqService.TableCreateReturnCode.TABLE_CREATED_SUCCESSFULLY) {
						returnList = tableCreatedSuccessfully(tableName, returnList);
					} else {
						addTableNotCreated(tableName);
					}
				} else {
					// The MOID comes from DBUtility parsing the source table name, so the target
					// table is built for the same managed object.
					long moid = DBUtility.extractMOIDFromTablename(tableName);

					if (tableType == TableType.AEM_TIME) {
						if (TableCreator.createAEMTimeTable(targetConnection, moid, _logger, sqlService) == AemSqlEqService.TableCreateReturnCode.TABLE_CREATED_SUCCESSFULLY) {
							returnList = tableCreatedSuccessfully(tableName, returnList);
						} else {
							addTableNotCreated(tableName);
						}
					} else if (tableType == TableType.AEM_POLLING) {
						if (TableCreator.createAEMPollingTable(targetConnection, moid, _logger, sqlService) == AemSqlEqService.TableCreateReturnCode.TABLE_CREATED_SUCCESSFULLY) {
							returnList = tableCreatedSuccessfully(tableName, returnList);
						} else {
							addTableNotCreated(tableName);
						}
					} else if (tableType == TableType.AEM_POLLING_LONGTERM) {
						if (TableCreator.createAEMPollingLongtermTable(targetConnection, moid, _logger, sqlService) == AemSqlEqService.TableCreateReturnCode.TABLE_CREATED_SUCCESSFULLY) {
							returnList = tableCreatedSuccessfully(tableName, returnList);
						} else {
							addTableNotCreated(tableName);
						}
					}

					try {
						// With a block size of 50, the 50th success since the last commit triggers
						// a commit and resets the count; if commit throws, the count is kept, so
						// the next iteration tries again.
						if (_commitCounter >= _tableCommitBlockSize) {
							targetConnection.commit();
							_commitCounter = 0;
						}
					} catch (SQLException e) {
						log(Level.SEVERE, "Error when attempting to commit the connection - ", e);
					}
				}
			}
			try {
				//if everything gets ran, and less than the commit block size, it still needs to be committed
				if (_commitCounter != 0) {
					targetConnection.commit();
					_commitCounter = 0;
				}
			} catch (SQLException e) {
				log(Level.SEVERE, "Error when attempting to commit the connection - ", e);
			}
			// Must follow the loop, because it records and then resets the success count for this
			// type.
			postCreationSummary(tableType);
		}
		return returnList;
	}

	/**
	 * Reads the two block sizes from aem.ext under the persistent data root. Integer.decode
	 * accepts decimal, hex and octal forms, so "0x40" gives 64 and "010" gives 8. A missing file
	 * or a malformed value is logged and leaves the current value, either the default or one set
	 * by an earlier call.
	 */
	private void loadOverrides() {
		String method = "setCommitBlockSize";
		entering(CLASSNAME, method);

		String propFile = PersistentDataService.get_pDataRoot() + _aemExtFile;
		
		Properties p = new Properties();
		

		try{
			FileInputStream inStream = new FileInputStream(propFile);
			
			p.load(inStream);
			// Reached only when load succeeds.
			inStream.close();
			String propertyTableValue = p.getProperty(CommitBlockSizeProperties.TABLE.getPropertyName());
			String propertyRowValue = p.getProperty(CommitBlockSizeProperties.ROW.getPropertyName());

			try {
				if (propertyTableValue != null) {
					_tableCommitBlockSize = Integer.decode(propertyTableValue);
				}
			} catch (Exception e) {
				// do nothing, will just use the default value.  Log the error
				log(Level.SEVERE, "Execution Error: "
						+ CommitBlockSizeProperties.TABLE.getPropertyName()
						+ " was not formatted properly: "
						+ propertyTableValue, e);
			}

			try {
				if (propertyRowValue != null) {
					_rowCommitBlockSize = Integer.decode(propertyRowValue);
				}
			} catch (Exception e) {
				// do nothing, will just use the default value.  Log the error
				log(Level.SEVERE, "Execution Error: "
						+ CommitBlockSizeProperties.ROW.getPropertyName()
						+ " was not formatted properly: "
						+ propertyRowValue, e);
			}

		}catch(Exception e){
			log(Level.SEVERE, "Execution Error: could not load properties file : " + propFile, e);
		}

		// Log the values to be used
		log(Level.INFO, "The new value for _tableCommitBlockSize is: " + _tableCommitBlockSize);
		log(Level.INFO, "The new value for _rowCommitBlockSize is: " + _rowCommitBlockSize);

		exiting(CLASSNAME, method);
	}

	/**
	 * Adds to and returns the same list, and bumps both the commit and per-type counters.
	 */
	private List<String> tableCreatedSuccessfully(String tableName,
			List<String> returnList) {
		
		returnList.add(tableName);
		_commitCounter++;
		_tableCounter++;

		log(Level.FINE, "SUCCESSFULLY created AEM table: " + tableName);
		
		return returnList;
	}

	private void addTableNotCreated(String tableName) {
		log(Level.WARNING, "FAILED to create AEM table: "
				+ tableName);
		// Each failure adds a line starting with *** so it stands out in the summary.
		_summary += "***" + "TABLE_NOT_CREATED:" + tableName + "\n";
		
	}

	private void preCreationSummary(int numberOfTables, TableType tableType) {
		_summary += "PRECREATE:TABLE_TYPE:" + tableType + ",NUMBER_OF_TABLES:" + numberOfTables + "\n";
	}

	private void postCreationSummary(TableType tableType) {
		// Reports how many tables of this type were created, then resets the count for the next
		// type.
		_summary += "POSTCREATE:TABLE_TYPE:" + tableType + ",NUMBER_OF_TABLES:" + _tableCounter + "\n";
		_tableCounter = 0;
	}

	/**
	 * Modify property values after a restore from an earlier release.
	 * 
	 * @return - a return code
	 */
	private ReturnCode restore() {
		String method = "restore";
		entering(CLASSNAME, method);

		// Without the caching service nothing can be rewritten, so restore fails at once.
		ResourceCachingService rcs = BaseResourceCachingService.getInstance();
		if (rcs == null) {
			log(Level.SEVERE, "The ResourceCachingService is not available.");
			_logger.log(Level.SEVERE, "The ResourceCachingService is not available.");
			return ReturnCode.Failure;
		}

		// Errors inside these steps are logged, not returned, so once the service exists the
		// result is always Success.
		migrateAEM44PerfChanges(rcs);

		exiting(CLASSNAME, method, ReturnCode.Success);
		return ReturnCode.Success;
	}

	/**
	 * Migrates the AEM perf changes from version 6.2.
	 * 
	 * @param rcs - the resource caching service
	 */
	private void migrateAEM44PerfChanges(ResourceCachingService rcs){
		// Order: clear slot properties, clear rack properties, move the remaining rack properties
		// into services, then delete the virtual settings resources.
		String method = "migrateAEM44PerfChanges";
		entering(CLASSNAME, method);

		if( isRestoreFromPre63()) {
			// delete props from Slot
			deleteProperties(rcs, USMI_BLADE_CENTER_SLOT, slotDeleteProps_aem44Perf, PROPERTY_EXIST_CHECK_3);
			
			// delete props from Rack
			deleteProperties(rcs, USMI_RACK, rackDeleteProps_aem44Perf, PROPERTY_EXIST_CHECK_3);

			// move properties to a service
			movePropertiesToService(rcs, USMI_RACK, rackMoveProps_aem44Perf, PROPERTY_EXIST_CHECK_NONE);

			// delete AEM-Virtual-Settings
			deleteSettingsObjects(rcs);
		}
		
		exiting(CLASSNAME, method);
	}

   /**
	* Checks if the restore is from a 6.2 release.
	* 
	* @return - true if restoring from a 6.2 version, false otherwise
	*/
	private boolean isRestoreFromPre63() {
		// getRestoreFromRelease never returns null; "6.2.1" gives true, while "6.3" or an unknown
		// version (empty string) gives false.
		String prevRelease = getRestoreFromRelease();
		if(prevRelease.startsWith("6.2")){
			return true;
		}
		return false;
	}

	/**
	 * Gets the release/version of the image to restore from.
	 * 
	 * @return - the trimmed release version, or an empty string if none is known
	 */
	private String getRestoreFromRelease() {
		// Trimmed so that leading spaces do not defeat the prefix test.
		String version = PersistentDataService.get_restoreImageVersion();

		if (version != null)
			version = version.trim();
		else
			version = "";

		return version;
	}

	/**
	 * Reset property values to null on all resources of a type and check for a property existence count
	 *
	 * @param rcs - the resource caching service
	 * @param rt - the resource type
	 * @param props - properties to set to null
	 * @param propExistCount - number of properties that should exist on the resource
	 */
	private void deleteProperties(ResourceCachingService rcs, String rt, String[] props, int propExistCount)
	{
		// Fetches resources of the type, optionally filtered to those holding one of the first
		// propExistCount properties, sets each listed property that is present to a null value,
		// and writes everything back in one update.
		String method = "deleteProperties";
		entering(CLASSNAME, method);
		log(Level.INFO, "deleteProperties resource type " + rt);

		ResourceListCriteria criteria = new ResourceListCriteria();
		// For slots with a count of 3 the query is "PowerMeasurementCapabilities is-not-null ||
		// SupportLevel is-not-null || TimeLastPolled is-not-null".
		ResourceFilter resFilter = new ResourceFilter(rt,null,getPropExistQueryString(props, propExistCount));
		criteria.addResourceFilter(resFilter);

		ResourceInstance[] resources = null;		
		try {
			resources = rcs.getResources(criteria);
		} catch (ResourceCachingException rce) {
			log(Level.WARNING, "Could not get list of resources");
			_logger.log(Level.WARNING, "Could not get list of resources");
			return;
		}

		if (resources != null && resources.length > 0) {
			ResourceCollection collection = new ResourceCollection();

			for (int i = 0; i < resources.length; i++) {
				ResourceInstance ri = resources[i];

				for (int j = 0; j < props.length; j++){
					// Properties absent from an instance are skipped; a failed reset is logged and
					// the loop goes on to the next property.
					Property prop = ri.getProperty(props[j]);	
					if (prop != null){
						try{
							prop.setValueObject(null);
							ri.setProperty(prop);
						}catch(ResourceCollectionException rcolle){
							log(Level.WARNING, "Could not reset property value");
							_logger.log(Level.WARNING, "Could not reset property value");
						}
					}
				}
	
				// Every fetched resource is added, whether or not any of its properties changed.
				collection.addResourceInstance(rt, ri);
			}

			try{
				// A failed update is logged, and the method returns normally.
				rcs.updateResourceCollection(collection);				
			}catch (ResourceCachingException rce) {
				log(Level.WARNING, "Could not delete properties");
				_logger.log(Level.WARNING, "Could not delete properties");
			}
		}

		exiting(CLASSNAME, method);
	}

	/**
	 * Construct a string for the property existence check as part of a query string for the back end
	 *
	 * @param props - array of property names
	 * @param propExistCount - the number (at the front of the array of property names) to perform an existence check on
	 * @return - the query string for an existence check
	 */
	private String getPropExistQueryString(String[] props, int propExistCount)
	{
		// Returns null when the count is zero or larger than the array. For the rack delete list
		// with a count of 2 the result is "PowerMeasurementCapabilities is-not-null ||
		// SupportLevel is-not-null".
		if(propExistCount == 0 || (propExistCount > props.length)){
			return null;
		}

		StringBuffer queryStringBuffer = new StringBuffer(props[0]);
		queryStringBuffer.append(" is-not-null");

		// Starts at 1 because the first term was added before the loop.
		for(int i=1; i < propExistCount; i++){
			queryStringBuffer.append(" || ");
			queryStringBuffer.append(props[i]);
			queryStringBuffer.append(" is-not-null");
		}

		return queryStringBuffer.toString();
	}

	/**
	 * Move property values from all resources of a type into EnergyManagementService resources
	 * 
	 * @param rcs - the resource caching service
	 * @param rt - the resource type
	 * @param props - properties to move from the source resource
	 * @param propExistCount - number of properties that should exist on the resource
	 */
	private void movePropertiesToService(ResourceCachingService rcs, String rt, String[] props, int propExistCount)
	{
		// Called with no existence filter, so every resource of the type is fetched. For each one,
		// the present listed properties are copied into a new service resource and cleared on the
		// source, and the source, the service and a relationship between them go into one update.
		String method = "movePropertiesToService";
		entering(CLASSNAME, method);
		log(Level.INFO, "movePropertiesToService resource type " + rt);

		ResourceListCriteria criteria = new ResourceListCriteria();
		ResourceFilter resFilter;
		
		resFilter = new ResourceFilter(rt,null,getPropExistQueryString(props, propExistCount));
		
		criteria.addResourceFilter(resFilter);

		ResourceInstance[] resources = null;		
		try {
			resources = rcs.getResources(criteria);
		} catch (ResourceCachingException rce) {
			log(Level.WARNING, "Could not get list of resources");
			_logger.log(Level.WARNING, "Could not get list of resources");
			return;
		}

		if (resources != null && resources.length > 0) {
			ResourceCollection collection = new ResourceCollection();

			for (int i = 0; i < resources.length; i++) {
				ResourceInstance ri = resources[i];					

				// A new service per resource, created only when the first listed property is
				// found.
				ResourceInstance ems = null;	
				for (int j = 0; j < props.length; j++){
					ems = movePropertyToService(ri, ems, props[j]);
				}
				// Only resources that got a service are written back; one whose service could not
				// be created is left out, even if its properties were cleared in memory.
				if(ems != null){
					collection.addResourceInstance(rt, ri);
					collection.addResourceInstance(USMI_SERVICE, ems);
					collection.addRelationshipInstance(USMIREL_SERVICE, getRelationship(ri, ems, USMIREL_SERVICE));
				}
			}

			try {
				rcs.updateResourceCollection(collection);				
			} catch (ResourceCachingException rce) {
				log(Level.WARNING, "Could not move properties");
				_logger.log(Level.WARNING, "Could not move properties");
			}
		}

		exiting(CLASSNAME, method);
	}

	/**
	 * Move property value to an EnergyManagementService and reset the property in the source resource
	 * 
	 * @param sr - the source resource
	 * @param ems - the EnergyManagementService;  can be null, will only be created if property exists
	 * @param propName - the property name
	 * @return - the EnergyManagementService, or null if none exists
	 */
	private ResourceInstance movePropertyToService(ResourceInstance sr, ResourceInstance ems, String propName){
		
		// If the property is absent nothing changes and ems is returned as given.
		Property prop = sr.getProperty(propName);	
		if (prop != null){
			if(ems == null){			
				ems = createService(sr);	
			}

			if(ems != null){					
				try{
					// Renames the same Property object that is then set on the service.
					if (propName.equals("PollingInterval")){
						prop.setName("MeteringInterval");
					}
					ems.setProperty(prop);					
				}catch(ResourceCollectionException rcolle){
					log(Level.WARNING, "Could not set property value");
					_logger.log(Level.WARNING, "Could not set property value");
				}		
			}
			
			try{
				// A new null-valued Property under the original name and type clears the source,
				// since prop itself may now carry the new name.
				sr.setProperty(new Property(propName, null, prop.getType()));			
			}catch(ResourceCollectionException rcolle){
				log(Level.WARNING, "Could not reset property value");
				_logger.log(Level.WARNING, "Could not reset property value");
			}
		}
		
		return ems;
	}

	/**
	 * Create an EnergyManagementService
	 * 
	 * @param aemResource - the source resource
	 * @return - the EnergyManagementService
	 */
	private ResourceInstance createService(ResourceInstance aemResource){
		
		String method = "createService";
		entering(CLASSNAME, method);

		// The OID value is parsed as a long; with OID 42, both Name and ServiceName become
		// AEMServiceData42.
		Property prop = aemResource.getProperty("OID");		
		if (prop != null){
			long moid = Long.valueOf(prop.getValue());
			
			// Every service gets AEMServiceData as its resource name and as its ServiceType value.
			ResourceInstance ems = new ResourceInstance(USMI_SERVICE_NAME, null, USMI_SERVICE);
			try{
				ems.setProperty(new Property("Name", USMI_SERVICE_NAME + moid, 1));
				ems.setProperty(new Property("ServiceName", USMI_SERVICE_NAME + moid, 1));
				ems.setProperty(new Property("ServiceType", USMI_SERVICE_NAME, 1));
			}catch(ResourceCollectionException rcolle){
				log(Level.WARNING, "Could not set property value");
				_logger.log(Level.WARNING, "Could not set property value");
				exiting(CLASSNAME, method);
				// Returning null makes movePropertyToService skip copying, and the resource is
				// then left out of the update.
				return null;
			}
	
			exiting(CLASSNAME, method);
			return ems;
		}else{
			log(Level.WARNING, "Couldn't get moid from resource " + aemResource.getResourceName());
			_logger.log(Level.WARNING, "Couldn't get moid from resource " + aemResource.getResourceName());
			exiting(CLASSNAME, method);
			return null;
		}
	}

	/**
	 * Builds an unnamed relationship of the given type from source to target.
	 */
	private RelationshipInstance getRelationship(ResourceInstance source, ResourceInstance target, String relType){
		// relationship from source to target
		RelationshipInstance relationship = new RelationshipInstance(null, relType);
		relationship.setSourceReference(source);
		relationship.setTargetReference(target);

		return relationship;
	}

	/**
	 * Delete the AEM-Virtual-Settings objects
	 */
	private void deleteSettingsObjects(ResourceCachingService rcs){
		// Fetches settings resources whose Name matches the constant, marks each as non-existent,
		// and sends them back in one update, which is how this method deletes them.
		String method = "deleteSettingsObjects";
		entering(CLASSNAME, method);
		
		ResourceListCriteria criteria = new ResourceListCriteria();
		
		// The name is fixed in the filter text, so only that one settings name is matched.
		ResourceFilter resFilter = new ResourceFilter(USMI_VSYS_SETTING,null,"Name = '"+ USMI_VSYS_SETTING_NAME + "'");
		criteria.addResourceFilter(resFilter);

		ResourceInstance[] resources = null;		
		try {
			resources = rcs.getResources(criteria);
		} catch (ResourceCachingException rce) {
			log(Level.WARNING, "Could not get list of resources");
			_logger.log(Level.WARNING, "Could not get list of resources");
			return;
		}

		if (resources != null && resources.length > 0) {
			ResourceCollection collection = new ResourceCollection();

			for (int i = 0; i < resources.length; i++) {
				ResourceInstance ri = resources[i];
				// Flags the instance in memory; nothing is removed until updateResourceCollection
				// runs.
				ri.setExistence(false);
			}

			collection.addResources(USMI_VSYS_SETTING, resources);
			try{
				rcs.updateResourceCollection(collection);
			}catch (ResourceCachingException rce) {
				log(Level.WARNING, "Could not delete resources");
				_logger.log(Level.WARNING, "Could not delete resources");
			}
		}
		
		exiting(CLASSNAME, method);
	}

    /**
     * The level only decides whether to write; the text goes to _messages, not to _logger, and
     * write errors are swallowed so tracing can't interrupt the operation.
     */
    protected void log(Level level,String msg) {
		if (_logger.isLoggable(level)) {
			try {
				write(msg);
			} catch (Exception e) {};
		}
    }

    /**
     * Appends the exception's toString, which gives its class and message but no stack trace.
     */
    protected void log(Level level,String msg, Throwable thrown) {
		if (_logger.isLoggable(level)) {
		    try {
				write(msg + " : " + thrown.toString());
			} catch (Exception e) {};
		}
    }

	/**
	 * Entry and exit tracing is written whatever the logger level.
	 */
	protected void entering(String sourceClass, String sourceMethod) {
		try {
			write("Entering : " + sourceClass + "." + sourceMethod);
		} catch (Exception e) {};
	}

	protected void exiting(String sourceClass, String sourceMethod) {
		try {
			write("Exiting : " + sourceClass + "." + sourceMethod);
		} catch (Exception e) {};
	}

	protected void exiting(String sourceClass, String sourceMethod, Object result) {
		try {
			write("Exiting : " + sourceClass + "." + sourceMethod + " : " + result);
		} catch (Exception e) {};
	}

	/**
	 * Flushes after each line so messages appear even if a later step fails.
	 */
	protected void write(String msg) throws Exception {
		if(_messages == null){
			return;
		}else{
			_messages.write(msg + "\n");
			_messages.flush();
		}
		return;
	}
}
