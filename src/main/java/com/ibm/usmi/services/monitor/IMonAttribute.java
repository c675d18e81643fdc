/*
 * Describes one monitored attribute. Callers read its current value as IMonData or as a string,
 * its description as IMonMetaData, and its threshold state. They can also register
 * IMonAttributeListener instances, whose attributeUpdated callback receives this attribute.
 */
package com.ibm.usmi.services.monitor;

import com.ibm.sysmgmt.utils.Copyright;

// ***************************************************************
// Properties Interface for Monitor Service
// ***************************************************************
/**
 *    Interface for received MonAttribute object.
 *    Methods provide means to access the attribute's data and meta data.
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
public interface IMonAttribute 
{
    public void         registerUpdateListener(IMonAttributeListener toAdd);
    public void         deregisterUpdateListener(IMonAttributeListener toRemove);
    public boolean      hasValidData();
    public String       getDataAsString();
    public IMonData     getData();
    public IMonMetaData getMetaData();
    public boolean      hasThresholdSet();
    public boolean      hasThresholdAlert(); 
    /**
     * getHandle and getMoid both return long but are separate accessors, so one must not be used
     * in place of the other.
     */
    public long         getHandle(); 
    /**
     * The attribute carries two paths: the program path has only a getter, while the display path
     * can be replaced through setDisplayPath.
     */
    public IMonPath     getProgramPath();   
    public void         setDisplayPath(IMonPath display);
    public IMonPath     getDisplayPath();
    public long         getMoid();
}
