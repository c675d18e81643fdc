package com.ibm.usmi.datamodel.network;

import com.ibm.sysmgmt.persistence.jpa.services.IEntity;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity;
import com.ibm.usmi.datamodel.sysrelated.Service;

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

@Copyright("\n\nLicensed Materials - Property of Northwind Systems\n\n(C) Copyright Northwind Systems 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nNorthwind Systems\n\n\n")
@Table(name="SM_Service_accessedVia_SAP")
@Entity
public class Service_accessedVia_ServiceAccessPoint  extends com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity implements PersistenceCapable {

    public static final String OBJECT_TYPE = "Service_accessedVia_ServiceAccessPoint";
    public static final String CLASSNAME = "com.ibm.usmi.datamodel.network.Service_accessedVia_ServiceAccessPoint";

    public static final String ATTRNAME_SOURCE = "Source";
	public static final String ATTRNAME_TARGET = "Target";
	
	private static final List<String> PROPERTY_NAME_LIST;

	/** The actual relationship type text. */
    public static final String RELATIONSHIP_TYPE = "accessedVia";

    /** Source object type. */
    public static final String SOURCE_TYPE = "Service";
    
    /** Target object type. */
    public static final String TARGET_TYPE = "ServiceAccessPoint";

	static {
		List<String> propNames = new ArrayList<String>();
		// Holds only the base class names; Source and Target are not added. The list is shared, so
		// it is made unmodifiable.
		propNames.addAll(ManyToManyRelationshipEntity.getStaticPropertyNames());
		PROPERTY_NAME_LIST = Collections.unmodifiableList(propNames);
	}

    /**
     * Every instance, including the one made at registration and those from pcNewInstance, gets
     * the four type properties. super.setProperty skips this class's Source/Target handling.
     */
    public Service_accessedVia_ServiceAccessPoint()
    {
    	// Using string keys here to make it easier to see going forward if/when the hierarchies change.
    	super.setProperty("ObjectType", OBJECT_TYPE);
        super.setProperty("Classname",CLASSNAME);        
        super.setProperty("SourceType",SOURCE_TYPE);
        super.setProperty("TargetType",TARGET_TYPE);        
    }
    
    public Object getProperty(String name) {
    	// Matching ignores case, so "target" also returns the relationship end. A null name throws
    	// NullPointerException.
    	if (name.equalsIgnoreCase(ATTRNAME_SOURCE)) return getSource();
    	if (name.equalsIgnoreCase(ATTRNAME_TARGET)) return getTarget();
    	return super.getProperty(name);
    }

    public String getPropertyString(String propertyName) {
    	return super.getPropertyString(propertyName);
    }

    public void setProperty(String name, Object value) {
    	// A Source value must be a Service and a Target value a ServiceAccessPoint, or the cast
    	// throws. The value is then also passed to the base setProperty.
    	if (name.equalsIgnoreCase(ATTRNAME_SOURCE)) setSource((Service)value);
    	if (name.equalsIgnoreCase(ATTRNAME_TARGET)) setTarget((ServiceAccessPoint)value);
    	super.setProperty(name, value);
    }

	@Override
	public final String getRelationshipType() {
		return RELATIONSHIP_TYPE;
	}

	/**
	 * Get all attribute names
	 * @return List of attribute names.
	 */
    public List<String> getPropertyNames() {
    	// Get a copy of the list of property names.
    	return new ArrayList<String>(getStaticPropertyNames());
    }
    
    /**
     * Get list of static property names for getters and setters.
     * @return List of static property names.
     */
    protected static List<String> getStaticPropertyNames() {
		// Returns the shared unmodifiable list; getPropertyNames gives callers a modifiable copy.
		return PROPERTY_NAME_LIST;
	}
    
    /**
     * Loaded lazily; the Service is fetched on first access through pcGetSource.
     */
    @ManyToOne(fetch=FetchType.LAZY)
    @PrimaryKeyJoinColumn(name="SOURCEID", referencedColumnName="OID")
    private Service Source;
    
    /**
     * Only the target column carries an index.
     */
    @ManyToOne(fetch=FetchType.LAZY)
    @PrimaryKeyJoinColumn(name="TARGETID", referencedColumnName="OID")
    @Index
    private ServiceAccessPoint Target;
	
	@Override
	public IEntity getSource() {
	    return pcGetSource(this);
	}

	@Override
	public void setSource(IEntity source) {
	    // Throws ClassCastException unless source is a Service.
	    pcSetSource(this, (Service)source);
	    // Added so that sourceId is set.
        Long id = source == null ? null : (Long) source.getProperty("OID");
        // When the source has no OID yet, sourceId keeps its previous value.
        if(id != null)
        	ManyToManyRelationshipEntity.pcSetsourceId(this,id);
	}

	@Override
	public IEntity getTarget() {
	    return pcGetTarget(this);
	}

	@Override
	public void setTarget(IEntity target) {
	    pcSetTarget(this, (ServiceAccessPoint)target);
	    // Added so that targetId is set.
        Long id = target == null ? null : (Long) target.getProperty("OID");
        if(id != null)
            ManyToManyRelationshipEntity.pcSettargetId(this,id);
	}
	


    public String toString() {
        StringBuffer sb = new StringBuffer();
    	sb.append(super.toString());    	
        return sb.toString();
    }
    
    //*** PC FIELDS CODE GENERATION - BEGIN ****************************************************

    /** Number of fields in base class */
	private static int pcInheritedFieldCount = ManyToManyRelationshipEntity.pcGetManagedFieldCount() + 0;

	/** Java filed names of fields in this class */
    private static String[] pcFieldNames = new String[] { 
    	"Source", "Target" };

    /** Java Field types for fields in this class */
    private static Class[] pcFieldTypes = new Class[] {
    	Service.class,
    	ServiceAccessPoint.class };

	/**
	 * Entries follow the order of pcFieldNames and pcFieldTypes. Source is local slot 0 and Target
	 * slot 1, matching every switch and the offsets in the pc accessors below.
	 */
	private static byte[] pcFieldFlags = new byte[] {
			5, // Source
			5, // Target
	};

    /** Super class to pc code */
    private static Class pcPCSuperclass = ManyToManyRelationshipEntity.class;

	/** 
	 * Type alias registered for this class.
	 */
    private static String pcClassIdentifier = "Service_accessedVia_ServiceAccessPoint" ; 
    
	/** Register class with OpenJPA. */
    static 
    {
        // Static initializers run in source order, so this block must stay below
        // pcInheritedFieldCount and the field name, type and flag arrays; above them it would
        // register null arrays. The instance built here runs the constructor during class
        // initialization.
        PCRegistry.register (
        	        	loadClass(CLASSNAME), 
        	        	pcFieldNames, 
        	        	pcFieldTypes, 
        	        	pcFieldFlags, 
        	        	pcPCSuperclass, 
        	        	pcClassIdentifier, 
        	        	new Service_accessedVia_ServiceAccessPoint () 
        	        	);
    }

	@Override
	public int pcGetEnhancementContractVersion() 
	{
	    return 2;
	}

    static Class loadClass(String clsName) {
        try {
            return Class.forName(clsName);
        } catch(ClassNotFoundException x) {
            // Turning the checked exception into an error lets this run inside a static
            // initializer.
            throw new NoClassDefFoundError(x.getMessage());
        }
    }

    /**
     * Clear all managed fields.
     */
    protected void pcClearFields() {
        super.pcClearFields();   	
    	Source = null;
    	Target = null;
    }

    /**
     * Create a new instance of this class.
     */
    public PersistenceCapable pcNewInstance(StateManager sm, Object oid, boolean clear) {
        Service_accessedVia_ServiceAccessPoint result = new Service_accessedVia_ServiceAccessPoint();
        // Fields are cleared before the state manager is attached, so no manager is told about the
        // clear.
        if (clear)
            result.pcClearFields ();
        result.pcStateManager = sm;
        result.pcCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    /**
     * Create a new instance of this class.
     */
    public PersistenceCapable pcNewInstance(StateManager sm, boolean clear) {
        Service_accessedVia_ServiceAccessPoint result = new Service_accessedVia_ServiceAccessPoint();
        if (clear)
            result.pcClearFields ();
        result.pcStateManager = sm;
        return result;
    }

    /**
     * Return total number of managed fields in this class and subclasses.
     */
    protected static int pcGetManagedFieldCount() {
        // The 2 must equal the length of pcFieldNames and the number of switch cases here.
        // Otherwise every index derived from this count shifts.
        return 2 + ManyToManyRelationshipEntity.pcGetManagedFieldCount();
        // There must always be some hard coded number included - the number of attributes assocated with this particular class which is not part of some generic shared root class.
    }

    /**
     * PROTECTED. Replace a managed field with the value from the state manager.
     */ 
    public void pcReplaceField(int fieldIndex) {
        // Field indexes count across the whole hierarchy, with this class's fields after the base
        // class's. For example, if the base reports 10 fields, Source is 10 and Target is 11.
        // Index 9 is passed to super and index 12 throws.
        int i = fieldIndex - pcInheritedFieldCount;
        if (i < 0) {
            super.pcReplaceField(fieldIndex);
            return;
        }
        switch (i) {
        	case 0 : 
        		Source = (Service) pcStateManager.replaceObjectField(this, fieldIndex);
        		return;
        	case 1 : 
        		Target = (ServiceAccessPoint) pcStateManager.replaceObjectField(this, fieldIndex);
        		return;
        	default : 
        		throw new IllegalArgumentException();
        }
    }

    /**
     * Replace the given managed fields with current state.
     */
    public void pcReplaceFields(int[] fields) {
        for (int i = 0; i < fields.length; i++)
        {
            pcReplaceField(fields[i]);
        }
    }
    
    public void pcProvideField(int fieldIndex) {
        int i = fieldIndex - pcInheritedFieldCount;
        if (i < 0) {
            super.pcProvideField(fieldIndex);
            return;
        }
        switch (i) {
        	case 0 : 
        		pcStateManager.providedObjectField(this, fieldIndex, Source);
        		return;
        	case 1 : 
        		pcStateManager.providedObjectField(this, fieldIndex, Target);
        		return;
           	default : 
        		throw new IllegalArgumentException();
        }
    }
    
    public void pcProvideFields(int fields[]) {
        for (int i = 0; i < fields.length; i++)
        {
            pcProvideField(fields[i]);
        }
    }
    
    /**
     * PROTECTED. Copy a field from another instance to ourselves.
     * @param fromObject Object to be copied from.
     * @param fieldNumber Field number to be copied.
     */
    protected void pcCopyField(Service_accessedVia_ServiceAccessPoint fromObject, int fieldNumber) {
        int i = fieldNumber - pcInheritedFieldCount;
        if (i < 0) {
            super.pcCopyField(fromObject, fieldNumber);
            return;
        }
        switch (i) {
	        case 0 : 
	        	// Copies the reference, so both instances point at the same Service.
	        	Source = fromObject.Source;
	        	return;
	        case 1 : 
	        	Target = fromObject.Target;
	        	return;
	       default : 
               throw new IllegalArgumentException();
       }
    }
    
    /**
     * PUBLIC. Copy fields from another instance to ourselves.
     */
    public void pcCopyFields(Object fromObject, int fields[]) {
        Service_accessedVia_ServiceAccessPoint fromObject2 = (Service_accessedVia_ServiceAccessPoint)fromObject;
        // Both objects must share one state manager. The mismatch check runs first, so two objects
        // without a manager reach the IllegalStateException.
        if (fromObject2.pcStateManager != pcStateManager)
            throw new IllegalArgumentException();
        if (pcStateManager == null)
            throw new IllegalStateException();
        for (int i = 0; i < fields.length; i++)
        {
            pcCopyField(fromObject2, fields[i]);
        }
    }
    
    private static final Service pcGetSource(Service_accessedVia_ServiceAccessPoint instance) {
        if (instance.pcStateManager == null)
            return instance.Source;
        int inheritedSlots = pcInheritedFieldCount + 0; // 0 is index in local slots
        // With a state manager attached, the manager is notified of the read before the value is
        // returned. This lets the lazily fetched field be loaded first.
        instance.pcStateManager.accessingField(inheritedSlots);
        return instance.Source;
    }

    private static final void pcSetSource(Service_accessedVia_ServiceAccessPoint instance, Service value) {
        if (instance.pcStateManager == null) {
            instance.Source = value;
        } else {
            int inheritedSlots = pcInheritedFieldCount + 0; // 0 is index in local slots
            // Under a state manager the field is not assigned here. The manager receives the old
            // and new values and performs the change.
            instance.pcStateManager.settingObjectField(instance, inheritedSlots, instance.Source, value, 0);
        }
    }
    
    private static final ServiceAccessPoint pcGetTarget(Service_accessedVia_ServiceAccessPoint instance) {
        if (instance.pcStateManager == null)
            return instance.Target;
        int inheritedSlots = pcInheritedFieldCount + 1; // 1 is index in local slots
        instance.pcStateManager.accessingField(inheritedSlots);
        return instance.Target;
    }

    private static final void pcSetTarget(Service_accessedVia_ServiceAccessPoint instance, ServiceAccessPoint value) {
        if (instance.pcStateManager == null) {
            instance.Target = value;
        } else {
            int inheritedSlots = pcInheritedFieldCount + 1; // 1 is index in local slots
            instance.pcStateManager.settingObjectField(instance, inheritedSlots, instance.Target, value, 0);
        }
    }

    //*** PC FIELDS CODE GENERATION - END ******************************************************

}
