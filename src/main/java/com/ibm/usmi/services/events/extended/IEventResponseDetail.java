package com.ibm.usmi.services.events.extended;

import com.ibm.sysmgmt.utils.Copyright;

import java.awt.Component;
import java.util.ResourceBundle;

/**
 *
 * The IEventResponseDetail interface represent an event response detail for an action.
 * 
 * 
 */
@Copyright("\n\nLicensed Materials - Property of Northwind Systems\n\n(C) Copyright Northwind Systems 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nNorthwind Systems.\n\n\n")
public interface IEventResponseDetail
{
	/**
	 * Response detail is a text box.
	 */
	public static final int ACTION_PARM_TEXTBOX = 1;
	
	/**
	 * Response detail is a combo box (i.e. Spinner) which displays a range of String values (index values 1,2).
	 */
	public static final int ACTION_PARM_STRING_SPINNER = 2;

	/**
	 * Response detail is a combo box with labelled values (i.e. displays person names).
	 */
	public static final int ACTION_PARM_DROPDOWN = 3;

	/**
	 * Response detail is a combo box (i.e. Spinner) which displays a range of Long values (i.e. 10,20...)
	 */
	public static final int ACTION_PARM_LONG_SPINNER = 4;

	/**
	 * Response detail is a combo box (i.e. Spinner) which displays a range of Float values (i.e. 10.5,10.6...)
	 */
	public static final int ACTION_PARM_FLOAT_SPINNER = 5;	

	/**
	 * Response detail is a multi-select list with labelled values (i.e. Boston,San Jose)
	 */
	public static final int ACTION_PARM_MULTI_SEL_LIST = 6;	
	
	/**
	 * Response detail is a tree of labelled values (i.e. flat tree with Boston,San Jose)
	 */
	public static final int ACTION_PARM_STRING_TREE = 7;
	
	/**
	 * Response detail is a text area.
	 */
	public static final int ACTION_PARM_TEXTAREA = 8;
	
	/**
	 * Response detail is a combo box with keyed values
	 */
	public static final int ACTION_PARM_KEYED_DROPDOWN = 9;
	
	/**
	 * Response detail is a multi-select list with keyed values
	 */
	public static final int ACTION_PARM_KEYED_MULTI_SEL_LIST = 10;	
		
	/*
	 ***************************************************************************
	 * getLabel
	 ***************************************************************************
	 */
	/** 
	 * Returns the label of the response detail.
	 *
	 * @return label
	 */
	public String getLabel();

	/*
	 ***************************************************************************
	 * getLabelResourceBundle
	 ***************************************************************************
	 */
	/** 
	 * Returns resource bundle for this response detail.
	 *
	 * @return resource bundle
	 */
	public ResourceBundle getLabelResourceBundle();

	/*
	 ***************************************************************************
	 * getLabelResourceBundleName
	 ***************************************************************************
	 */
	/** 
	 * Returns resource bundle name for this response detail.
	 *
	 * @return resource bundle name
	 */
	public String getLabelResourceBundleName();

	/*
	 ***************************************************************************
	 * getSubLabel
	 ***************************************************************************
	 */
	/** 
	 * Returns sub label of this response detail.
	 *
	 * @return sub label
	 */
	public String getSubLabel();

	/*
	 ***************************************************************************
	 * getSubLabelResourceBundle
	 ***************************************************************************
	 */
	/** 
	 * Returns sub label resource bundle for this response detail.
	 *
	 * @return sub resource bundle
	 */
	public ResourceBundle getSubLabelResourceBundle();

	/*
	 ***************************************************************************
	 * getSubLabelResourceBundleName
	 ***************************************************************************
	 */
	/** 
	 * Returns sub label resource bundle name for this response detail.
	 *
	 * @return sub label resource bundle name
	 */
	public String getSubLabelResourceBundleName();

	/*
	 ***************************************************************************
	 * getType
	 ***************************************************************************
	 */
	/** 
	 * Returns the type of the parameter (one of the ACTION_PARM_* constants)
	 *
	 * @return type
	 */
	public int getType();
	
	
	/*
	 ***************************************************************************
	 * saveValues
	 ***************************************************************************
	 */
	/**
	 * Save values entered through this UI object.
	 *
	 * @param	component	UI component
	 * @see #getComponentValue
	 */
	public void saveValues(Component component);
	
	/*
	 ***************************************************************************
	 * getComponentValue
	 ***************************************************************************
	 */
	/**
	 * 
	 * Get the component value from this object.
	 * @return UI component value
	 */
	public Object getComponentValue();
}
