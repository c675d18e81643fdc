package com.ibm.usmi.services.updates.acquisition.eccbase.core;

import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.director.mgr.updates.server.activator.MgrUpdatesServerBundleActivator;
import com.ibm.ecc.common.DownloadCriteria;
import com.ibm.ecc.common.ECCException;
import com.ibm.ecc.common.ECCExceptionIfc;
import com.ibm.ecc.common.ECCMessage;
import com.ibm.ecc.protocol.Identity;
import com.ibm.ecc.protocol.Language;
import com.ibm.ecc.protocol.Transport;
import com.ibm.ecc.protocol.updateorder.DeliveryPreference;
import com.ibm.ecc.protocol.updateorder.PinPartiallySuperseded;
import com.ibm.ecc.protocol.updateorder.SpecialInstruction;
import com.ibm.ecc.protocol.updateorder.filter.Filter;
import com.ibm.ecc.updateservice.UpdateOrderContext;
import com.ibm.ecc.updateservice.UpdateOrderContextState;
import com.ibm.ecc.updateservice.UpdatePackage;
import com.ibm.ecc.updateservice.UpdatePackageState;
import com.ibm.ffdc.FFDC_OMIT;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.updates.UpdateServicesConstants;
import com.ibm.usmi.services.updates.acquisition.IAcquisitionProviderConfig;
import com.ibm.usmi.services.updates.acquisition.IAcquisitionRequestStatus;
import com.ibm.usmi.services.updates.acquisition.IAcquisitionStatusListener;
import com.ibm.usmi.services.updates.acquisition.IAcquisitionUpdateStatus;
import com.ibm.usmi.services.updates.acquisition.common.ConnectivityConfiguration;
import com.ibm.usmi.services.updates.acquisition.eccbase.EccBaseException;
import com.ibm.usmi.services.updates.acquisition.eccbase.extension.ECCDownloadResult;
import com.ibm.usmi.services.updates.acquisition.eccbase.extension.IEccFixIdToUsmiUpdateIdMapper;
import com.ibm.usmi.services.updates.acquisition.eccbase.extension.UpdatePackageFilter;
import com.ibm.usmi.services.updates.acquisition.eccbase.filter.FilterNodeToSQL;
import com.ibm.usmi.services.updates.acquisition.extensions.AcquisitionProviderConfig;
import com.ibm.usmi.services.updates.acquisition.extensions.IAcquisitionProviderStatus;
import com.ibm.usmi.services.updates.acquisition.extensions.IAcquisitionRequestInspector;
import com.ibm.usmi.services.updates.acquisition.extensions.UpdateFileInfo;
import com.ibm.usmi.services.updates.acquisition.extensions.UpdateInfo;
import com.ibm.usmi.services.updates.acquisition.impl.AcquisitionRequestStatus;
import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.updates.persistence.ILocationsPersistenceUtil;
import com.ibm.usmi.services.updates.persistence.LocationsPersistenceUtil;
import com.ibm.usmi.services.updates.util.DefaultCasUtilities;
import com.ibm.usmi.services.updates.util.DefaultEndpointUtilities;
import com.ibm.usmi.services.updates.util.FileUtil;
import com.ibm.usmi.services.updates.util.ICasUtilities;
import com.ibm.usmi.services.updates.util.IEndpointUtilities;
import com.ibm.usmi.services.updates.util.IUpdatePropData;
import com.ibm.usmi.services.updates.util.Operation;
import com.ibm.usmi.services.updates.util.UpdatePropData;
import com.ibm.usmi.services.updates.util.UpdateServicesUtilities;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.CoreException;

/**
 * Orders and downloads updates through an eCC UpdateOrderContext and processes the result.
 */

@Copyright("\n\nLicensed Materials - Property of IBM\n\n" + "(C) Copyright IBM Corp. 2006, 2013 All Rights Reserved.\n\n" + "US Government Users Restricted Rights - Use, duplication or\n"
        + "disclosure restricted by GSA ADP Schedule Contract with\n" + "IBM Corp.\n\n\n")
final public class Download implements IEccBaseUpdateStatusChangeListener, IAcquisitionStatusListener
{    
    static final String CLASS = Download.class.getName();
	static final String FS = File.separator;
	static final String LN = UpdateServicesConstants.SERVER_NEWLINE;
    
    /** An instance of the endpoint utilities. */
    private final IEndpointUtilities m_endpointUtilities = new DefaultEndpointUtilities();
    
    /** A persistence utility component. */
    private final ILocationsPersistenceUtil m_persistenceUtil = new LocationsPersistenceUtil(m_endpointUtilities);

    /** An instance of the cas utilities. */
    private final ICasUtilities m_casUtilities = new DefaultCasUtilities(m_endpointUtilities);
    

    /**
     * A global static object used for synchronization. At any given time, this static object may be used as a synchronization lock for one or more static
     * or non-static synchronization calls.
     */
    @FFDC_OMIT
    protected final static Object SLOCK = new Object();

    
	/** Logging support */
	@FFDC_OMIT
	protected static Logger m_logger = Logger.getLogger(Download.class.getPackage().getName());

	///////////////////////////////////
	// PHASE CONSTANTS
	///////////////////////////////////
    /** PHASE constant representing an unknown phase. */
    public static final int PHASE_UNKNOWN = -1;    
	/** PHASE constant representing Phase 1. */
	public static final int PHASE_INIT = 1;
	/** PHASE constant representing Phase 2. */
	public static final int PHASE_STARTED = 2;	
	/** PHASE constant representing Phase 3. */
	public static final int PHASE_ORDER_UPDATES_STARTED = 3;
	/** PHASE constant representing Phase 4. */
	public static final int PHASE_ORDER_UPDATES_FINISHED = 4;
	/** PHASE constant representing Phase 5. */
	public static final int PHASE_DOWNLOAD_UPDATES_STARTED = 5;
	/** PHASE constant representing Phase 6. */
	public static final int PHASE_DOWNLOAD_UPDATES_FINISHED = 6;
	/** PHASE constant representing Phase 7. */
	public static final int PHASE_DONE = 7;
    /** Map of helper Strings containing text equivalents of the phases in the "context". */
	@FFDC_OMIT
    protected final static Hashtable<Integer, String> phaseStrings = new Hashtable<Integer, String>();
    /**
     * Keys must match the PHASE constants above; a new constant without an entry prints through
     * the fallback in getPhaseString.
     */
    static
    {
        // Initialize static data for PHASE Strings
        phaseStrings.put(new Integer(-1), "PHASE_UNKNOWN");
        phaseStrings.put(new Integer(1), "PHASE_INIT");
        phaseStrings.put(new Integer(2), "PHASE_STARTED");
        phaseStrings.put(new Integer(3), "PHASE_ORDER_UPDATES_STARTED");
        phaseStrings.put(new Integer(4), "PHASE_ORDER_UPDATES_FINISHED");
        phaseStrings.put(new Integer(5), "PHASE_DOWNLOAD_UPDATES_STARTED");
        phaseStrings.put(new Integer(6), "PHASE_DOWNLOAD_UPDATES_FINISHED");
        phaseStrings.put(new Integer(7), "PHASE_DONE");
    }
    
	
	///////////////////////////////////
	// FUNCTIONAL FIELDS
	///////////////////////////////////
	/** UpdateOrderContext to be used by this object. */
	@FFDC_OMIT
	protected UpdateOrderContext m_uoc = null;
	
    /** The directory where downloaded updates are stored. */
	@FFDC_OMIT
    protected File m_requestDownloadDir = null;
    
    /** The AcquisitionSubmitRequests used by by this object. */
    protected IAcquisitionRequestInspector m_request = null;

    /** The AcquisitionProviderStatus used by by this object. */
	@FFDC_OMIT
    protected IAcquisitionProviderStatus m_providerStatus = null;

    /** The AcquisitionRequestStatus used by by this object. */
	@FFDC_OMIT
    protected IAcquisitionRequestStatus m_requestStatus = null;

    /** The Acquisition provider config to be used by this object. */
    protected AcquisitionProviderConfig m_acqConfig = null;

    /** The updateProviderType from the provider config. */
    protected String m_acqConfigProviderType = null;

    /** The acqConfigId from the provider config. Primary key into configs table. */
    protected String m_acqConfigId = null;
		
    /** The UpdatePackageFilter implementation (as a Java class instance) that is used to set the download directory and enable downloading. */
    protected UpdatePackageFilter m_updatePackageFilter = null;
    
    /** The eccFixIdToUsmiUpdateIdMapper implementation (as a Java class instance) that is used to create a USMi update id. */
    protected IEccFixIdToUsmiUpdateIdMapper m_eccFixIdToUsmiUpdateIdMapper = null;

    /** A boolean flag indicating if there were no updates available from order that match the criteria. */
    protected boolean m_noUpdatesMatchCriteria = false;
    
    /** A boolean flag indicating if none of the updates ids were found while ordering queryType=1 or queryType=2. */
    protected boolean m_noUpdatesMatchIDs = false;

    /** A boolean flag indicating if the update id was null. */
    protected boolean m_nullUpdateID = false;

    /** A boolean flag indicating if the acquisition should be failed. */
    protected boolean m_failed = false;

    /** A boolean flag indicating if the free space check failed for the data requested.*/
    protected boolean m_noFreeSpace = false; 

    /** A boolean flag indicating if closing the UpdateOrderContext failed. */
    protected boolean m_uocCloseFailed = false;

    /** A boolean flag indicating if canceling the UpdateOrderContext failed. */
    protected boolean m_uocCancelFailed = false;
        
    /** The ECC Service type. */
    protected IPlatformServiceType m_serviceType = new ServiceTypeECC();
    
    /** A boolean flag indicating whether update statuses were already refreshed after an error. */
    protected boolean m_statusRefreshedAfterError = false;
    
	///////////////////////////////////
	// UPDATE DATA STRUCTURES
	///////////////////////////////////
	/** Array of UpdatePackages ordered in this class. */
	@FFDC_OMIT
	protected UpdatePackage[] m_updatePackages = new UpdatePackage[0];

	/** Array of EccBaseUpdatePackages. This list is parallel by index to the m_updatePackages array.
	 *  These objects correspond 1-1 to UpdatePackage objects in the m_updatePackages array. */
	protected EccBaseUpdatePackage[] m_eccBaseUpdatePackages = null;

	/** A table (map) of updates found in the UpdateOrderContext. */
	protected Hashtable<String, EccBaseUpdate> m_updatesTable = new Hashtable<String, EccBaseUpdate>();
	
	/** A List of updates found in the UpdateOrderContext. */
	protected List<EccBaseUpdate> m_updatesList = new LinkedList<EccBaseUpdate>();

	/** List of updates successfully downloaded. */
	protected List<EccBaseUpdate> m_updatesDownloaded = new LinkedList<EccBaseUpdate>();
	
	/** List of updates not downloaded. */
	protected List<EccBaseUpdate> m_updatesNotDownloaded = new LinkedList<EccBaseUpdate>();
	
	/** A thread for setting the update progress for the purpose of displaying progress of updates downloading. */
	protected ECCUpdateProgressSetter m_eccUpdateProgressSetter = null;

	/** The thread that is running the m_eccUpdateProgressSetter */
	protected Thread m_eccUpdateProgressSetterThread = null;
	
	/** The number of UpdatePackages which have downloadEnabled == true after the call to disableUpdatePackagesForDownload(). */
	protected int m_nbrUpdatePackagesEnabled = 0; 
	
	
	///////////////////////////////////
	// FLOW RELATED FIELDS
	///////////////////////////////////	
	/** The phase of execution denoting where we are in the acquire and download flow. */
	protected int m_phase = PHASE_UNKNOWN;

	/** The query type: 0 for criteria queries, 1 or 2 for queries by update ids. */
	protected int m_queryType = -1;
	
	/** A list of EccBaseExceptions that occured during acquisition. */
	protected List<EccBaseException> m_eccBaseExceptionList = new LinkedList<EccBaseException>();

	/** An exception, if any, as a result of a cancel request. */
	protected EccBaseException m_cancelException = null;

	/** A set of message bundle keys (i.e. USMi message bundle keys (as Strings)) that were already published. */
    protected Set<String> m_publishedMsgKeysSet = new HashSet<String>();
    
    /** The result of the ECC Download. */
    @FFDC_OMIT
    protected ECCDownloadResult m_downloadResult = null;
	
	///////////////////////////////////
	// Config/control data
	///////////////////////////////////
	/** The refresh interval (mSecs) for querying the execution status of ORDER and/or DOWNLOAD. */
	protected long m_refreshInterval = -1;

	/** The refresh interval (mSecs) for querying the UpdateStatus data of an individual update. */
	protected long m_updateStatusRefreshInterval = -1;

	/** The timeout interval (mSecs) for ordering updates. */
	protected long m_orderTimelimit = -1;

	/** The inactivity timeout interval (mSecs) for downloading updates. */
	protected long m_downloadInactivityTimelimit = -1;

	/** The timeout interval (mSecs) for how long we will attempt to close the UpdateOrderContext. */
	protected long m_closeTimelimit = -1;
	
	
	///////////////////////////////////
	// Timing related fields
	///////////////////////////////////
	/** A measurement of elapsed time for ORDER and DOWNLOAD combined. */
	protected long m_elapsedTotalTime = 0L;

	/** System time when the ORDER and DOWNLOAD phase began. */
	protected long m_startTotalTime = -1;

	/** A measurement of elapsed time for ORDER. */
	protected long m_elapsedOrderTime = 0L;

	/** System time when the ORDER phase began. */
	protected long m_startOrderTime = -1;

	/** A measurement of elapsed time for DOWNLOAD. */
	protected long m_elapsedDownloadTime = 0L;

	/** System time when the DOWNLOAD phase began. */
	protected long m_startDownloadTime = -1;

	/** Elapsed time since the last progress change. */	
	protected long m_elapsedProgressRefreshTime = -1;

	/** System time of the last progress change. */	
	protected long m_startProgressRefreshTime = -1;

	/** A boolean flag indicating if a time limit expired during: ORDER or DOWNLOAD. */
	protected boolean m_timeoutOccurred = false;

	/** @see ECCUpdateProgressSetter#m_totalBytesDownloaded */
	protected long m_totalBytesDownloaded = 0L;

	/** Number of times the execute method was called. */
	protected int m_executeCount = 0;

	/** A boolean flag indicating if the acquisition may proceed if it encounters an UpdatePackage in ERROR state.*/
	protected boolean m_continueIfBadUpdates = true;
	
	
	///////////////////////////////////
	///////////////////////////////////
	// Constructors
	///////////////////////////////////
	///////////////////////////////////
	/**
     * Constructs an Download object.
     *
     * @param uoc The eCC update service UpdateOrderContext.
     * @param requestDownloadDir The download directory for this request.
     * @param request The IAcquisitionSubmitRequest to be acted on.
     * @param status The IAcquisitionProviderStatus that can be used to get and set status information about this provider, 
     * and on updates and the request as a whole.
     * @param queryType The query type: 0 for criteria queries, 1 or 2 for queries by update ids.
     * @param providerConfig The AcquisitionProvider config to be used by this object.
     */
    public Download(UpdateOrderContext uoc,
    				File requestDownloadDir,
    				IAcquisitionRequestInspector request, 
    				IAcquisitionProviderStatus status, 
    				int queryType,    				
                    AcquisitionProviderConfig providerConfig) throws UpdateServiceException
    {
    	///////////////////////////////////
        // FUNCTIONAL FIELDS
        ///////////////////////////////////
        m_uoc = uoc;
        m_requestDownloadDir = requestDownloadDir;
        m_request = request;
        m_providerStatus = status;
        // The same status object backs both fields.
        m_requestStatus = status; // IAcquisitionRequestStatus currently extends IAcquisitionProviderStatus
        
        ///////////////////////
        // Param data
        ///////////////////////
        m_queryType = queryType;
        
        ///////////////////////////////////
        // Config/control data
        ///////////////////////////////////
    	m_acqConfig = providerConfig;
    	
        // providerConfig must not be null. Its provider type becomes the provider type of every
        // update; see getUpdateProviderType.
        m_acqConfigProviderType = m_acqConfig.getProviderType();
        
        m_acqConfigId = providerConfig.getId();
		
		// init() runs last because it reads m_acqConfig, m_acqConfigId and m_requestStatus and
		// registers this object as a listener. An UpdateServiceException from it fails
		// construction.
		init(request);
    }

    
    /**
     * Inits the data.
     * 
     * @param request The AcquisitionProviderRequest instance representing the request.
     */
    void init(IAcquisitionRequestInspector request) throws UpdateServiceException
    {
		// Every listener callback except notifyUpdateProgressChange marks the acquisition failed,
		// so the mask used when registering below must select only progress changes.
		final String METHOD = "init";
        
        m_phase = PHASE_INIT;
        
    	// All intervals and limits come from DownloadConfig in milliseconds. m_refreshInterval
    	// paces the order, download and close loops.
    	m_refreshInterval = DownloadConfig.getInstance().getRefreshInterval();
    	
        m_updateStatusRefreshInterval = DownloadConfig.getInstance().getUpdateStatusRefreshInterval();   	
    
    	m_orderTimelimit = DownloadConfig.getInstance().getOrderTimelimit();
    	
    	m_downloadInactivityTimelimit = DownloadConfig.getInstance().getInactivityTimelimit();
    	
    	m_closeTimelimit = DownloadConfig.getInstance().getCloseTimelimit();
		
    	// A filter or mapper that cannot be instantiated throws out of here and fails
    	// construction. A missing parameter leaves it null, and the defaults apply.
    	initIDownloadPathSetter();
    	
    	initIEccFixIdToUsmiUpdateIdMapper();
		
		DownloadConfig.getInstance();
        
        try 
		{
			IUpdatePropData updatePropData = UpdatePropData.getInstance();
	    	
		    // The property defaults to true. An UpdateServiceException while reading it leaves the
		    // field's initial true in place, so only an explicit false makes package-level errors
		    // fatal at once.
		    m_continueIfBadUpdates = updatePropData.getBooleanPropertyValue("CONTINUE_IF_BAD_UPDATES", true, false);
		    if (m_continueIfBadUpdates == false) 
		    { 
		    	m_logger.logp(Level.FINE, CLASS, METHOD, "Detected user override for property 'CONTINUE_IF_BAD_UPDATES'."); 
		    }
		}
		catch (UpdateServiceException e) 
		{
			m_logger.logp(Level.FINE, CLASS, METHOD, "Got UpdateServiceException while checking for override property 'CONTINUE_IF_BAD_UPDATES'."); 
		}
		
		// start listening to mask.
		m_requestStatus.registerStatusListener(this, 16);
    }

    
	protected void finalize() throws Throwable 
	{
        prepareForFinalize();
		super.finalize(); 
	}


	/**
	 * Method prepareForFinalize.
	 */
	void prepareForFinalize()
	{
		// This method is here to set object references to null within the finalize() method. 
		
		m_uoc = null;
		
	    m_requestDownloadDir = null;
	    
	    m_request = null;

	    m_providerStatus = null;

	    m_acqConfig = null;

	    m_acqConfigProviderType = null;

	    m_acqConfigId = null;
			
	    m_serviceType = null;
	    
		m_updatePackages = null;

		m_updatesTable = null;
		m_updatesList = null;
		
		m_updatesDownloaded = null;
		m_updatesNotDownloaded = null;
		
		m_eccUpdateProgressSetter = null;
		
		m_eccBaseExceptionList = null;
		m_cancelException = null;
	}
    
    
    /**
	 * Init a user supplied UpdatePackageFilter
	 * @throws UpdateServiceException 
	 */
	protected void initIDownloadPathSetter() throws UpdateServiceException
	{
		final String METHOD = "initIDownloadPathSetter";
		String updatePackageFilter = m_acqConfig.getParameterString("updatePackageFilter");	
		
		if (m_logger.isLoggable(Level.FINE))
		{
			m_logger.logp(Level.FINE, CLASS, METHOD, "m_acqConfigId = '" + m_acqConfigId + "'. " + "\"" + "updatePackageFilter" + "\"" + " " + "parameter = " + "'" + updatePackageFilter + "'");
		}

		// No parameter means no filter: default download directories are used and no packages are
		// disabled by a filter.
		if (updatePackageFilter == null) { return; }
		
		try
		{
			m_updatePackageFilter = (UpdatePackageFilter)m_acqConfig.getParameterClassInstance("updatePackageFilter");
		}
		catch (CoreException e)
		{
	        UpdateServiceException use = new UpdateServiceException("com.ibm.usmi.services.updates.acquisition.eccbase.mri.AcquisitionBaseResources", MgrUpdatesServerBundleActivator.getDefault().getClass().getClassLoader(), 
	        							"ECC_EXC_UNEXPECTED", e);
	        String msg = "Failed to instantiate "+UpdatePackageFilter.class.getSimpleName()+" implementation. ";
	        
			m_logger.logp(Level.SEVERE, CLASS, METHOD, msg +
    				"CoreException: " + use.getMessage(), e);
    		
		    // The failure is reported to the provider status here because the exception escapes
		    // the constructor. Recording the bundle key marks it as already published.
		    m_providerStatus.setProviderFailure(m_acqConfig, -472, use);
		    
		    keyPublished(use.getBundleKey());
		    
		    FfdcLogger.log(e, this, 481, new Object[] { msg });
		    
		    throw use;
		}
		
		if (m_logger.isLoggable(Level.FINE))
		{
			m_logger.logp(Level.FINE, CLASS, METHOD, "Successfully instantiated UpdatePackageFilter. m_acqConfigId = '" + m_acqConfigId + "'. " + "\"" + "updatePackageFilter" + "\"" + " " + "parameter = " + "'" + updatePackageFilter + "'");
		}
	}


	/**
	 * Init a user supplied IEccFixIdToUsmiUpdateIdMapper
	 * @throws UpdateServiceException 
	 */
	protected void initIEccFixIdToUsmiUpdateIdMapper() throws UpdateServiceException
	{
		final String METHOD = "initIEccFixIdToUsmiUpdateIdMapper";
		String eccFixIdToUsmiUpdateIdMapper = m_acqConfig.getParameterString("eccFixIdToUsmiUpdateIdMapper");	
		
		if (m_logger.isLoggable(Level.FINE))
		{
			m_logger.logp(Level.FINE, CLASS, METHOD, "m_acqConfigId = '" + m_acqConfigId + "'. " + "\"" + "eccFixIdToUsmiUpdateIdMapper" + "\"" + " " + "parameter = " + "'" + eccFixIdToUsmiUpdateIdMapper + "'");
		}

		// Without a mapper, the update id on each UpdatePackage is used as is.
		if (eccFixIdToUsmiUpdateIdMapper == null) { return; }
		
		try
		{
			m_eccFixIdToUsmiUpdateIdMapper = (IEccFixIdToUsmiUpdateIdMapper)m_acqConfig.getParameterClassInstance("eccFixIdToUsmiUpdateIdMapper");
		}
		catch (CoreException e)
		{
	        UpdateServiceException use = new UpdateServiceException("com.ibm.usmi.services.updates.acquisition.eccbase.mri.AcquisitionBaseResources", MgrUpdatesServerBundleActivator.getDefault().getClass().getClassLoader(), 
	        							"ECC_EXC_UNEXPECTED", e);

	        String msg = "Failed to instantiate "+IEccFixIdToUsmiUpdateIdMapper.class.getSimpleName()+" implementation. ";

			m_logger.logp(Level.SEVERE, CLASS, METHOD, msg +
    				"CoreException: " + use.getMessage(), e);
    		
		    m_providerStatus.setProviderFailure(m_acqConfig, -472, use);
		    
		    keyPublished(use.getBundleKey());
		    
		    FfdcLogger.log(e, this, 525, new Object[] { msg });
		    
		    throw use;
		}
		
		if (m_logger.isLoggable(Level.FINE))
		{
			m_logger.logp(Level.FINE, CLASS, METHOD, "Successfully instantiated " + IEccFixIdToUsmiUpdateIdMapper.class.getSimpleName() + " implementation. m_acqConfigId = '" + m_acqConfigId + "'. " + "\"" + "eccFixIdToUsmiUpdateIdMapper" + "\"" + " " + "parameter = " + "'" + eccFixIdToUsmiUpdateIdMapper + "'");
		}
	}


	///////////////////////////////////
    ///////////////////////////////////
    // Core methods
    ///////////////////////////////////
    ///////////////////////////////////
    
    /**
  	 * Acquires updates specified by the query type, update ids, or update scopes then downloads the updates.  
     */
    public void download()
  // Note that this method does not throw any exceptions.
    {
        final String METHOD = "acquireAndDownloadUpdates";
        
		m_phase = PHASE_STARTED;

		///////////////////////////////////////////////////////////////////////////////////////
		// Test for concurrent access
		///////////////////////////////////////////////////////////////////////////////////////
        synchronized (SLOCK) 
		{
			// A Download object runs once. The count is kept per object, so a second call on the
			// same object marks it failed, skips the order and download steps, and still goes
			// through the close and reporting below. The concurrent-access exception is added only
			// when no other exception is recorded yet, so it never displaces an earlier one as the
			// first exception.
			if (++m_executeCount != 1) 
			{
				m_failed = true;
				m_providerStatus.setProviderStatusValue(m_acqConfig, -472);
				
				if (m_eccBaseExceptionList.size()==0)
				{
				    EccBaseException ebe = createEccBaseException( "ECC_EXC_CONCURRENT_ACCESS_ERROR" );
				    addEccBaseException(ebe);
				}
				
				m_logger.logp(Level.SEVERE, CLASS, METHOD, "Update acquisition service Failed. Download instance cannot be shared or re-used!");
			}
		}

		// From here on, m_failed and isRequestCanceled() decide which steps run. A request
		// canceled or failed before ordering leaves m_updatePackages empty, so every processing
		// step below is skipped and only the close and reporting remain.
		try
		{
		    // start the timer
		    m_startTotalTime = System.currentTimeMillis();
		    
		    
        	///////////////////////////////////////////////////////////////////////////////////////
    		// Perform cancel and/or fatal error check.
    		///////////////////////////////////////////////////////////////////////////////////////
    		if (!isRequestCanceled() && !m_failed)
    		{
    			if (m_logger.isLoggable(Level.FINE)) { m_logger.logp(Level.FINE, CLASS, METHOD, "Initializing Download object"); }
    		
    			// order phase
    			if (m_logger.isLoggable(Level.FINE)) { m_logger.logp(Level.FINE, CLASS, METHOD, "Ordering Updates"); }
				orderUpdates(); // Note that PHASE is set to order_updates_finished in the finally block of the orderUpdates() method. 
    		
     			if (m_logger.isLoggable(Level.FINE)) { m_logger.logp(Level.FINE, CLASS, METHOD, "Dumping UpdatePackages after Order."); }
				// Runs after every order outcome, including failure, because m_updatePackages is
				// filled in the finally block of orderUpdates().
				dumpUpdatePackages();
    		}
            
            ///////////////////////////////////////////////////////////////////////////////////////
    		// Check for updates available from order before performing Download.
    		///////////////////////////////////////////////////////////////////////////////////////
    		if (m_updatePackages.length > 0)
    		{
    			if (m_logger.isLoggable(Level.FINE)) { m_logger.logp(Level.FINE, CLASS, METHOD, "Processing UpdatePackages (Found " + m_updatePackages.length + " packages)"); }
				if (m_logger.isLoggable(Level.FINE)) { m_logger.logp(Level.FINE, CLASS, METHOD, "Grouping associated UpdatePackages into Updates"); }
	    		// Order matters: updates are grouped before download paths are set, and paths are
	    		// set before the enable flags. disableUpdatePackagesForDownload reads each
	    		// package's download pathname and builds the file path from it.
	    		createUpdatesTableAndList();

				if (m_logger.isLoggable(Level.FINE)) { m_logger.logp(Level.FINE, CLASS, METHOD, "Setting download pathames are set on all UpdatePackages"); }
				setDownloadPaths();
				
	    		if (m_logger.isLoggable(Level.FINE)) { m_logger.logp(Level.FINE, CLASS, METHOD, "Setting " + "downloadEnabled" + " flag is set on all UpdatePackages"); }
	    		setDownloadEnabledFlags();

	    		if (m_logger.isLoggable(Level.FINE)) { m_logger.logp(Level.FINE, CLASS, METHOD, "Initializing updates with AcquisitionRequestStatus"); }
	        	// Each grouped update is announced to the provider status with its total bytes
	        	// before its first status refresh.
	        	initUpdatesOnAcquisitionRequestStatus();

	        	///////////////////////////////////////////////////////////////////////////////////////
	    		// Populate the statuses in all updates that got successfully ordered. Some may be in error state.
	    		refreshUpdateStatuses(false);
	    		///////////////////////////////////////////////////////////////////////////////////////

	    		// Check to see of enough free space exists for downloads.
            	if (!m_failed) { freeSpaceCheck(); }	    		
        	
            	// download phase
	    		if (!m_failed && !isRequestCanceled())
    			{
	    			///////////////////////////////////////////////////////////////////////////////////////
	    			// PROCESS UPDATES AND DOWNLOAD UPDATES
	    			///////////////////////////////////////////////////////////////////////////////////////
	    			// Downloading is only attempted if at least one UpdatePackage has downloadEnabled==true.
	    			if (m_nbrUpdatePackagesEnabled == 0)
					{
	    				// Skipping is not a failure by itself; the outcome is decided later by
	    				// createUpdateIdLists from the update statuses.
	    				if (m_logger.isLoggable(Level.FINE)) { m_logger.logp(Level.FINE, CLASS, METHOD, "No UpdatePackages enabled for download. Skipping Download of updates."); }
					}
					else
					{
						if (m_logger.isLoggable(Level.FINE)) 
						{
							m_logger.logp(Level.FINE, CLASS, METHOD, "m_nbrUpdatePackagesEnabled = " + m_nbrUpdatePackagesEnabled);
							m_logger.logp(Level.FINE, CLASS, METHOD, "Downloading Updates");
							
						}

						// The progress setter must exist before downloadUpdates() is called,
						// because its polling loop reads getTotalBytesDownloaded() from the setter
						// on every pass to reset the inactivity timer. The setter runs on its own
						// thread only for the length of the download.
						m_eccUpdateProgressSetter = new ECCUpdateProgressSetter(this, m_uoc, m_updatesList,
		                        m_providerStatus, m_updateStatusRefreshInterval);
	                	m_eccUpdateProgressSetterThread = new Thread(m_eccUpdateProgressSetter);
	                	m_eccUpdateProgressSetterThread.start();

	        			if (m_logger.isLoggable(Level.FINE)) { m_logger.logp(Level.FINE, CLASS, METHOD, "Downloading Updates..."); }
	        			
	    				downloadUpdates(); // Note that PHASE is set to downloading_updates_finished in the finally block of the downloadUpdates() method. 
	    				
	    				// stop() is followed by join(), so the setter thread has ended before
	    				// setUpdateProgressesToComplete() writes the final values. No later write
	    				// from that thread can follow them.
	    				m_eccUpdateProgressSetter.stop();
	    				try
	    				{
	    					m_eccUpdateProgressSetterThread.join();
	    				}
	    				catch (InterruptedException e)
	    				{
							m_logger.logp(Level.SEVERE, CLASS, METHOD, "InterruptedException during m_eccUpdateProgressSetterThread.join(): ", e);
	    				}
	    				
	    				if (!m_failed)
	    				{
		    				// Final set of progress updates of each update to the provider status.
	    					m_eccUpdateProgressSetter.setUpdateProgressesToComplete();
	    				}
	    				
	     	     		if (m_logger.isLoggable(Level.FINE)) { m_logger.logp(Level.FINE, CLASS, METHOD, "Dumping UpdatePackages after Download."); }
	     				dumpUpdatePackages();
					}
				}
    		}
    		else // no updates available from order (possible or real)
    		{
    		    if (m_logger.isLoggable(Level.FINE)) { m_logger.logp(Level.FINE, CLASS, METHOD, "No UpdatePackages available from order updates. Skipping Download of updates."); }
    		}
    		

    		///////////////////////////////////////////////////////////////////////////////////////
    		// CANCEL OR CLOSE UPDATE ORDER CONTEXT - CLOSE PHASE
    		///////////////////////////////////////////////////////////////////////////////////////
    		// If the context was created, then it needs to be canceled if a cancel is pending, otherwise closed.
    		if (m_uoc != null)
    		{
    			// cancel
    			if (isRequestCanceled())
    			{
    				if (m_logger.isLoggable(Level.FINE)) { m_logger.logp(Level.FINE, CLASS, METHOD, "Request was cancelled. Cancelling the UpdateOrderContext..."); }
    				// A pending cancel takes precedence over closing: the context is canceled, not
    				// closed, even when all downloads finished.
    				cancelUpdateOrderContext();
    			}
    			else // close
    			{
			    	if (m_logger.isLoggable(Level.FINE))
					{
						m_logger.logp(Level.FINE, CLASS, METHOD, "Closing the UpdateOrderContext...");			    		
					}
    			
    				// Close also runs after a failure, as long as no cancel is pending.
    				closeUpdateOrderContext();
    			}
    		}		
    		
    		
    		///////////////////////////////////////////////////////////////////////////////////////
    		// Post processing and logging
    		///////////////////////////////////////////////////////////////////////////////////////
    		
    		if (m_updatePackages.length > 0) 
    		{
    			// No status refresh happens between the end of the download and this step, so the
    			// lists reflect the statuses gathered during the download.
    			createUpdateIdLists();
    		}
    		
    		// This applies even with CONTINUE_IF_BAD_UPDATES at its default of true: any update
    		// sorted into the not-downloaded list fails the task.
    		if (m_updatesNotDownloaded.size() > 0 && m_failed!=true)
    		{
       			m_logger.logp(Level.SEVERE, CLASS, METHOD, "Forcing 'm_failed' to 'true' because (m_updatesNotDownloaded.length > 0 && !m_failed)");
        			
       			// If there were updates not downloaded, then the task should be failed.
				m_failed = true;
    		}
    		
    		if (m_nullUpdateID==true)
    		{
    			m_logger.logp(Level.SEVERE, CLASS, METHOD, "Forcing 'm_failed' to 'true' because an update package was in error state and the update ID was not available (it was 'null').");
    			
    			// If there was at least one null update id, then the task is in error.
				m_failed = true; 
    		}
    		
    		// Any recorded exception fails the task. That includes per-package exceptions recorded
    		// while CONTINUE_IF_BAD_UPDATES let the download go on.
    		if (m_eccBaseExceptionList.size() > 0 && m_failed!=true)
			{
    			m_logger.logp(Level.SEVERE, CLASS, METHOD, "Forcing 'm_failed' to 'true' because an EccBaseException occurred during the order or download.");
    			
    			// If there was at least one exception, then the task is in error.
				m_failed = true;
			}
    		
    		if (m_logger.isLoggable(Level.FINE)) { logUpdates(); }

    		// stop listening.
    		((AcquisitionRequestStatus)m_requestStatus).unRegisterStatusListener(this);
        }
        catch (ThreadDeath t)
        {
            // ThreadDeath must be caught ahead of Throwable and rethrown. After the rethrow, none
            // of the status reporting below runs and m_phase keeps its previous value.
            FfdcLogger.log(t, this, 766, new Object[] { "Caught ThreadDeath. t: " + t.getMessage() });
         
            m_failed = true;
            ((AcquisitionRequestStatus)m_requestStatus).unRegisterStatusListener(this);
    		m_logger.logp(Level.SEVERE, CLASS, METHOD, "ThreadDeath: ", t);
    		
    		// Do not consume ThreadDeath.
    		throw t;
        }
        catch (Throwable t)
        {
            // Any other Throwable is absorbed, so download() does not throw it. The failure is
            // reported through the provider status below.
            FfdcLogger.log(t, this, 712, new Object[] { "Caught Throwable. t: " + t.getMessage() }); 
          
        	m_failed = true;
        	((AcquisitionRequestStatus)m_requestStatus).unRegisterStatusListener(this);
    	    EccBaseException ebe = new EccBaseException(getClass().getClassLoader(), 
			    								"com.ibm.usmi.services.updates.acquisition.eccbase.mri.AcquisitionBaseResources", 
			    								"ECC_EXC_UNEXPECTED", 
			    								t);
    	    m_logger.logp(Level.SEVERE, CLASS, METHOD, "EccBaseException: ", ebe);
    		addEccBaseException(ebe);
		}

		EccBaseException ebe = null;
		// Outcome precedence: a pending cancel wins over a failure, and a failure wins over
		// no-match. Within a failure, not-found ids win over a timeout, and a timeout wins over
		// the generic case. Each branch reports exactly one provider failure or status value.
		if (isRequestCanceled())
		{
			// m_cancelException was created by isRequestCanceled() on its first true result, so it
			// is non-null in this branch.
			ebe = m_cancelException;
			addEccBaseException(ebe); // May share same object as logged in setExceptionForCancel()
			UpdateServiceException use = m_cancelException.toEccUpdateServiceException();
			m_providerStatus.setProviderFailure(m_acqConfig, -478, use);
			keyPublished(use.getBundleKey());
			if (m_logger.isLoggable(Level.FINE)) { m_logger.logp(Level.FINE, CLASS, METHOD, "Update acquisition service Cancelled"); }
			FfdcLogger.debug(ebe, this, 734, new Object[] { "Update acquisition service Cancelled" });
		}
		else if (m_failed==true)
		{
			// When exceptions exist, the first one recorded is reported, not one made for this
			// outcome. addEccBaseException keeps insertion order and drops later duplicates, so
			// the earliest cause is what gets reported.
			if (m_noUpdatesMatchIDs == true)
			{
				if (m_eccBaseExceptionList.size()==0)
				{
				    ebe = createEccBaseException( "ECC_EXC_QUERY_UPDATES_NOT_FOUND" );
				    addEccBaseException(ebe);
				}
				else
				{
					ebe = getFirstEccBaseException();
				}

	            UpdateServiceException use = ebe.toEccUpdateServiceException();
	            m_providerStatus.setProviderFailure(m_acqConfig, -470, use); 
	            // Recording the key keeps the publish loop below from writing the same message to
	            // the task log a second time.
	            keyPublished(use.getBundleKey());
				m_logger.logp(Level.SEVERE, CLASS, METHOD, "Update acquisition service failed because none of the specified update ids or updates were found.");
				FfdcLogger.log(ebe, this, 743, new Object[] { "Update acquisition service failed because none of the specified update ids or updates were found." });
			}
			else if (m_timeoutOccurred == true)
			{
				if (m_eccBaseExceptionList.size()==0)
				{
				    ebe = createEccBaseException( "ECC_EXC_TIMEDOUT" );
				    addEccBaseException(ebe);
				}
				else
				{
					ebe = getFirstEccBaseException();
				}
				
	            UpdateServiceException use = ebe.toEccUpdateServiceException();
	            m_providerStatus.setProviderFailure(m_acqConfig, -473, use); 
	            keyPublished(use.getBundleKey());
				m_logger.logp(Level.SEVERE, CLASS, METHOD, "Update acquisition service failed because an operation timed out.");
				FfdcLogger.debug(ebe, this, 744, new Object[] { "Update acquisition service failed because an operation timed out." });
			}
			else
			{
				if (m_eccBaseExceptionList.size()==0)
				{
				    ebe = createEccBaseException( "ECC_EXC_UNEXPECTED" );
				    addEccBaseException(ebe);
				}
				else
				{
					ebe = getFirstEccBaseException();
				}

				UpdateServiceException use = ebe.toEccUpdateServiceException();
	            m_providerStatus.setProviderFailure(m_acqConfig, -472, use);
	            
	            keyPublished(use.getBundleKey());
	            m_logger.logp(Level.SEVERE, CLASS, METHOD, "General acquisition failure occurred.");
				FfdcLogger.debug(ebe, this, 745, new Object[] { "General acquisition failure occurred." });
			}
			
			///////////////////////////////////////////////////////////////////////////////////////
    		// Log exceptions that were encountered during this acquisition.
			///////////////////////////////////////////////////////////////////////////////////////
			if (!m_eccBaseExceptionList.isEmpty())
			{
				// Each distinct message key is published once. Exceptions without a key, and keys
				// already reported through setProviderFailure, are skipped.
				for (EccBaseException ebeEntry : m_eccBaseExceptionList)
				{
					String key = ebeEntry.getUsmiMessageKey();
					
					if (key != null)
					{
						if (!m_publishedMsgKeysSet.contains(key))
						{
							ebeEntry.publishToTaskLog(m_providerStatus);
							keyPublished(key);
							FfdcLogger.debug(ebeEntry, this, 778, new Object[] { "Acquisition failed. Logging EccBaseException...", toString(), this });
						}
					}
				}
			}

			///////////////////////////////////////////////////////////////////////////////////////
    		// Log the UpdateOrderContext.
			///////////////////////////////////////////////////////////////////////////////////////
			String orderContextDump = dumpUpdateOrderContext(m_uoc);
			// The context dump is logged at SEVERE only on failure. With m_uoc null the dump reads
			// "uoc is null.".
			m_logger.logp(Level.SEVERE, CLASS, METHOD,
					LN + LN + "Failure occurred while processing UpdateOrderContext. " + LN +
							  "Dumping UpdateOrderContext:" + LN +
							  "==============================================" + LN +
							  orderContextDump + LN);
		}
		else if (m_noUpdatesMatchCriteria == true)
		{
	        // Reached only without cancel or failure: a criteria query that matched nothing ends
	        // with a status value rather than a provider failure.
	        m_providerStatus.setProviderStatusValue(m_acqConfig, 437);
			if (m_logger.isLoggable(Level.FINE)) { m_logger.logp(Level.FINE, CLASS, METHOD, "Update acquisition service finished successfully but there are no updates available for download that match the criteria."); }
		}
	    else // all success
	    {
	        m_providerStatus.setProviderStatusValue(m_acqConfig, 436);
		    if (m_logger.isLoggable(Level.FINE)) { m_logger.logp(Level.FINE, CLASS, METHOD, "Update acquisition service finished successfully."); }
	    }	

		if (m_logger.isLoggable(Level.FINE))
		{
			// Total time is computed only when FINE logging is on, so otherwise m_elapsedTotalTime
			// stays 0 in toString().
			m_elapsedTotalTime = System.currentTimeMillis() - m_startTotalTime;
			m_logger.logp(Level.FINE, CLASS, METHOD, LN + 
					"####### TIME SPENT IN UPDATE ACQUISITION PROVIDER #######" + LN +
					"acqConfigId -----------> " + m_acqConfigId + LN +
					"elapsedOrderTime ------> " + getTimeElapsedAsString(m_elapsedOrderTime) + LN +
					"elapsedDownloadTime ---> " + getTimeElapsedAsString(m_elapsedDownloadTime) + LN +
					"elapsedTotalTime ------> " + getTimeElapsedAsString(m_elapsedTotalTime ) + LN
			);
		}
	    
	    m_phase = PHASE_DONE;
	}    
    
    
    /**
     * A helper method designed to be called within a long running, tight loop to have the 
	 * loop exit upon a cancel request.
	 * 
     * @return true if a cancel is pending
     */
    public boolean isRequestCanceled()
    {
        // The answer is not cached, only the exception, so a caller sees a cancel as soon as the
        // request reports one.
        boolean isCanceled = m_request.isCancelPending();
        if (isCanceled && m_cancelException==null)
        {
            // Create the cancel exception only once
            setExceptionForCancel();
        }
        return isCanceled;
    }
    
    
    ///////////////////////////////////
    ///////////////////////////////////
    // ORDER UPDATES related methods
    ///////////////////////////////////
    ///////////////////////////////////
    /**
     * Orders updates through the UpdateOrderContext and waits for the order to complete.
     * Failures are recorded in m_failed and the list of EccBaseExceptions.
     */
    void orderUpdates()
    {
        final String METHOD = "orderUpdates";
        
        m_phase = PHASE_ORDER_UPDATES_STARTED;
        m_startOrderTime = System.currentTimeMillis();
		
    	// Default to false, i.e. the HTTP connection was successful.
    	boolean connError = false;

        try
        {
            if (m_logger.isLoggable(Level.FINE)) { m_logger.logp(Level.FINE, CLASS, METHOD, "Placing Order"); }
			m_providerStatus.setProviderStatusValue(m_acqConfig, 434);
            m_uoc.orderUpdates(null);
            
            // This first read only seeds the variable; the loop re-reads the state after each
            // sleep.
            UpdateOrderContextState state = m_uoc.getState();
            
            if (m_logger.isLoggable(Level.FINE)) { m_logger.logp(Level.FINE, CLASS, METHOD, "Waiting for order to complete"); }
    		
            // The body sleeps one refresh interval before the first state check, so even an order
            // that completes at once takes at least m_refreshInterval. With a 2000 ms interval,
            // for example, the order phase lasts no less than 2 s.
            do
            {
                // Test if a cancel request is pending
                if (isRequestCanceled() == true) 
				{
                	if (m_logger.isLoggable(Level.FINE)) { m_logger.logp(Level.FINE, CLASS, METHOD, "Cancel occurred while Ordering Updates"); }
					break; // no exception to log at this point
				}

                // Wait refresh time and re-query for state change 
                try 
				{ 
                	Thread.sleep(m_refreshInterval); 
                }
                catch (InterruptedException ie) 
				{ 
                	m_logger.logp(Level.SEVERE, CLASS, METHOD, "InterruptedException occurred while Ordering Updates", ie); 
				}
                
            	// check state
                m_uoc.refresh();
                state = m_uoc.getState();
                if (state == UpdateOrderContextState.error)
                {
                    m_logger.logp(Level.SEVERE, CLASS, METHOD, "UpdateOrderContextState has error state (during order updates). This is not an error if 'no updates are available'.");
                    // getECCExceptionsFromUOC already turns an empty array or a null first entry
                    // into null. The checks below therefore end both cases in one unexpected query
                    // error.
                    ECCExceptionIfc[] eccExceptions = getECCExceptionsFromUOC();
                    if (eccExceptions == null ||
                    	eccExceptions.length == 0 ||
                    	eccExceptions[0] == null)
                    {
                        // Unknown exception, so throw it to get caught in enclosing catch block
                        EccBaseException ebe = createEccBaseException( "ECC_EXC_UNEXPECTED_QUERY_ERROR" );
                        throw ebe;
                    }

                    ECCException ecce = null;
                    try
                    {
                        ecce = (ECCException)eccExceptions[0];
                    }
                    catch (ClassCastException cce)
                    {
			            FfdcLogger.log(cce, this, 866, new Object[] { "ECC_EXC_UNEXPECTED_QUERY_ERROR" });
			              
                    	m_logger.logp(Level.SEVERE, CLASS, METHOD, "Unexpected ClassCastException occurred. ", cce);
                        EccBaseException ebe = createEccBaseException( "ECC_EXC_UNEXPECTED_QUERY_ERROR" );
                        throw ebe;                
                    }
                    

                    ECCMessage eccMessage = ecce.getECCMessage(); 

                    String messageStr = "Gen.InternalError"; // default to generic error
                    // With no ECCMessage these defaults apply. Id 4 is neither of the two
                    // tolerated ids, so such an exception is rethrown as an unexpected failure.
                    int messageID = 4; // INTERNAL_ERROR
                    if (eccMessage!=null)
                    {
                    	messageStr = eccMessage.getId();
                	    messageID = eccMessage.getIdAsInt();
                    }

                    // connError is set before any rethrow below, so the finally block persists it
                    // even when the order ends in an exception.
                    if (messageStr.startsWith("Conn."))
                    {
                    	connError = true;
                    }
                    
                    // Any message id other than 3000 and 1024 is an unexpected failure.
                    if (messageID!=3000 && messageID!=1024)
                    {
                        m_logger.logp(Level.SEVERE, CLASS, METHOD, "ECCException occurred while Ordering Updates. ECCException: " + ecce.getMessage(), ecce);
                        // Log and re-throw
                        EccBaseException.logECCExceptions(eccExceptions);
                        throw ecce;
                    }
                    
                    // Wrap the ECCException:
                    EccBaseException entitleEbe = createEccBaseException( ecce );
                   
                    // Entitlement Failures
                    boolean isEntitlementFailure = entitleEbe.isEntitlementFailure();
                    // An entitlement failure on the order as a whole ends it as a failure.
                    // Entitlement failures on single packages are handled leniently in
                    // createUpdatesTableAndList.
                    if (isEntitlementFailure == true)
                    {
                    	m_logger.logp(Level.SEVERE, CLASS, METHOD, "Error occurred while Ordering Updates: user was not entitled to an update.");
                    	// rethrow
                    	throw entitleEbe;
                    }
                    
                    // eCC result that 'no results match the criteria'.
                    
                    // Queries by update ids
                    if (m_queryType==1 || 
                    	m_queryType==2)
                    {
                        // Set before the rethrow on purpose. The ECCException catch reads
                        // m_noUpdatesMatchIDs to attach the first queried update id, and
                        // download() uses it to choose the not-found provider failure.
                        m_noUpdatesMatchIDs = true; // Only set this for queried type.
                        
                    	m_logger.logp(Level.SEVERE, CLASS, METHOD, "Error occurred while Ordering Updates: none of the specified update ids or updates were found.");
                    	
                    	// rethrow
                    	throw ecce;
                    }
                    else // criteria query (query type 0)
                    {
                    	// Any query type other than 0, 1 or 2 ends the order as an unexpected
                    	// query error.
                    	if (m_queryType!=0)
                    	{
                            m_logger.logp(Level.SEVERE, CLASS, METHOD, "Unknown query type: " + m_queryType);
					   	    EccBaseException ebe = createEccBaseException( "ECC_EXC_UNEXPECTED_QUERY_ERROR" );
					   	    throw ebe;                
                    	}
                    
                        // A criteria query with no match is not a failure. The flag is set and the
                        // loop is left without touching m_failed, and download() then reports a
                        // status value instead of a provider failure.
                        m_noUpdatesMatchCriteria = true;
						if (m_logger.isLoggable(Level.FINE)) { m_logger.logp(Level.FINE, CLASS, METHOD, "There are no updates available for download that match the criteria (1)."); }
                        break;
                	}
                }
                
        		// check time 
                m_elapsedOrderTime = System.currentTimeMillis() - m_startOrderTime;
                if (m_logger.isLoggable(Level.FINE)) { m_logger.logp(Level.FINE, CLASS, METHOD, "Orderding updates. Time elapsed since " + "\"Order Updates\" started: " + getTimeElapsedAsString(m_elapsedOrderTime) + "."); }
                // Measured from m_startOrderTime, so the sleeps count toward the limit. For
                // example, a 300000 ms limit with a 5000 ms interval allows about 60 polls before
                // ECC_EXC_QUERY_TIMEDOUT.
                if (m_elapsedOrderTime > m_orderTimelimit)
    			{
                	m_timeoutOccurred = true;
      	    	    EccBaseException ebe = createEccBaseException( "ECC_EXC_QUERY_TIMEDOUT" );
        		    m_logger.logp(Level.SEVERE, CLASS, METHOD, "Operation timed out while Ordering Updates", ebe);
        		    throw ebe; 
    			}
            }
            while (state != UpdateOrderContextState.orderedUpdates && !isRequestCanceled() && !m_failed);
            
            if (m_logger.isLoggable(Level.FINE)) { m_logger.logp(Level.FINE, CLASS, METHOD, "UpdateOrderContextState after UpdateOrderContext.orderUpdates() completed: " + state); } 

            // One more refresh after the loop, before getUpdatePackages() is read in the finally
            // block.
            m_uoc.refresh();
        }
        catch (ECCException eccEx)
        {
            m_failed = true;
            EccBaseException.logECCException( "Caught ECCException while Ordering Updates. e2: " + eccEx.getMessage(), eccEx);

            FfdcLogger.log(eccEx, this, 969, new Object[] { "Caught ECCException while Ordering Updates. e2: " + eccEx.getMessage() });
    		
		    // Only attach the update id when none of the queried update ids were found.
		    String[] uocUpdateIds = null;
		    String uocUpdateId = null;
            EccBaseException ebe = null;
            // The first requested id is attached only when the order failed because no queried id
            // was found. Its path prefix is stripped, so "a/b/c" becomes "c".
            if (m_noUpdatesMatchIDs) 
            {
		    	uocUpdateIds = m_uoc.getUpdateIds(); 
		    	if (uocUpdateIds!=null && uocUpdateIds.length > 0)
		    	{
			    	uocUpdateId = stripUpdateIdPrefixes(uocUpdateIds[0]); 
				}			
            }
		    
            // A null, empty or blank id falls back to the exception without a replacement value.
            if (uocUpdateId!=null && !uocUpdateId.trim().equals(""))
            {
        	    ebe = createEccBaseException( eccEx, uocUpdateId ); // An eccex that points to an invalid update id 
            }
            else
            {
        	    ebe = createEccBaseException( eccEx ); // An eccex with no update id
            }
            addEccBaseException(ebe);
        }
        catch (EccBaseException e)
        {
            m_failed = true;

        	m_logger.logp(Level.SEVERE, CLASS, METHOD, "Caught EccBaseException while Ordering Updates. e: " + e.getMessage(), e);


			addEccBaseException(e);
			
            FfdcLogger.log(e, this, 975, new Object[] { "Caught EccBaseException while Ordering Updates. e: " + e.getMessage(), e });
        }
        finally 
        {
        	////////////////////////////////////////////////
        	// Update data structures
        	//////////////////////
        	m_updatePackages = m_uoc.getUpdatePackages(); 
            // getUpdatePackages() is read even after a failure or cancel, so whatever packages the
            // context holds are still grouped and reported. Null becomes an empty array so later
            // loops need no null checks.
            if (m_updatePackages==null)
            {
            	m_updatePackages = new UpdatePackage[0]; // for iterators without further checks
            }
        	
        	// Check whether no updates were found without an exception having been logged for it.
			if (m_updatePackages.length == 0)
			{
				// An empty result counts as no match for a criteria query, which covers a context
				// that reached orderedUpdates without passing through the error state.
				if (m_queryType==0 &&
					m_noUpdatesMatchCriteria==false)
				{
	                m_noUpdatesMatchCriteria = true;
					if (m_logger.isLoggable(Level.FINE)) { m_logger.logp(Level.FINE, CLASS, METHOD, "There are no updates available for download that match the criteria (2)."); }
				}
					
				if (m_queryType==1 ||
				    m_queryType==2)
				{
					// Guarded so that an id query which already recorded not-found through the
					// error path does not add a second failure here.
					if (m_noUpdatesMatchIDs==false)
					{
				        m_noUpdatesMatchIDs = true;
					    m_logger.logp(Level.SEVERE, CLASS, METHOD, "Error occurred while Ordering Updates: none of the specified update ids or updates were found.");
					    // An id query that returns nothing is a failure, unlike a criteria query
					    // that returns nothing.
					    m_failed = true;
			    	    EccBaseException ebe = new EccBaseException(getClass().getClassLoader(), 
													    				"com.ibm.usmi.services.updates.acquisition.eccbase.mri.AcquisitionBaseResources", 
													    				"ECC_EXC_QUERY_UPDATES_NOT_FOUND" );
					    m_logger.logp(Level.SEVERE, CLASS, METHOD, "EccBaseException: ", ebe);
					    addEccBaseException(ebe);
					}
				}
			}
			
        	// Persist the connectivity error for the query
        	try
			{
        		ConnectivityConfiguration.saveUpdateConnectionValue("HTTPConnectionError", connError);
			}
			catch (UpdateServiceException e)
			{
    			m_logger.logp(Level.SEVERE, CLASS, METHOD, "UpdateServiceException occurred while persisting value for UpdateServicesConstants.PERSISTENCE_UPDATECONNECTION_HTTPCONNECTIONERROR: " + 
					    		  e.getMessage(), e);
			}
			
            // Set in finally, so the phase reads finished even after an exception.
            m_phase = PHASE_ORDER_UPDATES_FINISHED;
			if (m_logger.isLoggable(Level.FINE))
			{
				m_elapsedOrderTime = System.currentTimeMillis() - m_startOrderTime;
				m_logger.logp(Level.FINE, CLASS, METHOD, LN + 
						"####### TIME SPENT IN UPDATE ACQUISITION PROVIDER #######" + LN +
						"acqConfigId ------> " + m_acqConfigId + LN +
						"elapsedOrderTime ------> " + getTimeElapsedAsString(m_elapsedOrderTime) + LN +
						"elapsedDownloadTime ---> " + "Pending..." + LN +
						"elapsedTotalTime ------> " + "Pending..." + LN
				);
			}

        }        
    }        
    

    ///////////////////////////////////
	///////////////////////////////////
	// PROCESSING UPDATE PACKAGES
	///////////////////////////////////
	///////////////////////////////////
    /**
	 * Iterates through the update packages and organizes them into less granular updates 
	 * that this Download can act upon.
	 */
	void createUpdatesTableAndList()
	{
		final String METHOD = "createUpdatesTableAndList";
		
		if (m_logger.isLoggable(Level.FINER))
		{
			m_logger.entering(CLASS, METHOD);
		}
		
    	// Parallel to m_updatePackages by index. Slots stay null for packages that are not
    	// tracked: entitlement failures, null ids and updates that could not be created.
    	m_eccBaseUpdatePackages = new EccBaseUpdatePackage[m_updatePackages.length];
		
		try
		{
			for (int a=0; a<m_updatePackages.length; a++)
			{
				// Every package is set enabled before anything else looks at it. Later steps only
				// ever disable, and disableUpdatePackagesForDownload starts from this value.
				UpdatePackage updatePackage = m_updatePackages[a];
				
				// Important - set to true by default
				updatePackage.setDownloadEnabled(true);

				
				///////////////////////////////////
	            // Determine update id
	            ///////////////////////////////////	            
				String updateID = null;
				
				// getUpdateId() may throw. updateID then stays null and the package takes the
				// null-id path below, unless a mapper supplies an id.
				try
				{	
				   	updateID = updatePackage.getUpdateId();
				}
				catch (Exception ex)
				{
		            FfdcLogger.log(ex, this, 1140, new Object[] { "Got Exception from UpdatePackage.getUpdateId()." });
				    
					m_logger.logp(Level.SEVERE, CLASS, METHOD, "Got Exception from UpdatePackage.getUpdateId(). Exception: " + ex.getMessage(), ex);
					m_failed = true;
				}
			
				// When a mapper is present, its id replaces the package id. If the mapper throws,
				// updateID keeps the package's id and m_failed is set, so the package is still
				// grouped but the task fails.
				if (m_eccFixIdToUsmiUpdateIdMapper!=null)
				{
					if (m_logger.isLoggable(Level.FINEST)) { m_logger.logp(Level.FINEST, CLASS, METHOD, "Invoking IEccFixIdToUsmiUpdateIdMapper to map update id: " + LN + "\t- updateID (on UpdatePackage): " + updateID + LN + "\t- IEccFixIdToUsmiUpdateIdMapper Class: " + m_eccFixIdToUsmiUpdateIdMapper.getClass().getName()); }
				
					try
					{
						updateID = m_eccFixIdToUsmiUpdateIdMapper.getUsmiUpdateId(m_request, m_acqConfig, m_queryType, m_uoc, updatePackage);
					}
					catch (Exception ex)
					{
			            FfdcLogger.log(ex, this, 1156, new Object[] { "Got Exception from IEccFixIdToUsmiUpdateIdMapper." });
					    
						m_logger.logp(Level.SEVERE, CLASS, METHOD, "Got Exception from " + IEccFixIdToUsmiUpdateIdMapper.class.getSimpleName() + ". Exception: " + ex.getMessage(), ex);
						m_failed = true;
					}				
				}
				else
				{
					if (m_logger.isLoggable(Level.FINEST)) { m_logger.logp(Level.FINEST, CLASS, METHOD, "Using update-id on UpdatePackage (for USMi Update Id)."); }
				}
				
				///////////////////////////////////////////////////
				// Create or get exisiting update
				///////////////////////////////////////////////////
				if (updateID != null) 
				{
					if (m_logger.isLoggable(Level.FINEST)) { m_logger.logp(Level.FINEST, CLASS, METHOD, "USMi updateID = '" + updateID + "'.");}
					
					///////////////////////////////////
		        	// Entitlement failures check
		            ///////////////////////////////////
		    		ECCExceptionIfc ecei = updatePackage.getException();
		    		// A package the user is not entitled to is dropped without failing the task.
		    		// It is disabled and given a download path but belongs to no update.
		    		if (ecei instanceof ECCException)
		    		{
		    			ECCException ece = (ECCException)ecei; // cast
		    			
		    			// Wrap the ECCException:
				        EccBaseException ebe = createEccBaseException( ece );
		    			
		    			// Entitlement Failures
		    			boolean isEntitlementFailure = ebe.isEntitlementFailure();
		    		    if (isEntitlementFailure == true)
		    		    {
		    		    	m_logger.logp(Level.WARNING, CLASS, METHOD, "Found UpdatePackage, " + updateID + ", that user is not entitled to.");
		    		    	
		    		    	// Disable the UpdatePackage; it is not tracked by an update.
		    		    	disableUntrackedUpdatePackage(updatePackage);
                            
		    		    	continue; // This type of entitlement failure is acceptable
		    		    }
		    		}

		    		String updateProviderType = getUpdateProviderType(updatePackage);
					// The provider type always comes from the config, so two packages with the
					// same id produce the same uid and join one EccBaseUpdate.
					String updateUid = UpdateServicesUtilities.getUpdateUid(updateProviderType, updateID);

					// Look up the update by its key
					EccBaseUpdate update = m_updatesTable.get(updateUid); // This is the table of updates
					if (update == null)
					{
						try
						{
							// New update created
							update = new EccBaseUpdate(m_uoc, updateID, updateProviderType, null, m_serviceType, m_requestDownloadDir, m_queryType);
						}
						catch (EccBaseException ebe)
						{
					        FfdcLogger.log(ebe, this, 1215, new Object[] { "EccBaseException occurred while creating EccBaseUpdate. updateUid = " + updateUid });
					          
							// Keep going, but log the error
				            m_logger.logp(Level.SEVERE, CLASS, METHOD, "EccBaseException occurred while creating EccBaseUpdate. Update ID: " + updateID + ". EccBaseException: ", ebe);
				            addEccBaseException(ebe);
				            // An update that cannot be created is skipped without setting
				            // m_failed. Its exception in the list still fails the task at the end
				            // of download().
				            continue;
						}
						
						// Through this registration, every tracked update reports its status
						// changes to statusChanged.
						update.addEccBaseUpdateStatusChangeListener(this);
						
						m_updatesTable.put(updateUid, update);
						// The table serves lookups by uid. The list keeps the order in which
						// updates were first seen and drives all later loops.
						m_updatesList.add(update);
					}
					
					// Add the update package, specific to this update
					EccBaseUpdatePackage eccBaseUpdatePackage = update.addUpdatePackage(updatePackage);
					
					// Set reference in parallel array.
					m_eccBaseUpdatePackages[a] = eccBaseUpdatePackage;
				}
				else
				{
					// Keep going, but log it as an error
					m_logger.logp(Level.SEVERE, CLASS, METHOD, "UpdatePackage: updateID == null");
					
					// A null id both fails the task and sets m_nullUpdateID, which download() also
					// turns into a failure.
					disableUntrackedUpdatePackage(updatePackage);
					
	            	m_nullUpdateID = true;

	            	m_failed = true;

	                ///////////////////////////////////
		        	// Generic failures check
		            ///////////////////////////////////
	            	
	            	ECCExceptionIfc ecei = updatePackage.getException();
			    		
		    		if (ecei instanceof ECCException)
		    		{
		    			ECCException ece = (ECCException)ecei;
		    			
		    			// Log the ECC top level exception.
		    			EccBaseException.logECCException( "ECCException for UpdatePackage with 'null' updateID: ", ece);
					       
		    			// Wrap the ECCException:
				        EccBaseException ebe = createEccBaseException( ece );
				    	addEccBaseException(ebe);
				        
		    			// Entitlement Failures - at least log the error
		    			boolean isEntitlementFailure = ebe.isEntitlementFailure();
		    		    if (isEntitlementFailure == true)
		    		    {
		    		    	m_logger.logp(Level.SEVERE, CLASS, METHOD, "Found UpdatePackage that user is not entitled to.");
		    		    }
		    		}
				}
			}
		}
		catch (Throwable e)
		{
            // A Throwable here stops the grouping at the current package; the remaining packages
            // are not grouped.
            FfdcLogger.log(e, this, 1234, new Object[] { "Exception occurred while creating Update ID Table" });
              
            m_failed = true;
			
		    EccBaseException ebe = new EccBaseException(getClass().getClassLoader(), 
			    							"com.ibm.usmi.services.updates.acquisition.eccbase.mri.AcquisitionBaseResources", 
			    							"ECC_EXC_PROCESS_UPDATE_PACKAGES_ERROR", e);
		    m_logger.logp(Level.SEVERE, CLASS, METHOD, "Exception occurred while creating Update ID Table: ", ebe);
		    addEccBaseException(ebe);
		}
		finally
		{
			if (m_logger.isLoggable(Level.FINER))
			{
				m_logger.exiting(CLASS, METHOD);
			}
		}
	}


/**
 * Iterates through the updates in the m_updatesList and calls initUpdate() on the 
 * provider status with the total bytes of each update.
 */
void initUpdatesOnAcquisitionRequestStatus()
{
	final String METHOD = "initTotalUpdateBytes";
	
	if (m_logger.isLoggable(Level.FINER))
	{
		m_logger.entering(CLASS, METHOD);
	}
    
	try
	{
		for (EccBaseUpdate eccBaseUpdate : m_updatesList)
		{
			String providerType = eccBaseUpdate.getUpdateProviderType();
			String updateID = eccBaseUpdate.getUpdateID();
			long totalUpdateBytes = eccBaseUpdate.getTotalBytes();
			
			m_providerStatus.initUpdate(m_acqConfig, providerType, updateID, totalUpdateBytes);
		}
	}
	catch (Exception e)
	{
        m_failed = true;
		
	    EccBaseException ebe = new EccBaseException(getClass().getClassLoader(), 
							    							"com.ibm.usmi.services.updates.acquisition.eccbase.mri.AcquisitionBaseResources", 
							    							"ECC_EXC_PROCESS_UPDATE_PACKAGES_ERROR", e);
	    m_logger.logp(Level.SEVERE, CLASS, METHOD, "Exception occurred while initializing updates with AcquisitionRequestStatus: " + ebe.getMessage(), e);
	    addEccBaseException(ebe);
	}
	finally
	{
		if (m_logger.isLoggable(Level.FINER))
		{
			m_logger.exiting(CLASS, METHOD);
		}
	}
}

	
	/**
	 * Sets the download path names for each update.
	 * 
	 * The default download directories are set unless the UpdatePackageFilter's
	 * setDefaultDownloadDirectories() returns false. Afterwards the UpdatePackageFilter,
	 * if any, may override the download directories.
	 */
	protected void setDownloadPaths()
	{
	    boolean setDefaultDownloadPaths = true;
	    
	    if (m_updatePackageFilter!=null)
	    {
		    // The filter's setDefaultDownloadDirectories is always called when a filter exists.
		    // Returning false suppresses the defaults.
		    if (m_updatePackageFilter.setDefaultDownloadDirectories(m_uoc, m_requestDownloadDir, m_request, m_queryType, m_acqConfig, m_updatesList)==false)
		    {
		    	setDefaultDownloadPaths = false;
		    }
	    }
	    
	    // Defaults first, then the filter's setDownloadDirectories, so directories set by the
	    // filter win.
	    if (setDefaultDownloadPaths) { setDefaultDownloadPaths(); }
	
	    ///////////////////////////////////////////////////////
	    // USER-SUPPLIED (OVERRIDE)
	    ///////////////////////////////////////////////////////
	    if (m_updatePackageFilter != null) { m_updatePackageFilter.setDownloadDirectories(m_uoc, m_requestDownloadDir, m_request, m_queryType, m_acqConfig, m_updatesList); }
	}


/**
 * Sets the default download paths for each EccBaseUpdatePackage that this EccBaseUpdate represents.
 */
protected void setDefaultDownloadPaths()
{
	for (EccBaseUpdate update : m_updatesList)
	{
		update.setDefaultDownloadDir();
	}
}


	/**
	 * Iterates through the updates and sets the downloadEnabled flag of the UpdatePackage.
	 * By default the flag has been set to true.
	 * 
	 * Calls UpdatePackageFilter.disableUpdatePackages() followed by disableUpdatePackagesForDownload().
	 */
	protected void setDownloadEnabledFlags()
	{
		// The filter runs first so that disableUpdatePackagesForDownload reads the filter's
		// decisions through isDownloadEnabled() and counts only packages still enabled. Reversed,
		// m_nbrUpdatePackagesEnabled would include packages the filter disables afterwards, and
		// download() would start a download step that it should skip.
		if (m_updatePackageFilter != null)
		{
			// Note that the call to disableUpdatePackages must be done before the call to disableUpdatePackagesForDownload().
			m_updatePackageFilter.disableUpdatePackages(m_uoc, m_requestDownloadDir, m_request, m_queryType, m_acqConfig, m_updatesList);
		}
		
		// Set the downloadEnabled to false for packages in error or otherwise not downloadable.
		disableUpdatePackagesForDownload();			
	}
	
	
	/**
	 * For some of the m_updatePackages that are still enabled, this method disables
	 * downloads if some errors are detected.
	 * 
	 * <pre>
	 * Disabling of downloads may occur if these conditions are met:
     *     updateProviderType is null
     *     updateID is null
     *     UpdatePackage is in error state in eCC
     *     UpdatePackage is in a fully held update
     *     download filename is null
     *     UpdatePackage is restricted
	 * </pre>
	 */
	protected void disableUpdatePackagesForDownload()
	{
		final String METHOD = "disableUpdatePackagesForDownload";

		if (m_logger.isLoggable(Level.FINER))
		{
			m_logger.entering(CLASS, METHOD);
		}
		
		try
		{
			for (EccBaseUpdate eccBaseUpdate : m_updatesList)
			{
                boolean updateError = false;
				String updateProviderType = eccBaseUpdate.getUpdateProviderType();
				String updateID = eccBaseUpdate.getUpdateID();
				
                // The text "null" is treated like a real null.
                if (updateProviderType == null ||
                    updateID == null ||
                    updateProviderType.equalsIgnoreCase("null") ||
                    updateID.equalsIgnoreCase("null"))
                {
                    updateError = true;
                }
                
			
				if (m_logger.isLoggable(Level.FINER))
				{
					m_logger.logp(Level.FINER, CLASS, METHOD, "EccBaseUpdate: " + "updateProviderType = " + updateProviderType + ". " + "updateID = " + updateID + ". ");
				}
				
				///////////////////////////////////////////////////////////////////////////////////////
				// PACKAGE PROCESSING
				///////////////////////////////////////////////////////////////////////////////////////
				for (EccBaseUpdatePackage eccBaseUpdatePackage : eccBaseUpdate.getEccBaseUpdatePackages())
				{
					UpdatePackage updatePackage = eccBaseUpdatePackage.getUpdatePackage();
	
    	    		// Starts from the flag left by createUpdatesTableAndList and the filter; this
    	    		// method can only keep or clear it.
    	    		boolean enableUpdatePackage = updatePackage.isDownloadEnabled();
					if (m_logger.isLoggable(Level.FINER))
					{
						m_logger.logp(Level.FINER, CLASS, METHOD, "enableUpdatePackage (init val): " + enableUpdatePackage);
					}
					
		    	    // Local var for each package, initialized from the update-level error.
					boolean packageError = updateError;

					//////////////////
					// Partially/full hold
					//////////////////
					boolean isUpdateHeld = eccBaseUpdatePackage.isUpdateHeld();
					boolean isPartialHold = eccBaseUpdatePackage.isUpdatePackageInPartiallyHeldUpdate();
					boolean isFullHold = eccBaseUpdatePackage.isUpdatePackageInFullyHeldUpdate();
					
					if (m_logger.isLoggable(Level.FINER))
					{
						m_logger.logp(Level.FINER, CLASS, METHOD, "UpdatePackage: " + 
		                                      "isUpdateHeld = " + isUpdateHeld + ". " +
                                              "isPartialHold = " + isPartialHold + ". " +
                                              "isFullHold = " + isFullHold + ". ");
					}
					
					// A fully held package is disabled but not treated as an error, so it gets no
					// exception below unless its id or provider type is missing.
					if (isFullHold)
					{
						if (m_logger.isLoggable(Level.FINER))
						{
							m_logger.logp(Level.FINER, CLASS, METHOD, "Disabling download for UpdatePackage that is fully held. updateID = " + updateID + ". ");
						}
						enableUpdatePackage = false;
					}
					
					
					// The error state is refreshed only for updates with valid ids; an
					// update-level error already marks every package.
					if (packageError==false)
					{
						eccBaseUpdatePackage.refreshIsError();
	
						if (eccBaseUpdatePackage.isError())
						{
							m_logger.logp(Level.SEVERE, CLASS, METHOD, "Will disable/fail UpdatePackage because package is in error. updateID = '" + updateID + "'.");
							
							packageError = true;
							
			                ///////////////////////////////////
				        	// Generic failures check
				            ///////////////////////////////////
		                	ECCExceptionIfc ecei = updatePackage.getException();
							    		
				    		if (ecei instanceof ECCException)
				    		{
				    			ECCException ece = (ECCException)ecei;
				    			
				    			// Log the ECC top level exception.
				    			EccBaseException.logECCException( "ECCException for UpdatePackage with error state: ", ece);
							       
				    			// Wrap the ECCException:
						        EccBaseException entitleEbe = createEccBaseException( ece, updateID );
						        addEccBaseException(entitleEbe);
						        
				    			// Entitlement Failures
				    			boolean isEntitlementFailure = entitleEbe.isEntitlementFailure();
				    		    // An entitlement failure on a package already in error fails the
				    		    // task outright, whatever CONTINUE_IF_BAD_UPDATES says.
				    		    if (isEntitlementFailure == true)
				    		    {
				    		    	m_logger.logp(Level.SEVERE, CLASS, METHOD, "Will disable/fail UpdatePackage because user is not entitled to it. updateID = '" + updateID + "'.");
				    		    	
				    		    	m_failed = true;
				    		    }
				    		}
						}
					}
					
					String filename = null;
					
					// The filename is checked only for packages still enabled and without error.
					// Otherwise it stays null and appears as null in the exception below.
					if (packageError==false && enableUpdatePackage==true)
					{
			            File filenameFile = updatePackage.getDownloadFilename();
			            
			            if (filenameFile == null)
			            {
			            	enableUpdatePackage = false;
							if (m_logger.isLoggable(Level.WARNING)) { m_logger.logp(Level.WARNING, CLASS, METHOD, "filenameFile is null. Disabling the UpdatePackage. updateID = '" + updateID + "'.");}
			            }
			            else
			            {
			            	filename = filenameFile.getName();
			            	if (filename == null)
			            	{
			            		enableUpdatePackage = false;
								if (m_logger.isLoggable(Level.WARNING)) { m_logger.logp(Level.WARNING, CLASS, METHOD, "filename is null. Disabling the UpdatePackage. updateID = '" + updateID + "'.");}
			            	}
					        else // check file size
					        {
					        	// Ensure a size>0 is reported.
					        	long size = updatePackage.getSize();
					        	// A size of 0 or less only warns; the package stays enabled.
					        	if (size <= 0L)
					        	{
			         				m_logger.logp(Level.WARNING, CLASS, METHOD, "The file should have a size > 0. There may be a publishing error for updateID = '" + updateID + "'.");
					        	}
					        }
		            	}
					}
					
	                /////////////////////////////
	                // Setup unit
	                /////////////////////////////
	                File downloadDir = updatePackage.getDownloadPathname();
				
					// A package without a pathname is given its default directory.
					if (downloadDir==null)
					{
						eccBaseUpdatePackage.setDefaultDownloadDir();
						downloadDir = updatePackage.getDownloadPathname();
					}
	                
	                // Directories are created only for packages that stay enabled at this point. A
	                // creation failure is logged by ensureUpdateDownloadDir and does not disable
	                // the package.
	                if (enableUpdatePackage==true)
	                {
		                // Ensure folder exists
						ensureUpdateDownloadDir(downloadDir); // data or metadata
	                }

	                
					if (packageError==false && enableUpdatePackage==true)
					{
	                    boolean isIU = m_serviceType.isInstallableUnit(updatePackage);
	                    boolean isRestricted = m_serviceType.isRestricted(updatePackage);
	                    
	                    if (m_logger.isLoggable(Level.FINE))
					    {
	                	    m_logger.logp(Level.FINE, CLASS, METHOD, "UpdatePackage: " + 
	                			                  "isIU = " + isIU + ". " +
					                              "isRestricted = " + isRestricted + ". ");
					    }
	
	                	// Disable restricted units (RU).
	                    if (isRestricted)
	                    {
	                        enableUpdatePackage = false;
							// Restricted installable units are disabled quietly. Restricted
							// packages that are not installable units count as errors and so get
							// an exception below.
							if (isIU == true)
							{
								if (m_logger.isLoggable(Level.WARNING)) { m_logger.logp(Level.WARNING, CLASS, METHOD, "Disabled download for New Restricted UpdatePackage data file (IU)"); }
							}
							else
							{
		                        // Force this unit to fail.
		                        packageError = true;
	                    		m_logger.logp(Level.SEVERE, CLASS, METHOD, "Encountered restricted UpdatePackage metadata file. " + 
								"updateID = '" + updateID + "'" + "."); // no CU filename - this is metadata
							}
	                    }
	                    else // not restricted
	                    {
	            			// The existence check only logs: an installable unit whose file
	            			// already exists stays enabled, and skipping it is left to the
	            			// UpdateOrderContext download.
	            			File file = new File(downloadDir + FS + filename);
	                        boolean fileExists = file.exists();
	                        
	                        if (isIU && fileExists) 
	                        {
	                            if (m_logger.isLoggable(Level.FINE))
							    {
	                                m_logger.logp(Level.FINE, CLASS, METHOD, "Found pre-Existing UpdatePackage data file (IU). It should not be redownloaded by ecc if the source/target files haven't changed.");
							    }
	                        }
	                    }
					}
					
					
					// Error wins over enable: any package still enabled but in error is disabled
					// here, which covers errors found after the filename checks.
					if (enableUpdatePackage && packageError)
					{
		                m_logger.logp(Level.SEVERE, CLASS, METHOD, "Disabling download for UpdatePackage that is in error state. updateID = '" + updateID + "'.");
		                enableUpdatePackage = false;	                
					}
			                	
					
					// Finished processing
					if (m_logger.isLoggable(Level.FINE))
					{
						m_logger.logp(Level.FINE, CLASS, METHOD, "enableUpdatePackage = " + enableUpdatePackage);
					}
					
					
					///////////////////
					// DISABLE
					///////////////////
					if (enableUpdatePackage == false)
					{
						eccBaseUpdatePackage.disableDownload();
					}
					
					///////////////////
					// ENABLE
					///////////////////
					// The downloadEnabled flag on the UpdatePackage is not set to true here, the default stays in effect. 
					if (enableUpdatePackage == true)
					{
						// Counts only packages left enabled; download() skips the download step
						// when the count is 0.
						m_nbrUpdatePackagesEnabled++;
					}
					
					///////////////////////////////////////////////
					// ADD EXCEPTION REPRESENTING NOT DOWNLOADED
					///////////////////////////////////////////////
					if (packageError && !isFullHold || updateProviderType == null ||updateProviderType.equals("null")||updateID == null || updateID.equals("null"))
					{
						// If user override is not present, then fail the download.
						if (m_continueIfBadUpdates==false)
						{
							m_failed = true;
							if (m_logger.isLoggable(Level.SEVERE)){m_logger.logp(Level.SEVERE, CLASS, METHOD, "Failing download due to an UpdatePackage with an error. updateID = '" + updateID + "'" + ". filename = '" + filename + "'" + ".");} 
						}				
						// The enclosing if is reached for a package error that is not a full hold,
						// or for any package whose update has a null or "null" provider type or
						// id, whatever its hold state, because && binds tighter than ||. So a
						// fully held package in error gets no exception here, while a fully held
						// package under a null id does. The exception is recorded even when
						// CONTINUE_IF_BAD_UPDATES is left true; only m_failed depends on the
						// override.
						m_logger.logp(Level.SEVERE, CLASS, METHOD, "createEccBaseException for updateID = '" + updateID + "', packageError=" + packageError+" isFullHold="+isFullHold+".");
						// -474 is the same status that statusChanged labels STATUS_UPDATE_ERROR.
						// filename stays null unless the filename checks above ran for this
						// package.
						EccBaseException ebe = EccBaseException.createEccBaseException(-474, m_phase, updateID, filename); // default for package error
						addEccBaseException(ebe);
					}
				} // inner for loop
			} // outer for loop		
		}
		catch (EccBaseException e)
		{
        	FfdcLogger.log(e, this, 1523, new Object[] { "Exception occurred while enabling updates for download." });
              
            m_failed = true;
           
            // The contains check looks for this same object; addEccBaseException drops an equal
            // message hash anyway.
            if (!m_eccBaseExceptionList.contains(e)) 
            {
            	addEccBaseException(e);
            }
            m_logger.logp(Level.SEVERE, CLASS, METHOD, "Exception occurred while enabling updates for download: ", e);
        }
	}
	
	
	/**
	 * If the UpdatePackage was not already tracked by an EccBaseUpdate/Package, then at
	 * least disable it so it doesn't get downloaded. This method does not use ecc calls 
	 * beyond the UpdatePackage itself, because it's likely that the UpdatePackage object 
	 * is already in error state.
	 */
	void disableUntrackedUpdatePackage(UpdatePackage updatePackage)
	{
    	final String METHOD = "disableUntrackedUpdatePackage";
    	
    	if (updatePackage==null) { throw new IllegalArgumentException("updatePackage == null"); }
		
	    // Untracked packages have no EccBaseUpdate, so the provider type comes from the config
	    // directly.
	    String updateProviderType = getUpdateProviderType(updatePackage);
	    if (updateProviderType==null)
	    {
			m_logger.logp(Level.SEVERE, CLASS, METHOD, "UpdatePackage: updateProviderType == null");
	    	updateProviderType = "null";
			m_failed = true;
	    }
	
		// Missing values become the text "null" so that a fallback path can still be built.
		String updateID = "null";
		
		try
		{	
		   	updateID = updatePackage.getUpdateId();
		}
		catch (Exception ex)
		{
			m_logger.logp(Level.SEVERE, CLASS, METHOD, "Got Exception from UpdatePackage.getUpdateId(). Exception: " + ex.getMessage(), ex);
		}
		
		if (updateID==null)
	    {
			m_logger.logp(Level.SEVERE, CLASS, METHOD, "UpdatePackage: updateID == null");
	    	updateID = "null";
			m_failed = true;
	    }
		
    	File downloadDir = updatePackage.getDownloadPathname(); 
		
	    // Reset it to defaults if necessary.
	    if (downloadDir == null) 
	    {
			// Example: with request directory R, provider type T and no update id, the fallback is
			// R/T/null, joined with the platform separator.
			downloadDir = new File (m_requestDownloadDir + FS + updateProviderType + FS + updateID);
			updatePackage.setDownloadPathname(downloadDir);
	    } 
		
	   	// Disabled whether or not a path was already set.
	   	updatePackage.setDownloadEnabled(false);
	}    
	    

	///////////////////////////////////
    ///////////////////////////////////
    // DOWNLOAD UPDATES related methods
    ///////////////////////////////////
    ///////////////////////////////////
    /**
     * Downloads the ordered updates through the UpdateOrderContext and waits for the download to complete.
     * Failures are recorded in m_failed and the list of EccBaseExceptions.
     */
    void downloadUpdates()
    {
        final String METHOD = "downloadUpdates";
        
        m_phase = PHASE_DOWNLOAD_UPDATES_STARTED;
        m_startDownloadTime = System.currentTimeMillis();
        m_startProgressRefreshTime = System.currentTimeMillis();
        m_elapsedProgressRefreshTime = 0;
        
        try
        {
            if (m_logger.isLoggable(Level.FINE)) { m_logger.logp(Level.FINE, CLASS, METHOD, "Starting Download"); }
			m_providerStatus.setProviderStatusValue(m_acqConfig, 435);
			m_uoc.downloadUpdates(null);
            
            if (m_logger.isLoggable(Level.FINE)) { m_logger.logp(Level.FINE, CLASS, METHOD, "Waiting for Download to complete."); }

            UpdateOrderContextState state = m_uoc.getState();

            // The loop ends on downloadedUpdates, on a cancel or on m_failed. The body can also
            // leave by throwing on an error state or an inactivity timeout; the catches below turn
            // that into m_failed plus an exception in the list.
            do
            {
                // Test if a cancel request is pending
                if (isRequestCanceled() == true) 
				{
                	if (m_logger.isLoggable(Level.FINE)) { m_logger.logp(Level.FINE, CLASS, METHOD, "Cancel occurred while Downloading Updates"); }
					break; // no exception to log at this point
				}

            	// check state
                m_uoc.refresh();
                state = m_uoc.getState();
                
                refreshUpdateStatuses(false);

    			// Important - check the fatal error status
    			if (m_failed==true)
    			{
    				// This check sits before the sleep, so a failure found by the status refresh
    				// ends the loop without waiting another interval.
    				break; // stop processing now
    			}
    			
                // Wait refresh time and re-query for state change 
                try 
				{ 
                	Thread.sleep(m_refreshInterval); 
                }
                catch (InterruptedException ie) 
				{ 
                	m_logger.logp(Level.SEVERE, CLASS, METHOD, "InterruptedException occurred while Downloading Updates"); 
				}
                
                // The state read before the sleep is checked after it, so an error state is acted
                // on one interval after it was seen.
                if (state == UpdateOrderContextState.error)
                {
                	m_logger.logp(Level.SEVERE, CLASS, METHOD, "Error occurred while Downloading Updates. UpdateOrderContextState has an error.");
                    ECCExceptionIfc[] eccExceptions = getECCExceptionsFromUOC();
                    if (eccExceptions == null ||
                    	eccExceptions.length == 0 ||
                    	eccExceptions[0] == null)
                    {
                    	// Unknown exception, so throw it
    			 	    EccBaseException ebe = createEccBaseException( "ECC_EXC_UNEXPECTED_DOWNLOAD_ERROR" ); 
    			 	    throw ebe;                
                    }

                    EccBaseException.logECCExceptions(eccExceptions);
                    ECCException ecce = null;
                    try
                    {
                    	// Only the first top-level exception is rethrown; all of them were logged
                    	// just above.
                    	ecce = (ECCException)eccExceptions[0];
                    }
                    catch (ClassCastException cce)
                    {
                    	// Unknown exception, so throw it to get caught in enclosing catch block
    			 	    EccBaseException ebe = createEccBaseException( "ECC_EXC_UNEXPECTED_DOWNLOAD_ERROR" );
    			 	    throw ebe;                
                    }
                    throw ecce;
                }
                
                
    		    // Reset the inactivity timer whenever more bytes have been downloaded.
                long currentTotalBytesDownloaded = m_eccUpdateProgressSetter.getTotalBytesDownloaded();
                // The inactivity timer restarts only when the byte total grows;
                // notifyUpdateProgressChange can also restart it from a status callback. Example:
                // with a 600000 ms inactivity limit, a download that keeps adding bytes may run
                // for hours, but 600001 ms without growth throws ECC_EXC_DOWNLOAD_TIMEDOUT.
                if (currentTotalBytesDownloaded > m_totalBytesDownloaded)
                {
                	m_totalBytesDownloaded = currentTotalBytesDownloaded;
                	m_startProgressRefreshTime = System.currentTimeMillis(); // update time occurred
                }

                // check time
                m_elapsedProgressRefreshTime = System.currentTimeMillis() - m_startProgressRefreshTime;
                if (m_logger.isLoggable(Level.FINE)) { m_logger.logp(Level.FINE, CLASS, METHOD, "Downloading updates. Time elapsed since any progress-change notification: " + getTimeElapsedAsString(m_elapsedProgressRefreshTime) + "."); }
                
                if (m_elapsedProgressRefreshTime > m_downloadInactivityTimelimit)
    			{
                	m_timeoutOccurred = true;
      	    	    EccBaseException ebe = createEccBaseException( "ECC_EXC_DOWNLOAD_TIMEDOUT" );
        		    m_logger.logp(Level.SEVERE, CLASS, METHOD, "Operation timed out while Downloading Updates", ebe);
        		    throw ebe;
    			}
                
                // check time
                m_elapsedDownloadTime = System.currentTimeMillis() - m_startDownloadTime;
                // Total download time is measured only for logging. No limit applies to it; only
                // inactivity is limited.
                if (m_logger.isLoggable(Level.FINE)) { m_logger.logp(Level.FINE, CLASS, METHOD, "Downloading updates. Time elapsed since " + "\"Download Updates\" started: " + getTimeElapsedAsString(m_elapsedDownloadTime) + "."); }
            }
            while (              
            		 m_failed!=true // bail at the earliest opportunity
            		&& state != UpdateOrderContextState.downloadedUpdates
            		&& !isRequestCanceled()
            );
                        
            if (m_logger.isLoggable(Level.FINE)) { m_logger.logp(Level.FINE, CLASS, METHOD, "UpdateOrderContextState after UpdateOrderContext.downloadUpdates() completed: " + state); }
        
            m_uoc.refresh();
        }
        catch (ECCException eccEx)
        {
        	String uocDump = dumpUpdateOrderContextWithHeader(m_uoc);
            FfdcLogger.log(eccEx, this, 1704, new Object[] { "ECCException occurred while Downloading Updates: ", uocDump });
             
            m_failed = true;
            
			EccBaseException.logECCException( "ECCException occurred while Downloading Updates: ", eccEx);
			
     	    EccBaseException ebe = createEccBaseException( eccEx );
			addEccBaseException(ebe);
			
        }
        catch (EccBaseException e)
        {
        	String uocDump = dumpUpdateOrderContextWithHeader(m_uoc);
            FfdcLogger.log(e, this, 1712, new Object[] { "EccBaseException occurred while Downloading Updates", uocDump });
                
            m_failed = true;
            
        	m_logger.logp(Level.SEVERE, CLASS, METHOD, "EccBaseException occurred while Downloading Updates: ", e);
			addEccBaseException(e);
        }
        catch (ThreadDeath t)
        {
        	String uocDump = dumpUpdateOrderContextWithHeader(m_uoc);
            FfdcLogger.log(t, this, 1758, new Object[] { "ThreadDeath occurred while Downloading Updates", uocDump });
              
            m_failed = true;
        	m_logger.logp(Level.SEVERE, CLASS, METHOD, "ThreadDeath occurred while Downloading Updates: ", t);
        	
    		// Do not consume ThreadDeath.
    		throw t;
        }
        catch (Throwable ex)
        {
        	String uocDump = dumpUpdateOrderContextWithHeader(m_uoc);
            FfdcLogger.log(ex, this, 1719, new Object[] { "EccBaseException", uocDump });
              
            m_failed = true;
		    EccBaseException ebe = new EccBaseException(getClass().getClassLoader(), 
		    								"com.ibm.usmi.services.updates.acquisition.eccbase.mri.AcquisitionBaseResources", 
		    								"ECC_EXC_UNEXPECTED", 
		    								ex);
		    m_logger.logp(Level.SEVERE, CLASS, METHOD, "EccBaseException: ", ebe);
		    addEccBaseException(ebe);
		}
        finally
        {
			// First of two passes, made while m_phase is still PHASE_DOWNLOAD_UPDATES_STARTED.
			refreshUpdateStatuses(false);
			
            m_phase = PHASE_DOWNLOAD_UPDATES_FINISHED;
			// The second pass hands the finished phase to each update. When m_failed is already
			// true, the first pass sets m_statusRefreshedAfterError and this second call returns
			// at once.
			refreshUpdateStatuses(false);

			if (m_logger.isLoggable(Level.FINE))
			{
				m_elapsedDownloadTime = System.currentTimeMillis() - m_startDownloadTime;
				m_logger.logp(Level.FINE, CLASS, METHOD, LN + 
						"####### TIME SPENT IN UPDATE ACQUISITION PROVIDER #######" + LN +
						"acqConfigId -----------> " + m_acqConfigId + LN +
						"elapsedOrderTime ------> " + getTimeElapsedAsString(m_elapsedOrderTime ) + LN +
						"elapsedDownloadTime ---> " + getTimeElapsedAsString(m_elapsedDownloadTime) + LN +
						"elapsedTotalTime ------> " + "Pending..." + LN
				);
			}
        }        
    }        
    
    
	///////////////////////////////////
    // UPDATE LISTS methods
    ///////////////////////////////////
    /**
     * Sorts the updates into the lists of downloaded and not downloaded updates.
     * Disabled updates are added to neither list.
     */
	void createUpdateIdLists()
    {
		final String METHOD = "createUpdateIdLists";
		
		if (m_logger.isLoggable(Level.FINER))
		{
			m_logger.entering(CLASS, METHOD);
		}
		
        try
        {
        	String updateUid = null;
        	EccBaseUpdate update = null;
        	boolean updateDownloadedSuccessfully = false;
        	
        	// Iterate through the keys, which are updateUids
        	for (Iterator<String> i = m_updatesTable.keySet().iterator(); i.hasNext();) 
    		{
    			// Hashtable key order is unspecified, so the downloaded and not-downloaded lists
    			// do not follow the order of m_updatesList.
    			updateUid = i.next();
    			update = m_updatesTable.get(updateUid);

    			updateDownloadedSuccessfully = false;
    			
    			// Per the trace texts in statusChanged, these four are the downloaded and
    			// redownloaded statuses of updates and their metadata; any one of them counts as
    			// success.
    			if (update.isHasStatus(444) || 
    				update.isHasStatus(445)|| 
   				
    				update.isHasStatus(447) || 
    				update.isHasStatus(448) )
            	{
    				updateDownloadedSuccessfully = true;
            	}
    			
    			if (updateDownloadedSuccessfully)
    			{
    				// Add to the list of successful downloads
    				m_updatesDownloaded.add(update);
    				
    				if (m_logger.isLoggable(Level.FINEST)) { m_logger.logp(Level.FINEST, CLASS, METHOD, "Added update to 'DOWNLOADED' list: " + updateUid); }
    			}
    			else if (update.isHasStatus(441)) 
    			{
					// 441 is the skipped status. Such updates count neither as success nor as
					// failure, so they do not fail the task.
					if (m_logger.isLoggable(Level.WARNING)) { m_logger.logp(Level.WARNING, CLASS, METHOD, "Disabled update found (not added to success or failure list). The update may be partially/fully held, or may require a credential in order to download it. " + "updateUid: " + updateUid); }
    			}
    			else
    			{
					// Add to the list of un-successful downloads
    				m_updatesNotDownloaded.add(update);
    				// Everything else counts as not downloaded, including an update still only
    				// available for download or in a failure status, and later fails the task.
    				m_logger.logp(Level.SEVERE, CLASS, METHOD, "Added update to 'NOT DOWNLOADED' list: " + updateUid);
    			}
    		}
        	
        	
        }
        catch (Throwable e)
        {
            FfdcLogger.log(e, this, 1818, new Object[] { "Exception occurred while creating Update ID Lists" });
              
        	m_failed = true;
		    
		    EccBaseException ebe = new EccBaseException(getClass().getClassLoader(), 
			    							"com.ibm.usmi.services.updates.acquisition.eccbase.mri.AcquisitionBaseResources", 
			    							"ECC_EXC_UPDATE_STATUS_ERROR", e);
		    m_logger.logp(Level.SEVERE, CLASS, METHOD, "Exception occurred while creating Update ID Lists: ", ebe);
		    addEccBaseException(ebe);
        }        
    }    
    
    
	///////////////////////////////////
    ///////////////////////////////////
    // CLOSE/CANCEL UPDATE ORDER CONTEXT methods
    ///////////////////////////////////
    ///////////////////////////////////
    /**
    * Closes the UpdateOrderContext.
    * 
    * Closing is retried while it throws an ECCException, until the close time limit
    * or the expected number of attempts is exceeded.
    */
   void closeUpdateOrderContext() 
   {
   		final String METHOD = "closeUpdateOrderContext";
   		
		if (m_logger.isLoggable(Level.FINER))
		{
			m_logger.entering(CLASS, METHOD);
		}

   		// Worked example: a close limit of 30000 ms with a 1000 ms refresh interval gives 30
   		// expected attempts. Each failed close adds one interval to duration, so the 31st failure
   		// pushes duration to 31000, past the limit. The timeout branch then ends the loop before
   		// the attempt check is reached.
   		long nbrExpectedAttempts = m_closeTimelimit / m_refreshInterval;
   	
   		int attempt = 0;
   		long duration = 0;
   	   	
    	try
    	{
			while (true)
			{
				attempt++;

				try
				{
					if (m_logger.isLoggable(Level.FINE))
					{
						m_logger.logp(Level.FINE, CLASS, METHOD, "Attempting to close UpdateOrderContext (attempt " + attempt + ")");
					}
	    			
					// Only ECCException is retried. Any other Throwable from close() ends the
					// attempts through the outer catch.
					m_uoc.close();
					break; // successful - exit immediately
				}
		        catch (ECCException e) 
				{
		        	EccBaseException.logECCException( "UpdateOrderContext.close() threw an ECCException: ", e);
		        	
					try 
		            { 
						Thread.sleep(m_refreshInterval); 
		            }
		            catch (InterruptedException ie) 
					{ 
		            	m_logger.logp(Level.SEVERE, CLASS, METHOD, "InterruptedException occurred while attempting to close UpdateOrderContext"); 
					}
					// duration counts only the sleeps, not the time spent inside close(), so in
					// wall-clock time a slow close() can run well past m_closeTimelimit.
					duration += m_refreshInterval;
	
					if (duration > m_closeTimelimit)
					{
						m_uocCloseFailed = true;
		   	    	    // Gives up once the limit is passed; m_uocCloseFailed reports it through
		   	    	    // getECCDownloadResult().
		   	    	    EccBaseException ebe = createEccBaseException( "ECC_EXC_TIMEDOUT" );
						m_logger.logp(Level.SEVERE, CLASS, METHOD, "Timeout occurred while closing UpdateOrderContext.", ebe);
						break; // timed out - give up
		        	}
					
					if (attempt > nbrExpectedAttempts)
					{
						break;
					}
				}
			}
	    }
	    catch (Throwable e)
	    {
	    	String uocDump = dumpUpdateOrderContextWithHeader(m_uoc);
            FfdcLogger.log(e, this, 1885, new Object[] { "Exception occurred while attempting to close UpdateOrderContext", uocDump });
              
	    	m_uocCloseFailed = true;
	    	
		    EccBaseException ebe = new EccBaseException(getClass().getClassLoader(), 
			    							"com.ibm.usmi.services.updates.acquisition.eccbase.mri.AcquisitionBaseResources", 
			    							"ECC_EXC_CLOSE_CONTEXT_FAILED", e);
		    m_logger.logp(Level.SEVERE, CLASS, METHOD, "Exception occurred while attempting to close UpdateOrderContext: " + ebe.getMessage(), e);
		    addEccBaseException(ebe);
	    }
		finally
		{
			if (m_logger.isLoggable(Level.FINE))
			{
				m_logger.logp(Level.FINE, CLASS, METHOD, "m_uocCloseFailed = " + m_uocCloseFailed + " " + "attempt = " + attempt );
			}
			if (m_logger.isLoggable(Level.FINER))
			{
				m_logger.exiting(CLASS, METHOD);
			}
		}
    }    


    /**
   	 * This method cancels the UpdateOrderContext.
   	 * 
   	 * This should be called after cancel occurs for any reason.
   	 */
    void cancelUpdateOrderContext() 
    {
    	final String METHOD = "cancelUpdateOrderContext";
    	
		if (m_logger.isLoggable(Level.FINER))
		{
			m_logger.entering(CLASS, METHOD);
		}
    	
    	try
    	{
    		// Cancel is attempted once, without the retries used for close.
    		m_uoc.cancel();
	    }
	    catch (Throwable e)
	    {
	    	String uocDump = dumpUpdateOrderContextWithHeader(m_uoc);
            FfdcLogger.log(e, this, 1921, new Object[] { "Exception occurred while canceling UpdateOrderContext", uocDump });
              
	    	m_uocCancelFailed = true;
	    	
		    EccBaseException ebe = new EccBaseException(getClass().getClassLoader(), 
			    							"com.ibm.usmi.services.updates.acquisition.eccbase.mri.AcquisitionBaseResources", 
			    							"ECC_EXC_CANCEL_FAILED", e);
		    m_logger.logp(Level.SEVERE, CLASS, METHOD, "Exception occurred while canceling UpdateOrderContext: " + ebe.getMessage(), e);
		    addEccBaseException(ebe);
	    }
		finally
		{
			if (m_logger.isLoggable(Level.FINE))
			{
				m_logger.logp(Level.FINE, CLASS, METHOD, "m_uocCancelFailed = " + m_uocCancelFailed);
			}
			if (m_logger.isLoggable(Level.FINER))
			{
				m_logger.exiting(CLASS, METHOD);
			}
		}
    }    


	///////////////////////////////////
    // "UTILITY" methods
    ///////////////////////////////////
    /**
     * Gets the top-level exceptions from this instance's UpdateOrderContext object.
     *
     * @return The exceptions, or null if there are none
     */
    ECCExceptionIfc[] getECCExceptionsFromUOC()
    {
    	// Load the top-level exceptions
        ECCExceptionIfc[] eccExceptions = m_uoc.getExceptions();
        
        // An empty array and a null first entry both become null, so callers need a single null
        // check.
        if (eccExceptions.length == 0 ||
            eccExceptions[0] == null)
        {
            eccExceptions = null;
        }
                
        return (eccExceptions);
    }
    

    /**
     * Logs the updates.
     */
    void logUpdates()
    {
        final String METHOD = "logUpdatesDownloaded";
        
        StringBuffer uocStr = new StringBuffer();
        
    	EccBaseUpdate update = null;
        int size = m_updatesList.size();
        if (m_logger.isLoggable(Level.FINE)) { m_logger.logp(Level.FINE, CLASS, METHOD, "Number updates that were found in the FSP: " + size); }
        for (int i=0; i<size; i++) 
		{
    		update = m_updatesList.get(i);		    
            uocStr.append(LN + "Update # " + i + ": " + "providerType = '" + update.getUpdateProviderType() + "' " + "updateID = '" + update.getUpdateID() + "'" + "."); 
		}
        if (m_logger.isLoggable(Level.FINER)) { m_logger.logp(Level.FINER, CLASS, METHOD, "Logging updates that were found in the FSP: " + uocStr.toString()); }
        
        uocStr = new StringBuffer();
        size = m_updatesDownloaded.size();
        if (m_logger.isLoggable(Level.FINE)) { m_logger.logp(Level.FINE, CLASS, METHOD, "Number updates that were successfully downloaded: " + size); }
        for (int i=0; i<size; i++) 
		{
    		update = m_updatesDownloaded.get(i);		    
            uocStr.append(LN + "Update # " + i + ": " + "providerType = '" + update.getUpdateProviderType() + "' " + "updateID = '" + update.getUpdateID() + "'" + "."); 
		}
        if (m_logger.isLoggable(Level.FINER)) { m_logger.logp(Level.FINER, CLASS, METHOD, "Logging updates that were successfully downloaded: " + uocStr.toString()); }
        
        uocStr = new StringBuffer();
        size = m_updatesNotDownloaded.size();
        if (m_logger.isLoggable(Level.FINE)) { m_logger.logp(Level.FINE, CLASS, METHOD, "Number updates that failed to download: " + size); }
        for (int i=0; i<size; i++) 
		{
    		update = m_updatesNotDownloaded.get(i);		    
            uocStr.append(LN + "Update # " + i + ": " + "providerType = '" + update.getUpdateProviderType() + "' " + "updateID = '" + update.getUpdateID() + "'" + "."); 
		}
        // Failed downloads are logged at SEVERE whatever the level; the other two lists are
        // written only at FINER.
        if (size > 0)
        {
        	m_logger.logp(Level.SEVERE, CLASS, METHOD, "Logging updates that failed to download: " + uocStr.toString());
        }
    }
    

	/**
     * Dump the UpdatePackages objects to the log for debugging.
     */
    void dumpUpdatePackages()
    {
        final String METHOD = "dumpUpdatePackages";
        
        UpdatePackage updatePackage = null;
        String state = null;
        for (int a=0; a<m_updatePackages.length; a++)
        {
        	updatePackage = m_updatePackages[a];
        	// Packages without a state or in error state are always dumped at SEVERE; others only
        	// at FINER.
        	if (updatePackage == null)
        	{
        		m_logger.logp(Level.SEVERE, CLASS, METHOD, "updatePackage == null, cannot log UpdatePackage.");
        	}
        	else if (updatePackage.getState() == null)
        	{
        	    String updateDump = EccBaseUpdatePackage.dumpUpdatePackage(updatePackage);
        	    m_logger.logp(Level.SEVERE, CLASS, METHOD,
        	    		     LN + LN + "==============================================" + LN +
        	    		                  "UpdatePackage (has null state)" + LN + LN +
        	    			  updateDump
        	    			 );
        	}
        	else
        	{
        	    state = updatePackage.getState().getValue();
	            if (state.equals(UpdatePackageState.error.getValue()))
	            {
	        	    String updateDump = EccBaseUpdatePackage.dumpUpdatePackage(updatePackage);
	        	    m_logger.logp(Level.SEVERE, CLASS, METHOD,
	        	    			 LN + LN + "==============================================" + LN +
	        	    			 		   "UpdatePackage (has ERROR state)" + LN + LN + 
	        	    			updateDump
	        	    			);
	            }
	            else
	            {
		        	if (m_logger.isLoggable(Level.FINER))
					{
	            	    String updateDump = EccBaseUpdatePackage.dumpUpdatePackage(updatePackage);
	            	    m_logger.logp(Level.FINER, CLASS, METHOD,
	        	    				 LN + LN + "==============================================" + LN +
	        	    		                                    "UpdatePackage" + LN + LN +
									updateDump
									);
					}
	            }
        	}
        }
    }
    
    
    /**
     * Get at a String which displays all of the data in this object.
     *
     * @return A String representation of this object.
     */
    public String toString()
    {
        StringBuffer objStr = new StringBuffer(3 * 1024);
        objStr.append(LN + LN + "Dumping Download object (with header):" + LN 
        		+ "==============================================");
        
        // Each piece sits in its own try, so one failing getter does not lose the rest; this text
        // is passed into FFDC logs on failure.
        try { objStr.append(LN + "UpdateOrderContext = " + dumpUpdateOrderContextWithHeader(m_uoc)); } catch (Exception e) {}
        
        try { objStr.append(LN + "m_requestDownloadDir = " + m_requestDownloadDir); } catch (Exception e) {}
        
        try { objStr.append(LN + "m_acqConfigProviderType = " + m_acqConfigProviderType); } catch (Exception e) {}
        try { objStr.append(LN + "m_acqConfigId = " + m_acqConfigId); } catch (Exception e) {}
        
        try { objStr.append(LN + "m_updatePackageFilter = " + m_updatePackageFilter); } catch (Exception e) {}
        try { objStr.append(LN + "m_eccFixIdToUsmiUpdateIdMapper = " + m_eccFixIdToUsmiUpdateIdMapper); } catch (Exception e) {}

        try { objStr.append(LN + "m_noUpdatesMatchCriteria = " + m_noUpdatesMatchCriteria); } catch (Exception e) {}
        try { objStr.append(LN + "m_noUpdatesMatchIDs = " + m_noUpdatesMatchIDs); } catch (Exception e) {}
        try { objStr.append(LN + "m_nullUpdateID = " + m_nullUpdateID); } catch (Exception e) {}
        try { objStr.append(LN + "m_failed = " + m_failed); } catch (Exception e) {}
        try { objStr.append(LN + "m_noFreeSpace = " + m_noFreeSpace); } catch (Exception e) {}
        try { objStr.append(LN + "m_uocCloseFailed = " + m_uocCloseFailed); } catch (Exception e) {}
        try { objStr.append(LN + "m_uocCancelFailed = " + m_uocCancelFailed); } catch (Exception e) {}

        try { objStr.append(LN + "m_serviceType = " + m_serviceType); } catch (Exception e) {}
        
        try { objStr.append(LN + "m_phase = " + m_phase); } catch (Exception e) {}
        try { objStr.append(LN + "m_queryType = " + m_queryType); } catch (Exception e) {}
        
        try { objStr.append(LN + "m_elapsedTotalTime = " + m_elapsedTotalTime); } catch (Exception e) {}
        try { objStr.append(LN + "m_startTotalTime = " + m_startTotalTime); } catch (Exception e) {}
        
        try { objStr.append(LN + "m_elapsedOrderTime = " + m_elapsedOrderTime); } catch (Exception e) {}
        try { objStr.append(LN + "m_startOrderTime = " + m_startOrderTime); } catch (Exception e) {}

        try { objStr.append(LN + "m_elapsedDownloadTime = " + m_elapsedDownloadTime); } catch (Exception e) {}
        try { objStr.append(LN + "m_startDownloadTime = " + m_startDownloadTime); } catch (Exception e) {}
        
        try { objStr.append(LN + "m_timeoutOccurred = " + m_timeoutOccurred); } catch (Exception e) {}
        
        try
		{
        	objStr.append(LN + "Dumping EccBaseUpdate's in m_updatesNotDownloaded...");
        	
        	for (EccBaseUpdate update : m_updatesNotDownloaded)
        	{
		        objStr.append(update);
        	}
		}
		catch (Exception e) {}

        
        objStr.append(LN);
    
        return objStr.toString();
    }
    

    /**
     * Dumps the UpdateOrderContext object with a header and returns the object values.
     *
     * @return The object's values
     */
    public static String dumpUpdateOrderContextWithHeader(UpdateOrderContext uoc)
    {        
        String orderContextDump = LN + LN + "Dumping UpdateOrderContext (with header):" + LN + "==============================================" + LN +   
        								dumpUpdateOrderContext(uoc) +
        								LN;
        return orderContextDump;
    }

    /**
     * Dumps the UpdateOrderContext object and returns the object values.
     *
     * @return The object's values
     */
    
    public static String dumpUpdateOrderContext(UpdateOrderContext uoc)
    {        
        final String METHOD = "dumpUpdateOrderContext";
        
        // Static and null-tolerant, so failure paths can call it whatever state m_uoc is in.
        if (uoc==null) { return "uoc is null."; }
        
        StringBuffer uocStr = new StringBuffer(2 * 1024);
        // Each section has its own try, so one failing getter only drops that section from the
        // dump.
        try { uocStr.append(LN + "class = " + uoc.getClass().getName()); } catch (Exception e) {}
        
        try 
        { 
        	DeliveryPreference [] dps = uoc.getDeliveryPreference();
        	
        	if  (dps != null) 
        	{ 
        		uocStr.append(LN + "dps.length = " + dps.length);
        		
        		for (DeliveryPreference dp : dps)
        		{
	        		uocStr.append(LN + "dp.getMedium() = " + dp.getMedium());
	        		uocStr.append(LN + "dp.getPackaging() = " + dp.getPackaging());
	        		
	    		    Transport [] tps = dp.getDataPortPreference().getTransport();
	    		    if (tps!=null) 
	    		    {
	    		    	uocStr.append(LN + "tps.length = " + tps.length);
	    		    	
	    		    	for (Transport tp : tps)
	    		    	{
		    		    	uocStr.append(LN + "tp = " + tp);
	    		    	}
	    		    }
        		}
        	}
        } 
	    catch (Exception e)
	    {
	        m_logger.logp(Level.WARNING, CLASS, METHOD, "An unexpected exception occurred in Download#dumpUpdateOrderContext(): ", e);
	    }

        try { DownloadCriteria dc = uoc.getDownloadCriteria(); if (dc!=null) { uocStr.append(LN + "dc.getMaxSize() = " + dc.getMaxSize()); uocStr.append(LN + "dc.getMaxTime() = " + dc.getMaxTime()); } } catch (Exception e)
		{
	        m_logger.logp(Level.WARNING, CLASS, METHOD, "An unexpected exception occurred in Download#dumpUpdateOrderContext(): ", e);
        }
        
        try { uocStr.append(LN + "uoc.getEnableDownloadResume() = " + uoc.getEnableDownloadResume()); } catch (Exception e)
		{
	        m_logger.logp(Level.WARNING, CLASS, METHOD, "An unexpected exception occurred in Download#dumpUpdateOrderContext(): ", e);
        }

        try { uocStr.append(LN + "uoc.getEnablePackageCallback() = " + uoc.getEnablePackageCallback()); } catch (Exception e)
		{
	        m_logger.logp(Level.WARNING, CLASS, METHOD, "An unexpected exception occurred in Download#dumpUpdateOrderContext(): ", e);
        }

        try { uocStr.append(LN + "uoc.getIncludeConditionalReplacements() = " + uoc.getIncludeConditionalReplacements()); } catch (Exception e)
		{
	        m_logger.logp(Level.WARNING, CLASS, METHOD, "An unexpected exception occurred in Download#dumpUpdateOrderContext(): ", e);
        }

        try { uocStr.append(LN + "uoc.getIncludeData() = " + uoc.getIncludeData()); } catch (Exception e)
		{
	        m_logger.logp(Level.WARNING, CLASS, METHOD, "An unexpected exception occurred in Download#dumpUpdateOrderContext(): ", e);
        }

        try { uocStr.append(LN + "uoc.getIncludeMetaData() = " + uoc.getIncludeMetaData()); } catch (Exception e)
		{
	        m_logger.logp(Level.WARNING, CLASS, METHOD, "An unexpected exception occurred in Download#dumpUpdateOrderContext(): ", e);
        }

        try { uocStr.append(LN + "uoc.getIncludeRequisites() = " + uoc.getIncludeRequisites()); } catch (Exception e)
		{
	        m_logger.logp(Level.WARNING, CLASS, METHOD, "An unexpected exception occurred in Download#dumpUpdateOrderContext(): ", e);
        }

        try { uocStr.append(LN + "uoc.getIncludeSupersedes() = " + uoc.getIncludeSupersedes()); } catch (Exception e)
		{
	        m_logger.logp(Level.WARNING, CLASS, METHOD, "An unexpected exception occurred in Download#dumpUpdateOrderContext(): ", e);
        }

        try { uocStr.append(LN + "uoc.getInclusionFilters() = " + uoc.getInclusionFilters()); } catch (Exception e)
		{
	        m_logger.logp(Level.WARNING, CLASS, METHOD, "An unexpected exception occurred in Download#dumpUpdateOrderContext(): ", e);
        }
        
        try { Language[] lgs = uoc.getLanguagePreference(); if (lgs!=null) { uocStr.append(LN + "lgs.length = " + lgs.length); for (Language lg : lgs) { uocStr.append(LN + "lg.get_value() = " + lg.get_value());}  } } catch (Exception e)
		{
	        m_logger.logp(Level.WARNING, CLASS, METHOD, "An unexpected exception occurred in Download#dumpUpdateOrderContext(): ", e);
        }
        
        try { uocStr.append(LN + "uoc.getLastTransactionId() = " + uoc.getLastTransactionId()); } catch (Exception e)
		{
	        m_logger.logp(Level.WARNING, CLASS, METHOD, "An unexpected exception occurred in Download#dumpUpdateOrderContext(): ", e);
        }

        try { uocStr.append(LN + "uoc.getInclusionFilters() = " + uoc.getInclusionFilters()); } catch (Exception e)
		{
	        m_logger.logp(Level.WARNING, CLASS, METHOD, "An unexpected exception occurred in Download#dumpUpdateOrderContext(): ", e);
        }

        try 
        { 
        	Filter [] fs = uoc.getInclusionFilters(); 
        	if  (fs != null) 
        	{ 
        		uocStr.append(LN + "fs.length = " + fs.length);
        		
        		for (Filter filter : fs)
        		{
	                uocStr.append(LN + "Filter: " + new FilterNodeToSQL().filterNodeToSQL(filter.getExpression()));
        		}
        		
        		
        	}
        } 
	    catch (Exception e)
	    {
	        m_logger.logp(Level.WARNING, CLASS, METHOD, "An unexpected exception occurred in Download#dumpUpdateOrderContext(): ", e);
	    }

        try { uocStr.append(LN + "uoc.getNotifyWhenComplete() = " + uoc.getNotifyWhenComplete()); } catch (Exception e)
		{
	        m_logger.logp(Level.WARNING, CLASS, METHOD, "An unexpected exception occurred in Download#dumpUpdateOrderContext(): ", e);
        }

	    try 
	    { 
	    	String[] options = uoc.getOptions(); 
	    	if  (options != null) 
	    	{ 
	    		uocStr.append(LN + "options.length = " + options.length);
	    		
	    		for (String option : options)
	    		{
	    			uocStr.append(LN + "option: " + option);
	    		}
	    	} 
	    } 
		catch (Exception e)
		{
	        m_logger.logp(Level.WARNING, CLASS, METHOD, "An unexpected exception occurred in Download#dumpUpdateOrderContext(): ", e);
	    }

        try { uocStr.append(LN + "uoc.getSelectConditionalReplacements() = " + uoc.getSelectConditionalReplacements()); } catch (Exception e)
		{
	        m_logger.logp(Level.WARNING, CLASS, METHOD, "An unexpected exception occurred in Download#dumpUpdateOrderContext(): ", e);
        }

        try { uocStr.append(LN + "uoc.getSelectRequisites() = " + uoc.getSelectRequisites()); } catch (Exception e)
		{
	        m_logger.logp(Level.WARNING, CLASS, METHOD, "An unexpected exception occurred in Download#dumpUpdateOrderContext(): ", e);
        }

        try { uocStr.append(LN + "uoc.getSelectSupersedes() = " + uoc.getSelectSupersedes()); } catch (Exception e)
		{
	        m_logger.logp(Level.WARNING, CLASS, METHOD, "An unexpected exception occurred in Download#dumpUpdateOrderContext(): ", e);
        }

        try { uocStr.append(LN + "uoc.getServiceProviderName() = " + uoc.getServiceProviderName()); } catch (Exception e)
		{
	        m_logger.logp(Level.WARNING, CLASS, METHOD, "An unexpected exception occurred in Download#dumpUpdateOrderContext(): ", e);
        }

        try 
        { 
        	 SpecialInstruction [] sis = uoc.getSpecialInstructions(); 
        	 
        	 if  (sis != null) 
        	 { 
        		 uocStr.append(LN + "sis.length = " + sis.length);
        		 
        		 PinPartiallySuperseded pss = null;
        		 Filter [] fs = null;
        		 for (SpecialInstruction si : sis)
        		 {
        			 uocStr.append(LN + "si.getClass().getName(): " + si.getClass().getName());
        			 
        			 if (si instanceof PinPartiallySuperseded)
        			 {
        				 uocStr.append(LN + "Found SpecialInstruction: " + PinPartiallySuperseded.class.getSimpleName());
						 
					     try
					     {
						     pss = (PinPartiallySuperseded)si; // if cast fails, ClassCastException 
						     fs = pss.getFilter(); 
							 if  (fs != null) 
							 { 
					    		uocStr.append(LN + "fs.length = " + fs.length);
					    		
					    		for (Filter filter : fs)
					    		{
					    			uocStr.append(LN + "Filter: " + new FilterNodeToSQL().filterNodeToSQL(filter.getExpression()));
				        		}
							 }					         
					     } 
						 catch (Exception e)
						 {
						     m_logger.logp(Level.WARNING, CLASS, METHOD, "An unexpected exception occurred in Download#dumpUpdateOrderContext(): ", e);
						 }
        			 }
        		 }
        		 
        	 } 
	    } 
        catch (Exception e)
	    {
	        m_logger.logp(Level.WARNING, CLASS, METHOD, "An unexpected exception occurred in Download#dumpUpdateOrderContext(): ", e);
	    }

        try { uocStr.append(LN + "uoc.getState() = " + uoc.getState()); } catch (Exception e)
		{
	        m_logger.logp(Level.WARNING, CLASS, METHOD, "An unexpected exception occurred in Download#dumpUpdateOrderContext(): ", e);
        }

        
        try
        {
	        Identity identity = uoc.getSubject();
	        
	        if (identity!=null)
	        {
	        	uocStr.append(LN + "identity.getComponent = " + identity.getComponent());
	        	uocStr.append(LN + "identity.getComponentName = " + identity.getComponentName());
	        	uocStr.append(LN + "identity.getCountry = " + identity.getCountry());
	        	
	        	uocStr.append(LN + "identity.getCustomerNumber = " + identity.getCustomerNumber());
	        	uocStr.append(LN + "identity.getEnterpriseNumber = " + identity.getEnterpriseNumber());
	        	
	        	uocStr.append(LN + "identity.getHostAddress = " + identity.getHostAddress());
	        	uocStr.append(LN + "identity.getHostName = " + identity.getHostName());
	        	uocStr.append(LN + "identity.getId = " + identity.getId());
	        	uocStr.append(LN + "identity.getLevel = " + identity.getLevel());
	        	uocStr.append(LN + "identity.getName = " + identity.getName());
	        	uocStr.append(LN + "identity.getPartitionId = " + identity.getPartitionId());
	        	uocStr.append(LN + "identity.getPlatform = " + identity.getPlatform());
	        	uocStr.append(LN + "identity.getPlatformName = " + identity.getPlatformName());
	        	uocStr.append(LN + "identity.getPlatformVersion = " + identity.getPlatformVersion());	        	
	        	uocStr.append(LN + "identity.getProduct = " + identity.getProduct());
	        	uocStr.append(LN + "identity.getProductName = " + identity.getProductName());
	        	uocStr.append(LN + "identity.getReference = " + identity.getReference());
	        	uocStr.append(LN + "identity.getSerialNumber = " + identity.getSerialNumber());
	        	uocStr.append(LN + "identity.getServiceLevel = " + identity.getServiceLevel());
	        	uocStr.append(LN + "identity.getSystemName = " + identity.getSystemName());
	        	uocStr.append(LN + "identity.getVersion = " + identity.getVersion());	        	
	        }
        } catch (Exception e)
		{
	        m_logger.logp(Level.WARNING, CLASS, METHOD, "An unexpected exception occurred in Download#dumpUpdateOrderContext(): ", e);
        }
        
        try
        {
	        String[] updateIds = uoc.getUpdateIds();
	        
	        if (updateIds!=null)
	        {
	        	uocStr.append(LN + "updateIds.length = " + updateIds.length);
	        	for (String updateId : updateIds)
	        	{
	        		uocStr.append(LN + "updateId: " + updateId);
	        	}
	        }
        } catch (Exception e) 
		{
		    m_logger.logp(Level.WARNING, CLASS, METHOD, "An unexpected exception occurred in Download#dumpUpdateOrderContext(): ", e);
		}

        try
        {
	        String[] updateScopes = uoc.getUpdateScopes();
	        
	        if (updateScopes!=null)
	        {
	        	uocStr.append(LN + "updateScopes.length = " + updateScopes.length);
	        	for (String updateScope : updateScopes)
	        	{
	        		uocStr.append(LN + "updateScope: " + updateScope);
	        	}
	        }
        } catch (Exception e) 
		{
		    m_logger.logp(Level.WARNING, CLASS, METHOD, "An unexpected exception occurred in Download#dumpUpdateOrderContext(): ", e);
		}
		
        uocStr.append(LN);
    
        return uocStr.toString();
    }
    
    
    /**
     * Returns the current phase.
     *
     * @return The phase of the aquisition activity
     */
    public int getPhase()
    {
	    return m_phase;
    }
    

    /**
     * Returns the query type.
     *
     * @return The query type
     */
    public int getQueryType()
    {
	    return m_queryType;
    }

    
    /**
	 * Get the first EccBaseException in this list.
	 */
    protected EccBaseException getFirstEccBaseException() 
    {
    	int size = m_eccBaseExceptionList.size();
    	
    	// Returns null on an empty list; download() calls it only when the list is non-empty.
    	if (size == 0) { return null; }
    	
    	return m_eccBaseExceptionList.get(0);		
    }
    

    /**
	 * Get the most recent EccBaseException added to this list.
	 */
    protected EccBaseException getMostRecentEccBaseException() 
    {
    	int size = m_eccBaseExceptionList.size();
    	
    	if (size == 0) { return null; }
    	
    	return m_eccBaseExceptionList.get(size-1);		
    }


	/**
	 * @return The list of EccBaseExceptions that occurred during acquisition
	 */
	protected List<EccBaseException> getEccBaseExceptionList()
	{
		return m_eccBaseExceptionList;
	}

	
	/**
	 * Adds an exception to this object's list, unless an exception with the same
	 * message hash is already in the list.
	 */
	protected void addEccBaseException(EccBaseException eccBaseException)
	{
		// Deduplicates by message hash. The first exception with a given hash stays and later ones
		// are dropped, so list order reflects the first occurrence of each message. A null
		// argument throws NullPointerException here.
		String msgHash = eccBaseException.getEccBaseMsgHash();
		for (EccBaseException ebe : m_eccBaseExceptionList)
		{
			if (msgHash.equals(ebe.getEccBaseMsgHash()))
			{
				return; // this message hash is a duplicate
			}
		}

		// Add the message if there's no hash match
		m_eccBaseExceptionList.add(eccBaseException);
	}


	/**
	 * Helper to create a fully populated EccBaseException wrapper, populated with state data.
	 * @param e The ECCException to wrap
	 * @return An EccBaseException representing the ECCException
	 */
	protected EccBaseException createEccBaseException(ECCException e, String... replacementValues)
	{
		final String METHOD = "createEccBaseException(ECCException, String...)";
    	m_logger.entering(CLASS, METHOD);
    	
		// The wrapper carries the current phase and query type.
		EccBaseException ebe = EccBaseException.createEccBaseException(e, true, m_phase, m_queryType, replacementValues);

    	m_logger.exiting(CLASS, METHOD);
		
		return ebe;
	}	

	
	/**
	 * Helper to create an EccBaseException for a message key of the AcquisitionBaseResources bundle.
	 */
	protected EccBaseException createEccBaseException(String messageKey, String... replacementValues)
	{
		final String METHOD = "createEccBaseException(String, String[])";
    	m_logger.entering(CLASS, METHOD);
    	
    	// Unlike the ECCException variant, this one records neither phase nor query type.
    	EccBaseException ebe = new EccBaseException(getClass().getClassLoader(), 
											    	"com.ibm.usmi.services.updates.acquisition.eccbase.mri.AcquisitionBaseResources", 
											    	messageKey, replacementValues);

    	m_logger.exiting(CLASS, METHOD);
		
		return ebe;
	}


	/**
	 * Utility method for setting the main cancel exception object.
	 */
	protected void setExceptionForCancel() 
	{
	    // Created once; later calls keep the first exception.
	    if (m_cancelException==null)
		{
			String messageKey = null;

			if (m_phase==PHASE_ORDER_UPDATES_STARTED)
			{
				messageKey = "ECC_EXC_CANCELED";
			}
			else if (m_phase==PHASE_DOWNLOAD_UPDATES_STARTED)
			{
				messageKey = "ECC_EXC_CANCELED";
			}
			else
			{
				messageKey = "ECC_EXC_CANCELED";
			}
		    
	        m_cancelException = createEccBaseException( messageKey );
		}
	}
	
	
	/**
	 * Refresh the update statuses for each EccBaseUpdate.
	 * 
	 * Once a failure has been detected, the statuses are refreshed one more time 
	 * and then no longer (m_statusRefreshedAfterError=true).
	 * 
	 * @param refreshUOC boolean flag indicating if the UOC has to be refreshed first or not
	 */
    void refreshUpdateStatuses(boolean refreshUOC)
	{
		final String METHOD = "refreshUpdateStatuses";
		
		if (m_logger.isLoggable(Level.FINER))
		{
			m_logger.entering(CLASS, METHOD);
		}
		
		// One refresh is allowed after a failure: the first call that sees m_failed sets the flag
		// and still refreshes, and every later call returns here. The flag is never cleared, so
		// from then on no status reaches the provider through this method.
		if (m_statusRefreshedAfterError)
		{
			if (m_logger.isLoggable(Level.FINER))
			{
				m_logger.exiting(CLASS, METHOD);
			}
			
			return;
		}
		
		if (m_failed)
		{
			m_statusRefreshedAfterError = true;
		}
		
		if (m_logger.isLoggable(Level.FINE)) { m_logger.logp(Level.FINE, CLASS, METHOD, "Refreshing Update statuses..."); }
		
		for (EccBaseUpdate update : m_updatesList)
		{
			try
			{
				update.refreshUpdateStatus(refreshUOC, m_phase);
			}
			catch (EccBaseException ebe)
			{
		        FfdcLogger.log(ebe, this, 2395, new Object[] { "refreshUpdateStatuses: EccBaseException occurred while refreshing update. Update ID: " + update.getUpdateID() + ". EccBaseException: " + ebe.getMessage(), ebe });
	              
				m_logger.logp(Level.SEVERE, CLASS, METHOD, "EccBaseException occurred while refreshing update. Update ID: " + update.getUpdateID() + ". EccBaseException: " + ebe.getMessage(), ebe);
				
				// A refresh failure stops all further refreshes, on later calls too, and fails the
				// task.
				m_statusRefreshedAfterError = true; // stop refresh of statuses
				
				m_failed = true;
				
				addEccBaseException(ebe);
				
				m_logger.logp(Level.SEVERE, CLASS, METHOD, "Aborting refresh of update statuses due to fatal error (see above)...");
				
				// The remaining updates keep the statuses of their previous refresh.
				break; // get out now so that state remains as is.
			}
		}
	}    
    
    
    /*
     * Listener method for notification of status change on an EccBaseUpdate.
     */
	public void statusChanged(int oldStatus, int newStatus, String updateProviderType, String updateID) throws EccBaseException
	{
		statusChanged(oldStatus, newStatus, updateProviderType, updateID, null);
	}
	
	
    /*
     * Listener method for notification of status change on an EccBaseUpdate. The status is
     * forwarded to the provider status, and failure statuses are recorded as EccBaseExceptions.
     */
	public void statusChanged(int oldStatus, int newStatus, String updateProviderType, String updateID, String filename) throws EccBaseException
	{
		final String METHOD = "statusChanged";
		
		// Every status except 440 is forwarded to the provider status.
		if (newStatus != 440)
		{
		   m_providerStatus.setUpdateStatus(m_acqConfig, updateProviderType, updateID, newStatus, filename); 
		}
		
		String failureMsg = null;
		String traceMsg = null;
		
		
		// Only -477, -476, -475, -474 and 439 count as failures, and 440 to 448 as listed are
		// traced. Any other status, 446 for example, lands in default, which fails the task and
		// throws whatever CONTINUE_IF_BAD_UPDATES says.
		switch (newStatus)
		{
			case -477:
				failureMsg = "Failure status detected. oldStatus: " + oldStatus + ". newStatus: " + newStatus + " (STATUS_UPDATE_DOWNLOAD_METADATA_FAILED). updateID: " + updateID + ". filename: " + filename + ".";
				break;
			case -476:
				failureMsg = "Failure status detected. oldStatus: " + oldStatus + ". newStatus: " + newStatus + " (STATUS_UPDATE_DOWNLOAD_FAILED). updateID: " + updateID + ". filename: " + filename + ".";
				break;
			case -475:
				failureMsg = "Failure status detected. oldStatus: " + oldStatus + ". newStatus: " + newStatus + " (STATUS_UPDATE_NOT_FOUND). updateID: " + updateID + ". filename: " + filename + ".";
				break;
			case -474:
				failureMsg = "Failure status detected. oldStatus: " + oldStatus + ". newStatus: " + newStatus + " (STATUS_UPDATE_ERROR). updateID: " + updateID + ". filename: " + filename + ".";
				break;
				
			case 439:
				failureMsg = "Failure status detected. oldStatus: " + oldStatus + ". newStatus: " + newStatus + " (STATUS_UPDATE_UNKNOWN). updateID: " + updateID + ". filename: " + filename + ".";
				break;    				
			case 440:
				traceMsg = "Update '" + updateID + "' is available for download. Filename: " + filename + ".";
				break;
			case 441:
				traceMsg = "Update '" + updateID + "' will be skipped during downloads because either it is a restricted update, " +
				           "a partially/fully held update, or it was explicitly disabled by the update provider for some reason. Filename: " + filename + ".";
				break;
			case 442:
				traceMsg = "Update '" + updateID + "' is currently downloading. Filename: " + filename + ".";
				break;
			case 443:
				traceMsg = "Metadata for Update '" + updateID + "' is currently downloading. Filename: " + filename + ".";
				break;    				
			case 444:
				traceMsg = "Existing Update '" + updateID + "' was redownloaded. Filename: " + filename + ".";
				break;    
			case 445:
				traceMsg = "Existing Metadata for Update '" + updateID + "' was redownloaded. Filename: " + filename + ".";
				break;
			case 447:
				traceMsg = "New Update '" + updateID + "' was downloaded. Filename: " + filename + ".";
				break;    				
			case 448:
				traceMsg = "New Metadata for Update '" + updateID + "' was downloaded. Filename: " + filename + ".";
   			   	break;    				
			
			default:
				failureMsg = "Unknown status detected. oldStatus: " + oldStatus + ". newStatus: " + newStatus + "." ;
				m_failed = true;
				EccBaseException ebe = EccBaseException.createEccBaseException(newStatus, m_phase, updateID, filename);
				addEccBaseException(ebe);
				m_logger.logp(Level.SEVERE, CLASS, METHOD, failureMsg + " EccBaseException: ", ebe);
				throw ebe; // unknown to us, but still throw it
		}
		
		if (traceMsg!=null && m_logger.isLoggable(Level.FINE))
		{
			m_logger.logp(Level.FINE, CLASS, METHOD, traceMsg);
		}
		
		if (failureMsg != null)
		{
			// A known failure status is always recorded, which later fails the task through the
			// exception list in download(). Only with CONTINUE_IF_BAD_UPDATES set to false does it
			// fail at once and throw to the caller.
			EccBaseException ebe = EccBaseException.createEccBaseException(newStatus, m_phase, updateID, filename);
		 	addEccBaseException(ebe);
		 	
			m_logger.logp(Level.SEVERE, CLASS, METHOD, failureMsg + " EccBaseException: ", ebe);
			
			// If the user override is not present in the properties file, then 
			// force a failure.
			if (m_continueIfBadUpdates==false)
		 	{
				m_failed = true;
				
				m_logger.logp(Level.SEVERE, CLASS, METHOD, "Aborting task due to fatal error (see above)...");
				
				throw ebe;
		 	}
		}
	}


	/**
	 * A utility method to translate a phase integer into a String representation.
	 *
	 * @return The descriptive String
	 */
	public static String getPhaseString(int phase)
	{
		// The int is boxed to match the Integer keys. Example: 9 yields "Phase (int): 9. Phase
		// (String): NA.".
		String phaseStr = phaseStrings.get(phase);
		
		if (phaseStr == null)
		{
			phaseStr = "Phase (int): " + phase + ". Phase (String): NA.";
		}
		return phaseStr;
	}    


	/** 
	 * Get a string representation of the elapsed time.
	 */
	public static String getTimeElapsedAsString(long duration)
	{
		long pDuration = duration;
		
		// Example: 3723500 ms gives 1 hour, 2 minutes and 3 seconds, "1 Hour(s), 2 Minute(s), 3
		// Second(s)."; leftover milliseconds are dropped.
		long nbrHours   = pDuration / (1000 * 60 * 60);
		pDuration -= (nbrHours   * (1000 * 60 * 60));
		long nbrMinutes = pDuration / (1000 * 60);
		pDuration -= (nbrMinutes * (1000 * 60));
		long nbrSeconds  = pDuration / 1000;

		
		// Zero hours or minutes are left out, while seconds always appear: 65000 ms gives "1
		// Minute(s), 5 Second(s)." and 0 gives "0 Second(s).".
		String sDuration = (nbrHours   > 0 ? nbrHours   + " Hour(s), "   : "") +
						   (nbrMinutes > 0 ? nbrMinutes + " Minute(s), " : "") +
						   (nbrSeconds + " Second(s).");
		return sDuration;
	}


	/*
	 * Not expected to be called; treated as an unexpected failure.
	 */
	public void notifyException(IAcquisitionRequestStatus requestStatus, IAcquisitionUpdateStatus updateStatus)
	{
		// The registration in init() is meant to exclude this and the other notifications that
		// mark the acquisition failed, so a call here means an unexpected notification.
		m_failed = true;
		EccBaseException ebe = new EccBaseException(getClass().getClassLoader(), 
										"com.ibm.usmi.services.updates.acquisition.eccbase.mri.AcquisitionBaseResources", 
										"ECC_EXC_UNEXPECTED");
		m_logger.logp(Level.SEVERE, CLASS, "requestCompleted", "Not listening for NOTIFY_ON_EXCEPTION", ebe);
		addEccBaseException(ebe);
	}


	/*
	 * Not expected to be called; treated as an unexpected failure.
	 */
	public void notifyRequestComplete(IAcquisitionRequestStatus requestStatus)
	{
		m_failed = true;
		EccBaseException ebe = new EccBaseException(getClass().getClassLoader(), 
										"com.ibm.usmi.services.updates.acquisition.eccbase.mri.AcquisitionBaseResources", 
										"ECC_EXC_UNEXPECTED");
		m_logger.logp(Level.SEVERE, CLASS, "requestCompleted", "Not listening for NOTIFY_ON_REQUEST_COMPLETE", ebe);
		addEccBaseException(ebe);
	}


	/*
	 * Not expected to be called; treated as an unexpected failure.
	 */
	public void notifyRequestProgressChange(IAcquisitionRequestStatus requestStatus)
	{
		m_failed = true;
		EccBaseException ebe = new EccBaseException(getClass().getClassLoader(), 
										"com.ibm.usmi.services.updates.acquisition.eccbase.mri.AcquisitionBaseResources", 
										"ECC_EXC_UNEXPECTED");
		m_logger.logp(Level.SEVERE, CLASS, "requestCompleted", "Not listening for NOTIFY_ON_REQUEST_PROGRESS_CHANGE", ebe);
		addEccBaseException(ebe);
	}


	/*
	 * Not expected to be called; treated as an unexpected failure.
	 */
	public void notifyProviderComplete(IAcquisitionProviderConfig providerConfig)
	{
		m_failed = true;
		EccBaseException ebe = new EccBaseException(getClass().getClassLoader(), 
										"com.ibm.usmi.services.updates.acquisition.eccbase.mri.AcquisitionBaseResources", 
										"ECC_EXC_UNEXPECTED");
		m_logger.logp(Level.SEVERE, CLASS, "providerComplete", "Not listening for NOTIFY_ON_PROVIDER_COMPLETE", ebe);
		addEccBaseException(ebe);
	}


	/*
	 * Not expected to be called; treated as an unexpected failure.
	 */
	public void notifyUpdateComplete(IAcquisitionRequestStatus requestStatus, IAcquisitionUpdateStatus updateStatus)
	{
		m_failed = true;
		EccBaseException ebe = new EccBaseException(getClass().getClassLoader(), 
										"com.ibm.usmi.services.updates.acquisition.eccbase.mri.AcquisitionBaseResources", 
										"ECC_EXC_UNEXPECTED");
		m_logger.logp(Level.SEVERE, CLASS, "requestCompleted", "Not listening for NOTIFY_ON_UPDATE_COMPLETE", ebe);
		addEccBaseException(ebe);
	}


	/*
	 * Resets the download inactivity timer while updates are downloading.
	 */
	public void notifyUpdateProgressChange(IAcquisitionRequestStatus requestStatus, IAcquisitionUpdateStatus updateStatus)
	{
		// The timer is reset only during the download; the inactivity check in downloadUpdates
		// reads the same field.
		if (m_phase == PHASE_DOWNLOAD_UPDATES_STARTED)
		{
			m_startProgressRefreshTime = System.currentTimeMillis();
		}
	}


	/**
	 * Get the result of the download. The result is created on the first call.
	 *
	 * @return The ECCDownloadResult
	 */
	public ECCDownloadResult getECCDownloadResult()
	{
		// Built on the first call and cached, so it must be requested after download() returns;
		// later changes to the flags are not reflected.
		if (m_downloadResult == null)
		{
			m_downloadResult = new ECCDownloadResult();
			m_downloadResult.setNoUpdatesMatchCriteria(m_noUpdatesMatchCriteria);
			m_downloadResult.setNoUpdatesMatchIDs(m_noUpdatesMatchIDs);
			m_downloadResult.setNullUpdateID(m_nullUpdateID);
			m_downloadResult.setFailed(m_failed);
			m_downloadResult.setUocCloseFailed(m_uocCloseFailed);
			m_downloadResult.setUocCancelFailed(m_uocCancelFailed);
			m_downloadResult.setTimeoutOccurred(m_timeoutOccurred);
			m_downloadResult.setEccBaseExceptionList(m_eccBaseExceptionList);
			m_downloadResult.setEccBaseException(getFirstEccBaseException());
			
			// All available updates
			ArrayList<UpdateInfo> updateInfosListAll = new ArrayList<UpdateInfo>();
			// An update appears in the available list and in either the success or the failure
			// list, or in neither when it was skipped. Each appearance gets its own UpdateInfo
			// with its own file infos.
			for (EccBaseUpdate eccBaseUpdate : m_updatesList)
			{
				String providerType = eccBaseUpdate.getUpdateProviderType();
				String providerSubtype = eccBaseUpdate.getUpdateProviderSubtype();
				String updateId = eccBaseUpdate.getUpdateID();
				UpdateInfo updateInfo = new UpdateInfo(m_acqConfig, providerType, providerSubtype, updateId);
				updateInfosListAll.add(updateInfo);
				createUpdateFileInfos(updateInfo, eccBaseUpdate);
			}
			m_downloadResult.setUpdateInfoAvailableList(updateInfosListAll);
			
			// Successfully downloaded updates
			ArrayList<UpdateInfo> updateInfosListSuccess = new ArrayList<UpdateInfo>();
			for (EccBaseUpdate eccBaseUpdate : m_updatesDownloaded)
			{
				String providerType = eccBaseUpdate.getUpdateProviderType();
				String providerSubtype = eccBaseUpdate.getUpdateProviderSubtype();
				String updateId = eccBaseUpdate.getUpdateID();
				UpdateInfo updateInfo = new UpdateInfo(m_acqConfig, providerType, providerSubtype, updateId);
				updateInfosListSuccess.add(updateInfo);
				createUpdateFileInfos(updateInfo, eccBaseUpdate);
			}
			m_downloadResult.setUpdateInfoSuccessList(updateInfosListSuccess);
			
			// Updates that were not downloaded
			ArrayList<UpdateInfo> updateInfosListFailure = new ArrayList<UpdateInfo>();
			for (EccBaseUpdate eccBaseUpdate : m_updatesNotDownloaded)
			{
				String providerType = eccBaseUpdate.getUpdateProviderType();
				String providerSubtype = eccBaseUpdate.getUpdateProviderSubtype();
				String updateId = eccBaseUpdate.getUpdateID();
				UpdateInfo updateInfo = new UpdateInfo(m_acqConfig, providerType, providerSubtype, updateId);
				updateInfosListFailure.add(updateInfo);
				createUpdateFileInfos(updateInfo, eccBaseUpdate);
			}
			m_downloadResult.setUpdateInfoFailureList(updateInfosListFailure);
		}
		return m_downloadResult;
	}


	/**
	 * Adds an UpdateFileInfo to the UpdateInfo for each package of the update.
	 */
	protected void createUpdateFileInfos(UpdateInfo updateInfo, EccBaseUpdate eccBaseUpdate)
	{
		final String METHOD = "createUpdateFileInfos";
		
		List<EccBaseUpdatePackage> eccBaseUpdatePackages = eccBaseUpdate.getEccBaseUpdatePackages();
		for (EccBaseUpdatePackage eccUpdatePackage : eccBaseUpdatePackages)
		{
			boolean isMetadata;
			try
			{
				isMetadata = !eccUpdatePackage.isInstallableUnit();
			}
			catch (EccBaseException e)
			{
				// A package whose kind cannot be determined is reported as metadata.
				isMetadata = true;
				String msg = "Cannot determine if EccBaseUpdatePackage represents data or metadata - defaulting to metadata. providerType = '" 
						+ eccUpdatePackage.getUpdateProviderType() + "'. " + "updateId = '" 
						+ eccUpdatePackage.getUpdateID() + "'. " + "EccBaseException: ";
				m_logger.logp(Level.SEVERE, CLASS, METHOD, msg + e.getMessage(), e);
				FfdcLogger.log(e, this, 2803, new Object[] { msg, eccUpdatePackage.toString() });
			}
			
			// The last argument is the inverse of isDownloadEnabled(), true for a skipped package.
			UpdateFileInfo updateFileInfo = new UpdateFileInfo(eccUpdatePackage.getDownloadPath(), isMetadata, 
					eccUpdatePackage.isFileChanged(), eccUpdatePackage.isExistsBeforeDownload(), 
					eccUpdatePackage.isExistsAfterDownload(), !eccUpdatePackage.isDownloadEnabled());
			updateInfo.addUpdateFileInfo(updateFileInfo);
		}
	}


	/**
	 * @return The Acquisition provider config used by this object
	 */
	public AcquisitionProviderConfig getProviderConfig()
	{
		return m_acqConfig;
	}

	
	/** 
	 * Strip off everything up to and including the last '/' of an update id.
	 * Returns null if nothing follows the last '/'.
	 */
	public static String stripUpdateIdPrefixes(String uocUpdateId)
	{
		if (uocUpdateId == null) { return null; }
		
		// Examples: "abc" stays "abc", "a/b/c" becomes "c", and "a/b/" gives null.
		int lastSlashIndex = uocUpdateId.lastIndexOf("/");
		
		if (lastSlashIndex == -1) { return uocUpdateId; }
		
		if (lastSlashIndex == (uocUpdateId.length() - 1)) { return null; } // no char after '/'
		
		return (uocUpdateId.substring(lastSlashIndex+1));
	}

	
	/** 
	 * Utility method
	 */
	protected String getUpdateProviderType(UpdatePackage updatePackage)
	{
		// The package is ignored: every update takes the provider type from the config, so
		// grouping never separates packages by provider type.
		return m_acqConfigProviderType;
	}

	
	/** 
	 * Utility method
	 */
	protected void ensureUpdateDownloadDir(File downloadDir)
	{
		final String METHOD = "ensureUpdateDownloadDir";
		
		try
		{
			if (m_logger.isLoggable(Level.FINER))
			{
				m_logger.logp(Level.FINER, CLASS, METHOD, "Creating download dir (for an update). downloadDir: " + downloadDir);
			}
	
			// A creation failure is only logged; the package stays enabled and the download
			// proceeds.
			FileUtil.ensureFolderExists(downloadDir);
		}
		catch (UpdateServiceException e)
		{
			String msg = "Failed to create update download directory: '" + downloadDir.getPath() + "." + " UpdateServiceException: ";
			m_logger.logp(Level.SEVERE, CLASS, METHOD, msg + e.getMessage(), e);
		}
	}
	
	
	/* 
	 * Checks that there is enough free space for the updates to be downloaded.
	 */
	protected void freeSpaceCheck()
	{
		final String METHOD = "freeSpaceCheck";
		
			try
			{
				// Sums getTotalBytes() over every grouped update.
				long totalRequestUpdateBytes = computeTotalRequestUpdateBytes();
				IManageableComponent mgtServer = m_endpointUtilities.getManagementServer();
			    String updateslibPath = m_persistenceUtil.loadManagementServerLibraryLocation();
			    m_casUtilities.checkFreeSpace(mgtServer, totalRequestUpdateBytes, updateslibPath, Operation.DOWNLOAD);
			}
			catch (UpdateServiceException e)
			{
				FfdcLogger.log(e, this, 2772, new Object[]{ "Got UpdateServiceException from CasUtilities.checkFreeSpace()" });
				
				m_logger.logp(Level.SEVERE, CLASS, METHOD, "Got UpdateServiceException from CasUtilities.checkFreeSpace(): " + e.getMessage(), e);
	              
		        m_failed = true;
				
		        m_noFreeSpace = true;
		        
		        // Just change the exception to EccBaseException.
		        EccBaseException ebe = new EccBaseException(e.getClassLoader(), 
							    						e.getResourceBundleName(), 
							    						e.getBundleKey(),
							    						e.getSubstitutionParams(), 
							    						e);
		        
    	        m_logger.logp(Level.SEVERE, CLASS, METHOD, "Created EccBaseException: " + ebe.getMessage(), ebe);
		    	// Bundle, key and substitution values are carried over, so the published message
		    	// matches the one from checkFreeSpace; m_failed then makes download() skip the
		    	// download step.
		    	addEccBaseException(ebe);
			}
	}
	
	
	/* Sums up the total bytes of all updates. */
	protected long computeTotalRequestUpdateBytes()
	{
		final String METHOD = "computeTotalBytes";
		
		// Example: three updates of 100, 250 and 650 bytes give 1000. An empty list gives 0.
		long totalRequestUpdateBytes = 0;
		
		long totalUpdateBytes = 0;
		for (EccBaseUpdate update : m_updatesList)
		{
			totalUpdateBytes = update.getTotalBytes();
			totalRequestUpdateBytes += totalUpdateBytes;
		}
		
		if (m_logger.isLoggable(Level.FINE))
		{
			m_logger.logp(Level.FINEST, CLASS, METHOD, "totalRequestUpdateBytes: " + totalRequestUpdateBytes + ". ");
		}
		return totalRequestUpdateBytes;
	}
	
	
	/*
	 * Keeps track of what message keys have already been published to the log.
	 */
	protected void keyPublished(String key)
	{
		// Read by the publish loop in download(), which skips keys already in this set.
		m_publishedMsgKeysSet.add(key);
	}
}
