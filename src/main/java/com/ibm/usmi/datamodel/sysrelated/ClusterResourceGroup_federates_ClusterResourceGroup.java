/*
 * Persists one directed federates link between two ClusterResourceGroup entities as a row of
 * SM_Cluster_federates_Cluster, with an optional Priority and DependencyType. Generic callers use
 * the getProperty/setProperty name switch, which sends the four own attribute names to typed
 * accessors and every other name to ManyToManyRelationshipEntity. Each typed accessor goes through
 * a private static pc helper. The helper reads or writes the field directly when no OpenJPA
 * StateManager is attached, and otherwise notifies the manager, which loads or assigns values
 * through pcReplaceField and pcProvideField. Field indexes are offset by the base class's managed
 * field count, so the name, type and flag arrays and every switch must list the four fields in the
 * same order.
 */
package com.ibm.usmi.datamodel.sysrelated;

import com.ibm.sysmgmt.persistence.jpa.annotations.Experimental;
import com.ibm.sysmgmt.persistence.jpa.annotations.Hidden;
import com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType;
import com.ibm.sysmgmt.persistence.jpa.annotations.Unsigned;
import com.ibm.sysmgmt.persistence.jpa.services.IEntity;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.PrimaryKeyJoinColumn;
import javax.persistence.Table;

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;
import org.apache.openjpa.persistence.jdbc.Index;

@Copyright("\n\nLicensed Materials - Property of Example Systems\n\n(C) Copyright Example Systems 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Systems.\n\n\n")
@Entity
@Table(name = "SM_Cluster_federates_Cluster")
@Experimental
public class ClusterResourceGroup_federates_ClusterResourceGroup extends ManyToManyRelationshipEntity
        implements PersistenceCapable
{
  /**
   * The constructor stores this as ObjectType and CLASSNAME as Classname.
   */
  public static final String OBJECT_TYPE = "ClusterResourceGroup_federates_ClusterResourceGroup";
  public static final String CLASSNAME = "com.ibm.usmi.datamodel.sysrelated.ClusterResourceGroup_federates_ClusterResourceGroup";
  
  /**
   * getProperty and setProperty match these names case-insensitively, so "priority" selects the
   * same field as "Priority".
   */
  public static final String ATTRNAME_PRIORITY = "Priority"; 
  public static final String ATTRNAME_DEPENDENCY_TYPE = "DependencyType"; 
  public static final String ATTRNAME_SOURCE = "Source"; 
  public static final String ATTRNAME_TARGET = "Target";

  public static final String RELATIONSHIP_TYPE = "federates";
  
  public static final String SOURCE_TYPE = "ClusterResourceGroup";
  public static final String TARGET_TYPE = "ClusterResourceGroup";
  
  
	/**
	 * Holds the base class names followed by Priority and DependencyType; Source and Target are
	 * not listed, though getProperty answers them.
	 */
	private static final List<String> PROPERTY_NAME_LIST;
	static{
		final List<String> propNames = new ArrayList<String>();

		// Taking the base list this way lets a subclass chain the same pattern through
		// getStaticPropertyNames.
		propNames.addAll(ManyToManyRelationshipEntity.getStaticPropertyNames());
		propNames.add(ATTRNAME_PRIORITY);
		propNames.add(ATTRNAME_DEPENDENCY_TYPE);

		// Read-only because getStaticPropertyNames hands out this very list.
		PROPERTY_NAME_LIST = Collections.unmodifiableList(propNames);
	}
	
	
	/**
	 * Column: Priority
	 */
	@Basic
	@Column(name = "Priority")
	@OriginalType("uint32")
	@Unsigned
	@Experimental
	@Hidden
	private Long Priority;


	/**
	 * Column: DependencyType
	 */
	@Basic
	@Column(name = "DependencyType", length = 64)
	@OriginalType("string")
	@Experimental
	@Hidden
	private String DependencyType;
  
	
	/**
    * Join column: TARGETID
    */ 
	
	@ManyToOne(fetch=FetchType.LAZY)
	@PrimaryKeyJoinColumn(name = "TARGETID", referencedColumnName = "OID")
	@Index
	private ClusterResourceGroup Target;
	
	/**
	 * Join column: SOURCEID
	 */  
	@ManyToOne(fetch=FetchType.LAZY)
	@PrimaryKeyJoinColumn(name = "SOURCEID", referencedColumnName = "OID")
	private ClusterResourceGroup Source;
	
	
	/**
	 * Constructor for this class.
	 */
	public ClusterResourceGroup_federates_ClusterResourceGroup()
	{
		super();
		// The type tags go through super.setProperty, which bypasses this class's override, so
		// they land in the base class's storage.
		super.setProperty( "ObjectType", OBJECT_TYPE );
		super.setProperty( "Classname", CLASSNAME );
		
		super.setProperty("SourceType", SOURCE_TYPE);
		super.setProperty("TargetType", TARGET_TYPE);
	}
  
	@Override
	public Object getProperty(String aAttributeName)
	{
		Object ret = null;
		
		// A null name throws NullPointerException here, because the name is the receiver of
		// equalsIgnoreCase.
		if (aAttributeName.equalsIgnoreCase(ATTRNAME_PRIORITY)) {
			ret = getPriority();
		} else if (aAttributeName.equalsIgnoreCase(ATTRNAME_DEPENDENCY_TYPE)) {
			ret = getDependencyType();
		} else if (aAttributeName.equalsIgnoreCase(ATTRNAME_SOURCE)) {
			ret = getSource();
		} else if (aAttributeName.equalsIgnoreCase(ATTRNAME_TARGET)) {
			ret = getTarget();
		}  else {
			// Any other name, ObjectType and the type tags among them, is resolved by the base
			// class.
			ret = super.getProperty(aAttributeName);
		}
		
		return ret;
	}

	 @Override
	  public String getPropertyString(String aPropName)
	  {
	    // Adds nothing to the base result; toString relies on it for Priority and DependencyType.
	    String ret = super.getPropertyString(aPropName);

	    return ret;
	  }
  
	 @Override
	 public void setProperty(String aAttributeName, Object aValue)
	 {
		if (aAttributeName.equalsIgnoreCase(ATTRNAME_PRIORITY))
		{
			// Only a Long or null is accepted; an Integer such as 5 throws ClassCastException
			// rather than being widened.
			setPriority((Long) aValue);
			// Priority and DependencyType live only in their columns, and the early return keeps
			// them out of the base class.
			return;
		}
		if (aAttributeName.equalsIgnoreCase(ATTRNAME_DEPENDENCY_TYPE))
		{
			setDependencyType((String) aValue);
			return;
		}
		// Source and Target are also passed on to the base class.
		if (aAttributeName.equalsIgnoreCase(ATTRNAME_SOURCE))
		{
			// The cast happens here, so a wrong type fails before setSource, which itself takes
			// any IEntity.
			setSource((ClusterResourceGroup) aValue);
		}
		if (aAttributeName.equalsIgnoreCase(ATTRNAME_TARGET))
		{
			setTarget((ClusterResourceGroup) aValue);
		}
		super.setProperty(aAttributeName, aValue);
	}

	@Override
	public final String getRelationshipType()
	{
		// Final, so no subclass can report a relationship type other than federates.
		return RELATIONSHIP_TYPE;
	}
  
	@Override
	public List<String> getPropertyNames()
	{
		// Returns a fresh mutable copy, so callers can edit it without touching the shared list.
		return new ArrayList<String>(PROPERTY_NAME_LIST);
	}
  
    protected static List<String> getStaticPropertyNames()
    {
        return PROPERTY_NAME_LIST;
    }
  
	/**
	 * @return the Priority
	 */
    public Long getPriority()
    {
        // Going through the pc helper rather than the field lets an attached StateManager load the
        // value first.
        return pcGetPriority(this);
    }
    
	/**
	 * @param value the Priority
	 */
    public void setPriority(Long value)
    {
        // When a StateManager is attached, the change is routed through it and tracked instead of
        // being written straight to the field.
        pcSetPriority(this, value);
    }

	/**
	 * @return the DependencyType
	 */
    public String getDependencyType()
    {
        return pcGetDependencyType(this);
    }
    
	/**
	 * @param value the DependencyType
	 */
    public void setDependencyType(String value)
    {
        pcSetDependencyType(this, value);
    }
	
	
    @Override
    public IEntity getSource()
    {
        // Source is fetched lazily, so the first read on a managed instance can trigger a load
        // through accessingField.
        return pcGetSource(this);
    }

    @Override
    public void setSource(IEntity source)
    {
        // A source that is not a ClusterResourceGroup throws ClassCastException. If the source has
        // no OID, the stored source id keeps its previous value.
        pcSetSource(this,(ClusterResourceGroup) source);
        // The OID is read through getProperty, so the source must report it as a Long or the cast
        // throws ClassCastException.
        Long soureId = source == null ? null : (Long) source.getProperty("OID");
        if(soureId != null){
        	// A null source sets the Source field to null but leaves the stored source id as it
        	// was.
        	ManyToManyRelationshipEntity.pcSetsourceId(this,soureId);
        }
    }

    @Override
    public IEntity getTarget()
    {
        return pcGetTarget(this);
    }


    @Override
    public void setTarget(IEntity target)
    {
    	// The cast runs before anything is stored, so a target that is not a ClusterResourceGroup
    	// throws with neither the field nor the id changed.
    	pcSetTarget(this,(ClusterResourceGroup) target);
    	 Long soureId = target == null ? null : (Long) target.getProperty("OID");
    	 // Only a target with a non-null OID updates the target id; a null target or one without
    	 // an OID keeps the old id.
    	 if(soureId != null){
         	ManyToManyRelationshipEntity.pcSettargetId(this,soureId);
         }    
    }

	@Override
	public String toString()
	{
		final StringBuffer sb = new StringBuffer();

		// first output base class attributes.
		sb.append(super.toString());
		// The values come from getPropertyString, which here defers formatting entirely to the
		// base class.
		sb.append("\n\t").append(ATTRNAME_PRIORITY).append(": ").append(getPropertyString(ATTRNAME_PRIORITY));
		sb.append("\n\t").append(ATTRNAME_DEPENDENCY_TYPE).append(": ").append(getPropertyString(ATTRNAME_DEPENDENCY_TYPE));
		return sb.toString();
	}
	
	private static java.lang.Class pcPCSuperclass;
	/**
	 * Class objects are cached on first use by the ternaries in the static block, so each class
	 * name is loaded once.
	 */
	static java.lang.Class manyToManyRelationshipEntityClass;
	static java.lang.Class federatesClass;
	static java.lang.Class clusterResourceGroupClass;
	static java.lang.Class stringClass;
	static java.lang.Class longClass;
	/**
	 * Number of managed fields declared above this class; every absolute field index is reduced by
	 * it to get this class's slot, 0 to 3.
	 */
	private static int pcInheritedFieldCount;
	private static java.lang.String[] pcFieldNames;
	private static java.lang.Class[] pcFieldTypes;
	private static byte[] pcFieldFlags;
	// OpenJPA enhancement metadata and registration of this class
	static {
		// Must be set before registration, because the index arithmetic in every pc method depends
		// on it.
		pcInheritedFieldCount = ManyToManyRelationshipEntity.pcGetManagedFieldCount();
		pcPCSuperclass = manyToManyRelationshipEntityClass != null ? manyToManyRelationshipEntityClass : (manyToManyRelationshipEntityClass = loadClass("com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity"));
		// The names are in alphabetical order, and that order fixes the slots used in every switch
		// and pc helper: DependencyType 0, Priority 1, Source 2, Target 3.
		pcFieldNames = new String[]{ 
			"DependencyType", 
			"Priority", 
			"Source", 
			"Target"};
		// Types follow the same order; the ClusterResourceGroup class is loaded once and reused
		// for both Source and Target.
		pcFieldTypes = new java.lang.Class[]{ 
			stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")), 
			longClass != null ? longClass : (longClass = loadClass("java.lang.Long")), 
			clusterResourceGroupClass != null ? clusterResourceGroupClass : (clusterResourceGroupClass = loadClass("com.ibm.usmi.datamodel.sysrelated.ClusterResourceGroup")), 
			clusterResourceGroupClass != null ? clusterResourceGroupClass : (clusterResourceGroupClass = loadClass("com.ibm.usmi.datamodel.sysrelated.ClusterResourceGroup"))}; 
		// One flag per field in the same order; registration follows, passing a fresh instance
		// built with the constructor above.
		pcFieldFlags = new byte[]{ 
			26, 
			26, 
			5, 
			5};
		{PCRegistry.register(federatesClass != null ? federatesClass : (federatesClass = loadClass("com.ibm.usmi.datamodel.sysrelated.ClusterResourceGroup_federates_ClusterResourceGroup")),pcFieldNames,pcFieldTypes,pcFieldFlags,pcPCSuperclass,"ClusterResourceGroup_federates_ClusterResourceGroup",new ClusterResourceGroup_federates_ClusterResourceGroup());}
	}
	public int pcGetEnhancementContractVersion() {
		return 2;
	}
	
	/**
	 * Turns the checked ClassNotFoundException into NoClassDefFoundError so it can be thrown from
	 * a static initializer, which then fails class initialization.
	 */
	static java.lang.Class loadClass(String className) {
		try {return java.lang.Class.forName(className);} catch (ClassNotFoundException e) {throw new NoClassDefFoundError(e.getMessage());}
	}

	/**
	 * The base is cleared first so inherited managed fields are reset too; then this class nulls
	 * its own four.
	 */
	protected void pcClearFields() { super.pcClearFields();
	DependencyType = null;

	Priority = null;

	Source = null;

	Target = null;

	}
	public PersistenceCapable pcNewInstance(StateManager sm, Object id, boolean clear) {
		ClusterResourceGroup_federates_ClusterResourceGroup result = new ClusterResourceGroup_federates_ClusterResourceGroup();
		// With clear set to true, every managed field, inherited ones included, is reset before
		// the StateManager is attached.
		if (clear) { result.pcClearFields(); }
		result.pcStateManager = sm;
		// Key fields are copied from the object id only after the manager is set.
		result.pcCopyKeyFieldsFromObjectId(id);
		return result;
	}
	public PersistenceCapable pcNewInstance(StateManager sm, boolean clear) {
		ClusterResourceGroup_federates_ClusterResourceGroup result = new ClusterResourceGroup_federates_ClusterResourceGroup();
		if (clear) { result.pcClearFields(); }
		result.pcStateManager = sm;
		return result;
	}
	protected static int pcGetManagedFieldCount() {
		// The 4 must equal the length of pcFieldNames; a subclass would add its own count on top
		// of this total.
		return 4 + ManyToManyRelationshipEntity.pcGetManagedFieldCount();
	}
	public void pcReplaceField(int index) {
		// For example, if the base class managed 6 fields, index 8 gives i = 2 and replaces
		// Source, while index 3 goes to the base class.
		int i = index - pcInheritedFieldCount;
		if (i < 0) {
			super.pcReplaceField(index);
			return;
		}
		switch (i) {
			case 0: DependencyType = pcStateManager.replaceStringField(this, index); break;
			case 1: Priority = (Long) pcStateManager.replaceObjectField(this, index); break;
			case 2: Source = (ClusterResourceGroup) pcStateManager.replaceObjectField(this, index); break;
			case 3: Target = (ClusterResourceGroup) pcStateManager.replaceObjectField(this, index); break;
			// An index beyond this class's four slots is rejected.
			default: throw new IllegalArgumentException();
		}
	}
	public void pcReplaceFields(int[] indexes) {
		for (int index = 0; index < indexes.length; index++) pcReplaceField(indexes[index]);
	}
	public void pcProvideField(int index) {
		int i = index - pcInheritedFieldCount;
		if (i < 0) {
			super.pcProvideField(index);
			return;
		}
		switch (i) {
			// Hands the current value to the StateManager without the access notification that the
			// getters make.
			case 0: pcStateManager.providedStringField(this, index, DependencyType); break;
			case 1: pcStateManager.providedObjectField(this, index, Priority); break;
			case 2: pcStateManager.providedObjectField(this, index, Source); break;
			case 3: pcStateManager.providedObjectField(this, index, Target); break;
			default: throw new IllegalArgumentException();
		}
	}
	public void pcProvideFields(int[] indexes) {
		for (int index = 0; index < indexes.length; index++) pcProvideField(indexes[index]);
	}
	protected void pcCopyField(ClusterResourceGroup_federates_ClusterResourceGroup other, int index) {
		int i = index - pcInheritedFieldCount;
		if (i < 0) {
			super.pcCopyField(other, index);
			return;
		}
		switch (i) {
			// Copies references directly, so Source and Target end up pointing at the same
			// ClusterResourceGroup objects as in other.
			case 0: DependencyType = other.DependencyType; break;
			case 1: Priority = other.Priority; break;
			case 2: Source = other.Source; break;
			case 3: Target = other.Target; break;
			default: throw new IllegalArgumentException();
		}
	}
	public void pcCopyFields(Object from, int[] indexes) {
		ClusterResourceGroup_federates_ClusterResourceGroup other = (ClusterResourceGroup_federates_ClusterResourceGroup) from;
		// Both instances must share one StateManager, and it must not be null; these checks run
		// before any field is copied.
		if (other.pcStateManager != pcStateManager) throw new IllegalArgumentException();
		if (pcStateManager == null) throw new IllegalStateException();
		for (int index = 0; index < indexes.length; index++) pcCopyField(other, indexes[index]);
	}
	private static final String pcGetDependencyType(ClusterResourceGroup_federates_ClusterResourceGroup instance) {
		// Without a StateManager the field is read directly; with one, accessingField is first
		// called with the absolute index so the manager can load the value.
		if (instance.pcStateManager == null) return instance.DependencyType;
		instance.pcStateManager.accessingField(pcInheritedFieldCount + 0);
		return instance.DependencyType;
	}
	private static final void pcSetDependencyType(ClusterResourceGroup_federates_ClusterResourceGroup instance, String newValue) {
		if (instance.pcStateManager == null) {
			instance.DependencyType = newValue;
			return;
		}
		// With a StateManager attached, the field is not assigned here; the manager receives the
		// old and new values and writes the field back through pcReplaceField.
		instance.pcStateManager.settingStringField(instance, pcInheritedFieldCount + 0, instance.DependencyType, newValue, 0);
	}
	private static final Long pcGetPriority(ClusterResourceGroup_federates_ClusterResourceGroup instance) {
		if (instance.pcStateManager == null) return instance.Priority;
		instance.pcStateManager.accessingField(pcInheritedFieldCount + 1);
		return instance.Priority;
	}
	private static final void pcSetPriority(ClusterResourceGroup_federates_ClusterResourceGroup instance, Long newValue) {
		if (instance.pcStateManager == null) {
			instance.Priority = newValue;
			return;
		}
		instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 1, instance.Priority, newValue, 0);
	}
	private static final ClusterResourceGroup pcGetSource(ClusterResourceGroup_federates_ClusterResourceGroup instance) {
		if (instance.pcStateManager == null) return instance.Source;
		// Slot 2 is Source, matching its position in pcFieldNames.
		instance.pcStateManager.accessingField(pcInheritedFieldCount + 2);
		return instance.Source;
	}
	private static final void pcSetSource(ClusterResourceGroup_federates_ClusterResourceGroup instance, ClusterResourceGroup newValue) {
		if (instance.pcStateManager == null) {
			instance.Source = newValue;
			return;
		}
		instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 2, instance.Source, newValue, 0);
	}
	private static final ClusterResourceGroup pcGetTarget(ClusterResourceGroup_federates_ClusterResourceGroup instance) {
		if (instance.pcStateManager == null) return instance.Target;
		instance.pcStateManager.accessingField(pcInheritedFieldCount + 3);
		return instance.Target;
	}
	private static final void pcSetTarget(ClusterResourceGroup_federates_ClusterResourceGroup instance, ClusterResourceGroup newValue) {
		if (instance.pcStateManager == null) {
			instance.Target = newValue;
			return;
		}
		// Slot 3 matches Target's place in pcFieldNames and in each switch; reordering one without
		// the others would route values to the wrong field.
		instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 3, instance.Target, newValue, 0);
	}
}
