package com.syrerio.twg.libs;

/**
 * The user context that file work of a component (such as "SWDIST") runs in. Stand-in: this
 * system runs every such work as the program's own user, so the context is only kept by name.
 */
public class TWGUserContext
{
  private String context;

  public static TWGUserContext newInstance() { return new TWGUserContext(); }

  public void setContext(String name) { context = name; }
  public void resetContext() { context = null; }
}
