/*
 * Declares the hooks a CIM listener extension supplies for an incoming indication: whether to
 * ignore it, its type string, an OID taken from the indication, name and type, a component ID
 * under a parent ID, a URL and a duplicate check. A last hook checks a sender IP address against a
 * manageable endpoint.
 */
package com.ibm.usmi.client.cim.listener;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;

import javax.cim.CIMInstance;

@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public interface ICimListenerExtension
{

   public boolean isIgnored(CIMInstance indication, String indicationName);

   public String getTypeString(CIMInstance indication, String indicationName);

   public long getOid(CIMInstance indication, String indicationName, String type);

   public long getComponentMEID(CIMInstance indication, String indicationName,
            long parentMEID);
   
   /**
    * The second argument is named oid here but meid in DefaultCimListenerExtension; implementers
    * only see its position.
    */
   public String getIndicationURL(CIMInstance indication, long oid);
   
   public boolean isDuplicateEvent(CIMInstance indication, String indicationName);

   public void checkSenderIP(String IPAddress, IManageableEndpoint mep);
}
