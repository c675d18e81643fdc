/*
 * Reports the column count and each column's type, throwing when a position is out of range or
 * empty.
 */
package com.syrerio.twg.engine;

import java.io.Serializable;
import java.util.List;

/** The columns of a {@link TWGDbResultSet}, by 1-based position. */
public class TWGDbResultSetMetaData implements Serializable
{
  static final long serialVersionUID = 1L;

  private final List<TWGDbQueryColumn> columns;

  TWGDbResultSetMetaData(List<TWGDbQueryColumn> columns)
  {
    this.columns = columns;
  }

  public int getColumnCount()
  {
    return columns.size();
  }

  public int getColumnType(int column) throws TWGDbException
  {
    // setSize in addColumnMetaData leaves null gaps: after only positions 1 and 3 are added,
    // column 2 throws too.
    if (column < 1 || column > columns.size() || columns.get(column - 1) == null)
      throw new TWGDbColumnNotFoundException("No column " + column);
    return columns.get(column - 1).getColumnType();
  }
}
