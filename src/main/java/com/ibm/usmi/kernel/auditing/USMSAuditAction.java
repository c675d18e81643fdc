/*
 * Mutable value holder for one audit action: its name, a resource bundle location and a severity,
 * all as strings. The three constructors set a growing prefix of these fields and leave the rest
 * null. Every field can be replaced through its setter. toString returns only the name, so an
 * action built with a null name prints as null.
 */
package com.ibm.usmi.kernel.auditing;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.auditing.IAuditAction;

/**
 * 
 * IAuditAction implementation
 *
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")



public class USMSAuditAction implements IAuditAction  {
    protected String actionName;
    protected String resourceBundle;
    /**
     * Kept as plain text; nothing in this class checks or parses it.
     */
    protected String severity;

    public USMSAuditAction(String actionName){
        this.actionName = actionName;
    }
    public USMSAuditAction(String actionName, String resourceBundle){
        this.actionName = actionName;
        this.resourceBundle = resourceBundle;
    }  
    public USMSAuditAction(String actionName, String resourceBundle, String severity){
        this.actionName = actionName;
        this.resourceBundle = resourceBundle;
        this.severity=severity;
    }
    public String getSeverity() {
        return severity;
    }
    public void setSeverity(String severity){
        this.severity=severity;
    }  
    public String getResourceBundle() {
        return resourceBundle;
    }
    public void setResourceBundle(String resourceBundle){
        this.resourceBundle = resourceBundle;
    }    
    public String getName() {
        return actionName;
    }
    public void setName(String actionName) {
        this.actionName = actionName;
    }    
    public String toString(){
            return actionName;
        }   
}
