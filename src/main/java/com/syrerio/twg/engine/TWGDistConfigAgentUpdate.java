package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;

/*
 * public interface TWGDistConfigAgentUpdate
 * This interface allows components of the Dist Config process
 * to update the TWGAgent with information about failures in
 * the distribution of the configurations.  The TWGAgent
 * will use this information to assemble the return messages.
 *
 */
@Copyright ("\n\n" +
             "Licensed Materials - Property of Example Vendor\n\n" +
             "(C) Copyright Example Vendor 2009, 2011 All Rights Reserved.\n\n" +
             "US Government Users Restricted Rights - Use, duplication or\n" +
             "disclosure restricted by GSA ADP Schedule Contract with\n" +
             "Example Vendor.\n\n\n" )
public interface TWGDistConfigAgentUpdate {

	/*
	 * void issueConfigRecordSynchronize(TWGDistConfigRecordHashcode[] records, DistConfigAgentResult result) :
	 * Given the records provided, issue any required synchronize commands.
	 * All commands created need to be added into the result provided.
	 */
    public abstract void issueConfigRecordSynchronize(TWGDistConfigRecordHashcode[] records, DistConfigAgentResult result);
}
