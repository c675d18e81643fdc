/*
 * Abstract base for per-client distribution workers: it keeps the client state in a
 * package-visible field and gives default answers (null job, share and client name, not
 * suspendable, a cancel that does nothing). Subclasses must supply client setup, the client ID and
 * state setting.
 */
package com.syrerio.twg.softwaredist;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * SoftwareDistribution distributor class
 */


@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n" +
    "\nUS Government Users Restricted Rights - Use, duplication or\n" +
    "disclosure restricted by GSA ADP Schedule Contract with\n" +
    "IBM Corp.\n\n\n")
public abstract class TWGSwDistDistributor implements SwDistWorker {
  int clientState;
  

  public TWGSwDistJobTemplate getJobReference() {
    return null;
  }

  public abstract void addClientDistributor(long clientID);
  
  public abstract void SwDistDistributor();

  public void cancelDistribution(boolean b) {

  }

  public String getShare() {
    return null;
  }
  
  public boolean isSuspendable() {
    return false;
  }
  
  public int getClientState() {
    return clientState;
  }
  
  public String getClientName() {
    return null;
  }
  
  /**
   * This is abstract, so getClientState reports a new value only if the subclass's implementation
   * writes the clientState field.
   */
  public abstract void setClientState(int i);
  
  public abstract long getClientID();
}
