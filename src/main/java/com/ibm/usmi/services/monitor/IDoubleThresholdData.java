/*
 * Declares a numeric threshold with four independent limits: low-error, low-warning, high-warning
 * and high-error. Each limit can be set, read, cleared and tested for presence.
 */
package com.ibm.usmi.services.monitor;

import com.ibm.sysmgmt.utils.Copyright;

// ***************************************************************
// Properties Interface for Threshold Service
// ***************************************************************
/**
 *     Data encapsulation for a Double/Float threshold
 *     There are four possible threshold values: 
 *      <li> low-error
 *      <li> low-warning 
 *      <li> high-warning
 *      <li> high-error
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
public interface IDoubleThresholdData 
{
    
    /**
     * Each setter takes a double, and nothing in this interface requires the limits to be ordered,
     * for example low-error below low-warning.
     */
    public void     setHighError(double toSet);
    public void     setHighWarning(double toSet);
    public void     setLowWarning(double toSet);
    public void     setLowError(double toSet);
    
    public void     clearHighError();
    public void     clearHighWarning();
    public void     clearLowWarning();
    public void     clearLowError();
    
    public double   getHighError();
    public double   getHighWarning();
    public double   getLowWarning();
    public double   getLowError();
    
    /**
     * The getters return a primitive double, so these hasSet methods are the way to tell an unset
     * limit from one that holds a value such as 0.0.
     */
    public boolean  hasSetHighError();
    public boolean  hasSetHighWarning();
    public boolean  hasSetLowWarning();
    public boolean  hasSetLowError();
    
    @Override
    public String   toString();
}
