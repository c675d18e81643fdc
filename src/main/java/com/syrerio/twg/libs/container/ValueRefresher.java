package com.syrerio.twg.libs.container;

import com.syrerio.twg.libs.Refresher;

/** A holder of a value that it brings up to date when refreshed. */
public interface ValueRefresher extends Refresher
{
  Object getValue();
  void setValue(Object v);
}
