/*
 * Persists one directed "federates" link from a PowerDomain to a LogicalDevice as a row of its own
 * table. The two ends are lazily loaded many-to-one fields joined through SOURCEID and TARGETID.
 * Reads and writes by name are routed to the typed accessors for "Source" and "Target"; every
 * other name goes to ManyToManyRelationshipEntity. The typed accessors keep the inherited source
 * and target ids in step with the ends' OIDs. Field access goes through static helpers that defer
 * to an attached OpenJPA StateManager, and the closing static block registers the field metadata
 * with PCRegistry.
 */
package com.ibm.usmi.datamodel.device;

import com.ibm.sysmgmt.persistence.jpa.services.IEntity;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity;
import com.ibm.usmi.datamodel.system.PowerDomain;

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

@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
@Table(name="SM_PowerDomain_LD_federates")
@Entity
public class PowerDomain_federates_LogicalDevice
  extends ManyToManyRelationshipEntity
  implements PersistenceCapable
{
  public static final String OBJECT_TYPE = "PowerDomain_federates_LogicalDevice"; 
  public static final String CLASSNAME = "com.ibm.usmi.datamodel.device.PowerDomain_federates_LogicalDevice" ; 
  public static final String ATTRNAME_SOURCE = "Source" ;
  public static final String ATTRNAME_TARGET = "Target" ;
  
  /**
   * Holds only the names the superclass reports, copied once at class load and made read-only;
   * Source and Target are not added.
   */
  private static final List<String> PROPERTY_NAME_LIST;

  static {
    List<String> l = new ArrayList<String>() ;
    l.addAll (ManyToManyRelationshipEntity.getStaticPropertyNames()) ;
    PROPERTY_NAME_LIST = Collections.unmodifiableList (l) ;
  }
  
  /**
   * Sets the object type, class name and both end types through super.setProperty, so the Source
   * and Target handling in this class's override is not involved.
   */
  public PowerDomain_federates_LogicalDevice() 
  {
    super() ;
    super.setProperty ("ObjectType", OBJECT_TYPE);
    super.setProperty ("Classname", CLASSNAME );
    
    super.setProperty ("SourceType", PowerDomain_federates_LogicalDevice.SOURCE_TYPE);
    super.setProperty ("TargetType", PowerDomain_federates_LogicalDevice.TARGET_TYPE);
    
  }
  
  public static final String RELATIONSHIP_TYPE = "federates" ; 

  public static final String SOURCE_TYPE = "PowerDomain" ; 
  public static final String TARGET_TYPE = "LogicalDevice" ; 
  
  /**
   * Lazy many-to-one end joined through SOURCEID to the OID of a PowerDomain; reads go through
   * pcGetSource so a managed instance can load it.
   */
  @ManyToOne (fetch = FetchType.LAZY)
  @PrimaryKeyJoinColumn (name="SOURCEID", referencedColumnName="OID")
  private PowerDomain Source;
  @ManyToOne (fetch = FetchType.LAZY)
  @PrimaryKeyJoinColumn (name="TARGETID", referencedColumnName="OID")
  @Index
  private LogicalDevice Target;

  /**
   * A case-insensitive match sends "Source" and "Target" in any casing to the typed getters. A
   * null name throws NullPointerException.
   */
  @Override
  public Object getProperty (String propertyName)
  {
    if (propertyName.equalsIgnoreCase (ATTRNAME_SOURCE))
    {
      return getSource ();
    }
    if (propertyName.equalsIgnoreCase (ATTRNAME_TARGET))
    {
      return getTarget ();
    }
    return super.getProperty (propertyName);
  }

  @Override
  public String getPropertyString (String propertyName)
  {
    return super.getPropertyString (propertyName);
  }

  /**
   * A matching name casts value to PowerDomain or LogicalDevice and calls the typed setter, and
   * the pair is still forwarded to the superclass afterwards. A mismatched value type throws
   * ClassCastException before either store.
   */
  @Override
  public void setProperty (String propertyName, Object value)
  {
    if (propertyName.equalsIgnoreCase (ATTRNAME_SOURCE))
    {
      setSource ( (PowerDomain) value);
    }
    if (propertyName.equalsIgnoreCase (ATTRNAME_TARGET))
    {
      setTarget ( (LogicalDevice) value);
    }
    super.setProperty (propertyName, value);
  }
  
  @Override
  public final String getRelationshipType()
  {
    return RELATIONSHIP_TYPE ; 
  }
  
  /**
   * Copies the shared list on each call, so callers get a list they may modify.
   */
  @Override 
  public List<String> getPropertyNames()
  {
    return (new ArrayList<String>(PROPERTY_NAME_LIST)) ;
  }

  protected static List<String> getStaticPropertyNames() 
  {
    return PROPERTY_NAME_LIST ;
  }
  
  public IEntity getSource()
  {
    return pcGetSource(this);
  }
  
  /**
   * A null petitioner sets Source to null, but the stored source id is kept because pcSetsourceId
   * runs only for a non-null OID. An OID that is not a Long fails the cast.
   */
  public void setSource (IEntity petitioner)
  {
    // The field is set before getProperty is called.
    pcSetSource(this, (PowerDomain) petitioner);
    Long sid = petitioner == null ? null : (Long) (petitioner.getProperty ("OID")) ;
    if (sid != null) 
    {
      ManyToManyRelationshipEntity.pcSetsourceId(this, sid);
    }
  }
  
  public IEntity getTarget()
  {
    return pcGetTarget(this);
  }
  
  /**
   * Assigns the LogicalDevice end, then records its OID as the inherited target id if one is
   * present; a null grantor leaves the previous id.
   */
  public void setTarget (IEntity grantor)
  {
    pcSetTarget(this, (LogicalDevice) grantor);
    Long tid = grantor == null ? null : (Long) (grantor.getProperty ("OID")) ;
    if (tid != null) 
    {
      ManyToManyRelationshipEntity.pcSettargetId(this, tid);
    }
  }

  public String toString ()
  {
    StringBuffer sb = new StringBuffer();
    sb.append (super.toString());

    return sb.toString();
  }
  public int pcGetEnhancementContractVersion() {
        return 2;
    }

    /**
     * Wraps ClassNotFoundException in NoClassDefFoundError, so the static initializer needs no
     * checked-exception handling and a missing class stops initialization.
     */
    static Class loadClass(String name)
    {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    protected void pcClearFields()
    {
        super.pcClearFields();
        Source = null;
        Target = null;
    }

    /**
     * When clear is true, the fields the constructor filled are reset before the state manager is
     * attached and the key fields are copied from oid.
     */
    public PersistenceCapable pcNewInstance(StateManager sm, Object oid, boolean clear)
    {
        PowerDomain_federates_LogicalDevice result = new PowerDomain_federates_LogicalDevice();
        if(clear)
            result.pcClearFields();
        result.pcStateManager = sm;
        result.pcCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    public PersistenceCapable pcNewInstance(StateManager sm, boolean clear)
    {
        PowerDomain_federates_LogicalDevice result = new PowerDomain_federates_LogicalDevice();
        if(clear)
            result.pcClearFields();
        result.pcStateManager = sm;
        return result;
    }

    /**
     * Counts the two ends on top of the superclass's managed fields; this is the offset a subclass
     * would start from.
     */
    protected static int pcGetManagedFieldCount()
    {
        return 2 + ManyToManyRelationshipEntity.pcGetManagedFieldCount();
    }

    /**
     * Converts the absolute field number into a local slot. With, say, 10 inherited fields, 10
     * reloads Source, 11 reloads Target, and 7 is handed to the superclass. Any local slot above 1
     * throws IllegalArgumentException.
     */
    public void pcReplaceField(int index)
    {
        int i = index - pcInheritedFieldCount;
        if(i < 0)
        {
            super.pcReplaceField(index);
            return;
        }
        switch(i)
        {
        case 0:
            Source = (PowerDomain)pcStateManager.replaceObjectField(this, index);
            break;

        case 1:
            Target = (LogicalDevice)pcStateManager.replaceObjectField(this, index);
            break;

        default:
            throw new IllegalArgumentException();
        }
    }

    public void pcReplaceFields(int fields[])
    {
        for(int i = 0; i < fields.length; i++)
            pcReplaceField(fields[i]);

    }

    /**
     * Uses the same numbering as pcReplaceField, but reports the current value to the state
     * manager instead of replacing it.
     */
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
        case 0:
            pcStateManager.providedObjectField(this, index, Source);
            break;

        case 1:
            pcStateManager.providedObjectField(this, index, Target);
            break;

        default:
            throw new IllegalArgumentException();
        }
    }

    public void pcProvideFields(int fields[])
    {
        for(int i = 0; i < fields.length; i++)
            pcProvideField(fields[i]);

    }

    /**
     * Copies the reference from other for the numbered field; inherited numbers go to the
     * superclass and unknown slots throw IllegalArgumentException.
     */
    protected void pcCopyField(PowerDomain_federates_LogicalDevice other, int index)
    {
        int i = index - pcInheritedFieldCount;
        if(i < 0)
        {
            super.pcCopyField(other, index);
            return;
        }
        switch(i)
        {
        case 0:
            Source = other.Source;
            return;

        case 1:
            Target = other.Target;
            return;
        }
        throw new IllegalArgumentException();
    }

    /**
     * Requires both instances to be managed by the same non-null state manager; a mismatch throws
     * IllegalArgumentException and a missing one throws IllegalStateException.
     */
    public void pcCopyFields(Object fromObject, int fields[])
    {
        PowerDomain_federates_LogicalDevice other = (PowerDomain_federates_LogicalDevice)fromObject;
        if(other.pcStateManager != pcStateManager)
            throw new IllegalArgumentException();
        if(pcStateManager == null)
            throw new IllegalStateException();
        else
        {
            for(int i = 0; i < fields.length; i++)
                pcCopyField(other, fields[i]);

            return;
        }
    }

    /**
     * Unmanaged instances return the field directly; managed ones first call accessingField so a
     * lazily fetched PowerDomain can be loaded.
     */
    private static final PowerDomain pcGetSource(PowerDomain_federates_LogicalDevice entity)
    {
        if(entity.pcStateManager == null)
            return entity.Source;
        int i = pcInheritedFieldCount + 0;
        entity.pcStateManager.accessingField(i);
        return entity.Source;
    }

    /**
     * Unmanaged instances assign directly. Managed ones pass the old and new values to
     * settingObjectField and leave the assignment to the state manager.
     */
    private static final void pcSetSource(PowerDomain_federates_LogicalDevice entity, PowerDomain psource)
    {
        if(entity.pcStateManager == null)
        {
            entity.Source = psource;
            return;
        } else
        {
            entity.pcStateManager.settingObjectField(entity, pcInheritedFieldCount + 0, entity.Source, psource, 0);
            return;
        }
    }

    private static final LogicalDevice pcGetTarget(PowerDomain_federates_LogicalDevice entity)
    {
        if(entity.pcStateManager == null)
            return entity.Target;
        int i = pcInheritedFieldCount + 1;
        entity.pcStateManager.accessingField(i);
        return entity.Target;
    }

    private static final void pcSetTarget(PowerDomain_federates_LogicalDevice entity, LogicalDevice ptarget)
    {
        if(entity.pcStateManager == null)
        {
            entity.Target = ptarget;
            return;
        } else
        {
            entity.pcStateManager.settingObjectField(entity, pcInheritedFieldCount + 1, entity.Target, ptarget, 0);
            return;
        }
    }

    /**
     * Offset that places Source and Target after the superclass's fields, set from the
     * superclass's count when this class initializes.
     */
    private static int pcInheritedFieldCount = ManyToManyRelationshipEntity.pcGetManagedFieldCount();
    /**
     * Array order fixes the local slots (Source 0, Target 1), which the switch statements and
     * pcFieldTypes follow.
     */
    private static String pcFieldNames[] = {
        "Source", "Target"
    };
    private static Class pcFieldTypes[];
    private static byte pcFieldFlags[];
    private static Class pcPCSuperclass;

    static Class manyToManyRelationshipEntityClass;
    static Class powerDomainClass;
    static Class logicalDeviceClass;
    static Class powerDomainFederatesLogicalDeviceClass;

    // Registers the persistent field metadata of this class with OpenJPA.
    static 
    {
        // Placed after pcFieldNames and pcInheritedFieldCount in the source, so both are set
        // before register reads them. Each class cache is still null here, so each class is loaded
        // by name. Constructing the sample instance runs the constructor without a state manager.
        pcPCSuperclass = manyToManyRelationshipEntityClass != null ? manyToManyRelationshipEntityClass : (manyToManyRelationshipEntityClass = loadClass("com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity"));
        Class sourceClass, targetClass;
        if(powerDomainClass != null)
            sourceClass = powerDomainClass;
        else
            sourceClass = powerDomainClass = loadClass("com.ibm.usmi.datamodel.system.PowerDomain");
        if(logicalDeviceClass != null)
            targetClass = logicalDeviceClass;
        else
            targetClass = logicalDeviceClass = loadClass("com.ibm.usmi.datamodel.device.LogicalDevice");
        pcFieldTypes = (new Class[] {
            sourceClass, targetClass
        });
        pcFieldFlags = (new byte[] {
            5, 5
        });
        PCRegistry.register(powerDomainFederatesLogicalDeviceClass != null ? powerDomainFederatesLogicalDeviceClass : (powerDomainFederatesLogicalDeviceClass = loadClass("com.ibm.usmi.datamodel.device.PowerDomain_federates_LogicalDevice")), pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, "PowerDomain_federates_LogicalDevice", new PowerDomain_federates_LogicalDevice());
    }



}
