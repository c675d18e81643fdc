/*
 * Defines a deprecated, hidden template entity that is persisted as part of the CompositeTemplate
 * hierarchy, with the integer discriminator 231 in the DTYPE column. It adds no persistent fields
 * of its own. The constructor stamps the ObjectType and Classname properties, and every property
 * accessor hands off to CompositeTemplate. The OpenJPA section registers the class with empty
 * field tables. It then sends each field index below the inherited count to the superclass and
 * rejects any other index.
 */
package com.ibm.usmi.datamodel.mgmtapp;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.Hidden;
import com.ibm.sysmgmt.persistence.jpa.annotations.Internal;
import com.ibm.sysmgmt.utils.Copyright;

import java.util.Collection;

import javax.persistence.DiscriminatorColumn;
import javax.persistence.DiscriminatorType;
import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;

/**
 * Deprecated composite template entity for isolation labels.
 */
@Copyright(value = "\n\nLicensed Materials - Property of IBM\n\n"
		+ "(C) Copyright IBM Corp. 2009, 2012 All Rights Reserved.\n\n"
		+ "US Government Users Restricted Rights - Use, duplication or\n"
		+ "disclosure restricted by GSA ADP Schedule Contract with\n"
		+ "IBM Corp.\n\n\n")
@DiscriminatorColumn(discriminatorType = DiscriminatorType.INTEGER, name = "DTYPE")
@Internal
@Deprecated
@Entity(name = "IsolationLabelTemplate")
@DiscriminatorValue("231")
@Hidden
@AbstractWithTable(value = "false")
@Category("ManagementApplication")
public class IsolationLabelTemplate extends CompositeTemplate implements PersistenceCapable {

	/**
	 * OBJECT_TYPE used to identify the IsolationLabelTemplate class
	 */
	public final static String OBJECT_TYPE = "IsolationLabelTemplate";

	/**
	 * Classname of the IsolationLabelTemplate class
	 */
	public final static String CLASSNAME = "com.ibm.usmi.datamodel.mgmtapp.IsolationLabelTemplate";

	/**
	 * Holds exactly the superclass's property names, because this class declares no properties. It
	 * is wrapped as unmodifiable so the shared list cannot be altered.
	 */
	private final static java.util.List<String> PROPERTY_NAME_LIST;
	static {
		final java.util.List<String> propertyList = new java.util.ArrayList<String>();
		propertyList.addAll(CompositeTemplate.getStaticPropertyNames());
		PROPERTY_NAME_LIST = java.util.Collections.unmodifiableList(propertyList);
	}

	/**
	 * Constructor.
	 */
	public IsolationLabelTemplate() {
		super();

		// These values are written after super() returns. They therefore replace any values the
		// superclass constructor stored under the same names.
		super.setProperty("ObjectType",
				IsolationLabelTemplate.OBJECT_TYPE);
		super.setProperty("Classname",
				IsolationLabelTemplate.CLASSNAME);
	}

	@Override
	public Object getProperty(final String attrName) {
		return super.getProperty(attrName);
	}

	/**
	 * Get abstract String value of a property.
	 * 
	 * @param propertyName
	 *            Property name to retrieve value (e.g. Name, Description,
	 *            AccountName, etc.)
	 * @return String value of the property
	 */
	public String getPropertyString(final String propertyName) {
		return super.getPropertyString(propertyName);
	}

	/**
	 * Set a property of the object.
	 */
	@SuppressWarnings("unchecked")
	public void setProperty(String attrName, Object value) {
	  super.setProperty(attrName, value);
	}

	public void addCollection(String attrName, Collection c) {
		super.addCollection(attrName, c);
	}

	public void removeCollection(String attrName, Collection c) {
		super.removeCollection(attrName, c);
	}

	/**
	 * Callers get their own list, so adding to or removing from it never touches
	 * PROPERTY_NAME_LIST.
	 */
	@Override
	public java.util.List<String> getPropertyNames() {
		// return a fresh, modifiable copy
		return new java.util.ArrayList<String>(PROPERTY_NAME_LIST);
	}

	/**
	 * Returns the property names of this object.
	 * 
	 * @return A not null immutable list of property names.
	 */
	protected static java.util.List<String> getStaticPropertyNames() {
		// Returns the shared unmodifiable list itself; a subclass can build its own list from it.
		return PROPERTY_NAME_LIST;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append(super.toString());

		return sb.toString();
	}

	// =================================================================================================
	// Start of OpenJPA Byte-Code Enhancer Generated Code
	// =================================================================================================
	static Class compositeTemplateClass;
	static Class isolationLabelTemplateClass;
	/**
	 * This offset separates inherited fields from this class's own. With zero own fields, every
	 * valid absolute index falls below it.
	 */
	private static int pcInheritedFieldCount = CompositeTemplate.pcGetManagedFieldCount();
	/**
	 * All three tables are empty because the class adds no managed fields.
	 */
	private static String[] pcFieldNames =	new String[0];
	private static Class[] pcFieldTypes =	new Class[0];
	private static byte[] pcFieldFlags =	new byte[0];
	private static Class pcPCSuperclass =	(compositeTemplateClass != null) ? compositeTemplateClass : (compositeTemplateClass = loadClass("com.ibm.usmi.datamodel.mgmtapp.CompositeTemplate"));
	static {
		// Registration runs during class initialization and builds an instance, which runs the
		// constructor. Statics declared above this block, including PROPERTY_NAME_LIST and
		// pcInheritedFieldCount, are already set by then because static initializers run in
		// textual order.
		PCRegistry.register((isolationLabelTemplateClass != null) ? isolationLabelTemplateClass : (isolationLabelTemplateClass = loadClass("com.ibm.usmi.datamodel.mgmtapp.IsolationLabelTemplate")),
				pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, "IsolationLabelTemplate", new IsolationLabelTemplate());
	}

	public int pcGetEnhancementContractVersion() {
		return 2;
	}

	/**
	 * Turns ClassNotFoundException into NoClassDefFoundError, so a missing class during static
	 * setup fails as a linkage error.
	 */
	static Class loadClass(String cls) {
		try { return Class.forName(cls); } 
		catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
	}

	protected void pcClearFields() {
		super.pcClearFields();
	}
	
	/**
	 * When the flag is true, the fresh instance's fields are cleared first. The instance is then
	 * bound to the given state manager, and its key fields are copied from oid.
	 */
	public PersistenceCapable pcNewInstance(StateManager pcStateManager, Object oid, boolean pcCopyKeyFieldsOnly) {
		IsolationLabelTemplate template = new IsolationLabelTemplate();
		if (pcCopyKeyFieldsOnly) template.pcClearFields();
		template.pcStateManager = pcStateManager;
		template.pcCopyKeyFieldsFromObjectId(oid);
		return template;
	}

	/**
	 * Same as the overload above, except that no key fields are copied.
	 */
	public PersistenceCapable pcNewInstance(StateManager pcStateManager, boolean pcCopyKeyFieldsOnly) {
		IsolationLabelTemplate template = new IsolationLabelTemplate();
		if (pcCopyKeyFieldsOnly) template.pcClearFields();
		template.pcStateManager = pcStateManager;
		return template;
	}

	/**
	 * Zero own fields are added, so the total equals CompositeTemplate's managed count.
	 */
	protected static int pcGetManagedFieldCount() { return 0 + CompositeTemplate.pcGetManagedFieldCount(); }

	public void pcReplaceField(int pcFieldIndex) {
		int pcSuperCount = pcInheritedFieldCount;
		// Example: if the superclass manages N fields, indices 0 to N-1 go to super and index N
		// throws. No own field exists to match it.
		if (pcFieldIndex - pcSuperCount < 0) {
			super.pcReplaceField(pcFieldIndex);
			return;
		}
		throw new IllegalArgumentException();
	}

	public void pcReplaceFields(int[] fields){ for (int i = 0; i < fields.length; i++) pcReplaceField(fields[i]); }

	/**
	 * Uses the same index split as pcReplaceField.
	 */
	public void pcProvideField(int pcFieldIndex) {
		int pcSuperCount = pcInheritedFieldCount;
		if (pcFieldIndex - pcSuperCount < 0) {
			super.pcProvideField(pcFieldIndex);
			return;
		}
		throw new IllegalArgumentException();
	}

	public void pcProvideFields(int[] fields) { for (int i = 0; i < fields.length; i++) pcProvideField(fields[i]); }

	/**
	 * Only inherited indices can be copied; any other index throws.
	 */
	protected void pcCopyField(IsolationLabelTemplate from, int pcFieldIndex) {
		int pcSuperCount = pcInheritedFieldCount;
		if (pcFieldIndex - pcSuperCount < 0) {
			super.pcCopyField(from, pcFieldIndex);
			return;
		}
		throw new IllegalArgumentException();
	}

	public void pcCopyFields(Object from, int[] fields) {
		IsolationLabelTemplate template = (IsolationLabelTemplate) from;
		// The checks run in this order. Two unmanaged instances both have a null state manager, so
		// they pass this check and then fail the next one with IllegalStateException.
		if (template.pcStateManager != pcStateManager) throw new IllegalArgumentException();
		if (pcStateManager == null) throw new IllegalStateException();
		for (int i = 0; i < fields.length; i++) pcCopyField(template, fields[i]);
	}
	// =================================================================================================
    // End of OpenJPA Byte-Code Enhancer Generated Code
	// =================================================================================================
	
} // end class IsolationLabelTemplate
