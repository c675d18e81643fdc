package com.syrerio.twg.log;

import com.ibm.sysmgmt.utils.SecurityContext;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.util.Registry;
import com.syrerio.twg.util.RegistryException;

import java.io.File;
import java.util.Vector;

/**
 * The engine's audit log and its settings. The settings are kept in the registry by key: the
 * current ones under CURRENT, the ones a new install starts with under DEFAULT; a value that is not
 * set there takes the default of this class.
 */
public final class TWGAuditManager
{
  public static final String CURRENT = "TWG_AUDIT_LOG";
  public static final String DEFAULT = "TWG_DEFAULT_AUDIT_LOG";
  /** The categories, by bit (see IAuditConfigurationService.Category). */
  private static final long[] CATEGORIES = { 0x2L, 0x4L, 0x8L, 0x10L, 0x20L, 0x40L, 0x80L, 0x100L, 0x800L, 0x1000L };
  /** The actions that record a change of the settings: the settings before, and after. */
  private static final int AUDIT_PREVIOUS_RECORD = 4, AUDIT_CURRENT_RECORD = 5;

  private static TWGAuditLog log;

  private TWGAuditManager() { }

  private static String get(String key, String name, String dflt)
  {
    try
    {
      return Registry.getString(key, name);
    }
    catch (RegistryException e)
    {
      return dflt;
    }
  }

  /** The settings stored under key (a copy: change them with changeAuditLogSettings). */
  public static TWGAuditSettings getAuditSettings(String key)
  {
    TWGAuditSettings s = new TWGAuditSettings();
    s.key = key;
    s.enabled = Boolean.parseBoolean(get(key, "Enabled", "true"));
    s.categoryMask = Long.parseLong(get(key, "CategoryMask", "6654"));
    s.fileName = get(key, "FileName", "TWGAudit%g.log");
    s.auditLogSize = Integer.parseInt(get(key, "LogSize", "1"));
    s.numberOfFiles = Integer.parseInt(get(key, "NumberOfFiles", "5"));
    return s;
  }
  public static TWGAuditSettings getAuditSettings() { return getAuditSettings(CURRENT); }

  public static boolean isAuditingEnabled(String key) { return getAuditSettings(key).enabled; }
  public static boolean isAuditingEnabled() { return isAuditingEnabled(CURRENT); }

  /** The category bits, as Long. */
  public static Vector getAllCategories()
  {
    Vector<Long> v = new Vector<>();
    for (long c : CATEGORIES) v.add(c);
    return v;
  }

  /** The log of the current settings. */
  public static synchronized TWGAuditLog getAuditLog()
  {
    if (log == null) log = new TWGAuditLog(getAuditSettings());
    return log;
  }

  /** Who sent cmd: the user of the current context and the address the command came from. */
  public static Vector getUserHostname(Command cmd)
  {
    Vector<String> v = new Vector<>();
    v.add(SecurityContext.getCurrent());
    v.add(cmd.ReturnAddress());
    return v;
  }

  /**
   * Stores the settings under their key; for the current ones the log then writes with them.
   * Unless quiet, the change itself is recorded, the settings before and after, for user at
   * address.
   */
  public static synchronized void changeAuditLogSettings(TWGAuditSettings s, boolean quiet, String user, String address)
  {
    TWGAuditSettings before = getAuditSettings(s.key);
    try
    {
      Registry.setString(s.key, "Enabled", Boolean.toString(s.enabled));
      Registry.setString(s.key, "CategoryMask", Long.toString(s.categoryMask));
      Registry.setString(s.key, "FileName", s.fileName);
      Registry.setString(s.key, "LogSize", Integer.toString(s.auditLogSize));
      Registry.setString(s.key, "NumberOfFiles", Integer.toString(s.numberOfFiles));
    }
    catch (RegistryException e)
    {
      TWGRas.error(4L, "TWGAuditManager.changeAuditLogSettings: cannot store " + s, e);
      return;
    }
    if (!CURRENT.equals(s.key)) return;
    if (!quiet) record(AUDIT_PREVIOUS_RECORD, before, user, address);
    if (log != null) log.close();
    log = new TWGAuditLog(s.copy());
    if (!quiet) record(AUDIT_CURRENT_RECORD, s, user, address);
  }

  private static void record(int action, TWGAuditSettings s, String user, String address)
  {
    getAuditLog().audit(action, user, address, null, new String[] { "0x" + Long.toHexString(s.categoryMask),
        Integer.toString(s.numberOfFiles), s.fileName, Integer.toString(s.auditLogSize) });
  }

  /** Deletes the files of the log of the settings under key, the rotated ones too. */
  public static synchronized void deleteAuditLogs(String key)
  {
    TWGAuditSettings s = getAuditSettings(key);
    if (CURRENT.equals(key) && log != null) log.close();
    for (int g = 0; g < Math.max(s.numberOfFiles, 1); g++)
    {
      File f = TWGAuditLog.file(s, g);
      f.delete();
      new File(f.getPath() + ".lck").delete();
    }
  }
}
