/*
 * Renders a portlet page of manual-install documentation. It writes fixed markup and uses the
 * portlet DefineObjectsTag to expose the render request, response and config. It links two
 * stylesheets through the response's URL encoding and loads two resource bundles under the names
 * MRI and SEARCH. Inside a JSF view it nests a script collector and a form holding a
 * printable-version link, a panel grid bound to
 * manualInstallDocumentationBean.documentationLayout, and a box with a close button tied to that
 * bean's onClose listener. Each tag is given its page context and parent, then started, ended and
 * released in that order, and a SKIP_PAGE result from any end tag stops the page at once.
 */
package cynovik.jsps.update;

import com.ibm.faces.taglib.html_extended.CommandExButtonTag;
import com.ibm.faces.taglib.html_extended.OutputLinkExTag;
import com.ibm.faces.taglib.html_extended.PanelBoxTag;
import com.ibm.faces.taglib.html_extended.ScriptCollectorTag;
import com.ibm.usmi.console.widgets.UsmcFormTag;
import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.ibm.ws.jsp.runtime.JspClassInformation;
import com.ibm.ws.jsp.runtime.WsSkipPageException;
import com.ibm.ws.portletcontainer.tags.DefineObjectsTag;
import com.sun.faces.taglib.html_basic.OutputTextTag;
import com.sun.faces.taglib.html_basic.PanelGridTag;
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

import org.apache.jasper.runtime.ProtectedFunctionMapper;

public final class _ManualInstallDocumentation extends HttpJspBase implements JspClassInformation 
{
    /**
     * Paths of included fragments reported by getDependants; the static block fills it once with a
     * single entry naming the header fragment.
     */
    private static String [] _jspx_includes;
    
    public _ManualInstallDocumentation () {
    }
    
    
    /* return an array containing the dependants for this jsp page. */
    public String[] getDependants() {
    	// Returns the shared static array itself, so anything a caller writes into it is seen by
    	// every later caller.
    	return _jspx_includes;
    }

	private static String _jspVersion = new String("unknown");

    /* return a version string identifying the version of the jsp page and all dependant jsp page fragments. */
    public String getVersionInformation() {
    	return _jspVersion;
    }


	public boolean isDebugClassFile() {
		// Nothing in this class assigns _jspx_isDebugClass after its declaration, so this reports
		// false.
		return  _jspx_isDebugClass;
	}

	private static boolean _jspx_isDebugClass = false;

    static {
        // Sized for exactly one dependant, the header fragment.
        _jspx_includes = new String[1];
        _jspx_includes[0] = "/jsps/fragments/Header.jsp^1401718643033^Mon Jun 02 10:17:23 EDT 2014";
    }
    
    /**
     * The page's fixed markup, held as character arrays and written with out.write in the order
     * _jspService needs; some are reused, such as _c for each bare line break and _c7 both before
     * and after the script collector. Converting the text once at class load avoids building it
     * again on each request.
     */
    private static final char _c[] = "\r\n".toCharArray();
    private static final char _c2[] = "\r\n\r\n".toCharArray();
    private static final char _c3[] = "\t\t\t    \r\n".toCharArray();
    /**
     * _c4, _c5 and _c6 bracket the two stylesheet URLs: _c4 opens the first LINK href, _c5 closes
     * it and opens the second, and _c6 closes the second.
     */
    private static final char _c4[] = "\r\n\r\n<LINK rel=\"stylesheet\" type=\"text/css\" href='".toCharArray();
    private static final char _c5[] = "'>\t\r\n<LINK rel=\"stylesheet\" type=\"text/css\" href='".toCharArray();
    private static final char _c6[] = "'>\t\t\r\n\r\n".toCharArray();
    private static final char _c7[] = "\r\n    ".toCharArray();
    private static final char _c8[] = "\r\n\t\t".toCharArray();
    private static final char _c9[] = "\r\n        \r\n        \t".toCharArray();
    private static final char _c10[] = "\r\n\t\t\t\t".toCharArray();
    private static final char _c11[] = "\r\n\t\t\t".toCharArray();
    private static final char _c12[] = "\r\n\r\n        \t".toCharArray();
    private static final char _c13[] = "\t\r\n        \r\n\t        ".toCharArray();
    private static final char _c14[] = "\r\n\t            ".toCharArray();
    private static final char _c15[] = "\r\n\t        ".toCharArray();
    private static final char _c16[] = "\r\n\r\n \t   ".toCharArray();
    private static final char _c17[] = "\r\n\r\n\r\n".toCharArray();
 
    public void _jspService(HttpServletRequest request, HttpServletResponse  response)
                  throws IOException, ServletException {
        JspFactory factory = null;
        PageContext pageContext = null;
        JspWriter out = null;
        JspWriter initOut = null;


        try  {

            /* set up our environment so other jsp tag libs can access them. */
            factory = JspFactory.getDefaultFactory();
            // Set before any output is written so the UTF-8 charset applies to everything the page
            // writer sends.
            response.setContentType("text/html; charset=UTF-8");
            // Arguments are: no error page URL, no session (false), an 8192-character buffer, and
            // autoflush on.
            pageContext = factory.getPageContext(this, request, response,
            				null, false , 8192, true);
            pageContext.getServletContext();
            pageContext.getServletConfig();
            
            out = pageContext.getOut();
            // out is swapped for a body buffer while the view tag's body runs, so initOut keeps
            // the page-level writer; the catch block goes back to it before clearing output.
            initOut =	out;
            {
    out.write( _c );
    out.write( _c2 );
    out.write( _c2 );
    out.write( _c3 );
    out.write( _c );
    out.write( _c );
    out.write( _c );
    out.write( _c );
    out.write( _c );
    out.write( _c2 );
    out.write( _c );

// These stay null until the defineObjects tag publishes them as page-scope attributes.
PortletRequest renderRequest = null;
RenderResponse renderResponse = null;
PortletConfig portletConfig = null;

 {
      DefineObjectsTag _jspx_th_portlet_defineObjects_0 = new DefineObjectsTag();
      _jspx_th_portlet_defineObjects_0.setPageContext(pageContext);
      _jspx_th_portlet_defineObjects_0.setParent(null);
     _jspx_th_portlet_defineObjects_0.doStartTag();
        // Read after doStartTag and again after doEndTag, so the variables end up holding whatever
        // the tag has left in place once it has finished.
        renderRequest  = (PortletRequest) pageContext.findAttribute("renderRequest");
        renderResponse = (RenderResponse) pageContext.findAttribute("renderResponse");
        portletConfig  = (PortletConfig)  pageContext.findAttribute("portletConfig");
                     // On SKIP_PAGE the tag is released and the method returns, so no later markup
                     // is written; the finally block still hands the page context back.
                     if (_jspx_th_portlet_defineObjects_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
        _jspx_th_portlet_defineObjects_0.release();
  return ;
  }


renderRequest  = (PortletRequest) pageContext.findAttribute("renderRequest");
renderResponse = (RenderResponse) pageContext.findAttribute("renderResponse");
portletConfig  = (PortletConfig)  pageContext.findAttribute("portletConfig");

_jspx_th_portlet_defineObjects_0.release();
}

    out.write( _c4 );
    // Builds the context path plus /theme/updatestyles.css, so a context of "/update" gives
    // "/update/theme/updatestyles.css", then passes it through encodeURL. This needs both
    // renderRequest and renderResponse to be found; if either is null the NullPointerException
    // goes to the catch block.
    out.print( renderResponse.encodeURL( new StringBuffer().append(renderRequest.getContextPath()).append("/theme/updatestyles.css").toString() ) );
    out.write( _c5 );
    out.print( renderResponse.encodeURL( new StringBuffer().append(renderRequest.getContextPath()).append("/theme/updateSearchStyles.css").toString() ) );
    out.write( _c6 );
{
      LoadBundleTag _jspx_th_f_loadBundle_0 = new LoadBundleTag();
      _jspx_th_f_loadBundle_0.setPageContext(pageContext);
      _jspx_th_f_loadBundle_0.setParent(null);
      // The bundle is exposed as MRI, which the #{MRI...} expressions below depend on, so it has
      // to be loaded before the view starts.
      _jspx_th_f_loadBundle_0.setBasename("com.ibm.usmi.console.updates.mri.UpdateConsoleResources");
      _jspx_th_f_loadBundle_0.setVar("MRI");
     _jspx_th_f_loadBundle_0.doStartTag();
                     if (_jspx_th_f_loadBundle_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
        _jspx_th_f_loadBundle_0.release();
  return ;
  }


_jspx_th_f_loadBundle_0.release();
}

out.write( _c );
{
      LoadBundleTag _jspx_th_f_loadBundle_1 = new LoadBundleTag();
      _jspx_th_f_loadBundle_1.setPageContext(pageContext);
      _jspx_th_f_loadBundle_1.setParent(null);
      // Same steps as the MRI bundle, exposed under the name SEARCH.
      _jspx_th_f_loadBundle_1.setBasename("com.ibm.usmi.console.updates.mri.UpdateSearchResources");
      _jspx_th_f_loadBundle_1.setVar("SEARCH");
     _jspx_th_f_loadBundle_1.doStartTag();
                     if (_jspx_th_f_loadBundle_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
        _jspx_th_f_loadBundle_1.release();
  return ;
  }


_jspx_th_f_loadBundle_1.release();
}

out.write( _c );
out.write( _c );

  {
       ViewTag _jspx_th_f_view_0 = new ViewTag();
       _jspx_th_f_view_0.setPageContext(pageContext);
       _jspx_th_f_view_0.setParent(null);
      // The start result sets how the body is handled: SKIP_BODY skips it, EVAL_BODY_INCLUDE
      // writes it straight to out, and any other value pushes a body buffer that becomes out and
      // is given to the tag before doInitBody.
      int _jspx_eval_f_view_0 = _jspx_th_f_view_0.doStartTag();
      if (_jspx_eval_f_view_0 != javax.servlet.jsp.tagext.BodyTag.SKIP_BODY)  {
         if (_jspx_eval_f_view_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)  {
         out = pageContext.pushBody();
         _jspx_th_f_view_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
         _jspx_th_f_view_0.doInitBody();
      }
   // Writes the view body once per pass and repeats only while doAfterBody returns
   // EVAL_BODY_AGAIN.
   do  {
      out.write( _c7 );
       
{
      ScriptCollectorTag _jspx_th_ex_scriptCollector_0 = new ScriptCollectorTag();
      _jspx_th_ex_scriptCollector_0.setPageContext(pageContext);
      // Each nested tag is given its enclosing tag as parent, so the component tree follows the
      // nesting shown here.
      _jspx_th_ex_scriptCollector_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_f_view_0);
      _jspx_th_ex_scriptCollector_0.setId("installDocumentation_scriptCollector");
      int _jspx_eval_ex_scriptCollector_0 = _jspx_th_ex_scriptCollector_0.doStartTag();
      if (_jspx_eval_ex_scriptCollector_0 != javax.servlet.jsp.tagext.BodyTag.SKIP_BODY)  {
                  out.write( _c8 );
{
      UsmcFormTag _jspx_th_hx_form_0 = new UsmcFormTag();
      _jspx_th_hx_form_0.setPageContext(pageContext);
      _jspx_th_hx_form_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_ex_scriptCollector_0);
      _jspx_th_hx_form_0.setId("installDocumentation_form");
      int _jspx_eval_hx_form_0 = _jspx_th_hx_form_0.doStartTag();
      if (_jspx_eval_hx_form_0 != javax.servlet.jsp.tagext.BodyTag.SKIP_BODY)  {
                  out.write( _c9 );
{
      OutputLinkExTag _jspx_th_hx_outputLinkEx_0 = new OutputLinkExTag();
      _jspx_th_hx_outputLinkEx_0.setPageContext(pageContext);
      _jspx_th_hx_outputLinkEx_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_form_0);
      _jspx_th_hx_outputLinkEx_0.setId("installDocumentation_link");
      _jspx_th_hx_outputLinkEx_0.setStyleClass("outputLinkEx");
      // The link target is "#", and the click runs the client-side onPrintableVersion() script.
      _jspx_th_hx_outputLinkEx_0.setOnclick("onPrintableVersion();");
      _jspx_th_hx_outputLinkEx_0.setValue("#");
      int _jspx_eval_hx_outputLinkEx_0 = _jspx_th_hx_outputLinkEx_0.doStartTag();
      if (_jspx_eval_hx_outputLinkEx_0 != javax.servlet.jsp.tagext.BodyTag.SKIP_BODY)  {
                  out.write( _c10 );
{
      OutputTextTag _jspx_th_hx_outputText_0 = new OutputTextTag();
      _jspx_th_hx_outputText_0.setPageContext(pageContext);
      _jspx_th_hx_outputText_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_outputLinkEx_0);
      _jspx_th_hx_outputText_0.setId("installDocumentation_linkText");
      _jspx_th_hx_outputText_0.setStyleClass("outputText");
      // The label is looked up by key in the MRI bundle when the expression is evaluated.
      _jspx_th_hx_outputText_0.setValue("#{MRI.TAB_DOCUMENTATION_PRINTABLEVERSION}");
     _jspx_th_hx_outputText_0.doStartTag();
                     if (_jspx_th_hx_outputText_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
        _jspx_th_hx_outputText_0.release();
  return ;
  }


_jspx_th_hx_outputText_0.release();
}

                  out.write( _c11 );
}
                     if (_jspx_th_hx_outputLinkEx_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
        _jspx_th_hx_outputLinkEx_0.release();
  return ;
  }


_jspx_th_hx_outputLinkEx_0.release();
}

                  out.write( _c12 );
{
      PanelGridTag _jspx_th_h_panelGrid_0 = new PanelGridTag();
      _jspx_th_h_panelGrid_0.setPageContext(pageContext);
      _jspx_th_h_panelGrid_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_form_0);
      // With a binding, the bean supplies the panel grid component itself, so the grid's contents
      // come from the bean and this tag has no body.
      _jspx_th_h_panelGrid_0.setBinding("#{manualInstallDocumentationBean.documentationLayout}");
     _jspx_th_h_panelGrid_0.doStartTag();
                     if (_jspx_th_h_panelGrid_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
        _jspx_th_h_panelGrid_0.release();
  return ;
  }


_jspx_th_h_panelGrid_0.release();
}

                  out.write( _c13 );
{
      PanelBoxTag _jspx_th_hx_panelBox_0 = new PanelBoxTag();
      _jspx_th_hx_panelBox_0.setPageContext(pageContext);
      _jspx_th_hx_panelBox_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_form_0);
      _jspx_th_hx_panelBox_0.setId("installDocumentation_buttonBox");
      _jspx_th_hx_panelBox_0.setLayout("lineDirection");
      _jspx_th_hx_panelBox_0.setStyleClass("updateOKCancelButtons");
      int _jspx_eval_hx_panelBox_0 = _jspx_th_hx_panelBox_0.doStartTag();
      if (_jspx_eval_hx_panelBox_0 != javax.servlet.jsp.tagext.BodyTag.SKIP_BODY)  {
                  out.write( _c14 );
{
      CommandExButtonTag _jspx_th_hx_commandExButton_0 = new CommandExButtonTag();
      _jspx_th_hx_commandExButton_0.setPageContext(pageContext);
      _jspx_th_hx_commandExButton_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hx_panelBox_0);
      _jspx_th_hx_commandExButton_0.setId("installDocumentation_closeButton");
      _jspx_th_hx_commandExButton_0.setValue("#{MRI.BUTTON_CLOSE}");
      _jspx_th_hx_commandExButton_0.setStyleClass("commandButton");
      // The bean's onClose listener runs when the form is submitted through this button.
      _jspx_th_hx_commandExButton_0.setActionListener("#{manualInstallDocumentationBean.onClose}");
     _jspx_th_hx_commandExButton_0.doStartTag();
                     if (_jspx_th_hx_commandExButton_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
        _jspx_th_hx_commandExButton_0.release();
  return ;
  }


_jspx_th_hx_commandExButton_0.release();
}

                  out.write( _c15 );
}
                     if (_jspx_th_hx_panelBox_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
        _jspx_th_hx_panelBox_0.release();
  return ;
  }


_jspx_th_hx_panelBox_0.release();
}

                  out.write( _c16 );
}
                     if (_jspx_th_hx_form_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
        _jspx_th_hx_form_0.release();
  return ;
  }


_jspx_th_hx_form_0.release();
}

                  out.write( _c7 );
}
                     if (_jspx_th_ex_scriptCollector_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
        _jspx_th_ex_scriptCollector_0.release();
  return ;
  }


_jspx_th_ex_scriptCollector_0.release();
}

                  out.write( _c );
                  // Any result other than EVAL_BODY_AGAIN ends the loop, so the body is usually
                  // written once.
                  int evalDoAfterBody = _jspx_th_f_view_0.doAfterBody();
      if (evalDoAfterBody != javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN)
         break;
   } while (true);
         // Pops only under the same condition that pushed, so out goes back to the enclosing
         // writer before doEndTag and the push and pop stay paired.
         if (_jspx_eval_f_view_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)  {
         out = pageContext.popBody();
      }
   }
               if (_jspx_th_f_view_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
        _jspx_th_f_view_0.release();
  return ;
  }


_jspx_th_f_view_0.release();
}

    out.write( _c17 );
}            
        } catch (Throwable t) {
            // A SkipPageException ends the page quietly, and a WsSkipPageException only prints its
            // trace when tracing is on. Any other throwable switches back to the page writer,
            // throws away buffered output if there is a buffer, and is passed to
            // handlePageException when a page context exists.
            if (!(t instanceof SkipPageException)){
                  out = initOut;
                if (out != null && out.getBufferSize() != 0)
                    out.clearBuffer();
                if (pageContext != null)
                  pageContext.handlePageException(t);
            }else{
                if (t instanceof WsSkipPageException){
                        ((WsSkipPageException)t).printStackTraceIfTraceEnabled();
                }
            }
        } finally {
            if (factory != null) {
                // Runs however the try block ended, including the early SKIP_PAGE returns, so each
                // page context obtained is handed back to the factory.
                factory.releasePageContext(pageContext);
            }
        }

    }
    private   static ProtectedFunctionMapper _jspx_fnmap_0 = null; 

}
