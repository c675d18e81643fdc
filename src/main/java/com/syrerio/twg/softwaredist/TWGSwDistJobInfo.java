package com.syrerio.twg.softwaredist;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.LongKeyTable;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.log.TWGRas;

/**
 * swdistribution job type class
 * Manages various aspects of each job started up by Tivoli AEGIS
 */

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n" +
    "\nUS Government Users Restricted Rights - Use, duplication or\n" +
    "disclosure restricted by GSA ADP Schedule Contract with\n" +
    "IBM Corp.\n\n\n")
public class TWGSwDistJobInfo {
  /** name of package that this job is doing */
  private String packageName;
  
  /** reference to the job object that does all the work */
  private TWGSwDistJobTemplate jobReference = null;
  /** references for maint and client preference jobs */
  private TWGSwDistMaintJob jobReferenceMaint = null;
  private TWGSwDistCliPrefJob jobReferenceCliPref = null;
  
  /** list of client moids that are part of this job */
  private LongValueSet jobClientList;
  
  /** per-client information for those clients that are part of this job */
  private LongKeyTable jobClientDetailedInfo;
  
  /** list of client moids that are still working on this job */
  private LongValueSet jobActiveClientList;
  
  /** count of total clients that are part of this job */
  private int totalClientCount;
  
  /** count of active clients that are part of this job */
  private int activeClientCount;
  
  /** count of completed clients that are part of this job */
  private int completedClientCount;
  
  /** id number of this job */
  private int jobID;
  
  /** the current sate of this job */
  private int jobState;
  
  /** time when this job started to distribute the package */
  private long startTime;
  
  /** time when this job finished the distribution of the package */
  private long endTime;

  /** Constructor
   * @param packageName name of the package being distributed in this job
   * @param reference the object that clients can get any useful information from
   */
  public TWGSwDistJobInfo(String packageName, 
                          TWGSwDistJobTemplate reference) {
    // endTime starts equal to startTime, so getDistributionTime returns 0 until setEndTime is
    // called.
    TWGRas.entry(262144L, "TWGSwDistJobInfo.start. Job " + reference.getJobID());
    jobState = 4097;
    this.packageName = packageName;
    jobReference = reference;
    jobID = reference.getJobID();
    startTime = System.currentTimeMillis();
    endTime = startTime;
    totalClientCount = 0;
    activeClientCount = 0;
    completedClientCount = 0;
    TWGRas.exit(262144L, "TWGSwDistJobInfo.start.");
  }

  /**
   * constructor for maint jobs
   * @param packageName
   * @param reference
   */
  public TWGSwDistJobInfo(String packageName, 
                          TWGSwDistMaintJob reference) {
    TWGRas.entry(262144L, "TWGSwDistJobInfo.start. Job " + reference.getJobID());
    jobState = 4097;
    this.packageName = packageName;
    // Maint jobs go into jobReference, which compiles only because TWGSwDistMaintJob is a
    // TWGSwDistJobTemplate; getJobReference returns them like any other job.
    jobReference = reference;
    jobID = reference.getJobID();
    startTime = System.currentTimeMillis();
    endTime = startTime;
    totalClientCount = 0;
    activeClientCount = 0;
    completedClientCount = 0;
    TWGRas.exit(262144L, "TWGSwDistJobInfo.start.");
  }

  /**
   * constructor for client pref jobs
   * @param packageName
   * @param reference
   */
  public TWGSwDistJobInfo(String packageName, 
                          TWGSwDistCliPrefJob reference) {
    TWGRas.entry(262144L, "TWGSwDistJobInfo.start. Job " + reference.getJobID());
    jobState = 4097;
    this.packageName = packageName;
    // Client preference jobs are also stored in jobReference and returned by getJobReference.
    jobReference = reference;
    jobID = reference.getJobID();
    startTime = System.currentTimeMillis();
    endTime = startTime;
    totalClientCount = 0;
    activeClientCount = 0;
    completedClientCount = 0;
    TWGRas.exit(262144L, "TWGSwDistJobInfo.start.");
  }

//job info methods
  /**
   * Adds the list of clients that will be part of this job
   * @param clients LongValueSet that contains the list of moids that will be used in this job
   * @param clientStuff LongKeyTable that contains the client distributor objects for each of the clients
   */
  public synchronized void addClientsToJob(LongValueSet clients, LongKeyTable clientStuff) {
    TWGRas.entry(262144L, "TWGSwDistJobInfo.addClientsToJob. Job " + jobID);
    // Keeps the caller's own set and table. totalClientCount is fixed from the set's length now
    // and does not follow later changes to that set.
    jobClientList = clients;
    jobClientDetailedInfo = clientStuff;
    totalClientCount = jobClientList.Length();
    TWGRas.exit(262144L, "TWGSwDistJobInfo.addClientsToJob.");
  }

  /**
   * Adds a single client to the list of active clients
   * @param client long value that is the moid number of the client added
   */
  public synchronized void addActiveClientToJob(long client) {
    TWGRas.entry(262144L, "TWGSwDistJobInfo.addActiveClientToJob. Job " + jobID + " MOID " + client);
    // The active list is created on first use.
    if (jobActiveClientList == null) {
      jobActiveClientList = new LongValueSet();
    }

    // A MOID already present is logged and not counted, so activeClientCount counts distinct
    // MOIDs.
    if (jobActiveClientList.InsertValue(client)) {
      activeClientCount++;
    } else {
      TWGRas.error(262144L, "TWGSwDistJobInfo.addActiveClientToJob already in there " + client);
    }

    TWGRas.exit(262144L, "TWGSwDistJobInfo.addActiveClientToJob.");
  }

  /**
   * increments the completed clients and lowers the active clients counts
   * do this instead of removing a client, so we can track how many had passed or failed
   */
  public synchronized void updateClientCount() {
    TWGRas.entry(262144L, "TWGSwDistJobInfo.updateClientCount. Job " + jobID);
    // Not tied to any MOID and not bounded: each call moves one client from active to completed,
    // and the active MOID set is left unchanged.
    activeClientCount--;
    completedClientCount++;

    //check if the job has finished. if so, mark the job as such so that I can reap this
    if (completedClientCount == totalClientCount) {
      jobState = 4099;
    }
    TWGRas.exit(262144L, "TWGSwDistJobInfo.updateClientCount.");
  }

  /**
   * set the job reference
   * @param ref the object that does all the work of the distribution
   */
  public void setJobReference(TWGSwDistJobTemplate ref) {
    jobReference = ref;
  }

  /**
   * set the id for this job
   * @param id int that describes the jobnumber
   */
  public void setJobID(int id) {
    // Overrides the ID copied from the reference in the constructor.
    jobID = id;
  }

  /**
   * set the state that this job is in.
   * @param state int that is the state of this job at the time this is called
   */
  public void setJobState(int state) {
    jobState = state;
  }

  /**
   * set the time when this job finished the distribution
   * @param time long that is milliseconds since the epoch at the time this is requested
   */
  public void setEndTime(long time) {
    TWGRas.entryExit(262144L, "TWGSwDistJobInfo.SetEndTime. Job " + jobID);
    endTime = time;
  }

  /**
   * get the name of the package that this job distributes
   * @return String with the package name
   */
  public String getPackageName() {
    return packageName;
  }

  /**
   * get the job object reference
   * @return TWGSwDistJobTemplate that does the distribution
   */
  public TWGSwDistJobTemplate getJobReference() {
    return jobReference;
  }

  /**
   * get the id for this job
   * @return int that is the number of the job
   */
  public int getJobID() {
    return jobID;
  }

  /**
   * return the status of this job.
   * @return int that is the state of this job.
   */
  public int getJobState() {
    return jobState;
  }

  /**
   * get the time that it took to finish the distribution this job is doing
   * @return long that is the time in milliseconds to finish the job
   */
  public long getDistributionTime() {
    TWGRas.entryExit(262144L, "TWGSwDistJobInfo.getDistributionTime. Job " + jobID);
    // 0 until setEndTime, since endTime starts equal to startTime.
    return endTime - startTime;
  }

  /**
   * get the list of clients for this job
   * @return LongValueSet with the full list of clients for this job
   */
  public LongValueSet getJobClientList() {
    return jobClientList;
  }

  /**
   * get the LongKeyTable that holds the detailed client distributor objects
   * @return LongKeyTable that is the table that holds all the info for the clients of this job
   */
  public LongKeyTable getJobClientInfoTable() {
    return jobClientDetailedInfo;
  }
}
