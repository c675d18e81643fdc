/*
 * Renders the scheduling page of a task-launch portlet form as a tree of JSF component tags and
 * then emits a client script that shows and hides parts of that tree. _jspService sets up the page
 * context, exposes the portlet objects, loads the message bundle as msg and calls a chain of
 * private helper methods. Each helper builds one tag, attaches it to the parent tag passed in,
 * calls its child helpers in markup order and releases it. A helper returns true when its tag, or
 * any tag below it, asks to skip the rest of the page. That true value is passed up unchanged so
 * every caller stops writing. Input values are bound to taskLaunchSchedulingBean, and the script
 * relies on the component ids set here matching the ids it looks up.
 */
package cynovik.com.ibm.usmi.console.widgets.tasklaunch;

import com.ibm.faces.taglib.html_extended.AjaxRefreshSubmitTag;
import com.ibm.faces.taglib.html_extended.BehaviorTag;
import com.ibm.faces.taglib.html_extended.CommandExButtonTag;
import com.ibm.faces.taglib.html_extended.InputHelperDatePickerTag;
import com.ibm.faces.taglib.html_extended.OutputSeparatorTag;
import com.ibm.faces.taglib.html_extended.PanelBoxTag;
import com.ibm.usmi.console.widgets.UsmcOutputLabelTag;
import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.ibm.ws.jsp.runtime.JspClassInformation;
import com.ibm.ws.jsp.runtime.WsSkipPageException;
import com.ibm.ws.portletcontainer.tags.DefineObjectsTag;
import com.sun.faces.taglib.html_basic.InputHiddenTag;
import com.sun.faces.taglib.html_basic.InputTextTag;
import com.sun.faces.taglib.html_basic.OutputLabelTag;
import com.sun.faces.taglib.html_basic.OutputTextTag;
import com.sun.faces.taglib.html_basic.PanelGridTag;
import com.sun.faces.taglib.html_basic.PanelGroupTag;
import com.sun.faces.taglib.html_basic.SelectManyCheckboxTag;
import com.sun.faces.taglib.html_basic.SelectManyListboxTag;
import com.sun.faces.taglib.html_basic.SelectOneMenuTag;
import com.sun.faces.taglib.html_basic.SelectOneRadioTag;
import com.sun.faces.taglib.jsf_core.LoadBundleTag;
import com.sun.faces.taglib.jsf_core.SelectItemTag;
import com.sun.faces.taglib.jsf_core.SelectItemsTag;
import com.sun.faces.taglib.jsf_core.ValueChangeListenerTag;
import com.sun.faces.taglib.jsf_core.VerbatimTag;

import java.io.IOException;

import javax.faces.webapp.AttributeTag;
import javax.faces.webapp.ConverterTag;
import javax.faces.webapp.ValidatorTag;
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
 * Servlet for one page, run by the container through _jspService. It keeps no per-request state in
 * fields, so one instance can serve concurrent requests: every tag handler and writer lives in
 * locals and is passed down as a parameter.
 */
public final class _SchedulingPage extends HttpJspBase implements JspClassInformation {
   /**
    * Dependency list reported through getDependants; nothing in this class assigns it, so callers
    * receive null.
    */
   private static String[] _jspx_dependants;

   /**
    * Part of the JspClassInformation contract, and it hands out the static array itself rather
    * than a copy.
    */
   public String[] getDependants() {
      return _jspx_dependants;
   }

   /**
    * Version text reported by getVersionInformation; it is fixed at "unknown" for every instance.
    */
   private static String _jspx_classVersion = new String("unknown");
   /**
    * Reported by isDebugClassFile and never changed, so that call always answers false.
    */
   private static boolean _jspx_isDebugClassFile = false;

   public String getVersionInformation() {
      return _jspx_classVersion;
   }

   public boolean isDebugClassFile() {
      return _jspx_isDebugClassFile;
   }

   /**
    * The char arrays hold the whitespace and markup that sit between tags, and they are passed
    * straight to JspWriter.write(char[]). Several helpers reuse the same fragment, so editing one
    * array changes the spacing everywhere it is written.
    */
   private static final char[] _jsp_string1 = "\r\n\r\n".toCharArray();
   private static final char[] _jsp_string2 = "\r\n".toCharArray();
   private static final char[] _jsp_string3 = "\r\n\t\t\t \r\n\r\n\t\t\t\r\n".toCharArray();
   private static final char[] _jsp_string4 = "\t\t\t\r\n".toCharArray();
   private static final char[] _jsp_string5 = "\r\n\t".toCharArray();
   private static final char[] _jsp_string6 = "\r\n\t\t".toCharArray();
   private static final char[] _jsp_string7 = "\r\n\r\n\t".toCharArray();
   private static final char[] _jsp_string8 = "\r\n\t\t\t\t\r\n    ".toCharArray();
   private static final char[] _jsp_string9 = "\r\n    ".toCharArray();
   private static final char[] _jsp_string10 = "\r\n        ".toCharArray();
   private static final char[] _jsp_string11 = "\r\n            ".toCharArray();
   private static final char[] _jsp_string12 = "\r\n\t\t\t\t".toCharArray();
   private static final char[] _jsp_string13 = "\r\n\t\t\t\t\t".toCharArray();
   private static final char[] _jsp_string14 = "\r\n\t\t\t\t\t\r\n".toCharArray();
   private static final char[] _jsp_string15 = "\r\n\t    ".toCharArray();
   private static final char[] _jsp_string16 = "\r\n\r\n        ".toCharArray();
   private static final char[] _jsp_string17 = "\r\n                ".toCharArray();
   private static final char[] _jsp_string18 = "\r\n\t\t\t\r\n\t".toCharArray();
   private static final char[] _jsp_string19 = "\r\n                    ".toCharArray();
   private static final char[] _jsp_string20 = "\r\n            \r\n    ".toCharArray();
   private static final char[] _jsp_string21 = "\r\n        \r\n        ".toCharArray();
   private static final char[] _jsp_string22 = "\r\n\t\t\t\t\r\n        \r\n\r\n        ".toCharArray();
   private static final char[] _jsp_string23 = "        \t\r\n        \r\n            ".toCharArray();
   private static final char[] _jsp_string24 = "\r\n            \r\n            ".toCharArray();
   private static final char[] _jsp_string25 = "\r\n\r\n                ".toCharArray();
   private static final char[] _jsp_string26 = "\r\n                        ".toCharArray();
   private static final char[] _jsp_string27 = "\r\n\t\t\t\r\n        ".toCharArray();
   private static final char[] _jsp_string28 = "\r\n\t\t\t\t\r\n\t\t\t".toCharArray();
   private static final char[] _jsp_string29 = "\r\n\t\t\t\t\t\r\n            ".toCharArray();
   private static final char[] _jsp_string30 = "\r\n\t\r\n            ".toCharArray();
   private static final char[] _jsp_string31 = "\r\n\t\t\t\t \r\n            ".toCharArray();
   private static final char[] _jsp_string32 = "\r\n\t\t\t\t\t\t".toCharArray();
   private static final char[] _jsp_string33 = "\r\n                \t\t".toCharArray();
   private static final char[] _jsp_string34 = " ".toCharArray();
   /**
    * Opens the inline script element. The text stops just after the literal view prefix because
    * the portlet namespace is printed right after it at request time, so the string must end
    * exactly there.
    */
   private static final char[] _jsp_string35 = "\r\n\r\n    <script type=\"text/javascript\">\r\n    \r\n        var namespace = \"view".toCharArray();
   /**
    * Continues the namespace expression and begins the fallback branch. If getNamespace returns N,
    * the script ends up as namespace = "viewN:" + "taskLaunchForm:", and if no element with that
    * prefix plus schedulePanel exists it retries with "viewN:" alone.
    */
   private static final char[] _jsp_string36 = ":\"+\"taskLaunchForm:\";\r\n        if (document.getElementById(namespace + \"schedulePanel\")==null){\r\n        \tnamespace = \"view".toCharArray();
   /**
    * Script body: RUN_NOW hides schedulePanel and SCHEDULE shows it and redraws timeEdit and
    * startDateEdit. The end-basis toggle shows one of three panels per code and leaves the page
    * unchanged for any other value. Comparisons use ==, so a radio value "1" equals DURATION_FOR.
    * In the frequency toggle, WEEKLY (3) shows weeklyPanel and durationPanel, hides weekendPanel
    * and sets intervalUnitsEdit to 2. MONTHLY_DAYS (5) has no branch, so choosing it changes
    * nothing. doError shows an alert holding the object it is given.
    */
   private static final char[] _jsp_string37 = ":\";\r\n        }\r\n        var RUN_NOW = \"RUN_NOW\";\r\n        var SCHEDULE = \"SCHEDULE\";\r\n\r\n        var DURATION_UNTIL     = 0;\r\n        var DURATION_FOR       = 1;\r\n        var DURATION_FOREVER   = 2;\r\n\r\n        var ONCE               = 0;\r\n        var HOURLY             = 1;\r\n        var DAILY              = 2;\r\n        var WEEKLY             = 3;\r\n        var MONTHLY_DATES      = 4;\r\n        var MONTHLY_DAYS       = 5;\r\n        var YEARLY             = 6;\r\n        var CUSTOM             = 7;\r\n\r\n        var DURATION_HOURS  = 0;\r\n        var DURATION_DAYS   = 1;\r\n        var DURATION_WEEKS  = 2;\r\n        var DURAITON_MONTHS = 3;\r\n        var DURATION_YEARS  = 4;\r\n\r\n        var rows = 0;\r\n\r\n        function setInvisibleTextAdd() {\r\n            document.getElementById(namespace + \"hidden\").value = \"add\";\r\n        }\r\n        function setInvisibleTextDelete() {\r\n            document.getElementById(namespace + \"hidden\").value = \"delete\";\r\n        }\r\n        function setInvisibleMonthTextAdd() {\r\n            document.getElementById(namespace + \"hidden_months_inputText\").value = \"add\";\r\n        }\r\n        function setInvisibleMonthTextDelete() {\r\n            document.getElementById(namespace + \"hidden_months_inputText\").value = \"delete\";\r\n        }\r\n\r\n        /* Depending on which radio button is selected turn on/off various buttons and fields */\r\n        function toggleScheduleFields(thisObj, thisEvent, thisValue) {\r\n\r\n            /* Run Now - no other information is needed */\r\n            if (thisValue == RUN_NOW ) {\r\n                document.getElementById(namespace + \"schedulePanel\").style.display = \"none\";\r\n            }\r\n\r\n            /* Schedule - enable schedule panel */\r\n            if (thisValue == SCHEDULE ) {\r\n                document.getElementById(namespace + \"schedulePanel\").style.display = \"\";\r\n                var c = hX_6.getComponentById(namespace + \"timeEdit\");\r\n                if (c) c.redraw();\r\n                c = hX_6.getComponentById(namespace + \"startDateEdit\");\r\n                if (c) c.redraw();\r\n            }\r\n\r\n        } //toggleScheduleFields()\r\n\r\n        /* Depending on which radio button is selected turn on/off various buttons and fields */\r\n        function toggleEndBasisFields(thisObj, thisEvent, thisValue) {\r\n\r\n            /* For - need # and duration units */\r\n            if (thisValue == DURATION_FOR ) {\r\n                document.getElementById(namespace + \"endBasisForPanel\").style.display = \"\";\r\n                document.getElementById(namespace + \"endBasisUntilPanel\").style.display = \"none\";\r\n                document.getElementById(namespace + \"endBasisUnlimitedPanel\").style.display = \"none\";\r\n            }\r\n\r\n            /* Until - need end date */\r\n            if (thisValue == DURATION_UNTIL ) {\r\n                document.getElementById(namespace + \"endBasisForPanel\").style.display = \"none\";\r\n                document.getElementById(namespace + \"endBasisUntilPanel\").style.display = \"\";\r\n                document.getElementById(namespace + \"endBasisUnlimitedPanel\").style.display = \"none\";\r\n                c = hX_6.getComponentById(namespace + \"repeatUntilDateEdit\");\r\n                if (c) c.redraw();\r\n            }\r\n\r\n            /* Unlimited - need nothing */\r\n            if (thisValue == DURATION_FOREVER ) {\r\n                document.getElementById(namespace + \"endBasisForPanel\").style.display = \"none\";\r\n                document.getElementById(namespace + \"endBasisUntilPanel\").style.display = \"none\";\r\n                document.getElementById(namespace + \"endBasisUnlimitedPanel\").style.display = \"\";\r\n            }\r\n        } //toggleEndBasisFields()\r\n\r\n        /* Depending on which radio button is selected turn on/off various buttons and fields */\r\n        function toggleFrequencyFields(thisObj, thisEvent, thisValue) {\r\n\r\n            /* Run Once - need date and time */\r\n            if (thisValue == ONCE ) {\r\n                document.getElementById(namespace + \"weeklyPanel\").style.display = \"none\";\r\n                document.getElementById(namespace + \"monthlyPanel\").style.display = \"none\";\r\n                document.getElementById(namespace + \"customPanel\").style.display = \"none\";\r\n                document.getElementById(namespace + \"weekendPanel\").style.display = \"none\";\r\n                document.getElementById(namespace + \"durationPanel\").style.display = \"none\";\r\n            }\r\n\r\n            /* Run Hourly - need date, time, weekend info and repeat info */\r\n            else if (thisValue == HOURLY ) {\r\n                document.getElementById(namespace + \"weeklyPanel\").style.display = \"none\";\r\n                document.getElementById(namespace + \"monthlyPanel\").style.display = \"none\";\r\n                document.getElementById(namespace + \"customPanel\").style.display = \"none\";\r\n                document.getElementById(namespace + \"weekendPanel\").style.display = \"\";\r\n                document.getElementById(namespace + \"durationPanel\").style.display = \"\";\r\n                var c = hX_6.getComponentById(namespace + \"repeatUntilDateEdit\");\r\n                if (c) c.redraw();\r\n                document.getElementById(namespace + \"intervalUnitsEdit\").value = DURATION_HOURS;\r\n            }\r\n\r\n            /* Run Daily - need date, time, weekend info and repeat info */\r\n            else if (thisValue == DAILY ) {\r\n                document.getElementById(namespace + \"weeklyPanel\").style.display = \"none\";\r\n                document.getElementById(namespace + \"monthlyPanel\").style.display = \"none\";\r\n                document.getElementById(namespace + \"customPanel\").style.display = \"none\";\r\n                document.getElementById(namespace + \"weekendPanel\").style.display = \"\";\r\n                document.getElementById(namespace + \"durationPanel\").style.display = \"\";\r\n                var c = hX_6.getComponentById(namespace + \"repeatUntilDateEdit\");\r\n                if (c) c.redraw();\r\n                document.getElementById(namespace + \"intervalUnitsEdit\").value = DURATION_DAYS;\r\n            }\r\n\r\n            /* Run Weekly - need days of week, time, start date and repeat info */\r\n            else if (thisValue == WEEKLY ) {\r\n                document.getElementById(namespace + \"weeklyPanel\").style.display = \"\";\r\n                document.getElementById(namespace + \"monthlyPanel\").style.display = \"none\";\r\n                document.getElementById(namespace + \"customPanel\").style.display = \"none\";\r\n                document.getElementById(namespace + \"weekendPanel\").style.display = \"none\";\r\n                document.getElementById(namespace + \"durationPanel\").style.display = \"\";\r\n                var c = hX_6.getComponentById(namespace + \"repeatUntilDateEdit\");\r\n                if (c) c.redraw();\r\n                document.getElementById(namespace + \"intervalUnitsEdit\").value = DURATION_WEEKS;\r\n            }\r\n\r\n            /* Run Monthly - need days of month, time, start date, weekend info and repeat info */\r\n            else if (thisValue == MONTHLY_DATES ) {\r\n                document.getElementById(namespace + \"weeklyPanel\").style.display = \"none\";\r\n                document.getElementById(namespace + \"monthlyPanel\").style.display = \"\";\r\n                document.getElementById(namespace + \"customPanel\").style.display = \"none\";\r\n                document.getElementById(namespace + \"weekendPanel\").style.display = \"\";\r\n                document.getElementById(namespace + \"durationPanel\").style.display = \"\";\r\n                var c = hX_6.getComponentById(namespace + \"repeatUntilDateEdit\");\r\n                if (c) c.redraw();\r\n                document.getElementById(namespace + \"intervalUnitsEdit\").value = DURAITON_MONTHS;\r\n            }\r\n\r\n            /* Run Yearly - need date, time, weekend info and repeat info */\r\n            else if (thisValue == YEARLY ) {\r\n                document.getElementById(namespace + \"weeklyPanel\").style.display = \"none\";\r\n                document.getElementById(namespace + \"monthlyPanel\").style.display = \"none\";\r\n                document.getElementById(namespace + \"customPanel\").style.display = \"none\";\r\n                document.getElementById(namespace + \"weekendPanel\").style.display = \"\";\r\n                document.getElementById(namespace + \"durationPanel\").style.display = \"\";\r\n                var c = hX_6.getComponentById(namespace + \"repeatUntilDateEdit\");\r\n                if (c) c.redraw();\r\n                document.getElementById(namespace + \"intervalUnitsEdit\").value = DURATION_YEARS;\r\n            }\r\n\r\n            /* Run Custom - need list of dates and times (date, time, listbox) */\r\n            else if (thisValue == CUSTOM ) {\r\n                document.getElementById(namespace + \"weeklyPanel\").style.display = \"none\";\r\n                document.getElementById(namespace + \"monthlyPanel\").style.display = \"none\";\r\n                document.getElementById(namespace + \"customPanel\").style.display = \"\";\r\n                document.getElementById(namespace + \"weekendPanel\").style.display = \"none\";\r\n                document.getElementById(namespace + \"durationPanel\").style.display = \"none\";\r\n            }\r\n        } // toggleFrequencyFields()\r\n\r\n        function doError(thisObj, error) {\r\n            alert (\"ERROR: \" + error);\r\n        }\r\n    </script>\r\n".toCharArray();
   /**
    * Function mapper slot; it is initialised to null and nothing in this class assigns it
    * afterwards.
    */
   private static ProtectedFunctionMapper _jspx_fnmap = null;

   /**
    * Writes the page in a fixed order: the template whitespace, the portlet objects, the bundle,
    * the heading, the separator, the behaviour, the component tree and finally the script. Each
    * helper call is guarded, so a true result (skip page) leaves every later step unwritten. Any
    * Throwable is routed to the page context's error handling, and the finally block always
    * returns the page context to the factory.
    */
   public void _jspService(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {
      JspFactory factory = null;
      PageContext pageContext = null;
      JspWriter _jspx_out = null;
      JspWriter out = null;

      try {
         // The factory is fetched first because the finally block releases the page context only
         // when a factory was obtained. A failure before this point therefore skips the release.
         factory = JspFactory.getDefaultFactory();
         response.setContentType("text/html");
         // Creates the context with no error page URL, with a session required, with an 8192-byte
         // buffer and with autoflush on. The content type is set just before this so it is in
         // place before any output is buffered.
         pageContext = factory.getPageContext(this, request, response, (String)null, true, 8192, true);
         pageContext.getServletContext();
         pageContext.getServletConfig();
         pageContext.getSession();
         out = pageContext.getOut();
         // Keeps the page-level writer apart from out, because out is replaced by a pushed body
         // writer while the verbatim tag runs. The catch block needs the original writer to clear
         // the buffered page output.
         _jspx_out = out;
         ((JspWriter)out).write(_jsp_string1);
         ((JspWriter)out).write(_jsp_string2);
         ((JspWriter)out).write(_jsp_string2);
         ((JspWriter)out).write(_jsp_string2);
         ((JspWriter)out).write(_jsp_string2);
         ((JspWriter)out).write(_jsp_string2);
         ((JspWriter)out).write(_jsp_string2);
         ((JspWriter)out).write(_jsp_string1);
         // DefineObjectsTag publishes the portlet request, response and config as page attributes.
         // It has no parent because it sits at the top level of the page.
         DefineObjectsTag _jspx_th_DefineObjectsTag_0 = new DefineObjectsTag();
         _jspx_th_DefineObjectsTag_0.setPageContext(pageContext);
         _jspx_th_DefineObjectsTag_0.setParent((Tag)null);
         _jspx_th_DefineObjectsTag_0.doStartTag();
         // These lookups read what the tag placed in scope after doStartTag, and they yield null
         // if an attribute is absent. A null renderResponse would fail later when the script
         // prints the namespace, and that failure lands in the catch block.
         PortletRequest renderRequest = (PortletRequest)pageContext.findAttribute("renderRequest");
         RenderResponse renderResponse = (RenderResponse)pageContext.findAttribute("renderResponse");
         PortletConfig portletConfig = (PortletConfig)pageContext.findAttribute("portletConfig");
         // A doEndTag result of 5 is Tag.SKIP_PAGE. The tag is released and the request ends with
         // only the leading whitespace written.
         if (_jspx_th_DefineObjectsTag_0.doEndTag() == 5) {
            _jspx_th_DefineObjectsTag_0.release();
            return;
         } else {
            // The attributes are read again after doEndTag, since the tag may publish or replace
            // them at the end of its processing. Only the values from this second read are used
            // afterwards.
            renderRequest = (PortletRequest)pageContext.findAttribute("renderRequest");
            renderResponse = (RenderResponse)pageContext.findAttribute("renderResponse");
            portletConfig = (PortletConfig)pageContext.findAttribute("portletConfig");
            _jspx_th_DefineObjectsTag_0.release();
            ((JspWriter)out).write(_jsp_string1);
            // Each nested if runs the next top-level element only when the previous one returned
            // false, so the true that signals skip page cuts the chain at that point. The bundle
            // must load first, because every later #{msg...} expression resolves against the
            // variable it defines.
            if (!_jspx_meth_f_loadBundle_0(pageContext)) {
               ((JspWriter)out).write(_jsp_string1);
               if (!_jspx_meth_h_outputText_0(pageContext)) {
                  ((JspWriter)out).write(_jsp_string2);
                  if (!_jspx_meth_hx_outputSeparator_0(pageContext)) {
                     ((JspWriter)out).write(_jsp_string1);
                     if (!_jspx_meth_hx_behavior_0(pageContext)) {
                        ((JspWriter)out).write(_jsp_string3);
                        // Everything visible in the form sits under overall_panel, so the script
                        // that follows this call runs after schedulePanel is already in the
                        // document. That order lets the script's namespace test find the element;
                        // placing the script earlier would always send it to the fallback prefix.
                        if (!_jspx_meth_h_panelGroup_0(pageContext)) {
                           ((JspWriter)out).write(_jsp_string2);
                           ((JspWriter)out).write(_jsp_string2);
                           ((JspWriter)out).write(_jsp_string2);
                           // VerbatimTag wraps the script so it passes through the faces tag
                           // handling as raw text. It is created per request and has no parent
                           // tag.
                           VerbatimTag _jspx_th_VerbatimTag_0 = new VerbatimTag();
                           _jspx_th_VerbatimTag_0.setPageContext(pageContext);
                           _jspx_th_VerbatimTag_0.setParent((Tag)null);
                           int _jspx_eval_VerbatimTag_0 = _jspx_th_VerbatimTag_0.doStartTag();
                           // A doStartTag of 0 (SKIP_BODY) drops the script entirely, and 1
                           // (EVAL_BODY_INCLUDE) writes it straight into the current writer. Any
                           // other value asks for a buffered body.
                           if (_jspx_eval_VerbatimTag_0 != 0) {
                              if (_jspx_eval_VerbatimTag_0 != 1) {
                                 // pushBody swaps out for a BodyContent, so the writes in the loop
                                 // land in the tag's buffer until popBody restores the outer
                                 // writer.
                                 out = pageContext.pushBody();
                                 _jspx_th_VerbatimTag_0.setBodyContent((BodyContent)out);
                                 _jspx_th_VerbatimTag_0.doInitBody();
                              }

                              // Writes the script with the portlet namespace printed twice, once
                              // for the form-qualified id and once for the fallback. The loop
                              // repeats the whole script while doAfterBody returns 2
                              // (EVAL_BODY_AGAIN).
                              do {
                                 ((JspWriter)out).write(_jsp_string35);
                                 ((JspWriter)out).print(renderResponse.getNamespace());
                                 ((JspWriter)out).write(_jsp_string36);
                                 ((JspWriter)out).print(renderResponse.getNamespace());
                                 ((JspWriter)out).write(_jsp_string37);
                              } while(_jspx_th_VerbatimTag_0.doAfterBody() == 2);

                              // popBody is called only when pushBody was, which keeps the writer
                              // stack balanced. Popping without a matching push would restore the
                              // wrong writer.
                              if (_jspx_eval_VerbatimTag_0 != 1) {
                                 out = pageContext.popBody();
                              }
                           }

                           // When doEndTag is not 5 (SKIP_PAGE), the tag is released, a trailing
                           // blank line is written and the method returns. On SKIP_PAGE the blank
                           // line is left out and the tag is released below.
                           if (_jspx_th_VerbatimTag_0.doEndTag() != 5) {
                              _jspx_th_VerbatimTag_0.release();
                              ((JspWriter)out).write(_jsp_string1);
                              return;
                           }

                           _jspx_th_VerbatimTag_0.release();
                        }
                     }
                  }
               }
            }
            // Every path through the tag chain ends here or at an earlier return, and none writes
            // any more output after the script.
            return;
         }
      } catch (Throwable t) {
         // SkipPageException means a tag asked to stop the page, so it is not treated as an error.
         // Every other Throwable clears the unflushed output and goes to the page context's error
         // handling.
         if (!(t instanceof SkipPageException)) {
            out = _jspx_out;
            // Only output still in the buffer can be discarded; anything already flushed by
            // autoflush has reached the client. The size check skips the call when buffering is
            // off.
            if (out != null && ((JspWriter)out).getBufferSize() != 0) {
               ((JspWriter)out).clearBuffer();
            }

            // pageContext is null when getPageContext itself failed, and in that case the
            // exception is swallowed here and the method just returns.
            if (pageContext != null) {
               pageContext.handlePageException(t);
            }

            return;
         }

         // A WsSkipPageException prints its stack trace only when its own trace setting allows it.
         // Other SkipPageExceptions end the request silently.
         if (t instanceof WsSkipPageException) {
            ((WsSkipPageException)t).printStackTraceIfTraceEnabled();
         }

         return;
      } finally {
         // The page context is released on every exit path, including returns from inside the try
         // and handled exceptions.
         if (factory != null) {
            factory.releasePageContext(pageContext);
         }

      }

   }

   /**
    * Loads the resource bundle under the request-scoped name msg. It returns true only if the tag
    * asks to skip the page.
    */
   private boolean _jspx_meth_f_loadBundle_0(PageContext _jspx_page_context) throws Throwable {
      _jspx_page_context.getOut();
      LoadBundleTag _jspx_th_f_loadBundle_0 = new LoadBundleTag();
      _jspx_th_f_loadBundle_0.setPageContext(_jspx_page_context);
      _jspx_th_f_loadBundle_0.setParent((Tag)null);
      // Every label, title and field name below uses msg.key expressions, so any key missing from
      // this bundle shows up across the whole page.
      _jspx_th_f_loadBundle_0.setBasename("com.ibm.usmi.console.widgets.tasklaunch.TaskLaunchUIMRI");
      _jspx_th_f_loadBundle_0.setVar("msg");
      _jspx_th_f_loadBundle_0.doStartTag();
      if (_jspx_th_f_loadBundle_0.doEndTag() == 5) {
         _jspx_th_f_loadBundle_0.release();
         return true;
      } else {
         _jspx_th_f_loadBundle_0.release();
         return false;
      }
   }

   /**
    * Writes the page heading with id panelDescriptionLabel, using the same bundle key as both its
    * text and its hover title.
    */
   private boolean _jspx_meth_h_outputText_0(PageContext _jspx_page_context) throws Throwable {
      _jspx_page_context.getOut();
      OutputTextTag _jspx_th_h_outputText_0 = new OutputTextTag();
      _jspx_th_h_outputText_0.setPageContext(_jspx_page_context);
      _jspx_th_h_outputText_0.setParent((Tag)null);
      _jspx_th_h_outputText_0.setId("panelDescriptionLabel");
      _jspx_th_h_outputText_0.setStyleClass("outputText");
      _jspx_th_h_outputText_0.setValue("#{msg.schedulingPageHeading}");
      _jspx_th_h_outputText_0.setTitle("#{msg.schedulingPageHeading}");
      _jspx_th_h_outputText_0.doStartTag();
      if (_jspx_th_h_outputText_0.doEndTag() == 5) {
         _jspx_th_h_outputText_0.release();
         return true;
      } else {
         _jspx_th_h_outputText_0.release();
         return false;
      }
   }

   /**
    * Draws a separator with id outputsep1 between the heading and the form panels. It has no
    * children and no bindings.
    */
   private boolean _jspx_meth_hx_outputSeparator_0(PageContext _jspx_page_context) throws Throwable {
      _jspx_page_context.getOut();
      OutputSeparatorTag _jspx_th_hx_outputSeparator_0 = new OutputSeparatorTag();
      _jspx_th_hx_outputSeparator_0.setPageContext(_jspx_page_context);
      _jspx_th_hx_outputSeparator_0.setParent((Tag)null);
      _jspx_th_hx_outputSeparator_0.setId("outputsep1");
      _jspx_th_hx_outputSeparator_0.doStartTag();
      if (_jspx_th_hx_outputSeparator_0.doEndTag() == 5) {
         _jspx_th_hx_outputSeparator_0.release();
         return true;
      } else {
         _jspx_th_hx_outputSeparator_0.release();
         return false;
      }
   }

   /**
    * Attaches a behaviour to the onclick of runNowScheduleRadio with action get;stop and target
    * overall_panel. It is written before the radio group in the output but refers to it by id, so
    * both ids have to stay in step.
    */
   private boolean _jspx_meth_hx_behavior_0(PageContext _jspx_page_context) throws Throwable {
      _jspx_page_context.getOut();
      BehaviorTag _jspx_th_hx_behavior_0 = new BehaviorTag();
      _jspx_th_hx_behavior_0.setPageContext(_jspx_page_context);
      _jspx_th_hx_behavior_0.setParent((Tag)null);
      _jspx_th_hx_behavior_0.setTarget("runNowScheduleRadio");
      _jspx_th_hx_behavior_0.setEvent("onclick");
      _jspx_th_hx_behavior_0.setBehaviorAction("get;stop");
      _jspx_th_hx_behavior_0.setTargetAction("overall_panel");
      _jspx_th_hx_behavior_0.setId("Behavior1_schedulePanel");
      _jspx_th_hx_behavior_0.doStartTag();
      if (_jspx_th_hx_behavior_0.doEndTag() == 5) {
         _jspx_th_hx_behavior_0.release();
         return true;
      } else {
         _jspx_th_hx_behavior_0.release();
         return false;
      }
   }

   /**
    * Label for the job name field, linked by its for value to the id jobNameEdit. A change to
    * either id breaks the link between label and field.
    */
   private boolean _jspx_meth_usmc_outputLabel_0(JspTag _jspx_th_hx_panelBox_0, PageContext _jspx_page_context) throws Throwable {
      _jspx_page_context.getOut();
      UsmcOutputLabelTag _jspx_th_usmc_outputLabel_0 = new UsmcOutputLabelTag();
      _jspx_th_usmc_outputLabel_0.setPageContext(_jspx_page_context);
      _jspx_th_usmc_outputLabel_0.setParent((Tag)_jspx_th_hx_panelBox_0);
      _jspx_th_usmc_outputLabel_0.setId("jobNameLabel");
      _jspx_th_usmc_outputLabel_0.setFor("jobNameEdit");
      _jspx_th_usmc_outputLabel_0.setStyleClass("outputLabel");
      _jspx_th_usmc_outputLabel_0.setValue("#{msg.job_name}");
      _jspx_th_usmc_outputLabel_0.setTitle("#{msg.job_name}");
      _jspx_th_usmc_outputLabel_0.doStartTag();
      if (_jspx_th_usmc_outputLabel_0.doEndTag() == 5) {
         _jspx_th_usmc_outputLabel_0.release();
         return true;
      } else {
         _jspx_th_usmc_outputLabel_0.release();
         return false;
      }
   }

   /**
    * Puts a fieldName attribute holding the localised job-name text on its parent input. This
    * gives the input a readable name that is separate from its component id.
    */
   private boolean _jspx_meth_f_attribute_0(JspTag _jspx_th_h_inputText_0, PageContext _jspx_page_context) throws Throwable {
      _jspx_page_context.getOut();
      AttributeTag _jspx_th_f_attribute_0 = new AttributeTag();
      _jspx_th_f_attribute_0.setPageContext(_jspx_page_context);
      _jspx_th_f_attribute_0.setParent((Tag)_jspx_th_h_inputText_0);
      _jspx_th_f_attribute_0.setName("fieldName");
      _jspx_th_f_attribute_0.setValue("#{msg.job_name}");
      _jspx_th_f_attribute_0.doStartTag();
      if (_jspx_th_f_attribute_0.doEndTag() == 5) {
         _jspx_th_f_attribute_0.release();
         return true;
      } else {
         _jspx_th_f_attribute_0.release();
         return false;
      }
   }

   /**
    * Required job-name input bound to taskLaunchSchedulingBean.jobName, 100 characters wide and
    * stretched to full width. Its children go inside the tag body, which is written only when
    * doStartTag does not return 0 (SKIP_BODY).
    */
   private boolean _jspx_meth_h_inputText_0(JspTag _jspx_th_hx_panelBox_0, PageContext _jspx_page_context) throws Throwable {
      JspWriter out = _jspx_page_context.getOut();
      InputTextTag _jspx_th_h_inputText_0 = new InputTextTag();
      _jspx_th_h_inputText_0.setPageContext(_jspx_page_context);
      _jspx_th_h_inputText_0.setParent((Tag)_jspx_th_hx_panelBox_0);
      _jspx_th_h_inputText_0.setId("jobNameEdit");
      _jspx_th_h_inputText_0.setStyleClass("inputText");
      // required is true, so an empty job name fails the required check when the form is
      // submitted.
      _jspx_th_h_inputText_0.setRequired("true");
      _jspx_th_h_inputText_0.setValue("#{taskLaunchSchedulingBean.jobName}");
      _jspx_th_h_inputText_0.setStyle("width: 100%");
      _jspx_th_h_inputText_0.setSize("100");
      int _jspx_eval_h_inputText_0 = _jspx_th_h_inputText_0.doStartTag();
      if (_jspx_eval_h_inputText_0 != 0) {
         out.write(_jsp_string6);
         // When a child helper returns true, this method returns true straight away, without its
         // own doEndTag or release, and every ancestor does the same up to _jspService.
         if (_jspx_meth_f_attribute_0(_jspx_th_h_inputText_0, _jspx_page_context)) {
            return true;
         }

         out.write(_jsp_string5);
      }

      if (_jspx_th_h_inputText_0.doEndTag() == 5) {
         _jspx_th_h_inputText_0.release();
         return true;
      } else {
         _jspx_th_h_inputText_0.release();
         return false;
      }
   }

   /**
    * Label for the run-mode radio group, linked by its for value to runNowScheduleRadio.
    */
   private boolean _jspx_meth_h_outputLabel_1(JspTag _jspx_th_hx_panelBox_0, PageContext _jspx_page_context) throws Throwable {
      _jspx_page_context.getOut();
      OutputLabelTag _jspx_th_h_outputLabel_1 = new OutputLabelTag();
      _jspx_th_h_outputLabel_1.setPageContext(_jspx_page_context);
      _jspx_th_h_outputLabel_1.setParent((Tag)_jspx_th_hx_panelBox_0);
      _jspx_th_h_outputLabel_1.setId("runNowScheduleLabel");
      _jspx_th_h_outputLabel_1.setFor("runNowScheduleRadio");
      _jspx_th_h_outputLabel_1.setStyleClass("outputLabel");
      _jspx_th_h_outputLabel_1.setValue("#{msg.when_and_how}");
      _jspx_th_h_outputLabel_1.setTitle("#{msg.when_and_how}");
      _jspx_th_h_outputLabel_1.doStartTag();
      if (_jspx_th_h_outputLabel_1.doEndTag() == 5) {
         _jspx_th_h_outputLabel_1.release();
         return true;
      } else {
         _jspx_th_h_outputLabel_1.release();
         return false;
      }
   }

   /**
    * First radio option, with item value RUN_NOW, the same string the script compares against to
    * hide schedulePanel.
    */
   private boolean _jspx_meth_f_selectItem_0(JspTag _jspx_th_h_selectOneRadio_0, PageContext _jspx_page_context) throws Throwable {
      _jspx_page_context.getOut();
      SelectItemTag _jspx_th_f_selectItem_0 = new SelectItemTag();
      _jspx_th_f_selectItem_0.setPageContext(_jspx_page_context);
      _jspx_th_f_selectItem_0.setParent((Tag)_jspx_th_h_selectOneRadio_0);
      _jspx_th_f_selectItem_0.setId("runNowScheduleRadioRunNowItem");
      _jspx_th_f_selectItem_0.setItemValue("RUN_NOW");
      _jspx_th_f_selectItem_0.setItemLabel("#{msg.run_now_radio}");
      _jspx_th_f_selectItem_0.doStartTag();
      if (_jspx_th_f_selectItem_0.doEndTag() == 5) {
         _jspx_th_f_selectItem_0.release();
         return true;
      } else {
         _jspx_th_f_selectItem_0.release();
         return false;
      }
   }

   /**
    * Second radio option, with item value SCHEDULE; choosing it makes the script show
    * schedulePanel and redraw the time and date inputs.
    */
   private boolean _jspx_meth_f_selectItem_1(JspTag _jspx_th_h_selectOneRadio_0, PageContext _jspx_page_context) throws Throwable {
      _jspx_page_context.getOut();
      SelectItemTag _jspx_th_f_selectItem_1 = new SelectItemTag();
      _jspx_th_f_selectItem_1.setPageContext(_jspx_page_context);
      _jspx_th_f_selectItem_1.setParent((Tag)_jspx_th_h_selectOneRadio_0);
      _jspx_th_f_selectItem_1.setId("runNowScheduleRadioScheduleItem");
      _jspx_th_f_selectItem_1.setItemValue("SCHEDULE");
      _jspx_th_f_selectItem_1.setItemLabel("#{msg.schedule_radio}");
      _jspx_th_f_selectItem_1.doStartTag();
      if (_jspx_th_f_selectItem_1.doEndTag() == 5) {
         _jspx_th_f_selectItem_1.release();
         return true;
      } else {
         _jspx_th_f_selectItem_1.release();
         return false;
      }
   }

   /**
    * Registers a value-change listener of type SchedulingPageBean on the run-mode radio group, so
    * the server is told when runNowOption changes.
    */
   private boolean _jspx_meth_f_valueChangeListener_0(JspTag _jspx_th_h_selectOneRadio_0, PageContext _jspx_page_context) throws Throwable {
      _jspx_page_context.getOut();
      ValueChangeListenerTag _jspx_th_f_valueChangeListener_0 = new ValueChangeListenerTag();
      _jspx_th_f_valueChangeListener_0.setPageContext(_jspx_page_context);
      _jspx_th_f_valueChangeListener_0.setParent((Tag)_jspx_th_h_selectOneRadio_0);
      _jspx_th_f_valueChangeListener_0.setType("com.ibm.usmi.console.widgets.tasklaunch.SchedulingPageBean");
      _jspx_th_f_valueChangeListener_0.doStartTag();
      if (_jspx_th_f_valueChangeListener_0.doEndTag() == 5) {
         _jspx_th_f_valueChangeListener_0.release();
         return true;
      } else {
         _jspx_th_f_valueChangeListener_0.release();
         return false;
      }
   }

   /**
    * Required radio group bound to runNowOption, laid out one option per line. Its body adds the
    * two options and the listener in that order, which is the order the options appear on the
    * page.
    */
   private boolean _jspx_meth_h_selectOneRadio_0(JspTag _jspx_th_hx_panelBox_0, PageContext _jspx_page_context) throws Throwable {
      JspWriter out = _jspx_page_context.getOut();
      SelectOneRadioTag _jspx_th_h_selectOneRadio_0 = new SelectOneRadioTag();
      _jspx_th_h_selectOneRadio_0.setPageContext(_jspx_page_context);
      _jspx_th_h_selectOneRadio_0.setParent((Tag)_jspx_th_hx_panelBox_0);
      _jspx_th_h_selectOneRadio_0.setDisabledClass("selectOneRadio_Disabled");
      _jspx_th_h_selectOneRadio_0.setEnabledClass("selectOneRadio_Enabled");
      _jspx_th_h_selectOneRadio_0.setId("runNowScheduleRadio");
      _jspx_th_h_selectOneRadio_0.setStyleClass("selectOneRadio");
      _jspx_th_h_selectOneRadio_0.setLayout("pageDirection");
      // Passes the clicked value to toggleScheduleFields, so the panel shows or hides in the
      // browser at once, while the behaviour on the same radio id also reacts to the click.
      _jspx_th_h_selectOneRadio_0.setOnclick("return toggleScheduleFields(this, event, value);");
      _jspx_th_h_selectOneRadio_0.setRequired("true");
      _jspx_th_h_selectOneRadio_0.setValue("#{taskLaunchSchedulingBean.runNowOption}");
      int _jspx_eval_h_selectOneRadio_0 = _jspx_th_h_selectOneRadio_0.doStartTag();
      if (_jspx_eval_h_selectOneRadio_0 != 0) {
         out.write(_jsp_string6);
         if (_jspx_meth_f_selectItem_0(_jspx_th_h_selectOneRadio_0, _jspx_page_context)) {
            return true;
         }

         out.write(_jsp_string6);
         if (_jspx_meth_f_selectItem_1(_jspx_th_h_selectOneRadio_0, _jspx_page_context)) {
            return true;
         }

         out.write(_jsp_string6);
         if (_jspx_meth_f_valueChangeListener_0(_jspx_th_h_selectOneRadio_0, _jspx_page_context)) {
            return true;
         }

         out.write(_jsp_string5);
      }

      if (_jspx_th_h_selectOneRadio_0.doEndTag() == 5) {
         _jspx_th_h_selectOneRadio_0.release();
         return true;
      } else {
         _jspx_th_h_selectOneRadio_0.release();
         return false;
      }
   }

   /**
    * First box of the form, holding the job name label and input and then the run-mode label and
    * radio group, stacked vertically at full width. Its children go into the body only when
    * doStartTag does not return 0 (SKIP_BODY).
    */
   private boolean _jspx_meth_hx_panelBox_0(JspTag _jspx_th_h_panelGroup_0, PageContext _jspx_page_context) throws Throwable {
      JspWriter out = _jspx_page_context.getOut();
      PanelBoxTag _jspx_th_hx_panelBox_0 = new PanelBoxTag();
      _jspx_th_hx_panelBox_0.setPageContext(_jspx_page_context);
      _jspx_th_hx_panelBox_0.setParent((Tag)_jspx_th_h_panelGroup_0);
      _jspx_th_hx_panelBox_0.setId("requiredInfoPanel");
      _jspx_th_hx_panelBox_0.setStyleClass("panelBox");
      _jspx_th_hx_panelBox_0.setLayout("pageDirection");
      _jspx_th_hx_panelBox_0.setWidth("100%");
      int _jspx_eval_hx_panelBox_0 = _jspx_th_hx_panelBox_0.doStartTag();
      if (_jspx_eval_hx_panelBox_0 != 0) {
         out.write(_jsp_string5);
         if (_jspx_meth_usmc_outputLabel_0(_jspx_th_hx_panelBox_0, _jspx_page_context)) {
            return true;
         }

         out.write(_jsp_string5);
         if (_jspx_meth_h_inputText_0(_jspx_th_hx_panelBox_0, _jspx_page_context)) {
            return true;
         }

         out.write(_jsp_string7);
         if (_jspx_meth_h_outputLabel_1(_jspx_th_hx_panelBox_0, _jspx_page_context)) {
            return true;
         }

         out.write(_jsp_string5);
         if (_jspx_meth_h_selectOneRadio_0(_jspx_th_hx_panelBox_0, _jspx_page_context)) {
            return true;
         }

         out.write(_jsp_string2);
      }

      if (_jspx_th_hx_panelBox_0.doEndTag() == 5) {
         _jspx_th_hx_panelBox_0.release();
         return true;
      } else {
         _jspx_th_hx_panelBox_0.release();
         return false;
      }
   }

   /**
    * Partial-refresh submitter placed inside schedulePanel. During the refresh it calls
    * waitState(true) at start, defaultAjaxOnComplete at completion and doError with the event
    * object on error.
    */
   private boolean _jspx_meth_hx_ajaxRefreshSubmit_0(JspTag _jspx_th_h_panelGroup_1, PageContext _jspx_page_context) throws Throwable {
      _jspx_page_context.getOut();
      AjaxRefreshSubmitTag _jspx_th_hx_ajaxRefreshSubmit_0 = new AjaxRefreshSubmitTag();
      _jspx_th_hx_ajaxRefreshSubmit_0.setPageContext(_jspx_page_context);
      _jspx_th_hx_ajaxRefreshSubmit_0.setParent((Tag)_jspx_th_h_panelGroup_1);
      _jspx_th_hx_ajaxRefreshSubmit_0.setId("schedulePanel_Ajax");
      _jspx_th_hx_ajaxRefreshSubmit_0.setOnerror("return doError(this, event);");
      _jspx_th_hx_ajaxRefreshSubmit_0.setOnstart("return waitState(true);");
      _jspx_th_hx_ajaxRefreshSubmit_0.setOncomplete("return defaultAjaxOnComplete();");
      _jspx_th_hx_ajaxRefreshSubmit_0.doStartTag();
      if (_jspx_th_hx_ajaxRefreshSubmit_0.doEndTag() == 5) {
         _jspx_th_hx_ajaxRefreshSubmit_0.release();
         return true;
      } else {
         _jspx_th_hx_ajaxRefreshSubmit_0.release();
         return false;
      }
   }

   /**
    * Label for the start-time input, linked to the id timeEdit.
    */
   private boolean _jspx_meth_usmc_outputLabel_2(JspTag _jspx_th_h_panelGrid_1, PageContext _jspx_page_context) throws Throwable {
      _jspx_page_context.getOut();
      UsmcOutputLabelTag _jspx_th_usmc_outputLabel_2 = new UsmcOutputLabelTag();
      _jspx_th_usmc_outputLabel_2.setPageContext(_jspx_page_context);
      _jspx_th_usmc_outputLabel_2.setParent((Tag)_jspx_th_h_panelGrid_1);
      _jspx_th_usmc_outputLabel_2.setId("selectTimeLabel");
      _jspx_th_usmc_outputLabel_2.setFor("timeEdit");
      _jspx_th_usmc_outputLabel_2.setStyleClass("outputLabel");
      _jspx_th_usmc_outputLabel_2.setValue("#{msg.select_time}");
      _jspx_th_usmc_outputLabel_2.setTitle("#{msg.select_time}");
      _jspx_th_usmc_outputLabel_2.doStartTag();
      if (_jspx_th_usmc_outputLabel_2.doEndTag() == 5) {
         _jspx_th_usmc_outputLabel_2.release();
         return true;
      } else {
         _jspx_th_usmc_outputLabel_2.release();
         return false;
      }
   }

   /**
    * Attaches the converter registered as UsmiTimeWrapper to the start-time input, so text
    * submitted there is converted by that converter before it is stored in startTime.
    */
   private boolean _jspx_meth_f_converter_0(JspTag _jspx_th_h_inputText_1, PageContext _jspx_page_context) throws Throwable {
      _jspx_page_context.getOut();
      ConverterTag _jspx_th_f_converter_0 = new ConverterTag();
      _jspx_th_f_converter_0.setPageContext(_jspx_page_context);
      _jspx_th_f_converter_0.setParent((Tag)_jspx_th_h_inputText_1);
      _jspx_th_f_converter_0.setConverterId("UsmiTimeWrapper");
      _jspx_th_f_converter_0.doStartTag();
      if (_jspx_th_f_converter_0.doEndTag() == 5) {
         _jspx_th_f_converter_0.release();
         return true;
      } else {
         _jspx_th_f_converter_0.release();
         return false;
      }
   }

   /**
    * fieldName attribute on the start-time input, holding the localised select-time text.
    */
   private boolean _jspx_meth_f_attribute_1(JspTag _jspx_th_h_inputText_1, PageContext _jspx_page_context) throws Throwable {
      _jspx_page_context.getOut();
      AttributeTag _jspx_th_f_attribute_1 = new AttributeTag();
      _jspx_th_f_attribute_1.setPageContext(_jspx_page_context);
      _jspx_th_f_attribute_1.setParent((Tag)_jspx_th_h_inputText_1);
      _jspx_th_f_attribute_1.setName("fieldName");
      _jspx_th_f_attribute_1.setValue("#{msg.select_time}");
      _jspx_th_f_attribute_1.doStartTag();
      if (_jspx_th_f_attribute_1.doEndTag() == 5) {
         _jspx_th_f_attribute_1.release();
         return true;
      } else {
         _jspx_th_f_attribute_1.release();
         return false;
      }
   }

   /**
    * Required start-time input bound to taskLaunchSchedulingBean.startTime. Its body attaches the
    * converter first and the fieldName attribute second.
    */
   private boolean _jspx_meth_h_inputText_1(JspTag _jspx_th_h_panelGrid_1, PageContext _jspx_page_context) throws Throwable {
      JspWriter out = _jspx_page_context.getOut();
      InputTextTag _jspx_th_h_inputText_1 = new InputTextTag();
      _jspx_th_h_inputText_1.setPageContext(_jspx_page_context);
      _jspx_th_h_inputText_1.setParent((Tag)_jspx_th_h_panelGrid_1);
      _jspx_th_h_inputText_1.setId("timeEdit");
      _jspx_th_h_inputText_1.setStyleClass("inputText");
      _jspx_th_h_inputText_1.setTitle("#{msg.select_time_field}");
      _jspx_th_h_inputText_1.setValue("#{taskLaunchSchedulingBean.startTime}");
      _jspx_th_h_inputText_1.setRequired("true");
      // immediate is false here, while the start date, until date and frequency inputs are
      // immediate. Under JSF rules the time is therefore converted and validated in the normal
      // validation phase rather than while request values are applied.
      _jspx_th_h_inputText_1.setImmediate("false");
      int _jspx_eval_h_inputText_1 = _jspx_th_h_inputText_1.doStartTag();
      if (_jspx_eval_h_inputText_1 != 0) {
         out.write(_jsp_string13);
         if (_jspx_meth_f_converter_0(_jspx_th_h_inputText_1, _jspx_page_context)) {
            return true;
         }

         out.write(_jsp_string13);
         if (_jspx_meth_f_attribute_1(_jspx_th_h_inputText_1, _jspx_page_context)) {
            return true;
         }

         out.write(_jsp_string14);
         out.write(_jsp_string2);
         out.write(_jsp_string12);
      }

      if (_jspx_th_h_inputText_1.doEndTag() == 5) {
         _jspx_th_h_inputText_1.release();
         return true;
      } else {
         _jspx_th_h_inputText_1.release();
         return false;
      }
   }

   /**
    * Grid with id startTimePanel holding the time label and input, nested inside
    * startTimeDatePanel.
    */
   private boolean _jspx_meth_h_panelGrid_1(JspTag _jspx_th_h_panelGrid_0, PageContext _jspx_page_context) throws Throwable {
      JspWriter out = _jspx_page_context.getOut();
      PanelGridTag _jspx_th_h_panelGrid_1 = new PanelGridTag();
      _jspx_th_h_panelGrid_1.setPageContext(_jspx_page_context);
      _jspx_th_h_panelGrid_1.setParent((Tag)_jspx_th_h_panelGrid_0);
      _jspx_th_h_panelGrid_1.setId("startTimePanel");
      _jspx_th_h_panelGrid_1.setStyleClass("panelGrid");
      int _jspx_eval_h_panelGrid_1 = _jspx_th_h_panelGrid_1.doStartTag();
      if (_jspx_eval_h_panelGrid_1 != 0) {
         out.write(_jsp_string11);
         if (_jspx_meth_usmc_outputLabel_2(_jspx_th_h_panelGrid_1, _jspx_page_context)) {
            return true;
         }

         out.write(_jsp_string12);
         if (_jspx_meth_h_inputText_1(_jspx_th_h_panelGrid_1, _jspx_page_context)) {
            return true;
         }

         out.write(_jsp_string15);
      }

      if (_jspx_th_h_panelGrid_1.doEndTag() == 5) {
         _jspx_th_h_panelGrid_1.release();
         return true;
      } else {
         _jspx_th_h_panelGrid_1.release();
         return false;
      }
   }

   /**
    * Label for the start-date input, linked to the id startDateEdit.
    */
   private boolean _jspx_meth_usmc_outputLabel_3(JspTag _jspx_th_h_panelGrid_2, PageContext _jspx_page_context) throws Throwable {
      _jspx_page_context.getOut();
      UsmcOutputLabelTag _jspx_th_usmc_outputLabel_3 = new UsmcOutputLabelTag();
      _jspx_th_usmc_outputLabel_3.setPageContext(_jspx_page_context);
      _jspx_th_usmc_outputLabel_3.setParent((Tag)_jspx_th_h_panelGrid_2);
      _jspx_th_usmc_outputLabel_3.setId("selectDateLabel");
      _jspx_th_usmc_outputLabel_3.setFor("startDateEdit");
      _jspx_th_usmc_outputLabel_3.setStyleClass("outputLabel");
      _jspx_th_usmc_outputLabel_3.setValue("#{msg.select_date}");
      _jspx_th_usmc_outputLabel_3.setTitle("#{msg.select_date}");
      _jspx_th_usmc_outputLabel_3.doStartTag();
      if (_jspx_th_usmc_outputLabel_3.doEndTag() == 5) {
         _jspx_th_usmc_outputLabel_3.release();
         return true;
      } else {
         _jspx_th_usmc_outputLabel_3.release();
         return false;
      }
   }

   /**
    * Attaches the converter registered as UsmiDateTimeWrapper to the start-date input. The
    * repeat-until input uses the same converter id.
    */
   private boolean _jspx_meth_f_converter_1(JspTag _jspx_th_h_inputText_2, PageContext _jspx_page_context) throws Throwable {
      _jspx_page_context.getOut();
      ConverterTag _jspx_th_f_converter_1 = new ConverterTag();
      _jspx_th_f_converter_1.setPageContext(_jspx_page_context);
      _jspx_th_f_converter_1.setParent((Tag)_jspx_th_h_inputText_2);
      _jspx_th_f_converter_1.setConverterId("UsmiDateTimeWrapper");
      _jspx_th_f_converter_1.doStartTag();
      if (_jspx_th_f_converter_1.doEndTag() == 5) {
         _jspx_th_f_converter_1.release();
         return true;
      } else {
         _jspx_th_f_converter_1.release();
         return false;
      }
   }

   /**
    * fieldName attribute on the start-date input, holding the localised select-date text. The
    * repeat-until input reuses that same text.
    */
   private boolean _jspx_meth_f_attribute_2(JspTag _jspx_th_h_inputText_2, PageContext _jspx_page_context) throws Throwable {
      _jspx_page_context.getOut();
      AttributeTag _jspx_th_f_attribute_2 = new AttributeTag();
      _jspx_th_f_attribute_2.setPageContext(_jspx_page_context);
      _jspx_th_f_attribute_2.setParent((Tag)_jspx_th_h_inputText_2);
      _jspx_th_f_attribute_2.setName("fieldName");
      _jspx_th_f_attribute_2.setValue("#{msg.select_date}");
      _jspx_th_f_attribute_2.doStartTag();
      if (_jspx_th_f_attribute_2.doEndTag() == 5) {
         _jspx_th_f_attribute_2.release();
         return true;
      } else {
         _jspx_th_f_attribute_2.release();
         return false;
      }
   }

   /**
    * Adds a date-picker helper with id startDateEditPicker to the start-date input it is nested
    * under.
    */
   private boolean _jspx_meth_hx_inputHelperDatePicker_0(JspTag _jspx_th_h_inputText_2, PageContext _jspx_page_context) throws Throwable {
      _jspx_page_context.getOut();
      InputHelperDatePickerTag _jspx_th_hx_inputHelperDatePicker_0 = new InputHelperDatePickerTag();
      _jspx_th_hx_inputHelperDatePicker_0.setPageContext(_jspx_page_context);
      _jspx_th_hx_inputHelperDatePicker_0.setParent((Tag)_jspx_th_h_inputText_2);
      _jspx_th_hx_inputHelperDatePicker_0.setId("startDateEditPicker");
      _jspx_th_hx_inputHelperDatePicker_0.doStartTag();
      if (_jspx_th_hx_inputHelperDatePicker_0.doEndTag() == 5) {
         _jspx_th_hx_inputHelperDatePicker_0.release();
         return true;
      } else {
         _jspx_th_hx_inputHelperDatePicker_0.release();
         return false;
      }
   }

   /**
    * Required start-date input bound to taskLaunchSchedulingBean.startDate. Its body attaches the
    * converter, then the fieldName attribute, then the date picker.
    */
   private boolean _jspx_meth_h_inputText_2(JspTag _jspx_th_h_panelGrid_2, PageContext _jspx_page_context) throws Throwable {
      JspWriter out = _jspx_page_context.getOut();
      InputTextTag _jspx_th_h_inputText_2 = new InputTextTag();
      _jspx_th_h_inputText_2.setPageContext(_jspx_page_context);
      _jspx_th_h_inputText_2.setParent((Tag)_jspx_th_h_panelGrid_2);
      _jspx_th_h_inputText_2.setId("startDateEdit");
      _jspx_th_h_inputText_2.setStyleClass("inputText");
      _jspx_th_h_inputText_2.setTitle("#{msg.select_date_field}");
      _jspx_th_h_inputText_2.setValue("#{taskLaunchSchedulingBean.startDate}");
      _jspx_th_h_inputText_2.setRequired("true");
      // immediate true means, by JSF rules, that this value is converted and validated while
      // request values are applied, before any non-immediate input such as timeEdit.
      _jspx_th_h_inputText_2.setImmediate("true");
      int _jspx_eval_h_inputText_2 = _jspx_th_h_inputText_2.doStartTag();
      if (_jspx_eval_h_inputText_2 != 0) {
         out.write(_jsp_string17);
         if (_jspx_meth_f_converter_1(_jspx_th_h_inputText_2, _jspx_page_context)) {
            return true;
         }

         out.write(_jsp_string17);
         if (_jspx_meth_f_attribute_2(_jspx_th_h_inputText_2, _jspx_page_context)) {
            return true;
         }

         out.write(_jsp_string17);
         if (_jspx_meth_hx_inputHelperDatePicker_0(_jspx_th_h_inputText_2, _jspx_page_context)) {
            return true;
         }

         out.write(_jsp_string11);
      }

      if (_jspx_th_h_inputText_2.doEndTag() == 5) {
         _jspx_th_h_inputText_2.release();
         return true;
      } else {
         _jspx_th_h_inputText_2.release();
         return false;
      }
   }

   /**
    * Grid with id startDatePanel holding the date label and input, the second cell of
    * startTimeDatePanel.
    */
   private boolean _jspx_meth_h_panelGrid_2(JspTag _jspx_th_h_panelGrid_0, PageContext _jspx_page_context) throws Throwable {
      JspWriter out = _jspx_page_context.getOut();
      PanelGridTag _jspx_th_h_panelGrid_2 = new PanelGridTag();
      _jspx_th_h_panelGrid_2.setPageContext(_jspx_page_context);
      _jspx_th_h_panelGrid_2.setParent((Tag)_jspx_th_h_panelGrid_0);
      _jspx_th_h_panelGrid_2.setId("startDatePanel");
      _jspx_th_h_panelGrid_2.setStyleClass("panelGrid");
      int _jspx_eval_h_panelGrid_2 = _jspx_th_h_panelGrid_2.doStartTag();
      if (_jspx_eval_h_panelGrid_2 != 0) {
         out.write(_jsp_string11);
         if (_jspx_meth_usmc_outputLabel_3(_jspx_th_h_panelGrid_2, _jspx_page_context)) {
            return true;
         }

         out.write(_jsp_string11);
         if (_jspx_meth_h_inputText_2(_jspx_th_h_panelGrid_2, _jspx_page_context)) {
            return true;
         }

         out.write(_jsp_string10);
      }

      if (_jspx_th_h_panelGrid_2.doEndTag() == 5) {
         _jspx_th_h_panelGrid_2.release();
         return true;
      } else {
         _jspx_th_h_panelGrid_2.release();
         return false;
      }
   }

   /**
    * Outer grid with id startTimeDatePanel. It writes the time grid before the date grid, so time
    * comes first on the page.
    */
   private boolean _jspx_meth_h_panelGrid_0(JspTag _jspx_th_h_panelGroup_1, PageContext _jspx_page_context) throws Throwable {
      JspWriter out = _jspx_page_context.getOut();
      PanelGridTag _jspx_th_h_panelGrid_0 = new PanelGridTag();
      _jspx_th_h_panelGrid_0.setPageContext(_jspx_page_context);
      _jspx_th_h_panelGrid_0.setParent((Tag)_jspx_th_h_panelGroup_1);
      _jspx_th_h_panelGrid_0.setId("startTimeDatePanel");
      _jspx_th_h_panelGrid_0.setStyleClass("panelGrid");
      int _jspx_eval_h_panelGrid_0 = _jspx_th_h_panelGrid_0.doStartTag();
      if (_jspx_eval_h_panelGrid_0 != 0) {
         out.write(_jsp_string10);
         if (_jspx_meth_h_panelGrid_1(_jspx_th_h_panelGrid_0, _jspx_page_context)) {
            return true;
         }

         out.write(_jsp_string16);
         if (_jspx_meth_h_panelGrid_2(_jspx_th_h_panelGrid_0, _jspx_page_context)) {
            return true;
         }

         out.write(_jsp_string9);
      }

      if (_jspx_th_h_panelGrid_0.doEndTag() == 5) {
         _jspx_th_h_panelGrid_0.release();
         return true;
      } else {
         _jspx_th_h_panelGrid_0.release();
         return false;
      }
   }

   /**
    * Binds the onchange of frequencyEdit to the target repeatPanel with action get;stop.
    * repeatPanel carries its own refresh submitter (schedulePanel2_Ajax), so a frequency change
    * works through that box.
    */
   private boolean _jspx_meth_hx_behavior_1(JspTag _jspx_th_hx_panelBox_1, PageContext _jspx_page_context) throws Throwable {
      _jspx_page_context.getOut();
      BehaviorTag _jspx_th_hx_behavior_1 = new BehaviorTag();
      _jspx_th_hx_behavior_1.setPageContext(_jspx_page_context);
      _jspx_th_hx_behavior_1.setParent((Tag)_jspx_th_hx_panelBox_1);
      _jspx_th_hx_behavior_1.setTarget("frequencyEdit");
      _jspx_th_hx_behavior_1.setEvent("onchange");
      _jspx_th_hx_behavior_1.setBehaviorAction("get;stop");
      _jspx_th_hx_behavior_1.setTargetAction("repeatPanel");
      _jspx_th_hx_behavior_1.setId("Behavior2_schedulePanel");
      _jspx_th_hx_behavior_1.doStartTag();
      if (_jspx_th_hx_behavior_1.doEndTag() == 5) {
         _jspx_th_hx_behavior_1.release();
         return true;
      } else {
         _jspx_th_hx_behavior_1.release();
         return false;
      }
   }

   /**
    * Heading text for the repeat options, with id repeatInfoLabel.
    */
   private boolean _jspx_meth_h_outputText_1(JspTag _jspx_th_h_panelGrid_3, PageContext _jspx_page_context) throws Throwable {
      _jspx_page_context.getOut();
      OutputTextTag _jspx_th_h_outputText_1 = new OutputTextTag();
      _jspx_th_h_outputText_1.setPageContext(_jspx_page_context);
      _jspx_th_h_outputText_1.setParent((Tag)_jspx_th_h_panelGrid_3);
      _jspx_th_h_outputText_1.setId("repeatInfoLabel");
      _jspx_th_h_outputText_1.setStyleClass("outputText");
      _jspx_th_h_outputText_1.setValue("#{msg.repeat_options}");
      _jspx_th_h_outputText_1.setTitle("#{msg.repeat_options}");
      _jspx_th_h_outputText_1.doStartTag();
      if (_jspx_th_h_outputText_1.doEndTag() == 5) {
         _jspx_th_h_outputText_1.release();
         return true;
      } else {
         _jspx_th_h_outputText_1.release();
         return false;
      }
   }

   /**
    * Label for the frequency menu, linked to the id frequencyEdit.
    */
   private boolean _jspx_meth_h_outputLabel_4(JspTag _jspx_th_h_panelGrid_3, PageContext _jspx_page_context) throws Throwable {
      _jspx_page_context.getOut();
      OutputLabelTag _jspx_th_h_outputLabel_4 = new OutputLabelTag();
      _jspx_th_h_outputLabel_4.setPageContext(_jspx_page_context);
      _jspx_th_h_outputLabel_4.setParent((Tag)_jspx_th_h_panelGrid_3);
      _jspx_th_h_outputLabel_4.setId("frequencyLabel");
      _jspx_th_h_outputLabel_4.setFor("frequencyEdit");
      _jspx_th_h_outputLabel_4.setStyleClass("outputLabel");
      _jspx_th_h_outputLabel_4.setValue("#{msg.frequency}");
      _jspx_th_h_outputLabel_4.setTitle("#{msg.frequency}");
      _jspx_th_h_outputLabel_4.doStartTag();
      if (_jspx_th_h_outputLabel_4.doEndTag() == 5) {
         _jspx_th_h_outputLabel_4.release();
         return true;
      } else {
         _jspx_th_h_outputLabel_4.release();
         return false;
      }
   }

   /**
    * Fills the frequency menu from taskLaunchSchedulingBean.scheduleItems, so the choices come
    * from the bean rather than from this page.
    */
   private boolean _jspx_meth_f_selectItems_0(JspTag _jspx_th_h_selectOneMenu_0, PageContext _jspx_page_context) throws Throwable {
      _jspx_page_context.getOut();
      SelectItemsTag _jspx_th_f_selectItems_0 = new SelectItemsTag();
      _jspx_th_f_selectItems_0.setPageContext(_jspx_page_context);
      _jspx_th_f_selectItems_0.setParent((Tag)_jspx_th_h_selectOneMenu_0);
      _jspx_th_f_selectItems_0.setId("frequencyEditItems");
      _jspx_th_f_selectItems_0.setValue("#{taskLaunchSchedulingBean.scheduleItems}");
      _jspx_th_f_selectItems_0.doStartTag();
      if (_jspx_th_f_selectItems_0.doEndTag() == 5) {
         _jspx_th_f_selectItems_0.release();
         return true;
      } else {
         _jspx_th_f_selectItems_0.release();
         return false;
      }
   }

   /**
    * Value-change listener of type SchedulingPageBean on the frequency menu. It is the same
    * listener type used on the run-mode and duration radio groups.
    */
   private boolean _jspx_meth_f_valueChangeListener_1(JspTag _jspx_th_h_selectOneMenu_0, PageContext _jspx_page_context) throws Throwable {
      _jspx_page_context.getOut();
      ValueChangeListenerTag _jspx_th_f_valueChangeListener_1 = new ValueChangeListenerTag();
      _jspx_th_f_valueChangeListener_1.setPageContext(_jspx_page_context);
      _jspx_th_f_valueChangeListener_1.setParent((Tag)_jspx_th_h_selectOneMenu_0);
      _jspx_th_f_valueChangeListener_1.setType("com.ibm.usmi.console.widgets.tasklaunch.SchedulingPageBean");
      _jspx_th_f_valueChangeListener_1.doStartTag();
      if (_jspx_th_f_valueChangeListener_1.doEndTag() == 5) {
         _jspx_th_f_valueChangeListener_1.release();
         return true;
      } else {
         _jspx_th_f_valueChangeListener_1.release();
         return false;
      }
   }

   /**
    * Frequency menu bound to repeatType and marked immediate, so under JSF rules its value is
    * processed while request values are applied. The onchange behaviour works together with this
    * value when the repeat panel refreshes.
    */
   private boolean _jspx_meth_h_selectOneMenu_0(JspTag _jspx_th_h_panelGrid_3, PageContext _jspx_page_context) throws Throwable {
      JspWriter out = _jspx_page_context.getOut();
      SelectOneMenuTag _jspx_th_h_selectOneMenu_0 = new SelectOneMenuTag();
      _jspx_th_h_selectOneMenu_0.setPageContext(_jspx_page_context);
      _jspx_th_h_selectOneMenu_0.setParent((Tag)_jspx_th_h_panelGrid_3);
      _jspx_th_h_selectOneMenu_0.setId("frequencyEdit");
      _jspx_th_h_selectOneMenu_0.setStyleClass("selectOneMenu");
      _jspx_th_h_selectOneMenu_0.setValue("#{taskLaunchSchedulingBean.repeatType}");
      _jspx_th_h_selectOneMenu_0.setImmediate("true");
      int _jspx_eval_h_selectOneMenu_0 = _jspx_th_h_selectOneMenu_0.doStartTag();
      if (_jspx_eval_h_selectOneMenu_0 != 0) {
         out.write(_jsp_string19);
         if (_jspx_meth_f_selectItems_0(_jspx_th_h_selectOneMenu_0, _jspx_page_context)) {
            return true;
         }

         out.write(_jsp_string19);
         if (_jspx_meth_f_valueChangeListener_1(_jspx_th_h_selectOneMenu_0, _jspx_page_context)) {
            return true;
         }

         out.write(_jsp_string17);
      }

      if (_jspx_th_h_selectOneMenu_0.doEndTag() == 5) {
         _jspx_th_h_selectOneMenu_0.release();
         return true;
      } else {
         _jspx_th_h_selectOneMenu_0.release();
         return false;
      }
   }

   /**
    * Grid with id frequencyPanel holding the heading, the label and the frequency menu, in that
    * order.
    */
   private boolean _jspx_meth_h_panelGrid_3(JspTag _jspx_th_hx_panelBox_1, PageContext _jspx_page_context) throws Throwable {
      JspWriter out = _jspx_page_context.getOut();
      PanelGridTag _jspx_th_h_panelGrid_3 = new PanelGridTag();
      _jspx_th_h_panelGrid_3.setPageContext(_jspx_page_context);
      _jspx_th_h_panelGrid_3.setParent((Tag)_jspx_th_hx_panelBox_1);
      _jspx_th_h_panelGrid_3.setId("frequencyPanel");
      _jspx_th_h_panelGrid_3.setStyleClass("panelGrid");
      int _jspx_eval_h_panelGrid_3 = _jspx_th_h_panelGrid_3.doStartTag();
      if (_jspx_eval_h_panelGrid_3 != 0) {
         out.write(_jsp_string12);
         if (_jspx_meth_h_outputText_1(_jspx_th_h_panelGrid_3, _jspx_page_context)) {
            return true;
         }

         out.write(_jsp_string17);
         if (_jspx_meth_h_outputLabel_4(_jspx_th_h_panelGrid_3, _jspx_page_context)) {
            return true;
         }

         out.write(_jsp_string17);
         if (_jspx_meth_h_selectOneMenu_0(_jspx_th_h_panelGrid_3, _jspx_page_context)) {
            return true;
         }

         out.write(_jsp_string9);
      }

      if (_jspx_th_h_panelGrid_3.doEndTag() == 5) {
         _jspx_th_h_panelGrid_3.release();
         return true;
      } else {
         _jspx_th_h_panelGrid_3.release();
         return false;
      }
   }

   /**
    * Refresh submitter with id schedulePanel2_Ajax inside repeatPanel. It uses the same waitState,
    * defaultAjaxOnComplete and doError hooks as schedulePanel_Ajax.
    */
   private boolean _jspx_meth_hx_ajaxRefreshSubmit_1(JspTag _jspx_th_hx_panelBox_2, PageContext _jspx_page_context) throws Throwable {
      _jspx_page_context.getOut();
      AjaxRefreshSubmitTag _jspx_th_hx_ajaxRefreshSubmit_1 = new AjaxRefreshSubmitTag();
      _jspx_th_hx_ajaxRefreshSubmit_1.setPageContext(_jspx_page_context);
      _jspx_th_hx_ajaxRefreshSubmit_1.setParent((Tag)_jspx_th_hx_panelBox_2);
      _jspx_th_hx_ajaxRefreshSubmit_1.setId("schedulePanel2_Ajax");
      _jspx_th_hx_ajaxRefreshSubmit_1.setOnerror("return doError(this, event);");
      _jspx_th_hx_ajaxRefreshSubmit_1.setOnstart("return waitState(true);");
      _jspx_th_hx_ajaxRefreshSubmit_1.setOncomplete("return defaultAjaxOnComplete();");
      _jspx_th_hx_ajaxRefreshSubmit_1.doStartTag();
      if (_jspx_th_hx_ajaxRefreshSubmit_1.doEndTag() == 5) {
         _jspx_th_hx_ajaxRefreshSubmit_1.release();
         return true;
      } else {
         _jspx_th_hx_ajaxRefreshSubmit_1.release();
         return false;
      }
   }

   /**
    * Label for the weekend menu, linked to the id weekendEdit.
    */
   private boolean _jspx_meth_h_outputLabel_5(JspTag _jspx_th_h_panelGrid_5, PageContext _jspx_page_context) throws Throwable {
      _jspx_page_context.getOut();
      OutputLabelTag _jspx_th_h_outputLabel_5 = new OutputLabelTag();
      _jspx_th_h_outputLabel_5.setPageContext(_jspx_page_context);
      _jspx_th_h_outputLabel_5.setParent((Tag)_jspx_th_h_panelGrid_5);
      _jspx_th_h_outputLabel_5.setId("weekendLabel");
      _jspx_th_h_outputLabel_5.setFor("weekendEdit");
      _jspx_th_h_outputLabel_5.setStyleClass("outputLabel");
      _jspx_th_h_outputLabel_5.setValue("#{msg.on_weekends}");
      _jspx_th_h_outputLabel_5.setTitle("#{msg.on_weekends}");
      _jspx_th_h_outputLabel_5.doStartTag();
      if (_jspx_th_h_outputLabel_5.doEndTag() == 5) {
         _jspx_th_h_outputLabel_5.release();
         return true;
      } else {
         _jspx_th_h_outputLabel_5.release();
         return false;
      }
   }

   /**
    * Fills the weekend menu from taskLaunchSchedulingBean.weekendItems.
    */
   private boolean _jspx_meth_f_selectItems_1(JspTag _jspx_th_h_selectOneMenu_1, PageContext _jspx_page_context) throws Throwable {
      _jspx_page_context.getOut();
      SelectItemsTag _jspx_th_f_selectItems_1 = new SelectItemsTag();
      _jspx_th_f_selectItems_1.setPageContext(_jspx_page_context);
      _jspx_th_f_selectItems_1.setParent((Tag)_jspx_th_h_selectOneMenu_1);
      _jspx_th_f_selectItems_1.setId("weekendEditItems");
      _jspx_th_f_selectItems_1.setValue("#{taskLaunchSchedulingBean.weekendItems}");
      _jspx_th_f_selectItems_1.doStartTag();
      if (_jspx_th_f_selectItems_1.doEndTag() == 5) {
         _jspx_th_f_selectItems_1.release();
         return true;
      } else {
         _jspx_th_f_selectItems_1.release();
         return false;
      }
   }

   /**
    * Weekend-handling menu bound to taskLaunchSchedulingBean.weekend. It is neither required nor
    * immediate.
    */
   private boolean _jspx_meth_h_selectOneMenu_1(JspTag _jspx_th_h_panelGrid_5, PageContext _jspx_page_context) throws Throwable {
      JspWriter out = _jspx_page_context.getOut();
      SelectOneMenuTag _jspx_th_h_selectOneMenu_1 = new SelectOneMenuTag();
      _jspx_th_h_selectOneMenu_1.setPageContext(_jspx_page_context);
      _jspx_th_h_selectOneMenu_1.setParent((Tag)_jspx_th_h_panelGrid_5);
      _jspx_th_h_selectOneMenu_1.setId("weekendEdit");
      _jspx_th_h_selectOneMenu_1.setStyleClass("selectOneMenu");
      _jspx_th_h_selectOneMenu_1.setValue("#{taskLaunchSchedulingBean.weekend}");
      int _jspx_eval_h_selectOneMenu_1 = _jspx_th_h_selectOneMenu_1.doStartTag();
      if (_jspx_eval_h_selectOneMenu_1 != 0) {
         out.write(_jsp_string19);
         if (_jspx_meth_f_selectItems_1(_jspx_th_h_selectOneMenu_1, _jspx_page_context)) {
            return true;
         }

         out.write(_jsp_string17);
      }

      if (_jspx_th_h_selectOneMenu_1.doEndTag() == 5) {
         _jspx_th_h_selectOneMenu_1.release();
         return true;
      } else {
         _jspx_th_h_selectOneMenu_1.release();
         return false;
      }
   }

   /**
    * Grid with id weekendPanel. Its style comes from weekendPanelDisplay, which sets the
    * visibility on each render, and the frequency script later changes the same element's display
    * in the browser.
    */
   private boolean _jspx_meth_h_panelGrid_5(JspTag _jspx_th_h_panelGrid_4, PageContext _jspx_page_context) throws Throwable {
      JspWriter out = _jspx_page_context.getOut();
      PanelGridTag _jspx_th_h_panelGrid_5 = new PanelGridTag();
      _jspx_th_h_panelGrid_5.setPageContext(_jspx_page_context);
      _jspx_th_h_panelGrid_5.setParent((Tag)_jspx_th_h_panelGrid_4);
      _jspx_th_h_panelGrid_5.setId("weekendPanel");
      _jspx_th_h_panelGrid_5.setStyleClass("panelGrid");
      _jspx_th_h_panelGrid_5.setStyle("#{taskLaunchSchedulingBean.weekendPanelDisplay}");
      int _jspx_eval_h_panelGrid_5 = _jspx_th_h_panelGrid_5.doStartTag();
      if (_jspx_eval_h_panelGrid_5 != 0) {
         out.write(_jsp_string17);
         if (_jspx_meth_h_outputLabel_5(_jspx_th_h_panelGrid_5, _jspx_page_context)) {
            return true;
         }

         out.write(_jsp_string17);
         if (_jspx_meth_h_selectOneMenu_1(_jspx_th_h_panelGrid_5, _jspx_page_context)) {
            return true;
         }

         out.write(_jsp_string11);
      }

      if (_jspx_th_h_panelGrid_5.doEndTag() == 5) {
         _jspx_th_h_panelGrid_5.release();
         return true;
      } else {
         _jspx_th_h_panelGrid_5.release();
         return false;
      }
   }

   /**
    * Single-column grid with id frequencyWeekendPanel that only wraps the weekend grid.
    */
   private boolean _jspx_meth_h_panelGrid_4(JspTag _jspx_th_hx_panelBox_2, PageContext _jspx_page_context) throws Throwable {
      JspWriter out = _jspx_page_context.getOut();
      PanelGridTag _jspx_th_h_panelGrid_4 = new PanelGridTag();
      _jspx_th_h_panelGrid_4.setPageContext(_jspx_page_context);
      _jspx_th_h_panelGrid_4.setParent((Tag)_jspx_th_hx_panelBox_2);
      _jspx_th_h_panelGrid_4.setId("frequencyWeekendPanel");
      _jspx_th_h_panelGrid_4.setStyleClass("panelGrid");
      _jspx_th_h_panelGrid_4.setColumns("1");
      int _jspx_eval_h_panelGrid_4 = _jspx_th_h_panelGrid_4.doStartTag();
      if (_jspx_eval_h_panelGrid_4 != 0) {
         out.write(_jsp_string10);
         out.write(_jsp_string11);
         if (_jspx_meth_h_panelGrid_5(_jspx_th_h_panelGrid_4, _jspx_page_context)) {
            return true;
         }

         out.write(_jsp_string10);
      }

      if (_jspx_th_h_panelGrid_4.doEndTag() == 5) {
         _jspx_th_h_panelGrid_4.release();
         return true;
      } else {
         _jspx_th_h_panelGrid_4.release();
         return false;
      }
   }

   /**
    * Label for the weekday checkboxes, linked to the id daysWeekEdit.
    */
   private boolean _jspx_meth_h_outputLabel_6(JspTag _jspx_th_h_panelGrid_6, PageContext _jspx_page_context) throws Throwable {
      _jspx_page_context.getOut();
      OutputLabelTag _jspx_th_h_outputLabel_6 = new OutputLabelTag();
      _jspx_th_h_outputLabel_6.setPageContext(_jspx_page_context);
      _jspx_th_h_outputLabel_6.setParent((Tag)_jspx_th_h_panelGrid_6);
      _jspx_th_h_outputLabel_6.setId("daysOfWeekLabel");
      _jspx_th_h_outputLabel_6.setFor("daysWeekEdit");
      _jspx_th_h_outputLabel_6.setStyleClass("outputLabel");
      _jspx_th_h_outputLabel_6.setValue("#{msg.days_ofthe_week}");
      _jspx_th_h_outputLabel_6.setTitle("#{msg.days_ofthe_week}");
      _jspx_th_h_outputLabel_6.doStartTag();
      if (_jspx_th_h_outputLabel_6.doEndTag() == 5) {
         _jspx_th_h_outputLabel_6.release();
         return true;
      } else {
         _jspx_th_h_outputLabel_6.release();
         return false;
      }
   }

   /**
    * Supplies the weekday checkbox choices from taskLaunchSchedulingBean.dayItems.
    */
   private boolean _jspx_meth_f_selectItems_2(JspTag _jspx_th_h_selectManyCheckbox_0, PageContext _jspx_page_context) throws Throwable {
      _jspx_page_context.getOut();
      SelectItemsTag _jspx_th_f_selectItems_2 = new SelectItemsTag();
      _jspx_th_f_selectItems_2.setPageContext(_jspx_page_context);
      _jspx_th_f_selectItems_2.setParent((Tag)_jspx_th_h_selectManyCheckbox_0);
      _jspx_th_f_selectItems_2.setId("daysWeekEditItems");
      _jspx_th_f_selectItems_2.setValue("#{taskLaunchSchedulingBean.dayItems}");
      _jspx_th_f_selectItems_2.doStartTag();
      if (_jspx_th_f_selectItems_2.doEndTag() == 5) {
         _jspx_th_f_selectItems_2.release();
         return true;
      } else {
         _jspx_th_f_selectItems_2.release();
         return false;
      }
   }

   /**
    * Multi-select checkboxes bound to taskLaunchSchedulingBean.days, so any number of weekdays can
    * be chosen, including none.
    */
   private boolean _jspx_meth_h_selectManyCheckbox_0(JspTag _jspx_th_h_panelGrid_6, PageContext _jspx_page_context) throws Throwable {
      JspWriter out = _jspx_page_context.getOut();
      SelectManyCheckboxTag _jspx_th_h_selectManyCheckbox_0 = new SelectManyCheckboxTag();
      _jspx_th_h_selectManyCheckbox_0.setPageContext(_jspx_page_context);
      _jspx_th_h_selectManyCheckbox_0.setParent((Tag)_jspx_th_h_panelGrid_6);
      _jspx_th_h_selectManyCheckbox_0.setDisabledClass("selectManyCheckbox_Disabled");
      _jspx_th_h_selectManyCheckbox_0.setId("daysWeekEdit");
      _jspx_th_h_selectManyCheckbox_0.setStyleClass("selectManyCheckbox");
      _jspx_th_h_selectManyCheckbox_0.setValue("#{taskLaunchSchedulingBean.days}");
      int _jspx_eval_h_selectManyCheckbox_0 = _jspx_th_h_selectManyCheckbox_0.doStartTag();
      if (_jspx_eval_h_selectManyCheckbox_0 != 0) {
         out.write(_jsp_string17);
         if (_jspx_meth_f_selectItems_2(_jspx_th_h_selectManyCheckbox_0, _jspx_page_context)) {
            return true;
         }

         out.write(_jsp_string11);
      }

      if (_jspx_th_h_selectManyCheckbox_0.doEndTag() == 5) {
         _jspx_th_h_selectManyCheckbox_0.release();
         return true;
      } else {
         _jspx_th_h_selectManyCheckbox_0.release();
         return false;
      }
   }

   /**
    * Single-column grid with id weeklyPanel. Its initial visibility comes from weeklyPanelDisplay,
    * and the script shows it only for the WEEKLY frequency code.
    */
   private boolean _jspx_meth_h_panelGrid_6(JspTag _jspx_th_hx_panelBox_2, PageContext _jspx_page_context) throws Throwable {
      JspWriter out = _jspx_page_context.getOut();
      PanelGridTag _jspx_th_h_panelGrid_6 = new PanelGridTag();
      _jspx_th_h_panelGrid_6.setPageContext(_jspx_page_context);
      _jspx_th_h_panelGrid_6.setParent((Tag)_jspx_th_hx_panelBox_2);
      _jspx_th_h_panelGrid_6.setId("weeklyPanel");
      _jspx_th_h_panelGrid_6.setStyleClass("panelGrid");
      _jspx_th_h_panelGrid_6.setColumns("1");
      _jspx_th_h_panelGrid_6.setStyle("#{taskLaunchSchedulingBean.weeklyPanelDisplay}");
      int _jspx_eval_h_panelGrid_6 = _jspx_th_h_panelGrid_6.doStartTag();
      if (_jspx_eval_h_panelGrid_6 != 0) {
         out.write(_jsp_string23);
         if (_jspx_meth_h_outputLabel_6(_jspx_th_h_panelGrid_6, _jspx_page_context)) {
            return true;
         }

         out.write(_jsp_string24);
         if (_jspx_meth_h_selectManyCheckbox_0(_jspx_th_h_panelGrid_6, _jspx_page_context)) {
            return true;
         }

         out.write(_jsp_string10);
      }

      if (_jspx_th_h_panelGrid_6.doEndTag() == 5) {
         _jspx_th_h_panelGrid_6.release();
         return true;
      } else {
         _jspx_th_h_panelGrid_6.release();
         return false;
      }
   }

   /**
    * Heading text for the monthly options, with id everyMonthOnLabel.
    */
   private boolean _jspx_meth_h_outputText_2(JspTag _jspx_th_h_panelGrid_7, PageContext _jspx_page_context) throws Throwable {
      _jspx_page_context.getOut();
      OutputTextTag _jspx_th_h_outputText_2 = new OutputTextTag();
      _jspx_th_h_outputText_2.setPageContext(_jspx_page_context);
      _jspx_th_h_outputText_2.setParent((Tag)_jspx_th_h_panelGrid_7);
      _jspx_th_h_outputText_2.setId("everyMonthOnLabel");
      _jspx_th_h_outputText_2.setStyleClass("outputText");
      _jspx_th_h_outputText_2.setValue("#{msg.every_month}");
      _jspx_th_h_outputText_2.setTitle("#{msg.every_month}");
      _jspx_th_h_outputText_2.doStartTag();
      if (_jspx_th_h_outputText_2.doEndTag() == 5) {
         _jspx_th_h_outputText_2.release();
         return true;
      } else {
         _jspx_th_h_outputText_2.release();
         return false;
      }
   }

   /**
    * Supplies the choices for the monthly date menu from taskLaunchSchedulingBean.monthlyItems.
    */
   private boolean _jspx_meth_f_selectItems_3(JspTag _jspx_th_h_selectOneMenu_2, PageContext _jspx_page_context) throws Throwable {
      _jspx_page_context.getOut();
      SelectItemsTag _jspx_th_f_selectItems_3 = new SelectItemsTag();
      _jspx_th_f_selectItems_3.setPageContext(_jspx_page_context);
      _jspx_th_f_selectItems_3.setParent((Tag)_jspx_th_h_selectOneMenu_2);
      _jspx_th_f_selectItems_3.setId("dateEditItems");
      _jspx_th_f_selectItems_3.setValue("#{taskLaunchSchedulingBean.monthlyItems}");
      _jspx_th_f_selectItems_3.doStartTag();
      if (_jspx_th_f_selectItems_3.doEndTag() == 5) {
         _jspx_th_f_selectItems_3.release();
         return true;
      } else {
         _jspx_th_f_selectItems_3.release();
         return false;
      }
   }

   /**
    * Single-choice menu with id dateEdit bound to taskLaunchSchedulingBean.monthly. Its value is
    * what the Add button beside it is meant to work with.
    */
   private boolean _jspx_meth_h_selectOneMenu_2(JspTag _jspx_th_hx_panelBox_3, PageContext _jspx_page_context) throws Throwable {
      JspWriter out = _jspx_page_context.getOut();
      SelectOneMenuTag _jspx_th_h_selectOneMenu_2 = new SelectOneMenuTag();
      _jspx_th_h_selectOneMenu_2.setPageContext(_jspx_page_context);
      _jspx_th_h_selectOneMenu_2.setParent((Tag)_jspx_th_hx_panelBox_3);
      _jspx_th_h_selectOneMenu_2.setId("dateEdit");
      _jspx_th_h_selectOneMenu_2.setStyleClass("selectOneMenu");
      _jspx_th_h_selectOneMenu_2.setValue("#{taskLaunchSchedulingBean.monthly}");
      int _jspx_eval_h_selectOneMenu_2 = _jspx_th_h_selectOneMenu_2.doStartTag();
      if (_jspx_eval_h_selectOneMenu_2 != 0) {
         out.write(_jsp_string19);
         if (_jspx_meth_f_selectItems_3(_jspx_th_h_selectOneMenu_2, _jspx_page_context)) {
            return true;
         }

         out.write(_jsp_string17);
      }

      if (_jspx_th_h_selectOneMenu_2.doEndTag() == 5) {
         _jspx_th_h_selectOneMenu_2.release();
         return true;
      } else {
         _jspx_th_h_selectOneMenu_2.release();
         return false;
      }
   }

   /**
    * Behaviour nested inside the Add button, bound to onclick with action get;stop and target
    * months_listbox. No target id is set on it, unlike the top-level behaviours.
    */
   private boolean _jspx_meth_hx_behavior_2(JspTag _jspx_th_hx_commandExButton_0, PageContext _jspx_page_context) throws Throwable {
      _jspx_page_context.getOut();
      BehaviorTag _jspx_th_hx_behavior_2 = new BehaviorTag();
      _jspx_th_hx_behavior_2.setPageContext(_jspx_page_context);
      _jspx_th_hx_behavior_2.setParent((Tag)_jspx_th_hx_commandExButton_0);
      _jspx_th_hx_behavior_2.setEvent("onclick");
      _jspx_th_hx_behavior_2.setBehaviorAction("get;stop");
      _jspx_th_hx_behavior_2.setTargetAction("months_listbox");
      _jspx_th_hx_behavior_2.setId("BehaviorAddMonth");
      _jspx_th_hx_behavior_2.doStartTag();
      if (_jspx_th_hx_behavior_2.doEndTag() == 5) {
         _jspx_th_hx_behavior_2.release();
         return true;
      } else {
         _jspx_th_hx_behavior_2.release();
         return false;
      }
   }

   /**
    * Plain button (type button) labelled Add. Its onclick first writes add into
    * hidden_months_inputText, then the nested behaviour refreshes months_listbox, so the refresh
    * carries that marker.
    */
   private boolean _jspx_meth_hx_commandExButton_0(JspTag _jspx_th_h_panelGrid_8, PageContext _jspx_page_context) throws Throwable {
      JspWriter out = _jspx_page_context.getOut();
      CommandExButtonTag _jspx_th_hx_commandExButton_0 = new CommandExButtonTag();
      _jspx_th_hx_commandExButton_0.setPageContext(_jspx_page_context);
      _jspx_th_hx_commandExButton_0.setParent((Tag)_jspx_th_h_panelGrid_8);
      _jspx_th_hx_commandExButton_0.setType("button");
      _jspx_th_hx_commandExButton_0.setId("addDatesButton");
      _jspx_th_hx_commandExButton_0.setStyleClass("commandExButton");
      _jspx_th_hx_commandExButton_0.setOnclick("setInvisibleMonthTextAdd();");
      _jspx_th_hx_commandExButton_0.setValue("#{msg.add}");
      int _jspx_eval_hx_commandExButton_0 = _jspx_th_hx_commandExButton_0.doStartTag();
      if (_jspx_eval_hx_commandExButton_0 != 0) {
         out.write(_jsp_string26);
         if (_jspx_meth_hx_behavior_2(_jspx_th_hx_commandExButton_0, _jspx_page_context)) {
            return true;
         }

         out.write(_jsp_string19);
      }

      if (_jspx_th_hx_commandExButton_0.doEndTag() == 5) {
         _jspx_th_hx_commandExButton_0.release();
         return true;
      } else {
         _jspx_th_hx_commandExButton_0.release();
         return false;
      }
   }

   /**
    * Behaviour nested inside the Clear button, again aimed at months_listbox with action get;stop.
    */
   private boolean _jspx_meth_hx_behavior_3(JspTag _jspx_th_hx_commandExButton_1, PageContext _jspx_page_context) throws Throwable {
      _jspx_page_context.getOut();
      BehaviorTag _jspx_th_hx_behavior_3 = new BehaviorTag();
      _jspx_th_hx_behavior_3.setPageContext(_jspx_page_context);
      _jspx_th_hx_behavior_3.setParent((Tag)_jspx_th_hx_commandExButton_1);
      _jspx_th_hx_behavior_3.setEvent("onclick");
      _jspx_th_hx_behavior_3.setBehaviorAction("get;stop");
      _jspx_th_hx_behavior_3.setTargetAction("months_listbox");
      _jspx_th_hx_behavior_3.setId("BehaviorDel");
      _jspx_th_hx_behavior_3.doStartTag();
      if (_jspx_th_hx_behavior_3.doEndTag() == 5) {
         _jspx_th_hx_behavior_3.release();
         return true;
      } else {
         _jspx_th_hx_behavior_3.release();
         return false;
      }
   }

   /**
    * Plain button labelled Clear that writes delete into hidden_months_inputText before its
    * behaviour refreshes months_listbox. The marker is the only difference between a request from
    * this button and one from Add.
    */
   private boolean _jspx_meth_hx_commandExButton_1(JspTag _jspx_th_h_panelGrid_8, PageContext _jspx_page_context) throws Throwable {
      JspWriter out = _jspx_page_context.getOut();
      CommandExButtonTag _jspx_th_hx_commandExButton_1 = new CommandExButtonTag();
      _jspx_th_hx_commandExButton_1.setPageContext(_jspx_page_context);
      _jspx_th_hx_commandExButton_1.setParent((Tag)_jspx_th_h_panelGrid_8);
      _jspx_th_hx_commandExButton_1.setType("button");
      _jspx_th_hx_commandExButton_1.setId("clearDatesButton");
      _jspx_th_hx_commandExButton_1.setStyleClass("commandExButton");
      _jspx_th_hx_commandExButton_1.setOnclick("setInvisibleMonthTextDelete();");
      _jspx_th_hx_commandExButton_1.setValue("#{msg.clear}");
      int _jspx_eval_hx_commandExButton_1 = _jspx_th_hx_commandExButton_1.doStartTag();
      if (_jspx_eval_hx_commandExButton_1 != 0) {
         out.write(_jsp_string26);
         if (_jspx_meth_hx_behavior_3(_jspx_th_hx_commandExButton_1, _jspx_page_context)) {
            return true;
         }

         out.write(_jsp_string19);
      }

      if (_jspx_th_hx_commandExButton_1.doEndTag() == 5) {
         _jspx_th_hx_commandExButton_1.release();
         return true;
      } else {
         _jspx_th_hx_commandExButton_1.release();
         return false;
      }
   }

   /**
    * Single-column grid with id monthlyDateButtonPanel that stacks the Add and Clear buttons.
    */
   private boolean _jspx_meth_h_panelGrid_8(JspTag _jspx_th_hx_panelBox_3, PageContext _jspx_page_context) throws Throwable {
      JspWriter out = _jspx_page_context.getOut();
      PanelGridTag _jspx_th_h_panelGrid_8 = new PanelGridTag();
      _jspx_th_h_panelGrid_8.setPageContext(_jspx_page_context);
      _jspx_th_h_panelGrid_8.setParent((Tag)_jspx_th_hx_panelBox_3);
      _jspx_th_h_panelGrid_8.setId("monthlyDateButtonPanel");
      _jspx_th_h_panelGrid_8.setStyleClass("panelGrid");
      _jspx_th_h_panelGrid_8.setColumns("1");
      int _jspx_eval_h_panelGrid_8 = _jspx_th_h_panelGrid_8.doStartTag();
      if (_jspx_eval_h_panelGrid_8 != 0) {
         out.write(_jsp_string19);
         if (_jspx_meth_hx_commandExButton_0(_jspx_th_h_panelGrid_8, _jspx_page_context)) {
            return true;
         }

         out.write(_jsp_string19);
         if (_jspx_meth_hx_commandExButton_1(_jspx_th_h_panelGrid_8, _jspx_page_context)) {
            return true;
         }

         out.write(_jsp_string17);
      }

      if (_jspx_th_h_panelGrid_8.doEndTag() == 5) {
         _jspx_th_h_panelGrid_8.release();
         return true;
      } else {
         _jspx_th_h_panelGrid_8.release();
         return false;
      }
   }

   /**
    * Refresh submitter with id months_listbox_Ajax inside months_listbox. It has only an error
    * hook, so no waitState or completion handler runs for this refresh.
    */
   private boolean _jspx_meth_hx_ajaxRefreshSubmit_2(JspTag _jspx_th_hx_panelBox_4, PageContext _jspx_page_context) throws Throwable {
      _jspx_page_context.getOut();
      AjaxRefreshSubmitTag _jspx_th_hx_ajaxRefreshSubmit_2 = new AjaxRefreshSubmitTag();
      _jspx_th_hx_ajaxRefreshSubmit_2.setPageContext(_jspx_page_context);
      _jspx_th_hx_ajaxRefreshSubmit_2.setParent((Tag)_jspx_th_hx_panelBox_4);
      _jspx_th_hx_ajaxRefreshSubmit_2.setId("months_listbox_Ajax");
      _jspx_th_hx_ajaxRefreshSubmit_2.setOnerror("return doError(this, event);");
      _jspx_th_hx_ajaxRefreshSubmit_2.doStartTag();
      if (_jspx_th_hx_ajaxRefreshSubmit_2.doEndTag() == 5) {
         _jspx_th_hx_ajaxRefreshSubmit_2.release();
         return true;
      } else {
         _jspx_th_hx_ajaxRefreshSubmit_2.release();
         return false;
      }
   }

   /**
    * Hidden field bound to invisibleMonthText; the script sets it to add or delete just before the
    * month list refreshes.
    */
   private boolean _jspx_meth_h_inputHidden_0(JspTag _jspx_th_hx_panelBox_4, PageContext _jspx_page_context) throws Throwable {
      _jspx_page_context.getOut();
      InputHiddenTag _jspx_th_h_inputHidden_0 = new InputHiddenTag();
      _jspx_th_h_inputHidden_0.setPageContext(_jspx_page_context);
      _jspx_th_h_inputHidden_0.setParent((Tag)_jspx_th_hx_panelBox_4);
      _jspx_th_h_inputHidden_0.setId("hidden_months_inputText");
      _jspx_th_h_inputHidden_0.setValue("#{taskLaunchSchedulingBean.invisibleMonthText}");
      _jspx_th_h_inputHidden_0.doStartTag();
      if (_jspx_th_h_inputHidden_0.doEndTag() == 5) {
         _jspx_th_h_inputHidden_0.release();
         return true;
      } else {
         _jspx_th_h_inputHidden_0.release();
         return false;
      }
   }

   /**
    * Supplies the entries of the month list box from taskLaunchSchedulingBean.monthsList.
    */
   private boolean _jspx_meth_f_selectItems_4(JspTag _jspx_th_h_selectManyListbox_0, PageContext _jspx_page_context) throws Throwable {
      _jspx_page_context.getOut();
      SelectItemsTag _jspx_th_f_selectItems_4 = new SelectItemsTag();
      _jspx_th_f_selectItems_4.setPageContext(_jspx_page_context);
      _jspx_th_f_selectItems_4.setParent((Tag)_jspx_th_h_selectManyListbox_0);
      _jspx_th_f_selectItems_4.setId("datesListboxItems");
      _jspx_th_f_selectItems_4.setValue("#{taskLaunchSchedulingBean.monthsList}");
      _jspx_th_f_selectItems_4.doStartTag();
      if (_jspx_th_f_selectItems_4.doEndTag() == 5) {
         _jspx_th_f_selectItems_4.release();
         return true;
      } else {
         _jspx_th_f_selectItems_4.release();
         return false;
      }
   }

   /**
    * Four-row multi-select list bound to selectedMonths, showing the entries collected through Add
    * and Clear.
    */
   private boolean _jspx_meth_h_selectManyListbox_0(JspTag _jspx_th_hx_panelBox_4, PageContext _jspx_page_context) throws Throwable {
      JspWriter out = _jspx_page_context.getOut();
      SelectManyListboxTag _jspx_th_h_selectManyListbox_0 = new SelectManyListboxTag();
      _jspx_th_h_selectManyListbox_0.setPageContext(_jspx_page_context);
      _jspx_th_h_selectManyListbox_0.setParent((Tag)_jspx_th_hx_panelBox_4);
      _jspx_th_h_selectManyListbox_0.setId("datesListbox");
      _jspx_th_h_selectManyListbox_0.setStyleClass("selectManyListbox");
      _jspx_th_h_selectManyListbox_0.setSize("4");
      _jspx_th_h_selectManyListbox_0.setValue("#{taskLaunchSchedulingBean.selectedMonths}");
      int _jspx_eval_h_selectManyListbox_0 = _jspx_th_h_selectManyListbox_0.doStartTag();
      if (_jspx_eval_h_selectManyListbox_0 != 0) {
         out.write(_jsp_string26);
         if (_jspx_meth_f_selectItems_4(_jspx_th_h_selectManyListbox_0, _jspx_page_context)) {
            return true;
         }

         out.write(_jsp_string19);
      }

      if (_jspx_th_h_selectManyListbox_0.doEndTag() == 5) {
         _jspx_th_h_selectManyListbox_0.release();
         return true;
      } else {
         _jspx_th_h_selectManyListbox_0.release();
         return false;
      }
   }

   /**
    * Box with id months_listbox. It holds the refresh submitter, the hidden marker and the list
    * together, so one refresh of this id covers all three.
    */
   private boolean _jspx_meth_hx_panelBox_4(JspTag _jspx_th_hx_panelBox_3, PageContext _jspx_page_context) throws Throwable {
      JspWriter out = _jspx_page_context.getOut();
      PanelBoxTag _jspx_th_hx_panelBox_4 = new PanelBoxTag();
      _jspx_th_hx_panelBox_4.setPageContext(_jspx_page_context);
      _jspx_th_hx_panelBox_4.setParent((Tag)_jspx_th_hx_panelBox_3);
      _jspx_th_hx_panelBox_4.setStyleClass("panelBox");
      _jspx_th_hx_panelBox_4.setId("months_listbox");
      int _jspx_eval_hx_panelBox_4 = _jspx_th_hx_panelBox_4.doStartTag();
      if (_jspx_eval_hx_panelBox_4 != 0) {
         out.write(_jsp_string19);
         if (_jspx_meth_hx_ajaxRefreshSubmit_2(_jspx_th_hx_panelBox_4, _jspx_page_context)) {
            return true;
         }

         out.write(_jsp_string19);
         if (_jspx_meth_h_inputHidden_0(_jspx_th_hx_panelBox_4, _jspx_page_context)) {
            return true;
         }

         out.write(_jsp_string19);
         if (_jspx_meth_h_selectManyListbox_0(_jspx_th_hx_panelBox_4, _jspx_page_context)) {
            return true;
         }

         out.write(_jsp_string17);
      }

      if (_jspx_th_hx_panelBox_4.doEndTag() == 5) {
         _jspx_th_hx_panelBox_4.release();
         return true;
      } else {
         _jspx_th_hx_panelBox_4.release();
         return false;
      }
   }

   /**
    * Box with id monthlyDatePanel, aligned to the top, that places the date menu, the button grid
    * and the month list box one after another.
    */
   private boolean _jspx_meth_hx_panelBox_3(JspTag _jspx_th_h_panelGrid_7, PageContext _jspx_page_context) throws Throwable {
      JspWriter out = _jspx_page_context.getOut();
      PanelBoxTag _jspx_th_hx_panelBox_3 = new PanelBoxTag();
      _jspx_th_hx_panelBox_3.setPageContext(_jspx_page_context);
      _jspx_th_hx_panelBox_3.setParent((Tag)_jspx_th_h_panelGrid_7);
      _jspx_th_hx_panelBox_3.setId("monthlyDatePanel");
      _jspx_th_hx_panelBox_3.setStyleClass("panelBox");
      _jspx_th_hx_panelBox_3.setValign("top");
      int _jspx_eval_hx_panelBox_3 = _jspx_th_hx_panelBox_3.doStartTag();
      if (_jspx_eval_hx_panelBox_3 != 0) {
         out.write(_jsp_string2);
         out.write(_jsp_string2);
         out.write(_jsp_string2);
         out.write(_jsp_string2);
         out.write(_jsp_string17);
         if (_jspx_meth_h_selectOneMenu_2(_jspx_th_hx_panelBox_3, _jspx_page_context)) {
            return true;
         }

         out.write(_jsp_string25);
         if (_jspx_meth_h_panelGrid_8(_jspx_th_hx_panelBox_3, _jspx_page_context)) {
            return true;
         }

         out.write(_jsp_string25);
         if (_jspx_meth_hx_panelBox_4(_jspx_th_hx_panelBox_3, _jspx_page_context)) {
            return true;
         }

         out.write(_jsp_string11);
      }

      if (_jspx_th_hx_panelBox_3.doEndTag() == 5) {
         _jspx_th_hx_panelBox_3.release();
         return true;
      } else {
         _jspx_th_hx_panelBox_3.release();
         return false;
      }
   }

   /**
    * Single-column grid with id monthlyPanel. Its visibility comes from monthlyPanelDisplay, and
    * the script shows it only for MONTHLY_DATES.
    */
   private boolean _jspx_meth_h_panelGrid_7(JspTag _jspx_th_hx_panelBox_2, PageContext _jspx_page_context) throws Throwable {
      JspWriter out = _jspx_page_context.getOut();
      PanelGridTag _jspx_th_h_panelGrid_7 = new PanelGridTag();
      _jspx_th_h_panelGrid_7.setPageContext(_jspx_page_context);
      _jspx_th_h_panelGrid_7.setParent((Tag)_jspx_th_hx_panelBox_2);
      _jspx_th_h_panelGrid_7.setId("monthlyPanel");
      _jspx_th_h_panelGrid_7.setStyleClass("panelGrid");
      _jspx_th_h_panelGrid_7.setColumns("1");
      _jspx_th_h_panelGrid_7.setStyle("#{taskLaunchSchedulingBean.monthlyPanelDisplay}");
      int _jspx_eval_h_panelGrid_7 = _jspx_th_h_panelGrid_7.doStartTag();
      if (_jspx_eval_h_panelGrid_7 != 0) {
         out.write(_jsp_string11);
         if (_jspx_meth_h_outputText_2(_jspx_th_h_panelGrid_7, _jspx_page_context)) {
            return true;
         }

         out.write(_jsp_string11);
         if (_jspx_meth_hx_panelBox_3(_jspx_th_h_panelGrid_7, _jspx_page_context)) {
            return true;
         }

         out.write(_jsp_string10);
      }

      if (_jspx_th_h_panelGrid_7.doEndTag() == 5) {
         _jspx_th_h_panelGrid_7.release();
         return true;
      } else {
         _jspx_th_h_panelGrid_7.release();
         return false;
      }
   }

   /**
    * Heading text for the custom schedule, with id customInfoLabel.
    */
   private boolean _jspx_meth_h_outputText_3(JspTag _jspx_th_h_panelGroup_2, PageContext _jspx_page_context) throws Throwable {
      _jspx_page_context.getOut();
      OutputTextTag _jspx_th_h_outputText_3 = new OutputTextTag();
      _jspx_th_h_outputText_3.setPageContext(_jspx_page_context);
      _jspx_th_h_outputText_3.setParent((Tag)_jspx_th_h_panelGroup_2);
      _jspx_th_h_outputText_3.setId("customInfoLabel");
      _jspx_th_h_outputText_3.setStyleClass("outputText");
      _jspx_th_h_outputText_3.setValue("#{msg.custom_label}");
      _jspx_th_h_outputText_3.setTitle("#{msg.custom_label}");
      _jspx_th_h_outputText_3.doStartTag();
      if (_jspx_th_h_outputText_3.doEndTag() == 5) {
         _jspx_th_h_outputText_3.release();
         return true;
      } else {
         _jspx_th_h_outputText_3.release();
         return false;
      }
   }

   /**
    * Behaviour nested inside the custom Add button, bound to onclick with action get;stop and
    * target date_list_panel.
    */
   private boolean _jspx_meth_hx_behavior_4(JspTag _jspx_th_hx_commandExButton_2, PageContext _jspx_page_context) throws Throwable {
      _jspx_page_context.getOut();
      BehaviorTag _jspx_th_hx_behavior_4 = new BehaviorTag();
      _jspx_th_hx_behavior_4.setPageContext(_jspx_page_context);
      _jspx_th_hx_behavior_4.setParent((Tag)_jspx_th_hx_commandExButton_2);
      _jspx_th_hx_behavior_4.setEvent("onclick");
      _jspx_th_hx_behavior_4.setBehaviorAction("get;stop");
      _jspx_th_hx_behavior_4.setTargetAction("date_list_panel");
      _jspx_th_hx_behavior_4.setId("BehaviorAdd");
      _jspx_th_hx_behavior_4.doStartTag();
      if (_jspx_th_hx_behavior_4.doEndTag() == 5) {
         _jspx_th_hx_behavior_4.release();
         return true;
      } else {
         _jspx_th_hx_behavior_4.release();
         return false;
      }
   }

   /**
    * Custom Add button that writes add into the hidden field with id hidden, then its behaviour
    * refreshes date_list_panel.
    */
   private boolean _jspx_meth_hx_commandExButton_2(JspTag _jspx_th_h_panelGrid_10, PageContext _jspx_page_context) throws Throwable {
      JspWriter out = _jspx_page_context.getOut();
      CommandExButtonTag _jspx_th_hx_commandExButton_2 = new CommandExButtonTag();
      _jspx_th_hx_commandExButton_2.setPageContext(_jspx_page_context);
      _jspx_th_hx_commandExButton_2.setParent((Tag)_jspx_th_h_panelGrid_10);
      _jspx_th_hx_commandExButton_2.setType("button");
      _jspx_th_hx_commandExButton_2.setId("customDateAddButton");
      _jspx_th_hx_commandExButton_2.setStyleClass("commandExButton");
      // This is the only button marked immediate, so under JSF rules its event is handled while
      // request values are applied; the Remove button beside it is not immediate.
      _jspx_th_hx_commandExButton_2.setImmediate("true");
      _jspx_th_hx_commandExButton_2.setOnclick("setInvisibleTextAdd();");
      _jspx_th_hx_commandExButton_2.setValue("#{msg.add}");
      int _jspx_eval_hx_commandExButton_2 = _jspx_th_hx_commandExButton_2.doStartTag();
      if (_jspx_eval_hx_commandExButton_2 != 0) {
         out.write(_jsp_string26);
         if (_jspx_meth_hx_behavior_4(_jspx_th_hx_commandExButton_2, _jspx_page_context)) {
            return true;
         }

         out.write(_jsp_string19);
      }

      if (_jspx_th_hx_commandExButton_2.doEndTag() == 5) {
         _jspx_th_hx_commandExButton_2.release();
         return true;
      } else {
         _jspx_th_hx_commandExButton_2.release();
         return false;
      }
   }

   /**
    * Behaviour nested inside the custom Remove button, aimed at date_list_panel with action
    * get;stop.
    */
   private boolean _jspx_meth_hx_behavior_5(JspTag _jspx_th_hx_commandExButton_3, PageContext _jspx_page_context) throws Throwable {
      _jspx_page_context.getOut();
      BehaviorTag _jspx_th_hx_behavior_5 = new BehaviorTag();
      _jspx_th_hx_behavior_5.setPageContext(_jspx_page_context);
      _jspx_th_hx_behavior_5.setParent((Tag)_jspx_th_hx_commandExButton_3);
      _jspx_th_hx_behavior_5.setEvent("onclick");
      _jspx_th_hx_behavior_5.setBehaviorAction("get;stop");
      _jspx_th_hx_behavior_5.setTargetAction("date_list_panel");
      _jspx_th_hx_behavior_5.setId("BehaviorDelete");
      _jspx_th_hx_behavior_5.doStartTag();
      if (_jspx_th_hx_behavior_5.doEndTag() == 5) {
         _jspx_th_hx_behavior_5.release();
         return true;
      } else {
         _jspx_th_hx_behavior_5.release();
         return false;
      }
   }

   /**
    * Custom Remove button that writes delete into the hidden field before its behaviour refreshes
    * date_list_panel.
    */
   private boolean _jspx_meth_hx_commandExButton_3(JspTag _jspx_th_h_panelGrid_10, PageContext _jspx_page_context) throws Throwable {
      JspWriter out = _jspx_page_context.getOut();
      CommandExButtonTag _jspx_th_hx_commandExButton_3 = new CommandExButtonTag();
      _jspx_th_hx_commandExButton_3.setPageContext(_jspx_page_context);
      _jspx_th_hx_commandExButton_3.setParent((Tag)_jspx_th_h_panelGrid_10);
      _jspx_th_hx_commandExButton_3.setType("button");
      _jspx_th_hx_commandExButton_3.setId("customDateRemoveButton");
      _jspx_th_hx_commandExButton_3.setStyleClass("commandExButton");
      _jspx_th_hx_commandExButton_3.setOnclick("setInvisibleTextDelete();");
      _jspx_th_hx_commandExButton_3.setValue("#{msg.remove}");
      int _jspx_eval_hx_commandExButton_3 = _jspx_th_hx_commandExButton_3.doStartTag();
      if (_jspx_eval_hx_commandExButton_3 != 0) {
         out.write(_jsp_string26);
         if (_jspx_meth_hx_behavior_5(_jspx_th_hx_commandExButton_3, _jspx_page_context)) {
            return true;
         }

         out.write(_jsp_string19);
      }

      if (_jspx_th_hx_commandExButton_3.doEndTag() == 5) {
         _jspx_th_hx_commandExButton_3.release();
         return true;
      } else {
         _jspx_th_hx_commandExButton_3.release();
         return false;
      }
   }

   /**
    * Two-column grid with id customDateButtonPanel that puts Add and Remove side by side.
    */
   private boolean _jspx_meth_h_panelGrid_10(JspTag _jspx_th_h_panelGrid_9, PageContext _jspx_page_context) throws Throwable {
      JspWriter out = _jspx_page_context.getOut();
      PanelGridTag _jspx_th_h_panelGrid_10 = new PanelGridTag();
      _jspx_th_h_panelGrid_10.setPageContext(_jspx_page_context);
      _jspx_th_h_panelGrid_10.setParent((Tag)_jspx_th_h_panelGrid_9);
      _jspx_th_h_panelGrid_10.setId("customDateButtonPanel");
      _jspx_th_h_panelGrid_10.setStyleClass("panelGrid");
      _jspx_th_h_panelGrid_10.setColumns("2");
      int _jspx_eval_h_panelGrid_10 = _jspx_th_h_panelGrid_10.doStartTag();
      if (_jspx_eval_h_panelGrid_10 != 0) {
         out.write(_jsp_string19);
         if (_jspx_meth_hx_commandExButton_2(_jspx_th_h_panelGrid_10, _jspx_page_context)) {
            return true;
         }

         out.write(_jsp_string19);
         if (_jspx_meth_hx_commandExButton_3(_jspx_th_h_panelGrid_10, _jspx_page_context)) {
            return true;
         }

         out.write(_jsp_string17);
      }

      if (_jspx_th_h_panelGrid_10.doEndTag() == 5) {
         _jspx_th_h_panelGrid_10.release();
         return true;
      } else {
         _jspx_th_h_panelGrid_10.release();
         return false;
      }
   }

   /**
    * Refresh submitter with id date_list_panel_Ajax. Like the month one, it defines only an error
    * hook.
    */
   private boolean _jspx_meth_hx_ajaxRefreshSubmit_3(JspTag _jspx_th_h_panelGrid_11, PageContext _jspx_page_context) throws Throwable {
      _jspx_page_context.getOut();
      AjaxRefreshSubmitTag _jspx_th_hx_ajaxRefreshSubmit_3 = new AjaxRefreshSubmitTag();
      _jspx_th_hx_ajaxRefreshSubmit_3.setPageContext(_jspx_page_context);
      _jspx_th_hx_ajaxRefreshSubmit_3.setParent((Tag)_jspx_th_h_panelGrid_11);
      _jspx_th_hx_ajaxRefreshSubmit_3.setId("date_list_panel_Ajax");
      _jspx_th_hx_ajaxRefreshSubmit_3.setOnerror("return doError(this, event);");
      _jspx_th_hx_ajaxRefreshSubmit_3.doStartTag();
      if (_jspx_th_hx_ajaxRefreshSubmit_3.doEndTag() == 5) {
         _jspx_th_hx_ajaxRefreshSubmit_3.release();
         return true;
      } else {
         _jspx_th_hx_ajaxRefreshSubmit_3.release();
         return false;
      }
   }

   /**
    * Hidden field with id hidden, bound to invisibleText. The script looks it up by that exact id
    * to write add or delete.
    */
   private boolean _jspx_meth_h_inputHidden_1(JspTag _jspx_th_h_panelGrid_11, PageContext _jspx_page_context) throws Throwable {
      _jspx_page_context.getOut();
      InputHiddenTag _jspx_th_h_inputHidden_1 = new InputHiddenTag();
      _jspx_th_h_inputHidden_1.setPageContext(_jspx_page_context);
      _jspx_th_h_inputHidden_1.setParent((Tag)_jspx_th_h_panelGrid_11);
      _jspx_th_h_inputHidden_1.setId("hidden");
      _jspx_th_h_inputHidden_1.setValue("#{taskLaunchSchedulingBean.invisibleText}");
      _jspx_th_h_inputHidden_1.doStartTag();
      if (_jspx_th_h_inputHidden_1.doEndTag() == 5) {
         _jspx_th_h_inputHidden_1.release();
         return true;
      } else {
         _jspx_th_h_inputHidden_1.release();
         return false;
      }
   }

   /**
    * Supplies the entries of the custom date list from taskLaunchSchedulingBean.customDateList.
    */
   private boolean _jspx_meth_f_selectItems_5(JspTag _jspx_th_h_selectManyListbox_1, PageContext _jspx_page_context) throws Throwable {
      _jspx_page_context.getOut();
      SelectItemsTag _jspx_th_f_selectItems_5 = new SelectItemsTag();
      _jspx_th_f_selectItems_5.setPageContext(_jspx_page_context);
      _jspx_th_f_selectItems_5.setParent((Tag)_jspx_th_h_selectManyListbox_1);
      _jspx_th_f_selectItems_5.setId("customDateListItems");
      _jspx_th_f_selectItems_5.setValue("#{taskLaunchSchedulingBean.customDateList}");
      _jspx_th_f_selectItems_5.doStartTag();
      if (_jspx_th_f_selectItems_5.doEndTag() == 5) {
         _jspx_th_f_selectItems_5.release();
         return true;
      } else {
         _jspx_th_f_selectItems_5.release();
         return false;
      }
   }

   /**
    * Four-row multi-select list bound to selectedCustomDates, showing the custom dates built up by
    * Add and Remove.
    */
   private boolean _jspx_meth_h_selectManyListbox_1(JspTag _jspx_th_h_panelGrid_11, PageContext _jspx_page_context) throws Throwable {
      JspWriter out = _jspx_page_context.getOut();
      SelectManyListboxTag _jspx_th_h_selectManyListbox_1 = new SelectManyListboxTag();
      _jspx_th_h_selectManyListbox_1.setPageContext(_jspx_page_context);
      _jspx_th_h_selectManyListbox_1.setParent((Tag)_jspx_th_h_panelGrid_11);
      _jspx_th_h_selectManyListbox_1.setId("customDateList");
      _jspx_th_h_selectManyListbox_1.setStyleClass("selectManyListbox");
      _jspx_th_h_selectManyListbox_1.setSize("4");
      _jspx_th_h_selectManyListbox_1.setValue("#{taskLaunchSchedulingBean.selectedCustomDates}");
      int _jspx_eval_h_selectManyListbox_1 = _jspx_th_h_selectManyListbox_1.doStartTag();
      if (_jspx_eval_h_selectManyListbox_1 != 0) {
         out.write(_jsp_string26);
         if (_jspx_meth_f_selectItems_5(_jspx_th_h_selectManyListbox_1, _jspx_page_context)) {
            return true;
         }

         out.write(_jsp_string19);
      }

      if (_jspx_th_h_selectManyListbox_1.doEndTag() == 5) {
         _jspx_th_h_selectManyListbox_1.release();
         return true;
      } else {
         _jspx_th_h_selectManyListbox_1.release();
         return false;
      }
   }

   /**
    * Full-width grid with id date_list_panel that holds the refresh submitter, the hidden marker
    * and the date list, the same grouping used for the month list.
    */
   private boolean _jspx_meth_h_panelGrid_11(JspTag _jspx_th_h_panelGrid_9, PageContext _jspx_page_context) throws Throwable {
      JspWriter out = _jspx_page_context.getOut();
      PanelGridTag _jspx_th_h_panelGrid_11 = new PanelGridTag();
      _jspx_th_h_panelGrid_11.setPageContext(_jspx_page_context);
      _jspx_th_h_panelGrid_11.setParent((Tag)_jspx_th_h_panelGrid_9);
      _jspx_th_h_panelGrid_11.setId("date_list_panel");
      _jspx_th_h_panelGrid_11.setWidth("100%");
      int _jspx_eval_h_panelGrid_11 = _jspx_th_h_panelGrid_11.doStartTag();
      if (_jspx_eval_h_panelGrid_11 != 0) {
         out.write(_jsp_string19);
         if (_jspx_meth_hx_ajaxRefreshSubmit_3(_jspx_th_h_panelGrid_11, _jspx_page_context)) {
            return true;
         }

         out.write(_jsp_string19);
         if (_jspx_meth_h_inputHidden_1(_jspx_th_h_panelGrid_11, _jspx_page_context)) {
            return true;
         }

         out.write(_jsp_string19);
         if (_jspx_meth_h_selectManyListbox_1(_jspx_th_h_panelGrid_11, _jspx_page_context)) {
            return true;
         }

         out.write(_jsp_string17);
      }

      if (_jspx_th_h_panelGrid_11.doEndTag() == 5) {
         _jspx_th_h_panelGrid_11.release();
         return true;
      } else {
         _jspx_th_h_panelGrid_11.release();
         return false;
      }
   }

   /**
    * Single-column grid with id customDatePanel that puts the button row above the date list.
    */
   private boolean _jspx_meth_h_panelGrid_9(JspTag _jspx_th_h_panelGroup_2, PageContext _jspx_page_context) throws Throwable {
      JspWriter out = _jspx_page_context.getOut();
      PanelGridTag _jspx_th_h_panelGrid_9 = new PanelGridTag();
      _jspx_th_h_panelGrid_9.setPageContext(_jspx_page_context);
      _jspx_th_h_panelGrid_9.setParent((Tag)_jspx_th_h_panelGroup_2);
      _jspx_th_h_panelGrid_9.setId("customDatePanel");
      _jspx_th_h_panelGrid_9.setStyleClass("panelGrid");
      _jspx_th_h_panelGrid_9.setColumns("1");
      int _jspx_eval_h_panelGrid_9 = _jspx_th_h_panelGrid_9.doStartTag();
      if (_jspx_eval_h_panelGrid_9 != 0) {
         out.write(_jsp_string25);
         if (_jspx_meth_h_panelGrid_10(_jspx_th_h_panelGrid_9, _jspx_page_context)) {
            return true;
         }

         out.write(_jsp_string25);
         if (_jspx_meth_h_panelGrid_11(_jspx_th_h_panelGrid_9, _jspx_page_context)) {
            return true;
         }

         out.write(_jsp_string11);
      }

      if (_jspx_th_h_panelGrid_9.doEndTag() == 5) {
         _jspx_th_h_panelGrid_9.release();
         return true;
      } else {
         _jspx_th_h_panelGrid_9.release();
         return false;
      }
   }

   /**
    * Group with id customPanel. Its visibility comes from customPanelDisplay, and the script shows
    * it only for CUSTOM (7), hiding duration and weekend options at the same time.
    */
   private boolean _jspx_meth_h_panelGroup_2(JspTag _jspx_th_hx_panelBox_2, PageContext _jspx_page_context) throws Throwable {
      JspWriter out = _jspx_page_context.getOut();
      PanelGroupTag _jspx_th_h_panelGroup_2 = new PanelGroupTag();
      _jspx_th_h_panelGroup_2.setPageContext(_jspx_page_context);
      _jspx_th_h_panelGroup_2.setParent((Tag)_jspx_th_hx_panelBox_2);
      _jspx_th_h_panelGroup_2.setId("customPanel");
      _jspx_th_h_panelGroup_2.setStyleClass("panelGroup");
      _jspx_th_h_panelGroup_2.setStyle("#{taskLaunchSchedulingBean.customPanelDisplay}");
      int _jspx_eval_h_panelGroup_2 = _jspx_th_h_panelGroup_2.doStartTag();
      if (_jspx_eval_h_panelGroup_2 != 0) {
         out.write(_jsp_string11);
         if (_jspx_meth_h_outputText_3(_jspx_th_h_panelGroup_2, _jspx_page_context)) {
            return true;
         }

         out.write(_jsp_string11);
         if (_jspx_meth_h_panelGrid_9(_jspx_th_h_panelGroup_2, _jspx_page_context)) {
            return true;
         }

         out.write(_jsp_string10);
      }

      if (_jspx_th_h_panelGroup_2.doEndTag() == 5) {
         _jspx_th_h_panelGroup_2.release();
         return true;
      } else {
         _jspx_th_h_panelGroup_2.release();
         return false;
      }
   }

   /**
    * Binds the onclick of durationRadioButtonGroup to the target durationPanel with action
    * get;stop. durationPanel carries durationPanel_Ajax, and the radio's own onclick runs the
    * end-basis toggle as well.
    */
   private boolean _jspx_meth_hx_behavior_6(JspTag _jspx_th_hx_panelBox_2, PageContext _jspx_page_context) throws Throwable {
      _jspx_page_context.getOut();
      BehaviorTag _jspx_th_hx_behavior_6 = new BehaviorTag();
      _jspx_th_hx_behavior_6.setPageContext(_jspx_page_context);
      _jspx_th_hx_behavior_6.setParent((Tag)_jspx_th_hx_panelBox_2);
      _jspx_th_hx_behavior_6.setTarget("durationRadioButtonGroup");
      _jspx_th_hx_behavior_6.setEvent("onclick");
      _jspx_th_hx_behavior_6.setBehaviorAction("get;stop");
      _jspx_th_hx_behavior_6.setTargetAction("durationPanel");
      _jspx_th_hx_behavior_6.setId("Behavior1_durationPanel");
      _jspx_th_hx_behavior_6.doStartTag();
      if (_jspx_th_hx_behavior_6.doEndTag() == 5) {
         _jspx_th_hx_behavior_6.release();
         return true;
      } else {
         _jspx_th_hx_behavior_6.release();
         return false;
      }
   }

   /**
    * Refresh submitter with id durationPanel_Ajax inside durationPanel, with the full set of
    * start, complete and error hooks.
    */
   private boolean _jspx_meth_hx_ajaxRefreshSubmit_4(JspTag _jspx_th_hx_panelBox_5, PageContext _jspx_page_context) throws Throwable {
      _jspx_page_context.getOut();
      AjaxRefreshSubmitTag _jspx_th_hx_ajaxRefreshSubmit_4 = new AjaxRefreshSubmitTag();
      _jspx_th_hx_ajaxRefreshSubmit_4.setPageContext(_jspx_page_context);
      _jspx_th_hx_ajaxRefreshSubmit_4.setParent((Tag)_jspx_th_hx_panelBox_5);
      _jspx_th_hx_ajaxRefreshSubmit_4.setId("durationPanel_Ajax");
      _jspx_th_hx_ajaxRefreshSubmit_4.setOnerror("return doError(this, event);");
      _jspx_th_hx_ajaxRefreshSubmit_4.setOnstart("return waitState(true);");
      _jspx_th_hx_ajaxRefreshSubmit_4.setOncomplete("return defaultAjaxOnComplete();");
      _jspx_th_hx_ajaxRefreshSubmit_4.doStartTag();
      if (_jspx_th_hx_ajaxRefreshSubmit_4.doEndTag() == 5) {
         _jspx_th_hx_ajaxRefreshSubmit_4.release();
         return true;
      } else {
         _jspx_th_hx_ajaxRefreshSubmit_4.release();
         return false;
      }
   }

   /**
    * Heading text for the duration section, with id durationInfoLabel.
    */
   private boolean _jspx_meth_h_outputText_4(JspTag _jspx_th_hx_panelBox_6, PageContext _jspx_page_context) throws Throwable {
      _jspx_page_context.getOut();
      OutputTextTag _jspx_th_h_outputText_4 = new OutputTextTag();
      _jspx_th_h_outputText_4.setPageContext(_jspx_page_context);
      _jspx_th_h_outputText_4.setParent((Tag)_jspx_th_hx_panelBox_6);
      _jspx_th_h_outputText_4.setId("durationInfoLabel");
      _jspx_th_h_outputText_4.setStyleClass("outputText");
      _jspx_th_h_outputText_4.setValue("#{msg.duration}");
      _jspx_th_h_outputText_4.setTitle("#{msg.duration}");
      _jspx_th_h_outputText_4.doStartTag();
      if (_jspx_th_h_outputText_4.doEndTag() == 5) {
         _jspx_th_h_outputText_4.release();
         return true;
      } else {
         _jspx_th_h_outputText_4.release();
         return false;
      }
   }

   /**
    * Supplies the end-basis options from taskLaunchSchedulingBean.repeatItems. Their values must
    * loosely equal the script codes 0, 1 and 2 for the toggle to pick a panel.
    */
   private boolean _jspx_meth_f_selectItems_6(JspTag _jspx_th_h_selectOneRadio_1, PageContext _jspx_page_context) throws Throwable {
      _jspx_page_context.getOut();
      SelectItemsTag _jspx_th_f_selectItems_6 = new SelectItemsTag();
      _jspx_th_f_selectItems_6.setPageContext(_jspx_page_context);
      _jspx_th_f_selectItems_6.setParent((Tag)_jspx_th_h_selectOneRadio_1);
      _jspx_th_f_selectItems_6.setId("durationRadioButtonGroupItems");
      _jspx_th_f_selectItems_6.setValue("#{taskLaunchSchedulingBean.repeatItems}");
      _jspx_th_f_selectItems_6.doStartTag();
      if (_jspx_th_f_selectItems_6.doEndTag() == 5) {
         _jspx_th_f_selectItems_6.release();
         return true;
      } else {
         _jspx_th_f_selectItems_6.release();
         return false;
      }
   }

   /**
    * Value-change listener of type SchedulingPageBean on the end-basis radio group.
    */
   private boolean _jspx_meth_f_valueChangeListener_2(JspTag _jspx_th_h_selectOneRadio_1, PageContext _jspx_page_context) throws Throwable {
      _jspx_page_context.getOut();
      ValueChangeListenerTag _jspx_th_f_valueChangeListener_2 = new ValueChangeListenerTag();
      _jspx_th_f_valueChangeListener_2.setPageContext(_jspx_page_context);
      _jspx_th_f_valueChangeListener_2.setParent((Tag)_jspx_th_h_selectOneRadio_1);
      _jspx_th_f_valueChangeListener_2.setType("com.ibm.usmi.console.widgets.tasklaunch.SchedulingPageBean");
      _jspx_th_f_valueChangeListener_2.doStartTag();
      if (_jspx_th_f_valueChangeListener_2.doEndTag() == 5) {
         _jspx_th_f_valueChangeListener_2.release();
         return true;
      } else {
         _jspx_th_f_valueChangeListener_2.release();
         return false;
      }
   }

   /**
    * Immediate radio group bound to repeat, laid out one option per line. Its body adds the items
    * first and then the listener.
    */
   private boolean _jspx_meth_h_selectOneRadio_1(JspTag _jspx_th_hx_panelBox_6, PageContext _jspx_page_context) throws Throwable {
      JspWriter out = _jspx_page_context.getOut();
      SelectOneRadioTag _jspx_th_h_selectOneRadio_1 = new SelectOneRadioTag();
      _jspx_th_h_selectOneRadio_1.setPageContext(_jspx_page_context);
      _jspx_th_h_selectOneRadio_1.setParent((Tag)_jspx_th_hx_panelBox_6);
      _jspx_th_h_selectOneRadio_1.setDisabledClass("selectOneRadio_Disabled");
      _jspx_th_h_selectOneRadio_1.setEnabledClass("selectOneRadio_Enabled");
      _jspx_th_h_selectOneRadio_1.setId("durationRadioButtonGroup");
      _jspx_th_h_selectOneRadio_1.setStyleClass("selectOneRadio");
      _jspx_th_h_selectOneRadio_1.setLayout("pageDirection");
      // Passes the clicked value to toggleEndBasisFields. For example, a value of 0 shows
      // endBasisUntilPanel, hides the other two and redraws repeatUntilDateEdit.
      _jspx_th_h_selectOneRadio_1.setOnclick("return toggleEndBasisFields(this, event, value);");
      _jspx_th_h_selectOneRadio_1.setValue("#{taskLaunchSchedulingBean.repeat}");
      _jspx_th_h_selectOneRadio_1.setImmediate("true");
      int _jspx_eval_h_selectOneRadio_1 = _jspx_th_h_selectOneRadio_1.doStartTag();
      if (_jspx_eval_h_selectOneRadio_1 != 0) {
         out.write(_jsp_string19);
         if (_jspx_meth_f_selectItems_6(_jspx_th_h_selectOneRadio_1, _jspx_page_context)) {
            return true;
         }

         out.write(_jsp_string19);
         if (_jspx_meth_f_valueChangeListener_2(_jspx_th_h_selectOneRadio_1, _jspx_page_context)) {
            return true;
         }

         out.write(_jsp_string17);
      }

      if (_jspx_th_h_selectOneRadio_1.doEndTag() == 5) {
         _jspx_th_h_selectOneRadio_1.release();
         return true;
      } else {
         _jspx_th_h_selectOneRadio_1.release();
         return false;
      }
   }

   /**
    * Box with id durationTypePanel holding the duration heading above the end-basis radio group.
    */
   private boolean _jspx_meth_hx_panelBox_6(JspTag _jspx_th_hx_panelBox_5, PageContext _jspx_page_context) throws Throwable {
      JspWriter out = _jspx_page_context.getOut();
      PanelBoxTag _jspx_th_hx_panelBox_6 = new PanelBoxTag();
      _jspx_th_hx_panelBox_6.setPageContext(_jspx_page_context);
      _jspx_th_hx_panelBox_6.setParent((Tag)_jspx_th_hx_panelBox_5);
      _jspx_th_hx_panelBox_6.setId("durationTypePanel");
      _jspx_th_hx_panelBox_6.setStyleClass("panelBox");
      _jspx_th_hx_panelBox_6.setLayout("pageDirection");
      int _jspx_eval_hx_panelBox_6 = _jspx_th_hx_panelBox_6.doStartTag();
      if (_jspx_eval_hx_panelBox_6 != 0) {
         out.write(_jsp_string17);
         if (_jspx_meth_h_outputText_4(_jspx_th_hx_panelBox_6, _jspx_page_context)) {
            return true;
         }

         out.write(_jsp_string17);
         if (_jspx_meth_h_selectOneRadio_1(_jspx_th_hx_panelBox_6, _jspx_page_context)) {
            return true;
         }

         out.write(_jsp_string30);
      }

      if (_jspx_th_hx_panelBox_6.doEndTag() == 5) {
         _jspx_th_hx_panelBox_6.release();
         return true;
      } else {
         _jspx_th_hx_panelBox_6.release();
         return false;
      }
   }

   /**
    * Label for the repeat count input, linked to the id intervalEdit.
    */
   private boolean _jspx_meth_usmc_outputLabel_7(JspTag _jspx_th_h_panelGroup_3, PageContext _jspx_page_context) throws Throwable {
      _jspx_page_context.getOut();
      UsmcOutputLabelTag _jspx_th_usmc_outputLabel_7 = new UsmcOutputLabelTag();
      _jspx_th_usmc_outputLabel_7.setPageContext(_jspx_page_context);
      _jspx_th_usmc_outputLabel_7.setParent((Tag)_jspx_th_h_panelGroup_3);
      _jspx_th_usmc_outputLabel_7.setId("repeatForLabel");
      _jspx_th_usmc_outputLabel_7.setFor("intervalEdit");
      _jspx_th_usmc_outputLabel_7.setStyleClass("outputLabel");
      _jspx_th_usmc_outputLabel_7.setValue("#{msg.repeat_for}");
      _jspx_th_usmc_outputLabel_7.setTitle("#{msg.repeat_for}");
      _jspx_th_usmc_outputLabel_7.doStartTag();
      if (_jspx_th_usmc_outputLabel_7.doEndTag() == 5) {
         _jspx_th_usmc_outputLabel_7.release();
         return true;
      } else {
         _jspx_th_usmc_outputLabel_7.release();
         return false;
      }
   }

   /**
    * Attaches the converter registered as UsmiInteger to the repeat count input, which is bound to
    * intervalCount.
    */
   private boolean _jspx_meth_f_converter_2(JspTag _jspx_th_h_inputText_3, PageContext _jspx_page_context) throws Throwable {
      _jspx_page_context.getOut();
      ConverterTag _jspx_th_f_converter_2 = new ConverterTag();
      _jspx_th_f_converter_2.setPageContext(_jspx_page_context);
      _jspx_th_f_converter_2.setParent((Tag)_jspx_th_h_inputText_3);
      _jspx_th_f_converter_2.setConverterId("UsmiInteger");
      _jspx_th_f_converter_2.doStartTag();
      if (_jspx_th_f_converter_2.doEndTag() == 5) {
         _jspx_th_f_converter_2.release();
         return true;
      } else {
         _jspx_th_f_converter_2.release();
         return false;
      }
   }

   /**
    * Adds the validator registered as NumericRange to intervalEdit. The min and max attributes
    * added next sit on the same input.
    */
   private boolean _jspx_meth_f_validator_0(JspTag _jspx_th_h_inputText_3, PageContext _jspx_page_context) throws Throwable {
      _jspx_page_context.getOut();
      ValidatorTag _jspx_th_f_validator_0 = new ValidatorTag();
      _jspx_th_f_validator_0.setPageContext(_jspx_page_context);
      _jspx_th_f_validator_0.setParent((Tag)_jspx_th_h_inputText_3);
      _jspx_th_f_validator_0.setValidatorId("NumericRange");
      _jspx_th_f_validator_0.doStartTag();
      if (_jspx_th_f_validator_0.doEndTag() == 5) {
         _jspx_th_f_validator_0.release();
         return true;
      } else {
         _jspx_th_f_validator_0.release();
         return false;
      }
   }

   /**
    * Stores min as the string "0" on the count input, not as a number.
    */
   private boolean _jspx_meth_f_attribute_3(JspTag _jspx_th_h_inputText_3, PageContext _jspx_page_context) throws Throwable {
      _jspx_page_context.getOut();
      AttributeTag _jspx_th_f_attribute_3 = new AttributeTag();
      _jspx_th_f_attribute_3.setPageContext(_jspx_page_context);
      _jspx_th_f_attribute_3.setParent((Tag)_jspx_th_h_inputText_3);
      _jspx_th_f_attribute_3.setName("min");
      _jspx_th_f_attribute_3.setValue("0");
      _jspx_th_f_attribute_3.doStartTag();
      if (_jspx_th_f_attribute_3.doEndTag() == 5) {
         _jspx_th_f_attribute_3.release();
         return true;
      } else {
         _jspx_th_f_attribute_3.release();
         return false;
      }
   }

   /**
    * Stores max as the string "5000" on the count input, so together with min the input carries
    * the pair "0" and "5000".
    */
   private boolean _jspx_meth_f_attribute_4(JspTag _jspx_th_h_inputText_3, PageContext _jspx_page_context) throws Throwable {
      _jspx_page_context.getOut();
      AttributeTag _jspx_th_f_attribute_4 = new AttributeTag();
      _jspx_th_f_attribute_4.setPageContext(_jspx_page_context);
      _jspx_th_f_attribute_4.setParent((Tag)_jspx_th_h_inputText_3);
      _jspx_th_f_attribute_4.setName("max");
      _jspx_th_f_attribute_4.setValue("5000");
      _jspx_th_f_attribute_4.doStartTag();
      if (_jspx_th_f_attribute_4.doEndTag() == 5) {
         _jspx_th_f_attribute_4.release();
         return true;
      } else {
         _jspx_th_f_attribute_4.release();
         return false;
      }
   }

   /**
    * fieldName attribute holding the localised repeat-for text for the count input.
    */
   private boolean _jspx_meth_f_attribute_5(JspTag _jspx_th_h_inputText_3, PageContext _jspx_page_context) throws Throwable {
      _jspx_page_context.getOut();
      AttributeTag _jspx_th_f_attribute_5 = new AttributeTag();
      _jspx_th_f_attribute_5.setPageContext(_jspx_page_context);
      _jspx_th_f_attribute_5.setParent((Tag)_jspx_th_h_inputText_3);
      _jspx_th_f_attribute_5.setName("fieldName");
      _jspx_th_f_attribute_5.setValue("#{msg.repeat_for}");
      _jspx_th_f_attribute_5.doStartTag();
      if (_jspx_th_f_attribute_5.doEndTag() == 5) {
         _jspx_th_f_attribute_5.release();
         return true;
      } else {
         _jspx_th_f_attribute_5.release();
         return false;
      }
   }

   /**
    * Five-character count input bound to intervalCount and not required. Its body attaches the
    * converter, the validator, min, max and fieldName in that order.
    */
   private boolean _jspx_meth_h_inputText_3(JspTag _jspx_th_h_panelGroup_3, PageContext _jspx_page_context) throws Throwable {
      JspWriter out = _jspx_page_context.getOut();
      InputTextTag _jspx_th_h_inputText_3 = new InputTextTag();
      _jspx_th_h_inputText_3.setPageContext(_jspx_page_context);
      _jspx_th_h_inputText_3.setParent((Tag)_jspx_th_h_panelGroup_3);
      _jspx_th_h_inputText_3.setId("intervalEdit");
      _jspx_th_h_inputText_3.setStyleClass("inputText");
      _jspx_th_h_inputText_3.setSize("5");
      _jspx_th_h_inputText_3.setValue("#{taskLaunchSchedulingBean.intervalCount}");
      int _jspx_eval_h_inputText_3 = _jspx_th_h_inputText_3.doStartTag();
      if (_jspx_eval_h_inputText_3 != 0) {
         out.write(_jsp_string26);
         if (_jspx_meth_f_converter_2(_jspx_th_h_inputText_3, _jspx_page_context)) {
            return true;
         }

         out.write(_jsp_string32);
         if (_jspx_meth_f_validator_0(_jspx_th_h_inputText_3, _jspx_page_context)) {
            return true;
         }

         out.write(_jsp_string32);
         if (_jspx_meth_f_attribute_3(_jspx_th_h_inputText_3, _jspx_page_context)) {
            return true;
         }

         out.write(_jsp_string32);
         if (_jspx_meth_f_attribute_4(_jspx_th_h_inputText_3, _jspx_page_context)) {
            return true;
         }

         out.write(_jsp_string32);
         if (_jspx_meth_f_attribute_5(_jspx_th_h_inputText_3, _jspx_page_context)) {
            return true;
         }

         out.write(_jsp_string19);
      }

      if (_jspx_th_h_inputText_3.doEndTag() == 5) {
         _jspx_th_h_inputText_3.release();
         return true;
      } else {
         _jspx_th_h_inputText_3.release();
         return false;
      }
   }

   /**
    * Supplies the unit choices for intervalUnitsEdit from taskLaunchSchedulingBean.durationItems.
    */
   private boolean _jspx_meth_f_selectItems_7(JspTag _jspx_th_h_selectOneMenu_3, PageContext _jspx_page_context) throws Throwable {
      _jspx_page_context.getOut();
      SelectItemsTag _jspx_th_f_selectItems_7 = new SelectItemsTag();
      _jspx_th_f_selectItems_7.setPageContext(_jspx_page_context);
      _jspx_th_f_selectItems_7.setParent((Tag)_jspx_th_h_selectOneMenu_3);
      _jspx_th_f_selectItems_7.setId("intervalUnitsEditItems");
      _jspx_th_f_selectItems_7.setValue("#{taskLaunchSchedulingBean.durationItems}");
      _jspx_th_f_selectItems_7.doStartTag();
      if (_jspx_th_f_selectItems_7.doEndTag() == 5) {
         _jspx_th_f_selectItems_7.release();
         return true;
      } else {
         _jspx_th_f_selectItems_7.release();
         return false;
      }
   }

   /**
    * Unit menu with id intervalUnitsEdit bound to duration. The frequency script writes codes 0 to
    * 4 into this element directly, so the option values must match those codes.
    */
   private boolean _jspx_meth_h_selectOneMenu_3(JspTag _jspx_th_h_panelGroup_3, PageContext _jspx_page_context) throws Throwable {
      JspWriter out = _jspx_page_context.getOut();
      SelectOneMenuTag _jspx_th_h_selectOneMenu_3 = new SelectOneMenuTag();
      _jspx_th_h_selectOneMenu_3.setPageContext(_jspx_page_context);
      _jspx_th_h_selectOneMenu_3.setParent((Tag)_jspx_th_h_panelGroup_3);
      _jspx_th_h_selectOneMenu_3.setId("intervalUnitsEdit");
      _jspx_th_h_selectOneMenu_3.setStyleClass("selectOneMenu");
      _jspx_th_h_selectOneMenu_3.setValue("#{taskLaunchSchedulingBean.duration}");
      int _jspx_eval_h_selectOneMenu_3 = _jspx_th_h_selectOneMenu_3.doStartTag();
      if (_jspx_eval_h_selectOneMenu_3 != 0) {
         out.write(_jsp_string26);
         if (_jspx_meth_f_selectItems_7(_jspx_th_h_selectOneMenu_3, _jspx_page_context)) {
            return true;
         }

         out.write(_jsp_string19);
      }

      if (_jspx_th_h_selectOneMenu_3.doEndTag() == 5) {
         _jspx_th_h_selectOneMenu_3.release();
         return true;
      } else {
         _jspx_th_h_selectOneMenu_3.release();
         return false;
      }
   }

   /**
    * Group with id endBasisForPanel holding the label, the count and the unit menu. Its visibility
    * comes from endBasisForPanelDisplay, and the script shows it for code 1.
    */
   private boolean _jspx_meth_h_panelGroup_3(JspTag _jspx_th_hx_panelBox_7, PageContext _jspx_page_context) throws Throwable {
      JspWriter out = _jspx_page_context.getOut();
      PanelGroupTag _jspx_th_h_panelGroup_3 = new PanelGroupTag();
      _jspx_th_h_panelGroup_3.setPageContext(_jspx_page_context);
      _jspx_th_h_panelGroup_3.setParent((Tag)_jspx_th_hx_panelBox_7);
      _jspx_th_h_panelGroup_3.setId("endBasisForPanel");
      _jspx_th_h_panelGroup_3.setStyleClass("panelGroup");
      _jspx_th_h_panelGroup_3.setStyle("#{taskLaunchSchedulingBean.endBasisForPanelDisplay}");
      int _jspx_eval_h_panelGroup_3 = _jspx_th_h_panelGroup_3.doStartTag();
      if (_jspx_eval_h_panelGroup_3 != 0) {
         out.write(_jsp_string19);
         if (_jspx_meth_usmc_outputLabel_7(_jspx_th_h_panelGroup_3, _jspx_page_context)) {
            return true;
         }

         out.write(_jsp_string19);
         if (_jspx_meth_h_inputText_3(_jspx_th_h_panelGroup_3, _jspx_page_context)) {
            return true;
         }

         out.write(_jsp_string19);
         if (_jspx_meth_h_selectOneMenu_3(_jspx_th_h_panelGroup_3, _jspx_page_context)) {
            return true;
         }

         out.write(_jsp_string17);
      }

      if (_jspx_th_h_panelGroup_3.doEndTag() == 5) {
         _jspx_th_h_panelGroup_3.release();
         return true;
      } else {
         _jspx_th_h_panelGroup_3.release();
         return false;
      }
   }

   /**
    * Label for the repeat-until input, linked to the id repeatUntilDateEdit.
    */
   private boolean _jspx_meth_usmc_outputLabel_8(JspTag _jspx_th_h_panelGroup_4, PageContext _jspx_page_context) throws Throwable {
      _jspx_page_context.getOut();
      UsmcOutputLabelTag _jspx_th_usmc_outputLabel_8 = new UsmcOutputLabelTag();
      _jspx_th_usmc_outputLabel_8.setPageContext(_jspx_page_context);
      _jspx_th_usmc_outputLabel_8.setParent((Tag)_jspx_th_h_panelGroup_4);
      _jspx_th_usmc_outputLabel_8.setId("repeatUntilLabel");
      _jspx_th_usmc_outputLabel_8.setFor("repeatUntilDateEdit");
      _jspx_th_usmc_outputLabel_8.setStyleClass("outputLabel");
      _jspx_th_usmc_outputLabel_8.setValue("#{msg.repeat_until}");
      _jspx_th_usmc_outputLabel_8.setTitle("#{msg.repeat_until}");
      _jspx_th_usmc_outputLabel_8.doStartTag();
      if (_jspx_th_usmc_outputLabel_8.doEndTag() == 5) {
         _jspx_th_usmc_outputLabel_8.release();
         return true;
      } else {
         _jspx_th_usmc_outputLabel_8.release();
         return false;
      }
   }

   /**
    * Attaches the same UsmiDateTimeWrapper converter to the repeat-until date that the start date
    * uses.
    */
   private boolean _jspx_meth_f_converter_3(JspTag _jspx_th_h_inputText_4, PageContext _jspx_page_context) throws Throwable {
      _jspx_page_context.getOut();
      ConverterTag _jspx_th_f_converter_3 = new ConverterTag();
      _jspx_th_f_converter_3.setPageContext(_jspx_page_context);
      _jspx_th_f_converter_3.setParent((Tag)_jspx_th_h_inputText_4);
      _jspx_th_f_converter_3.setConverterId("UsmiDateTimeWrapper");
      _jspx_th_f_converter_3.doStartTag();
      if (_jspx_th_f_converter_3.doEndTag() == 5) {
         _jspx_th_f_converter_3.release();
         return true;
      } else {
         _jspx_th_f_converter_3.release();
         return false;
      }
   }

   /**
    * fieldName attribute for the repeat-until input; it reuses the select-date text, so messages
    * about this field and the start date share the same name.
    */
   private boolean _jspx_meth_f_attribute_6(JspTag _jspx_th_h_inputText_4, PageContext _jspx_page_context) throws Throwable {
      _jspx_page_context.getOut();
      AttributeTag _jspx_th_f_attribute_6 = new AttributeTag();
      _jspx_th_f_attribute_6.setPageContext(_jspx_page_context);
      _jspx_th_f_attribute_6.setParent((Tag)_jspx_th_h_inputText_4);
      _jspx_th_f_attribute_6.setName("fieldName");
      _jspx_th_f_attribute_6.setValue("#{msg.select_date}");
      _jspx_th_f_attribute_6.doStartTag();
      if (_jspx_th_f_attribute_6.doEndTag() == 5) {
         _jspx_th_f_attribute_6.release();
         return true;
      } else {
         _jspx_th_f_attribute_6.release();
         return false;
      }
   }

   /**
    * Adds a date-picker helper with id repeatUntilDateEditPicker to the repeat-until input.
    */
   private boolean _jspx_meth_hx_inputHelperDatePicker_1(JspTag _jspx_th_h_inputText_4, PageContext _jspx_page_context) throws Throwable {
      _jspx_page_context.getOut();
      InputHelperDatePickerTag _jspx_th_hx_inputHelperDatePicker_1 = new InputHelperDatePickerTag();
      _jspx_th_hx_inputHelperDatePicker_1.setPageContext(_jspx_page_context);
      _jspx_th_hx_inputHelperDatePicker_1.setParent((Tag)_jspx_th_h_inputText_4);
      _jspx_th_hx_inputHelperDatePicker_1.setId("repeatUntilDateEditPicker");
      _jspx_th_hx_inputHelperDatePicker_1.doStartTag();
      if (_jspx_th_hx_inputHelperDatePicker_1.doEndTag() == 5) {
         _jspx_th_hx_inputHelperDatePicker_1.release();
         return true;
      } else {
         _jspx_th_hx_inputHelperDatePicker_1.release();
         return false;
      }
   }

   /**
    * Required, immediate repeat-until input bound to dateUntil. Its body attaches the converter,
    * the fieldName attribute and the date picker in that order.
    */
   private boolean _jspx_meth_h_inputText_4(JspTag _jspx_th_h_panelGroup_4, PageContext _jspx_page_context) throws Throwable {
      JspWriter out = _jspx_page_context.getOut();
      InputTextTag _jspx_th_h_inputText_4 = new InputTextTag();
      _jspx_th_h_inputText_4.setPageContext(_jspx_page_context);
      _jspx_th_h_inputText_4.setParent((Tag)_jspx_th_h_panelGroup_4);
      _jspx_th_h_inputText_4.setId("repeatUntilDateEdit");
      _jspx_th_h_inputText_4.setStyleClass("inputText");
      _jspx_th_h_inputText_4.setValue("#{taskLaunchSchedulingBean.dateUntil}");
      _jspx_th_h_inputText_4.setRequired("true");
      _jspx_th_h_inputText_4.setImmediate("true");
      int _jspx_eval_h_inputText_4 = _jspx_th_h_inputText_4.doStartTag();
      if (_jspx_eval_h_inputText_4 != 0) {
         out.write(_jsp_string26);
         if (_jspx_meth_f_converter_3(_jspx_th_h_inputText_4, _jspx_page_context)) {
            return true;
         }

         out.write(_jsp_string33);
         if (_jspx_meth_f_attribute_6(_jspx_th_h_inputText_4, _jspx_page_context)) {
            return true;
         }

         out.write(_jsp_string26);
         if (_jspx_meth_hx_inputHelperDatePicker_1(_jspx_th_h_inputText_4, _jspx_page_context)) {
            return true;
         }

         out.write(_jsp_string19);
      }

      if (_jspx_th_h_inputText_4.doEndTag() == 5) {
         _jspx_th_h_inputText_4.release();
         return true;
      } else {
         _jspx_th_h_inputText_4.release();
         return false;
      }
   }

   /**
    * Group with id endBasisUntilPanel. Its visibility comes from endBasisUntilPanelDisplay, and
    * the script shows it for code 0.
    */
   private boolean _jspx_meth_h_panelGroup_4(JspTag _jspx_th_hx_panelBox_7, PageContext _jspx_page_context) throws Throwable {
      JspWriter out = _jspx_page_context.getOut();
      PanelGroupTag _jspx_th_h_panelGroup_4 = new PanelGroupTag();
      _jspx_th_h_panelGroup_4.setPageContext(_jspx_page_context);
      _jspx_th_h_panelGroup_4.setParent((Tag)_jspx_th_hx_panelBox_7);
      _jspx_th_h_panelGroup_4.setId("endBasisUntilPanel");
      _jspx_th_h_panelGroup_4.setStyleClass("panelGroup");
      _jspx_th_h_panelGroup_4.setStyle("#{taskLaunchSchedulingBean.endBasisUntilPanelDisplay}");
      int _jspx_eval_h_panelGroup_4 = _jspx_th_h_panelGroup_4.doStartTag();
      if (_jspx_eval_h_panelGroup_4 != 0) {
         out.write(_jsp_string19);
         if (_jspx_meth_usmc_outputLabel_8(_jspx_th_h_panelGroup_4, _jspx_page_context)) {
            return true;
         }

         out.write(_jsp_string19);
         if (_jspx_meth_h_inputText_4(_jspx_th_h_panelGroup_4, _jspx_page_context)) {
            return true;
         }

         out.write(_jsp_string17);
      }

      if (_jspx_th_h_panelGroup_4.doEndTag() == 5) {
         _jspx_th_h_panelGroup_4.release();
         return true;
      } else {
         _jspx_th_h_panelGroup_4.release();
         return false;
      }
   }

   /**
    * Text with id foreverLabel shown when the schedule has no end.
    */
   private boolean _jspx_meth_h_outputText_5(JspTag _jspx_th_h_panelGroup_5, PageContext _jspx_page_context) throws Throwable {
      _jspx_page_context.getOut();
      OutputTextTag _jspx_th_h_outputText_5 = new OutputTextTag();
      _jspx_th_h_outputText_5.setPageContext(_jspx_page_context);
      _jspx_th_h_outputText_5.setParent((Tag)_jspx_th_h_panelGroup_5);
      _jspx_th_h_outputText_5.setId("foreverLabel");
      _jspx_th_h_outputText_5.setStyleClass("outputText");
      _jspx_th_h_outputText_5.setValue("#{msg.repeat_forever}");
      _jspx_th_h_outputText_5.setTitle("#{msg.repeat_forever}");
      _jspx_th_h_outputText_5.doStartTag();
      if (_jspx_th_h_outputText_5.doEndTag() == 5) {
         _jspx_th_h_outputText_5.release();
         return true;
      } else {
         _jspx_th_h_outputText_5.release();
         return false;
      }
   }

   /**
    * Group with id endBasisUnlimitedPanel. Its visibility comes from
    * endBasisUnlimitedPanelDisplay, and the script shows it for code 2.
    */
   private boolean _jspx_meth_h_panelGroup_5(JspTag _jspx_th_hx_panelBox_7, PageContext _jspx_page_context) throws Throwable {
      JspWriter out = _jspx_page_context.getOut();
      PanelGroupTag _jspx_th_h_panelGroup_5 = new PanelGroupTag();
      _jspx_th_h_panelGroup_5.setPageContext(_jspx_page_context);
      _jspx_th_h_panelGroup_5.setParent((Tag)_jspx_th_hx_panelBox_7);
      _jspx_th_h_panelGroup_5.setId("endBasisUnlimitedPanel");
      _jspx_th_h_panelGroup_5.setStyleClass("panelGroup");
      _jspx_th_h_panelGroup_5.setStyle("#{taskLaunchSchedulingBean.endBasisUnlimitedPanelDisplay}");
      int _jspx_eval_h_panelGroup_5 = _jspx_th_h_panelGroup_5.doStartTag();
      if (_jspx_eval_h_panelGroup_5 != 0) {
         out.write(_jsp_string19);
         if (_jspx_meth_h_outputText_5(_jspx_th_h_panelGroup_5, _jspx_page_context)) {
            return true;
         }

         out.write(_jsp_string17);
      }

      if (_jspx_th_h_panelGroup_5.doEndTag() == 5) {
         _jspx_th_h_panelGroup_5.release();
         return true;
      } else {
         _jspx_th_h_panelGroup_5.release();
         return false;
      }
   }

   /**
    * Full-width, left-aligned box with zero cell padding and spacing that stacks the three
    * end-basis groups. All three are always rendered and only their display styles differ.
    */
   private boolean _jspx_meth_hx_panelBox_7(JspTag _jspx_th_hx_panelBox_5, PageContext _jspx_page_context) throws Throwable {
      JspWriter out = _jspx_page_context.getOut();
      PanelBoxTag _jspx_th_hx_panelBox_7 = new PanelBoxTag();
      _jspx_th_hx_panelBox_7.setPageContext(_jspx_page_context);
      _jspx_th_hx_panelBox_7.setParent((Tag)_jspx_th_hx_panelBox_5);
      _jspx_th_hx_panelBox_7.setId("durationDetailsPanel");
      _jspx_th_hx_panelBox_7.setStyleClass("panelGroup");
      _jspx_th_hx_panelBox_7.setAlign("left");
      _jspx_th_hx_panelBox_7.setWidth("100%");
      _jspx_th_hx_panelBox_7.setCellpadding("0");
      _jspx_th_hx_panelBox_7.setCellspacing("0");
      _jspx_th_hx_panelBox_7.setLayout("pageDirection");
      int _jspx_eval_hx_panelBox_7 = _jspx_th_hx_panelBox_7.doStartTag();
      if (_jspx_eval_hx_panelBox_7 != 0) {
         out.write(_jsp_string17);
         out.write(_jsp_string17);
         if (_jspx_meth_h_panelGroup_3(_jspx_th_hx_panelBox_7, _jspx_page_context)) {
            return true;
         }

         out.write(_jsp_string25);
         out.write(_jsp_string17);
         if (_jspx_meth_h_panelGroup_4(_jspx_th_hx_panelBox_7, _jspx_page_context)) {
            return true;
         }

         out.write(_jsp_string25);
         out.write(_jsp_string17);
         if (_jspx_meth_h_panelGroup_5(_jspx_th_hx_panelBox_7, _jspx_page_context)) {
            return true;
         }

         out.write(_jsp_string11);
      }

      if (_jspx_th_hx_panelBox_7.doEndTag() == 5) {
         _jspx_th_hx_panelBox_7.release();
         return true;
      } else {
         _jspx_th_hx_panelBox_7.release();
         return false;
      }
   }

   /**
    * Box with id durationPanel. Its visibility comes from durationPanelDisplay, and it holds the
    * refresh submitter, the end-basis radio box and the details box in that order.
    */
   private boolean _jspx_meth_hx_panelBox_5(JspTag _jspx_th_hx_panelBox_2, PageContext _jspx_page_context) throws Throwable {
      JspWriter out = _jspx_page_context.getOut();
      PanelBoxTag _jspx_th_hx_panelBox_5 = new PanelBoxTag();
      _jspx_th_hx_panelBox_5.setPageContext(_jspx_page_context);
      _jspx_th_hx_panelBox_5.setParent((Tag)_jspx_th_hx_panelBox_2);
      _jspx_th_hx_panelBox_5.setId("durationPanel");
      _jspx_th_hx_panelBox_5.setStyleClass("panelBox");
      _jspx_th_hx_panelBox_5.setAlign("left");
      _jspx_th_hx_panelBox_5.setStyle("#{taskLaunchSchedulingBean.durationPanelDisplay}");
      int _jspx_eval_hx_panelBox_5 = _jspx_th_hx_panelBox_5.doStartTag();
      if (_jspx_eval_hx_panelBox_5 != 0) {
         out.write(_jsp_string28);
         if (_jspx_meth_hx_ajaxRefreshSubmit_4(_jspx_th_hx_panelBox_5, _jspx_page_context)) {
            return true;
         }

         out.write(_jsp_string29);
         if (_jspx_meth_hx_panelBox_6(_jspx_th_hx_panelBox_5, _jspx_page_context)) {
            return true;
         }

         out.write(_jsp_string31);
         if (_jspx_meth_hx_panelBox_7(_jspx_th_hx_panelBox_5, _jspx_page_context)) {
            return true;
         }

         out.write(_jsp_string10);
      }

      if (_jspx_th_hx_panelBox_5.doEndTag() == 5) {
         _jspx_th_hx_panelBox_5.release();
         return true;
      } else {
         _jspx_th_hx_panelBox_5.release();
         return false;
      }
   }

   /**
    * Full-width box with id repeatPanel that holds every frequency-specific section. The frequency
    * behaviour targets it, and each of its children is rendered on every request, with visibility
    * set by its own display style.
    */
   private boolean _jspx_meth_hx_panelBox_2(JspTag _jspx_th_hx_panelBox_1, PageContext _jspx_page_context) throws Throwable {
      JspWriter out = _jspx_page_context.getOut();
      PanelBoxTag _jspx_th_hx_panelBox_2 = new PanelBoxTag();
      _jspx_th_hx_panelBox_2.setPageContext(_jspx_page_context);
      _jspx_th_hx_panelBox_2.setParent((Tag)_jspx_th_hx_panelBox_1);
      _jspx_th_hx_panelBox_2.setId("repeatPanel");
      _jspx_th_hx_panelBox_2.setStyleClass("panelBox");
      _jspx_th_hx_panelBox_2.setWidth("100%");
      _jspx_th_hx_panelBox_2.setLayout("pageDirection");
      int _jspx_eval_hx_panelBox_2 = _jspx_th_hx_panelBox_2.doStartTag();
      if (_jspx_eval_hx_panelBox_2 != 0) {
         out.write(_jsp_string10);
         out.write(_jsp_string21);
         if (_jspx_meth_hx_ajaxRefreshSubmit_1(_jspx_th_hx_panelBox_2, _jspx_page_context)) {
            return true;
         }

         out.write(_jsp_string22);
         out.write(_jsp_string10);
         if (_jspx_meth_h_panelGrid_4(_jspx_th_hx_panelBox_2, _jspx_page_context)) {
            return true;
         }

         out.write(_jsp_string16);
         out.write(_jsp_string10);
         if (_jspx_meth_h_panelGrid_6(_jspx_th_hx_panelBox_2, _jspx_page_context)) {
            return true;
         }

         out.write(_jsp_string16);
         out.write(_jsp_string10);
         if (_jspx_meth_h_panelGrid_7(_jspx_th_hx_panelBox_2, _jspx_page_context)) {
            return true;
         }

         out.write(_jsp_string16);
         out.write(_jsp_string10);
         if (_jspx_meth_h_panelGroup_2(_jspx_th_hx_panelBox_2, _jspx_page_context)) {
            return true;
         }

         out.write(_jsp_string16);
         out.write(_jsp_string21);
         if (_jspx_meth_hx_behavior_6(_jspx_th_hx_panelBox_2, _jspx_page_context)) {
            return true;
         }

         out.write(_jsp_string27);
         if (_jspx_meth_hx_panelBox_5(_jspx_th_hx_panelBox_2, _jspx_page_context)) {
            return true;
         }

         out.write(_jsp_string9);
      }

      if (_jspx_th_hx_panelBox_2.doEndTag() == 5) {
         _jspx_th_hx_panelBox_2.release();
         return true;
      } else {
         _jspx_th_hx_panelBox_2.release();
         return false;
      }
   }

   /**
    * Box with id parentOf_repeatPanel and a double border. It places the frequency behaviour and
    * the frequency grid above repeatPanel.
    */
   private boolean _jspx_meth_hx_panelBox_1(JspTag _jspx_th_h_panelGroup_1, PageContext _jspx_page_context) throws Throwable {
      JspWriter out = _jspx_page_context.getOut();
      PanelBoxTag _jspx_th_hx_panelBox_1 = new PanelBoxTag();
      _jspx_th_hx_panelBox_1.setPageContext(_jspx_page_context);
      _jspx_th_hx_panelBox_1.setParent((Tag)_jspx_th_h_panelGroup_1);
      _jspx_th_hx_panelBox_1.setId("parentOf_repeatPanel");
      _jspx_th_hx_panelBox_1.setStyleClass("panelBox");
      _jspx_th_hx_panelBox_1.setWidth("100%");
      _jspx_th_hx_panelBox_1.setLayout("pageDirection");
      _jspx_th_hx_panelBox_1.setStyle("border-color: #dee6f8; border-style: double");
      int _jspx_eval_hx_panelBox_1 = _jspx_th_hx_panelBox_1.doStartTag();
      if (_jspx_eval_hx_panelBox_1 != 0) {
         out.write(_jsp_string5);
         if (_jspx_meth_hx_behavior_1(_jspx_th_hx_panelBox_1, _jspx_page_context)) {
            return true;
         }

         out.write(_jsp_string18);
         if (_jspx_meth_h_panelGrid_3(_jspx_th_hx_panelBox_1, _jspx_page_context)) {
            return true;
         }

         out.write(_jsp_string20);
         out.write(_jsp_string9);
         if (_jspx_meth_hx_panelBox_2(_jspx_th_hx_panelBox_1, _jspx_page_context)) {
            return true;
         }

         out.write(_jsp_string9);
      }

      if (_jspx_th_hx_panelBox_1.doEndTag() == 5) {
         _jspx_th_hx_panelBox_1.release();
         return true;
      } else {
         _jspx_th_hx_panelBox_1.release();
         return false;
      }
   }

   /**
    * Group with id schedulePanel. Its visibility on render comes from schedulePanelDisplay, and
    * the run-mode script later hides or shows it. The script's namespace test also looks this id
    * up when it starts.
    */
   private boolean _jspx_meth_h_panelGroup_1(JspTag _jspx_th_h_panelGroup_0, PageContext _jspx_page_context) throws Throwable {
      JspWriter out = _jspx_page_context.getOut();
      PanelGroupTag _jspx_th_h_panelGroup_1 = new PanelGroupTag();
      _jspx_th_h_panelGroup_1.setPageContext(_jspx_page_context);
      _jspx_th_h_panelGroup_1.setParent((Tag)_jspx_th_h_panelGroup_0);
      _jspx_th_h_panelGroup_1.setId("schedulePanel");
      _jspx_th_h_panelGroup_1.setStyleClass("panelGroup");
      _jspx_th_h_panelGroup_1.setStyle("#{taskLaunchSchedulingBean.schedulePanelDisplay}");
      int _jspx_eval_h_panelGroup_1 = _jspx_th_h_panelGroup_1.doStartTag();
      if (_jspx_eval_h_panelGroup_1 != 0) {
         out.write(_jsp_string7);
         if (_jspx_meth_hx_ajaxRefreshSubmit_0(_jspx_th_h_panelGroup_1, _jspx_page_context)) {
            return true;
         }

         out.write(_jsp_string8);
         out.write(_jsp_string9);
         out.write(_jsp_string9);
         if (_jspx_meth_h_panelGrid_0(_jspx_th_h_panelGroup_1, _jspx_page_context)) {
            return true;
         }

         out.write(_jsp_string7);
         if (_jspx_meth_hx_panelBox_1(_jspx_th_h_panelGroup_1, _jspx_page_context)) {
            return true;
         }

         out.write(_jsp_string34);
         out.write(_jsp_string2);
      }

      if (_jspx_th_h_panelGroup_1.doEndTag() == 5) {
         _jspx_th_h_panelGroup_1.release();
         return true;
      } else {
         _jspx_th_h_panelGroup_1.release();
         return false;
      }
   }

   /**
    * Top-level group with id overall_panel, the target of the first behaviour. It holds the
    * required-info box first and the schedule group second, and it has no parent tag.
    */
   private boolean _jspx_meth_h_panelGroup_0(PageContext _jspx_page_context) throws Throwable {
      JspWriter out = _jspx_page_context.getOut();
      PanelGroupTag _jspx_th_h_panelGroup_0 = new PanelGroupTag();
      _jspx_th_h_panelGroup_0.setPageContext(_jspx_page_context);
      _jspx_th_h_panelGroup_0.setParent((Tag)null);
      _jspx_th_h_panelGroup_0.setId("overall_panel");
      _jspx_th_h_panelGroup_0.setStyleClass("panelGroup");
      int _jspx_eval_h_panelGroup_0 = _jspx_th_h_panelGroup_0.doStartTag();
      if (_jspx_eval_h_panelGroup_0 != 0) {
         out.write(_jsp_string4);
         if (_jspx_meth_hx_panelBox_0(_jspx_th_h_panelGroup_0, _jspx_page_context)) {
            return true;
         }

         out.write(_jsp_string1);
         out.write(_jsp_string2);
         if (_jspx_meth_h_panelGroup_1(_jspx_th_h_panelGroup_0, _jspx_page_context)) {
            return true;
         }

         out.write(_jsp_string2);
      }

      if (_jspx_th_h_panelGroup_0.doEndTag() == 5) {
         _jspx_th_h_panelGroup_0.release();
         return true;
      } else {
         _jspx_th_h_panelGroup_0.release();
         return false;
      }
   }
}
