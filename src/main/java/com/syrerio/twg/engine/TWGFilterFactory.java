package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.MultiLocaleBundle;
import com.syrerio.twg.log.TWGRas;

import java.io.UTFDataFormatException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.StringTokenizer;
import java.util.Vector;

/***********************************************************************
 *
 *   A filter factory groups a set of database tables, known by their
 *   token names, and is persisted as a TWGPersistentObject.
 *
 ***********************************************************************/
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class TWGFilterFactory
        extends TWGPersistentObject {


    /**
     * Version of this class' persistent format
     */
    private static final int VERSION = 1;

    /**
     * Name of this class
     */
    private static final String CLASSNAME = "com.syrerio.twg.engine.TWGFilterFactory";

    /**
     * The default value for the filter factory icon graphic name
     */
    private static final String DEFAULT_GRAPHIC_NAME = "Put default filter factory graphic name here";

    /**
     * The default bundle name to use if no bundle name specified
     */
    private static final String DEFAULT_BUNDLE_NAME = "com.syrerio.twg.engine.TWGDbTableResources";


    // List of filter factories
    private static TWGFilterFactoryList factories = null;

    // Unique identifier of this filter factory.
    private String id_string;

    // Hash table of tables indexed by table token name.  This is used to get
    // the table object associated with a table token name.
    private Hashtable tablesByTokenName = new Hashtable( /* initialCapacity */ 15,
                                                         /* loadFactor */ (float) 0.7
                                                       );


    // Vector of String table token names of the database tables in this
    // filter factory.  The token names, not the table objects, are what
    // gets persisted.
    private Vector tables = new Vector();


    // Icon graphic name
    private String graphicName;


    // Bundle name
    private String bundleName;

    // Bundle key
    private String bundleKey;

    // MultiLocaleBundle object containing the factory display names in the
    // various translations
    private MultiLocaleBundle factoryMLB;

    // Flag telling whether this object was restored from the database
    // or not.
    private boolean restored = false;

    /**
     * Leaves the id, names and table list empty; restoreData fills them from the stored bytes.
     */
    public TWGFilterFactory() { }

    /***********************************************************************
     *
     *   PUBLIC Constructor TWGFilterFactory:
     *
     *   Creates a filter factory with the given unique id from the given
     *   parameters (graphic name, bundle name, bundle key and table
     *   classes), adds it to the factory list and saves both.
     *
     ***********************************************************************/
    public TWGFilterFactory( String id,
                             TWGFilterFactoryParms parms )
            throws TWGDbException {

        // The shared factory list is created here if none was restored or created before; every
        // factory joins this one list.
        if (factories == null) {
            factories = new TWGFilterFactoryList();
        }

        id_string = id;
        graphicName = parms.getGraphicName();

        if (graphicName == null) {
            graphicName = DEFAULT_GRAPHIC_NAME;
        }

        bundleName = parms.getBundleName();

        if (bundleName == null) {
            bundleName = DEFAULT_BUNDLE_NAME;
        }

        bundleKey = parms.getBundleKey();

        if (bundleKey == null) {
            // Defaults leave every field that flatten writes non-null.
            bundleKey = "";
        }

        Vector tableClasses = parms.getTableClasses();

        Enumeration classList = tableClasses.elements();

        // For each table class name, add the table
        while (classList.hasMoreElements()) {
            // An unknown table class throws here, before the factory is added to the list or
            // saved. A class whose token is already present is skipped quietly.
            addTable((String) classList.nextElement());
        }

        // add returns false for a second factory with the same id. The new object is then thrown
        // away unsaved, and the first one stays in the list.
        if ( !factories.add(this)) {
            // If we get here then somebody created two filter factories
            // with the same identifier.
            TWGDbException e = new TWGDbException("Duplicate factory id.");
            TWGRas.error(2L,
                         "TWGFilterFactory.TWGFilterFactory: exception!",
                         e);
            throw e;
        }

        // Now save this new filter factory.
        try {
            // The factory is saved before the list that refers to it.
            save();
            factories.save();
        } catch ( TWGPersistentObjectSaveException save_object_failure ) {
            String err =
                    "TWGFilterFactory.TWGFilterFactory: Error saving filter factory and factory list.  Factory is " +
                    id_string;
            TWGRas.error(2L, err, save_object_failure);
            throw new TWGDbException(err, save_object_failure);
        }

    }

    /**
     * This method is for joining the filter factory list back
     * up with the filter factories after they've been restored.
     */
    protected static void setFactoryList( TWGFilterFactoryList list ) {
        // A second restored list replaces the first; the message is the only sign of it.
        if (factories != null) {
            System.out.println("More than one factory list restored");
        }
        factories = list;
    }

    //public methods

    /**
     * Gets the filter factory with a given ID.  If there is no such
     * filter factory then null is returned.
     */
    public static TWGFilterFactory findByIdString( String id ) {
        // Only creating the list is guarded by the lock; the lookup after it is not.
        synchronized (TWGFilterFactory.class) {
            if (factories == null) {
                factories = new TWGFilterFactoryList();
            }
        }
        // Returns null when no factory has this id.
        return factories.getFilterFactory(id);
    }

    /**
     * This method returns information about all the filter factories in
     * the system for a given locale.  If the boolean is true, then the
     * column information for each table is also returned.
     */
    public static TWGFilterFactoriesInfo getFilterFactories( Locale loc,
                                                             boolean doColumnInfo )
            throws TWGDbException {

        TWGFilterFactoriesInfo factoryData = new TWGFilterFactoriesInfo();

        synchronized (TWGFilterFactory.class) {
            if (factories == null) {
                factories = new TWGFilterFactoryList();
            }
        }
        Vector factoryList = factories.getFilterFactories();

        // For each factory...
        for (int i = 0; i < factoryList.size(); i++) {

            TWGFilterFactory factory =
                    (TWGFilterFactory) factoryList.elementAt(i);

            // If any one factory fails, the whole call fails and no partial result is returned.
            factoryData.addFactoryInfo(factory.getInfo(loc, doColumnInfo));

        }

        return factoryData;
    }

    /**
     * This method returns information about this filter factory.  The
     * boolean indicates whether column information is to be returned
     * or not.
     */
    public TWGFilterFactoryInfo getInfo( Locale loc,
                                         boolean doColumnInfo )
            throws TWGDbException {

        // We have the unique id_string.  'getDisplayName' returns the
        // locale-appropriate display name for the factory.
        String displayName = getDisplayName(loc);

        String graphic;

        // An empty graphic name is treated like a missing one.
        if ((graphicName != null) && ( !graphicName.equals(""))) {
            // We have the graphic name
            graphic = graphicName;
        } else {
            graphic = DEFAULT_GRAPHIC_NAME;
        }

        TWGFilterFactoryInfo info
                = new TWGFilterFactoryInfo(id_string, displayName, graphic);

        // For each table in this filter factory, get the table information along
        // with the column information for each table.
        Enumeration tableList = tables.elements();
        while (tableList.hasMoreElements()) {
            String tableTokenName =
                    (String) tableList.nextElement();

            // Get the table object from the hash table.
            TWGDatabaseTable table =
                    (TWGDatabaseTable) tablesByTokenName.get(tableTokenName);

            // A token with no table is one that the resolve pass in restoreData could not find. It
            // is logged and left out, and the rest of the factory is still returned.
            if (table != null) {
                // Create the table information object.
                TWGFilterFactoryTableInfo tableInfo =
                        new TWGFilterFactoryTableInfo(
                                                       tableTokenName, table, loc, doColumnInfo);

                // Add the table information object to the factory information
                // object.
                info.addTable(tableInfo);
            } else {
                TWGRas.error(2L,
                        "TWGFilterFactory.getInfo: Error getting table \""
                        + tableTokenName + "\"");
            }

        }

        return info;
    }

    /**
     * This method returns information, including column information, about
     * the table of this filter factory identified by the token name.
     */
    public TWGFilterFactoryTableInfo getTableInfo( String token, Locale loc )
            throws TWGDbException {

        // Get the table object from the hash table.
        TWGDatabaseTable table =
                (TWGDatabaseTable) tablesByTokenName.get(token);

        // if no table
        if (table == null) {
            // Unlike getInfo, an unknown token here is an error rather than being skipped.
            String err = "TWGFilterFactory.getTableInfo: Table " + token +
                         " not found" + " in factory " + id_string;
            TWGRas.error(2L, err);
            throw new TWGDbException(err);
        }

        // Create the table information object.
        TWGFilterFactoryTableInfo tableInfo =
                new TWGFilterFactoryTableInfo(token, table, loc, true);

        // Record which factory the table information belongs to.
        tableInfo.setFactoryId(id_string);

        return tableInfo;
    }

    /**
     * This method returns the displayName associated with this filter
     * factory for the given locale.
     */
    public String getDisplayName( Locale loc ) {
        // Text
        String displayName = null;

        try {
            // An empty or missing key makes the lookup fail, so the id is shown instead.
            displayName = getBundleString(bundleKey, loc);
        } catch (MissingResourceException e) {
            // If the bundle string is missing for whatever reason, just use the id.
            displayName = id_string;
        }

        return displayName;
    }

    /**
     * This method returns the SQL statement for querying this factory based on
     * the specified filter constraint.
     */
    protected String createFilterSQL( TWGFilterConstraint con, boolean full )
            throws TWGFilterException {
        TWGDatabaseTable table;
        String sql;
        String realColumnName;

        // The argument has the column filter and must get back the SQL based
        // on which table the TWGDbColumnFilter object is for.
        TWGDbColumnFilter filter = con.getColumnFilter();

        try {
            // The table is looked up by the filter's own table name.
            table =
                    TWGDatabaseTable.getTable(filter.getTableName());

            // Get the filter SQL based on the column filter.
            sql = table.getFilterSQL(filter);
            // The real name of MANAGED_OBJ_ID is only used when full is true. That gives " SELECT
            // <real id column> FROM <real table name> WHERE <filter SQL>".
            realColumnName =
                    table.getRealColumnName(
                            "MANAGED_OBJ_ID");
        } catch (TWGDbException e) {
            TWGRas.error(2L,
                         "TWGFilterFactory.createFilterSQL: ",
                         e);
            throw new TWGFilterException(
                    "Database exception creating filter SQL",
                    e);
        }

        // Check the boolean.  If true, then construct a full SQL statement.
        // Otherwise, return only the constraint SQL.
        if (full) {
            // construct SQL statement based on filter
            sql = " SELECT " + realColumnName + " FROM " +
                  table.getRealName() +
                  " WHERE " +
                  sql;
        }

        TWGRas.debug(2L,
                     "TWGFilterFactory:createFilterSQL:" + sql);

        return sql;
    }

    /**
     * This method adds a filter table associated with this filter factory.
     * It returns true if the table was added and false if it was already
     * part of this filter factory.
     *
     * @param table_class A String object containing the class name of
     *                    the table that this filter factory acts like
     *                    a view for.
     *
     * @exception TWGDbException
     */
    public boolean addTable( String table_class )
            throws TWGDbException {
        try {
            TWGDatabaseTable table =
                    TWGDatabaseTable.findTableByClassName(table_class);
            // This turns a failed class lookup into a clear error before getTokenName is called.
            if (table == null) {
                throw new TWGDbException("TWGFilterFactory: table for class "
                                         + table_class
                                         + " not found");
            }

            // Synchronize on the tables so we know nothing will change
            // within the time that we check to see if it already has
            // one and then we add the new one if not.
            synchronized (tables) {
                // Duplicates are detected by token name, so two class names mapping to the same
                // token count as one table.
                String token = table.getTokenName();

                // Check to see if this table is already in this factory.
                // Return false if it is.
                if (tablesByTokenName.get(token) != null) {
                    // Returning here skips setSaveRequired, so an unchanged factory is not marked
                    // dirty.
                    return false;
                }

                // Update the internal hashtable that maps the TWG internal
                // table token name to the table.
                tablesByTokenName.put(token, table);

                // Update the vector containing the table token names known
                // by this TWGFilterFactory.
                tables.addElement(token);
            }

            setSaveRequired();
        } catch (NullPointerException ex) {
            // Any NullPointerException from the lookup is reported as a null class parameter.
            throw (new TWGDbException("TWGFilterFactory: class parameter is null", ex));
        }
        return true;
    }

    /**
     * This method removes a filter table associated with this filter factory.
     *
     * @param table_class A String object containing the class name of
     *                    the table that this filter factory acts like
     *                    a view for.
     *
     * @exception TWGDbException
     */
    public synchronized void removeTable( String table_class )
            throws TWGDbException {
        try {
            TWGDatabaseTable table =
                    TWGDatabaseTable.findTableByClassName(table_class);

            // Synchronize on the tables so the hashtable and the vector
            // are changed together.
            synchronized (tables) {
                // An unknown class gives a null table, and the NullPointerException below reports
                // it. Removing a token that is not present changes neither collection but still
                // marks the object for saving.
                String token = table.getTokenName();

                tablesByTokenName.remove(token);
                tables.removeElement(token);
            }
            setSaveRequired();
        } catch (NullPointerException ex) {
            throw (new TWGDbException("TWGFilterFactory: class parameter is null", ex));
        }
    }

    /**
     * This method returns the MultiLocaleBundle object for the given
     * bundle name, or the default bundle if the name is null.
     */
    protected MultiLocaleBundle getFactoryMultiLocaleBundle( String bundleName ) {
        MultiLocaleBundle newMLB;
        // If we don't have a bundle name, return the default bundle of
        // table and column names.
        if (bundleName == null) {
            // A null name falls back to the same default that the constructor uses.
            newMLB = MultiLocaleBundle.getSharedBundle(DEFAULT_BUNDLE_NAME);
        } else {
            newMLB = MultiLocaleBundle.getSharedBundle(bundleName);
        }
        return newMLB;
    }

    /**
     * This method returns the string for the given key from the factory
     * resource bundle in the given locale.
     */
    public String getBundleString( String bundleKey, Locale loc )
            throws MissingResourceException {

        // The bundle is fetched once and then cached, so a later change to bundleName is not seen.
        if (factoryMLB == null) {
            factoryMLB = getFactoryMultiLocaleBundle(bundleName);
        }

        return factoryMLB.getString(loc, bundleKey);
    }

    public String getId() {
        return id_string;
    }

    /**
     * This method deletes this object from the dbms.
     */
    public void delete() {

        // Remove this object from the list of filter factories.
        if (id_string != null) {
            // Only a factory with an id can be in the shared list.
            factories.delete(this);
        }

        super.Delete();
    }

    /***********************************************************************
     & Method:  flatten
     &
     & Purpose:
     & Used by the TWGPersistentObject class to create persistent
     & version of the object.  First we write out the version, then the
     & object values.
     ***********************************************************************/
    public void flatten( TWGByteArrayOutputStream data ) {
        // Save version
        data.writeInt(VERSION);

        // The write order must match the read order in restoreData: version, id, graphic, bundle
        // name, bundle key, token list.
        data.writeUTF(id_string);
        data.writeUTF(graphicName);
        data.writeUTF(bundleName);
        data.writeUTF(bundleKey);

        // Concatenate all the table names.
        String tokenList = "";

        for (int i = 0; i < tables.size(); i++) {

            if (i > 0) {
                // For tokens A and B this gives "A : B". restoreData splits on ':' and trims, so a
                // token name must not contain ':'. No tables gives "", which restores as an empty
                // list.
                tokenList += " : ";
            }

            tokenList += (String) tables.elementAt(i);
        }

        data.writeUTF(tokenList);
    }

    /***********************************************************************
     & Method:   saveData
     &
     & Purpose:  Writes to dictionary, a persistent version of the object
     ***********************************************************************/
    @Override
    protected void saveData( TWGPersistentObjectDictionary dict )
            throws TWGPersistentObjectSaveException {
        TWGRas.entry(2L, "TWGFilterFactory.saveData");

        TWGByteArrayOutputStream bytes = new TWGByteArrayOutputStream();

        flatten(bytes);

        try {
            // Stored under the class name key, the same key that restoreData reads.
            dict.put(CLASSNAME, bytes.toByteArray());

            super.saveData(dict);
        } catch (TWGPersistentObjectSaveException ex) {
            TWGRas.error(2L,
                         "TWGFilterFactory.saveData: exception!",
                         ex);
            throw (ex);
        }

        TWGRas.exit(2L, "TWGFilterFactory.saveData");
    }

    /***********************************************************************
     & Method:   restoreData
     &
     & Purpose:  Reconstitutes the object from the persistent copy in the dictionary
     ***********************************************************************/
    @Override
    protected void restoreData( TWGPersistentObjectDictionary dict,
                                boolean do_resolve )
            throws TWGPersistentObjectRestoreException {
        TWGByteArrayInputStream buffer = null;
        byte[] data = null;
        int version = 0;

        try {
            // The superclass is restored first, in both passes.
            super.restoreData(dict, do_resolve);
            TWGRas.entry(2L,
                         "TWGFilterFactory.restoreData");

            // Restore is refused while the database is disabled.
            if ( !TWGDatabase.isEnabled()) {
                throw new TWGPersistentObjectRestoreException(
                        " database is disabled!");
            }

            // Restore runs in two passes. The first (do_resolve false) reads the bytes and fills
            // only the token vector. The second maps each token to its table, which must be loaded
            // by then.
            if ( !do_resolve) {

                data = dict.get(CLASSNAME);
                if (data == null) {
                    throw new TWGPersistentObjectRestoreException(
                            "no restore data");
                }

                buffer = new TWGByteArrayInputStream(data, 0, data.length);
                // see what version it is
                version = buffer.readInt();
                // Only format version 1 is known; any other version is rejected.
                switch (version) {
                    case VERSION:
                        id_string = buffer.readUTF();
                        graphicName = buffer.readUTF();
                        bundleName = buffer.readUTF();
                        bundleKey = buffer.readUTF();

                        StringTokenizer tokens =
                                new StringTokenizer(buffer.readUTF(), ":");

                        // Place the table token name in the vector.
                        while (tokens.hasMoreTokens()) {
                            // trim removes the spaces that flatten puts around the ':' separator.
                            tables.addElement(tokens.nextToken().trim());
                        }

                        break;
                    default:
                        throw new TWGPersistentObjectRestoreException(
                                "unsupported version; version = " +
                                version);
                } // switch
            } else { // Joining up pointers

                String token;
                TWGDatabaseTable table;

                for (Enumeration tokenNames = tables.elements();
                             tokenNames.hasMoreElements(); ) {
                    token = (String) tokenNames.nextElement();

                    try {

                        table =
                                TWGDatabaseTable.getTable(token);

                    } catch (TWGDbException dbex) {

                        String err =
                                "TWGFilterFactory.restoreData: Table " + token +
                                " in filter " +
                                "factory " + id_string +
                                " not found.  Table removed from factory";

                        TWGRas.error(2L, err,
                                     dbex);
                        // The token stays in the vector, but it has no map entry, so getInfo logs
                        // and skips it.
                        continue;
                    }

                    // Update the internal hashtable that maps the TWG internal
                    // table token name to the table.
                    tablesByTokenName.put(token, table);
                }

                // Set only once the resolve pass has finished.
                restored = true;
            }
        } catch (TWGPersistentObjectRestoreException restoreException) {
            TWGRas.error(2L,
                         "TWGFilterFactory.restoreData: exception!",
                         restoreException);
            throw restoreException;
        } catch (UTFDataFormatException e) {
            // The id may still be null here if reading failed before or on the id.
            String err =
                    "TWGFilterFactory.restoreData: Database restore exception for filter factory " +
                    id_string;
            TWGRas.error(2L, err, e);
            throw new TWGPersistentObjectRestoreException(err, e);
        }

        TWGRas.exit(2L, "TWGFilterFactory.restoreData");
    }


    /*********************************************************************
     * Returns a readable description of this filter factory.
     *********************************************************************/
    @Override
    public String toString() {
        String out = null;
        out = " TWGFilterFactory Object: \n" +
              " \tFilter Factory id:    " +
              id_string + "\n" +
              " \tVersion:              " + VERSION +
              "\n" +
              " \tResource Bundle Name: " + bundleName +
              "\n" +
              " \tResource Bundle Key:  " + bundleKey +
              "\n" +
              " \tIcon Graphic Name:    " + graphicName +
              "\n" +
              " \tFilter Factory Table Token Names:\n";

        Enumeration enumeration = tables.elements();
        while (enumeration.hasMoreElements()) {
            out += " \t\t" + enumeration.nextElement() + "\n";
        }

        return out;
    }

}
