/*
 * Maps a persisted many-to-many link of relationship type memberOf, from a ZoneMember source to a
 * Zone target, stored in table SM_ZoneMember_memberOf_Zone. The constructor seeds type metadata
 * properties, and the generic getProperty and setProperty route the Source and Target names to
 * typed accessors. Those accessors also copy the endpoint's OID into the inherited id fields.
 * Reads and writes of the two relation fields go through static pc helpers, which defer to an
 * attached OpenJPA StateManager when there is one and touch the fields directly when there is not.
 * A static block registers the field names, types and flags with PCRegistry, so the runtime
 * addresses fields by absolute index with inherited fields first.
 */
package com.ibm.usmi.datamodel.device;

import com.ibm.sysmgmt.persistence.jpa.services.IEntity;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity;

import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.PrimaryKeyJoinColumn;

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;
import org.apache.openjpa.persistence.jdbc.Index;

@SuppressWarnings({ "restriction" })
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
@javax.persistence.Table(name = "SM_ZoneMember_memberOf_Zone")
@javax.persistence.Entity
public class ZoneMember_memberOf_Zone extends ManyToManyRelationshipEntity implements PersistenceCapable
{

  public static final String OBJECT_TYPE = "ZoneMember_memberOf_Zone";

  public static final String CLASSNAME = "com.ibm.usmi.datamodel.device.ZoneMember_memberOf_Zone";

  public static final String ATTRNAME_SOURCE = "Source";

  public static final String ATTRNAME_TARGET = "Target";

  // Shared, unmodifiable name list built once in the static block below from the superclass's
  // static names; callers get copies via getPropertyNames.
  private static final java.util.List<java.lang.String> PROPERTY_NAME_LIST;
  static
  {
    java.util.List<java.lang.String> propNames = new java.util.ArrayList<java.lang.String>();
    propNames.addAll(ManyToManyRelationshipEntity.getStaticPropertyNames());
    PROPERTY_NAME_LIST = java.util.Collections.unmodifiableList(propNames);
  }

  public static final String RELATIONSHIP_TYPE = "memberOf";

  public static final String SOURCE_TYPE = "ZoneMember";

  public static final String TARGET_TYPE = "Zone";

  // Lazily fetched, so reads must pass through pcGetSource for an attached StateManager to load
  // the value before it is returned.
  @ManyToOne(fetch = FetchType.LAZY)
  @PrimaryKeyJoinColumn(name = "SOURCEID", referencedColumnName = "OID")
  private ZoneMember Source;

  // Lazily fetched like Source; the target join column also carries an index.
  @ManyToOne(fetch = FetchType.LAZY)
  @PrimaryKeyJoinColumn(name = "TARGETID", referencedColumnName = "OID")
  @Index()
  private Zone Target;

  // Calls super.setProperty directly, so the four type-metadata values are stored without passing
  // through this class's Source/Target dispatch.
  public ZoneMember_memberOf_Zone()
  {
    super();
    super.setProperty("ObjectType", ZoneMember_memberOf_Zone.OBJECT_TYPE);
    super.setProperty("Classname", ZoneMember_memberOf_Zone.CLASSNAME);
    super.setProperty("SourceType", ZoneMember_memberOf_Zone.SOURCE_TYPE);
    super.setProperty("TargetType", ZoneMember_memberOf_Zone.TARGET_TYPE);
  }

  // Name matching is case-insensitive, so "source" and "SOURCE" also reach the typed getter; any
  // other name falls through to the superclass.
  @Override
  public Object getProperty(String propertyName)
  {
    if (propertyName.equalsIgnoreCase(ZoneMember_memberOf_Zone.ATTRNAME_SOURCE))
    {
      return getSource();
    }
    if (propertyName.equalsIgnoreCase(ZoneMember_memberOf_Zone.ATTRNAME_TARGET))
    {
      return getTarget();
    }
    return super.getProperty(propertyName);
  }

  @Override
  public String getPropertyString(String propertyName)
  {
    return super.getPropertyString(propertyName);
  }

  // A data value of the wrong type for Source or Target fails the cast with ClassCastException
  // before anything is stored.
  @Override
  public void setProperty(String propertyName, Object data)
  {
    if (propertyName.equalsIgnoreCase(ZoneMember_memberOf_Zone.ATTRNAME_SOURCE))
    {
      setSource((ZoneMember) data);
    }
    if (propertyName.equalsIgnoreCase(ZoneMember_memberOf_Zone.ATTRNAME_TARGET))
    {
      setTarget((Zone) data);
    }
    super.setProperty(propertyName, data);
  }

  @Override
  public final java.lang.String getRelationshipType()
  {
    return ZoneMember_memberOf_Zone.RELATIONSHIP_TYPE;
  }

  @Override
  public java.util.List<java.lang.String> getPropertyNames()
  {
    // Returns a fresh ArrayList each call so callers may modify it without affecting the shared
    // unmodifiable list.
    return new java.util.ArrayList<java.lang.String>(PROPERTY_NAME_LIST);
  }

  protected static java.util.List<java.lang.String> getStaticPropertyNames()
  {
    return PROPERTY_NAME_LIST;
  }

  @Override
  public IEntity getSource()
  {
    return ZoneMember_memberOf_Zone.pcGetSource(this);
  }

  // Relation and id are set separately: the relation field is always assigned (null included), but
  // sourceId changes only when the entity has a non-null OID. A null source or an unsaved one
  // keeps the previous sourceId.
  @Override
  public void setSource(IEntity source)
  {
    ZoneMember_memberOf_Zone.pcSetSource(this, (ZoneMember) source);
    final Long sourceOid = source != null ? (Long) source.getProperty("OID") : null;
    if (sourceOid != null)
    {
      ManyToManyRelationshipEntity.pcSetsourceId(this, sourceOid);
    }
  }

  @Override
  public IEntity getTarget()
  {
    return ZoneMember_memberOf_Zone.pcGetTarget(this);
  }

  // Same rule as setSource: targetId is updated only when the given Zone reports a non-null OID
  // property.
  @Override
  public void setTarget(IEntity target)
  {
    ZoneMember_memberOf_Zone.pcSetTarget(this, (Zone) target);
    final Long targetOid = target != null ? (Long) target.getProperty("OID") : null;
    if (targetOid != null)
    {
      ManyToManyRelationshipEntity.pcSettargetId(this, targetOid);
    }
  }

  @Override
  public String toString()
  {
    final StringBuffer sb = new StringBuffer();

    sb.append(super.toString());

    return sb.toString();
  }

  // Registers this class and its managed fields with the OpenJPA runtime
  static
  {
    // The inherited count must be set before any pc accessor runs, since every field index here is
    // computed as this count plus a local offset.
    ZoneMember_memberOf_Zone.pcInheritedFieldCount = ManyToManyRelationshipEntity.pcGetManagedFieldCount();
    ZoneMember_memberOf_Zone.pcPCSuperclass = ZoneMember_memberOf_Zone.manyToManyEntityClass != null
        ? ZoneMember_memberOf_Zone.manyToManyEntityClass
        : (ZoneMember_memberOf_Zone.manyToManyEntityClass = load("com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity"));

    // Order matters: position 0 is Source and 1 is Target, matching the relative offsets used in
    // the replace, provide and copy switches and the pc accessors.
    ZoneMember_memberOf_Zone.pcFieldNames = new String[] {
      "Source", //$NON-NLS-1$
      "Target" //$NON-NLS-1$
    };
    ZoneMember_memberOf_Zone.pcFieldTypes = new Class[] {
      ZoneMember_memberOf_Zone.zoneMemberClass != null
          ? ZoneMember_memberOf_Zone.zoneMemberClass
          : (ZoneMember_memberOf_Zone.zoneMemberClass = load("com.ibm.usmi.datamodel.device.ZoneMember")), //$NON-NLS-1$
      ZoneMember_memberOf_Zone.zoneClass != null
          ? ZoneMember_memberOf_Zone.zoneClass
          : (ZoneMember_memberOf_Zone.zoneClass = load("com.ibm.usmi.datamodel.device.Zone")) //$NON-NLS-1$
    };
    ZoneMember_memberOf_Zone.pcFieldFlags = new byte[] {
      5,
      5
    };

    // The prototype instance passed last is built through the normal constructor, so it already
    // carries the type metadata properties.
    PCRegistry.register(ZoneMember_memberOf_Zone.thisClass != null
        ? ZoneMember_memberOf_Zone.thisClass
        : (ZoneMember_memberOf_Zone.thisClass = load("com.ibm.usmi.datamodel.device.ZoneMember_memberOf_Zone")), //$NON-NLS-1$
        ZoneMember_memberOf_Zone.pcFieldNames, ZoneMember_memberOf_Zone.pcFieldTypes, ZoneMember_memberOf_Zone.pcFieldFlags,
        ZoneMember_memberOf_Zone.pcPCSuperclass,
        "ZoneMember_memberOf_Zone",//$NON-NLS-1$
        new ZoneMember_memberOf_Zone());

  }

  /**
   * 
   * @return PC enhancement contract version supported by this class
   */
  @Override
  public int pcGetEnhancementContractVersion()
  {
    return 2;
  }

  /**
   *
   * @param className
   *            name of the class to be loaded
   * @return loaded class
   * @throws NoClassDefFoundError
   *             if loading of the class definition fails
   */
  static Class load(String className)
  {
    try
    {
      return Class.forName(className);
    }
    catch (ClassNotFoundException e)
    {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  @Override
  protected void pcClearFields()
  {
    // Superclass fields are cleared first, then this class's two relation fields.
    super.pcClearFields();
    Source = null;
    Target = null;
  }

  @Override
  public PersistenceCapable pcNewInstance(StateManager sm, Object oid, boolean clear)
  {
    // The constructor runs first, so type properties are set; then fields are optionally cleared,
    // the StateManager is attached, and key fields are copied from the oid.
    ZoneMember_memberOf_Zone result = new ZoneMember_memberOf_Zone();
    if (clear)
    {
      result.pcClearFields();
    }
    result.pcStateManager = sm;
    result.pcCopyKeyFieldsFromObjectId(oid);
    return result;
  }

  @Override
  public PersistenceCapable pcNewInstance(StateManager sm, boolean clear)
  {
    ZoneMember_memberOf_Zone result = new ZoneMember_memberOf_Zone();
    if (clear)
    {
      result.pcClearFields();
    }
    result.pcStateManager = sm;
    return result;
  }

  protected static int pcGetManagedFieldCount()
  {
    // Absolute field count, used by subclasses as their inherited count; for example, if the
    // superclass manages 5 fields, this returns 7.
    return 2 + ManyToManyRelationshipEntity.pcGetManagedFieldCount();
  }

  @Override
  @SuppressWarnings("unchecked")
  public void pcReplaceField(int index)
  {
    // Converts an absolute index to a local one; for example, with 5 inherited fields, index 5 is
    // Source, 6 is Target, 4 goes to the superclass, and 7 throws IllegalArgumentException.
    final int relative = index - ZoneMember_memberOf_Zone.pcInheritedFieldCount;
    if (relative < 0)
    {
      super.pcReplaceField(index);
      return;
    }
    switch (relative)
    {
      case 0:
        // Takes the new value from the StateManager and assigns the field directly, without
        // triggering the setter notification.
        Source = (ZoneMember) this.pcStateManager.replaceObjectField(this, index);
        break;
      case 1:
        Target = (Zone) this.pcStateManager.replaceObjectField(this, index);
        break;
      default:
        throw new IllegalArgumentException();
    }
  }

  @Override
  public void pcReplaceFields(int[] indexes)
  {
    for (int i = 0; i < indexes.length; i++)
    {
      pcReplaceField(indexes[i]);
    }
  }

  @Override
  @SuppressWarnings("unchecked")
  public void pcProvideField(int index)
  {
    // Same index split as pcReplaceField, but pushes the current field value out to the
    // StateManager instead of pulling one in.
    final int relative = index - ZoneMember_memberOf_Zone.pcInheritedFieldCount;
    if (relative < 0)
    {
      super.pcProvideField(index);
      return;
    }
    switch (relative)
    {
      case 0:
        this.pcStateManager.providedObjectField(this, index, this.Source);
        break;
      case 1:
        this.pcStateManager.providedObjectField(this, index, this.Target);
        break;
      default:
        throw new IllegalArgumentException();
    }
  }

  @Override
  public void pcProvideFields(int[] indexes)
  {
    for (int i = 0; i < indexes.length; i++)
    {
      pcProvideField(indexes[i]);
    }
  }

  @SuppressWarnings("unchecked")
  protected void pcCopyField(ZoneMember_memberOf_Zone other, int index)
  {
    // Copies by reference; the related ZoneMember and Zone objects themselves are shared, not
    // duplicated.
    final int relative = index - ZoneMember_memberOf_Zone.pcInheritedFieldCount;
    if (relative < 0)
    {
      super.pcCopyField(other, index);
      return;
    }
    switch (relative)
    {
      case 0:
        this.Source = other.Source;
        break;
      case 1:
        this.Target = other.Target;
        break;
      default:
        throw new IllegalArgumentException();
    }
  }

  @Override
  public void pcCopyFields(Object other, int[] indexes)
  {
    ZoneMember_memberOf_Zone pc = (ZoneMember_memberOf_Zone) other;

    // Both instances must share the same non-null StateManager; a mismatch throws
    // IllegalArgumentException and a detached pair throws IllegalStateException.
    if (pc.pcStateManager != this.pcStateManager)
      throw new IllegalArgumentException();
    if (this.pcStateManager == null)
      throw new IllegalStateException();

    for (int i = 0; i < indexes.length; i++)
    {
      pcCopyField(pc, indexes[i]);
    }
  }

  private final static ZoneMember pcGetSource(ZoneMember_memberOf_Zone that)
  {
    // With no StateManager the field is read directly; otherwise accessingField is signalled
    // first, so the lazy relation can be loaded.
    if (that.pcStateManager == null)
      return that.Source;
    int index = pcInheritedFieldCount + 0;
    that.pcStateManager.accessingField(index);
    return that.Source;
  }

  // When attached, the StateManager receives the old and new values and stores the field itself
  // through pcReplaceField.
  private final static void pcSetSource(ZoneMember_memberOf_Zone that, ZoneMember value)
  {
    if (that.pcStateManager == null)
      that.Source = value;
    else
      that.pcStateManager.settingObjectField(that, pcInheritedFieldCount + 0, that.Source, value, 0);
  }

  private final static Zone pcGetTarget(ZoneMember_memberOf_Zone that)
  {
    if (that.pcStateManager == null)
      return that.Target;
    int index = pcInheritedFieldCount + 1;
    that.pcStateManager.accessingField(index);
    return that.Target;
  }

  private final static void pcSetTarget(ZoneMember_memberOf_Zone that, Zone value)
  {
    if (that.pcStateManager == null)
      that.Target = value;
    else
      that.pcStateManager.settingObjectField(that, pcInheritedFieldCount + 1, that.Target, value, 0);
  }

  private static int pcInheritedFieldCount;

  private static String[] pcFieldNames;

  private static Class[] pcFieldTypes;

  private static byte[] pcFieldFlags;

  private static Class pcPCSuperclass;

  static Class manyToManyEntityClass;

  static Class zoneMemberClass;

  static Class zoneClass;

  static Class thisClass;

}
