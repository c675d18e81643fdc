/*
 * Maps the "uses" relationship between an OperatingSystem source and a LogicalDevice target onto
 * the SM_OS_uses_LD table. The constructor writes the type names into the inherited property map.
 * getProperty and setProperty send the names "Source" and "Target", matched without regard to
 * case, to the typed accessors and pass every other name to the superclass. The accessors go
 * through the static pcGet/pcSet helpers, which read or write the field directly when no
 * StateManager is attached and otherwise notify the manager. The static initializer registers the
 * two managed fields with PCRegistry; their indices sit after the superclass's managed fields.
 */
package com.ibm.usmi.datamodel.device;

import com.ibm.sysmgmt.persistence.jpa.services.IEntity;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity;
import com.ibm.usmi.datamodel.system.OperatingSystem;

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
 * * A class that represents OperatingSystemUsesLogicalDevice relationship in the USMI datamodel *
 * 
 * 
 */
@Copyright("\n"
           + "\n"
           + "Licensed Materials - Property of Example\n"
           + "\n"
           + "(C) Copyright Example Corp. 2009, 2012 All Rights Reserved.\n"
           + "\n"
           + "US Government Users Restricted Rights - Use, duplication or\n"
           + "disclosure restricted by GSA ADP Schedule Contract with\n"
           + "Example Corp.\n"
           + "\n"
           + "\n")
@Entity
@Table(name = "SM_OS_uses_LD")
public class OperatingSystem_uses_LogicalDevice extends
                                              ManyToManyRelationshipEntity
                                              implements PersistenceCapable
{

	/**
	 * The constructor copies OBJECT_TYPE and CLASSNAME into the inherited property map.
	 */
	public static final String OBJECT_TYPE = "OperatingSystem_uses_LogicalDevice";
	public static final String CLASSNAME = "com.ibm.usmi.datamodel.device.OperatingSystem_uses_LogicalDevice";

	/**
	 * getProperty and setProperty compare against these names with equalsIgnoreCase, so "source"
	 * and "SOURCE" also match.
	 */
	public static final String ATTRNAME_SOURCE = "Source";
	public static final String ATTRNAME_TARGET = "Target";
		
	/**
	 * Holds only the inherited names, because Source and Target are never added. getPropertyNames
	 * therefore does not list them, although getProperty answers them.
	 */
	private static final List<String> PROPERTY_NAME_LIST;
	static {
		List<String> tmpList = new ArrayList<String>();
		
		tmpList.addAll(ManyToManyRelationshipEntity.getStaticPropertyNames());		

		PROPERTY_NAME_LIST = Collections.unmodifiableList(tmpList);
	}

	/**
	 * getRelationshipType returns this value unchanged.
	 */
	public final static String RELATIONSHIP_TYPE = "uses";

	public final static String SOURCE_TYPE = "OperatingSystem";
	public final static String TARGET_TYPE = "LogicalDevice";
	
	/**
	 * The field is lazily fetched, so it may be unloaded until read through getSource, which lets
	 * the state manager load it first.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@PrimaryKeyJoinColumn(name="SOURCEID", referencedColumnName="OID")
	private OperatingSystem Source;

	@ManyToOne(fetch = FetchType.LAZY)
	@PrimaryKeyJoinColumn(name = "TARGETID", referencedColumnName = "OID")
	@Index
	private LogicalDevice  Target;

	/**
	 * Set once in the static initializer and used as the base for every field-index calculation
	 * below.
	 */
	private static int pcInheritedFieldCount;
	private static String[] pcFieldNames;
	private static Class[] pcFieldTypes;
	private static byte[] pcFieldFlags;
	private static Class pcPCSuperclass;
	/**
	 * These class caches start null and are filled on first use by classForName in the static
	 * initializer.
	 */
	static Class manyToManyRelationshipEntityClass;
	static Class operatingSystemClass;
	static Class logicalDeviceClass;
	static Class operatingSystemUsesLogicalDeviceClass;


	/**
	 * * Constructor * 
	 */

	public OperatingSystem_uses_LogicalDevice() {
		super();

		// Calls super.setProperty directly, so these writes skip this class's Source/Target
		// routing.
		super.setProperty("ObjectType", 
		                  OperatingSystem_uses_LogicalDevice.OBJECT_TYPE);

		super.setProperty("Classname", 
		                  OperatingSystem_uses_LogicalDevice.CLASSNAME);

		super.setProperty("SourceType",
		                  SOURCE_TYPE);
		
		super.setProperty("TargetType", 
		                  TARGET_TYPE);

	}

	/**
	 * * Returns the property value for the specified property name * 
	 * @param name The property name 
	 * @return The property value 
	 */
	@Override
	public Object getProperty(String name) {

		
		// For example, getProperty("source") matches here and returns getSource(), which may
		// trigger a lazy load.
		if (name.equalsIgnoreCase(ATTRNAME_SOURCE)) {
			return this.getSource();
		}
		
		if (name.equalsIgnoreCase(ATTRNAME_TARGET)) {
			return this.getTarget();
		}
		
		return super.getProperty(name);
	}

	/**
	 * * Returns a string value for the given property name * 
	 * @param propertyName The property name * 
	 * @return The property value as a string *
	 */

	@Override
	public String getPropertyString(String propertyName) {
		 return super.getPropertyString(propertyName);

	}

	/**
	 * * Set the value of a property by name * 
	 * @param name The property name * 
	 * @param value The property value 
	 */
	@Override
	public void setProperty(String name, Object value) {
		
		// Neither branch returns, so after setSource or setTarget runs, super.setProperty also
		// receives the same name and value. A value of the wrong type fails the cast with
		// ClassCastException.
		if (name.equalsIgnoreCase(ATTRNAME_SOURCE)) {
			this.setSource((OperatingSystem) value);
		}

		if (name.equalsIgnoreCase(ATTRNAME_TARGET)) {
			this.setTarget((LogicalDevice) value);
		}

		super.setProperty(name, value);
	}

	/**
	 * * Get the type of the relationship * 
	 * @return */

	@Override
	public final String getRelationshipType() {
		return RELATIONSHIP_TYPE;
	}

	/**
	 * * Get the list of property names associated with this relationship entity 
	 *  *
	 * @return */
	@Override
	public List<String> getPropertyNames() {
		// Returns a new mutable copy, so callers can change it without affecting the shared
		// unmodifiable list.
		return new ArrayList<String>(PROPERTY_NAME_LIST);
	}
	
	/**
	 * * Allows direct access to the constant list containing the names of all 
	 * * the properties defined in this class, without having to create an * 
	 * instance of the class. * *
	 * @return
	 */

	protected static List<String> getStaticPropertyNames() {		
		// Returns the shared unmodifiable list itself, for static initializers that build on it.
		return PROPERTY_NAME_LIST;
	}

	/**
	 * * Get the source of the relationship * 
	 * @return The relationship source */
	@Override
	public IEntity getSource() {
		return pcGetSource(this);
	}

	/**
	 * * Set the source of the relationship * 
	 * @param Source */
	@Override
	public void setSource(IEntity Source) {		
		// The cast throws ClassCastException for any non-OperatingSystem entity. With a null
		// argument the field becomes null, but the inherited sourceId keeps its old value.
		pcSetSource(this, (OperatingSystem) Source);
		// The source's OID is read as a Long. If the source has no OID yet, sourceId is left
		// unchanged.
		Long sourceId = Source == null ? null : (Long)Source.getProperty("OID");
		if (sourceId != null) {
			// Writes the inherited sourceId through the superclass's persistence setter, so the id
			// column follows the new source.
			ManyToManyRelationshipEntity.pcSetsourceId(this, sourceId);
		}
	}

	/**
	 * * Get the target of the relationship * 
	 * @return The relationship target */
	@Override
	public IEntity getTarget() {
		return pcGetTarget(this);
	}

	/**
	 * * Set the Target of the relationship * 
	 * @param Target */
	@Override
	 public void setTarget(IEntity Target) {
		// Mirrors setSource. A non-LogicalDevice value fails the cast, and targetId changes only
		// when the target has a non-null OID.
		pcSetTarget(this, (LogicalDevice) Target);
		Long targetId = Target == null ? null : (Long)Target.getProperty("OID");
		if (targetId != null) {
			ManyToManyRelationshipEntity.pcSettargetId(this, targetId);
		}
	}

	/**
	 * * The toString method of the entity to get the attributes and their value * 
	 * @return */
	@Override
	public String toString() {
		StringBuffer strbuf = new StringBuffer();

		strbuf.append(super.toString());
		
		return strbuf.toString();

	}

	/** OpenJPA persistence-capable contract. **/

	@Override
	public int pcGetEnhancementContractVersion() {
		return 2;
	}

	static Class classForName(String name) {
		try {
			// Turns the checked ClassNotFoundException into an Error, so this can be called inside
			// static initializers.
			return Class.forName(name);
		} catch (ClassNotFoundException cnfe) {
			throw new NoClassDefFoundError(cnfe.getMessage());
		}
	}

	static {
		// For example, if the superclass manages 5 fields, Source gets index 5 and Target gets
		// index 6.
		pcInheritedFieldCount =
			ManyToManyRelationshipEntity.pcGetManagedFieldCount();
		pcPCSuperclass = manyToManyRelationshipEntityClass != null ?
			manyToManyRelationshipEntityClass :
			(manyToManyRelationshipEntityClass =
			classForName("com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity"));

		// This order must match the case 0/1 branches and the +0/+1 offsets used by the accessors
		// below.
		pcFieldNames = new String[] { "Source", "Target" };
		pcFieldTypes = new Class[] {
			operatingSystemClass != null ?
				operatingSystemClass :
				(operatingSystemClass =
				classForName("com.ibm.usmi.datamodel.system.OperatingSystem")),
			logicalDeviceClass != null ?
				logicalDeviceClass :
				(logicalDeviceClass =
				classForName("com.ibm.usmi.datamodel.device.LogicalDevice")) };
		pcFieldFlags = new byte[] { 5, 5 };

		// Registration builds a prototype instance, so the constructor and its setProperty calls
		// run during class initialization.
		PCRegistry.register(
				operatingSystemUsesLogicalDeviceClass != null ? 
															  operatingSystemUsesLogicalDeviceClass
															  : (operatingSystemUsesLogicalDeviceClass = 
							classForName("com.ibm.usmi.datamodel.device.OperatingSystem_uses_LogicalDevice")),
											pcFieldNames, pcFieldTypes,
											pcFieldFlags, pcPCSuperclass,
											"OperatingSystem_uses_LogicalDevice",
											new OperatingSystem_uses_LogicalDevice());
	}

	@Override
	protected void pcClearFields() {
		super.pcClearFields();
		Source = null;
		Target = null;
	}

	@Override
	public PersistenceCapable pcNewInstance(StateManager sm, Object oid,
			boolean fresh) {
		OperatingSystem_uses_LogicalDevice result =
			new OperatingSystem_uses_LogicalDevice();
		// A fresh instance has its managed fields, including inherited ones, reset before the
		// state manager is attached.
		if (fresh)
			result.pcClearFields();
		result.pcStateManager = sm;
		// Fills the key fields from the given object id after the manager is set.
		result.pcCopyKeyFieldsFromObjectId(oid);
		return result;
	}

	@Override
	public PersistenceCapable pcNewInstance(StateManager sm, boolean fresh) {
		OperatingSystem_uses_LogicalDevice result =
			new OperatingSystem_uses_LogicalDevice();
		if (fresh)
			result.pcClearFields();
		result.pcStateManager = sm;
		return result;
	}

	protected static int pcGetManagedFieldCount() {
		// Two own managed fields, Source and Target, added to the inherited count.
		return 2 + ManyToManyRelationshipEntity.pcGetManagedFieldCount();
	}

	@Override
	public void pcReplaceField(int index) {
		// For example, with 5 inherited fields, index 6 gives i = 1 and replaces Target, while
		// index 3 gives a negative i and goes to the superclass.
		int i = index - pcInheritedFieldCount;
		if (i < 0) {
			super.pcReplaceField(index);
			return;
		}
		switch (i) {
		case 0:
			Source =
					(OperatingSystem) pcStateManager.replaceObjectField(this,
																		index);
			return;
		case 1:
			Target =
					(LogicalDevice) pcStateManager.replaceObjectField(this,
																	  index);
			return;
		}
		// Reached for any index past this class's two fields.
		throw new IllegalArgumentException();
	}

	@Override
	public void pcReplaceFields(int[] indices) {
		for (int i = 0; i < indices.length; i++)
			pcReplaceField(indices[i]);
	}

	@Override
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

	@Override
	public void pcProvideFields(int[] indices) {
		for (int i = 0; i < indices.length; i++)
			pcProvideField(indices[i]);
	}

	protected void pcCopyField(OperatingSystem_uses_LogicalDevice fromObject,
			int index) {
		int i = index - pcInheritedFieldCount;
		if (i < 0) {
			super.pcCopyField(fromObject, index);
			return;
		}
		switch (i) {
		case 0:
			Source = fromObject.Source;
			return;
		case 1:
			Target = fromObject.Target;
			return;
		}
		throw new IllegalArgumentException();
	}

	@Override
	public void pcCopyFields(Object fromObject, int[] indices) {
		OperatingSystem_uses_LogicalDevice f =
			(OperatingSystem_uses_LogicalDevice) fromObject;
		// Both instances must share the same state manager, and that manager must be non-null,
		// before any field is copied.
		if (f.pcStateManager != pcStateManager)
			throw new IllegalArgumentException();
		if (pcStateManager == null)
			throw new IllegalStateException();
		for (int i = 0; i < indices.length; i++) {
			pcCopyField(f, indices[i]);
		}
	}

	private static final OperatingSystem pcGetSource(OperatingSystem_uses_LogicalDevice inst) {
		// With no state manager, the stored value is returned as is, with no loading.
		if (inst.pcStateManager == null) {
			return inst.Source;
		}
		int field = pcInheritedFieldCount + 0;
		// Tells the manager which field is being read, so a lazy field can be loaded before the
		// return.
		inst.pcStateManager.accessingField(field);
		return inst.Source;
	}

	private static final void pcSetSource(OperatingSystem_uses_LogicalDevice inst, OperatingSystem val) {
		if (inst.pcStateManager == null) {
			inst.Source = val;
			return;
		}
		int field = pcInheritedFieldCount + 0;
		// Passes the old and new values to the manager. In this branch the method never assigns
		// the field itself, so applying val is left to the manager.
		inst.pcStateManager.settingObjectField(
			inst, field, inst.Source, val, 0);
	}

	private static final LogicalDevice pcGetTarget(OperatingSystem_uses_LogicalDevice inst) {
		if (inst.pcStateManager == null) {
			return inst.Target;
		}
		int field = pcInheritedFieldCount + 1;
		inst.pcStateManager.accessingField(field);
		return inst.Target;
	}

	private static final void pcSetTarget(OperatingSystem_uses_LogicalDevice inst, LogicalDevice val) {
		if (inst.pcStateManager == null) {
			inst.Target = val;
			return;
		}
		int field = pcInheritedFieldCount + 1;
		inst.pcStateManager.settingObjectField(
			inst, field, inst.Target, val, 0);
	}

}
