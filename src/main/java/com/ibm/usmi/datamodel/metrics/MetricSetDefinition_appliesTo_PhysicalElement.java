/*
 * Maps one appliesTo link from a metric set definition to a physical element as a JPA entity row
 * with SOURCEID and TARGETID join columns. Callers reach the two ends through the typed
 * getSource/setSource and getTarget/setTarget methods, or by name through getProperty and
 * setProperty, which handle Source and Target here and pass every other name to the superclass.
 * Every read and write of the two fields goes through the static pc accessors. These touch the
 * field directly when no OpenJPA state manager is attached, and otherwise report the access to the
 * manager. When the class loads, a static block registers the field names, types and superclass
 * with PCRegistry.
 */
package com.ibm.usmi.datamodel.metrics;

import com.ibm.sysmgmt.persistence.jpa.annotations.Internal;
import com.ibm.sysmgmt.persistence.jpa.services.IEntity;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity;
import com.ibm.usmi.datamodel.core.PhysicalElement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.PrimaryKeyJoinColumn;

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;
import org.apache.openjpa.persistence.jdbc.Index;

@Copyright("\n\nLicensed Materials - Property of Acme\n\n(C) Copyright Acme Corp. 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Corp.\n\n\n")
@Entity
@javax.persistence.Table(name = "SM_MetricS_appliesTo_Physica")
@Internal
public class MetricSetDefinition_appliesTo_PhysicalElement
        extends com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity
        implements org.apache.openjpa.enhance.PersistenceCapable
{
	public static final String OBJECT_TYPE = "MetricSetDefinition_appliesTo_PhysicalElement";
	public static final String CLASSNAME = "com.ibm.usmi.datamodel.metrics.MetricSetDefinition_appliesTo_PhysicalElement";
	public static final String ATTRNAME_SOURCE = "Source";
	public static final String ATTRNAME_TARGET = "Target";

	/**
	 * Built once from the superclass's static names and wrapped as unmodifiable, so the shared
	 * instance cannot be changed through getStaticPropertyNames.
	 */
	private static final List<String> PROPERTY_NAME_LIST;

	static {
		{
			List<String> nameList = new ArrayList<String>();
			nameList.addAll(ManyToManyRelationshipEntity.getStaticPropertyNames());
			PROPERTY_NAME_LIST = Collections.unmodifiableList(nameList);
		}
	}

	public static final String RELATIONSHIP_TYPE = "appliesTo";
	public static final String SOURCE_TYPE = "MetricSetDefinition";
	public static final String TARGET_TYPE = "PhysicalElement";


	/**
	 * Lazy fetch means the referenced definition may not be loaded until pcGetSource reports the
	 * access to the state manager.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
		@PrimaryKeyJoinColumn(name = "SOURCEID", referencedColumnName  = "OID" )
		private MetricSetDefinition Source;
	/**
	 * The extra index is on the target side only, which helps queries that look up links by
	 * physical element.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
		@PrimaryKeyJoinColumn(name = "TARGETID", referencedColumnName  = "OID" )
		@Index
		private PhysicalElement Target;

	/**
	 * The four descriptive properties go straight to super.setProperty, so they skip this class's
	 * Source and Target name checks.
	 */
	public MetricSetDefinition_appliesTo_PhysicalElement() {
		super();
		super.setProperty("ObjectType", OBJECT_TYPE);
		super.setProperty("Classname", CLASSNAME);
		super.setProperty("SourceType", SOURCE_TYPE);
		super.setProperty("TargetType", TARGET_TYPE);
	}

	public Object getProperty(String propertyName) {

		// Matching ignores case, so "source" and "SOURCE" both reach getSource. A null name throws
		// NullPointerException here.
		if (propertyName.equalsIgnoreCase(ATTRNAME_SOURCE)) {
			return (Object)getSource();
		}

		if (propertyName.equalsIgnoreCase(ATTRNAME_TARGET)) {
			return (Object)getTarget();
		}

		return super.getProperty(propertyName);
	}
	
	public String getPropertyString(String key) {
   return super.getPropertyString(key);
  }


	public void setProperty(String propertyName, Object propertyValue) {

		// The cast throws ClassCastException if the value has the wrong type. Both checks are
		// independent, and the call still reaches super.setProperty for every name, including
		// Source and Target.
		if (propertyName.equalsIgnoreCase(ATTRNAME_SOURCE)) {
			setSource((MetricSetDefinition)propertyValue);
		}

		if (propertyName.equalsIgnoreCase(ATTRNAME_TARGET)) {
			setTarget((PhysicalElement)propertyValue);
		}

		super.setProperty(propertyName, propertyValue);

	}

	public final String getRelationshipType() {
		return RELATIONSHIP_TYPE;
	}

	/**
	 * Returns a fresh mutable copy on each call, so callers may edit it without touching the
	 * shared list.
	 */
	public List<String> getPropertyNames() {
		return new ArrayList<String>(PROPERTY_NAME_LIST);
	}
 
	/**
	 * Static method that returns all property names for this object type. These property names can be used with getProperty(), setProperty(), etc.
	 *
	 */
	protected static List<String> getStaticPropertyNames() {
		return PROPERTY_NAME_LIST;
	}

	public IEntity getSource() {
		return pcGetSource(this);
	}

	/**
	 * A null entity clears the reference and leaves the stored id unchanged.
	 */
	public void setSource(IEntity entity) {

		// The id is updated only when the entity already has an OID.
		pcSetSource(this, (MetricSetDefinition)entity);
		// For example, an entity whose OID is 42 sets the source id to 42. An unsaved entity with
		// a null OID sets only the object reference.
		Long oid = entity == null ? null : (Long)entity.getProperty("OID");
		if (oid != null) {
			pcSetsourceId(this, oid);
		}

	}

	public IEntity getTarget() {
		return pcGetTarget(this);
	}

	public void setTarget(IEntity entity) {

		pcSetTarget(this, (PhysicalElement)entity);
		// Same rule as setSource: a null entity or a null OID leaves the target id as it was.
		Long oid = entity == null ? null : (Long)entity.getProperty("OID");
		if (oid != null) {
			pcSettargetId(this, oid);
		}

	}

	@Override
	public String toString() {
		StringBuffer buffer = new StringBuffer();
		buffer.append(super.toString());
		return buffer.toString();
	}

	// Persistence-capable support used by the OpenJPA runtime.
 
  
  private static int pcInheritedFieldCount = 0;
  /**
   * Source and Target are listed in the same order that pcReplaceField, pcProvideField and
   * pcCopyField use for their relative indexes, where 0 is Source and 1 is Target.
   */
  private static java.lang.String[] pcFieldNames = null;
  private static Class[] pcFieldTypes = null;
  private static byte[] pcFieldFlags = null;
 
  private static Class pcPCSuperclass = null;
 
  static Class classManyToManyRelationshipEntity;
  static Class classMetricSetDefinition;
  static Class classPhysicalElement;
  static Class classMetricSetDefinitionAppliesToPhysicalElement;
 
  static {
    pcFieldNames = new String[] {
      "Source",
      "Target"
    };
 
    // Each Class is loaded once and cached in its static field through the null check.
    pcFieldTypes = new Class[] {
      (classMetricSetDefinition == null) ? classMetricSetDefinition = loadClass("com.ibm.usmi.datamodel.metrics.MetricSetDefinition") : classMetricSetDefinition,
      (classPhysicalElement == null) ? classPhysicalElement = loadClass("com.ibm.usmi.datamodel.core.PhysicalElement") : classPhysicalElement
    };
 
    pcFieldFlags = new byte[] {
      5,
      5
    };
 
    // The superclass's managed fields come first, so this class's absolute field indexes start at
    // that count.
    pcInheritedFieldCount = ManyToManyRelationshipEntity.pcGetManagedFieldCount();
    pcPCSuperclass = (classManyToManyRelationshipEntity == null) ? classManyToManyRelationshipEntity = loadClass("com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity") : classManyToManyRelationshipEntity; 
 
    // Registration builds one instance through the public constructor, so the constructor must not
    // depend on a state manager.
    PCRegistry.register(
      (classMetricSetDefinitionAppliesToPhysicalElement == null) ? classMetricSetDefinitionAppliesToPhysicalElement = loadClass("com.ibm.usmi.datamodel.metrics.MetricSetDefinition_appliesTo_PhysicalElement") : classMetricSetDefinitionAppliesToPhysicalElement,
      pcFieldNames,
      pcFieldTypes,
      pcFieldFlags,
      pcPCSuperclass,
      "MetricSetDefinition_appliesTo_PhysicalElement",
       new MetricSetDefinition_appliesTo_PhysicalElement());
  }
 
  /**
   * Turns a missing class into NoClassDefFoundError, which fails class initialisation instead of
   * returning null.
   */
  static Class loadClass(String name) {
    try {
      return Class.forName(name);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
 
  /**
   * The superclass is cleared first, then both references are set to null.
   */
  protected void pcClearFields() {
	super.pcClearFields();
	Source = null;
	Target = null;
  }
 
  public int pcGetEnhancementContractVersion() {
    return 2;
  }
 
  public PersistenceCapable pcNewInstance(StateManager sm, Object oid, boolean clear) {
    MetricSetDefinition_appliesTo_PhysicalElement result = new MetricSetDefinition_appliesTo_PhysicalElement();
    if (clear) {
      result.pcClearFields();
    }
    result.pcStateManager = sm;
    // The object id is copied into the key fields only in this overload; the other overload leaves
    // the keys as the constructor set them.
    result.pcCopyKeyFieldsFromObjectId(oid);
    return result;
  }
 
  public PersistenceCapable pcNewInstance(StateManager sm, boolean clear) {
    MetricSetDefinition_appliesTo_PhysicalElement result = new MetricSetDefinition_appliesTo_PhysicalElement();
    if (clear) {
      result.pcClearFields();
    }
    result.pcStateManager = sm;
    return result;
  }
 
  /**
   * Adds this class's two fields to the superclass count, so a subclass can offset its own indexes
   * from the total.
   */
  protected static int pcGetManagedFieldCount() {
    return 2 + ManyToManyRelationshipEntity.pcGetManagedFieldCount();
  }
 
  public void pcReplaceField(int fieldIndex) {
    // Converts the absolute index to a relative one. If the superclass manages 4 fields, index 5
    // gives 1 (Target) and index 3 gives -1, which is handed to the superclass.
    int i = fieldIndex - pcInheritedFieldCount;
    if (i < 0) {
      super.pcReplaceField(fieldIndex);
      return;
    }
    switch (i) {
      case 0:
        this.Source = (MetricSetDefinition) pcStateManager.replaceObjectField(this, fieldIndex);
        return;
      case 1:
        this.Target = (PhysicalElement) pcStateManager.replaceObjectField(this, fieldIndex);
        return;
    }
    // Reached only for a relative index of 2 or more, which is past this class's two fields.
    throw new IllegalArgumentException();
  }
 
  public void pcReplaceFields(int[] fields) {
    for (int i = 0; i < fields.length; i++) {
      pcReplaceField(fields[i]);
    }
  }
 
  /**
   * The reverse of pcReplaceField: the current field value is handed to the state manager instead
   * of being read from it.
   */
  public void pcProvideField(int fieldIndex) {
    int i = fieldIndex - pcInheritedFieldCount;
    if (i < 0) {
      super.pcProvideField(fieldIndex);
      return;
    }
    switch (i) {
      case 0:
        pcStateManager.providedObjectField(this, fieldIndex, Source);
        return;
      case 1:
        pcStateManager.providedObjectField(this, fieldIndex, Target);
        return;
    }
    throw new IllegalArgumentException();
  }
 
  public void pcProvideFields(int[] fields) {
    for (int i = 0; i < fields.length; i++) {
      pcProvideField(fields[i]);
    }
  }
 
  /**
   * Copies the reference only, so both objects then point at the same Source or Target instance.
   */
  protected void pcCopyField(MetricSetDefinition_appliesTo_PhysicalElement fromObject, int fieldIndex) {
    int i = fieldIndex - pcInheritedFieldCount;
    if (i < 0) {
      super.pcCopyField(fromObject, fieldIndex);
      return;
    }
    switch (i) {
      case 0:
        this.Source = fromObject.Source;
        return;
      case 1:
        this.Target = fromObject.Target;
        return;
    }
    throw new IllegalArgumentException();
  }
 
  public void pcCopyFields(Object fromObject, int[] fields) {
    MetricSetDefinition_appliesTo_PhysicalElement other = (MetricSetDefinition_appliesTo_PhysicalElement) fromObject;
    // The mismatch check runs first, so two objects that both have no manager pass it and then
    // fail on the null check below.
    if (other.pcStateManager != pcStateManager) {
      throw new IllegalArgumentException();
    }
    if (pcStateManager == null) {
      throw new IllegalStateException();
    }
    for (int i = 0; i < fields.length; i++) {
      pcCopyField(other, fields[i]);
    }
  }
 
  /**
   * With no state manager, the field is read as is. Otherwise accessingField runs first so the
   * manager can load the lazy reference before it is returned.
   */
  private static final MetricSetDefinition pcGetSource(MetricSetDefinition_appliesTo_PhysicalElement c) {
    if (c.pcStateManager == null) {
      return c.Source;
    }
    int i = pcInheritedFieldCount + 0;
    c.pcStateManager.accessingField(i);
    return c.Source;
  }
 
  private static final void pcSetSource(MetricSetDefinition_appliesTo_PhysicalElement c, MetricSetDefinition val) {
    if (c.pcStateManager == null) {
      c.Source = val;
      return;
    }
    int i = pcInheritedFieldCount + 0;
    // With a manager attached, the field is not assigned here. The manager receives the old and
    // new values and writes the field back through pcReplaceField.
    c.pcStateManager.settingObjectField(c, i, c.Source, val, 0);
  }
 
  private static final PhysicalElement pcGetTarget(MetricSetDefinition_appliesTo_PhysicalElement c) {
    if (c.pcStateManager == null) {
      return c.Target;
    }
    int i = pcInheritedFieldCount + 1;
    c.pcStateManager.accessingField(i);
    return c.Target;
  }
 
  /**
   * Follows the same rules as pcSetSource, using relative index 1.
   */
  private static final void pcSetTarget(MetricSetDefinition_appliesTo_PhysicalElement c, PhysicalElement val) {
    if (c.pcStateManager == null) {
      c.Target = val;
      return;
    }
    int i = pcInheritedFieldCount + 1;
    c.pcStateManager.settingObjectField(c, i, c.Target, val, 0);
  }

}
