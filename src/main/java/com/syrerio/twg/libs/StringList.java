package com.syrerio.twg.libs;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;

/** A list of strings, each once, in the order added. */
public class StringList implements java.io.Serializable
{
  private final ArrayList<String> list = new ArrayList<>();

  public StringList() { }

  /** Adds s unless present; true when added. */
  public synchronized boolean InsertString(String s) { return !list.contains(s) && list.add(s); }
  public synchronized String RemoveString(String s) { return list.remove(s) ? s : null; }
  public synchronized boolean ContainsString(String s) { return list.contains(s); }
  /** The strings as they stand now. */
  public synchronized Enumeration<String> GetStrings() { return Collections.enumeration(new ArrayList<>(list)); }
}
