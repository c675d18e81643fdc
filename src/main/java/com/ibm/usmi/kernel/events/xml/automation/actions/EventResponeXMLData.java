/*
 * Turns an action, read from an IEventResponse or given as separate strings, into plain string
 * fields: name, key, class, description, target time zone, a language code chosen from the target
 * locale, a saved or not-saved history flag, and up to eight parameter slots. The response
 * constructor fills the header fields and then calls getActionDetails, which walks the response
 * details, casts each one to a TWG parameter class by its numeric type, and stores a label plus
 * either one value or a value array in slot i. The string constructor sets only the header fields.
 * When it gets a custom type, it marks all eight slots as in use so callers can fill them through
 * the setters. getParameterValue reads a slot back as one string, using the single value first and
 * otherwise joining the array with commas.
 */
package com.ibm.usmi.kernel.events.xml.automation.actions;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.events.xml.automation.util.AutomationXMLConstants;
import com.ibm.usmi.services.events.extended.IEventResponse;
import com.ibm.usmi.services.events.extended.IEventResponseDetail;
import com.syrerio.twg.alertmgr.TWGActionParmDropDown;
import com.syrerio.twg.alertmgr.TWGActionParmKeyedDropDown;
import com.syrerio.twg.alertmgr.TWGActionParmKeyedMultiSelList;
import com.syrerio.twg.alertmgr.TWGActionParmLongSpinner;
import com.syrerio.twg.alertmgr.TWGActionParmMultiSelList;
import com.syrerio.twg.alertmgr.TWGActionParmStringSpinner;
import com.syrerio.twg.alertmgr.TWGActionParmStringTree;
import com.syrerio.twg.alertmgr.TWGActionParmTextArea;
import com.syrerio.twg.alertmgr.TWGActionParmTextBox;
import com.syrerio.twg.alertmgr.TWGKeyedNlsString;

import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class will represent an action as a Java object and provide methods to
 * get/set the action details for the action.
 * 
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class EventResponeXMLData {

	/*
	 * Data for getting action details
	 */
	protected int mDetailsSize = 0;

	/*
	 * action details data type info
	 */
	protected int mDetailsType[] = new int[8];
	/**
	 * Per-slot labels, each stored with a trailing colon by setDetailsLabel; the fixed length of 8
	 * means an index of 8 or more throws ArrayIndexOutOfBoundsException.
	 */
	protected String mDetailLabels[] = new String[8];

	/*
	 * Details - use a String for non multirow values.
	 */
	protected String mDetail0Val = null;
	/**
	 * Each slot i has a pair of fields: mDetailiVal for single-valued parameters and mDetailiVals
	 * for multi-selection ones. Each branch of getActionDetails sets one field of the pair, and
	 * getParameterValue checks the single value first.
	 */
	protected String mDetail0Vals[] = null;

	protected String mDetail1Val = null;
	protected String mDetail1Vals[] = null;

	protected String mDetail2Val = null;
	protected String mDetail2Vals[] = null;

	protected String mDetail3Val = null;
	protected String mDetail3Vals[] = null;

	protected String mDetail4Val = null;
	protected String mDetail4Vals[] = null;

	protected String mDetail5Val = null;
	protected String mDetail5Vals[] = null;

	protected String mDetail6Val = null;
	protected String mDetail6Vals[] = null;

	protected String mDetail7Val = null;
	protected String mDetail7Vals[] = null;

	/*
	 * data for class objects
	 */
	protected String mTypeClass = null;

	protected String mName = null;
	protected String mDefinedActionType = null;
	protected String mDescription = null;
	protected String mTimeZoneID = null;
	protected String mLangID = null;
	protected String mOid = null;
	protected String mCustomActionType = null;
	/**
	 * Starts as NOT_SAVED and becomes SAVED only when the response constructor sees logging
	 * enabled, or through setHistory.
	 */
	protected String mHistory = AutomationXMLConstants.NOT_SAVED;

	/**
	 * Static, so setLogger swaps the logger for every instance at once; it is package-private, so
	 * only code in this package can replace it.
	 */
	static Logger mLogger = Logger.getAnonymousLogger();
	/**
	 * Used as the source class name in the entering and exiting trace records.
	 */
	private static String mClassName = EventResponeXMLData.class.getName();

	static void setLogger(Logger logger) {
		mLogger = logger;
	}

	/**
	 * Using the IEventResponse, create a Java object to hold data of action
	 * 
	 * @param rsp
	 *            IEventResponse obj
	 */
	public EventResponeXMLData(IEventResponse rsp) {
		mName = rsp.getTitle();
		// The numeric key becomes its decimal text, e.g. key 42 gives "42".
		mOid = Long.toString(rsp.getKey());
		mTypeClass = rsp.getClassName();
		mDescription = rsp.getDescription();
		// Resolved once from the class name here; a later setTypeClass does not refresh it.
		mDefinedActionType = AutomationXMLConstants.actionsList
				.get(mTypeClass);
		mTimeZoneID = rsp.getTargetTimeZoneID();

		// Locale.equals compares language, country and variant exactly, so en_US does not match
		// Locale.ENGLISH ("en") and leaves mLangID null. The same holds for any locale not listed
		// below. A null locale throws NullPointerException on this call.
		Locale aLocale = rsp.getTargetLocale();

		if (aLocale.equals(Locale.ENGLISH)) {
			mLangID = AutomationXMLConstants.LANG_ENGLISH;

		} else if (aLocale.equals(Locale.SIMPLIFIED_CHINESE)) {
			mLangID = AutomationXMLConstants.LANG_SIMPLIFIED_CHINESE;
		} else if (aLocale.equals(Locale.TRADITIONAL_CHINESE)) {
			mLangID = AutomationXMLConstants.LANG_TRADITIONAL_CHINESE;
		} else if (aLocale.equals(Locale.FRENCH)) {
			mLangID = AutomationXMLConstants.LANG_FRENCH;
		} else if (aLocale.equals(Locale.GERMAN)) {
			mLangID = AutomationXMLConstants.LANG_GERMAN;
		} else if (aLocale.equals(Locale.ITALIAN)) {
			mLangID = AutomationXMLConstants.LANG_ITALIAN;
		} else if (aLocale.equals(Locale.JAPANESE)) {
			mLangID = AutomationXMLConstants.LANG_JAPANESE;
		} else if (aLocale.equals(Locale.KOREAN)) {
			mLangID = AutomationXMLConstants.LANG_KOREAN;
		} else if (aLocale.equals(new Locale("pt", "BR"))) {
			mLangID = AutomationXMLConstants.LANG_BRAZILIAN_PORTUGUESE;
		} else if (aLocale.equals(new Locale("es", ""))) {
			mLangID = AutomationXMLConstants.LANG_SPANISH;
		}

		if (rsp.isLoggingEnabled())
			mHistory = AutomationXMLConstants.SAVED;

		// Fills the parameter slots and sets mDetailsSize; without this call the object reports
		// zero parameters.
		getActionDetails(rsp);
	}

	/**
	 * create the object to hold data of an action without using the
	 * IEventResponse
	 * 
	 * @param name
	 *            name
	 * @param id
	 *            id
	 * @param type
	 *            type
	 * @param classType
	 *            classType
	 * @param desc
	 *            desc
	 * @param lang
	 *            lang
	 * @param zone
	 *            zone
	 */
	public EventResponeXMLData(String name, String id, String type,
			String classType, String desc, String lang, String zone) {
		// Header-only constructor. No response is read, so no slot values or labels are set here.
		mName = name;
		mOid = id;
		mCustomActionType = type;
		mTypeClass = classType;
		mDescription = desc;
		mDefinedActionType = AutomationXMLConstants.actionsList
				.get(mTypeClass);
		mTimeZoneID = zone;
		mLangID = lang;

		// With a custom type, all eight slots count as in use even though they hold null.
		// getParameterValue then returns null for any slot a caller has not filled.
		if (mCustomActionType != null)
			mDetailsSize = 8;
	}

	/**
	 * get parameter value
	 * 
	 * @param idx
	 *            index
	 * @return String param
	 */
	public String getParameterValue(int idx) {
		// Index outside 0 to 7 falls through the switch and returns null without error. An empty
		// single value is returned as is rather than falling back to the array. For example, with
		// mDetail2Val null and mDetail2Vals {"a","b"}, index 2 gives "a,b".
		String param = null;

		switch (idx) {
		case 0: {
			param = getDetail0Value();

			if (param == null) {
				String values[] = getDetail0Values();

				if (values != null)
					param = getParameterValues(values);
			}
			break;
		}

		case 1: {
			param = getDetail1Value();

			if (param == null) {
				String values[] = getDetail1Values();

				if (values != null)
					param = getParameterValues(values);
			}
			break;
		}

		case 2: {
			param = getDetail2Value();

			if (param == null) {
				String values[] = getDetail2Values();

				if (values != null)
					param = getParameterValues(values);
			}
			break;
		}

		case 3: {
			param = getDetail3Value();

			if (param == null) {
				String values[] = getDetail3Values();

				if (values != null)
					param = getParameterValues(values);
			}
			break;
		}

		case 4: {
			param = getDetail4Value();

			if (param == null) {
				String values[] = getDetail4Values();

				if (values != null)
					param = getParameterValues(values);
			}
			break;
		}

		case 5: {
			param = getDetail5Value();

			if (param == null) {
				String values[] = getDetail5Values();

				if (values != null)
					param = getParameterValues(values);
			}
			break;
		}

		case 6: {
			param = getDetail6Value();

			if (param == null) {
				String values[] = getDetail6Values();

				if (values != null)
					param = getParameterValues(values);
			}
			break;
		}

		case 7: {
			param = getDetail7Value();

			if (param == null) {
				String values[] = getDetail7Values();

				if (values != null)
					param = getParameterValues(values);
			}
			break;
		}
		}

		return param;
	}

	/**
	 * get parameter values
	 * 
	 * @param aList
	 *            String list
	 * @return parameter values joined with commas
	 */
	public String getParameterValues(String[] aList) {
		// param stays null until the first element, so an empty array returns null rather than "".
		// A null array throws NullPointerException on length, and null elements appear as "null".
		// Example: {"x","y","z"} gives "x,y,z", because the comma is added after every element
		// except the last.
		String param = null;

		int len = aList.length;

		for (int k = 0; k < len; k++) {
			if (param == null)
				param = "";

			if (k != (len - 1)) {
				param = param + aList[k] + ",";
			} else {
				param = param + aList[k];
			}
		}

		return param;
	}

	/**
	 * Get action details
	 * 
	 * @param ie
	 *            IEventResponse object
	 */
	private void getActionDetails(IEventResponse ie) {
		if (mLogger.isLoggable(Level.FINER))
			mLogger.entering(mClassName, "getActionDetails");

		List<IEventResponseDetail> rspDetails = ie.getResponseDetails();

		// A null details list leaves mDetailsSize at 0, so no slot is filled.
		if (rspDetails != null) {
			mDetailsSize = rspDetails.size();

			// Only eight slots exist, so extra details are dropped. For example, 10 details fill
			// slots 0 to 7, ignore details 8 and 9, and log one severe message.
			if (mDetailsSize > 8) {
				mDetailsSize = 8;
				mLogger
						.severe("Action dialog unable to handle more than 8 parameters, only the 1st 8 will be shown.");
			}

			for (int i = 0; i < mDetailsSize; i++) {
				String value;
				IEventResponseDetail detail = rspDetails.get(i);

				if (mLogger.isLoggable(Level.FINEST))
					mLogger.finest("get act detail setup" + detail.getType());

				// value and key hold the label and single value only for the trace at the end of
				// the loop; the multi-value branches leave key null, so that trace shows "= null".
				value = "";
				String key = null;

				// text box
				if ((detail.getType() == 1)) {
					// The cast relies on the type code matching the concrete class; a mismatch
					// throws ClassCastException.
					TWGActionParmTextBox atb = (TWGActionParmTextBox) detail;
					value = atb.getLabel();
					setDetailsLabel(value, i);
					key = atb.getValue();
					setDetailsValue(key, i);

				// text area
				} else if ((detail.getType() == 8)) {
					TWGActionParmTextArea atb = (TWGActionParmTextArea) detail;
					value = atb.getLabel();
					setDetailsLabel(value, i);
					key = atb.getValue();
					setDetailsValue(key, i);

				// drop down
				} else if ((detail.getType() == 3)) {
					// Stores the display text of the selected item, not its index. For example,
					// items {"Low","High"} with selection 1 give "High".
					TWGActionParmDropDown atb = (TWGActionParmDropDown) detail;
					String[] aList = atb.getListOfItems();
					value = atb.getLabel();
					setDetailsLabel(value, i);
					int k = atb.getSelected();

					setDetailsValue(aList[k], i);

				// keyed drop down
				} else if ((detail.getType() == 9)) {
					// Keyed variant stores the selected key instead of display text.
					TWGActionParmKeyedDropDown atb = (TWGActionParmKeyedDropDown) detail;
					value = atb.getLabel();
					setDetailsLabel(value, i);
					key = atb.getSelectedKey();
					setDetailsValue(key, i);

				// multi selection list
				} else if ((detail.getType() == 6)) {
					// Maps each selected index to its item text. For example, items {"a","b","c"}
					// with selection {0,2} give {"a","c"}, which getParameterValue later joins as
					// "a,c".
					TWGActionParmMultiSelList atl = (TWGActionParmMultiSelList) detail;
					String[] aList = atl.getListOfItems();
					int[] key2 = atl.getSelectedItems();
					String[] v = new String[key2.length];

					for (int k = 0; k < key2.length; k++) {
						v[k] = aList[key2[k]];
					}

					setDetailsValues(v, i);

					value = atl.getLabel();
					setDetailsLabel(value, i);

				// keyed multi selection list
				} else if ((detail.getType() == 10)) {
					TWGActionParmKeyedMultiSelList atl = (TWGActionParmKeyedMultiSelList) detail;
					// Stores the key of each selected entry rather than its localized text. The
					// component value must be an int array of indexes into this list, or the cast
					// throws ClassCastException.
					TWGKeyedNlsString aaList[] = atl
							.getLocalizedListOfItems(Locale.US);
					int key2[] = (int[]) atl.getComponentValue();
					String v[] = new String[key2.length];

					for (int k = 0; k < key2.length; k++) {
						v[k] = aaList[key2[k]].getKey();
					}

					setDetailsValues(v, i);

					value = atl.getLabel();
					setDetailsLabel(value, i);

				// long spinner
				} else if ((detail.getType() == 4)) {
					if (mLogger.isLoggable(Level.FINEST))
						mLogger.finest("get act detail setup ACTION_PARM_LONG_SPINNER");

					// The long is turned into its decimal text, e.g. 15 gives "15".
					TWGActionParmLongSpinner alo = (TWGActionParmLongSpinner) detail;
					long v = alo.getValue();
					value = alo.getLabel();
					setDetailsLabel(value, i);
					key = v + "";
					setDetailsValue(key, i);

				// string spinner
				} else if ((detail.getType() == 2)) {
					// Same lookup as the drop-down. The value is set before the label, and that
					// order does not matter because the two calls write separate fields.
					TWGActionParmStringSpinner alo = (TWGActionParmStringSpinner) detail;
					String aList[] = alo.getListOfItems();
					int k = alo.getSelected();

					setDetailsValue(aList[k], i);
					value = alo.getLabel();
					setDetailsLabel(value, i);

				// string tree
				} else if ((detail.getType() == 7)) {
					// Selected tree entries are mapped from index to text like the multi-selection
					// list, and stored as an array.
					TWGActionParmStringTree alo = (TWGActionParmStringTree) detail;
					String aList[] = alo.getListOfItems();
					value = alo.getLabel();
					setDetailsLabel(value, i);
					String v[] = null;
					int[] key2 = alo.getSelectedItems();
					v = new String[key2.length];

					for (int k = 0; k < key2.length; k++) {
						v[k] = aList[key2[k]];
					}

					setDetailsValues(v, i);

				} else {
					/*
					 * Default to get value and label
					 */
					if (mLogger.isLoggable(Level.FINEST))
						mLogger
								.finest("Details type not known: " + detail.getType());
					// Any other type code keeps its label and the string form of its component
					// value; a null component value becomes the text "null".
					value = detail.getLabel();
					setDetailsLabel(value, i);
					key = ((detail.getComponentValue()) + "");
					setDetailsValue(key, i);
				}

				if (mLogger.isLoggable(Level.FINEST))
					mLogger.finest("Details: " + value + " = " + key);
			}
		}

		if (mLogger.isLoggable(Level.FINER))
			mLogger.exiting(mClassName, "getActionDetails");
	}

	/**
	 * set data to the details label
	 * 
	 * @param data
	 *            data
	 * @param index
	 *            index
	 */
	public void setDetailsLabel(String data, int index) {
		if (mLogger.isLoggable(Level.FINER))
			mLogger.entering(mClassName, "setDetailsLabel", index + ":" + data);

		// Example: "Port" is stored as "Port:"; a null label is stored as "null:".
		mDetailLabels[index] = data + ":";
	}

	/**
	 * set details value
	 * 
	 * @param data
	 *            data
	 * @param index
	 *            index
	 */
	public void setDetailsValue(String data, int index) {
		if (mLogger.isLoggable(Level.FINER))
			mLogger.entering(mClassName, "setDetailsValue", index + ":" + data);

		// Indexes outside 0 to 7 are silently ignored here, whereas setDetailsLabel throws for
		// index 8 or more.
		switch (index) {

		case 0:
			setDetail0Value(data);
			break;

		case 1:
			setDetail1Value(data);
			break;

		case 2:
			setDetail2Value(data);
			break;

		case 3:
			setDetail3Value(data);
			break;

		case 4:
			setDetail4Value(data);
			break;

		case 5:
			setDetail5Value(data);
			break;

		case 6:
			setDetail6Value(data);
			break;

		case 7:
			setDetail7Value(data);
			break;

		}
	}

	/**
	 * set details values
	 * 
	 * @param data
	 *            String data
	 * @param index
	 *            index
	 */
	public void setDetailsValues(String[] data, int index) {
		// Logs two entering records at FINER, the first with the index and the second with the
		// array.
		if (mLogger.isLoggable(Level.FINER))
			mLogger.entering(mClassName, "setDetailsValues", index);

		if (mLogger.isLoggable(Level.FINER))
			mLogger.entering(mClassName, "setDetailsValues", data);

		// Like setDetailsValue, an index outside 0 to 7 matches no case and stores nothing.
		switch (index) {

		case 0:
			setDetail0Values(data);
			break;

		case 1:
			setDetail1Values(data);
			break;

		case 2:
			setDetail2Values(data);
			break;

		case 3:
			setDetail3Values(data);
			break;

		case 4:
			setDetail4Values(data);
			break;

		case 5:
			setDetail5Values(data);
			break;

		case 6:
			setDetail6Values(data);
			break;

		case 7:
			setDetail7Values(data);
			break;

		}
	}

	/**
	 * @param index
	 *            index
	 * @return details label
	 */
	public String getDetailLabel(int index) {
		// Returns null for a slot that was never labelled, including slots marked in use by the
		// string constructor.
		return mDetailLabels[index];
	}

	/**
	 * @return mDetail0Val
	 * 
	 */
	public String getDetail0Value() {
		return mDetail0Val;
	}

	/**
	 * @param value
	 *            value
	 */
	public void setDetail0Value(String value) {
		mDetail0Val = value;
	}

	/**
	 * @return mDetail0Vals
	 */
	public String[] getDetail0Values() {
		return mDetail0Vals;
	}

	/**
	 * @param value
	 *            String values
	 */
	public void setDetail0Values(String[] value) {
		// Stores the caller's array reference, so later changes to that array show up in this
		// slot.
		mDetail0Vals = value;
	}

	/**
	 * @return mDetail1Val
	 * 
	 */
	public String getDetail1Value() {
		return mDetail1Val;
	}

	/**
	 * @param value
	 *            value
	 */
	public void setDetail1Value(String value) {
		mDetail1Val = value;
	}

	/**
	 * @return mDetail1Vals
	 */
	public String[] getDetail1Values() {
		return mDetail1Vals;
	}

	/**
	 * @param value
	 *            String values
	 */
	public void setDetail1Values(String[] value) {
		mDetail1Vals = value;
	}

	/**
	 * @return mDetail2Val
	 */
	public String getDetail2Value() {
		return mDetail2Val;
	}

	/**
	 * @param value
	 *            value
	 */
	public void setDetail2Value(String value) {
		mDetail2Val = value;
	}

	/**
	 * @return mDetail2Vals
	 */
	public String[] getDetail2Values() {
		return mDetail2Vals;
	}

	/**
	 * @param value
	 *            String values
	 */
	public void setDetail2Values(String[] value) {
		mDetail2Vals = value;
	}

	/**
	 * @return mDetail3Val
	 * 
	 */
	public String getDetail3Value() {
		return mDetail3Val;
	}

	/**
	 * @param value
	 *            value
	 */
	public void setDetail3Value(String value) {
		mDetail3Val = value;
	}

	/**
	 * @return mDetail3Vals
	 */
	public String[] getDetail3Values() {
		return mDetail3Vals;
	}

	/**
	 * @param value
	 *            String values
	 */
	public void setDetail3Values(String[] value) {
		mDetail3Vals = value;
	}

	/**
	 * @return mDetail4Val
	 */
	public String getDetail4Value() {
		return mDetail4Val;
	}

	/**
	 * @param value
	 *            value
	 */
	public void setDetail4Value(String value) {
		mDetail4Val = value;
	}

	/**
	 * @return mDetail4Vals
	 */
	public String[] getDetail4Values() {
		return mDetail4Vals;
	}

	/**
	 * @param value
	 *            String values
	 */
	public void setDetail4Values(String[] value) {
		mDetail4Vals = value;
	}

	/**
	 * @return mDetail5Val
	 */
	public String getDetail5Value() {
		return mDetail5Val;
	}

	/**
	 * @param value
	 *            value
	 */
	public void setDetail5Value(String value) {
		mDetail5Val = value;
	}

	/**
	 * @return mDetail5Vals
	 */
	public String[] getDetail5Values() {
		return mDetail5Vals;
	}

	/**
	 * @param value
	 *            String values
	 */
	public void setDetail5Values(String[] value) {
		mDetail5Vals = value;
	}

	/**
	 * @return mDetail6Val
	 */
	public String getDetail6Value() {
		return mDetail6Val;
	}

	/**
	 * @param value
	 *            value
	 */
	public void setDetail6Value(String value) {
		mDetail6Val = value;
	}

	/**
	 * @return mDetail6Vals
	 */
	public String[] getDetail6Values() {
		return mDetail6Vals;
	}

	/**
	 * @param value
	 *            String values
	 */
	public void setDetail6Values(String[] value) {
		mDetail6Vals = value;
	}

	/**
	 * @return mDetail7Val
	 */
	public String getDetail7Value() {
		return mDetail7Val;
	}

	/**
	 * @param value
	 *            value
	 */
	public void setDetail7Value(String value) {
		mDetail7Val = value;
	}

	/**
	 * @return mDetail7Vals
	 */
	public String[] getDetail7Values() {
		return mDetail7Vals;
	}

	/**
	 * @param value
	 *            String values
	 */
	public void setDetail7Values(String[] value) {
		mDetail7Vals = value;
	}

	/**
	 * @return mDetailsSize
	 */
	public int getDetailsSize() {
		// Number of slots in use, from 0 to 8. Callers reading slots should stay below it.
		return mDetailsSize;
	}

	/**
	 * @return mName
	 */
	public String getName() {
		return mName;
	}

	/**
	 * @param name
	 *            name
	 */
	public void setName(String name) {
		mName = name;
	}

	/**
	 * @return mOid
	 */
	public String getId() {
		return mOid;
	}

	/**
	 * @param id
	 *            id
	 */
	public void setId(String id) {
		mOid = id;
	}

	/**
	 * @return mDefinedActionType
	 */
	public String getDefinedActionType() {
		// No setter exists; it changes only through the constructors' lookup.
		return mDefinedActionType;
	}

	/**
	 * @return mCustomActionType
	 */
	public String getCustomActionType() {
		return mCustomActionType;
	}

	/**
	 * @param type
	 *            type
	 */
	public void setCustomActionType(String type) {
		mCustomActionType = type;
	}

	/**
	 * @return class type
	 */
	public String getTypeClass() {
		return mTypeClass;
	}

	/**
	 * @param typeClass
	 *            type class
	 */
	public void setTypeClass(String typeClass) {
		mTypeClass = typeClass;
	}

	/**
	 * @return mDescription
	 */
	public String getDescription() {
		return mDescription;
	}

	/**
	 * @param desc
	 *            desc
	 */
	public void setDescription(String desc) {
		mDescription = desc;
	}

	/**
	 * @return mLangID
	 */
	public String getLang() {
		return mLangID;
	}

	/**
	 * @param lang
	 *            lang
	 */
	public void setLang(String lang) {
		mLangID = lang;
	}

	/**
	 * @return mTimeZoneID
	 */
	public String getZone() {
		return mTimeZoneID;
	}

	/**
	 * @param zone
	 *            zone
	 */
	public void setZone(String zone) {
		mTimeZoneID = zone;
	}

	/**
	 * @return mHistory
	 */
	public String getHistory() {
		return mHistory;
	}

	/**
	 * @param hist
	 *            hist
	 */
	public void setHistory(String hist) {
		mHistory = hist;
	}

	/**
	 * @return summary of the action
	 */
	@Override
	public String toString() {
		// The summary leaves out class, language, zone, history and parameter values.
		StringBuffer sb = new StringBuffer();
		sb.append("Action Details - ");
		sb.append("Name:" + getName());
		sb.append(", ");
		sb.append("DefinedActionType:" + getDefinedActionType());
		sb.append(", ");
		sb.append("Id:" + getId());
		sb.append(", ");
		sb.append("Description:" + getDescription());
		sb.append(".");

		return sb.toString();
	}
}
