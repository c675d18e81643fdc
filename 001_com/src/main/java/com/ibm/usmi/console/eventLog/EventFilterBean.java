/*
 * Builds an event filter from a single event. setEvent stores the event's category, type, instance
 * and condition keys and a display string. getEventType asks the event router for the matching
 * event type and copies it into a new DefaultEventType narrowed to the event's condition type and
 * value; when the router finds nothing, it builds the type straight from the stored keys.
 * createFilter wraps that type with a name, severities and description into an
 * AutomationEventFilter and registers it with the filter service, so setEvent must run first.
 * checkName looks for an existing filter with the same name, and the constructor's locale selects
 * localized labels throughout.
 */
package com.ibm.usmi.console.eventLog;

import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.kernel.events.DefaultEventType;
import com.ibm.usmi.kernel.events.extended.DefaultConditionType;
import com.ibm.usmi.kernel.events.extended.DefaultConditionValue;
import com.ibm.usmi.services.events.IEvent;
import com.ibm.usmi.services.events.IEventConditionType;
import com.ibm.usmi.services.events.IEventConditionValue;
import com.ibm.usmi.services.events.IEventRouterService;
import com.ibm.usmi.services.events.IEventType;
import com.ibm.usmi.services.events.extended.IEventFilter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

public class EventFilterBean {

	protected String mFilterName = ""; //$NON-NLS-1$
	protected String mDesc = ""; //$NON-NLS-1$
	protected String mEventType = ""; //$NON-NLS-1$

	protected Locale mLocale = null;
	protected IEvent mEvent = null;

	/**
	 * Category keys copied from the event by setEvent; stays null until a non-null event is set.
	 */
	protected String[] mCompCatKeys = null;

	protected String mCompTypeKey = null;

	protected String mCompInstKey = null;

	protected String mCondTypeKey = null;

	protected String mCondValueKey = null;

	/**
	 * Number of key levels: one per category, one for the type, and one more when an instance key
	 * exists; stays -1 until setEvent receives a non-null event.
	 */
	protected int size = -1;

	/**
	 * Set equal to size by setEvent, which is the upper bound increaseScope checks against.
	 */
	protected int scopeIdx = -1;
	private Logger mLogger = Log.logger;
	private String mClassName = EventFilterBean.class.getName();

	public EventFilterBean(Locale locale) {
		mLocale = locale;
	}

	/**
	 * This method takes the IEvent object and extract different attributes
	 * from it. Some of the information comes back as keys, later on theses
	 * keys are being used to construct the IEventType object
	 * @param event
	 */
	public void setEvent(IEvent event) {
		// The event is stored even when null, but in that case every key field keeps whatever
		// value it had before.
		mEvent = event;
		if (mEvent != null) {
			mEventType = getEvtTypeStr(event);

		mCompCatKeys = event.getComponentCategory();

		mCompTypeKey = event.getComponentType();

		mCompInstKey = event.getComponentInstance();

		mCondTypeKey = event.getConditionType();

		mCondValueKey = event.getConditionValue();

		// Example: two categories and an instance key give size 4; the same two categories without
		// an instance give 3; no categories and no instance give 1.
		if (mCompInstKey != null) {
			size = (mCompCatKeys == null ? 0 : mCompCatKeys.length) + 2; // +1 for mCompTypeKey, + 1 for mCompInstKey
		} else {
			size = (mCompCatKeys == null ? 0 : mCompCatKeys.length) + 1; // +1 for mCompTypeKey
		}

		scopeIdx = size;
		}
	}

	/**
	 * Returns null on both paths; if scopeIdx already equals size it is left unchanged, otherwise
	 * it is incremented by one.
	 */
	public String increaseScope() {
		if (scopeIdx == size) {
			return null;
		}

		scopeIdx++;

		return null;
	}

	/**
	 * Returns the EventType requested
	 * @return EventType
	 */
	public IEventType getEventType() {
		// When the router service is unavailable, no type is built and the method returns null.
		IEventRouterService rtrSvc = UsmiService.EventRouter;
		DefaultEventType newIe = null;
		if (null != rtrSvc) {
			String[] cat = mCompCatKeys;
			String comptype = mCompTypeKey;
			String compinst = mCompInstKey;
			EventTypeDescriptor descriptor = 
				new EventTypeDescriptor(cat,comptype,compinst);
			// The router is queried by the category, type and instance keys only; condition keys
			// are matched afterwards, below.
			IEventType ie = rtrSvc.getEventType(descriptor);
			
			
			
			if (ie != null) {

				// Writes the found type's details to standard error before it is copied.
				printEvtType(ie);

				newIe = new DefaultEventType();

				newIe.setComponentCategory(ie.getComponentCategory());
				newIe.setComponentInstance(ie.getComponentInstance());
				newIe.setComponentType(ie.getComponentType());
				
				// The description is resolved to a string for mLocale here rather than copied as a
				// key.
				newIe.setDescription(ie.getDescription(mLocale));
				newIe.setDetails(ie.getDetails());
				newIe.setResourceBundle(ie.getResourceBundle());
				newIe.setSeverities(ie.getSeverities());
				List<IEventConditionType> condTypeList = ie.getConditionTypes();

				for (int i = 0; i < condTypeList.size(); i++) {
					IEventConditionType condType = (IEventConditionType) condTypeList.get(i);
					String condTypeKey = condType.getConditionType();

					System.err.println("condTypeKey=" + condTypeKey + " mCondTypeKey=" + mCondTypeKey);
					// Only the condition type whose key equals the event's condition type is
					// examined; all the others are dropped from the copy.
					if ((mCondTypeKey != null) && (mCondTypeKey.equals(condTypeKey))) {
						List<IEventConditionValue> condValues = condType.getValues();
						Iterator<IEventConditionValue> it = condValues.iterator();
						while (it.hasNext()) {
							IEventConditionValue cv = it.next();
							String cvKey = cv.getConditionValue();
							System.err.println("cvKey=" + cvKey + " mCondValueKey=" + mCondValueKey);

							// Each matching value triggers setConditionTypes with a fresh
							// one-type, one-value list, with the label resolved for mLocale; if
							// nothing matches, setConditionTypes is never called on newIe.
							if (cvKey.equals(mCondValueKey)) {
								DefaultConditionValue newCV = new DefaultConditionValue();

								newCV.setConditionValue(cvKey);
								newCV.setLabel(cv.getLabel(mLocale));

								ArrayList<IEventConditionValue> values = new ArrayList<IEventConditionValue>();
								values.add(newCV);

								DefaultConditionType newCondType = new DefaultConditionType();
								newCondType.setConditionType(mCondTypeKey);
								newCondType.setLabel(condType.getLabel(mLocale));
								newCondType.setValues(values);

								ArrayList<IEventConditionType> conditionTypes = new ArrayList<IEventConditionType>();
								conditionTypes.add(newCondType);

								newIe.setConditionTypes(conditionTypes);

							}
							else if (mCondValueKey != null && mCondValueKey.equals(cv.getLabel(mLocale))) {

								// A value whose localized label, rather than its key, equals
								// mCondValueKey is only logged and is not added to the result.
								System.err.println("cv.getLabel(mLocale)=" + cv.getLabel(mLocale) + " mCondValueKey=" + mCondValueKey);

							}
						}

					}
				}
			} else {
				System.err.println("IEventRouterService return null");
				// Fallback built only from the keys stored by setEvent, with no description,
				// details or severities.
				newIe = new DefaultEventType();

				newIe.setComponentCategory(mCompCatKeys);
				newIe.setComponentInstance(mCompInstKey);
				newIe.setComponentType(mCompTypeKey);

				// A condition type is attached only when the event had one; its single value holds
				// mCondValueKey, which may itself be null, and no labels are set.
				if (mCondTypeKey != null) {
					DefaultConditionValue newCV = new DefaultConditionValue();

					newCV.setConditionValue(mCondValueKey);

					ArrayList<IEventConditionValue> values = new ArrayList<IEventConditionValue>();
					values.add(newCV);

					DefaultConditionType newCondType = new DefaultConditionType();
					newCondType.setConditionType(mCondTypeKey);
					newCondType.setValues(values);

					ArrayList<IEventConditionType> conditionTypes = new ArrayList<IEventConditionType>();
					conditionTypes.add(newCondType);

					newIe.setConditionTypes(conditionTypes);
				}

			}
		}

		return newIe;
	}

	/**
	 * Set the name of the filter
	 * @param value
	 */
	public void setFilterName(String value) {
		mFilterName = value;
	}

	/**
	 * @return filter name
	 */
	public String getFilterName() {
		return mFilterName;
	}


	/**
	 * @return Filter Description
	 */
	public String getDescription() {
		return mDesc;
	}

	/**
	 * Set the Filter Description
	 * @param value
	 */
	public void setDescription(String value) {
		mDesc = value;
	}

	/**
	 * @return EventTyoe as a String
	 */
	public String getEventTypeStr() {
		return mEventType;
	}


	/**
	 * sets the EventTypeStr on the request
	 * @param value
	 */
	public void setEventTypeStr(String value) {
		mEventType = value;
	}
	
	/** Return a String format of the event type.
	 * @return event type in String format
	 */
	private String getEvtTypeStr(IEvent evt) {
		if (mLogger.isLoggable(Level.FINER))
			mLogger.entering(mClassName,"getEvtTypeStr",evt);
		String typeString = "";
		String cats[] = evt.getComponentCategory(mLocale);
		if (cats == null) cats = evt.getComponentCategory();
		if (cats != null)
		 {
			for (int i=0; i<cats.length; i++) {
				typeString += cats[i]+".";
			}
		 } else
		 	typeString += "null.";
		String compType = evt.getComponentType(mLocale);
		if (compType == null) compType = evt.getComponentType();
		typeString += compType;
		String compInst = evt.getComponentInstance(mLocale);
		if (compInst == null) compInst = evt.getComponentInstance();
		if (compInst != null)
		  typeString += "."+compInst;
		String condTypeValue = evt.getConditionType();
		if (condTypeValue != null) {
			// The condition value is appended even when it is null, which prints as "null".
			typeString += " ("+condTypeValue+": "+evt.getConditionValue()+")";
		}

		if (mLogger.isLoggable(Level.FINER))
			mLogger.exiting(mClassName,"getEvtTypeStr",typeString);
		return typeString;
	}
	
	/* Dumps the details of the event type to standard error for debugging.
	 */
	private void printEvtType(IEventType evtType)  {
		
		if (mLogger.isLoggable(Level.FINER))
			mLogger.entering(mClassName,"formatEvtTypeLongOutput", evtType);
		// Localized categories are printed first; the Keys line further down uses only the raw
		// category and type keys.
		String cats[] = evtType.getComponentCategory(mLocale);
		if (cats == null) cats = evtType.getComponentCategory();
		if (cats != null)
		 {
			for (int i=0; i<cats.length; i++) {
				System.err.println("compCat"+i+ ": "+cats[i]);
			}
		 }

		String compType = evtType.getComponentType(mLocale);
		if (compType == null) compType = evtType.getComponentType();
		System.err.println("compType: "+compType);

		String compInst = evtType.getComponentInstance(mLocale);
		if (compInst == null) compInst = evtType.getComponentInstance();
		// An absent instance prints as an empty string rather than "null".
		if (compInst == null) compInst = "";
		System.err.println("compInst: "+compInst);
		
		String keycats[] = evtType.getComponentCategory();
		String keys = "";
		if (keycats != null)
			 {
				for (int i=0; i<keycats.length; i++) {
					keys += keycats[i]+".";
				}
			 } 
		keys += evtType.getComponentType();
		
		System.err.println("Keys: "+keys);
		System.err.println("Class: "+ evtType.getClass().getName());
		
		String family = evtType.getFamily(mLocale);
		if (family == null) family = evtType.getFamily();
		if (family != null) System.err.println("family: "+ family);
		
		String quals[] = evtType.getQualifiers(mLocale);
		if (quals == null) quals = evtType.getQualifiers();
		if (quals != null) {
	        for (int i=0; i<quals.length; i++) {
	        	System.err.println("qual["+i+"]: "+quals[i]);
	        }
		}
		
		List<IEventConditionType> conditiontypes = evtType.getConditionTypes();
		if (conditiontypes!= null) {
			for (int l=0; l<conditiontypes.size(); l++) {
				String condTypeKey = "";
				IEventConditionType conditiontype = (IEventConditionType)conditiontypes.get(l);
				// Accumulates the type key followed by every value key, as in "C: v1.v2.", printed
				// once per condition type that has a value list.
				condTypeKey += conditiontype.getConditionType()+": ";
				// If the label's resource is missing, the raw condition type key is printed
				// instead; the value loop below uses the same fallback.
				try {
					(System.err).println("conditionType["+l+"]: " +
									conditiontype.getLabel(mLocale) );
				} catch (java.util.MissingResourceException mre) {
					(System.err).println("conditionType["+l+"] key: " +
								conditiontype.getConditionType());
				}	
				List<IEventConditionValue> conditionvalues = conditiontype.getValues();
				if (conditionvalues != null) {
					for (int m=0; m<conditionvalues.size(); m++) {
						IEventConditionValue conditionvalue = (IEventConditionValue)conditionvalues.get(m);
						condTypeKey += conditionvalue.getConditionValue()+".";
						try {
							(System.err).println("conditionValue["+m+"]: " +
										conditionvalue.getLabel(mLocale));
						} catch (java.util.MissingResourceException mre) {
							(System.err).println("conditionValue["+m+"] key: " +
										conditionvalue.getConditionValue());
						}	
					}
					(System.err).println(l+" cond type keys: "+condTypeKey);
				}
			}
		}
		
	  String desc = evtType.getDescription(mLocale);
	  System.err.println("desc:"+desc);
	  if (mLogger.isLoggable(Level.FINER))
			mLogger.exiting(mClassName,"formatEvtTypeLongOutput");
	}

	
	/**
	 * This method composes the AutomationEventFilter object using the bean properties
	 * and adds it to the event filter service
	 * @param filterName
	 * @param severities
	 * @param descStr
	 * @return the result returned by the event filter service
	 */
	public long createFilter(String filterName, short[] severities, String descStr) {
		// Name, severities and description come from the arguments, while the event type comes
		// from the keys set earlier through setEvent.
		if (mLogger.isLoggable(Level.FINER))
			mLogger.entering(mClassName,"createFilter");
		AutomationEventFilter filter = new AutomationEventFilter(filterName);

		// Null description or severities leave the filter's defaults untouched.
		if (descStr != null) {
		 filter.setDescription(descStr);
		}

		if (severities != null)
		 filter.setSeverities(severities);

		// getEventType returns null when the router service is unavailable, and that null is then
		// added to the filter's type list.
		filter.addIEventType(getEventType());

		// The service's return value is passed back to the caller unchanged.
		long rc = UsmiService.EventFilter.addFilter(filter);
		
		if (mLogger.isLoggable(Level.FINER))
			mLogger.exiting(mClassName,"createFilter",Long.valueOf(rc));

		return rc;
	}

	/**
	 * This is a helper method to check if the name already exist in the the
	 * UsmiService or not.
	 * @param name
	 * @return an error message if the name exists, otherwise null
	 */
	public String checkName(String name) {
		if (mLogger.isLoggable(Level.FINER))
			mLogger.entering(mClassName,"checkName");
		// Stays null when no existing filter has this name.
		String error = null;
		List<IEventFilter> filterList = UsmiService.EventFilter.getFilters(mLocale);
		ListIterator<IEventFilter> it = filterList.listIterator();
		while (it.hasNext()) {
			IEventFilter f = it.next();
			// The comparison uses exact, case-sensitive equals; the loop continues after a match,
			// but the resulting message is the same.
			if (name.equals(f.getName())) {
				error = "filter name: " + name + " already exist";
			}
		}
		
		if (mLogger.isLoggable(Level.FINER))
			mLogger.exiting(mClassName,"checkName",error);
		return error;

	}
}
