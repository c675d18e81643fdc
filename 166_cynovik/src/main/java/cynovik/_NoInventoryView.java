/*
 * Renders a portlet page that shows a message and an inventory table. It first writes layout
 * whitespace and resolves the portlet request, response and config from page attributes. It then
 * emits a stylesheet link and a script tag whose URLs are built from the portlet context path, and
 * loads the InventoryResources bundle as msg. Finally it renders a nested tag tree: view, script
 * collector, form, panel box, and inside the box a refresh submit, a description text and a
 * navigator table. Each tag helper returns true when a tag ends the page, and every caller up to
 * _jspService then returns at once.
 */
package cynovik;

import com.ibm.faces.taglib.html_extended.AjaxRefreshSubmitTag;
import com.ibm.faces.taglib.html_extended.PanelBoxTag;
import com.ibm.faces.taglib.html_extended.ScriptCollectorTag;
import com.ibm.usmi.console.widgets.NavigatorTag;
import com.ibm.usmi.console.widgets.UsmcFormTag;
import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.ibm.ws.jsp.runtime.JspClassInformation;
import com.ibm.ws.jsp.runtime.WsSkipPageException;
import com.ibm.ws.portletcontainer.tags.DefineObjectsTag;
import com.sun.faces.taglib.html_basic.OutputTextTag;
import com.sun.faces.taglib.jsf_core.LoadBundleTag;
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
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.ProtectedFunctionMapper;

/**
 * The servlet class for the page keeps only static, read-only data in fields, so everything tied
 * to a request lives in locals of _jspService and the helpers it calls.
 */
public final class _NoInventoryView
    extends HttpJspBase
    implements JspClassInformation
{

    /**
     * Holds a single entry for the included header page, assigned once in the static block below
     * and returned by getDependants.
     */
    static private String _jspx_dependants[];
    static 
    {
        _jspx_dependants = new String[1];
        
                
        // The entry holds the header page path followed by further parts separated by '^'.
        _jspx_dependants[0] = "/wizard/Header.jsp^1289586558978^Fri Nov 12 13:29:18 EST 2010";
    }
    /**
     * Returns the shared static array itself, so any change a caller makes to it is seen by every
     * caller.
     */
    public String[] getDependants() {
        return _jspx_dependants;
    }
    
    
    

    /**
     * Returned by getVersionInformation; nothing in this class assigns it another value.
     */
    private static String _jspx_classVersion = new String("unknown");
    /**
     * Returned by isDebugClassFile; nothing in this class changes it.
     */
    private static boolean _jspx_isDebugClassFile = false;
    public _NoInventoryView( ){}
    public String getVersionInformation() {
        return _jspx_classVersion;
    }
    
    public boolean isDebugClassFile(){
        return _jspx_isDebugClassFile;
    }
    
    

        /**
         * Fixed text chunks written between tag outputs, built once when the class loads and
         * shared by all requests; most are runs of line breaks and tabs that keep the page's
         * whitespace layout.
         */
        private static final char _jsp_string1[] = "\r\n".toCharArray();
        private static final char _jsp_string2[] = "\r\n\r\n".toCharArray();
        /**
         * Opens the stylesheet link up to the start of the href value; the encoded URL printed
         * next fills the quotes, and _jsp_string4 closes the link and opens the script tag's src
         * value.
         */
        private static final char _jsp_string3[] = "\r\n\r\n<link rel=\"stylesheet\" type=\"text/css\" title=\"Style\"\r\n\thref='".toCharArray();
        private static final char _jsp_string4[] = "'>\t\r\n\r\n<SCRIPT type=\"text/javascript\" src='".toCharArray();
        private static final char _jsp_string5[] = "'></SCRIPT>\t\r\n\r\n".toCharArray();
        private static final char _jsp_string6[] = "\r\n\t\r\n".toCharArray();
        private static final char _jsp_string7[] = " \r\n\t".toCharArray();
        private static final char _jsp_string8[] = "\r\n\t\t".toCharArray();
        private static final char _jsp_string9[] = "\r\n\t\t\t".toCharArray();
        private static final char _jsp_string10[] = "\r\n\t\t\t\t".toCharArray();
        private static final char _jsp_string11[] = "\t\r\n\t\t\t".toCharArray();
        private static final char _jsp_string12[] = "\r\n\t".toCharArray();
    private static ProtectedFunctionMapper _jspx_fnmap = null;
    
    /**
     * Handles one request by writing output strictly in page order; any helper that reports a
     * skipped page makes this method return with nothing more written.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException
        { 
        JspFactory _jspxFactory = null;
        PageContext pageContext = null;

        Object page = null;
        JspWriter out = null;

            try{
                _jspxFactory = JspFactory.getDefaultFactory();
                
                // The content type is set before the page context and writer are created, so the
                // UTF-8 charset is in place before any output.
                response.setContentType("text/html; charset=UTF-8");
                // The arguments give no error page URL, no session, and an 8192-character buffer
                // with auto-flush on.
                pageContext = _jspxFactory.getPageContext(this, request, response,
        			null, false, 8192, true);
                pageContext.getServletContext();
                pageContext.getServletConfig();
                out = pageContext.getOut();
                
                // These writes reproduce the line breaks between the page's directives and the
                // included header, in source order.
                out.write(_jsp_string1);
                out.write(_jsp_string1);
                out.write(_jsp_string2);
                out.write(_jsp_string2);
                out.write(_jsp_string1);
                out.write(_jsp_string1);
                out.write(_jsp_string1);
                out.write(_jsp_string1);
                out.write(_jsp_string1);
                out.write(_jsp_string1);
                out.write(_jsp_string2);
                out.write(_jsp_string1);
                // Declared null up front and assigned from page attributes only after the
                // defineObjects tag has ended.
                PortletRequest renderRequest = null;
	    		RenderResponse renderResponse = null;
		    	PortletConfig portletConfig = null;

                //--- portlet:defineObjects ---------------------------------
                DefineObjectsTag _jspx_th_portlet_defineObjects_0 = new DefineObjectsTag();
                _jspx_th_portlet_defineObjects_0.setPageContext(pageContext);
                _jspx_th_portlet_defineObjects_0.setParent(null);
                // The findAttribute lookups below rely on this call having put renderRequest,
                // renderResponse and portletConfig into a scope; findAttribute searches page,
                // request, session and application scope in turn and returns null when no scope
                // holds the name.
                int _jspx_eval_portlet_defineObjects_0 = _jspx_th_portlet_defineObjects_0.doStartTag();
                		// These locals hold the same lookups made while the tag is open; the
                		// values read again after doEndTag are the ones used further down.
                		javax.portlet.PortletRequest renderRequestPage = (PortletRequest)pageContext.findAttribute( "renderRequest" );
                        			javax.portlet.RenderResponse renderResponsePage = (RenderResponse)pageContext.findAttribute( "renderResponse" );
                        			javax.portlet.PortletConfig portletConfigPage               = (PortletConfig)pageContext.findAttribute( "portletConfig" );
                        			
                // A SKIP_PAGE result from the end tag releases the tag and ends the response here,
                // before any link or view output.
                if (_jspx_th_portlet_defineObjects_0.doEndTag() == Tag.SKIP_PAGE) {
                    _jspx_th_portlet_defineObjects_0.release();
                    return;
                }
                _jspx_th_portlet_defineObjects_0.release();
		        // If renderRequest or renderResponse is null at this point, the encodeURL calls
		        // below throw NullPointerException, and the catch block passes it to the page
		        // context.
		        renderRequest = (PortletRequest)pageContext.findAttribute( "renderRequest" );
        		renderResponse = (RenderResponse)pageContext.findAttribute( "renderResponse" );
    		    portletConfig               = (PortletConfig)pageContext.findAttribute( "portletConfig" );
    		    			
                out.write(_jsp_string3);
                // The URL is the context path plus a fixed resource path, so a context path of
                // /inv gives /inv/theme/updatestyles.css, which the render response then encodes.
                out.print(renderResponse.encodeURL(renderRequest.getContextPath() +"/theme/updatestyles.css"));
                out.write(_jsp_string4);
                // The script URL is built the same way, so a context path of /inv gives
                // /inv/wizard/updates.js.
                out.print(renderResponse.encodeURL(renderRequest.getContextPath() +"/wizard/updates.js"));
                out.write(_jsp_string5);
                //--- f:loadBundle ------------------------------------------
                if (_jspx_meth_f_loadBundle_0(pageContext))
                    return;
                // The bundle must be loaded before the view is rendered, because the description
                // text inside the view reads its value from msg.
                out.write(_jsp_string6);
                out.write(_jsp_string2);
                //--- f:view ------------------------------------------------
                if (_jspx_meth_f_view_0(pageContext))
                    return;
                // A final line break is written only when the view finished without asking to skip
                // the page.
                out.write(_jsp_string1);
            }catch(Throwable t){
                // A SkipPageException means a tag asked to stop the page, so it is not treated as
                // an error; any other throwable discards the unflushed output and goes to the page
                // context's error handling.
                if (!(t instanceof SkipPageException)){
                // A buffer size of zero means the writer is unbuffered and there is nothing to
                // clear.
                if (out != null && out.getBufferSize() != 0)
                    out.clearBuffer();
                if (pageContext != null)
                    pageContext.handlePageException(t);
        }
            else  {
                // The runtime's own skip exception prints its stack trace only when tracing is on.
                if(t instanceof WsSkipPageException){
                    ((WsSkipPageException)t).printStackTraceIfTraceEnabled();
                    }

                }
            }
            finally {
                // Running in finally returns the page context to the factory on every path,
                // including early returns from skipped tags; the guard covers a failure before the
                // factory was obtained.
                if(_jspxFactory!=null) _jspxFactory.releasePageContext(pageContext);
            }

        }

    /**
     * Exposes the InventoryResources bundle under the name msg for the expressions evaluated later
     * in the view, and returns true only when the tag's end asks to skip the page.
     */
    private boolean _jspx_meth_f_loadBundle_0(PageContext pageContext)
        throws Throwable
    {
        JspWriter out = pageContext.getOut();
        //  f:loadBundle
        LoadBundleTag _jspx_th_f_loadBundle_0 = new LoadBundleTag();
        _jspx_th_f_loadBundle_0.setPageContext((PageContext)pageContext);
        _jspx_th_f_loadBundle_0.setParent((Tag) null);
        _jspx_th_f_loadBundle_0.setBasename("com.ibm.usmi.console.inventory.InventoryResources");
        _jspx_th_f_loadBundle_0.setVar("msg");
        // The start result is not used because this tag has no body to evaluate.
        int _jspx_eval_f_loadBundle_0 = _jspx_th_f_loadBundle_0.doStartTag();
        if (_jspx_th_f_loadBundle_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_f_loadBundle_0.release();
            return true;
        }
        _jspx_th_f_loadBundle_0.release();
        return false;
    }

    /**
     * Adds the refresh submit component with id NoInvRefreshSubmitId; the parent argument is the
     * panel box passed in by its caller, and the onstart and oncomplete scripts call waitState
     * with true and then false around the request.
     */
    private boolean _jspx_meth_hx_ajaxRefreshSubmit_0(JspTag _jspx_th_h_column_0, PageContext pageContext)
        throws Throwable
    {
        JspWriter out = pageContext.getOut();
        //  hx:ajaxRefreshSubmit
        AjaxRefreshSubmitTag _jspx_th_hx_ajaxRefreshSubmit_0 = new AjaxRefreshSubmitTag();
        _jspx_th_hx_ajaxRefreshSubmit_0.setPageContext(pageContext);
        _jspx_th_hx_ajaxRefreshSubmit_0.setParent((Tag) _jspx_th_h_column_0);
        _jspx_th_hx_ajaxRefreshSubmit_0.setId("NoInvRefreshSubmitId");
        _jspx_th_hx_ajaxRefreshSubmit_0.setOnstart("waitState(true);");
        _jspx_th_hx_ajaxRefreshSubmit_0.setOncomplete("waitState(false);");
        int _jspx_eval_hx_ajaxRefreshSubmit_0 = _jspx_th_hx_ajaxRefreshSubmit_0.doStartTag();
        if (_jspx_th_hx_ajaxRefreshSubmit_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_hx_ajaxRefreshSubmit_0.release();
            return true;
        }
        _jspx_th_hx_ajaxRefreshSubmit_0.release();
        return false;
    }

    /**
     * Adds the page description text, whose value #{msg.NOTCOLLECTED} resolves only if the bundle
     * was loaded earlier in the same request.
     */
    private boolean _jspx_meth_h_outputText_0(JspTag _jspx_th_h_column_0, PageContext pageContext)
        throws Throwable
    {
        JspWriter out = pageContext.getOut();
        //  h:outputText
        OutputTextTag _jspx_th_h_outputText_0 = new OutputTextTag();
        _jspx_th_h_outputText_0.setPageContext(pageContext);
        _jspx_th_h_outputText_0.setParent((Tag) _jspx_th_h_column_0);
        _jspx_th_h_outputText_0.setId("pageDescriptionText");
        _jspx_th_h_outputText_0.setValue("#{msg.NOTCOLLECTED}");
        int _jspx_eval_h_outputText_0 = _jspx_th_h_outputText_0.doStartTag();
        if (_jspx_th_h_outputText_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_h_outputText_0.release();
            return true;
        }
        _jspx_th_h_outputText_0.release();
        return false;
    }

    /**
     * Adds the navigator table with model id USMI; the binding ties the component instance to the
     * noInvTable property of noInvCollectedBean.
     */
    private boolean _jspx_meth_usmc_navigatorWidget_0(JspTag _jspx_th_h_column_0, PageContext pageContext)
        throws Throwable
    {
        JspWriter out = pageContext.getOut();
        //  usmc:navigatorWidget
        NavigatorTag _jspx_th_usmc_navigatorWidget_0 = new NavigatorTag();
        _jspx_th_usmc_navigatorWidget_0.setPageContext(pageContext);
        _jspx_th_usmc_navigatorWidget_0.setParent((Tag) _jspx_th_h_column_0);
        _jspx_th_usmc_navigatorWidget_0.setId("NoInvTable");
        _jspx_th_usmc_navigatorWidget_0.setModelID("USMI");
        _jspx_th_usmc_navigatorWidget_0.setBinding("#{noInvCollectedBean.noInvTable}");
        int _jspx_eval_usmc_navigatorWidget_0 = _jspx_th_usmc_navigatorWidget_0.doStartTag();
        if (_jspx_th_usmc_navigatorWidget_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_usmc_navigatorWidget_0.release();
            return true;
        }
        _jspx_th_usmc_navigatorWidget_0.release();
        return false;
    }

    /**
     * Wraps its three children in a full-width box laid out in page direction; a true from any
     * child is returned at once to the form helper.
     */
    private boolean _jspx_meth_hx_panelBox_0(JspTag _jspx_th_usmc_form_0, PageContext pageContext)
        throws Throwable
    {
        JspWriter out = pageContext.getOut();
        //  hx:panelBox
        PanelBoxTag _jspx_th_hx_panelBox_0 = new PanelBoxTag();
        _jspx_th_hx_panelBox_0.setPageContext(pageContext);
        _jspx_th_hx_panelBox_0.setParent((Tag) _jspx_th_usmc_form_0);
        _jspx_th_hx_panelBox_0.setId("NoInvPanelBox");
        _jspx_th_hx_panelBox_0.setWidth("100%");
        _jspx_th_hx_panelBox_0.setLayout("pageDirection");
        int _jspx_eval_hx_panelBox_0 = _jspx_th_hx_panelBox_0.doStartTag();
        // Children and whitespace are written only when doStartTag did not return SKIP_BODY, while
        // doEndTag runs in both cases.
        if (_jspx_eval_hx_panelBox_0 != Tag.SKIP_BODY) {
                out.write(_jsp_string10);
                //--- hx:ajaxRefreshSubmit --------------------------------
                if (_jspx_meth_hx_ajaxRefreshSubmit_0(_jspx_th_hx_panelBox_0, pageContext))
                    return true;
                out.write(_jsp_string10);
                //--- h:outputText ----------------------------------------
                if (_jspx_meth_h_outputText_0(_jspx_th_hx_panelBox_0, pageContext))
                    return true;
                out.write(_jsp_string10);
                //--- usmc:navigatorWidget --------------------------------
                if (_jspx_meth_usmc_navigatorWidget_0(_jspx_th_hx_panelBox_0, pageContext))
                    return true;
                out.write(_jsp_string11);
        }
        if (_jspx_th_hx_panelBox_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_hx_panelBox_0.release();
            return true;
        }
        _jspx_th_hx_panelBox_0.release();
        return false;
    }

    /**
     * Renders the form with id NoInvForm and style class form under the script collector, and
     * places the panel box inside it.
     */
    private boolean _jspx_meth_usmc_form_0(JspTag _jspx_th_hx_scriptCollector_0, PageContext pageContext)
        throws Throwable
    {
        JspWriter out = pageContext.getOut();
        //  usmc:form
        UsmcFormTag _jspx_th_usmc_form_0 = new UsmcFormTag();
        _jspx_th_usmc_form_0.setPageContext(pageContext);
        _jspx_th_usmc_form_0.setParent((Tag) _jspx_th_hx_scriptCollector_0);
        _jspx_th_usmc_form_0.setStyleClass("form");
        _jspx_th_usmc_form_0.setId("NoInvForm");
        int _jspx_eval_usmc_form_0 = _jspx_th_usmc_form_0.doStartTag();
        if (_jspx_eval_usmc_form_0 != Tag.SKIP_BODY) {
                out.write(_jsp_string9);
                //--- hx:panelBox -----------------------------------------
                if (_jspx_meth_hx_panelBox_0(_jspx_th_usmc_form_0, pageContext))
                    return true;
                out.write(_jsp_string8);
        }
        if (_jspx_th_usmc_form_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_usmc_form_0.release();
            return true;
        }
        _jspx_th_usmc_form_0.release();
        return false;
    }

    /**
     * Renders the script collector with id scriptCollector1 directly under the view tag, and
     * places the form inside it.
     */
    private boolean _jspx_meth_hx_scriptCollector_0(JspTag _jspx_th_f_view_0, PageContext pageContext)
        throws Throwable
    {
        JspWriter out = pageContext.getOut();
        //  hx:scriptCollector
        ScriptCollectorTag _jspx_th_hx_scriptCollector_0 = new ScriptCollectorTag();
        _jspx_th_hx_scriptCollector_0.setPageContext(pageContext);
        _jspx_th_hx_scriptCollector_0.setParent((Tag) _jspx_th_f_view_0);
        _jspx_th_hx_scriptCollector_0.setId("scriptCollector1");
        int _jspx_eval_hx_scriptCollector_0 = _jspx_th_hx_scriptCollector_0.doStartTag();
        if (_jspx_eval_hx_scriptCollector_0 != Tag.SKIP_BODY) {
                out.write(_jsp_string8);
                //--- usmc:form -------------------------------------------
                if (_jspx_meth_usmc_form_0(_jspx_th_hx_scriptCollector_0, pageContext))
                    return true;
                out.write(_jsp_string12);
        }
        if (_jspx_th_hx_scriptCollector_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_hx_scriptCollector_0.release();
            return true;
        }
        _jspx_th_hx_scriptCollector_0.release();
        return false;
    }

    /**
     * Renders the root view tag; its body can run more than once, because the loop repeats while
     * doAfterBody returns EVAL_BODY_AGAIN.
     */
    private boolean _jspx_meth_f_view_0(PageContext pageContext)
        throws Throwable
    {
        JspWriter out = pageContext.getOut();
        //  f:view
        ViewTag _jspx_th_f_view_0 = new ViewTag();
        _jspx_th_f_view_0.setPageContext((PageContext)pageContext);
        _jspx_th_f_view_0.setParent((Tag) null);
        int _jspx_eval_f_view_0 = _jspx_th_f_view_0.doStartTag();
        if (_jspx_eval_f_view_0 != Tag.SKIP_BODY) {
            // The body is buffered unless the tag asks for it to be included directly
            if (_jspx_eval_f_view_0 != Tag.EVAL_BODY_INCLUDE) {
                // After pushBody, pageContext.getOut() returns the body content, so the nested
                // helpers, which each fetch their writer that way, write into this tag's buffer.
                out = pageContext.pushBody();
                _jspx_th_f_view_0.setBodyContent((BodyContent) out);
                _jspx_th_f_view_0.doInitBody();
            }
            // A do-while loop runs the body at least once before doAfterBody is consulted.
            do {
                out.write(_jsp_string7);
                //--- hx:scriptCollector ----------------------------------
                if (_jspx_meth_hx_scriptCollector_0(_jspx_th_f_view_0, pageContext))
                    return true;
                out.write(_jsp_string1);
            } while (_jspx_th_f_view_0.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
            // popBody is called only when pushBody was, which keeps the writer stack balanced on a
            // normal exit.
            if (_jspx_eval_f_view_0 != Tag.EVAL_BODY_INCLUDE)
                pageContext.popBody();
        }
        // A SKIP_PAGE result here makes _jspService return without writing its final line break.
        if (_jspx_th_f_view_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_f_view_0.release();
            return true;
        }
        _jspx_th_f_view_0.release();
        return false;
    }
}
