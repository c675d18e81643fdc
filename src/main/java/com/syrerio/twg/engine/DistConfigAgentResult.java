package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;

@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public interface DistConfigAgentResult {
    /**
     * The result codes are plain ints with five defined values, 0 to 4. RESULT_SUCCESS is the only
     * one that does not report a failure.
     */
    public static final int RESULT_SUCCESS = 0;
    public static final int RESULT_UNSUPPORTED = 1;
    public static final int RESULT_COMM_ERROR = 2;
    public static final int RESULT_AGENT_NOT_AVAIL = 3;
    public static final int RESULT_ERROR = 4;
    
    /**
     *   Report result of attempting to deploy a configuration to agent.
     *   
     * @param mo
     *   - managed object associated with agent
     * @param result
     *    Result of deployment.  One of:
     *        RESULT_SUCCESS 
     *        RESULT_UNSUPPORTED - agent doesn't permit any further injection
     *        RESULT_COMM_ERROR - failed to communicate with agent
     *        RESULT_AGENT_NOT_AVAIL - agent not available
     *        RESULT_ERROR - generic error
     */
    public void reportDistConfigAgentResult(TWGManagedObject mo, int result);

    /**
     * Report that resource definition has been 
     * successfully either added or updated with agent.
     * 
     * @param mo managed object associated with agent
     * @param name resource definition name
     * @param id resource definition id
     */
    public void reportDistConfigAgentRecordUpdated(TWGManagedObject mo,
            String name, long id);

    /**
     * Report that resource definition has been 
     * successfully removed from agent.
     * 
     * @param mo managed object associated with agent
     * @param name resource definition name
     * @param id resource definition id
     */
    public void reportDistConfigAgentRecordDeleted(TWGManagedObject mo,
            String name, long id);
}
