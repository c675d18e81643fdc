/*
 * Declares a single operation that turns a map request into a JAAS Subject and reports failures as
 * ImrException.
 */
package com.ibm.usmi.services.security.cts;

import javax.security.auth.Subject;

@com.ibm.sysmgmt.utils.Copyright( "\n\nLicensed Materials - Property of Example Corp.\n\n"+
         	"(C) Copyright Example Corp. 2007, 2011 All Rights Reserved.\n\n"+
         	"US Government Users Restricted Rights - Use, duplication or\n"+
         	"disclosure restricted by GSA ADP Schedule Contract with\n"+
         	"Example Corp.\n\n\n")

public interface SecurityTokenService {

	/**
	 * The request holds a source user plus either the target service parts or a GUID.
	 */
	public Subject requestSecurityToken(MapRequestInfo mapReqInfo) throws ImrException;
	
}
