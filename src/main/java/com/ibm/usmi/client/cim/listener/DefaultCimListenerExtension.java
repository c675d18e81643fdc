/*
 * Abstract base for CIM listener extensions. Subclasses must supply the ignore check, the type
 * string and the OID lookup. The component ID, indication URL, duplicate check and sender address
 * check get fixed defaults that a subclass can override.
 */
package com.ibm.usmi.client.cim.listener;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;

import javax.cim.CIMInstance;

@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2011, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public abstract class DefaultCimListenerExtension implements ICimListenerExtension
{
   @Override
   public abstract boolean isIgnored(CIMInstance indication,
            String indicationName);

   @Override
   public abstract String getTypeString(CIMInstance indication,
            String indicationName);

   @Override
   public abstract long getOid(CIMInstance indication, String indicationName,
            String type);

   /**
    * Returns -1 whatever the indication, its name or parentMEID.
    */
   @Override
   public long getComponentMEID(CIMInstance indication, String indicationName,
            long parentMEID)
   {
      return -1;
   }

   @Override
   public String getIndicationURL(CIMInstance indication, long meid)
   {
      return null;
   }

   /**
    * Reports no indication as a duplicate unless a subclass overrides it.
    */
   @Override
   public boolean isDuplicateEvent(CIMInstance indication, String indicationName)
   {
      return false;
   }

   @Override
   public void checkSenderIP(String IPAddress, IManageableEndpoint mep) {}
}
