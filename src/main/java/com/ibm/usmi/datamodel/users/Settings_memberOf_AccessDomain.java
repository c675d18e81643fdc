/*
 * Stores one memberOf link from a Settings entity to an AccessDomain as a JPA entity built on the
 * shared many-to-many relationship base, with both ends fetched lazily. Callers reach the two ends
 * through the typed setSource/setTarget pair or through the name-based getProperty/setProperty,
 * which sends the names Source and Target, in any letter case, to those methods. The setters also
 * copy an already assigned OID into the inherited id columns. Every read and write of the two
 * references passes through the pcGet/pcSet helpers, which notify an attached OpenJPA state
 * manager so the persistence layer sees each change. The static part numbers the two fields after
 * the superclass's managed fields and registers the class with PCRegistry once the name, type and
 * flag tables exist.
 */
package com.ibm.usmi.datamodel.users;

import com.ibm.sysmgmt.persistence.jpa.annotations.Internal;
import com.ibm.sysmgmt.persistence.jpa.services.IEntity;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity;
import com.ibm.usmi.datamodel.core.Settings;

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
@Table(name = "SM_Settings_AccDomain_memberOf")
@Internal
public class Settings_memberOf_AccessDomain extends ManyToManyRelationshipEntity implements PersistenceCapable {
	/**
	 * The constructor writes this into the inherited ObjectType property, and the static block
	 * passes it to PCRegistry as the registered alias.
	 */
	public static final String OBJECT_TYPE = "Settings_memberOf_AccessDomain";
    public static final String CLASSNAME = "com.ibm.usmi.datamodel.users.Settings_memberOf_AccessDomain";
    public static final String ATTRNAME_SOURCE = "Source";
    public static final String ATTRNAME_TARGET = "Target";

    /**
     * Built once at class load from the superclass's static property names only, so Source and
     * Target are not listed here. It is wrapped unmodifiable so that callers of
     * getStaticPropertyNames cannot change the shared list.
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
    public final static String SOURCE_TYPE = "Settings";
    public final static String TARGET_TYPE = "AccessDomain";

    /**
     * With a LAZY fetch this reference may stay unloaded until pcGetSource asks the state manager
     * for it.
     */
    @ManyToOne(fetch=FetchType.LAZY)
	@PrimaryKeyJoinColumn(name="SOURCEID", referencedColumnName="OID")
    private Settings Source;

    @ManyToOne(fetch=FetchType.LAZY)
	@PrimaryKeyJoinColumn(name="TARGETID", referencedColumnName="OID")
	@Index
    private AccessDomain Target;

    /**
     * Every new instance, including the one built for PCRegistry and those made by pcNewInstance,
     * gets its type properties through super.setProperty, which bypasses this class's own
     * setProperty override.
     */
    public Settings_memberOf_AccessDomain() {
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
        // Each call returns a fresh copy, so a caller can add or remove names without touching the
        // shared PROPERTY_NAME_LIST.
        return new ArrayList<String>(PROPERTY_NAME_LIST);
    }

    protected static List<String> getStaticPropertyNames() {
        return PROPERTY_NAME_LIST;
    }

    @Override
    public IEntity getSource() {
    	// Reads through pcGetSource so that an attached state manager can load the lazy reference
    	// before it is returned.
    	return pcGetSource(this);
    }

    @Override
    public void setSource(IEntity pSource) {
    	// pSource must be a Settings. The source id is copied only when that entity already
    	// has an OID.
    	pcSetSource(this, (Settings)pSource);
    	// Passing null sets the reference to null but keeps the previous source id, and an OID
    	// property that is not a Long fails the cast.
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
    	// pTarget must be an AccessDomain. The target id is copied only when an OID is present.
    	pcSetTarget(this, (AccessDomain)pTarget);
        // As with the source, a null target clears only the reference and leaves the earlier
        // target id in place.
        Long pOID = pTarget == null ? null : (Long) pTarget.getProperty("OID");
        if (pOID != null) {
            ManyToManyRelationshipEntity.pcSettargetId(this, pOID);
        }
    }

    /**
     * Names are matched ignoring case, so "source" or "TARGET" return the lazily read references,
     * and any other name goes to the superclass. A null name throws NullPointerException from
     * equalsIgnoreCase.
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
        // A Source value must be a Settings.
        if (propertyName.equalsIgnoreCase(ATTRNAME_SOURCE)) {
            setSource((Settings) value);
        }
        if (propertyName.equalsIgnoreCase(ATTRNAME_TARGET)) {
            // A value that is not an AccessDomain throws ClassCastException here, before anything
            // is stored.
            setTarget((AccessDomain) value);
        }
        // This runs for every name, including Source and Target after their setters, so the
        // superclass also receives each name and value.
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
     * A missing class becomes NoClassDefFoundError, an Error, so a failure here aborts static
     * initialization of the class instead of leaving a null Class.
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
     * Resets the superclass's fields first and then both references by direct assignment, without
     * notifying any state manager.
     */
    protected void pcClearFields() {
        super.pcClearFields();
        this.Source = null;
        this.Target = null;
    }

    public PersistenceCapable pcNewInstance(StateManager state, Object oid, boolean clear) {
        // The constructor runs first, so the type properties are set before any clearing and
        // before the key fields are copied from oid.
        Settings_memberOf_AccessDomain impl = new Settings_memberOf_AccessDomain();
        // When clear is set, the fields are cleared before the state manager is attached.
        if (clear)
            impl.pcClearFields();
        impl.pcStateManager = state;
        impl.pcCopyKeyFieldsFromObjectId(oid);
        return impl;
    }

    public PersistenceCapable pcNewInstance(StateManager state, boolean clear) {
        Settings_memberOf_AccessDomain impl = new Settings_memberOf_AccessDomain();
        if (clear)
            impl.pcClearFields();
        impl.pcStateManager = state;
        return impl;
    }

    /**
     * This count is what a subclass would inherit: the superclass's managed fields plus Source and
     * Target. If the superclass managed 3 fields, this returns 5.
     */
    protected static int pcGetManagedFieldCount() {
        return 2 + ManyToManyRelationshipEntity.pcGetManagedFieldCount();
    }

    public void pcReplaceField(int fieldIndex) {
    	// Absolute indexes below pcInheritedFieldCount belong to the superclass, and the rest are
    	// local: 0 is Source and 1 is Target. If the superclass managed 3 fields, index 4 gives
    	// local 1 and reloads Target, while index 5 or higher throws IllegalArgumentException.
    	int localIndex = fieldIndex - pcInheritedFieldCount;
        if (localIndex < 0) {
            super.pcReplaceField(fieldIndex);
            return;
        }
        switch (localIndex) {
        case 0:
            // The state manager supplies the new value, and the cast requires it to be a Settings.
            this.Source = (Settings) pcStateManager.replaceObjectField(this, fieldIndex);
            return;
        case 1:
            this.Target = (AccessDomain) pcStateManager.replaceObjectField(this, fieldIndex);
            return;
        default:
            throw new IllegalArgumentException();
        }
    }

    public void pcReplaceFields(int fields[]) {
        // Indexes are applied in array order, and an empty array does nothing.
        for (int i = 0; i < fields.length; i++)
            pcReplaceField(fields[i]);
    }

    public void pcProvideField(int fieldIndex) {
    	// Uses the same index split as pcReplaceField, but here the current value is handed to the
    	// state manager instead of being replaced.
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
     * Only references are copied, so afterwards both instances point at the same Settings and
     * AccessDomain objects.
     */
    protected void pcCopyField(Settings_memberOf_AccessDomain other, int fieldIndex) {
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
    	// A source of any other class fails this cast with ClassCastException.
    	Settings_memberOf_AccessDomain other = (Settings_memberOf_AccessDomain) source;
        // Both instances must share one state manager. When neither has one, this check passes and
        // the next check throws IllegalStateException.
        if (other.pcStateManager != pcStateManager) {
        	throw new IllegalArgumentException();
        }
        if (pcStateManager == null) {
        	throw new IllegalStateException();
        }
        for (int i = 0; i < fields.length; i++)
            pcCopyField(other, fields[i]);
    }

    private static final Settings pcGetSource(Settings_memberOf_AccessDomain that) {
        // An instance with no state manager is unmanaged, so the field is read directly.
        if (that.pcStateManager == null) {
            return that.Source;
        }
        int fIndex = pcInheritedFieldCount + 0;
        // The state manager is notified before the read, which gives it the chance to load the
        // lazily fetched Source.
        that.pcStateManager.accessingField(fIndex);
    	return that.Source;
    }

    private static final void pcSetSource(Settings_memberOf_AccessDomain that, Settings pSettings) {
        if (that.pcStateManager == null) {
            that.Source = pSettings;
            return;
        }
		// The field is not assigned on this path; the old and new values go to the state manager,
		// and the write is left to it.
		Settings oldSource = that.Source;
        that.pcStateManager.settingObjectField(that, pcInheritedFieldCount + 0, oldSource, pSettings, 0);
    }

    private static final AccessDomain pcGetTarget(Settings_memberOf_AccessDomain that) {
        if (that.pcStateManager == null) {
            return that.Target;
        }
        int fIndex = pcInheritedFieldCount + 1;
        that.pcStateManager.accessingField(fIndex);
    	return that.Target;
    }

    private static final void pcSetTarget(Settings_memberOf_AccessDomain that, AccessDomain pAccessDomain) {
        if (that.pcStateManager == null) {
            that.Target = pAccessDomain;
            return;
        }
		AccessDomain oldTarget = that.Target;
        that.pcStateManager.settingObjectField(that,
        		pcInheritedFieldCount + 1, oldTarget, pAccessDomain, 0);
    }

    // ***** Persistent Capable fields ***** //

    private static int pcInheritedFieldCount = ManyToManyRelationshipEntity.pcGetManagedFieldCount();

    /**
     * The chained assignment also fills classManyToManyRelationshipEntity. Its later declaration
     * has no initializer, so the value set here is kept.
     */
    private static Class pcPCSuperclass =
    		classManyToManyRelationshipEntity = loadClass("com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity");

    /* Fields: names, types, and flags */
    private static String pcFieldNames[] = {
        ATTRNAME_SOURCE, ATTRNAME_TARGET
    };
    /**
     * Types follow the order of pcFieldNames, Source then Target, matching local indexes 0 and 1,
     * and the chained assignments fill classSettings and classAccessDomain.
     */
    private static Class pcFieldTypes[] = {
    	classSettings = loadClass("com.ibm.usmi.datamodel.core.Settings"),
    	classAccessDomain = loadClass("com.ibm.usmi.datamodel.users.AccessDomain"),
    };
    /**
     * One flag per field in the same order; the values go to PCRegistry unchanged.
     */
    private static byte pcFieldFlags[] = { 5, 5 };

    /* Hidden vars to maintain class objects */

	static Class classManyToManyRelationshipEntity;
    static Class classSettings;
    static Class classAccessDomain;
	/**
	 * This is declared above the static block, and static initializers run in textual order, so it
	 * is already set when registration runs.
	 */
	static Class classSettings_memberOf_AccessDomain = loadClass("com.ibm.usmi.datamodel.users.Settings_memberOf_AccessDomain");

    static {
        // Comes last so that the name, type and flag tables and the class constants are already
        // filled. Building the instance here runs the constructor while the class is still
        // loading.
        PCRegistry.register(classSettings_memberOf_AccessDomain,
        		pcFieldNames,
        		pcFieldTypes,
        		pcFieldFlags,
                pcPCSuperclass,
        		OBJECT_TYPE,
        		new Settings_memberOf_AccessDomain());
    }
}
