/*
 * Stores a "basedOn" link from a SoftwareImage source to a StorageExtent target as a row of
 * SM_SftwImage_basedOn_StgExt, using the property map and id columns inherited from
 * ManyToManyRelationshipEntity. The public getters and setters, and the string-keyed getProperty
 * and setProperty, reach the two endpoint fields through private static accessors. Those accessors
 * touch the field directly when no StateManager is attached and otherwise report to the
 * StateManager. The pc-prefixed methods let the persistence runtime create, clear, read, replace
 * and copy the fields by absolute index, which is the field's own offset plus
 * pcInheritedFieldCount.
 */
package com.ibm.usmi.datamodel.device;

import com.ibm.sysmgmt.persistence.jpa.services.IEntity;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity;
import com.ibm.usmi.datamodel.software.SoftwareImage;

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

@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor Ltd. 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor Ltd.\n\n\n")
@Entity
@Table(name="SM_SftwImage_basedOn_StgExt")
public class SoftwareImage_basedOn_StorageExtent extends ManyToManyRelationshipEntity implements PersistenceCapable
{
  public static final String OBJECT_TYPE = "SoftwareImage_basedOn_StorageExtent";
  public static final String CLASSNAME = "com.ibm.usmi.datamodel.device.SoftwareImage_basedOn_StorageExtent";
  public static final String ATTRNAME_SOURCE = "Source";
  public static final String ATTRNAME_TARGET = "Target";
  /**
   * Holds only the names inherited from ManyToManyRelationshipEntity; Source and Target are not
   * added, so getPropertyNames does not list them even though getProperty and setProperty accept
   * them.
   */
  private static final List<String> PROPERTY_NAME_LIST;
  public static final String RELATIONSHIP_TYPE = "basedOn";
  public static final String SOURCE_TYPE = "SoftwareImage";
  public static final String TARGET_TYPE = "StorageExtent";
  /**
   * Lazily fetched, so reads go through pcGetSource to let an attached StateManager load it first;
   * joined on SOURCEID to the referenced OID.
   */
  @ManyToOne(fetch=FetchType.LAZY)
  @PrimaryKeyJoinColumn(name="SOURCEID",referencedColumnName="OID")
  private SoftwareImage Source;
  /**
   * Target end, joined on TARGETID with a database index declared on it; also lazily fetched.
   */
  @ManyToOne(fetch=FetchType.LAZY)
  @PrimaryKeyJoinColumn(name="TARGETID",referencedColumnName="OID")
  @Index
  private StorageExtent Target;
  
  static 
  {
    // The parent's names are copied into a fresh list before wrapping, so the unmodifiable view
    // does not share the parent's list object.
    List<String> allPropertyList = new ArrayList<String>();
    
    allPropertyList.addAll(ManyToManyRelationshipEntity.getStaticPropertyNames());
    
    PROPERTY_NAME_LIST = Collections.unmodifiableList(allPropertyList);
  }
  
  public SoftwareImage_basedOn_StorageExtent()
  {
    // Calls super.setProperty rather than the overridable method, so no subclass override runs
    // during construction; the literals match OBJECT_TYPE, CLASSNAME, SOURCE_TYPE and TARGET_TYPE.
    super.setProperty("ObjectType", "SoftwareImage_basedOn_StorageExtent");
    super.setProperty("Classname", "com.ibm.usmi.datamodel.device.SoftwareImage_basedOn_StorageExtent");
    super.setProperty("SourceType", "SoftwareImage");
    super.setProperty("TargetType", "StorageExtent");
  }
  
  /**
   * Names match case-insensitively, so "source" or "SOURCE" returns the managed field; any other
   * name goes to the parent, and a null name throws NullPointerException.
   */
  public Object getProperty(String propertyName)
  {
    if (propertyName.equalsIgnoreCase("Source")) {
      return getSource();
    }
    if (propertyName.equalsIgnoreCase("Target")) {
      return getTarget();
    }
    return super.getProperty(propertyName);
  }
  
  public String getPropertyString(String propertyName)
  {
    return super.getPropertyString(propertyName);
  }
  
  /**
   * The two checks are separate ifs with no return, so a Source or Target value is set on the
   * field and then also passed to the parent's setProperty. A value of the wrong class throws
   * ClassCastException before anything is stored.
   */
  public void setProperty(String propertyName, Object value)
  {
    if (propertyName.equalsIgnoreCase("Source")) {
      setSource((SoftwareImage)value);
    }
    if (propertyName.equalsIgnoreCase("Target")) {
      setTarget((StorageExtent)value);
    }
    super.setProperty(propertyName, value);
  }
  
  public final String getRelationshipType()
  {
    return "basedOn";
  }
  
  /**
   * Returns a new mutable copy each call, so callers can edit it without touching the shared list.
   */
  public List<String> getPropertyNames()
  {
    return new ArrayList<String>(PROPERTY_NAME_LIST);
  }
  
  protected static List<String> getStaticPropertyNames()
  {
    return PROPERTY_NAME_LIST;
  }
  
  /**
   * Typed as IEntity, but the value is the SoftwareImage held in Source, possibly null.
   */
  public IEntity getSource()
  {
    return pcGetSource(this);
  }
  
  /**
   * The OID must be a Long. A null OID leaves the stored source id unchanged.
   */
  public void setSource(IEntity source)
  {
    // A source that is not a SoftwareImage throws ClassCastException here, before either the field
    // or the id changes.
    pcSetSource(this, (SoftwareImage)source);
    Object srcId = source == null ? null : source.getProperty("OID");
    if (srcId != null) {
      pcSetsourceId(this, (Long)srcId);
    }
  }
  
  public IEntity getTarget()
  {
    return pcGetTarget(this);
  }
  
  /**
   * Same order as setSource: the StorageExtent cast runs first, then a non-null OID that is not a
   * Long throws after Target has already been set; a null target clears Target but keeps the
   * previous target id.
   */
  public void setTarget(IEntity target)
  {
    pcSetTarget(this, (StorageExtent)target);
    Object tarId = target == null ? null : target.getProperty("OID");
    if (tarId != null) {
      pcSettargetId(this, (Long)tarId);
    }
  }
  
  /**
   * Adds nothing to the parent's text; the buffer only wraps super.toString().
   */
  public String toString()
  {
    StringBuffer buffer = new StringBuffer();
    buffer.append(super.toString());
    return buffer.toString();
  }
  
// OpenJPA enhancement metadata, registered with PCRegistry below
private static int pcInheritedFieldCount = ManyToManyRelationshipEntity.pcGetManagedFieldCount ();
/**
 * Class caches, each null until loadClass fills it on first use in the initializers below.
 */
static Class manyToManyRelationshipEntityClass;
static Class softwareImageClass;
static Class storageExtentClass;
static Class softwareImageBasedOnStorageExtentClass;
/**
 * The order here fixes the relative indices: Source is 0 and Target is 1, matching every switch
 * and accessor offset below.
 */
private static String[] pcFieldNames = new String[] { "Source", "Target" };
private static Class[] pcFieldTypes = new Class[] { softwareImageClass != null? softwareImageClass : (softwareImageClass = loadClass("com.ibm.usmi.datamodel.software.SoftwareImage")), storageExtentClass != null? storageExtentClass : (storageExtentClass = loadClass("com.ibm.usmi.datamodel.device.StorageExtent")) };
private static byte[] pcFieldFlags = new byte[] { 5, 5 };
private static Class pcPCSuperclass = manyToManyRelationshipEntityClass != null? manyToManyRelationshipEntityClass : (manyToManyRelationshipEntityClass = loadClass("com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity"));
public int pcGetEnhancementContractVersion ()
{
	return 2;
}

/**
 * Turns the checked ClassNotFoundException into NoClassDefFoundError, so static initializers can
 * call it without a throws clause and a missing class fails class initialization.
 */
static Class loadClass (String s)
{
	try {
		return Class.forName (s);
	}
	catch (ClassNotFoundException e) {
		throw new NoClassDefFoundError (e.getMessage ());
	}
}

static 
{
	// Static initializers run in textual order, so the name, type and flag arrays above are
	// already set here. The prototype instance is built with the public constructor, which fills
	// its type properties.
	PCRegistry.register((softwareImageBasedOnStorageExtentClass != null) ? softwareImageBasedOnStorageExtentClass : (softwareImageBasedOnStorageExtentClass = loadClass("com.ibm.usmi.datamodel.device.SoftwareImage_basedOn_StorageExtent")), pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, "SoftwareImage_basedOn_StorageExtent", new SoftwareImage_basedOn_StorageExtent ());
}

/**
 * Parent fields are cleared first, then both references are nulled.
 */
protected void pcClearFields ()
{
	super.pcClearFields();
	this.Source = null;
	this.Target = null;
}

/**
 * The constructor's type properties are set before the optional clear, and the state manager is
 * attached before key fields are copied from the object id.
 */
public PersistenceCapable pcNewInstance (StateManager sm, Object oid, boolean clear)
{
	SoftwareImage_basedOn_StorageExtent result = new SoftwareImage_basedOn_StorageExtent ();
	if (clear) {
		result.pcClearFields();
	}
	result.pcStateManager = sm;
	result.pcCopyKeyFieldsFromObjectId(oid);
	return result;
}

public PersistenceCapable pcNewInstance (StateManager sm, boolean clear)
{
	SoftwareImage_basedOn_StorageExtent result = new SoftwareImage_basedOn_StorageExtent ();
	if (clear) {
		result.pcClearFields();
	}
	result.pcStateManager = sm;
	return result;
}

/**
 * Own two fields plus the parent's; if the parent reported 7, this returns 9 and Source and Target
 * sit at absolute indices 7 and 8.
 */
protected static int pcGetManagedFieldCount ()
{
	return 2 + ManyToManyRelationshipEntity.pcGetManagedFieldCount();
}


/**
 * Subtracting the inherited count maps an absolute index to this class: with 7 inherited fields,
 * index 8 gives pcBase 1 and replaces Target, index 3 is negative and goes to the parent, and
 * index 9 throws IllegalArgumentException.
 */
public void pcReplaceField (int index)
{
	final int pcBase;
	pcBase = index - pcInheritedFieldCount;
	if (pcBase < 0) {
		super.pcReplaceField(index);
	}
	else {
		switch (pcBase) {
		case 0:
			this.Source = (SoftwareImage)this.pcStateManager.replaceObjectField(this, index);
			break;
		case 1:
			this.Target = (StorageExtent)this.pcStateManager.replaceObjectField(this, index);
			break;
		default:
			throw new IllegalArgumentException ();
		}
	}
}

/**
 * Replaces each listed index in array order; an empty array does nothing.
 */
public void pcReplaceFields (final int[] indices)
{
	final int length = indices.length;
	int i = 0;
	while (i < length) {
		pcReplaceField(indices[i]);
		++i;
	}
}


/**
 * Passes the current value to the state manager, using the same index mapping as pcReplaceField.
 */
public void pcProvideField (int index)
{
	final int pcBase;
	pcBase = index - pcInheritedFieldCount;
	if (pcBase < 0) {
		super.pcProvideField(index);
	}
	else {
		switch (pcBase) {
		case 0:
			this.pcStateManager.providedObjectField(this, index, this.Source);
			break;
		case 1:
			this.pcStateManager.providedObjectField(this, index, this.Target);
			break;
		default:
			throw new IllegalArgumentException ();
		}
	}
}

public void pcProvideFields (final int[] indices)
{
	final int length = indices.length;
	int i = 0;
	while (i < length) {
		pcProvideField(indices[i]);
		++i;
	}
}


/**
 * Copies the references only; the referenced entities are shared, not duplicated.
 */
protected void pcCopyField (SoftwareImage_basedOn_StorageExtent sourceObject, int index)
{
	final int pcBase;
	pcBase = index - pcInheritedFieldCount;
	if (pcBase < 0) {
		super.pcCopyField(sourceObject, index);
	}
	else {
		switch (pcBase) {
		case 0:
			this.Source = sourceObject.Source;
			break;
		case 1:
			this.Target = sourceObject.Target;
			break;
		default:
			throw new IllegalArgumentException ();
		}
	}
}

/**
 * Both objects must share the same non-null state manager: different managers give
 * IllegalArgumentException, while two unmanaged objects pass the equality test and then give
 * IllegalStateException. An object of another class throws ClassCastException.
 */
public void pcCopyFields (Object fromObject, int[] indices)
{
	final SoftwareImage_basedOn_StorageExtent sourceObject;
	sourceObject = (SoftwareImage_basedOn_StorageExtent) fromObject;
	if (sourceObject.pcStateManager == this.pcStateManager) {
		if (this.pcStateManager == null) {
			throw new IllegalStateException ();
		}
		final int length = indices.length;
		int i = 0;
		while (i < length) {
			pcCopyField(sourceObject, indices[i]);
			++i;
		}
	}
	else
		throw new IllegalArgumentException ();
}


/**
 * Unmanaged, the raw field is returned; managed, accessingField runs first so the manager can load
 * the lazily fetched reference before it is read.
 */
private static final SoftwareImage pcGetSource(SoftwareImage_basedOn_StorageExtent user) 
{
	if (user.pcStateManager == null) {
		return user.Source;
	}
	final int fieldIndex = pcInheritedFieldCount + 0;
	user.pcStateManager.accessingField(fieldIndex);
	return user.Source;
}

/**
 * When managed, the field is not assigned here; old and new values go to settingObjectField and
 * the state manager decides how the field is written.
 */
private static final void pcSetSource(SoftwareImage_basedOn_StorageExtent user, SoftwareImage value) 
{
	if (user.pcStateManager == null) {
		user.Source = value;
		return;
	}
	user.pcStateManager.settingObjectField(user, pcInheritedFieldCount + 0, 
	user.Source, value, 0);
}

/**
 * Same pattern as pcGetSource, with relative index 1 for Target.
 */
private static final StorageExtent pcGetTarget(SoftwareImage_basedOn_StorageExtent user) 
{
	if (user.pcStateManager == null) {
		return user.Target;
	}
	final int fieldIndex = pcInheritedFieldCount + 1;
	user.pcStateManager.accessingField(fieldIndex);
	return user.Target;
}

/**
 * Unmanaged objects take the direct assignment; managed ones report the change at index
 * pcInheritedFieldCount + 1.
 */
private static final void pcSetTarget(SoftwareImage_basedOn_StorageExtent user, StorageExtent value) 
{
	if (user.pcStateManager == null) {
		user.Target = value;
		return;
	}
	user.pcStateManager.settingObjectField(user, pcInheritedFieldCount + 1, 
	user.Target, value, 0);
}
}
