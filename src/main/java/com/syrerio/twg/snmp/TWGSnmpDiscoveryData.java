package com.syrerio.twg.snmp;

import java.io.Serializable;
import java.util.Vector;

/**
 * The SNMP device discovery's settings, as the SNMP task hands them to the console and takes them
 * back: the SNMP version of the discovery, the seed addresses, the community names and the subnet
 * filter of each seed address (one entry a seed, "" for none).
 */
public class TWGSnmpDiscoveryData implements Serializable
{
   static final long serialVersionUID = 1L;

   public int Version;
   public Vector SeedAddresses;
   public Vector CommunityNames;
   public Vector SubNetFilters;

   public TWGSnmpDiscoveryData(int version, Vector seedAddresses, Vector communityNames,
                               Vector subNetFilters)
   {
      Version = version;
      SeedAddresses = seedAddresses;
      CommunityNames = communityNames;
      SubNetFilters = subNetFilters;
   }
}
