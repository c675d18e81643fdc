package com.ibm.usmi.services.monitor;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.Date;

// ***************************************************************
// Properties Interface for Monitor Service
// ***************************************************************
/**
 *   Infomation object associated with recorded data.
 *   These objects provide item descriptions of the recorded
 *   and here are used to refer to the data during requests
 *   for recorded data.
 *   @see IRecordedData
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
public interface IRecordedInfo 
{
    /**
     * Only a boolean flag; no error code is given here.
     */
    public boolean getError();
    /**
     * Times come both as long values and as Date objects, for example getStartTime and
     * getStartDate.
     */
    public long getStartTime();
    public Date getStartDate();    
    public long getStopTime();   
    public Date getStopDate();
    public long getNextTime();
    public long getDuration();
    public long getDataRate();   
    public String getDescription();
    public String getMoidName();
    public IMonPath getDisplayPath();
    public IMonPath getProgramPath();
    public long getMOID();
    /**
     * Tells whether the recording is still running, in which case the stop values may not be
     * final.
     */
    public boolean isRecording();
    @Override
    public String toString();
    
    
    
}
