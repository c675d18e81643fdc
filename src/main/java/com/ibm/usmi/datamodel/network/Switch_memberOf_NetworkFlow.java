/*
 * Models a persistent "memberOf" link from a Switch (the source) to a NetworkFlow (the target),
 * stored in its own table and managed through OpenJPA. Generic string-keyed property access sends
 * "Source" and "Target" to typed accessors and everything else to the parent relationship entity.
 * Those accessors go through static helpers that read or write the fields directly when no
 * StateManager is attached, and otherwise notify the manager so it can load or track them.
 * Index-based hooks let the manager replace, provide and copy the two fields, numbered after the
 * fields the parent class already manages.
 */
package com.ibm.usmi.datamodel.network;

import com.ibm.sysmgmt.persistence.jpa.annotations.Experimental;
import com.ibm.sysmgmt.persistence.jpa.services.IEntity;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity;
import com.ibm.usmi.datamodel.system.Switch;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.persistence.Entity;
import javax.persistence.ManyToOne;
import javax.persistence.PrimaryKeyJoinColumn;
import javax.persistence.Table;

import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;

/**
 * Describes the many-to-many relationship between switch and network flow
 */
@Copyright(
		"\n" +
		"\n" +
		"Licensed Materials - Property of Sample Vendor\n" +
		"\n" +
		"(C) Copyright Sample Vendor 2009, 2012 All Rights Reserved.\n" +
		"\n" +
		"US Government Users Restricted Rights - Use, duplication or\n" +
		"disclosure restricted by GSA ADP Schedule Contract with\n" +
		"Sample Vendor.\n" +
		"\n" +
		"\n")
@Entity
@Table(name = "SM_Switch_memberOf_NetworkFlow")
@Experimental
public class Switch_memberOf_NetworkFlow 
	extends com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity 
	implements PersistenceCapable
{

	/**
	 * Stored as the "ObjectType" property by the constructor, so every instance reports this type.
	 */
	public static final String OBJECT_TYPE =
		"Switch_memberOf_NetworkFlow";
	
	/**
	 * Fully qualified name stored as the "Classname" property by the constructor.
	 */
	public static final String CLASSNAME =
		"com.ibm.usmi.datamodel.network.Switch_memberOf_NetworkFlow";
	
	/** 
	 * The attribute name for the Source of the many-to-many relationship
	 * between Switch and NetworkFlow.  Valid values: 
	 * <table>
	 * <tr><td>A valid Switch instance</td></tr>
	 * </table>
	 */
	public static final String ATTRNAME_SOURCE = "Source";
	
	/**
	 * The attribute name for the Target of the many-to-many relationship 
	 * between Switch and NetworkFlow.  Valid values: 
	 * <table>
	 * <tr><td>A valid NetworkFlow instance</td></tr>
	 * </table>
	 */
	public static final String ATTRNAME_TARGET = "Target";
	
	/**
	 * Unmodifiable List of valid attribute names for this relationship.
	 */
	private static final List<String> PROPERTY_NAME_LIST;
	static {
		
		// populate the component related attributes
		List<String> nameList = new ArrayList<String>();
		
		// Only the parent's names are copied here, so the list holds exactly what the parent class
		// reports.
		nameList.addAll(ManyToManyRelationshipEntity.getStaticPropertyNames());
		
		// Wrapping it unmodifiable keeps the shared static list fixed for every caller of
		// getStaticPropertyNames.
		PROPERTY_NAME_LIST = Collections.unmodifiableList(
				nameList);
	}

	/** THIS STATIC VALUE SHOULD NEVER BE CHANGED. */
	public static final String RELATIONSHIP_TYPE = "memberOf";
	/**
	 * Written to "SourceType" by the constructor, naming the expected class of the source end.
	 */
	public static final String SOURCE_TYPE = "Switch";
	/**
	 * Written to "TargetType" by the constructor, naming the expected class of the target end.
	 */
	public static final String TARGET_TYPE = "NetworkFlow";
	
	/** 
	 * Constructor
	 */
	public Switch_memberOf_NetworkFlow() {
		
		// set the ObjectType, Classname, SourceType and TargetType explicitly
		super.setProperty("ObjectType", OBJECT_TYPE);
		// Each of these goes to the parent's setProperty, so this class's Source/Target routing is
		// not involved.
		super.setProperty("Classname", CLASSNAME);
	    super.setProperty("SourceType", SOURCE_TYPE);
	    super.setProperty("TargetType", TARGET_TYPE);
	}
	
	/** 
	 * {@inheritDoc}
	 */
	@Override
	public Object getProperty(String propertyName) {

		// Names match case-insensitively, so "source" and "SOURCE" both reach getSource; a null
		// name throws NullPointerException here.
		if (propertyName.equalsIgnoreCase(ATTRNAME_SOURCE)) {
			return getSource();
		} else if (propertyName.equalsIgnoreCase(ATTRNAME_TARGET)) {
			return getTarget();
		} else
			return super.getProperty(propertyName);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getPropertyString(String propertyName) {
		return super.getPropertyString(propertyName);
	}

	/**
	 * A "Source" value must be a Switch and a "Target" value a NetworkFlow, or the cast throws
	 * ClassCastException. The typed setter runs first, and the same name and value are then passed
	 * on to the parent as well.
	 */
	@Override
	public void setProperty(String propertyName, Object value) {
		if (propertyName.equalsIgnoreCase(ATTRNAME_SOURCE)) {
			setSource((Switch) value);
		}
		if (propertyName.equalsIgnoreCase(ATTRNAME_TARGET)) {
			setTarget((NetworkFlow) value);
		}
		super.setProperty(propertyName, value);
	}

	/** {@inheritDoc} */
	@Override
	public final String getRelationshipType() {
		// Final, so subclasses cannot report a different relationship type.
		return RELATIONSHIP_TYPE;
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<String> getPropertyNames() {
		// return a copy of the list to ensure that no one downstream
		// of us will be able to cause the cached list to be modified
		return new ArrayList<String>(PROPERTY_NAME_LIST);
	}


	/** Access to the stored List of propertyNames. */
	protected static List<String> getStaticPropertyNames() {
		return PROPERTY_NAME_LIST;
	}

	/** 
	 * @return the Switch associated with this relationship.
	 */
	@Override
	public IEntity getSource() {
		// Reads through pcGetSource so an attached StateManager is told of the access before the
		// field is returned.
		return pcGetSource(this);
	}
	
	/** 
	 * Set the Switch for the relationship.
	 */
	@Override
	public void setSource(IEntity source) {
		// The cast throws ClassCastException for a non-Switch entity.
		pcSetSource(this, (Switch) source);
		// The id is updated only when the source has a non-null "OID"; a null source, or one whose
		// OID is null, leaves the stored source id as it was.
		Long sourceId = source == null ? null : (Long)source.getProperty("OID");
		if (sourceId != null) {
			pcSetsourceId(this, sourceId);
		}
	}

	/** 
	 * @return the NetworkFlow associated with this relationship.
	 */
	@Override
	public IEntity getTarget() {
		return pcGetTarget(this);
	}
	
	/** 
	 * Set the NetworkFlow for the relationship.
	 */
	@Override
	public void setTarget(IEntity target) {
		pcSetTarget(this, (NetworkFlow) target);
		// Works like setSource: the target id changes only when the NetworkFlow has a non-null
		// "OID".
		Long targetId = target == null ? null : (Long)target.getProperty("OID");
		if (targetId != null) {
			pcSettargetId(this, targetId);
		}
	}

	/**
	 * Adds nothing of its own; the text is exactly the parent's toString.
	 */
	@Override
	public String toString() {
		StringBuffer buffer = new StringBuffer();
		String superString = super.toString();
		buffer.append(superString);
		return (buffer.toString());
	}

	/**
	 * Loaded lazily and joined on SOURCEID against the Switch's OID column.
	 */
	@ManyToOne(fetch = javax.persistence.FetchType.LAZY)

	@PrimaryKeyJoinColumn(name = "SOURCEID", referencedColumnName = "OID")
	private Switch Source;

	/**
	 * Same lazy join as Source but on TARGETID, with an index requested on that column.
	 */
	@ManyToOne(fetch = javax.persistence.FetchType.LAZY)

	@PrimaryKeyJoinColumn(name = "TARGETID", referencedColumnName = "OID")
	@org.apache.openjpa.persistence.jdbc.Index()
	private NetworkFlow Target;

/*
 The following code was generated by the OpenJPA enhancer.
*/	
		/**
	 * This field is not declared persistent.
	 */
	private static int pcInheritedFieldCount;

	/**
	 * This field is not declared persistent.
	 */
	private static java.lang.String[] pcFieldNames;

	/**
	 * This field is not declared persistent.
	 */
	private static java.lang.Class[] pcFieldTypes;

	/**
	 * This field is not declared persistent.
	 */
	private static byte[] pcFieldFlags;

	/**
	 * This field is not declared persistent.
	 */
	private static Class pcPCSuperclass;

	/**
	 * Lazily filled Class caches: each is checked for null and then set through class$ on first
	 * use.
	 */
	static Class class$com$ibm$usmi$datamodel$core$ManyToManyRelationshipEntity;
	static Class class$com$ibm$usmi$datamodel$system$Switch;
	static Class class$com$ibm$usmi$datamodel$network$NetworkFlow;
	static Class class$com$ibm$usmi$datamodel$network$Switch_memberOf_NetworkFlow;

	static {
		// The parent's managed-field count is the offset for this class's fields. If the parent
		// manages 10, Source is absolute index 10 and Target 11.
		pcInheritedFieldCount =
				com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity.pcGetManagedFieldCount();
		pcPCSuperclass = ((class$com$ibm$usmi$datamodel$core$ManyToManyRelationshipEntity != null) ? class$com$ibm$usmi$datamodel$core$ManyToManyRelationshipEntity
				: (class$com$ibm$usmi$datamodel$core$ManyToManyRelationshipEntity = class$(
							"com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity")));
		// Order matters: position 0 is Source and 1 is Target, matching the switch cases in the
		// index-based methods below.
		pcFieldNames = new String[] { "Source", "Target"
		};
		pcFieldTypes = new Class[] { ((class$com$ibm$usmi$datamodel$system$Switch != null) ? class$com$ibm$usmi$datamodel$system$Switch
				: (class$com$ibm$usmi$datamodel$system$Switch = class$("com.ibm.usmi.datamodel.system.Switch"))
			),
			((class$com$ibm$usmi$datamodel$network$NetworkFlow != null) ? class$com$ibm$usmi$datamodel$network$NetworkFlow
				: (class$com$ibm$usmi$datamodel$network$NetworkFlow = class$(
							"com.ibm.usmi.datamodel.network.NetworkFlow")))
		};
		pcFieldFlags = new byte[] { 5, 5 };
		// Registers the field metadata with PCRegistry along with a fresh instance, so the
		// constructor runs during class initialisation.
		org.apache.openjpa.enhance.PCRegistry.register(
			((class$com$ibm$usmi$datamodel$network$Switch_memberOf_NetworkFlow != null) ? class$com$ibm$usmi$datamodel$network$Switch_memberOf_NetworkFlow
				: (class$com$ibm$usmi$datamodel$network$Switch_memberOf_NetworkFlow = class$(
						"com.ibm.usmi.datamodel.network.Switch_memberOf_NetworkFlow"))), pcFieldNames,
			pcFieldTypes, pcFieldFlags, pcPCSuperclass, "Switch_memberOf_NetworkFlow",
			new com.ibm.usmi.datamodel.network.Switch_memberOf_NetworkFlow());
	}

	@Override
	public int pcGetEnhancementContractVersion() {
		return 2;
	}

	/**
	 * Turns a missing class into NoClassDefFoundError, which a static initializer can raise
	 * without a throws clause.
	 */
	static Class class$(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	@Override
	protected void pcClearFields() {
		// The parent clears its own fields first, then both references here are nulled.
		super.pcClearFields();
		Source = null;
		Target = null;
	}

	@Override
	public PersistenceCapable pcNewInstance(StateManager sm, Object oid,
			boolean clear) {
		// Clearing, when asked, comes before the manager is attached; pcClearFields writes the
		// fields directly.
		Switch_memberOf_NetworkFlow result = new Switch_memberOf_NetworkFlow();
		if (clear)
			result.pcClearFields();
		result.pcStateManager = sm;
		// Key fields are taken from the given object id after the manager is set.
		result.pcCopyKeyFieldsFromObjectId(oid);
		return result;
	}

	@Override
	public PersistenceCapable pcNewInstance(StateManager sm, boolean clear) {
		Switch_memberOf_NetworkFlow result = new Switch_memberOf_NetworkFlow();
		if (clear)
			result.pcClearFields();
		result.pcStateManager = sm;
		return result;
	}

	/**
	 * Adds this class's two fields to the parent's count, so any subclass would number its fields
	 * from here.
	 */
	protected static int pcGetManagedFieldCount() {
		return 2 +
		 com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity.pcGetManagedFieldCount();
	}

	@Override
	public void pcReplaceField(int index) {
		// Turns the absolute index into a local one. With an offset of 10, index 9 goes to the
		// parent, 10 replaces Source, 11 replaces Target and 12 throws IllegalArgumentException.
		int nullHandle = index - pcInheritedFieldCount;
		if (nullHandle < 0) {
			super.pcReplaceField(index);
			return;
		}
		switch (nullHandle) {
			case 0:
				Source = (com.ibm.usmi.datamodel.system.Switch) pcStateManager.
						replaceObjectField(this, pcInheritedFieldCount + 0);
				return;
			case 1:
				Target = (com.ibm.usmi.datamodel.network.NetworkFlow) pcStateManager.
						replaceObjectField(this, pcInheritedFieldCount + 1);
				return;
		}
		throw new IllegalArgumentException();
	}

	@Override
	public void pcReplaceFields(int[] fieldIndices) {
		// Applies pcReplaceField to each index in order; one bad index throws and leaves the rest
		// untouched.
		for (int i = 0; i < fieldIndices.length; i++)
			pcReplaceField(fieldIndices[i]);
	}

	@Override
	public void pcProvideField(int index) {
		// Same index split as pcReplaceField, but hands the current value to the manager instead
		// of taking a new one.
		int nullHandle = index - pcInheritedFieldCount;
		if (nullHandle < 0) {
			super.pcProvideField(index);
			return;
		}
		switch (nullHandle) {
			case 0:
				pcStateManager.providedObjectField(this, pcInheritedFieldCount + 0,
					Source);
				return;
			case 1:
				pcStateManager.providedObjectField(this, pcInheritedFieldCount + 1,
					Target);
				return;
		}
		throw new IllegalArgumentException();
	}

	@Override
	public void pcProvideFields(int[] fieldIndices) {
		for (int i = 0; i < fieldIndices.length; i++)
			pcProvideField(fieldIndices[i]);
	}

	protected void pcCopyField(
			com.ibm.usmi.datamodel.network.Switch_memberOf_NetworkFlow other,
			int index) {
		// Copies by reference from the other instance, with the same local-index mapping as the
		// methods above.
		int nullHandle = index - pcInheritedFieldCount;
		if (nullHandle < 0) {
			super.pcCopyField(other, index);
			return;
		}
		switch (nullHandle) {
			case 0:
				Source = other.Source;
				return;
			case 1:
				Target = other.Target;
				return;
		}
		throw new IllegalArgumentException();
	}

	@Override
	public void pcCopyFields(Object fromObject, int[] fieldIndices) {
		com.ibm.usmi.datamodel.network.Switch_memberOf_NetworkFlow other =
				(com.ibm.usmi.datamodel.network.Switch_memberOf_NetworkFlow) fromObject;
		// Both instances must share the same StateManager, and it must not be null, before any
		// field is copied.
		if (other.pcStateManager != pcStateManager)
			throw new IllegalArgumentException();
		if (pcStateManager == null)
			throw new IllegalStateException();
		for (int i = 0; i < fieldIndices.length; i++)
			pcCopyField(other, fieldIndices[i]);
	}

	private static final com.ibm.usmi.datamodel.system.Switch pcGetSource(
			com.ibm.usmi.datamodel.network.Switch_memberOf_NetworkFlow instance) {
		// Detached or new instances have no manager, so the field is read directly with no load
		// tracking.
		if (instance.pcStateManager == null)
			return instance.Source;
		int nullHandle = pcInheritedFieldCount + 0;
		// Notifying the manager first gives it the chance to load the lazily fetched Switch before
		// it is returned.
		instance.pcStateManager.accessingField(nullHandle);
		return instance.Source;
	}

	private static final void pcSetSource(
			com.ibm.usmi.datamodel.network.Switch_memberOf_NetworkFlow instance,
			com.ibm.usmi.datamodel.system.Switch val) {
		// Without a manager, the value is assigned in place.
		if (instance.pcStateManager == null) {
			instance.Source = val;
			return;
		}
		// With a manager, the field is not assigned here; the write goes to the manager, which
		// receives both the old and the new Source.
		instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount +
		 0, instance.Source,
		 val, 0);
	}

	private static final com.ibm.usmi.datamodel.network.NetworkFlow pcGetTarget(
			com.ibm.usmi.datamodel.network.Switch_memberOf_NetworkFlow instance) {
		// Mirrors pcGetSource for the Target field at local index 1.
		if (instance.pcStateManager == null)
			return instance.Target;
		int nullHandle = pcInheritedFieldCount + 1;
		instance.pcStateManager.accessingField(nullHandle);
		return instance.Target;
	}

	private static final void pcSetTarget(
			com.ibm.usmi.datamodel.network.Switch_memberOf_NetworkFlow instance,
			com.ibm.usmi.datamodel.network.NetworkFlow val) {
		// Mirrors pcSetSource: a direct write without a manager, or a settingObjectField call with
		// the old and new Target.
		if (instance.pcStateManager == null) {
			instance.Target = val;
			return;
		}
		instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount +
		 1, instance.Target,
		 val, 0);
	}

}
