/*
 * Defines a persistent composite template entity that adds one relationship, federates_Template,
 * to the inherited Template state, stored in the single inheritance table under its own
 * discriminator value. Callers reach the relationship either through the typed accessors or
 * through the generic name-based property methods, which match the name case-insensitively and
 * pass any other name to the superclass. Reads and writes of the collection go through static pc
 * accessors, which notify an attached OpenJPA state manager or touch the field directly when none
 * is attached. A static initializer registers the field with the OpenJPA registry, and the pc
 * index methods translate absolute field indices into this class's single slot.
 */
package com.ibm.usmi.datamodel.mgmtapp;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.Hidden;
import com.ibm.sysmgmt.persistence.jpa.annotations.Internal;
import com.ibm.sysmgmt.persistence.jpa.annotations.RelationshipMetaData;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.core.Template;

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

import org.apache.openjpa.enhance.PersistenceCapable;

@Copyright("\n\nLicensed Materials - Property of Examplesoft\n\n(C) Copyright Examplesoft 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExamplesoft.\n\n\n")
@DiscriminatorColumn(discriminatorType = DiscriminatorType.INTEGER, name = "DTYPE")
@Internal
@Entity(name = "CompositeTemplate")
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
@DiscriminatorValue("229")
@Hidden
@AbstractWithTable("false")
@Category("ManagementApplication")
public class CompositeTemplate extends Template implements PersistenceCapable {

	public final static String OBJECT_TYPE = "CompositeTemplate";
	public final static String CLASSNAME = "com.ibm.usmi.datamodel.mgmtapp.CompositeTemplate";

	/**
	 * Built once during class initialization from Template's static name list and wrapped as
	 * unmodifiable; getStaticPropertyNames hands out this shared instance.
	 */
	private static final List<String> PROPERTY_NAME_LIST = getPropertyNameList();

	public final static String ATTRNAME_FEDERATES_TEMPLATE = "federates_Template";

	/**
	 * Stamps the type and class name into the inherited property store, so instances made by
	 * pcNewInstance and the registry instance carry them too.
	 */
	public CompositeTemplate() {	
       	super();
		super.setProperty("ObjectType", OBJECT_TYPE);
       	super.setProperty("Classname", CLASSNAME);
	}

	public Object getProperty( String propertyName ) {
	
		// Matching is case-insensitive, so "FEDERATES_TEMPLATE" also returns the relationship
		// collection; a null name throws NullPointerException here.
		if ( propertyName.equalsIgnoreCase(ATTRNAME_FEDERATES_TEMPLATE) ) {
			return getfederates_Template();
		}
	
		return super.getProperty( propertyName );
	}

	@Override
	public String getPropertyString( String propertyName ) {
		return super.getPropertyString(propertyName);
	}
	

  	public void setProperty( String propertyName, Object propertyValue ) {

		// The value must be a Collection or a ClassCastException is thrown; setfederates_Template
		// copies it into a new HashSet, so later changes to the caller's collection are not seen.
		if ( propertyName.equalsIgnoreCase(ATTRNAME_FEDERATES_TEMPLATE) ) {
			Collection collectionValue = (Collection)propertyValue;
			setfederates_Template(collectionValue);
			return;
		}
				
		super.setProperty( propertyName, propertyValue );	
  	}
  	
	/**
	 * Adds into the live collection from the pc getter rather than replacing it, so the set keeps
	 * its identity while the state manager is still told of the access.
	 */
	public void addCollection(String propertyName, Collection collection){
		if(propertyName.equalsIgnoreCase(ATTRNAME_FEDERATES_TEMPLATE)){
			pcGetfederates_Template(this).addAll(collection);
			return;
		}
		super.addCollection(propertyName, collection);
	}
	
	/**
	 * Removes from the live collection in place, with the same access notification as
	 * addCollection.
	 */
	public void removeCollection(String propertyName, Collection collection){
		if(propertyName.equalsIgnoreCase(ATTRNAME_FEDERATES_TEMPLATE)){
			pcGetfederates_Template(this).removeAll(collection);
			return;
		}
		super.removeCollection(propertyName, collection);
	}

  	/**
  	 * Returns a fresh mutable copy so callers can edit it without touching the shared unmodifiable
  	 * list.
  	 */
  	public List<String> getPropertyNames() {
  		return new ArrayList<String>(PROPERTY_NAME_LIST);
  	}
	
	protected static List<String> getStaticPropertyNames() {
  		return PROPERTY_NAME_LIST;
  	}
  	
	/**
	 * Copies Template's static names and appends nothing, so the result holds the same names as
	 * Template's list.
	 */
	private static List<String> getPropertyNameList() {
	
		List<String> propertyNames = new ArrayList<String>();
		
		propertyNames.addAll(Template.getStaticPropertyNames());

		return Collections.unmodifiableList( propertyNames );
	}


	/**
	 * Holds join entities whose Source points back here; persist, merge and refresh cascade to
	 * them, removal does not, and loading is lazy. Starts as an empty set so a new, unmanaged
	 * instance can be added to at once.
	 */
	@Internal
	@Hidden
	@RelationshipMetaData(isSource=true, isManyToManyWithProperties=true, excludeFromMetaData=false)
	@OneToMany(mappedBy="Source", cascade={CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH}, fetch=FetchType.LAZY)
	private Collection <CompositeTemplate_federates_Template> federates_Template = new HashSet<CompositeTemplate_federates_Template>();
	
	public Collection <CompositeTemplate_federates_Template> getfederates_Template() {
		return pcGetfederates_Template(this);
	}
	/**
	 * A null argument throws NullPointerException in the HashSet constructor, and duplicate
	 * elements collapse; with a state manager attached the change is reported through
	 * settingObjectField.
	 */
	public void setfederates_Template( Collection <CompositeTemplate_federates_Template> objects ) {
		pcSetfederates_Template(this, new HashSet<CompositeTemplate_federates_Template>(objects));
	}
	
	public String toString() {
	
		StringBuffer sb = new StringBuffer();
		
		sb.append(super.toString());

		return sb.toString();
	}



    /**
     * Number of managed fields from Template and its ancestors, set in the static initializer; it
     * is the absolute index of federates_Template.
     */
    private static int pcInheritedFieldCount = 0;
    private static String[] pcFieldNames = null;
    private static Class[] pcFieldTypes = null;
    private static byte[] pcFieldFlags = null;
    private static Class pcPCSuperclass = null;
    /**
     * Class caches filled on first use by loadClass inside the static initializer.
     */
    static Class templateClass = null;
    static Class collectionClass = null;
    static Class compositeTemplateClass = null;

	public int pcGetEnhancementContractVersion() {
		return 2;
	}

	/**
	 * Clears inherited fields first, then sets the collection to null, so a cleared instance has
	 * no set until the state manager replaces the field.
	 */
	protected void pcClearFields() {
		super.pcClearFields();
		federates_Template = null;		
	}

	/**
	 * Turns the checked ClassNotFoundException into an error, so a missing class fails class
	 * initialization.
	 */
	static Class loadClass(String name) {
		try {
		    return Class.forName(name);
		} 
		catch (ClassNotFoundException e) {
		    throw new NoClassDefFoundError(e.getMessage());
		}
	}

	public org.apache.openjpa.enhance.PersistenceCapable pcNewInstance(org.apache.openjpa.enhance.StateManager stateManager, Object oid, 
		boolean clearwhenloaded) {

		// Order matters: the constructor sets default properties, optional clearing discards field
		// values, then the state manager is attached before key fields are copied from the object
		// id.
		CompositeTemplate result = new CompositeTemplate();
	    if (clearwhenloaded)
	    	result.pcClearFields();
	    result.pcStateManager = stateManager;
	    result.pcCopyKeyFieldsFromObjectId (oid);
	    return result;
	}

	public org.apache.openjpa.enhance.PersistenceCapable pcNewInstance(org.apache.openjpa.enhance.StateManager stateManager,
		boolean clearWhenLoaded) {

		CompositeTemplate result = new CompositeTemplate();
	    if (clearWhenLoaded)
	      result.pcClearFields();
	    result.pcStateManager = stateManager;
	    return result;
	}


/**
number of managed fields of this class plus those inherited from the super class
**/

	protected static int pcGetManagedFieldCount() {
		// Adds this class's one field to the inherited count; if Template reports 10, the total is
		// 11.
		return 1 + Template.pcGetManagedFieldCount();		
	}


/**
if field is less than the count of the super class's fields, then pass it up, otherwise compute index 
**/

	public void pcReplaceField(int index) {
		// Example: with 10 inherited fields, index 10 gives j = 0 and replaces federates_Template,
		// index 4 goes to Template, and index 11 throws IllegalArgumentException.
		int j = index - pcInheritedFieldCount;
		if(j < 0){
			super.pcReplaceField(index);
		}
		else {
			switch( j ){
				case 0:
					federates_Template = (Collection)pcStateManager.replaceObjectField(this, index);
					break;
				default: 
					throw new IllegalArgumentException();
			}
		}
	}

	public void pcReplaceFields(int[] indices) {
		for (int i = 0; i < indices.length; i++)
		pcReplaceField(indices[i]);
	}

	public void pcProvideField(int index) {
		// Uses the same offset mapping as pcReplaceField to hand the current value to the state
		// manager.
		int j = index - pcInheritedFieldCount;
		if(j < 0){
			super.pcProvideField(index);
		}
		else {
		switch( j ){
				case 0:
					pcStateManager.providedObjectField(this, index, federates_Template);
					break;
				default: 
					throw new IllegalArgumentException();
			}
		}
	}
	public void pcProvideFields(int[] indices) {
		for (int i = 0; i < indices.length; i++)
		pcProvideField(indices[i]);
	}

	protected void pcCopyField (CompositeTemplate that, int field) {
		int inheritedFieldCount = pcInheritedFieldCount;
		int i = field - inheritedFieldCount;
		if (i < 0) {
			super.pcCopyField (that, field);
			return;
		}
		switch( i ){
			case 0:
				// Copies the reference only, so both instances then share one collection object.
				federates_Template = that.federates_Template;
				break;
			default:
				throw new IllegalArgumentException();
		}
	}

	public void pcCopyFields(Object pc, int[] indices) {
		CompositeTemplate that = (CompositeTemplate)pc;
		// Both instances must share one non-null state manager; these checks run before any field
		// is copied, so a mismatch leaves this instance unchanged.
		if (that.pcStateManager != pcStateManager)
			throw new IllegalArgumentException();
		if (pcStateManager == null)
			throw new IllegalStateException();
		for (int i = 0; i < indices.length; i++)
			pcCopyField(that, indices[i]);
	}



private static final Collection pcGetfederates_Template(CompositeTemplate bean ){
	// Unmanaged instances read the field directly; otherwise the manager is told first, which lets
	// it load the lazy relationship before the value is returned.
	org.apache.openjpa.enhance.StateManager sm = bean.pcStateManager;
	if (sm == null) 
		return (bean.federates_Template);
	// Because + binds tighter than |, this is (pcInheritedFieldCount + 0) | 0, which equals
	// pcInheritedFieldCount, the field's absolute index.
	int flags = pcInheritedFieldCount + 0 | 0;
	if(sm != null)
		sm.accessingField(flags);
	return (bean.federates_Template);
}

private static final void pcSetfederates_Template(CompositeTemplate bean, Collection value){
	org.apache.openjpa.enhance.StateManager sm = bean.pcStateManager;
	if (sm == null) {
		bean.federates_Template = value;
		return;
	}
	// Passes both the old and new value to the state manager and does not assign the field here.
	sm.settingObjectField(bean, pcInheritedFieldCount + 0 | 0, bean.federates_Template, value, 0);
}


	// Registers the managed fields of this class with OpenJPA
	static{
		// The superclass count must be known before any index mapping or registration; the static
		// fields above are already initialized when this block runs.
		pcInheritedFieldCount = Template.pcGetManagedFieldCount();
		pcPCSuperclass =  templateClass != null? templateClass: (templateClass =CompositeTemplate.loadClass("com.ibm.usmi.datamodel.core.Template"));
		pcFieldNames =  new String[]{"federates_Template"};
		pcFieldTypes =  new Class[]{collectionClass != null? collectionClass: (collectionClass =CompositeTemplate.loadClass("java.util.Collection"))};
		pcFieldFlags =  new byte[]{5};
		// The name, type and flag arrays line up with slot 0 of the pc index methods; registering
		// also constructs one instance during class initialization.
		org.apache.openjpa.enhance.PCRegistry.register(compositeTemplateClass != null ? compositeTemplateClass: (compositeTemplateClass =CompositeTemplate.loadClass("com.ibm.usmi.datamodel.mgmtapp.CompositeTemplate")), pcFieldNames, pcFieldTypes, 
		pcFieldFlags, pcPCSuperclass,"CompositeTemplate",new CompositeTemplate());
	}
}
