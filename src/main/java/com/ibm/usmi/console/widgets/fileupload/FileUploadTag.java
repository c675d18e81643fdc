/*
 * JSP body tag that creates the file upload component with its renderer and copies the tag's
 * string attributes onto the component's attribute map. The page sets values through the setters,
 * setProperties moves them onto the component, and release clears them so a reused tag instance
 * starts empty.
 */
package com.ibm.usmi.console.widgets.fileupload;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.webapp.UIComponentBodyTag;

public class FileUploadTag extends UIComponentBodyTag {

  private String m_fileNameBinding = null;
  private String m_numFiles = null;
  private String m_action = null;
  private String m_customPageId = null;
  private String m_hideInstructions = null;

  public boolean getRendersChildren() {
    return true;
  }

  public String getComponentType() {
    return "com.ibm.usmi.console.fileupload_ui.FileUploadComponent"; //$NON-NLS-1$
  }

  public String getRendererType() {
    return "com.ibm.usmi.console.fileupload_ui.FileUploadRenderer"; //$NON-NLS-1$
  }

  public String getFileNameBinding() {
    return m_fileNameBinding;
  }

  public void setFileNameBinding(String fileNameBinding) {
    m_fileNameBinding = fileNameBinding;
  }

  public String getNumFiles() {
    return m_numFiles;
  }

  public void setNumFiles(String numFiles) {
    m_numFiles = numFiles;
  }

  public String getAction() {
    return m_action;
  }

  public void setAction(String action) {
    m_action = action;
  }
  
  public String getCustomPageId() {
	return m_customPageId;
  }

  public void setCustomPageId(String customPageId) {
	m_customPageId = customPageId;
  }

  /**
   * hideInstructions has a setter but no getter, so its value reaches the component only through
   * setProperties.
   */
  public void setHideInstructions(String hideInstructions) {
    m_hideInstructions = hideInstructions;
  }

  public void release() {
    super.release();
    m_fileNameBinding = null;
    m_numFiles = null;
    m_action = null;
    m_customPageId = null;
    m_hideInstructions = null;
  }

  protected void setProperties(UIComponent component) {
    super.setProperties(component);
    FacesContext.getCurrentInstance().getApplication();

    // The values go in as the raw strings given on the tag, with no conversion here.
    // fileNameBinding and action are put without a null check, while numFiles, customPageId and
    // hideInstructions are added only when set.
    component.getAttributes().put("fileNameBinding", m_fileNameBinding); //$NON-NLS-1$
    component.getAttributes().put("action", m_action); //$NON-NLS-1$
    if (m_numFiles != null) {
      component.getAttributes().put("numFiles", m_numFiles); //$NON-NLS-1$
    }
    if (m_customPageId != null) {
      component.getAttributes().put("customPageId", m_customPageId);
    }
    if (m_hideInstructions != null) {
      component.getAttributes().put("hideInstructions", m_hideInstructions);
    }
  }
}
