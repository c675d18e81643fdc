package com.syrerio.twg.libs;

/** Brings its data up to date when asked. */
public interface Refresher
{
  void refresh();
}
