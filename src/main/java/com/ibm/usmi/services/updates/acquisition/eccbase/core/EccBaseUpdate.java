package com.ibm.usmi.services.updates.acquisition.eccbase.core;

import com.ibm.ecc.updateservice.UpdateOrderContext;
import com.ibm.ecc.updateservice.UpdatePackage;
import com.ibm.ffdc.FFDC_OMIT;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.updates.UpdateServicesConstants;
import com.ibm.usmi.services.updates.acquisition.eccbase.EccBaseException;
import com.ibm.usmi.services.updates.acquisition.impl.AcquisitionRequestStatus;
import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.updates.util.IUpdateUtils;
import com.ibm.usmi.services.updates.util.UpdateUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.LinkedList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Class that mainly enables the tracking of an update's download status.
 */
@Copyright("\n\n" +
        "Licensed Materials - Property of IBM\n\n" +
        "(C) Copyright IBM Corp. 2006, 2011 All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "IBM Corp.\n\n\n")
public class EccBaseUpdate
{
	// copyright notice
	static final String copyright = "(C) Copyright IBM Corp. 2006, 2010.";	

	static final String FS = File.separator;
	static final String LN = UpdateServicesConstants.SERVER_NEWLINE;
	static final String CLASS = EccBaseUpdate.class.getName();
	
    /**
     * This is a member variable for maintaining information on the 
     * Logging object.
     */
    @FFDC_OMIT
    private static Logger m_logger = Logger.
    	getLogger(EccBaseUpdate.class.getPackage().getName());
    
    /** This is a utility instance we use for the update store query. */
    private static final IUpdateUtils m_updateUtils = new UpdateUtils();

    /**
     * This is the maximum depth of recursive calls to refreshUpdateStatus(boolean,int,int). 
     * Recursive calls are made when an EccBaseUpdate changes status so that the status 
     * is refreshed again.
     */
    public static final int MAX_RECURSION_DEPTH = 10;
    
    // Member variables
    
    /** 
     * This is a reference to the UpdateOrderContext object associated with this 
     * <code>EccBaseUpdate</code> instance.
     */
    @FFDC_OMIT
    protected UpdateOrderContext m_uoc = null;
    
    /** This is the UpdateID associated with this <code>EccBaseUpdate</code> object. */
    protected String m_updateId = null;
    
    /** This is the update provider type associated with this <code>EccBaseUpdate</code> object. */
    protected String m_updateProviderType = null;
    
    /** This is the update provider subtype associated with this <code>EccBaseUpdate</code> object. */
    protected String m_updateProviderSubtype = null;
    
    /**
     * This is the ServiceType of this software update.
     */
    protected IPlatformServiceType m_serviceType = null;
    
    /** This flags if the download paths have been intialized. */
    protected boolean m_downloadPathInitialized = false;
    
    /**
     * This is the current "root" download directory for all downloads associated with this 
     * DownloadRequest.
     */
    @FFDC_OMIT
    protected File m_requestDownloadDir = null;
    
    /**
     * This is the directory containing download data from downloads associated with this 
     * DownloadRequest that relate to this instance's update provider. For example: <br/>
     * &lt;RequestDownloadDir&gt;/&lt;UpdateProviderType&gt; 
     */
    @FFDC_OMIT
    protected File m_providerDownloadDir = null;
    
    /**
     * This is the current download directory to which files for this software update will be 
     * downloaded. By default: <br/>
     * &lt;RequestDownloadDir&gt;/&lt;UpdateProviderType&gt;/&lt;UpdateID&gt;
     */
    @FFDC_OMIT
    protected File m_updateDownloadDir = null;
    
    /**
     * This is a <code>List</code> containing <code>EccBaseUpdatePackages</code>
     * objects that are associated with this EccBaseUpdate.
     */
    protected final List<EccBaseUpdatePackage> m_eccBaseUpdatePackages = 
    	new LinkedList<EccBaseUpdatePackage>();
    
    /** This allows the mapping between <code>UpdatePackage</code> and <code>EccBaseUpdatePackage</code>. */
    @FFDC_OMIT
    protected final Hashtable<UpdatePackage, EccBaseUpdatePackage> m_updatePackagesMapping = 
    	new Hashtable<UpdatePackage, EccBaseUpdatePackage>();

    /** This is the current status of this update. States are defined in {@link AcquisitionRequestStatus} */
    protected final EccBaseUpdateStatus m_eccBaseUpdateStatus = new EccBaseUpdateStatus();
    
    /** This indicates the query type to be used. */
    protected int m_queryType = -1;

    /**
     * This indicates whether this update's SDD file is loaded in RCS. 
     */
    protected boolean m_sddFileIsLoadedInRcs = false;
    
    // Methods.
    
    /** 
     * Constructor.
     * 
     * @param uoc <code>UpdateOrderContext</code> associated with this update
     * @param updateID update identifier (UPDATE_ID)
     * @param updateProviderType this is the UPDATE_PROVIDER_TYPE
     * @param updateProviderSubtype this is the UPDATE_PROVIDER_SUBTYPE
     * @param serviceType this is the ECC service type
     * @param requestDownloadDir this is the parent download request directory
     * @param queryType the query type to be used 
     * @throws EccBaseException thrown if RCS cannot be queried for the update's SDD
     */
    protected EccBaseUpdate(
        final UpdateOrderContext uoc,
        final String updateID,
        final String updateProviderType,
        final String updateProviderSubtype,  	
        final IPlatformServiceType serviceType,
        final File requestDownloadDir,
        final int queryType)
    throws EccBaseException
    {
    	// No argument is checked; uoc and serviceType may be null, and the update ID and provider
    	// type are replaced with "null" just below.
    	m_uoc = uoc;
    	
    	m_updateId = updateID;
    	
    	if(m_updateId == null) { m_updateId = "null"; } // for string concat
    	
    	m_updateProviderType = updateProviderType;
    	
    	// This must run before the directories are built, so a null provider type gives a "null"
    	// path segment rather than failing later.
    	if(m_updateProviderType == null) { m_updateProviderType = "null"; } // for string concat

    	m_updateProviderSubtype = updateProviderSubtype;
    	
    	m_serviceType = serviceType;
        
    	// The provider and update directories are built by string concatenation, so they are fixed
    	// to this value and are not rebuilt if it changes.
    	m_requestDownloadDir = requestDownloadDir;
    	
    	// initialize provider level directory
        m_providerDownloadDir = 
        	new File(m_requestDownloadDir + FS + m_updateProviderType);

        // use the default directory until a download path has been initialized.
    	File updateDownloadDir = 
    		new File(m_requestDownloadDir + FS + m_updateProviderType + FS + updateID);
    	
    	// The package list is still empty here, so this only stores the directory and sets
    	// m_downloadPathInitialized.
    	setDownloadDir(updateDownloadDir);
        
        // set the query type
        m_queryType = queryType;
        
        // determine if the update's SDD file is loaded in RCS and cache the Boolean.
        m_sddFileIsLoadedInRcs = isUpdateSddLoadedInRcs();
    }

    /** 
     * @throws Throwable thrown according to finalize() in java.lang.Object 
     * @see java.lang.Object#finalize() finalize()
     */
    @Override
    protected void finalize() throws Throwable
    {
        try 
        {
        	m_uoc = null;
        	m_updateId  = null;
        	m_updateProviderType = null;
        	m_updateProviderSubtype = null;
        	m_serviceType = null;
        	m_providerDownloadDir = null;
        	m_updateDownloadDir = null;
        	m_eccBaseUpdatePackages.clear();
        }
        finally 
        {
        	super.finalize();
        }
    }
    
    /**
     * Add the corresponding <code>EccBaseUpdatePackage</code> to
     * this <code>eccBaseUpdate</code>.
     * 
     * @param updatePackage <code>UpdatePackage</code> to be added
     * @return <code>EccBaseUpdatePackage</code>
     */
    public EccBaseUpdatePackage addUpdatePackage(final UpdatePackage updatePackage)
    {
    	// Calling this twice with the same UpdatePackage puts both wrappers in
    	// m_eccBaseUpdatePackages, but the map keeps only the second. Both wrappers still count
    	// toward status and byte totals.
    	final EccBaseUpdatePackage eccBaseUpdatePackage = 
    		new EccBaseUpdatePackage(this, updatePackage);
        
        m_eccBaseUpdatePackages.add(eccBaseUpdatePackage);
        
        m_updatePackagesMapping.put(updatePackage, eccBaseUpdatePackage);
        
        return eccBaseUpdatePackage;
    }
    
    /**
     * This will attempt to create the update download directory
     * structure.
     *
     * @throws EccBaseException if a folder cannot be created
     * 
     * @see File#mkdirs()
     */
    protected void createUpdateDownloadDir() throws EccBaseException
    {
        final String METHOD = "createUpdateDownloadDir";
        
        // The exists check is required because File.mkdirs returns false when the directory
        // already exists, which would otherwise be reported as a failure.
        if(!m_updateDownloadDir.exists())
        {
            if(!m_updateDownloadDir.mkdirs())
            {
                final EccBaseException ebe = 
                	new EccBaseException(this.getClass().getClassLoader(), 
                		"com.ibm.usmi.services.updates.acquisition.eccbase.mri.AcquisitionBaseResources",
                		"ECC_EXC_FILECREATE");
                
                final String logMsg = "Cannot create update download folder: \""
                    + m_updateDownloadDir.getPath() + "\".";
                    
                m_logger.logp(Level.SEVERE, CLASS, METHOD, 
                	logMsg + " EccBaseException: ", ebe);
                    
                throw ebe;
            }
        }
    }
    
    /**
     * This will refresh the status of the whole EccBaseUpdate 
     * based on member EccBaseUpdatePackage file states.  This will also call each EccBaseUpdatePackage
     * object's refreshPackageStatus method to refresh with the current phase of the download.
     *
     * @param refreshUOC passed on to each package's <code>refreshPackageStatus</code>
     * @param downloadPhase the phase of the download.
     * @throws EccBaseException thrown if a package status cannot be refreshed or is invalid
     */
    protected void refreshUpdateStatus(
        final boolean refreshUOC, 
        final int downloadPhase) 
    throws EccBaseException                                             
    {
    	// Depth starts at 0, so a chain of status changes may refresh up to MAX_RECURSION_DEPTH +
    	// 1 more times.
    	this.refreshUpdateStatus(refreshUOC, downloadPhase, 0);
    }
    
    /**
     * This will refresh the status of the whole EccBaseUpdate based on 
     * member EccBaseUpdatePackage file states.  This will also call each EccBaseUpdatePackage
     * object's refreshPackageStatus method to refresh with the current phase of the download.
     *
     * @param refreshUOC passed on to each package's <code>refreshPackageStatus</code>
     * @param downloadPhase the phase of the download.
     * @param recursionDepth the current depth of the recursive calls
     *
     * @throws EccBaseException thrown if a package status cannot be refreshed or is invalid
     * @see #MAX_RECURSION_DEPTH
     */
    protected void refreshUpdateStatus(
        final boolean refreshUOC, 
        final int downloadPhase,
        final int recursionDepth) 
    throws EccBaseException                                             
    {
        final String METHOD = "refreshUpdateStatus";
        
        // Once the flag is true this check is skipped on every later call. With no packages the
        // loop leaves it true.
        if(!m_downloadPathInitialized)
        {
        	m_downloadPathInitialized = true;
        	
            // make sure that all EccBaseUpdatePackages indicate that they have a download path defined
            for(EccBaseUpdatePackage eccUpdatePackage : m_eccBaseUpdatePackages)
            {
                // A single package without a download path is enough to fail the check.
                m_downloadPathInitialized &= eccUpdatePackage.isDownloadPathInitialized();
            }
            
            // this is a programming error and cannot be recoverable
            if(! m_downloadPathInitialized)
            {
                m_logger.logp(Level.SEVERE, CLASS, METHOD, 
                	"The EccBaseUpdate download path hasn't been initialized. This is a " +
                	"programming error.");
                    
                // This is deliberately unchecked rather than EccBaseException, so it is not caught
                // by callers that only handle EccBaseException.
                throw new RuntimeException("The EccBaseUpdate download path hasn't " +
                	"been initialized. This is a programming error.");
            }
        }
        
        // This keeps a count of the number of file states exist to determine the status of 
        // the update
        int nbrStatusError = 0;
        int nbrStatusMetadataDownloadFailed = 0;
        int nbrStatusDownloadFailed = 0;
        int nbrStatusNotFound = 0;
        int nbrStatusUnknown = 0;
        int nbrStatusAvailable = 0;
        int nbrStatusDownloadMetadataActive = 0;
        int nbrStatusDownloadActive = 0;
        int nbrStatusDownloadedMetadataExisting = 0;
        int nbrStatusDownloadedExisting = 0;
        int nbrStatusDownloadedMetadataNew = 0;
        int nbrStatusDownloadedNew = 0;
        int nbrStatusDisabled = 0;
        
        UpdatePackage updatePackage = null;
        EccBaseUpdatePackage eccBaseUpdatePackage = null;
        String errFilename = null;
        EccBaseUpdateStatus eccPackageStatus = null;
    	Hashtable<EccBaseUpdateStatus, EccBaseUpdateStatus> allPackageStatuses = 
    		new Hashtable<EccBaseUpdateStatus, EccBaseUpdateStatus>();
    	// Holds a key and value that are the same object. contains() compares values, and
    	// EccBaseUpdateStatus does not override equals, so packages are deduplicated by status
    	// object identity.
    	int packageStatus;
        
        final int size = m_eccBaseUpdatePackages.size();
        
        // process all update packages
        for(int index = 0; index < size; index ++)
        {
            eccBaseUpdatePackage = m_eccBaseUpdatePackages.get(index);
            updatePackage = eccBaseUpdatePackage.getUpdatePackage();
            
            // this will call refreshPackageStatus for each EccBaseUpdatePackage
            eccBaseUpdatePackage.refreshPackageStatus(refreshUOC,downloadPhase);
            
            // try to capture a problem file name with an error for later
            if(eccBaseUpdatePackage.isError() && errFilename == null)
            {
            	// Only the first failing package in list order is reported to the listeners.
            	errFilename = eccBaseUpdatePackage.getFilename();
            }
            
            // get the EccBaseUpdateStatus for this package
            eccPackageStatus = eccBaseUpdatePackage.getEccBaseUpdateStatus();
            
            // keep a distinct list of package statuses
            if(!allPackageStatuses.contains(eccPackageStatus))
            {
            	allPackageStatuses.put(eccPackageStatus, eccPackageStatus);
            	// A package whose status object was already seen is not counted again. This does
            	// not change the result, because below only whether a counter is above zero
            	// matters.
            	packageStatus = eccPackageStatus.getStatus();
            	
                switch(packageStatus)
                {
	                case 439:
	                    nbrStatusUnknown ++;
	                    break;
	                    
	                case 440:
	                    nbrStatusAvailable ++;
	                    break;
	                    
	                case -475:
	                    nbrStatusNotFound ++;
	                    break;
	                    
	                case -474:
	                    nbrStatusError ++;
	                    break;
	                    
	                case 441:
	                    nbrStatusDisabled ++;
	                    break;
	                    
	                case -476:
	                    nbrStatusDownloadFailed ++;
	                    break;
	                    
	                case -477:
	                    nbrStatusMetadataDownloadFailed ++;
	                    break;
	                    
	                case 442:
	                    nbrStatusDownloadActive ++;
	                    break;
	                    
	                case 443:
	                    nbrStatusDownloadMetadataActive ++;
	                    break;
	                    
	                case 447:
	                    nbrStatusDownloadedNew ++;
	                    break;
	                    
	                case 448:
	                    nbrStatusDownloadedMetadataNew ++;
	                    break;
	                    
	                case 444:
	                    nbrStatusDownloadedExisting ++;
	                    break;
	                    
	                case 445:
	                    nbrStatusDownloadedMetadataExisting ++;
	                    break;
	                    
	                // A status code outside this switch aborts the whole refresh. Counters and
	                // m_eccBaseUpdateStatus are left untouched, but packages earlier in the list
	                // have already been refreshed.
	                default:
	                	final EccBaseException ebe = 
		                	new EccBaseException(this.getClass().getClassLoader(), 
		                		"com.ibm.usmi.services.updates.acquisition.mri.AcquisitionServiceResources", 
		                		"ACQ_ERROR_INVALID_UPDATE_STATUS", 
		                		packageStatus + "");
	                    
	                    final String logMsg ="Invalid status for EccBaseUpdatePackage. Status: " +
	                    	packageStatus + ". UpdatePackage: " + 
	                    	EccBaseUpdatePackage.dumpUpdatePackage(updatePackage);
	                    	
				        m_logger.logp(Level.SEVERE, CLASS, METHOD, 
				        	logMsg + " EccBaseException: ", ebe);
	                        
	                    throw ebe;
                }
            }
        }
        
        // With an empty package list every counter stays 0, the status is unchanged, and no
        // listener is called.
        final int updateStatus = m_eccBaseUpdateStatus.getStatus();
        
        // this will be the new status for the EccBaseUpdate
        int newUpdateStatus = updateStatus;
    	
    	// now we adjust the update status state information for the EccBaseUpdate. In this case,
        // the most significant status is that which is processed last.

        if(nbrStatusDisabled > 0) 
        {
            newUpdateStatus = 441;
        }
        if(nbrStatusDownloadedMetadataExisting > 0) 
        { 
        	newUpdateStatus = 445; 
        }
        if(nbrStatusDownloadedExisting > 0) 
        { 
        	newUpdateStatus = 444; 
        }
        if(nbrStatusDownloadedNew > 0) 
        { 
        	newUpdateStatus = 447; 
        }
        if(nbrStatusDownloadedMetadataNew > 0) 
        { 
            // in the case of a metadata status, we should consider whether the update's SDD file 
        	// is loaded in RCS or not
        	if(m_sddFileIsLoadedInRcs)
        	{
                newUpdateStatus = 445; 
        	}
        	else
        	{
                newUpdateStatus = 448; 
        	}
        }
        if(nbrStatusDownloadMetadataActive > 0) 
        { 
            newUpdateStatus = 443; 
        }
        if(nbrStatusDownloadActive > 0) 
        { 
            newUpdateStatus = 442; 
        }
        if(nbrStatusAvailable > 0) 
        { 
            newUpdateStatus = 440; 
        }
        if(nbrStatusUnknown > 0) 
        { 
            newUpdateStatus = 439; 
        }
        if(nbrStatusNotFound > 0) 
        { 
            newUpdateStatus = -475; 
        }
        if(nbrStatusMetadataDownloadFailed > 0) 
        { 
            newUpdateStatus = -477; 
        }
        if(nbrStatusDownloadFailed > 0) 
        { 
            newUpdateStatus = -476; 
        }
        if(nbrStatusError > 0) 
        { 
            newUpdateStatus = -474; 
        }

        // Only a real change notifies listeners and triggers another pass. The recursion stops as
        // soon as a pass computes the status it already has.
        if(newUpdateStatus != updateStatus)
        {
        	// The guard avoids building the message strings when FINE logging is off.
        	if(m_logger.isLoggable(Level.FINE))
        	{
        		final String downloadPhaseString = Download.getPhaseString(downloadPhase);
        		final String updateStatusString = AcquisitionRequestStatus.getMessageKey(updateStatus);
        		final String newUpdateStatusStr = AcquisitionRequestStatus.getMessageKey(newUpdateStatus);
        		
		        m_logger.logp(Level.FINE, CLASS, METHOD, 
		        		LN + "Update Status Changed:" + LN +
		            	"UpdateID: " + m_updateId + LN +
		            	"Update Provider Type: " + m_updateProviderType + LN + 
		            	"Update Provider Subtype: " + m_updateProviderSubtype + LN +
		            	"downloadPhaseString: " + downloadPhaseString + LN +
		            	"Old Status: " + updateStatusString + LN +
		            	"New Status: " + newUpdateStatusStr + LN +
		            	"recursionDepth: " + recursionDepth + LN +
		            	"MAX_RECURSION_DEPTH: " + MAX_RECURSION_DEPTH + LN);
        	}
        	
        	// Continue setting the internal status of the EccBaseUpdate
			m_eccBaseUpdateStatus.addStatus(newUpdateStatus, m_updateProviderType, 
				m_updateId, errFilename);
			
			// Now do the recursion
            if(recursionDepth <= MAX_RECURSION_DEPTH)
            {
                refreshUpdateStatus(refreshUOC, downloadPhase, recursionDepth + 1);
            }
        }
    }
    
    /**
     * Return the status of the update.
     *
     * @return the status of the update.
     */
    public int getUpdateStatus()
    {
        return m_eccBaseUpdateStatus.getStatus();
    }

    /**
     * Return whether this update has ever had <code>status</code> as its status
     * during this update's lifetime.
     *
     * @param status status to check for
     * @return true if the update has been at the given status
     */
    public boolean isHasStatus(final int status)
    {
        return m_eccBaseUpdateStatus.isHasStatus(status);
    }
    
    /**
     * This returns a list of integer status id's according to AcquisitionRequestStatus
     * representing the status history for this update
     *
     * @return the history of status
     * @see AcquisitionRequestStatus
     */
    public List<Integer> getUpdateStatusHistory()
    {
        // The history is copied so callers cannot change the live list held by
        // EccBaseUpdateStatus.
        List<Integer> updateStatusHistoryCopy = new LinkedList<Integer>();
        final List<Integer> updateStatusHistory = m_eccBaseUpdateStatus.getStatusHistory();
        int index = 0;
        final int size = updateStatusHistory.size();
        
        for(index = 0; index < size; index ++)
        {
            updateStatusHistoryCopy.add(updateStatusHistory.get(index));
        }
        
        return updateStatusHistoryCopy;
    }
    
    /**
     * This returns the total byte size of this update (all component files).
     *
     * @return the total byte size of this update
     */
    public long getTotalBytes()
    {
        // This is summed over the list, so a package added twice through addUpdatePackage is
        // counted twice.
        long totalUpdateBytes = 0;
        
        for(EccBaseUpdatePackage eccBaseUpdatePackage : m_eccBaseUpdatePackages)
        {
            totalUpdateBytes += eccBaseUpdatePackage.getTotalBytes();
        }
        
        return totalUpdateBytes;
    }
    
    /**
     * This returns the current number of bytes downloaded for all update packages.
     * 
     * @return the number of currently downloaded bytes for this update
     */
    public long getCurrentBytes()
    {
        long currentUpdateBytes = 0;
        
        for(EccBaseUpdatePackage eccBaseUpdatePackage : m_eccBaseUpdatePackages)
        {
            currentUpdateBytes += eccBaseUpdatePackage.getCurrentBytes();
        }
        
        return currentUpdateBytes;
    }
    
    /**
     * This returns the updateID attribute associated with this object.
     * 
     * @return <code>String</code>
     */
    public String getUpdateID()
    {
        return m_updateId;
    }
    
    /**
     * This returns the update provider type associated with this object.
     * 
     * @return <code>String</code>
     */
    public String getUpdateProviderType()
    {
        return m_updateProviderType;
    }
    
    /**
     * This returns the update provider subtype associated with this object.
     * 
     * @return <code>String</code>
     */
    public String getUpdateProviderSubtype()
    {
        return m_updateProviderSubtype;
    }
    
    /**
     * This will return the top-level request download folder.
     * 
     * @return the top-level request download folder.
     */
    public File getRequestDownloadDir()
    {
        return m_requestDownloadDir;
    }
    
    /**
     * This will return the provider download folder.
     * 
     * @return the provider download folder.
     */
    public File getProviderDownloadPath()
    {
    	return m_providerDownloadDir;
    }
    
    /**
     * This returns the ECC ServiceType associated with this object.
     * 
     * @return <code>IPlatformServiceType</code>
     */
    public IPlatformServiceType getServiceType()
    {
        return m_serviceType;
    }
    
    /**
     * This returns the download path where this update's files will be saved to.
     * 
     * @return File
     */
    public File getUpdateDownloadDir()
    {
        return m_updateDownloadDir;
    }
    
    /**
     * This returns the <code>EccBaseUpdatePackages</code> list associated with this 
     * object.
     * 
     * @return <code>List</code>
     */
    public List<EccBaseUpdatePackage> getEccBaseUpdatePackages()
    {
        // This is the live list, not a copy; changes made by a caller skip
        // m_updatePackagesMapping.
        return m_eccBaseUpdatePackages;
    }
    
    /**
     * This returns the corresponding <code>EccBaseUpdatePackage</code>.
     * 
     * @param updatePackage <code>UpdatePackage</code>
     * @return <code>EccBaseUpdatePackage</code>
     * @throws EccBaseException if no <code>EccBaseUpdatePackage</code> is mapped to the package
     */
    public EccBaseUpdatePackage getEccBaseUpdatePackage(final UpdatePackage updatePackage) 
    throws EccBaseException
    {
    	final String METHOD = "getEccBaseUpdatePackage";
    	
        // Hashtable does not accept null keys, so a null argument throws NullPointerException here
        // instead of the EccBaseException below.
        final EccBaseUpdatePackage eccBaseUpdatePackage = m_updatePackagesMapping.get(updatePackage);
        
        if(eccBaseUpdatePackage == null)
        {
        	final EccBaseException ebe = new EccBaseException(this.getClass().getClassLoader(), 
        		"com.ibm.usmi.services.updates.acquisition.eccbase.mri.AcquisitionBaseResources", 
        		"ECC_EXC_UNEXPECTED");
        	
            final String logMsg = "EccBaseUpdatePackage not found for UpdatePackage: " + 
            	EccBaseUpdatePackage.dumpUpdatePackage(updatePackage);
            	
            m_logger.logp(Level.SEVERE, CLASS, METHOD, 
            	logMsg + " EccBaseException: ", ebe);
                
            throw ebe;
        }
        
        return eccBaseUpdatePackage;
    }
    
    /**
     * This will return the list of <code>UpdatePackage</code> objects for this
     * <code>EccBaseUpdate</code>.
     * 
     * @return <code>List</code>
     */
    public List<UpdatePackage> getUpdatePackages()
    {
        UpdatePackage updatePackage = null;
        final List<UpdatePackage> updatePackagesList = new LinkedList<UpdatePackage>();
        // Hashtable enumeration order is not insertion order, so this list may be ordered
        // differently from m_eccBaseUpdatePackages.
        final Enumeration<UpdatePackage> eUpdatePackages = m_updatePackagesMapping.keys();
        
        while(eUpdatePackages.hasMoreElements())
        {
            updatePackage = eUpdatePackages.nextElement();
            updatePackagesList.add(updatePackage);
        }
        
        return updatePackagesList;
    }
    
    /**
     * @return the m_uoc
     */
    public UpdateOrderContext getUoc()
    {
        return m_uoc;
    }
    
    /** 
     * returns the query type for this update. 
     * @return the query type for this update.
     */
    public int getQueryType()
    {
    	return m_queryType;
    }
    
    /**
     * This adds a <code>IEccBaseUpdateStatusChangeListener</code> to this object. Listeners on 
     * <code>EccBaseUpdate</code> status changes only.
     * 
     * @param listener <code>IEccBaseUpdateStatusChangeListener</code> to be added
     *                  to the list
     */
    public void addEccBaseUpdateStatusChangeListener(final IEccBaseUpdateStatusChangeListener listener)
    {
    	m_eccBaseUpdateStatus.addEccBaseUpdateStatusChangeListener(listener);
    } 
    
    /**
     * For any given Acquisition Services <code>EccBaseUpdate</code> object, determine if there 
     * is an SDD file loaded in RCS for the update that this <code>EccBaseUpdate</code> object 
     * represents.
     * 
     * @return a boolean indicating whether an SDD file is loaded in RCS for this update or not
     * @throws EccBaseException if an unexpected error occurs while querying RCS for the update's SDD 
     */
    public boolean isUpdateSddLoadedInRcs() throws EccBaseException
    {
        final String METHOD = "isUpdateSddLoadedInRcs";
        
        try
        {
        	// RCS is queried on every call; only the constructor stores the result in
        	// m_sddFileIsLoadedInRcs.
        	return m_updateUtils.isUpdateSddLoadedInRcs(m_updateId, 
        		m_updateProviderType);
        }
        catch (final UpdateServiceException e)
        {
        	final EccBaseException ebe = new EccBaseException(this.getClass().getClassLoader(), 
        		"com.ibm.usmi.services.updates.acquisition.eccbase.mri.AcquisitionBaseResources",
        		"ECC_EXC_UNEXPECTED");
        	
        	final String logMsg = "UpdateServiceException occurred while querying RCS for a SoftwarePatch. " +
        		"Update Provider Type: '" + m_updateProviderType + "' Update ID: '" + m_updateId + "'.";
        		
        	m_logger.logp(Level.SEVERE, CLASS, METHOD, logMsg + 
        		" UpdateServiceException: ", e);
                
            throw ebe;
        }
    }
    
    /**
     * This returns the m_sddFileIsLoadedInRcs property, indicating whether an SDD file is loaded in 
     * RCS for the update that is associated with this <code>EccBaseUpdate</code> instance or not.
     * 
     * @return the m_sddFileIsLoadedInRcs
     */
    public boolean isSddFileIsLoadedInRcs()
    {
        return m_sddFileIsLoadedInRcs;
    }
    
    /**
     * This will create and return a list of <code>EccBaseUpdatePackage</code> objects that belong to 
     * this update and are installable units. If there are none, then this method will return an 
     * empty list. 
     * <br/>&nbsp;
     * 
     * @return <code>List</code> of <code>EccBaseUpdatePackage</code> installable unit objects
     * @throws EccBaseException if an error occurs
     */
    public List<EccBaseUpdatePackage> getEccBasePackageArchives() throws EccBaseException
    {
        // method-local variables to return
        final List<EccBaseUpdatePackage> eccUpdatePackagesList = new ArrayList<EccBaseUpdatePackage>();
        
        // build the list
        for(EccBaseUpdatePackage eccUpdatePackage : m_eccBaseUpdatePackages)
        {
        	// only add EccBaseUpdatePackages that are of type InstallableUnit
        	if(eccUpdatePackage.isInstallableUnit())
        	{
        		eccUpdatePackagesList.add(eccUpdatePackage);
        	}
        }
        
        return eccUpdatePackagesList;
    }

    /**
     * This resets the update download directory to the default folder below the request 
     * and provider download folders.
     * 
     * @see #setDownloadDir(File)
     */
    public void setDefaultDownloadDir()
    {
        // m_updateId is already "null" for a null ID, so this gives the same path as the
        // constructor's default.
        m_updateDownloadDir = new File(m_requestDownloadDir + FS + 
            m_updateProviderType + FS + m_updateId);
            
        this.setDownloadDir(m_updateDownloadDir);
    }
    
    /**
     * This sets the base update download path for all children of this object.
     * 
     * @param downloadDir the parent download path
     */
    public void setDownloadDir(final File downloadDir)
    {
        // Every package is pointed at this same directory. Packages added after this call are not
        // updated until it is called again.
        m_updateDownloadDir = downloadDir;
        
        for(EccBaseUpdatePackage eccUpdatePackage : m_eccBaseUpdatePackages)
        {
            eccUpdatePackage.setDownloadDir(m_updateDownloadDir);
        }
        
        // the EccBaseUpdate's and all children's objects download paths are now all initialized
        m_downloadPathInitialized = true;
    }
    
    /**
     * This will set all package files as processed so that they will not be downloaded on 
     * a refresh.
     * 
     * @see EccBaseUpdatePackage#disableDownload()
     */
    public void disableDownload()
    {
        for(EccBaseUpdatePackage eccUpdatePackage : m_eccBaseUpdatePackages)
        {
            eccUpdatePackage.disableDownload();
        }
    }
    
    /**
     * This will check if a file has been changed within any if its EccBaseUpdatePackage objects.
     * 
     * @return true if any EccBaseUpdatePackage reports that its file changed; false 
     *         otherwise
     * @see EccBaseUpdatePackage#isFileChanged()
     */
    public boolean isFileChanged()
    {
        // The loop stops at the first changed package, so later packages are not queried.
        for(EccBaseUpdatePackage eccUpdatePackage : m_eccBaseUpdatePackages)
        {
            if(eccUpdatePackage.isFileChanged())
            {
                return true;
            }
        }
        
        return false;
    }
    
    /**
     * @see Object#toString()
     */
    @Override
    public String toString()
    {
    	final String METHOD = "toString";
    	
	    final StringBuffer objStr = new StringBuffer();
	    
		objStr.append(LN + LN + "EccBaseUpdate:" + LN + 
		    "==============================================");
		    
        try
        {
		    objStr.append(LN + "m_updateId = " + m_updateId);
		    objStr.append(LN + "m_updateProviderType = " + m_updateProviderType);
		    objStr.append(LN + "m_updateProviderSubtype = " + m_updateProviderSubtype);
		    objStr.append(LN + "m_updateDownloadDir = " + m_updateDownloadDir);
		    objStr.append(LN + "m_sddFileIsLoadedInRcs = " + m_sddFileIsLoadedInRcs);
		    objStr.append(LN + "m_eccBaseUpdatePackages.size() = " + 
		        m_eccBaseUpdatePackages.size());
        }
        catch(final Exception e)
        {
        	m_logger.logp(Level.SEVERE, CLASS, METHOD, 
        		"An unexpected exception occurre in EccBaseUpdate#toString().");
        }
		        
		// This is kept separate from the first try, so a failing package dump still leaves the
		// update's own fields in the output.
		try
		{
			objStr.append(LN);
			
			for(EccBaseUpdatePackage updatePackage : m_eccBaseUpdatePackages)
			{
			    objStr.append(updatePackage);
			}
        }
        catch(final Exception e)
        {
        	m_logger.logp(Level.SEVERE, CLASS, METHOD, 
        		"An unexpected exception occurre in EccBaseUpdate#toString().");
        }
            
        objStr.append(LN);
        
        return objStr.toString();
    }
}
