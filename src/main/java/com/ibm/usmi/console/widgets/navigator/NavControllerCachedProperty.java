/*
 * Wraps one navigator property for a controller bean, forwarding nearly every query to the wrapped
 * property while caching its value and display value after the first read. Setters write through
 * to the wrapped property first and then refresh the local cache, so reads through this wrapper
 * see the new value without asking the base again. Identity rests on the owning node or
 * relationship id plus the property id, so two wrappers of the same property on the same item are
 * equal and hash alike even when their base objects differ. An ordinal, a flag and a submitted
 * value are held for callers and change nothing else here.
 */
package com.ibm.usmi.console.widgets.navigator;

import com.ibm.icu.text.Collator;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.INavProperty;
import com.ibm.usmi.console.navigator.model.INavRelationship;
import com.ibm.usmi.console.navigator.model.INavStatus;
import com.ibm.usmi.console.navigator.model.INavTask;
import com.ibm.usmi.console.navigator.model.NavException;

public class NavControllerCachedProperty implements INavControllerCachedProperty
{
  private NavControllerBean m_navController = null;

  /**
   * The node or relationship passed to the public constructor, or null when none was given.
   */
  private Object m_collectionItem = null;

  private INavNode m_node = null;

  private INavProperty m_baseProp = null;

  /**
   * Cache of the base value, where null means not yet loaded, so a null base value is fetched
   * again on each read.
   */
  private Object m_value = null;

  private String m_displayValue = null;

  /**
   * Starts at -1 until setOrdinal is called, and nothing in this class reads it.
   */
  private int m_ordinal = -1;
  
  private boolean m_retrievedFromGetProperties = false;

  private String m_collectionItemId;//null when there is no node or relationship.

  private String m_propId;
  
  private Object m_submittedValue = null;
  

  /**
   * Calls prop.getId() at once, so prop must not be null; the id is fixed here and never
   * reassigned, which keeps hashCode stable.
   */
  private NavControllerCachedProperty( NavControllerBean navController, INavProperty prop )
  {
    m_navController = navController;
    m_baseProp      = prop;
    
    m_propId = prop.getId();
    
  }


  
  public NavControllerCachedProperty( NavControllerBean navController, INavNode node, INavProperty prop )
  {
    this( navController, prop );
    m_collectionItem = node;

    // With a null node, m_node and the item id stay null, so this wrapper equals any other wrapper
    // without an item that has the same property id.
    if ( node != null )
    {
      m_node = node;
      m_collectionItemId= node.getNodeId().getUniqueId();
    }

  }


  
  public NavControllerCachedProperty( NavControllerBean navController, INavRelationship relationship, INavProperty prop )
  {
    this( navController, prop );
    m_collectionItem = relationship;
    // The item id joins the source and target unique ids with no separator, e.g. source "s1" and
    // target "t2" give "s1t2"; m_node stays null for relationships.
    if ( relationship != null)
     m_collectionItemId = relationship.getSourceNodeId().getUniqueId() + relationship.getTargetNodeId().getUniqueId();
  }


  public final NavControllerBean getNavController()
  {
    return m_navController;
  }



  public final INavProperty getBaseProperty()
  {
    return m_baseProp;
  }



  protected final int getOrdinal()
  {
    return m_ordinal;
  }



  protected final void setOrdinal( int ordinal )
  {
    m_ordinal = ordinal;
  }


  protected final boolean isRetrievedFromGetProperties()
  {
    return m_retrievedFromGetProperties;
  }



  protected final void setRetrievedFromGetProperties( boolean retrievedFromGetProperties )
  {
    m_retrievedFromGetProperties = retrievedFromGetProperties;
  }



  public final Object getCollectionItem()
  {
    return m_collectionItem;
  }



  public final INavNode getNode()
  {
    return m_node;
  }



  public Object getSubmittedValue()
  {
    return m_submittedValue;
  }



  /**
   * Kept only on this wrapper and never passed to the base property.
   */
  public void setSubmittedValue( Object submittedValue )
  {
    m_submittedValue = submittedValue;
  }





  @Override
  public String getId()
  {
    return m_propId;
  }



  @Override
  public String getLabel()
  {
    return m_baseProp.getLabel();
  }



  @Override
  public String getTooltip()
  {
    return m_baseProp.getTooltip();
  }



  @Override
  public Object getValue()
  {
    if ( m_value == null )
    {
      m_value = m_baseProp.getValue();
    }

    return m_value;
  }



  @Override
  public void setValue( Object value )
  {
    m_baseProp.setValue( value );
    // Cleared so the next getDisplayValue reads the base again instead of returning text for the
    // old value.
    m_displayValue = null; // clear any previous cached display value
    m_value = value;
  }



  @Override
  public boolean hasDisplayValue()
  {
    return m_baseProp.hasDisplayValue();
  }



  @Override
  public boolean isDisplayValueRequired()
  {
    return m_baseProp.isDisplayValueRequired();
  }



  @Override
  public String getDisplayValue()
  {
    if ( m_displayValue == null )
    {
      m_displayValue = m_baseProp.getDisplayValue();
    }

    return m_displayValue;
  }



  @Override
  public void setDisplayValue( String displayValue ) throws NavException
  {
    // The base is updated first, so if it throws NavException the cached display value keeps its
    // old text.
    m_baseProp.setDisplayValue( displayValue );
    m_displayValue = displayValue;
  }



  @Override
  public int getValueType()
  {
    return m_baseProp.getValueType();
  }



  @Override
  public String getValueUnits()
  {
    return m_baseProp.getValueUnits();
  }



  @Override
  public int getValueState()
  {
    return m_baseProp.getValueState();
  }



  @Override
  public void setValueState( int state )
  {
    m_baseProp.setValueState( state );
  }



  @Override
  public INavStatus getValueStatus()
  {
    return m_baseProp.getValueStatus();
  }



  @Override
  public void setValueStatus( INavStatus status )
  {
    m_baseProp.setValueStatus( status );
  }



  @Override
  public Object getDefaultValue()
  {
    return m_baseProp.getDefaultValue();
  }



  @Override
  public INavTask getTask()
  {
    return m_baseProp.getTask();
  }



  @Override
  public boolean isEditable()
  {
    return m_baseProp.isEditable();
  }



  @Override
  public boolean isRequired()
  {
    return m_baseProp.isRequired();
  }



  @Override
  public boolean isSensitive()
  {
    return m_baseProp.isSensitive();
  }



  @Override
  public Object getValueMin()
  {
    return m_baseProp.getValueMin();
  }



  @Override
  public Object getValueMax()
  {
    return m_baseProp.getValueMax();
  }



  @Override
  public String[] getEnumValues()
  {
    return m_baseProp.getEnumValues();
  }



  @Override
  public boolean getModified()
  {
    return m_baseProp.getModified();
  }



  @Override
  public int getSortWeight()
  {
    return m_baseProp.getSortWeight();
  }



  /**
   * If the other property is also a cached property, compare the underlying base properties.
   * Otherwise compare the display values using a collator for the current thread locale.
   */
  @Override
  public int compareTo( INavProperty property )
  {
    if ( property instanceof NavControllerCachedProperty )
    {
      NavControllerCachedProperty cachedProp = ( NavControllerCachedProperty )property;
      return m_baseProp.compareTo( cachedProp.m_baseProp );
    }
    else
    {
      // A collator is obtained on every call for the current thread's locale, and this side's text
      // comes from the display-value cache.
      return Collator.getInstance( ThreadContextService.getLocale() ).compare( getDisplayValue(),
          property.getDisplayValue() );
    }
  }



  @Override
  public String toString()
  {
    return m_baseProp.toString();
  }



  @Override
  public int hashCode()
  {
    // Uses the same two ids as equals; e.g. with a null item id the result is 31 * 31 +
    // propId.hashCode().
    final int PRIME = 31;
    int result = 1;
    result = PRIME * result + ( ( m_collectionItemId == null ) ? 0 : m_collectionItemId.hashCode() );
    result = PRIME * result + ( ( m_propId == null ) ? 0 : m_propId.hashCode() );
    return result;
  }



  @Override
  public boolean equals( Object obj )
  {
    if ( this == obj )
      return true;
    if ( obj == null )
      return false;
    // Requires an exact class match, so an instance of a subclass never equals an instance of this
    // class.
    if ( getClass() != obj.getClass() )
      return false;
    
    NavControllerCachedProperty other = ( NavControllerCachedProperty )obj;
    // Two null item ids count as equal.
    if ( m_collectionItemId == null )
    {
      if ( other.m_collectionItemId != null )
        return false;
    }
    else if ( !m_collectionItemId.equals( other.m_collectionItemId ) )
      return false;


    if ( m_propId == null )
    {
      if ( other.m_propId != null )
        return false;
    }
    else if ( !m_propId.equals( other.m_propId ) )
      return false;

    return true;

  }

  
}
