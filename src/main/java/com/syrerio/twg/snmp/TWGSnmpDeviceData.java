package com.syrerio.twg.snmp;

import java.io.Serializable;

/**
 * The SNMP settings of one SNMP device, as the SNMP task hands them to the console and takes them
 * back: the device's managed object ID, its community (or v3 profile) name and SNMP version.
 */
public class TWGSnmpDeviceData implements Serializable
{
   static final long serialVersionUID = 1L;

   public long moid;
   public String communityName;
   public int version;

   public TWGSnmpDeviceData(TWGSNMPDevice device)
   {
      moid = device.getObjectID();
      communityName = device.getContext();
      version = device.getVersion();
   }
}
