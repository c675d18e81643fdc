package com.ibm.usmi.systems.discovery.unittest;

import com.ibm.director.mgr.discovery.server.activator.MgrDiscoveryServerBundleActivator;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionSerializer;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.PropertyHintList;
import com.ibm.usmi.properties.AutoNamingCustomTemplate;
import com.ibm.usmi.properties.IPAddressProperty;
import com.ibm.usmi.services.cli.ICLI;
import com.ibm.usmi.services.discovery.BasicDiscoveryModuleAttributes;
import com.ibm.usmi.services.discovery.DiscoveryProtocol;
import com.ibm.usmi.services.discovery.ExtendedDiscoveryModuleDefinition;
import com.ibm.usmi.services.discovery.profile.BasicDiscoveryProfile;
import com.ibm.usmi.services.discovery.profile.ExtendedDiscoveryProfile;
import com.ibm.usmi.services.discovery.slp.SLPConfigurationData;
import com.ibm.usmi.services.manageablecomponent.IManageableComponentFactory;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;
import com.ibm.usmi.services.task.ITask;
import com.ibm.usmi.services.task.ITaskService;
import com.ibm.usmi.systems.discovery.cim.CIMDiscoveryProtocol;
import com.syrerio.twg.engine.IPCConfigurationData;
import java.io.Reader;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.StringTokenizer;

/**
 * Command-line handlers for discovery profiles. Each public command takes the same parameters and
 * returns an exit code: 0 on success or when a lookup simply finds nothing, 8 when the argument
 * check fails or the target is missing.
 */
@Copyright("\n\nLicensed Materials - Property of Sample Vendor\n\n" +
                "(C) Copyright Sample Vendor 2006, 2014 All Rights Reserved.\n\n" +
                "US Government Users Restricted Rights - Use, duplication or\n" +
                "disclosure restricted by GSA ADP Schedule Contract with\n" +
                "Sample Vendor.\n\n\n")
public class SystemsDiscoveryCLIExt implements ICLI
{

   /**
    * Builds an SNMPv3 discovery profile with a single protocol. That protocol carries both the
    * target address list and the credentials, serialized to XML. Exceptions from parsing or from
    * the profile service propagate to the caller.
    */
   public int mkdiscprofilesnmpv3 (Locale locale, String[] args,
         String[] fileBuffers, Writer out, Writer err, Reader stdin) throws Exception
   {
      if (!isValidFixedNumberOfArgs(
            args,
            7,
            "Create a Discovery Profile (limited options)",
            "mkdiscprofilesnmpv3 <name> <comma-delimited(no spaces) IP list> <auth pw> <auth protocol> <privacy pw> <privacy protocol> <username>",
            out))
         return 8;

      String id = "com.ibm.usmi.systems.discovery.snmp.SNMPSystemsDiscoveryModule";
      String name = args [0];
      String description = "This is an SNMPv3 profile for " + id;

      String [] resourceTypes = new String [] { "OperatingSystem" };
      String [] componentTypes = new String [] {"com.ibm.usmi.systems.discovery.agentless"};
      String protocolName = "com.ibm.usmi.systems.discovery.snmp.SNMPSystemsDiscoveryProtocol";
      DiscoveryProtocol [] protocols = new DiscoveryProtocol [] { new DiscoveryProtocol(protocolName) };

      BasicDiscoveryModuleAttributes attr = new BasicDiscoveryModuleAttributes(id, resourceTypes, componentTypes, protocols);

      // The address list is split on commas only, so a space stays inside its address. An empty
      // list gives a zero-length array rather than null.
      StringTokenizer t = new StringTokenizer(args[1], ",");

      String[] ips = new String [t.countTokens()];

      int count = 0;
      while (t.hasMoreElements())
      {
         ips[count] = t.nextToken();
         count++;
      }

      IPAddressProperty property = new IPAddressProperty(ips, null);
      property.setDescription(protocolName); //IPv4 Addresses belong to snmp protocol
      protocols[0].addProperty(property);

      // The credentials are built as a standalone resource so they can be serialized and stored as
      // one property value on the protocol.
      ResourceInstance resource = new ResourceInstance("",null,"SNMPv3Credentials");

      // Name and ProfileName both take the profile name.
      Property nameP = new Property("Name", name,
            1);
      resource.setProperty(nameP);

      Property profileName = new Property("ProfileName", name,
            1);
      resource.setProperty(profileName);

      Property version = new Property("Version", new Integer (3),
            7);
      resource.setProperty(version);

      Property authPassword = new Property("AuthenticationPassword", args[2],
            1);
      resource.setProperty(authPassword);

      // Both protocol arguments must parse as a short. Anything else throws NumberFormatException
      // before the profile is created.
      Property authProtocol = new Property("AuthenticationProtocol", new Short (args[3]),
            6);
      resource.setProperty(authProtocol);

      Property privacyPassword = new Property("PrivacyPassword", args[4],
            1);
      resource.setProperty(privacyPassword);

      Property privacyProtocol = new Property("PrivacyProtocol", new Short (args[5]),
            6);
      resource.setProperty(privacyProtocol);

      Property username = new Property("UserPrincipal", args[6],
            1);
      resource.setProperty(username);

      byte[] bytes = ResourceCollectionSerializer.serialize(resource);
      String[] xmlData = new String[1];
      // This decodes with the platform default charset, so non-ASCII passwords depend on the
      // server's default encoding.
      xmlData[0] = new String(bytes);

      // The XML goes in as a one-element array, not a bare string.
      protocols[0].addProperty(new Property("SNMPv3Credentials", xmlData, 20));

      BasicDiscoveryModuleAttributes[] attrs = {attr};

      BasicDiscoveryProfile profile = new BasicDiscoveryProfile(name, description, null, attrs);
      out.write("\nCreating Basic SNMP Discovery Profile (ID will be null until created)...");
      out.write("\n" + profile.toString());

      String profileID = MgrDiscoveryServerBundleActivator.getDiscoveryProfileService().create(profile);
      out.write("\nCreated profile with GUID " + profileID);
      out.write("\n");
      return 0;
   }

   /**
    * Builds a CIM profile whose protocol carries an SLP configuration. Service types and
    * attributes are taken from the CIM protocol instance itself.
    */
   public int mkdiscprofilecim (Locale locale, String[] args,
         String[] fileBuffers, Writer out, Writer err, Reader stdin) throws Exception
   {
      if (!isValidFixedNumberOfArgs(
            args,
            4,
            "Create a Discovery Profile (limited options)",
            "mkdiscprofilecim <name> <comma-delimited(no spaces) IP list>  <usemulticast> <usebroadcast>",
            out))
         return 8;

      String id = "com.ibm.usmi.systems.discovery.cim.CIMDiscoveryModule";
      String name = args [0];
      String description = "This is an CIM profile";

      String [] resourceTypes = new String [] { "OperatingSystem" };
      String [] componentTypes = new String [] {"com.ibm.usmi.systems.discovery.platformagent"};
      String protocolName = "com.ibm.usmi.systems.discovery.cim.CIMDiscoveryProtocol";
      CIMDiscoveryProtocol [] protocols = new CIMDiscoveryProtocol [] { new CIMDiscoveryProtocol() };

      BasicDiscoveryModuleAttributes attr = new BasicDiscoveryModuleAttributes(id, resourceTypes, componentTypes, protocols);

      // An address token spelled "null" (any case) ends parsing and replaces the whole list with
      // null, including addresses read before it.
      StringTokenizer t = new StringTokenizer(args[1], ",");

      String[] ips = new String [t.countTokens()];

      int count = 0;
      while (t.hasMoreElements())
      {
         String ip = t.nextToken();
         if (ip.equalsIgnoreCase("null"))
         {
            ips = null;
            break;
         }
         ips[count] = ip;
         count++;
      }

      ResourceInstance resource = new ResourceInstance("",null,"SLPConfiguration");

      Property profileName = new Property("Name", name,
            1);
      resource.setProperty(profileName);

      SLPConfigurationData config = new SLPConfigurationData();
      config.setMaxWait(1000L);
      // Only the exact lowercase string "true" enables multicast or broadcast. Any other value
      // disables it.
      if (args [2].equals("true"))
      {
         config.setUseMulticast(true);
      } else
      {
         config.setUseMulticast(false);
      }
      if (args [3].equals("true"))
      {
         config.setUseBroadcast(true);
      } else
      {
         config.setUseBroadcast(false);
      }
      // Unicast addresses are set only when both flags are exactly "false". Any other value, such
      // as "no", turns both modes off but also leaves the unicast list unset. For example, "false"
      // "no" disables everything and sets no addresses.
      if (args [2].equals("false") && args [3].equals("false"))
      {
         config.setUnicastAddresses(Arrays.asList(ips));
      }

      String [] serviceTypes = new String [] {protocols[0].getServiceType()};
      PropertyHintList [] serviceAttributes = new PropertyHintList [] {protocols[0].getServiceAttributes()};
      config.setServiceTypes(serviceTypes);
      config.setServiceAttributes(serviceAttributes);

      out.write ("SLPConfiguration:\n"+ config.toString() +"\n");
      String xmlData = SLPConfigurationData.serializeProfileData(config);

      // Unlike the SNMPv3 command, the serialized configuration is stored as a single string.
      protocols[0].addProperty(new Property("SLPConfiguration", xmlData, 1));

      BasicDiscoveryModuleAttributes[] attrs = {attr};

      BasicDiscoveryProfile profile = new BasicDiscoveryProfile(name, description, null, attrs);
      out.write("\nCreating Basic SNMP Discovery Profile (ID will be null until created)...");
      out.write("\n" + profile.toString());

      String profileID = MgrDiscoveryServerBundleActivator.getDiscoveryProfileService().create(profile);
      out.write("\nCreated profile with GUID " + profileID);
      out.write("\n");
      return 0;
   }

   /**
    * Arguments after the name are read as keywords, each followed by its values. There is no count
    * check, so args[0] must exist and every keyword needs its values after it, or indexing runs
    * past the end. Tokens that match no keyword are echoed and then skipped.
    */
   public int mkdiscprofileipc (Locale locale, String[] args,
         String[] fileBuffers, Writer out, Writer err, Reader stdin) throws Exception
   {
      out.write ("Create a Discovery Profile (limited options) \n");
      out.write ("Syntax: mkdiscprofileipc <name> <broadcast><broadcast IP address><space><broadcast subnet mask>"
            + "<multicast> <IP>" + "<unicast> <minus-delimited(no spaces) IP list>" + "<relay><relay IP address><space><relay subnet mask>"
            + "<MULTICAST_TTL> <useBroadcast>\n");

      String id = "com.syrerio.twg.tier.IPCDiscoveryModule"; // We'll do an
      // IPC discovery
      String name = args [0];
      String description = "This is an IPC profile";

      String [] resourceTypes = new String [] { "OperatingSystem" };
      String [] componentTypes = new String [] { "com.ibm.usmi.systems.discovery.richagent" };
      String protocolName = "IPC";

      String [] broadcast_ips = new String [] {};
      String [] multi_cast_ips = new String [] {};
      String [] unicast_ips = new String [] {};
      String [] relay_ips = new String [] {};
      boolean useBroadcast = false;
      // Multicast TTL used when no MULTICAST_TTL keyword is given.
      String ttl = "32";

      for (int i = 1; i < args.length; i++)
      {
         out.write ("argument " + i + "=" + args [i] + "\n");
         if (args [i].equals("multicast"))
         {
            // multicast, unicast and relay replace any earlier value, so only the last occurrence
            // of each counts.
            multi_cast_ips = new String [] { new String(args [i + 1].trim()) };
            out.write ("multicast=" + multi_cast_ips [0] + "\n");
            i++;
         } else if (args [i].equals("unicast"))
         {
            // The unicast value is kept as one string and is not split on its minus signs here.
            unicast_ips = new String [] { new String(args [i + 1].trim()) };
            out.write ("unicast=" + unicast_ips [0] + "\n");
            i++;
         } else if (args [i].equals("broadcast"))
         {
            String ip_addr = args [i + 1].trim();
            String subnet = args [i + 2].trim();
            int broadcast_len = broadcast_ips.length;
            String [] new_broadcast_ips = new String [broadcast_ips.length + 1];
            for (int j = 0; j < broadcast_len; j++)
               new_broadcast_ips [j] = broadcast_ips [j];
            new_broadcast_ips [broadcast_len] = new String(ip_addr + " " + subnet);
            broadcast_ips = new_broadcast_ips;
            out.write ("broadcast addresses="
                  + broadcast_ips [broadcast_len] + "\n");
            i = i + 2;
         } else if (args [i].equals("relay"))
         {
            // A relay also appends its address and mask to the broadcast list as a directed
            // broadcast. Only the address goes into the relay list.
            String relay_addr = args [i + 1].trim();
            String relay_subnet = args [i + 2].trim();
            relay_ips = new String [] { new String(relay_addr) };
            out.write ("relay_addr=" + relay_addr + ".relay_subnet="
                  + relay_subnet);
            int broadcast_len = broadcast_ips.length;
            String [] new_broadcast_ips = new String [broadcast_ips.length + 1];
            for (int j = 0; j < broadcast_len; j++)
               new_broadcast_ips [j] = broadcast_ips [j];
            new_broadcast_ips [broadcast_len] = new String(relay_addr + " " + relay_subnet);
            broadcast_ips = new_broadcast_ips;
            out.write ("relay addresses=" + relay_ips [0]
                  + ". Directed broadcast addresses= "
                  + broadcast_ips [broadcast_len] + "\n");
            i = i + 2;
         } else if (args [i].equals("MULTICAST_TTL"))
         {
            ttl = args [i + 1].trim();
            i = i + 1;
         } else if (args [i].equals("useBroadcast"))
         {
            // Any integer of 1 or more enables broadcast. A non-numeric value throws
            // NumberFormatException.
            if ((new Integer(args [i + 1])).intValue() >= 1)
               useBroadcast = true;
            else
               useBroadcast = false;
            i = i + 1;
         }
      }

      DiscoveryProtocol [] protocols = new DiscoveryProtocol [] { new DiscoveryProtocol(protocolName) };

      BasicDiscoveryModuleAttributes attr = new BasicDiscoveryModuleAttributes(id, resourceTypes, componentTypes, protocols);

      // IPC part
      IPCConfigurationData config = new IPCConfigurationData();
      config.setBroadcastAddresses(Arrays.asList(broadcast_ips));
      config.setMulticastAddresses(Arrays.asList(multi_cast_ips));
      config.setUnicastAddresses(Arrays.asList(unicast_ips));
      config.setRelayAddresses(Arrays.asList(relay_ips));
      config.setMulticast_TTL(ttl);
      config.setUseBroadcast(useBroadcast);
      // The IPC configuration is attached to the module attributes, not to the protocol as the
      // other commands do.
      attr.addProperty(new Property("IPCConfiguration", IPCConfigurationData
            .serializeProfileData(config), 1));

      BasicDiscoveryModuleAttributes[] attrs = { attr };
      BasicDiscoveryProfile profile = new BasicDiscoveryProfile(name, description, null, attrs);
      out.write("\nCreating Basic IPC Discovery Profile (ID will be null until created)...");
      out.write("\n" + profile.toString());

      String profileID = MgrDiscoveryServerBundleActivator.getDiscoveryProfileService().create(profile);
      out.write("\nCreated profile with GUID " + profileID);
      out.write("\n");
      // Flushes so the echoed argument trace appears even when the writer is buffered.
      out.flush();

      return 0;
   }

   /**
    * Builds an Agent Manager profile that queries either listed manager IDs or every manager.
    */
   public int mkdiscprofileagentmgr (Locale locale, String[] args,
         String[] fileBuffers, Writer out, Writer err, Reader stdin) throws Exception
   {
      if (!isValidFixedNumberOfArgs(
            args,
            2,
            "Create a Discovery Profile (limited options)",
            "mkdiscprofileagentmgr <name> <comma-delimited list of agent manager IDs to query>\n\tuse \"ALL\" for all",
            out))
         return 8;

      String id = "com.ibm.usmi.systems.discovery.agentmgr.AgentManagerDiscoveryModule";
      String name = args [0];
      String description = "This is an Agent Manager profile for " + id;

      String [] resourceTypes = new String [] { "OperatingSystem" };
      String [] componentTypes = new String [] {"com.ibm.usmi.systems.discovery.richagent"};
      String protocolName = "com.ibm.usmi.systems.discovery.agentmgr.AgentManagerDiscoveryModule";
      DiscoveryProtocol [] protocols = new DiscoveryProtocol [] { new DiscoveryProtocol(protocolName) };

      BasicDiscoveryModuleAttributes attr = new BasicDiscoveryModuleAttributes(id, resourceTypes, componentTypes, protocols);

      StringTokenizer t = new StringTokenizer(args [1], ",");

      String[] ids = new String [t.countTokens()];

      int count = 0;
      boolean useAll = false;
      while (t.hasMoreElements())
      {
         ids[count] = t.nextToken();
         // "ALL" matches case-sensitively and stops parsing, so any IDs before it are ignored and
         // the all-managers property is used instead.
         if ("ALL".equals(ids [count]))
         {
            useAll = true;
            break;
         }
         count++;
      }

      if (useAll)
      {
         out.write("Querying all Agent Managers...");
         Property property = new Property("UseAllAgentManagers", new Boolean(true), 15);
         protocols [0].addProperty(property);
      }
      else
      {
         // The IDs are stored under the IPv4Address property name. The array keeps its full token
         // count.
         Property property = new Property("IPv4Address", ids, 20);
         property.setDescription(protocolName);
         protocols [0].addProperty(property);
      }

      BasicDiscoveryModuleAttributes[] attrs = { attr };
      BasicDiscoveryProfile profile = new BasicDiscoveryProfile(name, description, null, attrs);
      out.write("\nCreating Basic Agent Manager Discovery Profile (ID will be null until created)...");
      out.write("\n" + profile.toString());

      String profileID = MgrDiscoveryServerBundleActivator.getDiscoveryProfileService().create(profile);
      out.write("\nCreated profile with GUID " + profileID);
      out.write("\n");

      return 0;
   }


   /**
    * "Deleted profile" is written whenever delete returns. Failures show up only as exceptions
    * propagating to the caller.
    */
   public int rmdiscprofile (Locale locale, String[] args,
         String[] fileBuffers, Writer out, Writer err, Reader stdin) throws Exception
   {
      if (!isValidFixedNumberOfArgs(
            args,
            1,
            "Remove a Discovery Profile",
            "rmdiscprofile <profileID>",
            out))
         return 8;

      String profileID = args [0];
      MgrDiscoveryServerBundleActivator.getDiscoveryProfileService().delete(profileID);
      out.write ("Deleted profile\n");
      return 0;
   }

   /**
    * Sets a custom auto-naming template on the endpoint's factory, then runs the rename task on
    * that endpoint.
    */
   public int renamesystemtask (Locale locale, String[] args,
         String[] fileBuffers, Writer out, Writer err, Reader stdin) throws Exception
   {
      if (!isValidFixedNumberOfArgs(
         args,
         2,
         "Rename a system using a profile",
          "renamesystemtask <MEP OID> <New name>",
         "renamesystemtask 4132 MyNameIsBob",
         out))
      return 8;

      // Any Throwable, including a non-numeric OID or an element that isn't an
      // IManageableEndpoint, is printed and the command still returns 0.
      try
      {
         Long oid = Long.valueOf(args[0]);
         String template = args[1];

         List<Long> oids = new ArrayList<Long>(1);
         oids.add(oid);
         List<IManageableElement> meps = MgrDiscoveryServerBundleActivator.getElementService().getByID(oids);
         if (meps != null && meps.size() > 0)
         {
            out.write("\nSetting MEP factory to template " + template);
            IManageableComponentFactory mepFactory = ((IManageableEndpoint)meps.get(0)).getFactory();
            // The template is set on the factory before the task starts so the rename task can
            // pick it up. The property is read back only to echo it.
            mepFactory.setProperty(
                  new AutoNamingCustomTemplate(
                        template, null));
            Property property = mepFactory.getProperty("AutoNamingCustomTemplate", null);
            if (property != null)
            {
               out.write("\nCustom template is " + (String)property.getValueObject());
            }
            
            ITaskService taskService = MgrDiscoveryServerBundleActivator.getTaskService();
            String taskName = "com.ibm.usmi.kernel.manageableendpoint.MEPRenameTask";
            ITask task = taskService.getByTaskID(taskName);
            if (task == null)
            {
               out.write ("\nCould not find " + taskName);
               // Exit code 2 is used only when the rename task is not registered.
               return 2;
            }
            out.write("\nMEP Rename Task found\n");
            List<Property> config = new ArrayList<Property>();
            // The task gets both the factory OID and the endpoint OID as configuration properties.
            config.add(new Property("MEPFactoryOID", Long.valueOf(mepFactory.getObjectID()), 8));
            Long[] mepOIDs = new Long[1];
            mepOIDs[0] = oid;
            config.add(new Property("MEPOID", oid, 8));
            out.write("-->MEPRenameTask started\n");
            taskService.activateNoninteractiveTask(task, null, meps, config);
            out.write("-->MEPRenameTask completed\n");
         }
         else
         {
            out.write ("\nNo MEP with that OID was found");
            return 8;
         }
      } catch (Throwable t)
      {
         t.printStackTrace();
         out.write(t.toString());
      }
      return 0;
   }
   
   /**
    * Lists each extended discovery module's identity, resource types and target criteria. It takes
    * no arguments.
    */
   public int lsextdiscmod (Locale locale, String[] args, String[] fileBuffers, Writer out, Writer err, Reader stdin) throws Exception
   {
      if (!isValidFixedNumberOfArgs (args, 0, "List the extended discovery modules", "lsextdiscmod", out))
         return 8;

      out.write ("The extended discovery modules are:\n");

      ExtendedDiscoveryModuleDefinition[] modules = MgrDiscoveryServerBundleActivator.getExtendedDiscoveryService().getExtendedDiscoveryModules();

      for (int i = 0; i < modules.length; i++)
      {
         out.write ("\nExtended Discovery Module " + i + "\n");
         out.write ("\tIdentifier: " + modules [i].getModuleIdentifier () + "\n");
         out.write ("\tName: " + modules [i].getModuleName () + "\n");
         out.write ("\tType: " + modules [i].getModuleType () + "\n");

         out.write ("\tDiscoverable resource types:\n");
         String[] types = modules [i].getDiscoverableResourceTypes ();
         for (int j = 0; j < types.length; j++)
         {
            out.write ("\t\t" + types [j] + "\n");
         }

         out.write ("\tTarget criteria: \n");
         out.write ("\t\t" + modules [i].getTargetCriteria () + "\n");

         out.write ("\n");
      }

      return 0;
   }

   public int lsextdiscprofile (Locale locale, String[] args, String[] fileBuffers, Writer out, Writer err, Reader stdin) throws Exception
   {
      if (!isValidFixedNumberOfArgs (args, 0, "List the Extended Discovery Profiles", "lsextdiscprofile", out))
         return 8;

      // A null result is treated the same as an empty one.
      ExtendedDiscoveryProfile[] profiles = MgrDiscoveryServerBundleActivator.getExtDiscoveryProfileService().getAllProfiles();
      if (profiles == null || profiles.length <= 0) {
         out.write ("No discovery profiles were found\n");
         return 0;
      }

      out.write ("Number of profiles found: " + profiles.length);

      ExtendedDiscoveryProfile profile;
      for (int i = 0; i < profiles.length; i++)
      {
         profile = profiles [i];
         out.write ("\n" + profile.toString());
      }
      out.write ("\n");
      return 0;

   }

   /**
    * Starts extended discovery of one endpoint with one extended profile.
    */
   public int discoverextprofile (Locale locale, String[] args,
                                  String[] fileBuffers, Writer out,
                                  Writer err, Reader stdin) throws Exception
   {
      StringBuffer syntax = new StringBuffer();
      syntax.append ("discoverextprofile <mep oid> <ext profile ID>\n");
      syntax.append ("\ttarget mep oid - the OID of the mep system to run discovery on\n");
      syntax.append ("\text profile ID - the extended discovery profile ID");
      if (!isValidFixedNumberOfArgs (args, 2, "Perform extended discovery", syntax.toString(), "discoverextprofile 2087 3", out))
         return 8;

      String oid = args [0]; // The MEP OID to run discovery against
      String profileID = args [1]; // The profile ID to use

      // The pattern uses a 24-hour clock but still appends an AM/PM marker. SS prints milliseconds
      // padded to at least two digits.
      SimpleDateFormat dateFormat = new SimpleDateFormat ("HH:mm:ss:SS a");
      out.write ("-->Extended Discovery started at time " + dateFormat.format (Calendar.getInstance ().getTime ()) + "\n");
      // Flushes so the start time is visible before any lookups or service calls that may take a
      // while.
      out.flush();

      try
      {
         ArrayList<Long> targetIds = new ArrayList<Long>();
         // A non-numeric OID throws NumberFormatException here. The catch below prints it and the
         // command still returns 0.
         targetIds.add (new Long(oid));
         List<IManageableElement> mes = MgrDiscoveryServerBundleActivator.getElementService().getByID(targetIds);
         if (mes == null || mes.isEmpty())
         {
            // A missing endpoint or profile is reported but still returns 0, unlike
            // renamesystemtask, which returns 8.
            out.write ("No Manageable endpoint found for OID " + oid + ". Exiting!\n");
            return 0;
         }

         ExtendedDiscoveryProfile profile = MgrDiscoveryServerBundleActivator.getExtDiscoveryProfileService().getByID(profileID);
         if (profile == null)
         {
            out.write ("No extended discovery profile was found for profile id " + profileID + ". Exiting!\n");
            return 0;
         }

         IManageableElement[] targets = new IManageableElement[mes.size()];
         mes.toArray(targets);
         String[] profids = {profileID};
         // The null third argument passes nothing more to discover. This command writes only that
         // discovery is running and does not report its outcome.
         MgrDiscoveryServerBundleActivator.getExtendedDiscoveryService().discover (targets, profids, null);
         out.write ("Extended Discovery running in the background...\n");
      }
      catch (Throwable t)
      {
         out.write ("Exception: " + t.toString());
         t.printStackTrace ();
      }

      return 0;
   }
}
