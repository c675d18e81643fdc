/*
 * Holds an ordered list of DestinationSite entries and hands them out as a flat enumeration of
 * Destination objects, one per address and community pair. Plain Destinations added here are
 * wrapped into one-name sites first. The actual expansion is done by DestinationSiteEnum whenever
 * elements() is called.
 */
package com.syrerio.twg.alertmgr.snmp;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.Enumeration;
import java.util.Vector;

@Copyright("\n\nLicensed Materials - Property of Sample Vendor\n\n(C) Copyright Sample Vendor 2008, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nSample Vendor.\n\n\n")
public class Destinations
{
    /***********************************************************************
     *                                                                     *
     *                            Data Members                             *
     *                                                                     *
     ***********************************************************************/
    private Vector siteList = new Vector();
 
  /***********************************************************************
    *                                                                     *
    *                         Construction/Initialization                 *
    *						            *
    * **********************************************************************/
    /**
    * base constructor does nothing
    **/
    public Destinations ()
    {
    }

    /**
     * Keeps the caller's Vector itself rather than a copy, so later changes made through either
     * reference show up on both sides.
     */
    public Destinations (Vector newSiteList)
    {
        siteList = newSiteList;
    }

  
   /***********************************************************************
    *                                                                     *
    *                         Public Methods                              *
    *                                                                     *
    * *********************************************************************/
    public Enumeration elements ()
    {
        // Yields Destination objects, not the DestinationSite entries stored here; each call
        // expands the list as it stands at that moment.
        return (new DestinationSiteEnum (siteList)); 
    }

    public void addElement (DestinationSite newSite)
    {
        siteList.addElement (newSite);
    }

    /**
     * Wraps the Destination in a one-community site so the list keeps a single element type.
     */
    public void addElement (Destination newSite)
    {
        siteList.addElement (new DestinationSite (newSite));
    }

    /**
     * Counts sites, not destinations, so a list holding only a site with no community names
     * reports false here while elements() still yields nothing.
     */
    public boolean isEmpty ()
    {
        return (siteList.isEmpty ());
    }

}
