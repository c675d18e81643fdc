/*
 * Persistent LogicalPort subtype under discriminator 176 that adds no attributes of its own:
 * property access, property names and toString defer to LogicalPort, and the constructor only
 * stamps its own ObjectType and Classname. It registers with PCRegistry using empty field arrays,
 * so its managed-field count equals LogicalPort's. Each field-index callback passes an index below
 * that count to the superclass and throws IllegalArgumentException for any other.
 */
package com.ibm.usmi.datamodel.device;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.utils.Copyright;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.persistence.DiscriminatorColumn;
import javax.persistence.DiscriminatorType;
import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;

@Copyright("\n\nLicensed Materials - Property of Example Corp\n\n(C) Copyright Example Corp. 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
@DiscriminatorColumn(discriminatorType = DiscriminatorType.INTEGER, name = "DTYPE")
@Entity(name = USBPort.OBJECT_TYPE)
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
@DiscriminatorValue("176")
@AbstractWithTable("false")
@Category("Device")
public class USBPort extends LogicalPort implements PersistenceCapable {
	
	public static final String OBJECT_TYPE = "USBPort";
	public static final String CLASSNAME = "com.ibm.usmi.datamodel.device.USBPort";
	/**
	 * Same content as LogicalPort's list since no names are added, built the same way so
	 * subclasses can extend it.
	 */
	private static final List<String> PROPERTY_NAME_LIST;
	static {
		List<String> ps = new ArrayList<String>();
		ps.addAll(LogicalPort.getStaticPropertyNames());
		PROPERTY_NAME_LIST = Collections.unmodifiableList(ps);
	}

	/**
	 * Default constructor
	 */
	public USBPort() {
		super();
		// Stamped after super() so these values replace any that the superclass constructors
		// stored under the same names.
		super.setProperty("ObjectType", OBJECT_TYPE);
		super.setProperty("Classname", CLASSNAME);
	}

	/**
	 * Every name is resolved by LogicalPort because this class keeps no attributes.
	 */
	@Override
	public Object getProperty(String propertyName) {
		return super.getProperty(propertyName);
	}
	public String getPropertyString(String propertyName){   		
	   
		return super.getPropertyString(propertyName);   		
	}
	
	public void setProperty(String propertyName, Object propertyValue) {
		super.setProperty(propertyName, propertyValue);
	}
	
	@Override
	public void addCollection(String propertyName, Collection propertyCollection) {
		super.addCollection(propertyName, propertyCollection);
	}
	
	@Override
	public void removeCollection(String propertyName, Collection propertyCollection) {
		super.removeCollection(propertyName, propertyCollection);
	}
	
	@Override
	public List<String> getPropertyNames() {
		 // Fresh mutable copy on each call; the shared list stays unmodifiable.
		 return new ArrayList<String>(PROPERTY_NAME_LIST);
	}

  	protected static List<String> getStaticPropertyNames(){			
		return PROPERTY_NAME_LIST;
  	}


	/**
	 * toString override
	 */
	public String toString() {
		// Nothing is appended after the superclass text, so the result equals LogicalPort's
		// toString.
		StringBuffer buf = new StringBuffer();
		buf.append(super.toString());
		return buf.toString();
	}
	
	// *** OpenJPA-enhanced methods ***

	//----------------------------------------------------------------------------
	// Static fields
	//----------------------------------------------------------------------------

		private static int pcInheritedFieldCount;
		private static String[] pcFieldNames;
		private static Class[] pcFieldTypes;
		private static byte[] pcFieldFlags;
		private static Class pcPCSuperclass;

		static Class logicalPortClass;
		static Class usbPortClass;

	//----------------------------------------------------------------------------
	// Static initialization
	//----------------------------------------------------------------------------

		static {
			// With no local fields, this count is also the first index that is out of range here.
			pcInheritedFieldCount = LogicalPort.pcGetManagedFieldCount ();
			pcPCSuperclass = logicalPortClass != null ? logicalPortClass : (logicalPortClass = 
				loadClass ("com.ibm.usmi.datamodel.device.LogicalPort")
			);
			// Empty metadata arrays register the class with no managed fields of its own.
			pcFieldNames = new String[0];
			pcFieldTypes = new Class[0];
			pcFieldFlags = new byte[0];
			PCRegistry.register(usbPortClass != null ? usbPortClass : (usbPortClass = 
				loadClass ("com.ibm.usmi.datamodel.device.USBPort")), pcFieldNames, pcFieldTypes, pcFieldFlags,
				pcPCSuperclass, "USBPort", new USBPort ());
		}

	//----------------------------------------------------------------------------
	// Instance methods
	//----------------------------------------------------------------------------

		public int pcGetEnhancementContractVersion() {
			return 2;
		}
		
		/**
		 * A missing class becomes NoClassDefFoundError, which can leave the static initializer
		 * unchecked.
		 */
		static Class loadClass (String name) {
			try {
				return Class.forName (name);
			} catch (ClassNotFoundException cnfe) {
				throw new NoClassDefFoundError (cnfe.getMessage ());
			}
		}

		protected void pcClearFields () {
			super.pcClearFields ();
		}

		/**
		 * Creates an optionally cleared instance, attaches the state manager and copies key fields
		 * from the object id.
		 */
		public PersistenceCapable pcNewInstance (StateManager sm, Object oid, boolean clear) {
			USBPort inst = new USBPort (); 
			if (clear) {
				inst.pcClearFields ();
			}
			inst.pcStateManager = sm;
			inst.pcCopyKeyFieldsFromObjectId (oid);
			return inst;
		}

		public PersistenceCapable pcNewInstance (StateManager sm, boolean clear) {
			USBPort inst = new USBPort (); 
			if (clear) {
				inst.pcClearFields ();
			}
			inst.pcStateManager = sm;
			return inst;
		}

		/**
		 * Adds zero to LogicalPort's count, so subclass fields are numbered straight after
		 * LogicalPort's.
		 */
		protected static int pcGetManagedFieldCount () {
			return 0 + LogicalPort.pcGetManagedFieldCount (); 
		}

		public void pcReplaceField (int index) {
			// Lower indices are restored and passed to LogicalPort; any index at or above the
			// inherited count has no field here. With 12 inherited fields, index 5 goes up and
			// index 12 throws.
			index -= pcInheritedFieldCount;
			if (index < 0) {
				super.pcReplaceField (index + pcInheritedFieldCount);
				return;
			}
			throw new IllegalArgumentException ();
		}

		public void pcReplaceFields (int[] indices) {
			for (int i = 0; i < indices.length; i++) {
				pcReplaceField (indices[i]);
			}
		}

		public void pcProvideField (int index) {
			index -= pcInheritedFieldCount;
			if (index < 0) {
				super.pcProvideField (index + pcInheritedFieldCount);
				return;
			}
			throw new IllegalArgumentException ();
		}

		/**
		 * Loops over pcProvideField in array order, so a bad index throws only after the earlier
		 * ones have been provided.
		 */
		public void pcProvideFields (int[] indices) {
			for (int i = 0; i < indices.length; i++) {
				pcProvideField (indices[i]);
			}
		}

		protected void pcCopyField (USBPort inst, int index) {
			index -= pcInheritedFieldCount;
			if (index < 0) {
				super.pcCopyField (inst, index + pcInheritedFieldCount);
				return;
			}
			throw new IllegalArgumentException ();
		}

		/**
		 * Requires the same non-null state manager on both objects before any field is copied.
		 */
		public void pcCopyFields (Object inst, int[] indices) {
			USBPort instance = (USBPort) inst;
			if (instance.pcStateManager != this.pcStateManager) {
				throw new IllegalArgumentException ();
			}
			if (pcStateManager == null) {
				throw new IllegalStateException ();
			}
			for (int i = 0; i < indices.length; i++) {
				pcCopyField (instance, indices[i]);
			}
		}

}
