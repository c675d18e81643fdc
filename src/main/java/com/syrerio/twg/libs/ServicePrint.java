package com.syrerio.twg.libs;

/** Work that can say what it is doing, for the debug report of a service thread. */
public interface ServicePrint
{
  void addToDebugStrings(Vect msglist, Thread current) throws Exception;
}
