package com.ibm.usmi.services.events.extended;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.events.IEventType;

import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;

/**
 *
 * The IEventFilter interface represent an event filter contains the information
 * used for filtering Events in Event Log.
 * 
 * 
 */
@Copyright("\n\nLicensed Materials - Property of Northwind Systems\n\n(C) Copyright Northwind Systems 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nNorthwind Systems.\n\n\n")
public interface IEventFilter
{
	/**
	 * Severities run from most severe (0) to least severe (4), and UNKNOWN (5) falls outside that
	 * order. They are shorts, while getSeverity returns int[], so values widen when compared.
	 */
	public static final short EVENT_SEVERITY_FATAL                                  = 0;
	public static final short EVENT_SEVERITY_CRITICAL                               = 1;
	public static final short EVENT_SEVERITY_MINOR                                  = 2;
	public static final short EVENT_SEVERITY_WARNING                                = 3;
	public static final short EVENT_SEVERITY_HARMLESS                               = 4;
	public static final short EVENT_SEVERITY_UNKNOWN                                = 5;

	/**
	 * Values for the entries of getCategory().
	 */
	public static final int CATEGORY_ALERT                                       	= 0;
	public static final int CATEGORY_RESOLUTION                                     = 1;


	/**
	 * Single-bit flags that can be ORed together. For example, a default read-only filter is 0x01
	 * | 0x02 = 0x03.
	 */
	public static final short FLAGS_DEFAULT_FILTER 				= 0x01;
	public static final short FLAGS_READ_ONLY_FILTER 			= 0x02;
	public static final short FLAGS_HIDDEN_FILTER 				= 0x04;
	
	/**
	 * These reuse the bit values 0x01 and 0x02 of FLAGS_DEFAULT_FILTER and FLAGS_READ_ONLY_FILTER.
	 * A set bit alone does not show which group it belongs to, so never combine the two groups in
	 * one flags word.
	 */
	public static final int FLAGS_DELETED_FILTER 					= 0x01;
	public static final int FLAGS_MODIFIED_FILTER 				= 0x02;

	/*
	 ***************************************************************************
	 * Text Type Keys
	 ***************************************************************************
	 */
	public static final int FILTER_TEXT_TYPE_ANYWORD = 0;
	/**
	 * Values for getTextType.
	 */
	public static final int FILTER_TEXT_TYPE_ALLWORDS = 1;
	public static final int FILTER_TEXT_TYPE_EXACTPHRASE = 2;
	/**
	 * The case keys belong to getTextCase and overlap the text-type keys: CASESENSITIVE and
	 * ALLWORDS are both 1. Compare each field only against its own group.
	 */
	public static final int FILTER_TEXT_TYPE_CASESENSITIVE = 1;
	public static final int FILTER_TEXT_TYPE_CASEINSENSITIVE = 0;
	
	/*
	 ***************************************************************************
	 * Time Range Keys
	 ***************************************************************************
	 */
	public static final int TIMERANGE_SUNDAY = 0;
	/**
	 * Days 0 to 6 run Sunday to Saturday, one value per day.
	 */
	public static final int TIMERANGE_MONDAY = 1;
	public static final int TIMERANGE_TUESDAY = 2;
	public static final int TIMERANGE_WEDNESDAY = 3;
	public static final int TIMERANGE_THURSDAY = 4;
	public static final int TIMERANGE_FRIDAY = 5;
	public static final int TIMERANGE_SATURDAY = 6;
	/**
	 * WEEKDAY and WEEKEND stand for groups of days, not a single day, so code that maps these keys
	 * to one weekday must handle 7 and 8 separately.
	 */
	public static final int TIMERANGE_WEEKDAY = 7;
	public static final int TIMERANGE_WEEKEND = 8;
	/*
	 ***************************************************************************
	 * getKey
	 ***************************************************************************
	 */
	/** 
	 * Key identifying this filter
	 *
	 * @return key
	 */
	public long getKey();

	/*
	 ***************************************************************************
	 * isDefault
	 ***************************************************************************
	 */
	public boolean isDefault();

	/*
	 ***************************************************************************
	 * isReadOnly
	 ***************************************************************************
	 */
	public boolean isReadOnly();
	
	/*
	 ***************************************************************************
	 * getIEventTypes
	 ***************************************************************************
	 */
	/** 
	 * Returns event types of this filter
	 *
	 * @return event types
	 */
	public List<IEventType> getIEventTypes();
	/*
	 ***************************************************************************
	 * getText
	 ***************************************************************************
	 */
	/** 
	 * Returns text filter
	 *
	 * @return text filter
	 */
	public String getText();

	/*
	 ***************************************************************************
	 * getTextType
	 ***************************************************************************
	 */
	/** 
	 * Returns text type filter
	 *
	 * @return type filter 
	 */
	public int getTextType();


	/*
	 ***************************************************************************
	 * getTextCase
	 ***************************************************************************
	 */
	/** 
	 * Returns text case filter
	 *
	 * @return type case
	 */
	public int getTextCase();

	/*
	 ***************************************************************************
	 * getDateTimeRanges
	 ***************************************************************************
	 */
	/**
	 * Returns list of start and end date/times
	 *
	 * @return	time range in a {start, end} fashion
	 */
	public int[][] getDateTimeRanges();
	
	/*
	 ***************************************************************************
	 * getSeverity
	 ***************************************************************************
	 */
	/**
	 * Returns array of severity values
	 *
	 * @return	severity values
	 */
	public int[] getSeverity();
	
	/*
	 ***************************************************************************
	 * getCategory
	 ***************************************************************************
	 */
	/**
	 * Returns array of categories
	 *
	 * @return	category
	 */
	public int[] getCategory();

	/*
	 ***************************************************************************
	 * getExtendedAttributes
	 ***************************************************************************
	 */
	/** 
	 * Returns extended attributes of this event filter
	 *
	 * @return extended attributes
	 */
	public List<IEventFilterDetail> getExtendedAttributes();

	/*
	 ***************************************************************************
	 * getSystemVariables
	 ***************************************************************************
	 */
	/** 
	 * Returns system variables of this event filter
	 *
	 * @return system variables
	 */
	public List<IEventFilterDetail> getSystemVariables();

	/*
	 ***************************************************************************
	 * getSenders
	 ***************************************************************************
	 */
	/** 
	 * Returns list of senders 
	 *
	 * @return senders
	 */
	public List getSenders();

	/*
	 ***************************************************************************
	 * getServerZone
	 ***************************************************************************
	 */
	/** 
	 * Returns server zone identifier for filter
	 *
	 * @return server zone identifier
	 */
	public String getServerZone();

	
	/*
	 ***************************************************************************
	 * getName
	 ***************************************************************************
	 */
	/** 
	 * Returns name of this event filter
	 *
	 * @return name
	 */
	public String getName();

	/*
	 ***************************************************************************
	 * getDescription
	 ***************************************************************************
	 */
	/** 
	 * Returns description of this event filter
	 *
	 * @return description
	 */
	public String getDescription();

	/*
	 ***************************************************************************
	 * getDescription
	 ***************************************************************************
	 */
	/** 
	 * Returns description of this event filter
	 *
	 * @return description
	 */
	public String getDescription(Locale locale);

	/*
	 ***************************************************************************
	 * hiddenId
	 ***************************************************************************
	 */
	/** 
	 * Returns ID recognized for internal usage
	 *
	 * @return id
	 */
	public String hiddenId();

	/*
	 ***************************************************************************
	 * getFlags
	 ***************************************************************************
	 */
	/** 
	 * Returns flags of this event filter
	 *
	 * @return flags
	 */
	public int getFlags();

	/*
	 ***************************************************************************
	 * getUserList
	 ***************************************************************************
	 */
	/** 
	 * Returns list of user ids
	 *
	 * @return list of user ids
	 */
	public List getUserList();
	
	public ResourceBundle getBundle();
	
	public String getBundleName();
}
