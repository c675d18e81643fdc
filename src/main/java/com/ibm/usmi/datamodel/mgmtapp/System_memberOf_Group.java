/*
 * Persists one membership link from a managed system to a Group as an entity with its own table,
 * holding lazily fetched references to both ends. Named property access splits by name: Source and
 * Target go to the typed accessors, and all other names fall through to
 * ManyToManyRelationshipEntity. Setting an end stores the reference and, if that entity already
 * has an OID, records the id as well. The public accessors run through pcGetSource, pcSetSource,
 * pcGetTarget and pcSetTarget so an attached OpenJPA StateManager is involved in each access, and
 * the remaining pc* methods let that manager build instances and transfer fields by absolute
 * index.
 */
package com.ibm.usmi.datamodel.mgmtapp;

import com.ibm.sysmgmt.persistence.jpa.annotations.Internal;
import com.ibm.sysmgmt.persistence.jpa.services.IEntity;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.PrimaryKeyJoinColumn;
import javax.persistence.Table;

import org.apache.openjpa.persistence.jdbc.Index;
import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;

/**
 * Provides an implementation of the static many-to-many relationship between
 * the System and Group entities.
 * 
 * <p>
 * This class extends {@link ManyToManyRelationshipEntity} and is therefore a
 * relationship entity that is modeled as an entity rather than just as a join
 * table. Through this implementation, an intermediate entity
 * {@link System_memberOf_Group} appears between the
 * {@link com.ibm.usmi.datamodel.system.System} and {@link Group} entities.
 * 
 */
@Copyright("\n\nLicensed Materials - Property of Acme Systems\n\n(C) Copyright Acme Systems 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Systems.\n\n\n")
@Internal
@Entity
@Table(name = "SM_System_memberOf_Group")
public class System_memberOf_Group extends ManyToManyRelationshipEntity implements PersistenceCapable
{
	/**
	 * Constants the constructor writes into the inherited property store; CLASSNAME is the package
	 * name followed by OBJECT_TYPE.
	 */
	public static final String OBJECT_TYPE = "System_memberOf_Group";
	public static final String RELATIONSHIP_TYPE = "memberOf";
	public static final String CLASSNAME = "com.ibm.usmi.datamodel.mgmtapp."
			+ System_memberOf_Group.OBJECT_TYPE;
	/**
	 * Names recognised case-insensitively by getProperty and setProperty.
	 */
	public static final String ATTRNAME_SOURCE = "Source";
	public static final String ATTRNAME_TARGET = "Target";

	public static final String SOURCE_TYPE = "System";
	public static final String TARGET_TYPE = "Group";
	
	/**
	 * Unmodifiable list containing exactly the superclass's property names, with no entries added
	 * for Source or Target.
	 */
	private static final List<String> PROPERTY_NAME_LIST;

	static
	{
		// Built in a temporary list and then wrapped, so the shared final field cannot be modified
		// by callers.
		List<String> tempPropertyNameList = new ArrayList<String>();
		tempPropertyNameList.addAll(ManyToManyRelationshipEntity.getStaticPropertyNames());

		PROPERTY_NAME_LIST = Collections.unmodifiableList(tempPropertyNameList);
	}
	
	/**
	 * Throws NullPointerException for a null name. Reading Source or Target goes through the typed
	 * getters, so the state manager can load the lazy reference first.
	 */
	@Override
	public Object getProperty(String propertyName) {
		if (propertyName.equalsIgnoreCase(ATTRNAME_SOURCE)) {
			return getSource();
		} else if (propertyName.equalsIgnoreCase(ATTRNAME_TARGET)) {
			return getTarget();
		} else
			return super.getProperty(propertyName);
	}

	@Override
	public String getPropertyString(String propertyName) {
		return super.getPropertyString(propertyName);
	}

	/**
	 * Independent checks, followed in every case by super.setProperty, so a recognised value is
	 * stored both in the typed field and in the inherited store. A value of the wrong class fails
	 * the cast with ClassCastException before the superclass call.
	 */
	@Override
	public void setProperty(String propertyName, Object value) {
		if (propertyName.equalsIgnoreCase(ATTRNAME_SOURCE)) {
			setSource((com.ibm.usmi.datamodel.system.System)value);
		}
		if (propertyName.equalsIgnoreCase(ATTRNAME_TARGET)) {
			setTarget((Group)value);
		}
		super.setProperty(propertyName, value);
	}

	public final String getRelationshipType() {
		return RELATIONSHIP_TYPE;
	}

	/**
	 * A new mutable copy each call, leaving the shared list untouched.
	 */
	public List<String> getPropertyNames() {
		return new ArrayList<String>(	PROPERTY_NAME_LIST);
	}

	protected static List<String> getStaticPropertyNames() {
		return  PROPERTY_NAME_LIST;
	}
	
	/**
	 * Uses the superclass setter directly, bypassing this class's Source/Target handling; this
	 * constructor also runs during static initialization to create the registered prototype.
	 */
	public System_memberOf_Group() {
		super();
		super.setProperty("ObjectType", OBJECT_TYPE);
		super.setProperty("Classname", CLASSNAME);
		super.setProperty("SourceType", SOURCE_TYPE);
		super.setProperty("TargetType", TARGET_TYPE);
	}

	/**
	 * Fully qualified because the simple name System would resolve to java.lang.System. SOURCEID
	 * joins to the system's OID and is loaded lazily.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@PrimaryKeyJoinColumn(name = "SOURCEID", referencedColumnName = "OID")
	private com.ibm.usmi.datamodel.system.System Source;

	public IEntity getSource() {
		return pcGetSource(this);
	}

	/**
	 * Casting rejects any entity that is not this System type with ClassCastException before
	 * storing. A null entity clears the reference without touching a previously recorded id.
	 */
	public void setSource(IEntity entity) {
		pcSetSource(this, (com.ibm.usmi.datamodel.system.System)entity);
		// When the entity has no OID, only the reference is kept.
		Long sourceId = entity == null ? null : (Long)entity.getProperty("OID");
		if (sourceId != null) 
			pcSetsourceId(this, sourceId);
	}

	/**
	 * Indexed, lazily loaded reference to the Group, joined on TARGETID.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@PrimaryKeyJoinColumn(name = "TARGETID", referencedColumnName = "OID")
	@Index
	private Group Target;

	public IEntity getTarget() {
		return pcGetTarget(this);
	}

	public void setTarget(IEntity entity) {
		pcSetTarget(this, (Group)entity);
		Long targetId = entity == null ? null : (Long)entity.getProperty("OID");
		if (targetId != null) 
			pcSettargetId(this, targetId);
	}

	/**
	 * Returns only the superclass description.
	 */
	@Override
	public String toString() {
		StringBuffer buffer = new StringBuffer();
		buffer.append(super.toString());
		return buffer.toString();
	}

    // ---------------------------------------------------------------------
    // OpenJPA persistence-capable support
    // ---------------------------------------------------------------------

    private static int pcInheritedFieldCount;
    /**
     * Arrays passed to PCRegistry; position 0 is Source and position 1 is Target, matching the
     * relative indices in the switch statements below.
     */
    private static String pcFieldNames[];
    private static Class pcFieldTypes[];
    private static byte pcFieldFlags[];
    private static Class pcPCSuperclass;
    static {
        // Must be known before any field access, since absolute indices are this count plus 0 or
        // 1.
        pcInheritedFieldCount = ManyToManyRelationshipEntity.pcGetManagedFieldCount();
        pcPCSuperclass = classForName("com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity");
        pcFieldNames = new String [] {"Source", "Target"};
        pcFieldTypes = new Class [] {classForName("com.ibm.usmi.datamodel.system.System"), classForName("com.ibm.usmi.datamodel.mgmtapp.Group")};
        pcFieldFlags = new byte [] {5, 5};
        // Registration builds a prototype through the constructor, so the constructor runs while
        // the class initializes.
        PCRegistry.register(classForName("com.ibm.usmi.datamodel.mgmtapp.System_memberOf_Group"), pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, "System_memberOf_Group", new System_memberOf_Group());
    }

    /**
     * Superclass fields are cleared first, then both references are set to null.
     */
    protected void pcClearFields() {
        super.pcClearFields();
        Source = null;
        Target = null;
    }

    public int pcGetEnhancementContractVersion() {
        return 2;
    }

    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError so it can be raised from
     * the static initializer.
     */
    static Class classForName(String name) {
        try {
            return Class.forName(name);
        }
        catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    /**
     * Clears fields if asked, attaches the state manager, and only then copies key fields from
     * oid; the next overload skips the id step.
     */
    public PersistenceCapable pcNewInstance(StateManager sm, Object oid, boolean clear) {
        System_memberOf_Group result = new System_memberOf_Group();
        if (clear) {
            result.pcClearFields();
        }
        result.pcStateManager = sm;
        result.pcCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    public PersistenceCapable pcNewInstance(StateManager sm, boolean clear) {
        System_memberOf_Group result = new System_memberOf_Group();
        if (clear) {
            result.pcClearFields();
        }
        result.pcStateManager = sm;
        return result;
    }

    /**
     * Two fields of this class on top of whatever the superclass manages.
     */
    protected static int pcGetManagedFieldCount() {
        return 2 + ManyToManyRelationshipEntity.pcGetManagedFieldCount();
    }

    /**
     * Absolute index minus inherited count selects the field: negative goes to the superclass, 0
     * is Source, 1 is Target, and anything higher throws IllegalArgumentException. With 10
     * inherited fields, index 10 pulls a new Source from the state manager.
     */
    public void pcReplaceField(int index) {
        int i = index - pcInheritedFieldCount;
        if (i < 0) {
            super.pcReplaceField(index);
            return;
        }
        switch (i) {
        case 0:
            Source = (com.ibm.usmi.datamodel.system.System) pcStateManager.replaceObjectField(this, index);
            return;
        case 1:
            Target = (com.ibm.usmi.datamodel.mgmtapp.Group) pcStateManager.replaceObjectField(this, index);
            return;
        }
        throw new IllegalArgumentException();
    }

    public void pcReplaceFields(int[] indices) {
        for (int i = 0; i < indices.length; i++) {
            pcReplaceField(indices[i]);
        }
    }

    /**
     * Mirror of pcReplaceField that hands the current value to the state manager rather than
     * receiving one.
     */
    public void pcProvideField(int index) {
        int i = index - pcInheritedFieldCount;
        if (i < 0) {
            super.pcProvideField(index);
            return;
        }
        switch (i) {
        case 0:
            pcStateManager.providedObjectField(this, index, Source);
            return;
        case 1:
            pcStateManager.providedObjectField(this, index, Target);
            return;
        }
        throw new IllegalArgumentException();
    }

    public void pcProvideFields(int[] indices) {
        for (int i = 0; i < indices.length; i++) {
            pcProvideField(indices[i]);
        }
    }

    protected void pcCopyField(System_memberOf_Group other, int index) {
        int i = index - pcInheritedFieldCount;
        if (i < 0) {
            super.pcCopyField(other, index);
            return;
        }
        switch (i) {
        case 0:
            Source = other.Source;
            return;
        case 1:
            Target = other.Target;
            return;
        }
        throw new IllegalArgumentException();
    }

    /**
     * Fails unless the source object is of this class and shares this instance's non-null state
     * manager; the checks run before any field is copied.
     */
    public void pcCopyFields(Object fromObject, int[] indices) {
        System_memberOf_Group copyObj = (System_memberOf_Group) fromObject;
        if (copyObj.pcStateManager != pcStateManager) {
            throw new IllegalArgumentException();
        }
        if (pcStateManager == null) {
            throw new IllegalStateException();
        }
        for (int i = 0; i < indices.length; i++) {
            pcCopyField(copyObj, indices[i]);
        }
    }

    /**
     * Detached instances read the field directly; attached ones first call accessingField with the
     * absolute index, letting the manager fetch the lazy reference.
     */
    private static final com.ibm.usmi.datamodel.system.System pcGetSource(System_memberOf_Group instance) {
        if (instance.pcStateManager == null) {
            return instance.Source;
        }
        instance.pcStateManager.accessingField(0 + pcInheritedFieldCount);
        return instance.Source;
    }

    /**
     * When attached, the field is left unassigned here and settingObjectField receives the old and
     * new values.
     */
    private static final void pcSetSource(System_memberOf_Group instance, com.ibm.usmi.datamodel.system.System value) {
        if (instance.pcStateManager == null) {
            instance.Source = value;
            return;
        }
        instance.pcStateManager.settingObjectField(instance, 0 + pcInheritedFieldCount, instance.Source, value, 0);
    }

    private static final com.ibm.usmi.datamodel.mgmtapp.Group pcGetTarget(System_memberOf_Group instance) {
        if (instance.pcStateManager == null) {
            return instance.Target;
        }
        instance.pcStateManager.accessingField(1 + pcInheritedFieldCount);
        return instance.Target;
    }

    private static final void pcSetTarget(System_memberOf_Group instance, com.ibm.usmi.datamodel.mgmtapp.Group value) {
        if (instance.pcStateManager == null) {
            instance.Target = value;
            return;
        }
        instance.pcStateManager.settingObjectField(instance, 1 + pcInheritedFieldCount, instance.Target, value, 0);
    }
}
