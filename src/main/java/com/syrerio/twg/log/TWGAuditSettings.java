package com.syrerio.twg.log;

/**
 * The settings of an audit log: whether it records, which categories (a mask of category bits),
 * the file name in the log directory ("%g" stands for the file's generation), the size of a file
 * in MB and how many files it rotates through.
 */
public class TWGAuditSettings implements Cloneable
{
  public String key;
  public boolean enabled;
  public long categoryMask;
  public String fileName;
  public int auditLogSize;
  public int numberOfFiles;

  public TWGAuditSettings copy()
  {
    try
    {
      return (TWGAuditSettings) super.clone();
    }
    catch (CloneNotSupportedException e)
    {
      throw new InternalError(e);
    }
  }

  public String toString()
  {
    return key + ": enabled=" + enabled + ", categories=0x" + Long.toHexString(categoryMask) + ", file=" + fileName
        + ", " + numberOfFiles + " x " + auditLogSize + " MB";
  }
}
