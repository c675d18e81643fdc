/*
 * Models a persistent deploysTo link from one ComputerSystem to another as a JPA entity in table
 * SM_CS_deploysTo_CS, built on ManyToManyRelationshipEntity. Callers reach the two ends through
 * getSource/getTarget and setSource/setTarget, or through the case-insensitive property names
 * Source and Target, which getProperty and setProperty route to those accessors. The setters also
 * copy each end's OID into the inherited source or target id. Every read and write of the two
 * reference fields goes through static pcGet/pcSet helpers, which notify an attached OpenJPA
 * StateManager when there is one. The pcReplace, pcProvide and pcCopy methods let that
 * StateManager move values in and out by absolute field index, and they hand lower indexes to the
 * superclass.
 */
package com.ibm.usmi.datamodel.system;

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

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;
import org.apache.openjpa.persistence.jdbc.Index;

@Copyright(value =
	"\n\n" +
	"Licensed Materials - Property of IBM\n\n" +
	"(C) Copyright IBM Corp. 2009, 2012 All Rights Reserved.\n\n" +
	"US Government Users Restricted Rights - Use, duplication or\n" +
	"disclosure restricted by GSA ADP Schedule Contract with\n" +
	"IBM Corp.\n\n\n")

@Entity
@Table(name="SM_CS_deploysTo_CS")
public class ComputerSystem_deploysTo_ComputerSystem extends ManyToManyRelationshipEntity implements PersistenceCapable {
	/**
	 * The constructor writes these two values into the inherited ObjectType and Classname
	 * properties, so every instance reports them through the superclass.
	 */
	public static final String OBJECT_TYPE = "ComputerSystem_deploysTo_ComputerSystem"; //$NON-NLS-1$
	public static final String CLASSNAME = "com.ibm.usmi.datamodel.system.ComputerSystem_deploysTo_ComputerSystem"; //$NON-NLS-1$
	public static final String ATTRNAME_SOURCE = "Source";
	public static final String ATTRNAME_TARGET = "Target";
	/**
	 * Holds only the superclass's property names, copied once in the static block below; Source
	 * and Target are not added, so they are not among the returned names.
	 */
	private static final List<String> PROPERTY_NAME_LIST;

	/**
	 * Returned by the final getRelationshipType. The constructor writes SOURCE_TYPE and
	 * TARGET_TYPE into the SourceType and TargetType properties.
	 */
	public static final String RELATIONSHIP_TYPE = "deploysTo"; //$NON-NLS-1$
	public static final String SOURCE_TYPE = "ComputerSystem"; //$NON-NLS-1$
	public static final String TARGET_TYPE = "ComputerSystem"; //$NON-NLS-1$

	static {
		// The names are built in a fresh ArrayList and then wrapped as unmodifiable, so the shared
		// constant cannot be changed through getStaticPropertyNames.
		List<String> names = new ArrayList<String>();
		names.addAll(ManyToManyRelationshipEntity.getStaticPropertyNames());
		PROPERTY_NAME_LIST = Collections.unmodifiableList(names);
	}

	// ------------------------------------------------------------------------
	// * Constructors.
	// ------------------------------------------------------------------------
	public ComputerSystem_deploysTo_ComputerSystem() {
		super();
		// Calling super.setProperty directly skips this class's override, so these four labels
		// never pass through the Source/Target handling.
		super.setProperty("ObjectType", OBJECT_TYPE);
		super.setProperty("Classname", CLASSNAME);
		super.setProperty("SourceType", SOURCE_TYPE);
		super.setProperty("TargetType", TARGET_TYPE);
	}

	// ------------------------------------------------------------------------
	// * Methods for implementing IEntity.
	// ------------------------------------------------------------------------
	public Object getProperty(String name) {
		// Names match case-insensitively, so "source" or "TARGET" also return the related entity.
		// getSource may have an attached StateManager load the lazy reference first.
		if (name.equalsIgnoreCase(ATTRNAME_SOURCE)) return this.getSource();
		if (name.equalsIgnoreCase(ATTRNAME_TARGET)) return this.getTarget();
		return super.getProperty(name);
	}

	public String getPropertyString(String propertyName) {
		return super.getPropertyString(propertyName);
	}

	public void setProperty(String name, Object value) {
		// A Source or Target value must be a ComputerSystem: the cast rejects other types. The
		// pair is still passed on to the superclass afterwards.
		if (name.equalsIgnoreCase(ATTRNAME_SOURCE)) this.setSource((ComputerSystem) value);
		if (name.equalsIgnoreCase(ATTRNAME_TARGET)) this.setTarget((ComputerSystem) value);
		super.setProperty(name, value);
	}

	// ------------------------------------------------------------------------
	// * Relationship methods.
	// ------------------------------------------------------------------------
	public final String getRelationshipType() {
		return RELATIONSHIP_TYPE;
	}

	// ------------------------------------------------------------------------
	// * Methods for managing properties.
	// ------------------------------------------------------------------------
	public List<String> getPropertyNames() {
		// Returns a fresh mutable copy on each call, so callers can add or remove names without
		// touching the shared unmodifiable list.
		return new ArrayList<String>(PROPERTY_NAME_LIST);
	}

	/**
	 * Hands out the shared unmodifiable list itself. The static block above seeds its own list
	 * from the superclass's version of this method.
	 */
	protected static List<String> getStaticPropertyNames() {
		return PROPERTY_NAME_LIST;
	}

	// ------------------------------------------------------------------------
	// * Miscellaneous getter/setter methods.
	// ------------------------------------------------------------------------

	@ManyToOne(fetch=FetchType.LAZY)
	@PrimaryKeyJoinColumn(name="SOURCEID", referencedColumnName="OID")
	private ComputerSystem Source;

	@ManyToOne(fetch=FetchType.LAZY)
	@PrimaryKeyJoinColumn(name="TARGETID", referencedColumnName="OID")
	private @Index ComputerSystem Target;

	/**
	 * Reads through pcGetSource rather than the field, so an attached StateManager learns of the
	 * access before the value is returned.
	 */
	public IEntity getSource() {
		return pcGetSource(this);
	}

	/**
	 * The reference is stored first. If Source has no OID, the inherited source id keeps its
	 * previous value.
	 */
	public void setSource(IEntity Source) {
		pcSetSource(this, (ComputerSystem) Source);
		// When the OID property is present it must be a Long. Otherwise the cast throws
		// ClassCastException after the reference has already been stored.
		Long phid = Source == null ? null : (Long) Source.getProperty("OID");
		if (phid != null) {
			ManyToManyRelationshipEntity.pcSetsourceId(this, phid);
		}
	}

	public IEntity getTarget() {
		return pcGetTarget(this);
	}

	/**
	 * Same rule as setSource: a missing OID leaves the inherited target id unchanged.
	 */
	public void setTarget(IEntity Target) {
		pcSetTarget(this, (ComputerSystem) Target);
		Long phid = Target == null ? null : (Long) Target.getProperty("OID");
		if (phid != null) {
			ManyToManyRelationshipEntity.pcSettargetId(this, phid);
		}
	}

	// ------------------------------------------------------------------------
	// * Standard methods.
	// ------------------------------------------------------------------------
	public String toString() {
		// Adds nothing of its own: the result is exactly the superclass's toString.
		StringBuffer buffer = new StringBuffer();
		buffer.append(super.toString());
		return buffer.toString();
	}

	// ------------------------------------------------------------------------
	// * Persistence Capable implementation.
	// ------------------------------------------------------------------------

    static Class class$Lcom$ibm$usmi$datamodel$core$ManyToManyRelationshipEntity;
    /**
     * Each of these fields caches a Class looked up by name. The ternaries below call class$ only
     * while the field is still null and reuse the cached value after that.
     */
    static Class class$Lcom$ibm$usmi$datamodel$system$ComputerSystem;
    static Class class$Lcom$ibm$usmi$datamodel$system$ComputerSystem_deploysTo_ComputerSystem;

    /**
     * Counts the fields the superclass hierarchy already manages, and this class's fields take
     * absolute indexes starting here. If it were 5, Source would be index 5 and Target index 6,
     * and index 3 would be passed to the superclass.
     */
    private static int pcInheritedFieldCount = ManyToManyRelationshipEntity.pcGetManagedFieldCount();

    /**
     * This order defines local slots 0 and 1. It must stay aligned with pcFieldTypes, pcFieldFlags
     * and the switch cases in the methods below.
     */
    private static String[] pcFieldNames = {"Source", // ComputerSystem_deploysTo_ComputerSystem.Source                          0
                                            "Target" }; // ComputerSystem_deploysTo_ComputerSystem.Target                          1

    private static Class[] pcFieldTypes = {class$Lcom$ibm$usmi$datamodel$system$ComputerSystem != null?
                                            class$Lcom$ibm$usmi$datamodel$system$ComputerSystem:
                                            (class$Lcom$ibm$usmi$datamodel$system$ComputerSystem = class$("com.ibm.usmi.datamodel.system.ComputerSystem")), // Source
                                           class$Lcom$ibm$usmi$datamodel$system$ComputerSystem != null?
                                            class$Lcom$ibm$usmi$datamodel$system$ComputerSystem:
                                            (class$Lcom$ibm$usmi$datamodel$system$ComputerSystem = class$("com.ibm.usmi.datamodel.system.ComputerSystem")) };

    private static byte[] pcFieldFlags = { 0x05,0x05, };

    /**
     * Names the persistent superclass in the registration. It is the same class whose
     * pcGetManagedFieldCount supplies pcInheritedFieldCount.
     */
    private static Class pcPCSuperclass = class$Lcom$ibm$usmi$datamodel$core$ManyToManyRelationshipEntity != null?
                                                               class$Lcom$ibm$usmi$datamodel$core$ManyToManyRelationshipEntity:
                                                               (class$Lcom$ibm$usmi$datamodel$core$ManyToManyRelationshipEntity = class$("com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity"));

    static {
            // Static initialisers run in textual order, so the metadata arrays above are already
            // set when this runs. Moving this block earlier would register null arrays. The
            // instance passed in is built by the public constructor.
            PCRegistry.register(class$Lcom$ibm$usmi$datamodel$system$ComputerSystem_deploysTo_ComputerSystem != null?
                                class$Lcom$ibm$usmi$datamodel$system$ComputerSystem_deploysTo_ComputerSystem:
                                (class$Lcom$ibm$usmi$datamodel$system$ComputerSystem_deploysTo_ComputerSystem = class$("com.ibm.usmi.datamodel.system.ComputerSystem_deploysTo_ComputerSystem")),
                                pcFieldNames,
                                pcFieldTypes,
                                pcFieldFlags,
                                pcPCSuperclass,
                                "ComputerSystem_deploysTo_ComputerSystem",
                                new ComputerSystem_deploysTo_ComputerSystem());
    };

    public int pcGetEnhancementContractVersion() {
        return 2;
    }

    /**
     * Turns a missing class into NoClassDefFoundError, so static initialisation of this class
     * fails instead of going on with a null Class.
     */
    static Class class$(String name)
    {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Clears the superclass's fields first, then sets both references to null by direct
     * assignment, without notifying any StateManager.
     */
    protected void pcClearFields()
    {
        super.pcClearFields();
        Source = null;
        Target = null;
    }

    /**
     * Fields are cleared before the StateManager is attached, so the clearing is not reported to
     * it. The inherited pcCopyKeyFieldsFromObjectId then fills the key fields from oid.
     */
    public PersistenceCapable pcNewInstance(StateManager sm, Object oid, boolean clear) {
        ComputerSystem_deploysTo_ComputerSystem entity = new ComputerSystem_deploysTo_ComputerSystem();
        if(clear)
            entity.pcClearFields();
        entity.pcStateManager = sm;
        entity.pcCopyKeyFieldsFromObjectId(oid);
        return entity;
    }

    /**
     * Works like the overload above, but copies no key fields, so they keep whatever the
     * constructor gave them.
     */
    public PersistenceCapable pcNewInstance(StateManager sm, boolean clear) {
        ComputerSystem_deploysTo_ComputerSystem entity = new ComputerSystem_deploysTo_ComputerSystem();
        if(clear)
            entity.pcClearFields();
        entity.pcStateManager = sm;
        return entity;
    }

    /**
     * Adds this class's two fields to the superclass's count. The result equals
     * pcInheritedFieldCount plus the length of pcFieldNames.
     */
    protected static int pcGetManagedFieldCount() {
        return 2 + ManyToManyRelationshipEntity.pcGetManagedFieldCount();
    }

    public void pcReplaceField(int index) {
    // Subtracting the inherited count from the absolute index gives the local slot, and a negative
    // result means the field belongs to the superclass.
    int offset = index - pcInheritedFieldCount;
        if(offset < 0) {
            super.pcReplaceField(index);
            return;
        }
        switch(offset) {
        case 0: // Source
            // Takes the new value from the StateManager. The cast throws if the value returned is
            // not a ComputerSystem.
            Source = (ComputerSystem) pcStateManager.replaceObjectField(this, index);
            return;

        case 1: // Target
            Target = (ComputerSystem) pcStateManager.replaceObjectField(this, index);
            return;

        // Offsets of 2 or more lie past this class's two fields and are rejected.
        default:
            throw new IllegalArgumentException();
        }
    }

    /**
     * Applies pcReplaceField to each index in array order, and an empty array does nothing.
     */
    public void pcReplaceFields(int indexes[]) {
        for(int i = 0; i < indexes.length; i++)
            pcReplaceField(indexes[i]);

    }

    /**
     * Works the other way from pcReplaceField: it pushes the current field value to the
     * StateManager instead of pulling one from it.
     */
    public void pcProvideField(int index) {
    int offset = index - pcInheritedFieldCount;
        if(offset < 0) {
            super.pcProvideField(index);
            return;
        }
        switch(offset) {
        case 0: // Source
            pcStateManager.providedObjectField(this, index, Source);
            return;

        case 1: // Target
            pcStateManager.providedObjectField(this, index, Target);
            return;

        default:
            throw new IllegalArgumentException();
        }
    }

    public void pcProvideFields(int indexes[]) {
        for(int i = 0; i < indexes.length; i++)
            pcProvideField(indexes[i]);

    }

    /**
     * Copies the raw field from another instance of the same class with no StateManager call. It
     * routes by offset the same way as pcReplaceField.
     */
    protected void pcCopyField(ComputerSystem_deploysTo_ComputerSystem entity, int index) {
    int offset = index - pcInheritedFieldCount;
        if(offset < 0) {
            super.pcCopyField(entity, index);
            return;
        }
        switch(offset) {
        case 0: // Source
            Source = entity.Source;
            return;

        case 1: // Target
            Target = entity.Target;
            return;

        default:
            throw new IllegalArgumentException();
        }
    }

    public void pcCopyFields(Object other, int indexes[]) {
        ComputerSystem_deploysTo_ComputerSystem entity = (ComputerSystem_deploysTo_ComputerSystem)other;
        // Both instances must share one StateManager, and it must not be null. The cast above
        // throws ClassCastException for any other class.
        if(entity.pcStateManager != pcStateManager)
            throw new IllegalArgumentException();
        if(pcStateManager == null)
            throw new IllegalStateException();
        for(int i = 0; i < indexes.length; i++)
            pcCopyField(entity, indexes[i]);

    }

    private static final ComputerSystem pcGetSource(ComputerSystem_deploysTo_ComputerSystem entity) {
        // With no StateManager the field is read directly. Otherwise accessingField is called
        // first, so the StateManager can load the lazy reference before it is read.
        if(entity.pcStateManager == null)
            return entity.Source;
        int i = pcInheritedFieldCount + 0;
        entity.pcStateManager.accessingField(i);
        return entity.Source;
    }

    private static final void pcSetSource(ComputerSystem_deploysTo_ComputerSystem entity, ComputerSystem value) {
        if(entity.pcStateManager == null)
            entity.Source = value;
        else
        {
            // With a StateManager attached, the field is not assigned here. The old and new values
            // go to settingObjectField, and the field itself is left to the StateManager.
            entity.pcStateManager.settingObjectField(entity, pcInheritedFieldCount + 0, entity.Source, value, 0);
            return;
        }
    }

    private static final ComputerSystem pcGetTarget(ComputerSystem_deploysTo_ComputerSystem entity) {
        if(entity.pcStateManager == null)
            return entity.Target;
        int i = pcInheritedFieldCount + 1;
        entity.pcStateManager.accessingField(i);
        return entity.Target;
    }

    private static final void pcSetTarget(ComputerSystem_deploysTo_ComputerSystem entity, ComputerSystem value) {
        if(entity.pcStateManager == null)
            entity.Target = value;
        else
        {
            entity.pcStateManager.settingObjectField(entity, pcInheritedFieldCount + 1, entity.Target, value, 0);
            return;
        }
    }
}
