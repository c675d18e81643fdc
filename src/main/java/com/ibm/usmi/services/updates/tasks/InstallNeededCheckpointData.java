/*
 * Holds install checkpoint state as one serializable flag saying whether HA applies; callers set
 * it with setHA, read it with isHA, and toString renders it as, for example,
 * InstallNeededCheckpointData [isHA()=true].
 */
package com.ibm.usmi.services.updates.tasks;

import com.ibm.sysmgmt.utils.Copyright;

import java.io.Serializable;

/**
 * Checkpoint data of the install task, recording whether HA applies.
 */
@Copyright("\n\nLicensed Materials - Property of Acme\n\n"
    + "(C) Copyright Acme Corp. 2011 All Rights Reserved.\n\n"
    + "US Government Users Restricted Rights - Use, duplication or\n"
    + "disclosure restricted by GSA ADP Schedule Contract with\n"
    + "Acme Corp.\n\n\n")
public class InstallNeededCheckpointData implements Serializable {
  /**
   * A fixed serialVersionUID keeps saved checkpoints readable while the serialized fields stay
   * compatible.
   */
  private static final long serialVersionUID = 8426603136741643243L;

  /**
   * Defaults to false, so a checkpoint never given setHA(true) reports no HA.
   */
  private boolean isHA = false; // Indicates if we can do HA.

  public boolean isHA() {
    return isHA;
  }

  public void setHA(boolean isHA) {
    this.isHA = isHA;
  }
  
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("InstallNeededCheckpointData [");
    sb.append("isHA()=").append(isHA());
    sb.append("]");
    return sb.toString();
  }
}
