package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.LongValueSet;

//=============================================================================//
///**
//* Listener for updates to Event Action Plans and the objects linked to them.
//*/
//=============================================================================//
@Copyright("\n\nLicensed Materials - Property of Example\n\n"
		+ "(C) Copyright Example Corp. 2002, 2011 All Rights Reserved.\n\n"
		+ "US Government Users Restricted Rights - Use, duplication or\n"
		+ "disclosure restricted by GSA ADP Schedule Contract with\n"
		+ "Example Corp.\n\n\n")
public interface TWGEventActionPlanListener {

	//--------------------------------------------------------------------------
	// Object types passed to addObjects and deleteObjects.
	public static final int REGULAR_GROUP = 1;
	/**
	 * These codes are the objectType values passed to addObjects and deleteObjects. Callers and
	 * implementers must agree on the exact numbers, 1 through 4, so existing values must keep
	 * their numbers.
	 */
	public static final int REGULAR_MO = 2;
	public static final int EXTENDED_GROUP = 3;
	public static final int EXTENDED_MO = 4;

	//--------------------------------------------------------------------------
	/**
	 * Add Event Plan Stores
	 * @param plans - the TWGEventActionPlanStore array to add
	 */
	public void addPlans(TWGEventActionPlanStore[] plans);

	//--------------------------------------------------------------------------
	/**
	 * Add Event Plan Store
	 * @param plan - the TWGEventActionPlanStore to add
	 */
	public void addPlan(TWGEventActionPlanStore plan);


	//--------------------------------------------------------------------------
	/**
	 * Replace Event Plan Store
	 * @param plan - the TWGEventActionPlanStore to replace
	 */
	public void replacePlan(TWGEventActionPlanStore plan);


	//--------------------------------------------------------------------------
	/**
	 * Delete Event Plan Store
	 * @param key - the long key of the plan to be deleted
	 */
	public void deletePlan(long key);


	//--------------------------------------------------------------------------
	/**
	 * Add objects to an Event Plan
	 * @param plankey - the key of the plan
	 * @param objectType - the type of the objects (REGULAR_GROUP, REGULAR_MO, EXTENDED_GROUP or EXTENDED_MO)
	 * @param objectKeys - the keys of the objects to add
	 */
	public void addObjects(long plankey, int objectType, LongValueSet objectKeys);

	//--------------------------------------------------------------------------
	/**
	 * Delete objects from an Event Plan
	 * @param plankey - the key of the plan
	 * @param objectType - the type of the objects (REGULAR_GROUP, REGULAR_MO, EXTENDED_GROUP or EXTENDED_MO)
	 * @param objectKeys - the keys of the objects to delete
	 */
	public void deleteObjects(long plankey, int objectType, LongValueSet objectKeys);

} // TWGEventActionPlanListener
