/*
 * Flattens sites, single destinations and whole Destinations collections into one plain sequence
 * of Destination objects. The expansion is done once, in the constructor, into a new Vector, and
 * the enumeration then just walks that snapshot. DestinationSite.elements and
 * Destinations.elements both return this type.
 */
package com.syrerio.twg.alertmgr.snmp;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.Enumeration;
import java.util.Vector;

@Copyright("\n\nLicensed Materials - Property of Sample Vendor\n\n(C) Copyright Sample Vendor 2008, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nSample Vendor.\n\n\n")
public class DestinationSiteEnum implements Enumeration
{
    /**
     * Walks the Vector built by crunchVector, not the caller's objects, so adding to a site or
     * collection later does not change what remains here.
     */
    private Enumeration mySites;    

    /**
     * Wraps the single site in a Vector so it can share the same flattening path as the Vector
     * constructor.
     */
    DestinationSiteEnum (DestinationSite aSite)
    {
        Vector tempVector = new Vector ();
        tempVector.addElement (aSite);
        mySites = crunchVector (tempVector).elements ();
    }


    DestinationSiteEnum (Vector someSites)
    {
        mySites = crunchVector (someSites).elements ();
    }

    /**
     * Checks each element against three types in turn and silently drops anything else, keeping
     * input order in the output.
     */
    private Vector crunchVector (Vector stuff)
    {
        Vector outVector = new Vector ();

        Enumeration theElements = stuff.elements ();
        while (theElements.hasMoreElements ())
        {
            Object anElement = theElements.nextElement ();
            if (anElement instanceof DestinationSite)
            {
                DestinationSite aSite = (DestinationSite) anElement;
                String anAddress = aSite.getIpAddress ();
                Enumeration contexts = aSite.getCommunityNames ();
                while (contexts.hasMoreElements ())
                {
                    outVector.addElement (new Destination (anAddress, (String) contexts.nextElement ()));
                }
            }
            if (anElement instanceof Destination)
            {
                outVector.addElement (anElement);
            }
            // A Destinations collection already enumerates flattened Destination objects, so its
            // elements are appended one by one with no further expansion.
            if (anElement instanceof Destinations)
            {
                Enumeration siteList = ((Destinations)anElement).elements ();
                while (siteList.hasMoreElements ())
                {
                    outVector.addElement (siteList.nextElement ());
                }
            }
        }
        return (outVector);
    }


    public boolean hasMoreElements ()
    {
        return (mySites.hasMoreElements ());
    }

    public Object nextElement ()
    {
        return (mySites.nextElement ());
    }
}
