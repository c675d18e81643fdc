/*
 * Maps the retail terminal settings entity, which adds a terminal identifier and a classic-mode
 * flag to the inherited operating system settings, onto a single-table hierarchy with OpenJPA
 * persistence hooks. Callers can reach each field through typed getters and setters or through the
 * name-keyed getProperty and setProperty. Both routes go through the static pcGet and pcSet
 * helpers, so an attached StateManager sees every access and change. Field indexes are offset by
 * the parent's managed field count. A static block registers the class's field metadata with
 * PCRegistry.
 */
package com.ibm.usmi.datamodel.retail;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.Experimental;
import com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType;
import com.ibm.sysmgmt.persistence.jpa.annotations.Since;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.sysrelated.OperatingSystemSettings;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.DiscriminatorColumn;
import javax.persistence.DiscriminatorType;
import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;

/**
 * This class contains OS4690-specific settings, such as the terminal
 * identifier.
 */
@Copyright(
		"\n\n" +
		"Licensed Materials - Property of IBM\n\n" +
		"(C) Copyright IBM Corp. 2009, 2012 All Rights Reserved.\n\n" +
		"US Government Users Restricted Rights - Use, duplication or\n" +
		"disclosure restricted by GSA ADP Schedule Contract with\n" +
		"IBM Corp.\n\n\n")

@DiscriminatorColumn(discriminatorType = DiscriminatorType.INTEGER, name = "DTYPE")
@Entity(name = "OS4690TerminalSettings")
@Since("3.0")
@Experimental
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
@DiscriminatorValue("275")
@AbstractWithTable("false")
@Category("Retail")
public class OS4690TerminalSettings
    extends com.ibm.usmi.datamodel.sysrelated.OperatingSystemSettings
    implements PersistenceCapable
{
    //------------------------------------------------------
    // Class constants

    /**
     * The object type of this UObject.
     */
    public static final String OBJECT_TYPE = "OS4690TerminalSettings";

    /**
     * The classname of this UObject.
     */
    public static final String CLASSNAME =
        "com.ibm.usmi.datamodel.retail.OS4690TerminalSettings";

    //----------------------------------------------------------
    // Attribute (property) name constants

    public static final String ATTRNAME_TERMINAL_IDENTIFIER = "TerminalIdentifier";
    public static final String ATTRNAME_CLASSIC_MODE = "ClassicMode";

    //----------------------------------------------------------
    // Static member variables

    /*
     * All properties
     */
    private static final List<String> PROPERTY_NAME_LIST;

    static {
        // Parent names come first, so the list runs from inherited properties to
        // TerminalIdentifier and then ClassicMode; the result is wrapped unmodifiable because
        // getStaticPropertyNames hands out this same instance.
        final List<String> temp = new ArrayList<String>();
        temp.addAll(OperatingSystemSettings.getStaticPropertyNames());
        temp.add(ATTRNAME_TERMINAL_IDENTIFIER);
        temp.add(ATTRNAME_CLASSIC_MODE);
        PROPERTY_NAME_LIST = Collections.unmodifiableList(temp);
    }

    //----------------------------------------------------------
    // Instance member variables

    @Basic
    @OriginalType("string")
    @Column(name = "TerminalIdentifier", length = 32)
    private String TerminalIdentifier;

    /**
     * Boxed rather than primitive, so a null value (unset) can be stored and is what pcClearFields
     * restores.
     */
    @Basic
    @OriginalType("boolean")
    @Column(name = "ClassicMode")
    private Boolean ClassicMode;

    //----------------------------------------------
    // CONSTRUCTORS
    //----------------------------------------------

    public OS4690TerminalSettings()
    {
        // The parent constructor runs first, so the ObjectType and Classname set here overwrite
        // whatever values it may have stored.
        super();
        super.setProperty(
                "ObjectType", OBJECT_TYPE);
        super.setProperty(
                "Classname", CLASSNAME);
    }

    //---------------------------------------------
    // Getters
    //---------------------------------------------

    @Override
    public Object getProperty(final String propertyName)
    {
        // Matching ignores case, so "terminalidentifier" also resolves here; a null propertyName
        // throws NullPointerException at this call, before any delegation.
        if (propertyName.equalsIgnoreCase(ATTRNAME_TERMINAL_IDENTIFIER))
        {
            return pcGetTerminalIdentifier(this);
        }
        else if (propertyName.equalsIgnoreCase(ATTRNAME_CLASSIC_MODE))
        {
            return pcGetClassicMode(this);
        }
        // Any name other than the two local attributes is resolved by the superclass chain.
        return super.getProperty(propertyName);
    }

    /**
     * No per-attribute formatting is added here; toString relies on this delegation to render both
     * local attributes.
     */
    @Override
    public String getPropertyString(final String propertyName)
    {
        return super.getPropertyString(propertyName);
    }

    @Override
    public void setProperty(final String propertyName, final Object value)
    {
        // The value is cast without a check, so a non-String for TerminalIdentifier or a
        // non-Boolean for ClassicMode throws ClassCastException; a null value passes the cast and
        // clears the field.
        if (propertyName.equalsIgnoreCase(ATTRNAME_TERMINAL_IDENTIFIER))
        {
            pcSetTerminalIdentifier(this, (String)value);
        }
        else if (propertyName.equalsIgnoreCase(ATTRNAME_CLASSIC_MODE))
        {
            pcSetClassicMode(this, (Boolean)value);
        }
        else
        {
            super.setProperty(propertyName, value);
        }
    }

    /**
     * Neither local attribute is a collection, so collection changes are left entirely to the
     * superclass.
     */
    @Override
    public void addCollection(final String propertyName,
                              final Collection properties)
    {
        // no multiple-value attrs defined for this object
        super.addCollection(propertyName, properties);
    }

    @Override
    public void removeCollection(final String propertyName,
                                 final Collection properties)
    {
        // no multiple-value attrs defined for this object
        super.removeCollection(propertyName, properties);
    }

    /**
     * Gets the list of property/attribute names this object supports.
     *
     * @return the list of property/attribute names.
     */
    @Override
    public List<String> getPropertyNames()
    {
        // Each call returns a fresh mutable copy, so callers may edit the result without touching
        // the shared static list.
        return new ArrayList<String>(PROPERTY_NAME_LIST);
    }

    /**
     * Gets the static list of property/attribute names which do not change
     * from instance to instance.
     *
     * @return the static list of property/attribute names.
     */
    protected static List<String> getStaticPropertyNames()
    {
        // Returns the shared unmodifiable list itself, which lets a subclass seed its own list the
        // way the static block does with the parent's names.
        return PROPERTY_NAME_LIST;
    }

    /**
     * Reading through the static helper instead of the field keeps the StateManager notified while
     * the object is managed.
     */
    public String getTerminalIdentifier() {
        return this.pcGetTerminalIdentifier(this);
    }

    public void setTerminalIdentifier(final String TerminalIdentifier) {
        this.pcSetTerminalIdentifier(this,TerminalIdentifier);

    }

    public Boolean getClassicMode() {
        return this.pcGetClassicMode(this);
    }

    public void setClassicMode(final Boolean ClassicMode) {
        this.pcSetClassicMode(this,ClassicMode);

    }

    //--------------------------------------------
    // Object methods
    //--------------------------------------------

    @Override
    public String toString()
    {
        // The parent's text comes first, then one tab-indented line per local attribute.
        final StringBuffer sb = new StringBuffer();
        sb.append(super.toString());
        sb.append("\n\t").append(ATTRNAME_TERMINAL_IDENTIFIER).
           append(": ").append(getPropertyString(ATTRNAME_TERMINAL_IDENTIFIER));
        sb.append("\n\t").append(ATTRNAME_CLASSIC_MODE).
           append(": ").append(getPropertyString(ATTRNAME_CLASSIC_MODE));
        return sb.toString();
    }

    /**
     * Returns the enhancement contract version of this instance
     * of the persistence capable class.
     */
    @Override
    public int pcGetEnhancementContractVersion()
    {
        // The value 2 is the enhancement contract version this hand-written contract reports to
        // OpenJPA.
        return 2;
    }

    /**
     * Turns the checked ClassNotFoundException into an error so the lookup can be used in static
     * field initializers, where checked exceptions cannot be thrown.
     */
    static Class classForName(String name)
    {
        try
        {
            return Class.forName(name);
        }
        catch (ClassNotFoundException cnfe)
        {
            throw new NoClassDefFoundError(cnfe.getMessage());
        }
    }

    /**
     * Clears the value of all the fields of this instance.
     */
    @Override
    protected void pcClearFields()
    {
        // Parent fields are cleared first; both local fields go back to null, the same state as a
        // freshly constructed object.
        super.pcClearFields();
        ClassicMode = null;
        TerminalIdentifier = null;
    }

    /**
     * Creates a new instance of <code>OS4690TerminalSettings</code>.
     *
     * @param sm State manager for this instance
     * @param oid Id
     * @param clear whether to clear the fields of the new instance
     * @return A new instance of <code>OS4690TerminalSettings</code>.
     */
    @Override
    public PersistenceCapable pcNewInstance (StateManager sm,
                                             Object oid,
                                             boolean clear)
        {
            // The no-argument constructor re-sets ObjectType and Classname; when clear is true,
            // pcClearFields then resets whatever the constructor stored in cleared fields.
            OS4690TerminalSettings pc = new OS4690TerminalSettings();
            if (clear)
                pc.pcClearFields();
            // The StateManager is assigned directly rather than through a setter, so the new
            // instance is bound to sm before its key fields are filled from oid.
            pc.pcStateManager = sm;
            pc.pcCopyKeyFieldsFromObjectId(oid);
            return pc;
        }


    /* (non-Javadoc)
     * @see org.apache.openjpa.enhance.PersistenceCapable#pcNewInstance(org.apache.openjpa.enhance.StateManager, boolean)
     */
    @Override
    public PersistenceCapable pcNewInstance (StateManager sm,
                                             boolean clear)
        {
            // Same as the overload above but copies no key fields, for callers that have no object
            // id yet.
            OS4690TerminalSettings pc = new OS4690TerminalSettings();
            if (clear)
                pc.pcClearFields();
            pc.pcStateManager = sm;
            return pc;
        }


    /**
     * Returns upper bound of managed fields for this class and all subclasses.
     *
     * @return upper bound of managed fields for this class and subclasses.
     */
    protected static int pcGetManagedFieldCount()
    {
        // For example, if the parent reports 10 managed fields this returns 12, and indexes 10 and
        // 11 belong to this class.
        return  2 +
            OperatingSystemSettings.pcGetManagedFieldCount();
    }

    /* (non-Javadoc)
     * @see org.apache.openjpa.enhance.PersistenceCapable#pcReplaceField(int)
     */
    @Override
    public void pcReplaceField( int fieldIndex)
    {
        // Absolute indexes below the inherited count belong to ancestor classes, so the call is
        // passed up the chain unchanged.
        if (fieldIndex - pcInheritedFieldCount < 0)
        {
            super.pcReplaceField(fieldIndex);
            return;
        }
        // Local offsets follow pcFieldNames order: 0 is ClassicMode and 1 is TerminalIdentifier,
        // which is not the order used in PROPERTY_NAME_LIST. With a parent count of 10, index 11
        // gives offset 1 and replaces TerminalIdentifier, and index 12 throws.
        switch (fieldIndex - pcInheritedFieldCount)
        {
            case 0 :
                this.ClassicMode =
                    (Boolean)pcStateManager.replaceObjectField(this,
                                                                  fieldIndex);
                return; // case 0
            case 1 : this.TerminalIdentifier =
                        pcStateManager.replaceStringField(this,
                                                             fieldIndex);
                     return; // case 1
            default :
                throw new IllegalArgumentException();
        }
    }

    /* (non-Javadoc)
     * @see org.apache.openjpa.enhance.PersistenceCapable#pcReplaceFields(int[])
     */
    @Override
    public void pcReplaceFields (int[] fields)
    {
        for(int i = 0 ; i < fields.length; i++)
        {
            pcReplaceField(fields[i]);
        }
    }


    /* (non-Javadoc)
     * @see org.apache.openjpa.enhance.PersistenceCapable#pcProvideField(int)
     */
    @Override
    public void pcProvideField( int fieldIndex)
    {
        // Mirrors pcReplaceField: this pushes the current value out to the StateManager instead of
        // pulling a new one in, using the same index split.
        if (fieldIndex - pcInheritedFieldCount < 0)
        {
            super.pcProvideField(fieldIndex);
            return;
        }
        switch (fieldIndex - pcInheritedFieldCount)
        {
            case 0 :
                pcStateManager.providedObjectField(this,
                                                      fieldIndex,
                                                      ClassicMode);
                return; // case 0
            case 1 :
                pcStateManager.providedStringField(this,
                                                      fieldIndex,
                                                      TerminalIdentifier);
                return; // case 1
            default : throw new IllegalArgumentException();
        }
    }


    /* (non-Javadoc)
     * @see org.apache.openjpa.enhance.PersistenceCapable#pcProvideFields(int[])
     */
    @Override
    public void pcProvideFields(int[] fields)
    {
        for(int i = 0 ; i < fields.length; i++)
        {
            pcProvideField(fields[i]);
        }
    }


    /**
     * Assigns the other object's field directly, bypassing the StateManager hooks, with the same
     * offset mapping as pcReplaceField.
     */
    protected void pcCopyField (OS4690TerminalSettings o, int index)
    {
        if (index - pcInheritedFieldCount < 0)
        {
            super.pcCopyField(o, index);
            return;
        }
        switch (index - pcInheritedFieldCount)
           {
               case 0 :
                   this.ClassicMode = o.ClassicMode;
                   return; // case 0
               case 1 : this.TerminalIdentifier =
                            o.TerminalIdentifier;
                        return; // case 1
               default :throw new IllegalArgumentException();
           }
    }

    /* (non-Javadoc)
     * @see org.apache.openjpa.enhance.PersistenceCapable#pcCopyFields(java.lang.Object, int[])
     */
    @Override
    public void pcCopyFields(Object fromObject,
                                  int[] fields)
    {
        // A fromObject of another type fails this cast with ClassCastException before either check
        // below runs.
        OS4690TerminalSettings oid =
            (OS4690TerminalSettings)fromObject;
        // Both instances must share one StateManager, and that manager must not be null; otherwise
        // no field is copied.
        if (oid.pcStateManager != pcStateManager)
            throw new IllegalArgumentException();

        if (pcStateManager == null)
            throw new IllegalStateException();

        for(int i = 0; i < fields.length; i++)
        {
            pcCopyField(oid, fields[i]);
        }
    }

    /**
     * Getter/settor methods for ClassicMode
     * @return value of ClassicMode
     */
    private final static Boolean pcGetClassicMode(OS4690TerminalSettings me)
    {
        // Detached or transient objects have no StateManager, so the raw field is returned with no
        // notification.
        if (me.pcStateManager == null)
           return me.ClassicMode;
        else
        {
            final int accessField = pcInheritedFieldCount +
            0;
            // The manager is told about the access before the field is read, so the value returned
            // is whatever the field holds after that call.
            me.pcStateManager.accessingField(accessField);
           return me.ClassicMode;
        }
    }
    /**
     * Sets the value for ClassicMode
     * @param value new value of ClassicMode
     */
    private final static void pcSetClassicMode(OS4690TerminalSettings me, Boolean value)
    {
        // While managed, the new value is not stored here; the StateManager gets both old and new
        // values and is left to perform the store.
        if (me.pcStateManager == null)
           me.ClassicMode = value;
        else
           me.pcStateManager.settingObjectField(me,
                                                pcInheritedFieldCount + 0, me.ClassicMode, value, 0);

    }

    /**
     * Getter/settor methods for TerminalIdentifier
     * @return value of TerminalIdentifier
     */
    private final static String pcGetTerminalIdentifier(OS4690TerminalSettings me)
    {
        if (me.pcStateManager == null)
           return me.TerminalIdentifier;
        else
        {
            // Offset 1 must stay in step with case 1 in the replace, provide and copy switches and
            // with pcFieldNames.
            final int accessField = pcInheritedFieldCount +
            1;
            me.pcStateManager.accessingField(accessField);
           return me.TerminalIdentifier;
        }
    }
    /**
     * Sets the value for TerminalIdentifier
     * @param value new value of TerminalIdentifier
     */
    private final static void pcSetTerminalIdentifier(OS4690TerminalSettings me, String value)
    {
        // Same split as pcSetClassicMode: a direct write only when unmanaged, otherwise the change
        // goes through settingStringField.
        if (me.pcStateManager == null)
           me.TerminalIdentifier = value;
        else
           me.pcStateManager.settingStringField(me,
                                                pcInheritedFieldCount + 1, me.TerminalIdentifier, value, 0);

    }
    /**
     * Computed once at class load from the parent's count; every local index is this value plus 0
     * or 1.
     */
    private static int pcInheritedFieldCount =
        com.ibm.usmi.datamodel.sysrelated.OperatingSystemSettings.pcGetManagedFieldCount ();

    /**
     * The superclass is looked up by name so that registration below can declare the persistent
     * parent.
     */
    static Class operatingSystemSettingsClass = classForName ("com.ibm.usmi.datamodel.sysrelated.OperatingSystemSettings");

    private static Class pcPCSuperclass = operatingSystemSettingsClass ;

    /**
     * Array positions define the local field offsets used throughout, so reordering these names
     * would mismatch the switch cases.
     */
    private static String[] pcFieldNames = { "ClassicMode",
        "TerminalIdentifier" };

    /**
     * pcFieldTypes must line up one-to-one with pcFieldNames: Boolean for ClassicMode, String for
     * TerminalIdentifier.
     */
    static Class booleanClass = classForName ("java.lang.Boolean");

    static Class stringClass = classForName ("java.lang.String");

    /**
     * Position 0 is Boolean and position 1 is String, matching ClassicMode and TerminalIdentifier
     * in pcFieldNames.
     */
    private static Class[] pcFieldTypes =
        { booleanClass, stringClass };

    /**
     * One flag byte per field, in the same order as pcFieldNames and pcFieldTypes.
     */
    private static byte[] pcFieldFlags =
        { 26, 26 };

    static Class terminalSettingsClass = classForName ("com.ibm.usmi.datamodel.retail.OS4690TerminalSettings");

    /**
     * This block comes after all the static fields it reads, so Java's textual initialization
     * order guarantees the names, types, flags and superclass are set before registration; the
     * instance passed in is built during class initialization.
     */
    static
    {
        PCRegistry.register ( terminalSettingsClass ,
                                 pcFieldNames ,
                                 pcFieldTypes ,
                                 pcFieldFlags ,
                                 pcPCSuperclass ,
                                 "OS4690TerminalSettings",
                                 new OS4690TerminalSettings() );
    }

}
