/*
 * Defines a persistent printer device that adds two string attributes, Port and Queue, to those
 * inherited from LogicalDevice, and carries the OpenJPA enhancement code for them by hand. Every
 * read and write goes through the static pcGet/pcSet accessors, whether it comes from the named
 * getters and setters or from getProperty/setProperty by name, and those accessors consult the
 * attached StateManager when there is one. The static initializer records how many managed fields
 * LogicalDevice has, which fixes the absolute indexes of Port and Queue. OpenJPA then addresses
 * the two fields by those indexes in the replace, provide and copy methods.
 */
package com.ibm.usmi.datamodel.device;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;

@com.ibm.sysmgmt.utils.Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
@javax.persistence.DiscriminatorColumn(
    discriminatorType=javax.persistence.DiscriminatorType.INTEGER, 
    name="DTYPE")
@javax.persistence.Entity(name="Printer")
@javax.persistence.Inheritance(strategy=javax.persistence.InheritanceType.JOINED)
@javax.persistence.Table(name="SM_Printer")
@javax.persistence.DiscriminatorValue(value="157")
@com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable(value="false")
@com.ibm.sysmgmt.persistence.jpa.annotations.Category(value="Device")
public class Printer extends LogicalDevice implements PersistenceCapable {

	public static final String OBJECT_TYPE = "Printer";
	
	public static final String CLASSNAME = "com.ibm.usmi.datamodel.device.Printer";
	
	public static final String ATTRNAME_PORT = "Port";
	
	public static final String ATTRNAME_QUEUE = "Queue";
	
	/**
	 * Holds the inherited names first, then Port and Queue. It is shared by every instance and by
	 * subclasses through getStaticPropertyNames, so it is wrapped read-only.
	 */
	private static final List<String> PROPERTY_NAME_LIST;
	
	// OpenJPA enhancement metadata
	private static int pcInheritedFieldCount;
	/**
	 * Position sets the relative index: 0 is Port and 1 is Queue. The switches in pcReplaceField,
	 * pcProvideField and pcCopyField, and the +0/+1 offsets in the accessors, must follow this
	 * order.
	 */
	private static String[] pcFieldNames;
	private static Class[] pcFieldTypes;
	private static byte[] pcFieldFlags;
	private static Class pcPCSuperclass;
	
	static {
		// Get a list of the names.
		List<String> propertyNameList = new ArrayList<String>();
		// Depends on LogicalDevice's static list already being built; its names precede this
		// class's in the result.
		propertyNameList.addAll( LogicalDevice.getStaticPropertyNames() );
		propertyNameList.add(ATTRNAME_PORT);
		propertyNameList.add(ATTRNAME_QUEUE);
		// Create a read only version of this list.
		PROPERTY_NAME_LIST = Collections.unmodifiableList( propertyNameList );
		
		// Register the managed fields with OpenJPA.
		pcInheritedFieldCount = LogicalDevice.pcGetManagedFieldCount();
		pcPCSuperclass = LogicalDevice.class;
		pcFieldNames = new String[] { "Port", "Queue" };
		pcFieldTypes = new Class[] { String.class, String.class };
		pcFieldFlags = new byte[] { 26, 26 };
		// Registration runs last so the metadata arrays are complete when handed over. It also
		// builds one Printer, so the public constructor must work during class initialization.
		PCRegistry.register(Printer.class, pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, "Printer", new Printer());
	}
	
	@javax.persistence.Basic
	@com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType(value="string")
	@javax.persistence.Column(
	    name="Port",
	    length=64)
	private String Port;
	
	@javax.persistence.Basic
	@com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType(value="string")
	@javax.persistence.Column(
	    name="Queue",
	    length=64)
	private String Queue;
	
	/**
	 * Sets the type and class name through the parent's setProperty directly, since neither key is
	 * handled by this class's override.
	 */
	public Printer( ) {
		super();
		super.setProperty("ObjectType", OBJECT_TYPE);
		super.setProperty("Classname", CLASSNAME);
	}
	   
	@Override
	public Object getProperty(String propertyName) {
		// Names match case-insensitively, so "port" and "PORT" both read Port. A null name throws
		// NullPointerException here, and any other name falls through to the parent.
		if( propertyName.equalsIgnoreCase(ATTRNAME_PORT))
			return pcGetPort(this);
		else if( propertyName.equalsIgnoreCase(ATTRNAME_QUEUE))
			return pcGetQueue(this);
		return super.getProperty(propertyName);
	}
	
	@Override
	public String getPropertyString(String propertyName) {
		return( super.getPropertyString(propertyName));
	}
	
	@Override
	public void setProperty(String propertyName, Object propertyValue) {
		// A non-String value makes the cast throw ClassCastException before anything is stored;
		// null is accepted and clears the field.
		if( propertyName.equalsIgnoreCase(ATTRNAME_PORT))
			pcSetPort(this, (java.lang.String)propertyValue);
		else if( propertyName.equalsIgnoreCase(ATTRNAME_QUEUE))
			pcSetQueue(this, (java.lang.String)propertyValue);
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
	 * @return the Port
	 */
	public String getPort() {
		return pcGetPort(this);
	}

	/**
	 * @param port the Port to set
	 */
	public void setPort(String port) {
		pcSetPort(this, port);
	}

	/**
	 * @return the Queue
	 */
	public String getQueue() {
		return pcGetQueue(this);
	}

	/**
	 * @param queue the Queue to set
	 */
	public void setQueue(String queue) {
		pcSetQueue(this, queue);
	}
		   
	@Override
	public String toString() {
		// Appends one tab-indented line per own attribute after the parent's text. The values come
		// from getPropertyString, which this class leaves entirely to the parent.
		StringBuffer out = new StringBuffer();
		out.append(super.toString());
		
		out.append("\n\t").append(ATTRNAME_PORT).append(": ").append(getPropertyString(ATTRNAME_PORT));
		out.append("\n\t").append(ATTRNAME_QUEUE).append(": ").append(getPropertyString(ATTRNAME_QUEUE));
		
		return out.toString();
	}
	
	@Override
	public int pcGetEnhancementContractVersion() {
		return 2;
	}
	
	@Override
	protected void pcClearFields() {
		super.pcClearFields();
		// The fields are assigned directly rather than through pcSetPort/pcSetQueue, so no state
		// manager is notified.
		Port = null;
		Queue = null;
	}
	
	@Override
	public PersistenceCapable pcNewInstance(StateManager stateManager, Object objectId, boolean clearFields) {
		Printer printer = new Printer();
		// Clearing happens before the state manager is attached, so it only resets the raw fields
		// of the fresh object.
		if (clearFields) {
			printer.pcClearFields();
		}
		printer.pcStateManager = stateManager;
		// Copies identity from objectId into the key fields; the overload without an id skips this
		// step.
		printer.pcCopyKeyFieldsFromObjectId(objectId);
		return printer;
	}
	
	@Override
	public PersistenceCapable pcNewInstance(StateManager stateManager, boolean clearFields) {
		Printer printer = new Printer();
		if (clearFields) {
			printer.pcClearFields();
		}
		printer.pcStateManager = stateManager;
		return printer;
	}
	
	/**
	 * Adds this class's two fields to the parent's count. A subclass would use the result as its
	 * inherited offset, so it must equal the parent's count plus the length of pcFieldNames.
	 */
	protected static int pcGetManagedFieldCount() {
		return 2 + LogicalDevice.pcGetManagedFieldCount();
	}
	
	@Override
	public void pcReplaceField(int fieldIndex) {
		// Turns the absolute index into a local one. With an inherited count of 10, index 10 is
		// Port and 11 is Queue. Index 12 throws IllegalArgumentException, and anything below 10 is
		// passed to LogicalDevice.
		int relativeIndex = fieldIndex - pcInheritedFieldCount;
		if (relativeIndex < 0) {
			super.pcReplaceField(fieldIndex);
			return;
		}
		switch (relativeIndex) {
			case 0:
				// The state manager supplies the value, which is stored directly without a further
				// notification.
				Port = pcStateManager.replaceStringField(this, fieldIndex);
				return;
			case 1:
				Queue = pcStateManager.replaceStringField(this, fieldIndex);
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
		// Uses the same index split as pcReplaceField, but here the current value is pushed to the
		// state manager instead of pulled from it.
		int relativeIndex = fieldIndex - pcInheritedFieldCount;
		if (relativeIndex < 0) {
			super.pcProvideField(fieldIndex);
			return;
		}
		switch (relativeIndex) {
			case 0:
				pcStateManager.providedStringField(this, fieldIndex, Port);
				return;
			case 1:
				pcStateManager.providedStringField(this, fieldIndex, Queue);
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
	
	protected void pcCopyField(Printer printer, int fieldIndex) {
		int relativeIndex = fieldIndex - pcInheritedFieldCount;
		if (relativeIndex < 0) {
			super.pcCopyField(printer, fieldIndex);
			return;
		}
		switch (relativeIndex) {
			case 0:
				Port = printer.Port;
				return;
			case 1:
				Queue = printer.Queue;
				return;
			default:
				throw new IllegalArgumentException();
		}
	}
	
	@Override
	public void pcCopyFields(Object other, int[] fieldIndices) {
		Printer printer = (Printer) other;
		// Both instances must share one non-null state manager. An argument that is not a Printer
		// fails earlier, at the cast, with ClassCastException.
		if (printer.pcStateManager != pcStateManager) {
			throw new IllegalArgumentException();
		}
		if (pcStateManager == null) {
			throw new IllegalStateException();
		}
		for (int i = 0; i < fieldIndices.length; i++) {
			pcCopyField(printer, fieldIndices[i]);
		}
	}
	
	private static final String pcGetPort(Printer printer) {
		// Without a state manager the raw field is returned. With one, accessingField runs first
		// so the manager can load the field before it is read.
		if (printer.pcStateManager == null) {
			return printer.Port;
		}
		int fieldIndex = pcInheritedFieldCount + 0;
		printer.pcStateManager.accessingField(fieldIndex);
		return printer.Port;
	}
	
	private static final void pcSetPort(Printer printer, String value) {
		if (printer.pcStateManager == null) {
			printer.Port = value;
			return;
		}
		// The field is not written here. The manager receives the old and new values and is left
		// to store the new one.
		printer.pcStateManager.settingStringField(printer, pcInheritedFieldCount + 0, printer.Port, value, 0);
	}
	
	private static final String pcGetQueue(Printer printer) {
		if (printer.pcStateManager == null) {
			return printer.Queue;
		}
		// Queue is the second local field, so its absolute index is one past Port's.
		int fieldIndex = pcInheritedFieldCount + 1;
		printer.pcStateManager.accessingField(fieldIndex);
		return printer.Queue;
	}
	
	private static final void pcSetQueue(Printer printer, String value) {
		if (printer.pcStateManager == null) {
			printer.Queue = value;
			return;
		}
		// As with Port, storing the new Queue value is left to the state manager when one is
		// attached.
		printer.pcStateManager.settingStringField(printer, pcInheritedFieldCount + 1, printer.Queue, value, 0);
	}
}
