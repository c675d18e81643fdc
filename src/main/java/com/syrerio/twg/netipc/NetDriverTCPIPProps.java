package com.syrerio.twg.netipc;

import java.io.IOException;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Encapsulates the properties for a NetDriverTCPIP process. It allows access
 * to the properties in two formats. This object can be created from a
 * Properties object and will create a properties object when asked. The object
 * can also be created and populated using the propfilename string, and then
 * written to a file.
 *
 * @see PropFile
 */
public class NetDriverTCPIPProps extends PropFile
{
  /**
   * Used when Multicast.TTL is absent from the properties.
   */
  public static int MULTICAST_TTL_DEFAULT = 32;

  public static String MULTICAST_ADDRESS_DEFAULT = "224.0.1.118";

  /**
   * Data for Broadcast netAddress.
   */
  public Vector broad_addresses;

  /**
   * Data for Unicast netAddress.
   */
  public Vector uni_addresses;

  /**
   * Data for relay netAddress.
   */
  public Vector relay_addresses;

  /**
   * Data for multicast address.
   */
  public Vector multicast_addresses;


  /**
   * data for "all networks" broadcast option
   */
  public boolean broadGeneral;


  //Multicast data attributes
  public int multicast_ttl = NetDriverTCPIPProps.MULTICAST_TTL_DEFAULT;
  
  /**
   * Key for Broadcast netAddress
   */
  private final static String KEY_BROAD_ADDRESS = "Broadcast.Address.";
  /**
   * Key for Unicast netAddress
   */
  private final static String KEY_UNI_ADDRESS = "Unicast.Address.";

  /**
   * Key for Relay netAddress
   */
  private final static String KEY_RELAY_ADDRESS = "Relay.Address.";

  /**
   * Key for Multicast address
   */
  private final static String KEY_MULTICAST_ADDRESS = "Multicast.Address.";

  /**
   * Key for broadcast "all networks" flag
   */
  private final static String KEY_BROAD_GENERAL = "Broadcast.General";

  /**
   * Key for multicast "TTL" value
   */
  private final static String KEY_MULTICAST_TTL = "Multicast.TTL";

  /**
   * Default values for properties, applied only where a key is missing.
   */
  private static String[][] propDefaults =
    {
      {
        KEY_BROAD_GENERAL, "true"
      },
    };

  /**
   * Constructs the NetDriverProps object from a Properties object. The parent
   * object's Properties attribute will be used.
   *
   * @param props the NetDriverTCPIP properties object
   */
  public NetDriverTCPIPProps(Properties props)
  {
    super(props);
    // Defaults must be seeded before getAll(), which parses Broadcast.General; a missing key would
    // parse as false.
    initDefaults();
    getAll();
  }

  /**
   * Constructs a NetDriverTCPIPProps object given an NetDriverTCPIP properties
   * filename. Used when creating new properties.
   *
   * @param fn the NetDriverTCPIP properties filename (no path)
   */
  public NetDriverTCPIPProps(String fn)
  {
    super(fn);
    broad_addresses = new Vector();
    uni_addresses = new Vector();
    relay_addresses = new Vector();
    multicast_addresses = new Vector();
  }

  /**
   * Called to reset the broadcast list according to the current list in the
   * properties file.
   */
  public boolean load()
  {
    initDefaults();
    // File values override the defaults just seeded for the same key.
    boolean loaded = super.load();
    getAll();
    return loaded;
  }

  /**
   * Writes the properties to the NetDriver properties file.
   *
   * @exception IOException if errors occur opening or closing the file.
   */
  public void store() throws IOException
  {
    putAll();
    super.store();
  }

  /**
   * Calculate the number of entries in the address list represented by the
   * current file.
   *
   * @return the number of addresses in the list.
   */
  public int getAddressCount()
  {
    int total_addresses = 0;

    // unique .Address.NNN entries
    if (broad_addresses != null)
    {
      total_addresses += broad_addresses.size();
    }

    // unique .Address.NNN entries
    if (relay_addresses != null)
    {
      total_addresses += relay_addresses.size();
    }

    if (multicast_addresses != null)
    {
      total_addresses += multicast_addresses.size();
    }

    // go through all the Unicast.Address.NNN entries.
    // Parse X-Y intelligently to calculate the total number
    if (uni_addresses != null)
    {
      for (int i = 0; i < uni_addresses.size(); i++)
      {
        String val = (String)uni_addresses.elementAt(i);

        // Only the first two '-' separated parts are used; "a-b-c" counts the range a to b.
        StringTokenizer st = new StringTokenizer(val, "-");

        String addr1_string = st.nextToken().trim();
        String addr2_string;

        if (st.hasMoreTokens())
        {
          addr2_string = st.nextToken().trim();
        }
        else
        {
          addr2_string = addr1_string;		// default to same address
        }

        try
        {
          int addr1 = IpAddrUtil.getIpAddr(addr1_string);
          int addr2 = IpAddrUtil.getIpAddr(addr2_string);

          if (addr2 >= addr1)
          {
            for (int addr = addr1; addr <= addr2; addr++)
            {
              total_addresses++;
            } // for all addresses in the range
          }
          else if (addr2 == addr1) {
            total_addresses++;		// X-X = X
          }
        }
        catch (NumberFormatException nfx) {} // just skip this guy
      } // for all Unicast addresses
    }

    return total_addresses;
  } // getAddressCount

  /**
   * Fills in missing properties from the propDefaults array.
   *
   */
  private void initDefaults()
  {
    for (int i = 0; i < propDefaults.length; i++)
    {
      if (propvalues.get(propDefaults[i][0]) == null)
      {
        propvalues.put(propDefaults[i][0], propDefaults[i][1]);
      }
    }
  }

  /**
   * Load the properties into the NetDriverProps data members from the
   * properties object (propvalues).
   */
  private void getAll()
  {
    getBroadcastAddresses();
    getUnicastAddresses();
    // Must run before the TTL check below, which may append to multicast_addresses.
    getMulticastAddresses();
    getRelayAddresses();

    broadGeneral = Boolean.valueOf(
      (String)propvalues.get(KEY_BROAD_GENERAL)).booleanValue();

    // putAll() always writes Multicast.TTL, so a missing key marks properties never stored by this
    // class. Only then is the default multicast address added. A non-numeric TTL throws
    // NumberFormatException out of the constructor or load().
    String ttl = (String)propvalues.get(KEY_MULTICAST_TTL);

    if (ttl != null)
    {
      multicast_ttl = Integer.valueOf(ttl).intValue();
    }
    else  // set up the defaults
    {
      multicast_ttl = MULTICAST_TTL_DEFAULT;
      // Appended after any configured multicast addresses, so it takes the next free index when
      // stored.
      multicast_addresses.addElement(MULTICAST_ADDRESS_DEFAULT);
    }
  }

  /**
   * Load the properties from the NetDriverProps data members into the
   * properties object.
   */
  public void putAll()
  {
    super.putAll();
    // super.putAll() has just replaced propvalues, so every key below is written into a fresh
    // object holding only Filename.
    propvalues.put(KEY_BROAD_GENERAL, (new Boolean(broadGeneral)).toString());

    propvalues.put(KEY_MULTICAST_TTL, String.valueOf(multicast_ttl));

    int i = 0;

    // After this loop i equals the list size, the first index not written.
    for (i = 0; i < broad_addresses.size(); i++)
    {
      propvalues.put(KEY_BROAD_ADDRESS + i,  broad_addresses.elementAt(i));
    }

    while (propvalues.get(KEY_BROAD_ADDRESS + i) != null)
    {
      propvalues.remove(KEY_BROAD_ADDRESS + i);
      ++i;
    }

    for (i = 0; i < uni_addresses.size(); i++)
    {
      propvalues.put(KEY_UNI_ADDRESS + i,  uni_addresses.elementAt(i));
    }

    while (propvalues.get(KEY_UNI_ADDRESS + i) != null)
    {
      propvalues.remove(KEY_UNI_ADDRESS + i);
      ++i;
    }


    for (i = 0; i < multicast_addresses.size(); i++)
    {
      propvalues.put(KEY_MULTICAST_ADDRESS + i,  multicast_addresses.elementAt(i));
    }

    while (propvalues.get(KEY_MULTICAST_ADDRESS + i) != null)
    {
      propvalues.remove(KEY_MULTICAST_ADDRESS + i);
      ++i;
    }

    for (i = 0; i < relay_addresses.size(); i++)
    {
      propvalues.put(KEY_RELAY_ADDRESS + i,  relay_addresses.elementAt(i));
    }
  }


  /**
   * Get the Broadcast IP addresses from the properties object - will be
   * properly formatted already, so no validation done
   */
  private void getBroadcastAddresses()
  {
    boolean done = false;
    int address_num = 0;
    String val;

    broad_addresses = new Vector();

    do
    {
      // Consecutive indices from 0; the first missing index ends the list.
      val = (String)propvalues.get(KEY_BROAD_ADDRESS + address_num);

      if (val != null)
      {
        address_num++;
        broad_addresses.addElement(val);
      }
    }
    while (val != null);
  }


  /**
   * Get the Unicast IP addresses from the properties object - will be properly
   * formatted already, so no validation done
   */
  private void getUnicastAddresses()
  {
    boolean done = false;
    int address_num = 0;
    String val;

    uni_addresses = new Vector();

    do
    {
      val = (String)propvalues.get(KEY_UNI_ADDRESS + address_num);

      if (val != null)
      {
        address_num++;
        uni_addresses.addElement(val);
      }
    }
    while (val != null);
  }

  /**
   * Get the Multicast IP addresses from the properties object - will be
   * properly formatted already, so no validation done
   */
  private void getMulticastAddresses()
  {
    boolean done = false;
    int address_num = 0;
    String val;

    multicast_addresses = new Vector();

    do
    {
      val = (String)propvalues.get(KEY_MULTICAST_ADDRESS + address_num);

      if (val != null)
      {
        address_num++;
        multicast_addresses.addElement(val);
      }
    }
    while (val != null);
  }

  /**
   * Gets the Relay IP addresses from the properties object - will be properly
   * formatted already, so no validation done
   */
  private void getRelayAddresses()
  {
    boolean done = false;
    int address_num = 0;
    String val;

    relay_addresses = new Vector();

    do
    {
      val = (String)propvalues.get(KEY_RELAY_ADDRESS + address_num);

      if (val != null)
      {
        address_num++;
        relay_addresses.addElement(val);
      }
    }
    while (val != null);
  }

} // class NetDriverTCPIPProps
