/*
 * Defines the persistent RelatedData entity: a ManagedElement with three lazily loaded one-to-many
 * collections, for access-domain links, group links and Status objects. Callers reach these
 * collections either through typed getters and setters or through the name-based getProperty,
 * setProperty, addCollection and removeCollection, which match names case-insensitively and pass
 * unknown names to ManagedElement. Each access goes through the static pcGet/pcSet helpers, which
 * notify an attached OpenJPA StateManager, or touch the field directly when none is attached. The
 * static blocks register the three field names, their types and flags with OpenJPA's PCRegistry
 * when the class loads.
 */
package com.ibm.usmi.datamodel.core;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.Hidden;
import com.ibm.sysmgmt.persistence.jpa.annotations.Internal;
import com.ibm.sysmgmt.persistence.jpa.annotations.RelationshipMetaData;
import com.ibm.sysmgmt.persistence.jpa.annotations.Since;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.mgmtapp.RelatedData_memberOf_Group;
import com.ibm.usmi.datamodel.mgmtapp.Status;
import com.ibm.usmi.datamodel.users.RelatedData_memberOf_AccessDomain;

import java.util.ArrayList;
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
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.UniqueConstraint;

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;

@Copyright(value = "\n\nLicensed Materials - Property of Example Vendor\n\n" + "(C) Copyright Example Vendor 2009, 2012 All Rights Reserved.\n\n"
        + "US Government Users Restricted Rights - Use, duplication or\n" + "disclosure restricted by GSA ADP Schedule Contract with\n"
        + "Example Vendor\n\n\n")
@Entity(name = RelatedData.OBJECT_TYPE)
@DiscriminatorColumn(name = "DTYPE", discriminatorType = DiscriminatorType.INTEGER)
@Table(name = "SM_RelatedData", uniqueConstraints = @UniqueConstraint(columnNames = { "Guid" }))
@Since(value = "2.0")
@Hidden
@DiscriminatorValue(value = "6")
@AbstractWithTable(value = "true")
@Category(value = "Core")
@Inheritance(strategy = InheritanceType.JOINED)
public class RelatedData extends ManagedElement implements PersistenceCapable {

    // Stored as the "ObjectType" property by the constructor and used as the JPA entity name.
    public static final String OBJECT_TYPE = "RelatedData";

    public static final String CLASSNAME = "com.ibm.usmi.datamodel.core.RelatedData";

    public static final String ATTRNAME_MEMBER_OF_ACCESS_DOMAIN = "memberOf_AccessDomain";

    public static final String ATTRNAME_STATUS_APPLIES_TO = "Status_appliesTo";

    public static final String ATTRNAME_MEMBER_OF_GROUP = "memberOf_Group";

    // Built once at class load and wrapped unmodifiable, so getStaticPropertyNames can hand out
    // the shared instance.
    private static final List<String> PROPERTY_NAME_LIST;

    static {
        // Copies ManagedElement's static names in their order; nothing is appended after them.
        List<String> _propertyNameList = new ArrayList<String>();
        _propertyNameList.addAll(ManagedElement.getStaticPropertyNames());
        PROPERTY_NAME_LIST = Collections.unmodifiableList(_propertyNameList);
    }

    // Owning side of the link: each RelatedData_memberOf_AccessDomain row points back through its
    // "Source" property. Cascades cover persist, merge and refresh but not remove, so deleting
    // this entity does not delete the link rows.
    @Internal
    @RelationshipMetaData(isSource = true, isManyToManyWithProperties = true, excludeFromMetaData = false)
    @OneToMany(cascade = { CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH }, fetch = FetchType.LAZY, mappedBy = "Source")
    private java.util.Collection<RelatedData_memberOf_AccessDomain> memberOf_AccessDomain = new HashSet<RelatedData_memberOf_AccessDomain>();

    // Inverse side: Status rows reference this entity through appliesTo_RelatedData. Starts as an
    // empty set, so a new instance never exposes null here until pcClearFields runs.
    @Internal
    @Hidden
    @RelationshipMetaData(isSource = false, isManyToManyWithProperties = false, isLooseLifeCycleDependency = true, excludeFromMetaData = false)
    @OneToMany(cascade = { CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH }, fetch = FetchType.LAZY, mappedBy = "appliesTo_RelatedData")
    private java.util.Collection<Status> Status_appliesTo = new HashSet<Status>();

    // Same mapping pattern as memberOf_AccessDomain, with RelatedData_memberOf_Group link rows
    // keyed by "Source".
    @Internal
    @Hidden
    @RelationshipMetaData(isSource = true, isManyToManyWithProperties = true, excludeFromMetaData = false)
    @OneToMany(cascade = { CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH }, fetch = FetchType.LAZY, mappedBy = "Source")
    private java.util.Collection<RelatedData_memberOf_Group> memberOf_Group = new HashSet<RelatedData_memberOf_Group>();

    // Also runs once during class initialisation, when the static block builds the instance passed
    // to PCRegistry.register.
    public RelatedData() {
        super();
        // Uses the superclass setter because this class's setProperty override would only fall
        // through to it anyway.
        super.setProperty("ObjectType", OBJECT_TYPE);
        super.setProperty("Classname", CLASSNAME);
    }

    // Name matching is case-insensitive, so "MEMBEROF_GROUP" returns getmemberOf_Group(). A null
    // name throws NullPointerException from equalsIgnoreCase.
    @Override
    public Object getProperty(String name) {
        if (name.equalsIgnoreCase(ATTRNAME_MEMBER_OF_ACCESS_DOMAIN)) {
            return getmemberOf_AccessDomain();
        } else if (name.equalsIgnoreCase(ATTRNAME_STATUS_APPLIES_TO)) {
            return getStatus_appliesTo();
        } else if (name.equalsIgnoreCase(ATTRNAME_MEMBER_OF_GROUP)) {
            return getmemberOf_Group();
        }
        return super.getProperty(name);
    }

    public String getPropertyString(String propertyName) {
        return super.getPropertyString(propertyName);
    }

    // The casts are unchecked, so a value of the wrong element type is only detected later, when
    // an element is read. A null value for one of the three names reaches the HashSet copy
    // constructor and throws NullPointerException.
    @Override
    public void setProperty(String name, Object value) {
        if (name.equalsIgnoreCase(ATTRNAME_MEMBER_OF_ACCESS_DOMAIN)) {
            setmemberOf_AccessDomain((java.util.Collection<RelatedData_memberOf_AccessDomain>) value);
            return;
        } else if (name.equalsIgnoreCase(ATTRNAME_STATUS_APPLIES_TO)) {
            setStatus_appliesTo((java.util.Collection<Status>) value);
            return;
        } else if (name.equalsIgnoreCase(ATTRNAME_MEMBER_OF_GROUP)) {
            setmemberOf_Group((java.util.Collection<RelatedData_memberOf_Group>) value);
            return;
        }
        super.setProperty(name, value);
    }

    // Adds to the live collection read through the state-manager-aware getter, so a managed
    // instance loads the lazy field before the elements are added.
    @Override
    public void addCollection(String name, java.util.Collection elements) {

        if (name.equalsIgnoreCase(ATTRNAME_MEMBER_OF_ACCESS_DOMAIN)) {
            pcGetmemberOf_AccessDomain(this).addAll(elements);
            return;
        } else if (name.equalsIgnoreCase(ATTRNAME_STATUS_APPLIES_TO)) {
            pcGetStatus_appliesTo(this).addAll(elements);
            return;
        } else if (name.equalsIgnoreCase(ATTRNAME_MEMBER_OF_GROUP)) {
            pcGetmemberOf_Group(this).addAll(elements);
            return;
        }

        super.addCollection(name, elements);
    }

    // Mirrors addCollection: removeAll on the live collection, with unmatched names passed to
    // ManagedElement.
    @Override
    public void removeCollection(String name, java.util.Collection elements) {

        if (name.equalsIgnoreCase(ATTRNAME_MEMBER_OF_ACCESS_DOMAIN)) {
            pcGetmemberOf_AccessDomain(this).removeAll(elements);
            return;
        } else if (name.equalsIgnoreCase(ATTRNAME_STATUS_APPLIES_TO)) {
            pcGetStatus_appliesTo(this).removeAll(elements);
            return;
        } else if (name.equalsIgnoreCase(ATTRNAME_MEMBER_OF_GROUP)) {
            pcGetmemberOf_Group(this).removeAll(elements);
            return;
        }

        super.removeCollection(name, elements);
    }

    // Returns a fresh copy, so callers may modify the result without affecting the shared
    // unmodifiable list.
    @Override
    public List<String> getPropertyNames() {
        return new ArrayList<String>(PROPERTY_NAME_LIST);
    }

    // Lets subclasses start their own name lists from this one, as the static block here does with
    // ManagedElement.
    protected static List<String> getStaticPropertyNames() {
        return PROPERTY_NAME_LIST;
    }

    public java.util.Collection<RelatedData_memberOf_AccessDomain> getmemberOf_AccessDomain() {
        return pcGetmemberOf_AccessDomain(this);
    }

    // Copies the argument into a new HashSet, so later changes to the caller's collection are not
    // seen and entries that are equal collapse into one. Passing null throws NullPointerException.
    public void setmemberOf_AccessDomain(java.util.Collection<RelatedData_memberOf_AccessDomain> memberOf_AccessDomain) {
        pcSetmemberOf_AccessDomain(this, new HashSet<RelatedData_memberOf_AccessDomain>(memberOf_AccessDomain));
    }

    public java.util.Collection<Status> getStatus_appliesTo() {
        return pcGetStatus_appliesTo(this);
    }

    public void setStatus_appliesTo(java.util.Collection<Status> Status_appliesTo) {
        pcSetStatus_appliesTo(this, new HashSet<Status>(Status_appliesTo));
    }

    public java.util.Collection<RelatedData_memberOf_Group> getmemberOf_Group() {
        return pcGetmemberOf_Group(this);
    }

    public void setmemberOf_Group(java.util.Collection<RelatedData_memberOf_Group> memberOf_Group) {
        pcSetmemberOf_Group(this, new HashSet<RelatedData_memberOf_Group>(memberOf_Group));
    }

    // Adds nothing to ManagedElement's text; the relationship collections are not included, so
    // printing does not trigger a lazy load.
    public String toString() {
        StringBuffer buf = new StringBuffer();
        buf.append(super.toString());
        return buf.toString();
    }

    public int pcGetEnhancementContractVersion() {
        return 2;
    }

    // These Class caches are filled on first use by the ternary pattern in the static block below.
    private static Class pcPCSuperclass;

    static Class managedElementClass;

    static Class collectionClass;

    static Class relatedDataClass;

    // Number of persistent fields declared by ManagedElement. Absolute field numbers for this
    // class start here: with a count of 10, Status_appliesTo is field 10 and memberOf_Group is
    // field 12.
    private static int pcInheritedFieldCount = ManagedElement.pcGetManagedFieldCount();

    // Order defines the relative field numbers used in every switch below: Status_appliesTo is 0,
    // memberOf_AccessDomain 1 and memberOf_Group 2. This sorts capitalised names first and differs
    // from the declaration order.
    private static String[] pcFieldNames = new String[] { "Status_appliesTo", "memberOf_AccessDomain", "memberOf_Group" };

    private static Class[] pcFieldTypes;

    private static byte[] pcFieldFlags;

    // Turns the checked exception into an Error, so a missing class fails class initialisation
    // instead of needing a throws clause in a static block.
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException cnfe) {
            throw new NoClassDefFoundError(cnfe.getMessage());
        }
    }

    static {
        // Static initialisers run in textual order, so pcInheritedFieldCount and pcFieldNames are
        // already set when this block registers them.
        pcPCSuperclass = managedElementClass != null ? managedElementClass : (managedElementClass = classForName("com.ibm.usmi.datamodel.core.ManagedElement"));
        // One entry per name in pcFieldNames, in the same order; all three are Collection.
        pcFieldTypes = new Class[] { (collectionClass != null ? collectionClass : (collectionClass = classForName("java.util.Collection"))),
                (collectionClass != null ? collectionClass : (collectionClass = classForName("java.util.Collection"))),
                (collectionClass != null ? collectionClass : (collectionClass = classForName("java.util.Collection"))) };
        pcFieldFlags = new byte[] { 5, 5, 5 };
        // Registration supplies a template instance, from which OpenJPA can create further
        // instances through pcNewInstance.
        PCRegistry
                .register(relatedDataClass != null ? relatedDataClass : (relatedDataClass = classForName("com.ibm.usmi.datamodel.core.RelatedData")), pcFieldNames,
                        pcFieldTypes, pcFieldFlags, pcPCSuperclass, "RelatedData", new RelatedData());
    }

    // Clears inherited fields first, then nulls the three collections, replacing the empty sets
    // the field initialisers created.
    protected void pcClearFields() {
        super.pcClearFields();
        this.Status_appliesTo = null;
        this.memberOf_AccessDomain = null;
        this.memberOf_Group = null;
    }

    // Builds through the normal constructor, so ObjectType and Classname are set before the
    // optional clear. Key fields are then copied from the object id.
    public PersistenceCapable pcNewInstance(StateManager sm, Object oid, boolean clear) {
        RelatedData result = new RelatedData();
        if (clear) {
            result.pcClearFields();
        }
        result.pcStateManager = sm;
        result.pcCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    // Same as the id-taking variant but leaves key fields as the constructor and the optional
    // clear left them.
    public PersistenceCapable pcNewInstance(StateManager sm, boolean clear) {
        RelatedData result = new RelatedData();
        if (clear) {
            result.pcClearFields();
        }
        result.pcStateManager = sm;
        return result;
    }

    // Must match pcFieldNames.length; adding a persistent field means changing this 3, the name,
    // type and flag arrays, and each switch.
    protected static int pcGetManagedFieldCount() {
        return 3 + ManagedElement.pcGetManagedFieldCount();
    }

    // Field numbers below pcInheritedFieldCount belong to ManagedElement and are delegated.
    // Otherwise the new value comes from the state manager. With an inherited count of 10, field
    // 11 gives base 1 and replaces memberOf_AccessDomain.
    public void pcReplaceField(int pcRelativeFieldNum) {
        int pcRelativeBaseFieldNum = pcRelativeFieldNum - pcInheritedFieldCount;
        if (pcRelativeBaseFieldNum < 0) {
            super.pcReplaceField(pcRelativeFieldNum);
            return;
        }
        switch (pcRelativeBaseFieldNum) {
        case 0:
            this.Status_appliesTo = (java.util.Collection) this.pcStateManager.replaceObjectField(this, pcRelativeFieldNum);
            return;
        case 1:
            this.memberOf_AccessDomain = (java.util.Collection) this.pcStateManager.replaceObjectField(this, pcRelativeFieldNum);
            return;
        case 2:
            this.memberOf_Group = (java.util.Collection) this.pcStateManager.replaceObjectField(this, pcRelativeFieldNum);
            return;
        default:
        }
        // Reached for any number beyond this class's three fields.
        throw new IllegalArgumentException();
    }

    // Replaces the fields one at a time in array order; an invalid entry throws after earlier
    // fields were already replaced.
    public void pcReplaceFields(int[] pcRelativeFieldNums) {
        for (int i = 0; i < pcRelativeFieldNums.length; i++) {
            pcReplaceField(pcRelativeFieldNums[i]);
        }
    }

    // Reports the current field value to the state manager without changing it, using the same
    // numbering and delegation as pcReplaceField.
    public void pcProvideField(int pcRelativeFieldNum) {
        int pcRelativeBaseFieldNum = pcRelativeFieldNum - pcInheritedFieldCount;
        if (pcRelativeBaseFieldNum < 0) {
            super.pcProvideField(pcRelativeFieldNum);
            return;
        }
        switch (pcRelativeBaseFieldNum) {
        case 0:
            this.pcStateManager.providedObjectField(this, pcRelativeFieldNum, this.Status_appliesTo);
            return;
        case 1:
            this.pcStateManager.providedObjectField(this, pcRelativeFieldNum, this.memberOf_AccessDomain);
            return;
        case 2:
            this.pcStateManager.providedObjectField(this, pcRelativeFieldNum, this.memberOf_Group);
            return;
        default:
        }
        throw new IllegalArgumentException();
    }

    public void pcProvideFields(int[] pcRelativeFieldNums) {
        for (int i = 0; i < pcRelativeFieldNums.length; i++) {
            pcProvideField(pcRelativeFieldNums[i]);
        }
    }

    // Copies the collection reference, not its contents, so both instances share one collection
    // afterwards.
    protected void pcCopyField(RelatedData src, int pcRelativeFieldNum) {
        int pcRelativeBaseFieldNum = pcRelativeFieldNum - pcInheritedFieldCount;
        if (pcRelativeBaseFieldNum < 0) {
            super.pcCopyField(src, pcRelativeFieldNum);
            return;
        }
        switch (pcRelativeBaseFieldNum) {
        case 0:
            this.Status_appliesTo = src.Status_appliesTo;
            return;
        case 1:
            this.memberOf_AccessDomain = src.memberOf_AccessDomain;
            return;
        case 2:
            this.memberOf_Group = src.memberOf_Group;
            return;
        default:
        }
        throw new IllegalArgumentException();
    }

    // Both instances must share the same state manager, and it must be non-null. A mismatch throws
    // IllegalArgumentException first; two unmanaged instances pass that check and then throw
    // IllegalStateException.
    public void pcCopyFields(Object fromObject, int[] pcRelativeFieldNums) {
        RelatedData other = (RelatedData) fromObject;
        if (other.pcStateManager != this.pcStateManager) {
            throw new IllegalArgumentException();
        }
        if (this.pcStateManager == null) {
            throw new IllegalStateException();
        }
        for (int i = 0; i < pcRelativeFieldNums.length; i++) {
            pcCopyField(other, pcRelativeFieldNums[i]);
        }
    }

    // Unmanaged instances read the field directly. A managed instance first calls accessingField,
    // which lets the state manager load the lazy collection before the read.
    private static final java.util.Collection pcGetStatus_appliesTo(RelatedData rd) {
        if (rd.pcStateManager == null) {
            return rd.Status_appliesTo;
        }
        int xRelativeFieldNum = pcInheritedFieldCount + 0;
        rd.pcStateManager.accessingField(xRelativeFieldNum);
        return rd.Status_appliesTo;
    }

    // Unmanaged instances write the field directly. When managed, the old and new values go to
    // settingObjectField and this method assigns nothing itself.
    private static final void pcSetStatus_appliesTo(RelatedData rd, java.util.Collection x) {
        if (rd.pcStateManager == null) {
            rd.Status_appliesTo = x;
            return;
        }
        rd.pcStateManager.settingObjectField(rd, pcInheritedFieldCount + 0, rd.Status_appliesTo, x, 0);
    }

    // Same access pattern as pcGetStatus_appliesTo, for relative field 1.
    private static final java.util.Collection pcGetmemberOf_AccessDomain(RelatedData rd) {
        if (rd.pcStateManager == null) {
            return rd.memberOf_AccessDomain;
        }
        int xRelativeFieldNum = pcInheritedFieldCount + 1;
        rd.pcStateManager.accessingField(xRelativeFieldNum);
        return rd.memberOf_AccessDomain;
    }

    private static final void pcSetmemberOf_AccessDomain(RelatedData rd, java.util.Collection x) {
        if (rd.pcStateManager == null) {
            rd.memberOf_AccessDomain = x;
            return;
        }
        rd.pcStateManager.settingObjectField(rd, pcInheritedFieldCount + 1, rd.memberOf_AccessDomain, x, 0);
    }

    // Same access pattern, for relative field 2; the offset must agree with memberOf_Group's index
    // in pcFieldNames.
    private static final java.util.Collection pcGetmemberOf_Group(RelatedData rd) {
        if (rd.pcStateManager == null) {
            return rd.memberOf_Group;
        }
        int xRelativeFieldNum = pcInheritedFieldCount + 2;
        rd.pcStateManager.accessingField(xRelativeFieldNum);
        return rd.memberOf_Group;
    }

    // Same write pattern as pcSetStatus_appliesTo, for relative field 2.
    private static final void pcSetmemberOf_Group(RelatedData rd, java.util.Collection x) {
        if (rd.pcStateManager == null) {
            rd.memberOf_Group = x;
            return;
        }
        rd.pcStateManager.settingObjectField(rd, pcInheritedFieldCount + 2, rd.memberOf_Group, x, 0);
    }
}
