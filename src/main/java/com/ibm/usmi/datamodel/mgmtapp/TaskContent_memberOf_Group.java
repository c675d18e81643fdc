/*
 * Stores a "memberOf" link from a TaskContent to a Group as a JPA entity, reachable both through
 * typed getSource/getTarget accessors and through name-keyed getProperty/setProperty. The generic
 * methods route "Source" and "Target", ignoring case, to the typed accessors; all other names go
 * to the superclass. The typed accessors work through the static pcGet/pcSet helpers, which touch
 * the field directly when no StateManager is attached and otherwise report the read or write to
 * it. Setting an endpoint also copies that entity's OID into the inherited source or target id.
 * The remaining pc methods let OpenJPA read, write, copy and clear the two fields by absolute
 * field index, passing lower indices to the superclass.
 */
package com.ibm.usmi.datamodel.mgmtapp;

import com.ibm.sysmgmt.persistence.jpa.annotations.Internal;
import com.ibm.sysmgmt.persistence.jpa.services.IEntity;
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
import org.apache.openjpa.persistence.jdbc.Index;

/**
 * "memberOf" relationship linking a TaskContent source to a Group target.
 *
 */

@Entity
@Table(name = "SM_TskContent_Group_memberOf")
@Internal
public class TaskContent_memberOf_Group extends ManyToManyRelationshipEntity implements PersistenceCapable
{
  public static final String OBJECT_TYPE = "TaskContent_memberOf_Group";
  public static final String CLASSNAME = "com.ibm.usmi.datamodel.mgmtapp." + OBJECT_TYPE;
  public static final String ATTRNAME_SOURCE = "Source";
  public static final String ATTRNAME_TARGET = "Target";

  /**
   * Holds only the superclass's static property names; Source and Target are answered by
   * getProperty without appearing in this list.
   */
  private static final List<String> PROPERTY_NAME_LIST;

  static
  {
    List<String> propertyNameList = new ArrayList<String>();
    propertyNameList.addAll(ManyToManyRelationshipEntity.getStaticPropertyNames());
    PROPERTY_NAME_LIST = Collections.unmodifiableList(propertyNameList);
  }

  public static final String RELATIONSHIP_TYPE = "memberOf";
  public static final String SOURCE_TYPE = "TaskContent";
  public static final String TARGET_TYPE = "Group";

  /**
   * Every instance, including the one built during registration below, writes its object type,
   * class name, source type and target type through the superclass setProperty.
   */
  public TaskContent_memberOf_Group()
  {
    super();
    super.setProperty("ObjectType", OBJECT_TYPE);
    super.setProperty("Classname", CLASSNAME);

    super.setProperty("SourceType", SOURCE_TYPE);
    super.setProperty("TargetType", TARGET_TYPE);
  }

  @Override
  public Object getProperty(String propertyName)
  {
    // Matching ignores case, so "source" and "SOURCE" both return the lazily loaded endpoint. A
    // null name throws NullPointerException.
    if (propertyName.equalsIgnoreCase(ATTRNAME_SOURCE))
      return getSource();
    else if (propertyName.equalsIgnoreCase(ATTRNAME_TARGET))
      return getTarget();

    return super.getProperty(propertyName);
  }

  @Override
	public String getPropertyString(String propertyName)
  {
    return super.getPropertyString(propertyName);
  }

  @Override
  public void setProperty(String propertyName, Object aValue)
  {
    // The value is cast to the endpoint type, so a value of any other type throws
    // ClassCastException. Whether or not an endpoint matched, the name and value are still passed
    // on to the superclass setProperty.
    if (propertyName.equalsIgnoreCase(ATTRNAME_SOURCE))
      setSource((TaskContent)aValue);
    
    if (propertyName.equalsIgnoreCase(ATTRNAME_TARGET))
      setTarget((Group)aValue);

    super.setProperty(propertyName, aValue);
  }

  @Override
  final public String getRelationshipType()
  {
    return RELATIONSHIP_TYPE;
  }
  @Override
  public List<String> getPropertyNames()
  {
    // Returns a new mutable copy, so callers may change it without touching the shared
    // unmodifiable list.
    List<String> propertyNameList = new ArrayList<String>();
    propertyNameList.addAll(PROPERTY_NAME_LIST);
    return propertyNameList;
  }

  protected static List<String> getStaticPropertyNames()
  {
    return PROPERTY_NAME_LIST;
  }

  /**
   * Loaded lazily and joined on SOURCEID to the TaskContent OID. Reads must go through getSource
   * so the state manager sees the access.
   */
  @ManyToOne(fetch = FetchType.LAZY)
  @PrimaryKeyJoinColumn(name = "SOURCEID", referencedColumnName = "OID")
  private TaskContent Source;

  @Override
  public IEntity getSource()
  {
    return pcGetSource(this);
  }

  /**
   * Accepts any IEntity but casts it to TaskContent. A null entity, or one without an OID, clears
   * or sets the reference but leaves the inherited sourceId as it was.
   */
  @Override
  public void setSource(IEntity Entity)
  {
    pcSetSource(this, (TaskContent)Entity);
    final Long sourceId = Entity == null ? null : (Long)Entity.getProperty("OID");
    if (sourceId != null)
    {
      ManyToManyRelationshipEntity.pcSetsourceId(this, sourceId);
    }
  }

  /**
   * Joined on TARGETID to the Group OID, and indexed as well. Target is handled like Source.
   */
  @ManyToOne(fetch = FetchType.LAZY)
  @PrimaryKeyJoinColumn(name = "TARGETID", referencedColumnName = "OID")
  @Index
  private Group Target;

  @Override
	public IEntity getTarget()
  {
    return pcGetTarget(this);
  }

  /**
   * Same steps as setSource: casts to Group, and updates targetId only when the entity has an OID.
   */
  @Override
  public void setTarget(IEntity Entity)
  {
    pcSetTarget(this, (Group)Entity);
    final Long targetId = Entity == null ? null : (Long)Entity.getProperty("OID");
    if (targetId != null)
    {
      ManyToManyRelationshipEntity.pcSettargetId(this, targetId);
    }
  }
  @Override
  public String toString()
  {
    // Adds nothing beyond the superclass text.
    final StringBuffer sb = new StringBuffer();
    sb.append(super.toString());

    return sb.toString();
  }

  /**
   * The order of names and types here fixes the relative indices 0 (Source) and 1 (Target) used in
   * every switch below.
   */
  private static String pcFieldNames[] = {
	    ATTRNAME_SOURCE,
	    ATTRNAME_TARGET,
	  };
    private static Class pcFieldTypes[] = {
      TaskContent.class,
      Group.class,
    };
    private static byte pcFieldFlags[] = {
        5,
        5,
    };
    private static Class pcPCSuperclass = ManyToManyRelationshipEntity.class;
    /**
     * Absolute index of this class's first field. Source sits at this value and Target at this
     * value plus one.
     */
    private static int pcInheritedFieldCount = ManyToManyRelationshipEntity.pcGetManagedFieldCount();

    // Registers the enhanced class metadata with OpenJPA once all metadata fields are initialized
    static {
        PCRegistry.register(TaskContent_memberOf_Group.class, pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass,
                OBJECT_TYPE, new TaskContent_memberOf_Group());
    }

    /**
     * Clears the superclass fields first, then drops both references without going through the
     * state manager.
     */
    protected void pcClearFields() {
        super.pcClearFields();
        Source = null;
        Target = null;
    }

    /**
     * Builds a fresh instance, optionally clears it, attaches the given state manager, and then
     * fills key fields from the supplied object id.
     */
    public org.apache.openjpa.enhance.PersistenceCapable pcNewInstance(org.apache.openjpa.enhance.StateManager sm, Object oid,
            boolean clear) {
        TaskContent_memberOf_Group pcReturnInstance = new TaskContent_memberOf_Group();
        if (clear) {
            pcReturnInstance.pcClearFields();
        }
        pcReturnInstance.pcStateManager = sm;
        pcReturnInstance.pcCopyKeyFieldsFromObjectId(oid);
        return pcReturnInstance;
    }

    public org.apache.openjpa.enhance.PersistenceCapable pcNewInstance(org.apache.openjpa.enhance.StateManager sm,
            boolean clear) {
        TaskContent_memberOf_Group pcReturnInstance = new TaskContent_memberOf_Group();
        if (clear) {
            pcReturnInstance.pcClearFields();
        }
        pcReturnInstance.pcStateManager = sm;
        return pcReturnInstance;
    }

    /**
     * Must equal the inherited count plus the two entries in pcFieldNames, or the index arithmetic
     * in the switches stops matching.
     */
    protected static int pcGetManagedFieldCount() {
        return 2 + ManyToManyRelationshipEntity.pcGetManagedFieldCount();
    }

    public int pcGetEnhancementContractVersion() {
        return 2;
    }

    protected void pcCopyField(TaskContent_memberOf_Group objectClass, int index) {
        // For example, if the superclass manages 5 fields, index 6 gives i = 1 and copies Target,
        // while index 3 gives a negative i and goes to the superclass. Any i above 1 throws
        // IllegalArgumentException.
        int i = index - pcInheritedFieldCount;
        if (i < 0) {
            super.pcCopyField(objectClass, index);
        } else {
            switch (i) {
                case 0:
                    Source = objectClass.Source;
                    break;
                case 1:
                    Target = objectClass.Target;
                    break;
                default:
                    throw new IllegalArgumentException();
            }
        }
    }

    public void pcCopyFields(Object fromObject, int[] indices) {
        // The cast throws ClassCastException for other classes. Both objects must share one
        // non-null state manager before any field is copied.
        TaskContent_memberOf_Group other = (TaskContent_memberOf_Group) fromObject;
        if (other.pcStateManager != this.pcStateManager) {
            throw new IllegalArgumentException();
        }
        if (pcStateManager == null) {
            throw new IllegalStateException();
        }
        for (int i = 0; i < indices.length; i++) {
            this.pcCopyField(other, indices[i]);
        }
    }

    /**
     * Hands the current field value to the state manager, using the same index split as
     * pcCopyField.
     */
    public void pcProvideField(int index) {
        int i = index - pcInheritedFieldCount;
        if (i < 0) {
            super.pcProvideField(index);
        } else {
            switch (i) {
                case 0:
                    pcStateManager.providedObjectField(this, index, Source);
                    break;
                case 1:
                    pcStateManager.providedObjectField(this, index, Target);
                    break;
                default:
                    throw new IllegalArgumentException();
            }
        }
    }

    public void pcProvideFields(int[] indices) {
        for (int i = 0; i < indices.length; i++) {
            pcProvideField(indices[i]);
        }
    }

    /**
     * Takes the value from the state manager and casts it to the field's declared type.
     */
    public void pcReplaceField(int index) {
        int i = index - pcInheritedFieldCount;
        if (i < 0) {
            super.pcReplaceField(index);
        } else {
            switch (i) {
                case 0:
                    Source = (TaskContent) pcStateManager.replaceObjectField(this, index);
                    break;
                case 1:
                    Target = (Group) pcStateManager.replaceObjectField(this, index);
                    break;
                default:
                    throw new IllegalArgumentException();
            }
        }
    }

    public void pcReplaceFields(int[] indices) {
        for (int i = 0; i < indices.length; i++) {
            pcReplaceField(indices[i]);
        }
    }

    /**
     * With no state manager attached, as for an unmanaged instance, the field is read directly.
     * Otherwise accessingField lets the state manager load the lazy field before it is returned.
     */
    private static final TaskContent pcGetSource(TaskContent_memberOf_Group objectClass) {
        if (objectClass.pcStateManager == null) {
            return objectClass.Source;
        }
        objectClass.pcStateManager.accessingField(pcInheritedFieldCount + 0);
        return objectClass.Source;
    }

    private static final void pcSetSource(TaskContent_memberOf_Group objectClass, TaskContent oid) {
        if (objectClass.pcStateManager == null) {
            objectClass.Source = oid;
            return;
        }
        // In the managed case the field is not assigned here. The state manager receives the old
        // and new values and handles the write.
        objectClass.pcStateManager.settingObjectField(objectClass, pcInheritedFieldCount + 0, objectClass.Source, oid, 0);
        return;
    }

    private static final Group pcGetTarget(TaskContent_memberOf_Group objectClass) {
        if (objectClass.pcStateManager == null) {
            return objectClass.Target;
        }
        objectClass.pcStateManager.accessingField(pcInheritedFieldCount + 1);
        return objectClass.Target;
    }

    /**
     * Mirrors pcSetSource for the Target field at relative index 1.
     */
    private static final void pcSetTarget(TaskContent_memberOf_Group objectClass, Group oid) {
        if (objectClass.pcStateManager == null) {
            objectClass.Target = oid;
            return;
        }
        objectClass.pcStateManager.settingObjectField(objectClass, pcInheritedFieldCount + 1, objectClass.Target, oid, 0);
        return;
    }

    /**
     * Loads a class by name and turns ClassNotFoundException into NoClassDefFoundError, keeping
     * the message.
     */
    static Class class$(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException cnfe) {
            throw new NoClassDefFoundError(cnfe.getMessage());
        }
    }
}
