/*
 * Maps one row of the SM_Logical_memberOf_Group table as a many-to-many memberOf link from a
 * LogicalDevice, the source, to a Group, the target. Callers reach the two ends either through
 * getSource/setSource and getTarget/setTarget or by name through getProperty/setProperty, and
 * other names fall through to the superclass. The accessors go through the static pcGet/pcSet
 * helpers, which use the field directly when no OpenJPA StateManager is attached and otherwise
 * route through that manager. The remaining pc methods let OpenJPA create, clear, copy, load and
 * read the two fields by absolute index, placed after every field the superclass manages.
 */
package com.ibm.usmi.datamodel.mgmtapp;

import com.ibm.sysmgmt.persistence.jpa.annotations.Internal;
import com.ibm.sysmgmt.persistence.jpa.services.IEntity;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity;
import com.ibm.usmi.datamodel.device.LogicalDevice;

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

@Copyright("\n" +
		"\n" +
		"Licensed Materials - Property of Acme Systems\n" +
		"\n" +
		"(C) Copyright Acme Systems 2009, 2012 All Rights Reserved.\n" +
		"\n" +
		"US Government Users Restricted Rights - Use, duplication or\n" +
		"disclosure restricted by GSA ADP Schedule Contract with\n" +
		"Acme Systems.\n" +
		"\n" +
		"\n" )
@Table(name = "SM_Logical_memberOf_Group")
@Internal
@Entity
public class LogicalDevice_memberOf_Group
	extends com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity
	implements PersistenceCapable
{

	public static final String OBJECT_TYPE = "LogicalDevice_memberOf_Group";
	public static final String CLASSNAME = "com.ibm.usmi.datamodel.mgmtapp.LogicalDevice_memberOf_Group";
    
	public static final String ATTRNAME_SOURCE = "Source";
	public static final String ATTRNAME_TARGET = "Target";

	private static final List<String> PROPERTY_NAME_LIST;
	
	public static final String RELATIONSHIP_TYPE = "memberOf";
   
	public static final String SOURCE_TYPE = "LogicalDevice";
	public static final String TARGET_TYPE = "Group";
    

	/**
	 * Loaded lazily, so once a StateManager is attached the field must be read through pcGetSource
	 * for its value to be fetched.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@PrimaryKeyJoinColumn(name = "SOURCEID", referencedColumnName = "OID")
	private LogicalDevice Source;

	@ManyToOne(fetch = FetchType.LAZY)
	@PrimaryKeyJoinColumn(name = "TARGETID", referencedColumnName = "OID")
	@Index
	private Group Target;
	
    
    // collect the property names inherited from the superclass
    static
    {
    	// The names are copied into a fresh list before wrapping, so later changes to the
    	// superclass list cannot show through this unmodifiable view.
    	List<String> list = new ArrayList<String>();
    	
    	list.addAll(ManyToManyRelationshipEntity.getStaticPropertyNames());
    	
    	PROPERTY_NAME_LIST = Collections.unmodifiableList(list);
    }

    /**
     * The default constructor sets the object type, the class name and the
     * source and target types.
     */
     public LogicalDevice_memberOf_Group() {
    	 
        // Goes to super.setProperty so these four keys skip the Source/Target name checks in this
        // class's own override.
        super.setProperty("ObjectType", OBJECT_TYPE);
        super.setProperty("Classname" , CLASSNAME);
        
        super.setProperty("SourceType", SOURCE_TYPE);
        super.setProperty("TargetType", TARGET_TYPE);
    }

    /**
     * Accessor/converter that takes a property name and returns the Object
     * value for that property.
     *
     * @param  name the property name of the attribute to be retrieved
     */
    public Object getProperty(String name) {
        // The match ignores case, so "source" or "SOURCE" also returns the linked LogicalDevice.
        if (name.equalsIgnoreCase(ATTRNAME_SOURCE)) {
          return getSource();
        }
        if (name.equalsIgnoreCase(ATTRNAME_TARGET)) {
          return getTarget();
        }
        return super.getProperty(name);
    }

    public String getPropertyString(String propertyName) {
        return super.getPropertyString(propertyName);
    }

    public void setProperty(String name, Object value) {
        // A value that is not a LogicalDevice fails the cast with a ClassCastException.
        if (name.equalsIgnoreCase(ATTRNAME_SOURCE)) {
        	setSource((LogicalDevice) value);
        }
        if (name.equalsIgnoreCase(ATTRNAME_TARGET)) {
        	setTarget((Group) value);
        }
        super.setProperty(name, value);
    }

    /**
     * Declared final so subclasses cannot change the relationship type reported for this table.
     */
    public final String getRelationshipType()
    {
    	return RELATIONSHIP_TYPE;
    }
    
    
    @Override
	public List<String> getPropertyNames()
	{
		// Returns a new list each call, so a caller may add or remove names without touching the
		// shared constant.
		return new ArrayList<String>(PROPERTY_NAME_LIST);
	}

	/**
	 * Hands out the shared unmodifiable list itself, for subclasses building their own name lists
	 * from it.
	 */
	protected static List<String> getStaticPropertyNames()
	{
		return PROPERTY_NAME_LIST;
	}

	@Override
	public IEntity getSource() {
		return LogicalDevice_memberOf_Group.pcGetSource(this);
	}

	@Override
	public void setSource(IEntity Source) {
		// The cast means only a LogicalDevice, or null, can be set as the source.
		LogicalDevice_memberOf_Group.pcSetSource(this,(LogicalDevice)Source);
		// sourceId only changes when the source already has an OID; otherwise the previous id
		// stays.
		Long oid = Source == null ? null : (Long) Source.getProperty("OID");
		if (oid != null)
		{
			this.pcSetsourceId(this, oid);
		}
	}

	@Override
	public IEntity getTarget() {
		return LogicalDevice_memberOf_Group.pcGetTarget(this);
	}

	@Override
	public void setTarget(IEntity Target) {
		LogicalDevice_memberOf_Group.pcSetTarget(this,(Group)Target);
		// targetId only changes when the target already has an OID.
		Long oid = Target == null ? null : (Long) Target.getProperty("OID");
		if (oid != null)
		{
			this.pcSettargetId(this, oid);
		}
	}

	
	/**
     * Method toString(). Returns the string form of the superclass.
     * 
     * @return String
     */
	public String toString()
	{
		StringBuffer baos = new StringBuffer();

		baos.append(super.toString());
		
		return (baos.toString());
	}	
    
	// Implementation of the PersistenceCapable interface
    static Class relationshipEntityClass;
    /**
     * Class objects cached on first use by the null-checked loads below.
     */
    static Class logicalDeviceClass;
    static Class groupClass;
    static Class memberOfGroupClass;

    /**
     * Number of fields the superclass manages; local field n has absolute index
     * pcInheritedFieldCount + n, so with 3 inherited fields Source is 3 and Target is 4.
     */
    private static int pcInheritedFieldCount = com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity.pcGetManagedFieldCount();
    private static String[] pcFieldNames = {"Source", "Target"};
    /**
     * Types are listed in the same order as pcFieldNames, so position 0 is Source and position 1
     * is Target.
     */
    private static Class[] pcFieldTypes = new Class[]{
    	logicalDeviceClass!=null?logicalDeviceClass:
    		(logicalDeviceClass = loadClass("com.ibm.usmi.datamodel.device.LogicalDevice")),
    	groupClass!=null?groupClass:
			(groupClass = loadClass("com.ibm.usmi.datamodel.mgmtapp.Group"))
    	};
    
    private static byte[] pcFieldFlags = {5, 5};
    private static Class pcPCSuperclass = relationshipEntityClass!=null?relationshipEntityClass:
    		(relationshipEntityClass = loadClass("com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity"));

    // register the persistent fields of this class with OpenJPA
    static
    {
    	// Static initializers run in textual order, so the arrays above are already filled when
    	// this registration reads them; the sample instance passed here also runs the constructor.
    	PCRegistry.register(memberOfGroupClass!=null?memberOfGroupClass:
    			(memberOfGroupClass = loadClass("com.ibm.usmi.datamodel.mgmtapp.LogicalDevice_memberOf_Group")),
    			pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, "LogicalDevice_memberOf_Group",
    			new LogicalDevice_memberOf_Group());
    }

    protected void pcClearFields() {
    	super.pcClearFields();
    	Source = null;
    	Target = null;
    }

    /**
     * Clears the fields if asked, attaches the manager, then fills the key fields from the given
     * object id.
     */
    public PersistenceCapable pcNewInstance(StateManager sm, Object oid, boolean clear) {
    	LogicalDevice_memberOf_Group result = new LogicalDevice_memberOf_Group();
    	if (clear)
    	{
    		result.pcClearFields();
    	}
    	result.pcStateManager = sm;
    	result.pcCopyKeyFieldsFromObjectId(oid);
    	return result;
    }

    public PersistenceCapable pcNewInstance(StateManager sm, boolean clear) {
    	LogicalDevice_memberOf_Group result = new LogicalDevice_memberOf_Group();
    	if (clear)
    	{
    		result.pcClearFields();
    	}
    	result.pcStateManager = sm;
    	return result;
    }


    /**
     * The 2 counts Source and Target, which matches the length of pcFieldNames.
     */
    protected static int pcGetManagedFieldCount()
    {
    	return 2 + com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity.pcGetManagedFieldCount();
    }

    protected void pcCopyField(LogicalDevice_memberOf_Group me, int index) {
	// Turns the absolute index into a local one; with 3 inherited fields, index 4 becomes 1
	// (Target) and index 2 becomes -1, which is passed back to the superclass as 2.
	index -= pcInheritedFieldCount;
	if (index < 0) {
	    super.pcCopyField(me, index + pcInheritedFieldCount);
	    return;
	}
    switch (index) {
	case 0:
	    this.Source = me.Source;
	    return;
	case 1:
	    this.Target = me.Target;
	    return;
	default:
	    throw new IllegalArgumentException();
	}
    }

    public void pcCopyFields(Object fromObject, int[] fields) {
	// Both objects must share the same StateManager and it must not be null; a source that is not
	// of this class fails the cast.
	if (((LogicalDevice_memberOf_Group)fromObject).pcStateManager != this.pcStateManager)
	    throw new IllegalArgumentException();
	if (this.pcStateManager == null)
	    throw new IllegalStateException();
	for (int i = 0; i < fields.length; i++) {
	    pcCopyField((LogicalDevice_memberOf_Group)fromObject, fields[i]);
	}
    }


	public int pcGetEnhancementContractVersion() { return 2; }
    static Class loadClass(String name) {
	// Wraps the checked ClassNotFoundException in an Error so the loader can be called from the
	// field initializers above.
	try  { return Class.forName(name); } catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
    }

    private static final LogicalDevice pcGetSource(LogicalDevice_memberOf_Group me) {
	// Without a manager the field is read as is; with one, accessingField is called first so the
	// manager can load the lazy value.
	if (me.pcStateManager == null) return me.Source;
	int index = pcInheritedFieldCount + 0;
	me.pcStateManager.accessingField(index);
	return me.Source;
    }

    private static final void pcSetSource(LogicalDevice_memberOf_Group me, LogicalDevice val) {
	if (me.pcStateManager == null) {
	    me.Source = val;
	    return;
	}
	// With a manager attached the field is not written here; the old and new values are passed to
	// settingObjectField instead.
	me.pcStateManager.settingObjectField(me, pcInheritedFieldCount + 0, me.Source, val, 0);
    }

    private static final Group pcGetTarget(LogicalDevice_memberOf_Group me) {
	if (me.pcStateManager == null) return me.Target;
	int index = pcInheritedFieldCount + 1;
	me.pcStateManager.accessingField(index);
	return me.Target;
    }

    private static final void pcSetTarget(LogicalDevice_memberOf_Group me, Group val) {
	if (me.pcStateManager == null) {
	    me.Target = val;
	    return;
	}
	me.pcStateManager.settingObjectField(me, pcInheritedFieldCount + 1, me.Target, val, 0);
    }


    public void pcReplaceField(int index) {
	index -= pcInheritedFieldCount;
	if (index < 0) {
	    super.pcReplaceField(index + pcInheritedFieldCount);
	    return;
	}
	switch (index) {
	case 0:
	    // The manager supplies the stored value for the absolute index, and it is cast to the
	    // field's declared type.
	    this.Source = (LogicalDevice)this.pcStateManager.replaceObjectField(this, index + pcInheritedFieldCount);
	    return;
	case 1:
	    this.Target = (Group)this.pcStateManager.replaceObjectField(this, index + pcInheritedFieldCount);
	    return;
	default:
	    throw new IllegalArgumentException();
	}
    }

    /**
     * Each entry is an absolute index, handled in array order by pcReplaceField.
     */
    public void pcReplaceFields(int[] fields) {
	for (int i = 0; i < fields.length; i++) {
	    pcReplaceField(fields[i]);
	}
    }

    public void pcProvideField(int index) {
	index -= pcInheritedFieldCount;
	if (index < 0) {
	    super.pcProvideField(index + pcInheritedFieldCount);
	    return;
	}
	switch (index) {
	case 0:
	    // Hands the current field value to the manager under its absolute index.
	    this.pcStateManager.providedObjectField(this, index + pcInheritedFieldCount, this.Source);
	    return;
	case 1:
	    this.pcStateManager.providedObjectField(this, index + pcInheritedFieldCount, this.Target);
	    return;
	default:
	    throw new IllegalArgumentException();
	}
    }

    public void pcProvideFields(int[] fields) {
	for (int i = 0; i < fields.length; i++) {
	    pcProvideField(fields[i]);
	}
    }
}
