/*
 * Stores one "appliesTo" link from an activation key to a software resource as a JPA entity in its
 * own table, with the source and target held as lazily fetched many-to-one references. Generic
 * by-name property access sends "Source" and "Target" to the typed accessors and passes every
 * other name to the relationship base class. The typed accessors go through static helpers that
 * consult the OpenJPA state manager when one is attached, and otherwise read or write the fields
 * directly. Class loading registers field names, types and the superclass with PCRegistry. The
 * field-manager methods turn an absolute field index into one of this class's two local slots by
 * subtracting the inherited field count.
 */
package com.ibm.usmi.datamodel.software;

import com.ibm.sysmgmt.persistence.jpa.annotations.Experimental;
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
@Experimental
@Table(name="SM_Activat_appliesTo_Softwar")
@Copyright("\n\nLicensed Materials - Property of Northwind Systems\n\n(C) Copyright Northwind Systems 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nNorthwind Systems.\n\n\n")
public class ActivationKey_appliesTo_SoftwareResource extends ManyToManyRelationshipEntity implements PersistenceCapable
{
  /**
   * OBJECT_TYPE and CLASSNAME are written into the base properties by the constructor, and
   * OBJECT_TYPE is also the alias given to PCRegistry; the ATTRNAME values are the names that
   * getProperty and setProperty match without regard to case.
   */
  public final static String OBJECT_TYPE        = "ActivationKey_appliesTo_SoftwareResource";
  public final static String CLASSNAME          = "com.ibm.usmi.datamodel.software.ActivationKey_appliesTo_SoftwareResource";
  public final static String ATTRNAME_SOURCE    = "Source";
  public final static String ATTRNAME_TARGET    = "Target";

  /**
   * Filled once at class load from the base class's static list and wrapped read-only; this class
   * adds no names of its own to it.
   */
  private static final List<String> PROPERTY_NAME_LIST;

  public static final String RELATIONSHIP_TYPE = "appliesTo";
  public static final String SOURCE_TYPE = "ActivationKey";
  public static final String TARGET_TYPE = "SoftwareResource";
  
  /**
   * Persistent field with local index 0; its join column SOURCEID refers to the OID of an
   * ActivationKey.
   */
  @ManyToOne(fetch=FetchType.LAZY)
  @PrimaryKeyJoinColumn(name="SOURCEID",
                        referencedColumnName="OID")
  private ActivationKey Source;
  
  /**
   * Persistent field with local index 1; the database index on TARGETID supports lookups by
   * target.
   */
  @ManyToOne(fetch=FetchType.LAZY)
  @PrimaryKeyJoinColumn(name="TARGETID",
                        referencedColumnName="OID")
  @Index
  private SoftwareResource Target;

  /**
   * Static blocks run in source order, so this list exists before the later block builds a
   * prototype instance for registration.
   */
  static
  {
    List<String> temp = new ArrayList<String>();
    temp.addAll(ManyToManyRelationshipEntity.getStaticPropertyNames());
    PROPERTY_NAME_LIST = Collections.unmodifiableList(temp);
  }

  public ActivationKey_appliesTo_SoftwareResource()
  {
    super();
    // Calls the base setProperty directly, so these writes skip this class's Source/Target checks.
    super.setProperty("ObjectType", OBJECT_TYPE);
    super.setProperty("Classname", CLASSNAME);
    super.setProperty("SourceType", SOURCE_TYPE);
    super.setProperty("TargetType", TARGET_TYPE);
  }

  /**
   * @see com.ibm.sysmgmt.persistence.jpa.services.IEntity#getProperty(java.lang.String)
   */
  @Override
  public Object getProperty(final String name)
  {
    // Matching ignores case, so "source" also matches; a null name throws NullPointerException
    // here.
    if(name.equalsIgnoreCase(ATTRNAME_SOURCE))
    {
      return this.getSource();
    }
    if(name.equalsIgnoreCase(ATTRNAME_TARGET))
    {
      return this.getTarget();
    }
    return super.getProperty(name);
  }

  /**
   * @see com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity#getPropertyString(java.lang.String)
   */
  @Override
  public String getPropertyString(final String attribute)
  {
    return super.getPropertyString(attribute);
  }

  @Override
  public void setProperty(final String name,
                          final Object value)
  {
    // There is no else or return: after a Source or Target match, the same name and value also
    // reach super.setProperty, unless a value of the wrong type throws ClassCastException first.
    if(name.equalsIgnoreCase(ATTRNAME_SOURCE))
    {
      this.setSource((ActivationKey) value);
    }
    if(name.equalsIgnoreCase(ATTRNAME_TARGET))
    {
      this.setTarget((SoftwareResource) value);
    }
    super.setProperty(name,
                      value);
  }

  @Override
  public final String getRelationshipType()
  {
    return RELATIONSHIP_TYPE;
  }

  @Override
  public List<String> getPropertyNames()
  {
    // Returns a fresh mutable copy, so a caller that edits the result cannot change the shared
    // read-only list.
    return new ArrayList<String>(PROPERTY_NAME_LIST);
  }

  protected static List<String> getStaticPropertyNames()
  {
    // Unlike getPropertyNames, this returns the shared unmodifiable list itself.
    return PROPERTY_NAME_LIST;
  }

  @Override
  public IEntity getSource()
  {
    // Reads through the helper so an attached state manager can load the lazy reference first.
    return pcGetSource(this);
  }

  /**
   * The argument must be an ActivationKey, or the cast throws; the reference is stored first, and
   * sourceId is copied only when the source already has an OID, so an unsaved source leaves
   * sourceId unchanged.
   */
  @Override
  public void setSource(final IEntity Source)
  {
    pcSetSource(this, (ActivationKey) Source);
    // The OID comes from the generic getProperty of the entity passed in, not from a typed getter.
    final Long sourceId = Source == null ? null : (Long) Source.getProperty("OID");
    if(sourceId != null)
    {
      ManyToManyRelationshipEntity.pcSetsourceId(this, sourceId);
    }
  }

  @Override
  public IEntity getTarget()
  {
    return pcGetTarget(this);
  }
  
  /**
   * The argument must be a SoftwareResource; as with setSource, targetId changes only when the
   * target already carries an OID.
   */
  @Override
  public void setTarget(final IEntity Target)
  {
    pcSetTarget(this, (SoftwareResource) Target);
    final Long targetId = Target == null ? null : (Long) Target.getProperty("OID");
    if(targetId != null)
    {
      ManyToManyRelationshipEntity.pcSettargetId(this, targetId);
    }
  }

  @Override
  public String toString()
  {
    final StringBuffer sb = new StringBuffer();
    sb.append(super.toString());
    return (sb.toString());
  }

  /**
   * Enhancement contract method. Returns the version of the enhancement contract with which this class was enhanced.
   * @see org.apache.openjpa.enhance.PersistenceCapable#pcGetEnhancementContractVersion()
   */
  public int pcGetEnhancementContractVersion()
  {
    return 2;
  }

  // Loads a class by name, reporting a missing class as NoClassDefFoundError.
  static Class loadClass(final String s)
  {
    try
    {
      return Class.forName(s);
    }
    catch (ClassNotFoundException e)
    {
      // Turns the checked exception into an Error, so this method can be called inside static
      // field initializers and ternaries.
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  // enhancement metadata and cached classes
  private static int        pcInheritedFieldCount = 0;
  private static String[]   pcFieldNames          = null;
  private static Class[]    pcFieldTypes          = null;
  private static byte[]     pcFieldFlags          = null;
  private static Class      pcPCSuperclass        = null;
  /**
   * Class objects cached by the ternaries below; each is loaded on first use and reused after
   * that.
   */
  static Class manyToManyRelationshipEntityClass  = null;
  static Class activationKeyClass                 = null;
  static Class softwareResourceClass              = null;
  static Class activationKeyAppliesToSoftwareResourceClass = null;

  static
  {
    // The three arrays must stay parallel: position 0 is Source and position 1 is Target, the same
    // local indexes used by the switch statements further down.
    pcFieldNames = new String[]
    { ATTRNAME_SOURCE,
      ATTRNAME_TARGET };
    pcFieldTypes = new Class[]
    { (activationKeyClass == null) ? activationKeyClass = loadClass("com.ibm.usmi.datamodel.software.ActivationKey") : activationKeyClass,
      (softwareResourceClass == null) ? softwareResourceClass = loadClass("com.ibm.usmi.datamodel.software.SoftwareResource") : softwareResourceClass };
    pcFieldFlags = new byte[]
    { 5,
      5 };
    // The base class's managed field count becomes the offset added to every local index in this
    // class.
    pcInheritedFieldCount = ManyToManyRelationshipEntity.pcGetManagedFieldCount();
    pcPCSuperclass = (manyToManyRelationshipEntityClass == null) ? (manyToManyRelationshipEntityClass = loadClass("com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity")) : manyToManyRelationshipEntityClass;

    // The assignment inside the argument caches this class's Class object, and the new instance
    // serves as the prototype that is registered with the metadata.
    PCRegistry.register(activationKeyAppliesToSoftwareResourceClass = (activationKeyAppliesToSoftwareResourceClass == null) ? loadClass("com.ibm.usmi.datamodel.software.ActivationKey_appliesTo_SoftwareResource") : activationKeyAppliesToSoftwareResourceClass,
                        pcFieldNames,
                        pcFieldTypes,
                        pcFieldFlags,
                        pcPCSuperclass,
                        OBJECT_TYPE,
                        new ActivationKey_appliesTo_SoftwareResource());
  }

  // field manager methods

  protected void pcClearFields()
  {
    // Clears the base class's managed fields first, then nulls both references directly without a
    // state manager.
    super.pcClearFields();
    this.Source = null;
    this.Target = null;
  }

  public PersistenceCapable pcNewInstance(final StateManager sm,
                                          final Object oid,
                                          final boolean clear)
  {
    final ActivationKey_appliesTo_SoftwareResource result = new ActivationKey_appliesTo_SoftwareResource();
    // The constructor has already set the four base properties; clear then resets the managed
    // fields on the new instance.
    if (clear)
    {
      result.pcClearFields();
    }
    // The state manager is attached only after construction and clearing, so those steps run with
    // no state manager attached.
    result.pcStateManager = sm;
    // Fills the key fields of the new instance from the given object id.
    result.pcCopyKeyFieldsFromObjectId(oid);
    return result;
  }

  public PersistenceCapable pcNewInstance(final StateManager sm,
                                          final boolean clear)
  {
    final ActivationKey_appliesTo_SoftwareResource result = new ActivationKey_appliesTo_SoftwareResource();
    if (clear)
    {
      result.pcClearFields();
    }
    result.pcStateManager = sm;
    return result;
  }

  protected static int pcGetManagedFieldCount()
  {
    // For example, if the base class manages 4 fields, this returns 6, and Source and Target take
    // absolute indexes 4 and 5.
    return 2 + ManyToManyRelationshipEntity.pcGetManagedFieldCount();
  }

  public  void pcReplaceField(final int index)
  {
    // With an inherited count of 4, index 3 gives i = -1 and goes to the base class, and index 5
    // gives i = 1, which is Target.
    final int i = index - pcInheritedFieldCount;
    if (i < 0)
    {
      super.pcReplaceField(index);
      return;
    }
    switch (i)
    {
      case 0:
        // The value is taken from the state manager rather than from the field's current content.
        this.Source = (ActivationKey) this.pcStateManager.replaceObjectField(this,
                                                                             index);
        break;
      case 1:
        this.Target = (SoftwareResource) this.pcStateManager.replaceObjectField(this,
                                                                                index);
        break;
      default:
        // Any index past this class's two fields is rejected.
        throw new IllegalArgumentException();
    }
  }

  public  void pcReplaceFields(final int[] indexes)
  {
    for (int i = 0; i < indexes.length; i++)
    {
      pcReplaceField(indexes[i]);
    }
  }

  public  void pcProvideField(final int index)
  {
    final int i = index - pcInheritedFieldCount;
    if (i < 0)
    {
      super.pcProvideField(index);
      return;
    }
    switch (i)
    {
      case 0:
        // Hands the current reference to the state manager without going through the getter.
        this.pcStateManager.providedObjectField(this,
                                                index,
                                                this.Source);
        break;
      case 1:
        this.pcStateManager.providedObjectField(this,
                                                index,
                                                this.Target);
        break;
      default:
        throw new IllegalArgumentException();
    }
  }

  public void pcProvideFields(final int[] indexes)
  {
    for (int i = 0; i < indexes.length; i++)
    {
      pcProvideField(indexes[i]);
    }
  }

  protected void pcCopyField(final ActivationKey_appliesTo_SoftwareResource offset,
                             final int index)
  {
    final int i = index - pcInheritedFieldCount;
    if (i < 0)
    {
      super.pcCopyField(offset,
                        index);
      return;
    }
    switch (i)
    {
      case 0:
        // Copies the reference itself and bypasses the state manager.
        this.Source = offset.Source;
        break;
      case 1:
        this.Target = offset.Target;
        break;
      default:
        throw new IllegalArgumentException();
    }
  }

  public  void pcCopyFields(final java.lang.Object fromObject,
                            final int[] indexes)
  {
    final ActivationKey_appliesTo_SoftwareResource sm = (ActivationKey_appliesTo_SoftwareResource) fromObject;
    // Both instances must share one state manager, and that manager must be non-null; both checks
    // run before any field is copied.
    if (sm.pcStateManager != this.pcStateManager)
    {
      throw new IllegalArgumentException();
    }
    if (this.pcStateManager == null)
    {
      throw new IllegalStateException();
    }
    for (int i = 0; i < indexes.length; i++)
    {
      pcCopyField(sm,
                  indexes[i]);
    }
  }

  // Managed field methods

  private static final ActivationKey pcGetSource(final ActivationKey_appliesTo_SoftwareResource inst)
  {
    // With no state manager attached, the field is read as it stands.
    if (inst.pcStateManager == null)
    {
      return inst.Source;
    }
    int index = pcInheritedFieldCount + 0;
    // Reports the read first, so the state manager can load the lazily fetched reference before it
    // is returned.
    inst.pcStateManager.accessingField(index);
    return inst.Source;
  }

  private static final void pcSetSource(final ActivationKey_appliesTo_SoftwareResource inst,
                                        final ActivationKey val)
  {
    if (inst.pcStateManager == null)
    {
      inst.Source = val;
      return;
    }
    // The field is not assigned here; the state manager gets the old and new values and carries
    // out the change itself.
    inst.pcStateManager.settingObjectField(inst,
                                           pcInheritedFieldCount + 0,
                                           inst.Source,
                                           val,
                                           0);
  }

  private static final SoftwareResource pcGetTarget(final ActivationKey_appliesTo_SoftwareResource inst)
  {
    if (inst.pcStateManager == null)
    {
      return inst.Target;
    }
    // Target is local slot 1, so its absolute index is one past Source.
    int index = pcInheritedFieldCount + 1;
    inst.pcStateManager.accessingField(index);
    return inst.Target;
  }

  private static final void pcSetTarget(final ActivationKey_appliesTo_SoftwareResource inst,
                                        final SoftwareResource val)
  {
    if (inst.pcStateManager == null)
    {
      inst.Target = val;
      return;
    }
    // As with pcSetSource, the write is left to the state manager, which receives the old and new
    // Target.
    inst.pcStateManager.settingObjectField(inst,
                                           pcInheritedFieldCount + 1,
                                           inst.Target,
                                           val,
                                           0);
  }
}
