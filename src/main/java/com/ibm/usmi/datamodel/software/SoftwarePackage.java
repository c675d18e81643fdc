/*
 * Defines a JPA entity, stored in its own joined-inheritance table, that adds three lazily loaded
 * one-to-many collections to LogicalElement: access-domain membership links, Status records that
 * point at it, and group membership links. Callers reach those collections through typed getters
 * and setters or through the name-based getProperty, setProperty, addCollection and
 * removeCollection, which match the three names case-insensitively and pass every other name to
 * LogicalElement. Each getter and setter goes through a private static pc accessor that uses the
 * field directly when no OpenJPA state manager is attached and otherwise reports the access to
 * that manager. A static block registers the class, its field names, types, flags and superclass
 * with OpenJPA's PCRegistry, and the index methods number these three fields after
 * LogicalElement's managed fields.
 */
package com.ibm.usmi.datamodel.software;

import com.ibm.usmi.datamodel.core.LogicalElement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Rows share an integer DTYPE discriminator, and 96 is the value stored for this class; with
 * JOINED inheritance, this class's data sits in table SM_SoftwarePackage, where Guid must be
 * unique.
 */
@javax.persistence.DiscriminatorColumn(discriminatorType = javax.persistence.DiscriminatorType.INTEGER, name = "DTYPE")
@javax.persistence.Entity(name = SoftwarePackage.OBJECT_TYPE)
@com.ibm.sysmgmt.persistence.jpa.annotations.Since("2.0")
@javax.persistence.Inheritance(strategy = javax.persistence.InheritanceType.JOINED)
@javax.persistence.Table(name = "SM_" + SoftwarePackage.OBJECT_TYPE, uniqueConstraints = @javax.persistence.UniqueConstraint(columnNames = {"Guid"}))
@javax.persistence.DiscriminatorValue(value = "96")
@com.ibm.sysmgmt.persistence.jpa.annotations.Hidden
@com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable("true")
@com.ibm.sysmgmt.persistence.jpa.annotations.Category("Software")
public class SoftwarePackage
    extends com.ibm.usmi.datamodel.core.LogicalElement
    implements org.apache.openjpa.enhance.PersistenceCapable
{

    /** Constant for OBJECT_TYPE */
    public static final java.lang.String OBJECT_TYPE = "SoftwarePackage";
    /** Constant for CLASSNAME */
    public static final java.lang.String CLASSNAME = "com.ibm.usmi.datamodel.software.SoftwarePackage";
    /** Constant for memberOf_AccessDomain */
    public static final java.lang.String ATTRNAME_MEMBER_OF_ACCESS_DOMAIN = "memberOf_AccessDomain";
    /** Constant for Status_appliesTo */
    public static final java.lang.String ATTRNAME_STATUS_APPLIES_TO = "Status_appliesTo";
    /** Constant for memberOf_Group */
    public static final java.lang.String ATTRNAME_MEMBER_OF_GROUP = "memberOf_Group";
    // Rows of the link entity point back here through their Source attribute; persist, merge and
    // refresh cascade to them, but remove does not. The empty HashSet gives a new object a
    // non-null collection until pcClearFields sets it to null.
    @com.ibm.sysmgmt.persistence.jpa.annotations.Internal
    @com.ibm.sysmgmt.persistence.jpa.annotations.RelationshipMetaData(isSource = true, isManyToManyWithProperties = true, excludeFromMetaData = false)
    @javax.persistence.OneToMany(cascade = {javax.persistence.CascadeType.PERSIST, javax.persistence.CascadeType.MERGE, javax.persistence.CascadeType.REFRESH}, mappedBy = "Source", fetch = javax.persistence.FetchType.LAZY)
    private java.util.Collection<com.ibm.usmi.datamodel.users.SoftwarePackage_memberOf_AccessDomain> memberOf_AccessDomain = new java.util.HashSet<com.ibm.usmi.datamodel.users.SoftwarePackage_memberOf_AccessDomain>();
    // The owning side is the appliesTo_SoftwarePackage attribute on Status, so this collection is
    // the inverse view of Status rows that point at this package.
    @com.ibm.sysmgmt.persistence.jpa.annotations.Internal
    @com.ibm.sysmgmt.persistence.jpa.annotations.Hidden
    @com.ibm.sysmgmt.persistence.jpa.annotations.RelationshipMetaData(isSource = false, isManyToManyWithProperties = false, isLooseLifeCycleDependency = true, excludeFromMetaData = false)
    @javax.persistence.OneToMany(cascade = {javax.persistence.CascadeType.PERSIST, javax.persistence.CascadeType.MERGE, javax.persistence.CascadeType.REFRESH}, mappedBy = "appliesTo_SoftwarePackage", fetch = javax.persistence.FetchType.LAZY)
    private java.util.Collection<com.ibm.usmi.datamodel.mgmtapp.Status> Status_appliesTo = new java.util.HashSet<com.ibm.usmi.datamodel.mgmtapp.Status>();
    // Mapped like memberOf_AccessDomain: link rows reference this object through Source, and
    // cascades cover persist, merge and refresh only.
    @com.ibm.sysmgmt.persistence.jpa.annotations.Internal
    @com.ibm.sysmgmt.persistence.jpa.annotations.Hidden
    @com.ibm.sysmgmt.persistence.jpa.annotations.RelationshipMetaData(isSource = true, isManyToManyWithProperties = true, excludeFromMetaData = false)
    @javax.persistence.OneToMany(cascade = {javax.persistence.CascadeType.PERSIST, javax.persistence.CascadeType.MERGE, javax.persistence.CascadeType.REFRESH}, mappedBy = "Source", fetch = javax.persistence.FetchType.LAZY)
    private java.util.Collection<com.ibm.usmi.datamodel.mgmtapp.SoftwarePackage_memberOf_Group> memberOf_Group = new java.util.HashSet<com.ibm.usmi.datamodel.mgmtapp.SoftwarePackage_memberOf_Group>();
    
    /** List of all property names */
    private static final java.util.List<java.lang.String> PROPERTY_NAME_LIST;
    
    static {
    	// Static initializers run in textual order, so this list is built before the registration
    	// block further down creates an instance.
    	final java.util.List<java.lang.String> propNames = new java.util.ArrayList<java.lang.String>();
    	propNames.addAll(LogicalElement.getStaticPropertyNames());
    	// The list holds exactly the names LogicalElement.getStaticPropertyNames returns, wrapped
    	// so that callers of getStaticPropertyNames cannot change it.
    	PROPERTY_NAME_LIST = Collections.unmodifiableList(propNames);
    }
    

    /** Constructor */
    public SoftwarePackage() {
        super();
        // These calls go straight to LogicalElement's setProperty, since neither name matches one
        // of the three collection names handled in this class.
        super.setProperty("ObjectType", OBJECT_TYPE);
        super.setProperty("Classname", CLASSNAME);
    }
    
    // Matching ignores case, so "memberof_group" returns the same collection as "memberOf_Group";
    // a null name throws NullPointerException. The returned collection is the live field, not a
    // copy.
    public java.lang.Object getProperty(java.lang.String name) {
        if (name.equalsIgnoreCase("memberOf_AccessDomain")) {
            return getmemberOf_AccessDomain();
        } else if (name.equalsIgnoreCase("Status_appliesTo")) {
            return getStatus_appliesTo();
        } else if (name.equalsIgnoreCase("memberOf_Group")) {
            return getmemberOf_Group();
        } else {
            return super.getProperty(name);
        }
    }
    
    public java.lang.String getPropertyString(java.lang.String propertyName) {
        return super.getPropertyString(propertyName);
    }
    
    // Casts are erased to Collection, so a value that is not a Collection throws
    // ClassCastException, while a collection of the wrong element type passes here. The typed
    // setters copy the value, so a null value throws NullPointerException.
    public void setProperty(java.lang.String name, java.lang.Object value) {
        if (name.equalsIgnoreCase("memberOf_AccessDomain")) {
            setmemberOf_AccessDomain((java.util.Collection<com.ibm.usmi.datamodel.users.SoftwarePackage_memberOf_AccessDomain>)value);
        } else if (name.equalsIgnoreCase("Status_appliesTo")) {
            setStatus_appliesTo((java.util.Collection<com.ibm.usmi.datamodel.mgmtapp.Status>)value);
        } else if (name.equalsIgnoreCase("memberOf_Group")) {
            setmemberOf_Group((java.util.Collection<com.ibm.usmi.datamodel.mgmtapp.SoftwarePackage_memberOf_Group>)value);
        } else {
            super.setProperty(name, value);
        }
    }
    
    // The getters return the live managed collection, so addAll changes the entity's association
    // in place instead of replacing it.
    public void addCollection(java.lang.String name, java.util.Collection value) {
        if (name.equalsIgnoreCase("memberOf_AccessDomain")) {
            getmemberOf_AccessDomain().addAll(value);
        } else if (name.equalsIgnoreCase("Status_appliesTo")) {
            getStatus_appliesTo().addAll(value);
        } else if (name.equalsIgnoreCase("memberOf_Group")) {
            getmemberOf_Group().addAll(value);
        } else {
            super.addCollection(name, value);
        }
    }
    
    // Works like addCollection but removes every element of value from the live collection found
    // by name.
    public void removeCollection(java.lang.String name, java.util.Collection value) {
        if (name.equalsIgnoreCase("memberOf_AccessDomain")) {
            getmemberOf_AccessDomain().removeAll(value);
        } else if (name.equalsIgnoreCase("Status_appliesTo")) {
            getStatus_appliesTo().removeAll(value);
        } else if (name.equalsIgnoreCase("memberOf_Group")) {
            getmemberOf_Group().removeAll(value);
        } else {
            super.removeCollection(name, value);
        }
    }
    
    // Returns a fresh modifiable copy, so callers may change it without affecting the shared list.
    public List<String> getPropertyNames() {
    	return new ArrayList<String>(PROPERTY_NAME_LIST); 
    }
    
    protected static List<String> getStaticPropertyNames() {
    	return PROPERTY_NAME_LIST; 
    }

    //0..N associations
    public java.util.Collection<com.ibm.usmi.datamodel.users.SoftwarePackage_memberOf_AccessDomain> getmemberOf_AccessDomain() {
    
        // Goes through the accessor so an attached state manager is told about the read before the
        // field is returned.
        return pcGetmemberOf_AccessDomain(this);
    
    }

    public void setmemberOf_AccessDomain(java.util.Collection<com.ibm.usmi.datamodel.users.SoftwarePackage_memberOf_AccessDomain> memberOf_AccessDomain) {
        // The argument is copied into a new HashSet, so later changes to the caller's collection
        // do not reach the entity, duplicates collapse, and a null argument throws
        // NullPointerException.
        pcSetmemberOf_AccessDomain(this, new java.util.HashSet<com.ibm.usmi.datamodel.users.SoftwarePackage_memberOf_AccessDomain>(memberOf_AccessDomain));
    
    }

    public java.util.Collection<com.ibm.usmi.datamodel.mgmtapp.Status> getStatus_appliesTo() {
    
        return pcGetStatus_appliesTo(this);
    
    }

    public void setStatus_appliesTo(java.util.Collection<com.ibm.usmi.datamodel.mgmtapp.Status> Status_appliesTo) {
        // Copies into a new HashSet, so the stored set is independent of the caller's collection
        // and a null argument throws NullPointerException.
        pcSetStatus_appliesTo(this, new java.util.HashSet<com.ibm.usmi.datamodel.mgmtapp.Status>(Status_appliesTo));
    
    }

    public java.util.Collection<com.ibm.usmi.datamodel.mgmtapp.SoftwarePackage_memberOf_Group> getmemberOf_Group() {
    
        return pcGetmemberOf_Group(this);
    
    }

    public void setmemberOf_Group(java.util.Collection<com.ibm.usmi.datamodel.mgmtapp.SoftwarePackage_memberOf_Group> memberOf_Group) {
        // Same copy rule as the other setters: a new HashSet is stored, and null is rejected with
        // NullPointerException.
        pcSetmemberOf_Group(this, new java.util.HashSet<com.ibm.usmi.datamodel.mgmtapp.SoftwarePackage_memberOf_Group>(memberOf_Group));
    
    }
    
    @Override
	public String toString() {
		// Adds nothing of its own; the text is whatever LogicalElement.toString produces.
		final StringBuffer sb = new StringBuffer();
		sb.append(super.toString());
		return sb.toString();
	}

    // <enhancer>
    static Class collectionClass;
    // Caches filled on first use by the lazy loadClass expressions below, so each class is looked
    // up once per field that needs it.
    static Class softwarePackageClass;
    static Class logicalElementClass;

    // Local field numbers start after LogicalElement's managed fields; for example, if
    // LogicalElement manages 20 fields, Status_appliesTo is index 20 and memberOf_Group is 22.
    private static int pcInheritedFieldCount = LogicalElement.pcGetManagedFieldCount(); 

    // The order here fixes the local indices used below: 0 is Status_appliesTo, 1 is
    // memberOf_AccessDomain, 2 is memberOf_Group. pcFieldTypes and pcFieldFlags must keep the same
    // order.
    private static java.lang.String[] pcFieldNames = new java.lang.String[] {"Status_appliesTo", "memberOf_AccessDomain", "memberOf_Group"};
    private static java.lang.Class[] pcFieldTypes = new java.lang.Class[] {collectionClass != null ? collectionClass : (collectionClass = loadClass("java.util.Collection")), collectionClass != null ? collectionClass : (collectionClass = loadClass("java.util.Collection")), collectionClass != null ? collectionClass : (collectionClass = loadClass("java.util.Collection"))};
    private static byte[] pcFieldFlags = new byte[] {5, 5, 5};
    private static java.lang.Class pcPCSuperclass = com.ibm.usmi.datamodel.software.SoftwarePackage.logicalElementClass != null ? com.ibm.usmi.datamodel.software.SoftwarePackage.logicalElementClass : (com.ibm.usmi.datamodel.software.SoftwarePackage.logicalElementClass = com.ibm.usmi.datamodel.software.SoftwarePackage.loadClass("com.ibm.usmi.datamodel.core.LogicalElement"));

    static {
        // Registration passes a newly constructed instance, so the constructor, and through it
        // LogicalElement's setProperty, runs during class initialization.
        org.apache.openjpa.enhance.PCRegistry.register(softwarePackageClass != null ? softwarePackageClass : (softwarePackageClass = loadClass("com.ibm.usmi.datamodel.software.SoftwarePackage")),
            pcFieldNames, 
            pcFieldTypes, 
            pcFieldFlags, 
            pcPCSuperclass,
            com.ibm.usmi.datamodel.software.SoftwarePackage.OBJECT_TYPE,
            new com.ibm.usmi.datamodel.software.SoftwarePackage());
    }

    public int pcGetEnhancementContractVersion() { return 2; }
    
    // Turns the checked ClassNotFoundException into an unchecked error so the static field
    // initializers can call it.
    static Class loadClass(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    
    protected void pcClearFields() {
        super.pcClearFields();
        Status_appliesTo = null;
        memberOf_AccessDomain = null;
        memberOf_Group = null;
    }
    
    // With clear set, the fields are nulled, including the empty sets from the field initializers;
    // the key fields are then copied from oid after the manager is attached.
    public org.apache.openjpa.enhance.PersistenceCapable pcNewInstance(org.apache.openjpa.enhance.StateManager sm, java.lang.Object oid, boolean clear) {
        com.ibm.usmi.datamodel.software.SoftwarePackage result = new com.ibm.usmi.datamodel.software.SoftwarePackage();
        if (clear)
            result.pcClearFields();
        result.pcStateManager = sm;
        result.pcCopyKeyFieldsFromObjectId(oid);
        return result;
    }
    
    public org.apache.openjpa.enhance.PersistenceCapable pcNewInstance(org.apache.openjpa.enhance.StateManager sm, boolean clear) {
        com.ibm.usmi.datamodel.software.SoftwarePackage result = new com.ibm.usmi.datamodel.software.SoftwarePackage();
        if (clear)
            result.pcClearFields();
        result.pcStateManager = sm;
        return result;
    }
    
    // Must stay equal to the number of names in pcFieldNames plus the parent's count, or the index
    // arithmetic in the replace, provide and copy methods shifts.
    protected static int pcGetManagedFieldCount() {
        return 3 + LogicalElement.pcGetManagedFieldCount();
    }
    
    public void pcReplaceField(int index) {
        // A negative local index means the field belongs to LogicalElement; for example, with 20
        // inherited fields, index 22 gives i = 2 and reaches memberOf_Group, while index 5 goes to
        // super.
        int i = index - pcInheritedFieldCount;
        if (i < 0) {
            super.pcReplaceField(index);
            return;
        }
        switch (i) {
            // The value comes from the state manager and is stored directly, bypassing the
            // setters, so no HashSet copy is made.
            case 0: this.Status_appliesTo = (java.util.Collection)this.pcStateManager.replaceObjectField(this, index); break;
            case 1: this.memberOf_AccessDomain = (java.util.Collection)this.pcStateManager.replaceObjectField(this, index); break;
            case 2: this.memberOf_Group = (java.util.Collection)this.pcStateManager.replaceObjectField(this, index); break;
            default: throw new IllegalArgumentException();
        }
    }
    
    public void pcReplaceFields(int[] indices) {
        for (int i = 0; i < indices.length; i++)
            pcReplaceField(indices[i]);
    }
    
    public void pcProvideField(int index) {
        int i = index - pcInheritedFieldCount;
        if (i < 0) {
            super.pcProvideField(index);
            return;
        }
        switch (i) {
            // Hands the current field value to the state manager without notifying it of an
            // access.
            case 0: this.pcStateManager.providedObjectField(this, index, Status_appliesTo); break;
            case 1: this.pcStateManager.providedObjectField(this, index, memberOf_AccessDomain); break;
            case 2: this.pcStateManager.providedObjectField(this, index, memberOf_Group); break;
            default: throw new IllegalArgumentException();
        }
    }
    
    public void pcProvideFields(int[] indices) {
        for (int i = 0; i < indices.length; i++)
            pcProvideField(indices[i]);
    }
    
    protected void pcCopyField(com.ibm.usmi.datamodel.software.SoftwarePackage fromObject, int index) {
        int i = index - pcInheritedFieldCount;
        if (i < 0) {
            super.pcCopyField(fromObject, index);
            return;
        }
        switch (i) {
            // Copies the collection reference, so both objects share the same collection
            // afterwards.
            case 0: this.Status_appliesTo = fromObject.Status_appliesTo; break;
            case 1: this.memberOf_AccessDomain = fromObject.memberOf_AccessDomain; break;
            case 2: this.memberOf_Group = fromObject.memberOf_Group; break;
            default: throw new IllegalArgumentException();
        }
    }
    
    public void pcCopyFields(java.lang.Object fromObject, int[] indices) {
        com.ibm.usmi.datamodel.software.SoftwarePackage sp = (com.ibm.usmi.datamodel.software.SoftwarePackage) fromObject;
        // Both objects must share one state manager; two detached objects pass this check but then
        // fail the null check with IllegalStateException.
        if (sp.pcStateManager != this.pcStateManager)
            throw new IllegalArgumentException();
        if (pcStateManager == null)
            throw new IllegalStateException();
        for (int i = 0; i < indices.length; i++)
            pcCopyField(sp, indices[i]);
    }
    
    private static final java.util.Collection pcGetStatus_appliesTo(com.ibm.usmi.datamodel.software.SoftwarePackage instance) {
        // With no state manager the field is read as is, which may be null after pcClearFields.
        if (instance.pcStateManager == null)
            return instance.Status_appliesTo;
        int index = pcInheritedFieldCount + 0;
        // Reports the read first, so the manager can load the lazily fetched collection before the
        // field is returned.
        instance.pcStateManager.accessingField(index);
        return instance.Status_appliesTo;
    }
    
    private static final void pcSetStatus_appliesTo(com.ibm.usmi.datamodel.software.SoftwarePackage instance, java.util.Collection newValue) {
        if (instance.pcStateManager == null) {
            instance.Status_appliesTo = newValue;
            return;
        }
        // With a manager attached, the field is not written here; the manager receives the old and
        // new values along with the absolute index.
        instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 0, instance.Status_appliesTo, newValue, 0);
    }
    
    private static final java.util.Collection pcGetmemberOf_AccessDomain(com.ibm.usmi.datamodel.software.SoftwarePackage instance) {
        if (instance.pcStateManager == null)
            return instance.memberOf_AccessDomain;
        int index = pcInheritedFieldCount + 1;
        instance.pcStateManager.accessingField(index);
        return instance.memberOf_AccessDomain;
    }
    
    private static final void pcSetmemberOf_AccessDomain(com.ibm.usmi.datamodel.software.SoftwarePackage instance, java.util.Collection newValue) {
        if (instance.pcStateManager == null) {
            instance.memberOf_AccessDomain = newValue;
            return;
        }
        instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 1, instance.memberOf_AccessDomain, newValue, 0);
    }
    
    private static final java.util.Collection pcGetmemberOf_Group(com.ibm.usmi.datamodel.software.SoftwarePackage instance) {
        if (instance.pcStateManager == null)
            return instance.memberOf_Group;
        int index = pcInheritedFieldCount + 2;
        instance.pcStateManager.accessingField(index);
        return instance.memberOf_Group;
    }
    
    private static final void pcSetmemberOf_Group(com.ibm.usmi.datamodel.software.SoftwarePackage instance, java.util.Collection newValue) {
        if (instance.pcStateManager == null) {
            instance.memberOf_Group = newValue;
            return;
        }
        instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 2, instance.memberOf_Group, newValue, 0);
    }
    // </enhancer>
}
