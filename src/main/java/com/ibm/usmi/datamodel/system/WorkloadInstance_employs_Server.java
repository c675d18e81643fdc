/*
 * Maps the persisted "employs" relationship from a WorkloadInstance to a Server onto table
 * SM_WrkldInst_employs_Server, adding two string attributes, DefinitionId and ImageId, to what its
 * superclass already stores. Callers read and write through named properties, matched without
 * regard to case, or through typed accessors, and both routes reach the four own fields through
 * static pc helpers that either touch the field directly or defer to an attached OpenJPA
 * StateManager. The four fields sit after the superclass's managed fields, so each field index is
 * pcInheritedFieldCount plus 0 to 3, and the static block registers that layout with PCRegistry
 * when the class loads.
 */
package com.ibm.usmi.datamodel.system;

import com.ibm.sysmgmt.persistence.jpa.annotations.Hidden;
import com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType;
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

/**
 * WorkloadInstance to Server relationship.
 */
@Copyright("\n\nLicensed Materials - Property of Acme Software\n\n(C) Copyright Acme Software 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Software\n\n\n")
@Table(name="SM_WrkldInst_employs_Server")
@Entity
public class WorkloadInstance_employs_Server extends ManyToManyRelationshipEntity implements PersistenceCapable
{
    public static final String OBJECT_TYPE = "WorkloadInstance_employs_Server";
    public static final String CLASSNAME = "com.ibm.usmi.datamodel.system.WorkloadInstance_employs_Server";
    /**
     * Property names accepted by getProperty and setProperty; matching uses equalsIgnoreCase, so
     * "imageid" also selects ImageId.
     */
    public static final String ATTRNAME_DEFINITION_ID = "DefinitionId";
	public static final String ATTRNAME_IMAGE_ID = "ImageId";
	public static final String ATTRNAME_SOURCE = "Source";
	public static final String ATTRNAME_TARGET = "Target";
    /**
     * Built once at class load from the superclass's static names plus DefinitionId and ImageId.
     * Source and Target are not in it, although getProperty and setProperty accept them. It is
     * wrapped unmodifiable, so callers of getStaticPropertyNames cannot alter it.
     */
    private static final List<String> PROPERTY_NAME_LIST = Collections.unmodifiableList(getPropertyNamesNew());
	
	/**
	 * RELATIONSHIP_TYPE is returned by getRelationshipType; SOURCE_TYPE and TARGET_TYPE are stored
	 * as properties by the constructor.
	 */
	public static final String RELATIONSHIP_TYPE = "employs";
	public static final String SOURCE_TYPE = "WorkloadInstance";
	public static final String TARGET_TYPE = "Server";
	
	private static List<String> getPropertyNamesNew() 
	{
		List<String> names = new ArrayList<String>();
		// Superclass names come first, so the list ends with DefinitionId followed by ImageId.
		names.addAll(ManyToManyRelationshipEntity.getStaticPropertyNames());
		names.add(ATTRNAME_DEFINITION_ID);
		names.add(ATTRNAME_IMAGE_ID);
		return names;
	}

	/**
	 * Both string attributes map to columns of length 256 and carry the Hidden annotation.
	 */
	@Basic
	@OriginalType(value="string")
	@Column(name="DefinitionId", length=256)
	@Hidden
	private String DefinitionId;

	@Basic
	@OriginalType(value="string")
	@Column(name="ImageId", length=256)
	@Hidden
	private String ImageId;

	/**
	 * Lazily fetched; setSource, not a direct assignment, also copies the source's OID into the
	 * superclass's source id.
	 */
	@ManyToOne(fetch=FetchType.LAZY)
	@PrimaryKeyJoinColumn(name="SOURCEID", referencedColumnName="OID")
	private WorkloadInstance Source;

	@ManyToOne(fetch=FetchType.LAZY)
	@PrimaryKeyJoinColumn(name="TARGETID", referencedColumnName="OID")
	@Index
	private Server Target;
	 
	/**
	 * Records the type names as ordinary properties through the superclass's setProperty, so a
	 * freshly constructed instance already reports its object, class, source and target types.
	 */
	public WorkloadInstance_employs_Server()
	{
		super();
		super.setProperty("ObjectType", OBJECT_TYPE);
		super.setProperty("Classname", CLASSNAME);
		super.setProperty("SourceType", SOURCE_TYPE);
		super.setProperty("TargetType", TARGET_TYPE);
	}
	
	/**
	 * {@inheritDoc}
	 */
    @Override
    public Object getProperty(String propertyName)
    {
		// A null propertyName throws NullPointerException here; names that match none of the four
		// fall through to the superclass.
		if (propertyName.equalsIgnoreCase(ATTRNAME_DEFINITION_ID)) return pcGetDefinitionId(this);
		if (propertyName.equalsIgnoreCase(ATTRNAME_IMAGE_ID)) return pcGetImageId(this);
		if (propertyName.equalsIgnoreCase(ATTRNAME_SOURCE)) return this.getSource();
		if (propertyName.equalsIgnoreCase(ATTRNAME_TARGET)) return this.getTarget();
    	return super.getProperty(propertyName);
    }
	
	/**
	 * {@inheritDoc}
	 */
    @Override
    public String getPropertyString(String propertyName)
    {
    	return super.getPropertyString(propertyName);
    }
    
	/**
	 * {@inheritDoc}
	 */
    @Override
    public void setProperty(String propertyName, Object value) 
    {
		// Values for the string attributes are cast to String, so a value of another type throws
		// ClassCastException; these two branches return without reaching the superclass.
		if (propertyName.equalsIgnoreCase(ATTRNAME_DEFINITION_ID)) {
			pcSetDefinitionId(this, (String)value);
			return;
		}
		if (propertyName.equalsIgnoreCase(ATTRNAME_IMAGE_ID)) {
			pcSetImageId(this, (String)value);
			return;
		}
		// Source and Target do not return: after the typed setter runs, the same name and value
		// are also passed to super.setProperty.
		if (propertyName.equalsIgnoreCase(ATTRNAME_SOURCE)) this.setSource((WorkloadInstance)value);
		if (propertyName.equalsIgnoreCase(ATTRNAME_TARGET)) this.setTarget((Server)value);
		super.setProperty(propertyName, value);
    }

	@Override
	public final String getRelationshipType()
	{
		return WorkloadInstance_employs_Server.RELATIONSHIP_TYPE;
	}
    
	/**
	 * {@inheritDoc}
	 */
    @Override
    public List<String> getPropertyNames()
    {
    	// Returns a fresh mutable copy on each call, so callers may edit it without affecting
    	// PROPERTY_NAME_LIST.
    	return new ArrayList<String>(PROPERTY_NAME_LIST);
    }

    /**
     * Returns a List of the property names.
     * 
     * @return an unmodifiable List of the property names.
     */
    protected static List<String> getStaticPropertyNames()
    {
    	return PROPERTY_NAME_LIST;
    }
    
	/**
	 * The typed accessors share the pc helpers with getProperty and setProperty, so both routes
	 * behave alike with or without a StateManager.
	 */
	public String getDefinitionId() { return pcGetDefinitionId(this); }
	public void setDefinitionId(String value) { pcSetDefinitionId(this, value); }

	public String getImageId() { return pcGetImageId(this); }
	public void setImageId(String value) { pcSetImageId(this, value); }

	@Override
	public IEntity getSource() { return pcGetSource(this); }
	
	@Override
    public void setSource(IEntity source) 
	{
		// The cast throws ClassCastException for any IEntity that is not a WorkloadInstance. The
		// OID is read through getProperty and cast to Long; when source is null or has no OID,
		// only the reference changes and the superclass's source id keeps its previous value.
		pcSetSource(this, (WorkloadInstance)source);
		// Have to set the source ID here.
        Long sourceID = source == null ? null : (Long)source.getProperty("OID");
        if (sourceID != null) {
            ManyToManyRelationshipEntity.pcSetsourceId(this, sourceID);
        }
	}

	@Override
	public IEntity getTarget() { return pcGetTarget(this); }
	
	@Override
    public void setTarget(IEntity target) 
    {
		// Same rules as setSource: a non-Server throws ClassCastException, and a null target or
		// missing OID leaves the stored target id unchanged.
		pcSetTarget(this, (Server)target);
		// Have to set the target ID here.
        Long targetID = target == null ? null : (Long)target.getProperty("OID");
        if (targetID != null) {
            ManyToManyRelationshipEntity.pcSettargetId(this, targetID);
        }
    }
    
	/**
	 * {@inheritDoc}
	 */
    @Override
    public String toString() 
    {
		// Appends each of the two attribute values on its own tab-indented line after the
		// superclass text; getPropertyString only delegates, so their formatting comes from the
		// superclass.
		final StringBuffer sb = new StringBuffer();
		sb.append(super.toString());
		sb.append("\n\t").append(ATTRNAME_DEFINITION_ID).append(": ").append(this.getPropertyString(ATTRNAME_DEFINITION_ID));
		sb.append("\n\t").append(ATTRNAME_IMAGE_ID).append(": ").append(this.getPropertyString(ATTRNAME_IMAGE_ID));
		return sb.toString();
	}

/**
 * Tells OpenJPA which version of the PersistenceCapable contract this class follows.
 */
public int pcGetEnhancementContractVersion ()
	{
		return 2;
	}

 /** =================================================================================================================== *
  *                                                                      *
  *       Enhanced methods.                                              *
  *                                                                      *
  * =================================================================================================================== */

 private static String []pcFieldNames;
 /**
  * Per-field metadata in local index order; positions must match pcFieldNames and the switch cases
  * in pcReplaceField, pcProvideField and pcCopyField.
  */
 private static Class []pcFieldTypes;
 private static byte []pcFieldFlags;
 private static Class pcPCSuperclass;
 private static int pcInheritedFieldCount;
 /**
  * Class objects cached here and resolved on first use through class$.
  */
 static Class classManyToManyRelationshipEntity;
 static Class classString;
 static Class classWorkloadInstance;
 static Class classServer;
 static Class classWorkloadInstanceEmploysServer;
 
 static
 {
  // Read before any index is formed; if the superclass manages 5 fields, DefinitionId is index 5
  // and Target index 8.
  pcInheritedFieldCount = ManyToManyRelationshipEntity.pcGetManagedFieldCount();
  pcPCSuperclass = classManyToManyRelationshipEntity == null ? (classManyToManyRelationshipEntity = class$("com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity")) : classManyToManyRelationshipEntity;
  pcFieldNames = (new String[] {
	"DefinitionId", "ImageId", "Source", "Target"
  });
  pcFieldTypes = (new Class[] {
     classString == null ? (classString = class$("java.lang.String")) : classString
    ,classString == null ? (classString = class$("java.lang.String")) : classString
    ,classWorkloadInstance == null ? (classWorkloadInstance = class$("com.ibm.usmi.datamodel.system.WorkloadInstance")) : classWorkloadInstance
    ,classServer == null ? (classServer = class$("com.ibm.usmi.datamodel.system.Server")) : classServer
  });
  // One flag byte per field, in the same order as pcFieldNames.
  pcFieldFlags = (new byte[] {
     26
    ,26
    ,5
    ,5
  });
  // Registers the field layout with PCRegistry together with a template instance, so the
  // constructor runs during class initialisation.
  PCRegistry.register(classWorkloadInstanceEmploysServer == null ? (classWorkloadInstanceEmploysServer = class$("com.ibm.usmi.datamodel.system.WorkloadInstance_employs_Server")) : classWorkloadInstanceEmploysServer, pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, "WorkloadInstance_employs_Server",new WorkloadInstance_employs_Server());
 }

/**
 * Turns the checked ClassNotFoundException into NoClassDefFoundError so the static initializer can
 * call it without a handler.
 */
static Class class$(String name) {
	try{
 return Class.forName(name);
	}catch(ClassNotFoundException e){
		throw new NoClassDefFoundError(e.getMessage());
	}
}
 /**
  * Clears the superclass's fields first, then nulls all four own fields directly, without
  * notifying any StateManager.
  */
 protected	void pcClearFields(){
	 super.pcClearFields();
		this.DefinitionId = null;
		this.ImageId = null;
		this.Source = null;
		this.Target = null;
	}

 public PersistenceCapable pcNewInstance (StateManager sm, Object oid, boolean clear)
 {
	 WorkloadInstance_employs_Server result = new WorkloadInstance_employs_Server ();
  // When clear is true, the values the constructor set through setProperty are cleared before the
  // StateManager is attached.
  if (clear)
  {
   result.pcClearFields ();
  }
  // The StateManager is attached before key fields are copied from oid into the new instance.
  result.pcStateManager = sm;
  result.pcCopyKeyFieldsFromObjectId (oid);
  return result;
 }

 /**
  * Same as the other overload, but no key fields are filled from an object id.
  */
 public PersistenceCapable pcNewInstance (StateManager sm, boolean clear)
 {
	 WorkloadInstance_employs_Server result = new WorkloadInstance_employs_Server ();
  if (clear)
  {
   result.pcClearFields ();
  }
  result.pcStateManager = sm;
  return result;
 }

 protected static int pcGetManagedFieldCount ()
 {
  // Four is the number of own fields; it must stay in step with pcFieldNames and the switch cases
  // below.
  return ManyToManyRelationshipEntity.pcGetManagedFieldCount() + 4;
 }

 public void pcReplaceField (int index)
 {
  // Turns the absolute index into a local one: with 5 inherited fields, index 7 gives j = 2 and
  // Source takes the value the StateManager returns. A negative j belongs to the superclass, and a
  // j above 3 throws IllegalArgumentException.
  int j = index - pcInheritedFieldCount;
  if (j < 0)
  {
   super.pcReplaceField (index);
   return;
  }
  switch (j)
  {
    case 0:
    this.DefinitionId = pcStateManager.replaceStringField (this, index);
    break;
    case 1:
    this.ImageId = pcStateManager.replaceStringField (this, index);
    break;
    case 2:
    this.Source = (WorkloadInstance) pcStateManager.replaceObjectField (this, index);
    break;
    case 3:
    this.Target = (Server) pcStateManager.replaceObjectField (this, index);
    break;
    default:
    throw new IllegalArgumentException ();
  }
 }

 public void pcReplaceFields (int fields[])
 {
  for (int i = 0; i < fields.length; i++)
  {
   pcReplaceField (fields[i]);
  }
 }

 public void pcProvideField (int index)
 {
  // The reverse of pcReplaceField: hands the current field value to the StateManager, using the
  // same index mapping.
  int j = index - pcInheritedFieldCount;
  if (j < 0)
  {
   super.pcProvideField (index);
   return;
  }
  switch (j)
  {
    case 0:
    pcStateManager.providedStringField (this, index, this.DefinitionId);
    break;
    case 1:
    pcStateManager.providedStringField (this, index, this.ImageId);
    break;
    case 2:
    pcStateManager.providedObjectField (this, index, this.Source);
    break;
    case 3:
    pcStateManager.providedObjectField (this, index, this.Target);
    break;
    default:
    throw new IllegalArgumentException ();
  }
 }

 public void pcProvideFields (int fields[])
 {
  for (int i = 0; i < fields.length; i++)
  {
   pcProvideField (fields[i]);
  }
 }

 /**
  * Copies the raw field from another instance with no StateManager calls; the Source and Target
  * references are shared, not cloned.
  */
 protected void pcCopyField (WorkloadInstance_employs_Server other, int index)
 {
  int j = index - pcInheritedFieldCount;
  if (j < 0)
  {
   super.pcCopyField (other, index);
   return;
  }
  switch (j)
  {
    case 0:
    this.DefinitionId = other.DefinitionId;
    break;
    case 1:
    this.ImageId = other.ImageId;
    break;
    case 2:
    this.Source = other.Source;
    break;
    case 3:
    this.Target = other.Target;
    break;
    default:
    throw new IllegalArgumentException ();
  }
 }

 public void pcCopyFields (Object from, int fields[])
 {
  WorkloadInstance_employs_Server other = (WorkloadInstance_employs_Server) from;
  // Both instances must share one non-null StateManager; a mismatch throws
  // IllegalArgumentException and a missing one IllegalStateException, before any field is copied.
  if (other.pcStateManager != pcStateManager)
  {
   throw new IllegalArgumentException ();
  }
  if (pcStateManager == null)
  {
   throw new IllegalStateException ();
  }
  for (int i = 0; i < fields.length; i++)
  {
   pcCopyField (other, fields[i]);
  }
 }

 /**
  * With no StateManager the field is read directly; otherwise accessingField is called first, so
  * the StateManager can load the value before it is returned.
  */
 private static final String pcGetDefinitionId (WorkloadInstance_employs_Server instance)
 {
  if (instance.pcStateManager == null)
  {
   return instance.DefinitionId;
  }
  int i = pcInheritedFieldCount + 0;
  instance.pcStateManager.accessingField (i);
  return instance.DefinitionId;
 }

 private static final void pcSetDefinitionId (WorkloadInstance_employs_Server instance, String newName)
 {
  if (instance.pcStateManager == null)
  {
   instance.DefinitionId = newName;
   return;
  } else
  {
   // When managed, the field is not assigned here; the StateManager receives the field index and
   // both the old and new values.
   instance.pcStateManager.settingStringField (instance, pcInheritedFieldCount + 0, instance.DefinitionId, newName, 0);
   return;
  }
 }

/**
 * ImageId follows the same pattern at local index 1.
 */
private static final String pcGetImageId (WorkloadInstance_employs_Server instance)
 {
  if (instance.pcStateManager == null)
  {
   return instance.ImageId;
  }
  int i = pcInheritedFieldCount + 1;
  instance.pcStateManager.accessingField (i);
  return instance.ImageId;
 }

 private static final void pcSetImageId (WorkloadInstance_employs_Server instance, String newName)
 {
  if (instance.pcStateManager == null)
  {
   instance.ImageId = newName;
   return;
  } else
  {
   instance.pcStateManager.settingStringField (instance, pcInheritedFieldCount + 1, instance.ImageId, newName, 0);
   return;
  }
 }

 /**
  * Source uses local index 2 and Target index 3, read and written through the same StateManager
  * pattern as the string fields.
  */
 private static final WorkloadInstance pcGetSource (WorkloadInstance_employs_Server instance)
 {
  if (instance.pcStateManager == null)
  {
   return instance.Source;
  }
  int i = pcInheritedFieldCount + 2;
  instance.pcStateManager.accessingField (i);
  return instance.Source;
 }

 private static final void pcSetSource (WorkloadInstance_employs_Server instance, WorkloadInstance val)
 {
  if (instance.pcStateManager == null)
  {
   instance.Source = val;
   return;
  } else
  {
   instance.pcStateManager.settingObjectField (instance, pcInheritedFieldCount + 2, instance.Source, val, 0);
   return;
  }
 }

 private static final Server pcGetTarget (WorkloadInstance_employs_Server instance)
 {
  if (instance.pcStateManager == null)
  {
   return instance.Target;
  }
  int i = pcInheritedFieldCount + 3;
  instance.pcStateManager.accessingField (i);
  return instance.Target;
 }

 private static final void pcSetTarget (WorkloadInstance_employs_Server instance, Server val)
 {
  if (instance.pcStateManager == null)
  {
   instance.Target = val;
   return;
  } else
  {
   // Like pcSetSource, the old and new references both go to the StateManager rather than being
   // assigned here.
   instance.pcStateManager.settingObjectField (instance, pcInheritedFieldCount + 3, instance.Target, val, 0);
   return;
  }
 }
}
