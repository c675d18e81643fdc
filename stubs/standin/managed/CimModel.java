// Part of the managed-system stand-ins (a host, not this project's code): the CIM model of this machine that the
// CIM server answers from: the computer system, its operating system, processors and memory (values read from
// this machine), IP endpoints, the power management service and its capabilities, the locator and check log
// LEDs, the registered profiles (Base Server, Power State Management, Indicator LED, Record Log, Profile
// Registration) with their conformance, the system's record log (its start and each change that a client
// made, until a ClearLog), the platform agent's own classes (root/ibmsd: the computer system and its
// architecture, operating system, board UUID, processor and network adapters; root/ibmse: the agent
// software's version), and the indication filters, destinations and subscriptions that clients create.
package standin.managed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import javax.cim.CIMArgument;
import javax.cim.CIMClass;
import javax.cim.CIMClassProperty;
import javax.cim.CIMDataType;
import javax.cim.CIMDateTimeAbsolute;
import javax.cim.CIMInstance;
import javax.cim.CIMMethod;
import javax.cim.CIMObjectPath;
import javax.cim.CIMProperty;
import javax.cim.CIMQualifier;
import javax.cim.UnsignedInteger16;
import javax.cim.UnsignedInteger32;
import javax.cim.UnsignedInteger64;
import javax.wbem.WBEMException;

/** The instances of the model by namespace, and the operations on them. */
final class CimModel
{
   static final String CIMV2 = "root/cimv2", INTEROP = "root/interop", IBMSD = "root/ibmsd", IBMSE = "root/ibmse";
   /** The superclass of each class of the model, for the class filters of the operations. */
   private static final Map<String, String> PARENT = new HashMap<>();

   static
   {
      String[][] tree = {{"CIM_ComputerSystem", "CIM_System"}, {"CIM_System", "CIM_EnabledLogicalElement"},
         {"CIM_OperatingSystem", "CIM_EnabledLogicalElement"}, {"CIM_Processor", "CIM_LogicalDevice"},
         {"CIM_Memory", "CIM_StorageExtent"}, {"CIM_StorageExtent", "CIM_LogicalDevice"},
         {"CIM_IndicatorLED", "CIM_LogicalDevice"}, {"CIM_LogicalDevice", "CIM_EnabledLogicalElement"},
         {"CIM_PowerManagementService", "CIM_Service"}, {"CIM_Service", "CIM_EnabledLogicalElement"},
         {"CIM_IPProtocolEndpoint", "CIM_ProtocolEndpoint"}, {"CIM_ProtocolEndpoint", "CIM_ServiceAccessPoint"},
         {"CIM_ServiceAccessPoint", "CIM_EnabledLogicalElement"}, {"CIM_EnabledLogicalElement", "CIM_LogicalElement"},
         {"CIM_LogicalElement", "CIM_ManagedSystemElement"}, {"CIM_ManagedSystemElement", "CIM_ManagedElement"},
         {"CIM_PowerManagementCapabilities", "CIM_Capabilities"}, {"CIM_Capabilities", "CIM_ManagedElement"},
         {"CIM_RegisteredSubProfile", "CIM_RegisteredProfile"}, {"CIM_RegisteredProfile", "CIM_ManagedElement"},
         {"CIM_Namespace", "CIM_ManagedElement"}, {"CIM_IndicationFilter", "CIM_ManagedElement"},
         {"CIM_IndicationHandlerCIMXML", "CIM_IndicationHandler"}, {"CIM_IndicationHandler", "CIM_ListenerDestination"},
         {"CIM_ListenerDestinationCIMXML", "CIM_ListenerDestination"}, {"CIM_ListenerDestination", "CIM_ManagedElement"},
         {"CIM_AlertIndication", "CIM_ProcessIndication"}, {"CIM_ProcessIndication", "CIM_Indication"},
         {"CIM_RunningOS", "CIM_Dependency"}, {"CIM_AssociatedIndicatorLED", "CIM_Dependency"},
         {"CIM_HostedService", "CIM_HostedDependency"}, {"CIM_HostedAccessPoint", "CIM_HostedDependency"},
         {"CIM_HostedDependency", "CIM_Dependency"}, {"CIM_InstalledOS", "CIM_SystemComponent"},
         {"CIM_SystemDevice", "CIM_SystemComponent"}, {"CIM_SystemComponent", "CIM_Component"},
         {"CIM_AssociatedPowerManagementService", "CIM_ServiceAvailableToElement"}, {"CIM_RecordLog", "CIM_Log"},
         {"CIM_Log", "CIM_EnabledLogicalElement"}, {"CIM_LogEntry", "CIM_RecordForLog"},
         {"CIM_RecordForLog", "CIM_ManagedElement"}, {"CIM_UseOfLog", "CIM_Dependency"},
         {"IBMPSG_ComputerSystem", "CIM_ComputerSystem"}, {"IBMPSG_OperatingSystem", "CIM_OperatingSystem"}};
      for (String[] t : tree)
      {
         PARENT.put(t[0].toLowerCase(), t[1]);
      }
   }

   /** The value maps of the model's properties that clients read from their classes: {ValueMap, Values}. */
   private static final Map<String, String[][]> VALUE_MAPS = Map.of("RegisteredOrganization",
      new String[][] {{"1", "2"}, {"Other", "DMTF"}});

   private final String host;
   /** The version of the platform agent software that the stand-in gives (setting cim.version). */
   private final String version;
   private final Map<String, List<CIMInstance>> instances = new LinkedHashMap<>();
   /** Told of each change that a client made: a description and the element it concerns. */
   private final BiConsumer<String, CIMObjectPath> changes;
   /** The system's record log, and the number of its last record. */
   private CIMObjectPath log;
   private int records;

   CimModel(String host, String version, BiConsumer<String, CIMObjectPath> changes)
   {
      this.host = host;
      this.version = version;
      this.changes = changes;
      build();
   }

   /** Whether a class is the other or one of its subclasses (a null or empty filter takes all). */
   static boolean isA(String cls, String filter)
   {
      for (String c = cls; filter != null && !filter.isEmpty(); c = PARENT.get(c.toLowerCase()))
      {
         if (c == null)
         {
            return false;
         }
         if (c.equalsIgnoreCase(filter))
         {
            return true;
         }
      }
      return true;
   }

   static String ns(String namespace)
   {
      String n = namespace == null ? CIMV2 : namespace.replaceFirst("^/+", "").toLowerCase();
      return n.isEmpty() ? CIMV2 : n;
   }

   private void build()
   {
      String name = ThisMachine.hostName();
      long memKb = ThisMachine.memInfo("MemTotal");
      CIMInstance cs = add(CIMV2, "CIM_ComputerSystem", 2, "CreationClassName", "CIM_ComputerSystem", "Name", name,
         "ElementName", name, "NameFormat", "IP", "Dedicated", new UnsignedInteger16[] {u16(0)},
         "EnabledState", u16(2), "RequestedState", u16(12), "OperationalStatus", new UnsignedInteger16[] {u16(2)});
      CIMObjectPath csp = cs.getObjectPath();
      // FreePhysicalMemory and NumberOfProcesses are read once, when the model is built, and never
      // refreshed, and LastBootUpTime is the time the model was built; a real CIM server reports
      // the current values and the time the operating system last booted.
      CIMInstance os = add(CIMV2, "CIM_OperatingSystem", 4, "CSCreationClassName", "CIM_ComputerSystem",
         "CSName", name, "CreationClassName", "CIM_OperatingSystem", "Name", ThisMachine.osName(),
         "ElementName", ThisMachine.osName(), "OSType", u16(36), "Version", ThisMachine.osVersion(),
         "TotalVisibleMemorySize", new UnsignedInteger64(Long.toString(memKb)),
         "FreePhysicalMemory", new UnsignedInteger64(Long.toString(ThisMachine.memInfo("MemAvailable"))),
         "NumberOfProcesses", new UnsignedInteger32(ProcessHandle.allProcesses().count()),
         "LastBootUpTime", new CIMDateTimeAbsolute(java.util.Calendar.getInstance()), "EnabledState", u16(2));
      add(CIMV2, "CIM_RunningOS", 2, "Antecedent", os.getObjectPath(), "Dependent", csp);
      add(CIMV2, "CIM_InstalledOS", 2, "GroupComponent", csp, "PartComponent", os.getObjectPath());
      String[] cpu = ThisMachine.processorModel();
      for (int i = 0; i < ThisMachine.processorCount(); i++)
      {
         device(csp, "CIM_Processor", "CPU" + i, "ElementName", cpu[0], "CurrentClockSpeed",
            new UnsignedInteger32(cpu[1]), "Family", u16(1), "EnabledState", u16(2));
      }
      device(csp, "CIM_Memory", "Memory", "ElementName", "System memory", "BlockSize", new UnsignedInteger64("1024"),
         "NumberOfBlocks", new UnsignedInteger64(Long.toString(memKb)));
      CIMInstance led = device(csp, "CIM_IndicatorLED", "Identify", "ElementName", "Locator LED",
         "ActivationState", u16(4), "ControlMode", u16(2), "IndicatedConditions", new UnsignedInteger16[] {u16(3)},
         "Color", u16(5));
      add(CIMV2, "CIM_AssociatedIndicatorLED", 2, "Antecedent", csp, "Dependent", led.getObjectPath());
      // the check log LED: lit, as the record log holds the start's record
      CIMInstance attention = device(csp, "CIM_IndicatorLED", "Attention", "ElementName", "System Attention LED",
         "ActivationState", u16(2), "ControlMode", u16(2));
      add(CIMV2, "CIM_AssociatedIndicatorLED", 2, "Antecedent", csp, "Dependent", attention.getObjectPath());
      CIMInstance pms = add(CIMV2, "CIM_PowerManagementService", 4, "SystemCreationClassName", "CIM_ComputerSystem",
         "SystemName", name, "CreationClassName", "CIM_PowerManagementService", "Name", "PowerManagementService",
         "ElementName", "Power management");
      UnsignedInteger16[] states = {u16(2), u16(5), u16(6), u16(8), u16(9), u16(10), u16(12)};
      add(CIMV2, "CIM_AssociatedPowerManagementService", 2, "ServiceProvided", pms.getObjectPath(), "UserOfService", csp,
         "PowerState", u16(2), "RequestedPowerState", u16(2), "AvailableRequestedPowerStates", states);
      add(CIMV2, "CIM_HostedService", 2, "Antecedent", csp, "Dependent", pms.getObjectPath());
      CIMInstance caps = add(CIMV2, "CIM_PowerManagementCapabilities", 1, "InstanceID", "PowerManagementCapabilities",
         "PowerStatesSupported", states, "PowerChangeCapabilities", new UnsignedInteger16[] {u16(3), u16(4)});
      add(CIMV2, "CIM_ElementCapabilities", 2, "ManagedElement", pms.getObjectPath(), "Capabilities", caps.getObjectPath());
      try
      {
         for (java.net.NetworkInterface ni : java.util.Collections.list(java.net.NetworkInterface.getNetworkInterfaces()))
         {
            for (java.net.InterfaceAddress a : ni.getInterfaceAddresses())
            {
               if (a.getAddress() instanceof java.net.Inet4Address)
               {
                  byte[] mac = ni.getHardwareAddress();
                  add(IBMSD, "IBMPSG_NetworkAdapterConfiguration", 1, "SettingID", ni.getName() + ":" + a.getAddress().getHostAddress(),
                     "IPAddress", new String[] {a.getAddress().getHostAddress()}, "DNSHostName", name,
                     "MACAddress", mac == null ? "" : java.util.HexFormat.of().withUpperCase().formatHex(mac));
                  CIMInstance ip = add(CIMV2, "CIM_IPProtocolEndpoint", 4, "SystemCreationClassName", "CIM_ComputerSystem",
                     "SystemName", name, "CreationClassName", "CIM_IPProtocolEndpoint",
                     "Name", ni.getName() + ":" + a.getAddress().getHostAddress(),
                     "IPv4Address", a.getAddress().getHostAddress(), "ProtocolIFType", u16(4096));
                  add(CIMV2, "CIM_HostedAccessPoint", 2, "Antecedent", csp, "Dependent", ip.getObjectPath());
               }
            }
         }
      }
      catch (java.net.SocketException e)
      {
         // no endpoints to show
      }
      // the platform agent's namespace, where the server's CIM access point reads the system's name, architecture,
      // operating system and board UUID, and the agent software's version (root/ibmse)
      add(IBMSD, "IBMPSG_ComputerSystem", 2, "CreationClassName", "IBMPSG_ComputerSystem", "Name", name,
         "IdentifyingDescriptions", new String[] {"CIM:Architecture"}, "OtherIdentifyingInfo", new String[] {ThisMachine.machine()});
      add(IBMSD, "IBMPSG_OperatingSystem", 4, "CSCreationClassName", "IBMPSG_ComputerSystem", "CSName", name,
         "CreationClassName", "IBMPSG_OperatingSystem", "Name", ThisMachine.osName(), "OSType", u16(36),
         "Version", ThisMachine.osVersion(), "CurrentTimeZone", Short.valueOf(CasStandIn.timeZoneOffset().shortValue()));
      add(IBMSE, "IBMSD_DirectorAgent", 1, "Name", "CIM stand-in", "ProductName", "CIM stand-in", "Version", version);
      if (CasStandIn.systemBoardUuid() != null)
      {
         add(IBMSD, "IBMPSG_ComputerSystemDetails", 1, "Name", name, "SystemUUID", CasStandIn.systemBoardUuid());
      }
      // a guest's processors are its hypervisor's (the firmware table of a KVM guest names QEMU)
      add(IBMSD, "IBMPSG_Processor", 1, "DeviceID", "CPU0", "Manufacturer", CasStandIn.virtual() ? "QEMU" : cpu[2]);
      for (String n : new String[] {CIMV2, INTEROP})
      {
         add(INTEROP, "CIM_Namespace", 6, "SystemCreationClassName", "CIM_ComputerSystem", "SystemName", name,
            "ObjectManagerCreationClassName", "CIM_ObjectManager", "ObjectManagerName", "standin",
            "CreationClassName", "CIM_Namespace", "Name", n);
      }
      log = add(CIMV2, "CIM_RecordLog", 1, "InstanceID", "standin:SystemLog", "ElementName", "System log",
         "EnabledState", u16(2), "LogState", u16(2)).getObjectPath();
      add(CIMV2, "CIM_UseOfLog", 2, "Antecedent", log, "Dependent", csp);
      record("CIM server of " + name + " started");
      CIMInstance base = profile("Base Server", "1.0.0", csp);
      for (Object[] p : new Object[][] {{"Power State Management", pms.getObjectPath()},
         {"Indicator LED", led.getObjectPath()}, {"Record Log", log}, {"Profile Registration", null}})
      {
         CIMInstance component = profile((String) p[0], "1.0.0", (CIMObjectPath) p[1]);
         if (p[1] == led.getObjectPath())
         {
            add(INTEROP, "CIM_ElementConformsToProfile", 2, "ConformantStandard", component.getObjectPath(),
               "ManagedElement", attention.getObjectPath());
         }
         add(INTEROP, "CIM_ReferencedProfile", 2, "Antecedent", component.getObjectPath(), "Dependent", base.getObjectPath());
      }
   }

   /** Adds a record (CIM_LogEntry) with the text to the system's record log. */
   private synchronized void record(String text)
   {
      records++;
      CIMInstance e = add(CIMV2, "CIM_LogEntry", 1, "InstanceID", "standin:SystemLog:" + records,
         "RecordID", Integer.toString(records), "RecordData", text,
         "CreationTimestamp", new CIMDateTimeAbsolute(java.util.Calendar.getInstance()));
      add(CIMV2, "CIM_LogManagesRecord", 2, "Log", log, "Record", e.getObjectPath());
   }

   /** Records a change that a client made and tells of it. */
   private void changed(String description, CIMObjectPath element)
   {
      record(description);
      changes.accept(description, element);
   }

   private CIMInstance device(CIMObjectPath cs, String cls, String id, Object... props)
   {
      Object[] all = new Object[props.length + 8];
      System.arraycopy(new Object[] {"SystemCreationClassName", "CIM_ComputerSystem", "SystemName", cs.getKeyValue("Name"),
         "CreationClassName", cls, "DeviceID", id}, 0, all, 0, 8);
      System.arraycopy(props, 0, all, 8, props.length);
      CIMInstance d = add(CIMV2, cls, 4, all);
      add(CIMV2, "CIM_SystemDevice", 2, "GroupComponent", cs, "PartComponent", d.getObjectPath());
      return d;
   }

   private CIMInstance profile(String name, String version, CIMObjectPath element)
   {
      CIMInstance p = add(INTEROP, "CIM_RegisteredProfile", 1, "InstanceID", "DMTF:" + name.replace(' ', '_'),
         "RegisteredOrganization", u16(2), "RegisteredName", name, "RegisteredVersion", version,
         "AdvertiseTypes", new UnsignedInteger16[] {u16(3)});
      if (element != null)
      {
         add(INTEROP, "CIM_ElementConformsToProfile", 2, "ConformantStandard", p.getObjectPath(), "ManagedElement", element);
      }
      return p;
   }

   static UnsignedInteger16 u16(int v)
   {
      return new UnsignedInteger16(v);
   }

   /** Adds an instance: its first keys name/value pairs are its keys, the others its properties. */
   private CIMInstance add(String ns, String cls, int keys, Object... pairs)
   {
      CIMProperty<?>[] props = new CIMProperty<?>[pairs.length / 2];
      for (int i = 0; i < props.length; i++)
      {
         props[i] = property((String) pairs[2 * i], pairs[2 * i + 1], i < keys);
      }
      CIMInstance inst = new CIMInstance(new CIMObjectPath(null, host, null, ns, cls, Arrays.copyOf(props, keys)), props);
      instances.computeIfAbsent(ns, k -> new ArrayList<>()).add(inst);
      return inst;
   }

   @SuppressWarnings({"rawtypes", "unchecked"})
   private static CIMProperty<?> property(String name, Object value, boolean key)
   {
      CIMDataType type = value instanceof CIMObjectPath ? new CIMDataType(((CIMObjectPath) value).getObjectName())
         : CIMDataType.getDataType(value);
      return new CIMProperty(name, type, value, key, false, null);
   }

   /** The instances of a class and its subclasses in a namespace. */
   synchronized List<CIMInstance> enumerate(String namespace, String cls)
   {
      List<CIMInstance> out = new ArrayList<>();
      for (CIMInstance i : instances.getOrDefault(ns(namespace), List.of()))
      {
         if (isA(i.getClassName(), cls))
         {
            out.add(i);
         }
      }
      return out;
   }

   /**
    * The class of the model's instances of that name in the namespace: their properties, keys and
    * value maps; null where the model holds none.
    */
   synchronized CIMClass cimClass(String namespace, String name)
   {
      for (CIMInstance i : instances.getOrDefault(ns(namespace), List.of()))
      {
         if (i.getClassName().equalsIgnoreCase(name))
         {
            List<CIMClassProperty<?>> props = new ArrayList<>();
            for (CIMProperty<?> p : i.getProperties())
            {
               String[][] map = VALUE_MAPS.get(p.getName());
               CIMQualifier<?>[] q = map == null ? new CIMQualifier<?>[0] : new CIMQualifier<?>[] {
                  new CIMQualifier<>("ValueMap", CIMDataType.STRING_ARRAY_T, map[0], 0),
                  new CIMQualifier<>("Values", CIMDataType.STRING_ARRAY_T, map[1], 0)};
               // The class is made from the first instance of that name, so it has only that
               // instance's properties, no methods, and no qualifiers but those that VALUE_MAPS
               // gives; a real CIM server serves each class from its schema, with all its
               // properties and methods, whether or not any instance exists.
               props.add(new CIMClassProperty<>(p.getName(), p.getDataType(), null, q, p.isKey(), false, i.getClassName()));
            }
            return new CIMClass(i.getClassName(), PARENT.get(name.toLowerCase()), new CIMQualifier<?>[0],
               props.toArray(new CIMClassProperty<?>[0]), new CIMMethod<?>[0]);
         }
      }
      return null;
   }

   /** The instance a path names (its namespace, else the request's), or null. */
   synchronized CIMInstance get(CIMObjectPath path, String namespace)
   {
      String n = path.getNamespace() == null || path.getNamespace().isEmpty() ? namespace : path.getNamespace();
      for (CIMInstance i : instances.getOrDefault(ns(n), List.of()))
      {
         if (same(i.getObjectPath(), path))
         {
            return i;
         }
      }
      return null;
   }

   /** Whether two paths name one instance: same class and the same key values, namespaces aside. */
   private static boolean same(CIMObjectPath a, CIMObjectPath b)
   {
      if (!a.getObjectName().equalsIgnoreCase(b.getObjectName()) || a.getKeys().length != b.getKeys().length)
      {
         return false;
      }
      for (CIMProperty<?> k : a.getKeys())
      {
         Object other = null;
         for (CIMProperty<?> bk : b.getKeys())
         {
            other = bk.getName().equalsIgnoreCase(k.getName()) ? bk.getValue() : other;
         }
         if (k.getValue() instanceof CIMObjectPath ? !(other instanceof CIMObjectPath)
            || !same((CIMObjectPath) k.getValue(), (CIMObjectPath) other) : other == null
            || !k.getValue().toString().equalsIgnoreCase(other.toString()))
         {
            return false;
         }
      }
      return true;
   }

   /**
    * The association instances (of assocClass, in any namespace) that refer to the object in the
    * role, each with the object found at its other end (of resultClass, in resultRole): pairs
    * {association, other end}; the other end is null where only references are asked for.
    */
   synchronized List<CIMInstance[]> associations(CIMObjectPath object, String namespace, String assocClass,
      String role, String resultClass, String resultRole, boolean ends)
   {
      List<CIMInstance[]> out = new ArrayList<>();
      for (List<CIMInstance> all : instances.values())
      {
         for (CIMInstance a : all)
         {
            if (!isA(a.getClassName(), assocClass))
            {
               continue;
            }
            for (CIMProperty<?> p : a.getProperties())
            {
               if (!(p.getValue() instanceof CIMObjectPath) || !same((CIMObjectPath) p.getValue(), object)
                  || (role != null && !role.isEmpty() && !role.equalsIgnoreCase(p.getName())))
               {
                  continue;
               }
               if (!ends)
               {
                  out.add(new CIMInstance[] {a, null});
                  break;
               }
               for (CIMProperty<?> q : a.getProperties())
               {
                  if (q == p || !(q.getValue() instanceof CIMObjectPath)
                     || (resultRole != null && !resultRole.isEmpty() && !resultRole.equalsIgnoreCase(q.getName())))
                  {
                     continue;
                  }
                  CIMInstance end = get((CIMObjectPath) q.getValue(), namespace);
                  if (end != null && isA(end.getClassName(), resultClass))
                  {
                     out.add(new CIMInstance[] {a, end});
                  }
               }
            }
         }
      }
      return out;
   }

   /** Creates an instance that a client gives (filters, destinations, subscriptions); its path. */
   synchronized CIMObjectPath create(String namespace, CIMInstance given) throws WBEMException
   {
      List<CIMProperty<?>> keys = new ArrayList<>();
      for (CIMProperty<?> p : given.getProperties())
      {
         if (p.isKey() || (given.getClassName().toLowerCase().endsWith("subscription") && p.getValue() instanceof CIMObjectPath))
         {
            keys.add(new CIMProperty<>(p.getName(), p.getDataType(), p.getValue(), true, false, null));
         }
      }
      if (keys.isEmpty())
      {
         keys.add(property("Name", given.getClassName() + "-" + System.nanoTime(), true));
      }
      String n = ns(namespace);
      CIMObjectPath path = new CIMObjectPath(null, host, null, n, given.getClassName(), keys.toArray(new CIMProperty<?>[0]));
      if (get(path, n) != null)
      {
         throw new WBEMException(WBEMException.CIM_ERR_ALREADY_EXISTS, "The instance already exists: " + path);
      }
      Map<String, CIMProperty<?>> props = new LinkedHashMap<>();
      for (CIMProperty<?> k : keys)
      {
         props.put(k.getName().toLowerCase(), k);
      }
      for (CIMProperty<?> p : given.getProperties())
      {
         props.putIfAbsent(p.getName().toLowerCase(), p);
      }
      instances.computeIfAbsent(n, k -> new ArrayList<>()).add(new CIMInstance(path, props.values().toArray(new CIMProperty<?>[0])));
      return path;
   }

   /** Sets the properties of the list (all that are given where there is none) of an instance. */
   void modify(String namespace, CIMInstance given, String[] propertyList) throws WBEMException
   {
      CIMInstance changed;
      synchronized (this)
      {
         CIMInstance old = get(given.getObjectPath(), namespace);
         if (old == null)
         {
            throw new WBEMException(WBEMException.CIM_ERR_NOT_FOUND, "No instance " + given.getObjectPath());
         }
         List<CIMProperty<?>> set = new ArrayList<>();
         for (CIMProperty<?> p : given.getProperties())
         {
            boolean listed = propertyList == null || Arrays.stream(propertyList).anyMatch(p.getName()::equalsIgnoreCase);
            if (listed && !p.isKey() && old.getProperty(p.getName()) != null)
            {
               set.add(p);
            }
         }
         // Only the model's copy changes: setting ActivationState of the locator LED, for
         // instance, lights nothing on this machine, where a real CIM server's provider acts on
         // the hardware.
         changed = replace(old, set.toArray(new CIMProperty<?>[0]));
      }
      changed(changed.getClassName() + " " + changed.getObjectPath().getKeyValue(keyName(changed)) + " changed: "
         + describe(given, propertyList), changed.getObjectPath());
   }

   private static String keyName(CIMInstance i)
   {
      CIMProperty<?>[] k = i.getObjectPath().getKeys();
      return k[k.length - 1].getName();
   }

   private static String describe(CIMInstance given, String[] propertyList)
   {
      StringBuilder sb = new StringBuilder();
      for (CIMProperty<?> p : given.getProperties())
      {
         if (!p.isKey() && (propertyList == null || Arrays.stream(propertyList).anyMatch(p.getName()::equalsIgnoreCase)))
         {
            sb.append(sb.length() == 0 ? "" : ", ").append(p.getName()).append('=').append(p.getValue());
         }
      }
      return sb.toString();
   }

   /** Puts a copy of the instance with the properties changed in its place. */
   private CIMInstance replace(CIMInstance old, CIMProperty<?>[] set)
   {
      CIMInstance changed = old.deriveInstance(set);
      List<CIMInstance> list = instances.get(ns(old.getObjectPath().getNamespace()));
      list.set(list.indexOf(old), changed);
      return changed;
   }

   synchronized void delete(String namespace, CIMObjectPath path) throws WBEMException
   {
      CIMInstance old = get(path, namespace);
      if (old == null)
      {
         throw new WBEMException(WBEMException.CIM_ERR_NOT_FOUND, "No instance " + path);
      }
      instances.get(ns(old.getObjectPath().getNamespace())).remove(old);
   }

   /**
    * Runs a method: RequestPowerStateChange of the power management service changes the power
    * state of the system in the model (this machine itself is not touched); ClearLog of the
    * record log deletes its records.
    */
   Object invoke(CIMObjectPath path, String namespace, String method, CIMArgument<?>[] in) throws WBEMException
   {
      CIMInstance target = get(path, namespace);
      if (target == null)
      {
         throw new WBEMException(WBEMException.CIM_ERR_NOT_FOUND, "No instance " + path);
      }
      if (isA(target.getClassName(), "CIM_RecordLog") && "ClearLog".equalsIgnoreCase(method))
      {
         synchronized (this)
         {
            for (CIMInstance[] a : associations(path, namespace, "CIM_LogManagesRecord", "Log", null, "Record", true))
            {
               instances.get(CIMV2).remove(a[0]);
               instances.get(CIMV2).remove(a[1]);
            }
         }
         return new UnsignedInteger32(0);
      }
      if (!isA(target.getClassName(), "CIM_PowerManagementService") || !"RequestPowerStateChange".equalsIgnoreCase(method))
      {
         throw new WBEMException(WBEMException.CIM_ERR_METHOD_NOT_AVAILABLE, method + " of " + target.getClassName());
      }
      Object state = null;
      CIMObjectPath element = null;
      for (CIMArgument<?> a : in)
      {
         state = a.getName().equalsIgnoreCase("PowerState") ? a.getValue() : state;
         element = a.getName().equalsIgnoreCase("ManagedElement") ? (CIMObjectPath) a.getValue() : element;
      }
      CIMInstance changed = null;
      synchronized (this)
      {
         for (CIMInstance[] a : associations(path, namespace, "CIM_AssociatedPowerManagementService", "ServiceProvided",
            null, "UserOfService", true))
         {
            UnsignedInteger16[] supported = (UnsignedInteger16[]) a[0].getPropertyValue("AvailableRequestedPowerStates");
            if ((element != null && !same(element, a[1].getObjectPath())) || state == null
               || !Arrays.asList(supported).contains(state))
            {
               return new UnsignedInteger32(state == null ? 5 : 1);
            }
            int s = ((UnsignedInteger16) state).intValue();
            // a power cycle or bus reset ends on; the off states stay off
            int now = s == 5 || s == 9 || s == 10 ? 2 : s;
            replace(a[0], new CIMProperty<?>[] {property("PowerState", u16(now), false),
               property("RequestedPowerState", u16(s), false)});
            changed = replace(a[1], new CIMProperty<?>[] {property("EnabledState", u16(now == 2 ? 2 : 3), false),
               property("RequestedState", u16(now == 2 ? 2 : 3), false)});
         }
      }
      if (changed == null)
      {
         return new UnsignedInteger32(4);
      }
      changed("Power state of " + changed.getObjectPath().getKeyValue("Name") + " changed: RequestedPowerState=" + state,
         changed.getObjectPath());
      return new UnsignedInteger32(0);
   }
}
