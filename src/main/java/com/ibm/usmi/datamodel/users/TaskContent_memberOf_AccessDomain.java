/*
 * Stores one membership link from a TaskContent to an AccessDomain in
 * SM_TskContent_AccDomain_membe, keeping the related objects in Source and Target and copying
 * their OIDs into the inherited sourceId and targetId keys. The constructor writes fixed
 * ObjectType, Classname, SourceType and TargetType values through the parent. The name-based
 * getProperty and setProperty route Source and Target to typed accessors, which in turn use static
 * helpers that touch the fields directly without a StateManager and notify it otherwise. The
 * static initializer registers the two fields, their types and the parent with PCRegistry. The
 * replace, provide and copy methods all map absolute indices to offsets 0 and 1 past the parent's
 * fields.
 */
package com.ibm.usmi.datamodel.users;

import com.ibm.sysmgmt.persistence.jpa.annotations.Internal;
import com.ibm.sysmgmt.persistence.jpa.services.IEntity;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity;
import com.ibm.usmi.datamodel.mgmtapp.TaskContent;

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
@Table(name = "SM_TskContent_AccDomain_membe")
@Internal
@Entity
public class TaskContent_memberOf_AccessDomain extends ManyToManyRelationshipEntity implements
    PersistenceCapable
{
  /**
   * A copy of the parent's static property names with nothing added, so Source and Target are not
   * listed by getPropertyNames even though getProperty accepts them.
   */
  private static final List<String> PROPERTY_NAME_LIST;

  public static final String OBJECT_TYPE =
      "TaskContent_memberOf_AccessDomain";

  public static final String CLASSNAME =
      "com.ibm.usmi.datamodel.users.TaskContent_memberOf_AccessDomain";

  /**
   * Same relationship type string as other memberOf links. It is exposed through the final
   * getRelationshipType.
   */
  public static final String RELATIONSHIP_TYPE = "memberOf";

  public static final String SOURCE_TYPE = "TaskContent";

  public static final String TARGET_TYPE = "AccessDomain";

  /**
   * Matched without regard to case in both getProperty and setProperty.
   */
  public static final String ATTRNAME_SOURCE = "Source";

  public static final String ATTRNAME_TARGET = "Target";

  static
  {
    List<String> entityPropNames = new ArrayList<String>();

    entityPropNames.addAll(ManyToManyRelationshipEntity.getStaticPropertyNames());
    // Wrapped unmodifiable because the list is shared across all instances and returned directly
    // by getStaticPropertyNames.
    PROPERTY_NAME_LIST = Collections.unmodifiableList(entityPropNames);
  }

  public TaskContent_memberOf_AccessDomain()
  {
    // Uses super.setProperty so this class's Source/Target routing is skipped. This runs for every
    // instance, including the prototype passed to PCRegistry.
    super.setProperty("ObjectType",
        TaskContent_memberOf_AccessDomain.OBJECT_TYPE);
    super.setProperty("Classname", TaskContent_memberOf_AccessDomain.CLASSNAME);
    super.setProperty("SourceType",
        TaskContent_memberOf_AccessDomain.SOURCE_TYPE);
    super.setProperty("TargetType",
        TaskContent_memberOf_AccessDomain.TARGET_TYPE);
  }

  public Object getProperty(String propertyName)
  {
    // Throws NullPointerException for a null propertyName, since the comparison is called on it.
    if (propertyName.equalsIgnoreCase(TaskContent_memberOf_AccessDomain.ATTRNAME_SOURCE))
    {
      return getSource();
    }
    if (propertyName.equalsIgnoreCase(TaskContent_memberOf_AccessDomain.ATTRNAME_TARGET))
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
    // A value that is not a TaskContent fails the cast with ClassCastException. Null passes,
    // clears Source and keeps the old sourceId.
    if (propertyName.equalsIgnoreCase(TaskContent_memberOf_AccessDomain.ATTRNAME_SOURCE))
    {
      this.setSource((TaskContent) value);
    }
    if (propertyName.equalsIgnoreCase(TaskContent_memberOf_AccessDomain.ATTRNAME_TARGET))
    {
      this.setTarget((AccessDomain) value);
    }
    // Called after any Source or Target match as well, so the parent always receives the same name
    // and value.
    super.setProperty(propertyName, value);
  }

  public final String getRelationshipType()
  {
    return TaskContent_memberOf_AccessDomain.RELATIONSHIP_TYPE;
  }

  public List<String> getPropertyNames()
  {
    // A fresh mutable copy per call, leaving the shared unmodifiable list untouched.
    return new ArrayList<String>(TaskContent_memberOf_AccessDomain.PROPERTY_NAME_LIST);
  }

  protected static List<String> getStaticPropertyNames()
  {
    // Static, so it hides rather than overrides the parent's version. The caller's static type
    // picks which list is returned.
    return TaskContent_memberOf_AccessDomain.PROPERTY_NAME_LIST;
  }

  /**
   * Lazy many-to-one on SOURCEID, referencing the related OID. It occupies absolute index
   * pcInheritedFieldCount + 0.
   */
  @ManyToOne(fetch = FetchType.LAZY)
  @PrimaryKeyJoinColumn(name = "SOURCEID", referencedColumnName = "OID")
  private TaskContent Source;

  public IEntity getSource()
  {
    return pcGetSource(this);
  }

  /**
   * A related entity without an OID yet leaves sourceId as it was. In that case the object
   * reference and the key value can disagree until it is set again.
   */
  public void setSource(IEntity Source)
  {
    // Casting before reading the OID means a wrong IEntity type fails with no change. An OID that
    // is not a Long fails only after the reference was replaced.
    pcSetSource(this, (TaskContent) Source);

    Long tmpSourceId = Source == null ? null : (Long) Source.getProperty("OID");

    if (null != tmpSourceId)
    {
      ManyToManyRelationshipEntity.pcSetsourceId(this, tmpSourceId);
    }

  }

  /**
   * Lazy many-to-one on an indexed TARGETID column. It occupies absolute index
   * pcInheritedFieldCount + 1.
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
   * Target follows the same rules as setSource. A null OID keeps targetId unchanged.
   */
  public void setTarget(IEntity Target)
  {
    // A non-AccessDomain argument throws ClassCastException here, before Target or targetId
    // changes.
    pcSetTarget(this, (AccessDomain) Target);

    Long tmpTargetId = Target == null ? null : (Long) Target.getProperty("OID");

    if (null != tmpTargetId)
    {
      ManyToManyRelationshipEntity.pcSettargetId(this, tmpTargetId);
    }

  }

  public String toString()
  {
    // Adds nothing to the parent's text, so the output equals super.toString().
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
      // Class.forName initializes the loaded class. It is called only while this class's static
      // initializer fills its Class caches.
      return Class.forName(className);
    }
    catch (ClassNotFoundException e)
    {
      // The Error propagates out of static initialization, so the class is unusable rather than
      // registered with a null type.
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  /**
   * TaskContent_memberOf_AccessDomain.pcClearFields() clears all fields.
   */
  @Override
  protected void pcClearFields()
  {
    // Clears the parent's fields before this class's two references.
    super.pcClearFields();
    this.Source = null;
    this.Target = null;
  }

  /**
   * Factory method for TaskContent_memberOf_AccessDomain instances, copying the key fields from
   * the given object id.
   */
  public PersistenceCapable pcNewInstance(StateManager pcStateManager, Object pcObjectId,
      boolean pcCopyKeyFields)
  {
    final TaskContent_memberOf_AccessDomain result =
        new TaskContent_memberOf_AccessDomain();

    if (pcCopyKeyFields)
    {
      // Runs before the key copy below, otherwise the copied key values would be reset.
      result.pcClearFields();
    }
    result.pcStateManager = pcStateManager;
    // Inherited helper that fills only the key fields. Source and Target remain null until the
    // state manager loads them.
    result.pcCopyKeyFieldsFromObjectId(pcObjectId);
    return result;
  }

  /**
   * Factory method for TaskContent_memberOf_AccessDomain instances.
   */
  public PersistenceCapable pcNewInstance(StateManager pcStateManager, boolean pcCopyKeyFields)
  {
    final TaskContent_memberOf_AccessDomain result =
        new TaskContent_memberOf_AccessDomain();

    if (pcCopyKeyFields)
    {
      result.pcClearFields();
    }
    // No key copy on this path, so key values come from the StateManager later.
    result.pcStateManager = pcStateManager;
    return result;
  }

  /**
   * @return the number of fields managed by TaskContent_memberOf_AccessDomain, including inherited
   *         fields.
   **/
  protected static int pcGetManagedFieldCount()
  {
    // Adds this class's two fields to the parent's count. For example, a parent count of 5 gives
    // 7.
    return 2 + ManyToManyRelationshipEntity.pcGetManagedFieldCount();
  }

  /**
   * TaskContent_memberOf_AccessDomain.pcReplaceField replaces the value of the field managed by
   * TaskContent_memberOf_AccessDomain having absolute field number <var>fieldIndex</var> using the
   * StateManager associated with this instance.
   */
  @Override
  public void pcReplaceField(int fieldIndex)
  {
    int parentFields = pcInheritedFieldCount;
    // Offset from the first own field. For example, with 5 inherited fields, 4 goes to the parent,
    // 5 is Source, 6 is Target and 8 throws.
    int relativeFieldIndex = fieldIndex - parentFields;
    if (relativeFieldIndex < 0)
    {
      super.pcReplaceField(fieldIndex);
      return;
    }
    switch (relativeFieldIndex)
    {
    case 0:
      // Stores the supplied value directly, without pcSetSource and without updating sourceId.
      this.Source = (TaskContent) this.pcStateManager.replaceObjectField(this, fieldIndex);
      return;
    case 1:
      this.Target = (AccessDomain) this.pcStateManager.replaceObjectField(this, fieldIndex);
      return;
    default:
      // Any index past the two own fields is rejected.
      throw new IllegalArgumentException();
    }
  }

  /** Invokes pcReplaceField(int) for each element in fieldNumbers. */
  @Override
  public void pcReplaceFields(int[] fieldNumbers)
  {
    int count = fieldNumbers.length;

    // Indices are handled in array order. Duplicates are replaced again, and an empty array does
    // nothing.
    for (int i = 0; i < count; i++)
    {
      this.pcReplaceField(fieldNumbers[i]);
    }
  }

  /**
   * TaskContent_memberOf_AccessDomain.pcProvideField provides the value of the field managed by
   * TaskContent_memberOf_AccessDomain having absolute field number <var>fieldIndex</var> using the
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
      // Provides the current reference without accessingField, so nothing is lazily loaded here.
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
   * TaskContent_memberOf_AccessDomain.pcCopyField copies the value of the field with the absolute
   * field number <var>fieldIndex</var> from <var>that</var> into this instance.
   */
  protected void pcCopyField(TaskContent_memberOf_AccessDomain that, int fieldIndex)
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
      // Only the object reference is copied, so both instances point at the same TaskContent.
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
   * TaskContent_memberOf_AccessDomain.pcCopyFields copies field values from another instance.
   * Fields copied are specified by the elements of <var>fieldNumbers</var>.
   * 
   * @param pcObject - the instance to copy from.
   **/
  @Override
  public void pcCopyFields(Object pcObject, int[] fieldNumbers)
  {
    TaskContent_memberOf_AccessDomain pcTypedInstance =
        (TaskContent_memberOf_AccessDomain) pcObject;

    // A state manager mismatch is reported first. Two unmanaged instances pass this test and then
    // hit IllegalStateException.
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
      // Casting pcObject above throws ClassCastException for another entity type before any field
      // is copied.
      this.pcCopyField(pcTypedInstance, fieldNumbers[i]);
    }
  }

  /**
   * Each Class cache is null until the static block fills it through loadClass.
   */
  static Class manyToManyRelationshipEntityClass;

  static Class taskContentClass;

  static Class accessDomainClass;

  static Class taskContentMemberOfAccessDomainClass;

  private static int pcInheritedFieldCount;

  private static String[] pcFieldNames;

  private static Class[] pcFieldTypes;

  private static byte[] pcFieldFlags;

  private static Class pcPCSuperclass;
  static
  {
    // The parent's managed count becomes the base offset used by every index calculation in this
    // class.
    pcInheritedFieldCount = ManyToManyRelationshipEntity.pcGetManagedFieldCount();
    pcPCSuperclass =
        manyToManyRelationshipEntityClass != null ? manyToManyRelationshipEntityClass
            : (manyToManyRelationshipEntityClass =
                loadClass("com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity"));
    // Array order defines the offsets: Source is 0 and Target is 1, matching the switches and the
    // pcGet/pcSet helpers.
    pcFieldNames =
        new String[]
        { "Source", "Target" };
    pcFieldTypes =
        new Class[]
        { taskContentClass != null ? taskContentClass
            : (taskContentClass = loadClass("com.ibm.usmi.datamodel.mgmtapp.TaskContent")),
            accessDomainClass != null ? accessDomainClass
                : (accessDomainClass =
                    loadClass("com.ibm.usmi.datamodel.users.AccessDomain")) };
    pcFieldFlags =
        new byte[]
        { 5, 5 };
    // Called after the arrays are ready. The prototype instance built here runs the constructor
    // during class initialization.
    PCRegistry.register(
        (taskContentMemberOfAccessDomainClass != null ? taskContentMemberOfAccessDomainClass
            : (taskContentMemberOfAccessDomainClass =
                loadClass("com.ibm.usmi.datamodel.users.TaskContent_memberOf_AccessDomain"))),
        pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass,
        "TaskContent_memberOf_AccessDomain", new TaskContent_memberOf_AccessDomain());
  }

  /**
   * TaskContent_memberOf_AccessDomain.pcGetSource returns the managed field.
   **/
  private static final TaskContent pcGetSource(TaskContent_memberOf_AccessDomain pcInstance)
  {
    // Unmanaged instances read the field directly.
    if (pcInstance.pcStateManager == null)
    {
      return pcInstance.Source;
    }
    int pcFieldIndex = pcInheritedFieldCount + (0);
    // Tells the state manager about the read first, so a lazily fetched Source can be loaded
    // before it is returned.
    pcInstance.pcStateManager.accessingField(pcFieldIndex);
    return pcInstance.Source;
  }

  /**
   * TaskContent_memberOf_AccessDomain.pcSetSource sets the managed field.
   **/
  private static final void pcSetSource(TaskContent_memberOf_AccessDomain pcInstance,
      TaskContent pcNewValue)
  {
    // Unmanaged instances assign the field directly.
    if (pcInstance.pcStateManager == null)
    {
      pcInstance.Source = pcNewValue;
      return;
    }
    int absoluteFieldNumber = pcInheritedFieldCount + (0);
    // Managed instances leave the assignment to the state manager, which receives both the old and
    // the new value.
    pcInstance.pcStateManager.settingObjectField(pcInstance, absoluteFieldNumber,
        pcInstance.Source, pcNewValue, 0);
  }

  /**
   * TaskContent_memberOf_AccessDomain.pcGetTarget returns the managed field.
   **/
  private static final AccessDomain pcGetTarget(TaskContent_memberOf_AccessDomain pcInstance)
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
   * TaskContent_memberOf_AccessDomain.pcSetTarget sets the managed field.
   **/
  private static final void pcSetTarget(TaskContent_memberOf_AccessDomain pcInstance,
      AccessDomain pcNewValue)
  {
    // Same split as pcSetSource, for the Target offset.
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
