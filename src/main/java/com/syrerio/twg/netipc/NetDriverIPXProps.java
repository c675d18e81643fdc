package com.syrerio.twg.netipc;

import java.io.IOException;
import java.util.Properties;
import java.util.Vector;

/**
  * Encapsulates the properties for a NetDriverIPX process. 
  * It allows access to the properties in two formats. This object can be
  * created from a Properties object and will create a properties object 
  * when asked. The object can also be created and populated using the 
  * propfilename string, and then written to a file.
  * @see PropFile
  */
public class NetDriverIPXProps extends PropFile {
    /**
      * data for broadcast addresses.
     */
    public Vector broad_addresses;
    
    /**
      * data for "disjoint" addresses.
     */
    public Vector relay_addresses;

    /**
      * data for "all networks" broadcast option
      */
    public boolean broadGeneral;

    // Values for keys within the NetDriverIPX properties file are defined
    // as constants below as private members.
    /**
      * key for broadcast addresses.
     */
    private final static String KEY_BROAD_ADDRESS = "Broadcast.Address.";
    
    /**
      * key for "disjoint" addresses.
     */
    private final static String KEY_RELAY_ADDRESS = "Relay.Address.";

    /**
      * key for broadcast "all networks" flag
      */
    private final static String KEY_BROAD_GENERAL = "Broadcast.General";


    /**
     * Default values for properties, applied only where a key is missing.
     */
    private static String [][] propDefaults =
        {
            {KEY_BROAD_GENERAL,  "true"},
        };

       
    /**
      * construct the NetDriverProps object from a Properties object. The
      * parent object's Properties attribute will be used.
      * @param props the NetDriverIPX properties object
     **/
    public NetDriverIPXProps(Properties props) {
        // super(props) keeps the caller's Properties. Defaults are seeded before getAll() because
        // Boolean.valueOf(null) is false, so a missing Broadcast.General key would otherwise read
        // as false instead of true.
        super(props);
        initDefaults();
        getAll();
    }

    /**
      * constructs a NetDriverIPXProps object given an NetDriverIPX properties
      * filename. Used when creating new properties.
      * @param fn the NetDriverIPX properties filename (no path)
     **/
    public NetDriverIPXProps(String fn) {
        super(fn);
        broad_addresses = new Vector();
        relay_addresses = new Vector();
    }


    /**
      * called to reset the broadcast list according to the current list in
      * the properties file.
      */
    public boolean load() 
    {
        // Defaults go in first, and super.load() then overwrites them with any value the file
        // holds for the same key.
        this.initDefaults();
        boolean loaded = super.load();
        this.getAll();
        return loaded;
    }


    /**
     * writes the properties to the NetDriver properties file.
      * @exception IOException if errors occur opening or closing the file.
     */
    public void store() throws IOException
    {
        // Rebuilds propvalues from the fields, so anything changed only in propvalues since the
        // last load is not written.
        this.putAll();
        super.store();
    }


    private void initDefaults()
    {

        // Only absent keys get a default. A key present with any value, even an unparsable one, is
        // left alone.
        for (int i = 0; i < propDefaults.length; i++)
        {
            if (propvalues.get(propDefaults[i][0]) ==  null) 
            {
                propvalues.put(propDefaults[i][0], propDefaults[i][1]);
            }
        }
    }

    /**
      * load the properties into the NetDriverProps data members from the 
      * properties object (propvalues).
      */
    private void getAll()
    {
        getBroadcastAddresses();
        getRelayAddresses();

        broadGeneral = Boolean.valueOf(
            (String)propvalues.get(KEY_BROAD_GENERAL)).booleanValue();
    }

    /**
      * load the properties from the NetDriverProps data members into the 
      * properties object.
      */
    public void putAll ()
    {
        // The parent replaces propvalues with a new object holding only Filename, so any key not
        // rewritten below is dropped from the stored file.
        super.putAll();

        propvalues.put(KEY_BROAD_GENERAL,(new Boolean(broadGeneral)).toString());
        
        // Keys are numbered from 0 in list order, e.g. Broadcast.Address.0 and Broadcast.Address.1
        // for two entries.
        for (int i = 0; i < broad_addresses.size(); i++)
        {
            propvalues.put(KEY_BROAD_ADDRESS + i, 
                broad_addresses.elementAt(i));
        }

        for (int i = 0; i < relay_addresses.size(); i++)
        {
            propvalues.put(KEY_RELAY_ADDRESS + i, 
                relay_addresses.elementAt(i));
        }

    }


    /**
     * This also resets relay_addresses to empty. getAll() must keep calling getRelayAddresses()
     * after this method, or relay entries are lost.
     */
    private void getBroadcastAddresses ()
    {
        boolean done = false;
        int address_num = 0;
        int relay_address_num = 0;

        String val;

        broad_addresses = new Vector();
        relay_addresses = new Vector();

        // Reads consecutive indices from 0 and stops at the first gap. Entries .0, .1 and .3 yield
        // two addresses; .3 is never read.
        do {
            val = (String)propvalues.get(KEY_BROAD_ADDRESS + address_num);
            if (val != null) {
                address_num++;
                broad_addresses.addElement(val); 
            }
        } while (val != null);    

    }

    private void getRelayAddresses ()
    {
        boolean done = false;
        int address_num = 0;


        String val;

        relay_addresses = new Vector();

        do {
            val = (String)propvalues.get(KEY_RELAY_ADDRESS + address_num);
            if (val != null) {
                address_num++;
                relay_addresses.addElement(val); 
            }
        } while (val != null);    

    }


}
