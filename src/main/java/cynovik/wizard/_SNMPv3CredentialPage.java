/*
 * Renders an SNMPv3 credential form as a JSP servlet. _jspService obtains a PageContext and passes
 * it to _jspx_meth_hx_panelBox_0, which builds a tree of JSF tag handlers whose EL expressions
 * read and write SNMPv3CredentialPageBean, messageBoxBean and msg. Each _jspx_meth_ method creates
 * one handler, gives it the page context and its parent tag, sets its attributes, and runs
 * doStartTag. It then calls its child methods in page order, writing whitespace from the
 * _jsp_string arrays between them, and finishes with doEndTag and release. The methods return true
 * only when a tag asked to skip the rest of the page, and every caller passes that true straight
 * up.
 */
package cynovik.wizard;

import com.ibm.faces.taglib.html_extended.AjaxRefreshSubmitTag;
import com.ibm.faces.taglib.html_extended.BehaviorTag;
import com.ibm.faces.taglib.html_extended.PanelBoxTag;
import com.ibm.usmi.console.widgets.MessageBoxTag;
import com.ibm.usmi.console.widgets.UsmcOutputLabelTag;
import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.ibm.ws.jsp.runtime.JspClassInformation;
import com.ibm.ws.jsp.runtime.WsSkipPageException;
import com.sun.faces.taglib.html_basic.InputSecretTag;
import com.sun.faces.taglib.html_basic.InputTextTag;
import com.sun.faces.taglib.html_basic.OutputTextTag;
import com.sun.faces.taglib.html_basic.PanelGridTag;
import com.sun.faces.taglib.html_basic.SelectOneListboxTag;
import com.sun.faces.taglib.jsf_core.SelectItemTag;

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

/**
 * HttpJspBase supplies the servlet lifecycle and calls _jspService once per request. The
 * JspClassInformation methods report the static dependants, version and debug flag. Per-request
 * state lives in locals and in the PageContext passed down the call chain. No instance field holds
 * per-request state.
 */
public final class _SNMPv3CredentialPage extends HttpJspBase implements JspClassInformation {

    /**
     * This field is private and never assigned in this class, so it stays null.
     */
    private static String[] _jspx_dependants;
    /**
     * Returns the static dependants array, which is null because nothing here assigns it.
     */
    @Override
    public String[] getDependants() {
        return _jspx_dependants;
    }

    /**
     * Fixed text reported by getVersionInformation. Only its characters matter; nothing compares
     * it by identity.
     */
    private static String _jspx_classVersion = new String("unknown");

    /**
     * Always false, so isDebugClassFile reports a non-debug class.
     */
    private static boolean _jspx_isDebugClassFile = false;

    /**
     * Returns the fixed "unknown" version string set at class load.
     */
    @Override
    public String getVersionInformation() {
        return _jspx_classVersion;
    }

    /**
     * Returns the constant false from _jspx_isDebugClassFile.
     */
    @Override
    public boolean isDebugClassFile() {
        return _jspx_isDebugClassFile;
    }

    /**
     * The char arrays hold only runs of CR LF, tabs and one leading space. They are written
     * between tags so the emitted HTML keeps the page's line breaks and indentation. Converting
     * them once at class load lets JspWriter.write(char[]) use them directly without building an
     * array on each request.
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
    static {
        // The static initializer runs once when the class loads, before any request. Every final
        // array is therefore set before _jspService or a tag method reads it.
        _jsp_string1 = "\r\n".toCharArray();
        _jsp_string2 = "\r\n\r\n".toCharArray();
        _jsp_string3 = "\r\n\t\r\n\t".toCharArray();
        _jsp_string4 = "\r\n\r\n\t".toCharArray();
        _jsp_string5 = "\r\n\r\n\t\t".toCharArray();
        // Written at the start of snmpV3ProfileBox1's body, before its first label.
        _jsp_string6 = "\r\n\r\n\r\n\t\t\t".toCharArray();
        _jsp_string7 = "\r\n\r\n\t\t\t".toCharArray();
        // Follows the first child of the nested panels and forms the body of each text input. It
        // is a line break plus three tabs.
        _jsp_string8 = "\r\n\t\t\t".toCharArray();
        _jsp_string9 = "\r\n\t\t\t\r\n\t\t\t".toCharArray();
        // Separates the children of snmpV3ProfileBox2 and snmpV3ProfileBox3.
        _jsp_string10 = "\r\n\r\n\t\t\t\t".toCharArray();
        _jsp_string11 = "\r\n\t\t\t\t".toCharArray();
        // Written before each select item: a line break plus five tabs, one level deeper than the
        // listbox itself.
        _jsp_string12 = "\r\n\t\t\t\t\t".toCharArray();
        // Closes a listbox body after its behavior tag. It is the only run that begins with a
        // space.
        _jsp_string13 = " \r\n\t\t\t\t".toCharArray();
        // Ends the last password input of a nested panel, before snmpV3ProfileBox3 or before the
        // panel closes.
        _jsp_string14 = "\r\n\t\t\t\t\r\n\t\t\t".toCharArray();
    }

    /**
     * Stays null; no EL function mapper is set up for this page.
     */
    private static ProtectedFunctionMapper _jspx_fnmap = null;

    /**
     * Per-request entry point. It sets the content type, obtains the page context and writer,
     * writes the leading line breaks, and renders the whole tag tree through
     * _jspx_meth_hx_panelBox_0. It always releases the page context in finally.
     */
    @Override
    public void _jspService(final HttpServletRequest request, final HttpServletResponse response)
    throws java.io.IOException, ServletException {

        // These start as null so that catch and finally can tell how far setup got before a
        // failure.
        JspFactory _jspxFactory = null;
        PageContext pageContext = null;

        JspWriter out = null;
        // Keeps the page-level writer, so the catch block can clear that writer's buffer.
        JspWriter _jspx_out = null;

        try {
            _jspxFactory = JspFactory.getDefaultFactory();
            // Set before the page context and writer are created, so output goes out as UTF-8
            // HTML.
            response.setContentType("text/html; charset=UTF-8");
            // The arguments are: no error page URL, no session (false), an 8192-character buffer,
            // and autoflush on. Output beyond 8192 characters is flushed to the client, and after
            // that clearBuffer can only drop what is still buffered.
            pageContext = _jspxFactory.getPageContext(this, request, response, null, false, 8192, true);
            _jspx_out = pageContext.getOut();
            out = _jspx_out;
            // These seven CR LF writes, followed by the double line break, reproduce the blank
            // lines that come before the root panel.
            out.write(_jsp_string1);
            
            out.write(_jsp_string1);
            
            out.write(_jsp_string1);
            
            out.write(_jsp_string1);
            
            out.write(_jsp_string1);
            
            out.write(_jsp_string1);
            
            out.write(_jsp_string1);
            out.write(_jsp_string2);
            // False means the tree rendered normally, so the trailing line breaks are written and
            // the method returns, with finally still releasing the context. True means a tag
            // returned SKIP_PAGE, so the trailing whitespace is left out.
            if (!_jspx_meth_hx_panelBox_0(pageContext)) {
                out.write(_jsp_string2);
                return;
            }
            
        } catch (final Throwable t) {
            // SkipPageException marks a deliberate early stop, not an error. Any other throwable
            // discards the partial output still in the buffer and is handed to
            // PageContext.handlePageException.
            if (!(t instanceof SkipPageException)){
                out = _jspx_out;
                // A buffer size of 0 means output is unbuffered, so there is nothing to clear.
                if (out != null && out.getBufferSize() != 0) {
                    out.clearBuffer();
                }
                if (pageContext != null) {
                    pageContext.handlePageException(t);
                }
            } else {
                // Only the WsSkipPageException subtype is reported, and only as a stack trace when
                // tracing is enabled. A plain SkipPageException ends the request silently.
                if (t instanceof WsSkipPageException)
                    ((WsSkipPageException)t).printStackTraceIfTraceEnabled();} } finally {
                        // Returns the page context to the factory on every path, whether normal,
                        // skipped or failed. The null check covers a failure in getDefaultFactory
                        // itself.
                        if (_jspxFactory != null) {
                            _jspxFactory.releasePageContext(pageContext);
                        }
                    }
    }

    /**
     * Renders the message box as the first child of the root panel, above the form grid. Its
     * messages come from messageBoxBean.messages, and its help, close and response listeners are
     * method expressions on the same bean. The doStartTag result is ignored because this element
     * has no body. Returns true only when doEndTag asks to skip the page.
     */
    private boolean _jspx_meth_usmc_messageBox_0(final JspTag _jspx_th_hx_panelBox_0, final PageContext pageContext) throws Throwable {
        final JspWriter out = pageContext.getOut();
        //  usmc:messageBox
        final MessageBoxTag _jspx_th_usmc_messageBox_0 = new MessageBoxTag();
        _jspx_th_usmc_messageBox_0.setPageContext(pageContext);
        _jspx_th_usmc_messageBox_0.setParent((Tag)_jspx_th_hx_panelBox_0);
        _jspx_th_usmc_messageBox_0.setId("snmpv3_messagebox");
        _jspx_th_usmc_messageBox_0.setMessageCollection("#{messageBoxBean.messages}");
        _jspx_th_usmc_messageBox_0.setStyleClass("taskInfo");
        _jspx_th_usmc_messageBox_0.setImmediate("true");
        _jspx_th_usmc_messageBox_0.setCloseLinkVisible("true");
        _jspx_th_usmc_messageBox_0.setHelpListener("#{messageBoxBean.handleHelp}");
        _jspx_th_usmc_messageBox_0.setCloseListener("#{messageBoxBean.handleClose}");
        _jspx_th_usmc_messageBox_0.setResponseListener("#{messageBoxBean.handleResponse}");
        _jspx_th_usmc_messageBox_0.doStartTag();
        // SKIP_PAGE from doEndTag is the only signal that stops the page. The handler is released
        // before true is returned, so callers do not release it again.
        if (_jspx_th_usmc_messageBox_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_usmc_messageBox_0.release();
            return true;
        }
        _jspx_th_usmc_messageBox_0.release();
        return false;
    }

    /**
     * Renders the profile-name label inside snmpV3ProfileBox1. Its for attribute pairs it with the
     * id inpt_ProfileName set in _jspx_meth_h_inputText_0. If either id changes, the other must
     * change with it, or the label no longer points at its input.
     */
    private boolean _jspx_meth_usmc_outputLabel_0(final JspTag _jspx_th_hx_panelBox_1, final PageContext pageContext) throws Throwable {
        final JspWriter out = pageContext.getOut();
        //  usmc:outputLabel
        final UsmcOutputLabelTag _jspx_th_usmc_outputLabel_0 = new UsmcOutputLabelTag();
        _jspx_th_usmc_outputLabel_0.setPageContext(pageContext);
        _jspx_th_usmc_outputLabel_0.setParent((Tag)_jspx_th_hx_panelBox_1);
        _jspx_th_usmc_outputLabel_0.setValue("#{msg.snmpV3ProfileNamePrompt}");
        _jspx_th_usmc_outputLabel_0.setId("prompt_ProfileName");
        _jspx_th_usmc_outputLabel_0.setFor("inpt_ProfileName");
        _jspx_th_usmc_outputLabel_0.doStartTag();
        if (_jspx_th_usmc_outputLabel_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_usmc_outputLabel_0.release();
            return true;
        }
        _jspx_th_usmc_outputLabel_0.release();
        return false;
    }

    /**
     * Renders the 50-column profile-name field bound to SNMPv3CredentialPageBean.profileName. If
     * doStartTag does not return SKIP_BODY, the element's whitespace body is written before
     * doEndTag.
     */
    private boolean _jspx_meth_h_inputText_0(final JspTag _jspx_th_hx_panelBox_1, final PageContext pageContext) throws Throwable {
        final JspWriter out = pageContext.getOut();
        //  h:inputText
        final InputTextTag _jspx_th_h_inputText_0 = new InputTextTag();
        _jspx_th_h_inputText_0.setPageContext(pageContext);
        _jspx_th_h_inputText_0.setParent((Tag)_jspx_th_hx_panelBox_1);
        _jspx_th_h_inputText_0.setStyleClass("inputText");
        _jspx_th_h_inputText_0.setId("inpt_ProfileName");
        _jspx_th_h_inputText_0.setValue("#{SNMPv3CredentialPageBean.profileName}");
        _jspx_th_h_inputText_0.setSize("50");
        // With required set, an empty submission fails JSF's required check, the profileName
        // property is not updated on that request, and a validation message is queued.
        _jspx_th_h_inputText_0.setRequired("true");
        final int _jspx_eval_h_inputText_0 = _jspx_th_h_inputText_0.doStartTag();
        if (_jspx_eval_h_inputText_0 != Tag.SKIP_BODY) {
            out.write(_jsp_string8);
        }
        if (_jspx_th_h_inputText_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_h_inputText_0.release();
            return true;
        }
        _jspx_th_h_inputText_0.release();
        return false;
    }

    /**
     * Renders the label for the user field. Its for value inpt_UID must match the id set in
     * _jspx_meth_h_inputText_1.
     */
    private boolean _jspx_meth_usmc_outputLabel_1(final JspTag _jspx_th_hx_panelBox_1, final PageContext pageContext) throws Throwable {
        final JspWriter out = pageContext.getOut();
        //  usmc:outputLabel
        final UsmcOutputLabelTag _jspx_th_usmc_outputLabel_1 = new UsmcOutputLabelTag();
        _jspx_th_usmc_outputLabel_1.setPageContext(pageContext);
        _jspx_th_usmc_outputLabel_1.setParent((Tag)_jspx_th_hx_panelBox_1);
        _jspx_th_usmc_outputLabel_1.setValue("#{msg.snmpV3UIDPrompt}");
        _jspx_th_usmc_outputLabel_1.setId("prompt_UID");
        _jspx_th_usmc_outputLabel_1.setFor("inpt_UID");
        _jspx_th_usmc_outputLabel_1.doStartTag();
        if (_jspx_th_usmc_outputLabel_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_usmc_outputLabel_1.release();
            return true;
        }
        _jspx_th_usmc_outputLabel_1.release();
        return false;
    }

    /**
     * Renders the 50-column required field bound to userPrincipal. Like the profile name, an empty
     * value fails validation, and the bean keeps its previous value for that request.
     */
    private boolean _jspx_meth_h_inputText_1(final JspTag _jspx_th_hx_panelBox_1, final PageContext pageContext) throws Throwable {
        final JspWriter out = pageContext.getOut();
        //  h:inputText
        final InputTextTag _jspx_th_h_inputText_1 = new InputTextTag();
        _jspx_th_h_inputText_1.setPageContext(pageContext);
        _jspx_th_h_inputText_1.setParent((Tag)_jspx_th_hx_panelBox_1);
        _jspx_th_h_inputText_1.setStyleClass("inputText");
        _jspx_th_h_inputText_1.setId("inpt_UID");
        _jspx_th_h_inputText_1.setValue("#{SNMPv3CredentialPageBean.userPrincipal}");
        _jspx_th_h_inputText_1.setSize("50");
        _jspx_th_h_inputText_1.setRequired("true");
        final int _jspx_eval_h_inputText_1 = _jspx_th_h_inputText_1.doStartTag();
        if (_jspx_eval_h_inputText_1 != Tag.SKIP_BODY) {
            out.write(_jsp_string8);
        }
        if (_jspx_th_h_inputText_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_h_inputText_1.release();
            return true;
        }
        _jspx_th_h_inputText_1.release();
        return false;
    }

    /**
     * Places the Ajax submit component submitThis as the first child of snmpV3ProfileBox2. That is
     * the panel id named as targetAction by the authentication listbox's behavior. It has no body,
     * so the doStartTag result is not checked.
     */
    private boolean _jspx_meth_hx_ajaxRefreshSubmit_0(final JspTag _jspx_th_hx_panelBox_2, final PageContext pageContext) throws Throwable {
        final JspWriter out = pageContext.getOut();
        //  hx:ajaxRefreshSubmit
        final AjaxRefreshSubmitTag _jspx_th_hx_ajaxRefreshSubmit_0 = new AjaxRefreshSubmitTag();
        _jspx_th_hx_ajaxRefreshSubmit_0.setPageContext(pageContext);
        _jspx_th_hx_ajaxRefreshSubmit_0.setParent((Tag)_jspx_th_hx_panelBox_2);
        _jspx_th_hx_ajaxRefreshSubmit_0.setId("submitThis");
        _jspx_th_hx_ajaxRefreshSubmit_0.doStartTag();
        if (_jspx_th_hx_ajaxRefreshSubmit_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_hx_ajaxRefreshSubmit_0.release();
            return true;
        }
        _jspx_th_hx_ajaxRefreshSubmit_0.release();
        return false;
    }

    /**
     * Writes the authentication-protocol prompt from msg. As an outputText it has no for
     * attribute, so it is not tied to select1 the way the label tags are tied to their inputs.
     */
    private boolean _jspx_meth_h_outputText_0(final JspTag _jspx_th_hx_panelBox_2, final PageContext pageContext) throws Throwable {
        final JspWriter out = pageContext.getOut();
        //  h:outputText
        final OutputTextTag _jspx_th_h_outputText_0 = new OutputTextTag();
        _jspx_th_h_outputText_0.setPageContext(pageContext);
        _jspx_th_h_outputText_0.setParent((Tag)_jspx_th_hx_panelBox_2);
        _jspx_th_h_outputText_0.setValue("#{msg.snmpV3AuthenProtocolPrompt}");
        _jspx_th_h_outputText_0.setId("prompt_protocol");
        _jspx_th_h_outputText_0.doStartTag();
        if (_jspx_th_h_outputText_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_h_outputText_0.release();
            return true;
        }
        _jspx_th_h_outputText_0.release();
        return false;
    }

    /**
     * First option of the authentication list. JSF submits the item value, not the label. Choosing
     * "None" stores "Value0" in authenProtocol, so any code that reads the property sees the value
     * strings.
     */
    private boolean _jspx_meth_f_selectItem_0(final JspTag _jspx_th_h_selectOneListbox_0, final PageContext pageContext) throws Throwable {
        final JspWriter out = pageContext.getOut();
        //  f:selectItem
        final SelectItemTag _jspx_th_f_selectItem_0 = new SelectItemTag();
        _jspx_th_f_selectItem_0.setPageContext(pageContext);
        _jspx_th_f_selectItem_0.setParent((Tag)_jspx_th_h_selectOneListbox_0);
        _jspx_th_f_selectItem_0.setItemValue("Value0");
        _jspx_th_f_selectItem_0.setItemLabel("None");
        _jspx_th_f_selectItem_0.doStartTag();
        if (_jspx_th_f_selectItem_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_f_selectItem_0.release();
            return true;
        }
        _jspx_th_f_selectItem_0.release();
        return false;
    }

    /**
     * Second authentication option. Choosing "MD5" stores "Value1".
     */
    private boolean _jspx_meth_f_selectItem_1(final JspTag _jspx_th_h_selectOneListbox_0, final PageContext pageContext) throws Throwable {
        final JspWriter out = pageContext.getOut();
        //  f:selectItem
        final SelectItemTag _jspx_th_f_selectItem_1 = new SelectItemTag();
        _jspx_th_f_selectItem_1.setPageContext(pageContext);
        _jspx_th_f_selectItem_1.setParent((Tag)_jspx_th_h_selectOneListbox_0);
        _jspx_th_f_selectItem_1.setItemValue("Value1");
        _jspx_th_f_selectItem_1.setItemLabel("MD5");
        _jspx_th_f_selectItem_1.doStartTag();
        if (_jspx_th_f_selectItem_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_f_selectItem_1.release();
            return true;
        }
        _jspx_th_f_selectItem_1.release();
        return false;
    }

    /**
     * Third authentication option. Choosing "SHA" stores "Value2".
     */
    private boolean _jspx_meth_f_selectItem_2(final JspTag _jspx_th_h_selectOneListbox_0, final PageContext pageContext) throws Throwable {
        final JspWriter out = pageContext.getOut();
        //  f:selectItem
        final SelectItemTag _jspx_th_f_selectItem_2 = new SelectItemTag();
        _jspx_th_f_selectItem_2.setPageContext(pageContext);
        _jspx_th_f_selectItem_2.setParent((Tag)_jspx_th_h_selectOneListbox_0);
        _jspx_th_f_selectItem_2.setItemValue("Value2");
        _jspx_th_f_selectItem_2.setItemLabel("SHA");
        _jspx_th_f_selectItem_2.doStartTag();
        if (_jspx_th_f_selectItem_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_f_selectItem_2.release();
            return true;
        }
        _jspx_th_f_selectItem_2.release();
        return false;
    }

    /**
     * Attaches an onchange behavior to the authentication listbox. The target "select1" must equal
     * the listbox id set in _jspx_meth_h_selectOneListbox_0, and the targetAction
     * "snmpV3ProfileBox2" must equal the panel id set in _jspx_meth_hx_panelBox_2. The action
     * string "get;stop" is passed through as written.
     */
    private boolean _jspx_meth_hx_behavior_0(final JspTag _jspx_th_h_selectOneListbox_0, final PageContext pageContext) throws Throwable {
        final JspWriter out = pageContext.getOut();
        //  hx:behavior
        final BehaviorTag _jspx_th_hx_behavior_0 = new BehaviorTag();
        _jspx_th_hx_behavior_0.setPageContext(pageContext);
        _jspx_th_hx_behavior_0.setParent((Tag)_jspx_th_h_selectOneListbox_0);
        _jspx_th_hx_behavior_0.setId("authTypeBehavior");
        _jspx_th_hx_behavior_0.setEvent("onchange");
        _jspx_th_hx_behavior_0.setBehaviorAction("get;stop");
        _jspx_th_hx_behavior_0.setTargetAction("snmpV3ProfileBox2");
        _jspx_th_hx_behavior_0.setTarget("select1");
        _jspx_th_hx_behavior_0.doStartTag();
        if (_jspx_th_hx_behavior_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_hx_behavior_0.release();
            return true;
        }
        _jspx_th_hx_behavior_0.release();
        return false;
    }

    /**
     * Renders the authentication-protocol list inside snmpV3ProfileBox2. Its body emits the three
     * items in order, None, MD5 and SHA, followed by the behavior tag. A true from any child
     * returns at once, so the remaining items and doEndTag are not reached. Size "1" shows a
     * single visible row.
     */
    private boolean _jspx_meth_h_selectOneListbox_0(final JspTag _jspx_th_hx_panelBox_2, final PageContext pageContext) throws Throwable {
        final JspWriter out = pageContext.getOut();
        //  h:selectOneListbox
        final SelectOneListboxTag _jspx_th_h_selectOneListbox_0 = new SelectOneListboxTag();
        _jspx_th_h_selectOneListbox_0.setPageContext(pageContext);
        _jspx_th_h_selectOneListbox_0.setParent((Tag)_jspx_th_hx_panelBox_2);
        _jspx_th_h_selectOneListbox_0.setSize("1");
        _jspx_th_h_selectOneListbox_0.setId("select1");
        // Because the list is immediate, its value-change event fires during Apply Request Values.
        // That is before the required checks on the profile name and user fields, so switching the
        // protocol does not depend on those fields being filled.
        _jspx_th_h_selectOneListbox_0.setImmediate("true");
        _jspx_th_h_selectOneListbox_0.setValueChangeListener("#{SNMPv3CredentialPageBean.handleAuthProtocolValueChange}");
        // Preselection works only when authenProtocol holds one of "Value0", "Value1" or "Value2".
        // Any other value matches no item.
        _jspx_th_h_selectOneListbox_0.setValue("#{SNMPv3CredentialPageBean.authenProtocol}");
        final int _jspx_eval_h_selectOneListbox_0 = _jspx_th_h_selectOneListbox_0.doStartTag();
        if (_jspx_eval_h_selectOneListbox_0 != Tag.SKIP_BODY) {
            out.write(_jsp_string12);
            if (_jspx_meth_f_selectItem_0(_jspx_th_h_selectOneListbox_0, pageContext)) {
                return true;
            }
            out.write(_jsp_string12);
            if (_jspx_meth_f_selectItem_1(_jspx_th_h_selectOneListbox_0, pageContext)) {
                return true;
            }
            out.write(_jsp_string12);
            if (_jspx_meth_f_selectItem_2(_jspx_th_h_selectOneListbox_0, pageContext)) {
                return true;
            }
            out.write(_jsp_string11);
            if (_jspx_meth_hx_behavior_0(_jspx_th_h_selectOneListbox_0, pageContext)) {
                return true;
            }
            out.write(_jsp_string13);
        }
        if (_jspx_th_h_selectOneListbox_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_h_selectOneListbox_0.release();
            return true;
        }
        _jspx_th_h_selectOneListbox_0.release();
        return false;
    }

    /**
     * Writes the prompt text for the authentication password.
     */
    private boolean _jspx_meth_h_outputText_1(final JspTag _jspx_th_hx_panelBox_2, final PageContext pageContext) throws Throwable {
        final JspWriter out = pageContext.getOut();
        //  h:outputText
        final OutputTextTag _jspx_th_h_outputText_1 = new OutputTextTag();
        _jspx_th_h_outputText_1.setPageContext(pageContext);
        _jspx_th_h_outputText_1.setParent((Tag)_jspx_th_hx_panelBox_2);
        _jspx_th_h_outputText_1.setValue("#{msg.snmpV3AuthenPasswordPrompt}");
        _jspx_th_h_outputText_1.setId("prompt_AuthPassword");
        _jspx_th_h_outputText_1.doStartTag();
        if (_jspx_th_h_outputText_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_h_outputText_1.release();
            return true;
        }
        _jspx_th_h_outputText_1.release();
        return false;
    }

    /**
     * Renders the masked authentication-password field bound to authenPassword. When authDisabled
     * evaluates to true, the field is disabled. JSF does not decode a disabled input, so
     * authenPassword keeps its earlier value on that request. The field is not required.
     */
    private boolean _jspx_meth_h_inputSecret_0(final JspTag _jspx_th_hx_panelBox_2, final PageContext pageContext) throws Throwable {
        final JspWriter out = pageContext.getOut();
        //  h:inputSecret
        final InputSecretTag _jspx_th_h_inputSecret_0 = new InputSecretTag();
        _jspx_th_h_inputSecret_0.setPageContext(pageContext);
        _jspx_th_h_inputSecret_0.setParent((Tag)_jspx_th_hx_panelBox_2);
        _jspx_th_h_inputSecret_0.setStyleClass("inputText");
        _jspx_th_h_inputSecret_0.setId("inpt_AuthPW");
        _jspx_th_h_inputSecret_0.setValue("#{SNMPv3CredentialPageBean.authenPassword}");
        _jspx_th_h_inputSecret_0.setSize("50");
        _jspx_th_h_inputSecret_0.setDisabled("#{SNMPv3CredentialPageBean.authDisabled}");
        final int _jspx_eval_h_inputSecret_0 = _jspx_th_h_inputSecret_0.doStartTag();
        if (_jspx_eval_h_inputSecret_0 != Tag.SKIP_BODY) {
            out.write(_jsp_string11);
        }
        if (_jspx_th_h_inputSecret_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_h_inputSecret_0.release();
            return true;
        }
        _jspx_th_h_inputSecret_0.release();
        return false;
    }

    /**
     * Writes the prompt text for the authentication password confirmation.
     */
    private boolean _jspx_meth_h_outputText_2(final JspTag _jspx_th_hx_panelBox_2, final PageContext pageContext) throws Throwable {
        final JspWriter out = pageContext.getOut();
        //  h:outputText
        final OutputTextTag _jspx_th_h_outputText_2 = new OutputTextTag();
        _jspx_th_h_outputText_2.setPageContext(pageContext);
        _jspx_th_h_outputText_2.setParent((Tag)_jspx_th_hx_panelBox_2);
        _jspx_th_h_outputText_2.setValue("#{msg.snmpV3ConfirmAuthenPasswordPrompt}");
        _jspx_th_h_outputText_2.setId("prompt_Confirm_AuthPassword");
        _jspx_th_h_outputText_2.doStartTag();
        if (_jspx_th_h_outputText_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_h_outputText_2.release();
            return true;
        }
        _jspx_th_h_outputText_2.release();
        return false;
    }

    /**
     * Renders the masked confirmation field bound to confirmAuthenPassword. It uses the same
     * authDisabled flag as the password field, so the two are enabled and disabled together.
     * Nothing in this class compares the two values.
     */
    private boolean _jspx_meth_h_inputSecret_1(final JspTag _jspx_th_hx_panelBox_2, final PageContext pageContext) throws Throwable {
        final JspWriter out = pageContext.getOut();
        //  h:inputSecret
        final InputSecretTag _jspx_th_h_inputSecret_1 = new InputSecretTag();
        _jspx_th_h_inputSecret_1.setPageContext(pageContext);
        _jspx_th_h_inputSecret_1.setParent((Tag)_jspx_th_hx_panelBox_2);
        _jspx_th_h_inputSecret_1.setStyleClass("inputText");
        _jspx_th_h_inputSecret_1.setId("inpt_Confirm_AuthPW");
        _jspx_th_h_inputSecret_1.setValue("#{SNMPv3CredentialPageBean.confirmAuthenPassword}");
        _jspx_th_h_inputSecret_1.setDisabled("#{SNMPv3CredentialPageBean.authDisabled}");
        _jspx_th_h_inputSecret_1.setSize("50");
        final int _jspx_eval_h_inputSecret_1 = _jspx_th_h_inputSecret_1.doStartTag();
        if (_jspx_eval_h_inputSecret_1 != Tag.SKIP_BODY) {
            out.write(_jsp_string11);
        }
        if (_jspx_th_h_inputSecret_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_h_inputSecret_1.release();
            return true;
        }
        _jspx_th_h_inputSecret_1.release();
        return false;
    }

    /**
     * Places the second Ajax submit component, submitThisToo, as the first child of
     * snmpV3ProfileBox3. That is the panel id named as targetAction by the privacy listbox's
     * behavior.
     */
    private boolean _jspx_meth_hx_ajaxRefreshSubmit_1(final JspTag _jspx_th_hx_panelBox_3, final PageContext pageContext) throws Throwable {
        final JspWriter out = pageContext.getOut();
        //  hx:ajaxRefreshSubmit
        final AjaxRefreshSubmitTag _jspx_th_hx_ajaxRefreshSubmit_1 = new AjaxRefreshSubmitTag();
        _jspx_th_hx_ajaxRefreshSubmit_1.setPageContext(pageContext);
        _jspx_th_hx_ajaxRefreshSubmit_1.setParent((Tag)_jspx_th_hx_panelBox_3);
        _jspx_th_hx_ajaxRefreshSubmit_1.setId("submitThisToo");
        _jspx_th_hx_ajaxRefreshSubmit_1.doStartTag();
        if (_jspx_th_hx_ajaxRefreshSubmit_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_hx_ajaxRefreshSubmit_1.release();
            return true;
        }
        _jspx_th_hx_ajaxRefreshSubmit_1.release();
        return false;
    }

    /**
     * Writes the privacy-protocol prompt from msg, without a for link to select2.
     */
    private boolean _jspx_meth_h_outputText_3(final JspTag _jspx_th_hx_panelBox_3, final PageContext pageContext) throws Throwable {
        final JspWriter out = pageContext.getOut();
        //  h:outputText
        final OutputTextTag _jspx_th_h_outputText_3 = new OutputTextTag();
        _jspx_th_h_outputText_3.setPageContext(pageContext);
        _jspx_th_h_outputText_3.setParent((Tag)_jspx_th_hx_panelBox_3);
        _jspx_th_h_outputText_3.setValue("#{msg.snmpV3PrivacyProtocolPrompt}");
        _jspx_th_h_outputText_3.setId("prompt_privacy_protocol");
        _jspx_th_h_outputText_3.doStartTag();
        if (_jspx_th_h_outputText_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_h_outputText_3.release();
            return true;
        }
        _jspx_th_h_outputText_3.release();
        return false;
    }

    /**
     * First privacy option. It reuses "Value0" with the label "None", so the same value string
     * means different things depending on which property receives it.
     */
    private boolean _jspx_meth_f_selectItem_3(final JspTag _jspx_th_h_selectOneListbox_1, final PageContext pageContext) throws Throwable {
        final JspWriter out = pageContext.getOut();
        //  f:selectItem
        final SelectItemTag _jspx_th_f_selectItem_3 = new SelectItemTag();
        _jspx_th_f_selectItem_3.setPageContext(pageContext);
        _jspx_th_f_selectItem_3.setParent((Tag)_jspx_th_h_selectOneListbox_1);
        _jspx_th_f_selectItem_3.setItemValue("Value0");
        _jspx_th_f_selectItem_3.setItemLabel("None");
        _jspx_th_f_selectItem_3.doStartTag();
        if (_jspx_th_f_selectItem_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_f_selectItem_3.release();
            return true;
        }
        _jspx_th_f_selectItem_3.release();
        return false;
    }

    /**
     * Second privacy option. "Value1" means AES here, but MD5 in the authentication list. Only the
     * bound property, privacyProtocol or authenProtocol, tells the two apart.
     */
    private boolean _jspx_meth_f_selectItem_4(final JspTag _jspx_th_h_selectOneListbox_1, final PageContext pageContext) throws Throwable {
        final JspWriter out = pageContext.getOut();
        //  f:selectItem
        final SelectItemTag _jspx_th_f_selectItem_4 = new SelectItemTag();
        _jspx_th_f_selectItem_4.setPageContext(pageContext);
        _jspx_th_f_selectItem_4.setParent((Tag)_jspx_th_h_selectOneListbox_1);
        _jspx_th_f_selectItem_4.setItemValue("Value1");
        _jspx_th_f_selectItem_4.setItemLabel("AES");
        _jspx_th_f_selectItem_4.doStartTag();
        if (_jspx_th_f_selectItem_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_f_selectItem_4.release();
            return true;
        }
        _jspx_th_f_selectItem_4.release();
        return false;
    }

    /**
     * Third privacy option. Choosing "DES" stores "Value2" in privacyProtocol.
     */
    private boolean _jspx_meth_f_selectItem_5(final JspTag _jspx_th_h_selectOneListbox_1, final PageContext pageContext) throws Throwable {
        final JspWriter out = pageContext.getOut();
        //  f:selectItem
        final SelectItemTag _jspx_th_f_selectItem_5 = new SelectItemTag();
        _jspx_th_f_selectItem_5.setPageContext(pageContext);
        _jspx_th_f_selectItem_5.setParent((Tag)_jspx_th_h_selectOneListbox_1);
        _jspx_th_f_selectItem_5.setItemValue("Value2");
        _jspx_th_f_selectItem_5.setItemLabel("DES");
        _jspx_th_f_selectItem_5.doStartTag();
        if (_jspx_th_f_selectItem_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_f_selectItem_5.release();
            return true;
        }
        _jspx_th_f_selectItem_5.release();
        return false;
    }

    /**
     * Attaches an onchange behavior to the privacy list. The target "select2" must match the id
     * set in _jspx_meth_h_selectOneListbox_1, and the targetAction "snmpV3ProfileBox3" must match
     * the id set in _jspx_meth_hx_panelBox_3.
     */
    private boolean _jspx_meth_hx_behavior_1(final JspTag _jspx_th_h_selectOneListbox_1, final PageContext pageContext) throws Throwable {
        final JspWriter out = pageContext.getOut();
        //  hx:behavior
        final BehaviorTag _jspx_th_hx_behavior_1 = new BehaviorTag();
        _jspx_th_hx_behavior_1.setPageContext(pageContext);
        _jspx_th_hx_behavior_1.setParent((Tag)_jspx_th_h_selectOneListbox_1);
        _jspx_th_hx_behavior_1.setId("privTypeBehavior");
        _jspx_th_hx_behavior_1.setEvent("onchange");
        _jspx_th_hx_behavior_1.setBehaviorAction("get;stop");
        _jspx_th_hx_behavior_1.setTargetAction("snmpV3ProfileBox3");
        _jspx_th_hx_behavior_1.setTarget("select2");
        _jspx_th_hx_behavior_1.doStartTag();
        if (_jspx_th_hx_behavior_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_hx_behavior_1.release();
            return true;
        }
        _jspx_th_hx_behavior_1.release();
        return false;
    }

    /**
     * Renders the privacy-protocol list with the same structure as the authentication list: three
     * items, then the behavior. It is immediate and fires handlePrivProtocolValueChange. It is
     * disabled by authDisabled, not privDisabled. While that flag is true, the list cannot change,
     * is not decoded, and privacyProtocol keeps its prior value.
     */
    private boolean _jspx_meth_h_selectOneListbox_1(final JspTag _jspx_th_hx_panelBox_3, final PageContext pageContext) throws Throwable {
        final JspWriter out = pageContext.getOut();
        //  h:selectOneListbox
        final SelectOneListboxTag _jspx_th_h_selectOneListbox_1 = new SelectOneListboxTag();
        _jspx_th_h_selectOneListbox_1.setPageContext(pageContext);
        _jspx_th_h_selectOneListbox_1.setParent((Tag)_jspx_th_hx_panelBox_3);
        _jspx_th_h_selectOneListbox_1.setSize("1");
        _jspx_th_h_selectOneListbox_1.setId("select2");
        _jspx_th_h_selectOneListbox_1.setImmediate("true");
        _jspx_th_h_selectOneListbox_1.setValueChangeListener("#{SNMPv3CredentialPageBean.handlePrivProtocolValueChange}");
        _jspx_th_h_selectOneListbox_1.setValue("#{SNMPv3CredentialPageBean.privacyProtocol}");
        _jspx_th_h_selectOneListbox_1.setDisabled("#{SNMPv3CredentialPageBean.authDisabled}");
        final int _jspx_eval_h_selectOneListbox_1 = _jspx_th_h_selectOneListbox_1.doStartTag();
        if (_jspx_eval_h_selectOneListbox_1 != Tag.SKIP_BODY) {
            out.write(_jsp_string12);
            if (_jspx_meth_f_selectItem_3(_jspx_th_h_selectOneListbox_1, pageContext)) {
                return true;
            }
            out.write(_jsp_string12);
            if (_jspx_meth_f_selectItem_4(_jspx_th_h_selectOneListbox_1, pageContext)) {
                return true;
            }
            out.write(_jsp_string12);
            if (_jspx_meth_f_selectItem_5(_jspx_th_h_selectOneListbox_1, pageContext)) {
                return true;
            }
            out.write(_jsp_string11);
            if (_jspx_meth_hx_behavior_1(_jspx_th_h_selectOneListbox_1, pageContext)) {
                return true;
            }
            out.write(_jsp_string13);
        }
        if (_jspx_th_h_selectOneListbox_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_h_selectOneListbox_1.release();
            return true;
        }
        _jspx_th_h_selectOneListbox_1.release();
        return false;
    }

    /**
     * Writes the prompt text for the privacy password.
     */
    private boolean _jspx_meth_h_outputText_4(final JspTag _jspx_th_hx_panelBox_3, final PageContext pageContext) throws Throwable {
        final JspWriter out = pageContext.getOut();
        //  h:outputText
        final OutputTextTag _jspx_th_h_outputText_4 = new OutputTextTag();
        _jspx_th_h_outputText_4.setPageContext(pageContext);
        _jspx_th_h_outputText_4.setParent((Tag)_jspx_th_hx_panelBox_3);
        _jspx_th_h_outputText_4.setValue("#{msg.snmpV3PrivacyPasswordPrompt}");
        _jspx_th_h_outputText_4.setId("prompt_privacy_Password");
        _jspx_th_h_outputText_4.doStartTag();
        if (_jspx_th_h_outputText_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_h_outputText_4.release();
            return true;
        }
        _jspx_th_h_outputText_4.release();
        return false;
    }

    /**
     * Renders the masked privacy-password field bound to privacyPassword. It is disabled when
     * privDisabled is true. Unlike the privacy list, it follows privDisabled rather than
     * authDisabled.
     */
    private boolean _jspx_meth_h_inputSecret_2(final JspTag _jspx_th_hx_panelBox_3, final PageContext pageContext) throws Throwable {
        final JspWriter out = pageContext.getOut();
        //  h:inputSecret
        final InputSecretTag _jspx_th_h_inputSecret_2 = new InputSecretTag();
        _jspx_th_h_inputSecret_2.setPageContext(pageContext);
        _jspx_th_h_inputSecret_2.setParent((Tag)_jspx_th_hx_panelBox_3);
        _jspx_th_h_inputSecret_2.setStyleClass("inputText");
        _jspx_th_h_inputSecret_2.setId("inpt_PrivacyPW");
        _jspx_th_h_inputSecret_2.setValue("#{SNMPv3CredentialPageBean.privacyPassword}");
        _jspx_th_h_inputSecret_2.setSize("50");
        _jspx_th_h_inputSecret_2.setDisabled("#{SNMPv3CredentialPageBean.privDisabled}");
        final int _jspx_eval_h_inputSecret_2 = _jspx_th_h_inputSecret_2.doStartTag();
        if (_jspx_eval_h_inputSecret_2 != Tag.SKIP_BODY) {
            out.write(_jsp_string11);
        }
        if (_jspx_th_h_inputSecret_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_h_inputSecret_2.release();
            return true;
        }
        _jspx_th_h_inputSecret_2.release();
        return false;
    }

    /**
     * Writes the prompt text for the privacy password confirmation.
     */
    private boolean _jspx_meth_h_outputText_5(final JspTag _jspx_th_hx_panelBox_3, final PageContext pageContext) throws Throwable {
        final JspWriter out = pageContext.getOut();
        //  h:outputText
        final OutputTextTag _jspx_th_h_outputText_5 = new OutputTextTag();
        _jspx_th_h_outputText_5.setPageContext(pageContext);
        _jspx_th_h_outputText_5.setParent((Tag)_jspx_th_hx_panelBox_3);
        _jspx_th_h_outputText_5.setValue("#{msg.snmpV3ConfirmPrivacyPasswordPrompt}");
        _jspx_th_h_outputText_5.setId("prompt_privacy_ConfirmPassword");
        _jspx_th_h_outputText_5.doStartTag();
        if (_jspx_th_h_outputText_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_h_outputText_5.release();
            return true;
        }
        _jspx_th_h_outputText_5.release();
        return false;
    }

    /**
     * Renders the masked confirmation field bound to confirmPrivacyPassword. It shares
     * privDisabled with the privacy password so both switch together. Nothing here checks that the
     * two entries match.
     */
    private boolean _jspx_meth_h_inputSecret_3(final JspTag _jspx_th_hx_panelBox_3, final PageContext pageContext) throws Throwable {
        final JspWriter out = pageContext.getOut();
        //  h:inputSecret
        final InputSecretTag _jspx_th_h_inputSecret_3 = new InputSecretTag();
        _jspx_th_h_inputSecret_3.setPageContext(pageContext);
        _jspx_th_h_inputSecret_3.setParent((Tag)_jspx_th_hx_panelBox_3);
        _jspx_th_h_inputSecret_3.setStyleClass("inputText");
        _jspx_th_h_inputSecret_3.setId("inpt_Confirm_PrivacyPW");
        _jspx_th_h_inputSecret_3.setValue("#{SNMPv3CredentialPageBean.confirmPrivacyPassword}");
        _jspx_th_h_inputSecret_3.setDisabled("#{SNMPv3CredentialPageBean.privDisabled}");
        _jspx_th_h_inputSecret_3.setSize("50");
        final int _jspx_eval_h_inputSecret_3 = _jspx_th_h_inputSecret_3.doStartTag();
        if (_jspx_eval_h_inputSecret_3 != Tag.SKIP_BODY) {
            out.write(_jsp_string11);
        }
        if (_jspx_th_h_inputSecret_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_h_inputSecret_3.release();
            return true;
        }
        _jspx_th_h_inputSecret_3.release();
        return false;
    }

    /**
     * Builds the privacy panel snmpV3ProfileBox3 as a child of snmpV3ProfileBox2. It writes the
     * submit component, prompt, list, password and confirmation in that order. A true from any
     * child stops at once, without writing the closing whitespace or calling this panel's
     * doEndTag.
     */
    private boolean _jspx_meth_hx_panelBox_3(final JspTag _jspx_th_hx_panelBox_2, final PageContext pageContext) throws Throwable {
        final JspWriter out = pageContext.getOut();
        //  hx:panelBox
        final PanelBoxTag _jspx_th_hx_panelBox_3 = new PanelBoxTag();
        _jspx_th_hx_panelBox_3.setPageContext(pageContext);
        _jspx_th_hx_panelBox_3.setParent((Tag)_jspx_th_hx_panelBox_2);
        _jspx_th_hx_panelBox_3.setStyleClass("panelBox");
        _jspx_th_hx_panelBox_3.setId("snmpV3ProfileBox3");
        _jspx_th_hx_panelBox_3.setLayout("pageDirection");
        _jspx_th_hx_panelBox_3.setAlign("left");
        final int _jspx_eval_hx_panelBox_3 = _jspx_th_hx_panelBox_3.doStartTag();
        if (_jspx_eval_hx_panelBox_3 != Tag.SKIP_BODY) {
            out.write(_jsp_string8);
            if (_jspx_meth_hx_ajaxRefreshSubmit_1(_jspx_th_hx_panelBox_3, pageContext)) {
                return true;
            }
            out.write(_jsp_string10);
            if (_jspx_meth_h_outputText_3(_jspx_th_hx_panelBox_3, pageContext)) {
                return true;
            }
            out.write(_jsp_string11);
            if (_jspx_meth_h_selectOneListbox_1(_jspx_th_hx_panelBox_3, pageContext)) {
                return true;
            }
            out.write(_jsp_string10);
            if (_jspx_meth_h_outputText_4(_jspx_th_hx_panelBox_3, pageContext)) {
                return true;
            }
            out.write(_jsp_string10);
            if (_jspx_meth_h_inputSecret_2(_jspx_th_hx_panelBox_3, pageContext)) {
                return true;
            }
            out.write(_jsp_string10);
            if (_jspx_meth_h_outputText_5(_jspx_th_hx_panelBox_3, pageContext)) {
                return true;
            }
            out.write(_jsp_string10);
            if (_jspx_meth_h_inputSecret_3(_jspx_th_hx_panelBox_3, pageContext)) {
                return true;
            }
            out.write(_jsp_string14);
        }
        if (_jspx_th_hx_panelBox_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_hx_panelBox_3.release();
            return true;
        }
        _jspx_th_hx_panelBox_3.release();
        return false;
    }

    /**
     * Builds the authentication panel snmpV3ProfileBox2 as a child of snmpV3ProfileBox1. It writes
     * the submit component, the protocol prompt and list, and the password and confirmation pairs.
     * Last comes the privacy panel. Because that panel is nested here, anything that renders
     * snmpV3ProfileBox2 as a unit also renders the privacy section.
     */
    private boolean _jspx_meth_hx_panelBox_2(final JspTag _jspx_th_hx_panelBox_1, final PageContext pageContext) throws Throwable {
        final JspWriter out = pageContext.getOut();
        //  hx:panelBox
        final PanelBoxTag _jspx_th_hx_panelBox_2 = new PanelBoxTag();
        _jspx_th_hx_panelBox_2.setPageContext(pageContext);
        _jspx_th_hx_panelBox_2.setParent((Tag)_jspx_th_hx_panelBox_1);
        _jspx_th_hx_panelBox_2.setStyleClass("panelBox");
        _jspx_th_hx_panelBox_2.setId("snmpV3ProfileBox2");
        _jspx_th_hx_panelBox_2.setLayout("pageDirection");
        _jspx_th_hx_panelBox_2.setAlign("left");
        final int _jspx_eval_hx_panelBox_2 = _jspx_th_hx_panelBox_2.doStartTag();
        if (_jspx_eval_hx_panelBox_2 != Tag.SKIP_BODY) {
            out.write(_jsp_string8);
            if (_jspx_meth_hx_ajaxRefreshSubmit_0(_jspx_th_hx_panelBox_2, pageContext)) {
                return true;
            }
            out.write(_jsp_string10);
            if (_jspx_meth_h_outputText_0(_jspx_th_hx_panelBox_2, pageContext)) {
                return true;
            }
            out.write(_jsp_string11);
            if (_jspx_meth_h_selectOneListbox_0(_jspx_th_hx_panelBox_2, pageContext)) {
                return true;
            }
            out.write(_jsp_string10);
            if (_jspx_meth_h_outputText_1(_jspx_th_hx_panelBox_2, pageContext)) {
                return true;
            }
            out.write(_jsp_string10);
            if (_jspx_meth_h_inputSecret_0(_jspx_th_hx_panelBox_2, pageContext)) {
                return true;
            }
            out.write(_jsp_string10);
            if (_jspx_meth_h_outputText_2(_jspx_th_hx_panelBox_2, pageContext)) {
                return true;
            }
            out.write(_jsp_string10);
            if (_jspx_meth_h_inputSecret_1(_jspx_th_hx_panelBox_2, pageContext)) {
                return true;
            }
            out.write(_jsp_string14);
            if (_jspx_meth_hx_panelBox_3(_jspx_th_hx_panelBox_2, pageContext)) {
                return true;
            }
            out.write(_jsp_string9);
        }
        if (_jspx_th_hx_panelBox_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_hx_panelBox_2.release();
            return true;
        }
        _jspx_th_hx_panelBox_2.release();
        return false;
    }

    /**
     * Writes the prompt for the context engine name.
     */
    private boolean _jspx_meth_h_outputText_6(final JspTag _jspx_th_hx_panelBox_1, final PageContext pageContext) throws Throwable {
        final JspWriter out = pageContext.getOut();
        //  h:outputText
        final OutputTextTag _jspx_th_h_outputText_6 = new OutputTextTag();
        _jspx_th_h_outputText_6.setPageContext(pageContext);
        _jspx_th_h_outputText_6.setParent((Tag)_jspx_th_hx_panelBox_1);
        _jspx_th_h_outputText_6.setValue("#{msg.snmpV3ContextEngine}");
        _jspx_th_h_outputText_6.setId("prompt_engine_name");
        _jspx_th_h_outputText_6.doStartTag();
        if (_jspx_th_h_outputText_6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_h_outputText_6.release();
            return true;
        }
        _jspx_th_h_outputText_6.release();
        return false;
    }

    /**
     * Renders the 50-column field bound to contextEngineName. It is neither required nor disabled,
     * so an empty value is accepted and stored.
     */
    private boolean _jspx_meth_h_inputText_2(final JspTag _jspx_th_hx_panelBox_1, final PageContext pageContext) throws Throwable {
        final JspWriter out = pageContext.getOut();
        //  h:inputText
        final InputTextTag _jspx_th_h_inputText_2 = new InputTextTag();
        _jspx_th_h_inputText_2.setPageContext(pageContext);
        _jspx_th_h_inputText_2.setParent((Tag)_jspx_th_hx_panelBox_1);
        _jspx_th_h_inputText_2.setStyleClass("inputText");
        _jspx_th_h_inputText_2.setId("inpt_engine_name");
        _jspx_th_h_inputText_2.setValue("#{SNMPv3CredentialPageBean.contextEngineName}");
        _jspx_th_h_inputText_2.setSize("50");
        final int _jspx_eval_h_inputText_2 = _jspx_th_h_inputText_2.doStartTag();
        if (_jspx_eval_h_inputText_2 != Tag.SKIP_BODY) {
            out.write(_jsp_string8);
        }
        if (_jspx_th_h_inputText_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_h_inputText_2.release();
            return true;
        }
        _jspx_th_h_inputText_2.release();
        return false;
    }

    /**
     * Writes the prompt for the context engine id.
     */
    private boolean _jspx_meth_h_outputText_7(final JspTag _jspx_th_hx_panelBox_1, final PageContext pageContext) throws Throwable {
        final JspWriter out = pageContext.getOut();
        //  h:outputText
        final OutputTextTag _jspx_th_h_outputText_7 = new OutputTextTag();
        _jspx_th_h_outputText_7.setPageContext(pageContext);
        _jspx_th_h_outputText_7.setParent((Tag)_jspx_th_hx_panelBox_1);
        _jspx_th_h_outputText_7.setValue("#{msg.snmpV3ContextEngineId}");
        _jspx_th_h_outputText_7.setId("prompt_engine_id");
        _jspx_th_h_outputText_7.doStartTag();
        if (_jspx_th_h_outputText_7.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_h_outputText_7.release();
            return true;
        }
        _jspx_th_h_outputText_7.release();
        return false;
    }

    /**
     * Renders the optional 50-column field bound to contextEngineId. Like the engine name, it has
     * no required or disabled setting.
     */
    private boolean _jspx_meth_h_inputText_3(final JspTag _jspx_th_hx_panelBox_1, final PageContext pageContext) throws Throwable {
        final JspWriter out = pageContext.getOut();
        //  h:inputText
        final InputTextTag _jspx_th_h_inputText_3 = new InputTextTag();
        _jspx_th_h_inputText_3.setPageContext(pageContext);
        _jspx_th_h_inputText_3.setParent((Tag)_jspx_th_hx_panelBox_1);
        _jspx_th_h_inputText_3.setStyleClass("inputText");
        _jspx_th_h_inputText_3.setId("inpt_engine_id");
        _jspx_th_h_inputText_3.setValue("#{SNMPv3CredentialPageBean.contextEngineId}");
        _jspx_th_h_inputText_3.setSize("50");
        final int _jspx_eval_h_inputText_3 = _jspx_th_h_inputText_3.doStartTag();
        if (_jspx_eval_h_inputText_3 != Tag.SKIP_BODY) {
            out.write(_jsp_string8);
        }
        if (_jspx_th_h_inputText_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_h_inputText_3.release();
            return true;
        }
        _jspx_th_h_inputText_3.release();
        return false;
    }

    /**
     * Builds snmpV3ProfileBox1 inside the grid, with its children in page order. First come the
     * profile-name and user label/input pairs, then the authentication panel with the privacy
     * panel nested in it, then the engine name and engine id prompt/input pairs. Moving a child
     * call here changes its position in the rendered form.
     */
    private boolean _jspx_meth_hx_panelBox_1(final JspTag _jspx_th_h_panelGrid_0, final PageContext pageContext) throws Throwable {
        final JspWriter out = pageContext.getOut();
        //  hx:panelBox
        final PanelBoxTag _jspx_th_hx_panelBox_1 = new PanelBoxTag();
        _jspx_th_hx_panelBox_1.setPageContext(pageContext);
        _jspx_th_hx_panelBox_1.setParent((Tag)_jspx_th_h_panelGrid_0);
        _jspx_th_hx_panelBox_1.setStyleClass("panelBox");
        _jspx_th_hx_panelBox_1.setId("snmpV3ProfileBox1");
        _jspx_th_hx_panelBox_1.setLayout("pageDirection");
        _jspx_th_hx_panelBox_1.setAlign("left");
        final int _jspx_eval_hx_panelBox_1 = _jspx_th_hx_panelBox_1.doStartTag();
        if (_jspx_eval_hx_panelBox_1 != Tag.SKIP_BODY) {
            out.write(_jsp_string6);
            if (_jspx_meth_usmc_outputLabel_0(_jspx_th_hx_panelBox_1, pageContext)) {
                return true;
            }
            out.write(_jsp_string7);
            if (_jspx_meth_h_inputText_0(_jspx_th_hx_panelBox_1, pageContext)) {
                return true;
            }
            out.write(_jsp_string7);
            if (_jspx_meth_usmc_outputLabel_1(_jspx_th_hx_panelBox_1, pageContext)) {
                return true;
            }
            out.write(_jsp_string7);
            if (_jspx_meth_h_inputText_1(_jspx_th_hx_panelBox_1, pageContext)) {
                return true;
            }
            out.write(_jsp_string9);
            if (_jspx_meth_hx_panelBox_2(_jspx_th_hx_panelBox_1, pageContext)) {
                return true;
            }
            out.write(_jsp_string7);
            if (_jspx_meth_h_outputText_6(_jspx_th_hx_panelBox_1, pageContext)) {
                return true;
            }
            out.write(_jsp_string7);
            if (_jspx_meth_h_inputText_2(_jspx_th_hx_panelBox_1, pageContext)) {
                return true;
            }
            out.write(_jsp_string7);
            if (_jspx_meth_h_outputText_7(_jspx_th_hx_panelBox_1, pageContext)) {
                return true;
            }
            out.write(_jsp_string7);
            if (_jspx_meth_h_inputText_3(_jspx_th_hx_panelBox_1, pageContext)) {
                return true;
            }
            out.write(_jsp_string5);
        }
        if (_jspx_th_hx_panelBox_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_hx_panelBox_1.release();
            return true;
        }
        _jspx_th_hx_panelBox_1.release();
        return false;
    }

    /**
     * Renders the one-column grid that holds snmpV3ProfileBox1 as its only child. It uses
     * cellpadding 4 and full width. One column means each child gets its own row.
     */
    private boolean _jspx_meth_h_panelGrid_0(final JspTag _jspx_th_hx_panelBox_0, final PageContext pageContext) throws Throwable {
        final JspWriter out = pageContext.getOut();
        //  h:panelGrid
        final PanelGridTag _jspx_th_h_panelGrid_0 = new PanelGridTag();
        _jspx_th_h_panelGrid_0.setPageContext(pageContext);
        _jspx_th_h_panelGrid_0.setParent((Tag)_jspx_th_hx_panelBox_0);
        _jspx_th_h_panelGrid_0.setColumns("1");
        _jspx_th_h_panelGrid_0.setId("panelGridProfile");
        _jspx_th_h_panelGrid_0.setCellpadding("4");
        _jspx_th_h_panelGrid_0.setWidth("100%");
        final int _jspx_eval_h_panelGrid_0 = _jspx_th_h_panelGrid_0.doStartTag();
        if (_jspx_eval_h_panelGrid_0 != Tag.SKIP_BODY) {
            out.write(_jsp_string5);
            if (_jspx_meth_hx_panelBox_1(_jspx_th_h_panelGrid_0, pageContext)) {
                return true;
            }
            out.write(_jsp_string4);
        }
        if (_jspx_th_h_panelGrid_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_h_panelGrid_0.release();
            return true;
        }
        _jspx_th_h_panelGrid_0.release();
        return false;
    }

    /**
     * Builds the outermost panel, snmpV3ProfileBox, 500 wide. Its parent is null because no
     * enclosing tag exists. It writes the message box first and then the grid, so messages appear
     * above the form. Its return value tells _jspService whether a tag requested SKIP_PAGE
     * anywhere in the tree.
     */
    private boolean _jspx_meth_hx_panelBox_0(final PageContext pageContext) throws Throwable {
        final JspWriter out = pageContext.getOut();
        //  hx:panelBox
        final PanelBoxTag _jspx_th_hx_panelBox_0 = new PanelBoxTag();
        _jspx_th_hx_panelBox_0.setPageContext(pageContext);
        _jspx_th_hx_panelBox_0.setParent(null);
        _jspx_th_hx_panelBox_0.setStyleClass("panelBox");
        _jspx_th_hx_panelBox_0.setId("snmpV3ProfileBox");
        _jspx_th_hx_panelBox_0.setLayout("pageDirection");
        _jspx_th_hx_panelBox_0.setWidth("500");
        final int _jspx_eval_hx_panelBox_0 = _jspx_th_hx_panelBox_0.doStartTag();
        if (_jspx_eval_hx_panelBox_0 != Tag.SKIP_BODY) {
            out.write(_jsp_string3);
            if (_jspx_meth_usmc_messageBox_0(_jspx_th_hx_panelBox_0, pageContext)) {
                return true;
            }
            out.write(_jsp_string4);
            if (_jspx_meth_h_panelGrid_0(_jspx_th_hx_panelBox_0, pageContext)) {
                return true;
            }
            out.write(_jsp_string2);
        }
        if (_jspx_th_hx_panelBox_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_hx_panelBox_0.release();
            return true;
        }
        _jspx_th_hx_panelBox_0.release();
        return false;
    }

}
