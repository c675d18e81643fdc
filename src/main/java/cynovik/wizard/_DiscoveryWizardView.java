/*
 * Renders the HTML for a multi-step discovery wizard inside a portlet by driving a tree of JSF and
 * portlet tag handlers directly. _jspService sets up the page context, writes the stylesheet and
 * script links and loads the msg bundle. It then nests f:view, a script collector, a form and the
 * wizard tag, under which seven facets each hold one subview whose rendered flag is a step
 * property of exdiscoverywizardbean. Deeper markup sits in private helpers; each runs one tag and
 * returns true when that tag asks to skip the page, so every caller returns at once.
 */
package cynovik.wizard;

import javax.portlet.PortletConfig;
import javax.portlet.PortletRequest;
import javax.portlet.RenderResponse;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;
import javax.servlet.jsp.tagext.Tag;

/**
 * Servlet for the wizard page. HttpJspBase routes each request to _jspService, and the three
 * JspClassInformation methods report the static dependants array, the version text and the debug
 * flag held in the fields below.
 */
public final class _DiscoveryWizardView  extends com.ibm.ws.jsp.runtime.HttpJspBase
    implements com.ibm.ws.jsp.runtime.JspClassInformation {

  /**
   * Fifteen page resources this view depends on, filled by the static block below and returned by
   * getDependants. The highest index assigned there is 14, so the length must stay at least 15, or
   * class initialisation fails with ArrayIndexOutOfBoundsException.
   */
  private static String[] _jspx_dependants = new String[15];
  /**
   * Returned unchanged by getVersionInformation on every call; nothing in this class assigns it
   * after initialisation.
   */
  private static String _jspx_classVersion = new String("unknown");
  /**
   * Returned by isDebugClassFile; no code in this class changes it after initialisation.
   */
  private static boolean _jspx_isDebugClassFile = false;
  private static org.apache.jasper.runtime.ProtectedFunctionMapper _jspx_fnmap = null;

  static {
    // The entries follow the order of the panels in the wizard body. A Header.jsp entry comes
    // before and after each of the seven panel pages (welcome, summary, profile name, options,
    // dual list, default configure, select), which matches the header prologue each subview writes
    // again.
    _jspx_dependants[0] = "/wizard/Header.jsp^1268189263015^Tue Mar 09 21:47:43 EST 2010";
    _jspx_dependants[1] = "/wizard/InventoryWelcomePage.jsp^1268189263015^Tue Mar 09 21:47:43 EST 2010";
    _jspx_dependants[2] = "/wizard/Header.jsp^1268189263015^Tue Mar 09 21:47:43 EST 2010";
    _jspx_dependants[3] = "/wizard/DiscoveryWizardSummaryScreen.jsp^1268189263015^Tue Mar 09 21:47:43 EST 2010";
    _jspx_dependants[4] = "/wizard/Header.jsp^1268189263015^Tue Mar 09 21:47:43 EST 2010";
    _jspx_dependants[5] = "/wizard/DiscoveryProfileNamePage.jsp^1268189263000^Tue Mar 09 21:47:43 EST 2010";
    _jspx_dependants[6] = "/wizard/Header.jsp^1268189263015^Tue Mar 09 21:47:43 EST 2010";
    _jspx_dependants[7] = "/wizard/InvOptionsPage.jsp^1268189263015^Tue Mar 09 21:47:43 EST 2010";
    _jspx_dependants[8] = "/wizard/Header.jsp^1268189263015^Tue Mar 09 21:47:43 EST 2010";
    _jspx_dependants[9] = "/wizard/InventoryDualListPage.jsp^1268189263015^Tue Mar 09 21:47:43 EST 2010";
    _jspx_dependants[10] = "/wizard/Header.jsp^1268189263015^Tue Mar 09 21:47:43 EST 2010";
    _jspx_dependants[11] = "/wizard/DefaultConfigure.jsp^1268189263000^Tue Mar 09 21:47:43 EST 2010";
    _jspx_dependants[12] = "/wizard/Header.jsp^1268189263015^Tue Mar 09 21:47:43 EST 2010";
    _jspx_dependants[13] = "/wizard/DiscoverySelectPage.jsp^1268189263000^Tue Mar 09 21:47:43 EST 2010";
    _jspx_dependants[14] = "/wizard/Header.jsp^1268189263015^Tue Mar 09 21:47:43 EST 2010";
  }

  /**
   * Returns the static array itself rather than a copy, so a caller that writes into it changes
   * what every later caller sees.
   */
  public String[] getDependants() {
    return _jspx_dependants;
  }

  /**
   * Hands back the shared version text; callers get the same String instance each time.
   */
  public String getVersionInformation() {
    return _jspx_classVersion;
  }

  /**
   * Reports the flag from _jspx_isDebugClassFile, which stays at its initial value.
   */
  public boolean isDebugClassFile() {
    return _jspx_isDebugClassFile;
  }


  /**
   * Writes the whole wizard page for one request. The PageContext obtained here is the only state
   * shared between this method and the helpers. Nested tags receive it through setPageContext,
   * helpers receive it as a parameter, and body tags swap its current writer with pushBody and
   * popBody. A SKIP_PAGE from any doEndTag ends the method after that tag is released. Any
   * Throwable goes to the page's exception handling, and the finally block returns the context to
   * the factory.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {
    // These are declared before the try block so the catch and finally blocks can still see them
    // if setup fails part-way. Each stays null until its step succeeds, which is why the handlers
    // test for null before using them.
    PageContext pageContext = null;
    javax.servlet.ServletContext application = null;
    javax.servlet.ServletConfig config = null;
    JspWriter out = null;
    JspWriter _jspx_out = null;
    javax.servlet.jsp.JspFactory _jspxFactory = null;

    try {
      // The factory is obtained before anything else; the finally block releases the page context
      // only when this lookup succeeded.
      _jspxFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();
      // The content type is set before the writer is obtained, so the UTF-8 charset applies to all
      // output below.
      response.setContentType("text/html; charset=UTF-8");
      // The arguments are: no error page URL, no session required, an 8192-character buffer and
      // auto-flush on. Output beyond 8192 characters is therefore flushed to the client instead of
      // overflowing, and once a flush has happened the catch block can no longer clear what was
      // already sent.
      pageContext = _jspxFactory.getPageContext((javax.servlet.Servlet)this, request, response,
                         null, false, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      out = pageContext.getOut();
      // _jspx_out keeps the original page writer. out is later replaced by pushed body buffers,
      // and the catch block restores this writer before clearing it and reporting an error.
      _jspx_out = out;
      // These writes only add CR/LF pairs that come from the page source layout; they change no
      // markup structure.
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
      {
        // exposes renderRequest, renderResponse and portletConfig as page attributes
        com.ibm.ws.portletcontainer.tags.DefineObjectsTag _jspx_th_portlet_defineObjects_0 = null;
        // Created fresh for this request and given no parent because it sits at page level,
        // outside any other tag.
        _jspx_th_portlet_defineObjects_0 = new com.ibm.ws.portletcontainer.tags.DefineObjectsTag();
        _jspx_th_portlet_defineObjects_0.setPageContext(pageContext);
        _jspx_th_portlet_defineObjects_0.setParent((javax.servlet.jsp.tagext.Tag) null);
        // The start result is not checked; no body content follows this tag in the page.
        _jspx_th_portlet_defineObjects_0.doStartTag();
        // These lookups run between doStartTag and doEndTag. The same attributes are read again
        // after doEndTag, and only those later values are used for the URLs below.
        PortletRequest renderRequest = (PortletRequest) pageContext.findAttribute("renderRequest");
        RenderResponse renderResponse = (RenderResponse) pageContext.findAttribute("renderResponse");
        PortletConfig portletConfig = (PortletConfig) pageContext.findAttribute("portletConfig");
        // A SKIP_PAGE from doEndTag ends the request at once, but the handler is still released
        // first so it does not keep this request's page context.
        if (_jspx_th_portlet_defineObjects_0.doEndTag() == Tag.SKIP_PAGE) {
          _jspx_th_portlet_defineObjects_0.release();
          return;
        }
        // The second lookup picks up whatever the tag left in the page context after doEndTag;
        // these are the values passed to encodeURL.
        renderRequest = (PortletRequest) pageContext.findAttribute("renderRequest");
        renderResponse = (RenderResponse) pageContext.findAttribute("renderResponse");
        portletConfig = (PortletConfig) pageContext.findAttribute("portletConfig");
        _jspx_th_portlet_defineObjects_0.release();
        // findAttribute returns null when no scope holds the name. This page therefore has to run
        // in a portlet render phase where the tag above has set renderRequest and renderResponse;
        // otherwise the encodeURL calls throw NullPointerException, which the catch block passes
        // to handlePageException.
        out.write(_jsp_string3);
        // The stylesheet URL is the portlet context path plus /theme/updatestyles.css, passed
        // through encodeURL so the container can rewrite it. _jsp_string3 opens the link element's
        // href and _jsp_string4 closes it.
        out.print(renderResponse.encodeURL(renderRequest.getContextPath() + "/theme/updatestyles.css"));
        out.write(_jsp_string4);
        // The script source follows the same pattern: _jsp_string4 also opens a SCRIPT element's
        // src attribute, and _jsp_string5 closes the element.
        out.print(renderResponse.encodeURL(renderRequest.getContextPath() + "/wizard/updates.js"));
        out.write(_jsp_string5);
        // Loads the message bundle as msg before any #{msg...} expression in the page is used. A
        // true result means the bundle tag returned SKIP_PAGE, so rendering stops here.
        if (_jspx_meth_f_loadBundle_0(pageContext))
          return;
        out.write(_jsp_string6);
        out.write(_jsp_string1);
        {
          com.sun.faces.taglib.jsf_core.ViewTag _jspx_th_f_view_0 = null;
          _jspx_th_f_view_0 = new com.sun.faces.taglib.jsf_core.ViewTag();
          _jspx_th_f_view_0.setPageContext(pageContext);
          _jspx_th_f_view_0.setParent((javax.servlet.jsp.tagext.Tag) null);
          // The start result decides two things: whether the body runs at all, and whether it must
          // be buffered.
          int _jspx_eval_f_view_0 = _jspx_th_f_view_0.doStartTag();
          if (_jspx_eval_f_view_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            // Any start result other than SKIP_BODY or EVAL_BODY_INCLUDE makes the body write into
            // a fresh BodyContent obtained from pushBody, which the tag receives through
            // setBodyContent. The popBody after the loop must pair with this push, or all later
            // output would keep going into the buffer.
            if (_jspx_eval_f_view_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
              out = pageContext.pushBody();
              _jspx_th_f_view_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
              _jspx_th_f_view_0.doInitBody();
            }
            // The body is written again for as long as doAfterBody returns EVAL_BODY_AGAIN; any
            // other value breaks out after that pass.
            do {
              out.write(_jsp_string7);
              {
                com.ibm.faces.taglib.html_extended.ScriptCollectorTag _jspx_th_hx_scriptCollector_0 = null;
                _jspx_th_hx_scriptCollector_0 = new com.ibm.faces.taglib.html_extended.ScriptCollectorTag();
                _jspx_th_hx_scriptCollector_0.setPageContext(pageContext);
                // Setting the view tag as parent places the script collector's component directly
                // under the view root in the JSF component tree.
                _jspx_th_hx_scriptCollector_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_f_view_0);
                _jspx_th_hx_scriptCollector_0.setId("discoveryWizard_scriptCollector");
                // Only SKIP_BODY suppresses the form below. No body buffer is pushed for this tag,
                // so its body writes go to whatever writer is current.
                int _jspx_eval_hx_scriptCollector_0 = _jspx_th_hx_scriptCollector_0.doStartTag();
                if (_jspx_eval_hx_scriptCollector_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                  out.write(_jsp_string8);
                  {
                    com.ibm.usmi.console.widgets.UsmcFormTag _jspx_th_usmc_form_0 = null;
                    _jspx_th_usmc_form_0 = new com.ibm.usmi.console.widgets.UsmcFormTag();
                    _jspx_th_usmc_form_0.setPageContext(pageContext);
                    _jspx_th_usmc_form_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_scriptCollector_0);
                    // A JSF form is a naming container, so form1 becomes a prefix of every input's
                    // client id below; renaming it changes the parameter names the browser
                    // submits.
                    _jspx_th_usmc_form_0.setId("form1");
                    _jspx_th_usmc_form_0.setStyleClass("form");
                    // Every input on every panel sits inside this single form, so one submission
                    // carries the values of whichever panel is rendered.
                    int _jspx_eval_usmc_form_0 = _jspx_th_usmc_form_0.doStartTag();
                    if (_jspx_eval_usmc_form_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                      out.write(_jsp_string9);
                      {
                        com.ibm.usmi.console.faces.taglib.WizardTag _jspx_th_exfaces_wizard_0 = null;
                        _jspx_th_exfaces_wizard_0 = new com.ibm.usmi.console.faces.taglib.WizardTag();
                        _jspx_th_exfaces_wizard_0.setPageContext(pageContext);
                        // The wizard tag is parented to the form, which keeps the wizard and all
                        // its facets inside form1.
                        _jspx_th_exfaces_wizard_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_usmc_form_0);
                        _jspx_th_exfaces_wizard_0.setId("discoveryWizard");
                        // The state machine is passed as unevaluated expression text. The same
                        // exdiscoverywizardbean supplies the step flags used as rendered
                        // expressions on the seven subviews below.
                        _jspx_th_exfaces_wizard_0.setStateMachine("#{exdiscoverywizardbean}");
                        int _jspx_eval_exfacesWizard_0 = _jspx_th_exfaces_wizard_0.doStartTag();
                        if (_jspx_eval_exfacesWizard_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                          // Helpers called inside this body get their writer from
                          // pageContext.getOut(). After pushBody that call returns this buffer, so
                          // their markup also lands in the wizard's body content.
                          if (_jspx_eval_exfacesWizard_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                            out = pageContext.pushBody();
                            _jspx_th_exfaces_wizard_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                            _jspx_th_exfaces_wizard_0.doInitBody();
                          }
                          // One pass writes all seven facets; if the wizard's doAfterBody returns
                          // EVAL_BODY_AGAIN, they are written again into the buffer.
                          do {
                            out.write(_jsp_string10);
                            {
                              // The seven facet blocks differ only in facet name, subview id,
                              // rendered expression and the helpers that fill the panel. A new
                              // step is added by copying one block and changing those four parts.
                              javax.faces.webapp.FacetTag _jspx_th_f_facet_0 = null;
                              _jspx_th_f_facet_0 = new javax.faces.webapp.FacetTag();
                              _jspx_th_f_facet_0.setPageContext(pageContext);
                              _jspx_th_f_facet_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_exfaces_wizard_0);
                              // Names the facet slot on the wizard component; the subview created
                              // below becomes the content of that facet.
                              _jspx_th_f_facet_0.setName("welcomePanelFacet");
                              int _jspx_eval_f_facet_0 = _jspx_th_f_facet_0.doStartTag();
                              if (_jspx_eval_f_facet_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                                // The facet body has no buffering of its own. It loops only while
                                // doAfterBody returns EVAL_BODY_AGAIN, and in every other case it
                                // runs once.
                                do {
                                  out.write(_jsp_string11);
                                  {
                                    com.sun.faces.taglib.jsf_core.SubviewTag _jspx_th_f_subview_0 = null;
                                    _jspx_th_f_subview_0 = new com.sun.faces.taglib.jsf_core.SubviewTag();
                                    _jspx_th_f_subview_0.setPageContext(pageContext);
                                    _jspx_th_f_subview_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_f_facet_0);
                                    // f:subview is a naming container. Ids that appear again in
                                    // other panels, such as mainPanelBox or name_messagebox,
                                    // therefore stay unique because each sits in a different
                                    // subview.
                                    _jspx_th_f_subview_0.setId("welcomePanel");
                                    // The welcome panel is displayed only while
                                    // welcomeStepSelected on the wizard bean evaluates to true.
                                    _jspx_th_f_subview_0.setRendered("#{exdiscoverywizardbean.welcomeStepSelected}");
                                    int _jspx_eval_f_subview_0 = _jspx_th_f_subview_0.doStartTag();
                                    if (_jspx_eval_f_subview_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                                      // The lines from here to the defineObjects tag write only
                                      // CR/LF and tab runs.
                                      out.write(_jsp_string12);
                                      out.write(_jsp_string1);
                                      out.write(_jsp_string2);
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
                                      // The header prologue is repeated inside every subview. The
                                      // portlet tag is parented to this subview, and the same
                                      // stylesheet link, script element and msg bundle are written
                                      // again, so each rendered panel carries its own copies.
                                      com.ibm.ws.portletcontainer.tags.DefineObjectsTag _jspx_th_portlet_defineObjects_1 = null;
                                      _jspx_th_portlet_defineObjects_1 = new com.ibm.ws.portletcontainer.tags.DefineObjectsTag();
                                      _jspx_th_portlet_defineObjects_1.setPageContext(pageContext);
                                      _jspx_th_portlet_defineObjects_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_f_subview_0);
                                      _jspx_th_portlet_defineObjects_1.doStartTag();
                                      // The subview-prefixed locals live only in this block. Each
                                      // panel looks the portlet objects up again rather than
                                      // reusing renderRequest from the page prologue.
                                      PortletRequest subviewRenderRequest = (PortletRequest) pageContext.findAttribute("renderRequest");
                                      RenderResponse subviewRenderResponse = (RenderResponse) pageContext.findAttribute("renderResponse");
                                      PortletConfig subviewPortletConfig = (PortletConfig) pageContext.findAttribute("portletConfig");
                                      // A SKIP_PAGE here returns from _jspService directly. The
                                      // enclosing subview, facet, wizard, form, collector and view
                                      // tags are left unreleased on that path, and control goes
                                      // straight to the finally block.
                                      if (_jspx_th_portlet_defineObjects_1.doEndTag() == Tag.SKIP_PAGE) {
                                        _jspx_th_portlet_defineObjects_1.release();
                                        return;
                                      }
                                      // As at page level, only the values read after doEndTag feed
                                      // the URLs below, so the earlier assignments are overwritten
                                      // before any use.
                                      subviewRenderRequest = (PortletRequest) pageContext.findAttribute("renderRequest");
                                      subviewRenderResponse = (RenderResponse) pageContext.findAttribute("renderResponse");
                                      subviewPortletConfig = (PortletConfig) pageContext.findAttribute("portletConfig");
                                      _jspx_th_portlet_defineObjects_1.release();
                                      out.write(_jsp_string3);
                                      // This is the same encoded stylesheet URL as in the page
                                      // prologue, built from this subview's own lookup of
                                      // renderRequest and renderResponse.
                                      out.print(subviewRenderResponse.encodeURL(subviewRenderRequest.getContextPath() + "/theme/updatestyles.css"));
                                      out.write(_jsp_string4);
                                      out.print(subviewRenderResponse.encodeURL(subviewRenderRequest.getContextPath() + "/wizard/updates.js"));
                                      out.write(_jsp_string5);
                                      // This call passes the subview as the parent tag, unlike
                                      // _jspx_meth_f_loadBundle_0, which has no parent; bundle,
                                      // base name and variable name are identical.
                                      if (_jspx_meth_f_loadBundle_1(_jspx_th_f_subview_0, pageContext))
                                        return;
                                      out.write(_jsp_string6);
                                      out.write(_jsp_string1);
                                      out.write(_jsp_string2);
                                      // The whole welcome panel content (message box, title and
                                      // show-welcome checkbox) comes from this one helper.
                                      if (_jspx_meth_hx_panelBox_0(_jspx_th_f_subview_0, pageContext))
                                        return;
                                      out.write(_jsp_string20);
                                      out.write(_jsp_string11);
                                    }
                                    // A subview's doEndTag can also return SKIP_PAGE. Each level
                                    // releases its handler before returning, so no handler keeps
                                    // this request's page context.
                                    if (_jspx_th_f_subview_0.doEndTag() == Tag.SKIP_PAGE) {
                                      _jspx_th_f_subview_0.release();
                                      return;
                                    }
                                    _jspx_th_f_subview_0.release();
                                  }
                                  out.write(_jsp_string21);
                                  // This is asked only after the subview has been released, so a
                                  // repeated facet pass creates a new subview handler.
                                  int evalDoAfterBody = _jspx_th_f_facet_0.doAfterBody();
                                  if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                                    break;
                                } while (true);
                              }
                              // Closing the facet after its body; the same release-then-return
                              // rule applies as for every other tag.
                              if (_jspx_th_f_facet_0.doEndTag() == Tag.SKIP_PAGE) {
                                _jspx_th_f_facet_0.release();
                                return;
                              }
                              _jspx_th_f_facet_0.release();
                            }
                            // Whitespace between facets. The welcome facet is fully released
                            // before the summary facet starts.
                            out.write(_jsp_string22);
                            {
                              javax.faces.webapp.FacetTag _jspx_th_f_facet_1 = null;
                              _jspx_th_f_facet_1 = new javax.faces.webapp.FacetTag();
                              _jspx_th_f_facet_1.setPageContext(pageContext);
                              _jspx_th_f_facet_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_exfaces_wizard_0);
                              _jspx_th_f_facet_1.setName("summaryPanelFacet");
                              int _jspx_eval_f_facet_1 = _jspx_th_f_facet_1.doStartTag();
                              if (_jspx_eval_f_facet_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                                do {
                                  out.write(_jsp_string11);
                                  {
                                    com.sun.faces.taglib.jsf_core.SubviewTag _jspx_th_f_subview_1 = null;
                                    _jspx_th_f_subview_1 = new com.sun.faces.taglib.jsf_core.SubviewTag();
                                    _jspx_th_f_subview_1.setPageContext(pageContext);
                                    _jspx_th_f_subview_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_f_facet_1);
                                    _jspx_th_f_subview_1.setId("summaryPanel");
                                    // The summary panel is displayed only while
                                    // summaryStepSelected is true. Its content, built by
                                    // _jspx_meth_hx_panelBox_3, repeats in read-only form the
                                    // values edited on the profile, options, dual list and select
                                    // steps.
                                    _jspx_th_f_subview_1.setRendered("#{exdiscoverywizardbean.summaryStepSelected}");
                                    int _jspx_eval_f_subview_1 = _jspx_th_f_subview_1.doStartTag();
                                    if (_jspx_eval_f_subview_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                                      out.write(_jsp_string12);
                                      out.write(_jsp_string2);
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
                                      com.ibm.ws.portletcontainer.tags.DefineObjectsTag _jspx_th_portlet_defineObjects_2 = null;
                                      _jspx_th_portlet_defineObjects_2 = new com.ibm.ws.portletcontainer.tags.DefineObjectsTag();
                                      _jspx_th_portlet_defineObjects_2.setPageContext(pageContext);
                                      _jspx_th_portlet_defineObjects_2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_f_subview_1);
                                      _jspx_th_portlet_defineObjects_2.doStartTag();
                                      PortletRequest subviewRenderRequest = (PortletRequest) pageContext.findAttribute("renderRequest");
                                      RenderResponse subviewRenderResponse = (RenderResponse) pageContext.findAttribute("renderResponse");
                                      PortletConfig subviewPortletConfig = (PortletConfig) pageContext.findAttribute("portletConfig");
                                      if (_jspx_th_portlet_defineObjects_2.doEndTag() == Tag.SKIP_PAGE) {
                                        _jspx_th_portlet_defineObjects_2.release();
                                        return;
                                      }
                                      subviewRenderRequest = (PortletRequest) pageContext.findAttribute("renderRequest");
                                      subviewRenderResponse = (RenderResponse) pageContext.findAttribute("renderResponse");
                                      subviewPortletConfig = (PortletConfig) pageContext.findAttribute("portletConfig");
                                      _jspx_th_portlet_defineObjects_2.release();
                                      out.write(_jsp_string3);
                                      out.print(subviewRenderResponse.encodeURL(subviewRenderRequest.getContextPath() + "/theme/updatestyles.css"));
                                      out.write(_jsp_string4);
                                      out.print(subviewRenderResponse.encodeURL(subviewRenderRequest.getContextPath() + "/wizard/updates.js"));
                                      out.write(_jsp_string5);
                                      if (_jspx_meth_f_loadBundle_2(_jspx_th_f_subview_1, pageContext))
                                        return;
                                      out.write(_jsp_string6);
                                      out.write(_jsp_string8);
                                      // The summary body is delegated to one helper, which in turn
                                      // runs eight child helpers in display order.
                                      if (_jspx_meth_hx_panelBox_3(_jspx_th_f_subview_1, pageContext))
                                        return;
                                      out.write(_jsp_string1);
                                      out.write(_jsp_string11);
                                    }
                                    if (_jspx_th_f_subview_1.doEndTag() == Tag.SKIP_PAGE) {
                                      _jspx_th_f_subview_1.release();
                                      return;
                                    }
                                    _jspx_th_f_subview_1.release();
                                  }
                                  out.write(_jsp_string21);
                                  int evalDoAfterBody = _jspx_th_f_facet_1.doAfterBody();
                                  if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                                    break;
                                } while (true);
                              }
                              if (_jspx_th_f_facet_1.doEndTag() == Tag.SKIP_PAGE) {
                                _jspx_th_f_facet_1.release();
                                return;
                              }
                              _jspx_th_f_facet_1.release();
                            }
                            out.write(_jsp_string44);
                            {
                              javax.faces.webapp.FacetTag _jspx_th_f_facet_2 = null;
                              _jspx_th_f_facet_2 = new javax.faces.webapp.FacetTag();
                              _jspx_th_f_facet_2.setPageContext(pageContext);
                              _jspx_th_f_facet_2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_exfaces_wizard_0);
                              // The profile step's facet; the pattern is identical to the welcome
                              // facet, with the name profilePanelFacet.
                              _jspx_th_f_facet_2.setName("profilePanelFacet");
                              int _jspx_eval_f_facet_2 = _jspx_th_f_facet_2.doStartTag();
                              if (_jspx_eval_f_facet_2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                                do {
                                  out.write(_jsp_string11);
                                  {
                                    com.sun.faces.taglib.jsf_core.SubviewTag _jspx_th_f_subview_2 = null;
                                    _jspx_th_f_subview_2 = new com.sun.faces.taglib.jsf_core.SubviewTag();
                                    _jspx_th_f_subview_2.setPageContext(pageContext);
                                    _jspx_th_f_subview_2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_f_facet_2);
                                    _jspx_th_f_subview_2.setId("profilePanel");
                                    // The profile panel is displayed only while
                                    // profileStepSelected is true; it holds the name and
                                    // description inputs.
                                    _jspx_th_f_subview_2.setRendered("#{exdiscoverywizardbean.profileStepSelected}");
                                    int _jspx_eval_f_subview_2 = _jspx_th_f_subview_2.doStartTag();
                                    if (_jspx_eval_f_subview_2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                                      out.write(_jsp_string12);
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
                                      com.ibm.ws.portletcontainer.tags.DefineObjectsTag _jspx_th_portlet_defineObjects_3 = null;
                                      _jspx_th_portlet_defineObjects_3 = new com.ibm.ws.portletcontainer.tags.DefineObjectsTag();
                                      _jspx_th_portlet_defineObjects_3.setPageContext(pageContext);
                                      _jspx_th_portlet_defineObjects_3.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_f_subview_2);
                                      _jspx_th_portlet_defineObjects_3.doStartTag();
                                      PortletRequest subviewRenderRequest = (PortletRequest) pageContext.findAttribute("renderRequest");
                                      RenderResponse subviewRenderResponse = (RenderResponse) pageContext.findAttribute("renderResponse");
                                      PortletConfig subviewPortletConfig = (PortletConfig) pageContext.findAttribute("portletConfig");
                                      if (_jspx_th_portlet_defineObjects_3.doEndTag() == Tag.SKIP_PAGE) {
                                        _jspx_th_portlet_defineObjects_3.release();
                                        return;
                                      }
                                      subviewRenderRequest = (PortletRequest) pageContext.findAttribute("renderRequest");
                                      subviewRenderResponse = (RenderResponse) pageContext.findAttribute("renderResponse");
                                      subviewPortletConfig = (PortletConfig) pageContext.findAttribute("portletConfig");
                                      _jspx_th_portlet_defineObjects_3.release();
                                      out.write(_jsp_string3);
                                      out.print(subviewRenderResponse.encodeURL(subviewRenderRequest.getContextPath() + "/theme/updatestyles.css"));
                                      out.write(_jsp_string4);
                                      out.print(subviewRenderResponse.encodeURL(subviewRenderRequest.getContextPath() + "/wizard/updates.js"));
                                      out.write(_jsp_string5);
                                      if (_jspx_meth_f_loadBundle_3(_jspx_th_f_subview_2, pageContext))
                                        return;
                                      out.write(_jsp_string6);
                                      out.write(_jsp_string2);
                                      out.write(_jsp_string2);
                                      // The profile name and description inputs, their validators
                                      // and the auto-focus tag are all built inside this helper.
                                      if (_jspx_meth_hx_panelBox_7(_jspx_th_f_subview_2, pageContext))
                                        return;
                                      out.write(_jsp_string50);
                                      out.write(_jsp_string11);
                                    }
                                    if (_jspx_th_f_subview_2.doEndTag() == Tag.SKIP_PAGE) {
                                      _jspx_th_f_subview_2.release();
                                      return;
                                    }
                                    _jspx_th_f_subview_2.release();
                                  }
                                  out.write(_jsp_string21);
                                  int evalDoAfterBody = _jspx_th_f_facet_2.doAfterBody();
                                  if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                                    break;
                                } while (true);
                              }
                              if (_jspx_th_f_facet_2.doEndTag() == Tag.SKIP_PAGE) {
                                _jspx_th_f_facet_2.release();
                                return;
                              }
                              _jspx_th_f_facet_2.release();
                            }
                            out.write(_jsp_string51);
                            {
                              javax.faces.webapp.FacetTag _jspx_th_f_facet_3 = null;
                              _jspx_th_f_facet_3 = new javax.faces.webapp.FacetTag();
                              _jspx_th_f_facet_3.setPageContext(pageContext);
                              _jspx_th_f_facet_3.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_exfaces_wizard_0);
                              // The options step's facet, with the same structure as the others.
                              _jspx_th_f_facet_3.setName("optionsPanelFacet");
                              int _jspx_eval_f_facet_3 = _jspx_th_f_facet_3.doStartTag();
                              if (_jspx_eval_f_facet_3 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                                do {
                                  out.write(_jsp_string11);
                                  {
                                    com.sun.faces.taglib.jsf_core.SubviewTag _jspx_th_f_subview_3 = null;
                                    _jspx_th_f_subview_3 = new com.sun.faces.taglib.jsf_core.SubviewTag();
                                    _jspx_th_f_subview_3.setPageContext(pageContext);
                                    _jspx_th_f_subview_3.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_f_facet_3);
                                    _jspx_th_f_subview_3.setId("optionsPanel");
                                    // The options panel is displayed only while
                                    // inventoryoptionsSelected is true. Unlike most panels, its
                                    // message box and both grids are direct children of the
                                    // subview rather than of a wrapping panel box.
                                    _jspx_th_f_subview_3.setRendered("#{exdiscoverywizardbean.inventoryoptionsSelected}");
                                    int _jspx_eval_f_subview_3 = _jspx_th_f_subview_3.doStartTag();
                                    if (_jspx_eval_f_subview_3 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                                      out.write(_jsp_string12);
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
                                      com.ibm.ws.portletcontainer.tags.DefineObjectsTag _jspx_th_portlet_defineObjects_4 = null;
                                      _jspx_th_portlet_defineObjects_4 = new com.ibm.ws.portletcontainer.tags.DefineObjectsTag();
                                      _jspx_th_portlet_defineObjects_4.setPageContext(pageContext);
                                      _jspx_th_portlet_defineObjects_4.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_f_subview_3);
                                      _jspx_th_portlet_defineObjects_4.doStartTag();
                                      PortletRequest subviewRenderRequest = (PortletRequest) pageContext.findAttribute("renderRequest");
                                      RenderResponse subviewRenderResponse = (RenderResponse) pageContext.findAttribute("renderResponse");
                                      PortletConfig subviewPortletConfig = (PortletConfig) pageContext.findAttribute("portletConfig");
                                      if (_jspx_th_portlet_defineObjects_4.doEndTag() == Tag.SKIP_PAGE) {
                                        _jspx_th_portlet_defineObjects_4.release();
                                        return;
                                      }
                                      subviewRenderRequest = (PortletRequest) pageContext.findAttribute("renderRequest");
                                      subviewRenderResponse = (RenderResponse) pageContext.findAttribute("renderResponse");
                                      subviewPortletConfig = (PortletConfig) pageContext.findAttribute("portletConfig");
                                      _jspx_th_portlet_defineObjects_4.release();
                                      out.write(_jsp_string3);
                                      out.print(subviewRenderResponse.encodeURL(subviewRenderRequest.getContextPath() + "/theme/updatestyles.css"));
                                      out.write(_jsp_string4);
                                      out.print(subviewRenderResponse.encodeURL(subviewRenderRequest.getContextPath() + "/wizard/updates.js"));
                                      out.write(_jsp_string5);
                                      if (_jspx_meth_f_loadBundle_4(_jspx_th_f_subview_3, pageContext))
                                        return;
                                      out.write(_jsp_string6);
                                      out.write(_jsp_string7);
                                      // This message box is parented to the subview itself,
                                      // because this panel has no wrapping panel box.
                                      if (_jspx_meth_usmc_messageBox_3(_jspx_th_f_subview_3, pageContext))
                                        return;
                                      out.write(_jsp_string15);
                                      // The timeout and max-collections pickers come from this
                                      // grid.
                                      if (_jspx_meth_h_panelGrid_2(_jspx_th_f_subview_3, pageContext))
                                        return;
                                      out.write(_jsp_string8);
                                      // The editable retry checkbox grid follows the pickers; the
                                      // summary panel shows the same property disabled.
                                      if (_jspx_meth_h_panelGrid_3(_jspx_th_f_subview_3, pageContext))
                                        return;
                                      out.write(_jsp_string11);
                                    }
                                    if (_jspx_th_f_subview_3.doEndTag() == Tag.SKIP_PAGE) {
                                      _jspx_th_f_subview_3.release();
                                      return;
                                    }
                                    _jspx_th_f_subview_3.release();
                                  }
                                  out.write(_jsp_string21);
                                  int evalDoAfterBody = _jspx_th_f_facet_3.doAfterBody();
                                  if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                                    break;
                                } while (true);
                              }
                              if (_jspx_th_f_facet_3.doEndTag() == Tag.SKIP_PAGE) {
                                _jspx_th_f_facet_3.release();
                                return;
                              }
                              _jspx_th_f_facet_3.release();
                            }
                            out.write(_jsp_string51);
                            {
                              javax.faces.webapp.FacetTag _jspx_th_f_facet_4 = null;
                              _jspx_th_f_facet_4 = new javax.faces.webapp.FacetTag();
                              _jspx_th_f_facet_4.setPageContext(pageContext);
                              _jspx_th_f_facet_4.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_exfaces_wizard_0);
                              // The dual-list step's facet.
                              _jspx_th_f_facet_4.setName("duallistPanelFacet");
                              int _jspx_eval_f_facet_4 = _jspx_th_f_facet_4.doStartTag();
                              if (_jspx_eval_f_facet_4 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                                do {
                                  out.write(_jsp_string11);
                                  {
                                    com.sun.faces.taglib.jsf_core.SubviewTag _jspx_th_f_subview_4 = null;
                                    _jspx_th_f_subview_4 = new com.sun.faces.taglib.jsf_core.SubviewTag();
                                    _jspx_th_f_subview_4.setPageContext(pageContext);
                                    _jspx_th_f_subview_4.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_f_facet_4);
                                    _jspx_th_f_subview_4.setId("duallistPanel");
                                    // The dual-list panel is displayed only while
                                    // inventoryduallistSelected is true; it holds the tree chooser
                                    // and a hidden field.
                                    _jspx_th_f_subview_4.setRendered("#{exdiscoverywizardbean.inventoryduallistSelected}");
                                    int _jspx_eval_f_subview_4 = _jspx_th_f_subview_4.doStartTag();
                                    if (_jspx_eval_f_subview_4 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                                      out.write(_jsp_string12);
                                      out.write(_jsp_string7);
                                      out.write(_jsp_string2);
                                      out.write(_jsp_string55);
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
                                      com.ibm.ws.portletcontainer.tags.DefineObjectsTag _jspx_th_portlet_defineObjects_5 = null;
                                      _jspx_th_portlet_defineObjects_5 = new com.ibm.ws.portletcontainer.tags.DefineObjectsTag();
                                      _jspx_th_portlet_defineObjects_5.setPageContext(pageContext);
                                      _jspx_th_portlet_defineObjects_5.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_f_subview_4);
                                      _jspx_th_portlet_defineObjects_5.doStartTag();
                                      PortletRequest subviewRenderRequest = (PortletRequest) pageContext.findAttribute("renderRequest");
                                      RenderResponse subviewRenderResponse = (RenderResponse) pageContext.findAttribute("renderResponse");
                                      PortletConfig subviewPortletConfig = (PortletConfig) pageContext.findAttribute("portletConfig");
                                      if (_jspx_th_portlet_defineObjects_5.doEndTag() == Tag.SKIP_PAGE) {
                                        _jspx_th_portlet_defineObjects_5.release();
                                        return;
                                      }
                                      subviewRenderRequest = (PortletRequest) pageContext.findAttribute("renderRequest");
                                      subviewRenderResponse = (RenderResponse) pageContext.findAttribute("renderResponse");
                                      subviewPortletConfig = (PortletConfig) pageContext.findAttribute("portletConfig");
                                      _jspx_th_portlet_defineObjects_5.release();
                                      out.write(_jsp_string3);
                                      out.print(subviewRenderResponse.encodeURL(subviewRenderRequest.getContextPath() + "/theme/updatestyles.css"));
                                      out.write(_jsp_string4);
                                      out.print(subviewRenderResponse.encodeURL(subviewRenderRequest.getContextPath() + "/wizard/updates.js"));
                                      out.write(_jsp_string5);
                                      if (_jspx_meth_f_loadBundle_5(_jspx_th_f_subview_4, pageContext))
                                        return;
                                      out.write(_jsp_string6);
                                      // Whitespace-only fragments between the header prologue and
                                      // the chooser box.
                                      out.write(_jsp_string56);
                                      out.write(_jsp_string57);
                                      out.write(_jsp_string7);
                                      // The message box and the dual tree chooser are built inside
                                      // the parameterMainBoxVI panel box.
                                      if (_jspx_meth_hx_panelBox_8(_jspx_th_f_subview_4, pageContext))
                                        return;
                                      out.write(_jsp_string7);
                                      out.write(_jsp_string61);
                                      // The hidden field is a sibling of the panel box, written
                                      // after it inside the same subview.
                                      if (_jspx_meth_h_inputHidden_0(_jspx_th_f_subview_4, pageContext))
                                        return;
                                      out.write(_jsp_string2);
                                      out.write(_jsp_string11);
                                    }
                                    if (_jspx_th_f_subview_4.doEndTag() == Tag.SKIP_PAGE) {
                                      _jspx_th_f_subview_4.release();
                                      return;
                                    }
                                    _jspx_th_f_subview_4.release();
                                  }
                                  out.write(_jsp_string21);
                                  int evalDoAfterBody = _jspx_th_f_facet_4.doAfterBody();
                                  if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                                    break;
                                } while (true);
                              }
                              if (_jspx_th_f_facet_4.doEndTag() == Tag.SKIP_PAGE) {
                                _jspx_th_f_facet_4.release();
                                return;
                              }
                              _jspx_th_f_facet_4.release();
                            }
                            out.write(_jsp_string51);
                            {
                              javax.faces.webapp.FacetTag _jspx_th_f_facet_5 = null;
                              _jspx_th_f_facet_5 = new javax.faces.webapp.FacetTag();
                              _jspx_th_f_facet_5.setPageContext(pageContext);
                              _jspx_th_f_facet_5.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_exfaces_wizard_0);
                              // The default-configure step's facet.
                              _jspx_th_f_facet_5.setName("defaultconfigureFacet");
                              int _jspx_eval_f_facet_5 = _jspx_th_f_facet_5.doStartTag();
                              if (_jspx_eval_f_facet_5 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                                do {
                                  out.write(_jsp_string11);
                                  {
                                    com.sun.faces.taglib.jsf_core.SubviewTag _jspx_th_f_subview_5 = null;
                                    _jspx_th_f_subview_5 = new com.sun.faces.taglib.jsf_core.SubviewTag();
                                    _jspx_th_f_subview_5.setPageContext(pageContext);
                                    _jspx_th_f_subview_5.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_f_facet_5);
                                    _jspx_th_f_subview_5.setId("defaultconfigurePanel");
                                    // This panel is displayed only while defaultconfigureSelected
                                    // is true; it holds the system/user radio choice.
                                    _jspx_th_f_subview_5.setRendered("#{exdiscoverywizardbean.defaultconfigureSelected}");
                                    int _jspx_eval_f_subview_5 = _jspx_th_f_subview_5.doStartTag();
                                    if (_jspx_eval_f_subview_5 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                                      out.write(_jsp_string12);
                                      out.write(_jsp_string2);
                                      out.write(_jsp_string2);
                                      out.write(_jsp_string2);
                                      out.write(_jsp_string2);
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
                                      com.ibm.ws.portletcontainer.tags.DefineObjectsTag _jspx_th_portlet_defineObjects_6 = null;
                                      _jspx_th_portlet_defineObjects_6 = new com.ibm.ws.portletcontainer.tags.DefineObjectsTag();
                                      _jspx_th_portlet_defineObjects_6.setPageContext(pageContext);
                                      _jspx_th_portlet_defineObjects_6.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_f_subview_5);
                                      _jspx_th_portlet_defineObjects_6.doStartTag();
                                      PortletRequest subviewRenderRequest = (PortletRequest) pageContext.findAttribute("renderRequest");
                                      RenderResponse subviewRenderResponse = (RenderResponse) pageContext.findAttribute("renderResponse");
                                      PortletConfig subviewPortletConfig = (PortletConfig) pageContext.findAttribute("portletConfig");
                                      if (_jspx_th_portlet_defineObjects_6.doEndTag() == Tag.SKIP_PAGE) {
                                        _jspx_th_portlet_defineObjects_6.release();
                                        return;
                                      }
                                      subviewRenderRequest = (PortletRequest) pageContext.findAttribute("renderRequest");
                                      subviewRenderResponse = (RenderResponse) pageContext.findAttribute("renderResponse");
                                      subviewPortletConfig = (PortletConfig) pageContext.findAttribute("portletConfig");
                                      _jspx_th_portlet_defineObjects_6.release();
                                      out.write(_jsp_string3);
                                      out.print(subviewRenderResponse.encodeURL(subviewRenderRequest.getContextPath() + "/theme/updatestyles.css"));
                                      out.write(_jsp_string4);
                                      out.print(subviewRenderResponse.encodeURL(subviewRenderRequest.getContextPath() + "/wizard/updates.js"));
                                      out.write(_jsp_string5);
                                      if (_jspx_meth_f_loadBundle_6(_jspx_th_f_subview_5, pageContext))
                                        return;
                                      out.write(_jsp_string6);
                                      out.write(_jsp_string2);
                                      // The service statement text and the radio group are both
                                      // built inside serviceMainBox.
                                      if (_jspx_meth_hx_panelBox_9(_jspx_th_f_subview_5, pageContext))
                                        return;
                                      out.write(_jsp_string20);
                                      out.write(_jsp_string11);
                                    }
                                    if (_jspx_th_f_subview_5.doEndTag() == Tag.SKIP_PAGE) {
                                      _jspx_th_f_subview_5.release();
                                      return;
                                    }
                                    _jspx_th_f_subview_5.release();
                                  }
                                  out.write(_jsp_string21);
                                  int evalDoAfterBody = _jspx_th_f_facet_5.doAfterBody();
                                  if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                                    break;
                                } while (true);
                              }
                              if (_jspx_th_f_facet_5.doEndTag() == Tag.SKIP_PAGE) {
                                _jspx_th_f_facet_5.release();
                                return;
                              }
                              _jspx_th_f_facet_5.release();
                            }
                            out.write(_jsp_string44);
                            {
                              javax.faces.webapp.FacetTag _jspx_th_f_facet_6 = null;
                              _jspx_th_f_facet_6 = new javax.faces.webapp.FacetTag();
                              _jspx_th_f_facet_6.setPageContext(pageContext);
                              _jspx_th_f_facet_6.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_exfaces_wizard_0);
                              // The module-selection step's facet, the last of the seven.
                              _jspx_th_f_facet_6.setName("modulesFacet");
                              int _jspx_eval_f_facet_6 = _jspx_th_f_facet_6.doStartTag();
                              if (_jspx_eval_f_facet_6 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                                do {
                                  out.write(_jsp_string11);
                                  {
                                    com.sun.faces.taglib.jsf_core.SubviewTag _jspx_th_f_subview_6 = null;
                                    _jspx_th_f_subview_6 = new com.sun.faces.taglib.jsf_core.SubviewTag();
                                    _jspx_th_f_subview_6.setPageContext(pageContext);
                                    _jspx_th_f_subview_6.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_f_facet_6);
                                    _jspx_th_f_subview_6.setId("modulesPanel");
                                    // This panel is displayed only while selectModulesStepSelected
                                    // is true; it offers the module checkboxes that the summary
                                    // panel repeats.
                                    _jspx_th_f_subview_6.setRendered("#{exdiscoverywizardbean.selectModulesStepSelected}");
                                    int _jspx_eval_f_subview_6 = _jspx_th_f_subview_6.doStartTag();
                                    if (_jspx_eval_f_subview_6 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                                      out.write(_jsp_string12);
                                      out.write(_jsp_string15);
                                      out.write(_jsp_string15);
                                      out.write(_jsp_string8);
                                      out.write(_jsp_string15);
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
                                      com.ibm.ws.portletcontainer.tags.DefineObjectsTag _jspx_th_portlet_defineObjects_7 = null;
                                      _jspx_th_portlet_defineObjects_7 = new com.ibm.ws.portletcontainer.tags.DefineObjectsTag();
                                      _jspx_th_portlet_defineObjects_7.setPageContext(pageContext);
                                      _jspx_th_portlet_defineObjects_7.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_f_subview_6);
                                      _jspx_th_portlet_defineObjects_7.doStartTag();
                                      PortletRequest subviewRenderRequest = (PortletRequest) pageContext.findAttribute("renderRequest");
                                      RenderResponse subviewRenderResponse = (RenderResponse) pageContext.findAttribute("renderResponse");
                                      PortletConfig subviewPortletConfig = (PortletConfig) pageContext.findAttribute("portletConfig");
                                      if (_jspx_th_portlet_defineObjects_7.doEndTag() == Tag.SKIP_PAGE) {
                                        _jspx_th_portlet_defineObjects_7.release();
                                        return;
                                      }
                                      subviewRenderRequest = (PortletRequest) pageContext.findAttribute("renderRequest");
                                      subviewRenderResponse = (RenderResponse) pageContext.findAttribute("renderResponse");
                                      subviewPortletConfig = (PortletConfig) pageContext.findAttribute("portletConfig");
                                      _jspx_th_portlet_defineObjects_7.release();
                                      out.write(_jsp_string3);
                                      out.print(subviewRenderResponse.encodeURL(subviewRenderRequest.getContextPath() + "/theme/updatestyles.css"));
                                      out.write(_jsp_string4);
                                      out.print(subviewRenderResponse.encodeURL(subviewRenderRequest.getContextPath() + "/wizard/updates.js"));
                                      out.write(_jsp_string5);
                                      if (_jspx_meth_f_loadBundle_7(_jspx_th_f_subview_6, pageContext))
                                        return;
                                      out.write(_jsp_string6);
                                      out.write(_jsp_string67);
                                      // The message box and the introductory text are built first,
                                      // in their own panel box.
                                      if (_jspx_meth_hx_panelBox_10(_jspx_th_f_subview_6, pageContext))
                                        return;
                                      out.write(_jsp_string8);
                                      // The bordered grid holding the heading and the module
                                      // checkboxes follows the panel box.
                                      if (_jspx_meth_h_panelGrid_4(_jspx_th_f_subview_6, pageContext))
                                        return;
                                      out.write(_jsp_string2);
                                      out.write(_jsp_string11);
                                    }
                                    if (_jspx_th_f_subview_6.doEndTag() == Tag.SKIP_PAGE) {
                                      _jspx_th_f_subview_6.release();
                                      return;
                                    }
                                    _jspx_th_f_subview_6.release();
                                  }
                                  out.write(_jsp_string21);
                                  int evalDoAfterBody = _jspx_th_f_facet_6.doAfterBody();
                                  if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                                    break;
                                } while (true);
                              }
                              if (_jspx_th_f_facet_6.doEndTag() == Tag.SKIP_PAGE) {
                                _jspx_th_f_facet_6.release();
                                return;
                              }
                              _jspx_th_f_facet_6.release();
                            }
                            // Whitespace after the last facet, still inside the wizard's body.
                            out.write(_jsp_string69);
                            // doAfterBody runs after all seven facets have been written. The loop
                            // repeats only on EVAL_BODY_AGAIN.
                            int evalDoAfterBody = _jspx_th_exfaces_wizard_0.doAfterBody();
                            if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                              break;
                          } while (true);
                          // popBody is called only when a body was pushed above. It reassigns out
                          // to the enclosing writer, so the writes after the wizard go to the page
                          // rather than into the wizard's buffer.
                          if (_jspx_eval_exfacesWizard_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) out = pageContext.popBody();
                        }
                        // The wizard ends after its buffered body has been handed over. A
                        // SKIP_PAGE still stops the page after release.
                        if (_jspx_th_exfaces_wizard_0.doEndTag() == Tag.SKIP_PAGE) {
                          _jspx_th_exfaces_wizard_0.release();
                          return;
                        }
                        _jspx_th_exfaces_wizard_0.release();
                        // Written after the wizard is released, so this whitespace goes to the
                        // form's writer.
                        out.write(_jsp_string70);
                      }
                    }
                    // The form tag ends after the wizard. A SKIP_PAGE here again returns after
                    // releasing only the form.
                    if (_jspx_th_usmc_form_0.doEndTag() == Tag.SKIP_PAGE) {
                      _jspx_th_usmc_form_0.release();
                      return;
                    }
                    _jspx_th_usmc_form_0.release();
                    out.write(_jsp_string7);
                  }
                }
                // The script collector closes after the form, so its end runs once all form
                // content has been written.
                if (_jspx_th_hx_scriptCollector_0.doEndTag() == Tag.SKIP_PAGE) {
                  _jspx_th_hx_scriptCollector_0.release();
                  return;
                }
                _jspx_th_hx_scriptCollector_0.release();
                out.write(_jsp_string2);
              }
              // The view's repeat check comes after the collector is released.
              int evalDoAfterBody = _jspx_th_f_view_0.doAfterBody();
              if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
            // popBody pairs with the view's pushBody, restoring the original page writer; it is
            // skipped when the view used EVAL_BODY_INCLUDE and nothing was pushed.
            if (_jspx_eval_f_view_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) out = pageContext.popBody();
          }
          // The outermost tag's end; after its release the normal path leaves the try block and
          // only the finally step remains.
          if (_jspx_th_f_view_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_f_view_0.release();
            return;
          }
          _jspx_th_f_view_0.release();
        }
      }
    } catch (Throwable t) {
      // SkipPageException is the normal way for a tag or include to stop a page, so it is not
      // treated as an error. Anything else restores the writer to _jspx_out and discards unflushed
      // output; a buffer size of 0 means nothing is buffered. The throwable then goes to
      // handlePageException, which is called only when a page context exists.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (pageContext != null) pageContext.handlePageException(t);
      } else {
        // The runtime's own skip exception prints its stack trace only when tracing is enabled;
        // other SkipPageExceptions end the page silently.
        if (t instanceof com.ibm.ws.jsp.runtime.WsSkipPageException)
            ((com.ibm.ws.jsp.runtime.WsSkipPageException)t).printStackTraceIfTraceEnabled();
      }
    } finally {
      // Runs whether the page finished, skipped or failed. The factory check covers a failure in
      // getDefaultFactory, when there is nothing to release through.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }

  /**
   * Loads the InventoryResources bundle under the name msg at page level, with no parent tag. It
   * returns true only when doEndTag answers SKIP_PAGE, the signal every caller uses to stop
   * rendering, and releases the handler before returning on either path.
   */
  private boolean _jspx_meth_f_loadBundle_0(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    com.sun.faces.taglib.jsf_core.LoadBundleTag _jspx_th_f_loadBundle_0 = null;
    _jspx_th_f_loadBundle_0 = new com.sun.faces.taglib.jsf_core.LoadBundleTag();
    _jspx_th_f_loadBundle_0.setPageContext(_jspx_page_context);
    _jspx_th_f_loadBundle_0.setParent(null);
    _jspx_th_f_loadBundle_0.setBasename("com.ibm.usmi.console.inventory.InventoryResources");
    _jspx_th_f_loadBundle_0.setVar("msg");
    _jspx_th_f_loadBundle_0.doStartTag();
    // SKIP_PAGE is the only end result that changes the return value; EVAL_PAGE and every other
    // answer fall through to false.
    if (_jspx_th_f_loadBundle_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_f_loadBundle_0.release();
      return true;
    }
    _jspx_th_f_loadBundle_0.release();
    return false;
  }

  /**
   * Loads the same bundle as msg again, this time parented to the welcome subview so the tag sits
   * inside that panel's component subtree.
   */
  private boolean _jspx_meth_f_loadBundle_1(javax.servlet.jsp.tagext.JspTag _jspx_th_f_subview_0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    com.sun.faces.taglib.jsf_core.LoadBundleTag _jspx_th_f_loadBundle_1 = null;
    _jspx_th_f_loadBundle_1 = new com.sun.faces.taglib.jsf_core.LoadBundleTag();
    _jspx_th_f_loadBundle_1.setPageContext(_jspx_page_context);
    _jspx_th_f_loadBundle_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_f_subview_0);
    _jspx_th_f_loadBundle_1.setBasename("com.ibm.usmi.console.inventory.InventoryResources");
    _jspx_th_f_loadBundle_1.setVar("msg");
    _jspx_th_f_loadBundle_1.doStartTag();
    if (_jspx_th_f_loadBundle_1.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_f_loadBundle_1.release();
      return true;
    }
    _jspx_th_f_loadBundle_1.release();
    return false;
  }

  /**
   * The welcome panel's message box reads messageBoxBean.messages and wires the help, close and
   * response listeners to methods of the same bean. All seven message boxes on the page bind to
   * that one bean, so every panel reads a single shared message collection.
   */
  private boolean _jspx_meth_usmc_messageBox_0(javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    com.ibm.usmi.console.widgets.MessageBoxTag _jspx_th_usmc_messageBox_0 = null;
    _jspx_th_usmc_messageBox_0 = new com.ibm.usmi.console.widgets.MessageBoxTag();
    _jspx_th_usmc_messageBox_0.setPageContext(_jspx_page_context);
    _jspx_th_usmc_messageBox_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_0);
    _jspx_th_usmc_messageBox_0.setId("name_messagebox");
    _jspx_th_usmc_messageBox_0.setMessageCollection("#{messageBoxBean.messages}");
    _jspx_th_usmc_messageBox_0.setStyleClass("taskInfo");
    // immediate and closeLinkVisible are passed as the literal text true, not as expressions.
    _jspx_th_usmc_messageBox_0.setImmediate("true");
    _jspx_th_usmc_messageBox_0.setCloseLinkVisible("true");
    _jspx_th_usmc_messageBox_0.setHelpListener("#{messageBoxBean.handleHelp}");
    _jspx_th_usmc_messageBox_0.setCloseListener("#{messageBoxBean.handleClose}");
    _jspx_th_usmc_messageBox_0.setResponseListener("#{messageBoxBean.handleResponse}");
    _jspx_th_usmc_messageBox_0.doStartTag();
    if (_jspx_th_usmc_messageBox_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_usmc_messageBox_0.release();
      return true;
    }
    _jspx_th_usmc_messageBox_0.release();
    return false;
  }

  /**
   * Writes the welcome title from msg.SHOWWELCOMETITLE inside descriptionPanelBox; this tag has no
   * body content.
   */
  private boolean _jspx_meth_h_outputText_0(javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_1, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_0 = null;
    _jspx_th_h_outputText_0 = new com.sun.faces.taglib.html_basic.OutputTextTag();
    _jspx_th_h_outputText_0.setPageContext(_jspx_page_context);
    _jspx_th_h_outputText_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_1);
    _jspx_th_h_outputText_0.setId("description");
    _jspx_th_h_outputText_0.setStyleClass("outputText");
    // The value is an expression on the msg bundle loaded for this subview; an unknown key is
    // resolved by the bundle lookup, not by this class.
    _jspx_th_h_outputText_0.setValue("#{msg.SHOWWELCOMETITLE}");
    _jspx_th_h_outputText_0.doStartTag();
    if (_jspx_th_h_outputText_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_outputText_0.release();
      return true;
    }
    _jspx_th_h_outputText_0.release();
    return false;
  }

  /**
   * A vertical (pageDirection) box holding only the welcome title text. It propagates a true
   * result from the text helper straight to its caller.
   */
  private boolean _jspx_meth_hx_panelBox_1(javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    com.ibm.faces.taglib.html_extended.PanelBoxTag _jspx_th_hx_panelBox_1 = null;
    _jspx_th_hx_panelBox_1 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
    _jspx_th_hx_panelBox_1.setPageContext(_jspx_page_context);
    _jspx_th_hx_panelBox_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_0);
    _jspx_th_hx_panelBox_1.setId("descriptionPanelBox");
    _jspx_th_hx_panelBox_1.setLayout("pageDirection");
    int _jspx_eval_hx_panelBox_1 = _jspx_th_hx_panelBox_1.doStartTag();
    // The box's body consists of leading whitespace plus the title component, and is written only
    // when doStartTag does not return SKIP_BODY.
    if (_jspx_eval_hx_panelBox_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      out.write(_jsp_string13);
      if (_jspx_meth_h_outputText_0(_jspx_th_hx_panelBox_1, _jspx_page_context))
        return true;
      out.write(_jsp_string7);
    }
    if (_jspx_th_hx_panelBox_1.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_hx_panelBox_1.release();
      return true;
    }
    _jspx_th_hx_panelBox_1.release();
    return false;
  }

  /**
   * A checkbox bound two-way to discoveryWizardWelcomeBean.showWelcome. Its id,
   * invWelcomePage_welcomePageShow, is the target named by the for attribute in
   * _jspx_meth_h_outputLabel_0, so the two strings must change together.
   */
  private boolean _jspx_meth_h_selectBooleanCheckbox_0(javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_2, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    com.sun.faces.taglib.html_basic.SelectBooleanCheckboxTag _jspx_th_h_selectBooleanCheckbox_0 = null;
    _jspx_th_h_selectBooleanCheckbox_0 = new com.sun.faces.taglib.html_basic.SelectBooleanCheckboxTag();
    _jspx_th_h_selectBooleanCheckbox_0.setPageContext(_jspx_page_context);
    _jspx_th_h_selectBooleanCheckbox_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_2);
    _jspx_th_h_selectBooleanCheckbox_0.setId("invWelcomePage_welcomePageShow");
    _jspx_th_h_selectBooleanCheckbox_0.setStyleClass("selectBooleanCheckbox");
    _jspx_th_h_selectBooleanCheckbox_0.setValue("#{discoveryWizardWelcomeBean.showWelcome}");
    _jspx_th_h_selectBooleanCheckbox_0.doStartTag();
    if (_jspx_th_h_selectBooleanCheckbox_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_selectBooleanCheckbox_0.release();
      return true;
    }
    _jspx_th_h_selectBooleanCheckbox_0.release();
    return false;
  }

  /**
   * The show-welcome label text from msg.SHOWWELCOME; it is nested in the outputLabel, so it
   * becomes the label's content.
   */
  private boolean _jspx_meth_h_outputText_1(javax.servlet.jsp.tagext.JspTag _jspx_th_h_outputLabel_0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_1 = null;
    _jspx_th_h_outputText_1 = new com.sun.faces.taglib.html_basic.OutputTextTag();
    _jspx_th_h_outputText_1.setPageContext(_jspx_page_context);
    _jspx_th_h_outputText_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_outputLabel_0);
    _jspx_th_h_outputText_1.setId("invWelcomePage_showCheckboxLabelText");
    _jspx_th_h_outputText_1.setStyleClass("outputText");
    _jspx_th_h_outputText_1.setValue("#{msg.SHOWWELCOME}");
    _jspx_th_h_outputText_1.doStartTag();
    if (_jspx_th_h_outputText_1.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_outputText_1.release();
      return true;
    }
    _jspx_th_h_outputText_1.release();
    return false;
  }

  /**
   * A label whose for attribute names the welcome checkbox's id. JSF resolves for against
   * component ids, and both components live in the welcome subview.
   */
  private boolean _jspx_meth_h_outputLabel_0(javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_2, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    com.sun.faces.taglib.html_basic.OutputLabelTag _jspx_th_h_outputLabel_0 = null;
    _jspx_th_h_outputLabel_0 = new com.sun.faces.taglib.html_basic.OutputLabelTag();
    _jspx_th_h_outputLabel_0.setPageContext(_jspx_page_context);
    _jspx_th_h_outputLabel_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_2);
    _jspx_th_h_outputLabel_0.setId("invWelcomePage_showPanelBoxLabel");
    _jspx_th_h_outputLabel_0.setStyleClass("outputLabel");
    _jspx_th_h_outputLabel_0.setFor("invWelcomePage_welcomePageShow");
    int _jspx_eval_h_outputLabel_0 = _jspx_th_h_outputLabel_0.doStartTag();
    // The label's body wraps the nested text component between two whitespace fragments.
    if (_jspx_eval_h_outputLabel_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      out.write(_jsp_string17);
      if (_jspx_meth_h_outputText_1(_jspx_th_h_outputLabel_0, _jspx_page_context))
        return true;
      out.write(_jsp_string15);
    }
    if (_jspx_th_h_outputLabel_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_outputLabel_0.release();
      return true;
    }
    _jspx_th_h_outputLabel_0.release();
    return false;
  }

  /**
   * A horizontal (lineDirection) box that places the checkbox and its label on one line, checkbox
   * first.
   */
  private boolean _jspx_meth_hx_panelBox_2(javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    com.ibm.faces.taglib.html_extended.PanelBoxTag _jspx_th_hx_panelBox_2 = null;
    _jspx_th_hx_panelBox_2 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
    _jspx_th_hx_panelBox_2.setPageContext(_jspx_page_context);
    _jspx_th_hx_panelBox_2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_0);
    _jspx_th_hx_panelBox_2.setId("invWelcomePage_showPanelBox");
    _jspx_th_hx_panelBox_2.setLayout("lineDirection");
    int _jspx_eval_hx_panelBox_2 = _jspx_th_hx_panelBox_2.doStartTag();
    if (_jspx_eval_hx_panelBox_2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      out.write(_jsp_string15);
      // The checkbox is written before the label, so it appears to the left of its text.
      if (_jspx_meth_h_selectBooleanCheckbox_0(_jspx_th_hx_panelBox_2, _jspx_page_context))
        return true;
      out.write(_jsp_string16);
      if (_jspx_meth_h_outputLabel_0(_jspx_th_hx_panelBox_2, _jspx_page_context))
        return true;
      out.write(_jsp_string18);
    }
    if (_jspx_th_hx_panelBox_2.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_hx_panelBox_2.release();
      return true;
    }
    _jspx_th_hx_panelBox_2.release();
    return false;
  }

  /**
   * The body of the welcome panel, written in order: message box, title box, then the show-welcome
   * checkbox box, with whitespace between them. Any child returning true makes this method return
   * true at once.
   */
  private boolean _jspx_meth_hx_panelBox_0(javax.servlet.jsp.tagext.JspTag _jspx_th_f_subview_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    com.ibm.faces.taglib.html_extended.PanelBoxTag _jspx_th_hx_panelBox_0 = null;
    _jspx_th_hx_panelBox_0 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
    _jspx_th_hx_panelBox_0.setPageContext(_jspx_page_context);
    _jspx_th_hx_panelBox_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_f_subview_0);
    _jspx_th_hx_panelBox_0.setId("mainPanelBox");
    _jspx_th_hx_panelBox_0.setLayout("pageDirection");
    int _jspx_eval_hx_panelBox_0 = _jspx_th_hx_panelBox_0.doStartTag();
    // The three children are written only when the outer box's doStartTag does not return
    // SKIP_BODY.
    if (_jspx_eval_hx_panelBox_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      out.write(_jsp_string7);
      if (_jspx_meth_usmc_messageBox_0(_jspx_th_hx_panelBox_0, _jspx_page_context))
        return true;
      out.write(_jsp_string7);
      if (_jspx_meth_hx_panelBox_1(_jspx_th_hx_panelBox_0, _jspx_page_context))
        return true;
      out.write(_jsp_string14);
      if (_jspx_meth_hx_panelBox_2(_jspx_th_hx_panelBox_0, _jspx_page_context))
        return true;
      out.write(_jsp_string19);
    }
    if (_jspx_th_hx_panelBox_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_hx_panelBox_0.release();
      return true;
    }
    _jspx_th_hx_panelBox_0.release();
    return false;
  }

  /**
   * The msg bundle for the summary subview; it is identical to the other bundle loads apart from
   * its parent tag.
   */
  private boolean _jspx_meth_f_loadBundle_2(javax.servlet.jsp.tagext.JspTag _jspx_th_f_subview_1, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    com.sun.faces.taglib.jsf_core.LoadBundleTag _jspx_th_f_loadBundle_2 = null;
    _jspx_th_f_loadBundle_2 = new com.sun.faces.taglib.jsf_core.LoadBundleTag();
    _jspx_th_f_loadBundle_2.setPageContext(_jspx_page_context);
    _jspx_th_f_loadBundle_2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_f_subview_1);
    _jspx_th_f_loadBundle_2.setBasename("com.ibm.usmi.console.inventory.InventoryResources");
    _jspx_th_f_loadBundle_2.setVar("msg");
    _jspx_th_f_loadBundle_2.doStartTag();
    if (_jspx_th_f_loadBundle_2.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_f_loadBundle_2.release();
      return true;
    }
    _jspx_th_f_loadBundle_2.release();
    return false;
  }

  /**
   * The summary panel's message box, configured exactly like the welcome one, including the id
   * name_messagebox, which stays unique because this is a different subview.
   */
  private boolean _jspx_meth_usmc_messageBox_1(javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_3, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    com.ibm.usmi.console.widgets.MessageBoxTag _jspx_th_usmc_messageBox_1 = null;
    _jspx_th_usmc_messageBox_1 = new com.ibm.usmi.console.widgets.MessageBoxTag();
    _jspx_th_usmc_messageBox_1.setPageContext(_jspx_page_context);
    _jspx_th_usmc_messageBox_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_3);
    _jspx_th_usmc_messageBox_1.setId("name_messagebox");
    _jspx_th_usmc_messageBox_1.setMessageCollection("#{messageBoxBean.messages}");
    _jspx_th_usmc_messageBox_1.setStyleClass("taskInfo");
    _jspx_th_usmc_messageBox_1.setImmediate("true");
    _jspx_th_usmc_messageBox_1.setCloseLinkVisible("true");
    _jspx_th_usmc_messageBox_1.setHelpListener("#{messageBoxBean.handleHelp}");
    _jspx_th_usmc_messageBox_1.setCloseListener("#{messageBoxBean.handleClose}");
    _jspx_th_usmc_messageBox_1.setResponseListener("#{messageBoxBean.handleResponse}");
    _jspx_th_usmc_messageBox_1.doStartTag();
    if (_jspx_th_usmc_messageBox_1.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_usmc_messageBox_1.release();
      return true;
    }
    _jspx_th_usmc_messageBox_1.release();
    return false;
  }

  /**
   * The label for the summary's profile name. Its for attribute, profilename, is the id of the
   * output text written by _jspx_meth_h_outputText_2, and its text comes from
   * msg.PROFILENAMELABLE.
   */
  private boolean _jspx_meth_usmc_outputLabel_1(javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_4, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    com.ibm.usmi.console.widgets.UsmcOutputLabelTag _jspx_th_usmc_outputLabel_1 = null;
    _jspx_th_usmc_outputLabel_1 = new com.ibm.usmi.console.widgets.UsmcOutputLabelTag();
    _jspx_th_usmc_outputLabel_1.setPageContext(_jspx_page_context);
    _jspx_th_usmc_outputLabel_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_4);
    _jspx_th_usmc_outputLabel_1.setId("textProfileName");
    _jspx_th_usmc_outputLabel_1.setFor("profilename");
    _jspx_th_usmc_outputLabel_1.setValue("#{msg.PROFILENAMELABLE}");
    _jspx_th_usmc_outputLabel_1.doStartTag();
    if (_jspx_th_usmc_outputLabel_1.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_usmc_outputLabel_1.release();
      return true;
    }
    _jspx_th_usmc_outputLabel_1.release();
    return false;
  }

  /**
   * Shows discoveryprofilenamePageBean.name, the same property the profile step's nameInpt edits,
   * so the summary repeats what was entered there. When the tag evaluates a body, that body is
   * only whitespace.
   */
  private boolean _jspx_meth_h_outputText_2(javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_4, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_2 = null;
    _jspx_th_h_outputText_2 = new com.sun.faces.taglib.html_basic.OutputTextTag();
    _jspx_th_h_outputText_2.setPageContext(_jspx_page_context);
    _jspx_th_h_outputText_2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_4);
    _jspx_th_h_outputText_2.setId("profilename");
    _jspx_th_h_outputText_2.setStyleClass("outputText");
    _jspx_th_h_outputText_2.setValue("#{discoveryprofilenamePageBean.name}");
    int _jspx_eval_h_outputText_2 = _jspx_th_h_outputText_2.doStartTag();
    if (_jspx_eval_h_outputText_2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      out.write(_jsp_string25);
    }
    if (_jspx_th_h_outputText_2.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_outputText_2.release();
      return true;
    }
    _jspx_th_h_outputText_2.release();
    return false;
  }

  /**
   * A horizontal box that puts the profile name label and its value side by side.
   */
  private boolean _jspx_meth_hx_panelBox_4(javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_3, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    com.ibm.faces.taglib.html_extended.PanelBoxTag _jspx_th_hx_panelBox_4 = null;
    _jspx_th_hx_panelBox_4 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
    _jspx_th_hx_panelBox_4.setPageContext(_jspx_page_context);
    _jspx_th_hx_panelBox_4.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_3);
    _jspx_th_hx_panelBox_4.setId("profileNameBox");
    _jspx_th_hx_panelBox_4.setLayout("lineDirection");
    int _jspx_eval_hx_panelBox_4 = _jspx_th_hx_panelBox_4.doStartTag();
    if (_jspx_eval_hx_panelBox_4 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      out.write(_jsp_string24);
      if (_jspx_meth_usmc_outputLabel_1(_jspx_th_hx_panelBox_4, _jspx_page_context))
        return true;
      out.write(_jsp_string24);
      if (_jspx_meth_h_outputText_2(_jspx_th_hx_panelBox_4, _jspx_page_context))
        return true;
      out.write(_jsp_string17);
    }
    if (_jspx_th_hx_panelBox_4.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_hx_panelBox_4.release();
      return true;
    }
    _jspx_th_hx_panelBox_4.release();
    return false;
  }

  /**
   * The resource-type heading from msg.RESOURCETYPE, placed above the summary tree in resouceBox.
   */
  private boolean _jspx_meth_h_outputText_3(javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_5, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_3 = null;
    _jspx_th_h_outputText_3 = new com.sun.faces.taglib.html_basic.OutputTextTag();
    _jspx_th_h_outputText_3.setPageContext(_jspx_page_context);
    _jspx_th_h_outputText_3.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_5);
    _jspx_th_h_outputText_3.setId("resourceOUTtextID");
    _jspx_th_h_outputText_3.setStyleClass("outputText");
    _jspx_th_h_outputText_3.setValue("#{msg.RESOURCETYPE}");
    int _jspx_eval_h_outputText_3 = _jspx_th_h_outputText_3.doStartTag();
    if (_jspx_eval_h_outputText_3 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      out.write(_jsp_string28);
    }
    if (_jspx_th_h_outputText_3.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_outputText_3.release();
      return true;
    }
    _jspx_th_h_outputText_3.release();
    return false;
  }

  /**
   * A tree built from inventoryTreeBean.selectedTreeRoot, sized with height 150 and width 220 and
   * with its root node hidden. The sizes are plain strings that the tree tag interprets.
   */
  private boolean _jspx_meth_exfaces_tree_0(javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_5, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    com.ibm.usmi.console.faces.taglib.TreeTag _jspx_th_exfaces_tree_0 = null;
    _jspx_th_exfaces_tree_0 = new com.ibm.usmi.console.faces.taglib.TreeTag();
    _jspx_th_exfaces_tree_0.setPageContext(_jspx_page_context);
    _jspx_th_exfaces_tree_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_5);
    _jspx_th_exfaces_tree_0.setId("summaryTree");
    _jspx_th_exfaces_tree_0.setValue("#{inventoryTreeBean.selectedTreeRoot}");
    _jspx_th_exfaces_tree_0.setStyleClass("summaryTree");
    _jspx_th_exfaces_tree_0.setHeight("150");
    _jspx_th_exfaces_tree_0.setWidth("220");
    // showRoot is the literal false, so only the root's descendants are shown.
    _jspx_th_exfaces_tree_0.setShowRoot("false");
    _jspx_th_exfaces_tree_0.doStartTag();
    if (_jspx_th_exfaces_tree_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_exfaces_tree_0.release();
      return true;
    }
    _jspx_th_exfaces_tree_0.release();
    return false;
  }

  /**
   * A vertical box: resource-type heading first, then the summary tree below it.
   */
  private boolean _jspx_meth_hx_panelBox_5(javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_3, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    com.ibm.faces.taglib.html_extended.PanelBoxTag _jspx_th_hx_panelBox_5 = null;
    _jspx_th_hx_panelBox_5 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
    _jspx_th_hx_panelBox_5.setPageContext(_jspx_page_context);
    _jspx_th_hx_panelBox_5.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_3);
    _jspx_th_hx_panelBox_5.setId("resouceBox");
    _jspx_th_hx_panelBox_5.setLayout("pageDirection");
    int _jspx_eval_hx_panelBox_5 = _jspx_th_hx_panelBox_5.doStartTag();
    if (_jspx_eval_hx_panelBox_5 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      out.write(_jsp_string27);
      if (_jspx_meth_h_outputText_3(_jspx_th_hx_panelBox_5, _jspx_page_context))
        return true;
      out.write(_jsp_string29);
      if (_jspx_meth_exfaces_tree_0(_jspx_th_hx_panelBox_5, _jspx_page_context))
        return true;
      out.write(_jsp_string21);
    }
    if (_jspx_th_hx_panelBox_5.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_hx_panelBox_5.release();
      return true;
    }
    _jspx_th_hx_panelBox_5.release();
    return false;
  }

  /**
   * Adds a script that reads the summary tree element's id from inventoryTreeBean.summaryTreeId,
   * replaces the element's markNode with an empty function, and calls initTree with that id.
   * _jspx_meth_hx_panelBox_3 calls this helper right after _jspx_meth_hx_panelBox_5 has written
   * the tree.
   */
  private boolean _jspx_meth_exfaces_script_0(javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_3, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    com.ibm.usmi.console.faces.taglib.ScriptTag _jspx_th_exfaces_script_0 = null;
    _jspx_th_exfaces_script_0 = new com.ibm.usmi.console.faces.taglib.ScriptTag();
    _jspx_th_exfaces_script_0.setPageContext(_jspx_page_context);
    _jspx_th_exfaces_script_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_3);
    _jspx_th_exfaces_script_0.setId("script222");
    _jspx_th_exfaces_script_0.setType("text/javascript");
    // The expression #{inventoryTreeBean.summaryTreeId} sits inside a quoted JavaScript string in
    // the value. The script calls document.getElementById on that id, so the id must name an
    // element present in the page when the script runs.
    _jspx_th_exfaces_script_0.setValue("\r\n" +
                        "        var selectedTreeId = '#{inventoryTreeBean.summaryTreeId}';\r\n" +
                        "        document.getElementById(selectedTreeId).markNode = function(){ \r\n" +
                        "        }; \r\n" +
                        "        document.getElementById(selectedTreeId).initTree(selectedTreeId);\r\n" +
                        "        ");
    _jspx_th_exfaces_script_0.doStartTag();
    if (_jspx_th_exfaces_script_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_exfaces_script_0.release();
      return true;
    }
    _jspx_th_exfaces_script_0.release();
    return false;
  }

  /**
   * The first cell of the summary options grid: the timeout label from msg.TIMEOUTCOLON.
   */
  private boolean _jspx_meth_h_outputText_4(javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelGrid_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_4 = null;
    _jspx_th_h_outputText_4 = new com.sun.faces.taglib.html_basic.OutputTextTag();
    _jspx_th_h_outputText_4.setPageContext(_jspx_page_context);
    _jspx_th_h_outputText_4.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_panelGrid_0);
    _jspx_th_h_outputText_4.setId("text2");
    _jspx_th_h_outputText_4.setStyleClass("outputText");
    _jspx_th_h_outputText_4.setValue("#{msg.TIMEOUTCOLON}");
    int _jspx_eval_h_outputText_4 = _jspx_th_h_outputText_4.doStartTag();
    if (_jspx_eval_h_outputText_4 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      out.write(_jsp_string24);
    }
    if (_jspx_th_h_outputText_4.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_outputText_4.release();
      return true;
    }
    _jspx_th_h_outputText_4.release();
    return false;
  }

  /**
   * The second cell: the timeout period selected on the options step, read from
   * inventoryoptionspage.timeoutperiod.
   */
  private boolean _jspx_meth_h_outputText_5(javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelGrid_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_5 = null;
    _jspx_th_h_outputText_5 = new com.sun.faces.taglib.html_basic.OutputTextTag();
    _jspx_th_h_outputText_5.setPageContext(_jspx_page_context);
    _jspx_th_h_outputText_5.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_panelGrid_0);
    _jspx_th_h_outputText_5.setId("timeoutperiodID");
    _jspx_th_h_outputText_5.setStyleClass("outputText");
    _jspx_th_h_outputText_5.setValue("#{inventoryoptionspage.timeoutperiod}");
    int _jspx_eval_h_outputText_5 = _jspx_th_h_outputText_5.doStartTag();
    if (_jspx_eval_h_outputText_5 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      out.write(_jsp_string24);
    }
    if (_jspx_th_h_outputText_5.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_outputText_5.release();
      return true;
    }
    _jspx_th_h_outputText_5.release();
    return false;
  }

  /**
   * The third cell: a spacer whose value is a single space, keeping the unit text in the fourth
   * column.
   */
  private boolean _jspx_meth_h_outputText_6(javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelGrid_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_6 = null;
    _jspx_th_h_outputText_6 = new com.sun.faces.taglib.html_basic.OutputTextTag();
    _jspx_th_h_outputText_6.setPageContext(_jspx_page_context);
    _jspx_th_h_outputText_6.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_panelGrid_0);
    _jspx_th_h_outputText_6.setId("spaceID");
    _jspx_th_h_outputText_6.setStyleClass("outputText");
    // A one-space value rather than an empty one, so the cell has content.
    _jspx_th_h_outputText_6.setValue(" ");
    int _jspx_eval_h_outputText_6 = _jspx_th_h_outputText_6.doStartTag();
    if (_jspx_eval_h_outputText_6 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      out.write(_jsp_string24);
    }
    if (_jspx_th_h_outputText_6.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_outputText_6.release();
      return true;
    }
    _jspx_th_h_outputText_6.release();
    return false;
  }

  /**
   * The fourth cell of the first row: the minutes unit from msg.OPTIONMINUTES.
   */
  private boolean _jspx_meth_h_outputText_7(javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelGrid_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_7 = null;
    _jspx_th_h_outputText_7 = new com.sun.faces.taglib.html_basic.OutputTextTag();
    _jspx_th_h_outputText_7.setPageContext(_jspx_page_context);
    _jspx_th_h_outputText_7.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_panelGrid_0);
    _jspx_th_h_outputText_7.setId("text4");
    _jspx_th_h_outputText_7.setStyleClass("outputText");
    _jspx_th_h_outputText_7.setValue("#{msg.OPTIONMINUTES}");
    int _jspx_eval_h_outputText_7 = _jspx_th_h_outputText_7.doStartTag();
    if (_jspx_eval_h_outputText_7 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      out.write(_jsp_string34);
    }
    if (_jspx_th_h_outputText_7.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_outputText_7.release();
      return true;
    }
    _jspx_th_h_outputText_7.release();
    return false;
  }

  /**
   * The first cell of the second row: the max-collections label, with an inline style aligning it
   * to the bottom left of its cell.
   */
  private boolean _jspx_meth_h_outputText_8(javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelGrid_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_8 = null;
    _jspx_th_h_outputText_8 = new com.sun.faces.taglib.html_basic.OutputTextTag();
    _jspx_th_h_outputText_8.setPageContext(_jspx_page_context);
    _jspx_th_h_outputText_8.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_panelGrid_0);
    _jspx_th_h_outputText_8.setId("text3");
    _jspx_th_h_outputText_8.setStyleClass("outputText");
    _jspx_th_h_outputText_8.setValue("#{msg.MAXCOLLECTIONSCOLON}");
    _jspx_th_h_outputText_8.setStyle("vertical-align: bottom; text-align: left");
    int _jspx_eval_h_outputText_8 = _jspx_th_h_outputText_8.doStartTag();
    if (_jspx_eval_h_outputText_8 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      out.write(_jsp_string24);
    }
    if (_jspx_th_h_outputText_8.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_outputText_8.release();
      return true;
    }
    _jspx_th_h_outputText_8.release();
    return false;
  }

  /**
   * The second cell of the second row: the value chosen on the options step, read from
   * inventoryoptionspage.simuCollect.
   */
  private boolean _jspx_meth_h_outputText_9(javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelGrid_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_9 = null;
    _jspx_th_h_outputText_9 = new com.sun.faces.taglib.html_basic.OutputTextTag();
    _jspx_th_h_outputText_9.setPageContext(_jspx_page_context);
    _jspx_th_h_outputText_9.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_panelGrid_0);
    _jspx_th_h_outputText_9.setId("simuCollect");
    _jspx_th_h_outputText_9.setStyleClass("outputText");
    _jspx_th_h_outputText_9.setValue("#{inventoryoptionspage.simuCollect}");
    int _jspx_eval_h_outputText_9 = _jspx_th_h_outputText_9.doStartTag();
    if (_jspx_eval_h_outputText_9 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      out.write(_jsp_string24);
    }
    if (_jspx_th_h_outputText_9.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_outputText_9.release();
      return true;
    }
    _jspx_th_h_outputText_9.release();
    return false;
  }

  /**
   * The third cell of the second row: another one-space spacer, with id spaceID1 so it does not
   * clash with spaceID in the same subview.
   */
  private boolean _jspx_meth_h_outputText_10(javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelGrid_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_10 = null;
    _jspx_th_h_outputText_10 = new com.sun.faces.taglib.html_basic.OutputTextTag();
    _jspx_th_h_outputText_10.setPageContext(_jspx_page_context);
    _jspx_th_h_outputText_10.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_panelGrid_0);
    _jspx_th_h_outputText_10.setId("spaceID1");
    _jspx_th_h_outputText_10.setStyleClass("outputText");
    _jspx_th_h_outputText_10.setValue(" ");
    int _jspx_eval_h_outputText_10 = _jspx_th_h_outputText_10.doStartTag();
    if (_jspx_eval_h_outputText_10 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      out.write(_jsp_string24);
    }
    if (_jspx_th_h_outputText_10.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_outputText_10.release();
      return true;
    }
    _jspx_th_h_outputText_10.release();
    return false;
  }

  /**
   * The last cell: the agents unit from msg.OPTIONAGENTS.
   */
  private boolean _jspx_meth_h_outputText_11(javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelGrid_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_11 = null;
    _jspx_th_h_outputText_11 = new com.sun.faces.taglib.html_basic.OutputTextTag();
    _jspx_th_h_outputText_11.setPageContext(_jspx_page_context);
    _jspx_th_h_outputText_11.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_panelGrid_0);
    _jspx_th_h_outputText_11.setId("text5");
    _jspx_th_h_outputText_11.setStyleClass("outputText");
    _jspx_th_h_outputText_11.setValue("#{msg.OPTIONAGENTS}");
    int _jspx_eval_h_outputText_11 = _jspx_th_h_outputText_11.doStartTag();
    if (_jspx_eval_h_outputText_11 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      out.write(_jsp_string34);
    }
    if (_jspx_th_h_outputText_11.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_outputText_11.release();
      return true;
    }
    _jspx_th_h_outputText_11.release();
    return false;
  }

  /**
   * A four-column grid with zero cell padding. The eight children fill two rows in call order:
   * timeout label, timeout value, spacer, minutes, then max-collections label, value, spacer,
   * agents. Adding or removing one cell shifts every later cell into the wrong column.
   */
  private boolean _jspx_meth_h_panelGrid_0(javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_3, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    com.sun.faces.taglib.html_basic.PanelGridTag _jspx_th_h_panelGrid_0 = null;
    _jspx_th_h_panelGrid_0 = new com.sun.faces.taglib.html_basic.PanelGridTag();
    _jspx_th_h_panelGrid_0.setPageContext(_jspx_page_context);
    _jspx_th_h_panelGrid_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_3);
    _jspx_th_h_panelGrid_0.setId("grid1");
    _jspx_th_h_panelGrid_0.setStyleClass("panelGrid");
    // Columns is set as the string 4; with eight cells that gives exactly two rows.
    _jspx_th_h_panelGrid_0.setColumns("4");
    _jspx_th_h_panelGrid_0.setCellpadding("0");
    int _jspx_eval_h_panelGrid_0 = _jspx_th_h_panelGrid_0.doStartTag();
    if (_jspx_eval_h_panelGrid_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      out.write(_jsp_string24);
      if (_jspx_meth_h_outputText_4(_jspx_th_h_panelGrid_0, _jspx_page_context))
        return true;
      out.write(_jsp_string32);
      if (_jspx_meth_h_outputText_5(_jspx_th_h_panelGrid_0, _jspx_page_context))
        return true;
      out.write(_jsp_string33);
      if (_jspx_meth_h_outputText_6(_jspx_th_h_panelGrid_0, _jspx_page_context))
        return true;
      out.write(_jsp_string24);
      if (_jspx_meth_h_outputText_7(_jspx_th_h_panelGrid_0, _jspx_page_context))
        return true;
      out.write(_jsp_string35);
      if (_jspx_meth_h_outputText_8(_jspx_th_h_panelGrid_0, _jspx_page_context))
        return true;
      out.write(_jsp_string32);
      if (_jspx_meth_h_outputText_9(_jspx_th_h_panelGrid_0, _jspx_page_context))
        return true;
      out.write(_jsp_string36);
      if (_jspx_meth_h_outputText_10(_jspx_th_h_panelGrid_0, _jspx_page_context))
        return true;
      out.write(_jsp_string37);
      if (_jspx_meth_h_outputText_11(_jspx_th_h_panelGrid_0, _jspx_page_context))
        return true;
      out.write(_jsp_string31);
    }
    if (_jspx_th_h_panelGrid_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_panelGrid_0.release();
      return true;
    }
    _jspx_th_h_panelGrid_0.release();
    return false;
  }

  /**
   * A disabled checkbox bound to inventoryoptionspage.retryAgent. The summary mirrors the options
   * step's editable checkbox without letting it be changed here.
   */
  private boolean _jspx_meth_h_selectBooleanCheckbox_1(javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelGrid_1, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    com.sun.faces.taglib.html_basic.SelectBooleanCheckboxTag _jspx_th_h_selectBooleanCheckbox_1 = null;
    _jspx_th_h_selectBooleanCheckbox_1 = new com.sun.faces.taglib.html_basic.SelectBooleanCheckboxTag();
    _jspx_th_h_selectBooleanCheckbox_1.setPageContext(_jspx_page_context);
    _jspx_th_h_selectBooleanCheckbox_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_panelGrid_1);
    _jspx_th_h_selectBooleanCheckbox_1.setId("checkboxAgent");
    _jspx_th_h_selectBooleanCheckbox_1.setStyleClass("selectBooleanCheckbox");
    _jspx_th_h_selectBooleanCheckbox_1.setValue("#{inventoryoptionspage.retryAgent}");
    // disabled is the literal true, so the box always renders as non-editable on the summary.
    _jspx_th_h_selectBooleanCheckbox_1.setDisabled("true");
    int _jspx_eval_h_selectBooleanCheckbox_1 = _jspx_th_h_selectBooleanCheckbox_1.doStartTag();
    if (_jspx_eval_h_selectBooleanCheckbox_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      out.write(_jsp_string39);
    }
    if (_jspx_th_h_selectBooleanCheckbox_1.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_selectBooleanCheckbox_1.release();
      return true;
    }
    _jspx_th_h_selectBooleanCheckbox_1.release();
    return false;
  }

  /**
   * The retry label text from msg.RETRYLABLE, in the second column beside the disabled checkbox.
   */
  private boolean _jspx_meth_h_outputText_12(javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelGrid_1, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_12 = null;
    _jspx_th_h_outputText_12 = new com.sun.faces.taglib.html_basic.OutputTextTag();
    _jspx_th_h_outputText_12.setPageContext(_jspx_page_context);
    _jspx_th_h_outputText_12.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_panelGrid_1);
    _jspx_th_h_outputText_12.setId("text1");
    _jspx_th_h_outputText_12.setStyleClass("outputText");
    _jspx_th_h_outputText_12.setValue("#{msg.RETRYLABLE}");
    int _jspx_eval_h_outputText_12 = _jspx_th_h_outputText_12.doStartTag();
    if (_jspx_eval_h_outputText_12 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      out.write(_jsp_string39);
    }
    if (_jspx_th_h_outputText_12.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_outputText_12.release();
      return true;
    }
    _jspx_th_h_outputText_12.release();
    return false;
  }

  /**
   * A two-column grid, so the disabled checkbox and its label form a single row.
   */
  private boolean _jspx_meth_h_panelGrid_1(javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_3, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    com.sun.faces.taglib.html_basic.PanelGridTag _jspx_th_h_panelGrid_1 = null;
    _jspx_th_h_panelGrid_1 = new com.sun.faces.taglib.html_basic.PanelGridTag();
    _jspx_th_h_panelGrid_1.setPageContext(_jspx_page_context);
    _jspx_th_h_panelGrid_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_3);
    _jspx_th_h_panelGrid_1.setId("grid2");
    _jspx_th_h_panelGrid_1.setStyleClass("panelGrid");
    _jspx_th_h_panelGrid_1.setColumns("2");
    int _jspx_eval_h_panelGrid_1 = _jspx_th_h_panelGrid_1.doStartTag();
    if (_jspx_eval_h_panelGrid_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      out.write(_jsp_string39);
      if (_jspx_meth_h_selectBooleanCheckbox_1(_jspx_th_h_panelGrid_1, _jspx_page_context))
        return true;
      out.write(_jsp_string39);
      if (_jspx_meth_h_outputText_12(_jspx_th_h_panelGrid_1, _jspx_page_context))
        return true;
      out.write(_jsp_string40);
    }
    if (_jspx_th_h_panelGrid_1.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_panelGrid_1.release();
      return true;
    }
    _jspx_th_h_panelGrid_1.release();
    return false;
  }

  /**
   * Supplies the module options from inventorywizardselectPageBean.moduleItems to the disabled
   * checkbox list on the summary.
   */
  private boolean _jspx_meth_f_selectItems_0(javax.servlet.jsp.tagext.JspTag _jspx_th_exfaces_selectManyCheckbox_0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    com.sun.faces.taglib.jsf_core.SelectItemsTag _jspx_th_f_selectItems_0 = null;
    _jspx_th_f_selectItems_0 = new com.sun.faces.taglib.jsf_core.SelectItemsTag();
    _jspx_th_f_selectItems_0.setPageContext(_jspx_page_context);
    _jspx_th_f_selectItems_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_exfaces_selectManyCheckbox_0);
    _jspx_th_f_selectItems_0.setValue("#{inventorywizardselectPageBean.moduleItems}");
    _jspx_th_f_selectItems_0.doStartTag();
    if (_jspx_th_f_selectItems_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_f_selectItems_0.release();
      return true;
    }
    _jspx_th_f_selectItems_0.release();
    return false;
  }

  /**
   * A disabled list of module checkboxes. The options come from moduleItems and the checked state
   * from selectedItems, the same pair the select-modules step edits, so the summary shows the
   * current selection read-only.
   */
  private boolean _jspx_meth_exfaces_selectManyCheckbox_0(javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_3, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    com.ibm.usmi.console.faces.taglib.AccessibleSelectManyCheckboxTag _jspx_th_exfaces_selectManyCheckbox_0 = null;
    _jspx_th_exfaces_selectManyCheckbox_0 = new com.ibm.usmi.console.faces.taglib.AccessibleSelectManyCheckboxTag();
    _jspx_th_exfaces_selectManyCheckbox_0.setPageContext(_jspx_page_context);
    _jspx_th_exfaces_selectManyCheckbox_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_3);
    _jspx_th_exfaces_selectManyCheckbox_0.setDisabledClass("selectManyCheckbox_protocols");
    _jspx_th_exfaces_selectManyCheckbox_0.setStyleClass("selectManyCheckbox");
    _jspx_th_exfaces_selectManyCheckbox_0.setId("checkboxModules");
    _jspx_th_exfaces_selectManyCheckbox_0.setValue("#{inventorywizardselectPageBean.selectedItems}");
    _jspx_th_exfaces_selectManyCheckbox_0.setLayout("pageDirection");
    // disabled is the literal true, and layout pageDirection stacks the options vertically.
    _jspx_th_exfaces_selectManyCheckbox_0.setDisabled("true");
    int _jspx_eval_exfaces_selectManyCheckbox_0 = _jspx_th_exfaces_selectManyCheckbox_0.doStartTag();
    if (_jspx_eval_exfaces_selectManyCheckbox_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      out.write(_jsp_string25);
      if (_jspx_meth_f_selectItems_0(_jspx_th_exfaces_selectManyCheckbox_0, _jspx_page_context))
        return true;
      out.write(_jsp_string17);
    }
    if (_jspx_th_exfaces_selectManyCheckbox_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_exfaces_selectManyCheckbox_0.release();
      return true;
    }
    _jspx_th_exfaces_selectManyCheckbox_0.release();
    return false;
  }

  /**
   * A second checkbox bound to discoveryWizardWelcomeBean.showWelcome inside the summary panel.
   */
  private boolean _jspx_meth_h_selectBooleanCheckbox_2(javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_6, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    com.sun.faces.taglib.html_basic.SelectBooleanCheckboxTag _jspx_th_h_selectBooleanCheckbox_2 = null;
    _jspx_th_h_selectBooleanCheckbox_2 = new com.sun.faces.taglib.html_basic.SelectBooleanCheckboxTag();
    _jspx_th_h_selectBooleanCheckbox_2.setPageContext(_jspx_page_context);
    _jspx_th_h_selectBooleanCheckbox_2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_6);
    _jspx_th_h_selectBooleanCheckbox_2.setId("summary_welcomePageShow");
    _jspx_th_h_selectBooleanCheckbox_2.setStyleClass("selectBooleanCheckbox");
    _jspx_th_h_selectBooleanCheckbox_2.setValue("#{discoveryWizardWelcomeBean.showWelcome}");
    // rendered is the literal false, so this checkbox is never displayed whatever the bean holds.
    _jspx_th_h_selectBooleanCheckbox_2.setRendered("false");
    _jspx_th_h_selectBooleanCheckbox_2.doStartTag();
    if (_jspx_th_h_selectBooleanCheckbox_2.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_selectBooleanCheckbox_2.release();
      return true;
    }
    _jspx_th_h_selectBooleanCheckbox_2.release();
    return false;
  }

  /**
   * The show-welcome label text for the summary row, also fixed to rendered false.
   */
  private boolean _jspx_meth_h_outputText_13(javax.servlet.jsp.tagext.JspTag _jspx_th_h_outputLabel_2, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_13 = null;
    _jspx_th_h_outputText_13 = new com.sun.faces.taglib.html_basic.OutputTextTag();
    _jspx_th_h_outputText_13.setPageContext(_jspx_page_context);
    _jspx_th_h_outputText_13.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_outputLabel_2);
    _jspx_th_h_outputText_13.setId("invWelcomePage_showCheckboxLabelText");
    _jspx_th_h_outputText_13.setStyleClass("outputText");
    _jspx_th_h_outputText_13.setValue("#{msg.SHOWWELCOME}");
    _jspx_th_h_outputText_13.setRendered("false");
    _jspx_th_h_outputText_13.doStartTag();
    if (_jspx_th_h_outputText_13.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_outputText_13.release();
      return true;
    }
    _jspx_th_h_outputText_13.release();
    return false;
  }

  /**
   * A label wrapping the summary's show-welcome text; its for attribute carries the welcome
   * checkbox's id string.
   */
  private boolean _jspx_meth_h_outputLabel_2(javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_6, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    com.sun.faces.taglib.html_basic.OutputLabelTag _jspx_th_h_outputLabel_2 = null;
    _jspx_th_h_outputLabel_2 = new com.sun.faces.taglib.html_basic.OutputLabelTag();
    _jspx_th_h_outputLabel_2.setPageContext(_jspx_page_context);
    _jspx_th_h_outputLabel_2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_6);
    _jspx_th_h_outputLabel_2.setId("invWelcomePage_showPanelBoxLabel");
    _jspx_th_h_outputLabel_2.setStyleClass("outputLabel");
    _jspx_th_h_outputLabel_2.setFor("invWelcomePage_welcomePageShow");
    int _jspx_eval_h_outputLabel_2 = _jspx_th_h_outputLabel_2.doStartTag();
    if (_jspx_eval_h_outputLabel_2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      out.write(_jsp_string25);
      if (_jspx_meth_h_outputText_13(_jspx_th_h_outputLabel_2, _jspx_page_context))
        return true;
      out.write(_jsp_string42);
    }
    if (_jspx_th_h_outputLabel_2.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_outputLabel_2.release();
      return true;
    }
    _jspx_th_h_outputLabel_2.release();
    return false;
  }

  /**
   * A horizontal box pairing the summary's hidden show-welcome checkbox with its label.
   */
  private boolean _jspx_meth_hx_panelBox_6(javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_3, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    com.ibm.faces.taglib.html_extended.PanelBoxTag _jspx_th_hx_panelBox_6 = null;
    _jspx_th_hx_panelBox_6 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
    _jspx_th_hx_panelBox_6.setPageContext(_jspx_page_context);
    _jspx_th_hx_panelBox_6.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_3);
    _jspx_th_hx_panelBox_6.setId("summary_showPanelBox");
    _jspx_th_hx_panelBox_6.setLayout("lineDirection");
    int _jspx_eval_hx_panelBox_6 = _jspx_th_hx_panelBox_6.doStartTag();
    if (_jspx_eval_hx_panelBox_6 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      out.write(_jsp_string25);
      if (_jspx_meth_h_selectBooleanCheckbox_2(_jspx_th_hx_panelBox_6, _jspx_page_context))
        return true;
      out.write(_jsp_string41);
      if (_jspx_meth_h_outputLabel_2(_jspx_th_hx_panelBox_6, _jspx_page_context))
        return true;
      out.write(_jsp_string40);
    }
    if (_jspx_th_hx_panelBox_6.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_hx_panelBox_6.release();
      return true;
    }
    _jspx_th_hx_panelBox_6.release();
    return false;
  }

  /**
   * The body of the summary panel, in display order: message box, profile name row, resource tree,
   * tree setup script, option values grid, retry grid, module checkboxes and the show-welcome row.
   * Each value shown is read from a bean that an earlier step edits.
   */
  private boolean _jspx_meth_hx_panelBox_3(javax.servlet.jsp.tagext.JspTag _jspx_th_f_subview_1, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    com.ibm.faces.taglib.html_extended.PanelBoxTag _jspx_th_hx_panelBox_3 = null;
    _jspx_th_hx_panelBox_3 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
    _jspx_th_hx_panelBox_3.setPageContext(_jspx_page_context);
    _jspx_th_hx_panelBox_3.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_f_subview_1);
    _jspx_th_hx_panelBox_3.setId("summerybox");
    _jspx_th_hx_panelBox_3.setLayout("pageDirection");
    int _jspx_eval_hx_panelBox_3 = _jspx_th_hx_panelBox_3.doStartTag();
    if (_jspx_eval_hx_panelBox_3 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      out.write(_jsp_string23);
      if (_jspx_meth_usmc_messageBox_1(_jspx_th_hx_panelBox_3, _jspx_page_context))
        return true;
      out.write(_jsp_string17);
      if (_jspx_meth_hx_panelBox_4(_jspx_th_hx_panelBox_3, _jspx_page_context))
        return true;
      out.write(_jsp_string26);
      if (_jspx_meth_hx_panelBox_5(_jspx_th_hx_panelBox_3, _jspx_page_context))
        return true;
      out.write(_jsp_string30);
      // The script helper runs right after the tree box helper, so the tree markup is already
      // written when the script is added.
      if (_jspx_meth_exfaces_script_0(_jspx_th_hx_panelBox_3, _jspx_page_context))
        return true;
      out.write(_jsp_string31);
      if (_jspx_meth_h_panelGrid_0(_jspx_th_hx_panelBox_3, _jspx_page_context))
        return true;
      out.write(_jsp_string38);
      if (_jspx_meth_h_panelGrid_1(_jspx_th_hx_panelBox_3, _jspx_page_context))
        return true;
      out.write(_jsp_string9);
      if (_jspx_meth_exfaces_selectManyCheckbox_0(_jspx_th_hx_panelBox_3, _jspx_page_context))
        return true;
      out.write(_jsp_string9);
      if (_jspx_meth_hx_panelBox_6(_jspx_th_hx_panelBox_3, _jspx_page_context))
        return true;
      out.write(_jsp_string43);
    }
    if (_jspx_th_hx_panelBox_3.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_hx_panelBox_3.release();
      return true;
    }
    _jspx_th_hx_panelBox_3.release();
    return false;
  }

  /**
   * The msg bundle for the profile subview.
   */
  private boolean _jspx_meth_f_loadBundle_3(javax.servlet.jsp.tagext.JspTag _jspx_th_f_subview_2, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    com.sun.faces.taglib.jsf_core.LoadBundleTag _jspx_th_f_loadBundle_3 = null;
    _jspx_th_f_loadBundle_3 = new com.sun.faces.taglib.jsf_core.LoadBundleTag();
    _jspx_th_f_loadBundle_3.setPageContext(_jspx_page_context);
    _jspx_th_f_loadBundle_3.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_f_subview_2);
    _jspx_th_f_loadBundle_3.setBasename("com.ibm.usmi.console.inventory.InventoryResources");
    _jspx_th_f_loadBundle_3.setVar("msg");
    _jspx_th_f_loadBundle_3.doStartTag();
    if (_jspx_th_f_loadBundle_3.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_f_loadBundle_3.release();
      return true;
    }
    _jspx_th_f_loadBundle_3.release();
    return false;
  }

  /**
   * The profile panel's message box, with the same bindings as every other panel's.
   */
  private boolean _jspx_meth_usmc_messageBox_2(javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_7, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    com.ibm.usmi.console.widgets.MessageBoxTag _jspx_th_usmc_messageBox_2 = null;
    _jspx_th_usmc_messageBox_2 = new com.ibm.usmi.console.widgets.MessageBoxTag();
    _jspx_th_usmc_messageBox_2.setPageContext(_jspx_page_context);
    _jspx_th_usmc_messageBox_2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_7);
    _jspx_th_usmc_messageBox_2.setId("name_messagebox");
    _jspx_th_usmc_messageBox_2.setMessageCollection("#{messageBoxBean.messages}");
    _jspx_th_usmc_messageBox_2.setStyleClass("taskInfo");
    _jspx_th_usmc_messageBox_2.setImmediate("true");
    _jspx_th_usmc_messageBox_2.setCloseLinkVisible("true");
    _jspx_th_usmc_messageBox_2.setHelpListener("#{messageBoxBean.handleHelp}");
    _jspx_th_usmc_messageBox_2.setCloseListener("#{messageBoxBean.handleClose}");
    _jspx_th_usmc_messageBox_2.setResponseListener("#{messageBoxBean.handleResponse}");
    _jspx_th_usmc_messageBox_2.doStartTag();
    if (_jspx_th_usmc_messageBox_2.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_usmc_messageBox_2.release();
      return true;
    }
    _jspx_th_usmc_messageBox_2.release();
    return false;
  }

  /**
   * The label for the profile name input. Its for attribute, nameInpt, is the id set in
   * _jspx_meth_h_inputText_0, and its text comes from msg.PROFILENAME.
   */
  private boolean _jspx_meth_usmc_outputLabel_3(javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_7, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    com.ibm.usmi.console.widgets.UsmcOutputLabelTag _jspx_th_usmc_outputLabel_3 = null;
    _jspx_th_usmc_outputLabel_3 = new com.ibm.usmi.console.widgets.UsmcOutputLabelTag();
    _jspx_th_usmc_outputLabel_3.setPageContext(_jspx_page_context);
    _jspx_th_usmc_outputLabel_3.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_7);
    _jspx_th_usmc_outputLabel_3.setId("textProfileName");
    _jspx_th_usmc_outputLabel_3.setFor("nameInpt");
    _jspx_th_usmc_outputLabel_3.setValue("#{msg.PROFILENAME}");
    _jspx_th_usmc_outputLabel_3.doStartTag();
    if (_jspx_th_usmc_outputLabel_3.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_usmc_outputLabel_3.release();
      return true;
    }
    _jspx_th_usmc_outputLabel_3.release();
    return false;
  }

  /**
   * Attaches the validator registered under the id StringLength to nameInpt, alongside the
   * f:attribute siblings that add minLength, maxLength and fieldName attributes to the same input.
   */
  private boolean _jspx_meth_f_validator_0(javax.servlet.jsp.tagext.JspTag _jspx_th_h_inputText_0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    javax.faces.webapp.ValidatorTag _jspx_th_f_validator_0 = null;
    _jspx_th_f_validator_0 = new javax.faces.webapp.ValidatorTag();
    _jspx_th_f_validator_0.setPageContext(_jspx_page_context);
    _jspx_th_f_validator_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_inputText_0);
    _jspx_th_f_validator_0.setValidatorId("StringLength");
    _jspx_th_f_validator_0.doStartTag();
    if (_jspx_th_f_validator_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_f_validator_0.release();
      return true;
    }
    _jspx_th_f_validator_0.release();
    return false;
  }

  /**
   * Adds minLength 1 to the name input; required true on the input already refuses an empty value.
   */
  private boolean _jspx_meth_f_attribute_0(javax.servlet.jsp.tagext.JspTag _jspx_th_h_inputText_0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    javax.faces.webapp.AttributeTag _jspx_th_f_attribute_0 = null;
    _jspx_th_f_attribute_0 = new javax.faces.webapp.AttributeTag();
    _jspx_th_f_attribute_0.setPageContext(_jspx_page_context);
    _jspx_th_f_attribute_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_inputText_0);
    _jspx_th_f_attribute_0.setName("minLength");
    _jspx_th_f_attribute_0.setValue("1");
    _jspx_th_f_attribute_0.doStartTag();
    if (_jspx_th_f_attribute_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_f_attribute_0.release();
      return true;
    }
    _jspx_th_f_attribute_0.release();
    return false;
  }

  /**
   * Adds maxLength 256 to the name input, half of the 512 given to the description field.
   */
  private boolean _jspx_meth_f_attribute_1(javax.servlet.jsp.tagext.JspTag _jspx_th_h_inputText_0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    javax.faces.webapp.AttributeTag _jspx_th_f_attribute_1 = null;
    _jspx_th_f_attribute_1 = new javax.faces.webapp.AttributeTag();
    _jspx_th_f_attribute_1.setPageContext(_jspx_page_context);
    _jspx_th_f_attribute_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_inputText_0);
    _jspx_th_f_attribute_1.setName("maxLength");
    _jspx_th_f_attribute_1.setValue("256");
    _jspx_th_f_attribute_1.doStartTag();
    if (_jspx_th_f_attribute_1.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_f_attribute_1.release();
      return true;
    }
    _jspx_th_f_attribute_1.release();
    return false;
  }

  /**
   * fieldName is given the expression #{msg.PROFILENAME}, the same key the field's label uses.
   */
  private boolean _jspx_meth_f_attribute_2(javax.servlet.jsp.tagext.JspTag _jspx_th_h_inputText_0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    javax.faces.webapp.AttributeTag _jspx_th_f_attribute_2 = null;
    _jspx_th_f_attribute_2 = new javax.faces.webapp.AttributeTag();
    _jspx_th_f_attribute_2.setPageContext(_jspx_page_context);
    _jspx_th_f_attribute_2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_inputText_0);
    _jspx_th_f_attribute_2.setName("fieldName");
    _jspx_th_f_attribute_2.setValue("#{msg.PROFILENAME}");
    _jspx_th_f_attribute_2.doStartTag();
    if (_jspx_th_f_attribute_2.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_f_attribute_2.release();
      return true;
    }
    _jspx_th_f_attribute_2.release();
    return false;
  }

  /**
   * An auto-focus tag nested in nameInpt. Its id, createGroupNameField_AutoFocus, is used as it
   * stands.
   */
  private boolean _jspx_meth_exfaces_autoFocus_0(javax.servlet.jsp.tagext.JspTag _jspx_th_h_inputText_0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    com.ibm.usmi.console.faces.taglib.AutoFocusTag _jspx_th_exfaces_autoFocus_0 = null;
    _jspx_th_exfaces_autoFocus_0 = new com.ibm.usmi.console.faces.taglib.AutoFocusTag();
    _jspx_th_exfaces_autoFocus_0.setPageContext(_jspx_page_context);
    _jspx_th_exfaces_autoFocus_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_inputText_0);
    _jspx_th_exfaces_autoFocus_0.setId("createGroupNameField_AutoFocus");
    _jspx_th_exfaces_autoFocus_0.doStartTag();
    if (_jspx_th_exfaces_autoFocus_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_exfaces_autoFocus_0.release();
      return true;
    }
    _jspx_th_exfaces_autoFocus_0.release();
    return false;
  }

  /**
   * The profile name input, 40 characters wide and bound to discoveryprofilenamePageBean.name.
   * required is the literal true, while readonly is an expression on the same bean, so the field
   * can be locked without removing it. Its child tags run in order: validator, three attributes,
   * then auto focus.
   */
  private boolean _jspx_meth_h_inputText_0(javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_7, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    com.sun.faces.taglib.html_basic.InputTextTag _jspx_th_h_inputText_0 = null;
    _jspx_th_h_inputText_0 = new com.sun.faces.taglib.html_basic.InputTextTag();
    _jspx_th_h_inputText_0.setPageContext(_jspx_page_context);
    _jspx_th_h_inputText_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_7);
    _jspx_th_h_inputText_0.setId("nameInpt");
    _jspx_th_h_inputText_0.setStyleClass("inputText");
    _jspx_th_h_inputText_0.setSize("40");
    _jspx_th_h_inputText_0.setValue("#{discoveryprofilenamePageBean.name}");
    // The literal true makes JSF reject an empty submission before any validator runs.
    _jspx_th_h_inputText_0.setRequired("true");
    // Because readonly is an expression on the bean rather than a fixed value, the same panel
    // serves both editing and viewing an existing name.
    _jspx_th_h_inputText_0.setReadonly("#{discoveryprofilenamePageBean.readonly}");
    int _jspx_eval_h_inputText_0 = _jspx_th_h_inputText_0.doStartTag();
    if (_jspx_eval_h_inputText_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      out.write(_jsp_string17);
      if (_jspx_meth_f_validator_0(_jspx_th_h_inputText_0, _jspx_page_context))
        return true;
      out.write(_jsp_string17);
      if (_jspx_meth_f_attribute_0(_jspx_th_h_inputText_0, _jspx_page_context))
        return true;
      out.write(_jsp_string17);
      if (_jspx_meth_f_attribute_1(_jspx_th_h_inputText_0, _jspx_page_context))
        return true;
      out.write(_jsp_string17);
      if (_jspx_meth_f_attribute_2(_jspx_th_h_inputText_0, _jspx_page_context))
        return true;
      out.write(_jsp_string46);
      if (_jspx_meth_exfaces_autoFocus_0(_jspx_th_h_inputText_0, _jspx_page_context))
        return true;
      out.write(_jsp_string15);
    }
    if (_jspx_th_h_inputText_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_inputText_0.release();
      return true;
    }
    _jspx_th_h_inputText_0.release();
    return false;
  }

  /**
   * The description label from msg.PROFILEDESCLABLE, written as plain text; it has no for link to
   * the input.
   */
  private boolean _jspx_meth_h_outputText_14(javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_7, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_14 = null;
    _jspx_th_h_outputText_14 = new com.sun.faces.taglib.html_basic.OutputTextTag();
    _jspx_th_h_outputText_14.setPageContext(_jspx_page_context);
    _jspx_th_h_outputText_14.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_7);
    _jspx_th_h_outputText_14.setId("textProfileDescription");
    _jspx_th_h_outputText_14.setStyleClass("outputText");
    _jspx_th_h_outputText_14.setValue("#{msg.PROFILEDESCLABLE}");
    int _jspx_eval_h_outputText_14 = _jspx_th_h_outputText_14.doStartTag();
    if (_jspx_eval_h_outputText_14 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      out.write(_jsp_string15);
    }
    if (_jspx_th_h_outputText_14.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_outputText_14.release();
      return true;
    }
    _jspx_th_h_outputText_14.release();
    return false;
  }

  /**
   * Attaches the StringLength validator to the description input as well.
   */
  private boolean _jspx_meth_f_validator_1(javax.servlet.jsp.tagext.JspTag _jspx_th_h_inputText_1, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    javax.faces.webapp.ValidatorTag _jspx_th_f_validator_1 = null;
    _jspx_th_f_validator_1 = new javax.faces.webapp.ValidatorTag();
    _jspx_th_f_validator_1.setPageContext(_jspx_page_context);
    _jspx_th_f_validator_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_inputText_1);
    _jspx_th_f_validator_1.setValidatorId("StringLength");
    _jspx_th_f_validator_1.doStartTag();
    if (_jspx_th_f_validator_1.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_f_validator_1.release();
      return true;
    }
    _jspx_th_f_validator_1.release();
    return false;
  }

  /**
   * minLength is 0 here, so an empty description is allowed; the description input is not marked
   * required.
   */
  private boolean _jspx_meth_f_attribute_3(javax.servlet.jsp.tagext.JspTag _jspx_th_h_inputText_1, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    javax.faces.webapp.AttributeTag _jspx_th_f_attribute_3 = null;
    _jspx_th_f_attribute_3 = new javax.faces.webapp.AttributeTag();
    _jspx_th_f_attribute_3.setPageContext(_jspx_page_context);
    _jspx_th_f_attribute_3.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_inputText_1);
    _jspx_th_f_attribute_3.setName("minLength");
    _jspx_th_f_attribute_3.setValue("0");
    _jspx_th_f_attribute_3.doStartTag();
    if (_jspx_th_f_attribute_3.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_f_attribute_3.release();
      return true;
    }
    _jspx_th_f_attribute_3.release();
    return false;
  }

  /**
   * maxLength 512 for the description, twice the name's limit of 256.
   */
  private boolean _jspx_meth_f_attribute_4(javax.servlet.jsp.tagext.JspTag _jspx_th_h_inputText_1, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    javax.faces.webapp.AttributeTag _jspx_th_f_attribute_4 = null;
    _jspx_th_f_attribute_4 = new javax.faces.webapp.AttributeTag();
    _jspx_th_f_attribute_4.setPageContext(_jspx_page_context);
    _jspx_th_f_attribute_4.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_inputText_1);
    _jspx_th_f_attribute_4.setName("maxLength");
    _jspx_th_f_attribute_4.setValue("512");
    _jspx_th_f_attribute_4.doStartTag();
    if (_jspx_th_f_attribute_4.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_f_attribute_4.release();
      return true;
    }
    _jspx_th_f_attribute_4.release();
    return false;
  }

  /**
   * fieldName for the description is the same key as its visible label, #{msg.PROFILEDESCLABLE}.
   */
  private boolean _jspx_meth_f_attribute_5(javax.servlet.jsp.tagext.JspTag _jspx_th_h_inputText_1, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    javax.faces.webapp.AttributeTag _jspx_th_f_attribute_5 = null;
    _jspx_th_f_attribute_5 = new javax.faces.webapp.AttributeTag();
    _jspx_th_f_attribute_5.setPageContext(_jspx_page_context);
    _jspx_th_f_attribute_5.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_inputText_1);
    _jspx_th_f_attribute_5.setName("fieldName");
    _jspx_th_f_attribute_5.setValue("#{msg.PROFILEDESCLABLE}");
    _jspx_th_f_attribute_5.doStartTag();
    if (_jspx_th_f_attribute_5.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_f_attribute_5.release();
      return true;
    }
    _jspx_th_f_attribute_5.release();
    return false;
  }

  /**
   * An optional description field, 40 wide and bound to discoveryprofilenamePageBean.description.
   * It has no readonly binding, so it stays editable even when the name is locked.
   */
  private boolean _jspx_meth_h_inputText_1(javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_7, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    com.sun.faces.taglib.html_basic.InputTextTag _jspx_th_h_inputText_1 = null;
    _jspx_th_h_inputText_1 = new com.sun.faces.taglib.html_basic.InputTextTag();
    _jspx_th_h_inputText_1.setPageContext(_jspx_page_context);
    _jspx_th_h_inputText_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_7);
    _jspx_th_h_inputText_1.setId("descriptionInpt");
    _jspx_th_h_inputText_1.setStyleClass("inputText");
    _jspx_th_h_inputText_1.setSize("40");
    _jspx_th_h_inputText_1.setValue("#{discoveryprofilenamePageBean.description}");
    int _jspx_eval_h_inputText_1 = _jspx_th_h_inputText_1.doStartTag();
    if (_jspx_eval_h_inputText_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      out.write(_jsp_string17);
      if (_jspx_meth_f_validator_1(_jspx_th_h_inputText_1, _jspx_page_context))
        return true;
      out.write(_jsp_string17);
      if (_jspx_meth_f_attribute_3(_jspx_th_h_inputText_1, _jspx_page_context))
        return true;
      out.write(_jsp_string17);
      if (_jspx_meth_f_attribute_4(_jspx_th_h_inputText_1, _jspx_page_context))
        return true;
      out.write(_jsp_string17);
      if (_jspx_meth_f_attribute_5(_jspx_th_h_inputText_1, _jspx_page_context))
        return true;
      out.write(_jsp_string48);
    }
    if (_jspx_th_h_inputText_1.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_inputText_1.release();
      return true;
    }
    _jspx_th_h_inputText_1.release();
    return false;
  }

  /**
   * The body of the profile panel, in order: message box, name label, name input, description
   * label, description input.
   */
  private boolean _jspx_meth_hx_panelBox_7(javax.servlet.jsp.tagext.JspTag _jspx_th_f_subview_2, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    com.ibm.faces.taglib.html_extended.PanelBoxTag _jspx_th_hx_panelBox_7 = null;
    _jspx_th_hx_panelBox_7 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
    _jspx_th_hx_panelBox_7.setPageContext(_jspx_page_context);
    _jspx_th_hx_panelBox_7.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_f_subview_2);
    _jspx_th_hx_panelBox_7.setId("mainPanelBox");
    _jspx_th_hx_panelBox_7.setLayout("pageDirection");
    int _jspx_eval_hx_panelBox_7 = _jspx_th_hx_panelBox_7.doStartTag();
    if (_jspx_eval_hx_panelBox_7 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      out.write(_jsp_string7);
      if (_jspx_meth_usmc_messageBox_2(_jspx_th_hx_panelBox_7, _jspx_page_context))
        return true;
      out.write(_jsp_string8);
      if (_jspx_meth_usmc_outputLabel_3(_jspx_th_hx_panelBox_7, _jspx_page_context))
        return true;
      out.write(_jsp_string45);
      if (_jspx_meth_h_inputText_0(_jspx_th_hx_panelBox_7, _jspx_page_context))
        return true;
      out.write(_jsp_string47);
      if (_jspx_meth_h_outputText_14(_jspx_th_hx_panelBox_7, _jspx_page_context))
        return true;
      out.write(_jsp_string15);
      if (_jspx_meth_h_inputText_1(_jspx_th_hx_panelBox_7, _jspx_page_context))
        return true;
      out.write(_jsp_string49);
    }
    if (_jspx_th_hx_panelBox_7.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_hx_panelBox_7.release();
      return true;
    }
    _jspx_th_hx_panelBox_7.release();
    return false;
  }

  /**
   * The msg bundle for the options subview.
   */
  private boolean _jspx_meth_f_loadBundle_4(javax.servlet.jsp.tagext.JspTag _jspx_th_f_subview_3, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    com.sun.faces.taglib.jsf_core.LoadBundleTag _jspx_th_f_loadBundle_4 = null;
    _jspx_th_f_loadBundle_4 = new com.sun.faces.taglib.jsf_core.LoadBundleTag();
    _jspx_th_f_loadBundle_4.setPageContext(_jspx_page_context);
    _jspx_th_f_loadBundle_4.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_f_subview_3);
    _jspx_th_f_loadBundle_4.setBasename("com.ibm.usmi.console.inventory.InventoryResources");
    _jspx_th_f_loadBundle_4.setVar("msg");
    _jspx_th_f_loadBundle_4.doStartTag();
    if (_jspx_th_f_loadBundle_4.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_f_loadBundle_4.release();
      return true;
    }
    _jspx_th_f_loadBundle_4.release();
    return false;
  }

  /**
   * The options panel's message box, parented directly to the subview rather than to a panel box.
   */
  private boolean _jspx_meth_usmc_messageBox_3(javax.servlet.jsp.tagext.JspTag _jspx_th_f_subview_3, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    com.ibm.usmi.console.widgets.MessageBoxTag _jspx_th_usmc_messageBox_3 = null;
    _jspx_th_usmc_messageBox_3 = new com.ibm.usmi.console.widgets.MessageBoxTag();
    _jspx_th_usmc_messageBox_3.setPageContext(_jspx_page_context);
    _jspx_th_usmc_messageBox_3.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_f_subview_3);
    _jspx_th_usmc_messageBox_3.setId("name_messagebox");
    _jspx_th_usmc_messageBox_3.setMessageCollection("#{messageBoxBean.messages}");
    _jspx_th_usmc_messageBox_3.setStyleClass("taskInfo");
    _jspx_th_usmc_messageBox_3.setImmediate("true");
    _jspx_th_usmc_messageBox_3.setCloseLinkVisible("true");
    _jspx_th_usmc_messageBox_3.setHelpListener("#{messageBoxBean.handleHelp}");
    _jspx_th_usmc_messageBox_3.setCloseListener("#{messageBoxBean.handleClose}");
    _jspx_th_usmc_messageBox_3.setResponseListener("#{messageBoxBean.handleResponse}");
    _jspx_th_usmc_messageBox_3.doStartTag();
    if (_jspx_th_usmc_messageBox_3.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_usmc_messageBox_3.release();
      return true;
    }
    _jspx_th_usmc_messageBox_3.release();
    return false;
  }

  /**
   * The timeout label from msg.TIMEOUTLABLE, in the first column of the options grid.
   */
  private boolean _jspx_meth_h_outputText_15(javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelGrid_2, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_15 = null;
    _jspx_th_h_outputText_15 = new com.sun.faces.taglib.html_basic.OutputTextTag();
    _jspx_th_h_outputText_15.setPageContext(_jspx_page_context);
    _jspx_th_h_outputText_15.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_panelGrid_2);
    _jspx_th_h_outputText_15.setId("text2");
    _jspx_th_h_outputText_15.setStyleClass("outputText");
    _jspx_th_h_outputText_15.setValue("#{msg.TIMEOUTLABLE}");
    int _jspx_eval_h_outputText_15 = _jspx_th_h_outputText_15.doStartTag();
    if (_jspx_eval_h_outputText_15 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      out.write(_jsp_string17);
    }
    if (_jspx_th_h_outputText_15.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_outputText_15.release();
      return true;
    }
    _jspx_th_h_outputText_15.release();
    return false;
  }

  /**
   * The timeout choices come from inventoryoptionspage.timeoutList.
   */
  private boolean _jspx_meth_f_selectItems_1(javax.servlet.jsp.tagext.JspTag _jspx_th_h_selectOneListbox_0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    com.sun.faces.taglib.jsf_core.SelectItemsTag _jspx_th_f_selectItems_1 = null;
    _jspx_th_f_selectItems_1 = new com.sun.faces.taglib.jsf_core.SelectItemsTag();
    _jspx_th_f_selectItems_1.setPageContext(_jspx_page_context);
    _jspx_th_f_selectItems_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_selectOneListbox_0);
    _jspx_th_f_selectItems_1.setValue("#{inventoryoptionspage.timeoutList}");
    _jspx_th_f_selectItems_1.doStartTag();
    if (_jspx_th_f_selectItems_1.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_f_selectItems_1.release();
      return true;
    }
    _jspx_th_f_selectItems_1.release();
    return false;
  }

  /**
   * A listbox with size 1, so one row shows at a time. The chosen item is stored in
   * inventoryoptionspage.timeoutperiod, the value the summary grid shows under the id
   * timeoutperiodID.
   */
  private boolean _jspx_meth_h_selectOneListbox_0(javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelGrid_2, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    com.sun.faces.taglib.html_basic.SelectOneListboxTag _jspx_th_h_selectOneListbox_0 = null;
    _jspx_th_h_selectOneListbox_0 = new com.sun.faces.taglib.html_basic.SelectOneListboxTag();
    _jspx_th_h_selectOneListbox_0.setPageContext(_jspx_page_context);
    _jspx_th_h_selectOneListbox_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_panelGrid_2);
    _jspx_th_h_selectOneListbox_0.setId("listbox1");
    _jspx_th_h_selectOneListbox_0.setStyleClass("selectOneListbox");
    _jspx_th_h_selectOneListbox_0.setValue("#{inventoryoptionspage.timeoutperiod}");
    // size 1 is passed as text; a larger number would show that many rows of the list at once.
    _jspx_th_h_selectOneListbox_0.setSize("1");
    int _jspx_eval_h_selectOneListbox_0 = _jspx_th_h_selectOneListbox_0.doStartTag();
    if (_jspx_eval_h_selectOneListbox_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      out.write(_jsp_string21);
      if (_jspx_meth_f_selectItems_1(_jspx_th_h_selectOneListbox_0, _jspx_page_context))
        return true;
      out.write(_jsp_string52);
    }
    if (_jspx_th_h_selectOneListbox_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_selectOneListbox_0.release();
      return true;
    }
    _jspx_th_h_selectOneListbox_0.release();
    return false;
  }

  /**
   * The minutes unit from msg.OPTIONMINUTES, in the third column next to the timeout list.
   */
  private boolean _jspx_meth_h_outputText_16(javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelGrid_2, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_16 = null;
    _jspx_th_h_outputText_16 = new com.sun.faces.taglib.html_basic.OutputTextTag();
    _jspx_th_h_outputText_16.setPageContext(_jspx_page_context);
    _jspx_th_h_outputText_16.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_panelGrid_2);
    _jspx_th_h_outputText_16.setId("text4");
    _jspx_th_h_outputText_16.setStyleClass("outputText");
    _jspx_th_h_outputText_16.setValue("#{msg.OPTIONMINUTES}");
    _jspx_th_h_outputText_16.doStartTag();
    if (_jspx_th_h_outputText_16.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_outputText_16.release();
      return true;
    }
    _jspx_th_h_outputText_16.release();
    return false;
  }

  /**
   * The max-collections label from msg.MAXCOLLECTIONSLABLE, which starts the second row.
   */
  private boolean _jspx_meth_h_outputText_17(javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelGrid_2, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_17 = null;
    _jspx_th_h_outputText_17 = new com.sun.faces.taglib.html_basic.OutputTextTag();
    _jspx_th_h_outputText_17.setPageContext(_jspx_page_context);
    _jspx_th_h_outputText_17.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_panelGrid_2);
    _jspx_th_h_outputText_17.setId("text3");
    _jspx_th_h_outputText_17.setStyleClass("outputText");
    _jspx_th_h_outputText_17.setValue("#{msg.MAXCOLLECTIONSLABLE}");
    int _jspx_eval_h_outputText_17 = _jspx_th_h_outputText_17.doStartTag();
    if (_jspx_eval_h_outputText_17 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      out.write(_jsp_string17);
    }
    if (_jspx_th_h_outputText_17.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_outputText_17.release();
      return true;
    }
    _jspx_th_h_outputText_17.release();
    return false;
  }

  /**
   * The max-collections choices come from inventoryoptionspage.simuCollections.
   */
  private boolean _jspx_meth_f_selectItems_2(javax.servlet.jsp.tagext.JspTag _jspx_th_h_selectOneListbox_1, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    com.sun.faces.taglib.jsf_core.SelectItemsTag _jspx_th_f_selectItems_2 = null;
    _jspx_th_f_selectItems_2 = new com.sun.faces.taglib.jsf_core.SelectItemsTag();
    _jspx_th_f_selectItems_2.setPageContext(_jspx_page_context);
    _jspx_th_f_selectItems_2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_selectOneListbox_1);
    _jspx_th_f_selectItems_2.setValue("#{inventoryoptionspage.simuCollections}");
    _jspx_th_f_selectItems_2.doStartTag();
    if (_jspx_th_f_selectItems_2.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_f_selectItems_2.release();
      return true;
    }
    _jspx_th_f_selectItems_2.release();
    return false;
  }

  /**
   * A single-row listbox whose selection is stored in inventoryoptionspage.simuCollect, shown on
   * the summary as simuCollect.
   */
  private boolean _jspx_meth_h_selectOneListbox_1(javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelGrid_2, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    com.sun.faces.taglib.html_basic.SelectOneListboxTag _jspx_th_h_selectOneListbox_1 = null;
    _jspx_th_h_selectOneListbox_1 = new com.sun.faces.taglib.html_basic.SelectOneListboxTag();
    _jspx_th_h_selectOneListbox_1.setPageContext(_jspx_page_context);
    _jspx_th_h_selectOneListbox_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_panelGrid_2);
    _jspx_th_h_selectOneListbox_1.setId("listbox2");
    _jspx_th_h_selectOneListbox_1.setStyleClass("selectOneListbox");
    _jspx_th_h_selectOneListbox_1.setValue("#{inventoryoptionspage.simuCollect}");
    _jspx_th_h_selectOneListbox_1.setSize("1");
    int _jspx_eval_h_selectOneListbox_1 = _jspx_th_h_selectOneListbox_1.doStartTag();
    if (_jspx_eval_h_selectOneListbox_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      out.write(_jsp_string21);
      if (_jspx_meth_f_selectItems_2(_jspx_th_h_selectOneListbox_1, _jspx_page_context))
        return true;
      out.write(_jsp_string54);
    }
    if (_jspx_th_h_selectOneListbox_1.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_selectOneListbox_1.release();
      return true;
    }
    _jspx_th_h_selectOneListbox_1.release();
    return false;
  }

  /**
   * The agents unit from msg.OPTIONAGENTS, closing the second row.
   */
  private boolean _jspx_meth_h_outputText_18(javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelGrid_2, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_18 = null;
    _jspx_th_h_outputText_18 = new com.sun.faces.taglib.html_basic.OutputTextTag();
    _jspx_th_h_outputText_18.setPageContext(_jspx_page_context);
    _jspx_th_h_outputText_18.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_panelGrid_2);
    _jspx_th_h_outputText_18.setId("text5");
    _jspx_th_h_outputText_18.setStyleClass("outputText");
    _jspx_th_h_outputText_18.setValue("#{msg.OPTIONAGENTS}");
    _jspx_th_h_outputText_18.doStartTag();
    if (_jspx_th_h_outputText_18.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_outputText_18.release();
      return true;
    }
    _jspx_th_h_outputText_18.release();
    return false;
  }

  /**
   * Three columns with cell padding 10. The six cells form two rows: timeout label, timeout list,
   * minutes; then max-collections label, collections list, agents. The summary grid shows the same
   * two values with an extra spacer column, which is why it has four columns.
   */
  private boolean _jspx_meth_h_panelGrid_2(javax.servlet.jsp.tagext.JspTag _jspx_th_f_subview_3, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    com.sun.faces.taglib.html_basic.PanelGridTag _jspx_th_h_panelGrid_2 = null;
    _jspx_th_h_panelGrid_2 = new com.sun.faces.taglib.html_basic.PanelGridTag();
    _jspx_th_h_panelGrid_2.setPageContext(_jspx_page_context);
    _jspx_th_h_panelGrid_2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_f_subview_3);
    _jspx_th_h_panelGrid_2.setId("grid1");
    _jspx_th_h_panelGrid_2.setStyleClass("panelGrid");
    _jspx_th_h_panelGrid_2.setColumns("3");
    _jspx_th_h_panelGrid_2.setCellpadding("10");
    int _jspx_eval_h_panelGrid_2 = _jspx_th_h_panelGrid_2.doStartTag();
    if (_jspx_eval_h_panelGrid_2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      out.write(_jsp_string17);
      if (_jspx_meth_h_outputText_15(_jspx_th_h_panelGrid_2, _jspx_page_context))
        return true;
      out.write(_jsp_string9);
      if (_jspx_meth_h_selectOneListbox_0(_jspx_th_h_panelGrid_2, _jspx_page_context))
        return true;
      out.write(_jsp_string9);
      if (_jspx_meth_h_outputText_16(_jspx_th_h_panelGrid_2, _jspx_page_context))
        return true;
      out.write(_jsp_string17);
      if (_jspx_meth_h_outputText_17(_jspx_th_h_panelGrid_2, _jspx_page_context))
        return true;
      out.write(_jsp_string53);
      if (_jspx_meth_h_selectOneListbox_1(_jspx_th_h_panelGrid_2, _jspx_page_context))
        return true;
      out.write(_jsp_string46);
      if (_jspx_meth_h_outputText_18(_jspx_th_h_panelGrid_2, _jspx_page_context))
        return true;
      out.write(_jsp_string15);
    }
    if (_jspx_th_h_panelGrid_2.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_panelGrid_2.release();
      return true;
    }
    _jspx_th_h_panelGrid_2.release();
    return false;
  }

  /**
   * The editable retry checkbox, bound to inventoryoptionspage.retryAgent; the summary shows the
   * same property disabled under the id checkboxAgent.
   */
  private boolean _jspx_meth_h_selectBooleanCheckbox_3(javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelGrid_3, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    com.sun.faces.taglib.html_basic.SelectBooleanCheckboxTag _jspx_th_h_selectBooleanCheckbox_3 = null;
    _jspx_th_h_selectBooleanCheckbox_3 = new com.sun.faces.taglib.html_basic.SelectBooleanCheckboxTag();
    _jspx_th_h_selectBooleanCheckbox_3.setPageContext(_jspx_page_context);
    _jspx_th_h_selectBooleanCheckbox_3.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_panelGrid_3);
    _jspx_th_h_selectBooleanCheckbox_3.setId("checkbox1");
    _jspx_th_h_selectBooleanCheckbox_3.setStyleClass("selectBooleanCheckbox");
    _jspx_th_h_selectBooleanCheckbox_3.setValue("#{inventoryoptionspage.retryAgent}");
    int _jspx_eval_h_selectBooleanCheckbox_3 = _jspx_th_h_selectBooleanCheckbox_3.doStartTag();
    if (_jspx_eval_h_selectBooleanCheckbox_3 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      out.write(_jsp_string17);
    }
    if (_jspx_th_h_selectBooleanCheckbox_3.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_selectBooleanCheckbox_3.release();
      return true;
    }
    _jspx_th_h_selectBooleanCheckbox_3.release();
    return false;
  }

  /**
   * The retry label from msg.RETRYLABLE, beside the editable checkbox.
   */
  private boolean _jspx_meth_h_outputText_19(javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelGrid_3, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_19 = null;
    _jspx_th_h_outputText_19 = new com.sun.faces.taglib.html_basic.OutputTextTag();
    _jspx_th_h_outputText_19.setPageContext(_jspx_page_context);
    _jspx_th_h_outputText_19.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_panelGrid_3);
    _jspx_th_h_outputText_19.setId("text1");
    _jspx_th_h_outputText_19.setStyleClass("outputText");
    _jspx_th_h_outputText_19.setValue("#{msg.RETRYLABLE}");
    int _jspx_eval_h_outputText_19 = _jspx_th_h_outputText_19.doStartTag();
    if (_jspx_eval_h_outputText_19 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      out.write(_jsp_string17);
    }
    if (_jspx_th_h_outputText_19.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_outputText_19.release();
      return true;
    }
    _jspx_th_h_outputText_19.release();
    return false;
  }

  /**
   * A two-column grid placing the retry checkbox and its label on one row.
   */
  private boolean _jspx_meth_h_panelGrid_3(javax.servlet.jsp.tagext.JspTag _jspx_th_f_subview_3, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    com.sun.faces.taglib.html_basic.PanelGridTag _jspx_th_h_panelGrid_3 = null;
    _jspx_th_h_panelGrid_3 = new com.sun.faces.taglib.html_basic.PanelGridTag();
    _jspx_th_h_panelGrid_3.setPageContext(_jspx_page_context);
    _jspx_th_h_panelGrid_3.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_f_subview_3);
    _jspx_th_h_panelGrid_3.setId("grid2");
    _jspx_th_h_panelGrid_3.setStyleClass("panelGrid");
    _jspx_th_h_panelGrid_3.setColumns("2");
    int _jspx_eval_h_panelGrid_3 = _jspx_th_h_panelGrid_3.doStartTag();
    if (_jspx_eval_h_panelGrid_3 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      out.write(_jsp_string17);
      if (_jspx_meth_h_selectBooleanCheckbox_3(_jspx_th_h_panelGrid_3, _jspx_page_context))
        return true;
      out.write(_jsp_string17);
      if (_jspx_meth_h_outputText_19(_jspx_th_h_panelGrid_3, _jspx_page_context))
        return true;
      out.write(_jsp_string15);
    }
    if (_jspx_th_h_panelGrid_3.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_panelGrid_3.release();
      return true;
    }
    _jspx_th_h_panelGrid_3.release();
    return false;
  }

  /**
   * The msg bundle for the dual-list subview.
   */
  private boolean _jspx_meth_f_loadBundle_5(javax.servlet.jsp.tagext.JspTag _jspx_th_f_subview_4, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    com.sun.faces.taglib.jsf_core.LoadBundleTag _jspx_th_f_loadBundle_5 = null;
    _jspx_th_f_loadBundle_5 = new com.sun.faces.taglib.jsf_core.LoadBundleTag();
    _jspx_th_f_loadBundle_5.setPageContext(_jspx_page_context);
    _jspx_th_f_loadBundle_5.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_f_subview_4);
    _jspx_th_f_loadBundle_5.setBasename("com.ibm.usmi.console.inventory.InventoryResources");
    _jspx_th_f_loadBundle_5.setVar("msg");
    _jspx_th_f_loadBundle_5.doStartTag();
    if (_jspx_th_f_loadBundle_5.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_f_loadBundle_5.release();
      return true;
    }
    _jspx_th_f_loadBundle_5.release();
    return false;
  }

  /**
   * The dual-list panel's message box.
   */
  private boolean _jspx_meth_usmc_messageBox_4(javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_8, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    com.ibm.usmi.console.widgets.MessageBoxTag _jspx_th_usmc_messageBox_4 = null;
    _jspx_th_usmc_messageBox_4 = new com.ibm.usmi.console.widgets.MessageBoxTag();
    _jspx_th_usmc_messageBox_4.setPageContext(_jspx_page_context);
    _jspx_th_usmc_messageBox_4.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_8);
    _jspx_th_usmc_messageBox_4.setId("name_messagebox");
    _jspx_th_usmc_messageBox_4.setMessageCollection("#{messageBoxBean.messages}");
    _jspx_th_usmc_messageBox_4.setStyleClass("taskInfo");
    _jspx_th_usmc_messageBox_4.setImmediate("true");
    _jspx_th_usmc_messageBox_4.setCloseLinkVisible("true");
    _jspx_th_usmc_messageBox_4.setHelpListener("#{messageBoxBean.handleHelp}");
    _jspx_th_usmc_messageBox_4.setCloseListener("#{messageBoxBean.handleClose}");
    _jspx_th_usmc_messageBox_4.setResponseListener("#{messageBoxBean.handleResponse}");
    _jspx_th_usmc_messageBox_4.doStartTag();
    if (_jspx_th_usmc_messageBox_4.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_usmc_messageBox_4.release();
      return true;
    }
    _jspx_th_usmc_messageBox_4.release();
    return false;
  }

  /**
   * Two trees for choosing inventory: availableTree and selectedTree bind to the roots under
   * pc_ViewInventory.inventoryTreeBean, and addType is the literal text move. The size is height
   * 300 and width 220 with the root hidden; the summary tree has the same width but height 150.
   */
  private boolean _jspx_meth_exfaces_dualTreeChooser_0(javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_8, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    com.ibm.usmi.console.faces.taglib.DualTreeChooserTag _jspx_th_exfaces_dualTreeChooser_0 = null;
    _jspx_th_exfaces_dualTreeChooser_0 = new com.ibm.usmi.console.faces.taglib.DualTreeChooserTag();
    _jspx_th_exfaces_dualTreeChooser_0.setPageContext(_jspx_page_context);
    _jspx_th_exfaces_dualTreeChooser_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_8);
    _jspx_th_exfaces_dualTreeChooser_0.setId("chooser1");
    _jspx_th_exfaces_dualTreeChooser_0.setAvailableLabel("#{msg.AVAILABLELABEL}");
    _jspx_th_exfaces_dualTreeChooser_0.setSelectedLabel("#{msg.SELECTEDLABEL}");
    // addType is a fixed string rather than an expression, so it cannot vary per request.
    _jspx_th_exfaces_dualTreeChooser_0.setAddType("move");
    _jspx_th_exfaces_dualTreeChooser_0.setAvailableTree("#{pc_ViewInventory.inventoryTreeBean.availableTreeRoot}");
    _jspx_th_exfaces_dualTreeChooser_0.setSelectedTree("#{pc_ViewInventory.inventoryTreeBean.selectedTreeRoot}");
    _jspx_th_exfaces_dualTreeChooser_0.setHeight("300");
    _jspx_th_exfaces_dualTreeChooser_0.setWidth("220");
    _jspx_th_exfaces_dualTreeChooser_0.setShowRoot("false");
    int _jspx_eval_exfaces_dualTreeChooser_0 = _jspx_th_exfaces_dualTreeChooser_0.doStartTag();
    if (_jspx_eval_exfaces_dualTreeChooser_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      out.write(_jsp_string59);
    }
    if (_jspx_th_exfaces_dualTreeChooser_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_exfaces_dualTreeChooser_0.release();
      return true;
    }
    _jspx_th_exfaces_dualTreeChooser_0.release();
    return false;
  }

  /**
   * A vertical panel box at 100% width holding the message box and the tree chooser.
   */
  private boolean _jspx_meth_hx_panelBox_8(javax.servlet.jsp.tagext.JspTag _jspx_th_f_subview_4, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    com.ibm.faces.taglib.html_extended.PanelBoxTag _jspx_th_hx_panelBox_8 = null;
    _jspx_th_hx_panelBox_8 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
    _jspx_th_hx_panelBox_8.setPageContext(_jspx_page_context);
    _jspx_th_hx_panelBox_8.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_f_subview_4);
    _jspx_th_hx_panelBox_8.setId("parameterMainBoxVI");
    _jspx_th_hx_panelBox_8.setLayout("pageDirection");
    _jspx_th_hx_panelBox_8.setWidth("100%");
    int _jspx_eval_hx_panelBox_8 = _jspx_th_hx_panelBox_8.doStartTag();
    if (_jspx_eval_hx_panelBox_8 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      out.write(_jsp_string15);
      if (_jspx_meth_usmc_messageBox_4(_jspx_th_hx_panelBox_8, _jspx_page_context))
        return true;
      out.write(_jsp_string58);
      if (_jspx_meth_exfaces_dualTreeChooser_0(_jspx_th_hx_panelBox_8, _jspx_page_context))
        return true;
      out.write(_jsp_string60);
    }
    if (_jspx_th_hx_panelBox_8.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_hx_panelBox_8.release();
      return true;
    }
    _jspx_th_hx_panelBox_8.release();
    return false;
  }

  /**
   * A hidden field bound to pc_ViewInventory.selParameterHiddenValue. It sits inside form1, so its
   * value is posted with every submission of the form.
   */
  private boolean _jspx_meth_h_inputHidden_0(javax.servlet.jsp.tagext.JspTag _jspx_th_f_subview_4, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    com.sun.faces.taglib.html_basic.InputHiddenTag _jspx_th_h_inputHidden_0 = null;
    _jspx_th_h_inputHidden_0 = new com.sun.faces.taglib.html_basic.InputHiddenTag();
    _jspx_th_h_inputHidden_0.setPageContext(_jspx_page_context);
    _jspx_th_h_inputHidden_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_f_subview_4);
    _jspx_th_h_inputHidden_0.setId("selParameterHiddenVI");
    _jspx_th_h_inputHidden_0.setValue("#{pc_ViewInventory.selParameterHiddenValue}");
    _jspx_th_h_inputHidden_0.doStartTag();
    if (_jspx_th_h_inputHidden_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_inputHidden_0.release();
      return true;
    }
    _jspx_th_h_inputHidden_0.release();
    return false;
  }

  /**
   * The msg bundle for the default-configure subview.
   */
  private boolean _jspx_meth_f_loadBundle_6(javax.servlet.jsp.tagext.JspTag _jspx_th_f_subview_5, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    com.sun.faces.taglib.jsf_core.LoadBundleTag _jspx_th_f_loadBundle_6 = null;
    _jspx_th_f_loadBundle_6 = new com.sun.faces.taglib.jsf_core.LoadBundleTag();
    _jspx_th_f_loadBundle_6.setPageContext(_jspx_page_context);
    _jspx_th_f_loadBundle_6.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_f_subview_5);
    _jspx_th_f_loadBundle_6.setBasename("com.ibm.usmi.console.inventory.InventoryResources");
    _jspx_th_f_loadBundle_6.setVar("msg");
    _jspx_th_f_loadBundle_6.doStartTag();
    if (_jspx_th_f_loadBundle_6.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_f_loadBundle_6.release();
      return true;
    }
    _jspx_th_f_loadBundle_6.release();
    return false;
  }

  /**
   * The default-configure panel's message box.
   */
  private boolean _jspx_meth_usmc_messageBox_5(javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_9, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    com.ibm.usmi.console.widgets.MessageBoxTag _jspx_th_usmc_messageBox_5 = null;
    _jspx_th_usmc_messageBox_5 = new com.ibm.usmi.console.widgets.MessageBoxTag();
    _jspx_th_usmc_messageBox_5.setPageContext(_jspx_page_context);
    _jspx_th_usmc_messageBox_5.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_9);
    _jspx_th_usmc_messageBox_5.setId("name_messagebox");
    _jspx_th_usmc_messageBox_5.setMessageCollection("#{messageBoxBean.messages}");
    _jspx_th_usmc_messageBox_5.setStyleClass("taskInfo");
    _jspx_th_usmc_messageBox_5.setImmediate("true");
    _jspx_th_usmc_messageBox_5.setCloseLinkVisible("true");
    _jspx_th_usmc_messageBox_5.setHelpListener("#{messageBoxBean.handleHelp}");
    _jspx_th_usmc_messageBox_5.setCloseListener("#{messageBoxBean.handleClose}");
    _jspx_th_usmc_messageBox_5.setResponseListener("#{messageBoxBean.handleResponse}");
    _jspx_th_usmc_messageBox_5.doStartTag();
    if (_jspx_th_usmc_messageBox_5.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_usmc_messageBox_5.release();
      return true;
    }
    _jspx_th_usmc_messageBox_5.release();
    return false;
  }

  /**
   * The explanatory statement from msg.DISCOVERYSERVICESTATEMENT, shown above the radio choices.
   */
  private boolean _jspx_meth_h_outputText_20(javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_9, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_20 = null;
    _jspx_th_h_outputText_20 = new com.sun.faces.taglib.html_basic.OutputTextTag();
    _jspx_th_h_outputText_20.setPageContext(_jspx_page_context);
    _jspx_th_h_outputText_20.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_9);
    _jspx_th_h_outputText_20.setId("text1");
    _jspx_th_h_outputText_20.setStyleClass("outputText");
    _jspx_th_h_outputText_20.setValue("#{msg.DISCOVERYSERVICESTATEMENT}");
    int _jspx_eval_h_outputText_20 = _jspx_th_h_outputText_20.doStartTag();
    if (_jspx_eval_h_outputText_20 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      out.write(_jsp_string7);
    }
    if (_jspx_th_h_outputText_20.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_outputText_20.release();
      return true;
    }
    _jspx_th_h_outputText_20.release();
    return false;
  }

  /**
   * A fixed option whose submitted value is the string system. Its label comes from the bundle, so
   * translating the label never changes the stored value.
   */
  private boolean _jspx_meth_f_selectItem_0(javax.servlet.jsp.tagext.JspTag _jspx_th_exfaces_selectOneRadio_0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    com.sun.faces.taglib.jsf_core.SelectItemTag _jspx_th_f_selectItem_0 = null;
    _jspx_th_f_selectItem_0 = new com.sun.faces.taglib.jsf_core.SelectItemTag();
    _jspx_th_f_selectItem_0.setPageContext(_jspx_page_context);
    _jspx_th_f_selectItem_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_exfaces_selectOneRadio_0);
    _jspx_th_f_selectItem_0.setItemValue("system");
    _jspx_th_f_selectItem_0.setItemLabel("#{msg.SYSTEMLABEL}");
    _jspx_th_f_selectItem_0.doStartTag();
    if (_jspx_th_f_selectItem_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_f_selectItem_0.release();
      return true;
    }
    _jspx_th_f_selectItem_0.release();
    return false;
  }

  /**
   * The second option, with submitted value user and a label from msg.SERVICELABEL.
   */
  private boolean _jspx_meth_f_selectItem_1(javax.servlet.jsp.tagext.JspTag _jspx_th_exfaces_selectOneRadio_0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    com.sun.faces.taglib.jsf_core.SelectItemTag _jspx_th_f_selectItem_1 = null;
    _jspx_th_f_selectItem_1 = new com.sun.faces.taglib.jsf_core.SelectItemTag();
    _jspx_th_f_selectItem_1.setPageContext(_jspx_page_context);
    _jspx_th_f_selectItem_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_exfaces_selectOneRadio_0);
    _jspx_th_f_selectItem_1.setItemValue("user");
    _jspx_th_f_selectItem_1.setItemLabel("#{msg.SERVICELABEL}");
    _jspx_th_f_selectItem_1.doStartTag();
    if (_jspx_th_f_selectItem_1.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_f_selectItem_1.release();
      return true;
    }
    _jspx_th_f_selectItem_1.release();
    return false;
  }

  /**
   * A radio group bound to defaultconfigurebean.service, offering the two fixed items system and
   * user; its readonly flag comes from the same bean. _jsp_string65, written between the two
   * items, holds four br elements.
   */
  private boolean _jspx_meth_exfaces_selectOneRadio_0(javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_9, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    com.ibm.usmi.console.faces.taglib.AccessibleSelectOneRadioTag _jspx_th_exfaces_selectOneRadio_0 = null;
    _jspx_th_exfaces_selectOneRadio_0 = new com.ibm.usmi.console.faces.taglib.AccessibleSelectOneRadioTag();
    _jspx_th_exfaces_selectOneRadio_0.setPageContext(_jspx_page_context);
    _jspx_th_exfaces_selectOneRadio_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_9);
    _jspx_th_exfaces_selectOneRadio_0.setId("radio1");
    _jspx_th_exfaces_selectOneRadio_0.setStyleClass("selectOneRadio");
    _jspx_th_exfaces_selectOneRadio_0.setLayout("pageDirection");
    _jspx_th_exfaces_selectOneRadio_0.setValue("#{defaultconfigurebean.service}");
    // readonly is an expression, so the bean decides per request whether the choice can be
    // changed.
    _jspx_th_exfaces_selectOneRadio_0.setReadonly("#{defaultconfigurebean.readonly}");
    int _jspx_eval_exfaces_selectOneRadio_0 = _jspx_th_exfaces_selectOneRadio_0.doStartTag();
    if (_jspx_eval_exfaces_selectOneRadio_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      out.write(_jsp_string15);
      if (_jspx_meth_f_selectItem_0(_jspx_th_exfaces_selectOneRadio_0, _jspx_page_context))
        return true;
      out.write(_jsp_string65);
      if (_jspx_meth_f_selectItem_1(_jspx_th_exfaces_selectOneRadio_0, _jspx_page_context))
        return true;
      out.write(_jsp_string66);
    }
    if (_jspx_th_exfaces_selectOneRadio_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_exfaces_selectOneRadio_0.release();
      return true;
    }
    _jspx_th_exfaces_selectOneRadio_0.release();
    return false;
  }

  /**
   * The body of the default-configure panel: message box, statement text, a br from _jsp_string64,
   * then the radio group.
   */
  private boolean _jspx_meth_hx_panelBox_9(javax.servlet.jsp.tagext.JspTag _jspx_th_f_subview_5, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    com.ibm.faces.taglib.html_extended.PanelBoxTag _jspx_th_hx_panelBox_9 = null;
    _jspx_th_hx_panelBox_9 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
    _jspx_th_hx_panelBox_9.setPageContext(_jspx_page_context);
    _jspx_th_hx_panelBox_9.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_f_subview_5);
    _jspx_th_hx_panelBox_9.setId("serviceMainBox");
    _jspx_th_hx_panelBox_9.setLayout("pageDirection");
    int _jspx_eval_hx_panelBox_9 = _jspx_th_hx_panelBox_9.doStartTag();
    if (_jspx_eval_hx_panelBox_9 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      out.write(_jsp_string62);
      if (_jspx_meth_usmc_messageBox_5(_jspx_th_hx_panelBox_9, _jspx_page_context))
        return true;
      out.write(_jsp_string63);
      if (_jspx_meth_h_outputText_20(_jspx_th_hx_panelBox_9, _jspx_page_context))
        return true;
      out.write(_jsp_string64);
      if (_jspx_meth_exfaces_selectOneRadio_0(_jspx_th_hx_panelBox_9, _jspx_page_context))
        return true;
      out.write(_jsp_string50);
    }
    if (_jspx_th_hx_panelBox_9.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_hx_panelBox_9.release();
      return true;
    }
    _jspx_th_hx_panelBox_9.release();
    return false;
  }

  /**
   * The msg bundle for the module-selection subview.
   */
  private boolean _jspx_meth_f_loadBundle_7(javax.servlet.jsp.tagext.JspTag _jspx_th_f_subview_6, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    com.sun.faces.taglib.jsf_core.LoadBundleTag _jspx_th_f_loadBundle_7 = null;
    _jspx_th_f_loadBundle_7 = new com.sun.faces.taglib.jsf_core.LoadBundleTag();
    _jspx_th_f_loadBundle_7.setPageContext(_jspx_page_context);
    _jspx_th_f_loadBundle_7.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_f_subview_6);
    _jspx_th_f_loadBundle_7.setBasename("com.ibm.usmi.console.inventory.InventoryResources");
    _jspx_th_f_loadBundle_7.setVar("msg");
    _jspx_th_f_loadBundle_7.doStartTag();
    if (_jspx_th_f_loadBundle_7.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_f_loadBundle_7.release();
      return true;
    }
    _jspx_th_f_loadBundle_7.release();
    return false;
  }

  /**
   * This panel's message box uses the id NameDescription_messagebox instead of name_messagebox;
   * its bindings are the same as the others.
   */
  private boolean _jspx_meth_usmc_messageBox_6(javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_10, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    com.ibm.usmi.console.widgets.MessageBoxTag _jspx_th_usmc_messageBox_6 = null;
    _jspx_th_usmc_messageBox_6 = new com.ibm.usmi.console.widgets.MessageBoxTag();
    _jspx_th_usmc_messageBox_6.setPageContext(_jspx_page_context);
    _jspx_th_usmc_messageBox_6.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_10);
    _jspx_th_usmc_messageBox_6.setId("NameDescription_messagebox");
    _jspx_th_usmc_messageBox_6.setMessageCollection("#{messageBoxBean.messages}");
    _jspx_th_usmc_messageBox_6.setStyleClass("taskInfo");
    _jspx_th_usmc_messageBox_6.setImmediate("true");
    _jspx_th_usmc_messageBox_6.setCloseLinkVisible("true");
    _jspx_th_usmc_messageBox_6.setHelpListener("#{messageBoxBean.handleHelp}");
    _jspx_th_usmc_messageBox_6.setCloseListener("#{messageBoxBean.handleClose}");
    _jspx_th_usmc_messageBox_6.setResponseListener("#{messageBoxBean.handleResponse}");
    _jspx_th_usmc_messageBox_6.doStartTag();
    if (_jspx_th_usmc_messageBox_6.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_usmc_messageBox_6.release();
      return true;
    }
    _jspx_th_usmc_messageBox_6.release();
    return false;
  }

  /**
   * The introductory text from msg.INVSELECTMSG at the top of the module panel.
   */
  private boolean _jspx_meth_h_outputText_21(javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_10, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_21 = null;
    _jspx_th_h_outputText_21 = new com.sun.faces.taglib.html_basic.OutputTextTag();
    _jspx_th_h_outputText_21.setPageContext(_jspx_page_context);
    _jspx_th_h_outputText_21.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_10);
    _jspx_th_h_outputText_21.setId("someText");
    _jspx_th_h_outputText_21.setStyleClass("outputText");
    _jspx_th_h_outputText_21.setValue("#{msg.INVSELECTMSG}");
    _jspx_th_h_outputText_21.doStartTag();
    if (_jspx_th_h_outputText_21.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_outputText_21.release();
      return true;
    }
    _jspx_th_h_outputText_21.release();
    return false;
  }

  /**
   * A vertical box holding the message box and the introductory text.
   */
  private boolean _jspx_meth_hx_panelBox_10(javax.servlet.jsp.tagext.JspTag _jspx_th_f_subview_6, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    com.ibm.faces.taglib.html_extended.PanelBoxTag _jspx_th_hx_panelBox_10 = null;
    _jspx_th_hx_panelBox_10 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
    _jspx_th_hx_panelBox_10.setPageContext(_jspx_page_context);
    _jspx_th_hx_panelBox_10.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_f_subview_6);
    _jspx_th_hx_panelBox_10.setId("mainPanelBox");
    _jspx_th_hx_panelBox_10.setLayout("pageDirection");
    int _jspx_eval_hx_panelBox_10 = _jspx_th_hx_panelBox_10.doStartTag();
    if (_jspx_eval_hx_panelBox_10 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      out.write(_jsp_string68);
      if (_jspx_meth_usmc_messageBox_6(_jspx_th_hx_panelBox_10, _jspx_page_context))
        return true;
      out.write(_jsp_string17);
      if (_jspx_meth_h_outputText_21(_jspx_th_hx_panelBox_10, _jspx_page_context))
        return true;
      out.write(_jsp_string15);
    }
    if (_jspx_th_hx_panelBox_10.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_hx_panelBox_10.release();
      return true;
    }
    _jspx_th_hx_panelBox_10.release();
    return false;
  }

  /**
   * A heading above the module checkboxes from msg.INVSELECTION, with an inline font and margin
   * style.
   */
  private boolean _jspx_meth_h_outputText_22(javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelGrid_4, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_22 = null;
    _jspx_th_h_outputText_22 = new com.sun.faces.taglib.html_basic.OutputTextTag();
    _jspx_th_h_outputText_22.setPageContext(_jspx_page_context);
    _jspx_th_h_outputText_22.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_panelGrid_4);
    _jspx_th_h_outputText_22.setStyleClass("outputText");
    _jspx_th_h_outputText_22.setId("select_protocol_text");
    _jspx_th_h_outputText_22.setValue("#{msg.INVSELECTION}");
    _jspx_th_h_outputText_22.setStyle("font-family: Arial, sans-serif; font-size: 10pt; margin-bottom: 5px; margin-left: 20px");
    int _jspx_eval_h_outputText_22 = _jspx_th_h_outputText_22.doStartTag();
    if (_jspx_eval_h_outputText_22 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      out.write(_jsp_string9);
    }
    if (_jspx_th_h_outputText_22.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_outputText_22.release();
      return true;
    }
    _jspx_th_h_outputText_22.release();
    return false;
  }

  /**
   * Supplies the module options from inventorywizardselectPageBean.moduleItems, the same list the
   * summary shows.
   */
  private boolean _jspx_meth_f_selectItems_3(javax.servlet.jsp.tagext.JspTag _jspx_th_exfaces_selectManyCheckbox_1, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    com.sun.faces.taglib.jsf_core.SelectItemsTag _jspx_th_f_selectItems_3 = null;
    _jspx_th_f_selectItems_3 = new com.sun.faces.taglib.jsf_core.SelectItemsTag();
    _jspx_th_f_selectItems_3.setPageContext(_jspx_page_context);
    _jspx_th_f_selectItems_3.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_exfaces_selectManyCheckbox_1);
    _jspx_th_f_selectItems_3.setValue("#{inventorywizardselectPageBean.moduleItems}");
    _jspx_th_f_selectItems_3.doStartTag();
    if (_jspx_th_f_selectItems_3.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_f_selectItems_3.release();
      return true;
    }
    _jspx_th_f_selectItems_3.release();
    return false;
  }

  /**
   * The editable module checkboxes, stacked vertically and bound to
   * inventorywizardselectPageBean.selectedItems; the summary shows the same selection disabled.
   */
  private boolean _jspx_meth_exfaces_selectManyCheckbox_1(javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelGrid_4, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    com.ibm.usmi.console.faces.taglib.AccessibleSelectManyCheckboxTag _jspx_th_exfaces_selectManyCheckbox_1 = null;
    _jspx_th_exfaces_selectManyCheckbox_1 = new com.ibm.usmi.console.faces.taglib.AccessibleSelectManyCheckboxTag();
    _jspx_th_exfaces_selectManyCheckbox_1.setPageContext(_jspx_page_context);
    _jspx_th_exfaces_selectManyCheckbox_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_h_panelGrid_4);
    _jspx_th_exfaces_selectManyCheckbox_1.setDisabledClass("selectManyCheckbox_protocols");
    _jspx_th_exfaces_selectManyCheckbox_1.setStyleClass("selectManyCheckbox");
    _jspx_th_exfaces_selectManyCheckbox_1.setId("checkbox1");
    _jspx_th_exfaces_selectManyCheckbox_1.setValue("#{inventorywizardselectPageBean.selectedItems}");
    _jspx_th_exfaces_selectManyCheckbox_1.setLayout("pageDirection");
    int _jspx_eval_exfaces_selectManyCheckbox_1 = _jspx_th_exfaces_selectManyCheckbox_1.doStartTag();
    if (_jspx_eval_exfaces_selectManyCheckbox_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      out.write(_jsp_string21);
      if (_jspx_meth_f_selectItems_3(_jspx_th_exfaces_selectManyCheckbox_1, _jspx_page_context))
        return true;
      out.write(_jsp_string17);
    }
    if (_jspx_th_exfaces_selectManyCheckbox_1.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_exfaces_selectManyCheckbox_1.release();
      return true;
    }
    _jspx_th_exfaces_selectManyCheckbox_1.release();
    return false;
  }

  /**
   * No column count is set, so JSF lays the grid out in its default single column: the heading
   * sits above the checkbox list. The inline style draws a double border in one colour on all four
   * sides.
   */
  private boolean _jspx_meth_h_panelGrid_4(javax.servlet.jsp.tagext.JspTag _jspx_th_f_subview_6, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    com.sun.faces.taglib.html_basic.PanelGridTag _jspx_th_h_panelGrid_4 = null;
    _jspx_th_h_panelGrid_4 = new com.sun.faces.taglib.html_basic.PanelGridTag();
    _jspx_th_h_panelGrid_4.setPageContext(_jspx_page_context);
    _jspx_th_h_panelGrid_4.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_f_subview_6);
    _jspx_th_h_panelGrid_4.setStyleClass("panelGrid");
    _jspx_th_h_panelGrid_4.setId("grid1");
    _jspx_th_h_panelGrid_4.setStyle("border-bottom-color: #dee6f8; border-bottom-style: double; border-left-color: #dee6f8; border-left-style: double; border-right-color: #dee6f8; border-right-style: double; border-top-color: #dee6f8; border-top-style: double; margin-left: 10px");
    int _jspx_eval_h_panelGrid_4 = _jspx_th_h_panelGrid_4.doStartTag();
    if (_jspx_eval_h_panelGrid_4 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      out.write(_jsp_string17);
      if (_jspx_meth_h_outputText_22(_jspx_th_h_panelGrid_4, _jspx_page_context))
        return true;
      out.write(_jsp_string9);
      if (_jspx_meth_exfaces_selectManyCheckbox_1(_jspx_th_h_panelGrid_4, _jspx_page_context))
        return true;
      out.write(_jsp_string16);
    }
    if (_jspx_th_h_panelGrid_4.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_h_panelGrid_4.release();
      return true;
    }
    _jspx_th_h_panelGrid_4.release();
    return false;
  }

  /**
   * Static text between tags, converted to char arrays once when the class loads so each write
   * copies characters without building a String per request. Nearly all of them are CR/LF, tab and
   * space runs from the page layout.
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
  private static final char[] _jsp_string15;
  private static final char[] _jsp_string16;
  private static final char[] _jsp_string17;
  private static final char[] _jsp_string18;
  private static final char[] _jsp_string19;
  private static final char[] _jsp_string20;
  private static final char[] _jsp_string21;
  private static final char[] _jsp_string22;
  private static final char[] _jsp_string23;
  private static final char[] _jsp_string24;
  private static final char[] _jsp_string25;
  private static final char[] _jsp_string26;
  private static final char[] _jsp_string27;
  private static final char[] _jsp_string28;
  private static final char[] _jsp_string29;
  private static final char[] _jsp_string30;
  private static final char[] _jsp_string31;
  private static final char[] _jsp_string32;
  private static final char[] _jsp_string33;
  private static final char[] _jsp_string34;
  private static final char[] _jsp_string35;
  private static final char[] _jsp_string36;
  private static final char[] _jsp_string37;
  private static final char[] _jsp_string38;
  private static final char[] _jsp_string39;
  private static final char[] _jsp_string40;
  private static final char[] _jsp_string41;
  private static final char[] _jsp_string42;
  private static final char[] _jsp_string43;
  private static final char[] _jsp_string44;
  private static final char[] _jsp_string45;
  private static final char[] _jsp_string46;
  private static final char[] _jsp_string47;
  private static final char[] _jsp_string48;
  private static final char[] _jsp_string49;
  private static final char[] _jsp_string50;
  private static final char[] _jsp_string51;
  private static final char[] _jsp_string52;
  private static final char[] _jsp_string53;
  private static final char[] _jsp_string54;
  private static final char[] _jsp_string55;
  private static final char[] _jsp_string56;
  private static final char[] _jsp_string57;
  private static final char[] _jsp_string58;
  private static final char[] _jsp_string59;
  private static final char[] _jsp_string60;
  private static final char[] _jsp_string61;
  private static final char[] _jsp_string62;
  private static final char[] _jsp_string63;
  private static final char[] _jsp_string64;
  private static final char[] _jsp_string65;
  private static final char[] _jsp_string66;
  private static final char[] _jsp_string67;
  private static final char[] _jsp_string68;
  private static final char[] _jsp_string69;
  private static final char[] _jsp_string70;
  static {
    _jsp_string1 = "\r\n\r\n".toCharArray();
    _jsp_string2 = "\r\n".toCharArray();
    // _jsp_string3, 4 and 5 are the only fragments carrying the header's link and SCRIPT markup.
    // The encoded URLs are printed between them, so the writes must stay in the order 3, URL, 4,
    // URL, 5.
    _jsp_string3 = "\r\n\r\n<link rel=\"stylesheet\" type=\"text/css\" title=\"Style\"\r\n\thref='".toCharArray();
    _jsp_string4 = "'>\t\r\n\r\n<SCRIPT type=\"text/javascript\" src='".toCharArray();
    _jsp_string5 = "'></SCRIPT>\t\r\n\r\n".toCharArray();
    _jsp_string6 = "\r\n\t\r\n".toCharArray();
    _jsp_string7 = "\r\n\t".toCharArray();
    _jsp_string8 = "\r\n\r\n\t\t".toCharArray();
    _jsp_string9 = "\r\n\r\n\t\t\t".toCharArray();
    _jsp_string10 = "\r\n\r\n\t\t\t\t".toCharArray();
    _jsp_string11 = "\r\n\t\t\t\t\t".toCharArray();
    _jsp_string12 = "\r\n\t\t\t\t\t\t".toCharArray();
    _jsp_string13 = "\r\n        ".toCharArray();
    _jsp_string14 = "\t\r\n\t\r\n\t".toCharArray();
    _jsp_string15 = "\r\n\t\t".toCharArray();
    _jsp_string16 = "\r\n\t\t\t\r\n\t\t".toCharArray();
    _jsp_string17 = "\r\n\t\t\t".toCharArray();
    _jsp_string18 = "\t\t\r\n\t".toCharArray();
    _jsp_string19 = "\t\t  \t\r\n".toCharArray();
    _jsp_string20 = "\t".toCharArray();
    _jsp_string21 = "\r\n\t\t\t\t".toCharArray();
    _jsp_string22 = "\t\r\n\t\t\t\t\t\t\t\t\t\t\t\t\t\r\n\t\t\t\t".toCharArray();
    _jsp_string23 = "\r\n\t            ".toCharArray();
    _jsp_string24 = "\r\n\t\t          ".toCharArray();
    _jsp_string25 = "\r\n\t\t\t\t  ".toCharArray();
    _jsp_string26 = "\r\n\r\n\t\t       ".toCharArray();
    _jsp_string27 = "\r\n\t\t\t\t    ".toCharArray();
    _jsp_string28 = "\r\n\t\t            ".toCharArray();
    _jsp_string29 = " \r\n\t\t\t\t \r\n\t\t\t\t    ".toCharArray();
    _jsp_string30 = "  \r\n     ".toCharArray();
    _jsp_string31 = "\r\n\t        ".toCharArray();
    _jsp_string32 = "\r\n\r\n                  ".toCharArray();
    _jsp_string33 = "\r\n                  ".toCharArray();
    _jsp_string34 = "\r\n\t\t\t      ".toCharArray();
    _jsp_string35 = "\r\n\t\t\t      \r\n\t\t          ".toCharArray();
    _jsp_string36 = "        \r\n                  ".toCharArray();
    _jsp_string37 = "\r\n         \t\t  ".toCharArray();
    _jsp_string38 = "\r\n\r\n\t        ".toCharArray();
    _jsp_string39 = "\r\n\t\t\t     ".toCharArray();
    _jsp_string40 = "\r\n\t\t    ".toCharArray();
    _jsp_string41 = "\r\n\r\n\t\t\t\t  ".toCharArray();
    _jsp_string42 = "\r\n\t\t\t\t ".toCharArray();
    _jsp_string43 = "\t\t\t\r\n\t\t\r\n\t\t".toCharArray();
    _jsp_string44 = "\r\n\t\t\t\t\r\n\t\t\t\t".toCharArray();
    _jsp_string45 = "\t\r\n\t\t\t\t\r\n\t\t".toCharArray();
    _jsp_string46 = "\r\n\t\t\t\r\n\t\t\t".toCharArray();
    _jsp_string47 = "\r\n\t\t\r\n\t\t".toCharArray();
    _jsp_string48 = "\t\t\t\r\n\t\t".toCharArray();
    _jsp_string49 = "\r\n\t\t\r\n\t\r\n".toCharArray();
    _jsp_string50 = "\t\r\n\r\n".toCharArray();
    _jsp_string51 = "\t\r\n\t\t\t\t\r\n\t\t\t\t".toCharArray();
    _jsp_string52 = "\t\t\t\t\r\n\t\t\t".toCharArray();
    _jsp_string53 = "\r\n\t\t\t\r\n\r\n\t\t\t".toCharArray();
    _jsp_string54 = "\t\t\t\r\n\t\t\t".toCharArray();
    _jsp_string55 = "\r\n\r\n\r\n".toCharArray();
    _jsp_string56 = "\t\r\n\r\n\t".toCharArray();
    _jsp_string57 = "\r\n\r\n\t".toCharArray();
    _jsp_string58 = "\r\n      ".toCharArray();
    _jsp_string59 = "\t\t\r\n     ".toCharArray();
    _jsp_string60 = "\t\r\n    \r\n\t".toCharArray();
    _jsp_string61 = "\r\n \r\n\t".toCharArray();
    _jsp_string62 = "\r\n      \t".toCharArray();
    _jsp_string63 = "        \r\n    ".toCharArray();
    // _jsp_string64 and _jsp_string65 are the only fragments with br elements; both are used in
    // the default-configure panel to space the statement and the radio options.
    _jsp_string64 = "\r\n\t<br>\r\n\r\n\t".toCharArray();
    _jsp_string65 = "\r\n\t\t<br><br><br><br>\r\n\t\t".toCharArray();
    _jsp_string66 = "\t\r\n\t".toCharArray();
    _jsp_string67 = "\r\n\t\t \r\n\t\t".toCharArray();
    _jsp_string68 = "\r\n              ".toCharArray();
    _jsp_string69 = "\t\t\t\t\t\r\n\t\t\t\t\t\t\t\t\t\t\t\r\n\t\t\t".toCharArray();
    _jsp_string70 = "\r\n\t\t   \r\n\t\t".toCharArray();
  }
}
