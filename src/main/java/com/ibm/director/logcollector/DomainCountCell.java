/*
 * Holds a domain name with a list of logger names and two public counters; the list is created on
 * demand so callers never get null.
 */
package com.ibm.director.logcollector;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.ArrayList;
import java.util.List;

@Copyright ( "\n\nLicensed Materials - Property of Acme\n\n"
            + "(C) Copyright Acme Corp. 2012 All Rights Reserved.\n\n"
            + "US Government Users Restricted Rights - Use, duplication or\n"
            + "disclosure restricted by GSA ADP Schedule Contract with\n"
            + "Acme Corp.\n\n\n" )
public class DomainCountCell
{
    private String domainName;
    private List<String> loggers;
    // Public counters read and written directly; both constructors start them at zero.
    public int serCount;
    public int excCount;
    
    public DomainCountCell()
    {
        this.domainName = null;
        this.excCount = 0;
        this.serCount = 0;
    }
    
    public DomainCountCell ( String domainName )
    {
        this.domainName = domainName;
        this.loggers = new ArrayList<String>();
        this.excCount = 0;
        this.serCount = 0;
    }
    
    
    public String getName()
    {
        return this.domainName;
    }
    // Creates and keeps an empty list when loggers is null, as after the no-arg constructor or
    // setLoggers(null).
    public List<String> getLoggers ()
    {
        if ( loggers == null )
        {
            loggers = new ArrayList<String> ();
        }
        
        return loggers;
    }
    // Keeps the given list itself, so later changes through either reference are shared.
    public void setLoggers ( List<String> loggers )
    {
        this.loggers = loggers;
    }
}
