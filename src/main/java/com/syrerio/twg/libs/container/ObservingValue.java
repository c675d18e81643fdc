package com.syrerio.twg.libs.container;

import java.util.Observable;
import java.util.Observer;

/** A value that takes the value of the ObservableValue that it observes, each time that one is set. */
public class ObservingValue extends Value implements Observer
{
  public ObservingValue() { }
  public ObservingValue(Object v) { super(v); }

  public void update(Observable o, Object arg) { setValue(arg); }
}
