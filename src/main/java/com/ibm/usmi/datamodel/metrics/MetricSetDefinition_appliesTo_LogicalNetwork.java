/*
 * A JPA entity stored in table SM_MSD_appliesTo_LN records one "appliesTo" link from a
 * MetricSetDefinition source to a LogicalNetwork target. The constructor stamps the type names
 * into the inherited property map. getProperty and setProperty send the names Source and Target,
 * in any letter case, to typed accessors, and every other name to the superclass. Those accessors
 * go through static pc helpers: when a StateManager is attached, the helpers tell it before a read
 * and hand it each write; with none, they use the fields directly. The rest implements OpenJPA's
 * PersistenceCapable field protocol, numbering this class's fields after the superclass's managed
 * fields, and registers the class with PCRegistry when it loads.
 */
package com.ibm.usmi.datamodel.metrics;

import com.ibm.sysmgmt.persistence.jpa.annotations.Internal;
import com.ibm.sysmgmt.persistence.jpa.services.IEntity;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity;
import com.ibm.usmi.datamodel.network.LogicalNetwork;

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

@Copyright("\n\nLicensed Materials - Property of Sample Vendor\n\n(C) Copyright Sample Vendor 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nSample Vendor.\n\n\n")
@Internal
@Entity
@Table(name = "SM_MSD_appliesTo_LN")
public class MetricSetDefinition_appliesTo_LogicalNetwork extends
		ManyToManyRelationshipEntity implements PersistenceCapable {

	/**
	 * The object type for this class.
	 */	
	public static final String OBJECT_TYPE = "MetricSetDefinition_appliesTo_LogicalNetwork";
	public static final String CLASSNAME = "com.ibm.usmi.datamodel.metrics.MetricSetDefinition_appliesTo_LogicalNetwork";

	/**
	 * The attribute name for Source.
	 */
	public static final String ATTRNAME_SOURCE = "Source";
	
	/**
	 * The attribute name for Target.
	 */
	public static final String ATTRNAME_TARGET = "Target";
	
	/**
	 * Built once in the static block below from the superclass's names and wrapped as
	 * unmodifiable, so callers only ever get copies through getPropertyNames.
	 */
	private static final List<String> PROPERTY_NAME_LIST;

	static {
		List<String> temp = new ArrayList<String>();

		temp.addAll(ManyToManyRelationshipEntity.getStaticPropertyNames());
		PROPERTY_NAME_LIST = Collections.unmodifiableList(temp);
	}

	// The relationship type
	/**
	 * The relationship name for this class.
	 */
	public static final String RELATIONSHIP_TYPE = "appliesTo";

	// The source type
	/**
	 * The source type for this class.
	 */
	public static final String SOURCE_TYPE = "MetricSetDefinition";

	// The target type
	/**
	 * The target type for this class.
	 */
	public static final String TARGET_TYPE = "LogicalNetwork";

	/**
	 * The source entity for the relationship.
	 */
    @ManyToOne(fetch=FetchType.LAZY)
    @PrimaryKeyJoinColumn(name="SOURCEID", referencedColumnName="OID")
	private com.ibm.usmi.datamodel.metrics.MetricSetDefinition Source;
	
	/**
	 * The target entity for the relationship.
	 */
    @Index
    @ManyToOne(fetch=FetchType.LAZY)
    @PrimaryKeyJoinColumn(name="TARGETID", referencedColumnName="OID")
	private com.ibm.usmi.datamodel.network.LogicalNetwork Target;
	
	/**
	 * pcNewInstance and pcRegister both go through this constructor, so every instance, including
	 * the registry prototype, carries these four type properties.
	 */
	public MetricSetDefinition_appliesTo_LogicalNetwork () {
		super.setProperty("ObjectType", OBJECT_TYPE);
		super.setProperty("Classname", CLASSNAME);
		super.setProperty("SourceType", SOURCE_TYPE);
		super.setProperty("TargetType", TARGET_TYPE);
	}

	@Override
	public Object getProperty (String name) {
		// A null name throws NullPointerException here, because equalsIgnoreCase is called on it.
		if (name.equalsIgnoreCase(ATTRNAME_SOURCE)) {
			return this.getSource();
		}
		if (name.equalsIgnoreCase(ATTRNAME_TARGET)) {
			return this.getTarget();
		}
		return super.getProperty(name);
	}

	@Override
	public String getPropertyString (String propertyName) {
		
		return super.getPropertyString(propertyName);
	}

	@Override
	public void setProperty (String name, Object value) {
		// A value of the wrong class throws ClassCastException at the cast. A matching name is
		// still passed on to super.setProperty afterwards, so the superclass sees it too.
		if (name.equalsIgnoreCase(ATTRNAME_SOURCE)) {
			setSource((com.ibm.usmi.datamodel.metrics.MetricSetDefinition)
			value);
		}
		if (name.equalsIgnoreCase(ATTRNAME_TARGET)) {
			setTarget((com.ibm.usmi.datamodel.network.LogicalNetwork)
			value);
		}
		super.setProperty(name, value);
	}

	@Override
	public final String getRelationshipType () {
		// Declared final, so subclasses cannot report a different relationship type.
		return RELATIONSHIP_TYPE;
	}

    @Override
    public List<String> getPropertyNames() {
		// Returns a fresh mutable copy, so changes by the caller never reach the shared list.
		return new ArrayList<String>(PROPERTY_NAME_LIST);
	}

	/**
	 * Returns a static list of all the relationship property names.
	 */
	protected static List<String> getStaticPropertyNames () {
		return PROPERTY_NAME_LIST;
	}

	/**
	 * Accessor for the source entity for this relationship.
	 */
    @Override
    public IEntity getSource()
    {
    	return pcGetSource(this);
    }

	/**
	 * Mutator for the source entity for this relationship.
	 */
    @Override
    public void setSource(IEntity entity)
    {
    	// A non-MetricSetDefinition argument fails the cast. A null entity clears Source but keeps
    	// the previously stored source id.
    	pcSetSource(this, (MetricSetDefinition)entity);
        // If it has no OID yet, the stored source id is left unchanged.
        Long ID = entity == null ? null : (Long) entity.getProperty("OID");
        if(ID != null) pcSetsourceId(this, ID);
    }   


	/**
	 * Accessor for the target entity for this relationship.
	 */
    @Override
    public IEntity getTarget()
    {
    	return pcGetTarget(this);
    }

	/**
	 * Mutator for the target entity for this relationship.
	 */
    @Override
    public void setTarget(IEntity entity)
    {
    	// A null entity clears Target while the previously stored target id stays as it was.
    	pcSetTarget(this, (LogicalNetwork)entity);
        // With no OID, the target id is left unchanged.
        Long ID = entity == null ? null : (Long) entity.getProperty("OID");
        if(ID != null) pcSettargetId(this, ID);
    }

	@Override
	public String toString () {
		StringBuffer buffer = new StringBuffer();
		buffer.append(super.toString());
		return buffer.toString();
	}



    /**
     * Offset for this class's field indices. For example, if the superclass managed 5 fields,
     * Source would be index 5 and Target index 6.
     */
    private static int pcInheritedFieldCount = ManyToManyRelationshipEntity.pcGetManagedFieldCount();

    private static String[] pcFieldNames = { "Source", "Target" };

    private static Class[] pcFieldTypes = new Class[]{loadClass("com.ibm.usmi.datamodel.metrics.MetricSetDefinition"), loadClass("com.ibm.usmi.datamodel.network.LogicalNetwork")};

    private static byte[] pcFieldFlags = { 5, 5 };

    private static Class pcPCSuperclass = loadClass("com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity");

    protected static int pcGetManagedFieldCount() {
        // The 2 counts Source and Target; adding the inherited count gives the total that a
        // subclass would use as its own offset.
        return 2 + ManyToManyRelationshipEntity.pcGetManagedFieldCount();
    }

    @Override
    public int pcGetEnhancementContractVersion() {
        return 2;
    }

    /**
     * Turns ClassNotFoundException into NoClassDefFoundError, so a missing class makes static
     * initialization fail instead of returning null.
     */
    static Class loadClass( String s )
    {
        try {
            return Class.forName(s);
        } catch(ClassNotFoundException __e) {
            throw new NoClassDefFoundError(__e.getMessage());
        }
    }

    /**
     * Static initializers run in textual order, so the name, type, flag and superclass arrays
     * above are already set when pcRegister reads them.
     */
    static 
    {
        pcRegister();
    }

    @Override
    protected void pcClearFields()
    {
    	super.pcClearFields();
        Source = null;
        Target = null;
    }

    @Override
    public PersistenceCapable pcNewInstance(StateManager sm, Object oid, boolean cache)
    {
        MetricSetDefinition_appliesTo_LogicalNetwork result = new MetricSetDefinition_appliesTo_LogicalNetwork();
        // With cache set, every field is reset to null, inherited fields included through
        // super.pcClearFields.
        if(cache) result.pcClearFields();
        result.pcStateManager = sm;
        // Fills the inherited key fields from the object id, so the new instance matches the row
        // it represents.
        result.pcCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    @Override
    public PersistenceCapable pcNewInstance(StateManager sm, boolean cache) 
    {
        MetricSetDefinition_appliesTo_LogicalNetwork result = new MetricSetDefinition_appliesTo_LogicalNetwork();
        if(cache) result.pcClearFields();
        result.pcStateManager = sm;
        return result;
    }

    @Override
    public void pcReplaceField(int index) {
        // Example, with 5 inherited fields: index 6 gives relative 1 and replaces Target, index 3
        // goes to the superclass, and index 7 throws IllegalArgumentException.
        int relative = index-pcInheritedFieldCount;
        if (relative < 0) { super.pcReplaceField(index); return; }
        switch (relative) {
            case 0: Source = (MetricSetDefinition)pcStateManager.replaceObjectField(this, index);return;

            case 1: Target = (LogicalNetwork)pcStateManager.replaceObjectField(this, index);return;
            default: throw new IllegalArgumentException();
        }
    }

    @Override
    public void pcReplaceFields(int fields[]) {
        for(int i=0;i<fields.length;i++)
            pcReplaceField(fields[i]);
    }

    @Override
    public void pcProvideField(int index) {
        int relative = index-pcInheritedFieldCount;
        if (relative < 0) { super.pcProvideField(index); return; }
        switch (relative) {
            // Hands the current reference to the manager without calling accessingField, so a lazy
            // value is not loaded first.
            case 0: pcStateManager.providedObjectField(this, index, Source);return;

            case 1: pcStateManager.providedObjectField(this, index, Target);return;
            default: throw new IllegalArgumentException();
        }
    }

    @Override
    public void pcProvideFields(int fields[]) {
        for(int i=0;i<fields.length;i++)
            pcProvideField(fields[i]);
    }

    protected void pcCopyField(MetricSetDefinition_appliesTo_LogicalNetwork other, int index)
    {
        int relative = index-pcInheritedFieldCount;
        if (relative < 0) { super.pcCopyField(other, index); return; }
        switch(relative) {
            // Copies the reference directly, bypassing the state manager notifications that
            // pcSetSource would make.
            case 0: Source = other.Source;return;
            case 1: Target = other.Target;return;
            default: throw new IllegalArgumentException();
        }
    }

    @Override
    public void pcCopyFields(Object other, int[] fieldNumbers) {
        MetricSetDefinition_appliesTo_LogicalNetwork objectRef = (MetricSetDefinition_appliesTo_LogicalNetwork) other;
        // Both instances must share the same non-null manager. These checks run before any field
        // is copied, and an argument of another class fails the cast above.
        if(objectRef.pcStateManager!=pcStateManager)
            throw new IllegalArgumentException();
        if(pcStateManager==null)
            throw new IllegalStateException();
        for(int i=0;i<fieldNumbers.length;i++)
            pcCopyField(objectRef, fieldNumbers[i]);
    }

    private static final MetricSetDefinition pcGetSource(MetricSetDefinition_appliesTo_LogicalNetwork objectRef)
    {
        // With no manager, the field is read as it is. Otherwise accessingField first gives the
        // manager a chance to load the lazily fetched reference.
        if(objectRef.pcStateManager==null) return objectRef.Source;
        objectRef.pcStateManager.accessingField(pcInheritedFieldCount+0);
        return objectRef.Source;
    }

    private static final void pcSetSource(MetricSetDefinition_appliesTo_LogicalNetwork objectRef, MetricSetDefinition value)
    {
        if(objectRef.pcStateManager==null)
            { objectRef.Source = value; return ;}
        // With a manager attached, this method does not assign the field; the manager gets the old
        // and new values and writes the field back through pcReplaceField.
        objectRef.pcStateManager.settingObjectField(objectRef, pcInheritedFieldCount+0, objectRef.Source, value, 0);
    }

    private static final LogicalNetwork pcGetTarget(MetricSetDefinition_appliesTo_LogicalNetwork objectRef)
    {
        if(objectRef.pcStateManager==null) return objectRef.Target;
        // Index pcInheritedFieldCount+1 must match case 1 in pcReplaceField and pcProvideField.
        objectRef.pcStateManager.accessingField(pcInheritedFieldCount+1);
        return objectRef.Target;
    }

    private static final void pcSetTarget(MetricSetDefinition_appliesTo_LogicalNetwork objectRef, LogicalNetwork value)
    {
        if(objectRef.pcStateManager==null)
            { objectRef.Target = value; return ;}
        // The last argument is 0, the same as in pcSetSource.
        objectRef.pcStateManager.settingObjectField(objectRef, pcInheritedFieldCount+1, objectRef.Target, value, 0);
    }

    private static void pcRegister() {
        // Registers the field names, types and flags, the superclass, the alias and a prototype
        // instance; OpenJPA's pcNewInstance is then called on this prototype.
        PCRegistry.register(loadClass("com.ibm.usmi.datamodel.metrics.MetricSetDefinition_appliesTo_LogicalNetwork"), pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, "MetricSetDefinition_appliesTo_LogicalNetwork", new MetricSetDefinition_appliesTo_LogicalNetwork());
    }
}
