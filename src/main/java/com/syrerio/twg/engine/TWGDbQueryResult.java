package com.syrerio.twg.engine;

import com.syrerio.twg.libs.IntelByteBuffer;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.Vector;

/**
 * One table's part of a report query: its columns by column id, and its rows keyed by the
 * managed object id that they belong to.
 */
public class TWGDbQueryResult implements Serializable
{
  static final long serialVersionUID = 1L;

  private static final int COLUMN_IDS = 0, COLUMNS = 1, ROWS = 2, FIELDS = 3;

  private final Map<Integer, TWGDbQueryColumn> columns = new TreeMap<Integer, TWGDbQueryColumn>();
  private final Map<Integer, Vector<TWGDbRow>> rows = new LinkedHashMap<Integer, Vector<TWGDbRow>>();
  private int[] columnIds;

  public void addColumnMetaData(int columnId, TWGDbQueryColumn column)
  {
    columns.put(columnId, column);
  }

  /** Adds a row of the managed object; an object may have several. */
  public void addRow(int managedObjectId, TWGDbRow row)
  {
    Vector<TWGDbRow> list = rows.get(managedObjectId);
    if (list == null)
      rows.put(managedObjectId, list = new Vector<TWGDbRow>());
    list.add(row);
  }

  public void setColumnIds(int[] columnIds)
  {
    this.columnIds = columnIds;
  }

  /** Writes the report part as the field of the record (column ids, columns, rows as text). */
  void write(TWGDbIntelRecord r, int field)
  {
    TWGDbIntelRecord part = new TWGDbIntelRecord(FIELDS);
    Vector<String> ids = new Vector<String>();
    for (int i = 0; columnIds != null && i < columnIds.length; i++)
      ids.add(String.valueOf(columnIds[i]));
    part.strings(COLUMN_IDS, ids);
    int len = 4;
    for (TWGDbQueryColumn c : columns.values())
      len += c.getBufferLen();
    int off = part.block(COLUMNS, len);
    off = IntelByteBuffer.WriteLONG(part.buffer(), columns.size(), off);
    for (TWGDbQueryColumn c : columns.values())
      off = c.setBufferParms(part.buffer(), off);
    Vector<String> values = new Vector<String>();
    for (Map.Entry<Integer, Vector<TWGDbRow>> e : rows.entrySet())
      for (TWGDbRow row : e.getValue())
      {
        values.add(String.valueOf(e.getKey()));
        values.add(String.valueOf(row.getNumValues()));
        for (Object v : (List)row.getValues())
          values.add(v == null ? "" : v.toString());
      }
    byte[] bytes = part.strings(ROWS, values).toBytes();
    int at = r.block(field, bytes.length);
    IntelByteBuffer.WriteCHARArray(r.buffer(), bytes, at);
  }
}
