/*
 * Renders the upload widget as a grid, first letting a UIFileUpload component initialise itself
 * with the current context.
 */
package com.ibm.usmi.console.widgets.fileupload;

import com.sun.faces.renderkit.html_basic.GridRenderer;

import java.io.IOException;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;

public class FileUploadRenderer extends GridRenderer {

  private void init(FacesContext context, UIComponent component) {
    if (component instanceof UIFileUpload) {
      ((UIFileUpload) component).init(context);
    }
  }

  public void encodeBegin(FacesContext context, UIComponent component)
      throws IOException {
    // Initialisation runs before super.encodeBegin writes any output.
    init(context, component);
    super.encodeBegin(context, component);
  }
}
