/*
 * Holds IPC discovery settings: four address lists (multicast, unicast, broadcast and relay), two
 * broadcast flags, and a multicast TTL kept as a string. serializeProfileData turns an instance
 * into a ResourceInstance named "IPCConfiguration" and returns its serialized bytes as a String.
 * parseProfileData reads such a string back, starting from default values and overwriting each
 * field whose property is present. The property names in the two methods match, so a string
 * written by one can be read by the other. Getters return the stored lists themselves, and setters
 * store the list they are given.
 */
package com.syrerio.twg.engine;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionParser;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionSerializer;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.utils.Copyright;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright(
  "\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n"
  )
public class IPCConfigurationData
{
  private static final String CLASSNAME = IPCConfigurationData.class
    .getName();
  static Logger logger = Logger.getLogger("com.ibm.usmi.systems");
  /**
   * Default lists come from Arrays.asList over an empty array, so they are empty and fixed-size.
   * Calling add on them throws UnsupportedOperationException; replace them through a setter
   * instead.
   */
  private List<String> multicast_addresses = Arrays.asList(new String[0]);
  private List<String> unicast_addresses = Arrays.asList(new String[0]);
  private List<String> broadcast_addresses = Arrays.asList(new String[0]);
  private List<String> relay_addresses = Arrays.asList(new String[0]);
  private boolean useBroadcast = false;
  private boolean directedBroadcast = false;
  /**
   * Defaults to the string "32"; nothing checks that the value is numeric when it is set or
   * parsed.
   */
  private String MULTICAST_TTL = "32";
  
  public IPCConfigurationData() {}
  
  /**
   * Stores each argument as given, including null lists, which toString and serializeProfileData
   * skip.
   */
  public IPCConfigurationData(List<String> multicast_addresses, List<String> unicast_Addresses, List<String> broadcast_Addresses, List<String> relay_Addresses, boolean useBroadcast, boolean directedBroadcast, String ttl)
  {
    this.multicast_addresses = multicast_addresses;
    unicast_addresses = unicast_Addresses;
    broadcast_addresses = broadcast_Addresses;
    relay_addresses = relay_Addresses;
    this.useBroadcast = useBroadcast;
    this.directedBroadcast = directedBroadcast;
    MULTICAST_TTL = ttl;
  }
  
  /**
   * Hands out the stored list itself, so a caller's set on it changes this object.
   */
  public List<String> getMulticastAddresses()
  {
    return multicast_addresses;
  }
  
  public void setMulticastAddresses(List<String> multicast)
  {
    multicast_addresses = multicast;
  }
  
  public List<String> getUnicastAddresses()
  {
    return unicast_addresses;
  }
  
  public void setUnicastAddresses(List<String> unicast)
  {
    unicast_addresses = unicast;
  }
  
  public List<String> getBroadcastAddresses()
  {
    return broadcast_addresses;
  }
  
  public void setBroadcastAddresses(List<String> broadcast)
  {
    broadcast_addresses = broadcast;
  }
  
  public List<String> getRelayAddresses()
  {
    return relay_addresses;
  }
  
  public void setRelayAddresses(List<String> relay)
  {
    relay_addresses = relay;
  }
  
  public boolean isUseBroadcast()
  {
    return useBroadcast;
  }
  
  public boolean isDirectedBroadcast()
  {
    return directedBroadcast;
  }
  
  public void setUseBroadcast(boolean useBroadcast)
  {
    this.useBroadcast = useBroadcast;
  }
  
  public void setDirectedBroadcast(boolean directedBroadcast)
  {
    this.directedBroadcast = directedBroadcast;
  }
  
  public String getMulticast_TTL()
  {
    return MULTICAST_TTL;
  }
  
  public void setMulticast_TTL(String ttl)
  {
    MULTICAST_TTL = ttl;
  }
  
  @Override
  public String toString()
  {
    // Writes one line per address, each prefixed with its kind, followed by the flags and the TTL;
    // a null list adds nothing.
    StringBuffer buffer = new StringBuffer();
    if (multicast_addresses != null)
    {
      Iterator i = multicast_addresses.iterator();
      while (i.hasNext())
      {
        buffer.append("\nMulticast: ");
        buffer.append((String)i.next());
      }
    }
    if (unicast_addresses != null)
    {
      Iterator i = unicast_addresses.iterator();
      while (i.hasNext())
      {
        buffer.append("\nUnicast: ");
        buffer.append((String)i.next());
      }
    }
    if (broadcast_addresses != null)
    {
      Iterator i = broadcast_addresses.iterator();
      while (i.hasNext())
      {
        buffer.append("\nBroadcast: ");
        buffer.append((String)i.next());
      }
    }
    if (relay_addresses != null)
    {
      Iterator i = relay_addresses.iterator();
      while (i.hasNext())
      {
        buffer.append("\nRelay: ");
        buffer.append((String)i.next());
      }
    }
    buffer.append("\nUse Broadcast?: ");
    buffer.append(useBroadcast);
    buffer.append(directedBroadcast);
    buffer.append("\nMulticase Time To live: ");
    buffer.append(MULTICAST_TTL);
    
    return buffer.toString();
  }
  
  /**
   * A null config throws NullPointerException, because only ResourceCollectionException is caught.
   */
  public static String serializeProfileData(IPCConfigurationData config)
  {
    String xml = null;
    try
    {
      // parseProfileData later casts the four list values to String[], the two flags to Boolean
      // and MULTICAST_TTL to String, which matches the values stored here.
      ResourceInstance resource = new ResourceInstance("", null,
        "IPCConfiguration");
      
      List<String> broadcast = config.getBroadcastAddresses();
      // A null list is left out entirely rather than written as empty, so parsing the result back
      // gives the default empty list, not null.
      if (broadcast != null) {
        resource.setProperty(new Property("Broadcast", 
          (String[])broadcast.toArray(new String[broadcast.size()]), 
          20));
      }
      List<String> multicast = config.getMulticastAddresses();
      if (multicast != null) {
        resource.setProperty(new Property("Multicast", 
          (String[])multicast.toArray(new String[multicast.size()]),
          20));
      }
      List<String> unicast = config.getUnicastAddresses();
      if (unicast != null) {
        resource.setProperty(new Property("Unicast", 
          (String[])unicast.toArray(new String[unicast.size()]), 
          20));
      }
      List<String> relay = config.getRelayAddresses();
      if (relay != null) {
        resource.setProperty(new Property("Relay", 
          (String[])relay.toArray(new String[relay.size()]), 
          20));
      }
      resource.setProperty(new Property("IsBroadcast", 
        Boolean.valueOf(config.isUseBroadcast()), 
        15));
      resource.setProperty(new Property("IsDirectedBroadcast", 
        Boolean.valueOf(config.isDirectedBroadcast()), 
        15));
      resource.setProperty(new Property("MULTICAST_TTL", config
        .getMulticast_TTL(), 1));
      
      // new String(bytes) decodes with the platform default charset, the same charset
      // xml.getBytes() uses in parseProfileData, so a round trip on one JVM stays consistent.
      byte[] bytes = ResourceCollectionSerializer.serialize(resource);
      xml = new String(bytes);
    }
    catch (ResourceCollectionException e) {}
    return xml;
  }
  
  /**
   * A null xml throws NullPointerException. Input that cannot be parsed, or that parses to null,
   * returns null after a log message.
   */
  public static IPCConfigurationData parseProfileData(String xml)
  {
    ResourceInstance resource = null;
    try
    {
      resource = ResourceCollectionParser.parseResourceInstance(xml
        .getBytes());
      if (resource == null)
      {
        logger.log(Level.FINEST, "IPC config data is null");
        return null;
      }
    }
    catch (ResourceCollectionException e)
    {
      logger.log(Level.SEVERE, "Could not parse IPC config data");
      return null;
    }
    logger.log(Level.FINEST, "Parsing IPC configuration data");
    
    // Starts from defaults, so any property that is missing or has a null value keeps its default;
    // for example, a document without MULTICAST_TTL gives "32".
    IPCConfigurationData config = new IPCConfigurationData();
    
    Property property = resource.getProperty("Broadcast");
    if ((property != null) && (property.getValueObject() != null))
    {
      // The cast throws ClassCastException if the property holds anything other than a String[].
      // The list from Arrays.asList is fixed-size and backed by that array.
      String[] broadcast = (String[])property.getValueObject();
      config.setBroadcastAddresses(Arrays.asList(broadcast));
    }
    property = resource.getProperty("Multicast");
    if ((property != null) && (property.getValueObject() != null))
    {
      String[] multicast = (String[])property.getValueObject();
      config.setMulticastAddresses(Arrays.asList(multicast));
    }
    property = resource.getProperty("Unicast");
    if ((property != null) && (property.getValueObject() != null))
    {
      String[] unicast = (String[])property.getValueObject();
      config.setUnicastAddresses(Arrays.asList(unicast));
    }
    property = resource.getProperty("Relay");
    if ((property != null) && (property.getValueObject() != null))
    {
      String[] relay = (String[])property.getValueObject();
      config.setRelayAddresses(Arrays.asList(relay));
    }
    property = resource.getProperty("IsBroadcast");
    if ((property != null) && (property.getValueObject() != null))
    {
      // The null check above keeps booleanValue() from throwing NullPointerException; a value that
      // is not a Boolean still throws ClassCastException on the cast.
      Boolean is_broadcast = (Boolean)property.getValueObject();
      config.setUseBroadcast(is_broadcast.booleanValue());
    }
    property = resource.getProperty("IsDirectedBroadcast");
    if ((property != null) && (property.getValueObject() != null))
    {
      Boolean is_directedbroadcast = (Boolean)property.getValueObject();
      config.setDirectedBroadcast(is_directedbroadcast.booleanValue());
    }
    property = resource.getProperty("MULTICAST_TTL");
    if ((property != null) && (property.getValueObject() != null))
    {
      String ttl = (String)property.getValueObject();
      config.setMulticast_TTL(ttl);
    }
    return config;
  }
}
