/*
 * Renders the SNMP credential form by driving JSF tag handlers directly instead of writing fixed
 * markup. _jspService writes leading line breaks and then calls mainPanelBox. That call runs a
 * message box, a radio group whose options come from a nested select-items tag, and an inner panel
 * holding a label and a required text field. Each helper follows the same tag lifecycle: set the
 * page context and parent, set attributes, call doStartTag, render children unless the body is
 * skipped, call doEndTag, then release. A true return means a tag asked to skip the page; it
 * travels back up the call chain so no further output is written.
 */
package cynovik.wizard;

import com.ibm.faces.taglib.html_extended.PanelBoxTag;
import com.ibm.usmi.console.widgets.MessageBoxTag;
import com.ibm.usmi.console.widgets.UsmcOutputLabelTag;
import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.ibm.ws.jsp.runtime.JspClassInformation;
import com.ibm.ws.jsp.runtime.WsSkipPageException;
import com.sun.faces.taglib.html_basic.InputTextTag;
import com.sun.faces.taglib.html_basic.SelectOneRadioTag;
import com.sun.faces.taglib.jsf_core.SelectItemsTag;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.ProtectedFunctionMapper;

public final class _SNMPCredentialPage
    extends HttpJspBase
    implements
      JspClassInformation
{
  public String[] getDependants()
  {
    return dependants;
  }
  /**
   * Never assigned here, so getDependants returns null.
   */
  private static String[] dependants;
  private static String classVersion;
  private static boolean debugClassFile;
  static
  {
    classVersion = new String("unknown");
    debugClassFile = false;
  }
  
  public String getVersionInformation()
  { 
    return classVersion;
  }
  
  public boolean isDebugClassFile()
  {
    return debugClassFile;
  }
  private static final char[] newline = "\r\n".toCharArray();
  /**
   * These whitespace runs reproduce the spacing between tags in the page source. For example,
   * indent3 is a CRLF followed by three tabs, written before a nested child, and indent2 closes
   * that child back to two tabs.
   */
  private static final char[] blankLines = "\r\n\r\n".toCharArray();
  private static final char[] blankLinesIndent = "\r\n\r\n\t\t".toCharArray();
  private static final char[] tabLinesIndent = "\r\n\t\r\n\t\t".toCharArray();
  private static final char[] indent3 = "\r\n\t\t\t".toCharArray();
  private static final char[] indent2 = "\r\n\t\t".toCharArray();
  private static final char[] blankLinesIndent3 = "\r\n\r\n\t\t\t".toCharArray();
  private static ProtectedFunctionMapper functionMapper = (ProtectedFunctionMapper)null;
  
  public void _jspService(final HttpServletRequest request, final HttpServletResponse response)
      throws IOException, ServletException
  {
    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter _jspx_out = null;
    try
    {
      _jspxFactory = JspFactory.getDefaultFactory();
      // Declaring UTF-8 in the content type sets the response encoding the writer uses for the
      // form text.
      response.setContentType("text/html; charset=UTF-8");
      // Unlike the two mapping wizard pages, this call passes false for needsSession, so the page
      // context is set up without an HTTP session.
      pageContext = _jspxFactory.getPageContext(this, request, response, null, false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      final JspWriter out = pageContext.getOut();
      _jspx_out = out;
      
      out.write(newline);
      
      out.write(newline);
      
      out.write(newline);
      out.write(newline);
      out.write(newline);
      out.write(newline);
      
      out.write(newline);
      out.write(blankLines);
      // True means some tag returned SKIP_PAGE. Returning here skips the trailing newline, while
      // the finally block still releases the page context.
      if (this.mainPanelBox(pageContext)) return;
      out.write(newline);
    }
    catch (final Throwable t)
    {
      if (!(t instanceof SkipPageException)) 
      {
        final JspWriter out = _jspx_out;
        if ((null != out) && (out.getBufferSize() != 0)) 
        {
          out.clearBuffer();
        }
        if (null != pageContext) 
        {
          pageContext.handlePageException(t);
        }
      }
      else if (t instanceof WsSkipPageException) 
      {
        ((WsSkipPageException)t).printStackTraceIfTraceEnabled();
      }
    }
    finally
    {
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
  
  // MessageBox Component
  private boolean messageBox(final JspTag parent, final PageContext pageContext) throws Throwable
  {
    // First child of the main panel. Its messages come from messageBoxBean.messages, and its help,
    // close and response events are bound to that bean's handler methods. Only the end tag result
    // decides whether the page is skipped, because no body is rendered.
    pageContext.getOut();
    // define custom component class MessageBoxTag
    final MessageBoxTag _component_messageBox = new MessageBoxTag();
    _component_messageBox.setPageContext(pageContext);
    _component_messageBox.setParent((Tag)parent);
    _component_messageBox.setId("snmp_messagebox");
    _component_messageBox.setMessageCollection("#{messageBoxBean.messages}");
    _component_messageBox.setStyleClass("taskInfo");
    _component_messageBox.setImmediate("true");
    _component_messageBox.setCloseLinkVisible("true");
    _component_messageBox.setHelpListener("#{messageBoxBean.handleHelp}");
    _component_messageBox.setCloseListener("#{messageBoxBean.handleClose}");
    _component_messageBox.setResponseListener("#{messageBoxBean.handleResponse}");
    _component_messageBox.doStartTag();
    // SKIP_PAGE from doEndTag becomes true so each caller up to _jspService stops. Both branches
    // call release so the handler's state is dropped.
    if (_component_messageBox.doEndTag() == Tag.SKIP_PAGE) 
    {
      _component_messageBox.release();
      return (true);
    }
    _component_messageBox.release();
    return (false);
  }
  
  // Component: Select Items
  private boolean selectItems(final JspTag parent, final PageContext pageContext) throws Throwable
  {
    // Called only inside selectOneRadio's body with the radio tag as parent. This is how the items
    // from snmpValues become that radio group's options.
    pageContext.getOut();
    // define custom component class SelectItemsTag
    final SelectItemsTag _component_selectItems = new SelectItemsTag();
    _component_selectItems.setPageContext(pageContext);
    _component_selectItems.setParent((Tag)parent);
    _component_selectItems.setId("SNMPOptions");
    // SetProperty bindings
    _component_selectItems.setValue("#{SNMPCredentialPageBean.snmpValues}");
    // Execute the tag start
    _component_selectItems.doStartTag();
    if (_component_selectItems.doEndTag() == Tag.SKIP_PAGE) 
    {
      _component_selectItems.release();
      return (true);
    }
    _component_selectItems.release();
    return (false);
  }
  
  // Component: Select One Radio Button
  private boolean selectOneRadio(final JspTag parent, final PageContext pageContext) throws Throwable
  {
    // Builds radio1. The chosen option is bound to radioValue, the group is disabled through the
    // disabled property, and separate style classes cover the enabled and disabled look.
    final JspWriter out = pageContext.getOut();
    // define custom component class SelectOneRadioTag
    final SelectOneRadioTag _component_selectOneRadio = new SelectOneRadioTag();
    _component_selectOneRadio.setPageContext(pageContext);
    _component_selectOneRadio.setParent((Tag)parent);
    // SetProperty bindings
    _component_selectOneRadio.setDisabledClass("selectOneRadio_Disabled");
    _component_selectOneRadio.setEnabledClass("selectOneRadio_Enabled");
    _component_selectOneRadio.setId("radio1");
    _component_selectOneRadio.setStyleClass("selectOneRadio");
    _component_selectOneRadio.setLayout("lineDirection");
    _component_selectOneRadio.setValue("#{SNMPCredentialPageBean.radioValue}");
    _component_selectOneRadio.setDisabled("#{SNMPCredentialPageBean.disabled}");
    // Execute the tag start
    final int _component_selectOneRadio_result = _component_selectOneRadio.doStartTag();
    // Children render only when doStartTag does not return SKIP_BODY. indent3 and indent2 wrap the
    // nested select-items tag to keep the source spacing.
    if (_component_selectOneRadio_result != Tag.SKIP_BODY) 
    {
      // write the whitespace around the child elements
      out.write(indent3);
      // A skip request from the child returns at once, before this tag's doEndTag and release are
      // reached.
      if (this.selectItems(_component_selectOneRadio, pageContext)) return (true);
      out.write(indent2);
    }
    if (_component_selectOneRadio.doEndTag() == Tag.SKIP_PAGE) 
    {
      _component_selectOneRadio.release();
      return (true);
    }
    _component_selectOneRadio.release();
    return (false);
  }
  
  // Component: An Output Label
  private boolean outputLabel(final JspTag parent, final PageContext pageContext) throws Throwable
  {
    // The label text comes from the msg expression. Its for value matches the id set in inputText,
    // which ties this label to the community name field.
    pageContext.getOut();
    // define custom component class UsmcOutputLabelTag
    final UsmcOutputLabelTag _component_usmcOutputLabel = new UsmcOutputLabelTag();
    _component_usmcOutputLabel.setPageContext(pageContext);
    _component_usmcOutputLabel.setParent((Tag)parent);
    // SetProperty bindings
    _component_usmcOutputLabel.setStyleClass("outputLabel");
    _component_usmcOutputLabel.setId("snmpV1TextCommunityName");
    _component_usmcOutputLabel.setValue("#{msg.prompt_snmpV1CommunityName}");
    _component_usmcOutputLabel.setFor("snmpV1TextCommunityNameInput");
    // Execute the tag start
    _component_usmcOutputLabel.doStartTag();
    if (_component_usmcOutputLabel.doEndTag() == Tag.SKIP_PAGE) 
    {
      _component_usmcOutputLabel.release();
      return (true);
    }
    _component_usmcOutputLabel.release();
    return (false);
  }
  
  // Component: Input Text
  private boolean inputText(final JspTag parent, final PageContext pageContext) throws Throwable
  {
    // Required field bound to communityName. Size 40 sets the visible width, maxlength 128 caps
    // browser entry at 128 characters, and required makes an empty submission fail JSF validation.
    final JspWriter out = pageContext.getOut();
    // define custom component class InputTextTag
    final InputTextTag _component_inputText = new InputTextTag();
    _component_inputText.setPageContext(pageContext);
    _component_inputText.setParent((Tag)parent);
    // SetProperty bindings
    _component_inputText.setStyleClass("inputText_Required");
    _component_inputText.setRequired("true");
    _component_inputText.setId("snmpV1TextCommunityNameInput");
    _component_inputText.setSize("40");
    _component_inputText.setMaxlength("128");
    // Every keydown in the browser calls the page script function enableAddButton().
    _component_inputText.setOnkeydown("enableAddButton()");
    _component_inputText.setValue("#{SNMPCredentialPageBean.communityName}");
    // Execute the tag start
    final int _component_inputText_result = _component_inputText.doStartTag();
    // Only indentation is written when the body is not skipped, because this field has no child
    // tags.
    if (_component_inputText_result != Tag.SKIP_BODY) out.write(indent3);
    if (_component_inputText.doEndTag() == Tag.SKIP_PAGE) 
    {
      _component_inputText.release();
      return (true);
    }
    _component_inputText.release();
    return (false);
  }
  
  // Component: Panel Box
  private boolean snmpPanelBox(final JspTag parent, final PageContext pageContext) throws Throwable
  {
    // Inner panel, a child of the main panel, holding the community name label followed by its
    // input. A blankLinesIndent3 run precedes each of the two children.
    final JspWriter out = pageContext.getOut();
    // define custom component class PanelBoxTag
    final PanelBoxTag _component_panelBox = new PanelBoxTag();
    _component_panelBox.setPageContext(pageContext);
    _component_panelBox.setParent((Tag)parent);
    // SetProperty bindings
    _component_panelBox.setStyleClass("panelBoxButtons");
    _component_panelBox.setId("snmpV1Box1");
    _component_panelBox.setLayout("pageDirection");
    _component_panelBox.setAlign("left");
    // Execute the tag start
    final int _component_panelBox_result = _component_panelBox.doStartTag();
    if (_component_panelBox_result != Tag.SKIP_BODY) 
    {
      // write the whitespace around the child elements
      out.write(blankLinesIndent3);
      // When the label requests a page skip, the input, this panel's doEndTag and its release are
      // not processed.
      if (this.outputLabel(_component_panelBox, pageContext)) return (true);
      out.write(blankLinesIndent3);
      if (this.inputText(_component_panelBox, pageContext)) return (true);
      out.write(indent2);
    }
    if (_component_panelBox.doEndTag() == Tag.SKIP_PAGE) 
    {
      _component_panelBox.release();
      return (true);
    }
    _component_panelBox.release();
    return (false);
  }
  
  // Component: Panel Box
  private boolean mainPanelBox(final PageContext pageContext) throws Throwable
  {
    // Outermost tag of the page. It takes no parent argument and is called once from _jspService.
    final JspWriter out = pageContext.getOut();
    // define custom component class PanelBoxTag
    final PanelBoxTag _component_panelBox = new PanelBoxTag();
    _component_panelBox.setPageContext(pageContext);
    // A null parent marks this tag as the top of the handler tree; every other helper receives its
    // enclosing tag instead.
    _component_panelBox.setParent(null);
    // SetProperty bindings
    _component_panelBox.setId("SNMPCredentialMainPanelBox");
    _component_panelBox.setLayout("pageDirection");
    _component_panelBox.setWidth("100%");
    // Execute the tag start
    final int _component_panelBox_result = _component_panelBox.doStartTag();
    // The three children run in fixed order: message box, radio group, then the inner panel. A
    // true from any of them returns before the later ones run.
    if (_component_panelBox_result != Tag.SKIP_BODY) 
    {
      // write the whitespace around the child elements
      out.write(blankLinesIndent);
      if (this.messageBox(_component_panelBox, pageContext)) return (true);
      out.write(tabLinesIndent);
      if (this.selectOneRadio(_component_panelBox, pageContext)) return (true);
      out.write(blankLinesIndent);
      if (this.snmpPanelBox(_component_panelBox, pageContext)) return (true);
      out.write(newline);
    }
    // Only reached when no child requested a skip. A SKIP_PAGE here still propagates as true to
    // _jspService.
    if (_component_panelBox.doEndTag() == Tag.SKIP_PAGE) 
    {
      _component_panelBox.release();
      return (true);
    }
    _component_panelBox.release();
    return (false);
  }
}
