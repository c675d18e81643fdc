/*
 * Stores one directed appliesTo link from a MetricSetDefinition to a ServiceAccessPoint as an
 * entity row of its own, holding both ends as lazily fetched many-to-one references joined by
 * their OIDs. Callers reach the ends through the typed getSource/setSource and getTarget/setTarget
 * pairs or through the name-based getProperty/setProperty, which route the names Source and Target
 * to those accessors and pass every other name to ManyToManyRelationshipEntity. Each accessor goes
 * through a static pcGet or pcSet helper. That helper reads or writes the field directly when no
 * OpenJPA StateManager is attached, and otherwise involves the manager. The static blocks register
 * the class with PCRegistry when it loads. The pc* methods let the manager clear, replace, provide
 * and copy the two fields by absolute index, numbered after the fields the superclass manages.
 */
package com.ibm.usmi.datamodel.metrics;

import com.ibm.sysmgmt.persistence.jpa.annotations.Internal;
import com.ibm.sysmgmt.persistence.jpa.services.IEntity;
import com.ibm.sysmgmt.utils.Copyright;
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
 * This class represents a entity many-to-many relationship between instances of
 * the MetricSetDefinition class and the ServiceAccessPoint class. Source
 * 'MetricSetDefinition' object YYYY appliesTo Target 'ServiceAccessPoint' object ZZZZ.
 */
@Copyright("\n\nLicensed Materials - Property of Sample Vendor\n\n(C) Copyright Sample Vendor 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nSample Vendor.\n\n\n")
@Table(name = "SM_MetricS_appliesTo_Service")
@Internal
@Entity
public class MetricSetDefinition_appliesTo_ServiceAccessPoint extends
        ManyToManyRelationshipEntity implements PersistenceCapable {

    public static final String OBJECT_TYPE = "MetricSetDefinition_appliesTo_ServiceAccessPoint";
    public static final String CLASSNAME = "com.ibm.usmi.datamodel.metrics.MetricSetDefinition_appliesTo_ServiceAccessPoint";

    public static final String ATTRNAME_SOURCE = "Source";
    public static final String ATTRNAME_TARGET = "Target";

    private static final List<String> PROPERTY_NAME_LIST;

    public static final String RELATIONSHIP_TYPE = "appliesTo";
    public static final String SOURCE_TYPE = "MetricSetDefinition";
    public static final String TARGET_TYPE = "ServiceAccessPoint";

    static {
        // The list is built from a local copy before it is wrapped, so the unmodifiable view is
        // over storage only this class holds.
        final List<String> propNames = new ArrayList<String>();
        propNames.addAll(ManyToManyRelationshipEntity.getStaticPropertyNames()); // Include
                                                                                 // core
                                                                                 // relationship
                                                                                 // attributes
        PROPERTY_NAME_LIST = Collections.unmodifiableList(propNames);
    }

    /**
     * Default no-argument constructor. Required for database persistence (i.e.
     * OpenJPA).
     */
    public MetricSetDefinition_appliesTo_ServiceAccessPoint() {
        super();

        // Calling super.setProperty directly skips this class's override and its Source/Target
        // checks. Every new instance gets these four values, including the prototype built for
        // PCRegistry and those from pcNewInstance.
        super.setProperty("ObjectType", OBJECT_TYPE);
        super.setProperty("Classname", CLASSNAME);

        super.setProperty("SourceType", SOURCE_TYPE);
        super.setProperty("TargetType", TARGET_TYPE);
    }

    @Override
    public Object getProperty(final String name) {
        // Names match case-insensitively, so "source" and "SOURCE" both return getSource(). A null
        // name throws NullPointerException from equalsIgnoreCase.
        if (name.equalsIgnoreCase(ATTRNAME_SOURCE)) {
            return getSource();
        } else if (name.equalsIgnoreCase(ATTRNAME_TARGET)) {
            return getTarget();
        }

        // Any other name, including the four set in the constructor, is answered by the
        // superclass.
        return super.getProperty(name);
    }

    @Override
    public String getPropertyString(final String propertyName) {
        // Adds no Source/Target handling, so every name is answered by the superclass.
        return super.getPropertyString(propertyName);
    }

    @Override
    public void setProperty(String name, Object value) {
        // A value of the wrong class throws ClassCastException here, before super.setProperty
        // runs.
        if (name.equalsIgnoreCase(ATTRNAME_SOURCE)) {
            setSource((MetricSetDefinition) value);
        }

        if (name.equalsIgnoreCase(ATTRNAME_TARGET)) {
            setTarget((ServiceAccessPoint) value);
        }

        // This runs for every name, so Source and Target values are also handed to the superclass
        // after the typed setter has stored them.
        super.setProperty(name, value);
    }

    /**
     * Gets the string-based relationship type for this object (i.e. a String
     * constant).
     * 
     * @return the string-based relationship type.
     */
    @Override
    public final String getRelationshipType() {
        // Declared final, so no subclass can report a relationship type other than appliesTo.
        return RELATIONSHIP_TYPE;
    }

    @Override
    public List<String> getPropertyNames() {
        // Each call returns a fresh copy, so a caller may change it without touching the shared
        // unmodifiable list.
        return new ArrayList<String>(PROPERTY_NAME_LIST);
    }

    /**
     * Returns a list of the of {@link MetricSetDefinition_appliesTo_ServiceAccessPoint}
     * property names. Subclasses should override this method to provide an
     * updated list of property names for the sub-type of
     * {@link ManyToManyRelationshipEntity} they are representing.
     * 
     * @return the list of property names associated with this type.
     */
    protected static List<String> getStaticPropertyNames() {
        // Unlike getPropertyNames, this returns the shared list itself, and any attempt to modify
        // it throws UnsupportedOperationException. Being static, it hides the superclass method
        // rather than overriding it.
        return PROPERTY_NAME_LIST;
    }

    /**
     * Gets the 'MetricSetDefinition' object which is related by this
     * relationship object.
     * 
     * @return A 'MetricSetDefinition' object instance.
     */
    @Override
    public IEntity getSource() {
		// Going through pcGetSource means an attached state manager is told before the lazily
		// fetched reference is read.
		return pcGetSource(this);
	}

    /**
     * Sets the 'MetricSetDefinition' object which is related by this relationship
     * object.
     * 
     */
	@Override
	public void setSource(final IEntity source) {
		// The cast rejects any IEntity that is not a MetricSetDefinition before anything is
		// stored. A null source clears the Source reference, while the check below leaves sourceId
		// as it was.
		pcSetSource(this, (MetricSetDefinition) source);

        // A source with no OID yet leaves any earlier sourceId unchanged, and an OID that is
        // not a Long fails the cast.
        Long id = source == null ? null : (Long) source.getProperty("OID");
        if (id != null) {
			// The OID is stored through ManyToManyRelationshipEntity.pcSetsourceId rather than by
			// writing a field here.
			ManyToManyRelationshipEntity.pcSetsourceId(this, id);
        }
	}

    /**
     * Gets the 'ServiceAccessPoint' object which is related by this relationship
     * object.
     * 
     * @return A 'ServiceAccessPoint' object instance.
     */
    @Override
    public IEntity getTarget() {
		return pcGetTarget(this);
	}

    /**
     * Sets the 'ServiceAccessPoint' object which is related by this relationship
     * object.
     * 
     */
	@Override
	public void setTarget(final IEntity target) {
		// The same rules as setSource apply: a wrong type fails the cast first, and null clears
		// only the Target reference.
		pcSetTarget(this, (ServiceAccessPoint) target);

		// A target without an OID keeps the previous targetId.
		Long id = target == null ? null : (Long) target.getProperty("OID");
        if (id != null) {
			ManyToManyRelationshipEntity.pcSettargetId(this, id);
        }
	}

    /**
     * This method overrides java.lang.Object.toString and returns a string
     * representation of the MetricSetDefinition_appliesTo_ServiceAccessPoint object.
     * 
     * @return the string
     */
    @Override
    public String toString() {
        // Adds nothing of its own, so the result is exactly super.toString().
        final StringBuffer sb = new StringBuffer();
        sb.append(super.toString());
        return sb.toString();
    }

    /**
     * Source 'MetricSetDefinition' object YYYY appliesTo Target
     * 'ServiceAccessPoint' object ZZZZ.
     * 
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @PrimaryKeyJoinColumn(name="SOURCEID", referencedColumnName="OID")
    private MetricSetDefinition Source;
    
    /**
     * Source 'MetricSetDefinition' object YYYY appliesTo Target
     * 'ServiceAccessPoint' object ZZZZ.
     * 
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @PrimaryKeyJoinColumn(name="TARGETID", referencedColumnName="OID")
    @Index
    private ServiceAccessPoint Target;

    //===========================================================================
    //OpenJPA enhancement structure
    //===========================================================================
    private static int pcInheritedFieldCount = ManyToManyRelationshipEntity.pcGetManagedFieldCount();
    /**
     * The order here fixes the numbering: Source is local index 0 and Target is 1. This matches
     * the cases in the pc* switches and the 2 in pcGetManagedFieldCount.
     */
    private static java.lang.String[] pcFieldNames = new java.lang.String[] {"Source", "Target"};
    private static java.lang.Class[] pcFieldTypes;
    private static byte[] pcFieldFlags = new byte[] {5, 5};
    private static java.lang.Class pcPCSuperclass;

    // Cached classes, loaded lazily by name
    static Class manyToManyRelationshipEntityClass = null;
    static Class metricSetDefinitionClass = null;
    static Class serviceAccessPointClass = null;
    static Class thisClass = null;
    static  {
        // Static initializers run in textual order, so this block already sees pcFieldNames and
        // pcFieldFlags set. Each class is loaded by name once and kept in its cache field.
        pcPCSuperclass = manyToManyRelationshipEntityClass != null ? manyToManyRelationshipEntityClass
                : (manyToManyRelationshipEntityClass = loadClass("com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity"));
        pcFieldTypes = new java.lang.Class[] {
                metricSetDefinitionClass != null ? metricSetDefinitionClass
                        : (metricSetDefinitionClass = loadClass("com.ibm.usmi.datamodel.metrics.MetricSetDefinition")),
                serviceAccessPointClass != null ? serviceAccessPointClass
                        : (serviceAccessPointClass = loadClass("com.ibm.usmi.datamodel.network.ServiceAccessPoint"))
        };
        // Registration takes a prototype instance, so the constructor runs during class
        // initialization. That works because it uses only compile-time constants.
        PCRegistry.register(thisClass != null ? thisClass
                        : (thisClass = loadClass("com.ibm.usmi.datamodel.metrics.MetricSetDefinition_appliesTo_ServiceAccessPoint")),
                pcFieldNames,
                pcFieldTypes,
                pcFieldFlags,
                pcPCSuperclass,
                "MetricSetDefinition_appliesTo_ServiceAccessPoint",
                new MetricSetDefinition_appliesTo_ServiceAccessPoint());
    }

    @Override
    public int pcGetEnhancementContractVersion() {
        return 2;

    }

    static Class loadClass(String name) {
        try {
            // Turning ClassNotFoundException into NoClassDefFoundError makes a missing class
            // surface as an Error, and initialization of this class fails.
            return Class.forName(name);
        } catch (ClassNotFoundException _e) {
            throw new NoClassDefFoundError(_e.getMessage());
        }

    }

    @Override
    protected void pcClearFields() {
        // Superclass fields are cleared first, then the two references. Neither write notifies a
        // state manager.
        super.pcClearFields();
        Source = null;
        Target = null;
    }

    @Override
    public PersistenceCapable pcNewInstance(StateManager sm, Object oid, boolean clear) {
        MetricSetDefinition_appliesTo_ServiceAccessPoint result = new MetricSetDefinition_appliesTo_ServiceAccessPoint();
        // With clear false, pcClearFields is skipped and the fields keep whatever the constructor
        // left.
        if (clear) {
            result.pcClearFields();
        }
        // The state manager is attached before key fields are copied from oid. The object this
        // method is called on is not changed.
        result.pcStateManager = sm;
        result.pcCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    @Override
    public PersistenceCapable pcNewInstance(StateManager sm, boolean clear) {
        MetricSetDefinition_appliesTo_ServiceAccessPoint result = new MetricSetDefinition_appliesTo_ServiceAccessPoint();
        if (clear) {
            result.pcClearFields();
        }
        result.pcStateManager = sm;
        return result;
    }

    protected static int pcGetManagedFieldCount() {
        // This must equal pcInheritedFieldCount plus the length of pcFieldNames, so that local and
        // absolute indexes line up.
        return 2 + ManyToManyRelationshipEntity.pcGetManagedFieldCount();
    }

    @Override
    public void pcReplaceField(int index) {
        // Converts the absolute index to a local one. If the superclass manages 5 fields, index 5
        // gives i = 0 (Source), 6 gives 1 (Target), and 4 gives -1 and goes to super.
        int i = index - pcInheritedFieldCount;
        if (i < 0) {
            super.pcReplaceField(index);
            return;
        }

        switch (i) {
            case 0:
                // The field is written directly with the value the manager supplies, bypassing
                // pcSetSource, so no change is reported back to the manager.
                Source = (MetricSetDefinition) pcStateManager.replaceObjectField(this, index);
                return;

            case 1:
                Target = (ServiceAccessPoint) pcStateManager.replaceObjectField(this, index);
                return;

            default:
                // Any index past Target, such as 7 with 5 inherited fields, belongs to neither
                // this class nor its superclass.
                throw new IllegalArgumentException();

        }
    }

    @Override
    public void pcReplaceFields(int[] indexs) {
        // Indexes are handled in array order, so an invalid one throws after the earlier ones have
        // already been replaced.
        for (int i=0;i<indexs.length;i+=1){
            pcReplaceField(indexs[i]);
        }
    }
    @Override
    public void pcProvideField(int index) {
        int i = index - pcInheritedFieldCount;
        if (i < 0) {
            super.pcProvideField(index);
            return;
        }

        switch (i) {
            case 0:
                // The current reference is passed out unchanged, and no access is recorded because
                // the manager itself is asking.
                pcStateManager.providedObjectField(this, index, Source);
                return;

            case 1:
                pcStateManager.providedObjectField(this, index, Target);
                return;

            default:
                throw new IllegalArgumentException();

        }
    }

    @Override
    public void pcProvideFields(int[] indexs) {
        for (int i=0;i<indexs.length;i+=1){
            pcProvideField(indexs[i]);
        }
    }

    protected void pcCopyField(MetricSetDefinition_appliesTo_ServiceAccessPoint _this, int index) {
        int i = index - pcInheritedFieldCount;
        if (i < 0) {
            super.pcCopyField(_this, index);
            return;
        }

        switch (i) {
            case 0:
                // Only the reference is copied, so both instances then point at the same
                // MetricSetDefinition object.
                Source = _this.Source;
                return;

            case 1:
                Target = _this.Target;
                return;

            default:
                throw new IllegalArgumentException();

        }
    }

    @Override
    public void pcCopyFields(Object _this, int[] indexs) {
        // The other object must be of this class, or the cast throws ClassCastException, and both
        // must share one manager. Two instances without managers have equal nulls, pass this
        // check, and are then rejected with IllegalStateException.
        if (((MetricSetDefinition_appliesTo_ServiceAccessPoint) _this).pcStateManager != this.pcStateManager) {
            throw new IllegalArgumentException();

        }
        if (this.pcStateManager == null) {
            throw new IllegalStateException();

        }
        for (int i=0;i<indexs.length;i+=1){
            pcCopyField(((MetricSetDefinition_appliesTo_ServiceAccessPoint) _this), indexs[i]);
        }
    }


    private final static MetricSetDefinition pcGetSource(MetricSetDefinition_appliesTo_ServiceAccessPoint _this) {
        // Without a state manager the stored reference is returned as is. With one, accessingField
        // is called first so the manager can load the lazily fetched reference.
        if (_this.pcStateManager == null) {
            return _this.Source;
        }

        int field = pcInheritedFieldCount + 0;
        _this.pcStateManager.accessingField(field);
        return _this.Source;
    }

    private final static void pcSetSource(MetricSetDefinition_appliesTo_ServiceAccessPoint _this, MetricSetDefinition val) {
        if (_this.pcStateManager == null) {
            _this.Source = val;
            return;
        }

        int field = pcInheritedFieldCount + 0;
        // With a manager attached, the field is not written here. The old and new values go to
        // settingObjectField, which decides how the new value is stored.
        _this.pcStateManager.settingObjectField(_this, field, _this.Source, val, 0);
    }

    private final static ServiceAccessPoint pcGetTarget(MetricSetDefinition_appliesTo_ServiceAccessPoint _this) {
        if (_this.pcStateManager == null) {
            return _this.Target;
        }

        // Target is local index 1, one past Source, as in pcFieldNames.
        int field = pcInheritedFieldCount + 1;
        _this.pcStateManager.accessingField(field);
        return _this.Target;
    }

    private final static void pcSetTarget(MetricSetDefinition_appliesTo_ServiceAccessPoint _this, ServiceAccessPoint val) {
        if (_this.pcStateManager == null) {
            _this.Target = val;
            return;
        }

        // Same index as in pcGetTarget, so reads and writes of Target refer to one managed field.
        int field = pcInheritedFieldCount + 1;
        _this.pcStateManager.settingObjectField(_this, field, _this.Target, val, 0);
    }

}
