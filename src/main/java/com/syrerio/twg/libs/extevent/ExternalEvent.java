package com.syrerio.twg.libs.extevent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * An event that the operating system gives the program by type (such as "end the server"). The
 * listeners of each type are told when such an event comes while waiting is started. This system
 * sends the programs no such events: they end through their end commands.
 */
public class ExternalEvent
{
  private static final Map<String, List<ExternalEventListener>> listeners = new HashMap<>();
  private static boolean started;
  private final String source;

  private ExternalEvent(String source) { this.source = source; }

  /** The event's type. */
  public String getSource() { return source; }

  /** The types are names of up to TYPE_LENGTH characters, padded with blanks (such as "ENDSVR    "). */
  public static final int TYPE_LENGTH = 10;

  public static synchronized void addListener(String type, ExternalEventListener l) throws InvalidExternalEventTypeException
  {
    if (type == null || type.trim().isEmpty() || type.length() > TYPE_LENGTH)
      throw new InvalidExternalEventTypeException("Invalid external event type \"" + type + "\"");
    listeners.computeIfAbsent(type, k -> new ArrayList<>()).add(l);
  }
  /** Starts waiting for the events. */
  public static synchronized void start(Object parm) throws ExternalEventWaiterException { started = true; }
  /** Stops waiting; the listeners are dropped. */
  public static synchronized void terminate()
  {
    started = false;
    listeners.clear();
  }
}
