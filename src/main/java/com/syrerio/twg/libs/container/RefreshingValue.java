package com.syrerio.twg.libs.container;

import com.syrerio.twg.libs.Refresher;

/** A value that brings itself up to date when refreshed (by default it keeps what it has). */
public class RefreshingValue extends Value implements Refresher
{
  public RefreshingValue() { }
  public RefreshingValue(Object v) { super(v); }

  public void refresh() { }
}
