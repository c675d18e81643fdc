package com.syrerio.twg.engine;

import com.syrerio.twg.libs.IntValueSet;
import com.syrerio.twg.libs.MultiLocaleBundle;
import com.syrerio.twg.libs.StaticFieldHandler;
import com.syrerio.twg.libs.StringValueSet;
import com.syrerio.twg.libs.TWGCharacterEncoding;
import com.syrerio.twg.libs.TWGEnvironment;
import com.syrerio.twg.libs.Vect;
import com.syrerio.twg.log.TWGRas;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.UTFDataFormatException;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.sql.Types;
import java.text.StringCharacterIterator;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.TimeZone;
import java.util.TreeSet;
import java.util.Vector;

/**
 *  Base class for database access objects.
 */
public abstract class TWGDatabaseTable extends TWGPersistentObject {
    /**
     * This inner class is used to hold static initializers for this class.
     */
    private static class StaticFields {
        /**
         * Registered tables, keyed by table token name.
         */
        private Hashtable table_ids = new Hashtable();

        private Hashtable tables_by_classname = new Hashtable();

        private TimeZone GMT_tz = TimeZone.getTimeZone("GMT");
        private TWGDbISOTimeParse isoparse = new TWGDbISOTimeParse(GMT_tz);

        //maximum length of the column name in the initial release
        private int INITIAL_RELEASE_COLUMN_NAME_LENGTH = 30;

        //maximum length of the table name in the initial release
        private int INITIAL_RELEASE_MAX_TABLE_NAME_LENGTH = 26;
    }

    /**
     * Synchronization variables to force StaticFields initialization to be synchronized.
     */
    private static Object staticFieldsSynchObject = new Object();
    
    /**
     * The class data that could potentially be static, collected in one place.
     */
    private static TWGDatabaseTable.StaticFields staticFields = null;
    /**
     * For the web tier the static fields are stored by the StaticFieldHandler, keyed by the class name.
     * For the native tier, they are simply stored inside the class.  Initialization is synchronized
     * on the synch object.
     * @return The static fields, whether already initialized or not.
     */
    private static TWGDatabaseTable.StaticFields getStaticFields()
    {
       //If this is a webtier, then put static fields into a hashtable 
       if (StaticFieldHandler.isWeb())
       {
          TWGDatabaseTable.StaticFields sf = (TWGDatabaseTable.StaticFields)StaticFieldHandler.getStaticFields("TWGDatabaseTable");
          if (sf == null)
          {
             sf = new TWGDatabaseTable.StaticFields();
             StaticFieldHandler.putStaticFields("TWGDatabaseTable", sf);
          }
          return sf;
       }
       else
       {
          //Synchronize on this object so that we implicitly make the class initialization atomic
          synchronized (staticFieldsSynchObject) {
             if (staticFields == null)
             {
                staticFields = new TWGDatabaseTable.StaticFields();
             }
          }
          return staticFields;
       }
    }

    /**
     *  This is used by the registration mechanism.
     */
    private static final int VERSION = 4;

    /**
    *  Class name used by the registration mechanism.
    */
    public final static String CLASSNAME = "com.syrerio.twg.engine.TWGDatabaseTable";

    /**
    *  Table resources class for tables not created explicitly
    */
    public final static String DEFAULT_TABLE_BUNDLE_NAME =
        "com.syrerio.twg.engine.TWGDbTableResources";

    
    /**
     *  Default Graphic name
    */
    private final static String DEFAULT_GRAPHIC_NAME =
        "com/syrerio/twg/inventory/images/database_group_s.gif";

    /**
     * Reserved table key
     */
    public final static String MANAGED_OBJ_ID = "MANAGED_OBJ_ID";

    //This string specifies which characters are valid in a user classes column names, table names, and index names.
    public final static String validChars="_-0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";

    /**
    *  Creates the table.
    *
    *@exception  TWGDbException    Database exception.
    */
    public abstract void create() throws TWGDbException;

    /**
    *  Returns the version of the table.
    *
    *@return    The tableVersion value
    */
    public abstract String getTableVersion();

    /**
    * Add Database keyword to this array and every new string will be screened out from
    * user configuration files. Each KeyWord must be defined in Upper Case.  */
    public final static String[] DbKeyWords = new String[]{"INDEX", "SET", "SELECT", "UPDATE", "INSERT", "FROM", "WHERE", "DELETE",
                                                           "CREATE", "ALTER", "DROP", "CONSTRAINT", "KEY", "INTO", "JOIN", "UNION", "DISTINCT", "TABLE", "IN",
                                                           "ORDER", "ON", "SORT"};

    /*
    * Table Data
    */

    /**
    *  This constant is the table name used by token comparisons in the database
    *  server.
    */
    private String tokenTableName;

    /**
    *  This constant is the table name on the database server.
    */
    private String realTableName;

    /**
    *  This constant is the short table name on the database server.
    */
    private String realShortTableName = null;
    
    /**
    *  This constant is the SHORT table name on the database server as it was
    *  restored from the persistent data
    */
    private String restoredShortTableName = null;

    /**
    *  The database name.
    */
    private String databaseName;

    /**
    *  The database object.
    */
    private TWGDatabase database;

    /**
    *  The column set that goes with this table.
    */
    private TWGDbColumnData columnData;

    /**
    *  The key fields for this table.
    */
    private Vector table_key = new Vector();

    /**
    *  True if the entire key is unique.
    */
    private boolean key_unique;

    /**
    *  Indices for this table.
    */
    private Hashtable indices = new Hashtable();

    /**
    *  The resource bundle name to use for <TABLE> and <COLUMN> display pairs.
    */
    private String tableBundleName;

    /**
    *  A cached bundle name used for display column name lookup.
    */
    private MultiLocaleBundle tableMLB;

    /**
    *  The graphic name for this table.
    */
    private String graphicName;

    /**
    *  A flag used to determine if this was restored.
    */
    private boolean restored = false;

    /**
    *  Temporary holding object for the columns that were restored.
    */
    private Hashtable restored_columns;

    /**
     * Database meta info.
     */
    private TWGDbMetaData dbMetaData = null;

    /**
     *  A few constants related to the different database types
     *
    */
    private static final int DBTYPE_STRING = 0;
    private static final int DBTYPE_INTEGER= 1;
    private static final int DBTYPE_LONG= 2;
    private static final int DBTYPE_DATE= 3;
    private static final int DBTYPE_TIMESTAMP= 4;
    private static final int DBTYPE_SHORT= 5;
    private static final int DBTYPE_FLOAT= 6;
    private static final int DBTYPE_DOUBLE = 7;
    private static final int DBTYPE_OTHER= -1;
    
    private int max_table_name_length;
    
    private int max_column_name_length;

    private int max_char_length;
    
    /**
    *  Method to be called by subclass constructors to initialize table.
    *  Table registers itself with the database.
    *
    *@param  dbName                The name of the database object.
    *@param  tokenName             The token table name.
    *@param  realName              The real table name.
    *@param  colData               The column data for this table.
    *@param  parms                 Table creation parameters
    *@param  bundleName            The bundle name to use for <TABLE> and
    *      <COLUMN> display pairs.
    *@exception  TWGDbException    Database exception.
    */
    public void TWGInitTable(String dbName, String tokenName, String realName,
                             TWGDbColumnData colData, TWGDbTableParms parms, String bundleName)
         throws
            TWGDbRealTableNameNotUniqueException,
            TWGDbTokenTableNameNotUniqueException,
            TWGDbException {

         final StaticFields sf = TWGDatabaseTable.getStaticFields();

         if (TWGRas.isTraceDATABASE)
                TWGRas.entry(2L,
                             "TWGDatabaseTable.TWGInitTable: dbName = "+dbName+", tokenName = "+tokenName+", realName = "+realName);

        database = TWGDatabase.getDatabase(dbName);
        dbMetaData = database.getMetaInfo();
        tableBundleName = bundleName;


        columnData = colData;
        graphicName = parms.getGraphicName();
        max_table_name_length =  dbMetaData.getMaxTableNameLength();

        //Ensure this is a valid column token name.


        Vector tempColumnTokenNames = columnData.getTokenColumnNames();

        if ( ! tempColumnTokenNames.contains(MANAGED_OBJ_ID) ) {
           throw new TWGDbException(" Table " + tokenName + " doesn't have a "+MANAGED_OBJ_ID+" column. ");
        }


        String tempColumnTokenName = null;
        for ( int j = 0; j < tempColumnTokenNames.size(); j++ ) {

            tempColumnTokenName = (String) tempColumnTokenNames.elementAt(j);
            if ( !isValidName(tempColumnTokenName) ) {
                throw new TWGDbException(" The column token name " + tempColumnTokenName + " in table " + tokenName + " contains illegal characters!");
            }
        }

        //Ensure the column real name is valid.

        Vector tempColumnRealNames = columnData.getRealColumnNames();

        String tempColumnRealName = null;
        for ( int j = 0; j < tempColumnRealNames.size(); j++ ) {

            tempColumnRealName = (String) tempColumnRealNames.elementAt(j);

            if ( !isValidName(tempColumnRealName) ) {
                throw new TWGDbException(" The column real name " + tempColumnRealName + " in table " + tokenName + " contains illegal characters!");
            }

            //Ensure the column real name is not in our list of Illegal strings.
            for ( int i = 0; i < DbKeyWords.length; i++ ) {
                if ( DbKeyWords[i].equalsIgnoreCase(tempColumnRealName) ) {
                    throw new TWGDbException(" The column real name " + tempColumnRealName + " in table " + tokenName + " contains illegal string! " + DbKeyWords[i]);
                }
            }
        }
        max_column_name_length = dbMetaData.getMaxColumnNameLength();
        max_char_length = dbMetaData.getMaxCharLength();

        //find any real column names that are too long, and rename them.
        if (max_char_length > 0 &&
           (max_char_length < 255 ||
            max_column_name_length < sf.INITIAL_RELEASE_COLUMN_NAME_LENGTH)){
           int columnSequenceNumber = 1;
           TWGDbColumn.setColumnNameLength(max_column_name_length);
           //find any column names that are too long
           for (int j=0; j<columnData.columnSize(); j++){
              Integer temp_column_id = new Integer(columnSequenceNumber);
              String tempToken = columnData.getTokenForId(temp_column_id);
              while (tempToken == null){
                 columnSequenceNumber++;
                 temp_column_id = new Integer(columnSequenceNumber);
                 tempToken = columnData.getTokenForId(temp_column_id);
             }
              String tempRealName = columnData.getRealColumnName(tempToken);

              if (tempRealName.length() > max_column_name_length){
                 //change the name of the column
                 String uniqueCharacter = new Integer(j).toString();
                 String shortColumnName = new String(tempRealName.substring(0,max_column_name_length - uniqueCharacter.length())+uniqueCharacter);
                 if (TWGRas.isTraceDATABASE)
                     TWGRas.debug(2L,"column name too long, change from " + tempRealName + " to "+shortColumnName);

                 //get the column and set the short_column_name
                 TWGDbColumn tempColumn = columnData.getColumn(tempToken);
                 tempColumn.setShortColumnName(shortColumnName);
             }
              //shorten character columns that exceed the maximum character length
                int colType = columnData.getColumnType(tempToken);

                if ((colType == Types.VARCHAR || colType == Types.CHAR) &&
                    columnData.getColumnLength(tempToken).intValue() > max_char_length ){
                    TWGDbColumn tempColumn = columnData.getColumn(tempToken);
                    tempColumn.setColumnLength(new Integer(max_char_length));
                }
              columnSequenceNumber++;
          }
           if (TWGRas.isTraceDATABASE){
              TWGRas.debug(2L,"Done with the column renames");
          }

       }

        boolean add_new_columns = false;

        Vector newColumnTokens = null;

        String myClassName = this.getClass().getName();
        synchronized (sf.table_ids) {
            if (TWGRas.isTraceDATABASE) {
                TWGRas.debug(2L, "TWGDatabaseTable.TWGInitTable: Get keys");
            } // end if

            if (!this.restored) {
                table_key = parms.getKey();
            }

            checkForLongKeys();
            boolean tableExistsInDatabase = false;
            if ( ! this.restored ) { // True of init is being called for the first time
                if (TWGRas.isTraceDATABASE) {
                    TWGRas.debug(2L,"TWGDatabaseTable.TWGInitTable: Not restored");
                } // end if

                databaseName = dbName;
                key_unique = parms.isKeyUnique();
                tokenTableName = tokenName;
                realTableName = realName.toUpperCase();
                if (realTableName.length() > sf.INITIAL_RELEASE_MAX_TABLE_NAME_LENGTH){
                   throw new TWGDbException(" The table name exceeds the maximum length allowed. The maximum is " +
                                            sf.INITIAL_RELEASE_MAX_TABLE_NAME_LENGTH + ".  The length of " + realTableName +
                                            " is " + realTableName.length());
               }

                if (max_table_name_length < sf.INITIAL_RELEASE_MAX_TABLE_NAME_LENGTH &&
                    realTableName.length() > max_table_name_length){
                    if (realShortTableName != null){
                       if (realShortTableName.length() > max_table_name_length){
                          if (TWGRas.isTraceDATABASE){
                              TWGRas.debug(2L,"TWGDatabaseTable.TWGInitTable: Short name too long, shorten it");
                          }
                          realShortTableName = realShortTableName.substring(0,max_table_name_length);
                       }else {
                          if (TWGRas.isTraceDATABASE){
                              TWGRas.debug(2L,"TWGDatabaseTable.TWGInitTable: Short name is correct length");
                          }
                       }
                    }else {
                       if (TWGRas.isTraceDATABASE){
                           TWGRas.debug(2L,"TWGDatabaseTable.TWGInitTable: No short name supplied, shorten real name");
                       }
                       realShortTableName = realTableName.substring(0,max_table_name_length);
                           if (TWGRas.isTraceDATABASE){
                           TWGRas.debug(2L,"TWGDatabaseTable.TWGInitTable: Table name too long, from " +realTableName+ " to "+ realShortTableName);
                       }
                    }
                 }
                 //Ensure this is a valid table token name.
                 if ( !isValidName(tokenTableName) ) {
                    throw new TWGDbException(" The table token name " + tokenTableName + " contains illegal character!");
                 }

                 //Ensure this is a valid real table name.
                 if ( !isValidName(realTableName) ) {
                    throw new TWGDbException(" The table name " + realTableName + " contains illegal character!");
                 }

                 //Ensure that this real table name doesn't have a Database keyword.
                 for ( int i = 0; i < DbKeyWords.length; i++ ) {
                     if ( DbKeyWords[i].equalsIgnoreCase(realTableName) ) {
                         throw new TWGDbException(" The table real name: " + realTableName + " contains illegal string! " + DbKeyWords[i]);
                     }
                 }

                 if (sf.table_ids.containsKey(tokenTableName)) {
                     throw new TWGDbTokenTableNameNotUniqueException("Token table name " + tokenTableName + " already in use.");
                 } // end if

                 if (TWGRas.isTraceDATABASE) {
                     TWGRas.debug(2L,"TWGDatabaseTable.TWGInitTable: Check table names");
                 } // end if

                 Enumeration e = sf.table_ids.keys();
                 while (e.hasMoreElements()) {
                     String tempTableName = (String) e.nextElement();
                     TWGDatabaseTable tempTable = (TWGDatabaseTable) sf.table_ids.get(tempTableName);
                     Class tempClass = tempTable.getClass();
                     String tempClassName = tempClass.getName();

                    //  check whether there is a user table with the same
                    //  name already created.
                     if (!(myClassName.equals("com.syrerio.twg.engine.TWGDbUserTable"))) {
                         if (myClassName.equals(tempClassName)) {
                             if (tempTable.restored == true) {
                                 throw new TWGDbException("A table of class " + myClassName + " already exists");
                             }
                         }
                     } // end if

                     if (realTableName.equalsIgnoreCase(tempTable.getRealName())) {
                         throw new TWGDbRealTableNameNotUniqueException("Real table name " + realTableName + " already in use.");
                     } // end if
                 } // end while

                 // check to see if table already exists on the database; if so,
                 // add any new columns

                 tableExistsInDatabase = checkForTableInDatabase();

                 if (tableExistsInDatabase == true) {
                    Set databaseColumns = new TreeSet(String.CASE_INSENSITIVE_ORDER);
                    databaseColumns = checkTableDefinition();
                     // check to see if new column entries were added to the table.

                     Vector tempCoLRealNms = columnData.getRealColumnNames();
                     TWGDbColumn tempColObject;
                     newColumnTokens = new Vector();
                     String tempColName = null;
        
                     for (int i = 0; i < tempCoLRealNms.size(); i ++) {
                        tempColName = (String) tempCoLRealNms.elementAt(i);

                         if (!databaseColumns.contains(tempColName)) {
                            if (TWGRas.isTraceDATABASE)
                                TWGRas.debug(2L,"TWGDatabaseTable.TWGInitTable: new column " + tempColName + " added to table " + this.getRealName());
                             add_new_columns = true;
                            tempColObject = columnData.getColumnByColumnRealName(tempColName);
                            
                             //add the columns
                            newColumnTokens.addElement(tempColObject.getTokenColumnName());
                         } // end if
                     }
                 } // end if

             } else { // processing when table being restore from a persistent object

                 if (!tokenTableName.equals(tokenName)) {
                   String err = "TWGDatabaseTable.TWGInitTable: Token name cannot be changed for table "+
                                   tokenTableName;
                   if (TWGRas.isTraceDATABASE)
                       TWGRas.error(2L, err);
                   throw new TWGDbException(err);
                 } // end if
                 
                 if (realName.length() > max_table_name_length){
                    if (realShortTableName != null){
                        if (realShortTableName.length() > max_table_name_length){
                           realShortTableName = realShortTableName.substring(0,max_table_name_length);
                        }
                         if (restoredShortTableName != null && !realShortTableName.equals(restoredShortTableName)) {
                           String err = "TWGDatabaseTable.TWGInitTable: Real table name cannot be changed for table " +
                           tokenTableName;
                           if (TWGRas.isTraceDATABASE)
                               TWGRas.error(2L, err);
                                                               throw new TWGDbException(err);
                        }
                    } else {
                       //no short name supplied, shorten real name
                       if (restoredShortTableName == null){
                          realShortTableName = realName.substring(0,max_table_name_length);
                    }else {
                          realShortTableName = restoredShortTableName;
                       }
                   }
                 } else if (!realTableName.equalsIgnoreCase(realName)){
                    String err = "TWGDatabaseTable.TWGInitTable: Real table name cannot be changed for table " +
                    tokenTableName;
                   TWGRas.error(2L, err);
                   throw new TWGDbException(err);
                 }

                 tableExistsInDatabase = checkForTableInDatabase();

                 if (!databaseName.equals(dbName)) {
                     String err = "TWGDatabaseTable.TWGInitTable: Database name cannot be changed for table "+
                                        tokenTableName;
                     if (TWGRas.isTraceDATABASE)
                         TWGRas.error(2L, err);
                     throw new TWGDbException(err);
                 } // end if
                 if (key_unique != parms.isKeyUnique()) {
                     String err = "TWGDatabaseTable.TWGInitTable: Database key cannot be changed from unique to non-unique or non-unique to unique for table " +
                                        tokenTableName;
                     if (TWGRas.isTraceDATABASE)
                         TWGRas.error(2L, err);
                     throw new TWGDbException(err);
                 } // end if

                 String colToken = null;
                 if (TWGRas.isTraceDATABASE)
                     TWGRas.debug(2L, "TWGDatabase.isDbChanged: "+TWGDatabase.isDbChanged());
                 if(!TWGDatabase.isDbChanged()){
                    Enumeration e = restored_columns.elements();

                    while (e.hasMoreElements()) {
                                TWGDbColumn restored_col = (TWGDbColumn) e.nextElement();
                                TWGDbColumn col;

                                try {
                                   colToken = restored_col.getTokenColumnName();
                                   col = columnData.getColumn(colToken);
                                }
                                catch (TWGDbException ex) {
                                   String err = "TWGDatabaseTable.TWGInitTable: Column token name "+colToken+
                                                   " not found in table definition.  Columns cannot be deleted or renamed.";
                                   if (TWGRas.isTraceDATABASE)
                                       TWGRas.error(2L, err, ex);
                                   throw new TWGDbException(err, ex);
                                } // end catch

                                if (!restored_col.getRealColumnName().equals(col.getRealColumnName())) {
                                   String err = "TWGDatabaseTable.TWGInitTable: Real column name for column "+colToken+
                                                   " cannot be changed.";
                                   if (TWGRas.isTraceDATABASE)
                                       TWGRas.error(2L, err);
                                                                       throw new TWGDbException(err);
                                } // end if
                                if (!restored_col.getColumnlength().equals(col.getColumnlength())){
                                   if (!TWGDatabase.usingDatabase("Apache Derby") && col.getColumnlength().intValue() == 254 ){
                                      String err = "TWGDatabaseTable.TWGInitTable: Column length for column "+colToken+
                                                   " cannot be changed.";
                                      if (TWGRas.isTraceDATABASE)
                                           TWGRas.error(2L, err);
                                                                          throw new TWGDbException(err);
                                   }
                                } // end if

                                if (restored_col.getColumnType() != col.getColumnType()) {
                                   String err = "TWGDatabaseTable.TWGInitTable: Column type for column "+colToken+
                                                   " cannot be changed.";
                                   if (TWGRas.isTraceDATABASE)
                                       TWGRas.error(2L, err);
                                                                       throw new TWGDbException(err);
                                } // end if
                    } // end while
                 }

                 Vector columnsTokens = columnData.getTokenColumnNames();
                 newColumnTokens = new Vector();

                 for (int i = 0; i < columnsTokens.size(); i ++) {
                                colToken = (String) columnsTokens.elementAt(i);

                    if (restored_columns.get(colToken) == null) {
                                add_new_columns = true;
                        newColumnTokens.addElement(colToken);
                    } // end if
                 }

                Vector parm_key = parms.getKey();

                if (parm_key.size() != table_key.size()) {
                    String err = "TWGDatabaseTable.TWGInitTable: Key for table " +
                    tokenTableName +" cannot be changed.";
                    if (TWGRas.isTraceDATABASE)
                        TWGRas.error(2L, err);
                                throw new TWGDbException(err);
                } // end if

                for (int i = 0; i < table_key.size(); i ++) {
                    if (!table_key.elementAt(i).equals(parm_key.elementAt(i)))
                                {
                                String err = "TWGDatabaseTable.TWGInitTable: Key for table " +
                               tokenTableName + " cannot be changed.";
                               if (TWGRas.isTraceDATABASE)
                                   TWGRas.error(2L, err);
                               throw new TWGDbException(err);
                    } // end if
                } // end for
             } // end else

             if (TWGRas.isTraceDATABASE)
                 TWGRas.debug(2L, "TWGDatabaseTable.TWGInitTable: Past Synch check");

             // Set the key information in the column data
             for (int i = 0; i < table_key.size(); i ++) {
                 String tempKeyToken = (String) table_key.elementAt(i);

                 columnData.setKeyNum(tempKeyToken, i + 1);
             } // end for

             TWGDbConnection conn;
             try {
                 final TWGDatabase db = database;
                 conn = (TWGDbConnection) (AccessController.doPrivileged
                 (new PrivilegedExceptionAction()
                 {
                     public Object run() throws TWGDbException
                     {
                         return db.getConnection(3);
                     }
                 })
                 );
             } catch (PrivilegedActionException e)
             {
                 throw (TWGDbException)e.getException();
             }


             try {
                 if (tableExistsInDatabase == true) {

                    boolean changed = false;
                    String err;
                    try {
                        if (add_new_columns) {
                            addColumns(conn, newColumnTokens);
                            changed = true;
                        }
                        changed |= updateIndexes(parms.getIndices().toHashtable(), conn);

                        indices = parms.getIndices().toHashtable();
                        if (changed) {
                            database.incrementDirtyLevel();
                            conn.incrementDirtyLevel();
                            conn.commit();
                        }
                    } catch (TWGDbException e) {
                        try {
                            if (TWGRas.isTraceDATABASE)
                                TWGRas.debug(2L, "Error creating database, rollback");
                            conn.rollback();
                            err = "TWGDatabaseTable.TWGInitTable: Transaction rolled back";
                            if (TWGRas.isTraceDATABASE)
                                TWGRas.error(2L, err);
                        } catch (TWGDbException e2) {
                        }
                        throw e;
                    }
                } else { // if the table doesn't already exist, create it and create the indexes
                    try {
                        createTable(conn);
                        deleteIndexes(indices, conn);
                        createIndexes(parms.getIndices().toHashtable(), conn);

                        indices = parms.getIndices().toHashtable();

                        database.incrementDirtyLevel();
                        conn.incrementDirtyLevel();
                        conn.commit();
                    } catch (TWGDbException e2) {
                        try {
                            conn.rollback();
                            String err = "TWGDatabaseTable.TWGInitTable: Create table transaction rolled back";
                            if (TWGRas.isTraceDATABASE)
                                TWGRas.error(2L, err);
                        } catch (TWGDbException e3) {
                        }
                        throw e2;
                    }
                }
             } finally {
                 if (conn != null) {
                     database.returnConnection(conn);
                 }
             }

             sf.table_ids.put(tokenTableName, this);
             database.registerTable(tokenTableName, this);

             if (TWGRas.isTraceDATABASE)
                 TWGRas.debug(2L, "TWGDatabaseTable.TWGInitTable: save tables by class name "+myClassName);

             if (myClassName.equals("com.syrerio.twg.engine.TWGDbUserTable")) {
                 //
                 //  Yes, this is a user table, and since we may have multiple
                 //  user tables, we need a way to uniquely store the user table
                 //  entries based on Table Token name, so concat the
                 //  classname with the Table Token name and use this when
                 //  making the entry.
                 //

                 if (TWGRas.isTraceDATABASE)
                     TWGRas.debug(2L, "TWGDatabaseTable.TWGInitTable: save TWGDbUserTable as "+myClassName+"?"+getTokenName());
                 sf.tables_by_classname.put(myClassName + "?" + getTokenName(), this);
             } else {
                 sf.tables_by_classname.put(myClassName, this);
             } // end else

             updateTableFile(getRealName().trim());

             restored_columns = null;
        }

        setSaveRequired();
        if (TWGRas.isTraceDATABASE)
            TWGRas.exit(2L, "TWGDatabaseTable.TWGInitTable: " + realName);
    }

    /**
    *  Return the object representation of a table by name.
    *
    *@param  tokenName             The token name.
    *@return                       The table.
    *@exception  TWGDbException    Database exception
    */
    public static TWGDatabaseTable getTable(String tokenName)
             throws TWGDbException {
        final StaticFields sf = TWGDatabaseTable.getStaticFields();


        tokenName = tokenName.trim();

        TWGDatabaseTable tempTable = (TWGDatabaseTable) sf.table_ids.get(tokenName);

        if (tempTable == null) {
            throw new TWGDbException(tokenName + " not found");
        } // end if

        return tempTable;
    }

    /**
    *  Return a table by short class name.
    *
    *@param  shortClassName        Short class name (no package name).
    *@return                       The table.
    *@exception  TWGDbException    Database error.
    */
    public static TWGDatabaseTable getTableBy(String shortClassName)
             throws TWGDbException {


        TWGDatabaseTable tempTable = null;

        shortClassName = shortClassName.trim();

        String tokenName;
        TWGDatabaseTable dbTable;

        Enumeration e = TWGDatabaseTable.getStaticFields().table_ids.keys();

        while (e.hasMoreElements()) {
            tokenName = (String) e.nextElement();
            dbTable = getTable(tokenName);

            if (dbTable.getShortClassName().equals(shortClassName)) {
                tempTable = dbTable;

                break;
            } // end if
        } // end while

        if (tempTable == null) {
            throw new TWGDbException(shortClassName + " not found");
        } // end if

        return tempTable;
    }

    /**
    *  Return a table by real table name.
    *
    *@param  tableRealName Real table name.
    *@return               The table.
    */
    public static TWGDatabaseTable getTableByRealTableName(String tableRealName) {

        tableRealName = tableRealName.trim();

        TWGDatabaseTable table = null;

        Enumeration tableObjects = TWGDatabaseTable.getTables().elements();

        while (tableObjects.hasMoreElements()) {
            table = (TWGDatabaseTable) tableObjects.nextElement();

            if (table.getRealName().equals(tableRealName)) {
                return table;
            } // end if
        } // end while

        return null;
    }

    /**
    *  Return the hashlist of all tables.
    *
    *@return    The tables.
    */
    public static Hashtable getTables() {
        final StaticFields sf = TWGDatabaseTable.getStaticFields();

        return sf.table_ids;
    }

    /**
    *  Get a table by its class name
    *
    *@param  table_class           The table classname.
    *@return                       The table.
    *@exception  TWGDbException    Database error.
    */
    public static TWGDatabaseTable findTableByClassName(String table_class)
             throws TWGDbException {
        final StaticFields sf = TWGDatabaseTable.getStaticFields();

         if (TWGRas.isTraceDATABASE)
                 TWGRas.entry(2L, "TWGDatabaseTable.findTableByClassName: classname = "+table_class);

        String tableClass = table_class;

        TWGDatabaseTable tempTable = (TWGDatabaseTable) sf.tables_by_classname.get(tableClass);

        if (tempTable == null) {
            if (TWGRas.isTraceDATABASE)
                    TWGRas.debug(2L, "TWGDatabaseTable.findTableByClassName: Table for "+tableClass+" not found");
                throw new TWGDbException("Table for class " + tableClass
                        + " not found");
        } // end if
        if (TWGRas.isTraceDATABASE)
                 TWGRas.exit(2L, "TWGDatabaseTable.findTableByClassName");
        return tempTable;
    }

    /**
    *  Return the multi-locale bundle for this table.
    *
    *@param  bundleName            Bundle base name.
    *@return                       The MultiLocale bundle instance.
    */
    protected MultiLocaleBundle getTableMultiLocaleBundle(String bundleName) {

        MultiLocaleBundle newMLB;
        if (bundleName == null) {
            newMLB = TWGDbMultiLocaleBundle
                    .getSharedBundle(DEFAULT_TABLE_BUNDLE_NAME);
        } else {
            newMLB = TWGDbMultiLocaleBundle.getSharedBundle(bundleName);
        }
        return newMLB;
    }

    /**
    *  Parses and returns the class name.  If the class is null, an empty string
    *  is returned.
    *
    *@param  objectVariable        The object whose class name is desired.
    *@return                       The short class name for an object.
    */
    protected static String getMyClassName(Object objectVariable) {
        if (objectVariable != null) {
            String myClassFullName = objectVariable.getClass().getName();
            int stringIndex = myClassFullName.lastIndexOf(".");

            return myClassFullName.substring(stringIndex + 1);
        } else {
            return "";
        } // end if
    }

    /**
    *  Primarly used for TWGDbUserTable.
    *
    *@return    The shortClassName value
    */
    public String getShortClassName() {
        String tableClassName = "";
        tableClassName = this.getClass().getName();
        int stringIndex = tableClassName.lastIndexOf(".");

        if (stringIndex != -1) {
            tableClassName = tableClassName.substring(stringIndex + 1);
            tableClassName = userTableFixClassName(tableClassName);
        } // end if

        return tableClassName;
    }

    /**
    *  Fix class name for user table.
    *
    *@param  className             The class name.
    *@return                       The fixed class name.
    */
    protected String userTableFixClassName(String className) {
        if (className.equals("TWGDbUserTable")) {
            className = className + "?" + getTokenName();
        } // end if

        return className;
    }

   private boolean isValidName( String name ) {
       boolean result = true;
       StringCharacterIterator iteratedString = new StringCharacterIterator( name );
       for ( char testChar = iteratedString.current(); testChar != StringCharacterIterator.DONE; testChar = iteratedString.next() ) {
           if ( validChars.indexOf( testChar ) == -1 ) {
               result = false;
               break;
           }
       }
       return result;
   }


    /**
    *  Create a table.
    *
    *@param  conn                  Database connection.
    *@exception  TWGDbException    Database error.
    */
   private void createTable(TWGDbConnection conn) throws TWGDbException {
      Statement stmt = null;
      String err;
        String tableColumns = "";

        if (TWGRas.isTraceDATABASE)
            TWGRas.entry(2L, "TWGDatabaseTable.createTable");

      int maxCharLength = database.getMetaInfo().getMaxCharLength();

        try {
            stmt = conn.createStatement();

            String sql = "CREATE TABLE " + getRealName() + " (";

           int columnSequenceNumber = 1;
           for (int j = 0; j < columnData.columnSize(); j++) {
              Integer temp_column_id = new Integer(columnSequenceNumber);
              String tempToken = columnData.getTokenForId(temp_column_id);
              while (tempToken == null) {
                    columnSequenceNumber++;
                    temp_column_id = new Integer(columnSequenceNumber);
                    tempToken = columnData.getTokenForId(temp_column_id);
                }
              String tempRealName = columnData.getRealColumnName(tempToken);
              int colType = columnData.getColumnType(tempToken);
              String tempType = conn.getDatabase().getColumnTypeName(colType);

              Integer tempInteger = columnData.getColumnLength(tempToken);

              String tempLength;
              if (tempInteger.intValue() == 0) {
                  tempLength = "";
              } else {
                  tempLength = "(" + (tempInteger).toString() + ")";
              } // end else

              tableColumns += tempRealName + "   ";
              tableColumns += tempType;
              tableColumns += tempLength;

              for (int k = 0; k < table_key.size(); k++) {
                  String keyToken = (String) table_key.elementAt(k);
      
                  if (tempRealName == columnData.getRealColumnName(keyToken)) {
                      tableColumns += " NOT NULL";
                  } // end if
              }

              tableColumns += ",";
              columnSequenceNumber++;
          }

        if (table_key.size() == 0) {
            int cnt = tableColumns.lastIndexOf(",");
            StringBuffer tempTableColumns = new StringBuffer(tableColumns);

            tempTableColumns.setCharAt(cnt, ' ');
            tableColumns = tempTableColumns.toString();
            sql += tableColumns + ")";
        } else {
            String key_fields = "";

            for (int j = 0; j < table_key.size(); j++) {
                String keyToken = (String) table_key.elementAt(j);
              int keyType = columnData.getColumnType(keyToken);
              if (j > 0) {
                  key_fields += ",   ";
              } // end if

                key_fields += columnData.getRealColumnName(keyToken);
            }

                String constraint_name = getRealName();
                if (constraint_name.length() > 17) {
                    constraint_name = constraint_name.substring(0, 17);
                }

                sql += tableColumns + " CONSTRAINT " + constraint_name + "Q PRIMARY KEY ( " + key_fields + " ) )";
        } // end else

        if (TWGRas.isTraceDATABASE)
            TWGRas.debug(2L, "TWGDatabaseTable.createTable: " + sql);

       stmt.executeUpdate( sql );
   } catch (SQLException e) {
      err = "TWGDatabaseTable.createTable: SQL error creating table " + tokenTableName;
      if (TWGRas.isTraceDATABASE)
          TWGRas.error(2L, err, e);
      throw new TWGDbSQLException(err, e);
   } finally {
      try {
         if (stmt!=null) stmt.close();
      } catch (SQLException e2) {
         err = "TWGDatabaseTable.createTable: SQL error closing statement";
         if (TWGRas.isTraceDATABASE)
             TWGRas.error(2L, err, e2);
      }
   }

       if (TWGRas.isTraceDATABASE)
           TWGRas.exit(2L, "TWGDatabaseTable.createTable");
   }


    /**
    *  Create indexes.
    *
    *@param  create_indices        List of create indices.
    *@param  conn                  Database connection.
    *@exception  TWGDbException    Database error.
    */
    private void createIndexes(Hashtable create_indices, TWGDbConnection conn)
             throws TWGDbException {
        Statement stmt = null;
        String err;

        try {
            stmt = conn.createStatement();

            Enumeration index_list = create_indices.keys();

            while (index_list.hasMoreElements()) {
                String indexName = (String) index_list.nextElement();
                String indexColumns = (String) create_indices.get(indexName);

                createIndex(indexName, indexColumns, stmt, conn);
            } // end while
        } catch (TWGDbException ex) {
            err = "TWGDatabaseTable.createIndex: error creating indexes";
            if (TWGRas.isTraceDATABASE)
                TWGRas.error(2L, err, ex);

            throw ex;
        } finally {
            try {
                if (stmt != null) {
                    stmt.close();
                } // end if
            } catch (SQLException e2) {
                err = "TWGDatabaseTable.createIndexes: SQL error closing statement";
                if (TWGRas.isTraceDATABASE)
                    TWGRas.error(2L, err, e2);
                throw new TWGDbSQLException(err, e2);
            } // end catch
        } // end finally
    }

    /**
    *  Create an index.
    *
    *@param  indexName             Index name.
    *@param  fieldList             Comma separated fields in the index.
    *@param  stmt                  Database statement to execute index creation.
    *@param  conn                  Database connection.
    *@exception  TWGDbException    Database error.
    */
    private void createIndex(String indexName, String fieldList, Statement stmt,
                             TWGDbConnection conn)
             throws TWGDbException {
        String sql;
        String tmpsql = "DROP INDEX " + indexName + " ON " + getRealName();

        try {
            if (TWGRas.isTraceDATABASE)
                TWGRas.debug(2L, "TWGDatabaseTable.createIndex: " + tmpsql);

            stmt.executeUpdate(tmpsql);
        } catch (SQLException e3) {
            if (TWGRas.isTraceDATABASE) {
                String err = "TWGDatabaseTable.createIndex: Could not delete index " + indexName + "; SQL = " + tmpsql;
                TWGRas.debug(2L, err, e3);
            } // end if

            if (dbMetaData.getDatabaseProductName().equals("PostgreSQL")) {
                conn.commit();
                if (TWGRas.isTraceDATABASE)
                    TWGRas.debug(2L, "TWGDatabaseTable.createIndex - PostgreSQL: Transaction Block in abort state - current transaction reset");
            } // end if
        } // end catch

        String tempColumnRealName = "";
        String indexField = "";

        sql = "CREATE INDEX " + indexName + " ON " + getRealName() + "( ";

        StringTokenizer indexFields = new StringTokenizer(fieldList, " ,.:;");

        while (indexFields.hasMoreTokens()) {
            // Get the next index field
            try {
                tempColumnRealName = columnData.getRealColumnName(indexFields.nextToken());
            } catch (TWGDbException ex) {
                String err = "TWGDatabaseTable.createIndex: Unable to create index " + indexName;
                TWGRas.error(2L, err, ex);
                throw new TWGDbException(err, ex);
            } // end catch

            if (indexFields.hasMoreTokens()) {
                indexField += tempColumnRealName + ", ";
            } else {
                indexField += tempColumnRealName + ")";
            } // end if
        } // end while

        sql += indexField;

        try {
            if (TWGRas.isTraceDATABASE)
                TWGRas.debug(2L, "TWGDatabaseTable.createIndex: " + sql);

            stmt.executeUpdate(sql);
        } catch (SQLException ex) {
            String err = "TWGDatabaseTable.createIndex: Unable to create index "
                         + indexName + "; SQL = " + sql;
            TWGRas.error(2L, err, ex);
            throw new TWGDbException(err, ex);
        } // end catch

        // Make sure the index is now in the list of indexes

        if (!(indices.containsKey(indexName))) {
            indices.put(indexName, fieldList);
        } // end if
    }


    /**
    *  Add a column(s).
    *
    *@param  conn                  Database connection.
    *@param  new_columns           List of new columns to be added.
    *@exception  TWGDbException    Database error.
    */
    private void addColumns(TWGDbConnection conn, Vector new_columns)
             throws TWGDbException {
        if (TWGRas.isTraceDATABASE)
            TWGRas.entry(2L, "TWGDatabaseTable.addColumns");

        Statement stmt = null;
        String cLength = "";
        String sql = null;
        String columnSQL = "";

        if (new_columns == null) {
            return;
        } // end if

        if (new_columns.size() == 0) {
            return;
        } // end if

        String err;

        try {
            stmt = conn.createStatement();

            sql = "ALTER TABLE " + getRealName() + " ADD ";

            for (int i = 0; i < new_columns.size(); i ++) {
                TWGDbColumn col = columnData.getColumn((String)
                                      new_columns.elementAt(i));
                String realColName = col.getRealColumnName();
                int colType = col.getColumnType();
                String type = conn.getDatabase().getColumnTypeName(colType);

                columnSQL = realColName + " " + type + " ";

                Integer colLength = col.getColumnlength();

                if (colLength.intValue() == 0) {
                    cLength = "";
                } else {
                    cLength = "(" + colLength.toString() + ")";
                } // end else

                columnSQL += cLength;

                if (TWGRas.isTraceDATABASE)
                    TWGRas.debug(2L, "TWGDatabaseTable.addColumns: " + sql + columnSQL);

                stmt.executeUpdate(sql + columnSQL);
            }
        } catch (SQLException e) {
            err = "TWGDatabaseTable.addColumns: SQL error adding columns to table " + tokenTableName;
            if (sql != null) {
                err += "; SQL = " + sql + columnSQL;
            } // end if

            TWGRas.error(2L, err, e);
            throw new TWGDbSQLException(err, e);
        } finally {
            try {
                if (stmt != null) {
                    stmt.close();
                } // end if
            } catch (SQLException e2) {
                err = "TWGDatabaseTable.addColumns: SQL error closing statement";
                if (TWGRas.isTraceDATABASE)
                    TWGRas.error(2L, err, e2);
                throw new TWGDbSQLException(err, e2);
            } // end catch
        } // end finally

        if (TWGRas.isTraceDATABASE)
            TWGRas.exit(2L, "TWGDatabaseTable.addColumns");
    }

    /**
    *  Delete all indexes.
    *
    *@param  delete_indices        List of indexes to be deleted.
    *@param  conn                  Database connection.
    *@exception  TWGDbException    Database error.
    */
    private void deleteIndexes(Hashtable delete_indices, TWGDbConnection conn)
             throws TWGDbException {
        Enumeration index_list = delete_indices.keys();

        while (index_list.hasMoreElements()) {
            deleteIndex((String) index_list.nextElement(), conn);
        } // end while
    }

    /**
    *  Delete an index.
    *
    *@param  indexName             Index name of the index to be deleted.
    *@param  conn                  Database connection.
    *@exception  TWGDbException    Database error.
    */
    private void deleteIndex(String indexName, TWGDbConnection conn)
             throws TWGDbException {
        Statement stmt = null;
        String sql = "";

        synchronized (indices) {
            //  If we have this index, then delete it
            if (indices.containsKey(indexName)) {
                try {
                    stmt = conn.createStatement();
                    sql = "DROP INDEX " + indexName + " ON " + getRealName();

                    if (TWGRas.isTraceDATABASE)
                        TWGRas.debug(2L, "TWGDatabaseTable.deleteIndex: " + sql);

                    stmt.executeUpdate(sql);
                } catch (SQLException e) {
                    if (TWGRas.isTraceDATABASE) {
                        String err = "TWGDatabaseTable.deleteIndex: SQL error deleting index " + indexName + "; SQL = " + sql;
                        TWGRas.debug(2L, err, e);
                    }

                    if (dbMetaData.getDatabaseProductName().equals("PostgreSQL")) {
                        conn.commit();
                        if (TWGRas.isTraceDATABASE)
                            TWGRas.debug(2L, "TWGDatabaseTable.deleteIndex - PostgreSQL: Transaction Block in abort state - current transaction reset");
                    }
                } finally {
                    try {
                        if (stmt != null) {
                            stmt.close();
                        } // end if
                    } catch (SQLException e2) {
                        String err = "TWGDatabaseTable.deleteIndex: SQL error closing statement";
                        TWGRas.error(2L, err, e2);
                        throw new TWGDbSQLException(err, e2);
                    } // end catch
                } // end finally

                indices.remove(indexName);
            } // end if
        }
    }

    /**
    *  Check the new list of indexes; add any new ones, delete any missing ones.
    *
    *@param  parm_indices          List of new indexes.
    *@param  conn                  Database connection.
    *@return                       true if changed, false or unchanged.
    *@exception  TWGDbException    Database error.
    */
    private boolean updateIndexes(Hashtable parm_indices, TWGDbConnection conn) throws TWGDbException {
        Hashtable delete_indices = new Hashtable();
        Hashtable create_indices = new Hashtable();
        // For all the class variable indices, check to see if they exist in the
        // class definition data passed in; if not, delete them from the database

        Enumeration e = indices.keys();

        while (e.hasMoreElements()) {
            String index_name = (String) e.nextElement();

            if (parm_indices.get(index_name) == null) {
                delete_indices.put(index_name, indices.get(index_name));
            } else {
                String new_index = (String) parm_indices.get(index_name);

                if (!new_index.equals((String) indices.get(index_name))) {
                    delete_indices.put(index_name, indices.get(index_name));
                    create_indices.put(index_name, parm_indices.get(index_name));
                } // end if
            } // end else
        } // end while

        // For all the class definition indices, check to see if they exist in
        // the table definition from the database; if not, create them in the
        // database

        Enumeration e1 = parm_indices.keys();

        while (e1.hasMoreElements()) {
            String index_name = (String) e1.nextElement();

            if (indices.get(index_name) == null) {
                create_indices.put(index_name, parm_indices.get(index_name));
            } // end if
        } // end while

        boolean changed = create_indices.size() > 0 || delete_indices.size() > 0;

        deleteIndexes(delete_indices, conn);
        createIndexes(create_indices, conn);

        return changed;
    }

    /**
    *  This method is used to delete table.
    *
    *@param  conn                  Database connection.
    *@exception  TWGDbException    Database error.
    */
    public void deleteTable(TWGDbConnection conn) throws TWGDbException {

        final StaticFields sf = TWGDatabaseTable.getStaticFields();
        
        Statement stmt = null;
        String sql = "";

        try {
            // Delete indexes first

            Enumeration indexList = indices.keys();

            while (indexList.hasMoreElements()) {
                deleteIndex((String) indexList.nextElement(), conn);
            } // end while

            stmt = conn.createStatement();
            sql = "DROP TABLE " + getRealName();

            if (TWGRas.isTraceDATABASE)
                TWGRas.debug(2L, "TWGDatabaseTable.deleteTable: " + sql);

            stmt.executeUpdate(sql);
        } catch (SQLException e) {
            String err = "TWGDatabaseTable.deleteTable: SQL error deleting table " + getRealName() + "; SQL = " + sql;
            TWGRas.error(2L, err, e);
            throw new TWGDbSQLException(err, e);
        } finally {
            try {
                if (stmt != null) {
                    stmt.close();
                } // end if
            } catch (SQLException e2) {
                String err = "TWGDatabaseTable.deleteTable: SQL error closing statement";
                TWGRas.error(2L, err, e2);
                throw new TWGDbSQLException(err, e2);
            } // end catch
        } // end finally

        sf.table_ids.remove(tokenTableName);
        database.removeTable(tokenTableName);
        String myClassName = this.getClass().getName();
        if (myClassName.equals("com.syrerio.twg.engine.TWGDbUserTable")) {
            sf.tables_by_classname.remove(myClassName + "?" + getTokenName());
        } else {
            sf.tables_by_classname.remove(myClassName);
        }
    }

    /**
    *  Insert a row into the table.
    *
    *@param  columnTokens          Column token names.
    *@param  columnValues          Column values.
    *@param  conn                  Database connection.
    *@return                       Number of rows changed by an update; 0 after an insert
    *@exception  TWGDbException    Database error.
    */
   public int insertRow(Vect columnTokens, Vect columnValues, TWGDbConnection conn)
             throws TWGDbException {

      return insertOrDeleteRow(columnTokens, columnValues, conn, false, false);
   }

    /**
    * This method inserts, updates or deletes a row of the table.  If the delete_only
    * parameter is true, it will skip inserting a row and instead will attempt to delete
    * an existing row that matches the provided key values.  If update_only is true,
    * the matching row is updated without attempting an insert.
    *
    *@param  columnTokens          Column token names.
    *@param  columnValues          Column values.
    *@param  conn                  Database connection.
    *@return                       Number of rows updated or deleted; 0 after an insert
    *@exception  TWGDbException    Database error.
    */
   public int insertOrDeleteRow(Vect columnTokens, Vect columnValues, TWGDbConnection conn, boolean update_only, boolean delete_only)
             throws TWGDbException {
         
      final StaticFields sf = TWGDatabaseTable.getStaticFields();
      
      Statement stmt = null;
        int cnt = 0;
        StringBuffer sql = new StringBuffer(256);

        StringBuffer updateQuery = new StringBuffer(256);

        StringBuffer column_names = new StringBuffer(256);
        StringBuffer column_values = new StringBuffer(256);

        StringBuffer tempKeyFields = new StringBuffer(256);
        
      String realName = "";
      Vect columnRealNames = new Vect();
      Vect insertValues = new Vect();
      Vect inputColumnTokens = (Vect) columnTokens.clone();

        if ( ! delete_only && ! update_only) {
            for (int i = 0; i < table_key.size(); i ++) {
                boolean foundKey = false;
                String tempKey = (String) table_key.elementAt(i);

                tempKey = tempKey.trim();

                for (int j = 0; j < columnTokens.size() && ! foundKey; j ++) {
                    String columnName = (String) columnTokens.elementAt(j);

                    if (columnName.equalsIgnoreCase(tempKey)) {
                        foundKey = true;

                    } // end if
                } // end for

                if ( ! foundKey) {
                    throw new TWGDbException("Not all key fields were specified for update of table " + tokenTableName);
                } // end if
            } // end for
        }

      Vector storeColumnNames = new Vector();
      String tempColumn = null;

      for (int i = 0; i < columnTokens.size(); i ++) {
         tempColumn = (String) columnTokens.elementAt(i);
         if ( storeColumnNames.contains( tempColumn ) ) {
            throw new TWGDbException( "TWGDatabaseTable.insertOrDeleteRow: Duplicate column name: " + tempColumn + " in a row." );
         }

         storeColumnNames.addElement( tempColumn );

         if (tempColumn == null) {
            throw new TWGDbException("Column token name for row insert/update of table " + tokenTableName + " is null.");
         }

         try {
            columnData.getColumn(tempColumn);
         } catch (TWGDbException e) {
            throw new TWGDbException("Can't insert/update value into column " + tempColumn + ".  Column not found in table " + tokenTableName, e);
         }

         if (columnValues.elementAt(i) == null) {
            throw new TWGDbException("Value for insert/update into column " + tempColumn + " of table " + tokenTableName + " is null");
         }
      }
      storeColumnNames.removeAllElements( );

        try {
        try {
            stmt = conn.createStatement();

         // get default values for columns that were not supplied
                StringValueSet realNameKeys = new StringValueSet();
                StringValueSet extraColumnsAdded = new StringValueSet();

            if (columnData.columnSize() > columnTokens.size()) {
               columnTokens = (Vect) columnTokens.clone();
               columnValues = (Vect) columnValues.clone();

               Enumeration tempKeys = columnData.getTokens();
               Object tempDefaultValue = null;

               int tempCnt = 0;
               while (tempKeys.hasMoreElements()) {
                  String tempKeyHolder = (String) tempKeys.nextElement();

                  if (! columnTokens.contains(tempKeyHolder)) {
                     columnTokens.insertElementAt(tempKeyHolder, tempCnt);
                     tempDefaultValue = columnData.getDefaultValue(tempKeyHolder);
                     columnValues.insertElementAt(tempDefaultValue, tempCnt);
                                         extraColumnsAdded.InsertValue(tempKeyHolder);
                        tempCnt ++;
                    }
                }
            }
           int[] columnIdIndicator = new int[inputColumnTokens.size()];
            int elementNumber = 0;

                int columnSequenceNumber = 1;
                String tempDatetime = "";
                String tempDate = "";



                if ( ! update_only && ! delete_only) {
                    sql.append("INSERT INTO ");
                    sql.append(getRealName());
                    sql.append(" (");
                }

                for (int i = 0; i < columnTokens.size(); i ++) {
                  // get the real names for elements listed
                  // crossed reference the two

                  Integer temp_column_id = new Integer(columnSequenceNumber);
                  String tempToken = columnData.getTokenForId(temp_column_id);
                  while (tempToken == null) {
                        columnSequenceNumber++;
                        temp_column_id = new Integer(columnSequenceNumber);
                        tempToken = columnData.getTokenForId(temp_column_id);
                    }
                  if(inputColumnTokens.contains(tempToken)){
                        columnIdIndicator[elementNumber] = i;
                        elementNumber++;
                    }

                TWGDbColumn column = columnData.getColumn(tempToken);

                int valueIndex = columnTokens.indexOf(tempToken);
                realName = column.getRealColumnName();
                

                    int tempType = column.getColumnType();

                    Object tempObject = columnValues.elementAt(valueIndex);

               int myClassType = getDbType(tempObject);                  
               switch (tempType) {
                        case Types.CHAR:
                        case Types.VARCHAR:

                        if (myClassType != DBTYPE_STRING) {
                          tempObject = tempObject.toString().trim();
                                 }

                           if (  ((String) tempObject).equals("\uffff") ) {
                                tempObject = "NULL";
                           } else {
                              String columnValue = (String)tempObject;
                              boolean stringNeedsConversion = false;
                              columnValue = columnValue.replace('\t',' ');//replace tabs with spaces

                              stringNeedsConversion = TWGCharacterEncoding.needsToBeEncoded(columnValue);
                              if (stringNeedsConversion){
                                 columnValue = TWGDatabase.getConvertedStatement(columnValue);
                              }

                              columnValue = truncateToLength(columnValue, column.getColumnlength(), stringNeedsConversion);
                              columnValue = escapeChar(columnValue, '\'');

                              if (  dbMetaData.getDatabaseProductName().equals( "PostgreSQL" ) ) {
                                  columnValue = escapePostgreSQLChar(columnValue, '\\');   // escape all back slashes
                              }

                              if (dbMetaData.getDatabaseProductName().equals("Oracle") && columnValue.length() == 0) {
                                    String tempTableKey = null;
                                    boolean foundKey = false;
                                    for (int j = 0; j < table_key.size() && !foundKey; j++) {
                                        tempTableKey = ((String)table_key.elementAt(j)).trim();
                                        if ( tempToken.equalsIgnoreCase(tempTableKey)) {
                                            // use a blank instead of an empty key value
                                            columnValue = " ";
                                            foundKey = true;
                                        }
                                    }
                                }

                                tempObject = " '" + columnValue + "' ";
                            }

                            break;

                        case Types.INTEGER:

                            if ( (myClassType != DBTYPE_INTEGER)
                                && (myClassType != DBTYPE_SHORT)) {
                                throw new TWGDbException("Column '" + tempToken +
                                    "' type mismatch for " + tokenTableName +
                                    " ! The column type is 'INTEGER'. " +
                                    "Data type sent in update is '" +
                                    tempObject.getClass().getName() + "'");
                            } // end if

                            if ( ((Number) tempObject).intValue() == Integer.MAX_VALUE){
                                   tempObject = "NULL";
                               }
                            break;

                        case Types.SMALLINT:

                            if (myClassType != DBTYPE_SHORT) {
                                throw new TWGDbException("Column '"
                                         + tempToken + "' type mismatch for "
                                        + tokenTableName
                                        + " ! The column type is 'SHORT'. "
                                        + "Data type sent in update is '"
                                        + tempObject.getClass().getName() + "'");
                            } // end if
                            if ( ((Short) tempObject).shortValue() == Short.MAX_VALUE){
                               tempObject = "NULL";
                            }

                           break;

                                case Types.REAL:

                                  if ((myClassType != DBTYPE_INTEGER) && (myClassType != DBTYPE_SHORT) && (myClassType != DBTYPE_FLOAT)) {
                             throw new TWGDbException("Column '" + tempToken + "' type mismatch for " + tokenTableName +
                                         " ! The column type is 'REAL'. " + "Data type sent in update is '" + tempObject.getClass().getName() + "'");
                        }

                        if ( ((Number) tempObject).floatValue() == Float.MAX_VALUE){
                            tempObject = "NULL";
                        }

                        break;


                        case Types.DOUBLE:

                        if ((myClassType != DBTYPE_INTEGER) && (myClassType != DBTYPE_SHORT) && (myClassType != DBTYPE_FLOAT)&& (myClassType != DBTYPE_DOUBLE)) {
                             throw new TWGDbException("Column '" + tempToken + "' type mismatch for " + tokenTableName +
                                         " ! The column type is 'DOUBLE'. " + "Data type sent in update is '" + tempObject.getClass().getName() + "'");
                        }

                        if ( ((Number) tempObject).doubleValue() == Double.MAX_VALUE){
                            tempObject = "NULL";
                        }

                        break;

						case Types.DATE:

                        if ((myClassType != DBTYPE_STRING) && (myClassType != DBTYPE_DATE) && (myClassType != DBTYPE_TIMESTAMP) && (myClassType != DBTYPE_LONG)) {
                             throw new TWGDbException("Column '" + tempToken + "' type mismatch for "
                                     + tokenTableName
                                     + " ! The column type is 'DATE'. Data type sent in update is '" +
                        tempObject.getClass().getName() + "'");

                        }

                        if ( myClassType == DBTYPE_LONG){
                        	
							//convert miliseconds to valid Date format for Database		
							long dateLong = ((Long) tempObject).longValue();
							 if ( dateLong == Long.MAX_VALUE) {
							 	tempObject = "NULL";
							 }else {
								 Date date = new Date(dateLong);								 
								 tempObject = database.formatDatetimeValue(sf.isoparse.formatUsingYYMMDD(date));									
							 }	
						}else if( myClassType == DBTYPE_TIMESTAMP &&
                                  ( (Timestamp)tempObject).getTime() == Long.MAX_VALUE){
                                  tempObject = "NULL";
                              } else if ( myClassType == DBTYPE_DATE && ((Date) tempObject).getTime() == Long.MAX_VALUE) {
                              tempObject = "NULL";
                        } else {
                                 tempObject = database.formatDateValue(tempObject.toString());
                             }

                        break;

                        case 101:

                           if ((myClassType != DBTYPE_STRING) && (myClassType != DBTYPE_DATE) && (myClassType != DBTYPE_TIMESTAMP) && (myClassType != DBTYPE_LONG))  {
                             throw new TWGDbException("Column '" + tempToken + "' type mismatch for "
                                     + tokenTableName
                                     + " ! The column type is 'DATETIME'. " +
                                     "Data type sent in update is '" +
                                     tempObject.getClass().getName() + "'");

                           } else {

								if ( myClassType == DBTYPE_LONG) {                                                                
                                 
                                 //convert miliseconds to valid Date format for Database					
								 long dateLong = ((Long) tempObject).longValue();
								 if ( dateLong == Long.MAX_VALUE) {
									 tempObject = "NULL";
								 }else {                                                     
									 Date date = new Date(dateLong);
								 	tempObject = database.formatDatetimeValue(sf.isoparse.formatUsingYYMMDDHHMMSS(date));							
								 }

                              } else if( myClassType == DBTYPE_TIMESTAMP && ((Timestamp) tempObject).getTime() == Long.MAX_VALUE) {
										    tempObject = "NULL";
								} else if ( myClassType == DBTYPE_DATE && ((Date) tempObject).getTime() == Long.MAX_VALUE) {
                                            tempObject = "NULL";
                                 } else {
                                            tempObject = database.formatDatetimeValue(tempObject.toString());
                                         }
                            }
                           break;

                        default:
                            throw new TWGDbException("Invalid data type " + tempType + " for column " + realName);
                    }

                    columnRealNames.addElement(realName);
                    insertValues.addElement(tempObject);

                    column_names.append(realName);
                    column_values.append(tempObject);

                    if (i < columnTokens.size() - 1) {
                        column_names.append(", ");
                        column_values.append(", ");
                    } else {
                        column_names.append(" ) ");
                        column_values.append(" ) ");
                    }

                   //  for update - store/isolate the key columns in the temp storage(s)
                    if (columnData.getKey(tempToken)
                            && extraColumnsAdded.Find(tempToken) == -1) {

                        if(tempKeyFields.length() > 0)
                            tempKeyFields.append("AND ");

                        realNameKeys.InsertValue(realName);

                        tempKeyFields.append("(");
                        tempKeyFields.append(realName);
                        tempKeyFields.append(" = ");
                        tempKeyFields.append(tempObject);
                        tempKeyFields.append(") ");
                    }

                    columnSequenceNumber++;
                }
              if ( ! update_only && ! delete_only) {
                    sql.append(column_names);
                    sql.append("VALUES (");
                    sql.append(column_values);
                }
                try {

                    if (update_only) {
                        throw new SQLException("skipping insert - update_only");
                    }
                    if (delete_only) {
                        throw new SQLException("skipping insert - delete_only");
                    }

                    String sqlstr = sql.toString();

                    if ( dbMetaData.getDatabaseProductName().equals( "PostgreSQL" ) ) {

                        // for PostgreSQL check for an existing row with the same key first

                        StringBuffer selectQuery = new StringBuffer();

                        selectQuery.append ("SELECT * FROM ");
                        selectQuery.append (getRealName());
                        selectQuery.append (" ");

                        selectQuery.append (" WHERE ");

                        selectQuery.append (tempKeyFields);

                        ResultSet rs = stmt.executeQuery (selectQuery.toString());

                        boolean uniqueRowExists = rs.next();

                        if (uniqueRowExists) {
                            if (TWGRas.isTraceDATABASE) {
                                TWGRas.debug(2L, "TWGDatabase.insertOrDeleteRow: PostgreSQL - duplicate unique row found - update_only " + sqlstr);
                            }

                            throw new SQLException("duplicate unique row found - issue update_only ");
                        }
                        // is is a new record
                        if (TWGRas.isTraceDATABASE)
                            TWGRas.debug(2L, "TWGDatabase.insertOrDeleteRow: PostgreSQL - row insert:  " + sqlstr);

                        stmt.executeUpdate(sqlstr);

                    } else {

                        if (TWGRas.isTraceDATABASE)
                            TWGRas.debug(2L, "TWGDatabase.insertOrDeleteRow: - insert " + sqlstr);
                    if ( dbMetaData.getDatabaseProductName().equals( "ACCESS" ) ) {
                    	if ( sqlstr.toUpperCase().indexOf( " FOR UPDATE" ) != -1 ) {
                           if (TWGRas.isTraceDATABASE)
                              TWGRas.debug(2L, "TWGDatabase.insertOrDeleteRow: - Jet DB Workaround, using PreparedStatement");
                           PreparedStatement pStmt = conn.prepareStatement( sqlstr );

                           try {
                	    	pStmt.executeUpdate();
                           } finally {
                            pStmt.close();
                           }
                            pStmt = null;
                    	} else {
                        stmt.executeUpdate(sqlstr);
                    	}
                    }else
                        stmt.executeUpdate(sqlstr);
                    }

                } catch (SQLException e) {
                    StringBuffer updateFields = new StringBuffer(256);

                    if(delete_only) {
                        updateQuery.append("DELETE FROM ");
                        updateQuery.append(getRealName());
                        updateQuery.append(" ");
                    } else {
                        if(columnIdIndicator.length <= 0){
                            TWGRas.debug(2L, "TWGDatabase.insertOrDeleteRow: - Unable to update, key columns cannot be updated. Table does not have non-key columns.");
                            throw e;
                        } else {
                            updateQuery.append("UPDATE ");
                            updateQuery.append(getRealName());
                            updateQuery.append(" SET ");
                        }

                  for(int i=0; i<columnIdIndicator.length; i++) {

                     String rn = (String) columnRealNames.elementAt(columnIdIndicator[i]);

                     if(realNameKeys.Find(rn) == -1) {


                        if(updateFields.length() > 0)
                           updateFields.append(" , ");

                        updateFields.append(rn);
                        updateFields.append(" = ");
                        updateFields.append(insertValues.elementAt(columnIdIndicator[i]));
                     }
                  }
                        updateQuery.append(updateFields);
                    }

                    if(tempKeyFields.length() > 0) {
                        updateQuery.append(" WHERE ");
                        updateQuery.append(tempKeyFields);
                    }

                    int updateCount = 0;

               if (TWGRas.isTraceDATABASE)
                  TWGRas.debug(2L, "TWGDatabaseTable.insertOrDeleteRow: " + updateQuery.toString());

                   if (dbMetaData.getDatabaseProductName().equals("ACCESS") &&
                      updateQuery.toString().toUpperCase().indexOf(" FOR UPDATE") != -1) {
                      if (TWGRas.isTraceDATABASE)
                          TWGRas.debug(2L, "TWGDatabase.insertOrDeleteRow: - Jet DB Workaround, using PreparedStatement");
                      PreparedStatement pStmt = conn.prepareStatement(updateQuery.toString());
                      updateCount = pStmt.executeUpdate();

                      // report one changed row for the prepared statement
                      cnt = 1;
                      pStmt.close();
                      pStmt = null;

                   } else {
                                     updateCount = stmt.executeUpdate(updateQuery.toString());
                       cnt = stmt.getUpdateCount();
                   }

                    if (updateCount == 0 && ! delete_only && ! update_only) {
                                   throw e;
                                   }
                }
            } catch (SQLException e) {
                String err2 = "TWGDatabaseTable.insertRow: SQL error storing rows for table " + getRealName() + "; SQL = " + updateQuery.toString();
                TWGRas.error(2L, err2, e);
                throw new TWGDbSQLException(err2, e);
            } catch (TWGDbException te) {
                String err2 = "TWGDatabaseTable.insertRow: TWGDbException in table " + getRealName() + "; SQL = " + updateQuery.toString();
                TWGRas.error(2L, err2, te);
                throw new TWGDbException(err2, te);
            }
        } finally {
            try {
                if (stmt != null) {
                    stmt.close();
                }
            } catch (SQLException e2) {
                String err2 = "TWGDatabaseTable.insertRow: SQL error closing statement";
                TWGRas.error(2L, err2, e2);
                throw new TWGDbSQLException(err2, e2);
            }
        }

        return cnt;
    } 

   
	private static final int getDbType(Object obj) {
		
		if (obj instanceof String) {
			return DBTYPE_STRING;
		} else if (obj instanceof Integer) {
			return DBTYPE_INTEGER;
		} else if (obj instanceof Long) {
			return DBTYPE_LONG;
		} else if (obj instanceof Date) {
			return DBTYPE_DATE;
		} else if (obj instanceof Timestamp) {
			return DBTYPE_TIMESTAMP;
		} else if (obj instanceof Short) {
			return DBTYPE_SHORT;
		} else if (obj instanceof Float) {
			return DBTYPE_FLOAT;
		} else if (obj instanceof Double) {
			return DBTYPE_DOUBLE;
		} else {
			return DBTYPE_OTHER; // unsupported
		}
	}
   
    private String escapeChar(String inputString, char escapedChar) {

        int first_idx = inputString.indexOf(escapedChar);

        if (first_idx < 0) {
            return inputString; // nothing to convert
           } // end if

        StringBuffer tempBuffer = new StringBuffer(inputString);
        int idx = 0;
        int fromIdx = 0;

        int tempOffset = 0; // character offset taking into account
                            // characters inserted into the string

        while (idx != -1) {
            idx = inputString.indexOf(escapedChar, fromIdx);
            if (idx != -1) {
                tempBuffer.insert(idx + tempOffset, "'"); 
                tempOffset++;
                fromIdx = idx + 1;
            } // end if
        } // end while
        return tempBuffer.toString();
    } // end escapeChar


    private String escapePostgreSQLChar(String inputString, char escapedChar) {
        int first_idx = inputString.indexOf(escapedChar);
        if (first_idx < 0) {
            return inputString; // nothing to convert
          } // end if

        StringBuffer tempBuffer = new StringBuffer(inputString);
        int idx = 0;
        int fromIdx = 0;

        int tempOffset = 0; // character offset taking into account characters inserted into the string
        while (idx != -1) {
            idx = inputString.indexOf(escapedChar, fromIdx);
            if (idx != -1) {
                tempBuffer.insert(idx + tempOffset, "\\"); 
                tempOffset++;
                fromIdx = idx + 1;
            } // end if
        } // end while
        return tempBuffer.toString();
    } // end escapePostgreSQLChar

    /**
    *  Delete a managed object's rows from a database table.
    *
    *@param  managed_obj_id        Managed object id.
    *@param  conn                  Database connection.
    *@return                       Number of deleted rows.
    *@exception  TWGDbException    Database error.
    */
    public int deleteManagedObject(long managed_obj_id, TWGDbConnection conn) throws TWGDbException {
        Statement stmt = null;
        ResultSet rs = null;
        String sql = "";
        int cnt = 0;
        boolean recavailable = false;
        String realName = null;

        realName = getRealName();
        if (TWGRas.isTraceDATABASE)
            TWGRas.entry(2L, "TWGDatabaseTable.deleteManagedObject");

        try {
            stmt = conn.createStatement();

            String tempSQL = "SELECT " + realName + ".MANAGED_OBJ_ID FROM " + realName + " WHERE ((MANAGED_OBJ_ID) = " + managed_obj_id + ")";
            if (TWGRas.isTraceDATABASE)
                TWGRas.debug(2L, "TWGDatabaseTable.deleteManagedObject: " + tempSQL);

            rs = stmt.executeQuery(tempSQL);

            if (rs.next()) {
                recavailable = true;
            }
        } catch (SQLException e) {
            String err = "TWGDatabaseTable.deleteManagedObject: SQL error deleting rows for object " + managed_obj_id;
            TWGRas.error(2L, err, e);
            throw new TWGDbSQLException(err, e);
        } finally {
            try {
                if (rs != null) {
                    rs.close();
                }
            } catch (SQLException e2) {
                String err = "TWGDatabaseTable.deleteManagedObject: SQL error closing result set";
                if (TWGRas.isTraceDATABASE)
                    TWGRas.debug(2L, err, e2);
            }
            rs = null;

            try {
                if (stmt != null) {
                    stmt.close();
                } // end if
            } catch (SQLException e2) {
                String err = "TWGDatabaseTable.deleteManagedObject: SQL error closing SELECT statement";
                if (TWGRas.isTraceDATABASE)
                    TWGRas.debug(2L, err, e2);
            } // end catch
            stmt = null;
        }

        if (recavailable) {
            try {
                stmt = conn.createStatement();

                sql = "DELETE FROM " + realName + " WHERE ((MANAGED_OBJ_ID) = " + managed_obj_id + ")";
                if (TWGRas.isTraceDATABASE)
                    TWGRas.debug(2L, "TWGDatabaseTable.deleteManagedObject: " + sql);

                stmt.executeUpdate(sql);
                
                //  Get the updated count
                cnt = stmt.getUpdateCount();
            } catch (SQLException e) {
                String err = "TWGDatabaseTable.deleteManagedObject: SQL error deleting rows for object " + managed_obj_id + "; SQL = " + sql;
                TWGRas.error(2L, err, e);
                throw new TWGDbSQLException(err, e);
            } finally {
                try {
                    if (stmt != null) {
                        stmt.close();
                    }
                } catch (SQLException e2) {
                    String err = "TWGDatabaseTable.deleteManagedObject: SQL error closing DELETE statement";
                    TWGRas.error(2L, err, e2);
                }

                stmt = null;
            }
        } // end if

        if (TWGRas.isTraceDATABASE)
            TWGRas.exit(2L, "TWGDatabaseTable.deleteManagedObject: cnt = " + cnt);

        return cnt;
    }

    /**
    *  Returns a SQL filter clause for the columnFilter passed into this method
    *
    *@param  columnFilter          Column filter.
    *@return                       SQL filter clause.
    *@exception  TWGDbException    Database error.
    */
    public String getFilterSQL(TWGDbColumnFilter columnFilter) throws TWGDbException {
        if (TWGRas.isTraceDATABASE)
            TWGRas.entry(2L, "TWGDatabaseTable.getFilterSQL");

        String tempColumnFullName = columnFilter.getColumnFullName().trim();

        int tempIndex = tempColumnFullName.indexOf(".");
        String tempColumnTokenName = tempColumnFullName.substring(tempIndex + 1);
        String tempTableRealName = getRealName();
        String tempColumnRealName = getRealColumnName(tempColumnTokenName);
        String tempFilterFields = "";
        String tempOperator = columnFilter.getOperator();
        String standardOperator = "";

        Vector tempValues = columnFilter.getValuesAsObject();
        String inClause = "";
        tempOperator = tempOperator.trim();

        if (tempValues.size() == 0) {
            throw new TWGDbException(" No value in the column filter");
        } // end if

        if ( ( ! tempOperator.equals("<")) &&  ( ! tempOperator.equals(">")) && ( ! tempOperator.equals("<=")) && ( ! tempOperator.equals(">="))) {
            for (int i = 0; i < tempValues.size(); i ++) {
                Object tempValue = tempValues.elementAt(i);
                if (i < tempValues.size() - 1) {
                    tempFilterFields += tempValue + " , ";
                } else {
                    tempFilterFields += tempValue;
                } // end if
            } // end for

            if (tempOperator.equals("=")) {
                standardOperator = "In";
            } else if ((tempOperator.equals("!=")) || (tempOperator.equals("^="))) {
                standardOperator = "Not In";
            } else {
                tempOperator = tempOperator.toUpperCase();

                if (tempOperator.equals("NOT IN")) {
                    standardOperator = "Not In";
                } else if (tempOperator.equals("IN")) {
                    standardOperator = "In";
                } else {
                    throw new TWGDbException("Invalid operator " + tempOperator + " in column filter");
                } // end else
            } // end else

            if ((getKey().size() > 1) && (standardOperator.equals("Not In"))) {
                //  Exclude every managed object that has any row matching the values
                inClause = "(" + tempTableRealName + "." + getRealColumnName(MANAGED_OBJ_ID) + " Not In ( SELECT " + tempTableRealName + "." + getRealColumnName(MANAGED_OBJ_ID) + " FROM " + tempTableRealName + " WHERE (" + tempTableRealName + "." + tempColumnRealName + " IN (" + tempFilterFields + " ) ) ) )";
            } else {
                inClause = "(" + tempTableRealName + "." + tempColumnRealName + " " + standardOperator + " (" + tempFilterFields + " )" + " )";
            } // end else
        } else {
            inClause = "(" + tempTableRealName + "." + tempColumnRealName + " " + tempOperator + " " + tempValues.elementAt(0) + " )";
        } // end else

        if (TWGRas.isTraceDATABASE)
            TWGRas.exit(2L, "TWGDatabaseTable.getFilterSQL: " + inClause);

        return inClause;
    }

    /**
    *  @return    The number of columns
    */
    public int getNumberOfColumns() {
        return columnData.columnSize();
    }

    /**
    *  Is this a mapped column.
    *
    *@param  token             The column token name.
    *@return                   True iff a mapped column.
    *@exception  TWGDbException
    */
    public boolean isMappedColumn(String token) throws TWGDbException {
        return columnData.isMappedColumn(token);
    }

    /**
    *  Is this a column filter.
    *
    *@param  token             The column token name.
    *@return                   True iff a column filter
    *@exception  TWGDbException
    */
    public boolean isFilterColumn(String token) throws TWGDbException {
        return columnData.isFilterColumn(token);
    }

    /**
    *  Get information about a table.
    *
    *@param  loc               Locale
    *@return                   Table reply object.
    *@exception  TWGDbException
    */
    public TWGDbTableReply getTableInfo(Locale loc) throws TWGDbException {
        Vector tempColumnTokens = getTokenColumnNames();
        String[] tokens = new String[tempColumnTokens.size()];
        String[] displays = new String[tempColumnTokens.size()];

        for (int i = 0; i < tempColumnTokens.size(); i ++) {
            String tempColumnToken = (String) tempColumnTokens.elementAt(i);
            String tempColumnDisplay = getDisplayColumnName(tempColumnToken, loc);

            tokens[i] = tempColumnToken;
            displays[i] = tempColumnDisplay;
        } // end for

        TWGDbTableReply tableReply = new TWGDbTableReply(tokens, displays,
                tokenTableName, getRealName(), getDisplayName(loc),
                getGraphicName());

        return tableReply;
    }

    /**
    *  Get a column by token name.
    *
    *@param  token             Column token name.
    *@return                   The column.
    *@exception  TWGDbException
    */
    public TWGDbColumn getColumn(String token) throws TWGDbException {
        return columnData.getColumn(token);
    }

    /**
    *  Get a column by real column name.
    *
    *@param  realName          The real column name.
    *@return                   The column.
    *@exception  TWGDbException
    */
    public TWGDbColumn getColumnByColumnRealName(String realName)
             throws TWGDbException {
        return columnData.getColumnByColumnRealName(realName);
    }

    /**
    *  Get the column type.
    *
    *@param  ColumnTokens      Table column token names.
    *@return                   List of column types.
    *@exception  TWGDbException
    */
    public Vector getColumnType(Vector ColumnTokens) throws TWGDbException {
        Vector tempVector = new Vector();

        for (int j = 0; j < ColumnTokens.size(); j ++) {
            String tempToken = (String) ColumnTokens.elementAt(j);
            int tempType = columnData.getColumnType(tempToken);

            tempVector.addElement(new Integer(tempType));
        } // end for

        return tempVector;
    }

    /**
    *  Get a column type
    *
    *@param  token             Column token name.
    *@return                   Column type.
    *@exception  TWGDbException
    */
    public int getColumnType(String token) throws TWGDbException {
        return columnData.getColumnType(token);
    }

    /**
    *  Get all column types
    *
    *@return                   Vector of column types.
    *@exception  TWGDbException
    */
    public Vector getColumnTypes() throws TWGDbException {
        return columnData.getColumnTypes();
    }

    /**
    *  Get the real column names.
    *
    *@param  ColumnTokens      Vector of token column names.
    *@return                   Vector of real column names.
    *@exception  TWGDbException
    */
    public Vector getRealColumnName(Vector ColumnTokens) throws TWGDbException {
        Vector tempVector = new Vector();

        for (int j = 0; j < ColumnTokens.size(); j ++) {
            String tempToken = (String) ColumnTokens.elementAt(j);
            String tempName = columnData.getRealColumnName(tempToken);

            tempVector.addElement(tempName);
        } // end for

        return tempVector;
    }

    /**
    *  Get real column name.
    *
    *@param  token             Column token name.
    *@return                   The real column name.
    *@exception  TWGDbException
    */
    public String getRealColumnName(String token) throws TWGDbException {
        return columnData.getRealColumnName(token);
    }

    /**
    *  Get vector of all real column names.
    *
    *@return                   Vector of real column names.
    *@exception  TWGDbException
    */
    public Vector getRealColumnNames() throws TWGDbException {
        return columnData.getRealColumnNames();
    }

    /**
    *  Get a vector of display names for columns.
    *
    *@param  loc               Locale.
    *@return                   Vector of display names.
    *@exception  TWGDbException
    */
    public Vector getDisplayFullColumnNames(Locale loc) throws TWGDbException {
        Vector columnDisplayNames = new Vector();
        Vector columnTokens = getTokenColumnNames();
        String tableDisplayName = getDisplayName(loc);

        for (int i = 0; i < columnTokens.size(); i ++) {
            String tokens = (String) columnTokens.elementAt(i);
            String displayName = getDisplayColumnName(tokens, loc);

            columnDisplayNames.addElement(tableDisplayName + "." + displayName);
        } // end for

        return columnDisplayNames;
    }

    /**
    *  Get the column name for display.
    *
    *@param  token             Token column name.
    *@param  loc               Locale.
    *@return                   Display column name.
    *@exception  TWGDbException
    */
    public String getDisplayColumnName(String token, Locale loc)
             throws TWGDbException {
         if (TWGRas.isTraceDATABASE)
             TWGRas.entry(2L, "TWGDatabaseTable.getDisplayColumnName");

        String nlsString = token;
        String tableClass = getShortClassName();

        //  Build the bundle key for the column name
        String columnNameKey = "ColumnName." + tableClass + "." + token;

         if (TWGRas.isTraceDATABASE)
             TWGRas.debug(2L, "TWGDatabaseTable.getDisplayColumnName: columnNameKey = " + columnNameKey);

        //  Check the resource bundle, if this fails, use the real column name
        try {
            nlsString = getBundleString(columnNameKey, loc);
        } catch (MissingResourceException e) {
            nlsString = columnData.getRealColumnName(token);
        }

         if (TWGRas.isTraceDATABASE)
             TWGRas.exit(2L, "TWGDatabaseTable.getDisplayColumnName: " + nlsString);

        return nlsString;
    }

    /**
    *  Get a vector of column token names.
    *
    *@return                   Vector of column token names.
    *@exception  TWGDbException
    */
    public Vector getTokenColumnNames() throws TWGDbException {
        return columnData.getTokenColumnNames();
    }

    /**
    *  Get full names (table token name + column token name).
    *
    *@return                   Full names.
    *@exception  TWGDbException
    */
    public Vector getAllFullColumnNames() throws TWGDbException {
        Vector tempVector = getTokenColumnNames();

        for (int i = 0; i < tempVector.size(); i ++) {
            tempVector.setElementAt(tokenTableName + "." +
                                    tempVector.elementAt(i), i);
        } // end for

        return tempVector;
    }

    /**
    *  Get filter columns.
    *
    *@param  loc               Locale used for display purposes.
    *@return                   List of filter columns.
    *@exception  TWGDbException
    */
    public Vector getFilterColumns(Locale loc) throws TWGDbException {
        return columnData.getFilterColumns(loc, this);
    }

    /**
    *  Get the column length for a list of columns.
    *
    *@param  ColumnTokens      List of column names.
    *@return                   List of column lengths.
    *@exception  TWGDbException
    */
    public Vector getColumnLength(Vector ColumnTokens) throws TWGDbException {
        Vector tempVector = new Vector();

        for (int j = 0; j < ColumnTokens.size(); j ++) {
            String tempToken = (String) ColumnTokens.elementAt(j);
            Integer tempLength = columnData.getColumnLength(tempToken);

            tempVector.addElement(tempLength);
        } // end for

        return tempVector;
    }

    /**
    *  Get the length of a column.
    *
    *@param  token             The column name.
    *@return                   The column length.
    *@exception  TWGDbException
    */
    public int getColumnLength(String token) throws TWGDbException {
        Integer tempInteger = columnData.getColumnLength(token);

        return tempInteger.intValue();
    }

    /**
    *  Get a vector of all the column lengths.
    *
    *@return                   Vector of all the column lengths.
    *@exception  TWGDbException
    */
    public Vector getColumnLengths() throws TWGDbException {
        return columnData.getColumnLengths();
    }

    /**
    *  Get the default values for the columns.
    *
    *@param  ColumnTokens      List of column tokens.
    *@return                   Default values for the column tokens.
    *@exception  TWGDbException
    */
    public Vector getDefaultValue(Vector ColumnTokens) throws TWGDbException {
        Vector tempVector = new Vector();

        for (int j = 0; j < ColumnTokens.size(); j ++) {
            String tempToken = (String) ColumnTokens.elementAt(j);
            Object tempObject = columnData.getDefaultValue(tempToken);

            tempVector.addElement(tempObject);
        } // end for

        return tempVector;
    }

    /**
    *  Get the table default values for column tokens.
    *
    *@param  token             The column token name.
    *@return                   The default values.
    *@exception  TWGDbException
    */
    public Object getDefaultValue(String token) throws TWGDbException {
        return columnData.getDefaultValue(token);
    }

    /**
    *  Get a vector of default values for all columns.
    *
    *@return                   Vector of all the default values.
    *@exception  TWGDbException
    */
    public Vector getDefaultValues() throws TWGDbException {
        return columnData.getDefaultValues();
    }

    /**
    *  Get the key column tokens of the table.
    *
    *@return    The key value.
    */
    public Vector getKey() {
        return table_key;
    }

    /**
    *  Get the database.
    *
    *@return    The database value.
    */
    public TWGDatabase getDatabase() {
        return database;
    }

    /**
    *  @return                  The real name
    */
    public String getRealName(){
       final StaticFields sf = TWGDatabaseTable.getStaticFields();
       String realName = realTableName;
       if (max_table_name_length < sf.INITIAL_RELEASE_MAX_TABLE_NAME_LENGTH){
           if (realShortTableName == null){
               realShortTableName = this.realTableName;
               if (realShortTableName.length() > max_table_name_length){
                   realShortTableName = realTableName.substring(0,max_table_name_length);
               }
           }
           realName = realShortTableName;
       }
       if (TWGRas.isTraceDATABASE)
           TWGRas.entryExitH(2L, "TWGDatabaseTable.getRealName: "+realName);
       return realName;
    }

    /**
    *  Get table token name.
    *
    *@return    The tokenName value
    */
    public String getTokenName() {
        return tokenTableName;
    }

    /**
    *  Get the display name for the table (not unique).
    *
    *@param  loc               Locale
    *@return                   The table display name.
    */
    public String getDisplayName(Locale loc) {

        String tableClass = getShortClassName();

        String tableNameKey = "TableName." + tableClass;
        String nlsString;

        try {
            nlsString = getBundleString(tableNameKey, loc);
        } catch (MissingResourceException e) {
            nlsString = realTableName;
        } // end catch

        return nlsString;
    }

    /**
    *  Get the filter prompt.
    *
    *@param  promptKey         Prompt key.
    *@param  loc               Locale.
    *@return                   The prompt.
    */
    public String getFilterPrompt(String promptKey, Locale loc) {
        String nlsString = null;
        String tableClass = getShortClassName();
        String bundlePrefix = "FilterTablePrompt.";
        String bundleKey = bundlePrefix + promptKey + "." + tableClass;

        try {
            nlsString = getBundleString(bundleKey, loc);
        } catch (MissingResourceException e) {

            try {
                MultiLocaleBundle defaultMLB =
                        MultiLocaleBundle.getSharedBundle(
                        DEFAULT_TABLE_BUNDLE_NAME);

                bundleKey = bundlePrefix + promptKey + ".Default";
                nlsString = defaultMLB.getString(loc, bundleKey);

            } catch (MissingResourceException e2) {
                nlsString = "PROMPT " + bundleKey + " NOT FOUND";
            } // end catch
        } // end catch

        return nlsString;
    }

    /**
    *  Get the prompt for all true.
    *
    *@param  loc               Locale
    *@return                   The prompt.
    */
    public String getAllTrue(Locale loc) {
        return getFilterPrompt("AllTrue", loc);
    }

    /**
    *  Get the prompt for any true.
    *
    *@param  loc               Locale
    *@return                   The prompt.
    */
    public String getAnyTrue(Locale loc) {
        return getFilterPrompt("AnyTrue", loc);
    }

    /**
    *  Get the combination prompt for all true for same value.
    *
    *@param  loc               Locale
    *@return                   The combination prompt.
    */
    public String getAllTrueForSame(Locale loc) {
        return getFilterPrompt("AllTrueForSame", loc);
    }

    /**
    *  Get the combination prompt for each true for atleast one value.
    *
    *@param  loc               Locale
    *@return                   The combination prompt.
    */
    public String getEachTrueForAtLeastOne(Locale loc) {
        return getFilterPrompt("EachTrueForAtLeastOne", loc);
    }

    /**
    *  Get the localized strings for the String[] of 'values' in 'column'.
    *
    *@param  column            Column name.
    *@param  values            Values to lookup.
    *@param  loc               Locale
    *@return                   List of localized strings.
    */
    public String[] getDisplayValues(String column, String[] values,
                                     Locale loc) {

        String[] displayValues = new String[values.length];
        String tableClass = getShortClassName();
        String keyPrefix = "ColumnValue." + tableClass + "." + column + ".";

        for (int i = 0; i < values.length; i ++) {
            try {
                displayValues[i] = getBundleString(keyPrefix +
                                                   values[i].trim(), loc);
            } catch (MissingResourceException e) {
                displayValues[i] = values[i];
            } // end catch
        } // end for

        return displayValues;
    }

    /**
    *  Get bundle string.
    *
    *@param  bundleKey         Bundle key name.
    *@param  loc               Locale.
    *@return                   The bundle string.
    *@exception  MissingResourceException
    */
    public String getBundleString(String bundleKey, Locale loc)
             throws MissingResourceException {
        if (tableMLB == null) {
            tableMLB = getTableMultiLocaleBundle(tableBundleName);
        } // end if

        return tableMLB.getString(loc, bundleKey);
    }

    /**
    *  Get multi locale bundle.
    *
    *@return    Locale resources.
    */
    public MultiLocaleBundle getMultiLocaleBundle()
             throws MissingResourceException {
        if (tableMLB == null) {
            tableMLB = getTableMultiLocaleBundle(tableBundleName);
        } // end if

        return tableMLB;
    }

    /**
    *  Get the graphic name.
    *
    *@return    The icon name.
    */
    public String getGraphicName() {
        if (graphicName == null) {
            return DEFAULT_GRAPHIC_NAME;
        } else if (graphicName.equals(""))
            return DEFAULT_GRAPHIC_NAME;
        else
            return graphicName;
    }

    /*
    * Persistent object methods
    */

    /**
    *  Flatten table, convert this object into the data for
    *  the tables byte array output stream.
    *
    *@param  data                  Data buffer.
    *@exception  TWGPersistentObjectSaveException
    */
    public void flatten(TWGByteArrayOutputStream data)
             throws TWGPersistentObjectSaveException {
        data.writeInt(com.syrerio.twg.engine.TWGDatabaseTable.VERSION);

        data.writeUTF(getTableVersion());
        data.writeUTF(realTableName);
        data.writeUTF(tokenTableName);
        data.writeUTF(databaseName);
        data.writeBoolean(key_unique);

        String key = table_key.toString().replace('[', ' ');
        key = key.replace(']', ' ').trim();
        data.writeUTF(key);

        String indexString = new String();
        Enumeration enumeration = indices.keys();

        while (enumeration.hasMoreElements()) {
            String iName = (String) enumeration.nextElement();
            String iFields = (String) indices.get(iName);

            indexString += iName + " = " + iFields;

            if (enumeration.hasMoreElements()) {
                indexString += " : ";
            } // end if
        } // end while

        data.writeUTF(indexString);

        try {
            Vector column_tokens = columnData.getTokenColumnNames();

            int num_distinct_values = 0;
            data.writeInt(column_tokens.size());

            for (int i = 0; i < column_tokens.size(); i ++) {
                TWGDbColumn column = columnData.getColumn((String)
                                         column_tokens.elementAt(i));

                data.writeUTF(column.getRealColumnName());
                data.writeUTF(column.getTokenColumnName());

                int column_type = column.getColumnType();

                data.writeInt(column_type);
                data.writeInt(column.getColumnlength().intValue());
                data.writeInt(column.getKeyNum().intValue());
                data.writeInt(column.getColumnId());
                data.writeInt(num_distinct_values);
                data.writeUTF(column.getMetaType());
            } // end for
            //  short table name and maximum table name length
            data.writeUTF(realShortTableName);
            data.writeInt(max_table_name_length);

        } catch (TWGDbException e) {
            String err = "TWGDatabaseTable.flatten: Save exception for table " +
                            realTableName;
            TWGRas.error(2L, err, e);
            throw new TWGPersistentObjectSaveException(err, e);
        } // end catch
    }

    /**
    *  Save table data to disk.
    *
    *@param  dict                  Data dictionary.
    *@exception  TWGPersistentObjectSaveException
    */
    @Override
    protected void saveData(TWGPersistentObjectDictionary dict)
             throws TWGPersistentObjectSaveException {
        if (TWGRas.isTraceDATABASE)
            TWGRas.entry(2L, "TWGDatabaseTable.saveData");

        TWGByteArrayOutputStream bytes = new TWGByteArrayOutputStream();

        flatten(bytes);

        try {
            dict.put(CLASSNAME, bytes.toByteArray());
            super.saveData(dict);
        } catch (TWGPersistentObjectSaveException ex) {
            if (TWGRas.isTraceDATABASE)
                TWGRas.error(2L, "TWGDatabaseTable.saveData: exception!", ex);
            throw ex;
        } // end catch

        if (TWGRas.isTraceDATABASE) {
            TWGRas.debug(2L, "Save data complete for table " + realTableName);
            TWGRas.exit(2L, "TWGDatabaseTable.saveData");
        } // end if
    }

    /**
    *  Restore from the persistent object data.
    *
    *@param  dict                  Data dictionary
    *@param  do_resolve            is set to true, this method resolves the
    *      dictionary of resoluton requests. In most cases, this only
    *      does something if the object gets resolved immediately.
    *@exception  TWGPersistentObjectRestoreException
    */
    @Override
    protected void restoreData(TWGPersistentObjectDictionary dict,
                               boolean do_resolve)
             throws TWGPersistentObjectRestoreException {
        final StaticFields sf = TWGDatabaseTable.getStaticFields();


        TWGByteArrayInputStream buffer = null;
        byte[] data = null;
        int version = 0;

        if (TWGRas.isTraceDATABASE)
            TWGRas.entry(2L, "TWGDatabaseTable.restoreData");

        try {
            super.restoreData(dict, do_resolve);

            if (!TWGDatabase.isEnabled()) {
               throw new TWGPersistentObjectRestoreException(" database is disabled!");
            } // end if

            if (!do_resolve) {
                data = dict.get(CLASSNAME);

                if (data == null) {
                    throw new TWGPersistentObjectRestoreException("no restore data");
                } // end if

                buffer = new TWGByteArrayInputStream(data, 0, data.length);

                version = buffer.readInt();

                if (TWGRas.isTraceDATABASE)
                    TWGRas.debug(2L, "TWGDatabaseTable.restoreData: persistent version is " + new Integer(version).toString());

                if (version > VERSION) {
                    throw new TWGPersistentObjectRestoreException("unsupported version; version = " + version);
                } // end if

                buffer.readUTF();

                realTableName = buffer.readUTF();
                tokenTableName = buffer.readUTF();
                databaseName = buffer.readUTF();
                key_unique = buffer.readBoolean();

                StringTokenizer tokens = new StringTokenizer(buffer.readUTF(), ",");

                while (tokens.hasMoreTokens()) {
                    table_key.addElement(tokens.nextToken().trim());
                } // end while

                tokens = new StringTokenizer(buffer.readUTF(), ":");

                while (tokens.hasMoreTokens()) {
                    String table_index = tokens.nextToken().trim();
                    int pos = table_index.indexOf('=');
                    String iName = table_index.substring(0, pos - 1).trim();
                    String iFields = table_index.substring(pos + 1).trim();

                    indices.put(iName, iFields);
                } // end while

                int num_columns = buffer.readInt();
                restored_columns = new Hashtable(num_columns);

                for (int i = 0; i < num_columns; i ++) {
            
                    String col_name = buffer.readUTF();
                    String col_token = buffer.readUTF();
                    int col_type = buffer.readInt();
                    int col_length = buffer.readInt();
                    int col_keyNum = buffer.readInt();
                    int col_id = buffer.readInt();
                    int num_values = buffer.readInt();

                    TWGDbColumn col = null;

                    switch (col_type) {
                    case Types.INTEGER:
                        col = new TWGDbIntegerColumn(col_name, col_token);
                        col.setKeyNum(col_keyNum);
                        col.setColumnId(col_id);
                        restored_columns.put(col_token, col);

                        break;

                    case Types.VARCHAR:
                        col = new TWGDbVarcharColumn(col_name, col_token, col_length);
                        col.setKeyNum(col_keyNum);
                        col.setColumnId(col_id);
                        restored_columns.put(col_token, col);

                        break;

                    case Types.CHAR:
                        col = new TWGDbCharColumn(col_name, col_token, col_length);
                        col.setKeyNum(col_keyNum);
                        col.setColumnId(col_id);
                        restored_columns.put(col_token, col);

                        break;

                    case Types.SMALLINT:
                        col = new TWGDbSmallintColumn(col_name, col_token);
                        col.setKeyNum(col_keyNum);
                        col.setColumnId(col_id);
                        restored_columns.put(col_token, col);

                        break;

                    case Types.DOUBLE:
                        col = new TWGDbDoubleColumn(col_name, col_token);
                        col.setKeyNum(col_keyNum);
                        col.setColumnId(col_id);
                        restored_columns.put(col_token, col);
                        break;

                    case Types.REAL:
                        col = new TWGDbRealColumn(col_name, col_token);
                        col.setKeyNum(col_keyNum);
                        col.setColumnId(col_id);
                        restored_columns.put(col_token, col);

                        break;

                    case Types.DATE:
                        col = new TWGDbDateColumn(col_name, col_token);
                        col.setKeyNum(col_keyNum);
                        col.setColumnId(col_id);
                        restored_columns.put(col_token, col);

                        break;

                    case 101:
                        col = new TWGDbDatetimeColumn(col_name, col_token);
                        col.setKeyNum(col_keyNum);
                        col.setColumnId(col_id);
                        restored_columns.put(col_token, col);

                        break;

                    } // end switch

                    if (version >= 3) {
                        //  restore the Meta Type
                        String metaType = buffer.readUTF();
                        col.setMetaType(metaType);

                        if (metaType != null && TWGRas.isTraceDATABASE) {
                            TWGRas.debug(2L, "TWGDatabaseTable.restoreData: Meta Type is \"" + metaType + "\"");
                        }
                    } // end if
                } // end for
                if (version >= 2){
                    restoredShortTableName = buffer.readUTF();
                    if (restoredShortTableName != null && TWGRas.isTraceDATABASE) {
                        TWGRas.debug(2L, "TWGDatabaseTable.restoreData: RealShortTableName is " + restoredShortTableName);
                    }
                }
                if (version >= 4){
                    max_table_name_length = buffer.readInt();
                }
                // Make sure that this table is not already registered

                synchronized (sf.table_ids) {
                    if (sf.table_ids.containsKey(tokenTableName)) {
                        throw new TWGPersistentObjectRestoreException("Table id duplicate in TWGDatabaseTable.restoreData");
                    } else {
                        sf.table_ids.put(tokenTableName, this);
                    } // end else
                }
            } else {
                database = TWGDatabase.getDatabase(databaseName);
                database.registerTable(tokenTableName, this);
                this.restored = true;
            } // end else

        } catch (TWGPersistentObjectRestoreException restoreException) {
            if (TWGRas.isTraceDATABASE)
                TWGRas.error(2L, "TWGDatabaseTable.restoreData: exception!", restoreException);
            throw restoreException;
        } catch (UTFDataFormatException e) {
            String err = "TWGDatabaseTable.restoreData: Database restore exception for table " + realTableName;
            TWGRas.error(2L, err, e);
            throw new TWGPersistentObjectRestoreException(err, e);
        } catch (TWGDbException e) {
            String err = "TWGDatabaseTable.restoreData: Database restore exception for table " + realTableName;
            TWGRas.error(2L, err, e);
            throw new TWGPersistentObjectRestoreException(err, e);
        } // end catch

        if (TWGRas.isTraceDATABASE)
            TWGRas.exit(2L, "TWGDatabaseTable.restoreData");
    }

    /*
    * Misc.
    */

    /**
    *  Sets the shortTableName.
    *
    *@param  shortTableName  The new shortTableName value used for the
    *      short real table name.  
    */
    public void setShortTableName(String shortTableName)
    {
        realShortTableName = shortTableName;
    }

    /**
    *  Gets a description of the table.
    *
    *@return    String
    */
    @Override
    public String toString() {
        String out = null;

        out = new StringBuilder()
                  .append(" TWGDatabaseTable Object: \n \tReal Table Name:      ")
                  .append(realTableName)
                  .append("\n")
                  .append(" \tToken Table Name:     ")
                  .append(tokenTableName)
                  .append("\n")
                  .append(" \tDatabase Name:        ")
                  .append(databaseName)
                  .append("\n")
                  .append(" \tBundle Name:          ")
                  .append(tableBundleName)
                  .append("\n")
                  .append(" \tIcon name:            ")
                  .append(graphicName)
                  .append("\n")
                  .append(" \tKey unique:           ")
                  .append(key_unique)
                  .append("\n")
                  .append(" \tTable key             ")
                  .append(table_key.toString())
                  .append("\n")
                  .toString();


        Enumeration enumeration = indices.keys();

        while (enumeration.hasMoreElements()) {
            String iName = (String) enumeration.nextElement();
            String iFields = (String) indices.get(iName);

            out += " \tIndex:                " + iName + " = " + iFields + "\n";
        } // end while

        return out;
    }
   
    /**
     * Ensures that a key for a table does not exceed the number of characters 
     * allowed by the given database and shortens char types if necessary.
     */
    private void checkForLongKeys() {
       int primaryKeyLimit = database.getMetaInfo().getMaxPrimaryKeysLength();
       if (primaryKeyLimit > 0) {
           try {
               String longestCharColumn = null;
               String keyToken;
               int colType,  longestCharLength = 0;
               int lengthOfKeys = 0;
               int typeLength = 0;
               for (int j = 0; j < table_key.size(); j++) {
                   keyToken = (String)table_key.elementAt(j);
                   colType = columnData.getColumnType(keyToken);
                   switch (colType) {
                   case Types.CHAR:
                   case Types.VARCHAR:
                       typeLength = columnData.getColumnLength(keyToken);
                       if (typeLength > longestCharLength) {
                           longestCharLength = typeLength;
                           longestCharColumn = keyToken;
                       }
                       break;
                   case Types.INTEGER:
                       //length of an integer
                       typeLength = 4;
                       break;
                   case 101:
                       //length of a timestamp
                       typeLength = 16;
                       break;
                   default:
                       typeLength = columnData.getColumnLength(keyToken);
                   }
                   lengthOfKeys += typeLength;
               }
               if (lengthOfKeys > primaryKeyLimit) {
                   int theDifference =
                       lengthOfKeys - primaryKeyLimit;
                   if (longestCharLength > theDifference) {
                       int newLength = longestCharLength -
                           theDifference;
                       try {
                           TWGRas.debug(2L, "TWGDatabaseTable.getMatchingMoids: Keys are too long for database product - shorten " +
                                                       longestCharColumn + " to " + new Integer(newLength).toString());
                           TWGDbColumn longColumn = columnData.getColumn(longestCharColumn);
                           longColumn.setColumnLength(new Integer(newLength));
                       } catch (TWGDbException ex) {
                           
                       }
                   }
               }
           } catch (TWGDbException ex) {
               
           }
       }
   }
    
    /**
     * Returns the class name of this table
     * @return The table name
     */
    public String getTableName() {
	   return this.getClass().getName();
   }

   /**
    * Returns the column enumeraion for this table
    * @return The column enumeration
    */
   public Enumeration getColumns() {
		return columnData.getColumns();
	}

    /**
     * Returns a set of targetted managed object ids that match this constraint.
     * @param  moids                   Restricts the search to these managed objects.
     * @return                         Targetted managed object ids (of this type) that are in the source managed objects' ancestry.
     */
    public IntValueSet getMatchingMoids(TWGFilterConstraint filterConstraint, TWGDbConnection conn, IntValueSet moids)
    {
       IntValueSet results = new IntValueSet();

        try
        {
            results = filterConstraint.runResourceCollectionCriteria(moids);
        }
        catch (TWGDbException ex)
        {
            TWGRas.error(2L, "TWGDatabaseTable.getMatchingMoids: parent constraint", ex );
        } // end catch

        return results;
    } // end getMatchingMoids()


    /**
    *  method to check if table exists
    */
   private boolean checkForTableInDatabase() throws TWGDbException {
      if (TWGRas.isTraceDATABASE)
          TWGRas.entry(2L, "TWGDatabaseTable.checkForTableInDatabase");

      TWGDbConnection conn = null;
      Statement stmt = null;
      ResultSet rs = null;

        boolean tableFound = true;

        try
        {
            try
            {
                final TWGDatabase db = database;
                conn = (TWGDbConnection) (AccessController.doPrivileged
                            (new PrivilegedExceptionAction()
                            {
                                public Object run() throws TWGDbException
                                {
                                    return db.getConnection(1);
                                }
                            })
                                 );
            }
            catch (PrivilegedActionException e)
            {
                throw (TWGDbException)e.getException();
            }

            stmt = conn.createStatement();

            String tempSQL = "SELECT " + getRealName() + ".MANAGED_OBJ_ID FROM " + getRealName() + " WHERE MANAGED_OBJ_ID = 1";

            if (TWGRas.isTraceDATABASE)
                TWGRas.debug(2L, "TWGDatabaseTable.checkForTableInDatabase: " + tempSQL);

         rs = stmt.executeQuery(tempSQL);

         rs.close();

      } catch (SQLException e) {
          TWGRas.debug(2L, "TWGDatabaseTable.checkForTableInDatabase: Could not find the table, SQLException", e);
            tableFound = false;
      } finally {
         try {
            if (stmt!=null) stmt.close();
            } catch (SQLException e2)
            {
                String err2 = "TWGDatabaseTable.checkForTableInDatabase: SQL error closing statement";
                TWGRas.error(2L, err2, e2);
                throw new TWGDbSQLException(err2, e2);
            }
            finally
            {
                if (conn != null)
                {
                    database.returnConnection(conn);
                }
            }
         }

        if (tableFound != false) {
            if (TWGRas.isTraceDATABASE)
                TWGRas.debug(2L, "TWGDatabaseTable.checkForTableInDatabase: Table " + getRealName() + " found");
        }
      else if (TWGRas.isTraceDATABASE)
          TWGRas.debug(2L, "TWGDatabaseTable.checkForTableInDatabase: Table " + getRealName() + " not found");

        if (TWGRas.isTraceDATABASE)
            TWGRas.exit(2L, "TWGDatabaseTable.checkForTableInDatabase");

      return tableFound;
   }

    /**
    *  Checks the table definition in the database against the column data and
    *  returns the real names of the columns found in the database.
    */
    private Set checkTableDefinition() throws TWGDbException {
        TWGDbConnection conn = null;
        Statement stmt = null;
        ResultSet rs = null;
        ResultSetMetaData rsmd = null;
        TWGDbColumn tempCol = null;
        Set databaseColumns = new TreeSet(String.CASE_INSENSITIVE_ORDER);

        try {

            try {
                final TWGDatabase db = database;
                conn = (TWGDbConnection) (AccessController.doPrivileged
                        (new PrivilegedExceptionAction() {

                            public Object run() throws TWGDbException {
                                return db.getConnection(1);
                            }
                        }));
            } catch (PrivilegedActionException e) {
                throw (TWGDbException) e.getException();
            }

            stmt = conn.createStatement();
            String tempSQL = "SELECT * FROM " + getRealName() + " WHERE MANAGED_OBJ_ID = 0";

            rs = stmt.executeQuery(tempSQL);
            rsmd = rs.getMetaData();
            int numberOfcolumns = rsmd.getColumnCount();

            for (int i = 1; i <= numberOfcolumns; i++) {
                int jdbcType = rsmd.getColumnType(i);
                int tempColLen = rsmd.getColumnDisplaySize(i);
                String tempRealName = null;

                if (database.getMetaInfo().getDatabaseProductName().equals("PostgreSQL")) {
                    tempRealName = rsmd.getColumnName(i).toLowerCase();
                } else {
                    tempRealName = rsmd.getColumnName(i);
                }
                String typeName = rsmd.getColumnTypeName(i);
                try {
                    tempCol = getColumnByColumnRealName(tempRealName);
                } catch (TWGDbException ex) {
                    String err = "TWGDatabaseTable.checkTableDefinition: Column real name " + tempRealName + " not found in table " + getRealName() + ".  Columns cannot be deleted or renamed.";
                    TWGRas.error(2L, err, ex);
                    throw new TWGDbException(err, ex);
                }
                int tempType = tempCol.getColumnType();
                TWGRas.debug(2L,
                        "TWGDatabaseTable.checkTableDefinition: column name = " + tempRealName + ", type = " + jdbcType +
                        ", typeName = " + typeName + ", length = " + tempColLen + ", passed type = " + tempType);

                String err;
                switch (tempType) {
                    case Types.INTEGER:
                        if ((jdbcType == Types.INTEGER) || (jdbcType == Types.NUMERIC)) {
                        } else {
                            err = "TWGDatabaseTable.checkTableDefinition: Column type INTEGER for column " + tempCol.getTokenColumnName() + " in table " + getRealName() + " cannot be changed.";
                            TWGRas.error(2L, err);
                            throw new TWGDbException(err);
                        }// end if
                        break;
                    case Types.DOUBLE:
                        if (database.getMetaInfo().getDatabaseProductName().equals("PostgreSQL")) {
                            if (jdbcType != Types.DOUBLE) {
                                String err1 = "TWGDatabaseTable.checkTableDefinition: POSTGRESQL - Column type FLOAT for column " + tempCol.getTokenColumnName() + " in table " + getRealName() + " cannot be changed.";
                                if (TWGRas.isTraceDATABASE) {
                                    TWGRas.error(2L, err1);
                                }
                            }
                        } else if (TWGDbEnvironment.DbDoubleType(database.getMetaInfo().getDatabaseProductName()).equals("FLOAT")) {
                            if (jdbcType != Types.FLOAT) {
                                String err1 = "TWGDatabaseTable.checkTableDefinition: Column type FLOAT for column " + tempCol.getTokenColumnName() + " in table " + getRealName() + " cannot be changed.";

                                if (TWGRas.isTraceDATABASE) {
                                    TWGRas.error(2L, err1);
                                }
                                throw new TWGDbException(err1);
                            }// end if
                       } else if (TWGDbEnvironment.DbDoubleType(database.getMetaInfo().getDatabaseProductName()).equals("NUMBER")) {
                            if (jdbcType != Types.NUMERIC) {
                                String err1 = "TWGDatabaseTable.checkTableDefinition: Column type NUMBER for column " + tempCol.getTokenColumnName() + " in table " + getRealName() + " cannot be changed."; 

                                TWGRas.error(2L, err1);
                                throw new TWGDbException(err1);
                            }// end if
                        } else {
                            if (jdbcType != Types.DOUBLE) {
                                err = "TWGDatabaseTable.checkTableDefinition: Column type DOUBLE for column " + tempCol.getTokenColumnName() + " in table " + getRealName() + " cannot be changed.";
                                TWGRas.error(2L, err);
                                throw new TWGDbException(err);
                            }// end if
                        }// end if
                        break;
                    case Types.DATE:
                        //  a date column may be reported as a DATE or a TIMESTAMP

                        if ( (jdbcType != Types.DATE) && (jdbcType != Types.TIMESTAMP)) {
                            err = "TWGDatabaseTable.checkTableDefinition: Column type Date for column " + tempCol.getTokenColumnName() + " in table " + getRealName() + " cannot be changed.";
                            TWGRas.error(2L, err);
                            throw new TWGDbException(err);
                        }// end if
                        break;
                    case 101:
                        if ((jdbcType != Types.DATE) && (jdbcType != Types.TIMESTAMP)) {
                            err = "TWGDatabaseTable.checkTableDefinition: Column type Datetime for column " + tempCol.getTokenColumnName() + " in table " + getRealName() + " cannot be changed.";
                            TWGRas.error(2L, err);
                            throw new TWGDbException(err);
                        }// end if
                        break;
                    default:
                        if (tempType != jdbcType) {
                            err = "TWGDatabaseTable.checkTableDefinition: Column type for column " + tempCol.getTokenColumnName() + " in table " + getRealName() + " cannot be changed.";
                            TWGRas.error(2L, err);
                            throw new TWGDbException(err);
                        }// end if
                }// end switch
                if (tempType == Types.VARCHAR || tempType == Types.CHAR) {
                    if (tempColLen != tempCol.getColumnlength().intValue()) {
                        String err1 = "TWGDatabaseTable.checkTableDefinition: Column length " + tempColLen + " for column " + tempCol.getTokenColumnName() + " cannot be changed to " + tempCol.getColumnlength().intValue();
                        TWGRas.error(2L, err1);
                        throw new TWGDbException(err1);
                    }// end if
                }// end if
                databaseColumns.add(tempRealName);
            }// end for
            
            rs.close();
        } catch (SQLException e) {
            TWGRas.error(2L, "TWGDatabaseTable.checkTableDefinition: Could not find the table, SQLException", e);
        } finally {
            try {
                if (stmt != null) {
                    stmt.close();
                }// end if
            } catch (SQLException e2) {
                String err2 = "TWGDatabaseTable.checkTableDefinition: SQL error closing statement";
                TWGRas.error(2L, err2, e2);
                throw new TWGDbSQLException(err2, e2);
            } finally {
                if (conn != null) {
                    database.returnConnection(conn);
                }// end if
            }// end finally
        }// end catch
        return databaseColumns;

    }

    /**
     * This method will truncate the string parameter to the defined column length.
     * @param origString
     * @param maxLength
     * @return The shortened string
     */
    private String truncateToLength(String origString, int maxLength, boolean stringWasConverted) {
       
        String returnString = origString;
        
        //  If the string is longer than the maximum, then shorten it to max length.
        if (origString.length() > maxLength) {
           returnString = origString.substring(0, maxLength);
           if (stringWasConverted) {
                      returnString = TWGCharacterEncoding.fixTWGEncoding( returnString );
        }
        }
        
        return returnString;

    }// end truncateToLength()

    /**
     * Returns the resource bundle name for this table
     * @return bundle name
     */
    public String getBundleName()
    {
        return tableBundleName;
    }

    // saves the table name to the table data file

   private void updateTableFile(String realTableName){

      String DB_FILE_NAME = TWGEnvironment.getDataDirectory() + File.separator + "DBData.tables";
      BufferedReader TableNameReader = null;
      BufferedWriter TableNameWriter = null;

      StringBuffer tableName = null;
      boolean fileAppend = false;
      boolean isDuplicate = false;

      try{

         TableNameReader = new BufferedReader(new FileReader(DB_FILE_NAME));
         tableName = new StringBuffer();
         fileAppend = true;
         isDuplicate = false;

         while(true)
            { if(TableNameReader.ready()){
                tableName.insert(0,TableNameReader.readLine()); // read the entire line
               if (tableName.length() > 0){ // there is a line to check
                  if(tableName.toString().toLowerCase().equals(realTableName.toLowerCase())) //
                     isDuplicate = true;
                  else if (tableName.toString().equals("DB_FILE_INIT_STATE"))
                        fileAppend = false;
                  }
               // reset the name holder
               tableName.delete(0,tableName.length());
               if(isDuplicate || !fileAppend) break;
            }else
               break; // no more
         }

         TableNameReader.close();
         TableNameReader = null;

         if (!isDuplicate){

            TableNameWriter = new BufferedWriter(new FileWriter(DB_FILE_NAME,fileAppend));
            TableNameWriter.write(realTableName.trim(),0,realTableName.length());
            TableNameWriter.newLine();
            TableNameWriter.flush();
            TableNameWriter.close();
            TableNameWriter = null;
         }

      }catch (IOException IoEx)
      {
         TWGRas.error(2L, "TWGDatabaseTable.TWGInitTable: "+"IO error on file "+ DB_FILE_NAME+" for table " + getTokenName(),IoEx);
      }
      finally
      {
         try
         {
            if (TableNameReader != null)
            {
               TableNameReader.close();
               TableNameReader = null;
            } // end if

            if (TableNameWriter != null)
            {
               TableNameWriter.close();
               TableNameWriter = null;
            } // end if
         }
         catch (IOException IoEx)
         {
            // ignore
         } // end catch
      } // end finally

    
   } // end updateTableFile()
}
