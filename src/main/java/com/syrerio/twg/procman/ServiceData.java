package com.syrerio.twg.procman;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.Locale;
import java.util.ResourceBundle;

@Copyright("\n\nLicensed Materials - Property of IBM\n"
    + "\n"
    + "(C) Copyright IBM Corp. 2008, 2011 All Rights Reserved.\n"
    + "\n"
    + "US Government Users Restricted Rights - Use, duplication or\n"
    + "disclosure restricted by GSA ADP Schedule Contract with\n"
    + "IBM Corp.\n"
    + "\n"
    + "\n")
public class ServiceData {

    private static String procmanResourcesBundleName = TWGProcManConstants.PM_RES_BUNDLE;

    /**
     * Each instance loads the bundle with the default locale at construction, so its status text
     * follows the locale in effect at that moment.
     */
    private ResourceBundle procmanResources = ResourceBundle.getBundle(procmanResourcesBundleName,
        Locale.getDefault());

    // Basic service object information
    private String name;
    private long status;
    private String description;
    private long moid;

    /**
     * Only moid is set; name and description stay null and status stays 0.
     */
    public ServiceData (long moid) {
        super();
        this.moid = moid;
    }

    /**
     * moid is left at 0 by this constructor.
     */
    public ServiceData (String name, long status, String description) {
        super();
        this.name = name;
        this.status = status;
        this.description = description;
    }

    /**
     * @return description
     */
    public String getDescription() {
        return description;
    }

    /**
     * @param description the description to set
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * @return name
     */
    public String getName() {
        return name;
    }

    /**
     * @param name the name to set
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * @return status
     */
    public long getStatus() {
        return status;
    }

    /**
     * @param status the status to set
     */
    public void setStatus(long status) {
        this.status = status;
    }

    /**
     * @return localized status text, or null if it cannot be found
     */
    public String getStatusString() {
        // The key is the prefix followed by the numeric status; for example, status 4 gives
        // "PMServiceStatus4".
        String serviceStatusKey = "PMServiceStatus" + status;

        try {
            return procmanResources.getString(serviceStatusKey);
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * @return moid
     */
    public long getMoid() {
        return moid;
    }

    /**
     * @param moid the moid to set
     */
    public void setMoid(long moid) {
        this.moid = moid;
    }

}
