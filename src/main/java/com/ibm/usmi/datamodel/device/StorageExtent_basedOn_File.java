/*
 * Stores a "basedOn" link from a StorageExtent source to a File target as a row of
 * SM_StgExt_File_basedOn, on top of the property map and id columns of
 * ManyToManyRelationshipEntity. Callers use the typed setters or the string-keyed setProperty, and
 * both reach private static accessors that assign directly when no StateManager is attached and
 * otherwise hand the change to the StateManager. The persistence runtime works through the
 * pc-prefixed methods, addressing Source and Target by absolute index, which is own offset plus
 * pcInheritedFieldCount. Class initialization first builds the property name list, then registers
 * field metadata and a prototype with PCRegistry.
 */
package com.ibm.usmi.datamodel.device;

import com.ibm.sysmgmt.persistence.jpa.services.IEntity;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity;
import com.ibm.usmi.datamodel.sysrelated.File;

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
@Table(name="SM_StgExt_File_basedOn")
public class StorageExtent_basedOn_File extends ManyToManyRelationshipEntity implements PersistenceCapable
{
  public static final String OBJECT_TYPE = "StorageExtent_basedOn_File";
  public static final String CLASSNAME = "com.ibm.usmi.datamodel.device.StorageExtent_basedOn_File";
  public static final String ATTRNAME_SOURCE = "Source";
  public static final String ATTRNAME_TARGET = "Target";
  /**
   * Filled only from the parent's names, so Source and Target are absent from getPropertyNames
   * although getProperty handles them.
   */
  private static final List<String> PROPERTY_NAME_LIST;
  public static final String RELATIONSHIP_TYPE = "basedOn";
  public static final String SOURCE_TYPE = "StorageExtent";
  public static final String TARGET_TYPE = "File";
  /**
   * Lazily loaded source reference joined through SOURCEID; pcGetSource gives an attached
   * StateManager the chance to load it.
   */
  @ManyToOne(fetch=FetchType.LAZY)
  @PrimaryKeyJoinColumn(name="SOURCEID",referencedColumnName="OID")
  private StorageExtent Source;
  /**
   * Indexed target column TARGETID, also lazily loaded.
   */
  @ManyToOne(fetch=FetchType.LAZY)
  @PrimaryKeyJoinColumn(name="TARGETID",referencedColumnName="OID")
  @Index
  private File Target;
  
  static 
  {
    // Copying into a new ArrayList before wrapping keeps this list separate from the parent's list
    // object.
    List<String> allPropertyList = new ArrayList<String>();
    
    allPropertyList.addAll(ManyToManyRelationshipEntity.getStaticPropertyNames());
    
    PROPERTY_NAME_LIST = Collections.unmodifiableList(allPropertyList);
  }
  
  public StorageExtent_basedOn_File()
  {
    // Goes straight to super.setProperty, so an override cannot run on a partly built object; the
    // values equal the public type constants above.
    super.setProperty("ObjectType", "StorageExtent_basedOn_File");
    super.setProperty("Classname", "com.ibm.usmi.datamodel.device.StorageExtent_basedOn_File");
    super.setProperty("SourceType", "StorageExtent");
    super.setProperty("TargetType", "File");
  }
  
  /**
   * Case-insensitive match on "Source" and "Target"; all other names, such as the type tags, come
   * from the parent. A null name throws NullPointerException.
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
   * No else or return: a Source or Target value updates the field and is then also stored by the
   * parent. A value that is not a StorageExtent or File throws ClassCastException first.
   */
  public void setProperty(String propertyName, Object value)
  {
    if (propertyName.equalsIgnoreCase("Source")) {
      setSource((StorageExtent)value);
    }
    if (propertyName.equalsIgnoreCase("Target")) {
      setTarget((File)value);
    }
    super.setProperty(propertyName, value);
  }
  
  public final String getRelationshipType()
  {
    return "basedOn";
  }
  
  /**
   * Each call copies the list, so editing the result never affects PROPERTY_NAME_LIST.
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
   * The declared type is IEntity; the object is the StorageExtent in Source, or null if none is
   * set.
   */
  public IEntity getSource()
  {
    return pcGetSource(this);
  }
  
  /**
   * A non-Long OID throws ClassCastException. A null OID keeps the previous source id.
   */
  public void setSource(IEntity source)
  {
    // The StorageExtent cast comes first, so a wrong type fails before the field or the id is
    // touched.
    pcSetSource(this, (StorageExtent)source);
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
   * The File cast runs first, then Target is set, then a non-null OID must be a Long, so a bad OID
   * leaves Target already changed; a null target clears Target but keeps the old target id.
   */
  public void setTarget(IEntity target)
  {
    pcSetTarget(this, (File)target);
    Object tarId = target == null ? null : target.getProperty("OID");
    if (tarId != null) {
      pcSettargetId(this, (Long)tarId);
    }
  }
  
  /**
   * Only the parent's text; nothing of Source or Target is appended.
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
 * Null until loadClass resolves the named class on first use below; the resolved class is then
 * kept here.
 */
static Class manyToManyRelationshipEntityClass;
static Class storageExtentClass;
static Class fileClass;
static Class storageExtentBasedOnFileClass;
/**
 * Source is relative index 0 and Target 1; the switches and accessors depend on this order.
 */
private static String[] pcFieldNames = new String[] { "Source", "Target" };
private static Class[] pcFieldTypes = new Class[] { storageExtentClass != null? storageExtentClass : (storageExtentClass = loadClass("com.ibm.usmi.datamodel.device.StorageExtent")), fileClass != null? fileClass : (fileClass = loadClass("com.ibm.usmi.datamodel.sysrelated.File")) };
private static byte[] pcFieldFlags = new byte[] { 5, 5 };
private static Class pcPCSuperclass = manyToManyRelationshipEntityClass != null? manyToManyRelationshipEntityClass : (manyToManyRelationshipEntityClass = loadClass("com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity"));
public int pcGetEnhancementContractVersion ()
{
	return 2;
}

/**
 * Wraps ClassNotFoundException in NoClassDefFoundError, an unchecked error that static field
 * initializers may throw.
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
	// Runs after the arrays above have been initialized, because static initializers run in
	// textual order. It builds a prototype through the public constructor, which sets the type
	// properties.
	PCRegistry.register((storageExtentBasedOnFileClass != null) ? storageExtentBasedOnFileClass : (storageExtentBasedOnFileClass = loadClass("com.ibm.usmi.datamodel.device.StorageExtent_basedOn_File")), pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, "StorageExtent_basedOn_File", new StorageExtent_basedOn_File ());
}

/**
 * The parent's fields are cleared before this class's two references.
 */
protected void pcClearFields ()
{
	super.pcClearFields();
	this.Source = null;
	this.Target = null;
}

/**
 * Attaches the state manager, then copies key fields from oid; clear only controls whether the
 * persistent fields are nulled.
 */
public PersistenceCapable pcNewInstance (StateManager sm, Object oid, boolean clear)
{
	StorageExtent_basedOn_File result = new StorageExtent_basedOn_File ();
	if (clear) {
		result.pcClearFields();
	}
	result.pcStateManager = sm;
	result.pcCopyKeyFieldsFromObjectId(oid);
	return result;
}

public PersistenceCapable pcNewInstance (StateManager sm, boolean clear)
{
	StorageExtent_basedOn_File result = new StorageExtent_basedOn_File ();
	if (clear) {
		result.pcClearFields();
	}
	result.pcStateManager = sm;
	return result;
}

/**
 * Returns the parent's count plus 2; with a parent count of 4 this is 6, and Source and Target are
 * indices 4 and 5.
 */
protected static int pcGetManagedFieldCount ()
{
	return 2 + ManyToManyRelationshipEntity.pcGetManagedFieldCount();
}


/**
 * With 4 inherited fields, index 4 gives pcBase 0 and sets Source from the state manager, index 1
 * goes to the parent, and index 6 throws IllegalArgumentException.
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
			this.Source = (StorageExtent)this.pcStateManager.replaceObjectField(this, index);
			break;
		case 1:
			this.Target = (File)this.pcStateManager.replaceObjectField(this, index);
			break;
		default:
			throw new IllegalArgumentException ();
		}
	}
}

/**
 * Processes indices in the given order; an empty array leaves everything unchanged.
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
 * The reverse of pcReplaceField: the field's current value is handed to the state manager under
 * the same index mapping.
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
 * A shallow copy; both objects end up referring to the same StorageExtent or File.
 */
protected void pcCopyField (StorageExtent_basedOn_File sourceObject, int index)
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
 * Refuses copies across state managers with IllegalArgumentException; two unmanaged objects have
 * equal null managers, so they reach the null check and get IllegalStateException.
 */
public void pcCopyFields (Object fromObject, int[] indices)
{
	final StorageExtent_basedOn_File sourceObject;
	sourceObject = (StorageExtent_basedOn_File) fromObject;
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
 * Direct read when unmanaged; otherwise accessingField is called before the read, so a lazily
 * fetched field can be loaded first.
 */
private static final StorageExtent pcGetSource(StorageExtent_basedOn_File user) 
{
	if (user.pcStateManager == null) {
		return user.Source;
	}
	final int fieldIndex = pcInheritedFieldCount + 0;
	user.pcStateManager.accessingField(fieldIndex);
	return user.Source;
}

/**
 * Managed objects do not assign the field here; settingObjectField receives the old and new values
 * and controls the write.
 */
private static final void pcSetSource(StorageExtent_basedOn_File user, StorageExtent value) 
{
	if (user.pcStateManager == null) {
		user.Source = value;
		return;
	}
	user.pcStateManager.settingObjectField(user, pcInheritedFieldCount + 0, 
	user.Source, value, 0);
}

/**
 * Mirrors pcGetSource using relative index 1.
 */
private static final File pcGetTarget(StorageExtent_basedOn_File user) 
{
	if (user.pcStateManager == null) {
		return user.Target;
	}
	final int fieldIndex = pcInheritedFieldCount + 1;
	user.pcStateManager.accessingField(fieldIndex);
	return user.Target;
}

/**
 * Same rule as pcSetSource, reported at index pcInheritedFieldCount + 1.
 */
private static final void pcSetTarget(StorageExtent_basedOn_File user, File value) 
{
	if (user.pcStateManager == null) {
		user.Target = value;
		return;
	}
	user.pcStateManager.settingObjectField(user, pcInheritedFieldCount + 1, 
	user.Target, value, 0);
}
}
