package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * Context carrying the community string and version used when creating an SNMP session.
 */
@Copyright("""


Licensed Materials - Property of IBM

(C) Copyright IBM Corp. 1997, 2011 All Rights Reserved.

US Government Users Restricted Rights - Use, duplication or
disclosure restricted by GSA ADP Schedule Contract with
IBM Corp.


""")
public interface SNMPSessionContext extends SessionContext
{
	/**
	 * String context used when creating SNMP Session
	 */
	public abstract java.lang.String getContext();
	/**
	 * Integer version used when creating SNMP Session
	 */
	public abstract int getVersion();
}
