/*
 * Renders a portlet page for copying a role: a form that asks for the new role's name and
 * description and offers Finish and Cancel buttons bound to copyRoleBean. _jspService sets up the
 * page context, runs the portlet defineObjects tag, writes a stylesheet link, then hands off to
 * _jspx_meth_f_view_0, which walks a fixed tree of methods, one per tag, each creating its tag,
 * parenting it to the caller's tag and writing fixed whitespace between children. Each of these
 * methods returns true when a tag asked to skip the rest of the page, and any method that calls
 * another returns true at once on that result, so output stops all the way up. The message bundle
 * must be loaded into msg before any tag that reads #{msg...}.
 */
package cynovik;

import com.ibm.faces.taglib.html_extended.CommandExButtonTag;
import com.ibm.faces.taglib.html_extended.PanelBoxTag;
import com.ibm.faces.taglib.html_extended.ScriptCollectorTag;
import com.ibm.usmi.console.widgets.UsmcFormTag;
import com.ibm.usmi.console.widgets.UsmcOutputLabelTag;
import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.ibm.ws.jsp.runtime.JspClassInformation;
import com.ibm.ws.jsp.runtime.WsSkipPageException;
import com.ibm.ws.portletcontainer.tags.DefineObjectsTag;
import com.sun.faces.taglib.html_basic.InputTextTag;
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

import org.apache.jasper.runtime.ProtectedFunctionMapper;

public final class _CopyRoleView extends HttpJspBase implements JspClassInformation {
    private static String[] dependants;

    public String[] getDependants() {
        return dependants;
    }

    private static String classVersion = new String("unknown");
    private static boolean debugClassFile = false;

    public String getVersionInformation() {
        return classVersion;
    }

    public boolean isDebugClassFile() {
        return debugClassFile;
    }
    /**
     * Fixed text written between tags so the output keeps the page's layout; every fragment uses
     * CR LF line breaks, and the names describe the whitespace they hold. Changing one changes
     * only spacing in the HTML, not what the browser shows.
     */
    private static final char NEWLINE[] = { '\r', '\n' };
    private static final char NEWLINE_BLOCK[] = { '\r', '\n', '\t', '\t', ' ', ' ', ' ', ' ', '\r', '\n' };
    /**
     * Opening of a stylesheet link element, ending just after href=' so the encoded URL printed
     * next lands inside single quotes; STYLESHEET_LINK_END must follow to close the quote and the
     * element.
     */
    private static final char STYLESHEET_LINK_START[] = { '\r', '\n', '<', 'L', 'I', 'N', 'K', ' ', 'r', 'e', 'l', '=',
            '"', 's', 't', 'y', 'l', 'e', 's', 'h', 'e', 'e', 't', '"', ' ', 't', 'y', 'p', 'e', '=', '"', 't', 'e',
            'x', 't', '/', 'c', 's', 's', '"', '\r', '\n', '\t', 'h', 'r', 'e', 'f', '=', '\'' };
    private static final char STYLESHEET_LINK_END[] = { '\'', '\r', '\n', '\t', 't', 'i', 't', 'l', 'e', '=', '"', 'S',
            't', 'y', 'l', 'e', '"', '>', '\r', '\n' };
    private static final char INDENT_4[] = { '\r', '\n', ' ', ' ', ' ', ' ' };
    private static final char INDENT_TAB[] = { '\r', '\n', '\t' };
    private static final char INDENT_2_TABS[] = { '\r', '\n', '\t', '\t' };
    private static final char INDENT_3_TABS[] = { '\r', '\n', '\t', '\t', '\t' };
    private static final char INDENT_3_TABS_4[] = { '\r', '\n', '\t', '\t', '\t', ' ', ' ', ' ', ' ' };
    private static final char INDENT_3_TABS_8[] = { '\r', '\n', '\t', '\t', '\t', ' ', ' ', ' ', ' ', ' ', ' ', ' ',
            ' ' };
    private static final char SPACE_NEWLINE_3_TABS_4[] = { ' ', '\r', '\n', '\t', '\t', '\t', ' ', ' ', ' ', ' ' };
    private static final char SPACES_NEWLINE_3_TABS_4[] = { ' ', ' ', ' ', '\r', '\n', '\t', '\t', '\t', ' ', ' ', ' ',
            ' ' };
    private static final char INDENT_4_TABS_4[] = { '\r', '\n', '\t', '\t', '\t', '\t', ' ', ' ', ' ', ' ' };
    private static final char INDENT_4_TABS_4_TAB[] = { '\r', '\n', '\t', '\t', '\t', '\t', ' ', ' ', ' ', ' ', '\t' };
    private static final char SPACE_NEWLINE_4_TABS_4[] = { ' ', '\r', '\n', '\t', '\t', '\t', '\t', ' ', ' ', ' ', ' ' };
    private static final char SPACE_NEWLINE_4_TABS_5[] = { ' ', '\r', '\n', '\t', '\t', '\t', '\t', '\t' };
    private static final char BUTTON_SEPARATOR[] = { '\r', '\n', '\t', '\t', '\t', '\t', ' ', ' ', ' ', ' ', ' ', ' ',
            ' ' };
    private static final char BUTTONS_CLOSE[] = { ' ', ' ', ' ', ' ', ' ', ' ', ' ', ' ', ' ', ' ', ' ', ' ', '\r', '\n',
            '\t', '\t', '\t', '\t' };
    private static final char FORM_CLOSE[] = { '\t', '\t', '\t', '\r', '\n', '\t', '\t' };
    private static final char DOUBLE_NEWLINE[] = { '\r', '\n', '\r', '\n' };
    private static ProtectedFunctionMapper _jspx_fnmap = null;

    /**
     * Entry point for each request. Setup, tag work and output all sit in one try so any failure
     * reaches the catch, and the finally releases the page context whenever a factory was
     * obtained.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response) throws IOException,
            ServletException {
        JspFactory _jspxFactory = null;
        PageContext pageContext = null;
        Object page = this;
        JspWriter _jspx_out = null;
        try {
            _jspxFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();
            // The content type is set before the page context and writer exist, so the charset is
            // in place before any character is written.
            response.setContentType("text/html; charset=ISO-8859-1");
            // Arguments: no error page URL, no session needed, an 8192-character buffer, and
            // auto-flush on, so output beyond the buffer is flushed to the client rather than
            // raising an overflow.
            pageContext = _jspxFactory.getPageContext(this, request, response, null, false, 8192, true);
            pageContext.getServletContext();
            pageContext.getServletConfig();
            JspWriter out = pageContext.getOut();
            _jspx_out = out;
            // Eight bare line breaks: the blank lines the page emits before its content.
            out.write(NEWLINE);
            out.write(NEWLINE);
            out.write(NEWLINE);
            out.write(NEWLINE);
            out.write(NEWLINE);
            out.write(NEWLINE);
            out.write(NEWLINE);
            out.write(NEWLINE);
            out.write(NEWLINE_BLOCK);
            // Exposes the portlet objects to the page as attributes; the three lookups right after
            // read them back as renderRequest, renderResponse and portletConfig.
            DefineObjectsTag _jspx_th_portlet_defineObjects_1 = new DefineObjectsTag();
            _jspx_th_portlet_defineObjects_1.setPageContext(pageContext);
            _jspx_th_portlet_defineObjects_1.setParent(null);
            _jspx_th_portlet_defineObjects_1.doStartTag();
            PortletRequest renderRequest = (PortletRequest) pageContext.findAttribute("renderRequest");
            RenderResponse renderResponse = (RenderResponse) pageContext.findAttribute("renderResponse");
            PortletConfig portletConfig = (PortletConfig) pageContext.findAttribute("portletConfig");
            // doEndTag returning 5 (Tag.SKIP_PAGE) skips the whole rest of the page: the tag is
            // released and nothing else, not even the stylesheet link, is written.
            if (_jspx_th_portlet_defineObjects_1.doEndTag() == 5) {
                _jspx_th_portlet_defineObjects_1.release();
            } else {
                // Attributes are read again after doEndTag, since the end of the tag may have set
                // or replaced them; these are the values the stylesheet link uses.
                renderRequest = (PortletRequest) pageContext.findAttribute("renderRequest");
                renderResponse = (RenderResponse) pageContext.findAttribute("renderResponse");
                portletConfig = (PortletConfig) pageContext.findAttribute("portletConfig");
                _jspx_th_portlet_defineObjects_1.release();
                out.write(STYLESHEET_LINK_START);
                // The href is the portlet's context path plus /theme/securitystyles.css, passed
                // through encodeURL so the container can rewrite it; with a context path of /app
                // the unencoded URL is /app/theme/securitystyles.css. It is printed as is, between
                // the single quotes of the link fragments.
                out.print(renderResponse.encodeURL(new StringBuffer(String.valueOf(renderRequest.getContextPath()))
                        .append("/theme/securitystyles.css").toString()));
                out.write(STYLESHEET_LINK_END);
                // The view tree returns false after a normal render, and only then are the closing
                // blank lines written. A true result means a tag asked to skip the page, so the
                // method ends without them.
                if (!_jspx_meth_f_view_0(pageContext)) {
                    out.write(DOUBLE_NEWLINE);
                    return;
                }
            }
        } catch (Throwable t) {
            // SkipPageException is the normal way a tag stops a page, so it is not treated as an
            // error. Anything else drops the buffered partial output, if the writer has a buffer,
            // and hands the throwable to the page context's error handling.
            if (!(t instanceof SkipPageException)) {
                JspWriter out = _jspx_out;
                if (out != null && out.getBufferSize() != 0)
                    out.clearBuffer();
                if (pageContext != null)
                    pageContext.handlePageException(t);
            } else {
                // The container's subclass only gets its stack trace printed when tracing is on;
                // otherwise the skip passes silently.
                if (t instanceof WsSkipPageException) {
                    ((WsSkipPageException) t).printStackTraceIfTraceEnabled();
                }
            }
        } finally {
            // The factory is checked rather than the page context, since releasing goes through
            // the factory that handed the context out.
            if (_jspxFactory != null)
                _jspxFactory.releasePageContext(pageContext);
        }
    }

    /**
     * Loads the resource bundle named below and stores it under msg, where every #{msg...}
     * expression in the later tags finds its text. f_view calls it before the script collector,
     * and that order is what makes the keys resolvable. Returns true only when doEndTag asks to
     * skip the page.
     */
    private boolean _jspx_meth_f_loadBundle_0(javax.servlet.jsp.tagext.JspTag _jspx_th_f_view_0, PageContext pageContext)
            throws Throwable {
        JspWriter out = pageContext.getOut();
        LoadBundleTag _jspx_th_f_loadBundle_0 = new LoadBundleTag();
        _jspx_th_f_loadBundle_0.setPageContext(pageContext);
        _jspx_th_f_loadBundle_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_f_view_0);
        _jspx_th_f_loadBundle_0.setBasename("com.ibm.usmi.console.security.mri.CopyRolePortletResource");
        _jspx_th_f_loadBundle_0.setVar("msg");
        _jspx_th_f_loadBundle_0.doStartTag();
        if (_jspx_th_f_loadBundle_0.doEndTag() == 5) {
            _jspx_th_f_loadBundle_0.release();
            return true;
        }
        _jspx_th_f_loadBundle_0.release();
        return false;
    }

    /**
     * Writes the header title: the Title message followed by the bean's role name in single
     * quotes, so a name of admin renders as the title text then 'admin'.
     */
    private boolean _jspx_meth_h_outputText_0(javax.servlet.jsp.tagext.JspTag _jspx_th_usmc_panelBox_1,
            PageContext pageContext) throws Throwable {
        JspWriter out = pageContext.getOut();
        OutputTextTag _jspx_th_h_outputText_0 = new OutputTextTag();
        _jspx_th_h_outputText_0.setPageContext(pageContext);
        _jspx_th_h_outputText_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_usmc_panelBox_1);
        _jspx_th_h_outputText_0.setValue("#{msg.Title} '#{copyRoleBean.name}'");
        _jspx_th_h_outputText_0.doStartTag();
        if (_jspx_th_h_outputText_0.doEndTag() == 5) {
            _jspx_th_h_outputText_0.release();
            return true;
        }
        _jspx_th_h_outputText_0.release();
        return false;
    }

    /**
     * Header panel box, with id panelBoxHeader and the securityTask_header style, holding the
     * title text. Its body is written only when doStartTag returns non-zero; a return of 0
     * (Tag.SKIP_BODY) leaves the box empty but still runs doEndTag.
     */
    private boolean _jspx_meth_usmc_panelBox_0(javax.servlet.jsp.tagext.JspTag _jspx_parent, PageContext pageContext)
            throws Throwable {
        JspWriter out = pageContext.getOut();
        PanelBoxTag _jspx_th_usmc_panelBox_0 = new PanelBoxTag();
        _jspx_th_usmc_panelBox_0.setPageContext(pageContext);
        _jspx_th_usmc_panelBox_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_parent);
        _jspx_th_usmc_panelBox_0.setId("panelBoxHeader");
        _jspx_th_usmc_panelBox_0.setStyleClass("securityTask_header");
        _jspx_th_usmc_panelBox_0.setLayout("pageDirection");
        _jspx_th_usmc_panelBox_0.setCellspacing("0");
        if (_jspx_th_usmc_panelBox_0.doStartTag() != 0) {
            out.write(INDENT_3_TABS_8);
            // A true result from the child means the page is being skipped, so this box returns at
            // once without writing its closing whitespace or running its own doEndTag.
            if (_jspx_meth_h_outputText_0(_jspx_th_usmc_panelBox_0, pageContext))
                return true;
            out.write(SPACE_NEWLINE_3_TABS_4);
        }
        if (_jspx_th_usmc_panelBox_0.doEndTag() == 5) {
            _jspx_th_usmc_panelBox_0.release();
            return true;
        }
        _jspx_th_usmc_panelBox_0.release();
        return false;
    }

    /**
     * Writes the Description message as the first line of the body panel.
     */
    private boolean _jspx_meth_h_outputText_1(javax.servlet.jsp.tagext.JspTag _jspx_th_usmc_panelBox_2,
            PageContext pageContext) throws Throwable {
        JspWriter out = pageContext.getOut();
        OutputTextTag _jspx_th_h_outputText_1 = new OutputTextTag();
        _jspx_th_h_outputText_1.setPageContext(pageContext);
        _jspx_th_h_outputText_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_usmc_panelBox_2);
        _jspx_th_h_outputText_1.setValue("#{msg.Description}");
        _jspx_th_h_outputText_1.doStartTag();
        if (_jspx_th_h_outputText_1.doEndTag() == 5) {
            _jspx_th_h_outputText_1.release();
            return true;
        }
        _jspx_th_h_outputText_1.release();
        return false;
    }

    /**
     * Text for the first spacer box, which sits between the description and the name label.
     */
    private boolean _jspx_meth_h_outputText_2(javax.servlet.jsp.tagext.JspTag _jspx_th_usmc_panelBox_3,
            PageContext pageContext) throws Throwable {
        JspWriter out = pageContext.getOut();
        OutputTextTag _jspx_th_h_outputText_2 = new OutputTextTag();
        _jspx_th_h_outputText_2.setPageContext(pageContext);
        _jspx_th_h_outputText_2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_usmc_panelBox_3);
        // With escaping off, the entity reaches the browser as a real non-breaking space. With
        // escaping on, the literal text "&nbsp;" would show. The same holds for the other spacer
        // texts.
        _jspx_th_h_outputText_2.setValue("&nbsp;");
        _jspx_th_h_outputText_2.setEscape("false");
        _jspx_th_h_outputText_2.doStartTag();
        if (_jspx_th_h_outputText_2.doEndTag() == 5) {
            _jspx_th_h_outputText_2.release();
            return true;
        }
        _jspx_th_h_outputText_2.release();
        return false;
    }

    /**
     * Spacer box with the securityTask_spacer style holding a single non-breaking space;
     * panelBox_2 and panelBox_3 repeat the same shape with their own spacer text, so a change to
     * the spacing usually needs all three.
     */
    private boolean _jspx_meth_usmc_panelBox_1(javax.servlet.jsp.tagext.JspTag _jspx_parent, PageContext pageContext)
            throws Throwable {
        JspWriter out = pageContext.getOut();
        PanelBoxTag _jspx_th_usmc_panelBox_1 = new PanelBoxTag();
        _jspx_th_usmc_panelBox_1.setPageContext(pageContext);
        _jspx_th_usmc_panelBox_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_parent);
        _jspx_th_usmc_panelBox_1.setStyleClass("securityTask_spacer");
        if (_jspx_th_usmc_panelBox_1.doStartTag() != 0) {
            out.write(INDENT_4_TABS_4_TAB);
            if (_jspx_meth_h_outputText_2(_jspx_th_usmc_panelBox_1, pageContext))
                return true;
            out.write(INDENT_4_TABS_4);
        }
        if (_jspx_th_usmc_panelBox_1.doEndTag() == 5) {
            _jspx_th_usmc_panelBox_1.release();
            return true;
        }
        _jspx_th_usmc_panelBox_1.release();
        return false;
    }

    /**
     * Label for the name field. setFor points at the input id roleName, so renaming that input's
     * id needs the same change here or the label loses its link to the field.
     */
    private boolean _jspx_meth_h_outputLabel_0(javax.servlet.jsp.tagext.JspTag _jspx_th_usmc_panelBox_4,
            PageContext pageContext) throws Throwable {
        JspWriter out = pageContext.getOut();
        UsmcOutputLabelTag _jspx_th_h_outputLabel_0 = new UsmcOutputLabelTag();
        _jspx_th_h_outputLabel_0.setPageContext(pageContext);
        _jspx_th_h_outputLabel_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_usmc_panelBox_4);
        _jspx_th_h_outputLabel_0.setId("nameLabel");
        _jspx_th_h_outputLabel_0.setStyleClass("outputLabel");
        _jspx_th_h_outputLabel_0.setFor("roleName");
        _jspx_th_h_outputLabel_0.setValue("#{msg.NameField}");
        _jspx_th_h_outputLabel_0.doStartTag();
        if (_jspx_th_h_outputLabel_0.doEndTag() == 5) {
            _jspx_th_h_outputLabel_0.release();
            return true;
        }
        _jspx_th_h_outputLabel_0.release();
        return false;
    }

    /**
     * Name field bound to copyRoleBean.name: it shows the current value on render and the
     * submitted value is written back. Required means an empty submission fails validation, so
     * Finish's action does not run and the form is shown again; maxlength stops the browser at 128
     * characters and size sets a 40-character visible width. The header title reads the same
     * property.
     */
    private boolean _jspx_meth_h_inputText_0(javax.servlet.jsp.tagext.JspTag _jspx_th_usmc_panelBox_5,
            PageContext pageContext) throws Throwable {
        JspWriter out = pageContext.getOut();
        InputTextTag _jspx_th_h_inputText_0 = new InputTextTag();
        _jspx_th_h_inputText_0.setPageContext(pageContext);
        _jspx_th_h_inputText_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_usmc_panelBox_5);
        _jspx_th_h_inputText_0.setId("roleName");
        _jspx_th_h_inputText_0.setValue("#{copyRoleBean.name}");
        _jspx_th_h_inputText_0.setRequired("true");
        _jspx_th_h_inputText_0.setMaxlength("128");
        _jspx_th_h_inputText_0.setSize("40");
        _jspx_th_h_inputText_0.doStartTag();
        if (_jspx_th_h_inputText_0.doEndTag() == 5) {
            _jspx_th_h_inputText_0.release();
            return true;
        }
        _jspx_th_h_inputText_0.release();
        return false;
    }

    /**
     * Text for the second spacer box, between the name field and the description label.
     */
    private boolean _jspx_meth_h_outputText_3(javax.servlet.jsp.tagext.JspTag _jspx_th_usmc_panelBox_6,
            PageContext pageContext) throws Throwable {
        JspWriter out = pageContext.getOut();
        OutputTextTag _jspx_th_h_outputText_3 = new OutputTextTag();
        _jspx_th_h_outputText_3.setPageContext(pageContext);
        _jspx_th_h_outputText_3.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_usmc_panelBox_6);
        _jspx_th_h_outputText_3.setValue("&nbsp;");
        _jspx_th_h_outputText_3.setEscape("false");
        _jspx_th_h_outputText_3.doStartTag();
        if (_jspx_th_h_outputText_3.doEndTag() == 5) {
            _jspx_th_h_outputText_3.release();
            return true;
        }
        _jspx_th_h_outputText_3.release();
        return false;
    }

    /**
     * Second spacer box, same shape as panelBox_1, separating the name field from the description
     * label.
     */
    private boolean _jspx_meth_usmc_panelBox_2(javax.servlet.jsp.tagext.JspTag _jspx_parent, PageContext pageContext)
            throws Throwable {
        JspWriter out = pageContext.getOut();
        PanelBoxTag _jspx_th_usmc_panelBox_2 = new PanelBoxTag();
        _jspx_th_usmc_panelBox_2.setPageContext(pageContext);
        _jspx_th_usmc_panelBox_2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_parent);
        _jspx_th_usmc_panelBox_2.setStyleClass("securityTask_spacer");
        if (_jspx_th_usmc_panelBox_2.doStartTag() != 0) {
            out.write(INDENT_4_TABS_4_TAB);
            if (_jspx_meth_h_outputText_3(_jspx_th_usmc_panelBox_2, pageContext))
                return true;
            out.write(INDENT_4_TABS_4);
        }
        if (_jspx_th_usmc_panelBox_2.doEndTag() == 5) {
            _jspx_th_usmc_panelBox_2.release();
            return true;
        }
        _jspx_th_usmc_panelBox_2.release();
        return false;
    }

    /**
     * Description label. Unlike the name label it is plain output text with an id, not a label
     * tied to its input through a for attribute.
     */
    private boolean _jspx_meth_h_outputText_4(javax.servlet.jsp.tagext.JspTag _jspx_parent, PageContext pageContext)
            throws Throwable {
        JspWriter out = pageContext.getOut();
        OutputTextTag _jspx_th_h_outputText_4 = new OutputTextTag();
        _jspx_th_h_outputText_4.setPageContext(pageContext);
        _jspx_th_h_outputText_4.setParent((javax.servlet.jsp.tagext.Tag) _jspx_parent);
        _jspx_th_h_outputText_4.setId("descriptionLabel");
        _jspx_th_h_outputText_4.setValue("#{msg.DescriptionField}");
        _jspx_th_h_outputText_4.doStartTag();
        if (_jspx_th_h_outputText_4.doEndTag() == 5) {
            _jspx_th_h_outputText_4.release();
            return true;
        }
        _jspx_th_h_outputText_4.release();
        return false;
    }

    /**
     * Description field bound to copyRoleBean.description. It is not required, so it may be left
     * empty, and maxlength allows up to 256 characters, twice the name's limit, in the same
     * 40-character width.
     */
    private boolean _jspx_meth_h_inputText_1(javax.servlet.jsp.tagext.JspTag _jspx_th_usmc_panelBox_8,
            PageContext pageContext) throws Throwable {
        JspWriter out = pageContext.getOut();
        InputTextTag _jspx_th_h_inputText_1 = new InputTextTag();
        _jspx_th_h_inputText_1.setPageContext(pageContext);
        _jspx_th_h_inputText_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_usmc_panelBox_8);
        _jspx_th_h_inputText_1.setId("roleDescription");
        _jspx_th_h_inputText_1.setValue("#{copyRoleBean.description}");
        _jspx_th_h_inputText_1.setMaxlength("256");
        _jspx_th_h_inputText_1.setSize("40");
        _jspx_th_h_inputText_1.doStartTag();
        if (_jspx_th_h_inputText_1.doEndTag() == 5) {
            _jspx_th_h_inputText_1.release();
            return true;
        }
        _jspx_th_h_inputText_1.release();
        return false;
    }

    /**
     * Text for the third spacer box, between the description field and the buttons.
     */
    private boolean _jspx_meth_h_outputText_5(javax.servlet.jsp.tagext.JspTag _jspx_th_usmc_panelBox_9,
            PageContext pageContext) throws Throwable {
        JspWriter out = pageContext.getOut();
        OutputTextTag _jspx_th_h_outputText_5 = new OutputTextTag();
        _jspx_th_h_outputText_5.setPageContext(pageContext);
        _jspx_th_h_outputText_5.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_usmc_panelBox_9);
        _jspx_th_h_outputText_5.setValue("&nbsp;");
        _jspx_th_h_outputText_5.setEscape("false");
        _jspx_th_h_outputText_5.doStartTag();
        if (_jspx_th_h_outputText_5.doEndTag() == 5) {
            _jspx_th_h_outputText_5.release();
            return true;
        }
        _jspx_th_h_outputText_5.release();
        return false;
    }

    /**
     * Third spacer box, same shape as panelBox_1, placed just before the buttons box.
     */
    private boolean _jspx_meth_usmc_panelBox_3(javax.servlet.jsp.tagext.JspTag _jspx_parent, PageContext pageContext)
            throws Throwable {
        JspWriter out = pageContext.getOut();
        PanelBoxTag _jspx_th_usmc_panelBox_3 = new PanelBoxTag();
        _jspx_th_usmc_panelBox_3.setPageContext(pageContext);
        _jspx_th_usmc_panelBox_3.setParent((javax.servlet.jsp.tagext.Tag) _jspx_parent);
        _jspx_th_usmc_panelBox_3.setStyleClass("securityTask_spacer");
        if (_jspx_th_usmc_panelBox_3.doStartTag() != 0) {
            out.write(INDENT_4_TABS_4_TAB);
            if (_jspx_meth_h_outputText_5(_jspx_th_usmc_panelBox_3, pageContext))
                return true;
            out.write(INDENT_4_TABS_4);
        }
        if (_jspx_th_usmc_panelBox_3.doEndTag() == 5) {
            _jspx_th_usmc_panelBox_3.release();
            return true;
        }
        _jspx_th_usmc_panelBox_3.release();
        return false;
    }

    /**
     * Finish button: a submit that runs copyRoleBean.doFinish. As a normal command it goes through
     * validation first, so the required name must be filled in for the action to be called.
     */
    private boolean _jspx_meth_h_commandExButton_0(javax.servlet.jsp.tagext.JspTag _jspx_th_usmc_panelBox_10,
            PageContext pageContext) throws Throwable {
        JspWriter out = pageContext.getOut();
        CommandExButtonTag _jspx_th_h_commandExButton_0 = new CommandExButtonTag();
        _jspx_th_h_commandExButton_0.setPageContext(pageContext);
        _jspx_th_h_commandExButton_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_usmc_panelBox_10);
        _jspx_th_h_commandExButton_0.setType("submit");
        _jspx_th_h_commandExButton_0.setValue("#{msg.Finish}");
        _jspx_th_h_commandExButton_0.setAction("#{copyRoleBean.doFinish}");
        _jspx_th_h_commandExButton_0.doStartTag();
        if (_jspx_th_h_commandExButton_0.doEndTag() == 5) {
            _jspx_th_h_commandExButton_0.release();
            return true;
        }
        _jspx_th_h_commandExButton_0.release();
        return false;
    }

    /**
     * Cancel button: a submit that runs copyRoleBean.doCancel. Immediate is true, so the action
     * fires before validation runs, and an empty required name does not block cancelling.
     */
    private boolean _jspx_meth_h_commandExButton_1(javax.servlet.jsp.tagext.JspTag _jspx_th_usmc_panelBox_11,
            PageContext pageContext) throws Throwable {
        JspWriter out = pageContext.getOut();
        CommandExButtonTag _jspx_th_h_commandExButton_1 = new CommandExButtonTag();
        _jspx_th_h_commandExButton_1.setPageContext(pageContext);
        _jspx_th_h_commandExButton_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_usmc_panelBox_11);
        _jspx_th_h_commandExButton_1.setType("submit");
        _jspx_th_h_commandExButton_1.setImmediate("true");
        _jspx_th_h_commandExButton_1.setValue("#{msg.Cancel}");
        _jspx_th_h_commandExButton_1.setAction("#{copyRoleBean.doCancel}");
        _jspx_th_h_commandExButton_1.doStartTag();
        if (_jspx_th_h_commandExButton_1.doEndTag() == 5) {
            _jspx_th_h_commandExButton_1.release();
            return true;
        }
        _jspx_th_h_commandExButton_1.release();
        return false;
    }

    /**
     * Buttons box laid out in a line, holding Finish then Cancel; width is set to 100 and height
     * to 50. The order of the two child calls is the order of the buttons on screen, and each
     * BUTTON_SEPARATOR puts a button on its own source line.
     */
    private boolean _jspx_meth_usmc_panelBox_4(javax.servlet.jsp.tagext.JspTag _jspx_parent, PageContext pageContext)
            throws Throwable {
        JspWriter out = pageContext.getOut();
        PanelBoxTag _jspx_th_usmc_panelBox_4 = new PanelBoxTag();
        _jspx_th_usmc_panelBox_4.setPageContext(pageContext);
        _jspx_th_usmc_panelBox_4.setParent((javax.servlet.jsp.tagext.Tag) _jspx_parent);
        _jspx_th_usmc_panelBox_4.setId("buttonsBox");
        _jspx_th_usmc_panelBox_4.setWidth("100");
        _jspx_th_usmc_panelBox_4.setHeight("50");
        _jspx_th_usmc_panelBox_4.setLayout("lineDirection");
        if (_jspx_th_usmc_panelBox_4.doStartTag() != 0) {
            out.write(BUTTON_SEPARATOR);
            if (_jspx_meth_h_commandExButton_0(_jspx_th_usmc_panelBox_4, pageContext))
                return true;
            out.write(BUTTON_SEPARATOR);
            if (_jspx_meth_h_commandExButton_1(_jspx_th_usmc_panelBox_4, pageContext))
                return true;
            out.write(SPACE_NEWLINE_4_TABS_4);
        }
        if (_jspx_th_usmc_panelBox_4.doEndTag() == 5) {
            _jspx_th_usmc_panelBox_4.release();
            return true;
        }
        _jspx_th_usmc_panelBox_4.release();
        return false;
    }

    /**
     * Body panel box, stacked in page direction with no cell spacing. Children render in this
     * fixed order: description, spacer, name label, name field, spacer, description label,
     * description field, spacer, buttons. Reordering the calls here reorders the form; each call
     * returns early with true if a child asked to skip the page.
     */
    private boolean _jspx_meth_usmc_panelBox_5(javax.servlet.jsp.tagext.JspTag _jspx_parent, PageContext pageContext)
            throws Throwable {
        JspWriter out = pageContext.getOut();
        PanelBoxTag _jspx_th_usmc_panelBox_5 = new PanelBoxTag();
        _jspx_th_usmc_panelBox_5.setPageContext(pageContext);
        _jspx_th_usmc_panelBox_5.setParent((javax.servlet.jsp.tagext.Tag) _jspx_parent);
        _jspx_th_usmc_panelBox_5.setId("panelBoxBody");
        _jspx_th_usmc_panelBox_5.setStyleClass("securityTask_body");
        _jspx_th_usmc_panelBox_5.setLayout("pageDirection");
        _jspx_th_usmc_panelBox_5.setCellspacing("0");
        if (_jspx_th_usmc_panelBox_5.doStartTag() != 0) {
            out.write(INDENT_4_TABS_4);
            if (_jspx_meth_h_outputText_1(_jspx_th_usmc_panelBox_5, pageContext))
                return true;
            out.write(INDENT_4_TABS_4);
            if (_jspx_meth_usmc_panelBox_1(_jspx_th_usmc_panelBox_5, pageContext))
                return true;
            out.write(SPACE_NEWLINE_4_TABS_4);
            if (_jspx_meth_h_outputLabel_0(_jspx_th_usmc_panelBox_5, pageContext))
                return true;
            out.write(INDENT_4_TABS_4);
            if (_jspx_meth_h_inputText_0(_jspx_th_usmc_panelBox_5, pageContext))
                return true;
            out.write(SPACE_NEWLINE_4_TABS_4);
            if (_jspx_meth_usmc_panelBox_2(_jspx_th_usmc_panelBox_5, pageContext))
                return true;
            out.write(SPACE_NEWLINE_4_TABS_4);
            if (_jspx_meth_h_outputText_4(_jspx_th_usmc_panelBox_5, pageContext))
                return true;
            out.write(INDENT_4_TABS_4);
            if (_jspx_meth_h_inputText_1(_jspx_th_usmc_panelBox_5, pageContext))
                return true;
            out.write(INDENT_4_TABS_4);
            if (_jspx_meth_usmc_panelBox_3(_jspx_th_usmc_panelBox_5, pageContext))
                return true;
            out.write(SPACE_NEWLINE_4_TABS_5);
            if (_jspx_meth_usmc_panelBox_4(_jspx_th_usmc_panelBox_5, pageContext))
                return true;
            out.write(BUTTONS_CLOSE);
        }
        if (_jspx_th_usmc_panelBox_5.doEndTag() == 5) {
            _jspx_th_usmc_panelBox_5.release();
            return true;
        }
        _jspx_th_usmc_panelBox_5.release();
        return false;
    }

    /**
     * Outer panel box with the securityTask style, stacking the header box above the body box with
     * no cell spacing.
     */
    private boolean _jspx_meth_usmc_panelBox_6(javax.servlet.jsp.tagext.JspTag _jspx_th_f_view_0, PageContext pageContext)
            throws Throwable {
        JspWriter out = pageContext.getOut();
        PanelBoxTag _jspx_th_usmc_panelBox_6 = new PanelBoxTag();
        _jspx_th_usmc_panelBox_6.setPageContext(pageContext);
        _jspx_th_usmc_panelBox_6.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_f_view_0);
        _jspx_th_usmc_panelBox_6.setId("panelBox");
        _jspx_th_usmc_panelBox_6.setStyleClass("securityTask");
        _jspx_th_usmc_panelBox_6.setLayout("pageDirection");
        _jspx_th_usmc_panelBox_6.setCellspacing("0");
        if (_jspx_th_usmc_panelBox_6.doStartTag() != 0) {
            out.write(INDENT_3_TABS_4);
            if (_jspx_meth_usmc_panelBox_0(_jspx_th_usmc_panelBox_6, pageContext))
                return true;
            out.write(SPACES_NEWLINE_3_TABS_4);
            if (_jspx_meth_usmc_panelBox_5(_jspx_th_usmc_panelBox_6, pageContext))
                return true;
            out.write(INDENT_3_TABS);
        }
        if (_jspx_th_usmc_panelBox_6.doEndTag() == 5) {
            _jspx_th_usmc_panelBox_6.release();
            return true;
        }
        _jspx_th_usmc_panelBox_6.release();
        return false;
    }

    /**
     * Form with id form1 that wraps the whole panel, so both inputs and both buttons submit
     * together through it.
     */
    private boolean _jspx_meth_usmc_form_0(javax.servlet.jsp.tagext.JspTag _jspx_th_f_view_1, PageContext pageContext)
            throws Throwable {
        JspWriter out = pageContext.getOut();
        UsmcFormTag _jspx_th_usmc_form_0 = new UsmcFormTag();
        _jspx_th_usmc_form_0.setPageContext(pageContext);
        _jspx_th_usmc_form_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_f_view_1);
        _jspx_th_usmc_form_0.setId("form1");
        if (_jspx_th_usmc_form_0.doStartTag() != 0) {
            out.write(INDENT_3_TABS);
            if (_jspx_meth_usmc_panelBox_6(_jspx_th_usmc_form_0, pageContext))
                return true;
            out.write(FORM_CLOSE);
        }
        if (_jspx_th_usmc_form_0.doEndTag() == 5) {
            _jspx_th_usmc_form_0.release();
            return true;
        }
        _jspx_th_usmc_form_0.release();
        return false;
    }

    /**
     * Script collector wrapping the form; it is the last child of the view and its body holds only
     * the form.
     */
    private boolean _jspx_meth_usmc_scriptCollector_0(javax.servlet.jsp.tagext.JspTag _jspx_th_f_view_2,
            PageContext pageContext) throws Throwable {
        JspWriter out = pageContext.getOut();
        ScriptCollectorTag _jspx_th_usmc_scriptCollector_0 = new ScriptCollectorTag();
        _jspx_th_usmc_scriptCollector_0.setPageContext(pageContext);
        _jspx_th_usmc_scriptCollector_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_f_view_2);
        _jspx_th_usmc_scriptCollector_0.setId("scriptCollector1");
        if (_jspx_th_usmc_scriptCollector_0.doStartTag() != 0) {
            out.write(INDENT_2_TABS);
            if (_jspx_meth_usmc_form_0(_jspx_th_usmc_scriptCollector_0, pageContext))
                return true;
            out.write(INDENT_TAB);
        }
        if (_jspx_th_usmc_scriptCollector_0.doEndTag() == 5) {
            _jspx_th_usmc_scriptCollector_0.release();
            return true;
        }
        _jspx_th_usmc_scriptCollector_0.release();
        return false;
    }

    /**
     * Root of the tag tree, run once per render by _jspService. doStartTag chooses how the body is
     * handled: 0 (SKIP_BODY) writes nothing, 1 (EVAL_BODY_INCLUDE) writes straight to the page
     * writer, and any other value pushes a BodyContent so the tag receives its body as a buffer.
     */
    private boolean _jspx_meth_f_view_0(PageContext pageContext) throws Throwable {
        // Declared as Object because it holds either the page writer or the pushed BodyContent;
        // each write casts it back to JspWriter, which BodyContent extends.
        Object out = pageContext.getOut();
        ViewTag _jspx_th_f_view_0 = new ViewTag();
        _jspx_th_f_view_0.setPageContext(pageContext);
        _jspx_th_f_view_0.setParent(null);
        int _jspx_eval_f_view_0 = _jspx_th_f_view_0.doStartTag();
        if (_jspx_eval_f_view_0 != 0) {
            if (_jspx_eval_f_view_0 != 1) {
                // pushBody redirects the page context's writer, so the child methods, which call
                // pageContext.getOut themselves, write into the same buffer.
                out = pageContext.pushBody();
                _jspx_th_f_view_0.setBodyContent((BodyContent) out);
                _jspx_th_f_view_0.doInitBody();
            }
            // The body repeats while doAfterBody returns 2 (IterationTag.EVAL_BODY_AGAIN); each
            // pass loads the bundle again and renders the whole form again.
            do {
                ((JspWriter) out).write(INDENT_4);
                // Bundle first: the script collector's subtree reads #{msg...} and needs msg in
                // place.
                if (_jspx_meth_f_loadBundle_0(_jspx_th_f_view_0, pageContext))
                    return true;
                ((JspWriter) out).write(INDENT_TAB);
                if (_jspx_meth_usmc_scriptCollector_0(_jspx_th_f_view_0, pageContext))
                    return true;
                ((JspWriter) out).write(NEWLINE);
            } while (_jspx_th_f_view_0.doAfterBody() == 2);
            // popBody restores the page writer only when one was pushed, matching the condition
            // above.
            if (_jspx_eval_f_view_0 != 1)
                out = pageContext.popBody();
        }
        // 5 is Tag.SKIP_PAGE; returning true tells _jspService to end without its closing blank
        // lines.
        if (_jspx_th_f_view_0.doEndTag() == 5) {
            _jspx_th_f_view_0.release();
            return true;
        }
        _jspx_th_f_view_0.release();
        return false;
    }
}
