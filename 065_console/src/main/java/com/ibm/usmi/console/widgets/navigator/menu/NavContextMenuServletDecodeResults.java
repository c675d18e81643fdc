package com.ibm.usmi.console.widgets.navigator.menu;

import com.ibm.usmi.console.faces.menu.ContextMenuServletDecodeResults;
import com.ibm.usmi.console.widgets.contextchooser.ContextChooserBean;
import com.ibm.usmi.console.widgets.contextchooser.SimpleContextChooserBean;
import com.ibm.usmi.console.widgets.navigator.NavControllerBean;

/**
 * Results of decoding a NavContextMenuServlet URL.
 * 
 */
public class NavContextMenuServletDecodeResults extends ContextMenuServletDecodeResults
{

   public static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n\n" + 
                                          "(C) Copyright IBM Corp. 2000, 2010 All Rights Reserved.\n\n" + 
                                          "US Government Users Restricted Rights - Use, duplication or\n" + 
                                          "disclosure restricted by GSA ADP Schedule Contract with\n" + 
                                          "IBM Corp.\n\n\n";

   /**
    * The null and -1 values here mean "not decoded". The setters are protected, so only subclasses
    * or classes in this package fill them in.
    */
   protected NavControllerBean m_navControllerBean = null;
   protected ContextChooserBean   m_contextChooserBean = null;
   protected SimpleContextChooserBean   m_simpleChooserBean = null;
   protected String m_viewId = null;
   /**
    * -1 marks an item index that was never set. The other -1 ints below follow the same rule.
    */
   protected int m_itemIndex = -1;
   protected boolean m_isViewActionsMenu = false;
   protected boolean m_isSelectionColumn = false;
   protected boolean m_isRowOriginallySelected = false;
   protected String m_columnDescriptorId = null;
   protected String m_tableCellId = null;
   protected int m_newWidth = -1;
   protected String m_mapPaletteId = null;
   protected String m_mapPaletteSubviewId = null;
   protected String m_mapFilterId = null;
   protected String m_selectedMapOIDs = null;
   protected String m_searchText;
   protected int m_depth = -1;
   
   protected NavContextMenuServletDecodeResults(ContextMenuServletDecodeResults decodeResults)
   {
      super(decodeResults);
      // Stays null when the session bean is of any other type, so callers of getNavControllerBean
      // must handle null.
      if(getSessionBean() instanceof NavControllerBean)
         m_navControllerBean = (NavControllerBean)getSessionBean();
   }

   /**
    * Gets the ContextChooserBean instance that the results are valid for.
    * @return the ContextChooserBean instance, or null.
    */
   public final ContextChooserBean getContextChooserBean()
   {
      return m_contextChooserBean;
   }

   protected final void setContextChooserBean(ContextChooserBean chooserBean)
   {
      m_contextChooserBean = chooserBean;
   }
   
   public final SimpleContextChooserBean getSimpleChooserBean() {
	   return m_simpleChooserBean;
   }
   
   protected final void setSimpleChooserBean(SimpleContextChooserBean sChooserBean)  {
	   m_simpleChooserBean = sChooserBean;
   }

   public final boolean isRowOriginallySelected()
   {
      return m_isRowOriginallySelected;
   }

   protected final void setRowOriginallySelected(boolean rowOriginallySelected)
   {
      m_isRowOriginallySelected = rowOriginallySelected;
   }

   public final boolean isSelectionColumn()
   {
      return m_isSelectionColumn;
   }

   protected final void setSelectionColumn(boolean selectionColumn)
   {
      m_isSelectionColumn = selectionColumn;
   }

   public final boolean isViewActionsMenu()
   {
      return m_isViewActionsMenu;
   }

   protected final void setViewActionsMenu(boolean viewActionsMenu)
   {
      m_isViewActionsMenu = viewActionsMenu;
   }

   /**
    * Gets the NavControllerBean instance that the results are valid for.
    * @return the NavControllerBean instance that the results are valid for.
    */
   public final NavControllerBean getNavControllerBean()
   {
      return m_navControllerBean;
   }

   /**
    * Returns the view id.
    * @return the view id.
    */
   public final String getViewId()
   {
      return m_viewId;
   }

   protected final void setViewId(
      String id)
   {
      m_viewId = id;
   }

   /**
    * Returns the item index.
    * @return the item index.
    */
   public final int getItemIndex()
   {
      return m_itemIndex;
   }

   protected final void setItemIndex(
      int itemIndex)
   {
      m_itemIndex = itemIndex;
   }

   /**
    * Gets the column descriptor ID.
    * @return the column descriptor ID, or null.
    */
   public final String getColumnDescriptorId()
   {
      return m_columnDescriptorId;
   }

   protected final void setColumnDescriptorId(
      String columnDescriptorId)
   {
      m_columnDescriptorId = columnDescriptorId;
   }

   /**
    * Gets the table cell ID, set through setPropertyId.
    * @return the table cell ID, or null.
    */
   public final String getTableCellId()
   {
      return m_tableCellId;
   }

   /**
    * Despite its name, this stores the table cell id that getTableCellId returns.
    */
   protected final void setPropertyId(
      String tableCellId)
   {
      m_tableCellId = tableCellId;
   }

   /**
    * Gets the new column width.
    * @return the new column width.
    */
   public int getNewWidth()
   {
      return m_newWidth;
   }

   protected final void setNewWidth(
      int newWidth)
   {
      m_newWidth = newWidth;
   }

   /**
    * True if the context menu is the view actions menu or belongs to the
    * PROPERTIES view.
    * @return true if the context menu is shown below the launcher.
    */
   protected final boolean isMenuBelowLauncher()
   {
      // The short-circuit means the view id is read only when this is not the view actions menu.
      // In that case it must be non-null, or equals throws a NullPointerException.
      return isViewActionsMenu() || getViewId().equals("PROPERTIES");
   }

   /*
    * Gets the map viewer palette and subview IDs selected by the menu item that
    * initiated this event, if any.
    */

   /**
    * Gets the map palette ID selected by the menu item (if any) that initiated
    * this event.
    * @return the map palette ID.
    */
   public final String getMapPaletteId()
   {
      return m_mapPaletteId;
   }

   protected final void setMapPaletteId(
      String id)
   {
      m_mapPaletteId = id;
   }

   /**
    * Gets the map palette subview ID selected by the menu item (if any) that
    * initiated this event.
    * @return the map palette subview ID.
    */
   public final String getMapPaletteSubviewId()
   {
      return m_mapPaletteSubviewId;
   }

   protected final void setMapPaletteSubviewId(
      String id)
   {
      m_mapPaletteSubviewId = id;
   }

   /**
    * Gets the map filter ID selected by the menu item (if any) that initiated
    * this event.
    * @return the map filter ID.
    */
   public final String getMapFilterId()
   {
      return m_mapFilterId;
   }

   protected final void setMapFilterId(
      String id)
   {
      m_mapFilterId = id;
   }

   /**
    * Gets the OIDs encoded with the currently selected items in the collection
    * selected by the context menu.
    * @return the OIDs.
    */
   public final String getSelectedMapOIDs()
   {
      return m_selectedMapOIDs;
   }

   protected final void setSelectedMapOIDs(String oids)
   {
      m_selectedMapOIDs = oids;
   }

   /**
    * Both search text accessors are protected, so the text is not visible outside this package and
    * its subclasses.
    */
   protected final void setSearchText(String searchText) {
	   m_searchText = searchText;
   }
   
   protected final String getSearchText() {
	   return m_searchText;
   }

/**
 * Returns -1 when no depth was set.
 */
public final int getDepth() {
	return m_depth;
}

/**
 * The parameter shadows the field, so "this." is required. Without it the assignment would do
 * nothing.
 */
protected final void setDepth(int m_depth) {
	this.m_depth = m_depth;
}
}
