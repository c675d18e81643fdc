package com.ibm.usmi.kernel.scheduler.cli;

import com.ibm.director.core.kernel.activator.CoreKernelBundleActivator;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.usmi.kernel.cli.CLIUtilitiesPkg;
import com.ibm.usmi.kernel.cli.CommonUtilities;
import com.ibm.usmi.kernel.cli.KernelCliLogger;
import com.ibm.usmi.kernel.cli.MessageHelper;
import com.ibm.usmi.kernel.cli.ResourceBundleLoader;
import com.ibm.usmi.kernel.scheduler.common.cli.CmdHandler;
import com.ibm.usmi.kernel.scheduler.common.cli.KernelServiceUtils;
import com.ibm.usmi.kernel.scheduler.common.cli.ManageableElementUtils;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;
import com.ibm.usmi.services.scheduler.IJob;
import com.ibm.usmi.services.scheduler.IJobActivation;
import com.ibm.usmi.services.scheduler.IJobActivationLog;
import com.ibm.usmi.services.scheduler.IJobService;
import com.ibm.usmi.services.scheduler.IJobTimeTrigger;
import com.ibm.usmi.services.task.ITask;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.Writer;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.TreeSet;
import java.util.Vector;
import java.util.logging.Level;

public class LsJobHandler extends CmdHandler {
	private final static String COMMON_RESOURCE_BUNDLE = "com.ibm.usmi.kernel.cli.nls.CLICommon";
	/**
	 * Reference to the command parameters. It is initialized in
	 * processOptions()
	 */
	private LsJobParam     mOpts  = null;
	private List<String> ipAddressList = null;
	private List<String> mepList = null;
	private List<Long> mepIDs = null; 
	private List<String> mepNames = null; 
	private List<String> groupList = null; 
	private List<Long> groupIDs = null;
	private List<String> groupNames = null; 
	private String mepType = null;
	private String jobStatus = null;
	private KernelServiceUtils mKernelUtils = null;
	private ManageableElementUtils mManageableElementUtils = null ;
	/**
	 * Filled by getJobData and read by the next-run and recent-run getters. Those getters throw
	 * NullPointerException if getJobData has not run first.
	 */
	private String[] mSortedNextRunArray = null;
	private String[] mSortedLastRunArray = null;
	private String mJobNumberStr = null;
	private String mSuccessJobNumberStr = null;
	private String mFailedJobNumberStr = null;
	/**
	 * Separates the job text from the millisecond timestamp in the sort entries; the text comes
	 * before it and the time after.
	 */
	private String delimit = "..##";
	private Writer mOut = null;
	private Writer mErr = null;
	private IJobService jobSvc = null;
	private int mRC = 0;
	
	
	public LsJobHandler()
	{
		super();
		setLogger(KernelCliLogger.logger);
		
	// Services are looked up once, when the handler is built. jobSvc may be null, and processCmd
	// only checks that after the summary and filter-resolution steps.
	mKernelUtils = new KernelServiceUtils(CoreKernelBundleActivator.getBundleContext(),mLogger);
	mManageableElementUtils = new ManageableElementUtils(CoreKernelBundleActivator.getBundleContext(),mLogger);
	jobSvc = mKernelUtils.getJobService();
	
	}

	/**
	 * Main entry point for when the command is invoked.
	 * 
	 * @param locale Locale of the server
	 * @param args Command argument in a name-value pairs.
	 * @param fileBuffers All fileBuffers for all input file. The first entry in the
	 *                    array is the command file
	 * @param out Output writer
	 * @param err Error writer
	 * @param stdin StdIn reader
	 * @return status code
	 */
	public int processCmd(Locale locale, String[] args,String[] fileBuffers, Writer out, Writer err, Reader stdin) throws Exception{

		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.entering(mClassName, "processCmd", new Object[] { locale, args, fileBuffers, out, err, stdin });
		}

		// The writers and the return code are reset on every call. The filter lists and mepType
		// keep their values from earlier calls unless an option branch reassigns them.
		mOut = out;
		mErr = err;
		mRC = 0;

		//***************************
		// save most of the arguments
		//***************************
		saveCmdParam(locale, args, fileBuffers, out, err, stdin);
		
		
		MessageHelper msgHelper = new MessageHelper(mOut, mErr, TaskSchedulerMsg.mResourceBundleName, mLocale, mLogger);
		setMessageHelper(msgHelper);


		//***************************
		// Check to see if language is valid
		// Command will continue if language is invalid
		// an error will be outputted and a 29 return code will be returned
		//***************************
		boolean invalidLocale = false;
		// An invalid language does not stop the command. It only turns a zero return code into 29
		// at the end, and on the help paths.
		if(!msgHelper.isValidLocale("ERR_INVALID_LANG")){
			invalidLocale = true;
		}

		//***************************
		// Process and save the command line options
		//***************************
		processOptions(msgHelper);

		//***************************
		// Check for error condition
		//***************************
		if (mOpts.isError()) {
			// Option errors return at once, with the code produced by the parameter object.
			mRC = mOpts.processError(this);
			verboseExitStatus(mRC);
			return mRC;
		}

		//***************************
		// Check for full help condition
		//***************************
		if (mOpts.isFullHelp()) {
			outputMsg("LSJOB_HELP_SYNOPSIS_MSG");
			if(invalidLocale){
				mRC = 29;
			}
			return mRC;
		}

		//***************************
		// Check for help condition
		//***************************
		if (mOpts.isHelp()) {
			outputMsg("LSJOB_HELP_SHORT_SYNOPSIS_MSG");
			if(invalidLocale){
				mRC = 29;
			}
			return mRC;
		}

		//***************************
		// Check for summary condition
		//***************************
		if (mOpts.isSummary()) {
			// The summary path returns before the jobSvc check, and it never reports 29 or a
			// verbose exit status. getJobData guards against a null service on its own.
			summaryOutput(jobSvc);
			return mRC;
		}

		//***************************
		// Check for groups condition
		//***************************
		boolean groupFound = true;
		if (mOpts.isGroups()) {
			// Group, endpoint and IP lists are resolved before any jobs are read. When nothing in
			// a list resolves, the command stops with the code set by the error mapping, which may
			// still be 0.
			groupList = getElementsFromStrList(mOpts.getGroups(), TaskSchedulerCliConstants.LIST_SEPERATOR, "//");
			groupFound = processGroups(groupList);
			if(!groupFound){
				verboseExitStatus(mRC);
				return mRC;
			}
		}

		//***************************
		// Check for mep condition
		//***************************
		boolean mepFound = true;
		if (mOpts.isMeps()) {
			mepList = getElementsFromStrList(mOpts.getMeps(), TaskSchedulerCliConstants.LIST_SEPERATOR, "//");
			mepFound = processMeps(mepList);
			if(!mepFound){
				verboseExitStatus(mRC);
				return mRC;
			}
		}
		
		//***************************
		// Check for ipAddress condition
		//***************************
		boolean ipFound = true;
		if (mOpts.isIPAddress()) {
			ipAddressList = getElementsFromStrList(mOpts.getIPAddress(), TaskSchedulerCliConstants.LIST_SEPERATOR, "//");
			ipFound = processIPAddress(ipAddressList);
			if(!ipFound){
				verboseExitStatus(mRC);
				return mRC;
			}
		}
		
		//***************************
		// Check that core services are avalible 
		// before continueing
		//***************************
		if(jobSvc == null){
			// Return code 125 is used when the job service is unavailable.
			mRC = 125;
			verboseExitStatus(mRC);
			return mRC;
		}
		
		//***************************
		// Check for job-log call
		//***************************
		if(mOpts.isJobLogLevel()){
			// In log-level mode the exit status is written before the logs, so it shows the code
			// as it stands at this point. The filter options are not applied to this listing.
			verboseExitStatus(mRC);
			cmdLogLevelList(jobSvc);
			return mRC;
		}	

		//***************************
		// Check for short and long calls
		//***************************
		if (!mOpts.isLong()) {
			if (mOpts.isOid()) {
				cmdListOid(jobSvc);
			} else if (mOpts.isPipe()) {
				cmdListPipe(jobSvc);	
			} else {
				cmdList(jobSvc);
			}
		} else if (mOpts.isLong()) {
			// This branch is reached whenever the long option is set; OID output takes precedence
			// over pipe output.
			if (mOpts.isOid()) {
				cmdListLongOid(jobSvc);
			} else if (mOpts.isPipe()) {
				cmdListLongPipe(jobSvc);
			} else {
				cmdListLong(jobSvc);
			}
		}

		//***************************
		// if invalid locale - return error
		//***************************
		if(invalidLocale && mRC == 0){
			// 29 only replaces a success code; an earlier error code is kept.
			mRC = 29;
		}

		//***************************
		// if verbose - then write return code
		//***************************
		verboseExitStatus(mRC);
		
		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.exiting(mClassName, "processCmd");
		}
		return mRC;
	}


	//*******************************************************************
	/**
	 * This method checks if a job has mep name or id from the input meps.
	 * 
	 * @param job
	 * @return true if job has mep from list input else false.
	 * @throws IOException
	 */
	public boolean jobHasMEP(IJob job) throws IOException {

		if (mLogger.isLoggable(Level.FINER)) {
			if (mLogger.isLoggable(Level.FINER)) {mLogger.entering(mClassName, "jobHasMEP");};
		}

		//*********************
		// Get a list of the meps for this job
		//*********************
		ArrayList<String> names = getMEPNamesFromJob(job);
		ArrayList<Long> mepIds = getMEPIDsFromJob(job);

		boolean nameFound = false;
		boolean idFound = false;

		
		// A job matches if one of its endpoint display names equals a typed name, or one of its
		// endpoint ids equals a resolved hex id.
		nameFound = TaskSchedulerUtilities.containsSome(names, mepList);
		idFound = TaskSchedulerUtilities.containsSome(mepIds, mepIDs);

		//*********************
		// Return true if a mep was found
		//*********************
		if (idFound == true || nameFound == true) {
			return true;
		} else {
			if (mLogger.isLoggable(Level.FINER)) {mLogger.exiting(mClassName, "jobHasMEP");};
			return false;
		}

	}

	
	//*******************************************************************
	/**
	 * This method checks if a job assoiated target ip addresses from the input targets
	 * 
	 * @param job
	 * @return true if job found ip address from list input else false.
	 * @throws IOException
	 */
	public boolean jobHasIPAddress(IJob job) throws IOException {

		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.entering(mClassName, "jobHasIPAddress", Long.valueOf(job.getID()));
		}

		boolean ipFound = false;

		// When reached without processIPAddress, the raw option list is used, including addresses
		// that resolve to no endpoint.
		if (ipAddressList == null) {
			ipAddressList = getElementsFromStrList(mOpts.getIPAddress(), TaskSchedulerCliConstants.LIST_SEPERATOR, "//");
		}

		ArrayList<String> ipAddresses = getIPAddressFromJob(job);
		
		ipFound = TaskSchedulerUtilities.containsSome(ipAddresses, ipAddressList);

		//Return true if an ip address was found
		mLogger.exiting(mClassName, "jobHasIPAddress");
		return ipFound;
	}

	//*******************************************************************
	/**
	 * This method checks if a job's target host names match the input
	 * ip address list
	 * 
	 * @param job
	 * @return true if a job target host name is in the input list  
	 * @throws IOException
	 */
	public boolean jobHasHostName(IJob job) throws IOException {

		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.entering(mClassName, "jobHasHostName", Long.valueOf(job.getID()));
		}

		boolean hostNameFound = false;
		
		ArrayList<String> HostNames = getHostNamesFromJob(job);
		
		// Host names are compared against the same list as IP addresses, so an IP option value can
		// also match a host name.
		hostNameFound = TaskSchedulerUtilities.containsSome(HostNames, ipAddressList);
		
		//*********************
		// Return true if a host name was found
		//*********************
		
		if (mLogger.isLoggable(Level.FINER)) {mLogger.exiting(mClassName, "jobHasHostName");};
		return hostNameFound;
	}

	/*******************************************************************/
	/**
	 * This method will check if a job's target group name matchs the 
	 * groups inputed from the command line
	 * 
	 * @param job
	 * @return true if job job targets contains the group name  
	 * @throws IOException
	 */
	public boolean jobHasGroupName(IJob job) throws IOException {

		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.entering(mClassName, "jobHasGroupName", Long.valueOf(job.getID()));
		}

		ArrayList<String> groupNameList = getGroupNamesFromJob(job);

		boolean found = false;

		found = TaskSchedulerUtilities.containsSome(groupNameList, groupNames);

		//*********************
		// Return true if a group was found
		//*********************
		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.exiting(mClassName, "jobHasGroupName");
		}
		return found;

	}
	
	/*******************************************************************/
	/**
	 * This method will check if a job's target group id matchs the 
	 * groups inputed from the command line
	 * 
	 * @param job
	 * @return true if job job targets contains the group id  
	 * @throws IOException
	 */
	public boolean jobHasGroupID(IJob job) throws IOException {

		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.entering(mClassName, "jobHasGroupID", Long.valueOf(job.getID()));
		}

		ArrayList<Long> groupIDsList = getGroupIDsFromJob(job);
		
		boolean found = false;

		found = TaskSchedulerUtilities.containsSome(groupIDsList, groupIDs);

		//*********************
		// Return true if a group was found
		//*********************
		if (mLogger.isLoggable(Level.FINER)) {mLogger.exiting(mClassName, "jobHasGroupID");};
		return found;

	}


	//*******************************************************************
	/**
	 * This method check if a job's status contains the filter.
	 * 
	 * @param job
	 * @return true if job has filter status  
	 * @throws IOException
	 */
	public boolean jobHasStatus(IJob job) throws IOException {

		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.entering(mClassName, "jobHasStatus", Long.valueOf(job.getID()));
		}

		// The job passes only when its computed status string equals the option value exactly.
		jobStatus = mOpts.getJobStatus();
		String status = getJobStatus(job, jobSvc);
		if (mLogger.isLoggable(Level.FINER)) {mLogger.exiting(mClassName, "jobHasStatus");};
		if( status.equals(jobStatus) ){
			return true;
		} else {
			return false;
		}
	}
	
	//*******************************************************************
	/**
	 * This method check if a job's meps list resource type contains the filter.
	 * 
	 * @param job
	 * @return true if job has filter mep-type
	 * @throws IOException
	 */
	public boolean jobHasMEPType(IJob job) throws IOException {

		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.entering(mClassName, "jobHasMEPType", Long.valueOf(job.getID()));
		}
		

		// The filter value is read once and cached in the field. It then persists for the lifetime
		// of this handler.
		if (mepType == null) {
			mepType = mOpts.getMepType();
		}

		//*********************
		//Get the mecs object for this job
		//*********************
		List<IManageableElement> manageableElements = job.getManageableElements();

		for (int i = 0; i < manageableElements.size(); i++) {
			IManageableElement mec = manageableElements.get(i);

			if (mec.getElementType().equals("com.ibm.usmi.services.manageableendpoint.IManageableEndpoint") ) {

				//*********************
				// Check to see if the resource type matches
				//*********************
				String resourceType = mec.getResourceType();

				// Resource types must match exactly, case included. Only endpoint elements are
				// checked.
				if (resourceType.equals(mepType)) {
					return true;
				}
			}
		}
		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.exiting(mClassName, "jobHasMEPType");
		}
		return false;
	}

	//*******************************************************************
	/**
	 * This method retuns all of the target names for the input job
	 * 
	 * @param job
	 * @return ArrayList containing the target names from the input job
	 * @throws IOException
	 */
	public ArrayList<String> getTargetsFromJob(IJob job) throws IOException {
		
		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.entering(mClassName, "getTargetsFromJob", Long.valueOf(job.getID()));
		}

		ArrayList<String> targetList = new ArrayList<String>();

		//*********************
		//Get the mecs object for this job
		//*********************
		List<IManageableElement> manageableElements = job.getManageableElements();

		for (int i = 0; i < manageableElements.size(); i++) {

			IManageableElement mec = manageableElements.get(i);

			Property prop = mec.getProperty("DisplayName", mLocale);
			String name = prop.getDisplayValue();
			// Every target, endpoint or group, is listed once by display name, in the order first
			// seen. Each element must have a DisplayName property, otherwise getDisplayValue is
			// called on null.
			if(!targetList.contains(name)){targetList.add(name);}	
		}

		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.exiting(mClassName, "getTargetsFromJob");
		}
		return targetList;

	}



	//*******************************************************************
	/**
	 * This method retuns all of the host names for the input JOB
	 * 
	 * @param job
	 * @return ArrayList containing the host names from the input job
	 * @throws IOException
	 */
	public ArrayList<String> getHostNamesFromJob(IJob job) throws IOException {
		
		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.entering(mClassName, "getHostNamesFromJob", Long.valueOf(job.getID()));
		}

		ArrayList<String> hostList = new ArrayList<String>();

		//*********************
		// Get the mecs for this job
		//*********************
		List<IManageableElement> manageableElements = job.getManageableElements();

		for (int i = 0; i < manageableElements.size(); i++) {

			IManageableElement mec = manageableElements.get(i);
			
			if (mec.getElementType().equals("com.ibm.usmi.services.manageableendpoint.IManageableEndpoint") ) {

				//*********************
				// Get the value of the hostname property for the mec object
				//*********************
				Property hostNameProperty = mec.getProperty("HostName", mLocale);

				if (hostNameProperty != null) {

					// The HostName value must be a String[]; any other type throws
					// ClassCastException. Duplicates are skipped because the list is only used for
					// membership tests.
					String[] hostNames = (String[]) hostNameProperty.getValueObject();

					//*********************
					// Add to the host list if not already there
					//*********************
					for (int j = 0; j < hostNames.length; j++) {
						if(!hostList.contains(hostNames[j])){hostList.add(hostNames[j]);}
					}
				}
			}

		}

		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.exiting(mClassName, "getHostNamesFromJob");
		}
		return hostList;

	}

	//*******************************************************************
	/**
	 * This method retuns all of the IPv4 address values for the input job
	 * 
	 * @param job
	 * @return ArrayList containing the IPv4 addresses from the input job
	 * @throws IOException
	 */
	public ArrayList<String> getIPAddressFromJob(IJob job) throws IOException {
		
		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.entering(mClassName, "getIPAddressFromJob", Long.valueOf(job.getID()));
		}

		ArrayList<String> ipList = new ArrayList<String>();

		//*********************
		//Get the mecs for this job
		//*********************
		List<IManageableElement> manageableElements = job.getManageableElements();

		for (int i = 0; i < manageableElements.size(); i++) {

			IManageableElement mec = manageableElements.get(i);
			
			if (mec.getElementType().equals("com.ibm.usmi.services.manageableendpoint.IManageableEndpoint") ) {

				//*********************
				// Get the value of the IPv4Address property for the mec object
				//*********************
				Property ipAddressProperty = mec.getProperty("IPv4Address", mLocale);

				if (ipAddressProperty != null) {

					String[] ipAddress = (String[]) ipAddressProperty.getValueObject();

					//*********************
					// Add to the ip list
					//*********************
					for (int j = 0; j < ipAddress.length; j++) {
						// Addresses are not deduplicated here; containsSome only needs one match.
						ipList.add(ipAddress[j]);
					}
				}
			}

		}

		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.exiting(mClassName, "getIPAddressFromJob");
		}
		return ipList;

	}

	//*******************************************************************
	/**
	 * This method returns the mep names for a job's target
	 * 
	 * @param job
	 * @return mep names for the input job
	 * @throws IOException
	 */
	public ArrayList<String> getMEPNamesFromJob(IJob job) throws IOException {

		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.entering(mClassName, "getMEPNameFromJob", Long.valueOf(job.getID()));
		}

		ArrayList<String> names = new ArrayList<String>();

		// Lazily resolves the endpoint list when this method runs without processCmd having set
		// it. processMeps also rebuilds mepIDs and mepNames.
		if (mepList == null) {
			mepList = getElementsFromStrList(mOpts.getMeps(), TaskSchedulerCliConstants.LIST_SEPERATOR, "//");
			processMeps(mepList);
		}

		//*********************
		//Get the mecs object for this job
		//*********************
		List<IManageableElement> manageableElements = job.getManageableElements();

		for (int i = 0; i < manageableElements.size(); i++) {
			IManageableElement mec = manageableElements.get(i);

			//*********************
			// Get the property name Display Name from the mec object
			//*********************
			if (mec.getElementType().equals("com.ibm.usmi.services.manageableendpoint.IManageableEndpoint") ) {

				Property mepNameProperty = mec.getProperty("DisplayName", mLocale);

				//*********************
				// get the name of the mep from the property
				//*********************
				String name = mepNameProperty.getValue();
				//*********************
				// Store the mep name in the list
				//*********************
				names.add(name);

			}
		}

		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.exiting(mClassName, "getMEPNameFromJob");
		}
		return names;

	}

	//*******************************************************************
	/**
	 * This method returns the mep ids for a job's targets
	 * 
	 * @param job
	 * @return mep ids for the input job
	 * @throws IOException
	 */
	public ArrayList<Long> getMEPIDsFromJob(IJob job) throws IOException {

		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.entering(mClassName, "getMEPIDFromJob", Long.valueOf(job.getID()));
		}

		ArrayList<Long> mepIDs = new ArrayList<Long>();

		if (mepList == null) {
			mepList = getElementsFromStrList(mOpts.getMeps(), TaskSchedulerCliConstants.LIST_SEPERATOR, "//");
			processMeps(mepList);
		}

		//*********************
		//Get the mecs object for this job
		//*********************
		List<IManageableElement> manageableElements = job.getManageableElements();

		for (int i = 0; i < manageableElements.size(); i++) {

			IManageableElement mec = manageableElements.get(i);

			if (mec.getElementType().equals("com.ibm.usmi.services.manageableendpoint.IManageableEndpoint") ) {

				long id = mec.getObjectID();

				//*********************
				// get the id of the mec
				//*********************
				Long mepID = new Long(id);
				//*********************
				// Store the mep id in the list
				//*********************
				mepIDs.add(mepID);

			}
		}

		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.exiting(mClassName, "getMEPIDFromJob");
		}
		return mepIDs;

	}

	/*******************************************************************/
	/**
	 * Run commands mecAttributes(List) from command part to get list of mecs     
	 * from where attribute
	 * @param locale  							  Locale
	 * @param client_stdout						  stdout writer
	 * @param client_stderr						  stderr writer
	 * @param common_resources (ResourceBundle)   for common command resources		  
	 * @return List of target mecs	 
	 */    
	private List<IManageableEndpoint> getMepsFromAttr( Locale locale , 
			PrintWriter client_stdout,
			PrintWriter client_stderr,
			ResourceBundleLoader common_resources) throws IOException {  

		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.entering(mClassName, "getMepsFromAttr");
		}

		CLIUtilitiesPkg errorOutputs = new CLIUtilitiesPkg();
		List<IManageableEndpoint> targetMeps  = null;

		String attributeList = mOpts.getWhereMeps();	        
		mLogger.finest("attributeList ="+attributeList);
		targetMeps = CommonUtilities.getMepsByAttribute(attributeList, 	
				locale, 
				errorOutputs);
		boolean verboseFlag = false;// no verbose output for this call, errors are handled the same regardless of verbose flag
		// mRC takes the code derived from the query's output codes, replacing any value set
		// earlier.
		mRC = CommonUtilities.processPkgOutputCodes(errorOutputs, client_stdout, client_stderr, verboseFlag, common_resources, locale);	        

		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.exiting(mClassName, "getMepsFromAttr","targetMeps ="+targetMeps+" mRC="+mRC);
		}

		return targetMeps;
	}

	//*******************************************************************
	/**
	 * This method will check if the provitdided job has any targets that
	 * matchs the provided attributes.
	 * 
	 * @param job
	 * @return true a job's mep matches the attributes
	 * @throws IOException
	 */
	public boolean getJobByMEPAttributes(IJob job) throws IOException {

		if (mLogger.isLoggable(Level.FINER)) {mLogger.entering(mClassName, "getJobByMEPAttributes", Long.valueOf(job.getID()));};

		//*********************
		//Get the mecs object for this job
		//*********************
		List<IManageableElement> manageableElements = job.getManageableElements();
		List<IManageableEndpoint> manageableEndpoint = new ArrayList<IManageableEndpoint>();

		for (int i = 0; i < manageableElements.size(); i++) {

			IManageableElement mec = manageableElements.get(i);

			if (mec.getElementType().equals("com.ibm.usmi.services.manageableendpoint.IManageableEndpoint") ) {
				IManageableEndpoint me = (IManageableEndpoint) mec;
				manageableEndpoint.add(me);
			}

		}

		// Only jobs with at least one endpoint target can pass the where filter.
		if(manageableEndpoint.size() > 0){

			
			PrintWriter client_stdout = new PrintWriter(mOut);
			PrintWriter client_stderr = new PrintWriter(mErr);

			/******************************************/
			// get common resource bundle (used for error messages in common routines for
			//    error handling
			/******************************************/

			ResourceBundleLoader common_resources =
				CommonUtilities.getResourceBundleLoader( mLocale,
						COMMON_RESOURCE_BUNDLE,
						client_stderr);  

			/******************************************/
			// resource bundle loader could not be created set return code and exit
			/******************************************/
			if (common_resources == null)
			{         
				// A missing common resource bundle sets return code 29 and excludes the job.
				mRC = 29;
				return false;
			}


			//**************
			// Get the mecs that maitch the attibutes provided
			//***********************
			List<IManageableEndpoint> returnList = getMepsFromAttr( mLocale , 
					client_stdout,
					client_stderr,
					common_resources);

			//*******************************************
			//Check for utillites errors 
			//*******************************************

			List<ManageableElementUtils.Error> e = mManageableElementUtils.getErrorList();
			// Only the first utility error is reported, and a non-null list is assumed to be
			// non-empty.
			if(e !=null){
				processManageableElementUtilsErrorCode(e.get(0));
			}

			if(returnList != null){

				if ( returnList.size() > 0){

					for (int i = 0; i < returnList.size(); i++) {
						for (int j = 0; j < manageableEndpoint.size(); j++) {
							if (returnList.get(i).getObjectID() == manageableEndpoint.get(j).getObjectID()) {
								return true;
							}
						}
					}
					return false;
				} else {
					return false;
				}
			} else {

				//*************
				//returnList was null 
				//*************

				return false;
			}

		}

		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.exiting(mClassName, "getJobByMEPAttributes");
		}
		return false;
	}

	//*******************************************************************
	/**
	 * This method returns the group names for a job's targets
	 * 
	 * @param job
	 * @return group names for the input job
	 * @throws IOException
	 */
	public ArrayList<String> getGroupNamesFromJob(IJob job) throws IOException {
		

		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.entering(mClassName, "getGroupNamesFromJob", Long.valueOf(job.getID()));
		}
		
		ArrayList<String> groupNamesList = new ArrayList<String>();

		//*********************
		//Get the mecs object for this job
		//*********************
		List<IManageableElement> manageableElements = job.getManageableElements();

		for (int i = 0; i < manageableElements.size(); i++) {

			IManageableElement mec = manageableElements.get(i);

			// Groups are recognized by the resource type "Group", while endpoints are recognized
			// by element type. An element with a null resource type throws NullPointerException
			// here.
			if (mec.getResourceType().equals("Group")) {

				Property groupNameProperty = mec.getProperty("DisplayName", mLocale);

				String groupName = groupNameProperty.getValue();

				if(!groupNamesList.contains(groupName)){
					groupNamesList.add(groupName);
				}

			}
		}

		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.exiting(mClassName, "getGroupNamesFromJob");
		}
		return groupNamesList;

	}
	
	//*******************************************************************
	/**
	 * This method will return all of the group oids for the input job
	 * 
	 * @param job
	 * @return arrary list containing the with the group object id
	 * @throws IOException
	 */
	public ArrayList<Long> getGroupIDsFromJob(IJob job) throws IOException {
		
		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.entering(mClassName, "getGroupIDsFromJob", Long.valueOf(job.getID()));
		}

		ArrayList<Long> groupIDList = new ArrayList<Long>();

		//*********************
		// Get the mecs object for this job
		//*********************
		List<IManageableElement> manageableElements = job.getManageableElements();

		for (int i = 0; i < manageableElements.size(); i++) {

			//*********************
			//Find all of the targets with a 
			//resources type of Group
			//*********************
			IManageableElement mec = manageableElements.get(i);

			if (mec.getResourceType().equals("Group")) {
				long oid = mec.getObjectID();
				groupIDList.add(new Long(oid));
			} 

		}

		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.exiting(mClassName, "getGroupIDsFromJob");
		}
		
		return groupIDList;

	}


	//*******************************************************************
	/**
	 * This method will go through the list of input activations and will
	 * return the last one in the list
	 * 
	 * @param activations
	 * @return the last IJobActivation of the list
	 */
	public IJobActivation getLatestActivation(List<IJobActivation> activations) {

		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.entering(mClassName, "getLatestActivation");
		}

		IJobActivation latestActivation = null;

		for (int i = 0; i < activations.size(); i++) {

			// Returns the last element, or null for an empty list. The list order is assumed to be
			// chronological.
			latestActivation = activations.get(i);
		}

		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.exiting(mClassName, "getLatestActivation");
		}
		return latestActivation;

	}

	//*******************************************************************
	/**
	 * This method will get the next run of it its set for job otherwise
	 * it will return null.
	 * 
	 * @return date of next run
	 */
	public Date getNextRun(long jobId, IJobService jobSvc) {

		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.entering(mClassName, "getNextRun", Long.valueOf(jobId));
		}

		// When there are several triggers, the next date of the last trigger in the list wins, not
		// the earliest one. No triggers gives null.
		List<IJobTimeTrigger> jobTrigger = jobSvc.getTriggers(jobId);

		Date nextDate = null;

		if (jobTrigger != null) {
			for (int i = 0; i < jobTrigger.size(); i++) {
				IJobTimeTrigger ijt = jobTrigger.get(i);
				nextDate = ijt.getNextDate();
			}
		}

		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.exiting(mClassName, "getNextRun");
		}
		return nextDate;
	}

	//*******************************************************************
	/**
	 * This method will return a seperated list of all 
	 * the tasks associated with the input JOB
	 * 
	 * @param job
	 * @return string of tasks
	 */
	public String getTasks(IJob job) {

		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.entering(mClassName, "getTasks", Long.valueOf(job.getID()));
		}

		List<ITask> tasks = job.getTasks();
		String allTitles = null;

		for (int i = 0; i < tasks.size(); i++) {
			ITask task = tasks.get(i);

			String title = task.getDisplayInfo().getTitle(mLocale);

			if(allTitles == null){
				allTitles = title;
			}
			else{
				// Task titles are joined in list order with LIST_SEPERATOR. The result is null
				// when the job has no tasks.
				allTitles = allTitles + TaskSchedulerCliConstants.LIST_SEPERATOR + title;
			}

		}

		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.exiting(mClassName, "getTasks");
		}
		return allTitles;

	}

	//*******************************************************************
	/**
	 * This method will return a seperated list of the targets
	 * for the input job.
	 * 
	 * @param job
	 * @return all of the targets for the input job 
	 * @throws IOException
	 */
	public String getTargets(IJob job) throws IOException {
		

		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.entering(mClassName, "getTargets", Long.valueOf(job.getID()));
		}

		String targets = null;

		// Get the list of targets from the job
		List targetsList = getTargetsFromJob(job);

		for (int i = 0; i < targetsList.size(); i++) {

			// Get the target name
			String target = (String) targetsList.get(i);

			if(targets == null){
				targets = target;
			}	else{
				targets = targets + TaskSchedulerCliConstants.LIST_SEPERATOR + target;
			}
		}

		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.exiting(mClassName, "getTargets");
		}
		return targets;
	}

	//*******************************************************************
	/**
	 * This method will return last run of the 
	 * input job.
	 * 
	 * @param jobId
	 * @return lastRunDate 
	 */
	public Date getLastRun(long jobId, IJobService jobSvc) {
		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.entering(mClassName, "getLastRun", Long.valueOf(jobId));
		}

		Date lastRunDate = null;

		List<IJobActivation> jobActs = jobSvc.getActivations(jobId);

		if (jobActs != null) {

			int size = jobActs.size();

			if (size > 0) {

				// The last element of the service's activation list is taken as the most recent
				// run. Null or an empty list gives null.
				IJobActivation lastRun = jobActs.get(size - 1);

				lastRunDate = lastRun.getDate();
			}
		}

		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.exiting(mClassName, "getLastRun");
		}
		return lastRunDate;

	}

	//*******************************************************************
	/**
	 *     This method will return the jobs with the names/job hex ids  
	 *     specified, or all of the user created jobs if no list is given.
	 * @param svc
	 * @param jobList
	 * @param lang
	 * @return list of jobs specified
	 * @throws IOException
	 */     
	public List<IJob> getJobs(IJobService svc, String jobList, String lang) throws IOException{  

		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.entering(mClassName, "getJobs", jobList);
		}

		List<IJob> returnList = null;

		//**********************************************
		// If job list is null, return all the user jobs
		//**********************************************
		if (jobList == null) {

			// Without an operand only titled jobs are listed. An explicit operand searches all
			// jobs, so untitled jobs can still be selected by hex id.
			returnList = getUserJobs();
		} else {

			List<IJob> jobs = svc.getAllJobs();
			returnList = processJobList(jobList, jobs);
		}  

		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.exiting(mClassName, "getJobs");
		}

		return returnList;

	}    

	//*******************************************************************
	/**
	 * This method will check the input job against any filters
	 * that were input on the command line.
	 * 
	 * @param job
	 * @return true if job met all of the filter criteria
	 * @throws IOException
	 */
	public boolean jobFilter(IJob job) throws IOException {
		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.entering(mClassName, "jobFilter");
		}
		
		String jobHexID = TaskSchedulerUtilities.getJobHexID(job);

		//**********************************************
		// Check to see if the job matchs any of the 
		// paramters input on the command line
		//**********************************************
		boolean ipAddress = false;
		boolean jobLog = false;
		boolean status = false;
		boolean mep = false;
		boolean mepType = false;
		boolean groups = false;
		boolean where = false;


		//****************************
		// ipAddress flag is set
		//****************************
		if (mOpts.isIPAddress()) {
			// The IP filter accepts a job if one of its endpoints has a matching IPv4 address or a
			// matching host name. Both are compared against the already resolved ipAddressList.
			if (jobHasIPAddress(job) || jobHasHostName(job) ) {
				ipAddress = true;
				if(mOpts.isVerbose()){outputMsg(TaskSchedulerMsg.VERBOSE_JOB_CRITERIA_IP_TRUE,new String[] {jobHexID});}
			} else {
				if(mOpts.isVerbose()){outputMsg(TaskSchedulerMsg.VERBOSE_JOB_CRITERIA_IP_FALSE,new String[] {jobHexID});}
				return false;
			}
		}

		//****************************
		// jobStatus flag is set
		//****************************
		if (mOpts.isJobStatus()) {


			status = jobHasStatus(job);
			if(status){
				if(mOpts.isVerbose()){outputMsg(TaskSchedulerMsg.VERBOSE_JOB_CRITERIA_STATUS_TRUE,new String[] {jobHexID});}
			}
			if (!status) {
				if(mOpts.isVerbose()){outputMsg(TaskSchedulerMsg.VERBOSE_JOB_CRITERIA_STATUS_FALSE,new String[] {jobHexID});}
				return false;
			}


		}

		//****************************
		// meps flag is set
		//****************************
		if (mOpts.isMeps()) {

			mep = jobHasMEP(job);
			if(mep){
				if(mOpts.isVerbose()){outputMsg(TaskSchedulerMsg.VERBOSE_JOB_CRITERIA_MEP_TRUE,new String[] {jobHexID});}
			}
			if (!mep) {
				if(mOpts.isVerbose()){outputMsg(TaskSchedulerMsg.VERBOSE_JOB_CRITERIA_MEP_FALSE,new String[] {jobHexID});}	
				return false;
			} 

		}

		//****************************
		// mep-type flag is set
		//****************************
		if (mOpts.isMepType()) {


			mepType = jobHasMEPType(job);
			if(mepType){
				if(mOpts.isVerbose()){outputMsg(TaskSchedulerMsg.VERBOSE_JOB_CRITERIA_TYPE_TRUE,new String[] {jobHexID});}
			}
			if (!mepType) {
				if(mOpts.isVerbose()){outputMsg(TaskSchedulerMsg.VERBOSE_JOB_CRITERIA_TYPE_FALSE,new String[] {jobHexID});}
				return false;
			} 


		}

		//****************************
		// groups flag is set
		//****************************
		if (mOpts.isGroups()) {

			if (jobHasGroupID(job) || jobHasGroupName(job) ) {
				groups = true;
				if(mOpts.isVerbose()){outputMsg(TaskSchedulerMsg.VERBOSE_JOB_CRITERIA_GROUP_TRUE,new String[] {jobHexID});}
			} else {
				if(mOpts.isVerbose()){outputMsg(TaskSchedulerMsg.VERBOSE_JOB_CRITERIA_GROUP_FALSE,new String[] {jobHexID});}
				return false;
			}

		}
		
		//****************************
		// where flag is set
		//****************************
		if (mOpts.isWhereMeps()) {
			
			where = getJobByMEPAttributes(job);
			if(where){
				if(mOpts.isVerbose()){outputMsg(TaskSchedulerMsg.VERBOSE_JOB_CRITERIA_WHERE_TRUE,new String[] {jobHexID});}
			}
			if (!where) {
				if(mOpts.isVerbose()){outputMsg(TaskSchedulerMsg.VERBOSE_JOB_CRITERIA_WHERE_FALSE,new String[] {jobHexID});}
				return false;
			}
		}



		//****
		// if any of the flags are true - then job is ok to be printed
		//****
		if (ipAddress || jobLog || status || mep || mepType || groups || where) {
			// Filters combine with AND: each set filter that fails has already returned false.
			// Reaching this point with a flag set means every requested filter passed.
			if(mOpts.isVerbose()){outputMsg(TaskSchedulerMsg.VERBOSE_JOB_MEET_ALL_CRITERIA_TRUE,new String[] {jobHexID});}
			return true;
		} else {
			//****
			// if nothing was set also return true
			//****
			if(!mOpts.isIPAddress() && !mOpts.isJobStatus() && !mOpts.isMeps() && !mOpts.isMepType() && !mOpts.isGroups() && !mOpts.isWhereMeps()){
				// With no filter options given, every job passes.
				if(mOpts.isVerbose()){outputMsg(TaskSchedulerMsg.VERBOSE_JOB_MEET_ALL_CRITERIA_TRUE,new String[] {jobHexID});}
				return true;
			}
			else{
				if(mOpts.isVerbose()){outputMsg(TaskSchedulerMsg.VERBOSE_JOB_MEET_ALL_CRITERIA_FALSE,new String[] {jobHexID});}
				if (mLogger.isLoggable(Level.FINER)) {
					mLogger.exiting(mClassName, "jobFilter");
				}
				return false;
			}
		}
	}

	//*******************************************************************
	private void processOptions(MessageHelper msgHelper) {
		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.entering(mClassName, "processOptions");
		}

		mOpts = new LsJobParam();
		mOpts.setMessageHelper(msgHelper);
		mOpts.processOptions(mArgs,mFileBuffers);

		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.exiting(mClassName, "processOptions");
		}
	}

	//*******************************************************************
	/**
	 * This method takes a seperated list of IDs and Names and returns
	 * a formated list of jobs
	 * 
	 * @param jobList
	 * @param jobs
	 * @return list of jobs that were found based on the input jobList
	 * @throws IOException
	 */
	private List<IJob> processJobList(String jobList, List<IJob> jobs) throws IOException {

		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.entering(mClassName, "processJobList", jobList);
		}

		List<IJob> returnList = new ArrayList<IJob>();

		//***********************************************
		// Remove the escape characters from the job list
		//***********************************************
		jobList = TaskSchedulerUtilities.removeEscapes(jobList);

		//***********************************************
		// Seperate the job list into a ArraryList
		//***********************************************
		List<String> idArray = getElementsFromStrList(jobList, 
				TaskSchedulerCliConstants.LIST_SEPERATOR,"\\");

		Iterator idIt = idArray.iterator();

		while (idIt.hasNext()) {

			//***********************************************
			// Get the next element from the id list
			//***********************************************
			String id = (String) idIt.next();

			boolean idNotFound = true;

			//***********************************************
			// Check to see if the element begins with the
			// HEX prefix
			//***********************************************
			if (id.startsWith(TaskSchedulerCliConstants.HEX)) {
				// The prefix is removed with substring(2), which assumes the HEX prefix is two
				// characters long. The rest is parsed as base 16; for example, "0x1F" gives job id
				// 31.
				try {
					//***********************************************
					// Strip the hex prefix
					//***********************************************
					String hexIdString = id.substring(2);
					//***********************************************
					// Convert the string to a long.
					//***********************************************
					long longId = Long.parseLong(hexIdString, 16);
					Iterator jobIt = jobs.iterator();

					//***********************************************
					// Look for the input hex id in all of the jobs
					//***********************************************
					while (jobIt.hasNext() && idNotFound) {
						IJob job = (IJob) jobIt.next();
						long key = job.getID();
						// A hex id selects at most one job, and the search stops at the first
						// match. Listing the same id twice adds the job twice.
						if (longId == key) {
							//**********************************
							// Because the job hex matches the key, add it to the return list
							//**********************************
							returnList.add(job);            
							//************************************
							// Mark as found so the inner loop will
							// stop for the current id.
							//************************************
							idNotFound = false;
						}
					}

					if (idNotFound) {
						//***************************
						// If the id is not found, output an error
						//***************************
						outputErrMsg("ERR_JOB_ID_NOT_FOUND",id);
						// A missing job sets return code 26, but the remaining entries are still
						// processed. The last error seen decides the final code.
						mRC = 26;
					}

				} catch (NumberFormatException e) {
					outputErrMsg("ERR_INVALID_FMT",id);
					// A malformed hex id sets return code 25 and processing moves on to the next
					// entry.
					mRC = 25;
				}
			} else {
				Iterator jobIt = jobs.iterator();

				//************************************************
				// Look for the input job name in all of the jobs
				//*****************************************
				while (jobIt.hasNext()) {

					IJob job = (IJob) jobIt.next();

					String name = job.getDisplayInfo().getTitle();

					//***********************************************************
					// Format the job name format if the job does not have a name
					//***********************************************************
					if (name == null || name.length() <= 0) {
						// An untitled job can only be matched by its hex id string.
						name = TaskSchedulerUtilities.getJobHexID(job);
					}

					// A name matches every job with that title, so duplicate titles all appear in
					// the result.
					if (name.equals(id)) {
						//**********************************
						// Because the job name matches the id, add it to the return list
						//**********************************
						returnList.add(job);						
						// Mark the id as found
						idNotFound = false;
					}
				}
				if (idNotFound) {
					//***************************
					// If the id is not found, output an error
					//***************************
					outputErrMsg("ERR_JOB_NAME_NOT_FOUND",id);
					mRC = 26;
				}
			}
		}

		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.exiting(mClassName, "processJobList");
		}
		return returnList;

	}

	//*******************************************************************
	/**
	 * This method will output a summary of the user jobs
	 * to standard out.
	 * 
	 * @param jobSvc
	 * @throws IOException
	 */
	private void summaryOutput(IJobService jobSvc) throws IOException {

		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.entering(mClassName, "summaryOutput");
		}

		//********************************
		// Variables to hold values for output
		//********************************
		getJobData();
		String jobs_sch = getScheduledJobNumber();
		String jobs_fail = getJobFailedNumber();
		String jobs_complete = getJobCompSuccessNumber();

		//***********************
		//Start output
		//***********************
		processOutput("\n");

		//***********************
		// Output the Number of Scheduled Jobs
		//***********************
		if(jobs_sch != null){
			outputMsg(TaskSchedulerMsg.NUMBER_JOBS_SCH, new String[] {jobs_sch});
		}

		//***********************
		// Output the Number of job Successful activations
		//***********************
		if(jobs_complete != null){
			outputMsg(TaskSchedulerMsg.NUMBER_JOBS_COMPLETE, new String[] {jobs_complete});
		}

		//***********************
		// Output the Number of job Failed activations
		//***********************
		if(jobs_complete != null){
			outputMsg(TaskSchedulerMsg.NUMBER_JOBS_FAILED, new String[] {jobs_fail});
		}

		//***********************
		// Output blank line
		//***********************
		processOutput("\n");


		//***********************
		// Output time and title of upcoming Jobs
		//***********************

		//***********************
		// Get the time and titles from the data structure
		//***********************
		String firstNext = getFirstNextJobRun();
		String secondNext = getSecondNextJobRun();
		String thirdNext = getThirdNextJobRun();
		String endNext = getEndNextJobRun();

		outputMsg(TaskSchedulerMsg.UPCOMING_JOBS);
		if(firstNext != null){
			processOutput(firstNext + "\n");
		}
		if(secondNext != null){
			processOutput(secondNext + "\n");
		}
		if(thirdNext != null){
			processOutput(thirdNext + "\n");
		}
		if(endNext != null){
			processOutput(endNext + "\n");
		}
		// When there is no upcoming job, one extra newline is written to separate the two
		// sections.
		if(firstNext == null || firstNext.length() <= 0){
			processOutput("\n");
		}
		//***********************
		// Output the most recent jobs executed
		//***********************
		outputMsg(TaskSchedulerMsg.MOST_RECENT_JOBS);

		//***********************
		// Get the time and titles from the data structure
		//***********************
		String firstRecent = getFirstRecentJobRun();
		String secondRecent = getSecondRecentJobRun();
		String thirdRecent = getThirdRecentJobRun();
		String endRecent = getEndRecentJobRun();

		//***********************
		// Output the time and titles
		//***********************
		if(firstRecent != null){
			processOutput(firstRecent + "\n");
		}
		if(secondRecent != null){
			processOutput(secondRecent + "\n");
		}
		if(thirdRecent != null){
			processOutput(thirdRecent + "\n");
		}
		if(endRecent != null){
			processOutput(endRecent + "\n");
		}
		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.exiting(mClassName, "summaryOutput");
		}
	}

	//*******************************************************************
	/**
	 * This method gets each mep from the list and finds its corresponding
	 * object in order to create lists with all of the found ids and names
	 * @param meps
	 * @return a boolean which represents whether there were any objects found to match
	 * @throws IOException
	 */
	private boolean processMeps(List meps) throws IOException {
		
		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.entering(mClassName, "processMeps", meps);
		}


		try {

			// The id and name lists are rebuilt on every call. A later call from
			// getMEPNamesFromJob or getMEPIDsFromJob therefore replaces earlier results.
			mepIDs = new ArrayList<Long>();
			mepNames = new ArrayList<String>();

			for (int i = 0; i < meps.size(); i++) {

				String mep = (String) meps.get(i);
				List item = new ArrayList();
				String[] mepArr = {mep};
				
				item = mManageableElementUtils.getMeps(mepArr, mLocale);

				// Only the first reported error is mapped to a message and a return code. A
				// non-null error list is assumed to be non-empty. An entry with an error is never
				// added to the id or name lists.
				List<ManageableElementUtils.Error> e = mManageableElementUtils.getErrorList();
				if(e !=null){
					processManageableElementUtilsErrorCode(e.get(0));
				} else {
					Long id = mManageableElementUtils.convertHexToLong(mep);
					// Entries with the "0x" prefix are stored as object ids, all others as names
					// exactly as typed. Entries that match no endpoint are dropped.
					if(item.size() > 0 && mep.startsWith("0x")){mepIDs.add(id);}
					if(item.size() > 0 && !mep.startsWith("0x")){mepNames.add(mep);}
				}

			}

			if(mepIDs.size() > 0 || mepNames.size() > 0){
				return true;
			} else {
				return false;
			}

		} catch (ResourceCollectionException e) {
			// A lookup failure writes an error, sets return code 125 and ends processing with
			// false.
			outputErrMsg("ERR_M_ENDPOINT_SVC_NOT_AVALIABLE", e.getMessage());
			mRC = 125;
			return false;
		}


	}


	//******************************************************************
	/**
	 * This method gets each ip address from the list and keeps the ones
	 * that have a corresponding mep object
	 * @param ipAddress ip addresses
	 * @return a boolean which represents whether there were any objects found to match
	 * @throws IOException
	 */
	private boolean processIPAddress(List ipAddress) throws IOException {
		
		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.entering(mClassName, "processIPAddress", ipAddress);
		}

		// The field is replaced by a fresh list, while the parameter still refers to the caller's
		// list, so the loop below reads the original input. Only addresses that resolve to at
		// least one endpoint are kept.
		ipAddressList = new ArrayList<String>();

		for (int i = 0; i < ipAddress.size(); i++) {

			String ip = (String) ipAddress.get(i);
			List item = new ArrayList();
			String[] ipArr = {ip};
			item = mManageableElementUtils.getMepsFromIpAddress(ipArr, mLocale);

			//*****************
			// Check for errors from utilities
			//*****************
			List<ManageableElementUtils.Error> e = mManageableElementUtils.getErrorList();
			
			if(e !=null){
				processManageableElementUtilsErrorCode(e.get(0));
			}
			
			// Keep the ip address if any meps were found for it
			if(item != null){
				if(item.size() > 0){
					ipAddressList.add(ip);
				}
			}

		}

		if(ipAddressList.size() > 0){
			return true;
		} else {
			return false;
		}


	}

	//******************************************************************
	/**
	 * This method gets each group from the list and finds its corresponding
	 * object in order to create lists with all of the found oids and names
	 * @param groups
	 * @return a boolean which represents whether there were any objects found to match
	 * @throws IOException
	 */
	private boolean processGroups(List groups) throws IOException {
		
		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.entering(mClassName, "processGroups", groups);
		}

		groupIDs = new ArrayList<Long>();
		groupNames = new ArrayList<String>();

		for (int i = 0; i < groups.size(); i++) {

			String group = (String) groups.get(i);
			IGroup groupObject = null;

			//*****************
			// If the input starts with 0x then it is an hexid
			//*****************			
			if (group.startsWith(TaskSchedulerCliConstants.HEX)) {
				
				//*****************
				// Get the group with the oid
				//*****************
				groupObject = mManageableElementUtils.getGroupByOID(group, mLocale);
				List<ManageableElementUtils.Error> e = mManageableElementUtils.getErrorList();
				if (e != null) {
					processManageableElementUtilsErrorCode(e.get(0));
				}
				
				//*****************
				// If the group was found save to list
				//*****************
				if(groupObject != null){
					// Hex entries are stored as numeric ids so they can be compared with element
					// object ids. Name entries stay as typed and are matched against display
					// names.
					Long id = mManageableElementUtils.convertHexToLong(group);
					groupIDs.add(id);
				}
				
				} else {
					//*****************
					// If the group is not an hex - then do this
					//*****************
					groupObject = mManageableElementUtils.getGroupByName(group, mLocale);
					
					List<ManageableElementUtils.Error> e = mManageableElementUtils.getErrorList();
					if (e != null) {
						processManageableElementUtilsErrorCode(e.get(0));
					}
					//*****************
					// Save the group that was found to a seperate list
					//*****************
					if(groupObject != null) {
						// Group names are kept exactly as typed and must equal a group's display
						// name to match.
						groupNames.add(group);
					}
				}
			}

			// True when at least one group matched by id or name. Unmatched entries only
			// contribute an error message and a return code.
			if (groupNames.size() <= 0 && groupIDs.size() <= 0){
				return false;
			} else {
				return true;
			}
		}

	//*******************************************************************
	/**
	 * Formats the output of lsjob in the requested format.
	 * 
	 * @param job
	 * @param format
	 * @param jobSvc
	 * @throws IOException
	 */
	private void formatJobOutput(IJob job, int format, IJobService jobSvc) throws IOException {

		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.entering(mClassName, "formateJobOutput");
		}

		String oid = TaskSchedulerUtilities.getJobHexID(job);
		String name = job.getDisplayInfo().getTitle();

		if (name == null || name.length() <= 0) {
			name = TaskSchedulerUtilities.getJobHexID(job);
		}

		if (format == TaskSchedulerCliConstants.FORMAT_SHORT) {
			processOutput(name + "\n");
		} else if (format == TaskSchedulerCliConstants.FORMAT_OID) {
			processOutput(name + TaskSchedulerCliConstants.LIST_SEPERATOR
					+ oid + "\n");
		} else if (format == TaskSchedulerCliConstants.FORMAT_PIPE) {
			processOutput(oid + "\n");
		} else if (format == TaskSchedulerCliConstants.FORMAT_LONG) {
			// Long output passes the title, or the hex id when the job has no title. Long-OID
			// passes both, and long-pipe passes only the id.
			formatJobLongOutput(job, name, null, jobSvc);
		} else if (format == TaskSchedulerCliConstants.FORMAT_LONG_OID) {
			formatJobLongOutput(job, name, oid, jobSvc);
		} else if (format == TaskSchedulerCliConstants.FORMAT_LONG_PIPE) {
			formatJobLongOutput(job, null, oid, jobSvc);
		}
		
		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.exiting(mClassName, "formateJobOutput");
		}
		
	}


	//*******************************************************************
	/**
	 * Formats the output for log level option of lsjob
	 * 
	 * @param job
	 * @throws IOException
	 */
	private void formatJobLogLevelOutput(IJob job) throws IOException {
		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.entering(mClassName, "formateJobLogLevelOutput");
		}

		//*****************************
		// Retreive the user input log level
		//*****************************
		int jobLogLevel = mOpts.getJobLogLevel();
		List<IJobActivation> activations = job.getActivations();
		String oid = TaskSchedulerUtilities.getJobHexID(job);

		outputMsg(TaskSchedulerMsg.JOB_LOG, new String[] {oid});

		for (int i = 0; i < activations.size(); i++) {
			IJobActivation activation = activations.get(i);
			List<IJobActivationLog> logs = activation.getJobActivationLogs(mLocale);

			for (int j = 0; j < logs.size(); j++) {
				IJobActivationLog log = logs.get(j);
				// A log entry is printed when its level is at most the requested level. A
				// requested level of 2 prints every entry. Each printed line is the localized
				// date, a tab and the message.
				int level = log.getLevel();
				
				//******************************
				// Output if the log level of the log message is less than or 
				// equal to the input log level or the input log level was 
				// set to 2 which is everything
				//******************************
				
				if( jobLogLevel == 2 || level <= jobLogLevel ){
					Date date = log.getDate();
					
					String dateLocale = TaskSchedulerUtilities.getDateLocale(date,mLocale);
					String message = log.getMessage();
					
					processOutput(dateLocale + "\t");
					processOutput(message + "\n");
				}
			}
		}
		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.exiting(mClassName, "formateJobLogLevelOutput");
		}
	}

	//*******************************************************************
	/**
	 * Formats the long output of lsjob.
	 * @param job
	 * @param name
	 * @param oid
	 * @param jobSvc
	 * @throws IOException
	 */
	private void formatJobLongOutput(IJob job, String name, String oid, IJobService jobSvc) throws IOException{

		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.entering(mClassName, "formateJobLongOutput");
		}


		//***************************
		// Use the job hex id if no name was passed
		//***************************
		if (name == null || name.length() <= 0) {
			// With a null name, as in long-pipe output, the hex id is used here, so the name line
			// shows the id as well.
			name = TaskSchedulerUtilities.getJobHexID(job);
		}

		//**********************************************
		// Output Job Name
		//**********************************************
		if (name != null) {
			outputMsg(TaskSchedulerMsg.JOB_NAME, new String[] {name});
		}

		//**********************************************
		// Output Job ID
		//**********************************************
		if (oid != null) {
			outputMsg(TaskSchedulerMsg.JOB_ID, new String[] {oid});
		}

		//**********************************************
		// Output Tasks
		//**********************************************
		String tasks = getTasks(job);
		// getTasks and getTargets return null when the job has none; the field is then printed
		// empty.
		if (tasks == null) {
			outputMsg(TaskSchedulerMsg.TASKS, new String[] {""});
		} else {
			outputMsg(TaskSchedulerMsg.TASKS, new String[] {tasks});
		}

		//**********************************************
		// Output Targets
		//**********************************************
		String targets = getTargets(job);
		if (targets == null) {
			outputMsg(TaskSchedulerMsg.TARGETS, new String[] {""});
		} else {
			outputMsg(TaskSchedulerMsg.TARGETS, new String[] {targets});
		}

		//**********************************************
		// Output creater name
		//**********************************************
		String createrName = job.getCreator();

		if (createrName == null) {
			outputMsg("CREATOR_NAME", new String[] {""});
		} else {
			outputMsg("CREATOR_NAME", new String[] {createrName});
		}	

		//**********************************************
		// Output creater email
		//**********************************************
		String createrEmail = job.getCreatorEmailAddress();

		if (createrEmail == null) {
			outputMsg("CREATOR_EMAIL", new String[] {""});
		} else {
			outputMsg("CREATOR_EMAIL", new String[] {createrEmail});
		}


		//**********************************************
		// Output Notification conditions
		//**********************************************
		formatNotificationCondition(job);


		//**********************************************
		// Notify server
		//**********************************************
		String notifyServer = job.getNotificationServer();
		if(notifyServer==null){
			outputMsg("NOTIFY_SERVER", new String[] {""});
		}
		else{
			outputMsg("NOTIFY_SERVER", new String[] {notifyServer});
		}



		//**********************************************
		// Notify server port
		//**********************************************
		
		int notifyServerPort = job.getNotificationServerPort();
		Long notifyPort = new Long(notifyServerPort);
		
				
		// A port of 0 or less is printed as an empty field.
		if(notifyPort > 0)
		{
			outputMsg("NOTIFY_SERVER_PORT", new String[] {notifyPort.toString()});
		}
		else
		{
			outputMsg("NOTIFY_SERVER_PORT", new String[] {""});
		}

		//**********************************************
		// Output last run
		//**********************************************
		Date lastScheduledDate = getLastRun(job.getID(),jobSvc);

		if (lastScheduledDate != null) {

			String dateLocale = TaskSchedulerUtilities.getDateLocale(lastScheduledDate,mLocale); 
			outputMsg(TaskSchedulerMsg.LAST_RUN, new String[] {dateLocale});
		}
		else{
			outputMsg(TaskSchedulerMsg.LAST_RUN, new String[] {""});
		}

		//**********************************************
		// Output next run
		//**********************************************
		Date nextScheduledDate = getNextRun(job.getID(),jobSvc);

		if (nextScheduledDate != null) {
			String dateLocale = TaskSchedulerUtilities.getDateLocale(nextScheduledDate,mLocale); 
			outputMsg(TaskSchedulerMsg.NEXT_RUN, new String[] {dateLocale});
		}
		else{
			outputMsg(TaskSchedulerMsg.NEXT_RUN, new String[] {""});
		}

		//**********************************************
		// Output status of job
		//**********************************************
		String status = getJobStatus(job, jobSvc);
		// The status label and the status text are written as two separate messages.
		String statusKey = formatStatus(status);

		//**********************************************
		// Output status label
		//**********************************************
		outputMsg(TaskSchedulerMsg.STATUS);

		//**********************************************
		// Output status description
		//**********************************************
		outputMsg(statusKey);

		processOutput("\n");
		
		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.exiting(mClassName, "formateJobLongOutput");
		}
	}

	//*******************************************************************
	/**
	 * Formats the notification condition portion of the long list output
	 * of lsjob.
	 * 
	 * @param job
	 * @throws IOException
	 */
	private void formatNotificationCondition(IJob job) throws IOException{

		int flags = job.getFlags();
		//*********************************************
		// Check to see if any of the notification was found
		//***********************************************
		boolean notifyFound = false;
		outputMsg("NOTIFY_CONDITION");
		outputMsg("OPEN_BRACE");
		// notify when the task begins
		int v = 0x400 & flags;

		// Bit 0x400 requests notice when the task begins, 0x800 when it completes, and 0x1000 on
		// failures. Several can be set at once, and each one found adds an item inside the braces.
		if (v != 0) {

			outputMsg("NOTIFY_TASK_BEGINS");
			notifyFound = true;
		} 

		// notify when the task completes
		v = 0x800 & flags;
		if (v != 0) {

			// A separator is written before every item except the first.
			if(notifyFound) {processOutput(TaskSchedulerCliConstants.LIST_SEPERATOR);}
			outputMsg("NOTIFY_TASK_COMPLETES");
			notifyFound = true;
		} 

		// notify on failures
		v = 0x1000 & flags;

		if (v != 0) {

			// The returned Long is unboxed in the comparisons below, so it must not be null.
			Long numTargetErrors = job.getNumberOfErrorTargets();

			if (numTargetErrors > 0) {
				if(notifyFound) {processOutput(TaskSchedulerCliConstants.LIST_SEPERATOR);}
				outputMsg("NOTIFY_TASK_FAILS_NUMBER", new String[] {numTargetErrors.toString()});
				notifyFound = true;
			}

			int perTargetErrors = job.getPercentageOfErrorTargets();

			if (perTargetErrors > 0) {
				if(notifyFound) {processOutput(TaskSchedulerCliConstants.LIST_SEPERATOR);}
				outputMsg("NOTIFY_TASK_FAILS_PERCENT", new String[] {new Long(perTargetErrors).toString()});
				notifyFound = true;
			}

			// When both thresholds are 0, the failure notice applies to the job as a whole.
			// Example: count 3 and percent 0 prints only the count item.
			if (numTargetErrors == 0 && perTargetErrors == 0){
				if(notifyFound) {processOutput(TaskSchedulerCliConstants.LIST_SEPERATOR);}	
				outputMsg("NOTIFY_WHEN_JOB_FAILS");
				notifyFound = true;
			}

			// When both thresholds are -1, the failure notice applies to any error. Neither the
			// count item nor the percentage item is printed in that case.
			if (numTargetErrors == -1 && perTargetErrors == -1){
				if(notifyFound) {processOutput(TaskSchedulerCliConstants.LIST_SEPERATOR);}
				outputMsg("NOTIFY_CONDITION_ANY_ERROR");
				notifyFound = true;
			}

		} 

		// With no bits set, or with failure thresholds that match no case above, the braces hold
		// the "none" message.
		if(!notifyFound){outputMsg("NOTIFY_CONDITION_NONE");}
		outputMsg("CLOSE_BRACE");
	}


	//*******************************************************************
	/**
	 * This method is called when the client requests log level output.  
	 * The activation logs of the requested jobs are printed out.
	 * 
	 * @param jobSvc	
	 * @return exit code
	 * @throws IOException
	 */
	private int cmdLogLevelList(IJobService jobSvc) throws IOException {
		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.entering(mClassName, "cmdLogLevelList");
		}

		List<IJob> jobs = getJobs(jobSvc, mOpts.getOperand(), mOpts.getLang());

		for (int i = 0; i < jobs.size(); i++) {
			IJob job = jobs.get(i);
			formatJobLogLevelOutput(job);
		}
		
		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.exiting(mClassName, "cmdLogLevelList");
		}
		return mRC;
	}

	//*******************************************************************
	/**
	 * This method is called when the client requests short list output.  
	 * The jobs that pass the filters are printed out.
	 * 
	 * @param jobSvc	
	 * @return exit code
	 * @throws IOException
	 */
	private int cmdList(IJobService jobSvc) throws IOException {
		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.entering(mClassName, "cmdList");
		}

		List<IJob> jobs = getJobs(jobSvc, mOpts.getOperand(), mOpts.getLang());

		for (int i = 0; i < jobs.size(); i++) {
			IJob job = jobs.get(i);

			//*****************************************
			// If this job must be printed out based on the given job filters
			//*****************************************      
			boolean filter = jobFilter(job);

			// Each job from the selected list is printed only if it passes every requested filter.
			if (filter) {
				formatJobOutput(job,TaskSchedulerCliConstants.FORMAT_SHORT,jobSvc);
			}

		}
		
		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.exiting(mClassName, "cmdList");
		}
		return mRC;
	}

	//*******************************************************************
	/**
	 * This method is called when the client requests short list oid output.  
	 * The jobs that pass the filters are printed out.
	 * 
	 * @param jobSvc	
	 * @return exit code
	 * @throws IOException
	 */
	private int cmdListOid(IJobService jobSvc)
	throws IOException {

		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.entering(mClassName, "cmdListOid");
		}

		List<IJob> jobs = getJobs(jobSvc, mOpts.getOperand(), mOpts.getLang());

		for (int i = 0; i < jobs.size(); i++) {
			IJob job = jobs.get(i);      

			//*****************************************
			// If this job must be printed out based on the given job filters
			//*****************************************      
			boolean filter = jobFilter(job);

			if (filter) {
				formatJobOutput(job,TaskSchedulerCliConstants.FORMAT_OID,jobSvc);
			}

		}
		
		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.exiting(mClassName, "cmdListOid");
		}
		return mRC;
	}

	//*******************************************************************
	/**
	 * This method is called when the client requests short list pipe output.  
	 * The jobs that pass the filters are printed out.
	 * 
	 * @param jobSvc	
	 * @return exit code
	 * @throws IOException
	 */
	private int cmdListPipe(IJobService jobSvc) throws IOException {

		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.entering(mClassName, "cmdListPipe");
		}

		List<IJob> jobs = getJobs(jobSvc, mOpts.getOperand(), mOpts.getLang());

		for (int i = 0; i < jobs.size(); i++) {
			IJob job = jobs.get(i);

			//*****************************************
			// If this job must be printed out based on the given job filters
			//*****************************************      
			boolean filter = jobFilter(job);

			if (filter) {
				formatJobOutput(job,TaskSchedulerCliConstants.FORMAT_PIPE,jobSvc);
			}
		}
		
		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.exiting(mClassName, "cmdListPipe");
		}
		return mRC;
	}

	//*******************************************************************
	/**
	 * This method is called when the client requests long list pipe output.  
	 * The jobs that pass the filters are printed out.
	 * 
	 * @param jobSvc	
	 * @return exit code
	 * @throws IOException
	 */
	private int cmdListLongPipe(IJobService jobSvc) throws IOException {

		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.entering(mClassName, "cmdListLongPipe");
		}

		List<IJob> jobs = getJobs(jobSvc, mOpts.getOperand(), mOpts.getLang());

		for (int i = 0; i < jobs.size(); i++) {

			IJob job = jobs.get(i);
			//*****************************************
			// If this job must be printed out based on the given job filters
			//*****************************************      
			boolean filter = jobFilter(job);

			if (filter) {
				formatJobOutput(job,TaskSchedulerCliConstants.FORMAT_LONG_PIPE,jobSvc);
			}

		}
		
		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.exiting(mClassName, "cmdListLongPipe");
		}
		return mRC;
	}

	//*******************************************************************
	/**
	 * This method is called when the client requests long list oid output.  
	 * The jobs that pass the filters are printed out.
	 * 
	 * @param jobSvc	
	 * @return exit code
	 * @throws IOException
	 */
	private int cmdListLongOid(IJobService jobSvc) throws IOException {

		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.entering(mClassName, "cmdListLongOid");
		}

		List<IJob> jobs = getJobs(jobSvc, mOpts.getOperand(), mOpts.getLang());

		for (int i = 0; i < jobs.size(); i++) {

			IJob job = jobs.get(i);
			//*****************************************
			// If this job must be printed out based on the given job filters
			//*****************************************      
			boolean filter = jobFilter(job);


			if (filter) {
				formatJobOutput(job,TaskSchedulerCliConstants.FORMAT_LONG_OID,jobSvc);
			}

		}
		
		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.exiting(mClassName, "cmdListLongOid");
		}
		return mRC;
	}

	//*******************************************************************
	/**
	 * This method is called when the client requests long list output.  
	 * The jobs that pass the filters are printed out.
	 * 
	 * @param jobSvc	
	 * @return exit code
	 * @throws IOException
	 */
	private int cmdListLong(IJobService jobSvc) throws IOException {

		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.entering(mClassName, "cmdListLong");
		}


		List<IJob> jobs = getJobs(jobSvc, mOpts.getOperand(),mOpts.getLang());

		for (int i = 0; i < jobs.size(); i++) {
			IJob job = jobs.get(i);

			//*****************************************
			// If this job must be printed out based on the given job filters
			//*****************************************      
			boolean filter = jobFilter(job);

			if (filter) {
				formatJobOutput(job,TaskSchedulerCliConstants.FORMAT_LONG,jobSvc);
			}

		}
		
		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.exiting(mClassName, "cmdListLong");
		}
		return mRC;
	}

	//*******************************************************************
	/**
	 * This method writes the return code of the command when verbose
	 * output is requested.
	 * 
	 * @param rc
	 * @throws IOException
	 */
	private void verboseExitStatus(int rc) throws IOException {
		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.entering(mClassName, "verboseExitStatus");
		}

		//*************************************************
		// If verbose output is not set - then do nothing
		//*************************************************
		if (!mOpts.isVerbose()) {
			return;
		}
		
		//*************************************************
		// If verbose output is set - then output the 
		// return code.
		//*************************************************
		int error = rc;
		String rcText = new Long(rc).toString();


		// Only codes 0, 1, 20, 21, 25, 26, 120 and 125 produce a verbose exit line. Any other
		// code, such as 29, prints nothing.
		if (error == 21) {
			outputMsg(TaskSchedulerMsg.EXIT_STATUS, rcText); 
		} else if (error == 120) {
			outputMsg(TaskSchedulerMsg.EXIT_STATUS, rcText);
		} else if (error == 26) {
			outputMsg(TaskSchedulerMsg.EXIT_STATUS, rcText);
		} else if (error == 20) {
			outputMsg(TaskSchedulerMsg.EXIT_STATUS, rcText);
		} else if (error == 125) {
			outputMsg(TaskSchedulerMsg.EXIT_STATUS, rcText);
		} else if (error == 25) {
			outputMsg(TaskSchedulerMsg.EXIT_STATUS, rcText);
		} else if (error == 0) {
			outputMsg(TaskSchedulerMsg.EXIT_STATUS, rcText);
		} else if (error == 1) {
			outputMsg(TaskSchedulerMsg.EXIT_STATUS, rcText);
		} else if (mLogger.isLoggable(Level.FINER)) {
			mLogger.exiting(mClassName, "verboseExitStatus",Integer.valueOf(rc));
		}
	}

	//*******************************************************************
	/**
	 * This method processes the mecUtil error codes. An error message is
	 * written and the return code is set for the error.
	 * 
	 * @param err
	 * @throws IOException
	 */
	private void processManageableElementUtilsErrorCode(ManageableElementUtils.Error err) throws IOException {

		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.entering(mClassName, "processManageableElementUtilsErrorCode", err);
		}

		// Utility error codes are mapped as follows: group not found gives 21, unavailable
		// services give 125, invalid format gives 26, endpoint not found gives 20, and
		// selection-string syntax problems give 1. An unlisted code writes nothing and leaves mRC
		// unchanged.
		int eCode = err.getErrorCode();
		String eData = err.getErrorData();

		//*****************************
		// Group not found
		//*****************************
		if (eCode == -3) {
			outputErrMsg("ERR_GROUP_NOT_FOUND",eData);
			mRC = 21;

			//*****************************
			// Group service not avalible
			//*****************************
		} else if (eCode == -2) {
			outputErrMsg("ERR_GRP_SVC_NOT_AVALIABLE",eData);
			mRC = 125;

			//*****************************
			// Invalid format
			//*****************************
		} else if (eCode == -6) {
			outputErrMsg("ERR_INVALID_FMT",eData);
			mRC = 26;

			//*****************************
			// Manageable element service not avalible
			//*****************************
		} else if (eCode == -3) {
			outputErrMsg("ERR_M_ELEMENT_SVC_NOT_AVALIABLE",eData);
			mRC = 125;

			//*****************************
			// Manageable endpoint not found
			//*****************************
		} else if (eCode == -8) {
			outputErrMsg("ERR_MANAGED_ENDPOINT_NOT_FOUND",eData);
			mRC = 20;

			//*****************************
			// Manageable endpoint not found
			//*****************************
		} else if (eCode == -4) {
			outputErrMsg("ERR_MANAGED_ENDPOINT_NOT_FOUND",eData);
			mRC = 20;

			//*****************************
			// Manageable endpoint not found
			//*****************************
		} else if (eCode == -5) {
			outputErrMsg("ERR_MANAGED_ENDPOINT_NOT_FOUND",eData);
			mRC = 20;

			//*****************************
			// Manageable endpoint service not avalible
			//*****************************
		} else if (eCode == -1) {
			outputErrMsg("ERR_M_ENDPOINT_SVC_NOT_AVALIABLE",eData);
			mRC = 125;

			//*****************************
			// Attribute contains a space
			//*****************************
		} else if (eCode == -16) {
			outputErrMsg("ERR_SELECTSTRING_ATTR_WITH_SPACE",eData);
			mRC = 1;

			//*****************************
			// There needs to be an and or or after a value not an paren
			//*****************************
		} else if (eCode == -11) {
			outputErrMsg("ERR_SELECTSTRING_NO_AND_OR_AFTER_PAREN",eData);
			mRC = 1;

			//*****************************
			// No assignment operator 
			//*****************************
		} else if (eCode == -15) {
			outputErrMsg("ERR_SELECTSTRING_NO_ASSIGN_OPERATOR",eData);
			mRC = 1;

			//*****************************
			// No attribute or value
			//*****************************
		} else if (eCode == -17) {
			outputErrMsg("ERR_SELECTSTRING_NO_ATTR_OR_VALUE",eData);
			mRC = 1;

			//*****************************
			// No expression after and / or
			//*****************************
		} else if (eCode == -12) {
			outputErrMsg("ERR_SELECTSTRING_NO_EXPR_AFTER_AND_OR",eData);
			mRC = 1;

			//*****************************
			// No space after and or
			//*****************************
		} else if (eCode == -13) {
			outputErrMsg("ERR_SELECTSTRING_NO_SPACE_AFTER_AND_OR",eData);
			mRC = 1;

			//*****************************
			// Parenthesis around values are not closed
			//*****************************
		} else if (eCode == -10) {
			outputErrMsg("ERR_SELECTSTRING_PARENS_DONT_MATCH",eData);
			mRC = 1;

			//*****************************
			// Spaces in values without start and end single quotes
			//*****************************
		} else if (eCode == -19) {
			outputErrMsg("ERR_SELECTSTRING_SPACE_WITHOUT_SINGLE_QUOTES",eData);
			mRC = 1;

			//*****************************
			// General syntax error
			//*****************************
		} else if (eCode == -14) {
			outputErrMsg("ERR_SELECTSTRING_SYNTAX_ERROR",eData);
			mRC = 1;

			//*****************************
			// Unescaped single quote found
			//*****************************
		} else if (eCode == -18) {
			outputErrMsg("ERR_SELECTSTRING_UNESC_SINGLE_QUOTE",eData);
			mRC = 1;

			//*****************************
			// attrib input is not valid
			//*****************************
		} else if (eCode == -20) {
			outputErrMsg("ERR_ATTRIB_NOTVALID",eData);
			mRC = 1;
		}

		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.exiting(mClassName, "processManageableElementUtilsErrorCode");
		}
	}

	//*******************************************************************
	/**
	 * This method is passed the status of an event.  The finction
	 * matches the status to a scheduler message name and returns the 
	 * string.
	 * 
	 * @param status
	 * @return msg name for the status
	 */
	private String formatStatus(String status) {
		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.entering(mClassName, "formatStatus", status);
		}
		
		if (status.equals(TaskSchedulerCliConstants.ACTIVE)) {
			return TaskSchedulerMsg.STATUS_ACTIVE;
		} else if (status.equals(TaskSchedulerCliConstants.COMPLETE)) {
			return TaskSchedulerMsg.STATUS_COMPLETE;
		} else if (status.equals(TaskSchedulerCliConstants.SCHEDULED)) {
			return TaskSchedulerMsg.STATUS_SCHEDULED;
		} else if (status.equals(TaskSchedulerCliConstants.INACTIVE)) {
			return TaskSchedulerMsg.STATUS_INACTIVE;
		}
		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.exiting(mClassName, "formatStatus");
		}
		// Any status not matched above is shown as scheduled.
		return TaskSchedulerMsg.STATUS_SCHEDULED; // default
	}

	//*******************************************************************
	/**
	 * Gets the list of user jobs.
	 * 
	 * @return list of jobs
	 */
	public List getUserJobs() {

		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.entering(mClassName, "getUserJobs");
		}

		List userJobs = new ArrayList();
		List<IJob> jobs = jobSvc.getAllJobs();
		ListIterator<IJob> it = jobs.listIterator();
		while (it.hasNext()) 
		{
			IJob job = it.next();
			// A user job is one whose title is non-null and non-empty.
			if ((job.getDisplayInfo().getTitle() != null)
					&& (job.getDisplayInfo().getTitle().length() > 0)) 
			{
				userJobs.add(job);
			}
		}
		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.exiting(mClassName, "getUserJobs");
		}
		return userJobs;
	}


	/**
	 * Get the status of a job.
	 * 
	 * @param job
	 * @return status of the job
	 */
	private String getJobStatus(IJob job, IJobService jobSvc) {
		// The order of the checks decides the status. A disabled job with a next run is INACTIVE.
		// A job with a next run is SCHEDULED if it has never run, otherwise ACTIVE. With no next
		// run, progress of exactly 1.0 means COMPLETE, an unfinished activation means ACTIVE, and
		// anything else is INACTIVE. The result is always one of the four constants and never
		// null.
		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.entering(mClassName, "getJobStatus");
		}

		//**********************************
		// Check if the job is disabled and has a next run
		//**********************************
		if (!job.isEnabled()
				&& getNextRun(job.getID(),jobSvc) != null) 
		{ 
			return TaskSchedulerCliConstants.INACTIVE;

		}

		//**********************************
		// Check if the job is scheduled
		//**********************************
		else if (getNextRun(job.getID(),jobSvc) != null) 
		{ 
			// jobs that run on future dates are denoted as
			// scheduled.

			List activations = job.getActivations();
			// A scheduled job that has already run at least once is reported as ACTIVE, even if
			// nothing is running now.
			if (activations.isEmpty()) 
			{
				return TaskSchedulerCliConstants.SCHEDULED;
			} else 
			{
				return TaskSchedulerCliConstants.ACTIVE;
			}
		}

		//**********************************
		// Check if the job is complete or active
		//**********************************
		else if ( getJobProgress(job).floatValue() == new Float(1.0f).floatValue() ) 
		{

			//**********************************
			// Completed jobs have no next run date
			// and they have a progress of 100%
			//**********************************
			return TaskSchedulerCliConstants.COMPLETE;
		}

		else if (isRunning(job)) 
		{
			// jobs that are running but have no
			// future scheduled dates and less
			// than 100% progress is denoted as
			// active.
			return TaskSchedulerCliConstants.ACTIVE;
		}

		else 
		{ 
			// jobs that are not running, have no
			// future scheduled dates, and are less
			// than 100% progress is denoted as
			// inactive.
			return TaskSchedulerCliConstants.INACTIVE;
		}

	}


	//*******************************************************************
	/**
	 * This method determines if an IJob is currently running.
	 * 
	 * @param m_job
	 * @return if job is running
	 */
	public boolean isRunning(IJob m_job) 
	{


		boolean isRunning = false;

		//**********************************
		// A job is running if any activation is not complete
		//**********************************
		if ( !m_job.getActivations().isEmpty() ) 
		{
			List<IJobActivation> allActs = m_job.getActivations();

			for (int act = 0; act < allActs.size(); act++) 
			{
				// Only statuses -1 and -2 count as finished here. Any other value, including -3,
				// -4 and -5, marks the job as running.
				if ( allActs.get(act).getStatus() != -1
						&& allActs.get(act).getStatus() != -2) 
				{
					isRunning = true;
					break;
				}
			}
		}

		return isRunning;
	}

	//*******************************************************************
	/**
	 * This method is used to determine the progress of an
	 * IJob. The progress is represented by a floating
	 * point number between 0.0 and 1.0.
	 * 
	 * @param m_job
	 * @return progress of the input job
	 */
	private Float getJobProgress(IJob m_job) {

		float m_progress = 0.0f;

		List<IJobActivation> jobActs = m_job.getActivations();

		if(jobActs == null){

			return new Float(m_progress);
		}

		// A job with no activations, or a null list, reports 0 progress.
		if (jobActs.size() == 0) {

			return new Float(m_progress);
		}

		Vector<Long> activationsBin = new Vector<Long>();
		Long activationProgress = null;
		IJobActivation jobAct = null;
		int jobActStatus = 0;

		// Only activations whose status is outside -1..-5 are averaged. Those five values are
		// treated as finished here.
		for (int i = 0; i < jobActs.size(); i++) {

			jobAct = jobActs.get(i);

			jobActStatus = jobAct.getStatus();

			// only activations that are not completed or closed are counted
			if ( jobActStatus != -1
					&& jobActStatus != -2
					&& jobActStatus != -3
					&& jobActStatus != -4
					&& jobActStatus != -5) {

				// the job has a null own task.

				if(jobAct.getTask() == null){

					// If any counted activation has no task, the whole job reports 0 progress,
					// whatever the other activations say.
					return new Float(m_progress);
				}

				activationsBin.add(new Long(jobAct.getProgress(
						jobAct.getTask().getTaskID(),
						"PROGRESSCATEGORYOVERALL")));
			}
		}

		if(activationsBin != null){

			if(activationsBin.size() == 0){

				// When every activation is finished, progress is exactly 1.0. getJobStatus relies
				// on that exact value to report COMPLETE.
				return new Float(1.0f);
			}

			for (int j = 0; j < activationsBin.size(); j++) {

				activationProgress = activationsBin.get(j);
				m_progress += activationProgress.longValue();
			}
		}

		// The task progress values are averaged and divided by 100. Example: two open activations
		// at 40 and 100 give 140 / 2 / 100 = 0.7.
		return new Float(m_progress / activationsBin.size() / 100f);
	}


	/**
	 * Formats and returns the latest executed job's status.
	 * 
	 * @param job
	 * @return status of job
	 */
	private String getJobStatus(IJob job) 
	{

		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.entering(mClassName, "getJobStatus", job);
		}

		String status = "";
		MessageHelper msgHelperT = (MessageHelper) getMessageHelper();

		List<IJobActivation> actList = job.getActivations();
		// Precondition: the job has at least one activation. An empty list throws
		// IndexOutOfBoundsException. The last list element is taken as the latest run.
		IJobActivation activation = actList.get( actList.size() - 1);
		int stat = activation.getStatus();

		if (stat == -1) 
		{
			status = msgHelperT
			.getTString(TaskSchedulerMsg.STATUS_COMPLETE);
		} else if (stat == -2 ) 
		{
			status = msgHelperT
			.getTString("STATUS_COMPLETE_ERR");        
		} else if (stat == 1) 
		{
			status = msgHelperT
			.getTString(TaskSchedulerMsg.STATUS_ACTIVE);
		} else if (stat == 2) 
		{
			status = msgHelperT
			.getTString(TaskSchedulerMsg.STATUS_ACTIVE_ERR);     
		} else if (stat == 0) 
		{
			status = msgHelperT
			.getTString(TaskSchedulerMsg.STATUS_STARTING);
		} else if (stat == 5) 
		{
			status = msgHelperT
			.getTString(TaskSchedulerMsg.STATUS_WAITING);
		} else if (stat == 6) 
		{
			status = msgHelperT
			.getTString(TaskSchedulerMsg.STATUS_WAITING_ERR);
		}else if (stat == -5) 
		{
			status = msgHelperT
			.getTString(TaskSchedulerMsg.TIMEOUT);
		}else if (stat == -3) 
		{
			status = msgHelperT
			.getTString(TaskSchedulerMsg.CLOSED_CONSOLE);
		}
		else if (stat == -4) 
		{
			status = msgHelperT
			.getTString(TaskSchedulerMsg.CLOSED_SERVER);
		}
		else
		{
			status = msgHelperT
			.getTString(TaskSchedulerMsg.STATUS_UNKNOWN);     
		}

		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.exiting(mClassName, "getJobStatus", status);
		}
		return status;
	}

	//*******************************************************************
	/**
	 * Gets all of the job data necessary to run a format a job
	 * summary.
	 * 
	 */
	private void getJobData(){
		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.entering(mClassName, "getJobData");
		}
		//****************************
		// Sort by timestamp and alphabetical to break ties
		//****************************
		Comparator<String> comp = new CntComp();
		TreeSet<String> sortedNextRunSet = new TreeSet<String>(comp);
		TreeSet<String> sortedLastRunSet = new TreeSet<String>(comp);
		

		if (jobSvc != null) {

			//***********************
			// Variables to hold values for output
			//***********************

			int jobCnt = 0;
			int successJobCnt = 0;
			int failedJobCnt = 0;

			//******************************
			// Get the list of jobs
			//*******************************
			List<IJob> jobs = getUserJobs();

			ListIterator<IJob> it = jobs.listIterator();

			//****************************
			// Loop through each job
			//****************************
			while (it.hasNext()) {
				IJob job = it.next();

				//*****************************
				// Get all of the activations for the job
				//*****************************
				List<IJobActivation> jobActs = job.getActivations();

				ListIterator<IJobActivation> act_it = jobActs.listIterator();

				//*****************************
				// Loop through all of the activations
				//*****************************              
				while (act_it.hasNext()) {
					//*****************************
					// get the activations date
					//*****************************
					IJobActivation jobAct = act_it.next();
					Date date = jobAct.getDate();

					GregorianCalendar start = new GregorianCalendar();
					start.setTime(date);
					GregorianCalendar end = new GregorianCalendar();
					// difference between the two dates in "days"
					if (diffDayPeriods(start, end) <= 30) {
						//ACTIVATION WAS EXECUTED IN LAST 30 DAYS
						//If the activation has been completed successfully, increment.
						if (jobAct.getStatus() == -1) {
							// Status -1 counts as a success. -2, 2 and 6 count as failures;
							// getJobStatus(IJob) maps them to the error variants of complete,
							// active and waiting. Any other status is counted in neither total.
							successJobCnt++;
						}
						//If the activation has an error status, increment.
						if (jobAct.getStatus() == -2
								|| jobAct.getStatus() == 2
								|| jobAct.getStatus() == 6) {
							failedJobCnt++;
						}
					}
				}
				String jobName = job.getDisplayInfo().getTitle();
				if (jobName == null || jobName.length() <= 0) {
					jobName = TaskSchedulerUtilities.getJobHexID(job);
				}

				//********************************************
				// Save the last run and job name to a sorted data structure
				//********************************************
				Date lastRun = getLastRun(job.getID(), jobSvc);

				if (lastRun != null){

					long time = lastRun.getTime();
					mLogger.finest(jobName + ": " + getJobStatus(job)+ delimit + time);
					// The entry text is "name: status" plus delimit plus the millisecond time. The
					// recent-run getters print everything before the delimiter as the label.
					// getJobStatus(IJob) reads the last element of job.getActivations(), so this
					// branch relies on that list being non-empty whenever the service reported a
					// last run.
					sortedLastRunSet.add(jobName + ": " + getJobStatus(job)+ delimit + time);        

				}
				//**********************************
				// Next Run
				//**********************************
				if (job.isEnabled()) {

					//*********************************************
					// Get the date of next run and job name
					//********************************************
					Date nextRun = getNextRun(job.getID(), jobSvc);
					if (nextRun != null){
						long time = nextRun.getTime();
						// Only enabled jobs with a next run are counted and listed. Two jobs with
						// the same title and the same next time collapse to one set entry but are
						// still counted twice in jobCnt.
						sortedNextRunSet.add(jobName + delimit +time);
						jobCnt++;
					}
				}
			}
			// These strings are set only when jobSvc is non-null. Otherwise they keep their
			// previous value, which is null on a fresh handler, and summaryOutput then skips the
			// count lines.
			mJobNumberStr = Integer.toString(jobCnt);
			mFailedJobNumberStr = Integer.toString(failedJobCnt);
			mSuccessJobNumberStr = Integer.toString(successJobCnt);

		}

		//****************************
		// Setup the sorted array for the next run list
		//****************************
		mSortedNextRunArray = new String[sortedNextRunSet.size()];
		String temp[] = new String[sortedNextRunSet.size()];
		sortedNextRunSet.toArray(temp);
		if (temp.length > 0) {
			// The set holds the latest run first, so the array is filled back to front to list the
			// soonest next run first. Example: set B@200, A@100, C@100 gives array C@100, A@100,
			// B@200. Ties come out in descending name order after the reversal.
			int j = temp.length - 1;
			for (int i = 0; i < temp.length; i++) {
				mSortedNextRunArray[i] = temp[j--];
			}
		}

		//****************************
		// Setup the sorted array for the last run list
		//****************************
		mSortedLastRunArray = new String[sortedLastRunSet.size()];
		// The last-run array keeps the set's order, so index 0 is the most recent run.
		sortedLastRunSet.toArray(mSortedLastRunArray);  

		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.exiting(mClassName, "getJobData");
		}
	}


	//*******************************************************************
	/**
	 * Returns the number of scheduled scheduler jobs.
	 * 
	 * @return number of scheduled scheduler jobs
	 */
	public String getScheduledJobNumber() 
	{
		return mJobNumberStr;
	}
	
	//*******************************************************************
	/**
	 * Returns the number of days between 2 dates
	 * 
	 * 
	 * @param start
	 * @param end
	 * @return long of difference between periods
	 */
	private long diffDayPeriods(Calendar start, Calendar end) {

		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.entering(mClassName, "diffDayPeriods");
		}
		long mMILLISECS_PER_DAY = 24 * 60 * 60 * 1000;

		// The zone offset is added to both instants so the difference is measured in local
		// wall-clock time. A daylight-saving change between the two dates therefore does not shift
		// the day count.
		long endL = end.getTimeInMillis() + end.getTimeZone().getOffset(end.getTimeInMillis());
		long startL = start.getTimeInMillis() + start.getTimeZone().getOffset(start.getTimeInMillis());

		// Integer division truncates toward zero. Example: 30 days and 23 hours gives 30, and 31
		// days gives 31.
		long value = (endL - startL) / mMILLISECS_PER_DAY;
		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.exiting(mClassName, "diffDayPeriods", value);
		}
		return value;
	}

	//*******************************************************************
	/**
	 * Gets the number of scheduler job activations completed successfully
	 * during the last 30 days.
	 * 
	 * @return number of successful activations
	 */
	public String getJobCompSuccessNumber() 
	{
		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.entering(mClassName, "getJobCompSuccessNumber");
		}
		return mSuccessJobNumberStr;
	}

	//*******************************************************************
	/**
	 * Gets the number of scheduler job activations with errors during
	 * the last 30 days.
	 * 
	 * @return number of failed activations
	 */
	public String getJobFailedNumber() 
	{
		return mFailedJobNumberStr;
	}

	//*******************************************************************
	/**
	 * Gets the next job run time and title in order 
	 * of soonest to latest.
	 * 
	 * @return string of next job
	 */
	public String getFirstNextJobRun() 
	{
		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.entering(mClassName, "getFirstNextJobRun");
		}
		// Missing entries come back as "" and never as null. summaryOutput's null checks therefore
		// always pass, and an empty entry prints as an empty line.
		String jobString = "";
		
		int size = mSortedNextRunArray.length;
		
		if (size > 0) {
			String entry = mSortedNextRunArray[0];
			// The entry is cut at the last delimiter, so tokens[1] is the timestamp and tokens[0]
			// the text before it.
			String[] tokens = splitEntry(entry);
			long time = Long.parseLong(tokens[1]);
			Date date = new Date(time);
			DateFormat formatter = DateFormat.getDateInstance(DateFormat.SHORT,mLocale);
			String dateStr = formatter.format(date) + " ";
			formatter = DateFormat.getTimeInstance(DateFormat.SHORT, mLocale);
			String timeStr = formatter.format(date) + ", ";
			jobString = dateStr + timeStr + tokens[0];
		}
		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.exiting(mClassName, "getFirstNextJobRun", jobString);
		}
		return jobString;
	}

	//*******************************************************************
	/**
	 * Gets the next job run time and title in order 
	 * of soonest to latest.
	 * 
	 * @return string of next job
	 */
	public String getSecondNextJobRun() 
	{
		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.entering(mClassName, "getSecondNextJobRun");
		}
		String jobString = "";  
		int size = mSortedNextRunArray.length;

		if (size > 1) {
			String entry = mSortedNextRunArray[1];
			String[] tokens = splitEntry(entry);
			long time = Long.parseLong(tokens[1]);
			Date date = new Date(time);
			DateFormat formatter = DateFormat.getDateInstance(DateFormat.SHORT, mLocale);
			String dateStr = formatter.format(date) + " ";
			formatter = DateFormat.getTimeInstance(DateFormat.SHORT, mLocale);
			String timeStr = formatter.format(date) + ", ";
			jobString = dateStr + timeStr + tokens[0];
		}
		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.exiting(mClassName, "getSecondNextJobRun", jobString);
		}
		return jobString;
	}

	//*******************************************************************
	/**
	 * Gets the next job run time and title in order 
	 * of soonest to latest.
	 * 
	 * @return string of next job
	 */
	public String getThirdNextJobRun() 
	{
		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.entering(mClassName, "getThirdNextJobRun");
		}
		String jobString = "";
		int size = mSortedNextRunArray.length;

		if (size > 2) {
			String entry = mSortedNextRunArray[2];
			String[] tokens = splitEntry(entry);
			long time = Long.parseLong(tokens[1]);
			Date date = new Date(time);
			DateFormat formatter = DateFormat.getDateInstance(DateFormat.SHORT, mLocale);
			String dateStr = formatter.format(date) + " ";
			formatter = DateFormat.getTimeInstance(DateFormat.SHORT, mLocale);
			String timeStr = formatter.format(date) + ", ";
			jobString = dateStr + timeStr + tokens[0];
		}
		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.exiting(mClassName, "getThirdNextJobRun", jobString);
		}
		return jobString;
	}

	//*******************************************************************
	/**
	 * Gets the next job run time and title in order 
	 * of soonest to latest.
	 * 
	 * @return string of next job
	 */
	public String getEndNextJobRun() 
	{
		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.entering(mClassName, "getEndNextJobRun");
		}
		String jobString = "";
		int size = mSortedNextRunArray.length;

		if (size > 3) {

			// The "..." line appears only when there are at least four entries and the fourth
			// shares the third's timestamp. It shows that shared time. Example: next runs at
			// 10:00, 11:00, 12:00 and 12:00 give "<date> 12:00, ...".
			String entry = mSortedNextRunArray[2];
			String tokens[] = splitEntry(entry);
			String timeStr2 = tokens[1];
			entry = mSortedNextRunArray[3];
			tokens = splitEntry(entry);
			String timeStr3 = tokens[1];

			if ((timeStr2).equals(timeStr3)) {
				long time = Long.parseLong(tokens[1]);
				Date date = new Date(time);
				DateFormat formatter = DateFormat.getDateInstance(DateFormat.SHORT, mLocale);
				String dateStr = formatter.format(date) + " ";
				formatter = DateFormat.getTimeInstance(DateFormat.SHORT, mLocale);
				String timeStr = formatter.format(date) + ", ";
				jobString = dateStr + timeStr + "...";
			}
		}
		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.exiting(mClassName, "getEndNextJobRun", jobString);
		}
		return jobString;
	}

	//*******************************************************************
	/**
	 * Gets the latest job run time and title in order 
	 * of soonest to least reciant.
	 * 
	 * @return string of next job
	 */
	public String getFirstRecentJobRun() 
	{
		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.entering(mClassName, "getFirstRecentJobRun");
		}

		String jobString = "";
		int size = mSortedLastRunArray.length;

		if (size > 0) {
			String entry = mSortedLastRunArray[0];
			String[] tokens = splitEntry(entry);
			long time = Long.parseLong(tokens[1]);
			Date date = new Date(time);
			DateFormat formatter = DateFormat.getDateInstance(DateFormat.SHORT, mLocale);
			String dateStr = formatter.format(date) + " ";
			formatter = DateFormat.getTimeInstance(DateFormat.SHORT, mLocale);
			String timeStr = formatter.format(date) + ", ";
			jobString = dateStr + timeStr + tokens[0];
		}
		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.exiting(mClassName, "getFirstRecentJobRun", jobString);
		}
		return jobString;
	}

	//*******************************************************************
	/** 
	 * Gets the latest job run time and title in order 
	 * of soonest to least reciant.
	 * 
	 * @return string of next job
	 */
	public String getSecondRecentJobRun() 
	{
		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.entering(mClassName, "getSecondRecentJobRun");
		}

		String jobString = "";
		int size = mSortedLastRunArray.length;

		if (size > 1) {
			String entry = mSortedLastRunArray[1];
			String[] tokens = splitEntry(entry);
			long time = Long.parseLong(tokens[1]);
			Date date = new Date(time);
			DateFormat formatter = DateFormat.getDateInstance(DateFormat.SHORT, mLocale);
			String dateStr = formatter.format(date) + " ";
			formatter = DateFormat.getTimeInstance(DateFormat.SHORT, mLocale);
			String timeStr = formatter.format(date) + ", ";
			jobString = dateStr + timeStr + tokens[0];
		}
		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.exiting(mClassName, "getSecondRecentJobRun", jobString);
		}
		return jobString;
	}

	//*******************************************************************
	/** 
	 * Gets the latest job run time and title in order 
	 * of soonest to least reciant.
	 * 
	 * @return string of next job
	 */
	public String getThirdRecentJobRun() 
	{
		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.entering(mClassName, "getThirdRecentJobRun");
		}

		String jobString = "";
		int size = mSortedLastRunArray.length;

		if (size > 2) {
			String entry = mSortedLastRunArray[2];
			String[] tokens = splitEntry(entry);
			long time = Long.parseLong(tokens[1]);
			Date date = new Date(time);
			DateFormat formatter = DateFormat.getDateInstance(DateFormat.SHORT, mLocale);
			String dateStr = formatter.format(date) + " ";
			formatter = DateFormat.getTimeInstance(DateFormat.SHORT, mLocale);
			String timeStr = formatter.format(date) + ", ";
			jobString = dateStr + timeStr + tokens[0];
		}
		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.exiting(mClassName, "getThirdRecentJobRun", jobString);
		}
		return jobString;
	}

	//*******************************************************************
	/** 
	 * Gets the latest job run time and title in order 
	 * of soonest to least reciant. If there is more than 3 it will show a ...
	 * 
	 * @return string of next job
	 */
	public String getEndRecentJobRun() 
	{
		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.entering(mClassName, "getEndRecentJobRun");
		}

		String jobString = "";
		int size = mSortedLastRunArray.length;
		if (size > 3) {
			// Same rule as the next-run list, applied to the most-recent list: at least four
			// entries, and the fourth has the same time as the third.
			String entry = mSortedLastRunArray[2];
			String tokens[] = splitEntry(entry);
			String timeStr2 = tokens[1];
			entry = mSortedLastRunArray[3];
			tokens = splitEntry(entry);
			String timeStr3 = tokens[1];
			if ((timeStr2).equals(timeStr3)) {
				long time = Long.parseLong(tokens[1]);
				Date date = new Date(time);
				DateFormat formatter = DateFormat.getDateInstance(DateFormat.SHORT, mLocale);
				String dateStr = formatter.format(date) + " ";
				formatter = DateFormat.getTimeInstance(DateFormat.SHORT, mLocale);
				String timeStr = formatter.format(date) + ", ";
				jobString = dateStr + timeStr + "...";
			}
		}

		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.exiting(mClassName, "getEndRecentJobRun", jobString);
		}
		return jobString;
	}

	//*******************************************************************
	/*
	 * Splits a sort entry at the last delimiter into text and timestamp.
	 */
	private String[] splitEntry(String entry) {
		int idx = entry.lastIndexOf(delimit);
		return new String[] {entry.substring(0, idx), entry.substring(idx + delimit.length())};
	}

	//*******************************************************************
	/*
	 * Class to Compare and sort times and alphebetical order
	 */
	public class CntComp implements Comparator<String> {
		/**
		 * Example: "B..##200", "A..##100", "C..##100" sort as B@200, A@100, C@100. Both arguments
		 * must carry a parsable long after the delimiter, or Long.parseLong throws
		 * NumberFormatException.
		 */
		public int compare(String first, String second) {
			int rc = 0;

			String[] firstTok = splitEntry(first);
			long firstVal = Long.parseLong(firstTok[1]);
			String[] secondTok = splitEntry(second);
			long secondVal = Long.parseLong(secondTok[1]);
			if (secondVal < firstVal) {
				rc = -1;
			} else if (secondVal > firstVal) {
				rc = 1;
			} else if (secondVal == firstVal) {
				String firstEnd = firstTok[0];
				String secondEnd = secondTok[0];
				rc = firstEnd.compareTo(secondEnd);
			}
			return rc;
		}
	}

}
