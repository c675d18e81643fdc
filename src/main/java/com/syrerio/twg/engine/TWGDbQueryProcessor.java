/*
 * Builds a SELECT statement from query parameters and turns data into rows and column metadata for
 * a result set. createSQL expands the select fields into parallel per-column vectors (token names,
 * real names, types, lengths, full names, table objects) and a SELECT joined on MANAGED_OBJ_ID;
 * both conversion paths later read those vectors by the same index. runQuery hands off to
 * transformQuery, which reads XML transform files, then for each managed-object ID in MOIDs
 * fetches context, primary and secondary resource instances from the resource caching service,
 * merges their attributes and emits one row per resulting property set. getResultSet converts a
 * JDBC ResultSet row by row into typed, optionally bundle-translated values. The loop that parses
 * transform files holds a static lock shared by every instance.
 */
package com.syrerio.twg.engine;

import com.ibm.sysmgmt.resource.caching.BaseResourceCachingService;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipFilter;
import com.ibm.sysmgmt.resource.collection.RelationshipFilterClause;
import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.sysmgmt.resource.collection.RelationshipList;
import com.ibm.sysmgmt.resource.collection.RelationshipListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceCollection;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceList;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.sysmgmt.resource.metadata.BaseResourceMetaDataService;
import com.ibm.sysmgmt.resource.metadata.RelationshipDefinition;
import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.DoubleCache;
import com.syrerio.twg.libs.FloatCache;
import com.syrerio.twg.libs.IntegerCache;
import com.syrerio.twg.libs.LongCache;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.libs.ShortCache;
import com.syrerio.twg.libs.StringCache;
import com.syrerio.twg.libs.TWGEnvironment;
import com.syrerio.twg.libs.Vect;
import com.syrerio.twg.log.TWGRas;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.sql.Date;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.sql.Types;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.Properties;
import java.util.TimeZone;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * QueryProcessor contains the query parameters used to create the SQL query for creating the result set of query.
 */

@Copyright("\n\nLicensed Materials - Property of IBM\n\n" +
"(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n" +
"US Government Users Restricted Rights - Use, duplication or\n" +
"disclosure restricted by GSA ADP Schedule Contract with\n" +
"IBM Corp.\n\n\n")

public class TWGDbQueryProcessor {
    /**
     * Name passed to TWGDatabase.getDatabase; stays empty until the constructor copies it from the
     * query parameters.
     */
    private String databaseName = "";
    /**
     * User id taken from the query parameters and only handed back by getUserId.
     */
    private String twgUser = "";
    /**
     * TWGDbQueryField entries, each naming a table token and a column token or "*"; createSQL
     * expands them into the parallel select vectors.
     */
    private Vect selectFields = new Vect();
    /**
     * Optional; when non-null, createSQL asks the table named before the first dot of its full
     * column name for a filter fragment and appends it to the WHERE part.
     */
    private TWGDbColumnFilter columnFilter = null;
    /**
     * TWGDbQueryField entries read only by getSortSQL to build an ORDER BY list from real table
     * and column names.
     */
    private Vect sortFields = new Vect();
    /**
     * When true, values are looked up in a resource bundle under
     * "ColumnValue.<class>.<token>.<value>" keys and replaced whenever a translation exists.
     */
    private boolean translateValues = true;
    /**
     * When true, createSQL puts DISTINCT after SELECT.
     */
    private boolean distinctRows = true;
    /**
     * Stored as given by setColumnIds and passed to the query result by getResultSet only for
     * query format 2.
     */
    private int columnIds[] = null;
    /**
     * Rebuilt from scratch by each createSQL call, which first resets it to empty.
     */
    protected String sql = "";
    /**
     * Token column names; this vector and the four below plus queryTableObjects are parallel, so
     * index i in every one describes the same result column and the conversion loops depend on
     * that alignment.
     */
    protected Vect selectColumnNames = new Vect();
    /**
     * Real database column names; a "*" field appends all of its table's real names in the table's
     * own order.
     */
    protected Vect selectRealColumnNames = new Vect();
    /**
     * Integer JDBC type codes per column; getResultSet switches on them to pick the reader and the
     * null marker.
     */
    protected Vect selectColumnTypes = new Vect();
    /**
     * Integer column lengths per column, passed into each TWGDbQueryColumn.
     */
    protected Vect selectColumnLengths = new Vect();
    /**
     * "tableToken.columnToken" strings; transformQuery uses them as property keys and takes the
     * text before the first dot as the table name.
     */
    protected Vect selectFullColumnNames = new Vect();
    /**
     * Distinct real table names in first-seen order; the first entry is the anchor every other
     * table is joined to.
     */
    protected Vect tablesUsed = new Vect();
    /**
     * TWGDatabaseTable per column, repeated once per column for a "*" field so its size matches
     * the other select vectors.
     */
    protected Vect queryTableObjects = new Vect();
    /**
     * Managed-object IDs that transformQuery walks; each ID yields zero or more rows.
     */
    protected LongValueSet MOIDs = new LongValueSet();
    /**
     * Paths of transform XML files; initializePropertyFiles replaces it with a fresh Vector on
     * every call.
     */
    protected Vector queryTransformFiles = new Vector();
    /**
     * Static parser set to GMT, shared by all instances, used to turn date and timestamp text into
     * epoch milliseconds.
     */
    private static TWGDbISOTimeParse isoparse = new TWGDbISOTimeParse(TimeZone.getTimeZone("GMT"));
    /**
     * Values returned for null datetime and date columns.
     */
    private static long null_datetime = 0L;
    private static long null_date = 0L;
    // Marks a null column value.
    public static final String NULL = "\uffff";
    /**
     * Static lock shared across instances so only one thread at a time runs the transform-file
     * parsing loop in transformQuery.
     */
    private static Object synch = new Object();
    
    /**
     * Copies the query settings into fields; nothing is built or run here, so createSQL must be
     * called before the select vectors hold anything.
     */
    public TWGDbQueryProcessor(TWGDbQueryParms query_parms) {
        if (TWGRas.isTraceDATABASE) TWGRas.entry(2L ,"TWGDbQueryProcessor.TWGDbQueryProcessor");
        this.selectFields = query_parms.getSelectFieldsInVect();
        this.columnFilter = query_parms.getColumnFilter();
        this.sortFields = query_parms.getSortFieldsInVect();
        this.databaseName = query_parms.getDatabaseName();
        this.twgUser = query_parms.getUserId();
        this.distinctRows = query_parms.getDistinctRows();
        this.translateValues = query_parms.getTranslateValues();
        if (TWGRas.isTraceDATABASE) TWGRas.exit(2L ,"TWGDbQueryProcessor.TWGDbQueryProcessor");
    }
 
    /**
     * Appends every element of fromVector to the end of intoVector in order, keeping intoVector's
     * existing elements; a null fromVector throws NullPointerException.
     */
    public static void copyInto ( Vector fromVector, Vector intoVector )
    {
        for ( int i = 0; i < fromVector.size(); i++ )
        {
            Object tempObject = fromVector.elementAt(i);
            intoVector.addElement(tempObject);
        }
    }
    
    /**
     * Overload picked when the target is a Vect; createSQL uses it to append a whole table's
     * column lists for a "*" field.
     */
    public static void copyInto ( Vector fromVector, Vect intoVector )
    {
        for ( int i = 0; i < fromVector.size(); i++ )
        {
            intoVector.addElement(fromVector.elementAt(i));
        }
    }
    
    public String getDatabaseName() {
        return this.databaseName;
    }
    
    /**
     * Changes which database getDatabase will look up; it does not rebuild sql.
     */
    protected void setDatabaseName(String dbName) {
        this.databaseName = dbName;
    }
 
    /**
     * Stores the array reference as given; getResultSet hands it to the query result after a
     * format 2 run.
     */
    protected void setColumnIds( int[] columnNumbers ) {
        this.columnIds = columnNumbers;
    }
    
    public int[] getColumnIds() {
        return this.columnIds;
    }
    
    /**
     * Looks the database up by name on every call, so a renamed or missing database surfaces here
     * as TWGDbException.
     */
    public TWGDatabase getDatabase() throws TWGDbException {
        return TWGDatabase.getDatabase(this.databaseName);
    }
    
    public Vect getSelectFields() {
        return this.selectFields;
    }
    
    public TWGDbColumnFilter getColumnFilter()
    {
        return this.columnFilter;
    }
    
    protected void setColumnFilter( TWGDbColumnFilter columnFilter )
    {
        this.columnFilter = columnFilter;
    }
    
    public Vect getSortFields()
    {
        return this.sortFields;
    }
    
    public boolean getDistinctRows()
    {
        return this.distinctRows;
    }
    
    public boolean getTranslateValue()
    {
        return this.translateValues;
    }
    
    public String getUserId()
    {
        return this.twgUser;
    }
    
    /**
     * Refills sql and the parallel select vectors from selectFields, tablesUsed and columnFilter;
     * synchronized so two threads on one instance cannot interleave the clearing and refilling.
     * Example: fields T1-token.X and T2-token.* produce "SELECT  DISTINCT T1.X , T2.*  " plus "
     * FROM T1 , T2 WHERE  ( T1.MANAGED_OBJ_ID = T2.MANAGED_OBJ_ID ) ", using real names.
     */
    protected synchronized void createSQL()
    throws TWGDbException{
        // Check trace status
        if (TWGRas.isTraceDATABASE) TWGRas.entry(2L ,"TWGDbQueryProcessor.createSQL");
        
        //Reset sql string
        sql = "";
        
        //Clear the elements in all the Vectors
        selectColumnNames.removeAllElements();
        // Every select vector is emptied first; without this a second call would append its
        // columns after the first call's and break the index alignment.
        selectRealColumnNames.removeAllElements();
        selectColumnTypes.removeAllElements();
        selectColumnLengths.removeAllElements();
        selectFullColumnNames.removeAllElements();
        tablesUsed.removeAllElements();
        queryTableObjects.removeAllElements();
        
        //Declare Local variables
        String err = "";
        String DISTINCTROW="";
        int i=0;
        String tempString = "";
        String tempString1 = "";
        TWGDbQueryField tempField = null;
        String realColumnName = "";
        int columnType = 0;
        int tempLength = 0;
        Vector tempVector = null;
        
        // The spaces around DISTINCT keep it separated from SELECT and from the column list.
        if (distinctRows) { DISTINCTROW = " DISTINCT "; }
        //Initialize variables used to generate the query
        sql = "SELECT " + DISTINCTROW;
        String select	= "";
                
        try {
            // Each field adds one entry to the select text and one or more entries to every select
            // vector, depending on whether it names one column or "*".
            for(i=0;i<selectFields.size();i++) {
                tempField	= (TWGDbQueryField)selectFields.elementAt(i);
                String tableToken = tempField.getTableTokenName();
                // Resolves the table token to its table object, which supplies the real table name
                // and the per-column real name, type and length.
                TWGDatabaseTable tempTableObject = TWGDatabaseTable.getTable(tableToken);
                String tableName = tempTableObject.getRealName();
                // Tables are recorded once even when several fields use them, so the FROM list and
                // join conditions have no duplicates.
                if( !this.tablesUsed.contains(tableName) ) {
                    this.tablesUsed.addElement(tableName);
                }
                String tempToken = tempField.getColumnTokenName();
                tempToken = tempToken.trim();
                // The token is trimmed first, so " * " is still treated as a whole-table select.
                if ( !tempToken.equals("*") ){
                    // get real column Name
                    realColumnName = tempTableObject.getRealColumnName(tempToken);
                    selectColumnNames.addElement(tempToken);
                    selectRealColumnNames.addElement(realColumnName);
                    columnType = tempTableObject.getColumnType(tempToken);
                    selectColumnTypes.addElement(new Integer(columnType));
                    tempLength = tempTableObject.getColumnLength(tempToken);
                    Integer columnLength = new Integer(tempLength);
                    selectColumnLengths.addElement(columnLength);
                    selectFullColumnNames.addElement(tableToken + "." + tempToken);
                    queryTableObjects.addElement(tempTableObject);
                } else {
                    // For "*" the select text keeps the literal "*", while every column of the
                    // table is appended to the vectors; the table object is added once per column
                    // so queryTableObjects keeps the same length.
                    realColumnName = "*";
                    tempVector = tempTableObject.getTokenColumnNames();
                    copyInto(tempVector,this.selectColumnNames);
                    tempVector = tempTableObject.getRealColumnNames();
                    copyInto(tempVector,this.selectRealColumnNames);
                    tempVector = tempTableObject.getColumnTypes();
                    copyInto(tempVector,this.selectColumnTypes);
                    tempVector = tempTableObject.getColumnLengths();
                    copyInto(tempVector,this.selectColumnLengths);
                    tempVector = tempTableObject.getAllFullColumnNames();
                    copyInto(tempVector,this.selectFullColumnNames);
                    for(int m = 1 ; m <= tempTableObject.getNumberOfColumns() ; m++) {
                        queryTableObjects.addElement(tempTableObject);
                    }
                }
                // Every field except the last is followed by " , "; the last gets two spaces so "
                // FROM " still reads cleanly.
                if ( i<selectFields.size()-1) {
                    select = select + tableName + "." + realColumnName + " , ";
                }else{
                    select = select + tableName + "." + realColumnName +
                    "  ";
                }
            }
            
            // form the table and join condition part.
            String tableField = "";
            String conditionField = "";
            String whereCondition = "";
            // With no fields there is no table; the exception is caught below and rethrown wrapped
            // in TWGDbException.
            if(this.tablesUsed.size() == 0) {
                throw new TWGDbInvalidQueryException("The query has no tables to select from" );
            }
            // Builds the comma-separated FROM list and joins each later table to the first on
            // MANAGED_OBJ_ID. Example with T1, T2, T3: "( T1.MANAGED_OBJ_ID = T2.MANAGED_OBJ_ID )
            // AND ( T1.MANAGED_OBJ_ID = T3.MANAGED_OBJ_ID )"; a single table gives no condition.
            for( i=0 ; i<tablesUsed.size() ; i++) {
                String tempTable = (String)tablesUsed.elementAt(i);
                if( i<tablesUsed.size()-1 ) {
                    tableField = tableField + tempTable + " , ";
                }else{
                    tableField = tableField + tempTable ;
                }
                // The first table name is kept in tempString1 as the left side of every join
                // condition that follows.
                if(i==0) {
                    tempString1 = (String)tablesUsed.elementAt(i);
                }else{
                    tempString = (String)tablesUsed.elementAt(i);
                    if( i<tablesUsed.size()-1) {
                        conditionField = conditionField + " ( " +
                        tempString1 + "." +
                        "MANAGED_OBJ_ID" + " = "+
                        tempString + "." +
                        "MANAGED_OBJ_ID" + " ) " + " AND " ;
                    }else{
                        conditionField = conditionField + " ( " +
                        tempString1 + "." +
                        "MANAGED_OBJ_ID" + " = "+
                        tempString + "." +
                        "MANAGED_OBJ_ID" + " ) " ;
                    }
                }
            }
            if (!conditionField.equals("")) {
                // Only add a WHERE when there is a join condition.
                whereCondition = " WHERE " + conditionField;
            }
                        /*
                            If filtering is needed, add it to the SQL.
                         */
            String inClause = "";
            // The full column name must contain a dot; with none, indexOf gives -1 and substring
            // throws StringIndexOutOfBoundsException, which is not one of the exceptions caught
            // below.
            if(this.columnFilter != null) {
                String tempColumnFullName = columnFilter.getColumnFullName();
                tempColumnFullName = tempColumnFullName.trim();
                int tempIndex = tempColumnFullName.indexOf(".");
                String tempTableTokenName = tempColumnFullName.substring(0,tempIndex).trim();
                TWGDatabaseTable tempTableObject = TWGDatabaseTable.getTable(tempTableTokenName);
                inClause = tempTableObject.getFilterSQL(this.columnFilter);
            }
            // When join conditions exist the filter is ANDed after them; the next check covers the
            // single-table case where the filter starts the WHERE clause itself.
            if (!whereCondition.equals("") && !inClause.equals("")) {
                whereCondition += (" AND " + inClause);
            }
            
            if (whereCondition.equals("") && !inClause.equals("")) {
                whereCondition = " WHERE " + inClause;
            }
            
            // Appending all the individual sql string parts together
            sql = sql + select + " FROM "
                        + tableField + whereCondition;
            
            TWGRas.debugH(2L, "TWGDbQueryProcessor.createSQL.sql="+sql);
            
        } catch (TWGDbInvalidQueryException invalidQuery) {
            // Invalid-query failures are logged and wrapped so callers only see TWGDbException;
            // other TWGDbExceptions are logged and rethrown unchanged, and either way the exit
            // trace is skipped.
            err = "TWGDbQueryProcessor.createSQL: "+
                  "exception! " +invalidQuery.getMessage();
            
            TWGRas.error(2L,err,invalidQuery);
            throw new TWGDbException(err,invalidQuery);
        } catch (TWGDbException e) {
            TWGRas.error(2L, "TWGDbQueryProcessor.createSQL: exception!", e);
            throw (e);
        }
        if (TWGRas.isTraceDATABASE) TWGRas.exit(2L ,"TWGDbQueryProcessor.createSQL");
    }
    
    /**
     * Builds " ORDER BY T1.A , T2.B " from each sort field's real table and column names, trimming
     * each part; with no sort fields it returns an empty string so callers can append it
     * unconditionally.
     */
    private String getSortSQL()
    throws TWGDbException {
        TWGDbQueryField sortField = null;
        String sortFieldString = "";
        for(int i = 0; i < sortFields.size(); i++) {
            sortField = (TWGDbQueryField) sortFields.elementAt(i);
            String tableToken = sortField.getTableTokenName().trim();
            TWGDatabaseTable tableObject = TWGDatabaseTable.getTable(tableToken);
            String tableRealName = tableObject.getRealName().trim();
            String columnToken = sortField.getColumnTokenName().trim();
            String columnRealName = tableObject.getRealColumnName(columnToken).trim();
            if (i < sortFields.size() - 1){
                sortFieldString = sortFieldString + tableRealName + "." + columnRealName + " , ";
            } else {
                sortFieldString = sortFieldString + tableRealName + "." + columnRealName ;
            }
        }
        if( ! sortFieldString.equals("") ) {
            return " ORDER BY " + sortFieldString + " ";
        } else {
            return "";
        }
    }
    
    /**
     * Does not execute sql: after the getDatabase lookup it passes straight to transformQuery,
     * which builds the rows from resource instances.
     */
    protected void runQuery( TWGDbResultSet trs,
                             TWGDbQueryResult tqrs,
                             int queryFormat,
                             Locale loc )
    throws TWGDbSQLException, TWGDbException
    {
        TWGDbConnection conn = null;
        Statement stmt = null;
        ResultSet rs = null;
        // Its result is not kept; a lookup that throws TWGDbException ends the query before any
        // transform work.
        getDatabase();
        if (TWGRas.isTraceDATABASE) TWGRas.entry(2L ,"TWGDbQueryProcessor.runQuery");
        
        if (TWGRas.isTraceDATABASE) TWGRas.debug(2L, "TWGDbQueryProcessor.runQuery - doing a transform query");
        if (TWGRas.isTraceDATABASE) TWGRas.debug(2L, "TWGDbQueryProcessor.runQuery - tablesUsed is: " + tablesUsed.toString());
        if (TWGRas.isTraceDATABASE) TWGRas.debug(2L, "TWGDbQueryProcessor.runQuery - queryFormat is: " + queryFormat);
        transformQuery(queryFormat,trs,tqrs,loc);
        if (TWGRas.isTraceDATABASE) TWGRas.exit(2L ,"TWGDbQueryProcessor.runQuery");
    }
    
    /**
     * Only format 1 does work; format 2 and any other value just log and return, leaving trs
     * untouched.
     */
    private void transformQuery(int queryFormat, TWGDbResultSet trs, TWGDbQueryResult tqrs, Locale loc)throws TWGDbException{
        TWGRas.entry(16L, "TWGDbQueryProcessor.transformQuery() entry");
        TWGRas.debug(16L, "TWGDbQueryProcessor.transformQuery() - MOIDs are: " + MOIDs.toString());
        // Format 1: the column metadata is added first, then transform files are read, then one
        // pass per managed-object ID adds rows.
        if(queryFormat==1){
            TWGRas.debug(16L,"queryTableObjects = "+queryTableObjects.toString());
            TWGRas.debug(16L,"selectColumnLengths = "+selectColumnLengths.toString());
            TWGRas.debug(16L,"selectColumnNames = "+selectColumnNames.toString());
            TWGRas.debug(16L, "selectFullColumnNames = " + selectFullColumnNames.toString());
            TWGRas.debug(16L, "selectRealColumnNames = " + selectRealColumnNames.toString());
            TWGRas.debug(16L, "selectColumnTypes = " + selectColumnTypes.toString());
            TWGRas.debug(16L, "selectFields = " + selectFields.toString());
            
            // Build column meta data on the trs
            ArrayList<String> columnNames = new ArrayList<String>();
            // columnNames collects the full column names in select order; rows are later built by
            // walking this list, so row values line up with the metadata indexes.
            for(int i = 0; i < selectColumnNames.size(); i++){
                String columnToken = (String)selectColumnNames.elementAt(i);
                String realColumnName = (String)selectRealColumnNames.elementAt(i);
                int columnType = ((Integer)selectColumnTypes.elementAt(i)).intValue();
                int columnLength = ((Integer)selectColumnLengths.elementAt(i)).intValue();
                String fullColumnName = (String)selectFullColumnNames.elementAt(i);
                // The table part is everything before the first dot of the full name, e.g.
                // "TWG_OPERATING_SYSTEM" from "TWG_OPERATING_SYSTEM.OP_SYS_INS_DATE".
                String tableName = fullColumnName.substring(0,fullColumnName.indexOf("."));
                TWGDatabaseTable table = (TWGDatabaseTable)queryTableObjects.elementAt(i);    
                String displayColumnName = table.getDisplayColumnName(columnToken,loc);  
                String tableDisplayName = table.getDisplayName(loc);
                columnNames.add(fullColumnName);
                int numberOfTables = tablesUsed.size();
                // A single-table result also registers the column under its token name; with
                // several tables only the full name is registered, because the same token could
                // occur in two tables.
                if(numberOfTables == 1){
                    TWGDbQueryColumn queryColumn = new TWGDbQueryColumn(realColumnName,displayColumnName,columnType,columnLength,columnToken,true,true,i+1,tableName);
                    queryColumn.setTableDisplayName(tableDisplayName);
                    trs.addColumnMetaData(fullColumnName, columnToken, (i+1), queryColumn);
                }
                else if(numberOfTables>1){
                    TWGDbQueryColumn queryColumn = new TWGDbQueryColumn(realColumnName,displayColumnName,columnType,columnLength,columnToken,true,true,i+1,tableName);
                    queryColumn.setTableDisplayName(tableDisplayName);
                    trs.addColumnMetaData(fullColumnName,(i+1),queryColumn);
                }
            }       
                           
            try{
                // External general and parameter entities are switched off so parsing a transform
                // file never loads entity content from outside that file.
                DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
                factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
                factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
                DocumentBuilder builder = factory.newDocumentBuilder();
                // Rebuilds queryTransformFiles, copying the packaged default file into the data
                // directory if it is absent.
                initializePropertyFiles();
                TransformTable table = null;
                // fields in twg_managed_object table
                String twgManagedObjectTableName = "";
                // Maps full column names of the managed-object table to mapping text; it is filled
                // across all files, so a later file overwrites an earlier file's mapping for the
                // same column.
                Map<String, String> twgManagedObjectMap = new HashMap();
                // Process all Criteria files
                boolean tableFound = false;
                synchronized(synch) {
                    // Go through all the transform files trying to find the ones necessary to run this query
                    for(int i = 0; i < queryTransformFiles.size(); i++ ) {
                        File f = new File((String)queryTransformFiles.get(i));
                        // A listed file that no longer exists is only reported at debug level and
                        // skipped.
                        if(f.exists()) {
                            try{
                                Document document = builder.parse((String)queryTransformFiles.get(i));
                                NodeList managedObjectList = document.getElementsByTagName("managedObjectTable");                                
                                // Only the first managedObjectTable element of a file is read, and
                                // its name attribute replaces any table name found in earlier
                                // files.
                                if(managedObjectList.getLength() != 0) {
                                    Element managedObjectElement = (Element)managedObjectList.item(0);
                                    twgManagedObjectTableName = managedObjectElement.getAttribute("name");
                                    NodeList nodeList = managedObjectElement.getElementsByTagName("property");
                                    for(int k = 0; k < nodeList.getLength(); k++){
                                        Element propelement = (Element)nodeList.item(k);
                                        String columnName = propelement.getAttribute("columnName");
                                        // Only columns selected by this query get a mapping; a
                                        // property with no mapping child maps to an empty string.
                                        if(columnNames.contains(columnName)) {
                                            String mapping = "";
                                            NodeList mappingNodeList = propelement.getElementsByTagName("mapping");
                                            if(mappingNodeList.getLength() != 0) {
                                                Element mappingElement = (Element)mappingNodeList.item(0);
                                                mapping = mappingElement.getTextContent();        
                                            }
                                            twgManagedObjectMap.put(columnName, mapping);
                                        }
                                    }
                                    // When selected, these two columns are forced to an empty
                                    // mapping after the property loop, overriding anything the
                                    // file gave them.
                                    if(columnNames.contains("TWG_MANAGED_OBJECT.LAST_UPDATE"))
                                        twgManagedObjectMap.put("TWG_MANAGED_OBJECT.LAST_UPDATE","");
                                    if(columnNames.contains("TWG_MANAGED_OBJECT.LAST_ATTEMPT"))
                                        twgManagedObjectMap.put("TWG_MANAGED_OBJECT.LAST_ATTEMPT","");                            
                                }
                                // Process the xml file and store the data in a TransformTable object
                                NodeList tableList = document.getElementsByTagName("table");
                                // The first table element whose name is in tablesUsed is parsed
                                // and the scan of this file stops, but later files are still read
                                // and can replace table; processTableElement returns null on a
                                // schema error while tableFound stays true.
                                for(int j = 0; j < tableList.getLength(); j++){
                                    Element tableElement = (Element)tableList.item(j);
                                    String legacyTableName = tableElement.getAttribute("name");
                                    if(tablesUsed.contains(legacyTableName)) {
                                        tableFound = true;     
                                        // store data in TransformTable object and break out of loop
                                        table = processTableElement(tableElement, columnNames, twgManagedObjectTableName, twgManagedObjectMap, (String)queryTransformFiles.get(i));
                                        break;
                                    }                                                               
                                }
                            }catch(Exception e) {
                                // A parse or schema failure in one file is logged and the next
                                // file is still processed.
                                String err = "TWGDbQueryProcessor.transformQuery: "+
                                "error processing XML file at: " + (String)queryTransformFiles.get(i);                                
                                TWGRas.error(16L,err,e);
                            }
                        }else{
                            String err = "TWGDbQueryProcessor.transformQuery: "+
                            "could not find transform definition file " +
                            (String)queryTransformFiles.get(i);
                            TWGRas.debug(16L,err);
                        }
                    }
                }
                // These flags choose the per-ID path below: the managed-object-only case, the
                // native MO fallback, or a table parsed from a transform file.
                boolean onlyTWGManagedObject = false;
                String twgNativeMOTableName = "TWG_NATIVE_MO";
                boolean onlyTWGNativeMOTable = false;
                // For TWG_MANAGED_OBJECT table
                if(tablesUsed.size() == 1 && ((String)tablesUsed.firstElement()).equals(twgManagedObjectTableName)) {
                    // A query on the managed-object table alone gets a synthetic table with
                    // context "System" and the managed-object mappings, and no primary or
                    // secondary query information.
                    onlyTWGManagedObject = true;
                    table = new TransformTable();
                    table.setContext("System");
                    table.setColumnToMappingMap(twgManagedObjectMap);
                    table.setTableName(twgManagedObjectTableName);
                }
                // For TWG_NATIVE_MO table
                else if(!tableFound || table == null) {
                    // With no usable definition the native MO table is the only fallback;
                    // otherwise an error is logged and the method returns with only the column
                    // metadata on trs.
                    if(tablesUsed.contains(twgNativeMOTableName)) {
                        table = new TransformTable();
                        table.setTableName(twgNativeMOTableName);
                        onlyTWGNativeMOTable  = true;
                    }
                    else {
                        // Couldn't find definition for the tables used in the query, so no instance will be able to be added to the results.
                        String err = "TWGDbQueryProcessor.transformQuery: "+
                        "could not find transform definition for table(s) " +
                        tablesUsed.toString();
                        TWGRas.error(16L,err);
                        return;
                    }
                }

                // Each ID is handled independently inside its own try, so a failure for one ID is
                // logged and does not stop the others.
                long[] moidValues = MOIDs.GetValues();                
                String legacyTableName = table.getTableName();
                // Process each managed object ID
                for(int i = 0; i < moidValues.length; i++) {
                    // contextOID starts as the managed-object ID and is replaced when a related
                    // context instance is found.
                    try {                    
                        String contextOID = Long.toString(moidValues[i]);                        
                        BaseResourceCachingService rscCacheSvc = BaseResourceCachingService.getInstance();
                        // Looks up System instances whose OID equals the managed-object ID, e.g.
                        // criteria "OID==1234" for ID 1234; only the first match is used.
                        ResourceListCriteria oidCriteria = new ResourceListCriteria("System", "", "OID==" + moidValues[i]);
                        ResourceInstance[] systemInstances = rscCacheSvc.getResources(oidCriteria);
                        if(systemInstances.length == 0) {
                            TWGRas.debug(16L, "ERROR: No system instance for table " + legacyTableName + " using OID " + moidValues[i]);
                            continue;
                        }
                        // The same System instance starts as both the managed-object source and
                        // the context; only contextInstance is swapped below.
                        ResourceInstance twgManagedObjectInstance = systemInstances[0];
                        TWGRas.debug(16L, "System instance for table " + legacyTableName + ": \n" + twgManagedObjectInstance);
                        ResourceInstance contextInstance = systemInstances[0];
                        List<Properties> processedProps = new ArrayList();

                        /*
                         * For TWG_NATIVE_MO table
                         */
                        if(onlyTWGNativeMOTable) {
                            // Only OperatingSystem instances are processed for this table
                            if(!contextInstance.getResourceType().equals("OperatingSystem")) {
                                // For the native MO table, any System instance whose type is not
                                // exactly "OperatingSystem" contributes no rows.
                                TWGRas.debug(16L, "Not processing system instance for table " + twgNativeMOTableName + " because it is not an OperatingSystem instance");
                                continue;
                            }
                            // The native MO path builds its property sets straight from the System
                            // instance without primary or secondary queries.
                            processedProps = TWGDbQueryProcessorDefaultHandler.processTWGNativeMOTable(twgManagedObjectInstance,twgManagedObjectTableName,twgManagedObjectMap,columnNames);                            
                        }
                        // For other legacy tables
                        else
                        {
                            /*
                                Get the context instance that the instances returned by the primary/secondary queries should match.
                             */
                            if(!BaseResourceMetaDataService.getInstance().isResourceType(contextInstance.getResourceType(), table.getContext())) {
                                // When the System instance is not of the table's context type, its
                                // runsOn counterpart is fetched, e.g. a ComputerSystem instance
                                // yields the OperatingSystem running on it, and that instance's
                                // OID becomes the context OID.
                                contextInstance = getContextInstance(rscCacheSvc, contextInstance.getResourceType(), moidValues[i]);
                                if(contextInstance == null) {
                                    TWGRas.debug(16L, "Not processing table " + legacyTableName + " because the context instance of type " +
                                            table.getContext() + " associated with the System instance does not exist");
                                    continue;
                                }
                                contextOID = contextInstance.getProperty("OID").getValue();
                            }

                            // Checked again because the counterpart found above may still not be
                            // of the context type the table requires.
                            if(!BaseResourceMetaDataService.getInstance().isResourceType(contextInstance.getResourceType(), table.getContext())) {
                                TWGRas.debug(16L, "Not processing table " + legacyTableName + " because the context instance of type " + table.getContext() + " associated with the given instance (OID=" + moidValues[i] + ") does not exist");
                                continue;
                            }
                            TWGRas.debug(16L, "Context Instance for table " + legacyTableName + ": \n" + contextInstance);
                            
                            // If a filter exists for the table
                            if(table.getFilterQueryInfo() != null) {
                                // The filter's first resource type and its query string decide
                                // whether this context instance is used at all.
                                InstanceQueryInfo filterQueryInfo = table.getFilterQueryInfo();
                                // If the context instance does not match the filter, then continue to the next context instance.
                                if(!contextMatchFilter(rscCacheSvc, contextInstance, table.getContext(), filterQueryInfo.getResourceTypeList().get(0), filterQueryInfo.getQueryString(), table.getTableName())) {
                                    TWGRas.debug(16L, "Not processing context instance because it does not match the filter of: " +
                                    "filter type: \"" + filterQueryInfo.getResourceTypeList().get(0) + "\" " + "filter query \"" +
                                    filterQueryInfo.getQueryString() + "\"");
                                    continue;
                                }
                            }
                            
                            /*
                                Get the primary instances of the table.  If the table has no primary instances, or
                                none were found and they are not required, the context instance is used as the only
                                primary instance.  If none were found and they are required, this context instance
                                is not added.
                             */
                            boolean havePrimaryInstances = table.getPrimaryQueryInfo() != null;
                            // Starts empty so the later debug output has something to print when
                            // no primary query runs.
                            ResourceCollection primaryCollection = new ResourceCollection();
                            ResourceList[] primaryResourceList = null;
                            // The relationship has the form "Source.rel.Target", checked to have
                            // three parts when the table was parsed.
                            String primaryRelationship = table.getPrimaryQueryInfo() == null ? null : table.getPrimaryQueryInfo().getRelationship();
                            String primaryType = "";
                            
                            // determines the primary instance type (source or target side of the relationship)
                            if(primaryRelationship == null) {
                                // Without a primary relationship the context type itself is the
                                // primary type.
                                primaryType = table.getContext();
                            }
                            else {
                                // relside picks the end: for
                                // "OperatingSystem.runsOn.ComputerSystem" with relside target,
                                // primaryType is "ComputerSystem".
                                String relSource = primaryRelationship.split("\\.")[0];
                                String relTarget = primaryRelationship.split("\\.")[2];
                                primaryType = table.getPrimaryQueryInfo().getResourceIsSource() ? relSource : relTarget;
                            }
                            
                            // havePrimaryInstances only means a primary element was configured;
                            // whether any instances exist is decided by the query below.
                            if(havePrimaryInstances) {
                                // If TWGManagedObject table is just default table, don't need to retrieve primary instances
                                if(!onlyTWGManagedObject) {
                                    // The collection holds both the primary instances and the
                                    // relationships linking them to the context instance.
                                    primaryCollection = getPrimaryInstances(rscCacheSvc, table, Long.parseLong(contextOID));
                                    // If a valid set of primary instances exist, then add them to the context instance as rows.
                                    if(primaryCollection.getResourceLists().length!=0) {
                                        // Relationship attributes are copied onto the primary
                                        // instances before they are turned into rows.
                                        primaryResourceList = primaryCollection.getResourceLists();
                                        // Get relationship-attributes from the primary instances
                                        if(table.getHaveRelationshipProps()) {
                                            // Only runs when a column mapping refers to the
                                            // primary relationship, as detected in
                                            // processTableElement.
                                            mergeRelationshipInstances(table, table.getPrimaryQueryInfo().getRelationship(), primaryCollection, table.getContext());
                                        }
                                        TWGRas.debug(16L,"Primary Instances for table " + legacyTableName + ":\n" + primaryCollection);
                                    }
                                    // No primary instances were found
                                    else {
                                        // The primary types are joined with ", " for the log
                                        // message, e.g. "TypeA, TypeB".
                                        InstanceQueryInfo primaryQueryInfo = table.getPrimaryQueryInfo();
                                        String primaryTypes = "";
                                        for(int j = 0; j < primaryQueryInfo.getResourceTypeList().size(); j++) {
                                            primaryTypes = primaryTypes.concat(primaryQueryInfo.getResourceTypeList().get(j) + ((j+1) == primaryQueryInfo.getResourceTypeList().size() ? "" : ", "));
                                        }
                                        TWGRas.debug(16L, "Unable to retrive the primary instances of type \"" + primaryTypes + "\" that satisfy the relationship " +
                                                "\"" + primaryQueryInfo.getRelationship() + "\" with the context instance" + (!table.getPrimaryQueryInfo().getQueryString().equals("") ? " and filter String \'" + table.getPrimaryQueryInfo().getQueryString() + "\'" : ""));

                                        // If the primary instances are required but could not be found, then this context instance will not be added.
                                        if(primaryQueryInfo.getRequired()) {
                                            // Required primaries that are absent drop this
                                            // managed-object ID from the result.
                                            continue;
                                        }
                                        // Otherwise, if no primary instances are present but they are optional, then have this context instance be added with the attributes.
                                        else {
                                             // Optional primaries that are absent fall back to a
                                             // one-element list holding the context instance, so
                                             // the context still yields a row.
                                             primaryResourceList = new ResourceList[1];
                                             primaryResourceList[0] = new ResourceList(table.getContext());
                                             primaryResourceList[0].addResourceInstance(contextInstance);
                                        }
                                    }
                                }
                                else {
                                     // The managed-object-only table uses the context instance as
                                     // its only primary instance.
                                     primaryResourceList = new ResourceList[1];
                                     primaryResourceList[0] = new ResourceList(table.getContext());
                                     primaryResourceList[0].addResourceInstance(contextInstance);
                                }
                            }
                            // No primary instances exist at all, so construct a ResourceList from the context.
                            else {
                                    // Tables with no primary element always use the context
                                    // instance as their only row source.
                                    primaryResourceList = new ResourceList[1];
                                    primaryResourceList[0] = new ResourceList(table.getContext());
                                    primaryResourceList[0].addResourceInstance(contextInstance);
                            }
                            if(primaryResourceList == null) {
                                break;
                            }
                            // Going into this block, a valid set of primary instances exist
                            boolean hasSecondaryInstances = false;
                            boolean secBecamePrimary = false;
                            // Secondary queries run only for tables parsed with both primary and
                            // secondary elements; each one can add attributes to, or remove
                            // instances from, primaryResourceList in place.
                            if(!onlyTWGManagedObject && havePrimaryInstances && table.getSecondaryQueryInfoList() != null && primaryResourceList.length != 0) {
                                hasSecondaryInstances = true;
                                ResourceCollection secondaryCollection;
                                List<InstanceQueryInfo> secInstanceQueryInfoList = table.getSecondaryQueryInfoList();
                                // Secondary definitions are applied in file order; a required one
                                // that finds nothing empties the list and stops the rest.
                                for(int j = 0; j < secInstanceQueryInfoList.size(); j++) {
                                    InstanceQueryInfo secondaryQueryInfo = secInstanceQueryInfoList.get(j);
                                    String relationship = secondaryQueryInfo.getRelationship();
                                    boolean secondaryIsSource = secondaryQueryInfo.getResourceIsSource();
                                    // Each secondary result is merged into the primary instances
                                    // only when both instances and relationships came back; a
                                    // missing optional secondary leaves the primaries unchanged.
                                    secondaryCollection = getSecondaryInstances(rscCacheSvc, table, contextInstance, secondaryQueryInfo, primaryResourceList, secondaryIsSource);
                                    TWGRas.debug(16L, "Secondary Instances for table "+ legacyTableName + ":\n" + secondaryCollection);
                                    // Merge only when secondary instances and relationships were found
                                    if(secondaryCollection.getResourceLists().length==0 ||
                                            secondaryCollection.getRelationshipLists().length==0){
                                        // With no secondary instances or no relationships, a
                                        // required secondary makes the list empty, so this ID
                                        // yields no rows.
                                        if(secondaryQueryInfo.getRequired()) {
                                            TWGRas.debug(16L, "Required secondary Instances for table "+ legacyTableName +
                                                         " were not found so no instances exist that match the query\n");
                                            primaryResourceList = new ResourceList[0];
                                            break;
                                        } 
                                    }
                                    else
                                        mergeSecondaryCollection(rscCacheSvc, table, primaryResourceList, relationship, secondaryCollection, secondaryIsSource, secondaryQueryInfo.getFromContext(), secondaryQueryInfo.getRequired(), secondaryQueryInfo.getAlias());
                                }
                            }

                            // Logs the primary collection only after secondary attributes were
                            // merged into it.
                            if(hasSecondaryInstances && primaryResourceList.length != 0 && !secBecamePrimary) {
                                TWGRas.debug(16L, "Primary instances with secondary attributes for table "+
                                        legacyTableName + ":\n" + primaryCollection);
                            }
                            
                            // An empty list here, for example after a required secondary found
                            // nothing, leaves processedProps empty and adds no rows.
                            if(primaryResourceList.length != 0) {
                                // The mapping map says, per full column name, which instance
                                // attribute or expression supplies the value.
                                Map<String, String> columnToMappingMap = table.getColumnToMappingMap();
                                boolean merge = false;
                                // The merge flag is true only when the primary element's merge
                                // attribute was "true".
                                if (table.getPrimaryQueryInfo() != null) {
                                    merge = table.getPrimaryQueryInfo().getMerge();
                                }
                                // Each returned Properties object becomes one row; its keys are
                                // full column names.
                                processedProps = TWGDbQueryProcessorDefaultHandler.processTable(twgManagedObjectInstance,contextInstance,primaryResourceList,columnToMappingMap,twgManagedObjectTableName,primaryType,table.getContext(),merge);                            
                            }
                        }
                        // Turn the processed properties into rows
                        for(int listIndex = 0; listIndex < processedProps.size(); listIndex++ ) {
                            // Every row gets one value per selected column in columnNames order,
                            // so column k lines up with metadata index k+1.
                            Properties propertyValues = processedProps.get(listIndex);
                            String currPropValue;
                            // A fresh row per property set; rows are added to trs in the order
                            // processTable returned them.
                            TWGDbRow row = new TWGDbRow();
                            for(int k=0;k<columnNames.size();k++){
                                currPropValue = propertyValues.getProperty(columnNames.get(k));
                                // An absent property or the value "?" becomes the NULL marker and
                                // is never translated.
                                if(currPropValue==null||currPropValue.equals("?")) // Null value
                                    currPropValue = NULL;
                                else
                                if(translateValues){
                                    // A new cache is made for each translated value, so cached
                                    // values are not shared between columns here.
                                    StringCache str_cache = new StringCache();
                                    String columnToken = (String)selectColumnNames.elementAt(k);
                                    TWGDatabaseTable dbtable = (TWGDatabaseTable)queryTableObjects.elementAt(k);    
                                    String tableClassName = TWGDatabaseTable.getMyClassName(dbtable);
                                    tableClassName = dbtable.userTableFixClassName(tableClassName);                                
                                    String columnValueKey = "ColumnValue." + tableClassName + "." + columnToken + "." + currPropValue ;
                                    try{
                                        String translatedValue = str_cache.getCachedValue(dbtable.getBundleString(columnValueKey,loc));
                                        TWGRas.debug(16L, "TWGDbQueryProcessor.transformQuery() - transformed column: " + columnToken + ", from value: " + currPropValue + ", to value: " + translatedValue);
                                        currPropValue = translatedValue;
                                       }catch (MissingResourceException e){
                                    }
                                }
                                row.addColumnValue(currPropValue);
                            }
                            trs.addRow(row);
                            TWGRas.debug(16L, "TWGDbQueryProcessor.transformQuery() - added row: " + row);
                        }
                    }catch (Exception e) {
                        // Any failure for one ID, including a missing OID property or a bad
                        // number, is logged with the table and ID and the next ID continues.
                        String err = "TWGDbQueryProcessor.transformQuery: error processing table " + legacyTableName + " for OID " + moidValues[i];
                        TWGRas.error(16L,err, e);
                    }
                }
            }
            catch(Exception e) {
                // Failures outside the per-ID loop, such as parser setup or copying the default
                // transform file, are logged and rethrown as TWGDbException.
                String err = "TWGDbQueryProcessor.transformQuery: error reformatting data to legacy format. ";
                TWGRas.error(16L, err, e);
                throw new TWGDbException(e.getMessage(),e);
            }               
            TWGRas.exit(16L, "TWGDbQueryProcessor.transformQuery() exiting cleanly, contains " + trs.getNumOfRows() + " rows.");
            return;
        }
        else if(queryFormat == 2) {
            // Format 2 is accepted but produces no rows or metadata from this method.
            TWGRas.debug(16L, "TWGDbQueryProcessor.transformQuery() query format not supported yet");
            return;

        }
        else {
            TWGRas.debug(16L, "TWGDbQueryProcessor.transformQuery() invalid query format");
            return;
        }
    }

    /**
     * Builds a TransformTable from one table element, checking in order the required context, the
     * optional filter, the optional primary and the secondaries, then building the column
     * mappings; any schema error is logged and null is returned instead of a partly filled table.
     */
    private TransformTable processTableElement(Element tableElement, 
                                               ArrayList<String> columnNames, 
                                               String twgManagedObjectTableName, 
                                               Map<String, String> twgManagedObjectMap, 
                                               String fileName) 
                throws Exception{
        // The name attribute is the legacy table name that transformQuery matched against
        // tablesUsed.
        String legacyTableName = tableElement.getAttribute("name");
        NodeList nodeList;
        boolean schemaError = false;
        // Set basic information regarding the table, the processing classes, etc.
        TransformTable table = new TransformTable();
        table.setTableName(legacyTableName);
        // Stores the directory that holds the transform file, not the file itself; the criteria
        // file set next falls back to the table name when no criteria element exists.
        table.setTransformFile(new File(fileName).getParentFile().getCanonicalPath());

        // Set criteria file
        if(tableElement.getElementsByTagName("criteria").getLength() == 0)
            table.setCriteriaFile(legacyTableName);
        else
            table.setCriteriaFile(((Element)tableElement.getElementsByTagName("criteria").item(0)).getAttribute("filename"));

        // Set processing class (table specific)                                    
        nodeList = tableElement.getElementsByTagName("class");
        // Only the first class element is read, giving the jar file and class name for
        // table-specific processing.
        if(nodeList.getLength() > 0) {
            Element processingClassElement = (Element)nodeList.item(0);
            table.setProcessingClassJarName(processingClassElement.getAttribute("jarfile"));
            table.setProcessingClassName(processingClassElement.getAttribute("name"));                                
        }

        // Set context class, must exist.
        String context = "";
        // getElementsByTagName searches all descendants, so a context element nested deeper inside
        // the table still counts; only the first is read.
        nodeList = tableElement.getElementsByTagName("context");
        if(nodeList.getLength() > 0) {
            Element contextElement = (Element)nodeList.item(0);
            context = contextElement.getAttribute("instance");
            // DOM returns an empty string for a missing attribute, so the length check is what
            // rejects an absent instance attribute.
            if(context == null || context.length() == 0)
                schemaError = true;
            else                                        
                table.setContext(context);
        }
        else {
            schemaError = true;
        }
        // A table without a context cannot be matched to instances, so parsing stops here.
        if(schemaError) {
            String err = "TWGDbQueryProcessor.transformQuery: "+
            "error processing XML file at: " + fileName + 
            "; \"instance\" attribute required for " + 
            " the single \"context\" element in each \"table\" element";
            TWGRas.error(2L,err);
            return null;
        }
        
        // Set filter instance and basic query string that filter instances must adhere to.
        nodeList = tableElement.getElementsByTagName("filter");
        // The filter is optional, but when present both instance and queryString must be
        // non-empty.
        if(nodeList.getLength() > 0) {
            Element contextElement = (Element)nodeList.item(0);
            String filterInstance = contextElement.getAttribute("instance");
            String filterQuery = contextElement.getAttribute("queryString");
            // The filter keeps a single resource type; contextMatchFilter later reads element 0 of
            // this list.
            if(filterInstance == null || filterInstance.length() == 0 || filterQuery == null || filterQuery.length() == 0)
                schemaError = true;
            else {                                        
                InstanceQueryInfo filterQueryInfo = new InstanceQueryInfo();
                filterQueryInfo.setQueryString(filterQuery);
                List<String> filterResTypeList = new ArrayList<String>();
                filterResTypeList.add(filterInstance);
                filterQueryInfo.setResourceTypeList(filterResTypeList);
                table.setFilteQueryInfo(filterQueryInfo);
            }
        }
        if(schemaError) {
            String err = "TWGDbQueryProcessor.transformQuery: "+
            "error processing XML file at: " + fileName + 
            "; \"instance\" and \"queryString\" attributes required for " + 
            " the optional \"filter\" element in each \"table\" element";
            TWGRas.error(2L,err);
            return null;
        }
        
        /*                                        
            Build primary and secondary query info objects.  To easily reference
            the attributes grouped in the secondary class, a map ( secondaryAttMap ) is created,
            keyed by the secondary instance type or its alias.
                    
                    Primary example:
                    
                    <primary instance="..." relationship="..." relside="source | target" queryString="..." required="true | false" merge="true | false"/>
                    
                    Secondary example:
                    
                    <secondary instance="..." relationship="..." relside="source | target" queryString="..." required="true | false" fromContext="true | false" alias="..."/>
                    
                    instance = comma separated list of instance types
                    relationship = <source type>.<rel>.<target type>
                    relside = the side of the relationship that the instances exist on
                    queryString = filter string for the instances
                    fromContext = the secondary instances are related to the context instance instead of the primary instances
                    required = whether rows are dropped when no instances are found
                    alias = name used for the secondary instance's attributes in the mapping
        */        
        Map<String, List<String>> secondaryAttMap = new HashMap();
        // Set when at least one secondary element exists; mapping variables are only collected
        // into secondaryAttMap in that case.
        boolean haveSecondary = false;
        nodeList = tableElement.getElementsByTagName("primary");
        String primaryRelationship = "";
        String primaryRelside = "";
        // Only the first primary element is read; a table with no primary element keeps
        // primaryQueryInfo null.
        if(nodeList.getLength() > 0) {
            Element primaryElement = (Element)nodeList.item(0);
            String primary = primaryElement.getAttribute("instance");
            primaryRelationship = primaryElement.getAttribute("relationship");
            String queryString = primaryElement.getAttribute("queryString");
            String required = primaryElement.getAttribute("required");
            primaryRelside = primaryElement.getAttribute("relside");
            String merge = primaryElement.getAttribute("merge");
            // The relationship must split into exactly three dot-separated parts, e.g.
            // "OperatingSystem.runsOn.ComputerSystem"; "A.b" or "A.b.c.d" are schema errors.
            if(primary == null || primary.length() == 0 || primaryRelationship == null || primaryRelationship.length() == 0 || primaryRelside == null || primaryRelside.length() == 0 || primaryRelationship.split("\\.").length != 3 ) {
                schemaError = true;
            } else {                                        
                List<String> primaryInstanceList = new ArrayList<String>();
                // Types are split on commas without trimming, so "TypeA, TypeB" yields " TypeB"
                // with a leading space.
                String[] primarySplit = primary.split(",");
                // Store each primary instance in a list (for the query)
                for(int i = 0; i < primarySplit.length; i++) {
                    primaryInstanceList.add(primarySplit[i]);
                }
                InstanceQueryInfo primaryQueryInfo = new InstanceQueryInfo();
                primaryQueryInfo.setQueryString(queryString);
                primaryQueryInfo.setResourceTypeList(primaryInstanceList);
                primaryQueryInfo.setRelationship(primaryRelationship);
                primaryQueryInfo.setResourceIsSource(primaryRelside.equalsIgnoreCase("source"));
                // Primaries default to required: a missing attribute gives "", which is not
                // "false", so only an explicit "false" makes them optional.
                primaryQueryInfo.setRequired(!required.equalsIgnoreCase("false"));
                primaryQueryInfo.setMerge(merge.equalsIgnoreCase("true"));
                table.setPrimaryQueryInfo(primaryQueryInfo);
            }
        }
        if(schemaError) {
            String err = "TWGDbQueryProcessor.transformQuery: "+
            "error processing XML file at: " + fileName + 
            "; \"instance\" and \"relationship\" " + 
            " attributes required for the single \"primary\" element in each \"table\" element.  " +
            " \"reationship\" must be in the format <source type>.<rel>.<target type> and the \"reltype" +
            " must be either \"source\" or \"target\".";
            TWGRas.error(2L, err);
            return null;
        }
        
        // Every secondary element becomes one InstanceQueryInfo; the first invalid one stops the
        // loop and rejects the table.
        nodeList = tableElement.getElementsByTagName("secondary");
        if(nodeList.getLength() != 0) {
            haveSecondary = true;
            for(int k = 0; k < nodeList.getLength(); k++) {
                Element secondaryElement = (Element)nodeList.item(k);
                String secondary = secondaryElement.getAttribute("instance");
                String relationship = secondaryElement.getAttribute("relationship");
                String queryString = secondaryElement.getAttribute("queryString");
                String fromContext = secondaryElement.getAttribute("fromContext");
                String required = secondaryElement.getAttribute("required");
                String relside = secondaryElement.getAttribute("relside");
                String alias = secondaryElement.getAttribute("alias");
                // Same shape rules as the primary; relside must be non-empty, and any value other
                // than "source" means the target side.
                if(secondary == null || secondary.length() == 0 || relationship == null || relationship.length() == 0 || relside == null || relside.length() == 0 || relationship.split("\\.").length != 3) {
                    schemaError = true;
                    break;
                } else {
                    InstanceQueryInfo secondaryInstanceInfo = new InstanceQueryInfo();
                    secondaryInstanceInfo.setQueryString(queryString);
                    secondaryInstanceInfo.setRelationship(relationship);
                    secondaryInstanceInfo.setFromContext(fromContext.equalsIgnoreCase("true"));
                    secondaryInstanceInfo.setResourceIsSource(relside.equalsIgnoreCase("source"));
                    secondaryInstanceInfo.setRequired(required.equalsIgnoreCase("true"));
                    // Secondaries default to optional: required is true only for an explicit
                    // "true", unlike the primary.
                    if (alias == null) {
                        alias = "";
                    }
                    secondaryInstanceInfo.setAlias(alias);
                    // Store each secondary instance type in a list for the secondary query.
                    List<String> secondaryInstanceList = new ArrayList<String>();
                    // Attribute lists are keyed by type, or by alias when one is given; with an
                    // alias only the first listed type is kept in the query list, e.g.
                    // "TypeA,TypeB" with alias "X" queries TypeA under key X.
                    String[] secondarySplit = secondary.split(",");
                    for(int i = 0; i < secondarySplit.length; i++) {
                        secondaryInstanceList.add(secondarySplit[i]);
                        if (alias.length() != 0) {
                            secondaryAttMap.put(alias, new ArrayList<String>());
                            break;
                        } else {
                            secondaryAttMap.put(secondarySplit[i], new ArrayList<String>());
                        }
                    }
                    secondaryInstanceInfo.setResourceTypeList(secondaryInstanceList);
                    table.addSecondaryQueryInfoObject(secondaryInstanceInfo);
                }
            }
        }
        if(schemaError) {
            String err = "TWGDbQueryProcessor.transformQuery: "+
            "error processing XML file at: " + fileName + 
            "; \"instance\" and \"relationship\" " + 
            " attributes required for the \"secondary\" element in the optional " +
            "\"secondaryinstances\" element in each \"table\" element. " +
            " \"reationship\" must be in the format <source type>.<rel>.<target type> and the \"reltype" +
            " must be either \"source\" or \"target\".";
            TWGRas.error(2L, err);
            return null;
        }
        
        // Default mappings for selected columns, which property elements below can overwrite.
        Map<String, String> columnToMappingMap = new HashMap();
        for (int k = 0; k < columnNames.size(); k++) {
            // Full column names always contain a dot here, since they are built as
            // "tableToken.columnToken".
            if (columnNames.get(k).contains(".")) {
                // Managed object ID columns map to the System OID
                if (columnNames.get(k).equals("TWG_MANAGED_OBJECT.MANAGED_OBJ_ID") || columnNames.get(k).equals(legacyTableName + ".MANAGED_OBJ_ID")) {
                    // Managed-object ID columns of either table map to the System instance's OID,
                    // written as "$System.OID".
                    columnToMappingMap.put(columnNames.get(k), "$System.OID");
                } else if (columnNames.get(k).split("\\.")[0].equals(legacyTableName)) {
                    // Other columns of this table start as the NULL marker, so a column with no
                    // property element still gets a value.
                    columnToMappingMap.put(columnNames.get(k), NULL);
                } else if (columnNames.get(k).split("\\.")[0].equals(twgManagedObjectTableName)) {
                    // Managed-object table columns take the mapping found in the
                    // managedObjectTable element, which is null when that file section had no
                    // property for the column.
                    String mapping = twgManagedObjectMap.get((String)columnNames.get(k));
                    columnToMappingMap.put(columnNames.get(k), mapping);
                }
            }
        }
        // Process the function nodes within the table
        nodeList = tableElement.getElementsByTagName("property");
        // Property elements for selected columns replace the default mappings; properties for
        // columns not in the query are ignored.
        for(int k = 0; k < nodeList.getLength(); k++){
            Element propelement = (Element)nodeList.item(k);
            String columnName = propelement.getAttribute("columnName");
            if(columnNames.contains(columnName)) {
                String mapping = "";
                NodeList mappingNodeList = propelement.getElementsByTagName("mapping");
                if(mappingNodeList.getLength() != 0) {
                    Element mappingElement = (Element)mappingNodeList.item(0);
                    // The relationship is matched with dots turned into dashes, e.g.
                    // "OperatingSystem.runsOn.ComputerSystem" is looked for as
                    // "$OperatingSystem-runsOn-ComputerSystem" in the mapping.
                    mapping = mappingElement.getTextContent();
                    // Determine if this column has any relationship-attributes, mark as true if it does   
                    if(primaryRelationship.length() != 0 && mapping.contains("$" + primaryRelationship.replace(".", "-")))
                        table.setHaveRelationshipProps(true);
                    if(haveSecondary) {
                        int beginningIndex = 0;
                        int endIndex;
                        // Parses the mapping String for function variables, they are parsed as "$____" where ____ is broken into
                        // classname.attribute (which could also be relname.attribute).
                        String function = mapping;
                        // Each "$" starts a variable that findToken ends at the next comma,
                        // closing parenthesis or space. Example: "f($OperatingSystem.Name,
                        // $X.Version)" yields "OperatingSystem.Name" and "X.Version", adding Name
                        // under key OperatingSystem and Version under X when those keys exist.
                        while((beginningIndex = function.indexOf("$")) != -1) {
                            // When no end delimiter is found the mapping is rejected, and the
                            // table is dropped after the loop.
                            endIndex = TWGDbQueryProcessorDefaultHandler.findToken(function, ",) ", beginningIndex, function.length());
                            if(endIndex == -1) {
                                TWGRas.debug(16L, "Error: invalid mapping: " + function);
                                schemaError = true;
                                break;
                            }                    
                            // A variable without a dot makes the split below throw
                            // ArrayIndexOutOfBoundsException, which leaves this method and is
                            // logged by transformQuery's per-file catch.
                            String variable = function.substring(beginningIndex + 1, endIndex);
                            String classname = variable.split("\\.")[0];
                            String attribute = variable.split("\\.")[1];
                            if(classname.contains("-"))
                                table.setHaveRelationshipProps(true);
                            // Store the attribute in the map keyed by classname for use by the secondary query later on.
                            List<String> secondaryAttList = secondaryAttMap.get(classname);
                            // Attributes are only recorded for names declared by a secondary
                            // element, each at most once, so later secondary merges copy just
                            // these attributes.
                            if(secondaryAttList != null && !secondaryAttList.contains(attribute))
                                secondaryAttList.add(attribute);
                            // Moves past the current "$" so the next indexOf finds the following
                            // variable.
                            function = function.substring(beginningIndex + 1, function.length());
                        }
                    }
                }
                columnToMappingMap.put(columnName, mapping);
            }
        }
        // A mapping parse error returns null with only the debug message logged above.
        if(schemaError) {
            return null;
        }
        // The finished mappings and attribute lists are attached last, after every schema check
        // has passed.
        table.setColumnToMappingMap(columnToMappingMap);
        table.setSecondaryAttributeMap(secondaryAttMap);
        return table;
    }


    /*
        Gets the context instance, which is used in queries to determine what instances the primary/secondary/filter
        (if one exists) queries are allowed to return.
     */
    public static ResourceInstance getContextInstance(BaseResourceCachingService rscCacheSvc, String queriedResourceType, long queriedOID) 
            throws Exception{
        // Builds one runsOn query with OperatingSystem as source and ComputerSystem as target,
        // pinning whichever side the queried OID is on and returning the first instance of the
        // other side, or null when none exists.
        ResourceListCriteria listCriteria;
        ResourceFilter osResF, csResF;
        RelationshipFilter runsOnRelF;
        RelationshipFilterClause relFC;
        /*
            If the queried resource is an OperatingSystem, retrieve the ComputerSystem it runs on;
            otherwise retrieve the OperatingSystem that runs on the queried resource.
         */
        listCriteria = new ResourceListCriteria();
        osResF = new ResourceFilter("OperatingSystem");
        runsOnRelF = new RelationshipFilter("runsOn");
        csResF = new ResourceFilter("ComputerSystem");
        relFC = new RelationshipFilterClause(RelationshipFilterClause.INTERSECTION);
        relFC.addRelationshipFilter(runsOnRelF);
        // Subtypes of OperatingSystem count too, since the check goes through the metadata
        // service's type test.
        if(BaseResourceMetaDataService.getInstance().isResourceType(queriedResourceType, "OperatingSystem")) {
            // Set the OID of the queried resource
            osResF.addInternalId(queriedOID);
            runsOnRelF.setSourceResourceFilter(osResF);
            csResF.addRelationshipFilterClause(relFC);
            listCriteria.addResourceFilter(csResF);
        }
        else {
            // Set the OID of the queried resource
            csResF.addInternalId(queriedOID);
            runsOnRelF.setTargetResourceFilter(csResF);
            osResF.addRelationshipFilterClause(relFC);
            listCriteria.addResourceFilter(osResF);
        }
        // When several instances match, only the first returned is used.
        ResourceInstance[] insts = rscCacheSvc.getResources(listCriteria);
        if(insts.length == 0)
            return null;
        return insts[0];
    }


    
    /*
        Get primary instances that are related to the context instance.
     */
    private ResourceCollection getPrimaryInstances(BaseResourceCachingService rscCacheSvc, TransformTable table, long contextOID) throws Exception{
        // Queries both the primary resources and the relationships tying them to the context
        // instance, so mergeRelationshipInstances can later read relationship attributes. Example:
        // relationship "A.rel.B" with relside source puts the primaries on the A side and pins the
        // B side to contextOID.
        InstanceQueryInfo primaryQueryInfo = table.getPrimaryQueryInfo();
        List<String> primaryInstanceList = primaryQueryInfo.getResourceTypeList();
        String primaryRelationship = primaryQueryInfo.getRelationship();
        String queryString = primaryQueryInfo.getQueryString();
        String sourceType = primaryRelationship.split("\\.")[0];
        String relType = primaryRelationship.split("\\.")[1];
        String targetType = primaryRelationship.split("\\.")[2];
        boolean primaryIsSource = primaryQueryInfo.getResourceIsSource();
        RelationshipListCriteria relListCriteria = new RelationshipListCriteria();
        ResourceListCriteria rscListCriteria = new ResourceListCriteria();
        RelationshipFilter relLC_relF = null; // lc = listCriteria
        ResourceFilter contextResF;
        ResourceFilter primaryResF;
        ResourceFilter resLC_contextRF = null;
        ResourceFilter resLC_priResF = null;
        RelationshipFilterClause resFC;
        RelationshipFilterClause relFC;

        // The context resource is on the opposite side of the relationship of the primary resource
        contextResF = new ResourceFilter((primaryIsSource ? targetType : sourceType));
        // The context side is pinned to the single context OID, so only primaries related to this
        // context are returned.
        contextResF.addInternalId(contextOID);
        // The first configured type names the filter and each later type is added to it, so the
        // query accepts any of the listed types.
        primaryResF = new ResourceFilter(primaryInstanceList.get(0));
        for(int i = 1; i < primaryInstanceList.size(); i++) {
            primaryResF.addResourceType(primaryInstanceList.get(i));
        }
        // Filter for primary instances
        if(queryString.length() != 0) {
            // The same filter string is applied to the primaries in the resource query and in the
            // relationship query below.
            primaryResF.setFilterString(queryString);
        }
        // The resource-side clause limits primaries to those holding a relType relationship with
        // the context filter.
        resFC = new RelationshipFilterClause(RelationshipFilterClause.INTERSECTION);
        RelationshipFilter resLC_relF = new RelationshipFilter(relType);
        // Ensure that primaryFilter relationship goes to the context resource instance
        resFC.addRelationshipFilter(resLC_relF);
        primaryResF.addRelationshipFilterClause(resFC);
        rscListCriteria.addResourceFilter(primaryResF);

        // A second relationship filter feeds the relationship list criteria, so the returned
        // collection also carries the relationship instances.
        relFC = new RelationshipFilterClause(RelationshipFilterClause.INTERSECTION);
        relLC_relF = new RelationshipFilter(relType);
        relFC.addRelationshipFilter(relLC_relF);
        // Primary and context filters are placed on the relationship's source and target ends
        // according to relside.
        resLC_priResF = new ResourceFilter((primaryIsSource ? sourceType : targetType));
        resLC_contextRF = new ResourceFilter(primaryIsSource ? targetType : sourceType);
        resLC_contextRF.addInternalId(contextOID);
        if(queryString.length() != 0) {
            resLC_priResF.setFilterString(queryString);
        }
        // relLC_relF is relationship from the context instance to the primary instance
        if(!primaryIsSource) {
             // Primaries on the target side mean the context instance is the relationship's
             // source.
             resLC_relF.setSourceResourceFilter(contextResF);
             relLC_relF.setSourceResourceFilter(contextResF);
             relLC_relF.setTargetResourceFilter(resLC_priResF);
        }
        else {
            // Primaries on the source side mean the context instance is the relationship's target.
            resLC_relF.setTargetResourceFilter(contextResF);
            relLC_relF.setTargetResourceFilter(contextResF);
            relLC_relF.setSourceResourceFilter(resLC_priResF);
        }
        // Resource and relationship criteria go into one collection request, so instances and
        // links come back together.
        ResourceCollectionCriteria rcc = new ResourceCollectionCriteria();
        rcc.addResourceListCriteria(rscListCriteria);
        relListCriteria.addRelationshipFilter(relLC_relF);    
        rcc.addRelationshipListCriteria(relListCriteria);
        return rscCacheSvc.getResourceCollection(rcc);
    }

    // If the context instance does not match the filter then it should return false
    private boolean contextMatchFilter(BaseResourceCachingService rscCacheSvc, ResourceInstance contextInstance, String contextType, String filterInstanceType, String filterQueryString, String legacyTableName) throws Exception {
        // Returns true only when the filter-type instance tied to this context matches the
        // filter's query string.
        ResourceInstance filterInstance = contextInstance;
        // If the context does not already equal the instance of the filter, retrieve it.
        if(!BaseResourceMetaDataService.getInstance().isResourceType(filterInstanceType, contextType)) {
            // When the filter type differs from the context type, the runsOn counterpart of the
            // context is checked instead.
            filterInstance = getContextInstance(rscCacheSvc, contextInstance.getResourceType(), Long.parseLong(contextInstance.getProperty("OID").getValue()));
        }
        TWGRas.debug(16L, "Filter Instance for table " + legacyTableName + ": \n" +
                filterInstance);
        // The filter query is pinned to the filter instance's own OID, so at most that one
        // instance can match.
        ResourceFilter rf = new ResourceFilter(filterInstanceType, "", filterQueryString);
        rf.addInternalId(Long.parseLong(filterInstance.getProperty("OID").getValue()));
        // Attempt to get instance that satisfies the filter's query String and matched by the OID
        ResourceListCriteria rlc = new ResourceListCriteria();
        rlc.addResourceFilter(rf);
        ResourceInstance[] insts = rscCacheSvc.getResources(rlc);
        if(insts.length == 0) {
            return false;
        }
        // A match also requires the returned instance to equal the one being checked.
        if(insts[0].equals(filterInstance)) {
            return true;
        }
        return false;
    }

    private ResourceCollection getSecondaryInstances(BaseResourceCachingService rscCacheSvc, TransformTable table, ResourceInstance contextInstance, InstanceQueryInfo secondaryQueryInfo, ResourceList[] primaryResourceLists, boolean secondaryIsSource)
            throws Exception{
        // Queries secondary resources related to the primaries, or to the context when fromContext
        // is set, plus the relationships linking them, so mergeSecondaryCollection can pair each
        // secondary with its primary.
        String relationship = secondaryQueryInfo.getRelationship();
        List<String> secondaryInstanceTypeList = secondaryQueryInfo.getResourceTypeList();
        String secQueryString = secondaryQueryInfo.getQueryString();
        boolean fromContext = secondaryQueryInfo.getFromContext();
        String sourceType = relationship.split("\\.")[0];
        String relType = relationship.split("\\.")[1];
        String targetType = relationship.split("\\.")[2];
        // propsToRetrieve is a copy of the secondary type list used only for the emptiness check
        // below.
        List<String> propsToRetrieve = new ArrayList();
        propsToRetrieve.addAll(secondaryInstanceTypeList);
        // With no secondary types an empty collection is returned, which transformQuery treats as
        // none found.
        if(propsToRetrieve == null || propsToRetrieve.size() == 0) {
            return new ResourceCollection();
        }
        // The primary query string only narrows the primary side when secondaries hang off the
        // primaries rather than the context.
        String primaryQueryString = fromContext ? "" : table.getPrimaryQueryInfo().getQueryString();
        ResourceFilter resLC_priResF;
        ResourceFilter resLC_secResF;
        ResourceFilter relLC_priResF;
        ResourceFilter relLC_secResF;
        ResourceCollectionCriteria rcc         = null;
        RelationshipFilter        resLC_relF   = null;
        RelationshipListCriteria relListCriteria    = null;
        // Build secondary query; secondary instances related to the primary (or context) instances
        ResourceListCriteria rscListCriteria = new ResourceListCriteria();
        RelationshipFilter relLC_relF = null; // lc - list criteria
        RelationshipFilterClause resLC_relFC;
        RelationshipFilterClause rel_relFC;

        // resLC_ filters build the resource query and relLC_ filters the matching relationship
        // query; both need the same type and filter settings.
        resLC_relF = new RelationshipFilter(relType);
        resLC_relFC = new RelationshipFilterClause(RelationshipFilterClause.INTERSECTION);
        resLC_relFC.addRelationshipFilter(resLC_relF);
        // The primary side of the relationship is the end opposite the secondary, e.g. secondaries
        // on the source side mean primaries on the target side.
        resLC_priResF = new ResourceFilter(secondaryIsSource ? targetType : sourceType);
        resLC_secResF = new ResourceFilter(secondaryInstanceTypeList.get(0));
        for(int i = 1; i < secondaryInstanceTypeList.size(); i++) {
            resLC_secResF.addResourceType(secondaryInstanceTypeList.get(i));
        }
        if(secQueryString.length() != 0)                 
            resLC_secResF.setFilterString(secQueryString);
        // Every listed secondary type is accepted, and the secondary query string narrows both
        // queries.
        rscListCriteria.addResourceFilter(resLC_secResF);
        relListCriteria = new RelationshipListCriteria();
        relLC_relF = new RelationshipFilter(relType);
        relLC_priResF = new ResourceFilter(secondaryIsSource ? targetType : sourceType);
        relLC_secResF = new ResourceFilter(secondaryInstanceTypeList.get(0));
        for(int i = 1; i < secondaryInstanceTypeList.size(); i++) {
            relLC_secResF.addResourceType(secondaryInstanceTypeList.get(i));
        }
        if(secQueryString.length() != 0)
            relLC_secResF.setFilterString(secQueryString);
        // Only the relationship query gets the primary query string; the resource-side primary
        // filter is narrowed by OIDs alone.
        if(primaryQueryString.length() != 0)
            relLC_priResF.setFilterString(primaryQueryString);
        // The clause ties secondaries to the pinned primary or context OIDs through relType.
        resLC_secResF.addRelationshipFilterClause(resLC_relFC);
        // Restrict the query to the OIDs of the primary instances, or of the context instance.
        if(!fromContext) {
            // Every instance in every primary list contributes its OID, so one query serves all
            // primaries at once.
            for(int i = 0; i < primaryResourceLists.length; i++) {
                ResourceList resList = primaryResourceLists[i];
                ResourceInstance[] primaryInstances = resList.getResources();
                for(int k = 0; k < primaryInstances.length; k++) {
                    ResourceInstance primary = primaryInstances[k];
                    String primaryOID = primary.getProperty("OID").getValue();
                    resLC_priResF.addInternalId(Long.parseLong(primaryOID));
                    relLC_priResF.addInternalId(Long.parseLong(primaryOID));
                }
           }
        }
        else {
            // fromContext pins the primary side to the single context OID instead.
            String contextOID = contextInstance.getProperty("OID").getValue();
            resLC_priResF.addInternalId(Long.parseLong(contextOID));
            relLC_priResF.addInternalId(Long.parseLong(contextOID));
        }
       
        rel_relFC = new RelationshipFilterClause(RelationshipFilterClause.INTERSECTION);
        rel_relFC.addRelationshipFilter(relLC_relF);
        // relside decides which end of the relationship holds the secondaries and which holds the
        // pinned OIDs.
        if(secondaryIsSource) {
            resLC_relF.setTargetResourceFilter(resLC_priResF);
            relLC_relF.setTargetResourceFilter(relLC_priResF);
            relLC_relF.setSourceResourceFilter(relLC_secResF);
        } else {
            resLC_relF.setSourceResourceFilter(resLC_priResF);
            relLC_relF.setSourceResourceFilter(relLC_priResF);
            relLC_relF.setTargetResourceFilter(relLC_secResF);
        }
        // Resource and relationship criteria are combined so the result holds both secondary
        // instances and their links.
        rcc = new ResourceCollectionCriteria();
        rcc.addResourceListCriteria(rscListCriteria);
        relListCriteria.addRelationshipFilter(relLC_relF);
        rcc.addRelationshipListCriteria(relListCriteria);
        return rscCacheSvc.getResourceCollection(rcc);
    }

    // Merges the secondary collection with the primary collection
    private void mergeSecondaryCollection(BaseResourceCachingService rscCacheSvc,
            TransformTable table,
            ResourceList[] primaryResourceLists,
            String relationship,
            ResourceCollection secondaryCollection,
            boolean secondaryIsSource,
            boolean fromContext,
            boolean secondaryRequired,
            String alias) {
        // Copies secondary attributes onto related primary instances as "<type or
        // alias>.<attribute>" properties; for a required secondary, primaries left unpaired are
        // removed. Example: required primaries P1, P2, P3 with relationships only to P1 and P3
        // leave P2 removed from its list.
        String srcType = relationship.split("\\.")[0];
        String relType = relationship.split("\\.")[1];
        String tgtType = relationship.split("\\.")[2];
        for(int i = 0; i < primaryResourceLists.length; i++) {
            // Empty primary lists are skipped, so removal and pairing only touch lists that have
            // instances.
            if(primaryResourceLists[i].getResources().length == 0) {
                continue;
            }
            // primaryInstanceList is the group of instances that can satisfy this table.
            ResourceList primaryInstanceList = primaryResourceLists[i];
            // If required is true, then the list of OIDs to remove are first populated by all the primary instances and ids that belong
            // to the secondary instance are removed from the list once those secondary instances are found.
            List<String> listOfPrimaryIDsToRemove = new ArrayList();
            // For a required secondary every primary starts on the removal list and is taken off
            // when a relationship to a secondary is found.
            if(secondaryRequired) {
                for(int j = 0; j < primaryInstanceList.getResources().length; j++) {
                    listOfPrimaryIDsToRemove.add(primaryInstanceList.getResources()[j].getResourceId());
                }
            }
            RelationshipList relList;
            RelationshipInstance[] relInsts;
            RelationshipInstance relInst;
            ResourceReference secRef;
            ResourceReference priRef;
            ResourceInstance priInst;
            ResourceInstance secInst;
            String secResType;
            List<String> propsToRetrieve;
            /*
                Find all the necessary relationships and related instances that satisfy the primary instance.
             */
            RelationshipList[] secondaryRelationshipLists = secondaryCollection.getRelationshipLists();
            // Only relationship lists whose source type, target type and relationship type match
            // the configured relationship are used.
            for(int j = 0; j < secondaryRelationshipLists.length; j++) {
                relList = secondaryRelationshipLists[j];
                // Try to match the relationship list with the relationship specified in the secondary query.
                if(relList.getRelationships().length != 0 && BaseResourceMetaDataService.getInstance().isResourceType(relList.getSourceType(), srcType) && BaseResourceMetaDataService.getInstance().isResourceType(relList.getTargetType(), tgtType) && relType.equals(relList.getRelationshipType())) {
                    // The type checks go through the metadata service, so subtypes of the
                    // configured ends also match.
                    relInsts = relList.getRelationships();
                    // determine the secondary instance type of the secondary instances
                    secResType = secondaryIsSource ? relList.getSourceType() : relList.getTargetType();
                    // The secondary instances are found by the concrete type on the secondary end
                    // of the matched list.
                    ResourceList secondaryInstanceList = secondaryCollection.getResourceList(secResType);
                    // aliases are given if the secondary instance appears more than once.
                    if(alias.length() != 0)
                        secResType = alias;
                    // The attribute names come from the mapping variables collected under the same
                    // type or alias key in processTableElement.
                    propsToRetrieve = table.getSecondaryAttributeMap().get(secResType);
                    // Match each secondary instance with the primary instance it is related to.
                    if(!fromContext) {
                        // Each relationship pairs one primary with one secondary; a primary
                        // related to several secondaries gets each one's attributes in turn, so
                        // the last write wins.
                        for(int k = 0; k < relInsts.length; k++) {
                           relInst = relInsts[k];
                           if(secondaryIsSource) {
                               secRef = relInst.getSourceReference();
                               priRef = relInst.getTargetReference();
                           } else {
                               priRef = relInst.getSourceReference();
                               secRef = relInst.getTargetReference();
                           }
                           // This primary instance was able to be paired with a secondary instance, so remove it from the list
                           if (secondaryRequired) {
                               // The id is a String, so List.remove(Object) runs and removes its
                               // first occurrence rather than an index.
                               listOfPrimaryIDsToRemove.remove(priRef.getResourceId());
                           }
                           // A relationship pointing at an instance outside this list gives null,
                           // and that pair is skipped.
                           priInst = primaryInstanceList.getResourceInstance(priRef.getResourceId());
                           secInst = secondaryInstanceList.getResourceInstance(secRef.getResourceId());
                           if(priInst != null)
                               addPropertyToResourceInstance(priInst,secInst,secResType,propsToRetrieve);
                        }
                      } else {
                          // The secondary instance is related to the context, so its attributes go to every primary instance.
                          ResourceInstance[] primaryInstances = primaryInstanceList.getResources();
                          // With fromContext only the first secondary instance is used, and its
                          // attributes go to every primary in the list.
                          ResourceInstance[] secondaryInstances = secondaryInstanceList.getResources();
                          secInst = secondaryInstances[0];
                          for(int k = 0; k < primaryInstances.length; k++) {
                              priInst = primaryInstances[k];
                              addPropertyToResourceInstance(priInst,secInst,secResType,propsToRetrieve);
                          }
                       }
                }
            }
            // Removal happens after all relationship lists were scanned, so a primary paired in
            // any list is kept.
            if(secondaryRequired) {
                for(int j = 0; j < listOfPrimaryIDsToRemove.size(); j++) {
                    primaryInstanceList.removeResourceInstance(listOfPrimaryIDsToRemove.get(j));
                }
            }
        }
    }

    /**
     * Copies each named attribute from the secondary onto the primary as "<secResType>.<name>",
     * e.g. attribute Name with alias X becomes property "X.Name"; attributes the secondary lacks
     * are skipped.
     */
    private void addPropertyToResourceInstance(ResourceInstance priInst, ResourceInstance secInst, String secResType, List<String> propsToRetrieve) {
        Property newProp;
        for(int i = 0; i < propsToRetrieve.size(); i++) {
            newProp = null;
            try {
            // A failure on one attribute is logged at debug level and the remaining attributes are
            // still copied.
            Property p = secInst.getProperty(propsToRetrieve.get(i));
            if(p != null) {
                String value = p.getValue();
                // Enumerated values are converted through the default handler using the secondary
                // type and attribute name.
                if(p.isEnum()) {
                    value = TWGDbQueryProcessorDefaultHandler.getEnumValue(secResType,p.getName(),value);
                }
                newProp = new Property(secResType + "." + p.getName(), value, 1);
                priInst.setProperty(newProp);
            }
            } catch(ResourceCollectionException rcs) {
                String err = "TWGDbQueryProcessor.mergeSecondaryCollection: "+
                "could not add attribute "+newProp+" to primary instance "+priInst;
                TWGRas.debug(16L, err);
            }
        }
    }

    /**
     * For every column whose mapping starts with "$<Source-rel-Target>", copies the named
     * relationship attribute onto the related instance as "<Source-rel-Target>.<attribute>".
     * Example: mapping "$OperatingSystem-runsOn-ComputerSystem.Since" stores Since as
     * "OperatingSystem-runsOn-ComputerSystem.Since".
     */
    private void mergeRelationshipInstances(TransformTable table, String relationship, ResourceCollection collection, String contextType) {
        // Dots become dashes so the relationship matches the "$A-rel-B" form used in mappings and
        // the first remaining dot separates the attribute.
        relationship = relationship.replace(".", "-");
        String sourceType = relationship.split("-")[0];
        String relType = relationship.split("-")[1];
        String targetType = relationship.split("-")[2];
        // Determine if the instance is the source or target of the relationship by whatever type the context type equals
        boolean instIsSource = false;
        // When the context is the target type the instances receiving attributes sit on the source
        // end, and the reverse otherwise.
        if(contextType.equals(targetType))
            instIsSource = true;
        // Iterate over the entire column to mapping map, any column that has an attribute that refers to a relationship will be
        // matched by the relationship String we have and will be transferred over onto the relationship instances.
        Iterator it = table.getColumnToMappingMap().keySet().iterator();
        // Mappings that do not start with the dashed relationship are left alone.
        String columnName;
        String mapping;
        while(it.hasNext()) {
            columnName = (String)it.next();
            if(!table.getColumnToMappingMap().containsKey(columnName)) {
                continue;
            }
            mapping = table.getColumnToMappingMap().get(columnName);
            if(mapping != null && mapping.startsWith("$" + relationship)) {
                // All relationships of relType in the collection are checked against the
                // configured source and target types.
                RelationshipInstance[] relInsts = collection.getRelationships(relType);
                RelationshipInstance relInst = null;
                for(int i = 0; i < relInsts.length; i++) {
                   relInst = relInsts[i];
                   if(BaseResourceMetaDataService.getInstance().isResourceType(relInst.getSourceReference().getResourceType(), sourceType) && BaseResourceMetaDataService.getInstance().isResourceType(relInst.getTargetReference().getResourceType(), targetType)) {
                       ResourceReference instRef = instIsSource ? relInst.getSourceReference() : relInst.getTargetReference();
                       ResourceInstance inst = null;
                       ResourceList[] resLists = collection.getResourceLists();
                       // Every resource list is searched and the first instance with the matching
                       // id is used.
                       for(int j = 0; j < resLists.length && inst == null; j++) {
                           inst = resLists[j].getResourceInstance(instRef.getResourceId());                           
                       }
                       if(inst != null) {
                           // Everything after the first dot is the attribute name; the dashed
                           // relationship has no dots, so the split cannot fall inside it.
                           String propName = mapping.substring(mapping.indexOf(".") + 1);
                           Property newProp = null;
                           try {
                           Property p = relInst.getProperty(propName);
                           if(p != null) {
                               String value = p.getValue();
                               if(p.isEnum()) {
                                   // Get values based on relInst
                                   RelationshipDefinition relDef = BaseResourceMetaDataService.getInstance().getRelationshipDefinition(relType, sourceType, targetType);
                                   if(relDef != null) {
                                       try {
                                            // The stored value is used as an index into the enum
                                            // value list; a non-number or out-of-range index keeps
                                            // the raw value.
                                            value = p.getEnumValues()[Integer.parseInt(value)];
                                       }catch(Exception e) {
                                       }
                                   }
                               }
                               newProp = new Property(relationship + "." + p.getName(), value, 1);
                               inst.setProperty(newProp);
                           }
                           } catch(ResourceCollectionException rcs) {
                               String err = "TWGDbQueryProcessor.mergeRelationshipInstances: "+
                               "could not add attribute "+newProp+" to primary instance "+inst;
                               TWGRas.debug(16L, err);
                           }
                       }
                   }
                }
            }
         }
    }
    
    /**
     * Converts a JDBC ResultSet using the parallel select vectors: column metadata first, then
     * each row with values read by declared type. Format 1 adds rows to trs; format 2 treats
     * column 1 as the row's MOID and adds the rest to tqrs under it.
     */
    private void getResultSet(ResultSet rs,
                              TWGDbResultSet trs,
                              TWGDbQueryResult tqrs,
                              int queryFormat,
                              Locale loc )
    throws TWGDbSQLException, TWGDbException{
        String err = "";
        int numberOfTables = 0;
        Object columnValue = new Object();
        TWGDatabaseTable table = null;
        int colIndex = -9999;
        int colType = -9999;
        /**
         * Work around the MS SQL Server JDBC driver for the OP_SYS_INS_DATE column.
         */
        String jdbcSubProtocol = TWGConfigProperties.get("twg.database.jdbc.subprotocol");
        // The subprotocol comparison ignores case, and an unset property means false.
        boolean isMSSQLServer = ((jdbcSubProtocol != null) && jdbcSubProtocol.equalsIgnoreCase("sqlserver")) ? true : false;
        
        if (TWGRas.isTraceDATABASE) TWGRas.entry(2L, "TWGDbQueryProcessor.getResultSet");
               
        try{
            
            //Get the result set metadata
            ResultSetMetaData rsmd = rs.getMetaData();
            
            //Get the number of tables selected.
            numberOfTables = tablesUsed.size();
            
            // The loop assumes the select vectors have at least as many entries as the result has
            // columns, as they do when sql came from createSQL.
            int numberOfcolumns = rsmd.getColumnCount();
            
            //Build the QueryColumns and add them to the containers
            //of the chosen query format
            rsmd = null;
            // Sized one larger so the 1-based JDBC column index can be used directly.
            boolean[] isMapped = new boolean[numberOfcolumns+1];
            for(int i=0 ; i < numberOfcolumns; i++){
                String columnToken = (String)selectColumnNames.elementAt(i);
                String realColumnName = (String)selectRealColumnNames.elementAt(i);
                int columnType = ((Integer)selectColumnTypes.elementAt(i)).intValue();
                int columnLength = ((Integer)selectColumnLengths.elementAt(i)).intValue();
                String fullColumnName = (String)selectFullColumnNames.elementAt(i);
                String tableName = fullColumnName.substring(0,fullColumnName.indexOf("."));
                // Mapped columns are remembered here so the per-row translation check is a simple
                // array read.
                table = (TWGDatabaseTable)queryTableObjects.elementAt(i);
                String displayColumnName = table.getDisplayColumnName(columnToken,loc);
                String tableDisplayName = table.getDisplayName (loc);
                // this is to save time in looking up if a column is a mapped column or not.                
                isMapped[i+1] = table.isMappedColumn(columnToken);
                // store the column type of OP_SYS_INS_DATE of the twg_operating_system table
                // for MS SQL Server.
                if (isMSSQLServer && colIndex < 1 && tableName.equals("TWG_OPERATING_SYSTEM") && realColumnName.equals("OP_SYS_INS_DATE")) {
                    // Only the first OP_SYS_INS_DATE column of TWG_OPERATING_SYSTEM is recorded,
                    // since colIndex is below 1 only until it is set.
                    try {
                        // get the resultSetMetaData directly using the passed in ResultSet (rs).
                        ResultSetMetaData rsMeta = rs.getMetaData();
                        // This column is later read by the type the result set reports, not by the
                        // declared type in selectColumnTypes.
                        colType = rsMeta.getColumnType((i+1));
                        colIndex = (i+1);
                    }catch(SQLException e){
                        err = "TWGDbQueryProcessor.getResultSet: exception!"+
                        e.getMessage();
                        
                        TWGRas.error(2L,err, e);
                        throw new TWGDbSQLException(err,e);
                    }
                }
                // With one table the metadata goes to the container for the requested format; with
                // several tables it always goes to trs.
                if(numberOfTables==1){
                    TWGDbQueryColumn queryColumn = new TWGDbQueryColumn(realColumnName,displayColumnName,columnType,columnLength,columnToken,true,true,i+1,tableName);
                    queryColumn.setTableDisplayName(tableDisplayName);
                    switch(queryFormat){
                        case 1:
                            trs.addColumnMetaData(fullColumnName,columnToken,(i+1),queryColumn);
                            break;
                        case 2:
                            // Format 2 column ids are zero-based while the JDBC index passed to
                            // the column is one-based.
                            queryColumn.setColumnId(i);
                            tqrs.addColumnMetaData(i,queryColumn);
                            break;
                        default:
                            throw(new TWGDbException("query format incorrect"));
                    }
                }else if(numberOfTables>1){
                    TWGDbQueryColumn queryColumn = new TWGDbQueryColumn(realColumnName,displayColumnName,columnType,columnLength,columnToken,true,true,i+1,tableName);
                        queryColumn.setTableDisplayName(tableDisplayName);
                        trs.addColumnMetaData(fullColumnName,(i+1),queryColumn);
                }
            }
            Timestamp tempTimestamp = null;
            Date tempDate = null;
            long dateLong;
            String tempDatetime = "";
            String temp_date = "";
            int MOID =0;
            // Each value goes through a per-call cache of its type, created on first use.
            StringCache str_cache = null;
            IntegerCache int_cache = null;
            LongCache long_cache = null;
            ShortCache short_cache = null;
            FloatCache float_cache = null;
            DoubleCache double_cache = null;
            
            // Each result row becomes one TWGDbRow; its values are in select order, minus the
            // first column for format 2.
            while(rs.next()){
                String tempString;
                int tempInt;
                float tempFloat;
                double tempDouble;
                short tempShort;
                TWGDbRow row = new TWGDbRow();
                
                // JDBC columns are 1-based, so the select vectors are read at i-1.
                for(int i=1; i<=numberOfcolumns; i++){
                    
                    int columnType =
                    ((Integer) selectColumnTypes.elementAt(i-1)).intValue();
                    
                    // The MS SQL Server column uses the type read from the result set meta data.
                    if (colIndex == i) {
                        // The recorded column accepts only DATE or TIMESTAMP; any other reported
                        // type ends the whole call with an exception.
                        switch(colType){
                            case Types.DATE: {
                                tempDate = rs.getDate(i);
                                if( long_cache == null )
                                    long_cache = new LongCache();
                                if( tempDate != null ) {
                                    temp_date = tempDate.toString().trim();
                                    // java.sql.Date.toString gives the yyyy-mm-dd form, which
                                    // isoparse turns into milliseconds; a null date becomes
                                    // null_date.
                                    dateLong = isoparse.parseUsingYYMMDD(temp_date).getTime();
                                    columnValue = long_cache.getCachedValue(dateLong);
                                } else {
                                    dateLong = null_date;
                                    columnValue = long_cache.getCachedValue(dateLong);
                                }
                                break;
                            }
                            case Types.TIMESTAMP: {
                                tempTimestamp = rs.getTimestamp(i);
                                if( long_cache == null )
                                    long_cache = new LongCache();
                                if( tempTimestamp != null ) {
                                    tempDatetime = tempTimestamp.toString().trim();
                                    // Timestamp.toString gives the yyyy-mm-dd hh:mm:ss.f form,
                                    // parsed with the time part; a null timestamp becomes
                                    // null_datetime.
                                    dateLong = isoparse.parseUsingYYMMDDHHMMSS(tempDatetime).getTime();
                                    columnValue = long_cache.getCachedValue(dateLong);
                                } else {
                                    dateLong = null_datetime;
                                    columnValue = long_cache.getCachedValue(dateLong);
                                }
                                break;
                            }
                            default:
                                throw( new TWGDbException("Invalid Column Data Type") );
                        }
                    } else {
                        
                    // Each declared type has its own null marker, since a null primitive cannot be
                    // told apart from a real zero.
                    switch(columnType){
                        case Types.VARCHAR:
                        case Types.CHAR: {
                            // Trailing spaces are trimmed from non-null strings; null strings
                            // become the NULL marker.
                            tempString = rs.getString(i);
                            if( str_cache == null )
                                str_cache = new StringCache();
                            if( tempString != null )
                                columnValue = str_cache.getCachedValue(TWGDatabase.trimEndSpaces(tempString));
                            else
                                columnValue = str_cache.getCachedValue(NULL);
                            break;
                        }
                        case Types.INTEGER:  {
                            // getInt returns 0 for SQL NULL, so wasNull is what tells NULL apart,
                            // which is then stored as Integer.MAX_VALUE.
                            tempInt = rs.getInt(i);
                            if( int_cache == null )
                                int_cache = new IntegerCache();
                            if( rs.wasNull() )
                                columnValue = int_cache.getCachedValue(Integer.MAX_VALUE);
                            else
                                columnValue = int_cache.getCachedValue(tempInt);
                            break;
                        }
                        case Types.SMALLINT: {
                            tempShort = rs.getShort(i);
                            if( short_cache == null )
                                short_cache = new ShortCache();
                            // SMALLINT, REAL and DOUBLE use Short.MAX_VALUE, Float.MAX_VALUE and
                            // Double.MAX_VALUE the same way for SQL NULL.
                            if( rs.wasNull() )
                                columnValue = short_cache.getCachedValue(Short.MAX_VALUE);
                            else
                                columnValue = short_cache.getCachedValue(tempShort);
                            break;
                        }
                        case Types.REAL:   {
                            tempFloat = rs.getFloat(i);
                            if( float_cache == null )
                                float_cache = new FloatCache();
                            if( rs.wasNull() )
                                columnValue = float_cache.getCachedValue(Float.MAX_VALUE);
                            else
                                columnValue = float_cache.getCachedValue(tempFloat);
                            break;
                        }
                        case Types.DOUBLE:   {
                            tempDouble = rs.getDouble(i);
                            if( double_cache == null )
                                double_cache = new DoubleCache();
                            if( rs.wasNull() )
                                columnValue = double_cache.getCachedValue(Double.MAX_VALUE);
                            else
                                columnValue = double_cache.getCachedValue(tempDouble);
                            break;
                        }
                        case Types.DATE:  {
                            tempDate = rs.getDate(i);
                            if( long_cache == null )
                                long_cache = new LongCache();
                            if( tempDate != null ) {
                                temp_date = tempDate.toString().trim();
                                dateLong = isoparse.parseUsingYYMMDD(temp_date).getTime();
                                columnValue = long_cache.getCachedValue(dateLong);
                            } else {
                                dateLong = null_date;
                                columnValue = long_cache.getCachedValue(dateLong);
                            }
                            break;
                        }
                        // The branch for type code 101 reads the column as a Timestamp and parses
                        // it like TIMESTAMP above.
                        case 101: {
                            tempTimestamp = rs.getTimestamp(i);
                            if( long_cache == null )
                                long_cache = new LongCache();
                            if( tempTimestamp != null ) {
                                tempDatetime = tempTimestamp.toString().trim();
                                dateLong = isoparse.parseUsingYYMMDDHHMMSS(tempDatetime).getTime();
                                columnValue = long_cache.getCachedValue(dateLong);
                            } else {
                                dateLong = null_datetime;
                                columnValue = long_cache.getCachedValue(dateLong);
                            }
                            break;
                        }
                        default: {
                            // Any other declared type aborts the whole conversion, not just this
                            // column.
                            throw( new TWGDbException("Invalid Column Data Type") );
                        }
                    }// switch(columnType)
                    }// if (colIndex == i) else case
                    
                    // Only mapped columns are translated, and the key uses the value's string
                    // form, e.g. Integer 3 gives "ColumnValue.<class>.<token>.3"; a found
                    // translation replaces the value with a String.
                    if(translateValues&&isMapped[i]){
                            
                        if( str_cache == null )
                            str_cache = new StringCache();
                        
                        String columnToken = (String)selectColumnNames.elementAt(i-1);
                        table = (TWGDatabaseTable)queryTableObjects.elementAt(i-1);    
                        String tableClassName = TWGDatabaseTable.getMyClassName(table);
                        tableClassName = table.userTableFixClassName(tableClassName);                                
                        String columnValueKey = "ColumnValue."
                                                    + tableClassName + "."
                                                    + columnToken + "."
                                                    + columnValue ;
                        try{
                            // A missing key keeps the typed value unchanged.
                            columnValue = str_cache.getCachedValue(table.getBundleString(columnValueKey,loc));
                        }catch (MissingResourceException e){
                        }
                        
                        switch(queryFormat){
                            case 1:
                                row.addColumnValue(columnValue);
                                break;
                            case 2:
                                // For format 2 the first column is taken as the row's MOID and
                                // cast to Integer, so it must hold an integer value.
                                if(i==1){
                                    MOID=((Integer)columnValue).intValue();
                                }else{
                                    row.addColumnValue(columnValue);
                                }
                                break;
                            default:
                                throw(new TWGDbException("query format incorrect"));
                        }
                            
                    }else{
                        switch(queryFormat){
                            case 1:
                                row.addColumnValue(columnValue);
                                break;
                            case 2:
                                if(i==1){
                                    MOID=((Integer)columnValue).intValue();
                                }else{
                                    row.addColumnValue(columnValue);
                                }
                                break;
                            default:
                                throw(new TWGDbException("query format incorrect"));
                        }
                    }
                }
                
                // Format 1 rows are appended in result order; format 2 rows are stored under their
                // MOID.
                switch(queryFormat){
                    case 1:
                        // the row is complete and we add it to the result set
                        trs.addRow(row);
                        break;
                    case 2:    
                        tqrs.addRow(MOID,row);
                        break;
                    default:
                        throw(new TWGDbException("query format incorrect"));
                }
                
            }
            
            // Format 2 results receive the column ids given through setColumnIds.
            if(queryFormat == 2)
                tqrs.setColumnIds(columnIds);
                            
        }catch(SQLException e){
            // SQL failures become TWGDbSQLException; ParseException from date parsing and other
            // failures become TWGDbException; TWGDbException is logged and rethrown as is.
            err = "TWGDbQueryProcessor.getResultSet: exception!"+
            e.getMessage();
            
            TWGRas.error(2L,err, e);
            throw new TWGDbSQLException(err,e);
        } catch( TWGDbException e ) {
            err = "TWGDbQueryProcessor.getResultSet: exception!";
            TWGRas.error(2L,err, e);
            throw( e );
        } catch( ParseException e ) {
            err = "TWGDbQueryProcessor.getResultSet: exception!";
            TWGRas.error(2L,err, e);
            throw new TWGDbException(err,e);
        } catch( Exception e ) {
            err = "TWGDbQueryProcessor.getResultSet: exception!";
            TWGRas.error(2L,err, e);
            throw new TWGDbException(err,e);
        }
        if (TWGRas.isTraceDATABASE) TWGRas.exit(2L ,"TWGDbQueryProcessor.runQuery");
    }
    
    /**
     * Lists the database name, translation flag and the select vectors as they stand after the
     * last createSQL call.
     */
    public String toString()    {
        String out = null;
        out =   " TWGDbQueryProcessor Object: \n " +
                "\tdatabase name:       " + this.databaseName + "\n" +
                " \ttranslate value:     " + this.translateValues + "\n" +
                " \tselect token columns: " + this.selectFullColumnNames + "\n" +
                " \tselect real columns:  " + this.selectRealColumnNames + "\n" +
                " \tselect column types:  " + this.selectColumnTypes + "\n" +
                " \tselect column length: " + this.selectColumnLengths + "\n" ;
        return( out );
    }
    
    /**
     * True for ComputerSystem and any type the metadata service counts as one.
     */
    public static boolean isComputerSystem(String type) {
        return BaseResourceMetaDataService.getInstance().isResourceType(type,"ComputerSystem");
    }

    /**
     * The list starts with the default file, then adds files from the transforms directory;
     * listFiles gives no guaranteed order, so which added file overrides another is not fixed.
     */
    private void initializePropertyFiles() throws Exception{
        /* The default transform file lives in the product data directory and is copied there from
         * the package if it is missing.  Any additional "*Query.xml" files in the transforms
         * directory beneath the data directory are added as well.
         */
        queryTransformFiles = new Vector();
        // initialize default transform file
        String fileName = TWGEnvironment.getProdDataDirectory() + File.separator + "TWGDbLegacyQueryTransform.xml";
        // The default file is copied only when absent, so an existing copy in the product data
        // directory is kept as is.
        File f = new File(fileName);
        if(!f.exists()) {
            InputStream istream = null;
            OutputStream ostream = null;
            try {
                int read = 0;
                // Copies in 512-byte chunks until read returns no more bytes.
                byte[] data = new byte[512];
                String xmlFile = "/com/syrerio/twg/engine/TWGDbLegacyQueryTransform.xml";
                // A missing packaged resource gives a null stream, and the first read on it fails
                // into the catch below.
                istream = TWGDbQueryProcessor.class.getResourceAsStream(xmlFile);
                BufferedInputStream bstream = new BufferedInputStream(istream);
                ostream = new FileOutputStream(fileName);
                while ((read = bstream.read(data))>0){
                    ostream.write(data,0,read);
                }
                ostream.close();
                ostream = null;
            }catch(Exception e){
                if(ostream != null) {
                    try { ostream.close(); } catch(Exception ce) { }
                }
                // A partly written copy is deleted so the next call tries the copy again instead
                // of reading a truncated file.
                f.delete();
                throw new Exception("Error moving File",e);
            }finally{
                if(istream != null) {
                    try { istream.close(); } catch(Exception ce) { }
                }
            }

        }
        // The default file is listed even when it was already present.
        queryTransformFiles.add(fileName);
        String additionalFileDirName = TWGEnvironment.getDataDirectory() + File.separator + "transforms";

        File dirName = new File(additionalFileDirName);
        // A missing transforms directory makes listFiles return null, and then only the default
        // file is used.
        File[] fileList = dirName.listFiles();

        if(fileList != null) {
            for(int i = 0; i < fileList.length; i++) {
                // Only regular files whose names end in "Query.xml" are added, as canonical paths.
                if(fileList[i].isFile() && (fileList[i]).getName().endsWith("Query.xml")) {
                    queryTransformFiles.add(fileList[i].getCanonicalPath());
                }
            }
        }
    }

    /*
        Handles the system-specific criteria xml file and returns the appropriate fullFileName.
     */
    private String initializeCriteriaFile(String directory, String criteriaFilename, String resourceType) throws Exception{
        // Resolves the criteria file in directory, copying the packaged default there when it is
        // absent, and returns its full path.
        String filename = criteriaFilename;
        // A name without ".xml" gets a type suffix, e.g. "Foo" with OperatingSystem becomes
        // "Foo-OperatingSystem-criteria.xml"; any ComputerSystem type uses
        // "-ComputerSystem-criteria.xml".
        if(!filename.endsWith(".xml")) {
            if(!isComputerSystem(resourceType))
                filename += "-"+resourceType+"-criteria.xml";
            else {
                filename += "-" + "ComputerSystem" + "-criteria.xml";
            }
        }
        String fullFileName = directory + File.separator + filename;
        File f = new File(fullFileName);
        // An existing file is returned without being compared to the packaged copy.
        if(f.exists())
            return fullFileName;
        try {
            // Copy the default criteria file from the package.
            int read = 0;
            byte[] data = new byte[512];
            // The packaged copy is looked up by the same suffixed name under the engine package.
            String xmlFile = "/com/syrerio/twg/engine/" + filename;
            InputStream istream = TWGDbQueryProcessor.class.getResourceAsStream(xmlFile);
            BufferedInputStream bstream = new BufferedInputStream(istream);
            OutputStream ostream = new FileOutputStream(fullFileName);
            while ((read = bstream.read(data))>0){
                ostream.write(data,0,read);
            }
            ostream.close();
            return fullFileName;
        }catch(Exception e){
            throw new Exception(e.getMessage(),e);
        }
    }

    /*
        Holds information about instances used in queries, configured by the transform file.
     */
    private class InstanceQueryInfo {

        // Instances to retrieve in the query
        private List<String> resourceTypeList;

        // QueryString used to filter each instance
        private String queryString;

        // Relationship connecting the instance(s) and the primary attr
        private String relationship;

        //Alias used for instance
        private String alias;

        /**
         * True when relside was "source"; selects which end of "Source.rel.Target" the instances
         * are on.
         */
        private boolean resourceIsSource;

        /**
         * Secondary only: true makes the query relate to the context instance instead of the
         * primaries.
         */
        private boolean fromContext;
        
        /**
         * Required primaries with no match drop the ID; required secondaries with no match empty
         * the primary list or remove unpaired primaries.
         */
        private boolean required;
        
        /**
         * Primary only: handed to processTable, true only for an explicit "true".
         */
        private boolean merge;

        /**
         * Strings start empty rather than null so callers can test length() directly, as
         * getSecondaryInstances does with the query string.
         */
        public InstanceQueryInfo() {
            resourceTypeList = new ArrayList<String>();
            resourceIsSource = false;
            fromContext = false;
            required = false;
            merge = false;
            relationship = "";
            queryString = "";
            alias = "";
        }
        public void setResourceTypeList(List<String> resourceTypeList) {
            this.resourceTypeList = resourceTypeList;
        }
        public List<String> getResourceTypeList() {
            return resourceTypeList;
        }
        public void setQueryString(String queryString) {
            this.queryString = queryString;
        }
        public String getQueryString() {
            return queryString;
        }
        public void setRelationship(String relationship) {
            this.relationship = relationship;
        }
        public String getRelationship() {
            return relationship;
        }
        public void setAlias(String alias) {
            this.alias = alias;
        }
        public String getAlias() {
            return alias;
        }
        public void setResourceIsSource(boolean resourceIsSource) {
            this.resourceIsSource = resourceIsSource;
        }
        public boolean getResourceIsSource() {
            return resourceIsSource;
        }
        public void setFromContext(boolean fromContext) {
            this.fromContext = fromContext;
        }
        public boolean getFromContext() {
            return fromContext;
        }
        public void setRequired(boolean required) {
            this.required = required;
        }
        public boolean getRequired() {
            return required;
        }

        
        public void setMerge(boolean merge) {
            this.merge = merge;
        }

        public boolean getMerge() {
            return merge;
        }
    }

    private class TransformTable {

        /**
         * The table name matched against tablesUsed.
         */
        private String tableName;

        private String criteriaFile;

        /**
         * Directory of the transform file that defined this table, as a canonical path.
         */
        private String transformFile;

        private String processingClassJar;

        private String processingClassName;

        /**
         * Resource type that rows for this table are anchored to; processTableElement refuses a
         * table without it.
         */
        private String context;

        /**
         * Set when a mapping names the primary relationship or any dashed class, so relationship
         * attributes are merged before rows are built.
         */
        private boolean haveRelationshipProps;

        /**
         * Full column name to mapping text; stays null until setColumnToMappingMap.
         */
        private Map<String, String> columnToMappingMap;

        /**
         * Type or alias to the attribute names that secondary merges copy onto primaries.
         */
        private Map<String, List<String>> secondaryAttMap;

        /**
         * Null when the table has no primary element, which makes transformQuery use the context
         * instance alone.
         */
        private InstanceQueryInfo primaryQueryInfo;
        
        private InstanceQueryInfo filterQueryInfo;
        
        /**
         * Null until the first secondary is added; transformQuery checks for null before running
         * secondary queries.
         */
        private List<InstanceQueryInfo> secondaryQueryInfoList;

        /**
         * Every optional part starts null, so getters return null until the parser sets them.
         */
        public TransformTable() {
            tableName = "";
            criteriaFile = "";
            transformFile = "";
            processingClassJar = "";
            processingClassName = "";
            context = "";
            haveRelationshipProps = false;
            columnToMappingMap = null;
            secondaryAttMap = null;
            primaryQueryInfo = null;
            filterQueryInfo = null;
            secondaryQueryInfoList = null;
        }

        public void setContext(String context) {
            this.context = context;
        }

        public String getContext() {
            return context;
        }

        public void setHaveRelationshipProps(boolean haveRelationshipProps) {
            this.haveRelationshipProps = haveRelationshipProps;
        }

        public boolean getHaveRelationshipProps() {
            return haveRelationshipProps;
        }

        public void setPrimaryQueryInfo(InstanceQueryInfo primaryQueryInfo) {
            this.primaryQueryInfo = primaryQueryInfo;
        }

        public InstanceQueryInfo getPrimaryQueryInfo() {
            return primaryQueryInfo;
        }

        public List<InstanceQueryInfo> getSecondaryQueryInfoList() {
            return secondaryQueryInfoList;
        }

        /**
         * The list is created on first add, so tables with no secondary elements keep it null.
         */
        public void addSecondaryQueryInfoObject(InstanceQueryInfo iqi) {
            if(secondaryQueryInfoList == null) {
                secondaryQueryInfoList = new ArrayList();
            }
            secondaryQueryInfoList.add(iqi);
        }

        public void setSecondaryAttributeMap(Map<String, List<String>> secondaryAttMap) {
            this.secondaryAttMap = secondaryAttMap;
        }

        public Map<String, List<String>> getSecondaryAttributeMap() {
            return secondaryAttMap;
        }

        public String getTableName() {
            return tableName;
        }
        public void setTableName(String value) {
            tableName = value;
        }
           public void setFilteQueryInfo(InstanceQueryInfo filterQueryInfo) {
            this.filterQueryInfo = filterQueryInfo;
        }

        public InstanceQueryInfo getFilterQueryInfo() {
            return filterQueryInfo;
        }
        public String getCriteriaFile() {
            return criteriaFile;
        }
        public void setCriteriaFile(String value) {
            criteriaFile = value;
        }
        public String getTransformFile() {
            return transformFile;
        }
        public void setTransformFile(String value) {
            transformFile = value;
        }

        public String getProcessingClassJarName() {
            return processingClassJar;
        }
        public void setProcessingClassJarName(String value) {
            processingClassJar = value;
        }
        public String getProcessingClassName() {
            return processingClassName;
        }
        void setProcessingClassName(String value) {
            processingClassName = value;
        }
        public Map<String, String> getColumnToMappingMap() {
            return columnToMappingMap;
        }
        public void setColumnToMappingMap(Map<String, String> columnToMappingMap) {
            this.columnToMappingMap = columnToMappingMap;
        }
    }
}
