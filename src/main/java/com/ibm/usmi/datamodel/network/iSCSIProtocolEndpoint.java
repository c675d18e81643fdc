/*
 * Maps an iSCSI protocol endpoint as a JPA entity in the single table it shares with
 * ProtocolEndpoint, where discriminator value 302 marks its rows. It adds an identifier, a role
 * and a lazily loaded collection of link objects to integrated server settings. Callers reach
 * these through typed getters and setters, or through string-keyed getProperty, setProperty,
 * addCollection and removeCollection, which match names ignoring case and pass any other name to
 * ProtocolEndpoint. Each read and write goes through a static pc accessor, which uses the field
 * directly while no OpenJPA StateManager is attached and otherwise tells the state manager first.
 * The managed fields are numbered after the parent's count in the order Identifier,
 * IntegratedServerSettings_configuredUsing, Role, and the registration arrays and every switch
 * below rely on that order.
 */
package com.ibm.usmi.datamodel.network;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.Experimental;
import com.ibm.sysmgmt.persistence.jpa.annotations.Hidden;
import com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType;
import com.ibm.sysmgmt.persistence.jpa.annotations.RelationshipMetaData;
import com.ibm.sysmgmt.persistence.jpa.annotations.Required;
import com.ibm.sysmgmt.persistence.jpa.annotations.Since;
import com.ibm.sysmgmt.persistence.jpa.annotations.Unsigned;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.sysrelated.IntegratedServerSettings_configuredUsing_iSCSIProtocolEndpoint;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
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
import javax.persistence.OneToMany;

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;

@Copyright(value = "\n\nLicensed Materials - Property of Example Company\n\n(C) Copyright Example Company 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Company.\n\n\n")
@DiscriminatorColumn(discriminatorType = DiscriminatorType.INTEGER, name = "DTYPE")
@Entity(name = "iSCSIProtocolEndpoint")
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
@DiscriminatorValue(value = "302")
@AbstractWithTable(value = "false")
@Category(value = "Network")
@Since(value = "3.2")
@Experimental
@Hidden
public class iSCSIProtocolEndpoint extends ProtocolEndpoint implements PersistenceCapable {

    /**
     * The constructor stores this and CLASSNAME as the ObjectType and Classname properties of
     * every instance.
     */
    public static final String OBJECT_TYPE = "iSCSIProtocolEndpoint";
    public static final String CLASSNAME = "com.ibm.usmi.datamodel.network.iSCSIProtocolEndpoint";


    /**
     * Holds the parent's names first, then Identifier and Role; the relationship name is not in
     * the list. The list is immutable, so getPropertyNames hands out a copy.
     */
    private static final List<String> PROPERTY_NAME_LIST;

    static {
        List<String> propertyNames = new ArrayList<>();
        // Java initializes ProtocolEndpoint before this class, so the parent's list is already
        // built here.
        propertyNames.addAll(ProtocolEndpoint.getStaticPropertyNames());
        propertyNames.add("Identifier");
        propertyNames.add("Role");
        PROPERTY_NAME_LIST = Collections.unmodifiableList(propertyNames);
    }


    /**
     * An enumeration for {@link iSCSIProtocolEndpoint#Role}.
     */
    public static enum ENUM_Role {
        /**
         * Role is stored and exchanged as the ordinal, so these positions are the persisted
         * values: _Unknown 0, _N_A 1, _Initiator 2, _Target 3. Reordering or inserting constants
         * changes what existing rows mean.
         */
        _Unknown,
        _N_A,
        _Initiator,
        _Target,
        /**
         * These take ordinals 4 and 5, past the four entries of ENUM_Role_Values.
         */
        Padding1, Padding2
    }

    /**
     * Display names of the {@link ENUM_Role} values, by ordinal.
     */
    public static String[] ENUM_Role_Values = { "Unknown", "N/A", "Initiator", "Target" };



    public static final String ATTRNAME_IDENTIFIER = "Identifier";
    /**
     * Marked required and limited to a 16-character column.
     */
    @Basic
    @Required
    @OriginalType(value = "string")
    @Column(name = "Identifier", length = 16)
    private String Identifier;

    public static final String ATTRNAME_ROLE = "Role";
    /**
     * Persisted as the enum ordinal in an unsigned 16-bit column.
     */
    @Basic
    @Unsigned
    @OriginalType(value = "uint16")
    @Enumerated(EnumType.ORDINAL)
    @Column(name = "Role")
    private ENUM_Role Role;



     /**
      * Inverse side of the link, owned by the Target field of the link entity. Persist, merge and
      * refresh cascade to the links but remove does not. The field starts as an empty set, so a
      * new endpoint returns an empty collection instead of null.
      */
     @Experimental
     @Hidden
     @OneToMany(mappedBy="Target",cascade={CascadeType.PERSIST,CascadeType.MERGE,CascadeType.REFRESH}, fetch=FetchType.LAZY)
    
     @RelationshipMetaData(isManyToManyWithProperties=true, isSource=false, excludeFromMetaData=false)
     private Collection<IntegratedServerSettings_configuredUsing_iSCSIProtocolEndpoint>  IntegratedServerSettings_configuredUsing = new HashSet<>();

    public static final String ATTRNAME_INTEGRATED_SERVER_SETTINGS_CONFIGURED_USING = "IntegratedServerSettings_configuredUsing";
    /**
     * Default constructor.
     */
    public iSCSIProtocolEndpoint() {
        super();
        // The setProperty call runs this class's override; no local name matches, so it reaches
        // ProtocolEndpoint.
        super.setProperty("ObjectType", OBJECT_TYPE);
        super.setProperty("Classname", CLASSNAME);
    }

    @Override
    public Object getProperty(String propertyName) {
        if (propertyName.equalsIgnoreCase("Identifier")) {
            return pcGetIdentifier(this);
        }
        if (propertyName.equalsIgnoreCase("Role")) {
            // Role is returned as its Integer ordinal, not the enum: _Target gives 3 and an unset
            // role gives null. pcGetRole is called twice, and both calls report the access when a
            // state manager is attached.
            return (pcGetRole(this) != null) ? pcGetRole(this).ordinal() : null;
        }
        if (propertyName.equalsIgnoreCase("IntegratedServerSettings_configuredUsing")) {
             // Returns the entity's own collection, not a copy, so changes made through it change
             // the entity.
             return (Collection) getIntegratedServerSettings_configuredUsing();
        }
        return super.getProperty(propertyName);
    }

    @Override
    public String getPropertyString(String propertyName) {
        // Handles no names itself; every lookup, Identifier and Role included, is answered by
        // ProtocolEndpoint.
        return super.getPropertyString(propertyName);
    }

    @Override
    public void setProperty(String propertyName, Object value) {
        if (propertyName.equalsIgnoreCase("Identifier")) {
            pcSetIdentifier(this, (String) value);
            return;
        }
        if (propertyName.equalsIgnoreCase("Role")) {
            if (value != null) {
                // The value must be an Integer ordinal: 2 selects _Initiator. Any other type
                // throws ClassCastException, and an ordinal outside 0 to 5 throws
                // ArrayIndexOutOfBoundsException.
                Integer ord = (Integer) value;
                pcSetRole(this, ENUM_Role.values()[ord]);
                return;
            }
            // A null value clears the role.
            pcSetRole(this, null);
        }
        if (propertyName.equalsIgnoreCase("IntegratedServerSettings_configuredUsing")) {
            setIntegratedServerSettings_configuredUsing((Collection<IntegratedServerSettings_configuredUsing_iSCSIProtocolEndpoint>) value);
            return;
        }
        super.setProperty(propertyName, value);
        return;
    }


     @Override 
     @SuppressWarnings("unchecked")
     public void addCollection(String propertyName, Collection values) { 
        if (propertyName.equalsIgnoreCase(ATTRNAME_INTEGRATED_SERVER_SETTINGS_CONFIGURED_USING)) {
            // Adds to the live collection. When a state manager is attached, the accessor reports
            // the access first so a lazy collection is loaded before it changes.
            pcGetIntegratedServerSettings_configuredUsing(this).addAll(values); 
            return; 
        }   
         super.addCollection(propertyName, values); 
     } 

     @Override 
     @SuppressWarnings("unchecked")
     public void removeCollection(String propertyName, Collection values) { 
        if (propertyName.equalsIgnoreCase(ATTRNAME_INTEGRATED_SERVER_SETTINGS_CONFIGURED_USING)) {
            // Removes from the live collection in the same way addCollection adds to it.
            pcGetIntegratedServerSettings_configuredUsing(this).removeAll(values); 
            return; 
        }   
         super.removeCollection(propertyName, values); 
     } 

    @Override
    public List<String> getPropertyNames() {
        // Copies the immutable list so callers may change what they receive.
        return new ArrayList<>(PROPERTY_NAME_LIST);
    }

    /**
     * Subclasses call this from their own static initializer to put these names ahead of theirs,
     * as this class does with ProtocolEndpoint.
     */
    protected static List<String> getStaticPropertyNames() {
        return PROPERTY_NAME_LIST;
    }


    /**
     * Get the {@link #Identifier} property value.
     *
     * @return The attribute {@link #Identifier}.
     */
     public String getIdentifier() {
        return this.pcGetIdentifier(this);
    }

    /**
     * Set the value for the {@link #Identifier} property.
     *
     * @param Identifier The value of the property to set.
     */
     public void setIdentifier(String Identifier) {
         this.pcSetIdentifier(this, Identifier);
    }

    /**
     * Get the {@link #Role} property value.
     *
     * Values are: Unknown(0); N/A(1); Initiator(2); Target(3).
     * @return The attribute {@link #Role}.
     */
     public ENUM_Role getRole() {
        return this.pcGetRole(this);
    }

    /**
     * Set the value for the {@link #Role} property.
     *
     * Values are: Unknown(0); N/A(1); Initiator(2); Target(3).
     * @param Role The value of the property to set.
     */
     public void setRole(ENUM_Role Role) {
         this.pcSetRole(this, Role);
    }


     public Collection<IntegratedServerSettings_configuredUsing_iSCSIProtocolEndpoint> getIntegratedServerSettings_configuredUsing() {
        return this.pcGetIntegratedServerSettings_configuredUsing(this);
     }

     public void setIntegratedServerSettings_configuredUsing(Collection<IntegratedServerSettings_configuredUsing_iSCSIProtocolEndpoint> IntegratedServerSettings_configuredUsing) {
          // Stores a new HashSet copy, so later changes to the caller's collection do not reach
          // the entity. Passing null throws NullPointerException from the HashSet constructor.
          this.pcSetIntegratedServerSettings_configuredUsing(this, new HashSet<>(IntegratedServerSettings_configuredUsing));
     }


    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        // Adds Identifier and Role, each on a new tab-indented line, after the parent's text; the
        // relationship is left out.
        StringBuffer s = new StringBuffer();
        s.append(super.toString());
        s.append("\n\t").append(ATTRNAME_IDENTIFIER).append(": ").append(getPropertyString(ATTRNAME_IDENTIFIER));
        s.append("\n\t").append(ATTRNAME_ROLE).append(": ").append(getPropertyString(ATTRNAME_ROLE));
        return s.toString();
    }

    /**
     * Count of managed fields declared above this class. This class's fields use absolute numbers
     * count+0 to count+2, so if the parent manages 10 fields, Role is field 12.
     */
    private static int pcInheritedFieldCount = com.ibm.usmi.datamodel.network.ProtocolEndpoint.pcGetManagedFieldCount(); 
    /**
     * These three arrays run in parallel, and their positions are the relative indexes 0, 1 and 2
     * used by the accessors and switches.
     */
    private static String[] pcFieldNames = { "Identifier", "IntegratedServerSettings_configuredUsing", "Role" };
    private static Class[] pcFieldTypes = { java.lang.String.class, java.util.Collection.class, com.ibm.usmi.datamodel.network.iSCSIProtocolEndpoint.ENUM_Role.class };
    /**
     * One flag entry per field, in the same order as pcFieldNames.
     */
    private static byte[] pcFieldFlags =  { 26, 5, 26 };
    private static Class pcPCSuperclass = com.ibm.usmi.datamodel.network.ProtocolEndpoint.class; 

    // Registration needs the field metadata above, so it runs after it.
    static {
        // Registers the metadata with a prototype instance under the alias iSCSIProtocolEndpoint.
        // Building the prototype runs the constructor, which sets its ObjectType and Classname.
        PCRegistry.register(iSCSIProtocolEndpoint.class, pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, "iSCSIProtocolEndpoint", new iSCSIProtocolEndpoint());
    }

    public int pcGetEnhancementContractVersion() { return 2; } 

    /**
     * Clears the parent's fields first and then this class's. The relationship becomes null here,
     * not an empty set.
     */
    protected void pcClearFields() { 
        super.pcClearFields(); 
        this.Identifier = null; 
        this.IntegratedServerSettings_configuredUsing = null; 
        this.Role = null; 
    } 

    private static final String pcGetIdentifier(iSCSIProtocolEndpoint toBeAccessed) { 
        // Detached or new instances have no state manager and read the field directly. Otherwise
        // the manager is told first, which lets it load the value before the field is returned.
        if (toBeAccessed.pcStateManager == null)
        { 
            return toBeAccessed.Identifier; 
        }
        else
        { 
            int fieldNumber = 0 + com.ibm.usmi.datamodel.network.iSCSIProtocolEndpoint.pcInheritedFieldCount; 
            toBeAccessed.pcStateManager.accessingField(fieldNumber); 
            return toBeAccessed.Identifier; 
        } 
    } 
    private static final void pcSetIdentifier(iSCSIProtocolEndpoint toBeUpdated, String updatedValue) { 
        if (toBeUpdated.pcStateManager == null)
        { 
            toBeUpdated.Identifier = updatedValue; 
        }
        else
        { 
            // Passes the current and the new value with the absolute field number, so the state
            // manager can record the change instead of the field being assigned here.
            toBeUpdated.pcStateManager.settingStringField(toBeUpdated, 0 + com.ibm.usmi.datamodel.network.iSCSIProtocolEndpoint.pcInheritedFieldCount, toBeUpdated.Identifier, updatedValue, 0); 
        } 
    } 

    private static final Collection pcGetIntegratedServerSettings_configuredUsing(iSCSIProtocolEndpoint toBeAccessed) { 
        if (toBeAccessed.pcStateManager == null)
        { 
            return toBeAccessed.IntegratedServerSettings_configuredUsing; 
        }
        else
        { 
            int fieldNumber = 1 + com.ibm.usmi.datamodel.network.iSCSIProtocolEndpoint.pcInheritedFieldCount; 
            toBeAccessed.pcStateManager.accessingField(fieldNumber); 
            return toBeAccessed.IntegratedServerSettings_configuredUsing; 
        } 
    } 
    private static final void pcSetIntegratedServerSettings_configuredUsing(iSCSIProtocolEndpoint toBeUpdated, Collection updatedValue) { 
        if (toBeUpdated.pcStateManager == null)
        { 
            toBeUpdated.IntegratedServerSettings_configuredUsing = updatedValue; 
        }
        else
        { 
            // Same path as the identifier setter, through the object-field variant because the
            // value is a collection.
            toBeUpdated.pcStateManager.settingObjectField(toBeUpdated, 1 + com.ibm.usmi.datamodel.network.iSCSIProtocolEndpoint.pcInheritedFieldCount, toBeUpdated.IntegratedServerSettings_configuredUsing, updatedValue, 0); 
        } 
    } 

    private static final ENUM_Role pcGetRole(iSCSIProtocolEndpoint toBeAccessed) { 
        if (toBeAccessed.pcStateManager == null)
        { 
            return toBeAccessed.Role; 
        }
        else
        { 
            int fieldNumber = 2 + com.ibm.usmi.datamodel.network.iSCSIProtocolEndpoint.pcInheritedFieldCount; 
            toBeAccessed.pcStateManager.accessingField(fieldNumber); 
            return toBeAccessed.Role; 
        } 
    } 
    private static final void pcSetRole(iSCSIProtocolEndpoint toBeUpdated, ENUM_Role updatedValue) { 
        if (toBeUpdated.pcStateManager == null)
        { 
            toBeUpdated.Role = updatedValue; 
        }
        else
        { 
            // Also uses the object-field variant because an enum is not a primitive or a string.
            toBeUpdated.pcStateManager.settingObjectField(toBeUpdated, 2 + com.ibm.usmi.datamodel.network.iSCSIProtocolEndpoint.pcInheritedFieldCount, toBeUpdated.Role, updatedValue, 0); 
        } 
    } 

    /**
     * Builds a fresh instance for the state manager, clearing its fields if asked, then fills its
     * key fields from the object id.
     */
    public PersistenceCapable pcNewInstance(StateManager sm, java.lang.Object oid, boolean clear) { 
        iSCSIProtocolEndpoint result = new com.ibm.usmi.datamodel.network.iSCSIProtocolEndpoint(); 
        if (clear) { 
            result.pcClearFields(); 
        } 
        result.pcStateManager = sm; 
        result.pcCopyKeyFieldsFromObjectId(oid); 
        return result; 
    } 
    /**
     * Same as the overload above, but without an object id, so no key fields are copied.
     */
    public PersistenceCapable pcNewInstance(StateManager sm, boolean clear) { 
        iSCSIProtocolEndpoint result = new com.ibm.usmi.datamodel.network.iSCSIProtocolEndpoint(); 
        if (clear) { 
            result.pcClearFields(); 
        } 
        result.pcStateManager = sm; 
        return result; 
    } 

    protected static int pcGetManagedFieldCount() { 
        // Adds this class's three fields to the parent's count; a subclass would use this total as
        // its own inherited count.
        return 3 + com.ibm.usmi.datamodel.network.ProtocolEndpoint.pcGetManagedFieldCount(); 
    } 

    public void pcReplaceField(int fieldIndex) { 
        // A negative relative index means the field belongs to an ancestor, so the parent resolves
        // it.
        int relativeIndex = fieldIndex - pcInheritedFieldCount; 
        if (relativeIndex < 0) { 
            super.pcReplaceField(fieldIndex); 
            return; 
        } 


        switch (relativeIndex) { 
            // Each case pulls the value from the state manager into the field, bypassing the pc
            // setters so the change is not recorded again.
            case 0: this.Identifier = pcStateManager.replaceStringField(this, fieldIndex); 
                return; 
            case 1: this.IntegratedServerSettings_configuredUsing = (Collection) pcStateManager.replaceObjectField(this, fieldIndex); 
                return; 
            case 2: this.Role = (ENUM_Role) pcStateManager.replaceObjectField(this, fieldIndex); 
                return; 
            // Relative indexes above 2 are not fields of this class.
            default : throw new IllegalArgumentException(); 
        } 
    } 
    /**
     * Fields are replaced one at a time in the order the array lists them.
     */
    public void pcReplaceFields(int[] fields) { 
        for (int index = 0; index < fields.length; index++) { 
            pcReplaceField(fields[index]); 
        } 
    } 

    public void pcProvideField(int fieldIndex) { 
        int relativeIndex = fieldIndex - pcInheritedFieldCount; 
        if (relativeIndex < 0) { 
            super.pcProvideField(fieldIndex); 
            return; 
        } 


        switch (relativeIndex) { 
            // The reverse of pcReplaceField: each case pushes the field's current value to the
            // state manager.
            case 0: pcStateManager.providedStringField(this, fieldIndex, this.Identifier); 
                return; 
            case 1: pcStateManager.providedObjectField(this, fieldIndex, this.IntegratedServerSettings_configuredUsing); 
                return; 
            case 2: pcStateManager.providedObjectField(this, fieldIndex, this.Role); 
                return; 
            default : throw new IllegalArgumentException(); 
        } 
    } 
    public void pcProvideFields(int[] fields) { 
        for (int index = 0; index < fields.length; index++)
        { 
            pcProvideField(fields[index]); 
        } 
    } 

    /**
     * Copies references, so after case 1 both instances share one collection object.
     */
    protected void pcCopyField(iSCSIProtocolEndpoint from, int fieldIndex) { 
        int relativeIndex = fieldIndex - pcInheritedFieldCount; 
        if (relativeIndex < 0) { 
            super.pcCopyField(from, fieldIndex); 
            return; 
        } 
        switch (relativeIndex) { 
            case 0: this.Identifier = from.Identifier; 
                return; 
            case 1: this.IntegratedServerSettings_configuredUsing = from.IntegratedServerSettings_configuredUsing; 
                return; 
            case 2: this.Role = from.Role; 
                return; 
            default : throw new IllegalArgumentException(); 
        } 
    } 
    public void pcCopyFields(Object from, int[] fields) {
        iSCSIProtocolEndpoint other = (iSCSIProtocolEndpoint) from; 
        // Both instances must share one state manager, and it must not be null. Two instances that
        // both lack one pass the first check and then fail with IllegalStateException.
        if (other.pcStateManager != pcStateManager) throw new IllegalArgumentException(); 
        if (pcStateManager == null) throw new IllegalStateException(); 
        for (int index = 0; index < fields.length; index++) { 
            pcCopyField(other, fields[index]); 
        } 
    } 
}
