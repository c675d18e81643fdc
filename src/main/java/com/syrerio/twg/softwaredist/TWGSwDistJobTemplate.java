/*
 * Abstract base for job classes: getJobID and addDistributor are abstract, and every other member
 * has a default that does nothing. The defaults return null for the table, cache manager,
 * redirector list, title and buffers, -1 for the package type, 0 for the correlator, false for the
 * GUI reporting calls and streaming check, and empty strings for the run-as credentials.
 * Subclasses override only what they use, so callers of a base reference must handle these
 * defaults.
 */
package com.syrerio.twg.softwaredist;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.LongKeyTable;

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
abstract class TWGSwDistJobTemplate
{
  public abstract int getJobID();
  public abstract void addDistributor(long clientID);

  public void updateClientState(long address, int clientState) { }

  public LongKeyTable getClientDistTable() { return null; }
  public TWGSwPackageCacheManager getPkgCacheMgr() { return null; }

  public String[] getRedirectorList(long id) { return null; }

  public int getPkgType() { return -1; }
  public String getPkgTitle() { return null; }

  public long getActivationCorrelator() { return 0; }

  public byte[] getClientPrefDataBuff() { return null; }
  public byte[] getClientPrefDataLenBuff() { return null; }

  public boolean tellGUIData(byte[] resultData, byte[] resultLenData) { return false; }
  public boolean tellGUIResult(long memberID, String statusMessage, int result) { return false; }
  public boolean tellGUIError(long memberID, String errorMessage, int errorNumber) { return false; }

  public void tellJobToStop(boolean keepGoing) { }

  /**
   * A new empty string rather than null, so callers can call string methods on the result without
   * a null check; getRunPassword below does the same.
   */
  String getRunAsUid() { return new String(); }
  String getRunPassword() { return new String(); }

  boolean isStreamingOnly(long memberID) { return false; }

  public void setStatusProcessed(boolean b) { }
}
