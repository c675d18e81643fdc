/*
 * Maps one link from an AdminDomain (the source) to a Service (the target) as a persistent
 * many-to-one pair for OpenJPA. Callers reach the two ends either through getSource/setSource and
 * getTarget/setTarget, or by name through the generic getProperty/setProperty, which route the
 * names Source and Target to those accessors and pass every other name to
 * ManyToManyRelationshipEntity. Every read or write of the two fields goes through the static
 * pcGet/pcSet helpers, which use the plain field when no state manager is attached and otherwise
 * report the access to it. The rest of the pc* methods and the registration block implement
 * OpenJPA's PersistenceCapable contract, addressing the two fields by index after the superclass's
 * managed fields.
 */
package com.ibm.usmi.datamodel.system;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity;
import com.ibm.usmi.datamodel.sysrelated.Service;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.PrimaryKeyJoinColumn;
import javax.persistence.Table;

import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.persistence.jdbc.Index;

/**
 * Relationship between an Admin Domain and a Service that is used for access.
 */
@Copyright("\n\n" +
        "Licensed Materials - Property of IBM\n" +
        "\n" +
        "(C) Copyright IBM Corp. 2009, 2012 All Rights Reserved.\n" +
        "\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "IBM Corp.\n\n\n")
@Table(name = "SM_AdminD_accessedVia_Service")
@Entity
public class AdminDomain_accessedVia_Service extends ManyToManyRelationshipEntity implements PersistenceCapable {

    /**
     * Object Type.
     */
    public final static String OBJECT_TYPE = "AdminDomain_accessedVia_Service";

    /**
     * Classname.
     */
    public final static String CLASSNAME = "com.ibm.usmi.datamodel.system.AdminDomain_accessedVia_Service";

    /**
     * Property name for the source relationship instance.
     */
    public static final String ATTRNAME_SOURCE = "Source";

    /**
     * Property name for the target relationship instance.
     */
    public static final String ATTRNAME_TARGET = "Target";

    /**
     * Relationship type.
     */
    public final static String RELATIONSHIP_TYPE = "accessedVia";

    /**
     * Source entity type.
     */
    public final static String SOURCE_TYPE = "AdminDomain";

    /**
     * Target entity type.
     */
    public final static String TARGET_TYPE = "Service";

    /**
     * Lazily fetched link to the source AdminDomain, joined through SOURCEID to its OID; code
     * reads and writes it only through pcGetSource and pcSetSource so an attached state manager
     * sees each access.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @PrimaryKeyJoinColumn(name = "SOURCEID", referencedColumnName = "OID")
    private AdminDomain Source;

    /**
     * Lazily fetched link to the target Service, joined through TARGETID to its OID and indexed
     * through the OpenJPA Index annotation; reached only through pcGetTarget and pcSetTarget.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @PrimaryKeyJoinColumn(name = "TARGETID", referencedColumnName = "OID")
    @Index
    private Service Target;

    /**
     * List of properties.
     */
    private static final List<String> PROPERTY_NAME_LIST;

    static{
        // Built once at class load from the names ManyToManyRelationshipEntity reports. It is
        // wrapped unmodifiable because getStaticPropertyNames hands out this shared list itself.
        List<String> list = new ArrayList();
        list.addAll(ManyToManyRelationshipEntity.getStaticPropertyNames());
        PROPERTY_NAME_LIST = (List)Collections.unmodifiableList(list);
    }

    /**
     * Constructor.
     */
    public AdminDomain_accessedVia_Service() {
        super();
        // These calls go to super.setProperty directly, so this class's override, which checks for
        // Source and Target, is skipped while the type identifiers are recorded.
        super.setProperty("ObjectType", OBJECT_TYPE);
        super.setProperty("Classname", CLASSNAME);
        super.setProperty("SourceType", SOURCE_TYPE);
        super.setProperty("TargetType", TARGET_TYPE);
    }

    /**
     * Returns the value of the specified property.
     *
     * @param  name the name of the property
     *
     * @return Object   the value
     */
    public Object getProperty(String name) {
        // Matching ignores case, so "source" or "SOURCE" also returns the related entity object;
        // any other name is answered by the superclass, and a null name throws
        // NullPointerException here.
        if (name.equalsIgnoreCase("Source")) {
            return getSource();
        }

        if (name.equalsIgnoreCase("Target")) {
            return getTarget();
        }

        return super.getProperty(name);
    }

    public String getPropertyString(String name) {
        return super.getPropertyString(name);
    }

    /**
     * Sets the value of the specified property. Value must be of Object-Type.
     *
     * @param name  the name of the property
     * @param value the value
     */
    public void setProperty(String name, Object value) {
        // Neither branch returns, so a Source or Target value is also passed on to
        // super.setProperty after the link is set. A value of the wrong entity type fails with
        // ClassCastException in the cast.
        if (name.equalsIgnoreCase("Source")) {
            setSource((AdminDomain)value);
        }

        if (name.equalsIgnoreCase("Target")) {
            setTarget((Service)value);
        }

        super.setProperty(name, value);

    }

    /**
     * Returns the relationship type.
     *
     * @return String the relationship type
     */
    public final String getRelationshipType() {
        return this.RELATIONSHIP_TYPE;
    }

    /**
     * Provides a list of propery names.
     *
     * @return List the list of property names
     */
    public List<String> getPropertyNames() {
        // Returns a fresh modifiable copy, so callers can change it without touching the shared
        // static list.
        return new ArrayList(PROPERTY_NAME_LIST);
    }

    protected static List<String> getStaticPropertyNames() {
        return PROPERTY_NAME_LIST;
    }

    /**
     * Returns the source object in a many-to-one relationship.
     *
     * @return the source
     */
    public com.ibm.sysmgmt.persistence.jpa.services.IEntity getSource() {
        // Goes through pcGetSource so that an attached state manager is told of the access before
        // the lazily fetched field is read.
        return pcGetSource(this);
    }

    /**
     * Sets the source object in a many-to-one relationship.
     *
     * @param value
     */
    public void setSource(com.ibm.sysmgmt.persistence.jpa.services.IEntity value) {
        // The assignment goes through pcSetSource so a managed instance records the change.
        pcSetSource(this, (AdminDomain)value);
        // The related entity's OID must be a Long or the cast fails. Only a non-null OID is
        // forwarded, so a null value, or an entity whose OID is still null, clears the link but
        // leaves the stored source id as it was.
        Long l = value == null ? null : (Long)value.getProperty("OID");

        if (l != null) {
            pcSetsourceId(this, l);
        }
    }

    /**
     * Returns the target object in a many-to-one relationship.
     *
     * @return the target
     */
    public com.ibm.sysmgmt.persistence.jpa.services.IEntity getTarget() {
        return pcGetTarget(this);
    }

    /**
     * Sets the target object in a many-to-one relationship.
     *
     * @param value
     */
    public void setTarget(com.ibm.sysmgmt.persistence.jpa.services.IEntity value) {
        // Same steps as setSource, applied to the target: the link is set through pcSetTarget,
        // then a non-null Long OID of the Service is forwarded to pcSettargetId.
        pcSetTarget(this, (Service)value);
        Long l = value == null ? null : (Long)value.getProperty("OID");

        if (l != null) {
            pcSettargetId(this, l);
        }
    }

    /**
     * Adds nothing to the superclass text; the two links are not printed.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append(super.toString());

        return sb.toString();
    }

    /**
     * Number of managed fields declared by the superclasses, set in the registration block.
     * Absolute field indices at or above it belong to this class: offset 0 is Source and offset 1
     * is Target.
     */
    private static int pcInheritedFieldCount;
    private static String[] pcFieldNames;
    private static Class[] pcFieldTypes;
    private static byte[] pcFieldFlags;
    private static Class pcPCSuperclass;
    /**
     * Class objects cached by the registration block: each is looked up through class$ only while
     * still null.
     */
    static Class class$com$ibm$usmi$datamodel$system$AdminDomain;
    static Class class$com$ibm$usmi$datamodel$system$AdminDomain_accessedVia_Service;
    static Class class$com$ibm$usmi$datamodel$core$ManyToManyRelationshipEntity;
    static Class class$com$ibm$usmi$datamodel$sysrelated$Service;

    public int pcGetEnhancementContractVersion() {
        // Reports version 2 of the PersistenceCapable contract to OpenJPA.
        return 2;
    }

    /**
     * Loads a class by name and turns a ClassNotFoundException into a NoClassDefFoundError, so a
     * missing class surfaces as a linkage error during static initialization.
     */
    static Class class$(String name) {
        Class clazz;
        try {
            clazz = Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
        return clazz;
    }

    /**
     * Clears the superclass's fields first, then both links, leaving the instance empty before a
     * state manager fills it.
     */
    protected void pcClearFields() {
        super.pcClearFields();
        Source = null;
        Target = null;
    }

    /**
     * When clear is true, fields set by the constructor are cleared before the state manager takes
     * over. The key fields are then filled from the given object id.
     */
    public org.apache.openjpa.enhance.PersistenceCapable pcNewInstance(org.apache.openjpa.enhance.StateManager stateManager, Object oid, boolean clear) {
        AdminDomain_accessedVia_Service relationship = new AdminDomain_accessedVia_Service();
        if (clear) {
            relationship.pcClearFields();
        }
        relationship.pcStateManager = stateManager;
        relationship.pcCopyKeyFieldsFromObjectId(oid);
        return relationship;
    }

    /**
     * Same as the other pcNewInstance but without an object id, so no key fields are copied in.
     */
    public org.apache.openjpa.enhance.PersistenceCapable pcNewInstance(org.apache.openjpa.enhance.StateManager stateManager, boolean clear) {
        AdminDomain_accessedVia_Service relationship = new AdminDomain_accessedVia_Service();
        if (clear) {
            relationship.pcClearFields();
        }
        relationship.pcStateManager = stateManager;
        return relationship;
    }

    /**
     * Two own fields plus all inherited ones; a subclass would use this total as its own inherited
     * count.
     */
    protected static int pcGetManagedFieldCount() {
        return 2 + ManyToManyRelationshipEntity.pcGetManagedFieldCount();
    }

    public void pcReplaceField(int index) {
        // Example: if the superclass manages 6 fields, index 5 goes to super, 6 replaces Source, 7
        // replaces Target, and 8 throws IllegalArgumentException.
        int fieldIndex = index - pcInheritedFieldCount;
        if (fieldIndex < 0) {
            super.pcReplaceField(index);
        } else {
            switch (fieldIndex) {
                case 0:
                    Source = (AdminDomain)pcStateManager.replaceObjectField(this, index);
                    break;
                case 1:
                    Target = (Service)pcStateManager.replaceObjectField(this, index);
                    break;
                default:
                    throw new IllegalArgumentException();
            }
        }
    }

    public void pcReplaceFields(int[] indices) {
        for (int i = 0; i < indices.length; i++)
        {
            pcReplaceField((indices[i]));
        }
    }

    public void pcProvideField(int index) {
        // Hands the current field value to the state manager, which reads it without the access
        // notice that pcGetSource and pcGetTarget send.
        int fieldIndex = index - pcInheritedFieldCount;
        if (fieldIndex < 0) {
            super.pcProvideField(index);
        } else {
            switch (fieldIndex) {
                case 0:
                    pcStateManager.providedObjectField(this, index, Source);
                    break;
                case 1:
                    pcStateManager.providedObjectField(this, index, Target);
                    break;
                default:
                    throw new IllegalArgumentException();
            }
        }
    }

    public void pcProvideFields(int[] indices) {
        for (int i = 0; i < indices.length; i++)
        {
            pcProvideField(indices[i]);
        }
    }

    protected void pcCopyField(AdminDomain_accessedVia_Service relationship, int index) {
        // Copies one field by index from another instance of this class, with the same index
        // offset and superclass fallback as pcReplaceField.
        int fieldIndex = index - pcInheritedFieldCount;
        if (fieldIndex < 0) {
            super.pcCopyField(relationship, index);
        } else {
            switch (fieldIndex) {
                case 0:
                    Source = relationship.Source;
                    break;
                case 1:
                    Target = relationship.Target;
                    break;
                default:
                    throw new IllegalArgumentException();
            }
        }
    }

    public void pcCopyFields(Object from, int[] indices) {
        AdminDomain_accessedVia_Service relationship = (AdminDomain_accessedVia_Service)from;
        // Copying is only allowed between instances under the same non-null state manager; a
        // different manager gives IllegalArgumentException and a missing one gives
        // IllegalStateException.
        if (relationship.pcStateManager != pcStateManager) {
            throw new IllegalArgumentException();
        }
        if (pcStateManager == null) {
            throw new IllegalStateException();
        }
        for (int i = 0; i < indices.length; i++)
        {
            pcCopyField(relationship, (indices[i]));
        }
    }

    private static final AdminDomain pcGetSource (AdminDomain_accessedVia_Service relationship) {
        // Without a state manager the field is returned directly. Otherwise accessingField is
        // called with the absolute index first, so the manager can load the field before it is
        // read.
        if (relationship.pcStateManager == null) {
            return relationship.Source;
        }
        relationship.pcStateManager.accessingField(pcInheritedFieldCount + 0);
        return (relationship.Source);
    }

    private static final void pcSetSource(AdminDomain_accessedVia_Service relationship, AdminDomain domain) {
        // Without a state manager the field is assigned directly. Otherwise the manager receives
        // the old and new values and applies the change itself.
        if (relationship.pcStateManager == null) {
            relationship.Source = domain;
        } else {
            relationship.pcStateManager.settingObjectField((relationship), (pcInheritedFieldCount + 0), (relationship.Source), domain, 0);
        }
    }

    private static final Service pcGetTarget(AdminDomain_accessedVia_Service relationship) {
        if (relationship.pcStateManager == null) {
            return relationship.Target;
        }
        relationship.pcStateManager.accessingField(pcInheritedFieldCount + 1);
        return (relationship.Target);
    }

    private static final void pcSetTarget(AdminDomain_accessedVia_Service relationship, Service service) {
        if (relationship.pcStateManager == null) {
            relationship.Target = service;
        } else {
            relationship.pcStateManager.settingObjectField((relationship), (pcInheritedFieldCount + 1), (relationship.Target), service, 0);
        }
    }

    // Registers the persistent field metadata of this class with OpenJPA.
    static {
        // Field metadata arrays are filled in index order, Source then Target, which must match
        // offsets 0 and 1 in the switch statements above.
        int i = 0;
        int count = 2;
        String[] strings = new String[count];
        Class[] classes = new Class[count];
        byte[] is = new byte[count];

        pcInheritedFieldCount
                = ManyToManyRelationshipEntity.pcGetManagedFieldCount();
        class$com$ibm$usmi$datamodel$core$ManyToManyRelationshipEntity = (class$com$ibm$usmi$datamodel$core$ManyToManyRelationshipEntity != null ? class$com$ibm$usmi$datamodel$core$ManyToManyRelationshipEntity : (class$com$ibm$usmi$datamodel$core$ManyToManyRelationshipEntity
                = class$("com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity")));
        pcPCSuperclass = class$com$ibm$usmi$datamodel$core$ManyToManyRelationshipEntity;
        strings[i] = "Source";
        classes[i] = class$com$ibm$usmi$datamodel$system$AdminDomain != null ? class$com$ibm$usmi$datamodel$system$AdminDomain 
               : (class$com$ibm$usmi$datamodel$system$AdminDomain = class$("com.ibm.usmi.datamodel.system.AdminDomain"));
        is[i] = (byte)5;
        i++;
        strings[i] = "Target";
        class$com$ibm$usmi$datamodel$sysrelated$Service = (class$com$ibm$usmi$datamodel$sysrelated$Service != null ? class$com$ibm$usmi$datamodel$sysrelated$Service : (class$com$ibm$usmi$datamodel$sysrelated$Service
        = class$("com.ibm.usmi.datamodel.sysrelated.Service")));
        classes[i] = class$com$ibm$usmi$datamodel$sysrelated$Service;
        is[i] = (byte)5;
        i++;
        pcFieldNames = strings;
        pcFieldTypes = classes;
        pcFieldFlags = is;
        // Registers the class with OpenJPA's PCRegistry together with its field names, types,
        // flags, superclass and entity name; a new instance is built here, so the constructor runs
        // during class initialization.
        org.apache.openjpa.enhance.PCRegistry.register(class$com$ibm$usmi$datamodel$system$AdminDomain_accessedVia_Service != null ? class$com$ibm$usmi$datamodel$system$AdminDomain_accessedVia_Service: (class$com$ibm$usmi$datamodel$system$AdminDomain_accessedVia_Service = class$("com.ibm.usmi.datamodel.system.AdminDomain_accessedVia_Service")), pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, "AdminDomain_accessedVia_Service", new AdminDomain_accessedVia_Service());
    }
}
