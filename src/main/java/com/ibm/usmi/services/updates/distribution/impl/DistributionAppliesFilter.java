/*
 * Decides whether an update applies to a component by asking a MesUtils helper whether an
 * "appliesTo" relationship links the two. Each filter builds its own helper when created and keeps
 * no other state, so isApplicable's answer rests entirely on that lookup.
 */
package com.ibm.usmi.services.updates.distribution.impl;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.updates.common.IManageableUpdate;
import com.ibm.usmi.services.updates.util.IMesUtils;
import com.ibm.usmi.services.updates.util.MesUtils;

/**
 * Object for testing whether an update applies to a particular component.
 * 
 */
@Copyright("\n\n" +
		   "Licensed Materials - Property of IBM\n\n" +
		   "(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.\n\n" +
		   "US Government Users Restricted Rights - Use, duplication or\n" +
		   "disclosure restricted by GSA ADP Schedule Contract with\n" +
		   "IBM Corp.\n\n\n")
public class DistributionAppliesFilter implements IDistributionAppliesFilter
{
    
    /** Utilities for checking relationships between objects */
    private IMesUtils m_mesUtils = new MesUtils();
	
	/**
	 * Constructor.
	 */
	public DistributionAppliesFilter()
	{

	}

	/**
	 * @see com.ibm.usmi.services.updates.distribution.impl.IDistributionAppliesFilter#isApplicable(com.ibm.usmi.services.updates.common.IManageableUpdate, com.ibm.usmi.services.manageablecomponent.IManageableComponent)
	 */
	public boolean isApplicable( IManageableUpdate update, IManageableComponent component)
	{
		// The answer comes only from this relationship lookup, with the update passed first and
		// the component second; nothing is checked or cached here, so both arguments reach the
		// lookup as given.
		return m_mesUtils.doesRelationshipExist("appliesTo", update, component);
	}
}
