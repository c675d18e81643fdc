/*
 * Persists a basedOn relationship row that links one StorageExtent (Source) to one FileSystem
 * (Target) in table SM_StgExt_FileSystem_basedOn, and exposes both ends through case-insensitive
 * name-based properties on top of ManyToManyRelationshipEntity. The public getters and setters go
 * through private static pcGet/pcSet helpers. These read or write the field directly when no state
 * manager is attached, and otherwise notify OpenJPA's StateManager. The pc* methods implement the
 * PersistenceCapable contract: the runtime addresses fields by absolute number, and each method
 * subtracts the superclass's managed-field count to choose between the two local fields and the
 * superclass. Static initialisation computes that offset and registers the class metadata with
 * PCRegistry.
 */
package com.ibm.usmi.datamodel.device;

import com.ibm.sysmgmt.persistence.jpa.services.IEntity;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity;
import com.ibm.usmi.datamodel.sysrelated.FileSystem;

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

@Copyright("\n" +
        "\n" +
        "Licensed Materials - Property of IBM\n" +
        "\n" +
        "(C) Copyright IBM Corp. 2009, 2012 All Rights Reserved.\n" +
        "\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "IBM Corp.\n" +
        "\n" +
        "\n")
@Table(name="SM_StgExt_FileSystem_basedOn")
@Entity 
public class StorageExtent_basedOn_FileSystem
    extends ManyToManyRelationshipEntity
    implements PersistenceCapable
{

    /**
     * The constructor stores this as ObjectType; SOURCE_TYPE and TARGET_TYPE below are likewise
     * copied into SourceType and TargetType.
     */
    public static final String OBJECT_TYPE = "StorageExtent_basedOn_FileSystem";
    public static final String CLASSNAME = "com.ibm.usmi.datamodel.device.StorageExtent_basedOn_FileSystem";
    /**
     * getProperty and setProperty match this case-insensitively, so "source" or "SOURCE" also
     * selects the Source field.
     */
    public static final String ATTRNAME_SOURCE = "Source";
    public static final String ATTRNAME_TARGET = "Target";

    // Property names of this class
    private static final List<String> PROPERTY_NAME_LIST;
    
    //Relationships Specific Attributes
    public static final String RELATIONSHIP_TYPE = "basedOn";
    public static final String SOURCE_TYPE = "StorageExtent";
    public static final String TARGET_TYPE = "FileSystem";
    
    /**
     * Fetched lazily, so reads go through getSource, which tells the state manager before the
     * field is read.
     */
    @ManyToOne(fetch=FetchType.LAZY)
    @PrimaryKeyJoinColumn(name = "SOURCEID", referencedColumnName = "OID")
    private StorageExtent Source;
    
    /**
     * Its absolute field number is pcInheritedFieldCount + 1, as used in pcGetTarget and
     * pcSetTarget.
     */
    @ManyToOne(fetch=FetchType.LAZY)
    @PrimaryKeyJoinColumn(name = "TARGETID", referencedColumnName = "OID")
    @Index
    private FileSystem Target;

    static {
        
        // Set up list of property names for this class.
        List<String> propNames = new ArrayList<String>();
        // Only the superclass's names are copied, so Source and Target are not in this list; they
        // are handled by the explicit checks in getProperty and setProperty.
        propNames.addAll(ManyToManyRelationshipEntity.getStaticPropertyNames());
        PROPERTY_NAME_LIST = Collections.unmodifiableList(propNames);
        
    }     

    /**
     * Every construction, including the one made during registration in the static block, stamps
     * the four type constants into the superclass property store.
     */
    public StorageExtent_basedOn_FileSystem()
    {
        super();
        super.setProperty( "ObjectType" , OBJECT_TYPE );
        super.setProperty( "Classname" , CLASSNAME );
        super.setProperty( "SourceType" , SOURCE_TYPE );
        super.setProperty( "TargetType" , TARGET_TYPE );
    }

    /**
     *  getProperty method 
     *  @param name Name of the attribute
     */
    public Object getProperty ( String name )
    {
        // A null name throws NullPointerException here; any name other than Source or Target falls
        // through to the superclass.
        if ( name.equalsIgnoreCase ( ATTRNAME_SOURCE ) )
        {
            return getSource();
        }
        else if ( name.equalsIgnoreCase ( ATTRNAME_TARGET ) )
        {
            return getTarget();
        }
        else
        {
            return super.getProperty( name );
        }
                
    }
    
    public String getPropertyString ( String propertyName ) {
                
        return super.getPropertyString(propertyName);

    }
    
    /**
     *  setProperty method to set the properties value.
     *  @param name Name of the attribute
     */
    public void setProperty ( String name , Object value )
    {
        // Both checks are plain ifs and super.setProperty is reached for every name, so a Source
        // or Target value is also passed to the superclass after the typed setter runs.
        if ( name.equalsIgnoreCase ( ATTRNAME_SOURCE ) )
        {
            // A value that is not a StorageExtent throws ClassCastException here before any field
            // changes.
            setSource( (StorageExtent) value );
        }
        if ( name.equalsIgnoreCase ( ATTRNAME_TARGET ) )
        {
            setTarget( (FileSystem) value );
        }
        super.setProperty( name , value );
    }

    public final String getRelationshipType()
    {
        return RELATIONSHIP_TYPE;
    } 
    
    /**
     * getPropertyNames - instance method
     */
    public List<String> getPropertyNames() {
               
        // Returns a fresh mutable copy, so a caller can add to it without touching the shared
        // unmodifiable PROPERTY_NAME_LIST.
        List<String> propertyNameList = new ArrayList<String>();
        
        propertyNameList.addAll( PROPERTY_NAME_LIST );
        
        return propertyNameList;
        
    }
    
    
    /*
     * getPropertyNames - static method
     */
    protected static List<String> getStaticPropertyNames() {
        
        // Unlike the instance method, this hands out the shared list itself, which rejects
        // modification.
        return PROPERTY_NAME_LIST;
        
    }
    
    /**
     * @return Returns the Source.
     */
    public IEntity getSource()
    {
        return pcGetSource(this);
    }
    /**
     * @param Source The Source to set.
     */
    public void setSource(IEntity Source )
    {
        // The source's OID is read right after pcSetSource runs.
        pcSetSource( this, (StorageExtent) Source );

        // need to copy OID into pc instance. Can only do this here, since we have to use the IEntity interface
        Long oid = Source == null ? null : (Long) Source.getProperty( "OID" );
        // If Source is null or has no OID yet, the id column is left as it was, even though the
        // Source reference has already changed.
        if ( oid != null ) {
               pcSetsourceId( this, oid );
        }
    }

    /**
     * @return Returns the Target.
     */
    public IEntity getTarget()
    {
        return pcGetTarget(this);
    }
    /**
     * @param Target The Target to set.
     */
    public void setTarget(IEntity Target )
    {
        // A non-FileSystem argument throws ClassCastException here before any state changes.
        pcSetTarget( this, (FileSystem) Target );

        // need to copy OID into pc instance. Can only do this here, since we have to use the IEntity interface
        Long oid = Target == null ? null : (Long) Target.getProperty( "OID" );
        if ( oid != null ) {
               pcSettargetId( this, oid );
        }
    }

    /**
     * Returns a string representation of this instance.
     */
    public String toString () 
    {
        // Only the superclass text is used; Source and Target are not printed, and their getters
        // are not called.
        StringBuffer rc = new StringBuffer();
        
        rc.append ( super.toString() );
        
        return rc.toString();
    }    
    
    /**
     * Metadata handed to PCRegistry in the static block below; the arrays are parallel, with index
     * 0 describing Source and index 1 describing Target.
     */
    private static int pcInheritedFieldCount;
    private static String[] pcFieldNames;
    private static Class[] pcFieldTypes;
    private static byte[] pcFieldFlags;
    private static Class pcPCSuperclass;
    
    
    //
    // Cached Class objects of the managed types
    //
       static Class manyToManyRelationshipEntityClass;
       /**
        * These start null during class initialisation, so each forClassName call in the static
        * block runs once per name and its result is cached here.
        */
       static Class storageExtentClass;
       static Class fileSystemClass;
       static Class storageExtentBasedOnFileSystemClass;
    
    static {

       // Must be set before any field-number arithmetic. For example, if the superclass reports 3
       // managed fields, Source is field 3 and Target is field 4.
       pcInheritedFieldCount = ManyToManyRelationshipEntity.pcGetManagedFieldCount(); // Number of Fields from superclass
       

       
       pcPCSuperclass = 
          (manyToManyRelationshipEntityClass != null) ? manyToManyRelationshipEntityClass :
             (manyToManyRelationshipEntityClass = forClassName("com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity"));
       
       pcFieldNames = new String[] { "Source", "Target"};
       
       pcFieldTypes = new Class[] { 
          (storageExtentClass != null) ? storageExtentClass :
             (storageExtentClass = forClassName("com.ibm.usmi.datamodel.device.StorageExtent")),  
          (fileSystemClass != null) ? fileSystemClass :
             (fileSystemClass= forClassName("com.ibm.usmi.datamodel.sysrelated.FileSystem")) };

       pcFieldFlags = new byte[] { 5, 5 };
       
       // Registration passes a freshly constructed instance, so this class's constructor and the
       // superclass constructor run during class initialisation.
       PCRegistry.register(
          (storageExtentBasedOnFileSystemClass != null) ? storageExtentBasedOnFileSystemClass :
             (storageExtentBasedOnFileSystemClass =forClassName("com.ibm.usmi.datamodel.device.StorageExtent_basedOn_FileSystem")), 
          pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, 
          "StorageExtent_basedOn_FileSystem", new StorageExtent_basedOn_FileSystem());
           
    }

    public int pcGetEnhancementContractVersion() {
            return 2;
    }
    
    @SuppressWarnings("unchecked")
    static Class forClassName(String name) {
         // A missing class surfaces as NoClassDefFoundError, an Error, so class initialisation
         // fails instead of continuing with a null Class.
         try { return Class.forName(name); } catch (ClassNotFoundException e) { throw new java.lang.NoClassDefFoundError(e.getMessage()); }
    }    

    /**
     * clears the managed fields of this class and its superclasses.
     */
    protected void pcClearFields() {

    	// Superclass fields are cleared first, then the two local references.
    	super.pcClearFields();
    	Source = null;
    	Target = null;
    }

    /**
     * copies field at fieldNum; uses absolute field number.
     */
    protected void pcCopyField(StorageExtent_basedOn_FileSystem u, int fieldNum) {
    	// With the offset of 3 from the earlier example, fieldNum 4 gives i = 1 and copies Target,
    	// fieldNum 1 gives i = -2 and goes to the superclass, and fieldNum 5 gives i = 2 and
    	// throws.
    	int i = fieldNum - pcInheritedFieldCount; 
        if (i < 0) {
           super.pcCopyField(u, fieldNum);
    	} else {
        	switch (i) {
        	   case 0: Source = u.Source; break;
        	   case 1: Target = u.Target; break;
        	   default: throw new IllegalArgumentException();
        	}
    	}
    }
    
    /**
     * copies fields from instance passed.
     */
    public void pcCopyFields(Object other, int[] fields) {
    	StorageExtent_basedOn_FileSystem u = (StorageExtent_basedOn_FileSystem)other;
       // Both instances must share one state manager, and it must not be null. If both are null
       // the first check passes and the second throws IllegalStateException.
       if (u.pcStateManager != pcStateManager) throw new IllegalArgumentException();
       if (pcStateManager == null) throw new IllegalStateException();
       for (int i = 0; i < fields.length; i++) {
           pcCopyField(u, fields[i]);
       }
    }

    /**
     * creates a new instance bound to the given state manager and copies
     * the key fields from the object id.
     */
    public PersistenceCapable pcNewInstance(StateManager sm, Object oid, boolean clear) {

       // The state manager is attached only after clearing; the key fields are then filled from
       // oid by the inherited pcCopyKeyFieldsFromObjectId.
       StorageExtent_basedOn_FileSystem u = new StorageExtent_basedOn_FileSystem();
    	if (clear) u.pcClearFields();
    	u.pcStateManager = sm;

        u.pcCopyKeyFieldsFromObjectId(oid);
        return u;
    }
    
    /**
     * Same as the method above, but leaves the key fields unset because no object id is given.
     */
    public PersistenceCapable pcNewInstance(StateManager sm, boolean clear) {
        StorageExtent_basedOn_FileSystem u = new StorageExtent_basedOn_FileSystem();
    	if (clear) u.pcClearFields();
    	u.pcStateManager = sm;
    	return u;
    }

    /**
     * return count of managed fields for all classes in Entity hierarchy.
     * called by each class to gather managed field counts for superclasses.
     */
    protected static int pcGetManagedFieldCount() {
    	// Counts this class's two fields on top of the whole superclass chain, e.g. 3 + 2 = 5 if
    	// the superclass reports 3.
    	return 2 + 
        	    ManyToManyRelationshipEntity.pcGetManagedFieldCount();
    }

    /**
     * replace current value of field at fieldNum; uses absolute field number.
     */
    public void  pcReplaceField(int fieldNum) {
        int i = fieldNum - pcInheritedFieldCount;
           
        if (i < 0) {
    	    super.pcReplaceField(fieldNum);
            return;
        }
        switch (i) {
           // Pulls the new value from the state manager and assigns it directly; this is the path
           // by which the state manager writes managed fields, bypassing pcSetSource.
           case 0: Source = (StorageExtent) pcStateManager.replaceObjectField(
              this, fieldNum); return; // many-to-one
           case 1: Target = (FileSystem) pcStateManager.replaceObjectField(
              this, fieldNum); return; // many-to-one
           default: throw new IllegalArgumentException();
        }
    }
    
    /**
     * replace fields; uses absolute field numbers.
     */
    public void pcReplaceFields(int[] fieldNums) {
        // Processes numbers in array order; an unknown number throws partway through, leaving the
        // earlier fields already replaced.
        for (int i = 0; i < fieldNums.length; i++) {
    		pcReplaceField(fieldNums[i]);
        }
    }

    /**
     * provide current value of field; uses absolute field number.
     */
    public void pcProvideField(int fieldNum) {

        int i = fieldNum - pcInheritedFieldCount;

        if (i < 0) {
    	    super.pcProvideField(fieldNum);
            return;
        }
        switch (i)
        {
	          // Pushes the raw field value to the state manager without going through pcGetSource,
	          // so no access notification is raised.
	          case 0: pcStateManager.providedObjectField(
                   this, fieldNum, Source); return;
      	    case 1: pcStateManager.providedObjectField(
                   this, fieldNum, Target); return;
      	    default: throw new IllegalArgumentException();
        }
    }

    /**
     * provide fields; uses absolute field numbers.
     */
    public void pcProvideFields(int[] fieldNums ) {
        for (int i = 0; i < fieldNums.length; i++) {
    		pcProvideField(fieldNums[i]);
        }
    }

    // ******* STATIC PRIVATE METHODS FOR MODIFICATION NOTIFICATION *************** 

    private static final StorageExtent pcGetSource(StorageExtent_basedOn_FileSystem u) {
        // Without a state manager the field is returned as is. Otherwise accessingField is called
        // first, so the state manager can load the lazily fetched reference before it is read.
        if (u.pcStateManager == null) {
        	 return u.Source;
        } else {
        	u.pcStateManager.accessingField(pcInheritedFieldCount + 0);
        }
        return u.Source;
    }
    
    /**
     * With a state manager attached, the field is not assigned here; settingObjectField receives
     * the old and new values and handles the write.
     */
    private static final void pcSetSource(StorageExtent_basedOn_FileSystem u, StorageExtent m) {
        if (u.pcStateManager == null) {
        	u.Source = m;
        } else {
        	u.pcStateManager.settingObjectField(u, pcInheritedFieldCount + 0, u.Source, m, 0);
        }
    }

    /**
     * Same access-notification pattern as pcGetSource, using field offset 1.
     */
    private static final FileSystem pcGetTarget(StorageExtent_basedOn_FileSystem u) {
        if (u.pcStateManager == null) {
        	 return u.Target;
        } else {
        	u.pcStateManager.accessingField(pcInheritedFieldCount + 1);
        }
        return u.Target;
    }
    
    /**
     * Same write pattern as pcSetSource, using field offset 1.
     */
    private static final void pcSetTarget(StorageExtent_basedOn_FileSystem u, FileSystem m) {
        if (u.pcStateManager == null) {
        	u.Target = m;
        } else {
        	u.pcStateManager.settingObjectField(u, pcInheritedFieldCount + 1, u.Target, m, 0);
        }
    }

}
