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

@Table(name = "SM_SWIns_feds_SWCptIns") 
@Entity
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")

public class SoftwareInstallation_federates_SoftwareComponentInstallation extends ManyToManyRelationshipEntity
   implements PersistenceCapable
{    
   /**
    * The persistence layer can return an object that represents this
    * object type. 
    * 
    * <p>The value should always be the same as the Java classname.
    */
   public static final String OBJECT_TYPE = "SoftwareInstallation_federates_SoftwareComponentInstallation";
   
   /**
    * The Java class name for this persistence object. 
    * 
    * <p>This is used by the persistence layer to instantiate this
    * object when returning results.
    */
   public static final String CLASSNAME = "com.ibm.usmi.datamodel.software.SoftwareInstallation_federates_SoftwareComponentInstallation";
   
   /** The constant for the property of the entity that is the relationship source.  */
   public static final String ATTRNAME_SOURCE = "Source";
   
   /** The constant for the property of the entity that is the relationship target.  */	
   public static final String ATTRNAME_TARGET = "Target"; 
  
   /** Names of all the properties. */
   private static final List<String> PROPERTY_NAME_LIST;
   static
   {
      final List<String> propertyNames = new ArrayList<String>();
      // Only the super class's static names are listed. Source and Target are not added to this
      // list.
      propertyNames.addAll(ManyToManyRelationshipEntity.getStaticPropertyNames());
      PROPERTY_NAME_LIST = Collections.unmodifiableList(propertyNames);
   }
   
   /* The final constant values that should be set for the relationship. */ 
   /** The relationship type. */
   public static final String RELATIONSHIP_TYPE = "federates";
   
   /** The source type name. */
   public static final String SOURCE_TYPE = "SoftwareInstallation";
   
   /** The target type name. */
   public static final String TARGET_TYPE = "SoftwareComponentInstallation";
   
   /** The source end of the relationship. */
   @ManyToOne(fetch = FetchType.LAZY)
   @PrimaryKeyJoinColumn(name = "SOURCEID", referencedColumnName = "OID")
   private SoftwareInstallation Source;
   
   /** The target end of the relationship. */
   @ManyToOne(fetch = FetchType.LAZY)
   @PrimaryKeyJoinColumn(name = "TARGETID", referencedColumnName = "OID")
   @Index
   private SoftwareComponentInstallation Target;
   
   
   /**
    * Constructor.
    * 
    * <p>Relationship class must have a non-arg constructor that 
    * initializes the object type, class name, source type and target type. 
    */
   public SoftwareInstallation_federates_SoftwareComponentInstallation()   
   {
      super();

      // Every instance, including the registry prototype, carries these identifying values from
      // construction onward.
      super.setProperty("ObjectType", OBJECT_TYPE);
      super.setProperty("Classname", CLASSNAME);
      super.setProperty("SourceType", SOURCE_TYPE);
      super.setProperty("TargetType", TARGET_TYPE);
   }

   
   /**
    * Gets a property object. 
    * <p>The source and target properties are handled here; all others
    * are delegated to the super class.
    * 
    * @param   name  The name of the property to retrieve. 
    * 
    * @return  The value of the property.
    */
   @Override
   public Object getProperty(String name) 
   {
        // Names are matched ignoring case, so "source" also returns the relationship end. The name
        // must not be null.
        if (name.equalsIgnoreCase("Source")) {
            return this.getSource();
        }
        if (name.equalsIgnoreCase("Target")) {
            return this.getTarget();
        }
        return super.getProperty(name);
   }
   
   
   /**
    * Gets a property as a string. 
    * 
    * @param   propertyName  The name of the (sub)property.
    * @return  The value as a string, as returned by the super class.
    */
   @Override
   public String getPropertyString(String propertyName)
   {
      return super.getPropertyString(propertyName);
   }
   
   
   /** 
    * Sets the property for the object.
    * 
    * <p>The source and target properties are also set on the relationship
    * ends; the value is always passed on to the super class as well.
    *
    * @param name The name of the property to set.
    * @param   value The value to set for the property. The data type is defined 
    *                 by the property.
    */
   @Override
   public void setProperty(String name, Object value) 
   {
        // These checks are not exclusive with the super call. Source and Target are set on the
        // relationship end and then also passed to the super class. A value of the wrong type
        // throws ClassCastException.
        if (name.equalsIgnoreCase("Source")) {
            this.setSource((SoftwareInstallation) value);
        }
        if (name.equalsIgnoreCase("Target")) {
            this.setTarget((SoftwareComponentInstallation) value);
        }
        super.setProperty(name, value);
   }
   
   
   /**
    * Returns the relationship type used for storing this relationship.
    * 
    * @return The relationship type.
    */
   @Override
   public final String getRelationshipType() 
   {
      // This method is final, so subclasses cannot change the stored relationship type.
      return RELATIONSHIP_TYPE;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public List<String> getPropertyNames () 
   {
      // Returns a fresh copy, so callers can change it without affecting the shared unmodifiable
      // list.
      return new ArrayList<String>(PROPERTY_NAME_LIST);
   }
   
   
   /**
    * Returns a list of all the valid property names for the class.
    * 
    * <p>The list contains property names that are statically defined. Property names
    * defined for any extended attributes are not included.
    * 
    * @return Unmodifiable list of property names.
    */
   protected static List<String> getStaticPropertyNames()
   {	   
      return PROPERTY_NAME_LIST;
   }
   
  
   /**
    * Returns the source end of the relationship.
    */
   @Override
   public IEntity getSource() 
   {
      return pcGetSource(this);
   }
   
   
   /**
    * Sets the source end of the relationship and, if known, its OID.
    */
   @Override
   public void setSource(IEntity source) 
   {      	 
      pcSetSource(this, (SoftwareInstallation)source);
      // If that OID is still null, the stored sourceId keeps its previous value.
      Long oid = source == null ? null : (Long)source.getProperty("OID");
      if (oid != null) {
         ManyToManyRelationshipEntity.pcSetsourceId(this, oid);
      }
   }
   
  
   /**
    * Returns the target end of the relationship.
    */
   @Override
   public IEntity getTarget() 
   { 
      return pcGetTarget(this);
   }
   
   
   /**
    * Sets the target end of the relationship and, if known, its OID.
    */
   @Override
   public void setTarget(IEntity target) 
   {   	 
      pcSetTarget(this, (SoftwareComponentInstallation)target);
      // The same rules apply here as for the source end: targetId is updated only once the OID is
      // known.
      Long oid = target == null ? null : (Long)target.getProperty("OID");
      if (oid != null) {
         ManyToManyRelationshipEntity.pcSettargetId(this, oid);
      }
   }
   
	
   /**
    * Returns a string representation of the object.
    * 
    * @return String representation of the object.
    */
   @Override
   public String toString()
   {			
      StringBuffer str = new StringBuffer();	
      str.append(super.toString());
   
      return str.toString();
   }

   
/*** 				              ***
 **   GENERATED PERSISTENCE CODE BEGINS HERE	 **
 ***				              ***/
 	
	private static java.lang.String pcFieldNames[] = {"Source", "Target"};
	private static java.lang.Class pcFieldTypes[];
	private static byte pcFieldFlags[];
	private static java.lang.Class pcPCSuperclass;
	private static int pcInheritedFieldCount;

	static java.lang.Class manyToManyRelationshipEntityClass;
	static java.lang.Class softwareInstallationClass;
	static java.lang.Class softwareComponentInstallationClass;
	static java.lang.Class thisClass;

	/**
	 * Static initializers run in textual order, so PROPERTY_NAME_LIST and pcFieldNames are already
	 * set when this block builds the prototype instance.
	 */
	static 
	{ 
		// This class's own fields are numbered after the superclass's managed fields. If the
		// superclass manages 5 fields, Source is index 5 and Target is index 6.
		pcInheritedFieldCount = ManyToManyRelationshipEntity.pcGetManagedFieldCount(); 
		// Each class reference is loaded once and then cached in its static field.
		pcPCSuperclass = manyToManyRelationshipEntityClass == null ?
			(manyToManyRelationshipEntityClass = loadClass("com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity")) : manyToManyRelationshipEntityClass; 
		pcFieldTypes = new java.lang.Class[] {
			   (softwareInstallationClass == null
			    ? (softwareInstallationClass = loadClass("com.ibm.usmi.datamodel.software.SoftwareInstallation"))
			    : softwareInstallationClass),
			   (softwareComponentInstallationClass == null
			    ? (softwareComponentInstallationClass = loadClass("com.ibm.usmi.datamodel.software.SoftwareComponentInstallation"))
			    : softwareComponentInstallationClass)
		};
		// There is one flag per field, in the same order as pcFieldNames.
		pcFieldFlags = new byte[]{5, 5};
		
 
		// Registers the field names, types and flags with the OpenJPA registry, along with a
		// prototype instance. The three arrays must stay index-aligned: entry 0 is Source and
		// entry 1 is Target.
		PCRegistry.register(
			thisClass == null ? (thisClass = loadClass("com.ibm.usmi.datamodel.software.SoftwareInstallation_federates_SoftwareComponentInstallation")) : thisClass, 
			pcFieldNames, 
			pcFieldTypes, 
			pcFieldFlags, 
			pcPCSuperclass, 
			"SoftwareInstallation_federates_SoftwareComponentInstallation", 
			new SoftwareInstallation_federates_SoftwareComponentInstallation());
	}
	
	/**
	 * A missing class is rethrown as NoClassDefFoundError, so it fails class initialization
	 * instead of leaving the field types null.
	 */
	static java.lang.Class loadClass(java.lang.String name)  { try { return java.lang.Class.forName(name); } catch(java.lang.ClassNotFoundException e) { throw new java.lang.NoClassDefFoundError(e.getMessage()); } }
	
	@Override
	protected void pcClearFields() 
	{ 
		super.pcClearFields();
		Source = null;
		 Target = null;
	}

	@Override
	public PersistenceCapable pcNewInstance(StateManager calledFrom, Object key, boolean clear) 
	{
		SoftwareInstallation_federates_SoftwareComponentInstallation result = new SoftwareInstallation_federates_SoftwareComponentInstallation();
		// When clear is set, all managed fields, including the inherited ones, are reset to
		// their cleared state before use.
		if(clear)
			result.pcClearFields();
		// The state manager is attached after the optional clear, so clearing happens on an
		// unmanaged instance.
		result.pcStateManager = calledFrom;
		// Key fields are filled from the supplied object id, which must match this entity's key.
		result.pcCopyKeyFieldsFromObjectId(key);
		return result;
	}

	@Override
	public PersistenceCapable pcNewInstance(StateManager calledFrom, boolean clear) 
	{
		SoftwareInstallation_federates_SoftwareComponentInstallation result = new SoftwareInstallation_federates_SoftwareComponentInstallation();
		if(clear)
			result.pcClearFields();
		result.pcStateManager = calledFrom;
		return result;
	}
	
	protected static int pcGetManagedFieldCount() 
	{ 
		// The 2 must equal the length of pcFieldNames and the number of switch cases below.
		return 2 + ManyToManyRelationshipEntity.pcGetManagedFieldCount(); 
	}
	
	@Override
	public void pcReplaceField(int index) 
	{
		// Subtracting the inherited count maps a global field index to a local one. A negative
		// result belongs to the superclass.
		int i = index - pcInheritedFieldCount;
		if(i < 0)  
		{
			super.pcReplaceField(index);
			return;
		}
		switch(i)
		{ 
			case 0:  Source = (SoftwareInstallation)pcStateManager.replaceObjectField(this, index); return;
			case 1:  Target = (SoftwareComponentInstallation)pcStateManager.replaceObjectField(this, index); return;
			// Any index past the two local fields is rejected.
			default: throw new IllegalArgumentException();
		}
	}
	
	@Override
	public void pcReplaceFields(int[] args)
	{
		for(int i = 0; i < args.length; i++) 
			pcReplaceField(args[i]);
	}

	@Override
	public void pcProvideField(int index) 
	{
		int i = index - pcInheritedFieldCount;
		if(i < 0) 
  {
			super.pcProvideField(index);
			return;
		}
		switch(i) 
		{
			case 0: pcStateManager.providedObjectField(this, index, Source); return;
			case 1: pcStateManager.providedObjectField(this, index, Target); return;
			default: throw new IllegalArgumentException();
		}
	}

	@Override
	public void pcProvideFields(int[] args)
	{
		for(int i = 0; i < args.length; i++)
			pcProvideField(args[i]);
	}

	protected void pcCopyField(SoftwareInstallation_federates_SoftwareComponentInstallation src, int index) 
	{
		int i = index - pcInheritedFieldCount;
		if(i < 0) 
		{
			super.pcCopyField(src, index);
			return;
		}
		switch(i) 
		{
			case 0:  Source = src.Source; return;
			case 1:  Target = src.Target; return;
			default: throw new IllegalArgumentException();
		}
	}

	@Override
	public void pcCopyFields(Object src, int[] args) 
	{
		SoftwareInstallation_federates_SoftwareComponentInstallation other = (SoftwareInstallation_federates_SoftwareComponentInstallation)src;
		// Copying is allowed only between instances held by the same state manager, and that state
		// manager must not be null.
		if(other.pcStateManager != pcStateManager)
			throw new IllegalArgumentException();
		if(pcStateManager == null)
			throw new IllegalStateException();
		for(int i = 0; i < args.length; i++)
			pcCopyField(other, args[i]);
	}

	@Override
	public int pcGetEnhancementContractVersion() {	return 2; }
	
          
	private static final SoftwareInstallation pcGetSource(SoftwareInstallation_federates_SoftwareComponentInstallation pcThat) 
	{
		// Without a state manager, the field is read directly. Otherwise accessingField is called
		// first, so the state manager can load the lazily fetched end before it is returned.
		if(pcThat.pcStateManager == null)
			return pcThat.Source;
		else
		{
			int i = pcInheritedFieldCount + 0;
			pcThat.pcStateManager.accessingField(i);
			return pcThat.Source;
		}
	}
	
	private static final void pcSetSource(SoftwareInstallation_federates_SoftwareComponentInstallation pcThat, SoftwareInstallation newValue)
	{
		if(pcThat.pcStateManager == null)
		{
			pcThat.Source = newValue;
		} 
		else 
		{
			// Once managed, the assignment is left to the state manager, which is given both the
			// old and new value rather than having the field written here.
			pcThat.pcStateManager.settingObjectField(pcThat, pcInheritedFieldCount + 0, pcThat.Source, newValue, 0);
		}
	}
	
	private static final SoftwareComponentInstallation pcGetTarget(SoftwareInstallation_federates_SoftwareComponentInstallation pcThat) 
	{
		if(pcThat.pcStateManager == null)
			return pcThat.Target;
		else
		{
			int i = pcInheritedFieldCount + 1;
			pcThat.pcStateManager.accessingField(i);
			return pcThat.Target;
		}
	}
	
	private static final void pcSetTarget(SoftwareInstallation_federates_SoftwareComponentInstallation pcThat, SoftwareComponentInstallation newValue)
	{
		if(pcThat.pcStateManager == null)
		{
			pcThat.Target = newValue;
		} 
		else 
		{
			pcThat.pcStateManager.settingObjectField(pcThat, pcInheritedFieldCount + 1, pcThat.Target, newValue, 0);
		}
	}

/*** 				              ***
 **    GENERATED PERSISTENCE CODE ENDS HERE	 ***
 ***				              ***/
}
