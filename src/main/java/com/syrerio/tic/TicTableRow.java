package com.syrerio.tic;

import java.util.ArrayList;

/** A row of a table: its attributes. */
public class TicTableRow
{
  private final ArrayList<TicTableAttrib> attribs = new ArrayList<>();

  public TicTableRow() { }

  public void addAttrib(TicTableAttrib a) { attribs.add(a); }
  public int getNumAttribs() { return attribs.size(); }
  /** The attribute of the number, or null. */
  public TicTableAttrib getAttrib(int id)
  {
    for (TicTableAttrib a : attribs) if (a.getId() == id) return a;
    return null;
  }
  public String toString() { return attribs.toString(); }
}
