package com.ibm.usmi.services.dynamicproperty;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageableelement.IManageableElement;

/*
 ***************************************************************************
 * Class: DynamicPropertyTarget
 ***************************************************************************
 */
/**
 *
 * DynamicPropertyTarget encapsulates ManagedElements and Property IDs used
 * to represent targets for which the provider can provide
 * DynamicProperty notifications.
 *
 */
@Copyright("\n\nLicensed Materials - Property of Northwind Systems\n\n(C) Copyright Northwind Systems 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nNorthwind Systems.\n\n\n")
public class DynamicPropertyTarget
{
	private IManageableElement m_me;
	/**
	 * The ID is held apart from m_me. getObjectId returns this stored long, which the
	 * three-argument constructor takes from the caller and never checks against me.
	 */
	private long m_oid;
	private String m_propId;

	/*
	 ***************************************************************************
	 * DynamicPropertyTarget Constructor
	 ***************************************************************************
	 */
	/** 
	 * Constructs DynamicPropertyTarget
	 *
	 *@param	me a ManageableElement for which there is a target for either getting or setting
	 *@param	propId Property ID for which there is a target for either getting or setting
	 */
	public DynamicPropertyTarget(IManageableElement me, String propId)
	{
		// me.getObjectID() is read once here, so a null me throws NullPointerException. A later
		// change to the element's ID does not reach getObjectId.
		this(me, me.getObjectID(), propId);
	}

	/** 
	 * Constructs DynamicPropertyTarget
	 *
	 *@param	me a ManageableElement for which there is a target for either getting or setting
	 *@param	oid OID of ManageableElement
	 *@param	propId Property ID for which there is a target for either getting or setting
	 */
	public DynamicPropertyTarget(IManageableElement me, long oid, String propId)
	{
		// This constructor does not dereference me, so it accepts a null element, unlike the
		// two-argument form.
		m_me = me;
		m_oid = oid;
		m_propId = propId;
	}

	/*
	 ***************************************************************************
	 * getManageableElement
	 ***************************************************************************
	 */
 	/**
	 * Returns ManageableElement otherwise identified element of this DynamicPropertyTarget
	 *
	 * @return	ManageableElement otherwise identified element of this DynamicPropertyTarget
	 */
	public IManageableElement getManageableElement()
	{
		return m_me;
	}

	/*
	 ***************************************************************************
	 * getObjectId
	 ***************************************************************************
	 */
	/**
	 * Returns OID of this DynamicPropertyTarget
	 *
	 * @return	OID of this DynamicPropertyTarget
	 */
	public long getObjectId()
	{
		return m_oid;
	}

	/*
	 ***************************************************************************
	 * getPropId
	 ***************************************************************************
	 */
	/**
	 * Returns the property ID of this DynamicPropertyTarget
	 *
	 * @return	property ID of this DynamicPropertyTarget
	 */
	public String getPropId()
	{
		return m_propId;
	}
}
