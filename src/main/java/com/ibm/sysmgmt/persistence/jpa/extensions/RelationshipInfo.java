/*
 * Maps one directed relationship between a source object and a target object to the
 * SM_RELATIONSHIP_INFO table, keyed by its relationship GUID, and implements OpenJPA's
 * PersistenceCapable contract directly in the class. Callers read and write attributes through
 * getProperty and setProperty, which match property names ignoring case, store the relationship
 * OID negated and pass cardinality as an Integer ordinal. Every read and write goes through a
 * static pcGet/pcSet helper that uses the field directly while no StateManager is attached and
 * otherwise reports the access to the StateManager. The helper offsets, the switch cases in
 * pcReplaceField, pcProvideField and pcCopyField, and the arrays registered with PCRegistry in the
 * static initializer all follow one alphabetical order of the fifteen persistent fields, so they
 * must be changed together.
 */
package com.ibm.sysmgmt.persistence.jpa.extensions;

import com.ibm.sysmgmt.persistence.jpa.annotations.Unsigned;

import java.util.Date;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EntityListeners;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.UniqueConstraint;

import org.apache.openjpa.enhance.FieldConsumer;
import org.apache.openjpa.enhance.FieldSupplier;
import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.RedefinitionHelper;
import org.apache.openjpa.enhance.StateManager;
import org.apache.openjpa.persistence.jdbc.Index;

/**
 * Besides the GUID primary key, the unique constraint allows at most one row for each combination
 * of relationship type, source OID and target OID. The two listed classes are registered as JPA
 * entity listeners for this entity's lifecycle events.
 */
@Entity(
        name = RelationshipInfo.OBJECT_TYPE
)
@Table(
    name = "SM_RELATIONSHIP_INFO",
    uniqueConstraints = @UniqueConstraint(
        columnNames = {
            "RELATIONSHIP_TYPE",
            "SOURCE_OID",
            "TARGET_OID"
        }
    )
)
@EntityListeners({JPACorrelator.class, JPANotificationHandler.class})
public class RelationshipInfo implements PersistenceCapable
{
    public final static String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n";

    // The entity name given to @Entity. The ATTRNAME constants that follow are the keys that
    // getProperty and setProperty match, ignoring case; ATTRNAME_RELATIONSHIP_DEF_HASHCODE is the
    // key for the relationshipDefHC field.
    public final static String OBJECT_TYPE             = "RelationshipInfo";
    public final static String ATTRNAME_RELATIONSHIP_OID = "relationshipOID";
    public final static String ATTRNAME_RELATIONSHIP_GUID = "relationshipGUID";
    public final static String ATTRNAME_RELATIONSHIP_DEF_HASHCODE    = "relationshipDefHC";

    public final static String ATTRNAME_SOURCE_OID             = "sourceOID";
    public final static String ATTRNAME_SOURCE_GUID            = "sourceGUID";
    public final static String ATTRNAME_SOURCE_NAME            = "sourceName";
    public final static String ATTRNAME_SOURCE_OBJECT_TYPE = "sourceObjectType";

    public final static String ATTRNAME_RELATIONSHIP_TYPE  = "relationshipType";

    public final static String ATTRNAME_TARGET_OID             = "targetOID";
    public final static String ATTRNAME_TARGET_GUID            = "targetGUID";
    public final static String ATTRNAME_TARGET_NAME            = "targetName";
    public final static String ATTRNAME_TARGET_OBJECT_TYPE = "targetObjectType";

    public final static String ATTRNAME_CHANGED_DATE       = "changedDate";
    public final static String ATTRNAME_CARDINALITY        = "cardinality";

    public final static String ATTRNAME_HIDDEN             = "hidden";

    protected final static String RELATIONSHIP_OID_SEQ = "RELATIONSHIP_OID_SEQ";

    // =============================== PERSISTENT PROPERTIES ===========================================//

    public static enum ENUM_Cardinality
    {
        /**
         * Cardinality is persisted by ordinal and rebuilt in setProperty through
         * values()[ordinal], so _OneToOne is 0 and _ManyToMany is 3; reordering these constants or
         * inserting new ones changes the meaning of rows already stored.
         */
        _OneToOne,
        _OneToMany,
        _ManyToOne,
        _ManyToMany;
    }

    // This is not the primary key. setProperty stores it negated, so a caller's OID 42 is held
    // here and in the RELATIONSHIP_OID column as -42, and getProperty and toString negate it back
    // to 42.
    @Basic
    @Column(name = "RELATIONSHIP_OID", nullable = false)
    private Long        relationshipOID;
    // The primary key. OpenJPA object ids for this entity are StringIds built from this value by
    // pcNewObjectIdInstance and written back into it by pcCopyKeyFieldsFromObjectId.
    @Id
    @Basic
    @Column(name = "RELATIONSHIP_GUID", length = 32, nullable = false)
    private String      relationshipGUID;
    // An indexed, non-null column that is read and written through the
    // ATTRNAME_RELATIONSHIP_DEF_HASHCODE key.
    @Basic
    @Column(name = "RELATIONSHIP_DEF_HC", nullable = false)
    @Index
    private Integer     relationshipDefHC;
    // Stored as the constant's ordinal number. getProperty and setProperty exchange it as an
    // Integer rather than as the enum.
    @Basic
    @Unsigned
    @Column(name = "CARDINALITY", nullable = false)
    @Enumerated(EnumType.ORDINAL)
    private ENUM_Cardinality cardinality;
    // Forms the table's unique constraint together with relationshipType and targetOID.
    @Basic
    @Column(name = "SOURCE_OID", nullable = false)
    private Long        sourceOID;
    @Basic
    @Column(name = "SOURCE_GUID", length = 32, nullable = false)
    private String      sourceGUID;
    // SOURCE_NAME and TARGET_NAME are the only source and target columns that may hold null; the
    // OID, GUID and object type columns on both sides are declared non-null.
    @Basic
    @Column(name = "SOURCE_NAME", length = 256)
    private String      sourceName;
    @Basic
    @Column(name = "SOURCE_OBJECT_TYPE", length = 64, nullable = false)
    private String      sourceObjectType;
    @Basic
    @Column(name = "RELATIONSHIP_TYPE", length = 64, nullable = false)
    private String      relationshipType;
    @Basic
    @Column(name = "TARGET_OID", nullable = false)
    private Long        targetOID;
    @Basic
    @Column(name = "TARGET_GUID", length = 32, nullable = false)
    private String      targetGUID;
    @Basic
    @Column(name = "TARGET_NAME", length = 256)
    private String      targetName;
    @Basic
    @Column(name = "TARGET_OBJECT_TYPE", length = 64, nullable = false)
    private String      targetObjectType;
    // CHANGED_DATE and HIDDEN are nullable, so either may be null after loading, and getProperty
    // returns that null unchanged.
    @Basic
    @Column(name = "CHANGED_DATE")
    private Date        changedDate;
    @Basic
    @Column(name = "HIDDEN")
    private Boolean     hidden;

    // ================== (for OpenJPA) ==================
    // empty, default constructor required
    public RelationshipInfo()
    {
    }

    // Each argument goes through setProperty rather than straight into its field, so the
    // relationship OID is negated here too and the Integer cardinality becomes its enum constant.
    // No StateManager is attached yet, so every pcSet helper assigns its field directly. A
    // cardinality outside 0..3 throws ArrayIndexOutOfBoundsException.
    public RelationshipInfo(final Long sourceOID, final String sourceGUID, final String sourceName, final String sourceObjectType,
                            final String relationshipType,
                            final Long relationshipOID, final String relationshipGUID, final Integer relationshipDefHC, final Integer cardinality,
                            final Long targetOID, final String targetGUID, final String targetName, final String targetObjectType,
                            final Date changedDate, final Boolean hidden)
    {
        super();

        this.setProperty(RelationshipInfo.ATTRNAME_SOURCE_OID, sourceOID);
        this.setProperty(RelationshipInfo.ATTRNAME_SOURCE_GUID, sourceGUID);
        this.setProperty(RelationshipInfo.ATTRNAME_SOURCE_NAME, sourceName);
        this.setProperty(RelationshipInfo.ATTRNAME_SOURCE_OBJECT_TYPE, sourceObjectType);

        this.setProperty(RelationshipInfo.ATTRNAME_RELATIONSHIP_TYPE, relationshipType);
        this.setProperty(RelationshipInfo.ATTRNAME_RELATIONSHIP_OID, relationshipOID);
        this.setProperty(RelationshipInfo.ATTRNAME_RELATIONSHIP_GUID, relationshipGUID);
        this.setProperty(RelationshipInfo.ATTRNAME_RELATIONSHIP_DEF_HASHCODE, relationshipDefHC);
        
        this.setProperty(RelationshipInfo.ATTRNAME_TARGET_OID, targetOID);
        this.setProperty(RelationshipInfo.ATTRNAME_TARGET_GUID, targetGUID);
        this.setProperty(RelationshipInfo.ATTRNAME_TARGET_NAME, targetName);
        this.setProperty(RelationshipInfo.ATTRNAME_TARGET_OBJECT_TYPE, targetObjectType);

        this.setProperty(RelationshipInfo.ATTRNAME_CHANGED_DATE, changedDate);
        this.setProperty(RelationshipInfo.ATTRNAME_CARDINALITY, cardinality);
        this.setProperty(RelationshipInfo.ATTRNAME_HIDDEN, hidden);
    }

    // ======================================= JPA, OpenJPA, OpenEJB ====================================== //

    /**
     * Get an attribute by its property name.
     * @param propName the name of the property
     */
    public Object getProperty(final String propName)
    {
        // Names are compared ignoring case, so "SOURCEOID" reads sourceOID. An unknown name falls
        // through every branch to the final return null, and a null propName throws
        // NullPointerException at this first comparison.
        if (propName.equalsIgnoreCase(ATTRNAME_SOURCE_OID))
            return pcGetsourceOID(this);
        else if (propName.equalsIgnoreCase(ATTRNAME_SOURCE_GUID))
            return pcGetsourceGUID(this);
        else if (propName.equalsIgnoreCase(ATTRNAME_SOURCE_NAME))
            return pcGetsourceName(this);
        else if (propName.equalsIgnoreCase(ATTRNAME_SOURCE_OBJECT_TYPE))
            return pcGetsourceObjectType(this);
        else if (propName.equalsIgnoreCase(ATTRNAME_RELATIONSHIP_TYPE))
            return pcGetrelationshipType(this);
        else if (propName.equalsIgnoreCase(ATTRNAME_TARGET_OID))
            return pcGettargetOID(this);
        else if (propName.equalsIgnoreCase(ATTRNAME_TARGET_GUID))
            return pcGettargetGUID(this);
        else if (propName.equalsIgnoreCase(ATTRNAME_TARGET_NAME))
            return pcGettargetName(this);
        else if (propName.equalsIgnoreCase(ATTRNAME_TARGET_OBJECT_TYPE))
            return pcGettargetObjectType(this);

        else if (propName.equalsIgnoreCase(ATTRNAME_RELATIONSHIP_OID))
        {
            // the OID is stored negated
            Long relOID = pcGetrelationshipOID(this);
            // For example, a stored -42 is returned as 42. Negating Long.MIN_VALUE yields
            // Long.MIN_VALUE itself, so that value comes back unchanged.
            if (relOID == null)
                return null;
            else
                return Long.valueOf(-pcGetrelationshipOID(this));
        }
        else if (propName.equalsIgnoreCase(ATTRNAME_RELATIONSHIP_GUID))
            return pcGetrelationshipGUID(this);
        else if (propName.equalsIgnoreCase(ATTRNAME_RELATIONSHIP_DEF_HASHCODE))
            return pcGetrelationshipDefHC(this);
        else if (propName.equalsIgnoreCase(ATTRNAME_CHANGED_DATE))
            return pcGetchangedDate(this);
        else if (propName.equalsIgnoreCase(ATTRNAME_CARDINALITY))
        {
            // Returns the ordinal as an Integer, for example 1 for _OneToMany. A null cardinality
            // leaves this branch without returning and reaches the return null below.
            if (pcGetcardinality(this) != null)
                return pcGetcardinality(this).ordinal();
        }
        else if (propName.equalsIgnoreCase(ATTRNAME_HIDDEN))
            return pcGethidden(this);
        // Reached for unrecognized names and for a null cardinality.
        return null;
    }

    /**
     * Set an attribute by its property name.
     * @param propName the name of the property
     */
    public void setProperty(final String propName, final Object propObject)
    {
        // Each value is cast to the field's type, so passing the wrong type throws
        // ClassCastException. A name that matches no branch is ignored without error, and a null
        // propName throws NullPointerException here.
        if (propName.equalsIgnoreCase(ATTRNAME_RELATIONSHIP_OID))
        {
            final Long relOID = (Long)propObject;
            // Negated on the way in, so setProperty("relationshipOID", 42L) stores -42; null stays
            // null.
            pcSetrelationshipOID(this, relOID == null ? null : Long.valueOf(-relOID));
        }
        else if (propName.equalsIgnoreCase(ATTRNAME_RELATIONSHIP_GUID))
            pcSetrelationshipGUID(this, (String)propObject);
        else if (propName.equalsIgnoreCase(ATTRNAME_RELATIONSHIP_DEF_HASHCODE))
            pcSetrelationshipDefHC(this, (Integer)propObject);

        else if (propName.equalsIgnoreCase(ATTRNAME_SOURCE_OID))
            pcSetsourceOID(this, (Long)propObject);
        else if (propName.equalsIgnoreCase(ATTRNAME_SOURCE_GUID))
            pcSetsourceGUID(this, (String)propObject);
        else if (propName.equalsIgnoreCase(ATTRNAME_SOURCE_NAME))
            pcSetsourceName(this, (String)propObject);
        else if (propName.equalsIgnoreCase(ATTRNAME_SOURCE_OBJECT_TYPE))
            pcSetsourceObjectType(this, (String)propObject);

        else if (propName.equalsIgnoreCase(ATTRNAME_RELATIONSHIP_TYPE))
            pcSetrelationshipType(this, (String)propObject);

        else if (propName.equalsIgnoreCase(ATTRNAME_TARGET_OID))
            pcSettargetOID(this, (Long)propObject);
        else if (propName.equalsIgnoreCase(ATTRNAME_TARGET_GUID))
            pcSettargetGUID(this, (String)propObject);
        else if (propName.equalsIgnoreCase(ATTRNAME_TARGET_NAME))
            pcSettargetName(this, (String)propObject);
        else if (propName.equalsIgnoreCase(ATTRNAME_TARGET_OBJECT_TYPE))
            pcSettargetObjectType(this, (String)propObject);

        else if (propName.equalsIgnoreCase(ATTRNAME_CHANGED_DATE))
            pcSetchangedDate(this, (Date)propObject);
        else if (propName.equalsIgnoreCase(ATTRNAME_CARDINALITY))
        {
            // null clears the cardinality. Otherwise the Integer is used as an index into
            // values(), so 2 gives _ManyToOne, and a value outside 0..3 throws
            // ArrayIndexOutOfBoundsException.
            if (propObject != null)
            {
                final Integer ordinal = (Integer)propObject;
                pcSetcardinality(this, ENUM_Cardinality.values()[ordinal.intValue()]);
            }
            else
                pcSetcardinality(this, null);
        }
        else if (propName.equalsIgnoreCase(ATTRNAME_HIDDEN))
            pcSethidden(this, (Boolean)propObject);
    }

    // ======================================= OBJECT UTILITY METHODS ===================================== //

    /**
     * List all attributes of this object.
     */
    @Override
    public String toString()
    {
        // Reads through the pcGet helpers, so calling this on a managed instance reports every
        // field access to the StateManager.
        final StringBuffer sb = new StringBuffer();
        sb.append("RelationshipInfoEntity");
        // The OID is negated back to the caller's value. The cardinality on the next line prints
        // as its enum name, not as the ordinal that getProperty returns.
        sb.append("\n\t").append(RelationshipInfo.ATTRNAME_RELATIONSHIP_OID).append("=").append(pcGetrelationshipOID(this) == null ? "null" : -pcGetrelationshipOID(this));
        sb.append("\n\t").append(RelationshipInfo.ATTRNAME_RELATIONSHIP_GUID).append("=").append(pcGetrelationshipGUID(this));
        sb.append("\n\t").append(RelationshipInfo.ATTRNAME_RELATIONSHIP_DEF_HASHCODE).append("=").append(pcGetrelationshipDefHC(this));
        sb.append("\n\t").append(RelationshipInfo.ATTRNAME_CARDINALITY).append("=").append(pcGetcardinality(this));
        sb.append("\n\t").append(RelationshipInfo.ATTRNAME_SOURCE_OID).append("=").append(pcGetsourceOID(this));
        sb.append("\n\t").append(RelationshipInfo.ATTRNAME_SOURCE_GUID).append("=").append(pcGetsourceGUID(this));
        sb.append("\n\t").append(RelationshipInfo.ATTRNAME_SOURCE_NAME).append("=").append(pcGetsourceName(this));
        sb.append("\n\t").append(RelationshipInfo.ATTRNAME_SOURCE_OBJECT_TYPE).append("=").append(pcGetsourceObjectType(this));
        sb.append("\n\t").append(RelationshipInfo.ATTRNAME_RELATIONSHIP_TYPE).append("=").append(pcGetrelationshipType(this));
        sb.append("\n\t").append(RelationshipInfo.ATTRNAME_TARGET_OID).append("=").append(pcGettargetOID(this));
        sb.append("\n\t").append(RelationshipInfo.ATTRNAME_TARGET_GUID).append("=").append(pcGettargetGUID(this));
        sb.append("\n\t").append(RelationshipInfo.ATTRNAME_TARGET_NAME).append("=").append(pcGettargetName(this));
        sb.append("\n\t").append(RelationshipInfo.ATTRNAME_TARGET_OBJECT_TYPE).append("=").append(pcGettargetObjectType(this));
        sb.append("\n\t").append(RelationshipInfo.ATTRNAME_CHANGED_DATE).append("=").append(pcGetchangedDate(this));
        sb.append("\n\t").append(RelationshipInfo.ATTRNAME_HIDDEN).append("=").append(pcGethidden(this));
        return sb.toString();
    }

    /**
     * Is this Object equal to another object? It is when both objects have the same relationship GUID,
     * ignoring case.
     * @param obj the other object to compare
     * @return true if both relationship GUIDs are equal, otherwise false
     */
    @Override
    public boolean equals(final Object obj)
    {
        // Only the relationship GUID is compared, ignoring case. Two instances that both have a
        // null GUID are equal; an instance with a null GUID never equals one with a non-null GUID.
        if (obj == null)
            return false;
        if (!(obj instanceof RelationshipInfo))
            return false;

        final RelationshipInfo relInfo = (RelationshipInfo)obj;

        // This null check guarantees that when the code below runs, both GUIDs are non-null.
        if ((pcGetrelationshipGUID(this) == null && pcGetrelationshipGUID(relInfo) != null)
                || (pcGetrelationshipGUID(this) != null && pcGetrelationshipGUID(relInfo) == null))
            return false;

        if (pcGetrelationshipGUID(this) != null)
        {
            // Both GUIDs are known to be non-null here, so "ABC" and "abc" count as equal and no
            // NullPointerException can occur.
            if (!pcGetrelationshipGUID(relInfo).equalsIgnoreCase(pcGetrelationshipGUID(this)))
                return false;
        }
        return true;
    }

    /**
     * Get the hash code based on the relationship GUID of this object.
     * @return the hash code
     */
    @Override
    public int hashCode()
    {
        // The hash is built from the GUID alone, and a null GUID hashes to 0, keeping it
        // consistent with equals.
        int result = 0;

        final String guid = pcGetrelationshipGUID(this);
        if (guid != null)
            for (int i = 0; i < guid.length(); i++)
                result = 31 * result + Character.toLowerCase(Character.toUpperCase(guid.charAt(i)));
        return result;
    }

    // ======================================= OpenJPA Code extensions ===================================== //

    @Override
    public int pcGetEnhancementContractVersion()
    {
        return 2;
    }

    // Class objects that the static initializer and pcNewObjectIdInstance fill on first use
    // through classForName and then reuse.
    static Class enumCardinalityClass;
    static Class dateClass;
    static Class booleanClass;
    static Class integerClass;
    static Class stringClass;
    static Class longClass;
    static Class relationshipInfoClass;

    // Converts the checked ClassNotFoundException into a NoClassDefFoundError with the same
    // message, so callers need no checked-exception handling. If this is thrown during the static
    // initializer, initialization of this class fails.
    static Class classForName(final String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch (final ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    // Sets all fifteen persistent fields to null by plain assignment, bypassing the pcSet helpers,
    // so no StateManager is notified. The pcNewInstance variants call it when their boolean flag
    // is true.
    protected void pcClearFields()
    {
        this.cardinality = null;
        this.changedDate = null;
        this.hidden = null;
        this.relationshipDefHC = null;
        this.relationshipGUID = null;
        this.relationshipOID = null;
        this.relationshipType = null;
        this.sourceGUID = null;
        this.sourceName = null;
        this.sourceOID = null;
        this.sourceObjectType = null;
        this.targetGUID = null;
        this.targetName = null;
        this.targetOID = null;
        this.targetObjectType = null;
    }

    // Creates a fresh instance bound to the given StateManager, clearing its fields first when
    // fieldNumbers is true. It then copies the key from stateManager1, which must be an
    // org.apache.openjpa.util.StringId, into relationshipGUID; any other type throws
    // ClassCastException.
    public PersistenceCapable pcNewInstance(final StateManager stateManager, final Object stateManager1, final boolean fieldNumbers)
    {
        final RelationshipInfo id = new RelationshipInfo();
        if (fieldNumbers)
            id.pcClearFields();
        id.pcStateManager = stateManager;
        id.pcCopyKeyFieldsFromObjectId(stateManager1);
        return id;
    }

    // Same as the variant above, except that no key is copied, so relationshipGUID stays null.
    public PersistenceCapable pcNewInstance(final StateManager stateManager, final boolean fieldNumbers)
    {
        final RelationshipInfo id = new RelationshipInfo();
        if (fieldNumbers)
            id.pcClearFields();
        id.pcStateManager = stateManager;
        return id;
    }

    // Must equal the length of pcFieldNames, pcFieldTypes and pcFieldFlags, which is the highest
    // switch case plus one (14 + 1 = 15).
    protected static int pcGetManagedFieldCount()
    {
        return 15;
    }

    // Zero because pcPCSuperclass is registered as null. Subtracting it in the switch methods
    // therefore leaves the index unchanged, and the pcGet/pcSet helpers add it to fixed offsets 0
    // through 14.
    private static int pcInheritedFieldCount = 0;

    // Runs when the class is initialized and registers its field metadata with PCRegistry. The
    // three arrays are index-aligned: entry n in each describes the same field, and n is also that
    // field's case number in the switch methods and the offset in its pcGet/pcSet helper.
    static
    {
        // Sorted alphabetically, so cardinality is 0, relationshipGUID is 4, relationshipOID is 5
        // and targetObjectType is 14.
        RelationshipInfo.pcFieldNames = new String[] {
                "cardinality", "changedDate", "hidden", "relationshipDefHC", "relationshipGUID", "relationshipOID", "relationshipType", "sourceGUID", "sourceName", "sourceOID",
                "sourceObjectType", "targetGUID", "targetName", "targetOID", "targetObjectType"
        };

        // Each entry is the declared type of the name in the same position, for example
        // ENUM_Cardinality for cardinality and String for relationshipGUID. Each ternary loads a
        // Class only when its cached field is still null.
        RelationshipInfo.pcFieldTypes = new Class[] {
                RelationshipInfo.enumCardinalityClass != null ? RelationshipInfo.enumCardinalityClass : (RelationshipInfo.enumCardinalityClass = RelationshipInfo.classForName("com.ibm.sysmgmt.persistence.jpa.extensions.RelationshipInfo$ENUM_Cardinality")),
                RelationshipInfo.dateClass != null ? RelationshipInfo.dateClass : (RelationshipInfo.dateClass = RelationshipInfo.classForName("java.util.Date")),
                RelationshipInfo.booleanClass != null ? RelationshipInfo.booleanClass : (RelationshipInfo.booleanClass = RelationshipInfo.classForName("java.lang.Boolean")),
                RelationshipInfo.integerClass != null ? RelationshipInfo.integerClass : (RelationshipInfo.integerClass = RelationshipInfo.classForName("java.lang.Integer")),
                RelationshipInfo.stringClass != null ? RelationshipInfo.stringClass : (RelationshipInfo.stringClass = RelationshipInfo.classForName("java.lang.String")),
                RelationshipInfo.longClass != null ? RelationshipInfo.longClass : (RelationshipInfo.longClass = RelationshipInfo.classForName("java.lang.Long")),
                RelationshipInfo.stringClass != null ? RelationshipInfo.stringClass : (RelationshipInfo.stringClass = RelationshipInfo.classForName("java.lang.String")),
                RelationshipInfo.stringClass != null ? RelationshipInfo.stringClass : (RelationshipInfo.stringClass = RelationshipInfo.classForName("java.lang.String")),
                RelationshipInfo.stringClass != null ? RelationshipInfo.stringClass : (RelationshipInfo.stringClass = RelationshipInfo.classForName("java.lang.String")),
                RelationshipInfo.longClass != null ? RelationshipInfo.longClass : (RelationshipInfo.longClass = RelationshipInfo.classForName("java.lang.Long")),
                RelationshipInfo.stringClass != null ? RelationshipInfo.stringClass : (RelationshipInfo.stringClass = RelationshipInfo.classForName("java.lang.String")),
                RelationshipInfo.stringClass != null ? RelationshipInfo.stringClass : (RelationshipInfo.stringClass = RelationshipInfo.classForName("java.lang.String")),
                RelationshipInfo.stringClass != null ? RelationshipInfo.stringClass : (RelationshipInfo.stringClass = RelationshipInfo.classForName("java.lang.String")),
                RelationshipInfo.longClass != null ? RelationshipInfo.longClass : (RelationshipInfo.longClass = RelationshipInfo.classForName("java.lang.Long")),
                RelationshipInfo.stringClass != null ? RelationshipInfo.stringClass : (RelationshipInfo.stringClass = RelationshipInfo.classForName("java.lang.String"))
        };

        // One flag byte per field, with all fifteen set to the same value.
        RelationshipInfo.pcFieldFlags = new byte[] {
                26, 26, 26, 26, 26, 26, 26, 26, 26, 26, 26, 26, 26, 26, 26
        };

        // Registers the three arrays, the null pcPCSuperclass as the superclass, the alias
        // "RelationshipInfo" and a default-constructed instance. The pcFieldNames, pcFieldFlags
        // and pcFieldTypes declarations near the end of the class have no initializers, so they do
        // not overwrite these arrays; adding initializers there would replace the arrays after
        // registration.
        PCRegistry.register(RelationshipInfo.relationshipInfoClass != null ? RelationshipInfo.relationshipInfoClass : (RelationshipInfo.relationshipInfoClass = RelationshipInfo.classForName("com.ibm.sysmgmt.persistence.jpa.extensions.RelationshipInfo")),
                RelationshipInfo.pcFieldNames,
                RelationshipInfo.pcFieldTypes,
                RelationshipInfo.pcFieldFlags,
                RelationshipInfo.pcPCSuperclass,
                "RelationshipInfo",
                new RelationshipInfo());
    }

    // The StateManager calls this to write field number index: String fields are loaded through
    // replaceStringField, and all others through replaceObjectField with a cast to the field's
    // type. An index below pcInheritedFieldCount or above 14 throws IllegalArgumentException.
    public void pcReplaceField(final int index)
    {
        final int i = index - RelationshipInfo.pcInheritedFieldCount;
        if (i < 0)
        {
            throw new IllegalArgumentException();
        }

        switch (i)
        {
        case 0:
            this.cardinality = (ENUM_Cardinality)pcStateManager.replaceObjectField(this, index);
            return;
        case 1:
            this.changedDate = (java.util.Date)this.pcStateManager.replaceObjectField(this, index);
            return;
        case 2:
            this.hidden = (java.lang.Boolean)this.pcStateManager.replaceObjectField(this, index);
            return;
        case 3:
            this.relationshipDefHC = (java.lang.Integer)this.pcStateManager.replaceObjectField(this, index);
            return;
        case 4:
            this.relationshipGUID = this.pcStateManager.replaceStringField(this, index);
            return;
        case 5:
            this.relationshipOID = (java.lang.Long)this.pcStateManager.replaceObjectField(this, index);
            return;
        case 6:
            this.relationshipType = this.pcStateManager.replaceStringField(this, index);
            return;
        case 7:
            this.sourceGUID = this.pcStateManager.replaceStringField(this, index);
            return;
        case 8:
            this.sourceName = this.pcStateManager.replaceStringField(this, index);
            return;
        case 9:
            this.sourceOID = (java.lang.Long)this.pcStateManager.replaceObjectField(this, index);
            return;
        case 10:
            this.sourceObjectType = this.pcStateManager.replaceStringField(this, index);
            return;
        case 11:
            this.targetGUID = this.pcStateManager.replaceStringField(this, index);
            return;
        case 12:
            this.targetName = this.pcStateManager.replaceStringField(this, index);
            return;
        case 13:
            this.targetOID = (java.lang.Long)this.pcStateManager.replaceObjectField(this, index);
            return;
        case 14:
            this.targetObjectType = this.pcStateManager.replaceStringField(this, index);
            return;
        default:
            throw new IllegalArgumentException();
        }
    }

    // Applies pcReplaceField to each index in array order. An invalid index stops the loop after
    // the earlier fields have already been replaced.
    public void pcReplaceFields(final int[] index)
    {
        for (int i = 0; i < index.length; i++)
        {
            this.pcReplaceField(index[i]);
        }
    }

    // The reverse of pcReplaceField: hands the field's raw value to the StateManager through
    // providedStringField or providedObjectField. The field is read directly, so no accessingField
    // callback happens. Invalid indexes throw IllegalArgumentException.
    public void pcProvideField(final int index)
    {
        final int i = index - RelationshipInfo.pcInheritedFieldCount;
        if (i < 0)
        {
            throw new IllegalArgumentException();
        }

        switch (i)
        {
        case 0:
            this.pcStateManager.providedObjectField(this, index, this.cardinality);
            return;
        case 1:
            this.pcStateManager.providedObjectField(this, index, this.changedDate);
            return;
        case 2:
            this.pcStateManager.providedObjectField(this, index, this.hidden);
            return;
        case 3:
            this.pcStateManager.providedObjectField(this, index, this.relationshipDefHC);
            return;
        case 4:
            this.pcStateManager.providedStringField(this, index, this.relationshipGUID);
            return;
        case 5:
            this.pcStateManager.providedObjectField(this, index, this.relationshipOID);
            return;
        case 6:
            this.pcStateManager.providedStringField(this, index, this.relationshipType);
            return;
        case 7:
            this.pcStateManager.providedStringField(this, index, this.sourceGUID);
            return;
        case 8:
            this.pcStateManager.providedStringField(this, index, this.sourceName);
            return;
        case 9:
            this.pcStateManager.providedObjectField(this, index, this.sourceOID);
            return;
        case 10:
            this.pcStateManager.providedStringField(this, index, this.sourceObjectType);
            return;
        case 11:
            this.pcStateManager.providedStringField(this, index, this.targetGUID);
            return;
        case 12:
            this.pcStateManager.providedStringField(this, index, this.targetName);
            return;
        case 13:
            this.pcStateManager.providedObjectField(this, index, this.targetOID);
            return;
        case 14:
            this.pcStateManager.providedStringField(this, index, this.targetObjectType);
            return;
        default:
            throw new IllegalArgumentException();
        }
    }

    // Provides the fields in array order and stops at the first invalid index, after the earlier
    // fields have already been provided.
    public void pcProvideFields(final int[] index)
    {
        for (int i = 0; i < index.length; i++)
        {
            this.pcProvideField(index[i]);
        }
    }

    // Copies one raw field value from objPC by plain assignment, so mutable values such as the
    // Date are shared rather than duplicated, and no StateManager is notified.
    protected void pcCopyField(final RelationshipInfo objPC, final int index)
    {
        final int i = index - RelationshipInfo.pcInheritedFieldCount;
        if (i < 0)
        {
            throw new IllegalArgumentException();
        }

        switch (i)
        {
        case 0:
            this.cardinality = objPC.cardinality;
            return;
        case 1:
            this.changedDate = objPC.changedDate;
            return;
        case 2:
            this.hidden = objPC.hidden;
            return;
        case 3:
            this.relationshipDefHC = objPC.relationshipDefHC;
            return;
        case 4:
            this.relationshipGUID = objPC.relationshipGUID;
            return;
        case 5:
            this.relationshipOID = objPC.relationshipOID;
            return;
        case 6:
            this.relationshipType = objPC.relationshipType;
            return;
        case 7:
            this.sourceGUID = objPC.sourceGUID;
            return;
        case 8:
            this.sourceName = objPC.sourceName;
            return;
        case 9:
            this.sourceOID = objPC.sourceOID;
            return;
        case 10:
            this.sourceObjectType = objPC.sourceObjectType;
            return;
        case 11:
            this.targetGUID = objPC.targetGUID;
            return;
        case 12:
            this.targetName = objPC.targetName;
            return;
        case 13:
            this.targetOID = objPC.targetOID;
            return;
        case 14:
            this.targetObjectType = objPC.targetObjectType;
            return;
        default:
            throw new IllegalArgumentException();
        }
    }

    // Both instances must share the same non-null StateManager: different managers throw
    // IllegalArgumentException, and the IllegalStateException is reached only when both managers
    // are null. A from argument that is not a RelationshipInfo throws ClassCastException at the
    // cast.
    public void pcCopyFields(final Object from, final int[] index)
    {
        final RelationshipInfo objPC = (RelationshipInfo)from;
        if (objPC.pcStateManager != this.pcStateManager)
            throw new IllegalArgumentException();

        if (this.pcStateManager == null)
            throw new IllegalStateException();

        for (int i = 0; i < index.length; i++)
        {
            this.pcCopyField(objPC, index[i]);
        }
    }

    // This method and the similar query methods below answer null or false while no StateManager
    // is attached, and otherwise ask the StateManager.
    public Object pcGetGenericContext()
    {
        return this.pcStateManager == null ? null : pcStateManager.getGenericContext();
    }

    public Object pcFetchObjectId()
    {
        return this.pcStateManager == null ? null : pcStateManager.fetchObjectId();
    }

    public boolean pcIsDeleted()
    {
        return this.pcStateManager == null ? false : this.pcStateManager.isDeleted();
    }

    public boolean pcIsDirty()
    {
        if (this.pcStateManager == null)
            return false;

        // RedefinitionHelper.dirtyCheck is run on the StateManager before isDirty is asked, so the
        // answer reflects whatever that check records.
        RedefinitionHelper.dirtyCheck(this.pcStateManager);
        return this.pcStateManager.isDirty();
    }

    public boolean pcIsNew()
    {
        return this.pcStateManager == null ? false : this.pcStateManager.isNew();
    }

    public boolean pcIsPersistent()
    {
        return this.pcStateManager == null ? false : this.pcStateManager.isPersistent();
    }

    public boolean pcIsTransactional()
    {
        return this.pcStateManager == null ? false : this.pcStateManager.isTransactional();
    }

    public boolean pcSerializing()
    {
        return this.pcStateManager == null ? false : this.pcStateManager.serializing();
    }

    // Does nothing while no StateManager is attached; otherwise asks the StateManager to mark the
    // named field dirty.
    public void pcDirty(final String fieldName)
    {
        if (this.pcStateManager == null)
            return;

        this.pcStateManager.dirty(fieldName);
    }

    public StateManager pcGetStateManager()
    {
        return this.pcStateManager;
    }

    public Object pcGetVersion()
    {
        return this.pcStateManager == null ? null : this.pcStateManager.getVersion();
    }

    // Synchronized so that concurrent replacements cannot interleave. An already attached
    // StateManager decides which manager is kept by returning it from replaceStateManager; newSM
    // is taken directly only when no manager is attached.
    public synchronized void pcReplaceStateManager(final StateManager newSM) throws SecurityException
    {
        if (this.pcStateManager != null)
        {
            this.pcStateManager = this.pcStateManager.replaceStateManager(newSM);
        }
        else
        {
            this.pcStateManager = newSM;
        }
    }

    public void pcCopyKeyFieldsToObjectId(final FieldSupplier supplier, final Object stateManager)
    {
        throw new org.apache.openjpa.util.InternalException();
    }

    public void pcCopyKeyFieldsToObjectId(final Object stateManager)
    {
        throw new org.apache.openjpa.util.InternalException();
    }

    public void pcCopyKeyFieldsFromObjectId(final FieldConsumer consumer, final Object stateManager)
    {
        // The second parameter is the object id and is cast to StringId. Its string goes to the
        // consumer at index pcInheritedFieldCount + 4, which is the relationshipGUID slot in
        // pcFieldNames.
        final org.apache.openjpa.util.StringId o = (org.apache.openjpa.util.StringId)stateManager;
        consumer.storeStringField(RelationshipInfo.pcInheritedFieldCount + 4, o.getId());
    }

    public void pcCopyKeyFieldsFromObjectId(final Object stateManager)
    {
        final org.apache.openjpa.util.StringId o = (org.apache.openjpa.util.StringId)stateManager;
        // Writes the id straight into the field, bypassing pcSetrelationshipGUID, so no
        // StateManager callback occurs. An argument that is not a StringId throws
        // ClassCastException.
        this.relationshipGUID = o.getId();
    }

    public Object pcNewObjectIdInstance(final Object stateManager)
    {
        // Wraps the parameter, cast to String, as a StringId for this class; a non-String argument
        // throws ClassCastException.
        return new org.apache.openjpa.util.StringId(relationshipInfoClass != null ? relationshipInfoClass : (relationshipInfoClass = classForName("com.ibm.sysmgmt.persistence.jpa.extensions.RelationshipInfo")),
                (String)stateManager);
    }

    public Object pcNewObjectIdInstance()
    {
        // Builds the id from the raw relationshipGUID field without an accessingField call, so a
        // managed instance must already have its GUID loaded for the id to carry it.
        return new org.apache.openjpa.util.StringId(relationshipInfoClass != null ? relationshipInfoClass : (relationshipInfoClass = classForName("com.ibm.sysmgmt.persistence.jpa.extensions.RelationshipInfo")),
                this.relationshipGUID);
    }

    // Every pcGet helper follows this pattern. With no StateManager the field is read directly;
    // otherwise accessingField is called first with the field's index so the manager can load the
    // value before it is returned. The added constant must match the field's position in
    // pcFieldNames.
    private static final ENUM_Cardinality pcGetcardinality(final RelationshipInfo objPC)
    {
        if (objPC.pcStateManager == null)
            return objPC.cardinality;

        // manifest field constant
        final int fieldIndex = RelationshipInfo.pcInheritedFieldCount + 0;
        objPC.pcStateManager.accessingField(fieldIndex);
        return objPC.cardinality;
    }

    // Every pcSet helper follows this pattern. An unmanaged instance assigns the field directly. A
    // managed instance only passes the field index and the old and new values to the StateManager,
    // and this method does not assign the field itself.
    private static final void pcSetcardinality(final RelationshipInfo objPC, final ENUM_Cardinality val)
    {
        if (objPC.pcStateManager == null)
        {
            objPC.cardinality = val;
            return;
        }

        // Enum, Date, Boolean, Integer and Long fields go through settingObjectField; String
        // fields use settingStringField.
        objPC.pcStateManager.settingObjectField(objPC, RelationshipInfo.pcInheritedFieldCount + 0, objPC.cardinality, val, 0);
    }

    private static final java.util.Date pcGetchangedDate(final RelationshipInfo objPC)
    {
        if (objPC.pcStateManager == null)
            return objPC.changedDate;

        // manifest field constant
        final int fieldIndex = RelationshipInfo.pcInheritedFieldCount + 1;
        objPC.pcStateManager.accessingField(fieldIndex);
        return objPC.changedDate;
    }

    private static final void pcSetchangedDate(final RelationshipInfo objPC, final java.util.Date val)
    {
        if (objPC.pcStateManager == null)
        {
            objPC.changedDate = val;
            return;
        }

        objPC.pcStateManager.settingObjectField(objPC, RelationshipInfo.pcInheritedFieldCount + 1, objPC.changedDate, val, 0);
    }

    private static final java.lang.Boolean pcGethidden(final RelationshipInfo objPC)
    {
        if (objPC.pcStateManager == null)
            return objPC.hidden;

        // manifest field constant
        final int fieldIndex = RelationshipInfo.pcInheritedFieldCount + 2;
        objPC.pcStateManager.accessingField(fieldIndex);
        return objPC.hidden;
    }

    private static final void pcSethidden(final RelationshipInfo objPC, final java.lang.Boolean val)
    {
        if (objPC.pcStateManager == null)
        {
            objPC.hidden = val;
            return;
        }

        objPC.pcStateManager.settingObjectField(objPC, RelationshipInfo.pcInheritedFieldCount + 2, objPC.hidden, val, 0);
    }

    private static final java.lang.Integer pcGetrelationshipDefHC(final RelationshipInfo objPC)
    {
        if (objPC.pcStateManager == null)
            return objPC.relationshipDefHC;

        // manifest field constant
        final int fieldIndex = RelationshipInfo.pcInheritedFieldCount + 3;
        objPC.pcStateManager.accessingField(fieldIndex);
        return objPC.relationshipDefHC;
    }

    private static final void pcSetrelationshipDefHC(final RelationshipInfo objPC, final java.lang.Integer val)
    {
        if (objPC.pcStateManager == null)
        {
            objPC.relationshipDefHC = val;
            return;
        }

        objPC.pcStateManager.settingObjectField(objPC, RelationshipInfo.pcInheritedFieldCount + 3, objPC.relationshipDefHC, val, 0);
    }

    // Offset 4 is relationshipGUID's position in pcFieldNames. equals, hashCode and toString read
    // the GUID through this helper.
    private static final String pcGetrelationshipGUID(final RelationshipInfo objPC)
    {
        if (objPC.pcStateManager == null)
            return objPC.relationshipGUID;

        // manifest field constant
        final int fieldIndex = RelationshipInfo.pcInheritedFieldCount + 4;
        objPC.pcStateManager.accessingField(fieldIndex);
        return objPC.relationshipGUID;
    }

    // For a managed instance, changing the primary key is passed to the StateManager like any
    // other String field.
    private static final void pcSetrelationshipGUID(final RelationshipInfo objPC, final String val)
    {
        if (objPC.pcStateManager == null)
        {
            objPC.relationshipGUID = val;
            return;
        }

        objPC.pcStateManager.settingStringField(objPC, RelationshipInfo.pcInheritedFieldCount + 4, objPC.relationshipGUID, val, 0);
    }

    // Returns the stored, negated value. getProperty and toString negate it again to produce the
    // caller's OID.
    private static final java.lang.Long pcGetrelationshipOID(final RelationshipInfo objPC)
    {
        if (objPC.pcStateManager == null)
            return objPC.relationshipOID;

        // manifest field constant
        final int fieldIndex = RelationshipInfo.pcInheritedFieldCount + 5;
        objPC.pcStateManager.accessingField(fieldIndex);
        return objPC.relationshipOID;
    }

    // Receives the value from setProperty after it has already been negated there.
    private static final void pcSetrelationshipOID(final RelationshipInfo objPC, final java.lang.Long val)
    {
        if (objPC.pcStateManager == null)
        {
            objPC.relationshipOID = val;
            return;
        }

        objPC.pcStateManager.settingObjectField(objPC, RelationshipInfo.pcInheritedFieldCount + 5, objPC.relationshipOID, val, 0);
    }

    // Offset 6 matches relationshipType, one of the three fields covered by the unique constraint.
    private static final String pcGetrelationshipType(final RelationshipInfo objPC)
    {
        if (objPC.pcStateManager == null)
            return objPC.relationshipType;

        // manifest field constant
        final int fieldIndex = RelationshipInfo.pcInheritedFieldCount + 6;
        objPC.pcStateManager.accessingField(fieldIndex);
        return objPC.relationshipType;
    }

    private static final void pcSetrelationshipType(final RelationshipInfo objPC, final String val)
    {
        if (objPC.pcStateManager == null)
        {
            objPC.relationshipType = val;
            return;
        }

        objPC.pcStateManager.settingStringField(objPC, RelationshipInfo.pcInheritedFieldCount + 6, objPC.relationshipType, val, 0);
    }

    private static final String pcGetsourceGUID(final RelationshipInfo objPC)
    {
        if (objPC.pcStateManager == null)
            return objPC.sourceGUID;

        // manifest field constant
        final int fieldIndex = RelationshipInfo.pcInheritedFieldCount + 7;
        objPC.pcStateManager.accessingField(fieldIndex);
        return objPC.sourceGUID;
    }

    private static final void pcSetsourceGUID(final RelationshipInfo objPC, final String val)
    {
        if (objPC.pcStateManager == null)
        {
            objPC.sourceGUID = val;
            return;
        }

        objPC.pcStateManager.settingStringField(objPC, RelationshipInfo.pcInheritedFieldCount + 7, objPC.sourceGUID, val, 0);
    }

    private static final String pcGetsourceName(final RelationshipInfo objPC)
    {
        if (objPC.pcStateManager == null)
            return objPC.sourceName;

        // manifest field constant
        final int fieldIndex = RelationshipInfo.pcInheritedFieldCount + 8;
        objPC.pcStateManager.accessingField(fieldIndex);
        return objPC.sourceName;
    }

    private static final void pcSetsourceName(final RelationshipInfo objPC, final String val)
    {
        if (objPC.pcStateManager == null)
        {
            objPC.sourceName = val;
            return;
        }

        objPC.pcStateManager.settingStringField(objPC, RelationshipInfo.pcInheritedFieldCount + 8, objPC.sourceName, val, 0);
    }

    // Offset 9 matches sourceOID, whose column is part of the unique constraint.
    private static final java.lang.Long pcGetsourceOID(final RelationshipInfo objPC)
    {
        if (objPC.pcStateManager == null)
            return objPC.sourceOID;

        // manifest field constant
        final int fieldIndex = RelationshipInfo.pcInheritedFieldCount + 9;
        objPC.pcStateManager.accessingField(fieldIndex);
        return objPC.sourceOID;
    }

    private static final void pcSetsourceOID(final RelationshipInfo objPC, final java.lang.Long val)
    {
        if (objPC.pcStateManager == null)
        {
            objPC.sourceOID = val;
            return;
        }

        objPC.pcStateManager.settingObjectField(objPC, RelationshipInfo.pcInheritedFieldCount + 9, objPC.sourceOID, val, 0);
    }

    private static final String pcGetsourceObjectType(final RelationshipInfo objPC)
    {
        if (objPC.pcStateManager == null)
            return objPC.sourceObjectType;

        // manifest field constant
        final int fieldIndex = RelationshipInfo.pcInheritedFieldCount + 10;
        objPC.pcStateManager.accessingField(fieldIndex);
        return objPC.sourceObjectType;
    }

    private static final void pcSetsourceObjectType(final RelationshipInfo objPC, final String val)
    {
        if (objPC.pcStateManager == null)
        {
            objPC.sourceObjectType = val;
            return;
        }

        // Offset 10 matches sourceObjectType in pcFieldNames and case 10 in the switch methods.
        objPC.pcStateManager.settingStringField(objPC, RelationshipInfo.pcInheritedFieldCount + 10, objPC.sourceObjectType, val, 0);
    }

    private static final String pcGettargetGUID(final RelationshipInfo objPC)
    {
        if (objPC.pcStateManager == null)
            return objPC.targetGUID;

        // manifest field constant
        final int fieldIndex = RelationshipInfo.pcInheritedFieldCount + 11;
        objPC.pcStateManager.accessingField(fieldIndex);
        return objPC.targetGUID;
    }

    private static final void pcSettargetGUID(final RelationshipInfo objPC, final String val)
    {
        if (objPC.pcStateManager == null)
        {
            objPC.targetGUID = val;
            return;
        }

        objPC.pcStateManager.settingStringField(objPC, RelationshipInfo.pcInheritedFieldCount + 11, objPC.targetGUID, val, 0);
    }

    private static final String pcGettargetName(final RelationshipInfo objPC)
    {
        if (objPC.pcStateManager == null)
            return objPC.targetName;

        // manifest field constant
        final int fieldIndex = RelationshipInfo.pcInheritedFieldCount + 12;
        objPC.pcStateManager.accessingField(fieldIndex);
        return objPC.targetName;
    }

    private static final void pcSettargetName(final RelationshipInfo objPC, final String val)
    {
        if (objPC.pcStateManager == null)
        {
            objPC.targetName = val;
            return;
        }

        objPC.pcStateManager.settingStringField(objPC, RelationshipInfo.pcInheritedFieldCount + 12, objPC.targetName, val, 0);
    }

    // Offset 13 matches targetOID, the third field covered by the unique constraint.
    private static final java.lang.Long pcGettargetOID(final RelationshipInfo objPC)
    {
        if (objPC.pcStateManager == null)
            return objPC.targetOID;

        // manifest field constant
        final int fieldIndex = RelationshipInfo.pcInheritedFieldCount + 13;
        objPC.pcStateManager.accessingField(fieldIndex);
        return objPC.targetOID;
    }

    private static final void pcSettargetOID(final RelationshipInfo objPC, final java.lang.Long val)
    {
        if (objPC.pcStateManager == null)
        {
            objPC.targetOID = val;
            return;
        }

        objPC.pcStateManager.settingObjectField(objPC, RelationshipInfo.pcInheritedFieldCount + 13, objPC.targetOID, val, 0);
    }

    private static final String pcGettargetObjectType(final RelationshipInfo objPC)
    {
        if (objPC.pcStateManager == null)
            return objPC.targetObjectType;

        // manifest field constant
        final int fieldIndex = RelationshipInfo.pcInheritedFieldCount + 14;
        objPC.pcStateManager.accessingField(fieldIndex);
        return objPC.targetObjectType;
    }

    private static final void pcSettargetObjectType(final RelationshipInfo objPC, final String val)
    {
        if (objPC.pcStateManager == null)
        {
            objPC.targetObjectType = val;
            return;
        }

        // Offset 14 is the last field; pcGetManagedFieldCount reports 15 to cover offsets 0
        // through 14.
        objPC.pcStateManager.settingStringField(objPC, RelationshipInfo.pcInheritedFieldCount + 14, objPC.targetObjectType, val, 0);
    }

    // Returning false makes pcIsDetached answer null rather than FALSE when neither a StateManager
    // nor a meaningful detached state is present.
    private boolean pcisDetachedStateDefinitive()
    {
        return false;
    }

    // These arrays are assigned only by the static initializer; they deliberately have no
    // initializers here.
    private static String[] pcFieldNames;
    private static byte[] pcFieldFlags;
    private static Class[] pcFieldTypes;
    // Transient, so Java serialization does not write it.
    private transient Object pcDetachedState;
    private static Class pcPCSuperclass;
    // Transient and null while the instance is unmanaged. Every pcGet/pcSet helper and lifecycle
    // query branches on it.
    protected transient StateManager pcStateManager;

    // Returns one of three values. An attached StateManager decides the answer. Otherwise any
    // detached state other than PersistenceCapable.DESERIALIZED means TRUE, and in all remaining
    // cases the result is null because pcisDetachedStateDefinitive is false.
    public Boolean pcIsDetached()
    {
        if (pcStateManager != null)
        {
            if (pcStateManager.isDetached())
                return Boolean.TRUE;
            return Boolean.FALSE;
        }

        if (this.pcGetDetachedState() != null && this.pcGetDetachedState() != PersistenceCapable.DESERIALIZED)
            return Boolean.TRUE;

        if (!this.pcisDetachedStateDefinitive())
            return null;

        return Boolean.FALSE;
    }

    public Object pcGetDetachedState()
    {
        return pcDetachedState;
    }

    // Stores the object exactly as given. pcIsDetached treats any non-null value except
    // PersistenceCapable.DESERIALIZED as detached.
    public void pcSetDetachedState(final Object detachedState)
    {
        pcDetachedState = detachedState;
    }
}
