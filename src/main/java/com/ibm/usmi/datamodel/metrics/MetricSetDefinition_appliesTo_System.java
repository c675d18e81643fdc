/*
 * Stores one appliesTo link from a MetricSetDefinition to a System as a row of its own table. Both
 * ends are held as lazily loaded many-to-one references, and the inherited sourceId and targetId
 * mirror their OIDs. Callers reach the ends through the typed accessors or through the name-keyed
 * getProperty and setProperty, which route the names Source and Target to those accessors. Every
 * read and write of the two references goes through the static pcGet/pcSet helpers, which involve
 * the OpenJPA StateManager when one is attached. The static block registers the two fields with
 * PCRegistry, so the manager addresses them by absolute index: the inherited field count plus 0 or
 * 1.
 */
package com.ibm.usmi.datamodel.metrics;

import com.ibm.sysmgmt.persistence.jpa.annotations.Internal;
import com.ibm.sysmgmt.persistence.jpa.services.IEntity;
import com.ibm.sysmgmt.utils.Copyright;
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

@Copyright(
value = 
"\n"+
"\n" +
"Licensed Materials - Property of Examplesoft\n" +
"\n" +
"(C) Copyright Examplesoft Inc. 2009, 2012 All Rights Reserved.\n" +
"\n" +
"US Government Users Restricted Rights - Use, duplication or\n" +
"disclosure restricted by GSA ADP Schedule Contract with\n" +
"Examplesoft Inc.\n" +
"\n" +
"\n")
@Entity
@Table(name="SM_MetricS_appliesTo_System") 
@Internal 
public class MetricSetDefinition_appliesTo_System extends ManyToManyRelationshipEntity 
    implements PersistenceCapable
{
	public final static String OBJECT_TYPE  = "MetricSetDefinition_appliesTo_System" ; 
  public final static String CLASSNAME = "com.ibm.usmi.datamodel.metrics.MetricSetDefinition_appliesTo_System"; 

	public final static String ATTRNAME_SOURCE ="Source";
	public final static String ATTRNAME_TARGET ="Target";
	

	/**
	 * Holds exactly the superclass's static property names, with no entries added here; it is
	 * unmodifiable because getStaticPropertyNames hands out this same instance.
	 */
	private final static List<String> PROPERTY_NAME_LIST;	
	static 
	{
		List<String> propNames = new ArrayList<String>();
		
		propNames.addAll(ManyToManyRelationshipEntity.getStaticPropertyNames());
		
		PROPERTY_NAME_LIST = Collections.unmodifiableList(propNames);
	}
	
	// Relationship Type
	public final static String RELATIONSHIP_TYPE = "appliesTo";
	public final static String SOURCE_TYPE = "MetricSetDefinition";
	public final static String TARGET_TYPE = "System";

		
	/**
	 * Lazy fetch means the MetricSetDefinition is loaded only when pcGetSource reports the access
	 * to an attached state manager.
	 */
	@ManyToOne(fetch=FetchType.LAZY)
	@PrimaryKeyJoinColumn(name="SOURCEID", referencedColumnName="OID")
	private MetricSetDefinition Source;

	/**
	 * The index on TARGETID supports finding links by their System end.
	 */
	@ManyToOne(fetch=FetchType.LAZY)
	@PrimaryKeyJoinColumn(name="TARGETID", referencedColumnName="OID")
	@Index
	private com.ibm.usmi.datamodel.system.System Target;

	
	/** default constructor */
	public MetricSetDefinition_appliesTo_System() 
	{
		super();
		// Calls super.setProperty directly, so these fixed type markers go straight into the
		// inherited store and bypass this class's Source/Target routing.
		super.setProperty("ObjectType", OBJECT_TYPE);
		super.setProperty("Classname", CLASSNAME);
		super.setProperty("SourceType", SOURCE_TYPE);
		super.setProperty("TargetType", TARGET_TYPE);
	}

	
	public Object getProperty(String name) 
	{
		// Names match case-insensitively, so "source" or "TARGET" return the typed reference. Any
		// other name falls through to the superclass, and a null name throws NullPointerException
		// here.
		if (name.equalsIgnoreCase(MetricSetDefinition_appliesTo_System.ATTRNAME_SOURCE) ==true) {
			return (Object)getSource();
		}
		else if (name.equalsIgnoreCase(MetricSetDefinition_appliesTo_System.ATTRNAME_TARGET) ==true) {
			return (Object)getTarget();
		}
		

		return super.getProperty(name);
	}

	
	public String getPropertyString(String propertyName)
	{
		return super.getPropertyString(propertyName);
	}
	
	public void setProperty(String name, Object value) 
	{
		// The value is cast before the setter runs, so a Source value of another type throws
		// ClassCastException, while a null value passes the cast.
		if (name.equalsIgnoreCase(MetricSetDefinition_appliesTo_System.ATTRNAME_SOURCE) ==true) {
		    setSource((MetricSetDefinition) value);
		}		

		if (name.equalsIgnoreCase(MetricSetDefinition_appliesTo_System.ATTRNAME_TARGET) ==true) {
			setTarget((com.ibm.usmi.datamodel.system.System) value);				    
		}

		// Runs for every name, so a Source or Target value is also passed to the superclass after
		// the typed setter has stored it.
		super.setProperty(name, value);					
	}
	
    /**
     * For relationship, the relative type of the relationship.
     * E.g. the relationship from Source --> Target,  relationshipType is "MemberOf"
     * for example , NetworkAdatper "isMemberOf" Network,  "isMemberOf" is the relationshipType
     *               
     * @return String                       
     */
    public final String getRelationshipType() 
    {           
    	return RELATIONSHIP_TYPE; 
    }      

    public List<String> getPropertyNames()
	{
		// Returns a fresh mutable copy, so a caller can change its list without touching the
		// shared unmodifiable one.
		return new ArrayList<String>(PROPERTY_NAME_LIST);
	}
	
	protected static List<String> getStaticPropertyNames()
	{
		return PROPERTY_NAME_LIST;
	}
	 
//	 ------------------------- other related object properties --------------------------------

	
	public IEntity getSource()
	{
		// Reading through pcGetSource lets an attached state manager load the lazy reference
		// before it is returned.
		return (IEntity)pcGetSource(this); 
	}
	 
	 
	
	public void setSource(IEntity Source)
	{	
		
		// An IEntity that is not a MetricSetDefinition fails this cast with ClassCastException
		// before anything is stored.
		pcSetSource(this, (MetricSetDefinition) Source);
		
		// mirror the related entity's OID into sourceId
		Long InternalId=Source == null ? null : (Long)Source.getProperty("OID");
		// If Source is null or reports no OID, sourceId keeps its previous value. For example,
		// after setSource(null) the reference is null while sourceId still holds the old OID.
		if (InternalId!=null)
		{
			ManyToManyRelationshipEntity.pcSetsourceId(this, InternalId ); 
		}
	}
					
	public IEntity getTarget()
	{
		return (IEntity)pcGetTarget(this); 
	}
	
	
	public void setTarget(IEntity Target)
	{			
		// An IEntity that is not a System throws ClassCastException here. As with setSource,
		// targetId changes only when the new target has a non-null OID.
		pcSetTarget(this, (com.ibm.usmi.datamodel.system.System) Target);
		
		// mirror the related entity's OID into targetId
		Long InternalId=Target == null ? null : (Long)Target.getProperty("OID");
		if (InternalId!=null)
		{
			ManyToManyRelationshipEntity.pcSettargetId(this, InternalId ); 
		}

	}
	
	 public String toString() 
	 {
	        StringBuffer sb=new StringBuffer();

		 
	        // Adds no fields of its own, so the text is exactly the superclass's toString.
	        sb.append(super.toString());
	        
	        return sb.toString();
	 }
	




/**
 * Set in the static block to the superclass's managed field count. Local field k then has absolute
 * index pcInheritedFieldCount + k.
 */
private static int pcInheritedFieldCount = 0;
    private static String[] pcFieldNames = null; 
    private static java.lang.Class[] pcFieldTypes =null; 
    private static byte[] pcFieldFlags = null; 
    private static java.lang.Class pcPCSuperclass = null;

    public int pcGetEnhancementContractVersion()
    { return 2; }


    static java.lang.Class manyToManyRelationshipEntityClass;
    static java.lang.Class metricSetDefinitionClass;
    static java.lang.Class systemClass;

static java.lang.Class metricSetDefinitionAppliesToSystemClass;
    /**
     * pcInheritedFieldCount is assigned first because every index computation and the registration
     * below depend on it. The Class caches are filled on first use through loadClass.
     */
    static
    {
    pcInheritedFieldCount = 
ManyToManyRelationshipEntity.pcGetManagedFieldCount() ;
    pcPCSuperclass = 
    (manyToManyRelationshipEntityClass != null) ? 
    manyToManyRelationshipEntityClass : 
(manyToManyRelationshipEntityClass = loadClass(
     "com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity"));
    pcFieldNames = new String[] { "Source", "Target", };
    pcFieldTypes = new java.lang.Class[] { 
(metricSetDefinitionClass != null) ? 
    metricSetDefinitionClass :
(metricSetDefinitionClass = loadClass(
     "com.ibm.usmi.datamodel.metrics.MetricSetDefinition")), 
(systemClass != null) ? 
    systemClass :
(systemClass = loadClass(
     "com.ibm.usmi.datamodel.system.System")), };
    pcFieldFlags = new byte[] { 5, 5, };
    // Registers a default-constructed prototype, so initializing the class also runs the
    // constructor once. Later instances come from its pcNewInstance methods.
    PCRegistry.register(
(metricSetDefinitionAppliesToSystemClass != null) ? 
    metricSetDefinitionAppliesToSystemClass :
(metricSetDefinitionAppliesToSystemClass = loadClass(
     "com.ibm.usmi.datamodel.metrics.MetricSetDefinition_appliesTo_System")), 
                       pcFieldNames, pcFieldTypes, pcFieldFlags,
                       pcPCSuperclass, 
"MetricSetDefinition_appliesTo_System", new MetricSetDefinition_appliesTo_System());
    }

    /**
     * A missing class becomes NoClassDefFoundError, which makes class initialization fail instead
     * of leaving a null type.
     */
    static java.lang.Class loadClass(String name) 
    {
        try 
        { return Class.forName(name); } 
        catch (ClassNotFoundException e) 
        { throw new NoClassDefFoundError(e.getMessage()); }
    }

    protected void pcClearFields() 
    {
        // Inherited fields are cleared first, then the two references here.
        super.pcClearFields();
        Source = null;
        Target = null;
    }

    public PersistenceCapable pcNewInstance(StateManager sm, 
        Object oid, boolean clear) 
    {
        MetricSetDefinition_appliesTo_System result;
        result = new MetricSetDefinition_appliesTo_System();
        if (clear)
          result.pcClearFields();
        result.pcStateManager = sm;
        // Key fields are copied from oid only after the state manager is attached, so the new
        // instance carries the identity it was created for.
        result.pcCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    public PersistenceCapable pcNewInstance(StateManager sm, 
        boolean clear) 
    {
        MetricSetDefinition_appliesTo_System result;
        result = new MetricSetDefinition_appliesTo_System();
        if (clear)
          result.pcClearFields();
        result.pcStateManager = sm;
        return result;
    }

    protected static int pcGetManagedFieldCount()
    { return 2 + 
ManyToManyRelationshipEntity.pcGetManagedFieldCount(); }

    public void pcReplaceField(int e) 
    {
        // For example, with 5 inherited fields, index 5 gives i = 0 (Source), 6 gives 1 (Target)
        // and 4 gives -1, which goes to the superclass. Index 7 gives 2 and throws
        // IllegalArgumentException.
        int i = e - pcInheritedFieldCount;
        if (i < 0) 
        {
            super.pcReplaceField(e);
            return;
        }
        switch (i) 
        {
        case 0:
          Source = (MetricSetDefinition) 
            pcStateManager.replaceObjectField(this, e); 
          break;
        case 1:
          Target = (com.ibm.usmi.datamodel.system.System) 
            pcStateManager.replaceObjectField(this, e); 
          break;
        default:
          throw new IllegalArgumentException();
        }
    }

    public void pcReplaceFields(int[] e) 
    {
        for (int i = 0; i < e.length; i++)
          pcReplaceField(e[i]);
    }

    public void pcProvideField(int e) 
    {
        int i = e - pcInheritedFieldCount;
        if (i < 0)
          { super.pcProvideField(e); return; }
        switch (i) 
        {
        case 0:
          // Hands the current field value to the state manager; this method does not change the
          // field.
          pcStateManager.providedObjectField(this, e, Source); 
          break;
        case 1:
          pcStateManager.providedObjectField(
            this, e, Target); 
          break;
        default:
          throw new IllegalArgumentException();
        }
    }

    public void pcProvideFields(int[] e) 
    {
        for (int i = 0; i < e.length; i++)
          pcProvideField(e[i]);
    }

    protected void pcCopyField(MetricSetDefinition_appliesTo_System 
        o, int e) 
    {
        int i = e - pcInheritedFieldCount;
        if (i < 0) 
        {
            super.pcCopyField(o, e);
            return;
        }
        switch (i) 
        {
        case 0:
          Source = o.Source; 
          break;
        case 1:
          Target = o.Target; 
          break;
        default:
          throw new IllegalArgumentException();
        }
    }

    public void pcCopyFields(Object fromObject, int[] e)
    {
        MetricSetDefinition_appliesTo_System po = 
(MetricSetDefinition_appliesTo_System) fromObject;
        // Both objects must share one non-null state manager: a different manager gives
        // IllegalArgumentException, and none at all gives IllegalStateException.
        if (po.pcStateManager != pcStateManager)
          throw new IllegalArgumentException();
        if (pcStateManager == null)
          throw new IllegalStateException();
        for (int i = 0; i < e.length; i++)
          pcCopyField(po, e[i]);
    }

    private static final MetricSetDefinition 
        pcGetSource(MetricSetDefinition_appliesTo_System 
        o) 
    {
        // With no state manager, as for a new or detached object, the field is read directly and
        // no lazy load can happen.
        if (o.pcStateManager == null)
          return o.Source; 
        int i = pcInheritedFieldCount + 0;
        o.pcStateManager.accessingField(i);
        return o.Source; 
    }

    private static final void pcSetSource(MetricSetDefinition_appliesTo_System 
        o, MetricSetDefinition v) 
    {
        if (o.pcStateManager == null) 
        {
            o.Source = v; 
            return;
        }
        // The field is not assigned here. The state manager receives the old and new values and
        // performs the write back through pcReplaceField, which lets it record the change.
        o.pcStateManager.settingObjectField(o, 
            pcInheritedFieldCount + 0, o.Source, v, 0);
    }

    private static final com.ibm.usmi.datamodel.system.System 
        pcGetTarget(MetricSetDefinition_appliesTo_System 
        o) 
    {
        if (o.pcStateManager == null)
          return o.Target; 
        // Target is local field 1, one slot after Source.
        int i = pcInheritedFieldCount + 1;
        o.pcStateManager.accessingField(i);
        return o.Target; 
    }

    private static final void pcSetTarget(MetricSetDefinition_appliesTo_System 
        o, com.ibm.usmi.datamodel.system.System v) 
    {
        if (o.pcStateManager == null) 
        {
            o.Target = v; 
            return;
        }
        // Mirrors pcSetSource: the state manager makes the assignment when one is attached.
        o.pcStateManager.settingObjectField(o, 
            pcInheritedFieldCount + 1, o.Target, v, 0);
    }


}
