/*
 * Persistent JPA entity for a SCSI protocol endpoint. It extends ProtocolEndpoint with a
 * connection type, a role and a target relative port number, stored in the shared single table
 * under discriminator 84. A name-based property API (getProperty, setProperty, getPropertyNames)
 * converts the two enum attributes to and from ordinal integers and passes every other name up to
 * ProtocolEndpoint. Each typed getter and setter goes through a static pc helper that touches the
 * field directly while no OpenJPA StateManager is attached, and otherwise reports the access to
 * that manager. The remaining pc methods carry out the OpenJPA PersistenceCapable contract,
 * addressing the three fields by absolute indexes that follow the superclass's managed fields.
 */
package com.ibm.usmi.datamodel.network;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.MinimumValue;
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

@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n"+ "(C) Copyright Example Corp. 2009, 2012 All Rights Reserved.\n\n"+ "US Government Users Restricted Rights - Use, duplication or\n"+ "disclosure restricted by GSA ADP Schedule Contract with\n"+ "Example Corp.\n\n\n")
@Entity(name="SCSIProtocolEndpoint") 
@Inheritance(strategy=InheritanceType.SINGLE_TABLE) 
@DiscriminatorValue("84") 
@DiscriminatorColumn(name="DTYPE", discriminatorType=DiscriminatorType.INTEGER)
@AbstractWithTable("false")
@Category("Network")
public class SCSIProtocolEndpoint extends ProtocolEndpoint implements PersistenceCapable {

    /** The object type of this object (readonly) */
	public static final String   OBJECT_TYPE     =  "SCSIProtocolEndpoint" ;
	
    /** The fully qualified class name */
	public static final String   CLASSNAME       =  "com.ibm.usmi.datamodel.network.SCSIProtocolEndpoint" ;
	
	/** The property name for the enum connectionType
	 */
	public static final String   ATTRNAME_CONNECTION_TYPE       =  "ConnectionType";
	
	/** The property name for the enum role
	 */
	public static final String   ATTRNAME_ROLE       =  "Role";
	
	/** The property name for the property targetRelativePortNumber
	 */
	public static final String   ATTRNAME_TARGET_RELATIVE_PORT_NUMBER       =  "TargetRelativePortNumber";
	
	/**
	 * Built once at class initialization and shared by getStaticPropertyNames, so it is wrapped as
	 * unmodifiable.
	 */
	private static final List<String> PROPERTY_NAME_LIST;
	
	static {
		List<String> propNames = new ArrayList<String>();
		// Inherited names come first and this class's three are appended after them, so a subclass
		// that starts from this list keeps the same ordering.
		propNames.addAll(ProtocolEndpoint.getStaticPropertyNames());
		propNames.add(ATTRNAME_CONNECTION_TYPE);   
		propNames.add(ATTRNAME_ROLE);   
		propNames.add(ATTRNAME_TARGET_RELATIVE_PORT_NUMBER);
		PROPERTY_NAME_LIST = Collections.unmodifiableList(propNames);
	}
	
	/**
	 * getProperty, setProperty and the ORDINAL column mapping all identify constants by position,
	 * so reordering or inserting constants changes what stored and passed integers mean.
	 */
	public enum ENUM_ConnectionType {
		_Other,
		_Fibre_Channel,
		_Parallel_SCSI,
		_SSA,
		_IEEE_1394,
		_RDMA,
		_iSCSI,
		_SAS,
		_ADT,
		Padding1,
		Padding2,
		Padding3,
		Padding4,
		Padding5,
	}
	
	public enum ENUM_Role {
		_Unknown,
		_Initiator,
		_Target,
		_Both_Initiator_and_Target,
		Padding1,
		Padding2,
	}
	
	/** ENUM ConnectionType values
	 */
	public static String[] ENUM_ConnectionType_Values= {
		"Other",
		"Fibre Channel",
		"Parallel SCSI",
		"SSA",
		"IEEE 1394",
		"RDMA",
		"iSCSI",
		"SAS",
		"ADT",
	};
	
	/** ENUM Role values
	 */
	public static String[] ENUM_Role_Values= {
		"Unknown",
		"Initiator",
		"Target",
		"Both Initiator and Target",
	};
	
	
	public SCSIProtocolEndpoint() {
		// Calls super.setProperty directly, so these two names skip this class's override and its
		// enum and Long handling.
		super.setProperty("ObjectType", OBJECT_TYPE);
		super.setProperty("Classname", CLASSNAME);
	}
	
	
	@Override
	public Object getProperty(String propertyName) {
		// Names match case-insensitively; enums come back as their ordinal Integer, for example
		// _Target gives 2, and an unset enum gives null.
		if (propertyName.equalsIgnoreCase(ATTRNAME_CONNECTION_TYPE)) 
			return getConnectionType()  == null ? null : getConnectionType().ordinal();
		if (propertyName.equalsIgnoreCase(ATTRNAME_ROLE)) 
			return getRole()  == null ? null : getRole().ordinal();
		if (propertyName.equalsIgnoreCase(ATTRNAME_TARGET_RELATIVE_PORT_NUMBER)) 
			return getTargetRelativePortNumber() ;
		else
			return super.getProperty(propertyName);
	}
	
	
	@Override
	public String getPropertyString(String propertyName) {
				return super.getPropertyString(propertyName);
	} 
		

	@Override
	public void setProperty(String propertyName, Object value) {
		if (propertyName.equalsIgnoreCase(ATTRNAME_CONNECTION_TYPE)) {
			if (value == null)
				setConnectionType(null);
			else {
				// The value must be an Integer ordinal: 6 selects _iSCSI, another type throws
				// ClassCastException, and an ordinal outside 0..13 throws
				// ArrayIndexOutOfBoundsException.
				Integer i = ((Integer)value).intValue();
				setConnectionType(ENUM_ConnectionType.values()[i.intValue()]);
				return;
			}
		}
		if (propertyName.equalsIgnoreCase(ATTRNAME_ROLE)) {
			if (value == null)
				setRole(null);
			else {
				Integer i = ((Integer)value).intValue();
				setRole(ENUM_Role.values()[i.intValue()]);
				return;
			}
		}
		if (propertyName.equalsIgnoreCase(ATTRNAME_TARGET_RELATIVE_PORT_NUMBER)) {
			// The value must already be a Long, or null; an Integer here throws
			// ClassCastException.
			setTargetRelativePortNumber((Long)value);
			return;
		}
		else
			super.setProperty(propertyName, value);
	}

	
	@Override
	public void addCollection(String propertyName, Collection value) {
		super.addCollection( propertyName, value);
	}


	@Override
	public void removeCollection(String propertyName, Collection value) {
		super.removeCollection( propertyName, value);
	}
	
	
	@Override
	public List<String> getPropertyNames() {
		// Returns a fresh mutable copy, so callers may edit it without touching the shared list.
		return new ArrayList<String>(PROPERTY_NAME_LIST);
	}
	
	protected static List<String> getStaticPropertyNames() {
		return PROPERTY_NAME_LIST;
	}
	
	@Basic	
	@Column(name=ATTRNAME_CONNECTION_TYPE)
	@OriginalType("uint16")  
	@Unsigned
	@Enumerated(EnumType.ORDINAL)
	private ENUM_ConnectionType ConnectionType;		
	
	@Basic	
	@Column(name=ATTRNAME_ROLE)
	@OriginalType("uint16")  
	@Unsigned
	@Enumerated(EnumType.ORDINAL)
	private ENUM_Role Role;		
	
	@Basic	
	@Column(name=ATTRNAME_TARGET_RELATIVE_PORT_NUMBER)
	@OriginalType("uint32")  
	@Unsigned
	@MinimumValue("1")
	private Long TargetRelativePortNumber;		
	

	
	
	/**
	 * The getter method for the property ConnectionType
	 */
	public ENUM_ConnectionType getConnectionType() {
		// Routed through the static helper so an attached state manager is told about the read.
		return pcGetConnectionType(this);
	}
	
	/**
	 * The setter method for the property ConnectionType
	 */
	public void setConnectionType(ENUM_ConnectionType k) {
		pcSetConnectionType(this, k);
	}
	
	/**
	 * The getter method for the property Role
	 */
	public ENUM_Role getRole() {
		return pcGetRole(this);
	}
	
	/**
	 * The setter method for the property Role
	 */
	public void setRole(ENUM_Role k) {
		pcSetRole(this, k);
	}
	
	/**
	 * The getter method for the property TargetRelativePortNumber
	 */
	public Long getTargetRelativePortNumber() {
		return pcGetTargetRelativePortNumber(this);
	}
	
	/**
	 * The setter method for the property TargetRelativePortNumber
	 */
	public void setTargetRelativePortNumber(Long k) {
		pcSetTargetRelativePortNumber(this, k);
	}
	
	@Override
	public String toString() {
		StringBuffer b = new StringBuffer();
		b.append(super.toString());
		// Each attribute goes on its own tab-indented line after the superclass text, and its
		// value comes from getPropertyString.
		b.append("\n\t").append(ATTRNAME_CONNECTION_TYPE).append(": ").append(getPropertyString(ATTRNAME_CONNECTION_TYPE));
		b.append("\n\t").append(ATTRNAME_ROLE).append(": ").append(getPropertyString(ATTRNAME_ROLE));
		b.append("\n\t").append(ATTRNAME_TARGET_RELATIVE_PORT_NUMBER).append(": ").append(getPropertyString(ATTRNAME_TARGET_RELATIVE_PORT_NUMBER));
		return b.toString();
	}
	
	public int pcGetEnhancementContractVersion()
	{ return 2; }
	
	static Class protocolEndpointClass;
	static Class connectionTypeClass;
	static Class roleClass;
	static Class longClass;
	static Class scsiProtocolEndpointClass;

	private static int pcInheritedFieldCount = ProtocolEndpoint.pcGetManagedFieldCount();
	/**
	 * Resolved lazily through loadClass, reusing the cached Class when it is already set.
	 */
	private static Class pcPCSuperclass = (protocolEndpointClass == null) ? protocolEndpointClass = loadClass("com.ibm.usmi.datamodel.network.ProtocolEndpoint") : protocolEndpointClass;
	private static String[] pcFieldNames = new String[] { "ConnectionType", "Role", "TargetRelativePortNumber" };
	private static Class[] pcFieldTypes = new Class[] { (connectionTypeClass == null) ? connectionTypeClass = loadClass("com.ibm.usmi.datamodel.network.SCSIProtocolEndpoint$ENUM_ConnectionType") : connectionTypeClass, (roleClass == null) ? roleClass = loadClass("com.ibm.usmi.datamodel.network.SCSIProtocolEndpoint$ENUM_Role") : roleClass, (longClass == null) ? longClass = loadClass("java.lang.Long") : longClass };
	private static byte[] pcFieldFlags = new byte[] { 26, 26, 26 };

	static
	{
		// Registers field names, types, flags and the superclass with OpenJPA, passing a fresh
		// instance as the prototype. It runs after the static fields above because Java
		// initializes statics in textual order.
		PCRegistry.register((scsiProtocolEndpointClass == null) ? (scsiProtocolEndpointClass = loadClass("com.ibm.usmi.datamodel.network.SCSIProtocolEndpoint")) : scsiProtocolEndpointClass,pcFieldNames, pcFieldTypes, pcFieldFlags,pcPCSuperclass, "SCSIProtocolEndpoint", new SCSIProtocolEndpoint());
	}
	
	/**
	 * Turns the checked ClassNotFoundException into NoClassDefFoundError, so the method can be
	 * called from static field initializers.
	 */
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		}
		catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
	
	/**
	 * Resets the superclass fields first, then nulls this class's three fields, without going
	 * through the setters.
	 */
	@Override
	protected void pcClearFields() {
		super.pcClearFields();
 		this.ConnectionType=null;
  		this.Role=null;
  		this.TargetRelativePortNumber=null;
  	}

	public PersistenceCapable pcNewInstance(StateManager sm, Object oid, boolean clear) {
		SCSIProtocolEndpoint copy = new SCSIProtocolEndpoint();
		// With clear set, the new instance drops the ObjectType and Classname values its
		// constructor just put in before the manager is attached.
		if (clear) { copy.pcClearFields(); }
		copy.pcStateManager = sm;
		copy.pcCopyKeyFieldsFromObjectId(oid);
		return copy;
	}

	public PersistenceCapable pcNewInstance(StateManager sm, boolean clear) {
		SCSIProtocolEndpoint copy = new SCSIProtocolEndpoint();
		if (clear) { copy.pcClearFields(); }
		copy.pcStateManager = sm;
		return copy;
	}

	protected static int pcGetManagedFieldCount() {
		// Subclasses use this total as their own inherited offset, so adding a persistent field
		// here means raising the 3.
		return 3 + ProtocolEndpoint.pcGetManagedFieldCount();
	}

	public void pcReplaceField(int index) {
  		// Converts the absolute index to a local one. If the superclass manages N fields,
  		// ConnectionType is N, Role is N+1 and TargetRelativePortNumber is N+2; any lower index
  		// goes to super.
  		int i = index - pcInheritedFieldCount;
		if (i < 0) {
			 super.pcReplaceField(index);
			return;
		}
		switch (i)
		{
			case 0: this.ConnectionType = (ENUM_ConnectionType) pcStateManager.replaceObjectField(this, index); return;
			case 1: this.Role = (ENUM_Role) pcStateManager.replaceObjectField(this, index); return;
			case 2: this.TargetRelativePortNumber = (Long) pcStateManager.replaceObjectField(this, index); return;
		}
		// Reached only for local indexes above 2.
		throw new IllegalArgumentException();
	}

	public void pcReplaceFields(int[] fields) {
		for (int i = 0; i < fields.length; i++) {
			pcReplaceField(fields[i]);
		}
	}

	public void pcProvideField(int index) {
		// Same index split as pcReplaceField, but here the current value is handed to the state
		// manager instead of being replaced.
		int i = index - pcInheritedFieldCount;
		if (i < 0) {
			 super.pcProvideField(index);
			return;
		}
		switch (i)
		{
			case 0: pcStateManager.providedObjectField(this, index, this.ConnectionType); return;
			case 1: pcStateManager.providedObjectField(this, index, this.Role); return;
			case 2: pcStateManager.providedObjectField(this, index, this.TargetRelativePortNumber); return;
		}
		throw new IllegalArgumentException();
	}

	public void pcProvideFields(int[] fields) {
		for(int i = 0; i < fields.length; i++) {
			pcProvideField(fields[i]);
		}
	}

	protected void pcCopyField(SCSIProtocolEndpoint copy, int index) {
		int i = index - pcInheritedFieldCount;
		if (i < 0) {
			 super.pcCopyField(copy, index);
			return;
		}
		switch (i)
		{
			case 0: this.ConnectionType = copy.ConnectionType; return;
			case 1: this.Role = copy.Role; return;
			case 2: this.TargetRelativePortNumber = copy.TargetRelativePortNumber; return;
		}
		throw new IllegalArgumentException();
	}

	public void pcCopyFields(Object inst, int[] fields) {
		SCSIProtocolEndpoint inputInstance = (SCSIProtocolEndpoint) inst;
		// The mismatch check runs first, so two unmanaged instances pass it and then fail with
		// IllegalStateException.
		if (inputInstance.pcStateManager != pcStateManager) {
			throw new IllegalArgumentException();
		}
		if (pcStateManager == null) {
			throw new IllegalStateException();
		}
		for (int i = 0; i < fields.length; i++) {
			pcCopyField(inputInstance, fields[i]);
		}
	}

	private static final ENUM_ConnectionType pcGetConnectionType(SCSIProtocolEndpoint i) {
		// Unmanaged instances read the field directly, so getters work before persistence.
		if (i.pcStateManager == null)
			return i.ConnectionType;
		int field = pcInheritedFieldCount + 0;
		// Tells the manager about the access before the read, so it can act on this field first.
		i.pcStateManager.accessingField(field);
		return i.ConnectionType;
	}

	private static final void pcSetConnectionType (SCSIProtocolEndpoint i, ENUM_ConnectionType val) {
		if (i.pcStateManager == null) { i.ConnectionType = val; return; }
		// When managed, this does not assign the field: it hands the old and new values to the
		// state manager.
		i.pcStateManager.settingObjectField(i, pcInheritedFieldCount + 0, i.ConnectionType, val, 0);
	}

	private static final ENUM_Role pcGetRole(SCSIProtocolEndpoint i) {
		if (i.pcStateManager == null)
			return i.Role;
		int field = pcInheritedFieldCount + 1;
		i.pcStateManager.accessingField(field);
		return i.Role;
	}

	private static final void pcSetRole (SCSIProtocolEndpoint i, ENUM_Role val) {
		if (i.pcStateManager == null) { i.Role = val; return; }
		i.pcStateManager.settingObjectField(i, pcInheritedFieldCount + 1, i.Role, val, 0);
	}

	private static final Long pcGetTargetRelativePortNumber(SCSIProtocolEndpoint i) {
		if (i.pcStateManager == null)
			return i.TargetRelativePortNumber;
		int field = pcInheritedFieldCount + 2;
		i.pcStateManager.accessingField(field);
		return i.TargetRelativePortNumber;
	}

	private static final void pcSetTargetRelativePortNumber (SCSIProtocolEndpoint i, Long val) {
		if (i.pcStateManager == null) { i.TargetRelativePortNumber = val; return; }
		i.pcStateManager.settingObjectField(i, pcInheritedFieldCount + 2, i.TargetRelativePortNumber, val, 0);
	}

}
