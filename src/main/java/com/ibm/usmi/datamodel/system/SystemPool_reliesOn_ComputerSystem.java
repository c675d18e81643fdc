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

@Copyright(value = "\n" + "\n" + "Licensed Materials - Property of Sample Vendor\n" + 
"\n" + 
"(C) Copyright Sample Vendor 2009, 2012 All Rights Reserved.\n" + 
"\n" + 
"US Government Users Restricted Rights - Use, duplication or\n" + 
"disclosure restricted by GSA ADP Schedule Contract with\n" + 
"Sample Vendor.\n\n\n")
@Entity
@Table(name="SM_SYS_POOL_CS_RELIESON")
public class SystemPool_reliesOn_ComputerSystem 
			 extends ManyToManyRelationshipEntity implements PersistenceCapable
{

	public static final String OBJECT_TYPE = "SystemPool_reliesOn_ComputerSystem";
	public static final String CLASSNAME = "com.ibm.usmi.datamodel.system.SystemPool_reliesOn_ComputerSystem";

	public static final String ATTRNAME_SOURCE = "Source"; 
	public static final String ATTRNAME_TARGET = "Target";

	private static final List<String> PROPERTY_NAME_LIST;
	static 
	{
		// Only the inherited names are listed here; Source and Target are not added, although
		// getProperty and setProperty accept them.
		List<String> propNames = new ArrayList<String>();
		propNames.addAll(ManyToManyRelationshipEntity.getStaticPropertyNames());
        PROPERTY_NAME_LIST = Collections.unmodifiableList(propNames);
	}

	public static final String RELATIONSHIP_TYPE = "reliesOn";
	public static final String SOURCE_TYPE = "SystemPool";
	public static final String TARGET_TYPE = "ComputerSystem";

	public SystemPool_reliesOn_ComputerSystem()
	{
		// This runs for every instance, including those from pcNewInstance and the registered
		// template, so each one carries the fixed object and end types.
		super();
		
		// set the object type, classname, source type and target type
		super.setProperty("ObjectType", OBJECT_TYPE);
		super.setProperty("Classname", CLASSNAME);
		
		super.setProperty("SourceType", SOURCE_TYPE);
		super.setProperty("TargetType", TARGET_TYPE);
	}
	
	/**
	 * Return the value for a single property.
	 * @param propertyName The name of the property.
	 * @return The value for this property.
	 */
	public Object getProperty(String propertyName)
	{
		if (propertyName.equalsIgnoreCase(ATTRNAME_SOURCE)) return getSource();
		if (propertyName.equalsIgnoreCase(ATTRNAME_TARGET)) return getTarget();
		
		return super.getProperty(propertyName);
	}

	/** 
	 * Get the value for the property returned as a String.
	 * @param propertyName The name of the property.
	 * @return The value of the property.
	 */

	public String getPropertyString(String propertyName)
	{
		// Source and Target get no special handling here; every name is resolved by the base
		// class.
		return super.getPropertyString(propertyName);
	}

	/**
	 * Set the value for a property.
	 * @param propertyName The name of the property.
	 * @param object The object to set for the property.
	 */
	public void setProperty(String propertyName, Object object)
	{
		// The value is cast to the matching end's type and also passed on to the base setProperty.
		// Names match regardless of case, and a null name throws NullPointerException.
		if (propertyName.equalsIgnoreCase(ATTRNAME_SOURCE)) setSource((SystemPool) object);
		if (propertyName.equalsIgnoreCase(ATTRNAME_TARGET)) setTarget((ComputerSystem)object);
		super.setProperty(propertyName, object);
	}
	
	/**
	 * Get the relationship type of this relationship. For example,
	 * DatabaseInstance_installedOn_ComputerSystem the type would be
	 * 'installedOn'.
	 * @return The type of this relationship.
	 */
	public final String getRelationshipType() 
	{
		return RELATIONSHIP_TYPE;
	}
	
	/**
	 * Get the property names for this abstract managed base.
	 */
	public List<String> getPropertyNames() 
	{
		// This returns a new list each time, so callers can change it without affecting the shared
		// unmodifiable one.
		return new ArrayList<String>(getStaticPropertyNames());
	}

	/**
	 * Get the property names for this abstract managed base.
	 */
	protected static List<String> getStaticPropertyNames() 
	{
        return PROPERTY_NAME_LIST;
	}
	@ManyToOne(fetch=FetchType.LAZY)
	@PrimaryKeyJoinColumn(name = "SOURCEID", referencedColumnName = "OID")
	private SystemPool Source;
	
	/**
	 * Only the target column is indexed; the source column is not.
	 */
	@ManyToOne(fetch=FetchType.LAZY)
	@PrimaryKeyJoinColumn(name = "TARGETID", referencedColumnName = "OID")
	@Index
	private ComputerSystem Target;

	/**
	 * Get the source of the relationship.
	 * @return The source system pool.
	 */
	public IEntity getSource()
	{
		return pcGetSource(this);
	}


	/**
	 * Set the source for the relationship and copy its OID into the
	 * source id.
	 * @param iSystem The source system pool.
	 */
	public void setSource(IEntity iSystem)
	{
		// The source must be a SystemPool. A wrong type fails at the cast with nothing changed.
		pcSetSource(this, (SystemPool) iSystem);
		Long oid = iSystem == null ? null : (Long) iSystem.getProperty("OID");
		// A pool that has no OID yet leaves the existing source id as it was.
		if (oid != null)
			ManyToManyRelationshipEntity.pcSetsourceId(this, oid);
	}


	/**
	 * Get the target of the relationship.
	 * @return The target computer system.
	 */
	public IEntity getTarget()
	{
		return pcGetTarget(this);
	}

	/**
	 * Set the target for the relationship and copy its OID into the
	 * target id.
	 * @param iSystem The target computer system.
	 */
	public void setTarget(IEntity iSystem)
	{
		// The target must be a ComputerSystem. A SystemPool or any other type throws
		// ClassCastException before anything is stored.
		pcSetTarget(this, (ComputerSystem)iSystem);
		Long oid = iSystem == null ? null : (Long) iSystem.getProperty("OID");
		// A computer system with no OID leaves the target id as it was.
		if (oid != null)
			ManyToManyRelationshipEntity.pcSettargetId(this, oid);
	}
	
	public String toString()
	{
		StringBuffer sb = new StringBuffer();
		sb.append(super.toString());
		return sb.toString();
	}

		public int pcGetEnhancementContractVersion() {
			return 2; }

		/**
		 * The checked exception is turned into an Error so the static initializers can call this
		 * method.
		 */
		static Class loadClass (String name) {
			try {
				return Class.forName(name);
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
		}

		protected void pcClearFields() {
			// The base fields are cleared first, then both relationship references.
			super.pcClearFields();
			Source = null;
			Target = null;
		}

		public PersistenceCapable pcNewInstance (StateManager sm, Object oid, 
				boolean clear) {
			SystemPool_reliesOn_ComputerSystem result = 
					new SystemPool_reliesOn_ComputerSystem();
			if (clear)
				result.pcClearFields();
			result.pcStateManager = sm;
			// Key fields are copied from the object id after the state manager has been attached.
			result.pcCopyKeyFieldsFromObjectId(oid);
			return result;
		}

		public PersistenceCapable pcNewInstance (StateManager sm, boolean clear) {
			SystemPool_reliesOn_ComputerSystem result = 
					new SystemPool_reliesOn_ComputerSystem();
			if (clear) {
				result.pcClearFields();
			}
			result.pcStateManager = sm;
			return result;
		}

		// cached class lookups for the OpenJPA field metadata
		static Class manyToManyRelationshipEntityClass;
		static Class systemPoolClass;
		static Class computerSystemClass;

		/**
		 * This is read once during class initialization, and both own field numbers are offset
		 * from it.
		 */
		private static int pcInheritedFieldCount = ManyToManyRelationshipEntity.pcGetManagedFieldCount();

		private static Class pcPCSuperclass = (manyToManyRelationshipEntityClass != null) ? manyToManyRelationshipEntityClass : (manyToManyRelationshipEntityClass = loadClass("com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity"));
		private static String[] pcFieldNames = { "Source", "Target" };
		private static Class[] pcFieldTypes;

		static {
			Class clsSystemPool;
			Class clsComputerSystem;

			if (systemPoolClass != null) {
				clsSystemPool = systemPoolClass;
			} else {
				clsSystemPool = loadClass("com.ibm.usmi.datamodel.system.SystemPool");
				systemPoolClass = clsSystemPool;
			}
			if (computerSystemClass != null) {
				clsComputerSystem = computerSystemClass;
			} else {
				clsComputerSystem = loadClass("com.ibm.usmi.datamodel.system.ComputerSystem");
				computerSystemClass = clsComputerSystem;
			}
			pcFieldTypes = new Class[] { clsSystemPool, clsComputerSystem };
		}
		private static byte[] pcFieldFlags = { 5, 5 };

		protected static int pcGetManagedFieldCount() {
			// This class owns 2 fields on top of the inherited ones, so 4 inherited fields give 6.
			return 2 + ManyToManyRelationshipEntity.pcGetManagedFieldCount ();
		}

		public void pcReplaceField (int fieldIndex) {
			// Field numbers count across the whole hierarchy, and the two owned here come after
			// the inherited ones. With 4 inherited fields, 4 is Source and 5 is Target. Any number
			// below 4 goes to the base class, and 6 or more throws IllegalArgumentException.
			int index = fieldIndex - pcInheritedFieldCount;
			if (index < 0) {
				super.pcReplaceField (fieldIndex);
				return;
			}
			switch (index) {
			case 0:
				this.Source = (SystemPool) pcStateManager.replaceObjectField 
				(this, fieldIndex);
				return;
			case 1:
				this.Target = (ComputerSystem) pcStateManager.replaceObjectField
				(this, fieldIndex);
				return;
			}
			throw new IllegalArgumentException ();
		}

		public void pcReplaceFields (int[] fieldNumbers) {
			for (int i = 0; i < fieldNumbers.length; i++) {
				pcReplaceField (fieldNumbers[i]);
			}
		}

		public void pcProvideField (int fieldIndex) {
			int index = fieldIndex - pcInheritedFieldCount;
			if (index < 0) {
				super.pcProvideField (fieldIndex);
				return;
			}
			switch (index) {
			case 0:
				pcStateManager.providedObjectField (this, fieldIndex, Source);
				return;
			case 1:
				pcStateManager.providedObjectField (this, fieldIndex, Target);
				return;
			}
			throw new IllegalArgumentException ();
		}

		public void pcProvideFields (int[] fieldNumbers) {
			for (int i = 0; i < fieldNumbers.length; i++) {
				pcProvideField (fieldNumbers[i]);
			}
		}

		protected void pcCopyField (SystemPool_reliesOn_ComputerSystem other, int index) {
			int count = index - pcInheritedFieldCount;
			if (count < 0) {
				super.pcCopyField (other, index);
				return;
			}
			switch (count) {
			case 0:
				this.Source = other.Source;
				return;
			case 1:
				this.Target = other.Target;
				return;
			}
			throw new IllegalArgumentException ();
		}

		public void pcCopyFields (Object other, int[] fieldNumbers) {
			// The other object must be of this class, or the cast throws ClassCastException. Both
			// objects must also share one non-null state manager: different managers throw
			// IllegalArgumentException, and having none throws IllegalStateException.
			SystemPool_reliesOn_ComputerSystem tmp = (SystemPool_reliesOn_ComputerSystem) other;
			if (tmp.pcStateManager != pcStateManager)
				throw new IllegalArgumentException ();
			if (pcStateManager == null)
				throw new IllegalStateException ();
			for (int i = 0; i < fieldNumbers.length; i++) {
				pcCopyField (tmp, fieldNumbers[i]);
			}
		}

		private static final SystemPool pcGetSource (SystemPool_reliesOn_ComputerSystem instance) {
			if (instance.pcStateManager == null)
				return instance.Source;
			int i = pcInheritedFieldCount + 0;
			// This lets the state manager load the lazily fetched source before it is returned.
			// Without a state manager the field is read as it stands.
			instance.pcStateManager.accessingField (i);
			return instance.Source;
		}

		private static final void pcSetSource (SystemPool_reliesOn_ComputerSystem instance, SystemPool val) {
			if (instance.pcStateManager == null) {
				instance.Source = val;
				return;
			}
			// With a state manager present, the new value is handed over so the change is tracked,
			// and the field is not assigned here.
			instance.pcStateManager.settingObjectField (instance,
					pcInheritedFieldCount + 0, instance.Source, val,
					0);
		}

		private static final ComputerSystem pcGetTarget (SystemPool_reliesOn_ComputerSystem instance) {
			if (instance.pcStateManager == null)
				return instance.Target;
			int i = pcInheritedFieldCount + 1;
			instance.pcStateManager.accessingField (i);
			return instance.Target;
		}

		private static final void pcSetTarget (SystemPool_reliesOn_ComputerSystem instance, ComputerSystem val) {
			if (instance.pcStateManager == null) {
				instance.Target = val;
				return;
			}
			// Target changes follow the same path, using field number pcInheritedFieldCount + 1.
			instance.pcStateManager.settingObjectField (instance,
					pcInheritedFieldCount + 1, instance.Target, val,
					0);
		}


		static {
			// Keep this as the last static block. Static initializers run in textual order, so
			// pcFieldNames, pcFieldTypes and pcFieldFlags are assigned only after the blocks above
			// have run. Registering also builds a template instance through the constructor.
			PCRegistry.register (SystemPool_reliesOn_ComputerSystem.class, pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, "SystemPool_reliesOn_ComputerSystem", new SystemPool_reliesOn_ComputerSystem ());
		}



}
