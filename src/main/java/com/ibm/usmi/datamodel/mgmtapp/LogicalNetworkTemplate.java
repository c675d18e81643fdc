/*
 * A JPA entity stored in the shared single table under discriminator 248, extending Template with
 * two lazily loaded one-to-many collections: association objects linking it to system pools, and
 * the LogicalNetworks that point back at it. The generic property calls (getProperty, setProperty,
 * addCollection, removeCollection) match the two attribute names case-insensitively and pass any
 * other name to Template. The typed accessors and collection helpers go through static pc
 * accessors, which notify the OpenJPA StateManager when one is attached and touch the field
 * directly otherwise. Enhancement code registers the field metadata with PCRegistry at class load
 * and maps absolute managed-field indexes to local slots by subtracting Template's field count.
 */
package com.ibm.usmi.datamodel.mgmtapp;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.NamingRule;
import com.ibm.sysmgmt.persistence.jpa.annotations.NamingRules;
import com.ibm.sysmgmt.persistence.jpa.annotations.RelationshipMetaData;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.core.Template;
import com.ibm.usmi.datamodel.network.LogicalNetwork;
import com.ibm.usmi.datamodel.system.LogicalNetworkTemplate_appliesTo_SystemPool;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.DiscriminatorColumn;
import javax.persistence.DiscriminatorType;
import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.OneToMany;

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;

@Copyright(value="\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
@DiscriminatorColumn(name = "DTYPE", discriminatorType = DiscriminatorType.INTEGER)
@Entity(name = "LogicalNetworkTemplate")
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
@DiscriminatorValue(value = "248")
@NamingRules(namingRules = {@NamingRule(name = "LogicalNetworkTemplateName", superior = "", fields = "Name", excludeFields = {})})
@AbstractWithTable(value = "false")
@Category(value = "ManagementApplication")
public class LogicalNetworkTemplate extends Template
		implements
			PersistenceCapable {

	// Stored as the "ObjectType" property by the constructor and passed to PCRegistry when the
	// class registers.
	public static final String OBJECT_TYPE = "LogicalNetworkTemplate";
	public static final String CLASSNAME = "com.ibm.usmi.datamodel.mgmtapp.LogicalNetworkTemplate";

	// Matched with equalsIgnoreCase, so "APPLIESTO_SYSTEMPOOL" selects the same collection as this
	// exact spelling.
	public static final String ATTRNAME_APPLIES_TO_SYSTEM_POOL = "appliesTo_SystemPool";
	public static final String ATTRNAME_LOGICAL_NETWORK_DEFINED_USING = "LogicalNetwork_definedUsing";

	// Holds only Template's property names; the two relationship attributes are not added, so this
	// list equals Template's list as it stood when this class loaded.
	private static final List<String> PROPERTY_NAME_LIST;
	static {
		List<String> tempList = new ArrayList<String>();
		tempList.addAll(Template.getStaticPropertyNames());
		// Wrapped as unmodifiable so getStaticPropertyNames can return the list itself without
		// copying.
		PROPERTY_NAME_LIST = Collections.unmodifiableList(tempList);
	}

	// Association objects whose Source side refers to this template; persist, merge and refresh
	// cascade to them, but removal does not.
	@RelationshipMetaData(isSource = true, isManyToManyWithProperties = true, excludeFromMetaData = false)
	@OneToMany(mappedBy = "Source", cascade = {CascadeType.PERSIST,
			CascadeType.MERGE, CascadeType.REFRESH}, fetch = FetchType.LAZY)
	private Collection<LogicalNetworkTemplate_appliesTo_SystemPool> appliesTo_SystemPool = new HashSet<LogicalNetworkTemplate_appliesTo_SystemPool>();;

	// Inverse side of the LogicalNetwork field definedUsing_LogicalNetworkTemplate (mappedBy), so
	// the stored link is kept by each LogicalNetwork, not by this collection.
	@RelationshipMetaData(isSource = false, isManyToManyWithProperties = false, isStrictLifeCycleDependency = true, excludeFromMetaData = false)
	@OneToMany(mappedBy = "definedUsing_LogicalNetworkTemplate", cascade = {CascadeType.PERSIST,
			CascadeType.MERGE, CascadeType.REFRESH}, fetch = FetchType.LAZY)
	private Collection<LogicalNetwork> LogicalNetwork_definedUsing = new HashSet<LogicalNetwork>();

	// Also runs during this class's static initialization, because registration at the end of that
	// block builds an instance.
	public LogicalNetworkTemplate() {
		super();
		super.setProperty("ObjectType", OBJECT_TYPE);
		super.setProperty("Classname", CLASSNAME);

	}

	@Override
	public Object getProperty(String name) {

		// Returns the field object itself through the pc getter, so changes made by the caller
		// alter the entity's collection.
		if (name.equalsIgnoreCase(ATTRNAME_APPLIES_TO_SYSTEM_POOL)) {
			return this.getappliesTo_SystemPool();
		} else if (name.equalsIgnoreCase(ATTRNAME_LOGICAL_NETWORK_DEFINED_USING)) {
			return this.getLogicalNetwork_definedUsing();
		} else
			return super.getProperty(name);
	}

	/**
	 * The String representation for a property includes both the BaseObject
	 * attributes plus those of this entity.
	 */
	@Override
	public String getPropertyString(String propertyName) {

		// Only delegates, so neither relationship attribute gets a string form from this class.
		return super.getPropertyString(propertyName);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void setProperty(String name, Object value) {

		// The cast fails with ClassCastException for a value that is not a Collection, and the
		// setter throws NullPointerException for null, because it copies the value into a new
		// HashSet.
		if (name.equalsIgnoreCase(ATTRNAME_APPLIES_TO_SYSTEM_POOL)) {
			this.setappliesTo_SystemPool((Collection<LogicalNetworkTemplate_appliesTo_SystemPool>) value);
		} else if (name.equalsIgnoreCase(ATTRNAME_LOGICAL_NETWORK_DEFINED_USING)) {
			this.setLogicalNetwork_definedUsing((Collection<LogicalNetwork>) value);
		} else
			super.setProperty(name, value);
	}

	/**
	 * Support add Collection method
	 * 
	 * @param name
	 *            the collection name
	 * @param value
	 *            the objects
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void addCollection(String name, Collection value) {

		// Adds in place to the current field rather than replacing it; while the field is a
		// HashSet, elements already present are not added twice.
		if (name.equalsIgnoreCase(ATTRNAME_APPLIES_TO_SYSTEM_POOL)) {
			pcGetappliesTo_SystemPool(this).addAll(value);
		} else if (name.equalsIgnoreCase(ATTRNAME_LOGICAL_NETWORK_DEFINED_USING)) {
			pcGetLogicalNetwork_definedUsing(this).addAll(value);
		} else
			super.addCollection(name, value);
	}

	/**
	 * Support remove Collection method
	 * 
	 * @param name
	 *            the collection name
	 * @param value
	 *            the objects
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void removeCollection(String name, Collection value) {

		// Removes in place; elements that are not in the collection are ignored.
		if (name.equalsIgnoreCase(ATTRNAME_APPLIES_TO_SYSTEM_POOL)) {
			pcGetappliesTo_SystemPool(this).removeAll(value);
		} else if (name.equalsIgnoreCase(ATTRNAME_LOGICAL_NETWORK_DEFINED_USING)) {
			pcGetLogicalNetwork_definedUsing(this).removeAll(value);
		} else
			super.removeCollection(name, value);
	}

	@Override
	public List<String> getPropertyNames() {
		// We return a list copy because we don't wish to allow the
		// caller to add or remove arbitrary items from the list.
		return new ArrayList<String>(PROPERTY_NAME_LIST);
	}

	/**
	 * Get the property name List for this class. Note: This method is the
	 * static counterpart of the <code>public List<String> getPropertyNames()</code>
	 * method and returns the unmodifiable list itself.
	 * 
	 * @return The List of property names for this class.
	 */
	protected static List<String> getStaticPropertyNames() {
		// The attribute name list is initialized in a static initializer.
		return PROPERTY_NAME_LIST;
	}

	@SuppressWarnings("unchecked")
	public Collection<LogicalNetworkTemplate_appliesTo_SystemPool> getappliesTo_SystemPool() {
		// Returns the field itself, not a copy.
		return pcGetappliesTo_SystemPool(this);
	}

	public void setappliesTo_SystemPool(
			Collection<LogicalNetworkTemplate_appliesTo_SystemPool> appliesTo_SystemPool) {
		// Copies the argument into a new HashSet, so later changes to the caller's collection do
		// not reach the entity; a null argument throws NullPointerException.
		pcSetappliesTo_SystemPool(this, new HashSet<LogicalNetworkTemplate_appliesTo_SystemPool>(
				appliesTo_SystemPool));
	}

	@SuppressWarnings("unchecked")
	public Collection<LogicalNetwork> getLogicalNetwork_definedUsing() {
		return pcGetLogicalNetwork_definedUsing(this);
	}

	public void setLogicalNetwork_definedUsing(Collection<LogicalNetwork> LogicalNetwork_definedUsing) {
		pcSetLogicalNetwork_definedUsing(this, new HashSet<LogicalNetwork>(
				LogicalNetwork_definedUsing));
	}

	@Override
	public String toString() {
		// Adds nothing beyond Template's text.
		StringBuffer sb = new StringBuffer();
		sb.append(super.toString());
		return sb.toString();
	}
	/**
	 * Start of block of pregenerated code that supports PC inheritance.
	 */

	public int pcGetEnhancementContractVersion() {
		// Tells OpenJPA which enhancement contract version these hand-written pc methods
		// implement.
		return 2;
	}

	/**
	 * Declare PC inheritance support fields. Note: The static initializer for
	 * this class adds this class to the PCRegistry.
	 */
	private static int pcInheritedFieldCount;
	// Array order fixes the local slots (0 LogicalNetwork_definedUsing, 1 appliesTo_SystemPool);
	// the switches in pcReplaceField, pcProvideField and pcCopyField and the offsets in the static
	// accessors must follow it.
	private static String[] pcFieldNames;
	private static Class[] pcFieldTypes;
	private static byte[] pcFieldFlags;
	private static Class pcPCSuperclass;

	/**
	 * Class objects cached for the OpenJPA enhancer.
	 */
	static Class templateClass;
	// Caches classForName results; collectionClass serves both type entries.
	static Class collectionClass;
	static Class logicalNetworkTemplateClass;

	/**
	 * Fills the PC metadata and registers this class with the PCRegistry.
	 */
	static {
		// Read from Template first so this class's slots start after all inherited ones; if
		// Template manages 20 fields, LogicalNetwork_definedUsing is index 20 and
		// appliesTo_SystemPool is 21.
		pcInheritedFieldCount = Template.pcGetManagedFieldCount();
		pcPCSuperclass = templateClass != null
				? templateClass
				: (templateClass = classForName("com.ibm.usmi.datamodel.core.Template"));
		pcFieldNames = new String[]{"LogicalNetwork_definedUsing", "appliesTo_SystemPool"};
		pcFieldTypes = new Class[]{
				collectionClass != null
						? collectionClass
						: (collectionClass = classForName("java.util.Collection")),
				collectionClass != null
						? collectionClass
						: (collectionClass = classForName("java.util.Collection"))};
		// One flag byte per field, in pcFieldNames order.
		pcFieldFlags = new byte[]{5, 5};
		// Runs last, after the metadata arrays are filled, and hands PCRegistry a fresh instance,
		// which invokes the constructor during class initialization.
		PCRegistry
				.register(
						logicalNetworkTemplateClass != null
								? logicalNetworkTemplateClass
								: (logicalNetworkTemplateClass = classForName("com.ibm.usmi.datamodel.mgmtapp.LogicalNetworkTemplate")),
						pcFieldNames,
						pcFieldTypes,
						pcFieldFlags,
						pcPCSuperclass,
						OBJECT_TYPE,
						(PersistenceCapable) new LogicalNetworkTemplate());
	}

	// End of block of pregenerated code that supports PC inheritance.
	/**
	 * Class lookup for the OpenJPA enhancer.
	 */
	static Class classForName(String name) {
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException ex) {
			// Turns the checked exception into an Error so the lookup can be used inside static
			// initializers.
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}
	protected void pcClearFields() {
		super.pcClearFields();
		// Replaces the empty HashSets set by the field initializers after Template clears its own
		// fields.
		LogicalNetwork_definedUsing = null;
		appliesTo_SystemPool = null;
	}
	public PersistenceCapable pcNewInstance(StateManager stateManager,
			Object oid, boolean clear) {
		// Built with the public constructor, cleared if asked, then bound to the StateManager
		// before key fields are copied from the object id.
		LogicalNetworkTemplate result = new LogicalNetworkTemplate();
		if (clear) {
			result.pcClearFields();
		}
		result.pcStateManager = stateManager;
		result.pcCopyKeyFieldsFromObjectId(oid);
		return result;
	}
	public PersistenceCapable pcNewInstance(StateManager stateManager,
			boolean clear) {
		// Same as the overload above but copies no key fields.
		LogicalNetworkTemplate result = new LogicalNetworkTemplate();
		if (clear) {
			result.pcClearFields();
		}
		result.pcStateManager = stateManager;
		return result;
	}
	protected static int pcGetManagedFieldCount() {
		// Two own fields plus Template's; a subclass uses this total as its inherited count.
		return 2 + Template.pcGetManagedFieldCount();
	}
	public void pcReplaceField(int index) {
		// A negative offset means the index belongs to Template, so the call is delegated; with 20
		// inherited fields, index 5 gives -15 and goes to super.
		int i = index - pcInheritedFieldCount;
		if (i < 0) {
			super.pcReplaceField(index);
			return;
		}
		switch (i) {
			case 0 :
				// Takes the value the StateManager supplies for this absolute index.
				this.LogicalNetwork_definedUsing = (Collection) (this.pcStateManager
						.replaceObjectField(this, index));
				return;
			case 1 :
				this.appliesTo_SystemPool = (Collection) (this.pcStateManager
						.replaceObjectField(this, index));
				return;
		}
		// Reached for any index past this class's two slots.
		throw(new IllegalArgumentException());
	}

	public void pcReplaceFields(int[] index) {
		for (int i = 0; i < index.length; i++) {
			pcReplaceField(index[i]);
		}
	}
	public void pcProvideField(int index) {
		int i = index - pcInheritedFieldCount;
		if (i < 0) {
			super.pcProvideField(index);
			return;
		}
		switch (i) {
			case 0 :
				// Hands the current value to the StateManager without an accessingField call.
				this.pcStateManager.providedObjectField(this, index,
						this.LogicalNetwork_definedUsing);
				return;
			case 1 :
				this.pcStateManager.providedObjectField(this, index,
						this.appliesTo_SystemPool);
				return;
		}
		throw(new IllegalArgumentException());
	}
	public void pcProvideFields(int[] index) {
		for (int i = 0; i < index.length; i++) {
			pcProvideField(index[i]);
		}
	}

	protected void pcCopyField(LogicalNetworkTemplate other, int index) {
		int i = index - pcInheritedFieldCount;
		if (i < 0) {
			super.pcCopyField(other, index);
			return;
		}
		switch (i) {
			case 0 :
				// Copies the reference, so both instances then share one collection object.
				this.LogicalNetwork_definedUsing = other.LogicalNetwork_definedUsing;
				return;
			case 1 :
				this.appliesTo_SystemPool = other.appliesTo_SystemPool;
				return;
		}
		throw(new IllegalArgumentException());
	}
	public void pcCopyFields(Object fromObj, int[] index) {
		LogicalNetworkTemplate other = (LogicalNetworkTemplate) fromObj;
		// Checked first, so two unmanaged instances (both null) pass here and then fail with
		// IllegalStateException.
		if (other.pcStateManager != this.pcStateManager)
			throw(new IllegalArgumentException());
		StateManager sm = this.pcStateManager;
		if (sm == null)
			throw(new IllegalStateException());
		for (int i = 0; i < index.length; i++)
			pcCopyField(other, index[i]);
	}

	/**
	 * Start of block of pregenerated code.
	 * Static PC getters and setters for this class.
	 */
	private static final Collection pcGetLogicalNetwork_definedUsing(
			LogicalNetworkTemplate bean) {
		// Without a StateManager the field is read directly; with one, accessingField lets it load
		// the lazily fetched field before the read.
		if (bean.pcStateManager == null)
			return bean.LogicalNetwork_definedUsing;
		int i = pcInheritedFieldCount + 0;
		bean.pcStateManager.accessingField(i);
		return bean.LogicalNetwork_definedUsing;
	}

	private static final void pcSetLogicalNetwork_definedUsing(
			LogicalNetworkTemplate bean, Collection val) {
		// Unmanaged instances are written directly; managed ones leave the assignment to the
		// StateManager, passing the old and new values.
		if (bean.pcStateManager == null) {
			bean.LogicalNetwork_definedUsing = val;
			return;
		}
		bean.pcStateManager.settingObjectField(
				bean,
				pcInheritedFieldCount + 0,
				bean.LogicalNetwork_definedUsing,
				val,
				0);
	}

	private static final Collection pcGetappliesTo_SystemPool(
			LogicalNetworkTemplate bean) {
		if (bean.pcStateManager == null)
			return bean.appliesTo_SystemPool;
		// Slot 1, matching appliesTo_SystemPool's position in pcFieldNames.
		int i = pcInheritedFieldCount + 1;
		bean.pcStateManager.accessingField(i);
		return bean.appliesTo_SystemPool;
	}

	private static final void pcSetappliesTo_SystemPool(
			LogicalNetworkTemplate bean, Collection val) {
		if (bean.pcStateManager == null) {
			bean.appliesTo_SystemPool = val;
			return;
		}
		// Same pattern as the LogicalNetwork_definedUsing setter, at slot 1.
		bean.pcStateManager.settingObjectField(
				bean,
				pcInheritedFieldCount + 1,
				bean.appliesTo_SystemPool,
				val,
				0);
	}

	// End of block of pregenerated code for static PC getters / setters.

}
