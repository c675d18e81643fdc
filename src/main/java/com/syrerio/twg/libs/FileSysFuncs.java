package com.syrerio.twg.libs;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.nio.file.attribute.BasicFileAttributeView;
import java.util.Calendar;

/**
 * File system functions of the engine. File attributes are the DOS flags: 1 read-only, 2 hidden,
 * 0x10 directory, 0x20 archive (a plain file); only read-only can be set.
 */
public final class FileSysFuncs
{
  public static final long ATTR_READONLY = 0x01, ATTR_HIDDEN = 0x02, ATTR_DIRECTORY = 0x10, ATTR_ARCHIVE = 0x20;
  public static final int DRIVE_UNKNOWN = 0, DRIVE_FIXED = 3;

  private FileSysFuncs() { }

  /** The system shows no error dialogs here: nothing to switch off; returns the state to restore. */
  public static int DisableErrorHandling() { return 0; }
  public static void RestoreErrorHandling(int state) { }

  /** Moves (renames) src to dst; with replace an existing dst is replaced. True when done. */
  public static boolean MoveFile(String src, String dst, boolean replace)
  {
    try
    {
      if (replace) Files.move(Paths.get(src), Paths.get(dst), StandardCopyOption.REPLACE_EXISTING);
      else Files.move(Paths.get(src), Paths.get(dst));
      return true;
    }
    catch (IOException e)
    {
      return false;
    }
  }
  /** Copies src to dst; with replace an existing dst is replaced. True when done. */
  public static boolean CopyFile(String src, String dst, boolean replace)
  {
    try
    {
      if (replace) Files.copy(Paths.get(src), Paths.get(dst), StandardCopyOption.REPLACE_EXISTING);
      else Files.copy(Paths.get(src), Paths.get(dst));
      return true;
    }
    catch (IOException e)
    {
      return false;
    }
  }

  /** The DOS flags of the file; -1 when it does not exist. */
  public static long getFileAttributes(String name)
  {
    File f = new File(name);
    if (!f.exists()) return -1;
    long a = f.isDirectory() ? ATTR_DIRECTORY : ATTR_ARCHIVE;
    if (!f.canWrite()) a |= ATTR_READONLY;
    if (f.isHidden()) a |= ATTR_HIDDEN;
    return a;
  }
  /** Sets the read-only flag as given; true when done. */
  public static boolean setFileAttributes(String name, long flags) { return new File(name).setWritable((flags & ATTR_READONLY) == 0); }

  /** Converts a DOS date and time (local time) to a file time. */
  public static boolean DosDateTimeToFileTime(DateTime dt, FileTime ft)
  {
    Calendar c = Calendar.getInstance();
    c.clear();
    c.set(1980 + ((dt.date >> 9) & 127), ((dt.date >> 5) & 15) - 1, dt.date & 31,
        (dt.time >> 11) & 31, (dt.time >> 5) & 63, (dt.time & 31) * 2);
    ft.time = c.getTimeInMillis();
    return true;
  }
  /** Sets the file's creation, access and modification times that are not null; true when done. */
  public static boolean setFileTime(String name, FileTime created, FileTime accessed, FileTime modified)
  {
    try
    {
      Files.getFileAttributeView(Paths.get(name), BasicFileAttributeView.class).setTimes(
          modified == null ? null : java.nio.file.attribute.FileTime.fromMillis(modified.time),
          accessed == null ? null : java.nio.file.attribute.FileTime.fromMillis(accessed.time),
          created == null ? null : java.nio.file.attribute.FileTime.fromMillis(created.time));
      return true;
    }
    catch (IOException e)
    {
      return false;
    }
  }

  /** The roots of the file systems. */
  public static String[] GetVolumes()
  {
    File[] roots = File.listRoots();
    String[] r = new String[roots.length];
    for (int i = 0; i < r.length; i++) r[i] = roots[i].getPath();
    return r;
  }
  public static int GetVolumeDriveType(String volume) { return new File(volume).exists() ? DRIVE_FIXED : DRIVE_UNKNOWN; }
  public static String GetVolumeName(String volume)
  {
    try
    {
      return Files.getFileStore(Paths.get(volume)).name();
    }
    catch (IOException e)
    {
      return "";
    }
  }
  /** Local volumes are shared under no name. */
  public static String GetVolumeShareName(String volume) { return ""; }
  /** Free bytes of the volume that holds the path. */
  public static long GetVolumeFreeSpace(String path) { return new File(path).getUsableSpace(); }
}
