package com.syrerio.twg.engine;

import com.syrerio.twg.libs.Vect;

import java.io.Serializable;

/** One row of a database query's result: its column values in select order, numbered from 1. */
public class TWGDbRow implements Serializable
{
  private static final long serialVersionUID = 1L;
  private final Vect values = new Vect();

  public void addColumnValue(Object value) { values.addElement(value); }
  public Vect getValues() { return values; }
  public Object getValueAt(int column) { return values.elementAt(column - 1); }
  public int getNumValues() { return values.size(); }
  public String toString() { return values.toString(); }
}
