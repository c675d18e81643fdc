package com.ibm.usmi.services.monitor;

import com.ibm.sysmgmt.utils.Copyright;

// ***************************************************************
// Properties Interface for Monitor Service
// ***************************************************************
/**
 *  This listener interface should be implemented by clients 
 *  that would like notification of a AttributeList that has been returned. 
 *  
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
public interface IMonNodeListener
{
    /**
     * Receives the result of IMonitorService.getChildNodes, which returns void and delivers its
     * nodes through this callback.
     */
    public void attributeListReturned(IMonNodeList modifiedList);
}
