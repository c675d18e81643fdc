/*
 * Declares a callback for a service on a remote managed object becoming active or inactive.
 */
package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;

@Copyright("""


Licensed Materials - Property of IBM

(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.

US Government Users Restricted Rights - Use, duplication or
disclosure restricted by GSA ADP Schedule Contract with
IBM Corp.


""")
public interface RemoteMOServiceChangeListener
{
	/**
	 * is_active tells whether the service of type svc_type is now active.
	 */
	public void remoteMOServiceChange( boolean is_active, long mo_id, long svc_type,
                                    String name, byte data[]);

}
