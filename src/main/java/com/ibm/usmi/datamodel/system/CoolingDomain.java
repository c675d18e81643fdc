/*
 * Maps a cooling domain as a JPA entity in AdminDomain's single table under discriminator 39,
 * adding one optional link to a containing SystemChassis and three collections of federates link
 * objects. Callers use typed getters and setters or the string-keyed getProperty, setProperty,
 * addCollection and removeCollection, which match names case-insensitively and pass other names to
 * AdminDomain. Each typed accessor goes through a private static pc helper that reports the read
 * or write to an attached OpenJPA StateManager, or touches the field directly when none is
 * attached. The other pc methods address the four fields by index, offset from AdminDomain's
 * managed field count.
 */
package com.ibm.usmi.datamodel.system;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.RelationshipMetaData;
import com.ibm.sysmgmt.persistence.jpa.annotations.Since;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.device.CoolingDomain_federates_LogicalDevice;
import com.ibm.usmi.datamodel.physical.CoolingDomain_federates_PhysicalElement;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.DiscriminatorColumn;
import javax.persistence.DiscriminatorType;
import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;
import org.apache.openjpa.persistence.jdbc.Index;

/**
 * Administrative domain that may be contained in a system chassis and federates
 * computer systems, physical elements and logical devices.
 *
 * @since 3.0
 *
 */
@Copyright ( "\n\nLicensed Materials - Property of Example Co\n\n"
            + "(C) Copyright Example Co Corp. 2009, 2012 All Rights Reserved.\n\n"
            + "US Government Users Restricted Rights - Use, duplication or\n"
            + "disclosure restricted by GSA ADP Schedule Contract with\n"
            + "Example Co Corp.\n\n\n" )
@DiscriminatorColumn (
 discriminatorType = DiscriminatorType.INTEGER,
 name = "DTYPE" )
@Entity ( name = CoolingDomain.OBJECT_TYPE )
@Since ( "3.0" )
@Inheritance ( strategy = InheritanceType.SINGLE_TABLE )
@DiscriminatorValue ( "39" )
@AbstractWithTable ( "false" )
@Category ( "System" )
public class CoolingDomain extends AdminDomain implements PersistenceCapable
{
    /** Value of 'ObjectType' property */
    public static final String OBJECT_TYPE                          = "CoolingDomain";
    /** Value of 'Classname' property */
    public static final String CLASSNAME                            = "com.ibm.usmi.datamodel.system.CoolingDomain";

    /** The qualified PropertyName of the Attribute 'SystemChassis_contains' */
    public static final String ATTRNAME_SYSTEM_CHASSIS_CONTAINS                = "SystemChassis_contains";

    /** The qualified PropertyName of the Attribute 'federates_ComputerSystem' */
    public static final String ATTRNAME_FEDERATES_COMPUTER_SYSTEM                = "federates_ComputerSystem";

    /** The qualified PropertyName of the Attribute 'federates_PhysicalElement' */
    public static final String ATTRNAME_FEDERATES_PHYSICAL_ELEMENT                = "federates_PhysicalElement";

    /** The qualified PropertyName of the Attribute 'federates_LogicalDevice' */
    public static final String ATTRNAME_FEDERATES_LOGICAL_DEVICE                = "federates_LogicalDevice";

    // Shared, read-only list of property names, built once when the class loads.
    private static final List<String> PROPERTY_NAME_LIST;
    static
    {
        // Copies only what AdminDomain reports as its static names, then wraps the copy so no
        // caller can change the shared list.
        PROPERTY_NAME_LIST = Collections.unmodifiableList ( new ArrayList<> ( AdminDomain.getStaticPropertyNames () ) );
    }

    // Single-valued, optional link to the chassis holding this domain; it is stored in the
    // SystemChassis_contains column and refers to the chassis OID.
    @RelationshipMetaData ( isSource = false, isManyToManyWithProperties = false, excludeFromMetaData = false )
    @Index
    @ManyToOne ( cascade =
    { CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH }, fetch = FetchType.LAZY, optional = true )
    @JoinColumn ( name = "SystemChassis_contains", referencedColumnName = "OID" )
    private SystemChassis SystemChassis_contains;
    
    // Each element is a link object whose Source side points back here, so this collection is the
    // inverse of that mapping; starts empty rather than null for objects not yet managed.
    @RelationshipMetaData ( isSource = true, isManyToManyWithProperties = true, excludeFromMetaData = false )
    @OneToMany ( cascade =
    { CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH }, mappedBy = "Source", fetch = FetchType.LAZY )
    private Collection<CoolingDomain_federates_ComputerSystem> federates_ComputerSystem  = new HashSet<> (  );
    
    // Inverse side of the link objects' Source field, like the computer-system set above; persist,
    // merge and refresh cascade to the link objects.
    @RelationshipMetaData ( isSource = true, isManyToManyWithProperties = true, excludeFromMetaData = false )
    @OneToMany ( cascade =
    { CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH }, mappedBy = "Source", fetch = FetchType.LAZY )
    private Collection<CoolingDomain_federates_PhysicalElement> federates_PhysicalElement  = new HashSet<> (  );
    
    // Same mapping pattern as the other two federates sets; OpenJPA orders this field before
    // federates_PhysicalElement in pcFieldNames.
    @RelationshipMetaData ( isSource = true, isManyToManyWithProperties = true, excludeFromMetaData = false )
    @OneToMany ( cascade =
    { CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH }, mappedBy = "Source", fetch = FetchType.LAZY )
    private Collection<CoolingDomain_federates_LogicalDevice> federates_LogicalDevice  = new HashSet<> (  );
    

    // Public no-argument constructor, also used by pcNewInstance and by the prototype registered
    // with PCRegistry.
    public CoolingDomain ()
    {
        super ();
        // Calls AdminDomain's setProperty directly, so these two fixed names skip the relationship
        // checks in this class's override.
        super.setProperty ( "ObjectType", OBJECT_TYPE );
        super.setProperty ( "Classname",  CLASSNAME );
    }

    // Matches are case-insensitive, so "federates_logicaldevice" returns the same collection as
    // "federates_LogicalDevice"; a null name throws NullPointerException at the first
    // equalsIgnoreCase.
    @Override
    public Object getProperty ( final String iPropertyName )
    {
        if ( iPropertyName.equalsIgnoreCase ( ATTRNAME_SYSTEM_CHASSIS_CONTAINS ) )
        {
            // Goes through the typed getter so an attached StateManager is told about the read
            // before the value is returned.
            return this.getSystemChassis_contains ();
        }
        else if ( iPropertyName.equalsIgnoreCase ( ATTRNAME_FEDERATES_COMPUTER_SYSTEM ) )
        {
            return this.getfederates_ComputerSystem ();
        }
        else if ( iPropertyName.equalsIgnoreCase ( ATTRNAME_FEDERATES_PHYSICAL_ELEMENT ) )
        {
            return this.getfederates_PhysicalElement ();
        }
        else if ( iPropertyName.equalsIgnoreCase ( ATTRNAME_FEDERATES_LOGICAL_DEVICE ) )
        {
            return this.getfederates_LogicalDevice ();
        }

        // Any name not handled above is resolved by AdminDomain.
        return super.getProperty ( iPropertyName );
    }

    // Adds nothing of its own; relationship names get no special string form here.
    @Override
    public String getPropertyString ( String iPropertyName )
    {
        return super.getPropertyString ( iPropertyName );
    }

    // The casts are unchecked: a value of the wrong type fails with ClassCastException, and for
    // collections possibly only later when elements are used.
    @Override
    public void setProperty ( final String iPropertyName, final Object iNewValue )
    {
        if ( iPropertyName.equalsIgnoreCase ( ATTRNAME_SYSTEM_CHASSIS_CONTAINS ) )
        {
            this.setSystemChassis_contains ( ( SystemChassis ) iNewValue );
            return;
        }
        else if ( iPropertyName.equalsIgnoreCase ( ATTRNAME_FEDERATES_COMPUTER_SYSTEM ) )
        {
            // The typed setter copies the given collection into a new HashSet, so later changes to
            // the caller's collection do not reach this entity.
            this.setfederates_ComputerSystem ( ( Collection<CoolingDomain_federates_ComputerSystem> ) iNewValue );
            return;
        }
        else if ( iPropertyName.equalsIgnoreCase ( ATTRNAME_FEDERATES_PHYSICAL_ELEMENT ) )
        {
            this.setfederates_PhysicalElement ( ( Collection<CoolingDomain_federates_PhysicalElement> ) iNewValue );
            return;
        }
        else if ( iPropertyName.equalsIgnoreCase ( ATTRNAME_FEDERATES_LOGICAL_DEVICE ) )
        {
            this.setfederates_LogicalDevice ( ( Collection<CoolingDomain_federates_LogicalDevice> ) iNewValue );
            return;
        }

        // Names not matched here, including ObjectType and Classname, are stored by AdminDomain.
        super.setProperty ( iPropertyName, iNewValue );
    }

    // Only the three collection relationships are handled here; any other name, including the
    // single-valued chassis link, goes to AdminDomain.
    @Override
    public void addCollection ( final String iPropertyName, final Collection iNewValue )
    {
        if ( iPropertyName.equalsIgnoreCase ( ATTRNAME_FEDERATES_COMPUTER_SYSTEM ) )
        {
            // Adds to the live collection returned by the pc getter, after the StateManager has
            // been told of the access, rather than replacing the field; duplicates collapse by the
            // link objects' equals.
            pcGetfederates_ComputerSystem ( this ).addAll ( iNewValue );
            return;
        }
        else if ( iPropertyName.equalsIgnoreCase ( ATTRNAME_FEDERATES_PHYSICAL_ELEMENT ) )
        {
            pcGetfederates_PhysicalElement ( this ).addAll ( iNewValue );
            return;
        }
        else if ( iPropertyName.equalsIgnoreCase ( ATTRNAME_FEDERATES_LOGICAL_DEVICE ) )
        {
            pcGetfederates_LogicalDevice ( this ).addAll ( iNewValue );
            return;
        }

        super.addCollection ( iPropertyName, iNewValue );
    }

    @Override
    public void removeCollection ( final String iPropertyName, final Collection iNewValue )
    {
        // Mirrors addCollection: removes matching elements from the live collection in place, and
        // leaves elements of the argument that are not present untouched.
        if ( iPropertyName.equalsIgnoreCase ( ATTRNAME_FEDERATES_COMPUTER_SYSTEM ) )
        {
            pcGetfederates_ComputerSystem ( this ).removeAll ( iNewValue );
            return;
        }
        else if ( iPropertyName.equalsIgnoreCase ( ATTRNAME_FEDERATES_PHYSICAL_ELEMENT ) )
        {
            pcGetfederates_PhysicalElement ( this ).removeAll ( iNewValue );
            return;
        }
        else if ( iPropertyName.equalsIgnoreCase ( ATTRNAME_FEDERATES_LOGICAL_DEVICE ) )
        {
            pcGetfederates_LogicalDevice ( this ).removeAll ( iNewValue );
            return;
        }

        super.removeCollection ( iPropertyName, iNewValue );
    }

    // Returns a fresh mutable copy each call, so callers may edit it without touching the shared
    // static list.
    @Override
    public List<String> getPropertyNames ()
    {
        List<String> tmpList = new ArrayList<> ( PROPERTY_NAME_LIST );

        return tmpList;
    }

    // Static, so it hides AdminDomain's method of the same name rather than overriding it; it
    // returns the shared unmodifiable list.
    protected static List<String> getStaticPropertyNames ()
    {
        return PROPERTY_NAME_LIST;
    }

    // get- and set-methods for the relationship properties
    // follows now
    public SystemChassis getSystemChassis_contains ()
    {
        // With no StateManager attached this returns the field as is, which can be null.
        return pcGetSystemChassis_contains ( this );
    }

    public void setSystemChassis_contains ( SystemChassis ob )
    {
        // When managed, the StateManager receives the old and new chassis and decides how the
        // field is updated.
        pcSetSystemChassis_contains ( this, ob );
    }
    

    public Collection<CoolingDomain_federates_ComputerSystem> getfederates_ComputerSystem ()
    {
        return pcGetfederates_ComputerSystem ( this );
    }

    public void setfederates_ComputerSystem ( final Collection<CoolingDomain_federates_ComputerSystem> iFederates_ComputerSystem )
    {
        // Copying into a new HashSet drops duplicates and detaches the stored set from the
        // argument; a null argument throws NullPointerException from the HashSet constructor.
        pcSetfederates_ComputerSystem ( this, new HashSet<> ( iFederates_ComputerSystem ) );
    }
    

    public Collection<CoolingDomain_federates_PhysicalElement> getfederates_PhysicalElement ()
    {
        return pcGetfederates_PhysicalElement ( this );
    }

    public void setfederates_PhysicalElement ( final Collection<CoolingDomain_federates_PhysicalElement> iFederates_PhysicalElement )
    {
        // Same copy-on-set rule as the computer-system setter.
        pcSetfederates_PhysicalElement ( this, new HashSet<> ( iFederates_PhysicalElement ) );
    }
    

    public Collection<CoolingDomain_federates_LogicalDevice> getfederates_LogicalDevice ()
    {
        return pcGetfederates_LogicalDevice ( this );
    }

    public void setfederates_LogicalDevice ( final Collection<CoolingDomain_federates_LogicalDevice> iFederates_LogicalDevice )
    {
        // Same copy-on-set rule; the copy is what the StateManager sees as the new value.
        pcSetfederates_LogicalDevice ( this, new HashSet<> ( iFederates_LogicalDevice ) );
    }
    

    /**
     * Override super method for nice output
     *
     * @see java.lang.Object#toString ()
     */
    @Override
    public String toString ()
    {
        // Only AdminDomain's text is appended; none of this class's relationships appear in the
        // output.
        final StringBuffer str = new StringBuffer ();

        str.append ( super.toString () );

        return str.toString ();
    }

  @Override
  public int pcGetEnhancementContractVersion() {
    return 2;
  }

  // Turns the checked ClassNotFoundException into NoClassDefFoundError, which is unchecked, so the
  // lookup can run inside static field initializers.
  static Class class$ ( String name ) {
        try {
                return Class.forName ( name );
        } catch ( ClassNotFoundException e ) {
                throw new NoClassDefFoundError ( e.getMessage() );
        }
    }
    // Clears AdminDomain's fields first, then these four, overwriting the empty HashSets the field
    // initializers created.
    protected void pcClearFields() {
    super.pcClearFields();
    SystemChassis_contains = null;
    federates_ComputerSystem = null;
    federates_LogicalDevice = null;
    federates_PhysicalElement = null;
}
    // The constructor still runs, so ObjectType and Classname are set even when forInit then
    // clears the relationship fields; key fields come from the given object id.
    public PersistenceCapable pcNewInstance ( StateManager stateManager,
        Object oid, boolean forInit )
    {
        CoolingDomain result = new CoolingDomain ();
        if ( forInit )
            result.pcClearFields ();
        result.pcStateManager = stateManager;
        result.pcCopyKeyFieldsFromObjectId ( oid );
        return result;
    }
    // Same as the variant above but copies no key fields, leaving identity to the caller.
    public PersistenceCapable pcNewInstance ( StateManager stateManager,
        boolean forInit )
    {
        CoolingDomain result = new CoolingDomain ();
        if ( forInit )
            result.pcClearFields ();
        result.pcStateManager = stateManager;
        return result;
    }
    // Number of fields AdminDomain manages, read once at class load; each local index is this
    // count plus the position in pcFieldNames.
    private static int pcInheritedFieldCount;
    // Order here fixes the local indexes: 0 chassis, 1 computer systems, 2 logical devices, 3
    // physical elements, which differs from the field declaration order.
    private static String[] pcFieldNames =
        new String[]
        { "SystemChassis_contains", "federates_ComputerSystem", "federates_LogicalDevice", "federates_PhysicalElement" };
    private static Class[] pcFieldTypes =
        new Class[]
    { class$ ( "com.ibm.usmi.datamodel.system.SystemChassis" ), class$ ( "java.util.Collection" )
        , class$ ( "java.util.Collection" ), class$ ( "java.util.Collection" ) };
    private static byte[] pcFieldFlags =
        new byte[]
    { 5, 5, 5, 5 };
    private static Class pcPCSuperclass;
    static {
        pcInheritedFieldCount = AdminDomain.pcGetManagedFieldCount ();
        pcPCSuperclass = class$ ( "com.ibm.usmi.datamodel.system.AdminDomain" );
        PCRegistry.register (
           class$ ( "com.ibm.usmi.datamodel.system.CoolingDomain" ),
           pcFieldNames,
           pcFieldTypes,
           pcFieldFlags,
           pcPCSuperclass, "CoolingDomain",
           new CoolingDomain () );
    }
    // Own four fields plus everything above; a subclass would read this as its inherited count.
    protected static int pcGetManagedFieldCount ()
    {
        return 4 + AdminDomain.pcGetManagedFieldCount ();
    }
    // Example: if AdminDomain managed 10 fields, index 12 gives i = 2 and reloads
    // federates_LogicalDevice, index 9 gives -1 and goes to AdminDomain, and index 14 gives 4 and
    // throws.
    public void pcReplaceField ( int fieldIndex )
    {
        int i = ( ( fieldIndex - pcInheritedFieldCount ) );
        if ( ( i < 0 ) )
        {
            super.pcReplaceField ( fieldIndex );
        }
        else
        {
            switch ( ( i ) )
            {
                case (0) :
                    SystemChassis_contains = ( SystemChassis )
                    pcStateManager.replaceObjectField ( this, fieldIndex );
                    break;
                case ( 1 ) :
                    federates_ComputerSystem = ( Collection )
                    pcStateManager.replaceObjectField ( this, fieldIndex );
                    break;
                case ( 2 ) :
                    federates_LogicalDevice = ( Collection )
                    pcStateManager.replaceObjectField ( this, fieldIndex );
                    break;
                case ( 3 ) :
                    federates_PhysicalElement = ( Collection )
                    pcStateManager.replaceObjectField ( this, fieldIndex );
                    break;
                default :
                    throw new IllegalArgumentException ();
            }
        }
    }
    // Replaces fields one by one in array order; an index that is out of range stops the loop with
    // IllegalArgumentException and leaves earlier fields already replaced.
    public void pcReplaceFields ( int[] fieldNumbers )
    {
        int count = ( fieldNumbers.length );
        for ( int i = 0; ( i < count ); i++ )
        {
            pcReplaceField ( fieldNumbers[i] );
        }
    }
    // Hands the current value to the StateManager without notifying it of an access, using the
    // same index split as pcReplaceField.
    public void pcProvideField ( int fieldIndex )
    {
        int i = ( ( fieldIndex - pcInheritedFieldCount ) );
        if ( ( i < 0 ) )
        {
            super.pcProvideField ( fieldIndex );
        }
        else
        {
            switch ( ( i ) )
            {
                case (0) :
                    pcStateManager.providedObjectField ( this, fieldIndex, SystemChassis_contains );
                    break;
                case ( 1 ) :
                    pcStateManager.providedObjectField ( this, fieldIndex, federates_ComputerSystem );
                    break;
                case ( 2 ) :
                    pcStateManager.providedObjectField ( this, fieldIndex, federates_LogicalDevice );
                    break;
                case ( 3 ) :
                    pcStateManager.providedObjectField ( this, fieldIndex, federates_PhysicalElement );
                    break;
                default :
                    throw new IllegalArgumentException ();
            }
        }
    }
    public void pcProvideFields ( int[] fieldNumbers )
    {
        int count = ( fieldNumbers.length );
        for ( int i = 0; ( i < count ); i++ )
        {
            pcProvideField ( fieldNumbers[i] );
        }
    }
    // Copies references, so both instances then share the same collection objects.
    protected void pcCopyField ( CoolingDomain other, int fieldIndex )
    {
        int i = ( ( fieldIndex - pcInheritedFieldCount ) );
        if ( ( i < 0 ) )
        {
            super.pcCopyField ( other, fieldIndex );
        }
        else
        {
            switch ( ( i ) )
            {
                case (0) :
                    SystemChassis_contains = other.SystemChassis_contains;
                    break;
                case ( 1 ) :
                    federates_ComputerSystem = other.federates_ComputerSystem;
                    break;
                case ( 2 ) :
                    federates_LogicalDevice = other.federates_LogicalDevice;
                    break;
                case ( 3 ) :
                    federates_PhysicalElement = other.federates_PhysicalElement;
                    break;
                default :
                    throw new IllegalArgumentException ();
            }
        }
    }
    // The first check fails when the two instances have different StateManagers; if both are null
    // it passes, and the second check then throws IllegalStateException.
    public void pcCopyFields ( Object from, int[] fieldNumbers )
    {
        CoolingDomain other = ( (CoolingDomain) from );
        if ( ( other.pcStateManager != pcStateManager ) )
        {
            throw new IllegalArgumentException ();
        }
        if ( ( pcStateManager == null ) )
        {
            throw new IllegalStateException ();
        }
        int count = ( fieldNumbers.length );
        for ( int i = 0; ( i < count ); i++ )
        {
            pcCopyField ( other, fieldNumbers[i] );
        }
    }
    // Without a StateManager the object is unmanaged and the field is read directly; otherwise
    // accessingField lets lazy loading fill the field before it is returned.
    private static final SystemChassis pcGetSystemChassis_contains ( CoolingDomain instance )
    {
        if ( ( instance.pcStateManager == null ) )
        {
            return instance.SystemChassis_contains;
        }
        else
        {
            int fieldIndex = ( pcInheritedFieldCount + 0 );
            instance.pcStateManager.accessingField ( fieldIndex );
            return instance.SystemChassis_contains;
        }
    }
    // When managed, this method never writes the field itself; settingObjectField gets the old and
    // new values and the StateManager applies the change.
    private static final void pcSetSystemChassis_contains ( CoolingDomain instance,
        SystemChassis val )
    {
        if ( ( instance.pcStateManager == null ) )
        {
            instance.SystemChassis_contains = val;
        }
        else
        {
            int fieldIndex = ( pcInheritedFieldCount + 0 );
            instance.pcStateManager.settingObjectField ( instance, fieldIndex, instance.SystemChassis_contains, val, 0 );
        }
    }
    // Index 1 matches pcFieldNames; the returned collection is the live field, not a copy.
    private static final Collection pcGetfederates_ComputerSystem ( CoolingDomain instance )
    {
        if ( ( instance.pcStateManager == null ) )
        {
            return instance.federates_ComputerSystem;
        }
        else
        {
            int fieldIndex = ( pcInheritedFieldCount + 1 );
            instance.pcStateManager.accessingField ( fieldIndex );
            return instance.federates_ComputerSystem;
        }
    }
    // The raw Collection parameter accepts any collection; the typed public setter is what narrows
    // the element type.
    private static final void pcSetfederates_ComputerSystem ( CoolingDomain instance,
        Collection val )
    {
        if ( ( instance.pcStateManager == null ) )
        {
            instance.federates_ComputerSystem = val;
        }
        else
        {
            int fieldIndex = ( pcInheritedFieldCount + 1 );
            instance.pcStateManager.settingObjectField ( instance, fieldIndex, instance.federates_ComputerSystem, val, 0 );
        }
    }
    // Index 2 belongs to logical devices, following pcFieldNames order rather than declaration
    // order.
    private static final Collection pcGetfederates_LogicalDevice ( CoolingDomain instance )
    {
        if ( ( instance.pcStateManager == null ) )
        {
            return instance.federates_LogicalDevice;
        }
        else
        {
            int fieldIndex = ( pcInheritedFieldCount + 2 );
            instance.pcStateManager.accessingField ( fieldIndex );
            return instance.federates_LogicalDevice;
        }
    }
    // Uses index 2 as well, so reads and writes of this field reach the same StateManager slot.
    private static final void pcSetfederates_LogicalDevice ( CoolingDomain instance, Collection val )
    {
        if ( ( instance.pcStateManager == null ) )
        {
            instance.federates_LogicalDevice = val;
        }
        else
        {
            int fieldIndex = ( pcInheritedFieldCount + 2 );
            instance.pcStateManager.settingObjectField ( instance, fieldIndex, instance.federates_LogicalDevice, val, 0 );
        }
    }
    // Index 3 is the last local field; pcReplaceField and pcProvideField reject anything past it.
    private static final Collection pcGetfederates_PhysicalElement ( CoolingDomain instance )
    {
        if ( ( instance.pcStateManager == null ) )
        {
            return instance.federates_PhysicalElement;
        }
        else
        {
            int fieldIndex = ( pcInheritedFieldCount + 3 );
            instance.pcStateManager.accessingField ( fieldIndex );
            return instance.federates_PhysicalElement;
        }
    }
    // Same pattern as the other setters, at index 3.
    private static final void pcSetfederates_PhysicalElement ( CoolingDomain instance,
        Collection val )
    {
        if ( ( instance.pcStateManager == null ) )
        {
            instance.federates_PhysicalElement = val;
        }
        else
        {
            int fieldIndex = ( pcInheritedFieldCount + 3 );
            instance.pcStateManager.settingObjectField ( instance, fieldIndex, instance.federates_PhysicalElement, val, 0 );
        }
    }
}
