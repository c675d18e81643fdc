/*
 * A JPA entity stored in its base class's single table that adds two relationships to Template: a
 * lazily fetched many-to-one reference to a StorageTemplate, and a one-to-many collection of
 * ServerTemplate_definedUsing_SoftwareModule rows. Name-based accessors match a name against the
 * two attribute constants, ignoring case, and pass any other name to Template. Typed getters and
 * setters go through static pc helpers. These helpers touch the field directly when no
 * StateManager is attached and otherwise report the access to the OpenJPA StateManager. Field
 * indices are Template's managed field count plus the position in pcFieldNames.
 */
package com.ibm.usmi.datamodel.mgmtapp;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import javax.persistence.DiscriminatorColumn;
import javax.persistence.DiscriminatorType;
import javax.persistence.FetchType;

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;
import org.apache.openjpa.persistence.jdbc.Index;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")

@DiscriminatorColumn(name = "DTYPE", discriminatorType = DiscriminatorType.INTEGER)
@com.ibm.sysmgmt.persistence.jpa.annotations.Internal
@javax.persistence.Entity(name = "ServerTemplate")
@javax.persistence.Inheritance(strategy = javax.persistence.InheritanceType.SINGLE_TABLE)
@javax.persistence.DiscriminatorValue(value = "236")
@com.ibm.sysmgmt.persistence.jpa.annotations.Hidden
@com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable(value = "false")
@com.ibm.sysmgmt.persistence.jpa.annotations.Category(value = "ManagementApplication")
public class ServerTemplate extends com.ibm.usmi.datamodel.core.Template implements PersistenceCapable
{
   public final static String OBJECT_TYPE = "ServerTemplate";
   public final static String CLASSNAME   = "com.ibm.usmi.datamodel.mgmtapp.ServerTemplate";
   public final static String ATTRNAME_CONFIGURED_USING_STORAGE_TEMPLATE = "configuredUsing_StorageTemplate";
   public final static String ATTRNAME_DEFINED_USING_SOFTWARE_MODULE = "definedUsing_SoftwareModule";
   
   private static final List<String> PROPERTY_NAME_LIST;
   
   static
   {
   	   // Only Template's static names are copied in; the two attribute constants above are not
   	   // appended, so the list matches Template's.
   	   List<String> propNames = new ArrayList<String>();
   	   propNames.addAll(com.ibm.usmi.datamodel.core.Template.getStaticPropertyNames());
   	   PROPERTY_NAME_LIST = Collections.unmodifiableList(propNames);
   }

   // Attributes
	@javax.persistence.ManyToOne(cascade = { javax.persistence.CascadeType.PERSIST,
											 javax.persistence.CascadeType.MERGE,
											 javax.persistence.CascadeType.REFRESH}, 
											 optional = true, 
											 fetch = FetchType.LAZY)
	@com.ibm.sysmgmt.persistence.jpa.annotations.Internal
	@javax.persistence.JoinColumn(name="configuredUsing_StorageTempla", referencedColumnName="OID")
   	@com.ibm.sysmgmt.persistence.jpa.annotations.RelationshipMetaData(isSource = true, isManyToManyWithProperties = false, excludeFromMetaData=false)
	@Index
	private StorageTemplate configuredUsing_StorageTemplate;

	// Mapping Table

	@com.ibm.sysmgmt.persistence.jpa.annotations.Internal
   	@com.ibm.sysmgmt.persistence.jpa.annotations.RelationshipMetaData(isSource = true, isManyToManyWithProperties = true, excludeFromMetaData=false)
	@javax.persistence.OneToMany(mappedBy = "Source", cascade = { javax.persistence.CascadeType.PERSIST, 
													    javax.persistence.CascadeType.MERGE,
													    javax.persistence.CascadeType.REFRESH}, fetch=FetchType.LAZY)
	private Collection<ServerTemplate_definedUsing_SoftwareModule> definedUsing_SoftwareModule = new HashSet<ServerTemplate_definedUsing_SoftwareModule>();

	
	@SuppressWarnings("restriction")
	public ServerTemplate() {
		// Stamps the type and class name through the base class, so they are set before any other
		// call on the instance.
		super.setProperty("ObjectType", OBJECT_TYPE);
		super.setProperty("Classname", CLASSNAME);
	}
	
	@SuppressWarnings("restriction")
	public Object getProperty(String propertyName) {
		// A null propertyName throws NullPointerException here; matching ignores case, so
		// "CONFIGUREDUSING_STORAGETEMPLATE" reaches the same getter.
		if (propertyName.equalsIgnoreCase(ATTRNAME_CONFIGURED_USING_STORAGE_TEMPLATE)) {
			return getconfiguredUsing_StorageTemplate();
		} else if (propertyName.equalsIgnoreCase(ATTRNAME_DEFINED_USING_SOFTWARE_MODULE)) {
			return getdefinedUsing_SoftwareModule();
		} else {
			return super.getProperty(propertyName);
		}
	}

	@SuppressWarnings("restriction")
	public String getPropertyString(String propertyName) {
		return super.getPropertyString(propertyName);
	}

	@SuppressWarnings("restriction")
	public void setProperty(String propertyName, Object value) {
		if (propertyName.equalsIgnoreCase(ATTRNAME_CONFIGURED_USING_STORAGE_TEMPLATE)) {
			// A value that is not a StorageTemplate throws ClassCastException; null passes and
			// clears the reference.
			setconfiguredUsing_StorageTemplate((StorageTemplate) value);
		} else if (propertyName.equalsIgnoreCase(ATTRNAME_DEFINED_USING_SOFTWARE_MODULE)) {
			// Element types are not checked by this cast; the setter then copies into a new
			// HashSet, so a null value throws NullPointerException.
			setdefinedUsing_SoftwareModule((Collection<ServerTemplate_definedUsing_SoftwareModule>) value);
		} else {
			super.setProperty(propertyName, value);
		}
	}

	@SuppressWarnings("restriction")
	public void addCollection(String propertyName, Collection collection) {
		if (propertyName.equalsIgnoreCase(ATTRNAME_DEFINED_USING_SOFTWARE_MODULE)) {
			// Adds to the live collection the getter returns rather than a copy, so the change
			// goes through the StateManager's access notification; duplicates are dropped only
			// when that collection is a set.
			getdefinedUsing_SoftwareModule().addAll(collection);
		} else {
			super.addCollection(propertyName, collection);
		}
	}

	@SuppressWarnings("restriction")
	public void removeCollection(String propertyName, Collection collection) {
		if (propertyName.equalsIgnoreCase(ATTRNAME_DEFINED_USING_SOFTWARE_MODULE)) {
			getdefinedUsing_SoftwareModule().removeAll(collection);
		} else {
			super.removeCollection(propertyName, collection);
		}
	}

	public List<String> getPropertyNames() {
		// Returns a mutable copy so callers cannot alter the shared unmodifiable list.
		return new ArrayList<String>(PROPERTY_NAME_LIST);
	}
	
	protected static List<String> getStaticPropertyNames() {
		// Returns the shared unmodifiable list itself, so a subclass can copy it in its own static
		// initializer the way this class copies Template's.
		return PROPERTY_NAME_LIST;
	}

	public StorageTemplate getconfiguredUsing_StorageTemplate()
	{
		return pcGetconfiguredUsing_StorageTemplate(this);
	}

	public void setconfiguredUsing_StorageTemplate(StorageTemplate configuredUsing_StorageTemplate)
	{
		pcSetconfiguredUsing_StorageTemplate(this, configuredUsing_StorageTemplate);
	}

	public Collection<ServerTemplate_definedUsing_SoftwareModule> getdefinedUsing_SoftwareModule()
	{
		return pcGetdefinedUsing_SoftwareModule(this);
	}

	public void setdefinedUsing_SoftwareModule(Collection<ServerTemplate_definedUsing_SoftwareModule> definedUsing_SoftwareModule)
	{
		// Copies the argument, so later changes to the caller's collection do not reach the
		// entity.
		pcSetdefinedUsing_SoftwareModule(this, new HashSet<ServerTemplate_definedUsing_SoftwareModule>(definedUsing_SoftwareModule));
	}

   /**
    * Writes readable state of this ServerTemplate to a string.
    */
   @SuppressWarnings("restriction")
public String toString() 
   {
      StringBuffer strbuf = new StringBuffer();
      strbuf.append(super.toString());
      return strbuf.toString();
    }

   public int pcGetEnhancementContractVersion()
   {
      // Tells the OpenJPA runtime which PersistenceCapable contract version this class follows.
      return 2;
   }

   static Class loadClass(String name)
   {
      try{
         return Class.forName(name);
      }
      catch(ClassNotFoundException err){
         // Turns the checked exception into an Error so the static initializers below can call
         // this without a try block.
         throw new NoClassDefFoundError(err.getMessage());
      }
   }

   protected void pcClearFields()
   {
      super.pcClearFields();
      // A cleared instance has no collection at all until the StateManager supplies one, so the
      // getter can return null.
      configuredUsing_StorageTemplate = null;
      definedUsing_SoftwareModule = null;
   }

   public PersistenceCapable pcNewInstance(StateManager sm, Object oid, boolean clear)
   {
      ServerTemplate result = new ServerTemplate();
      // With clear set, the constructor's defaults for this class's fields are wiped before the
      // StateManager is attached.
      if (clear) result.pcClearFields();
      result.pcStateManager = sm;
      // Only this overload fills key fields from the object id.
      result.pcCopyKeyFieldsFromObjectId(oid);
      return result;
   }

   public PersistenceCapable pcNewInstance(StateManager sm, boolean clear)
   {
      ServerTemplate result = new ServerTemplate();
      if (clear) result.pcClearFields();
      result.pcStateManager = sm;
      return result;
   }

   private static int pcInheritedFieldCount;
   private static String[] pcFieldNames;
   private static Class[] pcFieldTypes;
   private static byte[] pcFieldFlags;
   
   private static Class pcPCSuperclass;

    static Class storageTemplateClass;
    static Class collectionClass;
    static Class serverTemplateClass;
    static Class templateClass;

   static
   {
      // Read once at class load; this class's fields take absolute indices count+0 and count+1,
      // for example 10 and 11 if Template manages 10 fields.
      pcInheritedFieldCount = com.ibm.usmi.datamodel.core.Template.pcGetManagedFieldCount();
      // Each Class is loaded once and cached in its static field, because the ternary only loads
      // while the cache is null.
      pcPCSuperclass = (templateClass != null ? templateClass : (templateClass = loadClass("com.ibm.usmi.datamodel.core.Template")));
      pcFieldNames = new String[]{"configuredUsing_StorageTemplate","definedUsing_SoftwareModule"};
      pcFieldTypes = new Class[]{(storageTemplateClass != null ? storageTemplateClass : (storageTemplateClass = loadClass("com.ibm.usmi.datamodel.mgmtapp.StorageTemplate"))),(collectionClass != null ? collectionClass : (collectionClass = loadClass("java.util.Collection")))};
      // The order of names, types and flags must match the case numbers in the switch statements
      // below.
      pcFieldFlags = new byte[]{5,5};
      // Registration builds a prototype through the public constructor, so the constructor's
      // setProperty calls run during class initialization.
      PCRegistry.register((serverTemplateClass != null ? serverTemplateClass : (serverTemplateClass = loadClass("com.ibm.usmi.datamodel.mgmtapp.ServerTemplate"))),pcFieldNames,pcFieldTypes,pcFieldFlags,pcPCSuperclass,"ServerTemplate",new ServerTemplate());
   }

   protected static int pcGetManagedFieldCount()
   {
      // Subclasses use this total as their own inherited count, so adding a field here shifts
      // every subclass index.
      return 2 + com.ibm.usmi.datamodel.core.Template.pcGetManagedFieldCount();
   }

   public void pcReplaceField(int index)
   {
      // With an inherited count of 10, index 11 gives i=1 and replaces the collection, index 4 is
      // negative and goes to Template, and index 12 falls to the default and throws.
      int i = index - pcInheritedFieldCount;
      if (i < 0)
      {
         super.pcReplaceField(index);
         return;
      }
      switch(i)
      {
         case 0:
            // The StateManager's value is written straight to the field, bypassing the typed
            // setter and its notification.
            configuredUsing_StorageTemplate = (StorageTemplate)pcStateManager.replaceObjectField(this,index);
            return;
         case 1:
            definedUsing_SoftwareModule = (Collection)pcStateManager.replaceObjectField(this,index);
            return;
         default:
            throw new IllegalArgumentException();
         }
   }

   public void pcReplaceFields(int[] argIndices)
   {
      for (int i = 0; i < argIndices.length; i++)
      {
         pcReplaceField(argIndices[i]);
      }
   }

   public void pcProvideField(int index)
   {
      int i = index - pcInheritedFieldCount;
      if (i < 0)
      {
         super.pcProvideField(index);
         return;
      }
      switch(i)
      {
         case 0:
            // Hands the current field value to the StateManager, for example when it needs the
            // value to flush or compare.
            pcStateManager.providedObjectField(this, index,configuredUsing_StorageTemplate);
            return;
         case 1:
            pcStateManager.providedObjectField(this, index,definedUsing_SoftwareModule);
            return;
         default:
            throw new IllegalArgumentException();
         }
   }

   public void pcProvideFields(int[] argIndices)
   {
      for (int i = 0; i < argIndices.length; i++)
      {
         pcProvideField(argIndices[i]);
      }
   }

   protected void pcCopyField(ServerTemplate oys, int index)
   {
      int i = index - pcInheritedFieldCount;
      if (i < 0)
      {
         super.pcCopyField(oys, index);
         return;
      }
      switch(i)
      {
         case 0:
            // Copies the reference only, so both instances then share the same StorageTemplate
            // object.
            configuredUsing_StorageTemplate = oys.configuredUsing_StorageTemplate;
            return;
         case 1:
            // Both instances share one collection object afterwards; changing one changes the
            // other.
            definedUsing_SoftwareModule = oys.definedUsing_SoftwareModule;
            return;
         default:
            throw new IllegalArgumentException();
         }
   }

   public void pcCopyFields(Object fromObject, int[] argIndices)
   {
      ServerTemplate oys = (ServerTemplate)fromObject;
      // The source must share this instance's StateManager, and the check below requires that
      // manager to be non-null; if both are null, this check passes and the next one throws.
      if (oys.pcStateManager != this.pcStateManager) throw new IllegalArgumentException();
      if (this.pcStateManager == null) throw new IllegalStateException();
      for (int i = 0; i < argIndices.length; i++)
      {
         pcCopyField(oys, argIndices[i]);
      }
   }

   private static final StorageTemplate pcGetconfiguredUsing_StorageTemplate(ServerTemplate me)
   {
      // Without a StateManager, the field is read as it stands and nothing is lazily loaded.
      if (me.pcStateManager == null) return me.configuredUsing_StorageTemplate;
      // Notifies the StateManager before the read so it can load the lazy field first.
      me.pcStateManager.accessingField(pcInheritedFieldCount + 0);
      return me.configuredUsing_StorageTemplate;
   }

   private static final void pcSetconfiguredUsing_StorageTemplate(ServerTemplate me, StorageTemplate val)
   {
      if (me.pcStateManager == null)
      {
         me.configuredUsing_StorageTemplate = val;
         return;
      }
      // The field is not assigned here; the StateManager gets the old and new values and writes
      // the field back through pcReplaceField.
      me.pcStateManager.settingObjectField(me, pcInheritedFieldCount + 0, me.configuredUsing_StorageTemplate, val, 0);
   }

   private static final Collection pcGetdefinedUsing_SoftwareModule(ServerTemplate me)
   {
      if (me.pcStateManager == null) return me.definedUsing_SoftwareModule;
      // Same access contract as the reference getter, using offset 1.
      me.pcStateManager.accessingField(pcInheritedFieldCount + 1);
      return me.definedUsing_SoftwareModule;
   }

   private static final void pcSetdefinedUsing_SoftwareModule(ServerTemplate me, Collection val)
   {
      if (me.pcStateManager == null)
      {
         me.definedUsing_SoftwareModule = val;
         return;
      }
      // Same write path as the reference setter; the collection goes through the StateManager, not
      // direct assignment.
      me.pcStateManager.settingObjectField(me, pcInheritedFieldCount + 1, me.definedUsing_SoftwareModule, val, 0);
   }
}
