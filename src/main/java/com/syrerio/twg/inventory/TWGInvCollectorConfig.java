package com.syrerio.twg.inventory;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.engine.TWGDatabase;
import com.syrerio.twg.engine.TWGDatabaseQuery;
import com.syrerio.twg.engine.TWGDatabaseTable;
import com.syrerio.twg.engine.TWGDbException;
import com.syrerio.twg.engine.TWGDbQueryField;
import com.syrerio.twg.engine.TWGDbQueryParms;
import com.syrerio.twg.engine.TWGDefaultTask;
import com.syrerio.twg.engine.TWGFilterFactory;
import com.syrerio.twg.engine.TWGFilterFactoryParms;
import com.syrerio.twg.engine.TWGObjectDestroyException;
import com.syrerio.twg.engine.TWGPersistentObjectSaveException;
import com.syrerio.twg.libs.CommentedProperties;
import com.syrerio.twg.libs.PropertiesFile;
import com.syrerio.twg.libs.TWGEnvironment;
import com.syrerio.twg.libs.Vect;
import com.syrerio.twg.log.TWGRas;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.NoSuchElementException;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;

@Copyright(
        "\n\n" +
        "Licensed Materials - Property of IBM\n\n" +
        "(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "IBM Corp.\n\n\n")
public class TWGInvCollectorConfig {

    // this file keeps an association between the overall collector service
    // and the lower level collectors that it uses.
    private static final String DEFQUERIES_FILENAME =
	"defaultqueries.properties";
    private static final String PROPERTIES_FILENAME =
	TWGEnvironment.getDataDirectory() + File.separator + 
	"TWGInvCollectorConfig.properties";
    private static final String KEY_COLLECTOR_ENTRY =
        "TWGInvCollector";
    private static final String CLASSNAME_MO_TABLE =
        "com.syrerio.twg.engine.TWGManagedObjectTable";

    private static CommentedProperties values = null;
    private static boolean propertiesLoaded = false;

    // hashtable of collectors keyed by generic MO class name
    static Hashtable collectorConfigs = new Hashtable();
    static Hashtable collectorsByName = new Hashtable();

    String moClassName = null;

    String className = null;
    String overrideClassName = null;
    String serviceName = null;

    TWGInvCollector instance = null;      // used by factory methods


    /**
     * construct a TWGInvCollectorConfig object.
     *
     * @param moClassName generic managed object class name
     * @param className real collector class name
     * @param overrideClassName override class name, may be empty
     * @param serviceName service name
     */
    TWGInvCollectorConfig(String moClassName, String className, String overrideClassName, String serviceName) {
	this.moClassName = moClassName;
	this.className = className;
	this.overrideClassName = overrideClassName;
	this.serviceName = serviceName;

	// Every new config goes into both tables. create checks collectorsByName first, so configs
	// made through it are unique per className.
	Vector v = (Vector) collectorConfigs.get(moClassName);
	if (v == null) {
	    v = new Vector();
	    collectorConfigs.put(moClassName, v);
	}

	v.addElement(this);
	collectorsByName.put(className, this);

        TWGRas.entryExit(16L,"TWGInvCollectorConfig.ctor: " + toString());
    }

    static TWGInvCollectorConfig create(String moClassName, String className, String overrideClassName, String  serviceName) {
        // The first config registered for a collector class wins. Later calls with the same
        // className return it unchanged and ignore the other arguments.
        TWGInvCollectorConfig cc = (TWGInvCollectorConfig) collectorsByName.get(className);

        if (cc != null) {
            return cc;
        } else {
            return new TWGInvCollectorConfig(moClassName, className, overrideClassName, serviceName);
        }

   }

    /**
     * register all managed object classes of interest with the inventory task.
     *
     * @param invTask the inventory default task
     */
    static final void registerForMONotifications(TWGDefaultTask invTask) {
        //set up our "named" configuration objects for use with
        //the TWGDefaultTask framework.
	Enumeration aEnum = collectorConfigs.keys();
	while (aEnum.hasMoreElements()) {
	    String moClassName = (String) aEnum.nextElement();
            
	    invTask.addClassOfInterest(moClassName);
	}
    
	try {
	    invTask.save();
	} catch (TWGPersistentObjectSaveException posx) {
	    TWGRas.error(16L,
                "TWGInvCollectorConfig.registerForMONotifications: exception!", posx);
	}
    }


    /**
     * return the list of collector configs
     * @returns Enumeration for all collector configs known to system
     */
    static final Enumeration getAll() {
        // loadCollectorConfig handles its own IOException, so the flag is set even when the file
        // could not be read, and the load is not retried.
        if (!propertiesLoaded)
        {
	   loadCollectorConfig();
	   propertiesLoaded = true;
        }
 	// The elements are Vectors of configs, one Vector per MO class, not single configs.
 	return (collectorConfigs.elements());
    }


    /**
     * return the list of collector configs for a given generic managed object
     *   className
     *
     * @param moClassName
     * @return array of TWGInvCollectorConfig objects, null if moClassName not found
     */
    static final TWGInvCollectorConfig[] getCollectorConfigsForMOClass(String moClassName) {
        // Same as getAll: the load runs once, whether or not the file was readable.
        if (!propertiesLoaded) 
        {
	    loadCollectorConfig();
	    propertiesLoaded = true;
        }
	TWGInvCollectorConfig[] configs = null;
	Vector configList = (Vector) collectorConfigs.get(moClassName);

	if (configList == null) {
	    return null;
	}

	int num = configList.size();

	if (num > 0) {
	    configs = new TWGInvCollectorConfig[num];

	    for (int i=0; i<num; i++)
		configs[i] = (TWGInvCollectorConfig) configList.elementAt(i);
	}

	return configs;
    }


    /**
     * loads the properties file.  The properties file (TWGInvCollectorConfig.properties)
     * contains a line for each generic managed object class that is associated with
     * inventory managed objects.  The format of the entry is KEY.managedObjectClassName=value.
     * The value is a space separated list of collector classes that should be used, each with
     * an optional override class name and service name separated by ':'.
     */
    private static final void loadCollectorConfig() {

	try {
	    loadProperties();
	} catch (IOException e) {
	    TWGRas.error(16L,
		"Exception loading collector properties file: " + e);

	    // A missing or unreadable file adds no configs from disk. Configs registered by other
	    // callers stay.
	    values = new CommentedProperties();
	}

	Enumeration aEnum = values.propertyNames();

	while (aEnum.hasMoreElements()) {
	    String key = (String) aEnum.nextElement();
	    String val = values.getProperty(key);
	    StringTokenizer tok = new StringTokenizer(val, " ");

	    // Each space-separated entry is "collector[:override[:service]]". Entries with fewer parts
	    // leave override or service null. "*" as the override stands for an empty override.
	    String cdesc = tok.hasMoreTokens() ? tok.nextToken().trim() : null;

	    while (cdesc != null) {
		StringTokenizer tok2 = new StringTokenizer(cdesc, ":");
		String cname = tok2.nextToken().trim();
		String oname = null;
                String svcname = null;

		// accomodate older format w/out overrides
		try {
		    oname = tok2.nextToken().trim();

		    // accomodate older/newer format w/star vs empty string
		    if (oname.equals("*"))
			oname = "";

                    svcname = tok2.nextToken().trim();
                    
		} catch (NoSuchElementException e) {
		    // this is okay - just won't be an override here
		    // or service name available
		}

		// The key prefix up to the first '.' is dropped, so "TWGInvCollector.com.x.Foo" registers
		// under MO class "com.x.Foo". Because create keeps the first config per collector class, a
		// collector listed under two keys stays with the first key read.
		create(key.substring(key.indexOf(".") + 1), cname, oname,svcname);

		try {
		    cdesc = tok.nextToken().trim();
		} catch (NoSuchElementException e) {
		    cdesc = null;
		}
	    }
	}
    }

    /**
     * stores the properties to disk file.
     */
    static final void saveCollectorConfig() {
	// The file is rebuilt from the in-memory tables only, so it ends up holding exactly the
	// configs registered now.
	values = new CommentedProperties();
	Enumeration aEnum = collectorConfigs.elements();
	int i = 0;

	while (aEnum.hasMoreElements()) {
	    Vector v = (Vector) aEnum.nextElement();

	    String val = "";
            String moClassName = "";
	

	    for (int j = 0; j < v.size(); j++) {
		TWGInvCollectorConfig cc =
		    (TWGInvCollectorConfig) v.elementAt(j);
                moClassName = cc.moClassName;
                String ocn;
                // The override is written as "*" when null or empty, so the field count stays
                // fixed and load reads it back as "".
                if(cc.overrideClassName==null||cc.overrideClassName.length()==0)
                    ocn= "*";
                else
                    ocn=cc.overrideClassName;
                // A null service name is set to "" on the config itself. With service "", the
                // entry "com.x.ColB:*:" loads back with service null, since the tokenizer drops
                // the empty last field.
                if(cc.serviceName==null)
                    cc.serviceName="";
		val += (cc.className + ":" + ocn + ":" + cc.serviceName + " ");
	    }

	    // All configs in one vector share moClassName, so the last one's name serves as the key.
	    // Each entry ends with a space, which the tokenizer skips on load.
	    values.put((KEY_COLLECTOR_ENTRY + "." + moClassName), val);
	    i++;
	}

	try {
	    saveProperties();
	} catch (IOException e) {
	    TWGRas.error(16L,
		"Unable to store property file", e);
	}
    }

    /**
     * load the properties file from disk file
     *
     * @exception IOException
     */
    private static final void loadProperties()
	throws IOException
	{
			values = new CommentedProperties();
			// open the properties file
			FileInputStream prop_inp =
                            new FileInputStream(PROPERTIES_FILENAME);
			if (prop_inp != null) {
				try {
					values.load(prop_inp);
				} finally {
					prop_inp.close();
					prop_inp = null;
				}
			} else {
				throw new IOException(PROPERTIES_FILENAME + " not found");
			}
		}

    /**
     * Save the properties to a disk file.
     *
     * @exception IOException
     */
    private static final void saveProperties()
	throws IOException
    {
        String  filename = PROPERTIES_FILENAME; 
	// Opening the stream truncates the existing file before anything is stored.
	FileOutputStream prop_outp = new FileOutputStream(filename);

	if (prop_outp != null) {
	    try {
		values.store(prop_outp, "#TWGInvCollectorConfig properties");
	    } catch (IOException e) {
		// The IOException is replaced by one naming the file. The stream is closed either way.
		throw new IOException(PROPERTIES_FILENAME + " not saved");
	    } finally {
		prop_outp.close();
		prop_outp = null;
	    }
	} else {
	    throw new IOException(PROPERTIES_FILENAME + " not found");
	}
    }

    /**
     *   UpdateBaseFilterFactory updates the inventory filter factory
     *   with the tables of the given collector.
     *
     *   returns true/false
     */
    public static boolean UpdateBaseFilterFactory(String collectorClassName)
			throws TWGDbException {
	return UpdateFilterFactory(collectorClassName,
			"com.syrerio.twg.inventory",
			"com.syrerio.twg.inventory.TWGInvTableResources",
			"FactoryName.Inventory");
    }
    
    /**
     *   UpdateFilterFactory is called by service/collector code to guarantee
     *   that the FilterFactory will reflect all known managed object tables in the
     *   system.
     *
     *   returns true/false
     */
    public static boolean UpdateFilterFactory(String collectorClassName,
            String filterFactoryId,String resourceBundleName,String filterFactoryStringId)
			throws TWGDbException {
        
        // Returns false without touching the registry while the database is inactive or the
        // collector class is unknown.
        if (!TWGDatabase.isActive()){
        	TWGRas.debug(16L, "TWGInvCollectorConfig.UpdateFilterFactory SKIPPED - DATABASE INACTIVE");
        	return false;
        }
        
        TWGInvCollectorConfig cc = (TWGInvCollectorConfig)collectorsByName.get(collectorClassName);
        if(cc==null)
        	return (false);
        
        // The config's instance must already be set; its db_tables lists the table class names to
        // add.
        TWGInvCollector col = cc.instance;

        // retrieve filter factory from TWG registry -- if it doesn't exist, create it
        TWGFilterFactory factory = TWGFilterFactory.findByIdString(filterFactoryId);

        if (factory == null) {
            TWGFilterFactoryParms parms = new TWGFilterFactoryParms();
            parms.setBundleName(resourceBundleName);
            parms.setBundleKey(filterFactoryStringId);
            factory = new TWGFilterFactory(filterFactoryId, parms);
        }

        // add the MO table to the FilterFactory
        factory.addTable(CLASSNAME_MO_TABLE);

        // add all inv MO table names to the FilterFactory
        int numTables = col.db_tables.length;

        for (int i = 0; i < numTables; i++) {
            // Only tables for which addTable reports true are logged.
            if (factory.addTable(col.db_tables[i])) {
                TWGRas.debug(16L,
                    "Updated filter factory with table: " + col.db_tables[i]);
            }
        }

        // now save the FilterFactory to the registry
        try {
            factory.save();
            return true;
        } catch (TWGPersistentObjectSaveException e) {
            TWGRas.error(16L,
                "Error saving filter factory " + filterFactoryId, e);
            // The save failure is logged with its cause, then rethrown as TWGDbException without
            // it.
            throw new TWGDbException("Error saving filter factory " +
                filterFactoryId);
        }
    }

    /**
     *   CreateBaseDefaultQueries creates the default queries of the given
     *   collector using the inventory table resources.
     *
     *   return true/false
     */
    public static boolean CreateBaseDefaultQueries(String collectorClassName)
			throws TWGDbException {
	    return CreateDefaultQueries(collectorClassName, "com.syrerio.twg.inventory.TWGInvTableResources");
    }

    /**
     *   CreateDefaultQueries is called by service/collector code to create default
     *   database queries for each table's data in the inventory group.
     *
     *   return true/false
     */
    public static boolean CreateDefaultQueries(String collectorClassName, String resourceBundleName)
			throws TWGDbException {

        if (!TWGDatabase.isActive()){
        	TWGRas.debug(16L, "TWGInvCollectorConfig.CreateDefaultQueries SKIPPED - DATABASE INACTIVE");
        	return false;
        }

        TWGInvCollectorConfig cc =
            (TWGInvCollectorConfig) collectorsByName.get(collectorClassName);

        if (cc == null) {
            return false;
        }

        TWGInvCollector col = cc.instance;
        TWGDatabaseTable dbTable;
        int numTables = col.db_tables.length;

        for (int i = 0; i < numTables; i++) {
            dbTable = TWGDatabaseTable.findTableByClassName(
                col.db_tables[i]);

            // For user tables, the bundle name is the shared user table bundle with '?' and the
            // table's token name appended.
            if (col.db_tables[i].startsWith("com.syrerio.twg.engine.TWGDbUserTable")) {
                GetCreateDefaultQuery(dbTable,"com.syrerio.twg.engine.TWGDbUserTableResourceBundle?" + dbTable.getTokenName());
            } else {
                GetCreateDefaultQuery(dbTable, dbTable.getBundleName());
            }
        }
        // Returns true even when some tables got no query, since the results of
        // GetCreateDefaultQuery are not checked.
        return true;
    }


    /**
     *   GetCreateDefaultQuery is called to retrieve or create a database query
     *   for a table's data in the inventory group.
     *
     *   return TWGDatabaseQuery
     */
    public static TWGDatabaseQuery GetCreateDefaultQuery(String dbTableClassName, String resourceBundleName)
            throws TWGDbException {

        if (!TWGDatabase.isActive()){
        	TWGRas.debug(16L, "TWGInvCollectorConfig.GetCreateDefaultQuery SKIPPED - DATABASE INACTIVE");
        	return null;
        }

        return (GetCreateDefaultQuery(
            TWGDatabaseTable.findTableByClassName(dbTableClassName),resourceBundleName));

    }

    // reads the column lists per table class name from defaultqueries.properties
    private static Hashtable hiddenDefaultQueries(){
        Hashtable hiddenhash = new Hashtable();
        try {
            // The file is re-read on every call. A missing file is logged and yields an empty
            // table.
            String datadir = TWGEnvironment.getProdDataDirectory() + File.separator + "inventory"+File.separator;
            PropertiesFile defqfiles;


            defqfiles = new PropertiesFile (datadir+DEFQUERIES_FILENAME);
            Properties querprop = defqfiles.getProperties();
            Enumeration propsenum = querprop.propertyNames();

            while (propsenum.hasMoreElements()) {
                String propkey = (String) propsenum.nextElement();
                // For a key such as "tableclassname.CPU" with value X, columns are read from
                // "CPU.0", "CPU.1" and so on up to the first missing index, and stored under X.
                // With CPU.0, CPU.1 and CPU.3 present, only two columns are kept. A table entry
                // with no columns maps to an empty Vector.
                int startsub = propkey.indexOf("tableclassname");
                if (startsub != -1) {
                    // The table name is whatever follows the first '.' anywhere in the key.
                    int endsub = propkey.indexOf(".");
                    if (endsub == -1) {
                        continue;
                    }
                    String tablename = propkey.substring(endsub+1);
                    boolean done = false;
                    int cnt = 0;
                    Vector tablecols = new Vector();
                    while (!done) {
                        String col = querprop.getProperty(tablename+"."+cnt);
                        if (col != null) {
                            tablecols.add(col.trim());
                            cnt++;
                        } else {
                            done = true;
                        }
                    }
                    if (tablecols != null) {
                        hiddenhash.put(querprop.getProperty(propkey),tablecols);
                    }
                }
            }
        } catch (IOException e) {
            TWGRas.error(16L,DEFQUERIES_FILENAME+" file not found",e);
        }
                    
        return(hiddenhash);                    
    }

    // true if a configured column is missing from the existing query
    private static boolean queryChanged(TWGDatabaseTable table, TWGDatabaseQuery query, Hashtable hiddenquery) throws TWGDbException{
        String tablename = table.getTableName();
        // Only configured columns that the existing query lacks count as a change. Extra columns
        // in the query, and its LABEL column, do not trigger a rebuild.
        if (hiddenquery != null && hiddenquery.containsKey(tablename)) {
            TWGDbQueryParms qparms = query.getQueryParms();
            Vect vect = qparms.getSelectFieldsInVect();
            Enumeration debugcol = vect.elements();
            while (debugcol.hasMoreElements()) {
                ((TWGDbQueryField)debugcol.nextElement()).getColumnTokenName();
            }
            Vector colvect = (Vector)hiddenquery.get(tablename);
            Enumeration colenum = colvect.elements();
            while (colenum.hasMoreElements()) {
                String colname = (String)colenum.nextElement();
                Enumeration tablecols = vect.elements();
                boolean found = false;
                while (tablecols.hasMoreElements()) {
                    String qcolname = ((TWGDbQueryField)tablecols.nextElement()).getColumnTokenName();
                    if (qcolname.equals("LABEL"))
                        continue;
                    if(qcolname.equals(colname)) {
                        found = true;
                        break;
                    } 
                }
                if(!found) {
                    //new column found
                    return true;
                }
            }
                    
        }
        return false;
    }

    /**
     * The simple name of the MO table class, "TWGManagedObjectTable".
     */
    private static final String TMOTableName = CLASSNAME_MO_TABLE.substring(CLASSNAME_MO_TABLE.lastIndexOf('.')+1);                    

    /**
     *   GetCreateDefaultQuery is called to retrieve or create a database query
     *   for a table's data in the inventory group.
     *
     *   return TWGDatabaseQuery
     */
    public static TWGDatabaseQuery GetCreateDefaultQuery(TWGDatabaseTable Table, String resourceBundleName) throws TWGDbException {

        if (!TWGDatabase.isActive()){
        	TWGRas.debug(16L, "TWGInvCollectorConfig.GetCreateDefaultQuery SKIPPED - DATABASE INACTIVE");
        	return null;
        }

        // A null bundle name falls back to the inventory table resources.
        if (resourceBundleName == null)
            resourceBundleName = new String("com.syrerio.twg.inventory.TWGInvTableResources");

        // Names under "com.syrerio.twg." are cut to the simple class name, e.g.
        // "com.syrerio.twg.x.Foo" becomes "Foo". That name is the query id and forms the bundle key
        // "TableName.Foo".
        String temp = Table.getTableName();
        if (temp.startsWith("com.syrerio.twg."))
            temp = temp.substring(temp.lastIndexOf('.')+1);

        TWGDatabaseQuery Query = TWGDatabaseQuery.findQueryByIdString(temp);
        Hashtable hiddenqueries = hiddenDefaultQueries();

        // An existing query is returned as is unless defaultqueries.properties names a column it
        // lacks. In that case it is destroyed, ignoring destroy failures, and rebuilt.
        if (Query != null) {
            if(!queryChanged(Table,Query,hiddenqueries))
                return (Query);
            else {
                try{
                    Query.Destroy();
                    Query = null;
                } catch (TWGObjectDestroyException e){
                }
            }
        }
        TWGRas.debug(16L,"Creating a standard query for Inventory Data Table: "+Table.getRealName());

        /******************************************************************************/
        /* Vector of fields to select; */
        /* default behavior selects ALL fields */
        /******************************************************************************/
        Vector selectFields = new Vector();

        // Every table except the MO table itself gets the managed object LABEL column first.
        if (!temp.equals(TMOTableName))
            selectFields.addElement(
                new TWGDbQueryField("TWG_MANAGED_OBJECT","LABEL"));
		if(TWGRas.isTraceINVENTORY)
			TWGRas.debugH(16L,"The default Query definitions are "+hiddenqueries.toString());

		String tablename = Table.getTableName();
        if (hiddenqueries != null && hiddenqueries.containsKey(tablename)) {
			if(TWGRas.isTraceINVENTORY)
				TWGRas.debug(16L,"Modifying standard query for Inventory Data Table: "+Table.getRealName()+" by values in defaultqueries.properties.");
            Vector displayvector = (Vector)hiddenqueries.get(tablename);
            if (displayvector != null) {
                Enumeration displayenum = displayvector.elements();
                // An empty column list means no default query is built. An existing query was
                // already returned above, since an empty list never counts as changed.
                if (!displayenum.hasMoreElements()) {
					if(TWGRas.isTraceINVENTORY)
						TWGRas.debug(16L,"Removing the standard query for Inventory Data Table: "+Table.getRealName()+" by values in defaultqueries.properties.");
                    return null;
                }
                while (displayenum.hasMoreElements()) {
                    selectFields.addElement(
                        new TWGDbQueryField(Table.getTokenName(),(String)displayenum.nextElement()));
                }
            } else {
                selectFields.addElement(new TWGDbQueryField(Table.getTokenName(),"*"));
            }
        } else {
           // Tables not listed in defaultqueries.properties select all their columns.
           selectFields.addElement(new TWGDbQueryField(Table.getTokenName(),"*"));
        }
        String db = Table.getDatabase().getDatabaseName();
        /******************************************************************************/
        /* Create the query parameters */
        /******************************************************************************/
        TWGDbQueryParms qParms = new TWGDbQueryParms(selectFields,db);

        /******************************************************************************/
        /* Set query parameters */
        /******************************************************************************/
        qParms.setResourceBundleName(resourceBundleName);
        qParms.setResourceBundleKey("TableName."+temp);
        qParms.setIdString(temp);
        qParms.setGraphic("unneeded");
        qParms.setRowDistinct(false);
        qParms.setGroupName("InventoryQuery");
        qParms.setDefault(true);

        /********************************************************************/
        /* Create the query */
        /********************************************************************/
        TWGDatabaseQuery newquery = new TWGDatabaseQuery(qParms);

        // Only a query that passes verify is returned as the new one.
        if (newquery.verify()) {
            return (newquery);
        }
        
        if(TWGRas.isTraceINVENTORY)
            TWGRas.error(16L,"The query is invalid.  Please modify the defaultqueries.property file.");
        return (Query);
    }

  

    @Override
    public String toString(){
        return "TWGInvCollectorConfig moclass:"+moClassName+" class:"+className+" override:"+overrideClassName+" svcname:"+serviceName;
    }
}
