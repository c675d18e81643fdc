/*
 * Maps one directed 'controls' link between two Server entities as a row in
 * SM_Server_controls_Server, with lazily fetched Source and Target references joined on SOURCEID
 * and TARGETID. Setting an end stores the reference and, when that Server has an OID, also copies
 * the OID into the sourceId or targetId kept by ManyToManyRelationshipEntity. Generic property
 * calls match Source and Target case-insensitively. The pc methods implement OpenJPA's
 * PersistenceCapable contract by hand, with Source at offset 0 and Target at offset 1 after the
 * inherited fields. The static block registers this metadata with PCRegistry.
 */
package com.ibm.usmi.datamodel.system;

import com.ibm.sysmgmt.persistence.jpa.services.IEntity;
import com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity;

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

/**
 * A Server_controls_Server represents a 'controls' relationship between two
 * Servers.
 */
@Table( name="SM_Server_controls_Server" )
@Entity
public class Server_controls_Server extends ManyToManyRelationshipEntity implements PersistenceCapable {
    public static final String OBJECT_TYPE = "Server_controls_Server";
    public static final String CLASSNAME = "com.ibm.usmi.datamodel.system.Server_controls_Server";

    public static final String ATTRNAME_SOURCE= "Source";
    public static final String ATTRNAME_TARGET= "Target";

    /**
     * Holds only the inherited names, because Source and Target are not added, so getPropertyNames
     * does not list them.
     */
    private static final List<String> PROPERTY_NAME_LIST;
    static {
        List<String> propNames = new ArrayList<String>();
        propNames.addAll( ManyToManyRelationshipEntity.getStaticPropertyNames() );
        PROPERTY_NAME_LIST = Collections.unmodifiableList( propNames );
    }

    public static final String RELATIONSHIP_TYPE = "controls";
    public static final String SOURCE_TYPE = "Server";
    public static final String TARGET_TYPE = "Server";

    /**
     * Uses super.setProperty so these four values skip this class's override. When pcNewInstance
     * builds the instance, they are written before its state manager is attached.
     */
    public Server_controls_Server(){
        super.setProperty( "ObjectType", OBJECT_TYPE );
        super.setProperty( "Classname", CLASSNAME );
        super.setProperty( "SourceType", SOURCE_TYPE );
        super.setProperty( "TargetType", TARGET_TYPE );
    }

    @ManyToOne( fetch=FetchType.LAZY )
    @PrimaryKeyJoinColumn( name="SOURCEID", referencedColumnName="OID" )
    private Server Source;
    
    @ManyToOne( fetch=FetchType.LAZY )
    @Index
    @PrimaryKeyJoinColumn( name="TARGETID", referencedColumnName="OID" )
    private Server Target;
    

    @Override
    public Object getProperty( String propertyName ){
        // Matching ignores case, so "source" and "SOURCE" both return the Source reference, typed
        // as IEntity.
        if( propertyName.equalsIgnoreCase( ATTRNAME_SOURCE ) ) {
            return getSource();
        }
        if( propertyName.equalsIgnoreCase( ATTRNAME_TARGET ) ) {
            return getTarget();
        }
        return super.getProperty( propertyName );
    }
    
    @Override
	public String getPropertyString( String propertyName ){
        return super.getPropertyString( propertyName );
    }

    @Override
    public void setProperty( String propertyName, Object propertyValue ){
        if( propertyName.equalsIgnoreCase( ATTRNAME_SOURCE ) ) {
            // A value that is not a Server throws ClassCastException inside setSource.
            setSource( (Server) propertyValue );
        }
        if( propertyName.equalsIgnoreCase( ATTRNAME_TARGET ) ) {
            setTarget( (Server) propertyValue );
        }
        super.setProperty( propertyName, propertyValue );
    }

    @Override
    public final String getRelationshipType(){
        // Value is fixed.
        return RELATIONSHIP_TYPE;
    }
    
    @Override
    public List<String> getPropertyNames(){
        return new ArrayList<String>( PROPERTY_NAME_LIST );
    }

    protected static List<String> getStaticPropertyNames(){
        return PROPERTY_NAME_LIST;
    }

    // Accessors
    public IEntity getSource(){
        return pcGetSource( this );
    }

    public void setSource( IEntity server ){
        // The reference is stored before the OID is read. An entity that is not a Server throws
        // ClassCastException before anything changes.
        pcSetSource( this, (Server)server );
        // The OID property is cast to Long. If the server is null or its OID is null, sourceId
        // keeps its previous value while Source is still updated, to null in the case of a null
        // server.
        Long value= server == null ? null : (Long)server.getProperty( "OID" );
        if( value != null ) {
            ManyToManyRelationshipEntity.pcSetsourceId( this, value );
        }
    }
    

    /**
     * Returns the stored Server through the IEntity type, which matches setTarget's parameter
     * type.
     */
    public IEntity getTarget(){
        return pcGetTarget( this );
    }

    
    public void setTarget( IEntity server){
        pcSetTarget( this, (Server)server );
        // Same rules as setSource. A missing OID leaves targetId unchanged.
        Long value= server == null ? null : (Long)server.getProperty( "OID" );
        if( value != null ) {
            ManyToManyRelationshipEntity.pcSettargetId( this, value );
        }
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
    
    /**
     * Inherited fields are cleared by the superclass call first. Then both ends are set to null
     * for pcNewInstance when clear is true.
     */
    protected void pcClearFields() {
    	super.pcClearFields();
    	Source = null;
    	Target = null;
    }
    
    public PersistenceCapable pcNewInstance( StateManager sm, Object oid, boolean clear ) {
		StateManager sm2= sm;
		Server_controls_Server result= new Server_controls_Server();
		if (clear) result.pcClearFields();
		result.pcStateManager= sm2;
		// Key fields are copied from the object id only after the state manager is attached.
		result.pcCopyKeyFieldsFromObjectId( oid );
		return result;
    }
    
    public PersistenceCapable pcNewInstance( StateManager sm, boolean clear ) {
		Server_controls_Server result= new Server_controls_Server();
		if (clear) result.pcClearFields();
		result.pcStateManager= sm;
		return result;
    }
    
    /**
     * Two managed fields, Source and Target, are counted on top of ManyToManyRelationshipEntity's.
     */
    protected static int pcGetManagedFieldCount() {
	return 2 + ManyToManyRelationshipEntity.pcGetManagedFieldCount();
    }
    
    public void pcReplaceField(int fieldIndex) {
		// Example: if the superclass manages 5 fields, indexes 0 to 4 go to the superclass, 5 is
		// Source, 6 is Target, and 7 throws IllegalArgumentException.
		int i= fieldIndex - pcInheritedFieldCount;
		if (i < 0) {
			super.pcReplaceField(fieldIndex);
			return;
		}
		switch (i) {
		case 0:
			Source = (Server)
				pcStateManager.replaceObjectField(this, fieldIndex);
			return;
			
		case 1:
			Target = (Server)
				pcStateManager.replaceObjectField(this, fieldIndex);
			return;
		}
		throw new IllegalArgumentException();
	}
    public void pcReplaceFields(int fields[]) {
		for (int i= 0; i < fields.length; i++)
			pcReplaceField(fields[i]);
    }
    
    /**
     * Hands the current raw value to the state manager for the given index. It does not call
     * accessingField first.
     */
    public void pcProvideField(int fieldIndex) {
		int i= fieldIndex - pcInheritedFieldCount;
		if (i < 0) {
			super.pcProvideField(fieldIndex);
			return;
		}
		switch (i) {
		case 0:			
			pcStateManager.providedObjectField(this, fieldIndex, Source);
			return;
			
		case 1:
			pcStateManager.providedObjectField(this, fieldIndex, Target);
			return;
		}	
		throw new IllegalArgumentException();
    }
    
    public void pcProvideFields(int fields[]) {
		for (int i= 0; i < fields.length; i++)
			pcProvideField(fields[i]);
    };
    
    /**
     * Copies the raw reference without any state manager calls. pcCopyFields checks the
     * preconditions before it gets here.
     */
    protected void pcCopyField(Server_controls_Server p, int fieldIndex) {
		int i= fieldIndex - pcInheritedFieldCount;
		if (i < 0) {
			super.pcCopyField(p, fieldIndex);
			return;
		}
		switch (i) {
		case 0:
			Source = p.Source;
			return;
			
		case 1:
			Target = p.Target;
			return;
		}
		throw new IllegalArgumentException();
    }
    
    public void pcCopyFields(Object from, int fields[]) {
		Server_controls_Server p= (Server_controls_Server) from;
		// Copying is allowed only between instances that share the same non-null state manager.
		if (p.pcStateManager != pcStateManager)
			throw new IllegalArgumentException();
		if (pcStateManager == null)
			throw new IllegalStateException();
		for (int i= 0; i < fields.length; i++)
			pcCopyField(p, fields[i]);
    }
    
    /**
     * Turns ClassNotFoundException into NoClassDefFoundError so the static class lookups below
     * need no checked exception handling.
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
     * With a state manager attached, accessingField at offset 0 lets it load the lazy Source
     * before the raw field is returned.
     */
    private static final Server pcGetSource(Server_controls_Server p) {
        if (p.pcStateManager == null)
            return p.Source;
        p.pcStateManager.accessingField(pcInheritedFieldCount + 0);
        return p.Source;
    }
    private static final void pcSetSource(Server_controls_Server p, Server val) {
        if (p.pcStateManager == null) {
           p.Source = val;
           return;
        }
        p.pcStateManager.settingObjectField(p, pcInheritedFieldCount + 0, p.Source, val, 0);
    }
    
    private static final Server pcGetTarget(Server_controls_Server p) {
        if (p.pcStateManager == null)
            return p.Target;
        p.pcStateManager.accessingField(pcInheritedFieldCount + 1);
        return p.Target;
    }
    /**
     * Offset 1 must match Target's position in pcFieldNames, pcReplaceField and pcProvideField.
     */
    private static final void pcSetTarget(Server_controls_Server p, Server val) {
        if (p.pcStateManager == null) {
           p.Target = val;
           return;
        }
        p.pcStateManager.settingObjectField(p, pcInheritedFieldCount + 1, p.Target, val, 0);
    }
    
	/**
	 * Computed during class initialization from the superclass count. Every offset in this class
	 * is relative to it.
	 */
	private static int pcInheritedFieldCount= ManyToManyRelationshipEntity.pcGetManagedFieldCount();

	private static String pcFieldNames[] = { "Source", "Target" };
	static Class manyToManyRelationshipEntityClass;
	static Class serverClass;
	/**
	 * The second entry reuses the Server class cached by the first, so the lookup runs once for
	 * both fields.
	 */
	private static Class pcFieldTypes[] = { 
		(serverClass !=null)? serverClass
				: (serverClass= loadClass("com.ibm.usmi.datamodel.system.Server")),
		(serverClass !=null)? serverClass
				: (serverClass= loadClass("com.ibm.usmi.datamodel.system.Server"))	} ;
    private static byte pcFieldFlags[] = { 5, 5 };  	
    private static Class pcPCSuperclass = (manyToManyRelationshipEntityClass != null) ? manyToManyRelationshipEntityClass
    			: (manyToManyRelationshipEntityClass= loadClass("com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity")); 
    static Class serverControlsServerClass;
	static {
		// Registers names, types and flags in the same order as the offsets, together with a
		// prototype built by the constructor above.
		PCRegistry.register((serverControlsServerClass != null) ? serverControlsServerClass
					: (serverControlsServerClass= loadClass("com.ibm.usmi.datamodel.system.Server_controls_Server")),
				pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass,
				"Server_controls_Server", new Server_controls_Server());
		
	}
	
}
