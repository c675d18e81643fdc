/*
 * Holds the UpdateIdExpansionDetail array that IdentifyUpdates stores after a successful identify
 * request, when the caller passed a non-null instance; callers read it back through the getter.
 */
package com.ibm.usmi.services.updates.acquisition.eccbase.core;

import com.ibm.ecc.protocol.updateorder.UpdateIdExpansionDetail;
import com.ibm.sysmgmt.utils.Copyright;

import java.util.logging.Logger;

/**
 * Class to return the results of ECC UpdateOrderContext identifyUpdates().
 * 
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2010, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public final class IdentifyUpdatesResults
{
	static final String         copyright = "(C) Copyright IBM Corp. 2006, 2010.";
	static final String         CLASS     = IdentifyUpdatesResults.class.getName();
	protected static Logger     m_logger  = Logger.getLogger(IdentifyUpdatesResults.class.getPackage().getName());

	/**
	 * Stays null until the setter runs, so a failed request, a null detail array from the context,
	 * or an unused instance leaves the getter returning null.
	 */
	private UpdateIdExpansionDetail [] m_updateIdExpansionDetail = null;

	/**
	 * Protected on a final class, so only code in this package can set it.
	 */
	protected void setUpdateIdExpansionDetail(UpdateIdExpansionDetail [] updateIdExpansionDetail)
	{
		m_updateIdExpansionDetail = updateIdExpansionDetail;
	}

	/**
	 * Returns an UpdateIdExpansionDetail array object
	 */
	public UpdateIdExpansionDetail [] getUpdateIdExpansionDetail()
	{
		return m_updateIdExpansionDetail;
	}
}
