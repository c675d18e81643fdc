/*
 * A changeable holder of one object whose equality and hash follow the held object, so setting a
 * new one changes both.
 */
package com.syrerio.twg.libs.container;

/** Holds one value. */
public class Value implements java.io.Serializable
{
  private Object value;

  public Value() { }
  public Value(Object v) { value = v; }

  public Object getValue() { return value; }
  public void setValue(Object v) { value = v; }

  public boolean equals(Object o)
  {
    // The classes must match exactly: a Value and an ObservingValue holding equal objects are not
    // equal.
    return o != null && o.getClass() == getClass() && java.util.Objects.equals(value, ((Value) o).value);
  }
  public int hashCode() { return java.util.Objects.hashCode(value); }
  public String toString() { return String.valueOf(value); }
}
