package com.syrerio.tic;

/** An attribute (by its number) of a table row. */
public class TicTableAttrib
{
  private final int id;
  private final tic_data_type_value value;

  public TicTableAttrib(int id, tic_data_type_value value) { this.id = id; this.value = value; }
  /** Attribute numbers read as long (from the agents' XML property names) fit in an int. */
  public TicTableAttrib(long id, tic_data_type_value value) { this((int) id, value); }

  public int getId() { return id; }
  public tic_data_type_value getValue() { return value; }
  public String toString() { return id + "=" + value; }
}
