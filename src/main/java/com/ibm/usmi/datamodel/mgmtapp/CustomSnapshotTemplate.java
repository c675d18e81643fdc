/*
 * Persists a Template subtype in a single-table hierarchy under discriminator value 246, adding a
 * nullable Boolean SaveLogs flag and a lazily fetched String[] MethodNames. Callers reach both
 * through the typed getters and setters or through the string-keyed getProperty, getPropertyString
 * and setProperty, which match names case-insensitively and pass any other name to Template. Every
 * typed accessor goes through a private static pc helper that reads or writes the field directly
 * when no OpenJPA StateManager is attached and otherwise notifies the manager. Static initializers
 * build the field name, type and flag tables and then register the class with PCRegistry, so
 * registration has to stay after them.
 */
package com.ibm.usmi.datamodel.mgmtapp;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.Experimental;
import com.ibm.sysmgmt.persistence.jpa.annotations.Hidden;
import com.ibm.sysmgmt.persistence.jpa.annotations.NamingRule;
import com.ibm.sysmgmt.persistence.jpa.annotations.NamingRules;
import com.ibm.sysmgmt.persistence.jpa.annotations.NonQueryable;
import com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType;
import com.ibm.sysmgmt.persistence.jpa.annotations.Since;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.core.Template;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.DiscriminatorColumn;
import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Inheritance;

import org.apache.openjpa.enhance.PersistenceCapable;

@Entity(name = "CustomSnapshotTemplate")
@DiscriminatorValue(value = "246")
@DiscriminatorColumn(name = "DTYPE", discriminatorType = javax.persistence.DiscriminatorType.INTEGER)
@Since("2.0")
@Experimental
@Inheritance(strategy = javax.persistence.InheritanceType.SINGLE_TABLE)
@Hidden 
@AbstractWithTable("false")
@Category("ManagementApplication")
@Copyright("\n\nLicensed Materials - Property of Example Corp\n\n"
    + "(C) Copyright Example Corp. 2009, 2012 All Rights Reserved.\n\n"
    + "US Government Users Restricted Rights - Use, duplication or\n"
    + "disclosure restricted by GSA ADP Schedule Contract with\n"
    + "Example Corp.\n\n\n")
@NamingRules(namingRules = {@NamingRule(name = "Name", superior = "OperatingSystem_configuredUsing", fields = "Name", excludeFields = {})})
public class CustomSnapshotTemplate extends Template implements PersistenceCapable {

  public static final java.lang.String OBJECT_TYPE = "CustomSnapshotTemplate";

  public static final java.lang.String CLASSNAME = "com.ibm.usmi.datamodel.mgmtapp.CustomSnapshotTemplate";

  /**
   * Constant for the property SaveLogs
   */
  public static final java.lang.String ATTRNAME_SAVE_LOGS = "SaveLogs";
  /**
   * Constant for the property MethodNames
   */
  public static final java.lang.String ATTRNAME_METHOD_NAMES = "MethodNames";

  // Holds Template's names followed by SaveLogs and MethodNames; it is built once at class load
  // and is unmodifiable, so a subclass can build on it the same way this list builds on
  // Template's.
  private static final java.util.List<java.lang.String> PROPERTY_NAME_LIST;
  
  static {
    List<String> names = new ArrayList<String>();
    // Inherited names come first, so the two local names always end the list; with no inherited
    // names the list would be just SaveLogs, MethodNames.
    names.addAll(Template.getStaticPropertyNames());
    names.add(ATTRNAME_SAVE_LOGS);
    names.add(ATTRNAME_METHOD_NAMES);
    PROPERTY_NAME_LIST = Collections.unmodifiableList(names);
  }

  @Basic
  @Column(name = "SaveLogs")
  @Experimental
  @Hidden 
  @OriginalType(value = "boolean")
  private Boolean SaveLogs;

  @Basic(fetch = FetchType.LAZY)
  @OriginalType(value = "string[]")
  @Column(name = "MethodNames", length = 64)
  @Experimental
  @NonQueryable
  @Hidden 
  private String[] MethodNames;

  /** 
   * Default constructor. Sets "ObjectType" and "Classname" to default values.
   */
  public CustomSnapshotTemplate() {
    super();
    // These calls go straight to Template's setProperty, since this class's override has no branch
    // for ObjectType or Classname; every instance gets them, including those made by pcNewInstance
    // and by the registration block.
    super.setProperty("ObjectType", OBJECT_TYPE);
    super.setProperty("Classname", CLASSNAME);
  }

  @Override
  public java.lang.Object getProperty(final java.lang.String propertyName) {
    // Names are matched ignoring case, so "savelogs" and "SAVELOGS" both take this branch; a null
    // propertyName throws NullPointerException before any branch is tried.
    if ( propertyName.equalsIgnoreCase(ATTRNAME_SAVE_LOGS) ) {
      return this.getSaveLogs();
    } else if ( propertyName.equalsIgnoreCase(ATTRNAME_METHOD_NAMES) ) {
      // A null array and an empty array are both reported as null, so callers cannot tell a
      // missing list from an empty one.
      if (( this.getMethodNames() == null ) || ( this.getMethodNames().length <= 0 )) {
        return null;
      }
      return this.getMethodNames();
    }
    return super.getProperty(propertyName);
  }

  @Override
  public java.lang.String getPropertyString(final java.lang.String propertyName) {
    if ( propertyName.equalsIgnoreCase(ATTRNAME_METHOD_NAMES) ) {
      if ((this.getMethodNames() == null) || (this.getMethodNames().length <= 0)) {
        return null;
      }
  
      // Builds a brace-wrapped, comma-separated list with each element in single quotes:
      // {"scan","collect"} becomes {'scan','collect'}, and a null element appears as 'null'.
      StringBuffer returnString = new StringBuffer("{");
      for (int propNameIndex = 0; propNameIndex < this.getMethodNames().length; propNameIndex++) {
        if ( propNameIndex > 0 ) {
          returnString.append(",");
        }
        returnString.append("'").append(this.getMethodNames()[propNameIndex]).append("'");
      }
      returnString.append("}");
      return returnString.toString();
    }
    return super.getPropertyString(propertyName);
  }

  @Override
  public void setProperty(final java.lang.String propertyName, final java.lang.Object value) {
    if ( propertyName.equalsIgnoreCase(ATTRNAME_SAVE_LOGS) ) {
      // A non-Boolean value throws ClassCastException; null is accepted and clears the flag.
      this.setSaveLogs((java.lang.Boolean) value);
      return;
    } else if ( propertyName.equalsIgnoreCase(ATTRNAME_METHOD_NAMES) ) {
      // The value must be a real String[]; an Object[] or a List throws ClassCastException, and
      // the array reference is stored as given, not copied.
      this.setMethodNames((java.lang.String[]) value);
      return;
    }
    super.setProperty(propertyName, value);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void addCollection(final java.lang.String propertyName, final java.util.Collection values) {
    // Neither property of this class is a collection, so every name is passed to Template
    // unchanged.
    super.addCollection(propertyName, values);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void removeCollection(final java.lang.String propertyName, final java.util.Collection values) {
    super.removeCollection(propertyName, values);
  }

  @Override
  public java.util.List<java.lang.String> getPropertyNames() {
    // Returns a fresh mutable copy so callers can change it without touching the shared
    // unmodifiable list.
    return new ArrayList<String>(PROPERTY_NAME_LIST);
  }

  protected static java.util.List<java.lang.String> getStaticPropertyNames() {
    // Returns the shared list itself rather than a copy; it is read-only, and a subclass's static
    // initializer can addAll from it.
    return PROPERTY_NAME_LIST;
  }  

  public java.lang.Boolean getSaveLogs() {
    return pcGetSaveLogs(this);
  }
  
  public void setSaveLogs(java.lang.Boolean value) {
    pcSetSaveLogs(this, value);
  }

  public java.lang.String[] getMethodNames() {
    return pcGetMethodNames(this);
  }
  
  public void setMethodNames(java.lang.String[] value) {
    pcSetMethodNames(this, value);
  }

  /** 
   * @return String representation of this object 
   */
  public java.lang.String toString() {
    StringBuffer retVal = new StringBuffer();
    retVal.append(super.toString());
    // This class's getPropertyString has no branch for SaveLogs, so its text comes from Template's
    // version; MethodNames prints as the quoted list, or as null when empty or missing.
    retVal.append("\n\t").append(ATTRNAME_SAVE_LOGS).append(": ").append(this.getPropertyString(ATTRNAME_SAVE_LOGS)); 
    retVal.append("\n\t").append(ATTRNAME_METHOD_NAMES).append(": ").append(this.getPropertyString(ATTRNAME_METHOD_NAMES)); 
    return retVal.toString();
  }

  /* PERSISTENCE SUPPORT */

  // pc fields
  private static int pcInheritedFieldCount = Template.pcGetManagedFieldCount();
  // Local field order: MethodNames is relative index 0 and SaveLogs 1. The switch cases in
  // pcReplaceField, pcProvideField and pcCopyField, the offsets in the pc accessors, and the
  // entries of pcFieldTypes and pcFieldFlags all depend on this sequence.
  private static String[] pcFieldNames = new String[]{"MethodNames", "SaveLogs"};
  private static Class[] pcFieldTypes;
  private static byte[] pcFieldFlags;
  private static Class pcPCSuperclass;

  public int pcGetEnhancementContractVersion() {
    return 2;
  }

  static {
    // templateClass is declared further down and static initializers run in source order, so it is
    // still null here and Template is loaded by name, then cached.
    pcPCSuperclass = (CustomSnapshotTemplate.templateClass != null) ? CustomSnapshotTemplate.templateClass :
            (CustomSnapshotTemplate.templateClass = loadClass("com.ibm.usmi.datamodel.core.Template"));
  }

  static {
    // Types follow pcFieldNames order: String[] for MethodNames, then Boolean for SaveLogs.
    pcFieldTypes = new Class[]{
      ((CustomSnapshotTemplate.stringArrayClass != null) ? CustomSnapshotTemplate.stringArrayClass :
      (CustomSnapshotTemplate.stringArrayClass = loadClass("[Ljava.lang.String;"))),
      ((CustomSnapshotTemplate.booleanClass != null) ? CustomSnapshotTemplate.booleanClass :
      (CustomSnapshotTemplate.booleanClass = loadClass("java.lang.Boolean")))
    };
  }

  static {
    pcFieldFlags = new byte[]{21, 26};
  }

  // Turns a missing class into NoClassDefFoundError, an Error, so the static blocks need no
  // checked handling and a failure aborts class initialization.
  static Class loadClass(String name) {
    try {
      return Class.forName(name);
    } catch (ClassNotFoundException ex) {
      throw new NoClassDefFoundError(ex.getMessage());
    }
  }

  // Clears Template's fields through super first, then nulls both local fields; pcNewInstance
  // calls this only when asked for a cleared instance.
  protected void pcClearFields() {
    super.pcClearFields();
    this.MethodNames = null;
    this.SaveLogs = null;
  }

  // Builds through the public constructor, so the ObjectType and Classname settings run before the
  // optional clear, and the state manager is attached before key fields are copied from oid.
  public org.apache.openjpa.enhance.PersistenceCapable pcNewInstance(org.apache.openjpa.enhance.StateManager sm, Object oid, boolean clear) {
    CustomSnapshotTemplate result = new CustomSnapshotTemplate();
    if (clear) {
      result.pcClearFields();
    }
    result.pcStateManager = sm;
    // The inherited pcCopyKeyFieldsFromObjectId fills key fields from oid; the overload below has
    // no oid and skips this step.
    result.pcCopyKeyFieldsFromObjectId(oid);
    return result;
  }

  public org.apache.openjpa.enhance.PersistenceCapable pcNewInstance(org.apache.openjpa.enhance.StateManager sm, boolean clear) {
    CustomSnapshotTemplate result = new CustomSnapshotTemplate();
    if (clear) {
      result.pcClearFields();
    }
    result.pcStateManager = sm;
    return result;
  }

  protected static int pcGetManagedFieldCount() {
    // Template's count plus the two local fields: with N inherited fields, MethodNames has
    // absolute index N, SaveLogs N+1, and this returns N+2.
    return 2 + Template.pcGetManagedFieldCount();
  }

  public void pcReplaceField(int index) {
    // Converts the absolute index to a local one: with 10 inherited fields, index 11 gives i = 1
    // and replaces SaveLogs, while index 4 gives -6 and goes to Template.
    int i = index - pcInheritedFieldCount;
    if (i >= 0) {
      switch (i) {
        case 0:
          this.MethodNames = (String[]) this.pcStateManager.replaceObjectField(this, index);
          return;
        case 1:
          this.SaveLogs = (Boolean) this.pcStateManager.replaceObjectField(this, index);
          return;
      }
    } else {
      super.pcReplaceField(index);
      return;
    }
    // Reached only when i is 2 or more, which matches no field of this class.
    throw new IllegalArgumentException();
  }

  public void pcReplaceFields(int[] fields) {
    for (int i = 0; i < fields.length; ++i) {
      pcReplaceField(fields[i]);
    }
  }

  public void pcProvideField(int index) {
    int i = index - pcInheritedFieldCount;
    if (i >= 0) {
      switch (i) {
        case 0:
          this.pcStateManager.providedObjectField(this, index, this.MethodNames);
          return;
        case 1:
          this.pcStateManager.providedObjectField(this, index, this.SaveLogs);
          return;
      }
    } else {
      super.pcProvideField(index);
      return;
    }
    throw new IllegalArgumentException();
  }

  public void pcProvideFields(int[] fields) {
    for (int i = 0; i < fields.length; ++i) {
      pcProvideField(fields[i]);
    }
  }

  // Copies by plain assignment without notifying the state manager, so after copying MethodNames
  // both instances share one array object; indexes map as in pcReplaceField.
  protected void pcCopyField(CustomSnapshotTemplate fromInstance, int index) {
    int i = index - pcInheritedFieldCount;
    if (i >= 0) {
      switch (i) {
        case 0:
          this.MethodNames = fromInstance.MethodNames;
          return;
        case 1:
          this.SaveLogs = fromInstance.SaveLogs;
          return;
      }
    } else {
      super.pcCopyField(fromInstance, index);
      return;
    }
    throw new IllegalArgumentException();
  }

  public void pcCopyFields(Object fromObject, int[] fields) {
    CustomSnapshotTemplate fromInstance = (CustomSnapshotTemplate) fromObject;
    // Both instances must share the same state manager and it must be non-null; if either check
    // fails, nothing is copied.
    if (fromInstance.pcStateManager != this.pcStateManager) {
      throw new IllegalArgumentException();
    }
    if (this.pcStateManager == null) {
      throw new IllegalStateException();
    }
    for (int i = 0; i < fields.length; ++i) {
      pcCopyField(fromInstance, fields[i]);
    }
  }

  private final static String[] pcGetMethodNames(CustomSnapshotTemplate instance) {
    if (instance.pcStateManager == null) {
      return instance.MethodNames;
    }
    // Notifies the manager before the read so it can load the lazily fetched array; the value
    // returned is whatever the field holds after that call.
    instance.pcStateManager.accessingField(pcInheritedFieldCount + 0);
    return instance.MethodNames;
  }

  private final static void pcSetMethodNames(CustomSnapshotTemplate instance, String[] val) {
    if (instance.pcStateManager == null) {
      instance.MethodNames = val;
    } else {
      // The field is not assigned here: the manager receives the old and new values under absolute
      // index pcInheritedFieldCount and stores the value itself.
      instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 0, instance.MethodNames, val, 0);
    }
  }

  private final static Boolean pcGetSaveLogs(CustomSnapshotTemplate instance) {
    if (instance.pcStateManager == null) {
      return instance.SaveLogs;
    }
    instance.pcStateManager.accessingField(pcInheritedFieldCount + 1);
    return instance.SaveLogs;
  }

  private final static void pcSetSaveLogs(CustomSnapshotTemplate instance, Boolean val) {
    if (instance.pcStateManager == null) {
      instance.SaveLogs = val;
    } else {
      instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 1, instance.SaveLogs, val, 0);
    }
  }

  // Cached Class references filled lazily by the static blocks; as fields without initializers
  // they start as null.
  static Class templateClass;
  static Class stringArrayClass;
  static Class booleanClass;
  static Class customSnapshotTemplateClass;

  static {
    // The class object is resolved just before registration, which needs it; Class.forName on a
    // class whose initialization the current thread is already running returns it without starting
    // initialization again.
    customSnapshotTemplateClass = (CustomSnapshotTemplate.customSnapshotTemplateClass != null) ? CustomSnapshotTemplate.customSnapshotTemplateClass :
            (CustomSnapshotTemplate.customSnapshotTemplateClass = loadClass("com.ibm.usmi.datamodel.mgmtapp.CustomSnapshotTemplate"));
  }

  static {
    // Runs last so names, types, flags and superclass are all set, and passes a new instance built
    // through the constructor, which runs the Template constructor and both setProperty calls
    // during class initialization.
    org.apache.openjpa.enhance.PCRegistry.register(CustomSnapshotTemplate.customSnapshotTemplateClass,
            pcFieldNames,
            pcFieldTypes,
            pcFieldFlags,
            pcPCSuperclass,
            "CustomSnapshotTemplate",
            new CustomSnapshotTemplate());
  }
}
