package com.ibm.usmi.services.events.extended;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.Date;
import java.util.ResourceBundle;

/**
 *
 * The IEventResponseComplete interface represent an event response complete contains the information
 * of a response which was completed by an action. May contain the returned parameters or message.
 * 
 * 
 */
@Copyright("\n\nLicensed Materials - Property of Northwind Systems\n\n(C) Copyright Northwind Systems 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nNorthwind Systems.\n\n\n")
public interface IEventResponseComplete
{
	/**
	 * Used on the action status when the action was successfully run.
	 */
	public static final long ACTION_SUCCESSFUL = -1L;
	
	/**
	 * Used on the action status when the action failed.
	 */
	public static final long ACTION_FAILED = -2L;
	
	/**
	 * Used on the action status when the action was not performed.
	 */
	public static final long ACTION_NOT_PERFORMED = -3L;
	
	/**
	 * Used on the action status when the action status is unknown.
	 */
	public static final long ACTION_STATUS_UNKNOWN = -4L;
	
	/*
	 ***************************************************************************
	 * getKey
	 ***************************************************************************
	 */
	/** 
	 * Returns the key of this response complete.
	 *
	 * @return key
	 */
	public long getKey();
	
	/*
	 ***************************************************************************
	 * getDate
	 ***************************************************************************
	 */
	/** 
	 * Returns the date of the event response complete.
	 *
	 * @return time
	 */
	public Date getDate();
	
	/*
	 ***************************************************************************
	 * getStatus
	 ***************************************************************************
	 */
	/** 
	 * Returns the status of the event response complete.
	 *
	 * @return status
	 */
	public long getStatus();
	
	/*
	 ***************************************************************************
	 * getMessageKey
	 ***************************************************************************
	 */
	/** 
	 * Returns the message key of the event response complete.
	 * @return	Message key
	 */
	public String getMessageKey();
			
	/*
	 ***************************************************************************
	 * getBundle
	 ***************************************************************************
	 */
	/** 
	 * Returns the Resource Bundle of of the event response complete message.
	 * @return	Resource Bundle
	 */
	public ResourceBundle getBundle();
	
	/*
	 ***************************************************************************
	 * getParameters
	 ***************************************************************************
	 */
	/** 
	 * Returns the parameters for this response complete.
	 * @return	Array of String parameters
	 */
	public String[] getParameters();
}
