/*
 * Describes one user-defined table in the "TWGSERVER" database. The setters store the token name,
 * real name, column data, table parms, version and bundle, and create passes them as they stand to
 * the inherited TWGInitTable. Any of the three exceptions that create catches is logged and
 * rethrown as TWGDbException with the original as its cause. Every user table shares this one
 * class name, so getTableName adds "?" and the token name, and the static helpers build and strip
 * that suffix. restoreData reads a persisted version number and three UTF strings, and accepts
 * only versions up to 4.
 */
package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.log.TWGRas;

import java.io.UTFDataFormatException;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")

public class TWGDbUserTable extends TWGDatabaseTable
{
  public static final String SHORT_CLASSNAME    = "TWGDbUserTable";
  public static final String CLASSNAME          = "com.syrerio.twg.engine.TWGDbUserTable";
  public static final String CLASSNAME_SEPARATOR = "?";

  private String   real_table_name;
  private String   token_table_name;
  private TWGDbColumnData column_data;
  private TWGDbTableParms  table_parms;
  private String   table_bundle;
  /**
   * Stays "1.0" unless setTableVersion is called, and getTableVersion returns it unchanged.
   */
  private String   table_version = "1.0";
  private String   database      = "TWGSERVER";

  // Constructors
  //-------------
  public TWGDbUserTable()
  {
    // This default bundle is used by create unless setTableBundle replaces it first.
    table_bundle = "com.syrerio.twg.engine.TWGDbUserTableResourceBundle";
  }

  // Methods
  //--------
  public void setTableName(String tokenTableName, String realTableName)
  {
    token_table_name = tokenTableName;
    real_table_name  = realTableName;
  }

  public void setColumns(TWGDbColumnData columnData)
  {
    column_data = columnData;
  }

  public void setTableParms(TWGDbTableParms tableParms)
  {
    table_parms = tableParms;
  }

  public void setTableVersion(String tableVersion)
  {
    table_version = tableVersion;
  }

  public void setTableBundle(String tableBundle)
  {
    table_bundle = tableBundle;
  }

  public void create() throws TWGDbException
  {
    try
    {
      // Fields not set before this call are passed as null, because the constructor sets only the
      // bundle, version and database.
      TWGInitTable(database,token_table_name,real_table_name,column_data,table_parms,table_bundle);
    }
    catch(TWGDbRealTableNameNotUniqueException e)
    {
      TWGRas.error(2L,"Real name is not unique");
      throw new TWGDbException("Real name is not unique",e);
    }
      catch(TWGDbTokenTableNameNotUniqueException e)
      {
          TWGRas.error(2L,"Token name is not unique");
          throw new TWGDbException("Real name is not unique",e);
      }
    catch(TWGDbException e)
    {
      TWGRas.error(2L,"DBException from TWGInitTable",e);
      throw new TWGDbException("DBException from TWGInitTable",e);
    }
  }

  public String getTableVersion()
  {
    return table_version;
  }

  /**
   * Example: "abc" gives "com.syrerio.twg.engine.TWGDbUserTable?abc".
   */
  public static String getClassNameFor(String userTable)
  {
    return CLASSNAME + CLASSNAME_SEPARATOR + userTable;
  }

  public static String getClassNameFrom(String class_name)
  {
    String className = class_name;
    // The prefix before the first "?" is kept, so "com.syrerio.twg.engine.TWGDbUserTable?abc"
    // gives CLASSNAME. A name without "?" comes back unchanged.
    if (className.indexOf(CLASSNAME_SEPARATOR) != -1)
    {
      className = className.substring(0, className.indexOf(CLASSNAME_SEPARATOR));
    }
    return className;
  }

  // User tables share one class, so the token name is appended to make the name unique
  public String getTableName()
  {
    String class_name = super.getTableName();
    // The suffix is added only when the inherited name equals CLASSNAME, ignoring case. With token
    // "abc" the result is CLASSNAME + "?abc", which getClassNameFrom maps back to CLASSNAME.
    if (class_name.equalsIgnoreCase(CLASSNAME))
    {
      class_name = class_name + CLASSNAME_SEPARATOR + getTokenName();
    }
    return class_name;
  }

  protected void restoreData(TWGPersistentObjectDictionary dict, boolean do_resolve)
    throws TWGPersistentObjectRestoreException
  {

    if (TWGRas.isTraceDATABASE) TWGRas.entry(2L, "TWGDbUserTable.restoreData");

    // The data is read from the entry keyed by the base TWGDatabaseTable class name, not from an
    // entry under this class's name.
    byte[] data = dict.get("com.syrerio.twg.engine.TWGDatabaseTable");
    if (data == null)
    {
      throw new TWGPersistentObjectRestoreException("no restore data");
    }

    // set up the buffer stream
    TWGByteArrayInputStream buffer
      = new TWGByteArrayInputStream(data, 0, data.length);
    // The leading int is the format version, and only values of 4 or below pass the check below.
    int version = buffer.readInt();
    String myRealTableName = null;

    if (version <= 4)
    {
      try
      {
        String myTokenTableName = buffer.readUTF();
        // The strings are read in order: token name, real name, then column data. If the token
        // read fails, myRealTableName is still null, so the error message names table "null".
        myRealTableName = buffer.readUTF();
        // Column data
        String myColumnData     = buffer.readUTF();
      }
      catch (UTFDataFormatException e)
      {
        String err = "TWGDbUserTable.restoreData: Database restore exception " +
          "for table " + myRealTableName;
        TWGRas.error(2L, err, e);
        throw new TWGPersistentObjectRestoreException(err, e);
      }
    }

    else
    {
      throw new TWGPersistentObjectRestoreException("TWGDbUserTable.restoreData: " +
          "unsupported version; version = "+version);
    }

    return;
  }


} // End of TWGDbUserTable class
