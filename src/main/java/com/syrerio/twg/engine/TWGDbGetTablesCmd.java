package com.syrerio.twg.engine;

import java.io.Serializable;
import java.util.Locale;

/**
 * Asks for the table information of one table, or with "*" or an empty name of every table of the
 * database (every database with "*" or an empty database name), in a locale.
 */
public class TWGDbGetTablesCmd implements Serializable
{
  static final long serialVersionUID = 1L;

  public static final int TWG_DB_GET_TABLE_CMD = 0x00020009;
  public static final int TWG_DB_GET_TABLE_CMD_INTEL = 0x00040009;

  private static final int TABLE = 0, DB_NAME = 1, LANGUAGE = 2, COUNTRY = 3, VARIANT = 4;

  private String tableName;
  private String dbName = "";
  private Locale locale = Locale.getDefault();

  public TWGDbGetTablesCmd(String tableName)
  {
    this.tableName = tableName;
  }

  /** Reads the command from a buffer: the table, database, language, country and variant. */
  public TWGDbGetTablesCmd(byte[] buf) throws TWGDbException
  {
    tableName = TWGDbIntelRecord.readString(buf, TABLE, "");
    dbName = TWGDbIntelRecord.readString(buf, DB_NAME, "");
    locale = new Locale(TWGDbIntelRecord.readString(buf, LANGUAGE, Locale.US.getLanguage()),
      TWGDbIntelRecord.readString(buf, COUNTRY, Locale.US.getCountry()), TWGDbIntelRecord.readString(buf, VARIANT, ""));
  }

  public String getTableName() { return tableName; }
  public String getDatabaseName() { return dbName; }
  public void setDatabaseName(String dbName) { this.dbName = dbName; }
  public Locale getLocale() { return locale; }
  public void setLocale(Locale locale) { this.locale = locale; }
}
