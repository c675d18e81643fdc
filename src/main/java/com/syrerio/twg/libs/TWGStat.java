package com.syrerio.twg.libs;

/**
 * The status of a file as a POSIX stat gives it (times in seconds). A TWGFile built with one
 * takes over its mode, owner ids and times, and writes them to the file on flush.
 */
public class TWGStat
{
  final int mode;
  final long uid, gid, atime, mtime;

  public TWGStat(int mode, int inode, int dev, int rdev, int nlink, long uid, long gid, long atime, long mtime,
      int blocks, int size, String user, String group, String link)
  {
    this.mode = mode;
    this.uid = uid;
    this.gid = gid;
    this.atime = atime;
    this.mtime = mtime;
  }
}
