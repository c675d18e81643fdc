package com.syrerio.twg.util;

import com.syrerio.twg.libs.TWGEnvironment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Base64;
import java.util.Properties;

/**
 * The engine's settings by key and value name (as in a system registry), kept in the file
 * Registry.properties of the data directory as "key\\name=value". Keys exist once created or once
 * a value is set in them.
 */
public final class Registry
{
  private static final String KEY_MARK = "\\";
  private static Properties props;

  private Registry() { }

  private static File file() { return new File(TWGEnvironment.getDataDirectory(), "Registry.properties"); }

  /** Reads the registry file (none yet: the registry is empty). */
  public static synchronized void initialize() throws RegistryException
  {
    props = new Properties();
    if (file().exists())
      try (FileInputStream in = new FileInputStream(file()))
      {
        props.load(in);
      }
      catch (IOException e)
      {
        throw new RegistryException("Cannot read " + file() + ": " + e);
      }
  }
  private static Properties props() throws RegistryException
  {
    if (props == null) initialize();
    return props;
  }
  private static void store() throws RegistryException
  {
    file().getParentFile().mkdirs();
    try (FileOutputStream out = new FileOutputStream(file()))
    {
      props.store(out, "registry");
    }
    catch (IOException e)
    {
      throw new RegistryException("Cannot write " + file() + ": " + e);
    }
  }
  private static String name(String key, String value) { return (key == null ? "" : key) + KEY_MARK + value; }

  /** False: this registry is a file, not the system's own. */
  public static boolean isNative() { return false; }

  private static synchronized String get(String key, String value) throws RegistryException
  {
    String v = props().getProperty(name(key, value));
    if (v == null) throw new RegistryException("No value " + value + " in " + key);
    return v;
  }
  private static synchronized void set(String key, String value, String v) throws RegistryException
  {
    props().setProperty(name(key, value), v);
    props.setProperty(name(key, ""), "");
    store();
  }
  public static String getString(String key, String value) throws RegistryException { return get(key, value); }
  public static int getInt(String key, String value) throws RegistryException
  {
    try
    {
      return Integer.parseInt(get(key, value));
    }
    catch (NumberFormatException e)
    {
      throw new RegistryException(value + " in " + key + " is no number");
    }
  }
  public static byte[] getBytes(String key, String value) throws RegistryException { return Base64.getDecoder().decode(get(key, value)); }
  public static void setString(String key, String value, String v) throws RegistryException { set(key, value, v); }
  public static void setInt(String key, String value, int v) throws RegistryException { set(key, value, Integer.toString(v)); }
  public static void setBytes(String key, String value, byte[] v) throws RegistryException { set(key, value, Base64.getEncoder().encodeToString(v)); }

  /** Creates the key sub under parent (parent null: at the top). */
  public static synchronized void createKey(String parent, String sub) throws RegistryException
  {
    props().setProperty(name(parent == null ? sub : parent + KEY_MARK + sub, ""), "");
    store();
  }
  public static synchronized void deleteValue(String key, String value) throws RegistryException
  {
    props().remove(name(key, value));
    store();
  }
  /** Deletes the key sub of parent with its values and keys. */
  public static synchronized void deleteKey(String parent, String sub) throws RegistryException
  {
    String prefix = (parent == null ? sub : parent + KEY_MARK + sub) + KEY_MARK;
    props().keySet().removeIf(k -> ((String) k).startsWith(prefix));
    store();
  }
  /** Deletes the stored preferences of the task. */
  public static void deleteTaskPreferences(String taskID) throws RegistryException { deleteKey("TaskPreferences", taskID); }
}
