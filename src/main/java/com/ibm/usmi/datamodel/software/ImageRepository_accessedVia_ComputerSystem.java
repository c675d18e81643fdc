/*
 * Maps one row of the SM_ImgRepos_accessedVia_CS table to an "accessedVia" link whose source is an
 * image repository and whose target is a computer system, both held as lazily fetched many-to-one
 * references. Callers reach the two ends through the typed getters and setters or by name through
 * getProperty and setProperty, which match "Source" and "Target" without regard to case;
 * setProperty also forwards every name to the superclass. The lower half implements the OpenJPA
 * PersistenceCapable contract. Each field read or write goes through the attached state manager,
 * or straight to the field when none is attached. Field indexes are offset by the superclass's
 * managed field count, which a static initializer fixes once while it registers the class.
 */
package com.ibm.usmi.datamodel.software;

import com.ibm.sysmgmt.persistence.jpa.services.IEntity;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity;
import com.ibm.usmi.datamodel.system.ComputerSystem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.PrimaryKeyJoinColumn;
import javax.persistence.Table;

import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.persistence.jdbc.Index;

/**
 * Entity class corresponding to table <em>SM_ImgRepos_accessedVia_CS</em>.
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
@Table(name = "SM_ImgRepos_accessedVia_CS")
@Entity
public class ImageRepository_accessedVia_ComputerSystem extends ManyToManyRelationshipEntity 
		implements PersistenceCapable
{
 
	public static final String OBJECT_TYPE = "ImageRepository_accessedVia_ComputerSystem";
	public static final String CLASSNAME = "com.ibm.usmi.datamodel.software.ImageRepository_accessedVia_ComputerSystem";
	
	public static final String ATTRNAME_SOURCE = "Source";
	public static final String ATTRNAME_TARGET = "Target";
	/**
	 * Holds only the superclass's static property names, because Source and Target are never
	 * added, so getPropertyNames does not list them even though getProperty answers for them.
	 */
	private static final List<String> PROPERTY_NAME_LIST;
	static {
		List<String> propList = new ArrayList<String>();
		propList.addAll(ManyToManyRelationshipEntity.getStaticPropertyNames());
		PROPERTY_NAME_LIST = Collections.unmodifiableList(propList);
	}
   
	public static final String RELATIONSHIP_TYPE = "accessedVia";
	public static final String SOURCE_TYPE = "ImageRepository";
	public static final String TARGET_TYPE = "ComputerSystem";
  
	// JPA Annotations
	@ManyToOne(fetch=FetchType.LAZY)
	@PrimaryKeyJoinColumn(name="SOURCEID", referencedColumnName="OID")
	private ImageRepository Source;
	
	/**
	 * Only the target join column carries an index.
	 */
	@ManyToOne(fetch=FetchType.LAZY)
	@PrimaryKeyJoinColumn(name="TARGETID", referencedColumnName="OID")
	@Index
	private ComputerSystem Target;
	
	/**
	 * Constructor
	 */
	public ImageRepository_accessedVia_ComputerSystem()
	{
		super();
		// Each instance records its object, class, source and target type names through
		// super.setProperty, bypassing this class's own setProperty override.
		super.setProperty("ObjectType", OBJECT_TYPE);
		super.setProperty("Classname", CLASSNAME);
		super.setProperty("SourceType", SOURCE_TYPE);
		super.setProperty("TargetType", TARGET_TYPE);
	}

   public Object getProperty(String name)
   {
      	// Names are compared ignoring case, so "source" and "SOURCE" both return the source end; a
      	// null name throws NullPointerException here.
      	if (name.equalsIgnoreCase(ATTRNAME_SOURCE)) {
			return getSource();
		} 
      	else if (name.equalsIgnoreCase(ATTRNAME_TARGET)) {
			return getTarget();
		} 
      	return super.getProperty(name);
   }
   
   public String getPropertyString(String propertyName) 
   {
	   // Delegates unchanged: unlike getProperty, Source and Target get no special handling here.
	   return super.getPropertyString(propertyName);
   }
   
   public void setProperty(String name, Object value)
   {
   		// The value is cast to the end's entity type, so a value of another type throws
   		// ClassCastException before anything is stored.
   		if (name.equalsIgnoreCase(ATTRNAME_SOURCE)) {
   			setSource((ImageRepository) value );
   		}
   		if (name.equalsIgnoreCase(ATTRNAME_TARGET)) {
   			setTarget((ComputerSystem)value);
   		}
   		// Runs for every name, Source and Target included, so those values also reach the
   		// superclass after the typed setter has run.
   		super.setProperty(name, value);
   }
 
	public  final String getRelationshipType()
	{
		return RELATIONSHIP_TYPE;
	}
	
    // Property names
	
	public List<String> getPropertyNames() {
		// Returns a fresh mutable copy on each call, so callers may change it without touching the
		// shared unmodifiable list.
		return new ArrayList<String>(PROPERTY_NAME_LIST);
	}

	protected static List<String> getStaticPropertyNames() {
		// Returns the shared unmodifiable list itself, not a copy; trying to add to it throws
		// UnsupportedOperationException.
		return PROPERTY_NAME_LIST;
	}
	
	
	//--------------------------
	// setters/getters
	//--------------------------

	public     IEntity getSource()
	{
	  	// Reads through pcGetSource so that an attached state manager is told of the access before
	  	// the field is returned.
	  	return (IEntity) pcGetSource(this);
	}

	public    void setSource(IEntity Source)
	{
		// The id column is written only when the repository already has an OID; otherwise the
		// stored id is left unchanged.
		ImageRepository_accessedVia_ComputerSystem.pcSetSource(this, (ImageRepository)Source);
		// The relation field has already been set, even to null; the OID is then read by name and
		// must be a Long, or the cast throws ClassCastException.
		Long oid = Source == null ? null : (Long) Source.getProperty("OID");
		if (oid != null) {
			pcSetsourceId(this, oid);
		}
	}

	public    IEntity getTarget()
	{
	  	return (IEntity) pcGetTarget(this);
	}

	public     void setTarget(IEntity Target)
	{
		// An unsaved computer system without an OID leaves the target id as it was.
		ImageRepository_accessedVia_ComputerSystem.pcSetTarget(this, (ComputerSystem)Target);
		// Same order as setSource: the reference is stored first and the OID, read by name and
		// cast to Long, is checked afterwards.
		Long oid = Target == null ? null : (Long) Target.getProperty("OID");
		if (oid != null) {
			pcSettargetId(this, oid);
		}
	}

	public String toString()
	{
  		final StringBuffer sb = new StringBuffer();
  			
  		// The result equals super.toString(); no field of this class is added.
  		sb.append(super.toString());
  			
  		return sb.toString();
	}

     public int pcGetEnhancementContractVersion ()
     {
        return 2;
     }

	 //---------------------------------------------------
	 //  Metadata for derived extents (for internal use)
	 //---------------------------------------------------
	  
	private static int pcInheritedFieldCount;
	/**
	 * In these parallel arrays index 0 is Source and index 1 is Target, the same order the
	 * switches in pcReplaceField, pcProvideField and pcCopyField use, so they must change
	 * together.
	 */
	private static String pcFieldNames[] = {
			 "Source",
			 "Target",
	};
	private static java.lang.Class pcFieldTypes[] = {
			 ImageRepository.class,
			 ComputerSystem.class,
	};
	private static byte pcFieldFlags[] = {
			 5,
			 5,
	};
	private static java.lang.Class pcPCSuperclass;
	/**
	 * Cached Class objects, filled lazily by the registration block through classForName.
	 */
	static java.lang.Class manyToManyRelationshipEntityClass;
	static java.lang.Class imageRepositoryAccessedViaComputerSystemClass;

	static Class classForName (String name)
	{
		try
		{
			return java.lang.Class.forName (name);
		}
		catch (ClassNotFoundException cnfe)
		{
			// Wraps ClassNotFoundException in NoClassDefFoundError, an unchecked error, so the
			// static initializer can call this without handling a checked exception.
			throw new NoClassDefFoundError (cnfe.getMessage());
		}
	}

	// registers this class and its managed fields with the OpenJPA registry
	static
	{
		// The field arrays above are already set, because their declarations come earlier in the
		// text. The superclass and the inherited count must be fixed before registration and
		// before any managed field is indexed.
		pcPCSuperclass = manyToManyRelationshipEntityClass!=null?manyToManyRelationshipEntityClass:(manyToManyRelationshipEntityClass=ImageRepository_accessedVia_ComputerSystem.classForName ("com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity"));
		// Example: if the superclass reported 3 managed fields, Source would have absolute index 3
		// and Target 4, and any index below 3 would go to the superclass.
		pcInheritedFieldCount = com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity.pcGetManagedFieldCount ();
		 // Registration passes a new instance, so the constructor runs here during class
		 // initialization.
		 org.apache.openjpa.enhance.PCRegistry.register (imageRepositoryAccessedViaComputerSystemClass!=null?imageRepositoryAccessedViaComputerSystemClass:(imageRepositoryAccessedViaComputerSystemClass=ImageRepository_accessedVia_ComputerSystem.classForName ("com.ibm.usmi.datamodel.software.ImageRepository_accessedVia_ComputerSystem")),
						 pcFieldNames,
						 pcFieldTypes,
						 pcFieldFlags,
						 pcPCSuperclass,
						 "ImageRepository_accessedVia_ComputerSystem",
						 new ImageRepository_accessedVia_ComputerSystem ());
	}

	 //--------------------------------------------------------------------------
	 // field management for the OpenJPA state manager (for internal use)
 	 //--------------------------------------------------------------------------

    protected void pcClearFields ()
    {
        // Superclass fields are cleared first, then both references are nulled directly, without
        // notifying the state manager.
        super.pcClearFields();
        Source = null;
        Target = null;
    }

    public org.apache.openjpa.enhance.PersistenceCapable pcNewInstance (org.apache.openjpa.enhance.StateManager sm,
                                                                        Object oid,
                                                                        boolean clear)
    {
        ImageRepository_accessedVia_ComputerSystem result = new ImageRepository_accessedVia_ComputerSystem ();
        if (clear)
        {
            result.pcClearFields ();
        }
        result.pcStateManager = sm;
        // Unlike the two-argument overload, this one also fills the key fields from oid, after sm
        // has been attached.
        result.pcCopyKeyFieldsFromObjectId (oid);
        return result;
    }

    public org.apache.openjpa.enhance.PersistenceCapable pcNewInstance (org.apache.openjpa.enhance.StateManager sm,
                                                                        boolean clear)
    {
        ImageRepository_accessedVia_ComputerSystem result = new ImageRepository_accessedVia_ComputerSystem ();
        if (clear)
        {
            result.pcClearFields ();
        }
        result.pcStateManager = sm;
        return result;
    }

    protected static int pcGetManagedFieldCount ()
    {
        // Two fields of this class, Source and Target, on top of every inherited one.
        return 2 + com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity.pcGetManagedFieldCount ();
    }

    public void pcReplaceField (int index)
    {
        // Converts the absolute index to a local one; a negative result means the field belongs to
        // the superclass.
        int i = index - pcInheritedFieldCount;
        if (i < 0)
        {
            super.pcReplaceField (index);
            return;
        }
        switch (i)
        {
            case 0:
                // The state manager supplies the new value, which is cast to the field's declared
                // type.
                Source = (ImageRepository)pcStateManager.replaceObjectField (this, index);
                return;
            case 1:
                Target = (ComputerSystem)pcStateManager.replaceObjectField (this, index);
                return;
            default:
                // Any local index past Target is rejected.
                throw new IllegalArgumentException();
        }
    }

    public void pcReplaceFields (int[] indexes)
    {
        // Fields are replaced in array order, so an invalid index throws part way through and
        // leaves the earlier fields already replaced.
        for (int i = 0; i < indexes.length; i++)
        {
            pcReplaceField (indexes[i]);
        }
    }

    public void pcProvideField (int index)
    {
        int i = index - pcInheritedFieldCount;
        if (i < 0)
        {
            super.pcProvideField (index);
            return;
        }
        switch (i)
        {
            case 0:
                // Hands the current value to the state manager without reporting an access.
                pcStateManager.providedObjectField (this, index, Source);
                return;
            case 1:
                pcStateManager.providedObjectField (this, index, Target);
                return;
            default:
                throw new IllegalArgumentException();
        }
    }

   public void pcProvideFields (int[] indexes)
   {
      for (int i = 0; i < indexes.length; i++)
      {
          pcProvideField (indexes[i]);
      }
   }

    protected void pcCopyField (ImageRepository_accessedVia_ComputerSystem copy, int index)
    {
        int i = index - pcInheritedFieldCount;
        if (i < 0)
        {
            super.pcCopyField (copy, index);
            return;
        }
        switch (i)
        {
            case 0:
                // Copies only the reference, so both instances then point at the same entity.
                Source = copy.Source;
                return;
            case 1:
                Target = copy.Target;
                return;
            default:
                throw new IllegalArgumentException();
        }
    }

    public void pcCopyFields (Object object, int[] indexes)
    {
        ImageRepository_accessedVia_ComputerSystem ctx = (ImageRepository_accessedVia_ComputerSystem)object;
        // Both instances must share one state manager. Two unmanaged instances pass this check and
        // then fail the null check below with IllegalStateException.
        if (ctx.pcStateManager != pcStateManager)
        {
            throw new IllegalArgumentException();
        }
        if (pcStateManager == null)
        {
            throw new IllegalStateException();
        }
        for (int i = 0; i < indexes.length; i++)
        {
            pcCopyField (ctx, indexes[i]);
        }
    }

    private static final ImageRepository pcGetSource (ImageRepository_accessedVia_ComputerSystem instance)
    {
        // With no state manager attached, the field is read directly.
        if (instance.pcStateManager == null)
        {
            return instance.Source;
        }
        
        int i = pcInheritedFieldCount + 0;
        // The manager hears of the access before the field is read, so a lazily fetched relation
        // can be dealt with there first.
        instance.pcStateManager.accessingField (i);
        return instance.Source;
    }

    private static final void pcSetSource (ImageRepository_accessedVia_ComputerSystem instance, ImageRepository val)
    {
        if (instance.pcStateManager == null)
        {
            instance.Source = val;
            return;
        }
        
        // The field is not assigned in this branch; the manager receives the absolute index with
        // the old and new values.
        instance.pcStateManager.settingObjectField (instance, pcInheritedFieldCount + 0, instance.Source, val, 0);
    }

    private static final ComputerSystem pcGetTarget (ImageRepository_accessedVia_ComputerSystem instance)
    {
        if (instance.pcStateManager == null)
        {
            return instance.Target;
        }
        
        int i = pcInheritedFieldCount + 1;
        instance.pcStateManager.accessingField (i);
        return instance.Target;
    }

    private static final void pcSetTarget (ImageRepository_accessedVia_ComputerSystem instance, ComputerSystem val)
    {
        if (instance.pcStateManager == null)
        {
            instance.Target = val;
            return;
        }
        
        instance.pcStateManager.settingObjectField (instance, pcInheritedFieldCount + 1, instance.Target, val, 0);
    }
}
