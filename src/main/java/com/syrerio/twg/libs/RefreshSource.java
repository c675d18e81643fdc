package com.syrerio.twg.libs;

/** Tells its refresher whenever its data changes. */
public interface RefreshSource
{
  void setRefresher(Refresher r);
}
