/*
 * Stores one row of SM_IMG_CONT_DISK_GROUP_USES, linking an ImageContainer source to a DiskGroup
 * target as a "uses" many-to-many relationship entity. Name-keyed getProperty/setProperty route
 * "Source" and "Target" to the typed accessors, and those in turn call static pcGet/pcSet helpers.
 * The helpers access the field directly when no OpenJPA StateManager is attached, and notify it
 * otherwise. Setting an end also copies that entity's OID into the inherited sourceId or targetId
 * once the entity has one. A static block registers the field layout with PCRegistry, and the
 * state manager then drives the two fields by absolute index.
 */
package com.ibm.usmi.datamodel.software;

import com.ibm.sysmgmt.persistence.jpa.services.IEntity;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity;
import com.ibm.usmi.datamodel.device.DiskGroup;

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
 * Relationship between an image container and a disk group
 * <p>
 * Relationship: Source    ImageContainer
                 Target    DiskGroup
 */

@Copyright("\n\nLicensed Materials - Property of IBM\n\n" +
        "(C) Copyright IBM Corp. 2009, 2012 All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "IBM Corp.\n\n\n")
@Table(name = "SM_IMG_CONT_DISK_GROUP_USES")
@Entity
public class ImageContainer_uses_DiskGroup extends ManyToManyRelationshipEntity implements PersistenceCapable {

	  public static final String OBJECT_TYPE = "ImageContainer_uses_DiskGroup";
	  public static final String CLASSNAME = "com.ibm.usmi.datamodel.software.ImageContainer_uses_DiskGroup";
	  public static final String ATTRNAME_SOURCE = "Source";
	  public static final String ATTRNAME_TARGET = "Target";

	  /**
	   * Built from the superclass's names alone; Source and Target are not listed, and the result
	   * cannot be modified.
	   */
	  private static final List<String> PROPERTY_NAME_LIST;
	  static {
		  List<String> tmp = new ArrayList<String>();
		  tmp.addAll(ManyToManyRelationshipEntity.getStaticPropertyNames());
		  PROPERTY_NAME_LIST = Collections.unmodifiableList(tmp);
	  }
	  public static final String RELATIONSHIP_TYPE = "uses";
	  public static final String SOURCE_TYPE = "ImageContainer";
	  public static final String TARGET_TYPE = "DiskGroup";

    /**
     * Fetched lazily and joined on SOURCEID to the container's OID.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @PrimaryKeyJoinColumn(name = "SOURCEID", referencedColumnName = "OID")
    private ImageContainer Source;

    /**
     * The indexed TARGETID column links to the disk group's OID.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @PrimaryKeyJoinColumn(name = "TARGETID", referencedColumnName = "OID")
    @Index
    private DiskGroup Target;

    /**
     * Writes type metadata through super.setProperty, bypassing this class's override;
     * PCRegistry's prototype instance is built through this constructor too.
     */
    public ImageContainer_uses_DiskGroup() {
        super.setProperty("ObjectType", ImageContainer_uses_DiskGroup.OBJECT_TYPE);
        super.setProperty("Classname", ImageContainer_uses_DiskGroup.CLASSNAME);
        super.setProperty("SourceType", "ImageContainer");
        super.setProperty("TargetType", "DiskGroup");
    }

	/**
	 * Case-insensitive match on the two end names; any other name is answered by the superclass,
	 * and a null name throws.
	 */
	public Object getProperty(String propertyName) {
	    if (propertyName.equalsIgnoreCase(ATTRNAME_SOURCE)) {
	        return getSource();
	    }
	    if (propertyName.equalsIgnoreCase(ATTRNAME_TARGET)) {
	        return getTarget();
	    }
	    return super.getProperty(propertyName);
	}

	public String getPropertyString(String propertyName) {
		return super.getPropertyString(propertyName);
	}

	/**
	 * A matched end is set through its typed setter and then also passed to super.setProperty; a
	 * wrongly typed value throws ClassCastException at the cast.
	 */
	public void setProperty(String propertyName, Object value) {
	    if (propertyName.equalsIgnoreCase(ATTRNAME_SOURCE)) {
	        setSource((ImageContainer) value);
	    }
	    if (propertyName.equalsIgnoreCase(ATTRNAME_TARGET)) {
	        setTarget((DiskGroup) value);
	    }
	    super.setProperty(propertyName, value);
	}

	public final String getRelationshipType() {
		return RELATIONSHIP_TYPE;
	}

    /**
     * A new ArrayList on each call keeps callers from changing the shared list.
     */
    public List<String> getPropertyNames() {
		return new ArrayList<String>(PROPERTY_NAME_LIST);
	}

	protected static List<String> getStaticPropertyNames() {
		return PROPERTY_NAME_LIST;
	}

    public IEntity getSource() {
        return pcGetSource(this);
    }

    /**
     * sourceId changes only if that OID is already set, so an entity not yet stored leaves the
     * previous sourceId unchanged.
     */
    public void setSource(IEntity Source) {
        // The cast comes before any change, so a non-ImageContainer argument leaves the entity
        // untouched; a null argument clears the field and keeps sourceId.
        pcSetSource(this, (ImageContainer) Source);
        Long Source_OID = Source == null ? null : (Long) Source.getProperty("OID");
        if (Source_OID != null) {
        	ManyToManyRelationshipEntity.pcSetsourceId(this, Source_OID);
        }
    }

    public IEntity getTarget() {
        return pcGetTarget(this);
    }

    /**
     * targetId changes only when the target's OID is set.
     */
    public void setTarget(IEntity Target) {
        // A non-DiskGroup argument throws at the cast before the field changes; null clears the
        // field without touching targetId.
        pcSetTarget(this, (DiskGroup) Target);
        Long Target_OID = Target == null ? null : (Long) Target.getProperty("OID");
        if (Target_OID != null) {
        	ManyToManyRelationshipEntity.pcSettargetId(this, Target_OID);
        }
    }

    /**
     * Output equals the superclass's text; neither end is printed.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append(super.toString());


        return sb.toString();
    }

	// OpenJPA enhancement: persistent field metadata and state manager hooks
	  private static int pcInheritedFieldCount = ManyToManyRelationshipEntity.pcGetManagedFieldCount();
	  /**
	   * Source is relative index 0 and Target is 1, and this order must match the types, flags and
	   * switch cases.
	   */
	  private static String[] pcFieldNames = {
	    "Source", "Target"
	  };
	  private static Class[] pcFieldTypes = {
	    loadClass("com.ibm.usmi.datamodel.software.ImageContainer"),
	    loadClass("com.ibm.usmi.datamodel.device.DiskGroup")
	  };
	  private static byte[] pcFieldFlags = {
	    5,
	    5
	  };
	  /**
	   * Names the superclass through a class literal instead of loadClass.
	   */
	  private static Class pcPCSuperclass = ManyToManyRelationshipEntity.class;

	  public int pcGetEnhancementContractVersion() {
	    return 2;
	  }

	  /**
	   * Turns the checked lookup failure into an error so that it can be thrown from static
	   * initialization.
	   */
	  static Class loadClass(String className) {
	    try {
	      return Class.forName(className);
	    }
	    catch (ClassNotFoundException e) {
	      throw new NoClassDefFoundError(e.getMessage());
	    }
	  }

	  static {
	    // Placed after the pcField* initializers so the arrays are already set when they are
	    // registered.
	    PCRegistry.register(loadClass("com.ibm.usmi.datamodel.software.ImageContainer_uses_DiskGroup"), 
	      pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, 
	      "ImageContainer_uses_DiskGroup", new ImageContainer_uses_DiskGroup());
	  }

	  protected void pcClearFields()
	  {
	    super.pcClearFields();
	    Source = null;
	    Target = null;
	  }

	  /**
	   * The object id's key fields are copied after the state manager is assigned.
	   */
	  public PersistenceCapable pcNewInstance(StateManager stateManager, Object objectId, boolean clearFields) {
	    ImageContainer_uses_DiskGroup instance = new ImageContainer_uses_DiskGroup();
	    if (clearFields)
	      instance.pcClearFields();
	    instance.pcStateManager = stateManager;
	    instance.pcCopyKeyFieldsFromObjectId(objectId);
	    return instance;
	  }

	  public PersistenceCapable pcNewInstance(StateManager stateManager, boolean clearFields)
	  {
	    ImageContainer_uses_DiskGroup instance = new ImageContainer_uses_DiskGroup();
	    if (clearFields)
	      instance.pcClearFields();
	    instance.pcStateManager = stateManager;
	    return instance;
	  }

	  /**
	   * For example, with 3 superclass fields this returns 5, and Source and Target sit at 3 and
	   * 4.
	   */
	  protected static int pcGetManagedFieldCount() {
	    return 2 + ManyToManyRelationshipEntity.pcGetManagedFieldCount();
	  }

	  public void pcReplaceField(int fieldIndex)
	  {
	    // A negative offset belongs to the superclass; offsets 0 and 1 are handled here, and
	    // anything else reaches the throw after the switch.
	    int i = fieldIndex - pcInheritedFieldCount;
	    if (i < 0) {
	      super.pcReplaceField(fieldIndex);
	      return;
	    }
	    switch (i)
	    {
	    case 0:
	      // Stores whatever value the state manager supplies, cast to the declared type.
	      this.Source = ((ImageContainer)this.pcStateManager.replaceObjectField(this, fieldIndex));
	      return;
	    case 1:
	      this.Target = ((DiskGroup)this.pcStateManager.replaceObjectField(this, fieldIndex));
	      return;
	    }
	    throw new IllegalArgumentException();
	  }

	  public void pcReplaceFields(int[] fieldIndices)
	  {
	    for (int i = 0; i < fieldIndices.length; i++)
	      pcReplaceField(fieldIndices[i]);
	  }

	  public void pcProvideField(int fieldIndex)
	  {
	    int i = fieldIndex - pcInheritedFieldCount;
	    if (i < 0) {
	      super.pcProvideField(fieldIndex);
	      return;
	    }
	    switch (i)
	    {
	    case 0:
	      // Gives the state manager the current reference without triggering a load.
	      this.pcStateManager.providedObjectField(this, fieldIndex, this.Source);
	      return;
	    case 1:
	      this.pcStateManager.providedObjectField(this, fieldIndex, this.Target);
	      return;
	    }
	    throw new IllegalArgumentException();
	  }

	  public void pcProvideFields(int[] fieldIndices)
	  {
	    for (int i = 0; i < fieldIndices.length; i++)
	      pcProvideField(fieldIndices[i]);
	  }

	  /**
	   * Assigns references from the other instance, with no deep copy.
	   */
	  protected void pcCopyField(ImageContainer_uses_DiskGroup other, int fieldIndex)
	  {
	    int i = fieldIndex - pcInheritedFieldCount;
	    if (i < 0) {
	      super.pcCopyField(other, fieldIndex);
	      return;
	    }
	    switch (i)
	    {
	    case 0:
	      this.Source = other.Source;
	      return;
	    case 1:
	      this.Target = other.Target;
	      return;
	    }
	    throw new IllegalArgumentException();
	  }

	  public void pcCopyFields(Object source, int[] fieldIndices)
	  {
	    // Refuses to copy between instances with different state managers, or when neither has
	    // one.
	    ImageContainer_uses_DiskGroup other = (ImageContainer_uses_DiskGroup)source;
	    if (other.pcStateManager != this.pcStateManager)
	      throw new IllegalArgumentException();
	    if (this.pcStateManager == null)
	      throw new IllegalStateException();
	    for (int i = 0; i < fieldIndices.length; i++)
	      pcCopyField(other, fieldIndices[i]);
	  }

	  private static final ImageContainer pcGetSource(ImageContainer_uses_DiskGroup relationship)
	  {
	    // A detached or new instance reads the field directly.
	    if (relationship.pcStateManager == null)
	      return relationship.Source;
	    // Notifies the state manager first, so a lazy container can be fetched before it is
	    // returned.
	    relationship.pcStateManager.accessingField(pcInheritedFieldCount + 0);
	    return relationship.Source;
	  }

	  private static final void pcSetSource(ImageContainer_uses_DiskGroup relationship, ImageContainer container)
	  {
	    if (relationship.pcStateManager == null)
	    {
	      relationship.Source = container;
	      return;
	    }
	    // Passes the old and new values to the state manager, which performs the assignment.
	    relationship.pcStateManager.settingObjectField(relationship, pcInheritedFieldCount + 0, relationship.Source, container, 0);
	  }

	  private static final DiskGroup pcGetTarget(ImageContainer_uses_DiskGroup relationship)
	  {
	    if (relationship.pcStateManager == null)
	      return relationship.Target;
	    // Access is reported at index N+1 before the DiskGroup is returned.
	    relationship.pcStateManager.accessingField(pcInheritedFieldCount + 1);
	    return relationship.Target;
	  }

	  private static final void pcSetTarget(ImageContainer_uses_DiskGroup relationship, DiskGroup diskGroup)
	  {
	    if (relationship.pcStateManager == null)
	    {
	      relationship.Target = diskGroup;
	      return;
	    }
	    // The DiskGroup is stored by the state manager, not by this method.
	    relationship.pcStateManager.settingObjectField(relationship, pcInheritedFieldCount + 1, relationship.Target, diskGroup, 0);
	  }
	}
