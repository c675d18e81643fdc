package com.syrerio.twg.engine;

import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.Vect;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

/**
 * The rows of a query with their column metadata. Columns are found by position (1-based) or by
 * the names they were added under; a cursor walks the rows (position 0 is before the first row).
 */
public class TWGDbResultSet implements Serializable
{
  static final long serialVersionUID = 1L;

  private static final int QUERY_ID = 0, COLUMNS = 1, NAMES = 2, ROWS = 3, FIELDS = 4;

  private Long queryId;
  private final Vector<TWGDbQueryColumn> columns = new Vector<TWGDbQueryColumn>();
  private final Vector<String> fullNames = new Vector<String>();
  private final Map<String, Integer> positions = new HashMap<String, Integer>();
  private final Vect rows = new Vect();
  private int position = 0;

  public TWGDbResultSet()
  {
  }

  public TWGDbResultSet(Long queryId)
  {
    this.queryId = queryId;
  }

  /** Adds the column at the position, found by its full name "TABLE.COLUMN" and its token name. */
  public void addColumnMetaData(String fullName, String token, int position, TWGDbQueryColumn column)
  {
    addColumnMetaData(fullName, position, column);
    positions.put(token, position);
  }

  /** Adds the column at the position, found by its full name "TABLE.COLUMN". */
  public void addColumnMetaData(String fullName, int position, TWGDbQueryColumn column)
  {
    columns.setSize(Math.max(columns.size(), position));
    fullNames.setSize(columns.size());
    columns.set(position - 1, column);
    fullNames.set(position - 1, fullName);
    positions.put(fullName, position);
  }

  public void addRow(TWGDbRow row)
  {
    rows.addElement(row);
  }

  public int getNumOfRows()
  {
    return rows.size();
  }

  /** The row at the 1-based number. */
  public TWGDbRow getRow(int row)
  {
    return (TWGDbRow)rows.elementAt(row - 1);
  }

  /** Moves the cursor to the 1-based row; 0 is before the first row. */
  public void setPosition(int position)
  {
    this.position = position;
  }

  /** Moves the cursor to the next row; false once past the last. */
  public boolean next()
  {
    if (position < rows.size())
      position++;
    else
      position = rows.size() + 1;
    return position <= rows.size();
  }

  /** The value of the column (1-based) in the current row. */
  public Object getObject(int column) throws TWGDbException
  {
    if (position < 1 || position > rows.size())
      throw new TWGDbNoMoreRowException("No current row at position " + position);
    return getRow(position).getValueAt(column);
  }

  public Object getObject(String name) throws TWGDbException
  {
    Integer column = positions.get(name);
    if (column == null)
      throw new TWGDbColumnNotFoundException(name);
    return getObject(column.intValue());
  }

  public String getString(String name) throws TWGDbException
  {
    Object value = getObject(name);
    return value == null ? null : value.toString();
  }

  public int getInt(String name) throws TWGDbException
  {
    Object value = getObject(name);
    return value instanceof Number ? ((Number)value).intValue() : Integer.parseInt(value.toString().trim());
  }

  public TWGDbResultSetMetaData getMetaData()
  {
    return new TWGDbResultSetMetaData(columns);
  }

  /** Adds the result set to the command as one output buffer (values as text, null as empty). */
  public void setBufferParms(Command cmd) throws TWGDbException
  {
    cmd.AddOutputParm(toRecord().toBytes());
  }

  TWGDbIntelRecord toRecord()
  {
    TWGDbIntelRecord r = new TWGDbIntelRecord(FIELDS);
    if (queryId != null)
      r.number(QUERY_ID, queryId.longValue());
    int len = 4;
    for (TWGDbQueryColumn c : columns)
      len += c.getBufferLen();
    int off = r.block(COLUMNS, len);
    off = IntelByteBuffer.WriteLONG(r.buffer(), columns.size(), off);
    for (TWGDbQueryColumn c : columns)
      off = c.setBufferParms(r.buffer(), off);
    r.strings(NAMES, fullNames);
    Vector<String> values = new Vector<String>();
    values.add(String.valueOf(rows.size()));
    for (Object row : rows)
      for (Object v : (List)((TWGDbRow)row).getValues())
        values.add(v == null ? "" : v.toString());
    return r.strings(ROWS, values);
  }
}
