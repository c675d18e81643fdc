/*
 * Persists one membership link from a System to an AccessDomain as a row of
 * SM_System_memberOf_AccessD, holding the two related objects in the Source and Target fields and
 * copying their OIDs into the inherited sourceId and targetId keys. The constructor stamps fixed
 * type properties, and the generic getProperty and setProperty send the names Source and Target to
 * the typed accessors before handing on to the parent. The public accessors read and write the two
 * fields through static pcGet and pcSet helpers. Those helpers touch the field directly when no
 * StateManager is attached and report the access to it when one is. The static initializer
 * registers field names, types and the parent class with PCRegistry. Every per-index method relies
 * on Source and Target sitting at offsets 0 and 1 after the inherited fields.
 */
package com.ibm.usmi.datamodel.users;

import com.ibm.sysmgmt.persistence.jpa.annotations.Internal;
import com.ibm.sysmgmt.persistence.jpa.services.IEntity;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity;
import com.ibm.usmi.datamodel.system.System;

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

@Copyright("\n\nLicensed Materials - Property of Northwind\n\n(C) Copyright Northwind Ltd. 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nNorthwind Ltd.\n\n\n")
@Table(name = "SM_System_memberOf_AccessD")
@Internal
@Entity
public class System_memberOf_AccessDomain extends ManyToManyRelationshipEntity implements
    PersistenceCapable
{
  /**
   * Filled once by the static block below from the parent's list with nothing added, so Source and
   * Target are not among the names it reports. They stay reachable only by name through
   * getProperty and setProperty.
   */
  private static final List<String> PROPERTY_NAME_LIST;

  public static final String OBJECT_TYPE =
      "System_memberOf_AccessDomain";

  public static final String CLASSNAME =
      "com.ibm.usmi.datamodel.users.System_memberOf_AccessDomain";

  /**
   * Returned unchanged by getRelationshipType, which is final so subclasses cannot report a
   * different type.
   */
  public static final String RELATIONSHIP_TYPE = "memberOf";

  public static final String SOURCE_TYPE = "System";

  public static final String TARGET_TYPE = "AccessDomain";

  /**
   * Compared with equalsIgnoreCase in getProperty and setProperty, so "source" or "SOURCE" also
   * selects the Source field.
   */
  public static final String ATTRNAME_SOURCE = "Source";

  public static final String ATTRNAME_TARGET = "Target";

  static
  {
    List<String> entityPropNames = new ArrayList<String>();

    entityPropNames.addAll(ManyToManyRelationshipEntity.getStaticPropertyNames());
    // The unmodifiable wrapper makes any attempt to change the shared list throw
    // UnsupportedOperationException, which is why getPropertyNames hands out a copy instead.
    PROPERTY_NAME_LIST = Collections.unmodifiableList(entityPropNames);
  }

  public System_memberOf_AccessDomain()
  {
    // Calls super.setProperty directly, bypassing this class's override and its Source/Target
    // routing. This also runs for the prototype instance built during PCRegistry registration.
    super.setProperty("ObjectType", System_memberOf_AccessDomain.OBJECT_TYPE);
    super.setProperty("Classname", System_memberOf_AccessDomain.CLASSNAME);
    super.setProperty("SourceType",
        System_memberOf_AccessDomain.SOURCE_TYPE);
    super.setProperty("TargetType",
        System_memberOf_AccessDomain.TARGET_TYPE);
  }

  public Object getProperty(String propertyName)
  {
    // A null propertyName throws NullPointerException here, before the parent is consulted.
    if (propertyName.equalsIgnoreCase(System_memberOf_AccessDomain.ATTRNAME_SOURCE))
    {
      return getSource();
    }
    if (propertyName.equalsIgnoreCase(System_memberOf_AccessDomain.ATTRNAME_TARGET))
    {
      return getTarget();
    }
    return super.getProperty(propertyName);
  }

  public String getPropertyString(String propertyName)
  {
    return super.getPropertyString(propertyName);
  }

  public void setProperty(String propertyName, Object value)
  {
    // The cast throws ClassCastException for a value that is not a System. A null value passes the
    // cast, clears the reference and leaves sourceId as it was.
    if (propertyName.equalsIgnoreCase(System_memberOf_AccessDomain.ATTRNAME_SOURCE))
    {
      this.setSource((System) value);
    }
    if (propertyName.equalsIgnoreCase(System_memberOf_AccessDomain.ATTRNAME_TARGET))
    {
      this.setTarget((AccessDomain) value);
    }
    // Runs even after a Source or Target match, so the parent receives every name and value,
    // including those two.
    super.setProperty(propertyName, value);
  }

  public final String getRelationshipType()
  {
    return System_memberOf_AccessDomain.RELATIONSHIP_TYPE;
  }

  public List<String> getPropertyNames()
  {
    // Returns a new ArrayList on each call, so callers may modify the result without touching the
    // shared list.
    return new ArrayList<String>(System_memberOf_AccessDomain.PROPERTY_NAME_LIST);
  }

  protected static List<String> getStaticPropertyNames()
  {
    // Returns the shared unmodifiable list itself. Being static, it hides the parent's method, and
    // the static type used in the call decides which list is returned.
    return System_memberOf_AccessDomain.PROPERTY_NAME_LIST;
  }

  /**
   * Lazily fetched many-to-one, joined through SOURCEID to the related row's OID. Its absolute
   * field number is pcInheritedFieldCount + 0.
   */
  @ManyToOne(fetch = FetchType.LAZY)
  @PrimaryKeyJoinColumn(name = "SOURCEID", referencedColumnName = "OID")
  private System Source;

  public IEntity getSource()
  {
    return pcGetSource(this);
  }

  /**
   * When that OID is null, sourceId keeps its previous value. So only a related entity that
   * already has an OID updates the key value.
   */
  public void setSource(IEntity Source)
  {
    // The cast happens before the OID lookup, so a non-System IEntity throws ClassCastException
    // with nothing changed. If the OID property is not a Long, the reference has already been
    // replaced when the cast fails.
    pcSetSource(this, (System) Source);

    Long tmpSourceId = Source == null ? null : (Long) Source.getProperty("OID");

    if (null != tmpSourceId)
    {
      ManyToManyRelationshipEntity.pcSetsourceId(this, tmpSourceId);
    }

  }

  /**
   * Same mapping as Source but through TARGETID, with an index on the column. Its absolute field
   * number is pcInheritedFieldCount + 1.
   */
  @ManyToOne(fetch = FetchType.LAZY)
  @PrimaryKeyJoinColumn(name = "TARGETID", referencedColumnName = "OID")
  @Index
  private AccessDomain Target;

  public IEntity getTarget()
  {
    return pcGetTarget(this);
  }

  /**
   * Target follows the same rules as setSource. A null OID leaves targetId unchanged.
   */
  public void setTarget(IEntity Target)
  {
    // A non-AccessDomain argument fails on this cast before the field or targetId changes.
    pcSetTarget(this, (AccessDomain) Target);

    Long tmpTargetId = Target == null ? null : (Long) Target.getProperty("OID");

    if (null != tmpTargetId)
    {
      ManyToManyRelationshipEntity.pcSettargetId(this, tmpTargetId);
    }

  }

  public String toString()
  {
    // The result is exactly super.toString(), because no fields of this class are appended.
    StringBuffer result = new StringBuffer();

    result.append(super.toString());
    return result.toString();
  }

  /**
   * @return the integer <code>2</code>, representing the version of the bytecode enhancement
   *         contract.
   **/
  @Override
  public int pcGetEnhancementContractVersion()
  {
    return 2;
  }

  static Class loadClass(String className)
  {
    try
    {
      // Used only by the static initializer to fill the Class caches. Class.forName also
      // initializes the named class.
      return Class.forName(className);
    }
    catch (ClassNotFoundException e)
    {
      // Turns the checked exception into an Error, so a missing class makes this class's
      // initialization fail instead of registering a null type.
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  /**
   * System_memberOf_AccessDomain.pcClearFields() clears all fields.
   */
  @Override
  protected void pcClearFields()
  {
    // Parent fields are cleared first, then the two references this class owns.
    super.pcClearFields();
    this.Source = null;
    this.Target = null;
  }

  /**
   * Factory method for System_memberOf_AccessDomain instances, copying the key fields from the
   * given object id.
   */
  public PersistenceCapable pcNewInstance(StateManager pcStateManager, Object pcObjectId,
      boolean pcCopyKeyFields)
  {
    final System_memberOf_AccessDomain result = new System_memberOf_AccessDomain();

    if (pcCopyKeyFields)
    {
      // Clearing happens before the key copy, so the key values taken from the object id are not
      // wiped afterwards.
      result.pcClearFields();
    }
    result.pcStateManager = pcStateManager;
    // This helper is inherited; the Source and Target references stay null until the state manager
    // loads them.
    result.pcCopyKeyFieldsFromObjectId(pcObjectId);
    return result;
  }

  /**
   * Factory method for System_memberOf_AccessDomain instances.
   */
  public PersistenceCapable pcNewInstance(StateManager pcStateManager, boolean pcCopyKeyFields)
  {
    final System_memberOf_AccessDomain result = new System_memberOf_AccessDomain();

    if (pcCopyKeyFields)
    {
      result.pcClearFields();
    }
    // No key values are copied here, so the StateManager must supply them.
    result.pcStateManager = pcStateManager;
    return result;
  }

  /**
   * @return the number of fields managed by System_memberOf_AccessDomain, including inherited
   *         fields.
   **/
  protected static int pcGetManagedFieldCount()
  {
    // Own two fields plus the parent's count. For example, a parent managing 5 fields gives 7,
    // which a subclass would use as its inherited count.
    return 2 + ManyToManyRelationshipEntity.pcGetManagedFieldCount();
  }

  /**
   * System_memberOf_AccessDomain.pcReplaceField replaces the value of the field managed by
   * System_memberOf_AccessDomain having absolute field number <var>fieldIndex</var> using the
   * StateManager associated with this instance.
   */
  @Override
  public void pcReplaceField(int fieldIndex)
  {
    int parentFields = pcInheritedFieldCount;
    // Converts the absolute index to an offset within this class. For example, with 5 inherited
    // fields, index 3 goes to the parent, 5 is Source, 6 is Target and 7 throws.
    int relativeFieldIndex = fieldIndex - parentFields;
    if (relativeFieldIndex < 0)
    {
      super.pcReplaceField(fieldIndex);
      return;
    }
    switch (relativeFieldIndex)
    {
    case 0:
      // Assigns the value the state manager supplies directly, bypassing pcSetSource and leaving
      // sourceId untouched.
      this.Source = (System) this.pcStateManager.replaceObjectField(this, fieldIndex);
      return;
    case 1:
      this.Target = (AccessDomain) this.pcStateManager.replaceObjectField(this, fieldIndex);
      return;
    default:
      // Reached for any index past this class's two fields.
      throw new IllegalArgumentException();
    }
  }

  /** Invokes pcReplaceField(int) for each element in fieldNumbers. */
  @Override
  public void pcReplaceFields(int[] fieldNumbers)
  {
    int count = fieldNumbers.length;

    // Processes indices in array order with no de-duplication. An empty array does nothing.
    for (int i = 0; i < count; i++)
    {
      this.pcReplaceField(fieldNumbers[i]);
    }
  }

  /**
   * System_memberOf_AccessDomain.pcProvideField provides the value of the field managed by
   * System_memberOf_AccessDomain having absolute field number <var>fieldIndex</var> using the
   * StateManager associated with this instance.
   */
  @Override
  public void pcProvideField(int fieldIndex)
  {
    int parentFields = pcInheritedFieldCount;
    int relativeFieldIndex = fieldIndex - parentFields;
    if (relativeFieldIndex < 0)
    {
      super.pcProvideField(fieldIndex);
      return;
    }
    switch (relativeFieldIndex)
    {
    case 0:
      // Hands the current reference to the state manager without calling accessingField, so no
      // lazy load is triggered.
      this.pcStateManager.providedObjectField(this, fieldIndex, this.Source);
      return;
    case 1:
      this.pcStateManager.providedObjectField(this, fieldIndex, this.Target);
      return;
    default:
      throw new IllegalArgumentException();
    }
  }

  /** Invokes pcProvideField(int) for each element in fieldNumbers. */
  @Override
  public void pcProvideFields(int[] fieldNumbers)
  {
    int count = fieldNumbers.length;

    for (int i = 0; i < count; i++)
    {
      this.pcProvideField(fieldNumbers[i]);
    }
  }

  /**
   * System_memberOf_AccessDomain.pcCopyField copies the value of the field with the absolute
   * field number <var>fieldIndex</var> from <var>that</var> into this instance.
   */
  protected void pcCopyField(System_memberOf_AccessDomain that, int fieldIndex)
  {
    int parentFields = pcInheritedFieldCount;
    int relativeFieldIndex = fieldIndex - parentFields;
    if (relativeFieldIndex < 0)
    {
      super.pcCopyField(that, fieldIndex);
      return;
    }
    switch (relativeFieldIndex)
    {
    case 0:
      // Copies the object reference only. The two instances then share the same System, and
      // sourceId is left to the parent's fields.
      this.Source = that.Source;
      return;
    case 1:
      this.Target = that.Target;
      return;
    default:
      throw new IllegalArgumentException();
    }
  }

  /**
   * System_memberOf_AccessDomain.pcCopyFields copies field values from another instance. Fields
   * copied are specified by the elements of <var>fieldNumbers</var>.
   * 
   * @param pcObject - the instance to copy from.
   **/
  @Override
  public void pcCopyFields(Object pcObject, int[] fieldNumbers)
  {
    System_memberOf_AccessDomain pcTypedInstance = (System_memberOf_AccessDomain) pcObject;

    // Both instances must share one state manager. Because this is checked first, two unmanaged
    // instances pass it and then fail with IllegalStateException.
    if (pcTypedInstance.pcStateManager != pcStateManager)
    {
      throw new IllegalArgumentException();
    }
    if (pcStateManager == null)
    {
      throw new IllegalStateException();
    }
    int count = fieldNumbers.length;

    for (int i = 0; i < count; i++)
    {
      this.pcCopyField(pcTypedInstance, fieldNumbers[i]);
    }
  }

  /**
   * Class caches stay null until the static initializer fills them through loadClass.
   */
  static Class manyToManyRelationshipEntityClass;

  static Class systemClass;

  static Class accessDomainClass;

  static Class systemMemberOfAccessDomainClass;

  private static int pcInheritedFieldCount;

  private static String[] pcFieldNames;

  private static Class[] pcFieldTypes;

  private static byte[] pcFieldFlags;

  private static Class pcPCSuperclass;
  static
  {
    // Must be set before anything uses the index arithmetic. The parent's managed count becomes
    // this class's offset.
    pcInheritedFieldCount = ManyToManyRelationshipEntity.pcGetManagedFieldCount();
    pcPCSuperclass =
        manyToManyRelationshipEntityClass != null ? manyToManyRelationshipEntityClass
            : (manyToManyRelationshipEntityClass =
                loadClass("com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity"));
    // The order here fixes the relative indices: Source is 0 and Target is 1, matching the switch
    // cases and the pcGet/pcSet helpers.
    pcFieldNames =
        new String[]
        { "Source", "Target" };
    pcFieldTypes =
        new Class[]
        { systemClass != null ? systemClass
            : (systemClass = loadClass("com.ibm.usmi.datamodel.system.System")),
            accessDomainClass != null ? accessDomainClass
                : (accessDomainClass =
                    loadClass("com.ibm.usmi.datamodel.users.AccessDomain")) };
    pcFieldFlags =
        new byte[]
        { 5, 5 };
    // Registration comes last so the name, type and flag arrays are already set. The prototype
    // instance is created during class initialization and runs the constructor.
    PCRegistry.register((systemMemberOfAccessDomainClass != null ? systemMemberOfAccessDomainClass
        : (systemMemberOfAccessDomainClass =
            loadClass("com.ibm.usmi.datamodel.users.System_memberOf_AccessDomain"))),
        pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass,
        "System_memberOf_AccessDomain", new System_memberOf_AccessDomain());
  }

  /**
   * System_memberOf_AccessDomain.pcGetSource returns the managed field.
   **/
  private static final System pcGetSource(System_memberOf_AccessDomain pcInstance)
  {
    // For an unmanaged instance, the field is read directly with no loading.
    if (pcInstance.pcStateManager == null)
    {
      return pcInstance.Source;
    }
    int pcFieldIndex = pcInheritedFieldCount + (0);
    // Notifies the state manager before the read so that a lazily fetched Source can be loaded
    // first.
    pcInstance.pcStateManager.accessingField(pcFieldIndex);
    return pcInstance.Source;
  }

  /**
   * System_memberOf_AccessDomain.pcSetSource sets the managed field.
   **/
  private static final void pcSetSource(System_memberOf_AccessDomain pcInstance,
      System pcNewValue)
  {
    // For an unmanaged instance, the field is assigned directly.
    if (pcInstance.pcStateManager == null)
    {
      pcInstance.Source = pcNewValue;
      return;
    }
    int absoluteFieldNumber = pcInheritedFieldCount + (0);
    // For a managed instance, the field is not assigned here. The old and new values go to the
    // state manager, which decides how the change is applied.
    pcInstance.pcStateManager.settingObjectField(pcInstance, absoluteFieldNumber,
        pcInstance.Source, pcNewValue, 0);
  }

  /**
   * System_memberOf_AccessDomain.pcGetTarget returns the managed field.
   **/
  private static final AccessDomain pcGetTarget(System_memberOf_AccessDomain pcInstance)
  {
    if (pcInstance.pcStateManager == null)
    {
      return pcInstance.Target;
    }
    int pcFieldIndex = pcInheritedFieldCount + (1);
    pcInstance.pcStateManager.accessingField(pcFieldIndex);
    return pcInstance.Target;
  }

  /**
   * System_memberOf_AccessDomain.pcSetTarget sets the managed field.
   **/
  private static final void pcSetTarget(System_memberOf_AccessDomain pcInstance,
      AccessDomain pcNewValue)
  {
    if (pcInstance.pcStateManager == null)
    {
      pcInstance.Target = pcNewValue;
      return;
    }
    int absoluteFieldNumber = pcInheritedFieldCount + (1);
    pcInstance.pcStateManager.settingObjectField(pcInstance, absoluteFieldNumber,
        pcInstance.Target, pcNewValue, 0);
  }

}
