/*
 * Maps a remote-access port as a JPA entity stored in its own joined table, adding access text,
 * port text, two ordinal-stored state enums and an optional link to a hosting system on top of
 * ServiceAccessPoint. Callers reach the attributes through typed getters and setters or through
 * name-based getProperty and setProperty, which turn the enums into Integer ordinals and back.
 * Every read and write goes through static pc helpers that tell an attached OpenJPA state manager
 * about the access. The state manager addresses fields by index, offset by the number of fields
 * the superclass manages. The static block at the end registers the field names, types, flags and
 * a prototype instance with PCRegistry when the class initialises.
 */
package com.ibm.usmi.datamodel.network;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.DefaultValue;
import com.ibm.sysmgmt.persistence.jpa.annotations.Hidden;
import com.ibm.sysmgmt.persistence.jpa.annotations.NamingRule;
import com.ibm.sysmgmt.persistence.jpa.annotations.NamingRules;
import com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType;
import com.ibm.sysmgmt.persistence.jpa.annotations.RelationshipMetaData;
import com.ibm.sysmgmt.persistence.jpa.annotations.Since;
import com.ibm.sysmgmt.persistence.jpa.annotations.Unsigned;
import com.ibm.sysmgmt.utils.Copyright;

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
 * <p>
 * RemotePort is a communications endpoint which relies on remote server access technology to provide connectivity to a remote device.
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp\n\n(C) Copyright Example Corp. 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
@DiscriminatorColumn(discriminatorType = DiscriminatorType.INTEGER, name = "DTYPE")
@Entity(name = RemotePort.OBJECT_TYPE)
@Inheritance(strategy = InheritanceType.JOINED)
@Table(name = "SM_RemotePort")
@DiscriminatorValue("78")
@Hidden
@AbstractWithTable("true")
@Since("1.1")
@Category("Network")
@NamingRules(
        namingRules = {
                @NamingRule(name = "AccessInfo", superior = "", fields={"AccessInfo"}, excludeFields = {})
        }
)
public class RemotePort extends ServiceAccessPoint implements PersistenceCapable {

    // Used both as the JPA entity name and as the ObjectType value the constructor stores through
    // the superclass.
    public static final String OBJECT_TYPE = "RemotePort";
    public static final String CLASSNAME = "com.ibm.usmi.datamodel.network.RemotePort";
    
    // These names are the column names and also the keys for getProperty and setProperty, which
    // compare them case-insensitively, so "accesstype" matches as well.
    public static final String ATTRNAME_ACCESS_TYPE = "AccessType";
    public static final String ATTRNAME_ACCESS_INFO = "AccessInfo";
    public static final String ATTRNAME_HEALTH_STATE = "HealthState";
    public static final String ATTRNAME_COMMUNICATION_STATE = "CommunicationState";
    public static final String ATTRNAME_PORT_INFO = "PortInfo";
    // Used as the join column name and handled by getProperty and setProperty, but it is not added
    // to PROPERTY_NAME_LIST and toString does not print it.
    public static final String ATTRNAME_SYSTEM_HOSTS = "System_hosts";

    // Holds the superclass names first, then the five local ones, wrapped unmodifiable; subclasses
    // extend it through getStaticPropertyNames, and getPropertyNames hands out copies.
    private static final List<String> PROPERTY_NAME_LIST;
    static {
        // Runs at class initialisation, so ServiceAccessPoint's static list must already be built;
        // its entries keep their order ahead of the local names.
        List<String> propNames = new ArrayList<String>();
        // Super class
        propNames.addAll(ServiceAccessPoint.getStaticPropertyNames());
        
        propNames.add(ATTRNAME_ACCESS_TYPE);
        propNames.add(ATTRNAME_ACCESS_INFO);
        propNames.add(ATTRNAME_HEALTH_STATE);
        propNames.add(ATTRNAME_COMMUNICATION_STATE);
        propNames.add(ATTRNAME_PORT_INFO);
        
        PROPERTY_NAME_LIST = Collections.unmodifiableList(propNames);
    }        
    
    // Stored with EnumType.ORDINAL, so each constant's position is the stored number; reordering
    // or inserting constants changes the meaning of rows already saved. setProperty accepts any
    // index from 0 to 11 here.
    public enum ENUM_HealthState{
        _Unknown,    //0
        _OK, //1
        _Degraded_Warning,   //2
        _Minor_failure,  //3
        _Major_failure,  //4
        _Critical_failure,   //5
        _Non_recoverable_error,  //6
        Padding1, //7
        Padding2, //8
        Padding3, //9
        Padding4, //10
        Padding5, //11
     
    }
    
    // Labels indexed by ordinal, e.g. _Minor_failure has ordinal 3 and label "Minor failure";
    // there are seven entries, covering ordinals 0 to 6 only.
    public static String[] ENUM_HealthState_Values = {
        "Unknown",    //0
        "OK", //1
        "Degraded/Warning",   //2
        "Minor failure",  //3
        "Major failure",  //4
        "Critical failure",   //5
        "Non-recoverable error",  //6
    };
    
    
    // Also stored by ordinal, with sixteen constants, so setProperty accepts indexes 0 to 15; the
    // field starts at values()[0], _Unknown, matching @DefaultValue("0").
    public enum ENUM_CommunicationState{

        _Unknown,    //0
        _Not_Available,  //1
        _Communication_OK,   //2
        _Lost_Communication, //3
        _No_Contact, //4
        _Communication_Untrusted,    //5
        Padding1,    //6
        Padding2,    //7
        Padding3,    //8
        Padding4,    //9
        Padding5,    //10
        Padding6,    //11
        Padding7,    //12
        Padding8,    //13
        Padding9,    //14
        Padding10,    //15
    }
    
    // Labels for ordinals 0 to 5, e.g. ordinal 3 gives "Lost Communication".
    public static String[] ENUM_CommunicationState_Values = {
        "Unknown",              //0
        "Not Available",        //1
        "Communication OK",     //2
        "Lost Communication",   //3
        "No Contact",           //4
        "Communication Untrusted",  //5
    };
    
    /**
     * The AccessType is text description of method used to access the port.
     */
    @Basic
    @OriginalType("string")
    @Column(length=64, name = ATTRNAME_ACCESS_TYPE)
    private String AccessType;

    /**
     * The AccessInfo is the access information for the port.
     */
    @Basic
    @OriginalType("string")
    @Column(length=1024, name = ATTRNAME_ACCESS_INFO)
    private String AccessInfo;

    /**
     * HealthState indicates the current health of the element. This attribute expresses the health of this element but not necessarily that of its subcomponents. The possible values are: 0 - Unknown ; 1 - OK ; 2 - Degraded/Warning ; 3 - Minor failure ; 4 - Major failure ; 5 - Critical failure ; 6 - Non-recoverable error. The assigned values should create a progression of increasing failure, from non-fatal to fatal, as they ascend. Minor errors should have the lowest values. ; Degraded/Warning should be used when its appropriate to let the user decide if action is needed. Further, the occurrence of some values might cause other co-dependent ManagedElements to have an associated HealthState of Major Failure or Critical Failure. As examples of this, if a Power Supply in a Redundant set (that also has associated Fans) has a Major Failure, it is likely that the Fans in that set have also failed. Or, if a Processor has a Critical Failure, its likely that the local Memory, IO or Software will also fail. The actual mapping of co-dependent faults is implementation specific.
     */
    @Basic
    @OriginalType("uint16")
    @Unsigned
    @Column(name = ATTRNAME_HEALTH_STATE)
    @Enumerated(EnumType.ORDINAL)
    private ENUM_HealthState HealthState;

    /**
     * CommunicationState expresses the network communications state of the device. This is distinct from the Active or Lifecyclestate of the device, which describes the devices ability to function once communication is established. CommunicationState can be Unknown (0), NotAvailable(1) , CommunicationOK(2), Lost Communication(3), NoContact (4), or CommunicationUntrusted (5).
     */
    @Basic
    @OriginalType("uint16")
    @Unsigned
    @Column(name = ATTRNAME_COMMUNICATION_STATE)
    @Enumerated(EnumType.ORDINAL)
    @DefaultValue("0")
    private ENUM_CommunicationState CommunicationState = ENUM_CommunicationState.values()[0];

    /**
     * PortInfo is designated for storing short descriptive information about the remote agent or port.
     */
    @Basic
    @OriginalType("string")
    @Column(length=128, name = ATTRNAME_PORT_INFO)
    private String PortInfo;
    
    // Optional, lazily fetched link to the hosting system, joined on that system's OID and
    // indexed; persist, merge and refresh cascade to it, removal does not.
    @ManyToOne(optional = true, cascade = { CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH }, fetch = FetchType.LAZY)
    @JoinColumn(name = ATTRNAME_SYSTEM_HOSTS, referencedColumnName="OID")
    @RelationshipMetaData(isSource = false, isManyToManyWithProperties = false, excludeFromMetaData = false)
    @Index
    private com.ibm.usmi.datamodel.system.System System_hosts;

    // Returns plain values for the text attributes, Integer ordinals for the two enums, the System
    // entity for System_hosts, and asks the superclass for any other name. For example,
    // "healthstate" with _Minor_failure set returns 3.
    @Override
    public Object getProperty( String name ) {
        if ( name.equalsIgnoreCase( ATTRNAME_ACCESS_TYPE ) )
            return pcGetAccessType(this);
        if ( name.equalsIgnoreCase( ATTRNAME_ACCESS_INFO ))
            return pcGetAccessInfo(this);
        if ( name.equalsIgnoreCase( ATTRNAME_HEALTH_STATE) ) {
            // The null test stops ordinal() from throwing when no state is set; the accessor runs
            // twice, and each call reports a read to the state manager.
            if(pcGetHealthState(this) != null)
               return pcGetHealthState(this).ordinal();
            else
               return null;
        }
        // Same conversion as HealthState: _Lost_Communication comes back as 3, an unset state as
        // null.
        if ( name.equalsIgnoreCase( ATTRNAME_COMMUNICATION_STATE) ){
            if(pcGetCommunicationState(this) != null)
               return pcGetCommunicationState(this).ordinal();
            else
               return null;
        } 
        if ( name.equalsIgnoreCase( ATTRNAME_PORT_INFO ) )
            return pcGetPortInfo(this);
        // Goes through the public getter, which reads through pcGetSystem_hosts like the other
        // branches.
        if ( name.equalsIgnoreCase( ATTRNAME_SYSTEM_HOSTS ) )
            return getSystem_hosts();

        return super.getProperty( name );
    }
    
    // Only delegates, so toString's text for the local attributes comes from the superclass
    // implementation.
    @Override
    public String getPropertyString( String name ){
        return super.getPropertyString(name);
    }
    
    // Casts each value to the type its branch expects, so a wrong type throws ClassCastException;
    // names not matched here are handed to the superclass.
    @Override
    public void setProperty( String name, Object value ) {
        if ( name.equalsIgnoreCase( ATTRNAME_ACCESS_TYPE ) ){
            pcSetAccessType( this, ( String ) value );
            return;
        }
        if ( name.equalsIgnoreCase( ATTRNAME_ACCESS_INFO ) ){
            pcSetAccessInfo( this, ( String ) value );
            return;
        }
        if ( name.equalsIgnoreCase( ATTRNAME_HEALTH_STATE ) ){
            if(value != null){
                // The enum branches take an Integer ordinal, not the enum itself, matching what
                // getProperty returns.
                Integer i = (Integer)value;
                // The Integer is used as an index into values(), e.g. 2 gives _Degraded_Warning;
                // an index beyond the last constant throws ArrayIndexOutOfBoundsException.
                pcSetHealthState(this, ENUM_HealthState.values()[i]);
                return;
            }
            else{
                pcSetHealthState(this, null);
            }
        }
        if ( name.equalsIgnoreCase( ATTRNAME_COMMUNICATION_STATE ) ){
            if(value != null){
                Integer i = (Integer)value;
                // Same lookup for CommunicationState, e.g. 5 gives _Communication_Untrusted.
                pcSetCommunicationState(this, ENUM_CommunicationState.values()[i]);
                return;
            }
            else{
                pcSetCommunicationState(this, null);
            }
        }        
        if ( name.equalsIgnoreCase( ATTRNAME_PORT_INFO ) ){
            pcSetPortInfo( this, ( String ) value );
            return;
        }
        if ( name.equalsIgnoreCase( ATTRNAME_SYSTEM_HOSTS ) ){
            // Expects a com.ibm.usmi.datamodel.system.System instance or null.
            setSystem_hosts( ( com.ibm.usmi.datamodel.system.System ) value );
            return;
        }

        super.setProperty( name, value );
    }

    // RemotePort declares no collection fields of its own, so collection changes are handled
    // entirely by the superclass.
    @Override
    public void addCollection( String name, Collection value ) {
        super.addCollection( name, value );
    }

    // Delegates for the same reason as addCollection.
    @Override
    public void removeCollection( String name, Collection value ) {
        super.removeCollection( name, value );
    }
    
    @Override
    public List<String> getPropertyNames() {
        // Returns a fresh modifiable copy, so a caller can change its list without touching the
        // shared constant.
        return new ArrayList<String>( PROPERTY_NAME_LIST );
    }
    
    // Returns the shared unmodifiable list itself, for subclasses building their own name lists in
    // a static block.
    protected static List<String> getStaticPropertyNames() {
        return PROPERTY_NAME_LIST;
    }

    /**
     * Creates a new instance of RemotePort
     */
    public RemotePort() {

        // The superclass constructor runs first, so its setup exists before the type names are
        // stored.
        super();
        // Calls the superclass setProperty directly, so these two names skip this class's own name
        // dispatch.
        super.setProperty( "ObjectType", OBJECT_TYPE );
        super.setProperty( "Classname", CLASSNAME );
    }
    
    // The getters and setters below go through the pc helpers rather than the fields, so an
    // attached state manager sees each access.
    public String getAccessType() {
        return pcGetAccessType(this);
    }

    public void setAccessType(String AccessType) {
        pcSetAccessType(this, AccessType);
    }

    public String getAccessInfo() {
        return pcGetAccessInfo(this);
    }

    public void setAccessInfo(String AccessInfo) {
        pcSetAccessInfo(this, AccessInfo);
    }

    // Returns the enum itself, unlike getProperty, which returns its ordinal.
    public ENUM_HealthState getHealthState() {
        return pcGetHealthState(this);
    }

    public void setHealthState(ENUM_HealthState HealthState) {
        pcSetHealthState(this, HealthState);
    }

    public ENUM_CommunicationState getCommunicationState() {
        return pcGetCommunicationState(this);
    }

    public void setCommunicationState(ENUM_CommunicationState CommunicationState) {
        pcSetCommunicationState(this, CommunicationState);

    }

    public String getPortInfo() {
        return pcGetPortInfo(this);
    }

    public void setPortInfo(String PortInfo) {
        pcSetPortInfo(this, PortInfo);
    }

    // With a state manager attached, this read lets the manager load the lazily fetched system
    // before the field is returned.
    public com.ibm.usmi.datamodel.system.System getSystem_hosts() {
        return pcGetSystem_hosts(this);
    }

    
    public void setSystem_hosts(com.ibm.usmi.datamodel.system.System System_hosts) {
        pcSetSystem_hosts(this, System_hosts);
    }

    @Override
    public String toString() {
        // Builds the superclass text first, then one line per local attribute in the form
        // "\n\tAccessType: value".
        StringBuffer sb = new StringBuffer();

        // Superclass
        sb.append(super.toString());

        sb.append("\n\t").append(ATTRNAME_ACCESS_TYPE).append(": ").append(getPropertyString(ATTRNAME_ACCESS_TYPE));
        sb.append("\n\t").append(ATTRNAME_ACCESS_INFO).append(": ").append(getPropertyString(ATTRNAME_ACCESS_INFO));
        sb.append("\n\t").append(ATTRNAME_HEALTH_STATE).append(": ").append(getPropertyString(ATTRNAME_HEALTH_STATE));
        sb.append("\n\t").append(ATTRNAME_COMMUNICATION_STATE).append(": ").append(getPropertyString(ATTRNAME_COMMUNICATION_STATE));
        sb.append("\n\t").append(ATTRNAME_PORT_INFO).append(": ").append(getPropertyString(ATTRNAME_PORT_INFO));

        return sb.toString();
    }
    
    // With no state manager, the object is not managed and the field is read directly. Otherwise
    // accessingField gets the absolute index, the inherited count plus the local index, so the
    // manager can load the field first. For example, if ServiceAccessPoint reports 10 managed
    // fields, AccessInfo is index 10.
    private static final java.lang.String pcGetAccessInfo(RemotePort objectRef) {
        if (objectRef.pcStateManager == null) {
            return objectRef.AccessInfo;
        }

        int idx = pcInheritedFieldCount + INDEX_ACCESS_INFO;
        objectRef.pcStateManager.accessingField(idx);
        return objectRef.AccessInfo;
    }
    
    // With a manager attached, the field is not assigned here; the old and new values go to
    // settingStringField, and the new value reaches the field through the manager.
    private static final void pcSetAccessInfo(RemotePort objectRef, java.lang.String str) {
        if (objectRef.pcStateManager == null) {
            objectRef.AccessInfo = str;
            return;
        }
        objectRef.pcStateManager.settingStringField(objectRef, pcInheritedFieldCount + INDEX_ACCESS_INFO, objectRef.AccessInfo,
                str, 0);
    }
    
    // Same read path as pcGetAccessInfo, at local index 1.
    private static final java.lang.String pcGetAccessType(RemotePort objectRef) {
        if (objectRef.pcStateManager == null) {
            return objectRef.AccessType;
        }

        int idx = pcInheritedFieldCount + INDEX_ACCESS_TYPE;
        objectRef.pcStateManager.accessingField(idx);
        return objectRef.AccessType;
    }
    
    // Same write path as pcSetAccessInfo, at local index 1.
    private static final void pcSetAccessType(RemotePort objectRef, java.lang.String str) {
        if (objectRef.pcStateManager == null) {
            objectRef.AccessType = str;
            return;
        }
        objectRef.pcStateManager.settingStringField(objectRef, pcInheritedFieldCount + INDEX_ACCESS_TYPE, objectRef.AccessType,
                str, 0);
    }
    // Enum reads follow the same path as the text ones, at local index 2.
    private static final ENUM_CommunicationState pcGetCommunicationState(RemotePort objectRef) {
        if (objectRef.pcStateManager == null) {
            return objectRef.CommunicationState;
        }

        int idx = pcInheritedFieldCount + INDEX_COMMUNICATION_STATE;
        objectRef.pcStateManager.accessingField(idx);
        return objectRef.CommunicationState;
    }
    
    // Enums go through settingObjectField rather than the string variant, with the old value
    // passed alongside the new one.
    private static final void pcSetCommunicationState(RemotePort objectRef, ENUM_CommunicationState CommunicationState) {
        if (objectRef.pcStateManager == null) {
            objectRef.CommunicationState = CommunicationState;
            return;
        }
        objectRef.pcStateManager.settingObjectField(objectRef, pcInheritedFieldCount + INDEX_COMMUNICATION_STATE, objectRef.CommunicationState,
                CommunicationState, 0);
    }
    
    // Same read path, at local index 3.
    private static final ENUM_HealthState pcGetHealthState(RemotePort objectRef) {
        if (objectRef.pcStateManager == null) {
            return objectRef.HealthState;
        }

        int idx = pcInheritedFieldCount + INDEX_HEALTH_STATE;
        objectRef.pcStateManager.accessingField(idx);
        return objectRef.HealthState;
    }
    
    // Same write path as pcSetCommunicationState, at local index 3.
    private static final void pcSetHealthState(RemotePort objectRef, ENUM_HealthState HealthState) {
        if (objectRef.pcStateManager == null) {
            objectRef.HealthState = HealthState;
            return;
        }
        objectRef.pcStateManager.settingObjectField(objectRef, pcInheritedFieldCount + INDEX_HEALTH_STATE, objectRef.HealthState,
                HealthState, 0);
    }
    
    // Same read path, at local index 4.
    private static final java.lang.String pcGetPortInfo(RemotePort objectRef) {
        if (objectRef.pcStateManager == null) {
            return objectRef.PortInfo;
        }

        int idx = pcInheritedFieldCount + INDEX_PORT_INFO;
        objectRef.pcStateManager.accessingField(idx);
        return objectRef.PortInfo;
    }
    
    // Same write path as the other text fields, at local index 4.
    private static final void pcSetPortInfo(RemotePort objectRef, java.lang.String str) {
        if (objectRef.pcStateManager == null) {
            objectRef.PortInfo = str;
            return;
        }
        objectRef.pcStateManager.settingStringField(objectRef, pcInheritedFieldCount + INDEX_PORT_INFO, objectRef.PortInfo,
                str, 0);
    }
    
    // Same read path, at local index 5; this is the access that can trigger the lazy load.
    private static final com.ibm.usmi.datamodel.system.System pcGetSystem_hosts(RemotePort objectRef) {
        if (objectRef.pcStateManager == null) {
            return objectRef.System_hosts;
        }

        int idx = pcInheritedFieldCount + INDEX_SYSTEM_HOSTS;
        objectRef.pcStateManager.accessingField(idx);
        return objectRef.System_hosts;
    }
    
    // Same object write path, at local index 5.
    private static final void pcSetSystem_hosts(RemotePort objectRef, com.ibm.usmi.datamodel.system.System val) {
        if (objectRef.pcStateManager == null) {
            objectRef.System_hosts = val;
            return;
        }
        objectRef.pcStateManager.settingObjectField(objectRef, pcInheritedFieldCount + INDEX_SYSTEM_HOSTS, objectRef.System_hosts,
                val, 0);
    }
    
    // Read once at class initialisation; every absolute field index in this class is this offset
    // plus a local INDEX constant.
    private static int pcInheritedFieldCount = ServiceAccessPoint.pcGetManagedFieldCount();
    
    // Local indexes follow the order of pcFieldNames and pcFieldTypes, so all three must change
    // together.
    private static final int INDEX_ACCESS_INFO = 0;
    private static final int INDEX_ACCESS_TYPE = 1;
    private static final int INDEX_COMMUNICATION_STATE = 2;
    private static final int INDEX_HEALTH_STATE = 3;
    private static final int INDEX_PORT_INFO = 4;
    private static final int INDEX_SYSTEM_HOSTS = 5;

    // Six local fields plus the superclass count; a subclass uses this total as its own offset.
    protected static int pcGetManagedFieldCount() {
        return 6 + ServiceAccessPoint.pcGetManagedFieldCount();
    }
    // Reports the enhancement contract version that this plumbing follows.
    public int pcGetEnhancementContractVersion() {
        return 2;
    }

    // The superclass fields are cleared first, then every local field is set to null, including
    // CommunicationState, whose initialiser had set _Unknown.
    @Override
    protected void pcClearFields() {
        super.pcClearFields();
        AccessInfo = null;
        AccessType = null;
        CommunicationState = null;
        HealthState = null;
        PortInfo = null;
        System_hosts = null;
    }

    // The constructor sets ObjectType and Classname before any clearing, and clearing then nulls
    // the local fields.
    @Override
    public PersistenceCapable pcNewInstance(StateManager stateManager, Object objectId, boolean clearFields) {
        RemotePort port = new RemotePort();
        if (clearFields) {
            port.pcClearFields();
        }
        // The manager is attached before the key fields are copied from the object id.
        port.pcStateManager = stateManager;
        port.pcCopyKeyFieldsFromObjectId(objectId);
        return port;
    }

    @Override
    public PersistenceCapable pcNewInstance(StateManager stateManager, boolean clearFields) {
        RemotePort port = new RemotePort();
        if (clearFields) {
            port.pcClearFields();
        }
        port.pcStateManager = stateManager;
        return port;
    }

    // The manager supplies the value for an absolute index. Indexes below the offset go to the
    // superclass, and a local index above 5 throws. For example, with an offset of 10, index 13 is
    // local 3 and replaces HealthState.
    @Override
    public void pcReplaceField(int fieldIndex) {
        // Indexes below zero belong to the superclass
        int localIndex = fieldIndex - pcInheritedFieldCount;
        if (localIndex < 0) {
            super.pcReplaceField(fieldIndex);
            return;
        }
        switch (localIndex) {
            case INDEX_ACCESS_INFO:
                AccessInfo = pcStateManager.replaceStringField(this, fieldIndex);
                return;
            case INDEX_ACCESS_TYPE:
                AccessType = pcStateManager.replaceStringField(this, fieldIndex);
                return;
            case INDEX_COMMUNICATION_STATE:
                CommunicationState = (ENUM_CommunicationState) pcStateManager.replaceObjectField(this, fieldIndex);
                return;
            case INDEX_HEALTH_STATE:
                HealthState = (ENUM_HealthState) pcStateManager.replaceObjectField(this, fieldIndex);
                return;
            case INDEX_PORT_INFO:
                PortInfo = pcStateManager.replaceStringField(this, fieldIndex);
                return;
            case INDEX_SYSTEM_HOSTS:
                System_hosts = (com.ibm.usmi.datamodel.system.System) pcStateManager.replaceObjectField(this, fieldIndex);
                return;
            default:
                throw new IllegalArgumentException();
        }
    }

    // Replaces fields one by one in the order the array gives.
    @Override
    public void pcReplaceFields(int[] fieldIndexes) {
        for (int i = 0; i < fieldIndexes.length; i++) {
            pcReplaceField(fieldIndexes[i]);
        }
    }

    // Hands the current raw field value to the manager without reporting an access, using the same
    // index split as pcReplaceField.
    @Override
    public void pcProvideField(int fieldIndex) {
        // Indexes below zero belong to the superclass
        int localIndex = fieldIndex - pcInheritedFieldCount;
        if (localIndex < 0) {
            super.pcProvideField(fieldIndex);
            return;
        }
        switch (localIndex) {
            case INDEX_ACCESS_INFO:
                pcStateManager.providedStringField(this, fieldIndex, AccessInfo);
                return;
            case INDEX_ACCESS_TYPE:
                pcStateManager.providedStringField(this, fieldIndex, AccessType);
                return;
            case INDEX_COMMUNICATION_STATE:
                pcStateManager.providedObjectField(this, fieldIndex, CommunicationState);
                return;
            case INDEX_HEALTH_STATE:
                pcStateManager.providedObjectField(this, fieldIndex, HealthState);
                return;
            case INDEX_PORT_INFO:
                pcStateManager.providedStringField(this, fieldIndex, PortInfo);
                return;
            case INDEX_SYSTEM_HOSTS:
                pcStateManager.providedObjectField(this, fieldIndex, System_hosts);
                return;
            default:
                throw new IllegalArgumentException();
        }
    }

    @Override
    public void pcProvideFields(int[] fieldIndexes) {
        // Provides fields in array order.
        for (int i = 0; i < fieldIndexes.length; i++) {
            pcProvideField(fieldIndexes[i]);
        }
    }

    // Copies straight from the source's fields, without its accessors, so the source's manager is
    // not told of these reads.
    protected void pcCopyField(RemotePort source, int fieldIndex) {
        // Indexes below zero belong to the superclass
        int localIndex = fieldIndex - pcInheritedFieldCount;
        if (localIndex < 0) {
            super.pcCopyField(source, fieldIndex);
            return;
        }
        switch (localIndex) {
            case INDEX_ACCESS_INFO:
                AccessInfo = source.AccessInfo;
                return;
            case INDEX_ACCESS_TYPE:
                AccessType = source.AccessType;
                return;
            case INDEX_COMMUNICATION_STATE:
                CommunicationState = source.CommunicationState;
                return;
            case INDEX_HEALTH_STATE:
                HealthState = source.HealthState;
                return;
            case INDEX_PORT_INFO:
                PortInfo = source.PortInfo;
                return;
            case INDEX_SYSTEM_HOSTS:
                System_hosts = source.System_hosts;
                return;
            default:
                throw new IllegalArgumentException();
        }
    }

    // The cast throws ClassCastException for other types. A different manager on the source throws
    // IllegalArgumentException before the null-manager IllegalStateException is checked, so two
    // unmanaged instances fail with the latter.
    @Override
    public void pcCopyFields(Object fromObject, int[] fieldIndexes) {
        RemotePort source = (RemotePort) fromObject;
        if (source.pcStateManager != pcStateManager) {
            throw new IllegalArgumentException();
        }
        if (pcStateManager == null) {
            throw new IllegalStateException();
        }
        for (int i = 0; i < fieldIndexes.length; i++) {
            pcCopyField(source, fieldIndexes[i]);
        }
    }
   
    // Resolves ServiceAccessPoint once and caches it in classServiceAccessPoint; with raise set, a
    // missing class throws rather than returning null.
    private static Class pcPCSuperclass() {
        return (classServiceAccessPoint != null) ? classServiceAccessPoint : (classServiceAccessPoint = pcClassForName(
                "com.ibm.usmi.datamodel.network.ServiceAccessPoint", false, true));
    }

    // With useOwnLoader false the class is loaded through Class.forName(String), which initialises it.
    // With useOwnLoader true it is loaded and initialised through RemotePort's class loader. When raise is
    // set, a missing class becomes NoClassDefFoundError; otherwise null is returned.
    static Class pcClassForName(String className, boolean useOwnLoader, boolean raise) {
        try {
            return useOwnLoader ? Class.forName(className, useOwnLoader, RemotePort.class.getClassLoader()) : Class.forName(className);
        } catch (ClassNotFoundException e) {
            if (raise)
                throw new NoClassDefFoundError(e.getMessage());
            else
                return null;
        }
    }

    // Lazily filled caches of resolved classes, written by the ternaries in the static
    // initialisers below.
    @SuppressWarnings("rawtypes")
    static Class classServiceAccessPoint;
    @SuppressWarnings("rawtypes")
    static Class classString;
    @SuppressWarnings("rawtypes")
    static Class classCommunicationState;
    @SuppressWarnings("rawtypes")
    static Class classHealthState;
    @SuppressWarnings("rawtypes")
    static Class classSystem;
    @SuppressWarnings("rawtypes")
    static Class classRemotePort;
    
    // Names in the same order as the INDEX constants, e.g. position 3 is "HealthState".
    private static String[] pcFieldNames = new String[] { "AccessInfo", "AccessType", "CommunicationState", "HealthState", "PortInfo",
            "System_hosts" };
    // Types in the same order as pcFieldNames; String is resolved once and then taken from
    // classString, and each lookup throws NoClassDefFoundError if the class is missing.
    private static Class[] pcFieldTypes = new Class[] {
            (classString != null) ? classString : (classString = pcClassForName("java.lang.String", false, true)),
            (classString != null) ? classString : (classString = pcClassForName("java.lang.String", false, true)),
            (classCommunicationState != null) ? classCommunicationState : (classCommunicationState = pcClassForName(
                    "com.ibm.usmi.datamodel.network.RemotePort$ENUM_CommunicationState", false, true)),
            (classHealthState != null) ? classHealthState : (classHealthState = pcClassForName("com.ibm.usmi.datamodel.network.RemotePort$ENUM_HealthState", false, true)),
            (classString != null) ? classString : (classString = pcClassForName("java.lang.String", false, true)),
            (classSystem != null) ? classSystem : (classSystem = pcClassForName("com.ibm.usmi.datamodel.system.System", false, true)) };
    // One flag byte per managed field, in the same order, passed unchanged to PCRegistry.
    private static byte[] pcFieldFlags = new byte[] { 26, 26, 26, 26, 26,
            5 };
    // Set by the static block below from pcPCSuperclass().
    private static Class pcPCSuperclass;

    static {
        // Static initialisers run in textual order, so this block must stay after the arrays above
        // or it would register null arrays. The second call to pcPCSuperclass() returns the cached
        // class.
        Class cls;
        if (RemotePort.pcPCSuperclass() == null)
            cls = null;
        else
            cls = RemotePort.pcPCSuperclass();
        pcPCSuperclass = cls;
        // Registers this class under the alias "RemotePort", with a prototype instance built by
        // the public constructor.
        PCRegistry.register((classRemotePort != null) ? classRemotePort : (classRemotePort = pcClassForName(
                "com.ibm.usmi.datamodel.network.RemotePort", false, true)), pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass,
                "RemotePort", new RemotePort());
    }
}
