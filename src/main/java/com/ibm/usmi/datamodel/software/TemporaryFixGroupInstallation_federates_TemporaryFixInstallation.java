package com.ibm.usmi.datamodel.software;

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
    "\n\n"

    + "Licensed Materials - Property of Example Vendor\n\n"

    + "(C) Copyright Example Vendor 2009, 2012 All Rights Reserved.\n\n"

    + "US Government Users Restricted Rights - Use, duplication or\n"

    + "disclosure restricted by GSA ADP Schedule Contract with\n"

    + "Example Vendor.\n\n\n"
)

@Table(name = "SM_TmpFixGrp_feds_TmpFixGrp")
@Entity
public class TemporaryFixGroupInstallation_federates_TemporaryFixInstallation extends ManyToManyRelationshipEntity // GEN-LINE:Class
    implements PersistenceCapable
{
    static
    {
    	//
        // Initialize the property name list.
        //
        List<String> tempNames = new ArrayList<String>();
        // The list holds only the superclass names. Source and Target are not added, though
        // getProperty and setProperty still accept them.
        tempNames.addAll(ManyToManyRelationshipEntity.getStaticPropertyNames());
        // The static block can assign this field even though it is declared further down. It runs
        // in textual order, before the later static initializers.
        PROPERTY_NAME_LIST = Collections.unmodifiableList(tempNames);
    }

    // GEN-BEGIN:java.PROPERTIES
    /**
     * Contains the String constant {@code "TemporaryFixGroupInstallation_federates_TemporaryFixInstallation"}.
     */
    public static final String OBJECT_TYPE = "TemporaryFixGroupInstallation_federates_TemporaryFixInstallation";//$NON-NLS-$;

    /**
    * Contains the fully qualified name of this Class; a String constant
    * {@code "com.ibm.usmi.datamodel.software.TemporaryFixGroupInstallation_federates_TemporaryFixInstallation"}.
    */
    public static final String CLASSNAME = "com.ibm.usmi.datamodel.software.TemporaryFixGroupInstallation_federates_TemporaryFixInstallation";//$NON-NLS$

    /**
     * String form of the attribute name, for the attribute.
     */
    public static final String ATTRNAME_SOURCE = "Source";//$NON-NLS$

    /**
     * String form of the attribute name, for the attribute.
     */
    public static final String ATTRNAME_TARGET = "Target";//$NON-NLS$
    private static final List<String> PROPERTY_NAME_LIST;
    // GEN-END:java.PROPERTIES


    /**
     * Type value indicating the relationship type names for entity starts relationship.
     */
    public static final String RELATIONSHIP_TYPE = "federates";//$NON-NLS-$

    /**
     * Start Type value for relationship.
     */
    public static final String SOURCE_TYPE = "TemporaryFixGroupInstallation";//$NON-NLS-$

    /**
     * End Type value for relationship.
     */
    public static final String TARGET_TYPE = "TemporaryFixInstallation";//$NON-NLS-$





    // GEN-BEGIN:java.ATTRIBUTES
    /**
     * Source attribute of the {@code TemporaryFixGroupInstallation_federates_TemporaryFixInstallation} entity.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @PrimaryKeyJoinColumn(name = "SOURCEID", referencedColumnName = "OID")
    private TemporaryFixGroupInstallation Source;

    /**
     * Target attribute of the {@code TemporaryFixGroupInstallation_federates_TemporaryFixInstallation} entity.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @PrimaryKeyJoinColumn(name = "TARGETID", referencedColumnName = "OID")
    @Index
    private TemporaryFixInstallation Target;
    // GEN-END:java.ATTRIBUTES

    // GEN-BEGIN:java.CONSTRUCTOR
    /**
     * Constructor for {@code TemporaryFixGroupInstallation_federates_TemporaryFixInstallation}.
     */
    public TemporaryFixGroupInstallation_federates_TemporaryFixInstallation()
    {
        // The superclass must be constructed before these properties are set. The type and class
        // names have to be present before other setProperty calls.
        super();

        // Initialize the properties which are coming from entity
        // otherwise, setProperty will fail
        super.setProperty("ObjectType", TemporaryFixGroupInstallation_federates_TemporaryFixInstallation.OBJECT_TYPE);//$NON-NLS-$
        super.setProperty("Classname", TemporaryFixGroupInstallation_federates_TemporaryFixInstallation.CLASSNAME);//$NON-NLS-$

        // Initialize the properties which are coming from relationship
        // otherwise, setProperty will fail
        super.setProperty("SourceType", "TemporaryFixGroupInstallation");//$NON-NLS-$

        // These values must stay equal to SOURCE_TYPE and TARGET_TYPE.
        super.setProperty("TargetType", "TemporaryFixInstallation");//$NON-NLS-$
    }
    // GEN-END:java.CONSTRUCTOR

    // GEN-BEGIN:java.METHODS
    /**
     * Returns the value for the property which is indicated by the argument.
     *
     * @param propertyName
     *            The requested property name.
     * @return The value of the requested property.
     */
    @Override
    public Object getProperty(String propertyName)
    {
        Object returnObj = null;

        // Start and end attributes
        if (propertyName.equalsIgnoreCase(ATTRNAME_SOURCE))
        {
            returnObj = getSource();
        }
        else if (propertyName.equalsIgnoreCase(ATTRNAME_TARGET))
        {
            returnObj = getTarget();
        }
        else
        {
            // Any name other than Source or Target, including an unknown one, is resolved by the
            // superclass.
            returnObj = super.getProperty(propertyName);
        }

        return returnObj;
    }

    /**
     * Returns the String conversion of the value of the property which is indicated by the argument.
     *
     * @param propertyName
     *            A non-null String property name.
     * @return The string conversion of the property value.
     */
    @Override
    public String getPropertyString(String propertyName)
    {
        return (super.getPropertyString(propertyName));
    }


    /**
     * Sets the value for properties which are indicated by the arguments.
     *
     * @param propertyName
     *            A String value representing a property name.
     * @param value
     *            The value to set.
     */
    @Override
    public void setProperty(String propertyName, Object value)
    {
        // These are independent ifs, not else-ifs, and both fall through. Every name, including
        // Source and Target, is also passed to the superclass. A value of the wrong type throws
        // ClassCastException.
        if (propertyName.equalsIgnoreCase(ATTRNAME_SOURCE))
        {
            setSource((TemporaryFixGroupInstallation) value);
        }

        if (propertyName.equalsIgnoreCase(ATTRNAME_TARGET))
        {
            setTarget((TemporaryFixInstallation) value);
        }

        // Properties set the super class
        super.setProperty(propertyName, value);
    }

    /**
     *
     * Returns the relationship type name.
     *
     * @return the relationship type name.
     */
    @Override
    public final String getRelationshipType()
    {
        // This method is final, so subclasses cannot report a type other than "federates".
        return (RELATIONSHIP_TYPE);
    }

    // GEN-END:java.METHODS

    // GEN-BEGIN:java.GETTERSSETTERS

    /**
     * Gets a list of attribute property names applicable to the
     * {@code TemporaryFixGroupInstallation_federates_TemporaryFixInstallation} entity.
     */
    @Override
    public List<String> getPropertyNames()
    {
        // Returns a copy so callers can change their list without touching the shared unmodifiable
        // one.
        return new ArrayList<String>(PROPERTY_NAME_LIST);
    }

    protected static List<String> getStaticPropertyNames()
    {
        // Returns the shared unmodifiable list itself, so subclasses can build on it as this class
        // does above.
        return PROPERTY_NAME_LIST;
    }



    /**
     * The start (or from) entity of the relationship.
     *
     * @return The start entity of the relationship.
     */
    @Override
    public IEntity getSource()
    {
        // Goes through pcGetSource so a managed instance can load the lazy reference before it is
        // returned.
        return (pcGetSource(this));
    }

    /**
     * Set the start (or from) entity of the relationship.
     *
     * @param Source
     *            The start entity for the relationship.
     */
    @Override
    public void setSource(IEntity Source)
    {
        // A value that is not a TemporaryFixGroupInstallation throws ClassCastException before
        // anything is stored.
        pcSetSource(this, (TemporaryFixGroupInstallation) Source);

        // When the entity has no OID yet, sourceId keeps its old value.
        Long sourceOID = Source == null ? null : (Long)Source.getProperty("OID");
        if (sourceOID != null )
        {
            ManyToManyRelationshipEntity.pcSetsourceId(this, sourceOID);
        }
    }

    /**
     * The end (or to) entity of the relationship.
     *
     * @return The end of the relationship.
     */
    @Override
    public IEntity getTarget()
    {
        return (pcGetTarget(this));
    }

    /**
     * Set the end (or to) entity of the relationship.
     *
     * @param Target
     *            The end entity for the relationship.
     */
    @Override
    public void setTarget(IEntity Target)
    {
        // A value that is not a TemporaryFixInstallation throws ClassCastException before anything
        // is stored.
        pcSetTarget(this, (TemporaryFixInstallation) Target);

        // When the entity has no OID yet, targetId keeps its old value.
        Long targetOID = Target == null ? null : (Long)Target.getProperty("OID");
        if (targetOID != null )
        {
            ManyToManyRelationshipEntity.pcSettargetId(this, targetOID);
        }
    }
    // GEN-END:java.GETTERSSETTERS

    @Override
    public String toString()
    {
        StringBuffer entityStrBuf = new StringBuffer();

        // Only the superclass text is output. Source and Target do not appear.
        entityStrBuf.append(super.toString());

        // GEN-BEGIN:java.TOSTRING
        // GEN-END:java.TOSTRING
        
        return (entityStrBuf.toString());
    }

    @Override
    public int pcGetEnhancementContractVersion() {
        return 2;
    }

    /**
     * Turns ClassNotFoundException into an Error, so a missing class fails class initialization
     * instead of requiring a checked catch.
     */
    static Class loadClass(String name)
    {
        try {
            return Class.forName(name);
        } catch(ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    @Override
    protected void pcClearFields() {
        super.pcClearFields();

        // Only the two local relation fields are cleared here. The inherited fields are left to
        // the superclass call above.
        this.Source = null;
        this.Target = null;
    }
    @Override
    public PersistenceCapable pcNewInstance(
        StateManager sm, Object oid,
            boolean cleanGraph) {
        TemporaryFixGroupInstallation_federates_TemporaryFixInstallation ob =
            new TemporaryFixGroupInstallation_federates_TemporaryFixInstallation();
        // cleanGraph nulls Source and Target, plus whatever the superclass clears, after the
        // constructor has set its properties.
        if (cleanGraph)
            ob.pcClearFields();
        // The state manager is attached before key fields are copied from the oid.
        ob.pcStateManager = sm;
        ob.pcCopyKeyFieldsFromObjectId(oid);
        return ob;
    }
    @Override
    public PersistenceCapable pcNewInstance(
        StateManager sm, boolean cleanGraph) {
        TemporaryFixGroupInstallation_federates_TemporaryFixInstallation ob =
            new TemporaryFixGroupInstallation_federates_TemporaryFixInstallation();
        if (cleanGraph)
            ob.pcClearFields();
        ob.pcStateManager = sm;
        return ob;
    }

    private static int pcInheritedFieldCount;
    private static String[] pcFieldNames;
    private static Class[] pcFieldTypes;
    private static byte[] pcFieldFlags;
    private static Class pcPCSuperclass;
    static Class managedRelationshipClass;
    static Class temporaryFixGroupInstallationClass;
    static Class temporaryFixInstallationClass;
    static Class thisClass;

    // Register the persistent fields of this class with OpenJPA.
    static {
        // The null checks store each loaded Class in its static field, so each name is resolved
        // only once.
        managedRelationshipClass =
            (managedRelationshipClass != null)
                ? managedRelationshipClass
                : (managedRelationshipClass =
                     loadClass(
                        "com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity"));
        pcInheritedFieldCount =
            ManyToManyRelationshipEntity.pcGetManagedFieldCount();
        pcPCSuperclass = managedRelationshipClass;
        // The order of this array fixes the local index of each field: Source is 0 and Target is
        // 1. pcFieldTypes and pcFieldFlags must keep the same order and length.
        pcFieldNames = new String[] { "Source", "Target" };
        pcFieldTypes = new Class[] {
            (temporaryFixGroupInstallationClass != null)
                ? temporaryFixGroupInstallationClass
                : (temporaryFixGroupInstallationClass =
                     loadClass(
                        "com.ibm.usmi.datamodel.software.TemporaryFixGroupInstallation")),
            (temporaryFixInstallationClass != null)
                ? temporaryFixInstallationClass
                : (temporaryFixInstallationClass =
                     loadClass(
                        "com.ibm.usmi.datamodel.software.TemporaryFixInstallation"))
        };
        pcFieldFlags = new byte[] { 5,
            5 };
        // Registration happens once, when the class initializes. It builds an instance here, so
        // the constructor runs during class loading.
        PCRegistry.register(((thisClass != null)
                    ? thisClass
                    : (thisClass =
                         loadClass(
                            "com.ibm.usmi.datamodel.software.TemporaryFixGroupInstallation_federates_TemporaryFixInstallation"))),
            pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass,
            "TemporaryFixGroupInstallation_federates_TemporaryFixInstallation",
            new TemporaryFixGroupInstallation_federates_TemporaryFixInstallation());
    }

    /**
     * This must equal pcFieldNames.length plus the inherited count, or the index switches below
     * fall into IllegalArgumentException.
     */
    protected static int pcGetManagedFieldCount() {
        return 2 + ManyToManyRelationshipEntity.pcGetManagedFieldCount();
    }

    @Override
    public void pcReplaceField(int index) {
        // Field indexes are absolute across the class chain. With N inherited fields, N is Source
        // and N+1 is Target, following the order of pcFieldNames. Anything below N belongs to the
        // superclass.
        int i = index - pcInheritedFieldCount;
        if (i < 0) {
            super.pcReplaceField(index);
            return;
        }
        switch(i) {
            case 0:
                this.Source =
                    (TemporaryFixGroupInstallation)
                    this.pcStateManager.replaceObjectField(this, index);
                break;
            case 1:
                this.Target =
                    (TemporaryFixInstallation)
                    this.pcStateManager.replaceObjectField(this, index);
                break;
            default:
                throw new IllegalArgumentException();
        }
    }

    @Override
    public void pcReplaceFields(int[] fields) {
        for (int i = 0; i < fields.length; i++) {
            this.pcReplaceField(fields[i]);
        }
    }

    @Override
    public void pcProvideField(int index) {
        int i = index - pcInheritedFieldCount;
        if (i < 0) {
            super.pcProvideField(index);
            return;
        }
        switch(i) {
            case 0:
                this.pcStateManager.providedObjectField(this, index, this.Source);
                break;
            case 1:
                this.pcStateManager.providedObjectField(this, index, this.Target);
                break;
            default:
                throw new IllegalArgumentException();
        }
    }

    @Override
    public void pcProvideFields(int[] fields) {
        for (int i = 0; i < fields.length; i++) {
            this.pcProvideField(fields[i]);
        }
    }

    protected void pcCopyField(
        TemporaryFixGroupInstallation_federates_TemporaryFixInstallation from,
        int index) {
        int i = index - pcInheritedFieldCount;
        if (i < 0) {
            super.pcCopyField(from, index);
            return;
        }
        switch(i) {
            case 0:
                this.Source = from.Source;
                break;
            case 1:
                this.Target = from.Target;
                break;
            default:
                throw new IllegalArgumentException();
        }
    }

    @Override
    public void pcCopyFields(Object other, int[] fields) {
        TemporaryFixGroupInstallation_federates_TemporaryFixInstallation o =
            (TemporaryFixGroupInstallation_federates_TemporaryFixInstallation)
            other;
        // Both objects must share the same non-null state manager. A mismatch throws
        // IllegalArgumentException, and a shared null throws IllegalStateException.
        if (o.pcStateManager != this.pcStateManager)
            throw new IllegalArgumentException();
        StateManager sm =
            o.pcStateManager;
        if (sm == null)
            throw new IllegalStateException();
        for (int i = 0; i < fields.length; i++) {
            this.pcCopyField(o, fields[i]);
        }
    }

    private static final TemporaryFixGroupInstallation pcGetSource(
        TemporaryFixGroupInstallation_federates_TemporaryFixInstallation o) {
        // With no state manager, the field is read directly. Otherwise accessingField is called
        // first so the manager can load the lazy reference before it is read.
        if (o.pcStateManager == null)
            return o.Source;
        int field = pcInheritedFieldCount + 0;
        o.pcStateManager.accessingField(field);
        return o.Source;
    }

    private static final void pcSetSource(
        TemporaryFixGroupInstallation_federates_TemporaryFixInstallation o,
        TemporaryFixGroupInstallation val) {
        // With no state manager, the field is assigned in place. Otherwise the manager gets the
        // old and new values and does the assignment itself.
        if ((o.pcStateManager == null)) {
            o.Source = val;
            return;
        }
        o.pcStateManager.settingObjectField(
            o, pcInheritedFieldCount + 0, o.Source, val, 0);
    }

    private static final TemporaryFixInstallation pcGetTarget(
        TemporaryFixGroupInstallation_federates_TemporaryFixInstallation o) {
        if (o.pcStateManager == null)
            return o.Target;
        int field = pcInheritedFieldCount + 1;
        o.pcStateManager.accessingField(field);
        return o.Target;
    }

    private static final void pcSetTarget(
        TemporaryFixGroupInstallation_federates_TemporaryFixInstallation o,
        TemporaryFixInstallation val) {
        if ((o.pcStateManager == null)) {
            o.Target = val;
            return;
        }
        o.pcStateManager.settingObjectField(
            o, pcInheritedFieldCount + 1, o.Target, val, 0);
    }
}
