package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * Engine package alias of com.syrerio.twg.netipc.TWGSetSvcNodePublicCmd,
 * created with the given service node name.
 */
@Copyright("\n\nLicensed Materials - Property of Sample Vendor\n\n(C) Copyright Sample Vendor 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nSample Vendor.\n\n\n")
public class TWGSetSvcNodePublicCmd extends com.syrerio.twg.netipc.TWGSetSvcNodePublicCmd
{
	/**
	 * Adds nothing; the name goes straight to the netipc superclass constructor.
	 */
	public TWGSetSvcNodePublicCmd( String sn_name )
	{
	    	super( sn_name );
    	}
}
