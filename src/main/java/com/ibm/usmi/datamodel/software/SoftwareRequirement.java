/*
 * Maps one software requirement (a type string plus a list of string values) to the
 * SM_SoftwareRequirement table as a JOINED subclass of RelatedData. It may point at most one each
 * of three owners: an installable, a module or a resource template. Callers use it either through
 * typed getters and setters or by name through getProperty/setProperty, which compare names
 * case-insensitively and fall back to RelatedData. Every typed accessor goes through a static
 * pcGet/pcSet helper that reads the field directly while no OpenJPA StateManager is attached and
 * otherwise reports the access to it first. The static initializers build the field metadata
 * arrays and then register the class with PCRegistry, so their order in the file matters.
 */
package com.ibm.usmi.datamodel.software;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.Experimental;
import com.ibm.sysmgmt.persistence.jpa.annotations.Hidden;
import com.ibm.sysmgmt.persistence.jpa.annotations.Internal;
import com.ibm.sysmgmt.persistence.jpa.annotations.NamingRule;
import com.ibm.sysmgmt.persistence.jpa.annotations.NamingRules;
import com.ibm.sysmgmt.persistence.jpa.annotations.NonQueryable;
import com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType;
import com.ibm.sysmgmt.persistence.jpa.annotations.RelationshipMetaData;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.core.RelatedData;
import com.ibm.usmi.datamodel.mgmtapp.SoftwareResourceTemplate;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.persistence.Basic;
import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.DiscriminatorColumn;
import javax.persistence.DiscriminatorType;
import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.persistence.jdbc.Index;

@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n"
		+"(C) Copyright Example Vendor 2009, 2012 All Rights Reserved.\n\n"
		+"US Government Users Restricted Rights - Use, duplication or\n"
		+"disclosure restricted by GSA ADP Schedule Contract with\n"
		+"Example Vendor\n\n\n")

@DiscriminatorColumn(discriminatorType = DiscriminatorType.INTEGER, name = "DTYPE")
@Entity(name="SoftwareRequirement")
@Experimental
@Inheritance(strategy = InheritanceType.JOINED)
@Table(name ="SM_SoftwareRequirement" )
@DiscriminatorValue("114")
@NamingRules(namingRules =
		{ @NamingRule(name = "PackageRequirement", superior = "SoftwareInstallable_requires", fields = { "Name" }, excludeFields = {}),
      @NamingRule(name = "ModuleRequirement", superior = "SoftwareModule_requires", fields = { "Name" }, excludeFields = {}),
      @NamingRule(name = "SRTRequirement", superior = "SoftwareResourceTemplate_requires", fields = { "Name" }, excludeFields = {})
    }
)
@Hidden
@AbstractWithTable("false")
@Category("Software")
public class SoftwareRequirement extends com.ibm.usmi.datamodel.core.RelatedData implements PersistenceCapable {
	// These names are written into the inherited ObjectType and Classname properties by the
	// constructor; the ATTRNAME constants are the keys that getProperty and setProperty accept,
	// matched without regard to case.
	public static final String OBJECT_TYPE = "SoftwareRequirement";
	public static final String CLASSNAME = "com.ibm.usmi.datamodel.software.SoftwareRequirement";
	public static final String ATTRNAME_TYPE = "Type";
	public static final String ATTRNAME_VALUES = "Values";
	public static final String ATTRNAME_SOFTWARE_INSTALLABLE_REQUIRES = "SoftwareInstallable_requires";
	public static final String ATTRNAME_SOFTWARE_MODULE_REQUIRES = "SoftwareModule_requires";
	public static final String ATTRNAME_SOFTWARE_RESOURCE_TEMPLATE_REQUIRES = "SoftwareResourceTemplate_requires";

  // Requirement kind, stored as a string of at most 64 characters; it is the absolute field at
  // pcInheritedFieldCount + 3 in the persistence index scheme below.
  @Basic
  @Column(name = "DDB_Type", length = 64)
  @OriginalType("string")
  @Hidden
  private String Type; 
  
  // Loaded lazily and stored in one column of length 4000; getProperty and getPropertyString both
  // treat an empty array the same as null.
  @Basic(fetch=FetchType.LAZY)
  @Column(name = "DDB_Values", length = 4000)
  @OriginalType("string[]") 
  @NonQueryable
  @Hidden
  private String[] Values; 

  // The three owner links are each optional and lazily fetched; persist, merge and refresh cascade
  // to the owner, but remove does not.
  @ManyToOne(optional = true, fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST,CascadeType.MERGE,CascadeType.REFRESH})
  @Internal
  @JoinColumn(name="SoftwareInstallable_requires", referencedColumnName="OID")
  @Index
  @RelationshipMetaData(isSource = false, isManyToManyWithProperties = false, excludeFromMetaData = false) 
  private SoftwareInstallable SoftwareInstallable_requires; 
  
  @ManyToOne(optional = true, fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST,CascadeType.MERGE,CascadeType.REFRESH})
  @Internal
  @JoinColumn(name="SoftwareModule_requires", referencedColumnName="OID")
  @Index
  @RelationshipMetaData(isSource = false, isManyToManyWithProperties = false, excludeFromMetaData = false) 
  private SoftwareModule SoftwareModule_requires; 
  
  // The join column name is shorter than the field name, so SQL against this table must use
  // SoftwareResourceTemplate_requ, not the property name.
  @ManyToOne(optional = true, fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST,CascadeType.MERGE,CascadeType.REFRESH})
  @Internal
  @JoinColumn(name="SoftwareResourceTemplate_requ", referencedColumnName="OID")
  @Index
  @RelationshipMetaData(isSource = false, isManyToManyWithProperties = false, excludeFromMetaData = false) 
  private SoftwareResourceTemplate SoftwareResourceTemplate_requires; 
  
  // Fixed at class load: the inherited names first, then Type and Values; the three relationship
  // names are accepted by getProperty/setProperty but never listed here.
  private final static List<String> PROPERTY_NAME_LIST;
  
  // define property names and their order in a list
  static {
    List<String> propList = new ArrayList<String>();
    // Inherited names must come first so that a subclass building its list the same way keeps the
    // order base first, then derived.
    propList.addAll(RelatedData.getStaticPropertyNames());
    propList.add(ATTRNAME_TYPE);
    propList.add(ATTRNAME_VALUES);
    PROPERTY_NAME_LIST = Collections.unmodifiableList(propList);  
  }
  
  // Runs both for application code and for the template instance that OpenJPA creates in
  // pcRegisterClass and pcNewInstance; those paths may wipe these two properties again with
  // pcClearFields.
  public SoftwareRequirement(){
    super();
    super.setProperty("ObjectType", OBJECT_TYPE);
    super.setProperty("Classname", CLASSNAME);
  }

	// Returns values through the typed getters, so a managed instance still reports each read to
	// its StateManager; unknown names go to RelatedData, and a null name throws
	// NullPointerException from equalsIgnoreCase.
	@Override
	public Object getProperty(final String propertyName) {
		if (propertyName.equalsIgnoreCase(ATTRNAME_TYPE)) {
			return getType();
		} else if (propertyName.equalsIgnoreCase(ATTRNAME_VALUES)) {
			// Normalises an empty array to null, so callers see null for both "never set" and "set
			// to no values".
			return (getValues() != null && getValues().length > 0) ? getValues() : null;
		} else if (propertyName.equalsIgnoreCase(ATTRNAME_SOFTWARE_INSTALLABLE_REQUIRES)) {
			return getSoftwareInstallable_requires();
		} else if (propertyName.equalsIgnoreCase(ATTRNAME_SOFTWARE_MODULE_REQUIRES)) {
			return getSoftwareModule_requires();
		} else if (propertyName.equalsIgnoreCase(ATTRNAME_SOFTWARE_RESOURCE_TEMPLATE_REQUIRES)) {
			return getSoftwareResourceTemplate_requires();
		} else {
			return super.getProperty(propertyName);
		}
	}
	
	// Only Values gets its own text form here; every other name, Type included, is formatted by
	// RelatedData.
	public String getPropertyString(final String propertyName) {
		if (propertyName.equalsIgnoreCase(ATTRNAME_VALUES)) {
			if (getValues() != null && getValues().length > 0) {
				// For Values {"a","b"} this builds {'a','b'}; each element is wrapped in single
				// quotes and appended unchanged, so an element containing a quote or comma is not
				// escaped.
				StringBuffer sb = new StringBuffer("{");
				for (int i = 0; i < getValues().length; i++){
					if (i > 0) sb.append(",");
					sb.append("'").append(getValues()[i]).append("'");
				}
				sb.append("}");
				return sb.toString();
			} else {
				return null;
			}
		} else {
		  return super.getPropertyString(propertyName);
		}
	}
	
	// The value is cast to the field's type, so passing, say, a String for Values throws
	// ClassCastException before anything is stored; null passes every cast and clears the field.
	@Override
	public void setProperty(final String propertyName, final Object value) {
		if (propertyName.equalsIgnoreCase(ATTRNAME_TYPE)) {
			setType((String) value);
		} else if (propertyName.equalsIgnoreCase(ATTRNAME_VALUES)) {
			setValues((String[]) value);
		} else if (propertyName.equalsIgnoreCase(ATTRNAME_SOFTWARE_INSTALLABLE_REQUIRES)) {
			setSoftwareInstallable_requires((SoftwareInstallable) value);
		}else if (propertyName.equalsIgnoreCase(ATTRNAME_SOFTWARE_MODULE_REQUIRES)) {
			setSoftwareModule_requires((SoftwareModule) value);
		} else if (propertyName.equalsIgnoreCase(ATTRNAME_SOFTWARE_RESOURCE_TEMPLATE_REQUIRES)) {
			setSoftwareResourceTemplate_requires((SoftwareResourceTemplate) value);
		} else {
			super.setProperty(propertyName, value);
		}
	} 
	
	// Delegates unchanged, because none of the properties declared here is a collection.
	@Override
	public void addCollection(final String propertyName, final Collection value) {
		super.addCollection(propertyName, value);
	}
	
  @Override
  public void removeCollection(final String propertyName, final Collection value) {
    super.removeCollection(propertyName, value);
  }

	// Returns a fresh mutable copy, so callers may edit the result without touching the shared
	// unmodifiable list.
	@Override
	public List<String> getPropertyNames() { 
	  return new ArrayList<String>(PROPERTY_NAME_LIST);
	}
	
  // Gives subclasses the shared list so their own static blocks can prepend it, the way this class
  // uses RelatedData's list.
  protected static List<String> getStaticPropertyNames() {
    return PROPERTY_NAME_LIST;
  }

	// The getters and setters below are thin wrappers over the static pc helpers, so managed
	// instances get lazy loading and change tracking through the StateManager.
	public String getType() {
	  return pcGetType(this);
	}	

	public void setType(final String Type) {
	  pcSetType(this, Type);
	}	
	public String[] getValues() {
    return pcGetValues(this);
  } 	
	
	public void setValues(final String[] Values) {
	  pcSetValues(this, Values);
	}	
	public SoftwareInstallable getSoftwareInstallable_requires() {
	  return pcGetSoftwareInstallable_requires(this);
	}
	
	public void setSoftwareInstallable_requires(final SoftwareInstallable SoftwareInstallable_requires) {
	  pcSetSoftwareInstallable_requires(this, SoftwareInstallable_requires);
	}
	public SoftwareModule getSoftwareModule_requires() {
	  return pcGetSoftwareModule_requires(this);
	}
	
	public void setSoftwareModule_requires(final SoftwareModule SoftwareModule_requires) {
	  pcSetSoftwareModule_requires(this, SoftwareModule_requires);
	}
	public SoftwareResourceTemplate getSoftwareResourceTemplate_requires() {
	  return pcGetSoftwareResourceTemplate_requires(this);
	}
	
	public void setSoftwareResourceTemplate_requires(final SoftwareResourceTemplate SoftwareResourceTemplate_requires) {
	  pcSetSoftwareResourceTemplate_requires(this, SoftwareResourceTemplate_requires);
	}
	
	// Appends Type and Values as tab-indented lines after the RelatedData text; a null or empty
	// Values array prints as null.
	@Override
	public String toString() {
		StringBuffer sb = new StringBuffer();
	 
		sb.append(super.toString());
	  sb.append("\n\t").append(ATTRNAME_TYPE).append(": ").append(getPropertyString(ATTRNAME_TYPE));
	  sb.append("\n\t").append(ATTRNAME_VALUES).append(": ").append(getPropertyString(ATTRNAME_VALUES));
		
		return sb.toString();
	}
	
  // OpenJPA-enhanced methods
  private static int pcInheritedFieldCount = com.ibm.usmi.datamodel.core.RelatedData.pcGetManagedFieldCount ();
  // Position in this array is the local field index used by every switch below, and it must match
  // the order in pcFieldTypes and pcFieldFlags and the offsets 0 to 4 in the pc getters and
  // setters.
  private static String[] pcFieldNames = new String[] {
    "SoftwareInstallable_requires", "SoftwareModule_requires", "SoftwareResourceTemplate_requires", "Type", "Values"};
  // Each element loads its Class once and caches it in the matching static field; these caches
  // have no initializer of their own, so the values set here survive even though the fields are
  // declared further down.
  private static Class[] pcFieldTypes = new Class[] {
    SoftwareRequirement.softwareInstallableClass == null ? SoftwareRequirement.softwareInstallableClass = SoftwareRequirement.loadClass ("com.ibm.usmi.datamodel.software.SoftwareInstallable") : SoftwareRequirement.softwareInstallableClass , SoftwareRequirement.softwareModuleClass == null ? SoftwareRequirement.softwareModuleClass = SoftwareRequirement.loadClass ("com.ibm.usmi.datamodel.software.SoftwareModule") : SoftwareRequirement.softwareModuleClass , SoftwareRequirement.softwareResourceTemplateClass == null ? SoftwareRequirement.softwareResourceTemplateClass = SoftwareRequirement.loadClass ("com.ibm.usmi.datamodel.mgmtapp.SoftwareResourceTemplate") : SoftwareRequirement.softwareResourceTemplateClass , SoftwareRequirement.stringClass == null ? SoftwareRequirement.stringClass = SoftwareRequirement.loadClass ("java.lang.String") : SoftwareRequirement.stringClass , SoftwareRequirement.stringArrayClass == null ? SoftwareRequirement.stringArrayClass = SoftwareRequirement.loadClass ("[Ljava.lang.String;") : SoftwareRequirement.stringArrayClass };
  private static byte[] pcFieldFlags = new byte[] {5, 5, 5, 26, 21};
  // Names RelatedData as the persistent superclass passed to PCRegistry alongside this class's own
  // metadata.
  private static Class pcPCSuperclass = SoftwareRequirement.relatedDataClass == null ? SoftwareRequirement.relatedDataClass = SoftwareRequirement.loadClass ("com.ibm.usmi.datamodel.core.RelatedData") : SoftwareRequirement.relatedDataClass;

  // Lazily filled Class caches used by the metadata initializers above; softwareRequirementClass
  // is set only in pcRegisterClass.
  static Class relatedDataClass;
  static Class softwareInstallableClass;
  static Class softwareModuleClass;
  static Class softwareResourceTemplateClass;
  static Class stringClass;
  static Class stringArrayClass;
  static Class softwareRequirementClass;

  static {
    // Must stay after the metadata initializers, because static initialization runs in textual
    // order and registering earlier would pass null arrays to PCRegistry.
    SoftwareRequirement.pcRegisterClass();
  }

  public int pcGetEnhancementContractVersion () {
    return 2;
  }

  // Turns the checked ClassNotFoundException into an Error, so the call can sit inside static
  // field initializers that cannot throw checked exceptions.
  static Class loadClass (String name) {
    try {
      return Class.forName (name);
    }
    catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError (e.getMessage());
    }
  }

  // Nulls the inherited fields through super first, then the five declared here, so an instance
  // built by pcNewInstance with clear set keeps none of the constructor's values.
  protected void pcClearFields () {
    super.pcClearFields();
    SoftwareInstallable_requires = null;
    SoftwareModule_requires = null;
    SoftwareResourceTemplate_requires = null;
    Type = null;
    Values = null;
  }

  // Builds an instance for OpenJPA: optionally cleared, bound to the given StateManager, and with
  // key fields filled from the object id.
  public org.apache.openjpa.enhance.PersistenceCapable pcNewInstance (org.apache.openjpa.enhance.StateManager pcStateManager, Object oid, boolean clear) {
    SoftwareRequirement result = new SoftwareRequirement();
    if (clear) {
      result.pcClearFields();
    }
    // The StateManager is attached only after construction and clearing, so the constructor's
    // setProperty calls run unmanaged.
    result.pcStateManager = pcStateManager;
    result.pcCopyKeyFieldsFromObjectId (oid);
    return result;
  }

  // Same as the overload above but leaves key fields untouched, for instances whose id is not
  // known yet.
  public org.apache.openjpa.enhance.PersistenceCapable pcNewInstance (org.apache.openjpa.enhance.StateManager pcStateManager, boolean clear) {
    SoftwareRequirement result = new SoftwareRequirement();
    if (clear) {
      result.pcClearFields();
    }
    result.pcStateManager = pcStateManager;
    return result;
  }

  // Five declared fields on top of the inherited count, so a subclass's own indices start right
  // after this class's last one.
  protected static int pcGetManagedFieldCount () {
    return 5 + com.ibm.usmi.datamodel.core.RelatedData.pcGetManagedFieldCount ();
  }

  // Receives an absolute field number and turns it into a local index. For instance, with 10
  // inherited fields, 13 becomes 3 and loads Type, while 7 becomes -3 and is passed back up as 7
  // to RelatedData.
  public void pcReplaceField (int index) {
    index -= pcInheritedFieldCount;
    if (index < 0) {
      super.pcReplaceField (index + pcInheritedFieldCount);
      return;
    }
    // Each case asks the StateManager for the new value and stores it directly in the field,
    // bypassing the tracking setters, since the manager itself is the source.
    switch (index) {
      case 0: SoftwareInstallable_requires = (com.ibm.usmi.datamodel.software.SoftwareInstallable) pcStateManager.replaceObjectField (this, index + pcInheritedFieldCount);
           break;
      case 1: SoftwareModule_requires = (com.ibm.usmi.datamodel.software.SoftwareModule) pcStateManager.replaceObjectField (this, index + pcInheritedFieldCount);
           break;
      case 2: SoftwareResourceTemplate_requires = (com.ibm.usmi.datamodel.mgmtapp.SoftwareResourceTemplate) pcStateManager.replaceObjectField (this, index + pcInheritedFieldCount);
           break;
      case 3: Type = pcStateManager.replaceStringField (this, index + pcInheritedFieldCount);
           break;
      case 4: Values = (String[]) pcStateManager.replaceObjectField (this, index + pcInheritedFieldCount);
           break;
      // A local index of 5 or more is not a field of this class or its ancestors, so it is
      // rejected.
      default: throw new IllegalArgumentException ();
    }
  }

  // Applies pcReplaceField to each given index in turn, with no de-duplication; a repeated index
  // is simply replaced twice.
  public void pcReplaceFields (int[] fieldIndices) {
    for (int i = 0; i < fieldIndices.length; i++) {
      pcReplaceField (fieldIndices[i]);
    }
  }

  // Mirror of pcReplaceField: hands the current raw value of the chosen field to the StateManager
  // instead of receiving one, using the same index split.
  public void pcProvideField (int index) {
    index -= pcInheritedFieldCount;
    if (index < 0) {
      super.pcProvideField (index + pcInheritedFieldCount);
      return;
    }
    switch (index) {
      case 0: pcStateManager.providedObjectField (this, index + pcInheritedFieldCount, SoftwareInstallable_requires);
           break;
      case 1: pcStateManager.providedObjectField (this, index + pcInheritedFieldCount, SoftwareModule_requires);
           break;
      case 2: pcStateManager.providedObjectField (this, index + pcInheritedFieldCount, SoftwareResourceTemplate_requires);
           break;
      case 3: pcStateManager.providedStringField (this, index + pcInheritedFieldCount, Type);
           break;
      case 4: pcStateManager.providedObjectField (this, index + pcInheritedFieldCount, Values);
           break;
      default: throw new IllegalArgumentException ();
    }
  }

  public void pcProvideFields (int[] fieldIndices) {
    for (int i = 0; i < fieldIndices.length; i++) {
      pcProvideField (fieldIndices[i]);
    }
  }

  // Copies one raw field from another instance with the same absolute-to-local index split; object
  // and array fields are shared by reference, not cloned.
  protected void pcCopyField (SoftwareRequirement other, int index) {
    index -= pcInheritedFieldCount;
    if (index < 0) {
      super.pcCopyField (other, index + pcInheritedFieldCount);
      return;
    }
    switch (index) {
      case 0: SoftwareInstallable_requires = other.SoftwareInstallable_requires;
           break;
      case 1: SoftwareModule_requires = other.SoftwareModule_requires;
           break;
      case 2: SoftwareResourceTemplate_requires = other.SoftwareResourceTemplate_requires;
           break;
      case 3: Type = other.Type;
           break;
      case 4: Values = other.Values;
           break;
      default: throw new IllegalArgumentException ();
    }
  }

  // Copies a list of fields between two instances, which must be bound to the same StateManager.
  public void pcCopyFields (Object fromObject, int[] fieldIndices) {
    SoftwareRequirement sm = (SoftwareRequirement) fromObject;
    // Two instances under different managers, or one managed and one not, are refused with
    // IllegalArgumentException.
    if (sm.pcStateManager != pcStateManager) {
      throw new IllegalArgumentException ();
    }
    // Reaching this point with no manager means both instances are unmanaged, which is refused
    // too.
    if (pcStateManager == null) {
      throw new IllegalStateException ();
    }
    for (int i = 0; i < fieldIndices.length; i++) {
      pcCopyField (sm, fieldIndices[i]);
    }
  }

  // Read pattern shared by all five getters: with no StateManager the raw field is returned;
  // otherwise the absolute index is reported first so the manager can load a lazy value such as
  // Values before the return.
  private static final com.ibm.usmi.datamodel.software.SoftwareInstallable pcGetSoftwareInstallable_requires (SoftwareRequirement instance) {
    if (instance.pcStateManager == null) {
      return instance.SoftwareInstallable_requires;
    }
    // The offset 0 must match this field's position in pcFieldNames; the other getters use 1 to 4
    // in the same order.
    instance.pcStateManager.accessingField (pcInheritedFieldCount + 0);
    return instance.SoftwareInstallable_requires;
  }

  // Write pattern shared by all five setters: unmanaged instances assign directly, while managed
  // ones pass the old and new value to the StateManager, which performs the assignment.
  private static final void pcSetSoftwareInstallable_requires (SoftwareRequirement instance, com.ibm.usmi.datamodel.software.SoftwareInstallable val) {
    if (instance.pcStateManager == null) {
      instance.SoftwareInstallable_requires = val;
    }
    else {
      // The field is not assigned on this path, so the new value appears only after the
      // StateManager writes it back, normally through pcReplaceField.
      instance.pcStateManager.settingObjectField (instance, pcInheritedFieldCount + 0, instance.SoftwareInstallable_requires, val, 0);
    }
  }

  private static final com.ibm.usmi.datamodel.software.SoftwareModule pcGetSoftwareModule_requires (SoftwareRequirement instance) {
    if (instance.pcStateManager == null) {
      return instance.SoftwareModule_requires;
    }
    instance.pcStateManager.accessingField (pcInheritedFieldCount + 1);
    return instance.SoftwareModule_requires;
  }

  private static final void pcSetSoftwareModule_requires (SoftwareRequirement instance, com.ibm.usmi.datamodel.software.SoftwareModule val) {
    if (instance.pcStateManager == null) {
      instance.SoftwareModule_requires = val;
    }
    else {
      instance.pcStateManager.settingObjectField (instance, pcInheritedFieldCount + 1, instance.SoftwareModule_requires, val, 0);
    }
  }

  private static final com.ibm.usmi.datamodel.mgmtapp.SoftwareResourceTemplate pcGetSoftwareResourceTemplate_requires (SoftwareRequirement instance) {
    if (instance.pcStateManager == null) {
      return instance.SoftwareResourceTemplate_requires;
    }
    instance.pcStateManager.accessingField (pcInheritedFieldCount + 2);
    return instance.SoftwareResourceTemplate_requires;
  }

  private static final void pcSetSoftwareResourceTemplate_requires (SoftwareRequirement instance, com.ibm.usmi.datamodel.mgmtapp.SoftwareResourceTemplate val) {
    if (instance.pcStateManager == null) {
      instance.SoftwareResourceTemplate_requires = val;
    }
    else {
      instance.pcStateManager.settingObjectField (instance, pcInheritedFieldCount + 2, instance.SoftwareResourceTemplate_requires, val, 0);
    }
  }

  // Type is the only field that uses the String-specific StateManager calls; the owner links and
  // the Values array all go through the object-field variants.
  private static final String pcGetType (SoftwareRequirement instance) {
    if (instance.pcStateManager == null) {
      return instance.Type;
    }
    instance.pcStateManager.accessingField (pcInheritedFieldCount + 3);
    return instance.Type;
  }

  private static final void pcSetType (SoftwareRequirement instance, String val) {
    if (instance.pcStateManager == null) {
      instance.Type = val;
    }
    else {
      instance.pcStateManager.settingStringField (instance, pcInheritedFieldCount + 3, instance.Type, val, 0);
    }
  }

  private static final String[] pcGetValues (SoftwareRequirement instance) {
    if (instance.pcStateManager == null) {
      return instance.Values;
    }
    instance.pcStateManager.accessingField (pcInheritedFieldCount + 4);
    return instance.Values;
  }

  // The array is handed over as is, so changing its elements afterwards without calling setValues
  // again is not reported to the StateManager.
  private static final void pcSetValues (SoftwareRequirement instance, String[] val) {
    if (instance.pcStateManager == null) {
      instance.Values = val;
    }
    else {
      instance.pcStateManager.settingObjectField (instance, pcInheritedFieldCount + 4, instance.Values, val, 0);
    }
  }

  // Runs once from the static block after the metadata arrays are built, caching this class's
  // Class object in the same field family.
  private static void pcRegisterClass () {
    softwareRequirementClass = loadClass ("com.ibm.usmi.datamodel.software.SoftwareRequirement");
    // Registers names, types and flags by position together with the superclass, the entity alias
    // and a template instance that OpenJPA can call pcNewInstance on.
    PCRegistry.register (softwareRequirementClass, pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, "SoftwareRequirement", new SoftwareRequirement ());
  }
}
