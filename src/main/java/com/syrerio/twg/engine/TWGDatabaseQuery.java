/*
 * Defines a database query that saves itself through the persistent-object base class and
 * registers itself in static tables, so other code can find it by persistent id or, for default
 * queries, by id string. A TWGDbQueryParms feeds initQuery, which copies the fields, builds the
 * query processors, saves the object and then registers it. Join-format queries use one
 * TWGDbQueryProcessor; report-format queries use one processor per table, led by
 * TWG_MANAGED_OBJECT, and each one's result goes to its own TWGDbQueryResult. run can limit
 * results to a set of managed object ids by adding an IN clause to each processor's generated SQL.
 * flatten and restoreData share one byte layout: restoreData reads the fields when do_resolve is
 * false and registers the query under its persistent id when it is true. verifyAll destroys saved
 * queries whose tables or columns can no longer be found.
 */
package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.DataValue;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.libs.MultiLocaleBundle;
import com.syrerio.twg.libs.StringValueSet;
import com.syrerio.twg.libs.TWGNLSString;
import com.syrerio.twg.libs.TWGString;
import com.syrerio.twg.libs.Vect;
import com.syrerio.twg.log.TWGRas;

import java.io.UTFDataFormatException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * This class defines a query against the inventory DB.
 * It inherits from the persistent object class so that
 * it can be stored persistently.
 */
@Copyright("\n\nLicensed Materials - Property of Acme Systems\n\n(C) Copyright Acme Systems 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Systems.\n\n\n")
public class TWGDatabaseQuery
    extends TWGPersistentObject
    implements TWGGetSetInterface {


    /**
     * Object that implements the query SQL
     */
    private TWGDbQueryProcessor query_object;

    /**
     * Vector of TWGDbQueryProcessor objects
     */
    private Vect queryObjects = new Vect();

    /**
     * String set of the names of the tables used by the query
     */
    private StringValueSet tableClassesUsed = new StringValueSet();

    /**
      * Query display name
      */
    private String queryDisplayName = "";

    /**
     * Default query
     */
    private boolean isDefaultQuery = true;

    /**
      * Key used to obtain the display name from the resource bundle
      */
    private String queryResourceBundleKey = "";

    /**
     * Name of the resource bundle in which the queries are defined.
     */
    private String queryResourceBundleName = "";

    /**
     * MultiLocaleBundle that will get the queryDisplayName
     */
    private MultiLocaleBundle queryMLB = null;

    /**
     * Id string under which a default query is registered.
     */
    private String id_string = "";

    /**
     * User
     */
    private String twgUser = "";

    /**
     * Query ID
     */
    private Long queryId;

    /**
     * Graphic associated with query
     */
    private String queryGraphic = "";

    /**
     *  Global queries hash table
     */
    private static Hashtable twgQueries = new Hashtable(500, 0.5F);

    /**
     * The default queries
     */
    private static Hashtable defaultQueries = new Hashtable();

    /**
     * Version Number
     */
    private static final int VERSION = 2;

    /**
     * Join query format
     */
    public static final int JOIN_FORMAT = 1;

    /**
     * Report query format
     */
    public static final int REPORT_FORMAT = 2;

    /**
     * Query format
     */
    private int queryFormat = 1;

    /**
     * true: saved query, registered in the global queries table
     */
    private boolean savedQuery = true;

    /**
     * true: this query is a copy of an existing query
     */
    private boolean cloneQuery = false;

    /**
     * Set of users stored with this query
     */
    private StringValueSet users = new StringValueSet();

    /**
     * Fields to be returned from query.
     * This is a sequence of TWGDbQueryField objects.
     */
    private Vect selectFields = new Vect();

    /**
     *  Sort field for the query.
     */
    private Vect sortFields = new Vect();

    /**
     *  Column filter for the query.
     */
    private TWGDbColumnFilter column_filter = null;

    /**
     * Flag for translating DB values into external values.
     */
    private boolean translateValues = true;

    /**
     * Flag to retrieve distinct values.
     */
    private boolean distinctRows = true;

    /**
     * Name of the database from which rows are retrieved
     */
    private String databaseName = "";

    /**
     * The group to which query is related
     */
    private String group_name = "InventoryQuery";

    /**
     * Default resource bundle for query names
     */
    private static final String DEFAULT_QUERY_BUNDLE_NAME =
        "com.syrerio.twg.engine.TWGDbQueryResources";

    /**
     * Dictionary key for this class's flattened bytes. saveData writes under it and restoreData
     * reads from it, so the two must match or restore fails with "no restore data".
     */
    private static final String CLASSNAME =
        "com.syrerio.twg.engine.TWGDatabaseQuery";

    /**
     * Graphic that initQuery assigns whenever the parms carry an empty graphic string.
     */
    private static final String DEFAULT_GRAPHIC_NAME =
         "/com/syrerio/twg/engine/images/invbrw16.gif";

    /**
     * Bundle key that setQueryDisplayName looks up when the query has no key of its own. If the
     * bundle lacks it, the key text itself becomes the display name.
     */
    private static final String DEFAULT_UNNAMED_QUERY_KEY =
       "unnamed.query";

    /**
     * Default constructor.
     */
    public TWGDatabaseQuery() {}

    /**
     * The core constructor;
     */
    public TWGDatabaseQuery(TWGDbQueryParms query_parms)
        throws TWGDbException {
        // Construction goes entirely through initQuery, which saves the object and, for saved
        // queries, registers it in the global table before this constructor returns.
        TWGRas.entry(2L,("TWGDatabaseQuery.TWGDatabaseQuery"));

        try {
            // Any TWGDbException from initQuery is logged and wrapped again, so the caller's
            // message carries both the constructor prefix and the initQuery prefix.
            initQuery(query_parms);
        } catch (TWGDbException e) {
            String err = "TWGDatabaseQuery.TWGDatabaseQuery: exception!" +
                e.getMessage();

            TWGRas.error(2L, err, e);

            throw new TWGDbException(err, e);
        }


        // queryId is only set once initQuery has saved the object, so on this path it holds the
        // persistent id.
        TWGRas.exit(2L,
                          "TWGDatabaseQuery.TWGDatabaseQuery: " + queryId);
    }


    /**
     * Initialize the query.
     */
    private void initQuery(TWGDbQueryParms query_parms)
        throws TWGDbException {
        // Steps run in a fixed order: copy the parms into fields, build the processors for the
        // format, update the default-query registry, rebuild the table set, save, read the
        // persistent id, then register. PersistID is read only after save, and registration
        // happens only if every earlier step succeeded.
        TWGRas.entry(2L,("TWGDatabaseQuery.initQuery"));

        String err = "";

        try {
            // The fields are set before the format switch because initReportFormat reads
            // selectFields, databaseName, twgUser, distinctRows, translateValues and queryFormat
            // from the object, not from its parameter.
            queryFormat = query_parms.getFormat();
            selectFields = query_parms.getSelectFieldsInVect();
            column_filter = query_parms.getColumnFilter();
            sortFields = query_parms.getSortFieldsInVect();
            databaseName = query_parms.getDatabaseName();
            twgUser = query_parms.getUserId();
            distinctRows = query_parms.getDistinctRows();
            translateValues = query_parms.getTranslateValues();

	    /**  check that the group name has not been left blank */
	    if ( "".equals(query_parms.getGroupName()) || 
		 query_parms.getGroupName() == null ) {
		// Only a debug trace is written here. The blank or null group name is still stored below.
		TWGRas.debug(4L,
	          ("GroupName is null, should specify a group name"));
	    }
	    // The group name is stored exactly as given, with no default. The check above uses
	    // "".equals first, so a null name reaches this assignment without throwing.
	    group_name = query_parms.getGroupName();
	    

            // JOIN_FORMAT builds one processor from the full parms, and REPORT_FORMAT fills
            // queryObjects with one processor per table. Any other format throws at this point,
            // before the default, save and register steps, so nothing is saved or registered.
            switch (queryFormat) {
                case JOIN_FORMAT:
                    query_object = new TWGDbQueryProcessor(query_parms);
                    break;

                case REPORT_FORMAT:
                    initReportFormat(query_parms);
                    break;

                default:
                    throw new TWGDbException("invalid query format!");
            }

            // These flags are read after the processors are built, so a format error is reported
            // before a default/saved conflict.
            isDefaultQuery = query_parms.getDefault();
            savedQuery = query_parms.getSavedQuery();

            // A default query must also be a saved query. savedQuery is forced to true on the
            // object and the exception is then thrown. The TWGDbException catch below wraps it,
            // and the query is neither saved nor registered.
            if ((isDefaultQuery) &&
                (!savedQuery)) {

                // default query must be a saved query.
                savedQuery = true;

                throw new TWGDbException(
                    "The default query is unsaved query. Default query must be saved query");
            }

            // Drops the id string left by an earlier initQuery on this object (for example through
            // changeQuery). A query that is no longer default, or has a new id string, then leaves
            // no stale entry. For a new object id_string is "", so nothing is removed.
            if (!id_string.equals("")) {

                // Clear the old string from available names
                defaultQueries.remove(id_string);
            }

            // Non-default query: a non-empty display name from the parms is used directly, and the
            // bundle fields keep their current values. Only an empty display name makes the query
            // take the bundle name (defaulting to DEFAULT_QUERY_BUNDLE_NAME) and the bundle key.
            if (isDefaultQuery == false) {
                queryDisplayName = query_parms.getQueryDisplayName();

                if (queryDisplayName.equals("")) {
                    /* Use bundle name and key to override display name */
                    queryResourceBundleName = query_parms.getResourceBundleName();

                    if (queryResourceBundleName.equals("")) {
                        queryResourceBundleName = DEFAULT_QUERY_BUNDLE_NAME;
                    }

                    queryResourceBundleKey = query_parms.getResourceBundleKey();
                }
            } else {

                // Default Queries must have a resource bundle and key
                queryResourceBundleName = query_parms.getResourceBundleName();

                // Default queries always take their name from a bundle. The display name is not
                // read from the parms here; it keeps its current value until setQueryDisplayName
                // resolves it.
                if (queryResourceBundleName.equals("")) {
                    queryResourceBundleName = DEFAULT_QUERY_BUNDLE_NAME;
                }

                queryResourceBundleKey = query_parms.getResourceBundleKey();

                // Get the id string and store it in
                // the default queries list.
                id_string = query_parms.getIdString();

                // Registration needs a non-empty id string. Hashtable.put replaces any query
                // already registered under the same id string, so the newest default query wins.
                if (!id_string.equals("")) {
                    defaultQueries.put(id_string, this);
                }
            }

            // Falls back to DEFAULT_GRAPHIC_NAME when the parms give an empty graphic.
            queryGraphic = query_parms.getQueryGraphic();

            if (queryGraphic.equals("")) {
                queryGraphic = DEFAULT_GRAPHIC_NAME;
            }

            /* initQuery the TableClasses used */
            tableClassesUsed = new StringValueSet();

            // The set is rebuilt from scratch with the table name of each select field's table
            // token. A failed table lookup throws TWGDbException, which aborts before save, so the
            // query is not saved.
            for (int i = 0; i < selectFields.size(); i++) {
                TWGDbQueryField qField = (TWGDbQueryField)(
                        selectFields.elementAt(i));

                TWGDatabaseTable table = TWGDatabaseTable.getTable(
                        qField.getTableTokenName());

                tableClassesUsed.InsertValue(table.getTableName());
            }

            // Marking the object dirty first makes save write it through saveData. Save and id
            // errors are turned into TWGDbException, so callers catch only one exception type.
            setSaveRequired();
            save();

            queryId = new Long(PersistID());
        } catch (TWGPersistentObjectSaveException e) {
            err = "TWGDatabaseQuery.initQuery: exception!" + e.getMessage();

            TWGRas.error(2L, err, e);

            throw new TWGDbException(err, e);
        } catch (InvalidObjectIDException e) {
            err = "TWGDatabaseQuery.initQuery: exception!" + e.getMessage();

            TWGRas.error(2L, err, e);

            throw new TWGDbException(err, e);
        } catch (TWGDbException e) {
            err = "TWGDatabaseQuery.initQuery: exception!" + e.getMessage();

            TWGRas.error(2L, err, e);

            throw new TWGDbException(err, e);
        }

        // Reached only when the whole try block succeeds. An unsaved query has still been
        // persisted by save() but is not put in twgQueries, so getQuery cannot find it and
        // getNumberOfQueries does not count it.
        if (savedQuery) {
            twgQueries.put(queryId, this);
        }

        TWGRas.exit(2L,("TWGDatabaseQuery.initQuery"));
    }

    /**
     * initialize Report-Report query
     * @param query_parms TWGDbQueryParms object
     * @throws TWGDbException in case of error
     */
    private void initReportFormat(TWGDbQueryParms query_parms)
        throws TWGDbException {

        // Builds one processor per table in the order of the parms' table list, with
        // TWG_MANAGED_OBJECT forced to the front. The first processor selects MANAGED_OBJ_ID and
        // LABEL sorted by MANAGED_OBJ_ID with no filter. Each later one selects its table's chosen
        // fields, with MANAGED_OBJ_ID first, and uses that table's own sort and filter.
        try {
            // Cleared first, so that calling this again through changeQuery or restoreReportQuery
            // replaces the old processors instead of adding to them.
            queryObjects.removeAllElements();

            Vect tables = query_parms.getListTableTokens();
            Vector selectFields = new Vector();
            Vector sortFields = new Vector();
            TWGDbQueryProcessor queryObject = null;
            TWGDbColumnFilter columnFilter = null;
            TWGDbQueryParms queryParm = null;

            // insert TWG_MANAGED_OBJECT table which contains
            // MANAGED_OBJ_ID column
            tables.insertElementAt("TWG_MANAGED_OBJECT", 0);
            // The first processor's select list holds "TABLE.COLUMN" strings. Later passes refill
            // the same Vector with the output of getFieldsByTable.
            selectFields.addElement("TWG_MANAGED_OBJECT.MANAGED_OBJ_ID");
            selectFields.addElement("TWG_MANAGED_OBJECT.LABEL");

            TWGDbQueryField sortfield = new TWGDbQueryField("TWG_MANAGED_OBJECT",
                    "MANAGED_OBJ_ID");

            sortFields.addElement(sortfield);

            // For the managed object table the ids are {0, 2}: element 0 keeps Java's default 0
            // and element 1 is set to 2. The user's columns are numbered from 3 by getColumnIds.
            int[] columnIds = new int[2];
            columnIds[1] = 2;
            // Computed once from the object's selectFields, which the caller must already have
            // set. initQuery sets it before the format switch, and restoreReportQuery uses the
            // restored value.
            Vect queryColumnIds = getColumnIds();

            for (int i = 0; i < tables.size(); i++) {
                String tableName = (String)(tables.elementAt(i));

                // The loop index, not the table name, picks the managed object setup. Only
                // position 0, where TWG_MANAGED_OBJECT was inserted, keeps the fixed fields, sort
                // and null filter.
                if (i > 0) {
                    selectFields.removeAllElements();

                    // getFieldsByTable fills selectFields with this table's fields and returns the
                    // column ids for them, taken from the full numbering in queryColumnIds.
                    columnIds = query_parms.getFieldsByTable(tableName,
                            queryColumnIds, selectFields);

                    // Puts MANAGED_OBJ_ID first. runQuery takes the table of element 0 of a
                    // processor's select fields when it builds the managed-object IN clause.
                    insertMOIDField(selectFields, tableName);

                    sortFields = query_parms.getSortFieldsByTable(tableName);
                    columnFilter = query_parms.getColumnFilterByTable(tableName);
                }

                queryParm = new TWGDbQueryParms(selectFields,
                        databaseName);

                queryParm.setColumnFilter(columnFilter);
                queryParm.setSortField(sortFields);
                queryParm.setUserId(twgUser);
                queryParm.setRowDistinct(distinctRows);
                queryParm.setTranslateValues(translateValues);
                queryParm.setFormat(queryFormat);
                queryObject = new TWGDbQueryProcessor(queryParm);

                // A null id array from getFieldsByTable leaves the processor's own column ids
                // unchanged.
                if (columnIds != null) {
                    queryObject.setColumnIds(columnIds);
                }

                // Processors are added in table order, and run appends their results to
                // reportResultSet in that same order.
                queryObjects.addElement(queryObject);
            }
        } catch (TWGDbException e) {
            String err = "TWGDatabaseQuery.initReportFormat: exception!" +
                e.getMessage();

            TWGRas.error(2L, err, e);

            throw new TWGDbException(err, e);
        }
    }

    /**
     * Returns the application query object based on key id
     */
    public static TWGDatabaseQuery getQuery(Long queryId)
        throws TWGDbQueryNotFoundException {
        // Only saved queries registered by initQuery or by the resolve phase of restoreData are
        // found. Unknown or unsaved ids throw TWGDbQueryNotFoundException, and its message
        // contains the id.
        TWGDatabaseQuery tempQuery = null;

        tempQuery = (TWGDatabaseQuery)twgQueries.get(queryId);

        if (tempQuery == null) {
            throw new TWGDbQueryNotFoundException(queryId +
                " not found");
        }

        return tempQuery;
    }

    /**
     * Returns the database query object.
     */
    public static TWGDatabaseQuery getQuery(long queryId)
        throws TWGDbQueryNotFoundException {
        // Wraps the primitive id in a Long so that the Hashtable lookup above matches the Long
        // keys.
        Long tempQueryId = new Long(queryId);

        return getQuery(tempQueryId);
    }

    /**
     * Returns the number of queries defined
     */
    protected static int getNumberOfQueries() {
        // Counts only queries registered in twgQueries, so unsaved queries are excluded.
        return twgQueries.size();
    }

    /**
     * Returns the default query object registered under
     * the given id string.
     */
    public static TWGDatabaseQuery findQueryByIdString(String id) {
        // Returns null when no default query is registered under the id (Hashtable.get).
        return (TWGDatabaseQuery)defaultQueries.get(id);
    }

    /**
     * Returns an enumeration over a snapshot of the query objects
     */
    public static Enumeration getQueryObjects() {
        // The clone is a shallow copy of the table. The enumeration ignores later puts and
        // removes, such as those done by Destroy inside verifyAll, but the query objects it yields
        // are the live ones.
        Hashtable tempQueries = (Hashtable)twgQueries.clone();

        return tempQueries.elements();
    }

    /**
     * Returns an enumeration over a snapshot of the query ids
     */
    protected static Enumeration getQueryIds() {
        // Same snapshot approach as getQueryObjects, but over the Long id keys.
        Hashtable tempQueries = (Hashtable)twgQueries.clone();

        return tempQueries.keys();
    }

    /**
     * Returns an enumeration over a snapshot of the query id strings
     */
    public static Enumeration getIdStrings() {
        // Snapshot of the id strings registered in defaultQueries, taken from a shallow clone so
        // that later changes do not affect the enumeration.
        Hashtable tempQueries = (Hashtable)defaultQueries.clone();

        return tempQueries.keys();
    }

    /**
     * Restores the queryObjects vector for report-report query
     */
    private synchronized void restoreReportQuery()
        throws TWGDbException {
        // Rebuilds the report processors only when the list is empty, as after restoreData, which
        // builds only the join processor. The new parms carry only fields, database, sort and
        // filter, because initReportFormat takes the user, distinct, translate and format settings
        // from the object's fields. Synchronized so two runs do not both rebuild.
        if (queryObjects.size() == 0) {
            TWGDbQueryParms queryParms = new TWGDbQueryParms(selectFields,
                    databaseName);

            queryParms.setSortField(sortFields);
            queryParms.setColumnFilter(column_filter);
            initReportFormat(queryParms);
        }
    }

    /**
     * Gets column ids for report. Ids start after the two leading
     * columns of the managed object table.
     * @throws TWGDbException tables or columns not exists
     */
    private Vect getColumnIds()
        throws TWGDbException {
        // Numbers the user's select columns from 3, one id per column. A named column takes one
        // number and a "*" field takes one per column of its table, in order. Example: A.x, then
        // B.* with 3 columns, then C.y gives 3, 4, 5, 6, 7. A "*" table with no columns adds no
        // entry but still uses up one number.
        TWGDbQueryField queryField = null;
        String tableToken = null;
        String columnToken = null;
        Vect map = new Vect();
        TWGDatabaseTable tableObject = null;
        int numOfColumns = 0;
        int columnId = 2;

        for (int i = 0; i < selectFields.size(); i++) {
            queryField = (TWGDbQueryField)selectFields.elementAt(i);
            tableToken = queryField.getTableTokenName();
            columnToken = queryField.getColumnTokenName();

            columnId++;

            if (!columnToken.equals("*")) {
                map.addElement(new Integer(columnId));
            } else {
                tableObject = TWGDatabaseTable.getTable(tableToken);
                numOfColumns = tableObject.getNumberOfColumns();

                for (int l = 0; l < numOfColumns; l++) {
                    map.addElement(new Integer(columnId));

                    // The counter is not raised after a table's last column, because the outer
                    // loop raises it at the start of the next field.
                    if (l < (numOfColumns - 1)) {
                        ++columnId;
                    }
                }
            }
        }

        return map;
    }

    /**
     * Places the MANAGED_OBJ_ID field of the table in the first place for
     * report queries
     * @param selectFields Vector to hold query fields
     * @param tableToken String name of table
     * @throws TWGDbException table not exists, or column not exists
     */
    private void insertMOIDField(Vector selectFields,
                                        String tableToken)
        throws TWGDbException {
        // The getTable call only checks that the table exists and throws TWGDbException if it does
        // not; its result is not used. The field is then put at position 0.
        try {
            TWGDatabaseTable.getTable(tableToken);
            TWGDbQueryField queryField = new TWGDbQueryField(tableToken,
                    "MANAGED_OBJ_ID");

            selectFields.insertElementAt(queryField, 0);
        } catch (TWGDbException e) {
            String err = "TWGDatabaseQuery.insertMOIDField: exception!" +
                e.getMessage();

            TWGRas.error(2L, err, e);

            throw new TWGDbException(err, e);
        }
    }

    /**
     * Returns a list of selected columns
     */
    protected Vect getSelectedFields()
        throws TWGDbException {
        // Gives each select field as a trimmed "table.column" string in select order; a "*" column
        // stays "*".
        TWGDbQueryField queryField = null;
        Vect selectedFullClnNames = new Vect();

        for (int i = 0; i < selectFields.size(); i++) {
            queryField = (TWGDbQueryField)selectFields.elementAt(i);

            String tableToken = queryField.getTableTokenName().trim();
            String columnToken = queryField.getColumnTokenName().trim();

            selectedFullClnNames.addElement(tableToken + "." + columnToken);
        }

        return selectedFullClnNames;
    }

    /**
     * Set string id
     */
    protected synchronized void setIdString(String idString) {
        // Changes only the field and marks the object for saving. The defaultQueries registry is
        // not updated until initQuery or restoreData runs.
        id_string = idString;
        setSaveRequired();
    }

    /**
     * Set group name
     */
    protected synchronized void setGroupName(String groupName) {
        // Also reached through setAttributeValue. The new name is written at the next save.
        group_name = groupName;
        setSaveRequired();
    }
    
    /**
     * Return the idString
     */
    public String getIdString() {
        // Returns "" for queries with no id string.
        return id_string;
    }

    /**
     * Return the query format
     */
    public int getFormat() {
        return queryFormat;
    }

    /**
     * Return the group name
     */
    public String getGroupName() {
        // Can be empty or null if initQuery was given such a name, since no default is applied
        // there.
        return group_name;
    }
    
    /**
     * Remove a default query by its id string.
     */
    public static synchronized void removeQueryByIdString(String id_string) {
      // Null or empty ids are ignored. The entry is removed only from defaultQueries; the query
      // stays in twgQueries under its persistent id.
      if ((id_string != null) && (!id_string.equals(""))) {
        defaultQueries.remove(id_string);
      }
    }

    /**
     * Remove a query
     */
    private synchronized void removeQuery(Long queryId) {
        // Removes the query from the global table and, if it has an id string, from defaultQueries
        // as well, so neither lookup finds it afterwards.
        twgQueries.remove(queryId);

        // Clear the entry from the available names
        if (!id_string.equals("")) {
            defaultQueries.remove(id_string);
        }
    }

    /**
     * Remove a query
     */
    private synchronized void removeQuery(long queryId)
        throws TWGDbException {
        // Wraps the primitive id so that the Long overload can remove the matching Hashtable key.
        Long tempLong = new Long(queryId);

       removeQuery (tempLong);
    }
    
    /**
     * Get the resource bundle name
     *
     * @return bundle name
     */
    public String getBundleName() {
      return queryResourceBundleName;
    }

    /**
     * Get the resource bundle key
     *
     * @return bundle key
     */
    public String getBundleKey() {
      return queryResourceBundleKey;
    }

    /**
     * Resolves a resource bundle name to a multilocalebundle reference.
     */
    private MultiLocaleBundle getTableMultiLocaleBundle(String bundleName) {

        MultiLocaleBundle newMLB;

        // A null or empty bundle name falls back to DEFAULT_QUERY_BUNDLE_NAME. Otherwise the
        // shared bundle for the given name is returned.
        if (bundleName == null) {
          newMLB = TWGDbMultiLocaleBundle.getSharedBundle(
              DEFAULT_QUERY_BUNDLE_NAME);
        } else if (bundleName.equals("")) {
          newMLB = TWGDbMultiLocaleBundle.getSharedBundle(
            DEFAULT_QUERY_BUNDLE_NAME);
        } else {
          newMLB = TWGDbMultiLocaleBundle.getSharedBundle(bundleName);
        }

        return newMLB;
    }

    /**
     * Obtain a string in the query's specified locale
     */
    protected String getBundleString(String bundleKey, Locale loc)
        throws MissingResourceException {

      // The bundle is looked up on the first call and kept in queryMLB for later calls.
      if (queryMLB == null) {
        queryMLB = getTableMultiLocaleBundle(queryResourceBundleName);
      }

      // Throws MissingResourceException when the key is absent. setQueryDisplayName catches it and
      // uses the key text.
      return queryMLB.getString(loc, bundleKey);
    }

    /**
     * Set the queryDisplayName attribute -- for on-the-fly resolution of queries
     */
    protected synchronized void setQueryDisplayName(Locale queryLocale) {

      // Picks the lookup key: the query's own bundle key, or DEFAULT_UNNAMED_QUERY_KEY when that
      // is empty. If the lookup fails, the key text becomes the name; for example, a missing key
      // "q.disk" gives the display name "q.disk".
      if (queryResourceBundleKey.equals("")) {
        try {
          queryDisplayName = getBundleString(DEFAULT_UNNAMED_QUERY_KEY,
                                             queryLocale);
        } catch (MissingResourceException e) {
          queryDisplayName = DEFAULT_UNNAMED_QUERY_KEY;
        }

      } else {
        try {
          queryDisplayName = getBundleString(queryResourceBundleKey,
                                             queryLocale);
        } catch (MissingResourceException e) {
          queryDisplayName = queryResourceBundleKey;
        }
      }

    }

    /**
     *QueryDisplayName attribute -- for on-the-fly resolution of queries
     * with a default locale
     */
    protected void setQueryDisplayName() {
      // Resolves the name in the JVM's default locale.
      setQueryDisplayName(Locale.getDefault());
    }

    /**
     * Returns the default flag.
     */
    public boolean getDefault() {
        return isDefaultQuery;
    }

    /**
     * Gets the query display name
     */

    public String getQueryDisplayName() {
        // For default queries this stays as restored, or "", until one of the setQueryDisplayName
        // methods runs.
        return queryDisplayName;
    }

    /**
     * Returns the database name
     */
    public String getDatabaseName() {
        return databaseName;
    }

    /**
     * Return the database
     */
    public TWGDatabase getDatabase() throws TWGDbException {
        // Looks the database up by name on every call, so an unknown name fails here, not at
        // construction.
        return TWGDatabase.getDatabase(databaseName);
    }


    /**
     * Returns the query id
     */
    public Long getQueryId() {
        // Null until the object is saved or its resolve phase of restoreData has run.
        return queryId;
    }

    /**
     * Returns if this query is copied from an existing query
     * @return boolean determines query is copied
     */
    protected boolean isCopiedQuery() {
        return cloneQuery;
    }

    /**
     * Sets the query as a copy of an existing query
     * @param isClone boolean determines query is a clone
     */
    protected synchronized void setCopiedQuery(boolean isClone) {
        cloneQuery = isClone;
        setSaveRequired();
    }


    /**
     * Returns query parameters for this query
     */
    public TWGDbQueryParms getQueryParms() throws TWGDbException {

       // Rebuilds parms from the stored fields so they can be edited and passed to changeQuery.
       // The users set and the built processors are not included.
       TWGDbQueryParms queryParms = new TWGDbQueryParms(selectFields,
                                           databaseName);
       queryParms.setFormat(queryFormat);
       queryParms.setUserId(twgUser);
       queryParms.setColumnFilter(column_filter);
       queryParms.setSortField(sortFields);
       queryParms.setTranslateValues(translateValues);
       queryParms.setRowDistinct(distinctRows);
       queryParms.setIdString(id_string);
       queryParms.setQueryDisplayName(queryDisplayName);
       queryParms.setDefault(isDefaultQuery);
       queryParms.setGraphic(queryGraphic);
       queryParms.setSavedQuery(savedQuery);
       queryParms.setResourceBundleName(queryResourceBundleName);
       queryParms.setResourceBundleKey(queryResourceBundleKey);
       queryParms.setGroupName(group_name);
       return queryParms;

    }

    /**
     * Change an existing query base on the query parms
     */
    public synchronized void changeQuery(TWGDbQueryParms query_parms)
        throws TWGDbException {
        // Re-runs initQuery on this same object, which re-saves it, rebuilds its processors and
        // updates its default registration. Synchronized so the change does not interleave with
        // other synchronized calls on this query.
        TWGRas.entry(2L,
                "TWGDatabaseQuery.changeQuery");

        try {
            initQuery(query_parms);
        } catch (TWGDbException e) {
            String err = "TWGDatabaseQuery.changeQuery: exception!" +
                e.getMessage();

            TWGRas.error(2L, err, e);

            throw new TWGDbException(err, e);
        }

        // initQuery adds a query to twgQueries only when it is saved and never removes it. A query
        // changed to unsaved would otherwise stay registered from before, so it is removed here,
        // together with its id-string entry.
        if (!savedQuery) {
            removeQuery(queryId);
        }

        TWGRas.exit(2L,
                    "TWGDatabaseQuery.changeQuery");
    }

    /**
     * Run the query.
     *
     * <pre>
     * Parameters
     * __________
     * @param trs          Object to to navigate/store the result set.
     * @param reportResultSet wrapper of report query.
     * @param managed_obj_id managed object ids to restrict the query to, or null
     * @param loc          Locale for values in query
     * </pre>
     */
    public void run(TWGDbResultSet trs, Vect reportResultSet,
                        LongValueSet managed_obj_id,
                        Locale loc) throws TWGDbException {
        // Passing false means the processor's column filter is set to null before the SQL is
        // generated.
        run(trs, reportResultSet, managed_obj_id, loc, false);
    }

    /**
     * Run the query. For Report format, query results are added to
     * reportResultSet.
     *
     * <pre>
     * Parameters
     * __________
     * @param trs          Object to to navigate/store the result set.
     * @param reportResultSet wrapper of report query.
     * @param managed_obj_id managed object ids to restrict the query to, or null
     * @param loc          Locale for values in query
     * @param colFilter    to apply the column filter
     * </pre>
     */
    public void run(TWGDbResultSet trs, Vect reportResultSet,
                        LongValueSet managed_obj_id, Locale loc,
                        boolean colFilter) throws TWGDbException {
        // Join format runs the single processor with a null TWGDbQueryResult, so results go only
        // to trs and reportResultSet is not touched. Report format first rebuilds processors if
        // needed, then runs each into a new TWGDbQueryResult added to reportResultSet, which must
        // not be null, with the managed object table's result first.
        String err = "";
        TWGDbQueryProcessor queryProcessorObject = null;
        TWGDbQueryResult tqrs = null;

        switch (queryFormat) {
            case JOIN_FORMAT:
                runQuery(query_object, trs, tqrs, managed_obj_id, loc, colFilter);
                break;

            case REPORT_FORMAT:
                restoreReportQuery();

                for (int i = 0; i < queryObjects.size(); i++) {
                    queryProcessorObject = (TWGDbQueryProcessor)queryObjects.
                        elementAt(i);
                    tqrs = new TWGDbQueryResult();

                    runQuery(queryProcessorObject, trs, tqrs, managed_obj_id,
                        loc, colFilter);
                    reportResultSet.addElement(tqrs);
                }

                break;

            default:
                throw new TWGDbException("query format incorrect");
        }
    }

    /**
     * Creates the SQL of the given processor and runs it, storing the
     * results in trs or tqrs.
     *
     * <pre>
     * Parameters
     * __________
     * @param query_processor the query to run
     * @param trs the result set
     * @param tqrs stores the query result
     * @param loc the locale of the user
     *
     * @throws TWGDbException if the query fails
     * </pre>
     */
    protected synchronized void runQuery(TWGDbQueryProcessor query_processor,
            TWGDbResultSet trs,TWGDbQueryResult tqrs, Locale loc)
        throws TWGDbException {
	
        // Runs the processor with its current column filter and no managed-object restriction.
        // createSQL is called before runQuery, so the SQL reflects the processor's current
        // settings.
        if ( TWGRas.isTraceDATABASE ) {
            TWGRas.debugH(2L, "runQuery !");
        }
        String err = "";

        try {
            query_processor.createSQL();
            // Busy and other database exceptions are both logged and wrapped in a new
            // TWGDbException with the runQuery prefix.
            query_processor.runQuery(trs, tqrs, queryFormat, loc);
        } catch (TWGDbBusyException e) {
            err = "TWGDatabaseQuery.runQuery: exception!" +
                e.getMessage();

            TWGRas.error(2L, err, e);

            throw new TWGDbException(err, e);
        }
        catch (TWGDbException e) {
            err = "TWGDatabaseQuery.runQuery: exception!" +
                e.getMessage();

            TWGRas.error(2L, err, e);

            throw new TWGDbException(err,e);
        }
    }


    /**
     * Run the query. This version passes in a result set. The result is
     * put into the tqrs object.
     */
    private synchronized void runQuery(TWGDbQueryProcessor query_processor,
                                           TWGDbResultSet trs,
                                           TWGDbQueryResult tqrs,
                                       LongValueSet managed_obj_id, Locale loc)
        throws TWGDbException {
        // Same as the full overload with colFilter false, so the processor's filter is set to null
        // before it runs.
        runQuery(query_processor, trs, tqrs, managed_obj_id, loc, false);
    }

    /**
     * Run the query. This version passes in a result set. The result is
     * put into the tqrs object. An empty managed object id set runs nothing.
     */
    private synchronized void runQuery(TWGDbQueryProcessor query_processor,
                                           TWGDbResultSet trs,
                                           TWGDbQueryResult tqrs,
                                       LongValueSet managed_obj_id, Locale loc,
                                       boolean colFilter)
        throws TWGDbException {
        String err = "";

        try {
            TWGRas.entry(2L,"runQuery !");
            // setColumnFilter(null) changes the stored processor itself, not just this run.
            if (!colFilter) {
                query_processor.setColumnFilter(null);
            }

            // The SQL must be generated before the managed-object clause is added, since the
            // clause is appended to query_processor.sql.
            query_processor.createSQL();
            query_processor.MOIDs = managed_obj_id;

            // A null set runs the query unrestricted. A set with no values runs nothing, and trs
            // and tqrs are left unchanged.
            if (managed_obj_id == null) {
                query_processor.runQuery(trs, tqrs, queryFormat, loc);

            } else if (managed_obj_id.Length() > 0) {

                // Make a string out of the Long valueset
                TWGDbQueryField tempField = (TWGDbQueryField)(query_processor.
                        getSelectFields().elementAt(0));
                // The table of the processor's first select field supplies the column owner. For
                // report processors that field is MANAGED_OBJ_ID, inserted first by
                // insertMOIDField or by initReportFormat.
                String tableToken = tempField.getTableTokenName();
                TWGDatabaseTable tempTableObject = TWGDatabaseTable.getTable(
                       tableToken);
                String tempTableRealName = tempTableObject.getRealName();
                String tempFilterFields = "";

                // Builds the IN list with " , " between values and none after the last. For
                // example, ids 5, 9 and 12 give "5 , 9 , 12". The values are longs, so the list
                // holds only numbers.
                for (int i = 0; i < managed_obj_id.Length(); i++) {
                    long tempValue = managed_obj_id.GetValue(i);

                    if (i < (managed_obj_id.Length() - 1)) {
                        tempFilterFields = tempFilterFields + tempValue + " , ";
                    } else {
                        tempFilterFields = tempFilterFields + tempValue;
                    }
                }

                // Starts a new WHERE when at most one table is used and no column filter is
                // active. Otherwise it appends with AND, since joins or a filter already put a
                // WHERE in the generated SQL. Example: table real name T and ids 5 and 9 append "
                // WHERE (T.MANAGED_OBJ_ID In (5 , 9 ))".
                if ((query_processor.tablesUsed.size() <= 1) &&
                        ((colFilter == false) ||
                        (query_processor.getColumnFilter() == null))){
                    // Append the managed_obj_id clause to the string
                    query_processor.sql = query_processor.sql + " WHERE ("
                            + tempTableRealName + "." +
                            "MANAGED_OBJ_ID" + " In ("
                            + tempFilterFields + " ))";
                    if ( TWGRas.isTraceDATABASE ) {
                        TWGRas.debugH(2L,
                        "TWGDatabaseQuery.runQuery!No WHERE clause");
                    }
                } else {
                    // Append the managed_obj_id clause to the string
                    query_processor.sql = query_processor.sql + " AND ("
                            + tempTableRealName + "." +
                            "MANAGED_OBJ_ID" + " In ("
                            + tempFilterFields + " ))";
                    if ( TWGRas.isTraceDATABASE ) {
                    TWGRas.debugH(2L,
                                  "TWGDatabaseQuery.runQuery!WHERE clause already exists");
                    }
                } 

                // Runs the processor with the SQL that now includes the managed-object clause.
                query_processor.runQuery(trs, tqrs, queryFormat, loc);
            }
        } catch (TWGDbBusyException e) {
            err = "TWGDatabaseQuery.runQuery: exception!" +
                e.getMessage();

            TWGRas.error(2L, err, e);

            throw new TWGDbException(err, e);
        } catch (TWGDbException e) {
            err = "TWGDatabaseQuery.runQuery: exception!" +
                e.getMessage();

            TWGRas.error(2L, err, e);

            throw new TWGDbException(err, e);
        }
    }

    /**
     * Return information about the query.  The locale is used for the
     * screen display name of each column.
     *
     *
     * @return A TWGDbQueryReply object with all of the column info.
     */
    protected TWGDbQueryReply getMyQueryInfo(Locale loc)
        throws TWGDbException {
        // Builds parallel vectors that stay index-aligned: a named column adds one entry to each,
        // and a "*" column copies the table's full lists. tablesUsed keeps each table token once,
        // in the order first seen. queryId is unboxed into qId, so a query with no id yet throws
        // NullPointerException.
        Vector tablesUsed = new Vector();
        Vector selectColumnNames = new Vector();
        Vector selectRealColumnNames = new Vector();
        Vector selectColumnTypes = new Vector();
        Vector selectColumnLengths = new Vector();
        Vector selectFullColumnNames = new Vector();
        Vector columnDisplayNames = new Vector();
        long qId = queryId;
        String tableDisplayName = "";

        TWGDbQueryReply databaseReply = null;

        try {
            for (int i = 0; i < selectFields.size(); i++) {
                TWGDbQueryField queryField = (TWGDbQueryField)selectFields.
                        elementAt(i);
                String tableToken = queryField.getTableTokenName().trim();
                TWGDatabaseTable tableObject = TWGDatabaseTable.getTable(
                        tableToken);

                if (!tablesUsed.contains(tableToken)) {
                    tablesUsed.addElement(tableToken);
                }

                String columnToken = queryField.getColumnTokenName().trim();

                if (!columnToken.equals("*")) {
                    selectColumnNames.addElement(columnToken);

                    String realColumnName = tableObject.getRealColumnName(
                            columnToken).trim();

                    selectRealColumnNames.addElement(realColumnName);

                    int columnType = tableObject.getColumnType(columnToken);

                    selectColumnTypes.addElement(new Integer(columnType));

                    selectColumnLengths.addElement(new Integer(tableObject.
                                getColumnLength(columnToken)));

                    selectFullColumnNames.addElement(tableToken + "." +
                                                     columnToken);
                    
                    String columnDisplayName = tableObject.getDisplayColumnName(
                            columnToken, loc);
                    // The column display name is built as "table display name.column display name"
                    // in the given locale.
                    columnDisplayNames.addElement(tableObject.getDisplayName(loc) + "." +
                                                  columnDisplayName);
                } else {
                    // For "*", the table's whole column lists are copied so that the reply has one
                    // entry per real column.
                    Vector tempVector = tableObject.getTokenColumnNames();

                    TWGDbQueryProcessor.copyInto(tempVector, selectColumnNames);

                    tempVector = tableObject.getRealColumnNames();

                    TWGDbQueryProcessor.copyInto(tempVector,
                        selectRealColumnNames);

                    tempVector = tableObject.getColumnTypes();

                    TWGDbQueryProcessor.copyInto(tempVector, selectColumnTypes);

                    tempVector = tableObject.getColumnLengths();

                    TWGDbQueryProcessor.copyInto(tempVector,
                        selectColumnLengths);

                    tempVector = tableObject.getAllFullColumnNames();

                    TWGDbQueryProcessor.copyInto(tempVector,
                        selectFullColumnNames);

                    tempVector = tableObject.getDisplayFullColumnNames(loc);

                    TWGDbQueryProcessor.copyInto(tempVector, columnDisplayNames);
                }
            }

            databaseReply = new TWGDbQueryReply(qId, id_string, 
                                                queryDisplayName, tablesUsed,
                                                selectColumnNames,
                                                selectRealColumnNames,
                                                selectColumnTypes,
                                                selectColumnLengths,
                                                selectFullColumnNames,
                                                columnDisplayNames, 
                                                twgUser, queryGraphic, 
                                                isDefaultQuery, 
                                                savedQuery, translateValues,
                                                queryFormat,
                                                column_filter,
                                                group_name);
        } catch (TWGDbException e) {
            // Logged with the query id and rethrown unchanged, without the usual wrapping.
            TWGRas.error(2L,
              "TWGDatabaseQuery:getMyQueryInfo:Exception ! query id is " +
              queryId, e);
            throw e;
        }
        return databaseReply;
    }

    /**
     * Returns the names of the table(s) used in the query.
     *
     * @return String Set containing the table name(s)
     */
    public StringValueSet getTableClasses() {
        // Returns the field itself, not a copy. initQuery and the no-argument initQuery replace it
        // with a new set, and callers keep the old one.
        return tableClassesUsed;
    }

    /**
     * Check to see that all tables and columns exist for the current database.
     * Queries that do not verify are destroyed.
     */
    protected static void verifyAll() {
      Enumeration all_queries;
      TWGDatabaseQuery qry;

      // The loop runs over a snapshot, so Destroy can remove entries from the live table. A
      // failing Destroy is logged, and the loop goes on to the later queries.
      {
        // Loops over every registered query, and a query that fails verify is logged and then
        // destroyed.
        all_queries = getQueryObjects();

        while (all_queries.hasMoreElements()) {
          qry = (TWGDatabaseQuery) all_queries.nextElement();

          // For the log message the name comes from the NLS bundle name and key when both are
          // non-empty; otherwise the current display name is used.
          if (qry.verify() == false) {
            String queryName = new String();

            /* if the bundle name and key are defined then print out the
             * query default locale name via the NLS name, otherwise
             * use the display name */

            if (!qry.getBundleName().equals("") &&
                !qry.getBundleKey().equals("")) {

              TWGNLSString queryNlsName =
                new TWGNLSString(qry.getBundleKey(),qry.getBundleName());

              queryName = queryNlsName.toString();

            } else {
              queryName = qry.getQueryDisplayName();
            }

            TWGRas.debug(4L,
              " Query: "+ queryName+"  "+ qry.getQueryId()+
              " did not verify.  Query deleted");

            try {
              // Destroy removes the query from both registries before the base class destroys it.
              qry.Destroy();
            } catch (TWGObjectDestroyException ex) {
              TWGRas.error(4L,"Error destroying query object. ",ex);
            }
          }
        }
      }
    }


    /**
     * Check to see that all tables and columns exist for the current database
     * scheme.
     */
    public boolean verify() {
        TWGDbQueryField queryField = null;
        boolean verify = true;

         // The column filter is checked first, and the method returns false at the first table or
         // column that cannot be found. A missing table or column is shown by getTable or
         // getColumn throwing TWGDbException.
         if (column_filter != null) {
            String tableToken = column_filter.getTableName();
            String columnToken = column_filter.getColumnName();

            try {
              TWGDatabaseTable.getTable(tableToken).getColumn(columnToken);
            } catch (TWGDbException ex) {
              verify = false;
              return verify;
            }
        }

        for (int i = 0; i < selectFields.size(); i++) {
            queryField = (TWGDbQueryField)selectFields.elementAt(i);

            String tableToken = queryField.getTableTokenName().trim();
            String columnToken = queryField.getColumnTokenName().trim();

            try {
                // A named column must exist in its table; for "*" only the table must exist.
                if (!columnToken.equals("*")) {
                  TWGDatabaseTable.getTable(tableToken).getColumn(columnToken);

                } else {
                  TWGDatabaseTable.getTable(tableToken);
                }
             } catch (TWGDbException ex) {
               verify = false;
               return verify;
             }
        }

        return verify;
    }

    /**
     * Reinitializes the table names used. Not to be confused with the
     * initQuery method used in the constructor
     */
    private void initQuery()
            throws TWGDbException {
        /* initialize the TableClasses used */
        tableClassesUsed = new StringValueSet();

        // Only the set of tables used is rebuilt; fields, processors and registration are
        // unchanged. An unknown table token throws TWGDbException.
        for (int i = 0; i < selectFields.size(); i++) {
            TWGDbQueryField qField = (TWGDbQueryField)(
                                         selectFields.elementAt(i));
            TWGDatabaseTable table = TWGDatabaseTable.getTable(
                                         qField.getTableTokenName());
            table = TWGDatabaseTable.getTable(qField.getTableTokenName());
            tableClassesUsed.InsertValue(table.getTableName());
        }
    }

    /**
     * Reinitializes all registered queries.
     */
    static void initQueries()
        throws TWGDbException {
        TWGDatabaseQuery qry;

        // Runs over a snapshot of the registered queries. The first query that throws stops the
        // loop and the exception reaches the caller, so later queries are not reinitialized.
        for (Enumeration all_queries = getQueryObjects();
                all_queries.hasMoreElements();) {
            qry = (TWGDatabaseQuery)all_queries.nextElement();
            qry.initQuery();
        }
    }

    /**
     * Method to write the query object to a byte stream.
     */
    private void flatten(TWGByteArrayOutputStream data) {
        // Writes the layout that restoreData reads, in this order: version, format, five flags,
        // seven strings, select fields, sort fields, users, filter count and details, then the
        // group name. Fields added or moved here must change restoreData and VERSION to match.
        data.writeInt(VERSION);
        data.writeInt(queryFormat);
        data.writeBoolean(isDefaultQuery);
        data.writeBoolean(savedQuery);
        data.writeBoolean(translateValues);
        data.writeBoolean(distinctRows);
        data.writeBoolean(cloneQuery);
        data.writeUTF(databaseName);
        data.writeUTF(queryDisplayName);
        data.writeUTF(id_string);
        data.writeUTF(queryResourceBundleKey);
        data.writeUTF(queryResourceBundleName);
        data.writeUTF(twgUser);
        data.writeUTF(queryGraphic);

        // save the select fields
        String fieldString = "";

        // Select fields are joined as "table.column" entries separated by ':'. For example, (A, x)
        // and (B, *) become "A.x:B.*". restoreData splits on ':' and on each entry's first '.', so
        // a token with ':' or a table token with '.' would not restore correctly.
        for (int i = 0; i < selectFields.size(); i++) {
            TWGDbQueryField selectFld = (TWGDbQueryField)selectFields.elementAt(
                    i);

            String tableTokenName = selectFld.getTableTokenName();
            String columnTokenName = selectFld.getColumnTokenName();

            fieldString += tableTokenName + "." + columnTokenName;

            if (i < selectFields.size() - 1) {
                fieldString += ":";
            }
        }

        data.writeUTF(fieldString);

        // save the sort fields
        fieldString = "";

        // Sort fields use the same ':'-separated "table.column" format as the select fields.
        for (int i = 0; i < sortFields.size(); i++) {
            TWGDbQueryField sortFld = (TWGDbQueryField)sortFields.elementAt(i);
            String tableTokenName = sortFld.getTableTokenName();
            String columnTokenName = sortFld.getColumnTokenName();

            fieldString += tableTokenName + "." + columnTokenName;

            if (i < sortFields.size() - 1) {
                fieldString += ":";
            }
        }

        data.writeUTF(fieldString);

        // save the users
        String userString = "";

        // Users are joined with ':' and split back on ':' by restoreData.
        for (int i = 0; i < users.Length(); i++) {
            userString += users.GetValue(i);

            if (i < users.Length() - 1) {
                userString += ":";
            }
        }

        data.writeUTF(userString);


        /**
         *  Column Filters stuff.
         */
        if (column_filter != null) {
            // The filter count is always 0 or 1. For 1, the table name, column name, operator,
            // value count and type code follow, and then the values written with the method that
            // matches the type code.
            data.writeInt(1);
            data.writeUTF(column_filter.getTableName());
            data.writeUTF(column_filter.getColumnName());
            data.writeUTF(column_filter.getOperator());

            // get the values
            int numValues = column_filter.getValueSize();
            int valueType = column_filter.getDataValueType();

            data.writeInt(numValues);
            data.writeInt(valueType);

            // Each type code handled here is paired with one filter subclass and one write method;
            // restoreData pairs them the same way. A code not listed writes no values after the
            // count, and restoreData also reads none for it.
            switch (column_filter.getDataValueType()) {
                case 1:
                    TWGDbStringColumnFilter fString = (
                            TWGDbStringColumnFilter)column_filter;
                    fString =
                            (TWGDbStringColumnFilter)column_filter;

                    for (int i = 0; i < numValues; i++) {
                        data.writeUTF(fString.getValueAt(i));
                    }

                    break;

                case 3:
                    TWGDbLongColumnFilter fLong =
                            (TWGDbLongColumnFilter)column_filter;

                    for (int i = 0; i < numValues; i++) {
                        data.writeLong(fLong.getValueAt(i));
                    }

                    break;

                case 5:
                    TWGDbIntegerColumnFilter fInt = (
                            TWGDbIntegerColumnFilter)column_filter;

                    for (int i = 0; i < numValues; i++) {
                        data.writeInt(fInt.getValueAt(i));
                    }

                    break;

                case 7:
                    TWGDbShortColumnFilter fShort = (
                            TWGDbShortColumnFilter)column_filter;

                    for (int i = 0; i < numValues; i++) {
                        data.writeShort(fShort.getValueAt(i));
                    }

                    break;

                case 14:
                    TWGDbDoubleColumnFilter fDouble = (
                            TWGDbDoubleColumnFilter)column_filter;

                    for (int i = 0; i < numValues; i++) {
                        data.writeDouble(fDouble.getValueAt(i));
                    }

                    break;

                case 16:
                    TWGDbFloatColumnFilter fFloat = (
                            TWGDbFloatColumnFilter)column_filter;

                    for (int i = 0; i < numValues; i++) {
                        data.writeFloat(fFloat.getValueAt(i));
                    }

                    break;

                default:
                    break;
            }
        } else {
            data.writeInt(0);
        }

        /**
         * Group Name
         */
        data.writeUTF(group_name);
    }

    /**
     * Method to return the object as a byte array.
     * @param dictionary TWGPersistentObjectDictionary The dictionary to save to
     */
    @Override
    protected void saveData(TWGPersistentObjectDictionary dictionary)
        throws TWGPersistentObjectSaveException {
        // The trace shows the current id, which is null on the first save, because initQuery reads
        // PersistID only after save returns.
        TWGRas.entry(2L,
                "TWGDatabaseQuery.saveData: queryId = " + queryId);

        TWGByteArrayOutputStream bytes = new TWGByteArrayOutputStream();

        // flatten writes this class's fields and super.saveData then stores the base class's data,
        // both into the same dictionary.
        flatten(bytes);

        try {
            dictionary.put(CLASSNAME, bytes.toByteArray());
            super.saveData(dictionary);
        } catch (TWGPersistentObjectSaveException ex) {
            TWGRas.error(2L,
              "TWGDatabaseQuery.saveData: exception!", ex);

            throw ex;
        }

        TWGRas.exit(2L,
          "TWGDatabaseQuery.saveData: queryId = " + queryId);
    }

    /**
     * Take the object flattened in the array given and set the attributes.
     * Supports version 1 and 2 of the query.
     */
    @Override
    protected void restoreData(TWGPersistentObjectDictionary dict,
        boolean do_resolve) throws TWGPersistentObjectRestoreException {

        TWGByteArrayInputStream buffer = null;
        byte[] data = null;
        int version = 0;

        TWGRas.entry(2L,"TWGDatabaseQuery.restoreData:");

        try {

            // The base class data is restored first, so PersistID is usable in the resolve phase.
            super.restoreData(dict, do_resolve);

            /* Restoring fails while the database is disabled. */

            if (TWGDatabase.isEnabled()==false) {
                // Restore stops with an exception while the database is disabled, leaving the
                // object unregistered.
                throw new TWGPersistentObjectRestoreException(
                    " database is disabled!");
            }


            // With do_resolve false the stored fields are read; with true the query is registered
            // under its persistent id.
            if (do_resolve == false) {
                data = dict.get(CLASSNAME);

                if (data == null) {
                    throw new TWGPersistentObjectRestoreException(
                        "no restore data for a " + CLASSNAME + " object.");
                }

                buffer = new TWGByteArrayInputStream(data, 0, data.length);
                // The version decides what follows: any version from 1 up reads the main body, and
                // only version 2 adds the group name. Version 0 or a negative value skips the
                // body.
                version = buffer.readInt();

                if (version >= 1) {
                    queryFormat = buffer.readInt();
                    isDefaultQuery = buffer.readBoolean();
                    savedQuery = buffer.readBoolean();
                    translateValues = buffer.readBoolean();
                    distinctRows = buffer.readBoolean();
                    cloneQuery = buffer.readBoolean();
                    databaseName = buffer.readUTF();
                    queryDisplayName = buffer.readUTF();
                    id_string = buffer.readUTF();
                    queryResourceBundleKey  = buffer.readUTF();
                    queryResourceBundleName = buffer.readUTF();
                    twgUser = buffer.readUTF();
                    queryGraphic = buffer.readUTF();

                    // Restore select fields
                    String fieldString = "";
                    String tableTokenName;
                    String columnTokenName;
                    // Each ':'-separated entry is split at its first '.', and both parts are
                    // trimmed. The fields are added to the existing vectors.
                    StringTokenizer tokens = new StringTokenizer(buffer.readUTF(),
                            ":");

                    while (tokens.hasMoreTokens()) {
                        fieldString = tokens.nextToken();

                        int pos = fieldString.indexOf(".");

                        tableTokenName = fieldString.substring(0, pos).trim();
                        columnTokenName = fieldString.substring(pos + 1).
                            trim();

                        TWGDbQueryField queryField = new TWGDbQueryField(
                                tableTokenName, columnTokenName);

                        selectFields.addElement(queryField);
                    }

                    // Restore sort fields
                    tokens = new StringTokenizer(buffer.readUTF(), ":");

                    while (tokens.hasMoreTokens()) {
                        fieldString = tokens.nextToken();

                        int pos = fieldString.indexOf(".");

                        tableTokenName = fieldString.substring(0, pos).trim();
                        columnTokenName = fieldString.substring(pos + 1).
                            trim();

                        TWGDbQueryField queryField = new TWGDbQueryField(
                                tableTokenName, columnTokenName);

                        sortFields.addElement(queryField);
                    }

                    // Restore users
                    String userString = "";

                    // User ids are added to the users set in stored order.
                    StringTokenizer userIds = new StringTokenizer(buffer.
                            readUTF(), ":");

                    while (userIds.hasMoreTokens()) {
                        userString = userIds.nextToken();

                        users.InsertValue(userString);
                    }

                    // Only the join format gets its processor here. Report-format processors are
                    // rebuilt on the first run by restoreReportQuery. This processor is built
                    // before the column filter is read below, which then sets its filter.
                    if (queryFormat == JOIN_FORMAT) {
                        TWGDbQueryParms queryParms = new TWGDbQueryParms(
                                selectFields,
                                databaseName);

                        queryParms.setTranslateValues(translateValues);
                        queryParms.setRowDistinct(distinctRows);
                        queryParms.setUserId(twgUser);
                        queryParms.setSortField(sortFields);
                        query_object = new TWGDbQueryProcessor(queryParms);
                    }

                    /**
                     * restore column filters
                     */
                    int numColFilters = buffer.readInt();

                    // Count 0 clears the filter, and count 1 reads one filter. Any other count
                    // reads nothing and leaves column_filter unchanged.
                    switch (numColFilters) {
                        case 0:
                            column_filter = null;
                            break;

                        case 1:

                            String tableName = buffer.readUTF();
                            String columnName = buffer.readUTF();
                            String colFilterOp = buffer.readUTF();
                            int numValues = buffer.readInt();
                            int valueType = buffer.readInt();

                            switch (valueType) {
                                case 1:
                                    // The filter constructors take "table.column" as one string,
                                    // rebuilt here from the two stored names.
                                    TWGDbStringColumnFilter fString = new
                                        TWGDbStringColumnFilter(
                                        tableName + "." + columnName,
                                        colFilterOp);

                                    for (int i = 0; i < numValues; i++) {
                                        fString.addColumnValue(buffer.readUTF());
                                    }

                                    column_filter = fString;
                                    break;

                                case 3:
                                    TWGDbLongColumnFilter fLong = new
                                        TWGDbLongColumnFilter(
                                        tableName + "." + columnName,
                                        colFilterOp);

                                    for (int i = 0; i < numValues; i++) {
                                        fLong.addColumnValue(buffer.readLong());
                                    }

                                    column_filter = fLong;
                                    break;

                                case 5:
                                    TWGDbIntegerColumnFilter fInt = new
                                        TWGDbIntegerColumnFilter(
                                        tableName + "." + columnName,
                                        colFilterOp);

                                    for (int i = 0; i < numValues; i++) {
                                        fInt.addColumnValue(buffer.readInt());
                                    }

                                    column_filter = fInt;
                                    break;

                                case 7:
                                    TWGDbShortColumnFilter fShort = new
                                        TWGDbShortColumnFilter(
                                        tableName + "." + columnName,
                                        colFilterOp);

                                    for (int i = 0; i < numValues; i++) {
                                        fShort.addColumnValue(buffer.readShort());
                                    }

                                    column_filter = fShort;
                                    break;

                                case 14:
                                    TWGDbDoubleColumnFilter fDouble = new
                                        TWGDbDoubleColumnFilter(
                                        tableName + "." + columnName,
                                        colFilterOp);

                                    for (int i = 0; i < numValues; i++) {
                                        fDouble.addColumnValue(buffer.readDouble());
                                    }

                                    column_filter = fDouble;
                                    break;

                                case 16:
                                    TWGDbFloatColumnFilter fFloat = new
                                        TWGDbFloatColumnFilter(
                                        tableName + "." + columnName,
                                        colFilterOp);

                                    for (int i = 0; i < numValues; i++) {
                                        fFloat.addColumnValue(buffer.readFloat());
                                    }

                                    column_filter = fFloat;
                                    break;

                                default:
                                    break;
                            }

                            break;

                        default:
                            break;
                    }

                    // Hands the restored filter, possibly null, to the join processor built above.
                    // Report processors get it when restoreReportQuery rebuilds them.
                    if (queryFormat == JOIN_FORMAT) {
                        query_object.setColumnFilter(column_filter);
                    }

                    // Default queries are registered under their id string during this first
                    // phase, before the query is added to twgQueries.
                    if (!id_string.equals("")) {
                        defaultQueries.put(id_string, this);
                    }
                }

                // If the version is 2 read the group name, otherwise default
                if (version == 2) {
                    group_name = buffer.readUTF();
                    TWGRas.debug(2L, "Found a version 2, group name is " + group_name);
                } else {
                    group_name = new String("InventoryQuery");
                }
            } else {
                // Resolve phase: the query is put in twgQueries under its persistent id, whether
                // or not savedQuery is set. The update is done while holding the table's lock.
                synchronized (twgQueries) {
                    queryId = new Long(PersistID());

                    twgQueries.put(queryId, this);
                }
            }
        } catch (TWGPersistentObjectRestoreException restoreException) {
            // If the resolve phase fails, the id-string registration made in the first phase is
            // removed, so a half-restored query cannot be found by id string.
            if (do_resolve) {
                defaultQueries.remove(id_string);
            }
            TWGRas.error(2L,
              "TWGDatabaseQuery.restoreData: exception!", restoreException);

            throw restoreException;
        } catch (UTFDataFormatException e) {
            if (do_resolve) {
                defaultQueries.remove(id_string);
            }
            String err = "TWGDatabaseQuery.restoreData: Database restore exception for query ";
            TWGRas.error(2L, err, e);

            // Encoding errors and id errors are wrapped as restore exceptions, so callers see only
            // TWGPersistentObjectRestoreException.
            throw new TWGPersistentObjectRestoreException(err, e);
        } catch (InvalidObjectIDException e) {
            if (do_resolve) {
                defaultQueries.remove(id_string);
            }
            String err = "TWGDatabaseQuery.restoreData: Database restore exception for query ";
            TWGRas.error(2L, err, e);

            throw new TWGPersistentObjectRestoreException(err, e);
        } catch (TWGDbException e) {
            if (do_resolve) {
                defaultQueries.remove(id_string);
            }

            String err = "TWGDatabaseQuery.restoreData: exception!" +
                e.getMessage();

            TWGRas.error(2L, err, e);
            throw new TWGPersistentObjectRestoreException(err, e);
        }
        if ( TWGRas.isTraceDATABASE ) {
            TWGRas.exit(2L,
                        "TWGDatabaseQuery.restoreData: queryId = " + queryId);
        }

    }

    /**
     * Destroy the query.
     *
     */
   @Override
   public void Destroy() throws TWGObjectDestroyException {
        // Unregisters the query from twgQueries and defaultQueries before the base class destroys
        // it. If the base class fails, the query stays unregistered and the exception is logged
        // and rethrown.
        TWGRas.entry(2L,
                "TWGDatabaseQuery.Destroy: queryId = " + queryId);

        try {
            removeQuery(queryId);
            super.Destroy();
        } catch (TWGObjectDestroyException e) {
            TWGRas.error(2L,
              "TWGDatabaseQuery.Destroy: queryId = "+queryId, e);

            throw e;
        }
        TWGRas.exit(2L,
          "TWGDatabaseQuery.Destroy: queryId = " +queryId);
    }


    /**
     * Returns a description of this object.
     */

     @Override
     public String toString() {
            String out = null;
            try {
                  // Column details come from getMyQueryInfo in Locale.US. If that fails, the
                  // message goes to standard output and null is returned.
                  TWGDbQueryReply reply = getMyQueryInfo(Locale.US);
                  out = " TWGDatabaseQuery Object: " + "\n" +
                        " \tquery id:            " + queryId + "\n" +
                        " \tquery display name : " + queryDisplayName + "\n" +
                        " \tquery package id:    " + id_string + "\n" +
                        " \tquery graphic:       " + queryGraphic + "\n" +
                        " \tdefault query:       " + isDefaultQuery + "\n" +
                        " \tsave query           " + savedQuery + "\n" +
                        " \tquery format:        " + queryFormat + "\n" +
                        " \ttranslate value:     " + translateValues + "\n" +
                        " \tcopy query:          " + cloneQuery + "\n" +
                        " \ttable class used:    " +
                        tableClassesUsed.toString() + "\n" +
                        " \tselect token columns: " +
                        reply.getFullColumnNames() + "\n" +
                        " \tselect real columns:  " +
                        reply.getColumnRealNames() + "\n" +
                        " \tselect column types:  " +
                        reply.getColumnTypes() + "\n" +
                        " \tselect column length: " +
                        reply.getColumnLengths() + "\n" +
                        " \tgroup name:           " +
                        reply.getGroupName() + "\n";
            } catch (TWGDbException e) {
                  System.out.println(e.getMessage());
            }
            return out;
     }

    /**
     * The only attribute id this class exposes through the get/set interface. attrib_types is
     * matched to it by index.
     */
    private static final String[] attrib_ids = {
        "Database.QueryGroupName"
    };

    /**
     * Attribute type codes, matched to attrib_ids by index.
     */
    private static final int[] attrib_types = {
        0
    };


    @Override
    public String[] getAttributeIDList() {
	// Returns the static array itself, so a caller that changes it changes it for every query.
	return attrib_ids;
    }

    @Override
    public DataValue getAttributeValue(String id, Locale loc) {
	DataValue rslt = null;

	// Any id other than the group-name id returns null.
	if (id.equals("Database.QueryGroupName")) {
	    rslt = new TWGString(group_name);
	}
	return rslt;
    }

    @Override
    public boolean setAttributeValue(String id, DataValue val) {
	boolean done = false;

	// Accepts only a TWGString for the group-name id. Anything else returns false and changes
	// nothing; a match goes through setGroupName, which marks the object for saving.
	if (id.equals("Database.QueryGroupName") &&
	    (val instanceof TWGString)) {
	    setGroupName(((TWGString)val).toString());
	    done = true;
	}
	return done;
    }

    @Override
    public int getAttributeType(String id) {
        // Returns the type stored at the index whose id matches, and 255 for an id not in
        // attrib_ids.
        for (int i=0; i<attrib_types.length; i++) {
            if (id.equals(TWGDatabaseQuery.attrib_ids[i])) {
                return attrib_types[i];
            }
        }
        return 255;
    }


}
