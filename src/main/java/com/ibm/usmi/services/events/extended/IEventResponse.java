package com.ibm.usmi.services.events.extended;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;

/**
 *
 * The IEventResponse interface represent an event response contains the information
 * of a response which will be performed upon receipt of Events.
 * 
 * 
 */
@Copyright("\n\nLicensed Materials - Property of Northwind Systems\n\n(C) Copyright Northwind Systems 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nNorthwind Systems.\n\n\n")
public interface IEventResponse
{
	/*
	 ***************************************************************************
	 * getKey
	 ***************************************************************************
	 */
	/** 
	 * Returns key of this response
	 *
	 * @return key
	 */
	public long getKey();
	
	/*
	 ***************************************************************************
	 * getClassName
	 ***************************************************************************
	 */
	/** 
	 * Returns the class name of this Response.
	 *
	 * @return class name
	 */
	public String getClassName();

	/*
	 ***************************************************************************
	 * getBundle
	 ***************************************************************************
	 */
	/** 
	 * Returns the resource bundle of this Response.
	 *
	 * @return resource bundle
	 */
	public ResourceBundle getBundle();

	/*
	 ***************************************************************************
	 * getBundleName
	 ***************************************************************************
	 */
	/** 
	 * Returns bundle name.
	 *
	 * @return bundle name
	 */
	public String getBundleName();
	
	/**
	 * Returns the help file.
	 * 
	 */
	public String helpFile();
	
	/*
	 ***************************************************************************
	 * getHiddenID
	 ***************************************************************************
	 */
	/** 
	 * Returns event response id recognized for internal usage
	 *
	 * @return	id
	 */
	public String getHiddenID();

	/**
	 * Returns the class UI name.
	 * 
	 */
	public String getUIName();
	
	/**
	 * Return the name of the icon for this class.
	 * 
	 */
	public String iconName();	
	
	/*
	 ***************************************************************************
	 * getTitle
	 ***************************************************************************
	 */
	/** 
	 * Returns title of this event response
	 *
	 * @return title
	 */
	public String getTitle();

	/*
	 ***************************************************************************
	 * getDescription
	 ***************************************************************************
	 */
	/** 
	 * Returns description of this event response
	 *
	 * @return description
	 */
	public String getDescription();
	
	/*
	 ***************************************************************************
	 * getResponseDetails
	 ***************************************************************************
	 */
	/** 
	 * Returns a list of response details.
	 *
	 * @return	list of response details
	 */
	public List<IEventResponseDetail> getResponseDetails();

	/*
	 ***************************************************************************
	 * getTargetLocale
	 ***************************************************************************
	 */
	/** 
	 * Returns Target Locale.
	 *
	 * @return	Target Locale
	 */
	public Locale getTargetLocale();
	
	/*
	 ***************************************************************************
	 * getTargetTimeZoneID
	 ***************************************************************************
	 */
	/** 
	 * Returns Target Time Zone ID.
	 *
	 * @return	Target Time Zone ID
	 */
	public String getTargetTimeZoneID();
	
	/*
	 ***************************************************************************
	 * getUserID
	 ***************************************************************************
	 */
	/**
	 * @return	the user on behalf of which the action will be run.
	 */
	public long[] getUserID();
	
	/*
	 ***************************************************************************
	 * getParentKey
	 ***************************************************************************
	 */
	/**
	 * @return	the parent key of this response.
	 */
	
	public long getParentKey();
	
	/*
	 ***************************************************************************
	 * isLoggingEnabled
	 ***************************************************************************
	 */
	/**
	 * @return indicates if this action will log
	 */
	public boolean isLoggingEnabled();
	
	/*
	 ***************************************************************************
	 * isTestable
	 ***************************************************************************
	 */
	/**
	 * @return indicates if this action can be tested 
	 */
	public boolean isTestable();
}
