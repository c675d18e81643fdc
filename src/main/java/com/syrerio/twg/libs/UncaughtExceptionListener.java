package com.syrerio.twg.libs;

/** Told of an exception that ended a thread of a ProtectedThreadGroup. */
public interface UncaughtExceptionListener
{
  void uncaughtException(Thread thread, Throwable t);
}
