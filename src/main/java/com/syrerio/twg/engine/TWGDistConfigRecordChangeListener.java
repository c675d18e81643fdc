package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * Implemented by objects that perform necessary actions upon a distributed
 * configuration record being updated in the agent's local data store or
 * removed.
 * 
 */
@Copyright(
  "\n\nLicensed Materials - Property of IBM\n\n"+
  "(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.\n\n"+
  "US Government Users Restricted Rights - Use, duplication or\n"+ 
  "disclosure restricted by GSA ADP Schedule Contract with\n"+
  "IBM Corp.\n\n\n")
public interface TWGDistConfigRecordChangeListener {
    
  /**
   * Called when the distributed config agent updates or adds a configuration
   * record.
   * 
   * @param obj_id The id of the object that was updated
   */
  public void distConfigAgentRecordUpdated(TWGManagedObject MO,
                                             long obj_id);

  /**
   * Called when the distributed config agent removes a configuration
   * record.
   * 
   * @param obj_id The id of the object whose record was removed
   */
  public void distConfigAgentRecordDeleted(TWGManagedObject MO,
                                             long obj_id);
    
}
