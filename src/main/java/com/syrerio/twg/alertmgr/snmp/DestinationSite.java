/*
 * Groups several community names under one address string. It is the unit that Destinations
 * stores. Through elements() it expands into one Destination per community name, with each one
 * carrying the shared address. Names go in through addElement or a constructor and come out in
 * insertion order.
 */
package com.syrerio.twg.alertmgr.snmp;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.Enumeration;
import java.util.Vector;

@Copyright("\n\nLicensed Materials - Property of Sample Vendor\n\n(C) Copyright Sample Vendor 2008, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nSample Vendor.\n\n\n")
public class DestinationSite
{
    /***********************************************************************
     *                                                                     *
     *                            Data Members                             *
     *                                                                     *
     ***********************************************************************/
    private String ipAddress;
    /**
     * Community names in the order they were added; duplicates and nulls are kept as given, so
     * each one later yields its own Destination.
     */
    private Vector communityNames = new Vector();
 
  /***********************************************************************
    *                                                                     *
    *                         Construction/Initialization                 *
    *						            *
    * **********************************************************************/
    /**
    * base constructor does nothing
    **/
    public DestinationSite()
    {
    }

    /**
     * Starts with no community names, so elements() yields nothing until addElement is called at
     * least once.
     */
    public DestinationSite (String anIpAddress)
    {
        ipAddress = anIpAddress;
    }


    /**
     * Delegates to addElement so the first name goes through the same path as later ones.
     */
    public DestinationSite (String anIpAddress, String aCommunityName)
    {
        ipAddress = anIpAddress;
        addElement (aCommunityName);
    }

    /**
     * Copies the address and community out of the Destination, so the new site holds exactly one
     * community name.
     */
    public DestinationSite (Destination aDestination)
    {
        ipAddress = aDestination.getIpAddress ();
        addElement (aDestination.getCommunity ());
    }
  
   /***********************************************************************
    *                                                                     *
    *                         Public Methods                              *
    *                                                                     *
    * *********************************************************************/
    public void addElement (String aCommunityName)
    {
        communityNames.addElement (aCommunityName);
    }
    
    /**
     * A new DestinationSiteEnum is built on each call and expands the names present at that
     * moment; a name added afterwards is not seen by an enumeration already handed out.
     */
    public DestinationSiteEnum elements ()
    {
        return (new DestinationSiteEnum (this));
    }

    public String getIpAddress()
    {
	return (ipAddress);            
    }
    
    /**
     * Yields the raw community strings rather than Destination objects; DestinationSiteEnum reads
     * it while expanding this site.
     */
    public Enumeration getCommunityNames ()
    {
        return (communityNames.elements ());
    }

}
