package com.syrerio.twg.libs.container;

/** A value that brings itself up to date when refreshed (by default it keeps what it has). */
public class RefreshingValue extends Value implements ValueRefresher
{
  public RefreshingValue() { }
  public RefreshingValue(Object v) { super(v); }

  public void refresh() { }
}
