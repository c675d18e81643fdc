/*
 * Persists one "appliesTo" link from a MetricSetDefinition source to a LogicalDevice target, each
 * held as a lazily loaded many-to-one reference in its own table. setSource and setTarget store
 * the reference and also copy the linked entity's OID into the inherited sourceId or targetId, so
 * the id columns follow the linked objects. Generic callers reach the same setters by name through
 * setProperty, and getProperty returns the linked entities themselves. Field reads and writes go
 * through static accessors that bypass the OpenJPA StateManager for unmanaged instances and notify
 * it otherwise, with Source at local index 0 and Target at local index 1 after the inherited
 * fields.
 */
package com.ibm.usmi.datamodel.metrics;

import com.ibm.sysmgmt.persistence.jpa.annotations.Internal;
import com.ibm.sysmgmt.persistence.jpa.services.IEntity;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity;
import com.ibm.usmi.datamodel.device.LogicalDevice;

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
@Table(name="SM_MetricS_appliesTo_Logical")
@Internal
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public class MetricSetDefinition_appliesTo_LogicalDevice extends com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity
	implements PersistenceCapable
{
	public static final String OBJECT_TYPE = "MetricSetDefinition_appliesTo_LogicalDevice";
	public static final String CLASSNAME = "com.ibm.usmi.datamodel.metrics.MetricSetDefinition_appliesTo_LogicalDevice";

	// attribute names
	public static final String ATTRNAME_SOURCE = "Source";
	public static final String ATTRNAME_TARGET = "Target";

	// static unmodifiable list of property names for this object type
	private static final List<String> PROPERTY_NAME_LIST;
    static {
    	List<String> tmpList = new ArrayList<String>();
    	// Only the base class names are copied, so neither Source nor Target appears in the list
    	// returned by getPropertyNames.
    	tmpList.addAll(ManyToManyRelationshipEntity.getStaticPropertyNames());
    	PROPERTY_NAME_LIST = Collections.unmodifiableList(tmpList);
    }

	/**
	 * Returned by getRelationshipType, while SOURCE_TYPE and TARGET_TYPE are stored as properties
	 * by the constructor.
	 */
	public static final String RELATIONSHIP_TYPE = "appliesTo";
	public static final String SOURCE_TYPE = "MetricSetDefinition";
	public static final String TARGET_TYPE = "LogicalDevice";

	// attribute definitions
	@ManyToOne(fetch=FetchType.LAZY)
	@PrimaryKeyJoinColumn(name="SOURCEID",referencedColumnName="OID")
	private MetricSetDefinition Source;

	/**
	 * Only Target is marked with an OpenJPA index; Source has none.
	 */
	@ManyToOne(fetch=FetchType.LAZY)
	@PrimaryKeyJoinColumn(name="TARGETID",referencedColumnName="OID")
	@Index
	private LogicalDevice Target;

	/**
	 * Sets the type markers through the base setProperty, bypassing this class's override, which
	 * only acts on Source and Target.
	 */
	public MetricSetDefinition_appliesTo_LogicalDevice()
	{
		super.setProperty("ObjectType", OBJECT_TYPE);
		super.setProperty("Classname", CLASSNAME);
		super.setProperty("SourceType", SOURCE_TYPE);
		super.setProperty("TargetType", TARGET_TYPE);
	}

	/**
	 * Get a property
	 * 
	 * @param property
	 */
	public Object getProperty(String property)
	{
		// Names match case-insensitively and return the related entity itself, not its id.
		if (property.equalsIgnoreCase(ATTRNAME_SOURCE)) return getSource();
		if (property.equalsIgnoreCase(ATTRNAME_TARGET)) return getTarget();
		return super.getProperty(property);
	}

	/**
	 * get the value of an enumerated property as a string
	 */
	public String getPropertyString(String property)
	{
		return super.getPropertyString(property);
	}

	public void setProperty(String property, Object value)
	{
		// A value of the wrong type throws ClassCastException; after a matching branch the call
		// still goes on to the base class with the same name and value.
		if (property.equalsIgnoreCase(ATTRNAME_SOURCE)) setSource((MetricSetDefinition)value);
		if (property.equalsIgnoreCase(ATTRNAME_TARGET)) setTarget((LogicalDevice)value);
		super.setProperty(property, value);
	}

	/**
	 * Final, so subclasses cannot report another relationship type.
	 */
	public final String getRelationshipType()
	{
		return RELATIONSHIP_TYPE;
	}

	public List<String> getPropertyNames()
	{
		// Returns a fresh mutable copy so callers can change it without touching the shared list.
		return new ArrayList<String>(PROPERTY_NAME_LIST);
	}

	/**
	 * Get static list of property names for this object
	 * 
	 * @return list of property names as a List<String>
	 */
    protected static List<String> getStaticPropertyNames() 
	{
		return PROPERTY_NAME_LIST;
	}

	 public IEntity getSource()
	 {
		 return pcGetSource(this);
	 }

	 /**
	  * @param Source the Source to set
	  */
	 public void setSource(IEntity Source)
	 {
		 // Casting to MetricSetDefinition throws ClassCastException for any other IEntity type.
		 pcSetSource(this, (MetricSetDefinition)Source);
         //set the source id based on source entity
         Long id = Source == null ? null : (Long) Source.getProperty("OID");
         // The id is copied only when present, so a null source or one whose OID is not yet set
         // leaves the previous sourceId unchanged; a source with OID 42 sets sourceId to 42.
         if(id != null) {
               ManyToManyRelationshipEntity.pcSetsourceId(this, id);
         }
	 }

      public IEntity getTarget()
      {
          return pcGetTarget(this);
      }

      /**
       * @param Target the Target to set
       */
      public void setTarget(IEntity Target)
      {
          // Same steps as setSource: the LogicalDevice reference is stored, then its OID, when not
          // null, is copied into targetId.
          pcSetTarget(this, (LogicalDevice)Target);
          //set the target id based on target entity
          Long id = Target == null ? null : (Long) Target.getProperty("OID");
          if(id != null) {
                ManyToManyRelationshipEntity.pcSettargetId(this, id);
          }
      }

      public String toString()
      {
          StringBuffer buffer = new StringBuffer();
          // Adds nothing beyond the base class text, so Source and Target are not printed.
          buffer.append(super.toString());

          return buffer.toString();
      }
	  public int pcGetEnhancementContractVersion() {
		return 2;
	  }
	  static Class manyToManyRelationshipEntityClass;
	  static Class metricSetDefinitionClass;
	  static Class logicalDeviceClass;
	  static Class metricSetDefinitionAppliesToLogicalDeviceClass;
	  private static Class pcPCSuperclass;

	  /**
	   * Turns ClassNotFoundException into NoClassDefFoundError, an unchecked error, so it can be
	   * called from the static initializer.
	   */
	  static Class loadClass(String name) {
		try {
		  return Class.forName(name);
		} catch(ClassNotFoundException ex){
		  throw new NoClassDefFoundError(ex.getMessage());
		}
	  }
	  /**
	   * Clears the base fields first, then drops both references.
	   */
	  protected void pcClearFields() {
		super.pcClearFields();
		this.Source = null;
		this.Target = null;
	  }
	  /**
	   * Factory used on the registered prototype: the new instance takes the given StateManager
	   * and has its key fields filled from the object id.
	   */
	  public PersistenceCapable pcNewInstance(StateManager sm, Object oid, boolean clear) {
		MetricSetDefinition_appliesTo_LogicalDevice result = new MetricSetDefinition_appliesTo_LogicalDevice();
		if (clear) {
		  result.pcClearFields();
		}
		result.pcStateManager = sm;
		result.pcCopyKeyFieldsFromObjectId(oid);
		return result;
	  }
	  /**
	   * Same as the other factory but leaves key fields untouched, since no object id is given.
	   */
	  public PersistenceCapable pcNewInstance(StateManager sm, boolean clear) {
		MetricSetDefinition_appliesTo_LogicalDevice result = new MetricSetDefinition_appliesTo_LogicalDevice ();
		if (clear) {
		  result.pcClearFields();
		}
		result.pcStateManager = sm;
		return result;
	  }
	  /**
	   * Number of managed fields owned by superclasses; Source is numbered at this value and
	   * Target at one more.
	   */
	  private static int pcInheritedFieldCount = ManyToManyRelationshipEntity.pcGetManagedFieldCount
		();
	  static {
		// Each Class is loaded once and cached in its static field; the ternary assigns and
		// returns it on first use.
		pcPCSuperclass = manyToManyRelationshipEntityClass == null ? manyToManyRelationshipEntityClass =
			  loadClass(
				"com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity")
			: manyToManyRelationshipEntityClass;
		// The names, types and order given here, Source then Target, must match cases 0 and 1 in
		// the switch statements below.
		PCRegistry.register(
		  metricSetDefinitionAppliesToLogicalDeviceClass == null ? metricSetDefinitionAppliesToLogicalDeviceClass =
			  loadClass(
				"com.ibm.usmi.datamodel.metrics.MetricSetDefinition_appliesTo_LogicalDevice")
			: metricSetDefinitionAppliesToLogicalDeviceClass,
		  new String[] { "Source", "Target", },
		  new Class[] { metricSetDefinitionClass == null ? metricSetDefinitionClass =
			  loadClass(
				"com.ibm.usmi.datamodel.metrics.MetricSetDefinition")
			: metricSetDefinitionClass, logicalDeviceClass == null ? logicalDeviceClass =
			  loadClass("com.ibm.usmi.datamodel.device.LogicalDevice")
			: logicalDeviceClass, },
		  new byte[] { 5, 5, },
		  pcPCSuperclass,
		  OBJECT_TYPE, new MetricSetDefinition_appliesTo_LogicalDevice ());
	  }
	  protected static int pcGetManagedFieldCount() {
		// Adds this class's two fields to the inherited count, e.g. 10 inherited fields give 12.
		return 2 +
		  ManyToManyRelationshipEntity.pcGetManagedFieldCount();
	  }
	  public void pcReplaceField(int index) {
		// With 10 inherited fields, index 10 is Source, 11 is Target, 12 throws, and anything
		// below 10 goes to the base class.
		int i = index - pcInheritedFieldCount;
		if (i < 0) {
		  super.pcReplaceField(index); return;
		}
		switch (i) {
		  case 0:
			// The value supplied by the StateManager is cast to the field type and written
			// straight into the field.
			this.Source = (MetricSetDefinition) this.pcStateManager.replaceObjectField(this,
			  index);
			break;
		  case 1:
			this.Target = (LogicalDevice) this.pcStateManager.replaceObjectField(this,
			  index);
			break;
		  default:
			throw new IllegalArgumentException();
		}
	  }
	  public void pcReplaceFields(int[] indices) {
		for (int i = 0; i < indices.length; i++)
		  this.pcReplaceField(indices[i]);
	  }
	  public void pcProvideField(int index) {
		int i = index - pcInheritedFieldCount;
		if (i < 0) {
		  super.pcProvideField(index); return;
		}
		switch (i) {
		  case 0:
			// Hands the current reference to the StateManager under its absolute index; case 1
			// does the same for Target.
			this.pcStateManager.providedObjectField(this, index,
			  this.Source);
			break;
		  case 1:
			this.pcStateManager.providedObjectField(this, index,
			  this.Target);
			break;
		  default:
			throw new IllegalArgumentException();
		}
	  }
	  public void pcProvideFields(int[] indices) {
		for (int i = 0; i < indices.length; i++)
		  this.pcProvideField(indices[i]);
	  }
	  protected void pcCopyField(MetricSetDefinition_appliesTo_LogicalDevice f, int index) {
		int i = index - pcInheritedFieldCount;
		if (i < 0) {
		  super.pcCopyField(f, index); return;
		}
		switch (i) {
		  case 0:
			// Copies the reference only; the related entity is shared between both instances, not
			// cloned.
			this.Source = f.Source;
			break;
		  case 1:
			this.Target = f.Target;
			break;
		  default:
			throw new IllegalArgumentException();
		}
	  }
	  public void pcCopyFields(Object fromObject, int[] indices) {
		MetricSetDefinition_appliesTo_LogicalDevice sm = (MetricSetDefinition_appliesTo_LogicalDevice) fromObject;
		// The shared-StateManager test runs before the null test, so two unmanaged instances pass
		// the first and then fail with IllegalStateException.
		if (sm.pcStateManager != this.pcStateManager)
		  throw new IllegalArgumentException();
		if (this.pcStateManager == null)
		  throw new IllegalStateException();
		for (int i = 0; i < indices.length; i++) {
		  this.pcCopyField(sm, indices[i]);
		}
	  }
	  private static final MetricSetDefinition pcGetSource(
		  MetricSetDefinition_appliesTo_LogicalDevice inst) {
		// Unmanaged instances return the raw field; managed ones call accessingField first so the
		// StateManager can load the lazily fetched Source before it is read.
		if (inst.pcStateManager == null)
		  return inst.Source;
		int field = pcInheritedFieldCount + 0;
		inst.pcStateManager.accessingField(field);
		return inst.Source;
	  }
	  private static final void pcSetSource(
		  MetricSetDefinition_appliesTo_LogicalDevice inst, MetricSetDefinition param) {
		if (inst.pcStateManager == null) {
		  inst.Source = param;
		  return;
		}
		int field = pcInheritedFieldCount + 0;
		// The StateManager receives the old and new values and performs the assignment itself, so
		// the field is not written here.
		inst.pcStateManager.settingObjectField(inst, field, inst.Source, param, 0);
	  }
	  private static final LogicalDevice pcGetTarget(
		  MetricSetDefinition_appliesTo_LogicalDevice inst) {
		if (inst.pcStateManager == null)
		  return inst.Target;
		// Target uses local index 1, one past Source.
		int field = pcInheritedFieldCount + 1;
		inst.pcStateManager.accessingField(field);
		return inst.Target;
	  }
	  private static final void pcSetTarget(
		  MetricSetDefinition_appliesTo_LogicalDevice inst, LogicalDevice param) {
		if (inst.pcStateManager == null) {
		  inst.Target = param;
		  return;
		}
		int field = pcInheritedFieldCount + 1;
		// As with Source, the StateManager performs the assignment for managed instances.
		inst.pcStateManager.settingObjectField(inst, field, inst.Target, param, 0);
	  }
}
