/*
 * Acts as the factory for SNMP device managed objects. It keeps discovery settings and SNMPv3
 * profiles in static fields and saves them to the persistent object dictionary as one versioned
 * byte record, which restoreData reads back field by field in the same order. It also listens to
 * the resource caching service for generic network devices that carry a system OID, and turns each
 * new one into a registered TWGSNMPDevice. The constructor publishes the singleton and registers
 * the listener. The static setters change the shared state and then save through that singleton,
 * so a factory must already exist before any of them is called.
 */
package com.syrerio.twg.snmp;

import com.ibm.director.core.kernel.activator.CoreKernelBundleActivator;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingListener;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.properties.AbstractProperty;
import com.ibm.usmi.properties.AutoAddProperty;
import com.ibm.usmi.services.manageableelement.DuplicateObjectIdException;
import com.ibm.usmi.services.manageableelement.IManageableElementService;
import com.ibm.usmi.services.manageableelement.IRegistrationService;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpointService;
import com.ibm.usmi.snmp.client.SNMP;
import com.ibm.usmi.snmp.client.SNMPAddressBlock;
import com.ibm.usmi.snmp.client.SNMPDeviceData;
import com.ibm.usmi.snmp.client.SNMPv3Profile;
import com.ibm.usmi.snmp.client.SystemSubTree;
import com.ibm.usmi.snmp.client.TWGSNMPException;
import com.ibm.usmi.snmp.client.helpers.SNMPResourceHelper;
import com.syrerio.twg.engine.InvalidObjectIDException;
import com.syrerio.twg.engine.ManagedObjectFactoryActivateException;
import com.syrerio.twg.engine.ManagedObjectFactoryDiscoverException;
import com.syrerio.twg.engine.TWGByteArrayInputStream;
import com.syrerio.twg.engine.TWGByteArrayOutputStream;
import com.syrerio.twg.engine.TWGManagedObject;
import com.syrerio.twg.engine.TWGManagedObjectFactory;
import com.syrerio.twg.engine.TWGManagedObjectFingerprint;
import com.syrerio.twg.engine.TWGMofInstanceOf;
import com.syrerio.twg.engine.TWGPersistentObjectDictionary;
import com.syrerio.twg.engine.TWGPersistentObjectRestoreException;
import com.syrerio.twg.engine.TWGPersistentObjectSaveException;
import com.syrerio.twg.libs.MultiLocaleBundle;
import com.syrerio.twg.log.TWGRas;

import java.io.IOException;
import java.io.UTFDataFormatException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.Set;
import java.util.Vector;

import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n" +
           "(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n" +
           "US Government Users Restricted Rights - Use, duplication or\n" +
           "disclosure restricted by GSA ADP Schedule Contract with\n" +
           "IBM Corp.\n\n\n")


public class TWGSNMPDeviceObjectFactory extends TWGManagedObjectFactory implements ResourceCachingListener
{
   /**
    * Names the resource property used in the listener filter. Combined with "is-not-null", it
    * limits add notifications to network devices that report a system OID.
    */
   private static final String SYSTEM_OID = "SystemOID";
   
   /**
    * Managed object class name that the no-argument constructor passes to the base factory.
    */
   public static final String MO_CLASS = TWGSNMPDevice.class.getName();

   /**
    * Dictionary key for this factory's own record. saveData writes under it and restoreData reads
    * from it, so renaming it would leave earlier saved records unread.
    */
   private static final String CLASSNAME =
       "com.syrerio.twg.snmp.TWGSNMPDeviceObjectFactory";

   /**
    * Written as the first int of the record. restoreData accepts this value or OLD_VERSION and
    * rejects any other.
    */
   private static final int CLASS_VERSION = 2;   // The current Class Version
   /**
    * Records with this version end after the subnet filter list, with no SNMP versions and no
    * profiles.
    */
   private static final int OLD_VERSION = 1;

   /**
    * Class name handed to setAddressEntryShadow in the constructor.
    */
   private static final String ADDRESSSHADOWCLASS =
       "com.syrerio.twg.snmp.TWGSNMPAddressEntryShadow";
   /**
    * Resource bundle that supplies both the factory name and the add-object dialog title.
    */
   private static final String ADDRESSNLSCLASS =
       "com.syrerio.twg.snmp.TWGSNMPResources";
   /**
    * Key looked up for the add-object dialog title. It is also returned as the title when the
    * bundle has no entry for it.
    */
   private static final String OLD_MONAME = "snmpmof.name";
   /**
    * Key for the factory's display name, passed to setName together with the bundle.
    */
   private static final String MONAME = "snmpmc.name";

   /**
    * Set by every constructor call, so the last factory built wins. It stays null until one is
    * built, which makes the static setters fail before then.
    */
   private static TWGSNMPDeviceObjectFactory factory = null;

   /**
    * Guards Activate so that TWGSNMPDevice.Initialize runs once per activation. Deactivate clears
    * it, so a later Activate initializes again.
    */
   private boolean is_active;
   /**
    * SNMP version used for discovery. It is persisted only in version 2 records and left unchanged
    * when a version 1 record is restored.
    */
   private static short discoverySNMPVersion = 1;
   /**
    * Static discovery lists shared by all instances. They are null until the first saveData or
    * restoreData, and the constructor resets them to null.
    */
   private static java.util.Vector seedAddresses;
   private static java.util.Vector communityNames;
   // Subnet filters
   private static java.util.Vector subNetFilters;
   // Addresses for devices that aren't available.
   private static java.util.Vector unavailable;
   /**
    * Changed only through setAutoAddEnabled, which marks the factory for saving only when the
    * value actually changes.
    */
   private boolean autoAddEnabled;
   /**
    * setDefaultVersion ignores 0, so this never becomes 0 that way. A version 2 restore can
    * overwrite it with any stored value.
    */
   private static short defaultSNMPVersion = 1;
   /**
    * SNMPv3 profiles keyed by profile name. Iteration happens inside synchronized(profiles),
    * because a synchronized map's iterators are not locked on their own.
    */
   private static Map profiles = Collections.synchronizedMap( new HashMap() );

   private static final String GENERIC_NETWORK_DEVICE = "GenericNetworkDevice";
   private static final String REMOTE_SERVICE_ACCESS_POINT = "RemoteServiceAccessPoint";
   private static final String LOCATION = "Location";
   private static final String LOCATED_AT = "locatedAt";
   private static final String HOSTS = "hosts";
   private static final String ACCESS_INFO = "AccessInfo";
   private static final String PRIMARY_HOSTNAME = "PrimaryHostname";
   private static final String PORT = "Port";

   /**
    * Create an factory for SNMP Managed Objects
    */
   public TWGSNMPDeviceObjectFactory()
      throws ClassNotFoundException
       {
         // Uses the SNMP device class as the managed object class.
         this(MO_CLASS);
      }

   /**
    * Create an factory for SNMP Managed Objects
    *
    * @param moClassName the to be managed Object Class name
    */
   public TWGSNMPDeviceObjectFactory(String moClassName)
      throws ClassNotFoundException
   {
      super(moClassName);
      // Publishes this instance for the static accessors and setters, before any other setup.
      factory = this;
      is_active = false;
      // Marks the factory as supporting discovery. The ping type and the shadow and name settings
      // that follow configure the base factory.
      SetDiscoverySupported(true);
      setPingType(1);
      setAddressEntryShadow(ADDRESSSHADOWCLASS);
      setName(MONAME, ADDRESSNLSCLASS);
      // Clearing the shared lists means the next saveData fills in default seeds, communities and
      // filters, unless restoreData has repopulated them first.
      seedAddresses = null;
      communityNames = null;
      subNetFilters = null;
      // Registers for resource notifications so that resourcesAdded receives new devices. A
      // caching failure is only traced, so construction still succeeds without notifications.
      registerWithRCS();
   }

   /**
    * Get the localized titlebar title for the add object
    * dialog for this MO type
    *
    * @param locale the client locale
    * @return the localized string
    */
   public String getAddObjectTitle(Locale locale)
   {
      // Falls back to the key string itself when the bundle lacks a localized title.
      String name = OLD_MONAME;

      try
      {
         MultiLocaleBundle mlb =
            MultiLocaleBundle.getSharedBundle(ADDRESSNLSCLASS);
         name = mlb.getString(locale,OLD_MONAME);
      }
      catch (MissingResourceException e)
      {
         // Use default name
      }
      return name;
   }
   /**
    * This method is used to get a reference to the singleton
    * object of this factory object.
    * This object can then be used to create new MOs, locate existing
    *  MOs, etc.
    *
    * @return the singleton TWGSNMPDeviceObjectFactory object
    */
   public static TWGSNMPDeviceObjectFactory GetFactory() {
      // Returns null until a factory has been constructed.
      return factory;
   }

   /**
    * Activate (start) the factory, initializing the SNMP device support
    * on first activation.
    *
    * @throws ManagedObjectFactoryActivateException Thrown on activate failure.
    *
    * @see #Deactivate
    */
   protected void Activate() throws ManagedObjectFactoryActivateException {


      try
      {
         // Skips initialization when already active, so repeated Activate calls are harmless.
         if (!is_active)
         {
            TWGSNMPDevice.Initialize();

            is_active = true;
         }
      }
      catch (TWGSNMPException e)
      {
         // Converts the SNMP failure into the factory's activate exception and keeps only its
         // text.
         throw new ManagedObjectFactoryActivateException(
             "SNMP factory activate failed - " + e);
      }
   }





    /*
     * Is Auto Add supported
     *
     * @return true if AutoAdd is supported.
     */
    public boolean getAutoAddSupported() {
        // Always reports Auto Add as supported, whatever the state of the enabled flag.
        return true;
    }

    /*
     * Is Auto Add enabled
     *
     * @return the Auto Add enabled flag.
     */
    public boolean getAutoAddEnabled() {
        return autoAddEnabled;
    }

    /*
     * Set Auto Add enabled state
     *
     * @param enable the new state.
     * @return the new state.
     */
    public boolean setAutoAddEnabled(boolean enable) {
        // Marks the factory for saving only on a real change, so setting the same value twice
        // causes no save.
        if (enable != autoAddEnabled) {
            autoAddEnabled = enable;
            setSaveRequired();
        }
        return autoAddEnabled;
    }


    /**
     * Retrieve the ICM ResourceType of the resources this discovery
     * extension can discover
     *
     * @return the resource type that this discovery extension can discover
     */
    public String getResourceType() {
        // The same resource type string is used for the listener criteria, the manageable
        // component type and getResource queries.
        return GENERIC_NETWORK_DEVICE;
    }

    /**
     * Retrieve the Bridge Viewer Resource type for Managed Object Manageable
     * Components
     *
     * @return the manageable component type
     */
    public String getManageableComponentType() {
        return GENERIC_NETWORK_DEVICE;
    }


    /**
     * Deactivate (stop) the factory.
     *
     * @see #Activate
     */
    public void Deactivate() {
        // Only clears the flag; no SNMP shutdown happens here.
        if (is_active) {
            is_active = false;
        }
     }

    /**
     * Discovery passes need no per-pass preparation in this factory.
     */
    public void StartDiscoveryPass() throws ManagedObjectFactoryDiscoverException {
    }

    //* This is what the Manager uses to determine if this factory
    //  Manages the managed object
   //
    public byte instanceOf( TWGMofInstanceOf mofInstanceOf, TWGManagedObject mo )
    {

        // Only TWGSNMPDevice instances get the first code. Every other object, including null,
        // gets the other code.
        if( mo instanceof TWGSNMPDevice )
            return 2;

        else
            return 3;

    }

    /**
     * Retrieve a TWGManagedObject that matches the specified fingerprint
     *
     * @param fingerprint the TWGManagedObjectFingerprint that describes
     *        the managed object being sought
     *
     * @return the matching TWGManagedObject, if one exists
     */
    protected TWGManagedObject
            getManagedObjectByFingerprint(TWGManagedObjectFingerprint fingerprint)
    {
        // Returns null for fingerprints of any other type. For SNMP fingerprints, the match is
        // found by the device's address list.
        TWGManagedObject mo = null;

        if (fingerprint instanceof TWGSNMPDeviceFingerprint) {
            TWGSNMPDeviceFingerprint snmpFingerprint =
                    (TWGSNMPDeviceFingerprint) fingerprint;
            SNMPAddressBlock[] addressList = snmpFingerprint.getAddressList();
            mo = TWGSNMPDevice.GetSNMPDevice(addressList);
        }
        return mo;
    }

    /**
     * Retrieve the address entry record of the given device
     */
  protected byte[] getOurAddressEntryRecord(TWGManagedObject obj)
  {
      // The cast requires an SNMP device and throws ClassCastException for any other managed
      // object.
      TWGSNMPDevice thisDevice = (TWGSNMPDevice )obj;
      return thisDevice.getOurAddressEntryRecord();
  }

   /**
    * The discovery's settings: its SNMP version, seed addresses, community names and subnet
    * filters (copies; null lists before the factory was first saved).
    */
   public static final TWGSnmpDiscoveryData GetDiscoveryData()
   {
      // Returns copies, so callers cannot change the shared lists. Before the first save or
      // restore, the lists come back as null.
      return new TWGSnmpDiscoveryData(discoverySNMPVersion, copy(seedAddresses), copy(communityNames),
                                      copy(subNetFilters));
   }

   private static java.util.Vector copy(java.util.Vector v)
   {
      // Shallow copy: the list is new, but its elements are shared, and null stays null.
      return (v == null) ? null : new java.util.Vector(v);
   }

   /**
    * Takes the discovery's settings and saves them with the factory.
    */
   public static final void SetDiscoveryData(TWGSnmpDiscoveryData data)
   {
      // Narrows the int version to short. The three lists are copied, so later changes to the
      // caller's data do not reach the factory.
      discoverySNMPVersion = (short) data.Version;
      seedAddresses = copy(data.SeedAddresses);
      communityNames = copy(data.CommunityNames);
      subNetFilters = copy(data.SubNetFilters);
      try
      {
         // Flags the factory as changed and saves at once. If the save throws, the new values stay
         // in memory without being persisted.
         factory.setSaveRequired();
         factory.save();
      }
      catch(TWGPersistentObjectSaveException e)
      {}
   }

   public static final short getDefaultVersion()
   {
      return defaultSNMPVersion;
   }

   static final void setDefaultVersion(final short newVersion)
   {
      // Zero means "no change". Any other value, including a negative one, is stored and saved.
      if (newVersion != 0)
      {
         defaultSNMPVersion = newVersion;

         // Save it
         try
         {
            factory.setSaveRequired();
            factory.save();
         }
         catch(TWGPersistentObjectSaveException e)
         {
         }
      }

   }

   /**
    * Returns null rather than an empty array when there are no profiles, and includes hidden
    * profiles.
    */
   public static final String[] getAllProfileNames()
   {
      String[] profileNames = null;

      synchronized(profiles)
      {
         if(!profiles.isEmpty())
         {
            Set keySet = profiles.keySet();

            if(keySet != null)
            {
               profileNames = new String[keySet.size()];
               keySet.toArray(profileNames);
            }
         }
      }

      return profileNames;
   }

   /**
    * Always returns an array, possibly empty, holding only the profiles not marked hidden. The
    * names come from the profile objects, which match the map keys set by setProfileData.
    */
   public static final String[] getVisibleProfileNames()
   {
      ArrayList profileNameList = new ArrayList();

      synchronized(profiles)
      {
         if(!profiles.isEmpty())
         {
            Iterator iterator = profiles.entrySet().iterator();

            while(iterator.hasNext())
            {
               Map.Entry entry = (Map.Entry) iterator.next();

               SNMPv3Profile profile = (SNMPv3Profile) entry.getValue();

               if(!profile.isHidden())
               {
                  profileNameList.add(profile.getProfileName());
               }
            }
         }
      }

      String profileNames[] = new String[profileNameList.size()];

      for(int i = 0; i < profileNameList.size(); i++)
      {
         profileNames[i] = (String)profileNameList.get(i);
      }

      return profileNames;
   }


   /**
    * Returns null for an unknown name.
    */
   public static final SNMPv3Profile getProfileData(String profileName)
   {
      SNMPv3Profile profile = null;

      synchronized(profiles)
      {
         profile = (SNMPv3Profile) profiles.get(profileName);
      }

      return profile;
   }

   /**
    * Removing before putting replaces any stored profile with the same name. The array must not be
    * null, and all profiles are saved together after the loop.
    */
   public static final void setProfileData(SNMPv3Profile[] newProfiles)
   {
      synchronized(profiles)
      {
         for(int i = 0; i < newProfiles.length; i++)
         {
            profiles.remove(newProfiles[i].getProfileName());
            profiles.put(newProfiles[i].getProfileName(), newProfiles[i]);
         }
      }

      // Save it
      try
      {
         factory.setSaveRequired();
         factory.save();
      }
      catch(TWGPersistentObjectSaveException e)
      {}
   }

   /**
    * Names with no stored profile are ignored. A save failure is traced only when SNMP tracing is
    * on.
    */
   public static final void removeProfileData(String[] profileNames)
   {
      synchronized(profiles)
      {
         for(int i = 0; i < profileNames.length; i++)
         {
            profiles.remove(profileNames[i]);
         }
      }

      // Save it
      try
      {
         factory.setSaveRequired();
         factory.save();
      }
      catch(TWGPersistentObjectSaveException e)
      {
         if (TWGRas.isTraceSNMP)
             TWGRas.error(4096L, "Error while saving factory", e);
      }
   }

   protected void saveData(TWGPersistentObjectDictionary dictionary)
      throws TWGPersistentObjectSaveException
   {
      // The base factory's data goes into the dictionary before this factory's own record is
      // added.
      super.saveData(dictionary);

      // If this is the first time in, populate with the local
      // address, an empty filter and public.
      if (seedAddresses == null)
      {
         seedAddresses = new java.util.Vector();
         communityNames = new java.util.Vector();
         subNetFilters = new java.util.Vector();

         try
         {
            InetAddress localInetAddress = InetAddress.getLocalHost();
            seedAddresses.addElement(localInetAddress.getHostAddress());
         }
         catch(UnknownHostException e)
         {
            seedAddresses.addElement("0.0.0.0");
         }

         subNetFilters.addElement("");
         communityNames.addElement("public");
      }

      // Get an array of bytes to write to the dictionary
      // with.
      //
      TWGByteArrayOutputStream buffer = new TWGByteArrayOutputStream();

      // Write the current class version
      buffer.writeInt(CLASS_VERSION);

      // count of seed addresses
      buffer.writeInt(seedAddresses.size());

      // Record layout: an int version, then three int-counted lists of UTF strings (seeds,
      // communities, filters), then the default and discovery versions as ints, then int-counted
      // profiles. For example, one seed, "public" and one empty filter give 2, 1, seed, 1,
      // "public", 1, "". restoreData must read the fields in exactly this order.
      for (int i=0; i<seedAddresses.size(); i++)
      {
         // Each list element must be a String; the cast fails for any other type.
         buffer.writeUTF((String)seedAddresses.elementAt(i));
      }

      // count of Community Names
      buffer.writeInt(communityNames.size());

      for (int i=0; i<communityNames.size(); i++)
      {
         buffer.writeUTF((String)communityNames.elementAt(i));
      }

      // count of SubNet filters
      buffer.writeInt(subNetFilters.size());

      for (int i=0; i<subNetFilters.size(); i++)
      {
         buffer.writeUTF((String)subNetFilters.elementAt(i));
      }

      // New additions for Class version 2.
      buffer.writeInt((int)defaultSNMPVersion);
      // Both versions are widened to int and narrowed back to short on restore.
      buffer.writeInt((int)discoverySNMPVersion);

      // Holds the lock while writing the count and the entries, so the count matches the profiles
      // written.
      synchronized(profiles)
      {
         buffer.writeInt(profiles.size());

         Iterator iterator = profiles.entrySet().iterator();

         while(iterator.hasNext())
         {
            Map.Entry entry = (Map.Entry) iterator.next();

            SNMPv3Profile profile = (SNMPv3Profile) entry.getValue();
            // Each profile is written as name, user, the auth and priv byte arrays each with a
            // length prefix, the two protocol ints, then the context name and the engine ID.
            buffer.writeUTF(profile.getProfileName());
            buffer.writeUTF(profile.getUserName());

            // A null password is written as length 0, so after restore it comes back as an empty
            // array rather than null.
            if(profile.getAuthPassword() != null)
            {
               buffer.writeInt(profile.getAuthPassword().length);
               buffer.write(profile.getAuthPassword(), 0, profile.getAuthPassword().length);
            }
            else
            {
                buffer.writeInt(0);
            }
            if(profile.getPrivPassword() != null)
            {
               buffer.writeInt(profile.getPrivPassword().length);
               buffer.write(profile.getPrivPassword(), 0, profile.getPrivPassword().length);
            }
            else
            {
                buffer.writeInt(0);
            }
            // Protocols are stored as plain ints, in the order restoreData reads them back.
            buffer.writeInt(profile.getAuthProtocol());
            buffer.writeInt(profile.getPrivProtocol());
            buffer.writeUTF(profile.getContextName());
            buffer.writeUTF(profile.getContextEngineID());
         }
      }

      // Update the MOF TWGPersistentObjectDictionary entry
      //
      dictionary.put(CLASSNAME,buffer.toByteArray());
      // The bytes were already taken for the dictionary, so a failure to close is only traced and
      // does not affect the saved record.
      try {
          buffer.close();
      }
      catch(IOException exception) {
          if (TWGRas.isTraceSNMP)
              TWGRas.error(4096L, "Error while closing buffer", exception);
      }


   }

   protected void restoreData(TWGPersistentObjectDictionary dictionary,
                              boolean resolveObjectReferences)
        throws TWGPersistentObjectRestoreException
   {

       // The base factory restores its part first, in both passes.
       super.restoreData(dictionary,resolveObjectReferences);

      // Restore runs in two passes: the pass without reference resolution reads the record, and
      // the resolving pass only checks and traces the object ID.
      if (!resolveObjectReferences)
      {

         // Get an array of bytes sent to our class to restore with
         //

         TWGByteArrayInputStream buffer = new TWGByteArrayInputStream(
                                       dictionary.get(CLASSNAME));
         try
         {
             // The discovery lists are replaced outright. The profiles map is not cleared, so
             // restored profiles only overwrite entries with the same name.
             seedAddresses = new java.util.Vector();
             communityNames = new java.util.Vector();
             subNetFilters = new java.util.Vector();

             // Get the class version number
             //
             int verTest = buffer.readInt();

             // Any version other than 1 or 2 is traced and the restore is aborted.
             if (verTest != CLASS_VERSION && verTest != OLD_VERSION)
             {
                 TWGRas.entryExit(4096L, "MOF Restore failed - " +
                                  "Invalid TWGSNMPDeviceObjectFactory Class Version");
                 throw new TWGPersistentObjectRestoreException();
             }


             try
             {

               // Place holder variables
               //
               int Count;

               // get count of seed addresses
               Count = buffer.readInt();

               // The counts come from the record, so a list is read with exactly as many entries
               // as were written.
               for (int i=0; i<Count; i++)
               {
                  seedAddresses.addElement(buffer.readUTF());
               }

               // get count of Community Names
               Count = buffer.readInt();

               for (int i=0; i<Count; i++)
               {
                  communityNames.addElement(buffer.readUTF());
               }

               // get count of SubNet filters
               Count = buffer.readInt();

               for (int i=0; i<Count; i++)
               {
                  subNetFilters.addElement(buffer.readUTF());
               }

                // New additions for Class version 2.
                if (verTest == CLASS_VERSION)
                {
                    defaultSNMPVersion = (short)buffer.readInt();
                    discoverySNMPVersion = (short)buffer.readInt();

                    int numProfiles = buffer.readInt();

                    for (int i = 0; i < numProfiles; i++)
                    {
                        SNMPv3Profile profile = new SNMPv3Profile();
                        profile.setProfileName(buffer.readUTF());
                        profile.setUserName(buffer.readUTF());
                        // A stored length of 0 gives an empty password array.
                        int length = buffer.readInt();
                        profile.setAuthPassword(new byte[length]);
                        buffer.read(profile.getAuthPassword(), 0,
                                    profile.getAuthPassword().length);
                        length = buffer.readInt();
                        profile.setPrivPassword(new byte[length]);
                        buffer.read(profile.getPrivPassword(), 0,
                                    profile.getPrivPassword().length);
                        profile.setAuthProtocol(buffer.readInt());
                        profile.setPrivProtocol(buffer.readInt());
                        profile.setContextName(buffer.readUTF());
                        profile.setContextEngineID(buffer.readUTF());
                        // Restored profiles are keyed by name, the same key setProfileData uses.
                        profiles.put(profile.getProfileName(), profile);
                    }
                }
            }
            catch(UTFDataFormatException e)
            {
               throw new TWGPersistentObjectRestoreException();
            }
         }
         finally {
             // The finally block closes the input buffer whether the read succeeded or threw.
             try {
                 buffer.close();
             }
             catch(IOException exception) {
                 if (TWGRas.isTraceSNMP)
                     TWGRas.error(4096L, "Error while closing buffer", exception);
             }
         }
      }

      else
      {
         long ID = 0;

         try
         {
            // The ID is fetched only for the trace line. An invalid ID turns into a restore
            // exception.
            ID = ObjectID();
         }
         catch (InvalidObjectIDException e)
         {
            ID = 0;
            throw new TWGPersistentObjectRestoreException();
         }
         TWGRas.entryExit(4096L, "MOF Restored: " + ID);
      }
   }
   private void registerWithRCS() {
       // Asks for generic network device resources whose SystemOID is not null, the only ones
       // resourcesAdded is meant to handle.
       ResourceListCriteria resourceListCriteria = new ResourceListCriteria(GENERIC_NETWORK_DEVICE, null, SYSTEM_OID + " is-not-null");
       try {
           // A registration failure is only traced, so the factory keeps working but receives no
           // device notifications.
           getResourceCachingService().registerListener(this, resourceListCriteria, 1);
       } catch (ResourceCachingException exception) {
           if (TWGRas.isTraceSNMP)
               TWGRas.error(4096L, "Error while registering with resource caching service", exception);
       }
   }

   /**
    * Relationship changes are ignored by this factory.
    */
   public void relationshipsAdded(RelationshipInstance[] relationships) {
   }

   public void relationshipsChanged(RelationshipInstance[] oldRelationships, RelationshipInstance[] newRelationships) {
   }

   public void relationshipsRemoved(RelationshipInstance[] relationships) {
   }

   /**
    * For each new resource: build the SNMP data from its properties and related resources, take
    * its address blocks, skip it if a device with the same engine ID exists, otherwise create and
    * register a TWGSNMPDevice.
    */
   public void resourcesAdded(ResourceInstance[] resources) {
       for (ResourceInstance resource : resources) {
           if (TWGRas.isTraceSNMP)
               TWGRas.debug(4096L, "resourcesAdded resource = " + resource);
           SNMPDeviceData deviceData = null;
           try {
               // A failure here returns from the method, so any later resources in the same batch
               // are not processed.
               deviceData = getDeviceData(resource);
           } catch (ResourceCollectionException exception) {
               TWGRas.error(4096L, "Error while creating deviceData", exception);
               return;
           } catch (ResourceCachingException exception) {
               TWGRas.error(4096L, "Error while creating deviceData", exception);
               return;
           }
           SNMPAddressBlock[] addressBlocks = SNMPResourceHelper.getAddressBlocks(resource);
           // Existing devices are matched by engine ID. This return also ends processing of the
           // rest of the batch.
           if (TWGSNMPDevice.exists(deviceData.getEngineID())) { //if device exist..
               if (TWGRas.isTraceSNMP)
                   TWGRas.debug(4096L, "Device already exists, ignoring this resource");
               return;
           }
           TWGSNMPDevice snmpDevice = new TWGSNMPDevice(addressBlocks, deviceData, resource);
           try {
               // Registers the device with this factory as its owner. A duplicate object ID is
               // traced, and the loop moves on to the next resource.
               this.getRegistrationService().registerElement(snmpDevice, this);
           } catch (DuplicateObjectIdException exception) {
               TWGRas.error(4096L, "Error while registering element", exception);
           }
       }
   }
   /**
    * Copies each optional resource property into the SystemSubTree only when it is present and has
    * a value. The SNMP settings come from the related SNMP access point, which must exist.
    */
   SNMPDeviceData getDeviceData(ResourceInstance resource) throws ResourceCachingException, ResourceCollectionException {
       // PrimaryHostname must be present on the resource; it is used without a null check.
       Property property = resource.getProperty(PRIMARY_HOSTNAME);
       String ipAddress = property.getValue();
       SystemSubTree systemSubTree = new SystemSubTree();
       property = resource.getProperty("Description");
       if (property != null && property.getValueObject() != null) {
           systemSubTree.setSysDescr(property.getValue());
       }
       property = resource.getProperty("SystemOID");
       if (property != null && property.getValueObject() != null) {
           systemSubTree.setSysObjectID(property.getValue());
       }
       property = resource.getProperty("SystemUpTime");
       if (property != null && property.getValueObject() != null) {
           // The up-time value must be a Long object for this cast.
           systemSubTree.setSysUpTime((Long) property.getValueObject());
       }
       property = resource.getProperty("PrimaryOwnerContact");
       if (property != null && property.getValueObject() != null) {
           systemSubTree.setSysContact(property.getValue());
       }
       property = resource.getProperty("Name");
       if (property != null && property.getValueObject() != null) {
           systemSubTree.setSysName(property.getValue());
       }

       // Only the first related Location reached through locatedAt supplies the system location
       // name.
       ResourceInstance[] resourceInstances = getResourceCachingService().getRelatedResources(resource.getResourceReference(), LOCATED_AT, LOCATION);
       ResourceInstance locationResourceInstance = null;
       if (resourceInstances != null && resourceInstances.length > 0) {
           locationResourceInstance = resourceInstances[0];
           property = locationResourceInstance.getProperty("Name");
           if (property != null && property.getValueObject() != null) {
               systemSubTree.setSysLocation(property.getValue());
           }
       }
       // These defaults (port 0, no community, version 0) are kept for any property the access
       // point lacks.
       int port = 0;
       String communityName = null;
       int version = 0;
       // get the generic snmp rsap instance
       ResourceInstance snmpRsap = getSnmpRsapInstance(resource.getResourceReference());
       // get the snmp properties from the snmpRsap instance
       if (snmpRsap != null) {
           property = snmpRsap.getProperty(PORT);
           if (property != null && property.getValueObject() != null) {
               port = (Integer) property.getValueObject();
           }
           property = snmpRsap.getProperty(ACCESS_INFO);
           if (property != null && property.getValueObject() != null) {
               String accessInfo = property.getValue();
               // The community name is extracted from the access info string by the helper.
               communityName = SNMPResourceHelper.getContext(accessInfo);
           }
           property =  snmpRsap.getProperty("Version");
           if (property != null && property.getValueObject() != null) {
               // Version is stored as text and parsed here, so a non-numeric value throws
               // NumberFormatException.
               version = Integer.valueOf(property.getValue()).intValue();
           }
       }
       else {
           // No SNMP access point means no device data. resourcesAdded traces this and stops the
           // batch.
           throw new ResourceCollectionException("Could not find related hosts SNMP RSAP");

       }
       SNMPDeviceData deviceData = new SNMPDeviceData(ipAddress,  version, communityName, 0, systemSubTree, 0, port);
       // use the system id as engine id only if it has no period or colon
       property = resource.getProperty("SystemId");
       if (property != null && property.getValueObject() != null) {
           String systemId = property.getValue();
           // For example, a SystemId of "ABC123" becomes the engine ID, while "1.3.6" or "a:b" is
           // ignored and the device data keeps its own engine ID.
           if (systemId != null && systemId.indexOf('.') == -1 && systemId.indexOf(':') == -1) {
               deviceData.setEngineID(SNMPResourceHelper.StringToBytes(systemId));
           }
       }
       return deviceData;
   }

   String getAccessInfo(ResourceInstance resource) {
       String accessInfo = null;
       ResourceInstance snmpRsap = getSnmpRsapInstance(resource.getResourceReference());
       if (snmpRsap != null && snmpRsap.getProperty(ACCESS_INFO) != null) {
           accessInfo = snmpRsap.getProperty(ACCESS_INFO).getValue();
       }
       else {
           Property ipAddressProp = resource.getProperty(PRIMARY_HOSTNAME);
           String ipAddress = ipAddressProp != null ? ipAddressProp.getValue() : "";
           Property portProp = resource.getProperty(PORT);
           // A missing Port falls back to the SNMP client's default port, and a missing hostname
           // falls back to an empty string.
           Integer port = portProp != null ? ((Integer) portProp.getValueObject()).intValue() : SNMP.getInstance().getDefaultPort();
           accessInfo = "snmp" + ipAddress + ":" + port + "/";
       }
        return accessInfo;
   }

   /**
    * Returns the first access point related through hosts whose AccessType equals "SNMP" exactly,
    * matched case-sensitively.
    */
   private ResourceInstance getSnmpRsapInstance(ResourceReference resourceReference) {
       ResourceInstance snmpRsap = null;
       try {
          Property property = null;
          ResourceInstance[] resourceInstances = getResourceCachingService().getRelatedResources(resourceReference, HOSTS, REMOTE_SERVICE_ACCESS_POINT);
          for (ResourceInstance resourceInstance : resourceInstances) {
              property = resourceInstance.getProperty("AccessType");
              if (property != null && property.getValue() != null
                        && property.getValue().equals("SNMP")) {
                  snmpRsap = resourceInstance;
                  break;
              }
          }
       }
       catch (ResourceCachingException exception) {
       }
       // A caching exception leaves this null, the same result as no match.
       return snmpRsap;
    }

   /**
    * Changes and removals are ignored, so devices already registered are neither updated nor
    * unregistered here.
    */
   public void resourcesChanged(ResourceInstance[] oldResources, ResourceInstance[] newResources) {
   }

   public void resourcesRemoved(ResourceInstance[] resources) {
   }

   /**
    * Looks a device up by its Id property. It returns the first match, or null when there is no
    * match or the query fails.
    */
   ResourceInstance getResource(long objectId) {
       try {
           ResourceListCriteria criteria = new ResourceListCriteria(GENERIC_NETWORK_DEVICE, null, "Id == " + objectId);
           ResourceInstance[] resources = getResourceCachingService().getResources(criteria);
           if (resources.length <= 0) {
               return null;
           }
           return resources[0];
       } catch (ResourceCachingException exception) {
           if (TWGRas.isTraceSNMP)
               TWGRas.error(4096L, "Error while getting resource with id " + objectId, exception);
       }
       return null;
   }

   /**
    * The service is looked up from the bundle context on every call and comes back null when it is
    * not registered. The three getters below follow the same pattern.
    */
   ResourceCachingService getResourceCachingService() {
       BundleContext bc = CoreKernelBundleActivator.getBundleContext();
       ServiceReference serviceReference = bc.getServiceReference(ResourceCachingService.class.getName());
       if (serviceReference == null){
           return null;
       }
       return (ResourceCachingService) bc.getService(serviceReference);
   }
   IRegistrationService getRegistrationService() {
       BundleContext bc = CoreKernelBundleActivator.getBundleContext();
       ServiceReference serviceReference = bc.getServiceReference(IRegistrationService.class.getName());
       if (serviceReference == null){
           return null;
       }
       return (IRegistrationService) bc.getService(serviceReference);
   }
   IManageableElementService getMEService() {
       BundleContext bc = CoreKernelBundleActivator.getBundleContext();
       ServiceReference serviceReference = bc.getServiceReference(IManageableElementService.class.getName());
       if (serviceReference == null){
           return null;
       }
       return (IManageableElementService) bc.getService(serviceReference);
   }
   IManageableEndpointService getMEPService() {
       BundleContext bc = CoreKernelBundleActivator.getBundleContext();
       ServiceReference serviceReference = bc.getServiceReference(IManageableEndpointService.class.getName());
       if (serviceReference == null){
           return null;
       }
       return (IManageableEndpointService) bc.getService(serviceReference);
   }
   /**
    * Answers isAbstract with false and AutoAdd with the current flag (default off), and passes
    * every other ID to the base factory. A ResourceCollectionException is traced and yields null.
    */
   public Property getProperty(String propID, Locale locale) {
       Property property = null;
       try {
           if (propID.equals("isAbstract")){
               property = new AbstractProperty(Boolean.FALSE,locale,null);
           }
           else if(propID.equals("AutoAdd")) {
               property= new AutoAddProperty(getAutoAddEnabled(),locale);
               // Set default value to Off
               property.setDefaultValue(false);
           }
           else {
               property = super.getProperty(propID,locale);
           }
       }
       catch(ResourceCollectionException exception) {
           if (TWGRas.isTraceSNMP)
               TWGRas.error(4096L, "Exception while getting property", exception);
       }
       return property;
   }
}
