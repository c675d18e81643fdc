package com.syrerio.twg.softwaredist;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.log.TWGRas;

/**
 * swdistribution client class
 * Manages the status of each client that is involved in the software distribution job that
 * this object is a part of.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n" +
    "\nUS Government Users Restricted Rights - Use, duplication or\n" +
    "disclosure restricted by GSA ADP Schedule Contract with\n" +
    "IBM Corp.\n\n\n")
public class TWGSwDistClientInfo {
  //Members
  /** swdist created object */
  private TWGSwDistDistributor distributorReference;
  
  /** managed object ID associated with this client */
  private long clientID;
  
  /** client's current state */
  private int clientState;
  
  /** time when this client's job started distributing */
  private long startTime;
  
  /** time when this client's job finished distributing */
  private long endTime;
  
  /**
   * constructor method
   * @param id the MO id number of the client
   * @param reference the object that does all the work of the distribution
   */
  public TWGSwDistClientInfo(long id, TWGSwDistDistributor reference) {
    // startTime is taken here; endTime stays 0 until setEndTime.
    TWGRas.entry(262144L, "TWGSwDistClientInfo.start. MOID " + id);
    clientID = id;
    // Initial state; only setClientState replaces it.
    clientState = 8193;
    startTime = System.currentTimeMillis();
    endTime = 0;
    distributorReference = reference;

    TWGRas.exit(262144L, "TWGSwDistClientInfo.start.");
  }

  /**
   * Sets the state of this client so others can see what is going on.
   */
  public synchronized void setClientState(int state) {
    TWGRas.entryExit(262144L, "TWGSwDistClientInfo.setClientState. MOID " + clientID + " State " + Integer.toHexString(state));
    clientState = state;
  }

  /**
   * Sets a new distributor reference for this client.  Used if the distributor is no longer
   * available, and we have had to create a new one.
   * @param ref the new distributor object to use
   */
  public void setClientReference(TWGSwDistDistributor ref) {
    // Swaps the reference without synchronization.
    distributorReference = ref;
  }

  /**
   * gets the TWGSwDistDistributor object that is in charge of doing the distribution
   * for this client
   * @return TWGSwDistDistributor distributor object that is handling the distribution
   */
  public TWGSwDistDistributor getClientReference() {
    return distributorReference;
  }

  /**
   * mark the end time of this client's distribution job
   * @param time the time at which the client finished the distribution
   */
  public void setEndTime(long time) {
    TWGRas.entryExit(262144L, "TWGSwDistClientInfo.setEndTime. MOID " + clientID);
    endTime = time;
  }

  /**
   * get the current state of the client
   * @return int that is what the client currently is doing
   */
  public synchronized int getClientState() {
    TWGRas.entryExit(262144L, "TWGSwDistClientInfo.getClientState. MOID " + clientID + " State " + Integer.toHexString(clientState));
    return clientState;
  }

  /**
   * get the amount of time that it took the client to do the distribution
   * @return long the time, in milliseconds
   */
  public long getDistributionTime() {
    TWGRas.entryExit(262144L, "TWGSwDistClientInfo.getDistributionTime. MOID " + clientID);
    // While endTime is still 0, this returns the negative of the start time in milliseconds.
    return endTime - startTime;
  }
    
  /**
   * gets the MO id number of this client
   * @return the MOID
   */
  public long getClientID() {
    return clientID;
  }

}
