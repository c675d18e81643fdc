package com.ibm.usmi.services.events.extended;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageableelement.IManageableElement;

import java.io.File;
import java.util.List;
import java.util.Locale;

@Copyright(
    "\n\nLicensed Materials - Property of Northwind\n\n"
    + "(C) Copyright Northwind Ltd. 2009, 2011 All Rights Reserved.\n\n"
    + "US Government Users Restricted Rights - Use, duplication or\n"
    + "disclosure restricted by GSA ADP Schedule Contract with\n"
    + "Northwind Ltd.\n\n\n")
public interface IEventResponsePlanService
{
    /**
     * Fields in an interface are implicitly public static final, so these two are constants just
     * like the FORMAT_ values below. Both are negative and distinct from each other, so a name
     * clash can be told apart from any other failure in a long result.
     */
    public long RC_FAILURE = -1L;
    public long RC_DUPLICATENAME = -2L;
    /**
     * These are the values accepted by the format argument of exportPlans. No other int is named
     * here.
     */
    public static final int FORMAT_ARCHIVE = 1;
    public static final int FORMAT_XML = 2;
    public static final int FORMAT_HTML = 3;

	/**
	 * Lazy Initialization
	 */
	public void
	initialize();

    /**
	 * Persist a notification plan.
	 */
	public long 	
	addPlan (IEventResponsePlan plan);

	/**
	 * Enable or disable a notification plan previously persisted.
	 */
	public void	
	enablePlan (IEventResponsePlan plan, boolean enableFlag);

	public void	
	updatePlan (IEventResponsePlan plan);

	public void	
	deletePlan (IEventResponsePlan plan);

	/**
	 * A plan is applied to two separate kinds of target, explicit object ids and dynamic logical
	 * group ids, passed in two arrays.
	 */
	public void
	applyPlan(long planID, long[] objectIDs, long[] dynamicLogicalGroupIDs);

	/**
	 * Returns a list of all the ManageableElements this plan is applied
	 * to.
	 */
	public List<IManageableElement>
	getAppliedManageableElements (long planID);

	/**
	 * This is the counterpart of applyPlan and takes the same two kinds of ids.
	 */
	public void
	unApplyPlan(long planID, long[] objectIDs, long[] dynamicLogicalGroupIDs);

	public List<IEventResponsePlan>
	getPlans(Locale localeOfInterest);

    public int 
	importPlans (String planName, Locale localeOfInterest);

    /**
     * format is expected to be one of the FORMAT_ constants declared above.
     */
    public void 
	exportPlans (String planName, Locale localeOfInterest, long[] planIdsToExport, int format);
	
	/**
	 * register for notifications upon configuration change to plans.
	 */
	public void	
	registerEventResponsePlanListener(IEventResponsePlanListener listener);

	/**
	 * deregister for notifications upon configuration change to plans.
	 */
	public void	
	deregisterEventResponsePlanListener(IEventResponsePlanListener listener);
	
	/**
	 * export in memory PlanList into an xml file
	 * @param planList
	 * @param outputFile
	 */
	public String exportPlansXml(List<IEventResponsePlan> planList, File outputFile);
	
	/**
	 * import from inputXml file into memory PlanList
	 * @param inputXml
	 * @param localeOfInterest
	 */
	public String importPlansXml(String inputXml, Locale localeOfInterest);
	
	/**
	 * validate input inputXml file
	 * @param inputXml
	 * @param localeOfInterest
	 */
	public String validatePlansXml(String inputXml, Locale localeOfInterest);
	
}
