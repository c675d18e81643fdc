/*
 * Holds one SNMP target as an address string plus a community name and turns each into a fresh
 * SNMP client object on request. DestinationSiteEnum creates these when it expands a
 * DestinationSite, and a DestinationSite can also be built from one of them.
 */
package com.syrerio.twg.alertmgr.snmp;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.snmp.client.SNMP;
import com.ibm.usmi.snmp.client.SNMPContext;
import com.ibm.usmi.snmp.client.SNMPEntity;

@Copyright("\n\nLicensed Materials - Property of Sample Vendor\n\n(C) Copyright Sample Vendor 2002, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nSample Vendor.\n\n\n")
public class Destination
{
    /***********************************************************************
     *                                                                     *
     *                            Data Members                             *
     *                                                                     *
     ***********************************************************************/
    private String myPlace;
    private String myCommunityName;
 
  /***********************************************************************
    *                                                                     *
    *                         Construction/Initialization                 *
    *						            *
    * **********************************************************************/
    /**
    * base constructor does nothing
    **/
    public Destination()
    {
    }

    /**
     * Neither argument is checked, so a null address or community is stored as given and only
     * surfaces later in getEntity or getContext.
     */
    public Destination(String aPlace,String aCommunityName)
    {
      myPlace=aPlace;
      myCommunityName=aCommunityName;


    }
  
   /***********************************************************************
    *                                                                     *
    *                         Public Methods                              *
    *                                                                     *
    * *********************************************************************/
    public String getIpAddress()
    {
	return(myPlace);            
    }
    
    public String getCommunity()
    {
        return(myCommunityName);
    }
    


    /**
     * Builds a new SNMPEntity from the stored address on every call, so two calls never hand back
     * the same object.
     */
    public SNMPEntity getEntity(SNMP aSession)
    {

           return(new SNMPEntity(myPlace));
    }

    /**
     * Likewise creates a new SNMPContext from the stored community name each time it is called.
     */
    public SNMPContext getContext(SNMP aSession)
    {
	  return(new SNMPContext(myCommunityName));
    }

}
