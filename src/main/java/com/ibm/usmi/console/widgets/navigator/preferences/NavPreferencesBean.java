/*
 * Holds an editable copy of the navigator preferences for the preferences page. The constructor
 * loads every value from NavPreferencesPersistence into fields. The page's getters and setters
 * change only those fields, and restoreDefaults replaces them with the store's defaults. Nothing
 * reaches the store until saveAll runs, which the apply and OK bindings call. Edits that never
 * pass through saveAll stay in this bean only.
 */
package com.ibm.usmi.console.widgets.navigator.preferences;

import com.ibm.usmi.console.widgets.navigator.utils.NavBaseUIComponentBean;

import java.awt.Dimension;
import java.util.List;

import javax.faces.context.FacesContext;

/**
 * The UIComponent Bean provides get and set methods for properties on the UINavPreferences component.
 */
public class NavPreferencesBean extends NavBaseUIComponentBean
{

  public static final String COPYRIGHT =
      "\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2000, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n";
  
  /**
   * Set once in init and then used by restoreDefaults and saveAll. Both rely on the constructor
   * having run init.
   */
  private NavPreferencesPersistence m_preferencesPersistence = null;
  private int m_numRowsMainTable;
  private int m_numRowsEmbeddedTable;
  private int m_preferredMapNodeSize;
  private int m_customMapSizeWidth;
  private int m_customMapSizeHeight;
  private boolean m_isSupportAreaVisibleOnStartup;
  private boolean m_isPersistPaletteOrderState;
  private boolean m_persistMapSize;
  private boolean m_enableTableForAccessibility;
  private boolean m_playSoundWhenDataChanges;
  private String m_defaultViewForMapCollection;
  private List<String> m_paletteOrder;
  private List<Boolean> m_paletteMaximizedState;
  

  public NavPreferencesBean(UINavPreferences nc)
  {
    super(nc);
    
    // Runs after the base constructor, so every field is loaded before the bean is used.
    init();
  }
  
  
  /**
   * Loads the current preference values from the persistence store.
   */
  private void init()
  {
    // The store is found through the FacesContext bound to the current thread, so this lookup
    // depends on a faces request being active.
    FacesContext fc = FacesContext.getCurrentInstance();
    m_preferencesPersistence = NavPreferencesPersistence.getPreferencesPersistence(fc);
    // Values are copied at construction time. Later changes made to the store directly are not
    // seen by this bean.
    m_numRowsMainTable = m_preferencesPersistence.getNumRowsMainTable();
    m_numRowsEmbeddedTable = m_preferencesPersistence.getNumRowsEmbeddedTable();
    m_isPersistPaletteOrderState = m_preferencesPersistence.isPersistPaletteOrderState();
    m_isSupportAreaVisibleOnStartup = m_preferencesPersistence.isSupportAreaVisibleOnStartup();
    m_persistMapSize = m_preferencesPersistence.isPersistMapSize();
    m_enableTableForAccessibility = m_preferencesPersistence.isEnableTableForAccessibility();
    m_playSoundWhenDataChanges = m_preferencesPersistence.isPlaySoundWhenDataChanges();
    m_customMapSizeWidth = m_preferencesPersistence.getCustomMapSizeWidth();
    m_customMapSizeHeight = m_preferencesPersistence.getCustomMapSizeHeight();
    m_preferredMapNodeSize = m_preferencesPersistence.getPreferredMapNodeSize();
    m_defaultViewForMapCollection = m_preferencesPersistence.getDefaultViewForMapCollection();
    // The bean keeps the list objects exactly as the store returned them and makes no copy of its
    // own.
    m_paletteOrder = m_preferencesPersistence.getPaletteOrder();
    m_paletteMaximizedState = m_preferencesPersistence.getPaletteMaximizedState();
  }

  /**
   * Resets only the fields from the store's default getters; stored values stay as they are until
   * saveAll. Unlike saveAll, it resets the custom width and height no matter what m_persistMapSize
   * holds.
   */
  protected void restoreDefaults()
  {
  	m_numRowsMainTable = m_preferencesPersistence.getNumRowsMainTableDefault();
  	m_numRowsEmbeddedTable = m_preferencesPersistence.getNumRowsEmbeddedTableDefault();
  	m_isPersistPaletteOrderState = m_preferencesPersistence.isPersistPaletteOrderStateDefault();
  	m_isSupportAreaVisibleOnStartup = m_preferencesPersistence.isSupportAreaVisibleOnStartupDefault();
  	m_persistMapSize = m_preferencesPersistence.isPersistMapSizeDefault();
  	m_enableTableForAccessibility = m_preferencesPersistence.isEnableTableForAccessibilityDefault();
  	m_playSoundWhenDataChanges = m_preferencesPersistence.isPlaySoundWhenDataChangesDefault();
  	m_customMapSizeWidth = m_preferencesPersistence.getCustomMapSizeWidthDefault();
  	m_customMapSizeHeight = m_preferencesPersistence.getCustomMapSizeHeightDefault();
  	m_preferredMapNodeSize = m_preferencesPersistence.getPreferredMapNodeSizeDefault();
  	m_defaultViewForMapCollection = m_preferencesPersistence.getDefaultViewForMapCollectionDefault();
    m_paletteOrder = m_preferencesPersistence.getPaletteOrderDefault();
    m_paletteMaximizedState = m_preferencesPersistence.getPaletteMaximizedStateDefault();
  }
  
  /**
   * Writes every field back through the store's setters. The exception is the custom map size,
   * which is written only in the case checked below.
   */
  protected void saveAll()
  {
    m_preferencesPersistence.setNumRowsMainTable(m_numRowsMainTable);
    m_preferencesPersistence.setNumRowsEmbeddedTable(m_numRowsEmbeddedTable);
    m_preferencesPersistence.setPersistPaletteOrderState(m_isPersistPaletteOrderState);
    m_preferencesPersistence.setSupportAreaVisibleOnStartup(m_isSupportAreaVisibleOnStartup);
    m_preferencesPersistence.setEnableTableForAccessibility(m_enableTableForAccessibility);
    m_preferencesPersistence.setPlaySoundWhenDataChanges(m_playSoundWhenDataChanges);
    m_preferencesPersistence.setPersistMapSize(m_persistMapSize);
    // Width and height are written only when map-size persistence is off. For example, with
    // m_persistMapSize true, an edit to 800x600 stays in the bean and the stored size keeps its
    // old value.
    if(!m_persistMapSize)
    {
      m_preferencesPersistence.setCustomMapSizeWidth(m_customMapSizeWidth);
      m_preferencesPersistence.setCustomMapSizeHeight(m_customMapSizeHeight);     
    }
    m_preferencesPersistence.setPreferredMapNodeSize(m_preferredMapNodeSize);
    m_preferencesPersistence.setDefaultViewForMapCollection(m_defaultViewForMapCollection);
    // The lists are handed over by reference, the same objects the getters expose.
    m_preferencesPersistence.setPaletteOrder(m_paletteOrder);
    m_preferencesPersistence.setPaletteMaximizedState(m_paletteMaximizedState);
  }

  /**
   * @return the m_isSupportAreaVisibleOnStartup
   */
  public boolean isSupportAreaVisibleOnStartup()
  {
    return m_isSupportAreaVisibleOnStartup;
  }

  /**
   * @param isSupportAreaVisibleOnStartup the m_isSupportAreaVisibleOnStartup to set
   */
  public void setSupportAreaVisibleOnStartup(boolean isSupportAreaVisibleOnStartup)
  {
    m_isSupportAreaVisibleOnStartup = isSupportAreaVisibleOnStartup;
  }
  
  

  /**
	 * @return the m_defaultViewForMapCollection
	 */
	public String getDefaultViewForMapCollection() {
		return m_defaultViewForMapCollection;
	}

	/**
	 * @param viewForMapCollection the m_defaultViewForMapCollection to set
	 */
	public void setDefaultViewForMapCollection(String viewForMapCollection) {
		m_defaultViewForMapCollection = viewForMapCollection;
	}
	
	/**
	 * @return the m_persistMapSize
	 */
	public boolean isPersistMapSize()
	{
		return m_persistMapSize;
	}
	
	/**
	 * @param persistMapSize the m_persistMapSize to set
	 */
	public void setPersistMapSize(boolean persistMapSize)
	{
		m_persistMapSize = persistMapSize;
	}
	
	/**
	 * String form of the same flag, always "true" or "false".
	 */
	public String getPersistMapSize()
	{
	  return String.valueOf(m_persistMapSize);
	}
	
	public void setPersistMapSize(String value)
	{
	  // Boolean.valueOf yields true only for "true" in any letter case. So "yes", "1" or null all
	  // set the flag to false.
	  m_persistMapSize = Boolean.valueOf(value);
	}
  
  /**
    * @return the m_enableTableForAccessibility
   */
 public boolean isEnableTableForAccessibility()
 {
   return m_enableTableForAccessibility;
 }

 /**
  * @param enableTableForAccessibility the m_enableTableForAccessibility to set
  */
 public void setEnableTableForAccessibility(boolean enableTableForAccessibility)
 {
   m_enableTableForAccessibility = enableTableForAccessibility;
 }
 
 /**
   * @return the m_playSoundWhenDataChanges
  */
public boolean isPlaySoundWhenDataChanges()
{
  return m_playSoundWhenDataChanges;
}

/**
 * @param playSoundWhenDataChanges the m_playSoundWhenDataChanges to set
 */
public void setPlaySoundWhenDataChanges(boolean playSoundWhenDataChanges)
{
  m_playSoundWhenDataChanges = playSoundWhenDataChanges;
}

/**
 * @return the customMapSize
 **/
public Dimension getCustomMapSize()
{
  // A new Dimension is built on every call, so changing the returned object does not affect the
  // bean.
  Dimension dim = new Dimension();
  dim.height = getCustomMapSizeHeight();
  dim.width = getCustomMapSizeWidth();
  return dim;
}

public void setCustomMapSize(Dimension customMapSize)
{
  // Dimension reports double values, which are cast back to int here. The argument must not be
  // null, and like the other setters this only changes the bean's fields.
  setCustomMapSizeHeight((int)customMapSize.getHeight());
  setCustomMapSizeWidth((int)customMapSize.getWidth());
}

/**
 * @return the m_customMapSizeHeight
 */
public int getCustomMapSizeHeight()
{
  return m_customMapSizeHeight;
}

/**
 * @param customMapSizeHeight the m_customMapSizeHeight to set
 */
public void setCustomMapSizeHeight(int customMapSizeHeight)
{
  m_customMapSizeHeight = customMapSizeHeight;
}

/**
 * @return the m_customMapSizeWidth
 */
public int getCustomMapSizeWidth()
{
  return m_customMapSizeWidth;
}

/**
 * @param customMapSizeWidth the m_customMapSizeWidth to set
 */
public void setCustomMapSizeWidth(int customMapSizeWidth)
{
  m_customMapSizeWidth = customMapSizeWidth;
}

/**
   * @return the m_preferredMapNodeSize
  */
public int getPreferredMapNodeSize()
{
  return m_preferredMapNodeSize;
}

/**
 * @param preferredMapNodeSize the preferredMapNodeSize to set
 */
public void setPreferredMapNodeSize(int preferredMapNodeSize)
{
  m_preferredMapNodeSize = preferredMapNodeSize;
}

	/**
	 * @return the m_isPersistPaletteOrderState
	 */
	public boolean isPersistPaletteOrderState()
	{
	  return m_isPersistPaletteOrderState;
	}
	
	/**
	 * @param persistPaletteOrderState the m_isPersistPaletteOrderState
	 */
	public void setPersistPaletteOrderState(boolean persistPaletteOrderState)
	{
	  m_isPersistPaletteOrderState = persistPaletteOrderState;
	}
	
	/**
	 * @return the m_numRowsEmbeddedTable
	 */
	public int getNumRowsEmbeddedTable()
	{
	  return m_numRowsEmbeddedTable;
	}
	
	/**
	 * @param rowsEmbeddedTable the m_numRowsEmbeddedTable
	 */
	public void setNumRowsEmbeddedTable(int rowsEmbeddedTable)
	{
	  m_numRowsEmbeddedTable = rowsEmbeddedTable;
	}
	
	/**
	 * @return the m_numRowsMainTable
	 */
	public int getNumRowsMainTable()
	{
	  return m_numRowsMainTable;
	}
	
	/**
	 * @param rowsMainTable the m_numRowsMainTable
	 */
	public void setNumRowsMainTable(int rowsMainTable)
	{
	  // No range check is done against the MIN/MAX constants here. A value such as 0 is kept and
	  // later passed to the store by saveAll.
	  m_numRowsMainTable = rowsMainTable;
	}

	/**
	 * @return the paletteOrder
	 */
	public List<String> getPaletteOrder()
	{
	  // Returns the live list, so changes made to it are what saveAll writes.
	  return m_paletteOrder;
	}

	/**
	 * @param order the paletteOrder to set
	 */
	public void setPaletteOrder(List<String> order)
	{
	  m_paletteOrder = order;
	}

	/**
	 * @return the paletteMaximizedState
	 */
	public List<Boolean> getPaletteMaximizedState()
	{
	  return m_paletteMaximizedState;
	}

	/**
	 * @param maxState the paletteMaximizedState to set
	 */
	public void setPaletteMaximizedState(List<Boolean> maxState)
	{
	  m_paletteMaximizedState = maxState;
	}
  
  /**
   * Adds nothing to the base cleanup; the loaded fields and the store reference are left as they
   * are.
   */
  @Override
  public void destroy()
  {
  	super.destroy();
  }
}
