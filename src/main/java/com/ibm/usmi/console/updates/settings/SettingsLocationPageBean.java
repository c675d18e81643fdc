package com.ibm.usmi.console.updates.settings;

import com.ibm.icu.text.NumberFormat;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.faces.model.ITabbedPanelPage;
import com.ibm.usmi.console.faces.model.PageStatus;
import com.ibm.usmi.console.updates.UpdateBaseBean;
import com.ibm.usmi.console.updates.UpdateConsoleConstants;
import com.ibm.usmi.console.updates.UpdateStringFetcher;
import com.ibm.usmi.console.updates.mri.UpdateConsoleResources;
import com.ibm.usmi.console.updates.wizards.AbstractUpdateWizardPage;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.updates.persistence.ILocationsPersistenceUtil;
import com.ibm.usmi.services.updates.persistence.LocationsPersistenceUtil;
import com.ibm.usmi.services.updates.util.DefaultCasUtilities;
import com.ibm.usmi.services.updates.util.DefaultEndpointUtilities;
import com.ibm.usmi.services.updates.util.ICasUtilities;
import com.ibm.usmi.services.updates.util.IEndpointUtilities;

import java.io.File;
import java.text.ParseException;
import java.util.logging.Level;

import javax.faces.component.UIComponent;
import javax.faces.component.UIInput;
import javax.faces.context.FacesContext;
import javax.faces.event.ActionEvent;

/**
 * The Java page bean for the System Location panel on the settings tab.
 *
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2008, 2013 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class SettingsLocationPageBean extends AbstractUpdateWizardPage implements ITabbedPanelPage {
    public static final String PAGE_NAME = "SettingsLocationPageBean";

    private PageStatus m_status = null;
    private IManageableComponent m_system = null;
    private String m_diskSpace = "";
    private String m_maxApplianceDiskSpace = "";
    /**
     * Display form of MAXIMUM_DISK_SPACE_VALUE, shown unlocalized in the size label; the two must
     * change together.
     */
    private static final String MAXIMUM_DIRECTOR_DISK_SPACE = "128,000";
    /**
     * Megabytes parsed from m_diskSpace. Only validateInput sets it, and write relies on that call
     * having run first.
     */
    private long m_diskSpaceLong = 0;
    private String m_location = "";
    /**
     * Any non-null value makes validateInput fail at once. Only read sets it, and destroy clears
     * it.
     */
    private UpdateServiceException m_readError = null;
    private static final long MAXIMUM_DISK_SPACE_VALUE = 128000;
    private IEndpointUtilities m_endpointUtils = null;
    private ILocationsPersistenceUtil m_locationsPersUtils = null;
    private ICasUtilities m_casUtils = null;

    /**
     * Constructor.
     */
    public SettingsLocationPageBean() {
        // Created first because the persistence and CAS helpers are built on it.
        m_endpointUtils = new DefaultEndpointUtilities();
        m_locationsPersUtils = new LocationsPersistenceUtil(m_endpointUtils);
        m_casUtils = new DefaultCasUtilities(m_endpointUtils);
        
        // Stored values are loaded while the bean is created. Because read is final, no subclass
        // override runs before construction ends.
        read();
    }

    /**
     * Gets the disk space that the update packages are restricted to
     *
     * @return The disk space that the update packages are restricted to.
     */
    public String getDiskSpace() {
        return m_diskSpace;
    }

    /**
     * Sets the disk space that the update packages are restricted to.
     *
     * @param diskSpace The disk space that the update packages are restricted to.
     */
    public void setDiskSpace(String diskSpace) {
        m_diskSpace = diskSpace;
    }

    /**
     * Returns the system entry for the software check.
     *
     * @return the system entry for the software check.
     */
    public IManageableComponent getSystem() {
        return m_system;
    }

    /**
     * Sets the system entry for the software check.
     *
     * @param system The system entry for the software check.
     */
    public void setSystem(IManageableComponent system) {
        m_system = system;
    }

    /**
     * Returns the location of the updates.
     *
     * @return The location of the updates.
     */
    public String getLocation() {
        return m_location;
    }

    /**
     * Sets the location of the updates.
     *
     * @param location The location of the updates.
     */
    public void setLocation(String location) {
        m_location = location;
    }
    
    /**
     * Returns true if the management server being managed is an appliance.
     * 
     * @return true if the management server being managed is an appliance.
     */
    public boolean isAppliance() {
        // Defaults to false when there is no management server or the cache lookup fails, so the
        // non-appliance ceiling applies then.
        boolean result = false;
        try {
            IManageableComponent mgmtServer = m_endpointUtils.getManagementServer();
            if (mgmtServer == null)
                return result;
            result = m_endpointUtils.isAppliance(mgmtServer);
        } catch (ResourceCachingException e) {
            m_logger.logp(Level.SEVERE, this.getClass().getName(), "isAppliance", "An exception occured calculating if endpoint is an appliance.", e);
        }
        return result;
    }

    /**
     * EMPTY IMPLEMENTATION (NECESSARY FOR FACES).
     * 
     * @param isApp ignored.
     */
    public void setAppliance(boolean isApp) {
        // There is nothing to do, necessary for faces but the impl occurs in isAppliance.
    }
    
    /**
     * Processes the OK event. 
     *
     * @param event The action event associated with this event.
     */
    public void onOk(ActionEvent event) {
        String methodName = "onOk";
        if (m_logger.isLoggable(Level.FINER))
            m_logger.entering(this.getClass().getName(), "onOk");

        // write validates again before storing. The page closes only when validation and both
        // stores succeed.
        if (validateInput(true) && write())
            closePage();

        if (m_logger.isLoggable(Level.FINER))
            m_logger.exiting(this.getClass().getName(), "onOk");
    }

    /**
     * Processes the Cancel event.
     *
     * @param event The action event associated with this event.
     */
    public void onCancel(ActionEvent event) {
        String methodName = "onCancel";
        if (m_logger.isLoggable(Level.FINER))
            m_logger.entering(this.getClass().getName(), "onCancel");

        closePage();

        if (m_logger.isLoggable(Level.FINER))
            m_logger.exiting(this.getClass().getName(), "onCancel");
    }

    /**
     * Returns the bean using the specified name, scoped to the session.
     * 
     * @return The Java page bean.
     */
    public static SettingsLocationPageBean getInstance() {
        FacesContext fc = FacesContext.getCurrentInstance();
        // Resolves the session bean by its faces name, which differs from PAGE_NAME. This may
        // create the bean and so run read.
        return (SettingsLocationPageBean) fc.getApplication().createValueBinding("#{systemLocationsPageBean}").getValue(fc);
    }
    
    /**
     * {@inheritDoc}
     */
    public boolean isIconRendered() {
        // returns false if the status is null or valid, meaning no icon is shown.
        if ((m_status == null) || m_status.isValid())
            return false;
        
        return true;
    }
    
    /**
     * {@inheritDoc}
     */
    public String getIconImage() {
        PageStatus status = m_status;
        if ( status == null || status.equals(PageStatus.VALID) )
            return null;
        
        // Any non-valid status that is not a warning, including ERROR from validate, shows the
        // critical icon.
        if (status.isWarning())
            return "/images/tabs/statusWarning_obj10.gif";
        else
            return "/images/tabs/statusCritical_obj10.gif";
    }

    /**
     * {@inheritDoc}
     */
    public String getPropertiesTabTitle() {
        return UpdateStringFetcher.getString("SYSTEMLOCATIONS_TITLE", getLocale());
    }

    /**
     * {@inheritDoc}
     */
    public String getPropertiesTitle() {
        return UpdateStringFetcher.getString("SYSTEMLOCATIONS_TITLE", getLocale());
    }

    /**
     * {@inheritDoc}
     */
    public String getPropertiesDescription() {
        return UpdateStringFetcher.getString("SYSTEMLOCATIONS_HEADING", getLocale());
    }

    /**
     * {@inheritDoc}.
     */
    public String getPageName() {
        return PAGE_NAME;
    }

    /**
     * {@inheritDoc}.
     */
    public PageStatus validate(boolean displayMessages) {
        // Only VALID or ERROR come out of here, never a warning.
        if (validateInput(displayMessages))
            m_status = PageStatus.VALID;
        else
            m_status = PageStatus.ERROR;

        return m_status;
    }
    
    /**
     * Reads the current information from the primary server.
     */
    public final void read() {
        String methodName = "read";
        if (m_logger.isLoggable(Level.FINER))
            m_logger.entering(this.getClass().getName(), "read");

        m_system = m_endpointUtils.getManagementServer();
        // Without a management server nothing is loaded. The fields keep their prior values and
        // the error blocks every later validation.
        if (m_system == null) {
            m_readError =
                new UpdateServiceException(
                    "com.ibm.usmi.console.updates.mri.UpdateConsoleResources", UpdateConsoleResources.class.getClassLoader(), "ID_MESSAGE_038", new String[0]);
            return;
        }
        
        try {
            // Note: This is in bytes.
            long diskSpaceBytes = 0;
            diskSpaceBytes = 10485760000L;

            // Get the stored values to show.
            try {
                // The stored limit is in bytes. A failure here leaves the fields unchanged and
                // skips the appliance maximum.
                diskSpaceBytes = m_locationsPersUtils.loadMaxDiskSize(m_system);
                m_location = m_locationsPersUtils.loadManagementServerLibraryLocation();
            } catch (UpdateServiceException e) {
                m_logger.logp(Level.SEVERE, this.getClass().getName(), "read", "An error occurred loading primary update location/max disk size for locations panel.");
                m_readError = e;
                return;
            }

            // Convert to MB.
            long diskSpace = diskSpaceBytes / 1048576L;
            // Integer division truncates, e.g. 10485760000 bytes gives 10000 MB, formatted with
            // the locale's grouping as "10,000" in English. validateInput parses with the same
            // locale, so the two must stay aligned.
            m_diskSpace = NumberFormat.getNumberInstance(UpdateBaseBean.getLocale()).format(diskSpace);
            
            // If in an appliance, convert the max disk space also.
            if (isAppliance()) {
                // The ceiling is the whole file system holding the library location, read in bytes
                // and shown in MB.
                long maxApplianceDiskSpace = getApplianceTotalSpaceSize();
                maxApplianceDiskSpace = maxApplianceDiskSpace / 1048576L;
                m_maxApplianceDiskSpace = NumberFormat.getNumberInstance(UpdateBaseBean.getLocale()).format(maxApplianceDiskSpace);
            }
                
            if (m_logger.isLoggable(Level.FINER))
                m_logger.exiting(this.getClass().getName(), "read");

        } catch (Throwable t) {
            // Any other failure, including from the appliance size lookup, surfaces as
            // ID_MESSAGE_062 on the next validation.
            m_logger.logp(Level.SEVERE, this.getClass().getName(), "read", "An unexpected exception occurred reading stored values.", t);
            m_readError =
                new UpdateServiceException(
                    "com.ibm.usmi.console.updates.mri.UpdateConsoleResources",
                    UpdateConsoleResources.class.getClassLoader(),
                    "ID_MESSAGE_062", (String[]) null);
        }
    }

    /**
     * Write the stored values to the primary server.
     */
    public boolean write() {
        String methodName = "write";
        if (m_logger.isLoggable(Level.FINER)) {
            m_logger.entering(this.getClass().getName(), "write");
        }

        // Input was not valid, so don't write.
        if (!validateInput(true)) {
            if (m_logger.isLoggable(Level.FINER)) {
                m_logger.exiting(this.getClass().getName(), "write");
            }
            return false;
        }

        // Also need to convert the value in bytes.
        long diskSizeBytes =
            m_diskSpaceLong * 1048576L;
        
        try {
            // The size is stored before the location. If the location store then fails, the new
            // size stays saved. Example: 128000 MB is 134,217,728,000 bytes.
            m_locationsPersUtils.storeMaxDiskSize(m_system, diskSizeBytes);
        } catch (UpdateServiceException e) {
            UpdateBaseBean.displayMessage(e);
            return false;
        }
        
        if (m_logger.isLoggable(Level.FINER)) {
            m_logger.exiting(this.getClass().getName(), "write");
        }

        try {
            m_locationsPersUtils.storeManagementServerLibraryLocation(m_location);
            return true;
        } catch (UpdateServiceException e) {
            UpdateBaseBean.displayMessage(e);
            return false;
        }
    }
    /**
     * Checks whether the input on the UI is valid.
     */
    public boolean validateInput(boolean display) {
        String methodName = "validateInput";
        // reset valid message
        setDiskSpaceFieldValid(true);
        setLocationFieldValid(true);
        // Clearing first means markers and messages from an earlier attempt never outlive a
        // passing one.
        clearDisplayMessages();

        // Checked before parsing, since a failed read leaves m_diskSpace unloaded.
        if (m_readError != null) {
            displayMessage(display, m_readError);
            return false;
        }

        try {
            NumberFormat format = NumberFormat.getNumberInstance(UpdateBaseBean.getLocale());

            // Digits after the decimal separator are dropped rather than rejected, so "1.5" parses
            // as 1 in English. parse(String) also stops at the first non-numeric character, so
            // "12abc" yields 12. Only text with no leading number throws.
            format.setParseIntegerOnly(true);
            format.setMaximumFractionDigits(0);

            m_diskSpaceLong = (Long) format.parse(m_diskSpace);

        } catch (ParseException e) {
            m_logger.logp(Level.SEVERE, this.getClass().getName(), methodName, "Parse exception: ", e);
            displayMessage(display, "ID_MESSAGE_036", new Object[] {MAXIMUM_DISK_SPACE_VALUE});
            setDiskSpaceFieldValid(false);
            return false;
        }

        // Check value for disk space below 1 MB.
        if (m_diskSpaceLong < 1) {
            m_logger.logp(Level.SEVERE, this.getClass().getName(), methodName, 
                "An error occurred validating the System Locations panel.  The disk space to use must be at least 1 MB.");
            displayMessage(display, "ID_MESSAGE_035");
            setDiskSpaceFieldValid(false);
            return false;
        }
        
        // Used only in the appliance branch below; see getApplianceTotalSpaceSize for the 0 and
        // default cases.
        long maxApplianceSpaceSize = (getApplianceTotalSpaceSize() / 1048576L);
        // Check maximum value and print it in a localized format.
        if (isAppliance()) {
            // check if the new total space number is greater than the allowed maximum appliance disk space.
            if (m_diskSpaceLong > maxApplianceSpaceSize) {
                m_logger.logp(Level.SEVERE, this.getClass().getName(), methodName, 
                    "An error occurred validating the System Locations panel.  The disk space to use cannot be greater than {0} MB.", maxApplianceSpaceSize);
                
                displayMessage(display, "ID_MESSAGE_061", new Object[]{maxApplianceSpaceSize});
                setDiskSpaceFieldValid(false);
                return false;
            }
        } else if (m_diskSpaceLong > MAXIMUM_DISK_SPACE_VALUE) {
            m_logger.logp(Level.SEVERE, this.getClass().getName(), methodName, 
                "An error occurred validating the System Locations panel.  The disk space to use cannot be greater than {0} MB.", MAXIMUM_DISK_SPACE_VALUE);
            displayMessage(display, "ID_MESSAGE_061", new Object[] {MAXIMUM_DISK_SPACE_VALUE});
            setDiskSpaceFieldValid(false);
            return false;
        }
        
        long actualDiskSpaceBytes = 0;

        // Check the amount of disk space that the update packages at this location actually use.  
        try {
            // Bytes the stored update packages already occupy. A lookup failure blocks the save
            // without marking a field.
            actualDiskSpaceBytes = m_endpointUtils.getManagementServerUsedSpace();
        } catch (UpdateServiceException e) {
            m_logger.logp(Level.SEVERE, this.getClass().getName(), methodName, "Exception while getting the space used by updates on the management server: ", e);
            displayMessage(display, e);
            return false;
        }
        

        // Now determine if the disk space to use value entered is >= to the space taken at this location.
        // Compare using bytes.
        long diskSpaceBytes = m_diskSpaceLong * 1048576L;
        // Compared in bytes so a partial megabyte still counts. With 1,572,864 bytes used, a 1 MB
        // limit is rejected.
        if (diskSpaceBytes < actualDiskSpaceBytes) {
            m_logger.logp(Level.SEVERE, this.getClass().getName(), methodName, 
                "An error occurred validating the System Locations panel.  The user entered {0} bytes as the disk space to use, but the update files at the primary location already consume {1} bytes.", new Object[] {diskSpaceBytes, actualDiskSpaceBytes});
            // Pass in the value using MB.
            displayMessage(display, "ID_MESSAGE_037", new Object[] {actualDiskSpaceBytes / 1048576L});
            setDiskSpaceFieldValid(false);
            return false;
        }
        
        // Validation creates the missing directory tree as a side effect, even when called with
        // display false, as from validate.
        File importFile = new File(m_location);
        if (!importFile.exists()) {
        	// Success of mkdirs is judged by the exists check that follows, not by its return
        	// value.
        	importFile.mkdirs();
        	if (!importFile.exists()) {
        		setLocationFieldValid(false);
        		displayMessage(display, "ID_MESSAGE_182");
        		return false;
        	}
        }
        
        return true;
    }

    /**
     * Marks the disk space input field as valid or invalid.
     * @param valid true/false if value is valid
     */
    private void setDiskSpaceFieldValid(boolean valid)
    {
        // Under JUnit there is no faces view to search, so marking is skipped.
        if(UpdateConsoleConstants.isJUNIT())
            return;
        // The id must match the input component in the panel markup; the cast fails if it names a
        // non-input component.
        UIComponent component = findComponentInRoot("systemLocations_diskSpaceInput");
        UIInput diskSpaceField = (UIInput)component;
        diskSpaceField.setValid(valid);
    }
    
    /**
     * Marks the update location input field as valid or invalid.
     * @param valid true/false if value is valid
     */
    private void setLocationFieldValid(boolean valid)
    {
        if(UpdateConsoleConstants.isJUNIT())
            return;
        UIComponent component = findComponentInRoot("systemLocations_updateLocation");
        UIInput locationField = (UIInput)component;
        locationField.setValid(valid);
    }
    
    /**
     * Return title to be used in the TOC list.
     * @return The string returned by <code>getPropertiesTabTitle</code>.
     */
    public String getWizardTOCTitle() {
        return getPropertiesTabTitle();
    }

    /**
     * Return title to be used at the top of the panel.
     * @return The string returned by <code>getPropertiesTitle</code>.
     */
    public String getWizardTitle() {
        return getPropertiesTitle();
    }

    /**
     * Return description to be used under the title at the top of
     * the panel.
     * @return The string returned by <code>getPropertiesDescription</code>.
     */
    public String getWizardDescription() {
        return getPropertiesDescription();
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public void destroy() {
        // Afterwards m_diskSpace and m_location are null, so read must run again before
        // validateInput.
        m_status = null;
        m_system = null;
        m_diskSpace = null;
        m_location = null;
        m_readError = null;
        super.destroy();
    }

    /**
     * Returns the appliance's total file space size.
     * 
     * @return The appliance's total file space size.
     */
    public long getApplianceTotalSpaceSize() {
    	// Default size.
        Long size = 134217728000L;
        
    	String location = null;
    	try {
    		// If loading the location fails, or new File gets a null path, the catch keeps the
    		// default of 134,217,728,000 bytes. That is 128000 MB, the same as the non-appliance
    		// ceiling. If the path names no partition, getTotalSpace gives 0, and every entry is
    		// then rejected.
    		location = m_locationsPersUtils.loadManagementServerLibraryLocation();
	        File file = new File(location);
	        if (file != null) {
	            // Get the file system's total size.
	            size = file.getTotalSpace();
	            if (m_logger.isLoggable(Level.FINEST))
	                m_logger.logp(Level.FINEST, this.getClass().getName(), "getApplianceTotalSpaceSize", "File location " + file + "'s total space is: " + size +  "Bytes.");
            }
    	} catch (Exception e) {
    		m_logger.logp(Level.WARNING, this.getClass().getName(), "getApplianceTotalSpaceSize", "An error occurred loading primary update location/max disk size for locations panel.", e);
    		m_logger.logp(Level.WARNING, this.getClass().getName(), "getApplianceTotalSpaceSize", "File location is " + location);
    	}
        return size;
    }
    
    /**
     * Get the maximum size of disk.
     * @return The maximum size of disk.
     */
    public String getMaxsize() {
    	// m_maxApplianceDiskSpace is filled only by a read that reached the appliance step;
    	// otherwise the label gets an empty string.
    	if(isAppliance()) {
    		return UpdateStringFetcher.getString("SYSTEMLOCATIONS_DISKSPACE_LABEL", getLocale(), m_maxApplianceDiskSpace);
    	} else {
    		return UpdateStringFetcher.getString("SYSTEMLOCATIONS_DISKSPACE_LABEL", getLocale(), MAXIMUM_DIRECTOR_DISK_SPACE);
    	}
    }
}
