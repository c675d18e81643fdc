package com.ibm.usmi.kernel.remoteinterfaces.rest.jobs;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.logging.Logger;

/**
 * Returns a JavaBean to represent the job activation from client input.
 *
 */
@Copyright(          
"\n" +
"\n" +
"Licensed Materials - Property of IBM\n" +
"\n" +
"(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.\n" +
"\n" +
"US Government Users Restricted Rights - Use, duplication or\n" +
"disclosure restricted by GSA ADP Schedule Contract with\n" +
"IBM Corp.\n" +
"\n" +
"\n")
public class JobActivationBean {
 	private static final String CLASSNAME = JobActivationBean.class.getName();
	private final static Logger logger = Logger.getLogger("com.ibm.usmi.kernel.remoteinterfaces.rest.jobs");//$NON-NLS-1$

	/**
	 * Either field may be null. The reader only builds a bean when at least one is set. The POST
	 * handler requires the description and the PUT handler requires the status.
	 */
	private String activationDesc;
	private String activationStatus;
	

	/**
	 * Retrieves the description given in the client request
	 * @return activation description
	 */
	public String getActivationDesc() {
		return activationDesc;
	}

	/**
	 * Sets the activation description for the JavaBean
	 * @param activationDesc
	 */
	public void setActivationDesc(String activationDesc) {
		this.activationDesc = activationDesc;
	}

	/**
	 * Retrieves the status given in the client request
	 * @return activation status
	 */
	public String getActivationStatus() {
		return activationStatus;
	}

	/**
	 * Sets the activation status for the JavaBean
	 * @param status
	 */
	public void setActivationStatus(String status) {
		this.activationStatus = status;
	}

}
