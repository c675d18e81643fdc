/*
 * Renders a portlet form for naming a profile: it writes a stylesheet link, loads two JSF resource
 * bundles under the names msg and invmsg, then builds a panel box holding a message box, a label
 * and required text input for the name, and a label and text input for the description.
 * _jspService drives the whole sequence, and each _jspx_meth helper creates one tag handler, sets
 * its page context, parent and attributes, runs doStartTag and doEndTag, and releases it. A helper
 * returns true when its tag asks to skip the rest of the page, and every caller then returns at
 * once without writing anything further. Input helpers pass their own tag as the parent of the
 * validator and attribute helpers, so those children attach to that input. Throwables other than
 * SkipPageException clear buffered output and go to the page context's error handling, and the
 * finally block releases the page context whenever a factory was obtained.
 */
package cynovik.jsps.inventory.wizards;

import com.ibm.ws.jsp.runtime.WsSkipPageException;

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
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.ProtectedFunctionMapper;

/**
 * Servlet for the page; the JspClassInformation methods below only hand back the three static
 * fields set in the static block.
 */
public final class _ProfileNamePage extends com.ibm.ws.jsp.runtime.HttpJspBase
    implements com.ibm.ws.jsp.runtime.JspClassInformation {

    /**
     * Paths of the tag library and the included header this page depends on, each followed by
     * extra "^"-separated fields; filled once in the static block and returned by getDependants.
     */
    private static String[] _jspx_dependants;
    /**
     * Version text reported by getVersionInformation; set to "unknown" in the static block.
     */
    private static String _jspx_classVersion;
    /**
     * Debug flag reported by isDebugClassFile; set to false in the static block.
     */
    private static boolean _jspx_debugClassFile;

    static {
        // Sized for exactly the two dependants assigned next.
        _jspx_dependants = new String[2];
        _jspx_dependants[0] = "/META-INF/tld/disc.tld^1401717884611^Mon Jun 02 10:04:44 EDT 2014"; //$NON-NLS-1$;//$NON-NLS-1$
        _jspx_dependants[1] = "/jsps/Header.jsp^1401717884596^Mon Jun 02 10:04:44 EDT 2014"; //$NON-NLS-1$;//$NON-NLS-1$
        _jspx_classVersion = new String("unknown"); //$NON-NLS-1$
        _jspx_debugClassFile = false;
    }

    /**
     * Fixed text fragments written verbatim between tags; data_0 is two CRLF pairs and is reused
     * wherever that run of whitespace appears.
     */
    private static final char[] _jspx_char_array_data_0 = "\r\n\r\n".toCharArray(); //$NON-NLS-1$

    private static final char[] _jspx_char_array_data_4 = "\r\n".toCharArray(); //$NON-NLS-1$

    /**
     * Opens the stylesheet link and leaves the href attribute open, so the encoded URL printed in
     * _jspService must come next and data_8 must follow to close the quote and the tag.
     */
    private static final char[] _jspx_char_array_data_5 = "\r\n\r\n<link rel=\"stylesheet\" type=\"text/css\" title=\"Style\"\r\n      href='".toCharArray(); //$NON-NLS-1$

    private static final char[] _jspx_char_array_data_8 = "\'>\t\r\n\r\n".toCharArray(); //$NON-NLS-1$

    /**
     * Whitespace written between children of the panel and at the end of each input's body.
     */
    private static final char[] _jspx_char_array_data_14 = "\r\n ".toCharArray(); //$NON-NLS-1$

    /**
     * Whitespace written before each child tag inside an input's body.
     */
    private static final char[] _jspx_char_array_data_15 = "\r\n  ".toCharArray(); //$NON-NLS-1$

    /**
     * Returns the shared static array itself, so a caller that changes an entry changes it for
     * every later caller.
     */
    public String[] getDependants() {
        return _jspx_dependants;
    }

    public String getVersionInformation() {
        return _jspx_classVersion;
    }

    public boolean isDebugClassFile() {
        return _jspx_debugClassFile;
    }

    /**
     * Writes leading whitespace, publishes the portlet objects, writes the stylesheet link, loads
     * both bundles and renders the main panel, stopping early whenever a step reports a page skip.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

        JspFactory _jspxFactory = null;
        PageContext pageContext = null;
        JspWriter out = null;
        JspWriter _jspx_out = null;

        try {
            // The factory is fetched first so the finally block can tell whether a page context
            // was ever requested.
            _jspxFactory = JspFactory.getDefaultFactory();
            response.setContentType("text/html; charset=UTF-8"); //$NON-NLS-1$
            // Arguments follow JspFactory.getPageContext: no error page URL, no session, an
            // 8192-char buffer and autoflush on.
            pageContext = _jspxFactory.getPageContext(this, request, response,
                    null, false, 8192, true);
            pageContext.getServletContext();
            pageContext.getServletConfig();
            out = pageContext.getOut();
            // Kept apart from out so the catch block can restore the page's own writer before
            // clearing its buffer.
            _jspx_out = out;

            out.write(_jspx_char_array_data_0);
            out.write(_jspx_char_array_data_4);
            out.write(_jspx_char_array_data_0);
            out.write(_jspx_char_array_data_0);
            out.write(_jspx_char_array_data_4);
            out.write(_jspx_char_array_data_4);
            out.write(_jspx_char_array_data_4);
            out.write(_jspx_char_array_data_4);
            out.write(_jspx_char_array_data_4);
            out.write(_jspx_char_array_data_4);
            out.write(_jspx_char_array_data_4);
            out.write(_jspx_char_array_data_0);
            out.write(_jspx_char_array_data_4);

            // These stay null unless DefineObjectsTag finishes without asking to skip the page.
            PortletConfig portletConfig=null;
            PortletRequest renderRequest=null;
            RenderResponse renderResponse=null;

            com.ibm.ws.portletcontainer.tags.DefineObjectsTag descriptorId0 = new com.ibm.ws.portletcontainer.tags.DefineObjectsTag();
            descriptorId0.setPageContext(pageContext);
            descriptorId0.setParent(null);
            
            // doStartTag publishes renderRequest, renderResponse and portletConfig as attributes,
            // which the findAttribute calls then look up by name.
            descriptorId0.doStartTag();
            PortletRequest renderRequest2 = (PortletRequest)pageContext.findAttribute("renderRequest");
            RenderResponse renderResponse2 = (RenderResponse)pageContext.findAttribute("renderResponse");
            PortletConfig portletConfig2 = (PortletConfig)pageContext.findAttribute("portletConfig");
            // The literal 5 is the value of Tag.SKIP_PAGE, the same test the helpers make; on a
            // skip the handler is released and nothing after the leading whitespace is written.
            if (descriptorId0.doEndTag() == 5) {
                descriptorId0.release();
                return;
            } else {
                // findAttribute searches page, request, session and application scope in that
                // order and yields null when the name is absent in all of them.
                renderRequest = (PortletRequest)pageContext.findAttribute("renderRequest");
                renderResponse = (RenderResponse)pageContext.findAttribute("renderResponse");
                portletConfig = (PortletConfig)pageContext.findAttribute("portletConfig");
                descriptorId0.release();
            }

            out.write(_jspx_char_array_data_5);
            // Builds the context path plus "/theme/inventorystyles.css", e.g. context path "/inv"
            // gives "/inv/theme/inventorystyles.css", and passes it through encodeURL; a null
            // renderRequest or renderResponse here throws NullPointerException, which the catch
            // block hands to handlePageException.
            out.print(renderResponse.encodeURL(new StringBuffer(String.valueOf(renderRequest.getContextPath())).append("/theme/inventorystyles.css").toString() ));
            out.write(_jspx_char_array_data_8);

            // Both bundles load before the panel because the label, description text and fieldName
            // attributes read keys through #{invmsg...}.
            if (_jspx_meth_loadAdvancedDiscoveryBundle(pageContext))
                return;
            out.write(_jspx_char_array_data_4);

            if (_jspx_meth_loadInventoryBundle(pageContext))
                return;
            out.write(_jspx_char_array_data_4);
            out.write(_jspx_char_array_data_0);
            out.write(_jspx_char_array_data_4);

            // The panel is the last step, so a true result here only skips the return path;
            // nothing else is left to write.
            if (_jspx_meth_mainPanelBox(pageContext))
                return;
            
        } catch (Throwable t) {
            // SkipPageException is an ordinary early stop, not an error, so output is neither
            // cleared nor handed to the error handling.
            if (!(t instanceof SkipPageException)){
                out = _jspx_out;
                // A buffer size of zero means the writer is unbuffered and there is nothing to
                // clear; otherwise partial output is dropped before the error is handled.
                if (out != null && out.getBufferSize() != 0)
                    out.clearBuffer();
                if (pageContext != null) pageContext.handlePageException(t);
            } else {
                // For this subtype the stack trace is passed to printStackTraceIfTraceEnabled;
                // other skip exceptions are ignored silently.
                if (t instanceof WsSkipPageException) {
                    ((WsSkipPageException)t).printStackTraceIfTraceEnabled();
                }
            }
        } finally {
            // Runs on normal return, early return and after an exception, so the page context goes
            // back to the factory on every path once a factory was obtained.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }

    /**
     * Loads the bundle with the msg basename under the name msg; returns true only when the tag
     * asks to skip the page.
     */
    private boolean _jspx_meth_loadAdvancedDiscoveryBundle(PageContext pageContext)
        throws Throwable {
        pageContext.getOut();

        com.sun.faces.taglib.jsf_core.LoadBundleTag descriptorId1 = new com.sun.faces.taglib.jsf_core.LoadBundleTag();
        descriptorId1.setPageContext(pageContext);
        descriptorId1.setParent(null);
        descriptorId1
            .setBasename("com.ibm.usmi.console.advanceddiscovery.mri.AdvancedDiscoveryPortletResource"); //$NON-NLS-1$
        descriptorId1.setVar("msg"); //$NON-NLS-1$
        descriptorId1.doStartTag();
        // The handler is released on both branches so its state is reset whether or not the page
        // continues.
        if (descriptorId1.doEndTag() == Tag.SKIP_PAGE) {
            descriptorId1.release();
            return true;
        }
        descriptorId1.release();
        return false;
    }

    /**
     * Loads the inventory bundle under the name invmsg, which the label and field-name expressions
     * later read; returns true only on a page skip.
     */
    private boolean _jspx_meth_loadInventoryBundle(PageContext pageContext)
        throws Throwable {
        pageContext.getOut();

        com.sun.faces.taglib.jsf_core.LoadBundleTag descriptorId2 = new com.sun.faces.taglib.jsf_core.LoadBundleTag();
        descriptorId2.setPageContext(pageContext);
        descriptorId2.setParent(null);
        descriptorId2
            .setBasename("com.ibm.usmi.console.inventory.InventoryResources"); //$NON-NLS-1$
        descriptorId2.setVar("invmsg"); //$NON-NLS-1$
        descriptorId2.doStartTag();
        if (descriptorId2.doEndTag() == Tag.SKIP_PAGE) {
            descriptorId2.release();
            return true;
        }
        descriptorId2.release();
        return false;
    }

    /**
     * Adds the message box to the panel, bound to messageBoxBean's message collection, with help,
     * close and response listeners given as method-expression strings and immediate set to "true".
     */
    private boolean _jspx_meth_messageBox(javax.servlet.jsp.tagext.JspTag parentTag, PageContext pageContext)
        throws Throwable {
        pageContext.getOut();

        com.ibm.usmi.console.widgets.MessageBoxTag descriptorId3 = new com.ibm.usmi.console.widgets.MessageBoxTag();
        descriptorId3.setPageContext(pageContext);
        descriptorId3
            .setParent((Tag)parentTag);
        descriptorId3.setId("panelMessageBox"); //$NON-NLS-1$
        descriptorId3
            .setMessageCollection("#{messageBoxBean.messages}"); //$NON-NLS-1$
        descriptorId3.setStyleClass("taskInfo"); //$NON-NLS-1$
        descriptorId3.setImmediate("true"); //$NON-NLS-1$
        descriptorId3.setCloseLinkVisible("true"); //$NON-NLS-1$
        descriptorId3
            .setHelpListener("#{messageBoxBean.handleHelp}"); //$NON-NLS-1$
        descriptorId3
            .setCloseListener("#{messageBoxBean.handleClose}"); //$NON-NLS-1$
        descriptorId3
            .setResponseListener("#{messageBoxBean.handleResponse}"); //$NON-NLS-1$
        descriptorId3.doStartTag();
        if (descriptorId3.doEndTag() == Tag.SKIP_PAGE) {
            descriptorId3.release();
            return true;
        }
        descriptorId3.release();
        return false;
    }

    /**
     * Label whose for value matches the id of the name input, so the two are tied together; its
     * text comes from the PROFILENAME key of invmsg.
     */
    private boolean _jspx_meth_profileNameLabel(javax.servlet.jsp.tagext.JspTag parentTag, PageContext pageContext)
        throws Throwable {
        pageContext.getOut();

        com.ibm.usmi.console.widgets.UsmcOutputLabelTag descriptorId4 = new com.ibm.usmi.console.widgets.UsmcOutputLabelTag();
        descriptorId4.setPageContext(pageContext);
        descriptorId4
            .setParent((Tag)parentTag);
        descriptorId4.setId("profileNameText"); //$NON-NLS-1$
        descriptorId4.setFor("profileNameInput"); //$NON-NLS-1$
        descriptorId4.setValue("#{invmsg.PROFILENAME}"); //$NON-NLS-1$
        descriptorId4.doStartTag();
        if (descriptorId4.doEndTag() == Tag.SKIP_PAGE) {
            descriptorId4.release();
            return true;
        }
        descriptorId4.release();
        return false;
    }

    /**
     * Attaches the validator registered as StringLength to the parent input; the attribute helpers
     * that follow set minLength, maxLength and fieldName on the same parent.
     */
    private boolean _jspx_meth_profileNameLengthValidator(javax.servlet.jsp.tagext.JspTag parentTag, PageContext pageContext)
        throws Throwable {
        pageContext.getOut();

        javax.faces.webapp.ValidatorTag descriptorId5 = new javax.faces.webapp.ValidatorTag();
        descriptorId5.setPageContext(pageContext);
        descriptorId5
            .setParent((Tag)parentTag);
        descriptorId5.setValidatorId("StringLength"); //$NON-NLS-1$
        descriptorId5.doStartTag();
        if (descriptorId5.doEndTag() == Tag.SKIP_PAGE) {
            descriptorId5.release();
            return true;
        }
        descriptorId5.release();
        return false;
    }

    /**
     * Minimum of 1 for the name, used together with required set to "true" on the name input.
     */
    private boolean _jspx_meth_minLengthAttribute(javax.servlet.jsp.tagext.JspTag parentTag, PageContext pageContext)
        throws Throwable {
        pageContext.getOut();

        javax.faces.webapp.AttributeTag descriptorId6 = new javax.faces.webapp.AttributeTag();
        descriptorId6.setPageContext(pageContext);
        descriptorId6
            .setParent((Tag)parentTag);
        descriptorId6.setName("minLength"); //$NON-NLS-1$
        descriptorId6.setValue("1"); //$NON-NLS-1$
        descriptorId6.doStartTag();
        if (descriptorId6.doEndTag() == Tag.SKIP_PAGE) {
            descriptorId6.release();
            return true;
        }
        descriptorId6.release();
        return false;
    }

    /**
     * Maximum of 256 for the name, twice smaller than the 512 allowed for the description.
     */
    private boolean _jspx_meth_maxLengthAttribute(javax.servlet.jsp.tagext.JspTag parentTag, PageContext pageContext)
        throws Throwable {
        pageContext.getOut();

        javax.faces.webapp.AttributeTag descriptorId7 = new javax.faces.webapp.AttributeTag();
        descriptorId7.setPageContext(pageContext);
        descriptorId7
            .setParent((Tag)parentTag);
        descriptorId7.setName("maxLength"); //$NON-NLS-1$
        descriptorId7.setValue("256"); //$NON-NLS-1$
        descriptorId7.doStartTag();
        if (descriptorId7.doEndTag() == Tag.SKIP_PAGE) {
            descriptorId7.release();
            return true;
        }
        descriptorId7.release();
        return false;
    }

    /**
     * Field name taken from the same PROFILENAME key as the visible label.
     */
    private boolean _jspx_meth_fieldNameAttribute(javax.servlet.jsp.tagext.JspTag parentTag, PageContext pageContext)
        throws Throwable {
        pageContext.getOut();

        javax.faces.webapp.AttributeTag descriptorId8 = new javax.faces.webapp.AttributeTag();
        descriptorId8.setPageContext(pageContext);
        descriptorId8
            .setParent((Tag)parentTag);
        descriptorId8.setName("fieldName"); //$NON-NLS-1$
        descriptorId8.setValue("#{invmsg.PROFILENAME}"); //$NON-NLS-1$
        descriptorId8.doStartTag();
        if (descriptorId8.doEndTag() == Tag.SKIP_PAGE) {
            descriptorId8.release();
            return true;
        }
        descriptorId8.release();
        return false;
    }

    /**
     * Auto-focus child placed only under the name input, not the description input.
     */
    private boolean _jspx_meth_profileNameAutoFocus(javax.servlet.jsp.tagext.JspTag parentTag, PageContext pageContext)
        throws Throwable {
        pageContext.getOut();

        com.ibm.usmi.console.faces.taglib.AutoFocusTag descriptorId9 = new com.ibm.usmi.console.faces.taglib.AutoFocusTag();
        descriptorId9.setPageContext(pageContext);
        descriptorId9
            .setParent((Tag)parentTag);
        descriptorId9.setId("profileNameAutoFocus"); //$NON-NLS-1$
        descriptorId9.doStartTag();
        if (descriptorId9.doEndTag() == Tag.SKIP_PAGE) {
            descriptorId9.release();
            return true;
        }
        descriptorId9.release();
        return false;
    }

    /**
     * Name input bound to invProfileNamePage.name, marked required, 40 wide, and read-only when
     * invProfileWizard.readOnly says so; its body adds the validator, three attributes and
     * auto-focus in that order.
     */
    private boolean _jspx_meth_profileNameInput(javax.servlet.jsp.tagext.JspTag parentTag, PageContext pageContext)
        throws Throwable {
        JspWriter out = pageContext.getOut();

        com.sun.faces.taglib.html_basic.InputTextTag descriptorId10 = new com.sun.faces.taglib.html_basic.InputTextTag();
        descriptorId10.setPageContext(pageContext);
        descriptorId10
            .setParent((Tag)parentTag);
        descriptorId10.setId("profileNameInput"); //$NON-NLS-1$
        descriptorId10.setStyleClass("inputText"); //$NON-NLS-1$
        descriptorId10.setSize("40"); //$NON-NLS-1$
        descriptorId10.setRequired("true"); //$NON-NLS-1$
        descriptorId10
            .setValue("#{invProfileNamePage.name}"); //$NON-NLS-1$
        descriptorId10
            .setReadonly("#{invProfileWizard.readOnly}"); //$NON-NLS-1$
        // The body runs only when doStartTag does not return SKIP_BODY; if any child helper
        // returns true, this method returns at once without calling doEndTag or releasing this
        // input's handler.
        if (descriptorId10.doStartTag() != Tag.SKIP_BODY) {
            out.write(_jspx_char_array_data_15);

            if (_jspx_meth_profileNameLengthValidator(descriptorId10, pageContext))
                return true;
            out.write(_jspx_char_array_data_15);

            if (_jspx_meth_minLengthAttribute(descriptorId10, pageContext))
                return true;
            out.write(_jspx_char_array_data_15);

            if (_jspx_meth_maxLengthAttribute(descriptorId10, pageContext))
                return true;
            out.write(_jspx_char_array_data_15);

            if (_jspx_meth_fieldNameAttribute(descriptorId10, pageContext))
                return true;
            out.write(_jspx_char_array_data_15);

            if (_jspx_meth_profileNameAutoFocus(descriptorId10, pageContext))
                return true;
            out.write(_jspx_char_array_data_14);
        }
        if (descriptorId10.doEndTag() == Tag.SKIP_PAGE) {
            descriptorId10.release();
            return true;
        }
        descriptorId10.release();
        return false;
    }

    /**
     * Description heading is rendered as plain output text rather than a label, so no for value
     * links it to the description input.
     */
    private boolean _jspx_meth_profileDescriptionLabel(javax.servlet.jsp.tagext.JspTag parentTag, PageContext pageContext)
        throws Throwable {
        pageContext.getOut();

        com.sun.faces.taglib.html_basic.OutputTextTag descriptorId11 = new com.sun.faces.taglib.html_basic.OutputTextTag();
        descriptorId11.setPageContext(pageContext);
        descriptorId11
            .setParent((Tag)parentTag);
        descriptorId11.setId("profileDescriptionText"); //$NON-NLS-1$
        descriptorId11.setStyleClass("outputText"); //$NON-NLS-1$
        descriptorId11
            .setValue("#{invmsg.PROFILEDESCLABLE}"); //$NON-NLS-1$
        descriptorId11.doStartTag();
        if (descriptorId11.doEndTag() == Tag.SKIP_PAGE) {
            descriptorId11.release();
            return true;
        }
        descriptorId11.release();
        return false;
    }

    /**
     * Same StringLength validator as the name input, attached here to the description input.
     */
    private boolean _jspx_meth_descriptionLengthValidator(javax.servlet.jsp.tagext.JspTag parentTag, PageContext pageContext)
        throws Throwable {
        pageContext.getOut();

        javax.faces.webapp.ValidatorTag descriptorId12 = new javax.faces.webapp.ValidatorTag();
        descriptorId12.setPageContext(pageContext);
        descriptorId12
            .setParent((Tag)parentTag);
        descriptorId12.setValidatorId("StringLength"); //$NON-NLS-1$
        descriptorId12.doStartTag();
        if (descriptorId12.doEndTag() == Tag.SKIP_PAGE) {
            descriptorId12.release();
            return true;
        }
        descriptorId12.release();
        return false;
    }

    /**
     * Minimum of 0 together with no required setting on the description input lets the description
     * be left empty.
     */
    private boolean _jspx_meth_descriptionMinLengthAttribute(javax.servlet.jsp.tagext.JspTag parentTag, PageContext pageContext)
        throws Throwable {
        pageContext.getOut();

        javax.faces.webapp.AttributeTag descriptorId13 = new javax.faces.webapp.AttributeTag();
        descriptorId13.setPageContext(pageContext);
        descriptorId13
            .setParent((Tag)parentTag);
        descriptorId13.setName("minLength"); //$NON-NLS-1$
        descriptorId13.setValue("0"); //$NON-NLS-1$
        descriptorId13.doStartTag();
        if (descriptorId13.doEndTag() == Tag.SKIP_PAGE) {
            descriptorId13.release();
            return true;
        }
        descriptorId13.release();
        return false;
    }

    /**
     * Maximum of 512 for the description.
     */
    private boolean _jspx_meth_descriptionMaxLengthAttribute(javax.servlet.jsp.tagext.JspTag parentTag, PageContext pageContext)
        throws Throwable {
        pageContext.getOut();

        javax.faces.webapp.AttributeTag descriptorId14 = new javax.faces.webapp.AttributeTag();
        descriptorId14.setPageContext(pageContext);
        descriptorId14
            .setParent((Tag)parentTag);
        descriptorId14.setName("maxLength"); //$NON-NLS-1$
        descriptorId14.setValue("512"); //$NON-NLS-1$
        descriptorId14.doStartTag();
        if (descriptorId14.doEndTag() == Tag.SKIP_PAGE) {
            descriptorId14.release();
            return true;
        }
        descriptorId14.release();
        return false;
    }

    /**
     * Field name taken from the PROFILEDESCLABLE key, matching the description heading.
     */
    private boolean _jspx_meth_descriptionFieldNameAttribute(javax.servlet.jsp.tagext.JspTag parentTag, PageContext pageContext)
        throws Throwable {
        pageContext.getOut();

        javax.faces.webapp.AttributeTag descriptorId15 = new javax.faces.webapp.AttributeTag();
        descriptorId15.setPageContext(pageContext);
        descriptorId15
            .setParent((Tag)parentTag);
        descriptorId15.setName("fieldName"); //$NON-NLS-1$
        descriptorId15
            .setValue("#{invmsg.PROFILEDESCLABLE}"); //$NON-NLS-1$
        descriptorId15.doStartTag();
        if (descriptorId15.doEndTag() == Tag.SKIP_PAGE) {
            descriptorId15.release();
            return true;
        }
        descriptorId15.release();
        return false;
    }

    /**
     * Description input bound to invProfileNamePage.description and sharing the name input's
     * read-only binding and width; unlike the name input it is not required and has no auto-focus.
     */
    private boolean _jspx_meth_profileDescriptionInput(javax.servlet.jsp.tagext.JspTag parentTag, PageContext pageContext)
        throws Throwable {
        JspWriter out = pageContext.getOut();

        com.sun.faces.taglib.html_basic.InputTextTag descriptorId16 = new com.sun.faces.taglib.html_basic.InputTextTag();
        descriptorId16.setPageContext(pageContext);
        descriptorId16
            .setParent((Tag)parentTag);
        descriptorId16.setId("profileDescriptionInput"); //$NON-NLS-1$
        descriptorId16.setStyleClass("inputText"); //$NON-NLS-1$
        descriptorId16.setSize("40"); //$NON-NLS-1$
        descriptorId16
            .setValue("#{invProfileNamePage.description}"); //$NON-NLS-1$
        descriptorId16
            .setReadonly("#{invProfileWizard.readOnly}"); //$NON-NLS-1$
        // Children run in order validator, minLength, maxLength, fieldName; a true result from any
        // returns before this tag's doEndTag and release.
        if (descriptorId16.doStartTag() != Tag.SKIP_BODY) {
            out.write(_jspx_char_array_data_15);

            if (_jspx_meth_descriptionLengthValidator(descriptorId16, pageContext))
                return true;
            out.write(_jspx_char_array_data_15);

            if (_jspx_meth_descriptionMinLengthAttribute(descriptorId16, pageContext))
                return true;
            out.write(_jspx_char_array_data_15);

            if (_jspx_meth_descriptionMaxLengthAttribute(descriptorId16, pageContext))
                return true;
            out.write(_jspx_char_array_data_15);

            if (_jspx_meth_descriptionFieldNameAttribute(descriptorId16, pageContext))
                return true;
            out.write(_jspx_char_array_data_14);
        }
        if (descriptorId16.doEndTag() == Tag.SKIP_PAGE) {
            descriptorId16.release();
            return true;
        }
        descriptorId16.release();
        return false;
    }

    /**
     * Top-level panel with no parent tag, stacked in page direction, whose body renders the
     * message box, name label, name input, description heading and description input in that
     * order.
     */
    private boolean _jspx_meth_mainPanelBox(PageContext pageContext)
        throws Throwable {
        JspWriter out = pageContext.getOut();

        com.ibm.faces.taglib.html_extended.PanelBoxTag descriptorId17 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
        descriptorId17.setPageContext(pageContext);
        descriptorId17.setParent(null);
        descriptorId17.setId("mainPanelBox"); //$NON-NLS-1$
        descriptorId17.setStyleClass("contentArea"); //$NON-NLS-1$
        descriptorId17.setLayout("pageDirection"); //$NON-NLS-1$
        // If doStartTag returns SKIP_BODY, none of the five children are rendered, but doEndTag
        // still runs.
        if (descriptorId17.doStartTag() != Tag.SKIP_BODY) {
            out.write(_jspx_char_array_data_14);
            out.write(_jspx_char_array_data_14);

            if (_jspx_meth_messageBox(descriptorId17, pageContext))
                return true;
            out.write(_jspx_char_array_data_14);
            out.write(_jspx_char_array_data_14);

            if (_jspx_meth_profileNameLabel(descriptorId17, pageContext))
                return true;
            out.write(_jspx_char_array_data_14);
            out.write(_jspx_char_array_data_14);

            if (_jspx_meth_profileNameInput(descriptorId17, pageContext))
                return true;
            out.write(_jspx_char_array_data_14);
            out.write(_jspx_char_array_data_14);

            if (_jspx_meth_profileDescriptionLabel(descriptorId17, pageContext))
                return true;
            out.write(_jspx_char_array_data_14);
            out.write(_jspx_char_array_data_14);

            if (_jspx_meth_profileDescriptionInput(descriptorId17, pageContext))
                return true;
            out.write(_jspx_char_array_data_4);
        }
        // Ends the panel after its children; a SKIP_PAGE here is passed back to _jspService as
        // true.
        if (descriptorId17.doEndTag() == Tag.SKIP_PAGE) {
            descriptorId17.release();
            return true;
        }
        descriptorId17.release();
        return false;
    }

    private static ProtectedFunctionMapper functionMapper = null;
}
