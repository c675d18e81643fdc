/*
 * Maps one kind of virtual-system settings record to a JPA entity and exposes its values both
 * through typed accessors and through a name-keyed property API. getProperty and setProperty match
 * a name without regard to case and call the typed accessor, or pass unknown names to the
 * superclass. Each typed accessor goes through a private static pc helper. The helper reads or
 * writes the field directly when no OpenJPA StateManager is attached, and otherwise reports the
 * access to the manager. The manager then loads or replaces the field by absolute index through
 * pcReplaceField and pcProvideField. A local index 0–7 is offset by pcInheritedFieldCount and must
 * line up with pcFieldNames, the switches and the helper offsets.
 */
package com.ibm.usmi.datamodel.virtual;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType;
import com.ibm.sysmgmt.persistence.jpa.annotations.RelationshipMetaData;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.system.SystemContainer;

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

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;
import org.apache.openjpa.persistence.jdbc.Index;

/**
 * Rows for this class share the superclass table and are told apart by the integer DTYPE column
 * holding 216.
 */
@Copyright("\n\nLicensed Materials - Property of Acme\n\n(C) Copyright Acme Corp. 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Corp.\n\n\n")
@Entity(name = SystemContainerSettings.OBJECT_TYPE)
@DiscriminatorValue(value="216")
@DiscriminatorColumn(name = "DTYPE", discriminatorType = DiscriminatorType.INTEGER)
@Inheritance(strategy = javax.persistence.InheritanceType.SINGLE_TABLE)
@AbstractWithTable(value = "false")
@Category(value="Virtual")
public class SystemContainerSettings extends VirtualSystemSettings implements PersistenceCapable
{
   /*------------------------------------------------------------------------
    |
    | Class-specific information for the SystemContainerSettings class:
    |    1) Name Constants
    |    2) List of property names supported by this class
    |
    *-----------------------------------------------------------------------*/

   public final static String OBJECT_TYPE =  "SystemContainerSettings";
   /**
    * Public name constants used as keys by getProperty, setProperty and toString; comparisons
    * against them ignore case.
    */
   public final static String CLASSNAME =  "com.ibm.usmi.datamodel.virtual.SystemContainerSettings";
   public final static String ATTRNAME_APPLICATION =  "Application";
   public final static String ATTRNAME_SECURITY_PRIVILEGES =  "SecurityPrivileges";
   public final static String ATTRNAME_TYPE =  "Type";
   public final static String ATTRNAME_TOTAL_PERCENT_MSG_QUEUES =  "TotalPercentMsgQueues";
   public final static String ATTRNAME_TOTAL_PERCENT_SEMAPHORES =  "TotalPercentSemaphores";
   public final static String ATTRNAME_TOTAL_PRECENT_SHRD_MEM =  "TotalPrecentShrdMem";
   public final static String ATTRNAME_TOTAL_PERCENT_PINNED_MEM =  "TotalPercentPinnedMem";
   public final static String ATTRNAME_SYSTEM_CONTAINER_DEFINED_USING = "SystemContainer_definedUsing"; 
   
   /**
    * Shared, unmodifiable list of every property name this class reports, the inherited names
    * first; built once when the class loads.
    */
   private final static List<String> PROPERTY_NAME_LIST;
   static
   {
      // Copies the superclass's names first, so subclass names extend rather than replace the
      // inherited ones.
      List<String> propNames = new ArrayList<String>();
      propNames.addAll(VirtualSystemSettings.getStaticPropertyNames());
      propNames.add(ATTRNAME_APPLICATION);
      propNames.add(ATTRNAME_SECURITY_PRIVILEGES);
      propNames.add(ATTRNAME_TYPE);
      propNames.add(ATTRNAME_TOTAL_PERCENT_MSG_QUEUES);
      propNames.add(ATTRNAME_TOTAL_PERCENT_SEMAPHORES);
      propNames.add(ATTRNAME_TOTAL_PRECENT_SHRD_MEM);
      propNames.add(ATTRNAME_TOTAL_PERCENT_PINNED_MEM);
      // Wrapped so that the list returned by getStaticPropertyNames cannot be changed by a
      // subclass that reuses it.
      PROPERTY_NAME_LIST = Collections.unmodifiableList(propNames);
   }

   /*------------------------------------------------------------------------
    |
    | Class data namespace
    |
    *-----------------------------------------------------------------------*/
     
   @Basic
   @OriginalType(value="string")
   @Column(name = "Application", length = 512)
   private String Application;

   @Basic
   @OriginalType(value="string")
   @Column(name = "SecurityPrivileges", length = 512)
   private String SecurityPrivileges;
   
   /**
    * The Java field is named Type, but it is stored in the ContainerType column, so queries on the
    * table must use that column name.
    */
   @Basic
   @OriginalType(value="string")
   @Column(name = "ContainerType", length = 256)
   private String Type;
   
   /**
    * Declared as real32, but the four percentage fields are held as Double here while the public
    * accessors use Float; see the getter and setter pairs below.
    */
   @Basic
   @OriginalType(value="real32")
   @Column(name = "TotalPercentMsgQueues")
   private Double TotalPercentMsgQueues;
   
   @Basic
   @OriginalType(value="real32")
   @Column(name = "TotalPercentSemaphores")
   private Double TotalPercentSemaphores;
   
   @Basic
   @OriginalType(value="real32")
   @Column(name = "TotalPrecentShrdMem")
   private Double TotalPrecentShrdMem;
   
   @Basic
   @OriginalType(value="real32")
   @Column(name = "TotalPercentPinnedMem")
   private Double TotalPercentPinnedMem;
   
   /**
    * Optional, lazily fetched link to a SystemContainer through the OID column. Persist, merge and
    * refresh cascade to it, and the join column is indexed.
    */
   @ManyToOne(optional=true,cascade={CascadeType.PERSIST,CascadeType.MERGE,CascadeType.REFRESH},fetch = FetchType.LAZY)
   @JoinColumn(name = "SystemContainer_definedUsing", referencedColumnName = "OID")
   @RelationshipMetaData(isSource=false, isManyToManyWithProperties=false, excludeFromMetaData=false)
   @Index
   private com.ibm.usmi.datamodel.system.SystemContainer SystemContainer_definedUsing; 

   /*------------------------------------------------------------------------
    |
    | Persistence enhancement metadata
    |
    *-----------------------------------------------------------------------*/

   private static int pcInheritedFieldCount;
   /**
    * Per-class metadata handed to PCRegistry: the names, types and flags arrays are parallel, and
    * position k in each describes local field k.
    */
   private static String[] pcFieldNames;
   private static Class[] pcFieldTypes;
   private static byte[] pcFieldFlags;
   private static Class pcPCSuperclass;
   /**
    * Lazily filled Class caches; each is resolved once through class$ and then reused by the
    * ternaries in the static block.
    */
   static Class classVirtualSystemSettings;
   static Class classString;
   static Class classSystemContainer;
   static Class classDouble;
   static Class classSystemContainerSettings;

   // Registers the managed fields of this class with the OpenJPA registry
   static
   {
      // Number of fields managed by the superclass chain. It is subtracted from an absolute field
      // index to get this class's local index, and added back when reporting accesses.
      pcInheritedFieldCount = VirtualSystemSettings.pcGetManagedFieldCount();
      pcPCSuperclass = classVirtualSystemSettings != null
            ? classVirtualSystemSettings
            : (classVirtualSystemSettings = class$("com.ibm.usmi.datamodel.virtual.VirtualSystemSettings"));
      // Names are in alphabetical order, and that order defines local indices 0–7. Application is
      // 0, SystemContainer_definedUsing is 2 and Type is 7, matching the switch cases and the pc
      // helper offsets.
      pcFieldNames = new String[] {"Application", "SecurityPrivileges", "SystemContainer_definedUsing",
            "TotalPercentMsgQueues", "TotalPercentPinnedMem", "TotalPercentSemaphores", "TotalPrecentShrdMem",
            "Type"};
      // Each type must sit at the same position as its name: two Strings, the SystemContainer
      // relation, four Doubles, then the String for Type.
      pcFieldTypes = new Class[] {
            classString != null ? classString : (classString = class$("java.lang.String")),
            classString != null ? classString : (classString = class$("java.lang.String")),
            classSystemContainer != null ? classSystemContainer
                  : (classSystemContainer = class$("com.ibm.usmi.datamodel.system.SystemContainer")),
            classDouble != null ? classDouble : (classDouble = class$("java.lang.Double")),
            classDouble != null ? classDouble : (classDouble = class$("java.lang.Double")),
            classDouble != null ? classDouble : (classDouble = class$("java.lang.Double")),
            classDouble != null ? classDouble : (classDouble = class$("java.lang.Double")),
            classString != null ? classString : (classString = class$("java.lang.String"))};
      // One flag per field in pcFieldNames order; the relationship at position 2 carries a
      // different flag value from the seven plain value fields.
      pcFieldFlags = new byte[] {26, 26, 5, 26, 26, 26, 26, 26};
      // Registers this class with OpenJPA while the class initialises. Constructing the instance
      // here runs the constructor, so the constructor must not depend on state set up later in
      // class initialisation.
      PCRegistry.register(classSystemContainerSettings != null
            ? classSystemContainerSettings
            : (classSystemContainerSettings = class$("com.ibm.usmi.datamodel.virtual.SystemContainerSettings")),
            pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, "SystemContainerSettings",
            new SystemContainerSettings());
   }
   
   /*------------------------------------------------------------------------
    |
    | Class methods namespace
    |
    *-----------------------------------------------------------------------*/
   
   public SystemContainerSettings()
   {
      // Written through the superclass directly, since neither key is one of the eight names this
      // class's setProperty recognises.
      super.setProperty("ObjectType",OBJECT_TYPE);
      super.setProperty("Classname",CLASSNAME);

   }
   
   /**
    * A null propertyName throws NullPointerException, because the first comparison is made on it.
    * Matching ignores case, so "type" and "TYPE" both return getType(). The four percentage values
    * come back as Float, and names not listed here fall through to the superclass.
    */
   @Override
   public Object getProperty(String propertyName)
   {
      if (propertyName.equalsIgnoreCase(ATTRNAME_APPLICATION))
         return getApplication();
      else if (propertyName.equalsIgnoreCase(ATTRNAME_SECURITY_PRIVILEGES))
         return getSecurityPrivileges();
      else if (propertyName.equalsIgnoreCase(ATTRNAME_TYPE))
         return getType();
      else if (propertyName.equalsIgnoreCase(ATTRNAME_TOTAL_PERCENT_MSG_QUEUES))
         return getTotalPercentMsgQueues();
      else if (propertyName.equalsIgnoreCase(ATTRNAME_TOTAL_PERCENT_SEMAPHORES))
         return getTotalPercentSemaphores();
      else if (propertyName.equalsIgnoreCase(ATTRNAME_TOTAL_PRECENT_SHRD_MEM))
         return getTotalPrecentShrdMem();
      else if (propertyName.equalsIgnoreCase(ATTRNAME_TOTAL_PERCENT_PINNED_MEM))
         return getTotalPercentPinnedMem();
      else if (propertyName.equalsIgnoreCase(ATTRNAME_SYSTEM_CONTAINER_DEFINED_USING))
         return getSystemContainer_definedUsing();
      else
         return super.getProperty(propertyName);
   }
   
   /**
    * Formatting of every property, including this class's own, is left entirely to the superclass;
    * toString depends on it.
    */
   @Override
   public String getPropertyString(String propertyName) {
      return super.getPropertyString(propertyName);
   }
   
   /**
    * The value is cast to the type of the matched setter. A String works for the three text names,
    * and a Float is required for the four percentages, where a Double throws ClassCastException. A
    * SystemContainer is required for the relation, and null is accepted for any of them. Unknown
    * names go to the superclass.
    */
   @Override
   public void setProperty(String propertyName, Object value)
   {
      if (propertyName.equalsIgnoreCase(ATTRNAME_APPLICATION))
         setApplication(((String)value));
      else if (propertyName.equalsIgnoreCase(ATTRNAME_SECURITY_PRIVILEGES))
         setSecurityPrivileges(((String)value));
      else if (propertyName.equalsIgnoreCase(ATTRNAME_TYPE))
         setType(((String)value));
      else if (propertyName.equalsIgnoreCase(ATTRNAME_TOTAL_PERCENT_MSG_QUEUES))
         setTotalPercentMsgQueues(((Float)value));
      else if (propertyName.equalsIgnoreCase(ATTRNAME_TOTAL_PERCENT_SEMAPHORES))
         setTotalPercentSemaphores(((Float)value));
      else if (propertyName.equalsIgnoreCase(ATTRNAME_TOTAL_PRECENT_SHRD_MEM))
         setTotalPrecentShrdMem(((Float)value));
      else if (propertyName.equalsIgnoreCase(ATTRNAME_TOTAL_PERCENT_PINNED_MEM))
         setTotalPercentPinnedMem(((Float)value));
      else if (propertyName.equalsIgnoreCase(ATTRNAME_SYSTEM_CONTAINER_DEFINED_USING))
         setSystemContainer_definedUsing(((com.ibm.usmi.datamodel.system.SystemContainer)value));
      else
         super.setProperty(propertyName, value);
   }

   /**
    * This class adds no collection-valued properties, so both collection operations are handled
    * only by the superclass.
    */
   @Override
   public void addCollection(String propertyName, Collection value)
   {
      super.addCollection(propertyName,value);
   }

   @Override
   public void removeCollection(String propertyName, Collection value)
   {
      super.removeCollection(propertyName,value);
   }
   
   /**
    * Returns a fresh mutable copy on each call, so callers may add or remove entries without
    * touching the shared list.
    */
   @Override
   public List<String> getPropertyNames()
   {
      return new ArrayList<String>(PROPERTY_NAME_LIST);
   }
   
   /**
    * Returns the shared unmodifiable list itself; a subclass can build its own list from it the
    * same way this class builds on VirtualSystemSettings.
    */
   protected static List<String> getStaticPropertyNames()
   {
      return PROPERTY_NAME_LIST;
   }

   public String getApplication()
   {
      return pcGetApplication(this);
   }

   public  void setApplication(String inApplication)
   {
      pcSetApplication(this, inApplication);
   }

   public String getSecurityPrivileges()
   {
      return pcGetSecurityPrivileges(this);
   }

   public  void setSecurityPrivileges(String inSecurityPrivileges)

   {
      pcSetSecurityPrivileges(this, inSecurityPrivileges);
   }
   
   public String getType()
   {
      return pcGetType(this);
   }

   public  void setType(String inType)

   {
      pcSetType(this, inType);
   }
   
   /**
    * The stored Double is narrowed to Float, and null stays null. The helper runs twice, so a
    * managed instance reports the access twice. For example, storing 0.1f widens to
    * 0.10000000149011612, which narrows back to exactly 0.1f.
    */
   public Float getTotalPercentMsgQueues()
   {
      return pcGetTotalPercentMsgQueues(this) == null ? null : new Float(pcGetTotalPercentMsgQueues(this).floatValue());
   }

   /**
    * Widens the Float to Double before storing, so a value set here reads back unchanged through
    * the getter; null clears the field.
    */
   public  void setTotalPercentMsgQueues(Float inTotalPercentMsgQueues)
   {
      pcSetTotalPercentMsgQueues(this, inTotalPercentMsgQueues == null ? null : new Double(inTotalPercentMsgQueues.doubleValue()));
   }
   
   public Float getTotalPercentSemaphores()
   {
      return pcGetTotalPercentSemaphores(this) == null ? null : new Float(pcGetTotalPercentSemaphores(this).floatValue());
   }

   public  void setTotalPercentSemaphores(Float inTotalPercentSemaphores)
   {
      pcSetTotalPercentSemaphores(this, inTotalPercentSemaphores == null ? null : new Double(inTotalPercentSemaphores.doubleValue()));
   }
   
   public Float getTotalPrecentShrdMem()
   {
      return pcGetTotalPrecentShrdMem(this) == null ? null : new Float(pcGetTotalPrecentShrdMem(this).floatValue());
   }

   public  void setTotalPrecentShrdMem(Float inTotalPrecentShrdMem)
   {
      pcSetTotalPrecentShrdMem(this, inTotalPrecentShrdMem == null ? null : new Double(inTotalPrecentShrdMem.doubleValue()));
   }
   
   public Float getTotalPercentPinnedMem()
   {
      return pcGetTotalPercentPinnedMem(this) == null ? null : new Float(pcGetTotalPercentPinnedMem(this).floatValue());
   }

   public  void setTotalPercentPinnedMem(Float inTotalPercentPinnedMem)
   {
      pcSetTotalPercentPinnedMem(this, inTotalPercentPinnedMem == null ? null : new Double(inTotalPercentPinnedMem.doubleValue()));
   }
   
   /**
    * While a StateManager is attached, reading this reports the access first, so the lazily
    * fetched container can be loaded before the field is returned.
    */
   public com.ibm.usmi.datamodel.system.SystemContainer getSystemContainer_definedUsing()
   {
      return pcGetSystemContainer_definedUsing(this);
   }
   
   public void setSystemContainer_definedUsing (com.ibm.usmi.datamodel.system.SystemContainer systemContainer)
   {
      pcSetSystemContainer_definedUsing(this, systemContainer);
   }

   @Override
   public String toString()
   {
      // Lists seven own attributes after the superclass text, each as a line beginning with a tab,
      // for example "\n\tType: " followed by the superclass's string for that property.
      StringBuffer value = new StringBuffer();

      value.append(super.toString());
      value.append("\n\t").append(ATTRNAME_APPLICATION).append(": ").append(getPropertyString(ATTRNAME_APPLICATION));
      value.append("\n\t").append(ATTRNAME_SECURITY_PRIVILEGES).append(": ").append(getPropertyString(ATTRNAME_SECURITY_PRIVILEGES));
      value.append("\n\t").append(ATTRNAME_TYPE).append(": ").append(getPropertyString(ATTRNAME_TYPE));
      value.append("\n\t").append(ATTRNAME_TOTAL_PERCENT_MSG_QUEUES).append(": ").append(getPropertyString(ATTRNAME_TOTAL_PERCENT_MSG_QUEUES));
      value.append("\n\t").append(ATTRNAME_TOTAL_PERCENT_SEMAPHORES).append(": ").append(getPropertyString(ATTRNAME_TOTAL_PERCENT_SEMAPHORES));
      value.append("\n\t").append(ATTRNAME_TOTAL_PRECENT_SHRD_MEM).append(": ").append(getPropertyString(ATTRNAME_TOTAL_PRECENT_SHRD_MEM));
      value.append("\n\t").append(ATTRNAME_TOTAL_PERCENT_PINNED_MEM).append(": ").append(getPropertyString(ATTRNAME_TOTAL_PERCENT_PINNED_MEM));
      return value.toString();
   }

public int pcGetEnhancementContractVersion() {
	return 2;
}
/**
 * Resolves a class by name and turns a missing class into NoClassDefFoundError, so a failure
 * during static initialisation surfaces as a linkage error.
 */
static Class class$(String className) {
	try {
		return Class.forName(className);
	} catch (ClassNotFoundException e) {
		throw new NoClassDefFoundError(
				e.getMessage());
	}
}

/**
 * Resets the inherited fields first, then all eight local fields to null. pcNewInstance uses it
 * when the caller asks for cleared fields.
 */
protected void pcClearFields() {
	super.pcClearFields();
	this.Application = null;
	this.SecurityPrivileges = null;
	this.SystemContainer_definedUsing = null;
	this.TotalPercentMsgQueues = null;
	this.TotalPercentPinnedMem = null;
	this.TotalPercentSemaphores = null;
	this.TotalPrecentShrdMem = null;
	this.Type = null;
}

/**
 * Builds a blank instance bound to the given StateManager and fills its key fields from objectId
 * through the inherited pcCopyKeyFieldsFromObjectId. The no-arg constructor has already set
 * ObjectType and Classname, and those survive only if clearFields is false.
 */
public PersistenceCapable pcNewInstance(StateManager stateManager,
		Object objectId, boolean clearFields) {
	SystemContainerSettings instance = new SystemContainerSettings();
	if (clearFields)
		instance.pcClearFields();
	instance.pcStateManager = stateManager;
	instance.pcCopyKeyFieldsFromObjectId(objectId);
	return instance;
}

/**
 * Same as the other overload, but no object id is applied, so the key fields keep whatever the
 * constructor or pcClearFields left.
 */
public PersistenceCapable pcNewInstance(StateManager stateManager,
		boolean clearFields) {
	SystemContainerSettings instance = new SystemContainerSettings();
	if (clearFields)
		instance.pcClearFields();
	instance.pcStateManager = stateManager;
	return instance;
}

/**
 * Must equal the number of entries in pcFieldNames; it also tells any subclass where its own local
 * indices begin.
 */
protected static int pcGetManagedFieldCount() {
	return 8 + VirtualSystemSettings.pcGetManagedFieldCount();
}

/**
 * Asks the StateManager for the current value of one field and stores it, for example after a load
 * or when a setter reports a change.
 */
public void pcReplaceField(int index) {
	// Converts the absolute index to a local one. If the superclass managed 20 fields, index 23
	// gives i = 3, which is TotalPercentMsgQueues, while index 5 gives a negative i and is handled
	// by the superclass.
	int i = index - pcInheritedFieldCount;
	if (i < 0) {
		super.pcReplaceField(index);
		return;
	}
	switch (i) {
	case 0:
		this.Application = this.pcStateManager.replaceStringField(this,
				index);
		return;
	case 1:
		this.SecurityPrivileges = this.pcStateManager.replaceStringField(this,
				index);
		return;
	case 2:
		this.SystemContainer_definedUsing = ((SystemContainer) this.pcStateManager
				.replaceObjectField(this, index));
		return;
	case 3:
		this.TotalPercentMsgQueues = ((Double) this.pcStateManager
				.replaceObjectField(this, index));
		return;
	case 4:
		this.TotalPercentPinnedMem = ((Double) this.pcStateManager
				.replaceObjectField(this, index));
		return;
	case 5:
		this.TotalPercentSemaphores = ((Double) this.pcStateManager
				.replaceObjectField(this, index));
		return;
	case 6:
		this.TotalPrecentShrdMem = ((Double) this.pcStateManager
				.replaceObjectField(this, index));
		return;
	case 7:
		this.Type = this.pcStateManager.replaceStringField(this, index);
		return;
	}
	// A local index past 7 is not a field of this class and is rejected.
	throw new IllegalArgumentException();
}


/**
 * Applies pcReplaceField to each index in order, so an invalid entry stops the loop partway with
 * IllegalArgumentException.
 */
public void pcReplaceFields(int[] indices) {
	for (int i = 0; i < indices.length; i++)
		pcReplaceField(indices[i]);
}


/**
 * The reverse of pcReplaceField: it hands the current value of one field to the StateManager,
 * using the same index mapping and the same error for an unknown index.
 */
public void pcProvideField(int index) {
	int i = index - pcInheritedFieldCount;
	if (i < 0) {
		super.pcProvideField(index);
		return;
	}
	switch (i) {
	case 0:
		this.pcStateManager.providedStringField(this, index,
				this.Application);
		return;
	case 1:
		this.pcStateManager.providedStringField(this, index,
				this.SecurityPrivileges);
		return;
	case 2:
		this.pcStateManager.providedObjectField(this, index,
				this.SystemContainer_definedUsing);
		return;
	case 3:
		this.pcStateManager.providedObjectField(this, index,
				this.TotalPercentMsgQueues);
		return;
	case 4:
		this.pcStateManager.providedObjectField(this, index,
				this.TotalPercentPinnedMem);
		return;
	case 5:
		this.pcStateManager.providedObjectField(this, index,
				this.TotalPercentSemaphores);
		return;
	case 6:
		this.pcStateManager.providedObjectField(this, index,
				this.TotalPrecentShrdMem);
		return;
	case 7:
		this.pcStateManager.providedStringField(this, index, this.Type);
		return;
	}
	throw new IllegalArgumentException();
}


public void pcProvideFields(int[] indices) {
	for (int i = 0; i < indices.length; i++)
		pcProvideField(indices[i]);
}

/**
 * Copies one field by reference from another instance of this class, using the same local index
 * mapping as the replace and provide switches.
 */
protected void pcCopyField(SystemContainerSettings systemContainerSettings,
		int index) {
	int i = index - pcInheritedFieldCount;
	if (i < 0) {
		super.pcCopyField(systemContainerSettings, index);
		return;
	}
	switch (i) {
	case 0:
		this.Application = systemContainerSettings.Application;
		return;
	case 1:
		this.SecurityPrivileges = systemContainerSettings.SecurityPrivileges;
		return;
	case 2:
		this.SystemContainer_definedUsing = systemContainerSettings.SystemContainer_definedUsing;
		return;
	case 3:
		this.TotalPercentMsgQueues = systemContainerSettings.TotalPercentMsgQueues;
		return;
	case 4:
		this.TotalPercentPinnedMem = systemContainerSettings.TotalPercentPinnedMem;
		return;
	case 5:
		this.TotalPercentSemaphores = systemContainerSettings.TotalPercentSemaphores;
		return;
	case 6:
		this.TotalPrecentShrdMem = systemContainerSettings.TotalPrecentShrdMem;
		return;
	case 7:
		this.Type = systemContainerSettings.Type;
		return;
	}
	throw new IllegalArgumentException();
}


/**
 * The source must be a SystemContainerSettings, or the cast throws ClassCastException.
 */
public void pcCopyFields(Object source, int[] indices) {
	SystemContainerSettings other = (SystemContainerSettings) source;
	// Both instances must share the same StateManager. The null check follows this one, so two
	// unmanaged instances pass here and then fail with IllegalStateException.
	if (other.pcStateManager != this.pcStateManager)
		throw new IllegalArgumentException();
	if (this.pcStateManager == null)
		throw new IllegalStateException();
	for (int i = 0; i < indices.length; i++)
		pcCopyField(other, indices[i]);
}


/**
 * Accessor pattern shared by all sixteen pc helpers below. With no StateManager attached, the
 * plain field is used. Otherwise the manager is told about the access by absolute index, inherited
 * count plus the local offset, before the field is read.
 */
private static final String pcGetApplication(
		SystemContainerSettings systemContainerSettings) {
	if (systemContainerSettings.pcStateManager == null)
		return systemContainerSettings.Application;
	// The notification comes before the read so the manager can fill the field first if it is not
	// loaded yet.
	systemContainerSettings.pcStateManager.accessingField(pcInheritedFieldCount
			+ 0);
	return systemContainerSettings.Application;
}

/**
 * Setter pattern shared below: the field is assigned directly only when unmanaged; a managed
 * instance passes both the old and the new value to the StateManager instead.
 */
private static final void pcSetApplication(
		SystemContainerSettings systemContainerSettings, String value) {
	if (systemContainerSettings.pcStateManager == null) {
		systemContainerSettings.Application = value;
		return;
	}
	// No assignment is made in this branch; the new value reaches the field only through the
	// StateManager, which calls back into pcReplaceField.
	systemContainerSettings.pcStateManager.settingStringField(
			systemContainerSettings, pcInheritedFieldCount + 0,
			systemContainerSettings.Application, value, 0);
}

private static final String pcGetSecurityPrivileges(
		SystemContainerSettings systemContainerSettings) {
	if (systemContainerSettings.pcStateManager == null)
		return systemContainerSettings.SecurityPrivileges;
	systemContainerSettings.pcStateManager.accessingField(pcInheritedFieldCount
			+ 1);
	return systemContainerSettings.SecurityPrivileges;
}


private static final void pcSetSecurityPrivileges(
		SystemContainerSettings systemContainerSettings, String value) {
	if (systemContainerSettings.pcStateManager == null) {
		systemContainerSettings.SecurityPrivileges = value;
		return;
	}
	systemContainerSettings.pcStateManager.settingStringField(
			systemContainerSettings, pcInheritedFieldCount + 1,
			systemContainerSettings.SecurityPrivileges, value, 0);
}

/**
 * Offset 2 matches the position of SystemContainer_definedUsing in pcFieldNames and case 2 in the
 * switches.
 */
private static final SystemContainer pcGetSystemContainer_definedUsing(
		SystemContainerSettings systemContainerSettings) {
	if (systemContainerSettings.pcStateManager == null)
		return systemContainerSettings.SystemContainer_definedUsing;
	systemContainerSettings.pcStateManager.accessingField(pcInheritedFieldCount
			+ 2);
	return systemContainerSettings.SystemContainer_definedUsing;
}

/**
 * Goes through settingObjectField rather than the String variant because the field holds an entity
 * reference.
 */
private static final void pcSetSystemContainer_definedUsing(
		SystemContainerSettings systemContainerSettings,
		SystemContainer value) {
	if (systemContainerSettings.pcStateManager == null) {
		systemContainerSettings.SystemContainer_definedUsing = value;
		return;
	}
	systemContainerSettings.pcStateManager.settingObjectField(
			systemContainerSettings, pcInheritedFieldCount + 2,
			systemContainerSettings.SystemContainer_definedUsing,
			value, 0);
}

/**
 * The percentage helpers work on the stored Double; conversion to and from Float happens only in
 * the public accessors.
 */
private static final Double pcGetTotalPercentMsgQueues(
		SystemContainerSettings systemContainerSettings) {
	if (systemContainerSettings.pcStateManager == null)
		return systemContainerSettings.TotalPercentMsgQueues;
	systemContainerSettings.pcStateManager.accessingField(pcInheritedFieldCount
			+ 3);
	return systemContainerSettings.TotalPercentMsgQueues;
}

private static final void pcSetTotalPercentMsgQueues(
		SystemContainerSettings systemContainerSettings, Double value) {
	if (systemContainerSettings.pcStateManager == null) {
		systemContainerSettings.TotalPercentMsgQueues = value;
		return;
	}
	systemContainerSettings.pcStateManager.settingObjectField(
			systemContainerSettings, pcInheritedFieldCount + 3,
			systemContainerSettings.TotalPercentMsgQueues, value, 0);
}

private static final Double pcGetTotalPercentPinnedMem(
		SystemContainerSettings systemContainerSettings) {
	if (systemContainerSettings.pcStateManager == null)
		return systemContainerSettings.TotalPercentPinnedMem;
	systemContainerSettings.pcStateManager.accessingField(pcInheritedFieldCount
			+ 4);
	return systemContainerSettings.TotalPercentPinnedMem;
}

private static final void pcSetTotalPercentPinnedMem(
		SystemContainerSettings systemContainerSettings, Double value) {
	if (systemContainerSettings.pcStateManager == null) {
		systemContainerSettings.TotalPercentPinnedMem = value;
		return;
	}
	systemContainerSettings.pcStateManager.settingObjectField(
			systemContainerSettings, pcInheritedFieldCount + 4,
			systemContainerSettings.TotalPercentPinnedMem, value, 0);
}

private static final Double pcGetTotalPercentSemaphores(
		SystemContainerSettings systemContainerSettings) {
	if (systemContainerSettings.pcStateManager == null)
		return systemContainerSettings.TotalPercentSemaphores;
	systemContainerSettings.pcStateManager.accessingField(pcInheritedFieldCount
			+ 5);
	return systemContainerSettings.TotalPercentSemaphores;
}

private static final void pcSetTotalPercentSemaphores(
		SystemContainerSettings systemContainerSettings, Double value) {
	if (systemContainerSettings.pcStateManager == null) {
		systemContainerSettings.TotalPercentSemaphores = value;
		return;
	}
	systemContainerSettings.pcStateManager.settingObjectField(
			systemContainerSettings, pcInheritedFieldCount + 5,
			systemContainerSettings.TotalPercentSemaphores, value, 0);
}

private static final Double pcGetTotalPrecentShrdMem(
		SystemContainerSettings systemContainerSettings) {
	if (systemContainerSettings.pcStateManager == null)
		return systemContainerSettings.TotalPrecentShrdMem;
	systemContainerSettings.pcStateManager.accessingField(pcInheritedFieldCount
			+ 6);
	return systemContainerSettings.TotalPrecentShrdMem;
}

private static final void pcSetTotalPrecentShrdMem(
		SystemContainerSettings systemContainerSettings, Double value) {
	if (systemContainerSettings.pcStateManager == null) {
		systemContainerSettings.TotalPrecentShrdMem = value;
		return;
	}
	systemContainerSettings.pcStateManager.settingObjectField(
			systemContainerSettings, pcInheritedFieldCount + 6,
			systemContainerSettings.TotalPrecentShrdMem, value, 0);
}

/**
 * Offset 7 is the last local index, so it is the one to watch if a field is added or the
 * alphabetical order in pcFieldNames changes.
 */
private static final String pcGetType(
		SystemContainerSettings systemContainerSettings) {
	if (systemContainerSettings.pcStateManager == null)
		return systemContainerSettings.Type;
	systemContainerSettings.pcStateManager.accessingField(pcInheritedFieldCount
			+ 7);
	return systemContainerSettings.Type;
}

private static final void pcSetType(
		SystemContainerSettings systemContainerSettings, String value) {
	if (systemContainerSettings.pcStateManager == null) {
		systemContainerSettings.Type = value;
		return;
	}
	systemContainerSettings.pcStateManager.settingStringField(
			systemContainerSettings, pcInheritedFieldCount + 7,
			systemContainerSettings.Type, value, 0);
}

}
