/*
 * Defines a JPA entity, kept in its own joined table under an integer discriminator, that holds
 * boot and power-up settings for a ComputerSystem and carries the OpenJPA PersistenceCapable
 * methods. Callers reach each attribute through typed getters and setters or through the
 * name-keyed getProperty/setProperty pair, which exposes enum attributes as Integer ordinals. Both
 * paths go through private static pcGet/pcSet helpers. Those helpers use the field directly while
 * no StateManager is attached, and otherwise report each read and write to it. The second static
 * block registers field names, types and flags with PCRegistry. OpenJPA then moves values in and
 * out through pcReplaceField, pcProvideField and pcCopyField, which map an absolute field number
 * to one of this class's 21 fields after subtracting the count that Settings manages.
 */
package com.ibm.usmi.datamodel.sysrelated;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.Experimental;
import com.ibm.sysmgmt.persistence.jpa.annotations.NamingRule;
import com.ibm.sysmgmt.persistence.jpa.annotations.NamingRules;
import com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType;
import com.ibm.sysmgmt.persistence.jpa.annotations.RelationshipMetaData;
import com.ibm.sysmgmt.persistence.jpa.annotations.Since;
import com.ibm.sysmgmt.persistence.jpa.annotations.Units;
import com.ibm.sysmgmt.persistence.jpa.annotations.Unsigned;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.core.Settings;
import com.ibm.usmi.datamodel.system.ComputerSystem;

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
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;
import org.apache.openjpa.persistence.jdbc.Index;

/**
 *  BootSettings is a kind of Settings for configuring the boot options of
 *  a ComputerSystem.
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
@Entity(name=BootSettings.OBJECT_TYPE)@Table(name = "SM_BootSettings")
@DiscriminatorColumn(name="DTYPE", discriminatorType=DiscriminatorType.INTEGER)
@DiscriminatorValue("54")@Inheritance(strategy=InheritanceType.JOINED)
@NamingRules( namingRules={
   @NamingRule( name="SettingID",
      superior="ComputerSystem_configuredUsing",
      fields="SettingID",
      excludeFields={}
   )
})
@AbstractWithTable("false")
@Category("SystemRelated")
@Since("1.1")@Experimental
public class BootSettings 
   extends Settings
   implements PersistenceCapable
{
   /** Object Type */
   public static final String OBJECT_TYPE = "BootSettings";
   /** Fully Qualified Class Name */
   public static final String CLASSNAME = "com.ibm.usmi.datamodel.sysrelated.BootSettings";

   // //////////////////////
   // Attribute Name Constants
   // //////////////////////

   /** CurrentBootMode Attribute Name */
   public static final String ATTRNAME_CURRENT_BOOT_MODE="CurrentBootMode";
   /** LastBootMode Attribute Name */
   public static final String ATTRNAME_LAST_BOOT_MODE="LastBootMode";
   /** RestartType Attribute Name */
   public static final String ATTRNAME_RESTART_TYPE="RestartType";
   /** ShowBootDisplay Attribute Name */
   public static final String ATTRNAME_SHOW_BOOT_DISPLAY="ShowBootDisplay";
   /** SafeModeStart Attribute Name */
   public static final String ATTRNAME_SAFE_MODE_START="SafeModeStart";
   /** StartNetworkServices Attribute Name */
   public static final String ATTRNAME_START_NETWORK_SERVICES="StartNetworkServices";
   /** RunHardwareDiags Attribute Name */
   public static final String ATTRNAME_RUN_HARDWARE_DIAGS="RunHardwareDiags";
   /** PowerSupplyState Attribute Name */
   public static final String ATTRNAME_POWER_SUPPLY_STATE="PowerSupplyState";
   /** PanelKeyMode Attribute Name */
   public static final String ATTRNAME_PANEL_KEY_MODE="PanelKeyMode";
   /** KeyLockPosition Attribute Name */
   public static final String ATTRNAME_KEY_LOCK_POSITION="KeyLockPosition";
   /** LastBootState Attribute Name */
   public static final String ATTRNAME_LAST_BOOT_STATE="LastBootState";
   /** BootSubsystem Attribute Name */
   public static final String ATTRNAME_BOOT_SUBSYSTEM="BootSubsystem";
   /** ScheduledRestart Attribute Name */
   public static final String ATTRNAME_SCHEDULED_RESTART="ScheduledRestart";
   /** ShutdownTimeLimit Attribute Name */
   public static final String ATTRNAME_SHUTDOWN_TIME_LIMIT="ShutdownTimeLimit";
   /** AutoRestartOnRestorePower Attribute Name */
   public static final String ATTRNAME_AUTO_RESTART_ON_RESTORE_POWER="AutoRestartOnRestorePower";
   /** AllowRemotePowerOn Attribute Name */
   public static final String ATTRNAME_ALLOW_REMOTE_POWER_ON="AllowRemotePowerOn";
   /** BootProgram Attribute Name */
   public static final String ATTRNAME_BOOT_PROGRAM="BootProgram";
   /** WaitForDatabaseRecovery Attribute Name */
   public static final String ATTRNAME_WAIT_FOR_DATABASE_RECOVERY="WaitForDatabaseRecovery";
   /** ActionToConsoleProblem Attribute Name */
   public static final String ATTRNAME_ACTION_TO_CONSOLE_PROBLEM="ActionToConsoleProblem";
   /** StartPrintWriters Attribute Name */
   public static final String ATTRNAME_START_PRINT_WRITERS="StartPrintWriters";

   /** Reference Attribute Name for Toplevel SystemComponent  */
   public static final String ATTRNAME_COMPUTER_SYSTEM_CONFIGURED_USING="ComputerSystem_configuredUsing";
   // //////////////////////
   // Property Name Support
   // //////////////////////

   /** List of property names */
   private static final List<String> PROPERTY_NAME_LIST;

   /** Cache the property names */
   static
   { 
      // Builds the name list once at class load, with the superclass names first and this class's
      // 20 attribute names after them. The ComputerSystem_configuredUsing reference name is never
      // added, so getPropertyNames does not report it, even though getProperty and setProperty
      // both accept it.
      List<String> s_list = new ArrayList<String>();

      // From super class:
      s_list.addAll( Settings.getStaticPropertyNames() );

      // From this class:
      s_list.add( ATTRNAME_CURRENT_BOOT_MODE );
      s_list.add( ATTRNAME_LAST_BOOT_MODE );
      s_list.add( ATTRNAME_RESTART_TYPE );
      s_list.add( ATTRNAME_SHOW_BOOT_DISPLAY );
      s_list.add( ATTRNAME_SAFE_MODE_START );
      s_list.add( ATTRNAME_START_NETWORK_SERVICES );
      s_list.add( ATTRNAME_RUN_HARDWARE_DIAGS );
      s_list.add( ATTRNAME_POWER_SUPPLY_STATE );
      s_list.add( ATTRNAME_PANEL_KEY_MODE );
      s_list.add( ATTRNAME_KEY_LOCK_POSITION );
      s_list.add( ATTRNAME_LAST_BOOT_STATE );
      s_list.add( ATTRNAME_BOOT_SUBSYSTEM );
      s_list.add( ATTRNAME_SCHEDULED_RESTART );
      s_list.add( ATTRNAME_SHUTDOWN_TIME_LIMIT );
      s_list.add( ATTRNAME_AUTO_RESTART_ON_RESTORE_POWER );
      s_list.add( ATTRNAME_ALLOW_REMOTE_POWER_ON );
      s_list.add( ATTRNAME_BOOT_PROGRAM );
      s_list.add( ATTRNAME_WAIT_FOR_DATABASE_RECOVERY );
      s_list.add( ATTRNAME_ACTION_TO_CONSOLE_PROBLEM );
      s_list.add( ATTRNAME_START_PRINT_WRITERS );

      // Wrapping makes the shared static list read-only. That is why getStaticPropertyNames can
      // hand it out as is, while getPropertyNames returns a fresh copy that callers may change.
      PROPERTY_NAME_LIST = Collections.unmodifiableList( s_list );
   }

   // //////////////////////
   // Enumeration/Map Constants
   // //////////////////////
   /**
    *   Enumeration values for RestartType Attribute 
    */
   public enum ENUM_RestartType
   {
      /** Unknown */
      _Unknown,
      /** Other */
      _Other,
      /** Reset OS */
      _Reset_OS,
      /** Reset Hardware */
      _Reset_Hardware,
      /** Unused padding values */
      Padding1,
      /**
       * Constants are persisted by ordinal, so their order is the stored column value. _Unknown is
       * 0 and _Reset_Hardware is 3, which matches index 3 of ENUM_RestartType_Values. Inserting or
       * reordering constants would change the meaning of rows already written. The padding
       * constants take ordinals 4 and 5, have no display string, and are still accepted by
       * setProperty's values() lookup.
       */
      Padding2
   }
   /** Enumeration Values of RestartType Attribute */
   public static String[] ENUM_RestartType_Values =
   {
      "Unknown",
      "Other",
      "Reset OS",
      "Reset Hardware"
   };
   /**
    *   Enumeration values for ShowBootDisplay Attribute 
    */
   public enum ENUM_ShowBootDisplay
   {
      /** Unknown */
      _Unknown,
      /** Other */
      _Other,
      /** Always */
      _Always,
      /** Never */
      _Never,
      /** On Attended Only */
      _On_Attended_Only,
      /** On Abnormal Only */
      _On_Abnormal_Only,
      /** Unused padding values */
      Padding1,
      /**
       * Padding1 through Padding10 hold ordinals 6 to 15, so setProperty accepts any Integer from
       * 0 to 15 for ShowBootDisplay. ENUM_ShowBootDisplay_Values only has strings for 0 to 5. For
       * example, ordinal 4 is _On_Attended_Only and index 4 of the array is "On Attended Only".
       */
      Padding2,
      Padding3,
      Padding4,
      Padding5,
      Padding6,
      Padding7,
      Padding8,
      Padding9,
      Padding10
   }
   /** Enumeration Values of ShowBootDisplay Attribute */
   public static String[] ENUM_ShowBootDisplay_Values =
   {
      "Unknown",
      "Other",
      "Always",
      "Never",
      "On Attended Only",
      "On Abnormal Only"
   };
   /**
    *   Enumeration values for PowerSupplyState Attribute 
    */
   public enum ENUM_PowerSupplyState
   {
      /** Unknown */
      _Unknown,
      /** Other */
      _Other,
      /** UPS Available */
      _UPS_Available,
      /** Running on Battery */
      _Running_on_Battery,
      /** UPS Bypassed */
      _UPS_Bypassed,
      /** Battery is Low */
      _Battery_is_Low,
      /** Unused padding values */
      Padding1,
      /**
       * Ordinal and string index line up only for the first six constants. _Running_on_Battery is
       * ordinal 3 and ENUM_PowerSupplyState_Values[3] is "Running on Battery". An ordinal from 6
       * to 15 resolves to a padding constant that has no string.
       */
      Padding2,
      Padding3,
      Padding4,
      Padding5,
      Padding6,
      Padding7,
      Padding8,
      Padding9,
      Padding10
   }
   /** Enumeration Values of PowerSupplyState Attribute */
   public static String[] ENUM_PowerSupplyState_Values =
   {
      "Unknown",
      "Other",
      "UPS Available",
      "Running on Battery",
      "UPS Bypassed",
      "Battery is Low"
   };
   /**
    *   Enumeration values for PanelKeyMode Attribute 
    */
   public enum ENUM_PanelKeyMode
   {
      /** Unknown */
      _Unknown,
      /** Other */
      _Other,
      /** Auto */
      _Auto,
      /** Normal */
      _Normal,
      /** Manual */
      _Manual,
      /** Secure */
      _Secure,
      /** Unused padding values */
      Padding1,
      /**
       * PanelKeyMode and KeyLockPosition list the same six names in the same order, but they are
       * separate enum types. A value of one can only reach the other's field by mapping it through
       * its ordinal or name.
       */
      Padding2,
      Padding3,
      Padding4,
      Padding5,
      Padding6,
      Padding7,
      Padding8,
      Padding9,
      Padding10
   }
   /** Enumeration Values of PanelKeyMode Attribute */
   public static String[] ENUM_PanelKeyMode_Values =
   {
      "Unknown",
      "Other",
      "Auto",
      "Normal",
      "Manual",
      "Secure"
   };
   /**
    *   Enumeration values for KeyLockPosition Attribute 
    */
   public enum ENUM_KeyLockPosition
   {
      /** Unknown */
      _Unknown,
      /** Other */
      _Other,
      /** Auto */
      _Auto,
      /** Normal */
      _Normal,
      /** Manual */
      _Manual,
      /** Secure */
      _Secure,
      /** Unused padding values */
      Padding1,
      /**
       * Ordinals here run from 0 (_Unknown) to 15 (Padding10). _Secure, at 5, is the last one with
       * an entry in ENUM_KeyLockPosition_Values.
       */
      Padding2,
      Padding3,
      Padding4,
      Padding5,
      Padding6,
      Padding7,
      Padding8,
      Padding9,
      Padding10
   }
   /** Enumeration Values of KeyLockPosition Attribute */
   public static String[] ENUM_KeyLockPosition_Values =
   {
      "Unknown",
      "Other",
      "Auto",
      "Normal",
      "Manual",
      "Secure"
   };
   /**
    *   Enumeration values for LastBootState Attribute 
    */
   public enum ENUM_LastBootState
   {
      /** Unknown */
      _Unknown,
      /** Other */
      _Other,
      /** Normal */
      _Normal,
      /** Abnormal */
      _Abnormal,
      /** Unused padding values */
      Padding1,
      /**
       * Ordinal 3 is _Abnormal and maps to "Abnormal", and ordinals 4 and 5 are padding constants.
       * Passing setProperty an Integer of 6 or more throws ArrayIndexOutOfBoundsException, because
       * values() has six entries.
       */
      Padding2
   }
   /** Enumeration Values of LastBootState Attribute */
   public static String[] ENUM_LastBootState_Values =
   {
      "Unknown",
      "Other",
      "Normal",
      "Abnormal"
   };
   /**
    *   Enumeration values for ActionToConsoleProblem Attribute 
    */
   public enum ENUM_ActionToConsoleProblem
   {
      /** End Boot */
      _End_Boot,
      /** Unattended Boot */
      _Unattended_Boot,
      /** Unused padding values */
      Padding1,
      /**
       * Unlike the other enums, this one has no _Unknown or _Other, so a stored 0 means _End_Boot
       * rather than an unknown value. Ordinals 2 and 3 are padding constants.
       */
      Padding2
   }
   /** Enumeration Values of ActionToConsoleProblem Attribute */
   public static String[] ENUM_ActionToConsoleProblem_Values =
   {
      "End Boot",
      "Unattended Boot"
   };
   // //////////////////////
   // Fields
   // //////////////////////

   /**
    * CurrentBootMode
    */
   @Basic
   @OriginalType("string")
   @Column(name=ATTRNAME_CURRENT_BOOT_MODE, length=32)
   private String CurrentBootMode;

   /**
    * LastBootMode
    */
   @Basic
   @OriginalType("string")
   @Column(name=ATTRNAME_LAST_BOOT_MODE, length=32)
   private String LastBootMode;

   /**
    * RestartType
    */
   @Basic
   @OriginalType("uint16")
   @Unsigned
   @Column(name=ATTRNAME_RESTART_TYPE)
   @Enumerated(javax.persistence.EnumType.ORDINAL)
   private ENUM_RestartType RestartType;

   /**
    * ShowBootDisplay
    */
   @Basic
   @OriginalType("uint16")
   @Unsigned
   @Column(name=ATTRNAME_SHOW_BOOT_DISPLAY)
   @Enumerated(javax.persistence.EnumType.ORDINAL)
   private ENUM_ShowBootDisplay ShowBootDisplay;

   /**
    * SafeModeStart <br>
    * Start OS in Safe Mode.
    */
   @Basic
   @OriginalType("boolean")
   @Column(name=ATTRNAME_SAFE_MODE_START)
   private Boolean SafeModeStart;

   /**
    * StartNetworkServices <br>
    * Start Network Services.
    */
   @Basic
   @OriginalType("boolean")
   @Column(name=ATTRNAME_START_NETWORK_SERVICES)
   private Boolean StartNetworkServices;

   /**
    * RunHardwareDiags <br>
    * Run Hardware Diagnostics.
    */
   @Basic
   @OriginalType("boolean")
   @Column(name=ATTRNAME_RUN_HARDWARE_DIAGS)
   private Boolean RunHardwareDiags;

   /**
    * PowerSupplyState
    */
   @Basic
   @OriginalType("uint16")
   @Unsigned
   @Column(name=ATTRNAME_POWER_SUPPLY_STATE)
   @Enumerated(javax.persistence.EnumType.ORDINAL)
   private ENUM_PowerSupplyState PowerSupplyState;

   /**
    * PanelKeyMode
    */
   @Basic
   @OriginalType("uint16")
   @Unsigned
   @Column(name=ATTRNAME_PANEL_KEY_MODE)
   @Enumerated(javax.persistence.EnumType.ORDINAL)
   private ENUM_PanelKeyMode PanelKeyMode;

   /**
    * KeyLockPosition
    */
   @Basic
   @OriginalType("uint16")
   @Unsigned
   @Column(name=ATTRNAME_KEY_LOCK_POSITION)
   @Enumerated(javax.persistence.EnumType.ORDINAL)
   private ENUM_KeyLockPosition KeyLockPosition;

   /**
    * LastBootState
    */
   @Basic
   @OriginalType("uint16")
   @Unsigned
   @Column(name=ATTRNAME_LAST_BOOT_STATE)
   @Enumerated(javax.persistence.EnumType.ORDINAL)
   private ENUM_LastBootState LastBootState;

   /**
    * BootSubsystem
    */
   @Basic
   @OriginalType("string")
   @Column(name=ATTRNAME_BOOT_SUBSYSTEM, length=64)
   private String BootSubsystem;

   /**
    * ScheduledRestart <br>
    * Schedule next OS restart.
    */
   @Basic
   @OriginalType("datetime")
   @Column(name=ATTRNAME_SCHEDULED_RESTART)
   private Date ScheduledRestart;

   /**
    * ShutdownTimeLimit <br>
    * Time limit for the shutdown process, in seconds.
    */
   @Basic
   @OriginalType("uint32")
   @Unsigned
   @Column(name=ATTRNAME_SHUTDOWN_TIME_LIMIT)
   @Units("Seconds")
   private Long ShutdownTimeLimit;

   /**
    * AutoRestartOnRestorePower
    */
   @Basic
   @OriginalType("boolean")
   @Column(name=ATTRNAME_AUTO_RESTART_ON_RESTORE_POWER)
   private Boolean AutoRestartOnRestorePower;

   /**
    * AllowRemotePowerOn <br>
    * Whether remote programs may request a platform powering up.
    */
   @Basic
   @OriginalType("boolean")
   @Column(name=ATTRNAME_ALLOW_REMOTE_POWER_ON)
   private Boolean AllowRemotePowerOn;

   /**
    * BootProgram
    */
   @Basic
   @OriginalType("string")
   @Column(name=ATTRNAME_BOOT_PROGRAM, length=128)
   private String BootProgram;

   /**
    * WaitForDatabaseRecovery
    */
   @Basic(fetch=FetchType.LAZY)
   @OriginalType("boolean")
   @Column(name=ATTRNAME_WAIT_FOR_DATABASE_RECOVERY)
   private Boolean WaitForDatabaseRecovery;

   /**
    * ActionToConsoleProblem
    */
   @Basic(fetch=FetchType.LAZY)
   @OriginalType("uint16")
   @Unsigned
   @Column(name=ATTRNAME_ACTION_TO_CONSOLE_PROBLEM)
   @Enumerated(javax.persistence.EnumType.ORDINAL)
   private ENUM_ActionToConsoleProblem ActionToConsoleProblem;

   /**
    * StartPrintWriters
    */
   @Basic(fetch=FetchType.LAZY)
   @OriginalType("boolean")
   @Column(name=ATTRNAME_START_PRINT_WRITERS)
   private Boolean StartPrintWriters;
   /**
    * Reference property for Toplevel SystemComponent                 
    */
   @Experimental
   @ManyToOne(optional=true,cascade={javax.persistence.CascadeType.PERSIST,javax.persistence.CascadeType.MERGE,javax.persistence.CascadeType.REFRESH},fetch=FetchType.LAZY)
   @JoinColumn(name=ATTRNAME_COMPUTER_SYSTEM_CONFIGURED_USING,referencedColumnName="OID")
   @RelationshipMetaData(isSource=false,isManyToManyWithProperties=false,excludeFromMetaData=false)
   @Index
   private ComputerSystem ComputerSystem_configuredUsing;
   // //////////////////////
   // Constructor
   // //////////////////////
   /**
    * Default Constructor.
    */
   public BootSettings()
   {
      // After the Settings constructor runs, ObjectType and Classname are written through
      // Settings.setProperty, not this class's override. So every new instance carries these two
      // values until something clears them. That includes the prototype handed to PCRegistry in
      // the static block and the instances built by pcNewInstance.
      super();
      // Set the objectType and classname.
      super.setProperty( "ObjectType", OBJECT_TYPE );
      super.setProperty( "Classname", CLASSNAME );

   }


   // //////////////////////
   // Get/Set Methods
   // //////////////////////
   /**
    * Get a property.
    *
    * @param    name        The name of the property to fetch.
    *
    * @return    The value of the property or null if not found.
    */
   @Override
   public Object getProperty( String name )
   {

      // Names are matched case-insensitively in a fixed if/else chain, so "restarttype" and
      // "RestartType" reach the same branch. A null name throws NullPointerException here. A name
      // not listed falls through to Settings.getProperty. Each branch reads through a pcGet
      // helper, so a managed instance still reports the access to its StateManager.
      if( name.equalsIgnoreCase(ATTRNAME_CURRENT_BOOT_MODE ) )
         return pcGetCurrentBootMode(this);
      else if( name.equalsIgnoreCase(ATTRNAME_LAST_BOOT_MODE ) )
         return pcGetLastBootMode(this);
      else if( name.equalsIgnoreCase(ATTRNAME_RESTART_TYPE ) )
      {
         // Enum attributes come back as their Integer ordinal, not the constant, so the result can
         // be passed straight back into setProperty; _Reset_OS, for example, comes back as 2. A
         // null field yields null instead of calling ordinal() on it.
         if( pcGetRestartType(this) != null )
         {
            // The helper is called a second time here, so on a managed instance the StateManager
            // sees two accesses for one read. The same holds for each enum branch below.
            return pcGetRestartType(this).ordinal();
         }
         else
            return null;
      }
      else if( name.equalsIgnoreCase(ATTRNAME_SHOW_BOOT_DISPLAY ) )
      {
         if( pcGetShowBootDisplay(this) != null )
         {
            return pcGetShowBootDisplay(this).ordinal();
         }
         else
            return null;
      }
      else if( name.equalsIgnoreCase(ATTRNAME_SAFE_MODE_START ) )
         return pcGetSafeModeStart(this);
      else if( name.equalsIgnoreCase(ATTRNAME_START_NETWORK_SERVICES ) )
         return pcGetStartNetworkServices(this);
      else if( name.equalsIgnoreCase(ATTRNAME_RUN_HARDWARE_DIAGS ) )
         return pcGetRunHardwareDiags(this);
      else if( name.equalsIgnoreCase(ATTRNAME_POWER_SUPPLY_STATE ) )
      {
         if( pcGetPowerSupplyState(this) != null )
         {
            return pcGetPowerSupplyState(this).ordinal();
         }
         else
            return null;
      }
      else if( name.equalsIgnoreCase(ATTRNAME_PANEL_KEY_MODE ) )
      {
         if( pcGetPanelKeyMode(this) != null )
         {
            return pcGetPanelKeyMode(this).ordinal();
         }
         else
            return null;
      }
      else if( name.equalsIgnoreCase(ATTRNAME_KEY_LOCK_POSITION ) )
      {
         if( pcGetKeyLockPosition(this) != null )
         {
            return pcGetKeyLockPosition(this).ordinal();
         }
         else
            return null;
      }
      else if( name.equalsIgnoreCase(ATTRNAME_LAST_BOOT_STATE ) )
      {
         if( pcGetLastBootState(this) != null )
         {
            return pcGetLastBootState(this).ordinal();
         }
         else
            return null;
      }
      else if( name.equalsIgnoreCase(ATTRNAME_BOOT_SUBSYSTEM ) )
         return pcGetBootSubsystem(this);
      else if( name.equalsIgnoreCase(ATTRNAME_SCHEDULED_RESTART ) )
         return pcGetScheduledRestart(this);
      else if( name.equalsIgnoreCase(ATTRNAME_SHUTDOWN_TIME_LIMIT ) )
         return pcGetShutdownTimeLimit(this);
      else if( name.equalsIgnoreCase(ATTRNAME_AUTO_RESTART_ON_RESTORE_POWER ) )
         return pcGetAutoRestartOnRestorePower(this);
      else if( name.equalsIgnoreCase(ATTRNAME_ALLOW_REMOTE_POWER_ON ) )
         return pcGetAllowRemotePowerOn(this);
      else if( name.equalsIgnoreCase(ATTRNAME_BOOT_PROGRAM ) )
         return pcGetBootProgram(this);
      else if( name.equalsIgnoreCase(ATTRNAME_WAIT_FOR_DATABASE_RECOVERY ) )
         return pcGetWaitForDatabaseRecovery(this);
      else if( name.equalsIgnoreCase(ATTRNAME_ACTION_TO_CONSOLE_PROBLEM ) )
      {
         // ActionToConsoleProblem is mapped with lazy fetch. On a managed instance, the
         // accessingField call made by this null check is the first point at which the
         // StateManager learns of the read, before the ordinal is taken.
         if( pcGetActionToConsoleProblem(this) != null )
         {
            return pcGetActionToConsoleProblem(this).ordinal();
         }
         else
            return null;
      }
      else if( name.equalsIgnoreCase(ATTRNAME_START_PRINT_WRITERS ) )
         return pcGetStartPrintWriters(this);
      else if( name.equalsIgnoreCase(ATTRNAME_COMPUTER_SYSTEM_CONFIGURED_USING) )
         return getComputerSystem_configuredUsing();
      else
         return super.getProperty(name);

   }

   /**
    * Method to get a property string
    * @param propertyName The property name
    * @return String The string value of the property
    */
   @Override
   public String getPropertyString( String propertyName )
   {
      // No attribute of this class is special-cased. The string form comes entirely from
      // Settings.getPropertyString, which toString uses for every attribute it prints.
      return super.getPropertyString( propertyName );
   }

   /**
    * Set a property.
    *
    * @param    name        The name of the property to set.
    * @param    value    The value of the property.
    *
    */
   @Override
   @SuppressWarnings("unchecked")
   public void setProperty( String name, Object value )
   {

      // Dispatch mirrors getProperty: names are matched case-insensitively and unlisted names go
      // to Settings.setProperty. Values are cast to the field's Java type, so a wrong type, such
      // as an Integer for BootProgram, throws ClassCastException before anything is stored. A null
      // passes every cast and clears the field.
      if( name.equalsIgnoreCase(ATTRNAME_CURRENT_BOOT_MODE ) )
         pcSetCurrentBootMode(this, (String)value);
      else if( name.equalsIgnoreCase(ATTRNAME_LAST_BOOT_MODE ) )
         pcSetLastBootMode(this, (String)value);
      else if( name.equalsIgnoreCase(ATTRNAME_RESTART_TYPE ) )
      {
         // Enum attributes take an Integer ordinal, the same form getProperty returns, and that
         // ordinal indexes values(), padding constants included. For RestartType, 2 stores
         // _Reset_OS and 5 stores Padding2. A value of 6, or any negative number, throws
         // ArrayIndexOutOfBoundsException, and a Short or Long throws ClassCastException.
         if( value != null )
         {
            Integer i = (Integer) value;
            pcSetRestartType(this, ENUM_RestartType.values()[i.intValue()]);
         }
         else
         {
            // A null clears the field and is also passed to Settings.setProperty under the same
            // name, a step the non-null path does not take. Every enum branch below repeats this
            // pattern.
            pcSetRestartType(this, null);
            super.setProperty(name, value);
         }
      }
      else if( name.equalsIgnoreCase(ATTRNAME_SHOW_BOOT_DISPLAY ) )
      {
         if( value != null )
         {
            Integer i = (Integer) value;
            pcSetShowBootDisplay(this, ENUM_ShowBootDisplay.values()[i.intValue()]);
         }
         else
         {
            pcSetShowBootDisplay(this, null);
            super.setProperty(name, value);
         }
      }
      else if( name.equalsIgnoreCase(ATTRNAME_SAFE_MODE_START ) )
         pcSetSafeModeStart(this, (Boolean)value);
      else if( name.equalsIgnoreCase(ATTRNAME_START_NETWORK_SERVICES ) )
         pcSetStartNetworkServices(this, (Boolean)value);
      else if( name.equalsIgnoreCase(ATTRNAME_RUN_HARDWARE_DIAGS ) )
         pcSetRunHardwareDiags(this, (Boolean)value);
      else if( name.equalsIgnoreCase(ATTRNAME_POWER_SUPPLY_STATE ) )
      {
         if( value != null )
         {
            Integer i = (Integer) value;
            // With a Integer of 5 the stored constant is _Battery_is_Low, the last
            // PowerSupplyState value that has a display string; 6 to 15 store padding constants.
            pcSetPowerSupplyState(this, ENUM_PowerSupplyState.values()[i.intValue()]);
         }
         else
         {
            pcSetPowerSupplyState(this, null);
            super.setProperty(name, value);
         }
      }
      else if( name.equalsIgnoreCase(ATTRNAME_PANEL_KEY_MODE ) )
      {
         if( value != null )
         {
            Integer i = (Integer) value;
            pcSetPanelKeyMode(this, ENUM_PanelKeyMode.values()[i.intValue()]);
         }
         else
         {
            pcSetPanelKeyMode(this, null);
            super.setProperty(name, value);
         }
      }
      else if( name.equalsIgnoreCase(ATTRNAME_KEY_LOCK_POSITION ) )
      {
         if( value != null )
         {
            Integer i = (Integer) value;
            pcSetKeyLockPosition(this, ENUM_KeyLockPosition.values()[i.intValue()]);
         }
         else
         {
            pcSetKeyLockPosition(this, null);
            super.setProperty(name, value);
         }
      }
      else if( name.equalsIgnoreCase(ATTRNAME_LAST_BOOT_STATE ) )
      {
         if( value != null )
         {
            Integer i = (Integer) value;
            pcSetLastBootState(this, ENUM_LastBootState.values()[i.intValue()]);
         }
         else
         {
            pcSetLastBootState(this, null);
            super.setProperty(name, value);
         }
      }
      else if( name.equalsIgnoreCase(ATTRNAME_BOOT_SUBSYSTEM ) )
         pcSetBootSubsystem(this, (String)value);
      else if( name.equalsIgnoreCase(ATTRNAME_SCHEDULED_RESTART ) )
         pcSetScheduledRestart(this, (Date)value);
      else if( name.equalsIgnoreCase(ATTRNAME_SHUTDOWN_TIME_LIMIT ) )
         pcSetShutdownTimeLimit(this, (Long)value);
      else if( name.equalsIgnoreCase(ATTRNAME_AUTO_RESTART_ON_RESTORE_POWER ) )
         pcSetAutoRestartOnRestorePower(this, (Boolean)value);
      else if( name.equalsIgnoreCase(ATTRNAME_ALLOW_REMOTE_POWER_ON ) )
         pcSetAllowRemotePowerOn(this, (Boolean)value);
      else if( name.equalsIgnoreCase(ATTRNAME_BOOT_PROGRAM ) )
         pcSetBootProgram(this, (String)value);
      else if( name.equalsIgnoreCase(ATTRNAME_WAIT_FOR_DATABASE_RECOVERY ) )
         pcSetWaitForDatabaseRecovery(this, (Boolean)value);
      else if( name.equalsIgnoreCase(ATTRNAME_ACTION_TO_CONSOLE_PROBLEM ) )
      {
         if( value != null )
         {
            Integer i = (Integer) value;
            // For ActionToConsoleProblem, 0 selects _End_Boot and 1 selects _Unattended_Boot. Only
            // 0 to 3 are accepted, because the enum has four constants including padding.
            pcSetActionToConsoleProblem(this, ENUM_ActionToConsoleProblem.values()[i.intValue()]);
         }
         else
         {
            pcSetActionToConsoleProblem(this, null);
            super.setProperty(name, value);
         }
      }
      else if( name.equalsIgnoreCase(ATTRNAME_START_PRINT_WRITERS ) )
         pcSetStartPrintWriters(this, (Boolean)value);
      else if ( name.equalsIgnoreCase(ATTRNAME_COMPUTER_SYSTEM_CONFIGURED_USING) )
         setComputerSystem_configuredUsing((ComputerSystem)value);
      else
         super.setProperty(name, value);
   }


   /**
    *  Add a collection to one of the UCollection attributes
    */
   @Override
   @SuppressWarnings("unchecked")
   public void addCollection( String name, Collection values )
   {
      // None of this class's own fields is a collection, so the call is passed unchanged to
      // Settings.
      super.addCollection(name, values);
   }


   /**
    *  Remove a collection from one of the Collection attributes
    */
   @Override
   @SuppressWarnings("unchecked")
   public void removeCollection( String name, Collection values )
   {
      // Likewise delegated; removal is left entirely to the superclass.
      super.removeCollection(name, values);
   }
   /**
    * Get the defined property names
    *
    * @return    The attribute names
    */
   @Override
   public List<String> getPropertyNames()
   {
      // A new ArrayList on each call lets the caller sort or edit the result without touching the
      // shared, unmodifiable list.
      return new ArrayList<String>(PROPERTY_NAME_LIST);
   }


   /**
    * Get the defined property names
    *
    * @return    The attribute names
    */
   protected static List<String> getStaticPropertyNames()
   {
      // Returns the shared read-only list itself, so adding to it throws
      // UnsupportedOperationException. This class builds its own list by copying
      // Settings.getStaticPropertyNames in the static block, and an extending class can follow the
      // same pattern.
      return PROPERTY_NAME_LIST;
   }

   /**
    * Getter method for the CurrentBootMode
    * @return The CurrentBootMode.
    */
   public String getCurrentBootMode()
   {
      // Like every typed accessor below, this reads through a pcGet helper rather than the field,
      // so a managed instance records the read.
      return pcGetCurrentBootMode(this);
   }

   /**
    * Setter method for the CurrentBootMode
    * @param CurrentBootMode The string to set.
    */
   public void setCurrentBootMode(String CurrentBootMode)
   {
      // Writing through the helper lets a managed instance record the change; while detached, the
      // field is simply assigned.
      pcSetCurrentBootMode(this, CurrentBootMode);
   }

   /**
    * Getter method for the LastBootMode
    * @return The LastBootMode.
    */
   public String getLastBootMode()
   {
      return pcGetLastBootMode(this);
   }

   /**
    * Setter method for the LastBootMode
    * @param LastBootMode The string to set.
    */
   public void setLastBootMode(String LastBootMode)
   {
      pcSetLastBootMode(this, LastBootMode);
   }

   /**
    * Getter method for the RestartType
    * @return The RestartType enumeration.
    */
   public ENUM_RestartType getRestartType()
   {
      // Returns the constant itself, whereas getProperty("RestartType") returns its ordinal as an
      // Integer.
      return pcGetRestartType(this);
   }

   /**
    * Setter method for the RestartType
    * @param RestartType The enumeration to set.
    */
   public void setRestartType(ENUM_RestartType  RestartType)
   {
      // Any constant is accepted, padding ones included, and is stored by ordinal. Null clears the
      // attribute.
      pcSetRestartType(this, RestartType);
   }

   /**
    * Getter method for the ShowBootDisplay
    * @return The ShowBootDisplay enumeration.
    */
   public ENUM_ShowBootDisplay getShowBootDisplay()
   {
      return pcGetShowBootDisplay(this);
   }

   /**
    * Setter method for the ShowBootDisplay
    * @param ShowBootDisplay The enumeration to set.
    */
   public void setShowBootDisplay(ENUM_ShowBootDisplay  ShowBootDisplay)
   {
      pcSetShowBootDisplay(this, ShowBootDisplay);
   }

   /**
    * Getter method for the SafeModeStart
    * <p>
    * Start OS in Safe Mode.
    * @return The SafeModeStart.
    */
   public Boolean getSafeModeStart()
   {
      return pcGetSafeModeStart(this);
   }

   /**
    * Setter method for the SafeModeStart
    * <p>
    * Start OS in Safe Mode.
    * @param SafeModeStart The boolean to set.
    */
   public void setSafeModeStart(Boolean SafeModeStart)
   {
      pcSetSafeModeStart(this, SafeModeStart);
   }

   /**
    * Getter method for the StartNetworkServices
    * <p>
    * Start Network Services.
    * @return The StartNetworkServices.
    */
   public Boolean getStartNetworkServices()
   {
      return pcGetStartNetworkServices(this);
   }

   /**
    * Setter method for the StartNetworkServices
    * <p>
    * Start Network Services.
    * @param StartNetworkServices The boolean to set.
    */
   public void setStartNetworkServices(Boolean StartNetworkServices)
   {
      pcSetStartNetworkServices(this, StartNetworkServices);
   }

   /**
    * Getter method for the RunHardwareDiags
    * <p>
    * Run Hardware Diagnostics.
    * @return The RunHardwareDiags.
    */
   public Boolean getRunHardwareDiags()
   {
      return pcGetRunHardwareDiags(this);
   }

   /**
    * Setter method for the RunHardwareDiags
    * <p>
    * Run Hardware Diagnostics.
    * @param RunHardwareDiags The boolean to set.
    */
   public void setRunHardwareDiags(Boolean RunHardwareDiags)
   {
      pcSetRunHardwareDiags(this, RunHardwareDiags);
   }

   /**
    * Getter method for the PowerSupplyState
    * @return The PowerSupplyState enumeration.
    */
   public ENUM_PowerSupplyState getPowerSupplyState()
   {
      // May return null when nothing has been set; getProperty turns the same state into a null
      // rather than an ordinal.
      return pcGetPowerSupplyState(this);
   }

   /**
    * Setter method for the PowerSupplyState
    * @param PowerSupplyState The enumeration to set.
    */
   public void setPowerSupplyState(ENUM_PowerSupplyState  PowerSupplyState)
   {
      pcSetPowerSupplyState(this, PowerSupplyState);
   }

   /**
    * Getter method for the PanelKeyMode
    * @return The PanelKeyMode enumeration.
    */
   public ENUM_PanelKeyMode getPanelKeyMode()
   {
      return pcGetPanelKeyMode(this);
   }

   /**
    * Setter method for the PanelKeyMode
    * @param PanelKeyMode The enumeration to set.
    */
   public void setPanelKeyMode(ENUM_PanelKeyMode  PanelKeyMode)
   {
      pcSetPanelKeyMode(this, PanelKeyMode);
   }

   /**
    * Getter method for the KeyLockPosition
    * @return The KeyLockPosition enumeration.
    */
   public ENUM_KeyLockPosition getKeyLockPosition()
   {
      return pcGetKeyLockPosition(this);
   }

   /**
    * Setter method for the KeyLockPosition
    * @param KeyLockPosition The enumeration to set.
    */
   public void setKeyLockPosition(ENUM_KeyLockPosition  KeyLockPosition)
   {
      pcSetKeyLockPosition(this, KeyLockPosition);
   }

   /**
    * Getter method for the LastBootState
    * @return The LastBootState enumeration.
    */
   public ENUM_LastBootState getLastBootState()
   {
      return pcGetLastBootState(this);
   }

   /**
    * Setter method for the LastBootState
    * @param LastBootState The enumeration to set.
    */
   public void setLastBootState(ENUM_LastBootState  LastBootState)
   {
      pcSetLastBootState(this, LastBootState);
   }

   /**
    * Getter method for the BootSubsystem
    * @return The BootSubsystem.
    */
   public String getBootSubsystem()
   {
      return pcGetBootSubsystem(this);
   }

   /**
    * Setter method for the BootSubsystem
    * @param BootSubsystem The string to set.
    */
   public void setBootSubsystem(String BootSubsystem)
   {
      pcSetBootSubsystem(this, BootSubsystem);
   }

   /**
    * Getter method for the ScheduledRestart
    * <p>
    * Schedule next OS restart.
    * @return The ScheduledRestart.
    */
   public Date getScheduledRestart()
   {
      // Returns the same Date object the field holds. To record a new time, pass a Date to
      // setScheduledRestart so the change goes through the pcSet helper.
      return pcGetScheduledRestart(this);
   }

   /**
    * Setter method for the ScheduledRestart
    * <p>
    * Schedule next OS restart.
    * @param ScheduledRestart The Date to set.
    */
   public void setScheduledRestart(Date ScheduledRestart)
   {
      pcSetScheduledRestart(this, ScheduledRestart);
   }

   /**
    * Getter method for the ShutdownTimeLimit
    * <p>
    * Time limit for the shutdown process, in seconds.
    * @return The ShutdownTimeLimit.
    */
   public Long getShutdownTimeLimit()
   {
      // The value is in seconds, according to the field's Units annotation. It may be null, so
      // callers that unbox it must check first.
      return pcGetShutdownTimeLimit(this);
   }

   /**
    * Setter method for the ShutdownTimeLimit
    * <p>
    * Time limit for the shutdown process, in seconds.
    * @param ShutdownTimeLimit The long to set.
    */
   public void setShutdownTimeLimit(Long ShutdownTimeLimit)
   {
      // No range check happens here: whatever Long is given, including null, is stored.
      pcSetShutdownTimeLimit(this, ShutdownTimeLimit);
   }

   /**
    * Getter method for the AutoRestartOnRestorePower
    * @return The AutoRestartOnRestorePower.
    */
   public Boolean getAutoRestartOnRestorePower()
   {
      return pcGetAutoRestartOnRestorePower(this);
   }

   /**
    * Setter method for the AutoRestartOnRestorePower
    * @param AutoRestartOnRestorePower The boolean to set.
    */
   public void setAutoRestartOnRestorePower(Boolean AutoRestartOnRestorePower)
   {
      pcSetAutoRestartOnRestorePower(this, AutoRestartOnRestorePower);
   }

   /**
    * Getter method for the AllowRemotePowerOn
    * <p>
    * Whether remote programs may request a platform powering up.
    * @return The AllowRemotePowerOn.
    */
   public Boolean getAllowRemotePowerOn()
   {
      return pcGetAllowRemotePowerOn(this);
   }

   /**
    * Setter method for the AllowRemotePowerOn
    * <p>
    * Whether remote programs may request a platform powering up.
    * @param AllowRemotePowerOn The boolean to set.
    */
   public void setAllowRemotePowerOn(Boolean AllowRemotePowerOn)
   {
      pcSetAllowRemotePowerOn(this, AllowRemotePowerOn);
   }

   /**
    * Getter method for the BootProgram
    * @return The BootProgram.
    */
   public String getBootProgram()
   {
      return pcGetBootProgram(this);
   }

   /**
    * Setter method for the BootProgram
    * @param BootProgram The string to set.
    */
   public void setBootProgram(String BootProgram)
   {
      pcSetBootProgram(this, BootProgram);
   }

   /**
    * Getter method for the WaitForDatabaseRecovery
    * @return The WaitForDatabaseRecovery.
    */
   public Boolean getWaitForDatabaseRecovery()
   {
      // WaitForDatabaseRecovery is mapped with lazy fetch, so on a managed instance this read goes
      // through accessingField before the field is returned.
      return pcGetWaitForDatabaseRecovery(this);
   }

   /**
    * Setter method for the WaitForDatabaseRecovery
    * @param WaitForDatabaseRecovery The boolean to set.
    */
   public void setWaitForDatabaseRecovery(Boolean WaitForDatabaseRecovery)
   {
      pcSetWaitForDatabaseRecovery(this, WaitForDatabaseRecovery);
   }

   /**
    * Getter method for the ActionToConsoleProblem
    * @return The ActionToConsoleProblem enumeration.
    */
   public ENUM_ActionToConsoleProblem getActionToConsoleProblem()
   {
      // Also lazily fetched; this returns the constant, while getProperty returns its ordinal.
      return pcGetActionToConsoleProblem(this);
   }

   /**
    * Setter method for the ActionToConsoleProblem
    * @param ActionToConsoleProblem The enumeration to set.
    */
   public void setActionToConsoleProblem(ENUM_ActionToConsoleProblem  ActionToConsoleProblem)
   {
      pcSetActionToConsoleProblem(this, ActionToConsoleProblem);
   }

   /**
    * Getter method for the StartPrintWriters
    * @return The StartPrintWriters.
    */
   public Boolean getStartPrintWriters()
   {
      // The third lazily fetched attribute; the read is reported to the StateManager before the
      // field is returned.
      return pcGetStartPrintWriters(this);
   }

   /**
    * Setter method for the StartPrintWriters
    * @param StartPrintWriters The boolean to set.
    */
   public void setStartPrintWriters(Boolean StartPrintWriters)
   {
      pcSetStartPrintWriters(this, StartPrintWriters);
   }

   /**
    * Getter method for the ComputerSystem_configuredUsing
    * @return The ComputerSystem_configuredUsing
    */
   public ComputerSystem getComputerSystem_configuredUsing()
   {
      // The reference is a lazy, optional many-to-one, so it may be null. On a managed instance
      // the read is reported to the StateManager before the field is returned.
      return pcGetComputerSystem_configuredUsing(this);
   }

   /**
    * Setter method for the ComputerSystem_configuredUsing
    * @param ComputerSystem_configuredUsing The ComputerSystem to set.
    */
   public void setComputerSystem_configuredUsing(ComputerSystem ComputerSystem_configuredUsing)
   {
      // Persist, merge and refresh cascade over this reference, so the ComputerSystem given here
      // follows those operations on this entity. Null is allowed because the relation is optional.
      pcSetComputerSystem_configuredUsing(this, ComputerSystem_configuredUsing);
   }

   /**
    * Method to return the BootSettings info
    *
    * @return    Returns a string representation of this object.
    */
   @Override
   public String toString()
   {
      // Starts from the Settings text, then adds one line per attribute, in the same order as the
      // property list: a newline, a tab, the name, a colon and space, and the value from
      // getPropertyString. The ComputerSystem reference is not printed.
      StringBuffer sb = new StringBuffer();
      sb.append(super.toString());
      sb.append("\n\t").append(ATTRNAME_CURRENT_BOOT_MODE   ).append(": ").append(getPropertyString(ATTRNAME_CURRENT_BOOT_MODE   ));
      sb.append("\n\t").append(ATTRNAME_LAST_BOOT_MODE   ).append(": ").append(getPropertyString(ATTRNAME_LAST_BOOT_MODE   ));
      sb.append("\n\t").append(ATTRNAME_RESTART_TYPE   ).append(": ").append(getPropertyString(ATTRNAME_RESTART_TYPE   ));
      sb.append("\n\t").append(ATTRNAME_SHOW_BOOT_DISPLAY   ).append(": ").append(getPropertyString(ATTRNAME_SHOW_BOOT_DISPLAY   ));
      sb.append("\n\t").append(ATTRNAME_SAFE_MODE_START   ).append(": ").append(getPropertyString(ATTRNAME_SAFE_MODE_START   ));
      sb.append("\n\t").append(ATTRNAME_START_NETWORK_SERVICES   ).append(": ").append(getPropertyString(ATTRNAME_START_NETWORK_SERVICES   ));
      sb.append("\n\t").append(ATTRNAME_RUN_HARDWARE_DIAGS   ).append(": ").append(getPropertyString(ATTRNAME_RUN_HARDWARE_DIAGS   ));
      sb.append("\n\t").append(ATTRNAME_POWER_SUPPLY_STATE   ).append(": ").append(getPropertyString(ATTRNAME_POWER_SUPPLY_STATE   ));
      sb.append("\n\t").append(ATTRNAME_PANEL_KEY_MODE   ).append(": ").append(getPropertyString(ATTRNAME_PANEL_KEY_MODE   ));
      sb.append("\n\t").append(ATTRNAME_KEY_LOCK_POSITION   ).append(": ").append(getPropertyString(ATTRNAME_KEY_LOCK_POSITION   ));
      sb.append("\n\t").append(ATTRNAME_LAST_BOOT_STATE   ).append(": ").append(getPropertyString(ATTRNAME_LAST_BOOT_STATE   ));
      sb.append("\n\t").append(ATTRNAME_BOOT_SUBSYSTEM   ).append(": ").append(getPropertyString(ATTRNAME_BOOT_SUBSYSTEM   ));
      sb.append("\n\t").append(ATTRNAME_SCHEDULED_RESTART   ).append(": ").append(getPropertyString(ATTRNAME_SCHEDULED_RESTART   ));
      sb.append("\n\t").append(ATTRNAME_SHUTDOWN_TIME_LIMIT   ).append(": ").append(getPropertyString(ATTRNAME_SHUTDOWN_TIME_LIMIT   ));
      sb.append("\n\t").append(ATTRNAME_AUTO_RESTART_ON_RESTORE_POWER   ).append(": ").append(getPropertyString(ATTRNAME_AUTO_RESTART_ON_RESTORE_POWER   ));
      sb.append("\n\t").append(ATTRNAME_ALLOW_REMOTE_POWER_ON   ).append(": ").append(getPropertyString(ATTRNAME_ALLOW_REMOTE_POWER_ON   ));
      sb.append("\n\t").append(ATTRNAME_BOOT_PROGRAM   ).append(": ").append(getPropertyString(ATTRNAME_BOOT_PROGRAM   ));
      sb.append("\n\t").append(ATTRNAME_WAIT_FOR_DATABASE_RECOVERY   ).append(": ").append(getPropertyString(ATTRNAME_WAIT_FOR_DATABASE_RECOVERY   ));
      sb.append("\n\t").append(ATTRNAME_ACTION_TO_CONSOLE_PROBLEM   ).append(": ").append(getPropertyString(ATTRNAME_ACTION_TO_CONSOLE_PROBLEM   ));
      sb.append("\n\t").append(ATTRNAME_START_PRINT_WRITERS   ).append(": ").append(getPropertyString(ATTRNAME_START_PRINT_WRITERS   ));
      return sb.toString();
   }

   // The number of managed fields owned by Settings and its ancestors. This class's fields are
   // numbered from this value upward, so local index i is absolute field number
   // pcInheritedFieldCount + i.
   private static final int pcInheritedFieldCount;
   // Names are in alphabetical order, and that position, not declaration order, is each field's
   // local index in every switch and pcGet/pcSet helper below. For example, index 5 is
   // ComputerSystem_configuredUsing and index 20 is WaitForDatabaseRecovery. Adding or renaming a
   // field means renumbering all of them together.
   private static String [] pcFieldNames = { "ActionToConsoleProblem", "AllowRemotePowerOn", "AutoRestartOnRestorePower", "BootProgram", "BootSubsystem", "ComputerSystem_configuredUsing", "CurrentBootMode", "KeyLockPosition", "LastBootMode", "LastBootState", "PanelKeyMode", "PowerSupplyState", "RestartType", "RunHardwareDiags", "SafeModeStart", "ScheduledRestart", "ShowBootDisplay", "ShutdownTimeLimit", "StartNetworkServices", "StartPrintWriters", "WaitForDatabaseRecovery" };
   // Filled in the static block, slot by slot, in the same order as pcFieldNames.
   private static Class [] pcFieldTypes = new Class[21];
   // One flag byte per field, in pcFieldNames order, passed as is to PCRegistry. Its length must
   // stay equal to the number of names.
   private static byte[] pcFieldFlags = { 21, 26, 26, 26, 26, 5, 26, 26, 26, 26, 26, 26, 26, 26, 26, 26, 26, 26, 26, 21, 21};
   // Settings' Class, registered with PCRegistry as the persistent superclass.
   private static Class pcPCSuperclass;
   // Class objects are cached after the first lookup, so a type used for several fields is
   // resolved only once while pcFieldTypes is filled.
   static Class settingsClass;
   static Class actionToConsoleProblemEnumClass;
   static Class booleanClass;
   static Class stringClass;
   static Class computerSystemClass;
   static Class keyLockPositionEnumClass;
   static Class lastBootStateEnumClass;
   static Class panelKeyModeEnumClass;
   static Class powerSupplyStateEnumClass;
   static Class restartTypeEnumClass;
   static Class dateClass;
   static Class showBootDisplayEnumClass;
   static Class longClass;
   static Class bootSettingsClass;

   static {
      // Static initializers run in textual order, so PROPERTY_NAME_LIST and the three metadata
      // arrays are already set at this point. Calling Settings.pcGetManagedFieldCount makes the
      // JVM initialize Settings before this count is read.
      pcInheritedFieldCount = com.ibm.usmi.datamodel.core.Settings.pcGetManagedFieldCount();
      // Each lookup reuses the cached Class when present, and otherwise calls classForName and
      // caches the result. Boolean, for instance, is loaded once at index 1 and reused for indexes
      // 2, 13, 14, 18, 19 and 20. String is loaded at index 3 and reused for 4, 6 and 8.
      pcPCSuperclass = settingsClass != null ? settingsClass: (settingsClass = classForName("com.ibm.usmi.datamodel.core.Settings"));
      pcFieldTypes [0] = actionToConsoleProblemEnumClass != null ? actionToConsoleProblemEnumClass: (actionToConsoleProblemEnumClass = classForName("com.ibm.usmi.datamodel.sysrelated.BootSettings$ENUM_ActionToConsoleProblem"));
      pcFieldTypes [1] = booleanClass != null ? booleanClass: (booleanClass = classForName("java.lang.Boolean"));
      pcFieldTypes [2] = booleanClass != null ? booleanClass: (booleanClass = classForName("java.lang.Boolean"));
      pcFieldTypes [3] = stringClass != null ? stringClass: (stringClass = classForName("java.lang.String"));
      pcFieldTypes [4] = stringClass != null ? stringClass: (stringClass = classForName("java.lang.String"));
      pcFieldTypes [5] = computerSystemClass != null ? computerSystemClass: (computerSystemClass = classForName("com.ibm.usmi.datamodel.system.ComputerSystem"));
      pcFieldTypes [6] = stringClass != null ? stringClass: (stringClass = classForName("java.lang.String"));
      pcFieldTypes [7] = keyLockPositionEnumClass != null ? keyLockPositionEnumClass: (keyLockPositionEnumClass = classForName("com.ibm.usmi.datamodel.sysrelated.BootSettings$ENUM_KeyLockPosition"));
      pcFieldTypes [8] = stringClass != null ? stringClass: (stringClass = classForName("java.lang.String"));
      pcFieldTypes [9] = lastBootStateEnumClass != null ? lastBootStateEnumClass: (lastBootStateEnumClass = classForName("com.ibm.usmi.datamodel.sysrelated.BootSettings$ENUM_LastBootState"));
      pcFieldTypes [10] = panelKeyModeEnumClass != null ? panelKeyModeEnumClass: (panelKeyModeEnumClass = classForName("com.ibm.usmi.datamodel.sysrelated.BootSettings$ENUM_PanelKeyMode"));
      pcFieldTypes [11] = powerSupplyStateEnumClass != null ? powerSupplyStateEnumClass: (powerSupplyStateEnumClass = classForName("com.ibm.usmi.datamodel.sysrelated.BootSettings$ENUM_PowerSupplyState"));
      pcFieldTypes [12] = restartTypeEnumClass != null ? restartTypeEnumClass: (restartTypeEnumClass = classForName("com.ibm.usmi.datamodel.sysrelated.BootSettings$ENUM_RestartType"));
      pcFieldTypes [13] = booleanClass != null ? booleanClass: (booleanClass = classForName("java.lang.Boolean"));
      pcFieldTypes [14] = booleanClass != null ? booleanClass: (booleanClass = classForName("java.lang.Boolean"));
      pcFieldTypes [15] = dateClass != null ? dateClass: (dateClass = classForName("java.util.Date"));
      pcFieldTypes [16] = showBootDisplayEnumClass != null ? showBootDisplayEnumClass: (showBootDisplayEnumClass = classForName("com.ibm.usmi.datamodel.sysrelated.BootSettings$ENUM_ShowBootDisplay"));
      pcFieldTypes [17] = longClass != null ? longClass: (longClass = classForName("java.lang.Long"));
      pcFieldTypes [18] = booleanClass != null ? booleanClass: (booleanClass = classForName("java.lang.Boolean"));
      pcFieldTypes [19] = booleanClass != null ? booleanClass: (booleanClass = classForName("java.lang.Boolean"));
      pcFieldTypes [20] = booleanClass != null ? booleanClass: (booleanClass = classForName("java.lang.Boolean"));
      // Registration gives OpenJPA the names, types, flags, superclass, the alias "BootSettings"
      // and a prototype instance. Building that prototype runs the BootSettings constructor while
      // this class is still being initialized.
      PCRegistry.register(bootSettingsClass != null ? bootSettingsClass : (bootSettingsClass = classForName("com.ibm.usmi.datamodel.sysrelated.BootSettings")), pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, "BootSettings", new BootSettings());
   }

   public int pcGetEnhancementContractVersion() {
      // A fixed value that OpenJPA reads to learn which PersistenceCapable contract these pc
      // methods follow.
      return 2;
   }

   // Turns the checked ClassNotFoundException into the unchecked NoClassDefFoundError, so the
   // lookups can run inside a static initializer, where a checked exception cannot be thrown. A
   // missing class therefore makes class initialization fail.
   static Class classForName(String name) {
      try {
         return Class.forName(name);
      } catch (ClassNotFoundException ex) {
         throw new NoClassDefFoundError(ex.getMessage());
      }
   }

   // Resets the inherited fields first, then sets all 21 fields of this class to null. Each is a
   // reference type, so null is its unset state; the assignments are direct and not reported to
   // any StateManager.
   protected void pcClearFields() {
      super.pcClearFields();
      ActionToConsoleProblem=null;
      AllowRemotePowerOn=null;
      AutoRestartOnRestorePower=null;
      BootProgram=null;
      BootSubsystem=null;
      ComputerSystem_configuredUsing=null;
      CurrentBootMode=null;
      KeyLockPosition=null;
      LastBootMode=null;
      LastBootState=null;
      PanelKeyMode=null;
      PowerSupplyState=null;
      RestartType=null;
      RunHardwareDiags=null;
      SafeModeStart=null;
      ScheduledRestart=null;
      ShowBootDisplay=null;
      ShutdownTimeLimit=null;
      StartNetworkServices=null;
      StartPrintWriters=null;
      WaitForDatabaseRecovery=null;
   }

   // The constructor sets ObjectType and Classname, and clear optionally wipes the fields. The
   // state manager is then attached, and the inherited pcCopyKeyFieldsFromObjectId is given oid.
   public PersistenceCapable pcNewInstance(StateManager sm, Object oid, boolean clear)
   {
      BootSettings result = new BootSettings();
      if (clear) {
         result.pcClearFields();
      }
      result.pcStateManager = sm;
      // Key fields are applied from oid only after sm is attached; the two-argument overload below
      // skips this step.
      result.pcCopyKeyFieldsFromObjectId(oid);
      return result;
   }

   // Same as the overload above but without an object id, so no key fields are copied into the new
   // instance.
   public PersistenceCapable pcNewInstance(StateManager sm, boolean clear) {
      BootSettings result = new BootSettings();
      if (clear) {
         result.pcClearFields();
      }
      result.pcStateManager = sm;
      return result;
   }

   protected static int pcGetManagedFieldCount() {
      // Settings' count plus the 21 names in pcFieldNames. If the arrays change, this literal must
      // change with them, or the absolute numbers OpenJPA uses will no longer match the switches
      // below.
      return 21 + com.ibm.usmi.datamodel.core.Settings.pcGetManagedFieldCount();
   }

   public void pcReplaceField(int index) {
      // Converts the absolute field number to a local index. For example, with 12 inherited
      // fields, absolute 17 becomes 5, the ComputerSystem reference. Absolute 9 goes negative and
      // is handed back to Settings with its original number.
      index -= pcInheritedFieldCount;
      if (index < 0) {
         super.pcReplaceField(index + pcInheritedFieldCount);
         return;
      }
      // The StateManager supplies the new value. String fields use replaceStringField, and every
      // other type uses replaceObjectField with a cast to the field's type. Local indexes above 20
      // throw IllegalArgumentException.
      switch (index) {
         case 20:
            WaitForDatabaseRecovery = (java.lang.Boolean) pcStateManager.replaceObjectField(this, pcInheritedFieldCount + 20);
            return;
         case 19:
            StartPrintWriters = (java.lang.Boolean) pcStateManager.replaceObjectField(this, pcInheritedFieldCount + 19);
            return;
         case 18:
            StartNetworkServices = (java.lang.Boolean) pcStateManager.replaceObjectField(this, pcInheritedFieldCount + 18);
            return;
         case 17:
            ShutdownTimeLimit = (java.lang.Long) pcStateManager.replaceObjectField(this, pcInheritedFieldCount + 17);
            return;
         case 16:
            ShowBootDisplay = (com.ibm.usmi.datamodel.sysrelated.BootSettings.ENUM_ShowBootDisplay) pcStateManager.replaceObjectField(this, pcInheritedFieldCount + 16);
            return;
         case 15:
            ScheduledRestart = (java.util.Date) pcStateManager.replaceObjectField(this, pcInheritedFieldCount + 15);
            return;
         case 14:
            SafeModeStart = (java.lang.Boolean) pcStateManager.replaceObjectField(this, pcInheritedFieldCount + 14);
            return;
         case 13:
            RunHardwareDiags = (java.lang.Boolean) pcStateManager.replaceObjectField(this, pcInheritedFieldCount + 13);
            return;
         case 12:
            RestartType = (com.ibm.usmi.datamodel.sysrelated.BootSettings.ENUM_RestartType) pcStateManager.replaceObjectField(this, pcInheritedFieldCount + 12);
            return;
         case 11:
            PowerSupplyState = (com.ibm.usmi.datamodel.sysrelated.BootSettings.ENUM_PowerSupplyState) pcStateManager.replaceObjectField(this, pcInheritedFieldCount + 11);
            return;
         case 10:
            PanelKeyMode = (com.ibm.usmi.datamodel.sysrelated.BootSettings.ENUM_PanelKeyMode) pcStateManager.replaceObjectField(this, pcInheritedFieldCount + 10);
            return;
         case 9:
            LastBootState = (com.ibm.usmi.datamodel.sysrelated.BootSettings.ENUM_LastBootState) pcStateManager.replaceObjectField(this, pcInheritedFieldCount + 9);
            return;
         case 8:
            LastBootMode = pcStateManager.replaceStringField(this, pcInheritedFieldCount + 8);
            return;
         case 7:
            KeyLockPosition = (com.ibm.usmi.datamodel.sysrelated.BootSettings.ENUM_KeyLockPosition) pcStateManager.replaceObjectField(this, pcInheritedFieldCount + 7);
            return;
         case 6:
            CurrentBootMode = pcStateManager.replaceStringField(this, pcInheritedFieldCount + 6);
            return;
         case 5:
            ComputerSystem_configuredUsing = (com.ibm.usmi.datamodel.system.ComputerSystem) pcStateManager.replaceObjectField(this, pcInheritedFieldCount + 5);
            return;
         case 4:
            BootSubsystem = pcStateManager.replaceStringField(this, pcInheritedFieldCount + 4);
            return;
         case 3:
            BootProgram = pcStateManager.replaceStringField(this, pcInheritedFieldCount + 3);
            return;
         case 2:
            AutoRestartOnRestorePower = (java.lang.Boolean) pcStateManager.replaceObjectField(this, pcInheritedFieldCount + 2);
            return;
         case 1:
            AllowRemotePowerOn = (java.lang.Boolean) pcStateManager.replaceObjectField(this, pcInheritedFieldCount + 1);
            return;
         case 0:
            ActionToConsoleProblem = (com.ibm.usmi.datamodel.sysrelated.BootSettings.ENUM_ActionToConsoleProblem) pcStateManager.replaceObjectField(this, pcInheritedFieldCount + 0);
            return;
         default:
            throw new IllegalArgumentException();
      }
   }

   // Replaces each absolute index in array order. An invalid entry throws partway through, after
   // the earlier entries have already been replaced.
   public void pcReplaceFields(int[] indexes) {
      for (int i = 0; i < indexes.length; i++) {
         pcReplaceField(indexes[i]);
      }
   }

   public void pcProvideField(int index) {
      // Same index split as pcReplaceField, in the other direction: the field's current value is
      // handed to the StateManager, again split into String and object kinds.
      index -= pcInheritedFieldCount;
      if (index < 0) {
         super.pcProvideField(index + pcInheritedFieldCount);
         return;
      }
      switch (index) {
         case 20:
            pcStateManager.providedObjectField(this, pcInheritedFieldCount + 20, WaitForDatabaseRecovery);
            return;
         case 19:
            pcStateManager.providedObjectField(this, pcInheritedFieldCount + 19, StartPrintWriters);
            return;
         case 18:
            pcStateManager.providedObjectField(this, pcInheritedFieldCount + 18, StartNetworkServices);
            return;
         case 17:
            pcStateManager.providedObjectField(this, pcInheritedFieldCount + 17, ShutdownTimeLimit);
            return;
         case 16:
            pcStateManager.providedObjectField(this, pcInheritedFieldCount + 16, ShowBootDisplay);
            return;
         case 15:
            pcStateManager.providedObjectField(this, pcInheritedFieldCount + 15, ScheduledRestart);
            return;
         case 14:
            pcStateManager.providedObjectField(this, pcInheritedFieldCount + 14, SafeModeStart);
            return;
         case 13:
            pcStateManager.providedObjectField(this, pcInheritedFieldCount + 13, RunHardwareDiags);
            return;
         case 12:
            pcStateManager.providedObjectField(this, pcInheritedFieldCount + 12, RestartType);
            return;
         case 11:
            pcStateManager.providedObjectField(this, pcInheritedFieldCount + 11, PowerSupplyState);
            return;
         case 10:
            pcStateManager.providedObjectField(this, pcInheritedFieldCount + 10, PanelKeyMode);
            return;
         case 9:
            pcStateManager.providedObjectField(this, pcInheritedFieldCount + 9, LastBootState);
            return;
         case 8:
            pcStateManager.providedStringField(this, pcInheritedFieldCount + 8, LastBootMode);
            return;
         case 7:
            pcStateManager.providedObjectField(this, pcInheritedFieldCount + 7, KeyLockPosition);
            return;
         case 6:
            pcStateManager.providedStringField(this, pcInheritedFieldCount + 6, CurrentBootMode);
            return;
         case 5:
            pcStateManager.providedObjectField(this, pcInheritedFieldCount + 5, ComputerSystem_configuredUsing);
            return;
         case 4:
            pcStateManager.providedStringField(this, pcInheritedFieldCount + 4, BootSubsystem);
            return;
         case 3:
            pcStateManager.providedStringField(this, pcInheritedFieldCount + 3, BootProgram);
            return;
         case 2:
            pcStateManager.providedObjectField(this, pcInheritedFieldCount + 2, AutoRestartOnRestorePower);
            return;
         case 1:
            pcStateManager.providedObjectField(this, pcInheritedFieldCount + 1, AllowRemotePowerOn);
            return;
         case 0:
            pcStateManager.providedObjectField(this, pcInheritedFieldCount + 0, ActionToConsoleProblem);
            return;
         default:
            throw new IllegalArgumentException();
      }
   }

   // Provides each listed absolute index in array order; an invalid index stops the loop with
   // IllegalArgumentException.
   public void pcProvideFields(int[] indexes) {
      for (int i = 0; i < indexes.length; i++) {
         pcProvideField(indexes[i]);
      }
   }

   protected void pcCopyField(BootSettings from, int index) {
      // Copies a field's value from another instance by direct assignment, without notifying the
      // StateManager. The reference itself is shared, so after copying ScheduledRestart both
      // instances hold the same Date object.
      index -= pcInheritedFieldCount;
      if (index < 0) {
         super.pcCopyField(from, index + pcInheritedFieldCount);
         return;
      }
      switch (index) {
         case 20:
            WaitForDatabaseRecovery = from.WaitForDatabaseRecovery;
            return;
         case 19:
            StartPrintWriters = from.StartPrintWriters;
            return;
         case 18:
            StartNetworkServices = from.StartNetworkServices;
            return;
         case 17:
            ShutdownTimeLimit = from.ShutdownTimeLimit;
            return;
         case 16:
            ShowBootDisplay = from.ShowBootDisplay;
            return;
         case 15:
            ScheduledRestart = from.ScheduledRestart;
            return;
         case 14:
            SafeModeStart = from.SafeModeStart;
            return;
         case 13:
            RunHardwareDiags = from.RunHardwareDiags;
            return;
         case 12:
            RestartType = from.RestartType;
            return;
         case 11:
            PowerSupplyState = from.PowerSupplyState;
            return;
         case 10:
            PanelKeyMode = from.PanelKeyMode;
            return;
         case 9:
            LastBootState = from.LastBootState;
            return;
         case 8:
            LastBootMode = from.LastBootMode;
            return;
         case 7:
            KeyLockPosition = from.KeyLockPosition;
            return;
         case 6:
            CurrentBootMode = from.CurrentBootMode;
            return;
         case 5:
            ComputerSystem_configuredUsing = from.ComputerSystem_configuredUsing;
            return;
         case 4:
            BootSubsystem = from.BootSubsystem;
            return;
         case 3:
            BootProgram = from.BootProgram;
            return;
         case 2:
            AutoRestartOnRestorePower = from.AutoRestartOnRestorePower;
            return;
         case 1:
            AllowRemotePowerOn = from.AllowRemotePowerOn;
            return;
         case 0:
            ActionToConsoleProblem = from.ActionToConsoleProblem;
            return;
         default:
            throw new IllegalArgumentException();
      }
   }

   // The cast throws ClassCastException for a source that is not a BootSettings. Both instances
   // must share one StateManager and it must be non-null; both checks run before any field is
   // copied.
   public void pcCopyFields(Object fromObject, int[] indexes) {
      BootSettings other = (BootSettings) fromObject;
      if (other.pcStateManager != pcStateManager) {
         throw new IllegalArgumentException();
      }
      if (pcStateManager == null) {
         throw new IllegalStateException();
      }
      for (int i = 0; i < indexes.length; i++) {
         pcCopyField(other, indexes[i]);
      }
   }

   // Each pcGet helper follows this pattern. With no StateManager, the field is read directly.
   // Otherwise accessingField is first told the absolute number, here pcInheritedFieldCount + 0,
   // so the StateManager sees the read before the field value is returned.
   @SuppressWarnings("unchecked")
   private static final com.ibm.usmi.datamodel.sysrelated.BootSettings.ENUM_ActionToConsoleProblem pcGetActionToConsoleProblem(BootSettings instance) {
      if (instance.pcStateManager == null) {
         return instance.ActionToConsoleProblem;
      }
      instance.pcStateManager.accessingField(pcInheritedFieldCount + 0);
      return instance.ActionToConsoleProblem;
   }
   // Each pcSet helper assigns directly when detached. When managed, it passes the current and new
   // values to the StateManager and does not assign the field itself, so the stored value comes
   // back through pcReplaceField.
   @SuppressWarnings("unchecked")
   private static final void pcSetActionToConsoleProblem(BootSettings instance, com.ibm.usmi.datamodel.sysrelated.BootSettings.ENUM_ActionToConsoleProblem x) {
      if (instance.pcStateManager == null) {
         instance.ActionToConsoleProblem = x;
         return;
      }
      instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 0, instance.ActionToConsoleProblem, x, 0);
   }

   // Local index 1, the position of AllowRemotePowerOn in pcFieldNames.
   @SuppressWarnings("unchecked")
   private static final java.lang.Boolean pcGetAllowRemotePowerOn(BootSettings instance) {
      if (instance.pcStateManager == null) {
         return instance.AllowRemotePowerOn;
      }
      instance.pcStateManager.accessingField(pcInheritedFieldCount + 1);
      return instance.AllowRemotePowerOn;
   }
   // Uses settingObjectField because Boolean is handled as an object field, matching
   // replaceObjectField at index 1.
   @SuppressWarnings("unchecked")
   private static final void pcSetAllowRemotePowerOn(BootSettings instance, java.lang.Boolean x) {
      if (instance.pcStateManager == null) {
         instance.AllowRemotePowerOn = x;
         return;
      }
      instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 1, instance.AllowRemotePowerOn, x, 0);
   }

   // Local index 2 for AutoRestartOnRestorePower.
   @SuppressWarnings("unchecked")
   private static final java.lang.Boolean pcGetAutoRestartOnRestorePower(BootSettings instance) {
      if (instance.pcStateManager == null) {
         return instance.AutoRestartOnRestorePower;
      }
      instance.pcStateManager.accessingField(pcInheritedFieldCount + 2);
      return instance.AutoRestartOnRestorePower;
   }
   @SuppressWarnings("unchecked")
   private static final void pcSetAutoRestartOnRestorePower(BootSettings instance, java.lang.Boolean x) {
      if (instance.pcStateManager == null) {
         instance.AutoRestartOnRestorePower = x;
         return;
      }
      instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 2, instance.AutoRestartOnRestorePower, x, 0);
   }

   // BootProgram is local index 3, the first String field.
   private static final java.lang.String pcGetBootProgram(BootSettings instance) {
      if (instance.pcStateManager == null) {
         return instance.BootProgram;
      }
      instance.pcStateManager.accessingField(pcInheritedFieldCount + 3);
      return instance.BootProgram;
   }
   // String fields are reported through settingStringField rather than settingObjectField,
   // matching the replaceStringField and providedStringField calls for the same index.
   private static final void pcSetBootProgram(BootSettings instance, java.lang.String x) {
      if (instance.pcStateManager == null) {
         instance.BootProgram = x;
         return;
      }
      instance.pcStateManager.settingStringField(instance, pcInheritedFieldCount + 3, instance.BootProgram, x, 0);
   }

   // BootSubsystem is local index 4.
   private static final java.lang.String pcGetBootSubsystem(BootSettings instance) {
      if (instance.pcStateManager == null) {
         return instance.BootSubsystem;
      }
      instance.pcStateManager.accessingField(pcInheritedFieldCount + 4);
      return instance.BootSubsystem;
   }
   private static final void pcSetBootSubsystem(BootSettings instance, java.lang.String x) {
      if (instance.pcStateManager == null) {
         instance.BootSubsystem = x;
         return;
      }
      instance.pcStateManager.settingStringField(instance, pcInheritedFieldCount + 4, instance.BootSubsystem, x, 0);
   }

   // The reference uses local index 5. Because it is lazily fetched, on a managed instance the
   // accessingField call comes before the ComputerSystem is returned.
   @SuppressWarnings("unchecked")
   private static final com.ibm.usmi.datamodel.system.ComputerSystem pcGetComputerSystem_configuredUsing(BootSettings instance) {
      if (instance.pcStateManager == null) {
         return instance.ComputerSystem_configuredUsing;
      }
      instance.pcStateManager.accessingField(pcInheritedFieldCount + 5);
      return instance.ComputerSystem_configuredUsing;
   }
   // Only this side's reference is changed; nothing here touches the ComputerSystem object that is
   // passed in.
   @SuppressWarnings("unchecked")
   private static final void pcSetComputerSystem_configuredUsing(BootSettings instance, com.ibm.usmi.datamodel.system.ComputerSystem x) {
      if (instance.pcStateManager == null) {
         instance.ComputerSystem_configuredUsing = x;
         return;
      }
      instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 5, instance.ComputerSystem_configuredUsing, x, 0);
   }

   // CurrentBootMode is local index 6, a String field.
   private static final java.lang.String pcGetCurrentBootMode(BootSettings instance) {
      if (instance.pcStateManager == null) {
         return instance.CurrentBootMode;
      }
      instance.pcStateManager.accessingField(pcInheritedFieldCount + 6);
      return instance.CurrentBootMode;
   }
   private static final void pcSetCurrentBootMode(BootSettings instance, java.lang.String x) {
      if (instance.pcStateManager == null) {
         instance.CurrentBootMode = x;
         return;
      }
      instance.pcStateManager.settingStringField(instance, pcInheritedFieldCount + 6, instance.CurrentBootMode, x, 0);
   }

   // KeyLockPosition is local index 7.
   @SuppressWarnings("unchecked")
   private static final com.ibm.usmi.datamodel.sysrelated.BootSettings.ENUM_KeyLockPosition pcGetKeyLockPosition(BootSettings instance) {
      if (instance.pcStateManager == null) {
         return instance.KeyLockPosition;
      }
      instance.pcStateManager.accessingField(pcInheritedFieldCount + 7);
      return instance.KeyLockPosition;
   }
   @SuppressWarnings("unchecked")
   private static final void pcSetKeyLockPosition(BootSettings instance, com.ibm.usmi.datamodel.sysrelated.BootSettings.ENUM_KeyLockPosition x) {
      if (instance.pcStateManager == null) {
         instance.KeyLockPosition = x;
         return;
      }
      instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 7, instance.KeyLockPosition, x, 0);
   }

   // LastBootMode is local index 8, the last String field.
   private static final java.lang.String pcGetLastBootMode(BootSettings instance) {
      if (instance.pcStateManager == null) {
         return instance.LastBootMode;
      }
      instance.pcStateManager.accessingField(pcInheritedFieldCount + 8);
      return instance.LastBootMode;
   }
   private static final void pcSetLastBootMode(BootSettings instance, java.lang.String x) {
      if (instance.pcStateManager == null) {
         instance.LastBootMode = x;
         return;
      }
      instance.pcStateManager.settingStringField(instance, pcInheritedFieldCount + 8, instance.LastBootMode, x, 0);
   }

   // LastBootState is local index 9.
   @SuppressWarnings("unchecked")
   private static final com.ibm.usmi.datamodel.sysrelated.BootSettings.ENUM_LastBootState pcGetLastBootState(BootSettings instance) {
      if (instance.pcStateManager == null) {
         return instance.LastBootState;
      }
      instance.pcStateManager.accessingField(pcInheritedFieldCount + 9);
      return instance.LastBootState;
   }
   @SuppressWarnings("unchecked")
   private static final void pcSetLastBootState(BootSettings instance, com.ibm.usmi.datamodel.sysrelated.BootSettings.ENUM_LastBootState x) {
      if (instance.pcStateManager == null) {
         instance.LastBootState = x;
         return;
      }
      instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 9, instance.LastBootState, x, 0);
   }

   // PanelKeyMode is local index 10.
   @SuppressWarnings("unchecked")
   private static final com.ibm.usmi.datamodel.sysrelated.BootSettings.ENUM_PanelKeyMode pcGetPanelKeyMode(BootSettings instance) {
      if (instance.pcStateManager == null) {
         return instance.PanelKeyMode;
      }
      instance.pcStateManager.accessingField(pcInheritedFieldCount + 10);
      return instance.PanelKeyMode;
   }
   @SuppressWarnings("unchecked")
   private static final void pcSetPanelKeyMode(BootSettings instance, com.ibm.usmi.datamodel.sysrelated.BootSettings.ENUM_PanelKeyMode x) {
      if (instance.pcStateManager == null) {
         instance.PanelKeyMode = x;
         return;
      }
      instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 10, instance.PanelKeyMode, x, 0);
   }

   // PowerSupplyState is local index 11.
   @SuppressWarnings("unchecked")
   private static final com.ibm.usmi.datamodel.sysrelated.BootSettings.ENUM_PowerSupplyState pcGetPowerSupplyState(BootSettings instance) {
      if (instance.pcStateManager == null) {
         return instance.PowerSupplyState;
      }
      instance.pcStateManager.accessingField(pcInheritedFieldCount + 11);
      return instance.PowerSupplyState;
   }
   @SuppressWarnings("unchecked")
   private static final void pcSetPowerSupplyState(BootSettings instance, com.ibm.usmi.datamodel.sysrelated.BootSettings.ENUM_PowerSupplyState x) {
      if (instance.pcStateManager == null) {
         instance.PowerSupplyState = x;
         return;
      }
      instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 11, instance.PowerSupplyState, x, 0);
   }

   // RestartType is local index 12; getProperty's enum branch calls this helper twice for each
   // read.
   @SuppressWarnings("unchecked")
   private static final com.ibm.usmi.datamodel.sysrelated.BootSettings.ENUM_RestartType pcGetRestartType(BootSettings instance) {
      if (instance.pcStateManager == null) {
         return instance.RestartType;
      }
      instance.pcStateManager.accessingField(pcInheritedFieldCount + 12);
      return instance.RestartType;
   }
   @SuppressWarnings("unchecked")
   private static final void pcSetRestartType(BootSettings instance, com.ibm.usmi.datamodel.sysrelated.BootSettings.ENUM_RestartType x) {
      if (instance.pcStateManager == null) {
         instance.RestartType = x;
         return;
      }
      instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 12, instance.RestartType, x, 0);
   }

   // RunHardwareDiags is local index 13.
   @SuppressWarnings("unchecked")
   private static final java.lang.Boolean pcGetRunHardwareDiags(BootSettings instance) {
      if (instance.pcStateManager == null) {
         return instance.RunHardwareDiags;
      }
      instance.pcStateManager.accessingField(pcInheritedFieldCount + 13);
      return instance.RunHardwareDiags;
   }
   @SuppressWarnings("unchecked")
   private static final void pcSetRunHardwareDiags(BootSettings instance, java.lang.Boolean x) {
      if (instance.pcStateManager == null) {
         instance.RunHardwareDiags = x;
         return;
      }
      instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 13, instance.RunHardwareDiags, x, 0);
   }

   // SafeModeStart is local index 14.
   @SuppressWarnings("unchecked")
   private static final java.lang.Boolean pcGetSafeModeStart(BootSettings instance) {
      if (instance.pcStateManager == null) {
         return instance.SafeModeStart;
      }
      instance.pcStateManager.accessingField(pcInheritedFieldCount + 14);
      return instance.SafeModeStart;
   }
   @SuppressWarnings("unchecked")
   private static final void pcSetSafeModeStart(BootSettings instance, java.lang.Boolean x) {
      if (instance.pcStateManager == null) {
         instance.SafeModeStart = x;
         return;
      }
      instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 14, instance.SafeModeStart, x, 0);
   }

   // ScheduledRestart is local index 15; the Date is returned as held, not copied.
   @SuppressWarnings("unchecked")
   private static final java.util.Date pcGetScheduledRestart(BootSettings instance) {
      if (instance.pcStateManager == null) {
         return instance.ScheduledRestart;
      }
      instance.pcStateManager.accessingField(pcInheritedFieldCount + 15);
      return instance.ScheduledRestart;
   }
   // The current Date reference is read for the StateManager call without a separate
   // accessingField call.
   @SuppressWarnings("unchecked")
   private static final void pcSetScheduledRestart(BootSettings instance, java.util.Date x) {
      if (instance.pcStateManager == null) {
         instance.ScheduledRestart = x;
         return;
      }
      instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 15, instance.ScheduledRestart, x, 0);
   }

   // ShowBootDisplay is local index 16.
   @SuppressWarnings("unchecked")
   private static final com.ibm.usmi.datamodel.sysrelated.BootSettings.ENUM_ShowBootDisplay pcGetShowBootDisplay(BootSettings instance) {
      if (instance.pcStateManager == null) {
         return instance.ShowBootDisplay;
      }
      instance.pcStateManager.accessingField(pcInheritedFieldCount + 16);
      return instance.ShowBootDisplay;
   }
   @SuppressWarnings("unchecked")
   private static final void pcSetShowBootDisplay(BootSettings instance, com.ibm.usmi.datamodel.sysrelated.BootSettings.ENUM_ShowBootDisplay x) {
      if (instance.pcStateManager == null) {
         instance.ShowBootDisplay = x;
         return;
      }
      instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 16, instance.ShowBootDisplay, x, 0);
   }

   // ShutdownTimeLimit is local index 17, the only Long field.
   @SuppressWarnings("unchecked")
   private static final java.lang.Long pcGetShutdownTimeLimit(BootSettings instance) {
      if (instance.pcStateManager == null) {
         return instance.ShutdownTimeLimit;
      }
      instance.pcStateManager.accessingField(pcInheritedFieldCount + 17);
      return instance.ShutdownTimeLimit;
   }
   @SuppressWarnings("unchecked")
   private static final void pcSetShutdownTimeLimit(BootSettings instance, java.lang.Long x) {
      if (instance.pcStateManager == null) {
         instance.ShutdownTimeLimit = x;
         return;
      }
      instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 17, instance.ShutdownTimeLimit, x, 0);
   }

   // StartNetworkServices is local index 18.
   @SuppressWarnings("unchecked")
   private static final java.lang.Boolean pcGetStartNetworkServices(BootSettings instance) {
      if (instance.pcStateManager == null) {
         return instance.StartNetworkServices;
      }
      instance.pcStateManager.accessingField(pcInheritedFieldCount + 18);
      return instance.StartNetworkServices;
   }
   @SuppressWarnings("unchecked")
   private static final void pcSetStartNetworkServices(BootSettings instance, java.lang.Boolean x) {
      if (instance.pcStateManager == null) {
         instance.StartNetworkServices = x;
         return;
      }
      instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 18, instance.StartNetworkServices, x, 0);
   }

   // StartPrintWriters is local index 19, one of the three lazily fetched attributes.
   @SuppressWarnings("unchecked")
   private static final java.lang.Boolean pcGetStartPrintWriters(BootSettings instance) {
      if (instance.pcStateManager == null) {
         return instance.StartPrintWriters;
      }
      instance.pcStateManager.accessingField(pcInheritedFieldCount + 19);
      return instance.StartPrintWriters;
   }
   @SuppressWarnings("unchecked")
   private static final void pcSetStartPrintWriters(BootSettings instance, java.lang.Boolean x) {
      if (instance.pcStateManager == null) {
         instance.StartPrintWriters = x;
         return;
      }
      instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 19, instance.StartPrintWriters, x, 0);
   }

   // WaitForDatabaseRecovery is local index 20, the highest the switches accept. While managed,
   // the read is reported before this lazily fetched field is returned.
   @SuppressWarnings("unchecked")
   private static final java.lang.Boolean pcGetWaitForDatabaseRecovery(BootSettings instance) {
      if (instance.pcStateManager == null) {
         return instance.WaitForDatabaseRecovery;
      }
      instance.pcStateManager.accessingField(pcInheritedFieldCount + 20);
      return instance.WaitForDatabaseRecovery;
   }
   // The last setter. Every setter in this class passes the same trailing 0 to the StateManager.
   @SuppressWarnings("unchecked")
   private static final void pcSetWaitForDatabaseRecovery(BootSettings instance, java.lang.Boolean x) {
      if (instance.pcStateManager == null) {
         instance.WaitForDatabaseRecovery = x;
         return;
      }
      instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 20, instance.WaitForDatabaseRecovery, x, 0);
   }

}
