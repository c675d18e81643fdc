package com.syrerio.twg.engine.slp;

import java.util.Set;

/** Receives the service type names that a user agent's service type request found. */
public interface LocateServiceTypesListener
{
  void serviceTypesLocated(Set serviceTypes);
}
