/*
 * Serves an HTML page that holds a file-upload form, built to sit in a frame of a parent page
 * whose theme stylesheets it copies and whose frame it resizes to fit. _jspService writes the
 * fixed head markup and sets no-cache headers, then hands rendering to viewTag, which nests form,
 * grid, panel, input and hidden-field tag handlers by calling one private method per tag, each
 * passing its own handler as the parent of the next. Every such method returns true when a tag's
 * doEndTag asks to skip the page, and each caller then returns true at once, so the flag climbs to
 * _jspService, which leaves out the footer script. Handlers are created fresh on each call, and
 * the only shared state is static fields that the shown code never reassigns after class load.
 */
package cynovik;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.Tag;

/**
 * The page servlet: the base class routes requests to _jspService, and the three public getters
 * report fixed class details through the class-information interface.
 */
public final class _FileUploadView extends com.ibm.ws.jsp.runtime.HttpJspBase
    implements com.ibm.ws.jsp.runtime.JspClassInformation 
{

    /**
     * Returns the static array below, which is null because the field is never assigned after its
     * initializer.
     */
    public String[] getDependants() {
        return _FileUploadView.dependants;
    }
    
    private static String[] dependants=null;
    
    /**
     * Constant version string, handed out unchanged by getVersionInformation.
     */
    private static String classVersion = new String("unknown");
    
    public String getVersionInformation() {
        return _FileUploadView.classVersion;
    }

    /**
     * Always false here, so isDebugClassFile reports false on every call.
     */
    private static boolean debugClassFile = false;
    
    public boolean  isDebugClassFile() {
        return _FileUploadView.debugClassFile;
    }
    
    /**
     * Written first in every response, ahead of the whitespace fragments and the head markup.
     */
    static private final char []  doctypeText = "<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.01 Transitional//EN\">\r\n".toCharArray();
	/**
	 * The single and double line-break fragments repeat the blank lines that sit between the
	 * page's directives, so output spacing matches the page layout.
	 */
	static private final char []  newLine = "\r\n".toCharArray();
	static private final char []  doubleNewLine = "\r\n\r\n".toCharArray();
    /**
     * Head and opening body markup. The charset meta matches the UTF-8 content type set in
     * _jspService. The first script scans the parent window's stylesheets and writes a link for
     * each one whose href contains the theme path, falling back to a fixed theme link picked by
     * browser name when the parent has none. resizeIFrame sets the parent element FileUploadFrame
     * to the body's scroll height when it exceeds 40, e.g. 180 gives "180px" while 30 leaves the
     * frame unchanged; it runs on body load.
     */
    static private final char []  headText = "\r\n\r\n<html>\r\n<head>\r\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=UTF-8\">\r\n<script type=\"text/javascript\">\r\n\tvar parentStyleSheets = window.parent.document.styleSheets;\r\n\tif (parentStyleSheets) {\r\n     \tvar i,parentStyle;\r\n     \tfor(i=0;i<parentStyleSheets.length;i++) {\r\n     \t\tparentStyle=parentStyleSheets[i].href;\r\n     \t\tif (parentStyle.indexOf(\"ibm/console/css/ISCTheme\") != -1 ) {      \t\t\r\n     \t\t\tvar subStyle = parentStyle.indexOf(\"ibm/console/css/ISCTheme\")\r\n     \t\t\tvar stylehref = parentStyle.substring(subStyle - 1, parentStyle.length);\r\n     \t\t\tvar styleSheetLink = \"<link href='\" + stylehref + \"' rel='styleSheet' type='text/css'/>\";\r\n     \t\t\tdocument.write(styleSheetLink);\r\n     \t\t}    \t\t\r\n    \t}\r\n    }\r\n    else {\r\n    \tif(navigator.appName == \"Microsoft Internet Explorer\") {\t\r\n\t\t\tdocument.write(\"<link href='/ibm/console/css/ISCTheme/ie/en/Styles.css' rel='styleSheet' type='text/css'/>\");\r\n\t\t}\r\n\t\telse {\r\n\t\t\tdocument.write(\"<link href='/ibm/console/css/ISCTheme/en/Styles.css' rel='styleSheet' type='text/css'/>\");\r\n\t\t}\r\n\t}\r\n</script>\r\n<link href='/com.ibm.usmi.console.core/ibmjsfres/usmi/core/theme/Master.css' rel=\"styleSheet\" type=\"text/css\"/>\r\n<link href='/com.ibm.usmi.console.core/ibmjsfres/usmi/faces/theme/stylesheet.css' rel=\"styleSheet\" type=\"text/css\"/>\r\n<link href='/com.ibm.usmi.console.core/ibmjsfres/usmi/faces/theme/JfAUIMLStyles.css' rel=\"styleSheet\" type=\"text/css\"/>\r\n<link href='/com.ibm.usmi.console.core/ibmjsfres/usmi/faces/theme/newFaceProgressBar.css' rel=\"styleSheet\" type=\"text/css\"/>\r\n<script type=\"text/javascript\">\r\n\tfunction resizeIFrame() {\r\n\t\tvar height = document.body.scrollHeight;\r\n\t\tif(height > 40) {\r\n\t\t\tparent.document.getElementById(\"FileUploadFrame\").style.height = height + \"px\";\r\n\t\t}\r\n\t}\r\n</script>\r\n</head>\r\n<body onload=\"resizeIFrame();\">\r\n".toCharArray();
        
    /**
     * Line-break-plus-tab fragments written between nested tags; the number of tabs follows the
     * nesting depth of the tag that comes next, so they only shape whitespace in the output.
     */
    static private final char []  newlineTab1 = "\r\n\t".toCharArray();
    static private final char []  newlineTabs2 = "\r\n\t\t".toCharArray();
    static private final char []  tabLine = "\t\t\t\t\t\r\n\t\t".toCharArray();
		
	static private final char []  newlineTabs3 = "\r\n\t\t\t".toCharArray();
	static private final char []  newlineTabs4 = "\r\n\t\t\t\t".toCharArray();
	static private final char []  tabsNewlineTabs = "\t\t\r\n\t\t".toCharArray();
	static private final char []  tabNewlineTabs4 = "\t\r\n\t\t\t\t".toCharArray();
	static private final char []  tabsLongLine =	"\t\t\t\t\t\t\t\t\t\t\t\r\n\t\t".toCharArray();
    /**
     * Closing markup, written only when no tag asked to skip the page. clearFileNameField empties
     * the FileNameId hidden field and resets the uploadComplete and uploadStart checkboxes, and
     * the Upload button's onclick calls it. Its element ids are the form id FileUploadForm joined
     * by a colon to each child id, so renaming the form or those children without updating this
     * script makes getElementById return null.
     */
    static private final char []  footerText = "\r\n<script type=\"text/javascript\">\r\nfunction clearFileNameField() {\r\n\tdocument.getElementById(\"FileUploadForm:FileNameId\").value=\"\";\r\n\tdocument.getElementById(\"FileUploadForm:uploadComplete\").value = false;\r\n\tdocument.getElementById(\"FileUploadForm:uploadStart\").value = false;\r\n\treturn true;\r\n}\r\n</script>\r\n</body>\r\n</html>\r\n".toCharArray();

	private static org.apache.jasper.runtime.ProtectedFunctionMapper  _jspx_fnmap_0 = null;

	/**
	 * Renders one request: sets the content type, obtains a page context, writes the head markup,
	 * sets no-cache headers, renders the component tree through viewTag, and appends the footer
	 * unless rendering was cut short. The page context is released in finally on every path.
	 */
	public void _jspService(HttpServletRequest request, HttpServletResponse response) throws java.io.IOException, ServletException {
		javax.servlet.jsp.JspFactory _jspxFactory = null;
        javax.servlet.jsp.PageContext pageContext = null;
		javax.servlet.jsp.JspWriter _jspx_out  = null;

        try {
            _jspxFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();
            // Set before the page context is created so the writer it builds and the response both
            // use UTF-8.
            response.setContentType("text/html; charset=UTF-8");
            // No error page, no session, an 8192-character buffer and auto-flush on; the buffer
            // keeps early output uncommitted so the headers below can still be set.
            pageContext = _jspxFactory.getPageContext(this, request, response, null, false, 8192, true);
            pageContext.getServletContext();
            pageContext.getServletConfig();
            // Every later write, including those in the tag methods, goes through this writer or a
            // body buffer pushed on top of it.
            _jspx_out = pageContext.getOut();
    
            // Doctype, then blank lines; about a hundred characters in total, well under the 8192
            // buffer, so nothing has reached the client yet.
            _jspx_out.write(doctypeText);
            _jspx_out.write(newLine);
            _jspx_out.write(newLine);
			_jspx_out.write(newLine);
			_jspx_out.write(newLine);
			_jspx_out.write(doubleNewLine);
			_jspx_out.write(newLine);

			// The three headers ask browsers and proxies not to reuse a cached copy of the form,
			// so each visit shows current bean values; they must be set before the buffer is first
			// flushed or the response is committed.
			response.setHeader("Cache-Control", "no-cache");
			response.setHeader("Pragma", "no-cache");
			// An Expires date of 0 is the epoch, a time already in the past.
			response.setDateHeader("Expires", 0);

			// Head markup first, since the body content that viewTag renders must follow the
			// opening body tag.
			_jspx_out.write(headText);

			// A true result means a tag asked to skip the rest of the page.
			if(this.viewTag(pageContext)) { 
                return;
            }

			// Defines clearFileNameField after the form, so the script sits after the elements it
			// looks up by id.
			_jspx_out.write(footerText);
        } catch (Throwable _jspx_ex) {
			           	// A skip-page exception ends rendering without an error: the trace-aware
			           	// subtype logs its stack trace only when tracing is on, then the method
			           	// returns and finally still releases the page context.
			           	if (_jspx_ex instanceof javax.servlet.jsp.SkipPageException){
					      if (_jspx_ex instanceof com.ibm.ws.jsp.runtime.WsSkipPageException) {
				     	     com.ibm.ws.jsp.runtime.WsSkipPageException exWSTL = (com.ibm.ws.jsp.runtime.WsSkipPageException) (Object) _jspx_ex;
				     	     exWSTL.printStackTraceIfTraceEnabled();
					      }
				     	   return;
				        }
            // Drops any buffered partial output before error handling, and only when buffering is
            // on.
            if (_jspx_out != null) {
                if (_jspx_out.getBufferSize() != 0) {
                    _jspx_out.clearBuffer();
                }
            }
            if (pageContext != null) {
                // Hands every other failure, checked or not, to the page context's error handling
                // instead of letting it escape raw.
                pageContext.handlePageException((Throwable) _jspx_ex);
            }
        } finally {
            // Skipped only when getDefaultFactory itself failed, as then no page context was ever
            // taken.
            if (_jspxFactory != null)
                _jspxFactory.releasePageContext(pageContext);
        }
    }

	/**
	 * Renders the prompt text bound to the bean's selectFileMessage inside the label passed as
	 * parent. Like every leaf method below, it creates a handler, configures it, runs doStartTag
	 * and doEndTag without writing a body, and returns true only when doEndTag gives SKIP_PAGE.
	 */
	private boolean inputFilenamePromptText(javax.servlet.jsp.tagext.JspTag _jspx_parent, PageContext pageContext) throws Throwable {

      pageContext.getOut();

      com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_InputFilenamePromptText = new com.sun.faces.taglib.html_basic.OutputTextTag();
      _jspx_th_InputFilenamePromptText.setPageContext(pageContext);
      _jspx_th_InputFilenamePromptText.setParent((javax.servlet.jsp.tagext.Tag)(Object)_jspx_parent);
      _jspx_th_InputFilenamePromptText.setId("InputFilenamePrompt");
      _jspx_th_InputFilenamePromptText.setStyleClass("outputText");
      // The value is an expression string that the tag resolves against fileUploadBean when it
      // runs.
      _jspx_th_InputFilenamePromptText.setValue("#{fileUploadBean.selectFileMessage}");
	
      _jspx_th_InputFilenamePromptText.doStartTag();
      // On SKIP_PAGE the handler is released and true goes back to the label, which passes it on
      // up the chain.
      if(_jspx_th_InputFilenamePromptText.doEndTag() == Tag.SKIP_PAGE ) {
          _jspx_th_InputFilenamePromptText.release();
          return true;
      }
      _jspx_th_InputFilenamePromptText.release();

	  return false;
	}



	/**
	 * Renders a required-style label whose body is the prompt text, so the label wraps the message
	 * instead of carrying its own value.
	 */
	private boolean inputFilenamePromptLabel(javax.servlet.jsp.tagext.JspTag _jspx_parent, PageContext pageContext) throws Throwable {

      JspWriter _jspx_out = pageContext.getOut();

      com.sun.faces.taglib.html_basic.OutputLabelTag _jspx_th_InputFilenamePromptLabel = new com.sun.faces.taglib.html_basic.OutputLabelTag();
      _jspx_th_InputFilenamePromptLabel.setPageContext(pageContext);
      _jspx_th_InputFilenamePromptLabel.setParent((javax.servlet.jsp.tagext.Tag)(Object)_jspx_parent);
      _jspx_th_InputFilenamePromptLabel.setId("InputFilenamePromptLabel");
      // Must equal the upload input's id fileUpload_id set in fileUploadInput, or the label is
      // tied to no field.
      _jspx_th_InputFilenamePromptLabel.setFor("fileUpload_id");
      _jspx_th_InputFilenamePromptLabel.setStyleClass("outputLabel_Required");
	
      int _jspx_eval_InputFilenamePromptLabel = _jspx_th_InputFilenamePromptLabel.doStartTag();
      // A body is written only when doStartTag does not return SKIP_BODY; in that case the
      // whitespace and the nested prompt text go out in this order.
      if (_jspx_eval_InputFilenamePromptLabel != Tag.SKIP_BODY) {
          _jspx_out.write(newlineTabs4);
          // A true result from the child means the page is being skipped, so the label returns at
          // once without calling its own doEndTag.
          if(inputFilenamePromptText(_jspx_th_InputFilenamePromptLabel, pageContext)) {
              return true;
          } 
          _jspx_out.write(newlineTabs3);
      }
      if (_jspx_th_InputFilenamePromptLabel.doEndTag() == Tag.SKIP_PAGE ) {
        _jspx_th_InputFilenamePromptLabel.release();
        return true;
     	}
        _jspx_th_InputFilenamePromptLabel.release();

	  return false;
	}



	/**
	 * Renders the required file chooser whose value is bound to the bean's uploadedFile.
	 */
	private boolean fileUploadInput(javax.servlet.jsp.tagext.JspTag _jspx_parent, PageContext pageContext) throws Throwable {

      pageContext.getOut();

      org.apache.myfaces.custom.fileupload.HtmlInputFileUploadTag _jspx_th_fileUpload = new org.apache.myfaces.custom.fileupload.HtmlInputFileUploadTag();
      _jspx_th_fileUpload.setPageContext(pageContext);
      _jspx_th_fileUpload.setParent((javax.servlet.jsp.tagext.Tag)(Object)_jspx_parent);
      _jspx_th_fileUpload.setId("fileUpload_id");
      _jspx_th_fileUpload.setSize("60");
      // Storage mode "file" and required "true" are passed as strings for the tag to interpret.
      _jspx_th_fileUpload.setStorage("file");
      _jspx_th_fileUpload.setStyleClass("inputText_Required");
      _jspx_th_fileUpload.setRequired("true");
      _jspx_th_fileUpload.setValue("#{fileUploadBean.uploadedFile}");
	
      _jspx_th_fileUpload.doStartTag();
      if(_jspx_th_fileUpload.doEndTag() == Tag.SKIP_PAGE ) {
          _jspx_th_fileUpload.release();
          return true;
      }
      _jspx_th_fileUpload.release();

	  return false;
	}



	/**
	 * Renders a one-column grid that holds the prompt label and the file input, shown only when
	 * the bean's customView is false.
	 */
	private boolean fileUploadGrid(javax.servlet.jsp.tagext.JspTag _jspx_parent, PageContext pageContext) throws Throwable {

      JspWriter _jspx_out = pageContext.getOut();

      com.sun.faces.taglib.html_basic.PanelGridTag _jspx_th_fileUploadGrid = new com.sun.faces.taglib.html_basic.PanelGridTag();
      _jspx_th_fileUploadGrid.setPageContext(pageContext);
      _jspx_th_fileUploadGrid.setParent((javax.servlet.jsp.tagext.Tag)(Object)_jspx_parent);
      _jspx_th_fileUploadGrid.setId("fileUploadGrid");
      _jspx_th_fileUploadGrid.setColumns("1");
      _jspx_th_fileUploadGrid.setCellpadding("10");
      _jspx_th_fileUploadGrid.setWidth("100%");
      // The negated customView test makes this grid and customViewPanel mutually exclusive: for
      // any one value of customView exactly one of the two renders.
      _jspx_th_fileUploadGrid.setRendered("#{!fileUploadBean.customView}");
	
      int _jspx_eval_fileUploadGrid = _jspx_th_fileUploadGrid.doStartTag();
      if (_jspx_eval_fileUploadGrid != Tag.SKIP_BODY) {
          _jspx_out.write(newlineTabs3);
          // Label first, then input, so the single column stacks the prompt above the chooser;
          // swapping these calls swaps their rows.
          if(inputFilenamePromptLabel(_jspx_th_fileUploadGrid, pageContext)) {
              return true;
          } 
          _jspx_out.write(newlineTabs3);
          if(fileUploadInput(_jspx_th_fileUploadGrid, pageContext)) {
              return true;
          } 
          _jspx_out.write(newlineTabs2);
      }
      if (_jspx_th_fileUploadGrid.doEndTag() == Tag.SKIP_PAGE ) {
        _jspx_th_fileUploadGrid.release();
        return true;
     	}
        _jspx_th_fileUploadGrid.release();

	  return false;
	}



	/**
	 * Renders the alternative panel shown when customView is true; its content comes from the
	 * component bound to customPageComponent rather than from child tags here.
	 */
	private boolean customViewPanel(javax.servlet.jsp.tagext.JspTag _jspx_parent, PageContext pageContext) throws Throwable {

      pageContext.getOut();

      com.ibm.faces.taglib.html_extended.PanelBoxTag _jspx_th_customViewPanel = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
      _jspx_th_customViewPanel.setPageContext(pageContext);
      _jspx_th_customViewPanel.setParent((javax.servlet.jsp.tagext.Tag)(Object)_jspx_parent);
      _jspx_th_customViewPanel.setId("fileUploadCustomView");
      _jspx_th_customViewPanel.setRendered("#{fileUploadBean.customView}");
      // The binding makes the panel component itself the bean's customPageComponent, so what the
      // bean puts in it is what renders.
      _jspx_th_customViewPanel.setBinding("#{fileUploadBean.customPageComponent}");
	
      _jspx_th_customViewPanel.doStartTag();
      if(_jspx_th_customViewPanel.doEndTag() == Tag.SKIP_PAGE ) {
          _jspx_th_customViewPanel.release();
          return true;
      }
      _jspx_th_customViewPanel.release();

	  return false;
	}



	/**
	 * Renders the Upload button whose action is the bean's uploadFile method.
	 */
	private boolean importButton(javax.servlet.jsp.tagext.JspTag _jspx_parent, PageContext pageContext) throws Throwable {

      pageContext.getOut();

      com.sun.faces.taglib.html_basic.CommandButtonTag _jspx_th_importButton = new com.sun.faces.taglib.html_basic.CommandButtonTag();
      _jspx_th_importButton.setPageContext(pageContext);
      _jspx_th_importButton.setParent((javax.servlet.jsp.tagext.Tag)(Object)_jspx_parent);
      _jspx_th_importButton.setId("ImportButton");
      _jspx_th_importButton.setValue("Upload");
      // The onclick returns the value of clearFileNameField from the footer, which is always true,
      // so the form still submits after the hidden fields are reset.
      _jspx_th_importButton.setOnclick("return clearFileNameField();");
      _jspx_th_importButton.setAction("#{fileUploadBean.uploadFile}");
	
      _jspx_th_importButton.doStartTag();
      if(_jspx_th_importButton.doEndTag() == Tag.SKIP_PAGE ) {
          _jspx_th_importButton.release();
          return true;
      }
      _jspx_th_importButton.release();

	  return false;
	}



	/**
	 * Renders a hidden field carrying the bean's fullfilename; its client id
	 * FileUploadForm:FileNameId is the one the footer script clears.
	 */
	private boolean fileNameHidden0(javax.servlet.jsp.tagext.JspTag _jspx_parent, PageContext pageContext) throws Throwable {

      pageContext.getOut();

      com.sun.faces.taglib.html_basic.InputHiddenTag _jspx_th_fileNameHidden0 = new com.sun.faces.taglib.html_basic.InputHiddenTag();
      _jspx_th_fileNameHidden0.setPageContext(pageContext);
      _jspx_th_fileNameHidden0.setParent((javax.servlet.jsp.tagext.Tag)(Object)_jspx_parent);
      _jspx_th_fileNameHidden0.setId("FileNameId");
      _jspx_th_fileNameHidden0.setValue("#{fileUploadBean.fullfilename}");
	
      _jspx_th_fileNameHidden0.doStartTag();
      if(_jspx_th_fileNameHidden0.doEndTag() == Tag.SKIP_PAGE ) {
          _jspx_th_fileNameHidden0.release();
          return true;
      }
      _jspx_th_fileNameHidden0.release();

	  return false;
	}



	/**
	 * Each of the methods from here through fileNameHidden9 follows the same pattern as
	 * fileNameHidden0, differing only in the numeric suffix of the id and of the bean property:
	 * FileNameId1 with fullfilename1, and so on up to 9.
	 */
	private boolean fileNameHidden1(javax.servlet.jsp.tagext.JspTag _jspx_parent, PageContext pageContext) throws Throwable {

      pageContext.getOut();

      com.sun.faces.taglib.html_basic.InputHiddenTag _jspx_th_fileNameHidden1 = new com.sun.faces.taglib.html_basic.InputHiddenTag();
      _jspx_th_fileNameHidden1.setPageContext(pageContext);
      _jspx_th_fileNameHidden1.setParent((javax.servlet.jsp.tagext.Tag)(Object)_jspx_parent);
      _jspx_th_fileNameHidden1.setId("FileNameId1");
      _jspx_th_fileNameHidden1.setValue("#{fileUploadBean.fullfilename1}");
	
      _jspx_th_fileNameHidden1.doStartTag();
      if(_jspx_th_fileNameHidden1.doEndTag() == Tag.SKIP_PAGE ) {
          _jspx_th_fileNameHidden1.release();
          return true;
      }
      _jspx_th_fileNameHidden1.release();

	  return false;
	}



	private boolean fileNameHidden2(javax.servlet.jsp.tagext.JspTag _jspx_parent, PageContext pageContext) throws Throwable {

      pageContext.getOut();

      com.sun.faces.taglib.html_basic.InputHiddenTag _jspx_th_fileNameHidden2 = new com.sun.faces.taglib.html_basic.InputHiddenTag();
      _jspx_th_fileNameHidden2.setPageContext(pageContext);
      _jspx_th_fileNameHidden2.setParent((javax.servlet.jsp.tagext.Tag)(Object)_jspx_parent);
      _jspx_th_fileNameHidden2.setId("FileNameId2");
      _jspx_th_fileNameHidden2.setValue("#{fileUploadBean.fullfilename2}");
	
      _jspx_th_fileNameHidden2.doStartTag();
      if(_jspx_th_fileNameHidden2.doEndTag() == Tag.SKIP_PAGE ) {
          _jspx_th_fileNameHidden2.release();
          return true;
      }
      _jspx_th_fileNameHidden2.release();

	  return false;
	}



	private boolean fileNameHidden3(javax.servlet.jsp.tagext.JspTag _jspx_parent, PageContext pageContext) throws Throwable {

      pageContext.getOut();

      com.sun.faces.taglib.html_basic.InputHiddenTag _jspx_th_fileNameHidden3 = new com.sun.faces.taglib.html_basic.InputHiddenTag();
      _jspx_th_fileNameHidden3.setPageContext(pageContext);
      _jspx_th_fileNameHidden3.setParent((javax.servlet.jsp.tagext.Tag)(Object)_jspx_parent);
      _jspx_th_fileNameHidden3.setId("FileNameId3");
      _jspx_th_fileNameHidden3.setValue("#{fileUploadBean.fullfilename3}");
	
      _jspx_th_fileNameHidden3.doStartTag();
      if(_jspx_th_fileNameHidden3.doEndTag() == Tag.SKIP_PAGE ) {
          _jspx_th_fileNameHidden3.release();
          return true;
      }
      _jspx_th_fileNameHidden3.release();

	  return false;
	}



	private boolean fileNameHidden4(javax.servlet.jsp.tagext.JspTag _jspx_parent, PageContext pageContext) throws Throwable {

      pageContext.getOut();

      com.sun.faces.taglib.html_basic.InputHiddenTag _jspx_th_fileNameHidden4 = new com.sun.faces.taglib.html_basic.InputHiddenTag();
      _jspx_th_fileNameHidden4.setPageContext(pageContext);
      _jspx_th_fileNameHidden4.setParent((javax.servlet.jsp.tagext.Tag)(Object)_jspx_parent);
      _jspx_th_fileNameHidden4.setId("FileNameId4");
      _jspx_th_fileNameHidden4.setValue("#{fileUploadBean.fullfilename4}");
	
      _jspx_th_fileNameHidden4.doStartTag();
      if(_jspx_th_fileNameHidden4.doEndTag() == Tag.SKIP_PAGE ) {
          _jspx_th_fileNameHidden4.release();
          return true;
      }
      _jspx_th_fileNameHidden4.release();

	  return false;
	}



	private boolean fileNameHidden5(javax.servlet.jsp.tagext.JspTag _jspx_parent, PageContext pageContext) throws Throwable {

      pageContext.getOut();

      com.sun.faces.taglib.html_basic.InputHiddenTag _jspx_th_fileNameHidden5 = new com.sun.faces.taglib.html_basic.InputHiddenTag();
      _jspx_th_fileNameHidden5.setPageContext(pageContext);
      _jspx_th_fileNameHidden5.setParent((javax.servlet.jsp.tagext.Tag)(Object)_jspx_parent);
      _jspx_th_fileNameHidden5.setId("FileNameId5");
      _jspx_th_fileNameHidden5.setValue("#{fileUploadBean.fullfilename5}");
	
      _jspx_th_fileNameHidden5.doStartTag();
      if(_jspx_th_fileNameHidden5.doEndTag() == Tag.SKIP_PAGE ) {
          _jspx_th_fileNameHidden5.release();
          return true;
      }
      _jspx_th_fileNameHidden5.release();

	  return false;
	}



	private boolean fileNameHidden6(javax.servlet.jsp.tagext.JspTag _jspx_parent, PageContext pageContext) throws Throwable {

      pageContext.getOut();

      com.sun.faces.taglib.html_basic.InputHiddenTag _jspx_th_fileNameHidden6 = new com.sun.faces.taglib.html_basic.InputHiddenTag();
      _jspx_th_fileNameHidden6.setPageContext(pageContext);
      _jspx_th_fileNameHidden6.setParent((javax.servlet.jsp.tagext.Tag)(Object)_jspx_parent);
      _jspx_th_fileNameHidden6.setId("FileNameId6");
      _jspx_th_fileNameHidden6.setValue("#{fileUploadBean.fullfilename6}");
	
      _jspx_th_fileNameHidden6.doStartTag();
      if(_jspx_th_fileNameHidden6.doEndTag() == Tag.SKIP_PAGE ) {
          _jspx_th_fileNameHidden6.release();
          return true;
      }
      _jspx_th_fileNameHidden6.release();

	  return false;
	}



	private boolean fileNameHidden7(javax.servlet.jsp.tagext.JspTag _jspx_parent, PageContext pageContext) throws Throwable {

      pageContext.getOut();

      com.sun.faces.taglib.html_basic.InputHiddenTag _jspx_th_fileNameHidden7 = new com.sun.faces.taglib.html_basic.InputHiddenTag();
      _jspx_th_fileNameHidden7.setPageContext(pageContext);
      _jspx_th_fileNameHidden7.setParent((javax.servlet.jsp.tagext.Tag)(Object)_jspx_parent);
      _jspx_th_fileNameHidden7.setId("FileNameId7");
      _jspx_th_fileNameHidden7.setValue("#{fileUploadBean.fullfilename7}");
	
      _jspx_th_fileNameHidden7.doStartTag();
      if(_jspx_th_fileNameHidden7.doEndTag() == Tag.SKIP_PAGE ) {
          _jspx_th_fileNameHidden7.release();
          return true;
      }
      _jspx_th_fileNameHidden7.release();

	  return false;
	}



	private boolean fileNameHidden8(javax.servlet.jsp.tagext.JspTag _jspx_parent, PageContext pageContext) throws Throwable {

      pageContext.getOut();

      com.sun.faces.taglib.html_basic.InputHiddenTag _jspx_th_fileNameHidden8 = new com.sun.faces.taglib.html_basic.InputHiddenTag();
      _jspx_th_fileNameHidden8.setPageContext(pageContext);
      _jspx_th_fileNameHidden8.setParent((javax.servlet.jsp.tagext.Tag)(Object)_jspx_parent);
      _jspx_th_fileNameHidden8.setId("FileNameId8");
      _jspx_th_fileNameHidden8.setValue("#{fileUploadBean.fullfilename8}");
	
      _jspx_th_fileNameHidden8.doStartTag();
      if(_jspx_th_fileNameHidden8.doEndTag() == Tag.SKIP_PAGE ) {
          _jspx_th_fileNameHidden8.release();
          return true;
      }
      _jspx_th_fileNameHidden8.release();

	  return false;
	}



	private boolean fileNameHidden9(javax.servlet.jsp.tagext.JspTag _jspx_parent, PageContext pageContext) throws Throwable {

      pageContext.getOut();

      com.sun.faces.taglib.html_basic.InputHiddenTag _jspx_th_fileNameHidden9 = new com.sun.faces.taglib.html_basic.InputHiddenTag();
      _jspx_th_fileNameHidden9.setPageContext(pageContext);
      _jspx_th_fileNameHidden9.setParent((javax.servlet.jsp.tagext.Tag)(Object)_jspx_parent);
      _jspx_th_fileNameHidden9.setId("FileNameId9");
      _jspx_th_fileNameHidden9.setValue("#{fileUploadBean.fullfilename9}");
	
      _jspx_th_fileNameHidden9.doStartTag();
      if(_jspx_th_fileNameHidden9.doEndTag() == Tag.SKIP_PAGE ) {
          _jspx_th_fileNameHidden9.release();
          return true;
      }
      _jspx_th_fileNameHidden9.release();

	  return false;
	}



	/**
	 * Renders a checkbox bound to the bean's uploadComplete; the footer script resets it to false,
	 * via the id FileUploadForm:uploadComplete, before each upload.
	 */
	private boolean uploadCompleteCheckbox(javax.servlet.jsp.tagext.JspTag _jspx_parent, PageContext pageContext) throws Throwable {

      pageContext.getOut();

      com.sun.faces.taglib.html_basic.SelectBooleanCheckboxTag _jspx_th_uploadComplete = new com.sun.faces.taglib.html_basic.SelectBooleanCheckboxTag();
      _jspx_th_uploadComplete.setPageContext(pageContext);
      _jspx_th_uploadComplete.setParent((javax.servlet.jsp.tagext.Tag)(Object)_jspx_parent);
      _jspx_th_uploadComplete.setId("uploadComplete");
      _jspx_th_uploadComplete.setValue("#{fileUploadBean.uploadComplete}");
	
      _jspx_th_uploadComplete.doStartTag();
      if(_jspx_th_uploadComplete.doEndTag() == Tag.SKIP_PAGE ) {
          _jspx_th_uploadComplete.release();
          return true;
      }
      _jspx_th_uploadComplete.release();

	  return false;
	}



	/**
	 * Renders a checkbox bound to the bean's uploadStart, which is reset the same way through the
	 * id FileUploadForm:uploadStart.
	 */
	private boolean uploadStartCheckbox(javax.servlet.jsp.tagext.JspTag _jspx_parent, PageContext pageContext) throws Throwable {

      pageContext.getOut();

      com.sun.faces.taglib.html_basic.SelectBooleanCheckboxTag _jspx_th_uploadStart = new com.sun.faces.taglib.html_basic.SelectBooleanCheckboxTag();
      _jspx_th_uploadStart.setPageContext(pageContext);
      _jspx_th_uploadStart.setParent((javax.servlet.jsp.tagext.Tag)(Object)_jspx_parent);
      _jspx_th_uploadStart.setId("uploadStart");
      _jspx_th_uploadStart.setValue("#{fileUploadBean.uploadStart}");
	
      _jspx_th_uploadStart.doStartTag();
      if(_jspx_th_uploadStart.doEndTag() == Tag.SKIP_PAGE ) {
          _jspx_th_uploadStart.release();
          return true;
      }
      _jspx_th_uploadStart.release();

	  return false;
	}



	/**
	 * Renders a grid hidden by inline style that holds the Upload button, ten hidden file-name
	 * fields and the two checkboxes. That is thirteen children, fewer than the thirty columns, so
	 * they all fall in a single row of the hidden table.
	 */
	private boolean hiddenPanel(javax.servlet.jsp.tagext.JspTag _jspx_parent, PageContext pageContext) throws Throwable {

      JspWriter _jspx_out = pageContext.getOut();

      com.sun.faces.taglib.html_basic.PanelGridTag _jspx_th_hiddenPanel = new com.sun.faces.taglib.html_basic.PanelGridTag();
      _jspx_th_hiddenPanel.setPageContext(pageContext);
      _jspx_th_hiddenPanel.setParent((javax.servlet.jsp.tagext.Tag)(Object)_jspx_parent);
      _jspx_th_hiddenPanel.setStyleClass("panelGrid");
      _jspx_th_hiddenPanel.setId("hiddenPanel");
      _jspx_th_hiddenPanel.setColumns("30");
      // display:none hides the row from view, but the controls are still in the form, so their
      // values are submitted and the button can still be clicked from script.
      _jspx_th_hiddenPanel.setStyle("display:none");
	
      int _jspx_eval_hiddenPanel = _jspx_th_hiddenPanel.doStartTag();
      if (_jspx_eval_hiddenPanel != Tag.SKIP_BODY) {
          _jspx_out.write(newlineTabs4);
          // Each child is rendered in turn, and the first one that returns true stops the rest and
          // returns true itself; every later sibling, and this panel's doEndTag, is then never
          // run.
          if(importButton(_jspx_th_hiddenPanel, pageContext)) {
              return true;
          } 
          _jspx_out.write(newlineTabs4);
          if(fileNameHidden0(_jspx_th_hiddenPanel, pageContext)) {
              return true;
          } 
          _jspx_out.write(newlineTabs4);
          if(fileNameHidden1(_jspx_th_hiddenPanel, pageContext)) {
              return true;
          } 
          _jspx_out.write(newlineTabs4);
          if(fileNameHidden2(_jspx_th_hiddenPanel, pageContext)) {
              return true;
          } 
          _jspx_out.write(newlineTabs4);
          if(fileNameHidden3(_jspx_th_hiddenPanel, pageContext)) {
              return true;
          } 
          _jspx_out.write(newlineTabs4);
          if(fileNameHidden4(_jspx_th_hiddenPanel, pageContext)) {
              return true;
          } 
          _jspx_out.write(newlineTabs4);
          if(fileNameHidden5(_jspx_th_hiddenPanel, pageContext)) {
              return true;
          } 
          _jspx_out.write(newlineTabs4);
          if(fileNameHidden6(_jspx_th_hiddenPanel, pageContext)) {
              return true;
          } 
          _jspx_out.write(newlineTabs4);
          if(fileNameHidden7(_jspx_th_hiddenPanel, pageContext)) {
              return true;
          } 
          _jspx_out.write(newlineTabs4);
          if(fileNameHidden8(_jspx_th_hiddenPanel, pageContext)) {
              return true;
          } 
          _jspx_out.write(newlineTabs4);
          if(fileNameHidden9(_jspx_th_hiddenPanel, pageContext)) {
              return true;
          } 
          // A different whitespace fragment before the first checkbox; it changes only the text
          // between tags.
          _jspx_out.write(tabNewlineTabs4);
          if(uploadCompleteCheckbox(_jspx_th_hiddenPanel, pageContext)) {
              return true;
          } 
          _jspx_out.write(newlineTabs4);
          if(uploadStartCheckbox(_jspx_th_hiddenPanel, pageContext)) {
              return true;
          } 
          _jspx_out.write(newlineTabs3);
      }
      if (_jspx_th_hiddenPanel.doEndTag() == Tag.SKIP_PAGE ) {
        _jspx_th_hiddenPanel.release();
        return true;
     	}
        _jspx_th_hiddenPanel.release();

	  return false;
	}



	/**
	 * Wraps the hidden panel in the script-collector tag, so the panel renders as that tag's body.
	 */
	private boolean scriptCollector(javax.servlet.jsp.tagext.JspTag _jspx_parent, PageContext pageContext) throws Throwable {

      JspWriter _jspx_out = pageContext.getOut();

      com.ibm.faces.taglib.html_extended.ScriptCollectorTag _jspx_th_scriptCollector = new com.ibm.faces.taglib.html_extended.ScriptCollectorTag();
      _jspx_th_scriptCollector.setPageContext(pageContext);
      _jspx_th_scriptCollector.setParent((javax.servlet.jsp.tagext.Tag)(Object)_jspx_parent);
      _jspx_th_scriptCollector.setId("scriptCollector1");
	
      int _jspx_eval_scriptCollector = _jspx_th_scriptCollector.doStartTag();
      if (_jspx_eval_scriptCollector != Tag.SKIP_BODY) {
          _jspx_out.write(newlineTabs3);
          // Two fragments written back to back, giving two whitespace runs before the panel.
          _jspx_out.write(newlineTabs3);
          if(hiddenPanel(_jspx_th_scriptCollector, pageContext)) {
              return true;
          } 
          // Trailing tabs and a line break written after the panel, before the collector's end
          // tag.
          _jspx_out.write(tabsLongLine);
      }
      if (_jspx_th_scriptCollector.doEndTag() == Tag.SKIP_PAGE ) {
        _jspx_th_scriptCollector.release();
        return true;
     	}
        _jspx_th_scriptCollector.release();

	  return false;
	}



	/**
	 * Renders the form FileUploadForm containing the extension id, the standard upload grid, the
	 * custom panel and the script collector, in that order.
	 */
	private boolean formTag(javax.servlet.jsp.tagext.JspTag _jspx_parent, PageContext pageContext) throws Throwable {

      JspWriter _jspx_out = pageContext.getOut();

      com.sun.faces.taglib.html_basic.FormTag _jspx_th_formTag = new com.sun.faces.taglib.html_basic.FormTag();
      _jspx_th_formTag.setPageContext(pageContext);
      _jspx_th_formTag.setParent((javax.servlet.jsp.tagext.Tag)(Object)_jspx_parent);
      // This id becomes the prefix of the client ids used by the footer script, e.g.
      // FileUploadForm:FileNameId.
      _jspx_th_formTag.setId("FileUploadForm");
      // Multipart encoding is what lets the browser send the chosen file's bytes with the submit;
      // without it only field values would be posted.
      _jspx_th_formTag.setEnctype("multipart/form-data");
	
      int _jspx_eval_formTag = _jspx_th_formTag.doStartTag();
      if (_jspx_eval_formTag != Tag.SKIP_BODY) {
          _jspx_out.write(newlineTabs2);
          // The extension id field is written first, before the grid and panel, so it is always
          // inside the form whichever view renders.
          if(extensionIdInput(_jspx_th_formTag, pageContext)) {
              return true;
          } 
          _jspx_out.write(tabLine);
          if(fileUploadGrid(_jspx_th_formTag, pageContext)) {
              return true;
          } 
          _jspx_out.write(newlineTabs2);
          if(customViewPanel(_jspx_th_formTag, pageContext)) {
              return true;
          } 
          _jspx_out.write(tabsNewlineTabs);
          if(scriptCollector(_jspx_th_formTag, pageContext)) {
              return true;
          } 
          _jspx_out.write(newlineTab1);
      }
      if (_jspx_th_formTag.doEndTag() == Tag.SKIP_PAGE ) {
        _jspx_th_formTag.release();
        return true;
     	}
        _jspx_th_formTag.release();

	  return false;
	}



	/**
	 * Renders a hidden field that carries the bean's extensionId back and forth with each submit.
	 */
	private boolean extensionIdInput(javax.servlet.jsp.tagext.JspTag _jspx_parent, PageContext pageContext) throws Throwable {

      pageContext.getOut();

      com.sun.faces.taglib.html_basic.InputHiddenTag _jspx_th_extensionIdInput = new com.sun.faces.taglib.html_basic.InputHiddenTag();
      _jspx_th_extensionIdInput.setPageContext(pageContext);
      _jspx_th_extensionIdInput.setParent((javax.servlet.jsp.tagext.Tag)(Object)_jspx_parent);
      _jspx_th_extensionIdInput.setId("extensionId");
      _jspx_th_extensionIdInput.setValue("#{fileUploadBean.extensionId}");
	
      _jspx_th_extensionIdInput.doStartTag();
      if(_jspx_th_extensionIdInput.doEndTag() == Tag.SKIP_PAGE ) {
          _jspx_th_extensionIdInput.release();
          return true;
      }
      _jspx_th_extensionIdInput.release();

	  return false;
	}



	/**
	 * Renders the root view tag, which has no parent, and the form as its body; returns true when
	 * any tag inside asks to skip the page.
	 */
	private boolean viewTag(PageContext pageContext) throws Throwable {


      JspWriter _jspx_out = pageContext.getOut();

      com.sun.faces.taglib.jsf_core.ViewTag _jspx_th_viewTag = new com.sun.faces.taglib.jsf_core.ViewTag();
      _jspx_th_viewTag.setPageContext(pageContext);
      _jspx_th_viewTag.setParent(null);
	
      int _jspx_eval_viewTag = _jspx_th_viewTag.doStartTag();
      if (_jspx_eval_viewTag != Tag.SKIP_BODY) {
        // Body goes into a buffer unless the tag asked for direct inclusion.
        if (_jspx_eval_viewTag != Tag.EVAL_BODY_INCLUDE) {
          // pushBody swaps the page context's writer for a body buffer, and reassigning the local
          // variable routes the writes below into that buffer instead of the outer stream.
          _jspx_out = pageContext.pushBody();
          _jspx_th_viewTag.setBodyContent((BodyContent) _jspx_out);
          _jspx_th_viewTag.doInitBody();
        }
        // The body is written again each time doAfterBody returns EVAL_BODY_AGAIN; any other
        // result ends the loop after one pass.
        do {
          _jspx_out.write(newlineTab1);
          if(formTag(_jspx_th_viewTag, pageContext)) {
              return true;
          }
          _jspx_out.write(newLine);
          int evalDoAfterBody = _jspx_th_viewTag.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        if (_jspx_eval_viewTag != Tag.EVAL_BODY_INCLUDE) {
          // Restores the outer writer so that later output, such as the footer, goes to the page
          // rather than into the view's buffer; it runs only when a buffer was pushed above.
          pageContext.popBody();
        }
        }
      // doEndTag runs after the body buffer is popped.
      if (_jspx_th_viewTag.doEndTag() == Tag.SKIP_PAGE ) {
        _jspx_th_viewTag.release();
        return true;
     	}
        _jspx_th_viewTag.release();

	  return false;
	}

}
