package com.ibm.usmi.services.updates.common;

import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;

import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * <p>
 * An IUpdateFileContent describes a file that belongs to an update.
 * </p>
 */
@Copyright(
    "" +
    "\n" +
    "\n" + "Licensed Materials - Property of IBM" +
    "\n" +
    "\n" + "(C) Copyright IBM Corp. 2006, 2011 All Rights Reserved." +
    "\n" +
    "\n" + "US Government Users Restricted Rights - Use, duplication or" +
    "\n" + "disclosure restricted by GSA ADP Schedule Contract with" +
    "\n" + "IBM Corp." +
    "\n" +
    "\n" +
    "\n"
)
public interface IUpdateFileContent {
    /**
     * getLocations may need to read cached resources and so can throw ResourceCachingException.
     * The plain getters have no checked exceptions. getPurpose may return null.
     * getRealizableResourceId is an identifier, not a file path. getUrl applies only when
     * isExternallyHosted is true.
     */
    public static final String copyright = "(C) Copyright IBM Corp. 2006, 2010.";
    
    /**
     * <p>Returns the locations for the file content represented by this object.
     * </p>
     * @return the file locations
     * @throws ResourceCachingException 
     */
    public List<FileLocation> getLocations() throws ResourceCachingException;
    /**
     * <p>Returns the locations for the file content within the given collection.
     * </p>
     * @return the file locations
     * @throws ResourceCachingException 
     */
    public List<FileLocation> getLocations(IManageableComponent collection) throws ResourceCachingException;
    
    /**
     * <p>Returns the filename associated with this file content.
     * </p>
     */
    public String getFilename();

    /**
     * <p>Returns the path of the file.
     * </p>
     */
    public String getPath();
    /**
     * <p>Returns the extension value for this file.
     * </p>
     */
    public String getFileExtension();
    
    /**
     * <p>Returns a string value indicating the file's purpose (if it has one); this may be null.
     * </p>
     */
    public String getPurpose();

    /**
     * <p>Returns true if the file is used for metadata purposes.
     * </p>
     */
    public boolean isMetadata();
    
    /**
     * <p>Returns whether the file has been downloaded.
     * </p>
     */
    public boolean isDownloaded();
    
    /**
     * <p>Returns the size of this file in bytes, a long.
     * </p>
     */
    public long getSize();

    /**
     * <p>Returns the resource ID for the file represented by this object.  
     * This is NOT the path of the file.
     * </p>
     */
    public String getRealizableResourceId();
    
    /**
     * Return the date that the file was acquired
     * @return The acquisition date
     */
    public Date getAcquiredDate();
    
    /**
     * Returns the locale information for the file
     * @return the locale
     */
    public Locale getLocale();
    
    /**
     * Returns the DCM locale code for this file
     * @return the DCM locale code
     */
    public String getDcmLocale();
    
    /**
     * Returns the character encoding used for the data in the file
     * @return the character encoding
     */
    public String getCharEncoding();
    
    /**
     * Returns the checksum of the file
     * @return the checksum
     */
    public String getChecksum();
    
    /**
     * Returns the type of checksum used for the file
     * @return the checksum type
     */
    public String getChecksumType();
    
    /**
     * Returns the signature of the file
     * @return the signature
     */
    public String getSignature();
    
    /**
     * Returns true if the file is externally hosted
     * @return true if externally hosted
     */
    public boolean isExternallyHosted();
    
    /**
     * If the file is externally hosted, then this method return its url
     * @return the url
     */
    public String getUrl();
    
    /**
     * Returns the update to which this file content belongs
     * @return the owning update
     */
    public IManageableUpdate getManageableUpdate();
}
