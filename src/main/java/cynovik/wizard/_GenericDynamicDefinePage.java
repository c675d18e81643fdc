/*
 * Renders a portlet form for building a list of criteria. The form has a criteria listbox with
 * Add, Edit and Delete buttons, an AND/OR operator choice that appears only for more than one
 * criterion, and a read-only preview of the result. _jspService writes the stylesheet link and a
 * namespace script, then passes the shared PageContext down a chain of private render methods.
 * Each render method creates one tag handler, sets its attributes, runs doStartTag, renders its
 * children unless the body is skipped, and runs doEndTag before release. Each render method
 * returns true when its tag or any descendant's doEndTag answers SKIP_PAGE, and every caller then
 * returns at once, so nothing more is written. A client function emitted at the end enables or
 * disables the Edit and Delete buttons when the listbox selection changes.
 */
package cynovik.wizard;

import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.ibm.ws.jsp.runtime.JspClassInformation;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

/**
 * Holds no per-request fields. All request data travels through the PageContext argument that
 * _jspService hands to each render method, and the static fields are constants.
 */
public final class _GenericDynamicDefinePage extends HttpJspBase implements JspClassInformation {

  /**
   * Returned by getDependants. Nothing in this class assigns it, so the runtime receives null.
   */
  private static String[] _jspx_dependants;

  /**
   * Part of JspClassInformation: lets the JSP runtime ask this page for its dependants.
   */
  public String[] getDependants() {
    return _jspx_dependants;
  }

  /**
   * Returned by getVersionInformation. It stays "unknown" because nothing reassigns it.
   */
  private static String _jspx_classVersion = new String("unknown");
  /**
   * Nothing reassigns this flag, so isDebugClassFile always reports false.
   */
  private static boolean _jspx_isDebugClassFile = false;

  public String getVersionInformation() {
    return _jspx_classVersion;
  }

  public boolean isDebugClassFile() {
    return _jspx_isDebugClassFile;
  }

  /**
   * The markup fragments below are built once when the class loads and are reused by every
   * request. Most carry only CRLF line breaks and tabs that lay out the HTML, so changing them
   * alters only the output's whitespace, not the components.
   */
  private static final char[] NEWLINE = "\r\n".toCharArray();

  private static final char[] BLANK_LINE = "\r\n\r\n".toCharArray();

  /**
   * Opens the stylesheet LINK element and stops just inside the single-quoted href. _jspService
   * prints the encoded URL next, and STYLESHEET_LINK_END closes the quote and the tag.
   */
  private static final char[] STYLESHEET_LINK_START = "\r\n\r\n<LINK rel=\"stylesheet\" type=\"text/css\"\r\n\thref='"
      .toCharArray();

  private static final char[] STYLESHEET_LINK_END = "'>\r\n" .toCharArray();

  /**
   * Starts an inline script that assigns a JavaScript variable named namespace. The string literal
   * is left open after the prefix view so the portlet namespace can be printed straight into it.
   */
  private static final char[] NAMESPACE_SCRIPT_START = "\r\n\r\n<script type=\"text/javascript\">\r\n\tvar namespace = \"view"
      .toCharArray();

  /**
   * Completes the literal begun by NAMESPACE_SCRIPT_START and closes the script. With a portlet
   * namespace of ns1_, the variable becomes "viewns1_:form1:".
   */
  private static final char[] NAMESPACE_SCRIPT_END = (":form1:\";\r\n"
      + "</script>\r\n\r\n").toCharArray();

  /**
   * Indentation written between child tags. The tab count tracks nesting depth: INDENT_4 goes
   * before each child of the button box, and INDENT_5 before each child of a button.
   */
  private static final char[] INDENT_1 = "\r\n\r\n\t".toCharArray();

  private static final char[] INDENT_2 = "\r\n\r\n\t\t".toCharArray();

  private static final char[] INDENT_3 = "\r\n\t\t\t".toCharArray();

  private static final char[] INDENT_2_NEWLINE = "\r\n\t\t".toCharArray();

  /**
   * A blank line plus three tabs, written by the criteria box before the listbox and before the
   * button box.
   */
  private static final char[] BLANK_INDENT_3 = "\r\n\r\n\t\t\t".toCharArray();

  private static final char[] INDENT_4 = "\r\n\t\t\t\t".toCharArray();

  private static final char[] INDENT_5 = "\r\n\t\t\t\t\t".toCharArray();

  private static final char[] INDENT_1_NEWLINE = "\r\n\t".toCharArray();

  private static org.apache.jasper.runtime.ProtectedFunctionMapper _jspx_fnmap = null;

  /**
   * Handles one request. It obtains a PageContext, publishes the portlet objects, writes the page
   * head, then renders the component tree and the button script, in that order. Any Throwable from
   * these steps lands in the catch block. The finally block releases the PageContext on every
   * path, including the early returns taken for SKIP_PAGE.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
      throws IOException, ServletException {
    // Declared before the try so the catch and finally blocks can see them. Each stays null if an
    // exception is thrown before the step that assigns it.
    PageContext pageContext = null;
    javax.servlet.jsp.JspWriter _jspx_out = null;
    PageContext _jspx_page_context = null;
    JspFactory _jspxFactory = null;

    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      // Set before any output is written so the UTF-8 charset applies to the whole response.
      response.setContentType("text/html; charset=UTF-8");
      // Arguments: no error page URL, no session required, an 8192-character buffer and autoflush
      // on. Because output is buffered, the catch block can still discard what was written if
      // rendering fails before the buffer fills and flushes.
      pageContext = _jspxFactory.getPageContext(this, request, response, null, false, 8192, true);
      _jspx_page_context = pageContext;
      pageContext.getServletContext();
      pageContext.getServletConfig();
      // The same writer every render method fetches from the PageContext. _jspx_out keeps a copy
      // for the catch block.
      JspWriter out = pageContext.getOut();
      _jspx_out = out;

      // Leading line breaks written before the stylesheet link; they affect only whitespace in the
      // output.
      out.write(NEWLINE);
      out.write(BLANK_LINE);
      out.write(NEWLINE);
      out.write(NEWLINE);
      out.write(NEWLINE);
      out.write(NEWLINE);
      out.write(BLANK_LINE);
      out.write(NEWLINE);
      // Start null and are filled from page attributes around the defineObjects tag below.
      // renderRequest and renderResponse are dereferenced for the stylesheet URL and the namespace
      // script, so this block must run before them.
      javax.portlet.PortletRequest renderRequest = null;
      javax.portlet.RenderResponse renderResponse = null;
      javax.portlet.PortletConfig portletConfig = null;
      {
        // Top-level tag, so its parent is null. It is created, used and released within this
        // block.
        com.ibm.ws.portletcontainer.tags.DefineObjectsTag _jspx_th_portletc_005fdefineObjects_005f0 = new com.ibm.ws.portletcontainer.tags.DefineObjectsTag();
        _jspx_th_portletc_005fdefineObjects_005f0.setPageContext(_jspx_page_context);
        _jspx_th_portletc_005fdefineObjects_005f0.setParent(null);
        
        // The three attributes are read right after doStartTag and again after doEndTag. The
        // locals therefore end up with whatever the tag has stored by the later point.
        _jspx_th_portletc_005fdefineObjects_005f0.doStartTag();
        renderRequest = (javax.portlet.PortletRequest) pageContext.findAttribute("renderRequest");
        renderResponse = (javax.portlet.RenderResponse) pageContext.findAttribute("renderResponse");
        portletConfig = (javax.portlet.PortletConfig) pageContext.findAttribute("portletConfig");
        // If doEndTag answers SKIP_PAGE, the handler is released and _jspService returns before
        // the stylesheet or any component is written. The finally block still releases the
        // PageContext.
        if (_jspx_th_portletc_005fdefineObjects_005f0.doEndTag() == Tag.SKIP_PAGE) {
          _jspx_th_portletc_005fdefineObjects_005f0.release();
          return;
        }
        // This second read lets values stored or replaced during doEndTag override those read
        // after doStartTag.
        renderRequest = (javax.portlet.PortletRequest) pageContext.findAttribute("renderRequest");
        renderResponse = (javax.portlet.RenderResponse) pageContext.findAttribute("renderResponse");
        portletConfig = (javax.portlet.PortletConfig) pageContext.findAttribute("portletConfig");
        _jspx_th_portletc_005fdefineObjects_005f0.release();
      }
      // The href is the context path followed by /theme/groupMgmt.css, passed through encodeURL so
      // the portlet container can rewrite it. For a context path of /app, the URL before encoding
      // is /app/theme/groupMgmt.css.
      out.write(STYLESHEET_LINK_START);
      out.print(renderResponse.encodeURL(renderRequest.getContextPath()
          + "/theme/groupMgmt.css"));
      out.write(STYLESHEET_LINK_END);
      // Placed before the component tree, whose labels, button values and radio item labels all
      // refer to the msg variable this step sets up. A true result means SKIP_PAGE, and the method
      // stops here.
      if (renderLoadBundle( _jspx_page_context)) { return; }
      out.write(NAMESPACE_SCRIPT_START);
      // getNamespace supplies the portlet-specific part of the client-side namespace variable,
      // printed between the fixed prefix and suffix.
      out.print( renderResponse.getNamespace() );
      out.write(NAMESPACE_SCRIPT_END);
      // Returns true only when some tag in the tree asked for SKIP_PAGE. Returning then skips the
      // trailing whitespace and the button script.
      if (renderMainPanelBox( _jspx_page_context )) { return; }
      out.write(BLANK_LINE);
      out.write(NEWLINE);
      // Written after the component tree. The listbox's onchange names setDynamicButtonStates,
      // which the browser looks up only when the event fires, so defining it later in the page is
      // enough.
      if (renderSetDynamicButtonScript( _jspx_page_context )) { return; }
      out.write(BLANK_LINE);
    } catch (Throwable t) {
      Object exception = (Object) t;
      // SkipPageException is the normal signal that a tag ended the page early, so it is not
      // handled as an error. Any other Throwable discards buffered output and goes to the page
      // context's error handling.
      if (!(exception instanceof javax.servlet.jsp.SkipPageException)) {
        // A buffer size of zero means output went straight to the client and there is nothing to
        // discard. With the 8192-character buffer used here, clearing removes partial form markup
        // before error handling runs.
        if (_jspx_out != null && _jspx_out.getBufferSize() != 0)
          _jspx_out.clearBuffer();

        // Skipped when the failure happened before getPageContext returned.
        if ( _jspx_page_context != null) {
          _jspx_page_context.handlePageException(t);
        }
      }
      else if (exception instanceof com.ibm.ws.jsp.runtime.WsSkipPageException) {
        ((com.ibm.ws.jsp.runtime.WsSkipPageException) exception).printStackTraceIfTraceEnabled();
      }
    } finally {
      // Runs after normal completion, after every SKIP_PAGE return and after the catch block. The
      // factory check covers a failure in getDefaultFactory itself.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }

  /**
   * Loads the resource bundle with the given base name and exposes it as msg for the message
   * expressions used later in the page. Like every render method here, it returns true only when
   * doEndTag answers SKIP_PAGE, after releasing its handler. It has no parent because it sits at
   * the top level of the page.
   */
  private boolean renderLoadBundle( javax.servlet.jsp.PageContext _jspx_page_context)
    throws Throwable {
    _jspx_page_context.getOut();
    {
      com.sun.faces.taglib.jsf_core.LoadBundleTag _jspx_th_f_005floadBundle_005f0 = new com.sun.faces.taglib.jsf_core.LoadBundleTag();
      _jspx_th_f_005floadBundle_005f0.setPageContext(_jspx_page_context);
      _jspx_th_f_005floadBundle_005f0.setParent(null);

      // Every #{msg...} expression in this page resolves against this bundle. A key missing from
      // it affects only that label's text.
      _jspx_th_f_005floadBundle_005f0.setBasename("com.ibm.usmi.console.group_mgmt_ui.mri.GroupWizardPortletResource");
      _jspx_th_f_005floadBundle_005f0.setVar("msg");

      _jspx_th_f_005floadBundle_005f0.doStartTag();
      if (_jspx_th_f_005floadBundle_005f0.doEndTag() == Tag.SKIP_PAGE) {
        _jspx_th_f_005floadBundle_005f0.release();
        return true;
      }
      _jspx_th_f_005floadBundle_005f0.release();
    }
    return false;
  }

  /**
   * Text shown inside the criteria label. The label handler is passed in and set as parent, which
   * places this output text as the label's child component.
   */
  private boolean renderCriteriaLabelText( JspTag _jspx_th_h_005flabel_005f0, javax.servlet.jsp.PageContext _jspx_page_context)
    throws Throwable {
    _jspx_page_context.getOut();
    {
      com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_005foutputText_005f0 = new com.sun.faces.taglib.html_basic.OutputTextTag();
      _jspx_th_h_005foutputText_005f0.setPageContext(_jspx_page_context);
      _jspx_th_h_005foutputText_005f0.setParent( (Tag) _jspx_th_h_005flabel_005f0);

      _jspx_th_h_005foutputText_005f0.setId("criteriaLabelText");
      _jspx_th_h_005foutputText_005f0.setStyleClass("outputText");
      // A message expression against msg, so it relies on renderLoadBundle having run earlier in
      // the same request.
      _jspx_th_h_005foutputText_005f0.setValue("#{msg.defineDynamicPageCriteriaLabel}");

      _jspx_th_h_005foutputText_005f0.doStartTag();
      if (_jspx_th_h_005foutputText_005f0.doEndTag() == Tag.SKIP_PAGE) {
        _jspx_th_h_005foutputText_005f0.release();
        return true;
      }
      _jspx_th_h_005foutputText_005f0.release();
    }
    return false;
  }

  /**
   * Label for the criteria listbox. Its for value criteriaList must match the id set in
   * renderCriteriaListbox, or the label is no longer tied to the list.
   */
  private boolean renderCriteriaLabel( JspTag _jspx_th_h_005fpanelBox_005f1, javax.servlet.jsp.PageContext _jspx_page_context)
    throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    {
      com.sun.faces.taglib.html_basic.OutputLabelTag _jspx_th_h_005flabel_005f0 = new com.sun.faces.taglib.html_basic.OutputLabelTag();
      _jspx_th_h_005flabel_005f0.setPageContext(_jspx_page_context);
      _jspx_th_h_005flabel_005f0.setParent( (Tag) _jspx_th_h_005fpanelBox_005f1);

      _jspx_th_h_005flabel_005f0.setId("criteriaLabel");
      _jspx_th_h_005flabel_005f0.setStyleClass("outputLabel");
      _jspx_th_h_005flabel_005f0.setFor("criteriaList");

      int _jspx_eval_h_005flabel_005f0 = _jspx_th_h_005flabel_005f0.doStartTag();
      // Children are rendered only when doStartTag does not return SKIP_BODY. doEndTag runs in
      // both cases so the tag can finish its component.
      if (_jspx_eval_h_005flabel_005f0 != Tag.SKIP_BODY) {
        out.write(INDENT_3);
        // A true result from the child means SKIP_PAGE somewhere below, and it is passed straight
        // up to the caller.
        if (renderCriteriaLabelText( _jspx_th_h_005flabel_005f0, _jspx_page_context)) { return true; }
        out.write(INDENT_2_NEWLINE);
      }
      if (_jspx_th_h_005flabel_005f0.doEndTag() == Tag.SKIP_PAGE) {
        _jspx_th_h_005flabel_005f0.release();
        return true;
      }
      _jspx_th_h_005flabel_005f0.release();
    }
    return false;
  }

  /**
   * Fills the listbox options from the criteriaForPage property. The client script treats a first
   * option whose value is 'empty' as an empty list, so these items decide whether Edit and Delete
   * can be enabled in the browser.
   */
  private boolean renderCriteriaSelectItems( JspTag _jspx_th_h_005fselectOneListbox_005f0, javax.servlet.jsp.PageContext _jspx_page_context)
    throws Throwable {
    _jspx_page_context.getOut();
    {
      com.sun.faces.taglib.jsf_core.SelectItemsTag _jspx_th_f_005fselectItems_005f0 = new com.sun.faces.taglib.jsf_core.SelectItemsTag();
      _jspx_th_f_005fselectItems_005f0.setPageContext(_jspx_page_context);
      _jspx_th_f_005fselectItems_005f0.setParent( (Tag) _jspx_th_h_005fselectOneListbox_005f0);

      _jspx_th_f_005fselectItems_005f0.setId("crieriaListSelectItems");
      _jspx_th_f_005fselectItems_005f0.setValue("#{genericDynamicDefinePage.criteriaForPage}");

      _jspx_th_f_005fselectItems_005f0.doStartTag();
      if (_jspx_th_f_005fselectItems_005f0.doEndTag() == Tag.SKIP_PAGE) {
        _jspx_th_f_005fselectItems_005f0.release();
        return true;
      }
      _jspx_th_f_005fselectItems_005f0.release();
    }
    return false;
  }

  /**
   * Single-select listbox with its selection bound to selectedCriterion. Its id criteriaList is
   * the target of the label's for attribute. Its onchange passes the list element itself to
   * setDynamicButtonStates, the function written by renderSetDynamicButtonScript.
   */
  private boolean renderCriteriaListbox( JspTag _jspx_th_h_005fpanelBox_005f2, javax.servlet.jsp.PageContext _jspx_page_context)
    throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    {
      com.sun.faces.taglib.html_basic.SelectOneListboxTag _jspx_th_h_005fselectOneListbox_005f0 = new com.sun.faces.taglib.html_basic.SelectOneListboxTag();
      _jspx_th_h_005fselectOneListbox_005f0.setPageContext(_jspx_page_context);
      _jspx_th_h_005fselectOneListbox_005f0.setParent( (Tag) _jspx_th_h_005fpanelBox_005f2);

      _jspx_th_h_005fselectOneListbox_005f0.setStyleClass("selectOneListbox");
      _jspx_th_h_005fselectOneListbox_005f0.setId("criteriaList");
      // The number of visible rows, given as a string like every tag attribute here.
      _jspx_th_h_005fselectOneListbox_005f0.setSize("5");
      _jspx_th_h_005fselectOneListbox_005f0.setValue("#{genericDynamicDefinePage.selectedCriterion}");
      _jspx_th_h_005fselectOneListbox_005f0.setOnchange("setDynamicButtonStates(this);");

      int _jspx_eval_h_005fselectOneListbox_005f0 = _jspx_th_h_005fselectOneListbox_005f0.doStartTag();
      // Only child of the listbox is the select-items tag, framed by indentation.
      if (_jspx_eval_h_005fselectOneListbox_005f0 != Tag.SKIP_BODY) {
        out.write(INDENT_4);
        if (renderCriteriaSelectItems( _jspx_th_h_005fselectOneListbox_005f0, _jspx_page_context)) { return true; }
        out.write(INDENT_3);
      }
      if (_jspx_th_h_005fselectOneListbox_005f0.doEndTag() == Tag.SKIP_PAGE) {
        _jspx_th_h_005fselectOneListbox_005f0.release();
        return true;
      }
      _jspx_th_h_005fselectOneListbox_005f0.release();
    }
    return false;
  }

  /**
   * Onclick behavior of the Add button. The behavior action and target come from the same two bean
   * properties used by the Edit and Delete behaviors, so changing those properties affects all
   * three buttons.
   */
  private boolean renderAddButtonBehavior( JspTag _jspx_th_h_005fcommandExButton_005f0, javax.servlet.jsp.PageContext _jspx_page_context)
    throws Throwable {
    _jspx_page_context.getOut();
    {
      com.ibm.faces.taglib.html_extended.BehaviorTag _jspx_th_h_005fbehavior_005f0 = new com.ibm.faces.taglib.html_extended.BehaviorTag();
      _jspx_th_h_005fbehavior_005f0.setPageContext(_jspx_page_context);
      _jspx_th_h_005fbehavior_005f0.setParent( (Tag) _jspx_th_h_005fcommandExButton_005f0);

      _jspx_th_h_005fbehavior_005f0.setId("addButtonOnclickBehavior");
      _jspx_th_h_005fbehavior_005f0.setEvent("onclick");
      _jspx_th_h_005fbehavior_005f0.setBehaviorAction("#{genericDynamicDefinePage.behaviorActionForDialogLaunchButton}");
      _jspx_th_h_005fbehavior_005f0.setTargetAction("#{genericDynamicDefinePage.targetActionForDialogLaunchButton}");

      _jspx_th_h_005fbehavior_005f0.doStartTag();
      if (_jspx_th_h_005fbehavior_005f0.doEndTag() == Tag.SKIP_PAGE) {
        _jspx_th_h_005fbehavior_005f0.release();
        return true;
      }
      _jspx_th_h_005fbehavior_005f0.release();
    }
    return false;
  }

  /**
   * Adds an AutoFocusTag as the Add button's second child. Only its id is set, and it has no
   * parent other than the button.
   */
  private boolean renderAddButtonAutoFocus( JspTag _jspx_th_h_005fcommandExButton_005f0, javax.servlet.jsp.PageContext _jspx_page_context)
    throws Throwable {
    _jspx_page_context.getOut();
    {
      com.ibm.usmi.console.faces.taglib.AutoFocusTag _jspx_th_console_005fautoFocus_005f0 = new com.ibm.usmi.console.faces.taglib.AutoFocusTag();
      _jspx_th_console_005fautoFocus_005f0.setPageContext(_jspx_page_context);
      _jspx_th_console_005fautoFocus_005f0.setParent( (Tag) _jspx_th_h_005fcommandExButton_005f0);

      _jspx_th_console_005fautoFocus_005f0.setId("addButton_AutoFocus");
      _jspx_th_console_005fautoFocus_005f0.doStartTag();
      if (_jspx_th_console_005fautoFocus_005f0.doEndTag() == Tag.SKIP_PAGE) {
        _jspx_th_console_005fautoFocus_005f0.release();
        return true;
      }
      _jspx_th_console_005fautoFocus_005f0.release();
    }
    return false;
  }

  /**
   * Submit button that runs criteriaAddAction as its action listener. Immediate is true, so in JSF
   * the listener fires during apply request values, before other inputs are validated or written
   * to the model. Unlike Edit and Delete it has no disabled binding, and the client script never
   * changes it.
   */
  private boolean renderAddButton( JspTag _jspx_th_h_005fpanelBox_005f3, javax.servlet.jsp.PageContext _jspx_page_context)
    throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    {
      com.ibm.faces.taglib.html_extended.CommandExButtonTag _jspx_th_h_005fcommandExButton_005f0 = new com.ibm.faces.taglib.html_extended.CommandExButtonTag();
      _jspx_th_h_005fcommandExButton_005f0.setPageContext(_jspx_page_context);
      _jspx_th_h_005fcommandExButton_005f0.setParent( (Tag) _jspx_th_h_005fpanelBox_005f3);

      _jspx_th_h_005fcommandExButton_005f0.setType("submit");
      _jspx_th_h_005fcommandExButton_005f0.setValue("#{msg.defineDynamicPageAdd}");
      _jspx_th_h_005fcommandExButton_005f0.setStyleClass("commandExButton");
      _jspx_th_h_005fcommandExButton_005f0.setId("addButton");
      _jspx_th_h_005fcommandExButton_005f0.setActionListener("#{genericDynamicDefinePage.criteriaAddAction}");
      _jspx_th_h_005fcommandExButton_005f0.setImmediate("true");

      int _jspx_eval_h_005fcommandExButton_005f0 = _jspx_th_h_005fcommandExButton_005f0.doStartTag();
      // Children are rendered in this order: the onclick behavior, then the autofocus tag.
      if (_jspx_eval_h_005fcommandExButton_005f0 != Tag.SKIP_BODY) {
        out.write(INDENT_5);
        if (renderAddButtonBehavior( _jspx_th_h_005fcommandExButton_005f0, _jspx_page_context)) { return true; }
        out.write(INDENT_5);
        if (renderAddButtonAutoFocus( _jspx_th_h_005fcommandExButton_005f0, _jspx_page_context)) { return true; }
        out.write(INDENT_5);
      }
      if (_jspx_th_h_005fcommandExButton_005f0.doEndTag() == Tag.SKIP_PAGE) {
        _jspx_th_h_005fcommandExButton_005f0.release();
        return true;
      }
      _jspx_th_h_005fcommandExButton_005f0.release();
    }
    return false;
  }

  private boolean renderEditButtonBehavior( JspTag _jspx_th_h_005fcommandExButton_005f1, javax.servlet.jsp.PageContext _jspx_page_context)
    throws Throwable {
    _jspx_page_context.getOut();
    {
      com.ibm.faces.taglib.html_extended.BehaviorTag _jspx_th_h_005fbehavior_005f1 = new com.ibm.faces.taglib.html_extended.BehaviorTag();
      _jspx_th_h_005fbehavior_005f1.setPageContext(_jspx_page_context);
      _jspx_th_h_005fbehavior_005f1.setParent( (Tag) _jspx_th_h_005fcommandExButton_005f1);

      _jspx_th_h_005fbehavior_005f1.setId("editButtonOnclickBehavior");
      _jspx_th_h_005fbehavior_005f1.setEvent("onclick");
      _jspx_th_h_005fbehavior_005f1.setBehaviorAction("#{genericDynamicDefinePage.behaviorActionForDialogLaunchButton}");
      _jspx_th_h_005fbehavior_005f1.setTargetAction("#{genericDynamicDefinePage.targetActionForDialogLaunchButton}");

      _jspx_th_h_005fbehavior_005f1.doStartTag();
      if (_jspx_th_h_005fbehavior_005f1.doEndTag() == Tag.SKIP_PAGE) {
        _jspx_th_h_005fbehavior_005f1.release();
        return true;
      }
      _jspx_th_h_005fbehavior_005f1.release();
    }
    return false;
  }

  /**
   * Edit button. Its disabled state is first computed on the server from editDisabled, then
   * changed in the browser by setDynamicButtonStates, which finds it through the id held in
   * fullEditButtonId. It is not immediate, so its listener runs in the normal invoke-application
   * phase, after validation.
   */
  private boolean renderEditButton( JspTag _jspx_th_h_005fpanelBox_005f4, javax.servlet.jsp.PageContext _jspx_page_context)
    throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    {
      com.ibm.faces.taglib.html_extended.CommandExButtonTag _jspx_th_h_005fcommandExButton_005f1 = new com.ibm.faces.taglib.html_extended.CommandExButtonTag();
      _jspx_th_h_005fcommandExButton_005f1.setPageContext(_jspx_page_context);
      _jspx_th_h_005fcommandExButton_005f1.setParent( (Tag) _jspx_th_h_005fpanelBox_005f4);

      _jspx_th_h_005fcommandExButton_005f1.setType("submit");
      _jspx_th_h_005fcommandExButton_005f1.setValue("#{msg.defineDynamicPageEdit}");
      _jspx_th_h_005fcommandExButton_005f1.setStyleClass("commandExButton");
      _jspx_th_h_005fcommandExButton_005f1.setId("editButton");
      _jspx_th_h_005fcommandExButton_005f1.setActionListener("#{genericDynamicDefinePage.criteriaEditAction}");
      _jspx_th_h_005fcommandExButton_005f1.setDisabled("#{genericDynamicDefinePage.editDisabled}");

      int _jspx_eval_h_005fcommandExButton_005f1 = _jspx_th_h_005fcommandExButton_005f1.doStartTag();
      if (_jspx_eval_h_005fcommandExButton_005f1 != Tag.SKIP_BODY) {
        out.write(INDENT_5);
        if (renderEditButtonBehavior( _jspx_th_h_005fcommandExButton_005f1, _jspx_page_context)) { return true; }
        out.write(INDENT_5);
      }
      if (_jspx_th_h_005fcommandExButton_005f1.doEndTag() == Tag.SKIP_PAGE) {
        _jspx_th_h_005fcommandExButton_005f1.release();
        return true;
      }
      _jspx_th_h_005fcommandExButton_005f1.release();
    }
    return false;
  }

  private boolean renderDeleteButtonBehavior( JspTag _jspx_th_h_005fcommandExButton_005f2, javax.servlet.jsp.PageContext _jspx_page_context)
    throws Throwable {
    _jspx_page_context.getOut();
    {
      com.ibm.faces.taglib.html_extended.BehaviorTag _jspx_th_h_005fbehavior_005f2 = new com.ibm.faces.taglib.html_extended.BehaviorTag();
      _jspx_th_h_005fbehavior_005f2.setPageContext(_jspx_page_context);
      _jspx_th_h_005fbehavior_005f2.setParent( (Tag) _jspx_th_h_005fcommandExButton_005f2);

      _jspx_th_h_005fbehavior_005f2.setId("deleteButtonOnclickBehavior");
      _jspx_th_h_005fbehavior_005f2.setEvent("onclick");
      _jspx_th_h_005fbehavior_005f2.setBehaviorAction("#{genericDynamicDefinePage.behaviorActionForDialogLaunchButton}");
      _jspx_th_h_005fbehavior_005f2.setTargetAction("#{genericDynamicDefinePage.targetActionForDialogLaunchButton}");

      _jspx_th_h_005fbehavior_005f2.doStartTag();
      if (_jspx_th_h_005fbehavior_005f2.doEndTag() == Tag.SKIP_PAGE) {
        _jspx_th_h_005fbehavior_005f2.release();
        return true;
      }
      _jspx_th_h_005fbehavior_005f2.release();
    }
    return false;
  }

  /**
   * Delete button, built like Edit but with criteriaDeleteAction and the deleteDisabled binding.
   * The client script always enables or disables it together with Edit.
   */
  private boolean renderDeleteButton( JspTag _jspx_th_h_005fpanelBox_005f5, javax.servlet.jsp.PageContext _jspx_page_context)
    throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    {
      com.ibm.faces.taglib.html_extended.CommandExButtonTag _jspx_th_h_005fcommandExButton_005f2 = new com.ibm.faces.taglib.html_extended.CommandExButtonTag();
      _jspx_th_h_005fcommandExButton_005f2.setPageContext(_jspx_page_context);
      _jspx_th_h_005fcommandExButton_005f2.setParent( (Tag) _jspx_th_h_005fpanelBox_005f5);

      _jspx_th_h_005fcommandExButton_005f2.setType("submit");
      _jspx_th_h_005fcommandExButton_005f2.setValue("#{msg.defineDynamicPageDelete}");
      _jspx_th_h_005fcommandExButton_005f2.setStyleClass("commandExButton");
      _jspx_th_h_005fcommandExButton_005f2.setId("deleteButton");
      _jspx_th_h_005fcommandExButton_005f2.setActionListener("#{genericDynamicDefinePage.criteriaDeleteAction}");
      _jspx_th_h_005fcommandExButton_005f2.setDisabled("#{genericDynamicDefinePage.deleteDisabled}");

      int _jspx_eval_h_005fcommandExButton_005f2 = _jspx_th_h_005fcommandExButton_005f2.doStartTag();
      if (_jspx_eval_h_005fcommandExButton_005f2 != Tag.SKIP_BODY) {
        out.write(INDENT_5);
        if (renderDeleteButtonBehavior( _jspx_th_h_005fcommandExButton_005f2, _jspx_page_context)) { return true; }
        out.write(INDENT_5);
      }
      if (_jspx_th_h_005fcommandExButton_005f2.doEndTag() == Tag.SKIP_PAGE) {
        _jspx_th_h_005fcommandExButton_005f2.release();
        return true;
      }
      _jspx_th_h_005fcommandExButton_005f2.release();
    }
    return false;
  }

  /**
   * Stacks the three buttons vertically with pageDirection, in the order Add, Edit, Delete. A
   * SKIP_PAGE from any of them stops the remaining buttons.
   */
  private boolean renderButtonBox( JspTag _jspx_th_h_005fpanelBox_005f6, javax.servlet.jsp.PageContext _jspx_page_context)
    throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    {
      com.ibm.faces.taglib.html_extended.PanelBoxTag _jspx_th_h_005fpanelBox_005f7 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
      _jspx_th_h_005fpanelBox_005f7.setPageContext(_jspx_page_context);
      _jspx_th_h_005fpanelBox_005f7.setParent( (Tag) _jspx_th_h_005fpanelBox_005f6);

      _jspx_th_h_005fpanelBox_005f7.setStyleClass("panelBox");
      _jspx_th_h_005fpanelBox_005f7.setId("buttonBox");
      _jspx_th_h_005fpanelBox_005f7.setLayout("pageDirection");
      
      int _jspx_eval_h_005fpanelBox_005f7 = _jspx_th_h_005fpanelBox_005f7.doStartTag();
      if (_jspx_eval_h_005fpanelBox_005f7 != Tag.SKIP_BODY) {
        out.write(INDENT_4);
        if (renderAddButton( _jspx_th_h_005fpanelBox_005f7, _jspx_page_context)) { return true; }
        out.write(INDENT_4);
        if (renderEditButton( _jspx_th_h_005fpanelBox_005f7, _jspx_page_context)) { return true; }
        out.write(INDENT_4);
        if (renderDeleteButton( _jspx_th_h_005fpanelBox_005f7, _jspx_page_context)) { return true; }
        out.write(INDENT_3);
      }
      if (_jspx_th_h_005fpanelBox_005f7.doEndTag() == Tag.SKIP_PAGE) {
        _jspx_th_h_005fpanelBox_005f7.release();
        return true;
      }
      _jspx_th_h_005fpanelBox_005f7.release();
    }
    return false;
  }

  /**
   * Holds the listbox and the button box. It sets no layout, unlike the surrounding boxes that
   * stack their children with pageDirection, so the tag's default arrangement applies.
   */
  private boolean renderCriteriaBox( JspTag _jspx_th_h_005fpanelBox_005f18, javax.servlet.jsp.PageContext _jspx_page_context)
    throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    {
      com.ibm.faces.taglib.html_extended.PanelBoxTag _jspx_th_h_005fpanelBox_005f19 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
      _jspx_th_h_005fpanelBox_005f19.setPageContext(_jspx_page_context);
      _jspx_th_h_005fpanelBox_005f19.setParent( (Tag) _jspx_th_h_005fpanelBox_005f18);

      _jspx_th_h_005fpanelBox_005f19.setStyleClass("panelBox");
      _jspx_th_h_005fpanelBox_005f19.setId("criteriaBox");
      
      int _jspx_eval_h_005fpanelBox_005f19 = _jspx_th_h_005fpanelBox_005f19.doStartTag();
      if (_jspx_eval_h_005fpanelBox_005f19 != Tag.SKIP_BODY) {
        out.write(BLANK_INDENT_3);
        if (renderCriteriaListbox( _jspx_th_h_005fpanelBox_005f19, _jspx_page_context)) { return true; }
        out.write(BLANK_INDENT_3);
        if (renderButtonBox( _jspx_th_h_005fpanelBox_005f19, _jspx_page_context)) { return true; }
        out.write(INDENT_2);
      }
      if (_jspx_th_h_005fpanelBox_005f19.doEndTag() == Tag.SKIP_PAGE) {
        _jspx_th_h_005fpanelBox_005f19.release();
        return true;
      }
      _jspx_th_h_005fpanelBox_005f19.release();
    }
    return false;
  }

  /**
   * Stacks the criteria label above the criteria box. It forms the first of the three sections of
   * the main panel.
   */
  private boolean renderCriteriaWithLabelBox( JspTag _jspx_th_h_005fpanelBox_005f20, javax.servlet.jsp.PageContext _jspx_page_context)
    throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    {
      com.ibm.faces.taglib.html_extended.PanelBoxTag _jspx_th_h_005fpanelBox_005f21 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
      _jspx_th_h_005fpanelBox_005f21.setPageContext(_jspx_page_context);
      _jspx_th_h_005fpanelBox_005f21.setParent( (Tag) _jspx_th_h_005fpanelBox_005f20);

      _jspx_th_h_005fpanelBox_005f21.setStyleClass("panelBox");
      _jspx_th_h_005fpanelBox_005f21.setId("criteriaWithLabelBox");
      _jspx_th_h_005fpanelBox_005f21.setLayout("pageDirection");
      
      int _jspx_eval_h_005fpanelBox_005f21 = _jspx_th_h_005fpanelBox_005f21.doStartTag();
      if (_jspx_eval_h_005fpanelBox_005f21 != Tag.SKIP_BODY) {
        out.write(INDENT_2);
        if (renderCriteriaLabel( _jspx_th_h_005fpanelBox_005f21, _jspx_page_context)) { return true; }
        out.write(INDENT_2);
        if (renderCriteriaBox( _jspx_th_h_005fpanelBox_005f21, _jspx_page_context)) { return true; }
        out.write(INDENT_1);
      }
      if (_jspx_th_h_005fpanelBox_005f21.doEndTag() == Tag.SKIP_PAGE) {
        _jspx_th_h_005fpanelBox_005f21.release();
        return true;
      }
      _jspx_th_h_005fpanelBox_005f21.release();
    }
    return false;
  }

  /**
   * Text of the operator label, taken from msg.logicalOpsLabel.
   */
  private boolean renderLogicalOpsLabelText( JspTag _jspx_th_h_005flabel_005f2, javax.servlet.jsp.PageContext _jspx_page_context)
    throws Throwable {
    _jspx_page_context.getOut();
    {
      com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_005foutputText_005f1 = new com.sun.faces.taglib.html_basic.OutputTextTag();
      _jspx_th_h_005foutputText_005f1.setPageContext(_jspx_page_context);
      _jspx_th_h_005foutputText_005f1.setParent( (Tag) _jspx_th_h_005flabel_005f2);

      _jspx_th_h_005foutputText_005f1.setId("logicalOpsLabelText");
      _jspx_th_h_005foutputText_005f1.setStyleClass("outputText");
      _jspx_th_h_005foutputText_005f1.setValue("#{msg.logicalOpsLabel}");

      _jspx_th_h_005foutputText_005f1.doStartTag();
      if (_jspx_th_h_005foutputText_005f1.doEndTag() == Tag.SKIP_PAGE) {
        _jspx_th_h_005foutputText_005f1.release();
        return true;
      }
      _jspx_th_h_005foutputText_005f1.release();
    }
    return false;
  }

  /**
   * Label for the operator radios. Its for value logicalOpsRadios must match the id set in
   * renderLogicalOpsRadios.
   */
  private boolean renderLogicalOpsLabel( JspTag _jspx_th_h_005fpanelBox_005f22, javax.servlet.jsp.PageContext _jspx_page_context)
    throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    {
      com.sun.faces.taglib.html_basic.OutputLabelTag _jspx_th_h_005flabel_005f1 = new com.sun.faces.taglib.html_basic.OutputLabelTag();
      _jspx_th_h_005flabel_005f1.setPageContext(_jspx_page_context);
      _jspx_th_h_005flabel_005f1.setParent( (Tag) _jspx_th_h_005fpanelBox_005f22);

      _jspx_th_h_005flabel_005f1.setId("logicalOpsLabel");
      _jspx_th_h_005flabel_005f1.setStyleClass("outputLabel");
      _jspx_th_h_005flabel_005f1.setFor("logicalOpsRadios");

      int _jspx_eval_h_005flabel_005f1 = _jspx_th_h_005flabel_005f1.doStartTag();
      if (_jspx_eval_h_005flabel_005f1 != Tag.SKIP_BODY) {
        out.write(INDENT_3);
        if (renderLogicalOpsLabelText( _jspx_th_h_005flabel_005f1, _jspx_page_context)) { return true; }
        out.write(INDENT_2_NEWLINE);
      }
      if (_jspx_th_h_005flabel_005f1.doEndTag() == Tag.SKIP_PAGE) {
        _jspx_th_h_005flabel_005f1.release();
        return true;
      }
      _jspx_th_h_005flabel_005f1.release();
    }
    return false;
  }

  /**
   * AND choice: the item submits the literal AND and shows the msg.andLabel text.
   * selectedLogicalOperator therefore receives either AND or this radio group's other value, OR.
   */
  private boolean renderLogicalOpsAndItem( JspTag _jspx_th_h_005fselectOneRadio_005f0, javax.servlet.jsp.PageContext _jspx_page_context)
    throws Throwable {
    _jspx_page_context.getOut();
    {
      com.sun.faces.taglib.jsf_core.SelectItemTag _jspx_th_f_005fselectItem_005f0 = new com.sun.faces.taglib.jsf_core.SelectItemTag();
      _jspx_th_f_005fselectItem_005f0.setPageContext(_jspx_page_context);
      _jspx_th_f_005fselectItem_005f0.setParent( (Tag) _jspx_th_h_005fselectOneRadio_005f0);

      _jspx_th_f_005fselectItem_005f0.setId("logicalOpsRadiosANDSelectItem");
      _jspx_th_f_005fselectItem_005f0.setItemLabel("#{msg.andLabel}");
      _jspx_th_f_005fselectItem_005f0.setItemValue("AND");

      _jspx_th_f_005fselectItem_005f0.doStartTag();
      if (_jspx_th_f_005fselectItem_005f0.doEndTag() == Tag.SKIP_PAGE) {
        _jspx_th_f_005fselectItem_005f0.release();
        return true;
      }
      _jspx_th_f_005fselectItem_005f0.release();
    }
    return false;
  }

  /**
   * OR choice, built like the AND item but submitting the literal OR with the msg.orLabel text.
   */
  private boolean renderLogicalOpsOrItem( JspTag _jspx_th_h_005fselectOneRadio_005f1, javax.servlet.jsp.PageContext _jspx_page_context)
    throws Throwable {
    _jspx_page_context.getOut();
    {
      com.sun.faces.taglib.jsf_core.SelectItemTag _jspx_th_f_005fselectItem_005f1 = new com.sun.faces.taglib.jsf_core.SelectItemTag();
      _jspx_th_f_005fselectItem_005f1.setPageContext(_jspx_page_context);
      _jspx_th_f_005fselectItem_005f1.setParent( (Tag) _jspx_th_h_005fselectOneRadio_005f1);

      _jspx_th_f_005fselectItem_005f1.setId("logicalOpsRadiosORSelectItem");
      _jspx_th_f_005fselectItem_005f1.setItemLabel("#{msg.orLabel}");
      _jspx_th_f_005fselectItem_005f1.setItemValue("OR");

      _jspx_th_f_005fselectItem_005f1.doStartTag();
      if (_jspx_th_f_005fselectItem_005f1.doEndTag() == Tag.SKIP_PAGE) {
        _jspx_th_f_005fselectItem_005f1.release();
        return true;
      }
      _jspx_th_f_005fselectItem_005f1.release();
    }
    return false;
  }

  /**
   * Behavior fired on the radio group's onchange, with action get;stop and target previewPanelBox.
   * That is the id of the box holding the AJAX refresh-submit tag, which ties an operator change
   * to the preview area.
   */
  private boolean renderLogicalOpsOnchangeBehavior( JspTag _jspx_th_h_005fselectOneRadio_005f2, javax.servlet.jsp.PageContext _jspx_page_context)
    throws Throwable {
    _jspx_page_context.getOut();
    {
      com.ibm.faces.taglib.html_extended.BehaviorTag _jspx_th_h_005fbehavior_005f3 = new com.ibm.faces.taglib.html_extended.BehaviorTag();
      _jspx_th_h_005fbehavior_005f3.setPageContext(_jspx_page_context);
      _jspx_th_h_005fbehavior_005f3.setParent( (Tag) _jspx_th_h_005fselectOneRadio_005f2);

      _jspx_th_h_005fbehavior_005f3.setId("logicalOpsRadiosOnchangeBehavior");
      _jspx_th_h_005fbehavior_005f3.setEvent("onchange");
      _jspx_th_h_005fbehavior_005f3.setBehaviorAction("get;stop");
      _jspx_th_h_005fbehavior_005f3.setTargetAction("previewPanelBox");

      _jspx_th_h_005fbehavior_005f3.doStartTag();
      if (_jspx_th_h_005fbehavior_005f3.doEndTag() == Tag.SKIP_PAGE) {
        _jspx_th_h_005fbehavior_005f3.release();
        return true;
      }
      _jspx_th_h_005fbehavior_005f3.release();
    }
    return false;
  }

  /**
   * Vertical AND/OR radio group bound to selectedLogicalOperator. The separate disabled and
   * enabled style classes let the stylesheet show which state applies.
   */
  private boolean renderLogicalOpsRadios( JspTag _jspx_th_h_005fpanelBox_005f23, javax.servlet.jsp.PageContext _jspx_page_context)
    throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    {
      com.sun.faces.taglib.html_basic.SelectOneRadioTag _jspx_th_h_005fselectOneRadio_005f2 = new com.sun.faces.taglib.html_basic.SelectOneRadioTag();
      _jspx_th_h_005fselectOneRadio_005f2.setPageContext(_jspx_page_context);
      _jspx_th_h_005fselectOneRadio_005f2.setParent( (Tag) _jspx_th_h_005fpanelBox_005f23);

      _jspx_th_h_005fselectOneRadio_005f2.setDisabledClass("selectOneRadio_Disabled");
      _jspx_th_h_005fselectOneRadio_005f2.setEnabledClass("selectOneRadio_Enabled");
      _jspx_th_h_005fselectOneRadio_005f2.setId("logicalOpsRadios");
      _jspx_th_h_005fselectOneRadio_005f2.setLayout("pageDirection");
      _jspx_th_h_005fselectOneRadio_005f2.setStyleClass("selectOneRadio");
      // The expression negates criteriaSingleResourceType. When the property is true the radios
      // are enabled; when it is false they are disabled.
      _jspx_th_h_005fselectOneRadio_005f2.setDisabled("#{!genericDynamicDefinePage.criteriaSingleResourceType}");
      _jspx_th_h_005fselectOneRadio_005f2.setValue("#{genericDynamicDefinePage.selectedLogicalOperator}");

      int _jspx_eval_h_005fselectOneRadio_005f2 = _jspx_th_h_005fselectOneRadio_005f2.doStartTag();
      if (_jspx_eval_h_005fselectOneRadio_005f2 != Tag.SKIP_BODY) {
        out.write(INDENT_3);
        if (renderLogicalOpsAndItem( _jspx_th_h_005fselectOneRadio_005f2, _jspx_page_context)) { return true; }
        out.write(INDENT_3);
        if (renderLogicalOpsOrItem( _jspx_th_h_005fselectOneRadio_005f2, _jspx_page_context)) { return true; }
        out.write(INDENT_3);
        if (renderLogicalOpsOnchangeBehavior( _jspx_th_h_005fselectOneRadio_005f2, _jspx_page_context)) { return true; }
        out.write(INDENT_2_NEWLINE);
      }
      if (_jspx_th_h_005fselectOneRadio_005f2.doEndTag() == Tag.SKIP_PAGE) {
        _jspx_th_h_005fselectOneRadio_005f2.release();
        return true;
      }
      _jspx_th_h_005fselectOneRadio_005f2.release();
    }
    return false;
  }

  /**
   * Instruction text under the radios, from msg.andInstructions. It is a direct child of the
   * operator box, not of a label.
   */
  private boolean renderAndInstructionsText( JspTag _jspx_th_h_005fpanelBox_005f24, javax.servlet.jsp.PageContext _jspx_page_context)
    throws Throwable {
    _jspx_page_context.getOut();
    {
      com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_005foutputText_005f2 = new com.sun.faces.taglib.html_basic.OutputTextTag();
      _jspx_th_h_005foutputText_005f2.setPageContext(_jspx_page_context);
      _jspx_th_h_005foutputText_005f2.setParent( (Tag) _jspx_th_h_005fpanelBox_005f24);

      _jspx_th_h_005foutputText_005f2.setId("andInstructionsText");
      _jspx_th_h_005foutputText_005f2.setStyleClass("outputText");
      _jspx_th_h_005foutputText_005f2.setValue("#{msg.andInstructions}");

      _jspx_th_h_005foutputText_005f2.doStartTag();
      if (_jspx_th_h_005foutputText_005f2.doEndTag() == Tag.SKIP_PAGE) {
        _jspx_th_h_005foutputText_005f2.release();
        return true;
      }
      _jspx_th_h_005foutputText_005f2.release();
    }
    return false;
  }

  /**
   * Operator section, stacked vertically: label, radio group, then instruction text.
   */
  private boolean renderLogicalOperatorBox( JspTag _jspx_th_h_005fpanelBox_005f25, javax.servlet.jsp.PageContext _jspx_page_context)
    throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    {
      com.ibm.faces.taglib.html_extended.PanelBoxTag _jspx_th_h_005fpanelBox_005f26 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
      _jspx_th_h_005fpanelBox_005f26.setPageContext(_jspx_page_context);
      _jspx_th_h_005fpanelBox_005f26.setParent( (Tag) _jspx_th_h_005fpanelBox_005f25);

      _jspx_th_h_005fpanelBox_005f26.setStyleClass("panelBox");
      _jspx_th_h_005fpanelBox_005f26.setId("logicalOperatorBox");
      _jspx_th_h_005fpanelBox_005f26.setLayout("pageDirection");
      // The box is rendered only for more than one criterion. A count of 1 hides it along with its
      // radios; a count of 2 or more shows it.
      _jspx_th_h_005fpanelBox_005f26.setRendered("#{genericDynamicDefinePage.criteriaCount > 1}");

      int _jspx_eval_h_005fpanelBox_005f26 = _jspx_th_h_005fpanelBox_005f26.doStartTag();
      if (_jspx_eval_h_005fpanelBox_005f26 != Tag.SKIP_BODY) {
        out.write(INDENT_2_NEWLINE);
        if (renderLogicalOpsLabel( _jspx_th_h_005fpanelBox_005f26, _jspx_page_context)) { return true; }
        out.write(INDENT_2_NEWLINE);
        if (renderLogicalOpsRadios( _jspx_th_h_005fpanelBox_005f26, _jspx_page_context)) { return true; }
        out.write(INDENT_2_NEWLINE);
        if (renderAndInstructionsText( _jspx_th_h_005fpanelBox_005f26, _jspx_page_context)) { return true; }
        out.write(INDENT_1_NEWLINE);
      }
      if (_jspx_th_h_005fpanelBox_005f26.doEndTag() == Tag.SKIP_PAGE) {
        _jspx_th_h_005fpanelBox_005f26.release();
        return true;
      }
      _jspx_th_h_005fpanelBox_005f26.release();
    }
    return false;
  }

  /**
   * Refresh-submit tag placed inside previewPanelBox, the box targeted by the operator radios'
   * behavior. Its onerror attribute runs doError(this, event) and returns that result.
   */
  private boolean renderPreviewAjaxRefreshSubmit( JspTag _jspx_th_h_005fpanelBox_005f27, javax.servlet.jsp.PageContext _jspx_page_context)
    throws Throwable {
    _jspx_page_context.getOut();
    {
      com.ibm.faces.taglib.html_extended.AjaxRefreshSubmitTag _jspx_th_h_005fajaxRefreshSubmit_005f0 = new com.ibm.faces.taglib.html_extended.AjaxRefreshSubmitTag();
      _jspx_th_h_005fajaxRefreshSubmit_005f0.setPageContext(_jspx_page_context);
      _jspx_th_h_005fajaxRefreshSubmit_005f0.setParent( (Tag) _jspx_th_h_005fpanelBox_005f27);

      _jspx_th_h_005fajaxRefreshSubmit_005f0.setId("previewPanelBoxAjaxRefreshSubmit");
      _jspx_th_h_005fajaxRefreshSubmit_005f0.setOnerror("return doError(this, event);");

      _jspx_th_h_005fajaxRefreshSubmit_005f0.doStartTag();
      if (_jspx_th_h_005fajaxRefreshSubmit_005f0.doEndTag() == Tag.SKIP_PAGE) {
        _jspx_th_h_005fajaxRefreshSubmit_005f0.release();
        return true;
      }
      _jspx_th_h_005fajaxRefreshSubmit_005f0.release();
    }
    return false;
  }

  /**
   * Text of the preview label, from msg.defineDynamicPageCriteriaPreviewLabel.
   */
  private boolean renderPreviewLabelText( JspTag _jspx_th_h_005flabel_005f3, javax.servlet.jsp.PageContext _jspx_page_context)
    throws Throwable {
    _jspx_page_context.getOut();
    {
      com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_005foutputText_005f3 = new com.sun.faces.taglib.html_basic.OutputTextTag();
      _jspx_th_h_005foutputText_005f3.setPageContext(_jspx_page_context);
      _jspx_th_h_005foutputText_005f3.setParent( (Tag) _jspx_th_h_005flabel_005f3);

      _jspx_th_h_005foutputText_005f3.setId("previewLabelText");
      _jspx_th_h_005foutputText_005f3.setStyleClass("outputText");
      _jspx_th_h_005foutputText_005f3.setValue("#{msg.defineDynamicPageCriteriaPreviewLabel}");

      _jspx_th_h_005foutputText_005f3.doStartTag();
      if (_jspx_th_h_005foutputText_005f3.doEndTag() == Tag.SKIP_PAGE) {
        _jspx_th_h_005foutputText_005f3.release();
        return true;
      }
      _jspx_th_h_005foutputText_005f3.release();
    }
    return false;
  }

  /**
   * Label for the preview textarea. Its for value must match the id criteriaPreviewField set in
   * renderCriteriaPreviewField.
   */
  private boolean renderPreviewLabel( JspTag _jspx_th_h_005fpanelBox_005f28, javax.servlet.jsp.PageContext _jspx_page_context)
    throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    {
      com.sun.faces.taglib.html_basic.OutputLabelTag _jspx_th_h_005flabel_005f3 = new com.sun.faces.taglib.html_basic.OutputLabelTag();
      _jspx_th_h_005flabel_005f3.setPageContext(_jspx_page_context);
      _jspx_th_h_005flabel_005f3.setParent( (Tag) _jspx_th_h_005fpanelBox_005f28);

      _jspx_th_h_005flabel_005f3.setId("previewLabel");
      _jspx_th_h_005flabel_005f3.setStyleClass("outputLabel");
      _jspx_th_h_005flabel_005f3.setFor("criteriaPreviewField");

      int _jspx_eval_h_005flabel_005f3 = _jspx_th_h_005flabel_005f3.doStartTag();
      if (_jspx_eval_h_005flabel_005f3 != Tag.SKIP_BODY) {
        out.write(INDENT_3);
        if (renderPreviewLabelText( _jspx_th_h_005flabel_005f3, _jspx_page_context)) { return true; }
        out.write(INDENT_2_NEWLINE);
      }
      if (_jspx_th_h_005flabel_005f3.doEndTag() == Tag.SKIP_PAGE) {
        _jspx_th_h_005flabel_005f3.release();
        return true;
      }
      _jspx_th_h_005flabel_005f3.release();
    }
    return false;
  }

  /**
   * Textarea of 75 columns and 3 rows showing criteriaPreview. Read-only is set, so the user
   * cannot type into it; its text comes from the criteriaPreview property.
   */
  private boolean renderCriteriaPreviewField( JspTag _jspx_th_h_005fpanelBox_005f29, javax.servlet.jsp.PageContext _jspx_page_context)
    throws Throwable {
    _jspx_page_context.getOut();
    {
      com.sun.faces.taglib.html_basic.InputTextareaTag _jspx_th_h_005finputTextarea_005f0 = new com.sun.faces.taglib.html_basic.InputTextareaTag();
      _jspx_th_h_005finputTextarea_005f0.setPageContext(_jspx_page_context);
      _jspx_th_h_005finputTextarea_005f0.setParent( (Tag) _jspx_th_h_005fpanelBox_005f29);

      _jspx_th_h_005finputTextarea_005f0.setValue("#{genericDynamicDefinePage.criteriaPreview}");
      _jspx_th_h_005finputTextarea_005f0.setReadonly("true");
      _jspx_th_h_005finputTextarea_005f0.setStyleClass("inputTextarea");
      _jspx_th_h_005finputTextarea_005f0.setId("criteriaPreviewField");
      _jspx_th_h_005finputTextarea_005f0.setCols("75");
      _jspx_th_h_005finputTextarea_005f0.setRows("3");

      _jspx_th_h_005finputTextarea_005f0.doStartTag();
      if (_jspx_th_h_005finputTextarea_005f0.doEndTag() == Tag.SKIP_PAGE) {
        _jspx_th_h_005finputTextarea_005f0.release();
        return true;
      }
      _jspx_th_h_005finputTextarea_005f0.release();
    }
    return false;
  }

  /**
   * Preview section, stacked vertically: refresh-submit tag, label, textarea. Its id
   * previewPanelBox is named as the target of the operator radios' behavior, so renaming it breaks
   * that link.
   */
  private boolean renderPreviewPanelBox( JspTag _jspx_th_h_005fpanelBox_005f30, javax.servlet.jsp.PageContext _jspx_page_context)
    throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    {
      com.ibm.faces.taglib.html_extended.PanelBoxTag _jspx_th_h_005fpanelBox_005f31 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
      _jspx_th_h_005fpanelBox_005f31.setPageContext(_jspx_page_context);
      _jspx_th_h_005fpanelBox_005f31.setParent( (Tag) _jspx_th_h_005fpanelBox_005f30);

      _jspx_th_h_005fpanelBox_005f31.setStyleClass("panelBox");
      _jspx_th_h_005fpanelBox_005f31.setId("previewPanelBox");
      _jspx_th_h_005fpanelBox_005f31.setLayout("pageDirection");
      
      int _jspx_eval_h_005fpanelBox_005f31 = _jspx_th_h_005fpanelBox_005f31.doStartTag();
      if (_jspx_eval_h_005fpanelBox_005f31 != Tag.SKIP_BODY) {
        out.write(INDENT_2_NEWLINE);
        if (renderPreviewAjaxRefreshSubmit( _jspx_th_h_005fpanelBox_005f31, _jspx_page_context)) { return true; }
        out.write(INDENT_2_NEWLINE);
        if (renderPreviewLabel( _jspx_th_h_005fpanelBox_005f31, _jspx_page_context)) { return true; }
        out.write(INDENT_2);
        if (renderCriteriaPreviewField( _jspx_th_h_005fpanelBox_005f31, _jspx_page_context)) { return true; }
        out.write(INDENT_1_NEWLINE);
      }
      if (_jspx_th_h_005fpanelBox_005f31.doEndTag() == Tag.SKIP_PAGE) {
        _jspx_th_h_005fpanelBox_005f31.release();
        return true;
      }
      _jspx_th_h_005fpanelBox_005f31.release();
    }
    return false;
  }

  /**
   * Root box of the form body. It is top-level, so its parent is null. It renders three sections
   * in a fixed order, criteria with label, operator box, preview box, and stops at the first one
   * that reports SKIP_PAGE.
   */
  private boolean renderMainPanelBox( javax.servlet.jsp.PageContext _jspx_page_context)
    throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    {
      com.ibm.faces.taglib.html_extended.PanelBoxTag _jspx_th_h_005fpanelBox_005f17 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
      _jspx_th_h_005fpanelBox_005f17.setPageContext(_jspx_page_context);
      _jspx_th_h_005fpanelBox_005f17.setParent(null);

      _jspx_th_h_005fpanelBox_005f17.setId("mainPanelBox");
      _jspx_th_h_005fpanelBox_005f17.setLayout("pageDirection");
      
      int _jspx_eval_h_005fpanelBox_005f17 = _jspx_th_h_005fpanelBox_005f17.doStartTag();
      if (_jspx_eval_h_005fpanelBox_005f17 != Tag.SKIP_BODY) {
        out.write(INDENT_1);
        if (renderCriteriaWithLabelBox( _jspx_th_h_005fpanelBox_005f17, _jspx_page_context)) { return true; }
        out.write(INDENT_1);
        if (renderLogicalOperatorBox( _jspx_th_h_005fpanelBox_005f17, _jspx_page_context)) { return true; }
        out.write(INDENT_1);
        if (renderPreviewPanelBox( _jspx_th_h_005fpanelBox_005f17, _jspx_page_context)) { return true; }
        out.write(NEWLINE);
      }
      if (_jspx_th_h_005fpanelBox_005f17.doEndTag() == Tag.SKIP_PAGE) {
        _jspx_th_h_005fpanelBox_005f17.release();
        return true;
      }
      _jspx_th_h_005fpanelBox_005f17.release();
    }
    return false;
  }

  /**
   * Emits the client function setDynamicButtonStates through a top-level script tag. The
   * function's source embeds #{...} expressions for the full Edit and Delete button ids, so
   * getElementById in the browser depends on those properties' values.
   */
  private boolean renderSetDynamicButtonScript( javax.servlet.jsp.PageContext _jspx_page_context)
    throws Throwable {
    _jspx_page_context.getOut();
    {
      com.ibm.usmi.console.faces.taglib.ScriptTag _jspx_th_console_005fscript_005f0 = new com.ibm.usmi.console.faces.taglib.ScriptTag();
      _jspx_th_console_005fscript_005f0.setPageContext(_jspx_page_context);
      _jspx_th_console_005fscript_005f0.setParent(null);

      _jspx_th_console_005fscript_005f0.setType("text/javascript");
      // Trace: if the first option's value is 'empty', both buttons are disabled whatever is
      // selected. With a real first option and no selection (selectedIndex -1), both are disabled.
      // Selecting index 0 or higher in a real list enables both. The Add button is never touched.
      _jspx_th_console_005fscript_005f0.setValue("\r\n"
          + "\t\tfunction setDynamicButtonStates(criteriaListObj) {\r\n"
          + "\t\t\tvar editButtonId = '#{genericDynamicDefinePage.fullEditButtonId}';\r\n"
          + "\t\t\tvar deleteButtonId = '#{genericDynamicDefinePage.fullDeleteButtonId}';\r\n"
          + "\t\t\tif (criteriaListObj.options[0].value=='empty' || criteriaListObj.selectedIndex == -1) {\r\n"
          + "\t\t\t\t// disable edit button\r\n"
          + "\t\t\t\tdocument.getElementById(editButtonId).disabled = true;\r\n"
          + "\t\t\t\t// disable delete button\r\n"
          + "\t\t\t\tdocument.getElementById(deleteButtonId).disabled = true;\r\n"
          + "\t\t\t} else if (criteriaListObj.selectedIndex >= 0) {\r\n"
          + "\t\t\t\t// enable edit button\r\n"
          + "\t\t\t\tdocument.getElementById(editButtonId).disabled = false;\r\n"
          + "\t\t\t\t// enable delete button\r\n"
          + "\t\t\t\tdocument.getElementById(deleteButtonId).disabled = false;\r\n"
          + "\t\t\t}\r\n" + "\t\t}\r\n" + "\t");

      // A SKIP_PAGE from this last tag only suppresses the closing blank lines that _jspService
      // writes after it.
      _jspx_th_console_005fscript_005f0.doStartTag();
      if (_jspx_th_console_005fscript_005f0.doEndTag() == Tag.SKIP_PAGE) {
        _jspx_th_console_005fscript_005f0.release();
        return true;
      }
      _jspx_th_console_005fscript_005f0.release();
    }
    return false;
  }
}
