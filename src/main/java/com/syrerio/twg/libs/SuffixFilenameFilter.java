package com.syrerio.twg.libs;

import java.io.File;
import java.io.FilenameFilter;

/** Accepts the file names that end with a suffix (ignoring case). */
public class SuffixFilenameFilter implements FilenameFilter
{
  private final String suffix;

  public SuffixFilenameFilter(String suffix) { this.suffix = suffix.toLowerCase(); }

  public boolean accept(File dir, String name) { return name.toLowerCase().endsWith(suffix); }

  /** The names of the files in dir that end with suffix; empty when dir cannot be read. */
  public static String[] findFilenamesWithSuffix(String dir, String suffix)
  {
    String[] names = new File(dir).list(new SuffixFilenameFilter(suffix));
    return names == null ? new String[0] : names;
  }
  /** As findFilenamesWithSuffix, but null when dir cannot be read. */
  public static String[] listFilesWithSuffix(String dir, String suffix) { return new File(dir).list(new SuffixFilenameFilter(suffix)); }
}
