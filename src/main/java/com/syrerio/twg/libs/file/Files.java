package com.syrerio.twg.libs.file;

import java.io.File;
import java.io.IOException;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** File helpers. */
public final class Files
{
  private Files() { }

  public static boolean delete(String name) { return new File(name).delete(); }
  /** Copies, replacing an existing target. */
  public static void copy(String from, String to) throws IOException
  {
    java.nio.file.Files.copy(Paths.get(from), Paths.get(to), StandardCopyOption.REPLACE_EXISTING);
  }
  /** Renames, replacing an existing target; true when done. */
  public static boolean rename(String from, String to)
  {
    try
    {
      java.nio.file.Files.move(Paths.get(from), Paths.get(to), StandardCopyOption.REPLACE_EXISTING);
      return true;
    }
    catch (IOException e)
    {
      return false;
    }
  }
  /** The names of the files in dir that end with ext; none when dir cannot be read. */
  public static List<String> getFileNames(String dir, String ext)
  {
    List<String> l = new ArrayList<>();
    String[] names = new File(dir).list((d, n) -> n.endsWith(ext));
    if (names != null) for (String n : names) l.add(n);
    return l;
  }
  /** The names without the part from their last '.' on. */
  public static List<String> removeExtension(Collection<String> names)
  {
    List<String> l = new ArrayList<>();
    for (String n : names) l.add(n.lastIndexOf('.') < 0 ? n : n.substring(0, n.lastIndexOf('.')));
    return l;
  }
}
