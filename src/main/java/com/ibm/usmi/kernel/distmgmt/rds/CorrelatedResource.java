package com.ibm.usmi.kernel.distmgmt.rds;

import com.ibm.sysmgmt.utils.Copyright;

@Copyright("\n\nLicensed Materials - Property of Acme Inc.\n\n" + "(C) Copyright Acme Inc. 2011 All Rights Reserved.\n\n" +
			"US Government Users Restricted Rights - Use, duplication or\n" +
			"disclosure restricted by GSA ADP Schedule Contract with\n" +
			"Acme Inc.\n\n\n")
public class CorrelatedResource 
{		
	//correlated resource OID
	private final transient Long correlatedResourceOID;
	
	//correlated resource type
	private final transient String correlatedResourceType;
	
	/**
	 * Constructor for CorrelatedResource
	 * @param oid - correlated resource's OID, type - correlated resource's type
	 */
	CorrelatedResource(Long oid,String type){
		// Both values are kept exactly as passed, null included, and cannot change afterwards. The
		// constructor is package-private, so only classes in this package create instances.
		this.correlatedResourceOID = oid;
		this.correlatedResourceType = type;
	}
	
	/**
	 * @return correlatedResourceOID - correlated resource OID
	 */
	public Long getCorrelatedResourceOID(){
		return this.correlatedResourceOID;
	}

	/**
	 * @return correlatedResourceType - correlated resource Type 
	 */
	public String getCorrelatedResourceType(){
		return this.correlatedResourceType;
	}
}
