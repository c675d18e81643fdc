package com.syrerio.twg.log;

import com.ibm.usmi.services.auditing.IAuditConfigurationService.Action;
import com.syrerio.twg.libs.TWGEnvironment;

import java.io.File;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.logging.FileHandler;
import java.util.logging.Formatter;
import java.util.logging.Level;
import java.util.logging.LogRecord;

/**
 * The audit log: one line per record of an audited action, in the files that its settings name,
 * rotated by size. The line is the time and the action's message from TWGAuditingResourceBundle,
 * whose arguments are the user {0}, the requesting system {1}, the requested systems {2}, the
 * parameters {3}... and then the application and the operation.
 */
public class TWGAuditLog
{
  /** The category bit of each action number (from IAuditConfigurationService.Action). */
  private static final long[] CATEGORY = new long[59];
  static
  {
    set(0x2L, 1, 5);
    set(0x4L, 6, 7);
    set(0x8L, 8, 19);
    set(0x80L, 20, 21);
    set(0x40L, 23, 23);
    set(0x100L, 24, 28);
    set(0x20L, 29, 29);
    set(0x10L, 30, 34);
    set(0x100L, 35, 37);
    set(0x800L, 38, 42);
    set(0x2L, 43, 51);
    set(0x40L, 52, 54);
    set(0x1000L, 55, 57);
    set(0x4L, 58, 58);
  }
  private static void set(long category, int from, int to) { for (int i = from; i <= to; i++) CATEGORY[i] = category; }

  private final TWGAuditSettings settings;
  private FileHandler out;

  TWGAuditLog(TWGAuditSettings settings) { this.settings = settings; }

  /** The file of generation g (0 is the current one), as FileHandler names it. */
  static File file(TWGAuditSettings s, int g)
  {
    String name = s.fileName;
    if (name.contains("%g")) name = name.replace("%g", Integer.toString(g));
    else if (s.numberOfFiles > 1) name = name + "." + g;
    return new File(TWGEnvironment.getLogDirectory(), name);
  }

  /** The category of the action, 0 for an unknown one. */
  static long category(int action) { return action > 0 && action < CATEGORY.length ? CATEGORY[action] : 0L; }

  /** True when the log records the action (an action number) or any of the categories (a mask). */
  public boolean auditingEnabled(int action) { return auditingEnabled(category(action)); }
  public boolean auditingEnabled(long categories) { return settings.enabled && (settings.categoryMask & categories) != 0; }

  public void audit(int action, String user, String requestingSystem, String[] requestedSystems, String[] parms)
  {
    audit(action, user, requestingSystem, requestedSystems, parms, null, null);
  }

  /** Records the action when the log records its category. */
  public synchronized void audit(int action, String user, String requestingSystem, String[] requestedSystems,
      String[] parms, String app, String operation)
  {
    if (!auditingEnabled(action)) return;
    List<Object> args = new ArrayList<>();
    args.add(user);
    args.add(requestingSystem);
    args.add(requestedSystems == null ? "" : String.join(" ", requestedSystems));
    if (parms != null) for (String p : parms) args.add(p);
    args.add(app);
    args.add(operation);
    String name = "ACTION_" + action;
    for (Action a : Action.values()) if (a.value() == action) name = a.name();
    String text;
    try
    {
      text = MessageFormat.format(ResourceBundle.getBundle("com.syrerio.twg.log.TWGAuditingResourceBundle").getString(name.endsWith("_RECORD") ? name : name + "_RECORD"), args.toArray());
    }
    catch (MissingResourceException e)
    {
      text = name + ", " + args;
    }
    try
    {
      if (out == null)
      {
        file(settings, 0).getParentFile().mkdirs();
        out = new FileHandler(new File(TWGEnvironment.getLogDirectory(), settings.fileName).getPath(),
            Math.max(settings.auditLogSize, 1) * 1024 * 1024, Math.max(settings.numberOfFiles, 1), true);
        out.setFormatter(new Formatter()
        {
          public String format(LogRecord r) { return String.format("%1$tF %1$tT, %2$s%n", new Date(r.getMillis()), r.getMessage()); }
        });
      }
      out.publish(new LogRecord(Level.INFO, text));
      out.flush();
    }
    catch (IOException e)
    {
      TWGRas.error(4L, "TWGAuditLog.audit: cannot write " + settings.fileName, e);
    }
  }

  /** Closes the files (a later record opens them again). */
  synchronized void close()
  {
    if (out != null) out.close();
    out = null;
  }
}
