package com.ibm.usmi.services.dynamicproperty;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.task.ITask;

/*
 ***************************************************************************
 * Class: DynamicProperty
 ***************************************************************************
 */
/**
 *
 * A Dynamic Property is a representation of a property that can
 * be changed by other interfaces both internal and external to the
 * application.  This is used to represent dynamic properties of ManagedElements
 * and provide notification when these properties change.
 *
 */
@Copyright("\n\nLicensed Materials - Property of Northwind Systems\n\n(C) Copyright Northwind Systems 2008, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nNorthwind Systems.\n\n\n")
public class DynamicProperty
{
	/**
	 * State values are plain ints. No constructor checks that a value passed in is one of these
	 * four; it is stored as given.
	 */
	public static final int PROPERTY_OK = 0;
	public static final int PROPERTY_NONE = 1;
	public static final int PROPERTY_PENDING = 2;
	public static final int PROPERTY_ERROR = 3;
	 
	/**
	 * getPropertyId dereferences this field, so a DynamicProperty built with a null prop throws
	 * NullPointerException there.
	 */
	private Property m_prop;
	private IManageableElement m_me;
	private int m_propState;
	/**
	 * No constructor sets the task, so it stays null until setTask is called.
	 */
	private ITask m_task;
	/**
	 * Only the four-argument constructor sets this. Instances built any other way return null from
	 * getPropertyStateText.
	 */
	private String m_propStateText;

	/*
	 ***************************************************************************
	 * DynamicProperty Constructor:
	 ***************************************************************************
	 */
	/** 
	 * Constructs a DynamicProperty with a default property state of PROPERTY_OK
	 *
	 * @param	me ManageableElement representing the target of the property
	 * @param	prop Dynamic property
	 */
	public DynamicProperty(IManageableElement me, Property prop)
	{
		// Delegating leaves the state text null, because the three-argument constructor does not
		// set it.
		this(me, prop, PROPERTY_OK);
	}

	/** 
	 * Constructs a DynamicProperty with a property state of propState
	 *
	 * @param	me ManageableElement representing the target of the property
	 * @param	prop Dynamic property
	 * @param	propState property state
	 * @see #PROPERTY_OK
	 * @see #PROPERTY_NONE
	 * @see #PROPERTY_PENDING
	 * @see #PROPERTY_ERROR
	 */
	public DynamicProperty(IManageableElement me, Property prop, int propState)
	{
		// Neither the element nor the property is checked for null here.
		m_me = me;
		m_propState = propState;
		m_prop = prop;
	}

	/** 
	 * Constructs a DynamicProperty with a property state of propState
	 *
	 * @param	me ManageableElement representing the target of the property
	 * @param	prop Dynamic property
	 * @param	propState property state
	 * @param	propStateText property state text
	 * @see #PROPERTY_OK
	 * @see #PROPERTY_NONE
	 * @see #PROPERTY_PENDING
	 * @see #PROPERTY_ERROR
	 */
	public DynamicProperty(IManageableElement me, Property prop, int propState, String propStateText)
	{
		m_me = me;
		m_propState = propState;
		m_propStateText = propStateText;
		m_prop = prop;
	}

	/*
	 ***************************************************************************
	 * getPropertyId
	 ***************************************************************************
	 */
	/** 
	 * Returns ID of property represented by this DynamicProperty
	 *
	 * @return	property ID
	 */
	public String getPropertyId()
	{
		// The ID is the name of the wrapped Property, read on each call rather than stored.
		return m_prop.getName();
	}

	/*
	 ***************************************************************************
	 * getPropertyState
	 ***************************************************************************
	 */
	/** 
	 * Returns the latest state of the property
	 *
	 * @return	the latest state of the property
	 * @see #getPropertyStateText
	 * @see DynamicProperty#PROPERTY_OK
	 * @see DynamicProperty#PROPERTY_NONE
	 * @see DynamicProperty#PROPERTY_PENDING
	 * @see DynamicProperty#PROPERTY_ERROR
	 */
	public int getPropertyState()
	{
		return m_propState;
	}

	/*
	 ***************************************************************************
	 * getPropertyStateText
	 ***************************************************************************
	 */
	/** 
	 * Returns any text associated with the current state of the property
	 *
	 * @return	any text associated with the current state of the property
	 * @see #getPropertyState
	 */
	public String getPropertyStateText()
	{
		return m_propStateText;
	}

	/*
	 ***************************************************************************
	 * getProperty
	 ***************************************************************************
	 */
	/** 
	 * Returns the dynamic property
	 *
	 * @return	Dynamic property
	 * @see #getPropertyState
	 */
	public Property getProperty()
	{
		return m_prop;
	}

	/*
	 ***************************************************************************
	 * getManageableElement
	 ***************************************************************************
	 */
 	/** 
	 * Returns ManageableElement otherwise identified element of this DynamicProperty
	 *
	 * @return	ManageableElement otherwise identified element of this DynamicProperty
	 */
	public IManageableElement getManageableElement()
	{
		return m_me;
	}

	/*
	 ***************************************************************************
	 * getTask
	 ***************************************************************************
	 */
	/** 
	 * Returns task
	 *
	 * @return	task
	 */
	public ITask getTask()
	{
		return m_task;
	}

	/*
	 ***************************************************************************
	 * setTask
	 ***************************************************************************
	 */
	/** 
	 * Sets task
	 *
	 * @param task task to set for this dynamic property
	 */
	public void setTask(ITask task)
	{
		// Replaces any earlier task. A null argument is stored and clears it.
		m_task = task;
	}
}
