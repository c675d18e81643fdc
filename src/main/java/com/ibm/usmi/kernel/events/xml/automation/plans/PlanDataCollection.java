package com.ibm.usmi.kernel.events.xml.automation.plans;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;
import java.util.logging.Logger;

/**
 * PlanDataCollection
 * <p>
 * This class is used to store the parsed data
 * as a whole
  *
 */
@Copyright("\n" + "\n" + "Licensed Materials - Property of Sample Vendor\n" + "\n"
		+ "(C) Copyright Sample Vendor 1999, 2011 All Rights Reserved.\n" + "\n"
		+ "US Government Users Restricted Rights - Use, duplication or\n"
		+ "disclosure restricted by GSA ADP Schedule Contract with\n"
		+ "Sample Vendor.\n" + "\n" + "\n")
public class PlanDataCollection {

	/**
	 * The set of plan names
	 * To keep track of the name
	 */
	private List<String> mPlanNameSet = new ArrayList<String>();

	/**
	 * The list of plan data beans
	 * To keep track of the data bean
	 */
	public Vector<PlanDataBean> mPlanDataBeanSet = null;

	/**
	 * Passed in logger, which should be set to some level before coming in to this class
	 */
	private Logger mLogger = null;
	/**
	 * storing the class name here
	 */
	private String mClassName = this.getClass().getName();

	/**
	 * The constructor 
	 * 
	 * @param logger The logger to use, set the logging level in the logger before passing in
	 */
	public PlanDataCollection(Logger logger) {
		// The logger must not be null, because addToPlanDataBeanCollection calls isLoggable on it
		// without a check.
		mPlanDataBeanSet = new Vector<PlanDataBean>();
		mLogger = logger;
	}/*  PlanDataCollection */

	/**
	 * This method adds the planDataBean instance to the collection
	 * 
	 * @param adbean
	 *            The planDataBean instance to add
	 *            
	 * @return result
	 *             The result of addPlanDatatoCollection - 0 for success, -1 if plan instance null, 1 if duplicate plan instance is true, 2 if duplicate plan instance is false, -2 if the named plan instance is not found  
	 */
	public int addToPlanDataBeanCollection(PlanDataBean adbean) {
		String mMethod = "addToPlanDataBeanCollection";

		if (mLogger.isLoggable(java.util.logging.Level.FINER)) {
			mLogger.entering(mClassName, mMethod);
		}

		int result = 0;

		if (adbean != null) {
			String planName = adbean.getPlanName();

			//check if duplicate event plan instance
			if (mPlanNameSet.contains(planName)) {
				// When the name is already recorded, the new bean is never added; the code only
				// reports how it relates to the stored one.
				PlanDataBean foundBean = getPlanDataBeanByName(planName);
				if (foundBean != null) {

					// PlanDataBean does not override equals, so 1 means the same instance was
					// passed again, and 2 means a different bean with the same name.
					if (foundBean.equals(adbean)) {
						//It was the same duplicate plan entry
						result = 1;
					} else {
						//The duplicate plan entries were not same
						result = 2;
					}
				} else {
					//Did not find the same plan instance
					result = -2;
				}
			} else {
				// The name and the bean are appended together, which keeps both lists in step.
				// Replacing either one through its setter can break this pairing.
				mPlanNameSet.add(planName);
				mPlanDataBeanSet.add(adbean);
				result = 0;
			}
		} else {
			//The Plan Data Bean instance is null
			System.out.println("The event Plan data bean is null");

			// Nothing is added for a null bean.
			result = -1;
		}

		if (mLogger.isLoggable(java.util.logging.Level.FINER)) {
			mLogger.exiting(mClassName, mMethod);
		}

		return result;
	} /*  addToPlanDataBeanCollection */

	/**
	 * This method returns the bean instance from plan name
	 * @param planName 
	 */

	public PlanDataBean getPlanDataBeanByName(String planName) {

		PlanDataBean foundBean = null;

		if (mPlanDataBeanSet == null)
			return foundBean;

		Iterator<PlanDataBean> itr = mPlanDataBeanSet.iterator();

		PlanDataBean pdb;

		while (itr.hasNext()) {
			pdb = itr.next();
			// Beans with a null name never match, so a null planName always returns null. A second
			// bean with a null name therefore gets -2 from addToPlanDataBeanCollection.
			if (pdb.getPlanName() != null && pdb.getPlanName().equals(planName)) {
				foundBean = pdb;
				break;
			}
		} // while
		return foundBean;
	} /*  getPlanDataBeanByName */

	public List<String> getPlanNameSet() {
		return mPlanNameSet;
	} /*  getPlanNameSet */

	/**
	 * This method returns the list of plan data bean instances 
	 */
	public Vector<PlanDataBean> getPlanDataBeanSet() {
		return mPlanDataBeanSet;
	} /*  getPlanDataBeanSet */

	/**
	 * This method sets the plan name set to the input list
	 * @param names
	 */
	public void setPlanNameSet(List<String> names) {
		// The caller's list is stored by reference and is not checked against mPlanDataBeanSet.
		mPlanNameSet = null;
		mPlanNameSet = names;
	} /*  setPlanNameSet */

	/**
	 * This method sets the plan datas, refreshes it with the input
	 * @param pdb
	 */
	public void setPlanDataBeanSet(Vector<PlanDataBean> pdb) {
		mPlanDataBeanSet = null;
		mPlanDataBeanSet = pdb;
	} /*  setPlanDataBeanSet */

}
