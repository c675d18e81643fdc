package com.syrerio.twg.engine.slp;

import java.util.List;

/** Receives the services (a list of {@link Service}) that a user agent's service request found. */
public interface LocateServicesListener
{
  void servicesLocated(List services);
}
