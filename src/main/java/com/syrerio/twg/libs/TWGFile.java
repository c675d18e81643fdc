package com.syrerio.twg.libs;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.InvalidPathException;
import java.nio.file.LinkOption;
import java.nio.file.Path;
import java.nio.file.attribute.FileTime;
import java.nio.file.attribute.GroupPrincipal;
import java.nio.file.attribute.PosixFileAttributeView;
import java.nio.file.attribute.PosixFilePermission;
import java.util.HashSet;
import java.util.Set;

/**
 * A file with its UNIX mode (the nine permission bits, octal as in chmod), owner, group and link.
 * The set methods change the values here; flush writes them to the file.
 */
public class TWGFile extends File
{
  private static final PosixFilePermission[] BITS = {
      PosixFilePermission.OTHERS_EXECUTE, PosixFilePermission.OTHERS_WRITE, PosixFilePermission.OTHERS_READ,
      PosixFilePermission.GROUP_EXECUTE, PosixFilePermission.GROUP_WRITE, PosixFilePermission.GROUP_READ,
      PosixFilePermission.OWNER_EXECUTE, PosixFilePermission.OWNER_WRITE, PosixFilePermission.OWNER_READ};

  private int mode = -1;
  private long uid = -1, gid = -1;
  private String group, user;
  private boolean useUid, useGid;
  private long accessed = -1, changed = -1;

  /** @throws TWGFileException when the name is no path of this system */
  public TWGFile(String path) throws TWGFileException { super(path); check(); }
  public TWGFile(String dir, String name) throws TWGFileException { super(dir, name); check(); }
  public TWGFile(File dir, String name) throws TWGFileException { super(dir, name); check(); }
  private void check() throws TWGFileException
  {
    try
    {
      toPath();
    }
    catch (InvalidPathException e)
    {
      throw new TWGFileException("No valid path: " + getPath(), TWGFileException.PATH, e);
    }
  }
  /** The file path, which takes the mode, owner ids and times of st. */
  public TWGFile(String path, TWGStat st)
  {
    super(path);
    mode = st.mode & 0777;
    uid = st.uid;
    gid = st.gid;
    accessed = st.atime * 1000;
    changed = st.mtime * 1000;
  }

  private Path path() { return toPath(); }

  /** The permission bits, with the file type bits of stat (a file's 0100000, a folder's 040000) when read from the file; 0 when they cannot be read. */
  public int getMode()
  {
    if (mode >= 0) return mode;
    try
    {
      Set<PosixFilePermission> p = Files.getPosixFilePermissions(path());
      int m = isDirectory() ? 040000 : isFile() ? 0100000 : 0;
      for (int i = 0; i < BITS.length; i++) if (p.contains(BITS[i])) m |= 1 << i;
      return m;
    }
    catch (IOException | UnsupportedOperationException e)
    {
      return 0;
    }
  }
  public void setMode(int m) { mode = m & 0777; }
  private void setBits(int shift, boolean r, boolean w, boolean x)
  {
    int m = getMode() & ~(7 << shift);
    mode = m | ((r ? 4 : 0) | (w ? 2 : 0) | (x ? 1 : 0)) << shift;
  }
  public void setUserMode(boolean r, boolean w, boolean x) { setBits(6, r, w, x); }
  public void setGroupMode(boolean r, boolean w, boolean x) { setBits(3, r, w, x); }
  public void setWorldMode(boolean r, boolean w, boolean x) { setBits(0, r, w, x); }
  public boolean isUserW() { return (getMode() & 0200) != 0; }

  private long id(String attr)
  {
    try
    {
      return ((Number) Files.getAttribute(path(), "unix:" + attr, LinkOption.NOFOLLOW_LINKS)).longValue();
    }
    catch (IOException | UnsupportedOperationException | IllegalArgumentException e)
    {
      return -1;
    }
  }
  public long getUid() { return uid >= 0 ? uid : id("uid"); }
  public long getGid() { return gid >= 0 ? gid : id("gid"); }
  public void setUid(long id) { uid = id; }
  public void setGid(long id) { gid = id; }
  /** The group by name, used when setUseGid(false). */
  public void setGroup(String name) { group = name; }
  /** The owner by name, used when setUseUid(false). */
  public void setUser(String name) { user = name; }
  public void setUseUid(boolean b) { useUid = b; }
  public void setUseGid(boolean b) { useGid = b; }
  public void setLastAccessed(long t) { accessed = t; }
  public void setLastChanged(long t) { changed = t; }

  public boolean isLink() { return Files.isSymbolicLink(path()); }
  /** The target of the link; null when this is no link. */
  public String getLinkName()
  {
    try
    {
      return isLink() ? Files.readSymbolicLink(path()).toString() : null;
    }
    catch (IOException e)
    {
      return null;
    }
  }

  /** Writes the values set here to the file. */
  public void flush() throws TWGFileException
  {
    try
    {
      if (mode >= 0)
      {
        Set<PosixFilePermission> p = new HashSet<>();
        for (int i = 0; i < BITS.length; i++) if ((mode & (1 << i)) != 0) p.add(BITS[i]);
        Files.setPosixFilePermissions(path(), p);
      }
      if (useUid && uid >= 0) Files.setAttribute(path(), "unix:uid", (int) uid);
      if (useGid && gid >= 0) Files.setAttribute(path(), "unix:gid", (int) gid);
      if (!useUid && user != null)
        Files.setOwner(path(), path().getFileSystem().getUserPrincipalLookupService().lookupPrincipalByName(user));
      if (!useGid && group != null)
      {
        GroupPrincipal g = path().getFileSystem().getUserPrincipalLookupService().lookupPrincipalByGroupName(group);
        Files.getFileAttributeView(path(), PosixFileAttributeView.class).setGroup(g);
      }
      if (accessed >= 0 || changed >= 0)
        Files.getFileAttributeView(path(), PosixFileAttributeView.class).setTimes(
            changed >= 0 ? FileTime.fromMillis(changed) : null, accessed >= 0 ? FileTime.fromMillis(accessed) : null, null);
    }
    catch (IOException | UnsupportedOperationException e)
    {
      throw new TWGFileException("Cannot set the attributes of " + getPath() + ": " + e, TWGFileException.ATTRIBUTES, e);
    }
  }
}
