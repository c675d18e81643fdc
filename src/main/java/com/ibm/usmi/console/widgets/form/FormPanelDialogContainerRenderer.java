/*
 * Renders the container that hosts a popup panel dialog. encodeBegin starts a FINEST-level session
 * timer and then defers to the scrollable grid renderer. encodeEnd lets the grid renderer finish,
 * then adds the dialog script library and a dialog setup script to the page's script collector.
 * When the enclosing form's bean has asked for the dialog to be hidden, encodeEnd clears that
 * request and passes the close button and first AJAX-able panel ids into the dialog script. It
 * also adds a script that writes a fresh value into the subcontainer's hidden field. The timer is
 * keyed by clientId plus RENDERER_TYPE in both methods, so the two keys must stay identical.
 */
package com.ibm.usmi.console.widgets.form;

import com.ibm.faces.component.UIScriptCollector;
import com.ibm.logging.icl.Level;
import com.ibm.logging.icl.TraceType;
import com.ibm.usmi.console.faces.utils.UIFacesUtils;
import com.ibm.usmi.console.faces.utils.UIUtils;
import com.ibm.usmi.console.widgets.UIUsmcForm;
import com.ibm.usmi.console.widgets.navigator.utils.NavScrollableGridRenderer;
import com.ibm.usmi.console.widgets.utils.UsmcTimerICLLogUtils;
import com.ibm.usmi.console.widgets.utils.UsmcUIUtils;

import java.io.IOException;

import javax.faces.component.UIComponent;
import javax.faces.component.UIPanel;
import javax.faces.context.FacesContext;

/**
 * Renderer for the panel dialog subcontainer to support popup logic
 */
public class FormPanelDialogContainerRenderer extends NavScrollableGridRenderer
{
  public static final String COPYRIGHT = "\n\n"
      + "Licensed Materials - Property of Example Vendor\n\n" + "(C) Copyright Example Vendor Ltd. 2000, 2010 All Rights Reserved.\n\n"
      + "US Government Users Restricted Rights - Use, duplication or\n"
      + "disclosure restricted by GSA ADP Schedule Contract with\n" + "Example Vendor Ltd.\n\n\n";

  /**
   * The fully qualified class name; it is also the suffix of the timer key shared by encodeBegin
   * and encodeEnd.
   */
  public static final String RENDERER_TYPE = FormPanelDialogContainerRenderer.class.getName();

  /**
   * Path under the web context root; the file name is passed through versionizeFilename before
   * use.
   */
  private static final String USMI_PANEL_DIALOG_JS = "/.ibmjsfres/usmi/core/scripts/"
      + UsmcUIUtils.versionizeFilename("USMiPanelDialog.js");

  @Override
  public void encodeBegin(FacesContext context, UIComponent component)
    throws IOException
  {
    String methodName = "encodeBegin";
    // The client id lookup and the timer start only run when FINEST tracing is enabled, matching
    // the guarded stop in encodeEnd.
    if (Log.logger.isEnabled(Level.FINEST)) {
      String clientId = component.getClientId(context);
      UsmcTimerICLLogUtils.startSessionLogTimer(Log.logger,
          clientId + RENDERER_TYPE);
      Log.logger.trace(TraceType.NOTE, Level.FINEST, this.getClass(),
          methodName, "BEGIN encoding container = " + clientId);
    }
    super.encodeBegin(context, component);
  }

  @Override
  public void encodeEnd(FacesContext context, UIComponent component)
    throws IOException
  {    
    String methodName = "encodeEnd";

    // The superclass renders the container markup first, and the scripts are registered
    // afterwards.
    super.encodeEnd(context, component);

    // find the enclosing form and its bean
    UIUsmcForm form = UIUsmcForm.find(component);
    // The form bean holds the hide-dialog flag and the close button, panel and subcontainer
    // components used below.
    FormBean formBean = form.getFormBean();
    String clientId = component.getClientId(context);

    // add the USMiPanelDialog javascript library
    UIScriptCollector scriptCollector = UIScriptCollector.find(component);
    String contextPath = UIUtils.getContextPath(context);
    // The context path prefix makes the library URL resolve within the current web application.
    scriptCollector.addLibrary(contextPath + USMI_PANEL_DIALOG_JS);

    // Verify whether the bean has requested the dialog be hidden
    String panelDialogCloseButtonClientId = "";
    String containerToRefreshId = "";
    // The flag is reset at once, so a hide request is acted on in one render only; later renders
    // pass empty ids until the bean sets it again.
    if (formBean.isHidingPanelDialog()) {
      // reset the boolean flag
      formBean.setHidingPanelDialog(false);

      // get the parameters for hiding the dialog
      panelDialogCloseButtonClientId = formBean.getPanelDialogCloseButton()
          .getClientId(context);
      // If no AJAX-able panel is found, the refresh id stays empty and no hidden-field script is
      // added.
      UIPanel firstPanel = formBean.findFirstAJAXablePanelInForm(form);

      if (firstPanel != null) {
        containerToRefreshId = firstPanel.getClientId(context);
        String hiddenFieldId = UIFacesUtils.getAjaxHiddenFieldClientID(context,
            formBean.getPanelDialogSubcontainer());
        // The current millisecond time is appended, so the value differs between renders. For
        // example, panel id "f:p" rendered at 1000 and then at 2000 gives "f:p1000" and then
        // "f:p2000".
        String newValue = containerToRefreshId +
            String.valueOf(System.currentTimeMillis());
        String javaScriptToUpdateHiddenField =
            UIFacesUtils.getJSUpdateHiddenField(hiddenFieldId, newValue);
        // addScriptOnce keeps this script from being emitted twice on the same page.
        scriptCollector.addScriptOnce(javaScriptToUpdateHiddenField);
      }
    }

    // add the USMi dialog javascript
    scriptCollector.addScriptOnce(UIFacesUtils.getJsToUSMiDialog(clientId,
        panelDialogCloseButtonClientId, containerToRefreshId));

    // Stops the timer started in encodeBegin, using the same key.
    if (Log.logger.isEnabled(Level.FINEST)) {
      UsmcTimerICLLogUtils.stopSessionLogTimer(Log.logger, this.getClass(),
          methodName + "-COMPLETE_COMPONENT_RENDER", clientId + RENDERER_TYPE);
      Log.logger.trace(TraceType.NOTE, Level.FINEST, this.getClass(),
          methodName, "END encoding dialog subconcontainer = " + clientId);
    }
  }
}
