/*
 * Renders a change-password form as a JSF view inside a portlet response. _jspService opens the
 * page context, runs the portlet defineObjects tag, then hands off to _jspx_meth_f_view_0, from
 * which a chain of private helpers builds the nested tags: resource bundle, script collector,
 * form, a grid of four label and input pairs, and a grid with OK and Cancel buttons. Each helper
 * creates one tag handler, sets its page context, parent and attributes, runs its start, body and
 * end steps, then releases it. A true return means a tag asked to skip the rest of the page, and
 * every caller then returns at once.
 */
package cynovik;

import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.ibm.ws.jsp.runtime.JspClassInformation;
import com.ibm.ws.jsp.runtime.WsSkipPageException;
import com.ibm.ws.portletcontainer.tags.DefineObjectsTag;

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

/**
 * Implements JspClassInformation, whose three getters below report the dependency list, version
 * text and debug flag; all request handling lives in _jspService and the helpers it calls.
 */
public final class _ChangePassword extends HttpJspBase
                    implements JspClassInformation
                    {
    
    /**
     * Dependency list returned by getDependants; nothing in this class assigns it, so the getter
     * returns null.
     */
    private static String[] _jspx_dependants;
    
    public String[] getDependants() {
        return _jspx_dependants;
    }
    
    /**
     * Version text handed back by getVersionInformation, holding the literal unknown.
     */
    private static String _jspx_classVersion = new String("unknown");
    
    public String getVersionInformation() {
        return _jspx_classVersion;
    }
    
    /**
     * Value reported by isDebugClassFile, fixed at false in this class.
     */
    private static boolean _jspx_isDebugClassFile = false;
    
    public boolean isDebugClassFile() {
        return _jspx_isDebugClassFile;
    }
    
    public _ChangePassword ( ) {
    }
    
    /**
     * Template text chunks made only of line breaks, spaces and tabs, filled once in the static
     * initializer so each request writes ready char arrays instead of converting strings. Several
     * chunks are written at many points, so editing one changes the spacing everywhere it appears.
     */
    private static final char [] _jsp_string1;
    private static final char [] _jsp_string2;
    private static final char [] _jsp_string3;
    private static final char [] _jsp_string4;
    private static final char [] _jsp_string5;
    private static final char [] _jsp_string6;
    private static final char [] _jsp_string7;
    private static final char [] _jsp_string8;
    private static final char [] _jsp_string9;
    private static final char [] _jsp_string10;
    private static final char [] _jsp_string11;
    private static final char [] _jsp_string12;
    private static final char [] _jsp_string13;
    private static final char [] _jsp_string14;
    private static final char [] _jsp_string15;
    private static final char [] _jsp_string16;
    private static final char [] _jsp_string17;
    private static final char [] _jsp_string18;
    private static final char [] _jsp_string19;
    
    private static org.apache.jasper.runtime.ProtectedFunctionMapper _jspx_fnmap = null;
    
    /**
     * Entry point for each request. Output goes through a JspWriter with an 8192-character buffer
     * and auto-flush, so text is held until the buffer fills or the page ends; that buffering is
     * what lets the error path below discard a half-written page. The flow is template whitespace,
     * then the portlet objects, then the whole JSF view through _jspx_meth_f_view_0.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {
        
        JspFactory _jspxFactory = null;
        PageContext pageContext = null;
        JspWriter out = null;
        JspWriter _jspx_out = null;
        
        
        try {
            _jspxFactory = JspFactory.getDefaultFactory();
            // Content type and the UTF-8 charset are set before the writer is obtained, so the
            // writer encodes its output as UTF-8.
            response.setContentType("text/html; charset=UTF-8");
            // Arguments are this servlet, the request and response, no error page URL, no session,
            // an 8192-character buffer and auto-flush on. Because false is passed for the session,
            // the page context does not create a session for this request.
            pageContext = _jspxFactory.getPageContext(this, request, response, null, false, 8192, true);
            pageContext.getServletContext();
            pageContext.getServletConfig();
            out = pageContext.getOut();
            // _jspx_out keeps the page-level writer so the catch block can clear that writer even
            // if out were pointed elsewhere.
            _jspx_out = out;
            
            
            // These writes emit the blank lines that sit in the page source before the portlet
            // tag; they reach the client as leading whitespace ahead of the form markup.
            out.write(_jsp_string1);
            out.write(_jsp_string2);
            out.write(_jsp_string1);
            out.write(_jsp_string1);
            out.write(_jsp_string1);
            out.write(_jsp_string1);
            out.write(_jsp_string1);
            out.write(_jsp_string1);
            out.write(_jsp_string1);
            out.write(_jsp_string1);
            out.write(_jsp_string1);
            {
                // The portlet defineObjects tag publishes the render request, render response and
                // portlet config as page attributes, which findAttribute then reads by name. It
                // has no parent and no body, so only its end result decides whether the page goes
                // on.
                DefineObjectsTag _jspx_th_portlet_defineObjects_0 = new DefineObjectsTag();
                _jspx_th_portlet_defineObjects_0.setPageContext(pageContext);
                _jspx_th_portlet_defineObjects_0.setParent(null);
                int _jspx_eval_portlet_defineObjects_0 = _jspx_th_portlet_defineObjects_0.doStartTag();
                
                PortletRequest renderRequest = (PortletRequest)pageContext.findAttribute("renderRequest");
                
                RenderResponse renderResponse = (RenderResponse)pageContext.findAttribute("renderResponse");
                
                PortletConfig portletConfig = (PortletConfig)pageContext.findAttribute("portletConfig");
                
                // If the tag asks to skip the page, the method returns at once; the finally block
                // still releases the page context, and no form markup is written.
                if (_jspx_th_portlet_defineObjects_0.doEndTag() == Tag.SKIP_PAGE){
                    _jspx_th_portlet_defineObjects_0.release();
                    return;
                }
                PortletRequest _jspx_page_renderRequest = (PortletRequest)pageContext.findAttribute("renderRequest");
                RenderResponse _jspx_page_renderResponse = (RenderResponse)pageContext.findAttribute("renderResponse");
                PortletConfig _jspx_page_portletConfig = (PortletConfig)pageContext.findAttribute("portletConfig");
                // The handler was created with new for this request alone, and release is its last
                // call.
                _jspx_th_portlet_defineObjects_0.release();
            }
            out.write(_jsp_string3);
            // The whole JSF view renders inside this call. A true return means a nested tag asked
            // to skip the page, so the trailing line breaks in _jsp_string19 are not written.
            if (_jspx_meth_f_view_0(pageContext))
                return;
            out.write(_jsp_string19);
        } catch (Throwable t) {
            // SkipPageException is the normal way a tag ends a page early, so it is not passed to
            // the page's error handling.
            if (!(t instanceof SkipPageException)){
                out = _jspx_out;
                // Clearing drops the buffered, partly written page before the error is handled, so
                // error output does not follow half a form; a writer with buffer size 0 has
                // nothing to clear, so that case is skipped. The pageContext check covers a
                // failure before getPageContext returned.
                if (out != null && out.getBufferSize() != 0)
                    out.clearBuffer();
                if (pageContext != null) pageContext.handlePageException(t);
            } else {
                // The container's own skip exception may print its stack trace when tracing is on;
                // any other skip exception passes silently.
                if (t instanceof WsSkipPageException )
                  ((WsSkipPageException)t).printStackTraceIfTraceEnabled();
                
            }
        } finally {
            // Runs on every exit path, including the early returns after SKIP_PAGE, handing the
            // page context back to the factory; the null check covers a failure before the factory
            // was obtained.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }
    
    /**
     * Loads the resource bundle named by the basename and exposes it under the variable msg, which
     * the #{msg...} labels, button values and fieldName attributes below all read. f:view calls
     * this before the script collector, so msg is in place before any of those expressions are
     * used.
     */
    private boolean _jspx_meth_f_loadBundle_0(JspTag _jspx_th_f_view_0, PageContext pageContext)
        throws Throwable {
        JspWriter out = pageContext.getOut();
        //  f:loadBundle
        com.sun.faces.taglib.jsf_core.LoadBundleTag _jspx_th_f_loadBundle_0 = new com.sun.faces.taglib.jsf_core.LoadBundleTag();
        _jspx_th_f_loadBundle_0.setPageContext(pageContext);
        _jspx_th_f_loadBundle_0.setParent((Tag) _jspx_th_f_view_0);
        _jspx_th_f_loadBundle_0.setBasename("com.ibm.usmi.console.security.UsmiSecurityResources");
        _jspx_th_f_loadBundle_0.setVar("msg");
        int _jspx_eval_f_loadBundle_0 = _jspx_th_f_loadBundle_0.doStartTag();
        // This tag has no body, so the doStartTag result is not consulted; only doEndTag decides
        // whether the page stops. The same holds for every body-less helper in this class.
        if (_jspx_th_f_loadBundle_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_f_loadBundle_0.release();
            return true;
        }
        _jspx_th_f_loadBundle_0.release();
        return false;
    }
    
    /**
     * Label for the user name field. Its for value must equal the id given to the input in
     * _jspx_meth_h_inputText_0; renaming either id without the other breaks the link between label
     * and field.
     */
    private boolean _jspx_meth_usmc_outputLabel_0(JspTag _jspx_th_usmc_panelBox_0, PageContext pageContext)
        throws Throwable {
        JspWriter out = pageContext.getOut();
        //  usmc:outputLabel
        com.ibm.usmi.console.widgets.UsmcOutputLabelTag _jspx_th_usmc_outputLabel_0 = new com.ibm.usmi.console.widgets.UsmcOutputLabelTag();
        _jspx_th_usmc_outputLabel_0.setPageContext(pageContext);
        _jspx_th_usmc_outputLabel_0.setParent((Tag) _jspx_th_usmc_panelBox_0);
        _jspx_th_usmc_outputLabel_0.setId("Username_changepasswordnameFieldLabel");
        _jspx_th_usmc_outputLabel_0.setStyleClass("outputLabel");
        _jspx_th_usmc_outputLabel_0.setFor("Username_changepasswordnameField");
        _jspx_th_usmc_outputLabel_0.setValue("#{msg.USERNAME_FIELD}");
        int _jspx_eval_usmc_outputLabel_0 = _jspx_th_usmc_outputLabel_0.doStartTag();
        if (_jspx_th_usmc_outputLabel_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_usmc_outputLabel_0.release();
            return true;
        }
        _jspx_th_usmc_outputLabel_0.release();
        return false;
    }
    
    /**
     * Attaches the validator registered under the id StringLength to the user name input, which
     * the caller passes as parent. The lookup is by this id string, so it must match the id under
     * which the validator is registered with the application.
     */
    private boolean _jspx_meth_f_validator_0(JspTag _jspx_th_h_inputText_0, PageContext pageContext)
        throws Throwable {
        JspWriter out = pageContext.getOut();
        //  f:validator
        javax.faces.webapp.ValidatorTag _jspx_th_f_validator_0 = new javax.faces.webapp.ValidatorTag();
        _jspx_th_f_validator_0.setPageContext(pageContext);
        _jspx_th_f_validator_0.setParent((Tag) _jspx_th_h_inputText_0);
        _jspx_th_f_validator_0.setValidatorId("StringLength");
        int _jspx_eval_f_validator_0 = _jspx_th_f_validator_0.doStartTag();
        if (_jspx_th_f_validator_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_f_validator_0.release();
            return true;
        }
        _jspx_th_f_validator_0.release();
        return false;
    }
    
    /**
     * The three attribute helpers that follow name their parameter after the validator, but
     * _jspx_meth_h_inputText_0 passes the input tag, so the input is their parent. Values are
     * given as strings; this one sets minLength to 1.
     */
    private boolean _jspx_meth_f_attribute_0(JspTag _jspx_th_f_validator_0, PageContext pageContext)
        throws Throwable {
        JspWriter out = pageContext.getOut();
        //  f:attribute
        javax.faces.webapp.AttributeTag _jspx_th_f_attribute_0 = new javax.faces.webapp.AttributeTag();
        _jspx_th_f_attribute_0.setPageContext(pageContext);
        _jspx_th_f_attribute_0.setParent((Tag) _jspx_th_f_validator_0);
        _jspx_th_f_attribute_0.setName("minLength");
        _jspx_th_f_attribute_0.setValue("1");
        int _jspx_eval_f_attribute_0 = _jspx_th_f_attribute_0.doStartTag();
        if (_jspx_th_f_attribute_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_f_attribute_0.release();
            return true;
        }
        _jspx_th_f_attribute_0.release();
        return false;
    }
    
    /**
     * maxLength 128 matches the maxlength set on the user name input, so the browser limit and
     * this attribute agree; change both together.
     */
    private boolean _jspx_meth_f_attribute_1(JspTag _jspx_th_f_validator_0, PageContext pageContext)
        throws Throwable {
        JspWriter out = pageContext.getOut();
        //  f:attribute
        javax.faces.webapp.AttributeTag _jspx_th_f_attribute_1 = new javax.faces.webapp.AttributeTag();
        _jspx_th_f_attribute_1.setPageContext(pageContext);
        _jspx_th_f_attribute_1.setParent((Tag) _jspx_th_f_validator_0);
        _jspx_th_f_attribute_1.setName("maxLength");
        _jspx_th_f_attribute_1.setValue("128");
        int _jspx_eval_f_attribute_1 = _jspx_th_f_attribute_1.doStartTag();
        if (_jspx_th_f_attribute_1.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_f_attribute_1.release();
            return true;
        }
        _jspx_th_f_attribute_1.release();
        return false;
    }
    
    /**
     * fieldName uses the same bundle key as the field's label, so the attribute and the visible
     * label resolve to one text.
     */
    private boolean _jspx_meth_f_attribute_2(JspTag _jspx_th_f_validator_0, PageContext pageContext)
        throws Throwable {
        JspWriter out = pageContext.getOut();
        //  f:attribute
        javax.faces.webapp.AttributeTag _jspx_th_f_attribute_2 = new javax.faces.webapp.AttributeTag();
        _jspx_th_f_attribute_2.setPageContext(pageContext);
        _jspx_th_f_attribute_2.setParent((Tag) _jspx_th_f_validator_0);
        _jspx_th_f_attribute_2.setName("fieldName");
        _jspx_th_f_attribute_2.setValue("#{msg.USERNAME_FIELD}");
        int _jspx_eval_f_attribute_2 = _jspx_th_f_attribute_2.doStartTag();
        if (_jspx_th_f_attribute_2.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_f_attribute_2.release();
            return true;
        }
        _jspx_th_f_attribute_2.release();
        return false;
    }
    
    /**
     * Autofocus tag for the user name input; each of the four fields gets one, each with its own
     * id.
     */
    private boolean _jspx_meth_exfaces_autoFocus_0(JspTag _jspx_th_h_inputText_0, PageContext pageContext)
        throws Throwable {
        JspWriter out = pageContext.getOut();
        //  exfaces:autoFocus
        com.ibm.usmi.console.faces.taglib.AutoFocusTag _jspx_th_ex_faces_autoFocus_0 = new com.ibm.usmi.console.faces.taglib.AutoFocusTag();
        _jspx_th_ex_faces_autoFocus_0.setPageContext(pageContext);
        _jspx_th_ex_faces_autoFocus_0.setParent((Tag) _jspx_th_h_inputText_0);
        _jspx_th_ex_faces_autoFocus_0.setId("changePasswordUserNameField_AutoFocus");
        int _jspx_eval_ex_faces_autoFocus_0 = _jspx_th_ex_faces_autoFocus_0.doStartTag();
        if (_jspx_th_ex_faces_autoFocus_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_ex_faces_autoFocus_0.release();
            return true;
        }
        _jspx_th_ex_faces_autoFocus_0.release();
        return false;
    }
    
    /**
     * Builds the user name input bound to changePasswordBean.userName, then runs its body: the
     * validator, three attributes and autofocus, separated by indentation text. A true from any
     * child returns at once, so this input's doEndTag is not reached.
     */
    private boolean _jspx_meth_h_inputText_0(JspTag _jspx_th_usmc_panelBox_0, PageContext pageContext)
        throws Throwable {
        // out comes from the page context at call time, so inside a buffered f:view body it is
        // that body buffer, not the response writer.
        JspWriter out = pageContext.getOut();
        //  h:inputText
        com.sun.faces.taglib.html_basic.InputTextTag _jspx_th_h_inputText_0 = new com.sun.faces.taglib.html_basic.InputTextTag();
        _jspx_th_h_inputText_0.setPageContext(pageContext);
        _jspx_th_h_inputText_0.setParent((Tag) _jspx_th_usmc_panelBox_0);
        _jspx_th_h_inputText_0.setId("Username_changepasswordnameField");
        _jspx_th_h_inputText_0.setStyleClass("inputText");
        _jspx_th_h_inputText_0.setValue("#{changePasswordBean.userName}");
        _jspx_th_h_inputText_0.setRequired("true");
        // Disabled is the fixed string True, not the read flag the password inputs use, so this
        // field is rendered disabled on every request; browsers do not send disabled fields, so
        // the user name is shown from the bean but not edited through this form.
        _jspx_th_h_inputText_0.setDisabled("True");
        // maxlength caps typed input at 128 characters in the browser; size 40 sets the visible
        // width in characters.
        _jspx_th_h_inputText_0.setMaxlength("128");
        _jspx_th_h_inputText_0.setSize("40");
        int _jspx_eval_h_inputText_0 = _jspx_th_h_inputText_0.doStartTag();
        // SKIP_BODY means the tag declined its body, so the nested validator, attributes and
        // autofocus are not processed.
        if (_jspx_eval_h_inputText_0 != Tag.SKIP_BODY) {
            out.write(_jsp_string10);
            if (_jspx_meth_f_validator_0(_jspx_th_h_inputText_0, pageContext))
                return true;
            out.write(_jsp_string11);
            if (_jspx_meth_f_attribute_0(_jspx_th_h_inputText_0, pageContext))
                return true;
            out.write(_jsp_string10);
            if (_jspx_meth_f_attribute_1(_jspx_th_h_inputText_0, pageContext))
                return true;
            out.write(_jsp_string11);
            if (_jspx_meth_f_attribute_2(_jspx_th_h_inputText_0, pageContext))
                return true;
            out.write(_jsp_string11);
            if (_jspx_meth_exfaces_autoFocus_0(_jspx_th_h_inputText_0, pageContext))
                return true;
            out.write(_jsp_string9);
        }
        if (_jspx_th_h_inputText_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_h_inputText_0.release();
            return true;
        }
        _jspx_th_h_inputText_0.release();
        return false;
    }
    
    /**
     * Label for the old password field; its for value matches the id set in
     * _jspx_meth_h_inputSecret_0.
     */
    private boolean _jspx_meth_usmc_outputLabel_1(JspTag _jspx_th_usmc_panelBox_0, PageContext pageContext)
        throws Throwable {
        JspWriter out = pageContext.getOut();
        //  usmc:outputLabel
        com.ibm.usmi.console.widgets.UsmcOutputLabelTag _jspx_th_usmc_outputLabel_1 = new com.ibm.usmi.console.widgets.UsmcOutputLabelTag();
        _jspx_th_usmc_outputLabel_1.setPageContext(pageContext);
        _jspx_th_usmc_outputLabel_1.setParent((Tag) _jspx_th_usmc_panelBox_0);
        _jspx_th_usmc_outputLabel_1.setId("Oldpassword_changepasswordoldpasswordFieldLabel");
        _jspx_th_usmc_outputLabel_1.setStyleClass("outputLabel");
        _jspx_th_usmc_outputLabel_1.setFor("Oldpassword_changepasswordoldpasswordField");
        _jspx_th_usmc_outputLabel_1.setValue("#{msg.OLD_PASSWORD_FIELD}");
        int _jspx_eval_usmc_outputLabel_1 = _jspx_th_usmc_outputLabel_1.doStartTag();
        if (_jspx_th_usmc_outputLabel_1.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_usmc_outputLabel_1.release();
            return true;
        }
        _jspx_th_usmc_outputLabel_1.release();
        return false;
    }
    
    /**
     * Same StringLength validator as on the user name field, attached here to the old password
     * input.
     */
    private boolean _jspx_meth_f_validator_1(JspTag _jspx_th_h_inputSecret_0, PageContext pageContext)
        throws Throwable {
        JspWriter out = pageContext.getOut();
        //  f:validator
        javax.faces.webapp.ValidatorTag _jspx_th_f_validator_1 = new javax.faces.webapp.ValidatorTag();
        _jspx_th_f_validator_1.setPageContext(pageContext);
        _jspx_th_f_validator_1.setParent((Tag) _jspx_th_h_inputSecret_0);
        _jspx_th_f_validator_1.setValidatorId("StringLength");
        int _jspx_eval_f_validator_1 = _jspx_th_f_validator_1.doStartTag();
        if (_jspx_th_f_validator_1.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_f_validator_1.release();
            return true;
        }
        _jspx_th_f_validator_1.release();
        return false;
    }
    
    /**
     * minLength 1 again, set on the old password input that the caller passes as parent.
     */
    private boolean _jspx_meth_f_attribute_3(JspTag _jspx_th_f_validator_1, PageContext pageContext)
        throws Throwable {
        JspWriter out = pageContext.getOut();
        //  f:attribute
        javax.faces.webapp.AttributeTag _jspx_th_f_attribute_3 = new javax.faces.webapp.AttributeTag();
        _jspx_th_f_attribute_3.setPageContext(pageContext);
        _jspx_th_f_attribute_3.setParent((Tag) _jspx_th_f_validator_1);
        _jspx_th_f_attribute_3.setName("minLength");
        _jspx_th_f_attribute_3.setValue("1");
        int _jspx_eval_f_attribute_3 = _jspx_th_f_attribute_3.doStartTag();
        if (_jspx_th_f_attribute_3.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_f_attribute_3.release();
            return true;
        }
        _jspx_th_f_attribute_3.release();
        return false;
    }
    
    /**
     * maxLength 128 matches the old password input's maxlength of 128.
     */
    private boolean _jspx_meth_f_attribute_4(JspTag _jspx_th_f_validator_1, PageContext pageContext)
        throws Throwable {
        JspWriter out = pageContext.getOut();
        //  f:attribute
        javax.faces.webapp.AttributeTag _jspx_th_f_attribute_4 = new javax.faces.webapp.AttributeTag();
        _jspx_th_f_attribute_4.setPageContext(pageContext);
        _jspx_th_f_attribute_4.setParent((Tag) _jspx_th_f_validator_1);
        _jspx_th_f_attribute_4.setName("maxLength");
        _jspx_th_f_attribute_4.setValue("128");
        int _jspx_eval_f_attribute_4 = _jspx_th_f_attribute_4.doStartTag();
        if (_jspx_th_f_attribute_4.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_f_attribute_4.release();
            return true;
        }
        _jspx_th_f_attribute_4.release();
        return false;
    }
    
    /**
     * fieldName uses the old password label key, the same one its label shows.
     */
    private boolean _jspx_meth_f_attribute_5(JspTag _jspx_th_f_validator_1, PageContext pageContext)
        throws Throwable {
        JspWriter out = pageContext.getOut();
        //  f:attribute
        javax.faces.webapp.AttributeTag _jspx_th_f_attribute_5 = new javax.faces.webapp.AttributeTag();
        _jspx_th_f_attribute_5.setPageContext(pageContext);
        _jspx_th_f_attribute_5.setParent((Tag) _jspx_th_f_validator_1);
        _jspx_th_f_attribute_5.setName("fieldName");
        _jspx_th_f_attribute_5.setValue("#{msg.OLD_PASSWORD_FIELD}");
        int _jspx_eval_f_attribute_5 = _jspx_th_f_attribute_5.doStartTag();
        if (_jspx_th_f_attribute_5.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_f_attribute_5.release();
            return true;
        }
        _jspx_th_f_attribute_5.release();
        return false;
    }
    
    /**
     * Autofocus for the old password field, with an id distinct from the other three.
     */
    private boolean _jspx_meth_exfaces_autoFocus_1(JspTag _jspx_th_h_inputSecret_0, PageContext pageContext)
        throws Throwable {
        JspWriter out = pageContext.getOut();
        //  exfaces:autoFocus
        com.ibm.usmi.console.faces.taglib.AutoFocusTag _jspx_th_ex_faces_autoFocus_1 = new com.ibm.usmi.console.faces.taglib.AutoFocusTag();
        _jspx_th_ex_faces_autoFocus_1.setPageContext(pageContext);
        _jspx_th_ex_faces_autoFocus_1.setParent((Tag) _jspx_th_h_inputSecret_0);
        _jspx_th_ex_faces_autoFocus_1.setId("changePasswordOldPasswordField_AutoFocus");
        int _jspx_eval_ex_faces_autoFocus_1 = _jspx_th_ex_faces_autoFocus_1.doStartTag();
        if (_jspx_th_ex_faces_autoFocus_1.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_ex_faces_autoFocus_1.release();
            return true;
        }
        _jspx_th_ex_faces_autoFocus_1.release();
        return false;
    }
    
    /**
     * Builds the masked old password input bound to changePasswordBean.oldPassword. Unlike the
     * user name field, disabled follows #{changePasswordBean.read}, so when that value is true the
     * three password inputs and both buttons are disabled together.
     */
    private boolean _jspx_meth_h_inputSecret_0(JspTag _jspx_th_usmc_panelBox_0, PageContext pageContext)
        throws Throwable {
        JspWriter out = pageContext.getOut();
        //  h:inputSecret
        com.sun.faces.taglib.html_basic.InputSecretTag _jspx_th_h_inputSecret_0 = new com.sun.faces.taglib.html_basic.InputSecretTag();
        _jspx_th_h_inputSecret_0.setPageContext(pageContext);
        _jspx_th_h_inputSecret_0.setParent((Tag) _jspx_th_usmc_panelBox_0);
        _jspx_th_h_inputSecret_0.setId("Oldpassword_changepasswordoldpasswordField");
        _jspx_th_h_inputSecret_0.setStyleClass("inputText");
        _jspx_th_h_inputSecret_0.setValue("#{changePasswordBean.oldPassword}");
        _jspx_th_h_inputSecret_0.setRequired("true");
        _jspx_th_h_inputSecret_0.setMaxlength("128");
        _jspx_th_h_inputSecret_0.setSize("40");
        _jspx_th_h_inputSecret_0.setDisabled("#{changePasswordBean.read}");
        int _jspx_eval_h_inputSecret_0 = _jspx_th_h_inputSecret_0.doStartTag();
        if (_jspx_eval_h_inputSecret_0 != Tag.SKIP_BODY) {
            out.write(_jsp_string10);
            if (_jspx_meth_f_validator_1(_jspx_th_h_inputSecret_0, pageContext))
                return true;
            out.write(_jsp_string11);
            if (_jspx_meth_f_attribute_3(_jspx_th_h_inputSecret_0, pageContext))
                return true;
            out.write(_jsp_string10);
            if (_jspx_meth_f_attribute_4(_jspx_th_h_inputSecret_0, pageContext))
                return true;
            out.write(_jsp_string11);
            if (_jspx_meth_f_attribute_5(_jspx_th_h_inputSecret_0, pageContext))
                return true;
            out.write(_jsp_string11);
            if (_jspx_meth_exfaces_autoFocus_1(_jspx_th_h_inputSecret_0, pageContext))
                return true;
            out.write(_jsp_string9);
        }
        if (_jspx_th_h_inputSecret_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_h_inputSecret_0.release();
            return true;
        }
        _jspx_th_h_inputSecret_0.release();
        return false;
    }
    
    /**
     * Label for the new password field; its for value matches the id in
     * _jspx_meth_h_inputSecret_1.
     */
    private boolean _jspx_meth_usmc_outputLabel_2(JspTag _jspx_th_usmc_panelBox_0, PageContext pageContext)
        throws Throwable {
        JspWriter out = pageContext.getOut();
        //  usmc:outputLabel
        com.ibm.usmi.console.widgets.UsmcOutputLabelTag _jspx_th_usmc_outputLabel_2 = new com.ibm.usmi.console.widgets.UsmcOutputLabelTag();
        _jspx_th_usmc_outputLabel_2.setPageContext(pageContext);
        _jspx_th_usmc_outputLabel_2.setParent((Tag) _jspx_th_usmc_panelBox_0);
        _jspx_th_usmc_outputLabel_2.setId("Newpassword_changepasswordnewpasswordFieldLabel");
        _jspx_th_usmc_outputLabel_2.setStyleClass("outputLabel");
        _jspx_th_usmc_outputLabel_2.setFor("Newpassword_changepasswordnewpasswordField");
        _jspx_th_usmc_outputLabel_2.setValue("#{msg.NEW_PASSWORD_FIELD}");
        int _jspx_eval_usmc_outputLabel_2 = _jspx_th_usmc_outputLabel_2.doStartTag();
        if (_jspx_th_usmc_outputLabel_2.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_usmc_outputLabel_2.release();
            return true;
        }
        _jspx_th_usmc_outputLabel_2.release();
        return false;
    }
    
    /**
     * Attribute helpers 6 to 8 take the new password input as parent; this one sets minLength to
     * 1.
     */
    private boolean _jspx_meth_f_attribute_6(JspTag _jspx_th_h_inputSecret_1, PageContext pageContext)
        throws Throwable {
        JspWriter out = pageContext.getOut();
        //  f:attribute
        javax.faces.webapp.AttributeTag _jspx_th_f_attribute_6 = new javax.faces.webapp.AttributeTag();
        _jspx_th_f_attribute_6.setPageContext(pageContext);
        _jspx_th_f_attribute_6.setParent((Tag) _jspx_th_h_inputSecret_1);
        _jspx_th_f_attribute_6.setName("minLength");
        _jspx_th_f_attribute_6.setValue("1");
        int _jspx_eval_f_attribute_6 = _jspx_th_f_attribute_6.doStartTag();
        if (_jspx_th_f_attribute_6.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_f_attribute_6.release();
            return true;
        }
        _jspx_th_f_attribute_6.release();
        return false;
    }
    
    private boolean _jspx_meth_f_attribute_7(JspTag _jspx_th_h_inputSecret_1, PageContext pageContext)
        throws Throwable {
        JspWriter out = pageContext.getOut();
        //  f:attribute
        javax.faces.webapp.AttributeTag _jspx_th_f_attribute_7 = new javax.faces.webapp.AttributeTag();
        _jspx_th_f_attribute_7.setPageContext(pageContext);
        _jspx_th_f_attribute_7.setParent((Tag) _jspx_th_h_inputSecret_1);
        _jspx_th_f_attribute_7.setName("maxLength");
        _jspx_th_f_attribute_7.setValue("128");
        int _jspx_eval_f_attribute_7 = _jspx_th_f_attribute_7.doStartTag();
        if (_jspx_th_f_attribute_7.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_f_attribute_7.release();
            return true;
        }
        _jspx_th_f_attribute_7.release();
        return false;
    }
    
    private boolean _jspx_meth_f_attribute_8(JspTag _jspx_th_h_inputSecret_1, PageContext pageContext)
        throws Throwable {
        JspWriter out = pageContext.getOut();
        //  f:attribute
        javax.faces.webapp.AttributeTag _jspx_th_f_attribute_8 = new javax.faces.webapp.AttributeTag();
        _jspx_th_f_attribute_8.setPageContext(pageContext);
        _jspx_th_f_attribute_8.setParent((Tag) _jspx_th_h_inputSecret_1);
        _jspx_th_f_attribute_8.setName("fieldName");
        _jspx_th_f_attribute_8.setValue("#{msg.NEW_PASSWORD_FIELD}");
        int _jspx_eval_f_attribute_8 = _jspx_th_f_attribute_8.doStartTag();
        if (_jspx_th_f_attribute_8.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_f_attribute_8.release();
            return true;
        }
        _jspx_th_f_attribute_8.release();
        return false;
    }
    
    private boolean _jspx_meth_exfaces_autoFocus_2(JspTag _jspx_th_h_inputSecret_1, PageContext pageContext)
        throws Throwable {
        JspWriter out = pageContext.getOut();
        //  exfaces:autoFocus
        com.ibm.usmi.console.faces.taglib.AutoFocusTag _jspx_th_ex_faces_autoFocus_2 = new com.ibm.usmi.console.faces.taglib.AutoFocusTag();
        _jspx_th_ex_faces_autoFocus_2.setPageContext(pageContext);
        _jspx_th_ex_faces_autoFocus_2.setParent((Tag) _jspx_th_h_inputSecret_1);
        _jspx_th_ex_faces_autoFocus_2.setId("changePasswordNewPasswordField_AutoFocus");
        int _jspx_eval_ex_faces_autoFocus_2 = _jspx_th_ex_faces_autoFocus_2.doStartTag();
        if (_jspx_th_ex_faces_autoFocus_2.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_ex_faces_autoFocus_2.release();
            return true;
        }
        _jspx_th_ex_faces_autoFocus_2.release();
        return false;
    }
    
    /**
     * Builds the new password input bound to changePasswordBean.newPassword. Its body holds no
     * f:validator, only the minLength, maxLength and fieldName attributes and the autofocus tag;
     * the attributes attach to the input itself, as on the first two fields.
     */
    private boolean _jspx_meth_h_inputSecret_1(JspTag _jspx_th_usmc_panelBox_0, PageContext pageContext)
        throws Throwable {
        JspWriter out = pageContext.getOut();
        //  h:inputSecret
        com.sun.faces.taglib.html_basic.InputSecretTag _jspx_th_h_inputSecret_1 = new com.sun.faces.taglib.html_basic.InputSecretTag();
        _jspx_th_h_inputSecret_1.setPageContext(pageContext);
        _jspx_th_h_inputSecret_1.setParent((Tag) _jspx_th_usmc_panelBox_0);
        _jspx_th_h_inputSecret_1.setId("Newpassword_changepasswordnewpasswordField");
        _jspx_th_h_inputSecret_1.setStyleClass("inputText");
        _jspx_th_h_inputSecret_1.setValue("#{changePasswordBean.newPassword}");
        _jspx_th_h_inputSecret_1.setRequired("true");
        _jspx_th_h_inputSecret_1.setMaxlength("128");
        _jspx_th_h_inputSecret_1.setSize("40");
        _jspx_th_h_inputSecret_1.setDisabled("#{changePasswordBean.read}");
        int _jspx_eval_h_inputSecret_1 = _jspx_th_h_inputSecret_1.doStartTag();
        if (_jspx_eval_h_inputSecret_1 != Tag.SKIP_BODY) {
            out.write(_jsp_string10);
            if (_jspx_meth_f_attribute_6(_jspx_th_h_inputSecret_1, pageContext))
                return true;
            out.write(_jsp_string10);
            if (_jspx_meth_f_attribute_7(_jspx_th_h_inputSecret_1, pageContext))
                return true;
            out.write(_jsp_string11);
            if (_jspx_meth_f_attribute_8(_jspx_th_h_inputSecret_1, pageContext))
                return true;
            out.write(_jsp_string11);
            if (_jspx_meth_exfaces_autoFocus_2(_jspx_th_h_inputSecret_1, pageContext))
                return true;
            out.write(_jsp_string9);
        }
        if (_jspx_th_h_inputSecret_1.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_h_inputSecret_1.release();
            return true;
        }
        _jspx_th_h_inputSecret_1.release();
        return false;
    }
    
    /**
     * Label for the confirm field; its for value matches the id in _jspx_meth_h_inputSecret_2.
     */
    private boolean _jspx_meth_usmc_outputLabel_3(JspTag _jspx_th_usmc_panelBox_0, PageContext pageContext)
        throws Throwable {
        JspWriter out = pageContext.getOut();
        //  usmc:outputLabel
        com.ibm.usmi.console.widgets.UsmcOutputLabelTag _jspx_th_usmc_outputLabel_3 = new com.ibm.usmi.console.widgets.UsmcOutputLabelTag();
        _jspx_th_usmc_outputLabel_3.setPageContext(pageContext);
        _jspx_th_usmc_outputLabel_3.setParent((Tag) _jspx_th_usmc_panelBox_0);
        _jspx_th_usmc_outputLabel_3.setId("Confirmnewpassword_changepasswordconfirmnewpasswordFieldLabel");
        _jspx_th_usmc_outputLabel_3.setStyleClass("outputLabel");
        _jspx_th_usmc_outputLabel_3.setFor("Confirmnewpassword_changepasswordconfirmnewpasswordField");
        _jspx_th_usmc_outputLabel_3.setValue("#{msg.CONFIRM_NEW_PASSWORD_FIELD}");
        int _jspx_eval_usmc_outputLabel_3 = _jspx_th_usmc_outputLabel_3.doStartTag();
        if (_jspx_th_usmc_outputLabel_3.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_usmc_outputLabel_3.release();
            return true;
        }
        _jspx_th_usmc_outputLabel_3.release();
        return false;
    }
    
    /**
     * minLength 1 on the confirm input; attribute helpers 9 to 11 mirror 6 to 8 for this field.
     */
    private boolean _jspx_meth_f_attribute_9(JspTag _jspx_th_h_inputSecret_2, PageContext pageContext)
        throws Throwable {
        JspWriter out = pageContext.getOut();
        //  f:attribute
        javax.faces.webapp.AttributeTag _jspx_th_f_attribute_9 = new javax.faces.webapp.AttributeTag();
        _jspx_th_f_attribute_9.setPageContext(pageContext);
        _jspx_th_f_attribute_9.setParent((Tag) _jspx_th_h_inputSecret_2);
        _jspx_th_f_attribute_9.setName("minLength");
        _jspx_th_f_attribute_9.setValue("1");
        int _jspx_eval_f_attribute_9 = _jspx_th_f_attribute_9.doStartTag();
        if (_jspx_th_f_attribute_9.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_f_attribute_9.release();
            return true;
        }
        _jspx_th_f_attribute_9.release();
        return false;
    }
    
    private boolean _jspx_meth_f_attribute_10(JspTag _jspx_th_h_inputSecret_2, PageContext pageContext)
        throws Throwable {
        JspWriter out = pageContext.getOut();
        //  f:attribute
        javax.faces.webapp.AttributeTag _jspx_th_f_attribute_10 = new javax.faces.webapp.AttributeTag();
        _jspx_th_f_attribute_10.setPageContext(pageContext);
        _jspx_th_f_attribute_10.setParent((Tag) _jspx_th_h_inputSecret_2);
        _jspx_th_f_attribute_10.setName("maxLength");
        _jspx_th_f_attribute_10.setValue("128");
        int _jspx_eval_f_attribute_10 = _jspx_th_f_attribute_10.doStartTag();
        if (_jspx_th_f_attribute_10.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_f_attribute_10.release();
            return true;
        }
        _jspx_th_f_attribute_10.release();
        return false;
    }
    
    private boolean _jspx_meth_f_attribute_11(JspTag _jspx_th_h_inputSecret_2, PageContext pageContext)
        throws Throwable {
        JspWriter out = pageContext.getOut();
        //  f:attribute
        javax.faces.webapp.AttributeTag _jspx_th_f_attribute_11 = new javax.faces.webapp.AttributeTag();
        _jspx_th_f_attribute_11.setPageContext(pageContext);
        _jspx_th_f_attribute_11.setParent((Tag) _jspx_th_h_inputSecret_2);
        _jspx_th_f_attribute_11.setName("fieldName");
        _jspx_th_f_attribute_11.setValue("#{msg.CONFIRM_NEW_PASSWORD_FIELD}");
        int _jspx_eval_f_attribute_11 = _jspx_th_f_attribute_11.doStartTag();
        if (_jspx_th_f_attribute_11.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_f_attribute_11.release();
            return true;
        }
        _jspx_th_f_attribute_11.release();
        return false;
    }
    
    /**
     * Autofocus for the confirm field, the last of the four.
     */
    private boolean _jspx_meth_exfaces_autoFocus_3(JspTag _jspx_th_h_inputSecret_2, PageContext pageContext)
        throws Throwable {
        JspWriter out = pageContext.getOut();
        //  exfaces:autoFocus
        com.ibm.usmi.console.faces.taglib.AutoFocusTag _jspx_th_ex_faces_autoFocus_3 = new com.ibm.usmi.console.faces.taglib.AutoFocusTag();
        _jspx_th_ex_faces_autoFocus_3.setPageContext(pageContext);
        _jspx_th_ex_faces_autoFocus_3.setParent((Tag) _jspx_th_h_inputSecret_2);
        _jspx_th_ex_faces_autoFocus_3.setId("changePasswordConfirmNewPasswordField_AutoFocus");
        int _jspx_eval_ex_faces_autoFocus_3 = _jspx_th_ex_faces_autoFocus_3.doStartTag();
        if (_jspx_th_ex_faces_autoFocus_3.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_ex_faces_autoFocus_3.release();
            return true;
        }
        _jspx_th_ex_faces_autoFocus_3.release();
        return false;
    }
    
    /**
     * Builds the confirm input bound to changePasswordBean.confirmNewPassword, with the same
     * required flag, 128-character maxlength, read-driven disabled flag and validator-free body as
     * the new password input.
     */
    private boolean _jspx_meth_h_inputSecret_2(JspTag _jspx_th_usmc_panelBox_0, PageContext pageContext)
        throws Throwable {
        JspWriter out = pageContext.getOut();
        //  h:inputSecret
        com.sun.faces.taglib.html_basic.InputSecretTag _jspx_th_h_inputSecret_2 = new com.sun.faces.taglib.html_basic.InputSecretTag();
        _jspx_th_h_inputSecret_2.setPageContext(pageContext);
        _jspx_th_h_inputSecret_2.setParent((Tag) _jspx_th_usmc_panelBox_0);
        _jspx_th_h_inputSecret_2.setId("Confirmnewpassword_changepasswordconfirmnewpasswordField");
        _jspx_th_h_inputSecret_2.setStyleClass("inputText");
        _jspx_th_h_inputSecret_2.setValue("#{changePasswordBean.confirmNewPassword}");
        _jspx_th_h_inputSecret_2.setRequired("true");
        _jspx_th_h_inputSecret_2.setMaxlength("128");
        _jspx_th_h_inputSecret_2.setSize("40");
        _jspx_th_h_inputSecret_2.setDisabled("#{changePasswordBean.read}");
        int _jspx_eval_h_inputSecret_2 = _jspx_th_h_inputSecret_2.doStartTag();
        if (_jspx_eval_h_inputSecret_2 != Tag.SKIP_BODY) {
            out.write(_jsp_string10);
            if (_jspx_meth_f_attribute_9(_jspx_th_h_inputSecret_2, pageContext))
                return true;
            out.write(_jsp_string10);
            if (_jspx_meth_f_attribute_10(_jspx_th_h_inputSecret_2, pageContext))
                return true;
            out.write(_jsp_string11);
            if (_jspx_meth_f_attribute_11(_jspx_th_h_inputSecret_2, pageContext))
                return true;
            out.write(_jsp_string11);
            if (_jspx_meth_exfaces_autoFocus_3(_jspx_th_h_inputSecret_2, pageContext))
                return true;
            out.write(_jsp_string9);
        }
        if (_jspx_th_h_inputSecret_2.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_h_inputSecret_2.release();
            return true;
        }
        _jspx_th_h_inputSecret_2.release();
        return false;
    }
    
    /**
     * Holds the four label and input pairs in order: user name, old password, new password,
     * confirm. Each label is written just before its input, and the indentation strings between
     * them only shape the output text; reordering the calls reorders the fields on the page.
     */
    private boolean _jspx_meth_hx_panelBox_0(JspTag _jspx_th_h_panelGrid_0, PageContext pageContext)
        throws Throwable {
        JspWriter out = pageContext.getOut();
        //  hx:panelBox
        com.ibm.faces.taglib.html_extended.PanelBoxTag _jspx_th_hx_panelBox_0 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
        _jspx_th_hx_panelBox_0.setPageContext(pageContext);
        _jspx_th_hx_panelBox_0.setParent((Tag) _jspx_th_h_panelGrid_0);
        _jspx_th_hx_panelBox_0.setId("name_panelBox");
        _jspx_th_hx_panelBox_0.setLayout("pageDirection");
        int _jspx_eval_hx_panelBox_0 = _jspx_th_hx_panelBox_0.doStartTag();
        if (_jspx_eval_hx_panelBox_0 != Tag.SKIP_BODY) {
            out.write(_jsp_string8);
            out.write(_jsp_string9);
            if (_jspx_meth_usmc_outputLabel_0(_jspx_th_hx_panelBox_0, pageContext))
                return true;
            out.write(_jsp_string9);
            if (_jspx_meth_h_inputText_0(_jspx_th_hx_panelBox_0, pageContext))
                return true;
            out.write(_jsp_string12);
            if (_jspx_meth_usmc_outputLabel_1(_jspx_th_hx_panelBox_0, pageContext))
                return true;
            out.write(_jsp_string9);
            if (_jspx_meth_h_inputSecret_0(_jspx_th_hx_panelBox_0, pageContext))
                return true;
            out.write(_jsp_string12);
            if (_jspx_meth_usmc_outputLabel_2(_jspx_th_hx_panelBox_0, pageContext))
                return true;
            out.write(_jsp_string9);
            if (_jspx_meth_h_inputSecret_1(_jspx_th_hx_panelBox_0, pageContext))
                return true;
            out.write(_jsp_string13);
            if (_jspx_meth_usmc_outputLabel_3(_jspx_th_hx_panelBox_0, pageContext))
                return true;
            out.write(_jsp_string9);
            if (_jspx_meth_h_inputSecret_2(_jspx_th_hx_panelBox_0, pageContext))
                return true;
            out.write(_jsp_string14);
        }
        if (_jspx_th_hx_panelBox_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_hx_panelBox_0.release();
            return true;
        }
        _jspx_th_hx_panelBox_0.release();
        return false;
    }
    
    /**
     * First grid, id dualListPanel, with two columns; its only child is the panel box, so the box
     * fills the first cell of a single row.
     */
    private boolean _jspx_meth_h_panelGrid_0(JspTag _jspx_th_usmc_form_0, PageContext pageContext)
        throws Throwable {
        JspWriter out = pageContext.getOut();
        //  h:panelGrid
        com.sun.faces.taglib.html_basic.PanelGridTag _jspx_th_h_panelGrid_0 = new com.sun.faces.taglib.html_basic.PanelGridTag();
        _jspx_th_h_panelGrid_0.setPageContext(pageContext);
        _jspx_th_h_panelGrid_0.setParent((Tag) _jspx_th_usmc_form_0);
        _jspx_th_h_panelGrid_0.setStyleClass("panelGrid");
        _jspx_th_h_panelGrid_0.setId("dualListPanel");
        _jspx_th_h_panelGrid_0.setColumns("2");
        int _jspx_eval_h_panelGrid_0 = _jspx_th_h_panelGrid_0.doStartTag();
        if (_jspx_eval_h_panelGrid_0 != Tag.SKIP_BODY) {
            out.write(_jsp_string7);
            if (_jspx_meth_hx_panelBox_0(_jspx_th_h_panelGrid_0, pageContext))
                return true;
            out.write(_jsp_string15);
        }
        if (_jspx_th_h_panelGrid_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_h_panelGrid_0.release();
            return true;
        }
        _jspx_th_h_panelGrid_0.release();
        return false;
    }
    
    /**
     * OK button: a submit whose action is the method expression #{changePasswordBean.saveSetting},
     * run only after the inputs pass conversion and validation. It is disabled together with the
     * password fields when read is true.
     */
    private boolean _jspx_meth_hx_commandExButton_0(JspTag _jspx_th_h_panelGrid_1, PageContext pageContext)
        throws Throwable {
        JspWriter out = pageContext.getOut();
        //  hx:commandExButton
        com.ibm.faces.taglib.html_extended.CommandExButtonTag _jspx_th_hx_commandExButton_0 = new com.ibm.faces.taglib.html_extended.CommandExButtonTag();
        _jspx_th_hx_commandExButton_0.setPageContext(pageContext);
        _jspx_th_hx_commandExButton_0.setParent((Tag) _jspx_th_h_panelGrid_1);
        _jspx_th_hx_commandExButton_0.setType("submit");
        _jspx_th_hx_commandExButton_0.setValue("#{msg.OK_BUTTON_TEXT}");
        _jspx_th_hx_commandExButton_0.setId("OK_BUTTON_TEXT");
        _jspx_th_hx_commandExButton_0.setStyleClass("buttonRegular");
        _jspx_th_hx_commandExButton_0.setDisabled("#{changePasswordBean.read}");
        _jspx_th_hx_commandExButton_0.setAction("#{changePasswordBean.saveSetting}");
        int _jspx_eval_hx_commandExButton_0 = _jspx_th_hx_commandExButton_0.doStartTag();
        if (_jspx_eval_hx_commandExButton_0 != Tag.SKIP_BODY) {
            out.write(_jsp_string17);
        }
        if (_jspx_th_hx_commandExButton_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_hx_commandExButton_0.release();
            return true;
        }
        _jspx_th_hx_commandExButton_0.release();
        return false;
    }
    
    private boolean _jspx_meth_hx_commandExButton_1(JspTag _jspx_th_h_panelGrid_1, PageContext pageContext)
        throws Throwable {
        JspWriter out = pageContext.getOut();
        //  hx:commandExButton
        com.ibm.faces.taglib.html_extended.CommandExButtonTag _jspx_th_hx_commandExButton_1 = new com.ibm.faces.taglib.html_extended.CommandExButtonTag();
        _jspx_th_hx_commandExButton_1.setPageContext(pageContext);
        _jspx_th_hx_commandExButton_1.setParent((Tag) _jspx_th_h_panelGrid_1);
        _jspx_th_hx_commandExButton_1.setType("submit");
        _jspx_th_hx_commandExButton_1.setValue("#{msg.CANCEL}");
        _jspx_th_hx_commandExButton_1.setId("CANCEL");
        _jspx_th_hx_commandExButton_1.setStyleClass("buttonRegular");
        _jspx_th_hx_commandExButton_1.setDisabled("#{changePasswordBean.read}");
        // immediate makes JSF run the Cancel action during the apply-request-values phase, before
        // the non-immediate inputs are validated, so empty required fields do not stop closePage
        // from running.
        _jspx_th_hx_commandExButton_1.setImmediate("true");
        _jspx_th_hx_commandExButton_1.setAction("#{changePasswordBean.closePage}");
        int _jspx_eval_hx_commandExButton_1 = _jspx_th_hx_commandExButton_1.doStartTag();
        if (_jspx_eval_hx_commandExButton_1 != Tag.SKIP_BODY) {
            out.write(_jsp_string17);
        }
        if (_jspx_th_hx_commandExButton_1.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_hx_commandExButton_1.release();
            return true;
        }
        _jspx_th_hx_commandExButton_1.release();
        return false;
    }
    
    /**
     * Second grid, id buttonsPanel, with four columns and two buttons, so both fall in one row
     * with OK first.
     */
    private boolean _jspx_meth_h_panelGrid_1(JspTag _jspx_th_usmc_form_0, PageContext pageContext)
        throws Throwable {
        JspWriter out = pageContext.getOut();
        //  h:panelGrid
        com.sun.faces.taglib.html_basic.PanelGridTag _jspx_th_h_panelGrid_1 = new com.sun.faces.taglib.html_basic.PanelGridTag();
        _jspx_th_h_panelGrid_1.setPageContext(pageContext);
        _jspx_th_h_panelGrid_1.setParent((Tag) _jspx_th_usmc_form_0);
        _jspx_th_h_panelGrid_1.setStyleClass("panelGrid");
        _jspx_th_h_panelGrid_1.setId("buttonsPanel");
        _jspx_th_h_panelGrid_1.setColumns("4");
        int _jspx_eval_h_panelGrid_1 = _jspx_th_h_panelGrid_1.doStartTag();
        if (_jspx_eval_h_panelGrid_1 != Tag.SKIP_BODY) {
            out.write(_jsp_string17);
            if (_jspx_meth_hx_commandExButton_0(_jspx_th_h_panelGrid_1, pageContext))
                return true;
            out.write(_jsp_string17);
            if (_jspx_meth_hx_commandExButton_1(_jspx_th_h_panelGrid_1, pageContext))
                return true;
            out.write(_jsp_string18);
        }
        if (_jspx_th_h_panelGrid_1.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_h_panelGrid_1.release();
            return true;
        }
        _jspx_th_h_panelGrid_1.release();
        return false;
    }
    
    /**
     * Form wrapping both grids, so the OK and Cancel submits post the fields inside it. The field
     * grid is written before the button grid, which puts the buttons below the inputs.
     */
    private boolean _jspx_meth_usmc_form_0(JspTag _jspx_th_hx_scriptCollector_0, PageContext pageContext)
        throws Throwable {
        JspWriter out = pageContext.getOut();
        //  usmc:form
        com.ibm.usmi.console.widgets.UsmcFormTag _jspx_th_usmc_form_0 = new com.ibm.usmi.console.widgets.UsmcFormTag();
        _jspx_th_usmc_form_0.setPageContext(pageContext);
        _jspx_th_usmc_form_0.setParent((Tag) _jspx_th_hx_scriptCollector_0);
        _jspx_th_usmc_form_0.setStyleClass("form");
        _jspx_th_usmc_form_0.setId("changePasswordForm1");
        int _jspx_eval_usmc_form_0 = _jspx_th_usmc_form_0.doStartTag();
        if (_jspx_eval_usmc_form_0 != Tag.SKIP_BODY) {
            out.write(_jsp_string6);
            out.write(_jsp_string1);
            if (_jspx_meth_h_panelGrid_0(_jspx_th_usmc_form_0, pageContext))
                return true;
            out.write(_jsp_string16);
            if (_jspx_meth_h_panelGrid_1(_jspx_th_usmc_form_0, pageContext))
                return true;
            out.write(_jsp_string5);
        }
        if (_jspx_th_usmc_form_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_usmc_form_0.release();
            return true;
        }
        _jspx_th_usmc_form_0.release();
        return false;
    }
    
    /**
     * Script collector with id changePasswordScriptCollector1, placed between f:view and the form;
     * its only child tag is the form.
     */
    private boolean _jspx_meth_hx_scriptCollector_0(JspTag _jspx_th_f_view_0, PageContext pageContext)
        throws Throwable {
        JspWriter out = pageContext.getOut();
        //  hx:scriptCollector
        com.ibm.faces.taglib.html_extended.ScriptCollectorTag _jspx_th_hx_scriptCollector_0 = new com.ibm.faces.taglib.html_extended.ScriptCollectorTag();
        _jspx_th_hx_scriptCollector_0.setPageContext(pageContext);
        _jspx_th_hx_scriptCollector_0.setParent((Tag) _jspx_th_f_view_0);
        _jspx_th_hx_scriptCollector_0.setId("changePasswordScriptCollector1");
        int _jspx_eval_hx_scriptCollector_0 = _jspx_th_hx_scriptCollector_0.doStartTag();
        if (_jspx_eval_hx_scriptCollector_0 != Tag.SKIP_BODY) {
            out.write(_jsp_string5);
            if (_jspx_meth_usmc_form_0(_jspx_th_hx_scriptCollector_0, pageContext))
                return true;
            out.write(_jsp_string2);
        }
        if (_jspx_th_hx_scriptCollector_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_hx_scriptCollector_0.release();
            return true;
        }
        _jspx_th_hx_scriptCollector_0.release();
        return false;
    }
    
    /**
     * Root of the JSF tag tree, with no parent. If doStartTag asks for a buffered body, the page
     * writer is swapped for a BodyContent through pushBody, and every helper below picks it up
     * through pageContext.getOut, so all nested output is collected by the view tag rather than
     * written straight to the response.
     */
    private boolean _jspx_meth_f_view_0(PageContext pageContext)
        throws Throwable {
        JspWriter out = pageContext.getOut();
        //  f:view
        com.sun.faces.taglib.jsf_core.ViewTag _jspx_th_f_view_0 = new com.sun.faces.taglib.jsf_core.ViewTag();
        _jspx_th_f_view_0.setPageContext(pageContext);
        _jspx_th_f_view_0.setParent(null);
        int _jspx_eval_f_view_0 = _jspx_th_f_view_0.doStartTag();
        if (_jspx_eval_f_view_0 != Tag.SKIP_BODY) {
            // EVAL_BODY_INCLUDE writes the body straight through; any other non-skip result means
            // buffering, which needs pushBody, setBodyContent and doInitBody in that order before
            // the first write.
            if (_jspx_eval_f_view_0 != BodyTag.EVAL_BODY_INCLUDE) {
                out = pageContext.pushBody();
                _jspx_th_f_view_0.setBodyContent((BodyContent) out);
                _jspx_th_f_view_0.doInitBody();
            }
            // The body runs at least once and repeats while doAfterBody returns EVAL_BODY_AGAIN;
            // each pass writes the bundle tag first, then the script collector subtree.
            do {
                out.write(_jsp_string2);
                if (_jspx_meth_f_loadBundle_0(_jspx_th_f_view_0, pageContext))
                    return true;
                out.write(_jsp_string2);
                out.write(_jsp_string2);
                out.write(_jsp_string4);
                if (_jspx_meth_hx_scriptCollector_0(_jspx_th_f_view_0, pageContext))
                    return true;
                out.write(_jsp_string1);
                int evalDoAfterBody = _jspx_th_f_view_0.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            // popBody restores the outer writer, matching the pushBody above only when buffering
            // was used.
            if (_jspx_eval_f_view_0 != BodyTag.EVAL_BODY_INCLUDE)
                pageContext.popBody();
        }
        if (_jspx_th_f_view_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_f_view_0.release();
            return true;
        }
        _jspx_th_f_view_0.release();
        return false;
    }
    
    static {
        // Filled once at class load. Each chunk starts with a CRLF line break followed by the
        // spaces or tabs from the page source; _jsp_string1 is a bare line break and _jsp_string19
        // is three of them.
        _jsp_string1 = "\r\n".toCharArray();
        _jsp_string2 = "\r\n\t".toCharArray();
        _jsp_string3 = "\r\n\r\n".toCharArray();
        _jsp_string4 = "\r\n    \r\n\r\n\t".toCharArray();
        _jsp_string5 = "\r\n\t\t".toCharArray();
        _jsp_string6 = "\r\n\t\t\r\n\t\t\r\n\t\t\t\t\t\t".toCharArray();
        _jsp_string7 = "\r\n  ".toCharArray();
        _jsp_string8 = "\r\n\r\n  ".toCharArray();
        _jsp_string9 = "\r\n    ".toCharArray();
        _jsp_string10 = "\r\n          ".toCharArray();
        _jsp_string11 = " \r\n          ".toCharArray();
        _jsp_string12 = "  \r\n    \r\n    ".toCharArray();
        _jsp_string13 = " \r\n    \r\n    ".toCharArray();
        _jsp_string14 = "  \r\n      \r\n    \r\n".toCharArray();
        _jsp_string15 = "\r\n\t\t\t\t\r\n".toCharArray();
        _jsp_string16 = "\r\n\t\t\t\r\n\t\t\t".toCharArray();
        _jsp_string17 = "\r\n\t\t\t\t".toCharArray();
        _jsp_string18 = "\r\n\t\t\t".toCharArray();
        _jsp_string19 = "\r\n\r\n\r\n".toCharArray();
    }
}
