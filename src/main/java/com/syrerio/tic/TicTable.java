package com.syrerio.tic;

import com.syrerio.twg.libs.IntelByteBuffer;

import java.util.ArrayList;

/**
 * An inventory table of an agent (a group by number and version) with its rows. In a buffer it is
 * a ULONG group number, a ULONG version, a ULONG row count, and each row as a ULONG attribute count
 * and its attributes (a ULONG number and the value, see tic_data_type_value).
 */
public class TicTable
{
  private long groupId;
  private long groupVersion;
  private final ArrayList<TicTableRow> rows = new ArrayList<>();

  public TicTable() { }
  public TicTable(long id, long version) { groupId = id; groupVersion = version; }

  public long getGroupId() { return groupId; }
  public long getGroupVersion() { return groupVersion; }
  public String getGroupName() { return "TicTable" + groupId; }
  public int getNumRows() { return rows.size(); }
  public TicTableRow getRow(int i) { return rows.get(i); }
  public void addRow(TicTableRow row) { rows.add(row); }

  /** Reads the table from buf at off; returns the offset after it. */
  public int readBuffer(byte[] buf, int off)
  {
    IntelByteBuffer b = new IntelByteBuffer(buf, off);
    groupId = b.ReadULONG();
    groupVersion = b.ReadULONG();
    rows.clear();
    for (long r = b.ReadULONG(); r > 0; r--)
    {
      TicTableRow row = new TicTableRow();
      for (long a = b.ReadULONG(); a > 0; a--)
      {
        int id = (int) b.ReadULONG();
        row.addAttrib(new TicTableAttrib(id, tic_data_type_value.read(b)));
      }
      rows.add(row);
    }
    return off + b.GetOffset();
  }

  public String toString() { return "TicTable[" + groupId + " v" + groupVersion + ", " + rows.size() + " rows]"; }
}
