package com.syrerio.twg.libs;

import java.io.File;

/**
 * A file named by a network path (\\server\share\path or //server/share/path). The shares are
 * reached through the file system (mounted), so the path is used with "/" separators as it is.
 */
public class UNCFile extends File
{
  public UNCFile(String path) { super(local(path)); }
  public UNCFile(String dir, String name) { super(local(dir), name); }

  private static String local(String p) { return File.separatorChar == '/' ? p.replace('\\', '/') : p; }

  /** The path for this system's file calls. */
  public String getLocalPath() { return getPath(); }
}
