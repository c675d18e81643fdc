/*
 * Holds one audit record as a mutable object and exposes it through the IAuditRecord getters. The
 * constructor fills the action text, category, user, host id and date, and each field also has a
 * setter. Getters and setters pass object references straight through, so a Date or array is
 * shared with the caller rather than copied.
 */
package com.ibm.usmi.kernel.auditing;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.auditing.IAuditRecord;

import java.util.Date;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n" + "(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n" + "US Government Users Restricted Rights - Use, duplication or\n" + "disclosure restricted by GSA ADP Schedule Contract with\n" + "IBM Corp.\n\n\n")
public class USMSAuditRecord implements IAuditRecord {

    private String actionText;
    private String categoryName;
    private String user;
    private String hostname;
    private long hostmeid;
    private Date generatedDate;
    /**
     * Null until setRequestedSystems is called; the getter returns the same array, so changes made
     * by the caller show through.
     */
    private String[] requestedSystems;

    /**
     * The host name is not set here and stays null until seHostName is called.
     */
    public USMSAuditRecord(String actionText, String categoryName, String user, long host, java.util.Date generatedDate) {
        this.actionText = actionText;
        this.categoryName = categoryName;
        this.user = user;
        this.hostmeid = host;
        this.generatedDate = generatedDate;
    }

    @Override
    public String[] getRequestedSystems()
     {
        return this.requestedSystems;
    }

    public void setRequestedSystems(String[] requestedSystems) {
        this.requestedSystems = requestedSystems;
    }

    @Override
    public String getActionText() {
        return this.actionText;
    }

    @Override
     public String getCategoryName() {
        return this.categoryName;
    }

    @Override
    public Date getGeneratedDate() {
        return this.generatedDate;
    }

    @Override
    public long getHostMEID() {
        return this.hostmeid;
    }

    @Override
    public String getUser() {
        return this.user;
    }

    public void setActionText(String actionText) {
        this.actionText = actionText;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public void setHostMEID(long host) {
        this.hostmeid = host;
    }

    public void setGeneratedDate(Date generatedDate) {
        this.generatedDate = generatedDate;
    }

    @Override
    public String getHostName() {
        return this.hostname;
    }

    /**
     * The only way to set the value that getHostName returns.
     */
    public void seHostName(String hostName) {
        this.hostname = hostName;
    }

}
