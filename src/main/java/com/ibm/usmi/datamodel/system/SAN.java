/*
 * Maps a SAN entity into the single DTYPE-discriminated table it shares with AdminDomain. It adds
 * one lazily fetched one-to-many set of Fabric objects, owned on the Fabric side through
 * SAN_contains. Generic property calls match contains_Fabric case-insensitively and route it to
 * the pc accessors, and every other name goes to AdminDomain. The pc methods implement OpenJPA's
 * PersistenceCapable contract by hand: reads and writes go through the attached StateManager when
 * one is set and touch the field directly when not. The static block at the end registers the
 * class's field metadata with PCRegistry when the class loads.
 */
package com.ibm.usmi.datamodel.system;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.RelationshipMetaData;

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

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;

@DiscriminatorColumn( discriminatorType=DiscriminatorType.INTEGER, name="DTYPE" )
@Entity( name="SAN" )
@Inheritance( strategy=InheritanceType.SINGLE_TABLE )
@DiscriminatorValue( "16" )
@AbstractWithTable( "false" )
@Category( "System" )
public class SAN extends AdminDomain implements PersistenceCapable {
    public static final String OBJECT_TYPE         = "SAN";
    public static final String CLASSNAME           = "com.ibm.usmi.datamodel.system.SAN";
    
    public static final String ATTRNAME_CONTAINS_FABRIC = "contains_Fabric";

    /**
     * Holds only the names AdminDomain reports, because contains_Fabric is never added. It can be
     * read through getProperty but is not listed by getPropertyNames.
     */
    private static final List<String> PROPERTY_NAME_LIST;
    static {
        List<String> propNames= new ArrayList<String>();
        propNames.addAll( AdminDomain.getStaticPropertyNames() );
        PROPERTY_NAME_LIST= Collections.unmodifiableList( propNames );
    }


    //**** Associations
    
    /// contains (Fabric)
    @OneToMany(cascade={CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH}, fetch=FetchType.LAZY, mappedBy="SAN_contains")
    @RelationshipMetaData( isSource=true, isManyToManyWithProperties=false, excludeFromMetaData= false )
    private Collection<Fabric> contains_Fabric= new HashSet<Fabric>();

    /**
     * Calls super.setProperty directly so the two identity values skip this class's override. When
     * pcNewInstance builds an instance, the state manager is attached only after this constructor
     * finishes.
     */
    public SAN(){
    	super();
        super.setProperty( "ObjectType", OBJECT_TYPE );
        super.setProperty( "Classname", CLASSNAME );
    }

    @Override
    public Object getProperty( String propertyName ){
        // Matching ignores case, so "CONTAINS_FABRIC" also returns the set. A null name throws
        // NullPointerException here.
        if (propertyName.equalsIgnoreCase( ATTRNAME_CONTAINS_FABRIC )) {
            return getcontains_Fabric();
        }
        return super.getProperty( propertyName );
    }

    @Override
	public String getPropertyString( String propertyName ){
        return super.getPropertyString( propertyName );
    }


    @Override
    public void setProperty( String propertyName, Object propertyValue ){
        if (propertyName.equalsIgnoreCase( ATTRNAME_CONTAINS_FABRIC )) {
            // The erased cast only checks for a Collection, so any other value throws
            // ClassCastException. setcontains_Fabric then copies the value into a new HashSet, so
            // later changes to the caller's collection are not seen and duplicates collapse.
            setcontains_Fabric( (Collection<Fabric>)propertyValue );
            return;
        }
        super.setProperty( propertyName, propertyValue );
    }


    @Override
    public void addCollection( String propertyName, Collection values ){
        if( propertyName.equalsIgnoreCase( ATTRNAME_CONTAINS_FABRIC ) ) {
            // Changes the current set in place through the pc getter, so accessingField runs first
            // when a state manager is attached. Unlike setProperty, the set object is not
            // replaced.
            pcGetcontains_Fabric( this ).addAll( values );
            return;
        }
        super.addCollection( propertyName, values );
    }

    @Override
    public void removeCollection( String propertyName, Collection values ){
        if( propertyName.equalsIgnoreCase( ATTRNAME_CONTAINS_FABRIC ) ) {
            pcGetcontains_Fabric( this ).removeAll( values );
            return;
        }
        super.removeCollection( propertyName, values );
    }

    @Override
    public List<String> getPropertyNames(){
        // Returns a fresh mutable copy, so callers can change it without touching the shared
        // unmodifiable list.
        return new ArrayList<String>( PROPERTY_NAME_LIST );
    }

    /**
     * Static so that a subclass's static block can build its own list from this one, as this class
     * does with AdminDomain's list.
     */
    protected static List<String> getStaticPropertyNames(){
        return PROPERTY_NAME_LIST;
    }


    // Accessors
    public Collection<Fabric> getcontains_Fabric(){
        return pcGetcontains_Fabric( this );
    }

    public void setcontains_Fabric( Collection<Fabric> collection ){
        // A null collection throws NullPointerException from the HashSet constructor before the
        // field changes.
        pcSetcontains_Fabric( this, new HashSet<Fabric>( collection ) );
    }
    
    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString(){
        StringBuffer sb= new StringBuffer();
        sb.append( super.toString() );
        return sb.toString();
    }


    //------------------------------------------------------------------------------------------------
    // PersistenceCapable impl
    //
    public int pcGetEnhancementContractVersion(){ return 2; }
    
    protected void pcClearFields() {
    	super.pcClearFields();
    	// pcNewInstance calls this when clear is true. It drops the HashSet made by the field
    	// initializer and leaves contains_Fabric null until the state manager fills it.
    	contains_Fabric = null;
    }
    
    public PersistenceCapable pcNewInstance( StateManager sm, Object oid, boolean clear ) {
		StateManager sm2= sm;
		SAN result= new SAN();
		// The state manager is attached after clearing, so the clear is a plain field write.
		if (clear) result.pcClearFields();
		result.pcStateManager= sm2;
		result.pcCopyKeyFieldsFromObjectId( oid );
		return result;
    }
    
    public PersistenceCapable pcNewInstance( StateManager sm, boolean clear ) {
		SAN result= new SAN();
		if (clear) result.pcClearFields();
		result.pcStateManager= sm;
		return result;
    }
    
    /**
     * Counts this class's one managed field on top of AdminDomain's. A subclass would use this
     * total as its own inherited offset.
     */
    protected static int pcGetManagedFieldCount() {
	return 1 + AdminDomain.pcGetManagedFieldCount();
    }
    
    public void pcReplaceField(int fieldIndex) {
		// Field indexes are absolute across the hierarchy. If AdminDomain manages 10 fields, index
		// 10 gives i=0 (contains_Fabric), index 4 goes to the superclass, and index 11 throws
		// IllegalArgumentException.
		int i= fieldIndex - pcInheritedFieldCount;
		if (i < 0) {
			super.pcReplaceField(fieldIndex);
			return;
		}
		switch (i) {
		case 0:
			contains_Fabric = (Collection)
				pcStateManager.replaceObjectField(this, fieldIndex);
			return;
		}
		throw new IllegalArgumentException();
	}
    public void pcReplaceFields(int fields[]) {
		for (int i= 0; i < fields.length; i++)
			pcReplaceField(fields[i]);
    }
    
    public void pcProvideField(int fieldIndex) {
		int i= fieldIndex - pcInheritedFieldCount;
		if (i < 0) {
			super.pcProvideField(fieldIndex);
			return;
		}
		switch (i) {
		case 0:
			pcStateManager.providedObjectField(this, fieldIndex, contains_Fabric);
			return;
		}
		throw new IllegalArgumentException();
    }
    
    public void pcProvideFields(int fields[]) {
		for (int i= 0; i < fields.length; i++)
			pcProvideField(fields[i]);
    };
    
    protected void pcCopyField(SAN p, int fieldIndex) {
		int i= fieldIndex - pcInheritedFieldCount;
		if (i < 0) {
			super.pcCopyField(p, fieldIndex);
			return;
		}
		switch (i) {
		case 0:
			contains_Fabric= p.contains_Fabric;
			return;
		}
		throw new IllegalArgumentException();
    }
    
    public void pcCopyFields(Object from, int fields[]) {
		SAN p= (SAN) from;
		
		// Both objects must share the same non-null state manager. The cast above has already
		// thrown ClassCastException if from is not a SAN.
		if (p.pcStateManager != pcStateManager)
			throw new IllegalArgumentException();
		if (pcStateManager == null)
			throw new IllegalStateException();
		for (int i= 0; i < fields.length; i++)
			pcCopyField(p, fields[i]);
    }
    
    /**
     * Turns ClassNotFoundException into NoClassDefFoundError so the lookup can run inside static
     * field initializers without a checked exception.
     */
    static Class loadClass( String name ) {
    	try {
    		return Class.forName(name);
    	}
    	catch (ClassNotFoundException e) {
    		throw new NoClassDefFoundError(e.getMessage());
    	}
    }
    
    /**
     * Without a state manager the raw field is returned. With one, accessingField runs first so
     * the manager can load the lazily fetched set before it is read.
     */
    private static final Collection pcGetcontains_Fabric(SAN p) {
        if (p.pcStateManager == null)
            return p.contains_Fabric;
        p.pcStateManager.accessingField(pcInheritedFieldCount + 0);//<index>0</index>
        return p.contains_Fabric;
    }
    private static final void pcSetcontains_Fabric(SAN p, Collection val) {
        if (p.pcStateManager == null) {
           p.contains_Fabric = val;
           return;
        }
        // With a state manager attached, the write is handed to it along with the old and new
        // values instead of assigning the field here.
        p.pcStateManager.settingObjectField(p, pcInheritedFieldCount + 0, p.contains_Fabric, val, 0);
    }
    
	/**
	 * Set from AdminDomain's count during class initialization, before the registration block that
	 * follows it. Every index in this class is an offset from it.
	 */
	private static int pcInheritedFieldCount= AdminDomain.pcGetManagedFieldCount();

	private static String pcFieldNames[] = { "contains_Fabric" };
	static Class adminDomainClass;
	static Class collectionClass;
	/**
	 * Parallel to pcFieldNames and pcFieldFlags: entry 0 of each array describes contains_Fabric.
	 */
	private static Class pcFieldTypes[] = { 
	    (collectionClass != null) ? collectionClass
	    			: (collectionClass= loadClass("java.util.Collection"))
	 };
    private static byte pcFieldFlags[] = { 5 };
    private static Class pcPCSuperclass = (adminDomainClass != null) ? adminDomainClass
    			: (adminDomainClass= loadClass("com.ibm.usmi.datamodel.system.AdminDomain")); 
    static Class sanClass;
	static {
		// Runs once when the class initializes. It passes a prototype made with new SAN(), whose
		// constructor runs as part of the registration call.
		PCRegistry.register((sanClass != null) ? sanClass
					: (sanClass= loadClass("com.ibm.usmi.datamodel.system.SAN")),
				pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass,
				"SAN", new SAN());
	}
}
