package com.ibm.usmi.services.monitor;

import com.ibm.sysmgmt.utils.Copyright;

// ***************************************************************
// Properties Interface for Monitor Service
// ***************************************************************
/**
 *   This listener interface should be implemented by users
 *   who would like to receive event notifications from instances 
 *   of IMonAttribute.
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
public interface IMonAttributeListener
{
    /**
     * Receives the attribute that raised the update, so one listener can serve several attributes
     * by checking which object arrived.
     */
    public void attributeUpdated(IMonAttribute objectUpdated);
}
