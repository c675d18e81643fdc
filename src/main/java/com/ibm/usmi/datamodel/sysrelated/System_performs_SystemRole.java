/*
 * Maps one row of SM_System_performs_SystemRole, a many-to-many relationship that links one System
 * as source to one SystemRole as target, with relationship type "performs". The constructor writes
 * the type names into the generic property store. getProperty and setProperty send the names
 * Source and Target, in any case, to the typed accessors and pass every other name to the
 * superclass. Each read and write of the two link fields goes through pcGetSource/pcSetSource and
 * pcGetTarget/pcSetTarget, which notify the OpenJPA StateManager when one is attached. The second
 * static block registers the two fields with PCRegistry, placing them after the inherited managed
 * fields.
 */
package com.ibm.usmi.datamodel.sysrelated;

import com.ibm.sysmgmt.persistence.jpa.services.IEntity;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.PrimaryKeyJoinColumn;
import javax.persistence.Table;

import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.persistence.jdbc.Index;

@Copyright("\n\nLicensed Materials - Property of Acme\n\n(C) Copyright Acme Corp. 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure " +
			"restricted by GSA ADP Schedule Contract with\nAcme Corp.\n\n\n")
@Table(name="SM_System_performs_SystemRole")
@Entity
public class System_performs_SystemRole extends ManyToManyRelationshipEntity implements PersistenceCapable {
	public static final String OBJECT_TYPE = "System_performs_SystemRole";
	public static final String CLASSNAME = "com.ibm.usmi.datamodel.sysrelated.System_performs_SystemRole";
	
	/**
	 * These names are matched case-insensitively by getProperty and setProperty, and they are also
	 * the persistent field names registered with OpenJPA.
	 */
	public static final String ATTRNAME_SOURCE = "Source";
	public static final String ATTRNAME_TARGET = "Target";
	
	private static final java.util.List<String> PROPERTY_NAME_LIST;
	
	public static final String RELATIONSHIP_TYPE = "performs";
	public static final String SOURCE_TYPE = "System";
	public static final String TARGET_TYPE = "SystemRole";
	
	/**
	 * Every instance gets these four properties during construction, including the one built in
	 * the static registration block and those built by pcNewInstance.
	 */
	public System_performs_SystemRole() {
		super();
		super.setProperty("ObjectType", OBJECT_TYPE);
		super.setProperty("Classname", CLASSNAME);

		super.setProperty("SourceType", SOURCE_TYPE);
		super.setProperty("TargetType", TARGET_TYPE);
	}
	
	@Override
	public Object getProperty(String name) {
		// Any casing such as "source" returns the linked System, read through the
		// StateManager-aware getter.
		if ( name.equalsIgnoreCase(ATTRNAME_SOURCE) )
			return getSource();
		if ( name.equalsIgnoreCase(ATTRNAME_TARGET) )
			return getTarget();
		return super.getProperty(name);
	}
	
	@Override
	public String getPropertyString(String propertyName) {
		return super.getPropertyString(propertyName);
	}
	
	@Override
	public void setProperty(String name, Object value) {
		// There is no early return, so after setSource or setTarget the same name and value also
		// reach super.setProperty. A value of the wrong type fails the cast with
		// ClassCastException.
		if ( name.equalsIgnoreCase(ATTRNAME_SOURCE) )
			setSource((com.ibm.usmi.datamodel.system.System)value);
		if ( name.equalsIgnoreCase(ATTRNAME_TARGET) )
			setTarget((SystemRole)value);
		super.setProperty(name, value);
	}
	
	@Override
	public final String getRelationshipType() {
		return RELATIONSHIP_TYPE;
	}
	
	static {
		// Copies the superclass's static name list and freezes it; getPropertyNames hands each
		// caller a fresh mutable copy, so the shared list cannot change.
		java.util.List<String> propNames = new java.util.ArrayList<String>();
		propNames.addAll(ManyToManyRelationshipEntity.getStaticPropertyNames());
		PROPERTY_NAME_LIST = java.util.Collections.unmodifiableList(propNames);
	}	
	@Override
	public java.util.List<String> getPropertyNames(){
			return new java.util.ArrayList<String>(PROPERTY_NAME_LIST);
	}
	protected static java.util.List<String> getStaticPropertyNames(){
	    return PROPERTY_NAME_LIST;
	}
	/**
	 * This is a lazy many-to-one join from SOURCEID to the System OID, so reads must use getSource
	 * to let the StateManager load it.
	 */
	@ManyToOne(fetch=FetchType.LAZY)
	@PrimaryKeyJoinColumn(name = "SOURCEID", referencedColumnName = "OID" )
	private com.ibm.usmi.datamodel.system.System Source;
	
	@ManyToOne(fetch=FetchType.LAZY)
	@PrimaryKeyJoinColumn(name = "TARGETID", referencedColumnName = "OID" )
	@Index
	private SystemRole Target;	 
	
	@Override
	public IEntity getSource() {
		return pcGetSource(this);
	}
	
	@Override
	public void setSource(IEntity Source) {
		// sourceId changes only when the source already has an OID. For a source with no OID,
		// sourceId keeps its previous value.
		pcSetSource(this, (com.ibm.usmi.datamodel.system.System)Source);
		// A null source also yields null here, so clearing the link leaves sourceId unchanged. An
		// OID property that is not a Long fails the cast.
		Long value = Source == null ? null : (Long)Source.getProperty("OID");
		if ( value != null )
			ManyToManyRelationshipEntity.pcSetsourceId(this, value);
	}
	
	@Override
	public IEntity getTarget() {
		return pcGetTarget(this);
	}
	
	@Override
	public void setTarget(IEntity Target) {
		pcSetTarget(this, (SystemRole)Target);
		// Same rule as setSource: targetId changes only when the target has an OID.
		Long value = Target == null ? null : (Long)Target.getProperty("OID");
		if ( value != null )
			ManyToManyRelationshipEntity.pcSettargetId(this, value);
	}
	
	@Override
	public String toString() {
		StringBuffer sb = new StringBuffer();
		// Add the attributes of the parent class.
		sb.append(super.toString());
		return sb.toString();
	}

/**
 * This is the superclass's managed field count. Source sits at absolute index count + 0 and Target
 * at count + 1; for example, with 5 inherited fields Target is index 6.
 */
private static int pcInheritedFieldCount; 
	private static String[] pcFieldNames;
	private static Class[] pcFieldTypes;
	private static byte[] pcFieldFlags;
	private static Class pcPCSuperclass;
	@Override
	public int pcGetEnhancementContractVersion () { return 2; }
	/**
	 * These Class objects are cached and filled by loadClass the first time the static block needs
	 * them.
	 */
	static Class manyToManyRelationshipEntityClass;
	static Class systemClass;
	static Class systemRoleClass;
	static Class systemPerformsSystemRoleClass;
	static {
		// This must be set before registration, because every index translation in this class
		// subtracts it.
		pcInheritedFieldCount = ManyToManyRelationshipEntity.pcGetManagedFieldCount();
		pcPCSuperclass = (manyToManyRelationshipEntityClass != null )? manyToManyRelationshipEntityClass : (manyToManyRelationshipEntityClass= loadClass("com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity"));
		// Array order fixes the local indices: 0 is Source and 1 is Target, matching the switch
		// cases and the getter/setter offsets below.
		pcFieldNames = new String[] {
			System_performs_SystemRole.ATTRNAME_SOURCE,
			System_performs_SystemRole.ATTRNAME_TARGET
		};
		pcFieldTypes = new Class[] {
		    (systemClass != null) ? systemClass : (systemClass = loadClass ("com.ibm.usmi.datamodel.system.System")),
		    (systemRoleClass != null) ? systemRoleClass : (systemRoleClass = loadClass ("com.ibm.usmi.datamodel.sysrelated.SystemRole"))
		};
		pcFieldFlags = new byte[] {
			5,
			5
		};
		// Registration builds a sample instance, so the constructor's setProperty calls run during
		// class initialisation.
		org.apache.openjpa.enhance.PCRegistry.register(
		(systemPerformsSystemRoleClass != null) ? systemPerformsSystemRoleClass :(systemPerformsSystemRoleClass = loadClass("com.ibm.usmi.datamodel.sysrelated.System_performs_SystemRole")),
		pcFieldNames,
		pcFieldTypes,
		pcFieldFlags,
		pcPCSuperclass,
		"System_performs_SystemRole",
		new System_performs_SystemRole ());
	}

	@Override
	protected void pcClearFields () {
		super.pcClearFields();
		Source = null;
		Target = null;
	}

	@Override
	public org.apache.openjpa.enhance.PersistenceCapable pcNewInstance
		(org.apache.openjpa.enhance.StateManager sm, boolean clear) {
		System_performs_SystemRole result = new System_performs_SystemRole();
		if (clear)
			result.pcClearFields();
		result.pcStateManager = sm;
		return result;
	}
	
	@Override
	public org.apache.openjpa.enhance.PersistenceCapable pcNewInstance
		(org.apache.openjpa.enhance.StateManager sm,
		Object oid, boolean clear) {
		System_performs_SystemRole result = new System_performs_SystemRole();
		if (clear)
			result.pcClearFields();
		result.pcStateManager = sm;
			// Key fields are taken from the object id only after the StateManager is attached.
			result.pcCopyKeyFieldsFromObjectId(oid);
		return result;
	}

	/**
	 * Adds this class's two fields to the superclass count; a subclass would use the result as its
	 * own inherited count.
	 */
	protected static int pcGetManagedFieldCount () {
		return 2 + ManyToManyRelationshipEntity.pcGetManagedFieldCount();
	}

	@Override
	public void pcReplaceField (int index) {
		// Negative i means a superclass field, which is delegated. With 5 inherited fields, index
		// 6 gives i = 1 and loads Target from the StateManager, while index 7 throws
		// IllegalArgumentException.
		int i = index - pcInheritedFieldCount;
		if (i < 0) {
			super.pcReplaceField(index);
			return;
		}
		switch (i) {
			case 0:
				this.Source = (com.ibm.usmi.datamodel.system.System) pcStateManager.replaceObjectField(this, index);
				return;
			case 1:
				this.Target = (SystemRole) pcStateManager.replaceObjectField(this, index);
				return;
			default:
				throw new IllegalArgumentException ();
		}
	}

	@Override
	public void pcReplaceFields (int[] indices) {
		for (int i = 0; i < indices.length; i++)
		pcReplaceField(indices[i]);
	}

	@Override
	public void pcProvideField (int index) {
		// This uses the same index split as pcReplaceField but pushes the current value to the
		// StateManager instead of pulling one.
		int i = index - pcInheritedFieldCount;
		if (i < 0) {
			super.pcProvideField(index);
			return;
		}
		switch (i) {
			case 0:
				pcStateManager.providedObjectField(this, index, this.Source);
				return;
			case 1:
				pcStateManager.providedObjectField(this, index, this.Target);
				return;
			default:
				throw new IllegalArgumentException ();
		}
	}

	@Override
	public void pcProvideFields (int[] indices) {
		for (int i = 0; i < indices.length; i++)
			pcProvideField(indices[i]);
	}

	/**
	 * Copies the reference directly, with no StateManager callback.
	 */
	protected void pcCopyField (System_performs_SystemRole other, int index) {
		int i = index - pcInheritedFieldCount;
		if (i < 0) {
			super.pcCopyField(other, index);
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
				throw new IllegalArgumentException ();
		}
	}

	@Override
	public void pcCopyFields (Object from, int[] indices) {
		System_performs_SystemRole objTyped = (System_performs_SystemRole) from;
		// Copying is allowed only between instances that share one StateManager, and never when
		// that StateManager is null.
		if (objTyped.pcStateManager != pcStateManager)
			throw new IllegalArgumentException ();
		if (pcStateManager == null)
			throw new IllegalStateException ();
		for (int i = 0; i < indices.length; i++) {
			pcCopyField(objTyped, indices[i]);
		}
	}

    /**
     * Without a StateManager the raw field is returned. Otherwise accessingField lets OpenJPA load
     * the lazy value before it is read.
     */
    private static final com.ibm.usmi.datamodel.system.System pcGetSource (System_performs_SystemRole __sm) {
        if (__sm.pcStateManager == null)
            return __sm.Source;
        int __idx = pcInheritedFieldCount + 0;
        __sm.pcStateManager.accessingField(__idx);
        return __sm.Source;
    }
    private static final void pcSetSource (System_performs_SystemRole __sm, com.ibm.usmi.datamodel.system.System __val) {
        if (__sm.pcStateManager == null) {
            __sm.Source = __val;
            return;
        }
        // On the managed path the field is not assigned here; the old and new values go to the
        // StateManager, which handles the write.
        __sm.pcStateManager.settingObjectField(__sm,
            pcInheritedFieldCount + 0, __sm.Source, __val, 0);
    }
    private static final SystemRole pcGetTarget (System_performs_SystemRole __sm) {
        if (__sm.pcStateManager == null)
            return __sm.Target;
        int __idx = pcInheritedFieldCount + 1;
        __sm.pcStateManager.accessingField(__idx);
        return __sm.Target;
    }
    private static final void pcSetTarget (System_performs_SystemRole __sm, SystemRole __val) {
        if (__sm.pcStateManager == null) {
            __sm.Target = __val;
            return;
        }
        __sm.pcStateManager.settingObjectField(__sm,
            pcInheritedFieldCount + 1, __sm.Target, __val, 0);
    }

/**
 * A missing class becomes NoClassDefFoundError, so a failed lookup in a static block aborts class
 * initialisation.
 */
static Class loadClass(String name) { 
       try { 
            return Class.forName(name); 
         } catch (java.lang.ClassNotFoundException e) { 
         throw new NoClassDefFoundError(e.getMessage()); 
        } 
     } 
}
