/*
 * Persists a set of device settings for a system (error handling, automatic device configuration,
 * printer and storage options) as a JPA entity that implements OpenJPA's PersistenceCapable,
 * linked optionally to one ComputerSystem. Callers reach the values through typed getters and
 * setters, or by attribute name through getProperty and setProperty. The name-based methods match
 * names case-insensitively and turn the enum into its ordinal and the stored Double into a Float.
 * Every typed accessor goes through a static pcGet or pcSet helper, which touches the field
 * directly while no StateManager is attached and otherwise reports the access to the manager. The
 * StateManager moves values in and out by absolute field index through pcReplaceField and
 * pcProvideField. The static block at the end builds the field table behind those indexes and
 * registers it with PCRegistry when the class is initialized.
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
import java.util.List;

import javax.persistence.Basic;
import javax.persistence.CascadeType;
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
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;
import org.apache.openjpa.persistence.jdbc.Index;

/**
 * The annotations map the class to table SM_SystemDeviceSettings under JOINED inheritance, so
 * these columns live in their own table and are joined to the superclass's table. Rows of this
 * type carry the integer 71 in the DTYPE discriminator column. The naming rule identifies an
 * instance by its SettingID field under the ComputerSystem_definedUsing relation.
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
@Category("SystemRelated")
@Entity(name = "SystemDeviceSettings")
@NamingRules(
    namingRules = @NamingRule(
        name="SettingID",
        superior="ComputerSystem_definedUsing",
        fields="SettingID",
        excludeFields={
            
        }
    )
)
@Inheritance(strategy=InheritanceType.JOINED)
@DiscriminatorValue(value = "71")
@AbstractWithTable(value = "false") 
@Table(name = "SM_SystemDeviceSettings")
@Since(value = "2.1")
@Experimental
@DiscriminatorColumn( name = "DTYPE", discriminatorType = DiscriminatorType.INTEGER )

/**
 * 
 * This class describes the user configurable settings for devices attached to the system or assigned to the user.
 * 
 * 
 */
public class SystemDeviceSettings extends Settings implements PersistenceCapable
{

    // The constructor writes this value and CLASSNAME into the inherited ObjectType and Classname
    // properties, so every instance built here, including the prototype given to PCRegistry,
    // starts with them set.
    public static final String OBJECT_TYPE = "SystemDeviceSettings";

    public static final String CLASSNAME = "com.ibm.usmi.datamodel.sysrelated.SystemDeviceSettings";

    // Each ATTRNAME string equals both the field name and the column name of its attribute.
    // getProperty and setProperty compare it case-insensitively, so "deviceerroraction" selects
    // the same attribute.
    public static final String ATTRNAME_DEVICE_ERROR_ACTION = "DeviceErrorAction";

    public static final String ATTRNAME_AUTO_CONFIG_LOCAL_DEVICES = "AutoConfigLocalDevices";

    public static final String ATTRNAME_AUTO_CONFIG_REMOTE_DEVICES = "AutoConfigRemoteDevices";

    public static final String ATTRNAME_AUTO_CONFIG_VIRTUAL_DEVICES = "AutoConfigVirtualDevices";

    public static final String ATTRNAME_DEVICE_NAMING_CONVENTION = "DeviceNamingConvention";

    public static final String ATTRNAME_POWER_FAILURE_ACTION = "PowerFailureAction";

    public static final String ATTRNAME_UPSMESSAGE_QUEUE = "UPSMessageQueue";

    public static final String ATTRNAME_DEFAULT_PRINTER = "DefaultPrinter";

    public static final String ATTRNAME_PRINT_FORMAT = "PrintFormat";

    public static final String ATTRNAME_PRINT_PAGE_FOOTER = "PrintPageFooter";

    public static final String ATTRNAME_AUTO_CLEANUP_PRINTER_STORAGE = "AutoCleanupPrinterStorage";

    public static final String ATTRNAME_MAX_STORAGE_ACTION = "MaxStorageAction";

    public static final String ATTRNAME_MAX_STORAGE_PCT = "MaxStoragePct";

    // The relation name is handled by getProperty and setProperty, but it is not added to
    // PROPERTY_NAME_LIST and toString does not print it.
    public static final String ATTRNAME_COMPUTER_SYSTEM_DEFINED_USING = "ComputerSystem_definedUsing";

    // This list holds the inherited names first, then this class's thirteen scalar attribute names
    // in declaration order. It is wrapped unmodifiable, so getPropertyNames hands out copies.
    private static final List<String> PROPERTY_NAME_LIST;

    static
    {
        List<String> propNames = new ArrayList<String>();
        // Settings is the superclass, so the language initializes it before this static block
        // runs, and its name list is ready to copy here.
        propNames.addAll(Settings.getStaticPropertyNames());
        propNames.add(ATTRNAME_DEVICE_ERROR_ACTION);
        propNames.add(ATTRNAME_AUTO_CONFIG_LOCAL_DEVICES);
        propNames.add(ATTRNAME_AUTO_CONFIG_REMOTE_DEVICES);
        propNames.add(ATTRNAME_AUTO_CONFIG_VIRTUAL_DEVICES);
        propNames.add(ATTRNAME_DEVICE_NAMING_CONVENTION);
        propNames.add(ATTRNAME_POWER_FAILURE_ACTION);
        propNames.add(ATTRNAME_UPSMESSAGE_QUEUE);
        propNames.add(ATTRNAME_DEFAULT_PRINTER);
        propNames.add(ATTRNAME_PRINT_FORMAT);
        propNames.add(ATTRNAME_PRINT_PAGE_FOOTER);
        propNames.add(ATTRNAME_AUTO_CLEANUP_PRINTER_STORAGE);
        propNames.add(ATTRNAME_MAX_STORAGE_ACTION);
        propNames.add(ATTRNAME_MAX_STORAGE_PCT);
        PROPERTY_NAME_LIST = Collections.unmodifiableList(propNames);
    }

    // The column stores each value by ordinal (EnumType.ORDINAL), so the position of a constant is
    // its stored number. Reordering the constants or inserting one before the end would change the
    // meaning of rows already written.
    public static enum ENUM_DeviceErrorAction
    {
        _Disconnect_Job_and_Send_Message, // Disconnect Job and Send Message
        _Disconnect_Job, // Disconnect Job
        _End_Job_With_Log, // End Job With Log
        _End_Job_No_Log, // End Job No Log
        _Send_Message, // Send Message
        /**
         * The padding constants take ordinals 5 and 6 and have no display string in
         * ENUM_DeviceErrorAction_Values. setProperty still accepts 5 and 6, while 7 or more throws
         * ArrayIndexOutOfBoundsException from values().
         */
        Padding1, // padding entry
        Padding2,; // padding entry

    };

    /**
     * Define the possible values for the DeviceErrorAction attribute for this object. <br/>
     * The value MUST be one of : <br/>
     * Disconnect Job and Send Message <br/>
     * Disconnect Job <br/>
     * End Job With Log <br/>
     * End Job No Log <br/>
     * Send Message <br/>
     * 
     */
    public static String[] ENUM_DeviceErrorAction_Values =
        {
            "Disconnect Job and Send Message", "Disconnect Job", "End Job With Log", "End Job No Log", "Send Message" };

    // The column holds an unsigned 16-bit ordinal. With seven constants, only the values 0 to 6
    // map back to a constant.
    @Basic
    @Enumerated( EnumType.ORDINAL )
    @Column( name = "DeviceErrorAction" )
    @OriginalType( "uint16" )
    @Unsigned()
    private ENUM_DeviceErrorAction DeviceErrorAction;

    // Wrapper types are used so that null can mean unset. pcClearFields relies on this and sets
    // every field to null.
    @Basic
    @Column( name = "AutoConfigLocalDevices" )
    @OriginalType( "boolean" )
    private Boolean AutoConfigLocalDevices;

    @Basic
    @Column( name = "AutoConfigRemoteDevices" )
    @OriginalType( "boolean" )
    private Boolean AutoConfigRemoteDevices;

    // An unsigned 32-bit value runs up to 4294967295, which is above Integer.MAX_VALUE
    // (2147483647). That is why this field is a Long, and setProperty requires a Long for it.
    @Basic
    @Column( name = "AutoConfigVirtualDevices" )
    @OriginalType( "uint32" )
    @Unsigned()
    private Long AutoConfigVirtualDevices;

    // The length values bound the string columns: 32 characters here and for UPSMessageQueue,
    // DefaultPrinter and MaxStorageAction, 16 for PowerFailureAction and PrintFormat, and 64 for
    // PrintPageFooter.
    @Basic
    @Column( name = "DeviceNamingConvention", length = 32 )
    @OriginalType( "string" )
    private String DeviceNamingConvention;

    @Basic
    @Column( name = "PowerFailureAction", length = 16 )
    @OriginalType( "string" )
    private String PowerFailureAction;

    @Basic
    @Column( name = "UPSMessageQueue", length = 32 )
    @OriginalType( "string" )
    private String UPSMessageQueue;

    @Basic
    @Column( name = "DefaultPrinter", length = 32 )
    @OriginalType( "string" )
    private String DefaultPrinter;

    @Basic
    @Column( name = "PrintFormat", length = 16 )
    @OriginalType( "string" )
    private String PrintFormat;

    @Basic
    @Column( name = "PrintPageFooter", length = 64 )
    @OriginalType( "string" )
    private String PrintPageFooter;

    // An unsigned 16-bit count of days (0 to 65535) fits in an Integer. setProperty therefore
    // requires an Integer value.
    @Basic
    @Column( name = "AutoCleanupPrinterStorage" )
    @OriginalType( "uint16" )
    @Unsigned()
    @Units( "Days" )
    private Integer AutoCleanupPrinterStorage;

    @Basic
    @Column( name = "MaxStorageAction", length = 32 )
    @OriginalType( "string" )
    private String MaxStorageAction;

    // The source type is a 32-bit real, but it is kept in a Double column. The public accessors
    // and the name-based methods expose it as a Float, converting on every read and write.
    @Basic
    @Column( name = "MaxStoragePct" )
    @OriginalType( "real32" )
    private Double MaxStoragePct;

    // The relation is optional and lazily fetched, and it is joined on the target's OID column.
    // Persist, merge and refresh cascade to the ComputerSystem, but remove does not.
    @Index
    @ManyToOne( optional = true, cascade =
        { CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH }, fetch = FetchType.LAZY )
    @JoinColumn( name = "ComputerSystem_definedUsing", referencedColumnName = "OID" )
    @RelationshipMetaData( isSource = false, isManyToManyWithProperties = false, excludeFromMetaData = false )
    @Experimental
    private ComputerSystem ComputerSystem_definedUsing;

    // The constructor calls super.setProperty directly, which skips this class's override. That
    // override would only fall through to the superclass anyway for these two names.
    public SystemDeviceSettings()
    {
        super.setProperty( "ObjectType", OBJECT_TYPE );
        super.setProperty( "Classname", CLASSNAME );
    }

    // Subclasses can build their own list on this static one, the same way the static block here
    // builds on Settings.getStaticPropertyNames.
    protected static List<String> getStaticPropertyNames()
    {
        return PROPERTY_NAME_LIST;
    }

    // A fresh ArrayList is returned on each call, so a caller may modify it without touching the
    // shared unmodifiable list.
    public List<String> getPropertyNames()
    {
        return new ArrayList<String>( PROPERTY_NAME_LIST );
    }

    // Each known name is checked in turn, case-insensitively. Any other name, including inherited
    // attributes, goes to Settings. A null name throws NullPointerException from equalsIgnoreCase.
    public Object getProperty( String name )
    {
        if ( name.equalsIgnoreCase( ATTRNAME_DEVICE_ERROR_ACTION ) )
        {
            // The enum is returned as its Integer ordinal, not the constant. For example,
            // _End_Job_With_Log yields 2, which setProperty turns back into the same constant.
            return getDeviceErrorAction() != null ? getDeviceErrorAction().ordinal() : null;
        }
        else if ( name.equalsIgnoreCase( ATTRNAME_AUTO_CONFIG_LOCAL_DEVICES ) )
        {
            return getAutoConfigLocalDevices();
        }
        else if ( name.equalsIgnoreCase( ATTRNAME_AUTO_CONFIG_REMOTE_DEVICES ) )
        {
            return getAutoConfigRemoteDevices();
        }
        else if ( name.equalsIgnoreCase( ATTRNAME_AUTO_CONFIG_VIRTUAL_DEVICES ) )
        {
            return getAutoConfigVirtualDevices();
        }
        else if ( name.equalsIgnoreCase( ATTRNAME_DEVICE_NAMING_CONVENTION ) )
        {
            return getDeviceNamingConvention();
        }
        else if ( name.equalsIgnoreCase( ATTRNAME_POWER_FAILURE_ACTION ) )
        {
            return getPowerFailureAction();
        }
        else if ( name.equalsIgnoreCase( ATTRNAME_UPSMESSAGE_QUEUE ) )
        {
            return getUPSMessageQueue();
        }
        else if ( name.equalsIgnoreCase( ATTRNAME_DEFAULT_PRINTER ) )
        {
            return getDefaultPrinter();
        }
        else if ( name.equalsIgnoreCase( ATTRNAME_PRINT_FORMAT ) )
        {
            return getPrintFormat();
        }
        else if ( name.equalsIgnoreCase( ATTRNAME_PRINT_PAGE_FOOTER ) )
        {
            return getPrintPageFooter();
        }
        else if ( name.equalsIgnoreCase( ATTRNAME_AUTO_CLEANUP_PRINTER_STORAGE ) )
        {
            return getAutoCleanupPrinterStorage();
        }
        else if ( name.equalsIgnoreCase( ATTRNAME_MAX_STORAGE_ACTION ) )
        {
            return getMaxStorageAction();
        }
        else if ( name.equalsIgnoreCase( ATTRNAME_MAX_STORAGE_PCT ) )
        {
            // getMaxStoragePct already returns a Float, so this wraps an equal Float again. null
            // stays null.
            return getMaxStoragePct() == null ? null : new Float( getMaxStoragePct().floatValue() );
        }
        else if ( name.equalsIgnoreCase( ATTRNAME_COMPUTER_SYSTEM_DEFINED_USING ) )
        {
            return getComputerSystem_definedUsing();
        }
        // Names not matched above, such as the inherited ObjectType and Classname, are resolved by
        // Settings.
        return super.getProperty( name );
    }

    // Formatting of every attribute, including this class's own, is left to Settings. toString
    // depends on that implementation for its text.
    public String getPropertyString( String propertyName )
    {
        return super.getPropertyString( propertyName );
    }

    // Values must arrive in the types getProperty hands out: an Integer ordinal for
    // DeviceErrorAction, a Float for MaxStoragePct, and the field's own wrapper type for the rest.
    // Any other type throws ClassCastException at the cast.
    public void setProperty( String name, Object value )
    {
        if ( name.equalsIgnoreCase( ATTRNAME_DEVICE_ERROR_ACTION ) )
        {
            if ( value != null )
            {
                // Only an Integer is accepted here, so a Short or Long ordinal throws
                // ClassCastException.
                Integer i = (Integer) value;
                // The ordinal indexes the constants directly. For example, 4 selects
                // _Send_Message, and a negative number throws ArrayIndexOutOfBoundsException.
                setDeviceErrorAction( ENUM_DeviceErrorAction.values()[i] );
                return;
            }

            setDeviceErrorAction( null );
        }
        if ( name.equalsIgnoreCase( ATTRNAME_AUTO_CONFIG_LOCAL_DEVICES ) )
        {
            setAutoConfigLocalDevices( ( (Boolean) value ) );
            return;
        }
        if ( name.equalsIgnoreCase( ATTRNAME_AUTO_CONFIG_REMOTE_DEVICES ) )
        {
            setAutoConfigRemoteDevices( ( (Boolean) value ) );
            return;
        }
        if ( name.equalsIgnoreCase( ATTRNAME_AUTO_CONFIG_VIRTUAL_DEVICES ) )
        {
            // A Long is required even when the value would fit in an int. An Integer of 5 throws
            // ClassCastException.
            setAutoConfigVirtualDevices( ( (Long) value ) );
            return;
        }
        if ( name.equalsIgnoreCase( ATTRNAME_DEVICE_NAMING_CONVENTION ) )
        {
            setDeviceNamingConvention( ( (String) value ) );
            return;
        }
        if ( name.equalsIgnoreCase( ATTRNAME_POWER_FAILURE_ACTION ) )
        {
            setPowerFailureAction( ( (String) value ) );
            return;
        }
        if ( name.equalsIgnoreCase( ATTRNAME_UPSMESSAGE_QUEUE ) )
        {
            setUPSMessageQueue( ( (String) value ) );
            return;
        }
        if ( name.equalsIgnoreCase( ATTRNAME_DEFAULT_PRINTER ) )
        {
            setDefaultPrinter( ( (String) value ) );
            return;
        }
        if ( name.equalsIgnoreCase( ATTRNAME_PRINT_FORMAT ) )
        {
            setPrintFormat( ( (String) value ) );
            return;
        }
        if ( name.equalsIgnoreCase( ATTRNAME_PRINT_PAGE_FOOTER ) )
        {
            setPrintPageFooter( ( (String) value ) );
            return;
        }
        if ( name.equalsIgnoreCase( ATTRNAME_AUTO_CLEANUP_PRINTER_STORAGE ) )
        {
            // An Integer is required, so a Long of 30 throws ClassCastException even though 30
            // days is in range.
            setAutoCleanupPrinterStorage( ( (Integer) value ) );
            return;
        }
        if ( name.equalsIgnoreCase( ATTRNAME_MAX_STORAGE_ACTION ) )
        {
            setMaxStorageAction( ( (String) value ) );
            return;
        }
        if ( name.equalsIgnoreCase( ATTRNAME_MAX_STORAGE_PCT ) )
        {
            // This calls the static helper directly but does the same Float-to-Double widening as
            // setMaxStoragePct. A Double argument throws ClassCastException.
            pcSetMaxStoragePct( this, value == null ? null : new Double( ( (Float) value ).doubleValue() ) );
            return;
        }
        if ( name.equalsIgnoreCase( ATTRNAME_COMPUTER_SYSTEM_DEFINED_USING ) )
        {
            // The value passes through setComputerSystem_definedUsing, so a managed instance
            // reports the change to its StateManager.
            setComputerSystem_definedUsing( ( (ComputerSystem) value ) );
            return;
        }
        // Inherited attributes are set by Settings, and so is any name this class does not
        // recognise.
        super.setProperty( name, value );
    }

    // This class declares no collection-valued attribute (its only relation is many-to-one), so
    // collection updates are left to Settings.
    public void addCollection( String name, Collection values )
    {
        super.addCollection( name, values );
    }

    public void removeCollection( String name, Collection values )
    {
        super.removeCollection( name, values );
    }

    // Each typed getter and setter delegates to its static pc helper. The helper decides whether
    // the StateManager is told of the read or write.
    public ENUM_DeviceErrorAction getDeviceErrorAction()
    {
        return pcGetDeviceErrorAction( this );
    }

    public void setDeviceErrorAction( ENUM_DeviceErrorAction DeviceErrorAction )
    {
        pcSetDeviceErrorAction( this, DeviceErrorAction );
    }

    public Boolean getAutoConfigLocalDevices()
    {
        return pcGetAutoConfigLocalDevices( this );
    }

    public void setAutoConfigLocalDevices( Boolean AutoConfigLocalDevices )
    {
        pcSetAutoConfigLocalDevices( this, AutoConfigLocalDevices );
    }

    public Boolean getAutoConfigRemoteDevices()
    {
        return pcGetAutoConfigRemoteDevices( this );
    }

    public void setAutoConfigRemoteDevices( Boolean AutoConfigRemoteDevices )
    {
        pcSetAutoConfigRemoteDevices( this, AutoConfigRemoteDevices );
    }

    public Long getAutoConfigVirtualDevices()
    {
        return pcGetAutoConfigVirtualDevices( this );
    }

    public void setAutoConfigVirtualDevices( Long AutoConfigVirtualDevices )
    {
        pcSetAutoConfigVirtualDevices( this, AutoConfigVirtualDevices );
    }

    public String getDeviceNamingConvention()
    {
        return pcGetDeviceNamingConvention( this );
    }

    public void setDeviceNamingConvention( String DeviceNamingConvention )
    {
        pcSetDeviceNamingConvention( this, DeviceNamingConvention );
    }

    public String getPowerFailureAction()
    {
        return pcGetPowerFailureAction( this );
    }

    public void setPowerFailureAction( String PowerFailureAction )
    {
        pcSetPowerFailureAction( this, PowerFailureAction );
    }

    public String getUPSMessageQueue()
    {
        return pcGetUPSMessageQueue( this );
    }

    public void setUPSMessageQueue( String UPSMessageQueue )
    {
        pcSetUPSMessageQueue( this, UPSMessageQueue );
    }

    public String getDefaultPrinter()
    {
        return pcGetDefaultPrinter( this );
    }

    public void setDefaultPrinter( String DefaultPrinter )
    {
        pcSetDefaultPrinter( this, DefaultPrinter );
    }

    public String getPrintFormat()
    {
        return pcGetPrintFormat( this );
    }

    public void setPrintFormat( String PrintFormat )
    {
        pcSetPrintFormat( this, PrintFormat );
    }

    public String getPrintPageFooter()
    {
        return pcGetPrintPageFooter( this );
    }

    public void setPrintPageFooter( String PrintPageFooter )
    {
        pcSetPrintPageFooter( this, PrintPageFooter );
    }

    public Integer getAutoCleanupPrinterStorage()
    {
        return pcGetAutoCleanupPrinterStorage( this );
    }

    public void setAutoCleanupPrinterStorage( Integer AutoCleanupPrinterStorage )
    {
        pcSetAutoCleanupPrinterStorage( this, AutoCleanupPrinterStorage );
    }

    public String getMaxStorageAction()
    {
        return pcGetMaxStorageAction( this );
    }

    public void setMaxStorageAction( String MaxStorageAction )
    {
        pcSetMaxStorageAction( this, MaxStorageAction );
    }

    // pcGetMaxStoragePct is called twice, so a managed instance reports two accesses of the field.
    // The Double is narrowed to a Float, which returns a value set through setMaxStoragePct
    // unchanged.
    public Float getMaxStoragePct()
    {
        return pcGetMaxStoragePct( this ) == null ? null : new Float( pcGetMaxStoragePct( this ).floatValue() );
    }

    // Widening a Float to a Double keeps its exact binary value, not its decimal text. For
    // example, 0.1f is stored as 0.10000000149011612.
    public void setMaxStoragePct( Float MaxStoragePct )
    {
        pcSetMaxStoragePct( this, MaxStoragePct == null ? null : new Double( MaxStoragePct.doubleValue() ) );
    }

    public ComputerSystem getComputerSystem_definedUsing()
    {
        return pcGetComputerSystem_definedUsing( this );
    }

    // Setting the relation does not persist the ComputerSystem by itself. The cascade on the field
    // carries persist and merge to it when this entity is persisted or merged.
    public void setComputerSystem_definedUsing( ComputerSystem ComputerSystem_definedUsing )
    {
        pcSetComputerSystem_definedUsing( this, ComputerSystem_definedUsing );
    }

    // The output starts with the Settings text, then adds one tab-indented "name: value" line per
    // scalar attribute in declaration order. Each value comes from getPropertyString.
    public String toString()
    {
        StringBuffer sb = new StringBuffer();
        sb.append( super.toString() );
        sb.append( "\n\t" ).append( ATTRNAME_DEVICE_ERROR_ACTION ).append( ": " );
        sb.append( this.getPropertyString( ATTRNAME_DEVICE_ERROR_ACTION ) );
        sb.append( "\n\t" ).append( ATTRNAME_AUTO_CONFIG_LOCAL_DEVICES ).append( ": " );
        sb.append( this.getPropertyString( ATTRNAME_AUTO_CONFIG_LOCAL_DEVICES ) );
        sb.append( "\n\t" ).append( ATTRNAME_AUTO_CONFIG_REMOTE_DEVICES ).append( ": " );
        sb.append( this.getPropertyString( ATTRNAME_AUTO_CONFIG_REMOTE_DEVICES ) );
        sb.append( "\n\t" ).append( ATTRNAME_AUTO_CONFIG_VIRTUAL_DEVICES ).append( ": " );
        sb.append( this.getPropertyString( ATTRNAME_AUTO_CONFIG_VIRTUAL_DEVICES ) );
        sb.append( "\n\t" ).append( ATTRNAME_DEVICE_NAMING_CONVENTION ).append( ": " );
        sb.append( this.getPropertyString( ATTRNAME_DEVICE_NAMING_CONVENTION ) );
        sb.append( "\n\t" ).append( ATTRNAME_POWER_FAILURE_ACTION ).append( ": " );
        sb.append( this.getPropertyString( ATTRNAME_POWER_FAILURE_ACTION ) );
        sb.append( "\n\t" ).append( ATTRNAME_UPSMESSAGE_QUEUE ).append( ": " );
        sb.append( this.getPropertyString( ATTRNAME_UPSMESSAGE_QUEUE ) );
        sb.append( "\n\t" ).append( ATTRNAME_DEFAULT_PRINTER ).append( ": " );
        sb.append( this.getPropertyString( ATTRNAME_DEFAULT_PRINTER ) );
        sb.append( "\n\t" ).append( ATTRNAME_PRINT_FORMAT ).append( ": " );
        sb.append( this.getPropertyString( ATTRNAME_PRINT_FORMAT ) );
        sb.append( "\n\t" ).append( ATTRNAME_PRINT_PAGE_FOOTER ).append( ": " );
        sb.append( this.getPropertyString( ATTRNAME_PRINT_PAGE_FOOTER ) );
        sb.append( "\n\t" ).append( ATTRNAME_AUTO_CLEANUP_PRINTER_STORAGE ).append( ": " );
        sb.append( this.getPropertyString( ATTRNAME_AUTO_CLEANUP_PRINTER_STORAGE ) );
        sb.append( "\n\t" ).append( ATTRNAME_MAX_STORAGE_ACTION ).append( ": " );
        sb.append( this.getPropertyString( ATTRNAME_MAX_STORAGE_ACTION ) );
        sb.append( "\n\t" ).append( ATTRNAME_MAX_STORAGE_PCT ).append( ": " );
        sb.append( this.getPropertyString( ATTRNAME_MAX_STORAGE_PCT ) );
        return sb.toString();
    }

    // This is the absolute index where this class's fields begin, taken from Settings when the
    // class is initialized. Every switch and every pc helper below adds its local position (0 to
    // 13) to it.
    private static int pcInheritedFieldCount = Settings.pcGetManagedFieldCount();

    // This array, the two after it, and pcPCSuperclass are filled by the static block at the end
    // and passed to PCRegistry.register. The three arrays share one order.
    private static String[] pcFieldNames;

    private static Class[] pcFieldTypes;

    private static byte[] pcFieldFlags;

    private static Class pcPCSuperclass;

    // These fields cache Class objects for the static block, so a type shared by several fields is
    // looked up only once.
    static Class settingsClass = null;

    static Class integerClass = null;

    static Class booleanClass = null;

    static Class longClass = null;

    static Class computerSystemClass = null;

    static Class stringClass = null;

    static Class deviceErrorActionClass = null;

    static Class doubleClass = null;

    static Class selfClass = null;

    // This reports to OpenJPA which version of its enhancement contract this class implements.
    public int pcGetEnhancementContractVersion()
    {
        return 2;
    }

    // A static initializer cannot throw a checked exception, so a failed lookup is rethrown as
    // NoClassDefFoundError with the same message.
    static Class classForName( String className )
    {
        try
        {
            return Class.forName( className );
        }
        catch ( ClassNotFoundException cnfe )
        {
            throw new NoClassDefFoundError( cnfe.getMessage() );
        }
    }

    // Settings clears its own fields first, then all fourteen fields of this class are set to
    // null. The set must stay in step with pcFieldNames.
    protected void pcClearFields()
    {
        super.pcClearFields();
        AutoCleanupPrinterStorage = null;
        AutoConfigLocalDevices = null;
        AutoConfigRemoteDevices = null;
        AutoConfigVirtualDevices = null;
        ComputerSystem_definedUsing = null;
        DefaultPrinter = null;
        DeviceErrorAction = null;
        DeviceNamingConvention = null;
        MaxStorageAction = null;
        MaxStoragePct = null;
        PowerFailureAction = null;
        PrintFormat = null;
        PrintPageFooter = null;
        UPSMessageQueue = null;
    }

    // This creates an instance for the state manager. When clear is true, every managed field,
    // inherited ones included, is reset to null first. Key fields are then taken from the object
    // id oid.
    public PersistenceCapable pcNewInstance( StateManager sm, Object oid, boolean clear )
    {
        SystemDeviceSettings result = new SystemDeviceSettings();
        if ( clear )
        {
            result.pcClearFields();
        }
        result.pcStateManager = sm;
        result.pcCopyKeyFieldsFromObjectId( oid );
        return result;
    }

    // Unlike the overload above, no object id is applied here, so key fields keep whatever the
    // constructor and the clear step left.
    public PersistenceCapable pcNewInstance( StateManager sm, boolean clear )
    {
        SystemDeviceSettings result = new SystemDeviceSettings();
        if ( clear )
        {
            result.pcClearFields();
        }
        result.pcStateManager = sm;
        return result;
    }

    // The literal 14 must equal the number of entries in pcFieldNames, pcFieldTypes and
    // pcFieldFlags, and the number of cases in each switch. Subclasses take their starting index
    // from this total.
    protected static int pcGetManagedFieldCount()
    {
        return 14 + Settings.pcGetManagedFieldCount();
    }

    // The absolute index is turned into a local position by subtracting pcInheritedFieldCount. For
    // example, with N inherited fields, index N+5 gives 5 and loads DefaultPrinter from the
    // StateManager. Index N-1 gives -1 and goes to Settings.
    public void pcReplaceField( int index )
    {
        int i = index - pcInheritedFieldCount;
        if ( i < 0 )
        {
            super.pcReplaceField( index );
            return;
        }
        switch ( i )
        {
            case 0: // 'AutoCleanupPrinterStorage'
                // The StateManager supplies the new value, and this method assigns it. The case
                // numbers follow the alphabetical order of pcFieldNames, not the declaration order
                // of the fields.
                AutoCleanupPrinterStorage = (Integer) pcStateManager.replaceObjectField( this, index );
                return;
    
            case 1: // 'AutoConfigLocalDevices'
                AutoConfigLocalDevices = (Boolean) pcStateManager.replaceObjectField( this, index );
                return;
    
            case 2: // 'AutoConfigRemoteDevices'
                AutoConfigRemoteDevices = (Boolean) pcStateManager.replaceObjectField( this, index );
                return;
    
            case 3: // 'AutoConfigVirtualDevices'
                AutoConfigVirtualDevices = (Long) pcStateManager.replaceObjectField( this, index );
                return;
    
            case 4: // 'ComputerSystem_definedUsing'
                ComputerSystem_definedUsing = (ComputerSystem) pcStateManager.replaceObjectField( this, index );
                return;
    
            case 5: // 'DefaultPrinter'
                // String fields use replaceStringField, which returns a String without a cast. All
                // other types come back as Object and are cast.
                DefaultPrinter = pcStateManager.replaceStringField( this, index );
                return;
    
            case 6: // 'DeviceErrorAction'
                DeviceErrorAction = (ENUM_DeviceErrorAction) pcStateManager.replaceObjectField( this, index );
                return;
    
            case 7: // 'DeviceNamingConvention'
                DeviceNamingConvention = pcStateManager.replaceStringField( this, index );
                return;
    
            case 8: // 'MaxStorageAction'
                MaxStorageAction = pcStateManager.replaceStringField( this, index );
                return;
    
            case 9: // 'MaxStoragePct'
                MaxStoragePct = (Double) pcStateManager.replaceObjectField( this, index );
                return;
    
            case 10: // 'PowerFailureAction'
                PowerFailureAction = pcStateManager.replaceStringField( this, index );
                return;
    
            case 11: // 'PrintFormat'
                PrintFormat = pcStateManager.replaceStringField( this, index );
                return;
    
            case 12: // 'PrintPageFooter'
                PrintPageFooter = pcStateManager.replaceStringField( this, index );
                return;
    
            case 13: // 'UPSMessageQueue'
                UPSMessageQueue = pcStateManager.replaceStringField( this, index );
                return;
        }
        // A local position of 14 or more belongs to no field of this class, so it is rejected.
        throw new IllegalArgumentException( );
    }

    // Ids are handled in array order. An invalid id throws after the earlier ids have already been
    // replaced.
    public void pcReplaceFields( int fieldIdsToBeReplaced[] )
    {
        for ( int i = 0; i < fieldIdsToBeReplaced.length; i++ )
        {
            pcReplaceField( fieldIdsToBeReplaced[i] );
        }

    }

    // This mirrors pcReplaceField: it pushes the current field value to the StateManager at the
    // same absolute index, using the same local position mapping.
    public void pcProvideField( int index )
    {
        int i = index - pcInheritedFieldCount;
        if ( i < 0 )
        {
            super.pcProvideField( index );
            return;
        }
        switch ( i )
        {
            // Each case must hand over the same field that the matching case in pcReplaceField
            // assigns.
            case 0: // 'AutoCleanupPrinterStorage'
                pcStateManager.providedObjectField( this, index, AutoCleanupPrinterStorage );
                return;
    
            case 1: // 'AutoConfigLocalDevices'
                pcStateManager.providedObjectField( this, index, AutoConfigLocalDevices );
                return;
    
            case 2: // 'AutoConfigRemoteDevices'
                pcStateManager.providedObjectField( this, index, AutoConfigRemoteDevices );
                return;
    
            case 3: // 'AutoConfigVirtualDevices'
                pcStateManager.providedObjectField( this, index, AutoConfigVirtualDevices );
                return;
    
            case 4: // 'ComputerSystem_definedUsing'
                pcStateManager.providedObjectField( this, index, ComputerSystem_definedUsing );
                return;
    
            case 5: // 'DefaultPrinter'
                pcStateManager.providedStringField( this, index, DefaultPrinter );
                return;
    
            case 6: // 'DeviceErrorAction'
                pcStateManager.providedObjectField( this, index, DeviceErrorAction );
                return;
    
            case 7: // 'DeviceNamingConvention'
                pcStateManager.providedStringField( this, index, DeviceNamingConvention );
                return;
    
            case 8: // 'MaxStorageAction'
                pcStateManager.providedStringField( this, index, MaxStorageAction );
                return;
    
            case 9: // 'MaxStoragePct'
                pcStateManager.providedObjectField( this, index, MaxStoragePct );
                return;
    
            case 10: // 'PowerFailureAction'
                pcStateManager.providedStringField( this, index, PowerFailureAction );
                return;
    
            case 11: // 'PrintFormat'
                pcStateManager.providedStringField( this, index, PrintFormat );
                return;
    
            case 12: // 'PrintPageFooter'
                pcStateManager.providedStringField( this, index, PrintPageFooter );
                return;
    
            case 13: // 'UPSMessageQueue'
                pcStateManager.providedStringField( this, index, UPSMessageQueue );
                return;
        }
        throw new IllegalArgumentException( );
    }

    // Ids are provided in array order. A bad id throws partway through, after earlier fields were
    // already provided.
    public void pcProvideFields( int fieldIdsToBeProvided[] )
    {
        for ( int i = 0; i < fieldIdsToBeProvided.length; i++ )
        {
            pcProvideField( fieldIdsToBeProvided[i] );
        }

    }

    // References are copied directly, without notifying any StateManager. The ComputerSystem
    // instance becomes shared by both objects, not duplicated.
    protected void pcCopyField( SystemDeviceSettings other, int index )
    {
        int i = index - pcInheritedFieldCount;
        if ( i < 0 )
        {
            super.pcCopyField( other, index );
            return;
        }
        switch ( i )
        {
            case 0: // 'AutoCleanupPrinterStorage'
                AutoCleanupPrinterStorage = other.AutoCleanupPrinterStorage;
                return;
    
            case 1: // 'AutoConfigLocalDevices'
                AutoConfigLocalDevices = other.AutoConfigLocalDevices;
                return;
    
            case 2: // 'AutoConfigRemoteDevices'
                AutoConfigRemoteDevices = other.AutoConfigRemoteDevices;
                return;
    
            case 3: // 'AutoConfigVirtualDevices'
                AutoConfigVirtualDevices = other.AutoConfigVirtualDevices;
                return;
    
            case 4: // 'ComputerSystem_definedUsing'
                ComputerSystem_definedUsing = other.ComputerSystem_definedUsing;
                return;
    
            case 5: // 'DefaultPrinter'
                DefaultPrinter = other.DefaultPrinter;
                return;
    
            case 6: // 'DeviceErrorAction'
                DeviceErrorAction = other.DeviceErrorAction;
                return;
    
            case 7: // 'DeviceNamingConvention'
                DeviceNamingConvention = other.DeviceNamingConvention;
                return;
    
            case 8: // 'MaxStorageAction'
                MaxStorageAction = other.MaxStorageAction;
                return;
    
            case 9: // 'MaxStoragePct'
                MaxStoragePct = other.MaxStoragePct;
                return;
    
            case 10: // 'PowerFailureAction'
                PowerFailureAction = other.PowerFailureAction;
                return;
    
            case 11: // 'PrintFormat'
                PrintFormat = other.PrintFormat;
                return;
    
            case 12: // 'PrintPageFooter'
                PrintPageFooter = other.PrintPageFooter;
                return;
    
            case 13: // 'UPSMessageQueue'
                UPSMessageQueue = other.UPSMessageQueue;
                return;
        }
        throw new IllegalArgumentException( );
    }

    // Both instances must share the same state manager, which is checked first, and that manager
    // must be non-null. Two unmanaged instances pass the first check and then throw
    // IllegalStateException. An argument of another class throws ClassCastException.
    public void pcCopyFields( Object from, int fieldIdsToBeCopied[] )
    {
        SystemDeviceSettings pCFields = (SystemDeviceSettings) from;
        if ( pCFields.pcStateManager != pcStateManager )
        {
            throw new IllegalArgumentException( );
        }
        if ( pcStateManager == null )
        {
            throw new IllegalStateException( );
        }
        // The fields are copied in the order of the given ids, each through pcCopyField, which
        // applies the same index offset as the other switches.
        for ( int i = 0; i < fieldIdsToBeCopied.length; i++ )
        {
            pcCopyField( pCFields, fieldIdsToBeCopied[i] );
        }

    }

    // With no StateManager attached, the field is read directly. Otherwise, accessingField is
    // called first so the manager can load the field before it is returned.
    private static final Integer pcGetAutoCleanupPrinterStorage( SystemDeviceSettings pc )
    {
        if ( pc.pcStateManager == null )
        {
            return pc.AutoCleanupPrinterStorage;
        }
        else
        {
            int i = pcInheritedFieldCount + 0;
            pc.pcStateManager.accessingField( i );
            return pc.AutoCleanupPrinterStorage;
        }
    }

    // With no StateManager, the value is assigned directly. Otherwise this method does not assign
    // at all: it hands the current and new values to settingObjectField so the manager can track
    // the change.
    private static final void pcSetAutoCleanupPrinterStorage( SystemDeviceSettings pc,
                                                              Integer value )
    {
        if ( pc.pcStateManager == null )
        {
            pc.AutoCleanupPrinterStorage = value;
            return;
        }
        else
        {
            pc.pcStateManager.settingObjectField( pc, pcInheritedFieldCount + 0,
                                                                    pc.AutoCleanupPrinterStorage,
                                                                    value, 0 );
            return;
        }
    }

    private static final Boolean pcGetAutoConfigLocalDevices( SystemDeviceSettings pc )
    {
        if ( pc.pcStateManager == null )
        {
            return pc.AutoConfigLocalDevices;
        }
        else
        {
            int i = pcInheritedFieldCount + 1;
            pc.pcStateManager.accessingField( i );
            return pc.AutoConfigLocalDevices;
        }
    }

    private static final void pcSetAutoConfigLocalDevices( SystemDeviceSettings pc, Boolean value )
    {
        if ( pc.pcStateManager == null )
        {
            pc.AutoConfigLocalDevices = value;
            return;
        }
        else
        {
            pc.pcStateManager.settingObjectField( pc, pcInheritedFieldCount + 1,
                                                                    pc.AutoConfigLocalDevices,
                                                                    value, 0 );
            return;
        }
    }

    private static final Boolean pcGetAutoConfigRemoteDevices( SystemDeviceSettings pc )
    {
        if ( pc.pcStateManager == null )
        {
            return pc.AutoConfigRemoteDevices;
        }
        else
        {
            int i = pcInheritedFieldCount + 2;
            pc.pcStateManager.accessingField( i );
            return pc.AutoConfigRemoteDevices;
        }
    }

    private static final void pcSetAutoConfigRemoteDevices( SystemDeviceSettings pc, Boolean value )
    {
        if ( pc.pcStateManager == null )
        {
            pc.AutoConfigRemoteDevices = value;
            return;
        }
        else
        {
            pc.pcStateManager.settingObjectField( pc, pcInheritedFieldCount + 2,
                                                                    pc.AutoConfigRemoteDevices,
                                                                    value, 0 );
            return;
        }
    }

    private static final Long pcGetAutoConfigVirtualDevices( SystemDeviceSettings pc )
    {
        if ( pc.pcStateManager == null )
        {
            return pc.AutoConfigVirtualDevices;
        }
        else
        {
            int i = pcInheritedFieldCount + 3;
            pc.pcStateManager.accessingField( i );
            return pc.AutoConfigVirtualDevices;
        }
    }

    private static final void pcSetAutoConfigVirtualDevices( SystemDeviceSettings pc, Long value )
    {
        if ( pc.pcStateManager == null )
        {
            pc.AutoConfigVirtualDevices = value;
            return;
        }
        else
        {
            pc.pcStateManager.settingObjectField( pc, pcInheritedFieldCount + 3,
                                                                    pc.AutoConfigVirtualDevices,
                                                                    value, 0 );
            return;
        }
    }

    // The relation is fetched lazily, so for a managed instance the accessingField call comes
    // before the read and lets the manager load the ComputerSystem first.
    private static final ComputerSystem pcGetComputerSystem_definedUsing( SystemDeviceSettings pc )
    {
        if ( pc.pcStateManager == null )
        {
            return pc.ComputerSystem_definedUsing;
        }
        else
        {
            int i = pcInheritedFieldCount + 4;
            pc.pcStateManager.accessingField( i );
            return pc.ComputerSystem_definedUsing;
        }
    }

    private static final void pcSetComputerSystem_definedUsing( SystemDeviceSettings pc,
                                                                ComputerSystem value )
    {
        if ( pc.pcStateManager == null )
        {
            pc.ComputerSystem_definedUsing = value;
            return;
        }
        else
        {
            pc.pcStateManager.settingObjectField( pc, pcInheritedFieldCount + 4,
                                                                    pc.ComputerSystem_definedUsing,
                                                                    value, 0 );
            return;
        }
    }

    private static final String pcGetDefaultPrinter( SystemDeviceSettings pc )
    {
        if ( pc.pcStateManager == null )
        {
            return pc.DefaultPrinter;
        }
        else
        {
            int i = pcInheritedFieldCount + 5;
            pc.pcStateManager.accessingField( i );
            return pc.DefaultPrinter;
        }
    }

    private static final void pcSetDefaultPrinter( SystemDeviceSettings pc, String value )
    {
        if ( pc.pcStateManager == null )
        {
            pc.DefaultPrinter = value;
            return;
        }
        else
        {
            // String fields go through settingStringField, which takes String arguments, instead
            // of the object variant.
            pc.pcStateManager.settingStringField( pc, pcInheritedFieldCount + 5,
                                                                    pc.DefaultPrinter, value, 0 );
            return;
        }
    }

    private static final ENUM_DeviceErrorAction pcGetDeviceErrorAction( SystemDeviceSettings pc )
    {
        if ( pc.pcStateManager == null )
        {
            return pc.DeviceErrorAction;
        }
        else
        {
            int i = pcInheritedFieldCount + 6;
            pc.pcStateManager.accessingField( i );
            return pc.DeviceErrorAction;
        }
    }

    private static final void pcSetDeviceErrorAction( SystemDeviceSettings pc,
                                                      ENUM_DeviceErrorAction value )
    {
        if ( pc.pcStateManager == null )
        {
            pc.DeviceErrorAction = value;
            return;
        }
        else
        {
            pc.pcStateManager.settingObjectField( pc, pcInheritedFieldCount + 6,
                                                                    pc.DeviceErrorAction,
                                                                    value, 0 );
            return;
        }
    }

    private static final String pcGetDeviceNamingConvention( SystemDeviceSettings pc )
    {
        if ( pc.pcStateManager == null )
        {
            return pc.DeviceNamingConvention;
        }
        else
        {
            int i = pcInheritedFieldCount + 7;
            pc.pcStateManager.accessingField( i );
            return pc.DeviceNamingConvention;
        }
    }

    private static final void pcSetDeviceNamingConvention( SystemDeviceSettings pc, String value )
    {
        if ( pc.pcStateManager == null )
        {
            pc.DeviceNamingConvention = value;
            return;
        }
        else
        {
            pc.pcStateManager.settingStringField( pc, pcInheritedFieldCount + 7,
                                                                    pc.DeviceNamingConvention, value, 0 );
            return;
        }
    }

    private static final String pcGetMaxStorageAction( SystemDeviceSettings pc )
    {
        if ( pc.pcStateManager == null )
        {
            return pc.MaxStorageAction;
        }
        else
        {
            int i = pcInheritedFieldCount + 8;
            pc.pcStateManager.accessingField( i );
            return pc.MaxStorageAction;
        }
    }

    private static final void pcSetMaxStorageAction( SystemDeviceSettings pc, String value )
    {
        if ( pc.pcStateManager == null )
        {
            pc.MaxStorageAction = value;
            return;
        }
        else
        {
            pc.pcStateManager.settingStringField( pc, pcInheritedFieldCount + 8,
                                                                    pc.MaxStorageAction, value, 0 );
            return;
        }
    }

    // The stored value is the Double. Only the public accessors and the name-based methods convert
    // it to and from Float.
    private static final Double pcGetMaxStoragePct( SystemDeviceSettings pc )
    {
        if ( pc.pcStateManager == null )
        {
            return pc.MaxStoragePct;
        }
        else
        {
            int i = pcInheritedFieldCount + 9;
            pc.pcStateManager.accessingField( i );
            return pc.MaxStoragePct;
        }
    }

    private static final void pcSetMaxStoragePct( SystemDeviceSettings pc, Double value )
    {
        if ( pc.pcStateManager == null )
        {
            pc.MaxStoragePct = value;
            return;
        }
        else
        {
            pc.pcStateManager.settingObjectField( pc, pcInheritedFieldCount + 9,
                                                                    pc.MaxStoragePct, value, 0 );
            return;
        }
    }

    private static final String pcGetPowerFailureAction( SystemDeviceSettings pc )
    {
        if ( pc.pcStateManager == null )
        {
            return pc.PowerFailureAction;
        }
        else
        {
            int i = pcInheritedFieldCount + 10;
            pc.pcStateManager.accessingField( i );
            return pc.PowerFailureAction;
        }
    }

    private static final void pcSetPowerFailureAction( SystemDeviceSettings pc, String value )
    {
        if ( pc.pcStateManager == null )
        {
            pc.PowerFailureAction = value;
            return;
        }
        else
        {
            pc.pcStateManager.settingStringField( pc, pcInheritedFieldCount + 10,
                                                                    pc.PowerFailureAction, value, 0 );
            return;
        }
    }

    private static final String pcGetPrintFormat( SystemDeviceSettings pc )
    {
        if ( pc.pcStateManager == null )
        {
            return pc.PrintFormat;
        }
        else
        {
            int i = pcInheritedFieldCount + 11;
            pc.pcStateManager.accessingField( i );
            return pc.PrintFormat;
        }
    }

    private static final void pcSetPrintFormat( SystemDeviceSettings pc, String value )
    {
        if ( pc.pcStateManager == null )
        {
            pc.PrintFormat = value;
            return;
        }
        else
        {
            pc.pcStateManager.settingStringField( pc, pcInheritedFieldCount + 11,
                                                                    pc.PrintFormat, value, 0 );
            return;
        }
    }

    private static final String pcGetPrintPageFooter( SystemDeviceSettings pc )
    {
        if ( pc.pcStateManager == null )
        {
            return pc.PrintPageFooter;
        }
        else
        {
            int i = pcInheritedFieldCount + 12;
            pc.pcStateManager.accessingField( i );
            return pc.PrintPageFooter;
        }
    }

    private static final void pcSetPrintPageFooter( SystemDeviceSettings pc, String value )
    {
        if ( pc.pcStateManager == null )
        {
            pc.PrintPageFooter = value;
            return;
        }
        else
        {
            pc.pcStateManager.settingStringField( pc, pcInheritedFieldCount + 12,
                                                                    pc.PrintPageFooter, value, 0 );
            return;
        }
    }

    private static final String pcGetUPSMessageQueue( SystemDeviceSettings pc )
    {
        if ( pc.pcStateManager == null )
        {
            return pc.UPSMessageQueue;
        }
        else
        {
            int i = pcInheritedFieldCount + 13;
            pc.pcStateManager.accessingField( i );
            return pc.UPSMessageQueue;
        }
    }

    private static final void pcSetUPSMessageQueue( SystemDeviceSettings pc, String value )
    {
        if ( pc.pcStateManager == null )
        {
            pc.UPSMessageQueue = value;
            return;
        }
        else
        {
            pc.pcStateManager.settingStringField( pc, pcInheritedFieldCount + 13,
                                                                    pc.UPSMessageQueue, value, 0 );
            return;
        }
    }

    // This block runs after every static field initializer above it. It builds the field metadata
    // for OpenJPA and registers the class.
    static
    {
        Class superclassType;
        // settingsClass was explicitly set to null earlier in class initialization, so this first
        // lookup always goes through classForName.
        if ( settingsClass != null )
        {
            superclassType = settingsClass;
        }
        else
        {
            superclassType = settingsClass = classForName( "com.ibm.usmi.datamodel.core.Settings" );
        }
        pcPCSuperclass = superclassType;
        // The names are in alphabetical order, and this order fixes local positions 0 to 13. It
        // must match pcFieldTypes, pcFieldFlags, the switch cases and the offsets in the pc
        // helpers.
        pcFieldNames = (new String[] {
            "AutoCleanupPrinterStorage", "AutoConfigLocalDevices", "AutoConfigRemoteDevices",
            "AutoConfigVirtualDevices", "ComputerSystem_definedUsing", "DefaultPrinter",
            "DeviceErrorAction", "DeviceNamingConvention", "MaxStorageAction",
            "MaxStoragePct", "PowerFailureAction", "PrintFormat", "PrintPageFooter",
            "UPSMessageQueue"
        } );
        Class autoCleanupPrinterStorageType;
        if ( integerClass != null )
        {
            autoCleanupPrinterStorageType = integerClass;
        }
        else
        {
            autoCleanupPrinterStorageType = integerClass = classForName( "java.lang.Integer" );
        }
        Class autoConfigLocalDevicesType;
        if ( booleanClass != null )
        {
            autoConfigLocalDevicesType = booleanClass;
        }
        else
        {
            autoConfigLocalDevicesType = booleanClass = classForName( "java.lang.Boolean" );
        }
        Class autoConfigRemoteDevicesType;
        // booleanClass was filled just above, so this branch reuses it. The later String lookups
        // likewise reuse stringClass after the first one.
        if ( booleanClass != null )
        {
            autoConfigRemoteDevicesType = booleanClass;
        }
        else
        {
            autoConfigRemoteDevicesType = booleanClass = classForName( "java.lang.Boolean" );
        }
        Class autoConfigVirtualDevicesType;
        if ( longClass != null )
        {
            autoConfigVirtualDevicesType = longClass;
        }
        else
        {
            autoConfigVirtualDevicesType = longClass = classForName( "java.lang.Long" );
        }
        Class computerSystemDefinedUsingType;
        if ( computerSystemClass != null )
        {
            computerSystemDefinedUsingType = computerSystemClass;
        }
        else
        {
            computerSystemDefinedUsingType = computerSystemClass = classForName( "com.ibm.usmi.datamodel.system.ComputerSystem" );
        }
        Class defaultPrinterType;
        if ( stringClass != null )
        {
            defaultPrinterType = stringClass;
        }
        else
        {
            defaultPrinterType = stringClass = classForName( "java.lang.String" );
        }
        Class deviceErrorActionType;
        if ( deviceErrorActionClass != null )
        {
            deviceErrorActionType = deviceErrorActionClass;
        }
        else
        {
            // The nested enum is looked up by its binary name, using $ between the outer class and
            // the enum.
            deviceErrorActionType = deviceErrorActionClass = classForName( "com.ibm.usmi.datamodel.sysrelated.SystemDeviceSettings$ENUM_DeviceErrorAction" );
        }
        Class deviceNamingConventionType;
        if ( stringClass != null )
        {
            deviceNamingConventionType = stringClass;
        }
        else
        {
            deviceNamingConventionType = stringClass = classForName( "java.lang.String" );
        }
        Class maxStorageActionType;
        if ( stringClass != null )
        {
            maxStorageActionType = stringClass;
        }
        else
        {
            maxStorageActionType = stringClass = classForName( "java.lang.String" );
        }
        Class maxStoragePctType;
        if ( doubleClass != null )
        {
            maxStoragePctType = doubleClass;
        }
        else
        {
            maxStoragePctType = doubleClass = classForName( "java.lang.Double" );
        }
        Class powerFailureActionType;
        if ( stringClass != null )
        {
            powerFailureActionType = stringClass;
        }
        else
        {
            powerFailureActionType = stringClass = classForName( "java.lang.String" );
        }
        Class printFormatType;
        if ( stringClass != null )
        {
            printFormatType = stringClass;
        }
        else
        {
            printFormatType = stringClass = classForName( "java.lang.String" );
        }
        Class printPageFooterType;
        if ( stringClass != null )
        {
            printPageFooterType = stringClass;
        }
        else
        {
            printPageFooterType = stringClass = classForName( "java.lang.String" );
        }
        Class upsMessageQueueType;
        if ( stringClass != null )
        {
            upsMessageQueueType = stringClass;
        }
        else
        {
            upsMessageQueueType = stringClass = classForName( "java.lang.String" );
        }
        // Each entry is the type of the field with the same position in pcFieldNames.
        pcFieldTypes = (new Class[] {
            autoCleanupPrinterStorageType, autoConfigLocalDevicesType, autoConfigRemoteDevicesType,
            autoConfigVirtualDevicesType, computerSystemDefinedUsingType, defaultPrinterType,
            deviceErrorActionType, deviceNamingConventionType, maxStorageActionType, maxStoragePctType, 
            powerFailureActionType, printFormatType, printPageFooterType, upsMessageQueueType
        });
        // One flag byte per field, in pcFieldNames order. The entry for
        // ComputerSystem_definedUsing differs from the other thirteen.
        pcFieldFlags = (new byte[] {
            26, 26, 26, 26, 5, 26, 26, 26, 26, 26, 26, 26, 
            26, 26
        });
        Class selfType;
        if ( selfClass != null )
        {
            selfType = selfClass;
        }
        else
        {
            selfType = selfClass = classForName( "com.ibm.usmi.datamodel.sysrelated.SystemDeviceSettings" );
        }
        // The class registers with its metadata, its persistent superclass Settings, the alias
        // "SystemDeviceSettings" and a prototype instance. The prototype is created here, so the
        // constructor runs during class initialization.
        PCRegistry.register(

        selfType, pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, "SystemDeviceSettings",
        new SystemDeviceSettings() );
    }
}
