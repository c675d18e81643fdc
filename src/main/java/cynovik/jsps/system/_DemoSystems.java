/*
 * Renders a portlet page for a systems navigator view. _jspService writes the page's literal
 * markup, gets the portlet request and response through a defineObjects tag, emits two stylesheet
 * links encoded by the render response, loads two resource bundles and then renders a JSF view.
 * The view is built by a chain of private helpers: view wraps scriptCollector, which wraps form,
 * then panelBox, then navigatorWidget, and view then runs verbatim to emit an inline script. Each
 * helper returns true when a tag's doEndTag answers 5 (SKIP_PAGE), and every caller returns at
 * once on true, so the skip reaches _jspService, which stops writing. The only shared state is the
 * static character arrays and the PageContext, whose current writer changes while a tag buffers
 * its body.
 */
package cynovik.jsps.system;

import com.ibm.faces.taglib.html_extended.PanelBoxTag;
import com.ibm.faces.taglib.html_extended.ScriptCollectorTag;
import com.ibm.usmi.console.widgets.NavigatorTag;
import com.ibm.usmi.console.widgets.UsmcFormTag;
import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.ibm.ws.jsp.runtime.JspClassInformation;
import com.ibm.ws.jsp.runtime.WsSkipPageException;
import com.ibm.ws.portletcontainer.tags.DefineObjectsTag;
import com.sun.faces.taglib.jsf_core.LoadBundleTag;
import com.sun.faces.taglib.jsf_core.VerbatimTag;
import com.sun.faces.taglib.jsf_core.ViewTag;

import java.io.IOException;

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
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.ProtectedFunctionMapper;

/**
 * JSP page servlet whose class information (dependants, version, debug flag) comes from fixed
 * static fields rather than anything computed per request.
 */
public final class _DemoSystems extends HttpJspBase implements JspClassInformation {
    /**
     * Single-element array filled in the static initializer; getDependants hands out this same
     * array, not a copy.
     */
    private static String[] dependants = new String[1];
    private static String classVersion = new String("unknown");
    private static boolean debugClassFile = false;
    /**
     * Literal template text, kept as char arrays so each write passes the characters straight to
     * the JspWriter; the numbered arrays are written in a fixed order that rebuilds the page's
     * markup.
     */
    private static final char[] text1 = "\r\n".toCharArray();
    private static final char[] text2 = "\r\n\r\n".toCharArray();
    private static final char[] text3 = "\t\t\t    \r\n".toCharArray();
    private static final char[] text4 = "\r\n\r\n<LINK rel=\"stylesheet\" type=\"text/css\" href='".toCharArray();
    private static final char[] text5 = "'>\t\r\n<LINK rel=\"stylesheet\" type=\"text/css\" href='".toCharArray();
    private static final char[] text6 = "'>\t\t\r\n\r\n".toCharArray();
    private static final char[] text7 = "\r\n\t\t".toCharArray();
    private static final char[] text8 = "\r\n\t\t\t".toCharArray();
    private static final char[] text9 = "\r\n\t\t\t\t".toCharArray();
    private static final char[] text10 = "\r\n\t\t\t\t\t".toCharArray();
    private static final char[] text11 = "\t\t\t\t\t\t\r\n\t\t\t\t".toCharArray();
    private static final char[] text12 = "\t\t\t\r\n\t\t\t".toCharArray();
    private static final char[] text13 = "\r\n\t\t\r\n    ".toCharArray();
    /**
     * Inline script emitted through the verbatim tag: it walks every anchor in the document and
     * inserts a 14 by 9 borderless image before each one whose index is above 8, so a page with 12
     * links gets icons before links 9, 10 and 11.
     */
    private static final char[] text14 = "\r\n    \r\n<script type=\"text/javascript\">    \r\n\t    var links = document.getElementsByTagName('a');     \r\n\t\tfor(var i = 0; i < links.length; i++){\r\n\t\t    \tif(i > 8) {\r\n\t\t\t        var iconImg = document.createElement('img');\r\n\t\t\t        iconImg.src = '/com.ibm.usmi.console.updates/images/throwaway/health/error5.gif';              \r\n\t\t\t        iconImg.border = \"0\";\r\n\t\t\t        iconImg.width = \"14\";\r\n\t\t\t        iconImg.height = \"9\";\r\n\t\t\t        links[i].parentNode.insertBefore(iconImg, links[i]);\r\n\t\t    \t}\r\n\t\t}\r\n</script>    \t\t\r\n    \r\n    ".toCharArray();
    private static final char[] text15 = "\t\t\r\n".toCharArray();
    /**
     * Nothing in this class assigns a mapper, so it stays null.
     */
    private static ProtectedFunctionMapper functionMapper;

    static  {
        // The one dependant entry is an include path followed by caret-separated values.
        dependants[0] = "/jsps/fragments/Header.jsp^1401718643033^Mon Jun 02 10:17:23 EDT 2014";
        _DemoSystems.functionMapper = null;
    }
    
    public String[] getDependants() {
        return _DemoSystems.dependants;
    }
    
    public String getVersionInformation() {
        return _DemoSystems.classVersion;
    }
    
    public boolean isDebugClassFile() {
        return _DemoSystems.debugClassFile;
    }
    
    /**
     * Writes the whole response in one pass: literal text, portlet objects, stylesheet links,
     * bundles, then the view subtree; any helper returning true ends the page early.
     */
    public void _jspService(final HttpServletRequest request, final HttpServletResponse response) throws IOException, ServletException {
        JspFactory factory = null;
        PageContext context = null;
        Object page = null;
        JspWriter out = null;
        try {
            factory = JspFactory.getDefaultFactory();
            response.setContentType("text/html; charset=UTF-8");
            // No error page URL, no session, an 8192-character buffer and autoflush on; the buffer
            // is what lets the catch block discard partial output.
            context = factory.getPageContext(this, request, response, null, false, 8192, true);
            context.getServletContext();
            context.getServletConfig();
            // The same writer is kept in out so the catch block can clear it; writes here go
            // through _jspx_out.
            final JspWriter _jspx_out = out = context.getOut();
            _jspx_out.write(_DemoSystems.text1);
            _jspx_out.write(_DemoSystems.text2);
            _jspx_out.write(_DemoSystems.text2);
            _jspx_out.write(_DemoSystems.text3);
            _jspx_out.write(_DemoSystems.text1);
            _jspx_out.write(_DemoSystems.text1);
            _jspx_out.write(_DemoSystems.text1);
            _jspx_out.write(_DemoSystems.text1);
            _jspx_out.write(_DemoSystems.text1);
            _jspx_out.write(_DemoSystems.text2);
            _jspx_out.write(_DemoSystems.text1);
            // These are only assigned after the defineObjects tag has finished, and they are the
            // values used to build the stylesheet URLs.
            PortletRequest renderRequest$javax$portlet$PortletRequest = null;
            RenderResponse renderResponse$javax$portlet$RenderResponse = null;
            // The defineObjects tag is what places renderRequest, renderResponse and portletConfig
            // into the page context, so it must run before any of them is looked up.
            final DefineObjectsTag _jspx_th_portletExt_defineObjects_0 = new DefineObjectsTag();
            _jspx_th_portletExt_defineObjects_0.setPageContext(context);
            _jspx_th_portletExt_defineObjects_0.setParent(null);
            _jspx_th_portletExt_defineObjects_0.doStartTag();
            // Lookups made after doStartTag, while the tag is still open; the values used later
            // are read again after doEndTag.
            final PortletRequest renderRequest = (PortletRequest)context.findAttribute("renderRequest");
            final RenderResponse renderResponse = (RenderResponse)context.findAttribute("renderResponse");
            final PortletConfig portletConfig = (PortletConfig)context.findAttribute("portletConfig");
            // 5 is SKIP_PAGE: the tag is released and the page ends with nothing more written,
            // though finally still releases the page context.
            if (_jspx_th_portletExt_defineObjects_0.doEndTag() == 5) {
                _jspx_th_portletExt_defineObjects_0.release();
                return;
            }
            // If no renderResponse attribute is found, findAttribute gives null and the encodeURL
            // call below throws, which the catch block turns into a cleared buffer and a page
            // exception.
            renderRequest$javax$portlet$PortletRequest = (PortletRequest)context.findAttribute("renderRequest");
            renderResponse$javax$portlet$RenderResponse = (RenderResponse)context.findAttribute("renderResponse");
            final PortletConfig portletConfig2 = (PortletConfig)context.findAttribute("portletConfig");
            _jspx_th_portletExt_defineObjects_0.release();
            _jspx_out.write(_DemoSystems.text4);
            // The context path is joined with the stylesheet path and passed through encodeURL;
            // for a context path of "/app" the string encoded is "/app/theme/updatestyles.css".
            _jspx_out.print(renderResponse$javax$portlet$RenderResponse.encodeURL(new StringBuffer().append(renderRequest$javax$portlet$PortletRequest.getContextPath()).append("/theme/updatestyles.css").toString()));
            _jspx_out.write(_DemoSystems.text5);
            _jspx_out.print(renderResponse$javax$portlet$RenderResponse.encodeURL(new StringBuffer().append(renderRequest$javax$portlet$PortletRequest.getContextPath()).append("/theme/updateSearchStyles.css").toString()));
            _jspx_out.write(_DemoSystems.text6);
            // Bundles load before the view so the names they expose exist when the view's tags
            // run; a true result means a tag asked to skip the page.
            if (this.loadMriBundle(context)) {
                return;
            }
            _jspx_out.write(_DemoSystems.text1);
            if (this.loadSearchBundle(context)) {
                return;
            }
            _jspx_out.write(_DemoSystems.text1);
            _jspx_out.write(_DemoSystems.text1);
            // The view subtree renders last; its return value carries any skip request from the
            // nested tags.
            if (this.view(context)) {
                return;
            }
            _jspx_out.write(_DemoSystems.text1);
        }
        catch (Throwable t) {
            // SkipPageException is a normal early end and produces no error output; only other
            // throwables reach the error handling.
            if (!(t instanceof SkipPageException)) {
                // Buffered text not yet flushed is dropped so the error output does not follow
                // half a page; a zero buffer size means there is nothing to clear.
                if (out != null && out.getBufferSize() != 0) {
                    out.clearBuffer();
                }
                if (context != null) {
                    // Skipped when getPageContext itself failed, since there is no context to
                    // report through.
                    context.handlePageException(t);
                }
            }
            else if (t instanceof WsSkipPageException) {
                ((WsSkipPageException)t).printStackTraceIfTraceEnabled();
            }
            // The finally block still runs after this return, so the page context is released on
            // every path that obtained a factory.
            return;
        }
        finally {
            // factory is only null if getDefaultFactory was never reached or failed, in which case
            // there is no context to release.
            if (factory != null) {
                factory.releasePageContext(context);
            }
        }
    }
    
    /**
     * Runs f:loadBundle with the update console resources under the name MRI; returns true only
     * when the tag asks to skip the page.
     */
    private boolean loadMriBundle(final PageContext context) throws Throwable {
        context.getOut();
        final LoadBundleTag _jspx_th_f_loadBundle_0 = new LoadBundleTag();
        _jspx_th_f_loadBundle_0.setPageContext(context);
        _jspx_th_f_loadBundle_0.setParent(null);
        _jspx_th_f_loadBundle_0.setBasename("com.ibm.usmi.console.updates.mri.UpdateConsoleResources");
        _jspx_th_f_loadBundle_0.setVar("MRI");
        _jspx_th_f_loadBundle_0.doStartTag();
        // Same SKIP_PAGE test as the other helpers; the tag is released on both outcomes.
        if (_jspx_th_f_loadBundle_0.doEndTag() == 5) {
            _jspx_th_f_loadBundle_0.release();
            return true;
        }
        _jspx_th_f_loadBundle_0.release();
        return false;
    }
    
    /**
     * Same pattern as loadMriBundle, with the search resources exposed under the name SEARCH.
     */
    private boolean loadSearchBundle(final PageContext context) throws Throwable {
        context.getOut();
        final LoadBundleTag _jspx_th_f_loadBundle_1 = new LoadBundleTag();
        _jspx_th_f_loadBundle_1.setPageContext(context);
        _jspx_th_f_loadBundle_1.setParent(null);
        _jspx_th_f_loadBundle_1.setBasename("com.ibm.usmi.console.updates.mri.UpdateSearchResources");
        _jspx_th_f_loadBundle_1.setVar("SEARCH");
        _jspx_th_f_loadBundle_1.doStartTag();
        if (_jspx_th_f_loadBundle_1.doEndTag() == 5) {
            _jspx_th_f_loadBundle_1.release();
            return true;
        }
        _jspx_th_f_loadBundle_1.release();
        return false;
    }
    
    /**
     * Configures the navigator widget with fixed string options; its body is only whitespace,
     * written once per body evaluation.
     */
    private boolean navigatorWidget(final JspTag parent, final PageContext context) throws Throwable {
        Object out = context.getOut();
        final NavigatorTag _jspx_th_usmc_navigator_0 = new NavigatorTag();
        _jspx_th_usmc_navigator_0.setPageContext(context);
        _jspx_th_usmc_navigator_0.setParent((Tag)parent);
        _jspx_th_usmc_navigator_0.setId("profileNavigator_navWidget");
        _jspx_th_usmc_navigator_0.setModelID("USMI");
        _jspx_th_usmc_navigator_0.setHomeID("DemoHealth");
        _jspx_th_usmc_navigator_0.setWidth("100%");
        _jspx_th_usmc_navigator_0.setIncludeAjax("true");
        _jspx_th_usmc_navigator_0.setIncludeContextChooser("false");
        _jspx_th_usmc_navigator_0.setIncludeFilter("true");
        _jspx_th_usmc_navigator_0.setIncludeFooter("minimal");
        _jspx_th_usmc_navigator_0.setIncludeMapView("false");
        _jspx_th_usmc_navigator_0.setIncludeNavigationalHistory("true");
        _jspx_th_usmc_navigator_0.setIncludePropertiesView("true");
        _jspx_th_usmc_navigator_0.setIncludeSearch("true");
        _jspx_th_usmc_navigator_0.setIncludeSort("true");
        _jspx_th_usmc_navigator_0.setIncludeToolbar("true");
        // The start tag result picks the body mode: 0 skips the body, 1 writes it straight to the
        // current writer, anything else (2) buffers it.
        final int _jspx_eval_usmc_navigator_0 = _jspx_th_usmc_navigator_0.doStartTag();
        if (_jspx_eval_usmc_navigator_0 != 0) {
            // In buffered mode pushBody makes a BodyContent the page context's current writer and
            // hands it to the tag before doInitBody, so the body text lands in the tag's buffer.
            if (_jspx_eval_usmc_navigator_0 != 1) {
                out = context.pushBody();
                _jspx_th_usmc_navigator_0.setBodyContent((BodyContent)out);
                _jspx_th_usmc_navigator_0.doInitBody();
            }
            // The body is written at least once and repeated while doAfterBody answers 2
            // (EVAL_BODY_AGAIN).
            do {
                ((JspWriter)out).write(_DemoSystems.text10);
            } while (_jspx_th_usmc_navigator_0.doAfterBody() == 2);
            // popBody restores the enclosing writer; it must pair with the earlier pushBody or
            // later output would keep going into this tag's buffer.
            if (_jspx_eval_usmc_navigator_0 != 1) {
                out = context.popBody();
            }
        }
        // A return of true makes panelBox, form, scriptCollector and view return true in turn.
        if (_jspx_th_usmc_navigator_0.doEndTag() == 5) {
            _jspx_th_usmc_navigator_0.release();
            return true;
        }
        _jspx_th_usmc_navigator_0.release();
        return false;
    }
    
    /**
     * Panel box parent of the navigator; its body is written directly to the writer that
     * context.getOut returns, with no buffered-body branch.
     */
    private boolean panelBox(final JspTag parent, final PageContext context) throws Throwable {
        final JspWriter out = context.getOut();
        final PanelBoxTag _jspx_th_panelBox_0 = new PanelBoxTag();
        _jspx_th_panelBox_0.setPageContext(context);
        _jspx_th_panelBox_0.setParent((Tag)parent);
        _jspx_th_panelBox_0.setId("profileNavigator_panelLayout");
        _jspx_th_panelBox_0.setLayout("pageDirection");
        _jspx_th_panelBox_0.setWidth("100%");
        final int _jspx_eval_panelBox_0 = _jspx_th_panelBox_0.doStartTag();
        // Any nonzero start result runs the body once; a true result from the nested widget
        // returns immediately, skipping this tag's doEndTag.
        if (_jspx_eval_panelBox_0 != 0) {
            out.write(_DemoSystems.text10);
            if (this.navigatorWidget((JspTag)_jspx_th_panelBox_0, context)) {
                return true;
            }
            out.write(_DemoSystems.text11);
        }
        if (_jspx_th_panelBox_0.doEndTag() == 5) {
            _jspx_th_panelBox_0.release();
            return true;
        }
        _jspx_th_panelBox_0.release();
        return false;
    }
    
    /**
     * Form tag whose child is the panel box; it is itself nested in the script collector, which
     * passes itself in as parent.
     */
    private boolean form(final JspTag parent, final PageContext context) throws Throwable {
        final JspWriter out = context.getOut();
        final UsmcFormTag _jspx_th_usmc_form_0 = new UsmcFormTag();
        _jspx_th_usmc_form_0.setPageContext(context);
        _jspx_th_usmc_form_0.setParent((Tag)parent);
        _jspx_th_usmc_form_0.setId("profileNavigator_form");
        final int _jspx_eval_usmc_form_0 = _jspx_th_usmc_form_0.doStartTag();
        // Body text brackets the nested panel box; the trailing text is only written if the panel
        // box did not request a skip.
        if (_jspx_eval_usmc_form_0 != 0) {
            out.write(_DemoSystems.text9);
            if (this.panelBox((JspTag)_jspx_th_usmc_form_0, context)) {
                return true;
            }
            out.write(_DemoSystems.text12);
        }
        if (_jspx_th_usmc_form_0.doEndTag() == 5) {
            _jspx_th_usmc_form_0.release();
            return true;
        }
        _jspx_th_usmc_form_0.release();
        return false;
    }
    
    /**
     * Script collector opened directly inside the view, with the form as its only tag child.
     */
    private boolean scriptCollector(final JspTag parent, final PageContext context) throws Throwable {
        final JspWriter out = context.getOut();
        final ScriptCollectorTag _jspx_th_portletExt_scriptCollector_0 = new ScriptCollectorTag();
        _jspx_th_portletExt_scriptCollector_0.setPageContext(context);
        _jspx_th_portletExt_scriptCollector_0.setParent((Tag)parent);
        _jspx_th_portletExt_scriptCollector_0.setId("profileNavigator_scriptCollector");
        final int _jspx_eval_portletExt_scriptCollector_0 = _jspx_th_portletExt_scriptCollector_0.doStartTag();
        if (_jspx_eval_portletExt_scriptCollector_0 != 0) {
            out.write(_DemoSystems.text8);
            if (this.form((JspTag)_jspx_th_portletExt_scriptCollector_0, context)) {
                return true;
            }
            out.write(_DemoSystems.text7);
        }
        if (_jspx_th_portletExt_scriptCollector_0.doEndTag() == 5) {
            _jspx_th_portletExt_scriptCollector_0.release();
            return true;
        }
        _jspx_th_portletExt_scriptCollector_0.release();
        return false;
    }
    
    /**
     * f:verbatim tag that carries the inline link-icon script; it uses the same start, buffer and
     * repeat protocol as navigatorWidget.
     */
    private boolean verbatim(final JspTag parent, final PageContext context) throws Throwable {
        Object out = context.getOut();
        final VerbatimTag _jspx_th_f_verbatim_0 = new VerbatimTag();
        _jspx_th_f_verbatim_0.setPageContext(context);
        _jspx_th_f_verbatim_0.setParent((Tag)parent);
        final int _jspx_eval_f_verbatim_0 = _jspx_th_f_verbatim_0.doStartTag();
        // When buffered, the script text goes into the tag's BodyContent rather than straight to
        // the response.
        if (_jspx_eval_f_verbatim_0 != 0) {
            if (_jspx_eval_f_verbatim_0 != 1) {
                out = context.pushBody();
                _jspx_th_f_verbatim_0.setBodyContent((BodyContent)out);
                _jspx_th_f_verbatim_0.doInitBody();
            }
            do {
                ((JspWriter)out).write(_DemoSystems.text14);
            } while (_jspx_th_f_verbatim_0.doAfterBody() == 2);
            if (_jspx_eval_f_verbatim_0 != 1) {
                out = context.popBody();
            }
        }
        if (_jspx_th_f_verbatim_0.doEndTag() == 5) {
            _jspx_th_f_verbatim_0.release();
            return true;
        }
        _jspx_th_f_verbatim_0.release();
        return false;
    }
    
    /**
     * Root f:view with no parent tag; it owns the scriptCollector and verbatim subtrees, passing
     * itself in as their parent.
     */
    private boolean view(final PageContext context) throws Throwable {
        Object out = context.getOut();
        final ViewTag _jspx_th_f_view_0 = new ViewTag();
        _jspx_th_f_view_0.setPageContext(context);
        _jspx_th_f_view_0.setParent(null);
        final int _jspx_eval_f_view_0 = _jspx_th_f_view_0.doStartTag();
        // 0 skips the whole subtree; otherwise the body is evaluated, buffered when the start
        // result is neither 0 nor 1.
        if (_jspx_eval_f_view_0 != 0) {
            if (_jspx_eval_f_view_0 != 1) {
                out = context.pushBody();
                _jspx_th_f_view_0.setBodyContent((BodyContent)out);
                _jspx_th_f_view_0.doInitBody();
            }
            // Each loop pass creates fresh scriptCollector and verbatim tag instances; while the
            // body is buffered, their context.getOut calls return the view's BodyContent, so their
            // output is collected there.
            do {
                ((JspWriter)out).write(_DemoSystems.text7);
                // A skip from the nested chain returns at once, before popBody and before this
                // view's doEndTag.
                if (this.scriptCollector((JspTag)_jspx_th_f_view_0, context)) {
                    return true;
                }
                ((JspWriter)out).write(_DemoSystems.text13);
                // Verbatim runs only after the script collector subtree has finished, so the
                // script text follows the navigator markup.
                if (this.verbatim((JspTag)_jspx_th_f_view_0, context)) {
                    return true;
                }
                ((JspWriter)out).write(_DemoSystems.text15);
            } while (_jspx_th_f_view_0.doAfterBody() == 2);
            // Restores the writer that was current before pushBody, so later writes in _jspService
            // go to the page writer.
            if (_jspx_eval_f_view_0 != 1) {
                out = context.popBody();
            }
        }
        // SKIP_PAGE from the view itself is the last skip _jspService checks before writing its
        // closing text.
        if (_jspx_th_f_view_0.doEndTag() == 5) {
            _jspx_th_f_view_0.release();
            return true;
        }
        _jspx_th_f_view_0.release();
        return false;
    }
}
