package com.syrerio.twg.softwaredist;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.LongKeyTable;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.log.TWGRas;

import java.util.Enumeration;
import java.util.Vector;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n" +
          "\nUS Government Users Restricted Rights - Use, duplication or\n" +
          "disclosure restricted by GSA ADP Schedule Contract with\n" +
          "IBM Corp.\n\n\n")
public class TWGSwDistCatJob extends TWGSwDistJobTemplate {
  
  /**
   * This class is used to keep track of catagory pkgs that make up a "category 
   * job".
   *  
   * There is a {@link Vector} of this class.  The index is used to keep track 
   * of what pkg index a particular agent is working on within the catagory.
   */
  private class CatPkg {
    String pkgName;
    long pkgID; // the swdist pkg ID
    long pkgToid;
    int rebootCode;
    
    /**
     * 
     * @param pkgName
     * @param pkgID
     * @param rebootCode
     * @param pkgToid
     */
    public CatPkg(String pkgName, long pkgID, int rebootCode, long pkgToid) {
      super();
      this.pkgName = pkgName;
      this.pkgID = pkgID;
      this.rebootCode = rebootCode;
      this.pkgToid = pkgToid;
      // Writes to standard output for every package, whether or not TWGRas tracing is on.
      System.out.println("New CatPkg = "+toString());
    }
    
    public String toString() {
      StringBuffer buf = new StringBuffer();
      buf.append("CatPkg - pkgName = ");
      buf.append(pkgName);
      buf.append(" pkgId = ");
      buf.append(pkgID);
      buf.append(" pkgToid = ");
      buf.append(pkgToid);
      buf.append(" rebootCode = ");
      buf.append(rebootCode);
      return buf.toString();
    }
  }

  /**
   * The Vector of {@link CatPkg}'s
   */
  private Vector categoryPkgs = new Vector();
  
  /** 
   * This is a hashtable for the clients.<BR>
   * The Key = MOID
   * The Object Value = {@link AgentStatus}
   */
  private LongKeyTable agents = new LongKeyTable();  
  
  private int jobID;
  private String catTaskName;
  private long actID;
  private boolean catReboot;
  
  /**
   * All three codes are negative, so none can be mistaken for a package index (0 and up), and each
   * differs from the others, so callers can tell which case occurred.
   */
  public static final int PKG_NOT_FOUND  = -77;
  public static final int NO_MORE_PKGS   = -88;
  public static final int MOID_NOT_FOUND = -99;
  
  /**
   * This class keeps track of the index of the last package sent to this specific agent.<BR>
   * If a reboot is needed, keeps track of if the reboot has been sent to this agent.<BR><BR>
   * The <code> catPkgProcessingIndex </code> is an index of the category pkg within the category
   * currently being worked on (distributed to the agent and hopefully installed). 
   */
  private class AgentStatus {
    long moid;
    /**
     * -1 means no package has started yet; the first getNextPkgIndex call moves it to 0.
     */
    int catPkgProcessingIndex = -1; //The index of the pkg within the catagory being distributed or installed
    long currentJobID   = -1;
    boolean rebootSentToAgent = false;
    /**
     * Sized from categoryPkgs when this record is built, so packages must be added before agents.
     * The outer constructor follows that order. This non-static inner class relies on that to read
     * categoryPkgs.
     */
    boolean[] distribStatus = new boolean[categoryPkgs.size()];
    
    public AgentStatus(long moid) {
      super();
      this.moid = moid;
    }
    
    /**
     * Sets the distribution status (good or bad) of the current package.
     *
     * @param b a <code>boolean</code> value indicating the distribution status of a pkg; true=succes,false=failure
     */
    void setDistributionStatusOfPkg(boolean b) {
      // Ignored while no package is current (index -1), once the index has become NO_MORE_PKGS
      // (negative), or if the index is past the array.
      if (distribStatus != null && catPkgProcessingIndex >= 0 && distribStatus.length > catPkgProcessingIndex) {
        distribStatus[catPkgProcessingIndex] = b;
      }
    }
    
    /**
     * Returns whether it is OK to reboot the agent at the end of the catagory.<BR>
     * If any of the package were distributed and installed okay at this particular agent it is okay to reboot. 
     * @return true if it is OK to reboot the agent at the end of the catagory.<BR>
     *         false if the agent does not need to be rebooted.
     */
    boolean okToRebootAtEndOfCat() {
      // True as soon as any one package succeeded. An empty category, or one where every package
      // failed or never reported, gives false.
      if (distribStatus != null && distribStatus.length > 0) {
        for (int i=0; i<distribStatus.length; i++) {
          if (distribStatus[i] == true) {
            return true;
          }
        }
      }
      return false;
    }
    
    /**
     * Gets the distribution status of the current package for this agent.
     * @return true if the current package was successfully installed 
     *         false if the current package failed installation or no information
     *         was available.
     */
    boolean getDistributionStatusOfCurrentPkg() {
      // False for an empty category or when no package is current; otherwise reads the flag at the current index.
      if (distribStatus != null && catPkgProcessingIndex >= 0 && distribStatus.length > catPkgProcessingIndex) {
        if (distribStatus[catPkgProcessingIndex] == true) {
          return true;
        }
      }
      return false;
    }
    
    public String toString() {
      StringBuffer buf = new StringBuffer();
      buf.append("AgentStatus - moid = ");
      buf.append(moid);
      buf.append(" catPkgProcessingIndex = ");
      buf.append(catPkgProcessingIndex);
      buf.append(" currentJobID = ");
      buf.append(currentJobID);
      return buf.toString();
    }
  }
  
  /**
   * 
   * @param catName a <code>String</code> A name for the category that has these pkgs
   * @param jobID a <code>int</code> the jobID for this category job 
   * @param actID a <code>long</code> the activation correlator for this category
   * @param pnames a <code>String</code> array
   * @param pIDs a <code>long</code> array
   * @param preboots a <code>int</code> array
   * @param pkgTaskToids an <code>long</code> array
   * @param catReboot a <code>boolean</code>
   * @param catClients a <code>LongValueSet</code> list of MOIDs
   */
  public TWGSwDistCatJob(String catName, 
                       int jobID, 
                       long actID, 
                       String[] pnames, 
                       long[]   pIDs, 
                       long[] pkgTaskToids, 
                       int[] preboots,
                       boolean catReboot,
                       LongValueSet catClients) {
    CatPkg aCatPkg;
    AgentStatus aAgent;
    int x = 0;
    catTaskName = catName;
    this.jobID = jobID;
    this.actID = actID;
    this.catReboot = catReboot;
    
    if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "TWGSwDistCatJob.TWGSwDistCatJob() - catTaskname = "+catTaskName+" jobID = "+jobID+" actID = "+actID+" catReboot = "+catReboot);
    
    // pIDs sets the package count. pnames, preboots and pkgTaskToids are read at the same index,
    // so each must be at least that long or the loop throws ArrayIndexOutOfBoundsException.
    int len = pIDs.length;
    for (x = 0; x<len; x++) {
      // Arguments are reordered here: CatPkg takes the reboot code before the toid.
      aCatPkg = new CatPkg(pnames[x], pIDs[x], preboots[x], pkgTaskToids[x]);      
      categoryPkgs.add(aCatPkg);      
      if (TWGRas.isTraceSW_DIST) TWGRas.debugH(262144L, "TWGSwDistCatJob.TWGSwDistCatJob() - added to categoryPkgs[" + x + "] " +aCatPkg);
    }
    
    //Add all the agents in the catClients MOIDs (a LongValueSet) to our agent list hashtable.
    len = catClients.Length();
    for (x = 0; x<len; x++) {
      aAgent = new AgentStatus(catClients.GetValue(x));
      agents.InsertObject(catClients.GetValue(x), aAgent);
      if (TWGRas.isTraceSW_DIST) TWGRas.debugH(262144L, "TWGSwDistCatJob.TWGSwDistCatJob() - added to agents - key - " + catClients.GetValue(x) + " Object = "+aAgent);
    }
  }
  
  /**
   * This gets called to cancel a distribution job.<BR>
   * Not currently implemented.
   */
  public void tellJobToStop() {
    //TODO implement me!
  }
  
  /**
   * Gets all the MOIDs (Agents) associated with this category Job.
   * @return a long[] holding the moids of the agents.
   */
  public long[] getAllAgentMoids() {
    return agents.GetAllKeys();
  }
  
  /**
   * Returns the current number of Agents associated with this category Job.
   * @return an <code>int</code>
   */
  public int getAgentCount() {
    return agents.Count();
  }
  
  /**
   * Users of this class call this to remove agents from this category job.
   * This could be as a result of having finished a distribution to this agent.
   * @param moid the moid of the agent client for whom you are done.
   */
  public void removeAgent(long moid) {
    // Once removed, the lookups below treat this MOID as unknown and return MOID_NOT_FOUND, false
    // or -1.
    agents.RemoveObject(moid); 
  }
  
  /**
   * Gets the current pkg index within the agent client. <BR>
   * @param moid a <code>long</code> the MOID of the agent client
   * @return a <code>int</code> the index of the pkg within this category job or MOID_NOT_FOUND (a number)
   */
  public int getCurrentPkgIndex(long moid) {
    int index = MOID_NOT_FOUND;
    AgentStatus agentStat = (AgentStatus)agents.FindObject(moid);
    if (agentStat == null) return index;
    // -1 before the first getNextPkgIndex call, NO_MORE_PKGS once the list is exhausted.
    index = agentStat.catPkgProcessingIndex;
    return index;
  }
  
  /**
   * Gets the next index within the agent client given the current pkg index in the client. <BR>
   * If the end of the packages in this category have been reached "NO_MORE_PKGS" is returned.
   * If the agent (MOIDs) was not found  "MOID_NOT_FOUND" is returned<BR>
   *           
   * @param moid a <code>long</code> the MOID of the agent client
   * @return a <code>int</code> the index of the next pkg within this category job.
   */
  public int getNextPkgIndex(long moid) {
    int index = MOID_NOT_FOUND;
    AgentStatus agentStat = (AgentStatus)agents.FindObject(moid);
    if (agentStat == null) return index;
    // Advances the stored index. With 3 packages, successive calls return 0, 1, 2, then
    // NO_MORE_PKGS.
    index = (agentStat.catPkgProcessingIndex == NO_MORE_PKGS) ? NO_MORE_PKGS : ++agentStat.catPkgProcessingIndex;
    
    if (index >= categoryPkgs.size())
      index = NO_MORE_PKGS;
    
    //Save the new index in the AgentStatus object    
    agentStat.catPkgProcessingIndex = index;
    agents.InsertObject(moid, agentStat);
            
    return index;
  }
  
  /**
   * Gets the next index within the agent client given the current pkg index in the client.<BR>
   * This method does NOT advance the index in the agent record but just allows you to peek
   * at what the next index would be and is good for assessing if the end of the list has been
   * reached.<BR><BR> 
   * If the end of the packages in this category have been reached "NO_MORE_PKGS" is returned.<BR>
   * If the agent (MOIDs) was not found  "MOID_NOT_FOUND" is returned<BR> 
   *           
   * @param moid a <code>long</code> the MOID of the agent client
   * @return a <code>int</code> the index of the next pkg within this category job.
   */
  public int peekNextPkgIndex(long moid) {
    int index = MOID_NOT_FOUND;
    AgentStatus agentStat = (AgentStatus)agents.FindObject(moid);
    if (agentStat == null) return index;
    // Same arithmetic as getNextPkgIndex, but the stored index is left unchanged.
    index = (agentStat.catPkgProcessingIndex == NO_MORE_PKGS) ? NO_MORE_PKGS : agentStat.catPkgProcessingIndex + 1;
    
    if (index >= categoryPkgs.size())
      index = NO_MORE_PKGS;
    
    return index;
  }
  
  /**
   * This is called to set the flag in the AgentStatus object of the specified MOID.<BR> 
   * The flag indicates if the reboot of this agent was sent to the client.<BR><BR>
   * 
   * @param moid a <code>long</code> the MOID of the agent client
   * @param rebootAgent value of a <code>boolean</code> true means a reboot was just sent to the client.
   */
  public void setAgentReboot(long moid, boolean rebootAgent) {
    AgentStatus agentStat = (AgentStatus)agents.FindObject(moid);
    if (agentStat == null) return;
    else 
      agentStat.rebootSentToAgent = rebootAgent;  
  }
  
  /**
   * This is called to return whether a reboot was previously sent to this agent client.<BR>
   * 
   * @param moid a <code>long</code> the MOID of the agent client
   * @return a <code>boolean</code> it will be true if a reboot was previously sent to the client.
   *         or false if the Agent MOID was not found or the reboot has not been sent to this agent.
   */
  public boolean getAgentReboot(long moid) {
    AgentStatus agentStat = (AgentStatus)agents.FindObject(moid);
    if (agentStat != null) return agentStat.rebootSentToAgent;
    else return false;
  }
  
  /**
   * This is called to get the current jobID associated with the specified moid.<BR>
   * @param moid a <code>long</code> the MOID of the agent client
   * @return a <code>long</code> the current jobID associated with the specified moid.<BR>
   *          -1 if the jobID cannot be found for the specified MOID
   */
  public long getAgentCurrentJobId(long moid) {
    AgentStatus agentStat = (AgentStatus)agents.FindObject(moid);
    // -1 is also the initial currentJobID, so an unknown MOID and an agent with no job set yet
    // return the same value.
    if (agentStat != null) return agentStat.currentJobID;
    else return -1;
  }
  
  /**
   * This is called to set the current jobID associated with the specified agent moid. 
   * @param moid a <code>long</code> the MOID of the agent client
   * @param jobID a <code>int</code> the new current jobID of this agent.
   */
  public void setAgentCurJobID(long moid, int jobID) {
    AgentStatus agentStat = (AgentStatus)agents.FindObject(moid);
    if (agentStat == null) {
      TWGRas.error(262144L, "TWGSwDistCatJob.setAgentCurJobID() - Error could not find moid " + moid );
      return;
    } else {
      agentStat.currentJobID = jobID;
      agents.InsertObject(moid, agentStat);      
    }
  }
  
  /**
   * This is called to set the distribution status of the current pkg per the specified MOID.
   *   
   * @param moid a <code>long</code> the MOID of the agent client
   * @param b a <code>boolean</code> if true the pkg was distributed successfully.
   */
  public void setDistributionStatusOfPkgForMoid(long moid, boolean b) {
    AgentStatus agentStat = (AgentStatus)agents.FindObject(moid);
    if (agentStat == null) {
      TWGRas.error(262144L, "TWGSwDistCatJob.setDistributionStatusOfPkgForMoid() - Error could not find moid " + moid );
      return;
    } else {
      if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "TWGSwDistCatJob.setDistributionStatusOfPkgForMoid(). moid "+moid  +", status "+ b);      
      // Records the result against whichever package getNextPkgIndex last made current.
      agentStat.setDistributionStatusOfPkg(b);
      agents.InsertObject(moid, agentStat);      
    }
  }
  
  /**
   * This is called to determine if it is okay to reboot the specified agent at the end of the category.
   * @param moid a <code>long</code> the MOID of the agent client
   * @return a <code>boolean</code> if true we should reboot the specified agent at the end of the category
   */
  public boolean okToRebootMoidAtEndOfCat(long moid) {
    AgentStatus agentStat = (AgentStatus)agents.FindObject(moid);
    if (agentStat == null) {
      TWGRas.error(262144L, "TWGSwDistCatJob.okToRebootMoidAtEndOfCat() - Error could not find moid " + moid );
      return false;
    } 
    boolean b = agentStat.okToRebootAtEndOfCat();
    if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "TWGSwDistCatJob.okToRebootMoidAtEndOfCat() "+b); 
    return b;   
  }
  
  /**
   * This is called to determine if the current pkg was distributed and installed successfully 
   * @param moid a <code>long</code> the MOID of the agent client
   * @return a <code>boolean</code>  
   *          - if true the pkg was distributed successfully.<BR>
   *          - if false the pkg distribution failed or no information is yet relayed from the agent.
   */
  public boolean getDistributionStatusOfCurrentPkgForMoid(long moid) {
    AgentStatus agentStat = (AgentStatus)agents.FindObject(moid);
    if (agentStat == null) {
      TWGRas.error(262144L, "TWGSwDistCatJob.getDistributionStatusOfCurrentPkgForMoid() - Error could not find moid " + moid );
      return false;
    } 
    boolean b = agentStat.getDistributionStatusOfCurrentPkg();
    if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "TWGSwDistCatJob.getDistributionStatusOfCurrentPkgForMoid() "+b);    
    return b;
  }
  
  /**
   * This is called to determine if the specified jobID and moid are for an active category job.
   * @param jobID a <code>int</code> the ID of the job you want to know about.. 
   * @param moid a <code>long</code> the MOID of the agent client
   * @return a <code>boolean</code> 
   *            - if true this specified jobID is active.<BR>
   *            - if false this job is not a category job. 
   */
  public boolean isJobACategoryJob(int jobID, long moid) {
    // True only when this agent's current job ID matches; until setAgentCurJobID runs,
    // currentJobID is -1.
    AgentStatus agentStat = (AgentStatus)agents.FindObject(moid);
    if (agentStat == null) return false;
    else 
      if (agentStat.currentJobID == jobID) 
        return true;
      else
        return false;
  }
  
  /**
   * Gets the Name of this category.  This should correspond to the task name of the Category task. 
   * @return a <code>String</code> the name of this category job
   */
  public String getCategoryTitle() {
    return catTaskName;
  }
  

  /**
   * Gets the name of a pkg at the specified index within this category.
   * 
   * @param index a <code>int</code> the index of the pkg within this category job.
   * @return a <code>String</code> or null if package name not found.
   */
  public String getPkgName(int index) {
    CatPkg aPkg = null;
    try {
      // Vector.elementAt throws ArrayIndexOutOfBoundsException for negative or too-large indexes,
      // including NO_MORE_PKGS; the catch logs it and the method returns null.
      aPkg = (CatPkg)categoryPkgs.elementAt(index);
    } catch (ArrayIndexOutOfBoundsException e) {
      TWGRas.error(262144L, "TWGSwDistCatJob.getPkgName() - Error could not get pkg for index " + index );
    }
    if (aPkg != null)
      return aPkg.pkgName;
    else return null;
  }
  
  /**
   * Gets the Toid of a pkg at the specified index within this category.
   * 
   * @param index a <code>int</code> the index of the pkg within this category job.
   * @return a <code>long</code> or -1 if package not found.
   */
  public long getPkgToid(int index) {
    CatPkg aPkg = null;
    try {
      // An out-of-range index, including NO_MORE_PKGS, is caught and logged, and -1 is returned.
      aPkg = (CatPkg)categoryPkgs.elementAt(index);
    } catch (ArrayIndexOutOfBoundsException e) {
      TWGRas.error(262144L, "TWGSwDistCatJob.getPkgToid() - Error could not get pkg for index"+ index );
    }
    if (aPkg != null)
      return aPkg.pkgToid;
    else return -1;
  }
  
  /**
   * Gets the reboot code of a pkg at the specified index within this category.
   * 
   * @param index a <code>int</code> the index of the pkg within this category job.
   * @return a <code>int</code> or PKG_NOT_FOUND if package not found.
   */
  public int getPkgRebootCode(int index) {
    CatPkg aPkg = null;
    try {
      // An out-of-range index, including NO_MORE_PKGS, is caught and logged, and PKG_NOT_FOUND is
      // returned.
      aPkg = (CatPkg)categoryPkgs.elementAt(index);
    } catch (ArrayIndexOutOfBoundsException e) {
      TWGRas.error(262144L, "TWGSwDistCatJob.getPkgRebootCode() - Error could not get pkg for index " + index );
    }
    if (aPkg != null)
      return aPkg.rebootCode;
    else return PKG_NOT_FOUND;
  }
  
  /**
   * Gets the swdist pkg ID of a pkg at the specified index within this category.
   * 
   * @param index a <code>int</code> the index of the pkg within this category job.
   * @return a <code>long</code> or PKG_NOT_FOUND if package not found.
   */
  public long getPkgID(int index) {
    CatPkg aPkg = null;
    try {
      // An out-of-range index is caught and logged, and PKG_NOT_FOUND (-77) is returned, widened
      // to long.
      aPkg = (CatPkg)categoryPkgs.elementAt(index);
    } catch (ArrayIndexOutOfBoundsException e) {
      TWGRas.error(262144L, "TWGSwDistCatJob.getPkgID() - Error could not get pkg for index "+ index );
    }
    if (aPkg != null)
      return aPkg.pkgID;
    else return PKG_NOT_FOUND;
  }
  
  /**
   * @return the jobID
   */
  public int getJobID() {
    return jobID;
  }
  
  public long getActivationCorrelator() {
    return actID;
  }
  
  /**
   * @return true if the agents should be rebooted at the end of the category
   */
  public boolean rebootAtEndOfCategory() {
    // Set once at construction and independent of the per-agent success flags read by
    // okToRebootMoidAtEndOfCat.
    return catReboot;
  }
    
  public void addDistributor(long clientMOID) {
    //TODO implement me
  }
  
  public LongKeyTable getClientDistTable() {
    return null;
  }
  
  public String toString() {
    StringBuffer sb = new StringBuffer();
    sb.append("Object TWGSwDistCatJob -");
    sb.append("\n\tjobID = ");
    sb.append(jobID);
    sb.append("\n\tcatTaskName = ");
    sb.append(catTaskName);
    sb.append("\n\tactID = ");
    sb.append(actID);
    
    int len = categoryPkgs.size();
    sb.append("\n\tcategoryPkgs - # of items = ");
    sb.append(len);  
    for (int x = 0; x<len; x++) {         
      sb.append("\n\t\t pkg ");
      sb.append(x);
      sb.append(" - ");  
      sb.append(((CatPkg)categoryPkgs.elementAt(x)).toString());      
    } 
    
    len = agents.Count();
    sb.append("\n\tAgents - # of = ");
    sb.append(len);
    
    Enumeration e = agents.GetObjects();
    while (e.hasMoreElements()) {
      sb.append("\n\t\t ");
      sb.append(((AgentStatus)e.nextElement()).toString());      
    }
    
    return sb.toString();
  }
  
}
