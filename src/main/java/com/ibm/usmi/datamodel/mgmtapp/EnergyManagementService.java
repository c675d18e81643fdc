/*
 * Defines a persistent entity that holds the energy metering, pricing and power-capping settings
 * of a managed service, stored by JPA joined inheritance in its own table under the Service
 * hierarchy. Callers reach its 46 own attributes in two ways: typed getters and setters, or the
 * name-based getProperty, setProperty and getPropertyString, which match names without regard to
 * case and pass unknown names to Service. Both routes read and write through private static pcGet
 * and pcSet helpers. These use the field directly while no OpenJPA StateManager is attached and go
 * through the state manager once one is. The static initializer builds the attribute name list and
 * registers field names, types and flags with PCRegistry. Each helper's index is
 * pcInheritedFieldCount plus the field's position in alphabetical field order, the same numbering
 * the pcReplaceField, pcProvideField and pcCopyField switches use.
 */
package com.ibm.usmi.datamodel.mgmtapp;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Bitmask;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.Hidden;
import com.ibm.sysmgmt.persistence.jpa.annotations.Internal;
import com.ibm.sysmgmt.persistence.jpa.annotations.MaximumValue;
import com.ibm.sysmgmt.persistence.jpa.annotations.MinimumValue;
import com.ibm.sysmgmt.persistence.jpa.annotations.NonQueryable;
import com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType;
import com.ibm.sysmgmt.persistence.jpa.annotations.Since;
import com.ibm.sysmgmt.persistence.jpa.annotations.Units;
import com.ibm.sysmgmt.persistence.jpa.annotations.Unsigned;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.sysrelated.Service;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.DiscriminatorColumn;
import javax.persistence.DiscriminatorType;
import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.Lob;
import javax.persistence.Table;

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;

/**
 * Persisted with a JOINED strategy: rows live in SM_ENERGY_MGMT_SERVICE and join to the Service
 * tables, and the integer DTYPE column tells the hierarchy's types apart, with rows of this type
 * carrying 219. Because the class implements PersistenceCapable directly, the OpenJPA runtime can
 * drive the pc methods at the end of the class, and its managed field numbering continues the
 * numbering Service reports.
 */
@Copyright("")
@DiscriminatorColumn(discriminatorType = DiscriminatorType.INTEGER, name = "DTYPE")
@Internal
@Entity(name = "EnergyManagementService")
@Since(value="1.2")
@Inheritance(strategy = InheritanceType.JOINED)
@Table(name = "SM_ENERGY_MGMT_SERVICE")
@DiscriminatorValue("219")
@Hidden
@AbstractWithTable("false")
@Category("ManagementApplication")
public class EnergyManagementService extends com.ibm.usmi.datamodel.sysrelated.Service implements PersistenceCapable {
 
 /**
  * The constructor writes both values into the ObjectType and Classname properties. CLASSNAME must
  * keep matching this class's fully qualified name, since nothing here derives it from getClass().
  */
 public static final String OBJECT_TYPE = "EnergyManagementService";
 public static final String CLASSNAME = "com.ibm.usmi.datamodel.mgmtapp.EnergyManagementService";
 public static final String ATTRNAME_METERING_ACTIVE = "MeteringActive";
 public static final String ATTRNAME_METERING_INTERVAL = "MeteringInterval";
 public static final String ATTRNAME_POWER_FACTOR = "PowerFactor";
 public static final String ATTRNAME_VOLTAGE = "Voltage";
 public static final String ATTRNAME_PRICE_KWH = "PriceKWh";
 public static final String ATTRNAME_PRICE_CURRENCY_TYPE = "PriceCurrencyType";
 public static final String ATTRNAME_COOLING_MULTIPLIER = "CoolingMultiplier";
 public static final String ATTRNAME_TIME_LAST_METERED = "TimeLastMetered";
 public static final String ATTRNAME_LABEL_POWER_INPUT = "LabelPowerInput";
 public static final String ATTRNAME_NOMINAL_CPUSPEED = "NominalCPUSpeed";
 public static final String ATTRNAME_AUXILIARY_POWER = "AuxiliaryPower";
 public static final String ATTRNAME_INPUT_STANDBY_POWER = "InputStandbyPower";
 public static final String ATTRNAME_OUTPUT_STANDBY_POWER = "OutputStandbyPower";
 public static final String ATTRNAME_IPLTIME = "IPLTime";
 public static final String ATTRNAME_PROCESSOR_POWER_CYCLE_LIMIT = "ProcessorPowerCycleLimit";
 public static final String ATTRNAME_PROCESSOR_POWER_CYCLE_COUNT = "ProcessorPowerCycleCount";
 public static final String ATTRNAME_POWER_CAPPING_ENABLED = "PowerCappingEnabled";
 public static final String ATTRNAME_POWER_SAVER = "PowerSaver";
 public static final String ATTRNAME_OBJECT_COUNT = "ObjectCount";
 public static final String ATTRNAME_NODE_COUNT = "NodeCount";
 public static final String ATTRNAME_NOTIFY_ON_UPSSTATE_CHANGE = "NotifyOnUPSStateChange";
 public static final String ATTRNAME_AME_CONFIG_DATA = "AmeConfigData";
 public static final String ATTRNAME_POWER_REDUNDANCY = "PowerRedundancy";
 public static final String ATTRNAME_ACOUSTIC_MODE = "AcousticMode";
 public static final String ATTRNAME_ACOUSTIC_STATE = "AcousticState";
 public static final String ATTRNAME_RELATED_POWER_VALUES = "RelatedPowerValues";
 public static final String ATTRNAME_POWER_CAPPING_STATE = "PowerCappingState";
 public static final String ATTRNAME_POWER_CAP = "PowerCap";
 public static final String ATTRNAME_POWER_CAP_MIN = "PowerCapMin";
 public static final String ATTRNAME_POWER_CAP_MAX = "PowerCapMax";
 public static final String ATTRNAME_POWER_CAP_HOT_PLUG_MAX = "PowerCapHotPlugMax";
 public static final String ATTRNAME_POWER_CAP_SOFT_MIN = "PowerCapSoftMin";
 public static final String ATTRNAME_POWER_CAP_TYPE = "PowerCapType";
 public static final String ATTRNAME_POWER_CAP_UNIT = "PowerCapUnit";
 public static final String ATTRNAME_AME_HANDLE = "AmeHandle";
 public static final String ATTRNAME_AME_MINOR_VERSION = "AmeMinorVersion";
 public static final String ATTRNAME_AME_MAJOR_VERSION = "AmeMajorVersion";
 public static final String ATTRNAME_POWER_CAP_STATE = "PowerCapState";
 public static final String ATTRNAME_TIME_LAST_RESET = "TimeLastReset";
 public static final String ATTRNAME_TIME_LAST_REFRESHED = "TimeLastRefreshed";
 public static final String ATTRNAME_BUFFER_TAG = "BufferTag";
 public static final String ATTRNAME_LAST_IO_POWER = "LastIoPower";
 public static final String ATTRNAME_SERVER_TYPE = "ServerType";
 public static final String ATTRNAME_CONNECTION_TYPE = "ConnectionType";
 public static final String ATTRNAME_SNMPOID = "SNMPOid";
 public static final String ATTRNAME_UNIQUE_ID = "UniqueID";
 
 /**
  * Holds Service's property names followed by the 46 names of this class, in the order the static
  * block adds them. It is wrapped unmodifiable so getStaticPropertyNames can share it without
  * copying.
  */
 private static final List<String> PROPERTY_NAME_LIST; 
 
 /**
  * Label arrays are indexed by enum ordinal: entry i names the constant whose ordinal is i, so
  * index 1 here, "Notify with redundancy significant", pairs with
  * _Notify_with_redundancy_significant. The trailing Padding constants of each enum have no label.
  */
 public static String[] ENUM_NotifyOnUPSStateChange_Values = 
  {"No notification", "Notify with redundancy significant", "Notify with redundancy insignificant"};
 
 /**
  * There are seven labels against twelve ENUM_PowerRedundancy constants, and ordinals 7 to 11, the
  * Padding constants, have no entry. Code that looks up a label with an ordinal from getProperty
  * therefore has to check the index against this array's length first.
  */
 public static String[] ENUM_PowerRedundancy_Values = 
  {"Unknown", "Other", "Power Module", "Power Module with Throttling", "Basic", "Power Feed", "Power Feed with Throttling"};
 
 public static String[] ENUM_AcousticMode_Values = 
  {"Disabled", "Enabled"};
 
 /**
  * Four labels, one per ENUM_PowerCappingState constant; that enum has no Padding constants, so
  * the lengths match exactly. The PowerCappingState field itself is a Long, not this enum.
  */
 public static String[] ENUM_PowerCappingState_Values = 
  {"Enabled", "Component Controlled", "Static", "Dynamic"};
 
 public static String[] ENUM_PowerCapType_Values = 
  {"Input", "Output"};
 
 public static String[] ENUM_PowerCapUnit_Values = 
  {"Watts", "DeciWatts"};
 
 /**
  * Four labels for six ENUM_PowerCapState constants; ordinals 4 and 5 are the Padding entries and
  * fall outside this array.
  */
 public static String[] ENUM_PowerCapState_Values = 
  {"Disabled", "Simple", "Component Level Control", "Dynamic"};
 
 /**
  * Metadata handed to PCRegistry in the static block. pcInheritedFieldCount is the base that every
  * managed index of this class is offset from: entry k of pcFieldNames has absolute index
  * pcInheritedFieldCount + k in the accessors and in the replace, provide and copy switches.
  */
 private static int pcInheritedFieldCount;
 private static String[] pcFieldNames;
 private static Class[] pcFieldTypes;
 private static byte[] pcFieldFlags;
 private static Class pcPCSuperclass;
 
 static {
  List<String> propNames = new ArrayList<String>();
  // Service's names are added first, so getPropertyNames lists inherited properties ahead of this
  // class's own. The additions below follow attribute order, which differs from the alphabetical
  // managed-field order used for indices.
  propNames.addAll(Service.getStaticPropertyNames());
  propNames.add(ATTRNAME_METERING_ACTIVE);
  propNames.add(ATTRNAME_METERING_INTERVAL);
  propNames.add(ATTRNAME_POWER_FACTOR);
  propNames.add(ATTRNAME_VOLTAGE);
  propNames.add(ATTRNAME_PRICE_KWH);
  propNames.add(ATTRNAME_PRICE_CURRENCY_TYPE);
  propNames.add(ATTRNAME_COOLING_MULTIPLIER);
  propNames.add(ATTRNAME_TIME_LAST_METERED);
  propNames.add(ATTRNAME_LABEL_POWER_INPUT);
  propNames.add(ATTRNAME_NOMINAL_CPUSPEED);
  propNames.add(ATTRNAME_AUXILIARY_POWER);
  propNames.add(ATTRNAME_INPUT_STANDBY_POWER);
  propNames.add(ATTRNAME_OUTPUT_STANDBY_POWER);
  propNames.add(ATTRNAME_IPLTIME);
  propNames.add(ATTRNAME_PROCESSOR_POWER_CYCLE_LIMIT);
  propNames.add(ATTRNAME_PROCESSOR_POWER_CYCLE_COUNT);
  propNames.add(ATTRNAME_POWER_CAPPING_ENABLED);
  propNames.add(ATTRNAME_POWER_SAVER);
  propNames.add(ATTRNAME_OBJECT_COUNT);
  propNames.add(ATTRNAME_NODE_COUNT);
  propNames.add(ATTRNAME_NOTIFY_ON_UPSSTATE_CHANGE);
  propNames.add(ATTRNAME_AME_CONFIG_DATA);
  propNames.add(ATTRNAME_POWER_REDUNDANCY);
  propNames.add(ATTRNAME_ACOUSTIC_MODE);
  propNames.add(ATTRNAME_ACOUSTIC_STATE);
  propNames.add(ATTRNAME_RELATED_POWER_VALUES);
  propNames.add(ATTRNAME_POWER_CAPPING_STATE);
  propNames.add(ATTRNAME_POWER_CAP);
  propNames.add(ATTRNAME_POWER_CAP_MIN);
  propNames.add(ATTRNAME_POWER_CAP_MAX);
  propNames.add(ATTRNAME_POWER_CAP_HOT_PLUG_MAX);
  propNames.add(ATTRNAME_POWER_CAP_SOFT_MIN);
  propNames.add(ATTRNAME_POWER_CAP_TYPE);
  propNames.add(ATTRNAME_POWER_CAP_UNIT);
  propNames.add(ATTRNAME_AME_HANDLE);
  propNames.add(ATTRNAME_AME_MINOR_VERSION);
  propNames.add(ATTRNAME_AME_MAJOR_VERSION);
  propNames.add(ATTRNAME_POWER_CAP_STATE);
  propNames.add(ATTRNAME_TIME_LAST_RESET);
  propNames.add(ATTRNAME_TIME_LAST_REFRESHED);
  propNames.add(ATTRNAME_BUFFER_TAG);
  propNames.add(ATTRNAME_LAST_IO_POWER);
  propNames.add(ATTRNAME_SERVER_TYPE);
  propNames.add(ATTRNAME_CONNECTION_TYPE);
  propNames.add(ATTRNAME_SNMPOID);
  propNames.add(ATTRNAME_UNIQUE_ID);
  // The list is wrapped only once, here. Adding to it through getStaticPropertyNames throws
  // UnsupportedOperationException, while getPropertyNames hands out a mutable copy.
  PROPERTY_NAME_LIST = Collections.unmodifiableList( propNames );
  
  // Managed field metadata registered with OpenJPA, in alphabetical field order
  pcInheritedFieldCount = Service.pcGetManagedFieldCount();
  // Service's count can be read above because the JVM initializes a superclass before its
  // subclass. That value fixes where this class's indices start, so if Service gains or loses
  // managed fields, every absolute index below shifts while the offsets stay the same.
  pcPCSuperclass = Service.class;
  // Sorted by character code, not case-insensitively: "IPLTime" precedes "InputStandbyPower"
  // because 'P' (80) is below 'n' (110), and "PowerCapUnit" precedes "PowerCappingEnabled".
  // Position here is the offset that each switch case and accessor uses, so a new field must go in
  // at its sorted place, and every offset after it must be renumbered.
  pcFieldNames = new String[]{"AcousticMode", "AcousticState", "AmeConfigData", "AmeHandle", "AmeMajorVersion",
    "AmeMinorVersion", "AuxiliaryPower", "BufferTag", "ConnectionType", "CoolingMultiplier", "IPLTime",
    "InputStandbyPower", "LabelPowerInput", "LastIoPower", "MeteringActive", "MeteringInterval",
    "NodeCount", "NominalCPUSpeed", "NotifyOnUPSStateChange", "ObjectCount", "OutputStandbyPower",
    "PowerCap", "PowerCapHotPlugMax", "PowerCapMax", "PowerCapMin", "PowerCapSoftMin", "PowerCapState",
    "PowerCapType", "PowerCapUnit", "PowerCappingEnabled", "PowerCappingState", "PowerFactor",
    "PowerRedundancy", "PowerSaver", "PriceCurrencyType", "PriceKWh", "ProcessorPowerCycleCount",
    "ProcessorPowerCycleLimit", "RelatedPowerValues", "SNMPOid", "ServerType", "TimeLastMetered",
    "TimeLastRefreshed", "TimeLastReset", "UniqueID", "Voltage"};
  // Parallel to pcFieldNames, one type per position: position 30 is Long for PowerCappingState,
  // and the five enum-typed fields register their nested enum class. The real32 attributes
  // register as Double, matching the stored field rather than the Float that the public getters
  // return.
  pcFieldTypes = new Class[]{ENUM_AcousticMode.class, Integer.class, Byte[].class, Integer.class, Integer.class,
    Integer.class, Long.class, Integer.class, String.class, Double.class, Date.class,
    Long.class, Long.class, Long.class, Boolean.class, Long.class,
    Integer.class, Long.class, ENUM_NotifyOnUPSStateChange.class, Integer.class, Long.class,
    Long.class, Long.class, Long.class, Long.class, Long.class, ENUM_PowerCapState.class,
    ENUM_PowerCapType.class, ENUM_PowerCapUnit.class, Boolean.class, Long.class, Double.class,
    ENUM_PowerRedundancy.class, Byte.class, String.class, Double.class, Long.class,
    Long.class, Long[].class, String.class, String.class, Date.class,
    Integer.class, Integer.class, String.class, Double.class};
  // One flag per field, 46 in all, parallel to the two arrays above. Entries are matched by
  // position, so the three arrays must keep equal length and the same order.
  pcFieldFlags = new byte[]{26, 26, 21, 26, 26, 26, 26, 26, 26, 26, 26, 26, 26, 26, 26, 26, 26, 26, 26, 26, 26,
    26, 26, 26, 26, 26, 26, 26, 26, 26, 26, 26, 26, 26, 26, 26, 26, 26, 21, 26, 26, 26, 26, 26, 26, 26};
  // Registration comes last in the block because it passes the arrays assigned above together with
  // a new instance. That instance's constructor runs during class initialization, and by then
  // PROPERTY_NAME_LIST and all metadata arrays are already set.
  PCRegistry.register(EnergyManagementService.class, pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass,
    "EnergyManagementService", new EnergyManagementService());
 }
 
 /**
  * Persisted by ordinal, and setProperty maps an Integer to a constant with values()[i], so valid
  * inputs here are 0 to 4, with 3 and 4 giving Padding1 and Padding2. Inserting a constant
  * anywhere but the end would change the meaning of ordinals already stored.
  */
 public enum ENUM_NotifyOnUPSStateChange {
  _No_notification,_Notify_with_redundancy_significant,_Notify_with_redundancy_insignificant,Padding1,Padding2
 }
 
 /**
  * Twelve constants give ordinals 0 to 11. For example, ordinal 5 reads back as _Power_Feed, and
  * setProperty with Integer 12 throws ArrayIndexOutOfBoundsException.
  */
 public enum ENUM_PowerRedundancy {
  _Unknown,_Other,_Power_Module,_Power_Module_with_Throttling,_Basic,_Power_Feed,_Power_Feed_with_Throttling,Padding1,Padding2,Padding3,Padding4,Padding5
 }
 
 /**
  * Ordinal 0 is _Disabled and 1 is _Enabled; setProperty also accepts 2 and 3, which become the
  * Padding constants.
  */
 public enum ENUM_AcousticMode {
  _Disabled,_Enabled,Padding1,Padding2
 }
 
 /**
  * Unlike the other enums here it has no Padding constants, giving exactly four ordinals, 0 to 3.
  */
 public enum ENUM_PowerCappingState {
  _Enabled,_Component_Controlled,_Static,_Dynamic
 }
 
 /**
  * Ordinals 0 and 1 name real types; setProperty accepts values up to 3, which resolve to Padding
  * constants.
  */
 public enum ENUM_PowerCapType {
  _Input,_Output,Padding1,Padding2
 }
 
 /**
  * Ordinal 0 is _Watts and 1 is _DeciWatts; 2 and 3 map to Padding constants.
  */
 public enum ENUM_PowerCapUnit {
  _Watts,_DeciWatts,Padding1,Padding2
 }
 
 /**
  * Six constants, so stored ordinals run 0 to 5; values 4 and 5 resolve to Padding1 and Padding2.
  */
 public enum ENUM_PowerCapState {
  _Disabled,_Simple,_Component_Level_Control,_Dynamic,Padding1,Padding2
 }
 
 //Default Constructor
 public EnergyManagementService() {
  super();
  // Every instance starts with ObjectType and Classname set, including the one built during static
  // registration and those made by pcNewInstance. The values go straight to super.setProperty;
  // neither name is an attribute of this class, so this class's own dispatch would hand them to
  // Service anyway.
  super.setProperty("ObjectType", OBJECT_TYPE);
  super.setProperty("Classname", CLASSNAME);
 }
 
 /**
  * Returns the named attribute's value, comparing names without regard to case, so "voltage" and
  * "VOLTAGE" both match. Values are converted on the way out: real32 fields come back as Float,
  * enum fields as their Integer ordinal, and empty arrays as null. Service answers names not
  * matched here, and a null name throws NullPointerException at the first comparison.
  */
 public Object getProperty(String name) {
  
  if (name.equalsIgnoreCase(ATTRNAME_METERING_ACTIVE)) {
   // Reads through pcGetMeteringActive rather than the field, so a managed instance reports the
   // access to its state manager first.
   return pcGetMeteringActive(this);
  } else
  if (name.equalsIgnoreCase(ATTRNAME_METERING_INTERVAL)) {
   return pcGetMeteringInterval(this);
  } else
  if (name.equalsIgnoreCase(ATTRNAME_POWER_FACTOR)) {
   // Narrows the stored Double to Float. Each pcGetPowerFactor call reports an access, so a
   // managed instance sees two when the value is non-null. A stored 0.8999999761581421, which
   // setProperty makes from Float 0.9f, comes back as exactly 0.9f.
   return pcGetPowerFactor(this) == null ? null : new Float(pcGetPowerFactor(this).floatValue());
  } else
  if (name.equalsIgnoreCase(ATTRNAME_VOLTAGE)) {
   // Uses the same narrowing as PowerFactor; by Java's narrowing rules, a Double beyond the float
   // range comes back as Float infinity.
   return pcGetVoltage(this) == null ? null : new Float(pcGetVoltage(this).floatValue());
  } else
  if (name.equalsIgnoreCase(ATTRNAME_PRICE_KWH)) {
   return pcGetPriceKWh(this) == null ? null : new Float(pcGetPriceKWh(this).floatValue());
  } else
  if (name.equalsIgnoreCase(ATTRNAME_PRICE_CURRENCY_TYPE)) {
   return pcGetPriceCurrencyType(this);
  } else
  if (name.equalsIgnoreCase(ATTRNAME_COOLING_MULTIPLIER)) {
   return pcGetCoolingMultiplier(this) == null ? null : new Float(pcGetCoolingMultiplier(this).floatValue());
  } else
  if (name.equalsIgnoreCase(ATTRNAME_TIME_LAST_METERED)) {
   return pcGetTimeLastMetered(this);
  } else
  if (name.equalsIgnoreCase(ATTRNAME_LABEL_POWER_INPUT)) {
   return pcGetLabelPowerInput(this);
  } else
  if (name.equalsIgnoreCase(ATTRNAME_NOMINAL_CPUSPEED)) {
   return pcGetNominalCPUSpeed(this);
  } else
  if (name.equalsIgnoreCase(ATTRNAME_AUXILIARY_POWER)) {
   return pcGetAuxiliaryPower(this);
  } else
  if (name.equalsIgnoreCase(ATTRNAME_INPUT_STANDBY_POWER)) {
   return pcGetInputStandbyPower(this);
  } else
  if (name.equalsIgnoreCase(ATTRNAME_OUTPUT_STANDBY_POWER)) {
   return pcGetOutputStandbyPower(this);
  } else
  if (name.equalsIgnoreCase(ATTRNAME_IPLTIME)) {
   return pcGetIPLTime(this);
  } else
  if (name.equalsIgnoreCase(ATTRNAME_PROCESSOR_POWER_CYCLE_LIMIT)) {
   return pcGetProcessorPowerCycleLimit(this);
  } else
  if (name.equalsIgnoreCase(ATTRNAME_PROCESSOR_POWER_CYCLE_COUNT)) {
   return pcGetProcessorPowerCycleCount(this);
  } else
  if (name.equalsIgnoreCase(ATTRNAME_POWER_CAPPING_ENABLED)) {
   return pcGetPowerCappingEnabled(this);
  } else
  if (name.equalsIgnoreCase(ATTRNAME_POWER_SAVER)) {
   return pcGetPowerSaver(this);
  } else
  if (name.equalsIgnoreCase(ATTRNAME_OBJECT_COUNT)) {
   return pcGetObjectCount(this);
  } else
  if (name.equalsIgnoreCase(ATTRNAME_NODE_COUNT)) {
   return pcGetNodeCount(this);
  } else
  if (name.equalsIgnoreCase(ATTRNAME_NOTIFY_ON_UPSSTATE_CHANGE)) {
   // Enum attributes come back as the constant's ordinal, boxed to Integer; for example,
   // _Notify_with_redundancy_insignificant gives 2. The conditional's type is Integer, so the null
   // branch returns null without unboxing.
   return pcGetNotifyOnUPSStateChange(this)!=null?pcGetNotifyOnUPSStateChange(this).ordinal():null;
  } else
  if (name.equalsIgnoreCase(ATTRNAME_AME_CONFIG_DATA)) {
   // An empty array is reported as null, so callers cannot tell an empty array from an unset one.
   // A non-empty result is the array held in the field itself, so changing its elements changes
   // the entity's value.
   return (pcGetAmeConfigData(this) == null || pcGetAmeConfigData(this).length<=0) ? null : pcGetAmeConfigData(this); 
  } else
  if (name.equalsIgnoreCase(ATTRNAME_POWER_REDUNDANCY)) {
   // Returns 0 to 11 across all twelve constants, Padding ones included, so this ordinal can
   // exceed the seven entries of ENUM_PowerRedundancy_Values.
   return pcGetPowerRedundancy(this)!=null?pcGetPowerRedundancy(this).ordinal():null;
  } else
  if (name.equalsIgnoreCase(ATTRNAME_ACOUSTIC_MODE)) {
   return pcGetAcousticMode(this)!=null?pcGetAcousticMode(this).ordinal():null;
  } else
  if (name.equalsIgnoreCase(ATTRNAME_ACOUSTIC_STATE)) {
   // AcousticState is a plain Integer, not an ordinal of ENUM_AcousticMode, and is returned as
   // stored.
   return pcGetAcousticState(this);
  } else
  if (name.equalsIgnoreCase(ATTRNAME_RELATED_POWER_VALUES)) {
   // Uses the same empty-to-null rule as AmeConfigData; the Long[] comes back unconverted.
   return (pcGetRelatedPowerValues(this) == null || pcGetRelatedPowerValues(this).length<=0) ? null : pcGetRelatedPowerValues(this); 
  } else
  if (name.equalsIgnoreCase(ATTRNAME_POWER_CAPPING_STATE)) {
   // PowerCappingState is stored as a Long and returned as that Long, not as an
   // ENUM_PowerCappingState ordinal.
   return pcGetPowerCappingState(this);
  } else
  if (name.equalsIgnoreCase(ATTRNAME_POWER_CAP)) {
   return pcGetPowerCap(this);
  } else
  if (name.equalsIgnoreCase(ATTRNAME_POWER_CAP_MIN)) {
   return pcGetPowerCapMin(this);
  } else
  if (name.equalsIgnoreCase(ATTRNAME_POWER_CAP_MAX)) {
   return pcGetPowerCapMax(this);
  } else
  if (name.equalsIgnoreCase(ATTRNAME_POWER_CAP_HOT_PLUG_MAX)) {
   return pcGetPowerCapHotPlugMax(this);
  } else
  if (name.equalsIgnoreCase(ATTRNAME_POWER_CAP_SOFT_MIN)) {
   return pcGetPowerCapSoftMin(this);
  } else
  if (name.equalsIgnoreCase(ATTRNAME_POWER_CAP_TYPE)) {
   // Ordinals run 0 to 3; 2 and 3 only arise if a Padding constant was stored.
   return pcGetPowerCapType(this)!=null?pcGetPowerCapType(this).ordinal():null;
  } else
  if (name.equalsIgnoreCase(ATTRNAME_POWER_CAP_UNIT)) {
   return pcGetPowerCapUnit(this)!=null?pcGetPowerCapUnit(this).ordinal():null;
  } else
  if (name.equalsIgnoreCase(ATTRNAME_AME_HANDLE)) {
   return pcGetAmeHandle(this);
  } else
  if (name.equalsIgnoreCase(ATTRNAME_AME_MINOR_VERSION)) {
   return pcGetAmeMinorVersion(this);
  } else
  if (name.equalsIgnoreCase(ATTRNAME_AME_MAJOR_VERSION)) {
   return pcGetAmeMajorVersion(this);
  } else
  if (name.equalsIgnoreCase(ATTRNAME_POWER_CAP_STATE)) {
   // Returns ordinals 0 to 5 for ENUM_PowerCapState.
   return pcGetPowerCapState(this)!=null?pcGetPowerCapState(this).ordinal():null;
  } else
  if (name.equalsIgnoreCase(ATTRNAME_TIME_LAST_RESET)) {
   // TimeLastReset and TimeLastRefreshed are Integer second counts, not Date values like
   // TimeLastMetered and IPLTime.
   return pcGetTimeLastReset(this);
  } else
  if (name.equalsIgnoreCase(ATTRNAME_TIME_LAST_REFRESHED)) {
   return pcGetTimeLastRefreshed(this);
  } else
  if (name.equalsIgnoreCase(ATTRNAME_BUFFER_TAG)) {
   return pcGetBufferTag(this);
  } else
  if (name.equalsIgnoreCase(ATTRNAME_LAST_IO_POWER)) {
   return pcGetLastIoPower(this);
  } else
  if (name.equalsIgnoreCase(ATTRNAME_SERVER_TYPE)) {
   return pcGetServerType(this);
  } else
  if (name.equalsIgnoreCase(ATTRNAME_CONNECTION_TYPE)) {
   return pcGetConnectionType(this);
  } else
  if (name.equalsIgnoreCase(ATTRNAME_SNMPOID)) {
   return pcGetSNMPOid(this);
  } else
  if (name.equalsIgnoreCase(ATTRNAME_UNIQUE_ID)) {
   return pcGetUniqueID(this);
  } else {
   // Every other name, Service's own included, is handed to the superclass.
   return super.getProperty(name);
  }
 }
 
 /**
  * Formats the two array attributes as a brace-wrapped list of quoted elements. Every other
  * attribute, including this class's scalar ones, is rendered by Service's getPropertyString.
  */
 public String getPropertyString(String propertyName) {
  
  if (propertyName.equalsIgnoreCase(ATTRNAME_AME_CONFIG_DATA)) {
   // Null and empty arrays both give null, matching getProperty.
   if (pcGetAmeConfigData(this) == null || pcGetAmeConfigData(this).length<=0) return null;
   else {
    // For Byte[]{1, -2} the loop builds "{'1','-2'}": a comma goes before every element except the
    // first, and each element is wrapped in single quotes.
    StringBuffer sb = new StringBuffer("{");
    // The getter runs again on each pass, so a managed instance reports one access for the bound
    // check and another for the element read in every iteration.
    for(int i=0;i<pcGetAmeConfigData(this).length;i++) {
     if (i>0) sb.append(",");
      sb.append("'").append(pcGetAmeConfigData(this)[i]).append("'");
    }
    sb.append("}");
    return sb.toString();
   } 
  }
  
  if (propertyName.equalsIgnoreCase(ATTRNAME_RELATED_POWER_VALUES)) {
   // Uses the same layout as above: Long[]{150, 300} gives "{'150','300'}". A null element prints
   // as 'null', since StringBuffer.append of a null Object appends the text null.
   if (pcGetRelatedPowerValues(this) == null || pcGetRelatedPowerValues(this).length<=0) return null;
   else {
    StringBuffer sb = new StringBuffer("{");
    for(int i=0;i<pcGetRelatedPowerValues(this).length;i++) {
     if (i>0) sb.append(",");
      sb.append("'").append(pcGetRelatedPowerValues(this)[i]).append("'");
    }
    sb.append("}");
    return sb.toString();
   } 
  }
  
  // Reached for every attribute other than the two arrays.
  return super.getPropertyString( propertyName );
 }
 
 // A null enumeration value is stored and then also handed on to the superclass.
 public void setProperty(String name, Object value) {
  // Casts value to the attribute's exact Java type before storing it, so a wrong type, such as an
  // Integer for a Long attribute, throws ClassCastException and nothing is stored. Names match
  // without regard to case, as in getProperty.
  if (name.equalsIgnoreCase(ATTRNAME_METERING_ACTIVE)) {
   pcSetMeteringActive(this, (Boolean)value);
  } else
  if (name.equalsIgnoreCase(ATTRNAME_METERING_INTERVAL)) {
   // uint32 attributes take a Long, for example Long.valueOf(15) for a 15-minute interval; an
   // Integer 15 would fail the cast.
   pcSetMeteringInterval(this, (Long)value);
  } else
  if (name.equalsIgnoreCase(ATTRNAME_POWER_FACTOR)) {
   // real32 attributes take a Float and are stored as Double: Float 0.9f widens to
   // 0.8999999761581421, which getProperty narrows back to exactly 0.9f. A Double argument fails
   // the Float cast.
   pcSetPowerFactor(this, value == null ? null : new Double(((Float)value).doubleValue()));
  } else
  if (name.equalsIgnoreCase(ATTRNAME_VOLTAGE)) {
   pcSetVoltage(this, value == null ? null : new Double(((Float)value).doubleValue()));
  } else
  if (name.equalsIgnoreCase(ATTRNAME_PRICE_KWH)) {
   pcSetPriceKWh(this, value == null ? null : new Double(((Float)value).doubleValue()));
  } else
  if (name.equalsIgnoreCase(ATTRNAME_PRICE_CURRENCY_TYPE)) {
   pcSetPriceCurrencyType(this, (String)value);
  } else
  if (name.equalsIgnoreCase(ATTRNAME_COOLING_MULTIPLIER)) {
   pcSetCoolingMultiplier(this, value == null ? null : new Double(((Float)value).doubleValue()));
  } else
  if (name.equalsIgnoreCase(ATTRNAME_TIME_LAST_METERED)) {
   // Date attributes are cast to Date and passed on unchanged.
   pcSetTimeLastMetered(this, (Date)value);
  } else
  if (name.equalsIgnoreCase(ATTRNAME_LABEL_POWER_INPUT)) {
   pcSetLabelPowerInput(this, (Long)value);
  } else
  if (name.equalsIgnoreCase(ATTRNAME_NOMINAL_CPUSPEED)) {
   pcSetNominalCPUSpeed(this, (Long)value);
  } else
  if (name.equalsIgnoreCase(ATTRNAME_AUXILIARY_POWER)) {
   pcSetAuxiliaryPower(this, (Long)value);
  } else
  if (name.equalsIgnoreCase(ATTRNAME_INPUT_STANDBY_POWER)) {
   pcSetInputStandbyPower(this, (Long)value);
  } else
  if (name.equalsIgnoreCase(ATTRNAME_OUTPUT_STANDBY_POWER)) {
   pcSetOutputStandbyPower(this, (Long)value);
  } else
  if (name.equalsIgnoreCase(ATTRNAME_IPLTIME)) {
   pcSetIPLTime(this, (Date)value);
  } else
  if (name.equalsIgnoreCase(ATTRNAME_PROCESSOR_POWER_CYCLE_LIMIT)) {
   pcSetProcessorPowerCycleLimit(this, (Long)value);
  } else
  if (name.equalsIgnoreCase(ATTRNAME_PROCESSOR_POWER_CYCLE_COUNT)) {
   pcSetProcessorPowerCycleCount(this, (Long)value);
  } else
  if (name.equalsIgnoreCase(ATTRNAME_POWER_CAPPING_ENABLED)) {
   pcSetPowerCappingEnabled(this, (Boolean)value);
  } else
  if (name.equalsIgnoreCase(ATTRNAME_POWER_SAVER)) {
   // PowerSaver takes a Byte; an Integer would fail the cast.
   pcSetPowerSaver(this, (Byte)value);
  } else
  if (name.equalsIgnoreCase(ATTRNAME_OBJECT_COUNT)) {
   // uint16 counts take Integer, not Short, because ObjectCount and NodeCount are Integer fields.
   pcSetObjectCount(this, (Integer)value);
  } else
  if (name.equalsIgnoreCase(ATTRNAME_NODE_COUNT)) {
   pcSetNodeCount(this, (Integer)value);
  } else
  if (name.equalsIgnoreCase(ATTRNAME_NOTIFY_ON_UPSSTATE_CHANGE)) {
   // Turns the Integer ordinal into a constant with values()[i]: 1 gives
   // _Notify_with_redundancy_significant, while 5 or a negative number throws
   // ArrayIndexOutOfBoundsException before anything is stored.
   if (value!=null){ Integer i = (Integer)value; pcSetNotifyOnUPSStateChange(this, ENUM_NotifyOnUPSStateChange.values()[i]); } else {pcSetNotifyOnUPSStateChange(this, null); super.setProperty(name, value);}
  } else
  if (name.equalsIgnoreCase(ATTRNAME_AME_CONFIG_DATA)) {
   // The array is cast, not copied, so with no state manager attached the entity keeps the
   // caller's array, and later changes to it show through.
   pcSetAmeConfigData(this, (Byte[]) value);
  } else
  if (name.equalsIgnoreCase(ATTRNAME_POWER_REDUNDANCY)) {
   // Valid ordinals are 0 to 11; for example, 5 stores _Power_Feed.
   if (value!=null){ Integer i = (Integer)value; pcSetPowerRedundancy(this, ENUM_PowerRedundancy.values()[i]); } else {pcSetPowerRedundancy(this, null); super.setProperty(name, value);}
  } else
  if (name.equalsIgnoreCase(ATTRNAME_ACOUSTIC_MODE)) {
   // Accepts 0 to 3; any other value throws before the field changes.
   if (value!=null){ Integer i = (Integer)value; pcSetAcousticMode(this, ENUM_AcousticMode.values()[i]); } else {pcSetAcousticMode(this, null); super.setProperty(name, value);}
  } else
  if (name.equalsIgnoreCase(ATTRNAME_ACOUSTIC_STATE)) {
   // AcousticState takes a plain Integer with no enum mapping.
   pcSetAcousticState(this, (Integer)value);
  } else
  if (name.equalsIgnoreCase(ATTRNAME_RELATED_POWER_VALUES)) {
   // A Long[] is required; a long[] or Integer[] fails the cast.
   pcSetRelatedPowerValues(this, (Long[]) value);
  } else
  if (name.equalsIgnoreCase(ATTRNAME_POWER_CAPPING_STATE)) {
   // The deprecated PowerCappingState takes its Long bitmask directly, with no enum lookup.
   pcSetPowerCappingState(this, (Long)value);
  } else
  if (name.equalsIgnoreCase(ATTRNAME_POWER_CAP)) {
   pcSetPowerCap(this, (Long)value);
  } else
  if (name.equalsIgnoreCase(ATTRNAME_POWER_CAP_MIN)) {
   pcSetPowerCapMin(this, (Long)value);
  } else
  if (name.equalsIgnoreCase(ATTRNAME_POWER_CAP_MAX)) {
   pcSetPowerCapMax(this, (Long)value);
  } else
  if (name.equalsIgnoreCase(ATTRNAME_POWER_CAP_HOT_PLUG_MAX)) {
   pcSetPowerCapHotPlugMax(this, (Long)value);
  } else
  if (name.equalsIgnoreCase(ATTRNAME_POWER_CAP_SOFT_MIN)) {
   pcSetPowerCapSoftMin(this, (Long)value);
  } else
  if (name.equalsIgnoreCase(ATTRNAME_POWER_CAP_TYPE)) {
   // PowerCapType accepts ordinals 0 to 3.
   if (value!=null){ Integer i = (Integer)value; pcSetPowerCapType(this, ENUM_PowerCapType.values()[i]); } else {pcSetPowerCapType(this, null); super.setProperty(name, value);}
  } else
  if (name.equalsIgnoreCase(ATTRNAME_POWER_CAP_UNIT)) {
   if (value!=null){ Integer i = (Integer)value; pcSetPowerCapUnit(this, ENUM_PowerCapUnit.values()[i]); } else {pcSetPowerCapUnit(this, null); super.setProperty(name, value);}
  } else
  if (name.equalsIgnoreCase(ATTRNAME_AME_HANDLE)) {
   pcSetAmeHandle(this, (Integer)value);
  } else
  if (name.equalsIgnoreCase(ATTRNAME_AME_MINOR_VERSION)) {
   pcSetAmeMinorVersion(this, (Integer)value);
  } else
  if (name.equalsIgnoreCase(ATTRNAME_AME_MAJOR_VERSION)) {
   pcSetAmeMajorVersion(this, (Integer)value);
  } else
  if (name.equalsIgnoreCase(ATTRNAME_POWER_CAP_STATE)) {
   // PowerCapState accepts ordinals 0 to 5.
   if (value!=null){ Integer i = (Integer)value; pcSetPowerCapState(this, ENUM_PowerCapState.values()[i]); } else {pcSetPowerCapState(this, null); super.setProperty(name, value);}
  } else
  if (name.equalsIgnoreCase(ATTRNAME_TIME_LAST_RESET)) {
   // TimeLastReset and TimeLastRefreshed take an Integer second count, unlike the Date attributes.
   pcSetTimeLastReset(this, (Integer)value);
  } else
  if (name.equalsIgnoreCase(ATTRNAME_TIME_LAST_REFRESHED)) {
   pcSetTimeLastRefreshed(this, (Integer)value);
  } else
  if (name.equalsIgnoreCase(ATTRNAME_BUFFER_TAG)) {
   pcSetBufferTag(this, (Integer)value);
  } else
  if (name.equalsIgnoreCase(ATTRNAME_LAST_IO_POWER)) {
   pcSetLastIoPower(this, (Long)value);
  } else
  if (name.equalsIgnoreCase(ATTRNAME_SERVER_TYPE)) {
   // ServerType, ConnectionType, SNMPOid and UniqueID each take a String; any other type fails the
   // cast.
   pcSetServerType(this, (String)value);
  } else
  if (name.equalsIgnoreCase(ATTRNAME_CONNECTION_TYPE)) {
   pcSetConnectionType(this, (String)value);
  } else
  if (name.equalsIgnoreCase(ATTRNAME_SNMPOID)) {
   pcSetSNMPOid(this, (String)value);
  } else
  if (name.equalsIgnoreCase(ATTRNAME_UNIQUE_ID)) {
   pcSetUniqueID(this, (String)value);
  } else {
   // Any other name is left to Service, which receives value unchanged.
   super.setProperty(name, value);
  }
 }
 
 /**
  * Both collection methods only delegate. This class declares no collection-valued attributes; its
  * multi-valued ones are arrays set through setProperty.
  */
 @SuppressWarnings("unchecked")
 public void addCollection(String name, Collection values ) throws IllegalArgumentException {
  super.addCollection(name, values);
 }
 
 @SuppressWarnings("unchecked")
 public void removeCollection(String name, Collection values ) throws IllegalArgumentException {
  super.removeCollection(name, values);
 }
 
 /**
  * Returns a fresh ArrayList on each call, so the caller may change it without touching
  * PROPERTY_NAME_LIST.
  */
 public List<String> getPropertyNames() {
  return new ArrayList<String>(PROPERTY_NAME_LIST);
 }
 
 /**
  * Returns the shared unmodifiable list. The static block uses Service's version of this method
  * the same way, so a subclass can build on this class's list.
  */
 protected static List<String> getStaticPropertyNames() {
  return PROPERTY_NAME_LIST;
 }
 
 
 /**
  * Every attribute field is a wrapper type rather than a primitive, so null stands for a value
  * never set; pcClearFields relies on this when it resets all of them to null.
  */
 @Basic
 @OriginalType("boolean")
 @Column(name=ATTRNAME_METERING_ACTIVE)
 private Boolean MeteringActive;
 
 /**
  * The typed accessors go through the same pcGet and pcSet helpers as setProperty, so both routes
  * behave identically with or without a state manager.
  */
 public Boolean getMeteringActive() {
  return pcGetMeteringActive(this);
 }
 
 public void setMeteringActive(Boolean MeteringActive) {
  pcSetMeteringActive(this, MeteringActive);
 }
 
 /**
  * uint32 values are held in Long because their top value, 4294967295, exceeds Integer.MAX_VALUE,
  * 2147483647. The declared range of 1 to 60 minutes lives in the annotations; setMeteringInterval
  * stores whatever it is given.
  */
 @Basic
 @OriginalType("uint32")
 @MinimumValue("1")
 @Unsigned
 @Column(name=ATTRNAME_METERING_INTERVAL)
 @Units("Minutes")
 @MaximumValue("60")
 private Long MeteringInterval;
 
 public Long getMeteringInterval() {
  return pcGetMeteringInterval(this);
 }
 
 public void setMeteringInterval(Long MeteringInterval) {
  pcSetMeteringInterval(this, MeteringInterval);
 }
 
 /**
  * Declared real32 but held as Double, with Float on the public side; the annotations bound it to
  * 0 through 1.
  */
 @Basic
 @OriginalType("real32")
 @MinimumValue("0")
 @Column(name=ATTRNAME_POWER_FACTOR)
 @MaximumValue("1")
 private Double PowerFactor;
 
 /**
  * Reads through pcGetPowerFactor twice when a value is present, so a managed instance reports two
  * accesses; null passes through as null.
  */
 public Float getPowerFactor() {
  return pcGetPowerFactor(this) == null ? null : new Float(pcGetPowerFactor(this).floatValue());
 }
 
 /**
  * Widening Float to Double is exact, so no precision is lost when storing.
  */
 public void setPowerFactor(Float PowerFactor) {
  pcSetPowerFactor(this, PowerFactor == null ? null : new Double(PowerFactor.doubleValue()));
 }
 
 /**
  * Voltage has a declared minimum of 1 volt and no declared maximum.
  */
 @Basic
 @OriginalType("real32")
 @MinimumValue("1")
 @Column(name=ATTRNAME_VOLTAGE)
 @Units("Volts")
 private Double Voltage;
 
 public Float getVoltage() {
  return pcGetVoltage(this) == null ? null : new Float(pcGetVoltage(this).floatValue());
 }
 
 public void setVoltage(Float Voltage) {
  pcSetVoltage(this, Voltage == null ? null : new Double(Voltage.doubleValue()));
 }
 
 @Basic
 @OriginalType("real32")
 @MinimumValue("0")
 @Column(name=ATTRNAME_PRICE_KWH)
 private Double PriceKWh;
 
 public Float getPriceKWh() {
  return pcGetPriceKWh(this) == null ? null : new Float(pcGetPriceKWh(this).floatValue());
 }
 
 public void setPriceKWh(Float PriceKWh) {
  pcSetPriceKWh(this, PriceKWh == null ? null : new Double(PriceKWh.doubleValue()));
 }
 
 /**
  * The column is declared three characters wide.
  */
 @Basic
 @OriginalType("string")
 @Column(name=ATTRNAME_PRICE_CURRENCY_TYPE, length=3)
 private String PriceCurrencyType;
 
 public String getPriceCurrencyType() {
  return pcGetPriceCurrencyType(this);
 }
 
 public void setPriceCurrencyType(String PriceCurrencyType) {
  pcSetPriceCurrencyType(this, PriceCurrencyType);
 }
 
 @Basic
 @OriginalType("real32")
 @MinimumValue("0")
 @Column(name=ATTRNAME_COOLING_MULTIPLIER)
 private Double CoolingMultiplier;
 
 public Float getCoolingMultiplier() {
  return pcGetCoolingMultiplier(this) == null ? null : new Float(pcGetCoolingMultiplier(this).floatValue());
 }
 
 public void setCoolingMultiplier(Float CoolingMultiplier) {
  pcSetCoolingMultiplier(this, CoolingMultiplier == null ? null : new Double(CoolingMultiplier.doubleValue()));
 }
 
 /**
  * Unlike TimeLastReset and TimeLastRefreshed, this timestamp is a Date.
  */
 @Basic
 @OriginalType("datetime")
 @Column(name=ATTRNAME_TIME_LAST_METERED)
 private Date TimeLastMetered;
 
 public Date getTimeLastMetered() {
  return pcGetTimeLastMetered(this);
 }
 
 public void setTimeLastMetered(Date TimeLastMetered) {
  pcSetTimeLastMetered(this, TimeLastMetered);
 }
 
 @Basic
 @OriginalType("uint32")
 @Unsigned
 @Column(name=ATTRNAME_LABEL_POWER_INPUT)
 @Units("Watts")
 private Long LabelPowerInput;
 
 public Long getLabelPowerInput() {
  return pcGetLabelPowerInput(this);
 }
 
 public void setLabelPowerInput(Long LabelPowerInput) {
  pcSetLabelPowerInput(this, LabelPowerInput);
 }
 
 @Basic
 @OriginalType("uint32")
 @Unsigned
 @Column(name=ATTRNAME_NOMINAL_CPUSPEED)
 @Units("MegaHertz")
 private Long NominalCPUSpeed;
 
 public Long getNominalCPUSpeed() {
  return pcGetNominalCPUSpeed(this);
 }
 
 public void setNominalCPUSpeed(Long NominalCPUSpeed) {
  pcSetNominalCPUSpeed(this, NominalCPUSpeed);
 }
 
 @Basic
 @OriginalType("uint32")
 @Unsigned
 @Column(name=ATTRNAME_AUXILIARY_POWER)
 @Units("Watts")
 private Long AuxiliaryPower;
 
 public Long getAuxiliaryPower() {
  return pcGetAuxiliaryPower(this);
 }
 
 public void setAuxiliaryPower(Long AuxiliaryPower) {
  pcSetAuxiliaryPower(this, AuxiliaryPower);
 }
 
 @Basic
 @OriginalType("uint32")
 @Unsigned
 @Column(name=ATTRNAME_INPUT_STANDBY_POWER)
 @Units("Watts")
 private Long InputStandbyPower;
 
 public Long getInputStandbyPower() {
  return pcGetInputStandbyPower(this);
 }
 
 public void setInputStandbyPower(Long InputStandbyPower) {
  pcSetInputStandbyPower(this, InputStandbyPower);
 }
 
 @Basic
 @OriginalType("uint32")
 @Unsigned
 @Column(name=ATTRNAME_OUTPUT_STANDBY_POWER)
 @Units("Watts")
 private Long OutputStandbyPower;
 
 public Long getOutputStandbyPower() {
  return pcGetOutputStandbyPower(this);
 }
 
 public void setOutputStandbyPower(Long OutputStandbyPower) {
  pcSetOutputStandbyPower(this, OutputStandbyPower);
 }
 
 @Basic
 @OriginalType("datetime")
 @Column(name=ATTRNAME_IPLTIME)
 private Date IPLTime;
 
 public Date getIPLTime() {
  return pcGetIPLTime(this);
 }
 
 public void setIPLTime(Date IPLTime) {
  pcSetIPLTime(this, IPLTime);
 }
 
 /**
  * The limit and the count are both uint32 values held as Long; nothing in this class compares the
  * count with the limit.
  */
 @Basic
 @OriginalType("uint32")
 @Unsigned
 @Column(name=ATTRNAME_PROCESSOR_POWER_CYCLE_LIMIT)
 private Long ProcessorPowerCycleLimit;
 
 public Long getProcessorPowerCycleLimit() {
  return pcGetProcessorPowerCycleLimit(this);
 }
 
 public void setProcessorPowerCycleLimit(Long ProcessorPowerCycleLimit) {
  pcSetProcessorPowerCycleLimit(this, ProcessorPowerCycleLimit);
 }
 
 @Basic
 @OriginalType("uint32")
 @Unsigned
 @Column(name=ATTRNAME_PROCESSOR_POWER_CYCLE_COUNT)
 private Long ProcessorPowerCycleCount;
 
 public Long getProcessorPowerCycleCount() {
  return pcGetProcessorPowerCycleCount(this);
 }
 
 public void setProcessorPowerCycleCount(Long ProcessorPowerCycleCount) {
  pcSetProcessorPowerCycleCount(this, ProcessorPowerCycleCount);
 }
 
 @Basic
 @OriginalType("boolean")
 @Column(name=ATTRNAME_POWER_CAPPING_ENABLED)
 private Boolean PowerCappingEnabled;
 
 public Boolean getPowerCappingEnabled() {
  return pcGetPowerCappingEnabled(this);
 }
 
 public void setPowerCappingEnabled(Boolean PowerCappingEnabled) {
  pcSetPowerCappingEnabled(this, PowerCappingEnabled);
 }
 
 /**
  * sint8 maps to Byte, so PowerSaver holds -128 through 127.
  */
 @Basic
 @OriginalType("sint8")
 @Column(name=ATTRNAME_POWER_SAVER)
 private Byte PowerSaver;
 
 public Byte getPowerSaver() {
  return pcGetPowerSaver(this);
 }
 
 public void setPowerSaver(Byte PowerSaver) {
  pcSetPowerSaver(this, PowerSaver);
 }
 
 /**
  * uint16 values use Integer because their top value, 65535, exceeds Short.MAX_VALUE, 32767.
  */
 @Basic
 @OriginalType("uint16")
 @Unsigned
 @Column(name=ATTRNAME_OBJECT_COUNT)
 private Integer ObjectCount;
 
 public Integer getObjectCount() {
  return pcGetObjectCount(this);
 }
 
 public void setObjectCount(Integer ObjectCount) {
  pcSetObjectCount(this, ObjectCount);
 }
 
 @Basic
 @OriginalType("uint16")
 @Unsigned
 @Column(name=ATTRNAME_NODE_COUNT)
 private Integer NodeCount;
 
 public Integer getNodeCount() {
  return pcGetNodeCount(this);
 }
 
 public void setNodeCount(Integer NodeCount) {
  pcSetNodeCount(this, NodeCount);
 }
 
 /**
  * Stored by ordinal, so the column holds 0 to 4. The typed setter takes the enum constant itself,
  * while setProperty takes the ordinal.
  */
 @Basic
 @OriginalType("uint16")
 @Unsigned
 @Column(name=ATTRNAME_NOTIFY_ON_UPSSTATE_CHANGE)
 @Enumerated(EnumType.ORDINAL)
 private ENUM_NotifyOnUPSStateChange NotifyOnUPSStateChange;
 
 /**
  * Returns the enum constant itself, unlike getProperty, which returns its ordinal.
  */
 public ENUM_NotifyOnUPSStateChange getNotifyOnUPSStateChange() {
  return pcGetNotifyOnUPSStateChange(this);
 }
 
 public void setNotifyOnUPSStateChange(ENUM_NotifyOnUPSStateChange NotifyOnUPSStateChange) {
  pcSetNotifyOnUPSStateChange(this, NotifyOnUPSStateChange);
 }
 
 /**
  * Fetched lazily, stored as a Lob, and marked NonQueryable and Hidden. Elements are boxed Byte,
  * so an entry can be null and prints as 'null' in getPropertyString.
  */
 @Basic(fetch=FetchType.LAZY)
 @OriginalType("sint8[]")
 @Column(name=ATTRNAME_AME_CONFIG_DATA)
 @NonQueryable
 @Lob
 @Hidden
 private Byte[] AmeConfigData;
 
 /**
  * Returns the field's array even when it is empty; only getProperty and getPropertyString turn an
  * empty array into null.
  */
 public Byte[] getAmeConfigData() {
  return pcGetAmeConfigData(this);
 }
 
 public void setAmeConfigData(Byte[] AmeConfigData) {
  pcSetAmeConfigData(this, AmeConfigData);
 }
 
 /**
  * An ordinal column like NotifyOnUPSStateChange, with values up to 11.
  */
 @Basic
 @OriginalType("uint16")
 @Unsigned
 @Column(name=ATTRNAME_POWER_REDUNDANCY)
 @Enumerated(EnumType.ORDINAL)
 private ENUM_PowerRedundancy PowerRedundancy;
 
 public ENUM_PowerRedundancy getPowerRedundancy() {
  return pcGetPowerRedundancy(this);
 }
 
 public void setPowerRedundancy(ENUM_PowerRedundancy PowerRedundancy) {
  pcSetPowerRedundancy(this, PowerRedundancy);
 }
 
 @Basic
 @OriginalType("uint16")
 @Unsigned
 @Column(name=ATTRNAME_ACOUSTIC_MODE)
 @Enumerated(EnumType.ORDINAL)
 private ENUM_AcousticMode AcousticMode;
 
 public ENUM_AcousticMode getAcousticMode() {
  return pcGetAcousticMode(this);
 }
 
 public void setAcousticMode(ENUM_AcousticMode AcousticMode) {
  pcSetAcousticMode(this, AcousticMode);
 }
 
 /**
  * AcousticState is a plain uint16 value held in Integer, kept apart from the enum-valued
  * AcousticMode.
  */
 @Basic
 @OriginalType("uint16")
 @Unsigned
 @Column(name=ATTRNAME_ACOUSTIC_STATE)
 private Integer AcousticState;
 
 public Integer getAcousticState() {
  return pcGetAcousticState(this);
 }
 
 public void setAcousticState(Integer AcousticState) {
  pcSetAcousticState(this, AcousticState);
 }
 
 /**
  * Also fetched lazily and NonQueryable; each element is a uint32 wattage held as Long.
  */
 @Basic(fetch=FetchType.LAZY)
 @OriginalType("uint32[]")
 @MinimumValue("0")
 @Unsigned
 @Column(name=ATTRNAME_RELATED_POWER_VALUES)
 @Units("Watts")
 @NonQueryable
 private Long[] RelatedPowerValues;
 
 /**
  * Hands back the stored Long[] as it is, with no empty-to-null rule and no copy.
  */
 public Long[] getRelatedPowerValues() {
  return pcGetRelatedPowerValues(this);
 }
 
 public void setRelatedPowerValues(Long[] RelatedPowerValues) {
  pcSetRelatedPowerValues(this, RelatedPowerValues);
 }
 
 /**
  * Deprecated and marked as a bitmask; it keeps the Long type even though ENUM_PowerCappingState
  * exists alongside it.
  */
 @Basic
 @OriginalType("uint64")
 @Bitmask
 @Deprecated
 @Unsigned
 @Column(name=ATTRNAME_POWER_CAPPING_STATE)
 private Long PowerCappingState;
 
 public Long getPowerCappingState() {
  return pcGetPowerCappingState(this);
 }
 
 public void setPowerCappingState(Long PowerCappingState) {
  pcSetPowerCappingState(this, PowerCappingState);
 }
 
 /**
  * PowerCap through PowerCapSoftMin are Internal and Hidden wattage values, each a uint64 held in
  * Long.
  */
 @Basic
 @OriginalType("uint64")
 @Internal
 @Unsigned
 @Column(name=ATTRNAME_POWER_CAP)
 @Units("Watts")
 @Hidden
 private Long PowerCap;
 
 public Long getPowerCap() {
  return pcGetPowerCap(this);
 }
 
 public void setPowerCap(Long PowerCap) {
  pcSetPowerCap(this, PowerCap);
 }
 
 @Basic
 @OriginalType("uint64")
 @Internal
 @Unsigned
 @Column(name=ATTRNAME_POWER_CAP_MIN)
 @Units("Watts")
 @Hidden
 private Long PowerCapMin;
 
 public Long getPowerCapMin() {
  return pcGetPowerCapMin(this);
 }
 
 public void setPowerCapMin(Long PowerCapMin) {
  pcSetPowerCapMin(this, PowerCapMin);
 }
 
 @Basic
 @OriginalType("uint64")
 @Internal
 @Unsigned
 @Column(name=ATTRNAME_POWER_CAP_MAX)
 @Units("Watts")
 @Hidden
 private Long PowerCapMax;
 
 public Long getPowerCapMax() {
  return pcGetPowerCapMax(this);
 }
 
 public void setPowerCapMax(Long PowerCapMax) {
  pcSetPowerCapMax(this, PowerCapMax);
 }
 
 @Basic
 @OriginalType("uint64")
 @Internal
 @Unsigned
 @Column(name=ATTRNAME_POWER_CAP_HOT_PLUG_MAX)
 @Units("Watts")
 @Hidden
 private Long PowerCapHotPlugMax;
 
 public Long getPowerCapHotPlugMax() {
  return pcGetPowerCapHotPlugMax(this);
 }
 
 public void setPowerCapHotPlugMax(Long PowerCapHotPlugMax) {
  pcSetPowerCapHotPlugMax(this, PowerCapHotPlugMax);
 }
 
 @Basic
 @OriginalType("uint64")
 @Internal
 @Unsigned
 @Column(name=ATTRNAME_POWER_CAP_SOFT_MIN)
 @Units("Watts")
 @Hidden
 private Long PowerCapSoftMin;
 
 public Long getPowerCapSoftMin() {
  return pcGetPowerCapSoftMin(this);
 }
 
 public void setPowerCapSoftMin(Long PowerCapSoftMin) {
  pcSetPowerCapSoftMin(this, PowerCapSoftMin);
 }
 
 /**
  * A Hidden enum stored by ordinal; the typed setter takes the constant, and setProperty takes its
  * ordinal, 0 to 3.
  */
 @Basic
 @OriginalType("uint16")
 @Internal
 @Unsigned
 @Column(name=ATTRNAME_POWER_CAP_TYPE)
 @Enumerated(EnumType.ORDINAL)
 @Hidden
 private ENUM_PowerCapType PowerCapType;
 
 public ENUM_PowerCapType getPowerCapType() {
  return pcGetPowerCapType(this);
 }
 
 public void setPowerCapType(ENUM_PowerCapType PowerCapType) {
  pcSetPowerCapType(this, PowerCapType);
 }
 
 @Basic
 @OriginalType("uint16")
 @Internal
 @Unsigned
 @Column(name=ATTRNAME_POWER_CAP_UNIT)
 @Enumerated(EnumType.ORDINAL)
 @Hidden
 private ENUM_PowerCapUnit PowerCapUnit;
 
 public ENUM_PowerCapUnit getPowerCapUnit() {
  return pcGetPowerCapUnit(this);
 }
 
 public void setPowerCapUnit(ENUM_PowerCapUnit PowerCapUnit) {
  pcSetPowerCapUnit(this, PowerCapUnit);
 }
 
 /**
  * AmeHandle and the two version fields after it are uint16 values in Integer, all Internal and
  * Hidden.
  */
 @Basic
 @OriginalType("uint16")
 @Internal
 @Unsigned
 @Column(name=ATTRNAME_AME_HANDLE)
 @Hidden
 private Integer AmeHandle;
 
 public Integer getAmeHandle() {
  return pcGetAmeHandle(this);
 }
 
 public void setAmeHandle(Integer AmeHandle) {
  pcSetAmeHandle(this, AmeHandle);
 }
 
 @Basic
 @OriginalType("uint16")
 @Internal
 @Unsigned
 @Column(name=ATTRNAME_AME_MINOR_VERSION)
 @Hidden
 private Integer AmeMinorVersion;
 
 public Integer getAmeMinorVersion() {
  return pcGetAmeMinorVersion(this);
 }
 
 public void setAmeMinorVersion(Integer AmeMinorVersion) {
  pcSetAmeMinorVersion(this, AmeMinorVersion);
 }
 
 @Basic
 @OriginalType("uint16")
 @Internal
 @Unsigned
 @Column(name=ATTRNAME_AME_MAJOR_VERSION)
 @Hidden
 private Integer AmeMajorVersion;
 
 public Integer getAmeMajorVersion() {
  return pcGetAmeMajorVersion(this);
 }
 
 public void setAmeMajorVersion(Integer AmeMajorVersion) {
  pcSetAmeMajorVersion(this, AmeMajorVersion);
 }
 
 /**
  * Unlike PowerCapType and PowerCapUnit, PowerCapState is not marked Internal or Hidden.
  */
 @Basic
 @OriginalType("uint16")
 @Unsigned
 @Column(name=ATTRNAME_POWER_CAP_STATE)
 @Enumerated(EnumType.ORDINAL)
 private ENUM_PowerCapState PowerCapState;
 
 public ENUM_PowerCapState getPowerCapState() {
  return pcGetPowerCapState(this);
 }
 
 public void setPowerCapState(ENUM_PowerCapState PowerCapState) {
  pcSetPowerCapState(this, PowerCapState);
 }
 
 /**
  * A sint32 held in Integer and counted in seconds.
  */
 @Basic
 @OriginalType("sint32")
 @Internal
 @Column(name=ATTRNAME_TIME_LAST_RESET)
 @Units("Seconds")
 @Hidden
 private Integer TimeLastReset;
 
 public Integer getTimeLastReset() {
  return pcGetTimeLastReset(this);
 }
 
 public void setTimeLastReset(Integer TimeLastReset) {
  pcSetTimeLastReset(this, TimeLastReset);
 }
 
 @Basic
 @OriginalType("sint32")
 @Internal
 @Column(name=ATTRNAME_TIME_LAST_REFRESHED)
 @Units("Seconds")
 @Hidden
 private Integer TimeLastRefreshed;
 
 public Integer getTimeLastRefreshed() {
  return pcGetTimeLastRefreshed(this);
 }
 
 public void setTimeLastRefreshed(Integer TimeLastRefreshed) {
  pcSetTimeLastRefreshed(this, TimeLastRefreshed);
 }
 
 /**
  * A sint32 in Integer, Internal and Hidden, with no unit declared.
  */
 @Basic
 @OriginalType("sint32")
 @Internal
 @Column(name=ATTRNAME_BUFFER_TAG)
 @Hidden
 private Integer BufferTag;
 
 public Integer getBufferTag() {
  return pcGetBufferTag(this);
 }
 
 public void setBufferTag(Integer BufferTag) {
  pcSetBufferTag(this, BufferTag);
 }
 
 /**
  * A uint32 wattage in Long; besides the PowerCap run, it is the only Internal Long field.
  */
 @Basic
 @OriginalType("uint32")
 @Internal
 @Unsigned
 @Column(name=ATTRNAME_LAST_IO_POWER)
 @Units("Watts")
 @Hidden
 private Long LastIoPower;
 
 public Long getLastIoPower() {
  return pcGetLastIoPower(this);
 }
 
 public void setLastIoPower(Long LastIoPower) {
  pcSetLastIoPower(this, LastIoPower);
 }
 
 /**
  * The ServerType, ConnectionType and SNMPOid columns are each declared 128 characters wide.
  */
 @Basic
 @OriginalType("string")
 @Internal
 @Column(name=ATTRNAME_SERVER_TYPE, length=128)
 @Hidden
 private String ServerType;
 
 public String getServerType() {
  return pcGetServerType(this);
 }
 
 public void setServerType(String ServerType) {
  pcSetServerType(this, ServerType);
 }
 
 @Basic
 @OriginalType("string")
 @Internal
 @Column(name=ATTRNAME_CONNECTION_TYPE, length=128)
 @Hidden
 private String ConnectionType;
 
 public String getConnectionType() {
  return pcGetConnectionType(this);
 }
 
 public void setConnectionType(String ConnectionType) {
  pcSetConnectionType(this, ConnectionType);
 }
 
 @Basic
 @OriginalType("string")
 @Internal
 @Column(name=ATTRNAME_SNMPOID, length=128)
 @Hidden
 private String SNMPOid;
 
 public String getSNMPOid() {
  return pcGetSNMPOid(this);
 }
 
 public void setSNMPOid(String SNMPOid) {
  pcSetSNMPOid(this, SNMPOid);
 }
 
 /**
  * The widest string column here, declared at 1024 characters.
  */
 @Basic
 @OriginalType("string")
 @Internal
 @Column(name=ATTRNAME_UNIQUE_ID, length=1024)
 @Hidden
 private String UniqueID;
 
 public String getUniqueID() {
  return pcGetUniqueID(this);
 }
 
 public void setUniqueID(String UniqueID) {
  pcSetUniqueID(this, UniqueID);
 }
 
 /**
  * Starts from Service's text and adds one line per attribute of this class, in attribute-list
  * order, each made of newline, tab, name, colon and value. Values come from getPropertyString, so
  * the two arrays appear in brace form, and a null result is written as the word null; an empty
  * RelatedPowerValues therefore prints "RelatedPowerValues: null".
  */
 public String toString() {
  
  StringBuffer sb = new StringBuffer();
  sb.append(super.toString());
  // On a managed instance each getPropertyString call reads through the accessors, so building
  // this text reports an access for each attribute, the two lazily fetched arrays included.
  sb.append("\n\t").append(ATTRNAME_METERING_ACTIVE).append(": ").append(getPropertyString(ATTRNAME_METERING_ACTIVE));
  sb.append("\n\t").append(ATTRNAME_METERING_INTERVAL).append(": ").append(getPropertyString(ATTRNAME_METERING_INTERVAL));
  sb.append("\n\t").append(ATTRNAME_POWER_FACTOR).append(": ").append(getPropertyString(ATTRNAME_POWER_FACTOR));
  sb.append("\n\t").append(ATTRNAME_VOLTAGE).append(": ").append(getPropertyString(ATTRNAME_VOLTAGE));
  sb.append("\n\t").append(ATTRNAME_PRICE_KWH).append(": ").append(getPropertyString(ATTRNAME_PRICE_KWH));
  sb.append("\n\t").append(ATTRNAME_PRICE_CURRENCY_TYPE).append(": ").append(getPropertyString(ATTRNAME_PRICE_CURRENCY_TYPE));
  sb.append("\n\t").append(ATTRNAME_COOLING_MULTIPLIER).append(": ").append(getPropertyString(ATTRNAME_COOLING_MULTIPLIER));
  sb.append("\n\t").append(ATTRNAME_TIME_LAST_METERED).append(": ").append(getPropertyString(ATTRNAME_TIME_LAST_METERED));
  sb.append("\n\t").append(ATTRNAME_LABEL_POWER_INPUT).append(": ").append(getPropertyString(ATTRNAME_LABEL_POWER_INPUT));
  sb.append("\n\t").append(ATTRNAME_NOMINAL_CPUSPEED).append(": ").append(getPropertyString(ATTRNAME_NOMINAL_CPUSPEED));
  sb.append("\n\t").append(ATTRNAME_AUXILIARY_POWER).append(": ").append(getPropertyString(ATTRNAME_AUXILIARY_POWER));
  sb.append("\n\t").append(ATTRNAME_INPUT_STANDBY_POWER).append(": ").append(getPropertyString(ATTRNAME_INPUT_STANDBY_POWER));
  sb.append("\n\t").append(ATTRNAME_OUTPUT_STANDBY_POWER).append(": ").append(getPropertyString(ATTRNAME_OUTPUT_STANDBY_POWER));
  sb.append("\n\t").append(ATTRNAME_IPLTIME).append(": ").append(getPropertyString(ATTRNAME_IPLTIME));
  sb.append("\n\t").append(ATTRNAME_PROCESSOR_POWER_CYCLE_LIMIT).append(": ").append(getPropertyString(ATTRNAME_PROCESSOR_POWER_CYCLE_LIMIT));
  sb.append("\n\t").append(ATTRNAME_PROCESSOR_POWER_CYCLE_COUNT).append(": ").append(getPropertyString(ATTRNAME_PROCESSOR_POWER_CYCLE_COUNT));
  sb.append("\n\t").append(ATTRNAME_POWER_CAPPING_ENABLED).append(": ").append(getPropertyString(ATTRNAME_POWER_CAPPING_ENABLED));
  sb.append("\n\t").append(ATTRNAME_POWER_SAVER).append(": ").append(getPropertyString(ATTRNAME_POWER_SAVER));
  sb.append("\n\t").append(ATTRNAME_OBJECT_COUNT).append(": ").append(getPropertyString(ATTRNAME_OBJECT_COUNT));
  sb.append("\n\t").append(ATTRNAME_NODE_COUNT).append(": ").append(getPropertyString(ATTRNAME_NODE_COUNT));
  sb.append("\n\t").append(ATTRNAME_NOTIFY_ON_UPSSTATE_CHANGE).append(": ").append(getPropertyString(ATTRNAME_NOTIFY_ON_UPSSTATE_CHANGE));
  sb.append("\n\t").append(ATTRNAME_AME_CONFIG_DATA).append(": ").append(getPropertyString(ATTRNAME_AME_CONFIG_DATA));
  sb.append("\n\t").append(ATTRNAME_POWER_REDUNDANCY).append(": ").append(getPropertyString(ATTRNAME_POWER_REDUNDANCY));
  sb.append("\n\t").append(ATTRNAME_ACOUSTIC_MODE).append(": ").append(getPropertyString(ATTRNAME_ACOUSTIC_MODE));
  sb.append("\n\t").append(ATTRNAME_ACOUSTIC_STATE).append(": ").append(getPropertyString(ATTRNAME_ACOUSTIC_STATE));
  sb.append("\n\t").append(ATTRNAME_RELATED_POWER_VALUES).append(": ").append(getPropertyString(ATTRNAME_RELATED_POWER_VALUES));
  sb.append("\n\t").append(ATTRNAME_POWER_CAPPING_STATE).append(": ").append(getPropertyString(ATTRNAME_POWER_CAPPING_STATE));
  sb.append("\n\t").append(ATTRNAME_POWER_CAP).append(": ").append(getPropertyString(ATTRNAME_POWER_CAP));
  sb.append("\n\t").append(ATTRNAME_POWER_CAP_MIN).append(": ").append(getPropertyString(ATTRNAME_POWER_CAP_MIN));
  sb.append("\n\t").append(ATTRNAME_POWER_CAP_MAX).append(": ").append(getPropertyString(ATTRNAME_POWER_CAP_MAX));
  sb.append("\n\t").append(ATTRNAME_POWER_CAP_HOT_PLUG_MAX).append(": ").append(getPropertyString(ATTRNAME_POWER_CAP_HOT_PLUG_MAX));
  sb.append("\n\t").append(ATTRNAME_POWER_CAP_SOFT_MIN).append(": ").append(getPropertyString(ATTRNAME_POWER_CAP_SOFT_MIN));
  sb.append("\n\t").append(ATTRNAME_POWER_CAP_TYPE).append(": ").append(getPropertyString(ATTRNAME_POWER_CAP_TYPE));
  sb.append("\n\t").append(ATTRNAME_POWER_CAP_UNIT).append(": ").append(getPropertyString(ATTRNAME_POWER_CAP_UNIT));
  sb.append("\n\t").append(ATTRNAME_AME_HANDLE).append(": ").append(getPropertyString(ATTRNAME_AME_HANDLE));
  sb.append("\n\t").append(ATTRNAME_AME_MINOR_VERSION).append(": ").append(getPropertyString(ATTRNAME_AME_MINOR_VERSION));
  sb.append("\n\t").append(ATTRNAME_AME_MAJOR_VERSION).append(": ").append(getPropertyString(ATTRNAME_AME_MAJOR_VERSION));
  sb.append("\n\t").append(ATTRNAME_POWER_CAP_STATE).append(": ").append(getPropertyString(ATTRNAME_POWER_CAP_STATE));
  sb.append("\n\t").append(ATTRNAME_TIME_LAST_RESET).append(": ").append(getPropertyString(ATTRNAME_TIME_LAST_RESET));
  sb.append("\n\t").append(ATTRNAME_TIME_LAST_REFRESHED).append(": ").append(getPropertyString(ATTRNAME_TIME_LAST_REFRESHED));
  sb.append("\n\t").append(ATTRNAME_BUFFER_TAG).append(": ").append(getPropertyString(ATTRNAME_BUFFER_TAG));
  sb.append("\n\t").append(ATTRNAME_LAST_IO_POWER).append(": ").append(getPropertyString(ATTRNAME_LAST_IO_POWER));
  sb.append("\n\t").append(ATTRNAME_SERVER_TYPE).append(": ").append(getPropertyString(ATTRNAME_SERVER_TYPE));
  sb.append("\n\t").append(ATTRNAME_CONNECTION_TYPE).append(": ").append(getPropertyString(ATTRNAME_CONNECTION_TYPE));
  sb.append("\n\t").append(ATTRNAME_SNMPOID).append(": ").append(getPropertyString(ATTRNAME_SNMPOID));
  sb.append("\n\t").append(ATTRNAME_UNIQUE_ID).append(": ").append(getPropertyString(ATTRNAME_UNIQUE_ID));
  return sb.toString();
 }
 
 
 /**
  * Returns a fixed value to the runtime through the PersistenceCapable interface; it does not
  * depend on any field of this class.
  */
 public int pcGetEnhancementContractVersion() {
  return 2;
 }
 /**
  * Resets Service's fields first, then sets all 46 of this class's fields to null by direct
  * assignment, with no state manager calls. pcNewInstance calls it when asked for a cleared
  * instance.
  */
 protected void pcClearFields() {
  super.pcClearFields();
  AcousticMode = null;
  AcousticState = null;
  AmeConfigData = null;
  AmeHandle = null;
  AmeMajorVersion = null;
  AmeMinorVersion = null;
  AuxiliaryPower = null;
  BufferTag = null;
  ConnectionType = null;
  CoolingMultiplier = null;
  IPLTime = null;
  InputStandbyPower = null;
  LabelPowerInput = null;
  LastIoPower = null;
  MeteringActive = null;
  MeteringInterval = null;
  NodeCount = null;
  NominalCPUSpeed = null;
  NotifyOnUPSStateChange = null;
  ObjectCount = null;
  OutputStandbyPower = null;
  PowerCap = null;
  PowerCapHotPlugMax = null;
  PowerCapMax = null;
  PowerCapMin = null;
  PowerCapSoftMin = null;
  PowerCapState = null;
  PowerCapType = null;
  PowerCapUnit = null;
  PowerCappingEnabled = null;
  PowerCappingState = null;
  PowerFactor = null;
  PowerRedundancy = null;
  PowerSaver = null;
  PriceCurrencyType = null;
  PriceKWh = null;
  ProcessorPowerCycleCount = null;
  ProcessorPowerCycleLimit = null;
  RelatedPowerValues = null;
  SNMPOid = null;
  ServerType = null;
  TimeLastMetered = null;
  TimeLastRefreshed = null;
  TimeLastReset = null;
  UniqueID = null;
  Voltage = null;
 }
 
 /**
  * Builds a new instance for the state manager in a fixed order: the constructor runs, the fields
  * are cleared if clear is true, sm is attached, and then key fields are filled from oid. Once
  * pcStateManager is set, every pcGet and pcSet call on the result goes through sm.
  */
 public PersistenceCapable pcNewInstance(StateManager sm, Object oid, boolean clear) {
  EnergyManagementService result = new EnergyManagementService();
  if (clear) {
   result.pcClearFields();
  }
  result.pcStateManager = sm;
  // Key fields are filled from the object id after sm is attached, through
  // pcCopyKeyFieldsFromObjectId.
  result.pcCopyKeyFieldsFromObjectId(oid);
  return result;
 }
 /**
  * Works like the overload above without the object id step, so key fields keep whatever the
  * constructor and optional clearing left.
  */
 public PersistenceCapable pcNewInstance(StateManager sm, boolean clear) {
  EnergyManagementService result = new EnergyManagementService();
  if (clear) {
   result.pcClearFields();
  }
  result.pcStateManager = sm;
  return result;
 }
 
 /**
  * Returns this class's count plus Service's. The 46 must match the length of pcFieldNames and the
  * case range 0 to 45 in the switches. If Service reported 30, this would return 76, and this
  * class's indices would run from 30 to 75.
  */
 protected static int pcGetManagedFieldCount() {
  return 46 + com.ibm.usmi.datamodel.sysrelated.Service.pcGetManagedFieldCount();
 }
 
 /**
  * Asks the state manager for a fresh value of one field and stores it. The absolute index is
  * first turned into an offset: with 30 inherited fields, index 75 is offset 45, Voltage.
  */
 public void pcReplaceField(int fieldIndex) {
  int offset;
  offset = fieldIndex - pcInheritedFieldCount;
  // A negative offset belongs to Service's fields, so the call is handed up the chain.
  if (offset < 0) {
   super.pcReplaceField(fieldIndex);
   return;
  }
  // Offsets follow pcFieldNames order. Each case casts the object the state manager returns to the
  // field's type, so a value of another type throws ClassCastException.
  switch (offset) {
  case 0:
   this.AcousticMode = (ENUM_AcousticMode)pcStateManager.replaceObjectField(this, fieldIndex);
   break;
  case 1:
   this.AcousticState = (java.lang.Integer)pcStateManager.replaceObjectField(this, fieldIndex);
   break;
  case 2:
   this.AmeConfigData = (java.lang.Byte[])pcStateManager.replaceObjectField(this, fieldIndex);
   break;
  case 3:
   this.AmeHandle = (java.lang.Integer)pcStateManager.replaceObjectField(this, fieldIndex);
   break;
  case 4:
   this.AmeMajorVersion = (java.lang.Integer)pcStateManager.replaceObjectField(this, fieldIndex);
   break;
  case 5:
   this.AmeMinorVersion = (java.lang.Integer)pcStateManager.replaceObjectField(this, fieldIndex);
   break;
  case 6:
   this.AuxiliaryPower = (java.lang.Long)pcStateManager.replaceObjectField(this, fieldIndex);
   break;
  case 7:
   this.BufferTag = (java.lang.Integer)pcStateManager.replaceObjectField(this, fieldIndex);
   break;
  case 8:
   // String fields use the string-specific replace call rather than the object one; the same split
   // appears in pcProvideField and in the pcSet helpers.
   this.ConnectionType = pcStateManager.replaceStringField(this, fieldIndex);
   break;
  case 9:
   this.CoolingMultiplier = (java.lang.Double)pcStateManager.replaceObjectField(this, fieldIndex);
   break;
  case 10:
   this.IPLTime = (java.util.Date)pcStateManager.replaceObjectField(this, fieldIndex);
   break;
  case 11:
   this.InputStandbyPower = (java.lang.Long)pcStateManager.replaceObjectField(this, fieldIndex);
   break;
  case 12:
   this.LabelPowerInput = (java.lang.Long)pcStateManager.replaceObjectField(this, fieldIndex);
   break;
  case 13:
   this.LastIoPower = (java.lang.Long)pcStateManager.replaceObjectField(this, fieldIndex);
   break;
  case 14:
   this.MeteringActive = (java.lang.Boolean)pcStateManager.replaceObjectField(this, fieldIndex);
   break;
  case 15:
   this.MeteringInterval = (java.lang.Long)pcStateManager.replaceObjectField(this, fieldIndex);
   break;
  case 16:
   this.NodeCount = (java.lang.Integer)pcStateManager.replaceObjectField(this, fieldIndex);
   break;
  case 17:
   this.NominalCPUSpeed = (java.lang.Long)pcStateManager.replaceObjectField(this, fieldIndex);
   break;
  case 18:
   this.NotifyOnUPSStateChange = (ENUM_NotifyOnUPSStateChange)pcStateManager.replaceObjectField(this, fieldIndex);
   break;
  case 19:
   this.ObjectCount = (java.lang.Integer)pcStateManager.replaceObjectField(this, fieldIndex);
   break;
  case 20:
   this.OutputStandbyPower = (java.lang.Long)pcStateManager.replaceObjectField(this, fieldIndex);
   break;
  case 21:
   this.PowerCap = (java.lang.Long)pcStateManager.replaceObjectField(this, fieldIndex);
   break;
  case 22:
   this.PowerCapHotPlugMax = (java.lang.Long)pcStateManager.replaceObjectField(this, fieldIndex);
   break;
  case 23:
   this.PowerCapMax = (java.lang.Long)pcStateManager.replaceObjectField(this, fieldIndex);
   break;
  case 24:
   this.PowerCapMin = (java.lang.Long)pcStateManager.replaceObjectField(this, fieldIndex);
   break;
  case 25:
   this.PowerCapSoftMin = (java.lang.Long)pcStateManager.replaceObjectField(this, fieldIndex);
   break;
  case 26:
   this.PowerCapState = (ENUM_PowerCapState)pcStateManager.replaceObjectField(this, fieldIndex);
   break;
  case 27:
   this.PowerCapType = (ENUM_PowerCapType)pcStateManager.replaceObjectField(this, fieldIndex);
   break;
  case 28:
   this.PowerCapUnit = (ENUM_PowerCapUnit)pcStateManager.replaceObjectField(this, fieldIndex);
   break;
  case 29:
   this.PowerCappingEnabled = (java.lang.Boolean)pcStateManager.replaceObjectField(this, fieldIndex);
   break;
  case 30:
   this.PowerCappingState = (java.lang.Long)pcStateManager.replaceObjectField(this, fieldIndex);
   break;
  case 31:
   this.PowerFactor = (java.lang.Double)pcStateManager.replaceObjectField(this, fieldIndex);
   break;
  case 32:
   this.PowerRedundancy = (ENUM_PowerRedundancy)pcStateManager.replaceObjectField(this, fieldIndex);
   break;
  case 33:
   this.PowerSaver = (java.lang.Byte)pcStateManager.replaceObjectField(this, fieldIndex);
   break;
  case 34:
   this.PriceCurrencyType = pcStateManager.replaceStringField(this, fieldIndex);
   break;
  case 35:
   this.PriceKWh = (java.lang.Double)pcStateManager.replaceObjectField(this, fieldIndex);
   break;
  case 36:
   this.ProcessorPowerCycleCount = (java.lang.Long)pcStateManager.replaceObjectField(this, fieldIndex);
   break;
  case 37:
   this.ProcessorPowerCycleLimit = (java.lang.Long)pcStateManager.replaceObjectField(this, fieldIndex);
   break;
  case 38:
   // The array arrives as whatever array object the state manager supplies; it is cast to Long[]
   // and stored without copying.
   this.RelatedPowerValues = (java.lang.Long[])pcStateManager.replaceObjectField(this, fieldIndex);
   break;
  case 39:
   this.SNMPOid = pcStateManager.replaceStringField(this, fieldIndex);
   break;
  case 40:
   this.ServerType = pcStateManager.replaceStringField(this, fieldIndex);
   break;
  case 41:
   this.TimeLastMetered = (java.util.Date)pcStateManager.replaceObjectField(this, fieldIndex);
   break;
  case 42:
   this.TimeLastRefreshed = (java.lang.Integer)pcStateManager.replaceObjectField(this, fieldIndex);
   break;
  case 43:
   this.TimeLastReset = (java.lang.Integer)pcStateManager.replaceObjectField(this, fieldIndex);
   break;
  case 44:
   this.UniqueID = pcStateManager.replaceStringField(this, fieldIndex);
   break;
  case 45:
   this.Voltage = (java.lang.Double)pcStateManager.replaceObjectField(this, fieldIndex);
   break;
  default:
   // Offsets of 46 or more lie past this class's fields and throw IllegalArgumentException.
   throw new IllegalArgumentException();
   }
   }
   
   /**
    * Replaces each listed field in array order. A null array throws NullPointerException, and an
    * out-of-range index stops the loop at that entry, leaving the earlier fields already replaced.
    */
   public void pcReplaceFields(int[] fieldIndices) {
   int i;
   for (i = 0; i < fieldIndices.length; i++) {
   pcReplaceField(fieldIndices[i]);
   }
   }
   /**
    * The reverse of pcReplaceField: hands the current value of one field to the state manager,
    * with the same offset arithmetic and the same delegation for inherited indices.
    */
   public void pcProvideField(int fieldIndex) {
   int offset;
   offset = fieldIndex - pcInheritedFieldCount;
   if (offset < 0) {
   super.pcProvideField(fieldIndex);
   return;
   }
   switch (offset) {
   case 0:
   // The raw field is passed rather than a pcGet result, so providing a value does not itself
   // report an access.
   pcStateManager.providedObjectField(this, fieldIndex, this.AcousticMode);
   break;
   case 1:
   pcStateManager.providedObjectField(this, fieldIndex, this.AcousticState);
   break;
   case 2:
   pcStateManager.providedObjectField(this, fieldIndex, this.AmeConfigData);
   break;
   case 3:
   pcStateManager.providedObjectField(this, fieldIndex, this.AmeHandle);
   break;
   case 4:
   pcStateManager.providedObjectField(this, fieldIndex, this.AmeMajorVersion);
   break;
   case 5:
   pcStateManager.providedObjectField(this, fieldIndex, this.AmeMinorVersion);
   break;
   case 6:
   pcStateManager.providedObjectField(this, fieldIndex, this.AuxiliaryPower);
   break;
   case 7:
   pcStateManager.providedObjectField(this, fieldIndex, this.BufferTag);
   break;
   case 8:
   // String fields go through providedStringField, matching replaceStringField in pcReplaceField.
   pcStateManager.providedStringField(this, fieldIndex, this.ConnectionType);
   break;
   case 9:
   pcStateManager.providedObjectField(this, fieldIndex, this.CoolingMultiplier);
   break;
   case 10:
   pcStateManager.providedObjectField(this, fieldIndex, this.IPLTime);
   break;
   case 11:
   pcStateManager.providedObjectField(this, fieldIndex, this.InputStandbyPower);
   break;
   case 12:
   pcStateManager.providedObjectField(this, fieldIndex, this.LabelPowerInput);
   break;
   case 13:
   pcStateManager.providedObjectField(this, fieldIndex, this.LastIoPower);
   break;
   case 14:
   pcStateManager.providedObjectField(this, fieldIndex, this.MeteringActive);
   break;
   case 15:
   pcStateManager.providedObjectField(this, fieldIndex, this.MeteringInterval);
   break;
   case 16:
   pcStateManager.providedObjectField(this, fieldIndex, this.NodeCount);
   break;
   case 17:
   pcStateManager.providedObjectField(this, fieldIndex, this.NominalCPUSpeed);
   break;
   case 18:
   pcStateManager.providedObjectField(this, fieldIndex, this.NotifyOnUPSStateChange);
   break;
   case 19:
   pcStateManager.providedObjectField(this, fieldIndex, this.ObjectCount);
   break;
   case 20:
   pcStateManager.providedObjectField(this, fieldIndex, this.OutputStandbyPower);
   break;
   case 21:
   pcStateManager.providedObjectField(this, fieldIndex, this.PowerCap);
   break;
   case 22:
   pcStateManager.providedObjectField(this, fieldIndex, this.PowerCapHotPlugMax);
   break;
   case 23:
   pcStateManager.providedObjectField(this, fieldIndex, this.PowerCapMax);
   break;
   case 24:
   pcStateManager.providedObjectField(this, fieldIndex, this.PowerCapMin);
   break;
   case 25:
   pcStateManager.providedObjectField(this, fieldIndex, this.PowerCapSoftMin);
   break;
   case 26:
   pcStateManager.providedObjectField(this, fieldIndex, this.PowerCapState);
   break;
   case 27:
   pcStateManager.providedObjectField(this, fieldIndex, this.PowerCapType);
   break;
   case 28:
   pcStateManager.providedObjectField(this, fieldIndex, this.PowerCapUnit);
   break;
   case 29:
   pcStateManager.providedObjectField(this, fieldIndex, this.PowerCappingEnabled);
   break;
   case 30:
   pcStateManager.providedObjectField(this, fieldIndex, this.PowerCappingState);
   break;
   case 31:
   pcStateManager.providedObjectField(this, fieldIndex, this.PowerFactor);
   break;
   case 32:
   pcStateManager.providedObjectField(this, fieldIndex, this.PowerRedundancy);
   break;
   case 33:
   pcStateManager.providedObjectField(this, fieldIndex, this.PowerSaver);
   break;
   case 34:
   pcStateManager.providedStringField(this, fieldIndex, this.PriceCurrencyType);
   break;
   case 35:
   pcStateManager.providedObjectField(this, fieldIndex, this.PriceKWh);
   break;
   case 36:
   pcStateManager.providedObjectField(this, fieldIndex, this.ProcessorPowerCycleCount);
   break;
   case 37:
   pcStateManager.providedObjectField(this, fieldIndex, this.ProcessorPowerCycleLimit);
   break;
   case 38:
   pcStateManager.providedObjectField(this, fieldIndex, this.RelatedPowerValues);
   break;
   case 39:
   pcStateManager.providedStringField(this, fieldIndex, this.SNMPOid);
   break;
   case 40:
   pcStateManager.providedStringField(this, fieldIndex, this.ServerType);
   break;
   case 41:
   pcStateManager.providedObjectField(this, fieldIndex, this.TimeLastMetered);
   break;
   case 42:
   pcStateManager.providedObjectField(this, fieldIndex, this.TimeLastRefreshed);
   break;
   case 43:
   pcStateManager.providedObjectField(this, fieldIndex, this.TimeLastReset);
   break;
   case 44:
   pcStateManager.providedStringField(this, fieldIndex, this.UniqueID);
   break;
   case 45:
   pcStateManager.providedObjectField(this, fieldIndex, this.Voltage);
   break;
   default:
   // Indices beyond this class's 46 fields throw, as in pcReplaceField.
   throw new IllegalArgumentException();
  }
 }
 /**
  * Provides each listed field in order, and fails on bad input the same way pcReplaceFields does.
  */
 public void pcProvideFields(int[] fieldIndices) {
  int i;
  for (i = 0; i < fieldIndices.length; i++) {
   pcProvideField(fieldIndices[i]);
  }
 }
  /**
   * Copies one field straight from objPC by plain assignment, with no state manager calls on
   * either side; pcCopyFields first checks that both instances share one state manager.
   */
  protected void pcCopyField(EnergyManagementService objPC, int fieldIndex) {
   int offset;
   offset = fieldIndex - pcInheritedFieldCount;
   if (offset < 0) {
   super.pcCopyField(objPC, fieldIndex);
   return;
  }
  switch (offset) {
   case 0:
   this.AcousticMode = objPC.AcousticMode;
   break;
   case 1:
   this.AcousticState = objPC.AcousticState;
   break;
   case 2:
   // Assignment shares the array: after the copy both instances refer to the same Byte[], and the
   // same holds for RelatedPowerValues at offset 38.
   this.AmeConfigData = objPC.AmeConfigData;
   break;
   case 3:
   this.AmeHandle = objPC.AmeHandle;
   break;
   case 4:
   this.AmeMajorVersion = objPC.AmeMajorVersion;
   break;
   case 5:
   this.AmeMinorVersion = objPC.AmeMinorVersion;
   break;
   case 6:
   this.AuxiliaryPower = objPC.AuxiliaryPower;
   break;
   case 7:
   this.BufferTag = objPC.BufferTag;
   break;
   case 8:
   this.ConnectionType = objPC.ConnectionType;
   break;
   case 9:
   this.CoolingMultiplier = objPC.CoolingMultiplier;
   break;
   case 10:
   this.IPLTime = objPC.IPLTime;
   break;
   case 11:
   this.InputStandbyPower = objPC.InputStandbyPower;
   break;
   case 12:
   this.LabelPowerInput = objPC.LabelPowerInput;
   break;
   case 13:
   this.LastIoPower = objPC.LastIoPower;
   break;
   case 14:
   this.MeteringActive = objPC.MeteringActive;
   break;
   case 15:
   this.MeteringInterval = objPC.MeteringInterval;
   break;
   case 16:
   this.NodeCount = objPC.NodeCount;
   break;
   case 17:
   this.NominalCPUSpeed = objPC.NominalCPUSpeed;
   break;
   case 18:
   this.NotifyOnUPSStateChange = objPC.NotifyOnUPSStateChange;
   break;
   case 19:
   this.ObjectCount = objPC.ObjectCount;
   break;
   case 20:
   this.OutputStandbyPower = objPC.OutputStandbyPower;
   break;
   case 21:
   this.PowerCap = objPC.PowerCap;
   break;
   case 22:
   this.PowerCapHotPlugMax = objPC.PowerCapHotPlugMax;
   break;
   case 23:
   this.PowerCapMax = objPC.PowerCapMax;
   break;
   case 24:
   this.PowerCapMin = objPC.PowerCapMin;
   break;
   case 25:
   this.PowerCapSoftMin = objPC.PowerCapSoftMin;
   break;
   case 26:
   this.PowerCapState = objPC.PowerCapState;
   break;
   case 27:
   this.PowerCapType = objPC.PowerCapType;
   break;
   case 28:
   this.PowerCapUnit = objPC.PowerCapUnit;
   break;
   case 29:
   this.PowerCappingEnabled = objPC.PowerCappingEnabled;
   break;
   case 30:
   this.PowerCappingState = objPC.PowerCappingState;
   break;
   case 31:
   this.PowerFactor = objPC.PowerFactor;
   break;
   case 32:
   this.PowerRedundancy = objPC.PowerRedundancy;
   break;
   case 33:
   this.PowerSaver = objPC.PowerSaver;
   break;
   case 34:
   this.PriceCurrencyType = objPC.PriceCurrencyType;
   break;
   case 35:
   this.PriceKWh = objPC.PriceKWh;
   break;
   case 36:
   this.ProcessorPowerCycleCount = objPC.ProcessorPowerCycleCount;
   break;
   case 37:
   this.ProcessorPowerCycleLimit = objPC.ProcessorPowerCycleLimit;
   break;
   case 38:
   this.RelatedPowerValues = objPC.RelatedPowerValues;
   break;
   case 39:
   this.SNMPOid = objPC.SNMPOid;
   break;
   case 40:
   this.ServerType = objPC.ServerType;
   break;
   case 41:
   this.TimeLastMetered = objPC.TimeLastMetered;
   break;
   case 42:
   this.TimeLastRefreshed = objPC.TimeLastRefreshed;
   break;
   case 43:
   this.TimeLastReset = objPC.TimeLastReset;
   break;
   case 44:
   this.UniqueID = objPC.UniqueID;
   break;
   case 45:
   this.Voltage = objPC.Voltage;
   break;
  // Unknown offsets throw, leaving this instance unchanged for that index.
  default:
   throw new IllegalArgumentException();
  }
 }
 /**
  * Copies the listed fields from p into this instance. p must be an EnergyManagementService, or
  * the cast throws ClassCastException; both instances must then have the same state manager, and
  * it must be non-null.
  */
 public void pcCopyFields(Object p, int[] fieldIndices) {
  EnergyManagementService objPC = (EnergyManagementService)p;
  // The comparison is by reference: two different state managers, or one managed instance and one
  // unmanaged, throw IllegalArgumentException.
  if (objPC.pcStateManager != pcStateManager) {
   throw new IllegalArgumentException();
  }
  // Reached only when both managers are the same, so this check rejects the case where both are
  // null.
  if (pcStateManager == null) {
   throw new IllegalStateException();
  }
  int i;
  // Fields are copied in the order given, so an exception partway through leaves the earlier
  // fields already copied.
  for (i = 0; i < fieldIndices.length; i++) {
   pcCopyField(objPC, fieldIndices[i]);
  }
 }
 /**
  * Read helper for offset 0. With no state manager the field is returned directly; otherwise the
  * absolute index pcInheritedFieldCount + 0 is reported through accessingField before the field is
  * read, so the manager sees the access first.
  */
 private static final ENUM_AcousticMode pcGetAcousticMode(EnergyManagementService o) {
  if (o.pcStateManager == null) {
   return o.AcousticMode;
  }
  int index = pcInheritedFieldCount + 0;
  o.pcStateManager.accessingField(index);
  return o.AcousticMode;
 }
 /**
  * Write helper for offset 0. An unmanaged instance assigns the field directly. A managed one
  * passes the old and new values to settingObjectField and does not assign the field here, so the
  * stored value changes only through the state manager.
  */
 private static final void pcSetAcousticMode(EnergyManagementService o, ENUM_AcousticMode newValue) {
  if (o.pcStateManager == null) {
   o.AcousticMode = newValue;
   return;
  }
  o.pcStateManager.settingObjectField(o, pcInheritedFieldCount + 0, o.AcousticMode, newValue, 0);
 }
 /**
  * Offset 1; as in every getter helper, the unmanaged branch makes no calls at all.
  */
 private static final java.lang.Integer pcGetAcousticState(EnergyManagementService o) {
  if (o.pcStateManager == null) {
   return o.AcousticState;
  }
  int index = pcInheritedFieldCount + 1;
  o.pcStateManager.accessingField(index);
  return o.AcousticState;
 }
 private static final void pcSetAcousticState(EnergyManagementService o, java.lang.Integer newValue) {
  if (o.pcStateManager == null) {
   o.AcousticState = newValue;
   return;
  }
  o.pcStateManager.settingObjectField(o, pcInheritedFieldCount + 1, o.AcousticState, newValue, 0);
 }
 /**
  * Offset 2 is one of the two lazily fetched arrays, so the accessingField call, made before the
  * field is read, matters most here.
  */
 private static final java.lang.Byte[] pcGetAmeConfigData(EnergyManagementService o) {
  if (o.pcStateManager == null) {
   return o.AmeConfigData;
  }
  int index = pcInheritedFieldCount + 2;
  o.pcStateManager.accessingField(index);
  return o.AmeConfigData;
 }
 /**
  * Hands the state manager the current array and the new one as objects; neither is copied here.
  */
 private static final void pcSetAmeConfigData(EnergyManagementService o, java.lang.Byte[] newValue) {
  if (o.pcStateManager == null) {
   o.AmeConfigData = newValue;
   return;
  }
  o.pcStateManager.settingObjectField(o, pcInheritedFieldCount + 2, o.AmeConfigData, newValue, 0);
 }
 private static final java.lang.Integer pcGetAmeHandle(EnergyManagementService o) {
  if (o.pcStateManager == null) {
   return o.AmeHandle;
  }
  int index = pcInheritedFieldCount + 3;
  o.pcStateManager.accessingField(index);
  return o.AmeHandle;
 }
 private static final void pcSetAmeHandle(EnergyManagementService o, java.lang.Integer newValue) {
  if (o.pcStateManager == null) {
   o.AmeHandle = newValue;
   return;
  }
  o.pcStateManager.settingObjectField(o, pcInheritedFieldCount + 3, o.AmeHandle, newValue, 0);
 }
 private static final java.lang.Integer pcGetAmeMajorVersion(EnergyManagementService o) {
  if (o.pcStateManager == null) {
   return o.AmeMajorVersion;
  }
  int index = pcInheritedFieldCount + 4;
  o.pcStateManager.accessingField(index);
  return o.AmeMajorVersion;
 }
 private static final void pcSetAmeMajorVersion(EnergyManagementService o, java.lang.Integer newValue) {
  if (o.pcStateManager == null) {
   o.AmeMajorVersion = newValue;
   return;
  }
  o.pcStateManager.settingObjectField(o, pcInheritedFieldCount + 4, o.AmeMajorVersion, newValue, 0);
 }
 private static final java.lang.Integer pcGetAmeMinorVersion(EnergyManagementService o) {
  if (o.pcStateManager == null) {
   return o.AmeMinorVersion;
  }
  int index = pcInheritedFieldCount + 5;
  o.pcStateManager.accessingField(index);
  return o.AmeMinorVersion;
 }
 private static final void pcSetAmeMinorVersion(EnergyManagementService o, java.lang.Integer newValue) {
  if (o.pcStateManager == null) {
   o.AmeMinorVersion = newValue;
   return;
  }
  o.pcStateManager.settingObjectField(o, pcInheritedFieldCount + 5, o.AmeMinorVersion, newValue, 0);
 }
 /**
  * Offset 6, AuxiliaryPower; the offset inside each helper must match the field's position in
  * pcFieldNames, here the seventh entry.
  */
 private static final java.lang.Long pcGetAuxiliaryPower(EnergyManagementService o) {
  if (o.pcStateManager == null) {
   return o.AuxiliaryPower;
  }
  int index = pcInheritedFieldCount + 6;
  o.pcStateManager.accessingField(index);
  return o.AuxiliaryPower;
 }
 private static final void pcSetAuxiliaryPower(EnergyManagementService o, java.lang.Long newValue) {
  if (o.pcStateManager == null) {
   o.AuxiliaryPower = newValue;
   return;
  }
  o.pcStateManager.settingObjectField(o, pcInheritedFieldCount + 6, o.AuxiliaryPower, newValue, 0);
 }
 private static final java.lang.Integer pcGetBufferTag(EnergyManagementService o) {
  if (o.pcStateManager == null) {
   return o.BufferTag;
  }
  int index = pcInheritedFieldCount + 7;
  o.pcStateManager.accessingField(index);
  return o.BufferTag;
 }
 private static final void pcSetBufferTag(EnergyManagementService o, java.lang.Integer newValue) {
  if (o.pcStateManager == null) {
   o.BufferTag = newValue;
   return;
  }
  o.pcStateManager.settingObjectField(o, pcInheritedFieldCount + 7, o.BufferTag, newValue, 0);
 }
 /**
  * String fields follow the same read pattern as object fields; only the setter differs.
  */
 private static final java.lang.String pcGetConnectionType(EnergyManagementService o) {
  if (o.pcStateManager == null) {
   return o.ConnectionType;
  }
  int index = pcInheritedFieldCount + 8;
  o.pcStateManager.accessingField(index);
  return o.ConnectionType;
 }
 /**
  * Uses settingStringField rather than settingObjectField, matching the string handling at offset
  * 8 in pcReplaceField and pcProvideField.
  */
 private static final void pcSetConnectionType(EnergyManagementService o, java.lang.String newValue) {
  if (o.pcStateManager == null) {
   o.ConnectionType = newValue;
   return;
  }
  o.pcStateManager.settingStringField(o, pcInheritedFieldCount + 8, o.ConnectionType, newValue, 0);
 }
 private static final java.lang.Double pcGetCoolingMultiplier(EnergyManagementService o) {
  if (o.pcStateManager == null) {
   return o.CoolingMultiplier;
  }
  int index = pcInheritedFieldCount + 9;
  o.pcStateManager.accessingField(index);
  return o.CoolingMultiplier;
 }
 private static final void pcSetCoolingMultiplier(EnergyManagementService o, java.lang.Double newValue) {
  if (o.pcStateManager == null) {
   o.CoolingMultiplier = newValue;
   return;
  }
  o.pcStateManager.settingObjectField(o, pcInheritedFieldCount + 9, o.CoolingMultiplier, newValue, 0);
 }
 private static final java.util.Date pcGetIPLTime(EnergyManagementService o) {
  if (o.pcStateManager == null) {
   return o.IPLTime;
  }
  int index = pcInheritedFieldCount + 10;
  o.pcStateManager.accessingField(index);
  return o.IPLTime;
 }
 private static final void pcSetIPLTime(EnergyManagementService o, java.util.Date newValue) {
  if (o.pcStateManager == null) {
   o.IPLTime = newValue;
   return;
  }
  o.pcStateManager.settingObjectField(o, pcInheritedFieldCount + 10, o.IPLTime, newValue, 0);
 }
 private static final java.lang.Long pcGetInputStandbyPower(EnergyManagementService o) {
  if (o.pcStateManager == null) {
   return o.InputStandbyPower;
  }
  int index = pcInheritedFieldCount + 11;
  o.pcStateManager.accessingField(index);
  return o.InputStandbyPower;
 }
 private static final void pcSetInputStandbyPower(EnergyManagementService o, java.lang.Long newValue) {
  if (o.pcStateManager == null) {
   o.InputStandbyPower = newValue;
   return;
  }
  o.pcStateManager.settingObjectField(o, pcInheritedFieldCount + 11, o.InputStandbyPower, newValue, 0);
 }
 private static final java.lang.Long pcGetLabelPowerInput(EnergyManagementService o) {
  if (o.pcStateManager == null) {
   return o.LabelPowerInput;
  }
  int index = pcInheritedFieldCount + 12;
  o.pcStateManager.accessingField(index);
  return o.LabelPowerInput;
 }
 private static final void pcSetLabelPowerInput(EnergyManagementService o, java.lang.Long newValue) {
  if (o.pcStateManager == null) {
   o.LabelPowerInput = newValue;
   return;
  }
  o.pcStateManager.settingObjectField(o, pcInheritedFieldCount + 12, o.LabelPowerInput, newValue, 0);
 }
 private static final java.lang.Long pcGetLastIoPower(EnergyManagementService o) {
  if (o.pcStateManager == null) {
   return o.LastIoPower;
  }
  int index = pcInheritedFieldCount + 13;
  o.pcStateManager.accessingField(index);
  return o.LastIoPower;
 }
 private static final void pcSetLastIoPower(EnergyManagementService o, java.lang.Long newValue) {
  if (o.pcStateManager == null) {
   o.LastIoPower = newValue;
   return;
  }
  o.pcStateManager.settingObjectField(o, pcInheritedFieldCount + 13, o.LastIoPower, newValue, 0);
 }
 /**
  * Offset 14: MeteringActive comes right after LastIoPower in the sorted names, although it is the
  * first attribute in PROPERTY_NAME_LIST.
  */
 private static final java.lang.Boolean pcGetMeteringActive(EnergyManagementService o) {
  if (o.pcStateManager == null) {
   return o.MeteringActive;
  }
  int index = pcInheritedFieldCount + 14;
  o.pcStateManager.accessingField(index);
  return o.MeteringActive;
 }
 private static final void pcSetMeteringActive(EnergyManagementService o, java.lang.Boolean newValue) {
  if (o.pcStateManager == null) {
   o.MeteringActive = newValue;
   return;
  }
  o.pcStateManager.settingObjectField(o, pcInheritedFieldCount + 14, o.MeteringActive, newValue, 0);
 }
 /**
  * Offset 15, one past MeteringActive in sorted order.
  */
 private static final java.lang.Long pcGetMeteringInterval(EnergyManagementService o) {
  if (o.pcStateManager == null) {
   return o.MeteringInterval;
  }
  int index = pcInheritedFieldCount + 15;
  o.pcStateManager.accessingField(index);
  return o.MeteringInterval;
 }
 private static final void pcSetMeteringInterval(EnergyManagementService o, java.lang.Long newValue) {
  if (o.pcStateManager == null) {
   o.MeteringInterval = newValue;
   return;
  }
  o.pcStateManager.settingObjectField(o, pcInheritedFieldCount + 15, o.MeteringInterval, newValue, 0);
 }
 private static final java.lang.Integer pcGetNodeCount(EnergyManagementService o) {
  if (o.pcStateManager == null) {
   return o.NodeCount;
  }
  int index = pcInheritedFieldCount + 16;
  o.pcStateManager.accessingField(index);
  return o.NodeCount;
 }
 private static final void pcSetNodeCount(EnergyManagementService o, java.lang.Integer newValue) {
  if (o.pcStateManager == null) {
   o.NodeCount = newValue;
   return;
  }
  o.pcStateManager.settingObjectField(o, pcInheritedFieldCount + 16, o.NodeCount, newValue, 0);
 }
 private static final java.lang.Long pcGetNominalCPUSpeed(EnergyManagementService o) {
  if (o.pcStateManager == null) {
   return o.NominalCPUSpeed;
  }
  int index = pcInheritedFieldCount + 17;
  o.pcStateManager.accessingField(index);
  return o.NominalCPUSpeed;
 }
 private static final void pcSetNominalCPUSpeed(EnergyManagementService o, java.lang.Long newValue) {
  if (o.pcStateManager == null) {
   o.NominalCPUSpeed = newValue;
   return;
  }
  o.pcStateManager.settingObjectField(o, pcInheritedFieldCount + 17, o.NominalCPUSpeed, newValue, 0);
 }
 /**
  * Offset 18 returns the enum constant itself; conversion to an ordinal happens only in
  * getProperty.
  */
 private static final ENUM_NotifyOnUPSStateChange pcGetNotifyOnUPSStateChange(EnergyManagementService o) {
  if (o.pcStateManager == null) {
   return o.NotifyOnUPSStateChange;
  }
  int index = pcInheritedFieldCount + 18;
  o.pcStateManager.accessingField(index);
  return o.NotifyOnUPSStateChange;
 }
 /**
  * Receives a constant already resolved by setProperty or passed in by the typed setter; null
  * passes through as null.
  */
 private static final void pcSetNotifyOnUPSStateChange(EnergyManagementService o, ENUM_NotifyOnUPSStateChange newValue) {
  if (o.pcStateManager == null) {
   o.NotifyOnUPSStateChange = newValue;
   return;
  }
  o.pcStateManager.settingObjectField(o, pcInheritedFieldCount + 18, o.NotifyOnUPSStateChange, newValue, 0);
 }
 private static final java.lang.Integer pcGetObjectCount(EnergyManagementService o) {
  if (o.pcStateManager == null) {
   return o.ObjectCount;
  }
  int index = pcInheritedFieldCount + 19;
  o.pcStateManager.accessingField(index);
  return o.ObjectCount;
 }
 private static final void pcSetObjectCount(EnergyManagementService o, java.lang.Integer newValue) {
  if (o.pcStateManager == null) {
   o.ObjectCount = newValue;
   return;
  }
  o.pcStateManager.settingObjectField(o, pcInheritedFieldCount + 19, o.ObjectCount, newValue, 0);
 }
 private static final java.lang.Long pcGetOutputStandbyPower(EnergyManagementService o) {
  if (o.pcStateManager == null) {
   return o.OutputStandbyPower;
  }
  int index = pcInheritedFieldCount + 20;
  o.pcStateManager.accessingField(index);
  return o.OutputStandbyPower;
 }
 private static final void pcSetOutputStandbyPower(EnergyManagementService o, java.lang.Long newValue) {
  if (o.pcStateManager == null) {
   o.OutputStandbyPower = newValue;
   return;
  }
  o.pcStateManager.settingObjectField(o, pcInheritedFieldCount + 20, o.OutputStandbyPower, newValue, 0);
 }
 /**
  * Offset 21 starts the run of PowerCap fields, ordered by character code as PowerCap, HotPlugMax,
  * Max, Min, SoftMin, State, Type and Unit.
  */
 private static final java.lang.Long pcGetPowerCap(EnergyManagementService o) {
  if (o.pcStateManager == null) {
   return o.PowerCap;
  }
  int index = pcInheritedFieldCount + 21;
  o.pcStateManager.accessingField(index);
  return o.PowerCap;
 }
 private static final void pcSetPowerCap(EnergyManagementService o, java.lang.Long newValue) {
  if (o.pcStateManager == null) {
   o.PowerCap = newValue;
   return;
  }
  o.pcStateManager.settingObjectField(o, pcInheritedFieldCount + 21, o.PowerCap, newValue, 0);
 }
 private static final java.lang.Long pcGetPowerCapHotPlugMax(EnergyManagementService o) {
  if (o.pcStateManager == null) {
   return o.PowerCapHotPlugMax;
  }
  int index = pcInheritedFieldCount + 22;
  o.pcStateManager.accessingField(index);
  return o.PowerCapHotPlugMax;
 }
 private static final void pcSetPowerCapHotPlugMax(EnergyManagementService o, java.lang.Long newValue) {
  if (o.pcStateManager == null) {
   o.PowerCapHotPlugMax = newValue;
   return;
  }
  o.pcStateManager.settingObjectField(o, pcInheritedFieldCount + 22, o.PowerCapHotPlugMax, newValue, 0);
 }
 private static final java.lang.Long pcGetPowerCapMax(EnergyManagementService o) {
  if (o.pcStateManager == null) {
   return o.PowerCapMax;
  }
  int index = pcInheritedFieldCount + 23;
  o.pcStateManager.accessingField(index);
  return o.PowerCapMax;
 }
 private static final void pcSetPowerCapMax(EnergyManagementService o, java.lang.Long newValue) {
  if (o.pcStateManager == null) {
   o.PowerCapMax = newValue;
   return;
  }
  o.pcStateManager.settingObjectField(o, pcInheritedFieldCount + 23, o.PowerCapMax, newValue, 0);
 }
 private static final java.lang.Long pcGetPowerCapMin(EnergyManagementService o) {
  if (o.pcStateManager == null) {
   return o.PowerCapMin;
  }
  int index = pcInheritedFieldCount + 24;
  o.pcStateManager.accessingField(index);
  return o.PowerCapMin;
 }
 private static final void pcSetPowerCapMin(EnergyManagementService o, java.lang.Long newValue) {
  if (o.pcStateManager == null) {
   o.PowerCapMin = newValue;
   return;
  }
  o.pcStateManager.settingObjectField(o, pcInheritedFieldCount + 24, o.PowerCapMin, newValue, 0);
 }
 private static final java.lang.Long pcGetPowerCapSoftMin(EnergyManagementService o) {
  if (o.pcStateManager == null) {
   return o.PowerCapSoftMin;
  }
  int index = pcInheritedFieldCount + 25;
  o.pcStateManager.accessingField(index);
  return o.PowerCapSoftMin;
 }
 private static final void pcSetPowerCapSoftMin(EnergyManagementService o, java.lang.Long newValue) {
  if (o.pcStateManager == null) {
   o.PowerCapSoftMin = newValue;
   return;
  }
  o.pcStateManager.settingObjectField(o, pcInheritedFieldCount + 25, o.PowerCapSoftMin, newValue, 0);
 }
 /**
  * Offset 26; its neighbours at 27 and 28 are the other two PowerCap enums.
  */
 private static final ENUM_PowerCapState pcGetPowerCapState(EnergyManagementService o) {
  if (o.pcStateManager == null) {
   return o.PowerCapState;
  }
  int index = pcInheritedFieldCount + 26;
  o.pcStateManager.accessingField(index);
  return o.PowerCapState;
 }
 private static final void pcSetPowerCapState(EnergyManagementService o, ENUM_PowerCapState newValue) {
  if (o.pcStateManager == null) {
   o.PowerCapState = newValue;
   return;
  }
  o.pcStateManager.settingObjectField(o, pcInheritedFieldCount + 26, o.PowerCapState, newValue, 0);
 }
 private static final ENUM_PowerCapType pcGetPowerCapType(EnergyManagementService o) {
  if (o.pcStateManager == null) {
   return o.PowerCapType;
  }
  int index = pcInheritedFieldCount + 27;
  o.pcStateManager.accessingField(index);
  return o.PowerCapType;
 }
 private static final void pcSetPowerCapType(EnergyManagementService o, ENUM_PowerCapType newValue) {
  if (o.pcStateManager == null) {
   o.PowerCapType = newValue;
   return;
  }
  o.pcStateManager.settingObjectField(o, pcInheritedFieldCount + 27, o.PowerCapType, newValue, 0);
 }
 private static final ENUM_PowerCapUnit pcGetPowerCapUnit(EnergyManagementService o) {
  if (o.pcStateManager == null) {
   return o.PowerCapUnit;
  }
  int index = pcInheritedFieldCount + 28;
  o.pcStateManager.accessingField(index);
  return o.PowerCapUnit;
 }
 private static final void pcSetPowerCapUnit(EnergyManagementService o, ENUM_PowerCapUnit newValue) {
  if (o.pcStateManager == null) {
   o.PowerCapUnit = newValue;
   return;
  }
  o.pcStateManager.settingObjectField(o, pcInheritedFieldCount + 28, o.PowerCapUnit, newValue, 0);
 }
 /**
  * Offset 29: PowerCappingEnabled sorts after PowerCapUnit because lowercase 'p' follows uppercase
  * 'U'.
  */
 private static final java.lang.Boolean pcGetPowerCappingEnabled(EnergyManagementService o) {
  if (o.pcStateManager == null) {
   return o.PowerCappingEnabled;
  }
  int index = pcInheritedFieldCount + 29;
  o.pcStateManager.accessingField(index);
  return o.PowerCappingEnabled;
 }
 private static final void pcSetPowerCappingEnabled(EnergyManagementService o, java.lang.Boolean newValue) {
  if (o.pcStateManager == null) {
   o.PowerCappingEnabled = newValue;
   return;
  }
  o.pcStateManager.settingObjectField(o, pcInheritedFieldCount + 29, o.PowerCappingEnabled, newValue, 0);
 }
 /**
  * Offset 30 returns the raw Long bitmask.
  */
 private static final java.lang.Long pcGetPowerCappingState(EnergyManagementService o) {
  if (o.pcStateManager == null) {
   return o.PowerCappingState;
  }
  int index = pcInheritedFieldCount + 30;
  o.pcStateManager.accessingField(index);
  return o.PowerCappingState;
 }
 private static final void pcSetPowerCappingState(EnergyManagementService o, java.lang.Long newValue) {
  if (o.pcStateManager == null) {
   o.PowerCappingState = newValue;
   return;
  }
  o.pcStateManager.settingObjectField(o, pcInheritedFieldCount + 30, o.PowerCappingState, newValue, 0);
 }
 /**
  * Offset 31 returns the stored Double; getPowerFactor and getProperty do the Float conversion.
  */
 private static final java.lang.Double pcGetPowerFactor(EnergyManagementService o) {
  if (o.pcStateManager == null) {
   return o.PowerFactor;
  }
  int index = pcInheritedFieldCount + 31;
  o.pcStateManager.accessingField(index);
  return o.PowerFactor;
 }
 private static final void pcSetPowerFactor(EnergyManagementService o, java.lang.Double newValue) {
  if (o.pcStateManager == null) {
   o.PowerFactor = newValue;
   return;
  }
  o.pcStateManager.settingObjectField(o, pcInheritedFieldCount + 31, o.PowerFactor, newValue, 0);
 }
 private static final ENUM_PowerRedundancy pcGetPowerRedundancy(EnergyManagementService o) {
  if (o.pcStateManager == null) {
   return o.PowerRedundancy;
  }
  int index = pcInheritedFieldCount + 32;
  o.pcStateManager.accessingField(index);
  return o.PowerRedundancy;
 }
 private static final void pcSetPowerRedundancy(EnergyManagementService o, ENUM_PowerRedundancy newValue) {
  if (o.pcStateManager == null) {
   o.PowerRedundancy = newValue;
   return;
  }
  o.pcStateManager.settingObjectField(o, pcInheritedFieldCount + 32, o.PowerRedundancy, newValue, 0);
 }
 private static final java.lang.Byte pcGetPowerSaver(EnergyManagementService o) {
  if (o.pcStateManager == null) {
   return o.PowerSaver;
  }
  int index = pcInheritedFieldCount + 33;
  o.pcStateManager.accessingField(index);
  return o.PowerSaver;
 }
 private static final void pcSetPowerSaver(EnergyManagementService o, java.lang.Byte newValue) {
  if (o.pcStateManager == null) {
   o.PowerSaver = newValue;
   return;
  }
  o.pcStateManager.settingObjectField(o, pcInheritedFieldCount + 33, o.PowerSaver, newValue, 0);
 }
 /**
  * Offset 34, one of the five String fields, which sit at offsets 8, 34, 39, 40 and 44.
  */
 private static final java.lang.String pcGetPriceCurrencyType(EnergyManagementService o) {
  if (o.pcStateManager == null) {
   return o.PriceCurrencyType;
  }
  int index = pcInheritedFieldCount + 34;
  o.pcStateManager.accessingField(index);
  return o.PriceCurrencyType;
 }
 /**
  * Uses settingStringField, like the other String fields.
  */
 private static final void pcSetPriceCurrencyType(EnergyManagementService o, java.lang.String newValue) {
  if (o.pcStateManager == null) {
   o.PriceCurrencyType = newValue;
   return;
  }
  o.pcStateManager.settingStringField(o, pcInheritedFieldCount + 34, o.PriceCurrencyType, newValue, 0);
 }
 private static final java.lang.Double pcGetPriceKWh(EnergyManagementService o) {
  if (o.pcStateManager == null) {
   return o.PriceKWh;
  }
  int index = pcInheritedFieldCount + 35;
  o.pcStateManager.accessingField(index);
  return o.PriceKWh;
 }
 private static final void pcSetPriceKWh(EnergyManagementService o, java.lang.Double newValue) {
  if (o.pcStateManager == null) {
   o.PriceKWh = newValue;
   return;
  }
  o.pcStateManager.settingObjectField(o, pcInheritedFieldCount + 35, o.PriceKWh, newValue, 0);
 }
 private static final java.lang.Long pcGetProcessorPowerCycleCount(EnergyManagementService o) {
  if (o.pcStateManager == null) {
   return o.ProcessorPowerCycleCount;
  }
  int index = pcInheritedFieldCount + 36;
  o.pcStateManager.accessingField(index);
  return o.ProcessorPowerCycleCount;
 }
 private static final void pcSetProcessorPowerCycleCount(EnergyManagementService o, java.lang.Long newValue) {
  if (o.pcStateManager == null) {
   o.ProcessorPowerCycleCount = newValue;
   return;
  }
  o.pcStateManager.settingObjectField(o, pcInheritedFieldCount + 36, o.ProcessorPowerCycleCount, newValue, 0);
 }
 private static final java.lang.Long pcGetProcessorPowerCycleLimit(EnergyManagementService o) {
  if (o.pcStateManager == null) {
   return o.ProcessorPowerCycleLimit;
  }
  int index = pcInheritedFieldCount + 37;
  o.pcStateManager.accessingField(index);
  return o.ProcessorPowerCycleLimit;
 }
 private static final void pcSetProcessorPowerCycleLimit(EnergyManagementService o, java.lang.Long newValue) {
  if (o.pcStateManager == null) {
   o.ProcessorPowerCycleLimit = newValue;
   return;
  }
  o.pcStateManager.settingObjectField(o, pcInheritedFieldCount + 37, o.ProcessorPowerCycleLimit, newValue, 0);
 }
 /**
  * Offset 38, the second lazily fetched array; the access is reported before the Long[] is read.
  */
 private static final java.lang.Long[] pcGetRelatedPowerValues(EnergyManagementService o) {
  if (o.pcStateManager == null) {
   return o.RelatedPowerValues;
  }
  int index = pcInheritedFieldCount + 38;
  o.pcStateManager.accessingField(index);
  return o.RelatedPowerValues;
 }
 /**
  * The new Long[] is handed over as an object value, without a copy.
  */
 private static final void pcSetRelatedPowerValues(EnergyManagementService o, java.lang.Long[] newValue) {
  if (o.pcStateManager == null) {
   o.RelatedPowerValues = newValue;
   return;
  }
  o.pcStateManager.settingObjectField(o, pcInheritedFieldCount + 38, o.RelatedPowerValues, newValue, 0);
 }
 /**
  * Offset 39: SNMPOid sorts before ServerType because 'N' is below 'e'.
  */
 private static final java.lang.String pcGetSNMPOid(EnergyManagementService o) {
  if (o.pcStateManager == null) {
   return o.SNMPOid;
  }
  int index = pcInheritedFieldCount + 39;
  o.pcStateManager.accessingField(index);
  return o.SNMPOid;
 }
 private static final void pcSetSNMPOid(EnergyManagementService o, java.lang.String newValue) {
  if (o.pcStateManager == null) {
   o.SNMPOid = newValue;
   return;
  }
  o.pcStateManager.settingStringField(o, pcInheritedFieldCount + 39, o.SNMPOid, newValue, 0);
 }
 private static final java.lang.String pcGetServerType(EnergyManagementService o) {
  if (o.pcStateManager == null) {
   return o.ServerType;
  }
  int index = pcInheritedFieldCount + 40;
  o.pcStateManager.accessingField(index);
  return o.ServerType;
 }
 private static final void pcSetServerType(EnergyManagementService o, java.lang.String newValue) {
  if (o.pcStateManager == null) {
   o.ServerType = newValue;
   return;
  }
  o.pcStateManager.settingStringField(o, pcInheritedFieldCount + 40, o.ServerType, newValue, 0);
 }
 private static final java.util.Date pcGetTimeLastMetered(EnergyManagementService o) {
  if (o.pcStateManager == null) {
   return o.TimeLastMetered;
  }
  int index = pcInheritedFieldCount + 41;
  o.pcStateManager.accessingField(index);
  return o.TimeLastMetered;
 }
 private static final void pcSetTimeLastMetered(EnergyManagementService o, java.util.Date newValue) {
  if (o.pcStateManager == null) {
   o.TimeLastMetered = newValue;
   return;
  }
  o.pcStateManager.settingObjectField(o, pcInheritedFieldCount + 41, o.TimeLastMetered, newValue, 0);
 }
 private static final java.lang.Integer pcGetTimeLastRefreshed(EnergyManagementService o) {
  if (o.pcStateManager == null) {
   return o.TimeLastRefreshed;
  }
  int index = pcInheritedFieldCount + 42;
  o.pcStateManager.accessingField(index);
  return o.TimeLastRefreshed;
 }
 private static final void pcSetTimeLastRefreshed(EnergyManagementService o, java.lang.Integer newValue) {
  if (o.pcStateManager == null) {
   o.TimeLastRefreshed = newValue;
   return;
  }
  o.pcStateManager.settingObjectField(o, pcInheritedFieldCount + 42, o.TimeLastRefreshed, newValue, 0);
 }
 /**
  * Offset 43: TimeLastReset sorts after TimeLastRefreshed because 's' follows 'f' at their first
  * difference.
  */
 private static final java.lang.Integer pcGetTimeLastReset(EnergyManagementService o) {
  if (o.pcStateManager == null) {
   return o.TimeLastReset;
  }
  int index = pcInheritedFieldCount + 43;
  o.pcStateManager.accessingField(index);
  return o.TimeLastReset;
 }
 private static final void pcSetTimeLastReset(EnergyManagementService o, java.lang.Integer newValue) {
  if (o.pcStateManager == null) {
   o.TimeLastReset = newValue;
   return;
  }
  o.pcStateManager.settingObjectField(o, pcInheritedFieldCount + 43, o.TimeLastReset, newValue, 0);
 }
 /**
  * Offset 44, the last String field.
  */
 private static final java.lang.String pcGetUniqueID(EnergyManagementService o) {
  if (o.pcStateManager == null) {
   return o.UniqueID;
  }
  int index = pcInheritedFieldCount + 44;
  o.pcStateManager.accessingField(index);
  return o.UniqueID;
 }
 private static final void pcSetUniqueID(EnergyManagementService o, java.lang.String newValue) {
  if (o.pcStateManager == null) {
   o.UniqueID = newValue;
   return;
  }
  o.pcStateManager.settingStringField(o, pcInheritedFieldCount + 44, o.UniqueID, newValue, 0);
 }
 /**
  * Offset 45 is this class's last field, so pcInheritedFieldCount + 45 is one below the total that
  * pcGetManagedFieldCount returns.
  */
 private static final java.lang.Double pcGetVoltage(EnergyManagementService o) {
  if (o.pcStateManager == null) {
   return o.Voltage;
  }
  int index = pcInheritedFieldCount + 45;
  o.pcStateManager.accessingField(index);
  return o.Voltage;
 }
 /**
  * The highest-numbered write helper. A field that sorted after Voltage would take offset 46 and
  * require raising the 46 in pcGetManagedFieldCount.
  */
 private static final void pcSetVoltage(EnergyManagementService o, java.lang.Double newValue) {
  if (o.pcStateManager == null) {
   o.Voltage = newValue;
   return;
  }
  o.pcStateManager.settingObjectField(o, pcInheritedFieldCount + 45, o.Voltage, newValue, 0);
 }
}
