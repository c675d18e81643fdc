/*
 * Renders, inside a portlet, a JSF page that asks whether to continue an update and offers Yes and
 * No buttons. _jspService writes leading whitespace, then uses the portlet defineObjects tag to
 * get the render request and response, which it needs to emit two encoded stylesheet links. It
 * then loads two resource bundles and builds the JSF tree through a chain of helpers: view, script
 * collector, form, main panel, then the label with its description and a button box with the two
 * buttons. Each helper drives one tag handler (start, optional body, end, release) and returns
 * true when a tag asks to skip the rest of the page. Every caller returns as soon as it sees true,
 * so the request stops writing right away.
 */
package cynovik.jsps;

import com.ibm.faces.taglib.html_extended.CommandExButtonTag;
import com.ibm.faces.taglib.html_extended.PanelBoxTag;
import com.ibm.faces.taglib.html_extended.ScriptCollectorTag;
import com.ibm.usmi.console.faces.taglib.DefaultActionTag;
import com.ibm.usmi.console.widgets.UsmcFormTag;
import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.ibm.ws.jsp.runtime.JspClassInformation;
import com.ibm.ws.jsp.runtime.WsSkipPageException;
import com.ibm.ws.portletcontainer.tags.DefineObjectsTag;
import com.sun.faces.taglib.html_basic.OutputLabelTag;
import com.sun.faces.taglib.html_basic.OutputTextTag;
import com.sun.faces.taglib.jsf_core.LoadBundleTag;
import com.sun.faces.taglib.jsf_core.ViewTag;

import java.io.IOException;

import javax.portlet.PortletConfig;
import javax.portlet.PortletRequest;
import javax.portlet.RenderResponse;
import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.ProtectedFunctionMapper;

public final class _Continue extends HttpJspBase
    implements JspClassInformation
{
    /**
     * Filled by the static block with one entry for the header fragment, and returned as is by
     * getDependants.
     */
    private static String[] _jspx_dependants;

    public String[] getDependants() {
        return _jspx_dependants;
    }

  static private String _jspx_classVersion = new String("unknown");
  static private boolean _jspx_isDebugClassFile = false;

  public String getVersionInformation() {
    return _jspx_classVersion;
  }

  public boolean isDebugClassFile() {
    return _jspx_isDebugClassFile;
  }

    static {
        // Runs once at class load, before any request, so getDependants never sees this field
        // unset.
        _jspx_dependants = new String[ 1 ];
        _jspx_dependants[ 0 ] = "/jsps/fragments/Header.jsp^1401718643033^Mon Jun 02 10:17:23 EDT 2014";
    }

    /**
     * Unlike a session-bound page, this one asks for no session. Output goes through the page
     * writer, and every tag helper below shares that writer through the page context.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
          throws IOException, ServletException
    {

        JspFactory _jspxFactory = null;
        PageContext pageContext = null;
        ServletContext application = null;
        ServletConfig config = null;
        JspWriter out = null;
        Object page = this;
        JspWriter _jspx_out = null;


        try {
            _jspxFactory = JspFactory.getDefaultFactory();
            response.setContentType("text/html; charset=UTF-8");
            // The false argument means no session is attached to the page context; the buffer is
            // 8192 characters with autoflush on, and there is no error page URL.
            pageContext = _jspxFactory.getPageContext(this, request, response, null, false, 8192, true);
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            out = pageContext.getOut();
            _jspx_out = out;

// Whitespace blocks only, and their order sets the leading blank lines of the response.
out.write(_jsp_string1);
out.write(_jsp_string2);
out.write(_jsp_string2);
out.write(_jsp_string3);
out.write(_jsp_string1);
out.write(_jsp_string1);
out.write(_jsp_string1);
out.write(_jsp_string1);
out.write(_jsp_string1);
out.write(_jsp_string2);
out.write(_jsp_string1);
 Object pageRef = null;
 Object exceptionRef = null;
// doStartTag publishes the portlet objects as page-context attributes. The three lookups run once
// after doStartTag and again after doEndTag, so the locals end up holding whatever the tag left in
// place at its end.
DefineObjectsTag _jspx_th_x_defineObjects_0 = new DefineObjectsTag();
_jspx_th_x_defineObjects_0.setPageContext(pageContext);
_jspx_th_x_defineObjects_0.setParent(null);
int _jspx_eval_x_defineObjects_0 = _jspx_th_x_defineObjects_0.doStartTag();
PortletRequest renderRequest = null;
// findAttribute searches the page, request, session and application scopes in turn and returns
// null if the name is absent; a value of another type fails the cast with ClassCastException.
renderRequest = (PortletRequest)pageContext.findAttribute("renderRequest");
RenderResponse renderResponse = null;
renderResponse = (RenderResponse)pageContext.findAttribute("renderResponse");
PortletConfig portletConfig = null;
portletConfig = (PortletConfig)pageContext.findAttribute("portletConfig");
// A SKIP_PAGE result stops the page before any stylesheet link is written; the finally block still
// releases the page context.
if (_jspx_th_x_defineObjects_0.doEndTag() == Tag.SKIP_PAGE) {
_jspx_th_x_defineObjects_0.release();
return;
}
renderRequest = (PortletRequest)pageContext.findAttribute("renderRequest");
renderResponse = (RenderResponse)pageContext.findAttribute("renderResponse");
portletConfig = (PortletConfig)pageContext.findAttribute("portletConfig");
_jspx_th_x_defineObjects_0.release();
out.write(_jsp_string4);
// The href is the context path plus a fixed suffix, passed through encodeURL: with a context path
// of "/updates" the text encoded is "/updates/theme/updatestyles.css". A null renderRequest or
// renderResponse throws NullPointerException here, which the catch block sends to
// handlePageException.
out.print(renderResponse.encodeURL(
		  new StringBuffer(String.valueOf(renderRequest.getContextPath()))
		  .append("/theme/updatestyles.css")
		  .toString()));
// _jsp_string5 closes the first href quote and opens the second link, and _jsp_string6 closes the
// second, so these writes must keep this alternating order.
out.write(_jsp_string5);
out.print(renderResponse.encodeURL(
		  new StringBuffer(String.valueOf(renderRequest.getContextPath()))
		  .append("/theme/updateSearchStyles.css")
		  .toString()));
out.write(_jsp_string6);

// Both bundles are loaded before the view is built, so the MRI.BUTTON_YES and MRI.BUTTON_NO button
// labels can be resolved; a true result means a tag asked to skip the page.
if (_jspx_meth_f_loadBundle_0(pageContext))
	return;
out.write(_jsp_string1);

if (_jspx_meth_f_loadBundle_1(pageContext))
	return;
out.write(_jsp_string1);
out.write(_jsp_string1);

// Builds the whole component tree; nothing is written after it, so true and false both lead
// straight to the finally block.
if (_jspx_meth_f_view_0(pageContext))
	return;

        } catch( Throwable __ex ) {
            // Same handling as any skip request: SkipPageException ends the page silently, and
            // anything else has the unflushed buffer cleared before handlePageException.
            if (__ex instanceof SkipPageException) {
              if (__ex instanceof WsSkipPageException) ((WsSkipPageException)__ex).printStackTraceIfTraceEnabled();
            } else {
                if (_jspx_out != null && _jspx_out.getBufferSize() != 0)
                    _jspx_out.clearBuffer();
                if (pageContext != null) pageContext.handlePageException(__ex);
            }
        } finally {
            if (_jspxFactory != null)
                _jspxFactory.releasePageContext(pageContext);
        }
    }

    private static ProtectedFunctionMapper _jspx_fnmap = null;

    /**
     * Loads the update console bundle and exposes it as MRI for the button labels; it returns true
     * only if doEndTag answers SKIP_PAGE, and the handler is released on both paths.
     */
    private boolean _jspx_meth_f_loadBundle_0(PageContext _jspx_page_context)
        throws Throwable
    {
        JspWriter out = _jspx_page_context.getOut();

				//  f_loadBundle
				LoadBundleTag  _jspx_th_f_loadBundle_0 = new LoadBundleTag();
				_jspx_th_f_loadBundle_0.setPageContext(_jspx_page_context);
				_jspx_th_f_loadBundle_0.setParent(null);
				_jspx_th_f_loadBundle_0.setBasename("com.ibm.usmi.console.updates.mri.UpdateConsoleResources");
				_jspx_th_f_loadBundle_0.setVar("MRI");
        _jspx_th_f_loadBundle_0.doStartTag();
        if (_jspx_th_f_loadBundle_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_f_loadBundle_0.release();
            return true;
        }
        _jspx_th_f_loadBundle_0.release();
        return false;
    }

    /**
     * Same steps as the MRI bundle, but for the search resources, which are exposed as SEARCH.
     */
    private boolean _jspx_meth_f_loadBundle_1(PageContext _jspx_page_context)
        throws Throwable
    {
        JspWriter out = _jspx_page_context.getOut();

				//  f_loadBundle
				LoadBundleTag  _jspx_th_f_loadBundle_1 = new LoadBundleTag();
				_jspx_th_f_loadBundle_1.setPageContext(_jspx_page_context);
				_jspx_th_f_loadBundle_1.setParent(null);
				_jspx_th_f_loadBundle_1.setBasename("com.ibm.usmi.console.updates.mri.UpdateSearchResources");
				_jspx_th_f_loadBundle_1.setVar("SEARCH");
        _jspx_th_f_loadBundle_1.doStartTag();
        if (_jspx_th_f_loadBundle_1.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_f_loadBundle_1.release();
            return true;
        }
        _jspx_th_f_loadBundle_1.release();
        return false;
    }

    /**
     * Nested in the description label and given that label as its parent tag; its value binds to
     * continueUpdateBean.description, and the tag handler takes no body.
     */
    private boolean _jspx_meth_h_outputText_0(JspTag _jspx_th_h_outputLabel_0, PageContext _jspx_page_context)
        throws Throwable
    {
        JspWriter out = _jspx_page_context.getOut();

				//  h_outputText
				OutputTextTag  _jspx_th_h_outputText_0 = new OutputTextTag();
				_jspx_th_h_outputText_0.setPageContext(_jspx_page_context);
				_jspx_th_h_outputText_0.setParent((Tag)_jspx_th_h_outputLabel_0);
				_jspx_th_h_outputText_0.setId("continueUpdate_description");
				_jspx_th_h_outputText_0.setStyleClass("outputText");
				_jspx_th_h_outputText_0.setValue("#{continueUpdateBean.description}");
        _jspx_th_h_outputText_0.doStartTag();
        if (_jspx_th_h_outputText_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_h_outputText_0.release();
            return true;
        }
        _jspx_th_h_outputText_0.release();
        return false;
    }

    /**
     * The body, made up of indentation text and the description output, is written only when
     * doStartTag does not return SKIP_BODY; the label still runs doEndTag either way.
     */
    private boolean _jspx_meth_h_outputLabel_0(JspTag _jspx_th_hx_panelBox_0, PageContext _jspx_page_context)
        throws Throwable
    {
        JspWriter out = _jspx_page_context.getOut();

				//  h_outputLabel
				OutputLabelTag  _jspx_th_h_outputLabel_0 = new OutputLabelTag();
				_jspx_th_h_outputLabel_0.setPageContext(_jspx_page_context);
				_jspx_th_h_outputLabel_0.setParent((Tag)_jspx_th_hx_panelBox_0);
				_jspx_th_h_outputLabel_0.setId("continueUpdate_descriptionLabel");
				_jspx_th_h_outputLabel_0.setStyleClass("outputLabel");
				_jspx_th_h_outputLabel_0.setFor("continueUpdate_fieldBox");
        if (_jspx_th_h_outputLabel_0.doStartTag() != Tag.SKIP_BODY)
        {

out.write(_jsp_string12);

            	// A skip request from the nested text returns at once, without calling doEndTag or
            	// release on this label; every container helper below behaves the same way.
            	if (_jspx_meth_h_outputText_0(_jspx_th_h_outputLabel_0, _jspx_page_context))
            		return true;

out.write(_jsp_string11);

        }
        if (_jspx_th_h_outputLabel_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_h_outputLabel_0.release();
            return true;
        }
        _jspx_th_h_outputLabel_0.release();
        return false;
    }

    /**
     * Placed inside the OK button with that button as its parent tag.
     */
    private boolean _jspx_meth_exfaces_defaultAction_0(JspTag _jspx_th_hx_commandExButton_0, PageContext _jspx_page_context)
        throws Throwable
    {
        JspWriter out = _jspx_page_context.getOut();

				//  exfaces_defaultAction
				DefaultActionTag  _jspx_th_exfaces_defaultAction_0 = new DefaultActionTag();
				_jspx_th_exfaces_defaultAction_0.setPageContext(_jspx_page_context);
				_jspx_th_exfaces_defaultAction_0.setParent((Tag)_jspx_th_hx_commandExButton_0);
				_jspx_th_exfaces_defaultAction_0.setId("continueUpdate_okButtonDefaultAction");
        _jspx_th_exfaces_defaultAction_0.doStartTag();
        if (_jspx_th_exfaces_defaultAction_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_exfaces_defaultAction_0.release();
            return true;
        }
        _jspx_th_exfaces_defaultAction_0.release();
        return false;
    }

    /**
     * The Yes button takes its label from MRI.BUTTON_YES and routes its action to
     * continueUpdateBean.onOK; its body carries the default-action tag.
     */
    private boolean _jspx_meth_hx_commandExButton_0(JspTag _jspx_th_hx_panelBox_1, PageContext _jspx_page_context)
        throws Throwable
    {
        JspWriter out = _jspx_page_context.getOut();

				//  hx_commandExButton
				CommandExButtonTag  _jspx_th_hx_commandExButton_0 = new CommandExButtonTag();
				_jspx_th_hx_commandExButton_0.setPageContext(_jspx_page_context);
				_jspx_th_hx_commandExButton_0.setParent((Tag)_jspx_th_hx_panelBox_1);
				_jspx_th_hx_commandExButton_0.setId("continueUpdate_okButton");
				_jspx_th_hx_commandExButton_0.setValue("#{MRI.BUTTON_YES}");
				_jspx_th_hx_commandExButton_0.setStyleClass("commandButton");
				_jspx_th_hx_commandExButton_0.setActionListener("#{continueUpdateBean.onOK}");
        if (_jspx_th_hx_commandExButton_0.doStartTag() != Tag.SKIP_BODY)
        {

out.write(_jsp_string16);

            	if (_jspx_meth_exfaces_defaultAction_0(_jspx_th_hx_commandExButton_0, _jspx_page_context))
            		return true;

out.write(_jsp_string15);

        }
        if (_jspx_th_hx_commandExButton_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_hx_commandExButton_0.release();
            return true;
        }
        _jspx_th_hx_commandExButton_0.release();
        return false;
    }

    /**
     * The No button has immediate set, so under standard JSF rules its action listener runs during
     * Apply Request Values, before validation. It has no body, so the doStartTag result is not
     * checked.
     */
    private boolean _jspx_meth_hx_commandExButton_1(JspTag _jspx_th_hx_panelBox_1, PageContext _jspx_page_context)
        throws Throwable
    {
        JspWriter out = _jspx_page_context.getOut();

				//  hx_commandExButton
				CommandExButtonTag  _jspx_th_hx_commandExButton_1 = new CommandExButtonTag();
				_jspx_th_hx_commandExButton_1.setPageContext(_jspx_page_context);
				_jspx_th_hx_commandExButton_1.setParent((Tag)_jspx_th_hx_panelBox_1);
				_jspx_th_hx_commandExButton_1.setId("continueUpdate_cancelButton");
				_jspx_th_hx_commandExButton_1.setImmediate("true");
				_jspx_th_hx_commandExButton_1.setValue("#{MRI.BUTTON_NO}");
				_jspx_th_hx_commandExButton_1.setStyleClass("commandButton");
				_jspx_th_hx_commandExButton_1.setActionListener("#{continueUpdateBean.onCancel}");
        _jspx_th_hx_commandExButton_1.doStartTag();
        if (_jspx_th_hx_commandExButton_1.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_hx_commandExButton_1.release();
            return true;
        }
        _jspx_th_hx_commandExButton_1.release();
        return false;
    }

    /**
     * Lays the two buttons out in a line, Yes first and then No, each separated by indentation
     * text.
     */
    private boolean _jspx_meth_hx_panelBox_1(JspTag _jspx_th_hx_panelBox_0, PageContext _jspx_page_context)
        throws Throwable
    {
        JspWriter out = _jspx_page_context.getOut();

				//  hx_panelBox
				PanelBoxTag  _jspx_th_hx_panelBox_1 = new PanelBoxTag();
				_jspx_th_hx_panelBox_1.setPageContext(_jspx_page_context);
				_jspx_th_hx_panelBox_1.setParent((Tag)_jspx_th_hx_panelBox_0);
				_jspx_th_hx_panelBox_1.setId("continueUpdate_buttonBox");
				_jspx_th_hx_panelBox_1.setLayout("lineDirection");
				_jspx_th_hx_panelBox_1.setStyleClass("updateOKCancelButtons");
        if (_jspx_th_hx_panelBox_1.doStartTag() != Tag.SKIP_BODY)
        {

out.write(_jsp_string15);

            	if (_jspx_meth_hx_commandExButton_0(_jspx_th_hx_panelBox_1, _jspx_page_context))
            		return true;

out.write(_jsp_string15);

            	if (_jspx_meth_hx_commandExButton_1(_jspx_th_hx_panelBox_1, _jspx_page_context))
            		return true;

out.write(_jsp_string17);

        }
        if (_jspx_th_hx_panelBox_1.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_hx_panelBox_1.release();
            return true;
        }
        _jspx_th_hx_panelBox_1.release();
        return false;
    }

    /**
     * The main panel is rendered only while continueUpdateBean.launched is false. JSF evaluates
     * this expression when rendering, so the label and buttons nested inside disappear with the
     * panel once the update is launched.
     */
    private boolean _jspx_meth_hx_panelBox_0(JspTag _jspx_th_usmc_form_0, PageContext _jspx_page_context)
        throws Throwable
    {
        JspWriter out = _jspx_page_context.getOut();

				//  hx_panelBox
				PanelBoxTag  _jspx_th_hx_panelBox_0 = new PanelBoxTag();
				_jspx_th_hx_panelBox_0.setPageContext(_jspx_page_context);
				_jspx_th_hx_panelBox_0.setParent((Tag)_jspx_th_usmc_form_0);
				_jspx_th_hx_panelBox_0.setId("continueUpdate_panelBox");
				_jspx_th_hx_panelBox_0.setLayout("pageDirection");
				_jspx_th_hx_panelBox_0.setRendered("#{!continueUpdateBean.launched}");
        if (_jspx_th_hx_panelBox_0.doStartTag() != Tag.SKIP_BODY)
        {

out.write(_jsp_string10);
out.write(_jsp_string11);

            	if (_jspx_meth_h_outputLabel_0(_jspx_th_hx_panelBox_0, _jspx_page_context))
            		return true;

out.write(_jsp_string13);
out.write(_jsp_string14);

            	if (_jspx_meth_hx_panelBox_1(_jspx_th_hx_panelBox_0, _jspx_page_context))
            		return true;

out.write(_jsp_string18);

        }
        if (_jspx_th_hx_panelBox_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_hx_panelBox_0.release();
            return true;
        }
        _jspx_th_hx_panelBox_0.release();
        return false;
    }

    /**
     * The form wraps the main panel, so the two buttons submit inside continueUpdate_form.
     */
    private boolean _jspx_meth_usmc_form_0(JspTag _jspx_th_hx_scriptCollector_0, PageContext _jspx_page_context)
        throws Throwable
    {
        JspWriter out = _jspx_page_context.getOut();

				//  usmc_form
				UsmcFormTag  _jspx_th_usmc_form_0 = new UsmcFormTag();
				_jspx_th_usmc_form_0.setPageContext(_jspx_page_context);
				_jspx_th_usmc_form_0.setParent((Tag)_jspx_th_hx_scriptCollector_0);
				_jspx_th_usmc_form_0.setStyleClass("form");
				_jspx_th_usmc_form_0.setId("continueUpdate_form");
        if (_jspx_th_usmc_form_0.doStartTag() != Tag.SKIP_BODY)
        {

out.write(_jsp_string9);

            	if (_jspx_meth_hx_panelBox_0(_jspx_th_usmc_form_0, _jspx_page_context))
            		return true;

out.write(_jsp_string19);

        }
        if (_jspx_th_usmc_form_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_usmc_form_0.release();
            return true;
        }
        _jspx_th_usmc_form_0.release();
        return false;
    }

    /**
     * Sits directly under the view and encloses the form.
     */
    private boolean _jspx_meth_hx_scriptCollector_0(JspTag _jspx_th_f_view_0, PageContext _jspx_page_context)
        throws Throwable
    {
        JspWriter out = _jspx_page_context.getOut();

				//  hx_scriptCollector
				ScriptCollectorTag  _jspx_th_hx_scriptCollector_0 = new ScriptCollectorTag();
				_jspx_th_hx_scriptCollector_0.setPageContext(_jspx_page_context);
				_jspx_th_hx_scriptCollector_0.setParent((Tag)_jspx_th_f_view_0);
				_jspx_th_hx_scriptCollector_0.setId("continueUpdate_scriptCollector");
        if (_jspx_th_hx_scriptCollector_0.doStartTag() != Tag.SKIP_BODY)
        {

out.write(_jsp_string8);

            	if (_jspx_meth_usmc_form_0(_jspx_th_hx_scriptCollector_0, _jspx_page_context))
            		return true;

out.write(_jsp_string20);

        }
        if (_jspx_th_hx_scriptCollector_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_hx_scriptCollector_0.release();
            return true;
        }
        _jspx_th_hx_scriptCollector_0.release();
        return false;
    }

    /**
     * Builds the root of the component tree. Every other tag helper runs inside its body, so the
     * bundles loaded earlier are already in place when the buttons resolve their labels.
     */
    private boolean _jspx_meth_f_view_0(PageContext _jspx_page_context)
        throws Throwable
    {
        JspWriter out = _jspx_page_context.getOut();

				//  f_view
				ViewTag  _jspx_th_f_view_0 = new ViewTag();
				_jspx_th_f_view_0.setPageContext(_jspx_page_context);
				_jspx_th_f_view_0.setParent(null);
        int _jspx_eval_f_view_0 = _jspx_th_f_view_0.doStartTag();
        if (_jspx_eval_f_view_0 != Tag.SKIP_BODY) {
        // a buffered body is written into a pushed body content
        if (_jspx_eval_f_view_0 != Tag.EVAL_BODY_INCLUDE) {
        // pushBody redirects out into a new BodyContent, which is given to the tag before
        // doInitBody; the body writes inside the loop then go to that buffer instead of the page
        // writer.
        out = _jspx_page_context.pushBody();
        _jspx_th_f_view_0.setBodyContent((BodyContent)out);
        _jspx_th_f_view_0.doInitBody();
        }
        // The body runs at least once and repeats as long as doAfterBody returns EVAL_BODY_AGAIN;
        // each pass rebuilds the script collector subtree.
        do {
            out.write(_jsp_string7);

            	if (_jspx_meth_hx_scriptCollector_0(_jspx_th_f_view_0, _jspx_page_context))
            		return true;

out.write(_jsp_string1);

            } while (_jspx_th_f_view_0.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
        if (_jspx_eval_f_view_0 != Tag.EVAL_BODY_INCLUDE) {
        // Restores the enclosing writer so that doEndTag and later writes go to the page output
        // again.
        out = _jspx_page_context.popBody();
        }
    }
        if (_jspx_th_f_view_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_f_view_0.release();
            return true;
        }
        _jspx_th_f_view_0.release();
        return false;
    }

    /**
     * _jsp_string1 (a single line break) and _jsp_string2 (two line breaks) are the blocks reused
     * most often between tags.
     */
    private static final char _jsp_string1[] = 
        "\r\n"
    .toCharArray();
    private static final char _jsp_string2[] = 
        "\r\n\r\n"
    .toCharArray();
    private static final char _jsp_string3[] = 
        "\t\t\t    \r\n"
    .toCharArray();
    /**
     * _jsp_string4, _jsp_string5 and _jsp_string6 together wrap the two encoded hrefs: the first
     * opens a link and its href quote, the second closes it and opens the next link, and the third
     * closes the last href.
     */
    private static final char _jsp_string4[] = 
        "\r\n\r\n<LINK rel=\"stylesheet\" type=\"text/css\" href='"
    .toCharArray();
    private static final char _jsp_string5[] = 
        "'>\t\r\n<LINK rel=\"stylesheet\" type=\"text/css\" href='"
    .toCharArray();
    private static final char _jsp_string6[] = 
        "'>\t\t\r\n\r\n"
    .toCharArray();
    /**
     * From here on, the blocks are line breaks, tabs and spaces that indent the markup written
     * between tags; each is written by the helper for the tag it sits in.
     */
    private static final char _jsp_string7[] = 
        "\r\n    "
    .toCharArray();
    private static final char _jsp_string8[] = 
        "\r\n\t\t"
    .toCharArray();
    private static final char _jsp_string9[] = 
        "\r\n\t\t\t"
    .toCharArray();
    private static final char _jsp_string10[] = 
        "            \r\n\t            "
    .toCharArray();
    private static final char _jsp_string11[] = 
        "\r\n\t            "
    .toCharArray();
    private static final char _jsp_string12[] = 
        "\r\n\t\t\t        "
    .toCharArray();
    private static final char _jsp_string13[] = 
        "\r\n\t\t\t\t\t\t\t\t\r\n\t\t\t\t"
    .toCharArray();
    private static final char _jsp_string14[] = 
        "\r\n\t\t\t\t"
    .toCharArray();
    private static final char _jsp_string15[] = 
        "\r\n\t\t            "
    .toCharArray();
    private static final char _jsp_string16[] = 
        "\r\n\t\t            \t"
    .toCharArray();
    private static final char _jsp_string17[] = 
        "\r\n\t\t        "
    .toCharArray();
    private static final char _jsp_string18[] = 
        "\r\n\t        "
    .toCharArray();
    private static final char _jsp_string19[] = 
        "\t\t\t\r\n\t    "
    .toCharArray();
    private static final char _jsp_string20[] = 
        "\r\n\t"
    .toCharArray();
}
