/*
 * Renders a form with an event checklist, a radio choice with percentage and count inputs, and
 * e-mail address, server and port fields, by driving JSF and portlet JSP tag handlers in page
 * order. _jspService prepares the page context and writer, runs the defineObjects tag, loads the
 * message bundle as msg, then renders the subview. Each private _jspx_meth_ helper builds one tag
 * handler, links its parent, sets attributes, runs the start and end callbacks, and calls helpers
 * for any children. A helper returns true when its tag or a descendant asks to skip the rest of
 * the page, and every caller stops on true.
 */
package cynovik.com.ibm.usmi.console.widgets.tasklaunch;

public final class _NotificationPage extends com.ibm.ws.jsp.runtime.HttpJspBase
  implements com.ibm.ws.jsp.runtime.JspClassInformation
{
    /**
     * Left null by the static initializer at the end of the class and returned as is by
     * getDependants, so a caller receives null rather than an empty array.
     */
    private static String _jspx_dependants[];
    public String[] getDependants()
    {
        return _jspx_dependants;
    }

    /**
     * Constant reported by getVersionInformation; no code in this class reassigns it, so every
     * call returns the same "unknown" string.
     */
    private static String _jspx_classVersion = new String("unknown");
    /**
     * Constant reported by isDebugClassFile; nothing in this class sets it to true.
     */
    private static boolean _jspx_isDebugClassFile = false;
    public String getVersionInformation()
    {
      return _jspx_classVersion;
    }
    public boolean isDebugClassFile(){
      return _jspx_isDebugClassFile;
    }
  /**
   * Whitespace-only text (CR LF pairs, spaces and tabs) written verbatim around the tags so the
   * HTML keeps its indentation. Turning each literal into a char array once at class load lets
   * every request pass the same array to JspWriter.write without building strings; the arrays are
   * private and only read, so concurrent requests can share them. Arrays such as _jsp_string11,
   * _jsp_string12 and _jsp_string13 are written at many points, so editing one changes spacing
   * throughout the form.
   */
  private static final char _jsp_string1[] = "\r\n".toCharArray();
  private static final char _jsp_string2[] = "\r\n\r\n".toCharArray();
  private static final char _jsp_string3[] = "\r\n\r\n\t".toCharArray();
  private static final char _jsp_string4[] = "\r\n\t".toCharArray();
  private static final char _jsp_string5[] = "\r\n    \t\r\n    \t \r\n    \t\r\n\t\t\r\n        ".toCharArray();
  private static final char _jsp_string6[] = "\r\n            ".toCharArray();
  private static final char _jsp_string7[] = "\r\n             ".toCharArray();
  private static final char _jsp_string8[] = "    \r\n        ".toCharArray();
  private static final char _jsp_string9[] = "\r\n\r\n        ".toCharArray();
  private static final char _jsp_string10[] = "\r\n\r\n            ".toCharArray();
  private static final char _jsp_string11[] = "\r\n                ".toCharArray();
  private static final char _jsp_string12[] = "\r\n                    ".toCharArray();
  private static final char _jsp_string13[] = "\r\n            \t".toCharArray();
  private static final char _jsp_string14[] = "\r\n                     ".toCharArray();
  private static final char _jsp_string15[] = "\r\n\t\t\t\t".toCharArray();
  private static final char _jsp_string16[] = "\r\n\t\t\t\t    ".toCharArray();
  private static final char _jsp_string17[] = "\t\t\t\t\t\r\n \t\t\t        ".toCharArray();
  private static final char _jsp_string18[] = "\r\n \t\t\t\t    ".toCharArray();
  private static final char _jsp_string19[] = "\r\n\t\t\t\t\t".toCharArray();
  private static final char _jsp_string20[] = "\r\n\t\t\t\t\t\r\n\t\t\t\t".toCharArray();
  private static final char _jsp_string21[] = "\r\n                    \r\n            ".toCharArray();
  private static final char _jsp_string22[] = "\r\n        \r\n        ".toCharArray();
  private static final char _jsp_string23[] = "\r\n\t \r\n\t\t\t".toCharArray();
  private static final char _jsp_string24[] = "\r\n                        \r\n        \t".toCharArray();
  private static final char _jsp_string25[] = "\r\n        \t".toCharArray();
  private static final char _jsp_string26[] = "\r\n                \t".toCharArray();
  private static final char _jsp_string27[] = "\r\n\r\n    \t".toCharArray();
  private static final char _jsp_string28[] = "\r\n\r\n    ".toCharArray();
  private static org.apache.jasper.runtime.ProtectedFunctionMapper _jspx_fnmap;

    /**
     * Renders one request. Order matters: the page context must exist before any writer or tag is
     * used, defineObjects must finish before the bundle and subview run, and the page context is
     * released in finally whether rendering completes, skips or throws. On the normal path the
     * output is 16 characters of line breaks, the defineObjects tag, two CR LF pairs, the bundle,
     * two more CR LF pairs, the subview and a final CR LF.
     */
    public void _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response)
        throws java.io.IOException, javax.servlet.ServletException {
        // Declared outside the try block so the catch and finally clauses can still see them; each
        // stays null if an earlier step throws, which the null checks below rely on.
        javax.servlet.jsp.JspFactory factory = null;
        javax.servlet.jsp.PageContext pageContext = null;
        java.lang.Object page = null;
        javax.servlet.jsp.JspWriter _jspx_thisout = null;
        try
        {
            // The factory obtained here is the one the finally clause hands the page context back
            // to.
            factory = javax.servlet.jsp.JspFactory.getDefaultFactory();
            // Set before the page context is created, so the content type is fixed before the
            // writer exists or any body text is written.
            response.setContentType("text/html");
            // Arguments in order: this servlet, the request and response, no error page URL, true
            // to join or create an HTTP session, an 8192-character output buffer, and true to
            // flush automatically when that buffer fills rather than raise an overflow error.
            pageContext = factory.getPageContext(this, request, response, null, true, 8192, true);
            javax.servlet.ServletContext application = pageContext.getServletContext();
            javax.servlet.ServletConfig config = pageContext.getServletConfig();
            javax.servlet.http.HttpSession session = pageContext.getSession();
            javax.servlet.jsp.JspWriter out = pageContext.getOut();
            // out is scoped to the try block, so the writer is copied here for the catch clause,
            // which needs it to discard buffered output after an error.
            _jspx_thisout = out;
            // Six CR LF pairs followed by _jsp_string2 give 6 × 2 + 4 = 16 characters of line
            // breaks before any tag output.
            out.write(_jsp_string1);
            out.write(_jsp_string1);
            out.write(_jsp_string1);
            out.write(_jsp_string1);
            out.write(_jsp_string1);
            out.write(_jsp_string1);
            out.write(_jsp_string2);
            {   /* defineObjects */
                // Runs the portlet defineObjects tag as a top-level tag with a null parent; it has
                // no body here, so only its start and end callbacks are called.
                com.ibm.ws.portletcontainer.tags.DefineObjectsTag _jspx_th_common_defineObjects_1 = new com.ibm.ws.portletcontainer.tags.DefineObjectsTag();
                _jspx_th_common_defineObjects_1.setPageContext(pageContext);
                _jspx_th_common_defineObjects_1.setParent(null);
                _jspx_th_common_defineObjects_1.doStartTag();
                // findAttribute searches page, request, session and application scope in that
                // order and returns null if none holds the name, so these casts yield null rather
                // than failing when an object is absent.
                javax.portlet.PortletRequest renderRequest = (javax.portlet.PortletRequest)pageContext.findAttribute("renderRequest");
                javax.portlet.RenderResponse renderResponse = (javax.portlet.RenderResponse)pageContext.findAttribute("renderResponse");
                javax.portlet.PortletConfig portletConfig = (javax.portlet.PortletConfig)pageContext.findAttribute("portletConfig");
                // SKIP_PAGE from the end callback ends rendering here: the handler is released,
                // nothing else is written, and control leaves the try block normally so finally
                // still runs.
                if(_jspx_th_common_defineObjects_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                {
                    _jspx_th_common_defineObjects_1.release();
                } else
                {
                    // Read again after the end callback so the locals match whatever the tag left
                    // in scope once it finished.
                    renderRequest = (javax.portlet.PortletRequest)pageContext.findAttribute("renderRequest");
                    renderResponse = (javax.portlet.RenderResponse)pageContext.findAttribute("renderResponse");
                    portletConfig = (javax.portlet.PortletConfig)pageContext.findAttribute("portletConfig");
                    _jspx_th_common_defineObjects_1.release();
                    out.write(_jsp_string2);
                    // The bundle must be loaded before the subview, because the subview's heading,
                    // titles and labels use #{msg...} expressions that resolve against it. A true
                    // result means a tag asked to skip the page, so the subview is not rendered at
                    // all.
                    if(!_jspx_meth_f_loadBundle_0(pageContext))
                    {
                        out.write(_jsp_string2);
                        // Renders the whole form; a true result again means skip, and then the
                        // trailing CR LF below is not written.
                        if(!_jspx_meth_f_subview_0(pageContext))
                        {
                            out.write(_jsp_string1);
                            // Only the fully rendered path reaches this return; each skip path
                            // instead falls out of the try block, and in every case finally
                            // releases the page context.
                            return;
                        }
                    }
                }
            }
        }
        catch(java.lang.Throwable t)
        {
            // A SkipPageException is a requested stop, not an error: no error page is invoked and
            // the buffered output is left as it is.
            if(t instanceof javax.servlet.jsp.SkipPageException)
            {
                // The container's own subclass can print its stack trace, and does so only when
                // tracing is enabled.
                if(t instanceof com.ibm.ws.jsp.runtime.WsSkipPageException)
                {
                    ((com.ibm.ws.jsp.runtime.WsSkipPageException)t).printStackTraceIfTraceEnabled();
                }
            } else
            {
                // Uses the copy taken in the try block, which is still null if the failure came
                // before the writer was obtained.
                javax.servlet.jsp.JspWriter out = _jspx_thisout;
                // A buffer size of zero means unbuffered output that cannot be cleared. Otherwise
                // the buffered text is discarded so error handling does not follow a half-rendered
                // form; with the 8192-character autoflush buffer, text already flushed when the
                // buffer filled is beyond reach.
                if(out != null && out.getBufferSize() != 0)
                    out.clearBuffer();
                // Hands the Throwable to the page context for error processing, which is possible
                // only when getPageContext succeeded.
                if(pageContext != null)
                    pageContext.handlePageException(t);
            }
        }
        finally
        {
            // Runs on every outcome, including skips and exceptions; a non-null page context
            // implies the factory was obtained, so any page context created above is given back to
            // the factory that made it.
            if(factory != null)
                factory.releasePageContext(pageContext);
        }
    }

    /**
     * Loads the resource bundle and exposes it to expressions under the name msg. Like every
     * helper in this class, it returns true only when a tag asks to skip the page, here when the
     * end callback answers SKIP_PAGE, and releases the handler before returning in both cases. The
     * parent is null because the tag sits at page top level, outside the subview.
     */
    private boolean _jspx_meth_f_loadBundle_0(javax.servlet.jsp.PageContext pageContext)
        throws java.lang.Throwable
    {
        pageContext.getOut();
        //  f:loadBundle
        com.sun.faces.taglib.jsf_core.LoadBundleTag _jspx_th_f_loadBundle_0 = new com.sun.faces.taglib.jsf_core.LoadBundleTag();
        _jspx_th_f_loadBundle_0.setPageContext(pageContext);
        _jspx_th_f_loadBundle_0.setParent(null);
        // Fully qualified bundle base name; keys read later through msg include
        // notificationPageHeading, failurePercentageTitle, failureNumberTitle, email, email_field,
        // email_server, email_server_field, email_server_port and email_server_port_field, so each
        // is looked up in this bundle.
        _jspx_th_f_loadBundle_0.setBasename("com.ibm.usmi.console.widgets.tasklaunch.TaskLaunchUIMRI");
        // The variable name must match the msg prefix used by every #{msg...} expression in the
        // subview; renaming one side without the other breaks those lookups.
        _jspx_th_f_loadBundle_0.setVar("msg");
        _jspx_th_f_loadBundle_0.doStartTag();
        if (_jspx_th_f_loadBundle_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_f_loadBundle_0.release();
            return true;
        }
        _jspx_th_f_loadBundle_0.release();
        return false;
    }

    /**
     * Renders the heading text as the first child of the subview. The parent argument is typed
     * JspTag and cast to Tag because setParent takes a Tag; the subview handler is a classic tag,
     * so the cast holds. Linking the parent is what places this component inside the subview's
     * component tree.
     */
    private boolean _jspx_meth_h_outputText_0(javax.servlet.jsp.tagext.JspTag _jspx_th_f_subview_0, javax.servlet.jsp.PageContext pageContext)
        throws java.lang.Throwable
    {
        pageContext.getOut();
        //  h:outputText
        com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_0 = new com.sun.faces.taglib.html_basic.OutputTextTag();
        _jspx_th_h_outputText_0.setPageContext(pageContext);
        _jspx_th_h_outputText_0.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_f_subview_0);
        // Component ids are relative to the subview, which is a naming container, so the client id
        // gains its prefix, for example notificationView:notificationDescriptionLabel when no
        // outer naming container adds more.
        _jspx_th_h_outputText_0.setId("notificationDescriptionLabel");
        _jspx_th_h_outputText_0.setStyleClass("outputText");
        // A #{...} string is a value expression evaluated against the bundle loaded as msg, not
        // literal text to print.
        _jspx_th_h_outputText_0.setValue("#{msg.notificationPageHeading}");
        _jspx_th_h_outputText_0.doStartTag();
        if (_jspx_th_h_outputText_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_h_outputText_0.release();
            return true;
        }
        _jspx_th_h_outputText_0.release();
        return false;
    }

    /**
     * Adds a separator between the heading and the form body; it sets only an id and no other
     * attributes.
     */
    private boolean _jspx_meth_hx_outputSeparator_0(javax.servlet.jsp.tagext.JspTag _jspx_th_f_subview_0, javax.servlet.jsp.PageContext pageContext)
        throws java.lang.Throwable
    {
        pageContext.getOut();
        //  hx:outputSeparator
        com.ibm.faces.taglib.html_extended.OutputSeparatorTag _jspx_th_hx_outputSeparator_0 = new com.ibm.faces.taglib.html_extended.OutputSeparatorTag();
        _jspx_th_hx_outputSeparator_0.setPageContext(pageContext);
        _jspx_th_hx_outputSeparator_0.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_f_subview_0);
        _jspx_th_hx_outputSeparator_0.setId("notificationOutputsep1");
        _jspx_th_hx_outputSeparator_0.doStartTag();
        if (_jspx_th_hx_outputSeparator_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_hx_outputSeparator_0.release();
            return true;
        }
        _jspx_th_hx_outputSeparator_0.release();
        return false;
    }

    /**
     * Attaches a client-side behavior that ties the checkbox group to the panel holding the rest
     * of the form. The target and targetAction values are component ids, so they must stay equal
     * to the ids set in _jspx_meth_h_selectManyCheckbox_0 and _jspx_meth_h_panelGrid_0; renaming
     * either side breaks the link.
     */
    private boolean _jspx_meth_hx_behavior_0(javax.servlet.jsp.tagext.JspTag _jspx_th_f_subview_0, javax.servlet.jsp.PageContext pageContext)
        throws java.lang.Throwable
    {
        pageContext.getOut();
        //  hx:behavior
        com.ibm.faces.taglib.html_extended.BehaviorTag _jspx_th_hx_behavior_0 = new com.ibm.faces.taglib.html_extended.BehaviorTag();
        _jspx_th_hx_behavior_0.setPageContext(pageContext);
        _jspx_th_hx_behavior_0.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_f_subview_0);
        // On an onclick event from the notificationCheckboxes group, the behavior action get;stop
        // is applied with notificationPanel named as its target.
        _jspx_th_hx_behavior_0.setTarget("notificationCheckboxes");
        _jspx_th_hx_behavior_0.setEvent("onclick");
        _jspx_th_hx_behavior_0.setBehaviorAction("get;stop");
        _jspx_th_hx_behavior_0.setTargetAction("notificationPanel");
        _jspx_th_hx_behavior_0.setId("Behavior_emailInfoPanel");
        _jspx_th_hx_behavior_0.doStartTag();
        if (_jspx_th_hx_behavior_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_hx_behavior_0.release();
            return true;
        }
        _jspx_th_hx_behavior_0.release();
        return false;
    }

    /**
     * Supplies the checkbox options from the bean property eventItems; as a child of the checkbox
     * tag it adds its items to that component rather than rendering output of its own.
     */
    private boolean _jspx_meth_f_selectItems_0(javax.servlet.jsp.tagext.JspTag _jspx_th_h_selectManyCheckbox_0, javax.servlet.jsp.PageContext pageContext)
        throws java.lang.Throwable
    {
        pageContext.getOut();
        //  f:selectItems
        com.sun.faces.taglib.jsf_core.SelectItemsTag _jspx_th_f_selectItems_0 = new com.sun.faces.taglib.jsf_core.SelectItemsTag();
        _jspx_th_f_selectItems_0.setPageContext(pageContext);
        // The parent passed in is the checkbox handler, which is why these options end up in that
        // list and not elsewhere.
        _jspx_th_f_selectItems_0.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_h_selectManyCheckbox_0);
        _jspx_th_f_selectItems_0.setId("notificationCheckboxesItems");
        _jspx_th_f_selectItems_0.setValue("#{taskLaunchNotificationBean.eventItems}");
        _jspx_th_f_selectItems_0.doStartTag();
        if (_jspx_th_f_selectItems_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_f_selectItems_0.release();
            return true;
        }
        _jspx_th_f_selectItems_0.release();
        return false;
    }

    /**
     * Registers a value-change listener on the checkbox group. The type attribute is a class name
     * the JSF runtime instantiates, so that class has to be on the classpath and implement
     * ValueChangeListener; the listener is notified when the submitted set of checked events
     * differs from the previous value.
     */
    private boolean _jspx_meth_f_valueChangeListener_0(javax.servlet.jsp.tagext.JspTag _jspx_th_h_selectManyCheckbox_0, javax.servlet.jsp.PageContext pageContext)
        throws java.lang.Throwable
    {
        pageContext.getOut();
        //  f:valueChangeListener
        com.sun.faces.taglib.jsf_core.ValueChangeListenerTag _jspx_th_f_valueChangeListener_0 = new com.sun.faces.taglib.jsf_core.ValueChangeListenerTag();
        _jspx_th_f_valueChangeListener_0.setPageContext(pageContext);
        _jspx_th_f_valueChangeListener_0.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_h_selectManyCheckbox_0);
        _jspx_th_f_valueChangeListener_0.setType("com.ibm.usmi.console.widgets.tasklaunch.NotificationPageBean");
        _jspx_th_f_valueChangeListener_0.doStartTag();
        if (_jspx_th_f_valueChangeListener_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_f_valueChangeListener_0.release();
            return true;
        }
        _jspx_th_f_valueChangeListener_0.release();
        return false;
    }

    /**
     * Renders the event checklist as the first entry in notificationPanel. Its body holds the
     * options and the listener, which must be children of this handler to attach to the component.
     * The checked values are read from taskLaunchNotificationBean.events on render and written
     * back to it on submit.
     */
    private boolean _jspx_meth_h_selectManyCheckbox_0(javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelGrid_0, javax.servlet.jsp.PageContext pageContext)
        throws java.lang.Throwable
    {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        //  h:selectManyCheckbox
        com.sun.faces.taglib.html_basic.SelectManyCheckboxTag _jspx_th_h_selectManyCheckbox_0 = new com.sun.faces.taglib.html_basic.SelectManyCheckboxTag();
        _jspx_th_h_selectManyCheckbox_0.setPageContext(pageContext);
        _jspx_th_h_selectManyCheckbox_0.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_h_panelGrid_0);
        _jspx_th_h_selectManyCheckbox_0.setId("notificationCheckboxes");
        _jspx_th_h_selectManyCheckbox_0.setStyleClass("selectManyCheckbox");
        // pageDirection lays the checkboxes out one per row instead of side by side.
        _jspx_th_h_selectManyCheckbox_0.setLayout("pageDirection");
        _jspx_th_h_selectManyCheckbox_0.setValue("#{taskLaunchNotificationBean.events}");
        int _jspx_eval_h_selectManyCheckbox_0 = _jspx_th_h_selectManyCheckbox_0.doStartTag();
        // The body runs only when the start callback does not answer SKIP_BODY; when skipped,
        // neither the options nor the listener are added, yet the end callback still runs.
        if (_jspx_eval_h_selectManyCheckbox_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            out.write(_jsp_string6);
            // Options come before the listener in body order; a true return from either child
            // propagates upward at once, without this handler's end callback or release running.
            if(_jspx_meth_f_selectItems_0(_jspx_th_h_selectManyCheckbox_0, pageContext))
                return true;
            out.write(_jsp_string7);
            if(_jspx_meth_f_valueChangeListener_0(_jspx_th_h_selectManyCheckbox_0, pageContext))
                return true;
            out.write(_jsp_string8);
        }
        if (_jspx_th_h_selectManyCheckbox_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_h_selectManyCheckbox_0.release();
            return true;
        }
        _jspx_th_h_selectManyCheckbox_0.release();
        return false;
    }

    /**
     * Supplies the radio options from errorItems; its parent is the selectOneRadio handler, so the
     * items belong to that radio group.
     */
    private boolean _jspx_meth_f_selectItems_1(javax.servlet.jsp.tagext.JspTag _jspx_th_exfaces_selectOneRadio_0, javax.servlet.jsp.PageContext pageContext)
        throws java.lang.Throwable
    {
        pageContext.getOut();
        //  f:selectItems
        com.sun.faces.taglib.jsf_core.SelectItemsTag _jspx_th_f_selectItems_1 = new com.sun.faces.taglib.jsf_core.SelectItemsTag();
        _jspx_th_f_selectItems_1.setPageContext(pageContext);
        _jspx_th_f_selectItems_1.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_exfaces_selectOneRadio_0);
        _jspx_th_f_selectItems_1.setId("failureRadioItems");
        _jspx_th_f_selectItems_1.setValue("#{taskLaunchNotificationBean.errorItems}");
        _jspx_th_f_selectItems_1.doStartTag();
        if (_jspx_th_f_selectItems_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_f_selectItems_1.release();
            return true;
        }
        _jspx_th_f_selectItems_1.release();
        return false;
    }

    /**
     * Renders the single-choice radio group inside failureRadioPanel with the exfaces tag class
     * instead of the standard one. The chosen value is bound to
     * taskLaunchNotificationBean.errorTarget and its options come from _jspx_meth_f_selectItems_1,
     * its only body child.
     */
    private boolean _jspx_meth_exfaces_selectOneRadio_0(javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelGrid_2, javax.servlet.jsp.PageContext pageContext)
        throws java.lang.Throwable
    {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        //  exfaces:selectOneRadio
        com.ibm.usmi.console.faces.taglib.AccessibleSelectOneRadioTag _jspx_th_exfaces_selectOneRadio_0 = new com.ibm.usmi.console.faces.taglib.AccessibleSelectOneRadioTag();
        _jspx_th_exfaces_selectOneRadio_0.setPageContext(pageContext);
        _jspx_th_exfaces_selectOneRadio_0.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_h_panelGrid_2);
        _jspx_th_exfaces_selectOneRadio_0.setId("failureRadio");
        _jspx_th_exfaces_selectOneRadio_0.setStyleClass("selectOneRadio");
        // immediate set to true makes JSF convert and validate this input in the
        // apply-request-values phase, ahead of the other inputs on the form.
        _jspx_th_exfaces_selectOneRadio_0.setImmediate("true");
        // The same failureFieldsDisabled property also disables failurePercentageEdit and
        // failureNumberEdit, so these three controls are enabled or disabled together.
        _jspx_th_exfaces_selectOneRadio_0.setDisabled("#{taskLaunchNotificationBean.failureFieldsDisabled}");
        _jspx_th_exfaces_selectOneRadio_0.setValue("#{taskLaunchNotificationBean.errorTarget}");
        _jspx_th_exfaces_selectOneRadio_0.setLayout("pageDirection");
        int _jspx_eval_exfaces_selectOneRadio_0 = _jspx_th_exfaces_selectOneRadio_0.doStartTag();
        if (_jspx_eval_exfaces_selectOneRadio_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            out.write(_jsp_string12);
            if(_jspx_meth_f_selectItems_1(_jspx_th_exfaces_selectOneRadio_0, pageContext))
                return true;
            out.write(_jsp_string11);
        }
        if (_jspx_th_exfaces_selectOneRadio_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_exfaces_selectOneRadio_0.release();
            return true;
        }
        _jspx_th_exfaces_selectOneRadio_0.release();
        return false;
    }

    /**
     * Wraps the radio group as the first of the three cells of failureInfoPanel; the body holds
     * only the radio group and surrounding whitespace.
     */
    private boolean _jspx_meth_h_panelGrid_2(javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelGrid_1, javax.servlet.jsp.PageContext pageContext)
        throws java.lang.Throwable
    {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        //  h:panelGrid
        com.sun.faces.taglib.html_basic.PanelGridTag _jspx_th_h_panelGrid_2 = new com.sun.faces.taglib.html_basic.PanelGridTag();
        _jspx_th_h_panelGrid_2.setPageContext(pageContext);
        _jspx_th_h_panelGrid_2.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_h_panelGrid_1);
        _jspx_th_h_panelGrid_2.setId("failureRadioPanel");
        _jspx_th_h_panelGrid_2.setStyleClass("panelGrid");
        int _jspx_eval_h_panelGrid_2 = _jspx_th_h_panelGrid_2.doStartTag();
        if (_jspx_eval_h_panelGrid_2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            out.write(_jsp_string11);
            if(_jspx_meth_exfaces_selectOneRadio_0(_jspx_th_h_panelGrid_2, pageContext))
                return true;
            out.write(_jsp_string6);
        }
        if (_jspx_th_h_panelGrid_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_h_panelGrid_2.release();
            return true;
        }
        _jspx_th_h_panelGrid_2.release();
        return false;
    }

    /**
     * Shows the literal two-dash text, not bound to any bean or bundle value; unlike the other
     * usmc:outputLabel helpers it names no for target.
     */
    private boolean _jspx_meth_usmc_outputLabel_0(javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelGrid_4, javax.servlet.jsp.PageContext pageContext)
        throws java.lang.Throwable
    {
        pageContext.getOut();
        //  usmc:outputLabel
        com.ibm.usmi.console.widgets.UsmcOutputLabelTag _jspx_th_usmc_outputLabel_0 = new com.ibm.usmi.console.widgets.UsmcOutputLabelTag();
        _jspx_th_usmc_outputLabel_0.setPageContext(pageContext);
        _jspx_th_usmc_outputLabel_0.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_h_panelGrid_4);
        _jspx_th_usmc_outputLabel_0.setId("anyFailurePercentageLabel");
        _jspx_th_usmc_outputLabel_0.setStyle("outputText");
        _jspx_th_usmc_outputLabel_0.setValue("--");
        _jspx_th_usmc_outputLabel_0.doStartTag();
        if (_jspx_th_usmc_outputLabel_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_usmc_outputLabel_0.release();
            return true;
        }
        _jspx_th_usmc_outputLabel_0.release();
        return false;
    }

    /**
     * Grid holding only the dash label; it is the first child of failureValuesPanel, ahead of the
     * grid with the two numeric inputs.
     */
    private boolean _jspx_meth_h_panelGrid_4(javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelGrid_3, javax.servlet.jsp.PageContext pageContext)
        throws java.lang.Throwable
    {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        //  h:panelGrid
        com.sun.faces.taglib.html_basic.PanelGridTag _jspx_th_h_panelGrid_4 = new com.sun.faces.taglib.html_basic.PanelGridTag();
        _jspx_th_h_panelGrid_4.setPageContext(pageContext);
        _jspx_th_h_panelGrid_4.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_h_panelGrid_3);
        _jspx_th_h_panelGrid_4.setId("FVP1");
        _jspx_th_h_panelGrid_4.setStyleClass("panelGrid");
        int _jspx_eval_h_panelGrid_4 = _jspx_th_h_panelGrid_4.doStartTag();
        if (_jspx_eval_h_panelGrid_4 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            out.write(_jsp_string14);
            if(_jspx_meth_usmc_outputLabel_0(_jspx_th_h_panelGrid_4, pageContext))
                return true;
            out.write(_jsp_string11);
        }
        if (_jspx_th_h_panelGrid_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_h_panelGrid_4.release();
            return true;
        }
        _jspx_th_h_panelGrid_4.release();
        return false;
    }

    /**
     * Converter for failurePercentageEdit with integerOnly set to true, so only the integer part
     * of the entry is parsed and formatted.
     */
    private boolean _jspx_meth_f_convertNumber_0(javax.servlet.jsp.tagext.JspTag _jspx_th_h_inputText_0, javax.servlet.jsp.PageContext pageContext)
        throws java.lang.Throwable
    {
        pageContext.getOut();
        //  f:convertNumber
        com.sun.faces.taglib.jsf_core.ConvertNumberTag _jspx_th_f_convertNumber_0 = new com.sun.faces.taglib.jsf_core.ConvertNumberTag();
        _jspx_th_f_convertNumber_0.setPageContext(pageContext);
        _jspx_th_f_convertNumber_0.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_h_inputText_0);
        _jspx_th_f_convertNumber_0.setIntegerOnly("true");
        _jspx_th_f_convertNumber_0.doStartTag();
        if (_jspx_th_f_convertNumber_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_f_convertNumber_0.release();
            return true;
        }
        _jspx_th_f_convertNumber_0.release();
        return false;
    }

    /**
     * Adds the validator registered under the id NumericRange to failurePercentageEdit. The min,
     * max and fieldName values from the next three helpers are attributes of the input component
     * itself, not of this validator tag.
     */
    private boolean _jspx_meth_f_validator_0(javax.servlet.jsp.tagext.JspTag _jspx_th_h_inputText_0, javax.servlet.jsp.PageContext pageContext)
        throws java.lang.Throwable
    {
        pageContext.getOut();
        //  f:validator
        javax.faces.webapp.ValidatorTag _jspx_th_f_validator_0 = new javax.faces.webapp.ValidatorTag();
        _jspx_th_f_validator_0.setPageContext(pageContext);
        _jspx_th_f_validator_0.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_h_inputText_0);
        _jspx_th_f_validator_0.setValidatorId("NumericRange");
        _jspx_th_f_validator_0.doStartTag();
        if (_jspx_th_f_validator_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_f_validator_0.release();
            return true;
        }
        _jspx_th_f_validator_0.release();
        return false;
    }

    /**
     * Sets attribute min to the string 0 on failurePercentageEdit. The JSF attribute tag sets it
     * only when the component does not already hold an attribute of that name, so a value placed
     * there earlier wins.
     */
    private boolean _jspx_meth_f_attribute_0(javax.servlet.jsp.tagext.JspTag _jspx_th_h_inputText_0, javax.servlet.jsp.PageContext pageContext)
        throws java.lang.Throwable
    {
        pageContext.getOut();
        //  f:attribute
        javax.faces.webapp.AttributeTag _jspx_th_f_attribute_0 = new javax.faces.webapp.AttributeTag();
        _jspx_th_f_attribute_0.setPageContext(pageContext);
        _jspx_th_f_attribute_0.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_h_inputText_0);
        _jspx_th_f_attribute_0.setName("min");
        _jspx_th_f_attribute_0.setValue("0");
        _jspx_th_f_attribute_0.doStartTag();
        if (_jspx_th_f_attribute_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_f_attribute_0.release();
            return true;
        }
        _jspx_th_f_attribute_0.release();
        return false;
    }

    /**
     * Sets attribute max to 100 on the same input; with min the bounds are 0 and 100, and the
     * field's maxlength of 3 lets the browser accept at most three characters, just enough for
     * 100.
     */
    private boolean _jspx_meth_f_attribute_1(javax.servlet.jsp.tagext.JspTag _jspx_th_h_inputText_0, javax.servlet.jsp.PageContext pageContext)
        throws java.lang.Throwable
    {
        pageContext.getOut();
        //  f:attribute
        javax.faces.webapp.AttributeTag _jspx_th_f_attribute_1 = new javax.faces.webapp.AttributeTag();
        _jspx_th_f_attribute_1.setPageContext(pageContext);
        _jspx_th_f_attribute_1.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_h_inputText_0);
        _jspx_th_f_attribute_1.setName("max");
        _jspx_th_f_attribute_1.setValue("100");
        _jspx_th_f_attribute_1.doStartTag();
        if (_jspx_th_f_attribute_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_f_attribute_1.release();
            return true;
        }
        _jspx_th_f_attribute_1.release();
        return false;
    }

    /**
     * Sets fieldName from the bundle key failurePercentageTitle, the same key the input uses for
     * its title, so both take their text from one bundle entry.
     */
    private boolean _jspx_meth_f_attribute_2(javax.servlet.jsp.tagext.JspTag _jspx_th_h_inputText_0, javax.servlet.jsp.PageContext pageContext)
        throws java.lang.Throwable
    {
        pageContext.getOut();
        //  f:attribute
        javax.faces.webapp.AttributeTag _jspx_th_f_attribute_2 = new javax.faces.webapp.AttributeTag();
        _jspx_th_f_attribute_2.setPageContext(pageContext);
        _jspx_th_f_attribute_2.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_h_inputText_0);
        _jspx_th_f_attribute_2.setName("fieldName");
        _jspx_th_f_attribute_2.setValue("#{msg.failurePercentageTitle}");
        _jspx_th_f_attribute_2.doStartTag();
        if (_jspx_th_f_attribute_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_f_attribute_2.release();
            return true;
        }
        _jspx_th_f_attribute_2.release();
        return false;
    }

    /**
     * Attaches a spinner helper with a step of 1 to failurePercentageEdit; its body holds only
     * whitespace, written when the start callback does not skip it.
     */
    private boolean _jspx_meth_hx_inputHelperSpinner_0(javax.servlet.jsp.tagext.JspTag _jspx_th_h_inputText_0, javax.servlet.jsp.PageContext pageContext)
        throws java.lang.Throwable
    {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        //  hx:inputHelperSpinner
        com.ibm.faces.taglib.html_extended.InputHelperSpinnerTag _jspx_th_hx_inputHelperSpinner_0 = new com.ibm.faces.taglib.html_extended.InputHelperSpinnerTag();
        _jspx_th_hx_inputHelperSpinner_0.setPageContext(pageContext);
        _jspx_th_hx_inputHelperSpinner_0.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_h_inputText_0);
        _jspx_th_hx_inputHelperSpinner_0.setId("percentageSpinner");
        _jspx_th_hx_inputHelperSpinner_0.setDelta("1");
        int _jspx_eval_hx_inputHelperSpinner_0 = _jspx_th_hx_inputHelperSpinner_0.doStartTag();
        if (_jspx_eval_hx_inputHelperSpinner_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            out.write(_jsp_string19);
        }
        if (_jspx_th_hx_inputHelperSpinner_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_hx_inputHelperSpinner_0.release();
            return true;
        }
        _jspx_th_hx_inputHelperSpinner_0.release();
        return false;
    }

    /**
     * Renders the percentage input in failureValuesPanelIn, bound to
     * taskLaunchNotificationBean.percentageInput and disabled together with the radio group
     * through failureFieldsDisabled. Body children run in this order: integer converter,
     * NumericRange validator, the min, max and fieldName attributes, then the spinner; each
     * attaches to this input because it is passed as their parent.
     */
    private boolean _jspx_meth_h_inputText_0(javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelGrid_5, javax.servlet.jsp.PageContext pageContext)
        throws java.lang.Throwable
    {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        //  h:inputText
        com.sun.faces.taglib.html_basic.InputTextTag _jspx_th_h_inputText_0 = new com.sun.faces.taglib.html_basic.InputTextTag();
        _jspx_th_h_inputText_0.setPageContext(pageContext);
        _jspx_th_h_inputText_0.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_h_panelGrid_5);
        _jspx_th_h_inputText_0.setId("failurePercentageEdit");
        _jspx_th_h_inputText_0.setStyleClass("inputText");
        // size 5 only sets the visible width; maxlength 3 caps typing at three characters, so 100
        // fits but 1000 cannot be entered.
        _jspx_th_h_inputText_0.setSize("5");
        _jspx_th_h_inputText_0.setMaxlength("3");
        _jspx_th_h_inputText_0.setDisabled("#{taskLaunchNotificationBean.failureFieldsDisabled}");
        // The value is read from the bean on render and written back only after conversion and
        // validation succeed on submit.
        _jspx_th_h_inputText_0.setValue("#{taskLaunchNotificationBean.percentageInput}");
        _jspx_th_h_inputText_0.setTitle("#{msg.failurePercentageTitle}");
        int _jspx_eval_h_inputText_0 = _jspx_th_h_inputText_0.doStartTag();
        if (_jspx_eval_h_inputText_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            out.write(_jsp_string16);
            if(_jspx_meth_f_convertNumber_0(_jspx_th_h_inputText_0, pageContext))
                return true;
            out.write(_jsp_string17);
            if(_jspx_meth_f_validator_0(_jspx_th_h_inputText_0, pageContext))
                return true;
            out.write(_jsp_string18);
            if(_jspx_meth_f_attribute_0(_jspx_th_h_inputText_0, pageContext))
                return true;
            out.write(_jsp_string18);
            if(_jspx_meth_f_attribute_1(_jspx_th_h_inputText_0, pageContext))
                return true;
            out.write(_jsp_string18);
            if(_jspx_meth_f_attribute_2(_jspx_th_h_inputText_0, pageContext))
                return true;
            out.write(_jsp_string19);
            if(_jspx_meth_hx_inputHelperSpinner_0(_jspx_th_h_inputText_0, pageContext))
                return true;
            out.write(_jsp_string15);
        }
        if (_jspx_th_h_inputText_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_h_inputText_0.release();
            return true;
        }
        _jspx_th_h_inputText_0.release();
        return false;
    }

    /**
     * Integer-only converter for failureNumberEdit, configured the same way as the one on the
     * percentage field.
     */
    private boolean _jspx_meth_f_convertNumber_1(javax.servlet.jsp.tagext.JspTag _jspx_th_h_inputText_1, javax.servlet.jsp.PageContext pageContext)
        throws java.lang.Throwable
    {
        pageContext.getOut();
        //  f:convertNumber
        com.sun.faces.taglib.jsf_core.ConvertNumberTag _jspx_th_f_convertNumber_1 = new com.sun.faces.taglib.jsf_core.ConvertNumberTag();
        _jspx_th_f_convertNumber_1.setPageContext(pageContext);
        _jspx_th_f_convertNumber_1.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_h_inputText_1);
        _jspx_th_f_convertNumber_1.setIntegerOnly("true");
        _jspx_th_f_convertNumber_1.doStartTag();
        if (_jspx_th_f_convertNumber_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_f_convertNumber_1.release();
            return true;
        }
        _jspx_th_f_convertNumber_1.release();
        return false;
    }

    /**
     * Standard long-range validator with a minimum of 0 and no maximum set: -1 fails, while 0 and
     * 42 pass. The only upper limit on this field is its maxlength of 5, so typed values top out
     * at 99999.
     */
    private boolean _jspx_meth_f_validateLongRange_0(javax.servlet.jsp.tagext.JspTag _jspx_th_h_inputText_1, javax.servlet.jsp.PageContext pageContext)
        throws java.lang.Throwable
    {
        pageContext.getOut();
        //  f:validateLongRange
        com.sun.faces.taglib.jsf_core.ValidateLongRangeTag _jspx_th_f_validateLongRange_0 = new com.sun.faces.taglib.jsf_core.ValidateLongRangeTag();
        _jspx_th_f_validateLongRange_0.setPageContext(pageContext);
        _jspx_th_f_validateLongRange_0.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_h_inputText_1);
        _jspx_th_f_validateLongRange_0.setMinimum("0");
        _jspx_th_f_validateLongRange_0.doStartTag();
        if (_jspx_th_f_validateLongRange_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_f_validateLongRange_0.release();
            return true;
        }
        _jspx_th_f_validateLongRange_0.release();
        return false;
    }

    /**
     * Spinner with a step of 1 for failureNumberEdit, matching the percentage spinner but with its
     * own id numberSpinner.
     */
    private boolean _jspx_meth_hx_inputHelperSpinner_1(javax.servlet.jsp.tagext.JspTag _jspx_th_h_inputText_1, javax.servlet.jsp.PageContext pageContext)
        throws java.lang.Throwable
    {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        //  hx:inputHelperSpinner
        com.ibm.faces.taglib.html_extended.InputHelperSpinnerTag _jspx_th_hx_inputHelperSpinner_1 = new com.ibm.faces.taglib.html_extended.InputHelperSpinnerTag();
        _jspx_th_hx_inputHelperSpinner_1.setPageContext(pageContext);
        _jspx_th_hx_inputHelperSpinner_1.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_h_inputText_1);
        _jspx_th_hx_inputHelperSpinner_1.setId("numberSpinner");
        _jspx_th_hx_inputHelperSpinner_1.setDelta("1");
        int _jspx_eval_hx_inputHelperSpinner_1 = _jspx_th_hx_inputHelperSpinner_1.doStartTag();
        if (_jspx_eval_hx_inputHelperSpinner_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            out.write(_jsp_string12);
        }
        if (_jspx_th_hx_inputHelperSpinner_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_hx_inputHelperSpinner_1.release();
            return true;
        }
        _jspx_th_hx_inputHelperSpinner_1.release();
        return false;
    }

    /**
     * Renders the count input, the second child of failureValuesPanelIn, bound to numberTargInput
     * and sharing the failureFieldsDisabled switch. Unlike the percentage input it uses the
     * standard long-range validator and carries no min, max or fieldName attributes.
     */
    private boolean _jspx_meth_h_inputText_1(javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelGrid_5, javax.servlet.jsp.PageContext pageContext)
        throws java.lang.Throwable
    {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        //  h:inputText
        com.sun.faces.taglib.html_basic.InputTextTag _jspx_th_h_inputText_1 = new com.sun.faces.taglib.html_basic.InputTextTag();
        _jspx_th_h_inputText_1.setPageContext(pageContext);
        _jspx_th_h_inputText_1.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_h_panelGrid_5);
        _jspx_th_h_inputText_1.setId("failureNumberEdit");
        _jspx_th_h_inputText_1.setStyleClass("inputText");
        _jspx_th_h_inputText_1.setSize("5");
        // maxlength 5 allows at most five characters, so the largest plain number a user can type
        // is 99999.
        _jspx_th_h_inputText_1.setMaxlength("5");
        _jspx_th_h_inputText_1.setDisabled("#{taskLaunchNotificationBean.failureFieldsDisabled}");
        _jspx_th_h_inputText_1.setValue("#{taskLaunchNotificationBean.numberTargInput}");
        _jspx_th_h_inputText_1.setTitle("#{msg.failureNumberTitle}");
        int _jspx_eval_h_inputText_1 = _jspx_th_h_inputText_1.doStartTag();
        if (_jspx_eval_h_inputText_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            out.write(_jsp_string12);
            if(_jspx_meth_f_convertNumber_1(_jspx_th_h_inputText_1, pageContext))
                return true;
            out.write(_jsp_string12);
            if(_jspx_meth_f_validateLongRange_0(_jspx_th_h_inputText_1, pageContext))
                return true;
            out.write(_jsp_string12);
            if(_jspx_meth_hx_inputHelperSpinner_1(_jspx_th_h_inputText_1, pageContext))
                return true;
            out.write(_jsp_string11);
        }
        if (_jspx_th_h_inputText_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_h_inputText_1.release();
            return true;
        }
        _jspx_th_h_inputText_1.release();
        return false;
    }

    /**
     * Groups the percentage and count inputs, percentage first; the ids of both inputs are
     * referenced by the for attributes of the labels in failureLabelsPanel.
     */
    private boolean _jspx_meth_h_panelGrid_5(javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelGrid_3, javax.servlet.jsp.PageContext pageContext)
        throws java.lang.Throwable
    {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        //  h:panelGrid
        com.sun.faces.taglib.html_basic.PanelGridTag _jspx_th_h_panelGrid_5 = new com.sun.faces.taglib.html_basic.PanelGridTag();
        _jspx_th_h_panelGrid_5.setPageContext(pageContext);
        _jspx_th_h_panelGrid_5.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_h_panelGrid_3);
        _jspx_th_h_panelGrid_5.setId("failureValuesPanelIn");
        _jspx_th_h_panelGrid_5.setStyleClass("panelGrid");
        int _jspx_eval_h_panelGrid_5 = _jspx_th_h_panelGrid_5.doStartTag();
        if (_jspx_eval_h_panelGrid_5 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            out.write(_jsp_string15);
            if(_jspx_meth_h_inputText_0(_jspx_th_h_panelGrid_5, pageContext))
                return true;
            out.write(_jsp_string15);
            if(_jspx_meth_h_inputText_1(_jspx_th_h_panelGrid_5, pageContext))
                return true;
            out.write(_jsp_string11);
        }
        if (_jspx_th_h_panelGrid_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_h_panelGrid_5.release();
            return true;
        }
        _jspx_th_h_panelGrid_5.release();
        return false;
    }

    /**
     * Second cell of failureInfoPanel: the FVP1 grid with the dash label first, then the grid with
     * the two inputs. Either child returning true stops this helper before its own end callback.
     */
    private boolean _jspx_meth_h_panelGrid_3(javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelGrid_1, javax.servlet.jsp.PageContext pageContext)
        throws java.lang.Throwable
    {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        //  h:panelGrid
        com.sun.faces.taglib.html_basic.PanelGridTag _jspx_th_h_panelGrid_3 = new com.sun.faces.taglib.html_basic.PanelGridTag();
        _jspx_th_h_panelGrid_3.setPageContext(pageContext);
        _jspx_th_h_panelGrid_3.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_h_panelGrid_1);
        _jspx_th_h_panelGrid_3.setId("failureValuesPanel");
        _jspx_th_h_panelGrid_3.setStyleClass("panelGrid");
        int _jspx_eval_h_panelGrid_3 = _jspx_th_h_panelGrid_3.doStartTag();
        if (_jspx_eval_h_panelGrid_3 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            out.write(_jsp_string13);
            if(_jspx_meth_h_panelGrid_4(_jspx_th_h_panelGrid_3, pageContext))
                return true;
            out.write(_jsp_string11);
            if(_jspx_meth_h_panelGrid_5(_jspx_th_h_panelGrid_3, pageContext))
                return true;
            out.write(_jsp_string6);
        }
        if (_jspx_th_h_panelGrid_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_h_panelGrid_3.release();
            return true;
        }
        _jspx_th_h_panelGrid_3.release();
        return false;
    }

    /**
     * Writes a single space as spacer text inside padding_panel1; the value is literal text, not
     * an expression.
     */
    private boolean _jspx_meth_h_outputText_1(javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelGrid_7, javax.servlet.jsp.PageContext pageContext)
        throws java.lang.Throwable
    {
        pageContext.getOut();
        //  h:outputText
        com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_1 = new com.sun.faces.taglib.html_basic.OutputTextTag();
        _jspx_th_h_outputText_1.setPageContext(pageContext);
        _jspx_th_h_outputText_1.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_h_panelGrid_7);
        _jspx_th_h_outputText_1.setId("blank_outputtext1");
        _jspx_th_h_outputText_1.setStyle("outputText");
        _jspx_th_h_outputText_1.setValue(" ");
        _jspx_th_h_outputText_1.doStartTag();
        if (_jspx_th_h_outputText_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_h_outputText_1.release();
            return true;
        }
        _jspx_th_h_outputText_1.release();
        return false;
    }

    /**
     * Grid with cellpadding 7 around the spacer text, used as the first entry of
     * failureLabelsPanel.
     */
    private boolean _jspx_meth_h_panelGrid_7(javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelGrid_6, javax.servlet.jsp.PageContext pageContext)
        throws java.lang.Throwable
    {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        //  h:panelGrid
        com.sun.faces.taglib.html_basic.PanelGridTag _jspx_th_h_panelGrid_7 = new com.sun.faces.taglib.html_basic.PanelGridTag();
        _jspx_th_h_panelGrid_7.setPageContext(pageContext);
        _jspx_th_h_panelGrid_7.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_h_panelGrid_6);
        _jspx_th_h_panelGrid_7.setId("padding_panel1");
        _jspx_th_h_panelGrid_7.setStyleClass("panelGrid");
        _jspx_th_h_panelGrid_7.setCellpadding("7");
        int _jspx_eval_h_panelGrid_7 = _jspx_th_h_panelGrid_7.doStartTag();
        if (_jspx_eval_h_panelGrid_7 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            out.write(_jsp_string19);
            if(_jspx_meth_h_outputText_1(_jspx_th_h_panelGrid_7, pageContext))
                return true;
            out.write(_jsp_string15);
        }
        if (_jspx_th_h_panelGrid_7.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_h_panelGrid_7.release();
            return true;
        }
        _jspx_th_h_panelGrid_7.release();
        return false;
    }

    /**
     * Label tied by for to failurePercentageEdit, which must match that input's id; its own text
     * is empty.
     */
    private boolean _jspx_meth_usmc_outputLabel_1(javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelGrid_6, javax.servlet.jsp.PageContext pageContext)
        throws java.lang.Throwable
    {
        pageContext.getOut();
        //  usmc:outputLabel
        com.ibm.usmi.console.widgets.UsmcOutputLabelTag _jspx_th_usmc_outputLabel_1 = new com.ibm.usmi.console.widgets.UsmcOutputLabelTag();
        _jspx_th_usmc_outputLabel_1.setPageContext(pageContext);
        _jspx_th_usmc_outputLabel_1.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_h_panelGrid_6);
        _jspx_th_usmc_outputLabel_1.setId("failurePercentageLabel");
        _jspx_th_usmc_outputLabel_1.setFor("failurePercentageEdit");
        _jspx_th_usmc_outputLabel_1.setStyle("outputText");
        _jspx_th_usmc_outputLabel_1.setValue("");
        _jspx_th_usmc_outputLabel_1.doStartTag();
        if (_jspx_th_usmc_outputLabel_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_usmc_outputLabel_1.release();
            return true;
        }
        _jspx_th_usmc_outputLabel_1.release();
        return false;
    }

    /**
     * Second single-space spacer, placed between the two labels in failureLabelsPanel.
     */
    private boolean _jspx_meth_h_outputText_2(javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelGrid_6, javax.servlet.jsp.PageContext pageContext)
        throws java.lang.Throwable
    {
        pageContext.getOut();
        //  h:outputText
        com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_2 = new com.sun.faces.taglib.html_basic.OutputTextTag();
        _jspx_th_h_outputText_2.setPageContext(pageContext);
        _jspx_th_h_outputText_2.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_h_panelGrid_6);
        _jspx_th_h_outputText_2.setId("blank_outputtext2");
        _jspx_th_h_outputText_2.setStyle("outputText");
        _jspx_th_h_outputText_2.setValue(" ");
        _jspx_th_h_outputText_2.doStartTag();
        if (_jspx_th_h_outputText_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_h_outputText_2.release();
            return true;
        }
        _jspx_th_h_outputText_2.release();
        return false;
    }

    /**
     * Label tied by for to failureNumberEdit with empty text; renaming that input's id requires
     * changing this for value too.
     */
    private boolean _jspx_meth_usmc_outputLabel_2(javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelGrid_6, javax.servlet.jsp.PageContext pageContext)
        throws java.lang.Throwable
    {
        pageContext.getOut();
        //  usmc:outputLabel
        com.ibm.usmi.console.widgets.UsmcOutputLabelTag _jspx_th_usmc_outputLabel_2 = new com.ibm.usmi.console.widgets.UsmcOutputLabelTag();
        _jspx_th_usmc_outputLabel_2.setPageContext(pageContext);
        _jspx_th_usmc_outputLabel_2.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_h_panelGrid_6);
        _jspx_th_usmc_outputLabel_2.setId("failureNumberLabel");
        _jspx_th_usmc_outputLabel_2.setFor("failureNumberEdit");
        _jspx_th_usmc_outputLabel_2.setStyle("outputText");
        _jspx_th_usmc_outputLabel_2.setValue("");
        _jspx_th_usmc_outputLabel_2.doStartTag();
        if (_jspx_th_usmc_outputLabel_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_usmc_outputLabel_2.release();
            return true;
        }
        _jspx_th_usmc_outputLabel_2.release();
        return false;
    }

    /**
     * Third cell of failureInfoPanel, holding in order the padded spacer grid, the percentage
     * label, a spacer and the count label.
     */
    private boolean _jspx_meth_h_panelGrid_6(javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelGrid_1, javax.servlet.jsp.PageContext pageContext)
        throws java.lang.Throwable
    {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        //  h:panelGrid
        com.sun.faces.taglib.html_basic.PanelGridTag _jspx_th_h_panelGrid_6 = new com.sun.faces.taglib.html_basic.PanelGridTag();
        _jspx_th_h_panelGrid_6.setPageContext(pageContext);
        _jspx_th_h_panelGrid_6.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_h_panelGrid_1);
        _jspx_th_h_panelGrid_6.setId("failureLabelsPanel");
        _jspx_th_h_panelGrid_6.setStyleClass("panelGrid");
        int _jspx_eval_h_panelGrid_6 = _jspx_th_h_panelGrid_6.doStartTag();
        if (_jspx_eval_h_panelGrid_6 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            out.write(_jsp_string15);
            if(_jspx_meth_h_panelGrid_7(_jspx_th_h_panelGrid_6, pageContext))
                return true;
            out.write(_jsp_string15);
            if(_jspx_meth_usmc_outputLabel_1(_jspx_th_h_panelGrid_6, pageContext))
                return true;
            out.write(_jsp_string20);
            if(_jspx_meth_h_outputText_2(_jspx_th_h_panelGrid_6, pageContext))
                return true;
            out.write(_jsp_string15);
            if(_jspx_meth_usmc_outputLabel_2(_jspx_th_h_panelGrid_6, pageContext))
                return true;
            out.write(_jsp_string21);
        }
        if (_jspx_th_h_panelGrid_6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_h_panelGrid_6.release();
            return true;
        }
        _jspx_th_h_panelGrid_6.release();
        return false;
    }

    /**
     * Grid with columns set to 3 and exactly three children, the radio panel, the input panel and
     * the label panel, so they fill one row of three cells; a fourth child would start a second
     * row.
     */
    private boolean _jspx_meth_h_panelGrid_1(javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelGrid_0, javax.servlet.jsp.PageContext pageContext)
        throws java.lang.Throwable
    {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        //  h:panelGrid
        com.sun.faces.taglib.html_basic.PanelGridTag _jspx_th_h_panelGrid_1 = new com.sun.faces.taglib.html_basic.PanelGridTag();
        _jspx_th_h_panelGrid_1.setPageContext(pageContext);
        _jspx_th_h_panelGrid_1.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_h_panelGrid_0);
        _jspx_th_h_panelGrid_1.setId("failureInfoPanel");
        _jspx_th_h_panelGrid_1.setStyleClass("panelGrid");
        _jspx_th_h_panelGrid_1.setColumns("3");
        int _jspx_eval_h_panelGrid_1 = _jspx_th_h_panelGrid_1.doStartTag();
        if (_jspx_eval_h_panelGrid_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            out.write(_jsp_string10);
            if(_jspx_meth_h_panelGrid_2(_jspx_th_h_panelGrid_1, pageContext))
                return true;
            out.write(_jsp_string10);
            if(_jspx_meth_h_panelGrid_3(_jspx_th_h_panelGrid_1, pageContext))
                return true;
            out.write(_jsp_string10);
            if(_jspx_meth_h_panelGrid_6(_jspx_th_h_panelGrid_1, pageContext))
                return true;
            out.write(_jsp_string9);
        }
        if (_jspx_th_h_panelGrid_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_h_panelGrid_1.release();
            return true;
        }
        _jspx_th_h_panelGrid_1.release();
        return false;
    }

    /**
     * Adds an Ajax refresh-submit handler as the first child of emailInfoPanel. The three
     * attributes hold JavaScript run in the browser when the request fails, starts and completes;
     * doError, waitState and defaultAjaxOnComplete have to be defined in the rendered page for
     * these calls to work.
     */
    private boolean _jspx_meth_hx_ajaxRefreshSubmit_0(javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelGrid_8, javax.servlet.jsp.PageContext pageContext)
        throws java.lang.Throwable
    {
        pageContext.getOut();
        //  hx:ajaxRefreshSubmit
        com.ibm.faces.taglib.html_extended.AjaxRefreshSubmitTag _jspx_th_hx_ajaxRefreshSubmit_0 = new com.ibm.faces.taglib.html_extended.AjaxRefreshSubmitTag();
        _jspx_th_hx_ajaxRefreshSubmit_0.setPageContext(pageContext);
        _jspx_th_hx_ajaxRefreshSubmit_0.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_h_panelGrid_8);
        _jspx_th_hx_ajaxRefreshSubmit_0.setId("emailInfoPanel_Ajax");
        _jspx_th_hx_ajaxRefreshSubmit_0.setOnerror("return doError(this, event);");
        _jspx_th_hx_ajaxRefreshSubmit_0.setOnstart("return waitState(true);");
        _jspx_th_hx_ajaxRefreshSubmit_0.setOncomplete("return defaultAjaxOnComplete();");
        _jspx_th_hx_ajaxRefreshSubmit_0.doStartTag();
        if (_jspx_th_hx_ajaxRefreshSubmit_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_hx_ajaxRefreshSubmit_0.release();
            return true;
        }
        _jspx_th_hx_ajaxRefreshSubmit_0.release();
        return false;
    }

    /**
     * Label for the e-mail address input, text from msg.email, tied by for to emailAddressEdit.
     */
    private boolean _jspx_meth_usmc_outputLabel_3(javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelGrid_9, javax.servlet.jsp.PageContext pageContext)
        throws java.lang.Throwable
    {
        pageContext.getOut();
        //  usmc:outputLabel
        com.ibm.usmi.console.widgets.UsmcOutputLabelTag _jspx_th_usmc_outputLabel_3 = new com.ibm.usmi.console.widgets.UsmcOutputLabelTag();
        _jspx_th_usmc_outputLabel_3.setPageContext(pageContext);
        _jspx_th_usmc_outputLabel_3.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_h_panelGrid_9);
        _jspx_th_usmc_outputLabel_3.setId("emailAddressLabel");
        _jspx_th_usmc_outputLabel_3.setFor("emailAddressEdit");
        _jspx_th_usmc_outputLabel_3.setStyle("outputText");
        _jspx_th_usmc_outputLabel_3.setValue("#{msg.email}");
        _jspx_th_usmc_outputLabel_3.doStartTag();
        if (_jspx_th_usmc_outputLabel_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_usmc_outputLabel_3.release();
            return true;
        }
        _jspx_th_usmc_outputLabel_3.release();
        return false;
    }

    /**
     * Renders the address input, 30 columns wide, bound to email. Whether a value is required
     * comes from emailFieldsRequired and whether it is editable from emailFieldsDisabled, both
     * expressions on the bean; the server and port inputs share the disabled switch but each has
     * its own required flag.
     */
    private boolean _jspx_meth_h_inputText_2(javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelGrid_9, javax.servlet.jsp.PageContext pageContext)
        throws java.lang.Throwable
    {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        //  h:inputText
        com.sun.faces.taglib.html_basic.InputTextTag _jspx_th_h_inputText_2 = new com.sun.faces.taglib.html_basic.InputTextTag();
        _jspx_th_h_inputText_2.setPageContext(pageContext);
        _jspx_th_h_inputText_2.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_h_panelGrid_9);
        _jspx_th_h_inputText_2.setStyleClass("inputText");
        _jspx_th_h_inputText_2.setId("emailAddressEdit");
        _jspx_th_h_inputText_2.setSize("30");
        _jspx_th_h_inputText_2.setRequired("#{taskLaunchNotificationBean.emailFieldsRequired}");
        _jspx_th_h_inputText_2.setDisabled("#{taskLaunchNotificationBean.emailFieldsDisabled}");
        _jspx_th_h_inputText_2.setValue("#{taskLaunchNotificationBean.email}");
        _jspx_th_h_inputText_2.setTitle("#{msg.email_field}");
        int _jspx_eval_h_inputText_2 = _jspx_th_h_inputText_2.doStartTag();
        if (_jspx_eval_h_inputText_2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            out.write(_jsp_string13);
        }
        if (_jspx_th_h_inputText_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_h_inputText_2.release();
            return true;
        }
        _jspx_th_h_inputText_2.release();
        return false;
    }

    /**
     * First e-mail row: the address label, then its input.
     */
    private boolean _jspx_meth_h_panelGrid_9(javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelGrid_8, javax.servlet.jsp.PageContext pageContext)
        throws java.lang.Throwable
    {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        //  h:panelGrid
        com.sun.faces.taglib.html_basic.PanelGridTag _jspx_th_h_panelGrid_9 = new com.sun.faces.taglib.html_basic.PanelGridTag();
        _jspx_th_h_panelGrid_9.setPageContext(pageContext);
        _jspx_th_h_panelGrid_9.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_h_panelGrid_8);
        _jspx_th_h_panelGrid_9.setId("emailLabelsPanel");
        _jspx_th_h_panelGrid_9.setStyleClass("panelGrid");
        int _jspx_eval_h_panelGrid_9 = _jspx_th_h_panelGrid_9.doStartTag();
        if (_jspx_eval_h_panelGrid_9 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            out.write(_jsp_string13);
            if(_jspx_meth_usmc_outputLabel_3(_jspx_th_h_panelGrid_9, pageContext))
                return true;
            out.write(_jsp_string13);
            if(_jspx_meth_h_inputText_2(_jspx_th_h_panelGrid_9, pageContext))
                return true;
            out.write(_jsp_string25);
        }
        if (_jspx_th_h_panelGrid_9.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_h_panelGrid_9.release();
            return true;
        }
        _jspx_th_h_panelGrid_9.release();
        return false;
    }

    /**
     * Label for the mail server input, text from msg.email_server, tied by for to emailServerEdit.
     */
    private boolean _jspx_meth_usmc_outputLabel_4(javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelGrid_10, javax.servlet.jsp.PageContext pageContext)
        throws java.lang.Throwable
    {
        pageContext.getOut();
        //  usmc:outputLabel
        com.ibm.usmi.console.widgets.UsmcOutputLabelTag _jspx_th_usmc_outputLabel_4 = new com.ibm.usmi.console.widgets.UsmcOutputLabelTag();
        _jspx_th_usmc_outputLabel_4.setPageContext(pageContext);
        _jspx_th_usmc_outputLabel_4.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_h_panelGrid_10);
        _jspx_th_usmc_outputLabel_4.setId("emailServerLabel");
        _jspx_th_usmc_outputLabel_4.setFor("emailServerEdit");
        _jspx_th_usmc_outputLabel_4.setStyle("outputText");
        _jspx_th_usmc_outputLabel_4.setValue("#{msg.email_server}");
        _jspx_th_usmc_outputLabel_4.doStartTag();
        if (_jspx_th_usmc_outputLabel_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_usmc_outputLabel_4.release();
            return true;
        }
        _jspx_th_usmc_outputLabel_4.release();
        return false;
    }

    /**
     * Server input, 30 columns wide, bound to emailServer; required only when emailServerRequired
     * is true, and disabled with the other e-mail fields.
     */
    private boolean _jspx_meth_h_inputText_3(javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelGrid_10, javax.servlet.jsp.PageContext pageContext)
        throws java.lang.Throwable
    {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        //  h:inputText
        com.sun.faces.taglib.html_basic.InputTextTag _jspx_th_h_inputText_3 = new com.sun.faces.taglib.html_basic.InputTextTag();
        _jspx_th_h_inputText_3.setPageContext(pageContext);
        _jspx_th_h_inputText_3.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_h_panelGrid_10);
        _jspx_th_h_inputText_3.setStyleClass("inputText");
        _jspx_th_h_inputText_3.setId("emailServerEdit");
        _jspx_th_h_inputText_3.setSize("30");
        _jspx_th_h_inputText_3.setRequired("#{taskLaunchNotificationBean.emailServerRequired}");
        _jspx_th_h_inputText_3.setDisabled("#{taskLaunchNotificationBean.emailFieldsDisabled}");
        _jspx_th_h_inputText_3.setValue("#{taskLaunchNotificationBean.emailServer}");
        _jspx_th_h_inputText_3.setTitle("#{msg.email_server_field}");
        int _jspx_eval_h_inputText_3 = _jspx_th_h_inputText_3.doStartTag();
        if (_jspx_eval_h_inputText_3 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            out.write(_jsp_string13);
        }
        if (_jspx_th_h_inputText_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_h_inputText_3.release();
            return true;
        }
        _jspx_th_h_inputText_3.release();
        return false;
    }

    /**
     * Second e-mail row, pairing the server label and input.
     */
    private boolean _jspx_meth_h_panelGrid_10(javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelGrid_8, javax.servlet.jsp.PageContext pageContext)
        throws java.lang.Throwable
    {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        //  h:panelGrid
        com.sun.faces.taglib.html_basic.PanelGridTag _jspx_th_h_panelGrid_10 = new com.sun.faces.taglib.html_basic.PanelGridTag();
        _jspx_th_h_panelGrid_10.setPageContext(pageContext);
        _jspx_th_h_panelGrid_10.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_h_panelGrid_8);
        _jspx_th_h_panelGrid_10.setId("emailServerPanel");
        _jspx_th_h_panelGrid_10.setStyleClass("panelGrid");
        int _jspx_eval_h_panelGrid_10 = _jspx_th_h_panelGrid_10.doStartTag();
        if (_jspx_eval_h_panelGrid_10 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            out.write(_jsp_string13);
            if(_jspx_meth_usmc_outputLabel_4(_jspx_th_h_panelGrid_10, pageContext))
                return true;
            out.write(_jsp_string13);
            if(_jspx_meth_h_inputText_3(_jspx_th_h_panelGrid_10, pageContext))
                return true;
            out.write(_jsp_string25);
        }
        if (_jspx_th_h_panelGrid_10.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_h_panelGrid_10.release();
            return true;
        }
        _jspx_th_h_panelGrid_10.release();
        return false;
    }

    /**
     * Label for the port input, text from msg.email_server_port, the same key used for the port
     * field's fieldName attribute.
     */
    private boolean _jspx_meth_usmc_outputLabel_5(javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelGrid_11, javax.servlet.jsp.PageContext pageContext)
        throws java.lang.Throwable
    {
        pageContext.getOut();
        //  usmc:outputLabel
        com.ibm.usmi.console.widgets.UsmcOutputLabelTag _jspx_th_usmc_outputLabel_5 = new com.ibm.usmi.console.widgets.UsmcOutputLabelTag();
        _jspx_th_usmc_outputLabel_5.setPageContext(pageContext);
        _jspx_th_usmc_outputLabel_5.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_h_panelGrid_11);
        _jspx_th_usmc_outputLabel_5.setId("emailServerPortLabel");
        _jspx_th_usmc_outputLabel_5.setFor("emailServerPortEdit");
        _jspx_th_usmc_outputLabel_5.setStyle("outputText");
        _jspx_th_usmc_outputLabel_5.setValue("#{msg.email_server_port}");
        _jspx_th_usmc_outputLabel_5.doStartTag();
        if (_jspx_th_usmc_outputLabel_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_usmc_outputLabel_5.release();
            return true;
        }
        _jspx_th_usmc_outputLabel_5.release();
        return false;
    }

    /**
     * Converter registered under the id UsmiNumber turns the submitted port text into the value
     * the range validator then checks; conversion runs before validation, so text it rejects never
     * reaches the range check.
     */
    private boolean _jspx_meth_f_converter_0(javax.servlet.jsp.tagext.JspTag _jspx_th_h_inputText_4, javax.servlet.jsp.PageContext pageContext)
        throws java.lang.Throwable
    {
        pageContext.getOut();
        //  f:converter
        javax.faces.webapp.ConverterTag _jspx_th_f_converter_0 = new javax.faces.webapp.ConverterTag();
        _jspx_th_f_converter_0.setPageContext(pageContext);
        _jspx_th_f_converter_0.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_h_inputText_4);
        _jspx_th_f_converter_0.setConverterId("UsmiNumber");
        _jspx_th_f_converter_0.doStartTag();
        if (_jspx_th_f_converter_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_f_converter_0.release();
            return true;
        }
        _jspx_th_f_converter_0.release();
        return false;
    }

    /**
     * Range 0 to 9999999999 inclusive: 25 passes, while -1 and 10000000000 fail. The field sets no
     * maxlength, so longer entries reach the server and are rejected here.
     */
    private boolean _jspx_meth_f_validateDoubleRange_0(javax.servlet.jsp.tagext.JspTag _jspx_th_h_inputText_4, javax.servlet.jsp.PageContext pageContext)
        throws java.lang.Throwable
    {
        pageContext.getOut();
        //  f:validateDoubleRange
        com.sun.faces.taglib.jsf_core.ValidateDoubleRangeTag _jspx_th_f_validateDoubleRange_0 = new com.sun.faces.taglib.jsf_core.ValidateDoubleRangeTag();
        _jspx_th_f_validateDoubleRange_0.setPageContext(pageContext);
        _jspx_th_f_validateDoubleRange_0.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_h_inputText_4);
        _jspx_th_f_validateDoubleRange_0.setMaximum("9999999999");
        _jspx_th_f_validateDoubleRange_0.setMinimum("0");
        _jspx_th_f_validateDoubleRange_0.doStartTag();
        if (_jspx_th_f_validateDoubleRange_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_f_validateDoubleRange_0.release();
            return true;
        }
        _jspx_th_f_validateDoubleRange_0.release();
        return false;
    }

    /**
     * Sets fieldName from msg.email_server_port on the port input, applied only if the component
     * lacks that attribute already.
     */
    private boolean _jspx_meth_f_attribute_3(javax.servlet.jsp.tagext.JspTag _jspx_th_h_inputText_4, javax.servlet.jsp.PageContext pageContext)
        throws java.lang.Throwable
    {
        pageContext.getOut();
        //  f:attribute
        javax.faces.webapp.AttributeTag _jspx_th_f_attribute_3 = new javax.faces.webapp.AttributeTag();
        _jspx_th_f_attribute_3.setPageContext(pageContext);
        _jspx_th_f_attribute_3.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_h_inputText_4);
        _jspx_th_f_attribute_3.setName("fieldName");
        _jspx_th_f_attribute_3.setValue("#{msg.email_server_port}");
        _jspx_th_f_attribute_3.doStartTag();
        if (_jspx_th_f_attribute_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_f_attribute_3.release();
            return true;
        }
        _jspx_th_f_attribute_3.release();
        return false;
    }

    /**
     * Port input, 10 columns wide, bound to emailServerPort and required when emailPortRequired is
     * true. Body order is converter, range validator, then the fieldName attribute.
     */
    private boolean _jspx_meth_h_inputText_4(javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelGrid_11, javax.servlet.jsp.PageContext pageContext)
        throws java.lang.Throwable
    {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        //  h:inputText
        com.sun.faces.taglib.html_basic.InputTextTag _jspx_th_h_inputText_4 = new com.sun.faces.taglib.html_basic.InputTextTag();
        _jspx_th_h_inputText_4.setPageContext(pageContext);
        _jspx_th_h_inputText_4.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_h_panelGrid_11);
        _jspx_th_h_inputText_4.setStyleClass("inputText");
        _jspx_th_h_inputText_4.setId("emailServerPortEdit");
        _jspx_th_h_inputText_4.setSize("10");
        _jspx_th_h_inputText_4.setRequired("#{taskLaunchNotificationBean.emailPortRequired}");
        _jspx_th_h_inputText_4.setDisabled("#{taskLaunchNotificationBean.emailFieldsDisabled}");
        _jspx_th_h_inputText_4.setValue("#{taskLaunchNotificationBean.emailServerPort}");
        _jspx_th_h_inputText_4.setTitle("#{msg.email_server_port_field}");
        int _jspx_eval_h_inputText_4 = _jspx_th_h_inputText_4.doStartTag();
        if (_jspx_eval_h_inputText_4 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            out.write(_jsp_string26);
            if(_jspx_meth_f_converter_0(_jspx_th_h_inputText_4, pageContext))
                return true;
            out.write(_jsp_string26);
            if(_jspx_meth_f_validateDoubleRange_0(_jspx_th_h_inputText_4, pageContext))
                return true;
            out.write(_jsp_string12);
            if(_jspx_meth_f_attribute_3(_jspx_th_h_inputText_4, pageContext))
                return true;
            out.write(_jsp_string13);
        }
        if (_jspx_th_h_inputText_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_h_inputText_4.release();
            return true;
        }
        _jspx_th_h_inputText_4.release();
        return false;
    }

    /**
     * Third e-mail row: the port label, then the port input.
     */
    private boolean _jspx_meth_h_panelGrid_11(javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelGrid_8, javax.servlet.jsp.PageContext pageContext)
        throws java.lang.Throwable
    {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        //  h:panelGrid
        com.sun.faces.taglib.html_basic.PanelGridTag _jspx_th_h_panelGrid_11 = new com.sun.faces.taglib.html_basic.PanelGridTag();
        _jspx_th_h_panelGrid_11.setPageContext(pageContext);
        _jspx_th_h_panelGrid_11.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_h_panelGrid_8);
        _jspx_th_h_panelGrid_11.setId("emailServerPortPanel");
        _jspx_th_h_panelGrid_11.setStyleClass("panelGrid");
        int _jspx_eval_h_panelGrid_11 = _jspx_th_h_panelGrid_11.doStartTag();
        if (_jspx_eval_h_panelGrid_11 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            out.write(_jsp_string13);
            if(_jspx_meth_usmc_outputLabel_5(_jspx_th_h_panelGrid_11, pageContext))
                return true;
            out.write(_jsp_string13);
            if(_jspx_meth_h_inputText_4(_jspx_th_h_panelGrid_11, pageContext))
                return true;
            out.write(_jsp_string25);
        }
        if (_jspx_th_h_panelGrid_11.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_h_panelGrid_11.release();
            return true;
        }
        _jspx_th_h_panelGrid_11.release();
        return false;
    }

    /**
     * Last child of notificationPanel, holding the Ajax submit handler and then the address,
     * server and port rows in that order.
     */
    private boolean _jspx_meth_h_panelGrid_8(javax.servlet.jsp.tagext.JspTag _jspx_th_h_panelGrid_0, javax.servlet.jsp.PageContext pageContext)
        throws java.lang.Throwable
    {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        //  h:panelGrid
        com.sun.faces.taglib.html_basic.PanelGridTag _jspx_th_h_panelGrid_8 = new com.sun.faces.taglib.html_basic.PanelGridTag();
        _jspx_th_h_panelGrid_8.setPageContext(pageContext);
        _jspx_th_h_panelGrid_8.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_h_panelGrid_0);
        _jspx_th_h_panelGrid_8.setStyleClass("panelGrid");
        _jspx_th_h_panelGrid_8.setId("emailInfoPanel");
        int _jspx_eval_h_panelGrid_8 = _jspx_th_h_panelGrid_8.doStartTag();
        if (_jspx_eval_h_panelGrid_8 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            out.write(_jsp_string23);
            if(_jspx_meth_hx_ajaxRefreshSubmit_0(_jspx_th_h_panelGrid_8, pageContext))
                return true;
            out.write(_jsp_string24);
            if(_jspx_meth_h_panelGrid_9(_jspx_th_h_panelGrid_8, pageContext))
                return true;
            out.write(_jsp_string25);
            if(_jspx_meth_h_panelGrid_10(_jspx_th_h_panelGrid_8, pageContext))
                return true;
            out.write(_jsp_string25);
            if(_jspx_meth_h_panelGrid_11(_jspx_th_h_panelGrid_8, pageContext))
                return true;
            out.write(_jsp_string27);
        }
        if (_jspx_th_h_panelGrid_8.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_h_panelGrid_8.release();
            return true;
        }
        _jspx_th_h_panelGrid_8.release();
        return false;
    }

    /**
     * Top-level grid with id notificationPanel, the id the checkbox behavior names as its
     * targetAction. Children in order: the event checklist, failureInfoPanel and emailInfoPanel.
     */
    private boolean _jspx_meth_h_panelGrid_0(javax.servlet.jsp.tagext.JspTag _jspx_th_f_subview_0, javax.servlet.jsp.PageContext pageContext)
        throws java.lang.Throwable
    {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        //  h:panelGrid
        com.sun.faces.taglib.html_basic.PanelGridTag _jspx_th_h_panelGrid_0 = new com.sun.faces.taglib.html_basic.PanelGridTag();
        _jspx_th_h_panelGrid_0.setPageContext(pageContext);
        _jspx_th_h_panelGrid_0.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_f_subview_0);
        _jspx_th_h_panelGrid_0.setId("notificationPanel");
        _jspx_th_h_panelGrid_0.setStyleClass("panelGrid");
        int _jspx_eval_h_panelGrid_0 = _jspx_th_h_panelGrid_0.doStartTag();
        if (_jspx_eval_h_panelGrid_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            out.write(_jsp_string5);
            if(_jspx_meth_h_selectManyCheckbox_0(_jspx_th_h_panelGrid_0, pageContext))
                return true;
            out.write(_jsp_string9);
            if(_jspx_meth_h_panelGrid_1(_jspx_th_h_panelGrid_0, pageContext))
                return true;
            out.write(_jsp_string22);
            if(_jspx_meth_h_panelGrid_8(_jspx_th_h_panelGrid_0, pageContext))
                return true;
            out.write(_jsp_string28);
        }
        if (_jspx_th_h_panelGrid_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_h_panelGrid_0.release();
            return true;
        }
        _jspx_th_h_panelGrid_0.release();
        return false;
    }

    /**
     * Renders the naming container for the form and all its content. Children in order: heading
     * text, separator, checkbox behavior and notificationPanel. A true result from any of them, or
     * SKIP_PAGE from this tag's end callback, goes straight back to _jspService, which then writes
     * nothing more.
     */
    private boolean _jspx_meth_f_subview_0(javax.servlet.jsp.PageContext pageContext)
        throws java.lang.Throwable
    {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        //  f:subview
        com.sun.faces.taglib.jsf_core.SubviewTag _jspx_th_f_subview_0 = new com.sun.faces.taglib.jsf_core.SubviewTag();
        _jspx_th_f_subview_0.setPageContext(pageContext);
        _jspx_th_f_subview_0.setParent(null);
        // Prefix added to the client id of every component below, for example
        // notificationView:failurePercentageEdit when no outer naming container applies.
        _jspx_th_f_subview_0.setId("notificationView");
        int _jspx_eval_f_subview_0 = _jspx_th_f_subview_0.doStartTag();
        if (_jspx_eval_f_subview_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            out.write(_jsp_string3);
            if(_jspx_meth_h_outputText_0(_jspx_th_f_subview_0, pageContext))
                return true;
            out.write(_jsp_string4);
            if(_jspx_meth_hx_outputSeparator_0(_jspx_th_f_subview_0, pageContext))
                return true;
            out.write(_jsp_string3);
            if(_jspx_meth_hx_behavior_0(_jspx_th_f_subview_0, pageContext))
                return true;
            out.write(_jsp_string3);
            if(_jspx_meth_h_panelGrid_0(_jspx_th_f_subview_0, pageContext))
                return true;
            out.write(_jsp_string2);
        }
        if (_jspx_th_f_subview_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_f_subview_0.release();
            return true;
        }
        _jspx_th_f_subview_0.release();
        return false;
    }

    /**
     * Runs once at class load, leaving the dependants list and function map null before any
     * request is served.
     */
    static 
    {
        _jspx_dependants = null;
        _jspx_fnmap = null;
    }
}
