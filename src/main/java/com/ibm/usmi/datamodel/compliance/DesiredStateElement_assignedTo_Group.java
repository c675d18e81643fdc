/*
 * Stores one assignedTo link from a DesiredStateElement to a Group as a row of its own, with both
 * ends held as lazily fetched many-to-one references. Callers reach the ends through
 * getSource/setSource, getTarget/setTarget or the name-keyed getProperty/setProperty. Those calls
 * pass through the static pcGet/pcSet helpers, which touch the field directly when no OpenJPA
 * StateManager is attached and otherwise report the read or write to it. The second static block
 * registers field names, types and the superclass with PCRegistry. The StateManager then drives
 * pcReplaceField, pcProvideField and pcCopyFields by absolute field index, and this class owns the
 * two indices after the superclass's managed fields.
 */
package com.ibm.usmi.datamodel.compliance;

import com.ibm.sysmgmt.persistence.jpa.annotations.Experimental;
import com.ibm.sysmgmt.persistence.jpa.services.IEntity;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity;
import com.ibm.usmi.datamodel.mgmtapp.Group;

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

@Copyright
(
 "\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n"
)

@Experimental 
@Entity
@Table(name = "SM_DSE_assignedTo_Group")

public class DesiredStateElement_assignedTo_Group extends ManyToManyRelationshipEntity implements PersistenceCapable {

    /***********************************************************************************
     * CONSTANTS
     */

	public static final String OBJECT_TYPE = "DesiredStateElement_assignedTo_Group";
	public static final String CLASSNAME = "com.ibm.usmi.datamodel.compliance.DesiredStateElement_assignedTo_Group";
	// Matched case-insensitively by getProperty and setProperty, so "source", "SOURCE" and
	// "Source" all select the Source reference.
	public static final String ATTRNAME_SOURCE = "Source";
	public static final String ATTRNAME_TARGET = "Target";
	
	// Built once in the static initializer and wrapped unmodifiable; getPropertyNames hands out
	// copies, while getStaticPropertyNames returns this shared list itself.
	private static final List<String> PROPERTY_NAME_LIST;  // the list of property names for this class
	
    // Returned by the final getRelationshipType, so subclasses cannot report a different
    // relationship type.
    public static final String RELATIONSHIP_TYPE = "assignedTo";
    public static final String SOURCE_TYPE = "DesiredStateElement";
    public static final String TARGET_TYPE = "Group";
/////////////////////////////////END OF STATIC VARIABLES /////////////////////////////////////////

/////////////////////////////////START OF INSTANCE VARIABLES///////////////////////////////////////

	 @ManyToOne(fetch=FetchType.LAZY)
	  @PrimaryKeyJoinColumn(name="SOURCEID",referencedColumnName="OID")
	  private DesiredStateElement Source;
  	  
	  // Only the target end carries an OpenJPA @Index. Both ends are LAZY, so on a managed
	  // instance every read goes through accessingField before the value is returned.
	  @ManyToOne(fetch=FetchType.LAZY)
	  @PrimaryKeyJoinColumn(name="TARGETID",referencedColumnName="OID")
	  @Index
      private Group Target;
	 

	/***********************************************************************************
     * STATIC INITIALIZER
     */
    static {
        // create a constant property name list containing the properties
        // from the superclass
        final List<String> propList = new ArrayList<String>();
        // Only the superclass's names are copied; Source and Target are not appended, so
        // getPropertyNames omits them even though getProperty answers for them.
        propList.addAll(ManyToManyRelationshipEntity.getStaticPropertyNames());
        
        PROPERTY_NAME_LIST = Collections.unmodifiableList(propList);
    }    

    /***********************************************************************************
     * CONSTRUCTORS
     */
    
    public DesiredStateElement_assignedTo_Group() {
    	super();
        // The fixed values go through super.setProperty rather than this class's override, which
        // would first compare each name against Source and Target.
        super.setProperty("ObjectType", OBJECT_TYPE);
        super.setProperty("Classname", CLASSNAME);
        super.setProperty("SourceType", SOURCE_TYPE);
        super.setProperty("TargetType", TARGET_TYPE);
    }
    
    /***********************************************************************************
     * PUBLIC METHODS
     */

    @Override
    public Object getProperty(final String propertyName) {
        // propertyName must not be null, since equalsIgnoreCase is called on it. Source and Target
        // are read through the getters so a managed instance still reports the access, and any
        // other name falls to the superclass.
        if (propertyName.equalsIgnoreCase(ATTRNAME_SOURCE)) {
			return getSource();
		}
		else
		if (propertyName.equalsIgnoreCase(ATTRNAME_TARGET)) {
			return getTarget();
		}
		else {
			return super.getProperty(propertyName);
		}
    }

    @Override
    public String getPropertyString(String propertyName) {
        return super.getPropertyString(propertyName);
    }

    @Override
    public void setProperty(final String propertyName, final Object value) {
        // After Source or Target is set, the same name and value still reach super.setProperty
        // below. A value of the wrong class fails its cast with ClassCastException before either
        // end is stored.
        if (propertyName.equalsIgnoreCase(ATTRNAME_SOURCE))
        	setSource((DesiredStateElement) value);
        if (propertyName.equalsIgnoreCase(ATTRNAME_TARGET))
        	setTarget((Group) value);
    	super.setProperty(propertyName, value);
    }
    
    @Override
    public final String getRelationshipType() {
        return RELATIONSHIP_TYPE;
    }


    @Override
    public List<String> getPropertyNames() {
        // A fresh ArrayList on each call, so callers may add or remove names without touching the
        // shared unmodifiable list.
        return new ArrayList<String>(PROPERTY_NAME_LIST);
    }
    
    /***********************************************************************************
     * PROTECTED METHODS
     */
    /**
     * Returns the property names of this entity, including those of the superclass.
     * @return the list of property names of this class
     */
    protected static List<String> getStaticPropertyNames() {
        // Static, so this hides the superclass method rather than overriding it.
        return PROPERTY_NAME_LIST;
    }

	@Override
	public IEntity getSource() {
		
		return pcGetSource(this);
	}

	@Override
	public void setSource(final IEntity pSource) {
		// The cast throws ClassCastException for any entity that is not a DesiredStateElement.
		pcSetSource(this, (DesiredStateElement)pSource);
		// create the source ID
		final Long sourceId = pSource == null ? null : (Long)pSource.getProperty("OID");
        // The OID property is cast to Long, so a non-Long OID throws ClassCastException. When
        // pSource is null or has no OID, Source is still assigned but the stored source id is left
        // as it was.
        if (sourceId != null) {
        	pcSetsourceId(this, sourceId);
        }
	}

	@Override
	public IEntity getTarget() {
			return pcGetTarget(this);
	}

	@Override
	public void setTarget(IEntity pTarget) {
		// Any IEntity that is not a Group fails this cast before the field or the target id is
		// touched.
		pcSetTarget(this, (Group)pTarget); 
        // create the target Id 
		final Long targetId = pTarget == null ? null : (Long)pTarget.getProperty("OID");
        // Same rule as setSource: a null target or a missing OID changes only the reference and
        // keeps the previous target id.
        if (targetId != null) {
        	pcSettargetId(this, targetId);
        }
        
	}
		
		@Override
	    public String toString() {
	    	// Adds nothing of its own; the text is exactly the superclass's toString.
	    	StringBuffer buff = new StringBuffer();
	    	buff.append(super.toString());
	    	return buff.toString();
	    	
	    }

    @Override
    public int pcGetEnhancementContractVersion() {
        return 2;
    }
	// Number of fields the superclass manages, and therefore the absolute index of Source. It is
	// set in the static block below before any index arithmetic can run.
	private static int pcInheritedFieldCount;
	private static String []pcFieldNames;
	private static Class []pcFieldTypes;
	private static byte []pcFieldFlags;
	private static Class pcPCSuperclass;
	// Cache for Class objects, each filled on first use through classForName so a lookup runs at
	// most once per name.
	static Class class$com$ibm$usmi$datamodel$compliance$DesiredStateElement_assignedTo_Group;
	static Class class$com$ibm$usmi$datamodel$core$ManyToManyRelationshipEntity;
	static Class class$com$ibm$usmi$datamodel$compliance$DesiredStateElement;
	static Class class$com$ibm$usmi$datamodel$mgmtapp$Group;
	static
	{
	    // Taken first because every pc method subtracts it to turn an absolute index into a local
	    // one.
	    pcInheritedFieldCount = ManyToManyRelationshipEntity.pcGetManagedFieldCount();
	    pcPCSuperclass = class$com$ibm$usmi$datamodel$core$ManyToManyRelationshipEntity != null ? class$com$ibm$usmi$datamodel$core$ManyToManyRelationshipEntity : (class$com$ibm$usmi$datamodel$core$ManyToManyRelationshipEntity = classForName("com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity"));
	    // The order here fixes the local indices: Source is 0 and Target is 1, matching
	    // pcFieldTypes and every switch below.
	    pcFieldNames = (new String []{
	        "Source", "Target"
	    });
	    pcFieldTypes = (new Class []{
	        class$com$ibm$usmi$datamodel$compliance$DesiredStateElement != null ? class$com$ibm$usmi$datamodel$compliance$DesiredStateElement : (class$com$ibm$usmi$datamodel$compliance$DesiredStateElement = classForName("com.ibm.usmi.datamodel.compliance.DesiredStateElement")), class$com$ibm$usmi$datamodel$mgmtapp$Group != null ? class$com$ibm$usmi$datamodel$mgmtapp$Group : (class$com$ibm$usmi$datamodel$mgmtapp$Group = classForName("com.ibm.usmi.datamodel.mgmtapp.Group"))
	    });
	    pcFieldFlags = (new byte []{
	        5, 5
	    });
	    // Registration builds one instance with the public constructor, so the constructor's
	    // setProperty calls already run during class initialization.
	    PCRegistry.register(class$com$ibm$usmi$datamodel$compliance$DesiredStateElement_assignedTo_Group != null ? class$com$ibm$usmi$datamodel$compliance$DesiredStateElement_assignedTo_Group : (class$com$ibm$usmi$datamodel$compliance$DesiredStateElement_assignedTo_Group = classForName("com.ibm.usmi.datamodel.compliance.DesiredStateElement_assignedTo_Group")), pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, "DesiredStateElement_assignedTo_Group", new DesiredStateElement_assignedTo_Group());
	}

	static Class classForName(String className)
	{
	    try
	    {
	        return Class.forName(className);
	    }
	    catch(ClassNotFoundException e)
	    {
	        // Rethrown as an Error so that a missing class fails static initialization instead of
	        // leaving a null Class in the registration data.
	        throw new NoClassDefFoundError(e.getMessage());
	    }
	}

	@Override
	protected void pcClearFields()
	{
	    // Superclass fields are cleared first, then this class's two references.
	    super.pcClearFields();
	    Source = null;
	    Target = null;
	}

	@Override
	public PersistenceCapable pcNewInstance(StateManager stateManager, Object objectId, boolean clearFields)
	{
	    // Built through the public constructor, optionally cleared, then bound to the given
	    // StateManager; this overload also fills key fields from objectId.
	    DesiredStateElement_assignedTo_Group instance = new DesiredStateElement_assignedTo_Group();
	    if(clearFields)
	        instance.pcClearFields();
	    instance.pcStateManager = stateManager;
	    instance.pcCopyKeyFieldsFromObjectId(objectId);
	    return instance;
	}

	@Override
	public PersistenceCapable pcNewInstance(StateManager stateManager, boolean clearFields)
	{
	    DesiredStateElement_assignedTo_Group instance = new DesiredStateElement_assignedTo_Group();
	    if(clearFields)
	        instance.pcClearFields();
	    instance.pcStateManager = stateManager;
	    return instance;
	}

	protected static int pcGetManagedFieldCount()
	{
	    // Example: if the superclass manages 6 fields, this returns 8, and Source and Target take
	    // absolute indices 6 and 7.
	    return 2 + ManyToManyRelationshipEntity.pcGetManagedFieldCount();
	}

	@Override
	public void pcReplaceField(int fieldIndex)
	{
	    // Trace with 6 inherited fields: index 3 gives i = -3 and goes to super, index 7 gives i =
	    // 1 and loads Target, and index 8 gives i = 2, matches no case and throws
	    // IllegalArgumentException.
	    int i = fieldIndex - pcInheritedFieldCount;
	    if(i < 0)
	    {
	        super.pcReplaceField(fieldIndex);
	        return;
	    }
	    switch(i)
	    {
	    case 0:
	        // The value comes from the StateManager; anything other than a DesiredStateElement
	        // fails the cast.
	        Source = (DesiredStateElement)pcStateManager.replaceObjectField(this, fieldIndex);
	        return;

	    case 1:
	        Target = (Group)pcStateManager.replaceObjectField(this, fieldIndex);
	        return;
	    }
	    throw new IllegalArgumentException();
	}

	@Override
	public void pcReplaceFields(int fieldIndices[])
	{
	    // A null array throws NullPointerException; an empty one does nothing.
	    for(int i = 0; i < fieldIndices.length; i++)
	        pcReplaceField(fieldIndices[i]);

	}

	@Override
	public void pcProvideField(int fieldIndex)
	{
	    // Same offset rule as pcReplaceField, but the value flows the other way: the current field
	    // is handed to the StateManager.
	    int i = fieldIndex - pcInheritedFieldCount;
	    if(i < 0)
	    {
	        super.pcProvideField(fieldIndex);
	        return;
	    }
	    switch(i)
	    {
	    case 0:
	        pcStateManager.providedObjectField(this, fieldIndex, Source);
	        return;

	    case 1:
	        pcStateManager.providedObjectField(this, fieldIndex, Target);
	        return;
	    }
	    throw new IllegalArgumentException();
	}

	@Override
	public void pcProvideFields(int fieldIndices[])
	{
	    for(int i = 0; i < fieldIndices.length; i++)
	        pcProvideField(fieldIndices[i]);

	}

	protected void pcCopyField(DesiredStateElement_assignedTo_Group other, int fieldIndex)
	{
	    int i = fieldIndex - pcInheritedFieldCount;
	    if(i < 0)
	    {
	        super.pcCopyField(other, fieldIndex);
	        return;
	    }
	    switch(i)
	    {
	    case 0:
	        // Copies references, not the entities, so both instances then point at the same Source
	        // or Target object.
	        Source = other.Source;
	        return;

	    case 1:
	        Target = other.Target;
	        return;
	    }
	    throw new IllegalArgumentException();
	}

	@Override
	public void pcCopyFields(Object source, int fieldIndices[])
	{
	    // A source of another class fails this cast first. Both instances must then share one
	    // non-null StateManager: a different manager gives IllegalArgumentException and none gives
	    // IllegalStateException.
	    DesiredStateElement_assignedTo_Group other = (DesiredStateElement_assignedTo_Group)source;
	    if(other.pcStateManager != pcStateManager)
	        throw new IllegalArgumentException();
	    if(pcStateManager == null)
	        throw new IllegalStateException();
	    for(int i = 0; i < fieldIndices.length; i++)
	        pcCopyField(other, fieldIndices[i]);

	}

	private static final DesiredStateElement pcGetSource(DesiredStateElement_assignedTo_Group entity)
	{
	    // With no StateManager the instance is unmanaged and the field is read as is. With one,
	    // accessingField is told the absolute index first so the LAZY reference can be loaded
	    // before the read.
	    if(entity.pcStateManager == null)
	    {
	        return entity.Source;
	    } else
	    {
	        int i = pcInheritedFieldCount + 0;
	        entity.pcStateManager.accessingField(i);
	        return entity.Source;
	    }
	}

	private static final void pcSetSource(DesiredStateElement_assignedTo_Group entity, DesiredStateElement element)
	{
	    if(entity.pcStateManager == null)
	    {
	        entity.Source = element;
	    } else
	    {
	        // Old value, new value and absolute index go to the StateManager, which records the
	        // change and makes the write; the field is not assigned here.
	        entity.pcStateManager.settingObjectField(entity, pcInheritedFieldCount + 0, entity.Source, element, 0);
	    }
	}

	private static final Group pcGetTarget(DesiredStateElement_assignedTo_Group entity)
	{
	    if(entity.pcStateManager == null)
	    {
	        return entity.Target;
	    } else
	    {
	        // Index pcInheritedFieldCount + 1 is Target's absolute slot, matching case 1 in
	        // pcReplaceField and pcProvideField.
	        int i = pcInheritedFieldCount + 1;
	        entity.pcStateManager.accessingField(i);
	        return entity.Target;
	    }
	}

	private static final void pcSetTarget(DesiredStateElement_assignedTo_Group entity, Group group)
	{
	    if(entity.pcStateManager == null)
	    {
	        entity.Target = group;
	    } else
	    {
	        // Managed instances leave the write to the StateManager so the change to Target is
	        // tracked.
	        entity.pcStateManager.settingObjectField(entity, pcInheritedFieldCount + 1, entity.Target, group, 0);
	    }
	}
}
