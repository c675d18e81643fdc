/*
 * Renders an HTML portlet page with a JSF form that asks the user to confirm adding an update to a
 * profile. _jspService sets the content type and gets a PageContext. It runs the portlet
 * defineObjects tag to get the render request and response, and writes two stylesheet links whose
 * URLs the render response encodes. It then loads two resource bundles and renders nested JSF
 * tags: view, script collector, form, then a description and a box holding OK and Cancel buttons.
 * Each tag helper receives the shared PageContext and returns true when a tag's doEndTag asks to
 * skip the rest of the page, and every caller returns at once on true.
 */
package cynovik.jsps.update;

import com.ibm.faces.taglib.html_extended.CommandExButtonTag;
import com.ibm.faces.taglib.html_extended.PanelBoxTag;
import com.ibm.faces.taglib.html_extended.ScriptCollectorTag;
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
 * The JspClassInformation methods report to the runtime the fixed dependency list, the version
 * string and the debug flag held in the static fields below.
 */
public final class _AddUpdateToProfile extends HttpJspBase implements JspClassInformation 
{
    /**
     * Holds one entry, filled by the static block, naming the header fragment this page depends
     * on; getDependants hands out this same array.
     */
    private static String[] dependants = new String[1];
    private static String  classVersion = new String("unknown");
    private static boolean debugClassFile = false;
    /**
     * Markup and whitespace written verbatim between tag calls; keeping them as char arrays lets
     * out.write copy the characters without building a String per request.
     */
    private static final char []_staticText1 = "\r\n".toCharArray();
    private static final char []_staticText2 = "\r\n\r\n".toCharArray();
    private static final char []_staticText3 = "\t\t\t    \r\n".toCharArray();
    private static final char []_staticText4 = "\r\n\r\n<LINK rel=\"stylesheet\" type=\"text/css\" href='".toCharArray();
    private static final char []_staticText5 = "'>\t\r\n<LINK rel=\"stylesheet\" type=\"text/css\" href='".toCharArray();
    private static final char []_staticText6 = "'>\t\t\r\n\r\n".toCharArray();
    private static final char []_staticText7 = "\r\n\t".toCharArray();
    private static final char []_staticText8 = "\r\n\t\t".toCharArray();
    private static final char []_staticText9 = "\r\n\t\t\r\n\t\t\t".toCharArray();
    private static final char []_staticText10 = "\t\t\t\r\n\t\t\r\n\t\t\t".toCharArray();
    private static final char []_staticText11 = "<!--  need resource chooser -->".toCharArray();
    private static final char []_staticText12 = "\r\n\t\t\t\r\n            ".toCharArray();
    private static final char []_staticText13 = "\r\n                ".toCharArray();
    private static final char []_staticText14 = "\r\n            ".toCharArray();
    private static final char []_staticText15 = "\r\n\t\t\t\r\n\t    ".toCharArray();
    static 
    {
        dependants[0] = "/jsps/fragments/Header.jsp^1401718643033^Mon Jun 02 10:17:23 EDT 2014";
    }
    /**
     * Returns the static array itself, so a caller that changes an element changes what every
     * later call sees.
     */
    public java.lang.String[] getDependants() 
    {
        return dependants;
    }
    @Override
	public java.lang.String getVersionInformation() 
    {
        return classVersion;
    }
    @Override
	public boolean isDebugClassFile() 
    {
        return debugClassFile;
    }
    @Override
	public void _jspService(HttpServletRequest request, HttpServletResponse  response) throws IOException, ServletException 
    {
        // These start as null so the catch and finally blocks can tell how far setup got before a
        // failure.
        JspFactory _jspxFactory = null;
        PageContext pageContext = null;
        JspWriter out = null;
        try 
        {
	        _jspxFactory = JspFactory.getDefaultFactory();
	        
	        response.setContentType("text/html; charset=UTF-8");
	        // Arguments in order: no error page URL, no session needed, an 8192-character output
	        // buffer, and automatic flushing when that buffer fills.
	        pageContext = _jspxFactory.getPageContext(this, request, response, null, false, 8192, true);
	        pageContext.getServletContext();
	        pageContext.getServletConfig();
	        
	        out = pageContext.getOut();
	        out.write(_staticText1);
	        out.write(_staticText2);
	        out.write(_staticText2);
	        out.write(_staticText3);
	        out.write(_staticText1);
	        out.write(_staticText1);
	        out.write(_staticText1);
	        out.write(_staticText1);
	        out.write(_staticText1);
	        out.write(_staticText2);
	        out.write(_staticText1);
	        
	            PortletRequest renderRequest = null;
	            RenderResponse renderResponse = null;
	            PortletConfig portletConfig = null;
	            // The defineObjects tag publishes the portlet's renderRequest, renderResponse and
	            // portletConfig as page attributes, which are read back by name right after
	            // doStartTag.
	            DefineObjectsTag _jspx_th_portlet_defineObjects_0 = new DefineObjectsTag();
	            _jspx_th_portlet_defineObjects_0.setPageContext(pageContext);
	            
	            _jspx_th_portlet_defineObjects_0.setParent(null);
	            
	            _jspx_th_portlet_defineObjects_0.doStartTag();
	            	renderRequest = (PortletRequest) pageContext.findAttribute("renderRequest");
	            	renderResponse = (RenderResponse) pageContext.findAttribute("renderResponse");
	            	portletConfig = (PortletConfig) pageContext.findAttribute("portletConfig");
	            	// 5 is the value of Tag.SKIP_PAGE; in that case the tag is released and
	            	// nothing more of the page is written. Otherwise the attributes are looked up
	            	// again after doEndTag, and the whole rest of the page runs inside this else
	            	// block.
	            	if (_jspx_th_portlet_defineObjects_0.doEndTag() == 5) 
	            	{
	            		_jspx_th_portlet_defineObjects_0.release();
	            	}
	            	else
	            	{
	            	renderRequest = (PortletRequest) pageContext.findAttribute("renderRequest");
	            	renderResponse = (RenderResponse) pageContext.findAttribute("renderResponse");
	            	portletConfig = (PortletConfig) pageContext.findAttribute("portletConfig");
	            	
	            _jspx_th_portlet_defineObjects_0.release();
	        
	            out.write(_staticText4);
	            // Joins the context path with the stylesheet path, e.g. a context path of "/upd"
	            // gives "/upd/theme/updatestyles.css", then lets the render response encode it
	            // into a URL the portal can serve. If renderResponse or renderRequest is null, the
	            // call throws NullPointerException, which the catch block hands to the page
	            // context.
	            out.print(renderResponse.encodeURL(new StringBuffer(String.valueOf(renderRequest.getContextPath())).append("/theme/updatestyles.css").toString()));
	            out.write(_staticText5);
	            out.print(renderResponse.encodeURL(new StringBuffer(String.valueOf(renderRequest.getContextPath())).append("/theme/updateSearchStyles.css").toString()));
	            out.write(_staticText6);
	            // Both bundles must be loaded before the view renders, because the form's value
	            // expressions read keys through the MRI variable.
	            if (_jspx_meth_f_loadBundle_0(pageContext)) return;
	            out.write(_staticText1);
	            if (_jspx_meth_f_loadBundle_1(pageContext)) return;
	            out.write(_staticText1);
	            out.write(_staticText1);
	            if (_jspx_meth_f_view_0(pageContext)) return;
	            out.write(_staticText1);
	            	}
	    }
        catch (Throwable t){
            // For any other failure, buffered but unsent output is cleared (skipped when the
            // buffer size is zero) so partial markup is not mixed with the error handling that
            // handlePageException starts. A plain SkipPageException ends the page quietly;
            // WsSkipPageException also prints its trace when tracing is on.
            if (!(t instanceof SkipPageException)){
                if (out != null && out.getBufferSize() != 0) out.clearBuffer();
	                if (pageContext != null) pageContext.handlePageException(t);
	        }
            else if (t instanceof WsSkipPageException) ((WsSkipPageException) t).printStackTraceIfTraceEnabled();
        }
        finally {
            // pageContext is released whenever the factory was obtained, which includes the case
            // where getPageContext itself failed and pageContext is still null.
            if (_jspxFactory != null) 
            {
            	_jspxFactory.releasePageContext(pageContext);
            }
        }
    }
    /**
     * Loads UpdateConsoleResources and exposes it under the name MRI. Returns true only when
     * doEndTag gives SKIP_PAGE; the tag is released on both paths.
     */
    private boolean _jspx_meth_f_loadBundle_0(PageContext pageContext)
    throws Throwable 
    {
        JspWriter out = pageContext.getOut();
        
        LoadBundleTag _jspx_th_f_loadBundle_0 = new LoadBundleTag();
        _jspx_th_f_loadBundle_0.setPageContext(pageContext);
        
        _jspx_th_f_loadBundle_0.setParent(null);
        
        _jspx_th_f_loadBundle_0.setBasename("com.ibm.usmi.console.updates.mri.UpdateConsoleResources");
        _jspx_th_f_loadBundle_0.setVar("MRI");
        _jspx_th_f_loadBundle_0.doStartTag();
        if (_jspx_th_f_loadBundle_0.doEndTag() == Tag.SKIP_PAGE) 
        { _jspx_th_f_loadBundle_0.release(); return true; }
        _jspx_th_f_loadBundle_0.release();
        return false;
    }
    /**
     * Same steps as the MRI loader, but for UpdateSearchResources under the name SEARCH.
     */
    private boolean _jspx_meth_f_loadBundle_1(PageContext pageContext)
    throws Throwable 
    {
        JspWriter out = pageContext.getOut();
        
        LoadBundleTag _jspx_th_f_loadBundle_1 = new LoadBundleTag();
        _jspx_th_f_loadBundle_1.setPageContext(pageContext);
        
        _jspx_th_f_loadBundle_1.setParent(null);
        
        _jspx_th_f_loadBundle_1.setBasename("com.ibm.usmi.console.updates.mri.UpdateSearchResources");
        _jspx_th_f_loadBundle_1.setVar("SEARCH");
        _jspx_th_f_loadBundle_1.doStartTag();
        if (_jspx_th_f_loadBundle_1.doEndTag() == Tag.SKIP_PAGE) 
        { _jspx_th_f_loadBundle_1.release(); return true; }
        _jspx_th_f_loadBundle_1.release();
        return false;
    }
    /**
     * Adds the description text as a child of the form tag passed in. Its value is a JSF
     * expression, so the text comes from the MRI bundle key when the component renders.
     */
    private boolean _jspx_meth_h_outputText_0(JspTag _jspx_th_h_form_0, PageContext pageContext)
    throws Throwable 
    {
        JspWriter out = pageContext.getOut();
        
        OutputTextTag _jspx_th_h_outputText_0 = new OutputTextTag();
        _jspx_th_h_outputText_0.setPageContext(pageContext);
        
        _jspx_th_h_outputText_0.setParent((Tag) _jspx_th_h_form_0);
        
        _jspx_th_h_outputText_0.setId("addUpdateToProfile_description");
        _jspx_th_h_outputText_0.setStyleClass("outputText");
        _jspx_th_h_outputText_0.setValue("#{MRI.ADDUPDATETOPROFILE_DESCRIPTION}");
        _jspx_th_h_outputText_0.doStartTag();
        if (_jspx_th_h_outputText_0.doEndTag() == Tag.SKIP_PAGE) 
        { _jspx_th_h_outputText_0.release(); return true; }
        _jspx_th_h_outputText_0.release();
        return false;
    }
    /**
     * The OK button nests inside the panel box. Its action listener binds to
     * addUpdateToProfileBean.onOK, which JSF invokes when the form is submitted with this button.
     */
    private boolean _jspx_meth_x_commandExButton_0(JspTag _jspx_th_x_panelBox_0, PageContext pageContext)
    throws Throwable 
    {
        JspWriter out = pageContext.getOut();
        
        CommandExButtonTag _jspx_th_x_commandExButton_0 = new CommandExButtonTag();
        _jspx_th_x_commandExButton_0.setPageContext(pageContext);
        
        _jspx_th_x_commandExButton_0.setParent((Tag) _jspx_th_x_panelBox_0);
        
        _jspx_th_x_commandExButton_0.setId("addUpdateToProfile_okButton");
        _jspx_th_x_commandExButton_0.setValue("#{MRI.BUTTON_OK}");
        _jspx_th_x_commandExButton_0.setStyleClass("commandButton");
        _jspx_th_x_commandExButton_0.setActionListener("#{addUpdateToProfileBean.onOK}");
        _jspx_th_x_commandExButton_0.doStartTag();
        if (_jspx_th_x_commandExButton_0.doEndTag() == Tag.SKIP_PAGE) 
        { _jspx_th_x_commandExButton_0.release(); return true; }
        _jspx_th_x_commandExButton_0.release();
        return false;
    }
    /**
     * Mirrors the OK button, but binds the Cancel label and addUpdateToProfileBean.onCancel.
     */
    private boolean _jspx_meth_x_commandExButton_1(JspTag _jspx_th_x_panelBox_0, PageContext pageContext)
    throws Throwable 
    {
        JspWriter out = pageContext.getOut();
        
        CommandExButtonTag _jspx_th_x_commandExButton_1 = new CommandExButtonTag();
        _jspx_th_x_commandExButton_1.setPageContext(pageContext);
        
        _jspx_th_x_commandExButton_1.setParent((Tag) _jspx_th_x_panelBox_0);
        
        _jspx_th_x_commandExButton_1.setId("addUpdateToProfile_cancelButton");
        _jspx_th_x_commandExButton_1.setValue("#{MRI.BUTTON_CANCEL}");
        _jspx_th_x_commandExButton_1.setStyleClass("commandButton");
        _jspx_th_x_commandExButton_1.setActionListener("#{addUpdateToProfileBean.onCancel}");
        _jspx_th_x_commandExButton_1.doStartTag();
        if (_jspx_th_x_commandExButton_1.doEndTag() == Tag.SKIP_PAGE) 
        { _jspx_th_x_commandExButton_1.release(); return true; }
        _jspx_th_x_commandExButton_1.release();
        return false;
    }
    /**
     * Lays the two buttons out in line direction inside a box styled updateOKCancelButtons; the
     * form tag passed in becomes its parent.
     */
    private boolean _jspx_meth_x_panelBox_0(JspTag _jspx_th_h_form_0, PageContext pageContext)
    throws Throwable 
    {
        JspWriter out = pageContext.getOut();
        
        PanelBoxTag _jspx_th_x_panelBox_0 = new PanelBoxTag();
        _jspx_th_x_panelBox_0.setPageContext(pageContext);
        
        _jspx_th_x_panelBox_0.setParent((Tag) _jspx_th_h_form_0);
        
        _jspx_th_x_panelBox_0.setId("addUpdateToProfile_buttonBox");
        _jspx_th_x_panelBox_0.setLayout("lineDirection");
        _jspx_th_x_panelBox_0.setStyleClass("updateOKCancelButtons");
        // The buttons and the whitespace around them are written only when doStartTag does not
        // return SKIP_BODY. A button helper returning true returns true from here at once, before
        // this tag's doEndTag.
        if (_jspx_th_x_panelBox_0.doStartTag() != Tag.SKIP_BODY) 
        {
            out.write(_staticText13);
            if (_jspx_meth_x_commandExButton_0(_jspx_th_x_panelBox_0, pageContext))
            	return true;
            out.write(_staticText13);
            if (_jspx_meth_x_commandExButton_1(_jspx_th_x_panelBox_0, pageContext))
            	return true;
            out.write(_staticText14);
        }
        if (_jspx_th_x_panelBox_0.doEndTag() == Tag.SKIP_PAGE) 
        { _jspx_th_x_panelBox_0.release(); return true; }
        _jspx_th_x_panelBox_0.release();
        return false;
    }
    /**
     * Builds the form that holds the description and the button box. The script collector passed
     * in becomes its parent, so JSF nests the form under it.
     */
    private boolean _jspx_meth_h_form_0(JspTag _jspx_th_x_scriptCollector_0, PageContext pageContext)
    throws Throwable 
    {
        JspWriter out = pageContext.getOut();
        
        UsmcFormTag _jspx_th_h_form_0 = new UsmcFormTag();
        _jspx_th_h_form_0.setPageContext(pageContext);
        
        _jspx_th_h_form_0.setParent((Tag) _jspx_th_x_scriptCollector_0);
        
        _jspx_th_h_form_0.setId("addUpdateToProfile_form");
        if (_jspx_th_h_form_0.doStartTag() != Tag.SKIP_BODY) 
        {
            out.write(_staticText9);
            if (_jspx_meth_h_outputText_0(_jspx_th_h_form_0, pageContext))
            	return true;
            out.write(_staticText10);
            // Writes an HTML comment into the form's body as part of the page markup.
            out.write(_staticText11);
            out.write(_staticText12);
            if (_jspx_meth_x_panelBox_0(_jspx_th_h_form_0, pageContext))
            	return true;
            out.write(_staticText15);
        }
        if (_jspx_th_h_form_0.doEndTag() == Tag.SKIP_PAGE) 
        { _jspx_th_h_form_0.release(); return true; }
        _jspx_th_h_form_0.release();
        return false;
    }
    /**
     * Wraps the form in a script collector, whose parent is the view tag; the form is rendered
     * only when doStartTag does not return SKIP_BODY.
     */
    private boolean _jspx_meth_x_scriptCollector_0(JspTag _jspx_th_f_view_0, PageContext pageContext)
    throws Throwable 
    {
        JspWriter out = pageContext.getOut();
        
        ScriptCollectorTag _jspx_th_x_scriptCollector_0 = new ScriptCollectorTag();
        _jspx_th_x_scriptCollector_0.setPageContext(pageContext);
        
        _jspx_th_x_scriptCollector_0.setParent((Tag) _jspx_th_f_view_0);
        
        _jspx_th_x_scriptCollector_0.setId("addUpdateToProfile_scriptCollector");
        if (_jspx_th_x_scriptCollector_0.doStartTag() != Tag.SKIP_BODY) 
        {
            out.write(_staticText8);
            if (_jspx_meth_h_form_0(_jspx_th_x_scriptCollector_0, pageContext))
            	return true;
            out.write(_staticText7);
        }
        if (_jspx_th_x_scriptCollector_0.doEndTag() == Tag.SKIP_PAGE) 
        { _jspx_th_x_scriptCollector_0.release(); return true; }
        _jspx_th_x_scriptCollector_0.release();
        return false;
    }
    /**
     * Root of the JSF tree: every other tag in this page is rendered inside this view tag's body.
     * The body may be written straight to the page or captured in a buffer, depending on what
     * doStartTag returns.
     */
    private boolean _jspx_meth_f_view_0(PageContext pageContext)
    throws Throwable 
    {
        JspWriter out = pageContext.getOut();
        
        ViewTag _jspx_th_f_view_0 = new ViewTag();
        _jspx_th_f_view_0.setPageContext(pageContext);
        
        _jspx_th_f_view_0.setParent(null);
        
        int _jspx_eval_f_view_0 = _jspx_th_f_view_0.doStartTag();
        if (_jspx_eval_f_view_0 != Tag.SKIP_BODY) 
        {
            // Any result other than EVAL_BODY_INCLUDE means the body is buffered: pushBody swaps
            // in a BodyContent writer and hands it to the tag before doInitBody.
            if (_jspx_eval_f_view_0 != BodyTag.EVAL_BODY_INCLUDE) 
            {
            	// After pushBody, pageContext.getOut() returns this BodyContent, so the nested
            	// helpers that call getOut() write into the buffer too.
            	out = pageContext.pushBody();
                _jspx_th_f_view_0.setBodyContent((BodyContent) out);
                _jspx_th_f_view_0.doInitBody();
            }
            do 
            {
                out.write(_staticText7);
                if (_jspx_meth_x_scriptCollector_0(_jspx_th_f_view_0, pageContext))
                	return true;
                out.write(_staticText1);
                // The body repeats only while doAfterBody returns EVAL_BODY_AGAIN; any other
                // result ends the loop after one more pass.
                int evalDoAfterBody = _jspx_th_f_view_0.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                	break;
            } 
            while (true);
            if (_jspx_eval_f_view_0 != BodyTag.EVAL_BODY_INCLUDE) 
            {
            	// popBody restores the enclosing writer so that doEndTag and later page output go
            	// to the real response rather than the buffer.
            	out = pageContext.popBody();
            }
        }
        if (_jspx_th_f_view_0.doEndTag() == Tag.SKIP_PAGE) 
        { _jspx_th_f_view_0.release(); return true; }
        _jspx_th_f_view_0.release();
        return false;
    }
    private static ProtectedFunctionMapper _jspx_fnmap = null;
}
