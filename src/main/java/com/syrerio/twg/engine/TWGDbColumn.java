package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.DataValue;
import com.syrerio.twg.libs.IntValueSet;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.libs.StaticFieldHandler;
import com.syrerio.twg.log.TWGRas;

import java.io.NotSerializableException;
import java.io.ObjectStreamException;
import java.io.Serializable;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * The TWGDbColumn and TWGDbColumn sub-classes contain column defnintion information.
 * The definition contains the SQL (real) and the token (fake) column names, the
 * SQL Type (a JDBC Type), allowable GT/LT operators, etc.  This also keeps up with
 * the distinct values for a filter column.
 */

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public abstract class TWGDbColumn implements java.io.Serializable
{

    // This is used so that we can cache static data objects on a per-session basis if we're using TWGWeb
    private static class StaticFields
    {
        //  determine if we retrieve the distinct values from the server on demand
        private boolean refreshOnDemand = true;
        private ServiceNode sn;
        /**
         * This is the default limit used by getRealColumnName. A real name longer than this is
         * replaced by the short name, when one is set.
         */
        private int columnNameLength = 30;
    }

    // used to synchronize access to the static fields.
    private static Object staticFieldsSynchObject = new Object();

    // if we're not in the web, or if we can't find out if we are, this holds the struct
    // and is static
    private static StaticFields staticFields = null;

    // get one of these objects for the caller.  if we're in the web it gets it from the
    // static field handler, otherwise it just uses the local static copy
    private static StaticFields getStaticFields()
    {

        // if we're in the web, get it from the static field handler
        if (StaticFieldHandler.isWeb())
        {
        	// In the web each session keeps its own StaticFields under this key. The name length
        	// limit, the service node and the on-demand refresh switch are therefore per session.
        	StaticFields sf = (StaticFields) StaticFieldHandler.getStaticFields("TWGDbColumn");
            if (sf == null)
            {
                // nothing in server data yet
            	sf = new StaticFields();
                StaticFieldHandler.putStaticFields("TWGDbColumn",sf);
            }
            return sf;

            // we're not in the web (or can't tell) so use skinnytier synchronization
        }
        else
        {
            // Outside the web one instance is shared by the whole process. It is created under the
            // lock so that concurrent first callers all get the same instance.
            synchronized (staticFieldsSynchObject)
            {
                if (staticFields == null)
                    staticFields = new StaticFields();
            }
        }
        return staticFields;
    }

    // shorthand for getting the service node
    private static ServiceNode getServiceNode() throws ServiceNodeException
    {
    	// The service node is created on the first call. If the ServiceNode constructor throws, sn
    	// stays null and the next call tries again.
    	StaticFields sf = getStaticFields();
        if (sf.sn == null)
            sf.sn =new ServiceNode();
        return sf.sn;
    }

    // get the table object for this column
    protected TWGDatabaseTable getTable() throws TWGDbException
    {
        // tableName is transient and is set only by setTableName or refreshDistinctValues. It is
        // null on a new or deserialized column until one of those runs.
        return TWGDatabase.getDatabase("TWGSERVER").getTable(tableName);
    }
	public void setTableName(String name)
    {
        tableName = name;
    }

    // column data.
    private String realColumnName;                    //  SQL Column name
    private String tokenColumnName;                 //  The column's Token name
    private int columnType = 0;           //  JDBC Type of the column
    private int columnLength = 0;               //  length of the SQL column
    private Object columnDefaultValue;                //  Default value of column
    private boolean filterColumn = true;        //  is this column filterable?
    private boolean mappedColumn = false;       //  is this a mapped column?
    private boolean allowsGTLT = true;          //  permits GT/LT filtering?
    private int keyNum = 0;                     //  provides the key number (if the column is a key).
    private int columnId = 0;
    private String displayName = null;          //  This is the NLS name for display
    private boolean queryForDistinctValues = true;       //  Answer the question should we query for distinct values?
                                                //  If this is true, then refreshDistinctValues will query
                                                //  for the distinct values of this column.




    // this is the refresh time for the distinct values
    private static final long DISTINCT_CACHE_TIME = 60000;  // 60 seconds
    /**
     * This starts at 0 and is not serialized. The first refreshDistinctIfNeeded call on a new or
     * deserialized column therefore always queries the server.
     */
    private transient long refreshtime;

    //  the SQL table name
    private transient String tableName;

    //  Initial distinct values
    private DataValue initialDistinctValues = null;

    // the short column name.
    // if the length of the column name is greater than the configured maximum then the short name is used.
    // if short name is null use realColumnName
    // if length of short naem is longer than maximum allowded then truncate to maximum length.
    private String shortColumnName;

    // meta data type
    private String columnMetaType;

    private boolean filterProcessing = false;

    //  Serial Version UID
    final static long serialVersionUID = -7313887974523828556L;

    /**
     * This constructor creates the storage for a generic column
     * @param realColumnName This string contains the real table column name.
     * @param tokenColumnName This string contains the meta-data token column.
     * @param columnType The JDBC SQL column type.
     * @param columnDefaultValue A default value for the column.
     */
    protected TWGDbColumn(String realColumnName, String tokenColumnName, int columnType, Object columnDefaultValue)
    {
        // Only this constructor upper-cases the real name. A null name throws NullPointerException
        // here.
        this.realColumnName = realColumnName.toUpperCase();
        this.tokenColumnName = tokenColumnName;
        this.columnType = columnType;
        this.columnDefaultValue = columnDefaultValue;
        // The display name falls back to the real column name until setDisplayName supplies the
        // NLS name.
        this.displayName = this.realColumnName;
        this.shortColumnName = null;
        this.columnMetaType = new String(); // appease findbugs
    }

    /**
     * This constructor stores the data for any column which has a size (strings).
     * @param realColumnName This string contains the real table column name.
     * @param tokenColumnName This string contains the meta-data token column.
     * @param columnType The JDBC SQL column type.
     * @param columnLength The length of the string data, if applicable.
     * @param columnDefaultValue A default value for the column.
     */
    protected TWGDbColumn(String realColumnName, String tokenColumnName, int columnType, int columnLength, Object columnDefaultValue)
    {
        // This constructor keeps the name as given, without upper-casing.
        this.realColumnName = realColumnName;
        this.tokenColumnName = tokenColumnName;
        this.columnType = columnType;
        this.columnLength = columnLength;
        this.columnDefaultValue = columnDefaultValue;
        this.displayName = this.realColumnName;
        this.shortColumnName = null;
        this.columnMetaType = new String(); // appease findbugs
    }

    /**
     * A copy constructor.
     * @param copyCol  A column to make a copy of
     */
    protected TWGDbColumn(TWGDbColumn copyCol)
    {
        // The transient fields, initialDistinctValues and filterProcessing are not copied. The
        // copy starts with their declared defaults.
        this.realColumnName = copyCol.realColumnName;
        this.tokenColumnName = copyCol.tokenColumnName;
        this.columnType = copyCol.columnType;
        this.columnLength = copyCol.columnLength;
        this.columnDefaultValue = copyCol.columnDefaultValue;
        this.filterColumn = copyCol.filterColumn;
        this.mappedColumn = copyCol.mappedColumn;
        this.allowsGTLT = copyCol.allowsGTLT;
        this.keyNum = copyCol.keyNum;
        this.columnId = copyCol.columnId;
        this.displayName = copyCol.displayName;
        this.queryForDistinctValues = copyCol.queryForDistinctValues;
        this.shortColumnName = copyCol.shortColumnName;
        this.columnMetaType = copyCol.columnMetaType;
    }

    /**
     * Answer a filter column for this column.
     */
    protected abstract TWGDbColumn createFilterColumn(java.util.Locale locale, TWGDatabaseTable table);

    protected void setMappedColumn(boolean flag)
    {
        mappedColumn = flag;
    }

    public boolean isMappedColumn()
    {
        return mappedColumn;
    }

    public void setFilterColumn(boolean flag)
    {
        filterColumn = flag;
    }

    public boolean isFilterColumn()
    {
        return filterColumn;
    }

    public void setAllowsGTLT(boolean flag)
    {
        allowsGTLT = flag;
    }

    public boolean allowsGTLT()
    {
        return allowsGTLT;
    }

    /**
     * This inserts an object into the distinct values of this column.
     * @param Value The real value you want to add to the list of distinct values for this column.
     */
    protected abstract void insertDistinctValue(Object Value) throws TWGDbException;

    /**
     * Get the real column name for this column.  This is the column used in the SQL queries
     * @return String
     */
    public String getRealColumnName()
    {
    	StaticFields sf = getStaticFields();

    	String name;

    	// The short name is used only when the real name is strictly longer than the limit and a
    	// short name exists. With a limit of 30 and a 35-character real name, a 20-character short
    	// name is returned whole, and a 40-character short name is cut to its first 30 characters.
    	// With no short name the 35-character real name is returned as is. A 25-character real
    	// name is always returned unchanged.
    	if ((realColumnName.length() > sf.columnNameLength) && (shortColumnName != null))
    	{
    		if (shortColumnName.length() <= sf.columnNameLength)
    			name = shortColumnName;
    		else
    			name = shortColumnName.substring(0,sf.columnNameLength);
    	} else
    		name = realColumnName;

    	return name;
    }

    /**
     * This changes the limit for every column that shares this StaticFields: the whole process, or
     * one web session. getRealColumnName reads the limit on every call, so SQL built afterwards
     * uses the new value. With 0, a long real name and a non-empty short name give an empty name.
     * A negative value makes substring throw.
     */
    public static void setColumnNameLength(int length)
	{
    	StaticFields sf = getStaticFields();

		sf.columnNameLength = length;
	}

    /**
     * Set the short column name.
     * @param short_column_name The name used in place of the real column name when the
     * real column name is longer than the configured maximum.
     */
    public void setShortColumnName(String short_column_name)
    {
    	shortColumnName = short_column_name;
    }

    /**
     * Get the token column name for this column.  The token column name is the semantic
     * token on the client side for the given column.
     * @return String
     */
    public String getTokenColumnName()
    {
        return tokenColumnName;
    }

    /**
     * Gets the actual column display name that is to be displayed in the user interfaces.
     * @return string with the column display name.
     */
    public String getDisplayName()
    {
        return displayName;
    }

    /**
     * This method sets the Token column's display name.  If this call fails, the
     * display name is left unchanged and the error is logged.
     * @param loc  The locale of the display name.
     * @param table  The table we're getting the column from
     */
    protected void setDisplayName(java.util.Locale loc, TWGDatabaseTable table)
    {

        try {
            // If the lookup throws, displayName keeps its previous value, which is the real column
            // name unless it was set earlier.
            displayName = table.getDisplayColumnName(tokenColumnName,loc);
        } catch (TWGDbException e)
        {
            String err;
            err = "TWGDbColumn.setDisplayName:" + " Error setting display name for column " +
                  getRealColumnName();

            TWGRas.error(2L, err, e);

        }
    }

    /**
     * Gets the SQL type for the current column.
     */
    public int getColumnType()
    {
        return columnType;
    }

    /**
     * Answers the size of the column.
     */
    public Integer getColumnlength()
    {
        return new Integer(columnLength);
    }

    /**
     * Set the column length via an integer object.  This is the maximum number of
     * characters that can be stored in a string column.  If this is null then the
     * column length is set to 0.
     * @param length  This is the column length; it can be null if there is no length set.
     */
    public void setColumnLength(Integer length)
    {
        // A null length is stored as 0.
        columnLength = (length != null) ? length.intValue() : 0;
    }

    /**
     * Answer the key number for this column.  If the return is 0 then it means
     * that this column is not a key.
     */
    public Integer getKeyNum()
    {
        // A key number of 0 means the column is not a key.
        return new Integer(keyNum);
    }

    protected void setKeyNum(int keyNum)
    {
        this.keyNum = keyNum;
    }

    protected void setColumnId(int column_id)
    {
	columnId = column_id;
    }

    public int getColumnId()
    {
	return columnId;
    }

    /**
     * Set the default value for this column.
     * @param value   The default value for the column.
     */
    public void setDefaultValue(Object value)
    {
        this.columnDefaultValue = value;
    }

    /**
     * Get the meta data type for this column.
     */
    public String getMetaType()
    {
        return this.columnMetaType;
    }

    /**
     * Set the meta data type for this column.
     */
    public void setMetaType(String metaType)
    {
        this.columnMetaType = metaType;
    }

    public Object getColumnDefaultValue()
    {
        return columnDefaultValue;
    }

    /**
     * This takes the generic object set in the method and parses it to the correct type
     * required by this column.
     * @param inObj The generic object containg real data.
     */
    protected abstract void setDistinctValues(Object inObj);

    /**
     * This refreshes the cached distinct values of a given column from the server,
     * once the cache time has elapsed and as long as on-demand refresh is enabled.
     */
    protected void refreshDistinctIfNeeded()
    {
    	StaticFields sf = getStaticFields();

        TWGRas.entry(2L, "TWGDbColumn.refreshDistinctIfNeeded");

        // if we shouldn't refresh on demand we should do nothing
        if (!sf.refreshOnDemand)
            return;

        // The distinct-value cache lasts 60000 ms. A call 59 s after the last refresh does
        // nothing, and a call 61 s after it queries again. refreshtime is updated before the query
        // is sent, so a failed query is not retried until a full window has passed.
        long curtime = System.currentTimeMillis();

        // if enough time has elapsed, we refresh the data from the server
        if (curtime - refreshtime > DISTINCT_CACHE_TIME) {

            TWGRas.entryExit(2L,"TWGDbColumn.refreshDistinctIfNeeded - refreshing");

            // refresh the time
            refreshtime = curtime;

            Exception excp = null;
            try
            {
                // The column name sent is the effective one from getRealColumnName, which may be
                // the shortened name. The locale sent is the JVM default, not a caller's.
                Command queryCmd = new Command(131082L);
                queryCmd.SetDestinationAddress("TWGDbQuery");
                queryCmd.SetTimeOut(90000);
                queryCmd.AddObjectAsInputParm(getRealColumnName());
                queryCmd.AddObjectAsInputParm(tableName);
                queryCmd.AddObjectAsInputParm(java.util.Locale.getDefault());
                // The service node is created inside the try, so a failure to create it is logged
                // below like any other query error.
                getServiceNode().SendCommand(queryCmd);
                // Return code 0 carries the values in output parameter 0. Code 1 turns off
                // on-demand refresh for every column sharing this StaticFields, not just this one,
                // and nothing here turns it back on. Any other code is thrown and then caught
                // below.
                if (queryCmd.ReturnCode() == 0L)
                {
                    // set the distinct values
                    this.setDistinctValues(queryCmd.GetObjectFromOutputParm(0));

                } else if (queryCmd.ReturnCode() == 1L) {

                    // stop refreshing on demand
                    sf.refreshOnDemand = false;
                }
                else {

                    throw new TWGDbException("Error getting distinct values" + ": "
                                            + Command.ReturnCodeToString(queryCmd.ReturnCode()));
                }
            } catch (ServiceNodeException e)
            {
                excp = e;

            } catch (InterruptedException e)
            {
                excp = e;

            } catch (NotSerializableException e)
            {
                excp = e;

            } catch (ObjectStreamException e)
            {
                excp = e;

            } catch (ClassNotFoundException e)
            {
                excp = e;

            } catch (TWGDbException e) {
                excp = e;
            }

            // Errors are only logged, never rethrown, so callers keep whatever distinct values
            // were set before.
            if (excp != null) {
                TWGRas.error(2L,"Error getting distinct values" + ": " + excp);
                TWGRas.error(2L,"Error getting distinct values" + ": ", excp);
            }
        }
        TWGRas.exit(2L, "TWGDbColumn.refreshDistinctIfNeeded");
    }

    /**
     * This method gets the values of a given column from the table.
     * @param tableName This string contains the SQL table name.
     * @param connection A connection to the SQL database.
     * @exception TWGDbException Any SQL error running the query.
     */
    protected void refreshDistinctValues(String tableName, TWGDbConnection connection)
                         throws TWGDbException
    {
        TWGRas.entry(2L, "TWGDbColumn.refreshDistinctValues");
        ResultSet rs = null;
        Statement stmt = null;
        // The table name is stored even when queryForDistinctValues is false, because
        // refreshDistinctIfNeeded sends it to the server.
        this.tableName = tableName;

        //         Get the distinct values if this column is configured to query for them
        if (queryForDistinctValues)
        {
            TWGRas.entry(2L, "TWGDbColumn.refreshDistinctValues query for distinct values");

            // The query uses DISTINCT and no WHERE clause. replaceDistinctValues therefore
            // receives each distinct value of the column once, under the effective column name.
            String filterQuery = "SELECT DISTINCT " + getRealColumnName() +
                                 " FROM " + tableName;

            try
            {
                stmt = connection.createStatement();
                rs = stmt.executeQuery(filterQuery);

                TWGRas.debug(2L,"call replace distinct values.");
                this.replaceDistinctValues(rs);

            } catch (SQLException e)
            {
                String err;
                err = "TWGDbColumn.refreshDistinctValues:" + " SQL Error refreshing " +
                        getRealColumnName() +  " for table " +tableName +
                      "\n SQL:" + filterQuery;

                TWGRas.error(2L, err, e);

                // The finally block still closes the result set and statement before this
                // exception propagates.
                throw new TWGDbSQLException(err, e);

            } finally {
                //  clean up
                try
                {
                    // The result set is closed before its statement. Close failures are only
                    // logged, so they never replace an SQLException that is already being thrown.
                    if (rs != null) rs.close();
                    if (stmt != null) stmt.close();

                } catch (SQLException sql ) {
                    TWGRas.error(2L, "Error cleaning up statement or result set");
                }
            }
        }
        TWGRas.exit(2L,"TWGDbColumn.refreshDistinctValues");
    }

    /**
     * Gets the distinct values found for the current column.
     * @param locale This is the current locale value.
     * @param table  The table the column belongs to.
     */
    protected abstract Serializable getDistinctValues(java.util.Locale locale, TWGDatabaseTable table);

    /**
     * This method iterates over the ResultSet and adds the returned values for a distinct
     * column.  The base implementation does nothing.
     * @param rs This is the result set object to iterate through.
     * @exception TWGDbException Throw any Exception from the SQL surce, that occurs
     *   when iterating over the result set.
     */
    protected void replaceDistinctValues(ResultSet rs) throws TWGDbException
    {
    }

    /**
     * Set whether refreshDistinctValues queries for distinct values for this column.
     * @param flag  TRUE if this column is to query for distinct values ELSE FALSE
     * if this column is not to query for distinct values.
     */
    protected void setQueryDistinctValues(boolean flag)
    {
        queryForDistinctValues = flag;
    }

    /**
     * Answer the question: Do we query for distinct values for this column?
     * @return TRUE if this column is to query for distinct values ELSE FALSE
     * if this column is not to query for distinct values.
     */
    public boolean queryDistinctValues()
    {
        return queryForDistinctValues;
    }


    /**
     * Set the initial distinct values for this columm.
     * @param dv  Initial distinct values for this columm.
     */
    protected void setInitialDistinctValues(DataValue dv)
    {
        initialDistinctValues = dv;
    }

    /**
     * Get the initial distinct values for this columm.
     * @return dv  Initial distinct values for this columm.
     */
    public DataValue getInitialDistinctValues()
    {
        return initialDistinctValues;
    }

    /**
     * Does this column implement column filter processing?
     * @return TRUE if this column implements column filter processing.
     */
    public boolean implementsFilterProcessing()
    {
        return this.filterProcessing;
    }

    /**
     * Set the flag to say that this column implements column filter processing.
     * @param flag  TRUE if this column implements column filter processing.
     */
    public void setFilterProcessing(boolean flag)
    {
        this.filterProcessing = flag;
    }

    /**
     * This method determines if a DataValue is in the range specified by the column filter.
     * The base implementation always returns false.
     * @param value This is the value to compare.
     * @param filterValue The column filter to compare against.
     * @return TRUE if the input parameter is within the range.
     */
    public boolean compareTo(DataValue value, TWGDbColumnFilter filterValue)
    {
        return false;
    }

    /**
     * This method takes in a set of MOIDs and builds a list of valid MOIDs.
     * @param filterConstraint This contains the filter constraint you're checking against.
     * @param connection  The database handle to check valid values against.
     * @param moidList  This contains the base list of MOIDs you're checking against.
     * @return  A set of valid MOIDs matching the range.
     */
    public IntValueSet getMatchingMoids(TWGFilterConstraint filterConstraint, TWGDbConnection connection,
                                        IntValueSet moidList) {

        // this base implementation returns an empty list.
      return new IntValueSet();
    }

    /**
     * Generates a representation of this column as a string for tracing only
     * @return a String of the object
     */
    public String toString() {

        String out = null;

        // Both the stored real name and the effective name from getRealColumnName are shown, since
        // they differ when a short name is in use.
        out =  " TWGDbColumn Object: \n"
            + " \tReal Column Name:      " + realColumnName  + "\n"
            + " \tReal Column Name()     " + this.getRealColumnName()  + "\n"
            + " \tToken Column Name:     " + tokenColumnName + "\n"
            + " \tColumn Type:           " + columnType      + "\n"
            + " \tColumn Length:         " + columnLength    + "\n"
            + " \tDefault Value:         " + columnDefaultValue    + "\n"
            + " \tFilter Column:         " + filterColumn    + "\n"
            + " \tAllows GT, LT:         " + allowsGTLT      + "\n"
            + " \tMapped Column:         " + mappedColumn    + "\n"
            + " \tRefresh Distinct:      " + queryForDistinctValues + "\n"
            + " \tKey Number:            " + keyNum          + "\n"
	    + " \tColumn Id:             " + columnId        + "\n"
 	    + " \tColumn display name    " + displayName     + "\n"
 	    + " \tqueryForDistinctValues " + queryForDistinctValues;

        return out;
    }

}
