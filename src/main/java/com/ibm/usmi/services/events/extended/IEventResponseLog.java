package com.ibm.usmi.services.events.extended;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.Date;

/**
 *
 * The IEventResponseLog interface represent an event response log contains the information
 * of a responses which was performed upon receipt of Events.
 * 
 * 
 */
@Copyright("\n\nLicensed Materials - Property of Northwind Systems\n\n(C) Copyright Northwind Systems 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nNorthwind Systems.\n\n\n")
public interface IEventResponseLog
{
	/**
	 * Equals the number of LAUNCH_* status values (0, 1 and 2), so it can size an array indexed by
	 * getStatus(). Raise it if a status is added.
	 */
	public static final short LAUNCH_STATUS_COUNT = 3;
	
	/**
	 * Execution of the action class was unknown.
	 */	
	public static final short LAUNCH_UNKNOWN = 0;
	
	/**
	 * Action was executed and completed successfully.
	 */
	public static final short LAUNCH_SUCCESSFUL = 1;
	
	/**
	 * Action was executed and failed.
	 */
	public static final short LAUNCH_FAILED = 2;
	
	/*
	 ***************************************************************************
	 * getKey
	 ***************************************************************************
	 */
	/** 
	 * Returns the key of this response log.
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
	 * Returns the date of the action response log entry.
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
	 * Returns the status of the action response log entry.
	 *
	 * @return	status
	 */
	public short getStatus();
	
	/*
	 ***************************************************************************
	 * getManagedElementId
	 ***************************************************************************
	 */
	/** 
	 * Returns managed element id of this response log.
	 *
	 * @return 	managed element Id of response log
	 */
	public long getManagedElementId();
	
	/*
	 ***************************************************************************
	 * getSeverity
	 ***************************************************************************
	 */
	/**
	 * Get the event severity.
	 * 
	 */
	public int getSeverity();
	
	/*
	 ***************************************************************************
	 * getCategory
	 ***************************************************************************
	 */
	/**
	 * Get event category.
	 * 
	 */
	public int getCategory();
	
	/*
	 ***************************************************************************
	 * getType
	 ***************************************************************************
	 */
	/** 
	 * Returns event type of this response log.
	 *
	 * @return 	type
	 */
	public String getType();
	
	/*
	 ***************************************************************************
	 * getSenderName
	 ***************************************************************************
	 */
	/** 
	 * Returns sender name of this response log.
	 *
	 * @return 	sender name
	 */
	public String getSenderName();
	
	/*
	 ***************************************************************************
	 * getResponseComplete
	 ***************************************************************************
	 */
	/** 
	 * Returns response complete object of this response log.
	 *
	 * @return 	response complete
	 */
	public IEventResponseComplete getResponseComplete();
}
