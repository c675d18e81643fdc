/*
 * Sorts event types into five groups by their component type and keeps a display string for each
 * group. When a filter is created, the groups whose flag is set are merged into one
 * AutomationEventFilter, which is then registered with the event filter service. The intended
 * order is setEventTypes, then the set* flag calls, then createFilter. checkName can be called on
 * its own first to find a name clash. The groups and strings only grow over the life of an
 * instance; only the merged list is rebuilt on each createFilter.
 */
package com.ibm.usmi.console.widgets.livedata.model;

import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.services.events.IEventConditionType;
import com.ibm.usmi.services.events.IEventConditionValue;
import com.ibm.usmi.services.events.IEventType;
import com.ibm.usmi.services.events.extended.IEventFilter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.logging.Level;
import java.util.logging.Logger;

public class EventFilterBean {
	public static final String COPYRIGHT = "\n\n" +
		"Licensed Materials - Property of Examplesoft\n\n" +
		"(C) Copyright Examplesoft Inc. 2010 All Rights Reserved.\n\n" +
		"US Government Users Restricted Rights - Use, duplication or\n" +
		"disclosure restricted by GSA ADP Schedule Contract with\n" +
		"Examplesoft Inc.\n\n\n";
	/**
	 * The flags select which groups createFilter includes. They all start false, so a filter made
	 * without setting any of them gets an empty event type list.
	 */
	protected boolean mLowWarning    = false;
	protected boolean mLowCritical   = false;
	protected boolean mHighWarning   = false;
	protected boolean mHighCritical  = false;
	protected boolean mNormal        = false;
	
	protected String  mFilterName    = "";
	protected String  mDesc          = "";
	protected String  mEventType     = "";
	protected Locale  mLocale        = null;
	
	/**
	 * Each group list stays null until setEventTypes meets a matching type, so readers must check
	 * for null. mEventTypes holds the merged result of the last createFilter.
	 */
	protected List<IEventType> mEventTypesHighCritical = null;
	protected List<IEventType> mEventTypesHighWarn     = null;
	protected List<IEventType> mEventTypesLowCritical = null;
	protected List<IEventType> mEventTypesLowWarn      = null;
	protected List<IEventType> mEventTypesNormal  = null;
	protected List<IEventType> mEventTypes           = null;
	
	/**
	 * Each string collects the formatted entries of one group. Every entry, including the last,
	 * ends in ", \n".
	 */
	protected String           mEventTypeStrHighCritical = "";
	protected String           mEventTypeStrHighWarn     = "";
	protected String           mEventTypeStrLowCritical  = "";
	protected String           mEventTypeStrLowWarn      = "";
	protected String           mEventTypeStrNormal       = "";

	protected String[]          mCompCatKeys   = null;
	protected String            mCompTypeKey   = null;
	protected String            mCompInstKey   = null;
	protected String            mCondTypeKey   = null;
	protected String            mCondValueKey  = null;
	protected int              size          = -1;
	protected int              scopeIdx      = -1;
	private Logger mLogger = Logger.getLogger("com.ibm.director.console.automation");
	private String mClassName = EventFilterBean.class.getName();


	/**
	 * The locale is used for every localized lookup in this class, including the filter list read
	 * by checkName.
	 */
	public EventFilterBean(Locale locale)
	{
		mLocale = locale;
	}

	/**
	 * A null list does nothing. The call appends to the groups and strings rather than replacing
	 * them, so calling it twice doubles any repeated types.
	 */
	public void setEventTypes(List<IEventType> eventTypes)
	{
		if (eventTypes != null)
		{
		Iterator it = eventTypes.iterator();
		while (it.hasNext())
			{
			IEventType et = (IEventType)it.next();
			String compType = et.getComponentType();
			if (mLogger.isLoggable(Level.FINEST))
				mLogger.finest("compType:" + compType);;
			// Matching is exact and case-sensitive on the raw, unlocalized component type. A type
			// that matches none of the five labels is skipped.
			if (compType.equals("Normal"))
				{
					mEventTypeStrNormal += getEvtTypeStr(et)+ ", \n";
					if (mEventTypesNormal == null)
					{
						mEventTypesNormal = new ArrayList<IEventType>();
					}
					mEventTypesNormal.add(et);
				}
			else if (compType.equals("High Error"))
				{
					// The label "High Error" feeds the HighCritical group, and "Low Error" feeds
					// LowCritical.
					mEventTypeStrHighCritical += getEvtTypeStr(et)+ ", \n";
					if (mEventTypesHighCritical == null)
					{
						mEventTypesHighCritical = new ArrayList<IEventType>();
					}
					mEventTypesHighCritical.add(et);
				}
			else if (compType.equals("High Warning"))
				{
					mEventTypeStrHighWarn += getEvtTypeStr(et)+ ", \n";
					if (mEventTypesHighWarn == null)
					{
						mEventTypesHighWarn = new ArrayList<IEventType>();
					}
					mEventTypesHighWarn.add(et);
				}
			else if (compType.equals("Low Error"))
				{
					mEventTypeStrLowCritical += getEvtTypeStr(et)+ ", \n";
					if (mEventTypesLowCritical == null)
					{
						mEventTypesLowCritical = new ArrayList<IEventType>();
					}
					mEventTypesLowCritical.add(et);
				}
			else if (compType.equals("Low Warning"))
				{
					mEventTypeStrLowWarn += getEvtTypeStr(et)+ ", \n";
					if (mEventTypesLowWarn == null)
					{
						mEventTypesLowWarn = new ArrayList<IEventType>();
					}
					mEventTypesLowWarn.add(et);
				}
			}
		if (mLogger.isLoggable(Level.FINEST))
			{
			mLogger.finest("mEventTypeStrNormal:" + mEventTypeStrNormal);
			mLogger.finest("mEventTypeStrHighCritical:" + mEventTypeStrHighCritical);
			mLogger.finest("mEventTypeStrHighWarn:" + mEventTypeStrHighWarn);
			mLogger.finest("mEventTypeStrLowCritical:" + mEventTypeStrLowCritical);
			mLogger.finest("mEventTypeStrLowWarn:" + mEventTypeStrLowWarn);
			mLogger.finest("mEventTypeNormal:" + mEventTypesNormal);
			mLogger.finest("mEventTypeHighCritical:" + mEventTypesHighCritical);
			mLogger.finest("mEventTypeHighWarn:" + mEventTypesHighWarn);
			mLogger.finest("mEventTypeLowCritical:" + mEventTypesLowCritical);
			mLogger.finest("mEventTypeLowWarn:" + mEventTypesLowWarn);
			}
		}	
	}	//end setEventTypes

	
	public void setFilterName(String value)
	{
		mFilterName = value;
	}

	
	public String getFilterName()
	{
		return mFilterName;
	}

	
	public String getDescription()
	{
		return mDesc;
	}
	
	
	public void setDescription(String value)
	{
		mDesc = value;
	}
	
	
	public String getEventTypeStrHighCritical()
	{
		return mEventTypeStrHighCritical;
	}
	
	public String getEventTypeStrHighWarn()
	{
		return mEventTypeStrHighWarn;
	}

	
	public String getEventTypeStrLowCritical()
	{
		return mEventTypeStrLowCritical;
	}

	
	public String getEventTypeStrLowWarn()
	{
		return mEventTypeStrLowWarn;
	}

	
	public String getEventTypeStrNormal()
	{
		return mEventTypeStrNormal;
	}

	
	/**
	 * Builds "cat1.cat2.type.instance". For each part it prefers the localized value and falls
	 * back to the raw one. With no categories at all, the string starts with "null.", and the
	 * instance part is left off when it is null. Example: categories ["A","B"], type "T" and a
	 * null instance give "A.B.T".
	 */
	private String getEvtTypeStr(IEventType evt) 
	{
		if (mLogger.isLoggable(Level.FINER))
		{
			mLogger.entering(mClassName, "getEvtTypeStr", evt);
		}
		String typeString = "";
		String[] cats = evt.getComponentCategory(mLocale);
		if (cats == null)
			cats = evt.getComponentCategory();
		if (cats != null)
			{
			for (int i = 0; i < cats.length; i++)
				{
				typeString += (cats[i]+".");
				}
			}
		else
			typeString = "null.";
		String compType = evt.getComponentType(mLocale);
		if (compType == null)
			compType = evt.getComponentType();
		typeString += compType;
		String compInst = evt.getComponentInstance(mLocale);
		if (compInst == null)
			compInst = evt.getComponentInstance();
		if (compInst != null)
			typeString += "."+compInst;
		if (mLogger.isLoggable(Level.FINER))
		{
			mLogger.exiting(mClassName, "getEvtTypeStr", typeString);
		}
		return typeString;
	}

	
	/**
	 * Only writes the type's categories, component type, instance, family, qualifiers, conditions
	 * and description to the log at FINEST. The entering and exiting records are logged under the
	 * name formatEvtTypeLongOutput.
	 */
	private void printEvtType(IEventType evtType)
	{
		if (mLogger.isLoggable(Level.FINER))
		{
			mLogger.entering(mClassName, "formatEvtTypeLongOutput", evtType);
		}
		// display the components in a hierarchy/family/type/instanceType/conditiontype/conditiontype value format
		// each IEventType contains these fields - find and display
		String[] cats = evtType.getComponentCategory(mLocale);
		if (cats == null)
			cats = evtType.getComponentCategory();
		if (cats != null)
		{
			for (int i = 0; i<cats.length; i++)
			{
				mLogger.finest("compCat"+i+": "+cats[i]);
			}
		}
		String compType = evtType.getComponentType(mLocale);
		if (compType == null)
			compType = evtType.getComponentType();
		mLogger.finest("compType: "+compType);
		String compInst = evtType.getComponentInstance(mLocale);
		if (compInst == null)
			compInst = evtType.getComponentInstance();
		if (compInst == null)
			compInst = "";
		mLogger.finest("compInst: "+compInst);
		// Keys are built from the raw category and type values, so they can differ from the
		// localized ones logged above.
		String[] keycats = evtType.getComponentCategory();
		String keys = "";
		if (keycats != null)
		{
			for (int i = 0; i<keycats.length; i++)
			{
				keys += keycats[i]+".";
			}
		}
		keys+= evtType.getComponentType();
		mLogger.finest("Keys: "+keys);
		mLogger.finest("Class: "+evtType.getClass().getName());
		
		String family = evtType.getFamily(mLocale);
		if (family == null)
			family = evtType.getFamily();
		if (family != null)
		{
			mLogger.finest("family: "+family);
		}
		String[] quals = evtType.getQualifiers(mLocale);
		if (quals == null)
			quals = evtType.getQualifiers();
		if (quals != null)
		{
			for (int i = 0; i<quals.length; i++)
			{
				mLogger.finest("qual["+i+"]: "+quals[i]);
			}
		}

		List<IEventConditionType> conditiontypes = evtType.getConditionTypes();
		if (conditiontypes != null )
		{
			for (int l =0; l<conditiontypes.size(); l++)
			{
				// For each condition type this builds "type: v1.v2.", which is logged only when
				// the type has a value list.
				String condTypeKey = "";
				IEventConditionType conditiontype = conditiontypes.get(l);
				condTypeKey += conditiontype.getConditionType()+": ";
				// getLabel may throw MissingResourceException when no localized label exists. In
				// that case the raw key is logged instead, so one missing label does not stop the
				// loop.
				try
				{
					mLogger.finest("conditionType["+l+"]: "+conditiontype.getLabel(mLocale));
				}
				catch (MissingResourceException mre)
				{
					mLogger.finest("conditionType["+l+"] key: "+conditiontype.getConditionType());
				}
				List<IEventConditionValue> conditionvalues = conditiontype.getValues();
				if (conditionvalues != null)
				{
					for (int m = 0; m<conditionvalues.size(); m++)
					{
						IEventConditionValue conditionvalue = conditionvalues.get(m);
						condTypeKey += conditionvalue.getConditionValue()+".";
						try
						{
							mLogger.finest("conditionValue["+m+"]: "+conditionvalue.getLabel(mLocale));
						}
						catch (MissingResourceException mre)
						{
							mLogger.finest("conditionValue["+m+"] key: "+conditionvalue.getConditionValue());
						}
					}
					mLogger.finest(l+" cond type keys: "+condTypeKey);
				}
			}
		}
		String desc = evtType.getDescription(mLocale);
		mLogger.finest("desc:" + desc);
		
		if (mLogger.isLoggable(Level.FINER))
		{
			mLogger.exiting(mClassName, "formatEvtTypeLongOutput");
		}
	}
	
	
	/**
	 * Merges the groups whose flag is set and whose list is non-null. They are merged in the order
	 * HighCritical, HighWarn, LowCritical, LowWarn, Normal, and the filter is registered under
	 * filterName. The description is set only when descStr is non-null. The name is not checked
	 * here; call checkName for that. Example: with only mHighWarning and mNormal set, 2 HighWarn
	 * types and 1 Normal type give a list of 3.
	 */
	public long createFilter(String filterName, short[] severities, String descStr )
	{
		if (mLogger.isLoggable(Level.FINER))
		{
			mLogger.entering(mClassName, "createFilter");
		}
		AutomationEventFilter filter = new AutomationEventFilter(filterName);
		if (descStr != null)
			filter.setDescription(descStr);
		
		if (mLogger.isLoggable(Level.FINEST))
		{
			mLogger.finest("fltr:"+filter);
			mLogger.finest("fltr desc:"+descStr);
			mLogger.finest("mHighCritical:"+mHighCritical);
			mLogger.finest("mHighWarn:"+mHighWarning);
			mLogger.finest("mLowCritical:"+mLowCritical);
			mLogger.finest("mLowWarn:"+mLowWarning);
			mLogger.finest("mNormal:"+mNormal);
		}
		// A fresh list on each call keeps repeated createFilter calls from piling up types from
		// earlier calls.
		mEventTypes = new ArrayList<IEventType>();
		// a severity list stays null when no event type of that severity was set
		if (mHighCritical && mEventTypesHighCritical != null)
			mEventTypes.addAll(mEventTypesHighCritical);
		if (mHighWarning && mEventTypesHighWarn != null)
			mEventTypes.addAll(mEventTypesHighWarn);
		if (mLowCritical && mEventTypesLowCritical != null)
			mEventTypes.addAll(mEventTypesLowCritical);
		if (mLowWarning && mEventTypesLowWarn != null)
			mEventTypes.addAll(mEventTypesLowWarn);
		if (mNormal && mEventTypesNormal != null)
			mEventTypes.addAll(mEventTypesNormal);
		filter.setIEventTypes(mEventTypes);
		if (mLogger.isLoggable(Level.FINEST))
		{
			mLogger.finest("fltr evtType added, mEventTypes.size="+mEventTypes.size());
		}			
		// The service's return value is passed back unchanged; this method does not read it.
		long rc = UsmiService.EventFilter.addFilter(filter);
		if (mLogger.isLoggable(Level.FINER))
		{
			mLogger.exiting(mClassName, "createFilter", Long.valueOf(rc));
		}			
		return rc;
	}
	
	
	/**
	 * Returns null when no existing filter has exactly this name; otherwise it returns a message.
	 * The loop does not stop at the first match, but several matches still give the same message.
	 */
	public String checkName(String name)
	{
		if (mLogger.isLoggable(Level.FINER))
		{
			mLogger.entering(mClassName, "checkName");
		}			
		String error = null;
		// Fetches all filters for the bean's locale on each call, so a filter added since the last
		// call is seen.
		List<IEventFilter> filterList = UsmiService.EventFilter.getFilters(mLocale);
		ListIterator<IEventFilter> it = filterList.listIterator();
		while( it.hasNext())
			{
			IEventFilter f = it.next();
			if (name.equals(f.getName()))
				{
				error = "filter name: "+name+" already exist";
				}
			}
		if (mLogger.isLoggable(Level.FINER))
		{
			mLogger.exiting(mClassName, "checkName", error);
		}
		return error;
	}

	
	/**
	 * Each of these setters controls whether its group is merged by the next createFilter call.
	 */
	public void setNormal(boolean value)
	{
		mNormal = value;
	}
	
	
	public void setLowWarning(boolean value)
	{
		mLowWarning = value;
	}
	
	public void setLowCritical(boolean value)
	{
		mLowCritical = value;
	}
	
	
	
	public void setHighWarning(boolean value)
	{
		mHighWarning = value;
	}
	
	public void setHighCritical(boolean value)
	{
		mHighCritical = value;
	}
	

}
