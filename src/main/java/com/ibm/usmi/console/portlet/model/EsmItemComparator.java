package com.ibm.usmi.console.portlet.model;

import com.ibm.msc.web.dom.EsmItem;
import com.ibm.msc.web.dom.EsmProperty;
import com.ibm.msc.web.dom.EsmPropertyFloat;
import com.ibm.msc.web.dom.EsmPropertyLong;
import com.ibm.msc.web.dom.EsmStatus;
import com.ibm.usmi.console.portlet.LocalizedStringFetcher;
import com.ibm.usmi.console.utils.Jsr47Log;
import com.ibm.usmi.console.utils.ThreadContext;
import com.ibm.usmi.utils.ExceptionLogEvent;
import com.ibm.usmi.utils.TextLogEvent;

import java.util.Comparator;

/*
 * Comparator for EsmItems.  
 *
 * The EsmItem objects are compared according to a single specified property.  
 * When comparing by status, ties are broken by the sort priority of the
 * "Status" property and then by the value of the "Name" property.
 */

public class EsmItemComparator implements Comparator 
{

	/**
	 * Fixed at construction to COMPARE_NAME or COMPARE_STATUS, and compare relies on that.
	 */
	private int m_property;

	//property constants
	public static final int COMPARE_NAME = 0;
	public static final int COMPARE_STATUS = 1;

	/**
	 * Constructor
	 *  
	 * The only valid parameter values are COMPARE_NAME and COMPARE_STATUS
	 */
	public EsmItemComparator(int property)
	{
		final String m="EsmItemComparator";	
		//Only allowed values are NAME and STATUS 
		if (property != COMPARE_NAME && property != COMPARE_STATUS)
		{
			// Rejecting other ids here makes a bad comparator fail when it is built rather than
			// partway through a sort.
			IllegalArgumentException iae = new IllegalArgumentException("Invalid property id for comparison");
			Jsr47Log.logger.debug(new ExceptionLogEvent(this,m,iae.getMessage()),iae);
			throw iae;
		} //non-valid property passed in
		m_property = property;
	}

	/**
	 * Compares object o1 with object o2.  
	 * Objects must be of the type com.ibm.msc.web.dom.EsmItem
	 * o1 and o2 are ordered by name or by status, as selected by m_property.
	 * 
	 * @see java.util.Comparator#compare(Object, Object) 
	 * @see com.ibm.msc.web.dom.EsmProperty
	 */
	public int compare(Object o1, Object o2) 
	{
		final String m="compare";

		try
		{
			// Both arguments must be EsmItem; any other type raises ClassCastException, which is
			// logged and rethrown as is.
			EsmItem item1 = (EsmItem)o1;
			EsmItem item2 = (EsmItem)o2;
			
			if (m_property == COMPARE_NAME)
			{
				return compareByName(item1,item2);
			}
			else if (m_property == COMPARE_STATUS)
			{
				return compareByStatus(item1,item2);
			}
			else
			{
				// Unreachable while the constructor check holds, since m_property is only assigned
				// there.
				IllegalStateException ise = new IllegalStateException("Unrecognized value for property id: " + m_property);
				Jsr47Log.logger.debug(new ExceptionLogEvent(this,m,ise.getMessage()),ise);
				throw ise;
			}
		}
		
		catch (ClassCastException cce)
		{
			Jsr47Log.logger.debug(new ExceptionLogEvent(this,m,"Type should have been EsmItem"),cce);
			 throw cce;
		}
	
	} //compare(item1,item2)


	private int compareByName(EsmItem item1, EsmItem item2)
	{
		final String m="compareByName";
			
		String val1, val2;
			
		//compare by the "Name" property
		EsmProperty name1 = item1.getProperty("Name");
		EsmProperty name2 = item2.getProperty("Name");

		//hit it if Name is not defined
		if (name1 == null || name2 == null)
		{
			//UNEXPECTED SITUATION!!!
			if (Jsr47Log.logger.isTraceEnabled())
			{
				Jsr47Log.logger.trace(new TextLogEvent(this,m,"Unexpected situation.  EsmItem does not have name property"));
			}
			// An item without a Name compares equal to every other item, so such items get no
			// defined order by name.
			return 0;
		} 

		//determine if props are EsmPropertyLong or EsmPropertyFloat
		boolean isNumeric=false;
		// The pair is compared numerically only when both sides have the same numeric type;
		// otherwise it is compared as text.
		if ( ((name1 instanceof EsmPropertyLong) && (name2 instanceof EsmPropertyLong))
			 || ((name1 instanceof EsmPropertyFloat) && (name2 instanceof EsmPropertyFloat)) )
		{
			 isNumeric=true;
		}

		if (isNumeric)
		{
			if (name1 instanceof EsmPropertyLong)
			{
				long l1 = ((EsmPropertyLong)name1).getValue();
				long l2 = ((EsmPropertyLong)name2).getValue();
				if (l1 != l2)
				{
					// Explicit comparison rather than subtraction, which could overflow a long and
					// flip the sign.
					return l1 < l2 ? -1: 1;
				}
			}
			else //EsmPropertyFloat
			{
				float f1 = ((EsmPropertyFloat)name1).getValue();
				float f2 = ((EsmPropertyFloat)name2).getValue();
				if (f1 != f2)
				{
					// NaN is never equal to anything, so a pair involving NaN lands here and
					// returns 1 in either argument order.
					return f1 < f2 ? -1 : 1;
				}
			}
				
			//values same
			return 0;
		}
		else //treat as String
		{
			val1 = name1.getLiteral();
			val2 = name2.getLiteral();
				
			//fall back to the localized literal when no plain literal is set
			if (val1 == null)
			{
				// A null literal is replaced by the localized string for the current portlet
				// request's locale, so this needs a thread context that holds a portlet request.
				val1 = LocalizedStringFetcher.getString(name1.getLiteralResourceId(),name1.getLiteralResourceBundle(),
					ThreadContext.getCurrent().getPortletRequest().getLocale());
			}
			if (val2 == null)
			{
				val2 = LocalizedStringFetcher.getString(name2.getLiteralResourceId(),name2.getLiteralResourceBundle(),
					ThreadContext.getCurrent().getPortletRequest().getLocale());
			}

			// Case is ignored, so "abc" and "ABC" tie.
			return val1.compareToIgnoreCase(val2);
		}
			
			
	} //compareByName	

	/**
	 * Order: items with a status first, then health ascending with -10 last, then items with a
	 * Status property first, then sort priority ascending with 0 last, then name.
	 */
	private int compareByStatus(EsmItem item1, EsmItem item2)
	{
		EsmStatus status1, status2;
		status1 = item1.getStatus();
		status2 = item2.getStatus();

		EsmProperty prop1 = item1.getProperty("Status");
		EsmProperty prop2 = item2.getProperty("Status");

		//put resources down if no status given
		if (status1 != null && status2 == null)
		{
			// An item with a status sorts before one without.
			return -1;
		}
		else if (status1 == null && status2 != null)
		{
			return 1;
		}

		//Compare Status Health
		if (status1 != null && status2 != null)
		{
			if (status1.getHealth() != status2.getHealth())
			{
				//place unknowns at end of set
				if (status1.getHealth() == -10)
				{
					// A health of -10 sorts after every other health value.
					return 1;
				}
				else if (status2.getHealth() == -10)
				{
					return -1;
				}
				else
				{
					return status1.getHealth() < status2.getHealth() ? -1 : 1;
				}
			}
		}
		
		//compare Status priority
		if (prop1 != null && prop2 == null)
		{
			// Same rule for the Status property: present sorts before absent.
			return -1;
		}
		else if (prop1 == null && prop2 != null)
		{
			return 1;
		}
		if (prop1 != null && prop2 != null)
		{
			if (prop1.getSortPriority() != prop2.getSortPriority())
			{
				//place unknowns at end of set
				if (prop1.getSortPriority() == 0)
				{
					// A sort priority of 0 sorts after every nonzero one; e.g. priorities 3, 0, 1
					// come out as 1, 3, 0.
					return 1;
				}
				else if (prop2.getSortPriority() == 0)
				{
					return -1;
				}
				else
				{
					return prop1.getSortPriority() < prop2.getSortPriority() ? -1 : 1;
				}
			}
		}

		//health and priority are the same, break the tie by name
		return compareByName(item1, item2);

	}

	public static final String COPYRIGHT =
		"Licensed Materials - Property of IBM\n"
			+ "(C) Copyright IBM Corp. 2000, 2005.  All Rights Reserved. "
			+ "US Government Users Restricted Rights - Use, duplication or disclosure"
			+ "restricted by GSA ADP Schedule Contract with IBM Corp."; 

}
