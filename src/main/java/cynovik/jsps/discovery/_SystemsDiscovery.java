/*
 * Renders the system discovery page as a servlet. _jspService sets up the page context, runs the
 * portlet define-objects tag, loads the message bundle as msg, then builds the faces view. The
 * view nests, in order, a script collector, a form, and inside the form the texts, the method
 * radio, the address grid, the button, the status and the systems table. Each tag method returns
 * true when a tag's end asks to skip the rest of the page, and every caller then returns at once,
 * so one skip stops all further output.
 */
package cynovik.jsps.discovery;

import com.ibm.faces.taglib.html_extended.ScriptCollectorTag;
import com.ibm.usmi.console.widgets.NavigatorTag;
import com.ibm.usmi.console.widgets.UsmcFormTag;
import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.ibm.ws.jsp.runtime.JspClassInformation;
import com.ibm.ws.jsp.runtime.WsSkipPageException;
import com.ibm.ws.portletcontainer.tags.DefineObjectsTag;
import com.sun.faces.taglib.html_basic.CommandButtonTag;
import com.sun.faces.taglib.html_basic.InputTextTag;
import com.sun.faces.taglib.html_basic.OutputTextTag;
import com.sun.faces.taglib.html_basic.PanelGridTag;
import com.sun.faces.taglib.html_basic.SelectOneRadioTag;
import com.sun.faces.taglib.jsf_core.LoadBundleTag;
import com.sun.faces.taglib.jsf_core.SelectItemsTag;
import com.sun.faces.taglib.jsf_core.ViewTag;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.IterationTag;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

/**
 * The System Discovery page (/jsps/discovery/SystemsDiscovery.jsp, bean basicDiscoveryBean): the
 * discovery option (a single IP address or a range), its address fields, Discover Now, the
 * messages, the progress and the table of the discovered systems.
 */
public final class _SystemsDiscovery extends HttpJspBase
implements JspClassInformation {

  private static String[] dependants = null;
  public String[] getDependants() {
    return dependants;
  }

  private static String classVersion = new String("unknown");
  public String getVersionInformation() {
    return classVersion;
  }

  private static boolean debugClassFile = false;
  public boolean isDebugClassFile() {
    return debugClassFile;
  }

  /**
   * Literal whitespace written straight to the current writer between tags; PARAGRAPH puts an
   * indented empty paragraph between form sections.
   */
  private static final char[] NEWLINE = "\r\n".toCharArray();
  private static final char[] NEWLINE_TAB = "\r\n\t".toCharArray();
  private static final char[] PARAGRAPH = "\r\n\t\t<p></p>\r\n\t\t".toCharArray();

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter _jspx_out = null;

    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html; charset=UTF-8");
      // No error page URL, no session required, and an 8192-character buffer with auto-flush on;
      // the context is handed back in the finally block.
      pageContext = _jspxFactory.getPageContext(this, request, response, null, false, 8192, true);
      _jspx_out = pageContext.getOut();
      _jspx_out.write(NEWLINE);

      // Exposes the portlet request and response objects to the page; a skip from its end returns
      // before anything else is written.
      if (tag(new DefineObjectsTag(), null, pageContext))
        return;
      LoadBundleTag _jspx_th_f_loadBundle_0 = new LoadBundleTag();
      _jspx_th_f_loadBundle_0.setBasename("com.ibm.usmi.console.discovery.mri.DiscoveryPortletResource");
      // The EL expressions below read labels through msg, e.g. #{msg.explainPanel1}, so the bundle
      // must be loaded before the view is built.
      _jspx_th_f_loadBundle_0.setVar("msg");
      if (tag(_jspx_th_f_loadBundle_0, null, pageContext))
        return;
      _jspx_out.write(NEWLINE);
      if (_jspx_meth_f_view_0(pageContext))
        return;
      _jspx_out.write(NEWLINE);

    } catch (Throwable t) {
      // A plain SkipPageException ends the page quietly, and its WsSkipPageException subclass only
      // prints its trace when tracing is on. Any other throwable discards the buffered output, if
      // there is any, and goes to the page context's exception handling.
      if (!(t instanceof SkipPageException)){
        JspWriter out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (pageContext != null)
          pageContext.handlePageException(t);
      }
      else if (t instanceof WsSkipPageException) {
        ((WsSkipPageException)t).printStackTraceIfTraceEnabled();
      }
    } finally {
      // Runs on normal return, early return and exception alike, so the page context goes back to
      // the factory whenever the factory was obtained.
      if (_jspxFactory!=null) _jspxFactory.releasePageContext(pageContext);
    }
  }

  /** A tag without body content: true when its end asks to skip the rest of the page. */
  private static boolean tag(Tag tag, JspTag _jspx_parent, PageContext pageContext) throws Throwable {
    // The start result is ignored, so a tag run here never has its body evaluated; only SKIP_PAGE
    // from doEndTag counts as a skip, and release runs only when doEndTag returns normally.
    tag.setPageContext(pageContext);
    // A null parent is allowed, as for the top-level tags in _jspService.
    tag.setParent((Tag) _jspx_parent);
    tag.doStartTag();
    boolean skip = tag.doEndTag() == Tag.SKIP_PAGE;
    tag.release();
    return skip;
  }

  /**
   * Builds the output tag but does not run it; its page context and parent are set later by tag().
   */
  private static OutputTextTag outputText(String id, String value) {
    OutputTextTag text = new OutputTextTag();
    text.setId(id);
    text.setStyleClass("outputText");
    text.setValue(value);
    return text;
  }

  /**
   * Like outputText, this only builds the tag; tag() runs it under its parent.
   */
  private static InputTextTag inputText(String id, String value) {
    InputTextTag input = new InputTextTag();
    input.setId(id);
    input.setStyleClass("inputText");
    input.setValue(value);
    return input;
  }

  /** The discovery option: single system (IP address) or multiple systems (range). */
  private boolean _jspx_meth_h_selectOneRadio_0(JspTag _jspx_parent, PageContext pageContext) throws Throwable {
    SelectOneRadioTag radio = new SelectOneRadioTag();
    radio.setPageContext(pageContext);
    radio.setParent((Tag) _jspx_parent);
    radio.setId("discoveryMethod");
    radio.setStyleClass("selectOneRadio");
    radio.setLayout("pageDirection");
    radio.setValue("#{basicDiscoveryBean.discoveryMethod}");
    // The select items are added only when the radio evaluates its body, and a skip from them
    // returns before the radio's own end tag runs.
    if (radio.doStartTag() != Tag.SKIP_BODY) {
      SelectItemsTag items = new SelectItemsTag();
      // The choices come from the bean's discoveryMethods, while the radio's selected value is
      // bound to discoveryMethod.
      items.setValue("#{basicDiscoveryBean.discoveryMethods}");
      if (tag(items, radio, pageContext))
        return true;
    }
    boolean skip = radio.doEndTag() == Tag.SKIP_PAGE;
    radio.release();
    return skip;
  }

  /** The prompts and their address fields, two columns. */
  private boolean _jspx_meth_h_panelGrid_0(JspTag _jspx_parent, PageContext pageContext) throws Throwable {
    PanelGridTag grid = new PanelGridTag();
    grid.setPageContext(pageContext);
    grid.setParent((Tag) _jspx_parent);
    grid.setId("addressGrid");
    // Two columns pair each prompt with its field, so the six tags below form three rows: IP
    // address, starting IP and ending IP.
    grid.setColumns("2");
    grid.setCellpadding("4");
    if (grid.doStartTag() != Tag.SKIP_BODY) {
      // Short-circuit ||: the first tag whose end asks to skip stops the rest, and the grid
      // returns true.
      if (tag(outputText("ipAddressPrompt", "#{msg.prompt_Enter_IP_Address}"), grid, pageContext)
          || tag(inputText("ipAddress", "#{basicDiscoveryBean.ipAddress}"), grid, pageContext)
          || tag(outputText("startIpPrompt", "#{msg.prompt_Starting_IP}"), grid, pageContext)
          || tag(inputText("startIp", "#{basicDiscoveryBean.startIp}"), grid, pageContext)
          || tag(outputText("endIpPrompt", "#{msg.prompt_Ending_IP}"), grid, pageContext)
          || tag(inputText("endIp", "#{basicDiscoveryBean.endIp}"), grid, pageContext))
        return true;
    }
    boolean skip = grid.doEndTag() == Tag.SKIP_PAGE;
    grid.release();
    return skip;
  }

  private boolean _jspx_meth_usmc_form_0(JspTag _jspx_parent, PageContext pageContext) throws Throwable {
    // Obtained after the view may have pushed a body, so in that case this writer is the view's
    // buffered body content.
    JspWriter jspx_out = pageContext.getOut();

    UsmcFormTag form = new UsmcFormTag();
    form.setPageContext(pageContext);
    form.setParent((Tag) _jspx_parent);
    form.setStyleClass("form");
    form.setId("discoveryForm");
    if (form.doStartTag() != Tag.SKIP_BODY) {
      jspx_out.write(NEWLINE_TAB);
      CommandButtonTag discover = new CommandButtonTag();
      discover.setId("discoverButton");
      discover.setStyleClass("commandButton");
      discover.setValue("#{msg.basicDiscovery_btn_Discover}");
      // On submit the button invokes the bean's discover action.
      discover.setAction("#{basicDiscoveryBean.discover}");
      // Built here but run last, after the status text; it is bound to the bean's table component
      // and rendered only when the bean's discovered flag is true.
      NavigatorTag table = new NavigatorTag();
      table.setId("discoveredSystems");
      table.setModelID("USMI");
      table.setBinding("#{basicDiscoveryBean.discoveredSystemsTable}");
      table.setRendered("#{basicDiscoveryBean.discovered}");
      if (tag(outputText("explainText", "#{msg.explainPanel1}"), form, pageContext)
          || tag(outputText("messageText", "#{basicDiscoveryBean.message}"), form, pageContext))
        return true;
      // Empty paragraphs separate four groups: the explanation and message, the method controls,
      // the status, and the table.
      jspx_out.write(PARAGRAPH);
      if (tag(outputText("methodPrompt", "#{msg.basicDiscovery_prompt_Select_Discovery_Method}"), form, pageContext)
          || _jspx_meth_h_selectOneRadio_0(form, pageContext)
          || _jspx_meth_h_panelGrid_0(form, pageContext)
          || tag(discover, form, pageContext))
        return true;
      jspx_out.write(PARAGRAPH);
      if (tag(outputText("statusText", "#{basicDiscoveryBean.status}"), form, pageContext))
        return true;
      jspx_out.write(PARAGRAPH);
      if (tag(table, form, pageContext))
        return true;
      jspx_out.write(NEWLINE_TAB);
    }
    boolean skip = form.doEndTag() == Tag.SKIP_PAGE;
    form.release();
    return skip;
  }

  private boolean _jspx_meth_hx_scriptCollector_0(JspTag _jspx_parent, PageContext pageContext) throws Throwable {
    ScriptCollectorTag collector = new ScriptCollectorTag();
    collector.setPageContext(pageContext);
    collector.setParent((Tag) _jspx_parent);
    collector.setId("scriptCollector1");
    // The form is written only inside the collector's body, so the collector must evaluate its
    // body for anything to appear.
    if (collector.doStartTag() != Tag.SKIP_BODY) {
      if (_jspx_meth_usmc_form_0(collector, pageContext))
        return true;
    }
    boolean skip = collector.doEndTag() == Tag.SKIP_PAGE;
    collector.release();
    return skip;
  }

  private boolean _jspx_meth_f_view_0(PageContext pageContext) throws Throwable {
    JspWriter jspx_out = pageContext.getOut();

    ViewTag view = new ViewTag();
    view.setPageContext(pageContext);
    view.setParent(null);
    // EVAL_BODY_INCLUDE writes the body straight to the page. Any other result that is not
    // SKIP_BODY is treated as buffered: a body content is pushed and the writer switched to it
    // before doInitBody.
    int eval = view.doStartTag();
    if (eval != Tag.SKIP_BODY) {
      if (eval != Tag.EVAL_BODY_INCLUDE) {
        jspx_out = pageContext.pushBody();
        view.setBodyContent((BodyContent) jspx_out);
        view.doInitBody();
      }
      // The body is written at least once and is repeated while doAfterBody returns
      // EVAL_BODY_AGAIN.
      do {
        jspx_out.write(NEWLINE);
        if (_jspx_meth_hx_scriptCollector_0(view, pageContext))
          return true;
        jspx_out.write(NEWLINE);
      } while (view.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
      // Pops the pushed body so the page's own writer is current again before doEndTag.
      if (eval != Tag.EVAL_BODY_INCLUDE) {
        pageContext.popBody();
      }
    }
    boolean skip = view.doEndTag() == Tag.SKIP_PAGE;
    view.release();
    return skip;
  }
}
