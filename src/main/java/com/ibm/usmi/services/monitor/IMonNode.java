/*
 * Describes one entry in the monitor tree: a display name, a program name, its locale, an
 * attribute type code, and flags for whether it is a data node or a path node.
 */
package com.ibm.usmi.services.monitor;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.Locale;

// ***************************************************************
// Properties Interface for Monitor Service
// ***************************************************************
/**
 *    The node object class for the monitoring attribute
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
public interface IMonNode 
{
    public String getDispName();
    public String getProgName();  
    /**
     * isDataNode and isPathNode are separate booleans, so callers should test each one rather than
     * infer one from the other.
     */
    public boolean isDataNode();
    public boolean isPathNode();  
    public Locale  getLocale();
    public int getAttributeType();
}
