package com.syrerio.twg.libs.container;

import java.util.Observable;

/** A value whose observers are told (with the new value) each time it is set. */
public class ObservableValue extends Observable implements java.io.Serializable
{
  private Object value;

  public ObservableValue() { }
  public ObservableValue(Object v) { value = v; }

  public Object getValue() { return value; }
  public synchronized void setValue(Object v)
  {
    value = v;
    setChanged();
    notifyObservers(v);
  }

  /** Sets the value and tells the observers arg (such as a reset flag) in place of the value. */
  public synchronized void setValue(Object v, Object arg)
  {
    value = v;
    setChanged();
    notifyObservers(arg);
  }

  public boolean equals(Object o)
  {
    return o != null && o.getClass() == getClass() && java.util.Objects.equals(value, ((ObservableValue) o).value);
  }
  public int hashCode() { return java.util.Objects.hashCode(value); }
  public String toString() { return String.valueOf(value); }
}
