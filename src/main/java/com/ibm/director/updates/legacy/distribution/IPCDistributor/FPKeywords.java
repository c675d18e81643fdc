/*
 * A mutable holder for one fix package's attributes, filled one value at a time. Callers pass an
 * ADD_UPDATE_* index and a string to addFPKeyword, which stores the string in the matching field,
 * converting it to int for the target OS, reboot option and severity. Fields start as null or 0
 * and keep that until set, and a later call with the same index replaces the earlier value.
 * toString renders every field in a fixed order, and each step is traced through the shared
 * package logger.
 */
package com.ibm.director.updates.legacy.distribution.IPCDistributor;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Holds the attributes that describe a fix package.
 */

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class FPKeywords
{

    /** Important Attributes */
    public String updatePkgName;
    public String softwareElementID;
    public String version;
    public String updateDescription;
    public String ibmSchemaVersion;
    public String payload;
    public String silentInstallCmdLine;
    public String buildID;
    public String updateType;

    /**
     * These three hold parsed integers; 0 means the value was never set, and it is the same 0 that
     * UNKNOW_OS and OS_NO_OS use.
     */
    public int targetOperatingSystem;
    public int rebootOption;
    public int severity;

 
    /** Logger */
    static final Logger Log         = Logger.getLogger(IPCDistributorConstants.LOGGER_ID);

    /**
     * Default Constructor.
     */
    public FPKeywords ()
    {
        final String CONSTRUCTOR            = "FPKeywords";
        // Entry and exit are logged at INFO around the field setup, with message text taken from
        // IPCDistributorUtils resource strings.
        Log.logp(Level.INFO, getClass().getName(),CONSTRUCTOR, IPCDistributorUtils.getResourceString("ENTER_CONSTRUCTOR"));
        // These assignments give the same values Java already gives uninitialised fields, so each
        // object starts with every string null and every number 0.
        updatePkgName      =null;
        softwareElementID   =null;
        version             =null;
        updateDescription   =null;
        ibmSchemaVersion    =null;
        payload             =null;
        silentInstallCmdLine=null;
        targetOperatingSystem =0;
        updateType          =null;
        rebootOption        =0;
        severity            =0;
        buildID             =null;
        Log.logp(Level.INFO, getClass().getName(),CONSTRUCTOR, IPCDistributorUtils.getResourceString("EXIT_CONSTRUCTOR"));
    }
    
    
      /**
     * Sets the attribute selected by index to the given keyword.
     * @param index one of the ADD_UPDATE_* constants, selecting the attribute to set
     * @param keyword the value to store
     */
    public void addFPKeyword(int index, String keyword)
    {
        final String METHOD                 = "add_FPKeyword";
        Log.logp(Level.INFO, getClass().getName(),METHOD, IPCDistributorUtils.getResourceString("ENTER_METHOD"));

        // Each call sets at most one field; for example, index 2 with "1.0" sets version to "1.0"
        // and leaves the rest untouched. An index with no matching case falls to default, which
        // only logs it.
        switch (index)
            {
            case FPConstructorConstants.ADD_UPDATE_PKG_NAME:
                this.updatePkgName = keyword;
                Log.logp(Level.INFO, getClass().getName(),METHOD, IPCDistributorUtils.getResourceString("PKG_TITLE") + this.updatePkgName);
                break;
            case FPConstructorConstants.ADD_UPDATE_SW_ELEMENT_ID:
                this.softwareElementID = keyword;
                Log.logp(Level.INFO, getClass().getName(),METHOD, IPCDistributorUtils.getResourceString("SW_ELEMENT_ID") + this.softwareElementID);
                break;
            case FPConstructorConstants.ADD_UPDATE_VERSION:
                this.version = keyword;
                Log.logp(Level.INFO, getClass().getName(),METHOD, IPCDistributorUtils.getResourceString("VERSION") + this.version);
                break;
            case FPConstructorConstants.ADD_UPDATE_DESC:
                this.updateDescription = keyword;
                Log.logp(Level.INFO, getClass().getName(),METHOD,  IPCDistributorUtils.getResourceString("UPDATE_DESC") + this.updateDescription);
                break;
            case FPConstructorConstants.ADD_UPDATE_IBM_SCHEMA_VERSION:
                this.ibmSchemaVersion = keyword;
                Log.logp(Level.INFO, getClass().getName(),METHOD, IPCDistributorUtils.getResourceString("IBM_SCHEMA_VERSION") + this.ibmSchemaVersion);
                break;
            case FPConstructorConstants.ADD_UPDATE_PAYLOAD:
                this.payload = keyword;
                Log.logp(Level.INFO, getClass().getName(),METHOD, IPCDistributorUtils.getResourceString("FILENAME") + this.payload);
                break;
            case FPConstructorConstants.ADD_UPDATE_SILENT_INSTALL_CMD:
                this.silentInstallCmdLine = keyword;
                Log.logp(Level.INFO, getClass().getName(),METHOD, IPCDistributorUtils.getResourceString("INSTALL_CMD_LINE") + this.silentInstallCmdLine);
                break;
            case FPConstructorConstants.ADD_UPDATE_TARGET_OS:
                // Integer.parseInt throws NumberFormatException for null or non-numeric text such
                // as "Linux"; it propagates to the caller, the field keeps its old value and the
                // exit line is not logged. A keyword of "36" stores 36.
                this.targetOperatingSystem = Integer.parseInt (keyword);
                Log.logp(Level.INFO, getClass().getName(),METHOD, IPCDistributorUtils.getResourceString("TARGET_OS") + this.targetOperatingSystem);
                break;
            case FPConstructorConstants.ADD_UPDATE_TYPE:
                this.updateType = keyword;
                Log.logp(Level.INFO, getClass().getName(),METHOD, IPCDistributorUtils.getResourceString("UPDATE_TYPE_VALUE") + this.updateType);
                break;
            case FPConstructorConstants.ADD_UPDATE_REBOOT:
                // Same parsing rule as the target OS case: "2" stores 2, while non-numeric text
                // throws before the field changes.
                this.rebootOption = Integer.parseInt (keyword);
                Log.logp(Level.INFO, getClass().getName(),METHOD, IPCDistributorUtils.getResourceString("REBOOT_OPTION") + this.rebootOption);
                break;
            case FPConstructorConstants.ADD_UPDATE_SEVERITY:
                this.severity = Integer.parseInt (keyword);
                Log.logp(Level.INFO, getClass().getName(),METHOD, IPCDistributorUtils.getResourceString("SEVERITY") + this.severity);
                break;
            case FPConstructorConstants.ADD_UPDATE_BUILD_ID:
                buildID = keyword;
                Log.logp(Level.INFO, getClass().getName(),METHOD, IPCDistributorUtils.getResourceString("BUILD_ID") + buildID);
                break;
            default:
                // Unknown indexes are not an error: nothing is stored and no exception is thrown.
                Log.logp(Level.INFO, getClass().getName(),METHOD,"index not found: " + index);
                break;
            }
         Log.logp(Level.INFO, getClass().getName(),METHOD, IPCDistributorUtils.getResourceString("EXIT_METHOD"));
    }
    
     /**
     * This method converts the fix package information to String.
     *
     * @return a String with all the Fix Package Information
     */
    @Override
    public String toString()
    {
        // 750 is only the starting capacity; the builder grows if long descriptions or paths
        // exceed it.
        final StringBuilder fpKeywords                 =new StringBuilder(750);

        // The text opens with the same " : \n " separator that ends each entry, and string fields
        // that were never set print as "null".
        fpKeywords.append(" : \n ");
        fpKeywords.append("Update's pkg name: "+ this.updatePkgName + " : \n ");
        fpKeywords.append("Update's software element ID: "+ this.softwareElementID + " : \n ");
        fpKeywords.append("Update's version: "+ this.version + " : \n ");
        fpKeywords.append("Update's description: "+ this.updateDescription +  " : \n ");
        fpKeywords.append("Update's IBM schema version: "+ this.ibmSchemaVersion + " : \n ");
        fpKeywords.append("Update's filename(s): "+ this.payload + " : \n ");
        fpKeywords.append("Update's install command line: "+ this.silentInstallCmdLine + " : \n ");
        fpKeywords.append("Update's build ID: "+ this.buildID + " : \n ");
        fpKeywords.append("Update's type: "+ this.updateType + " : \n ");
        // Numeric fields print as raw codes, for example 36 rather than an OS name, and unset ones
        // print 0.
        fpKeywords.append("Update's target OS: "+ this.targetOperatingSystem + " : \n ");
        fpKeywords.append("Update's reboot option: "+ this.rebootOption + " : \n ");
        fpKeywords.append("Update's severity: "+ this.severity + " : \n ");
    
        return(fpKeywords.toString());
    }

}
