/*
 * Defines a persistent RAID controller as a kind of ComputerSystem. It adds a VersionMatching
 * string and two optional, lazily fetched many-to-one links, to a containing Server and to a
 * containing StorageSubsystem. Reads and writes, by name or through the public getters and
 * setters, all route through the static pcGet/pcSet accessors, which defer to the attached
 * StateManager when there is one. The static initializer records ComputerSystem's managed field
 * count, so the three fields here take the next absolute indexes in pcFieldNames order, and
 * OpenJPA uses those indexes in the replace, provide and copy methods. Unlike the field table, the
 * property-name list adds only VersionMatching.
 */
package com.ibm.usmi.datamodel.device;

import com.ibm.usmi.datamodel.system.ComputerSystem;
import com.ibm.usmi.datamodel.system.Server;
import com.ibm.usmi.datamodel.system.StorageSubsystem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;

/**
 * Rows of this entity are marked by the integer 200 in the DTYPE discriminator column, and no
 * table of its own is named.
 */
@com.ibm.sysmgmt.utils.Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
@javax.persistence.DiscriminatorColumn(
    discriminatorType=javax.persistence.DiscriminatorType.INTEGER, 
    name="DTYPE")
@javax.persistence.Entity(name="RAIDController")
@javax.persistence.Inheritance(strategy=javax.persistence.InheritanceType.SINGLE_TABLE)
@javax.persistence.DiscriminatorValue(value="200")
@com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable(value="false")
@com.ibm.sysmgmt.persistence.jpa.annotations.Category(value="Device")
public class RAIDController extends ComputerSystem implements PersistenceCapable {

	public final static String OBJECT_TYPE = "RAIDController";

	public final static String CLASSNAME = "com.ibm.usmi.datamodel.device.RAIDController";
	
	public final static String ATTRNAME_VERSION_MATCHING = "VersionMatching";
	
	/**
	 * This name and the StorageSubsystem one are matched by getProperty and setProperty, but
	 * neither is added to PROPERTY_NAME_LIST.
	 */
	public final static String ATTRNAME_SERVER_CONTAINS = "Server_contains";
	
	public final static String ATTRNAME_STORAGE_SUBSYSTEM_CONTAINS = "StorageSubsystem_contains";

	
	/**
	 * Built from ComputerSystem's names plus VersionMatching only, so getPropertyNames does not
	 * report Server_contains or StorageSubsystem_contains.
	 */
	private static final List<String> PROPERTY_NAME_LIST;
	
	// OpenJPA enhancement metadata
	private static int pcInheritedFieldCount;
	/**
	 * Position sets the relative index: 0 is Server_contains, 1 is StorageSubsystem_contains and 2
	 * is VersionMatching, which differs from the field declaration order below. The switch cases
	 * and the +0/+1/+2 offsets in the accessors must follow this array.
	 */
	private static String[] pcFieldNames;
	/**
	 * Must line up position by position with pcFieldNames.
	 */
	private static Class[] pcFieldTypes;
	private static byte[] pcFieldFlags;
	private static Class pcPCSuperclass;
	
	static {
		// Get a list of the names.
		List<String> propertyNameList = new ArrayList<String>();
		// ComputerSystem's static list must already exist, and its names come before
		// VersionMatching.
		propertyNameList.addAll( ComputerSystem.getStaticPropertyNames() );
		propertyNameList.add(ATTRNAME_VERSION_MATCHING);
		// Create a read only version of this list.
		PROPERTY_NAME_LIST = Collections.unmodifiableList( propertyNameList );
		
		// Register the managed fields with OpenJPA.
		pcInheritedFieldCount = ComputerSystem.pcGetManagedFieldCount();
		pcPCSuperclass = ComputerSystem.class;
		pcFieldNames = new String[] { "Server_contains", "StorageSubsystem_contains", "VersionMatching" };
		pcFieldTypes = new Class[] { Server.class, StorageSubsystem.class, String.class };
		pcFieldFlags = new byte[] { 5, 5, 26 };
		// Registration runs last, after all metadata is set, and it constructs one RAIDController
		// during class initialization.
		PCRegistry.register(RAIDController.class, pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, "RAIDController", new RAIDController());
	}
	
	@javax.persistence.Basic
	@com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType(value="string")
	@javax.persistence.Column(
	    name="VersionMatching",
	    length=64)
	private String VersionMatching;
	
	/**
	 * Optional and lazily fetched, so the value may not be loaded until it is read through
	 * pcGetServer_contains, which calls accessingField first. Persist, merge and refresh cascade
	 * to the server; remove does not.
	 */
	@javax.persistence.ManyToOne(
	    optional=true, 
	    cascade={
	        javax.persistence.CascadeType.PERSIST, 
	        javax.persistence.CascadeType.MERGE, 
	        javax.persistence.CascadeType.REFRESH}, 
	    fetch=javax.persistence.FetchType.LAZY)
	@javax.persistence.JoinColumn(
	    name="Server_contains", 
	    referencedColumnName="OID")
	@com.ibm.sysmgmt.persistence.jpa.annotations.RelationshipMetaData(
	    isSource=false, 
	    isManyToManyWithProperties=false,
	    excludeFromMetaData=false)
	@org.apache.openjpa.persistence.jdbc.Index
	private com.ibm.usmi.datamodel.system.Server Server_contains;
	
	/**
	 * Follows the same lazy, optional, non-removing cascade rules as the server link, joined on
	 * the subsystem's OID.
	 */
	@javax.persistence.ManyToOne(
	    optional=true, 
	    cascade={
	        javax.persistence.CascadeType.PERSIST, 
	        javax.persistence.CascadeType.MERGE, 
	        javax.persistence.CascadeType.REFRESH}, 
	    fetch=javax.persistence.FetchType.LAZY)
	@javax.persistence.JoinColumn(
	    name="StorageSubsystem_contains", 
	    referencedColumnName="OID")
	@com.ibm.sysmgmt.persistence.jpa.annotations.RelationshipMetaData(
	    isSource=false, 
	    isManyToManyWithProperties=false,
	    excludeFromMetaData=false)
	@org.apache.openjpa.persistence.jdbc.Index
	private com.ibm.usmi.datamodel.system.StorageSubsystem StorageSubsystem_contains;
	
	/**
	 * Sets the type and class name through the parent's setProperty directly, since this class's
	 * override does not handle those keys.
	 */
	public RAIDController( ) {
		super();
		super.setProperty("ObjectType", OBJECT_TYPE);
		super.setProperty("Classname", CLASSNAME);
	}
	   
	@Override
	public Object getProperty(String propertyName) {
		// Matching is case-insensitive. The relationship names go through the public getters,
		// which reach the same lazy-loading accessors as direct calls. A null name throws
		// NullPointerException here.
		if( propertyName.equalsIgnoreCase(ATTRNAME_VERSION_MATCHING))
			return pcGetVersionMatching(this);
		else if( propertyName.equalsIgnoreCase(ATTRNAME_SERVER_CONTAINS))
			return getServer_contains();
		else if( propertyName.equalsIgnoreCase(ATTRNAME_STORAGE_SUBSYSTEM_CONTAINS))
			return getStorageSubsystem_contains();
		return super.getProperty(propertyName);
	}
	
	@Override
	public String getPropertyString(String propertyName) {
		return( super.getPropertyString(propertyName));
	}
	
	@Override
	public void setProperty(String propertyName, Object propertyValue) {
		// Each branch casts to the expected type, so a wrong type throws ClassCastException; null
		// clears the attribute or link.
		if( propertyName.equalsIgnoreCase(ATTRNAME_VERSION_MATCHING))
			pcSetVersionMatching(this, (java.lang.String)propertyValue);
		else if( propertyName.equalsIgnoreCase(ATTRNAME_SERVER_CONTAINS))
			setServer_contains((Server) propertyValue);
		else if( propertyName.equalsIgnoreCase(ATTRNAME_STORAGE_SUBSYSTEM_CONTAINS))
			setStorageSubsystem_contains((StorageSubsystem) propertyValue);
		else
			super.setProperty(propertyName, propertyValue);
	}
	
	@Override
    public void addCollection(String relationshipName, Collection values){
    	super.addCollection(relationshipName, values);
    }
    
	@Override
    public void removeCollection(String relationshipName, Collection values){
    	super.removeCollection(relationshipName, values);
    }
    
	@Override
	public List<String> getPropertyNames() {
		// Return a modifiable copy of the shared read only list.
		return new ArrayList<String>( PROPERTY_NAME_LIST );
	} // getPropertyNames()	
	
	/**
	 * @return the property names for this class, accessible without an instance.
	 */
	protected static List<String> getStaticPropertyNames() {
		return PROPERTY_NAME_LIST;
	}
	
	/**
	 * @return the versionMatching
	 */
	public String getVersionMatching() {
		return pcGetVersionMatching(this);
	}

	/**
	 * @param versionMatching the versionMatching to set
	 */
	public void setVersionMatching(String versionMatching) {
		pcSetVersionMatching(this, versionMatching);
	}

	/**
	 * @return the server_contains
	 */
	public Server getServer_contains() {
		return pcGetServer_contains(this);
	}

	/**
	 * @param server_contains the server_contains to set
	 */
	public void setServer_contains(Server server_contains) {
		pcSetServer_contains(this, server_contains);
	}

	/**
	 * @return the storageSubsystem_contains
	 */
	public StorageSubsystem getStorageSubsystem_contains() {
		return pcGetStorageSubsystem_contains(this);
	}

	/**
	 * @param storageSubsystem_contains the storageSubsystem_contains to set
	 */
	public void setStorageSubsystem_contains(
			StorageSubsystem storageSubsystem_contains) {
		pcSetStorageSubsystem_contains(this, storageSubsystem_contains);
	}
		   
	@Override
	public String toString() {
		// Only VersionMatching is added after the parent's text; neither relationship is printed.
		StringBuffer out = new StringBuffer();
		out.append(super.toString());
		
		out.append("\n\t").append(ATTRNAME_VERSION_MATCHING).append(": ").append(getPropertyString(ATTRNAME_VERSION_MATCHING));
		
		return out.toString();
	}
	
	@Override
	public int pcGetEnhancementContractVersion() {
		return 2;
	}
	
	@Override
	protected void pcClearFields() {
		// Assigns the raw fields directly, so no state manager is notified of the cleared links or
		// string.
		super.pcClearFields();
		Server_contains = null;
		StorageSubsystem_contains = null;
		VersionMatching = null;
	}
	
	@Override
	public PersistenceCapable pcNewInstance(StateManager stateManager, Object objectId, boolean clearFields) {
		RAIDController controller = new RAIDController();
		if (clearFields) {
			// Clearing happens before the state manager is attached, so only the raw fields of the
			// fresh object are reset.
			controller.pcClearFields();
		}
		controller.pcStateManager = stateManager;
		// Copies identity from objectId into the key fields; the overload without an id omits
		// this.
		controller.pcCopyKeyFieldsFromObjectId(objectId);
		return controller;
	}
	
	@Override
	public PersistenceCapable pcNewInstance(StateManager stateManager, boolean clearFields) {
		RAIDController controller = new RAIDController();
		if (clearFields) {
			controller.pcClearFields();
		}
		controller.pcStateManager = stateManager;
		return controller;
	}
	
	protected static int pcGetManagedFieldCount() {
		// Counts three local fields. If ComputerSystem reports 40, this returns 43, and
		// VersionMatching sits at absolute index 42.
		return 3 + ComputerSystem.pcGetManagedFieldCount();
	}
	
	@Override
	public void pcReplaceField(int fieldIndex) {
		// Splits off the parent's range. With an inherited count of 40, index 40 is
		// Server_contains, 41 is StorageSubsystem_contains and 42 is VersionMatching. Index 43
		// throws IllegalArgumentException, and anything below 40 goes to ComputerSystem.
		int relativeIndex = fieldIndex - pcInheritedFieldCount;
		if (relativeIndex < 0) {
			super.pcReplaceField(fieldIndex);
			return;
		}
		switch (relativeIndex) {
			case 0:
				// Relationship values come back as Object and are cast, so a value of another type
				// throws ClassCastException here; the string field uses the typed call.
				Server_contains = (Server) pcStateManager.replaceObjectField(this, fieldIndex);
				return;
			case 1:
				StorageSubsystem_contains = (StorageSubsystem) pcStateManager.replaceObjectField(this, fieldIndex);
				return;
			case 2:
				VersionMatching = pcStateManager.replaceStringField(this, fieldIndex);
				return;
			default:
				throw new IllegalArgumentException();
		}
	}
	
	@Override
	public void pcReplaceFields(int[] fieldIndices) {
		for (int i = 0; i < fieldIndices.length; i++) {
			pcReplaceField(fieldIndices[i]);
		}
	}
	
	@Override
	public void pcProvideField(int fieldIndex) {
		int relativeIndex = fieldIndex - pcInheritedFieldCount;
		if (relativeIndex < 0) {
			super.pcProvideField(fieldIndex);
			return;
		}
		// Uses the same index split as pcReplaceField, pushing current values out: object fields
		// use providedObjectField and the string uses providedStringField.
		switch (relativeIndex) {
			case 0:
				pcStateManager.providedObjectField(this, fieldIndex, Server_contains);
				return;
			case 1:
				pcStateManager.providedObjectField(this, fieldIndex, StorageSubsystem_contains);
				return;
			case 2:
				pcStateManager.providedStringField(this, fieldIndex, VersionMatching);
				return;
			default:
				throw new IllegalArgumentException();
		}
	}
	
	@Override
	public void pcProvideFields(int[] fieldIndices) {
		for (int i = 0; i < fieldIndices.length; i++) {
			pcProvideField(fieldIndices[i]);
		}
	}
	
	protected void pcCopyField(RAIDController controller, int fieldIndex) {
		int relativeIndex = fieldIndex - pcInheritedFieldCount;
		if (relativeIndex < 0) {
			super.pcCopyField(controller, fieldIndex);
			return;
		}
		// References are copied, not cloned, so afterwards both instances point to the same Server
		// and StorageSubsystem objects.
		switch (relativeIndex) {
			case 0:
				Server_contains = controller.Server_contains;
				return;
			case 1:
				StorageSubsystem_contains = controller.StorageSubsystem_contains;
				return;
			case 2:
				VersionMatching = controller.VersionMatching;
				return;
			default:
				throw new IllegalArgumentException();
		}
	}
	
	@Override
	public void pcCopyFields(Object other, int[] fieldIndices) {
		RAIDController controller = (RAIDController) other;
		// Both instances must share one non-null state manager. A non-RAIDController argument
		// fails earlier, at the cast, with ClassCastException.
		if (controller.pcStateManager != pcStateManager) {
			throw new IllegalArgumentException();
		}
		if (pcStateManager == null) {
			throw new IllegalStateException();
		}
		for (int i = 0; i < fieldIndices.length; i++) {
			pcCopyField(controller, fieldIndices[i]);
		}
	}
	
	private static final Server pcGetServer_contains(RAIDController controller) {
		// Without a state manager the raw reference is returned. With one, accessingField runs
		// first so a lazily fetched server can be loaded before it is read.
		if (controller.pcStateManager == null) {
			return controller.Server_contains;
		}
		int fieldIndex = pcInheritedFieldCount + 0;
		controller.pcStateManager.accessingField(fieldIndex);
		return controller.Server_contains;
	}
	
	private static final void pcSetServer_contains(RAIDController controller, Server server) {
		if (controller.pcStateManager == null) {
			controller.Server_contains = server;
			return;
		}
		// The field is not written here. The manager gets the old and new server and is left to
		// store the new one.
		controller.pcStateManager.settingObjectField(controller, pcInheritedFieldCount + 0, controller.Server_contains,
				server, 0);
	}
	
	private static final StorageSubsystem pcGetStorageSubsystem_contains(RAIDController controller) {
		if (controller.pcStateManager == null) {
			return controller.StorageSubsystem_contains;
		}
		// The subsystem is the second local field, one index past the server link.
		int fieldIndex = pcInheritedFieldCount + 1;
		controller.pcStateManager.accessingField(fieldIndex);
		return controller.StorageSubsystem_contains;
	}
	
	private static final void pcSetStorageSubsystem_contains(RAIDController controller, StorageSubsystem subsystem) {
		if (controller.pcStateManager == null) {
			controller.StorageSubsystem_contains = subsystem;
			return;
		}
		// As with the server link, storing the new subsystem is left to the state manager when one
		// is attached.
		controller.pcStateManager.settingObjectField(controller, pcInheritedFieldCount + 1,
				controller.StorageSubsystem_contains, subsystem, 0);
	}
	
	private static final String pcGetVersionMatching(RAIDController controller) {
		if (controller.pcStateManager == null) {
			return controller.VersionMatching;
		}
		// VersionMatching is the third local field, at offset 2 in pcFieldNames, even though it is
		// declared first.
		int fieldIndex = pcInheritedFieldCount + 2;
		controller.pcStateManager.accessingField(fieldIndex);
		return controller.VersionMatching;
	}
	
	private static final void pcSetVersionMatching(RAIDController controller, String value) {
		if (controller.pcStateManager == null) {
			controller.VersionMatching = value;
			return;
		}
		// The manager receives the old and new strings and is left to store the new value.
		controller.pcStateManager.settingStringField(controller, pcInheritedFieldCount + 2, controller.VersionMatching,
				value, 0);
	}
}
