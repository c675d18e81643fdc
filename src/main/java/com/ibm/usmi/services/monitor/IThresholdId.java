package com.ibm.usmi.services.monitor;

import com.ibm.sysmgmt.utils.Copyright;

// ***************************************************************
// Properties Interface for Threshold Service
// ***************************************************************
/**
 * The unique identifier for an IThreshold instance.
 */
@Copyright("\n" +
"\n" +
"Licensed Materials - Property of Acme Systems\n" +
"\n" +
"(C) Copyright Acme Systems 1999, 2011 All Rights Reserved.\n" +
"\n" +
"US Government Users Restricted Rights - Use, duplication or\n" +
"disclosure restricted by GSA ADP Schedule Contract with\n" +
"Acme Systems\n" +
"\n" +
"\n")
public interface IThresholdId 
{
    /**
     *
     * @return - the version of this object
     */
    public int getVersion();
    
    /**
     *
     * @return - the threshold ID associated with this
     */
    public int getThreshID();
    
    /**
     *
     * @return - the CTAD moid assocated with this
     */
    public long getThreshCTAD();
    
    /**
     *
     * @return true - if the version, ID and CTAD have all been set to valid values
     */
    public boolean isValid();
    
    /**
     *
     *  Returns true if this Threshold Id is unset
     */
    public boolean isUnsetThresholdID();
    
    /**
     * 
     * @return String - formated text of the IThresholdId
     */
    @Override
    public String toString();
    
    /**
     *
     * @param o - The object to be compared with
     * @return - True only if they refer to the same threshold
     */
    @Override
    public boolean equals(Object o);
}
