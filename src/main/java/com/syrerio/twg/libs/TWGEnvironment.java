package com.syrerio.twg.libs;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;
import java.util.Properties;

/**
 * Where the engine lives and what it runs on. The root directory is the system property twg.directory.root
 * (default: the working directory); the others lie under it (data, data/temp, proddata, database, log,
 * classes, classes/extensions, bin, secmods). Settings come from data/TWGEnvironment.properties.
 * OS types: 1 AIX, 2 OS/400, 3-6 and 9 Linux (5 on x86), 7 Windows, 8 z/OS, 0 other.
 */
public final class TWGEnvironment
{
  private static Properties config;

  private TWGEnvironment() { }

  private static String dir(String sub) { return getRootDirectory() + File.separator + sub; }
  public static String getRootDirectory() { return new File(System.getProperty("twg.directory.root", System.getProperty("user.dir"))).getAbsolutePath(); }
  public static String getDataDirectory() { return dir("data"); }
  public static String getTempDataDirectory() { return dir("data" + File.separator + "temp"); }
  public static String getProdDataDirectory() { return dir("proddata"); }
  public static String getDatabaseDirectory() { return dir("database"); }
  public static String getLogDirectory() { return dir("log"); }
  public static String getClassesDirectory() { return dir("classes"); }
  public static String getExtensionsDirectory() { return dir("classes" + File.separator + "extensions"); }
  public static String getBinDirectory() { return dir("bin"); }
  public static String getSecmodsDirectory() { return dir("secmods"); }
  public static String getJreDirectory() { return System.getProperty("java.home"); }

  public static int getOSType()
  {
    String os = System.getProperty("os.name", "").toLowerCase(Locale.ROOT);
    if (os.startsWith("windows")) return 7;
    if (os.startsWith("aix")) return 1;
    if (os.contains("os/400")) return 2;
    if (os.contains("z/os")) return 8;
    if (os.startsWith("linux"))
    {
      String arch = System.getProperty("os.arch", "");
      return arch.startsWith("ppc") ? 4 : arch.startsWith("s390") ? 6 : 5;
    }
    return 0;
  }
  public static boolean isWindows() { return getOSType() == 7; }
  public static boolean isOS400() { return getOSType() == 2; }
  public static boolean isAix() { return getOSType() == 1; }
  public static boolean isLinux() { int t = getOSType(); return (t >= 3 && t <= 6) || t == 9; }
  public static boolean isUNIX() { return !isWindows() && !isOS400(); }

  public static String getDefaultEncoding() { return System.getProperty("file.encoding"); }

  /** Loads a native library; true when loaded (an UnsatisfiedLinkError goes to the caller). */
  public static boolean loadLibrary(String name)
  {
    System.loadLibrary(name);
    return true;
  }

  /** A resource from the class path, else the file of that name under the classes directory. */
  public static InputStream getResourceAsStream(String name)
  {
    InputStream in = TWGEnvironment.class.getClassLoader().getResourceAsStream(name);
    if (in == null)
      try { in = new FileInputStream(new File(getClassesDirectory(), name)); } catch (IOException e) { }
    return in;
  }

  /** The settings file's contents (empty when there is none). */
  public static synchronized Properties ConfigProperties()
  {
    if (config == null)
    {
      config = new Properties();
      try (InputStream in = new FileInputStream(new File(getDataDirectory(), "TWGEnvironment.properties")))
      {
        config.load(in);
      }
      catch (IOException e)
      {
        // no settings: the defaults apply
      }
    }
    return config;
  }
  private static String setting(String key) { return ConfigProperties().getProperty(key); }

  public static String getDbProviderClassName() { return ConfigProperties().getProperty("twg.db.provider", "com.syrerio.twg.engine.TWGDbDefaultProvider"); }
  public static String getRuntimeContextClassName() { return setting("twg.runtime.context"); }
  public static String getServerEnvironmentClassName() { return setting("twg.server.environment"); }
  public static String getRemoteLogFactoryClassName() { return setting("twg.remotelog.factory"); }
  public static String getProcessDataGathererClassName() { return setting("twg.process.gatherer"); }
  public static String getRunAsUser() { return setting("twg.runas.user"); }
  public static int getStatusPort() { return Integer.parseInt(ConfigProperties().getProperty("twg.status.port", "2035")); }
  public static boolean isAgentIPCExternalVMAccessible() { return Boolean.parseBoolean(setting("twg.agent.ipc.external")); }
}
