/*
 * Holds the nodes that IMonNodeListener.attributeListReturned delivers, and exposes their count
 * and an enumeration over them.
 */
package com.ibm.usmi.services.monitor;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.Enumeration;

// ***************************************************************
// Properties Interface for Monitor Service
// ***************************************************************
/**
 *    The node list object class for the monitoring attribute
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
public interface IMonNodeList 
{
    public int getNodeCount();
    /**
     * getNodes returns a raw Enumeration, so each element comes back as Object and the caller must
     * cast it.
     */
    public Enumeration getNodes();
    @Override
    public String toString();
}
