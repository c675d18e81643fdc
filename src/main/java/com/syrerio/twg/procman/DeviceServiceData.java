/*
 * Holds the name, numeric status and managed-object ID of a service, and turns the status into
 * display text taken from the process-manager resource bundle for the default locale.
 */
package com.syrerio.twg.procman;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.Locale;
import java.util.ResourceBundle;

@Copyright("\n\nLicensed Materials - Property of Example Systems\n\n" +
		"(C) Copyright Example Systems 2008, 2011 All Rights Reserved.\n\n" +
		"US Government Users Restricted Rights - Use, duplication or\n" +
		"disclosure restricted by GSA ADP Schedule Contract with\n" +
		"Example Systems\n\n\n")
public class DeviceServiceData {

    private static String procmanResourcesBundleName =
            "com.syrerio.twg.procman.ProcManResources";
    /**
     * The bundle is loaded for each instance at construction, using the default locale at that
     * moment.
     */
    private ResourceBundle procmanResources =
            ResourceBundle.getBundle(procmanResourcesBundleName, Locale.getDefault());

    private String name;
    private long status;
    private long moid;

    /**
     * Leaves name null and status 0.
     */
    public DeviceServiceData(long moidValue) {
        moid = moidValue;
    }

    /**
     * Leaves moid 0.
     */
    public DeviceServiceData(String name, long status) {
        this.name = name;
        this.status = status;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getStatus() {
        return status;
    }

    public void setStatus(long status) {
        this.status = status;
    }

    /**
     * Looks up a key built from the status, so status 3 gives PMServiceStatus3; a missing key
     * prints the stack trace and returns null.
     */
    public String getStatusString() {
        String serviceStatusKey = "PMServiceStatus" + status;
        try {
            return procmanResources.getString(serviceStatusKey);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public long getMoid() {
        return moid;
    }

    public void setMoid(long moid) {
        this.moid = moid;
    }

}
