/*
 * Defines a persisted settings entity that extends Settings and adds one lazily loaded
 * relationship collection, SystemPool_configuredUsing, reachable both by typed accessors and by
 * name through the generic property, addCollection and removeCollection methods. Every read and
 * write of that collection goes through pcGetSystemPool_configuredUsing and
 * pcSetSystemPool_configuredUsing, which use the field directly when no StateManager is attached
 * and otherwise notify it. Index-based replace, provide and copy methods give the StateManager
 * this class's single managed field and hand lower indices to Settings. Static initialization
 * computes the inherited field count and field metadata, then registers the class with PCRegistry.
 */
package com.ibm.usmi.datamodel.sysrelated;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.Hidden;
import com.ibm.sysmgmt.persistence.jpa.annotations.NamingRule;
import com.ibm.sysmgmt.persistence.jpa.annotations.NamingRules;
import com.ibm.sysmgmt.persistence.jpa.annotations.RelationshipMetaData;
import com.ibm.sysmgmt.persistence.jpa.annotations.Since;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.core.Settings;
import com.ibm.usmi.datamodel.system.SystemPool_configuredUsing_SystemPoolSettings;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.DiscriminatorColumn;
import javax.persistence.DiscriminatorType;
import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.OneToMany;
import javax.persistence.Table;

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;

/**
 * Mapped with joined inheritance: this class's own columns go to SM_SystemPoolSettings, and rows
 * of this type carry 72 in the integer DTYPE discriminator column.
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor Inc. 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor Inc.\n\n\n")
@Entity(name = "SystemPoolSettings")
@Table(name = "SM_SystemPoolSettings")
@Category("SystemRelated")
@DiscriminatorValue(value = "72")
@AbstractWithTable(value = "false")
@Inheritance(strategy = InheritanceType.JOINED)
@DiscriminatorColumn(name = "DTYPE", discriminatorType = DiscriminatorType.INTEGER)
@NamingRules(namingRules = {
  @NamingRule(name = "SettingId", superior = "", fields = "SettingId", excludeFields = {})
})

@Hidden
@Since("3.0")
public class SystemPoolSettings extends Settings implements PersistenceCapable {

    //------------------------------------------------------------------------
    // Variables
    //------------------------------------------------------------------------

    /** Name of the modeled object type for this class */
    public static final String OBJECT_TYPE = "SystemPoolSettings";

    /** Fully-qualified classname for this class */
    public static final String CLASSNAME =
        "com.ibm.usmi.datamodel.sysrelated.SystemPoolSettings";

    /** Name of the SystemPool_configuredUsing modeled attribute */
    public static final String ATTRNAME_SYSTEM_POOL_CONFIGURED_USING =
        "SystemPool_configuredUsing";
    /** List of the properties allowed in this object */
    private static final List<String> PROPERTY_NAME_LIST;

    static {
        // The list holds only the inherited Settings names; the relationship is not listed here
        // and is matched by name in getProperty and setProperty instead.
        final List<String> propNames = new ArrayList<String>();
        propNames.addAll(Settings.getStaticPropertyNames());
        PROPERTY_NAME_LIST = Collections.unmodifiableList(propNames);

    }

    //------------------------------------------------------------------------
    // Attributes
    //------------------------------------------------------------------------

    //SystemPool_configuredUsing
    @OneToMany(mappedBy = "Target", fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST,
        CascadeType.MERGE, CascadeType.REFRESH})
    @RelationshipMetaData(isSource = false, excludeFromMetaData = false, 
        isManyToManyWithProperties = true)
    private Collection<SystemPool_configuredUsing_SystemPoolSettings> SystemPool_configuredUsing =
        new HashSet<SystemPool_configuredUsing_SystemPoolSettings>();

    //------------------------------------------------------------------------
    // Constructors
    //------------------------------------------------------------------------

    /**
     * Constructor
     */
    public SystemPoolSettings() {
        // Calling super.setProperty skips this class's name check, which would fall through to the
        // superclass for these names anyway.
        super.setProperty("ObjectType", OBJECT_TYPE);
        super.setProperty("Classname", CLASSNAME);
    }

    //------------------------------------------------------------------------
    // Public Interface
    //------------------------------------------------------------------------

    @Override
    public Object getProperty(final String propertyName) {

        // The match ignores case, so "systempool_configuredusing" also returns the relationship; a
        // null name throws NullPointerException from equalsIgnoreCase.
        if(propertyName.equalsIgnoreCase(ATTRNAME_SYSTEM_POOL_CONFIGURED_USING)) {
            return getSystemPool_configuredUsing();
        }

        return super.getProperty(propertyName);
    }

    // No attribute of this class has a string form, so every name is resolved by Settings.
    @Override
    public String getPropertyString(final String propertyName) {
        return super.getPropertyString(propertyName);
    }

    @Override
    public void setProperty(final String propertyName, final Object propertyValue) {

        if(propertyName.equalsIgnoreCase(ATTRNAME_SYSTEM_POOL_CONFIGURED_USING)) {
            // The unchecked cast throws ClassCastException for a non-Collection value; the setter
            // then stores a fresh HashSet copy, not the caller's collection.
            setSystemPool_configuredUsing((Collection) propertyValue);
            return;
        }

        // fall-through if no match
        super.setProperty(propertyName, propertyValue);
    }

    @Override
    public void addCollection(final String attrName, final Collection values) {

        if (attrName.equalsIgnoreCase(ATTRNAME_SYSTEM_POOL_CONFIGURED_USING)) {
            // Adds to the live collection in place, read through the accessor so an attached
            // StateManager is told of the access first.
            pcGetSystemPool_configuredUsing(this).addAll(values);

        } else {
            super.addCollection(attrName, values);
        }
    }

    @Override
    public void removeCollection(final String attrName, final Collection values) {
        if (attrName.equalsIgnoreCase(ATTRNAME_SYSTEM_POOL_CONFIGURED_USING)) {
            // Removes from the live collection in place; values not present are ignored by
            // removeAll.
            pcGetSystemPool_configuredUsing(this).removeAll(values);

        } else {
            super.removeCollection(attrName, values);
        }
    }

    /**
     * This method returns a list of modeled property names
     *
     * @return a list of modeled property names in this class
     */
    @Override
    public List<String> getPropertyNames() {
        // Returns a new mutable copy so callers can edit it without touching the shared
        // unmodifiable list.
        return new ArrayList<String>(PROPERTY_NAME_LIST);
    }

    /**
     * This method returns a list of modeled property names
     *
     * @return a list of modeled property names in this class
     */
    protected static List<String> getStaticPropertyNames() {
        // Returns the shared unmodifiable list itself, which subclasses can copy the way the
        // static block copies the Settings names.
        return PROPERTY_NAME_LIST;
    }

     public Collection<SystemPool_configuredUsing_SystemPoolSettings>
        getSystemPool_configuredUsing() {
        // Returns the entity's own collection, not a copy, so changes made by the caller change
        // the relationship.
        return pcGetSystemPool_configuredUsing(this);
    }

    public void setSystemPool_configuredUsing(
        final Collection<SystemPool_configuredUsing_SystemPoolSettings> SystemPool_configuredUsing) {

        // Copying into a HashSet collapses elements that are equal, and a null argument throws
        // NullPointerException from the HashSet constructor.
        pcSetSystemPool_configuredUsing(this,
          new HashSet<SystemPool_configuredUsing_SystemPoolSettings>(SystemPool_configuredUsing));
    }


    @Override
    public String toString() {
        final StringBuffer buffer = new StringBuffer();

        // The relationship collection is not appended, so printing never reads it.
        buffer.append(super.toString());
        return buffer.toString();
    }

    @Override
    public int pcGetEnhancementContractVersion() {
		return 2;
	}

    // Cached Class objects, loaded on first use.
    static Class settingsClass, collectionClass, systemPoolSettingsClass;

    // Number of managed fields inherited from the superclass.
    private static int pcInheritedFieldCount =
            Settings.pcGetManagedFieldCount ();

    // Names of the managed fields
    private static String [] pcFieldNames = new String[] { "SystemPool_configuredUsing" };

    // Types of the managed fields
    private static Class [] pcFieldTypes =
        new Class[] { 
            collectionClass != null ? collectionClass :	(collectionClass = classForName("java.util.Collection"))}; 

    // Flags of the managed fields.
    private static byte [] pcFieldFlags = new byte[] { 5 };

    // Superclass class.
    private static Class pcPCSuperclass =  
        settingsClass != null ? settingsClass :
        (settingsClass = 
            classForName("com.ibm.usmi.datamodel.core.Settings"));

    
    // Register the new type with PCRegistry.
    static {
        // Runs after the field-metadata statics above because static initializers execute in
        // textual order; moved earlier, it would register null arrays. It also builds a prototype
        // instance through the public constructor.
        PCRegistry.register((systemPoolSettingsClass != null) ? systemPoolSettingsClass :
	       (systemPoolSettingsClass = classForName("com.ibm.usmi.datamodel.sysrelated.SystemPoolSettings")),
          	pcFieldNames, pcFieldTypes,
          	pcFieldFlags, pcPCSuperclass,
          	"SystemPoolSettings", new SystemPoolSettings ());
    }

    /*
     * Stringified class names -> Class
     */
    static Class classForName(java.lang.String classNameAsString) {
        try {
            // Converting ClassNotFoundException to NoClassDefFoundError lets the static
            // initializers call this without handling a checked exception.
            return Class.forName(classNameAsString);
        }catch (ClassNotFoundException ex){
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
    //--CLEARS all local member fields to NULL or zero values.
    protected void pcClearFields (){
        // Clears inherited fields first, then nulls the HashSet that the field initializer
        // created.
        super.pcClearFields ();
        SystemPool_configuredUsing = null;
    }

    // Returns a new instance of this, copying the key fields from oid.
    public PersistenceCapable pcNewInstance (StateManager sm, Object oid, boolean clear){
      SystemPoolSettings result =
          new SystemPoolSettings ();
      // With clear set, the new instance loses its default empty HashSet, leaving the field null
      // until the StateManager replaces it.
      if (clear){
          result.pcClearFields ();
      }
      // The StateManager is attached before key fields are copied from the object id.
      result.pcStateManager = sm;
      result.pcCopyKeyFieldsFromObjectId (oid);

      return result;
   }

    // Returns a new instance of this.
    public PersistenceCapable pcNewInstance (StateManager sm, boolean clear) {
        SystemPoolSettings result = new SystemPoolSettings ();

        if (clear)
        {
            result.pcClearFields ();
        }
  
        result.pcStateManager = sm;

        return result;
    }
     
    // Returns the number of managed fields in this class.

    protected static int pcGetManagedFieldCount () { 
        // One managed field in this class plus all of Settings, so this field's absolute index
        // equals the Settings count.
        return 1 + Settings.pcGetManagedFieldCount ();
    }
    
    /*
     * Calls the StateManager to replace the indexed field.
     */
    public void pcReplaceField(int index) { 
        // Example: if Settings manages 10 fields, index 10 gives relative 0 and this field, index
        // 3 gives -7 and goes to Settings, and index 11 gives 1 and throws
        // IllegalArgumentException.
        int relativeIndex = index - pcInheritedFieldCount;
        if(relativeIndex < 0){
            super.pcReplaceField(index);
            return;
        }

        switch (relativeIndex) {
          case 0: 
              // The StateManager supplies the new value, which is stored directly without any
              // access notification.
              this.SystemPool_configuredUsing = (Collection)
                      pcStateManager.replaceObjectField(this, index);
              return;
          default:
              throw new IllegalArgumentException ();
        }
    }

	/*
	 * Calls pcReplaceField () on each field in the array.
	 */
	public void pcReplaceFields(int[] index) {
	     // An empty array does nothing; each index is dispatched separately, so inherited and
	     // local indices can be mixed.
	     for (int i = 0; i < index.length; i++){
	         this.pcReplaceField(index [i]);
	     }
	 }

    /*
     * Calls the StateManager to provide the indexed field.
     */
    public void pcProvideField(int index) { 
        int relativeIndex = index - pcInheritedFieldCount;
        if(relativeIndex < 0){
            super.pcProvideField (index);
            return;
        }

        switch (relativeIndex) {
        case 0: 
            // Hands the current reference to the StateManager without calling accessingField.
            this.pcStateManager.providedObjectField
                        (this, index,  SystemPool_configuredUsing);
          return;
        default:
            throw new IllegalArgumentException ();
        }
    }
    
    /*
     * Calls pcProvide Field () on each field in the array.
     */
    public void pcProvideFields (int[] index) {
        for (int i = 0; i < index.length; i++){
            this.pcProvideField(index [i]);
        }
    }

    /*
     * Copies the indexed field from the other instance.
     */
    protected void pcCopyField (SystemPoolSettings other, int index) {
        int relativeIndex = index - pcInheritedFieldCount;
        if(relativeIndex < 0){
            super.pcCopyField (other, index);
            return;
        }

        switch (relativeIndex)
        {
          case 0:
              // Copies the reference, so both instances then share the same collection object.
              this.SystemPool_configuredUsing = other.SystemPool_configuredUsing;
              return;
          default:
              throw new IllegalArgumentException ();
        }

    } 

     /*
      * Copies the indexed fields from the other instance, which must share this state manager.
      */
     public void pcCopyFields (Object other, int [] index) {
         SystemPoolSettings o = (SystemPoolSettings) other;
         // Two detached instances pass this check because both managers are null, then fail the
         // next check with IllegalStateException.
         if (o.pcStateManager != this.pcStateManager){
             throw new IllegalArgumentException ();
         }
         if (this.pcStateManager == null){
             throw new IllegalStateException ();
         }

         for (int i = 0; i < index.length; i++)
         {
             pcCopyField (o, index [i]);
         }
      }
    
     // Reads the field, telling the state manager about the access first.
     private static final Collection pcGetSystemPool_configuredUsing(SystemPoolSettings systemPoolSettings)
	   {
		 // Detached instances read the field directly; attached ones first call accessingField
		 // with the absolute index, giving the StateManager a chance to load the lazily fetched
		 // collection.
		 if(systemPoolSettings.pcStateManager == null)
		    return systemPoolSettings.SystemPool_configuredUsing;
		 else {
		    int index = pcInheritedFieldCount + 0;
		    systemPoolSettings.pcStateManager.accessingField(index);
		    return systemPoolSettings.SystemPool_configuredUsing;
		 }
	   }
     
     // Writes the field directly or through the state manager.
     private static final void pcSetSystemPool_configuredUsing(SystemPoolSettings systemPoolSettings, Collection SystemPool_configuredUsing)
	   {
		 // When attached, the field is not assigned here; the StateManager receives the absolute
		 // index with the old and new values and handles the write.
		 if(systemPoolSettings.pcStateManager == null)
		 {
		    systemPoolSettings.SystemPool_configuredUsing = SystemPool_configuredUsing;
		        return;
		 }
		 else
		    systemPoolSettings.pcStateManager.settingObjectField(systemPoolSettings,
		    pcInheritedFieldCount + 0,
            systemPoolSettings.SystemPool_configuredUsing, SystemPool_configuredUsing, 0);
	  }
}
