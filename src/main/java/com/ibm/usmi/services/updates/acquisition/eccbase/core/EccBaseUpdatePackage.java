/*
 * Wraps one UpdatePackage with local download tracking and a numeric status machine. The
 * constructor caches identity fields from the owning EccBaseUpdate, takes the bare file name from
 * the package, and sorts the held type into partial hold, full hold or error. setDownloadDir (or
 * setDefaultDownloadDir) must run before refreshPackageStatus, or refreshPackageStatus throws.
 * setDownloadDir picks the directory and records whether the target file already exists and when
 * it was last modified. Each refreshPackageStatus call reads the package's enabled, restricted,
 * installable-unit and state values and moves the status held in EccBaseUpdateStatus one step,
 * recording a new status only when it differs. isFileChanged later compares the before-download
 * snapshot with the file on disk.
 */
package com.ibm.usmi.services.updates.acquisition.eccbase.core;

import com.ibm.ecc.common.ECCException;
import com.ibm.ecc.common.ECCExceptionIfc;
import com.ibm.ecc.common.ExtendedAttribute;
import com.ibm.ecc.protocol.DataType;
import com.ibm.ecc.protocol.Descriptor;
import com.ibm.ecc.protocol.Transport;
import com.ibm.ecc.updateservice.UpdateOrderContext;
import com.ibm.ecc.updateservice.UpdatePackage;
import com.ibm.ecc.updateservice.UpdatePackageState;
import com.ibm.ffdc.FFDC_OMIT;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.updates.UpdateServicesConstants;
import com.ibm.usmi.services.updates.acquisition.eccbase.EccBaseException;
import com.ibm.usmi.services.updates.acquisition.impl.AcquisitionRequestStatus;
import com.ibm.usmi.services.updates.util.IUpdateUtils;
import com.ibm.usmi.services.updates.util.UpdateUtils;

import java.io.File;
import java.util.Arrays;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of Acme Vendor\n\n(C) Copyright Acme Vendor 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Vendor.\n\n\n")
public class EccBaseUpdatePackage {
    
    static final String copyright = "(C) Copyright Acme Vendor 2006, 2010."; 
    protected static final Object SLOCK = new Object();
    
    /** File separator */
    static final String FS = File.separator;
    /**
     * Line separator used to build the multi-line log and dump text throughout this class.
     */
    static final String LN = UpdateServicesConstants.SERVER_NEWLINE;
    
    /** Logger Section *****/
    static final String CLASS = EccBaseUpdatePackage.class.getName();
    @FFDC_OMIT
    private static Logger m_logger = Logger.getLogger(EccBaseUpdatePackage.class.getPackage().getName());
    /**
     * One instance shared by every package object; in the shown code only setDownloadDir uses it,
     * to look for a directory that already holds this package's file.
     */
    private static final IUpdateUtils m_updateUtils = new UpdateUtils();
   
    /**
     * Placeholder that dumpUpdatePackage prints for any attribute whose getter returned null or
     * threw.
     */
    public static final String NA = "NA";
    
    // Values returned by UpdatePackage.getHeldType()
    public static final String HELD_STATUS_AVAILABLE   = "available";
    /**
     * The constructor compares the trimmed getHeldType() value with these strings using exact,
     * case-sensitive equals. "available" together with isUpdateHeld() true counts as an error, as
     * does any string not listed here.
     */
    public static final String HELD_STATUS_HOLD        = "hold";
    public static final String HELD_STATUS_HOLDPARTIAL = "holdpartial";
    
    /** Package private members  ****/
    @FFDC_OMIT
    protected EccBaseUpdate          m_update; // convenience reference
    /**
     * Every enabled, size, byte-count and state query below reads through this reference, so the
     * values can change between calls as the package progresses.
     */
    @FFDC_OMIT
    protected UpdatePackage          m_updatePackage; // reference needed for UpdatePackage object.
    /**
     * Status history for this package: refreshPackageStatus reads getStatus() as the current
     * status and calls addStatus with each new value, tagged with provider type, update ID and
     * file name.
     */
    protected final EccBaseUpdateStatus m_eccBaseUpdateStatus   = new EccBaseUpdateStatus();
    
    /** Protected caches ****/
    @FFDC_OMIT
    protected UpdateOrderContext m_uoc                   = null; // cache of UOC
    /**
     * Copied once in the constructor and passed with every addStatus call, so status records stay
     * labelled with the values seen at construction.
     */
    protected String             m_updateProviderType    = null; // cache of update type
    /**
     * After construction this is never null: a missing ID is stored as the literal string "null".
     */
    protected String             m_updateID              = null; // cache of Update ID
    /**
     * Stays -1 until the constructor copies the update's query type. Query types 1 and 2 let an
     * "Upd.UpdateNotFound" error map to -475 instead of -474.
     */
    protected int                m_queryType             = -1;   // cache of query type
    
    /** Protected locally-derived attributes  ****/
    @FFDC_OMIT
    protected File     m_downloadDir            = null;
    /**
     * Only the last path component of the package's download filename, or the literal "null" when
     * there is none; setDownloadDir joins it to the chosen directory.
     */
    protected String   m_filename               = null;
    @FFDC_OMIT
    protected File     m_downloadPath           = null; // use this to refer to the full file pathname
    /**
     * Becomes true only as the final step of setDownloadDir, so an exception inside that method
     * leaves it false; refreshPackageStatus throws while it is false.
     */
    protected boolean  m_downloadPathInitialized= false;// set once we have the file pathname we're downloading to.
    // Storage of extra information about the file state before the download is begun. 
    // In theory this information should not change as the download progresses
    protected boolean m_existsBeforeDownload    = false;
    /**
     * Set only by getNewStatusDownloaded when it finds the file; isFileChanged trusts a true value
     * here and skips its own disk check.
     */
    protected boolean m_existsAfterDownload     = false;
    /**
     * Set in three places: by the constructor on a bad held type, by refreshIsError when the
     * package state is "error", and by refreshPackageStatus when the new status is
     * complete-with-error.
     */
    protected boolean m_isError                 = false; // Will remain true once set.
    /**
     * Stays at -1 unless the file existed when setDownloadDir ran.
     */
    protected long   m_lastModifiedBeforeDownload = -1;
    /**
     * Raw isUpdateHeld() value from the package. The held-type checks in the constructor only run
     * when this is true and the update ID is real.
     */
    protected boolean m_isUpdateHeld            = false;
    /**
     * Set for the "holdpartial" held type. In the shown code it only feeds the accessor, the logs
     * and the dump; no status choice depends on it.
     */
    protected boolean m_isPartialHold           = false;
    /**
     * Set for the "hold" held type. It makes an "error" package state map to status 441 instead of
     * a failure, and it stops refreshIsError from flagging an error.
     */
    protected boolean m_isFullHold              = false;
    
    /** Public constructor ****/
    public EccBaseUpdatePackage(EccBaseUpdate update, UpdatePackage updatePackage)  {
        // Every cached value is read from update right here, so update and updatePackage must be
        // non-null. Later changes to the update are not reflected in the cached fields.
        final String METHOD = "EccBaseUpdatePackage";
        m_update    = update;
        m_updatePackage        = updatePackage;
        
        // Internally cache the derived object attributes from the passed update and updatePackage
        m_uoc                 = update.getUoc();
        m_queryType           = update.getQueryType();
        m_updateProviderType  = update.getUpdateProviderType();
        m_updateID            = update.getUpdateID();
        // The literal "null" is also what the held-type check below tests for, so a package
        // without an update ID never has its held type examined.
        if (m_updateID == null)
            m_updateID = "null";
        // m_downloadPath is not initialized here; it is set later through setDownloadDir(File)
        
        // construct file name based from the provided package
        File filenameFile = m_updatePackage.getDownloadFilename();
        if (filenameFile != null)
            m_filename = filenameFile.getName();
        if (m_filename == null)
            m_filename = "null";
        // Determine whether the package belongs to a held update and which kind of hold applies.
        // An unexpected or missing held type puts the package in the error state.
        m_isUpdateHeld = updatePackage.isUpdateHeld();
        // Both conditions are needed: the held type is only read for a real update ID whose
        // package reports itself held. Otherwise all three hold flags stay false.
        if ( (m_updateID != null) && (!m_updateID.equals("null")) && (m_isUpdateHeld) ) 
        {
            if (m_logger.isLoggable(Level.FINE)) {
                m_logger.logp(Level.FINE, CLASS, METHOD, "Found UpdatePackage with isUpdateHeld() = true. updateID = " + m_updateID);
            }
            String heldType = m_updatePackage.getHeldType();
            // A held package must say how it is held, so a missing held type puts the object into
            // the error state.
            if (heldType == null) {
                m_logger.logp(Level.SEVERE, CLASS, METHOD, "heldType == null. updateID = " + m_updateID);
                m_isError = true;
            } else { 
                // Trimming lets padded values such as " hold " still match the constants below; a
                // value that is empty after trimming is treated the same as null.
                heldType = heldType.trim();
                if (heldType.equals("")) {
                    m_logger.logp(Level.SEVERE, CLASS, METHOD, "heldType == \"\". updateID = " + m_updateID);
                    m_isError = true;
                } else {
                    if (m_logger.isLoggable(Level.FINE)) {
                        m_logger.logp(Level.FINE, CLASS, METHOD, "heldType = " + heldType);
                    }
                    // "available" contradicts isUpdateHeld() being true, so it is treated as
                    // invalid provider data.
                    if (heldType.equals(HELD_STATUS_AVAILABLE)) {
                        m_logger.logp(Level.SEVERE, CLASS, METHOD, "heldType 'available' not expected since isUpdateHeld()=true.");
                        m_isError = true;
                    } else if (heldType.equals(HELD_STATUS_HOLDPARTIAL)) {
                        if (m_logger.isLoggable(Level.FINE)) {
                            m_logger.logp(Level.FINE, CLASS, METHOD, "UpdatePackage belongs to a \"partially held update\". updateID = " + m_updateID);
                        }
                        m_isPartialHold = true;
                    } else if (heldType.equals(HELD_STATUS_HOLD)) {
                        // This package only represents a fully held update
                        m_logger.logp(Level.WARNING, CLASS, METHOD, "UpdatePackage is \"dummy package\" used to represent a \"fully held update\" (UpdatePackage will be disabled). updateID = " + m_updateID);
                        // For a full hold the package exists only to stand for the held update.
                        // Later, an "error" package state maps to status 441 (held) rather than to
                        // a failure.
                        m_isFullHold = true;
                    } else {
                        m_logger.logp(Level.SEVERE, CLASS, METHOD, "Unknown value for heldType. heldType = '" + heldType + "'.");
                        // Any other held-type string, including a different letter case, is
                        // treated as an error.
                        m_isError = true;
                    }
                }
            }
        }
        
        // Also flags a package whose state is already "error" at construction, unless it is fully
        // held. The status switch relies on m_isError being set before the first refresh.
        refreshIsError();
        
        if (m_isError) {
        	// The full object dump is logged so that the invalid provider values behind the error
        	// can be traced.
        	m_logger.logp(Level.SEVERE, CLASS, METHOD, "EccBaseUpdatePackage is in error state:" + LN + dumpToString());
        }
    }
    
    /**
     * This finalize method is defined to clear the references we made to help clean up the memory used.
     */
    @Override
    protected void finalize() throws Throwable {
        // Drops references to the update, the package and the cached strings; the finally block
        // makes sure the superclass finalizer still runs.
        try {
            m_update = null;
            m_updatePackage = null;
            m_uoc = null;
            m_updateProviderType = null;
            m_updateID = null;
            m_filename = null;
            m_downloadPath = null; 
        } finally {
            super.finalize();
        }
    }
    
    // Common method to refresh update package status
    protected void refreshPackageStatus(boolean refreshUOC, int downloadPhase) throws EccBaseException {
        // The caller passes downloadPhase; phase 6 is treated as "download finished" by every
        // switch branch that checks it.
        final String METHOD = "refreshPackageStatus";
        // setDownloadDir must have run first, because later steps read m_downloadPath from disk.
        if (!m_downloadPathInitialized) {
        	m_logger.logp(Level.SEVERE, CLASS, METHOD, "The EccBaseUpdatePackage download path hasn't been initialized. This is a programming error.");
        	throw new RuntimeException("The EccBaseUpdatePackage download path hasn't been initialized. This is a programming error.");
        }
        
        // A refresh failure does not throw. It records -474 only if that status is not already
        // present, so repeated failures add no duplicate entries, and execution carries on to the
        // checks below.
        if (refreshUOC) {
            try {
                m_uoc.refresh();
            } catch (ECCException e) {
                if (!m_eccBaseUpdateStatus.isHasStatus(-474)) {                
	                EccBaseException.logECCException(e);
	                m_eccBaseUpdateStatus.addStatus(-474, m_updateProviderType, m_updateID, m_filename);
                }
            }
        }
        
        String failureMsg=null;
        boolean internalError=false;
        String downloadPhaseString = Download.getPhaseString(downloadPhase);
        // These four values are read before the switch, even for statuses that return at once.
        // isRestricted and isInstallableUnit can throw EccBaseException out of this method.
        boolean is_enabled = isEnabled();
        boolean is_restricted = isRestricted();
        boolean is_iu = isInstallableUnit();
        String state = getState();
        // The current status code decides which case of the switch below handles the package.
        int packageStatus = getEccBaseUpdateStatus().getStatus();
        String packageStatusString = AcquisitionRequestStatus.getMessageKey(packageStatus);
        String downloadPath = "null";
        if (m_downloadPath != null)
            downloadPath = m_downloadPath.getPath();
        
        // Initialize newStatus to packageStatus.  We will change it down below if we wish to 
        // change the status of the file.
        int newStatus = packageStatus;
        
        if (m_logger.isLoggable(Level.FINEST)) {
            m_logger.logp(Level.FINEST, CLASS, METHOD, LN+LN 
                    + "Refresing Status for EccBaseUpdatePackage:" + LN 
                    + "==========================================" 
                    + LN + "downloadPhaseString: " + downloadPhaseString 
                    + LN + "Update ID: " + m_updateID
                    + LN + "Update providerType: " + m_updateProviderType
                    + LN + "m_isUpdateHeld:" + m_isUpdateHeld
                    + LN + "m_isPartialHold:" + m_isPartialHold
                    + LN + "m_isFullHold:" + m_isFullHold
                    + LN + "is_enabled:" + is_enabled 
                    + LN + "is_restricted: " + is_restricted
                    + LN + "is_iu: " + is_iu 
                    + LN + "state: " + state
                    + LN + "downloadPath: " + downloadPath
                    + LN + "packageStatusString (old status): " + packageStatusString + "(" + packageStatus +")"
                    + LN);
        }
        
        // Example progression: 439 with state "ordered" and download enabled becomes 440. 440 with
        // state "downloading" and an installable unit becomes 442. 442 with state "downloaded",
        // the file present and not present before becomes 447. Each call moves at most one step.
        switch(packageStatus) {
    	
	        /* ********* (-)Failed Statii ************* */  
	    	// if we're already failed, don't re-check
	        case -477:
	        case -476:
	        case -475:
	        case -474:
	            // Failed statuses return before anything is recorded, so a failure is final for
	            // this object.
	            return;
	        
	        /* ********* General Statii ********** */ 
    	    case 439: // unknown
    	        // An error flagged earlier takes priority over both the phase and the state.
    	        if (m_isError) {
    	            // Special case where we were set in an error state in the constructor because there was some
    	            // invalid value obtained from the provider for the current update.
    	            m_logger.logp(Level.SEVERE, CLASS, METHOD, "EccBaseUpdatePackage with Unknown status has an error (probably set in the constructor). Setting package to failed state.");
		            // The error comes from the constructor's held-type checks, so the package goes
		            // straight to the generic failure status.
		            newStatus = -474;
	            } else if (downloadPhase == 6) {   
		            // Download already finished; the package should not still have this status.
		            m_logger.logp(Level.SEVERE, CLASS, METHOD, "Update package with Unknown status found after download finished. Setting package to failed state.");
		            // A package still at 439 after the download finished is marked failed: -476
		            // for an installable unit, -477 otherwise.
		            newStatus = getNewStatusDownloadFailed(is_enabled, is_restricted, is_iu, state);
		        } else {
			        // Derive the next status from the package state
			        if (state.equals(UpdatePackageState.error.getValue())) { 
			            // The error branch separates a fully held package, an update-not-found
			            // answer and other errors.
			            newStatus = getNewStatusUnknownError(is_enabled, is_restricted, is_iu, state);
			        } else if (state.equals(UpdatePackageState.ordered.getValue())) {
			        	// From the "ordered" state the status becomes 440 if download is enabled
			        	// and 441 (held) otherwise.
			        	newStatus = getNewStatusUnknownOrdered(is_enabled, is_restricted, is_iu, state);
			        } else if (state.equals(UpdatePackageState.downloading.getValue())) {
			            // Both "downloading" and "downloaded" stop at 440 first; the next refresh
			            // moves the package on from the 440 case.
			            newStatus = 440;
			        } else if (state.equals(UpdatePackageState.downloaded.getValue())) {
			            newStatus = 440;
			        } else {
			            // Any other state, for example one added to UpdatePackageState later,
			            // leaves the status unchanged and makes the method throw after the switch.
			            internalError=true;
			            failureMsg = "Invalid state for packageStatus of STATUS_UPDATE_UNKNOWN.";
			        }
		        }
    	        break;
    
        case 440: // available
            if (m_isError) {
                // Special case where we were set in an error state in the constructor because there was some
                // invalid value obtained from the provider for the current update.
                m_logger.logp(Level.SEVERE, CLASS, METHOD, "EccBaseUpdatePackage with Available status has an error (probably set in the constructor). Setting package to failed state.");
                // The error flag wins here as well, whatever the package state is.
                newStatus = -474;
            } else if (downloadPhase == 6) {   
		    	// Download already finished; the package should not still have this status.
		        m_logger.logp(Level.SEVERE, CLASS, METHOD, "Update package with Available status found after download finished. Setting package to failed state.");
		        newStatus = getNewStatusDownloadFailed(is_enabled, is_restricted, is_iu, state);
		    } else {
		        if (state.equals(UpdatePackageState.error.getValue())) { 
		            // For a full hold, the "error" state is expected and means held, not failed.
		            if (m_isFullHold) {
		            	// Special case of fully held package
		            	newStatus = 441;
		            } else {
		                newStatus = -474; // treated as failed due to ERROR state found
		            }
		        } else if (state.equals(UpdatePackageState.ordered.getValue())) {
		            // status unchanged
		        } else if (state.equals(UpdatePackageState.downloading.getValue())) {
		        	// Both "downloading" and "downloaded" move the package to a download-active
		        	// status (442 for an installable unit, 443 otherwise). Checking for the file
		        	// on disk waits for the next refresh.
		        	newStatus = getNewStatusAvailable(is_enabled, is_restricted, is_iu, state);
		        } else if (state.equals(UpdatePackageState.downloaded.getValue())) {
		        	newStatus = getNewStatusAvailable(is_enabled, is_restricted, is_iu, state);
		        } else {
		            internalError=true;
		            failureMsg = "Invalid state for packageStatus of STATUS_UPDATE_AVAILABLE.";
		        }
		    }
        	break;
        
		/* ********* Installable Unit Statii ********** */  
        case 441: // held
            // Held (441) is final; nothing here moves a held package back out.
            return;
        	
        case 442:
        case 443: // download active
        	// 442 and 443 follow the same rules; the installable-unit difference is applied again
        	// inside getNewStatusDownloaded.
        	if (m_isError) {
	            // Special case where we were set in an error state in the constructor because there was some
	            // invalid value obtained from the provider for the current update.
	            m_logger.logp(Level.SEVERE, CLASS, METHOD, "EccBaseUpdatePackage with 'Download Active' status has an error (probably set in the constructor). Setting package to failed state.");
	            newStatus = -474;
    	    } else if (downloadPhase == 6) {   
		    	// Download already finished; the package should not still have this status.
    	    	m_logger.logp(Level.SEVERE, CLASS, METHOD, "Update package with 'Download Active' status found after download finished. Setting package to failed state.");
	            // A download-active status after the download finished means the package never
	            // completed, so it is marked failed by unit type.
	            newStatus = getNewStatusDownloadFailed(is_enabled, is_restricted, is_iu, state);
	        } else {
    	    	// first check for errors / completed downloads
		        if (state.equals(UpdatePackageState.error.getValue())) { 
		        	if (m_isFullHold) {
		            	// Special case of fully held package
		            	newStatus = 441;
		            } else {
		                newStatus = -474; // treated as failed due to ERROR state found
		            }
		        } else if (state.equals(UpdatePackageState.downloading.getValue())) {
		        	// still downloading; status unchanged
		        } else if (state.equals(UpdatePackageState.downloaded.getValue())) {
			        // Only here is the download checked on disk: presence, unit type and the
			        // before-download snapshot together pick the completed or failed status.
			        newStatus = getNewStatusDownloaded(is_enabled, is_restricted, is_iu, state);
		        } else {
		            internalError=true;
		            // The "ordered" state is not accepted for a package that is already
		            // download-active, so it ends up here too.
		            failureMsg = "Invalid state for packageStatus of STATUS_UPDATE_DOWNLOAD_ACTIVE.";
		        }
	        }
        	break;
        
        // Completed statuses are not re-checked
        case 445:
            return;
            
        case 447:
            return;

        case 448:
            return;
        
        // 444 (existing file found before the download) is handled like the other completed
        // statuses and never re-checked.
        case 444:
            return;
             
        default:
            // A status code not handled above is an internal error; the method throws and records
            // no change.
            internalError=true;
            failureMsg = "Unknown status detected. packageStatus: " + packageStatus + ".";
            break;
        }
        // Translated only for the log text below.
        String newPackagStatusString = AcquisitionRequestStatus.getMessageKey(newStatus);
        
        if (internalError){
            // The exception carries a resource-bundle key rather than failureMsg; failureMsg only
            // goes into the log entry.
            EccBaseException ebe = new EccBaseException(this.getClass().getClassLoader(),
                    "com.ibm.usmi.services.updates.acquisition.eccbase.mri.AcquisitionBaseResources",
                    "ECC_EXC_UPDATE_STATUS_ERROR"); 
            // Defaults to an empty string so the log line never prints "null" for it.
            if (failureMsg == null)
                failureMsg = "";
            
        	m_logger.logp(Level.SEVERE, CLASS, METHOD, LN+LN 
        	        + "Refresh Status for EccBaseUpdatePackage (FAILED):" + LN
        	        + "=================================================" + LN 
        	        + "Old Status: " + packageStatusString + "(" + packageStatus +")" + LN 
        	        + "New Status: " + newPackagStatusString  + "(" + newStatus + ")" + LN
        	        + "failureMsg: " + failureMsg + LN
        	        + "Caused by EccBaseException: " + ebe.getMessage() + LN, ebe);       
        	// Throwing leaves the recorded status exactly as it was before the call.
        	throw ebe;
        } else {
            // A status is recorded only when it changed, so refreshing repeatedly in a stable
            // state adds no entries.
            if (newStatus != packageStatus) {
                // Every complete-with-error result also latches m_isError, which isError() and
                // refreshIsError then report.
                if (AcquisitionRequestStatus.isUpdateStatusCompleteWithError(newStatus)) {
                    m_isError = true; // Set this flag to indicate our attempt was not a success.
                }
                m_eccBaseUpdateStatus.addStatus(newStatus, m_updateProviderType, m_updateID, m_filename);
                if (m_logger.isLoggable(Level.FINER)) {
                    m_logger.logp(Level.FINER, CLASS, METHOD, 
                            LN+LN 
                            + "Refresh Status for EccBaseUpdatePackage (STATUS CHANGED):" + LN
                            + "=========================================================" + LN 
                            + "Old Status: " + packageStatusString + "(" + packageStatus +")" + LN 
                            + "New Status: " + newPackagStatusString  + "(" + newStatus + ")" + LN);       
                }
            }
        }
    }
    
    /**
     * Example: with query type 1 and a package exception whose message ID is "Upd.UpdateNotFound",
     * the result is -475. With query type 3, or any other message ID, or none at all, the result
     * is -474. A full hold overrides both and gives 441.
     */
    protected int getNewStatusUnknownError(boolean is_enabled, boolean is_restricted, boolean is_iu, String state) {
    	int newStatus;
    	// If fully held then back to HOLD state
    	if (m_isFullHold) {
    		newStatus = 441;
    	// For query types 1 and 2, an "Upd.UpdateNotFound" error is reported as update-not-found
    	// rather than as a generic refresh failure.
    	} else {
	    	// The message ID comes from the exception that the package itself carries, not from
	    	// any exception raised during the refresh.
	    	ECCExceptionIfc packageException = m_updatePackage.getException();
	        String eccMessageID = EccBaseException.getECCExceptionMessageID(packageException);
            if ((m_queryType != 1 && m_queryType != 2) ||
                (eccMessageID == null) || !eccMessageID.equals("Upd.UpdateNotFound")) {
                    newStatus = -474;
            } else {
            	newStatus = -475;
            }
        }
    	return newStatus;
	}
    
    /**
     * A disabled package that has been ordered is treated as held (441) rather than available.
     */
    protected int getNewStatusUnknownOrdered(boolean is_enabled, boolean is_restricted, boolean is_iu, String state) {
    	int newStatus;
    	if (is_enabled) {
        	newStatus = 440;
		} else {
			newStatus = 441;
		}
    	return newStatus;
	}
    
    /**
     * The installable-unit flag picks between the two download-active codes, which
     * refreshPackageStatus then handles identically.
     */
    protected int getNewStatusAvailable(boolean is_enabled, boolean is_restricted, boolean is_iu, String state) {
		int newStatus;
		if (is_iu) {
			newStatus = 442;
		}
		else {	
			newStatus = 443;
		}
		return newStatus;
    }
    
    /**
     * Outcome table: installable unit and file already present before download gives 444;
     * installable unit and new file gives 447; other files give 445 if present before and 448 if
     * new; a missing file gives -476 for an installable unit and -477 otherwise.
     */
    protected int getNewStatusDownloaded(boolean is_enabled, boolean is_restricted, boolean is_iu, String state) {
    	final String METHOD = "getNewStatusDownloaded";
    	int newStatus;
    	// Relies on the refreshPackageStatus precondition that setDownloadPath ran, so
    	// m_downloadPath is set; this checks the file system as it is now.
    	if (m_downloadPath.exists()) {
            // Cached so that isFileChanged does not have to check for the file again.
            m_existsAfterDownload = true;
            // Special check for if the file already existed before we even initiated the download
	    	if (is_iu) {
	    		// m_existsBeforeDownload is the snapshot taken in setDownloadDir, so a file left
	    		// over from an earlier attempt gives 444 together with a warning.
	    		if (m_existsBeforeDownload) {
	    			// Special case; downloaded file exists before download attempted
	    			newStatus = 444;
		        	if (m_logger.isLoggable(Level.WARNING)) {
		                String msg = "Found existing update at m_downloadPath = '" + m_downloadPath +
		                            "' (it may have previously failed to download completely).";
		                m_logger.logp(Level.WARNING, CLASS, METHOD, msg);
		            }
		        } else {
	                // Normal case where we have downloaded a new update.
		            newStatus = 447;
		            if (m_logger.isLoggable(Level.FINEST)) {
		                m_logger.logp(Level.FINEST, CLASS, METHOD, "Downloaded new update data files. updateProviderType: '" + 
		                            m_updateProviderType + "' " + "updateID: '" + m_updateID + "'.");
		            }
		        }
    		} else {
    			// Non-installable files follow the same before/after split, but without a log
    			// entry.
    			if (m_existsBeforeDownload) {
    				 newStatus = 445;
    			} else {
    				newStatus = 448;
    			}
    		}
		// The file was not downloaded when we expected it to be; report which kind of file is missing
    	} else {
			if (is_iu) {
			    // The UpdatePackage indicates that we should've downloaded this download file, but the file is missing from
	    	    // the download directory.  This is an error.
	    		m_logger.logp(Level.SEVERE, CLASS, METHOD, "Installable file associated with update package not found.");
	    		// The package reached the downloaded state, yet the installable file is absent
	    		// from the directory chosen by setDownloadDir.
	    		newStatus = -476;
	    	} else {
	    		m_logger.logp(Level.SEVERE, CLASS, METHOD, "Metadata file associated with update package not found.");
				newStatus = -477;
			}
	    }
    	return newStatus;
	}
    
    /**
     * Used whenever a not-yet-complete status is seen after the download finished; only the unit
     * type decides the failure code.
     */
    protected int getNewStatusDownloadFailed(boolean is_enabled, boolean is_restricted, boolean is_iu, String state) {
    	int newStatus;
    	if (is_iu) {
			newStatus = -476;
		} else {
			newStatus = -477;
		}
    	return newStatus;
	}

    
   
    ////////////////////////////////////////////////////////////////////////////////////////
    // Public methods
    ////////////////////////////////////////////////////////////////////////////////////////
    public UpdatePackage getUpdatePackage() {
        return m_updatePackage;
    }
    
    /** Provide the total number of bytes of the update. */
    public long getTotalBytes() {
        final String METHOD = "getTotalBytes";
        // A package with download disabled counts as zero bytes, so it adds nothing to totals even
        // when the package reports a size.
        if (!m_updatePackage.isDownloadEnabled()) {
            return 0;
    	}
        long totalBytes = m_updatePackage.getSize();
        if (m_logger.isLoggable(Level.FINEST)) {
            m_logger.logp(Level.FINEST, CLASS, METHOD, "m_filename: " + m_filename + ". totalBytes: " + totalBytes + ". ");
        }
    	return totalBytes;
    }
    
    /** Provide what currently has been downloaded for the update. */
    public long getCurrentBytes() {
        final String METHOD = "getCurrentBytes";
        // Same rule as getTotalBytes, so the current and total byte counts stay consistent for
        // disabled packages.
        if (!m_updatePackage.isDownloadEnabled()) {
            return 0;
    	}
        long currentBytes =  m_updatePackage.getDownloadedBytes();
        if (m_logger.isLoggable(Level.FINEST)) {
            m_logger.logp(Level.FINEST, CLASS, METHOD, "m_filename: " + m_filename + ". currentBytes: " + currentBytes + ". ");
        }
    	return currentBytes;
    }
    
    /** Provide whether it is downloadable */
    public boolean isEnabled() {
        // Read live from the package each time, so disableDownload takes effect immediately.
        return (m_updatePackage.isDownloadEnabled()); 
    }
    
    /** Provide whether it is restricted (or restrictable). */
    public boolean isRestricted() throws EccBaseException {
        // Decided by the update's service type for this package, not by the package's own
        // isRestricted(); it can throw EccBaseException.
        return m_update.getServiceType().isRestricted(m_updatePackage);
    }
    
    /** Provide whether it is installable */
    public boolean isInstallableUnit() throws EccBaseException {
        // Also decided by the service type; this flag picks between the paired status codes
        // throughout the status logic.
        return m_update.getServiceType().isInstallableUnit(m_updatePackage);
    }
    
    /** Provide UpdatePackageState */
    public String getState() {
        return m_updatePackage.getState().getValue();
    }
    
    /** get the EccBaseUpdateStatus object to obtain information on the status */
    public EccBaseUpdateStatus getEccBaseUpdateStatus() {
        return m_eccBaseUpdateStatus;
    }

    public String getUpdateProviderType() {
        return m_updateProviderType;
    }
    
    public String getUpdateID() {
        return m_updateID;
    }
    public File getDownloadDir() {
    	return m_downloadDir;
    }
    
    public String getFilename() {
    	return m_filename;
    }
    
    public File getDownloadPath() {
    	return m_downloadPath;
    }
    
    public boolean isDownloadPathInitialized() {
    	return m_downloadPathInitialized;
    }
    public boolean isExistsBeforeDownload() {
    	return m_existsBeforeDownload;
    }
    public boolean isExistsAfterDownload() {
    	return m_existsAfterDownload;
    }
    public boolean isError() {
    	return m_isError;
    }
    
    // Utility function to use after calling refresh on this UpdatePackage.
    public void refreshIsError() {
    	// Marks the package as in error when its state is "error"; skipped once already in error
        // or when the package represents a fully held update
    	if (!m_isError && !m_isFullHold) {
            // Skipped once m_isError is already true, because the flag is never cleared, and
            // skipped for a full hold, where "error" means held.
            String state = m_updatePackage.getState().getValue();
            if (state.equals(UpdatePackageState.error.getValue()))
                m_isError = true;
        }
	}
    
    public long getLastModifiedBeforeDownload() {
    	return m_lastModifiedBeforeDownload;
    }
    /**
     * Examples: a file absent before and present now gives true; a file present before and gone
     * now gives true; a file present before with modification time 1000 and now 1500 gives true;
     * the same 1000 gives false; a file absent before and still absent gives false.
     */
    public boolean isFileChanged() {
    	boolean existsAfterDownload;
    	// A cached true from getNewStatusDownloaded saves a disk check; otherwise the file system
    	// is queried now.
    	if (!m_existsAfterDownload) {
    		existsAfterDownload = m_downloadPath.exists();	
    	} else {
    		existsAfterDownload = true;
    	}
        
    	if (!m_existsBeforeDownload && existsAfterDownload) {
    		// If the file didn't exist before and it does now
    		return true;
    	} else if (m_existsBeforeDownload && !existsAfterDownload) {
    		// OR the file did exist but no longer does
    		return true;
    	} else if (m_existsBeforeDownload && existsAfterDownload) {
    		// OR the file does and did exist before and is now marked with a more recent modification time than it had prior
    		long currentLastModified = m_downloadPath.lastModified();
    		// A strictly later time is required, so a file rewritten within the same timestamp
    		// resolution counts as unchanged.
    		if (currentLastModified > m_lastModifiedBeforeDownload) {
    			return true;
    		}
    	}
    	return false;
    }
    
    
    public boolean isUpdateHeld() {
		return m_isUpdateHeld;
	}
    public boolean isUpdatePackageInPartiallyHeldUpdate() {
		return m_isPartialHold;
	}
    public boolean isUpdatePackageInFullyHeldUpdate() {
		return m_isFullHold;
	}
    
    
    public boolean isDownloadEnabled() {
        return m_updatePackage.isDownloadEnabled();
    }
    
    /** Set the downloadDir to the update's default download directory. */
    public void setDefaultDownloadDir() {
    	// Uses the update's own download directory as the fallback; setDownloadDir may still
    	// choose an existing location instead.
    	File downloadDir = m_update.getUpdateDownloadDir();
	    setDownloadDir(downloadDir);
	}
    
    public void setDownloadDir(File downloadDir) {
    	final String METHOD = "setDownloadDir(File)";
    	
        // Rejected before any field changes, so a bad call leaves the earlier download path and
        // snapshot in place.
        if (downloadDir == null) {
            m_logger.logp(Level.SEVERE, CLASS, METHOD, "downloadDir == null");
            throw new IllegalArgumentException("downloadDir == null");
        }
        
        // Calling this again is allowed and replaces the path and the before-download snapshot.
        if ((m_downloadPathInitialized) && (m_logger.isLoggable(Level.FINEST))) {
            m_logger.logp(Level.FINEST, CLASS, METHOD, 
                    "The EccBaseUpdatePackage's download path is already initialized but will be set again: "+ LN 
                    + "\t Old path: '" + m_downloadPath.getPath() + "'. ");
        }
        
        if (m_logger.isLoggable(Level.FINEST)) {
        	m_logger.logp(Level.FINEST, CLASS, METHOD, 
        	        "Searching for existing location of file \"{0}\" for update: {1}", new String[]{m_filename, m_updateID});
        }

        // A directory that already holds this provider type, update ID and file name takes
        // priority over downloadDir, so an earlier copy is reused instead of fetched again.
        File newDownloadDir = m_updateUtils.findLibDirForUpdateFile
            (m_updateProviderType, m_updateID, m_filename);
        if (newDownloadDir == null) {
        	if (m_logger.isLoggable(Level.FINEST)) {
        	    m_logger.logp(Level.FINEST, CLASS, METHOD, 
        	            "Existing location not found for file \"{0}\", using default download directory.", m_filename);
        	}
        	newDownloadDir = downloadDir;
        }
        else if (m_logger.isLoggable(Level.FINEST)) {
            m_logger.logp(Level.FINEST, CLASS, METHOD, 
                    "Existing location found for file \"{0}\", using original download directory.", m_filename);
        }
        
        m_downloadDir = newDownloadDir;
    
        // The package is told the directory it will write into; the local full path below is built
        // from the same directory, so the two agree.
        m_updatePackage.setDownloadPathname(m_downloadDir);
        
        // For example, directory "/upd" with file name "pkg.zip" and a "/" separator gives
        // "/upd/pkg.zip".
        m_downloadPath = new File(m_downloadDir + FS + m_filename);
        
        // Record the file state before the download starts
        m_existsBeforeDownload = m_downloadPath.exists();
        if (m_existsBeforeDownload) {
            // If the file does not exist, the previous value stays (-1 on the first call).
            m_lastModifiedBeforeDownload = m_downloadPath.lastModified();
        }
        
        if (m_logger.isLoggable(Level.FINEST)) {
            m_logger.logp(Level.FINEST, CLASS, METHOD, 
                    "The EccBaseUpdatePackage's download path has been initialized: "+ LN 
                    + "\t New Path: '" + m_downloadPath.getPath() + "'. " + LN
                    + "\t Exists Before Download: " + m_existsBeforeDownload + ". " + LN
                    + "\t Last Modified Time: " + m_lastModifiedBeforeDownload + ".");
        }
        
        // Set last, so refreshPackageStatus only proceeds once the path and the snapshot are both
        // in place.
        m_downloadPathInitialized = true;
    }
    
    public void disableDownload() {
    	// Afterwards isEnabled() is false and both byte counters return 0.
    	m_updatePackage.setDownloadEnabled(false);
    }
    
    /** Provides a toString function for Class */
    @Override
    public String toString() {
        return dumpToString();
    }
    
    /** Method used to create a string that represents the current object */
    public String dumpToString()
    {
        final String METHOD = "dumpToString";
        // Any exception while appending is logged, and whatever was built up to that point is
        // still returned.
        StringBuffer objStr = new StringBuffer();
        objStr.append(LN + "EccBaseUpdatePackage object:" + LN +  
        "==============================================");
        try {
            objStr.append(LN + "m_downloadPath = " + m_downloadPath);
            objStr.append(LN + "m_existsBeforeDownload = " + m_existsBeforeDownload);
            objStr.append(LN + "m_existsAfterDownload = " + m_existsAfterDownload);
            objStr.append(LN + "m_isError = " + m_isError);
            objStr.append(LN + "m_lastModifiedBeforeDownload = " + m_lastModifiedBeforeDownload);
            objStr.append(LN + "m_isUpdateHeld = " + m_isUpdateHeld);
            objStr.append(LN + "m_isPartialHold = " + m_isPartialHold);
            objStr.append(LN + "m_isFullHold = " + m_isFullHold);
        }
        catch(Exception e)
        {
            m_logger.logp(Level.SEVERE, CLASS, METHOD, "An unexpected exception occurred in EccBaseUpdatePackage#dumpToString(): ", e);
        }
        return objStr.toString();
    }

	/**
	 * Prints the contents of the passed update to a string.  This is used for debug and logging. 
	 *  
	 * @param updatePackage ECC3 UpdatePackage to be used to obtain the attributes to write into the string
	 * @return Returns a string of the passed object's attributes
	 */
	public static String dumpUpdatePackage(UpdatePackage updatePackage) 
	{
	    final String METHOD = "dumpUpdatePackage";
	    // A null package gives an empty string rather than a block of NA placeholders.
	    if (updatePackage == null) {
	        m_logger.logp(Level.FINE, CLASS, METHOD, "updatePackage == null, nothing to dump.");
	        return "";
	    }
	    
	    
		String _updateID = NA;
		// Every attribute is read in its own try block, so one failing getter leaves only that
		// field as NA while the rest still print.
		try{
			_updateID = updatePackage.getUpdateId();
		} catch(Exception e) {
		    m_logger.logp(Level.SEVERE, CLASS, METHOD, "An unexpected exception occurred in EccBaseUpdatePackage#dumpUpdatePackage(): ", e);
		}
		
		String _descriptor = NA;
		try{
		    Descriptor tmpDescriptor = updatePackage.getDescriptor();
		    if (tmpDescriptor != null)
		        _descriptor = tmpDescriptor.toString();
		} catch(Exception e) {
		    m_logger.logp(Level.SEVERE, CLASS, METHOD, "An unexpected exception occurred in EccBaseUpdatePackage#dumpUpdatePackage(): ", e);
		} 
		
		String _type = NA;
		try{
		    DataType tmpDataType = updatePackage.getType();
		    if(tmpDataType != null)
			    _type = tmpDataType.toString();
		} catch(Exception e) {
		    m_logger.logp(Level.SEVERE, CLASS, METHOD, "An unexpected exception occurred in EccBaseUpdatePackage#dumpUpdatePackage(): ", e);
		} 
		
		String _downloadURL = NA;
		try{
			_downloadURL = updatePackage.getDownloadURL();
		} catch(Exception e) {
		    m_logger.logp(Level.SEVERE, CLASS, METHOD, "An unexpected exception occurred in EccBaseUpdatePackage#dumpUpdatePackage(): ", e);
		} 
		
		String _transport = NA;
		try{
		    Transport tmpTransport = updatePackage.getAvailableTransport();
		    if(tmpTransport != null)
	            _transport = tmpTransport.getValue();
		} catch(Exception e) {
		    m_logger.logp(Level.SEVERE, CLASS, METHOD, "An unexpected exception occurred in EccBaseUpdatePackage#dumpUpdatePackage(): ", e);
		} 
		
		String _state = NA;
		try{
		    UpdatePackageState tmpUpdatePackageState = updatePackage.getState();
		    if(tmpUpdatePackageState != null)
		        _state = tmpUpdatePackageState.getValue();
		} catch(Exception e) {
		    m_logger.logp(Level.SEVERE, CLASS, METHOD, "An unexpected exception occurred in EccBaseUpdatePackage#dumpUpdatePackage(): ", e);
		} 
		
		String _downloadPathname = NA;
		try{
		    File tmpDownloadPathname = updatePackage.getDownloadPathname();
		    if(tmpDownloadPathname != null)
		        _downloadPathname = tmpDownloadPathname.getPath();
		} catch(Exception e) {
		    m_logger.logp(Level.SEVERE, CLASS, METHOD, "An unexpected exception occurred in EccBaseUpdatePackage#dumpUpdatePackage(): ", e);
		} 
		
		String _downloadFilename = NA;
		try{
		    File tmpDownloadFilename = updatePackage.getDownloadFilename();
		    if(tmpDownloadFilename != null)
		        _downloadFilename = tmpDownloadFilename.getPath();
		} catch(Exception e) {
		    m_logger.logp(Level.SEVERE, CLASS, METHOD, "An unexpected exception occurred in EccBaseUpdatePackage#dumpUpdatePackage(): ", e);
		} 
		
		String _size = NA;
		try{
			// Concatenation with an empty string turns the primitive size into text.
			_size = updatePackage.getSize() + "";
		} catch(Exception e) {
			m_logger.logp(Level.SEVERE, CLASS, METHOD, "An unexpected exception occurred in EccBaseUpdatePackage#dumpUpdatePackage(): ", e);
		}

		String _restricted = NA;
		try{
			_restricted = updatePackage.isRestricted() + "";
		} catch(Exception e) {
			m_logger.logp(Level.SEVERE, CLASS, METHOD, "An unexpected exception occurred in EccBaseUpdatePackage#dumpUpdatePackage(): ", e);
		}

		String _description = NA;
		try{
			_description = updatePackage.getDescription();
		} catch(Exception e) {
			m_logger.logp(Level.SEVERE, CLASS, METHOD, "An unexpected exception occurred in EccBaseUpdatePackage#dumpUpdatePackage(): ", e);
		}
		
		String _downloadEnabled = NA;
		try{
			_downloadEnabled = updatePackage.isDownloadEnabled() + "";
		} catch(Exception e) {
			m_logger.logp(Level.SEVERE, CLASS, METHOD, "An unexpected exception occurred in EccBaseUpdatePackage#dumpUpdatePackage(): ", e);
		}
		
		String _downloadedBytes = NA;
		try{
			_downloadedBytes = updatePackage.getDownloadedBytes() + "";
		} catch(Exception e) {
			m_logger.logp(Level.SEVERE, CLASS, METHOD, "An unexpected exception occurred in EccBaseUpdatePackage#dumpUpdatePackage(): ", e);
		}
		
		String sExtendedAttributes = NA;
		try{
			// Each non-null attribute becomes one tab-indented "name = value" line; null entries
			// in the array are skipped.
			ExtendedAttribute aExtendedAttributes[] = updatePackage.getExtendedAttributes();
			int nFinish = 0;
			if(aExtendedAttributes != null)
				for(nFinish = 0; nFinish < aExtendedAttributes.length; nFinish++)
					if(aExtendedAttributes[nFinish] != null)
						sExtendedAttributes += new String("\t" 	+ 
												aExtendedAttributes[nFinish].getAttributeName() 
												+ " = " + aExtendedAttributes[nFinish].getAttributeValue() 
												+ UpdateServicesConstants.SERVER_NEWLINE);
				
				
		} catch(Exception e) {
			m_logger.logp(Level.SEVERE, CLASS, METHOD, "An unexpected exception occurred dumping ExtendedAttribute's: ", e);
		}

		String _exception = NA;
		try{
		    ECCExceptionIfc tmpECCExceptionIfc = updatePackage.getException();
		    if(tmpECCExceptionIfc != null)
		        _exception = tmpECCExceptionIfc.toString();
		} catch(Exception e) {
		    m_logger.logp(Level.SEVERE, CLASS, METHOD, "An unexpected exception occurred in EccBaseUpdatePackage#dumpUpdatePackage() while processing updatePackage.getException(): ", e);
		} 
		
		String _collection = NA;
		try{
			_collection = updatePackage.isCollection() + "";
		} catch(Exception e) {
			m_logger.logp(Level.SEVERE, CLASS, METHOD, "An unexpected exception occurred in EccBaseUpdatePackage#dumpUpdatePackage(): ", e);
		}

		String _hash = NA;
		try{
		    // The hash bytes are shown as Arrays.toString prints them, a bracketed list of signed
		    // decimal values.
		    byte[] tmpBytes = updatePackage.getFileHash();
		    if(tmpBytes != null)
		        _hash = Arrays.toString(tmpBytes);
		} catch(Exception e) {
		    m_logger.logp(Level.SEVERE, CLASS, METHOD, "An unexpected exception occurred in EccBaseUpdatePackage#dumpUpdatePackage(): ", e);
		} 
		
		
		// The labels are padded to one column width so the values line up. The extended-attribute
		// lines follow their own heading, and the text ends after the hash with no final newline.
		return (new StringBuilder()).append("Update Id:         ").append(_updateID).append(UpdateServicesConstants.SERVER_NEWLINE).append("Descriptor:        ").append(_descriptor).append(UpdateServicesConstants.SERVER_NEWLINE).append("Type:              ").append(_type).append(UpdateServicesConstants.SERVER_NEWLINE).append("DownloadURL:       ").append(_downloadURL).append(UpdateServicesConstants.SERVER_NEWLINE).append("Transport:         ").append(_transport).append(UpdateServicesConstants.SERVER_NEWLINE).append("State:             ").append(_state).append(UpdateServicesConstants.SERVER_NEWLINE).append("DownloadPathname:  ").append(_downloadPathname).append(UpdateServicesConstants.SERVER_NEWLINE).append("DownloadFilename:  ").append(_downloadFilename).append(UpdateServicesConstants.SERVER_NEWLINE).append("Size:              ").append(_size).append(UpdateServicesConstants.SERVER_NEWLINE).append("Restricted:        ").append(_restricted).append(UpdateServicesConstants.SERVER_NEWLINE).append("Description:       ").append(_description).append(UpdateServicesConstants.SERVER_NEWLINE).append("DownloadEnabled:   ").append(_downloadEnabled).append(UpdateServicesConstants.SERVER_NEWLINE).append("DownloadedBytes:   ").append(_downloadedBytes).append(UpdateServicesConstants.SERVER_NEWLINE).append("ExtendedAttributes:").append(UpdateServicesConstants.SERVER_NEWLINE).append(sExtendedAttributes).append("Exception:         ").append(_exception).append(UpdateServicesConstants.SERVER_NEWLINE).append("Collection:        ").append(_collection).append(UpdateServicesConstants.SERVER_NEWLINE).append("Hash:              ").append(_hash).toString();
	}
    
}
