/*
 * Record for one package: its id, title, file path, size in KB, last-used time, state, type, and
 * the TWGBlockToUNC thread that places it on a share. The constructors fill in defaults: a size of
 * 0 is replaced by the file's length, and a last-used time of 0 is replaced by the current time.
 * The setters change the record in place, and none of them is synchronized.
 */
package com.syrerio.twg.softwaredist;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.log.TWGRas;

import java.io.File;

@Copyright("\n" +
"\n" +
"Licensed Materials - Property of IBM\n" +
"\n" +
"(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n" +
"\n" +
"US Government Users Restricted Rights - Use, duplication or\n" +
"disclosure restricted by GSA ADP Schedule Contract with\n" +
"IBM Corp.\n" +
"\n" +
"\n" +
"")
class TWGSwDistPackageInfo
{
  private long pkgID;
  private String pkgTitle;
  private String pkgFile;
  private long pkgSize;
  private long pkgLastUsed;
  private int pkgState;
  private int pkgType;
  private TWGBlockToUNC threadPuttingPkgOnShare;

  public TWGSwDistPackageInfo(long id, String title, String file, int type)
  { this(id, title, file, 0L, 0L, type, 6); }

  public TWGSwDistPackageInfo(long id, String title, String file, long size,
                              long used, int type, int state)
  {
    pkgID = id;
    pkgTitle = title;
    // Size in KB, taken from the file when not given
    if ((file != null) && (size == 0L))
    {
      File f = new File(file);
      size = (f.length() / 1024);
    }
    pkgSize = size;
    // Through the constructor, 0 always means now. Only setLastUsedTime(long) can store a 0 time.
    if (used == 0L) { used = System.currentTimeMillis(); }
    pkgLastUsed = used;
    pkgFile = file;
    pkgType = type;
    pkgState = state;
  }

  public long getID() { return pkgID; }
  public String getFile() { return pkgFile; }
  public long getSize() { return pkgSize; }
  public int getState() { return pkgState; }

  public int getPkgType() {
	  // The trace call runs only when the software-distribution trace flag is set. The value is
	  // returned either way.
	  if ( TWGRas.isTraceSW_DIST ) {
	    TWGRas.entryExit(262144L, "TWGSwDistPackageInfo.getPkgType. "+pkgType);
	  }
	  return pkgType; }

  public void setPkgType(int t) { pkgType = t; }

  public void setState(int s) { pkgState = s; }

  public void setLastUsedTime() { pkgLastUsed = System.currentTimeMillis(); }
  public void setLastUsedTime(long t) { pkgLastUsed = t; }

  public long getLastUsedTime() { return pkgLastUsed; }

  public void setTitle(String s) { pkgTitle = s; }

  public String getTitle() { return pkgTitle; }

  /**
   * Stays null until set; both constructors leave it unset.
   */
  public void setTWGBlockToUNCThread(TWGBlockToUNC t) { threadPuttingPkgOnShare = t; }
  public TWGBlockToUNC getTWGBlockToUNCThread() { return threadPuttingPkgOnShare; }
}
