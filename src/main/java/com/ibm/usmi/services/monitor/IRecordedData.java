/*
 * Holds one recording's samples as IMonData points keyed by long values, together with the
 * IRecordedInfo that describes the recording, a timestamp and a data type code.
 */
package com.ibm.usmi.services.monitor;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.List;

// ***************************************************************
// Properties Interface for Monitor Service
// ***************************************************************
/**
 *    The data object that encapsulates recorded or logged monitor data.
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
public interface IRecordedData 
{
    public long getTimeStamp();
    public IRecordedInfo getRecInfo();
    /**
     * getPoint looks up a sample by one of the keys that getAllKeysAsList lists.
     * getAllObjectsAsList returns the samples themselves.
     */
    public IMonData getPoint(long key);
    public int getPointCount();
    public List<Long> getAllKeysAsList();
    public List<IMonData> getAllObjectsAsList();
    public int getDataType();
    /**
     * toStringPoints renders the samples as text, separately from toString.
     */
    public String toStringPoints();
    @Override
    public String toString();
}
