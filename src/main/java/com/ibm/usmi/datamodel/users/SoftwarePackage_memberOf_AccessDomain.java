/*
 * Persists one memberOf link from a SoftwarePackage to an AccessDomain as a JPA entity on the
 * shared many-to-many relationship base, with lazily fetched references to both ends. The typed
 * setSource/setTarget methods, and the name-based getProperty/setProperty that forward the names
 * Source and Target to them regardless of case, store the references and copy any OID already
 * present into the inherited id columns. All access to the two references passes through the
 * pcGet/pcSet helpers, which report reads and writes to an attached OpenJPA state manager. Static
 * initialization places the two fields after the superclass's managed fields and then registers
 * the class with PCRegistry.
 */
package com.ibm.usmi.datamodel.users;

import com.ibm.sysmgmt.persistence.jpa.annotations.Internal;
import com.ibm.sysmgmt.persistence.jpa.services.IEntity;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity;
import com.ibm.usmi.datamodel.software.SoftwarePackage;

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

@Copyright("\n\nLicensed Materials - Property of IBM\n\n" +
		"(C) Copyright IBM Corp. 2009, 2012 All Rights Reserved.\n\n" +
		"US Government Users Restricted Rights - Use, duplication or\n" +
		"disclosure restricted by GSA ADP Schedule Contract with\n" +
		"IBM Corp.\n\n\n")

@Entity
@Table(name = "SM_SftwPkg_memberOf_AccDomain")
@Internal
public class SoftwarePackage_memberOf_AccessDomain extends ManyToManyRelationshipEntity implements PersistenceCapable {
	/**
	 * The constructor stores this as the ObjectType property, and the static block registers it
	 * with PCRegistry as the alias.
	 */
	public static final String OBJECT_TYPE = "SoftwarePackage_memberOf_AccessDomain";
    public static final String CLASSNAME = "com.ibm.usmi.datamodel.users.SoftwarePackage_memberOf_AccessDomain";
    public static final String ATTRNAME_SOURCE = "Source";
    public static final String ATTRNAME_TARGET = "Target";

    /**
     * Holds only the superclass's static property names, fixed at class load; Source and Target
     * are not appended. It is unmodifiable so the list shared through getStaticPropertyNames
     * cannot be changed.
     */
    private final static List<String> PROPERTY_NAME_LIST;
    static {
        List<String> values = new ArrayList<String>();
        values.addAll(ManyToManyRelationshipEntity.getStaticPropertyNames());
        PROPERTY_NAME_LIST = Collections.unmodifiableList(values);
    }

    /**
     * getRelationshipType returns this value, and the constructor records SOURCE_TYPE and
     * TARGET_TYPE as properties.
     */
    public final static String RELATIONSHIP_TYPE = "memberOf";
    public final static String SOURCE_TYPE = "SoftwarePackage";
    public final static String TARGET_TYPE = "AccessDomain";

    /**
     * Lazily fetched, so the package may not be loaded until pcGetSource notifies the state
     * manager.
     */
    @ManyToOne(fetch=FetchType.LAZY)
	@PrimaryKeyJoinColumn(name="SOURCEID", referencedColumnName="OID")
    private SoftwarePackage Source;

    @ManyToOne(fetch=FetchType.LAZY)
	@PrimaryKeyJoinColumn(name="TARGETID", referencedColumnName="OID")
	@Index
    private AccessDomain Target;

    /**
     * The type properties are written through super.setProperty, which skips this class's
     * setProperty override. This happens for every instance, including the one PCRegistry receives
     * and those built by pcNewInstance.
     */
    public SoftwarePackage_memberOf_AccessDomain() {
        super();
        super.setProperty("ObjectType", OBJECT_TYPE);
        super.setProperty("Classname", CLASSNAME );
        super.setProperty("SourceType", SOURCE_TYPE );
        super.setProperty("TargetType", TARGET_TYPE );
    }

    @Override
    public final String getRelationshipType() {
        return RELATIONSHIP_TYPE;
    }

    @Override
    public List<String> getPropertyNames() {
        // Returns a new copy on each call, so callers may change it freely without affecting the
        // shared list.
        return new ArrayList<String>(PROPERTY_NAME_LIST);
    }

    protected static List<String> getStaticPropertyNames() {
        return PROPERTY_NAME_LIST;
    }

    @Override
    public IEntity getSource() {
    	// Goes through pcGetSource so that a managed instance lets its state manager load the lazy
    	// reference first.
    	return pcGetSource(this);
    }

    @Override
    public void setSource(IEntity pSource) {
    	// pSource must be a SoftwarePackage. The source id is copied only when that OID is
    	// present.
    	pcSetSource(this, (SoftwarePackage)pSource);
    	// A null source leaves the previously copied source id unchanged even though the reference
    	// becomes null. An OID property of any type other than Long throws ClassCastException.
    	Long pOID = pSource == null ? null : (Long) pSource.getProperty("OID");
        if (pOID != null) {
            ManyToManyRelationshipEntity.pcSetsourceId(this, pOID);
        }
    }

    @Override
    public IEntity getTarget() {
        return pcGetTarget(this);
    }

    @Override
    public void setTarget(IEntity pTarget) {
    	// pTarget must be an AccessDomain. The target id is copied only when that OID is
    	// present.
    	pcSetTarget(this, (AccessDomain)pTarget);
        // The same rule applies to the target: null clears only the reference, and the earlier
        // target id stays.
        Long pOID = pTarget == null ? null : (Long) pTarget.getProperty("OID");
        if (pOID != null) {
            ManyToManyRelationshipEntity.pcSettargetId(this, pOID);
        }
    }

    /**
     * Matching ignores case, so "SOURCE" or "target" return the references read through the lazy
     * getters, and other names fall through to the superclass. Calling this with a null name
     * throws NullPointerException.
     */
    public Object getProperty(String propertyName) {
        if (propertyName.equalsIgnoreCase(ATTRNAME_SOURCE)) {
            return this.getSource();
        }
        if (propertyName.equalsIgnoreCase(ATTRNAME_TARGET)) {
            return this.getTarget();
        }
        return super.getProperty(propertyName);
    }

    public String getPropertyString(String propertyName) {
        return super.getPropertyString(propertyName);
    }

    public void setProperty(String propertyName, Object value) {
        // A Source value must be a SoftwarePackage.
        if (propertyName.equalsIgnoreCase(ATTRNAME_SOURCE)) {
            // A value of another type throws ClassCastException before either the reference or the
            // superclass is updated.
            setSource((SoftwarePackage) value);
        }
        if (propertyName.equalsIgnoreCase(ATTRNAME_TARGET)) {
            setTarget((AccessDomain) value);
        }
        // This runs for every name, so Source and Target values reach the superclass as well,
        // after their typed setters.
        super.setProperty(propertyName, value);
    }

    // **** utils *****

    @Override
    public String toString() {
        StringBuffer buffer = new StringBuffer();
        buffer.append(super.toString());

        return buffer.toString();
    }

    // ***** Persistent Capable methods ***** //

    public int pcGetEnhancementContractVersion() {
        return 2;
    }

    /**
     * Converts ClassNotFoundException into NoClassDefFoundError, so a class that cannot be found
     * makes static initialization of this class fail.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException c) {
            throw new NoClassDefFoundError(c.getMessage());
        }
    }

    /**
     * Clears the superclass's fields first and then both references, assigning directly without
     * any state-manager notification.
     */
    protected void pcClearFields() {
        super.pcClearFields();
        this.Source = null;
        this.Target = null;
    }

    public PersistenceCapable pcNewInstance(StateManager state, Object oid, boolean clear) {
    	// Construction comes first, so the type properties exist before the optional clear and
    	// before the key fields are copied from oid.
    	SoftwarePackage_memberOf_AccessDomain impl = new SoftwarePackage_memberOf_AccessDomain();
        // When clear is set, both references are cleared before the state manager is attached.
        if (clear)
            impl.pcClearFields();
        impl.pcStateManager = state;
        impl.pcCopyKeyFieldsFromObjectId(oid);
        return impl;
    }

    public PersistenceCapable pcNewInstance(StateManager state, boolean clear) {
    	SoftwarePackage_memberOf_AccessDomain impl = new SoftwarePackage_memberOf_AccessDomain();
        if (clear)
            impl.pcClearFields();
        impl.pcStateManager = state;
        return impl;
    }

    /**
     * Adds the two local fields to the superclass's count. For example, if the superclass managed
     * 3 fields, this returns 5.
     */
    protected static int pcGetManagedFieldCount() {
        return 2 + ManyToManyRelationshipEntity.pcGetManagedFieldCount();
    }

    public void pcReplaceField(int fieldIndex) {
    	// Indexes below pcInheritedFieldCount are handed to the superclass, and the remainder maps
    	// to 0 for Source and 1 for Target. If the superclass managed 3 fields, index 3 gives
    	// local 0 and reloads Source, while index 5 gives local 2 and throws
    	// IllegalArgumentException.
    	int localIndex = fieldIndex - pcInheritedFieldCount;
        if (localIndex < 0) {
            super.pcReplaceField(fieldIndex);
            return;
        }
        switch (localIndex) {
        case 0:
            // The state manager supplies the value, which must be a SoftwarePackage or the cast
            // fails.
            this.Source = (SoftwarePackage) pcStateManager.replaceObjectField(this, fieldIndex);
            return;
        case 1:
            this.Target = (AccessDomain) pcStateManager.replaceObjectField(this, fieldIndex);
            return;
        default:
            throw new IllegalArgumentException();
        }

    }

    /**
     * Each index is handled in array order, and an empty array leaves the object unchanged.
     */
    public void pcReplaceFields(int fields[]) {
        for (int i = 0; i < fields.length; i++)
            pcReplaceField(fields[i]);
    }

    public void pcProvideField(int fieldIndex) {
    	// Splits the index the same way as pcReplaceField, but passes the current value to the
    	// state manager rather than replacing it.
    	int localIndex = fieldIndex - pcInheritedFieldCount;
        if (localIndex < 0) {
        	super.pcProvideField(fieldIndex);
        	return;
        }
        switch (localIndex) {
        case 0:
            pcStateManager.providedObjectField(this, fieldIndex, Source);
            return;
        case 1:
            pcStateManager.providedObjectField(this, fieldIndex, Target);
            return;
        default:
        	throw new IllegalArgumentException();
        }
    }

    public void pcProvideFields(int fields[]) {
        for (int i = 0; i < fields.length; i++)
            pcProvideField(fields[i]);
    }

    /**
     * The copy is shallow: both instances end up referring to the same SoftwarePackage and
     * AccessDomain.
     */
    protected void pcCopyField(SoftwarePackage_memberOf_AccessDomain other, int fieldIndex) {
        int i = fieldIndex - pcInheritedFieldCount;
        if (i < 0) {
            super.pcCopyField(other, fieldIndex);
            return;
        }
        switch (i) {
        case 0:
            this.Source = other.Source;
            return;
        case 1:
            this.Target = other.Target;
            return;
        default:
        	throw new IllegalArgumentException();
        }
    }

    public void pcCopyFields(Object source, int[] fields) {
    	// A source of a different class throws ClassCastException here.
    	SoftwarePackage_memberOf_AccessDomain other = (SoftwarePackage_memberOf_AccessDomain) source;
        // The two instances must share a state manager. If neither has one, this check passes and
        // the following check throws IllegalStateException.
        if (other.pcStateManager != pcStateManager) {
        	throw new IllegalArgumentException();
        }
        if (pcStateManager == null) {
        	throw new IllegalStateException();
        }
        for (int i = 0; i < fields.length; i++)
            pcCopyField(other, fields[i]);
    }

    private static final SoftwarePackage pcGetSource(SoftwarePackage_memberOf_AccessDomain that) {
        // An unmanaged instance has no state manager to notify, so the field is returned as it is.
        if (that.pcStateManager == null) {
            return that.Source;
        }
        int fIndex = pcInheritedFieldCount + 0;
        // Notifying the state manager before reading gives it the chance to load the lazily
        // fetched Source.
        that.pcStateManager.accessingField(fIndex);
    	return that.Source;
    }

    private static final void pcSetSource(SoftwarePackage_memberOf_AccessDomain that, SoftwarePackage pSoftwarePackage) {
        if (that.pcStateManager == null) {
            that.Source = pSoftwarePackage;
            return;
        }
		// The field is not written on this path; the state manager receives the old and new values
		// and is left to perform the update.
		SoftwarePackage oldSource = that.Source;
        that.pcStateManager.settingObjectField(that, pcInheritedFieldCount + 0, oldSource, pSoftwarePackage, 0);
    }

    private static final AccessDomain pcGetTarget(SoftwarePackage_memberOf_AccessDomain that) {
        if (that.pcStateManager == null) {
            return that.Target;
        }
        int fIndex = pcInheritedFieldCount + 1;
        // Index pcInheritedFieldCount + 1 is Target, matching the second entry of pcFieldNames.
        that.pcStateManager.accessingField(fIndex);
    	return that.Target;
    }

    private static final void pcSetTarget(SoftwarePackage_memberOf_AccessDomain that, AccessDomain pAccessDomain) {
        if (that.pcStateManager == null) {
            that.Target = pAccessDomain;
            return;
        }
		AccessDomain oldTarget = that.Target;
        that.pcStateManager.settingObjectField(that, pcInheritedFieldCount + 1, oldTarget, pAccessDomain, 0);
    }

    // ***** Persistent Capable fields ***** //

    private static int pcInheritedFieldCount = ManyToManyRelationshipEntity.pcGetManagedFieldCount();

    /**
     * The chained assignment also sets classManyToManyRelationshipEntity. That field's later
     * declaration has no initializer, so the value is not reset.
     */
    private static Class pcPCSuperclass =
    		classManyToManyRelationshipEntity = loadClass("com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity");

    /* Fields: names, types, and flags */
    private static String pcFieldNames[] = {
        ATTRNAME_SOURCE, ATTRNAME_TARGET
    };
    /**
     * Types follow the pcFieldNames order, Source then Target, matching local indexes 0 and 1, and
     * the chained assignments fill classSoftwarePackage and classAccessDomain.
     */
    private static Class pcFieldTypes[] = {
    	classSoftwarePackage = loadClass("com.ibm.usmi.datamodel.software.SoftwarePackage"),
    	classAccessDomain = loadClass("com.ibm.usmi.datamodel.users.AccessDomain"),
    };
    /**
     * Holds one flag per field in that same order, passed to PCRegistry as given.
     */
    private static byte pcFieldFlags[] = { 5, 5 };

    /* Hidden vars to maintain class objects */

	static Class classManyToManyRelationshipEntity;
    static Class classSoftwarePackage;
    static Class classAccessDomain;
	/**
	 * Assigned above the static block, and static initializers run in textual order, so this class
	 * object exists when registration needs it.
	 */
	static Class classSoftwarePackage_memberOf_AccessDomain = loadClass("com.ibm.usmi.datamodel.users.SoftwarePackage_memberOf_AccessDomain");

    static {
        // Must stay after every table and class constant, because static initializers run in
        // textual order and these are read here. The instance built here runs the constructor
        // during class loading.
        PCRegistry.register(classSoftwarePackage_memberOf_AccessDomain,
        		pcFieldNames,
        		pcFieldTypes,
        		pcFieldFlags,
                pcPCSuperclass,
        		OBJECT_TYPE,
        		new SoftwarePackage_memberOf_AccessDomain());
    }
}
