/*
 * Writes an HTML form fragment for a portlet page. It first emits a stylesheet link and a script
 * tag whose URLs are encoded through the portlet render response. It then loads a resource bundle
 * as msg and drives JSF tag handlers that build a message box, a three-column grid with two
 * single-row lists bound to inventoryoptionspage, and a two-column grid holding a checkbox.
 * Control runs top to bottom in _jspService, and static text comes from char arrays filled once
 * when the class loads.
 */
package cynovik.wizard;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;

/**
 * Page servlet whose base class sends each request to _jspService. The JspClassInformation methods
 * below report fixed class metadata.
 */
public final class _InvOptionsPage extends com.ibm.ws.jsp.runtime.HttpJspBase implements com.ibm.ws.jsp.runtime.JspClassInformation
{

  /**
   * No-argument constructor, so the container can create the page without extra setup.
   */
  public _InvOptionsPage( ) {
  }

    static private org.apache.jasper.runtime.ProtectedFunctionMapper _jspx_fnmap = null;

  /**
   * Holds exactly one entry, which the static block fills. getDependants returns this same array,
   * not a copy, so a caller that changed it would change it for every later caller.
   */
  private static String[] _jspx_dependants = new String[1];

  static {
    // Only index 0 exists, matching the array length of one; the entry names the included header
    // page followed by caret-separated fields.
    _jspx_dependants[0] = "/wizard/Header.jsp^1268189263015^Tue Mar 09 21:47:43 EST 2010";
  }

  /**
   * Returns the shared static array set up above.
   */
  public String[] getDependants() {
    return _jspx_dependants;
  }

  public String getVersionInformation() { return _jspx_classVersion; }
  /**
   * Fixed value returned by getVersionInformation; nothing in this class changes it.
   */
  private static java.lang.String _jspx_classVersion = "unknown";

  public boolean isDebugClassFile() { return _jspx_isDebugClassFile; }
  /**
   * Always false here, so isDebugClassFile reports false on every call.
   */
  private static boolean _jspx_isDebugClassFile = false;

  /**
   * Renders one response per call. Each tag handler is created, given the page context and parent,
   * started, ended and released in that order. A SKIP_PAGE result from any doEndTag returns at
   * once and leaves the rest of the page unwritten. Throwables are routed to the catch block, and
   * the page context is always released in finally.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    JspWriter _jspx_out = null;


    try {
      // The content type with its UTF-8 charset is set before the page context and its writer
      // exist. getPageContext is then called with no error page URL, no session, an 8192-char
      // buffer and autoflush on.
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html; charset=UTF-8");
      pageContext = _jspxFactory.getPageContext(this, request, response,
        null, false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();
      // Keeps a second reference to the page writer so the catch block can restore out before
      // clearing buffered output.
      _jspx_out = out;


      out.write(_jsp_string1);

      // text ( text = "\r\n\r\n" , trim = false )
      out.write(_jsp_string1);

      // Seven CRLFs, a blank-line pair and one more CRLF: whitespace only, so this run adds no
      // visible markup.
      out.write(_jsp_string2);
      out.write(_jsp_string2);
      out.write(_jsp_string2);
      out.write(_jsp_string2);
      out.write(_jsp_string2);
      out.write(_jsp_string2);
      out.write(_jsp_string2);
      out.write(_jsp_string1);
      out.write(_jsp_string2);
      {
        // Handler that is expected to place renderRequest, renderResponse and portletConfig into
        // the page context; the findAttribute calls below read them after doStartTag has run.
        com.ibm.ws.portletcontainer.tags.DefineObjectsTag __swatag0 = new com.ibm.ws.portletcontainer.tags.DefineObjectsTag();
        __swatag0.setPageContext( pageContext );
        __swatag0.setParent( null );
        __swatag0.doStartTag();
        javax.portlet.PortletRequest _t_renderRequest = (javax.portlet.PortletRequest)pageContext.findAttribute("renderRequest");
        javax.portlet.RenderResponse _t_renderResponse = (javax.portlet.RenderResponse)pageContext.findAttribute("renderResponse");
        javax.portlet.PortletConfig _t_portletConfig = (javax.portlet.PortletConfig)pageContext.findAttribute("portletConfig");
        // On SKIP_PAGE the handler is released and the method returns; finally still releases the
        // page context.
        if (__swatag0.doEndTag()==javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
          __swatag0.release();
          return;
        } else {
          // These are the references used below to build URLs. findAttribute returns null if no
          // scope holds a name. A null here makes the encodeURL line throw, and the catch block
          // then hands that exception to handlePageException.
          javax.portlet.PortletRequest renderRequest_ = (javax.portlet.PortletRequest)pageContext.findAttribute("renderRequest");
          javax.portlet.RenderResponse renderResponse_ = (javax.portlet.RenderResponse)pageContext.findAttribute("renderResponse");
          javax.portlet.PortletConfig portletConfig_ = (javax.portlet.PortletConfig)pageContext.findAttribute("portletConfig");
          __swatag0.release();
          // text ( text = "\r\n\r\n<link rel=\"stylesheet\" type=\"text/css\" title=\"Style\"\r\n\thref='" , trim = false )
          out.write(_jsp_string3);

          // Prints inside the href quote that _jsp_string3 opened. For a context path of "/inv",
          // the string "/inv/theme/updatestyles.css" is passed to encodeURL before being written.
          out.print( renderResponse_.encodeURL(renderRequest_.getContextPath()+"/theme/updatestyles.css") );
          // text ( text = "'>\t\r\n\r\n<SCRIPT type=\"text/javascript\" src='" , trim = false )
          out.write(_jsp_string4);

          // Same pattern for the script src: _jsp_string4 opened the quote, and _jsp_string5
          // closes it and the SCRIPT element.
          out.print( renderResponse_.encodeURL(renderRequest_.getContextPath()+"/wizard/updates.js") );
          // text ( text = "'></SCRIPT>\t\r\n\r\n" , trim = false )
          out.write(_jsp_string5);
        }
      }
      // text ( text = "\r\n\t\r\n" , trim = false )
      out.write(_jsp_string6);

      // f:loadBundle ( basename = "com.ibm.usmi.console.inventory.InventoryResources" var = "msg" )
      com.sun.faces.taglib.jsf_core.LoadBundleTag __swatag1 = new com.sun.faces.taglib.jsf_core.LoadBundleTag();
      __swatag1.setPageContext( pageContext );
      __swatag1.setParent( null );
      // Exposes the bundle under the name msg. It has to run before the outputText tags below,
      // whose #{msg...} values look their labels up through it.
      __swatag1.setBasename( "com.ibm.usmi.console.inventory.InventoryResources" );
      __swatag1.setVar( "msg" );
      __swatag1.doStartTag();
      if ( __swatag1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE ) {
        __swatag1.release();
        return;
      }
      __swatag1.release();
      // text ( text = "\r\n\t" , trim = false )
      out.write(_jsp_string7);

      // usmc:messageBox ( id = "name_messagebox" messageCollection = "#{messageBoxBean.messages}" styleClass = "taskInfo" immediate = "true" closeLinkVisible = "true" helpListener = "#{messageBoxBean.handleHelp}" closeListener = "#{messageBoxBean.handleClose}" responseListener = "#{messageBoxBean.handleResponse}" )
      com.ibm.usmi.console.widgets.MessageBoxTag __swatag3 = new com.ibm.usmi.console.widgets.MessageBoxTag();
      // Top-level handler with no parent. Its message collection and the help, close and response
      // listeners are handed over as unevaluated expression strings bound to messageBoxBean.
      __swatag3.setPageContext( pageContext );
      __swatag3.setParent( null );
      __swatag3.setId( "name_messagebox" );
      __swatag3.setMessageCollection( "#{messageBoxBean.messages}" );
      __swatag3.setStyleClass( "taskInfo" );
      __swatag3.setImmediate( "true" );
      __swatag3.setCloseLinkVisible( "true" );
      __swatag3.setHelpListener( "#{messageBoxBean.handleHelp}" );
      __swatag3.setCloseListener( "#{messageBoxBean.handleClose}" );
      __swatag3.setResponseListener( "#{messageBoxBean.handleResponse}" );
      __swatag3.doStartTag();
      if ( __swatag3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE ) {
        __swatag3.release();
        return;
      }
      __swatag3.release();
      // text ( text = "\r\n\t\t" , trim = false )
      out.write(_jsp_string8);

      // h:panelGrid ( id = "grid1" styleClass = "panelGrid" columns = "3" cellpadding = "10" )
      com.sun.faces.taglib.html_basic.PanelGridTag __swatag4 = new com.sun.faces.taglib.html_basic.PanelGridTag();
      __swatag4.setPageContext( pageContext );
      __swatag4.setParent( null );
      __swatag4.setId( "grid1" );
      __swatag4.setStyleClass( "panelGrid" );
      __swatag4.setColumns( "3" );
      __swatag4.setCellpadding( "10" );
      // A start result of 0 is SKIP_BODY. Any other value lets the body run, so the grid's
      // children are only created and written when the grid asks for its body.
      int __swatag_result5 = __swatag4.doStartTag();
      if ( __swatag_result5 != 0 ) {
        // text ( text = "\r\n\t\t\t" , trim = false )
        out.write(_jsp_string9);

        // h:outputText ( id = "text2" styleClass = "outputText" value = "#{msg.TIMEOUTLABLE}" )
        com.sun.faces.taglib.html_basic.OutputTextTag __swatag6 = new com.sun.faces.taglib.html_basic.OutputTextTag();
        __swatag6.setPageContext( pageContext );
        // Linking the grid as parent lets the child handler find its enclosing grid. With columns
        // set to 3, the six children fill two rows in order: text2, listbox1, text4, then text3,
        // listbox2, text5.
        __swatag6.setParent( __swatag4 );
        __swatag6.setId( "text2" );
        __swatag6.setStyleClass( "outputText" );
        __swatag6.setValue( "#{msg.TIMEOUTLABLE}" );
        int __swatag_result7 = __swatag6.doStartTag();
        if ( __swatag_result7 != 0 ) {
          // text ( text = "\r\n\t\t\t" , trim = false )
          out.write(_jsp_string9);

        }
        // doEndTag is checked whether or not the body ran, so a SKIP_PAGE from a label still stops
        // the page.
        if ( __swatag6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE ) {
          __swatag6.release();
          return;
        }
        __swatag6.release();
        // text ( text = "\r\n\r\n\t\t\t" , trim = false )
        out.write(_jsp_string10);

        // h:selectOneListbox ( id = "listbox1" styleClass = "selectOneListbox" value = "#{inventoryoptionspage.timeoutperiod}" size = "1" )
        com.sun.faces.taglib.html_basic.SelectOneListboxTag __swatag8 = new com.sun.faces.taglib.html_basic.SelectOneListboxTag();
        __swatag8.setPageContext( pageContext );
        __swatag8.setParent( __swatag4 );
        __swatag8.setId( "listbox1" );
        __swatag8.setStyleClass( "selectOneListbox" );
        // The selected option is bound to inventoryoptionspage.timeoutperiod. A size of "1" makes
        // the list show one row at a time.
        __swatag8.setValue( "#{inventoryoptionspage.timeoutperiod}" );
        __swatag8.setSize( "1" );
        int __swatag_result9 = __swatag8.doStartTag();
        if ( __swatag_result9 != 0 ) {
          // text ( text = "\r\n\t\t\t\t" , trim = false )
          out.write(_jsp_string11);

          // f:selectItems ( value = "#{inventoryoptionspage.timeoutList}" )
          com.sun.faces.taglib.jsf_core.SelectItemsTag __swatag10 = new com.sun.faces.taglib.jsf_core.SelectItemsTag();
          __swatag10.setPageContext( pageContext );
          // Its parent is the list, not the grid, so the items from timeoutList become that list's
          // options.
          __swatag10.setParent( __swatag8 );
          __swatag10.setValue( "#{inventoryoptionspage.timeoutList}" );
          __swatag10.doStartTag();
          if ( __swatag10.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE ) {
            __swatag10.release();
            return;
          }
          __swatag10.release();
          // text ( text = "\t\t\t\t\r\n\t\t\t" , trim = false )
          out.write(_jsp_string12);

        }
        if ( __swatag8.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE ) {
          __swatag8.release();
          return;
        }
        __swatag8.release();
        // text ( text = "\r\n\r\n\t\t\t" , trim = false )
        out.write(_jsp_string10);

        // h:outputText ( id = "text4" styleClass = "outputText" value = "#{msg.OPTIONMINUTES}" )
        com.sun.faces.taglib.html_basic.OutputTextTag __swatag12 = new com.sun.faces.taglib.html_basic.OutputTextTag();
        __swatag12.setPageContext( pageContext );
        __swatag12.setParent( __swatag4 );
        __swatag12.setId( "text4" );
        __swatag12.setStyleClass( "outputText" );
        __swatag12.setValue( "#{msg.OPTIONMINUTES}" );
        // The start result is not kept here because no body text is written for this label, unlike
        // text2 and text3.
        __swatag12.doStartTag();
        if ( __swatag12.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE ) {
          __swatag12.release();
          return;
        }
        __swatag12.release();
        // text ( text = "\r\n\t\t\t" , trim = false )
        out.write(_jsp_string9);

        // h:outputText ( id = "text3" styleClass = "outputText" value = "#{msg.MAXCOLLECTIONSLABLE}" )
        com.sun.faces.taglib.html_basic.OutputTextTag __swatag14 = new com.sun.faces.taglib.html_basic.OutputTextTag();
        __swatag14.setPageContext( pageContext );
        __swatag14.setParent( __swatag4 );
        __swatag14.setId( "text3" );
        __swatag14.setStyleClass( "outputText" );
        __swatag14.setValue( "#{msg.MAXCOLLECTIONSLABLE}" );
        int __swatag_result15 = __swatag14.doStartTag();
        if ( __swatag_result15 != 0 ) {
          // text ( text = "\r\n\t\t\t" , trim = false )
          out.write(_jsp_string9);

        }
        if ( __swatag14.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE ) {
          __swatag14.release();
          return;
        }
        __swatag14.release();
        // text ( text = "\r\n\t\t\t\r\n\r\n\t\t\t" , trim = false )
        out.write(_jsp_string13);

        // h:selectOneListbox ( id = "listbox2" styleClass = "selectOneListbox" value = "#{inventoryoptionspage.simuCollect}" size = "1" )
        com.sun.faces.taglib.html_basic.SelectOneListboxTag __swatag16 = new com.sun.faces.taglib.html_basic.SelectOneListboxTag();
        __swatag16.setPageContext( pageContext );
        __swatag16.setParent( __swatag4 );
        __swatag16.setId( "listbox2" );
        __swatag16.setStyleClass( "selectOneListbox" );
        // Same shape as listbox1, but the selection binds to simuCollect and its options come from
        // simuCollections below.
        __swatag16.setValue( "#{inventoryoptionspage.simuCollect}" );
        __swatag16.setSize( "1" );
        int __swatag_result17 = __swatag16.doStartTag();
        if ( __swatag_result17 != 0 ) {
          // text ( text = "\r\n\t\t\t\t" , trim = false )
          out.write(_jsp_string11);

          // f:selectItems ( value = "#{inventoryoptionspage.simuCollections}" )
          com.sun.faces.taglib.jsf_core.SelectItemsTag __swatag18 = new com.sun.faces.taglib.jsf_core.SelectItemsTag();
          __swatag18.setPageContext( pageContext );
          __swatag18.setParent( __swatag16 );
          __swatag18.setValue( "#{inventoryoptionspage.simuCollections}" );
          __swatag18.doStartTag();
          if ( __swatag18.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE ) {
            __swatag18.release();
            return;
          }
          __swatag18.release();
          // text ( text = "\t\t\t\r\n\t\t\t" , trim = false )
          out.write(_jsp_string14);

        }
        if ( __swatag16.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE ) {
          __swatag16.release();
          return;
        }
        __swatag16.release();
        // text ( text = "\r\n\t\t\t\r\n\t\t\t" , trim = false )
        out.write(_jsp_string15);

        // h:outputText ( id = "text5" styleClass = "outputText" value = "#{msg.OPTIONAGENTS}" )
        com.sun.faces.taglib.html_basic.OutputTextTag __swatag20 = new com.sun.faces.taglib.html_basic.OutputTextTag();
        __swatag20.setPageContext( pageContext );
        __swatag20.setParent( __swatag4 );
        __swatag20.setId( "text5" );
        __swatag20.setStyleClass( "outputText" );
        __swatag20.setValue( "#{msg.OPTIONAGENTS}" );
        __swatag20.doStartTag();
        if ( __swatag20.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE ) {
          __swatag20.release();
          return;
        }
        __swatag20.release();
        // text ( text = "\r\n\t\t" , trim = false )
        out.write(_jsp_string8);

      }
      // The grid is ended only after all six children have been released, since they sit inside
      // it.
      if ( __swatag4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE ) {
        __swatag4.release();
        return;
      }
      __swatag4.release();
      // text ( text = "\r\n\r\n\t\t" , trim = false )
      out.write(_jsp_string16);

      // h:panelGrid ( id = "grid2" styleClass = "panelGrid" columns = "2" )
      com.sun.faces.taglib.html_basic.PanelGridTag __swatag22 = new com.sun.faces.taglib.html_basic.PanelGridTag();
      __swatag22.setPageContext( pageContext );
      __swatag22.setParent( null );
      __swatag22.setId( "grid2" );
      __swatag22.setStyleClass( "panelGrid" );
      __swatag22.setColumns( "2" );
      // Two columns with two children give one row: checkbox1, then its label text1.
      int __swatag_result23 = __swatag22.doStartTag();
      if ( __swatag_result23 != 0 ) {
        // text ( text = "\r\n\t\t\t" , trim = false )
        out.write(_jsp_string9);

        // h:selectBooleanCheckbox ( id = "checkbox1" styleClass = "selectBooleanCheckbox" value = "#{inventoryoptionspage.retryAgent}" )
        com.sun.faces.taglib.html_basic.SelectBooleanCheckboxTag __swatag24 = new com.sun.faces.taglib.html_basic.SelectBooleanCheckboxTag();
        __swatag24.setPageContext( pageContext );
        __swatag24.setParent( __swatag22 );
        __swatag24.setId( "checkbox1" );
        __swatag24.setStyleClass( "selectBooleanCheckbox" );
        // The checkbox state is bound to inventoryoptionspage.retryAgent, and label text1 sits
        // beside it in the next cell.
        __swatag24.setValue( "#{inventoryoptionspage.retryAgent}" );
        int __swatag_result25 = __swatag24.doStartTag();
        if ( __swatag_result25 != 0 ) {
          // text ( text = "\r\n\t\t\t" , trim = false )
          out.write(_jsp_string9);

        }
        if ( __swatag24.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE ) {
          __swatag24.release();
          return;
        }
        __swatag24.release();
        // text ( text = "\r\n\t\t\t" , trim = false )
        out.write(_jsp_string9);

        // h:outputText ( id = "text1" styleClass = "outputText" value = "#{msg.RETRYLABLE}" )
        com.sun.faces.taglib.html_basic.OutputTextTag __swatag26 = new com.sun.faces.taglib.html_basic.OutputTextTag();
        __swatag26.setPageContext( pageContext );
        __swatag26.setParent( __swatag22 );
        __swatag26.setId( "text1" );
        __swatag26.setStyleClass( "outputText" );
        __swatag26.setValue( "#{msg.RETRYLABLE}" );
        int __swatag_result27 = __swatag26.doStartTag();
        if ( __swatag_result27 != 0 ) {
          // text ( text = "\r\n\t\t\t" , trim = false )
          out.write(_jsp_string9);

        }
        if ( __swatag26.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE ) {
          __swatag26.release();
          return;
        }
        __swatag26.release();
        // text ( text = "\r\n\t\t" , trim = false )
        out.write(_jsp_string8);

      }
      // The last handler of the page. After it is released, nothing more is written and control
      // drops to finally.
      if ( __swatag22.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE ) {
        __swatag22.release();
        return;
      }
      __swatag22.release();
    } catch (Throwable t) {
      // Anything other than SkipPageException discards buffered, unsent output and goes to
      // handlePageException. A SkipPageException ends the page with no further output; only the
      // WsSkipPageException subtype gets its trace method called.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        // A writer with zero buffer size has nothing held back to discard, so clearBuffer is only
        // called when a buffer exists.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        // pageContext stays null if getPageContext itself failed; in that case the throwable is
        // not passed on from here.
        if (pageContext != null) pageContext.handlePageException(t);
      }
      else if(t instanceof com.ibm.ws.jsp.runtime.WsSkipPageException)
      ((com.ibm.ws.jsp.runtime.WsSkipPageException) t).printStackTraceIfTraceEnabled();
    } finally {
      // Runs on normal completion, on every early SKIP_PAGE return and after the catch block, so
      // each page context obtained is returned to the factory.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }

  /**
   * The markup fragments are held as static char arrays that every request shares. Several of
   * them, such as _jsp_string9, are written at many points in _jspService.
   */
  private static final char[] _jsp_string1;

  private static final char[] _jsp_string2;

  /**
   * Written inside each list before its selectItems tag.
   */
  private static final char[] _jsp_string11;

  private static final char[] _jsp_string5;

  private static final char[] _jsp_string6;

  /**
   * The most reused fragment: a CRLF and three tabs placed between most grid children.
   */
  private static final char[] _jsp_string9;

  private static final char[] _jsp_string4;

  private static final char[] _jsp_string14;

  private static final char[] _jsp_string12;

  private static final char[] _jsp_string13;

  /**
   * Written first in the head block; it ends inside an open href quote that the encoded stylesheet
   * URL then fills.
   */
  private static final char[] _jsp_string3;

  private static final char[] _jsp_string15;

  /**
   * Written before each grid child group closes and right after the message box.
   */
  private static final char[] _jsp_string8;

  private static final char[] _jsp_string7;

  private static final char[] _jsp_string16;

  private static final char[] _jsp_string10;





  static {
    // Static initialization finishes before any request reaches _jspService, so every array is
    // filled before its first write. Changing an array's contents would change the output of all
    // later responses.
    _jsp_string1 = "\r\n\r\n".toCharArray();
    _jsp_string2 = "\r\n".toCharArray();
    _jsp_string11 = "\r\n\t\t\t\t".toCharArray();
    // Closes the script src quote and the SCRIPT element, completing the 3, URL, 4, URL, 5
    // sequence.
    _jsp_string5 = "'></SCRIPT>\t\r\n\r\n".toCharArray();
    _jsp_string6 = "\r\n\t\r\n".toCharArray();
    _jsp_string9 = "\r\n\t\t\t".toCharArray();
    // Closes the stylesheet href and link tag, then opens the script src quote. The write order 3,
    // URL, 4, URL, 5 has to hold, or the quotes and tags would not pair up.
    _jsp_string4 = "'>\t\r\n\r\n<SCRIPT type=\"text/javascript\" src='".toCharArray();
    _jsp_string14 = "\t\t\t\r\n\t\t\t".toCharArray();
    _jsp_string12 = "\t\t\t\t\r\n\t\t\t".toCharArray();
    _jsp_string13 = "\r\n\t\t\t\r\n\r\n\t\t\t".toCharArray();
    // Opens the stylesheet link. Its title and type attributes are fixed, and the trailing href='
    // waits for the printed URL.
    _jsp_string3 = "\r\n\r\n<link rel=\"stylesheet\" type=\"text/css\" title=\"Style\"\r\n\thref='".toCharArray();
    _jsp_string15 = "\r\n\t\t\t\r\n\t\t\t".toCharArray();
    _jsp_string8 = "\r\n\t\t".toCharArray();
    _jsp_string7 = "\r\n\t".toCharArray();
    _jsp_string16 = "\r\n\r\n\t\t".toCharArray();
    // Whitespace-only separator written between the first grid's label and list cells.
    _jsp_string10 = "\r\n\r\n\t\t\t".toCharArray();
  }

}
