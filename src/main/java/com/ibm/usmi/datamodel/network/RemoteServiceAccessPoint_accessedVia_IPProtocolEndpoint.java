/*
 * Persists a many-to-many "accessedVia" link from a RemoteServiceAccessPoint to an
 * IPProtocolEndpoint, with one extra Boolean flag marking the endpoint as dedicated to management
 * use. Callers use either the generic name-based getProperty/setProperty or the typed accessors,
 * and both route every field access through private static pc helpers. Those helpers read and
 * write the fields directly when no OpenJPA state manager is attached; otherwise they notify the
 * manager, so lazily fetched Source and Target can be loaded and changes tracked. The static
 * initializer registers the three fields with OpenJPA's PCRegistry. Field indices are offsets past
 * the superclass's managed fields, so the order IsManagement, Source, Target must match in the
 * name and type arrays and in every switch.
 */
package com.ibm.usmi.datamodel.network;

import com.ibm.sysmgmt.persistence.jpa.annotations.Hidden;
import com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType;
import com.ibm.sysmgmt.persistence.jpa.services.IEntity;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.PrimaryKeyJoinColumn;
import javax.persistence.Table;

import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.persistence.jdbc.Index;

/**
 * <p>
 * Relationship between RemoteServiceAccessPoint entity and IPProtocolEndpoint entity.
 * 
 */

@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
@Table(name = "SM_Remote_accessedVia_IPProt")
@Entity
public class RemoteServiceAccessPoint_accessedVia_IPProtocolEndpoint extends ManyToManyRelationshipEntity
        implements PersistenceCapable {
    /**
     * Type of this class, RemoteServiceAccessPoint_accessedVia_IPProtocolEndpoint
     * 
     */
    public static final String OBJECT_TYPE = "RemoteServiceAccessPoint_accessedVia_IPProtocolEndpoint";

    /**
     * Name of this class
     */
    public static final String CLASSNAME
                    = "com.ibm.usmi.datamodel.network.RemoteServiceAccessPoint_accessedVia_IPProtocolEndpoint";

    /**
     * Attribute name to store a flag indicating the IP protocl endpoint is dedicated for management use by the remote
     * service access point
     * 
     */
    public static final String ATTRNAME_IS_MANAGEMENT = "IsManagement";

    /**
     * Attribute name to store a source
     * 
     */
    public static final String ATTRNAME_SOURCE = "Source";

    /**
     * Attribute name to store a target
     * 
     */
    public static final String ATTRNAME_TARGET = "Target";

    /**
     * Inherited property names plus IsManagement, built once in the static block below and shared
     * by every instance; Source and Target are not added to it.
     */
    private static final List<String> PROPERTY_NAME_LIST;

    /** Relationship type accessedVia */
    public static final String RELATIONSHIP_TYPE = "accessedVia";

    /** Source Type */
    public static final String SOURCE_TYPE = "RemoteServiceAccessPoint";

    /** Target Type */
    public static final String TARGET_TYPE = "IPProtocolEndpoint";

    /**
     * Flag indicating the IP protocol endpoint is dedicated for management use
     */
    @Basic
    @OriginalType(value = "boolean")
    @Column(name = "IsManagement")
    @Hidden
    private Boolean IsManagement;

    /// Source of the relationship
    @ManyToOne(fetch = FetchType.LAZY)
    @PrimaryKeyJoinColumn(name = "SOURCEID", referencedColumnName = "OID")
    private RemoteServiceAccessPoint Source;

    /// Target of the relationship
    @ManyToOne(fetch = FetchType.LAZY)
    @PrimaryKeyJoinColumn(name = "TARGETID", referencedColumnName = "OID")
    @Index
    private IPProtocolEndpoint Target;

    static {
        List<String> propNames = new ArrayList<String>();
        // Inherited names come first so that this list extends, rather than replaces, the
        // superclass's property names.
        propNames.addAll(ManyToManyRelationshipEntity.getStaticPropertyNames());
        propNames.add(ATTRNAME_IS_MANAGEMENT);

        // Wrapped unmodifiable because the same list is handed out by getStaticPropertyNames;
        // callers of that method cannot alter it.
        PROPERTY_NAME_LIST = Collections.unmodifiableList(propNames);

    }

    /**
     * Constructor
     * 
     */
    public RemoteServiceAccessPoint_accessedVia_IPProtocolEndpoint() {
        super();
        // These descriptive properties go through super.setProperty so that this class's own name
        // dispatch is bypassed.
        super.setProperty("ObjectType", OBJECT_TYPE);
        super.setProperty("Classname", CLASSNAME);
        super.setProperty("SourceType", SOURCE_TYPE);
        super.setProperty("TargetType", TARGET_TYPE);
    }

    @Override
    public Object getProperty(String name) {
        // Names are matched case-insensitively, so "ismanagement" also resolves; a null name
        // throws NullPointerException here, and unknown names fall through to the superclass.
        if (name.equalsIgnoreCase(ATTRNAME_IS_MANAGEMENT))
            return pcGetIsManagement(this);
        else if (name.equalsIgnoreCase(ATTRNAME_SOURCE))
            return getSource();
        else if (name.equalsIgnoreCase(ATTRNAME_TARGET))
            return getTarget();
        else
            return super.getProperty(name);
    }

    @Override
    public String getPropertyString(String propertyName) {
        return super.getPropertyString(propertyName);
    }

    @Override
    public void setProperty(String name, Object value) {
        // IsManagement returns early and is never forwarded to the superclass; a value that is not
        // a Boolean fails the cast with ClassCastException.
        if (name.equalsIgnoreCase(ATTRNAME_IS_MANAGEMENT)) {
            pcSetIsManagement(this, (Boolean) value);
            return;
        }
        // Source and Target are cast to their concrete types, then also passed on to
        // super.setProperty below, unlike IsManagement.
        if (name.equalsIgnoreCase(ATTRNAME_SOURCE))
            setSource((RemoteServiceAccessPoint) value);
        if (name.equalsIgnoreCase(ATTRNAME_TARGET))
            setTarget((IPProtocolEndpoint) value);
        super.setProperty(name, value);
    }

    @Override
    public final String getRelationshipType() {
        return RELATIONSHIP_TYPE;
    }

    @Override
    public List<String> getPropertyNames() {
        // Returns a fresh copy, so callers may add or remove names without touching the shared
        // unmodifiable list.
        return new ArrayList<String>(PROPERTY_NAME_LIST);
    }

    protected static List<String> getStaticPropertyNames() {
        return PROPERTY_NAME_LIST;
    }

    /**
     * Gets the attribute indicating that the Protocol Endpoint is used for managing the remote service, for example for
     * WBEM communications.
     * 
     * @return Flag indicating the if the Protocol Endpoint is dedicated for management.
     */
    public Boolean getIsManagement() {
        return pcGetIsManagement(this);
    }

    /**
     * Sets the IsManagement
     * 
     * @param IsManagement
     *            = true or false
     */
    public void setIsManagement(Boolean IsManagement) {
        pcSetIsManagement(this, IsManagement);
    }

    @Override
    public IEntity getSource() {
        return pcGetSource(this);
    }

    @Override
    public void setSource(IEntity Source) {
        // Source must be a RemoteServiceAccessPoint. The cast rejects any other type.
        pcSetSource(this, (RemoteServiceAccessPoint) Source);
        // A null Source passes the cast above and clears the field, but because oid stays null the
        // stored source id is left as it was.
        final Long oid = Source == null ? null : (Long) Source.getProperty("OID");
        // The id is only written when the entity reports a non-null OID, for example an entity
        // whose OID property is 42 records 42; an entity without one changes only the object
        // reference.
        if (oid != null) {
            pcSetsourceId(this, oid);
        }
    }

    @Override
    public IEntity getTarget() {
        return pcGetTarget(this);
    }

    @Override
    public void setTarget(IEntity Target) {
        // Target must be an IPProtocolEndpoint, for the same reason as Source.
        pcSetTarget(this, (IPProtocolEndpoint) Target);
        // Same rule as Source: a null Target or one without an OID leaves the stored target id
        // unchanged.
        final Long oid = Target == null ? null : (Long) Target.getProperty("OID");
        if (oid != null) {
            pcSettargetId(this, oid);
        }
    }

    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append(super.toString());
        // Appends one extra tab-indented line, e.g. "IsManagement: true", after the superclass's
        // text; the value comes from the superclass's getPropertyString.
        sb.append("\n\t").append(ATTRNAME_IS_MANAGEMENT).append(": ").append(getPropertyString(ATTRNAME_IS_MANAGEMENT));

        return sb.toString();
    }

@SuppressWarnings("all")
public int pcGetEnhancementContractVersion(){
    // Tells OpenJPA which PersistenceCapable contract this class implements.
    return 2;
}

@SuppressWarnings("unchecked")
static Class  class$(String className) {
    try {
        // Loads classes by name for the cached Class fields below; a missing class is rethrown as
        // NoClassDefFoundError with the original message.
        return Class.forName(className);
    }
    catch (ClassNotFoundException ex) {
        throw new NoClassDefFoundError(ex.getMessage());
    }
}

/**
 * Class caches that start null and are filled the first time the conditional expressions in the
 * static block need them.
 */
@SuppressWarnings({"unchecked"})
static Class   manyToManyRelationshipEntityClass;
@SuppressWarnings({"unchecked"})
static Class   booleanClass;
@SuppressWarnings({"unchecked"})
static Class   remoteServiceAccessPointClass;
@SuppressWarnings({"unchecked"})
static Class   ipProtocolEndpointClass;
@SuppressWarnings({"unchecked"})
static Class   relationshipClass;
 
/**
 * Number of managed fields owned by the superclass; every index this class handles is this count
 * plus 0, 1 or 2.
 */
private static int   pcInheritedFieldCount;
@SuppressWarnings({"unchecked"})
private static String[]   pcFieldNames;
@SuppressWarnings({"all"})
private static Class[]    pcFieldTypes;
private static byte[]     pcFieldFlags;
private static Class      pcPCSuperclass;
static {
    // Must be set before any of the index arithmetic below is used, because every pc method
    // subtracts or adds it.
    pcInheritedFieldCount = com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity.pcGetManagedFieldCount();
    pcPCSuperclass =  manyToManyRelationshipEntityClass == null ? (manyToManyRelationshipEntityClass = class$( "com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity")): manyToManyRelationshipEntityClass;
    // Name order fixes local indices: IsManagement is 0, Source is 1, Target is 2, matching the
    // types array and every switch.
    pcFieldNames = new String[] { "IsManagement", "Source", "Target" };
    pcFieldTypes = new Class[] { booleanClass == null ? (booleanClass = class$( "java.lang.Boolean")): booleanClass, remoteServiceAccessPointClass == null ? (remoteServiceAccessPointClass = class$( "com.ibm.usmi.datamodel.network.RemoteServiceAccessPoint")): remoteServiceAccessPointClass, ipProtocolEndpointClass == null ? (ipProtocolEndpointClass = class$( "com.ibm.usmi.datamodel.network.IPProtocolEndpoint")): ipProtocolEndpointClass };
    pcFieldFlags = new byte[] { 26, 5, 5  };
    // Registers the type, its field metadata, superclass and alias with OpenJPA, together with a
    // prototype instance built by the public constructor.
    org.apache.openjpa.enhance.PCRegistry.register(relationshipClass == null ? (relationshipClass = class$( "com.ibm.usmi.datamodel.network.RemoteServiceAccessPoint_accessedVia_IPProtocolEndpoint")): relationshipClass, pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, "RemoteServiceAccessPoint_accessedVia_IPProtocolEndpoint", new RemoteServiceAccessPoint_accessedVia_IPProtocolEndpoint());
}
protected void   pcClearFields(){
// Clears inherited fields first, then this class's three, leaving each one null.
super.pcClearFields();    this.IsManagement = null;
    this.Source = null;
    this.Target = null;
    };

      public org.apache.openjpa.enhance.PersistenceCapable   pcNewInstance(org.apache.openjpa.enhance.StateManager   sm,java.lang.Object   oid,boolean cleared){
java.lang.Object instance;
// Builds a blank instance, optionally clears it, attaches the state manager, then copies key
// fields from the given object id.
instance = new RemoteServiceAccessPoint_accessedVia_IPProtocolEndpoint();
    if (cleared)    {
        ((com.ibm.usmi.datamodel.network.RemoteServiceAccessPoint_accessedVia_IPProtocolEndpoint) instance).pcClearFields();
    };
    ((com.ibm.usmi.datamodel.network.RemoteServiceAccessPoint_accessedVia_IPProtocolEndpoint) instance).pcStateManager = sm;
    ((com.ibm.usmi.datamodel.network.RemoteServiceAccessPoint_accessedVia_IPProtocolEndpoint) instance).pcCopyKeyFieldsFromObjectId(oid);
    return (org.apache.openjpa.enhance.PersistenceCapable) instance;
    
    };

public org.apache.openjpa.enhance.PersistenceCapable   pcNewInstance(org.apache.openjpa.enhance.StateManager   sm,boolean cleared){
java.lang.Object instance;
instance = new RemoteServiceAccessPoint_accessedVia_IPProtocolEndpoint();
    if (cleared)    {
        ((com.ibm.usmi.datamodel.network.RemoteServiceAccessPoint_accessedVia_IPProtocolEndpoint) instance).pcClearFields();
    };
    ((com.ibm.usmi.datamodel.network.RemoteServiceAccessPoint_accessedVia_IPProtocolEndpoint) instance).pcStateManager = sm;
    return (org.apache.openjpa.enhance.PersistenceCapable) instance;
    
    };

protected static int   pcGetManagedFieldCount(){
// Three managed fields of its own on top of the superclass count, so a subclass would start its
// indices after these.
return 3 + com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity.pcGetManagedFieldCount();
    
    };

public void   pcReplaceField(int idx){
 // Converts the absolute index to a local one: with, say, 5 inherited fields, idx 6 gives i = 1,
 // which is Source; a negative i belongs to the superclass.
 int i = idx - pcInheritedFieldCount;
if (i < 0)    {
    super.pcReplaceField(idx);
    return;
    };
     switch(i){
// The state manager supplies the new value, which is cast to the field's declared type.
case 0 : this.IsManagement = ((Boolean)pcStateManager.replaceObjectField(this,idx));
    return;
case 1 : this.Source = ((com.ibm.usmi.datamodel.network.RemoteServiceAccessPoint)pcStateManager.replaceObjectField(this,idx));
    return;
case 2 : this.Target = ((com.ibm.usmi.datamodel.network.IPProtocolEndpoint)pcStateManager.replaceObjectField(this,idx));
    return;
};
    // Any local index past 2 is outside this class's fields.
    throw new java.lang.IllegalArgumentException();
    
    };

public void   pcReplaceFields(int fields[]){
// Replaces each listed field in array order; an empty array does nothing.
int len = fields.length;
    for (int i = 0; i < len; i++)    {
        pcReplaceField(fields[i]);
    };
    };

public void   pcProvideField(int idx){
 int i = idx - pcInheritedFieldCount;
if (i < 0)    {
    super.pcProvideField(idx);
    return;
    };
     switch(i){
// Hands the current field value to the state manager, for example when it flushes or compares
// state.
case 0 : pcStateManager.providedObjectField(this,idx,this.IsManagement);
    return;
case 1 : pcStateManager.providedObjectField(this,idx,this.Source);
    return;
case 2 : pcStateManager.providedObjectField(this,idx,this.Target);
    return;
};
    // Any local index past 2 is outside this class's fields.
    throw new java.lang.IllegalArgumentException();
    
    };

public void   pcProvideFields(int fields[]){
int len = fields.length;
    for (int i = 0; i < len; i++)    {
        pcProvideField(fields[i]);
    };
    };

protected void   pcCopyField(com.ibm.usmi.datamodel.network.RemoteServiceAccessPoint_accessedVia_IPProtocolEndpoint   other,int idx){
 int i = idx - pcInheritedFieldCount;
if (i < 0)    {
    super.pcCopyField(other,idx);
    return;
    };
     switch(i){
// Copies the reference itself, so both instances then share the same Source or Target object.
case 0 : this.IsManagement = other.IsManagement;
    return;
case 1 : this.Source = other.Source;
    return;
case 2 : this.Target = other.Target;
    return;
};
    throw new java.lang.IllegalArgumentException();
    
    };

public void   pcCopyFields(java.lang.Object   fromObject,int fields[]){
 com.ibm.usmi.datamodel.network.RemoteServiceAccessPoint_accessedVia_IPProtocolEndpoint temp = (com.ibm.usmi.datamodel.network.RemoteServiceAccessPoint_accessedVia_IPProtocolEndpoint) fromObject;
// Copying is only allowed between instances managed by the same state manager, and that manager
// must not be null.
if (temp.pcStateManager != this.pcStateManager)    {
    throw new java.lang.IllegalArgumentException();
    };
    if (this.pcStateManager == null)    {
       throw new java.lang.IllegalStateException();
    };
    int len = fields.length;
    for (int i = 0; i < len; i++)    {
        pcCopyField(temp,fields[i]);
    };
};

private static  final java.lang.Boolean   pcGetIsManagement(com.ibm.usmi.datamodel.network.RemoteServiceAccessPoint_accessedVia_IPProtocolEndpoint   that){
// With no state manager attached the field is read directly, so a detached or new instance just
// returns whatever it holds.
if (that.pcStateManager == null)    {
    return that.IsManagement;
    };
int idx = pcInheritedFieldCount + 0;
    // Notifies the manager first so that it can load the field if it is not loaded yet, before the
    // value is read.
    that.pcStateManager.accessingField(idx);
    return that.IsManagement;
};

private static  final void   pcSetIsManagement(com.ibm.usmi.datamodel.network.RemoteServiceAccessPoint_accessedVia_IPProtocolEndpoint   that,java.lang.Boolean   val){
if (that.pcStateManager == null)    {
    that.IsManagement = val;
    return;
    };
    // With a manager attached the field is not assigned here; the manager receives the old and new
    // value and applies the change itself.
    that.pcStateManager.settingObjectField(that,pcInheritedFieldCount + 0,that.IsManagement,val,0);
    
};

private static  final com.ibm.usmi.datamodel.network.RemoteServiceAccessPoint   pcGetSource(com.ibm.usmi.datamodel.network.RemoteServiceAccessPoint_accessedVia_IPProtocolEndpoint   that){
if (that.pcStateManager == null)    {
    return that.Source;
    };
int idx = pcInheritedFieldCount + 1;
    // Source is fetched lazily, so this notification lets the manager load it before the reference
    // is returned.
    that.pcStateManager.accessingField(idx);
    return that.Source;
};

private static  final void   pcSetSource(com.ibm.usmi.datamodel.network.RemoteServiceAccessPoint_accessedVia_IPProtocolEndpoint   that,com.ibm.usmi.datamodel.network.RemoteServiceAccessPoint   val){
if (that.pcStateManager == null)    {
    that.Source = val;
    return;
    };
    // Index is inherited count plus 1, matching the position of "Source" in the registered field
    // names.
    that.pcStateManager.settingObjectField(that,pcInheritedFieldCount + 1,that.Source,val,0);
    
};

private static  final com.ibm.usmi.datamodel.network.IPProtocolEndpoint   pcGetTarget(com.ibm.usmi.datamodel.network.RemoteServiceAccessPoint_accessedVia_IPProtocolEndpoint   that){
if (that.pcStateManager == null)    {
    return that.Target;
    };
int idx = pcInheritedFieldCount + 2;
    // Target is also lazy; the manager may load it here before the read.
    that.pcStateManager.accessingField(idx);
    return that.Target;
};

private static  final void   pcSetTarget(com.ibm.usmi.datamodel.network.RemoteServiceAccessPoint_accessedVia_IPProtocolEndpoint   that,com.ibm.usmi.datamodel.network.IPProtocolEndpoint   val){
if (that.pcStateManager == null)    {
    that.Target = val;
    return;
    };
    // Index is inherited count plus 2, matching "Target" in the registered field names and the
    // case 2 branches above.
    that.pcStateManager.settingObjectField(that,pcInheritedFieldCount + 2,that.Target,val,0);
    
};
    
}
