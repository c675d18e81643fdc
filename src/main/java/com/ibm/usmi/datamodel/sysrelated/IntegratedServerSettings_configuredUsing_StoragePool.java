/*
 * Stores one configuredUsing link from an IntegratedServerSettings entity to a StoragePool as a
 * row of table SM_Inte_configuredUsing_Stor, with SOURCEID and TARGETID join columns. The generic
 * property methods map the names Source and Target, in any letter case, onto the two lazily
 * fetched fields and pass every other name to ManyToManyRelationshipEntity. Reads and writes of
 * those fields go through static accessors that notify the OpenJPA StateManager when one is
 * attached and touch the field directly when none is. Loading the class fixes the property-name
 * list and then registers field names, types and a prototype instance with PCRegistry.
 */
package com.ibm.usmi.datamodel.sysrelated;

import com.ibm.sysmgmt.persistence.jpa.annotations.Experimental;
import com.ibm.sysmgmt.persistence.jpa.services.IEntity;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity;
import com.ibm.usmi.datamodel.virtual.StoragePool;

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

@Experimental
@Table(name = "SM_Inte_configuredUsing_Stor")
@Entity
@Copyright("\n\nLicensed Materials - Property of Examplesoft\n\n"
			+ "(C) Copyright Examplesoft 2009, 2012 All Rights Reserved.\n\n"
			+ "US Government Users Restricted Rights - Use, duplication or\n"
			+ "disclosure restricted by GSA ADP Schedule Contract with\n"
			+ "Examplesoft.\n\n\n")
public class IntegratedServerSettings_configuredUsing_StoragePool extends
		ManyToManyRelationshipEntity implements PersistenceCapable {
	/**
	 * Written into the ObjectType property by the constructor and also passed to
	 * PCRegistry.register.
	 */
	public static final String OBJECT_TYPE = "IntegratedServerSettings_configuredUsing_StoragePool"; //$NON-NLS-1$
	public static final String CLASSNAME = "com.ibm.usmi.datamodel.sysrelated.IntegratedServerSettings_configuredUsing_StoragePool"; //$NON-NLS-1$
	public static final String ATTRNAME_SOURCE = "Source"; //$NON-NLS-1$
	public static final String ATTRNAME_TARGET = "Target"; //$NON-NLS-1$
	/**
	 * Holds exactly the superclass's static names, wrapped read-only, and is shared by every
	 * instance.
	 */
	private static final List<String> PROPERTY_NAME_LIST;
	public static final String RELATIONSHIP_TYPE = "configuredUsing"; //$NON-NLS-1$
	public static final String SOURCE_TYPE = "IntegratedServerSettings"; //$NON-NLS-1$
	public static final String TARGET_TYPE = "StoragePool"; //$NON-NLS-1$

	/**
	 * Read this field through pcGetSource rather than directly, so an attached state manager can
	 * load the lazy value first.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@PrimaryKeyJoinColumn(name = "SOURCEID", referencedColumnName = "OID")
	private IntegratedServerSettings Source;

	/**
	 * The index applies to the TARGETID join column.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@PrimaryKeyJoinColumn(name = "TARGETID", referencedColumnName = "OID")
	@Index
	private StoragePool Target;

	static {
		// The list must be filled before pcRegister runs because both happen in this one static
		// block.
		final List<String> propNames = new ArrayList<String>();
		propNames.addAll(ManyToManyRelationshipEntity.getStaticPropertyNames());

		PROPERTY_NAME_LIST = Collections.unmodifiableList(propNames);

		// The fields pcRegister assigns are declared further down without initializers; giving
		// them initializers would overwrite its values, since static initializers run in textual
		// order.
		pcRegister();

	}

	public IntegratedServerSettings_configuredUsing_StoragePool() {
		// Calls super.setProperty directly, so these four names skip the Source and Target checks
		// in this class's override.
		super.setProperty("ObjectType",
				IntegratedServerSettings_configuredUsing_StoragePool.OBJECT_TYPE);
		super.setProperty(
				"Classname",
				IntegratedServerSettings_configuredUsing_StoragePool.CLASSNAME);
		super.setProperty("SourceType",
				IntegratedServerSettings_configuredUsing_StoragePool.SOURCE_TYPE);
		super.setProperty("TargetType",
				IntegratedServerSettings_configuredUsing_StoragePool.TARGET_TYPE);
	}

	@Override
	public Object getProperty(final String name) {
		// For example "SOURCE" and "source" both return the Source entity; any other name,
		// including null-valued ones, goes to the superclass.
		if (name.equalsIgnoreCase(ATTRNAME_SOURCE))
			return this.getSource();
		if (name.equalsIgnoreCase(ATTRNAME_TARGET))
			return this.getTarget();
		return super.getProperty(name);
	}

	@Override
	public String getPropertyString(String propertyName) {
		// Adds nothing of its own, so Source and Target get no string form here beyond what the
		// superclass gives.
		String propertyValue = null;

		propertyValue = super.getPropertyString(propertyName);

		return propertyValue;
	}

	@Override
	public void setProperty(final String name, final Object value) {
		// These are separate ifs with no early return, so a matched Source or Target value is also
		// stored through super.setProperty; a value of the wrong entity type throws
		// ClassCastException.
		if (name.equalsIgnoreCase(ATTRNAME_SOURCE))
			this.setSource((IntegratedServerSettings) value);
		if (name.equalsIgnoreCase(ATTRNAME_TARGET))
			this.setTarget((StoragePool) value);
		super.setProperty(name, value);
	}

	@Override
	public final String getRelationshipType() {
		return RELATIONSHIP_TYPE;
	}

	@Override
	public List<String> getPropertyNames() {
		// Returns a fresh mutable copy, so callers can change it without touching the shared list.
		return new ArrayList<String>(PROPERTY_NAME_LIST);
	}

	protected static List<String> getStaticPropertyNames() {
		return PROPERTY_NAME_LIST;
	}

	@Override
	public IEntity getSource() {
		// Goes through pcGetSource so lazy loading happens when a state manager is attached.
		return pcGetSource(this);
	}

	/**
	 * sourceId changes only when that OID is non-null.
	 */
	@Override
	public void setSource(final IEntity Source) {
		// The cast means an IEntity that is not an IntegratedServerSettings throws
		// ClassCastException before sourceId is considered.
		pcSetSource(this,(com.ibm.usmi.datamodel.sysrelated.IntegratedServerSettings) Source);
		// A null Source still clears the field but leaves sourceId at its old value; a Source
		// whose OID is 42 sets sourceId to 42.
		final Long sourceId = Source == null ? null : (Long) Source
				.getProperty("OID");
		if (sourceId != null) {
			pcSetsourceId(this, sourceId);
		}
	}

	@Override
	public IEntity getTarget() {
		return pcGetTarget(this);
	}

	/**
	 * targetId changes only when that OID is non-null.
	 */
	@Override
	public void setTarget(final IEntity Target) {
		// Same pattern as setSource: wrong types fail on the cast, and a null Target clears only
		// the field.
		pcSetTarget(this,(com.ibm.usmi.datamodel.virtual.StoragePool) Target);
		final Long targetId = Target == null ? null : (Long) Target
				.getProperty("OID");
		if (targetId != null) {
			pcSettargetId(this, targetId);
		}
	}

	@Override
	public String toString() {
		// Output is just the superclass text; Source and Target are not appended.
		StringBuffer sb = new StringBuffer();
		sb.append(super.toString());
		return sb.toString();
	}

// Start of OpenJPA byte-code enhanced code 
	/**
	* Enhancement contract methods
	* NOTE: DO NOT REMOVE ANY OF THESE METHODS
	*/
	private static int pcInheritedFieldCount; 
	/**
	 * Parallel arrays indexed by local field number, 0 for Source and 1 for Target, filled by
	 * pcRegister.
	 */
	private static String[] pcFieldNames; 
	private static Class[] pcFieldTypes; 
	private static byte[] pcFieldFlags; 
	private static Class pcPCSuperclass; 

	/**
	 * Cached Class objects, each resolved on first use in pcRegister and reused afterwards.
	 */
	static Class managedEntityClass; 
	static Class integratedServerSettingsClass; 
	static Class storagePoolClass; 
	static Class thisEntityClass; 

	@Override 
	public int pcGetEnhancementContractVersion() { 
		return 2; 
		} 

	static Class classForName(String className) {
		try {
			return (Class) Class.forName(className);
		} catch (ClassNotFoundException cnfe) {
			// Converting to an Error lets a missing class fail static initialization of this
			// class.
			throw new NoClassDefFoundError(cnfe.getMessage());
		}
	}

@Override 
	protected void pcClearFields() { 
		// Clears superclass fields first, then the two relationship references.
		super.pcClearFields();
		this.Source = null; 
		this.Target = null; 
		} 

	@Override 
	public PersistenceCapable pcNewInstance(StateManager sm, 
		Object oid, boolean clear) { 
		IntegratedServerSettings_configuredUsing_StoragePool result = 
			new IntegratedServerSettings_configuredUsing_StoragePool(); 
		if (clear) {
			result.pcClearFields();
		}
		result.pcStateManager = sm; 
		// Runs only in this overload, after the state manager is set, to copy key fields from the
		// given object id.
		result.pcCopyKeyFieldsFromObjectId(oid); 
		return (PersistenceCapable) result; 
		} 

	@Override 
	public PersistenceCapable pcNewInstance(StateManager sm, 
		boolean clear) { 
		IntegratedServerSettings_configuredUsing_StoragePool result = 
			new IntegratedServerSettings_configuredUsing_StoragePool(); 
		if (clear) {
			result.pcClearFields();
		}
		result.pcStateManager = sm; 
		return (PersistenceCapable) result; 
		} 

	protected static int pcGetManagedFieldCount() { 
		// Subclasses add their own fields after these, so their inherited count includes these
		// two.
		return 2 + ManyToManyRelationshipEntity.pcGetManagedFieldCount();
	} 

	@Override 
	public void pcReplaceField(int managedFieldNumber) { 
		// Field numbers are absolute; with 5 inherited fields, number 5 is Source, 6 is Target, 3
		// goes to the superclass and 7 throws IllegalArgumentException.
		int i = managedFieldNumber - pcInheritedFieldCount; 
		if (i < 0) { 
			super.pcReplaceField(managedFieldNumber); 
			return; 
			} 
		switch (i) { 
			case 0: 
				this.Source = (com.ibm.usmi.datamodel.sysrelated.IntegratedServerSettings) pcStateManager.replaceObjectField(this, managedFieldNumber); 
				return; 
			case 1: 
				this.Target = (com.ibm.usmi.datamodel.virtual.StoragePool) pcStateManager.replaceObjectField(this, managedFieldNumber); 
				return; 
			default: 
				throw new IllegalArgumentException (); 
			} 
		} 

	@Override 
	public void pcReplaceFields(int fields[]) { 
		// Each number is routed independently, so one array may mix inherited and local fields.
		for (int i = 0; i < fields.length; i++) 
			this.pcReplaceField(fields[i]); 
		} 

	@Override 
	public void pcProvideField(int managedFieldNumber) { 
		// Uses the same numbering as pcReplaceField, handing the current value to the state
		// manager instead of taking one.
		int i = managedFieldNumber - pcInheritedFieldCount; 
		if (i < 0) { 
			super.pcProvideField(managedFieldNumber); 
			return; 
			} 
		switch (i) { 
			case 0: 
				pcStateManager.providedObjectField(this, managedFieldNumber, 
					this.Source); 
				return; 
			case 1: 
				pcStateManager.providedObjectField(this, managedFieldNumber, 
					this.Target); 
				return; 
			default: 
				throw new IllegalArgumentException (); 
			} 
		} 

	@Override 
	public void pcProvideFields(int fields[]) { 
		for (int i = 0; i < fields.length; i++) 
			this.pcProvideField(fields[i]); 
		} 

	protected void pcCopyField 
		(IntegratedServerSettings_configuredUsing_StoragePool that, 
		int managedFieldNumber) { 
		// Copies references only; the copied entities are shared between the two instances, not
		// duplicated.
		int i = managedFieldNumber - pcInheritedFieldCount; 
		if (i < 0) {
			super.pcCopyField(that, managedFieldNumber);
			return;
		}
		switch (i) { 
			case 0: 
				this.Source = that.Source; 
				return; 
			case 1: 
				this.Target = that.Target; 
				return; 
			default: 
				throw new IllegalArgumentException (); 
			} 
		} 

	@Override 
	public void pcCopyFields(Object other, int fields[]) { 
		IntegratedServerSettings_configuredUsing_StoragePool that = (IntegratedServerSettings_configuredUsing_StoragePool) other; 
		// Both objects must share the same state manager and it must not be null; other objects of
		// another class fail on the cast above.
		if (that.pcStateManager != this.pcStateManager) 
			throw new IllegalArgumentException (); 
		if (pcStateManager == null) 
			throw new IllegalStateException (); 
		for (int i = 0; i < fields.length; i++) 
			this.pcCopyField(that, fields [i]); 
	} 

	private static final IntegratedServerSettings pcGetSource(IntegratedServerSettings_configuredUsing_StoragePool that) { 
		// Without a state manager the raw field is returned, so a lazily fetched value that was
		// never loaded reads as null.
		if (that.pcStateManager == null) 
			return that.Source; 
		int i = pcInheritedFieldCount + 0; 
		that.pcStateManager.accessingField(i); 
		return that.Source; 
		} 

	private static final void pcSetSource(IntegratedServerSettings_configuredUsing_StoragePool that, com.ibm.usmi.datamodel.sysrelated.IntegratedServerSettings val) { 
		// With a state manager attached the field is not assigned here; old and new values go to
		// settingObjectField instead.
		if (that.pcStateManager == null) { 
			that.Source = val; 
			return; 
			} 
		that.pcStateManager.settingObjectField(that, pcInheritedFieldCount + 0, 
			that.Source, val, 0); 
		} 

	private static final com.ibm.usmi.datamodel.virtual.StoragePool pcGetTarget(IntegratedServerSettings_configuredUsing_StoragePool that) { 
		if (that.pcStateManager == null) 
			return that.Target; 
		int i = pcInheritedFieldCount + 1; 
		that.pcStateManager.accessingField(i); 
		return that.Target; 
		} 

	private static final void pcSetTarget(IntegratedServerSettings_configuredUsing_StoragePool that, com.ibm.usmi.datamodel.virtual.StoragePool val) { 
		if (that.pcStateManager == null) { 
			that.Target = val; 
			return; 
			} 
		that.pcStateManager.settingObjectField(that, pcInheritedFieldCount + 1, 
			that.Target, val, 0); 
		} 

	/** 
	* Registers this class with OpenJPA. 
	* NOTE: DO NOT REMOVE THIS METHOD
	*/
	private static void pcRegister() { 
		// Local field numbers are offset by this count, so it must be set before any instance
		// exchanges fields with a state manager.
		pcInheritedFieldCount = ManyToManyRelationshipEntity.pcGetManagedFieldCount(); 
		pcPCSuperclass = managedEntityClass != null ? managedEntityClass : (managedEntityClass = classForName("com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity")); 

		pcFieldNames = new String[] { 
			ATTRNAME_SOURCE, 
			ATTRNAME_TARGET, 
			}; 

		// Order must match pcFieldNames and the case numbers in the switch statements.
		pcFieldTypes = new Class[] { 
			integratedServerSettingsClass != null ? integratedServerSettingsClass : (integratedServerSettingsClass = classForName("com.ibm.usmi.datamodel.sysrelated.IntegratedServerSettings")), 
			storagePoolClass != null ? storagePoolClass : (storagePoolClass = classForName("com.ibm.usmi.datamodel.virtual.StoragePool")), 
			}; 

		// field flags as written by the enhancer
		pcFieldFlags = new byte[] { 
			5, 
			5, 
			}; 

		// The prototype instance passed here runs the constructor during class initialization.
		PCRegistry.register(thisEntityClass != null ? thisEntityClass : (thisEntityClass = classForName("com.ibm.usmi.datamodel.sysrelated.IntegratedServerSettings_configuredUsing_StoragePool")), pcFieldNames, 
			pcFieldTypes, pcFieldFlags, pcPCSuperclass, 
			OBJECT_TYPE, 
			new com.ibm.usmi.datamodel.sysrelated.IntegratedServerSettings_configuredUsing_StoragePool()); 
		} 

// End of OpenJPA byte-code enhanced code 


}
