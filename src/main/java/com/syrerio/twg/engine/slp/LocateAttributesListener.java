package com.syrerio.twg.engine.slp;

import java.util.List;

/** Receives the attributes (a list of {@link Attribute}) that a user agent's attribute request found. */
public interface LocateAttributesListener
{
  void attributesLocated(List attributes);
}
