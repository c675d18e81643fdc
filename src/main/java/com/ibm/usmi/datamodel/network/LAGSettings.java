/*
 * Persists LAG settings as a JPA entity in table SM_LAGSettings, adding two required strings, a
 * 16-bit admin key, an optional link to one LANEndpoint and an optional link to a Switch on top of
 * the inherited Settings data. Callers reach these values either through the typed getters and
 * setters or through the name-keyed getProperty and setProperty, and both routes end in the static
 * pc accessors near the bottom. Those accessors touch the field directly while no OpenJPA
 * StateManager is attached, and otherwise report every read or change to the manager. The
 * PersistenceCapable methods let the manager address fields by absolute index, which is the
 * inherited Settings field count plus a local slot from 0 to 4 in pcFieldNames order. The class
 * registers its field tables with PCRegistry during class initialization.
 */
package com.ibm.usmi.datamodel.network;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.DefaultValue;
import com.ibm.sysmgmt.persistence.jpa.annotations.Experimental;
import com.ibm.sysmgmt.persistence.jpa.annotations.Hidden;
import com.ibm.sysmgmt.persistence.jpa.annotations.MaximumValue;
import com.ibm.sysmgmt.persistence.jpa.annotations.MinimumValue;
import com.ibm.sysmgmt.persistence.jpa.annotations.NamingRule;
import com.ibm.sysmgmt.persistence.jpa.annotations.NamingRules;
import com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType;
import com.ibm.sysmgmt.persistence.jpa.annotations.RelationshipMetaData;
import com.ibm.sysmgmt.persistence.jpa.annotations.Required;
import com.ibm.sysmgmt.persistence.jpa.annotations.Since;
import com.ibm.sysmgmt.persistence.jpa.annotations.Unsigned;
import com.ibm.usmi.datamodel.core.Settings;
import com.ibm.usmi.datamodel.system.Switch;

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
import javax.persistence.OneToOne;
import javax.persistence.Table;

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;
import org.apache.openjpa.persistence.jdbc.Index;

/**
 * With JOINED inheritance the columns declared here live in SM_LAGSettings while inherited ones
 * stay in the Settings table, and each row of this type carries 303 in the integer DTYPE column,
 * so stored rows are only read back as LAGSettings while that value stays the same.
 */
@Category("Network") 
@Entity(name="LAGSettings")
@Table(name="SM_LAGSettings")
@Inheritance(strategy = InheritanceType.JOINED)
@NamingRules(namingRules = { @NamingRule(name = "SettingID", superior = "", fields = { "SettingID" }, excludeFields = {})
})
@Since("3.2")
@Hidden
@AbstractWithTable("false")
@DiscriminatorValue(value = "303")
@DiscriminatorColumn(name = "DTYPE", discriminatorType = DiscriminatorType.INTEGER)
public class LAGSettings extends Settings implements PersistenceCapable {

    // The constructor stores this value and CLASSNAME as the inherited ObjectType and Classname
    // properties of every new instance.
    public static final String OBJECT_TYPE = "LAGSettings";
    public static final String CLASSNAME = "com.ibm.usmi.datamodel.network.LAGSettings";
    
    // These keys are matched case-insensitively by getProperty and setProperty, so "adminkey"
    // selects AdminKey; they are also the three names appended to PROPERTY_NAME_LIST.
    public static final String ATTRNAME_AGGREGATION_FUNCTION = "AggregationFunction";
    public static final String ATTRNAME_AGGREGATION_INPUT = "AggregationInput";
    public static final String ATTRNAME_ADMIN_KEY = "AdminKey";

    // Relationship keys are accepted by getProperty and setProperty but are not added to
    // PROPERTY_NAME_LIST, so getPropertyNames does not report them.
    public static final String ATTRNAME_APPLIES_TO_LANENDPOINT = "appliesTo_LANEndpoint";
    public static final String ATTRNAME_SWITCH_CONFIGURED_USING = "Switch_configuredUsing";

    
    // Holds the Settings names first and then the three attribute names, wrapped unmodifiable and
    // shared by getStaticPropertyNames.
    private static final List<String> PROPERTY_NAME_LIST;
     static {
        List<String> propertyNameList = new ArrayList<String>();
        // Calling Settings here makes subclasses inherit the full chain of names, so a subclass
        // that builds its list the same way gets these three as well.
        propertyNameList.addAll(Settings.getStaticPropertyNames());
        propertyNameList.add(ATTRNAME_AGGREGATION_FUNCTION);
        propertyNameList.add(ATTRNAME_AGGREGATION_INPUT);
        propertyNameList.add(ATTRNAME_ADMIN_KEY);
        PROPERTY_NAME_LIST = Collections
                .unmodifiableList(propertyNameList);
            }  
   
    // Column is NOT NULL with length 256, so persisting an instance with this still null, or
    // longer than the column allows, fails at the database.
    @Basic
    @Column(name = "AggregationFunction", length = 256, nullable = false)
    @Required
    @Hidden
    @OriginalType("string")
    private String AggregationFunction;
        @Basic
    @Column(name = "AggregationInput", length = 256, nullable = false)
    @Required
    @Hidden
    @OriginalType("string")
    private String AggregationInput;
        // Starts at 0 on construction and is declared as an unsigned 16-bit value in the range 0
        // to 65535; the setters themselves do not check the range.
        @Basic
    @Column(name = "AdminKey", nullable = false)
    @Required
    @DefaultValue("0")
    @Hidden
    @Unsigned
    @MinimumValue("0")
    @MaximumValue("65535")
    @OriginalType("uint16")
    private Integer AdminKey=new Integer(0);
    // Fetched lazily, so the value must be read through the getter, which lets the state manager
    // load it first; cascades cover persist, merge and refresh but not remove.
    @OneToOne(fetch=FetchType.LAZY, optional=true, cascade={CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH})
    @JoinColumn(name="appliesTo_LANEndpoint", referencedColumnName="OID")
    @Hidden
    @Index
    @RelationshipMetaData(isSource=true, isManyToManyWithProperties=false, excludeFromMetaData=false)
    private LANEndpoint appliesTo_LANEndpoint;
    
    // Many LAGSettings rows may point at the same Switch through the Switch_configuredUsing join
    // column.
    @ManyToOne(fetch=FetchType.LAZY, optional=true, cascade={CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH})
    @JoinColumn(name="Switch_configuredUsing", referencedColumnName="OID")
    @Hidden
    @Index
    @Experimental
    @RelationshipMetaData(isSource=false, isManyToManyWithProperties=false, excludeFromMetaData=false)
    private Switch Switch_configuredUsing;
    
     // Uses super.setProperty directly, because neither key is handled by this class's override.
     public LAGSettings() { 
        super.setProperty("ObjectType", OBJECT_TYPE);
        super.setProperty("Classname", CLASSNAME);
    }

     // Checks its own five keys in turn and hands any other name to Settings; a null name throws
     // NullPointerException from equalsIgnoreCase.
     @Override
    public Object getProperty(String propertyName) {
        if (propertyName.equalsIgnoreCase(ATTRNAME_AGGREGATION_FUNCTION)) {
            return pcGetAggregationFunction(this);
        }
        if (propertyName.equalsIgnoreCase(ATTRNAME_AGGREGATION_INPUT)) {
            return pcGetAggregationInput(this);
        }
        if (propertyName.equalsIgnoreCase(ATTRNAME_ADMIN_KEY)) {
            return pcGetAdminKey(this);
        }

        // Relationship keys go through the public getters, which still pass through the state
        // manager so lazy links get loaded.
        if (propertyName.equalsIgnoreCase(ATTRNAME_APPLIES_TO_LANENDPOINT)) {
            return getappliesTo_LANEndpoint();
        }
        if (propertyName.equalsIgnoreCase(ATTRNAME_SWITCH_CONFIGURED_USING)) {
            return getSwitch_configuredUsing();
        }
        
        return super.getProperty(propertyName);
    }

     // Delegates wholly to Settings, which also serves the three names used by toString.
     @Override
    public String getPropertyString(String propertyName) {
        return super.getPropertyString(propertyName);
    }

     // Each branch casts the value to the field's type, so a value of the wrong type throws
     // ClassCastException before anything changes; unknown names fall through to Settings.
     @Override
    public void setProperty(String propertyName, Object propertyValue) {
        if (propertyName.equalsIgnoreCase(ATTRNAME_AGGREGATION_FUNCTION)) {
            pcSetAggregationFunction(this, (String) propertyValue);
            return;
        }
        if (propertyName.equalsIgnoreCase(ATTRNAME_AGGREGATION_INPUT)) {
            pcSetAggregationInput(this, (String) propertyValue);
            return;
        }
        if (propertyName.equalsIgnoreCase(ATTRNAME_ADMIN_KEY)) {
            // A null value is stored as given; no range check against 0 to 65535 happens here.
            pcSetAdminKey(this, (Integer) propertyValue);
            return;
        }

        if (propertyName.equalsIgnoreCase(ATTRNAME_APPLIES_TO_LANENDPOINT)) {
            setappliesTo_LANEndpoint((LANEndpoint) propertyValue);
            return;
        }
        if (propertyName.equalsIgnoreCase(ATTRNAME_SWITCH_CONFIGURED_USING)) {
            setSwitch_configuredUsing((Switch) propertyValue);
            return;
        }
        
        super.setProperty(propertyName, propertyValue);
    }

     // Only delegates, since this class declares no collection-valued properties.
     @Override
    public void addCollection(String propertyName, @SuppressWarnings("rawtypes") Collection valueColl) {
         super.addCollection(propertyName, valueColl);
     }
     
     @Override
    public void removeCollection(String propertyName, @SuppressWarnings("rawtypes") Collection valueColl) {
         super.removeCollection(propertyName, valueColl);
     }
     
    // Returns a fresh copy on each call, so callers may modify the result without touching the
    // shared list.
    @Override
    public List<String> getPropertyNames() {
        return new ArrayList<String>(PROPERTY_NAME_LIST);
    }
    
    // Returns the shared unmodifiable list itself, for subclasses to copy into their own lists
    // during static initialization.
    protected static List<String> getStaticPropertyNames() {
        return PROPERTY_NAME_LIST;
    }


    
    // Each public getter and setter routes through the matching static pc accessor, so change
    // tracking and lazy loading apply the same way as via getProperty and setProperty.
    public String getAggregationFunction() {
        return pcGetAggregationFunction(this);
    }
    public void setAggregationFunction(String AggregationFunction) {
        pcSetAggregationFunction(this, AggregationFunction);
    }
    
    public String getAggregationInput() {
        return pcGetAggregationInput(this);
    }
    public void setAggregationInput(String AggregationInput) {
        pcSetAggregationInput(this, AggregationInput);
    }
    
    public Integer getAdminKey() {
        return pcGetAdminKey(this);
    }
    public void setAdminKey(Integer AdminKey) {
        pcSetAdminKey(this, AdminKey);
    }
    
    public LANEndpoint getappliesTo_LANEndpoint() {
        return pcGetappliesTo_LANEndpoint(this);
    }
    public void setappliesTo_LANEndpoint(LANEndpoint appliesTo_LANEndpoint) {
        pcSetappliesTo_LANEndpoint(this, appliesTo_LANEndpoint);
    }
    
    public Switch getSwitch_configuredUsing() {
        return pcGetSwitch_configuredUsing(this);
    }
    public void setSwitch_configuredUsing(Switch Switch_configuredUsing) {
        pcSetSwitch_configuredUsing(this, Switch_configuredUsing);
    }
    
     // Appends the three attribute values, each on a new tab-indented line after the Settings
     // text; the two relationships are left out, so printing does not load them.
     @Override
    public String toString() {
        StringBuffer out = new StringBuffer();
        out.append(super.toString());
        out.append("\n\t");
        out.append(ATTRNAME_AGGREGATION_FUNCTION);
        out.append(": ");
            out.append(getPropertyString(ATTRNAME_AGGREGATION_FUNCTION));
            out.append("\n\t");
        out.append(ATTRNAME_AGGREGATION_INPUT);
        out.append(": ");
            out.append(getPropertyString(ATTRNAME_AGGREGATION_INPUT));
            out.append("\n\t");
        out.append(ATTRNAME_ADMIN_KEY);
        out.append(": ");
            out.append(getPropertyString(ATTRNAME_ADMIN_KEY));
        return out.toString();
    }

     // Tells the OpenJPA runtime which version of the PersistenceCapable contract these methods
     // follow.
     @Override
     public int pcGetEnhancementContractVersion()
     {
         return 2;
     }
     // Turns a missing class into NoClassDefFoundError, so a failed lookup during static
     // initialization surfaces as an error rather than a checked exception.
     static Class ___classForName(String name)
         { try { return Class.forName(name); }
           catch (ClassNotFoundException e)
             {throw new NoClassDefFoundError(e.getMessage()); }  }  
 // Computed once at class initialization; every local slot is offset by this count, e.g. with 10
 // inherited fields AdminKey is index 10 and appliesTo_LANEndpoint is 14.
 private static int pcInheritedFieldCount = Settings.pcGetManagedFieldCount();
 // Array position is the local slot number used by every switch below, so this order must match
 // pcFieldTypes, pcFieldFlags and each case label.
 private static String[] pcFieldNames = new String[]
 { 
     "AdminKey","AggregationFunction","AggregationInput","Switch_configuredUsing","appliesTo_LANEndpoint"
 };
 private static Class[] pcFieldTypes = new Class[]
 { 
     Integer.class,String.class,String.class,
     Switch.class,LANEndpoint.class
 };
 // One flag per slot in the same order, passed to PCRegistry as they are.
 private static byte[] pcFieldFlags = new byte[]
 { 
     26,26,26,5,5
 };
 static Class settingsClass;
 // Static fields initialize in textual order, so this is set before the registration block below
 // reads it; moving that block above would register a null superclass.
 private static Class pcPCSuperclass = settingsClass != null ? settingsClass : (settingsClass=LAGSettings.___classForName("com.ibm.usmi.datamodel.core.Settings"));
 // Clears the inherited fields first, then nulls all five fields here, including AdminKey, which
 // thus loses its constructor default of 0.
 @Override
 protected void pcClearFields()
 {
     super.pcClearFields();
     this.appliesTo_LANEndpoint=null;
     this.AdminKey=null;
     this.AggregationFunction=null;
     this.AggregationInput=null;
     this.Switch_configuredUsing=null;
 }
 static Class integerClass;
 static Class stringClass;
 static Class switchClass;
 static Class lanEndpointClass;
 static Class lagSettingsClass;
 // Registers the names, types, flags, superclass and alias together with a prototype instance, so
 // the constructor runs once during class initialization.
 static
 {
     PCRegistry.register(lagSettingsClass != null ? lagSettingsClass : (lagSettingsClass=LAGSettings.___classForName("com.ibm.usmi.datamodel.network.LAGSettings")),
         pcFieldNames,
         pcFieldTypes,
         pcFieldFlags,
         pcPCSuperclass,
         "LAGSettings",new LAGSettings());
 }
 // Builds a fresh instance for the state manager, optionally clearing it, and fills its key fields
 // from the given object id.
 @Override
 public PersistenceCapable pcNewInstance(StateManager sm,Object oid, boolean clear)
 {
     LAGSettings result=new LAGSettings();
     if(clear)
     {
         result.pcClearFields();
     }
     result.pcStateManager = sm;
     result.pcCopyKeyFieldsFromObjectId(oid);
     return result;
 }
 // Same as the other overload but leaves key fields untouched, for callers without an object id.
 @Override
 public PersistenceCapable pcNewInstance(StateManager sm,boolean clear)
 {
     LAGSettings result=new LAGSettings();
     if(clear)
     {
         result.pcClearFields();
     }
     result.pcStateManager = sm;
     return result;
 }
 // Counts this class's five fields on top of all inherited ones; subclasses add their own count to
 // this total.
 protected static int pcGetManagedFieldCount()
 {
     return 5 + Settings.pcGetManagedFieldCount();
 }
 // Subtracts the inherited count to find the local slot; a negative result belongs to Settings,
 // e.g. with 10 inherited fields, index 12 gives slot 2 and loads AggregationInput from the state
 // manager.
 @Override
 public void pcReplaceField(int fieldIndex) 
 {
     int i = fieldIndex - pcInheritedFieldCount;
     if(i < 0)
     {
         super.pcReplaceField(fieldIndex);
         return;
     }
        switch(i)
     {
         case 0:
             this.AdminKey = (java.lang.Integer) pcStateManager.replaceObjectField(this,fieldIndex);
             return;
         case 1:
             this.AggregationFunction =  pcStateManager.replaceStringField(this, fieldIndex);
             return;
        case 2:
             this.AggregationInput =  pcStateManager.replaceStringField(this, fieldIndex);
             return;
         case 3:
             this.Switch_configuredUsing = (com.ibm.usmi.datamodel.system.Switch) pcStateManager.replaceObjectField(this,fieldIndex);
             return;
         case 4:
             this.appliesTo_LANEndpoint = (com.ibm.usmi.datamodel.network.LANEndpoint) pcStateManager.replaceObjectField(this,fieldIndex);
             return;
         default:
             // Any index past the last local slot is rejected.
             throw new IllegalArgumentException();
     }
 }
 // Applies pcReplaceField to each index in the given order.
 @Override
 public void pcReplaceFields(int[] indices)
 {
     int l=indices.length;
     for(int i=0;i<l;i++)
     {
         this.pcReplaceField(indices[i]);
     }
 }
 // Mirrors pcReplaceField in the other direction, handing the current value of the addressed field
 // to the state manager.
 @Override
 public void pcProvideField(int fieldIndex)
 {
     int i = fieldIndex - pcInheritedFieldCount;
     if(i < 0)
     {
         super.pcProvideField(fieldIndex);
         return;
     }
     switch(i)
     {
       case 0:
             pcStateManager.providedObjectField(this, fieldIndex, this.AdminKey);
             return;
        case 1:
             pcStateManager.providedStringField(this, fieldIndex, this.AggregationFunction);
             return;
       case 2:
             pcStateManager.providedStringField(this, fieldIndex, this.AggregationInput);
             return;
         case 3:
             pcStateManager.providedObjectField(this, fieldIndex, this.Switch_configuredUsing);
             return;
         case 4:
             pcStateManager.providedObjectField(this, fieldIndex, this.appliesTo_LANEndpoint);
             return;
         default:
             throw new IllegalArgumentException();
     }
 }
 @Override
 public void pcProvideFields(int[] indices)
 {
     int l=indices.length;
     for(int i=0;i<l;i++)
     {
         this.pcProvideField(indices[i]);
     }
 }
 // Copies the addressed field straight from another instance without notifying the state manager,
 // using the same slot mapping as above.
 protected void pcCopyField(LAGSettings other,int fieldIndex)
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
             this.AdminKey = other.AdminKey;
             return;
        case 1:
             this.AggregationFunction =  other.AggregationFunction;
             return;
        case 2:
             this.AggregationInput =  other.AggregationInput;
             return;
         case 3:
             this.Switch_configuredUsing = other.Switch_configuredUsing;
             return;
         case 4:
             this.appliesTo_LANEndpoint = other.appliesTo_LANEndpoint;
             return;
         default:
             throw new IllegalArgumentException();
     }
 }
 // Both instances must share one non-null state manager: a mismatch throws
 // IllegalArgumentException and a null manager IllegalStateException, before any field is copied.
 @Override
 public void pcCopyFields(Object other,int[] indices)
 {
     LAGSettings o = (LAGSettings) other;
     if (o.pcStateManager != this.pcStateManager)
     {
         throw new IllegalArgumentException();
     }
     if (this.pcStateManager==null)
     {
         throw new IllegalStateException();
     }
     int l=indices.length;
     for(int i=0;i<l;i++)
     {
         this.pcCopyField(o,indices[i]);
     }
 }
 // Without a manager this reads the field as is; with one it reports the access first, so a field
 // not yet loaded gets loaded before the return.
 private static final Integer pcGetAdminKey(LAGSettings instance)
 {
     if (instance.pcStateManager==null)
     {
         return instance.AdminKey;
     }
     int i = pcInheritedFieldCount + 0;
     instance.pcStateManager.accessingField(i);
     return instance.AdminKey;
 }
 // Without a manager this assigns directly; with one it hands the old and new values to the
 // manager instead of assigning the field here.
 private static final void pcSetAdminKey(LAGSettings instance, Integer val)
 {
     if (instance.pcStateManager==null)
     {
         instance.AdminKey = val;
         return;
     }
     instance.pcStateManager.settingObjectField(instance,pcInheritedFieldCount + 0,instance.AdminKey, val,0);
 }
 // Same pattern at local slot 1.
 private static final String pcGetAggregationFunction(LAGSettings instance)
 {
     if (instance.pcStateManager==null)
     {
         return instance.AggregationFunction;
     }
     int i = pcInheritedFieldCount + 1;
     instance.pcStateManager.accessingField(i);
     return instance.AggregationFunction;
 }
 // Same pattern at slot 1, through the string variant of the manager's setter.
 private static final void pcSetAggregationFunction(LAGSettings instance, String val)
 {
     if (instance.pcStateManager==null)
     {
         instance.AggregationFunction = val;
         return;
     }
     instance.pcStateManager.settingStringField(instance,pcInheritedFieldCount + 1,instance.AggregationFunction, val,0);
 }
 // Same pattern at local slot 2.
 private static final String pcGetAggregationInput(LAGSettings instance)
 {
     if (instance.pcStateManager==null)
     {
         return instance.AggregationInput;
     }
     int i = pcInheritedFieldCount + 2;
     instance.pcStateManager.accessingField(i);
     return instance.AggregationInput;
 }
 // Same pattern at slot 2, through the string variant of the manager's setter.
 private static final void pcSetAggregationInput(LAGSettings instance, String val)
 {
     if (instance.pcStateManager==null)
     {
         instance.AggregationInput = val;
         return;
     }
     instance.pcStateManager.settingStringField(instance,pcInheritedFieldCount + 2,instance.AggregationInput, val,0);
 }
  // Slot 3; for this lazily fetched link the access report is what loads the Switch.
  private static final Switch pcGetSwitch_configuredUsing(LAGSettings instance)
 {
     if (instance.pcStateManager==null)
     {
         return instance.Switch_configuredUsing;
     }
     int i = pcInheritedFieldCount + 3;
     instance.pcStateManager.accessingField(i);
     return instance.Switch_configuredUsing;
 }
 // Slot 3, reported as an object field change.
 private static final void pcSetSwitch_configuredUsing(LAGSettings instance, Switch val)
 {
     if (instance.pcStateManager==null)
     {
         instance.Switch_configuredUsing = val;
         return;
     }
     instance.pcStateManager.settingObjectField(instance,pcInheritedFieldCount + 3,instance.Switch_configuredUsing, val,0);
 }
 
 // Slot 4; for this lazily fetched link the access report is what loads the LANEndpoint.
 private static final LANEndpoint pcGetappliesTo_LANEndpoint(LAGSettings instance)
 {
     if (instance.pcStateManager==null)
     {
         return instance.appliesTo_LANEndpoint;
     }
     int i = pcInheritedFieldCount + 4;
     instance.pcStateManager.accessingField(i);
     return instance.appliesTo_LANEndpoint;
 }
 // Slot 4, reported as an object field change.
 private static final void pcSetappliesTo_LANEndpoint(LAGSettings instance, LANEndpoint val)
 {
     if (instance.pcStateManager==null)
     {
         instance.appliesTo_LANEndpoint = val;
         return;
     }
     instance.pcStateManager.settingObjectField(instance,pcInheritedFieldCount + 4,instance.appliesTo_LANEndpoint, val,0);
 }
 

    
}
