package com.ibm.usmi.services.auditing;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * A category groups audit actions under one name and one plugin ID. isEnabled reflects only this
 * category, while IAuditService.setAuditingEnabled is a separate switch over all categories.
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public interface IAuditCategory {
    
    /*
     * Get the name of this category.
     * @return the name as an String
     */
    public String getName();

    /*
     * Get the set of actions for this category.
     * @return an array of IAuditAction
     */
    public IAuditAction[] getActions();
    
    /*
     * Get the description for this category.
     * @return the descripiton of this category as a String
     */
    public String getDescription();
    
    /*
     * Get the resource bundle location for this category.
     * @return the resource bundle location as an String
     */
    public String getResourceBundleLocation();
    
    /*
     * Determine if a category is enabled for auditing. 
     * @return true if the auditing for this category is enabled
     */
    public boolean isEnabled();
    
    /*
     * Get the plugin id for this category. 
     * @return a string contains the unique plugin id.
     */
    public String getPluginId();
}
