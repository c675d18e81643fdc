/*
 * Holds the keys of one event and turns them into a filter registered with the event filter
 * service. setEvent copies the event's component category, type, instance and condition keys into
 * fields and builds a readable type string. getEventType looks those keys up through the event
 * router and copies the result into a new DefaultEventType, keeping only the condition type and
 * value that match the event. createFilter wraps that type in an AutomationEventFilter with
 * optional severities and a description and adds it. checkName scans the existing filters for a
 * name clash. setEvent must run before getEventType or createFilter; otherwise every key is null.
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
import java.util.MissingResourceException;
import java.util.logging.Level;
import java.util.logging.Logger;

public class EventFilterBean {

	protected String mFilterName = "";
	protected String mDesc = "";
	protected String mEventType = "";
	/**
	 * Locale used for all label, description and type-string lookups; fixed at construction.
	 */
	protected Locale mLocale = null;

	protected IEvent mEvent = null;
	protected String[] mCompCatKeys = null;
	protected String mCompTypeKey = null;
	protected String mCompInstKey = null;
	protected String mCondTypeKey = null;
	protected String mCondValueKey = null;
	/**
	 * size counts the categories plus one for the component type, plus one more when an instance
	 * key exists; both stay -1 until setEvent receives a non-null event.
	 */
	protected int size = -1;
	protected int scopeIdx = -1;

	private Logger mLogger = Log.logger;
	private String mClassName = EventFilterBean.class.getName();

	public EventFilterBean(Locale locale) {
		mLocale = locale;
	}

	/**
	 * A null event leaves the keys unchanged. A null category array counts as no categories.
	 */
	public void setEvent(IEvent event) {
		mEvent = event;
		if (mEvent != null) {
			mEventType = getEvtTypeStr(event);
		mCompCatKeys = event.getComponentCategory();
		mCompTypeKey = event.getComponentType();
		mCompInstKey = event.getComponentInstance();
		mCondTypeKey = event.getConditionType();
		mCondValueKey = event.getConditionValue();
		if (mCompInstKey != null) {
			// Example: categories {"A","B"} with an instance key give 2 + 2 = 4; the same event
			// without an instance gives 3.
			size = (mCompCatKeys == null ? 0 : mCompCatKeys.length) + 2;
		} else {
			size = (mCompCatKeys == null ? 0 : mCompCatKeys.length) + 1;
		}
		// Scope starts at its widest value, equal to size.
		scopeIdx = size;
		}
	}

	/**
	 * Returns null in every path; scopeIdx changes only when it differs from size, which setEvent
	 * leaves it equal to.
	 */
	public String increaseScope() {

		if (scopeIdx == size) {
			return null;
		}

		int idx = scopeIdx + 1;
		scopeIdx = idx;
		return null;

	}

	public IEventType getEventType() {

		// When no router service is available, the method skips all work and returns null, and
		// createFilter passes that null on to addIEventType.
		IEventRouterService rtrSvc = UsmiService.EventRouter;
		DefaultEventType newIe = null;
		IEventType ie;
		if (null != rtrSvc) {
			String cat[] = mCompCatKeys;
			String comptype = mCompTypeKey;
			String compinst = mCompInstKey;

			// The lookup uses the raw keys, not the localized strings built in getEvtTypeStr.
			EventTypeDescriptor descriptor =
				new EventTypeDescriptor(cat, comptype, compinst);
			ie = rtrSvc.getEventType(descriptor);
			if (ie != null) {
				// printEvtType only writes FINEST and FINER log records and has no other effect.
				printEvtType(ie);
				// The copy stores the description already resolved in mLocale and leaves condition
				// types unset until a matching key pair is found below.
				newIe = new DefaultEventType();
				newIe.setComponentCategory(ie.getComponentCategory());
				newIe.setComponentInstance(ie.getComponentInstance());
				newIe.setComponentType(ie.getComponentType());
				newIe.setDescription(ie.getDescription(mLocale));
				newIe.setDetails(ie.getDetails());
				newIe.setResourceBundle(ie.getResourceBundle());
				newIe.setSeverities(ie.getSeverities());
				// Condition types are not copied wholesale: only a type whose key equals
				// mCondTypeKey, with a value whose key equals mCondValueKey, is kept as a
				// one-type, one-value list. If nothing matches, the copy has no condition types
				// set.
				List<IEventConditionType> condTypeList = ie.getConditionTypes();
				if (condTypeList != null) {
					mLogger.finest("condTypeList is not null");
					for (int i = 0; i < condTypeList.size(); i++) {
						IEventConditionType condType = condTypeList.get(i);
						String condTypeKey = condType.getConditionType();
						mLogger.finest(
							"condTypeKey=" + condTypeKey + " mCondTypeKey="
								+ mCondTypeKey);
						if ((mCondTypeKey != null)
							&& (mCondTypeKey.equals(condTypeKey))) {
							List<IEventConditionValue> condValues =
								condType.getValues();
							Iterator<IEventConditionValue> it =
								condValues.iterator();
							while (it.hasNext()) {
								IEventConditionValue cv = it.next();
								String cvKey = cv.getConditionValue();
								mLogger.finest(
									"cvKey=" + cvKey + " mCondValueKey="
										+ mCondValueKey);
								// Each match builds a new list and replaces the previous one, so
								// when several values match, the last one wins.
								if (cvKey.equals(mCondValueKey)) {
									DefaultConditionValue newCV =
										new DefaultConditionValue();
									newCV.setConditionValue(cvKey);
									newCV.setLabel(cv.getLabel(mLocale));
									List<IEventConditionValue> values =
										new ArrayList<IEventConditionValue>();
									values.add(newCV);
									DefaultConditionType newCondType =
										new DefaultConditionType();
									newCondType.setConditionType(mCondTypeKey);
									newCondType.setLabel(
										condType.getLabel(mLocale));
									newCondType.setValues(values);
									List<IEventConditionType> conditionTypes =
										new ArrayList<IEventConditionType>();
									conditionTypes.add(newCondType);
									newIe.setConditionTypes(conditionTypes);
									continue;
								} else if (mCondValueKey != null &&
									mCondValueKey.equals(cv.getLabel(mLocale))) {
									mLogger.finest(
										"cv.getLabel(mLocale)="
											+ cv.getLabel(mLocale)
											+ " mCondValueKey=" + mCondValueKey);
								}
							}
						}
					}
				}
			} else {
				// The router knows no matching type, so the type is built from the raw keys alone,
				// without description, severities or labels; a condition is attached only when a
				// condition type key exists.
				mLogger.finest("IEventRouterService return null");
				newIe = new DefaultEventType();
				newIe.setComponentCategory(mCompCatKeys);
				newIe.setComponentInstance(mCompInstKey);
				newIe.setComponentType(mCompTypeKey);
				if (mCondTypeKey != null) {
					DefaultConditionValue newCV = new DefaultConditionValue();
					newCV.setConditionValue(mCondValueKey);
					List<IEventConditionValue> values =
						new ArrayList<IEventConditionValue>();
					values.add(newCV);
					DefaultConditionType newCondType =
						new DefaultConditionType();
					newCondType.setConditionType(mCondTypeKey);
					newCondType.setValues(values);
					List<IEventConditionType> conditionTypes =
						new ArrayList<IEventConditionType>();
					conditionTypes.add(newCondType);
					newIe.setConditionTypes(conditionTypes);
				}
			}
		}
		return newIe;

	}

	public void setFilterName(String value) {
		mFilterName = value;
	}

	public String getFilterName() {
		return mFilterName;
	}

	public String getDescription() {
		return mDesc;
	}

	public void setDescription(String value) {
		mDesc = value;
	}

	public String getEventTypeStr() {
		return mEventType;
	}

	public void setEventTypeStr(String value) {
		mEventType = value;
	}

	/**
	 * Prefers localized parts and falls back to raw keys. Example: categories {"A","B"}, type "T",
	 * instance "I", condition "C" with value "V" give "A.B.T.I (C: V)"; with no categories and no
	 * instance or condition the result is "null.T".
	 */
	private String getEvtTypeStr(IEvent evt) {
		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.entering(mClassName, "getEvtTypeStr", evt);
		}

		String typeString = "";
		String cats[] = evt.getComponentCategory(mLocale);
		if (cats == null) {
			cats = evt.getComponentCategory();
		}
		if (cats != null) {
			for (int i = 0; i < cats.length; i++) {
				typeString += cats[i] + ".";
			}
		} else {
			typeString = "null.";
		}

		String compType = evt.getComponentType(mLocale);
		// If the returned compType is equal to null
		// (the translated value is missing)
		// then the untranslated value is used.
		if (compType == null) {
			compType = evt.getComponentType();
		}
		typeString += compType;

		String compInst = evt.getComponentInstance(mLocale);
		if (compInst == null) {
			compInst = evt.getComponentInstance();
		}
		if (compInst != null) {
			typeString += "." + compInst;
		}

		String condTypeValue = evt.getConditionType();
		if (condTypeValue != null) {
			typeString +=
				" (" + condTypeValue + ": " + evt.getConditionValue() + ")";
		}

		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.exiting(mClassName, "getEvtTypeStr", typeString);
		}

		return typeString;
	}

	/**
	 * Logs every part of the event type at FINEST; the entering and exiting records use the name
	 * "formatEvtTypeLongOutput".
	 */
	private void printEvtType(IEventType evtType) {

		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.entering(mClassName, "formatEvtTypeLongOutput", evtType);
		}

		String[] cats = evtType.getComponentCategory(mLocale);
		if (cats == null) {
			cats = evtType.getComponentCategory();
		}
		if (cats != null) {
			for (int i = 0; i < cats.length; i++) {
				mLogger.finest("compCat" + i + ": " + cats[i]);
			}
		}

		String compType = evtType.getComponentType(mLocale);
		// If the returned compType is equal to null (the
		// translated value is missing)
		// then the untranslated value is used.
		if (compType == null) {
			compType = evtType.getComponentType();
		}
		mLogger.finest("compType: " + compType);

		String compInst = evtType.getComponentInstance(mLocale);
		if (compInst == null) {
			compInst = evtType.getComponentInstance();
		}
		// value may be null so check for null
		if (compInst == null) {
			compInst = "";
		}

		mLogger.finest("compInst: " + compInst);

		// Unlike cats above, this line uses raw untranslated category keys, so the logged key
		// string matches what the router stores.
		String[] keycats = evtType.getComponentCategory();
		String keys = "";
		if (keycats != null) {
			for (int i = 0; i < keycats.length; i++) {
				keys += keycats[i] + ".";
			}
		}
		keys += evtType.getComponentType();
		mLogger.finest("Keys: " + keys);

		String cls = evtType.getClass().getName();
		mLogger.finest("Class: " + cls);

		String family = evtType.getFamily(mLocale);
		if (family == null) {
			family = evtType.getFamily();
		}
		if (family != null) {
			mLogger.finest("family: " + family);
		}

		String[] quals = evtType.getQualifiers(mLocale);
		if (quals == null) {
			quals = evtType.getQualifiers();
		}
		if (quals != null) {
			for (int i = 0; i < quals.length; i++) {
				mLogger.finest("qual[" + i + "]: " + quals[i]);
			}
		}
		List conditiontypes = evtType.getConditionTypes();
		if (conditiontypes != null) {
			for (int l = 0; l < conditiontypes.size(); l++) {
				String condTypeKey = "";
				IEventConditionType conditiontype =
					(IEventConditionType) conditiontypes.get(l);
				condTypeKey += conditiontype
					.getConditionType() + ": ";
				// getLabel can throw MissingResourceException when a translation is missing, so
				// the raw key is logged instead.
				try {
					mLogger.finest(
						"conditionType[" + l + "]: "
							+ (conditiontype.getLabel(mLocale)));
				} catch (MissingResourceException mre) {
					mLogger.finest(
						"conditionType[" + l + "] key: "
							+ conditiontype.getConditionType());
				}
				List conditionvalues = conditiontype.getValues();
				if (conditionvalues != null) {
					for (int m = 0; m < conditionvalues.size(); m++) {
						IEventConditionValue conditionvalue =
							(IEventConditionValue) conditionvalues.get(m);
						condTypeKey += (conditionvalue.getConditionValue())
							+ ".";
						try {
							mLogger.finest(
								"conditionValue[" + m + "]: "
									+ (conditionvalue.getLabel(mLocale)));
						} catch (MissingResourceException mre) {
							mLogger.finest(
								"conditionValue[" + m + "] key: "
									+ conditionvalue.getConditionValue());
						}
					}
					mLogger.finest(l + " cond type keys: " + condTypeKey);
				}
			}
		}
		String desc = evtType.getDescription(mLocale);

		mLogger.finest("desc:" + desc);

		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.exiting(mClassName, "formatEvtTypeLongOutput");
		}
	}

	/**
	 * Returns the value from addFilter unchanged; a null description or null severities leave the
	 * filter's defaults in place.
	 */
	public long createFilter(
		String filterName,
		short[] severities,
		String descStr) {

		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.entering(mClassName, "createFilter");
		}

		AutomationEventFilter filter = new AutomationEventFilter(filterName);
		if (descStr != null) {
			filter.setDescription(descStr);
		}
		if (severities != null) {
			filter.setSeverities(severities);
		}
		// getEventType runs at this point, so setEvent must already have supplied the keys.
		filter.addIEventType(this.getEventType());
		long rc = UsmiService.EventFilter.addFilter(filter);

		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.exiting(mClassName, "createFilter", rc);
		}
		return rc;
	}

	/**
	 * Returns null when no existing filter has this name, otherwise a message; the whole list is
	 * scanned and the comparison is exact and case-sensitive.
	 */
	public String checkName(String name) {

		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.entering(mClassName, "checkName");
		}

		String error = null;
		List<IEventFilter> filterList =
			UsmiService.EventFilter.getFilters(mLocale);
		ListIterator<IEventFilter> it = filterList.listIterator();

		while (it.hasNext()) {
			IEventFilter f = it.next();

			// Calling equals on name rather than on the stored name means a filter with a null
			// name never matches.
			if (name.equals(f.getName())) {
				error = "filter name: " + name + " already exist";

			}
		}

		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.exiting(mClassName, "checkName", error);
		}

		return error;
	}

}
