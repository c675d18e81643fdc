package com.ibm.usmi.console.updates.fragments;

import com.ibm.faces.component.html.HtmlPanelBox;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.updates.UpdateBaseBean;
import com.ibm.usmi.console.updates.UpdateConsolePlugin;
import com.ibm.usmi.console.updates.UpdateStringFetcher;
import com.ibm.usmi.console.updates.wizards.ICollectionRefreshPageBean;
import com.ibm.usmi.console.updates.wizards.IRefreshableCollection;
import com.ibm.usmi.console.updates.wizards.ISystemUpdateResolver;
import com.ibm.usmi.console.updates.wizards.UpdateProcessorManager;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.updates.common.IManageableUpdate;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.faces.application.Application;
import javax.faces.component.UIComponent;
import javax.faces.component.UISelectItems;
import javax.faces.component.html.HtmlOutputLabel;
import javax.faces.component.html.HtmlOutputText;
import javax.faces.context.FacesContext;
import javax.faces.el.ValueBinding;
import javax.faces.event.ActionEvent;
import javax.faces.model.SelectItem;

/**
 * Install Updates Wizard Requirement details dialog.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class RequirementDetailsBean extends UpdateBaseBean
implements ICollectionRefreshPageBean
{
  /**
   * Value of the "all systems" menu entry. Per-system values are always "KEY_" followed by the
   * system GUID (see createSystemKey), and this one is never put into m_systems.
   */
  private static final String               KEY_ALL            = "KEY_ALL";
  private static final Logger m_logger = UpdateConsolePlugin.getLogger();

  /**
   * Maps each per-system menu value to its system. It is filled only by update() and cleared
   * before each refill.
   */
  private Map<String, IManageableComponent>     m_systems                = new HashMap<String, IManageableComponent>();
  private List<SelectItem>                  m_systemSelectItems      = new ArrayList<SelectItem>();
  /**
   * Starts at KEY_ALL so the table lists every system's requisites until another entry is picked.
   * update() resets it to KEY_ALL whenever it rebuilds the menu.
   */
  private String                            m_currentSystemSelectItem= KEY_ALL;
  private String                            m_description            = null;
  private ISystemUpdateResolver             m_updateResolver         = null;
  private Map<String, IRefreshableCollection> m_collectionsToNotify    = new HashMap<String, IRefreshableCollection>();
  private UpdateProcessorManager             m_requisitesResolver = null;
  private boolean                           m_displayMenu            = true;
  private boolean                           m_displayPanel           = true;
  /**
   * When true, getComboBox returns only the bare container without label, select box or items.
   */
  private boolean                           m_skipConstruction       = false;

  /**
   * Returns a list of requisite updates for the combo-box selected system.
   * 
   * @return A list of requisite updates for the combo-box selected system.
   */
  public List<IManageableUpdate> getRequisiteUpdates()
  {
    final String methodName = "getRequisiteUpdates";

    // Starts empty so that a failure before either assignment below returns an empty list rather
    // than null.
    List<IManageableUpdate> requisiteUpdates = new ArrayList<IManageableUpdate>();

    try
    {
      // m_updateResolver is assigned only in update(). Until then the dereference below throws,
      // and the catch returns the empty list.
      if(KEY_ALL.equals(m_currentSystemSelectItem))
      {
        requisiteUpdates = m_updateResolver.getUpdates().getUpdates();

        if(m_logger.isLoggable(Level.FINE))
        {
          m_logger.logp(Level.FINE, getClass().getName(), "getRequisiteUpdates", "Displaying requisites for all systems:" + requisiteUpdates);
        }
      }
      else
      {
        // This is null when the key is not in m_systems. The DisplayName lookup or the resolver
        // call then fails into the catch.
        IManageableElement system = getCurrentSystem();
        requisiteUpdates = m_updateResolver.getUpdatesForSystem(system).getUpdates();

        if(m_logger.isLoggable(Level.FINE))
        {
          String name = system.getProperty("DisplayName", Locale.getDefault()).getValue();

          m_logger.logp(Level.FINE, getClass().getName(), "getRequisiteUpdates", "Displaying requisites for ``" + name + "``:" + requisiteUpdates);
        }
      }
    }
    catch(Throwable e)
    {
      // Throwable is caught so this getter, called during refresh and rendering, never propagates
      // a failure. The caller gets whatever list was assigned before the failure.
      m_logger.logp(Level.SEVERE, getClass().getName(), "getRequisiteUpdates", "********** unexpected exception:", e);
    }

    return requisiteUpdates;
  }

  /**
   * Returns the current selected system within the combo box.
   * 
   * @return The current selected system within the combo box.
   */
  public IManageableComponent getCurrentSystem()
  {
    String id = getCurrentSystemSelectItem();

    // Returns null for KEY_ALL or any value not built by update().
    return m_systems.get(id);
  }

  /**
   * Set the requisites.
   * 
   * @param requisitesProcessor The requisites.
   */
  public void setRequisites(final UpdateProcessorManager requisitesProcessor)
  {
    m_requisitesResolver = requisitesProcessor;
  }

  /**
   * Returns the localized description of this wizard page.
   * 
   * @return the localized description of this wizard page.
   */
  public String getDescription()
  {
    return m_description;
  }

  /**
   * Sets the localized description of this wizard page.
   * 
   * @param description text of the description
   */
  public void setDescription(final String description)
  {
    m_description = description;
  }

  /**
   * Gets the current system select item. Returned value is NOT the label but the value key.
   * 
   * @return The current system select item.
   */
  public String getCurrentSystemSelectItem()
  { 
    return m_currentSystemSelectItem;
  }

  /**
  * Sets the current system select item.
  * @param selectedSystem
  */
  public void setCurrentSystemSelectItem(String selectedSystem)
  {
    // selectedSystem must not be null. Collections are refreshed only when the value actually
    // changes, so resubmitting the same choice costs nothing.
    if (!selectedSystem.equals(m_currentSystemSelectItem))
    {
      m_currentSystemSelectItem = selectedSystem;
      updateCollections();      
    }
  }

  /**
  * Returns a list of the system select items.
   * 
  * @return A list of system select items in which the SelectItem label is the system name
  *   and the value is system key.
  */
  public List<SelectItem> getSystemSelectItems()
  {
    return m_systemSelectItems;
  }

  /**
   * Cancels any changes and returns to previous page. See base class for further details.
   * 
   * @param event action event which needs to be processed in response to click of this button.
   */
  public void onClose(ActionEvent event)
  {
    super.doCancel();
  }

  /**
   * Initialize the current state.
   */
  public void update()
  {
    // setRequisites must have been called first; otherwise this throws. The resolver is reread on
    // every call, so a changed selection is picked up here.
    m_updateResolver = m_requisitesResolver.getRelevantSelection();

    //if you selected a group, we can't handle that for requisites, we will display the message
    if (m_updateResolver.getSystems().getSystemGroups().size() > 0)
    {
      // Groups only produce a message and processing continues. Only the plain systems below
      // become menu entries.
      displayMessage("ID_MESSAGE_073");
    }

    //if you selected an update group, we can't handle that for requisites, we will display the message
    if (m_updateResolver.getUpdates().getUpdateGroups().size() > 0)
    {
      displayMessage("ID_MESSAGE_074");
    }
    
    List<IManageableComponent> systems = m_updateResolver.getSystems().getSystems();
    
    if ((systems != null) && !systems.isEmpty())
    {
      // With exactly one system the menu is hidden, because "all" would show the same rows as that
      // system.
      m_displayMenu = systems.size() != 1;  //display the menu if there is more than 1 system.
      
      // The menu is displayed, but now we have something to display in the panel. Flip on the flag.
      m_displayPanel = true;

      SelectItem allItem = new SelectItem();
      
      allItem.setLabel(UpdateStringFetcher.getString("ALL_SYSTEMS_LABEL", getLocale()));
      allItem.setValue(KEY_ALL);
      
      // One extra slot for the "all" entry, which is always first.
      m_systemSelectItems = new ArrayList<SelectItem>(systems.size()+1);
      // Cleared so that systems from an earlier update() do not linger as selectable keys.
      m_systems.clear();
      
      m_systemSelectItems.add(allItem);
      
      for (IManageableComponent system : systems)
      {  
        String systemLabel = system.getProperty("DisplayName", getLocale()).getValue();
        String systemID    = createSystemKey(system);
        SelectItem item    = new SelectItem(systemID, systemLabel); 

        item.setLabel(systemLabel);
        item.setValue(systemID);
        
        m_systemSelectItems.add(item);
        // Two systems with the same GUID share one key. Both get a menu entry, but the map keeps
        // only the later system.
        m_systems.put(systemID, system);
      }
      
      // Make it have the default all
      m_currentSystemSelectItem = KEY_ALL;
    }
    else
    {
      // Only the panel flag changes here. The menu flag, select items and m_systems keep the
      // values from any earlier update().
      m_displayPanel = false;  // There was nothing to display, but the menu needs to.
    }

    // Need to tell the collections to refresh & display their data.
    updateCollections();
  }

  /**
   * Returns the requirement collection label.
   * 
   * @return The requirement collection label.
   */
  public String getRequirementCollectionLabel()
  {
    return UpdateStringFetcher.getString("INSTALL_REQUIREMENT_TABLE_LABEL", UpdateBaseBean.getLocale());
  }

  /**
   * Updates the requirements collection with current system's requirements details.
   */
  private void updateCollections()
  {
    // Collections are refreshed in HashMap order, which is unspecified.
    Collection<IRefreshableCollection> collections = m_collectionsToNotify.values();

    for (IRefreshableCollection collection : collections)
    {
      collection.refresh();
    }
  }

  /**
   * Returns a unique key for a given system.
   * 
   * @param system The system for which to get a unique key.
   *  
   * @return A unique key for a given system.
   */
  private String createSystemKey(IManageableComponent system)
  {
    // For example, GUID "abc" gives "KEY_abc".
    return "KEY_"+system.getGUID();
  }

  /**
   * Adds a collection that needs to be refreshed when there is a change to the selected system.
   * @param collectionId the ID of the collection to be notified.
   * @param collection the collection to notify when the selected system is changed.
   */
  @Override
  public void addCollection(final String collectionId, final IRefreshableCollection collection)
  {
    // Registering again under the same id replaces the earlier collection, so only the latest
    // instance is refreshed.
    m_collectionsToNotify.put(collectionId, collection);
  }

  @Override
  public void destroy()
  {
    // After destroy the maps and lists are null, so getters and update() on this instance would
    // throw. The null checks let a repeated destroy() skip the clearing.
    if(m_systems != null)
    {
      m_systems.clear();
      m_systems = null;
    }
    
    if(m_systemSelectItems != null)
    {
      m_systemSelectItems.clear();
      m_systemSelectItems = null;
    }
    
    if(m_collectionsToNotify != null)
    {
      m_collectionsToNotify.clear();
      m_collectionsToNotify = null;
    }
    
    m_currentSystemSelectItem = null;
    m_description             = null;
    m_updateResolver          = null;
    m_requisitesResolver      = null;

    super.destroy();
  }

  /**
   * @return the m_displayMenu
   */
  public boolean isDisplayMenu()
  {
    return m_displayMenu;
  }
  
  /**
   * @return the m_displayPanel
   */
  public boolean isDisplayPanel()
  {
    return m_displayPanel;
  }

  /**
   * Returns the JSF UIComponent tree representing the combo-box for selecting the system.
   * 
   * @return the JSF UIComponent tree representing the combo-box for selecting the system.
   */
  public UIComponent getComboBox()
  {
    final String methodName = "getComboBox";

    // A new tree is built on every call. setComboBox discards whatever value JSF hands back.
    Application application = FacesContext.getCurrentInstance().getApplication();

    HtmlPanelBox container = new HtmlPanelBox();
    container.setId("requirementDetail_systemComboBox");
    container.setLayout("lineDirection");
    container.setStyleClass("updatePanelNoPadding");
    
    // Bound rather than evaluated now, so the container hides at render time whenever there is
    // only one system.
    ValueBinding vb = application.createValueBinding("#{requirementDetailsBean.displayMenu}");
    container.setValueBinding("rendered", vb);
    
    // When skipping, the container still carries its id and rendered binding, but it has no
    // children.
    if (!isSkipConstruction())
    {
      HtmlOutputLabel label = new HtmlOutputLabel();
      label.setId("requirementDetails_systems_label");
      label.setStyleClass("outputLabel");
      // Must match the id given to the select box below, or the label points at nothing.
      label.setFor("requirementDetails_systemSingleSelect");
      container.getChildren().add(label);
  
      HtmlOutputText labelText = new HtmlOutputText();
      labelText.setId("requirementDetails_systems_labelText");
      labelText.setStyleClass("outputText");
      labelText.setValue(UpdateStringFetcher.getString("INSTALL_OPTIONS_REQUIREMENTS_SYSTEMS", UpdateBaseBean.getLocale()));
      label.getChildren().add(labelText);
      
      // Its binding names currentSystemSelectItem, whose setter refreshes the registered
      // collections on a change.
      UIComponent         box = createAjaxedComboBox("requirementDetails_systemSingleSelect", "requirementDetail_layout", container, false, "#{requirementDetailsBean.currentSystemSelectItem}");
  
      UISelectItems items = new UISelectItems();
      items.setId("requirementDetails_systemSelectItems");
      // Bound by expression rather than copied, so the list that update() replaces is the one read
      // at render.
      ValueBinding vb2 = application.createValueBinding("#{requirementDetailsBean.systemSelectItems}");
      items.setValueBinding("value", vb2);
      box.getChildren().add(items);
    }
    else
    {
      if (m_logger.isLoggable(Level.FINEST))
      {
        m_logger.logp(Level.FINEST, getClass().getName(), methodName, "Skipping combobox creation for requisites.");
      }
    }
    
    return container;
  }
  
  /**
   * Sets the JSF UIComponent tree.
   * 
   * @param c The component.
   */
  public void setComboBox(UIComponent c)
  {
    // Intentionally empty; the component is built on demand by getComboBox().
  }
  
  /**
   * Returns whether to skip construction of the combo box or not.
   * 
   * @return whether to skip construction of the combo box or not
   *
   */
  public boolean isSkipConstruction()
  {
    return m_skipConstruction;
  }
  
  /**
   * Sets the flag to skip construction of the combo box.
   */
  public void setSkipConstruction(boolean skipConstruction)
  {
    m_skipConstruction = skipConstruction;
  }
  
  /**
   * Returns the RequirementDetailsBean instance in the session context.
   *
   * @return the instance.
   *
   */
  public static RequirementDetailsBean getInstance()
  { 
    // Resolves the bean by its EL name, so this returns whichever instance the configured scope
    // currently holds.
    FacesContext fc = FacesContext.getCurrentInstance();
    return (RequirementDetailsBean)
    fc.getApplication().createValueBinding("#{requirementDetailsBean}").getValue(fc);
  }
}
