/*
 * Keeps a query's reply data in final fields set once by the constructor and writes it as one
 * Intel byte order record into a command's output. The record uses its own field numbers and flag
 * bits, not those of TWGDbQueryParms, so a reader must decode it with this layout. The column
 * filter is held on the object but is not written into the record.
 */
package com.syrerio.twg.engine;

import com.syrerio.twg.libs.Command;

import java.io.Serializable;
import java.util.Vector;

/**
 * What a client learns of a query: its id and names, tables, columns (token, real and full names,
 * types, lengths, display names), owner, graphic, options, format, filter and group.
 */
public class TWGDbQueryReply implements Serializable
{
  static final long serialVersionUID = 1L;

  /**
   * Field numbers of the reply record; FIELDS = 15 sizes the header at 4 × 16 = 64 bytes.
   */
  private static final int QUERY_ID = 0, ID_STRING = 1, DISPLAY_NAME = 2, TABLES = 3, COLUMN_NAMES = 4, REAL_NAMES = 5,
    TYPES = 6, LENGTHS = 7, FULL_NAMES = 8, DISPLAY_NAMES = 9, USER = 10, GRAPHIC = 11, FLAGS = 12, FORMAT = 13,
    GROUP = 14, FIELDS = 15;

  private final long queryId;
  private final String idString, displayName, userId, graphic, groupName;
  /**
   * The vectors are kept as passed, not copied, so later changes by the caller show up in the
   * written reply.
   */
  private final Vector tablesUsed, columnNames, realNames, columnTypes, columnLengths, fullNames, displayNames;
  private final boolean isDefault, savedQuery, translateValues;
  private final int format;
  private final TWGDbColumnFilter columnFilter;

  public TWGDbQueryReply(long queryId, String idString, String displayName, Vector tablesUsed, Vector columnNames,
                         Vector realNames, Vector columnTypes, Vector columnLengths, Vector fullNames,
                         Vector displayNames, String userId, String graphic, boolean isDefault, boolean savedQuery,
                         boolean translateValues, int format, TWGDbColumnFilter columnFilter, String groupName)
  {
    this.queryId = queryId;
    this.idString = idString;
    this.displayName = displayName;
    this.tablesUsed = tablesUsed;
    this.columnNames = columnNames;
    this.realNames = realNames;
    this.columnTypes = columnTypes;
    this.columnLengths = columnLengths;
    this.fullNames = fullNames;
    this.displayNames = displayNames;
    this.userId = userId;
    this.graphic = graphic;
    this.isDefault = isDefault;
    this.savedQuery = savedQuery;
    this.translateValues = translateValues;
    this.format = format;
    this.columnFilter = columnFilter;
    this.groupName = groupName;
  }

  public long getQueryId() { return queryId; }
  public Vector getFullColumnNames() { return fullNames; }
  public Vector getColumnRealNames() { return realNames; }
  public Vector getColumnTypes() { return columnTypes; }
  public Vector getColumnLengths() { return columnLengths; }
  public Vector getColumnDisplayNames() { return displayNames; }
  public String getGroupName() { return groupName; }

  /** Adds the reply to the command as one output buffer (the filter travels in the query parms only). */
  public void setBufferParms(Command cmd) throws TWGDbException
  {
    TWGDbIntelRecord r = new TWGDbIntelRecord(FIELDS);
    // strings() writes String.valueOf of each item, so types and lengths travel as text, for
    // example 12 as "12", and each vector must be non-null for its loop. The flag bits here are
    // default 1, saved 2 and translate 4, so saved plus translate gives 6.
    r.number(QUERY_ID, queryId).string(ID_STRING, idString).string(DISPLAY_NAME, displayName)
      .strings(TABLES, tablesUsed).strings(COLUMN_NAMES, columnNames).strings(REAL_NAMES, realNames)
      .strings(TYPES, columnTypes).strings(LENGTHS, columnLengths).strings(FULL_NAMES, fullNames)
      .strings(DISPLAY_NAMES, displayNames).string(USER, userId).string(GRAPHIC, graphic)
      .number(FLAGS, (isDefault ? 1 : 0) | (savedQuery ? 2 : 0) | (translateValues ? 4 : 0)).number(FORMAT, format)
      .string(GROUP, groupName);
    // The record goes in as an output parm, while the query parms go in as an input parm.
    cmd.AddOutputParm(r.toBytes());
  }
}
