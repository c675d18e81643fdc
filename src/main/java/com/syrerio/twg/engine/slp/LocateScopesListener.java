package com.syrerio.twg.engine.slp;

import java.util.Set;

/** Receives the scope names that a user agent found among the agents that answered. */
public interface LocateScopesListener
{
  void scopesLocated(Set scopes);
}
