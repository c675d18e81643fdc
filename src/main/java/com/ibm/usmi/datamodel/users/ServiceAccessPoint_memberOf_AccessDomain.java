/*
 * Persists one membership link from a ServiceAccessPoint to an AccessDomain as a row in its own
 * relationship table, one row per related pair. Callers set the two ends with setSource and
 * setTarget, which store the object and also copy its OID through the inherited pcSetsourceId and
 * pcSettargetId. getProperty and setProperty route the Source and Target keys to these methods.
 * The relationship type and end type names are fixed constants. Every access to the two end fields
 * goes through static pcGet/pcSet helpers that inform an attached OpenJPA StateManager, and a
 * static block registers the field metadata with PCRegistry.
 */
package com.ibm.usmi.datamodel.users;

import com.ibm.sysmgmt.persistence.jpa.annotations.Internal;
import com.ibm.sysmgmt.persistence.jpa.services.IEntity;
import com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity;
import com.ibm.usmi.datamodel.network.ServiceAccessPoint;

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
 * Many-to-Many relationship entity that represents membership
 * of a service access point MemberOf an access domain.  One instance of
 * this relationship type would be created for each pair of related items.
 * The entity is implemented using a relationship table.
 */
@Internal
@Entity
@Table(name = "SM_SAP_AccessDomain_memberOf")
public class ServiceAccessPoint_memberOf_AccessDomain extends
		ManyToManyRelationshipEntity implements PersistenceCapable {

	/** Object type constant */
	public static final String OBJECT_TYPE = 
		"ServiceAccessPoint_memberOf_AccessDomain";
	
	/** Classname constant */
	public static final String CLASSNAME = 
		"com.ibm.usmi.datamodel.users.ServiceAccessPoint_memberOf_AccessDomain";
	
	/** Name identifier for source object attribute */
	public static final String ATTRNAME_SOURCE = "Source";
	
	/** Name identifier for target object attribute */
	public static final String ATTRNAME_TARGET = "Target";

	/** Relationship type constant */
	public static final String RELATIONSHIP_TYPE = "memberOf";

	/** Source object type constant */
	public static final String SOURCE_TYPE = "ServiceAccessPoint";
	
	/** Target object type constant */
	public static final String TARGET_TYPE = "AccessDomain";
	
	/**
	 * List of all the property names defined in this class.
	 */
	private static final List<String> PROPERTY_NAME_LIST;

	static {
		// Copies only the parent's names. Source and Target are handled by getProperty but are not
		// added to this list.
		List<String> propNames = new ArrayList<String>();

		// inherit property names defined in our parent class
		propNames.addAll(ManyToManyRelationshipEntity.getStaticPropertyNames());

		// Unmodifiable because getStaticPropertyNames returns this shared instance itself.
		PROPERTY_NAME_LIST = Collections.unmodifiableList(propNames);
	}
		
	/** Source Object. */
	@ManyToOne(fetch=FetchType.LAZY)
	@PrimaryKeyJoinColumn(name="SOURCEID",referencedColumnName="OID")
	private ServiceAccessPoint Source;
	
	/** Target Object. */
	@ManyToOne(fetch=FetchType.LAZY)
	@PrimaryKeyJoinColumn(name="TARGETID",referencedColumnName="OID")
	@Index
	private AccessDomain Target;
	
	/**
	 * Constructor.
	 */
	public ServiceAccessPoint_memberOf_AccessDomain() {
		super();
		// Stores the object type, class name and expected end types through the inherited setter.
		// The end types match the casts in setSource and setTarget.
		super.setProperty("ObjectType", OBJECT_TYPE);
		super.setProperty("Classname", CLASSNAME);
		super.setProperty("SourceType", SOURCE_TYPE);
		super.setProperty("TargetType", TARGET_TYPE);
	}

	@Override
	public Object getProperty(String key) {
		// Source and Target go to the getters, which report the access to the StateManager when
		// one is attached, so a LAZY end can be loaded.
		if( key.equalsIgnoreCase("Source") )
			return getSource();
		else if( key.equalsIgnoreCase("Target") )
			return getTarget();
		else return super.getProperty(key);
	}
	
	@Override
	public String getPropertyString(String key) {
		return super.getPropertyString(key);
	}

	@Override
	public void setProperty(String key, Object value) {
		// Source and Target values are cast to their concrete types, and a value of another type
		// throws ClassCastException. There is no else, so every key, these two included, also
		// reaches the parent setter on the line below.
		if(key.equalsIgnoreCase("Source") )
			setSource( (ServiceAccessPoint) value  );
		if(key.equalsIgnoreCase("Target") )
			setTarget( (AccessDomain) value  );
		super.setProperty(key, value);
	}
	
	/**
	 * @return The Set that contains all possible property names for this
	 *         object.
	 */
	@Override
	public List<String> getPropertyNames() {
		return new ArrayList<String>(ServiceAccessPoint_memberOf_AccessDomain.PROPERTY_NAME_LIST);
	}
	
	protected static List<String> getStaticPropertyNames() {
		return ServiceAccessPoint_memberOf_AccessDomain.PROPERTY_NAME_LIST;
	}
	
	/** Getter for the Source property
	 * @see com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity#getSource()
	 */
	@Override
	public IEntity getSource() {
		// Returns the ServiceAccessPoint held in Source, typed as IEntity to fit the parent's
		// signature.
		return pcGetSource(this);
	}
	
	/** Setter for the Source property
	 * @see com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity#setSource(com.ibm.sysmgmt.persistence.jpa.services.IEntity)
	 */
	@Override
	public void setSource(IEntity Source) {  
		  // The cast runs first, so an argument that is not a ServiceAccessPoint throws before
		  // anything is stored.
		  pcSetSource(this,(ServiceAccessPoint)Source); 
		  // The OID is read through the end's property map and cast to Long. If Source is null, or
		  // the end has no OID yet, the stored source id is left as it was, not cleared. For
		  // example, passing an end without an OID stores the object but keeps the earlier id.
		  Long src_id = Source == null ? null : (Long)Source.getProperty("OID");
		  if( src_id != null ) pcSetsourceId(this,src_id );
	}
	
	/** Getter for the target property
	 * @see com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity#getTarget()
	 */
	@Override
	public IEntity getTarget() {
		return pcGetTarget(this);
	}
	
	/** Setter for target, which also sets target id, using the OID attribute of the target
	 * @see com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity#setTarget(com.ibm.sysmgmt.persistence.jpa.services.IEntity)
	 */
	@Override
	public void setTarget(IEntity Target) { 
		  // Same order as setSource: the cast to AccessDomain, then the object is stored, then the
		  // id is copied only when the target's OID is non-null.
		  pcSetTarget(this,(AccessDomain)Target); 
		  Long targ_id = Target == null ? null : (Long)Target.getProperty("OID");
		  if( targ_id != null ) pcSettargetId(this,targ_id );
	}
	
	/** Getter for the relationship type
	 * @see com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity#getRelationshipType()
	 */
	@Override
	public final String getRelationshipType() {
		// Final, so no subclass can change the fixed memberOf type.
		return RELATIONSHIP_TYPE;
	}
	
    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append( super.toString() );
        // Adds nothing to the parent's text; the two ends are not printed here.
        return sb.toString();
    }

	/**
	 * Resolves a class by name for the cached Class fields. A missing class becomes
	 * NoClassDefFoundError, which a static initializer can throw.
	 */
	static Class class$(String className)
	{

		try
		{
			return Class.forName(className);
		}
		catch(ClassNotFoundException e)
		{
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	@Override
	protected void pcClearFields()
	{
		// Inherited fields are cleared first, then both ends. pcNewInstance calls this when
		// pcCopyKeyFields is true.
		super.pcClearFields();
		Source = null;
		Target = null;
	}

	@Override
	public PersistenceCapable pcNewInstance(StateManager pcStateManager, Object pcIdentity, boolean pcCopyKeyFields)
	{
		// The public constructor sets the four type properties before the StateManager is
		// attached.
		ServiceAccessPoint_memberOf_AccessDomain pcResult = new ServiceAccessPoint_memberOf_AccessDomain();
		if(pcCopyKeyFields)
			pcResult.pcClearFields();
		pcResult.pcStateManager = pcStateManager;
		// Key fields are copied from the object id only after the manager is attached.
		pcResult.pcCopyKeyFieldsFromObjectId(pcIdentity);
		return pcResult;
	}

	@Override
	public PersistenceCapable pcNewInstance(StateManager pcStateManager, boolean pcCopyKeyFields)
	{
		ServiceAccessPoint_memberOf_AccessDomain pcResult = new ServiceAccessPoint_memberOf_AccessDomain();
		if(pcCopyKeyFields)
			pcResult.pcClearFields();
		pcResult.pcStateManager = pcStateManager;
		return pcResult;
	}

	protected static int pcGetManagedFieldCount()
	{
		// The parent's total plus Source and Target. If the parent manages N fields, Source is
		// index N and Target N+1.
		return 2 + ManyToManyRelationshipEntity.pcGetManagedFieldCount();
	}

	@Override
	public void pcReplaceField(int pcFieldIndex)
	{
		// Absolute index minus the parent's count. With 8 inherited fields, index 8 is Source, 9
		// is Target, and anything below 8 goes to super.
		int offsetPcFieldIndex = pcFieldIndex - pcInheritedFieldCount;
		if(offsetPcFieldIndex < 0)
		{
			super.pcReplaceField(pcFieldIndex);
			return;
		}
		switch(offsetPcFieldIndex)
		{
		case 0:
			// Assigns the manager's value directly, skipping setSource, so the source id is not
			// updated here.
			Source = (ServiceAccessPoint)pcStateManager.replaceObjectField(this, pcFieldIndex);
			return;

		case 1:
			// Likewise skips setTarget, so the target id is left as it was.
			Target = (AccessDomain)pcStateManager.replaceObjectField(this, pcFieldIndex);
			return;
		}
		// An offset of 2 or more is outside this class's fields and is rejected.
		throw new IllegalArgumentException();
	}

	@Override
	public void pcReplaceFields(int pcFieldIndices[])
	{
		for(int i = 0; i < pcFieldIndices.length; i++)
			pcReplaceField(pcFieldIndices[i]);

	}

	@Override
	public void pcProvideField(int pcFieldIndex)
	{
		// Same offset split; the manager receives the end objects as stored.
		int offsetPcFieldIndex = pcFieldIndex - pcInheritedFieldCount;
		if(offsetPcFieldIndex < 0)
		{
			super.pcProvideField(pcFieldIndex);
			return;
		}
		switch(offsetPcFieldIndex)
		{
		case 0:
			pcStateManager.providedObjectField(this, pcFieldIndex, Source);
			return;

		case 1:
			pcStateManager.providedObjectField(this, pcFieldIndex, Target);
			return;
		}
		throw new IllegalArgumentException();
	}

	@Override
	public void pcProvideFields(int pcFieldIndices[])
	{
		for(int i = 0; i < pcFieldIndices.length; i++)
			pcProvideField(pcFieldIndices[i]);

	}

	protected void pcCopyField(ServiceAccessPoint_memberOf_AccessDomain pcSourceObject, int pcFieldIndex)
	{
		int offsetPcFieldIndex = pcFieldIndex - pcInheritedFieldCount;
		if(offsetPcFieldIndex < 0)
		{
			super.pcCopyField(pcSourceObject, pcFieldIndex);
			return;
		}
		switch(offsetPcFieldIndex)
		{
		case 0:
			Source = pcSourceObject.Source;
			return;

		case 1:
			Target = pcSourceObject.Target;
			return;
		}
		throw new IllegalArgumentException();
	}

	@Override
	public void pcCopyFields(Object pcSourceObject, int pcFieldIndices[])
	{
		// The cast comes first, so a source of another class throws ClassCastException before the
		// manager checks run.
		ServiceAccessPoint_memberOf_AccessDomain pcSourceCastObject = (ServiceAccessPoint_memberOf_AccessDomain)pcSourceObject;
		// Both instances must share the same StateManager, and it must not be null.
		if(pcSourceCastObject.pcStateManager != pcStateManager)
			throw new IllegalArgumentException();
		if(pcStateManager == null)
			throw new IllegalStateException();
		for(int i = 0; i < pcFieldIndices.length; i++)
			pcCopyField(pcSourceCastObject, pcFieldIndices[i]);

	}

	private static final ServiceAccessPoint pcGetSource(ServiceAccessPoint_memberOf_AccessDomain pcTargetObject)
	{
		if(pcTargetObject.pcStateManager == null)
			return pcTargetObject.Source;
		int pcInheritedStart = ServiceAccessPoint_memberOf_AccessDomain.pcInheritedFieldCount;
		// Lets the StateManager load the LAZY Source before it is returned.
		pcTargetObject.pcStateManager.accessingField(pcInheritedStart + 0);
		return pcTargetObject.Source;
	}

	private static final void pcSetSource(ServiceAccessPoint_memberOf_AccessDomain pcTargetObject, ServiceAccessPoint pcNewValue)
	{
		if(pcTargetObject.pcStateManager == null)
		{
			pcTargetObject.Source = pcNewValue;
			return;
		}
		ServiceAccessPoint pcOldValue = pcTargetObject.Source;
		int pcInheritedStart = ServiceAccessPoint_memberOf_AccessDomain.pcInheritedFieldCount;
		// The field is not assigned here; the StateManager receives the old and new values and
		// handles the update.
		pcTargetObject.pcStateManager.settingObjectField(pcTargetObject, pcInheritedStart + 0, pcOldValue, pcNewValue, 0);
	}

	private static final AccessDomain pcGetTarget(ServiceAccessPoint_memberOf_AccessDomain pcTargetObject)
	{
		if(pcTargetObject.pcStateManager == null)
			return pcTargetObject.Target;
		int pcInheritedStart = ServiceAccessPoint_memberOf_AccessDomain.pcInheritedFieldCount;
		// Lets the StateManager load the LAZY Target before it is returned.
		pcTargetObject.pcStateManager.accessingField(pcInheritedStart + 1);
		return pcTargetObject.Target;
	}

	private static final void pcSetTarget(ServiceAccessPoint_memberOf_AccessDomain pcTargetObject, AccessDomain pcNewValue)
	{
		if(pcTargetObject.pcStateManager == null)
		{
			pcTargetObject.Target = pcNewValue;
			return;
		}
		AccessDomain pcOldValue = pcTargetObject.Target;
		int pcInheritedStart = ServiceAccessPoint_memberOf_AccessDomain.pcInheritedFieldCount;
		pcTargetObject.pcStateManager.settingObjectField(pcTargetObject, pcInheritedStart + 1, pcOldValue, pcNewValue, 0);
	}

	@Override
	public int pcGetEnhancementContractVersion()
	{
		return 2;
	}
    /**
     * The parent's managed field count, set in the static block; every index used above is offset
     * from it.
     */
    private static int pcInheritedFieldCount;
    private static String pcFieldNames[];
    private static Class pcFieldTypes[];
    private static byte pcFieldFlags[];
    private static Class pcPCSuperclass;
    static Class class$com$ibm$usmi$datamodel$core$ManyToManyRelationshipEntity;
    static Class class$com$ibm$usmi$datamodel$network$ServiceAccessPoint;
    static Class class$com$ibm$usmi$datamodel$users$AccessDomain;
    static Class class$com$ibm$usmi$datamodel$users$ServiceAccessPoint_memberOf_AccessDomain;

    static 
    {
        // Must run first, because every index calculation depends on the parent's total.
        pcInheritedFieldCount = ManyToManyRelationshipEntity.pcGetManagedFieldCount();
        pcPCSuperclass = class$com$ibm$usmi$datamodel$core$ManyToManyRelationshipEntity == null? (class$com$ibm$usmi$datamodel$core$ManyToManyRelationshipEntity = class$("com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity")): class$com$ibm$usmi$datamodel$core$ManyToManyRelationshipEntity;
        // Names and types follow offsets 0 and 1 of the switch statements and must stay in that
        // order.
        pcFieldNames = (new String[] {
            "Source", "Target"
        });
        pcFieldTypes = (new Class[] {
            class$com$ibm$usmi$datamodel$network$ServiceAccessPoint == null? (class$com$ibm$usmi$datamodel$network$ServiceAccessPoint = class$("com.ibm.usmi.datamodel.network.ServiceAccessPoint")): class$com$ibm$usmi$datamodel$network$ServiceAccessPoint, class$com$ibm$usmi$datamodel$users$AccessDomain == null? (class$com$ibm$usmi$datamodel$users$AccessDomain = class$("com.ibm.usmi.datamodel.users.AccessDomain")): class$com$ibm$usmi$datamodel$users$AccessDomain
        });
        pcFieldFlags = (new byte[] {
            5, 5
        });
        // Registers the metadata with PCRegistry, together with a prototype built by the public
        // constructor.
        PCRegistry.register(class$com$ibm$usmi$datamodel$users$ServiceAccessPoint_memberOf_AccessDomain == null? (class$com$ibm$usmi$datamodel$users$ServiceAccessPoint_memberOf_AccessDomain = class$("com.ibm.usmi.datamodel.users.ServiceAccessPoint_memberOf_AccessDomain")): class$com$ibm$usmi$datamodel$users$ServiceAccessPoint_memberOf_AccessDomain, pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, "ServiceAccessPoint_memberOf_AccessDomain", new ServiceAccessPoint_memberOf_AccessDomain());
    }

}
