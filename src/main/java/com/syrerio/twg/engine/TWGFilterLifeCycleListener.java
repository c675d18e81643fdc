package com.syrerio.twg.engine;

/** Told by TWGFilter when a filter is created, destroyed or changed (reason_code: see TWGFilter.ObjectChangedNotify). */
public interface TWGFilterLifeCycleListener
{
  void filterCreated(TWGFilter filter);
  void filterDestroyed(TWGFilter filter);
  void filterChanged(TWGFilter filter, int reason_code);
}
