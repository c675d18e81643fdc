/*
 * Persists one "definedUsing" link from a ComputerSystem (Source) to a ResourceAllocationSettings
 * (Target) as an OpenJPA entity with two lazily fetched many-to-one references. Name-based access
 * through getProperty and setProperty is routed to the typed getters and setters. Those delegate
 * to static pcGet/pcSet helpers that either touch the fields directly or, once a state manager is
 * attached, report every read and write to it. The state manager uses pcNewInstance,
 * pcReplaceField, pcProvideField and pcCopyFields to create instances and move values. It
 * addresses fields by absolute index, where Source and Target follow the fields the parent
 * manages.
 */
package com.ibm.usmi.datamodel.virtual;

import com.ibm.sysmgmt.persistence.jpa.services.IEntity;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity;
import com.ibm.usmi.datamodel.system.ComputerSystem;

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

@Copyright("\n\n" + "Licensed Materials - Property of Acme Systems" + "\n\n" + 
		   "(C) Copyright Acme Systems 2009, 2012 All Rights Reserved." + "\n\n" + 
		   "US Government Users Restricted Rights - Use, duplication or" + "\n" + 
		   "disclosure restricted by GSA ADP Schedule Contract with" + "\n" + 
		   "Acme Systems." + "\n\n" + "\n")

  @Table(name="SM_CS_definedUsing_RAS")
  @Entity
  public class ComputerSystem_definedUsing_ResourceAllocationSettings extends ManyToManyRelationshipEntity
        implements PersistenceCapable
  {
	/**
	 * The constructor writes OBJECT_TYPE and CLASSNAME into the parent's property store as
	 * "ObjectType" and "Classname".
	 */
	public final static String OBJECT_TYPE = "ComputerSystem_definedUsing_ResourceAllocationSettings";
  	public final static String CLASSNAME = "com.ibm.usmi.datamodel.virtual.ComputerSystem_definedUsing_ResourceAllocationSettings";
	  
	public final static String ATTRNAME_SOURCE = "Source";
	public final static String ATTRNAME_TARGET = "Target";
	
	public static final String RELATIONSHIP_TYPE = "definedUsing";
	    
	//******************** Static Property Related Logic **********************
	
	private static final List<String> PROPERTY_NAME_LIST;
	/**
	 * Runs before the registration block at the end of the class because static initializers run
	 * in source order. Only the parent's names are copied in, and the result is wrapped as
	 * unmodifiable because it is shared.
	 */
	static
	{
		List<String>temp = new ArrayList<String>();
	    // Add all parent's propertyNames
	    temp.addAll(ManyToManyRelationshipEntity.getStaticPropertyNames());

	    PROPERTY_NAME_LIST = Collections.unmodifiableList(temp);
	}
	    
	/**
	 * Every instance records its type names and its Source and Target type names in the parent's
	 * properties. This includes the prototype passed to PCRegistry.register and the instances
	 * created by pcNewInstance.
	 */
	public ComputerSystem_definedUsing_ResourceAllocationSettings()
	{
		super.setProperty("ObjectType", ComputerSystem_definedUsing_ResourceAllocationSettings.OBJECT_TYPE);
	    super.setProperty("Classname", ComputerSystem_definedUsing_ResourceAllocationSettings.CLASSNAME);
	  
	    super.setProperty("SourceType", SOURCE_TYPE);
	    super.setProperty("TargetType", TARGET_TYPE);
	}
	    
	@Override
	public Object getProperty(String propertyName)
	{
	    String tPropertyName = propertyName;
	    // Comparison ignores case, so "TARGET" and "target" both return the settings. A null name
	    // throws NullPointerException here, and all other names go to super.getProperty.
	    if(tPropertyName.equalsIgnoreCase("Source"))
	    {
	    	return getSource();
	    }
	    if(tPropertyName.equalsIgnoreCase("Target"))
	    {
	    	return getTarget();
	    }
	      
	    return super.getProperty(propertyName);
	}    
	    
	@Override
	public String getPropertyString(String pName)
	{
		// Adds nothing of its own, so Source and Target are rendered only as far as the parent
		// does.
		String result = super.getPropertyString(pName);
	      
		return result;
	}
	    
	@Override
	public void setProperty(String propertyName, Object value)  
	{
		String tPropertyName = propertyName;
	      
	    // Neither branch returns. After the typed setter runs, the same pair is also passed to
	    // super.setProperty. A value of the wrong type throws ClassCastException before any field
	    // changes.
	    if(tPropertyName.equalsIgnoreCase("Source"))
	    {
	    	setSource((ComputerSystem) value);
	    }
	      
	    if(tPropertyName.equalsIgnoreCase("Target"))
	    {
	    	setTarget((ResourceAllocationSettings) value);
	    }
	      
	    super.setProperty(propertyName, value); 
	}
	    
	@Override
	public final String getRelationshipType()
	{
	    return RELATIONSHIP_TYPE;
	}
	    
	@Override
	public List<String> getPropertyNames()
	{
		// Each call returns a new mutable copy, so callers can edit it freely.
		// getStaticPropertyNames returns the shared read-only list itself.
		return new ArrayList<String>(PROPERTY_NAME_LIST);
	}
	    
	protected static List<String> getStaticPropertyNames()
	{
		return PROPERTY_NAME_LIST;
	}    
	//*********************************************************************** 

	@ManyToOne(fetch = FetchType.LAZY)
	@PrimaryKeyJoinColumn(name="SOURCEID",referencedColumnName="OID")
	private ComputerSystem Source;
	    
	/**
	 * Both references are fetched lazily and must be read through the pcGet helpers so the manager
	 * can load them. Only the TARGETID column carries an index.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@PrimaryKeyJoinColumn(name="TARGETID",referencedColumnName="OID")
	@Index
	private ResourceAllocationSettings Target;
	    
	// **********
	// PROPERTIES
	// **********
	
	public static final String SOURCE_TYPE = "ComputerSystem";
	public static final String TARGET_TYPE = "ResourceAllocationSettings";
	
	@Override 
	public IEntity getSource() 
	{ 
		return pcGetSource(this); 
	}
	    
	@Override 
	public void setSource(IEntity toValue) 
	{ 
		// The reference is set before the id is looked up. If the value is null or its "OID"
		// property is null, pcSetsourceId is not called. A non-ComputerSystem argument, or an OID
		// that is not a Long, throws ClassCastException.
		pcSetSource(this, (ComputerSystem) toValue);
		Long oID = toValue == null ? null : (Long) toValue.getProperty("OID");
		if (oID != null) pcSetsourceId(this, oID);
	}
	    
	    
	@Override 
	public IEntity getTarget() 
	{ 
		return pcGetTarget(this); 
	}
	
	@Override 
	public void setTarget(IEntity toValue) 
	{ 
		// Same sequence for the target: store the settings reference, then pass its OID to
		// pcSettargetId only when that OID is non-null.
		pcSetTarget(this, (ResourceAllocationSettings) toValue); 
		Long oID = toValue == null ? null : (Long) toValue.getProperty("OID");
		if (oID != null) pcSettargetId(this, oID);
	}
	    
	@Override
	public String toString() 
	{
		// Adds no fields of its own, so the output is exactly the parent's toString.
		StringBuffer sbToString = new StringBuffer();
	
		sbToString.append(super.toString());
	
		return sbToString.toString();
	}
	  
  
  /**
   * enhancement contract methods
   */
  @Override
  public int pcGetEnhancementContractVersion() {
    return 2;
  }

  private static Class pcPCSuperclass;
  static Class class$Lcom$ibm$usmi$datamodel$system$ComputerSystem;
  static Class class$Lcom$ibm$usmi$datamodel$virtual$ResourceAllocationSettings;
  static Class class$Lcom$ibm$usmi$datamodel$core$ManyToManyRelationshipEntity;
  static Class class$Lcom$ibm$usmi$datamodel$virtual$ComputerSystem_definedUsing_ResourceAllocationSettings;
  private static String[] pcFieldNames;
  private static Class[] pcFieldTypes;
  private static byte[] pcFieldFlags;
  private static int pcInheritedFieldCount;
  
  /**
   * Backs the lazily cached class$ fields used in the static block. A ClassNotFoundException
   * becomes NoClassDefFoundError, which makes class initialization fail.
   */
  static Class class$(String className) {
    try {
      return Class.forName(className);
    }
    catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
  /**
   * The parent's fields are cleared first, then both references are set to null.
   */
  @Override
  protected void pcClearFields() {
    super.pcClearFields();
    this.Source = null;
    this.Target = null;
  }
  /**
   * Creates a blank instance, clears it if asked, and only then attaches the state manager, so
   * clearing does not notify the manager. Finally it passes objectId to
   * pcCopyKeyFieldsFromObjectId.
   */
  @Override
  public PersistenceCapable pcNewInstance(StateManager stateManager, Object objectId, boolean clearFields)
  {
    ComputerSystem_definedUsing_ResourceAllocationSettings instance = new ComputerSystem_definedUsing_ResourceAllocationSettings();
    if (clearFields) {
      instance.pcClearFields();
    }
    instance.pcStateManager = stateManager;
    instance.pcCopyKeyFieldsFromObjectId(objectId);
    return instance;
  }

  /**
   * Identical to the overload above except that no object id is applied.
   */
  @Override
  public PersistenceCapable pcNewInstance(StateManager stateManager, boolean clearFields)
  {
    ComputerSystem_definedUsing_ResourceAllocationSettings instance = new ComputerSystem_definedUsing_ResourceAllocationSettings();


    if (clearFields) {
      instance.pcClearFields();
    }
    instance.pcStateManager = stateManager;
    return instance;
  }
  /**
   * Returns the parent's managed field count plus two, one each for Source and Target.
   */
  protected static int pcGetManagedFieldCount() {
    return 2 + ManyToManyRelationshipEntity.pcGetManagedFieldCount();
  }
  @Override
  public void pcReplaceField(int fieldIndex)
  {
    // Subtracting the inherited count turns an absolute index into a local one. For example, with
    // 5 inherited fields, index 2 is handed to super, index 5 becomes local 0 (Source), index 6
    // becomes local 1 (Target), and index 8 gives local 3 and throws IllegalArgumentException.
    int localIndex = fieldIndex - pcInheritedFieldCount;
    if (localIndex < 0)
    {
      super.pcReplaceField(fieldIndex);
      return;
    }

    switch (localIndex)
    {
    case 0:
      // Takes the replacement value from the state manager and casts it to the declared field
      // type.
      this.Source = ((ComputerSystem)this.pcStateManager.replaceObjectField(this, fieldIndex));
      return;
    case 1:
      this.Target = ((ResourceAllocationSettings)this.pcStateManager.replaceObjectField(this, fieldIndex));
      return;
    }
    throw new IllegalArgumentException();
  }

  @Override
  public void pcReplaceFields(int[] fieldIndices) {
    // Applies pcReplaceField to each index in array order. An index that neither this class nor
    // the parent owns stops the loop with the exception from pcReplaceField.
    int count = fieldIndices.length;
    for (int index = 0; index < count; index++)
      pcReplaceField(fieldIndices[index]);
  }

  @Override
  public void pcProvideField(int fieldIndex)
  {
    int localIndex = fieldIndex - pcInheritedFieldCount;
    if (localIndex < 0)
    {
      super.pcProvideField(fieldIndex);
      return;
    }

    switch (localIndex)
    {
    case 0:
      // Passes the raw field value to the manager, without the accessingField notification that
      // pcGetSource makes.
      this.pcStateManager.providedObjectField(this, fieldIndex, this.Source);
      return;
    case 1:
      this.pcStateManager.providedObjectField(this, fieldIndex, this.Target);
      return;
    }
    throw new IllegalArgumentException();
  }

  @Override
  public void pcProvideFields(int[] fieldIndices) {
    int count = fieldIndices.length;
    for (int index = 0; index < count; index++)
      pcProvideField(fieldIndices[index]);
  }

  protected void pcCopyField(ComputerSystem_definedUsing_ResourceAllocationSettings other, int fieldIndex)
  {
    int localIndex = fieldIndex - pcInheritedFieldCount;
    if (localIndex < 0)
    {
      super.pcCopyField(other, fieldIndex);
      return;
    }

    switch (localIndex)
    {
    case 0:
      // A shallow copy: afterwards both instances refer to the same ComputerSystem object.
      this.Source = other.Source;
      return;
    case 1:
      this.Target = other.Target;
      return;
    }
    throw new IllegalArgumentException();
  }

  @Override
  public void pcCopyFields(Object source, int[] fieldIndices)
  {
    ComputerSystem_definedUsing_ResourceAllocationSettings other = (ComputerSystem_definedUsing_ResourceAllocationSettings)source;

    // Copying is only allowed between instances under one state manager, and that manager must
    // exist. Two unmanaged instances pass the first check and then throw IllegalStateException.
    if (other.pcStateManager != this.pcStateManager)
      throw new IllegalArgumentException();
    if (this.pcStateManager == null) {
      throw new IllegalStateException();
    }
    int count = fieldIndices.length;
    for (int index = 0; index < count; index++)
      pcCopyField(other, fieldIndices[index]);
  }

  private static final ComputerSystem pcGetSource(ComputerSystem_definedUsing_ResourceAllocationSettings entity)
  {
    // Without a manager the field is returned as is. With one, accessingField is called first with
    // the absolute index, so a lazily fetched Source can be loaded before the read.
    if (entity.pcStateManager == null)
      return entity.Source;
    entity.pcStateManager.accessingField(pcInheritedFieldCount + 0);
    return entity.Source;
  }

  private static final void pcSetSource(ComputerSystem_definedUsing_ResourceAllocationSettings entity, ComputerSystem system)
  {
    if (entity.pcStateManager == null)
    {
      entity.Source = system;
      return;
    }
    // A managed instance does not assign the field here. The manager receives the old and new
    // values, and under OpenJPA's contract it writes the new one back through pcReplaceField.
    entity.pcStateManager.settingObjectField(entity, pcInheritedFieldCount + 0, entity.Source, system, 0);
  }

  private static final ResourceAllocationSettings pcGetTarget(ComputerSystem_definedUsing_ResourceAllocationSettings entity) {
    if (entity.pcStateManager == null)
      return entity.Target;
    // Offset 1 is Target, matching case 1 in each switch and the second slot of pcFieldNames and
    // pcFieldTypes.
    entity.pcStateManager.accessingField(pcInheritedFieldCount + 1);
    return entity.Target;
  }

  private static final void pcSetTarget(ComputerSystem_definedUsing_ResourceAllocationSettings entity, ResourceAllocationSettings settings)
  {
    if (entity.pcStateManager == null)
    {
      entity.Target = settings;
      return;
    }
    entity.pcStateManager.settingObjectField(entity, pcInheritedFieldCount + 1, entity.Target, settings, 0);
  }

  // OpenJPA metadata for the two managed fields, registered with the enhancer registry
  static {
    // This offset must be set before any pc* method runs, since each one subtracts it. The arrays
    // that follow keep Source first and Target second, in line with local cases 0 and 1.
    pcInheritedFieldCount = ManyToManyRelationshipEntity.pcGetManagedFieldCount();
    pcPCSuperclass = class$Lcom$ibm$usmi$datamodel$core$ManyToManyRelationshipEntity==null?(class$Lcom$ibm$usmi$datamodel$core$ManyToManyRelationshipEntity=class$("com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity")):class$Lcom$ibm$usmi$datamodel$core$ManyToManyRelationshipEntity;
    pcFieldNames = new String[] { "Source", "Target" };
    pcFieldTypes = new Class[] { class$Lcom$ibm$usmi$datamodel$system$ComputerSystem==null?(class$Lcom$ibm$usmi$datamodel$system$ComputerSystem=class$("com.ibm.usmi.datamodel.system.ComputerSystem")):class$Lcom$ibm$usmi$datamodel$system$ComputerSystem, class$Lcom$ibm$usmi$datamodel$virtual$ResourceAllocationSettings==null?(class$Lcom$ibm$usmi$datamodel$virtual$ResourceAllocationSettings=class$("com.ibm.usmi.datamodel.virtual.ResourceAllocationSettings")):class$Lcom$ibm$usmi$datamodel$virtual$ResourceAllocationSettings };
    pcFieldFlags = new byte[] { 5, 5 };
    // Registration passes a prototype made by the public constructor, so the constructor's
    // property writes run during class initialization.
    PCRegistry.register(class$Lcom$ibm$usmi$datamodel$virtual$ComputerSystem_definedUsing_ResourceAllocationSettings==null?(class$Lcom$ibm$usmi$datamodel$virtual$ComputerSystem_definedUsing_ResourceAllocationSettings=class$("com.ibm.usmi.datamodel.virtual.ComputerSystem_definedUsing_ResourceAllocationSettings")):class$Lcom$ibm$usmi$datamodel$virtual$ComputerSystem_definedUsing_ResourceAllocationSettings, pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, "ComputerSystem_definedUsing_ResourceAllocationSettings", new ComputerSystem_definedUsing_ResourceAllocationSettings());
  }
}
