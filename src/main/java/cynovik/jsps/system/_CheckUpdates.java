/*
 * Renders a portlet page for starting an update check. `_jspService` sets up the portlet objects
 * and writes two stylesheet links, then loads two resource bundles. It then renders a JSF view
 * whose nested form is built by a chain of private methods, one per tag. Each method creates its
 * tag, sets attributes, calls doStartTag, and writes its children between static whitespace chunks
 * when the body is evaluated. Each returns true when doEndTag or any child asks to skip the page,
 * so every caller returns immediately. The PageContext and its current writer are the only state
 * passed down the chain. Bean expressions pick what shows: `taskLaunchBean.launched` chooses
 * between the launched-message panel and the criteria layout. Inside the criteria layout,
 * `checkUpdatesBean.noCriteria` chooses between the full criteria form and a lone close button.
 */
package cynovik.jsps.system;

import com.ibm.faces.taglib.html_extended.AjaxRefreshSubmitTag;
import com.ibm.faces.taglib.html_extended.CommandExButtonTag;
import com.ibm.faces.taglib.html_extended.PanelBoxTag;
import com.ibm.faces.taglib.html_extended.ScriptCollectorTag;
import com.ibm.usmi.console.faces.taglib.AccessibleSelectOneRadioTag;
import com.ibm.usmi.console.faces.taglib.DualTreeChooserTag;
import com.ibm.usmi.console.faces.taglib.ScriptTag;
import com.ibm.usmi.console.widgets.UsmcFormTag;
import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.ibm.ws.jsp.runtime.JspClassInformation;
import com.ibm.ws.jsp.runtime.WsSkipPageException;
import com.ibm.ws.portletcontainer.tags.DefineObjectsTag;
import com.sun.faces.taglib.html_basic.OutputLabelTag;
import com.sun.faces.taglib.html_basic.OutputTextTag;
import com.sun.faces.taglib.jsf_core.LoadBundleTag;
import com.sun.faces.taglib.jsf_core.SelectItemTag;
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
 * Implements JspClassInformation, so besides serving requests the class reports its dependants, a
 * version string and a debug flag through the three accessors below.
 */
public final class _CheckUpdates extends HttpJspBase implements JspClassInformation {

    /**
     * One-element array filled by the static block below; getDependants hands out this same array
     * rather than a copy, so every caller sees the same instance.
     */
    private static String[] dependants = new String[1];
    private static String   classVersion = null;
    private static boolean debugClassFile = false;

    static {
        // The single entry names the included header fragment's path followed by two more fields,
        // each joined with '^'.
        dependants[0] = "/jsps/fragments/Header.jsp^1302024005937^Tue Apr 05 13:20:05 EDT 2011";
    }
    public String[] getDependants() {
        return dependants;
    }
    
    static {
        // Builds a distinct String instance whose contents equal "unknown"; getVersionInformation
        // returns this instance on every call.
        classVersion = new String("unknown");
    }
    public String getVersionInformation() {
        return classVersion;
    }

    /**
     * The flag is never set anywhere in this class, so this reports false for every call.
     */
    public boolean isDebugClassFile() {return debugClassFile;}
    
  
    /**
     * Entry point per request: obtains a PageContext and writes the leading whitespace. It runs
     * the portlet defineObjects tag, writes stylesheet links, loads bundles and renders the view.
     * Each tag step may end rendering early, and the page context is released in every case,
     * including early returns and exceptions.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
                throws IOException, ServletException {

        JspFactory factory = null;
        PageContext pageContext = null;
        JspWriter _jspx_out = null;


        try {
            // Content type is set before the PageContext and its writer are created, so the UTF-8
            // charset applies to everything written afterwards.
            factory = JspFactory.getDefaultFactory();
            response.setContentType("text/html; charset=UTF-8");
            // Arguments: this servlet, the request and response, no error page URL, no session
            // required, an 8192-character output buffer, and autoFlush on, so a full buffer is
            // flushed rather than raising an overflow error.
            pageContext = factory.getPageContext(this, request, response,
            			null, false, 8192, true);
            // Both results are discarded; these calls have no effect on the output.
            pageContext.getServletContext();
            pageContext.getServletConfig();
            _jspx_out = pageContext.getOut();
            _jspx_out.write(NEWLINE);
            _jspx_out.write(TEXT_2);
            _jspx_out.write(TEXT_3);
            _jspx_out.write(NEWLINE);
            _jspx_out.write(NEWLINE);
            _jspx_out.write(NEWLINE);
            _jspx_out.write(NEWLINE);
            _jspx_out.write(NEWLINE);
            _jspx_out.write(TEXT_2);
            _jspx_out.write(NEWLINE);
            // Both are null, so the defineObjects tag below is a top-level tag with no parent.
            Object obj2_1 = null;
            Object obj3_1 = null;
            
    	// The portlet defineObjects tag is expected to publish renderRequest, renderResponse and
    	// portletConfig as attributes, which the lines after doStartTag read back.
    	DefineObjectsTag t2_1 = new DefineObjectsTag(); 
    	t2_1.setPageContext(pageContext);
    	t2_1.setParent((Tag) obj2_1);
    	t2_1.doStartTag();
     // findAttribute searches page, request, session and application scope in that order and
     // yields null when the name is absent; casting null succeeds, so a missing object only fails
     // later when it is used.
     PortletRequest renderRequest = (PortletRequest)pageContext.findAttribute("renderRequest");
     RenderResponse renderResponse = (RenderResponse)pageContext.findAttribute("renderResponse");
     PortletConfig portletConfig = (PortletConfig)pageContext.findAttribute("portletConfig");
    	
    	// On SKIP_PAGE the tag is released and nothing else is written; control falls to the end
    	// of the try, and the finally block still releases the page context.
    	if( t2_1.doEndTag() == Tag.SKIP_PAGE) {
    		t2_1.release();
    		
    	} else {
    		// The three objects are looked up again after doEndTag so any values the tag set or
    		// replaced while ending are the ones used below.
    		renderRequest = (PortletRequest)pageContext.findAttribute("renderRequest");
    		renderResponse = (RenderResponse)pageContext.findAttribute("renderResponse");
    		portletConfig = (PortletConfig)pageContext.findAttribute("portletConfig");
    		
    		t2_1.release();
    		
            // Writes two LINK elements as START + encoded URL + MIDDLE + encoded URL + END. The
            // href values sit inside single quotes opened by the START and MIDDLE chunks.
            _jspx_out.write(STYLESHEET_LINK_START);
            // The URL is the context path plus a fixed theme path, passed through encodeURL. For a
            // context path of "/console" it becomes "/console/theme/updatestyles.css" before
            // encoding. A null context path becomes the text "null" via String.valueOf, while a
            // null renderResponse throws and lands in the catch below.
            _jspx_out.print(renderResponse.encodeURL(new StringBuffer(String.valueOf(renderRequest.getContextPath())).append("/theme/updatestyles.css").toString()));
            _jspx_out.write(STYLESHEET_LINK_MIDDLE);
            _jspx_out.print(renderResponse.encodeURL(new StringBuffer(String.valueOf(renderRequest.getContextPath())).append("/theme/updateSearchStyles.css").toString()));
            _jspx_out.write(STYLESHEET_LINK_END);
           // Both bundles are loaded before the view, so the MRI name that the view's #{MRI...}
           // expressions use is set up before those tags run; a true result means skip the page,
           // so the method returns at once and the finally block still runs.
           if(_jspx_meth_loadBundle1(pageContext)) {
                    return;
                    }  
            _jspx_out.write(NEWLINE);
           if(_jspx_meth_loadBundle2(pageContext)) {
                    return;
                    }  
            _jspx_out.write(NEWLINE);
            _jspx_out.write(NEWLINE);
           // The view is rendered last; everything from the form down to the script is produced
           // inside this call.
           if(_jspx_meth_view1(pageContext)) {
                    return;
                    }  
            _jspx_out.write(NEWLINE);
    		
    	} 
            
        } catch (Throwable t) {
        	// SkipPageException means rendering was stopped on purpose, so it gets no error
        	// handling; every other throwable goes to the page's exception handler.
        	if(!(t instanceof SkipPageException)) {
	          JspWriter _originalOut = _jspx_out;            	
              // Partial output is discarded first so error content does not follow half a page.
              // The size check skips clearing when the writer has no buffer, and the check on
              // _jspx_out being null covers a failure before the writer was obtained.
              if (_originalOut != null && _originalOut.getBufferSize() != 0)
                _originalOut.clearBuffer();                
 
            	
                // If the failure happened before a PageContext existed, there is no handler to
                // call and the throwable goes no further from here.
                if (pageContext != null) pageContext.handlePageException(t);
            } else {
            	
                // WsSkipPageException adds an optional trace; a plain SkipPageException is ignored
                // entirely.
                if(t instanceof WsSkipPageException)
                    ((WsSkipPageException)t).printStackTraceIfTraceEnabled();
            }
            
        } finally {
            // Runs on every exit path, including the early returns after a skip, so the context
            // obtained above is always handed back to the factory that created it; factory is null
            // only if getDefaultFactory itself failed.
            if (factory != null) factory.releasePageContext(pageContext);
        }
    }

    /**
     * Loads the update console resource bundle under the name MRI, which the view's labels,
     * buttons and messages reference. The tag has no body, so only start and end are called.
     * Returns true exactly when doEndTag asks to skip the rest of the page.
     */
    private boolean _jspx_meth_loadBundle1(PageContext parentTag) throws Throwable {
        JspWriter out = parentTag.getOut();
        com.sun.faces.taglib.jsf_core.LoadBundleTag t3_2 = new LoadBundleTag();
	t3_2.setPageContext(parentTag);
	// A null parent marks this as a top-level tag, outside the view.
	t3_2.setParent(null);
        t3_2.setBasename("com.ibm.usmi.console.updates.mri.UpdateConsoleResources");
        t3_2.setVar("MRI");
        t3_2.doStartTag();
        if(t3_2.doEndTag() == Tag.SKIP_PAGE) {
            t3_2.release();
          return true;
        } else {
          t3_2.release();
        }
        return false;
        }

    /**
     * Same steps as the MRI bundle loader, but registers the search resource bundle under the name
     * SEARCH.
     */
    private boolean _jspx_meth_loadBundle2(PageContext parentTag) throws Throwable {
        JspWriter out = parentTag.getOut();
        com.sun.faces.taglib.jsf_core.LoadBundleTag t3_2 = new LoadBundleTag();
	t3_2.setPageContext(parentTag);
	t3_2.setParent(null);
        t3_2.setBasename("com.ibm.usmi.console.updates.mri.UpdateSearchResources");
        t3_2.setVar("SEARCH");
        t3_2.doStartTag();
        if(t3_2.doEndTag() == Tag.SKIP_PAGE) {
            t3_2.release();
          return true;
        } else {
          t3_2.release();
        }
        return false;
        }

    /**
     * Adds an Ajax refresh-submit component to the main panel. Its client hooks call
     * waitState(true) when a request starts and defaultAjaxOnComplete() when it completes; neither
     * function is defined in this class. parentTag must be a classic Tag, because it is cast
     * before use.
     */
    private boolean _jspx_meth_ajaxRefreshSubmit1(JspTag parentTag, PageContext parentTag2) throws Throwable {
        JspWriter out = parentTag2.getOut();
        JspTag obj3_1 = parentTag;
        com.ibm.faces.taglib.html_extended.AjaxRefreshSubmitTag t3_1 = new AjaxRefreshSubmitTag();
	t3_1.setPageContext(parentTag2);
	// The cast throws ClassCastException if the enclosing tag is not a classic Tag; every caller
	// here passes a Tag instance, such as a PanelBoxTag.
	t3_1.setParent((Tag) obj3_1);
        t3_1.setId("installWizard_ajaxRefreshSubmit");
        t3_1.setOnstart("waitState(true);");
        t3_1.setOncomplete("defaultAjaxOnComplete();");
        t3_1.doStartTag();
        if(t3_1.doEndTag() == Tag.SKIP_PAGE) {
            t3_1.release();
          return true;
        } else {
          t3_1.release();
        }
        return false;
        }

    /**
     * Message shown once the check has been launched, taken from the MRI bundle key
     * CHECKFORUPDATES_LAUNCHED.
     */
    private boolean _jspx_meth_outputText1(JspTag parentTag, PageContext parentTag2) throws Throwable {
        JspWriter out = parentTag2.getOut();
        JspTag obj3_1 = parentTag;
        com.sun.faces.taglib.html_basic.OutputTextTag t3_1 = new OutputTextTag();
	t3_1.setPageContext(parentTag2);
	t3_1.setParent((Tag) obj3_1);
        t3_1.setId("kickoff_message");
        t3_1.setStyleClass("outputText");
        t3_1.setValue("#{MRI.CHECKFORUPDATES_LAUNCHED}");
        t3_1.doStartTag();
        if(t3_1.doEndTag() == Tag.SKIP_PAGE) {
            t3_1.release();
          return true;
        } else {
          t3_1.release();
        }
        return false;
        }

    /**
     * An output text with an empty value, placed between the two launch messages in the vertical
     * panel.
     */
    private boolean _jspx_meth_outputText2(JspTag parentTag, PageContext parentTag2) throws Throwable {
        JspWriter out = parentTag2.getOut();
        JspTag obj3_1 = parentTag;
        com.sun.faces.taglib.html_basic.OutputTextTag t3_1 = new OutputTextTag();
	t3_1.setPageContext(parentTag2);
	t3_1.setParent((Tag) obj3_1);
        t3_1.setId("kickoff_buffer");
        t3_1.setStyleClass("outputText");
        t3_1.setValue("");
        t3_1.doStartTag();
        if(t3_1.doEndTag() == Tag.SKIP_PAGE) {
            t3_1.release();
          return true;
        } else {
          t3_1.release();
        }
        return false;
        }

    /**
     * Second launched-state message, read from MRI key CHECKFORUPDATES_BUTTONMESSAGE, shown above
     * the two action buttons.
     */
    private boolean _jspx_meth_outputText3(JspTag parentTag, PageContext parentTag2) throws Throwable {
        JspWriter out = parentTag2.getOut();
        JspTag obj3_1 = parentTag;
        com.sun.faces.taglib.html_basic.OutputTextTag t3_1 = new OutputTextTag();
	t3_1.setPageContext(parentTag2);
	t3_1.setParent((Tag) obj3_1);
        t3_1.setId("kickoff_message2");
        t3_1.setStyleClass("outputText");
        t3_1.setValue("#{MRI.CHECKFORUPDATES_BUTTONMESSAGE}");
        t3_1.doStartTag();
        if(t3_1.doEndTag() == Tag.SKIP_PAGE) {
            t3_1.release();
          return true;
        } else {
          t3_1.release();
        }
        return false;
        }

    /**
     * Button whose click runs taskLaunchBean.onShowNeeded as an action listener; the label comes
     * from the MRI bundle.
     */
    private boolean _jspx_meth_commandExButton1(JspTag parentTag, PageContext parentTag2) throws Throwable {
        JspWriter out = parentTag2.getOut();
        JspTag obj3_1 = parentTag;
        com.ibm.faces.taglib.html_extended.CommandExButtonTag t3_1 = new CommandExButtonTag();
	t3_1.setPageContext(parentTag2);
	t3_1.setParent((Tag) obj3_1);
        t3_1.setId("wizard_showNeededButton");
        t3_1.setValue("#{MRI.BUTTON_SHOWNEEDEDUPDATES}");
        t3_1.setActionListener("#{taskLaunchBean.onShowNeeded}");
        t3_1.doStartTag();
        if(t3_1.doEndTag() == Tag.SKIP_PAGE) {
            t3_1.release();
          return true;
        } else {
          t3_1.release();
        }
        return false;
        }

    /**
     * Close button bound to taskLaunchBean.onClose; the empty-criteria box uses the same listener
     * for its own close button.
     */
    private boolean _jspx_meth_commandExButton2(JspTag parentTag, PageContext parentTag2) throws Throwable {
        JspWriter out = parentTag2.getOut();
        JspTag obj3_1 = parentTag;
        com.ibm.faces.taglib.html_extended.CommandExButtonTag t3_1 = new CommandExButtonTag();
	t3_1.setPageContext(parentTag2);
	t3_1.setParent((Tag) obj3_1);
        t3_1.setId("wizard_closeButton");
        t3_1.setValue("#{MRI.BUTTON_CLOSE}");
        t3_1.setActionListener("#{taskLaunchBean.onClose}");
        t3_1.doStartTag();
        if(t3_1.doEndTag() == Tag.SKIP_PAGE) {
            t3_1.release();
          return true;
        } else {
          t3_1.release();
        }
        return false;
        }

    /**
     * Lays out the show-needed and close buttons side by side (lineDirection). Children are
     * written only when doStartTag returns a non-zero value, and a skip from either child returns
     * at once without calling doEndTag or release on this panel.
     */
    private boolean _jspx_meth_panelBox2(JspTag parentTag, PageContext parentTag2) throws Throwable {
        JspWriter out = parentTag2.getOut();
        JspTag obj3_1 = parentTag;
        com.ibm.faces.taglib.html_extended.PanelBoxTag t3_1 = new PanelBoxTag();
	t3_1.setPageContext(parentTag2);
	t3_1.setParent((Tag) obj3_1);
        t3_1.setId("scheduler_buttonBox");
        t3_1.setLayout("lineDirection");
        t3_1.setStyleClass("updatePanelNoPadding");
        int _jspx_eval_panelBox2 = t3_1.doStartTag();
        // 0 is Tag.SKIP_BODY, so any other value means the body, meaning the children and their
        // whitespace, is written.
        if(_jspx_eval_panelBox2 != 0) {
                out.write(TEXT_17);
                if(_jspx_meth_commandExButton1(t3_1, parentTag2))
                    return true;
                out.write(TEXT_18);
                if(_jspx_meth_commandExButton2(t3_1, parentTag2))
                    return true;
                out.write(TEXT_19);
        }
        if(t3_1.doEndTag() == Tag.SKIP_PAGE) {
            t3_1.release();
          return true;
        } else {
          t3_1.release();
        }
        return false;
        }

    /**
     * Panel for the launched state, stacked vertically: message, empty buffer, second message,
     * then the button row. Its rendered attribute is bound to taskLaunchBean.launched. The
     * criteria layout panel is bound to the negation, so for a given bean value only one of the
     * two is rendered.
     */
    private boolean _jspx_meth_panelBox3(JspTag parentTag, PageContext parentTag2) throws Throwable {
        JspWriter out = parentTag2.getOut();
        JspTag obj3_1 = parentTag;
        com.ibm.faces.taglib.html_extended.PanelBoxTag t3_1 = new PanelBoxTag();
	t3_1.setPageContext(parentTag2);
	t3_1.setParent((Tag) obj3_1);
        t3_1.setId("scheduler_panelBox");
        t3_1.setLayout("pageDirection");
        t3_1.setStyleClass("updatePanelNoPadding");
        t3_1.setRendered("#{taskLaunchBean.launched}");
        int _jspx_eval_panelBox3 = t3_1.doStartTag();
        if(_jspx_eval_panelBox3 != 0) {
                // Children are written in document order with whitespace chunks between them, so
                // reordering these calls reorders the output.
                out.write(TEXT_13);
                if(_jspx_meth_outputText1(t3_1, parentTag2))
                    return true;
                out.write(TEXT_14);
                if(_jspx_meth_outputText2(t3_1, parentTag2))
                    return true;
                out.write(TEXT_15);
                if(_jspx_meth_outputText3(t3_1, parentTag2))
                    return true;
                out.write(TEXT_16);
                if(_jspx_meth_panelBox2(t3_1, parentTag2))
                    return true;
                out.write(TEXT_20);
        }
        if(t3_1.doEndTag() == Tag.SKIP_PAGE) {
            t3_1.release();
          return true;
        } else {
          t3_1.release();
        }
        return false;
        }

    /**
     * Description text for the criteria form, from MRI key CHECKFORUPDATES_DESCRIPTION.
     */
    private boolean _jspx_meth_outputText4(JspTag parentTag, PageContext parentTag2) throws Throwable {
        JspWriter out = parentTag2.getOut();
        JspTag obj3_1 = parentTag;
        com.sun.faces.taglib.html_basic.OutputTextTag t3_1 = new OutputTextTag();
	t3_1.setPageContext(parentTag2);
	t3_1.setParent((Tag) obj3_1);
        t3_1.setId("checkUpdatesPage_selectCriteriaDescription");
        t3_1.setStyleClass("outputText");
        t3_1.setValue("#{MRI.CHECKFORUPDATES_DESCRIPTION}");
        t3_1.doStartTag();
        if(t3_1.doEndTag() == Tag.SKIP_PAGE) {
            t3_1.release();
          return true;
        } else {
          t3_1.release();
        }
        return false;
        }

    /**
     * An output text with an empty value, placed between the description and the criteria label.
     */
    private boolean _jspx_meth_outputText5(JspTag parentTag, PageContext parentTag2) throws Throwable {
        JspWriter out = parentTag2.getOut();
        JspTag obj3_1 = parentTag;
        com.sun.faces.taglib.html_basic.OutputTextTag t3_1 = new OutputTextTag();
	t3_1.setPageContext(parentTag2);
	t3_1.setParent((Tag) obj3_1);
        t3_1.setId("checkUpdates_buffer");
        t3_1.setStyleClass("outputText");
        t3_1.setValue("");
        t3_1.doStartTag();
        if(t3_1.doEndTag() == Tag.SKIP_PAGE) {
            t3_1.release();
          return true;
        } else {
          t3_1.release();
        }
        return false;
        }

    /**
     * The label's visible text, from MRI key CHECKFORUPDATES_SELECT; it is the only child of the
     * outputLabel tag.
     */
    private boolean _jspx_meth_outputText6(JspTag parentTag, PageContext parentTag2) throws Throwable {
        JspWriter out = parentTag2.getOut();
        JspTag obj3_1 = parentTag;
        com.sun.faces.taglib.html_basic.OutputTextTag t3_1 = new OutputTextTag();
	t3_1.setPageContext(parentTag2);
	t3_1.setParent((Tag) obj3_1);
        t3_1.setId("checkUpdatesPage_selectCriteriaLabelText");
        t3_1.setStyleClass("outputText");
        t3_1.setValue("#{MRI.CHECKFORUPDATES_SELECT}");
        t3_1.doStartTag();
        if(t3_1.doEndTag() == Tag.SKIP_PAGE) {
            t3_1.release();
          return true;
        } else {
          t3_1.release();
        }
        return false;
        }

    /**
     * Label whose for attribute names the radio group id "checkForUpdatesPage_selectCheckType",
     * set in the radio tag method, tying the label to that control; renaming either id breaks the
     * link.
     */
    private boolean _jspx_meth_outputLabel1(JspTag parentTag, PageContext parentTag2) throws Throwable {
        JspWriter out = parentTag2.getOut();
        JspTag obj3_1 = parentTag;
        com.sun.faces.taglib.html_basic.OutputLabelTag t3_1 = new OutputLabelTag();
	t3_1.setPageContext(parentTag2);
	t3_1.setParent((Tag) obj3_1);
        t3_1.setId("checkUpdatesPage_selectCriteriaLabel");
        t3_1.setStyleClass("outputLabel");
        t3_1.setFor("checkForUpdatesPage_selectCheckType");
        int _jspx_eval_outputLabel1 = t3_1.doStartTag();
        if(_jspx_eval_outputLabel1 != 0) {
                out.write(TEXT_25);
                if(_jspx_meth_outputText6(t3_1, parentTag2))
                    return true;
                out.write(TEXT_19);
        }
        if(t3_1.doEndTag() == Tag.SKIP_PAGE) {
            t3_1.release();
          return true;
        } else {
          t3_1.release();
        }
        return false;
        }

    /**
     * First radio choice. Its submitted value comes from checkUpdatesBean.complianceKey and its
     * label from the MRI bundle.
     */
    private boolean _jspx_meth_selectItem1(JspTag parentTag, PageContext parentTag2) throws Throwable {
        JspWriter out = parentTag2.getOut();
        JspTag obj3_1 = parentTag;
        com.sun.faces.taglib.jsf_core.SelectItemTag t3_1 = new SelectItemTag();
	t3_1.setPageContext(parentTag2);
	t3_1.setParent((Tag) obj3_1);
        t3_1.setId("checkForUpdatesPage_selectCheckType_compliance");
        t3_1.setItemLabel("#{MRI.CHECKFORUPDATES_SELECT_OPTION_COMPLIANCE}");
        t3_1.setItemValue("#{checkUpdatesBean.complianceKey}");
        t3_1.doStartTag();
        if(t3_1.doEndTag() == Tag.SKIP_PAGE) {
            t3_1.release();
          return true;
        } else {
          t3_1.release();
        }
        return false;
        }

    /**
     * Second radio choice, valued by checkUpdatesBean.chooserKey. The toggleChooser script
     * compares the clicked radio's value with that same key, so selecting this item is what
     * reveals the chooser panel.
     */
    private boolean _jspx_meth_selectItem2(JspTag parentTag, PageContext parentTag2) throws Throwable {
        JspWriter out = parentTag2.getOut();
        JspTag obj3_1 = parentTag;
        com.sun.faces.taglib.jsf_core.SelectItemTag t3_1 = new SelectItemTag();
	t3_1.setPageContext(parentTag2);
	t3_1.setParent((Tag) obj3_1);
        t3_1.setId("checkForUpdatesPage_selectCheckType_chooser");
        t3_1.setItemLabel("#{MRI.CHECKFORUPDATES_SELECT_OPTION_CHOOSER}");
        t3_1.setItemValue("#{checkUpdatesBean.chooserKey}");
        t3_1.doStartTag();
        if(t3_1.doEndTag() == Tag.SKIP_PAGE) {
            t3_1.release();
          return true;
        } else {
          t3_1.release();
        }
        return false;
        }

    /**
     * Radio group bound to checkUpdatesBean.checkType with one choice per line. Clicking calls
     * toggleChooser, which the script tag defines later in the same panel. The whole group is
     * rendered only when checkUpdatesBean.renderCheckTypePanel is true, and its two select items
     * are its children.
     */
    private boolean _jspx_meth_radio1(JspTag parentTag, PageContext parentTag2) throws Throwable {
        JspWriter out = parentTag2.getOut();
        JspTag obj3_1 = parentTag;
        com.ibm.usmi.console.faces.taglib.AccessibleSelectOneRadioTag t3_1 = new AccessibleSelectOneRadioTag();
	t3_1.setPageContext(parentTag2);
	t3_1.setParent((Tag) obj3_1);
        t3_1.setId("checkForUpdatesPage_selectCheckType");
        t3_1.setValue("#{checkUpdatesBean.checkType}");
        t3_1.setLayout("pageDirection");
        t3_1.setOnclick("toggleChooser(this);");
        t3_1.setRendered("#{checkUpdatesBean.renderCheckTypePanel}");
        int _jspx_eval_radio1 = t3_1.doStartTag();
        if(_jspx_eval_radio1 != 0) {
                out.write(TEXT_25);
                if(_jspx_meth_selectItem1(t3_1, parentTag2))
                    return true;
                out.write(TEXT_25);
                if(_jspx_meth_selectItem2(t3_1, parentTag2))
                    return true;
                out.write(TEXT_19);
        }
        if(t3_1.doEndTag() == Tag.SKIP_PAGE) {
            t3_1.release();
          return true;
        } else {
          t3_1.release();
        }
        return false;
        }

    /**
     * Dual-tree chooser between checkUpdatesBean-independent trees held by treeBean (available and
     * selected roots). Height "300" and width "220" are passed as strings. addType "move" and
     * showRoot "false" are handed to the tag as is.
     */
    private boolean _jspx_meth_dualTreeChooser1(JspTag parentTag, PageContext parentTag2) throws Throwable {
        JspWriter out = parentTag2.getOut();
        JspTag obj3_1 = parentTag;
        com.ibm.usmi.console.faces.taglib.DualTreeChooserTag t3_1 = new DualTreeChooserTag();
	t3_1.setPageContext(parentTag2);
	t3_1.setParent((Tag) obj3_1);
        t3_1.setId("criteriaChooser");
        t3_1.setAvailableLabel("#{MRI.CRITERIAPAGE_AVAILABLE_LABEL}");
        t3_1.setSelectedLabel("#{MRI.CRITERIAPAGE_SELECTED_LABEL}");
        t3_1.setAvailableTree("#{treeBean.availableTreeRoot}");
        t3_1.setSelectedTree("#{treeBean.selectedTreeRoot}");
        t3_1.setHeight("300");
        t3_1.setWidth("220");
        t3_1.setAddType("move");
        t3_1.setShowRoot("false");
        t3_1.doStartTag();
        if(t3_1.doEndTag() == Tag.SKIP_PAGE) {
            t3_1.release();
          return true;
        } else {
          t3_1.release();
        }
        return false;
        }

    /**
     * Container for the chooser whose style class and inline style both come from
     * checkUpdatesBean, so its visibility on first render follows server state; afterwards
     * toggleChooser changes its display on the client by element id.
     */
    private boolean _jspx_meth_panelBox4(JspTag parentTag, PageContext parentTag2) throws Throwable {
        JspWriter out = parentTag2.getOut();
        JspTag obj3_1 = parentTag;
        com.ibm.faces.taglib.html_extended.PanelBoxTag t3_1 = new PanelBoxTag();
	t3_1.setPageContext(parentTag2);
	t3_1.setParent((Tag) obj3_1);
        t3_1.setId("checkForUpdatesPage_selectCriteriaChooser");
        t3_1.setStyleClass("#{checkUpdatesBean.chooserPanelDisplayStyleClass}");
        t3_1.setStyle("#{checkUpdatesBean.chooserPanelDisplayStyle}");
        int _jspx_eval_panelBox4 = t3_1.doStartTag();
        if(_jspx_eval_panelBox4 != 0) {
                out.write(TEXT_25);
                if(_jspx_meth_dualTreeChooser1(t3_1, parentTag2))
                    return true;
                out.write(TEXT_19);
        }
        if(t3_1.doEndTag() == Tag.SKIP_PAGE) {
            t3_1.release();
          return true;
        } else {
          t3_1.release();
        }
        return false;
        }

    /**
     * Import description text, taken from updateProductBean rather than from the bundle.
     */
    private boolean _jspx_meth_outputText8(JspTag parentTag, PageContext parentTag2) throws Throwable {
        JspWriter out = parentTag2.getOut();
        JspTag obj3_1 = parentTag;
        com.sun.faces.taglib.html_basic.OutputTextTag t3_1 = new OutputTextTag();
	t3_1.setPageContext(parentTag2);
	t3_1.setParent((Tag) obj3_1);
        t3_1.setId("checkUpdates_importDescription");
        t3_1.setStyleClass("outputText");
        t3_1.setValue("#{updateProductBean.importDescription}");
        t3_1.doStartTag();
        if(t3_1.doEndTag() == Tag.SKIP_PAGE) {
            t3_1.release();
          return true;
        } else {
          t3_1.release();
        }
        return false;
        }

    /**
     * An output text with an empty value, placed after the import description.
     */
    private boolean _jspx_meth_outputText7(JspTag parentTag, PageContext parentTag2) throws Throwable {
        JspWriter out = parentTag2.getOut();
        JspTag obj3_1 = parentTag;
        com.sun.faces.taglib.html_basic.OutputTextTag t3_1 = new OutputTextTag();
	t3_1.setPageContext(parentTag2);
	t3_1.setParent((Tag) obj3_1);
        t3_1.setId("checkUpdates_buffer1");
        t3_1.setStyleClass("outputText");
        t3_1.setValue("");
        t3_1.doStartTag();
        if(t3_1.doEndTag() == Tag.SKIP_PAGE) {
            t3_1.release();
          return true;
        } else {
          t3_1.release();
        }
        return false;
        }

    /**
     * Help-link panel with no attributes besides id and binding; the binding attaches the
     * component instance to checkUpdatesBean.helpLink, so the bean supplies or keeps that
     * component.
     */
    private boolean _jspx_meth_panelBox5(JspTag parentTag, PageContext parentTag2) throws Throwable {
        JspWriter out = parentTag2.getOut();
        JspTag obj3_1 = parentTag;
        com.ibm.faces.taglib.html_extended.PanelBoxTag t3_1 = new PanelBoxTag();
	t3_1.setPageContext(parentTag2);
	t3_1.setParent((Tag) obj3_1);
        t3_1.setId("checkUpdatesHelpLink");
        t3_1.setBinding("#{checkUpdatesBean.helpLink}");
        t3_1.doStartTag();
        if(t3_1.doEndTag() == Tag.SKIP_PAGE) {
            t3_1.release();
          return true;
        } else {
          t3_1.release();
        }
        return false;
        }

    /**
     * OK button; a click runs checkUpdatesBean.onOK.
     */
    private boolean _jspx_meth_commandExButton3(JspTag parentTag, PageContext parentTag2) throws Throwable {
        JspWriter out = parentTag2.getOut();
        JspTag obj3_1 = parentTag;
        com.ibm.faces.taglib.html_extended.CommandExButtonTag t3_1 = new CommandExButtonTag();
	t3_1.setPageContext(parentTag2);
	t3_1.setParent((Tag) obj3_1);
        t3_1.setId("checkUpdates_scheduleButton");
        t3_1.setValue("#{MRI.BUTTON_OK}");
        t3_1.setActionListener("#{checkUpdatesBean.onOK}");
        t3_1.doStartTag();
        if(t3_1.doEndTag() == Tag.SKIP_PAGE) {
            t3_1.release();
          return true;
        } else {
          t3_1.release();
        }
        return false;
        }

    /**
     * Cancel button; a click runs checkUpdatesBean.onCancel.
     */
    private boolean _jspx_meth_commandExButton4(JspTag parentTag, PageContext parentTag2) throws Throwable {
        JspWriter out = parentTag2.getOut();
        JspTag obj3_1 = parentTag;
        com.ibm.faces.taglib.html_extended.CommandExButtonTag t3_1 = new CommandExButtonTag();
	t3_1.setPageContext(parentTag2);
	t3_1.setParent((Tag) obj3_1);
        t3_1.setId("checkUpdates_cancelButton");
        t3_1.setValue("#{MRI.BUTTON_CANCEL}");
        t3_1.setActionListener("#{checkUpdatesBean.onCancel}");
        t3_1.doStartTag();
        if(t3_1.doEndTag() == Tag.SKIP_PAGE) {
            t3_1.release();
          return true;
        } else {
          t3_1.release();
        }
        return false;
        }

    /**
     * Row holding the OK and cancel buttons in that order, styled with updateOKCancelButtons.
     */
    private boolean _jspx_meth_panelBox6(JspTag parentTag, PageContext parentTag2) throws Throwable {
        JspWriter out = parentTag2.getOut();
        JspTag obj3_1 = parentTag;
        com.ibm.faces.taglib.html_extended.PanelBoxTag t3_1 = new PanelBoxTag();
	t3_1.setPageContext(parentTag2);
	t3_1.setParent((Tag) obj3_1);
        t3_1.setId("checkUpdates_buttonBox");
        t3_1.setLayout("lineDirection");
        t3_1.setStyleClass("updateOKCancelButtons");
        int _jspx_eval_panelBox6 = t3_1.doStartTag();
        if(_jspx_eval_panelBox6 != 0) {
                out.write(TEXT_31);
                if(_jspx_meth_commandExButton3(t3_1, parentTag2))
                    return true;
                out.write(TEXT_31);
                if(_jspx_meth_commandExButton4(t3_1, parentTag2))
                    return true;
                out.write(TEXT_30);
        }
        if(t3_1.doEndTag() == Tag.SKIP_PAGE) {
            t3_1.release();
          return true;
        } else {
          t3_1.release();
        }
        return false;
        }

    /**
     * Emits a JavaScript block defining toggleChooser(thisObj). It finds the chooser panel by the
     * id from checkUpdatesBean.chooserPanelLongID and reads the clicked radio's value. Example:
     * with the chooser key resolving to K, clicking the radio valued K sets the panel's display to
     * 'block', and clicking the compliance radio sets it to 'none'.
     */
    private boolean _jspx_meth_script1(JspTag parentTag, PageContext parentTag2) throws Throwable {
        JspWriter out = parentTag2.getOut();
        JspTag obj3_1 = parentTag;
        com.ibm.usmi.console.faces.taglib.ScriptTag t3_1 = new ScriptTag();
	t3_1.setPageContext(parentTag2);
	t3_1.setParent((Tag) obj3_1);
        t3_1.setType("text/javascript");
        // The #{...} parts are expressions inside the script text, so the panel id and chooser key
        // reach the browser as values rather than as literal expressions.
        t3_1.setValue("\r\n\t\t\t\r\n\t\t\t\t\t\tfunction toggleChooser(thisObj){\r\n\t\t\t\t\t\t\t\r\n\t\t\t\t\t\t\tvar chooserPanel = document.getElementById('#{checkUpdatesBean.chooserPanelLongID}');\r\n\t\t\t\t\t\t\tvar key = thisObj.value;\r\n\t\t\t\t\t\t\t\r\n\t\t\t\t\t\t\tif(key == '#{checkUpdatesBean.chooserKey}'){\r\n\t\t\t\t\t\t\t\tchooserPanel.style.display = 'block';\r\n\t\t\t\t\t\t\t}\r\n\t\t\t\t\t\t\telse {\r\n\t\t\t\t\t\t\t\tchooserPanel.style.display = 'none';\r\n\t\t\t\t\t\t\t}\r\n\t\t\t\t\t\t\t\r\n\t\t\t\t\t\t} \r\n\t\t\t\t\t    \r\n\t\t\t\t");
        t3_1.doStartTag();
        if(t3_1.doEndTag() == Tag.SKIP_PAGE) {
            t3_1.release();
          return true;
        } else {
          t3_1.release();
        }
        return false;
        }

    /**
     * Full criteria form, rendered only when checkUpdatesBean.noCriteria is false. From top to
     * bottom it holds the description, label, radio group, chooser panel, import description, help
     * link, the OK/cancel row and the toggle script. The empty-criteria box carries the opposite
     * condition, so only one of the two is rendered.
     */
    private boolean _jspx_meth_panelBox7(JspTag parentTag, PageContext parentTag2) throws Throwable {
        JspWriter out = parentTag2.getOut();
        JspTag obj3_1 = parentTag;
        com.ibm.faces.taglib.html_extended.PanelBoxTag t3_1 = new PanelBoxTag();
	t3_1.setPageContext(parentTag2);
	t3_1.setParent((Tag) obj3_1);
        t3_1.setId("checkUpdatesPage_contentPanel");
        t3_1.setLayout("pageDirection");
        t3_1.setRendered("#{!checkUpdatesBean.noCriteria}");
        int _jspx_eval_panelBox7 = t3_1.doStartTag();
        if(_jspx_eval_panelBox7 != 0) {
                out.write(TEXT_22);
                if(_jspx_meth_outputText4(t3_1, parentTag2))
                    return true;
                out.write(TEXT_23);
                if(_jspx_meth_outputText5(t3_1, parentTag2))
                    return true;
                out.write(TEXT_24);
                if(_jspx_meth_outputLabel1(t3_1, parentTag2))
                    return true;
                out.write(TEXT_26);
                out.write(TEXT_19);
                if(_jspx_meth_radio1(t3_1, parentTag2))
                    return true;
                out.write(TEXT_26);
                out.write(TEXT_19);
                if(_jspx_meth_panelBox4(t3_1, parentTag2))
                    return true;
                out.write(TEXT_26);
                out.write(TEXT_27);
                if(_jspx_meth_outputText8(t3_1, parentTag2))
                    return true;
                out.write(TEXT_28);
                if(_jspx_meth_outputText7(t3_1, parentTag2))
                    return true;
                out.write(TEXT_14);
                if(_jspx_meth_panelBox5(t3_1, parentTag2))
                    return true;
                out.write(TEXT_29);
                out.write(TEXT_30);
                if(_jspx_meth_panelBox6(t3_1, parentTag2))
                    return true;
                // The script tag is written after the radio group and chooser panel whose onclick
                // handler and element id it refers to.
                out.write(TEXT_32);
                if(_jspx_meth_script1(t3_1, parentTag2))
                    return true;
                out.write(TEXT_33);
        }
        if(t3_1.doEndTag() == Tag.SKIP_PAGE) {
            t3_1.release();
          return true;
        } else {
          t3_1.release();
        }
        return false;
        }

    /**
     * Close button for the case with no criteria, bound to the same taskLaunchBean.onClose
     * listener as the launched-state close button.
     */
    private boolean _jspx_meth_commandExButton5(JspTag parentTag, PageContext parentTag2) throws Throwable {
        JspWriter out = parentTag2.getOut();
        JspTag obj3_1 = parentTag;
        com.ibm.faces.taglib.html_extended.CommandExButtonTag t3_1 = new CommandExButtonTag();
	t3_1.setPageContext(parentTag2);
	t3_1.setParent((Tag) obj3_1);
        t3_1.setId("checkUpdates_ifEmpty_closeButton");
        t3_1.setValue("#{MRI.BUTTON_CLOSE}");
        t3_1.setActionListener("#{taskLaunchBean.onClose}");
        t3_1.doStartTag();
        if(t3_1.doEndTag() == Tag.SKIP_PAGE) {
            t3_1.release();
          return true;
        } else {
          t3_1.release();
        }
        return false;
        }

    /**
     * Box holding only a close button, rendered when checkUpdatesBean.noCriteria is true.
     */
    private boolean _jspx_meth_panelBox8(JspTag parentTag, PageContext parentTag2) throws Throwable {
        JspWriter out = parentTag2.getOut();
        JspTag obj3_1 = parentTag;
        com.ibm.faces.taglib.html_extended.PanelBoxTag t3_1 = new PanelBoxTag();
	t3_1.setPageContext(parentTag2);
	t3_1.setParent((Tag) obj3_1);
        t3_1.setId("checkUpdates_ifEmptyBox");
        t3_1.setLayout("lineDirection");
        t3_1.setStyleClass("updatePanelNoPadding");
        t3_1.setRendered("#{checkUpdatesBean.noCriteria}");
        int _jspx_eval_panelBox8 = t3_1.doStartTag();
        if(_jspx_eval_panelBox8 != 0) {
                out.write(TEXT_34);
                if(_jspx_meth_commandExButton5(t3_1, parentTag2))
                    return true;
                out.write(TEXT_19);
        }
        if(t3_1.doEndTag() == Tag.SKIP_PAGE) {
            t3_1.release();
          return true;
        } else {
          t3_1.release();
        }
        return false;
        }

    /**
     * Criteria layout, rendered only while taskLaunchBean.launched is false. It contains both the
     * full criteria form and the empty-criteria box, whose rendered conditions decide which one
     * appears.
     */
    private boolean _jspx_meth_panelBox9(JspTag parentTag, PageContext parentTag2) throws Throwable {
        JspWriter out = parentTag2.getOut();
        JspTag obj3_1 = parentTag;
        com.ibm.faces.taglib.html_extended.PanelBoxTag t3_1 = new PanelBoxTag();
	t3_1.setPageContext(parentTag2);
	t3_1.setParent((Tag) obj3_1);
        t3_1.setId("checkUpdatesPage_selectCriteriaLayout");
        t3_1.setLayout("pageDirection");
        t3_1.setRendered("#{!taskLaunchBean.launched}");
        int _jspx_eval_panelBox9 = t3_1.doStartTag();
        if(_jspx_eval_panelBox9 != 0) {
                out.write(TEXT_19);
                if(_jspx_meth_panelBox7(t3_1, parentTag2))
                    return true;
                out.write(TEXT_19);
                if(_jspx_meth_panelBox8(t3_1, parentTag2))
                    return true;
                out.write(TEXT_35);
        }
        if(t3_1.doEndTag() == Tag.SKIP_PAGE) {
            t3_1.release();
          return true;
        } else {
          t3_1.release();
        }
        return false;
        }

    /**
     * Outermost panel in the form, full width and stacked vertically. It holds the Ajax
     * refresh-submit, then the launched-state panel, then the criteria layout.
     */
    private boolean _jspx_meth_panelBox10(JspTag parentTag, PageContext parentTag2) throws Throwable {
        JspWriter out = parentTag2.getOut();
        JspTag obj3_1 = parentTag;
        com.ibm.faces.taglib.html_extended.PanelBoxTag t3_1 = new PanelBoxTag();
	t3_1.setPageContext(parentTag2);
	t3_1.setParent((Tag) obj3_1);
        t3_1.setId("main_panelBox");
        t3_1.setLayout("pageDirection");
        t3_1.setStyleClass("updatePanelNoPadding");
        t3_1.setWidth("100%");
        int _jspx_eval_panelBox10 = t3_1.doStartTag();
        if(_jspx_eval_panelBox10 != 0) {
                out.write(TEXT_10);
                if(_jspx_meth_ajaxRefreshSubmit1(t3_1, parentTag2))
                    return true;
                out.write(TEXT_11);
                out.write(TEXT_12);
                if(_jspx_meth_panelBox3(t3_1, parentTag2))
                    return true;
                out.write(TEXT_21);
                out.write(TEXT_12);
                if(_jspx_meth_panelBox9(t3_1, parentTag2))
                    return true;
                out.write(TEXT_36);
        }
        if(t3_1.doEndTag() == Tag.SKIP_PAGE) {
            t3_1.release();
          return true;
        } else {
          t3_1.release();
        }
        return false;
        }

    /**
     * Renders the JSF view root. doStartTag returns 0 (SKIP_BODY), 1 (EVAL_BODY_INCLUDE) or 2
     * (EVAL_BODY_BUFFERED). Only when the value is 2 is a BodyContent pushed for the body to write
     * into. The body is the script collector and its whole subtree, written once per pass.
     */
    private boolean _jspx_meth_view1(PageContext parentTag) throws Throwable {
        JspWriter out = parentTag.getOut();
        com.sun.faces.taglib.jsf_core.ViewTag t1 = new ViewTag();
	t1.setPageContext(parentTag);
	t1.setParent(null);
        int _jspx_eval_view1 = t1.doStartTag();
        if(_jspx_eval_view1 != 0) {
            if(_jspx_eval_view1 != 1) {
                // After pushBody, the page context's getOut returns the new BodyContent. Every
                // nested method fetches its writer through getOut, so all child output lands in
                // this buffer until popBody.
                out = parentTag.pushBody();
                t1.setBodyContent((BodyContent)out);
                t1.doInitBody();
            }
            // The body runs at least once and repeats while doAfterBody returns 2, the value of
            // IterationTag.EVAL_BODY_AGAIN.
            do {
                out.write(TEXT_7);
                if(_jspx_meth_scriptCollector1(t1, parentTag))
                    return true;
                out.write(NEWLINE);
            } while(t1.doAfterBody() == 2);
            // Restores the enclosing writer only when a body was pushed, mirroring the condition
            // at the push.
            if(_jspx_eval_view1 != 1) {
                parentTag.popBody();
            }
        }
        if(t1.doEndTag() == Tag.SKIP_PAGE) {                    
            t1.release();
          return true;
        } else {
          t1.release();
        }
        return false;
        }

    /**
     * Form tag with id checkUpdates_form; its only child is the main panel, so every button and
     * input above sits inside this form.
     */
    private boolean _jspx_meth_form1(JspTag parentTag, PageContext parentTag2) throws Throwable {
        JspWriter out = parentTag2.getOut();
        JspTag obj3_1 = parentTag;
        com.ibm.usmi.console.widgets.UsmcFormTag t3_1 = new UsmcFormTag();
	t3_1.setPageContext(parentTag2);
	t3_1.setParent((Tag) obj3_1);
        t3_1.setId("checkUpdates_form");
        int _jspx_eval_form1 = t3_1.doStartTag();
        if(_jspx_eval_form1 != 0) {
                out.write(TEXT_9);
                if(_jspx_meth_panelBox10(t3_1, parentTag2))
                    return true;
                out.write(TEXT_37);
        }
        if(t3_1.doEndTag() == Tag.SKIP_PAGE) {
            t3_1.release();
          return true;
        } else {
          t3_1.release();
        }
        return false;
        }

    /**
     * Script collector wrapping the form; it is the view's direct child, and everything else on
     * the page below the view nests inside it.
     */
    private boolean _jspx_meth_scriptCollector1(JspTag parentTag, PageContext parentTag2) throws Throwable {
        JspWriter out = parentTag2.getOut();
        JspTag obj3_1 = parentTag;
        com.ibm.faces.taglib.html_extended.ScriptCollectorTag t3_1 = new ScriptCollectorTag();
	t3_1.setPageContext(parentTag2);
	t3_1.setParent((Tag) obj3_1);
        t3_1.setId("checkUpdates_scriptCollector");
        int _jspx_eval_scriptCollector1 = t3_1.doStartTag();
        if(_jspx_eval_scriptCollector1 != 0) {
                out.write(TEXT_8);
                if(_jspx_meth_form1(t3_1, parentTag2))
                    return true;
                out.write(TEXT_7);
        }
        if(t3_1.doEndTag() == Tag.SKIP_PAGE) {
            t3_1.release();
          return true;
        } else {
          t3_1.release();
        }
        return false;
        }


    /**
     * Static markup and whitespace written between tags, kept as char arrays and passed straight
     * to JspWriter.write; changing one changes the page's spacing or markup, not its structure.
     */
    private static final char[] NEWLINE=
        "\r\n".toCharArray();
    private static final char[] TEXT_2=
        "\r\n\r\n".toCharArray();
    private static final char[] TEXT_3=
        "\t\t\t    \r\n".toCharArray();
    /**
     * The three stylesheet chunks form two LINK elements; START and MIDDLE each end with an
     * opening quote that the chunk after the inserted URL closes.
     */
    private static final char[] STYLESHEET_LINK_START=
        "\r\n\r\n<LINK rel=\"stylesheet\" type=\"text/css\" href='".toCharArray();
    private static final char[] STYLESHEET_LINK_MIDDLE=
        "'>\t\r\n<LINK rel=\"stylesheet\" type=\"text/css\" href='".toCharArray();
    private static final char[] STYLESHEET_LINK_END=
        "'>\t\t\r\n\r\n".toCharArray();
    private static final char[] TEXT_7=
        "\r\n    ".toCharArray();
    private static final char[] TEXT_8=
        "\r\n\t\t".toCharArray();
    private static final char[] TEXT_9=
        "\r\n\t    ".toCharArray();
    private static final char[] TEXT_10=
        "      \t\t\t\t\t\t\r\n\t\t\t".toCharArray();
    private static final char[] TEXT_11=
        "\r\n\r\n\t\t\t".toCharArray();
    private static final char[] TEXT_12=
        "\r\n\t\t\t".toCharArray();
    private static final char[] TEXT_13=
        "\r\n\t\t\t\r\n\t\t\t\t".toCharArray();
    private static final char[] TEXT_14=
        "\t\t\t\r\n\t\t\t    ".toCharArray();
    private static final char[] TEXT_15=
        "\t            \r\n\t\t\t\t".toCharArray();
    private static final char[] TEXT_16=
        "\t            \r\n\t\t\t\t\t\t\r\n\t\t\t\t".toCharArray();
    private static final char[] TEXT_17=
        "\t\t\t\t\t\t                \r\n\t\t\t\t\t".toCharArray();
    private static final char[] TEXT_18=
        "                \t\t\t\t\r\n\t\t\t\t\t".toCharArray();
    private static final char[] TEXT_19=
        "\r\n\t\t\t\t".toCharArray();
    private static final char[] TEXT_20=
        "\t\t\t                \r\n\t\t\t".toCharArray();
    private static final char[] TEXT_21=
        " \r\n\r\n\t\t\t".toCharArray();
    private static final char[] TEXT_22=
        "\t\t\t\r\n\t\t\t \t".toCharArray();
    private static final char[] TEXT_23=
        "\r\n\t\t\t \t\t\r\n\t\t\t    ".toCharArray();
    private static final char[] TEXT_24=
        "\t\t\t \t\t\r\n\t\t\t \r\n\t\t\t    ".toCharArray();
    private static final char[] TEXT_25=
        "\r\n\t\t\t\t\t".toCharArray();
    private static final char[] TEXT_26=
        "\r\n\t\t\t\t\r\n\t\t\t\t".toCharArray();
    private static final char[] TEXT_27=
        "\r\n\t\t        ".toCharArray();
    private static final char[] TEXT_28=
        "\t\t\t        \r\n\t\t\t    ".toCharArray();
    private static final char[] TEXT_29=
        "\r\n\t\t\t\t\t\t\t\t\t\t\t\t\r\n\t\t\t\t".toCharArray();
    private static final char[] TEXT_30=
        "\r\n\t\t\t    ".toCharArray();
    private static final char[] TEXT_31=
        "\r\n\t\t\t        ".toCharArray();
    private static final char[] TEXT_32=
        "\r\n\t\t\t    \r\n    \t\t\t".toCharArray();
    private static final char[] TEXT_33=
        "\t\r\n\t\t\t\t".toCharArray();
    private static final char[] TEXT_34=
        "\t\t\t\t\t\t                                \t\t\t\t\r\n\t\t\t\t\t".toCharArray();
    private static final char[] TEXT_35=
        "\t\t\t                \t\t\t\t\r\n\t\t\t".toCharArray();
    private static final char[] TEXT_36=
        "\r\n\t\t\t\r\n\t\t\t".toCharArray();
    private static final char[] TEXT_37=
        "\r\n \t   ".toCharArray();

    private static ProtectedFunctionMapper functionMapper=null;
}
