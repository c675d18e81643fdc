package com.ibm.usmi.datamodel.sysrelated;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.NamingRule;
import com.ibm.sysmgmt.persistence.jpa.annotations.NamingRules;
import com.ibm.sysmgmt.persistence.jpa.annotations.RelationshipMetaData;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.core.RelatedData;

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

@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor Inc. 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor Inc.\n\n\n") @Entity(name = "SystemRole") @Table(name = "SM_SystemRole") @Category("SystemRelated") @DiscriminatorValue(value = "53") @AbstractWithTable(value = "false")
@Inheritance(strategy = InheritanceType.JOINED) @DiscriminatorColumn(name = "DTYPE", discriminatorType = DiscriminatorType.INTEGER) @NamingRules(namingRules = {
    @NamingRule(name = "RoleName", superior = "", fields = "Name", excludeFields = {}) })
public class SystemRole extends RelatedData implements PersistenceCapable {

    // ------------------------------------------------------------------------
    // Variables
    // ------------------------------------------------------------------------

    /** Name of the modeled object type for this class */
    public static final String OBJECT_TYPE = "SystemRole";

    /** Fully-qualified classname for this class */
    public static final String CLASSNAME = "com.ibm.usmi.datamodel.sysrelated.SystemRole";

    /** Name of the System_performs modeled attribute */
    public static final String ATTRNAME_SYSTEM_PERFORMS =
        "System_performs";

    /** List of the properties allowed in this object */
    private static final List<String> PROPERTY_NAME_LIST;

    static {
        // Only RelatedData's names are included; ATTRNAME_SYSTEM_PERFORMS is not. The list is
        // unmodifiable because getStaticPropertyNames returns the list itself.
        final List<String> propNames = new ArrayList<String>();
        propNames.addAll(RelatedData.getStaticPropertyNames());
        PROPERTY_NAME_LIST = Collections.unmodifiableList(propNames);
    }

    // ------------------------------------------------------------------------
    // Attributes
    // ------------------------------------------------------------------------

    //System_performs
    @OneToMany(mappedBy = "Target", fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST,
        CascadeType.MERGE, CascadeType.REFRESH})
    @RelationshipMetaData(isSource = false, excludeFromMetaData = false, 
        isManyToManyWithProperties = true)
    private Collection<System_performs_SystemRole> System_performs =
        new HashSet<System_performs_SystemRole>();

    // ------------------------------------------------------------------------
    // Constructors
    // ------------------------------------------------------------------------

    /**
     * Constructor
     */
    public SystemRole() {
        // Goes straight to the superclass setProperty, bypassing the override in this class.
        super.setProperty("ObjectType", OBJECT_TYPE);
        super.setProperty("Classname", CLASSNAME);
    }

    // ------------------------------------------------------------------------
    // Public Interface
    // ------------------------------------------------------------------------

    @Override
    public Object getProperty(final String propertyName) {

        // Matches case-insensitively. A null name throws NullPointerException.
        if (propertyName.equalsIgnoreCase(ATTRNAME_SYSTEM_PERFORMS)) {
            return getSystem_performs();
        }

        return super.getProperty(propertyName);
    }

    @Override
    public String getPropertyString(final String propertyName) {
        return super.getPropertyString(propertyName);
    }

    @Override
    public void setProperty(final String propertyName,
        final Object propertyValue) {

        if (propertyName.equalsIgnoreCase(ATTRNAME_SYSTEM_PERFORMS)) {
            // A value that is not a Collection throws ClassCastException.
            setSystem_performs((Collection) propertyValue);
            return;
        }

        // fall-through if no match
        super.setProperty(propertyName, propertyValue);
    }

    @Override
    public void addCollection(final String attrName, final Collection values) {

        if (attrName.equalsIgnoreCase(ATTRNAME_SYSTEM_PERFORMS)) {
            // Adds to the live collection obtained through the read accessor. The setter is
            // bypassed, so settingObjectField is not called. A null values collection throws
            // NullPointerException.
            pcGetSystem_performs(this).addAll(values);

        } else {
            super.addCollection(attrName, values);
        }
    }

    @Override
    public void removeCollection(final String attrName,
        final Collection values) {
        if (attrName.equalsIgnoreCase(ATTRNAME_SYSTEM_PERFORMS)) {
            pcGetSystem_performs(this).removeAll(values);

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
        // Returns a copy, so callers can change it freely.
        return new ArrayList<String>(PROPERTY_NAME_LIST);
    }

    /**
     * This method returns a list of modeled property names
     *
     * @return a list of modeled property names in this class
     */
    protected static List<String> getStaticPropertyNames() {
        return PROPERTY_NAME_LIST;
    }

    public Collection<System_performs_SystemRole>
        getSystem_performs() {
        return pcGetSystem_performs(this);
    }

    public void setSystem_performs(
        final Collection<System_performs_SystemRole> 
            System_performs) {
        // Stores a new HashSet built from the argument, so the caller's collection is not shared
        // and equal elements collapse to one. A null argument throws NullPointerException.
        pcSetSystem_performs(this, new HashSet<System_performs_SystemRole>(System_performs));
    }

    @Override
    public String toString() {
        final StringBuffer buffer = new StringBuffer();

        buffer.append(super.toString());
        return buffer.toString();

    }

    @Override
    public int pcGetEnhancementContractVersion() {
		return 2;
	}

    // Cached Class objects, loaded on first use.
    static Class relatedDataClass, collectionClass, systemRoleClass;

    // Number of managed fields inherited from the superclass.
    private static int pcInheritedFieldCount =
            RelatedData.pcGetManagedFieldCount ();

    // Names of the managed fields
    private static String [] pcFieldNames = new String[] { "System_performs" };

    // Types of the managed fields
    private static Class [] pcFieldTypes =
        new Class[] { 
            collectionClass != null ? collectionClass :	(collectionClass = classForName("java.util.Collection"))}; 

    // Flags of the managed fields.
    private static byte [] pcFieldFlags = new byte[] { 5 };

    // Superclass class.
    private static Class pcPCSuperclass =  
        relatedDataClass != null ? relatedDataClass :
        (relatedDataClass = 
            classForName("com.ibm.usmi.datamodel.core.RelatedData"));

    
    // Register the new type with PCRegistry.
    static {
        // Keep this below the pc* static fields. Static initializers run top to bottom, and
        // registering earlier would hand null arrays to PCRegistry. Registration also creates a
        // SystemRole during class initialization, running its constructor.
        PCRegistry.register((systemRoleClass != null) ? systemRoleClass :
	       (systemRoleClass = classForName("com.ibm.usmi.datamodel.sysrelated.SystemRole")),
          	pcFieldNames, pcFieldTypes,
          	pcFieldFlags, pcPCSuperclass,
          	"SystemRole", new SystemRole ());
    }

    /*
     * Stringified class names -> Class
     */
    static Class classForName(java.lang.String classNameAsString) {
        try {
            return Class.forName(classNameAsString);
        }catch (ClassNotFoundException ex){
            // Wraps the checked exception as an Error so static initializers can call this.
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
    //--CLEARS all local member fields to NULL or zero values.
    protected void pcClearFields (){
        super.pcClearFields ();
        System_performs = null;
    }

    // Returns a new instance of this, copying the key fields from oid.
    public PersistenceCapable pcNewInstance (StateManager sm, Object oid, boolean clear){
        // pcClearFields discards the HashSet from the field initializer, leaving System_performs
        // null until the state manager replaces it.
        SystemRole result =
          new SystemRole ();
      if (clear){
          result.pcClearFields ();
      }
      result.pcStateManager = sm;
      result.pcCopyKeyFieldsFromObjectId (oid);

      return result;
   }

    // Returns a new instance of this.
    public PersistenceCapable pcNewInstance (StateManager sm, boolean clear) {
        SystemRole result = new SystemRole ();

        if (clear)
        {
            result.pcClearFields ();
        }
  
        result.pcStateManager = sm;

        return result;
    }
     
    // Returns the number of managed fields in this class.

    protected static int pcGetManagedFieldCount () { 
        // Adds this class's single managed field to the superclass count. The pc field arrays each
        // hold exactly one entry to match.
        return 1 + RelatedData.pcGetManagedFieldCount ();
    }
    
    /*
     * Calls the StateManager to replace the indexed field.
     */
    public void pcReplaceField(int index) { 
        // RelatedData's fields occupy the low indices and System_performs comes after them. If
        // RelatedData manages 5 fields, pcInheritedFieldCount is 5 and index 5 maps to relative 0.
        // Lower indices go to the superclass, and higher ones throw IllegalArgumentException.
        int relativeIndex = index - pcInheritedFieldCount;
        if(relativeIndex < 0){
            super.pcReplaceField(index);
            return;
        }

        switch (relativeIndex) {
          case 0: 
              // The state manager's value is stored as returned, with no copy.
              this.System_performs = (Collection)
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
            this.pcStateManager.providedObjectField
                        (this, index,  System_performs);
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
    protected void pcCopyField (SystemRole other, int index) {
        int relativeIndex = index - pcInheritedFieldCount;
        if(relativeIndex < 0){
            super.pcCopyField (other, index);
            return;
        }

        switch (relativeIndex)
        {
          case 0:
              // Shares the reference, so both instances then point at the same collection.
              this.System_performs = other.System_performs;
              return;
          default:
              throw new IllegalArgumentException ();
        }

    } 

     /*
      * Copies the indexed fields from the other instance, which must share this state manager.
      */
     public void pcCopyFields (Object other, int [] index) {
         // Requires a SystemRole that shares this instance's non-null state manager. A different
         // manager gives IllegalArgumentException, and two null managers give
         // IllegalStateException. Any other type throws ClassCastException.
         SystemRole o = (SystemRole) other;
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
    private static final Collection pcGetSystem_performs(SystemRole systemRole)
    {
	 // No state manager means the raw field is returned, which is null after pcClearFields.
	 // Otherwise the access is reported first, so the lazily fetched System_performs can be
	 // loaded.
	 if(systemRole.pcStateManager == null)
	    return systemRole.System_performs;
	 else {
	    int index = pcInheritedFieldCount + 0;
	    systemRole.pcStateManager.accessingField(index);
	    return systemRole.System_performs;
	 }
    }

   // Writes the field directly or through the state manager.
   private static final void pcSetSystem_performs(SystemRole systemRole, Collection System_performs)
   {
	 // Only an unmanaged instance writes the field here. A managed one passes the old and new
	 // values to settingObjectField and leaves the write to it.
	 if(systemRole.pcStateManager == null)
	 {
	    systemRole.System_performs = System_performs;
	        return;
	 }
	 else
	    systemRole.pcStateManager.settingObjectField(systemRole,
	    pcInheritedFieldCount + 0,
            systemRole.System_performs, System_performs, 0);
   }
}
