/*
 * Persists one directed "controls" link from a PortController to a Sensor as a row of its own
 * table. The two ends are lazily loaded many-to-one fields joined through SOURCEID and TARGETID.
 * Callers reach the ends through the typed getters and setters, or by name through getProperty and
 * setProperty, which pick out "Source" and "Target" and pass every other name to
 * ManyToManyRelationshipEntity. All reads and writes of the two fields go through static accessors
 * that defer to an attached OpenJPA StateManager. The static block at the end registers the field
 * names, types and superclass with PCRegistry when the class is initialized.
 */
package com.ibm.usmi.datamodel.device;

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

@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
@Table(name="SM_PortCon_controls_Sensor")
@Entity
public class PortController_controls_Sensor
  extends ManyToManyRelationshipEntity
  implements PersistenceCapable
{
  public static final String OBJECT_TYPE = "PortController_controls_Sensor"; 
  public static final String CLASSNAME = "com.ibm.usmi.datamodel.device.PortController_controls_Sensor" ; 
  public static final String ATTRNAME_SOURCE = "Source" ;
  public static final String ATTRNAME_TARGET = "Target" ;
  
  /**
   * Filled once at class load from the superclass's static list and wrapped read-only; Source and
   * Target are not appended to it.
   */
  private static final List<String> PROPERTY_NAME_LIST;

  static 
  {
    List<String> l = new ArrayList<String>() ;
    l.addAll (ManyToManyRelationshipEntity.getStaticPropertyNames()) ;
    PROPERTY_NAME_LIST = Collections.unmodifiableList (l) ;
  }
  
  /**
   * Stamps the type labels through super.setProperty, bypassing this class's override. SOURCE_TYPE
   * and TARGET_TYPE are compile-time constants, so they already hold their values even though they
   * are declared below.
   */
  public PortController_controls_Sensor() 
  {
    super() ;
    super.setProperty("ObjectType", OBJECT_TYPE);
    super.setProperty("Classname", CLASSNAME );
    
    super.setProperty ("SourceType", PortController_controls_Sensor.SOURCE_TYPE);
    super.setProperty ("TargetType", PortController_controls_Sensor.TARGET_TYPE);
    
  }
  
  public static final String RELATIONSHIP_TYPE = "controls" ; 

  public static final String SOURCE_TYPE = "PortController" ; 
  public static final String TARGET_TYPE = "Sensor" ; 

  /**
   * Joined through SOURCEID to a PortController's OID and fetched lazily, so it is read only
   * through pcGetSource.
   */
  @ManyToOne (fetch = FetchType.LAZY)
  @PrimaryKeyJoinColumn(name = "SOURCEID", referencedColumnName = "OID")
  private PortController Source;
  @ManyToOne (fetch = FetchType.LAZY)
  @PrimaryKeyJoinColumn(name = "TARGETID", referencedColumnName = "OID")
  @Index
  private Sensor Target;

  
  /**
   * The name match ignores case, so "source" and "SOURCE" both return the PortController end. A
   * null name throws NullPointerException at equalsIgnoreCase.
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
   * For Source or Target the typed setter runs first, and the name and value are then still passed
   * to the superclass. A value of the wrong class fails the cast with ClassCastException before
   * anything is stored.
   */
  @Override
  public void setProperty (String propertyName, Object value)
  {
    if (propertyName.equalsIgnoreCase (ATTRNAME_SOURCE))
    {
      setSource ( (PortController) value);
    }
    if (propertyName.equalsIgnoreCase (ATTRNAME_TARGET))
    {
      setTarget ( (Sensor) value);
    }
    super.setProperty (propertyName, value);
  }
  
  @Override
  public final String getRelationshipType()
  {
    return RELATIONSHIP_TYPE ; 
  }
  
  /**
   * Returns a new copy on each call, so callers may change it without touching the shared
   * read-only list.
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
   * A null petitioner clears Source but leaves the inherited source id unchanged, because the id
   * is written only when an OID is found. The OID must be a Long or the cast fails.
   */
  public void setSource (IEntity petitioner)
  {
    // The field is assigned before the OID is read.
    pcSetSource(this, (PortController) petitioner);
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
   * Stores the Sensor and then copies its OID into the inherited target id when one is present.
   * Like setSource, a null grantor leaves the old id in place.
   */
  public void setTarget (IEntity grantor)
  {
    pcSetTarget(this, (Sensor) grantor);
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
     * Turns a missing class into NoClassDefFoundError, an unchecked Error. This lets the static
     * initializer call it without a throws clause, and a failed lookup aborts class
     * initialization.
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
     * Clearing wipes the labels the constructor set; the key fields are then filled from oid after
     * the state manager is attached.
     */
    public PersistenceCapable pcNewInstance(StateManager sm, Object oid, boolean clear)
    {
        PortController_controls_Sensor result = new PortController_controls_Sensor();
        if(clear)
            result.pcClearFields();
        result.pcStateManager = sm;
        result.pcCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    public PersistenceCapable pcNewInstance(StateManager sm, boolean clear)
    {
        PortController_controls_Sensor result = new PortController_controls_Sensor();
        if(clear)
            result.pcClearFields();
        result.pcStateManager = sm;
        return result;
    }

    /**
     * Adds this class's two fields to the superclass's count, so a subclass would number its own
     * fields after Target.
     */
    protected static int pcGetManagedFieldCount()
    {
        return 2 + ManyToManyRelationshipEntity.pcGetManagedFieldCount();
    }

    /**
     * Inherited fields come first in the absolute numbering. With, say, 10 inherited fields, index
     * 10 gives i = 0 and reloads Source, and index 11 gives i = 1 and reloads Target. Index 4
     * gives i < 0 and goes to the superclass, and 12 or more throws IllegalArgumentException.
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
            Source = (PortController)pcStateManager.replaceObjectField(this, index);
            break;

        case 1:
            Target = (Sensor)pcStateManager.replaceObjectField(this, index);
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
     * Mirrors pcReplaceField, but pushes the current value to the state manager instead of pulling
     * a new one.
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

    protected void pcCopyField(PortController_controls_Sensor other, int index)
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
     * Both objects must share one non-null state manager; otherwise IllegalArgumentException or
     * IllegalStateException is thrown before any field is copied.
     */
    public void pcCopyFields(Object fromObject, int fields[])
    {
        PortController_controls_Sensor other = (PortController_controls_Sensor)fromObject;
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
     * With a state manager, accessingField is called first so a lazily fetched Source can be
     * loaded before it is returned.
     */
    private static final PortController pcGetSource(PortController_controls_Sensor entity)
    {
        if(entity.pcStateManager == null)
            return entity.Source;
        int i = pcInheritedFieldCount + 0;
        entity.pcStateManager.accessingField(i);
        return entity.Source;
    }

    /**
     * With a state manager, the old and new values go to settingObjectField, and the field is not
     * assigned here.
     */
    private static final void pcSetSource(PortController_controls_Sensor entity, PortController psource)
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

    private static final Sensor pcGetTarget(PortController_controls_Sensor entity)
    {
        if(entity.pcStateManager == null)
            return entity.Target;
        int i = pcInheritedFieldCount + 1;
        entity.pcStateManager.accessingField(i);
        return entity.Target;
    }

    private static final void pcSetTarget(PortController_controls_Sensor entity, Sensor ptarget)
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
     * Offset added to local slots 0 and 1 in every accessor above; it is set during class
     * initialization from the superclass's managed field count.
     */
    private static int pcInheritedFieldCount = ManyToManyRelationshipEntity.pcGetManagedFieldCount();
    /**
     * Position here defines the local slot: Source is 0 and Target is 1, matching the switch cases
     * and pcFieldTypes.
     */
    private static String pcFieldNames[] = {
        "Source", "Target"
    };
    private static Class pcFieldTypes[];
    private static byte pcFieldFlags[];
    private static Class pcPCSuperclass;

    static Class manyToManyRelationshipEntityClass;
    static Class portControllerClass;
    static Class sensorClass;
    static Class portControllerControlsSensorClass;

    // Registers the persistent field metadata of this class with OpenJPA.
    static 
    {
        // Runs after pcFieldNames and pcInheritedFieldCount are set, because it follows them in
        // the source, so register receives filled data. The class caches start null, so each class
        // is loaded by name here. The sample instance runs the constructor with no state manager
        // attached.
        pcPCSuperclass = manyToManyRelationshipEntityClass != null ? manyToManyRelationshipEntityClass : (manyToManyRelationshipEntityClass = loadClass("com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity"));
        Class sourceClass, targetClass;
        if(portControllerClass != null)
            sourceClass = portControllerClass;
        else
            sourceClass = portControllerClass = loadClass("com.ibm.usmi.datamodel.device.PortController");
        if(sensorClass != null)
            targetClass = sensorClass;
        else
            targetClass = sensorClass = loadClass("com.ibm.usmi.datamodel.device.Sensor");
        pcFieldTypes = (new Class[] {
            sourceClass, targetClass
        });
        pcFieldFlags = (new byte[] {
            5, 5
        });
        PCRegistry.register(portControllerControlsSensorClass != null ? portControllerControlsSensorClass : (portControllerControlsSensorClass = loadClass("com.ibm.usmi.datamodel.device.PortController_controls_Sensor")), pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, "PortController_controls_Sensor", new PortController_controls_Sensor());
    }



}
