package com.syrerio.twg.libs;

import com.syrerio.twg.util.Registry;
import com.syrerio.twg.util.RegistryException;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Properties;

/**
 * Where the registry is not the system's own, fills the registry key "CurrentVersion" (the
 * install's settings, such as SwDistPk) from the file CurrentVersion.properties of the product
 * data directory. Values already in the registry stay.
 */
public final class TWGCurrentVersionProperties
{
  public static final String KEY = "CurrentVersion";

  private TWGCurrentVersionProperties() { }

  /** Copies the file's values that the registry lacks (no file: nothing to copy). */
  public static void initialize() throws IOException
  {
    File f = new File(TWGEnvironment.getProdDataDirectory(), KEY + ".properties");
    if (!f.exists()) return;
    Properties p = new Properties();
    try (FileInputStream in = new FileInputStream(f))
    {
      p.load(in);
    }
    try
    {
      for (String name : p.stringPropertyNames())
        try
        {
          Registry.getString(KEY, name);
        }
        catch (RegistryException absent)
        {
          Registry.setString(KEY, name, p.getProperty(name));
        }
    }
    catch (RegistryException e)
    {
      throw new IOException("Cannot store the values of " + f + ": " + e.getMessage(), e);
    }
  }
}
