/*
 * Persistent device entity that adds a USB version string and an interface-type enum to the
 * inherited Controller model, stored in the single inheritance table under discriminator 172.
 * Callers reach the two attributes either through typed getters and setters or through the
 * name-based getProperty and setProperty, which match names case-insensitively, expose the enum as
 * its ordinal Integer and pass every other name to Controller. Each read and write of the two
 * fields goes through static pc helpers that consult the OpenJPA StateManager when one is
 * attached. The static initializer registers both managed fields with PCRegistry, numbered after
 * the fields Controller manages.
 */
package com.ibm.usmi.datamodel.device;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType;
import com.ibm.sysmgmt.persistence.jpa.annotations.Unsigned;
import com.ibm.sysmgmt.utils.Copyright;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.DiscriminatorColumn;
import javax.persistence.DiscriminatorType;
import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;

@Copyright("\n\nLicensed Materials - Property of Example Corp\n\n(C) Copyright Example Corp. 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
@DiscriminatorColumn(discriminatorType = DiscriminatorType.INTEGER, name = "DTYPE")
@Entity(name = USBController.OBJECT_TYPE)
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
@DiscriminatorValue("172")
@AbstractWithTable("false")
@Category("Device")
public class USBController extends Controller implements PersistenceCapable {
	
	/**
	 * Names the JPA entity and, like CLASSNAME, is stamped into the inherited ObjectType and
	 * Classname properties by the constructor.
	 */
	public static final String OBJECT_TYPE = "USBController";
	public static final String CLASSNAME = "com.ibm.usmi.datamodel.device.USBController";
	public static final String ATTRNAME_USBVERSION = "USBVersion";
	public static final String ATTRNAME_INTERFACE_TYPE = "InterfaceType";
	/**
	 * Inherited names come first, then USBVersion and InterfaceType; the list is unmodifiable and
	 * shared through getStaticPropertyNames, so subclasses can build their own lists on top of it.
	 */
	private static final List<String> PROPERTY_NAME_LIST;
	static {
		List<String> ps = new ArrayList<String>();
		ps.addAll(Controller.getStaticPropertyNames());
		ps.add(ATTRNAME_USBVERSION);
		ps.add(ATTRNAME_INTERFACE_TYPE);
		PROPERTY_NAME_LIST = Collections.unmodifiableList(ps);
	}

	/**
	 * ENUMERATION VALUES
	 */
	public enum ENUM_InterfaceType {_Unknown, _Other, _UHCI, _OHCI, Padding1, Padding2};
	/**
	 * Text forms of the first four enum constants in ordinal order, so ordinal 2 pairs with UHCI.
	 */
	public static String[] ENUM_InterfaceType_Values = { 
			"Unknown", "Other", "UHCI", "OHCI" };
	
	// ATTRIBUTES
	//
	
	/**
	 * Interface type of this controller.
	 */
	@Basic
	@OriginalType("uint16")
	@Unsigned
	@Column(name=ATTRNAME_INTERFACE_TYPE)
	@Enumerated(EnumType.ORDINAL)
	private ENUM_InterfaceType InterfaceType;
	
	/**
	 * Version supported by this controller
	 */
	@Basic
	@OriginalType("string")
	@Column(name=ATTRNAME_USBVERSION, length=32)
	private String USBVersion;
	

	/**
	 * Default constructor
	 */
	public USBController() {
		super();
		// Calling the superclass version skips this class's own name checks and any subclass
		// override of setProperty.
		super.setProperty("ObjectType", OBJECT_TYPE);
		super.setProperty("Classname", CLASSNAME);
	}

	@Override
	public Object getProperty(String propertyName) {
		// Names match case-insensitively, so usbversion also hits; the enum comes back as its
		// ordinal Integer (3 for _OHCI), or null when unset, which is the form setProperty
		// accepts.
		if (propertyName.equalsIgnoreCase(ATTRNAME_USBVERSION))
			return getUSBVersion();
		else if(propertyName.equalsIgnoreCase(ATTRNAME_INTERFACE_TYPE))
			return (getInterfaceType() != null) ? getInterfaceType().ordinal() : null;
		// Any other name, including ObjectType and Classname, is resolved by Controller.
		return super.getProperty(propertyName);
	}
	public String getPropertyString(String propertyName){   		
	   
		return super.getPropertyString(propertyName);   		
	}
	
	/**
	 * Expects a String for USBVersion and an Integer ordinal for InterfaceType; a value of another
	 * type throws ClassCastException.
	 */
	public void setProperty(String propertyName, Object propertyValue) {
		if (propertyName.equalsIgnoreCase(ATTRNAME_USBVERSION)) {
			setUSBVersion((String)propertyValue);
			return;
		}
		else if(propertyName.equalsIgnoreCase(ATTRNAME_INTERFACE_TYPE)) {
			if (propertyValue != null) {
				Integer index = (Integer)propertyValue;
				// The Integer indexes ENUM_InterfaceType.values(), so 2 becomes _UHCI while 6 or a
				// negative value throws ArrayIndexOutOfBoundsException.
				setInterfaceType(USBController.ENUM_InterfaceType.values()[index]);
				return;
			} else {
				setInterfaceType(null);
			}
		}
		// Reached for names not handled above and, after a null InterfaceType has been stored, for
		// that name as well.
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
		 // Returns a fresh mutable copy so callers can edit it without touching the shared
		 // unmodifiable list.
		 return new ArrayList<String>(PROPERTY_NAME_LIST);
	}

  	/**
  	 * Static so a subclass's static initializer can start its own name list from this one without
  	 * an instance.
  	 */
  	protected static List<String> getStaticPropertyNames(){			
		return PROPERTY_NAME_LIST;
  	}

	// GETTER AND SETTER
	//
	
	/**
	 * Version supported by this controller
	 */
	public String getUSBVersion() {
		// All four accessors go through the pc helpers so an attached state manager sees every
		// read and write of the field.
		return pcGetUSBVersion(this);
	}
	/**
	 * Version supported by this controller
	 */
	public void setUSBVersion(String USBVersion) {
		pcSetUSBVersion(this, USBVersion);
	}
	/**
	 * Interface type of this controller.
	 */
	public ENUM_InterfaceType getInterfaceType() {
		return pcGetInterfaceType(this);
	}
	/**
	 * Interface type of this controller.
	 */
	public void setInterfaceType(ENUM_InterfaceType InterfaceType) {
		pcSetInterfaceType(this, InterfaceType);
	}


	/**
	 * toString override
	 */
	public String toString() {
		// Both values are rendered by getPropertyString, which this class leaves entirely to
		// Controller.
		StringBuffer buf = new StringBuffer();
		buf.append(super.toString());
		buf.append("\n\t").append(ATTRNAME_USBVERSION)
			.append(": ").append(getPropertyString(ATTRNAME_USBVERSION));
		buf.append("\n\t").append(ATTRNAME_INTERFACE_TYPE)
			.append(": ").append(getPropertyString(ATTRNAME_INTERFACE_TYPE));
		return buf.toString();
	}
	
	// *** OpenJPA-enhanced methods ***

	//----------------------------------------------------------------------------
	// Static fields
	//----------------------------------------------------------------------------

		private static int pcInheritedFieldCount;
		/**
		 * Parallel arrays: entry i describes local field i, whose absolute index is
		 * pcInheritedFieldCount + i.
		 */
		private static String[] pcFieldNames;
		private static Class[] pcFieldTypes;
		private static byte[] pcFieldFlags;
		private static Class pcPCSuperclass;

		/**
		 * Class objects cached on first use by the static initializer through loadClass.
		 */
		static Class controllerClass;
		static Class enumInterfaceTypeClass;
		static Class stringClass;
		static Class usbControllerClass;

	//----------------------------------------------------------------------------
	// Static initialization
	//----------------------------------------------------------------------------

		static {
			// Must be set before any field-index callback runs, because every local index is
			// offset by this count of Controller's managed fields.
			pcInheritedFieldCount = Controller.pcGetManagedFieldCount ();
			pcPCSuperclass = controllerClass != null ? controllerClass : (controllerClass = 
				loadClass ("com.ibm.usmi.datamodel.device.Controller")
			);
			// This order fixes the local numbering: InterfaceType is 0 and USBVersion is 1,
			// matching the switch cases and the pc helpers.
			pcFieldNames = new String [] { "InterfaceType", "USBVersion" };
			pcFieldTypes = new Class [] { 
				enumInterfaceTypeClass != null ? enumInterfaceTypeClass : (enumInterfaceTypeClass =
					loadClass ("com.ibm.usmi.datamodel.device.USBController$ENUM_InterfaceType")),
				stringClass != null ? stringClass : (stringClass = loadClass ("java.lang.String"))
			};
			pcFieldFlags = new byte [] { 26, 26 };
			// Registers the field metadata together with a prototype instance built by the default
			// constructor.
			PCRegistry.register(usbControllerClass != null ? usbControllerClass : (usbControllerClass = 
				loadClass ("com.ibm.usmi.datamodel.device.USBController")), pcFieldNames, pcFieldTypes, pcFieldFlags,
				pcPCSuperclass, "USBController", new USBController ());
		}

	//----------------------------------------------------------------------------
	// Instance methods
	//----------------------------------------------------------------------------

		public int pcGetEnhancementContractVersion() {
			return 2;
		}
		
		/**
		 * Turns a missing class into NoClassDefFoundError, an unchecked error that can leave a
		 * static initializer.
		 */
		static Class loadClass (String name) {
			try {
				return Class.forName (name);
			} catch (ClassNotFoundException cnfe) {
				throw new NoClassDefFoundError (cnfe.getMessage ());
			}
		}

		/**
		 * Clears inherited fields first, then nulls both local ones.
		 */
		protected void pcClearFields () {
			super.pcClearFields ();
			InterfaceType = null;
			USBVersion = null;
		}

		/**
		 * Builds a fresh instance, optionally cleared, binds it to the given state manager and
		 * then fills its key fields from the object id.
		 */
		public PersistenceCapable pcNewInstance (StateManager sm, Object oid, boolean clear) {
			USBController inst = new USBController (); 
			if (clear) {
				inst.pcClearFields ();
			}
			inst.pcStateManager = sm;
			inst.pcCopyKeyFieldsFromObjectId (oid);
			return inst;
		}

		public PersistenceCapable pcNewInstance (StateManager sm, boolean clear) {
			USBController inst = new USBController (); 
			if (clear) {
				inst.pcClearFields ();
			}
			inst.pcStateManager = sm;
			return inst;
		}

		/**
		 * Managed-field total seen by subclasses: Controller's count plus these two.
		 */
		protected static int pcGetManagedFieldCount () {
			return 2 + Controller.pcGetManagedFieldCount (); 
		}

		public void pcReplaceField (int index) {
			// Converts the absolute index to a local one; a negative result means an inherited
			// field, and the superclass gets the original index back. With 10 inherited fields,
			// index 11 becomes local 1 and reloads USBVersion.
			index -= pcInheritedFieldCount;
			if (index < 0) {
				super.pcReplaceField (index + pcInheritedFieldCount);
				return;
			}
			switch (index) {
			case 0: 
				InterfaceType = ((ENUM_InterfaceType) pcStateManager.replaceObjectField (this, index +
					pcInheritedFieldCount));
				return;
			case 1: 
				USBVersion = (pcStateManager.replaceStringField (this, index +
					pcInheritedFieldCount));
				return;
			default:
				throw new IllegalArgumentException ();
			}
		}

		/**
		 * Calls pcReplaceField once per index in array order; an empty array does nothing.
		 */
		public void pcReplaceFields (int[] indices) {
			for (int i = 0; i < indices.length; i++) {
				pcReplaceField (indices[i]);
			}
		}

		/**
		 * Hands the current value of the indexed field to the state manager, using the same offset
		 * scheme as pcReplaceField.
		 */
		public void pcProvideField (int index) {
			index -= pcInheritedFieldCount;
			if (index < 0) {
				super.pcProvideField (index + pcInheritedFieldCount);
				return;
			}
			switch (index) {
			case 0: 
				pcStateManager.providedObjectField (this, index + pcInheritedFieldCount, InterfaceType);
				return;
			case 1: 
				pcStateManager.providedStringField (this, index + pcInheritedFieldCount, USBVersion);
				return;
			default:
			throw new IllegalArgumentException ();
			}
		}

		public void pcProvideFields (int[] indices) {
			for (int i = 0; i < indices.length; i++) {
				pcProvideField (indices[i]);
			}
		}

		/**
		 * Copies one field from inst into this object by reference, passing inherited indices to
		 * the superclass.
		 */
		protected void pcCopyField (USBController inst, int index) {
			index -= pcInheritedFieldCount;
			if (index < 0) {
				super.pcCopyField (inst, index + pcInheritedFieldCount);
				return;
			}
			switch (index) {
			case 0: 
				InterfaceType = inst.InterfaceType;
				return;
			case 1: 
				USBVersion = inst.USBVersion;
				return;
			default:
				throw new IllegalArgumentException ();
			}
		}

		/**
		 * Both objects must share the same non-null state manager; otherwise
		 * IllegalArgumentException or IllegalStateException is thrown before anything is copied.
		 */
		public void pcCopyFields (Object inst, int[] indices) {
			USBController instance = (USBController) inst;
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

	//----------------------------------------------------------------------------
	// Static methods
	//----------------------------------------------------------------------------

		private static final ENUM_InterfaceType pcGetInterfaceType (USBController instance) {
			// With no state manager the field is read directly; otherwise accessingField is called
			// first so the manager can load the value before it is returned.
			if (instance.pcStateManager == null) {
				return instance.InterfaceType;
			} else {
				int field = pcInheritedFieldCount + 0;
				instance.pcStateManager.accessingField (field);
				return instance.InterfaceType;
			}
		}

		/**
		 * When managed, the old and new values go to settingObjectField instead of being assigned
		 * here, leaving the write and change tracking to the state manager.
		 */
		private static final void pcSetInterfaceType (USBController instance, ENUM_InterfaceType value) {
			if (instance.pcStateManager == null) {
				instance.InterfaceType = value;
			} else {
				instance.pcStateManager.settingObjectField (instance, pcInheritedFieldCount +
					0, instance.InterfaceType, value, 0);
			}
		}

		private static final String pcGetUSBVersion (USBController instance) {
			if (instance.pcStateManager == null) {
				return instance.USBVersion;
			} else {
				// USBVersion is local field 1, so its absolute index is one past that of
				// InterfaceType.
				int field = pcInheritedFieldCount + 1;
				instance.pcStateManager.accessingField (field);
				return instance.USBVersion;
			}
		}

		/**
		 * Same pattern as pcSetInterfaceType, using the string-specific state manager callback.
		 */
		private static final void pcSetUSBVersion (USBController instance, String value) {
			if (instance.pcStateManager == null) {
				instance.USBVersion = value;
			} else {
				instance.pcStateManager.settingStringField (instance, pcInheritedFieldCount +
					1, instance.USBVersion, value, 0);
			}
		}

}
