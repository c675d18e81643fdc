package com.ibm.usmi.datamodel.sysrelated;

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

import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.persistence.jdbc.Index;

/**
 *****************************************************************************
 * <p>
 * Represents a 'hosts' relationship between an {@link ClusterResourceGroup} 
 * and an {@link ClusterAppController}.
 * </p>
 *
 *****************************************************************************
 */
@Copyright("\n\n" +
		"Licensed Materials - Property of ExampleCo\n\n" +
		"(C) Copyright ExampleCo 2009, 2012 All Rights Reserved.\n\n" +
		"US Government Users Restricted Rights - Use, duplication or\n" +
		"disclosure restricted by GSA ADP Schedule Contract with\n" +
		"ExampleCo.\n\n\n")
@Table(name = "SM_ClusterRe_hosts_ClusterAp")
@Entity
@Deprecated
public class ClusterResourceGroup_hosts_ClusterAppController extends
		ManyToManyRelationshipEntity implements PersistenceCapable {

	public static final String OBJECT_TYPE = "ClusterResourceGroup_hosts_ClusterAppController";
	public static final String CLASSNAME = "com.ibm.usmi.datamodel.sysrelated.ClusterResourceGroup_hosts_ClusterAppController";
	
	public static final String ATTRNAME_SOURCE						= "Source";
	public static final String ATTRNAME_TARGET 						= "Target";

	
	private static final List<String> PROPERTY_NAME_LIST;

	/*---- Relationship, source and target type names ----*/
	public static final String RELATIONSHIP_TYPE = "hosts";
	public static final String SOURCE_TYPE = "ClusterResourceGroup";
	public static final String TARGET_TYPE = "ClusterAppController";

	static {
		// Only the superclass's property names are listed; Source and Target are not added.
		List<String> pnl = new ArrayList<String>();
		pnl.addAll(ManyToManyRelationshipEntity.getStaticPropertyNames());
		PROPERTY_NAME_LIST = Collections.unmodifiableList(pnl);
	}

	@ManyToOne(fetch = FetchType.LAZY)
	@PrimaryKeyJoinColumn(name = "SOURCEID", referencedColumnName = "OID")
	private ClusterResourceGroup Source;

	/**
	 * Only the target join column carries an index; the source column does not.
	 */
	@Index
	@ManyToOne(fetch = FetchType.LAZY)
	@PrimaryKeyJoinColumn(name = "TARGETID", referencedColumnName = "OID")
	private ClusterAppController Target;
	
	/**
	 * ******************************************************************
	 * Default constructor for ClusterResourceGroup_hosts_ClusterAppController.
	 * ******************************************************************
	 */
	public ClusterResourceGroup_hosts_ClusterAppController() {
		// These calls go to the superclass setter directly, so the Source and Target handling in
		// this class's setProperty is bypassed during construction.
		super.setProperty(
				"ObjectType", 
				ClusterResourceGroup_hosts_ClusterAppController.OBJECT_TYPE);
		super.setProperty(
				"Classname", 
				ClusterResourceGroup_hosts_ClusterAppController.CLASSNAME);
		super.setProperty(
				"SourceType", 
				SOURCE_TYPE);
		super.setProperty(
				"TargetType", 
				TARGET_TYPE);
	} // ClusterResourceGroup_hosts_ClusterAppController


	/**
	 * ******************************************************************
	 * Returns the value of a defined property or attribute
	 * 
	 * @param attrName
	 *            is the name of the property or attribute to retrieve
	 * 
	 * @return An object containing the value of the property or attribute
	 * ******************************************************************
	 */
	@Override
	public Object getProperty(String attrName) {

		// The property is 'Source'
		if (attrName.equalsIgnoreCase(ATTRNAME_SOURCE)) {

			// Name matching here is case-insensitive, so "source" also returns the Source entity.
			return getSource();

		} else if (attrName.equalsIgnoreCase(ATTRNAME_TARGET)) {

			return getTarget();

		} else {

			// Otherwise, call the super getProperty
			return super.getProperty(attrName);
		}

	} // getProperty method

	/**
	 * ******************************************************************
	 * Returns a String representation of the value of the supplied
	 * property name, as provided by the superclass.
	 * 
	 * @param propertyName
	 *            is the name of the property to retrieve
	 * 
	 * @return A String representation of the value of the property.
	 * ******************************************************************
	 */
	@Override
	public String getPropertyString(String propertyName) {

		return super.getPropertyString(propertyName);

	} // getPropertyString method

	/**
	 * ******************************************************************
	 * Sets the value of the supplied property name
	 * 
	 * @param name
	 *            is the name of the property to set
	 * @param value
	 *            is an Object representation of the value
	 * ******************************************************************
	 */
	@Override
	public void setProperty(String name, Object value) {

		// Names match case-insensitively, and value must be of the matching entity type or the
		// cast fails. Both Source and Target are still passed on to the superclass below.
		if (name.equalsIgnoreCase(ATTRNAME_SOURCE)) {

			setSource((ClusterResourceGroup) value);
		}

		if (name.equalsIgnoreCase(ATTRNAME_TARGET)) {

			setTarget((ClusterAppController) value);
		}

		// Every name, including Source and Target, also reaches the superclass setter.
		super.setProperty(name, value);

	} // setProperty method

	/**
	 * Declared final so the relationship type stays fixed for this class.
	 */
	@Override
	public final String getRelationshipType() {

		return RELATIONSHIP_TYPE;
	}

	/**
	 * @return the propertyNames
	 */
	@Override
	public List<String> getPropertyNames() {

		// A fresh copy lets callers modify the result without touching the shared unmodifiable
		// list.
		return new ArrayList<String>(PROPERTY_NAME_LIST);
	}

	protected static List<String> getStaticPropertyNames() {

		// The shared list is returned as is; it is unmodifiable, so callers cannot change it.
		return PROPERTY_NAME_LIST;
	}

	/**
	 * This method implements the abstract method defined in the base class.
	 * 
	 * {@inheritDoc}
	 */
	@Override
	public IEntity getSource() {

		return ClusterResourceGroup_hosts_ClusterAppController.pcGetSource(this);
	}

	/**
	 * This method implements the abstract method defined in the base class.
	 * 
	 * {@inheritDoc}
	 */
	@Override
	public void setSource(IEntity sourceEntity) {

		// The reference is stored before its OID is read.
		ClusterResourceGroup_hosts_ClusterAppController.pcSetSource(this, (ClusterResourceGroup) sourceEntity);

		Long sourceObjectId = sourceEntity == null ? null : (Long) sourceEntity.getProperty("OID");

		// Check the sourceEntity's OID before we call through to the superclass
		// to set the
		// value of its sourceId field
		if (sourceObjectId != null) {

			ManyToManyRelationshipEntity.pcSetsourceId(
					this, 
					sourceObjectId);
		}

	}// setSource method

	/**
	 * This method implements the abstract method defined in the base class.
	 * 
	 * {@inheritDoc}
	 */
	@Override
	public IEntity getTarget() {

		return ClusterResourceGroup_hosts_ClusterAppController.pcGetTarget(this);

	}

	/**
	 * This method implements the abstract method defined in the base class.
	 * 
	 * {@inheritDoc}
	 */
	@Override
	public void setTarget(IEntity targetEntity) {

		ClusterResourceGroup_hosts_ClusterAppController.pcSetTarget(this,
				(ClusterAppController) targetEntity);

		// The Target reference is already stored before the OID is read.
		Long targetObjectId = targetEntity == null ? null : (Long) targetEntity.getProperty("OID");

		// Check the targetEntity's OID before we call through to the superclass
		// to set the
		// value of its targetId field
		if (targetObjectId != null) {

			ManyToManyRelationshipEntity.pcSettargetId(
					this, 
					targetObjectId);
		}

	}// setTarget method

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String toString() {

		final StringBuffer stringRep = new StringBuffer();

		stringRep.append(super.toString());

		return stringRep.toString();

	} // toString method


	@Override
	public int pcGetEnhancementContractVersion()
	{
		return 2;
	}

	/**
	 * Generated methods added by JPA enhancer
	 */
	private static int pcInheritedFieldCount = 0;
	private static String[] pcFieldNames;
	private static Class[] pcFieldTypes;
	private static byte[] pcFieldFlags;
	private static Class pcPCSuperclass;

	static Class classManyToManyRelationshipEntity; // =
													// com.ibm.usmi.datamodel.core
													// .ManyToManyRelationshipEntity

	static Class classClusterResourceGroup; // = com.ibm.usmi.datamodel.sysrelated
											// .ClusterResourceGroup

	static Class classClusterAppController; // = com.ibm.usmi.datamodel.sysrelated
											// .ClusterAppController

	static Class classClusterResourceGroup_hosts_ClusterAppController; // =
																		// com.ibm.usmi.datamodel
																		// .sysrelated
																		// .ClusterResourceGroup_hosts_ClusterAppController

	static Class classForName(String name) {
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException e) {
			// The checked exception becomes an Error so the static initializer can call this
			// without a try block.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	static {

		// Static initializers run in textual order, so the inherited count is set here before
		// registration. Every relative index computed later depends on it.
		pcInheritedFieldCount = ManyToManyRelationshipEntity.pcGetManagedFieldCount();
		// The Class object is cached in the static field on first lookup and reused afterwards.
		pcPCSuperclass = (classManyToManyRelationshipEntity != null ? classManyToManyRelationshipEntity : (classManyToManyRelationshipEntity = classForName("com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity")));
		pcFieldNames = new String[]{"Source", "Target"};
		pcFieldTypes = new Class[]{(classClusterResourceGroup != null ? classClusterResourceGroup : (classClusterResourceGroup = classForName("com.ibm.usmi.datamodel.sysrelated.ClusterResourceGroup"))), (classClusterAppController != null ? classClusterAppController : (classClusterAppController = classForName("com.ibm.usmi.datamodel.sysrelated.ClusterAppController")))};
		pcFieldFlags = new byte[]{5, 5};
		// Registration builds an instance, so the constructor runs during class initialization and
		// must not depend on anything outside this class and its superclass.
		org.apache.openjpa.enhance.PCRegistry.register((classClusterResourceGroup_hosts_ClusterAppController != null ? classClusterResourceGroup_hosts_ClusterAppController : (classClusterResourceGroup_hosts_ClusterAppController = classForName("com.ibm.usmi.datamodel.sysrelated.ClusterResourceGroup_hosts_ClusterAppController"))), pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, "ClusterResourceGroup_hosts_ClusterAppController", new ClusterResourceGroup_hosts_ClusterAppController());
	}


	@Override
	protected void pcClearFields()
	{
		super.pcClearFields();
		Source = null;
		Target = null;
	}


	@Override
	public PersistenceCapable pcNewInstance(org.apache.openjpa.enhance.StateManager pcStateManager, Object pcOid, boolean clear) {
		ClusterResourceGroup_hosts_ClusterAppController result = new ClusterResourceGroup_hosts_ClusterAppController();
		// When clear is true, Source and Target are reset to null along with the superclass
		// fields.
		if (clear) result.pcClearFields();
		result.pcStateManager = pcStateManager;
		// Key fields are filled from the supplied object id after the state manager is attached.
		result.pcCopyKeyFieldsFromObjectId(pcOid);
		return result;
	}


	@Override
	public PersistenceCapable pcNewInstance(org.apache.openjpa.enhance.StateManager pcStateManager, boolean clear) {
		ClusterResourceGroup_hosts_ClusterAppController result = new ClusterResourceGroup_hosts_ClusterAppController();
		if (clear) result.pcClearFields();
		result.pcStateManager = pcStateManager;
		return result;
	}


	protected static int pcGetManagedFieldCount()
	{
		// The 2 counts Source and Target and must equal the length of pcFieldNames and
		// pcFieldTypes.
		return 2 + ManyToManyRelationshipEntity.pcGetManagedFieldCount();
	}


	@Override
	public void pcReplaceField(int fieldIndex)
	{
		// Indexes below pcInheritedFieldCount belong to the superclass. This class owns the next
		// two: if the superclass manages 5 fields, index 5 is Source, 6 is Target and 7 throws
		// IllegalArgumentException.
		int relativeFieldIndex = fieldIndex - pcInheritedFieldCount;; if (relativeFieldIndex < 0) { super.pcReplaceField(fieldIndex); return; };

		switch (relativeFieldIndex) {
		// The value supplied by the state manager must be of the field's declared type or the cast
		// fails.
		case 0: Source = (ClusterResourceGroup) pcStateManager.replaceObjectField(this, fieldIndex); return;
		case 1: Target = (ClusterAppController) pcStateManager.replaceObjectField(this, fieldIndex); return;
		}

		throw new IllegalArgumentException();
	}


	@Override
	public void pcReplaceFields(int[] fieldIndices)
	{
		// Each index is handled in array order; a single unknown index stops the loop with an
		// exception.
		for (int i = 0; i < fieldIndices.length; i++) { pcReplaceField(fieldIndices[i]); }
	}


	@Override
	public void pcProvideField(int fieldIndex)
	{
		int relativeFieldIndex = fieldIndex - pcInheritedFieldCount;; if (relativeFieldIndex < 0) { super.pcProvideField(fieldIndex); return; };

		switch (relativeFieldIndex) {
		case 0: pcStateManager.providedObjectField(this, fieldIndex, Source); return;
		case 1: pcStateManager.providedObjectField(this, fieldIndex, Target); return;
		}

		throw new IllegalArgumentException();
	}


	@Override
	public void pcProvideFields(int[] fieldIndices)
	{
		for (int i = 0; i < fieldIndices.length; i++) { pcProvideField(fieldIndices[i]); }
	}


	protected void pcCopyField(ClusterResourceGroup_hosts_ClusterAppController pcTarget, int fieldIndex)
	{
		int relativeFieldIndex = fieldIndex - pcInheritedFieldCount;; if (relativeFieldIndex < 0) { super.pcCopyField(pcTarget, fieldIndex); return; };

		switch (relativeFieldIndex) {
		// Fields are copied by reference from the other instance; the referenced entities are
		// shared.
		case 0: Source = pcTarget.Source; return;
		case 1: Target = pcTarget.Target; return;
		}

		throw new IllegalArgumentException();
	}


	@Override
	public void pcCopyFields(Object pcFrom, int[] fieldIndices)
	{
		// Copying is only allowed between instances managed by the same non-null state manager.
		ClusterResourceGroup_hosts_ClusterAppController pcOther = (ClusterResourceGroup_hosts_ClusterAppController) pcFrom; if (pcOther.pcStateManager != pcStateManager) throw new IllegalArgumentException(); if (pcStateManager == null) throw new IllegalStateException();
		for (int i = 0; i < fieldIndices.length; i++) { pcCopyField(pcOther, fieldIndices[i]); }
	}


	private static final ClusterResourceGroup pcGetSource(ClusterResourceGroup_hosts_ClusterAppController that) {
		// With no state manager the field is read directly. Otherwise accessingField runs first so
		// the lazily fetched Source can be loaded.
		if (that.pcStateManager == null) return that.Source;

		int relativeFieldIndex = 0 + pcInheritedFieldCount;; that.pcStateManager.accessingField(relativeFieldIndex);; return that.Source;
	}


	private static final void pcSetSource(ClusterResourceGroup_hosts_ClusterAppController that, ClusterResourceGroup pcValue) {
		// With no state manager the field is written directly. Otherwise the state manager
		// receives the old and new value so the change is tracked.
		if (that.pcStateManager == null) { that.Source = pcValue; return; };

		that.pcStateManager.settingObjectField(that, 0 + pcInheritedFieldCount, that.Source, pcValue, 0);
	}


	private static final ClusterAppController pcGetTarget(ClusterResourceGroup_hosts_ClusterAppController that) {
		if (that.pcStateManager == null) return that.Target;

		// Target sits one position after Source in the absolute field numbering.
		int relativeFieldIndex = 1 + pcInheritedFieldCount;; that.pcStateManager.accessingField(relativeFieldIndex);; return that.Target;
	}


	private static final void pcSetTarget(ClusterResourceGroup_hosts_ClusterAppController that, ClusterAppController pcValue) {
		if (that.pcStateManager == null) { that.Target = pcValue; return; };

		that.pcStateManager.settingObjectField(that, 1 + pcInheritedFieldCount, that.Target, pcValue, 0);
	}

} // ClusterResourceGroup_hosts_ClusterAppController class

// End of ClusterResourceGroup_hosts_ClusterAppController.java
