/*
 * Models a JPA entity for one row of a many-to-many relationship whose source is a PhysicalLink
 * and whose target is a PhysicalPackage, typed by the relationship name connectedTo. Callers reach
 * the two ends through getSource/setSource and getTarget/setTarget, or through
 * getProperty/setProperty by the names Source and Target, matched without regard to case. Every
 * read and write of the two reference fields goes through the static pcGet/pcSet helpers, which
 * touch the field directly when no OpenJPA state manager is attached and otherwise route through
 * it. The remaining pc methods let the state manager replace, provide and copy fields by absolute
 * index, and they hand indices below the inherited count to the superclass.
 */
package com.ibm.usmi.datamodel.physical;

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

@Entity
@Table(name = "SM_Physic_connectedTo_Physic")
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class PhysicalLink_connectedTo_PhysicalPackage extends ManyToManyRelationshipEntity implements PersistenceCapable
{

    public static final String OBJECT_TYPE = "PhysicalLink_connectedTo_PhysicalPackage";
    public static final String CLASSNAME = "com.ibm.usmi.datamodel.physical.PhysicalLink_connectedTo_PhysicalPackage";
    public static final String ATTRNAME_SOURCE = "Source";
    public static final String ATTRNAME_TARGET = "Target";

    /**
     * Stamps the generic property map with type names, so property-based readers can tell this
     * relationship's kind. These calls go straight to the superclass setter and bypass the
     * Source/Target checks in this class's setProperty.
     */
    public PhysicalLink_connectedTo_PhysicalPackage() {
        super.setProperty("ObjectType", OBJECT_TYPE);
        super.setProperty("Classname", CLASSNAME);
        super.setProperty("SourceType", SOURCE_TYPE);
        super.setProperty("TargetType", TARGET_TYPE);
    }

  //----------------------------------------------------------------
  // Persistent member fields
  //----------------------------------------------------------------
  @ManyToOne(fetch=FetchType.LAZY)
  @PrimaryKeyJoinColumn(name="SOURCEID", referencedColumnName="OID")
  private PhysicalLink Source;

  /**
   * Both references are fetched lazily, and only Target carries an index on its join column.
   */
  @ManyToOne(fetch=FetchType.LAZY)
  @PrimaryKeyJoinColumn(name="TARGETID", referencedColumnName="OID")
  @Index
  private PhysicalPackage Target;
  
    // ------------getProperty ----------------------
    @Override
    public Object getProperty(String propertyName) {
        // Names are matched ignoring case, so "source" also returns the PhysicalLink; any other
        // name falls through to the superclass.
        if (propertyName.equalsIgnoreCase(ATTRNAME_SOURCE))
            return getSource();
            if (propertyName.equalsIgnoreCase(ATTRNAME_TARGET))
                return getTarget();
        return super.getProperty(propertyName);
    }

    @Override
    public String getPropertyString(String propertyName) {
        return super.getPropertyString(propertyName);
    }

    // ------------setProperty ----------------------
    @Override
    public void setProperty(String propertyName, Object propertyValue) {
        // A Source value must be a PhysicalLink or the cast throws ClassCastException. After the
        // typed setter runs, the value is also handed to the superclass setProperty, which happens
        // for every name.
        if (propertyName.equalsIgnoreCase(ATTRNAME_SOURCE))
            setSource((PhysicalLink) propertyValue);  
            if (propertyName.equalsIgnoreCase(ATTRNAME_TARGET))
                setTarget((PhysicalPackage) propertyValue);
        super.setProperty(propertyName, propertyValue);
    }
    @Override
    public final String getRelationshipType()
    {
      return "connectedTo";
    }
    /**
     * Filled once in the static block below with only the names the superclass reports; Source and
     * Target are not added.
     */
    private final static List<String> PROPERTY_NAME_LIST;
    public static final String RELATIONSHIP_TYPE = "connectedTo";
    public static final String SOURCE_TYPE = "PhysicalLink";
    public static final String TARGET_TYPE = "PhysicalPackage";

    // NOTE: This static block is used to establish known list of attribute field names for this class.
    static {
        
        List<String> props = new ArrayList<String>();
        props.addAll( ManyToManyRelationshipEntity.getStaticPropertyNames() );
        PROPERTY_NAME_LIST = Collections.unmodifiableList(props); // make list unmodifiable.
    }

    /**
     * Returns a fresh ArrayList on each call, so callers can change their copy without touching
     * the shared unmodifiable list.
     */
    @Override
    public List<String> getPropertyNames() {
        //return list copy so people cannot change our list.
        return new ArrayList<String>(PROPERTY_NAME_LIST);
        
    }
    // NOTE: This method is used to provide public access to the field names
    // for this class without disturbing relationships between other class
    protected static List<String> getStaticPropertyNames() {
        // Hands out the unmodifiable list itself, so any attempt to write through it throws
        // UnsupportedOperationException.
        return PROPERTY_NAME_LIST;
    }
    
    @Override
    public IEntity getSource()
    {
        return pcGetSource(this);
    }
    @Override
    public void setSource(  IEntity Source )
    {
        // Source must be a PhysicalLink.
        pcSetSource(this, (PhysicalLink) Source );
        
        // Keep the source id column in step with the source entity's OID.
        Long sourceId = Source == null ? null : (Long) Source.getProperty("OID");
        // A null source, or one whose OID property is null, leaves the stored source id as it was.
        // The cast to Long throws if OID holds another type.
        if (sourceId != null)
            pcSetsourceId(this, sourceId);
    }
    
    @Override
    public IEntity getTarget()
    {
        return pcGetTarget(this);
    }
    @Override
    public void setTarget(  IEntity Target )
    {
        // The cast throws ClassCastException for any entity that is not a PhysicalPackage, before
        // anything is written.
        pcSetTarget(this, (PhysicalPackage) Target );
        
        // Keep the target id column in step with the target entity's OID.
        Long targetId = Target == null ? null : (Long) Target.getProperty("OID");
        // Same rule as for the source: a null target or a null OID leaves the target id unchanged.
        if (targetId != null)
            pcSettargetId(this, targetId);
    }  
   @Override
   public String toString()
    {
      // Adds nothing of its own, so Source and Target show up only if the superclass text includes
      // them.
      StringBuffer sb = new StringBuffer();
      sb.append(super.toString());
      return sb.toString();
    }

 /******************************
 * StateManager Access Code (pcXXX)
 *******************************/
  // Version of the enhancement contract.
    @Override
    public int pcGetEnhancementContractVersion() { return 2; }
  
  
  /**
   * Resolves a class by name for the static type fields below, and turns a missing class into
   * NoClassDefFoundError, so class initialisation fails instead of yielding null.
   */
  static Class class$( String className ) {
      try {
          return Class.forName(className);
      } catch (ClassNotFoundException e) {
          throw new NoClassDefFoundError(e.getMessage());
      }
  }

  @Override
  protected void pcClearFields()
  {
    // Superclass fields are cleared first; only the two references belong to this class.
    super.pcClearFields();
    Source = null;
    Target = null;
  }

  @Override
  public PersistenceCapable pcNewInstance(StateManager sm, Object oid, boolean clear)
  {
    // The constructor runs before the state manager is attached, so its property stamps happen
    // while no manager is set.
    PhysicalLink_connectedTo_PhysicalPackage result = new PhysicalLink_connectedTo_PhysicalPackage();
    if (clear)
      result.pcClearFields();
    result.pcStateManager = sm;
    // Key values are copied from the object id only after the manager is assigned.
    result.pcCopyKeyFieldsFromObjectId(oid);
    return result;
  }

  @Override
  public PersistenceCapable pcNewInstance(StateManager sm, boolean clear)
  {
    PhysicalLink_connectedTo_PhysicalPackage result = new PhysicalLink_connectedTo_PhysicalPackage();
    if (clear)
      result.pcClearFields();
    result.pcStateManager = sm;
    return result;
  }

  /**
   * Adds this class's two fields to the superclass count, which gives the offset where any
   * subclass's own fields would start.
   */
  protected static int pcGetManagedFieldCount()
  {
    return 2 + ManyToManyRelationshipEntity.pcGetManagedFieldCount();
  }

  @Override
  public void pcReplaceField(int fieldIndex)
  {
    // Turns the absolute index into one local to this class. Example: if the superclass manages 10
    // fields, index 9 goes to the superclass, 10 is Source, 11 is Target, and 12 throws
    // IllegalArgumentException.
    int i = fieldIndex - pcInheritedFieldCount;
    if (i < 0)
    {
      super.pcReplaceField(fieldIndex);
      return;
    }
    switch (i)
    {
    case 0:
      // The cast fails if the manager supplies anything other than a PhysicalLink.
      Source = (PhysicalLink) pcStateManager.replaceObjectField(this, fieldIndex);
      return;
    case 1:
      Target = (PhysicalPackage) pcStateManager.replaceObjectField(this, fieldIndex);
      return;
    }
    throw new IllegalArgumentException();
  }

  @Override
  public void pcReplaceFields(int[] fieldIndices)
  {
    for (int i = 0; i < fieldIndices.length; i++)
    {
      pcReplaceField(fieldIndices[i]);
    }
  }

  @Override
  public void pcProvideField(int fieldIndex)
  {
    // Uses the same index split as pcReplaceField, but here the current value is handed to the
    // state manager instead of taken from it.
    int i = fieldIndex - pcInheritedFieldCount;
    if (i < 0)
    {
      super.pcProvideField(fieldIndex);
      return;
    }
    switch (i)
    {
    case 0:
      pcStateManager.providedObjectField(this, fieldIndex, Source);
      return;
    case 1:
      pcStateManager.providedObjectField(this, fieldIndex, Target);
      return;
    }
    throw new IllegalArgumentException();
  }

  @Override
  public void pcProvideFields(int[] fieldIndices)
  {
    for (int i = 0; i < fieldIndices.length; i++)
    {
      pcProvideField(fieldIndices[i]);
    }
  }

  protected void pcCopyField(PhysicalLink_connectedTo_PhysicalPackage pc, int fieldIndex)
  {
    // Copies straight from the other instance's field without notifying any state manager;
    // pcCopyFields checks the managers before calling this.
    int i = fieldIndex - pcInheritedFieldCount;
    if (i < 0)
    {
      super.pcCopyField(pc, fieldIndex);
      return;
    }
    switch (i)
    {
    case 0:
      Source = pc.Source;
      return;
    case 1:
      Target = pc.Target;
      return;
    }
    throw new IllegalArgumentException();
  }

  @Override
  public void pcCopyFields(Object fromObject, int[] fieldIndices)
  {
    PhysicalLink_connectedTo_PhysicalPackage pc = (PhysicalLink_connectedTo_PhysicalPackage) fromObject;
    // Both instances must share the same non-null state manager; otherwise copying is refused
    // before any field changes.
    if (pc.pcStateManager != pcStateManager)
      throw new IllegalArgumentException();

    if (pcStateManager == null)
      throw new IllegalStateException();
    for (int i = 0; i < fieldIndices.length; i++)
    {
      pcCopyField(pc, fieldIndices[i]);
    }
  }

  /**
    * These static fields describe the persistent fields that support
    * PersistenceCapable; the static block below registers them
    * with PCRegistry.
    */
  static Class managedRelationshipClass;
  static Class physicalLinkClass;
  static Class physicalPackageClass;
  static Class thisClass;
  /**
   * Computed during class initialisation from the superclass count; this value fixes the offset
   * used by every index calculation in this class.
   */
  private static int pcInheritedFieldCount = ManyToManyRelationshipEntity.pcGetManagedFieldCount();
  /**
   * Names and types are listed in the same order as local indices 0 and 1 in the switch
   * statements, so the three arrays must stay aligned.
   */
  private static String[] pcFieldNames = new String[] { "Source", "Target" };
  private static Class[] pcFieldTypes = new Class[] { physicalLinkClass != null ? physicalLinkClass : (physicalLinkClass = class$("com.ibm.usmi.datamodel.physical.PhysicalLink")), physicalPackageClass != null ? physicalPackageClass : (physicalPackageClass = class$("com.ibm.usmi.datamodel.physical.PhysicalPackage")), };
  private static byte[] pcFieldFlags = new byte[] { 5, 5, };
  private static Class pcPCSuperclass = managedRelationshipClass != null ? managedRelationshipClass : (managedRelationshipClass = class$("com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity"));

  static {
          // Registers the field metadata and a prototype instance with the OpenJPA registry when
          // the class loads. This block comes after the static fields in the text, so the arrays
          // are already filled when it runs.
          PCRegistry.register(thisClass != null ? thisClass : (thisClass = class$("com.ibm.usmi.datamodel.physical.PhysicalLink_connectedTo_PhysicalPackage")),
                pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass,
                "PhysicalLink_connectedTo_PhysicalPackage",
                new PhysicalLink_connectedTo_PhysicalPackage() );
  }

  /** PersistenceCapable field manager method. */
  private static final PhysicalLink pcGetSource( PhysicalLink_connectedTo_PhysicalPackage o )
  {
    // With no state manager attached, the field is read directly.
    if (o.pcStateManager == null)
      return o.Source;

    int fieldIndex = pcInheritedFieldCount + 0;
    // Tells the state manager the field is about to be read, which gives it the chance to load the
    // lazily fetched link first.
    o.pcStateManager.accessingField(fieldIndex);
    return o.Source;
  }

  /** PersistenceCapable field manager method. */
  private static final void pcSetSource( PhysicalLink_connectedTo_PhysicalPackage o, PhysicalLink pc)
  {
    // With no state manager attached, the new value is written straight into the field.
    if (o.pcStateManager == null)
    {
      o.Source = pc;
      return;
    }
    // With a manager attached, the field is not written here. The old and new values go to
    // settingObjectField, and the write is left to the manager.
    o.pcStateManager.settingObjectField(o,
      pcInheritedFieldCount + 0, o.Source, pc, 0);
  }

  /** PersistenceCapable field manager method. */
  private static final PhysicalPackage pcGetTarget( PhysicalLink_connectedTo_PhysicalPackage o )
  {
    if (o.pcStateManager == null)
      return o.Target;

    // Target is local index 1, one past Source.
    int fieldIndex = pcInheritedFieldCount + 1;
    o.pcStateManager.accessingField(fieldIndex);
    return o.Target;
  }

  /** PersistenceCapable field manager method. */
  private static final void pcSetTarget( PhysicalLink_connectedTo_PhysicalPackage o, PhysicalPackage pc)
  {
    // Same detached path as pcSetSource: without a manager, the value is stored directly.
    if (o.pcStateManager == null)
    {
      o.Target = pc;
      return;
    }
    o.pcStateManager.settingObjectField(o,
      pcInheritedFieldCount + 1, o.Target, pc, 0);
  }
}
