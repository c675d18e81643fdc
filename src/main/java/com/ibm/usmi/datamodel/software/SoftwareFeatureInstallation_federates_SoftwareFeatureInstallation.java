/*
 * Maps one directed "federates" link from one SoftwareFeatureInstallation to another as a JPA
 * entity, with the two ends held as lazily fetched many-to-one references joined on SOURCEID and
 * TARGETID. Callers read and write the ends either directly or through getProperty and
 * setProperty, which match "Source" and "Target" by name and otherwise defer to
 * ManyToManyRelationshipEntity. Application access to the two fields goes through the static pc
 * accessors, which use the field directly while no StateManager is attached and route through it
 * otherwise. The remaining pc methods implement OpenJPA's PersistenceCapable contract, addressing
 * Source and Target by indices that follow the superclass's managed fields. A static block
 * registers this class's field metadata with PCRegistry when the class loads.
 */
package com.ibm.usmi.datamodel.software;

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

/**
 * Represents the federates type many-to-many relationship between software
 * feature installation entities.
 * 
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
@Table(name = "SM_SftwFeature_feds_SftwFeatu")
@Entity
public class SoftwareFeatureInstallation_federates_SoftwareFeatureInstallation
		extends ManyToManyRelationshipEntity implements PersistenceCapable {

	/* Type of this entity. */
	public static final String OBJECT_TYPE = "SoftwareFeatureInstallation_federates_SoftwareFeatureInstallation";

	/* Name of this class. */
	public static final String CLASSNAME = "com.ibm.usmi.datamodel.software.SoftwareFeatureInstallation_federates_SoftwareFeatureInstallation";

	/* Names of the attributes. */
	public static final String ATTRNAME_SOURCE = "Source";
	public static final String ATTRNAME_TARGET = "Target";

	/* List of attribute names. */
	private final static List<String> PROPERTY_NAME_LIST;
	static {
		// The list holds only the superclass's property names, so "Source" and "Target" are not in
		// it even though getProperty and setProperty handle them.
		ArrayList<String> tmpList = new ArrayList<String>();
		tmpList.addAll(ManyToManyRelationshipEntity.getStaticPropertyNames());
		PROPERTY_NAME_LIST = Collections.unmodifiableList(tmpList);
	}

	/* Names of the relationship and its source and target types. */
	public static final String RELATIONSHIP_TYPE = "federates";
	public static final String SOURCE_TYPE = "SoftwareFeatureInstallation";
	public static final String TARGET_TYPE = "SoftwareFeatureInstallation";

	/**
	 * Default constructor.
	 */
	public SoftwareFeatureInstallation_federates_SoftwareFeatureInstallation() {
		// These go through super.setProperty, so this class's own setProperty override is not
		// involved and no Source or Target cast happens during construction.
		super();
		super.setProperty("ObjectType", OBJECT_TYPE);
		super.setProperty("Classname", CLASSNAME);
		super.setProperty("SourceType", SOURCE_TYPE);
		super.setProperty("TargetType", TARGET_TYPE);
	}

	/**
	 * Name matching ignores case, so "source" and "SOURCE" both return the source entity; a null
	 * name throws NullPointerException from equalsIgnoreCase.
	 */
	@Override
	public Object getProperty(String propertyName) {
		if (propertyName.equalsIgnoreCase(ATTRNAME_SOURCE)) {
			return getSource();
		}
		if (propertyName.equalsIgnoreCase(ATTRNAME_TARGET)) {
			return getTarget();
		}

		return super.getProperty(propertyName);
	}

	@Override
	public String getPropertyString(String propertyName) {
		return super.getPropertyString(propertyName);
	}

	/**
	 * A matched name is handled by setSource or setTarget, and the same value is then also passed
	 * to the superclass. A value that is not a SoftwareFeatureInstallation fails the cast with
	 * ClassCastException before anything is stored.
	 */
	@Override
	public void setProperty(String propertyName, Object value) {
		if (propertyName.equalsIgnoreCase(ATTRNAME_SOURCE)) {
			setSource((SoftwareFeatureInstallation) value);
		}
		if (propertyName.equalsIgnoreCase(ATTRNAME_TARGET)) {
			setTarget((SoftwareFeatureInstallation) value);
		}

		super.setProperty(propertyName, value);
	}

	/**
	 * Final, so subclasses cannot report a relationship type other than "federates".
	 */
	@Override
	public final String getRelationshipType() {
		return RELATIONSHIP_TYPE;
	}

	/**
	 * Returns a fresh mutable copy, so callers may change it without touching the shared
	 * unmodifiable list.
	 */
	@Override
	public List<String> getPropertyNames() {
		return new ArrayList<String>(
				SoftwareFeatureInstallation_federates_SoftwareFeatureInstallation.PROPERTY_NAME_LIST);
	}

	/**
	 * Returns the shared unmodifiable list itself; it can be used without an instance.
	 */
	protected static List<String> getStaticPropertyNames() {
		return SoftwareFeatureInstallation_federates_SoftwareFeatureInstallation.PROPERTY_NAME_LIST;
	}

	/**
	 * Gets the source software feature installation.
	 * 
	 * @return The source software feature installation.
	 */
	public IEntity getSource() {
		// Reads through pcGetSource so an attached StateManager sees the access before the value
		// is returned.
		return pcGetSource(this);
	}

	/**
	 * Gets the target software feature installation.
	 * 
	 * @return The target software feature installation.
	 */
	public IEntity getTarget() {
		return pcGetTarget(this);
	}

	/**
	 * Sets the source software feature installation.
	 * 
	 * @param sourceEntity
	 *            The source software feature installation.
	 */
	public void setSource(IEntity sourceEntity) {
		// The argument must be a SoftwareFeatureInstallation: it is cast here and queried below.
		// The stored source id changes only when the entity reports a non-null OID, so an entity
		// without an OID leaves the previous id in place.
		pcSetSource(this, (SoftwareFeatureInstallation) sourceEntity);

		final String OID_NAME = "OID";
		Long oid = sourceEntity == null ? null : (Long) sourceEntity.getProperty(OID_NAME);
		if (oid != null) {
			pcSetsourceId(this, oid);
		}
	}

	/**
	 * Sets the target software feature installation.
	 * 
	 * @param targetEntity
	 *            The target software feature installation.
	 */
	public void setTarget(IEntity targetEntity) {
		// Follows the same rules as setSource: cast first, and the stored target id is updated
		// only when the entity reports a non-null OID.
		pcSetTarget(this, (SoftwareFeatureInstallation) targetEntity);

		final String OID_NAME = "OID";
		Long oid = targetEntity == null ? null : (Long) targetEntity.getProperty(OID_NAME);
		if (oid != null) {
			pcSettargetId(this, oid);
		}
	}

	/**
	 * Adds nothing to the superclass text; Source and Target are not printed.
	 */
	public String toString() {
		StringBuffer strBuf = new StringBuffer();
		strBuf.append(super.toString());

		return strBuf.toString();
	}

	/* Cached class references, resolved lazily by name. */
	static Class manyToManyRelationshipEntityClass;
	/**
	 * These start as null and are filled the first time one of the conditional expressions below
	 * resolves the class by name, so later uses reuse the loaded Class.
	 */
	static Class softwareFeatureInstallationClass;
	static Class federatesClass;

	/* Persistence enhancement metadata. */
	private static int pcInheritedFieldCount = ManyToManyRelationshipEntity.pcGetManagedFieldCount();

	/**
	 * Static fields initialize in source order, so this and the metadata below are set before the
	 * register block that reads them.
	 */
	private static Class pcPCSuperclass = manyToManyRelationshipEntityClass != null ? manyToManyRelationshipEntityClass
			: (manyToManyRelationshipEntityClass = classForName("com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity"));

	/**
	 * Array position is the field's relative index: "Source" is 0 and "Target" is 1, matching the
	 * switch cases in the pc methods.
	 */
	private static String[] pcFieldNames = new String[] { "Source", "Target" };

	/**
	 * Both entries are SoftwareFeatureInstallation; the second conditional reuses the class cached
	 * by the first.
	 */
	private static Class[] pcFieldTypes = new Class[] {
			softwareFeatureInstallationClass != null ? softwareFeatureInstallationClass
					: (softwareFeatureInstallationClass = classForName("com.ibm.usmi.datamodel.software.SoftwareFeatureInstallation")),
			softwareFeatureInstallationClass != null ? softwareFeatureInstallationClass
					: (softwareFeatureInstallationClass = classForName("com.ibm.usmi.datamodel.software.SoftwareFeatureInstallation")) };

	/**
	 * One flag byte per field, in the same order as pcFieldNames.
	 */
	private static byte[] pcFieldFlags = new byte[] { 5, 5 };

	static {
		// Registration happens once, at class initialization, and builds one instance of this
		// class as part of it, which runs the constructor's setProperty calls.
		PCRegistry.register(
				federatesClass != null ? federatesClass
						: (federatesClass = classForName("com.ibm.usmi.datamodel.software.SoftwareFeatureInstallation_federates_SoftwareFeatureInstallation")),
				pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass,
				"SoftwareFeatureInstallation_federates_SoftwareFeatureInstallation",
				new SoftwareFeatureInstallation_federates_SoftwareFeatureInstallation());
	}

	/**
	 * Fetched lazily, which is one reason reads go through the StateManager rather than the field
	 * directly.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@PrimaryKeyJoinColumn(name = "SOURCEID", referencedColumnName = "OID")
	private SoftwareFeatureInstallation Source;

	/**
	 * Unlike Source, the target join column carries an OpenJPA index.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@PrimaryKeyJoinColumn(name = "TARGETID", referencedColumnName = "OID")
	@Index
	private SoftwareFeatureInstallation Target;

	public int pcGetEnhancementContractVersion() {
		return 2;
	}

	/**
	 * Turns a missing class into NoClassDefFoundError, which is an Error, so a failure inside the
	 * static initializers stops class initialization instead of being caught as a checked
	 * exception.
	 */
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	/**
	 * Clears the superclass fields first, then nulls both ends.
	 */
	protected void pcClearFields() {
		super.pcClearFields();

		Source = null;
		Target = null;
	}

	/**
	 * Builds an unattached instance, optionally clears it, attaches the given StateManager, and
	 * then fills key fields from the object id.
	 */
	public PersistenceCapable pcNewInstance(StateManager pcStateManager,
			Object oid, boolean clear) {
		SoftwareFeatureInstallation_federates_SoftwareFeatureInstallation pcResult = new SoftwareFeatureInstallation_federates_SoftwareFeatureInstallation();

		if (clear) {
			pcResult.pcClearFields();
		}
		pcResult.pcStateManager = pcStateManager;
		pcResult.pcCopyKeyFieldsFromObjectId(oid);

		return pcResult;
	}

	/**
	 * Same as the overload above but without copying key fields from an object id.
	 */
	public PersistenceCapable pcNewInstance(StateManager pcStateManager,
			boolean clear) {
		SoftwareFeatureInstallation_federates_SoftwareFeatureInstallation pcResult = new SoftwareFeatureInstallation_federates_SoftwareFeatureInstallation();

		if (clear) {
			pcResult.pcClearFields();
		}
		pcResult.pcStateManager = pcStateManager;

		return pcResult;
	}

	/**
	 * With N superclass fields, this class manages N+2, and Source and Target take absolute
	 * indices N and N+1.
	 */
	protected static int pcGetManagedFieldCount() {
		return 2 + ManyToManyRelationshipEntity.pcGetManagedFieldCount();
	}

	/**
	 * Indices below the inherited count belong to the superclass. If the superclass manages 3
	 * fields, index 4 gives 4 - 3 = 1 and replaces Target with the StateManager's value; index 5
	 * throws IllegalArgumentException.
	 */
	public void pcReplaceField(int pcFieldIndex) {
		int pcSuperCount = pcInheritedFieldCount;
		if (pcFieldIndex >= pcSuperCount) {
			switch (pcFieldIndex - pcSuperCount) {
			case 0:
				Source = (SoftwareFeatureInstallation) pcStateManager
						.replaceObjectField(this, pcFieldIndex);

				return;
			case 1:
				Target = (SoftwareFeatureInstallation) pcStateManager
						.replaceObjectField(this, pcFieldIndex);

				return;
			default:
				throw new IllegalArgumentException();
			}
		} else {
			super.pcReplaceField(pcFieldIndex);
		}
	}

	/**
	 * Replaces each listed index in array order; an invalid index stops the loop with an
	 * exception.
	 */
	public void pcReplaceFields(int[] pcFields) {
		for (int i = 0; i < pcFields.length; ++i) {
			pcReplaceField(pcFields[i]);
		}
	}

	/**
	 * Hands the current field value to the StateManager, using the same index split as
	 * pcReplaceField.
	 */
	public void pcProvideField(int pcFieldIndex) {
		int pcSuperCount = pcInheritedFieldCount;
		if (pcFieldIndex >= pcSuperCount) {
			switch (pcFieldIndex - pcSuperCount) {
			case 0:
				pcStateManager.providedObjectField(this, pcFieldIndex, Source);

				return;
			case 1:
				pcStateManager.providedObjectField(this, pcFieldIndex, Target);

				return;
			default:
				throw new IllegalArgumentException();
			}
		} else {
			super.pcProvideField(pcFieldIndex);
		}
	}

	public void pcProvideFields(int[] pcFields) {
		for (int i = 0; i < pcFields.length; ++i) {
			pcProvideField(pcFields[i]);
		}
	}

	/**
	 * Copies the reference itself from otherObj, so both entities then point at the same
	 * SoftwareFeatureInstallation.
	 */
	protected void pcCopyField(
			SoftwareFeatureInstallation_federates_SoftwareFeatureInstallation otherObj,
			int pcFieldIndex) {
		int pcSuperCount = pcInheritedFieldCount;
		if (pcFieldIndex >= pcSuperCount) {
			switch (pcFieldIndex - pcSuperCount) {
			case 0:
				Source = otherObj.Source;

				return;
			case 1:
				Target = otherObj.Target;

				return;
			default:
				throw new IllegalArgumentException();
			}
		} else {
			super.pcCopyField(otherObj, pcFieldIndex);
		}
	}

	/**
	 * Copying is allowed only between instances attached to the same non-null StateManager; a
	 * wrong object type fails the cast with ClassCastException.
	 */
	public void pcCopyFields(Object pcObj, int[] pcFields) {
		SoftwareFeatureInstallation_federates_SoftwareFeatureInstallation otherObj = (SoftwareFeatureInstallation_federates_SoftwareFeatureInstallation) pcObj;
		if (otherObj.pcStateManager != pcStateManager) {
			throw new IllegalArgumentException();
		}
		if (pcStateManager == null) {
			throw new IllegalStateException();
		}
		for (int i = 0; i < pcFields.length; ++i) {
			pcCopyField(otherObj, pcFields[i]);
		}
	}

	/**
	 * With no StateManager the field is returned as is; otherwise the manager is told about the
	 * access at absolute index pcInheritedFieldCount + 0 before the field is read.
	 */
	private static final SoftwareFeatureInstallation pcGetSource(
			SoftwareFeatureInstallation_federates_SoftwareFeatureInstallation objectToAccess) {
		if (objectToAccess.pcStateManager == null) {
			return objectToAccess.Source;
		}
		int pcInheritedFieldCount = SoftwareFeatureInstallation_federates_SoftwareFeatureInstallation.pcInheritedFieldCount;
		objectToAccess.pcStateManager.accessingField(pcInheritedFieldCount + 0);
		return objectToAccess.Source;
	}

	/**
	 * When attached, the field is not assigned here; the StateManager receives the old and new
	 * values and the absolute index and handles the change.
	 */
	private static final void pcSetSource(
			SoftwareFeatureInstallation_federates_SoftwareFeatureInstallation objectToSet,
			SoftwareFeatureInstallation valueToSet) {
		if (objectToSet.pcStateManager == null) {
			objectToSet.Source = valueToSet;
			return;
		}
		objectToSet.pcStateManager.settingObjectField(objectToSet,
				pcInheritedFieldCount + 0, objectToSet.Source, valueToSet, 0);
	}

	/**
	 * Same pattern as pcGetSource, using relative index 1.
	 */
	private static final SoftwareFeatureInstallation pcGetTarget(
			SoftwareFeatureInstallation_federates_SoftwareFeatureInstallation objectToAccess) {
		if (objectToAccess.pcStateManager == null) {
			return objectToAccess.Target;
		}
		int pcInheritedFieldCount = SoftwareFeatureInstallation_federates_SoftwareFeatureInstallation.pcInheritedFieldCount;
		objectToAccess.pcStateManager.accessingField(pcInheritedFieldCount + 1);
		return objectToAccess.Target;
	}

	/**
	 * Same pattern as pcSetSource, using relative index 1.
	 */
	private static final void pcSetTarget(
			SoftwareFeatureInstallation_federates_SoftwareFeatureInstallation objectToSet,
			SoftwareFeatureInstallation valueToSet) {
		if (objectToSet.pcStateManager == null) {
			objectToSet.Target = valueToSet;
			return;
		}
		objectToSet.pcStateManager.settingObjectField(objectToSet,
				pcInheritedFieldCount + 1, objectToSet.Target, valueToSet, 0);
	}
}
