package com.ibm.usmi.kernel.events.xml.automation.plans;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.events.xml.automation.actions.ActionDataBean;
import com.ibm.usmi.kernel.events.xml.automation.filters.FilterDataBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Set;

/**
 * PlanDataBean
 * <p>
 * Plan data bean holds as input data (parsed XML data) 
  *
 */
@Copyright("\n" + "\n" + "Licensed Materials - Property of Sample Vendor\n" + "\n"
		+ "(C) Copyright Sample Vendor 1999, 2011 All Rights Reserved.\n" + "\n"
		+ "US Government Users Restricted Rights - Use, duplication or\n"
		+ "disclosure restricted by GSA ADP Schedule Contract with\n"
		+ "Sample Vendor.\n" + "\n" + "\n")

public class PlanDataBean {

	/**
	 * The name of the event plan to be created
	 */
	private String mPlanName = null;
	/**
	 * A description of the plan
	 */
	private String mDescription = null;

	/**
	 * If the plan is basic or advanced
	 */
	private boolean mBasic = false;

	/**
	 * If the plan is enabled or disabled
	 */
	private boolean mEnabled = false;

	/**
	 * The filter data bean
	 */

	private FilterDataBean mFilter = null;

	/**
	 * The name of the event actions 
	 * The action to be created mapped by the name
	 */
	private Hashtable<String, ActionDataBean> mActionsTable = new Hashtable<String, ActionDataBean>();

	/**
	 * The event plan targets
	 */
	private List<TargetDataBean> mTargets = new ArrayList<TargetDataBean>();

	/**
	 * A hash Map storing filter name as the key and a set of response names for the filter.
	 */
	private HashMap<String, Set<String>> filterResponses = null;

	/**
	 * This is to return the hash map of filter resposnse names.
	 * @return
	 */

	public HashMap<String, Set<String>> getFilterResponses() {
		// Returns the stored map itself, which is null until setFilterResponses is called.
		return filterResponses;
	} /*  getFilterResponses()  */

	/**
	 * This is to save the filter responses to be used later
	 * @param filterResponses
	 */

	public void setFilterResponses(HashMap<String, Set<String>> filterResponses) {
		// Stores the caller's map by reference, so later changes by the caller show up here.
		this.filterResponses = filterResponses;
	} /* setFilterResponses */

	/**
	 * Gets the description of the plan
	 * @return
	 */

	public String getDescription() {
		return mDescription;
	} /*  getDescription */

	/**
	 * Sets the plan description 
	 * @param description
	 */
	public void setDescription(String description) {
		this.mDescription = description;
	} /*  setDescription */

	/**
	 * Gets the name of the plan
	 * @return
	 */
	public String getPlanName() {
		return mPlanName;
	} /*  getPlanName */

	/**
	 * Sets the name of the plan
	 * @param name
	 */
	public void setPlanName(String name) {
		this.mPlanName = name;
	} /*  setPlanName */

	/**
	 * This returns if the plan created should be basic or advanced
	 * @return
	 */
	public boolean isBasic() {
		return mBasic;
	} /*  isBasic */

	/**
	 * Set the basic plan property
	 * @param value
	 */
	public void setBasic(boolean value) {
		mBasic = value;
	} /*  setBasic */

	/**
	 * This returns if the plan is enabled or not
	 * @return
	 */
	public boolean isEnabled() {
		return mEnabled;
	} /*  isEnabled */

	/**
	 * Set the enable plan property
	 * @param value
	 */
	public void setEnabled(boolean value) {
		mEnabled = value;
	} /*  setEnabled */

	/**
	 * Get the filter data bean
	 * @return
	 */
	public FilterDataBean getFilterData() {
		return mFilter;
	} /*  getFilterData */

	/**
	 * Set the filter data
	 * @param filterData
	 */
	public void setFilterData(FilterDataBean filterData) {
		this.mFilter = filterData;
	} /*  setFilterData */

	/**
	 * This returns the hash table of all actions for this plan
	 * @return
	 */
	public Hashtable<String, ActionDataBean> getActionsData() {
		return mActionsTable;
	} /*  getActionsData */

	/**
	 * Add an action data bean
	 * @param actionName
	 * @param actionData
	 */
	public boolean addActionData(String actionName, ActionDataBean actionData) {
		// The first action stored under a name is kept; a repeated name returns false and leaves
		// the existing entry. Hashtable throws NullPointerException for a null name or a null
		// action.
		if (!mActionsTable.containsKey(actionName)) {
			mActionsTable.put(actionName, actionData);
			return true;
		}
		return false;
	} /*  addActionData */

	/**
	 * This is to set the actions table
	 * @param actionTable
	 */
	public void setActionsData(Hashtable<String, ActionDataBean> actionTable) {
		// The table is replaced by reference. Passing null makes later addActionData calls throw
		// NullPointerException.
		this.mActionsTable = actionTable;
	} /*  setActionsData */

	/**
	 * Get the targets data
	 * @return
	 */
	public List<TargetDataBean> getTargetsData() {
		// Returns the live list, so changes made through it change this bean.
		return mTargets;
	} /*  getTargetsData */

	/**
	 * Add a target data bean
	 * @param data
	 */
	public void addTargetData(TargetDataBean data) {
		// Targets are not checked for duplicates, so the same target can appear more than once.
		this.mTargets.add(data);
	} /*  addTargetData */

	/**
	 * set the targets list to this plan
	 * @param data
	 */
	public void setTargetsData(List<TargetDataBean> data) {
		// The list is stored by reference. Passing null makes later addTargetData calls throw
		// NullPointerException.
		this.mTargets = data;
	} /*  setTargetsData */

}
