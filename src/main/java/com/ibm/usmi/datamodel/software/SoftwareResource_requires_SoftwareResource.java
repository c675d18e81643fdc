package com.ibm.usmi.datamodel.software;

import com.ibm.sysmgmt.persistence.jpa.services.IEntity;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity;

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

/**
 * This entity defines a requires relationship between Software Resources.  This is used to manage
 * relationships where one resource type refers to the other resource type.
 *
 */
@Copyright ( 
	value = "\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2009, 2012 All Rights Reserved.\n\n" +
			"US Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n"
	)
@Entity
@Table(name="SM_SftwRes_requires_SftwRes")
public class SoftwareResource_requires_SoftwareResource extends ManyToManyRelationshipEntity
        implements PersistenceCapable {

	  /**
	   * This is the type of the object.
	   */	  
	  public static final String OBJECT_TYPE = "SoftwareResource_requires_SoftwareResource";
	  
	  /**
	   * This is the implementation class name of the object.
	   */	  
	  public static final String CLASSNAME = "com.ibm.usmi.datamodel.software.SoftwareResource_requires_SoftwareResource";
	  
	  /**
	   * Defines the name of the Source attribute.
	   */	  	  
	  public static final String ATTRNAME_SOURCE = "Source";
	  
	  /**
	   * Defines the name of the Target attribute.
	   */	  
	  public static final String ATTRNAME_TARGET = "Target";
	  
	  private static final List<String> PROPERTY_NAME_LIST;
	  
	  static {
		  // Only the base class names are listed. Source and Target are handled by getProperty but
		  // are not added here.
		  List<String>temp = new ArrayList<String>();
		  temp.addAll(ManyToManyRelationshipEntity.getStaticPropertyNames());
		  PROPERTY_NAME_LIST = Collections.unmodifiableList(temp);
	  }
	  
	  /**
	   * Defines the relationship type value.
	   */	  	  
	  public static final String RELATIONSHIP_TYPE = "requires"; 
	  
	  /**
	   * Defines the type of the source object type for the relationship.
	   */	  	  
	  public static final String SOURCE_TYPE = "SoftwareResource";
	  
	  /**
	   * Defines the type of the target object type for the relationship.
	   */	  	  
	  public static final String TARGET_TYPE = "SoftwareResource";


	  @ManyToOne(fetch=FetchType.LAZY)
	  @PrimaryKeyJoinColumn(name="SOURCEID", referencedColumnName="OID")
	  private SoftwareResource Source;
	  
	  // Target carries a database index and Source does not. Both are fetched lazily through the
	  // accessors.
	  @ManyToOne(fetch=FetchType.LAZY)
	  @PrimaryKeyJoinColumn(name="TARGETID", referencedColumnName="OID")
	  @Index
	  private SoftwareResource Target;
	  
	  public SoftwareResource_requires_SoftwareResource(){
		  super.setProperty("ObjectType", OBJECT_TYPE);
		  super.setProperty("Classname", CLASSNAME);
		  super.setProperty("SourceType", SOURCE_TYPE);
		  super.setProperty("TargetType", TARGET_TYPE);
	  }
	  

	  /**
	   * Retrieves the value of the defined property.
	   */
	  @Override
	  public Object getProperty(String name) {
		  // The match is case-insensitive, so "source" or "SOURCE" also returns the related entity
		  // instead of a base property.
		  if(name.equalsIgnoreCase(ATTRNAME_SOURCE)) return this.getSource();
		  if(name.equalsIgnoreCase(ATTRNAME_TARGET)) return this.getTarget();
		  return super.getProperty(name);
	  }

	  @Override
	  public String getPropertyString(String propertyName) {
		  return super.getPropertyString(propertyName);
	  }

	  /**
	   * Sets the value of the defined property.
	   */
	  @Override
	  public void setProperty(String name, Object value) {
		  // Names match case-insensitively, and the value is still passed on to the base
		  // setProperty. A value that is not a SoftwareResource throws ClassCastException before
		  // that happens.
		  if(name.equalsIgnoreCase(ATTRNAME_SOURCE)) setSource((SoftwareResource) value);
		  if(name.equalsIgnoreCase(ATTRNAME_TARGET)) setTarget((SoftwareResource) value);
		  super.setProperty(name, value);
	  }

	  public final String getRelationshipType() {
	    return RELATIONSHIP_TYPE;
	  }

	  /**
	   * Returns the list of known properties for this entity type.
	   * This will be all the properties defined in the base class.
	   */
	  @Override
	  public List<String> getPropertyNames() {
		  // Returns a fresh copy, so callers may change the list without touching the shared
		  // unmodifiable one.
		  return new ArrayList<String>(PROPERTY_NAME_LIST);
	  }
	  
	  /**
	   * Returns the list of known properties for this entity type.
	   * This will be all the properties defined in the base class.
	   */
	  protected static List<String> getStaticPropertyNames() {
		  return PROPERTY_NAME_LIST;
	  }

	  // ==================================================================================
	  //                                                                          Accessors
	  // ==================================================================================
	  /**
	   * Returns the Source entity object associated with the relationship.
	   */
	  public IEntity getSource() {
	    return pcGetSource(this);
	  }
	  
	  /**
	   * Sets the Source entity object associated with the relationship.
	   */
	  public void setSource(IEntity Source) {
	    // Source must be a SoftwareResource. An OID that is not a Long throws ClassCastException.
	    // When the OID is null the stored source id is left unchanged.
	    pcSetSource(this, (SoftwareResource)Source);
	    Long oid = Source == null ? null : (Long)Source.getProperty("OID");
	    if (oid != null) ManyToManyRelationshipEntity.pcSetsourceId(this, oid);
	  }

	  /**
	   * Returns the Target entity object associated with the relationship.
	   */
	  public IEntity getTarget() {
	    return pcGetTarget(this);
	  }
	  
	  /**
	   * Sets the Target entity object associated with the relationship.
	   */
	  public void setTarget(IEntity Target) {
	    // Follows the same rules as setSource and updates the target id. Both ends have the same
	    // type, and nothing here stops Source and Target from being the same object.
	    pcSetTarget(this, (SoftwareResource)Target);
	    Long oid = Target == null ? null : (Long)Target.getProperty("OID");
	    if (oid != null) ManyToManyRelationshipEntity.pcSettargetId(this, oid);
	  }
	  
	  public String toString() {
	    StringBuffer sb = new StringBuffer();
	
	    sb.append(super.toString());
	    return sb.toString();
	  }
	  
	  // ==================================================================
	  // OpenJPA Code
	  // ==================================================================

	  /**
	   * This Id is used by OpenJPA to determine if this object was
	   * previously enhanced.
	   */
	  public int pcGetEnhancementContractVersion() {
	    return 2;
	  }

	  /**
	   * Loads the class with the given name for the static field type table.
	   */
	  static Class class$(String name) {
	    try {
	      // ClassNotFoundException is turned into an Error, so a missing type makes class
	      // initialization fail rather than leave a null entry.
	      return Class.forName(name);
	    } catch (ClassNotFoundException e) {
	      throw new NoClassDefFoundError(e.getMessage());
	    }
	  }

	  /**
	   * This is used by OpenJPA to clear and initialize the field values.
	   */
	  protected void pcClearFields() {
	    // Base fields are cleared first, then the two references declared here.
	    super.pcClearFields();
	    Source = null;
	    Target = null;
	  }

	  /**
	   * OpenJPA logic to create new instance of this object and return it.
	   */
	  public PersistenceCapable pcNewInstance(StateManager sm,
	      Object oid, boolean clear) {
		  // The constructor runs before the state manager is attached, so its property writes
		  // happen unmanaged. When clear is set, all fields, base ones included, are cleared
		  // afterwards.
		  SoftwareResource_requires_SoftwareResource result =
			  new SoftwareResource_requires_SoftwareResource();
	    if (clear)
	      result.pcClearFields();
	    result.pcStateManager = sm;
	    // Key fields are taken from the object id only after the state manager is set.
	    result.pcCopyKeyFieldsFromObjectId(oid);

	    return result;
	  }

	  /**
	   * OpenJPA logic to create new instance of this object and return it.
	   */
	  public PersistenceCapable pcNewInstance(StateManager sm,
	      boolean clear) {
		  SoftwareResource_requires_SoftwareResource result = 
			  new SoftwareResource_requires_SoftwareResource();
	    if (clear)
	      result.pcClearFields();
	    result.pcStateManager = sm;
	    return result;
	  }

	  /**
	   * Returns a count of the number of managed field for this object.
	   */
	  protected static int pcGetManagedFieldCount() {
	    // Adds two, for Source and Target, to the base count. A subclass would use this total as
	    // its inherited count.
	    return 2 + ManyToManyRelationshipEntity.pcGetManagedFieldCount();
	  }

	  /**
	   * Replaces the field value at desired index in current class with
	   * StateManager value.
	   */
	  public void pcReplaceField(int index) {
	    // Indexes below the inherited count belong to the base class. Anything from n+2 upward
	    // throws IllegalArgumentException.
	    int temp = index - pcInheritedFieldCount;
	    if (temp < 0) {
	      super.pcReplaceField(index);
	      return;
	    }
	    switch (temp) {
	    case 0:
	      // The state manager supplies the value. The cast throws ClassCastException if that value
	      // is not a SoftwareResource.
	      Source = (SoftwareResource)pcStateManager.replaceObjectField(this, index);
	      return;

	    case 1:
	      Target = (SoftwareResource)pcStateManager.replaceObjectField(this, index);
	      return;
	    }
	    throw new IllegalArgumentException();

	  }

	  /**
	   * Retrieve the field values from the StateManager to update this class.
	   */
	  public void pcReplaceFields(int fields[]) {
	    for (int i = 0; i < fields.length; i++)
	      pcReplaceField(fields[i]);

	  }

	  /**
	   * Provides the value of the field at the given index to the StateManager.
	   */	  
	  public void pcProvideField(int index) {
	    int temp = index - pcInheritedFieldCount;
	    if (temp < 0) {
	      super.pcProvideField(index);
	      return;
	    }
	    switch (temp) {
	    case 0:
	      pcStateManager.providedObjectField(this, index, Source);
	      return;

	    case 1:
	      pcStateManager.providedObjectField(this, index, Target);
	      return;
	    }
	    throw new IllegalArgumentException();

	  }

	  /**
	   * Provides the values of the listed fields to the StateManager.
	   */
	  public void pcProvideFields(int fields[]) {
	    for (int i = 0; i < fields.length; i++)
	      pcProvideField(fields[i]);

	  }

	  /**
	   * Copy a single field from input object to this class.
	   */
	  protected void pcCopyField(SoftwareResource_requires_SoftwareResource svcConn, int index) {
	    // Uses the same index split as pcReplaceField. The reference itself is copied, so both
	    // instances then point at the same related entity.
	    int temp = index - pcInheritedFieldCount;
	    if (temp < 0) {
	      super.pcCopyField(svcConn, index);
	      return;
	    }
	    switch (temp) {
	    case 0:
	      Source = svcConn.Source;
	      return;

	    case 1:
	      Target = svcConn.Target;
	      return;
	    }
	    throw new IllegalArgumentException();

	  }

	  /**
	   * Copy the list of fields from the input object to this class.
	   */
	  public void pcCopyFields(Object fromObject, int fields[]) {
		  SoftwareResource_requires_SoftwareResource svcConn = (SoftwareResource_requires_SoftwareResource)fromObject;
	    // Both objects must share the same state manager, and it must not be null. Otherwise
	    // nothing is copied.
	    if (svcConn.pcStateManager != pcStateManager)
	      throw new IllegalArgumentException();
	    if (pcStateManager == null)
	      throw new IllegalStateException();
	    for (int i = 0; i < fields.length; i++)
	      pcCopyField(svcConn, fields[i]);

	  }

	  /**
	   * Retrieves the Source field, or its value from the StateManager if
	   * necessary.
	   */
	  private static final SoftwareResource pcGetSource(SoftwareResource_requires_SoftwareResource svcConn) {
	    // Without a state manager the field is read directly. With one, accessingField lets the
	    // manager load the lazily fetched value before it is returned.
	    if (svcConn.pcStateManager == null)
	      return svcConn.Source;
	    int i = pcInheritedFieldCount + 0;
	    svcConn.pcStateManager.accessingField(i);
	    return svcConn.Source;
	  }

	  /**
	   * Sets the Source field, or the field in the StateManager if necessary.
	   */
	  private static final void pcSetSource(SoftwareResource_requires_SoftwareResource svcConn, SoftwareResource Source) {
	    if (svcConn.pcStateManager == null) {
	      svcConn.Source = Source;
	      return;
	    } else {
	      // The field is not assigned here. The state manager receives the old and new values and
	      // performs the write itself.
	      svcConn.pcStateManager.settingObjectField(svcConn, pcInheritedFieldCount + 0, svcConn.Source, Source, 0);
	      return;
	    }
	  }

	  /**
	   * Retrieves the Target field, or its value from the StateManager if
	   * necessary.
	   */
	  private static final SoftwareResource pcGetTarget(SoftwareResource_requires_SoftwareResource svcConn) {
	    if (svcConn.pcStateManager == null)
	      return svcConn.Target;
	    int i = pcInheritedFieldCount + 1;
	    svcConn.pcStateManager.accessingField(i);
	    return svcConn.Target;
	  }

	  /**
	   * Sets the Target field, or the field in the StateManager if necessary.
	   */
	  private static final void pcSetTarget(SoftwareResource_requires_SoftwareResource svcConn, SoftwareResource Target) {
	    if (svcConn.pcStateManager == null) {
	      svcConn.Target = Target;
	      return;
	    } else {
	      svcConn.pcStateManager.settingObjectField(svcConn, pcInheritedFieldCount + 1, svcConn.Target, Target, 0);
	      return;
	    }
	  }

	  private static final String pcFieldNames[];
	  private static final Class pcFieldTypes[];
	  private static final byte pcFieldFlags[];
	  private static final Class pcPCSuperclass;
	  private static int pcInheritedFieldCount;
	  static Class class$Lcom$ibm$usmi$datamodel$software$SoftwareResource;
	  static Class class$Lcom$ibm$usmi$datamodel$software$SoftwareResource_requires_SoftwareResource;

	  // Registers the managed field metadata of this class with OpenJPA.
	  static {
	    // Own managed fields are numbered after the base class fields. With a base count of n,
	    // Source is absolute index n and Target is n+1.
	    pcInheritedFieldCount = ManyToManyRelationshipEntity.pcGetManagedFieldCount();

	    pcPCSuperclass = com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity.class;
	    // Position 0 must stay Source and position 1 Target to match the switch cases and the
	    // +0/+1 offsets in the accessors. The types in pcFieldTypes must line up with these names.
	    pcFieldNames = (new String[] { "Source", "Target" });
	    // Both entries resolve the same type. The second entry reads the cached class that the
	    // first one filled in.
	    pcFieldTypes = (new Class[] {
	        class$Lcom$ibm$usmi$datamodel$software$SoftwareResource == null ?
	              (class$Lcom$ibm$usmi$datamodel$software$SoftwareResource = class$("com.ibm.usmi.datamodel.software.SoftwareResource"))
	              :
	              class$Lcom$ibm$usmi$datamodel$software$SoftwareResource,

	        class$Lcom$ibm$usmi$datamodel$software$SoftwareResource == null ?
	              (class$Lcom$ibm$usmi$datamodel$software$SoftwareResource = class$("com.ibm.usmi.datamodel.software.SoftwareResource"))
	              :
	              class$Lcom$ibm$usmi$datamodel$software$SoftwareResource
	       });
	    
	    pcFieldFlags = (new byte[] { 5, 5 });
	    // Creating the instance here runs the constructor inside this static block, so
	    // registration must stay after every static field above is assigned, including
	    // PROPERTY_NAME_LIST and pcInheritedFieldCount.
	    PCRegistry
	        .register(
	            class$Lcom$ibm$usmi$datamodel$software$SoftwareResource_requires_SoftwareResource ==
	                                                        null ?
	                                        (class$Lcom$ibm$usmi$datamodel$software$SoftwareResource_requires_SoftwareResource =
	                                        		class$("com.ibm.usmi.datamodel.software.SoftwareResource_requires_SoftwareResource"))
	                                        : 
	           class$Lcom$ibm$usmi$datamodel$software$SoftwareResource_requires_SoftwareResource, 
	                                        pcFieldNames, pcFieldTypes, pcFieldFlags,
	            pcPCSuperclass, "SoftwareResource_requires_SoftwareResource", new SoftwareResource_requires_SoftwareResource());

	  }

}
