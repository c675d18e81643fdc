/*
 * Describes how a monitored attribute's values are sampled and shown: a data rate, a units label,
 * an integer units code and a format string.
 */
package com.ibm.usmi.services.monitor;

import com.ibm.sysmgmt.utils.Copyright;

// ***************************************************************
// Properties Interface for Monitor Service
// ***************************************************************
/**
 *    The meta data object class for the monitoring attribute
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
public interface IMonMetaData 
{
    public long         getDataRate();
    public String       getUnitsLabel(); 
    /**
     * getFormatStr is also declared on IMonData, so a format string is available both from the
     * metadata and from each data value.
     */
    public String       getFormatStr();    
    public int          getUnitsEnum();
    @Override
    public String       toString();
}
