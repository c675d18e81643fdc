/*
 * Persists a flat panel display as a JPA entity in its parent Display's single table, under
 * discriminator value 271. It adds scan mode, display type, light source, color support and
 * built-in fields. Callers reach these five fields either through typed getters and setters or
 * through the name-based getProperty/setProperty, which map the enums to and from their ordinals
 * and pass any other name to Display. Every read and write goes through static pcGet/pcSet
 * helpers, which touch the field directly when no OpenJPA StateManager is attached and otherwise
 * notify the manager. The manager loads, flushes and copies state through the index-based
 * pcReplaceField, pcProvideField and pcCopyField, where this class's fields take the indexes right
 * after Display's managed fields.
 */
package com.ibm.usmi.datamodel.device;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType;
import com.ibm.sysmgmt.persistence.jpa.annotations.Since;
import com.ibm.sysmgmt.persistence.jpa.annotations.Unsigned;
import com.ibm.sysmgmt.utils.Copyright;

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
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;

/**
 * <strong>Description:</strong> Persistent flat panel display entity.
 */

@Copyright("\n\nLicensed Materials - Property of Example\n\n(C) Copyright Example Corp. 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
@DiscriminatorColumn(discriminatorType = DiscriminatorType.INTEGER, name = "DTYPE")
@Entity(name = "FlatPanel")
@Since("3.0")
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
@DiscriminatorValue(value = "271")
@AbstractWithTable(value = "false")
@Category("Device")
public class FlatPanel extends Display implements PersistenceCapable {

   //------ Static Type Definitions  for enum attributes -----
   public static enum ENUM_ScanMode {
      /**
       * Each enum column is mapped with EnumType.ORDINAL, so a constant's declaration position is
       * what gets stored; inserting or reordering constants changes the meaning of rows already
       * saved.
       */
      _Unknown,
      _Other,
      _Single_Scan,
      _Dual_Scan,
      Padding1,
      Padding2
   }
   public static enum ENUM_DisplayType {
      _Unknown,
      _Other,
      _Passive_Matrix_LCD,
      _Active_Matrix_LCD,
      _Cholesteric_LCD,
      _Field_Emission_Display,
      _Electro_Luminescent_Display,
      _Gas_Plasma,
      _LED,
      Padding1,
      Padding2,
      Padding3,
      Padding4,
      Padding5
   }
   public static enum ENUM_LightSource {
      _Unknown,
      _Other,
      _Backlit,
      _Edgelit,
      _Reflective,
      Padding1,
      Padding2
   }

   //------  Public static member variables ----------
   public static final String    OBJECT_TYPE = "FlatPanel";
   public static final String    CLASSNAME = "com.ibm.usmi.datamodel.device.FlatPanel";
   public static final String    ATTRNAME_SCAN_MODE = "ScanMode";
   public static final String    ATTRNAME_DISPLAY_TYPE = "DisplayType";
   public static final String    ATTRNAME_LIGHT_SOURCE = "LightSource";
   public static final String    ATTRNAME_SUPPORTS_COLOR = "SupportsColor";
   public static final String    ATTRNAME_BUILT_IN = "BuiltIn";

   // Display names of the enum values, indexed by ordinal
   public static String[]    ENUM_ScanMode_Values =
      { "Unknown", "Other", "Single Scan", "Dual Scan" };
   /**
    * The Padding constants have no display name, so ordinals 9 to 13 of ENUM_DisplayType, 4 to 5
    * of ENUM_ScanMode and 5 to 6 of ENUM_LightSource fall outside these arrays.
    */
   public static String[]    ENUM_DisplayType_Values =
      { "Unknown", "Other", "Passive Matrix LCD", "Active Matrix LCD", "Cholesteric LCD",
        "Field Emission Display", "Electro Luminescent Display", "Gas Plasma", "LED" };
   public static String[]    ENUM_LightSource_Values =
      { "Unknown", "Other", "Backlit", "Edgelit", "Reflective" };

   //------  Persistent attributes ----------
   @Basic
    @Column(name ="ScanMode")
    @OriginalType("uint16")
    @Unsigned
    @Enumerated(EnumType.ORDINAL)
   private ENUM_ScanMode    ScanMode;


   /**
    * The column holds the enum ordinal, for example 3 for _Active_Matrix_LCD, and an unset field
    * stays null.
    */
   @Basic
    @Column(name ="DisplayType")
    @OriginalType("uint16")
    @Unsigned
    @Enumerated(EnumType.ORDINAL)
   private ENUM_DisplayType    DisplayType;


   @Basic
    @Column(name ="LightSource")
    @OriginalType("uint16")
    @Unsigned
    @Enumerated(EnumType.ORDINAL)
   private ENUM_LightSource    LightSource;


   /**
    * A Boolean object rather than boolean, so an unset value stays null and getProperty hands that
    * null back as is.
    */
   @Basic
    @Column(name ="SupportsColor")
    @OriginalType("boolean")
   private Boolean    SupportsColor;


   @Basic
    @Column(name ="BuiltIn")
    @OriginalType("boolean")
   private Boolean    BuiltIn;


   //------  Static Block ------------------------
   private static final List<String>  PROPERTY_NAME_LIST;
   static {
      // Display's names come first, so the list order is inherited names, then these five; the
      // unmodifiable wrapper lets getStaticPropertyNames share the same list.
      List<String> propNames = new ArrayList<String>();
      // Java initializes Display before this class, so its list is already built at this point.
      propNames.addAll(Display.getStaticPropertyNames());
      propNames.add(ATTRNAME_SCAN_MODE);
      propNames.add(ATTRNAME_DISPLAY_TYPE);
      propNames.add(ATTRNAME_LIGHT_SOURCE);
      propNames.add(ATTRNAME_SUPPORTS_COLOR);
      propNames.add(ATTRNAME_BUILT_IN);
      PROPERTY_NAME_LIST = Collections.unmodifiableList(propNames);
   }

   /**
    * Constructor
    */
   public FlatPanel(){
      super();
      // Stores the type and class names through Display's setProperty, so a fresh instance carries
      // "FlatPanel" as ObjectType before any persistent field is set.
      super.setProperty("ObjectType", OBJECT_TYPE);
      super.setProperty("Classname", CLASSNAME);

   }

   /**
    * Return the value of the specified property; enum properties are returned as ordinals
    */
   public Object getProperty(String name) {

      // Names match case-insensitively, so "scanmode" and "ScanMode" both hit. Enum values come
      // back as Integer ordinals, for example _Dual_Scan gives 3, and an unset field gives null.
      if(name.equalsIgnoreCase(ATTRNAME_SCAN_MODE)){
         return pcGetScanMode(this) == null ? null : pcGetScanMode(this).ordinal();
      }
      if(name.equalsIgnoreCase(ATTRNAME_DISPLAY_TYPE)){
         return pcGetDisplayType(this) == null ? null : pcGetDisplayType(this).ordinal();
      }
      if(name.equalsIgnoreCase(ATTRNAME_LIGHT_SOURCE)){
         return pcGetLightSource(this) == null ? null : pcGetLightSource(this).ordinal();
      }
      if(name.equalsIgnoreCase(ATTRNAME_SUPPORTS_COLOR)){
         return pcGetSupportsColor(this);
      }
      if(name.equalsIgnoreCase(ATTRNAME_BUILT_IN)){
         return pcGetBuiltIn(this);
      }
      // Any name not matched above, including Display's own properties, is resolved by Display.
      return super.getProperty(name);
   }

   /**
    * Return the string value for a specific object property
    */
   public String getPropertyString(String propertyName) {
      //Implement special handling for property here if needed
      return super.getPropertyString(propertyName);
   }

   /**
    * Set the property to a scalar value
    */
   public void setProperty(String name, Object value) {

      //Set Enum properties
      if(name.equalsIgnoreCase(ATTRNAME_SCAN_MODE)){
         // The value must be an Integer, or the cast throws ClassCastException, and it must lie in
         // 0..5, the ordinals of ENUM_ScanMode. For example, 2 sets _Single_Scan, while 6 throws
         // ArrayIndexOutOfBoundsException. An ordinal returned by getProperty therefore
         // round-trips here.
         if (value != null){
            Integer i = (Integer)value;
            pcSetScanMode(this, ENUM_ScanMode.values()[i.intValue()]);
            // Returning here keeps a matched enum name from reaching the later checks and Display.
            return;
         }
         else{
            pcSetScanMode(this, null);
         }
      }
      if(name.equalsIgnoreCase(ATTRNAME_DISPLAY_TYPE)){
         if (value != null){
            Integer i = (Integer)value;
            // Same rule with ENUM_DisplayType: the Integer must lie in 0..13.
            pcSetDisplayType(this, ENUM_DisplayType.values()[i.intValue()]);
            return;
         }
         else{
            pcSetDisplayType(this, null);
         }
      }
      if(name.equalsIgnoreCase(ATTRNAME_LIGHT_SOURCE)){
         if (value != null){
            Integer i = (Integer)value;
            // Same rule with ENUM_LightSource: the Integer must lie in 0..6.
            pcSetLightSource(this, ENUM_LightSource.values()[i.intValue()]);
            return;
         }
         else{
            pcSetLightSource(this, null);
         }
      }
      
      if(name.equalsIgnoreCase(ATTRNAME_SUPPORTS_COLOR)){
         // The value must be a Boolean or null; any other type fails the cast.
         pcSetSupportsColor(this, (Boolean)value);
         return;
      }
      if(name.equalsIgnoreCase(ATTRNAME_BUILT_IN)){
         pcSetBuiltIn(this, (Boolean)value);
      }
      //Set super properties
      else {
         super.setProperty(name, value);
      }
   }

   /**
    * Adds props to an existing collection
    */
   public void addCollection(String name, Collection values) {
      super.addCollection(name, values);
   }

   /**
    * Remove props from an existing collection
    */
   public void removeCollection(String name, Collection values) {
      super.removeCollection(name, values);
   }

   /**
    * @return  Return all the property names
    */
   public List<String> getPropertyNames() {
      // Returns a fresh ArrayList copy, so callers can edit it without touching the shared
      // unmodifiable list.
      return new ArrayList<String>(PROPERTY_NAME_LIST);
   }

   /**
    * Exposes the shared unmodifiable list itself, so a subclass's static initializer can start
    * from these names, as this class does with Display's.
    */
   protected static List<String> getStaticPropertyNames() {
      return PROPERTY_NAME_LIST;
   }

   /**
    * The typed accessors use the same pcGet/pcSet helpers as the name-based methods, so both paths
    * notify an attached StateManager.
    */
   public ENUM_ScanMode getScanMode(){
      return this.pcGetScanMode(this);
   }
   
   public void setScanMode(ENUM_ScanMode ScanMode){
      this.pcSetScanMode(this, ScanMode);
   }
   
   public ENUM_DisplayType getDisplayType(){
      return this.pcGetDisplayType(this);
   }
   
   public void setDisplayType(ENUM_DisplayType DisplayType){
      this.pcSetDisplayType(this, DisplayType);
   }
   
   public ENUM_LightSource getLightSource(){
      return this.pcGetLightSource(this);
   }
   
   public void setLightSource(ENUM_LightSource LightSource){
      this.pcSetLightSource(this, LightSource);
   }
   
   public Boolean getSupportsColor(){
      return this.pcGetSupportsColor(this);
   }
   
   public void setSupportsColor(Boolean SupportsColor){
      this.pcSetSupportsColor(this, SupportsColor);
   }
   
   public Boolean getBuiltIn(){
      return this.pcGetBuiltIn(this);
   }
   
   public void setBuiltIn(Boolean BuiltIn){
      this.pcSetBuiltIn(this, BuiltIn);
   }
   
   /**
    * @return   Return string description of object
    */
   public String toString() {
      // Each line renders a property through getPropertyString, which here defers to Display, so
      // Display decides how ordinals and Booleans appear.
      StringBuffer sb = new StringBuffer();

      //Append the common attributes
      sb.append(super.toString());

      sb.append("\n\t").append(FlatPanel.ATTRNAME_SCAN_MODE).append(": ").append(getPropertyString(FlatPanel.ATTRNAME_SCAN_MODE));
      sb.append("\n\t").append(FlatPanel.ATTRNAME_DISPLAY_TYPE).append(": ").append(getPropertyString(FlatPanel.ATTRNAME_DISPLAY_TYPE));
      sb.append("\n\t").append(FlatPanel.ATTRNAME_LIGHT_SOURCE).append(": ").append(getPropertyString(FlatPanel.ATTRNAME_LIGHT_SOURCE));
      sb.append("\n\t").append(FlatPanel.ATTRNAME_SUPPORTS_COLOR).append(": ").append(getPropertyString(FlatPanel.ATTRNAME_SUPPORTS_COLOR));
      sb.append("\n\t").append(FlatPanel.ATTRNAME_BUILT_IN).append(": ").append(getPropertyString(FlatPanel.ATTRNAME_BUILT_IN));
      return sb.toString();
   }

   // _______________ Begin Generated Code___________________

   public int pcGetEnhancementContractVersion()
   {
      return 2;
   }
   /**
    * Count of managed fields owned by Display and its ancestors. Adding it to a local index 0..4
    * gives the absolute index the StateManager uses; for example, with 40 inherited fields
    * ScanMode is 43.
    */
   private static int pcInheritedFieldCount = Display.pcGetManagedFieldCount();
   /**
    * Turns the checked ClassNotFoundException into NoClassDefFoundError, so this method can be
    * called from the static field initializers below.
    */
   static java.lang.Class loadClass(String name) {
      try { return Class.forName(name); }
      catch (ClassNotFoundException cnfe)
         { throw new NoClassDefFoundError(cnfe.getMessage()); }
   }
   /**
    * Clears Display's fields first, then resets all five of this class's fields to null.
    */
   protected void pcClearFields() {
      super.pcClearFields();
      BuiltIn = null;
      DisplayType = null;
      LightSource = null;
      ScanMode = null;
      SupportsColor = null;
   }
   /**
    * Creates an instance bound to the given manager, optionally cleared, and fills its key fields
    * from the object id; the overload below does the same without an id.
    */
   public PersistenceCapable pcNewInstance(StateManager pcStateManager, Object oid, boolean clear) {
      FlatPanel  result = new FlatPanel ();
      if (clear) {
         result.pcClearFields();
      }
      result.pcStateManager = pcStateManager;
      result.pcCopyKeyFieldsFromObjectId(oid);
      return result;
   }
   public PersistenceCapable pcNewInstance(StateManager pcStateManager, boolean clear) {
      FlatPanel  result = new FlatPanel ();
      if (clear) {
         result.pcClearFields();
      }
      result.pcStateManager = pcStateManager;
      return result;
   }
   /**
    * This class's own five fields plus Display's count; a subclass would read this value as its
    * inherited offset.
    */
   protected static int pcGetManagedFieldCount() {
      return  5 + Display.pcGetManagedFieldCount();
   }
    /**
     * Stores the value the StateManager supplies for the field at this absolute index. Indexes
     * below the inherited count go to Display, and a local index above 4 throws
     * IllegalArgumentException. The local order BuiltIn, DisplayType, LightSource, ScanMode,
     * SupportsColor must match pcFieldNames and pcFieldTypes.
     */
    @SuppressWarnings("unchecked")

   public void pcReplaceField(int fieldIndex) {
      int i = fieldIndex - pcInheritedFieldCount;
      if (i < 0) {
         super.pcReplaceField(fieldIndex);
         return;
      }
      switch (i) {
         case 0: BuiltIn = (Boolean) pcStateManager.replaceObjectField(this, fieldIndex); break;
         case 1: DisplayType = (ENUM_DisplayType) pcStateManager.replaceObjectField(this, fieldIndex); break;
         case 2: LightSource = (ENUM_LightSource) pcStateManager.replaceObjectField(this, fieldIndex); break;
         case 3: ScanMode = (ENUM_ScanMode) pcStateManager.replaceObjectField(this, fieldIndex); break;
         case 4: SupportsColor = (Boolean) pcStateManager.replaceObjectField(this, fieldIndex); break;
         default : throw new IllegalArgumentException();
      }
   }
    /**
     * Replaces each listed field in array order; an empty array does nothing.
     */
    @SuppressWarnings("unchecked")

   public void pcReplaceFields(int[] fields) {
      int length = fields.length;
      for (int i = 0; i < length; i++) {
         pcReplaceField(fields[i]);
      }
   }
    /**
     * Mirror of pcReplaceField: it hands the current value of the indexed field to the
     * StateManager, with the same index layout and the same out-of-range error.
     */
    @SuppressWarnings("unchecked")

   public void pcProvideField(int fieldIndex) {
      int i = fieldIndex - pcInheritedFieldCount;
      if (i < 0) {
         super.pcProvideField(fieldIndex);
         return;
      }
      switch (i) {
         case 0: pcStateManager.providedObjectField(this, fieldIndex, BuiltIn); break;
         case 1: pcStateManager.providedObjectField(this, fieldIndex, DisplayType); break;
         case 2: pcStateManager.providedObjectField(this, fieldIndex, LightSource); break;
         case 3: pcStateManager.providedObjectField(this, fieldIndex, ScanMode); break;
         case 4: pcStateManager.providedObjectField(this, fieldIndex, SupportsColor); break;
         default : throw new IllegalArgumentException();
      }
   }
    /**
     * Provides each listed field in array order; an empty array does nothing.
     */
    @SuppressWarnings("unchecked")

   public void pcProvideFields(int[] fields) {
      int length = fields.length;
      for (int i = 0; i < length; i++) {
         pcProvideField(fields[i]);
      }
   }
   /**
    * Copies one field straight from another FlatPanel by absolute index, with inherited indexes
    * delegated to Display.
    */
   protected void pcCopyField(FlatPanel  o, int fieldIndex){
      int i = fieldIndex - pcInheritedFieldCount;
      if (i < 0) {
         super.pcCopyField(o, fieldIndex);
         return;
      }
      switch (i) {
         case 0: BuiltIn = o.BuiltIn; break;
         case 1: DisplayType = o.DisplayType; break;
         case 2: LightSource = o.LightSource; break;
         case 3: ScanMode = o.ScanMode; break;
         case 4: SupportsColor = o.SupportsColor; break;
         default : throw new IllegalArgumentException();
      }
   }
   /**
    * other must be a FlatPanel, or the cast throws ClassCastException. Both objects must share the
    * same non-null StateManager, otherwise IllegalArgumentException or IllegalStateException is
    * thrown before any field is copied.
    */
   public void pcCopyFields(Object other, int[] fields) {
      FlatPanel  o = (FlatPanel )other;
      if (o.pcStateManager != this.pcStateManager)
         throw new IllegalArgumentException();
      if (this.pcStateManager == null)
         throw new IllegalStateException();
      int length = fields.length;
      for (int i = 0; i < length; i++) {
         pcCopyField(o, fields[i]);
      }
   }
   /**
    * With no StateManager the raw field is returned. Otherwise accessingField is called first with
    * the absolute index, so the manager can load the value before it is read.
    */
   private static final java.lang.Boolean pcGetBuiltIn(FlatPanel  o){
      if (o.pcStateManager == null)
         return o.BuiltIn;
      int i = pcInheritedFieldCount + 0;
      o.pcStateManager.accessingField(i);
      return o.BuiltIn;
    }

   /**
    * With no StateManager the field is assigned directly. Otherwise the old and new values go to
    * settingObjectField, and this method does not assign the field itself.
    */
   private static final void pcSetBuiltIn(FlatPanel  o, java.lang.Boolean  v){
      if (o.pcStateManager == null) {
         o.BuiltIn = v;
         return;
      }
      o.pcStateManager.settingObjectField
         (o, pcInheritedFieldCount + 0, o.BuiltIn, v, 0);
   }

   /**
    * Same read pattern as pcGetBuiltIn, at local index 1.
    */
   private static final ENUM_DisplayType pcGetDisplayType(FlatPanel  o){
      if (o.pcStateManager == null)
         return o.DisplayType;
      int i = pcInheritedFieldCount + 1;
      o.pcStateManager.accessingField(i);
      return o.DisplayType;
    }

   /**
    * Same write pattern as pcSetBuiltIn, at local index 1.
    */
   private static final void pcSetDisplayType(FlatPanel  o, ENUM_DisplayType  v){
      if (o.pcStateManager == null) {
         o.DisplayType = v;
         return;
      }
      o.pcStateManager.settingObjectField
         (o, pcInheritedFieldCount + 1, o.DisplayType, v, 0);
   }

   /**
    * Same read pattern, at local index 2.
    */
   private static final ENUM_LightSource pcGetLightSource(FlatPanel  o){
      if (o.pcStateManager == null)
         return o.LightSource;
      int i = pcInheritedFieldCount + 2;
      o.pcStateManager.accessingField(i);
      return o.LightSource;
    }

   /**
    * Same write pattern, at local index 2.
    */
   private static final void pcSetLightSource(FlatPanel  o, ENUM_LightSource  v){
      if (o.pcStateManager == null) {
         o.LightSource = v;
         return;
      }
      o.pcStateManager.settingObjectField
         (o, pcInheritedFieldCount + 2, o.LightSource, v, 0);
   }

   /**
    * Same read pattern, at local index 3.
    */
   private static final ENUM_ScanMode pcGetScanMode(FlatPanel  o){
      if (o.pcStateManager == null)
         return o.ScanMode;
      int i = pcInheritedFieldCount + 3;
      o.pcStateManager.accessingField(i);
      return o.ScanMode;
    }

   /**
    * Same write pattern, at local index 3.
    */
   private static final void pcSetScanMode(FlatPanel  o, ENUM_ScanMode  v){
      if (o.pcStateManager == null) {
         o.ScanMode = v;
         return;
      }
      o.pcStateManager.settingObjectField
         (o, pcInheritedFieldCount + 3, o.ScanMode, v, 0);
   }

   /**
    * Same read pattern, at local index 4.
    */
   private static final java.lang.Boolean pcGetSupportsColor(FlatPanel  o){
      if (o.pcStateManager == null)
         return o.SupportsColor;
      int i = pcInheritedFieldCount + 4;
      o.pcStateManager.accessingField(i);
      return o.SupportsColor;
    }

   /**
    * Same write pattern, at local index 4.
    */
   private static final void pcSetSupportsColor(FlatPanel  o, java.lang.Boolean  v){
      if (o.pcStateManager == null) {
         o.SupportsColor = v;
         return;
      }
      o.pcStateManager.settingObjectField
         (o, pcInheritedFieldCount + 4, o.SupportsColor, v, 0);
   }

   /**
    * One entry per own field, in the same order as pcFieldNames.
    */
   private static byte pcFieldFlags[] =
      { 26, 26, 26, 26, 26 };
   /**
    * Entry i names the field at absolute index pcInheritedFieldCount + i; the registration below
    * passes this array to PCRegistry.
    */
   private static String pcFieldNames[] =
      { "BuiltIn", "DisplayType", "LightSource", "ScanMode", "SupportsColor" };
   /**
    * Each cache field is filled on the first lookup of its class, so later lookups skip loadClass.
    */
   static java.lang.Class cachedDisplayClass; 
   static java.lang.Class cachedBooleanClass; 
   static java.lang.Class cachedDisplayTypeEnumClass; 
   static java.lang.Class cachedLightSourceEnumClass; 
   static java.lang.Class cachedScanModeEnumClass; 
   static java.lang.Class cachedFlatPanelClass; 
    @SuppressWarnings("unchecked")
private static java.lang.Class pcPCSuperclass = (cachedDisplayClass != null? cachedDisplayClass : (cachedDisplayClass = loadClass("com.ibm.usmi.datamodel.device.Display")));
	
	/**
	 * Types follow the order of pcFieldNames; Boolean appears twice, and the second entry reuses
	 * cachedBooleanClass filled by the first.
	 */
	private static java.lang.Class[] pcFieldTypes = 
      { (cachedBooleanClass != null? cachedBooleanClass : (cachedBooleanClass = loadClass("java.lang.Boolean"))), (cachedDisplayTypeEnumClass != null? cachedDisplayTypeEnumClass : (cachedDisplayTypeEnumClass = loadClass("com.ibm.usmi.datamodel.device.FlatPanel$ENUM_DisplayType"))), (cachedLightSourceEnumClass != null? cachedLightSourceEnumClass : (cachedLightSourceEnumClass = loadClass("com.ibm.usmi.datamodel.device.FlatPanel$ENUM_LightSource"))), (cachedScanModeEnumClass != null? cachedScanModeEnumClass : (cachedScanModeEnumClass = loadClass("com.ibm.usmi.datamodel.device.FlatPanel$ENUM_ScanMode"))), (cachedBooleanClass != null? cachedBooleanClass : (cachedBooleanClass = loadClass("java.lang.Boolean")))};
	
	static {
		// Static initializers run in text order, so the name, type and flag arrays and
		// pcPCSuperclass are already set when this block registers them. Moving the block above
		// them would pass nulls. The sample instance built here runs the constructor, which calls
		// Display's setProperty.
		PCRegistry.register(cachedFlatPanelClass != null? cachedFlatPanelClass : (cachedFlatPanelClass = loadClass("com.ibm.usmi.datamodel.device.FlatPanel")),
        pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, "FlatPanel", new FlatPanel ());
	}// end of OpenJPA static initializer
   // _______________ End Generated Code___________________
}
