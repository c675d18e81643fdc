/*
 * Persists one "bindsTo" link between two ProtocolEndpoint entities as a row of table
 * SM_PEP_bindsTo_PEP, with source and target held as lazily fetched many-to-one references.
 * Name-based property access sends "Source" and "Target" to typed accessors and hands every other
 * name to the ManyToManyRelationshipEntity superclass. The two reference fields are read and
 * written through static helpers that go through the OpenJPA StateManager when one is attached and
 * touch the fields directly when not. Field numbers continue after the superclass's managed
 * fields, so replace, provide and copy calls split each index between this class and its
 * superclass.
 */
package com.ibm.usmi.datamodel.network;

import com.ibm.sysmgmt.persistence.jpa.services.IEntity;
import com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;

@javax.persistence.Entity
@javax.persistence.Table(name="SM_PEP_bindsTo_PEP")
@com.ibm.sysmgmt.utils.Copyright(value="\n\nLicensed Materials - Property of Example Corp.\n\n" +
		"(C) Copyright Example Corp. 2009, 2012 All Rights Reserved.\n\n" +
		"US Government Users Restricted Rights - Use, duplication or\n" +
		"disclosure restricted by GSA ADP Schedule Contract with\n" +
		"Example Corp.\n\n\n")
public class ProtocolEndpoint_bindsTo_ProtocolEndpoint extends ManyToManyRelationshipEntity implements PersistenceCapable {

	public final static String OBJECT_TYPE = "ProtocolEndpoint_bindsTo_ProtocolEndpoint";
	public final static String CLASSNAME = "com.ibm.usmi.datamodel.network.ProtocolEndpoint_bindsTo_ProtocolEndpoint";

	public static final String ATTRNAME_SOURCE = "Source";
	public static final String ATTRNAME_TARGET = "Target";

	/**
	 * Holds only the superclass's property names, wrapped read-only, so the shared list cannot be
	 * changed through getStaticPropertyNames.
	 */
	static private final List<String> PROPERTY_NAME_LIST;
	static {
		List<String> tempList = new ArrayList<String>();
		tempList.addAll(ManyToManyRelationshipEntity.getStaticPropertyNames());
		PROPERTY_NAME_LIST = Collections.unmodifiableList(tempList);
	}
	/** relationship type of this relationship.*/
	public static final String RELATIONSHIP_TYPE = "bindsTo";
	/** source type for the CDM objects of the "bindsTo" relationship.*/
	public static final String SOURCE_TYPE = "ProtocolEndpoint";
	
	public static final String TARGET_TYPE = "ProtocolEndpoint";
		
	/**
	 * Calls super.setProperty directly, so this class's Source/Target routing is bypassed while
	 * the four type markers are stored.
	 */
	public ProtocolEndpoint_bindsTo_ProtocolEndpoint(){
		super.setProperty("ObjectType", ProtocolEndpoint_bindsTo_ProtocolEndpoint.OBJECT_TYPE);
		super.setProperty("Classname", ProtocolEndpoint_bindsTo_ProtocolEndpoint.CLASSNAME);
		super.setProperty("SourceType", SOURCE_TYPE);
		super.setProperty("TargetType", TARGET_TYPE);
	}
	
	@Override
	public Object getProperty(String propertyName) {
		// Matching ignores case, so "source" or "SOURCE" also return the endpoint object rather
		// than a superclass property.
		if(ATTRNAME_SOURCE.equalsIgnoreCase(propertyName)){
			return getSource();
		}
		if(ATTRNAME_TARGET.equalsIgnoreCase(propertyName)){
			return getTarget();
		}		
		return super.getProperty(propertyName);
	}

	@Override
	public String getPropertyString(String propertyName) {
		return super.getPropertyString(propertyName);
	}

	@Override
	public void setProperty(String propertyName, Object val) {
		// A value that is not a ProtocolEndpoint fails the cast with ClassCastException; a matched
		// value is still passed on to super.setProperty below.
		if(ATTRNAME_SOURCE.equalsIgnoreCase(propertyName)){
			setSource((ProtocolEndpoint)val);
		}
		if(ATTRNAME_TARGET.equalsIgnoreCase(propertyName)){
			setTarget((ProtocolEndpoint)val);
		}		
		super.setProperty(propertyName, val);
	}

	@Override
	public final String getRelationshipType() {
		return ProtocolEndpoint_bindsTo_ProtocolEndpoint.RELATIONSHIP_TYPE;
	}

	@Override
	public List<String> getPropertyNames() {
		// Returns a fresh copy each call, so callers may modify the result without touching the
		// shared list.
		return new ArrayList<String>(PROPERTY_NAME_LIST);
	}

	protected static List<String> getStaticPropertyNames() {
		return PROPERTY_NAME_LIST;
	}
	
	@Override
	public IEntity getSource() {
		return pcGetSource(this);
	}
	
	@Override
	public void setSource(IEntity source) {
		// A non-null argument of another entity type throws ClassCastException here, before any id
		// is copied.
		pcSetSource(this, (ProtocolEndpoint) source);
		// An endpoint with no OID yet leaves the existing sourceId unchanged, so the id only
		// follows endpoints that already have one.
		Long localSourceId = source == null ? null : (Long)source.getProperty("OID");
		if (localSourceId != null) {
			ManyToManyRelationshipEntity.pcSetsourceId(this, localSourceId);
		}
	}
	
	@Override
	public IEntity getTarget() {
		return pcGetTarget(this);
	}
	
	@Override
	public void setTarget(IEntity target) {
		pcSetTarget(this, (ProtocolEndpoint) target);
		// A target with no OID leaves targetId as it was.
		Long localTargetId = target == null ? null : (Long)target.getProperty("OID");
		if (localTargetId != null) {
			ManyToManyRelationshipEntity.pcSettargetId(this, localTargetId);
		}
	}	
	
	/**
	 * Adds nothing beyond the superclass text; the buffer only wraps super.toString().
	 */
	public String toString() {
		StringBuffer infoBuffer = new StringBuffer();
		infoBuffer.append(super.toString());
		return infoBuffer.toString();
	}	

	/**
	 * The SOURCEID column joins to the endpoint's OID and is loaded lazily.
	 */
	@javax.persistence.ManyToOne(fetch=javax.persistence.FetchType.LAZY)
	@javax.persistence.PrimaryKeyJoinColumn(name="SOURCEID", referencedColumnName="OID")
	private com.ibm.usmi.datamodel.network.ProtocolEndpoint Source;
	/**
	 * Unlike Source, the TARGETID join column also carries an OpenJPA index.
	 */
	@javax.persistence.ManyToOne(fetch=javax.persistence.FetchType.LAZY)
	@javax.persistence.PrimaryKeyJoinColumn(name="TARGETID", referencedColumnName="OID")
	@org.apache.openjpa.persistence.jdbc.Index
	private com.ibm.usmi.datamodel.network.ProtocolEndpoint Target;
 //__________________ ENHANCEMENT CODE START _________________//

	public PersistenceCapable pcNewInstance(StateManager sm, Object oid, boolean clear) {
		// Clearing runs before the state manager is attached, then key fields are copied from the
		// object id.
		ProtocolEndpoint_bindsTo_ProtocolEndpoint result = new ProtocolEndpoint_bindsTo_ProtocolEndpoint();
		if (clear) {
			result.pcClearFields();
		}
		result.pcStateManager = sm;
		result.pcCopyKeyFieldsFromObjectId(oid);
		return result;
	}

	public PersistenceCapable pcNewInstance(StateManager sm, boolean clear) {
		ProtocolEndpoint_bindsTo_ProtocolEndpoint result = new ProtocolEndpoint_bindsTo_ProtocolEndpoint();
		if (clear) {
			result.pcClearFields();
		}
		result.pcStateManager = sm;
		return result;
	}

	/**
	 * Offset of this class's first managed field; with an inherited count of 5, Source is field 5
	 * and Target field 6.
	 */
	private static int pcInheritedFieldCount = ManyToManyRelationshipEntity.pcGetManagedFieldCount() ;
	private static String[] pcFieldNames;
	private static Class[] pcFieldTypes;
	private static byte[] pcFieldFlags;
	private static Class pcPCSuperclass;
	static Class manyToManyRelationshipEntityClass;
	static Class protocolEndpointClass;
	static Class protocolEndpointBindsToProtocolEndpointClass;

	static {
		// Order here fixes field numbers: Source is relative index 0 and Target 1, matching
		// pcFieldTypes and every switch below.
		pcFieldNames = (new String[] {
					"Source", 
					"Target", 
		});
		
		// Each class lookup is cached in its static field; a missing class surfaces as
		// NoClassDefFoundError from classForName.
		manyToManyRelationshipEntityClass = manyToManyRelationshipEntityClass != null 
		? manyToManyRelationshipEntityClass
		: (manyToManyRelationshipEntityClass = classForName("com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity")) ;
		
		pcPCSuperclass = manyToManyRelationshipEntityClass;
		
		protocolEndpointClass = protocolEndpointClass != null 
		? protocolEndpointClass
		: (protocolEndpointClass = classForName("com.ibm.usmi.datamodel.network.ProtocolEndpoint")) ;
		
		pcFieldTypes = (new Class[] {
					protocolEndpointClass, 
					protocolEndpointClass, 
		});
		
		pcFieldFlags = (new byte[] {
					5, 
					5, 
		});
		
		protocolEndpointBindsToProtocolEndpointClass = protocolEndpointBindsToProtocolEndpointClass != null 
		? protocolEndpointBindsToProtocolEndpointClass
		: (protocolEndpointBindsToProtocolEndpointClass = classForName("com.ibm.usmi.datamodel.network.ProtocolEndpoint_bindsTo_ProtocolEndpoint")) ;
		
		// Runs last, after the names, types, flags and superclass are filled, and registers a
		// template instance built with the public constructor.
		PCRegistry.register(protocolEndpointBindsToProtocolEndpointClass,
		pcFieldNames,
		pcFieldTypes,
		pcFieldFlags,
		pcPCSuperclass,
		"ProtocolEndpoint_bindsTo_ProtocolEndpoint",
		new ProtocolEndpoint_bindsTo_ProtocolEndpoint());
	}

	public int pcGetEnhancementContractVersion() {
		return 2;
	}

	/**
	 * Turns the checked ClassNotFoundException into an unchecked error so the lookup can run in a
	 * static initializer.
	 */
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	@Override
	protected void pcClearFields() {
		super.pcClearFields();
		// Only this class's two references are reset here; inherited fields are cleared by the
		// superclass call first.
		this.Source = null;
		this.Target = null;
	}

	protected static int pcGetManagedFieldCount() {
		// Subclasses take this total as their own inherited offset, so adding a field here shifts
		// their numbering.
		return 2 +  ManyToManyRelationshipEntity.pcGetManagedFieldCount();
	}

	@Override
	public void pcReplaceField(int fieldIndex) {
		// See if a superclass will handle this field
		int relativeFieldNumber = fieldIndex - pcInheritedFieldCount;
		// With an inherited count of 5, index 3 gives relative -2 and goes to the superclass,
		// while index 6 gives relative 1 and replaces Target.
		if (relativeFieldNumber < 0) {
			super.pcReplaceField(fieldIndex);
			return;
		}
		switch (relativeFieldNumber) {
			case 0:
			this.Source = (com.ibm.usmi.datamodel.network.ProtocolEndpoint)this.pcStateManager.replaceObjectField(
					this, fieldIndex);
				break;
			case 1:
			this.Target = (com.ibm.usmi.datamodel.network.ProtocolEndpoint)this.pcStateManager.replaceObjectField(
					this, fieldIndex);
				break;
			default:
				// Any index past this class's two fields is rejected rather than ignored.
				throw new IllegalArgumentException();
		}
	}

	public void pcReplaceFields(int[] fieldIndices) {
		for (int i = 0; i < fieldIndices.length; ++i) {
			this.pcReplaceField(fieldIndices[i]);
		}
	}

	public void pcProvideField(int fieldIndex) {
		// See if a superclass will handle this field
		int relativeFieldNumber = fieldIndex - pcInheritedFieldCount;
		if (relativeFieldNumber < 0) {
			super.pcProvideField(fieldIndex);
			return;
		}
		switch (relativeFieldNumber) {
			case 0:
				// Hands the current field value to the state manager without triggering
				// accessingField.
				this.pcStateManager.providedObjectField(this, fieldIndex, this.Source);
				break;
			case 1:
				this.pcStateManager.providedObjectField(this, fieldIndex, this.Target);
				break;
			default:
				throw new IllegalArgumentException();
		}
	}

	public void pcProvideFields(int[] fieldIndices) {
		for (int i = 0; i < fieldIndices.length; ++i) {
			this.pcProvideField(fieldIndices[i]);
		}
	}

	protected void pcCopyField(ProtocolEndpoint_bindsTo_ProtocolEndpoint other, int fieldIndex) {
		// See if a superclass will handle this field
		int relativeFieldNumber = fieldIndex - pcInheritedFieldCount;
		if (relativeFieldNumber < 0) {
			super.pcCopyField(other, fieldIndex);
			return;
		}
		switch (relativeFieldNumber) {
			case 0:
				// Copies the reference directly from the other instance, bypassing the state
				// manager.
				this.Source = other.Source;
				break;
			case 1:
				this.Target = other.Target;
				break;
			default:
				throw new IllegalArgumentException();
		}
	}

	public void pcCopyFields(Object pcObject, int[] fieldIndices) {
		ProtocolEndpoint_bindsTo_ProtocolEndpoint other = (ProtocolEndpoint_bindsTo_ProtocolEndpoint)pcObject;
		// Both instances must share the same state manager, and it must be non-null, before any
		// field is copied.
		if (other.pcStateManager != this.pcStateManager) {
			throw new IllegalArgumentException();
		}
		if (this.pcStateManager == null) {
			throw new IllegalStateException();
		}
		for (int i = 0; i < fieldIndices.length; ++i) {
			this.pcCopyField(other, fieldIndices[i]);
		}
	}


	private static final
	com.ibm.usmi.datamodel.network.ProtocolEndpoint pcGetSource(ProtocolEndpoint_bindsTo_ProtocolEndpoint pc) {
		// Detached or new instances have no state manager, so the field is read as is.
		if (pc.pcStateManager == null) {
			return pc.Source;
		}
		int index = pcInheritedFieldCount + 0;

		// Notifies the state manager before the read so the lazily fetched reference can be loaded
		// first.
		pc.pcStateManager.accessingField(index);
		return pc.Source;
	}

	private static final
	void pcSetSource(ProtocolEndpoint_bindsTo_ProtocolEndpoint pc,
	com.ibm.usmi.datamodel.network.ProtocolEndpoint val) {
		// Without a state manager the value is stored directly and no change is recorded.
		if (pc.pcStateManager == null) {
			pc.Source = val;
			return;
		}
		// Passes both old and new values to the state manager instead of assigning the field here.
		pc.pcStateManager.settingObjectField(pc, pcInheritedFieldCount + 0,
				pc.Source, val, 0);
	}

	private static final
	com.ibm.usmi.datamodel.network.ProtocolEndpoint pcGetTarget(ProtocolEndpoint_bindsTo_ProtocolEndpoint pc) {
		if (pc.pcStateManager == null) {
			return pc.Target;
		}
		// Target is relative field 1, one past Source.
		int index = pcInheritedFieldCount + 1;

		pc.pcStateManager.accessingField(index);
		return pc.Target;
	}

	private static final
	void pcSetTarget(ProtocolEndpoint_bindsTo_ProtocolEndpoint pc,
	com.ibm.usmi.datamodel.network.ProtocolEndpoint val) {
		if (pc.pcStateManager == null) {
			pc.Target = val;
			return;
		}
		// Same path as pcSetSource, using Target's field number and previous value.
		pc.pcStateManager.settingObjectField(pc, pcInheritedFieldCount + 1,
				pc.Target, val, 0);
	}

//__________________ ENHANCEMENT CODE END _________________//

}
