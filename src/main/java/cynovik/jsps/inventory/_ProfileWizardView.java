/*
 * Renders the profile wizard portlet view as a servlet page: it writes template whitespace and a
 * stylesheet link, loads two message bundles, then nests a JSF view, a script collector, a form
 * and a wizard bound to the invProfileWizard bean. The wizard holds seven facets (welcome, name,
 * criteria, configure, plugins, options, summary), and each wraps a subview rendered by a matching
 * invProfileWizard step flag. Each subview replays the header, then calls private helpers that
 * build nested tag handlers and return true when a SKIP_PAGE is seen, so every caller returns at
 * once. Later steps read the same bean properties, so the summary redisplays earlier choices.
 */
package cynovik.jsps.inventory;

import com.ibm.faces.taglib.html_extended.ScriptCollectorTag;
import com.ibm.usmi.console.faces.taglib.AutoFocusTag;
import com.ibm.usmi.console.faces.taglib.DualTreeChooserTag;
import com.ibm.usmi.console.faces.taglib.TreeTag;
import com.ibm.usmi.console.faces.taglib.WizardTag;
import com.ibm.usmi.console.widgets.UsmcFormTag;
import com.ibm.usmi.console.widgets.UsmcOutputLabelTag;
import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.ibm.ws.jsp.runtime.JspClassInformation;
import com.ibm.ws.jsp.runtime.WsSkipPageException;
import com.ibm.ws.portletcontainer.tags.DefineObjectsTag;
import com.sun.faces.taglib.jsf_core.SubviewTag;
import com.sun.faces.taglib.jsf_core.ViewTag;

import java.io.IOException;

import javax.faces.webapp.AttributeTag;
import javax.faces.webapp.FacetTag;
import javax.faces.webapp.ValidatorTag;
import javax.portlet.PortletConfig;
import javax.portlet.PortletRequest;
import javax.portlet.RenderResponse;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.ProtectedFunctionMapper;

/**
 * Servlet page class: HttpJspBase supplies the servlet plumbing and calls _jspService once per
 * request, while the three JspClassInformation methods below report the static dependency list,
 * the version string and the debug flag, all fixed when the class loads.
 */
public final class _ProfileWizardView extends HttpJspBase implements JspClassInformation {

  /**
   * Sixteen dependency entries filled by the static block below: the tag library descriptor at
   * index 0, then Header.jsp at index 1, then the seven wizard step pages at even indices 2 to 14,
   * each followed by Header.jsp at the next odd index. Header.jsp therefore appears eight times,
   * the same count as the header sequences _jspService writes (one at the top of the page and one
   * inside each of the seven subviews).
   */
  private static String[] _jspx_dependants = new String[16];
  /**
   * Holds the text "unknown" and is handed back unchanged by getVersionInformation; nothing else
   * in the class reads or changes it.
   */
  private static String _jspx_classVersion = new String("unknown");
  /**
   * Stays false for the life of the class; isDebugClassFile reports it as is.
   */
  private static boolean _jspx_isDebugClassFile = false;

  static {
    // Each entry joins a resource path and two further fields with '^' separators. The array was
    // created with length 16, so adding an entry here without raising that length makes the
    // assignment throw ArrayIndexOutOfBoundsException while the class is initialised, and the page
    // then cannot load at all.
    _jspx_dependants[0] = "/META-INF/tld/disc.tld^1401717884611^Mon Jun 02 10:04:44 EDT 2014";
    _jspx_dependants[1] = "/jsps/Header.jsp^1401717884596^Mon Jun 02 10:04:44 EDT 2014";
    _jspx_dependants[2] = "/jsps/inventory/wizards/ProfileWelcomePage.jsp^1401717884611^Mon Jun 02 10:04:44 EDT 2014";
    _jspx_dependants[3] = "/jsps/Header.jsp^1401717884596^Mon Jun 02 10:04:44 EDT 2014";
    _jspx_dependants[4] = "/jsps/inventory/wizards/ProfileNamePage.jsp^1401717884596^Mon Jun 02 10:04:44 EDT 2014";
    _jspx_dependants[5] = "/jsps/Header.jsp^1401717884596^Mon Jun 02 10:04:44 EDT 2014";
    _jspx_dependants[6] = "/jsps/inventory/wizards/ProfileCriteriaPage.jsp^1401717884596^Mon Jun 02 10:04:44 EDT 2014";
    _jspx_dependants[7] = "/jsps/Header.jsp^1401717884596^Mon Jun 02 10:04:44 EDT 2014";
    _jspx_dependants[8] = "/jsps/inventory/wizards/ProfileConfigurePage.jsp^1401717884596^Mon Jun 02 10:04:44 EDT 2014";
    _jspx_dependants[9] = "/jsps/Header.jsp^1401717884596^Mon Jun 02 10:04:44 EDT 2014";
    _jspx_dependants[10] = "/jsps/inventory/wizards/ProfilePluginsPage.jsp^1401717884611^Mon Jun 02 10:04:44 EDT 2014";
    _jspx_dependants[11] = "/jsps/Header.jsp^1401717884596^Mon Jun 02 10:04:44 EDT 2014";
    _jspx_dependants[12] = "/jsps/inventory/wizards/ProfileOptionsPage.jsp^1401717884596^Mon Jun 02 10:04:44 EDT 2014";
    _jspx_dependants[13] = "/jsps/Header.jsp^1401717884596^Mon Jun 02 10:04:44 EDT 2014";
    _jspx_dependants[14] = "/jsps/inventory/wizards/ProfileSummaryPage.jsp^1401717884611^Mon Jun 02 10:04:44 EDT 2014";
    _jspx_dependants[15] = "/jsps/Header.jsp^1401717884596^Mon Jun 02 10:04:44 EDT 2014";
  }

  /**
   * Returns the static array itself rather than a copy, so every caller sees and shares the same
   * sixteen entries filled by the static block.
   */
  public String[] getDependants() {
    return _jspx_dependants;
  }

  public String getVersionInformation() {
    return _jspx_classVersion;
  }

  public boolean isDebugClassFile() {
    return _jspx_isDebugClassFile;
  }
  
  /**
   * Per-request entry point. It obtains a page context, writes template text and the portlet
   * header, then walks the tag tree view, scriptCollector, form, wizard and seven facet/subview
   * pairs, each tag following the start, optional body, end and release sequence. Any tag whose
   * doEndTag returns SKIP_PAGE, or any helper returning true, ends the method early; the finally
   * block then hands the page context back to the factory on every exit path.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {
    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter _jspx_out = null;

    try {
      // The default factory is fetched first because the finally block releases the page context
      // only when this variable is non-null; if anything fails before this assignment there is
      // nothing to release.
      _jspxFactory = JspFactory.getDefaultFactory();
      // Set before getPageContext obtains the writer, so the UTF-8 charset applies to everything
      // this page writes; under the servlet rules a charset set after the writer has been obtained
      // no longer changes the response encoding.
      response.setContentType("text/html; charset=UTF-8");
      // Arguments: no error page URL, no session required by the page, an 8192-character output
      // buffer and autoflush on, so a full buffer is flushed to the response rather than raising
      // an overflow error.
      pageContext = _jspxFactory.getPageContext(this, request, response, null, false, 8192, true);
      javax.servlet.ServletContext application = pageContext.getServletContext();
      javax.servlet.ServletConfig config = pageContext.getServletConfig();
      // out is reassigned later when the view and wizard tags push and pop body buffers; _jspx_out
      // keeps the original page writer so the catch block clears the buffer that actually belongs
      // to the response.
      JspWriter out = pageContext.getOut();
      _jspx_out = out;
      // Template whitespace from the page and its included header, written before any tag runs;
      // these arrays hold only line breaks and indentation, so they shape the HTML source text but
      // not the components built below.
      out.write(_jsp_string1);
      out.write(_jsp_string2);
      out.write(_jsp_string1);
      out.write(_jsp_string1);
      out.write(_jsp_string2);
      out.write(_jsp_string2);
      out.write(_jsp_string2);
      out.write(_jsp_string2);
      out.write(_jsp_string2);
      out.write(_jsp_string2);
      out.write(_jsp_string2);
      out.write(_jsp_string1);
      out.write(_jsp_string2);
      // Portlet defineObjects tag with no parent tag. As defined by the portlet tag library, it
      // exposes the portlet request, response and config under the names renderRequest,
      // renderResponse and portletConfig, which the lines below read back from the page context.
      Tag _jspx_th_portlet_defineObjects_0 = null;
      _jspx_th_portlet_defineObjects_0 = new DefineObjectsTag();
      ((DefineObjectsTag)_jspx_th_portlet_defineObjects_0).setPageContext(pageContext);
      ((DefineObjectsTag)_jspx_th_portlet_defineObjects_0).setParent(null);
      int _jspx_eval_portlet_defineObjects_0 = ((DefineObjectsTag)_jspx_th_portlet_defineObjects_0).doStartTag();
      PortletRequest renderRequest = null;
      // The three portlet objects are looked up once after doStartTag and again after doEndTag, so
      // the locals end up holding whatever the tag has published by the end of its run.
      // findAttribute searches page, request, session and application scope in that order and
      // yields null when no scope holds the name.
      renderRequest = (PortletRequest) pageContext.findAttribute("renderRequest");
      RenderResponse renderResponse = null;
      renderResponse = (RenderResponse) pageContext.findAttribute("renderResponse");
      PortletConfig portletConfig = null;
      portletConfig = (PortletConfig) pageContext.findAttribute("portletConfig");
      // On SKIP_PAGE the handler is released and the whole else branch is bypassed, so nothing
      // beyond the leading whitespace is rendered. Control then leaves the try block normally and
      // the finally block releases the page context; unlike the nested copies of this tag inside
      // the subviews, no explicit return is needed here.
      if (((DefineObjectsTag)_jspx_th_portlet_defineObjects_0).doEndTag() == Tag.SKIP_PAGE) {
        ((DefineObjectsTag)_jspx_th_portlet_defineObjects_0).release();
      } else {
        // Second lookup of the three portlet objects, after doEndTag has completed; these are the
        // values used to build the stylesheet URL a few lines below.
        renderRequest = (PortletRequest) pageContext.findAttribute("renderRequest");
        renderResponse = (RenderResponse) pageContext.findAttribute("renderResponse");
        portletConfig = (PortletConfig) pageContext.findAttribute("portletConfig");
        ((DefineObjectsTag)_jspx_th_portlet_defineObjects_0).release();
        // Writes the opening of a stylesheet link element; _jsp_string3, the encoded URL and
        // _jsp_string4 together form <link rel="stylesheet" type="text/css" title="Style"
        // href='URL'>, with line breaks around it.
        out.write(_jsp_string3);
        // The URL is the portlet request's context path plus /theme/inventorystyles.css, passed
        // through the render response's encodeURL. With a context path of /console the argument is
        // /console/theme/inventorystyles.css, and encodeURL returns the form actually printed.
        // Both renderRequest and renderResponse must be non-null here; a null one throws inside
        // the try and is routed to handlePageException.
        out.print(renderResponse.encodeURL(renderRequest.getContextPath() + "/theme/inventorystyles.css"));
        out.write(_jsp_string4);
        // Loads the first bundle under the name msg. A true result means its tag returned
        // SKIP_PAGE, so rendering stops here and only the finally block runs.
        if (_jspx_meth_f_loadBundle_0(pageContext))
          return;
        out.write(_jsp_string2);
        // Loads the second bundle under the name invmsg, which the #{invmsg.KEY} value expressions
        // in the step helpers read for captions, labels and list headings.
        if (_jspx_meth_f_loadBundle_1(pageContext))
          return;
        out.write(_jsp_string2);
        out.write(_jsp_string1);
        out.write(_jsp_string2);
        // Root JSF view tag with no parent. The nested JSF tags below attach their components
        // under this view in the order they run, so the sequence of helper calls decides the order
        // of children in the rendered page.
        Tag _jspx_th_f_view_0 = null;
        _jspx_th_f_view_0 = new ViewTag();
        ((ViewTag)_jspx_th_f_view_0).setPageContext(pageContext);
        ((ViewTag)_jspx_th_f_view_0).setParent(null);
        // The view's start result decides below whether its body is skipped, written directly or
        // captured in a pushed buffer.
        int _jspx_eval_f_view_0 = ((ViewTag)_jspx_th_f_view_0).doStartTag();
        // SKIP_BODY leaves out the script collector, form and wizard entirely; only the view's
        // doEndTag then runs.
        if (_jspx_eval_f_view_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          // EVAL_BODY_INCLUDE writes the body straight to the current writer; any other non-skip
          // result needs a BodyContent buffer, which is pushed here and handed to the tag before
          // doInitBody, in the order the BodyTag contract requires.
          if (_jspx_eval_f_view_0 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_INCLUDE) {
            // From here on out points at the pushed buffer, and the helper methods pick it up
            // through pageContext.getOut(), so their output is captured by the view tag instead of
            // going straight to the response.
            out = pageContext.pushBody();
            ((ViewTag)_jspx_th_f_view_0).setBodyContent((BodyContent) out);
            ((ViewTag)_jspx_th_f_view_0).doInitBody();
          }
          // The view body runs at least once and repeats while doAfterBody returns
          // EVAL_BODY_AGAIN; each pass creates fresh handlers for every nested tag, since all of
          // them are released at the end of the pass.
          do {
            out.write(_jsp_string5);
            // Script collector with id profileWizardScript, parented to the view tag and wrapping
            // the form; it never gets a pushed buffer, so its content is evaluated once per view
            // pass when doStartTag does not return SKIP_BODY.
            Tag _jspx_th_usmc_scriptCollector_0 = null;
            _jspx_th_usmc_scriptCollector_0 = new ScriptCollectorTag();
            ((ScriptCollectorTag)_jspx_th_usmc_scriptCollector_0).setPageContext(pageContext);
            ((ScriptCollectorTag)_jspx_th_usmc_scriptCollector_0).setParent((com.sun.faces.taglib.jsf_core.ViewTag) _jspx_th_f_view_0);
            ((ScriptCollectorTag)_jspx_th_usmc_scriptCollector_0).setId("profileWizardScript");
            int _jspx_eval_usmc_scriptCollector_0 = ((ScriptCollectorTag)_jspx_th_usmc_scriptCollector_0).doStartTag();
            // When the collector skips its body, the form and wizard are not built at all and
            // control goes straight to the collector's doEndTag.
            if (_jspx_eval_usmc_scriptCollector_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
              out.write(_jsp_string6);
              // Form tag with id profileForm and style class form, parented to the script
              // collector; every wizard input below, such as the profile name field and the option
              // lists, is nested inside this form component.
              Tag _jspx_th_usmc_form_0 = null;
              _jspx_th_usmc_form_0 = new UsmcFormTag();
              ((UsmcFormTag)_jspx_th_usmc_form_0).setPageContext(pageContext);
              ((UsmcFormTag)_jspx_th_usmc_form_0).setParent(_jspx_th_usmc_scriptCollector_0);
              ((UsmcFormTag)_jspx_th_usmc_form_0).setId("profileForm");
              ((UsmcFormTag)_jspx_th_usmc_form_0).setStyleClass("form");
              int _jspx_eval_usmc_form_0 = ((UsmcFormTag)_jspx_th_usmc_form_0).doStartTag();
              // As with the collector, a SKIP_BODY result leaves out the wizard and goes to the
              // form's doEndTag.
              if (_jspx_eval_usmc_form_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                out.write(_jsp_string7);
                // Wizard tag profileWizard whose state machine is the invProfileWizard bean; the
                // same bean supplies the seven step flags that decide which subviews render and
                // the readOnly flag used by the name step inputs.
                Tag _jspx_th_usmc_wizard_0 = null;
                _jspx_th_usmc_wizard_0 = new WizardTag();
                ((WizardTag)_jspx_th_usmc_wizard_0).setPageContext(pageContext);
                ((WizardTag)_jspx_th_usmc_wizard_0).setParent(_jspx_th_usmc_form_0);
                ((WizardTag)_jspx_th_usmc_wizard_0).setId("profileWizard");
                ((WizardTag)_jspx_th_usmc_wizard_0).setStateMachine("#{invProfileWizard}");
                int _jspx_eval_usmc_wizard_0 = ((WizardTag)_jspx_th_usmc_wizard_0).doStartTag();
                // A SKIP_BODY result from the wizard leaves out all seven facets; the wizard's
                // doEndTag still runs below.
                if (_jspx_eval_usmc_wizard_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                  // Like the view tag, the wizard may ask for a buffered body; if so a new
                  // BodyContent is pushed on top of the view's buffer and out is switched to it,
                  // so the facets' output is captured by the wizard.
                  if (_jspx_eval_usmc_wizard_0 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_INCLUDE) {
                    out = pageContext.pushBody();
                    ((WizardTag)_jspx_th_usmc_wizard_0).setBodyContent((BodyContent) out);
                    ((WizardTag)_jspx_th_usmc_wizard_0).doInitBody();
                  }
                  // The wizard body lists seven facets in fixed order; each is built, run and
                  // released before the next starts, and each returns from the method if its
                  // doEndTag reports SKIP_PAGE. The body repeats while the wizard's doAfterBody
                  // returns EVAL_BODY_AGAIN.
                  do {
                    out.write(_jsp_string8);
                    out.write(_jsp_string8);
                    // Facet welcomePanelFacet, registered under the wizard tag. Its single child
                    // is the welcomePanel subview, which renders when
                    // invProfileWizard.welcomeStepSelected is true.
                    Tag _jspx_th_f_facet_0 = null;
                    _jspx_th_f_facet_0 = new FacetTag();
                    ((FacetTag)_jspx_th_f_facet_0).setPageContext(pageContext);
                    ((FacetTag)_jspx_th_f_facet_0).setParent(_jspx_th_usmc_wizard_0);
                    ((FacetTag)_jspx_th_f_facet_0).setName("welcomePanelFacet");
                    int _jspx_eval_f_facet_0 = ((FacetTag)_jspx_th_f_facet_0).doStartTag();
                    if (_jspx_eval_f_facet_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                      // The facet body repeats while doAfterBody returns EVAL_BODY_AGAIN; no
                      // buffer is pushed for facets, so their output goes to the wizard's current
                      // writer.
                      do {
                        out.write(_jsp_string9);
                        // Subview welcomePanel, a JSF naming container, which is why every step
                        // can reuse ids such as mainPanelBox, panelMessageBox and timeoutText
                        // without the components clashing.
                        Tag _jspx_th_f_subview_0 = null;
                        _jspx_th_f_subview_0 = new SubviewTag();
                        ((SubviewTag)_jspx_th_f_subview_0).setPageContext(pageContext);
                        ((SubviewTag)_jspx_th_f_subview_0).setParent(_jspx_th_f_facet_0);
                        ((SubviewTag)_jspx_th_f_subview_0).setId("welcomePanel");
                        ((SubviewTag)_jspx_th_f_subview_0).setRendered("#{invProfileWizard.welcomeStepSelected}");
                        int _jspx_eval_f_subview_0 = ((SubviewTag)_jspx_th_f_subview_0).doStartTag();
                        // When the subview body is evaluated, the step replays the full header
                        // first: template whitespace, a fresh defineObjects tag, the stylesheet
                        // link and both bundles, and only then its own panel.
                        if (_jspx_eval_f_subview_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                          out.write(_jsp_string10);
                          out.write(_jsp_string1);
                          out.write(_jsp_string2);
                          out.write(_jsp_string1);
                          out.write(_jsp_string1);
                          out.write(_jsp_string2);
                          out.write(_jsp_string2);
                          out.write(_jsp_string2);
                          out.write(_jsp_string2);
                          out.write(_jsp_string2);
                          out.write(_jsp_string2);
                          out.write(_jsp_string2);
                          out.write(_jsp_string1);
                          out.write(_jsp_string2);
                          // Second defineObjects handler, parented to the welcomePanel subview; it
                          // refreshes the same three portlet locals that the stylesheet link below
                          // reads.
                          Tag _jspx_th_portlet_defineObjects_1 = null;
                          _jspx_th_portlet_defineObjects_1 = new DefineObjectsTag();
                          ((DefineObjectsTag)_jspx_th_portlet_defineObjects_1).setPageContext(pageContext);
                          ((DefineObjectsTag)_jspx_th_portlet_defineObjects_1).setParent((com.sun.faces.taglib.jsf_core.SubviewTag) _jspx_th_f_subview_0);
                          int _jspx_eval_portlet_defineObjects_1 = ((DefineObjectsTag)_jspx_th_portlet_defineObjects_1).doStartTag();
                          renderRequest = (PortletRequest) pageContext.findAttribute("renderRequest");
                          renderResponse = (RenderResponse) pageContext.findAttribute("renderResponse");
                          portletConfig = (PortletConfig) pageContext.findAttribute("portletConfig");
                          // Inside a subview a SKIP_PAGE result returns from _jspService at once;
                          // the finally block still releases the page context.
                          if (((DefineObjectsTag)_jspx_th_portlet_defineObjects_1).doEndTag() == Tag.SKIP_PAGE) {
                            ((DefineObjectsTag)_jspx_th_portlet_defineObjects_1).release();
                            return;
                          }
                          // Re-read after doEndTag, as at the top of the page, so the link below
                          // uses the values the tag has published by the end of its run.
                          renderRequest = (PortletRequest) pageContext.findAttribute("renderRequest");
                          renderResponse = (RenderResponse) pageContext.findAttribute("renderResponse");
                          portletConfig = (PortletConfig) pageContext.findAttribute("portletConfig");
                          ((DefineObjectsTag)_jspx_th_portlet_defineObjects_1).release();
                          // Same stylesheet link as the page header, written again inside this
                          // subview with the URL encoded through the refreshed render response.
                          out.write(_jsp_string3);
                          out.print(renderResponse.encodeURL(renderRequest.getContextPath() + "/theme/inventorystyles.css"));
                          out.write(_jsp_string4);
                          // Bundles reloaded with the subview as parent, binding the same names
                          // msg and invmsg as at the top of the page; a true result from either
                          // ends the page.
                          if (_jspx_meth_f_loadBundle_2(_jspx_th_f_subview_0, pageContext))
                            return;
                          out.write(_jsp_string2);
                          if (_jspx_meth_f_loadBundle_3(_jspx_th_f_subview_0, pageContext))
                            return;
                          out.write(_jsp_string2);
                          out.write(_jsp_string1);
                          out.write(_jsp_string2);
                          // Renders the welcome step content: message box, description text and
                          // the show-welcome checkbox with its label. A true result means some
                          // nested tag returned SKIP_PAGE.
                          if (_jspx_meth_hx_panelBox_0(_jspx_th_f_subview_0, pageContext))
                            return;
                          out.write(_jsp_string9);
                        }
                        // The subview's doEndTag runs whether or not its body was evaluated, and
                        // its handler is released before the facet's doAfterBody is asked about
                        // another pass.
                        if (((SubviewTag)_jspx_th_f_subview_0).doEndTag() == Tag.SKIP_PAGE) {
                          ((SubviewTag)_jspx_th_f_subview_0).release();
                          return;
                        }
                        ((SubviewTag)_jspx_th_f_subview_0).release();
                        out.write(_jsp_string8);
                      } while (((FacetTag)_jspx_th_f_facet_0).doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                    }
                    // Facet end handling mirrors the subview: SKIP_PAGE releases and returns,
                    // otherwise the handler is released and the next facet starts.
                    if (((FacetTag)_jspx_th_f_facet_0).doEndTag() == Tag.SKIP_PAGE) {
                      ((FacetTag)_jspx_th_f_facet_0).release();
                      return;
                    }
                    ((FacetTag)_jspx_th_f_facet_0).release();
                    out.write(_jsp_string8);
                    out.write(_jsp_string8);
                    // Facet namePanelFacet holding the namePanel subview, rendered when
                    // invProfileWizard.nameStepSelected is true; its panel holds the profile name
                    // and description inputs.
                    Tag _jspx_th_f_facet_1 = null;
                    _jspx_th_f_facet_1 = new FacetTag();
                    ((FacetTag)_jspx_th_f_facet_1).setPageContext(pageContext);
                    ((FacetTag)_jspx_th_f_facet_1).setParent(_jspx_th_usmc_wizard_0);
                    ((FacetTag)_jspx_th_f_facet_1).setName("namePanelFacet");
                    int _jspx_eval_f_facet_1 = ((FacetTag)_jspx_th_f_facet_1).doStartTag();
                    if (_jspx_eval_f_facet_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                      do {
                        out.write(_jsp_string9);
                        Tag _jspx_th_f_subview_1 = null;
                        _jspx_th_f_subview_1 = new SubviewTag();
                        ((SubviewTag)_jspx_th_f_subview_1).setPageContext(pageContext);
                        ((SubviewTag)_jspx_th_f_subview_1).setParent(_jspx_th_f_facet_1);
                        ((SubviewTag)_jspx_th_f_subview_1).setId("namePanel");
                        ((SubviewTag)_jspx_th_f_subview_1).setRendered("#{invProfileWizard.nameStepSelected}");
                        int _jspx_eval_f_subview_1 = ((SubviewTag)_jspx_th_f_subview_1).doStartTag();
                        if (_jspx_eval_f_subview_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                          out.write(_jsp_string10);
                          out.write(_jsp_string1);
                          out.write(_jsp_string2);
                          out.write(_jsp_string1);
                          out.write(_jsp_string1);
                          out.write(_jsp_string2);
                          out.write(_jsp_string2);
                          out.write(_jsp_string2);
                          out.write(_jsp_string2);
                          out.write(_jsp_string2);
                          out.write(_jsp_string2);
                          out.write(_jsp_string2);
                          out.write(_jsp_string1);
                          out.write(_jsp_string2);
                          // Same header replay as in the welcome step, here parented to the
                          // namePanel subview: defineObjects, portlet lookups, stylesheet link.
                          Tag _jspx_th_portlet_defineObjects_2 = null;
                          _jspx_th_portlet_defineObjects_2 = new DefineObjectsTag();
                          ((DefineObjectsTag)_jspx_th_portlet_defineObjects_2).setPageContext(pageContext);
                          ((DefineObjectsTag)_jspx_th_portlet_defineObjects_2).setParent((com.sun.faces.taglib.jsf_core.SubviewTag) _jspx_th_f_subview_1);
                          int _jspx_eval_portlet_defineObjects_2 = ((DefineObjectsTag)_jspx_th_portlet_defineObjects_2).doStartTag();
                          renderRequest = (PortletRequest) pageContext.findAttribute("renderRequest");
                          renderResponse = (RenderResponse) pageContext.findAttribute("renderResponse");
                          portletConfig = (PortletConfig) pageContext.findAttribute("portletConfig");
                          if (((DefineObjectsTag)_jspx_th_portlet_defineObjects_2).doEndTag() == Tag.SKIP_PAGE) {
                            ((DefineObjectsTag)_jspx_th_portlet_defineObjects_2).release();
                            return;
                          }
                          renderRequest = (PortletRequest) pageContext.findAttribute("renderRequest");
                          renderResponse = (RenderResponse) pageContext.findAttribute("renderResponse");
                          portletConfig = (PortletConfig) pageContext.findAttribute("portletConfig");
                          ((DefineObjectsTag)_jspx_th_portlet_defineObjects_2).release();
                          out.write(_jsp_string3);
                          out.print(renderResponse.encodeURL(renderRequest.getContextPath() + "/theme/inventorystyles.css"));
                          out.write(_jsp_string4);
                          // Name step bundles msg and invmsg, parented to namePanel; the name
                          // inputs' fieldName attributes and labels read invmsg.
                          if (_jspx_meth_f_loadBundle_4(_jspx_th_f_subview_1, pageContext))
                            return;
                          out.write(_jsp_string2);
                          if (_jspx_meth_f_loadBundle_5(_jspx_th_f_subview_1, pageContext))
                            return;
                          out.write(_jsp_string2);
                          out.write(_jsp_string1);
                          out.write(_jsp_string2);
                          // Name step content: a message box, a label and required input for the
                          // profile name, then a caption and optional input for the description.
                          if (_jspx_meth_hx_panelBox_3(_jspx_th_f_subview_1, pageContext))
                            return;
                          out.write(_jsp_string9);
                        }
                        // Closing of the namePanel subview and its facet follows the same
                        // release-then-continue pattern as the welcome step.
                        if (((SubviewTag)_jspx_th_f_subview_1).doEndTag() == Tag.SKIP_PAGE) {
                          ((SubviewTag)_jspx_th_f_subview_1).release();
                          return;
                        }
                        ((SubviewTag)_jspx_th_f_subview_1).release();
                        out.write(_jsp_string8);
                      } while (((FacetTag)_jspx_th_f_facet_1).doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                    }
                    if (((FacetTag)_jspx_th_f_facet_1).doEndTag() == Tag.SKIP_PAGE) {
                      ((FacetTag)_jspx_th_f_facet_1).release();
                      return;
                    }
                    ((FacetTag)_jspx_th_f_facet_1).release();
                    out.write(_jsp_string8);
                    out.write(_jsp_string8);
                    // Facet criteriaPanelFacet holding the criteriaPanel subview, shown when
                    // invProfileWizard.criteriaStepSelected is true; its panel carries the dual
                    // tree chooser for picking criteria.
                    Tag _jspx_th_f_facet_2 = null;
                    _jspx_th_f_facet_2 = new FacetTag();
                    ((FacetTag)_jspx_th_f_facet_2).setPageContext(pageContext);
                    ((FacetTag)_jspx_th_f_facet_2).setParent(_jspx_th_usmc_wizard_0);
                    ((FacetTag)_jspx_th_f_facet_2).setName("criteriaPanelFacet");
                    int _jspx_eval_f_facet_2 = ((FacetTag)_jspx_th_f_facet_2).doStartTag();
                    if (_jspx_eval_f_facet_2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                      do {
                        out.write(_jsp_string9);
                        Tag _jspx_th_f_subview_2 = null;
                        _jspx_th_f_subview_2 = new SubviewTag();
                        ((SubviewTag)_jspx_th_f_subview_2).setPageContext(pageContext);
                        ((SubviewTag)_jspx_th_f_subview_2).setParent(_jspx_th_f_facet_2);
                        ((SubviewTag)_jspx_th_f_subview_2).setId("criteriaPanel");
                        ((SubviewTag)_jspx_th_f_subview_2).setRendered("#{invProfileWizard.criteriaStepSelected}");
                        int _jspx_eval_f_subview_2 = ((SubviewTag)_jspx_th_f_subview_2).doStartTag();
                        if (_jspx_eval_f_subview_2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                          out.write(_jsp_string10);
                          out.write(_jsp_string1);
                          out.write(_jsp_string2);
                          out.write(_jsp_string1);
                          out.write(_jsp_string1);
                          out.write(_jsp_string2);
                          out.write(_jsp_string2);
                          out.write(_jsp_string2);
                          out.write(_jsp_string2);
                          out.write(_jsp_string2);
                          out.write(_jsp_string2);
                          out.write(_jsp_string2);
                          out.write(_jsp_string1);
                          out.write(_jsp_string2);
                          // Header replay for the criteria step, parented to criteriaPanel,
                          // identical in order to the welcome step's.
                          Tag _jspx_th_portlet_defineObjects_3 = null;
                          _jspx_th_portlet_defineObjects_3 = new DefineObjectsTag();
                          ((DefineObjectsTag)_jspx_th_portlet_defineObjects_3).setPageContext(pageContext);
                          ((DefineObjectsTag)_jspx_th_portlet_defineObjects_3).setParent((com.sun.faces.taglib.jsf_core.SubviewTag) _jspx_th_f_subview_2);
                          int _jspx_eval_portlet_defineObjects_3 = ((DefineObjectsTag)_jspx_th_portlet_defineObjects_3).doStartTag();
                          renderRequest = (PortletRequest) pageContext.findAttribute("renderRequest");
                          renderResponse = (RenderResponse) pageContext.findAttribute("renderResponse");
                          portletConfig = (PortletConfig) pageContext.findAttribute("portletConfig");
                          if (((DefineObjectsTag)_jspx_th_portlet_defineObjects_3).doEndTag() == Tag.SKIP_PAGE) {
                            ((DefineObjectsTag)_jspx_th_portlet_defineObjects_3).release();
                            return;
                          }
                          renderRequest = (PortletRequest) pageContext.findAttribute("renderRequest");
                          renderResponse = (RenderResponse) pageContext.findAttribute("renderResponse");
                          portletConfig = (PortletConfig) pageContext.findAttribute("portletConfig");
                          ((DefineObjectsTag)_jspx_th_portlet_defineObjects_3).release();
                          out.write(_jsp_string3);
                          out.print(renderResponse.encodeURL(renderRequest.getContextPath() + "/theme/inventorystyles.css"));
                          out.write(_jsp_string4);
                          // Criteria step bundles, parented to criteriaPanel; the chooser's
                          // captions come from invmsg.
                          if (_jspx_meth_f_loadBundle_6(_jspx_th_f_subview_2, pageContext))
                            return;
                          out.write(_jsp_string2);
                          if (_jspx_meth_f_loadBundle_7(_jspx_th_f_subview_2, pageContext))
                            return;
                          out.write(_jsp_string2);
                          out.write(_jsp_string1);
                          out.write(_jsp_string2);
                          // Criteria step content: message box and the dual tree chooser bound to
                          // the available and selected trees of invProfileCriteriaPage.
                          if (_jspx_meth_hx_panelBox_4(_jspx_th_f_subview_2, pageContext))
                            return;
                          out.write(_jsp_string9);
                        }
                        if (((SubviewTag)_jspx_th_f_subview_2).doEndTag() == Tag.SKIP_PAGE) {
                          ((SubviewTag)_jspx_th_f_subview_2).release();
                          return;
                        }
                        ((SubviewTag)_jspx_th_f_subview_2).release();
                        out.write(_jsp_string8);
                      } while (((FacetTag)_jspx_th_f_facet_2).doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                    }
                    if (((FacetTag)_jspx_th_f_facet_2).doEndTag() == Tag.SKIP_PAGE) {
                      ((FacetTag)_jspx_th_f_facet_2).release();
                      return;
                    }
                    ((FacetTag)_jspx_th_f_facet_2).release();
                    out.write(_jsp_string8);
                    out.write(_jsp_string8);
                    // Facet configurePanelFacet with the configurePanel subview, shown when
                    // invProfileWizard.configureStepSelected is true; its panel offers a
                    // two-choice radio group.
                    Tag _jspx_th_f_facet_3 = null;
                    _jspx_th_f_facet_3 = new FacetTag();
                    ((FacetTag)_jspx_th_f_facet_3).setPageContext(pageContext);
                    ((FacetTag)_jspx_th_f_facet_3).setParent(_jspx_th_usmc_wizard_0);
                    ((FacetTag)_jspx_th_f_facet_3).setName("configurePanelFacet");
                    int _jspx_eval_f_facet_3 = ((FacetTag)_jspx_th_f_facet_3).doStartTag();
                    if (_jspx_eval_f_facet_3 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                      do {
                        out.write(_jsp_string9);
                        Tag _jspx_th_f_subview_3 = null;
                        _jspx_th_f_subview_3 = new SubviewTag();
                        ((SubviewTag)_jspx_th_f_subview_3).setPageContext(pageContext);
                        ((SubviewTag)_jspx_th_f_subview_3).setParent(_jspx_th_f_facet_3);
                        ((SubviewTag)_jspx_th_f_subview_3).setId("configurePanel");
                        ((SubviewTag)_jspx_th_f_subview_3).setRendered("#{invProfileWizard.configureStepSelected}");
                        int _jspx_eval_f_subview_3 = ((SubviewTag)_jspx_th_f_subview_3).doStartTag();
                        if (_jspx_eval_f_subview_3 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                          out.write(_jsp_string10);
                          out.write(_jsp_string1);
                          out.write(_jsp_string2);
                          out.write(_jsp_string1);
                          out.write(_jsp_string1);
                          out.write(_jsp_string2);
                          out.write(_jsp_string2);
                          out.write(_jsp_string2);
                          out.write(_jsp_string2);
                          out.write(_jsp_string2);
                          out.write(_jsp_string2);
                          out.write(_jsp_string2);
                          out.write(_jsp_string1);
                          out.write(_jsp_string2);
                          // Header replay for the configure step, parented to configurePanel.
                          Tag _jspx_th_portlet_defineObjects_4 = null;
                          _jspx_th_portlet_defineObjects_4 = new DefineObjectsTag();
                          ((DefineObjectsTag)_jspx_th_portlet_defineObjects_4).setPageContext(pageContext);
                          ((DefineObjectsTag)_jspx_th_portlet_defineObjects_4).setParent((com.sun.faces.taglib.jsf_core.SubviewTag) _jspx_th_f_subview_3);
                          int _jspx_eval_portlet_defineObjects_4 = ((DefineObjectsTag)_jspx_th_portlet_defineObjects_4).doStartTag();
                          renderRequest = (PortletRequest) pageContext.findAttribute("renderRequest");
                          renderResponse = (RenderResponse) pageContext.findAttribute("renderResponse");
                          portletConfig = (PortletConfig) pageContext.findAttribute("portletConfig");
                          if (((DefineObjectsTag)_jspx_th_portlet_defineObjects_4).doEndTag() == Tag.SKIP_PAGE) {
                            ((DefineObjectsTag)_jspx_th_portlet_defineObjects_4).release();
                            return;
                          }
                          renderRequest = (PortletRequest) pageContext.findAttribute("renderRequest");
                          renderResponse = (RenderResponse) pageContext.findAttribute("renderResponse");
                          portletConfig = (PortletConfig) pageContext.findAttribute("portletConfig");
                          ((DefineObjectsTag)_jspx_th_portlet_defineObjects_4).release();
                          out.write(_jsp_string3);
                          out.print(renderResponse.encodeURL(renderRequest.getContextPath() + "/theme/inventorystyles.css"));
                          out.write(_jsp_string4);
                          // Configure step bundles, parented to configurePanel.
                          if (_jspx_meth_f_loadBundle_8(_jspx_th_f_subview_3, pageContext))
                            return;
                          out.write(_jsp_string2);
                          if (_jspx_meth_f_loadBundle_9(_jspx_th_f_subview_3, pageContext))
                            return;
                          out.write(_jsp_string2);
                          out.write(_jsp_string1);
                          out.write(_jsp_string2);
                          // Configure step content: message box, explanatory text and the
                          // system/user radio group.
                          if (_jspx_meth_hx_panelBox_5(_jspx_th_f_subview_3, pageContext))
                            return;
                          // The configure step alone writes an extra tab here before the subview's
                          // closing whitespace.
                          out.write(_jsp_string14);
                          out.write(_jsp_string9);
                        }
                        if (((SubviewTag)_jspx_th_f_subview_3).doEndTag() == Tag.SKIP_PAGE) {
                          ((SubviewTag)_jspx_th_f_subview_3).release();
                          return;
                        }
                        ((SubviewTag)_jspx_th_f_subview_3).release();
                        out.write(_jsp_string8);
                      } while (((FacetTag)_jspx_th_f_facet_3).doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                    }
                    if (((FacetTag)_jspx_th_f_facet_3).doEndTag() == Tag.SKIP_PAGE) {
                      ((FacetTag)_jspx_th_f_facet_3).release();
                      return;
                    }
                    ((FacetTag)_jspx_th_f_facet_3).release();
                    out.write(_jsp_string8);
                    out.write(_jsp_string8);
                    // Facet pluginsPanelFacet with the pluginsPanel subview, shown when
                    // invProfileWizard.pluginsStepSelected is true.
                    Tag _jspx_th_f_facet_4 = null;
                    _jspx_th_f_facet_4 = new FacetTag();
                    ((FacetTag)_jspx_th_f_facet_4).setPageContext(pageContext);
                    ((FacetTag)_jspx_th_f_facet_4).setParent(_jspx_th_usmc_wizard_0);
                    ((FacetTag)_jspx_th_f_facet_4).setName("pluginsPanelFacet");
                    int _jspx_eval_f_facet_4 = ((FacetTag)_jspx_th_f_facet_4).doStartTag();
                    if (_jspx_eval_f_facet_4 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                      do {
                        out.write(_jsp_string9);
                        Tag _jspx_th_f_subview_4 = null;
                        _jspx_th_f_subview_4 = new SubviewTag();
                        ((SubviewTag)_jspx_th_f_subview_4).setPageContext(pageContext);
                        ((SubviewTag)_jspx_th_f_subview_4).setParent(_jspx_th_f_facet_4);
                        ((SubviewTag)_jspx_th_f_subview_4).setId("pluginsPanel");
                        ((SubviewTag)_jspx_th_f_subview_4).setRendered("#{invProfileWizard.pluginsStepSelected}");
                        int _jspx_eval_f_subview_4 = ((SubviewTag)_jspx_th_f_subview_4).doStartTag();
                        if (_jspx_eval_f_subview_4 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                          out.write(_jsp_string10);
                          out.write(_jsp_string1);
                          out.write(_jsp_string2);
                          out.write(_jsp_string1);
                          out.write(_jsp_string1);
                          out.write(_jsp_string2);
                          out.write(_jsp_string2);
                          out.write(_jsp_string2);
                          out.write(_jsp_string2);
                          out.write(_jsp_string2);
                          out.write(_jsp_string2);
                          out.write(_jsp_string2);
                          out.write(_jsp_string1);
                          out.write(_jsp_string2);
                          // Header replay for the plugins step, parented to pluginsPanel.
                          Tag _jspx_th_portlet_defineObjects_5 = null;
                          _jspx_th_portlet_defineObjects_5 = new DefineObjectsTag();
                          ((DefineObjectsTag)_jspx_th_portlet_defineObjects_5).setPageContext(pageContext);
                          ((DefineObjectsTag)_jspx_th_portlet_defineObjects_5).setParent((com.sun.faces.taglib.jsf_core.SubviewTag) _jspx_th_f_subview_4);
                          int _jspx_eval_portlet_defineObjects_5 = ((DefineObjectsTag)_jspx_th_portlet_defineObjects_5).doStartTag();
                          renderRequest = (PortletRequest) pageContext.findAttribute("renderRequest");
                          renderResponse = (RenderResponse) pageContext.findAttribute("renderResponse");
                          portletConfig = (PortletConfig) pageContext.findAttribute("portletConfig");
                          if (((DefineObjectsTag)_jspx_th_portlet_defineObjects_5).doEndTag() == Tag.SKIP_PAGE) {
                            ((DefineObjectsTag)_jspx_th_portlet_defineObjects_5).release();
                            return;
                          }
                          renderRequest = (PortletRequest) pageContext.findAttribute("renderRequest");
                          renderResponse = (RenderResponse) pageContext.findAttribute("renderResponse");
                          portletConfig = (PortletConfig) pageContext.findAttribute("portletConfig");
                          ((DefineObjectsTag)_jspx_th_portlet_defineObjects_5).release();
                          out.write(_jsp_string3);
                          out.print(renderResponse.encodeURL(renderRequest.getContextPath() + "/theme/inventorystyles.css"));
                          out.write(_jsp_string4);
                          // Plugins step bundles, parented to pluginsPanel; the heading and
                          // introduction text read invmsg.
                          if (_jspx_meth_f_loadBundle_10(_jspx_th_f_subview_4, pageContext))
                            return;
                          out.write(_jsp_string2);
                          if (_jspx_meth_f_loadBundle_11(_jspx_th_f_subview_4, pageContext))
                            return;
                          out.write(_jsp_string2);
                          out.write(_jsp_string1);
                          out.write(_jsp_string2);
                          // First of two sibling containers in the plugins step: a panel box with
                          // the message box and introduction text.
                          if (_jspx_meth_hx_panelBox_6(_jspx_th_f_subview_4, pageContext))
                            return;
                          out.write(_jsp_string2);
                          // Second container: a bordered grid with a heading and the plugin
                          // checkboxes. The plugins step is the only one whose subview holds two
                          // top-level containers, so both helpers must return false before the
                          // subview reaches its doEndTag.
                          if (_jspx_meth_h_panelGrid_0(_jspx_th_f_subview_4, pageContext))
                            return;
                          out.write(_jsp_string9);
                        }
                        if (((SubviewTag)_jspx_th_f_subview_4).doEndTag() == Tag.SKIP_PAGE) {
                          ((SubviewTag)_jspx_th_f_subview_4).release();
                          return;
                        }
                        ((SubviewTag)_jspx_th_f_subview_4).release();
                        out.write(_jsp_string8);
                      } while (((FacetTag)_jspx_th_f_facet_4).doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                    }
                    if (((FacetTag)_jspx_th_f_facet_4).doEndTag() == Tag.SKIP_PAGE) {
                      ((FacetTag)_jspx_th_f_facet_4).release();
                      return;
                    }
                    ((FacetTag)_jspx_th_f_facet_4).release();
                    out.write(_jsp_string8);
                    out.write(_jsp_string8);
                    // Facet optionsPanelFacet with the optionsPanel subview, shown when
                    // invProfileWizard.optionsStepSelected is true; it holds the timeout,
                    // concurrency and retry settings.
                    Tag _jspx_th_f_facet_5 = null;
                    _jspx_th_f_facet_5 = new FacetTag();
                    ((FacetTag)_jspx_th_f_facet_5).setPageContext(pageContext);
                    ((FacetTag)_jspx_th_f_facet_5).setParent(_jspx_th_usmc_wizard_0);
                    ((FacetTag)_jspx_th_f_facet_5).setName("optionsPanelFacet");
                    int _jspx_eval_f_facet_5 = ((FacetTag)_jspx_th_f_facet_5).doStartTag();
                    if (_jspx_eval_f_facet_5 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                      do {
                        out.write(_jsp_string9);
                        Tag _jspx_th_f_subview_5 = null;
                        _jspx_th_f_subview_5 = new SubviewTag();
                        ((SubviewTag)_jspx_th_f_subview_5).setPageContext(pageContext);
                        ((SubviewTag)_jspx_th_f_subview_5).setParent(_jspx_th_f_facet_5);
                        ((SubviewTag)_jspx_th_f_subview_5).setId("optionsPanel");
                        ((SubviewTag)_jspx_th_f_subview_5).setRendered("#{invProfileWizard.optionsStepSelected}");
                        int _jspx_eval_f_subview_5 = ((SubviewTag)_jspx_th_f_subview_5).doStartTag();
                        if (_jspx_eval_f_subview_5 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                          out.write(_jsp_string10);
                          out.write(_jsp_string1);
                          out.write(_jsp_string2);
                          out.write(_jsp_string1);
                          out.write(_jsp_string1);
                          out.write(_jsp_string2);
                          out.write(_jsp_string2);
                          out.write(_jsp_string2);
                          out.write(_jsp_string2);
                          out.write(_jsp_string2);
                          out.write(_jsp_string2);
                          out.write(_jsp_string2);
                          out.write(_jsp_string1);
                          out.write(_jsp_string2);
                          // Header replay for the options step, parented to optionsPanel.
                          Tag _jspx_th_portlet_defineObjects_6 = null;
                          _jspx_th_portlet_defineObjects_6 = new DefineObjectsTag();
                          ((DefineObjectsTag)_jspx_th_portlet_defineObjects_6).setPageContext(pageContext);
                          ((DefineObjectsTag)_jspx_th_portlet_defineObjects_6).setParent((com.sun.faces.taglib.jsf_core.SubviewTag) _jspx_th_f_subview_5);
                          int _jspx_eval_portlet_defineObjects_6 = ((DefineObjectsTag)_jspx_th_portlet_defineObjects_6).doStartTag();
                          renderRequest = (PortletRequest) pageContext.findAttribute("renderRequest");
                          renderResponse = (RenderResponse) pageContext.findAttribute("renderResponse");
                          portletConfig = (PortletConfig) pageContext.findAttribute("portletConfig");
                          if (((DefineObjectsTag)_jspx_th_portlet_defineObjects_6).doEndTag() == Tag.SKIP_PAGE) {
                            ((DefineObjectsTag)_jspx_th_portlet_defineObjects_6).release();
                            return;
                          }
                          renderRequest = (PortletRequest) pageContext.findAttribute("renderRequest");
                          renderResponse = (RenderResponse) pageContext.findAttribute("renderResponse");
                          portletConfig = (PortletConfig) pageContext.findAttribute("portletConfig");
                          ((DefineObjectsTag)_jspx_th_portlet_defineObjects_6).release();
                          out.write(_jsp_string3);
                          out.print(renderResponse.encodeURL(renderRequest.getContextPath() + "/theme/inventorystyles.css"));
                          out.write(_jsp_string4);
                          // Options step bundles, parented to optionsPanel.
                          if (_jspx_meth_f_loadBundle_12(_jspx_th_f_subview_5, pageContext))
                            return;
                          out.write(_jsp_string2);
                          if (_jspx_meth_f_loadBundle_13(_jspx_th_f_subview_5, pageContext))
                            return;
                          out.write(_jsp_string2);
                          out.write(_jsp_string1);
                          out.write(_jsp_string2);
                          // Options step content: message box, a three-column grid of two
                          // single-row lists with their captions and unit texts, and a two-column
                          // grid with the retry checkbox.
                          if (_jspx_meth_hx_panelBox_7(_jspx_th_f_subview_5, pageContext))
                            return;
                          out.write(_jsp_string9);
                        }
                        if (((SubviewTag)_jspx_th_f_subview_5).doEndTag() == Tag.SKIP_PAGE) {
                          ((SubviewTag)_jspx_th_f_subview_5).release();
                          return;
                        }
                        ((SubviewTag)_jspx_th_f_subview_5).release();
                        out.write(_jsp_string8);
                      } while (((FacetTag)_jspx_th_f_facet_5).doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                    }
                    if (((FacetTag)_jspx_th_f_facet_5).doEndTag() == Tag.SKIP_PAGE) {
                      ((FacetTag)_jspx_th_f_facet_5).release();
                      return;
                    }
                    ((FacetTag)_jspx_th_f_facet_5).release();
                    out.write(_jsp_string8);
                    out.write(_jsp_string8);
                    // Facet summaryPanelFacet with the summaryPanel subview, shown when
                    // invProfileWizard.summaryStepSelected is true; it redisplays the values
                    // entered in earlier steps.
                    Tag _jspx_th_f_facet_6 = null;
                    _jspx_th_f_facet_6 = new FacetTag();
                    ((FacetTag)_jspx_th_f_facet_6).setPageContext(pageContext);
                    ((FacetTag)_jspx_th_f_facet_6).setParent(_jspx_th_usmc_wizard_0);
                    ((FacetTag)_jspx_th_f_facet_6).setName("summaryPanelFacet");
                    int _jspx_eval_f_facet_6 = ((FacetTag)_jspx_th_f_facet_6).doStartTag();
                    if (_jspx_eval_f_facet_6 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                      do {
                        out.write(_jsp_string9);
                        Tag _jspx_th_f_subview_6 = null;
                        _jspx_th_f_subview_6 = new SubviewTag();
                        ((SubviewTag)_jspx_th_f_subview_6).setPageContext(pageContext);
                        ((SubviewTag)_jspx_th_f_subview_6).setParent(_jspx_th_f_facet_6);
                        ((SubviewTag)_jspx_th_f_subview_6).setId("summaryPanel");
                        ((SubviewTag)_jspx_th_f_subview_6).setRendered("#{invProfileWizard.summaryStepSelected}");
                        int _jspx_eval_f_subview_6 = ((SubviewTag)_jspx_th_f_subview_6).doStartTag();
                        if (_jspx_eval_f_subview_6 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                          out.write(_jsp_string10);
                          out.write(_jsp_string1);
                          out.write(_jsp_string2);
                          out.write(_jsp_string1);
                          out.write(_jsp_string1);
                          out.write(_jsp_string2);
                          out.write(_jsp_string2);
                          out.write(_jsp_string2);
                          out.write(_jsp_string2);
                          out.write(_jsp_string2);
                          out.write(_jsp_string2);
                          out.write(_jsp_string2);
                          out.write(_jsp_string1);
                          out.write(_jsp_string2);
                          // Header replay for the summary step, parented to summaryPanel.
                          Tag _jspx_th_portlet_defineObjects_7 = null;
                          _jspx_th_portlet_defineObjects_7 = new DefineObjectsTag();
                          ((DefineObjectsTag)_jspx_th_portlet_defineObjects_7).setPageContext(pageContext);
                          ((DefineObjectsTag)_jspx_th_portlet_defineObjects_7).setParent((com.sun.faces.taglib.jsf_core.SubviewTag) _jspx_th_f_subview_6);
                          int _jspx_eval_portlet_defineObjects_7 = ((DefineObjectsTag)_jspx_th_portlet_defineObjects_7).doStartTag();
                          renderRequest = (PortletRequest) pageContext.findAttribute("renderRequest");
                          renderResponse = (RenderResponse) pageContext.findAttribute("renderResponse");
                          portletConfig = (PortletConfig) pageContext.findAttribute("portletConfig");
                          if (((DefineObjectsTag)_jspx_th_portlet_defineObjects_7).doEndTag() == Tag.SKIP_PAGE) {
                            ((DefineObjectsTag)_jspx_th_portlet_defineObjects_7).release();
                            return;
                          }
                          renderRequest = (PortletRequest) pageContext.findAttribute("renderRequest");
                          renderResponse = (RenderResponse) pageContext.findAttribute("renderResponse");
                          portletConfig = (PortletConfig) pageContext.findAttribute("portletConfig");
                          ((DefineObjectsTag)_jspx_th_portlet_defineObjects_7).release();
                          out.write(_jsp_string3);
                          out.print(renderResponse.encodeURL(renderRequest.getContextPath() + "/theme/inventorystyles.css"));
                          out.write(_jsp_string4);
                          // Summary step bundles, parented to summaryPanel; the captions of the
                          // read-only grid come from invmsg.
                          if (_jspx_meth_f_loadBundle_14(_jspx_th_f_subview_6, pageContext))
                            return;
                          out.write(_jsp_string2);
                          if (_jspx_meth_f_loadBundle_15(_jspx_th_f_subview_6, pageContext))
                            return;
                          out.write(_jsp_string2);
                          out.write(_jsp_string1);
                          out.write(_jsp_string2);
                          // Summary content, read from the same bean properties the earlier steps
                          // edit: profile name, selected criteria tree, timeout and concurrency
                          // values, and the retry and plugin choices shown disabled.
                          if (_jspx_meth_hx_panelBox_8(_jspx_th_f_subview_6, pageContext))
                            return;
                          out.write(_jsp_string9);
                        }
                        if (((SubviewTag)_jspx_th_f_subview_6).doEndTag() == Tag.SKIP_PAGE) {
                          ((SubviewTag)_jspx_th_f_subview_6).release();
                          return;
                        }
                        ((SubviewTag)_jspx_th_f_subview_6).release();
                        out.write(_jsp_string8);
                      } while (((FacetTag)_jspx_th_f_facet_6).doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                    }
                    // End of the last facet; after it the wizard body writes trailing whitespace
                    // and asks doAfterBody whether to run all seven facets again.
                    if (((FacetTag)_jspx_th_f_facet_6).doEndTag() == Tag.SKIP_PAGE) {
                      ((FacetTag)_jspx_th_f_facet_6).release();
                      return;
                    }
                    ((FacetTag)_jspx_th_f_facet_6).release();
                    out.write(_jsp_string7);
                  } while (((WizardTag)_jspx_th_usmc_wizard_0).doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                  // Popped only if a buffer was pushed at the start; out then returns to the
                  // writer beneath it, which is the view's buffer or the page writer, so the
                  // trailing whitespace below lands in the enclosing output.
                  if (_jspx_eval_usmc_wizard_0 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_INCLUDE) {
                    out = pageContext.popBody();
                  }
                }
                // The wizard's doEndTag runs after its buffer has been popped, matching the
                // BodyTag sequence; SKIP_PAGE releases the handler and returns.
                if (((WizardTag)_jspx_th_usmc_wizard_0).doEndTag() == Tag.SKIP_PAGE) {
                  ((WizardTag)_jspx_th_usmc_wizard_0).release();
                  return;
                }
                ((WizardTag)_jspx_th_usmc_wizard_0).release();
                out.write(_jsp_string6);
              }
              // Form and script collector close in the reverse of their opening order; each
              // releases its handler and returns on SKIP_PAGE, otherwise releases and writes the
              // whitespace that follows it.
              if (((UsmcFormTag)_jspx_th_usmc_form_0).doEndTag() == Tag.SKIP_PAGE) {
                ((UsmcFormTag)_jspx_th_usmc_form_0).release();
                return;
              }
              ((UsmcFormTag)_jspx_th_usmc_form_0).release();
              out.write(_jsp_string5);
            }
            if (((ScriptCollectorTag)_jspx_th_usmc_scriptCollector_0).doEndTag() == Tag.SKIP_PAGE) {
              ((ScriptCollectorTag)_jspx_th_usmc_scriptCollector_0).release();
              return;
            }
            ((ScriptCollectorTag)_jspx_th_usmc_scriptCollector_0).release();
            out.write(_jsp_string2);
          } while (((ViewTag)_jspx_th_f_view_0).doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
          // Pops the view's buffer if one was pushed. The returned writer is not kept because
          // nothing else is written before the view's doEndTag.
          if (_jspx_eval_f_view_0 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_INCLUDE) {
            pageContext.popBody();
          }
        }
        // View end: SKIP_PAGE releases and returns, otherwise the handler is released and the try
        // block ends normally.
        if (((ViewTag)_jspx_th_f_view_0).doEndTag() == Tag.SKIP_PAGE) {
          ((ViewTag)_jspx_th_f_view_0).release();
          return;
        }
        ((ViewTag)_jspx_th_f_view_0).release();
      }
    } catch (Throwable t) {
      // SkipPageException is the standard signal that a tag chose to stop the page, so it is not
      // treated as an error. Any other throwable first has partial buffered output discarded, then
      // goes to handlePageException.
      if (!(t instanceof SkipPageException)) {
        // clearBuffer is skipped when no writer was obtained yet or the writer is unbuffered
        // (buffer size 0).
        if (_jspx_out != null && _jspx_out.getBufferSize() != 0)
          _jspx_out.clearBuffer();
        // pageContext is still null when getPageContext itself failed, in which case there is no
        // context to hand the throwable to.
        if (pageContext != null) pageContext.handlePageException(t);
        return;
      }
      // The container's own subclass can print its stack trace when tracing is enabled; a plain
      // SkipPageException ends the request quietly.
      if (t instanceof WsSkipPageException)
        ((WsSkipPageException) t).printStackTraceIfTraceEnabled();
      return;
    } finally {
      // Runs on every exit, including the early returns on SKIP_PAGE and after exception handling,
      // so the page context goes back to the factory once per request.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
  /**
   * Runs one f:loadBundle tag with no parent tag, exposing the bundle named by its basename as a
   * Map request attribute called msg, per standard JSF behaviour. The helpers in this class share
   * one shape: new handler, page context, parent, attributes, doStartTag, doEndTag, release. Each
   * returns true to tell its caller that a SKIP_PAGE result was seen, and lets exceptions
   * propagate to _jspService's catch block.
   */
  private boolean _jspx_meth_f_loadBundle_0(PageContext _jspx_page_context)
          throws Throwable {
      JspWriter out = _jspx_page_context.getOut();
      // f:loadBundle
      com.sun.faces.taglib.jsf_core.LoadBundleTag _jspx_th_f_loadBundle_0 = new com.sun.faces.taglib.jsf_core.LoadBundleTag();
      _jspx_th_f_loadBundle_0.setPageContext(_jspx_page_context);
      ((com.sun.faces.taglib.jsf_core.LoadBundleTag)_jspx_th_f_loadBundle_0).setParent((Tag) null);
      ((com.sun.faces.taglib.jsf_core.LoadBundleTag)_jspx_th_f_loadBundle_0).setBasename("com.ibm.usmi.console.advanceddiscovery.mri.AdvancedDiscoveryPortletResource");
      ((com.sun.faces.taglib.jsf_core.LoadBundleTag)_jspx_th_f_loadBundle_0).setVar("msg");
      int _jspx_eval_f_loadBundle_0 = _jspx_th_f_loadBundle_0
              .doStartTag();
      // The handler is released on both the SKIP_PAGE path and the normal path before the method
      // returns.
      if (_jspx_th_f_loadBundle_0.doEndTag() == Tag.SKIP_PAGE) {
          _jspx_th_f_loadBundle_0.release();
          return true;
      }
      _jspx_th_f_loadBundle_0.release();
      return false;
  }

  /**
   * Second top-level bundle: basename InventoryResources bound as invmsg, the source of every
   * #{invmsg.KEY} caption used by the step helpers.
   */
  private boolean _jspx_meth_f_loadBundle_1(PageContext _jspx_page_context)
          throws Throwable {
      JspWriter out = _jspx_page_context.getOut();
      // f:loadBundle
      com.sun.faces.taglib.jsf_core.LoadBundleTag _jspx_th_f_loadBundle_1 = new com.sun.faces.taglib.jsf_core.LoadBundleTag();
      _jspx_th_f_loadBundle_1.setPageContext(_jspx_page_context);
      ((com.sun.faces.taglib.jsf_core.LoadBundleTag)_jspx_th_f_loadBundle_1).setParent((Tag) null);
      ((com.sun.faces.taglib.jsf_core.LoadBundleTag)_jspx_th_f_loadBundle_1).setBasename("com.ibm.usmi.console.inventory.InventoryResources");
      ((com.sun.faces.taglib.jsf_core.LoadBundleTag)_jspx_th_f_loadBundle_1).setVar("invmsg");
      int _jspx_eval_f_loadBundle_1 = _jspx_th_f_loadBundle_1
              .doStartTag();
      if (_jspx_th_f_loadBundle_1.doEndTag() == Tag.SKIP_PAGE) {
          _jspx_th_f_loadBundle_1.release();
          return true;
      }
      _jspx_th_f_loadBundle_1.release();
      return false;
  }

  /**
   * Welcome-step copy of the msg bundle load, parented to the welcomePanel subview handler passed
   * in.
   */
  private boolean _jspx_meth_f_loadBundle_2(javax.servlet.jsp.tagext.JspTag _jspx_th_f_subview_0, PageContext _jspx_page_context)
          throws Throwable {
      JspWriter out = _jspx_page_context.getOut();
      // f:loadBundle
      com.sun.faces.taglib.jsf_core.LoadBundleTag _jspx_th_f_loadBundle_2 = new com.sun.faces.taglib.jsf_core.LoadBundleTag();
      _jspx_th_f_loadBundle_2.setPageContext(_jspx_page_context);
      _jspx_th_f_loadBundle_2.setParent((Tag) _jspx_th_f_subview_0);
      ((com.sun.faces.taglib.jsf_core.LoadBundleTag)_jspx_th_f_loadBundle_2).setBasename("com.ibm.usmi.console.advanceddiscovery.mri.AdvancedDiscoveryPortletResource");
      ((com.sun.faces.taglib.jsf_core.LoadBundleTag)_jspx_th_f_loadBundle_2).setVar("msg");
      int _jspx_eval_f_loadBundle_2 = _jspx_th_f_loadBundle_2
              .doStartTag();
      if (_jspx_th_f_loadBundle_2.doEndTag() == Tag.SKIP_PAGE) {
          _jspx_th_f_loadBundle_2.release();
          return true;
      }
      _jspx_th_f_loadBundle_2.release();
      return false;
  }

  /**
   * Welcome-step copy of the invmsg bundle load, parented to the welcomePanel subview.
   */
  private boolean _jspx_meth_f_loadBundle_3(javax.servlet.jsp.tagext.JspTag _jspx_th_f_subview_0, PageContext _jspx_page_context)
          throws Throwable {
      JspWriter out = _jspx_page_context.getOut();
      // f:loadBundle
      com.sun.faces.taglib.jsf_core.LoadBundleTag _jspx_th_f_loadBundle_3 = new com.sun.faces.taglib.jsf_core.LoadBundleTag();
      _jspx_th_f_loadBundle_3.setPageContext(_jspx_page_context);
      _jspx_th_f_loadBundle_3.setParent((Tag) _jspx_th_f_subview_0);
      ((com.sun.faces.taglib.jsf_core.LoadBundleTag)_jspx_th_f_loadBundle_3).setBasename("com.ibm.usmi.console.inventory.InventoryResources");
      ((com.sun.faces.taglib.jsf_core.LoadBundleTag)_jspx_th_f_loadBundle_3).setVar("invmsg");
      int _jspx_eval_f_loadBundle_3 = _jspx_th_f_loadBundle_3
              .doStartTag();
      if (_jspx_th_f_loadBundle_3.doEndTag() == Tag.SKIP_PAGE) {
          _jspx_th_f_loadBundle_3.release();
          return true;
      }
      _jspx_th_f_loadBundle_3.release();
      return false;
  }

  /**
   * Message box wizardMessageBox inside the welcome step's main panel. It reads its messages from
   * messageBoxBean.messages and wires help, close and response listeners to the same bean, with
   * immediate set to true and the close link visible. The other six steps use an identically
   * configured box with id panelMessageBox.
   */
  private boolean _jspx_meth_usmc_messageBox_0(
          javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_0,
          PageContext _jspx_page_context) throws Throwable {
      JspWriter out = _jspx_page_context.getOut();
      // usmc:messageBox
      com.ibm.usmi.console.widgets.MessageBoxTag _jspx_th_usmc_messageBox_0 = new com.ibm.usmi.console.widgets.MessageBoxTag();
      _jspx_th_usmc_messageBox_0.setPageContext(_jspx_page_context);
      _jspx_th_usmc_messageBox_0.setParent((Tag) _jspx_th_hx_panelBox_0);
      ((com.ibm.usmi.console.widgets.MessageBoxTag)_jspx_th_usmc_messageBox_0).setId("wizardMessageBox");
      ((com.ibm.usmi.console.widgets.MessageBoxTag)_jspx_th_usmc_messageBox_0).setMessageCollection("#{messageBoxBean.messages}");
      ((com.ibm.usmi.console.widgets.MessageBoxTag)_jspx_th_usmc_messageBox_0).setStyleClass("taskInfo");
      ((com.ibm.usmi.console.widgets.MessageBoxTag)_jspx_th_usmc_messageBox_0).setImmediate("true");
      ((com.ibm.usmi.console.widgets.MessageBoxTag)_jspx_th_usmc_messageBox_0).setCloseLinkVisible("true");
      ((com.ibm.usmi.console.widgets.MessageBoxTag)_jspx_th_usmc_messageBox_0).setHelpListener("#{messageBoxBean.handleHelp}");
      ((com.ibm.usmi.console.widgets.MessageBoxTag)_jspx_th_usmc_messageBox_0).setCloseListener("#{messageBoxBean.handleClose}");
      ((com.ibm.usmi.console.widgets.MessageBoxTag)_jspx_th_usmc_messageBox_0).setResponseListener("#{messageBoxBean.handleResponse}");
      int _jspx_eval_usmc_messageBox_0 = _jspx_th_usmc_messageBox_0
              .doStartTag();
      if (_jspx_th_usmc_messageBox_0.doEndTag() == Tag.SKIP_PAGE) {
          _jspx_th_usmc_messageBox_0.release();
          return true;
      }
      _jspx_th_usmc_messageBox_0.release();
      return false;
  }

  /**
   * Description text with id description showing invmsg.SHOWWELCOMETITLE, the only child of
   * descriptionPanelBox.
   */
  private boolean _jspx_meth_h_outputText_0(
          javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_1,
          PageContext _jspx_page_context) throws Throwable {
      JspWriter out = _jspx_page_context.getOut();
      // h:outputText
      com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_0 = new com.sun.faces.taglib.html_basic.OutputTextTag();
      _jspx_th_h_outputText_0.setPageContext(_jspx_page_context);
      _jspx_th_h_outputText_0.setParent((Tag) _jspx_th_hx_panelBox_1);
      ((com.sun.faces.taglib.html_basic.OutputTextTag)_jspx_th_h_outputText_0).setId("description");
      ((com.sun.faces.taglib.html_basic.OutputTextTag)_jspx_th_h_outputText_0).setStyleClass("outputText");
      ((com.sun.faces.taglib.html_basic.OutputTextTag)_jspx_th_h_outputText_0).setValue("#{invmsg.SHOWWELCOMETITLE}");
      int _jspx_eval_h_outputText_0 = _jspx_th_h_outputText_0
              .doStartTag();
      if (_jspx_th_h_outputText_0.doEndTag() == Tag.SKIP_PAGE) {
          _jspx_th_h_outputText_0.release();
          return true;
      }
      _jspx_th_h_outputText_0.release();
      return false;
  }

  /**
   * descriptionPanelBox with pageDirection layout, a child of the welcome step's main panel box;
   * its body holds the description text, written between indentation when doStartTag does not
   * return SKIP_BODY.
   */
  private boolean _jspx_meth_hx_panelBox_1(javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_0, PageContext _jspx_page_context)
          throws Throwable {
      JspWriter out = _jspx_page_context.getOut();
      // hx:panelBox
      com.ibm.faces.taglib.html_extended.PanelBoxTag _jspx_th_hx_panelBox_1 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
      _jspx_th_hx_panelBox_1.setPageContext(_jspx_page_context);
      ((com.ibm.faces.taglib.html_extended.PanelBoxTag)_jspx_th_hx_panelBox_1).setParent((Tag) _jspx_th_hx_panelBox_0);
      ((com.ibm.faces.taglib.html_extended.PanelBoxTag)_jspx_th_hx_panelBox_1).setId("descriptionPanelBox");
      ((com.ibm.faces.taglib.html_extended.PanelBoxTag)_jspx_th_hx_panelBox_1).setLayout("pageDirection");
      int _jspx_eval_hx_panelBox_1 = _jspx_th_hx_panelBox_1
              .doStartTag();
      // Body writes go to pageContext.getOut(), which is the wizard's pushed buffer when one is
      // active, so this template text and the nested helper's output stay in order.
      if (_jspx_eval_hx_panelBox_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          out.write(_jsp_string8);
          // A true result from the child propagates straight up, so a SKIP_PAGE from any depth
          // unwinds through every helper to _jspService.
          if (_jspx_meth_h_outputText_0(_jspx_th_hx_panelBox_1, _jspx_page_context))
              return true;
          out.write(_jsp_string6);
      }
      if (((com.ibm.faces.taglib.html_extended.PanelBoxTag)_jspx_th_hx_panelBox_1).doEndTag() == Tag.SKIP_PAGE) {
          _jspx_th_hx_panelBox_1.release();
          return true;
      }
      _jspx_th_hx_panelBox_1.release();
      return false;
  }

  /**
   * Checkbox welcomeCheckBox bound to invProfileWelcomePage.showWelcome; the label built by
   * _jspx_meth_h_outputLabel_0 refers to it by this id through its for attribute, so renaming one
   * means renaming the other.
   */
  private boolean _jspx_meth_h_selectBooleanCheckbox_0(
          javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_2,
          PageContext _jspx_page_context) throws Throwable {
      JspWriter out = _jspx_page_context.getOut();
      // h:selectBooleanCheckbox
      com.sun.faces.taglib.html_basic.SelectBooleanCheckboxTag _jspx_th_h_selectBooleanCheckbox_0 = new com.sun.faces.taglib.html_basic.SelectBooleanCheckboxTag();
      _jspx_th_h_selectBooleanCheckbox_0.setPageContext(_jspx_page_context);
      _jspx_th_h_selectBooleanCheckbox_0.setParent((Tag) _jspx_th_hx_panelBox_2);
      ((com.sun.faces.taglib.html_basic.SelectBooleanCheckboxTag)_jspx_th_h_selectBooleanCheckbox_0).setId("welcomeCheckBox");
      ((com.sun.faces.taglib.html_basic.SelectBooleanCheckboxTag)_jspx_th_h_selectBooleanCheckbox_0).setStyleClass("selectBooleanCheckbox");
      ((com.sun.faces.taglib.html_basic.SelectBooleanCheckboxTag)_jspx_th_h_selectBooleanCheckbox_0).setValue("#{invProfileWelcomePage.showWelcome}");
      int _jspx_eval_h_selectBooleanCheckbox_0 = _jspx_th_h_selectBooleanCheckbox_0
              .doStartTag();
      if (_jspx_th_h_selectBooleanCheckbox_0.doEndTag() == Tag.SKIP_PAGE) {
          _jspx_th_h_selectBooleanCheckbox_0.release();
          return true;
      }
      _jspx_th_h_selectBooleanCheckbox_0.release();
      return false;
  }

  /**
   * Text welcomeLabelText showing invmsg.SHOWWELCOME, nested in the welcomeLabel output label so
   * that the label's content is this bundle text.
   */
  private boolean _jspx_meth_h_outputText_1(
          javax.servlet.jsp.tagext.JspTag _jspx_th_h_outputLabel_0,
          PageContext _jspx_page_context) throws Throwable {
      JspWriter out = _jspx_page_context.getOut();
      // h:outputText
      com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_1 = new com.sun.faces.taglib.html_basic.OutputTextTag();
      _jspx_th_h_outputText_1.setPageContext(_jspx_page_context);
      _jspx_th_h_outputText_1.setParent((Tag) _jspx_th_h_outputLabel_0);
      ((com.sun.faces.taglib.html_basic.OutputTextTag)_jspx_th_h_outputText_1).setId("welcomeLabelText");
      ((com.sun.faces.taglib.html_basic.OutputTextTag)_jspx_th_h_outputText_1).setStyleClass("outputText");
      ((com.sun.faces.taglib.html_basic.OutputTextTag)_jspx_th_h_outputText_1).setValue("#{invmsg.SHOWWELCOME}");
      int _jspx_eval_h_outputText_1 = _jspx_th_h_outputText_1
              .doStartTag();
      if (_jspx_th_h_outputText_1.doEndTag() == Tag.SKIP_PAGE) {
          _jspx_th_h_outputText_1.release();
          return true;
      }
      _jspx_th_h_outputText_1.release();
      return false;
  }

  /**
   * Output label welcomeLabel tied to welcomeCheckBox through setFor; its body holds the label
   * text helper, so the checkbox caption is the bundle entry invmsg.SHOWWELCOME.
   */
  private boolean _jspx_meth_h_outputLabel_0(
          javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_2,
          PageContext _jspx_page_context) throws Throwable {
      JspWriter out = _jspx_page_context.getOut();
      // h:outputLabel
      com.sun.faces.taglib.html_basic.OutputLabelTag _jspx_th_h_outputLabel_0 = new com.sun.faces.taglib.html_basic.OutputLabelTag();
      _jspx_th_h_outputLabel_0.setPageContext(_jspx_page_context);
      _jspx_th_h_outputLabel_0.setParent((Tag) _jspx_th_hx_panelBox_2);
      ((com.sun.faces.taglib.html_basic.OutputLabelTag)_jspx_th_h_outputLabel_0).setId("welcomeLabel");
      ((com.sun.faces.taglib.html_basic.OutputLabelTag)_jspx_th_h_outputLabel_0).setStyleClass("outputLabel");
      ((com.sun.faces.taglib.html_basic.OutputLabelTag)_jspx_th_h_outputLabel_0).setFor("welcomeCheckBox");
      int _jspx_eval_h_outputLabel_0 = _jspx_th_h_outputLabel_0.doStartTag();
      // The label text is built only when the label's doStartTag does not return SKIP_BODY; the
      // label's doEndTag runs either way.
      if (_jspx_eval_h_outputLabel_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          out.write(_jsp_string10);
          if (_jspx_meth_h_outputText_1(_jspx_th_h_outputLabel_0, _jspx_page_context))
              return true;
          out.write(_jsp_string8);
      }
      if (((com.sun.faces.taglib.html_basic.OutputLabelTag)_jspx_th_h_outputLabel_0).doEndTag() == Tag.SKIP_PAGE) {
          _jspx_th_h_outputLabel_0.release();
          return true;
      }
      _jspx_th_h_outputLabel_0.release();
      return false;
  }

  /**
   * welcomePanelBox with lineDirection layout, where the description box uses pageDirection; its
   * body lines up the checkbox followed by its label inside the welcome step's main panel.
   */
  private boolean _jspx_meth_hx_panelBox_2(javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_0, PageContext _jspx_page_context)
          throws Throwable {
      JspWriter out = _jspx_page_context.getOut();
      // hx:panelBox
      com.ibm.faces.taglib.html_extended.PanelBoxTag _jspx_th_hx_panelBox_2 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
      _jspx_th_hx_panelBox_2.setPageContext(_jspx_page_context);
      ((com.ibm.faces.taglib.html_extended.PanelBoxTag)_jspx_th_hx_panelBox_2).setParent((Tag) _jspx_th_hx_panelBox_0);
      ((com.ibm.faces.taglib.html_extended.PanelBoxTag)_jspx_th_hx_panelBox_2).setId("welcomePanelBox");
      ((com.ibm.faces.taglib.html_extended.PanelBoxTag)_jspx_th_hx_panelBox_2).setLayout("lineDirection");
      int _jspx_eval_hx_panelBox_2 = _jspx_th_hx_panelBox_2
              .doStartTag();
      // Child order matters: the checkbox helper runs before the label helper, so the checkbox
      // component precedes its caption.
      if (_jspx_eval_hx_panelBox_2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          out.write(_jsp_string8);
          if (_jspx_meth_h_selectBooleanCheckbox_0(_jspx_th_hx_panelBox_2, _jspx_page_context))
              return true;
          out.write(_jsp_string8);
          if (_jspx_meth_h_outputLabel_0(_jspx_th_hx_panelBox_2, _jspx_page_context))
              return true;
          out.write(_jsp_string6);
      }
      if (((com.ibm.faces.taglib.html_extended.PanelBoxTag)_jspx_th_hx_panelBox_2).doEndTag() == Tag.SKIP_PAGE) {
          _jspx_th_hx_panelBox_2.release();
          return true;
      }
      _jspx_th_hx_panelBox_2.release();
      return false;
  }

  /**
   * Main panel for the welcome step, id mainPanelBox, style class contentArea, pageDirection
   * layout, parented to the welcomePanel subview. Its body runs three child helpers in order,
   * message box, description box and checkbox box, separated by template whitespace; any true
   * result returns true at once.
   */
  private boolean _jspx_meth_hx_panelBox_0(javax.servlet.jsp.tagext.JspTag _jspx_th_f_subview_0, PageContext _jspx_page_context)
          throws Throwable {
      JspWriter out = _jspx_page_context.getOut();
      // hx:panelBox
      com.ibm.faces.taglib.html_extended.PanelBoxTag _jspx_th_hx_panelBox_0 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
      _jspx_th_hx_panelBox_0.setPageContext(_jspx_page_context);
      ((com.ibm.faces.taglib.html_extended.PanelBoxTag)_jspx_th_hx_panelBox_0).setParent((Tag) _jspx_th_f_subview_0);
      ((com.ibm.faces.taglib.html_extended.PanelBoxTag)_jspx_th_hx_panelBox_0).setId("mainPanelBox");
      ((com.ibm.faces.taglib.html_extended.PanelBoxTag)_jspx_th_hx_panelBox_0).setStyleClass("contentArea");
      ((com.ibm.faces.taglib.html_extended.PanelBoxTag)_jspx_th_hx_panelBox_0).setLayout("pageDirection");
      int _jspx_eval_hx_panelBox_0 = _jspx_th_hx_panelBox_0
              .doStartTag();
      // Body content is produced only when doStartTag does not return SKIP_BODY; doEndTag below
      // runs either way, and its own SKIP_PAGE also returns true.
      if (_jspx_eval_hx_panelBox_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          out.write(_jsp_string6);
          out.write(_jsp_string6);
          if (_jspx_meth_usmc_messageBox_0(_jspx_th_hx_panelBox_0, _jspx_page_context))
              return true;
          out.write(_jsp_string6);
          out.write(_jsp_string6);
          if (_jspx_meth_hx_panelBox_1(_jspx_th_hx_panelBox_0, _jspx_page_context))
              return true;
          out.write(_jsp_string11);
          out.write(_jsp_string6);
          if (_jspx_meth_hx_panelBox_2(_jspx_th_hx_panelBox_0, _jspx_page_context))
              return true;
          out.write(_jsp_string12);
      }
      if (((com.ibm.faces.taglib.html_extended.PanelBoxTag)_jspx_th_hx_panelBox_0).doEndTag() == Tag.SKIP_PAGE) {
          _jspx_th_hx_panelBox_0.release();
          return true;
      }
      _jspx_th_hx_panelBox_0.release();
      return false;
  }

  /**
   * Name-step copy of the msg bundle load, parented to the namePanel subview.
   */
  private boolean _jspx_meth_f_loadBundle_4(javax.servlet.jsp.tagext.JspTag _jspx_th_f_subview_1, PageContext _jspx_page_context)
          throws Throwable {
      JspWriter out = _jspx_page_context.getOut();
      // f:loadBundle
      com.sun.faces.taglib.jsf_core.LoadBundleTag _jspx_th_f_loadBundle_4 = new com.sun.faces.taglib.jsf_core.LoadBundleTag();
      _jspx_th_f_loadBundle_4.setPageContext(_jspx_page_context);
      _jspx_th_f_loadBundle_4.setParent((Tag) _jspx_th_f_subview_1);
      ((com.sun.faces.taglib.jsf_core.LoadBundleTag)_jspx_th_f_loadBundle_4).setBasename("com.ibm.usmi.console.advanceddiscovery.mri.AdvancedDiscoveryPortletResource");
      ((com.sun.faces.taglib.jsf_core.LoadBundleTag)_jspx_th_f_loadBundle_4).setVar("msg");
      int _jspx_eval_f_loadBundle_4 = _jspx_th_f_loadBundle_4
              .doStartTag();
      if (_jspx_th_f_loadBundle_4.doEndTag() == Tag.SKIP_PAGE) {
          _jspx_th_f_loadBundle_4.release();
          return true;
      }
      _jspx_th_f_loadBundle_4.release();
      return false;
  }

  /**
   * Name-step copy of the invmsg bundle load, parented to the namePanel subview.
   */
  private boolean _jspx_meth_f_loadBundle_5(javax.servlet.jsp.tagext.JspTag _jspx_th_f_subview_1, PageContext _jspx_page_context)
          throws Throwable {
      JspWriter out = _jspx_page_context.getOut();
      // f:loadBundle
      com.sun.faces.taglib.jsf_core.LoadBundleTag _jspx_th_f_loadBundle_5 = new com.sun.faces.taglib.jsf_core.LoadBundleTag();
      _jspx_th_f_loadBundle_5.setPageContext(_jspx_page_context);
      _jspx_th_f_loadBundle_5.setParent((Tag) _jspx_th_f_subview_1);
      ((com.sun.faces.taglib.jsf_core.LoadBundleTag)_jspx_th_f_loadBundle_5).setBasename("com.ibm.usmi.console.inventory.InventoryResources");
      ((com.sun.faces.taglib.jsf_core.LoadBundleTag)_jspx_th_f_loadBundle_5).setVar("invmsg");
      int _jspx_eval_f_loadBundle_5 = _jspx_th_f_loadBundle_5
              .doStartTag();
      if (_jspx_th_f_loadBundle_5.doEndTag() == Tag.SKIP_PAGE) {
          _jspx_th_f_loadBundle_5.release();
          return true;
      }
      _jspx_th_f_loadBundle_5.release();
      return false;
  }

  /**
   * Message box for the name step; same bean bindings and flags as the welcome box but id
   * panelMessageBox, which does not clash across steps because each step sits in its own subview.
   */
  private boolean _jspx_meth_usmc_messageBox_1(
          javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_3,
          PageContext _jspx_page_context) throws Throwable {
      JspWriter out = _jspx_page_context.getOut();
      // usmc:messageBox
      com.ibm.usmi.console.widgets.MessageBoxTag _jspx_th_usmc_messageBox_1 = new com.ibm.usmi.console.widgets.MessageBoxTag();
      _jspx_th_usmc_messageBox_1.setPageContext(_jspx_page_context);
      _jspx_th_usmc_messageBox_1.setParent((Tag) _jspx_th_hx_panelBox_3);
      ((com.ibm.usmi.console.widgets.MessageBoxTag)_jspx_th_usmc_messageBox_1).setId("panelMessageBox");
      ((com.ibm.usmi.console.widgets.MessageBoxTag)_jspx_th_usmc_messageBox_1).setMessageCollection("#{messageBoxBean.messages}");
      ((com.ibm.usmi.console.widgets.MessageBoxTag)_jspx_th_usmc_messageBox_1).setStyleClass("taskInfo");
      ((com.ibm.usmi.console.widgets.MessageBoxTag)_jspx_th_usmc_messageBox_1).setImmediate("true");
      ((com.ibm.usmi.console.widgets.MessageBoxTag)_jspx_th_usmc_messageBox_1).setCloseLinkVisible("true");
      ((com.ibm.usmi.console.widgets.MessageBoxTag)_jspx_th_usmc_messageBox_1).setHelpListener("#{messageBoxBean.handleHelp}");
      ((com.ibm.usmi.console.widgets.MessageBoxTag)_jspx_th_usmc_messageBox_1).setCloseListener("#{messageBoxBean.handleClose}");
      ((com.ibm.usmi.console.widgets.MessageBoxTag)_jspx_th_usmc_messageBox_1).setResponseListener("#{messageBoxBean.handleResponse}");
      int _jspx_eval_usmc_messageBox_1 = _jspx_th_usmc_messageBox_1
              .doStartTag();
      if (_jspx_th_usmc_messageBox_1.doEndTag() == Tag.SKIP_PAGE) {
          _jspx_th_usmc_messageBox_1.release();
          return true;
      }
      _jspx_th_usmc_messageBox_1.release();
      return false;
  }

  /**
   * Label profileNameText for the input profileNameInput, text from invmsg.PROFILENAME; the for
   * value must match the input id set in _jspx_meth_h_inputText_0 for the label to attach to it.
   */
  private boolean _jspx_meth_usmc_outputLabel_1(
          javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_3,
          PageContext _jspx_page_context) throws Throwable {
      JspWriter out = _jspx_page_context.getOut();
      // usmc:outputLabel
      UsmcOutputLabelTag _jspx_th_usmc_outputLabel_1 = new UsmcOutputLabelTag();
      _jspx_th_usmc_outputLabel_1.setPageContext(_jspx_page_context);
      _jspx_th_usmc_outputLabel_1.setParent((Tag) _jspx_th_hx_panelBox_3);
      ((UsmcOutputLabelTag)_jspx_th_usmc_outputLabel_1).setId("profileNameText");
      ((UsmcOutputLabelTag)_jspx_th_usmc_outputLabel_1).setFor("profileNameInput");
      ((UsmcOutputLabelTag)_jspx_th_usmc_outputLabel_1).setValue("#{invmsg.PROFILENAME}");
      int _jspx_eval_usmc_outputLabel_1 = _jspx_th_usmc_outputLabel_1
              .doStartTag();
      if (_jspx_th_usmc_outputLabel_1.doEndTag() == Tag.SKIP_PAGE) {
          _jspx_th_usmc_outputLabel_1.release();
          return true;
      }
      _jspx_th_usmc_outputLabel_1.release();
      return false;
  }

  /**
   * Registers the validator with id StringLength on the profile name input; its parent is the
   * input text handler passed in, which is how the validator reaches that component.
   */
  private boolean _jspx_meth_f_validator_0(javax.servlet.jsp.tagext.JspTag _jspx_th_h_inputText_0, PageContext _jspx_page_context)
          throws Throwable {
      JspWriter out = _jspx_page_context.getOut();
      // f:validator
      ValidatorTag _jspx_th_f_validator_0 = new ValidatorTag();
      _jspx_th_f_validator_0.setPageContext(_jspx_page_context);
      _jspx_th_f_validator_0.setParent((Tag) _jspx_th_h_inputText_0);
      ((ValidatorTag)_jspx_th_f_validator_0).setValidatorId("StringLength");
      int _jspx_eval_f_validator_0 = _jspx_th_f_validator_0
              .doStartTag();
      if (_jspx_th_f_validator_0.doEndTag() == Tag.SKIP_PAGE) {
          _jspx_th_f_validator_0.release();
          return true;
      }
      _jspx_th_f_validator_0.release();
      return false;
  }

  /**
   * Attribute minLength with value 1 on the profile name input, sitting beside the StringLength
   * validator; with the input also marked required, an empty name is rejected by JSF's required
   * check.
   */
  private boolean _jspx_meth_f_attribute_0(javax.servlet.jsp.tagext.JspTag _jspx_th_h_inputText_0, PageContext _jspx_page_context)
          throws Throwable {
      JspWriter out = _jspx_page_context.getOut();
      // f:attribute
      AttributeTag _jspx_th_f_attribute_0 = new AttributeTag();
      _jspx_th_f_attribute_0.setPageContext(_jspx_page_context);
      _jspx_th_f_attribute_0.setParent((Tag) _jspx_th_h_inputText_0);
      ((AttributeTag)_jspx_th_f_attribute_0).setName("minLength");
      ((AttributeTag)_jspx_th_f_attribute_0).setValue("1");
      int _jspx_eval_f_attribute_0 = _jspx_th_f_attribute_0
              .doStartTag();
      if (_jspx_th_f_attribute_0.doEndTag() == Tag.SKIP_PAGE) {
          _jspx_th_f_attribute_0.release();
          return true;
      }
      _jspx_th_f_attribute_0.release();
      return false;
  }

  /**
   * Attribute maxLength with value 256 on the profile name input; the description input uses 512
   * instead.
   */
  private boolean _jspx_meth_f_attribute_1(javax.servlet.jsp.tagext.JspTag _jspx_th_h_inputText_0, PageContext _jspx_page_context)
          throws Throwable {
      JspWriter out = _jspx_page_context.getOut();
      // f:attribute
      AttributeTag _jspx_th_f_attribute_1 = new AttributeTag();
      _jspx_th_f_attribute_1.setPageContext(_jspx_page_context);
      _jspx_th_f_attribute_1.setParent((Tag) _jspx_th_h_inputText_0);
      ((AttributeTag)_jspx_th_f_attribute_1).setName("maxLength");
      ((AttributeTag)_jspx_th_f_attribute_1).setValue("256");
      int _jspx_eval_f_attribute_1 = _jspx_th_f_attribute_1
              .doStartTag();
      if (_jspx_th_f_attribute_1.doEndTag() == Tag.SKIP_PAGE) {
          _jspx_th_f_attribute_1.release();
          return true;
      }
      _jspx_th_f_attribute_1.release();
      return false;
  }

  /**
   * Attribute fieldName on the profile name input, set to the expression #{invmsg.PROFILENAME},
   * the same bundle text as the name label.
   */
  private boolean _jspx_meth_f_attribute_2(javax.servlet.jsp.tagext.JspTag _jspx_th_h_inputText_0, PageContext _jspx_page_context)
          throws Throwable {
      JspWriter out = _jspx_page_context.getOut();
      // f:attribute
      AttributeTag _jspx_th_f_attribute_2 = new AttributeTag();
      _jspx_th_f_attribute_2.setPageContext(_jspx_page_context);
      _jspx_th_f_attribute_2.setParent((Tag) _jspx_th_h_inputText_0);
      ((AttributeTag)_jspx_th_f_attribute_2).setName("fieldName");
      ((AttributeTag)_jspx_th_f_attribute_2).setValue("#{invmsg.PROFILENAME}");
      int _jspx_eval_f_attribute_2 = _jspx_th_f_attribute_2
              .doStartTag();
      if (_jspx_th_f_attribute_2.doEndTag() == Tag.SKIP_PAGE) {
          _jspx_th_f_attribute_2.release();
          return true;
      }
      _jspx_th_f_attribute_2.release();
      return false;
  }

  /**
   * Auto-focus tag profileNameAutoFocus nested in the profile name input, parented to that input's
   * handler; the description input has no such child.
   */
  private boolean _jspx_meth_exfaces_autoFocus_0(
          javax.servlet.jsp.tagext.JspTag _jspx_th_h_inputText_0,
          PageContext _jspx_page_context) throws Throwable {
      JspWriter out = _jspx_page_context.getOut();
      // exfaces:autoFocus
      AutoFocusTag _jspx_th_exfaces_autoFocus_0 = new AutoFocusTag();
      _jspx_th_exfaces_autoFocus_0.setPageContext(_jspx_page_context);
      _jspx_th_exfaces_autoFocus_0.setParent((Tag) _jspx_th_h_inputText_0);
      ((AutoFocusTag)_jspx_th_exfaces_autoFocus_0).setId("profileNameAutoFocus");
      int _jspx_eval_exfaces_autoFocus_0 = _jspx_th_exfaces_autoFocus_0
              .doStartTag();
      if (_jspx_th_exfaces_autoFocus_0.doEndTag() == Tag.SKIP_PAGE) {
          _jspx_th_exfaces_autoFocus_0.release();
          return true;
      }
      _jspx_th_exfaces_autoFocus_0.release();
      return false;
  }

  /**
   * Profile name input profileNameInput: size 40, required, value bound to
   * invProfileNamePage.name, read-only while invProfileWizard.readOnly is true. Its body attaches,
   * in order, the StringLength validator, the minLength 1, maxLength 256 and fieldName attributes,
   * and the auto-focus tag; the summary step later prints the same name property.
   */
  private boolean _jspx_meth_h_inputText_0(javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_3, PageContext _jspx_page_context)
          throws Throwable {
      JspWriter out = _jspx_page_context.getOut();
      // h:inputText
      com.sun.faces.taglib.html_basic.InputTextTag _jspx_th_h_inputText_0 = new com.sun.faces.taglib.html_basic.InputTextTag();
      _jspx_th_h_inputText_0.setPageContext(_jspx_page_context);
      _jspx_th_h_inputText_0.setParent((Tag) _jspx_th_hx_panelBox_3);
      ((com.sun.faces.taglib.html_basic.InputTextTag)_jspx_th_h_inputText_0).setId("profileNameInput");
      ((com.sun.faces.taglib.html_basic.InputTextTag)_jspx_th_h_inputText_0).setStyleClass("inputText");
      ((com.sun.faces.taglib.html_basic.InputTextTag)_jspx_th_h_inputText_0).setSize("40");
      ((com.sun.faces.taglib.html_basic.InputTextTag)_jspx_th_h_inputText_0).setRequired("true");
      ((com.sun.faces.taglib.html_basic.InputTextTag)_jspx_th_h_inputText_0).setValue("#{invProfileNamePage.name}");
      ((com.sun.faces.taglib.html_basic.InputTextTag)_jspx_th_h_inputText_0).setReadonly("#{invProfileWizard.readOnly}");
      int _jspx_eval_h_inputText_0 = _jspx_th_h_inputText_0
              .doStartTag();
      // Child tags run only when the input's doStartTag does not return SKIP_BODY, so the
      // validator and attributes are attached within the input's body.
      if (_jspx_eval_h_inputText_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          out.write(_jsp_string6);
          if (_jspx_meth_f_validator_0(_jspx_th_h_inputText_0, _jspx_page_context))
              return true;
          out.write(_jsp_string6);
          if (_jspx_meth_f_attribute_0(_jspx_th_h_inputText_0, _jspx_page_context))
              return true;
          out.write(_jsp_string6);
          if (_jspx_meth_f_attribute_1(_jspx_th_h_inputText_0, _jspx_page_context))
              return true;
          out.write(_jsp_string6);
          if (_jspx_meth_f_attribute_2(_jspx_th_h_inputText_0, _jspx_page_context))
              return true;
          out.write(_jsp_string6);
          if (_jspx_meth_exfaces_autoFocus_0(_jspx_th_h_inputText_0, _jspx_page_context))
              return true;
          out.write(_jsp_string5);
      }
      if (((com.sun.faces.taglib.html_basic.InputTextTag)_jspx_th_h_inputText_0).doEndTag() == Tag.SKIP_PAGE) {
          _jspx_th_h_inputText_0.release();
          return true;
      }
      _jspx_th_h_inputText_0.release();
      return false;
  }

  /**
   * Text profileDescriptionText with invmsg.PROFILEDESCLABLE, placed as the caption before the
   * description input.
   */
  private boolean _jspx_meth_h_outputText_2(javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_3, PageContext _jspx_page_context)
          throws Throwable {
      JspWriter out = _jspx_page_context.getOut();
      // h:outputText
      com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_2 = new com.sun.faces.taglib.html_basic.OutputTextTag();
      _jspx_th_h_outputText_2.setPageContext(_jspx_page_context);
      _jspx_th_h_outputText_2.setParent((Tag) _jspx_th_hx_panelBox_3);
      ((com.sun.faces.taglib.html_basic.OutputTextTag)_jspx_th_h_outputText_2).setId("profileDescriptionText");
      ((com.sun.faces.taglib.html_basic.OutputTextTag)_jspx_th_h_outputText_2).setStyleClass("outputText");
      ((com.sun.faces.taglib.html_basic.OutputTextTag)_jspx_th_h_outputText_2).setValue("#{invmsg.PROFILEDESCLABLE}");
      int _jspx_eval_h_outputText_2 = _jspx_th_h_outputText_2
              .doStartTag();
      if (_jspx_th_h_outputText_2.doEndTag() == Tag.SKIP_PAGE) {
          _jspx_th_h_outputText_2.release();
          return true;
      }
      _jspx_th_h_outputText_2.release();
      return false;
  }

  /**
   * StringLength validator for the description input, registered under the same validator id as
   * the name input's.
   */
  private boolean _jspx_meth_f_validator_1(javax.servlet.jsp.tagext.JspTag _jspx_th_h_inputText_1, PageContext _jspx_page_context)
          throws Throwable {
      JspWriter out = _jspx_page_context.getOut();
      // f:validator
      ValidatorTag _jspx_th_f_validator_1 = new ValidatorTag();
      _jspx_th_f_validator_1.setPageContext(_jspx_page_context);
      _jspx_th_f_validator_1.setParent((Tag) _jspx_th_h_inputText_1);
      ((ValidatorTag)_jspx_th_f_validator_1).setValidatorId("StringLength");
      int _jspx_eval_f_validator_1 = _jspx_th_f_validator_1
              .doStartTag();
      if (_jspx_th_f_validator_1.doEndTag() == Tag.SKIP_PAGE) {
          _jspx_th_f_validator_1.release();
          return true;
      }
      _jspx_th_f_validator_1.release();
      return false;
  }

  /**
   * minLength with value 0 on the description; since that input also has no required flag, an
   * empty description is allowed, unlike the name's minimum of 1.
   */
  private boolean _jspx_meth_f_attribute_3(javax.servlet.jsp.tagext.JspTag _jspx_th_h_inputText_1, PageContext _jspx_page_context)
          throws Throwable {
      JspWriter out = _jspx_page_context.getOut();
      // f:attribute
      AttributeTag _jspx_th_f_attribute_3 = new AttributeTag();
      _jspx_th_f_attribute_3.setPageContext(_jspx_page_context);
      _jspx_th_f_attribute_3.setParent((Tag) _jspx_th_h_inputText_1);
      ((AttributeTag)_jspx_th_f_attribute_3).setName("minLength");
      ((AttributeTag)_jspx_th_f_attribute_3).setValue("0");
      int _jspx_eval_f_attribute_3 = _jspx_th_f_attribute_3
              .doStartTag();
      if (_jspx_th_f_attribute_3.doEndTag() == Tag.SKIP_PAGE) {
          _jspx_th_f_attribute_3.release();
          return true;
      }
      _jspx_th_f_attribute_3.release();
      return false;
  }

  /**
   * maxLength with value 512 on the description, twice the name's 256.
   */
  private boolean _jspx_meth_f_attribute_4(javax.servlet.jsp.tagext.JspTag _jspx_th_h_inputText_1, PageContext _jspx_page_context)
          throws Throwable {
      JspWriter out = _jspx_page_context.getOut();
      // f:attribute
      AttributeTag _jspx_th_f_attribute_4 = new AttributeTag();
      _jspx_th_f_attribute_4.setPageContext(_jspx_page_context);
      _jspx_th_f_attribute_4.setParent((Tag) _jspx_th_h_inputText_1);
      ((AttributeTag)_jspx_th_f_attribute_4).setName("maxLength");
      ((AttributeTag)_jspx_th_f_attribute_4).setValue("512");
      int _jspx_eval_f_attribute_4 = _jspx_th_f_attribute_4
              .doStartTag();
      if (_jspx_th_f_attribute_4.doEndTag() == Tag.SKIP_PAGE) {
          _jspx_th_f_attribute_4.release();
          return true;
      }
      _jspx_th_f_attribute_4.release();
      return false;
  }

  /**
   * fieldName for the description, #{invmsg.PROFILEDESCLABLE}, matching the caption text shown
   * above the input.
   */
  private boolean _jspx_meth_f_attribute_5(javax.servlet.jsp.tagext.JspTag _jspx_th_h_inputText_1, PageContext _jspx_page_context)
          throws Throwable {
      JspWriter out = _jspx_page_context.getOut();
      // f:attribute
      AttributeTag _jspx_th_f_attribute_5 = new AttributeTag();
      _jspx_th_f_attribute_5.setPageContext(_jspx_page_context);
      _jspx_th_f_attribute_5.setParent((Tag) _jspx_th_h_inputText_1);
      ((AttributeTag)_jspx_th_f_attribute_5).setName("fieldName");
      ((AttributeTag)_jspx_th_f_attribute_5).setValue("#{invmsg.PROFILEDESCLABLE}");
      int _jspx_eval_f_attribute_5 = _jspx_th_f_attribute_5
              .doStartTag();
      if (_jspx_th_f_attribute_5.doEndTag() == Tag.SKIP_PAGE) {
          _jspx_th_f_attribute_5.release();
          return true;
      }
      _jspx_th_f_attribute_5.release();
      return false;
  }

  /**
   * Description input profileDescriptionInput: size 40, bound to invProfileNamePage.description,
   * read-only under the same invProfileWizard.readOnly flag as the name. It has no required flag
   * and no auto-focus child; its body adds the validator and the minLength 0, maxLength 512 and
   * fieldName attributes.
   */
  private boolean _jspx_meth_h_inputText_1(
          javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_3,
          PageContext _jspx_page_context) throws Throwable {
      JspWriter out = _jspx_page_context.getOut();
      // h:inputText
      com.sun.faces.taglib.html_basic.InputTextTag _jspx_th_h_inputText_1 = new com.sun.faces.taglib.html_basic.InputTextTag();
      _jspx_th_h_inputText_1.setPageContext(_jspx_page_context);
      _jspx_th_h_inputText_1.setParent((Tag) _jspx_th_hx_panelBox_3);
      ((com.sun.faces.taglib.html_basic.InputTextTag)_jspx_th_h_inputText_1).setId("profileDescriptionInput");
      ((com.sun.faces.taglib.html_basic.InputTextTag)_jspx_th_h_inputText_1).setStyleClass("inputText");
      ((com.sun.faces.taglib.html_basic.InputTextTag)_jspx_th_h_inputText_1).setSize("40");
      ((com.sun.faces.taglib.html_basic.InputTextTag)_jspx_th_h_inputText_1).setValue("#{invProfileNamePage.description}");
      ((com.sun.faces.taglib.html_basic.InputTextTag)_jspx_th_h_inputText_1).setReadonly("#{invProfileWizard.readOnly}");
      int _jspx_eval_h_inputText_1 = _jspx_th_h_inputText_1
              .doStartTag();
      if (_jspx_eval_h_inputText_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          out.write(_jsp_string6);
          if (_jspx_meth_f_validator_1(_jspx_th_h_inputText_1, _jspx_page_context))
              return true;
          out.write(_jsp_string6);
          if (_jspx_meth_f_attribute_3(_jspx_th_h_inputText_1, _jspx_page_context))
              return true;
          out.write(_jsp_string6);
          if (_jspx_meth_f_attribute_4(_jspx_th_h_inputText_1, _jspx_page_context))
              return true;
          out.write(_jsp_string6);
          if (_jspx_meth_f_attribute_5(_jspx_th_h_inputText_1, _jspx_page_context))
              return true;
          out.write(_jsp_string5);
      }
      if (((com.sun.faces.taglib.html_basic.InputTextTag)_jspx_th_h_inputText_1).doEndTag() == Tag.SKIP_PAGE) {
          _jspx_th_h_inputText_1.release();
          return true;
      }
      _jspx_th_h_inputText_1.release();
      return false;
  }

  /**
   * Main panel for the name step: message box, name label, name input, description caption and
   * description input, in that order, separated by template whitespace. A true result from any
   * child returns true at once.
   */
  private boolean _jspx_meth_hx_panelBox_3(
          javax.servlet.jsp.tagext.JspTag _jspx_th_f_subview_1,
          PageContext _jspx_page_context) throws Throwable {
      JspWriter out = _jspx_page_context.getOut();
      // hx:panelBox
      com.ibm.faces.taglib.html_extended.PanelBoxTag _jspx_th_hx_panelBox_3 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
      _jspx_th_hx_panelBox_3.setPageContext(_jspx_page_context);
      _jspx_th_hx_panelBox_3.setParent((Tag) _jspx_th_f_subview_1);
      ((com.ibm.faces.taglib.html_extended.PanelBoxTag)_jspx_th_hx_panelBox_3).setId("mainPanelBox");
      ((com.ibm.faces.taglib.html_extended.PanelBoxTag)_jspx_th_hx_panelBox_3).setStyleClass("contentArea");
      ((com.ibm.faces.taglib.html_extended.PanelBoxTag)_jspx_th_hx_panelBox_3).setLayout("pageDirection");
      int _jspx_eval_hx_panelBox_3 = _jspx_th_hx_panelBox_3
              .doStartTag();
      if (_jspx_eval_hx_panelBox_3 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          out.write(_jsp_string5);
          out.write(_jsp_string5);
          if (_jspx_meth_usmc_messageBox_1(_jspx_th_hx_panelBox_3, _jspx_page_context))
              return true;
          out.write(_jsp_string5);
          out.write(_jsp_string5);
          if (_jspx_meth_usmc_outputLabel_1(_jspx_th_hx_panelBox_3, _jspx_page_context))
              return true;
          out.write(_jsp_string5);
          out.write(_jsp_string5);
          if (_jspx_meth_h_inputText_0(_jspx_th_hx_panelBox_3, _jspx_page_context))
              return true;
          out.write(_jsp_string5);
          out.write(_jsp_string5);
          if (_jspx_meth_h_outputText_2(_jspx_th_hx_panelBox_3, _jspx_page_context))
              return true;
          out.write(_jsp_string5);
          out.write(_jsp_string5);
          if (_jspx_meth_h_inputText_1(_jspx_th_hx_panelBox_3, _jspx_page_context))
              return true;
          out.write(_jsp_string2);
      }
      if (((com.ibm.faces.taglib.html_extended.PanelBoxTag)_jspx_th_hx_panelBox_3).doEndTag() == Tag.SKIP_PAGE) {
          _jspx_th_hx_panelBox_3.release();
          return true;
      }
      _jspx_th_hx_panelBox_3.release();
      return false;
  }

  /**
   * Criteria-step copy of the msg bundle load, parented to the criteriaPanel subview.
   */
  private boolean _jspx_meth_f_loadBundle_6(javax.servlet.jsp.tagext.JspTag _jspx_th_f_subview_2, PageContext _jspx_page_context)
          throws Throwable {
      JspWriter out = _jspx_page_context.getOut();
      // f:loadBundle
      com.sun.faces.taglib.jsf_core.LoadBundleTag _jspx_th_f_loadBundle_6 = new com.sun.faces.taglib.jsf_core.LoadBundleTag();
      _jspx_th_f_loadBundle_6.setPageContext(_jspx_page_context);
      _jspx_th_f_loadBundle_6.setParent((Tag) _jspx_th_f_subview_2);
      ((com.sun.faces.taglib.jsf_core.LoadBundleTag)_jspx_th_f_loadBundle_6).setBasename("com.ibm.usmi.console.advanceddiscovery.mri.AdvancedDiscoveryPortletResource");
      ((com.sun.faces.taglib.jsf_core.LoadBundleTag)_jspx_th_f_loadBundle_6).setVar("msg");
      int _jspx_eval_f_loadBundle_6 = _jspx_th_f_loadBundle_6
              .doStartTag();
      if (_jspx_th_f_loadBundle_6.doEndTag() == Tag.SKIP_PAGE) {
          _jspx_th_f_loadBundle_6.release();
          return true;
      }
      _jspx_th_f_loadBundle_6.release();
      return false;
  }

  /**
   * Criteria-step copy of the invmsg bundle load, parented to the criteriaPanel subview.
   */
  private boolean _jspx_meth_f_loadBundle_7(javax.servlet.jsp.tagext.JspTag _jspx_th_f_subview_2, PageContext _jspx_page_context)
          throws Throwable {
      JspWriter out = _jspx_page_context.getOut();
      // f:loadBundle
      com.sun.faces.taglib.jsf_core.LoadBundleTag _jspx_th_f_loadBundle_7 = new com.sun.faces.taglib.jsf_core.LoadBundleTag();
      _jspx_th_f_loadBundle_7.setPageContext(_jspx_page_context);
      _jspx_th_f_loadBundle_7.setParent((Tag) _jspx_th_f_subview_2);
      ((com.sun.faces.taglib.jsf_core.LoadBundleTag)_jspx_th_f_loadBundle_7).setBasename("com.ibm.usmi.console.inventory.InventoryResources");
      ((com.sun.faces.taglib.jsf_core.LoadBundleTag)_jspx_th_f_loadBundle_7).setVar("invmsg");
      int _jspx_eval_f_loadBundle_7 = _jspx_th_f_loadBundle_7
              .doStartTag();
      if (_jspx_th_f_loadBundle_7.doEndTag() == Tag.SKIP_PAGE) {
          _jspx_th_f_loadBundle_7.release();
          return true;
      }
      _jspx_th_f_loadBundle_7.release();
      return false;
  }

  /**
   * Message box panelMessageBox for the criteria step, configured as in the other steps.
   */
  private boolean _jspx_meth_usmc_messageBox_2(
          javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_4,
          PageContext _jspx_page_context) throws Throwable {
      JspWriter out = _jspx_page_context.getOut();
      // usmc:messageBox
      com.ibm.usmi.console.widgets.MessageBoxTag _jspx_th_usmc_messageBox_2 = new com.ibm.usmi.console.widgets.MessageBoxTag();
      _jspx_th_usmc_messageBox_2.setPageContext(_jspx_page_context);
      _jspx_th_usmc_messageBox_2.setParent((Tag) _jspx_th_hx_panelBox_4);
      ((com.ibm.usmi.console.widgets.MessageBoxTag)_jspx_th_usmc_messageBox_2).setId("panelMessageBox");
      ((com.ibm.usmi.console.widgets.MessageBoxTag)_jspx_th_usmc_messageBox_2).setMessageCollection("#{messageBoxBean.messages}");
      ((com.ibm.usmi.console.widgets.MessageBoxTag)_jspx_th_usmc_messageBox_2).setStyleClass("taskInfo");
      ((com.ibm.usmi.console.widgets.MessageBoxTag)_jspx_th_usmc_messageBox_2).setImmediate("true");
      ((com.ibm.usmi.console.widgets.MessageBoxTag)_jspx_th_usmc_messageBox_2).setCloseLinkVisible("true");
      ((com.ibm.usmi.console.widgets.MessageBoxTag)_jspx_th_usmc_messageBox_2).setHelpListener("#{messageBoxBean.handleHelp}");
      ((com.ibm.usmi.console.widgets.MessageBoxTag)_jspx_th_usmc_messageBox_2).setCloseListener("#{messageBoxBean.handleClose}");
      ((com.ibm.usmi.console.widgets.MessageBoxTag)_jspx_th_usmc_messageBox_2).setResponseListener("#{messageBoxBean.handleResponse}");
      int _jspx_eval_usmc_messageBox_2 = _jspx_th_usmc_messageBox_2
              .doStartTag();
      if (_jspx_th_usmc_messageBox_2.doEndTag() == Tag.SKIP_PAGE) {
          _jspx_th_usmc_messageBox_2.release();
          return true;
      }
      _jspx_th_usmc_messageBox_2.release();
      return false;
  }

  /**
   * Dual tree chooser criteriaChooser, width 220 and height 300, root nodes hidden, add type move.
   * Available and selected trees come from invProfileCriteriaPage.availableTreeRoot and
   * selectedTreeRoot, with captions invmsg.AVAILABLELABEL and SELECTEDLABEL; the summary's tree
   * reads the same selectedTreeRoot.
   */
  private boolean _jspx_meth_exfaces_dualTreeChooser_0(
          javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_4,
          PageContext _jspx_page_context) throws Throwable {
      JspWriter out = _jspx_page_context.getOut();
      // exfaces:dualTreeChooser
      DualTreeChooserTag _jspx_th_exfaces_dualTreeChooser_0 = new DualTreeChooserTag();
      _jspx_th_exfaces_dualTreeChooser_0.setPageContext(_jspx_page_context);
      _jspx_th_exfaces_dualTreeChooser_0.setParent((Tag) _jspx_th_hx_panelBox_4);
      ((DualTreeChooserTag)_jspx_th_exfaces_dualTreeChooser_0).setId("criteriaChooser");
      ((DualTreeChooserTag)_jspx_th_exfaces_dualTreeChooser_0).setWidth("220");
      ((DualTreeChooserTag)_jspx_th_exfaces_dualTreeChooser_0).setHeight("300");
      ((DualTreeChooserTag)_jspx_th_exfaces_dualTreeChooser_0).setAddType("move");
      ((DualTreeChooserTag)_jspx_th_exfaces_dualTreeChooser_0).setShowRoot("false");
      ((DualTreeChooserTag)_jspx_th_exfaces_dualTreeChooser_0).setAvailableLabel("#{invmsg.AVAILABLELABEL}");
      ((DualTreeChooserTag)_jspx_th_exfaces_dualTreeChooser_0).setSelectedLabel("#{invmsg.SELECTEDLABEL}");
      ((DualTreeChooserTag)_jspx_th_exfaces_dualTreeChooser_0).setAvailableTree("#{invProfileCriteriaPage.availableTreeRoot}");
      ((DualTreeChooserTag)_jspx_th_exfaces_dualTreeChooser_0).setSelectedTree("#{invProfileCriteriaPage.selectedTreeRoot}");
      int _jspx_eval_exfaces_dualTreeChooser_0 = _jspx_th_exfaces_dualTreeChooser_0
              .doStartTag();
      if (_jspx_th_exfaces_dualTreeChooser_0.doEndTag() == Tag.SKIP_PAGE) {
          _jspx_th_exfaces_dualTreeChooser_0.release();
          return true;
      }
      _jspx_th_exfaces_dualTreeChooser_0.release();
      return false;
  }

  /**
   * Main panel for the criteria step: the message box then the dual tree chooser, each a direct
   * child of this box.
   */
  private boolean _jspx_meth_hx_panelBox_4(
          javax.servlet.jsp.tagext.JspTag _jspx_th_f_subview_2,
          PageContext _jspx_page_context) throws Throwable {
      JspWriter out = _jspx_page_context.getOut();
      // hx:panelBox
      com.ibm.faces.taglib.html_extended.PanelBoxTag _jspx_th_hx_panelBox_4 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
      _jspx_th_hx_panelBox_4.setPageContext(_jspx_page_context);
      _jspx_th_hx_panelBox_4.setParent((Tag) _jspx_th_f_subview_2);
      ((com.ibm.faces.taglib.html_extended.PanelBoxTag)_jspx_th_hx_panelBox_4).setId("mainPanelBox");
      ((com.ibm.faces.taglib.html_extended.PanelBoxTag)_jspx_th_hx_panelBox_4).setStyleClass("contentArea");
      ((com.ibm.faces.taglib.html_extended.PanelBoxTag)_jspx_th_hx_panelBox_4).setLayout("pageDirection");
      int _jspx_eval_hx_panelBox_4 = _jspx_th_hx_panelBox_4
              .doStartTag();
      if (_jspx_eval_hx_panelBox_4 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          out.write(_jsp_string5);
          out.write(_jsp_string5);
          if (_jspx_meth_usmc_messageBox_2(_jspx_th_hx_panelBox_4, _jspx_page_context))
              return true;
          out.write(_jsp_string5);
          out.write(_jsp_string5);
          if (_jspx_meth_exfaces_dualTreeChooser_0(_jspx_th_hx_panelBox_4, _jspx_page_context))
              return true;
          out.write(_jsp_string2);
      }
      if (((com.ibm.faces.taglib.html_extended.PanelBoxTag)_jspx_th_hx_panelBox_4).doEndTag() == Tag.SKIP_PAGE) {
          _jspx_th_hx_panelBox_4.release();
          return true;
      }
      _jspx_th_hx_panelBox_4.release();
      return false;
  }

  /**
   * Configure-step copy of the msg bundle load, parented to the configurePanel subview.
   */
  private boolean _jspx_meth_f_loadBundle_8(javax.servlet.jsp.tagext.JspTag _jspx_th_f_subview_3, PageContext _jspx_page_context)
          throws Throwable {
      JspWriter out = _jspx_page_context.getOut();
      // f:loadBundle
      com.sun.faces.taglib.jsf_core.LoadBundleTag _jspx_th_f_loadBundle_8 = new com.sun.faces.taglib.jsf_core.LoadBundleTag();
      _jspx_th_f_loadBundle_8.setPageContext(_jspx_page_context);
      _jspx_th_f_loadBundle_8.setParent((Tag) _jspx_th_f_subview_3);
      ((com.sun.faces.taglib.jsf_core.LoadBundleTag)_jspx_th_f_loadBundle_8).setBasename("com.ibm.usmi.console.advanceddiscovery.mri.AdvancedDiscoveryPortletResource");
      ((com.sun.faces.taglib.jsf_core.LoadBundleTag)_jspx_th_f_loadBundle_8).setVar("msg");
      int _jspx_eval_f_loadBundle_8 = _jspx_th_f_loadBundle_8
              .doStartTag();
      if (_jspx_th_f_loadBundle_8.doEndTag() == Tag.SKIP_PAGE) {
          _jspx_th_f_loadBundle_8.release();
          return true;
      }
      _jspx_th_f_loadBundle_8.release();
      return false;
  }

  /**
   * Configure-step copy of the invmsg bundle load, parented to the configurePanel subview.
   */
  private boolean _jspx_meth_f_loadBundle_9(javax.servlet.jsp.tagext.JspTag _jspx_th_f_subview_3, PageContext _jspx_page_context)
          throws Throwable {
      JspWriter out = _jspx_page_context.getOut();
      // f:loadBundle
      com.sun.faces.taglib.jsf_core.LoadBundleTag _jspx_th_f_loadBundle_9 = new com.sun.faces.taglib.jsf_core.LoadBundleTag();
      _jspx_th_f_loadBundle_9.setPageContext(_jspx_page_context);
      _jspx_th_f_loadBundle_9.setParent((Tag) _jspx_th_f_subview_3);
      ((com.sun.faces.taglib.jsf_core.LoadBundleTag)_jspx_th_f_loadBundle_9).setBasename("com.ibm.usmi.console.inventory.InventoryResources");
      ((com.sun.faces.taglib.jsf_core.LoadBundleTag)_jspx_th_f_loadBundle_9).setVar("invmsg");
      int _jspx_eval_f_loadBundle_9 = _jspx_th_f_loadBundle_9
              .doStartTag();
      if (_jspx_th_f_loadBundle_9.doEndTag() == Tag.SKIP_PAGE) {
          _jspx_th_f_loadBundle_9.release();
          return true;
      }
      _jspx_th_f_loadBundle_9.release();
      return false;
  }

  /**
   * Message box panelMessageBox for the configure step.
   */
  private boolean _jspx_meth_usmc_messageBox_3(
          javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_5,
          PageContext _jspx_page_context) throws Throwable {
      JspWriter out = _jspx_page_context.getOut();
      // usmc:messageBox
      com.ibm.usmi.console.widgets.MessageBoxTag _jspx_th_usmc_messageBox_3 = new com.ibm.usmi.console.widgets.MessageBoxTag();
      _jspx_th_usmc_messageBox_3.setPageContext(_jspx_page_context);
      _jspx_th_usmc_messageBox_3.setParent((Tag) _jspx_th_hx_panelBox_5);
      ((com.ibm.usmi.console.widgets.MessageBoxTag)_jspx_th_usmc_messageBox_3).setId("panelMessageBox");
      ((com.ibm.usmi.console.widgets.MessageBoxTag)_jspx_th_usmc_messageBox_3).setMessageCollection("#{messageBoxBean.messages}");
      ((com.ibm.usmi.console.widgets.MessageBoxTag)_jspx_th_usmc_messageBox_3).setStyleClass("taskInfo");
      ((com.ibm.usmi.console.widgets.MessageBoxTag)_jspx_th_usmc_messageBox_3).setImmediate("true");
      ((com.ibm.usmi.console.widgets.MessageBoxTag)_jspx_th_usmc_messageBox_3).setCloseLinkVisible("true");
      ((com.ibm.usmi.console.widgets.MessageBoxTag)_jspx_th_usmc_messageBox_3).setHelpListener("#{messageBoxBean.handleHelp}");
      ((com.ibm.usmi.console.widgets.MessageBoxTag)_jspx_th_usmc_messageBox_3).setCloseListener("#{messageBoxBean.handleClose}");
      ((com.ibm.usmi.console.widgets.MessageBoxTag)_jspx_th_usmc_messageBox_3).setResponseListener("#{messageBoxBean.handleResponse}");
      int _jspx_eval_usmc_messageBox_3 = _jspx_th_usmc_messageBox_3
              .doStartTag();
      if (_jspx_th_usmc_messageBox_3.doEndTag() == Tag.SKIP_PAGE) {
          _jspx_th_usmc_messageBox_3.release();
          return true;
      }
      _jspx_th_usmc_messageBox_3.release();
      return false;
  }

  /**
   * Text configureChoiceText with invmsg.DISCOVERYSERVICESTATEMENT, placed above the radio group.
   */
  private boolean _jspx_meth_h_outputText_3(
          javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_5,
          PageContext _jspx_page_context) throws Throwable {
      JspWriter out = _jspx_page_context.getOut();
      // h:outputText
      com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_3 = new com.sun.faces.taglib.html_basic.OutputTextTag();
      _jspx_th_h_outputText_3.setPageContext(_jspx_page_context);
      _jspx_th_h_outputText_3.setParent((Tag) _jspx_th_hx_panelBox_5);
      ((com.sun.faces.taglib.html_basic.OutputTextTag)_jspx_th_h_outputText_3).setId("configureChoiceText");
      ((com.sun.faces.taglib.html_basic.OutputTextTag)_jspx_th_h_outputText_3).setStyleClass("outputText");
      ((com.sun.faces.taglib.html_basic.OutputTextTag)_jspx_th_h_outputText_3).setValue("#{invmsg.DISCOVERYSERVICESTATEMENT}");
      int _jspx_eval_h_outputText_3 = _jspx_th_h_outputText_3
              .doStartTag();
      if (_jspx_th_h_outputText_3.doEndTag() == Tag.SKIP_PAGE) {
          _jspx_th_h_outputText_3.release();
          return true;
      }
      _jspx_th_h_outputText_3.release();
      return false;
  }

  /**
   * Radio item with value "system" and label invmsg.SYSTEMLABEL; choosing it stores this string in
   * invProfileConfigurePage.configureChoice.
   */
  private boolean _jspx_meth_f_selectItem_0(
          javax.servlet.jsp.tagext.JspTag _jspx_th_exfaces_selectOneRadio_0,
          PageContext _jspx_page_context) throws Throwable {
      JspWriter out = _jspx_page_context.getOut();
      // f:selectItem
      com.sun.faces.taglib.jsf_core.SelectItemTag _jspx_th_f_selectItem_0 = new com.sun.faces.taglib.jsf_core.SelectItemTag();
      _jspx_th_f_selectItem_0.setPageContext(_jspx_page_context);
      _jspx_th_f_selectItem_0.setParent((Tag) _jspx_th_exfaces_selectOneRadio_0);
      ((com.sun.faces.taglib.jsf_core.SelectItemTag)_jspx_th_f_selectItem_0).setItemValue("system");
      ((com.sun.faces.taglib.jsf_core.SelectItemTag)_jspx_th_f_selectItem_0).setItemLabel("#{invmsg.SYSTEMLABEL}");
      int _jspx_eval_f_selectItem_0 = _jspx_th_f_selectItem_0
              .doStartTag();
      if (_jspx_th_f_selectItem_0.doEndTag() == Tag.SKIP_PAGE) {
          _jspx_th_f_selectItem_0.release();
          return true;
      }
      _jspx_th_f_selectItem_0.release();
      return false;
  }

  /**
   * Radio item with value "user" and label invmsg.SERVICELABEL; the stored value is "user" even
   * though the label key names a service.
   */
  private boolean _jspx_meth_f_selectItem_1(
          javax.servlet.jsp.tagext.JspTag _jspx_th_exfaces_selectOneRadio_0,
          PageContext _jspx_page_context) throws Throwable {
      JspWriter out = _jspx_page_context.getOut();
      // f:selectItem
      com.sun.faces.taglib.jsf_core.SelectItemTag _jspx_th_f_selectItem_1 = new com.sun.faces.taglib.jsf_core.SelectItemTag();
      _jspx_th_f_selectItem_1.setPageContext(_jspx_page_context);
      _jspx_th_f_selectItem_1.setParent((Tag) _jspx_th_exfaces_selectOneRadio_0);
      ((com.sun.faces.taglib.jsf_core.SelectItemTag)_jspx_th_f_selectItem_1).setItemValue("user");
      ((com.sun.faces.taglib.jsf_core.SelectItemTag)_jspx_th_f_selectItem_1).setItemLabel("#{invmsg.SERVICELABEL}");
      int _jspx_eval_f_selectItem_1 = _jspx_th_f_selectItem_1
              .doStartTag();
      if (_jspx_th_f_selectItem_1.doEndTag() == Tag.SKIP_PAGE) {
          _jspx_th_f_selectItem_1.release();
          return true;
      }
      _jspx_th_f_selectItem_1.release();
      return false;
  }

  /**
   * Radio group configureChoiceRadio, pageDirection layout, value bound to
   * invProfileConfigurePage.configureChoice; its body adds the system item then the user item,
   * which sets their display order.
   */
  private boolean _jspx_meth_exfaces_selectOneRadio_0(
          javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_5,
          PageContext _jspx_page_context) throws Throwable {
      JspWriter out = _jspx_page_context.getOut();
      // exfaces:selectOneRadio
      com.ibm.usmi.console.faces.taglib.AccessibleSelectOneRadioTag _jspx_th_exfaces_selectOneRadio_0 = new com.ibm.usmi.console.faces.taglib.AccessibleSelectOneRadioTag();
      _jspx_th_exfaces_selectOneRadio_0.setPageContext(_jspx_page_context);
      _jspx_th_exfaces_selectOneRadio_0.setParent((Tag) _jspx_th_hx_panelBox_5);
      ((com.ibm.usmi.console.faces.taglib.AccessibleSelectOneRadioTag)_jspx_th_exfaces_selectOneRadio_0).setId("configureChoiceRadio");
      ((com.ibm.usmi.console.faces.taglib.AccessibleSelectOneRadioTag)_jspx_th_exfaces_selectOneRadio_0).setStyleClass("selectOneRadio");
      ((com.ibm.usmi.console.faces.taglib.AccessibleSelectOneRadioTag)_jspx_th_exfaces_selectOneRadio_0).setLayout("pageDirection");
      ((com.ibm.usmi.console.faces.taglib.AccessibleSelectOneRadioTag)_jspx_th_exfaces_selectOneRadio_0).setValue("#{invProfileConfigurePage.configureChoice}");
      int _jspx_eval_exfaces_selectOneRadio_0 = _jspx_th_exfaces_selectOneRadio_0
              .doStartTag();
      if (_jspx_eval_exfaces_selectOneRadio_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          out.write(_jsp_string6);
          if (_jspx_meth_f_selectItem_0(_jspx_th_exfaces_selectOneRadio_0, _jspx_page_context))
              return true;
          out.write(_jsp_string6);
          if (_jspx_meth_f_selectItem_1(_jspx_th_exfaces_selectOneRadio_0, _jspx_page_context))
              return true;
          out.write(_jsp_string5);
      }
      if (((com.ibm.usmi.console.faces.taglib.AccessibleSelectOneRadioTag)_jspx_th_exfaces_selectOneRadio_0).doEndTag() == Tag.SKIP_PAGE) {
          _jspx_th_exfaces_selectOneRadio_0.release();
          return true;
      }
      _jspx_th_exfaces_selectOneRadio_0.release();
      return false;
  }

  /**
   * Main panel for the configure step: message box, explanatory text and radio group; like the
   * summary panel it ends with _jsp_string13, a tab and line break, instead of plain indentation.
   */
  private boolean _jspx_meth_hx_panelBox_5(
          javax.servlet.jsp.tagext.JspTag _jspx_th_f_subview_3,
          PageContext _jspx_page_context) throws Throwable {
      JspWriter out = _jspx_page_context.getOut();
      // hx:panelBox
      com.ibm.faces.taglib.html_extended.PanelBoxTag _jspx_th_hx_panelBox_5 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
      _jspx_th_hx_panelBox_5.setPageContext(_jspx_page_context);
      _jspx_th_hx_panelBox_5.setParent((Tag) _jspx_th_f_subview_3);
      ((com.ibm.faces.taglib.html_extended.PanelBoxTag)_jspx_th_hx_panelBox_5).setId("mainPanelBox");
      ((com.ibm.faces.taglib.html_extended.PanelBoxTag)_jspx_th_hx_panelBox_5).setStyleClass("contentArea");
      ((com.ibm.faces.taglib.html_extended.PanelBoxTag)_jspx_th_hx_panelBox_5).setLayout("pageDirection");
      int _jspx_eval_hx_panelBox_5 = _jspx_th_hx_panelBox_5
              .doStartTag();
      if (_jspx_eval_hx_panelBox_5 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          out.write(_jsp_string5);
          out.write(_jsp_string5);
          if (_jspx_meth_usmc_messageBox_3(_jspx_th_hx_panelBox_5, _jspx_page_context))
              return true;
          out.write(_jsp_string5);
          out.write(_jsp_string5);
          if (_jspx_meth_h_outputText_3(_jspx_th_hx_panelBox_5, _jspx_page_context))
              return true;
          out.write(_jsp_string5);
          out.write(_jsp_string5);
          if (_jspx_meth_exfaces_selectOneRadio_0(_jspx_th_hx_panelBox_5, _jspx_page_context))
              return true;
          out.write(_jsp_string13);
      }
      if (((com.ibm.faces.taglib.html_extended.PanelBoxTag)_jspx_th_hx_panelBox_5).doEndTag() == Tag.SKIP_PAGE) {
          _jspx_th_hx_panelBox_5.release();
          return true;
      }
      _jspx_th_hx_panelBox_5.release();
      return false;
  }

  /**
   * Plugins-step copy of the msg bundle load, parented to the pluginsPanel subview.
   */
  private boolean _jspx_meth_f_loadBundle_10(javax.servlet.jsp.tagext.JspTag _jspx_th_f_subview_4, PageContext _jspx_page_context)
          throws Throwable {
      JspWriter out = _jspx_page_context.getOut();
      // f:loadBundle
      com.sun.faces.taglib.jsf_core.LoadBundleTag _jspx_th_f_loadBundle_10 = new com.sun.faces.taglib.jsf_core.LoadBundleTag();
      _jspx_th_f_loadBundle_10.setPageContext(_jspx_page_context);
      _jspx_th_f_loadBundle_10.setParent((Tag) _jspx_th_f_subview_4);
      ((com.sun.faces.taglib.jsf_core.LoadBundleTag)_jspx_th_f_loadBundle_10).setBasename("com.ibm.usmi.console.advanceddiscovery.mri.AdvancedDiscoveryPortletResource");
      ((com.sun.faces.taglib.jsf_core.LoadBundleTag)_jspx_th_f_loadBundle_10).setVar("msg");
      int _jspx_eval_f_loadBundle_10 = _jspx_th_f_loadBundle_10
              .doStartTag();
      if (_jspx_th_f_loadBundle_10.doEndTag() == Tag.SKIP_PAGE) {
          _jspx_th_f_loadBundle_10.release();
          return true;
      }
      _jspx_th_f_loadBundle_10.release();
      return false;
  }

  /**
   * Plugins-step copy of the invmsg bundle load, parented to the pluginsPanel subview.
   */
  private boolean _jspx_meth_f_loadBundle_11(javax.servlet.jsp.tagext.JspTag _jspx_th_f_subview_4, PageContext _jspx_page_context)
          throws Throwable {
      JspWriter out = _jspx_page_context.getOut();
      // f:loadBundle
      com.sun.faces.taglib.jsf_core.LoadBundleTag _jspx_th_f_loadBundle_11 = new com.sun.faces.taglib.jsf_core.LoadBundleTag();
      _jspx_th_f_loadBundle_11.setPageContext(_jspx_page_context);
      _jspx_th_f_loadBundle_11.setParent((Tag) _jspx_th_f_subview_4);
      ((com.sun.faces.taglib.jsf_core.LoadBundleTag)_jspx_th_f_loadBundle_11).setBasename("com.ibm.usmi.console.inventory.InventoryResources");
      ((com.sun.faces.taglib.jsf_core.LoadBundleTag)_jspx_th_f_loadBundle_11).setVar("invmsg");
      int _jspx_eval_f_loadBundle_11 = _jspx_th_f_loadBundle_11
              .doStartTag();
      if (_jspx_th_f_loadBundle_11.doEndTag() == Tag.SKIP_PAGE) {
          _jspx_th_f_loadBundle_11.release();
          return true;
      }
      _jspx_th_f_loadBundle_11.release();
      return false;
  }

  /**
   * Message box panelMessageBox for the plugins step.
   */
  private boolean _jspx_meth_usmc_messageBox_4(
          javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_6,
          PageContext _jspx_page_context) throws Throwable {
      JspWriter out = _jspx_page_context.getOut();
      // usmc:messageBox
      com.ibm.usmi.console.widgets.MessageBoxTag _jspx_th_usmc_messageBox_4 = new com.ibm.usmi.console.widgets.MessageBoxTag();
      _jspx_th_usmc_messageBox_4.setPageContext(_jspx_page_context);
      _jspx_th_usmc_messageBox_4.setParent((Tag) _jspx_th_hx_panelBox_6);
      ((com.ibm.usmi.console.widgets.MessageBoxTag)_jspx_th_usmc_messageBox_4).setId("panelMessageBox");
      ((com.ibm.usmi.console.widgets.MessageBoxTag)_jspx_th_usmc_messageBox_4).setMessageCollection("#{messageBoxBean.messages}");
      ((com.ibm.usmi.console.widgets.MessageBoxTag)_jspx_th_usmc_messageBox_4).setStyleClass("taskInfo");
      ((com.ibm.usmi.console.widgets.MessageBoxTag)_jspx_th_usmc_messageBox_4).setImmediate("true");
      ((com.ibm.usmi.console.widgets.MessageBoxTag)_jspx_th_usmc_messageBox_4).setCloseLinkVisible("true");
      ((com.ibm.usmi.console.widgets.MessageBoxTag)_jspx_th_usmc_messageBox_4).setHelpListener("#{messageBoxBean.handleHelp}");
      ((com.ibm.usmi.console.widgets.MessageBoxTag)_jspx_th_usmc_messageBox_4).setCloseListener("#{messageBoxBean.handleClose}");
      ((com.ibm.usmi.console.widgets.MessageBoxTag)_jspx_th_usmc_messageBox_4).setResponseListener("#{messageBoxBean.handleResponse}");
      int _jspx_eval_usmc_messageBox_4 = _jspx_th_usmc_messageBox_4
              .doStartTag();
      if (_jspx_th_usmc_messageBox_4.doEndTag() == Tag.SKIP_PAGE) {
          _jspx_th_usmc_messageBox_4.release();
          return true;
      }
      _jspx_th_usmc_messageBox_4.release();
      return false;
  }

  /**
   * Introduction text pluginsText with invmsg.INVSELECTMSG inside the plugins step's main panel.
   */
  private boolean _jspx_meth_h_outputText_4(
          javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_6,
          PageContext _jspx_page_context) throws Throwable {
      JspWriter out = _jspx_page_context.getOut();
      // h:outputText
      com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_4 = new com.sun.faces.taglib.html_basic.OutputTextTag();
      _jspx_th_h_outputText_4.setPageContext(_jspx_page_context);
      _jspx_th_h_outputText_4.setParent((Tag) _jspx_th_hx_panelBox_6);
      ((com.sun.faces.taglib.html_basic.OutputTextTag)_jspx_th_h_outputText_4).setId("pluginsText");
      ((com.sun.faces.taglib.html_basic.OutputTextTag)_jspx_th_h_outputText_4).setStyleClass("outputText");
      ((com.sun.faces.taglib.html_basic.OutputTextTag)_jspx_th_h_outputText_4).setValue("#{invmsg.INVSELECTMSG}");
      int _jspx_eval_h_outputText_4 = _jspx_th_h_outputText_4
              .doStartTag();
      if (_jspx_th_h_outputText_4.doEndTag() == Tag.SKIP_PAGE) {
          _jspx_th_h_outputText_4.release();
          return true;
      }
      _jspx_th_h_outputText_4.release();
      return false;
  }

  /**
   * Main panel for the plugins step, holding the message box and introduction text; the checkboxes
   * live in the sibling grid built by _jspx_meth_h_panelGrid_0.
   */
  private boolean _jspx_meth_hx_panelBox_6(
          javax.servlet.jsp.tagext.JspTag _jspx_th_f_subview_4,
          PageContext _jspx_page_context) throws Throwable {
      JspWriter out = _jspx_page_context.getOut();
      // hx:panelBox
      com.ibm.faces.taglib.html_extended.PanelBoxTag _jspx_th_hx_panelBox_6 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
      _jspx_th_hx_panelBox_6.setPageContext(_jspx_page_context);
      _jspx_th_hx_panelBox_6.setParent((Tag) _jspx_th_f_subview_4);
      ((com.ibm.faces.taglib.html_extended.PanelBoxTag)_jspx_th_hx_panelBox_6).setId("mainPanelBox");
      ((com.ibm.faces.taglib.html_extended.PanelBoxTag)_jspx_th_hx_panelBox_6).setStyleClass("contentArea");
      ((com.ibm.faces.taglib.html_extended.PanelBoxTag)_jspx_th_hx_panelBox_6).setLayout("pageDirection");
      int _jspx_eval_hx_panelBox_6 = _jspx_th_hx_panelBox_6
              .doStartTag();
      if (_jspx_eval_hx_panelBox_6 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          out.write(_jsp_string5);
          out.write(_jsp_string5);
          if (_jspx_meth_usmc_messageBox_4(_jspx_th_hx_panelBox_6, _jspx_page_context))
              return true;
          out.write(_jsp_string5);
          out.write(_jsp_string5);
          if (_jspx_meth_h_outputText_4(_jspx_th_hx_panelBox_6, _jspx_page_context))
              return true;
          out.write(_jsp_string2);
      }
      if (((com.ibm.faces.taglib.html_extended.PanelBoxTag)_jspx_th_hx_panelBox_6).doEndTag() == Tag.SKIP_PAGE) {
          _jspx_th_hx_panelBox_6.release();
          return true;
      }
      _jspx_th_hx_panelBox_6.release();
      return false;
  }

  /**
   * Heading selectedPluginsText (invmsg.INVSELECTION) inside the plugin grid, with an inline style
   * of 10pt Arial, a 5px bottom margin and a 20px left margin.
   */
  private boolean _jspx_meth_h_outputText_5(
          javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelGrid_0,
          PageContext _jspx_page_context) throws Throwable {
      JspWriter out = _jspx_page_context.getOut();
      // h:outputText
      com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_5 = new com.sun.faces.taglib.html_basic.OutputTextTag();
      _jspx_th_h_outputText_5.setPageContext(_jspx_page_context);
      _jspx_th_h_outputText_5.setParent((Tag) _jspx_th_h_panelGrid_0);
      ((com.sun.faces.taglib.html_basic.OutputTextTag)_jspx_th_h_outputText_5).setId("selectedPluginsText");
      ((com.sun.faces.taglib.html_basic.OutputTextTag)_jspx_th_h_outputText_5).setStyleClass("outputText");
      ((com.sun.faces.taglib.html_basic.OutputTextTag)_jspx_th_h_outputText_5).setValue("#{invmsg.INVSELECTION}");
      ((com.sun.faces.taglib.html_basic.OutputTextTag)_jspx_th_h_outputText_5).setStyle("font-family: Arial, sans-serif; font-size: 10pt; margin-bottom: 5px; margin-left: 20px");
      int _jspx_eval_h_outputText_5 = _jspx_th_h_outputText_5
              .doStartTag();
      if (_jspx_th_h_outputText_5.doEndTag() == Tag.SKIP_PAGE) {
          _jspx_th_h_outputText_5.release();
          return true;
      }
      _jspx_th_h_outputText_5.release();
      return false;
  }

  /**
   * Supplies the checkbox options from invProfilePluginsPage.availablePlugins; the summary step
   * reads the same list.
   */
  private boolean _jspx_meth_f_selectItems_0(
          javax.servlet.jsp.tagext.JspTag _jspx_th_exfaces_selectManyCheckbox_0,
          PageContext _jspx_page_context) throws Throwable {
      JspWriter out = _jspx_page_context.getOut();
      // f:selectItems
      com.sun.faces.taglib.jsf_core.SelectItemsTag _jspx_th_f_selectItems_0 = new com.sun.faces.taglib.jsf_core.SelectItemsTag();
      _jspx_th_f_selectItems_0.setPageContext(_jspx_page_context);
      _jspx_th_f_selectItems_0.setParent((Tag) _jspx_th_exfaces_selectManyCheckbox_0);
      ((com.sun.faces.taglib.jsf_core.SelectItemsTag)_jspx_th_f_selectItems_0).setValue("#{invProfilePluginsPage.availablePlugins}");
      int _jspx_eval_f_selectItems_0 = _jspx_th_f_selectItems_0
              .doStartTag();
      if (_jspx_th_f_selectItems_0.doEndTag() == Tag.SKIP_PAGE) {
          _jspx_th_f_selectItems_0.release();
          return true;
      }
      _jspx_th_f_selectItems_0.release();
      return false;
  }

  /**
   * Checkbox group pluginsCheckbox, pageDirection layout, value bound to
   * invProfilePluginsPage.selectedPlugins with options from availablePlugins. The summary's
   * disabled copy uses id pluginsCheckBox with a capital B and the same bindings.
   */
  private boolean _jspx_meth_exfaces_selectManyCheckbox_0(
          javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelGrid_0,
          PageContext _jspx_page_context) throws Throwable {
      JspWriter out = _jspx_page_context.getOut();
      // exfaces:selectManyCheckbox
      com.ibm.usmi.console.faces.taglib.AccessibleSelectManyCheckboxTag _jspx_th_exfaces_selectManyCheckbox_0 = new com.ibm.usmi.console.faces.taglib.AccessibleSelectManyCheckboxTag();
      _jspx_th_exfaces_selectManyCheckbox_0.setPageContext(_jspx_page_context);
      _jspx_th_exfaces_selectManyCheckbox_0.setParent((Tag) _jspx_th_h_panelGrid_0);
      ((com.ibm.usmi.console.faces.taglib.AccessibleSelectManyCheckboxTag)_jspx_th_exfaces_selectManyCheckbox_0).setId("pluginsCheckbox");
      ((com.ibm.usmi.console.faces.taglib.AccessibleSelectManyCheckboxTag)_jspx_th_exfaces_selectManyCheckbox_0).setDisabledClass("selectManyCheckbox_plugins");
      ((com.ibm.usmi.console.faces.taglib.AccessibleSelectManyCheckboxTag)_jspx_th_exfaces_selectManyCheckbox_0).setLayout("pageDirection");
      ((com.ibm.usmi.console.faces.taglib.AccessibleSelectManyCheckboxTag)_jspx_th_exfaces_selectManyCheckbox_0).setStyleClass("selectManyCheckbox");
      ((com.ibm.usmi.console.faces.taglib.AccessibleSelectManyCheckboxTag)_jspx_th_exfaces_selectManyCheckbox_0).setValue("#{invProfilePluginsPage.selectedPlugins}");
      int _jspx_eval_exfaces_selectManyCheckbox_0 = _jspx_th_exfaces_selectManyCheckbox_0
              .doStartTag();
      if (_jspx_eval_exfaces_selectManyCheckbox_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          out.write(_jsp_string6);
          if (_jspx_meth_f_selectItems_0(_jspx_th_exfaces_selectManyCheckbox_0, _jspx_page_context))
              return true;
          out.write(_jsp_string5);
      }
      if (((com.ibm.usmi.console.faces.taglib.AccessibleSelectManyCheckboxTag)_jspx_th_exfaces_selectManyCheckbox_0).doEndTag() == Tag.SKIP_PAGE) {
          _jspx_th_exfaces_selectManyCheckbox_0.release();
          return true;
      }
      _jspx_th_exfaces_selectManyCheckbox_0.release();
      return false;
  }

  /**
   * Grid mainPanelGrid, parented directly to the pluginsPanel subview, with a double border
   * coloured #dee6f8 on all four sides and a 10px left margin. No column count is set, so JSF's
   * default of one column puts the heading and the checkbox group on separate rows.
   */
  private boolean _jspx_meth_h_panelGrid_0(
          javax.servlet.jsp.tagext.JspTag _jspx_th_f_subview_4,
          PageContext _jspx_page_context) throws Throwable {
      JspWriter out = _jspx_page_context.getOut();
      // h:panelGrid
      com.sun.faces.taglib.html_basic.PanelGridTag _jspx_th_h_panelGrid_0 = new com.sun.faces.taglib.html_basic.PanelGridTag();
      _jspx_th_h_panelGrid_0.setPageContext(_jspx_page_context);
      _jspx_th_h_panelGrid_0.setParent((Tag) _jspx_th_f_subview_4);
      ((com.sun.faces.taglib.html_basic.PanelGridTag)_jspx_th_h_panelGrid_0).setId("mainPanelGrid");
      ((com.sun.faces.taglib.html_basic.PanelGridTag)_jspx_th_h_panelGrid_0).setStyleClass("panelGrid");
      ((com.sun.faces.taglib.html_basic.PanelGridTag)_jspx_th_h_panelGrid_0).setStyle("border-bottom-color: #dee6f8; border-bottom-style: double; border-left-color: #dee6f8;\r\n                    border-left-style: double; border-right-color: #dee6f8; border-right-style: double;\r\n                    border-top-color: #dee6f8; border-top-style: double; margin-left: 10px");
      int _jspx_eval_h_panelGrid_0 = _jspx_th_h_panelGrid_0
              .doStartTag();
      if (_jspx_eval_h_panelGrid_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          out.write(_jsp_string5);
          out.write(_jsp_string5);
          if (_jspx_meth_h_outputText_5(_jspx_th_h_panelGrid_0, _jspx_page_context))
              return true;
          out.write(_jsp_string5);
          out.write(_jsp_string5);
          if (_jspx_meth_exfaces_selectManyCheckbox_0(_jspx_th_h_panelGrid_0, _jspx_page_context))
              return true;
          out.write(_jsp_string2);
      }
      if (((com.sun.faces.taglib.html_basic.PanelGridTag)_jspx_th_h_panelGrid_0).doEndTag() == Tag.SKIP_PAGE) {
          _jspx_th_h_panelGrid_0.release();
          return true;
      }
      _jspx_th_h_panelGrid_0.release();
      return false;
  }

  /**
   * Options-step copy of the msg bundle load, parented to the optionsPanel subview.
   */
  private boolean _jspx_meth_f_loadBundle_12(javax.servlet.jsp.tagext.JspTag _jspx_th_f_subview_5, PageContext _jspx_page_context)
          throws Throwable {
      JspWriter out = _jspx_page_context.getOut();
      // f:loadBundle
      com.sun.faces.taglib.jsf_core.LoadBundleTag _jspx_th_f_loadBundle_12 = new com.sun.faces.taglib.jsf_core.LoadBundleTag();
      _jspx_th_f_loadBundle_12.setPageContext(_jspx_page_context);
      _jspx_th_f_loadBundle_12.setParent((Tag) _jspx_th_f_subview_5);
      ((com.sun.faces.taglib.jsf_core.LoadBundleTag)_jspx_th_f_loadBundle_12).setBasename("com.ibm.usmi.console.advanceddiscovery.mri.AdvancedDiscoveryPortletResource");
      ((com.sun.faces.taglib.jsf_core.LoadBundleTag)_jspx_th_f_loadBundle_12).setVar("msg");
      int _jspx_eval_f_loadBundle_12 = _jspx_th_f_loadBundle_12
              .doStartTag();
      if (_jspx_th_f_loadBundle_12.doEndTag() == Tag.SKIP_PAGE) {
          _jspx_th_f_loadBundle_12.release();
          return true;
      }
      _jspx_th_f_loadBundle_12.release();
      return false;
  }

  /**
   * Options-step copy of the invmsg bundle load, parented to the optionsPanel subview.
   */
  private boolean _jspx_meth_f_loadBundle_13(javax.servlet.jsp.tagext.JspTag _jspx_th_f_subview_5, PageContext _jspx_page_context)
          throws Throwable {
      JspWriter out = _jspx_page_context.getOut();
      // f:loadBundle
      com.sun.faces.taglib.jsf_core.LoadBundleTag _jspx_th_f_loadBundle_13 = new com.sun.faces.taglib.jsf_core.LoadBundleTag();
      _jspx_th_f_loadBundle_13.setPageContext(_jspx_page_context);
      _jspx_th_f_loadBundle_13.setParent((Tag) _jspx_th_f_subview_5);
      ((com.sun.faces.taglib.jsf_core.LoadBundleTag)_jspx_th_f_loadBundle_13).setBasename("com.ibm.usmi.console.inventory.InventoryResources");
      ((com.sun.faces.taglib.jsf_core.LoadBundleTag)_jspx_th_f_loadBundle_13).setVar("invmsg");
      int _jspx_eval_f_loadBundle_13 = _jspx_th_f_loadBundle_13
              .doStartTag();
      if (_jspx_th_f_loadBundle_13.doEndTag() == Tag.SKIP_PAGE) {
          _jspx_th_f_loadBundle_13.release();
          return true;
      }
      _jspx_th_f_loadBundle_13.release();
      return false;
  }

  /**
   * Message box panelMessageBox for the options step.
   */
  private boolean _jspx_meth_usmc_messageBox_5(
          javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_7,
          PageContext _jspx_page_context) throws Throwable {
      JspWriter out = _jspx_page_context.getOut();
      // usmc:messageBox
      com.ibm.usmi.console.widgets.MessageBoxTag _jspx_th_usmc_messageBox_5 = new com.ibm.usmi.console.widgets.MessageBoxTag();
      _jspx_th_usmc_messageBox_5.setPageContext(_jspx_page_context);
      _jspx_th_usmc_messageBox_5.setParent((Tag) _jspx_th_hx_panelBox_7);
      ((com.ibm.usmi.console.widgets.MessageBoxTag)_jspx_th_usmc_messageBox_5).setId("panelMessageBox");
      ((com.ibm.usmi.console.widgets.MessageBoxTag)_jspx_th_usmc_messageBox_5).setMessageCollection("#{messageBoxBean.messages}");
      ((com.ibm.usmi.console.widgets.MessageBoxTag)_jspx_th_usmc_messageBox_5).setStyleClass("taskInfo");
      ((com.ibm.usmi.console.widgets.MessageBoxTag)_jspx_th_usmc_messageBox_5).setImmediate("true");
      ((com.ibm.usmi.console.widgets.MessageBoxTag)_jspx_th_usmc_messageBox_5).setCloseLinkVisible("true");
      ((com.ibm.usmi.console.widgets.MessageBoxTag)_jspx_th_usmc_messageBox_5).setHelpListener("#{messageBoxBean.handleHelp}");
      ((com.ibm.usmi.console.widgets.MessageBoxTag)_jspx_th_usmc_messageBox_5).setCloseListener("#{messageBoxBean.handleClose}");
      ((com.ibm.usmi.console.widgets.MessageBoxTag)_jspx_th_usmc_messageBox_5).setResponseListener("#{messageBoxBean.handleResponse}");
      int _jspx_eval_usmc_messageBox_5 = _jspx_th_usmc_messageBox_5
              .doStartTag();
      if (_jspx_th_usmc_messageBox_5.doEndTag() == Tag.SKIP_PAGE) {
          _jspx_th_usmc_messageBox_5.release();
          return true;
      }
      _jspx_th_usmc_messageBox_5.release();
      return false;
  }

  /**
   * Timeout caption timeoutText, invmsg.TIMEOUTLABLE, the first cell of the three-column options
   * grid.
   */
  private boolean _jspx_meth_h_outputText_6(
          javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelGrid_1,
          PageContext _jspx_page_context) throws Throwable {
      JspWriter out = _jspx_page_context.getOut();
      // h:outputText
      com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_6 = new com.sun.faces.taglib.html_basic.OutputTextTag();
      _jspx_th_h_outputText_6.setPageContext(_jspx_page_context);
      _jspx_th_h_outputText_6.setParent((Tag) _jspx_th_h_panelGrid_1);
      ((com.sun.faces.taglib.html_basic.OutputTextTag)_jspx_th_h_outputText_6).setId("timeoutText");
      ((com.sun.faces.taglib.html_basic.OutputTextTag)_jspx_th_h_outputText_6).setStyleClass("outputText");
      ((com.sun.faces.taglib.html_basic.OutputTextTag)_jspx_th_h_outputText_6).setValue("#{invmsg.TIMEOUTLABLE}");
      int _jspx_eval_h_outputText_6 = _jspx_th_h_outputText_6
              .doStartTag();
      if (_jspx_th_h_outputText_6.doEndTag() == Tag.SKIP_PAGE) {
          _jspx_th_h_outputText_6.release();
          return true;
      }
      _jspx_th_h_outputText_6.release();
      return false;
  }

  /**
   * Options for the timeout list, taken from invProfileOptionsPage.timeoutList.
   */
  private boolean _jspx_meth_f_selectItems_1(
          javax.servlet.jsp.tagext.JspTag _jspx_th_h_selectOneListbox_0,
          PageContext _jspx_page_context) throws Throwable {
      JspWriter out = _jspx_page_context.getOut();
      // f:selectItems
      com.sun.faces.taglib.jsf_core.SelectItemsTag _jspx_th_f_selectItems_1 = new com.sun.faces.taglib.jsf_core.SelectItemsTag();
      _jspx_th_f_selectItems_1.setPageContext(_jspx_page_context);
      _jspx_th_f_selectItems_1.setParent((Tag) _jspx_th_h_selectOneListbox_0);
      ((com.sun.faces.taglib.jsf_core.SelectItemsTag)_jspx_th_f_selectItems_1).setValue("#{invProfileOptionsPage.timeoutList}");
      int _jspx_eval_f_selectItems_1 = _jspx_th_f_selectItems_1
              .doStartTag();
      if (_jspx_th_f_selectItems_1.doEndTag() == Tag.SKIP_PAGE) {
          _jspx_th_f_selectItems_1.release();
          return true;
      }
      _jspx_th_f_selectItems_1.release();
      return false;
  }

  /**
   * Timeout list timeoutListBox, size 1 so one row is visible, value bound to
   * invProfileOptionsPage.timeoutPeriod, which the summary grid prints as text.
   */
  private boolean _jspx_meth_h_selectOneListbox_0(
          javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelGrid_1,
          PageContext _jspx_page_context) throws Throwable {
      JspWriter out = _jspx_page_context.getOut();
      // h:selectOneListbox
      com.sun.faces.taglib.html_basic.SelectOneListboxTag _jspx_th_h_selectOneListbox_0 = new com.sun.faces.taglib.html_basic.SelectOneListboxTag();
      _jspx_th_h_selectOneListbox_0.setPageContext(_jspx_page_context);
      _jspx_th_h_selectOneListbox_0.setParent((Tag) _jspx_th_h_panelGrid_1);
      ((com.sun.faces.taglib.html_basic.SelectOneListboxTag)_jspx_th_h_selectOneListbox_0).setId("timeoutListBox");
      ((com.sun.faces.taglib.html_basic.SelectOneListboxTag)_jspx_th_h_selectOneListbox_0).setStyleClass("selectOneListbox");
      ((com.sun.faces.taglib.html_basic.SelectOneListboxTag)_jspx_th_h_selectOneListbox_0).setSize("1");
      ((com.sun.faces.taglib.html_basic.SelectOneListboxTag)_jspx_th_h_selectOneListbox_0).setValue("#{invProfileOptionsPage.timeoutPeriod}");
      int _jspx_eval_h_selectOneListbox_0 = _jspx_th_h_selectOneListbox_0
              .doStartTag();
      if (_jspx_eval_h_selectOneListbox_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          out.write(_jsp_string7);
          if (_jspx_meth_f_selectItems_1(_jspx_th_h_selectOneListbox_0, _jspx_page_context))
              return true;
          out.write(_jsp_string6);
      }
      if (((com.sun.faces.taglib.html_basic.SelectOneListboxTag)_jspx_th_h_selectOneListbox_0).doEndTag() == Tag.SKIP_PAGE) {
          _jspx_th_h_selectOneListbox_0.release();
          return true;
      }
      _jspx_th_h_selectOneListbox_0.release();
      return false;
  }

  /**
   * Unit text minutesText, invmsg.OPTIONMINUTES, filling the third column after the timeout list.
   */
  private boolean _jspx_meth_h_outputText_7(
          javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelGrid_1,
          PageContext _jspx_page_context) throws Throwable {
      JspWriter out = _jspx_page_context.getOut();
      // h:outputText
      com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_7 = new com.sun.faces.taglib.html_basic.OutputTextTag();
      _jspx_th_h_outputText_7.setPageContext(_jspx_page_context);
      _jspx_th_h_outputText_7.setParent((Tag) _jspx_th_h_panelGrid_1);
      ((com.sun.faces.taglib.html_basic.OutputTextTag)_jspx_th_h_outputText_7).setId("minutesText");
      ((com.sun.faces.taglib.html_basic.OutputTextTag)_jspx_th_h_outputText_7).setStyleClass("outputText");
      ((com.sun.faces.taglib.html_basic.OutputTextTag)_jspx_th_h_outputText_7).setValue("#{invmsg.OPTIONMINUTES}");
      int _jspx_eval_h_outputText_7 = _jspx_th_h_outputText_7
              .doStartTag();
      if (_jspx_th_h_outputText_7.doEndTag() == Tag.SKIP_PAGE) {
          _jspx_th_h_outputText_7.release();
          return true;
      }
      _jspx_th_h_outputText_7.release();
      return false;
  }

  /**
   * Concurrency caption concurrentText, invmsg.MAXCOLLECTIONSLABLE, the first cell of the grid's
   * second row.
   */
  private boolean _jspx_meth_h_outputText_8(
          javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelGrid_1,
          PageContext _jspx_page_context) throws Throwable {
      JspWriter out = _jspx_page_context.getOut();
      // h:outputText
      com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_8 = new com.sun.faces.taglib.html_basic.OutputTextTag();
      _jspx_th_h_outputText_8.setPageContext(_jspx_page_context);
      _jspx_th_h_outputText_8.setParent((Tag) _jspx_th_h_panelGrid_1);
      ((com.sun.faces.taglib.html_basic.OutputTextTag)_jspx_th_h_outputText_8).setId("concurrentText");
      ((com.sun.faces.taglib.html_basic.OutputTextTag)_jspx_th_h_outputText_8).setStyleClass("outputText");
      ((com.sun.faces.taglib.html_basic.OutputTextTag)_jspx_th_h_outputText_8).setValue("#{invmsg.MAXCOLLECTIONSLABLE}");
      int _jspx_eval_h_outputText_8 = _jspx_th_h_outputText_8
              .doStartTag();
      if (_jspx_th_h_outputText_8.doEndTag() == Tag.SKIP_PAGE) {
          _jspx_th_h_outputText_8.release();
          return true;
      }
      _jspx_th_h_outputText_8.release();
      return false;
  }

  /**
   * Options for the concurrency list from invProfileOptionsPage.concurrentList.
   */
  private boolean _jspx_meth_f_selectItems_2(
          javax.servlet.jsp.tagext.JspTag _jspx_th_h_selectOneListbox_1,
          PageContext _jspx_page_context) throws Throwable {
      JspWriter out = _jspx_page_context.getOut();
      // f:selectItems
      com.sun.faces.taglib.jsf_core.SelectItemsTag _jspx_th_f_selectItems_2 = new com.sun.faces.taglib.jsf_core.SelectItemsTag();
      _jspx_th_f_selectItems_2.setPageContext(_jspx_page_context);
      _jspx_th_f_selectItems_2.setParent((Tag) _jspx_th_h_selectOneListbox_1);
      ((com.sun.faces.taglib.jsf_core.SelectItemsTag)_jspx_th_f_selectItems_2).setValue("#{invProfileOptionsPage.concurrentList}");
      int _jspx_eval_f_selectItems_2 = _jspx_th_f_selectItems_2
              .doStartTag();
      if (_jspx_th_f_selectItems_2.doEndTag() == Tag.SKIP_PAGE) {
          _jspx_th_f_selectItems_2.release();
          return true;
      }
      _jspx_th_f_selectItems_2.release();
      return false;
  }

  /**
   * Concurrency list concurrentListBox, size 1, value bound to
   * invProfileOptionsPage.concurrentEndpoints, which the summary prints.
   */
  private boolean _jspx_meth_h_selectOneListbox_1(
          javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelGrid_1,
          PageContext _jspx_page_context) throws Throwable {
      JspWriter out = _jspx_page_context.getOut();
      // h:selectOneListbox
      com.sun.faces.taglib.html_basic.SelectOneListboxTag _jspx_th_h_selectOneListbox_1 = new com.sun.faces.taglib.html_basic.SelectOneListboxTag();
      _jspx_th_h_selectOneListbox_1.setPageContext(_jspx_page_context);
      _jspx_th_h_selectOneListbox_1.setParent((Tag) _jspx_th_h_panelGrid_1);
      ((com.sun.faces.taglib.html_basic.SelectOneListboxTag)_jspx_th_h_selectOneListbox_1).setId("concurrentListBox");
      ((com.sun.faces.taglib.html_basic.SelectOneListboxTag)_jspx_th_h_selectOneListbox_1).setStyleClass("selectOneListbox");
      ((com.sun.faces.taglib.html_basic.SelectOneListboxTag)_jspx_th_h_selectOneListbox_1).setSize("1");
      ((com.sun.faces.taglib.html_basic.SelectOneListboxTag)_jspx_th_h_selectOneListbox_1).setValue("#{invProfileOptionsPage.concurrentEndpoints}");
      int _jspx_eval_h_selectOneListbox_1 = _jspx_th_h_selectOneListbox_1
              .doStartTag();
      if (_jspx_eval_h_selectOneListbox_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          out.write(_jsp_string7);
          if (_jspx_meth_f_selectItems_2(_jspx_th_h_selectOneListbox_1, _jspx_page_context))
              return true;
          out.write(_jsp_string6);
      }
      if (((com.sun.faces.taglib.html_basic.SelectOneListboxTag)_jspx_th_h_selectOneListbox_1).doEndTag() == Tag.SKIP_PAGE) {
          _jspx_th_h_selectOneListbox_1.release();
          return true;
      }
      _jspx_th_h_selectOneListbox_1.release();
      return false;
  }

  /**
   * Unit text endpointsText, invmsg.OPTIONAGENTS, closing the second row.
   */
  private boolean _jspx_meth_h_outputText_9(
          javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelGrid_1,
          PageContext _jspx_page_context) throws Throwable {
      JspWriter out = _jspx_page_context.getOut();
      // h:outputText
      com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_9 = new com.sun.faces.taglib.html_basic.OutputTextTag();
      _jspx_th_h_outputText_9.setPageContext(_jspx_page_context);
      _jspx_th_h_outputText_9.setParent((Tag) _jspx_th_h_panelGrid_1);
      ((com.sun.faces.taglib.html_basic.OutputTextTag)_jspx_th_h_outputText_9).setId("endpointsText");
      ((com.sun.faces.taglib.html_basic.OutputTextTag)_jspx_th_h_outputText_9).setStyleClass("outputText");
      ((com.sun.faces.taglib.html_basic.OutputTextTag)_jspx_th_h_outputText_9).setValue("#{invmsg.OPTIONAGENTS}");
      int _jspx_eval_h_outputText_9 = _jspx_th_h_outputText_9
              .doStartTag();
      if (_jspx_th_h_outputText_9.doEndTag() == Tag.SKIP_PAGE) {
          _jspx_th_h_outputText_9.release();
          return true;
      }
      _jspx_th_h_outputText_9.release();
      return false;
  }

  /**
   * Grid mainPanelGrid with 3 columns and cellpadding 10. Its six children fill two rows: caption,
   * timeout list, minutes text; then caption, concurrency list, endpoints text. panelGrid places
   * children by count, so adding or removing one shifts every later cell.
   */
  private boolean _jspx_meth_h_panelGrid_1(
          javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_7,
          PageContext _jspx_page_context) throws Throwable {
      JspWriter out = _jspx_page_context.getOut();
      // h:panelGrid
      com.sun.faces.taglib.html_basic.PanelGridTag _jspx_th_h_panelGrid_1 = new com.sun.faces.taglib.html_basic.PanelGridTag();
      _jspx_th_h_panelGrid_1.setPageContext(_jspx_page_context);
      _jspx_th_h_panelGrid_1.setParent((Tag) _jspx_th_hx_panelBox_7);
      ((com.sun.faces.taglib.html_basic.PanelGridTag)_jspx_th_h_panelGrid_1).setId("mainPanelGrid");
      ((com.sun.faces.taglib.html_basic.PanelGridTag)_jspx_th_h_panelGrid_1).setStyleClass("panelGrid");
      ((com.sun.faces.taglib.html_basic.PanelGridTag)_jspx_th_h_panelGrid_1).setColumns("3");
      ((com.sun.faces.taglib.html_basic.PanelGridTag)_jspx_th_h_panelGrid_1).setCellpadding("10");
      int _jspx_eval_h_panelGrid_1 = _jspx_th_h_panelGrid_1
              .doStartTag();
      if (_jspx_eval_h_panelGrid_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          out.write(_jsp_string6);
          out.write(_jsp_string6);
          if (_jspx_meth_h_outputText_6(_jspx_th_h_panelGrid_1, _jspx_page_context))
              return true;
          out.write(_jsp_string6);
          out.write(_jsp_string6);
          if (_jspx_meth_h_selectOneListbox_0(_jspx_th_h_panelGrid_1, _jspx_page_context))
              return true;
          out.write(_jsp_string6);
          out.write(_jsp_string6);
          if (_jspx_meth_h_outputText_7(_jspx_th_h_panelGrid_1, _jspx_page_context))
              return true;
          out.write(_jsp_string6);
          out.write(_jsp_string6);
          if (_jspx_meth_h_outputText_8(_jspx_th_h_panelGrid_1, _jspx_page_context))
              return true;
          out.write(_jsp_string6);
          out.write(_jsp_string6);
          if (_jspx_meth_h_selectOneListbox_1(_jspx_th_h_panelGrid_1, _jspx_page_context))
              return true;
          out.write(_jsp_string6);
          out.write(_jsp_string6);
          if (_jspx_meth_h_outputText_9(_jspx_th_h_panelGrid_1, _jspx_page_context))
              return true;
          out.write(_jsp_string5);
      }
      if (((com.sun.faces.taglib.html_basic.PanelGridTag)_jspx_th_h_panelGrid_1).doEndTag() == Tag.SKIP_PAGE) {
          _jspx_th_h_panelGrid_1.release();
          return true;
      }
      _jspx_th_h_panelGrid_1.release();
      return false;
  }

  /**
   * Retry checkbox retryCheckBox bound to invProfileOptionsPage.retryFailed; editable here,
   * disabled in the summary copy.
   */
  private boolean _jspx_meth_h_selectBooleanCheckbox_1(
          javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelGrid_2,
          PageContext _jspx_page_context) throws Throwable {
      JspWriter out = _jspx_page_context.getOut();
      // h:selectBooleanCheckbox
      com.sun.faces.taglib.html_basic.SelectBooleanCheckboxTag _jspx_th_h_selectBooleanCheckbox_1 = new com.sun.faces.taglib.html_basic.SelectBooleanCheckboxTag();
      _jspx_th_h_selectBooleanCheckbox_1.setPageContext(_jspx_page_context);
      _jspx_th_h_selectBooleanCheckbox_1.setParent((Tag) _jspx_th_h_panelGrid_2);
      ((com.sun.faces.taglib.html_basic.SelectBooleanCheckboxTag)_jspx_th_h_selectBooleanCheckbox_1).setId("retryCheckBox");
      ((com.sun.faces.taglib.html_basic.SelectBooleanCheckboxTag)_jspx_th_h_selectBooleanCheckbox_1).setStyleClass("selectBooleanCheckbox");
      ((com.sun.faces.taglib.html_basic.SelectBooleanCheckboxTag)_jspx_th_h_selectBooleanCheckbox_1).setValue("#{invProfileOptionsPage.retryFailed}");
      int _jspx_eval_h_selectBooleanCheckbox_1 = _jspx_th_h_selectBooleanCheckbox_1
              .doStartTag();
      // Of the three checkbox helpers, this is the one that checks its start result and writes a
      // line of indentation when the body is not skipped.
      if (_jspx_eval_h_selectBooleanCheckbox_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          out.write(_jsp_string6);
      }
      if (((com.sun.faces.taglib.html_basic.SelectBooleanCheckboxTag)_jspx_th_h_selectBooleanCheckbox_1).doEndTag() == Tag.SKIP_PAGE) {
          _jspx_th_h_selectBooleanCheckbox_1.release();
          return true;
      }
      _jspx_th_h_selectBooleanCheckbox_1.release();
      return false;
  }

  /**
   * Retry caption retryText, invmsg.RETRYLABLE, placed after the checkbox.
   */
  private boolean _jspx_meth_h_outputText_10(
          javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelGrid_2,
          PageContext _jspx_page_context) throws Throwable {
      JspWriter out = _jspx_page_context.getOut();
      // h:outputText
      com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_10 = new com.sun.faces.taglib.html_basic.OutputTextTag();
      _jspx_th_h_outputText_10.setPageContext(_jspx_page_context);
      _jspx_th_h_outputText_10.setParent((Tag) _jspx_th_h_panelGrid_2);
      ((com.sun.faces.taglib.html_basic.OutputTextTag)_jspx_th_h_outputText_10).setId("retryText");
      ((com.sun.faces.taglib.html_basic.OutputTextTag)_jspx_th_h_outputText_10).setStyleClass("outputText");
      ((com.sun.faces.taglib.html_basic.OutputTextTag)_jspx_th_h_outputText_10).setValue("#{invmsg.RETRYLABLE}");
      int _jspx_eval_h_outputText_10 = _jspx_th_h_outputText_10
              .doStartTag();
      if (_jspx_th_h_outputText_10.doEndTag() == Tag.SKIP_PAGE) {
          _jspx_th_h_outputText_10.release();
          return true;
      }
      _jspx_th_h_outputText_10.release();
      return false;
  }

  /**
   * Grid secondPanelGrid with 2 columns, so the checkbox and its caption form a single row.
   */
  private boolean _jspx_meth_h_panelGrid_2(
          javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_7,
          PageContext _jspx_page_context) throws Throwable {
      JspWriter out = _jspx_page_context.getOut();
      // h:panelGrid
      com.sun.faces.taglib.html_basic.PanelGridTag _jspx_th_h_panelGrid_2 = new com.sun.faces.taglib.html_basic.PanelGridTag();
      _jspx_th_h_panelGrid_2.setPageContext(_jspx_page_context);
      _jspx_th_h_panelGrid_2.setParent((Tag) _jspx_th_hx_panelBox_7);
      ((com.sun.faces.taglib.html_basic.PanelGridTag)_jspx_th_h_panelGrid_2).setId("secondPanelGrid");
      ((com.sun.faces.taglib.html_basic.PanelGridTag)_jspx_th_h_panelGrid_2).setStyleClass("panelGrid");
      ((com.sun.faces.taglib.html_basic.PanelGridTag)_jspx_th_h_panelGrid_2).setColumns("2");
      int _jspx_eval_h_panelGrid_2 = _jspx_th_h_panelGrid_2
              .doStartTag();
      if (_jspx_eval_h_panelGrid_2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          out.write(_jsp_string6);
          out.write(_jsp_string6);
          if (_jspx_meth_h_selectBooleanCheckbox_1(_jspx_th_h_panelGrid_2, _jspx_page_context))
              return true;
          out.write(_jsp_string6);
          out.write(_jsp_string6);
          if (_jspx_meth_h_outputText_10(_jspx_th_h_panelGrid_2, _jspx_page_context))
              return true;
          out.write(_jsp_string5);
      }
      if (((com.sun.faces.taglib.html_basic.PanelGridTag)_jspx_th_h_panelGrid_2).doEndTag() == Tag.SKIP_PAGE) {
          _jspx_th_h_panelGrid_2.release();
          return true;
      }
      _jspx_th_h_panelGrid_2.release();
      return false;
  }

  /**
   * Main panel for the options step: message box, the three-column list grid, then the two-column
   * retry grid.
   */
  private boolean _jspx_meth_hx_panelBox_7(
          javax.servlet.jsp.tagext.JspTag _jspx_th_f_subview_5,
          PageContext _jspx_page_context) throws Throwable {
      JspWriter out = _jspx_page_context.getOut();
      // hx:panelBox
      com.ibm.faces.taglib.html_extended.PanelBoxTag _jspx_th_hx_panelBox_7 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
      _jspx_th_hx_panelBox_7.setPageContext(_jspx_page_context);
      _jspx_th_hx_panelBox_7.setParent((Tag) _jspx_th_f_subview_5);
      ((com.ibm.faces.taglib.html_extended.PanelBoxTag)_jspx_th_hx_panelBox_7).setId("mainPanelBox");
      ((com.ibm.faces.taglib.html_extended.PanelBoxTag)_jspx_th_hx_panelBox_7).setStyleClass("contentArea");
      ((com.ibm.faces.taglib.html_extended.PanelBoxTag)_jspx_th_hx_panelBox_7).setLayout("pageDirection");
      int _jspx_eval_hx_panelBox_7 = _jspx_th_hx_panelBox_7
              .doStartTag();
      if (_jspx_eval_hx_panelBox_7 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          out.write(_jsp_string5);
          out.write(_jsp_string5);
          if (_jspx_meth_usmc_messageBox_5(_jspx_th_hx_panelBox_7, _jspx_page_context))
              return true;
          out.write(_jsp_string5);
          if (_jspx_meth_h_panelGrid_1(_jspx_th_hx_panelBox_7, _jspx_page_context))
              return true;
          out.write(_jsp_string5);
          if (_jspx_meth_h_panelGrid_2(_jspx_th_hx_panelBox_7, _jspx_page_context))
              return true;
          out.write(_jsp_string2);
      }
      if (((com.ibm.faces.taglib.html_extended.PanelBoxTag)_jspx_th_hx_panelBox_7).doEndTag() == Tag.SKIP_PAGE) {
          _jspx_th_hx_panelBox_7.release();
          return true;
      }
      _jspx_th_hx_panelBox_7.release();
      return false;
  }

  /**
   * Summary-step copy of the msg bundle load, parented to the summaryPanel subview.
   */
  private boolean _jspx_meth_f_loadBundle_14(javax.servlet.jsp.tagext.JspTag _jspx_th_f_subview_6, PageContext _jspx_page_context)
          throws Throwable {
      JspWriter out = _jspx_page_context.getOut();
      // f:loadBundle
      com.sun.faces.taglib.jsf_core.LoadBundleTag _jspx_th_f_loadBundle_14 = new com.sun.faces.taglib.jsf_core.LoadBundleTag();
      _jspx_th_f_loadBundle_14.setPageContext(_jspx_page_context);
      _jspx_th_f_loadBundle_14.setParent((Tag) _jspx_th_f_subview_6);
      ((com.sun.faces.taglib.jsf_core.LoadBundleTag)_jspx_th_f_loadBundle_14).setBasename("com.ibm.usmi.console.advanceddiscovery.mri.AdvancedDiscoveryPortletResource");
      ((com.sun.faces.taglib.jsf_core.LoadBundleTag)_jspx_th_f_loadBundle_14).setVar("msg");
      int _jspx_eval_f_loadBundle_14 = _jspx_th_f_loadBundle_14
              .doStartTag();
      if (_jspx_th_f_loadBundle_14.doEndTag() == Tag.SKIP_PAGE) {
          _jspx_th_f_loadBundle_14.release();
          return true;
      }
      _jspx_th_f_loadBundle_14.release();
      return false;
  }

  /**
   * Summary-step copy of the invmsg bundle load, parented to the summaryPanel subview.
   */
  private boolean _jspx_meth_f_loadBundle_15(javax.servlet.jsp.tagext.JspTag _jspx_th_f_subview_6, PageContext _jspx_page_context)
          throws Throwable {
      JspWriter out = _jspx_page_context.getOut();
      // f:loadBundle
      com.sun.faces.taglib.jsf_core.LoadBundleTag _jspx_th_f_loadBundle_15 = new com.sun.faces.taglib.jsf_core.LoadBundleTag();
      _jspx_th_f_loadBundle_15.setPageContext(_jspx_page_context);
      _jspx_th_f_loadBundle_15.setParent((Tag) _jspx_th_f_subview_6);
      ((com.sun.faces.taglib.jsf_core.LoadBundleTag)_jspx_th_f_loadBundle_15).setBasename("com.ibm.usmi.console.inventory.InventoryResources");
      ((com.sun.faces.taglib.jsf_core.LoadBundleTag)_jspx_th_f_loadBundle_15).setVar("invmsg");
      int _jspx_eval_f_loadBundle_15 = _jspx_th_f_loadBundle_15
              .doStartTag();
      if (_jspx_th_f_loadBundle_15.doEndTag() == Tag.SKIP_PAGE) {
          _jspx_th_f_loadBundle_15.release();
          return true;
      }
      _jspx_th_f_loadBundle_15.release();
      return false;
  }

  /**
   * Message box panelMessageBox for the summary step.
   */
  private boolean _jspx_meth_usmc_messageBox_6(
          javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_8,
          PageContext _jspx_page_context) throws Throwable {
      JspWriter out = _jspx_page_context.getOut();
      // usmc:messageBox
      com.ibm.usmi.console.widgets.MessageBoxTag _jspx_th_usmc_messageBox_6 = new com.ibm.usmi.console.widgets.MessageBoxTag();
      _jspx_th_usmc_messageBox_6.setPageContext(_jspx_page_context);
      _jspx_th_usmc_messageBox_6.setParent((Tag) _jspx_th_hx_panelBox_8);
      ((com.ibm.usmi.console.widgets.MessageBoxTag)_jspx_th_usmc_messageBox_6).setId("panelMessageBox");
      ((com.ibm.usmi.console.widgets.MessageBoxTag)_jspx_th_usmc_messageBox_6).setMessageCollection("#{messageBoxBean.messages}");
      ((com.ibm.usmi.console.widgets.MessageBoxTag)_jspx_th_usmc_messageBox_6).setStyleClass("taskInfo");
      ((com.ibm.usmi.console.widgets.MessageBoxTag)_jspx_th_usmc_messageBox_6).setImmediate("true");
      ((com.ibm.usmi.console.widgets.MessageBoxTag)_jspx_th_usmc_messageBox_6).setCloseLinkVisible("true");
      ((com.ibm.usmi.console.widgets.MessageBoxTag)_jspx_th_usmc_messageBox_6).setHelpListener("#{messageBoxBean.handleHelp}");
      ((com.ibm.usmi.console.widgets.MessageBoxTag)_jspx_th_usmc_messageBox_6).setCloseListener("#{messageBoxBean.handleClose}");
      ((com.ibm.usmi.console.widgets.MessageBoxTag)_jspx_th_usmc_messageBox_6).setResponseListener("#{messageBoxBean.handleResponse}");
      int _jspx_eval_usmc_messageBox_6 = _jspx_th_usmc_messageBox_6
              .doStartTag();
      if (_jspx_th_usmc_messageBox_6.doEndTag() == Tag.SKIP_PAGE) {
          _jspx_th_usmc_messageBox_6.release();
          return true;
      }
      _jspx_th_usmc_messageBox_6.release();
      return false;
  }

  /**
   * Label textProfileName (invmsg.PROFILENAMELABLE) pointing through setFor at the component with
   * id profilename, the output text built next in the same box.
   */
  private boolean _jspx_meth_usmc_outputLabel_2(
          javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_9,
          PageContext _jspx_page_context) throws Throwable {
      JspWriter out = _jspx_page_context.getOut();
      // usmc:outputLabel
      UsmcOutputLabelTag _jspx_th_usmc_outputLabel_2 = new UsmcOutputLabelTag();
      _jspx_th_usmc_outputLabel_2.setPageContext(_jspx_page_context);
      _jspx_th_usmc_outputLabel_2.setParent((Tag) _jspx_th_hx_panelBox_9);
      ((UsmcOutputLabelTag)_jspx_th_usmc_outputLabel_2).setId("textProfileName");
      ((UsmcOutputLabelTag)_jspx_th_usmc_outputLabel_2).setFor("profilename");
      ((UsmcOutputLabelTag)_jspx_th_usmc_outputLabel_2).setValue("#{invmsg.PROFILENAMELABLE}");
      int _jspx_eval_usmc_outputLabel_2 = _jspx_th_usmc_outputLabel_2
              .doStartTag();
      if (_jspx_th_usmc_outputLabel_2.doEndTag() == Tag.SKIP_PAGE) {
          _jspx_th_usmc_outputLabel_2.release();
          return true;
      }
      _jspx_th_usmc_outputLabel_2.release();
      return false;
  }

  /**
   * Output text profilename showing invProfileNamePage.name, the value entered in the name step's
   * input.
   */
  private boolean _jspx_meth_h_outputText_11(
          javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_9,
          PageContext _jspx_page_context) throws Throwable {
      JspWriter out = _jspx_page_context.getOut();
      // h:outputText
      com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_11 = new com.sun.faces.taglib.html_basic.OutputTextTag();
      _jspx_th_h_outputText_11.setPageContext(_jspx_page_context);
      _jspx_th_h_outputText_11.setParent((Tag) _jspx_th_hx_panelBox_9);
      ((com.sun.faces.taglib.html_basic.OutputTextTag)_jspx_th_h_outputText_11).setId("profilename");
      ((com.sun.faces.taglib.html_basic.OutputTextTag)_jspx_th_h_outputText_11).setStyleClass("outputText");
      ((com.sun.faces.taglib.html_basic.OutputTextTag)_jspx_th_h_outputText_11).setValue("#{invProfileNamePage.name}");
      int _jspx_eval_h_outputText_11 = _jspx_th_h_outputText_11
              .doStartTag();
      if (_jspx_th_h_outputText_11.doEndTag() == Tag.SKIP_PAGE) {
          _jspx_th_h_outputText_11.release();
          return true;
      }
      _jspx_th_h_outputText_11.release();
      return false;
  }

  /**
   * namePanelBox in lineDirection layout: the profile name label followed by the name value.
   */
  private boolean _jspx_meth_hx_panelBox_9(
          javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_8,
          PageContext _jspx_page_context) throws Throwable {
      JspWriter out = _jspx_page_context.getOut();
      // hx:panelBox
      com.ibm.faces.taglib.html_extended.PanelBoxTag _jspx_th_hx_panelBox_9 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
      _jspx_th_hx_panelBox_9.setPageContext(_jspx_page_context);
      _jspx_th_hx_panelBox_9.setParent((Tag) _jspx_th_hx_panelBox_8);
      ((com.ibm.faces.taglib.html_extended.PanelBoxTag)_jspx_th_hx_panelBox_9).setId("namePanelBox");
      ((com.ibm.faces.taglib.html_extended.PanelBoxTag)_jspx_th_hx_panelBox_9).setLayout("lineDirection");
      int _jspx_eval_hx_panelBox_9 = _jspx_th_hx_panelBox_9
              .doStartTag();
      if (_jspx_eval_hx_panelBox_9 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          out.write(_jsp_string6);
          out.write(_jsp_string6);
          if (_jspx_meth_usmc_outputLabel_2(_jspx_th_hx_panelBox_9, _jspx_page_context))
              return true;
          out.write(_jsp_string6);
          out.write(_jsp_string6);
          if (_jspx_meth_h_outputText_11(_jspx_th_hx_panelBox_9, _jspx_page_context))
              return true;
          out.write(_jsp_string5);
      }
      if (((com.ibm.faces.taglib.html_extended.PanelBoxTag)_jspx_th_hx_panelBox_9).doEndTag() == Tag.SKIP_PAGE) {
          _jspx_th_hx_panelBox_9.release();
          return true;
      }
      _jspx_th_hx_panelBox_9.release();
      return false;
  }

  /**
   * Caption criteriaText with invmsg.RESOURCETYPE above the criteria tree.
   */
  private boolean _jspx_meth_h_outputText_12(
          javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_10,
          PageContext _jspx_page_context) throws Throwable {
      JspWriter out = _jspx_page_context.getOut();
      // h:outputText
      com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_12 = new com.sun.faces.taglib.html_basic.OutputTextTag();
      _jspx_th_h_outputText_12.setPageContext(_jspx_page_context);
      _jspx_th_h_outputText_12.setParent((Tag) _jspx_th_hx_panelBox_10);
      ((com.sun.faces.taglib.html_basic.OutputTextTag)_jspx_th_h_outputText_12).setId("criteriaText");
      ((com.sun.faces.taglib.html_basic.OutputTextTag)_jspx_th_h_outputText_12).setStyleClass("outputText");
      ((com.sun.faces.taglib.html_basic.OutputTextTag)_jspx_th_h_outputText_12).setValue("#{invmsg.RESOURCETYPE}");
      int _jspx_eval_h_outputText_12 = _jspx_th_h_outputText_12
              .doStartTag();
      if (_jspx_th_h_outputText_12.doEndTag() == Tag.SKIP_PAGE) {
          _jspx_th_h_outputText_12.release();
          return true;
      }
      _jspx_th_h_outputText_12.release();
      return false;
  }

  /**
   * Tree criteriaTree, width 220 and height 150, root hidden, style class summaryTree, showing
   * invProfileCriteriaPage.selectedTreeRoot, the same root the criteria step's chooser fills.
   */
  private boolean _jspx_meth_exfaces_tree_0(
          javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_10,
          PageContext _jspx_page_context) throws Throwable {
      JspWriter out = _jspx_page_context.getOut();
      // exfaces:tree
      TreeTag _jspx_th_exfaces_tree_0 = new TreeTag();
      _jspx_th_exfaces_tree_0.setPageContext(_jspx_page_context);
      _jspx_th_exfaces_tree_0.setParent((Tag) _jspx_th_hx_panelBox_10);
      ((TreeTag)_jspx_th_exfaces_tree_0).setId("criteriaTree");
      ((TreeTag)_jspx_th_exfaces_tree_0).setStyleClass("summaryTree");
      ((TreeTag)_jspx_th_exfaces_tree_0).setHeight("150");
      ((TreeTag)_jspx_th_exfaces_tree_0).setWidth("220");
      ((TreeTag)_jspx_th_exfaces_tree_0).setValue("#{invProfileCriteriaPage.selectedTreeRoot}");
      ((TreeTag)_jspx_th_exfaces_tree_0).setShowRoot("false");
      int _jspx_eval_exfaces_tree_0 = _jspx_th_exfaces_tree_0
              .doStartTag();
      if (_jspx_th_exfaces_tree_0.doEndTag() == Tag.SKIP_PAGE) {
          _jspx_th_exfaces_tree_0.release();
          return true;
      }
      _jspx_th_exfaces_tree_0.release();
      return false;
  }

  /**
   * criteriaPanelBox in pageDirection layout: the caption, then the tree.
   */
  private boolean _jspx_meth_hx_panelBox_10(
          javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_8,
          PageContext _jspx_page_context) throws Throwable {
      JspWriter out = _jspx_page_context.getOut();
      // hx:panelBox
      com.ibm.faces.taglib.html_extended.PanelBoxTag _jspx_th_hx_panelBox_10 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
      _jspx_th_hx_panelBox_10.setPageContext(_jspx_page_context);
      _jspx_th_hx_panelBox_10.setParent((Tag) _jspx_th_hx_panelBox_8);
      ((com.ibm.faces.taglib.html_extended.PanelBoxTag)_jspx_th_hx_panelBox_10).setId("criteriaPanelBox");
      ((com.ibm.faces.taglib.html_extended.PanelBoxTag)_jspx_th_hx_panelBox_10).setLayout("pageDirection");
      int _jspx_eval_hx_panelBox_10 = _jspx_th_hx_panelBox_10
              .doStartTag();
      if (_jspx_eval_hx_panelBox_10 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          out.write(_jsp_string6);
          out.write(_jsp_string6);
          if (_jspx_meth_h_outputText_12(_jspx_th_hx_panelBox_10, _jspx_page_context))
              return true;
          out.write(_jsp_string6);
          out.write(_jsp_string6);
          if (_jspx_meth_exfaces_tree_0(_jspx_th_hx_panelBox_10, _jspx_page_context))
              return true;
          out.write(_jsp_string5);
      }
      if (((com.ibm.faces.taglib.html_extended.PanelBoxTag)_jspx_th_hx_panelBox_10).doEndTag() == Tag.SKIP_PAGE) {
          _jspx_th_hx_panelBox_10.release();
          return true;
      }
      _jspx_th_hx_panelBox_10.release();
      return false;
  }

  /**
   * First cell of the summary options grid: caption invmsg.TIMEOUTCOLON; its id timeoutText
   * repeats the options step's id but sits in a different subview.
   */
  private boolean _jspx_meth_h_outputText_13(
          javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelGrid_3,
          PageContext _jspx_page_context) throws Throwable {
      JspWriter out = _jspx_page_context.getOut();
      // h:outputText
      com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_13 = new com.sun.faces.taglib.html_basic.OutputTextTag();
      _jspx_th_h_outputText_13.setPageContext(_jspx_page_context);
      _jspx_th_h_outputText_13.setParent((Tag) _jspx_th_h_panelGrid_3);
      ((com.sun.faces.taglib.html_basic.OutputTextTag)_jspx_th_h_outputText_13).setId("timeoutText");
      ((com.sun.faces.taglib.html_basic.OutputTextTag)_jspx_th_h_outputText_13).setStyleClass("outputText");
      ((com.sun.faces.taglib.html_basic.OutputTextTag)_jspx_th_h_outputText_13).setValue("#{invmsg.TIMEOUTCOLON}");
      int _jspx_eval_h_outputText_13 = _jspx_th_h_outputText_13
              .doStartTag();
      if (_jspx_th_h_outputText_13.doEndTag() == Tag.SKIP_PAGE) {
          _jspx_th_h_outputText_13.release();
          return true;
      }
      _jspx_th_h_outputText_13.release();
      return false;
  }

  /**
   * Second cell: the chosen timeoutPeriod value, printed as text.
   */
  private boolean _jspx_meth_h_outputText_14(
          javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelGrid_3,
          PageContext _jspx_page_context) throws Throwable {
      JspWriter out = _jspx_page_context.getOut();
      // h:outputText
      com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_14 = new com.sun.faces.taglib.html_basic.OutputTextTag();
      _jspx_th_h_outputText_14.setPageContext(_jspx_page_context);
      _jspx_th_h_outputText_14.setParent((Tag) _jspx_th_h_panelGrid_3);
      ((com.sun.faces.taglib.html_basic.OutputTextTag)_jspx_th_h_outputText_14).setId("timeoutValue");
      ((com.sun.faces.taglib.html_basic.OutputTextTag)_jspx_th_h_outputText_14).setStyleClass("outputText");
      ((com.sun.faces.taglib.html_basic.OutputTextTag)_jspx_th_h_outputText_14).setValue("#{invProfileOptionsPage.timeoutPeriod}");
      int _jspx_eval_h_outputText_14 = _jspx_th_h_outputText_14
              .doStartTag();
      if (_jspx_th_h_outputText_14.doEndTag() == Tag.SKIP_PAGE) {
          _jspx_th_h_outputText_14.release();
          return true;
      }
      _jspx_th_h_outputText_14.release();
      return false;
  }

  /**
   * Third cell: a single space used as a spacer so the unit text lands in the fourth column.
   */
  private boolean _jspx_meth_h_outputText_15(
          javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelGrid_3,
          PageContext _jspx_page_context) throws Throwable {
      JspWriter out = _jspx_page_context.getOut();
      // h:outputText
      com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_15 = new com.sun.faces.taglib.html_basic.OutputTextTag();
      _jspx_th_h_outputText_15.setPageContext(_jspx_page_context);
      _jspx_th_h_outputText_15.setParent((Tag) _jspx_th_h_panelGrid_3);
      ((com.sun.faces.taglib.html_basic.OutputTextTag)_jspx_th_h_outputText_15).setId("spaceText1");
      ((com.sun.faces.taglib.html_basic.OutputTextTag)_jspx_th_h_outputText_15).setStyleClass("outputText");
      ((com.sun.faces.taglib.html_basic.OutputTextTag)_jspx_th_h_outputText_15).setValue(" ");
      int _jspx_eval_h_outputText_15 = _jspx_th_h_outputText_15
              .doStartTag();
      if (_jspx_th_h_outputText_15.doEndTag() == Tag.SKIP_PAGE) {
          _jspx_th_h_outputText_15.release();
          return true;
      }
      _jspx_th_h_outputText_15.release();
      return false;
  }

  /**
   * Fourth cell: unit text invmsg.OPTIONMINUTES, ending row one.
   */
  private boolean _jspx_meth_h_outputText_16(
          javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelGrid_3,
          PageContext _jspx_page_context) throws Throwable {
      JspWriter out = _jspx_page_context.getOut();
      // h:outputText
      com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_16 = new com.sun.faces.taglib.html_basic.OutputTextTag();
      _jspx_th_h_outputText_16.setPageContext(_jspx_page_context);
      _jspx_th_h_outputText_16.setParent((Tag) _jspx_th_h_panelGrid_3);
      ((com.sun.faces.taglib.html_basic.OutputTextTag)_jspx_th_h_outputText_16).setId("minutesText");
      ((com.sun.faces.taglib.html_basic.OutputTextTag)_jspx_th_h_outputText_16).setStyleClass("outputText");
      ((com.sun.faces.taglib.html_basic.OutputTextTag)_jspx_th_h_outputText_16).setValue("#{invmsg.OPTIONMINUTES}");
      int _jspx_eval_h_outputText_16 = _jspx_th_h_outputText_16
              .doStartTag();
      if (_jspx_th_h_outputText_16.doEndTag() == Tag.SKIP_PAGE) {
          _jspx_th_h_outputText_16.release();
          return true;
      }
      _jspx_th_h_outputText_16.release();
      return false;
  }

  /**
   * Row two starts with caption invmsg.MAXCOLLECTIONSCOLON.
   */
  private boolean _jspx_meth_h_outputText_17(
          javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelGrid_3,
          PageContext _jspx_page_context) throws Throwable {
      JspWriter out = _jspx_page_context.getOut();
      // h:outputText
      com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_17 = new com.sun.faces.taglib.html_basic.OutputTextTag();
      _jspx_th_h_outputText_17.setPageContext(_jspx_page_context);
      _jspx_th_h_outputText_17.setParent((Tag) _jspx_th_h_panelGrid_3);
      ((com.sun.faces.taglib.html_basic.OutputTextTag)_jspx_th_h_outputText_17).setId("concurrentText");
      ((com.sun.faces.taglib.html_basic.OutputTextTag)_jspx_th_h_outputText_17).setStyleClass("outputText");
      ((com.sun.faces.taglib.html_basic.OutputTextTag)_jspx_th_h_outputText_17).setValue("#{invmsg.MAXCOLLECTIONSCOLON}");
      int _jspx_eval_h_outputText_17 = _jspx_th_h_outputText_17
              .doStartTag();
      if (_jspx_th_h_outputText_17.doEndTag() == Tag.SKIP_PAGE) {
          _jspx_th_h_outputText_17.release();
          return true;
      }
      _jspx_th_h_outputText_17.release();
      return false;
  }

  /**
   * Second cell of row two: the chosen concurrentEndpoints value.
   */
  private boolean _jspx_meth_h_outputText_18(
          javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelGrid_3,
          PageContext _jspx_page_context) throws Throwable {
      JspWriter out = _jspx_page_context.getOut();
      // h:outputText
      com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_18 = new com.sun.faces.taglib.html_basic.OutputTextTag();
      _jspx_th_h_outputText_18.setPageContext(_jspx_page_context);
      _jspx_th_h_outputText_18.setParent((Tag) _jspx_th_h_panelGrid_3);
      ((com.sun.faces.taglib.html_basic.OutputTextTag)_jspx_th_h_outputText_18).setId("concurrentValue");
      ((com.sun.faces.taglib.html_basic.OutputTextTag)_jspx_th_h_outputText_18).setStyleClass("outputText");
      ((com.sun.faces.taglib.html_basic.OutputTextTag)_jspx_th_h_outputText_18).setValue("#{invProfileOptionsPage.concurrentEndpoints}");
      int _jspx_eval_h_outputText_18 = _jspx_th_h_outputText_18
              .doStartTag();
      if (_jspx_th_h_outputText_18.doEndTag() == Tag.SKIP_PAGE) {
          _jspx_th_h_outputText_18.release();
          return true;
      }
      _jspx_th_h_outputText_18.release();
      return false;
  }

  /**
   * Spacer " " for row two's third column.
   */
  private boolean _jspx_meth_h_outputText_19(
          javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelGrid_3,
          PageContext _jspx_page_context) throws Throwable {
      JspWriter out = _jspx_page_context.getOut();
      // h:outputText
      com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_19 = new com.sun.faces.taglib.html_basic.OutputTextTag();
      _jspx_th_h_outputText_19.setPageContext(_jspx_page_context);
      _jspx_th_h_outputText_19.setParent((Tag) _jspx_th_h_panelGrid_3);
      ((com.sun.faces.taglib.html_basic.OutputTextTag)_jspx_th_h_outputText_19).setId("spaceText2");
      ((com.sun.faces.taglib.html_basic.OutputTextTag)_jspx_th_h_outputText_19).setStyleClass("outputText");
      ((com.sun.faces.taglib.html_basic.OutputTextTag)_jspx_th_h_outputText_19).setValue(" ");
      int _jspx_eval_h_outputText_19 = _jspx_th_h_outputText_19
              .doStartTag();
      if (_jspx_th_h_outputText_19.doEndTag() == Tag.SKIP_PAGE) {
          _jspx_th_h_outputText_19.release();
          return true;
      }
      _jspx_th_h_outputText_19.release();
      return false;
  }

  /**
   * Unit text invmsg.OPTIONAGENTS ending row two.
   */
  private boolean _jspx_meth_h_outputText_20(
          javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelGrid_3,
          PageContext _jspx_page_context) throws Throwable {
      JspWriter out = _jspx_page_context.getOut();
      // h:outputText
      com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_20 = new com.sun.faces.taglib.html_basic.OutputTextTag();
      _jspx_th_h_outputText_20.setPageContext(_jspx_page_context);
      _jspx_th_h_outputText_20.setParent((Tag) _jspx_th_h_panelGrid_3);
      ((com.sun.faces.taglib.html_basic.OutputTextTag)_jspx_th_h_outputText_20).setId("endpointsText");
      ((com.sun.faces.taglib.html_basic.OutputTextTag)_jspx_th_h_outputText_20).setStyleClass("outputText");
      ((com.sun.faces.taglib.html_basic.OutputTextTag)_jspx_th_h_outputText_20).setValue("#{invmsg.OPTIONAGENTS}");
      int _jspx_eval_h_outputText_20 = _jspx_th_h_outputText_20
              .doStartTag();
      if (_jspx_th_h_outputText_20.doEndTag() == Tag.SKIP_PAGE) {
          _jspx_th_h_outputText_20.release();
          return true;
      }
      _jspx_th_h_outputText_20.release();
      return false;
  }

  /**
   * Grid optionsPanelGrid with 4 columns and cellpadding 0. Its eight text children form two rows
   * of caption, value, spacer, unit: row one reads TIMEOUTCOLON, timeoutPeriod, space,
   * OPTIONMINUTES. Removing a spacer would shift every later cell left by one column.
   */
  private boolean _jspx_meth_h_panelGrid_3(
          javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_8,
          PageContext _jspx_page_context) throws Throwable {
      JspWriter out = _jspx_page_context.getOut();
      // h:panelGrid
      com.sun.faces.taglib.html_basic.PanelGridTag _jspx_th_h_panelGrid_3 = new com.sun.faces.taglib.html_basic.PanelGridTag();
      _jspx_th_h_panelGrid_3.setPageContext(_jspx_page_context);
      _jspx_th_h_panelGrid_3.setParent((Tag) _jspx_th_hx_panelBox_8);
      ((com.sun.faces.taglib.html_basic.PanelGridTag)_jspx_th_h_panelGrid_3).setId("optionsPanelGrid");
      ((com.sun.faces.taglib.html_basic.PanelGridTag)_jspx_th_h_panelGrid_3).setStyleClass("panelGrid");
      ((com.sun.faces.taglib.html_basic.PanelGridTag)_jspx_th_h_panelGrid_3).setColumns("4");
      ((com.sun.faces.taglib.html_basic.PanelGridTag)_jspx_th_h_panelGrid_3).setCellpadding("0");
      int _jspx_eval_h_panelGrid_3 = _jspx_th_h_panelGrid_3
              .doStartTag();
      if (_jspx_eval_h_panelGrid_3 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          out.write(_jsp_string6);
          out.write(_jsp_string6);
          if (_jspx_meth_h_outputText_13(_jspx_th_h_panelGrid_3, _jspx_page_context))
              return true;
          out.write(_jsp_string6);
          out.write(_jsp_string6);
          if (_jspx_meth_h_outputText_14(_jspx_th_h_panelGrid_3, _jspx_page_context))
              return true;
          out.write(_jsp_string6);
          if (_jspx_meth_h_outputText_15(_jspx_th_h_panelGrid_3, _jspx_page_context))
              return true;
          out.write(_jsp_string6);
          out.write(_jsp_string6);
          if (_jspx_meth_h_outputText_16(_jspx_th_h_panelGrid_3, _jspx_page_context))
              return true;
          out.write(_jsp_string6);
          out.write(_jsp_string6);
          if (_jspx_meth_h_outputText_17(_jspx_th_h_panelGrid_3, _jspx_page_context))
              return true;
          out.write(_jsp_string6);
          out.write(_jsp_string6);
          if (_jspx_meth_h_outputText_18(_jspx_th_h_panelGrid_3, _jspx_page_context))
              return true;
          out.write(_jsp_string6);
          if (_jspx_meth_h_outputText_19(_jspx_th_h_panelGrid_3, _jspx_page_context))
              return true;
          out.write(_jsp_string6);
          out.write(_jsp_string6);
          if (_jspx_meth_h_outputText_20(_jspx_th_h_panelGrid_3, _jspx_page_context))
              return true;
          out.write(_jsp_string5);
      }
      if (((com.sun.faces.taglib.html_basic.PanelGridTag)_jspx_th_h_panelGrid_3).doEndTag() == Tag.SKIP_PAGE) {
          _jspx_th_h_panelGrid_3.release();
          return true;
      }
      _jspx_th_h_panelGrid_3.release();
      return false;
  }

  /**
   * Disabled copy of the retry checkbox, same id retryCheckBox and binding
   * invProfileOptionsPage.retryFailed, so the summary shows the option without letting it be
   * changed.
   */
  private boolean _jspx_meth_h_selectBooleanCheckbox_2(
          javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelGrid_4,
          PageContext _jspx_page_context) throws Throwable {
      JspWriter out = _jspx_page_context.getOut();
      // h:selectBooleanCheckbox
      com.sun.faces.taglib.html_basic.SelectBooleanCheckboxTag _jspx_th_h_selectBooleanCheckbox_2 = new com.sun.faces.taglib.html_basic.SelectBooleanCheckboxTag();
      _jspx_th_h_selectBooleanCheckbox_2.setPageContext(_jspx_page_context);
      _jspx_th_h_selectBooleanCheckbox_2.setParent((Tag) _jspx_th_h_panelGrid_4);
      ((com.sun.faces.taglib.html_basic.SelectBooleanCheckboxTag)_jspx_th_h_selectBooleanCheckbox_2).setId("retryCheckBox");
      ((com.sun.faces.taglib.html_basic.SelectBooleanCheckboxTag)_jspx_th_h_selectBooleanCheckbox_2).setStyleClass("selectBooleanCheckbox");
      ((com.sun.faces.taglib.html_basic.SelectBooleanCheckboxTag)_jspx_th_h_selectBooleanCheckbox_2).setValue("#{invProfileOptionsPage.retryFailed}");
      ((com.sun.faces.taglib.html_basic.SelectBooleanCheckboxTag)_jspx_th_h_selectBooleanCheckbox_2).setDisabled("true");
      int _jspx_eval_h_selectBooleanCheckbox_2 = _jspx_th_h_selectBooleanCheckbox_2
              .doStartTag();
      if (_jspx_th_h_selectBooleanCheckbox_2.doEndTag() == Tag.SKIP_PAGE) {
          _jspx_th_h_selectBooleanCheckbox_2.release();
          return true;
      }
      _jspx_th_h_selectBooleanCheckbox_2.release();
      return false;
  }

  /**
   * Retry caption placed after the disabled checkbox.
   */
  private boolean _jspx_meth_h_outputText_21(
          javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelGrid_4,
          PageContext _jspx_page_context) throws Throwable {
      JspWriter out = _jspx_page_context.getOut();
      // h:outputText
      com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_21 = new com.sun.faces.taglib.html_basic.OutputTextTag();
      _jspx_th_h_outputText_21.setPageContext(_jspx_page_context);
      _jspx_th_h_outputText_21.setParent((Tag) _jspx_th_h_panelGrid_4);
      ((com.sun.faces.taglib.html_basic.OutputTextTag)_jspx_th_h_outputText_21).setId("retryText");
      ((com.sun.faces.taglib.html_basic.OutputTextTag)_jspx_th_h_outputText_21).setStyleClass("outputText");
      ((com.sun.faces.taglib.html_basic.OutputTextTag)_jspx_th_h_outputText_21).setValue("#{invmsg.RETRYLABLE}");
      int _jspx_eval_h_outputText_21 = _jspx_th_h_outputText_21
              .doStartTag();
      if (_jspx_th_h_outputText_21.doEndTag() == Tag.SKIP_PAGE) {
          _jspx_th_h_outputText_21.release();
          return true;
      }
      _jspx_th_h_outputText_21.release();
      return false;
  }

  /**
   * Grid retryPanelGrid with 2 columns and a 3px left margin: the disabled checkbox and its
   * caption in one row.
   */
  private boolean _jspx_meth_h_panelGrid_4(
          javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_8,
          PageContext _jspx_page_context) throws Throwable {
      JspWriter out = _jspx_page_context.getOut();
      // h:panelGrid
      com.sun.faces.taglib.html_basic.PanelGridTag _jspx_th_h_panelGrid_4 = new com.sun.faces.taglib.html_basic.PanelGridTag();
      _jspx_th_h_panelGrid_4.setPageContext(_jspx_page_context);
      _jspx_th_h_panelGrid_4.setParent((Tag) _jspx_th_hx_panelBox_8);
      ((com.sun.faces.taglib.html_basic.PanelGridTag)_jspx_th_h_panelGrid_4).setId("retryPanelGrid");
      ((com.sun.faces.taglib.html_basic.PanelGridTag)_jspx_th_h_panelGrid_4).setStyleClass("panelGrid");
      ((com.sun.faces.taglib.html_basic.PanelGridTag)_jspx_th_h_panelGrid_4).setColumns("2");
      ((com.sun.faces.taglib.html_basic.PanelGridTag)_jspx_th_h_panelGrid_4).setStyle("margin-left: 3px;");
      int _jspx_eval_h_panelGrid_4 = _jspx_th_h_panelGrid_4
              .doStartTag();
      if (_jspx_eval_h_panelGrid_4 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          out.write(_jsp_string6);
          out.write(_jsp_string6);
          if (_jspx_meth_h_selectBooleanCheckbox_2(_jspx_th_h_panelGrid_4, _jspx_page_context))
              return true;
          out.write(_jsp_string6);
          out.write(_jsp_string6);
          if (_jspx_meth_h_outputText_21(_jspx_th_h_panelGrid_4, _jspx_page_context))
              return true;
          out.write(_jsp_string5);
      }
      if (((com.sun.faces.taglib.html_basic.PanelGridTag)_jspx_th_h_panelGrid_4).doEndTag() == Tag.SKIP_PAGE) {
          _jspx_th_h_panelGrid_4.release();
          return true;
      }
      _jspx_th_h_panelGrid_4.release();
      return false;
  }

  /**
   * Options for the summary's plugin list, the same availablePlugins source as the plugins step.
   */
  private boolean _jspx_meth_f_selectItems_3(
          javax.servlet.jsp.tagext.JspTag _jspx_th_exfaces_selectManyCheckbox_1,
          PageContext _jspx_page_context) throws Throwable {
      JspWriter out = _jspx_page_context.getOut();
      // f:selectItems
      com.sun.faces.taglib.jsf_core.SelectItemsTag _jspx_th_f_selectItems_3 = new com.sun.faces.taglib.jsf_core.SelectItemsTag();
      _jspx_th_f_selectItems_3.setPageContext(_jspx_page_context);
      _jspx_th_f_selectItems_3.setParent((Tag) _jspx_th_exfaces_selectManyCheckbox_1);
      ((com.sun.faces.taglib.jsf_core.SelectItemsTag)_jspx_th_f_selectItems_3).setValue("#{invProfilePluginsPage.availablePlugins}");
      int _jspx_eval_f_selectItems_3 = _jspx_th_f_selectItems_3
              .doStartTag();
      if (_jspx_th_f_selectItems_3.doEndTag() == Tag.SKIP_PAGE) {
          _jspx_th_f_selectItems_3.release();
          return true;
      }
      _jspx_th_f_selectItems_3.release();
      return false;
  }

  /**
   * Disabled checkbox group pluginsCheckBox, bound to invProfilePluginsPage.selectedPlugins, with
   * disabledClass selectManyCheckbox_plugins as in the plugins step.
   */
  private boolean _jspx_meth_exfaces_selectManyCheckbox_1(
          javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_11,
          PageContext _jspx_page_context) throws Throwable {
      JspWriter out = _jspx_page_context.getOut();
      // exfaces:selectManyCheckbox
      com.ibm.usmi.console.faces.taglib.AccessibleSelectManyCheckboxTag _jspx_th_exfaces_selectManyCheckbox_1 = new com.ibm.usmi.console.faces.taglib.AccessibleSelectManyCheckboxTag();
      _jspx_th_exfaces_selectManyCheckbox_1.setPageContext(_jspx_page_context);
      _jspx_th_exfaces_selectManyCheckbox_1.setParent((Tag) _jspx_th_hx_panelBox_11);
      ((com.ibm.usmi.console.faces.taglib.AccessibleSelectManyCheckboxTag)_jspx_th_exfaces_selectManyCheckbox_1).setId("pluginsCheckBox");
      ((com.ibm.usmi.console.faces.taglib.AccessibleSelectManyCheckboxTag)_jspx_th_exfaces_selectManyCheckbox_1).setLayout("pageDirection");
      ((com.ibm.usmi.console.faces.taglib.AccessibleSelectManyCheckboxTag)_jspx_th_exfaces_selectManyCheckbox_1).setDisabled("true");
      ((com.ibm.usmi.console.faces.taglib.AccessibleSelectManyCheckboxTag)_jspx_th_exfaces_selectManyCheckbox_1).setStyleClass("selectManyCheckbox");
      ((com.ibm.usmi.console.faces.taglib.AccessibleSelectManyCheckboxTag)_jspx_th_exfaces_selectManyCheckbox_1).setDisabledClass("selectManyCheckbox_plugins");
      ((com.ibm.usmi.console.faces.taglib.AccessibleSelectManyCheckboxTag)_jspx_th_exfaces_selectManyCheckbox_1).setValue("#{invProfilePluginsPage.selectedPlugins}");
      int _jspx_eval_exfaces_selectManyCheckbox_1 = _jspx_th_exfaces_selectManyCheckbox_1
              .doStartTag();
      if (_jspx_eval_exfaces_selectManyCheckbox_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          out.write(_jsp_string7);
          if (_jspx_meth_f_selectItems_3(_jspx_th_exfaces_selectManyCheckbox_1, _jspx_page_context))
              return true;
          out.write(_jsp_string6);
      }
      if (((com.ibm.usmi.console.faces.taglib.AccessibleSelectManyCheckboxTag)_jspx_th_exfaces_selectManyCheckbox_1).doEndTag() == Tag.SKIP_PAGE) {
          _jspx_th_exfaces_selectManyCheckbox_1.release();
          return true;
      }
      _jspx_th_exfaces_selectManyCheckbox_1.release();
      return false;
  }

  /**
   * pluginsPanelBox: pageDirection, style class panelBox, left aligned, zero padding; holds the
   * disabled plugin checkboxes.
   */
  private boolean _jspx_meth_hx_panelBox_11(
          javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_8,
          PageContext _jspx_page_context) throws Throwable {
      JspWriter out = _jspx_page_context.getOut();
      // hx:panelBox
      com.ibm.faces.taglib.html_extended.PanelBoxTag _jspx_th_hx_panelBox_11 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
      _jspx_th_hx_panelBox_11.setPageContext(_jspx_page_context);
      _jspx_th_hx_panelBox_11.setParent((Tag) _jspx_th_hx_panelBox_8);
      ((com.ibm.faces.taglib.html_extended.PanelBoxTag)_jspx_th_hx_panelBox_11).setId("pluginsPanelBox");
      ((com.ibm.faces.taglib.html_extended.PanelBoxTag)_jspx_th_hx_panelBox_11).setLayout("pageDirection");
      ((com.ibm.faces.taglib.html_extended.PanelBoxTag)_jspx_th_hx_panelBox_11).setStyleClass("panelBox");
      ((com.ibm.faces.taglib.html_extended.PanelBoxTag)_jspx_th_hx_panelBox_11).setAlign("left");
      ((com.ibm.faces.taglib.html_extended.PanelBoxTag)_jspx_th_hx_panelBox_11).setStyle("padding:0px;");
      int _jspx_eval_hx_panelBox_11 = _jspx_th_hx_panelBox_11
              .doStartTag();
      if (_jspx_eval_hx_panelBox_11 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          out.write(_jsp_string6);
          out.write(_jsp_string6);
          if (_jspx_meth_exfaces_selectManyCheckbox_1(_jspx_th_hx_panelBox_11, _jspx_page_context))
              return true;
          out.write(_jsp_string5);
      }
      if (((com.ibm.faces.taglib.html_extended.PanelBoxTag)_jspx_th_hx_panelBox_11).doEndTag() == Tag.SKIP_PAGE) {
          _jspx_th_hx_panelBox_11.release();
          return true;
      }
      _jspx_th_hx_panelBox_11.release();
      return false;
  }

  /**
   * Main panel for the summary step. Children in order: message box, name box, criteria box,
   * options grid, retry grid and plugins box, each returning true at once if it reports SKIP_PAGE.
   */
  private boolean _jspx_meth_hx_panelBox_8(
          javax.servlet.jsp.tagext.JspTag _jspx_th_f_subview_6,
          PageContext _jspx_page_context) throws Throwable {
      JspWriter out = _jspx_page_context.getOut();
      // hx:panelBox
      com.ibm.faces.taglib.html_extended.PanelBoxTag _jspx_th_hx_panelBox_8 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
      _jspx_th_hx_panelBox_8.setPageContext(_jspx_page_context);
      _jspx_th_hx_panelBox_8.setParent((Tag) _jspx_th_f_subview_6);
      ((com.ibm.faces.taglib.html_extended.PanelBoxTag)_jspx_th_hx_panelBox_8).setId("mainPanelBox");
      ((com.ibm.faces.taglib.html_extended.PanelBoxTag)_jspx_th_hx_panelBox_8).setStyleClass("contentArea");
      ((com.ibm.faces.taglib.html_extended.PanelBoxTag)_jspx_th_hx_panelBox_8).setLayout("pageDirection");
      int _jspx_eval_hx_panelBox_8 = _jspx_th_hx_panelBox_8
              .doStartTag();
      if (_jspx_eval_hx_panelBox_8 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          out.write(_jsp_string5);
          out.write(_jsp_string5);
          if (_jspx_meth_usmc_messageBox_6(_jspx_th_hx_panelBox_8, _jspx_page_context))
              return true;
          out.write(_jsp_string5);
          if (_jspx_meth_hx_panelBox_9(_jspx_th_hx_panelBox_8, _jspx_page_context))
              return true;
          out.write(_jsp_string5);
          if (_jspx_meth_hx_panelBox_10(_jspx_th_hx_panelBox_8, _jspx_page_context))
              return true;
          out.write(_jsp_string5);
          if (_jspx_meth_h_panelGrid_3(_jspx_th_hx_panelBox_8, _jspx_page_context))
              return true;
          out.write(_jsp_string5);
          if (_jspx_meth_h_panelGrid_4(_jspx_th_hx_panelBox_8, _jspx_page_context))
              return true;
          out.write(_jsp_string5);
          if (_jspx_meth_hx_panelBox_11(_jspx_th_hx_panelBox_8, _jspx_page_context))
              return true;
          out.write(_jsp_string13);
      }
      if (((com.ibm.faces.taglib.html_extended.PanelBoxTag)_jspx_th_hx_panelBox_8).doEndTag() == Tag.SKIP_PAGE) {
          _jspx_th_hx_panelBox_8.release();
          return true;
      }
      _jspx_th_hx_panelBox_8.release();
      return false;
  }

  /**
   * Template text as char arrays, filled once by the static block and written with
   * JspWriter.write(char[]) on each request; they hold line breaks, indentation and the two
   * stylesheet link fragments.
   */
  private static final char[] _jsp_string1;
  private static final char[] _jsp_string2;
  private static final char[] _jsp_string3;
  private static final char[] _jsp_string4;
  private static final char[] _jsp_string5;
  private static final char[] _jsp_string6;
  private static final char[] _jsp_string7;
  private static final char[] _jsp_string8;
  private static final char[] _jsp_string9;
  private static final char[] _jsp_string10;
  private static final char[] _jsp_string11;
  private static final char[] _jsp_string12;
  private static final char[] _jsp_string13;
  private static final char[] _jsp_string14;

  private static ProtectedFunctionMapper _jspx_fnmap = null;

  static {
    // _jsp_string1 is two CRLFs and _jsp_string2 one; _jsp_string5 to _jsp_string10 are a CRLF
    // followed by 1 to 6 spaces, so _jsp_string8 is a CRLF plus four spaces.
    _jsp_string1 = "\r\n\r\n".toCharArray();
    _jsp_string2 = "\r\n".toCharArray();
    // Opens the link element up to href=' and _jsp_string4 closes the quote and the tag, so the
    // encoded URL printed between them must not contain a single quote.
    _jsp_string3 = "\r\n\r\n<link rel=\"stylesheet\" type=\"text/css\" title=\"Style\"\r\n      href='".toCharArray();
    _jsp_string4 = "'>\t\r\n\r\n".toCharArray();
    _jsp_string5 = "\r\n ".toCharArray();
    _jsp_string6 = "\r\n  ".toCharArray();
    _jsp_string7 = "\r\n   ".toCharArray();
    _jsp_string8 = "\r\n    ".toCharArray();
    _jsp_string9 = "\r\n     ".toCharArray();
    _jsp_string10 = "\r\n      ".toCharArray();
    _jsp_string11 = "\t\r\n  ".toCharArray();
    _jsp_string12 = "\t\t  \t\r\n".toCharArray();
    _jsp_string13 = "\t\r\n".toCharArray();
    _jsp_string14 = "\t".toCharArray();
  }
}
