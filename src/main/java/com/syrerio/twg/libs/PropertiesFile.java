/*
 * Names a file and loads it into a fresh java.util.Properties on each getProperties call, with
 * nothing cached between calls.
 */
package com.syrerio.twg.libs;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/** A properties file, read when asked for its properties. */
public class PropertiesFile
{
  private final File file;

  public PropertiesFile(String name) { file = new File(name); }
  public PropertiesFile(File f) { file = f; }

  public Properties getProperties() throws IOException
  {
    Properties p = new Properties();
    // The stream is closed even when load fails; a missing or unreadable file throws IOException.
    try (InputStream in = new FileInputStream(file)) { p.load(in); }
    return p;
  }
}
