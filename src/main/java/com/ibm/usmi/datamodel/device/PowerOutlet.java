/*
 * Maps a power outlet entity into a single-table JPA hierarchy under PowerSource, adding an outlet
 * number, a powered flag and an optional lazy link to the group that federates it. Callers reach
 * these fields through typed getters and setters or through the name-keyed getProperty and
 * setProperty, and both routes end in the static pcGet and pcSet helpers. Those helpers read or
 * write the field directly when no OpenJPA StateManager is attached, and otherwise notify the
 * manager first so it can load or track the value. Each own field has a managed index equal to the
 * inherited count plus 0, 1 or 2, and the switches, helpers and registered arrays must keep that
 * same order.
 */
package com.ibm.usmi.datamodel.device;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType;
import com.ibm.sysmgmt.persistence.jpa.annotations.RelationshipMetaData;
import com.ibm.sysmgmt.persistence.jpa.annotations.Required;
import com.ibm.sysmgmt.utils.Copyright;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.persistence.Basic;
import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.DiscriminatorColumn;
import javax.persistence.DiscriminatorType;
import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;
import org.apache.openjpa.persistence.jdbc.Index;

/**
 * General Properties:

PowerOutlet is a power source outlet that can be federated by a PowerOutletGroup.

@ObjectType {'value':'PowerOutlet'}
@Category {'value':['Device']}
 *
 */

@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
@DiscriminatorColumn(discriminatorType=DiscriminatorType.INTEGER, name="DTYPE")
@Entity(name="PowerOutlet")
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
@DiscriminatorValue("188")
@AbstractWithTable(value="false")
@Category(value="Device")
public class PowerOutlet   extends PowerSource  implements PersistenceCapable {

    /**
     * Passed to the superclass as the ObjectType property by the constructor.
     */
    public static final String OBJECT_TYPE = "PowerOutlet";
    public static final String CLASSNAME = "com.ibm.usmi.datamodel.device.PowerOutlet";

    /**
     * Matched case-insensitively by getProperty and setProperty, so "outletnumber" also selects
     * OutletNumber.
     */
    public static final String ATTRNAME_OUTLET_NUMBER = "OutletNumber";
    public static final String ATTRNAME_POWERED = "Powered";
    public static final String ATTRNAME_POWER_OUTLET_GROUP_FEDERATES = "PowerOutletGroup_federates";

    /**
     * Built once below from the superclass names plus OutletNumber and Powered; the relationship
     * name is not included. It is wrapped as unmodifiable because getStaticPropertyNames hands out
     * the shared instance.
     */
    private static final List<String> PROPERTY_NAME_LIST;
    static {
        List<String> propNames = new ArrayList<String>();
        // Inherited names come first, so the list keeps the superclass order and this class only
        // appends.
        propNames.addAll(PowerSource.getStaticPropertyNames());
        propNames.add(ATTRNAME_OUTLET_NUMBER);
        propNames.add(ATTRNAME_POWERED);
        PROPERTY_NAME_LIST = Collections.unmodifiableList(propNames);
    }

    /**
     * @ObjectAttribute {'value':{'name':'OutletNumber','originalType':{'value':'string'},'length':'256'}}
    Value used to identify the PowerOutlet.

     */

    @Basic
    @Column(name="OutletNumber", length=256)
    @OriginalType(value="string")
    @Required
    private String OutletNumber;

    /**
     * @ObjectAttribute {'value':{'name':'Powered','originalType':{'value':'boolean'},'length':'null'}}
    Flag indicating that the outlet is currently powered.

     */

    @Basic
    @Column(name="Powered")
    @OriginalType(value="boolean")
    @Required
    private Boolean Powered;

    /**
     * Group that federates this outlet.
     */
    @ManyToOne(optional=true, cascade={CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH},
               fetch=FetchType.LAZY)
    @JoinColumn(name="PowerOutletGroup_federates", referencedColumnName="OID")
    @RelationshipMetaData(
            excludeFromMetaData=false, isManyToManyWithProperties=false, isSource=false)
    @Index
    private PowerOutletGroup PowerOutletGroup_federates;

    /**
     * Every new outlet, including those made by pcNewInstance and the one registered in the static
     * block, starts with ObjectType and Classname set through the superclass setter.
     */
    public PowerOutlet() {
        super();
        super.setProperty("ObjectType", OBJECT_TYPE);
        super.setProperty("Classname", CLASSNAME);
    }

    /**
     * Own names are checked first, ignoring case, and anything else falls through to the
     * superclass; the relationship read goes through the public getter, which ends in the same
     * tracked helper.
     */
    @Override
    public Object getProperty(String propertyName) {
        if (propertyName.equalsIgnoreCase(ATTRNAME_OUTLET_NUMBER))
            return pcGetOutletNumber(this);
        if (propertyName.equalsIgnoreCase(ATTRNAME_POWERED))
            return pcGetPowered(this);
        if (propertyName.equalsIgnoreCase(ATTRNAME_POWER_OUTLET_GROUP_FEDERATES))
            return getPowerOutletGroup_federates();
        return super.getProperty(propertyName);
    }

    @Override
    public String getPropertyString(String propertyName) {
        return super.getPropertyString(propertyName);
    }

    /**
     * The value is cast to the field's type, so a wrong type for one of the three names fails with
     * ClassCastException instead of reaching the superclass.
     */
    @Override
    public void setProperty(String attrName, Object attrValue) {
        if (attrName.equalsIgnoreCase(ATTRNAME_OUTLET_NUMBER))
            pcSetOutletNumber(this, (String)attrValue);
        else if (attrName.equalsIgnoreCase(ATTRNAME_POWERED))
            pcSetPowered(this, (Boolean)attrValue);
        else if (attrName.equalsIgnoreCase(ATTRNAME_POWER_OUTLET_GROUP_FEDERATES))
            setPowerOutletGroup_federates((PowerOutletGroup)attrValue);
        else
            super.setProperty(attrName, attrValue);
    }

    @Override
    public void addCollection(String propertyName, Collection collection) {
        super.addCollection(propertyName, collection);
    }

    @Override
    public void removeCollection(String propertyName, Collection collection) {
        super.removeCollection(propertyName, collection);
    }

    /**
     * Returns a fresh mutable copy, so a caller may edit the result without touching the shared
     * static list.
     */
    @Override
    public List<String> getPropertyNames() {
        return new ArrayList<String>(PROPERTY_NAME_LIST);
    }

    /**
     * Returns the shared unmodifiable list itself, not a copy, for static code such as the
     * list-building block above.
     */
    protected static List<String> getStaticPropertyNames() {
        return PROPERTY_NAME_LIST;
    }

    /**
     * The typed accessors go through the same pc helpers as getProperty and setProperty, so
     * persistence tracking applies either way.
     */
    public String getOutletNumber() {
        return pcGetOutletNumber(this);
    }

    public void setOutletNumber(String OutletNumber) {
        pcSetOutletNumber(this, OutletNumber);
    }

    public Boolean getPowered() {
        return pcGetPowered(this);
    }

    public void setPowered(Boolean Powered) {
        pcSetPowered(this, Powered);
    }

    public PowerOutletGroup getPowerOutletGroup_federates() {
        return pcGetPowerOutletGroup_federates(this);
    }

    public void setPowerOutletGroup_federates(PowerOutletGroup PowerOutletGroup_federates) {
        pcSetPowerOutletGroup_federates(this, PowerOutletGroup_federates);
    }

    @Override
    public String toString()
    {
        // Starts from the superclass text and appends one tab-indented line per attribute; the
        // group link is not printed.
        StringBuffer sb = new StringBuffer();
        sb.append(super.toString());
        sb.append("\n\t").append(ATTRNAME_OUTLET_NUMBER).append(": ")
                .append(getPropertyString(ATTRNAME_OUTLET_NUMBER));
        sb.append("\n\t").append(ATTRNAME_POWERED).append(": ")
                .append(getPropertyString(ATTRNAME_POWERED));
        return sb.toString();
    }

    /**
     * Number of fields managed by PowerSource and its ancestors; this class's fields take the
     * absolute indexes from here up. For example, if it is 10, OutletNumber, the group and Powered
     * are 10, 11 and 12.
     */
    private static int pcInheritedFieldCount = PowerSource.pcGetManagedFieldCount();
    /**
     * Filled in by the closing static block and handed to PCRegistry.
     */
    private static String[] pcFieldNames = null;
    private static Class[] pcFieldTypes = null;
    private static byte[] pcFieldFlags = null;
    private static Class pcPCSuperclass = null;
    /**
     * Class objects cached on first use by the static block through loadClass.
     */
    static Class powerSourceClass;
    static Class stringClass;
    static Class powerOutletGroupClass;
    static Class booleanClass;
    static Class powerOutletClass;

    /**
     * Tells OpenJPA which enhancement contract the pc methods in this class follow.
     */
    @Override
    public int pcGetEnhancementContractVersion()
    { 
        return 2; 
    } 
    /**
     * Turns a missing class into NoClassDefFoundError, an Error, so static initializers calling
     * this need no checked exception handling.
     */
    static Class loadClass(final String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch (ClassNotFoundException cnfe)
        {
            throw new NoClassDefFoundError(cnfe.getMessage());
        }
    }

    /**
     * Clears inherited fields through super first, then sets all three own fields to null;
     * pcNewInstance calls this when asked for a cleared instance.
     */
    @Override
    protected void pcClearFields()
    {
        super.pcClearFields();
        OutletNumber = null;
        PowerOutletGroup_federates = null;
        Powered = null;
    }

    /**
     * Builds a fresh outlet, whose constructor still sets ObjectType and Classname, optionally
     * clears it, binds the given manager and copies key fields out of the object id.
     */
    @Override
    public PersistenceCapable pcNewInstance(StateManager sm,
            Object oid,
            boolean clear)
    {
        PowerOutlet result = new PowerOutlet();
        if (clear)
        {
            result.pcClearFields();
        }
        // Assigned straight to the field so the instance is bound before any tracked access
        // happens.
        result.pcStateManager = sm;
        result.pcCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    /**
     * Same as the overload above but with no object id, so key fields keep whatever the
     * constructor and the optional clear left.
     */
    @Override
    public PersistenceCapable pcNewInstance(StateManager sm,
            boolean clear)
    {
        PowerOutlet result = new PowerOutlet();
        if (clear)
        {
            result.pcClearFields();
        }
        result.pcStateManager = sm;
        return result;
    }

    /**
     * Three own fields on top of the inherited count; this must agree with the three switch cases
     * and the three registered entries below.
     */
    protected static int pcGetManagedFieldCount()
    {
        return 3 + PowerSource.pcGetManagedFieldCount();
    }

    /**
     * Loads one field from the state manager. Indexes below pcInheritedFieldCount go up the chain;
     * the rest shift to 0..2. With 10 inherited fields, index 12 gives i = 2 and replaces Powered,
     * while index 13 throws IllegalArgumentException.
     */
    @Override
    public void pcReplaceField(int index)
    {
        int i = index - pcInheritedFieldCount;
        if (i < 0)
        {
            super.pcReplaceField(index);
            return;
        }
        switch (i)
        {
            case 0:
                // The String field uses the string-specific manager call; the other two use the
                // object call with a cast.
                this.OutletNumber = pcStateManager.replaceStringField(this, index);
                return;
            case 1:
                this.PowerOutletGroup_federates = (PowerOutletGroup) pcStateManager.replaceObjectField(this, index);
                return;
            case 2:
                this.Powered = (Boolean) pcStateManager.replaceObjectField(this, index);
                return;
        }
        throw new IllegalArgumentException();
    }

    /**
     * Applies pcReplaceField to each index in array order; an empty array does nothing.
     */
    @Override
    public void pcReplaceFields(int[] fieldNumbers)
    {
        int i = 0;
        while (i < fieldNumbers.length)
        {
            pcReplaceField(fieldNumbers[i]);
            ++i;
        }
    }

    /**
     * Opposite direction to pcReplaceField: hands the current field value to the state manager,
     * using the same index shift and the same exception for an index past the own fields.
     */
    @Override
    public void pcProvideField(int index)
    {
        int i = index - pcInheritedFieldCount;
        if (i < 0)
        {
            super.pcProvideField(index);
            return;
        }
        switch (i)
        {
            case 0:
                pcStateManager.providedStringField(this, index, OutletNumber);
                return;
            case 1:
                pcStateManager.providedObjectField(this, index, PowerOutletGroup_federates);
                return;
            case 2:
                pcStateManager.providedObjectField(this, index, Powered);
                return;
        }
        throw new IllegalArgumentException();
    }

    @Override
    public void pcProvideFields(int[] fieldNumbers)
    {
        int i = 0;
        while (i < fieldNumbers.length)
        {
            pcProvideField(fieldNumbers[i]);
            ++i;
        }
    }

    /**
     * Copies one field straight from another instance without notifying the manager, using the
     * same shift and case order as pcReplaceField.
     */
    protected void pcCopyField(PowerOutlet converged, int index)
    {
        int i = index - pcInheritedFieldCount;
        if (i < 0)
        {
            super.pcCopyField(converged, index);
            return;
        }
        switch (i)
        {
            case 0:
                this.OutletNumber = converged.OutletNumber;
                return;
            case 1:
                this.PowerOutletGroup_federates = converged.PowerOutletGroup_federates;
                return;
            case 2:
                this.Powered = converged.Powered;
                return;
        }
        throw new IllegalArgumentException();
    }

    /**
     * Both objects must share one state manager or IllegalArgumentException is thrown; two
     * unmanaged instances pass that check but then hit IllegalStateException. A non-PowerOutlet
     * argument fails the cast with ClassCastException.
     */
    @Override
    public void pcCopyFields(Object other, int[] fieldNumbers)
    {
        PowerOutlet converged = (PowerOutlet) other;
        if (converged.pcStateManager != pcStateManager)
            throw new IllegalArgumentException();
        if (pcStateManager == null)
            throw new IllegalStateException();
        int i = 0;
        while (i < fieldNumbers.length)
        {
            pcCopyField(converged, fieldNumbers[i]);
            ++i;
        }
    }

    /**
     * Unmanaged instances return the field directly; managed ones first call accessingField with
     * index pcInheritedFieldCount + 0 so the manager can load the value before it is read.
     */
    private static final String pcGetOutletNumber(PowerOutlet outlet)
    {
        if (outlet.pcStateManager == null)
            return outlet.OutletNumber;
        outlet.pcStateManager.accessingField(pcInheritedFieldCount);
        return outlet.OutletNumber;
    }

    /**
     * When managed, the field is not assigned here; settingStringField receives the old and new
     * values and takes over the write.
     */
    private static final void pcSetOutletNumber(PowerOutlet outlet, String newValue)
    {
        if (outlet.pcStateManager == null)
        {
            outlet.OutletNumber = newValue;
            return;
        }
        outlet.pcStateManager.settingStringField(outlet, pcInheritedFieldCount + 
                 0, outlet.OutletNumber, newValue, 0);
        return;
    }

    /**
     * Index 1 past the inherited count; the relation is declared lazy, and this notification gives
     * the manager the chance to fetch the group before it is returned.
     */
    private static final PowerOutletGroup pcGetPowerOutletGroup_federates(PowerOutlet outlet)
    {
        if (outlet.pcStateManager == null)
            return outlet.PowerOutletGroup_federates;
        outlet.pcStateManager.accessingField(1 + pcInheritedFieldCount);
        return outlet.PowerOutletGroup_federates;
    }

    private static final void pcSetPowerOutletGroup_federates(PowerOutlet outlet, PowerOutletGroup newValue)
    {
        if (outlet.pcStateManager == null)
        {
            outlet.PowerOutletGroup_federates = newValue;
            return;
        }
        outlet.pcStateManager.settingObjectField(outlet, 1 + pcInheritedFieldCount, outlet.PowerOutletGroup_federates, newValue, 0);
        return;
    }

    private static final Boolean pcGetPowered(PowerOutlet outlet)
    {
        if (outlet.pcStateManager == null)
            return outlet.Powered;
        outlet.pcStateManager.accessingField(2 + pcInheritedFieldCount);
        return outlet.Powered;
    }

    /**
     * Powered is index 2, and like the group its Boolean value goes through the generic
     * object-field call.
     */
    private static final void pcSetPowered(PowerOutlet outlet, Boolean newValue)
    {
        if (outlet.pcStateManager == null)
        {
            outlet.Powered = newValue;
            return;
        }
        outlet.pcStateManager.settingObjectField(outlet, 2 + pcInheritedFieldCount, outlet.Powered, newValue, 0);
        return;
    }

    /**
     * Runs after the earlier static initializers in text order, so pcInheritedFieldCount and
     * PROPERTY_NAME_LIST already hold values. It registers the class with PCRegistry together with
     * its parallel name, type and flag arrays, its persistent superclass, the entity alias and a
     * sample instance.
     */
    static
    {
        PowerOutlet.pcPCSuperclass = PowerOutlet.powerSourceClass != null ? PowerOutlet.powerSourceClass : (PowerOutlet.powerSourceClass = PowerOutlet.loadClass("com.ibm.usmi.datamodel.device.PowerSource"));
        // This order is the managed field order: entry k matches case k in the switches and offset
        // k in the access helpers.
        PowerOutlet.pcFieldNames = (new String[]
        {
            "OutletNumber",
            "PowerOutletGroup_federates",
            "Powered"
        }
                                   );
        // Types line up one-to-one with the names above.
        PowerOutlet.pcFieldTypes = (new Class[]
        {
            PowerOutlet.stringClass != null ? PowerOutlet.stringClass : (PowerOutlet.stringClass = PowerOutlet.loadClass("java.lang.String")), 
            PowerOutlet.powerOutletGroupClass != null ? PowerOutlet.powerOutletGroupClass : (PowerOutlet.powerOutletGroupClass = PowerOutlet.loadClass("com.ibm.usmi.datamodel.device.PowerOutletGroup")), 
            PowerOutlet.booleanClass != null ? PowerOutlet.booleanClass : (PowerOutlet.booleanClass = PowerOutlet.loadClass("java.lang.Boolean"))
        }
                                   );
        // One flag byte per field, in the same order as the names.
        PowerOutlet.pcFieldFlags = (new byte[]
        {
            26, 
            5, 
            26
        }
                                   );
        // Passing new PowerOutlet() runs the constructor, and so the superclass setter calls,
        // during class initialization.
        PCRegistry.register((PowerOutlet.powerOutletClass != null ? PowerOutlet.powerOutletClass : (PowerOutlet.powerOutletClass = PowerOutlet.loadClass("com.ibm.usmi.datamodel.device.PowerOutlet"))), PowerOutlet.pcFieldNames, PowerOutlet.pcFieldTypes, PowerOutlet.pcFieldFlags, PowerOutlet.pcPCSuperclass, "PowerOutlet", new PowerOutlet());
    }

}
