/*
 * Holds a persisted "memberOf" link from a Template source to an AccessDomain target, stored in
 * table SM_Template_AccDomain_memberOf. Generic property calls by name send "Source" and "Target"
 * (any case) to the typed accessors and pass every other name to ManyToManyRelationshipEntity. The
 * accessors go through static pcGet/pcSet helpers. These read and write the fields directly while
 * no OpenJPA StateManager is attached, and otherwise route through the manager so it can load and
 * track them. The static initializer registers the field metadata with PCRegistry. The index-based
 * replace, provide and copy methods map absolute field indexes past the superclass count onto the
 * two local fields.
 */
package com.ibm.usmi.datamodel.users;

import com.ibm.sysmgmt.persistence.jpa.annotations.Internal;
import com.ibm.sysmgmt.persistence.jpa.services.IEntity;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity;
import com.ibm.usmi.datamodel.core.Template;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.PrimaryKeyJoinColumn;
import javax.persistence.Table;

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;
import org.apache.openjpa.persistence.jdbc.Index;

@Entity
@Internal
@Table(name = "SM_Template_AccDomain_memberOf")
@Copyright("\n\n" +
        "Licensed Materials - Property of Example Corp\n\n" +
        "(C) Copyright Example Corp. 2009, 2012 All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "Example Corp.\n\n\n")
public class Template_memberOf_AccessDomain extends ManyToManyRelationshipEntity implements PersistenceCapable {
    public static final String OBJECT_TYPE = "Template_memberOf_AccessDomain";
    public static final String CLASSNAME = Template_memberOf_AccessDomain.class.getName();
    public static final String ATTRNAME_SOURCE = "Source";
    public static final String ATTRNAME_TARGET = "Target";
    /**
     * Filled once in the static initializer from the superclass names alone, then wrapped as
     * unmodifiable and shared by all instances.
     */
    private static final List<String> PROPERTY_NAME_LIST;
    public static final String RELATIONSHIP_TYPE = "memberOf";
    public static final String SOURCE_TYPE = "Template";
    public static final String TARGET_TYPE = "AccessDomain";
    /**
     * Lazily fetched, so with a state manager attached the value may only be loaded when
     * pcGetSource signals access.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @PrimaryKeyJoinColumn(name = "SOURCEID", referencedColumnName = "OID")
    private Template Source;
    @ManyToOne(fetch = FetchType.LAZY)
    @PrimaryKeyJoinColumn(name = "TARGETID", referencedColumnName = "OID")
    @Index
    private AccessDomain Target;

    /**
     * Number of managed fields in the superclass; local indexes start here, so Source is this
     * value plus 0 and Target is this value plus 1.
     */
    private static int pcInheritedFieldCount;

    private static String pcFieldNames[];

    private static Class pcFieldTypes[];

    private static byte pcFieldFlags[];

    private static Class pcPCSuperclass;

    /**
     * Class objects cached on first lookup by loadClass in the static initializer.
     */
    static Class manyToManyRelationshipEntityClass;
    static Class templateClass;
    static Class accessDomainClass;
    static Class templateMemberOfAccessDomainClass;

    /**
     * Calls super.setProperty directly so these type labels skip this class's Source/Target
     * checks; every instance, including the PCRegistry prototype, carries them.
     */
    public Template_memberOf_AccessDomain() {
        super.setProperty("ObjectType", OBJECT_TYPE);
        super.setProperty("Classname", CLASSNAME);
        super.setProperty("SourceType", SOURCE_TYPE);
        super.setProperty("TargetType", TARGET_TYPE);
    }

    /**
     * Names match ignoring case, so "SOURCE" or "source" also return the lazily accessed Template.
     */
    public Object getProperty(String propertyName) {
        if (propertyName.equalsIgnoreCase(ATTRNAME_SOURCE)) {
            return this.getSource();
        } else if (propertyName.equalsIgnoreCase(ATTRNAME_TARGET)) {
            return this.getTarget();
        } else {
            return super.getProperty(propertyName);
        }
    }

    public String getPropertyString(String propertyName) {
        return super.getPropertyString(propertyName);
    }

    /**
     * The two checks are separate ifs, and the value is always forwarded to the superclass as
     * well; a value of the wrong type throws ClassCastException before that forwarding happens.
     */
    public void setProperty(String propertyName, Object value) {
        if (propertyName.equalsIgnoreCase(ATTRNAME_SOURCE)) {
            this.setSource((Template) value);
        }
        if (propertyName.equalsIgnoreCase(ATTRNAME_TARGET)) {
            this.setTarget((AccessDomain) value);
        }
        super.setProperty(propertyName, value);
    }

    public final String getRelationshipType() {
        return RELATIONSHIP_TYPE;
    }

    /**
     * Returns a fresh copy each call so callers may modify it; getStaticPropertyNames hands out
     * the shared unmodifiable list instead.
     */
    public List<String> getPropertyNames() {
        return new ArrayList<String>(PROPERTY_NAME_LIST);
    }

    protected static List<String> getStaticPropertyNames() {
        return PROPERTY_NAME_LIST;
    }

    public IEntity getSource() {
        return pcGetSource(this);
    }

    public void setSource(IEntity Source) {
        // The field is assigned before the OID check, so the reference is stored even when
        // sourceId is left unchanged.
        pcSetSource(this, (Template) Source);
        // The sourceId is copied only once the source has an OID; otherwise it keeps its earlier
        // value.
        Long sourceId = Source == null ? null : (Long) Source.getProperty("OID");
        if (sourceId != null) {
            ManyToManyRelationshipEntity.pcSetsourceId(this, sourceId);
        }
    }

    public IEntity getTarget() {
        return pcGetTarget(this);
    }

    public void setTarget(IEntity Target) {
        // A non-AccessDomain argument fails here with ClassCastException before any field changes.
        pcSetTarget(this, (AccessDomain) Target);
        // The same rule as setSource applies: targetId changes only when the target has an OID.
        Long targetId = Target == null ? null : (Long) Target.getProperty("OID");
        if (targetId != null) {
            ManyToManyRelationshipEntity.pcSettargetId(this, targetId);
        }
    }

    /*
    * Returns the string representation built by the superclass
    *
    * @return the string representing this object
    */
    public String toString() {
        StringBuffer returnBuffer = new StringBuffer();
        returnBuffer.append(super.toString());
        return returnBuffer.toString();
    }

    static {
        // The order matters: pcInheritedFieldCount must be set before registration, because every
        // index calculation in this class subtracts it.
        List<String> tmpList = new ArrayList<String>();
        tmpList.addAll(ManyToManyRelationshipEntity.getStaticPropertyNames());
        PROPERTY_NAME_LIST = Collections.unmodifiableList(tmpList);
        pcInheritedFieldCount = ManyToManyRelationshipEntity.pcGetManagedFieldCount();
        pcPCSuperclass = (manyToManyRelationshipEntityClass != null) ? manyToManyRelationshipEntityClass : (manyToManyRelationshipEntityClass = loadClass("com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity"));

        // Parallel arrays: index 0 is Source typed Template, index 1 is Target typed AccessDomain,
        // matching case 0 and case 1 in the switch methods.
        pcFieldNames = new String[]{"Source", "Target"};
        pcFieldTypes = new Class[] {(templateClass != null) ? templateClass : (templateClass = loadClass("com.ibm.usmi.datamodel.core.Template")),
                (accessDomainClass != null) ? accessDomainClass : (accessDomainClass = loadClass("com.ibm.usmi.datamodel.users.AccessDomain"))};
        pcFieldFlags = new byte[]{5, 5};

        // Constructing the prototype here runs the constructor, so its superclass property calls
        // happen during class initialization.
        PCRegistry.register((templateMemberOfAccessDomainClass != null) ? templateMemberOfAccessDomainClass : (templateMemberOfAccessDomainClass = loadClass("com.ibm.usmi.datamodel.users.Template_memberOf_AccessDomain")),
                pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, "Template_memberOf_AccessDomain", new Template_memberOf_AccessDomain());
    }

    public int pcGetEnhancementContractVersion() {
        return 2;
    }

    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError, so a missing class fails
     * static initialization instead of needing a throws clause.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException cnfe) {
            throw new NoClassDefFoundError(cnfe.getMessage());
        }
    }

    /**
     * Superclass fields are cleared first, then the two local references are nulled.
     */
    protected void pcClearFields() {
        super.pcClearFields();
        Source = null;
        Target = null;
    }

    /**
     * Clearing happens before the state manager is attached, then key fields are filled from the
     * given object id.
     */
    public PersistenceCapable pcNewInstance(StateManager sm, Object oid, boolean clear) {
        Template_memberOf_AccessDomain a = new Template_memberOf_AccessDomain();

        if (clear) a.pcClearFields();
        a.pcStateManager = sm;
        a.pcCopyKeyFieldsFromObjectId(oid);

        return a;
    }

    /**
     * Same as the other overload but leaves key fields untouched since no object id is supplied.
     */
    public PersistenceCapable pcNewInstance(StateManager sm, boolean clear) {
        Template_memberOf_AccessDomain a = new Template_memberOf_AccessDomain();

        if (clear) a.pcClearFields();
        a.pcStateManager = sm;
        return a;
    }

    /**
     * Adds this class's two fields to the superclass total, giving the count a subclass would
     * inherit.
     */
    protected static int pcGetManagedFieldCount() {
        return 2 + ManyToManyRelationshipEntity.pcGetManagedFieldCount();
    }

    /**
     * If the inherited count were 5, index 5 reloads Source, index 6 reloads Target, index 7
     * throws IllegalArgumentException, and index 4 goes to the superclass.
     */
    public void pcReplaceField(int fieldIndex) {
        int i = fieldIndex - pcInheritedFieldCount;
        if (i < 0) {
            super.pcReplaceField(fieldIndex);
            return;
        }
        switch (i) {
            case 0:
                Source = (Template) pcStateManager.replaceObjectField(this, fieldIndex);
                return;
            case 1:
                Target = (AccessDomain) pcStateManager.replaceObjectField(this, fieldIndex);
                return;
        }

        throw new IllegalArgumentException();

    }

    /**
     * Applies pcReplaceField in array order; an invalid index stops the loop partway with earlier
     * fields already replaced.
     */
    public void pcReplaceFields(int fields[]) {
        for (int i = 0; i < fields.length; i++) {
            pcReplaceField(fields[i]);
        }
    }

    /**
     * Hands the current raw value to the state manager without signalling an access, so lazy
     * loading is not triggered.
     */
    public void pcProvideField(int fieldIndex) {
        int i = fieldIndex - pcInheritedFieldCount;
        if (i < 0) {
            super.pcProvideField(fieldIndex);
            return;
        }
        switch (i) {
            case 0:
                pcStateManager.providedObjectField(this, fieldIndex, Source);
                return;
            case 1:
                pcStateManager.providedObjectField(this, fieldIndex, Target);
                return;
        }

        throw new IllegalArgumentException();

    }

    public void pcProvideFields(int fields[]) {
        for (int i = 0; i < fields.length; i++) {
            pcProvideField(fields[i]);
        }
    }

    /**
     * Copies references straight from another instance with no state-manager notification; the
     * same index offset rule as pcReplaceField applies.
     */
    protected void pcCopyField(Template_memberOf_AccessDomain a, int fieldIndex) {
        int i = fieldIndex - pcInheritedFieldCount;
        if (i < 0) {
            super.pcCopyField(a, fieldIndex);
            return;
        }
        switch (i) {
            case 0:
                Source = a.Source;
                return;
            case 1:
                Target = a.Target;
                return;
        }

        throw new IllegalArgumentException();

    }

    /**
     * Both instances must share one non-null state manager; either check fails before any field is
     * copied.
     */
    public void pcCopyFields(Object source, int fields[]) {
        Template_memberOf_AccessDomain a = (Template_memberOf_AccessDomain) source;
        if (a.pcStateManager != pcStateManager) throw new IllegalArgumentException();
        if (pcStateManager == null) throw new IllegalStateException();

        for (int i = 0; i < fields.length; i++) {
            pcCopyField(a, fields[i]);
        }
    }

    /**
     * Detached reads return the field as is; attached reads first call accessingField so the
     * manager can load the lazy value.
     */
    private final static Template pcGetSource(Template_memberOf_AccessDomain instance) {
        if (instance.pcStateManager == null) return instance.Source;

        instance.pcStateManager.accessingField(pcInheritedFieldCount + 0);
        return instance.Source;
    }

    /**
     * When attached, the field is not assigned here; the manager receives old and new values and
     * performs the write itself.
     */
    private final static void pcSetSource(Template_memberOf_AccessDomain instance, Template field) {
        if (instance.pcStateManager == null) {
            instance.Source = field;
            return;
        }

        instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 0, instance.Source, field, 0);
    }

    /**
     * Mirrors pcGetSource using the Target index, inherited count plus 1.
     */
    private final static AccessDomain pcGetTarget(Template_memberOf_AccessDomain instance) {
        if (instance.pcStateManager == null) return instance.Target;

        instance.pcStateManager.accessingField(pcInheritedFieldCount + 1);
        return instance.Target;
    }

    /**
     * Mirrors pcSetSource for Target, passing the current Target as the old value.
     */
    private final static void pcSetTarget(Template_memberOf_AccessDomain instance, AccessDomain field) {
        if (instance.pcStateManager == null) {
            instance.Target = field;
            return;
        }

        instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 1, instance.Target, field, 0);
    }
}
