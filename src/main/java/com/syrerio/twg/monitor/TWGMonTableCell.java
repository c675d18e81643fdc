package com.syrerio.twg.monitor;

/**
 * The table cell of the monitor console that a monitor handle's updates go to: its row and column.
 */
public class TWGMonTableCell
{
   private Object rowId;
   private Object columnId;

   public TWGMonTableCell(Object rowId, Object columnId)
   {
      this.rowId = rowId;
      this.columnId = columnId;
   }

   public Object getRowId()
   {
      return rowId;
   }

   public Object getColumnId()
   {
      return columnId;
   }

   public String toString()
   {
      return "TWGMonTableCell[row=" + rowId + ", column=" + columnId + "]";
   }
}
