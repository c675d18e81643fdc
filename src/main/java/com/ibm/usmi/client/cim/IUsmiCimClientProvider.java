package com.ibm.usmi.client.cim;

import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageableelement.IManageableElement;

import java.util.Properties;

/**
 * <pre>
 * Title: IUsmiCimClientProvider 
 * Description : This is the interface class for providing CIM client properties for USMI Application
 * </pre>
 */

@Copyright("\n\nLicensed Materials - Property of IBM\n\n" +
"(C) Copyright IBM Corp. 2012, 2013 All Rights Reserved.\n\n" +
"US Government Users Restricted Rights - Use, duplication or\n" +
"disclosure restricted by GSA ADP Schedule Contract with\n" +
"IBM Corp.\n\n\n")

public interface IUsmiCimClientProvider {
	
	/**
	 * <p>Check to see if the supplied Resource Type Id is supported by the Provider</p>
	 * 
	 * @param rtId the resource type id
	 * @return boolean
	 * @exception none
	 */
	public boolean isSupport(long rtId);
	
	/**
	 * <p>Get a array of matching RSAP's.</p>
	 * @param me the manageable element
	 * @param rr the resource reference
	 * @return a array of ResourceInstance of rsap
	 * @exception Exception for all kinds of errors
	 */
	public ResourceInstance[] getRsapResourceInstances(IManageableElement me, ResourceReference rr) throws Exception;
	
	/**
	 * <p>Get a suitable RSAP.</p>
	 * @param me the manageable element
	 * @param rr the resource reference
	 * @param ignoreQuiesce - if set to true, ignores checking quiesce state
	 * @return a suitable ResourceInstance of rsap
	 * @exception Exception for all kinds of errors
	 */
	public abstract ResourceInstance getSuitableRsap(IManageableElement me, ResourceReference rr, boolean ignoreQuiesce) throws Exception;

	/**
	 * <p>Get runtime CIM client properties.</p>
	 * @param none
	 * @return properties 
	 */	
	public Properties getCimClientProperties();
}
