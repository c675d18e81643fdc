/*
 * Persists one membership link from an EthernetPort to a LogicalNetwork as a row of the
 * SM_Etherne_memberOf_Logical table, on top of ManyToManyRelationshipEntity. The generic
 * getProperty and setProperty route the names Source and Target, in any letter case, to typed
 * accessors and pass everything else to the superclass. Those accessors go through static helpers
 * that consult the OpenJPA state manager when one is attached. Setting an endpoint also copies its
 * OID into the inherited id field. The lower half implements PersistenceCapable by mapping
 * OpenJPA's hierarchy-wide field indexes onto the two local fields, and the closing static block
 * registers the class with PCRegistry.
 */
package com.ibm.usmi.datamodel.device;

import com.ibm.sysmgmt.persistence.jpa.services.IEntity;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity;
import com.ibm.usmi.datamodel.network.LogicalNetwork;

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

@Table (name = "SM_Etherne_memberOf_Logical")
@Entity 
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public class EthernetPort_memberOf_LogicalNetwork extends ManyToManyRelationshipEntity implements PersistenceCapable {

  // Stored as the ObjectType property by the constructor and also passed as the registration alias
  // in the static block at the end.
  public static final String OBJECT_TYPE = "EthernetPort_memberOf_LogicalNetwork";

  public static final String CLASSNAME = "com.ibm.usmi.datamodel.device.EthernetPort_memberOf_LogicalNetwork";


  // Object attributes
  public static final String ATTRNAME_SOURCE = "Source"; //$NON-NLS-1$


  public static final String ATTRNAME_TARGET = "Target"; //$NON-NLS-1$

  

  // Filled once by the static block below with the superclass's static property names and nothing
  // added here; it is unmodifiable.
  private static final List<String> PROPERTY_NAME_LIST;



  // Returned by getRelationshipType; the two type names below are stored by the constructor as
  // SourceType and TargetType.
  public static final String RELATIONSHIP_TYPE = "memberOf";
  public static final String SOURCE_TYPE="EthernetPort";
  public static final String TARGET_TYPE="LogicalNetwork";

  static {
    // Copies the superclass names into a new list before wrapping, so the wrapped view does not
    // share the superclass's list object.
    List<String>list = new ArrayList<String>();
    list.addAll(ManyToManyRelationshipEntity.getStaticPropertyNames());
   
    PROPERTY_NAME_LIST = Collections.unmodifiableList(list);
  }

  
  // Loaded lazily; the SOURCEID column holds the port's OID.
  @ManyToOne (fetch=FetchType.LAZY)
  @PrimaryKeyJoinColumn(name="SOURCEID", referencedColumnName="OID")  
  private EthernetPort Source;

  

  // Only the target side carries an index; TARGETID holds the network's OID.
  @ManyToOne  (fetch=FetchType.LAZY)
  @Index
  @PrimaryKeyJoinColumn(name="TARGETID", referencedColumnName="OID")
  private LogicalNetwork  Target;
 

  // Calls the superclass setter directly, so this class's override with its Source/Target casts is
  // not involved; the prototype built in the static block also runs these defaults.
  public EthernetPort_memberOf_LogicalNetwork() {
    super();
    // Set default values
    super.setProperty("ObjectType", OBJECT_TYPE);
    super.setProperty("Classname", CLASSNAME);
    super.setProperty("SourceType", SOURCE_TYPE);
    super.setProperty("TargetType", TARGET_TYPE);
  }

  /**
   * Returns the property for the specified name.
   * 
   * @param name name of the attribute whose value is to be returned
   * @return value of the attribute or <code>null</code> if attribute not set
   * 
   */
  public Object getProperty(String name) {
    // Matching ignores case, so "source" and "SOURCE" both return the port; the read goes through
    // getSource and so through the state manager.
    if (name.equalsIgnoreCase(ATTRNAME_SOURCE) ) {
      return getSource();
    }

    if (name.equalsIgnoreCase(ATTRNAME_TARGET) ) {
      return getTarget();
    }




    // Default case
    return super.getProperty(name);
  }

  /**
   * Returns the String representation of the property for the specified
   * property name.
   * 
   * @param propertyName name of the property whose value to be returned as a
   *          String
   * @return string representation of the requested property
   * 
   */
  @Override
  public String getPropertyString(String propertyName) {
    // Pure delegation: Source and Target get no special string form here.
    return super.getPropertyString(propertyName);
  }

  /**
   * Sets the value of the specified property name to the given newValue
   * object. <code>newValue</code> must be of the matching type for the
   * attribute
   * 
   * @param name Name of the attribute that is being modified
   * @param newValue New value for the attribute
   * 
   */
  public void setProperty(String name, Object newValue) {
    // Throws ClassCastException for a value that is not an EthernetPort; null passes the cast.
    if (name.equalsIgnoreCase(ATTRNAME_SOURCE) ) {
      setSource((EthernetPort)newValue);
    }

    if (name.equalsIgnoreCase(ATTRNAME_TARGET) ) {
        setTarget((LogicalNetwork)newValue);
    }


    // There is no early return, so every name and value also reaches the superclass setter,
    // including Source and Target after the typed setters have run.
    super.setProperty(name, newValue);
  }


  // Final, so subclasses cannot change the relationship type from "memberOf".
  final public String getRelationshipType() {
    return RELATIONSHIP_TYPE;
  }

  public List<String> getPropertyNames() {
    // Returns a fresh copy on each call, so callers may modify it without touching the shared
    // unmodifiable list.
    return new ArrayList<String>(PROPERTY_NAME_LIST);
  }

  protected static List<String> getStaticPropertyNames() {
    return PROPERTY_NAME_LIST;
  }


  @Override
  public IEntity getSource() {
    return pcGetSource(this);
  }

  @Override
  public void setSource(IEntity source) {
    // The inherited source id changes only when that OID is set, so an entity without an OID
    // leaves the previous id in place.
    pcSetSource(this, (EthernetPort) source);
    // The cast to EthernetPort on the line above runs before anything changes, so a wrong entity
    // type changes nothing. A null source clears the Source field but keeps the old id. A port
    // whose OID is 42L sets the source id to 42.
    Long id = source == null ? null : (Long)source.getProperty("OID");
    if (id != null) {
      ManyToManyRelationshipEntity.pcSetsourceId(this, id);
    }
  }

  @Override
  public IEntity getTarget() {
    return pcGetTarget(this);
  }

  @Override
  public void setTarget(IEntity target) {
    // Same rule as setSource: the inherited target id changes only when the target already has
    // an OID.
    pcSetTarget(this, (LogicalNetwork)target);
    // A null target clears the Target field but keeps the old id; a non-LogicalNetwork fails the
    // cast before any change.
    Long id = target == null ? null : (Long)target.getProperty("OID");
    if (id != null) {
      ManyToManyRelationshipEntity.pcSettargetId(this, id);
    } 
  }


 
  /**
   * Returns the String representation of this object.
   */
  public String toString() {
    // Only the superclass's text is used; the two endpoints are not appended.
    StringBuffer str = new StringBuffer();

    str.append(super.toString());
  
    return str.toString();
  }


/**Begin PersistenceCapable implementation and overrides for EthernetPort_memberOf_LogicalNetwork*/

private static int pcInheritedFieldCount;
// These parallel arrays are indexed by local field number, with 0 for Source and 1 for Target; the
// static block fills them and hands them to PCRegistry.
private static java.lang.String[] pcFieldNames;
private static java.lang.Class[] pcFieldTypes;
private static byte[] pcFieldFlags;
private static java.lang.Class pcPCSuperclass;
public int pcGetEnhancementContractVersion() {
	return 2;
}

/**cached value for Class.forName(name)*/
static java.lang.Class manyToManyRelationshipEntityClass;
/**cached value for Class.forName(name)*/
static java.lang.Class ethernetPortClass;
/**cached value for Class.forName(name)*/
static java.lang.Class logicalNetworkClass;
/**cached value for Class.forName(name)*/
static java.lang.Class ethernetPortMemberOfLogicalNetworkClass;

/*
 * Method for resolving class instances from string names
 * */
static java.lang.Class loadClass(String className)
{
	// Turns the checked ClassNotFoundException into a NoClassDefFoundError, so a missing class
	// makes the static initializer fail.
	try
	{
		return java.lang.Class.forName(className);
	}
	catch (ClassNotFoundException e)
	{
		throw new NoClassDefFoundError(e.getMessage());
	}
}
// Clears the superclass's managed fields first, then the two local references.
protected void pcClearFields() {
	super.pcClearFields();
	Source = null;
	Target = null;
}
// Builds a new instance, constructor defaults included, optionally clears the managed fields,
// attaches the given state manager and fills the key fields from the object id; the overload below
// skips the key-field step.
public PersistenceCapable pcNewInstance(StateManager pcStateManager, Object oid, boolean clear){
	EthernetPort_memberOf_LogicalNetwork copy = new EthernetPort_memberOf_LogicalNetwork();
	if (clear)
	{
		copy.pcClearFields();
	}
	copy.pcStateManager = pcStateManager;
	copy.pcCopyKeyFieldsFromObjectId(oid);
	return copy;
}
public PersistenceCapable pcNewInstance(StateManager pcStateManager, boolean clear){
	EthernetPort_memberOf_LogicalNetwork copy = new EthernetPort_memberOf_LogicalNetwork();
	if (clear)
	{
		copy.pcClearFields();
	}
	copy.pcStateManager = pcStateManager;
	return copy;
}

// Counts managed fields along the hierarchy: the superclass's count plus Source and Target.
protected static int pcGetManagedFieldCount(){
	return 2 + ManyToManyRelationshipEntity.pcGetManagedFieldCount();
}
public void pcReplaceField(int fieldIndex){
	// Field numbers run across the whole hierarchy, so subtracting the inherited count gives the
	// local number, and a negative result belongs to the superclass. For example, with 5 inherited
	// fields, index 6 gives col 1 and replaces Target.
	int col = fieldIndex - pcInheritedFieldCount;
	if (col < 0)
	{
		super.pcReplaceField(fieldIndex);
	}
	else
	{
		switch (col)
		{
			case 0:
				Source = (EthernetPort) pcStateManager.replaceObjectField(this, fieldIndex);
				break;
			case 1:
				Target = (LogicalNetwork) pcStateManager.replaceObjectField(this, fieldIndex);
				break;
			default:
				// Any index past the two local fields is rejected.
				throw new IllegalArgumentException();
		}
	}
}
public void pcReplaceFields(int[] fields){
	for (int i = 0; i < fields.length; ++i)
	{
		pcReplaceField(fields[i]);
	}
}
public void pcProvideField(int fieldIndex){
	// Uses the same index mapping as pcReplaceField, but hands the current value to the state
	// manager instead of taking one from it.
	int col = fieldIndex - pcInheritedFieldCount;
	if (col < 0)
	{
		super.pcProvideField(fieldIndex);
	}
	else
	{
		switch (col)
		{
			case 0:
				pcStateManager.providedObjectField(this, fieldIndex, Source);
				break;
			case 1:
				pcStateManager.providedObjectField(this, fieldIndex, Target);
				break;
			default:
				throw new IllegalArgumentException();
		}
	}
}
public void pcProvideFields(int[] fields){
	for (int i = 0; i < fields.length; ++i)
	{
		pcProvideField(fields[i]);
	}
}
// Copies the reference straight from the other instance, with no state manager notification.
protected void pcCopyField(EthernetPort_memberOf_LogicalNetwork objPCP, int fieldIndex){
	int col = fieldIndex - pcInheritedFieldCount;
	if (col < 0)
	{
		super.pcCopyField(objPCP, fieldIndex);
	}
	else
	{
		switch (col)
		{
			case 0:
				Source = objPCP.Source;
				break;
			case 1:
				Target = objPCP.Target;
				break;
			default:
				throw new IllegalArgumentException();
		}
	}
}
public void pcCopyFields(Object fromObject, int[] fields){
	EthernetPort_memberOf_LogicalNetwork objPCP = (EthernetPort_memberOf_LogicalNetwork)fromObject;
	// Both instances must share one non-null state manager; both checks run before any field is
	// copied.
	if (objPCP.pcStateManager != pcStateManager) throw new IllegalArgumentException();
	if (pcStateManager == null) throw new IllegalStateException();
	for (int i = 0; i < fields.length; ++i)
	{
		pcCopyField(objPCP, fields[i]);
	}
}
private static final EthernetPort pcGetSource(EthernetPort_memberOf_LogicalNetwork instance){
	// An unmanaged instance reads the field directly. Otherwise accessingField is called first, so
	// the state manager can load the lazily fetched port.
	if (instance.pcStateManager == null)
	{
		return instance.Source;
	}
	int i = pcInheritedFieldCount + 0;
	instance.pcStateManager.accessingField(i);
	return instance.Source;
}
private static final void pcSetSource(EthernetPort_memberOf_LogicalNetwork instance, EthernetPort val){
	// An unmanaged instance assigns directly. A managed one gives the old and new values to the
	// state manager, which makes the change, so the field is not assigned here.
	if (instance.pcStateManager == null)
	{
		instance.Source = val;
		return;
	}
	instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 0, instance.Source, val, 0);
}
private static final LogicalNetwork pcGetTarget(EthernetPort_memberOf_LogicalNetwork instance){
	if (instance.pcStateManager == null)
	{
		return instance.Target;
	}
	// Target is local field 1, one past Source.
	int i = pcInheritedFieldCount + 1;
	instance.pcStateManager.accessingField(i);
	return instance.Target;
}
private static final void pcSetTarget(EthernetPort_memberOf_LogicalNetwork instance, LogicalNetwork val){
	if (instance.pcStateManager == null)
	{
		instance.Target = val;
		return;
	}
	instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 1, instance.Target, val, 0);
}

/**End PersistenceCapable implementation and overrides for EthernetPort_memberOf_LogicalNetwork*/

static {
	// Runs first in this block because every index mapping above offsets by this count.
	pcInheritedFieldCount = ManyToManyRelationshipEntity.pcGetManagedFieldCount();
	pcPCSuperclass = manyToManyRelationshipEntityClass != null
	  ? manyToManyRelationshipEntityClass
	  : (manyToManyRelationshipEntityClass = loadClass("com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity"));
	// The order here fixes the local numbers that the switch statements use: Source is 0 and
	// Target is 1.
	pcFieldNames = new String[] {"Source","Target"};
	pcFieldTypes = new Class[] {
	  ethernetPortClass != null
	    ? ethernetPortClass
	    : (ethernetPortClass = loadClass("com.ibm.usmi.datamodel.device.EthernetPort")),
	  logicalNetworkClass != null
	    ? logicalNetworkClass
	    : (logicalNetworkClass = loadClass("com.ibm.usmi.datamodel.network.LogicalNetwork"))};
	pcFieldFlags = new byte[] {5,5};
	// Registers the metadata together with a prototype instance built here, so the constructor
	// defaults run during class loading.
	PCRegistry.register(
	  ethernetPortMemberOfLogicalNetworkClass != null
	    ? ethernetPortMemberOfLogicalNetworkClass
	    : (ethernetPortMemberOfLogicalNetworkClass = loadClass("com.ibm.usmi.datamodel.device.EthernetPort_memberOf_LogicalNetwork")),
	  EthernetPort_memberOf_LogicalNetwork.pcFieldNames,
	  EthernetPort_memberOf_LogicalNetwork.pcFieldTypes,
	  EthernetPort_memberOf_LogicalNetwork.pcFieldFlags,
	  EthernetPort_memberOf_LogicalNetwork.pcPCSuperclass,
	  EthernetPort_memberOf_LogicalNetwork.OBJECT_TYPE,
	  new EthernetPort_memberOf_LogicalNetwork());
}
}
