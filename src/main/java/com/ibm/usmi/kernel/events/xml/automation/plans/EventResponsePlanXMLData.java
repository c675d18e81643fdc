package com.ibm.usmi.kernel.events.xml.automation.plans;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.events.xml.automation.util.AutomationXMLConstants;
import com.ibm.usmi.kernel.events.xml.automation.util.USMIServicesUtil;
import com.ibm.usmi.services.events.extended.IEventFilter;
import com.ibm.usmi.services.events.extended.IEventFilterResponse;
import com.ibm.usmi.services.events.extended.IEventResponse;
import com.ibm.usmi.services.events.extended.IEventResponsePlan;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementService;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.logging.Logger;

/**
 * 
 * EventResponsePlanXMLData
 * <p>
 * This class contains all the data required to generate XML representing a
 * plan.
 * The data is collected from various USMI APIs
 * 
 */
@Copyright("\n" + "\n" + "Licensed Materials - Property of Sample Vendor\n" + "\n"
		+ "(C) Copyright Sample Vendor 1999, 2011 All Rights Reserved.\n" + "\n"
		+ "US Government Users Restricted Rights - Use, duplication or\n"
		+ "disclosure restricted by GSA ADP Schedule Contract with\n"
		+ "Sample Vendor.\n" + "\n" + "\n")
public class EventResponsePlanXMLData {

	/**
	 * The event response plan instance, e.g. IEventResponsePlan
	 */
	protected IEventResponsePlan mRspPln = null;

	/**
	 * Event response object containing the filter and a response
	 */
	protected IEventFilterResponse mFltrRsp = null;

	/**
	 * Filter for the response plan
	 */
	protected IEventFilter mFltr = null;

	/**
	 * Responses for the filter
	 */
	protected List<IEventResponse> mRspList = null;

	/**
	 * . used to get the target KEY (ID from the DB)
	 */
	protected List<Long> mTargetIdList = null;

	/**
	 * list of all IEndpoints for this plan
	 */
	protected List<String> mTargetMepNameList = null;
	/**
	 * list of all IMEs for this plan
	 */
	protected List<String> mTargetMeNameList = null;
	/**
	 * list of all IGroups for this plan
	 */
	protected List<String> mTargetGrpNameList = null;

	/**
	 * Name of the event plan
	 */
	protected String mName = null;

	/**
	 * Description for the plan
	 */
	protected String mDescription = null;

	/**
	 * The USMI KEY value (long)
	 */
	protected String mOid = null;

	/**
	 * The status - could be active or inactive
	 */
	protected String mStatus = null;

	/**
	 * The plan type - basic or advanced
	 */
	protected String mPlanType = null;

	/**
	 * delimiter
	 */
	public static final String delimit = "\u00BB";

	/**
	 * The locale for this user session
	 */
	protected Locale mLocale = Locale.getDefault();

	/**
	 * logger
	 */
	static Logger mLogger = Logger.getAnonymousLogger();
	/**
	 * this classname
	 */
	private static String mClassName = EventResponsePlanXMLData.class.getName();

	/** 
	 * @param paramLogger setter for logger
	 */
	static void setLogger(Logger paramLogger) {
		// Replaces the logger for every instance, since the field is static, and passes it on to
		// USMIServicesUtil so that service lookups log to the same place.
		mLogger = paramLogger;

		//Logger in the util 
		USMIServicesUtil.setLogger(paramLogger);
	}

	/**
	 * The constructor
	 * 
	 * @param rspPln The event response plan containing the data.
	 * @param locale The locale used for display values; the default locale is kept if null
	 */
	public EventResponsePlanXMLData(IEventResponsePlan rspPln, Locale locale) {
		// A null locale keeps the JVM default. The locale must be set before the target loop,
		// because display names and IP values are read with mLocale.
		if (locale != null) {
			mLocale = locale;
		}
		this.mRspPln = rspPln;
		// rspPln must not be null; it is dereferenced here before any null check.
		this.mName = rspPln.getName();
		// The key is kept as decimal text, e.g. key 42 becomes "42".
		this.mOid = Long.toString(rspPln.getKey());
		this.mDescription = rspPln.getDescription();
		if (rspPln.isEnabled()) {
			this.mStatus = AutomationXMLConstants.PLAN_STATUS_ACTIVE_VALUE;
		} else {
			this.mStatus = AutomationXMLConstants.PLAN_STATUS_INACTIVE_VALUE;
		}
		if (rspPln.isBasicPlan()) {
			this.mPlanType = AutomationXMLConstants.PLAN_BASIC_VALUE;
		} else {
			this.mPlanType = AutomationXMLConstants.PLAN_ADVANCED_VALUE;
		}

		//Get the target ID of MEs and endpoints for applied manageable elements
		this.mTargetIdList = rspPln.getAppliedManageableElements();
		// When no elements are applied, all three name lists stay null, so their getters return
		// null rather than an empty list.
		if (mTargetIdList != null) {
			ListIterator<Long> it = mTargetIdList.listIterator();
			while (it.hasNext()) {
				Long targetID = it.next();
				// An ID with no matching element is skipped and gets no name entry; only
				// getMeByOID logs it, at FINEST.
				IManageableElement ime = getMeByOID(targetID);
				if (ime != null) {
					//check the type of element
					if (ime.getElementType().equals("com.ibm.usmi.services.group.IGroup")) {
						Property property = ime.getProperty("DisplayName", mLocale);
						String targetGrpName = property.getDisplayValue();
						// A group entry is id, delimit, display name, e.g. "7»Servers".
						addToGrpNameList(targetID + delimit + targetGrpName);
					}
					//for IEndpoint, add IP address to distinguish computers
					else if (ime.getElementType()
							.equals("com.ibm.usmi.services.manageableendpoint.IManageableEndpoint")) {
						Property property = ime.getProperty("DisplayName", mLocale);
						String targetMepName = property.getDisplayValue();
						Property ipProperty = ime.getProperty("IPv4Address", mLocale);
						String targetIp = ipProperty.getDisplayValue();
						// An endpoint entry has three fields: id, display name and the IPv4
						// display value, joined by delimit.
						addToMepNameList(targetID + delimit + targetMepName + delimit + targetIp);
					}
					// everything else is a manageableelement
					else {
						Property property = ime.getProperty("DisplayName", mLocale);
						String targetMeName = property.getDisplayValue();
						addToMeNameList(targetID + delimit + targetMeName);
					}
				}
			}
		}

		// retrieve actions and filter from response plan 
		if (mRspPln != null) {
			// When the list is null or empty, mFltrRsp, mFltr and mRspList stay null, so getFilter
			// and getActionsList return null.
			List<IEventFilterResponse> fltrRspList = mRspPln.getFilterActions();

			//only the first filter-response is used
			if (fltrRspList != null && fltrRspList.size() > 0) {
				mFltrRsp = fltrRspList.get(0);
				if (mFltrRsp != null) {
					mFltr = mFltrRsp.getFilter();
					mRspList = mFltrRsp.getResponses();
				}
			}
		}
	} /*  EventResponsePlanXMLData */

	/**
	 * This constructor creates a dummy Plan XML data bean to be used for the Sample XML.
	 * 
	 * @param name - The name of the plan.
	 * @param id - The oid displayed in sample XML.
	 * @param desc - The plan description.
	 * @param status - The plan status.
	 * @param type - The plan type.
	 */
	public EventResponsePlanXMLData(String name, String id, String desc, String status, String type) {
		// This constructor leaves mRspPln, mFltr, mRspList and mTargetIdList null, and mLocale at
		// the default.
		mName = name;
		mOid = id;
		mDescription = desc;
		mStatus = status;
		mPlanType = type;

		// Sample entries carry no leading ID field, unlike those built from a real plan.
		addToGrpNameList("tagetGrp1");

		// for endpoint, add IP also to distinguish
		addToMepNameList("tagetMep1" + delimit + "203.0.113.55");
		// This entry has no IP field, so sample endpoint entries have one or two fields where real
		// ones have three.
		addToMepNameList("tagetMep2");

		addToMeNameList("tagetMe1");

	} /*  EventResponsePlanXMLData */

	/**
	 * This method adds a target name to the list of IEndpoint targets 
	 *
	 * @param targetName The name of the IEndpoint
	 */
	public void addToMepNameList(String targetName) {
		//FINER log for method entry/exit
		if (mLogger.isLoggable(java.util.logging.Level.FINER)) {
			mLogger.entering(mClassName, "addToMepNameList", targetName);
		}
		// The list is created on first add and kept as an ArrayList, so duplicates and nulls are
		// stored as given.
		if (mTargetMepNameList == null) {
			mTargetMepNameList = new ArrayList<String>();
		}
		mTargetMepNameList.add(targetName);
	} /*  addToMepNameList */

	/**
	 * This method adds a target name to the list of ME targets
	 * 
	 * @param targetName The name of the ME
	 */
	public void addToMeNameList(String targetName) {
		//FINER log for method entry/exit
		if (mLogger.isLoggable(java.util.logging.Level.FINER)) {
			mLogger.entering(mClassName, "addToMeNameList", targetName);
		}
		if (mTargetMeNameList == null) {
			mTargetMeNameList = new ArrayList<String>();
		}
		mTargetMeNameList.add(targetName);
	} /*  addToMeNameList */

	/**
	 * This method adds a target name to the list of Group targets 
	 *
	 * @param targetName The name of the Group
	 */
	public void addToGrpNameList(String targetName) {
		//FINER log for method entry/exit
		if (mLogger.isLoggable(java.util.logging.Level.FINER)) {
			mLogger.entering(mClassName, "addToGrpNameList", targetName);
		}
		if (mTargetGrpNameList == null) {
			mTargetGrpNameList = new ArrayList<String>();
		}
		mTargetGrpNameList.add(targetName);
	} /*  addToGrpNameList */

	/**
	 * This method gets the ManageableElement instance from the given ME ID (long)
	 *@param meId the id (KEY) from USMI service
	 *@return targetME - The instance of the ME 
	 */
	public IManageableElement getMeByOID(Long meId) {
		//FINER log for method entry/exit
		if (mLogger.isLoggable(java.util.logging.Level.FINER)) {
			mLogger.entering(mClassName, "getMeByOID", meId);
		}

		// The service looks up by a list of IDs, so the single ID is wrapped in a one-element
		// list.
		List<Long> ids = new ArrayList<Long>();
		ids.add(meId);

		IManageableElement returnMe = null;

		// Get USMI manageable element service
		IManageableElementService meService = USMIServicesUtil.getManageableElementService();

		// A null service gives a null result, the same as an ID that is not found, but without the
		// log entry.
		if (meService != null) {
			// Get ManageableElement list 
			List<IManageableElement> meList = meService.getByID(ids);

			boolean found = false;
			if (meList != null && meList.size() != 0) {

				// If the service returns several elements, only the first is used.
				IManageableElement me = meList.get(0);
				returnMe = me;
				found = true;
			}
			if (!found) {
				//ManageableElement can not be found
				mLogger.finest("ME_ID_NOT_FOUND, " + meId.toString());
			}
		}

		//FINER log for method entry/exit
		if (mLogger.isLoggable(java.util.logging.Level.FINER)) {
			mLogger.exiting(mClassName, "getMeByOID", returnMe);
		}

		return returnMe;
	} /*  getMeByOID() */

	/**
	 * This method gets the name of the plan
	 * 
	 * @return The name of the plan.
	 */
	public String getName() {
		return this.mName;
	} /*  getName */

	/**
	 * This method sets the name of the plan
	 * 
	 * @param name - The name of the plan to set.
	 */
	public void setName(String name) {
		this.mName = name;
	} /*  setName */

	/**
	 * This method gets the ID of the plan
	 * 
	 * @return The oid of the plan.
	 */
	public String getId() {
		return this.mOid;
	} /*  getId */

	/**
	 * This method sets the ID of the plan
	 * 
	 * @param id The ID of the plan to set.
	 */
	public void setId(String id) {
		this.mOid = id;
	} /*  setId */

	/**
	 * This method gets the description of the plan
	 * 
	 * @return The description of the plan.
	 */
	public String getDescription() {
		return this.mDescription;
	} /*  getDescription */

	/**
	 * This method sets the description of the plan
	 * 
	 * @param desc The description of the plan to set.
	 */
	public void setDescription(String desc) {
		this.mDescription = desc;
	} /*  setDescription */

	/**
	 * This method gets the action list of the plan
	 * 
	 *@return The list of actions
	 */
	public List<IEventResponse> getActionsList() {
		return this.mRspList;
	} /*  getActionsList */

	/**
	 * This method gets the filter of the plan
	 * 
	 *@return The filter
	 */
	public IEventFilter getFilter() {
		return this.mFltr;
	} /*  getFilter */

	/**
	 * This method gets the list of IEndpoint targets
	 * 
	 * @return The list of IEndpoint
	 */
	public List<String> getTargetMepList() {
		return this.mTargetMepNameList;
	} /*  getTargetMepList */

	/**
	 * This method gets the list of IME targets
	 * 
	 * @return The list of IME
	 */
	public List<String> getTargetMeList() {
		return this.mTargetMeNameList;
	} /*  getTargetMeList */

	/**
	 * This method gets the list of Group targets 
	 * 
	 * @return The list of Group
	 */
	public List<String> getTargetGrpList() {
		return this.mTargetGrpNameList;
	} /*  getTargetGrpList */

	/**
	 * This method gets the list of IME targets IDs
	 * 
	 * @return The list of IME IDs
	 */
	public List<Long> getTargetIdList() {
		return this.mTargetIdList;
	} /*  getTargetIdList */

	/**
	 * This method gets the status of the plan
	 * 
	 * @return The status of the plan.
	 */
	public String getStatus() {
		return this.mStatus;
	} /*  getStatus */

	/**
	 * This method gets the plan type of the plan
	 * 
	 * @return The plan type of the plan.
	 */
	public String getPlanType() {
		return this.mPlanType;
	} /*  getPlanType */

	/**
	 * Gives a string describing the event plan data
	 */
	@Override
	public String toString() {
		// Example output: "Plan Details - Name:P1, , Id:42, Description:d."
		StringBuffer sb = new StringBuffer();
		sb.append("Plan Details - ");

		sb.append("Name:" + getName());
		sb.append(", ");

		sb.append(", ");

		sb.append("Id:" + getId());
		sb.append(", ");

		sb.append("Description:" + getDescription());
		sb.append(".");

		return sb.toString();
	} /*  toString */

}
