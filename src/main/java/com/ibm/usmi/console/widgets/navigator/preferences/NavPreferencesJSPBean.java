/*
 * Session-scoped backing bean that owns the panel grid for the preferences JSP. The first time a
 * container is bound, it gives the container an id and full width and adds one UINavPreferences
 * child. destroy clears the reference, so the next binding builds the child again.
 */
package com.ibm.usmi.console.widgets.navigator.preferences;

import com.ibm.usmi.console.widgets.navigator.utils.NavSessionScopedManagedBean;

import javax.faces.component.html.HtmlPanelGrid;

/**
 * Managed bean backing the preferences JSP.
 */
public class NavPreferencesJSPBean extends NavSessionScopedManagedBean
{
  
  private HtmlPanelGrid m_preferencesContainer = null;

  
  /**
   * @return Returns the preferencesContainer.
   */
  public HtmlPanelGrid getPreferencesContainer()
  {
    return m_preferencesContainer;
  }

  
  /**
   * @param preferencesContainer The preferencesContainer to set.
   */
  public void setPreferencesContainer(HtmlPanelGrid preferencesContainer)
  {
	// Only the first container bound after creation or destroy gets the setup. Later calls just
	// store the container, so the UINavPreferences child is never added twice.
	if (m_preferencesContainer == null)
    {
      preferencesContainer.setId("PreferencesContainer");
      preferencesContainer.setWidth("100%");
      UINavPreferences nc = new UINavPreferences();
      nc.setId("navPreferences");
      nc.setWidth("100%");
      preferencesContainer.getChildren().add(nc);
    }
    m_preferencesContainer = preferencesContainer;
  }

  
  @Override
  public void destroy()
  {
  	super.destroy();
  	// With the field back to null, the next setPreferencesContainer call sets up a fresh child
  	// component.
  	m_preferencesContainer = null;
  }
}
