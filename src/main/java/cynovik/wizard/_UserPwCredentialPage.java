package cynovik.wizard;

import com.ibm.faces.taglib.html_extended.AjaxRefreshSubmitTag;
import com.ibm.faces.taglib.html_extended.BehaviorTag;
import com.ibm.faces.taglib.html_extended.CommandExButtonTag;
import com.ibm.faces.taglib.html_extended.OutputLinkExTag;
import com.ibm.faces.taglib.html_extended.PanelBoxTag;
import com.ibm.usmi.console.faces.taglib.AutoFocusTag;
import com.ibm.usmi.console.faces.taglib.ScriptTag;
import com.ibm.usmi.console.widgets.MessageBoxTag;
import com.ibm.usmi.console.widgets.SimpleContextChooserTag;
import com.ibm.usmi.console.widgets.UsmcOutputLabelTag;
import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.ibm.ws.jsp.runtime.JspClassInformation;
import com.ibm.ws.jsp.runtime.WsSkipPageException;
import com.ibm.ws.portletcontainer.tags.DefineObjectsTag;
import com.sun.faces.taglib.html_basic.GraphicImageTag;
import com.sun.faces.taglib.html_basic.InputSecretTag;
import com.sun.faces.taglib.html_basic.InputTextTag;
import com.sun.faces.taglib.html_basic.OutputTextTag;
import com.sun.faces.taglib.html_basic.PanelGridTag;
import com.sun.faces.taglib.html_basic.PanelGroupTag;
import com.sun.faces.taglib.html_basic.SelectOneMenuTag;
import com.sun.faces.taglib.jsf_core.SelectItemsTag;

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
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.ProtectedFunctionMapper;

/**
 * Page servlet for the credential form; the three JspClassInformation getters below only hand back
 * static fields that nothing in this class changes after loading.
 */
public final class _UserPwCredentialPage
  extends HttpJspBase
  implements JspClassInformation { 
  
 	
 	/**
 	 * Nothing in this class assigns this field, so getDependants returns null.
 	 */
 	private static String[] dependants;
	
	public String[] getDependants() {
	    return dependants;
	}
	
 	/**
 	 * Returned by getVersionInformation; it stays "unknown" because no code here reassigns it.
 	 */
 	private static String classVersion = new String("unknown");
 	/**
 	 * Always false, since it is private and never reassigned; isDebugClassFile reports it
 	 * unchanged.
 	 */
 	private static boolean debugClassFile = false;
 	
	public String getVersionInformation() { 
	    return classVersion;
	}
	
	public boolean isDebugClassFile() {
	    return debugClassFile;
	}
	
	/**
	 * Constant runs of line breaks, tabs and spaces written between tag outputs to reproduce the
	 * page's layout whitespace; fragment24 is the one fragment that also carries markup, an empty
	 * paragraph element.
	 */
	private static final char[] fragment1 = "\r\n\r\n\r\n".toCharArray();
	private static final char[] fragment2 = "\r\n".toCharArray();
	private static final char[] fragment3 = "     \r\n\t\r\n".toCharArray();
	private static final char[] fragment4 = "\r\n\r\n".toCharArray();
	private static final char[] fragment5 = " \r\n".toCharArray();
	private static final char[] fragment6 = "\t\t\r\n".toCharArray();
	private static final char[] fragment7 = "\t\r\n    ".toCharArray();
	private static final char[] fragment8 = " \r\n \t\t".toCharArray();
	private static final char[] fragment9 = "         \r\n    ".toCharArray();
	private static final char[] fragment10 = "\r\n\r\n\t".toCharArray();
	private static final char[] fragment11 = "\r\n\r\n\r\n\t".toCharArray();
	private static final char[] fragment12 = "\r\n\t".toCharArray();
	private static final char[] fragment13 = "\r\n\t\r\n\t".toCharArray();
	private static final char[] fragment14 = "\r\n\t    ".toCharArray();
	private static final char[] fragment15 = "    \r\n\t".toCharArray();
	private static final char[] fragment16 = "\r\n\t\t\r\n\t\t".toCharArray();
	private static final char[] fragment17 = "\r\n\t\t\t".toCharArray();
	private static final char[] fragment18 = "\r\n\t\t\t\t".toCharArray();
	private static final char[] fragment19 = " \r\n\t\t".toCharArray();
	private static final char[] fragment20 = "\r\n\t\t\t\r\n\t\t".toCharArray();
	private static final char[] fragment21 = "\r\n\t\t\r\n\t\t\t".toCharArray();
	private static final char[] fragment22 = "\r\n\t\t\t\r\n\t\t\t\t".toCharArray();
	private static final char[] fragment23 = "\r\n\t\t\t\t\r\n\t\t\t\t".toCharArray();
	private static final char[] fragment24 = "\r\n\t\t\t\t<p></p>\r\n\t\t\t\t".toCharArray();
	private static final char[] fragment25 = "\r\n\t\t\t\t\t".toCharArray();
	private static final char[] fragment26 = " \r\n\t\t\t\t\r\n\t\t\t\t".toCharArray();
	private static final char[] fragment27 = "\r\n\t\t\t\r\n\t\t\t".toCharArray();
	private static final char[] fragment28 = "\t\r\n\t\t\t\t\r\n\t\t\t\t".toCharArray();
	private static final char[] fragment29 = "\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\r\n\t\t\r\n\t\t\t".toCharArray();
	private static final char[] fragment30 = "\t\t\t\r\n\t\t\t\r\n\t\t".toCharArray();
	private static final char[] fragment31 = "\r\n\t\r\n\r\n\t\r\n\t".toCharArray();
	private static final char[] fragment32 = "\r\n\r\n\t\t".toCharArray();
	private static final char[] fragment33 = "\t\t\t\r\n\t\t\r\n\t\t".toCharArray();
	private static final char[] fragment34 = "\t\r\n\t\t\t\t".toCharArray();
	private static final char[] fragment35 = "\t\t\t\t\t\t\t\t\t\t\t\t\r\n\t\t\t\t".toCharArray();
	private static final char[] fragment36 = "\r\n\r\n\t\t\t\t".toCharArray();
	private static final char[] fragment37 = "\t\t\t\t\r\n\t\t\t\t".toCharArray();
	private static final char[] fragment38 = "\t\r\n\t\t\t\t\t".toCharArray();
	private static final char[] fragment39 = "\t\t\t\t\t\t\t\r\n\t\t\t\t\t".toCharArray();
	private static final char[] fragment40 = "\r\n\t\t\t\t\t\t".toCharArray();
	private static final char[] fragment41 = "\t\t\t\t\t\t\r\n\t\t\t\t".toCharArray();
	private static final char[] fragment42 = "\t\t\t\t\t\t\t\t\t\t\t\t\t\t\r\n\t\t".toCharArray();
	private static final char[] fragment43 = "\r\n\t\t".toCharArray();
	private static final char[] fragment44 = "\r\n\t\r\n".toCharArray();
	private static final char[] fragment45 = "\t\r\n\r\n\r\n\r\n".toCharArray();
	private static final char[] fragment46 = "\t      \r\n".toCharArray();
	private static ProtectedFunctionMapper functionMapper = null;
	
  /**
   * Entry point for each request: obtains a page context, exposes the portlet objects, renders the
   * root panel box, then the change-user script. If either render helper returns true the method
   * returns at once, but the finally block still releases the page context.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
  	throws IOException, ServletException {
  		
    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    JspWriter tmpJspWriter = null;

    try {
      // The default factory supplies and later reclaims the page context; keeping it in a local
      // lets finally release only what was obtained.
      _jspxFactory = JspFactory.getDefaultFactory();
      // Content type and UTF-8 charset are fixed before the writer is taken from the page context,
      // so the output is encoded with that charset.
      response.setContentType("text/html; charset=UTF-8");
      // Arguments mean: no error page URL, no session needed, an 8192-character buffer and
      // autoflush on; output still held in that buffer can be discarded by the catch block on
      // failure.
      pageContext = _jspxFactory.getPageContext(this, request, response, null, false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();

      out = pageContext.getOut();
      // Copy of the writer kept for the catch block, which uses it to clear buffered output before
      // passing the error on.
      tmpJspWriter = out;
	  // Leading line breaks of the page, written before any tag; they affect only the whitespace
	  // of the HTML.
	  out.write(fragment1);
	  out.write(fragment2);
	  out.write(fragment2);
	  out.write(fragment2);
	  out.write(fragment2);
	  out.write(fragment2);
	  out.write(fragment2);
	  out.write(fragment2);
	  					
  // <PortletObjects>
			DefineObjectsTag _jspx_th_PortletObjects_Defineobjects_0 = new DefineObjectsTag();
			// The define-objects tag is top level, so its parent is null; it makes renderRequest,
			// renderResponse and portletConfig available, and findAttribute searches page,
			// request, session and application scope in that order.
			_jspx_th_PortletObjects_Defineobjects_0.setPageContext(pageContext);
			_jspx_th_PortletObjects_Defineobjects_0.setParent(null);
			_jspx_th_PortletObjects_Defineobjects_0.doStartTag();
			
			PortletRequest renderRequest = (PortletRequest) pageContext.findAttribute("renderRequest");
			
			RenderResponse renderResponse = (RenderResponse)pageContext.findAttribute("renderResponse");
			
			PortletConfig portletConfig = (PortletConfig)pageContext.findAttribute("portletConfig");
			
				// A SKIP_PAGE end means nothing more of the page is written; the tag is released
				// before returning, and the finally block still releases the page context.
				if (_jspx_th_PortletObjects_Defineobjects_0.doEndTag()
				== Tag.SKIP_PAGE) {
				   _jspx_th_PortletObjects_Defineobjects_0.release();	
				   return;
			      }
			      else {
			
						// The attributes are looked up again after doEndTag so the locals hold
						// what the tag left in place once it finished.
						renderRequest = (PortletRequest) pageContext.findAttribute("renderRequest");
						
						renderResponse = (RenderResponse)pageContext.findAttribute("renderResponse");
						
						portletConfig = (PortletConfig)pageContext.findAttribute("portletConfig");
						
						_jspx_th_PortletObjects_Defineobjects_0.release();
			}
  // </PortletObjects>

      out.write(fragment3);
        
   // Renders the root panel box with the whole form inside it; true means some nested tag ended
   // with SKIP_PAGE, so the trailing whitespace and the script are not written.
   if (userPassMainPanelBox(pageContext))
     return;
      out.write(fragment45);
      out.write(fragment2);
      out.write(fragment2);
      out.write(fragment2);
      out.write(fragment2);
      out.write(fragment2);
	  	
	  // The script is written after the root box as a separate top-level tag; it defines
	  // changeTheUser, which the context chooser calls after a change, so the function exists
	  // before any user interaction can trigger it.
	  if (changeUserScript(pageContext))
	     return;
   		
      out.write(fragment46);
    } catch (Throwable t) {
      // SkipPageException is a normal early stop, not an error, so only other throwables clear the
      // buffer and go to handlePageException.
      if (!(t instanceof SkipPageException)){
        out = tmpJspWriter;
        // A null writer means the failure came before getOut, and a zero buffer size means there
        // is no buffered output to clear.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (pageContext != null) pageContext.handlePageException(t);
      }
      else {
        // For this container's own skip exception, the stack trace is printed only when tracing is
        // enabled; a plain SkipPageException is dropped without output.
        if (t instanceof WsSkipPageException)
          ((WsSkipPageException)t).printStackTraceIfTraceEnabled();
      }
    } finally {
      // Runs on every exit, including the early returns after a SKIP_PAGE, so a page context
      // obtained from the factory is returned to it.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }

  
  /**
   * Attaches a click behavior to its parent, the hidden switchUser button: the action "get;stop"
   * is applied to userPassCredentialUserInfoBox, the box that also holds the userInfoBoxSubmit
   * refresh aimed at the same id. Returns true only if the behavior tag ends with SKIP_PAGE.
   */
  private boolean behaviorSwitchUser(JspTag parent, PageContext pageContext) throws Throwable {
     
      pageContext.getOut();

      // <hx:behavior>
			BehaviorTag _jspx_th_h_behavior_0 = new BehaviorTag();
			_jspx_th_h_behavior_0.setPageContext(pageContext);
			_jspx_th_h_behavior_0.setParent((Tag) parent);
			_jspx_th_h_behavior_0.setId("targetSysBehavior");
			_jspx_th_h_behavior_0.setEvent("onclick");
			_jspx_th_h_behavior_0.setBehaviorAction("get;stop");
			// Must equal the id set in userPassCredentialUserInfoBox and the target of
			// userInfoBoxRefresh, or the click reaches no component.
			_jspx_th_h_behavior_0.setTargetAction("userPassCredentialUserInfoBox");
			// Must equal the id given to the button in switchUserButton.
			_jspx_th_h_behavior_0.setTarget("switchUser");
			_jspx_th_h_behavior_0.doStartTag();
			// SKIP_PAGE from doEndTag is the only way this method returns true; the tag is
			// released on both branches before returning.
			if (_jspx_th_h_behavior_0.doEndTag() == Tag.SKIP_PAGE) {
				_jspx_th_h_behavior_0.release();
				return true;
			}
			_jspx_th_h_behavior_0.release();
  // </hx:behavior>
      return false;
  }
  
  
  /**
   * Renders the switchUser submit button inside the hidden grid. Being immediate, its action
   * listener handleSystemSwitch is invoked during Apply Request Values, ahead of validation of the
   * required user ID and password fields; the button's body holds the click behavior.
   */
  private boolean switchUserButton(JspTag parent, PageContext pageContext) throws Throwable {
     
      JspWriter out = pageContext.getOut();

      // <hx:commandExButton>
			CommandExButtonTag _jspx_th_h_commandExButton_0 = new CommandExButtonTag();
			_jspx_th_h_commandExButton_0.setPageContext(pageContext);
			_jspx_th_h_commandExButton_0.setParent((Tag) parent);
			// This id is matched by behaviorSwitchUser's target and, through the bean's
			// switchUserHidden value, by the element the change-user script clicks.
			_jspx_th_h_commandExButton_0.setId("switchUser");
			_jspx_th_h_commandExButton_0.setType("submit");
			_jspx_th_h_commandExButton_0.setStyleClass("commandExButton");
			_jspx_th_h_commandExButton_0.setImmediate("true");
			_jspx_th_h_commandExButton_0.setActionListener("#{userPasswordCredentialPageBean.handleSystemSwitch}");
			// Body text and the behavior are written only when doStartTag did not return
			// SKIP_BODY; doEndTag runs either way.
			int _jspx_eval_h_commandExButton_0 = _jspx_th_h_commandExButton_0.doStartTag();
			if (_jspx_eval_h_commandExButton_0 != Tag.SKIP_BODY) {
					out.write(fragment8);
          // The button tag is passed as parent so the behavior belongs to this button; a true
          // result means a page skip and is passed straight up.
          if (behaviorSwitchUser(_jspx_th_h_commandExButton_0, pageContext))
            return true;
					out.write(fragment9);
			}
			if (_jspx_th_h_commandExButton_0.doEndTag() == Tag.SKIP_PAGE) {
				_jspx_th_h_commandExButton_0.release();
				return true;
			}
			_jspx_th_h_commandExButton_0.release();
  // </hx:commandExButton>
      return false;
  }
  
  
  /**
   * One-column grid hidden with display:none whose single child is the switchUser button. It has
   * no rendered condition, so the button is in the page on every render, whichever of the
   * conditional boxes below appear.
   */
  private boolean hiddenPanelGrid(JspTag parent, PageContext pageContext) throws Throwable {
     
      JspWriter out = pageContext.getOut();

      // <h:panelGrid>
			PanelGridTag _jspx_th_h_panelGrid_0 = new PanelGridTag();
			_jspx_th_h_panelGrid_0.setPageContext(pageContext);
			_jspx_th_h_panelGrid_0.setParent((Tag) parent);
			_jspx_th_h_panelGrid_0.setId("grouphiddenValueID");
			_jspx_th_h_panelGrid_0.setColumns("1");
			_jspx_th_h_panelGrid_0.setStyle("display:none");
			int _jspx_eval_h_panelGrid_0 = _jspx_th_h_panelGrid_0.doStartTag();
			if (_jspx_eval_h_panelGrid_0 != Tag.SKIP_BODY) {
					out.write(fragment7);
          // The grid is passed as parent of the button so the button renders as a cell of this
          // grid.
          if (switchUserButton(_jspx_th_h_panelGrid_0, pageContext))
            return true;
					out.write(fragment1);
					out.write(fragment2);
			}
			if (_jspx_th_h_panelGrid_0.doEndTag() == Tag.SKIP_PAGE) {
				_jspx_th_h_panelGrid_0.release();
				return true;
			}
			_jspx_th_h_panelGrid_0.release();
  // </h:panelGrid>
      return false;
  }
  
  
  /**
   * Message area whose entries come from messageBoxBean.messages; a close link is shown, and help,
   * close and response events are sent to the matching messageBoxBean handlers.
   */
  private boolean userPwMessageBox(JspTag parent, PageContext pageContext) throws Throwable {
     
      pageContext.getOut();

  // <usmc:messageBox>
			MessageBoxTag _jspx_th_ic_messageBox_0 = new MessageBoxTag();
			_jspx_th_ic_messageBox_0.setPageContext(pageContext);
			_jspx_th_ic_messageBox_0.setParent((Tag) parent);
			_jspx_th_ic_messageBox_0.setId("userpw_messagebox");
			// Bound through an expression, so the shown messages are read from the bean on each
			// render rather than held in this tag.
			_jspx_th_ic_messageBox_0.setMessageCollection("#{messageBoxBean.messages}");
			_jspx_th_ic_messageBox_0.setStyleClass("taskInfo");
			_jspx_th_ic_messageBox_0.setImmediate("true");
			_jspx_th_ic_messageBox_0.setCloseLinkVisible("true");
			_jspx_th_ic_messageBox_0.setHelpListener("#{messageBoxBean.handleHelp}");
			_jspx_th_ic_messageBox_0.setCloseListener("#{messageBoxBean.handleClose}");
			_jspx_th_ic_messageBox_0.setResponseListener("#{messageBoxBean.handleResponse}");
			_jspx_th_ic_messageBox_0.doStartTag();
			if (_jspx_th_ic_messageBox_0.doEndTag() == Tag.SKIP_PAGE) {
				_jspx_th_ic_messageBox_0.release();
				return true;
			}
			_jspx_th_ic_messageBox_0.release();
  // </usmc:messageBox>
      return false;
  }
  

  /**
   * One output line built from two expressions joined by a space: if msg.endpoint yields "A" and
   * endpointName yields "B", the text is "A B". It is rendered only while infoRendered is true.
   */
  private boolean endpointNameText(JspTag parent, PageContext pageContext) throws Throwable {
     
      pageContext.getOut();

      // <h:outputText>
			OutputTextTag _jspx_th_h_outputText_0 = new OutputTextTag();
			_jspx_th_h_outputText_0.setPageContext(pageContext);
			_jspx_th_h_outputText_0.setParent((Tag) parent);
			_jspx_th_h_outputText_0.setId("endpointName");
			_jspx_th_h_outputText_0.setStyleClass("outputText");
			_jspx_th_h_outputText_0.setValue("#{msg.endpoint} #{userPasswordCredentialPageBean.endpointName}");
			// Same flag as sapTypeText, so the endpoint line and the type line always appear or
			// vanish together.
			_jspx_th_h_outputText_0.setRendered("#{userPasswordCredentialPageBean.infoRendered}");
			_jspx_th_h_outputText_0.doStartTag();
			if (_jspx_th_h_outputText_0.doEndTag() == Tag.SKIP_PAGE) {
				_jspx_th_h_outputText_0.release();
				return true;
			}
			_jspx_th_h_outputText_0.release();
  // </h:outputText>
      return false;
  }
  
  
  /**
   * Type line built like the endpoint line: msg.sapType, a space, then the bean's sapType; shown
   * only while infoRendered is true.
   */
  private boolean sapTypeText(JspTag parent, PageContext pageContext) throws Throwable {
     
      pageContext.getOut();

      // <h:outputText>
			OutputTextTag _jspx_th_h_outputText_1 = new OutputTextTag();
			_jspx_th_h_outputText_1.setPageContext(pageContext);
			_jspx_th_h_outputText_1.setParent((Tag) parent);
			_jspx_th_h_outputText_1.setId("sapType");
			_jspx_th_h_outputText_1.setStyleClass("outputText");
			_jspx_th_h_outputText_1.setValue("#{msg.sapType} #{userPasswordCredentialPageBean.sapType}");
			_jspx_th_h_outputText_1.setRendered("#{userPasswordCredentialPageBean.infoRendered}");
			_jspx_th_h_outputText_1.doStartTag();
			if (_jspx_th_h_outputText_1.doEndTag() == Tag.SKIP_PAGE) {
				_jspx_th_h_outputText_1.release();
				return true;
			}
			_jspx_th_h_outputText_1.release();
  // </h:outputText>
      return false;
  }
  
  
  /**
   * Description text from descText with no rendered condition, so it shows whenever its enclosing
   * information box is rendered.
   */
  private boolean userPassTypeText(JspTag parent, PageContext pageContext) throws Throwable {
     
      pageContext.getOut();

      // <h:outputText>
			OutputTextTag _jspx_th_h_outputText_2 = new OutputTextTag();
			_jspx_th_h_outputText_2.setPageContext(pageContext);
			_jspx_th_h_outputText_2.setParent((Tag) parent);
			_jspx_th_h_outputText_2.setId("userPassTypeTextInfo");
			_jspx_th_h_outputText_2.setStyleClass("outputText");
			_jspx_th_h_outputText_2.setValue("#{userPasswordCredentialPageBean.descText}");
			_jspx_th_h_outputText_2.doStartTag();
			if (_jspx_th_h_outputText_2.doEndTag() == Tag.SKIP_PAGE) {
				_jspx_th_h_outputText_2.release();
				return true;
			}
			_jspx_th_h_outputText_2.release();
  // </h:outputText>
      return false;
  }
  
  
  /**
   * Vertical box (pageDirection) whose single child is the description text; it has no rendered
   * flag of its own.
   */
  private boolean userPassInformationPanelBox(JspTag parent, PageContext pageContext) throws Throwable {
     
      JspWriter out = pageContext.getOut();

      // <hx:panelBox>
			PanelBoxTag _jspx_th_ic_panelBox_0 = new PanelBoxTag();
			_jspx_th_ic_panelBox_0.setPageContext(pageContext);
			_jspx_th_ic_panelBox_0.setParent((Tag) parent);
			_jspx_th_ic_panelBox_0.setId("userPassInformationPanelBox");
			_jspx_th_ic_panelBox_0.setLayout("pageDirection");
			int _jspx_eval_ic_panelBox_0 = _jspx_th_ic_panelBox_0.doStartTag();
			if (_jspx_eval_ic_panelBox_0 != Tag.SKIP_BODY) {
					out.write(fragment14);
          // The panel box is the parent, so the text is laid out as a row of this box.
          if (userPassTypeText(_jspx_th_ic_panelBox_0, pageContext))
            return true;
					out.write(fragment15);
			}
			if (_jspx_th_ic_panelBox_0.doEndTag() == Tag.SKIP_PAGE) {
				_jspx_th_ic_panelBox_0.release();
				return true;
			}
			_jspx_th_ic_panelBox_0.release();
  // </hx:panelBox>
      return false;
  }
  
    
  /**
   * Caption for the registry-type menu; it is plain output text, not a label tied to the menu by
   * id.
   */
  private boolean authRegTypeText(JspTag parent, PageContext pageContext) throws Throwable {
     
      pageContext.getOut();

      // <h:outputText>
			OutputTextTag _jspx_th_h_outputText_3 = new OutputTextTag();
			_jspx_th_h_outputText_3.setPageContext(pageContext);
			_jspx_th_h_outputText_3.setParent((Tag) parent);
			_jspx_th_h_outputText_3.setId("authRegType");
			_jspx_th_h_outputText_3.setStyleClass("outputText");
			_jspx_th_h_outputText_3.setValue("#{msg.authenticationRegistryType}");
			_jspx_th_h_outputText_3.doStartTag();
			if (_jspx_th_h_outputText_3.doEndTag() == Tag.SKIP_PAGE) {
				_jspx_th_h_outputText_3.release();
				return true;
			}
			_jspx_th_h_outputText_3.release();
  // </h:outputText>
      return false;
  }
  
  
  /**
   * Supplies the options of the registry-type menu from authenticationRegistryTypes; it must be
   * nested in the select menu it fills, which is why the menu is passed as parent.
   */
  private boolean authRegOptions(JspTag parent, PageContext pageContext) throws Throwable {
     
      pageContext.getOut();

      // <f:selectItems>
			SelectItemsTag _jspx_th_f_selectItems_0 = new SelectItemsTag();
			_jspx_th_f_selectItems_0.setPageContext(pageContext);
			_jspx_th_f_selectItems_0.setParent((Tag) parent);
			_jspx_th_f_selectItems_0.setId("authRegOptions");
			_jspx_th_f_selectItems_0.setValue("#{userPasswordCredentialPageBean.authenticationRegistryTypes}");
			_jspx_th_f_selectItems_0.doStartTag();
			if (_jspx_th_f_selectItems_0.doEndTag() == Tag.SKIP_PAGE) {
				_jspx_th_f_selectItems_0.release();
				return true;
			}
			_jspx_th_f_selectItems_0.release();
  // </f:selectItems>
      return false;
  }
  
  
  /**
   * Registry-type menu bound to authRegTypeChoice. Being immediate, its value is converted and
   * validated during Apply Request Values and handleTypeMenuValueChange fires in that phase, ahead
   * of the required inputs elsewhere on the form.
   */
  private boolean authenticationRegistryCombo(JspTag parent, PageContext pageContext) throws Throwable {
     
      JspWriter out = pageContext.getOut();

      // <h:selectOneMenu>
			SelectOneMenuTag _jspx_th_h_selectOneMenu_0 = new SelectOneMenuTag();
			_jspx_th_h_selectOneMenu_0.setPageContext(pageContext);
			_jspx_th_h_selectOneMenu_0.setParent((Tag) parent);
			_jspx_th_h_selectOneMenu_0.setStyleClass("selectOneMenu");
			// Referenced by regTypeBehavior's target; renaming it requires changing that string
			// too.
			_jspx_th_h_selectOneMenu_0.setId("authenticationRegistryCombo");
			_jspx_th_h_selectOneMenu_0.setValue("#{userPasswordCredentialPageBean.authRegTypeChoice}");
			_jspx_th_h_selectOneMenu_0.setImmediate("true");
			_jspx_th_h_selectOneMenu_0.setValueChangeListener("#{userPasswordCredentialPageBean.handleTypeMenuValueChange}");
			int _jspx_eval_h_selectOneMenu_0 = _jspx_th_h_selectOneMenu_0.doStartTag();
			if (_jspx_eval_h_selectOneMenu_0 != Tag.SKIP_BODY) {
					out.write(fragment18);
          // The options tag is written inside the menu's body, so a SKIP_BODY from the menu also
          // leaves the menu without options.
          if (authRegOptions(_jspx_th_h_selectOneMenu_0, pageContext))
            return true;
					out.write(fragment17);
			}
			if (_jspx_th_h_selectOneMenu_0.doEndTag() == Tag.SKIP_PAGE) {
				_jspx_th_h_selectOneMenu_0.release();
				return true;
			}
			_jspx_th_h_selectOneMenu_0.release();
  // </h:selectOneMenu>
      return false;
  }
  
  
  /**
   * On change of authenticationRegistryCombo, applies "get;stop" to two ids separated by a
   * semicolon: dynamicPanel, the group holding the LDAP, domain and local boxes, and
   * userInputGrid, the user ID area. Both areas contain components whose rendered or disabled
   * flags are read from the bean.
   */
  private boolean regTypeBehavior(JspTag parent, PageContext pageContext) throws Throwable {
     
      pageContext.getOut();

      // <hx:behavior>
			BehaviorTag _jspx_th_h_behavior_1 = new BehaviorTag();
			_jspx_th_h_behavior_1.setPageContext(pageContext);
			_jspx_th_h_behavior_1.setParent((Tag) parent);
			_jspx_th_h_behavior_1.setId("regTypeBehavior");
			_jspx_th_h_behavior_1.setEvent("onchange");
			_jspx_th_h_behavior_1.setBehaviorAction("get;stop");
			// Each name must match an id set elsewhere here: dynamicPanel in dynamicPanelGroup and
			// userInputGrid in userInputGrid.
			_jspx_th_h_behavior_1.setTargetAction("dynamicPanel; userInputGrid");
			_jspx_th_h_behavior_1.setTarget("authenticationRegistryCombo");
			_jspx_th_h_behavior_1.doStartTag();
			if (_jspx_th_h_behavior_1.doEndTag() == Tag.SKIP_PAGE) {
				_jspx_th_h_behavior_1.release();
				return true;
			}
			_jspx_th_h_behavior_1.release();
  // </hx:behavior>
      return false;
  }
  
  
  /**
   * Left-aligned box holding, in order, the registry-type caption, the menu and the menu's change
   * behavior; the behavior is a sibling of the menu and finds it by id.
   */
  private boolean comboPanelBox(JspTag parent, PageContext pageContext) throws Throwable {
     
      JspWriter out = pageContext.getOut();

      // <hx:panelBox>
			PanelBoxTag _jspx_th_ic_panelBox_1 = new PanelBoxTag();
			_jspx_th_ic_panelBox_1.setPageContext(pageContext);
			_jspx_th_ic_panelBox_1.setParent((Tag) parent);
			_jspx_th_ic_panelBox_1.setId("comboPanelBox");
			_jspx_th_ic_panelBox_1.setAlign("left");
			int _jspx_eval_ic_panelBox_1 = _jspx_th_ic_panelBox_1.doStartTag();
			if (_jspx_eval_ic_panelBox_1 != Tag.SKIP_BODY) {
					out.write(fragment17);
          if (authRegTypeText(_jspx_th_ic_panelBox_1, pageContext))
            return true;
					out.write(fragment17);
          if (authenticationRegistryCombo(_jspx_th_ic_panelBox_1, pageContext))
            return true;
          out.write(fragment17);
          // Written after the menu so the menu's id is already in the page when the behavior that
          // targets it is written.
          if (regTypeBehavior(_jspx_th_ic_panelBox_1, pageContext))
            return true;
					out.write(fragment19);
			}
			if (_jspx_th_ic_panelBox_1.doEndTag() == Tag.SKIP_PAGE) {
				_jspx_th_ic_panelBox_1.release();
				return true;
			}
			_jspx_th_ic_panelBox_1.release();
  // </hx:panelBox>
      return false;
  }
  
	
  /**
   * Refresh-submit tag with id submitThis, placed first inside dynamicPanel; it sets no target and
   * no client handlers.
   */
  private boolean submitThisRefresh(JspTag parent, PageContext pageContext) throws Throwable {
     
      pageContext.getOut();

      // <hx:ajaxRefreshSubmit>
			AjaxRefreshSubmitTag _jspx_th_h_ajaxRefreshSubmit_0 = new AjaxRefreshSubmitTag();
			_jspx_th_h_ajaxRefreshSubmit_0.setPageContext(pageContext);
			_jspx_th_h_ajaxRefreshSubmit_0.setParent((Tag) parent);
			_jspx_th_h_ajaxRefreshSubmit_0.setId("submitThis");
			_jspx_th_h_ajaxRefreshSubmit_0.doStartTag();
			if (_jspx_th_h_ajaxRefreshSubmit_0.doEndTag() == Tag.SKIP_PAGE) {
				_jspx_th_h_ajaxRefreshSubmit_0.release();
				return true;
			}
			_jspx_th_h_ajaxRefreshSubmit_0.release();
  // </hx:ajaxRefreshSubmit>
      return false;
  }
  
      
  /**
   * Refresh-submit tag with id userInputSubmit, the first child of the LDAP box; like submitThis
   * it sets only an id.
   */
  private boolean userInputSubmitRefresh(JspTag parent, PageContext pageContext) throws Throwable {
     
      pageContext.getOut();

      // <hx:ajaxRefreshSubmit>
			AjaxRefreshSubmitTag _jspx_th_h_ajaxRefreshSubmit_1 = new AjaxRefreshSubmitTag();
			_jspx_th_h_ajaxRefreshSubmit_1.setPageContext(pageContext);
			_jspx_th_h_ajaxRefreshSubmit_1.setParent((Tag) parent);
			_jspx_th_h_ajaxRefreshSubmit_1.setId("userInputSubmit");
			_jspx_th_h_ajaxRefreshSubmit_1.doStartTag();
			if (_jspx_th_h_ajaxRefreshSubmit_1.doEndTag() == Tag.SKIP_PAGE) {
				_jspx_th_h_ajaxRefreshSubmit_1.release();
				return true;
			}
			_jspx_th_h_ajaxRefreshSubmit_1.release();
  // </hx:ajaxRefreshSubmit>
      return false;
  }
  
  
  // <usmc:outputLabel>
  private boolean ldapTitleLabel(JspTag parent, PageContext pageContext) throws Throwable {
     
      pageContext.getOut();

			// Label tied through its for attribute to LDAPNewRegistryInputText, the input written
			// by ldapNewRegistryInput; the two ids must change together.
			UsmcOutputLabelTag _jspx_th_h_outputLabel_0 = new UsmcOutputLabelTag();
			_jspx_th_h_outputLabel_0.setPageContext(pageContext);
			_jspx_th_h_outputLabel_0.setParent((Tag) parent);
			_jspx_th_h_outputLabel_0.setId("LDAPTitleText");
			_jspx_th_h_outputLabel_0.setStyleClass("outputLabel");
			_jspx_th_h_outputLabel_0.setFor("LDAPNewRegistryInputText");
			_jspx_th_h_outputLabel_0.setValue("#{msg.ldap_Credential_Type_Description}");
			_jspx_th_h_outputLabel_0.doStartTag();
			if (_jspx_th_h_outputLabel_0.doEndTag() == Tag.SKIP_PAGE) {
				_jspx_th_h_outputLabel_0.release();
				return true;
			}
			_jspx_th_h_outputLabel_0.release();
  // </usmc:outputLabel>
      return false;
  }
  
  
  /**
   * Options of the LDAP server menu, read from ldapCredentialItems; nested inside that menu, which
   * is passed as parent.
   */
  private boolean ldapRegOptions(JspTag parent, PageContext pageContext) throws Throwable {
     
      pageContext.getOut();

      // <f:selectItems>
			SelectItemsTag _jspx_th_f_selectItems_1 = new SelectItemsTag();
			_jspx_th_f_selectItems_1.setPageContext(pageContext);
			_jspx_th_f_selectItems_1.setParent((Tag) parent);
			_jspx_th_f_selectItems_1.setId("ldapRegOptions");
			_jspx_th_f_selectItems_1.setValue("#{userPasswordCredentialPageBean.ldapCredentialItems}");
			_jspx_th_f_selectItems_1.doStartTag();
			if (_jspx_th_f_selectItems_1.doEndTag() == Tag.SKIP_PAGE) {
				_jspx_th_f_selectItems_1.release();
				return true;
			}
			_jspx_th_f_selectItems_1.release();
  // </f:selectItems>
      return false;
  }
  
  
  /**
   * LDAP server menu bound to ldapServerChoice; being immediate, handleLdapMenuValueChange runs
   * during Apply Request Values. Its id LDAPCredentialCombo is the target of
   * ldapServerUserBehavior.
   */
  private boolean ldapCredentialCombo(JspTag parent, PageContext pageContext) throws Throwable {
     
      JspWriter out = pageContext.getOut();

      // <h:selectOneMenu>
			SelectOneMenuTag _jspx_th_h_selectOneMenu_1 = new SelectOneMenuTag();
			_jspx_th_h_selectOneMenu_1.setPageContext(pageContext);
			_jspx_th_h_selectOneMenu_1.setParent((Tag) parent);
			_jspx_th_h_selectOneMenu_1.setStyleClass("selectOneMenu");
			_jspx_th_h_selectOneMenu_1.setId("LDAPCredentialCombo");
			_jspx_th_h_selectOneMenu_1.setValue("#{userPasswordCredentialPageBean.ldapServerChoice}");
			_jspx_th_h_selectOneMenu_1.setImmediate("true");
			_jspx_th_h_selectOneMenu_1.setValueChangeListener("#{userPasswordCredentialPageBean.handleLdapMenuValueChange}");
			int _jspx_eval_h_selectOneMenu_1 = _jspx_th_h_selectOneMenu_1.doStartTag();
			if (_jspx_eval_h_selectOneMenu_1 != Tag.SKIP_BODY) {
					out.write(fragment25);
          if (ldapRegOptions(_jspx_th_h_selectOneMenu_1, pageContext))
            return true;
					out.write(fragment18);
			}
			if (_jspx_th_h_selectOneMenu_1.doEndTag() == Tag.SKIP_PAGE) {
				_jspx_th_h_selectOneMenu_1.release();
				return true;
			}
			_jspx_th_h_selectOneMenu_1.release();
  // </h:selectOneMenu>
      return false;
  }
  
  
  /**
   * On change of LDAPCredentialCombo, applies "get;stop" to userPassLdapPanelBox, the box that
   * contains the menu itself, so the whole LDAP section, including the new-registry input and its
   * disabled state, is fetched again.
   */
  private boolean ldapServerUserBehavior(JspTag parent, PageContext pageContext) throws Throwable {
     
      pageContext.getOut();

      // <hx:behavior>
			BehaviorTag _jspx_th_h_behavior_2 = new BehaviorTag();
			_jspx_th_h_behavior_2.setPageContext(pageContext);
			_jspx_th_h_behavior_2.setParent((Tag) parent);
			_jspx_th_h_behavior_2.setId("ldapServerUserBehavior");
			_jspx_th_h_behavior_2.setEvent("onchange");
			_jspx_th_h_behavior_2.setBehaviorAction("get;stop");
			_jspx_th_h_behavior_2.setTargetAction("userPassLdapPanelBox");
			_jspx_th_h_behavior_2.setTarget("LDAPCredentialCombo");
			_jspx_th_h_behavior_2.doStartTag();
			if (_jspx_th_h_behavior_2.doEndTag() == Tag.SKIP_PAGE) {
				_jspx_th_h_behavior_2.release();
				return true;
			}
			_jspx_th_h_behavior_2.release();
  // </hx:behavior>
      return false;
  }
  
  
  /**
   * Free-text LDAP registry input bound to newLdapRegistry. Its width comes from
   * dynamicUserInputLength, the same expression as the domain input, so both sections render
   * inputs of equal size.
   */
  private boolean ldapNewRegistryInput(JspTag parent, PageContext pageContext) throws Throwable {
     
      pageContext.getOut();

      // <h:inputText>
			InputTextTag _jspx_th_h_inputText_0 = new InputTextTag();
			_jspx_th_h_inputText_0.setPageContext(pageContext);
			_jspx_th_h_inputText_0.setParent((Tag) parent);
			_jspx_th_h_inputText_0.setId("LDAPNewRegistryInputText");
			_jspx_th_h_inputText_0.setStyleClass("inputText");
			_jspx_th_h_inputText_0.setValue("#{userPasswordCredentialPageBean.newLdapRegistry}");
			// Disabled is the negation of userInputSelected: when userInputSelected is false the
			// field is disabled, and when it is true the field can be edited.
			_jspx_th_h_inputText_0.setDisabled("#{!userPasswordCredentialPageBean.userInputSelected}");
			_jspx_th_h_inputText_0.setSize("#{userPasswordCredentialPageBean.dynamicUserInputLength}");
			// A disabled field posts no value, and JSF skips validation of an input with no
			// submitted value, so the required check only applies while the field is enabled.
			_jspx_th_h_inputText_0.setRequired("true");
			_jspx_th_h_inputText_0.doStartTag();
			if (_jspx_th_h_inputText_0.doEndTag() == Tag.SKIP_PAGE) {
				_jspx_th_h_inputText_0.release();
				return true;
			}
			_jspx_th_h_inputText_0.release();
  // </h:inputText>
      return false;
  }
  
  
  /**
   * LDAP section, rendered only while ldapSelected is true; it holds, in order, a refresh tag, the
   * title label, the server menu, its change behavior and the new-registry input, with zero cell
   * padding and spacing.
   */
  private boolean userPassLdapPanelBox(JspTag parent, PageContext pageContext) throws Throwable {
     
      JspWriter out = pageContext.getOut();

      // <hx:panelBox>
			PanelBoxTag _jspx_th_ic_panelBox_2 = new PanelBoxTag();
			_jspx_th_ic_panelBox_2.setPageContext(pageContext);
			_jspx_th_ic_panelBox_2.setParent((Tag) parent);
			_jspx_th_ic_panelBox_2.setId("userPassLdapPanelBox");
			_jspx_th_ic_panelBox_2.setLayout("pageDirection");
			_jspx_th_ic_panelBox_2.setWidth("100%");
			// When this flag is false the box and all of its children are left out of the
			// response, and any behavior aimed at its id has nothing to reach.
			_jspx_th_ic_panelBox_2.setRendered("#{userPasswordCredentialPageBean.ldapSelected }");
			_jspx_th_ic_panelBox_2.setCellpadding("0");
			_jspx_th_ic_panelBox_2.setCellspacing("0");
			int _jspx_eval_ic_panelBox_2 = _jspx_th_ic_panelBox_2.doStartTag();
			if (_jspx_eval_ic_panelBox_2 != Tag.SKIP_BODY) {
					out.write(fragment22);
          if (userInputSubmitRefresh(_jspx_th_ic_panelBox_2, pageContext))
            return true;
					out.write(fragment23);
          if (ldapTitleLabel(_jspx_th_ic_panelBox_2, pageContext))
            return true;
					// fragment24 adds an empty paragraph between the title label and the menu, the
					// only markup among the fragments.
					out.write(fragment24);
          if (ldapCredentialCombo(_jspx_th_ic_panelBox_2, pageContext))
            return true;
          out.write(fragment18);
          if (ldapServerUserBehavior(_jspx_th_ic_panelBox_2, pageContext))
            return true;
					out.write(fragment26);
          if (ldapNewRegistryInput(_jspx_th_ic_panelBox_2, pageContext))
            return true;
					out.write(fragment27);
			}
			if (_jspx_th_ic_panelBox_2.doEndTag() == Tag.SKIP_PAGE) {
				_jspx_th_ic_panelBox_2.release();
				return true;
			}
			_jspx_th_ic_panelBox_2.release();
  // </hx:panelBox>
      return false;
  }
  
  
	  // DOMAIN  
  
	  
  private boolean userInputDomainRefresh(JspTag parent, PageContext pageContext) throws Throwable {
     
      // Refresh-submit tag with id userInputDomainSubmit, the first child of the domain box,
      // matching the LDAP box's layout.
      pageContext.getOut();

      // <hx:ajaxRefreshSubmit>
			AjaxRefreshSubmitTag _jspx_th_h_ajaxRefreshSubmit_2 = new AjaxRefreshSubmitTag();
			_jspx_th_h_ajaxRefreshSubmit_2.setPageContext(pageContext);
			_jspx_th_h_ajaxRefreshSubmit_2.setParent((Tag) parent);
			_jspx_th_h_ajaxRefreshSubmit_2.setId("userInputDomainSubmit");
			_jspx_th_h_ajaxRefreshSubmit_2.doStartTag();
			if (_jspx_th_h_ajaxRefreshSubmit_2.doEndTag() == Tag.SKIP_PAGE) {
				_jspx_th_h_ajaxRefreshSubmit_2.release();
				return true;
			}
			_jspx_th_h_ajaxRefreshSubmit_2.release();
  // </hx:ajaxRefreshSubmit>
      return false;
  }
  
  
  // <usmc:outputLabel>
  private boolean domainTitleLabel(JspTag parent, PageContext pageContext) throws Throwable {
     
      pageContext.getOut();

			// Label tied through its for attribute to newDomainInputText, the input written by
			// newDomainInput; both ids must change together.
			UsmcOutputLabelTag _jspx_th_h_outputLabel_1 = new UsmcOutputLabelTag();
			_jspx_th_h_outputLabel_1.setPageContext(pageContext);
			_jspx_th_h_outputLabel_1.setParent((Tag) parent);
			_jspx_th_h_outputLabel_1.setId("DomainTitleText");
			_jspx_th_h_outputLabel_1.setStyleClass("outputLabel");
			_jspx_th_h_outputLabel_1.setFor("newDomainInputText");
			_jspx_th_h_outputLabel_1.setValue("#{msg.domain_Credential_Type_Description}");
			_jspx_th_h_outputLabel_1.doStartTag();
			if (_jspx_th_h_outputLabel_1.doEndTag() == Tag.SKIP_PAGE) {
				_jspx_th_h_outputLabel_1.release();
				return true;
			}
			_jspx_th_h_outputLabel_1.release();
  // </usmc:outputLabel>
      return false;
  }
  
  
  /**
   * Options of the domain menu, read from domainCredentialItems; nested inside the menu passed as
   * parent.
   */
  private boolean domainOptions(JspTag parent, PageContext pageContext) throws Throwable {
     
      pageContext.getOut();

      // <f:selectItems>
			SelectItemsTag _jspx_th_f_selectItems_2 = new SelectItemsTag();
			_jspx_th_f_selectItems_2.setPageContext(pageContext);
			_jspx_th_f_selectItems_2.setParent((Tag) parent);
			_jspx_th_f_selectItems_2.setId("domainOptions");
			_jspx_th_f_selectItems_2.setValue("#{userPasswordCredentialPageBean.domainCredentialItems}");
			_jspx_th_f_selectItems_2.doStartTag();
			if (_jspx_th_f_selectItems_2.doEndTag() == Tag.SKIP_PAGE) {
				_jspx_th_f_selectItems_2.release();
				return true;
			}
			_jspx_th_f_selectItems_2.release();
  // </f:selectItems>
      return false;
  }
  
  
  /**
   * Domain menu bound to domainChoice; being immediate, handleDomainMenuValueChange runs during
   * Apply Request Values. Its id DomainCredentialCombo is the target of domainUserBehavior.
   */
  private boolean domainCredentialCombo(JspTag parent, PageContext pageContext) throws Throwable {
     
      JspWriter out = pageContext.getOut();

      // <h:selectOneMenu>
			SelectOneMenuTag _jspx_th_h_selectOneMenu_2 = new SelectOneMenuTag();
			_jspx_th_h_selectOneMenu_2.setPageContext(pageContext);
			_jspx_th_h_selectOneMenu_2.setParent((Tag) parent);
			_jspx_th_h_selectOneMenu_2.setStyleClass("selectOneMenu");
			_jspx_th_h_selectOneMenu_2.setId("DomainCredentialCombo");
			_jspx_th_h_selectOneMenu_2.setValue("#{userPasswordCredentialPageBean.domainChoice}");
			_jspx_th_h_selectOneMenu_2.setImmediate("true");
			_jspx_th_h_selectOneMenu_2.setValueChangeListener("#{userPasswordCredentialPageBean.handleDomainMenuValueChange}");
			int _jspx_eval_h_selectOneMenu_2 = _jspx_th_h_selectOneMenu_2.doStartTag();
			if (_jspx_eval_h_selectOneMenu_2 != Tag.SKIP_BODY) {
					out.write(fragment25);
          if (domainOptions(_jspx_th_h_selectOneMenu_2, pageContext))
            return true;
					out.write(fragment18);
			}
			if (_jspx_th_h_selectOneMenu_2.doEndTag() == Tag.SKIP_PAGE) {
				_jspx_th_h_selectOneMenu_2.release();
				return true;
			}
			_jspx_th_h_selectOneMenu_2.release();
  // </h:selectOneMenu>
      return false;
  }
  
  
  private boolean domainUserBehavior(JspTag parent, PageContext pageContext) throws Throwable {
     
      pageContext.getOut();

			// On change of DomainCredentialCombo, applies "get;stop" to domainPanelBox, the box
			// containing the menu, so the domain section is fetched again as a whole.
			BehaviorTag _jspx_th_h_behavior_3 = new BehaviorTag();
			_jspx_th_h_behavior_3.setPageContext(pageContext);
			_jspx_th_h_behavior_3.setParent((Tag) parent);
			_jspx_th_h_behavior_3.setId("domainUserBehavior");
			_jspx_th_h_behavior_3.setEvent("onchange");
			_jspx_th_h_behavior_3.setBehaviorAction("get;stop");
			_jspx_th_h_behavior_3.setTargetAction("domainPanelBox");	
			_jspx_th_h_behavior_3.setTarget("DomainCredentialCombo");
			_jspx_th_h_behavior_3.doStartTag();
			if (_jspx_th_h_behavior_3.doEndTag() == Tag.SKIP_PAGE) {
				_jspx_th_h_behavior_3.release();
				return true;
			}
			_jspx_th_h_behavior_3.release();
  // </hx:behavior>
      return false;
  }
  
  
  /**
   * Free-text domain input bound to userDomain, sized by the shared dynamicUserInputLength
   * expression.
   */
  private boolean newDomainInput(JspTag parent, PageContext pageContext) throws Throwable {
     
      pageContext.getOut();

      // <h:inputText>
			InputTextTag _jspx_th_h_inputText_1 = new InputTextTag();
			_jspx_th_h_inputText_1.setPageContext(pageContext);
			_jspx_th_h_inputText_1.setParent((Tag) parent);
			_jspx_th_h_inputText_1.setId("newDomainInputText");
			_jspx_th_h_inputText_1.setStyleClass("inputText");
			_jspx_th_h_inputText_1.setValue("#{userPasswordCredentialPageBean.userDomain}");
			// Disabled unless userInputDomainSelected is true; while disabled it posts no value,
			// so its required check does not run.
			_jspx_th_h_inputText_1.setDisabled("#{!userPasswordCredentialPageBean.userInputDomainSelected}");
			_jspx_th_h_inputText_1.setSize("#{userPasswordCredentialPageBean.dynamicUserInputLength}");
			_jspx_th_h_inputText_1.setRequired("true");
			_jspx_th_h_inputText_1.doStartTag();
			if (_jspx_th_h_inputText_1.doEndTag() == Tag.SKIP_PAGE) {
				_jspx_th_h_inputText_1.release();
				return true;
			}
			_jspx_th_h_inputText_1.release();
  // </h:inputText>
      return false;
  }

  
  // <hx:panelBox>
  private boolean domainPanelBox(JspTag parent, PageContext pageContext) throws Throwable {
     
      JspWriter out = pageContext.getOut();

			// Domain section, rendered only while domainSelected is true; its children and
			// whitespace fragments follow the LDAP box one for one, so both sections lay out
			// alike.
			PanelBoxTag _jspx_th_ic_panelBox_3 = new PanelBoxTag();
			_jspx_th_ic_panelBox_3.setPageContext(pageContext);
			_jspx_th_ic_panelBox_3.setParent((Tag) parent);
			_jspx_th_ic_panelBox_3.setId("domainPanelBox");
			_jspx_th_ic_panelBox_3.setLayout("pageDirection");
			_jspx_th_ic_panelBox_3.setWidth("100%");
			_jspx_th_ic_panelBox_3.setRendered("#{userPasswordCredentialPageBean.domainSelected}");
			_jspx_th_ic_panelBox_3.setCellpadding("0");
			_jspx_th_ic_panelBox_3.setCellspacing("0");
			int _jspx_eval_ic_panelBox_3 = _jspx_th_ic_panelBox_3.doStartTag();
			if (_jspx_eval_ic_panelBox_3 != Tag.SKIP_BODY) {
					out.write(fragment22);
          if (userInputDomainRefresh(_jspx_th_ic_panelBox_3, pageContext))
            return true;
					out.write(fragment23);
          if (domainTitleLabel(_jspx_th_ic_panelBox_3, pageContext))
            return true;
					out.write(fragment24);
          if (domainCredentialCombo(_jspx_th_ic_panelBox_3, pageContext))
            return true;
          out.write(fragment18);
          if (domainUserBehavior(_jspx_th_ic_panelBox_3, pageContext))
            return true;
					out.write(fragment26);
          if (newDomainInput(_jspx_th_ic_panelBox_3, pageContext))
            return true;
					out.write(fragment27);
			}
			if (_jspx_th_ic_panelBox_3.doEndTag() == Tag.SKIP_PAGE) {
				_jspx_th_ic_panelBox_3.release();
				return true;
			}
			_jspx_th_ic_panelBox_3.release();
  // </hx:panelBox>
      return false;
  }
  
  
  	// LOCAL SERVER   
  
  private boolean userInputLocalRefresh(JspTag parent, PageContext pageContext) throws Throwable {
     
      // Refresh-submit tag with id userInputLocalSubmit, the first child of the local-server box.
      pageContext.getOut();

      // <hx:ajaxRefreshSubmit>
			AjaxRefreshSubmitTag _jspx_th_h_ajaxRefreshSubmit_3 = new AjaxRefreshSubmitTag();
			_jspx_th_h_ajaxRefreshSubmit_3.setPageContext(pageContext);
			_jspx_th_h_ajaxRefreshSubmit_3.setParent((Tag) parent);
			_jspx_th_h_ajaxRefreshSubmit_3.setId("userInputLocalSubmit");
			_jspx_th_h_ajaxRefreshSubmit_3.doStartTag();
			if (_jspx_th_h_ajaxRefreshSubmit_3.doEndTag() == Tag.SKIP_PAGE) {
				_jspx_th_h_ajaxRefreshSubmit_3.release();
				return true;
			}
			_jspx_th_h_ajaxRefreshSubmit_3.release();
  // </hx:ajaxRefreshSubmit>
      return false;
  }
  
  
  /**
   * Caption text from msg.target_System for the target context chooser; plain output, not a label
   * tied by id.
   */
  private boolean localTitleText(JspTag parent, PageContext pageContext) throws Throwable {
     
      pageContext.getOut();

      // <h:outputText>
			OutputTextTag _jspx_th_h_outputText_4 = new OutputTextTag();
			_jspx_th_h_outputText_4.setPageContext(pageContext);
			_jspx_th_h_outputText_4.setParent((Tag) parent);
			_jspx_th_h_outputText_4.setId("localTitleText");
			_jspx_th_h_outputText_4.setStyleClass("outputText");
			_jspx_th_h_outputText_4.setValue("#{msg.target_System}");
			_jspx_th_h_outputText_4.doStartTag();
			if (_jspx_th_h_outputText_4.doEndTag() == Tag.SKIP_PAGE) {
				_jspx_th_h_outputText_4.release();
				return true;
			}
			_jspx_th_h_outputText_4.release();
  // </h:outputText>
      return false;
  }
  
  
  /**
   * Context chooser bound by binding, so the bean holds the component instance itself and can read
   * or change it directly. After a change and refresh it runs changeTheUser(), the function
   * defined by changeUserScript; renaming that function means changing both strings.
   */
  private boolean targetContextChooser(JspTag parent, PageContext pageContext) throws Throwable {
     
      pageContext.getOut();

      // <usmc:simpleContextChooser>
			SimpleContextChooserTag _jspx_th_uc_contextChooser_0 = new SimpleContextChooserTag();
			_jspx_th_uc_contextChooser_0.setPageContext(pageContext);
			_jspx_th_uc_contextChooser_0.setParent((Tag) parent);
			_jspx_th_uc_contextChooser_0.setId("targetContextChooser");
			_jspx_th_uc_contextChooser_0.setBinding("#{userPasswordCredentialPageBean.targetContextChooser}");
			// The string "false" is handed to the chooser's includeRun attribute as written.
			_jspx_th_uc_contextChooser_0.setIncludeRun("false");
			_jspx_th_uc_contextChooser_0.setOnChangeAfterRefresh("changeTheUser();");
			_jspx_th_uc_contextChooser_0.doStartTag();
			if (_jspx_th_uc_contextChooser_0.doEndTag() == Tag.SKIP_PAGE) {
				_jspx_th_uc_contextChooser_0.release();
				return true;
			}
			_jspx_th_uc_contextChooser_0.release();
  // </usmc:simpleContextChooser>
      return false;
  }
  
  
  /**
   * Local-server section, rendered only while endpointLocalSelected is true; it holds a refresh
   * tag, the caption and the context chooser, and sets no cell padding or spacing unlike the LDAP
   * and domain boxes.
   */
  private boolean userPassLocalPanelBox(JspTag parent, PageContext pageContext) throws Throwable {
     
      JspWriter out = pageContext.getOut();

      // <hx:panelBox>
			PanelBoxTag _jspx_th_ic_panelBox_4 = new PanelBoxTag();
			_jspx_th_ic_panelBox_4.setPageContext(pageContext);
			_jspx_th_ic_panelBox_4.setParent((Tag) parent);
			_jspx_th_ic_panelBox_4.setId("userPassLocalPanelBox");
			_jspx_th_ic_panelBox_4.setLayout("pageDirection");
			_jspx_th_ic_panelBox_4.setWidth("100%");
			_jspx_th_ic_panelBox_4.setRendered("#{userPasswordCredentialPageBean.endpointLocalSelected}");
			int _jspx_eval_ic_panelBox_4 = _jspx_th_ic_panelBox_4.doStartTag();
			if (_jspx_eval_ic_panelBox_4 != Tag.SKIP_BODY) {
					out.write(fragment22);
          if (userInputLocalRefresh(_jspx_th_ic_panelBox_4, pageContext))
            return true;
					out.write(fragment28);
          if (localTitleText(_jspx_th_ic_panelBox_4, pageContext))
            return true;
          out.write(fragment18);
          if (targetContextChooser(_jspx_th_ic_panelBox_4, pageContext))
            return true;
					out.write(fragment29);
			}
			if (_jspx_th_ic_panelBox_4.doEndTag() == Tag.SKIP_PAGE) {
				_jspx_th_ic_panelBox_4.release();
				return true;
			}
			_jspx_th_ic_panelBox_4.release();
  // </hx:panelBox>
      return false;
  }
  

// Dynamic user input panel

  
  private boolean dynamicPanelGroup(JspTag parent, PageContext pageContext) throws Throwable {
     
      // Panel group with id dynamicPanel, the first target of regTypeBehavior. It holds the
      // submitThis refresh and the LDAP, domain and local boxes, each governed by its own bean
      // flag, so the flags alone decide how many of the three appear.
      JspWriter out = pageContext.getOut();

      // <h:panelGroup>
			PanelGroupTag _jspx_th_h_panelGroup_0 = new PanelGroupTag();
			_jspx_th_h_panelGroup_0.setPageContext(pageContext);
			_jspx_th_h_panelGroup_0.setParent((Tag) parent);
			_jspx_th_h_panelGroup_0.setStyleClass("panelGroup");
			_jspx_th_h_panelGroup_0.setId("dynamicPanel");
			int _jspx_eval_h_panelGroup_0 = _jspx_th_h_panelGroup_0.doStartTag();
			if (_jspx_eval_h_panelGroup_0 != Tag.SKIP_BODY) {
					out.write(fragment21);
          if (submitThisRefresh(_jspx_th_h_panelGroup_0, pageContext))
            return true;
					out.write(fragment21);
          // The group is passed as parent to each of the three boxes, so they are written inside
          // the dynamicPanel element that the registry-type behavior fetches.
          if (userPassLdapPanelBox(_jspx_th_h_panelGroup_0, pageContext))
            return true;
					out.write(fragment27);
          if (domainPanelBox(_jspx_th_h_panelGroup_0, pageContext))
            return true;
					out.write(fragment27);
          if (userPassLocalPanelBox(_jspx_th_h_panelGroup_0, pageContext))
            return true;
					out.write(fragment30);
			}
			if (_jspx_th_h_panelGroup_0.doEndTag() == Tag.SKIP_PAGE) {
				_jspx_th_h_panelGroup_0.release();
				return true;
			}
			_jspx_th_h_panelGroup_0.release();
  // </h:panelGroup>
      return false;
  }
  

  /**
   * Details box rendered only while sharedSap is true; when false, the registry-type menu and all
   * three dynamic sections are absent, and the behaviors aimed at dynamicPanel find nothing.
   */
  private boolean userPassDetailsPanelBox(JspTag parent, PageContext pageContext) throws Throwable {
     
      JspWriter out = pageContext.getOut();

      // <hx:panelBox>
			PanelBoxTag _jspx_th_ic_panelBox_5 = new PanelBoxTag();
			_jspx_th_ic_panelBox_5.setPageContext(pageContext);
			_jspx_th_ic_panelBox_5.setParent((Tag) parent);
			_jspx_th_ic_panelBox_5.setId("userPassDetailsPanelBox");
			_jspx_th_ic_panelBox_5.setLayout("pageDirection");
			_jspx_th_ic_panelBox_5.setWidth("100%");
			_jspx_th_ic_panelBox_5.setRendered("#{userPasswordCredentialPageBean.sharedSap}");
			int _jspx_eval_ic_panelBox_5 = _jspx_th_ic_panelBox_5.doStartTag();
			if (_jspx_eval_ic_panelBox_5 != Tag.SKIP_BODY) {
					out.write(fragment16);
          // The menu box comes before the dynamic group, so the menu appears above the section it
          // switches between.
          if (comboPanelBox(_jspx_th_ic_panelBox_5, pageContext))
            return true;
					out.write(fragment20);
          if (dynamicPanelGroup(_jspx_th_ic_panelBox_5, pageContext))
            return true;
					out.write(fragment10);
			}
			if (_jspx_th_ic_panelBox_5.doEndTag() == Tag.SKIP_PAGE) {
				_jspx_th_ic_panelBox_5.release();
				return true;
			}
			_jspx_th_ic_panelBox_5.release();
  // </hx:panelBox>
      return false;
  }
  

	/* End Dynamic User Input */
	
	
  private boolean userInfoBoxRefresh(JspTag parent, PageContext pageContext) throws Throwable {
     
      // Refresh-submit tag whose target is userPassCredentialUserInfoBox, its own enclosing box.
      // Its start, complete and error handlers are read from bean properties, so the client hooks
      // are chosen on the server at render time.
      pageContext.getOut();

      // <hx:ajaxRefreshSubmit>
			AjaxRefreshSubmitTag _jspx_th_h_ajaxRefreshSubmit_4 = new AjaxRefreshSubmitTag();
			_jspx_th_h_ajaxRefreshSubmit_4.setPageContext(pageContext);
			_jspx_th_h_ajaxRefreshSubmit_4.setParent((Tag) parent);
			_jspx_th_h_ajaxRefreshSubmit_4.setId("userInfoBoxSubmit");
			_jspx_th_h_ajaxRefreshSubmit_4.setOnstart("#{userPasswordCredentialPageBean.defaultAjaxRefreshSubmitOnStart}");
			_jspx_th_h_ajaxRefreshSubmit_4.setOncomplete("#{userPasswordCredentialPageBean.defaultAjaxRefreshSubmitOnComplete}");
			_jspx_th_h_ajaxRefreshSubmit_4.setOnerror("#{userPasswordCredentialPageBean.defaultAjaxRefreshSubmitOnError}");
			_jspx_th_h_ajaxRefreshSubmit_4.setTarget("userPassCredentialUserInfoBox");
			_jspx_th_h_ajaxRefreshSubmit_4.doStartTag();
			if (_jspx_th_h_ajaxRefreshSubmit_4.doEndTag() == Tag.SKIP_PAGE) {
				_jspx_th_h_ajaxRefreshSubmit_4.release();
				return true;
			}
			_jspx_th_h_ajaxRefreshSubmit_4.release();
  // </hx:ajaxRefreshSubmit>
      return false;
  }
  
  
  // <usmc:outputLabel>
  private boolean userIdLabel(JspTag parent, PageContext pageContext) throws Throwable {
     
      pageContext.getOut();

			// Label tied through its for attribute to userIdField in userIdField; the two ids must
			// change together.
			UsmcOutputLabelTag _jspx_th_h_outputLabel_2 = new UsmcOutputLabelTag();
			_jspx_th_h_outputLabel_2.setPageContext(pageContext);
			_jspx_th_h_outputLabel_2.setParent((Tag) parent);
			_jspx_th_h_outputLabel_2.setId("userIdFieldLabel");
			_jspx_th_h_outputLabel_2.setStyleClass("outputLabel");
			_jspx_th_h_outputLabel_2.setFor("userIdField");
			_jspx_th_h_outputLabel_2.setValue("#{msg.user_Id}");
			_jspx_th_h_outputLabel_2.doStartTag();
			if (_jspx_th_h_outputLabel_2.doEndTag() == Tag.SKIP_PAGE) {
				_jspx_th_h_outputLabel_2.release();
				return true;
			}
			_jspx_th_h_outputLabel_2.release();
  // </usmc:outputLabel>
      return false;
  }
  
  
  /**
   * Auto-focus tag nested inside the user ID input, which is passed as its parent.
   */
  private boolean nameFieldAutoFocus(JspTag parent, PageContext pageContext) throws Throwable {
     
      pageContext.getOut();

      // <exfaces:autoFocus>
			AutoFocusTag _jspx_th_usmc_autofocus_0 = new AutoFocusTag();
			_jspx_th_usmc_autofocus_0.setPageContext(pageContext);
			_jspx_th_usmc_autofocus_0.setParent((Tag) parent);
			_jspx_th_usmc_autofocus_0.setId("nameField_AutoFocus");
			_jspx_th_usmc_autofocus_0.doStartTag();
			if (_jspx_th_usmc_autofocus_0.doEndTag() == Tag.SKIP_PAGE) {
				_jspx_th_usmc_autofocus_0.release();
				return true;
			}
			_jspx_th_usmc_autofocus_0.release();
  // </exfaces:autoFocus>
      return false;
  }
  
  
  /**
   * User ID input bound to userId, required, limited to 128 characters and 40 columns wide; its
   * disabled state comes from the bean's disabled flag. The auto-focus tag is written in its body.
   */
  private boolean userIdField(JspTag parent, PageContext pageContext) throws Throwable {
     
      JspWriter out = pageContext.getOut();

      // <h:inputText>
			InputTextTag _jspx_th_h_inputText_2 = new InputTextTag();
			_jspx_th_h_inputText_2.setPageContext(pageContext);
			_jspx_th_h_inputText_2.setParent((Tag) parent);
			_jspx_th_h_inputText_2.setId("userIdField");
			_jspx_th_h_inputText_2.setStyleClass("inputText_Required");
			_jspx_th_h_inputText_2.setValue("#{userPasswordCredentialPageBean.userId}");
			_jspx_th_h_inputText_2.setDisabled("#{userPasswordCredentialPageBean.disabled}");
			_jspx_th_h_inputText_2.setMaxlength("128");
			_jspx_th_h_inputText_2.setSize("40");
			_jspx_th_h_inputText_2.setStyleClass("inputText_Required");
			_jspx_th_h_inputText_2.setRequired("true");
			int _jspx_eval_h_inputText_2 = _jspx_th_h_inputText_2.doStartTag();
			if (_jspx_eval_h_inputText_2 != Tag.SKIP_BODY) {
					out.write(fragment18);
          // Written only when the input's doStartTag did not return SKIP_BODY, so the auto-focus
          // tag exists only inside a rendered input body.
          if (nameFieldAutoFocus(_jspx_th_h_inputText_2, pageContext))
            return true;
					out.write(fragment18);
			}
			if (_jspx_th_h_inputText_2.doEndTag() == Tag.SKIP_PAGE) {
				_jspx_th_h_inputText_2.release();
				return true;
			}
			_jspx_th_h_inputText_2.release();
  // </h:inputText>
      return false;
  }
  

  /**
   * Help icon whose URL starts with the request's context path, so a context path "/x" gives
   * "/x/images/HelpIcon.gif" and the image resolves under whatever path the application is
   * deployed on.
   */
  private boolean learnMoreImage(JspTag parent, PageContext pageContext) throws Throwable {
     
      pageContext.getOut();

      // <h:graphicImage>
			GraphicImageTag _jspx_th_h_graphicImage_0 = new GraphicImageTag();
			_jspx_th_h_graphicImage_0.setPageContext(pageContext);
			_jspx_th_h_graphicImage_0.setParent((Tag) parent);
			_jspx_th_h_graphicImage_0.setId("learnMoreImage");
			_jspx_th_h_graphicImage_0.setStyleClass("graphicImage");
			_jspx_th_h_graphicImage_0.setUrl("#{facesContext.externalContext.request.contextPath}/images/HelpIcon.gif");
			_jspx_th_h_graphicImage_0.doStartTag();
			if (_jspx_th_h_graphicImage_0.doEndTag() == Tag.SKIP_PAGE) {
				_jspx_th_h_graphicImage_0.release();
				return true;
			}
			_jspx_th_h_graphicImage_0.release();
  // </h:graphicImage>
      return false;
  }
  
  
  /**
   * Link text from msg.specific_user_info_link, written inside the learn-more link.
   */
  private boolean learnMoreText(JspTag parent, PageContext pageContext) throws Throwable {
     
      pageContext.getOut();

      // <h:outputText>
			OutputTextTag _jspx_th_h_outputText_5 = new OutputTextTag();
			_jspx_th_h_outputText_5.setPageContext(pageContext);
			_jspx_th_h_outputText_5.setParent((Tag) parent);
			_jspx_th_h_outputText_5.setId("learnMoreText");
			_jspx_th_h_outputText_5.setValue("#{msg.specific_user_info_link}");
			_jspx_th_h_outputText_5.doStartTag();
			if (_jspx_th_h_outputText_5.doEndTag() == Tag.SKIP_PAGE) {
				_jspx_th_h_outputText_5.release();
				return true;
			}
			_jspx_th_h_outputText_5.release();
  // </h:outputText>
      return false;
  }
  
  
  /**
   * On click of its parent link, applies "CLICK;STOP" to learnMoreButton, passing the click on to
   * the hidden button that carries the server-side listener.
   */
  private boolean learnMoreLinkBehavior(JspTag parent, PageContext pageContext) throws Throwable {
     
      pageContext.getOut();

      // <hx:behavior>
			BehaviorTag _jspx_th_h_behavior_4 = new BehaviorTag();
			_jspx_th_h_behavior_4.setPageContext(pageContext);
			_jspx_th_h_behavior_4.setParent((Tag) parent);
			_jspx_th_h_behavior_4.setId("learnMoreLinkBehavior");
			_jspx_th_h_behavior_4.setBehaviorAction("CLICK;STOP");
			// Must match the id set in learnMoreButton.
			_jspx_th_h_behavior_4.setTargetAction("learnMoreButton");
			_jspx_th_h_behavior_4.setEvent("onclick");
			_jspx_th_h_behavior_4.doStartTag();
			if (_jspx_th_h_behavior_4.doEndTag() == Tag.SKIP_PAGE) {
				_jspx_th_h_behavior_4.release();
				return true;
			}
			_jspx_th_h_behavior_4.release();
  // </hx:behavior>
      return false;
  }
  
  
  /**
   * Learn-more link with no URL set; its only action is the click behavior written in its body
   * after the link text.
   */
  private boolean learnMoreLink(JspTag parent, PageContext pageContext) throws Throwable {
     
      JspWriter out = pageContext.getOut();

      // <hx:outputLinkEx>
			OutputLinkExTag _jspx_th_h_outputLink_0 = new OutputLinkExTag();
			_jspx_th_h_outputLink_0.setPageContext(pageContext);
			_jspx_th_h_outputLink_0.setParent((Tag) parent);
			_jspx_th_h_outputLink_0.setId("learnMoreLink");
			_jspx_th_h_outputLink_0.setStyleClass("outputLink");
			int _jspx_eval_h_outputLink_0 = _jspx_th_h_outputLink_0.doStartTag();
			if (_jspx_eval_h_outputLink_0 != Tag.SKIP_BODY) {
					out.write(fragment40);
          if (learnMoreText(_jspx_th_h_outputLink_0, pageContext))
            return true;
					out.write(fragment40);
          if (learnMoreLinkBehavior(_jspx_th_h_outputLink_0, pageContext))
            return true;
					out.write(fragment25);
			}
			if (_jspx_th_h_outputLink_0.doEndTag() == Tag.SKIP_PAGE) {
				_jspx_th_h_outputLink_0.release();
				return true;
			}
			_jspx_th_h_outputLink_0.release();
  // </hx:outputLinkEx>
      return false;
  }
  
	
  /**
   * Click behavior for the hidden learn-more button; its target action is read from
   * learnMoreLinkTargetAction, so which component is fetched is decided by the bean at render
   * time.
   */
  private boolean learnMoreButtonBehavior(JspTag parent, PageContext pageContext) throws Throwable {
     
      pageContext.getOut();

      // <hx:behavior>
			BehaviorTag _jspx_th_h_behavior_5 = new BehaviorTag();
			_jspx_th_h_behavior_5.setPageContext(pageContext);
			_jspx_th_h_behavior_5.setParent((Tag) parent);
			_jspx_th_h_behavior_5.setId("learnMoreButtonBehavior");
			_jspx_th_h_behavior_5.setBehaviorAction("GET;STOP");
			_jspx_th_h_behavior_5.setTargetAction("#{userPasswordCredentialPageBean.learnMoreLinkTargetAction}");
			_jspx_th_h_behavior_5.setEvent("onclick");
			_jspx_th_h_behavior_5.doStartTag();
			if (_jspx_th_h_behavior_5.doEndTag() == Tag.SKIP_PAGE) {
				_jspx_th_h_behavior_5.release();
				return true;
			}
			_jspx_th_h_behavior_5.release();
  // </hx:behavior>
      return false;
  }
  
  
  /**
   * Submit button hidden with display:none that receives the click forwarded by the link's
   * behavior; being immediate, infoLinkClicked is invoked during Apply Request Values, ahead of
   * validation of the required fields.
   */
  private boolean learnMoreButton(JspTag parent, PageContext pageContext) throws Throwable {
     
      JspWriter out = pageContext.getOut();

      // <hx:commandExButton>
			CommandExButtonTag _jspx_th_h_commandExButton_1 = new CommandExButtonTag();
			_jspx_th_h_commandExButton_1.setPageContext(pageContext);
			_jspx_th_h_commandExButton_1.setParent((Tag) parent);
			_jspx_th_h_commandExButton_1.setType("submit");
			_jspx_th_h_commandExButton_1.setStyle("display:none");
			_jspx_th_h_commandExButton_1.setId("learnMoreButton");
			_jspx_th_h_commandExButton_1.setImmediate("true");
			_jspx_th_h_commandExButton_1.setActionListener("#{userPasswordCredentialPageBean.infoLinkClicked}");
			int _jspx_eval_h_commandExButton_1 = _jspx_th_h_commandExButton_1.doStartTag();
			if (_jspx_eval_h_commandExButton_1 != Tag.SKIP_BODY) {
					out.write(fragment40);
          if (learnMoreButtonBehavior(_jspx_th_h_commandExButton_1, pageContext))
            return true;
					out.write(fragment25);
			}
			if (_jspx_th_h_commandExButton_1.doEndTag() == Tag.SKIP_PAGE) {
				_jspx_th_h_commandExButton_1.release();
				return true;
			}
			_jspx_th_h_commandExButton_1.release();
  // </hx:commandExButton>
      return false;
  }
  
  
  // Link to specific user info
  
  private boolean userInfoPanelBox(JspTag parent, PageContext pageContext) throws Throwable {
     
      // Help area rendered only while showRequiredUserText is true; it holds the icon, the link
      // and the hidden button, and the button must be in the same page as the link so the
      // forwarded click has a target.
      JspWriter out = pageContext.getOut();

      // <hx:panelBox>
			PanelBoxTag _jspx_th_h_panelBox_0 = new PanelBoxTag();
			_jspx_th_h_panelBox_0.setPageContext(pageContext);
			_jspx_th_h_panelBox_0.setParent((Tag) parent);
			_jspx_th_h_panelBox_0.setId("userInfoPanelBox");
			_jspx_th_h_panelBox_0.setRendered("#{userPasswordCredentialPageBean.showRequiredUserText}");
			int _jspx_eval_h_panelBox_0 = _jspx_th_h_panelBox_0.doStartTag();
			if (_jspx_eval_h_panelBox_0 != Tag.SKIP_BODY) {
					out.write(fragment38);
          if (learnMoreImage(_jspx_th_h_panelBox_0, pageContext))
            return true;
					out.write(fragment39);
          if (learnMoreLink(_jspx_th_h_panelBox_0, pageContext))
            return true;
          out.write(fragment25);
          // The button is written after the link; the link's behavior reaches it by id, not by
          // nesting.
          if (learnMoreButton(_jspx_th_h_panelBox_0, pageContext))
            return true;
					out.write(fragment41);
			}
			if (_jspx_th_h_panelBox_0.doEndTag() == Tag.SKIP_PAGE) {
				_jspx_th_h_panelBox_0.release();
				return true;
			}
			_jspx_th_h_panelBox_0.release();
  // </hx:panelBox>
      return false;
  }
  
  
  /**
   * User ID area with id userInputGrid, the second target of regTypeBehavior, so a registry-type
   * change fetches the user ID input and the help area again.
   */
  private boolean userInputGrid(JspTag parent, PageContext pageContext) throws Throwable {
     
      JspWriter out = pageContext.getOut();

      // <hx:panelBox>
			PanelBoxTag _jspx_th_h_panelBox_1 = new PanelBoxTag();
			_jspx_th_h_panelBox_1.setPageContext(pageContext);
			_jspx_th_h_panelBox_1.setParent((Tag) parent);
			_jspx_th_h_panelBox_1.setId("userInputGrid");
			int _jspx_eval_h_panelBox_1 = _jspx_th_h_panelBox_1.doStartTag();
			if (_jspx_eval_h_panelBox_1 != Tag.SKIP_BODY) {
					out.write(fragment34);
					out.write(fragment35);
          // A true result means a page skip from the input or its auto-focus child and is passed
          // straight up.
          if (userIdField(_jspx_th_h_panelBox_1, pageContext))
            return true;
					out.write(fragment36);
					out.write(fragment37);
          if (userInfoPanelBox(_jspx_th_h_panelBox_1, pageContext))
            return true;
					out.write(fragment42);
			}
			if (_jspx_th_h_panelBox_1.doEndTag() == Tag.SKIP_PAGE) {
				_jspx_th_h_panelBox_1.release();
				return true;
			}
			_jspx_th_h_panelBox_1.release();
  // </hx:panelBox>
      return false;
  }
  

	
  /**
   * Label tied through its for attribute to passwordField; both ids must change together.
   */
  private boolean passwordLabel(JspTag parent, PageContext pageContext) throws Throwable {
     
      pageContext.getOut();

      // <usmc:outputLabel>
			UsmcOutputLabelTag _jspx_th_h_outputLabel_3 = new UsmcOutputLabelTag();
			_jspx_th_h_outputLabel_3.setPageContext(pageContext);
			_jspx_th_h_outputLabel_3.setParent((Tag) parent);
			_jspx_th_h_outputLabel_3.setId("passwordLabel");
			_jspx_th_h_outputLabel_3.setStyleClass("outputLabel");
			_jspx_th_h_outputLabel_3.setFor("passwordField");
			_jspx_th_h_outputLabel_3.setValue("#{msg.password}");
			_jspx_th_h_outputLabel_3.doStartTag();
			if (_jspx_th_h_outputLabel_3.doEndTag() == Tag.SKIP_PAGE) {
				_jspx_th_h_outputLabel_3.release();
				return true;
			}
			_jspx_th_h_outputLabel_3.release();
  // </usmc:outputLabel>
      return false;
  }
  
  
  /**
   * Password input bound to password, required, 128 characters at most and 40 columns; unlike the
   * user ID input it has no disabled expression.
   */
  private boolean passwordField(JspTag parent, PageContext pageContext) throws Throwable {
     
      pageContext.getOut();

      // <h:inputSecret>
			InputSecretTag _jspx_th_h_inputSecret_0 = new InputSecretTag();
			_jspx_th_h_inputSecret_0.setPageContext(pageContext);
			_jspx_th_h_inputSecret_0.setParent((Tag) parent);
			_jspx_th_h_inputSecret_0.setId("passwordField");
			_jspx_th_h_inputSecret_0.setStyleClass("inputText");
			// With redisplay off, the current value is kept out of the rendered field, so the
			// field comes back blank after a re-render.
			_jspx_th_h_inputSecret_0.setRedisplay("false");
			_jspx_th_h_inputSecret_0.setValue("#{userPasswordCredentialPageBean.password}");
			_jspx_th_h_inputSecret_0.setMaxlength("128");
			_jspx_th_h_inputSecret_0.setSize("40");
			_jspx_th_h_inputSecret_0.setRequired("true");
			_jspx_th_h_inputSecret_0.doStartTag();
			if (_jspx_th_h_inputSecret_0.doEndTag() == Tag.SKIP_PAGE) {
				_jspx_th_h_inputSecret_0.release();
				return true;
			}
			_jspx_th_h_inputSecret_0.release();
  // </h:inputSecret>
      return false;
  }
  
  
  /**
   * Label tied through its for attribute to verifyPasswordField; both ids must change together.
   */
  private boolean verifyPasswordLabel(JspTag parent, PageContext pageContext) throws Throwable {
     
      pageContext.getOut();

      // <usmc:outputLabel>
			UsmcOutputLabelTag _jspx_th_h_outputLabel_4 = new UsmcOutputLabelTag();
			_jspx_th_h_outputLabel_4.setPageContext(pageContext);
			_jspx_th_h_outputLabel_4.setParent((Tag) parent);
			_jspx_th_h_outputLabel_4.setId("verifyPasswordFieldLabel");
			_jspx_th_h_outputLabel_4.setStyleClass("outputLabel");
			_jspx_th_h_outputLabel_4.setFor("verifyPasswordField");
			_jspx_th_h_outputLabel_4.setValue("#{msg.verify_Password}");
			_jspx_th_h_outputLabel_4.doStartTag();
			if (_jspx_th_h_outputLabel_4.doEndTag() == Tag.SKIP_PAGE) {
				_jspx_th_h_outputLabel_4.release();
				return true;
			}
			_jspx_th_h_outputLabel_4.release();
  // </usmc:outputLabel>
      return false;
  }
  
  
  /**
   * Second password input bound to verifyPassword with the same required, length and width
   * settings as passwordField; this code does not compare the two.
   */
  private boolean verifyPasswordField(JspTag parent, PageContext pageContext) throws Throwable {
     
      pageContext.getOut();

      // <h:inputSecret>
			InputSecretTag _jspx_th_h_inputSecret_1 = new InputSecretTag();
			_jspx_th_h_inputSecret_1.setPageContext(pageContext);
			_jspx_th_h_inputSecret_1.setParent((Tag) parent);
			_jspx_th_h_inputSecret_1.setId("verifyPasswordField");
			_jspx_th_h_inputSecret_1.setStyleClass("inputText");
			// Same as passwordField: the verification value is not written back on a re-render.
			_jspx_th_h_inputSecret_1.setRedisplay("false");
			_jspx_th_h_inputSecret_1.setValue("#{userPasswordCredentialPageBean.verifyPassword}");
			_jspx_th_h_inputSecret_1.setMaxlength("128");
			_jspx_th_h_inputSecret_1.setSize("40");
			_jspx_th_h_inputSecret_1.setRequired("true");
			_jspx_th_h_inputSecret_1.doStartTag();
			if (_jspx_th_h_inputSecret_1.doEndTag() == Tag.SKIP_PAGE) {
				_jspx_th_h_inputSecret_1.release();
				return true;
			}
			_jspx_th_h_inputSecret_1.release();
  // </h:inputSecret>
      return false;
  }
  
  
  
  /**
   * User and password box with id userPassCredentialUserInfoBox, the target of both
   * behaviorSwitchUser and its own userInfoBoxSubmit refresh. It has no rendered flag, so it is
   * present on every render; its children follow in order: refresh tag, user ID label, user ID
   * area, then the two password labels and fields.
   */
  private boolean userPassCredentialUserInfoBox(JspTag parent, PageContext pageContext) throws Throwable {
     
      JspWriter out = pageContext.getOut();

      // <hx:panelBox>
			PanelBoxTag _jspx_th_ic_panelBox_6 = new PanelBoxTag();
			_jspx_th_ic_panelBox_6.setPageContext(pageContext);
			_jspx_th_ic_panelBox_6.setParent((Tag) parent);
			_jspx_th_ic_panelBox_6.setId("userPassCredentialUserInfoBox");
			_jspx_th_ic_panelBox_6.setLayout("pageDirection");
			_jspx_th_ic_panelBox_6.setWidth("100%");
			int _jspx_eval_ic_panelBox_6 = _jspx_th_ic_panelBox_6.doStartTag();
			if (_jspx_eval_ic_panelBox_6 != Tag.SKIP_BODY) {
					out.write(fragment32);
          // The refresh tag is written first, inside the box it targets.
          if (userInfoBoxRefresh(_jspx_th_ic_panelBox_6, pageContext))
            return true;
					out.write(fragment33);
          if (userIdLabel(_jspx_th_ic_panelBox_6, pageContext))
            return true;
          out.write(fragment16);
          if (userInputGrid(_jspx_th_ic_panelBox_6, pageContext))
            return true;
					out.write(fragment20);
          if (passwordLabel(_jspx_th_ic_panelBox_6, pageContext))
            return true;
					out.write(fragment20);
          if (passwordField(_jspx_th_ic_panelBox_6, pageContext))
            return true;
					out.write(fragment32);
          if (verifyPasswordLabel(_jspx_th_ic_panelBox_6, pageContext))
            return true;
					out.write(fragment43);
          if (verifyPasswordField(_jspx_th_ic_panelBox_6, pageContext))
            return true;
					out.write(fragment12);
			}
			if (_jspx_th_ic_panelBox_6.doEndTag() == Tag.SKIP_PAGE) {
				_jspx_th_ic_panelBox_6.release();
				return true;
			}
			_jspx_th_ic_panelBox_6.release();
  // </hx:panelBox>
      return false;
  }
  

  // MAIN PNB BOX 
  private boolean userPassMainPanelBox(PageContext pageContext) throws Throwable {
     
      // Root of the form, written with a null parent because it sits directly in the page.
      // Children are written in page order: hidden grid, message box, endpoint and type lines,
      // information box, details box, then the credential box.
      JspWriter out = pageContext.getOut();

      // <hx:panelBox>
			PanelBoxTag _jspx_th_ic_panelBox_7 = new PanelBoxTag();
			_jspx_th_ic_panelBox_7.setPageContext(pageContext);
			_jspx_th_ic_panelBox_7.setParent(null);
			_jspx_th_ic_panelBox_7.setId("userPassMainPanelBox");
			_jspx_th_ic_panelBox_7.setLayout("pageDirection");
			_jspx_th_ic_panelBox_7.setWidth("100%");
			int _jspx_eval_ic_panelBox_7 = _jspx_th_ic_panelBox_7.doStartTag();
			if (_jspx_eval_ic_panelBox_7 != Tag.SKIP_BODY) {
					out.write(fragment4);
					out.write(fragment2);
					out.write(fragment2);
					out.write(fragment5);
					out.write(fragment2);
					out.write(fragment2);
					out.write(fragment2);
					out.write(fragment6);
          // The hidden grid is written first so the switchUser button is in the page before any
          // conditional content.
          if (hiddenPanelGrid(_jspx_th_ic_panelBox_7, pageContext))
            return true;
					out.write(fragment10);
          if (userPwMessageBox(_jspx_th_ic_panelBox_7, pageContext))
            return true;
					out.write(fragment11);
          if (endpointNameText(_jspx_th_ic_panelBox_7, pageContext))
            return true;
					out.write(fragment12);
          if (sapTypeText(_jspx_th_ic_panelBox_7, pageContext))
            return true;
					out.write(fragment13);
          if (userPassInformationPanelBox(_jspx_th_ic_panelBox_7, pageContext))
            return true;
					out.write(fragment10);
          if (userPassDetailsPanelBox(_jspx_th_ic_panelBox_7, pageContext))
            return true;
					out.write(fragment31);
          // Written last inside the root box; the switch-user button and the refresh tag both
          // target this box by id.
          if (userPassCredentialUserInfoBox(_jspx_th_ic_panelBox_7, pageContext))
            return true;
					out.write(fragment44);
			}
			if (_jspx_th_ic_panelBox_7.doEndTag() == Tag.SKIP_PAGE) {
				_jspx_th_ic_panelBox_7.release();
				return true;
			}
			_jspx_th_ic_panelBox_7.release();
  // </hx:panelBox>
      return false;
  }
  
  
  // Script that clicks the hidden switch-user button when the context chooser changes
  private boolean changeUserScript(PageContext pageContext) throws Throwable {
     
      // Top-level script tag, outside the root box. Its value holds a #{...} expression for
      // switchUserHidden inside the JavaScript, so the id of the element to click comes from the
      // bean.
      pageContext.getOut();

      // <exfaces:script>
			ScriptTag _jspx_th_usmc_script_0 = new ScriptTag();
			_jspx_th_usmc_script_0.setPageContext(pageContext);
			_jspx_th_usmc_script_0.setParent(null);
			_jspx_th_usmc_script_0.setType("text/javascript");
			// Defines changeTheUser as a global function: where document.createEvent exists it
			// builds a click mouse event and dispatches it to the element whose id is in
			// switchUser3, only if that element is found; the context chooser calls this function
			// after a change.
			_jspx_th_usmc_script_0.setValue("\r\n\r\n \t var switchUser3 = '#{userPasswordCredentialPageBean.switchUserHidden}';   \r\n\r\n\t /* Selecting an ME from the drop down calls this method  */\r\n     changeTheUser = function (){\t      \r\n         if ( document.createEvent ) {         \r\n            var evObj = document.createEvent('MouseEvents') ;\r\n            evObj.initMouseEvent('click', true, true, window,0, 0, 0, 0, 0, false, false, false, false, 0, null);    \r\n\r\n\t\t\tif (document.getElementById(switchUser3) != null) {\t\t\t\t\t\t\r\n\t\t\t            document.getElementById(switchUser3).dispatchEvent(evObj);              \t\t\t\r\n\t\t\t}                                         \r\n         } else if ( document.createEventObject ) {  \r\n            document.getElementById(switchUser3).fireEvent(evObj);         \r\n         }                    \t\t                    \r\n     }  \t\t                \r\n");
			_jspx_th_usmc_script_0.doStartTag();
			if (_jspx_th_usmc_script_0.doEndTag() == Tag.SKIP_PAGE) {
				_jspx_th_usmc_script_0.release();
				return true;
			}
			_jspx_th_usmc_script_0.release();
  // </exfaces:script>
      return false;
  }


}
