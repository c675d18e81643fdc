/*
 * Builds and drives a dialog for replying to one selected event-log message. getUIComponent
 * assembles a panel box with the message text shown read-only, a reply textarea, a remove checkbox
 * and OK/Cancel buttons, and all of these use one inner Binder. When OK fires, Binder calls
 * okClicked, which sends the reply, the selected event and the checkbox state through UsmiService,
 * refreshes the shared collection, hides the dialog and turns the returned code into a localized
 * message in the portlet session. getUIComponent must run before okClicked, because rep_Content
 * and rmvBox are only created there.
 */
package com.ibm.usmi.console.eventLog.model;

import com.ibm.faces.component.html.HtmlCommandExButton;
import com.ibm.faces.component.html.HtmlPanelBox;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.eventLog.EventLogBean;
import com.ibm.usmi.console.eventLog.Log;
import com.ibm.usmi.console.faces.binding.BaseMethodBinding;
import com.ibm.usmi.console.faces.utils.UIFacesUtils;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.NavDialogTask;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.portlet.ErrorMessageHelper;
import com.ibm.usmi.console.widgets.utils.UsmcUIUtils;
import com.ibm.usmi.services.events.IEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.faces.application.Application;
import javax.faces.component.UIComponent;
import javax.faces.component.html.HtmlInputTextarea;
import javax.faces.component.html.HtmlOutputText;
import javax.faces.component.html.HtmlPanelGrid;
import javax.faces.component.html.HtmlSelectBooleanCheckbox;
import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.MethodNotFoundException;
import javax.faces.event.ActionEvent;
import javax.portlet.PortletRequest;
import javax.portlet.PortletSession;

@Copyright(
		"\n\nLicensed Materials - Property of IBM\n\n" +
		"(C) Copyright IBM Corp. 2012 All Rights Reserved.\n\n" +
		"US Government Users Restricted Rights - Use, duplication or\n" +
		"disclosure restricted by GSA ADP Schedule Contract with\n" +
		"IBM Corp.\n\n\n")
public class ReplyMessageDialogTask extends NavDialogTask
{
	/**
	 * Collection shared with the event list; replyMessage refreshes it after each reply so the
	 * list shows the change.
	 */
	private EventLogCollection m_collection = null;
	private String m_title = null;
    /**
     * Read once, when the task is built, from the thread context or the JVM default;
     * displayMessage uses it for every result message afterwards.
     */
    private Locale		mLocale = this.getLocale();

    private Logger mLogger = Log.logger;

    /**
     * One binding serves both buttons; its invoke tells them apart by comparing the clicked
     * component with okButton and cancelButton.
     */
    protected Binder binder = new Binder();

    protected FacesContext fc;
    protected Application app = null;
    /**
     * Insertion cursor: addComponent appends to whichever container was selected last, so the
     * order of setCurrentPanel and setDefaultPanel calls decides how components nest.
     */
    protected UIComponent currPanel = null;
    /**
     * Created in getUIComponent and read by okClicked, so it is null until the dialog has been
     * built.
     */
    protected HtmlInputTextarea rep_Content = null;
    protected HtmlPanelBox box;
    protected HtmlSelectBooleanCheckbox rmvBox = null;
    protected HtmlCommandExButton okButton = null;
    protected HtmlCommandExButton cancelButton = null;

    public final static String OK = "Ok";
    public final static String CANCEL = "Cancel";

    /**
     * Codes expected as the first element of the reply result; displayReplyMessage switches on
     * them, and a value with no case, such as 3, falls to the default branch.
     */
    private static final int RC_MSG_REPLY_SUCCESS = 0;
    private static final int RC_MSG_REPLY_ENDPOINT_NOT_FOUND = 1;
    private static final int RC_MSG_REPLY_SAP_NOT_FOUNT = 2;
    private static final int RC_MSG_REPLY_COMMAND_EXEC_FAILE = 4;
    private static final int UNKNOWN = 5;   // For UI, UNKNOWN covers any unrecognised response code

    public ReplyMessageDialogTask(String id, ClassLoader loader,
                           String bundle, EventLogCollection collection)
    {
        super(id, loader, bundle);

        m_collection = collection;
        // The title is resolved once at construction and returned unchanged by getTitle.
        m_title = EventLogBean.getString("MSG_REPLY");
    }

    // setCurrentPanel and setDefaultPanel are used to handle overall dialog box
    public void setCurrentPanel(UIComponent panel)
    {
        this.currPanel = panel;
    }
    
    public void setDefaultPanel()
    {
        this.currPanel = (UIComponent) this.box;
    }

    // To Add component to the current panel
    public void addComponent(UIComponent component)
    {
        // Children are appended in call order, which is also the order in which they are rendered.
        this.currPanel.getChildren().add(component);
    }

    public Object getUIComponent()
    {
        // The context and application are fetched again on every build, so they belong to the
        // current request.
        fc = FacesContext.getCurrentInstance();
        app = fc.getApplication();
        this.box = new HtmlPanelBox();
        this.box.setId("dialogBox");
        this.box.setWidth("400px");
        this.box.setLayout("pageDirection");

        this.setDefaultPanel();  // currPanel = this.box
        List<IEvent> events = getSelectEvents();
        // Anything other than exactly one selected event, for example two rows, yields an empty
        // box with no inputs or buttons.
        if (events.size() != 1){
            return this.box;
        }
        IEvent msgEvent = events.get(0);
        HtmlOutputText msgLabel = new HtmlOutputText();
        msgLabel.setValue(EventLogBean.getString("MSG_TEXT"));
        this.addComponent(msgLabel);

        HtmlInputTextarea msg_Content = new HtmlInputTextarea();
        msg_Content.setId("msgText");
        msg_Content.setValue(msgEvent.getText());
        msg_Content.setReadonly(true);
        msg_Content.setCols(70);
        msg_Content.setRows(4);
        this.addComponent(msg_Content);

        HtmlOutputText rep_Title = new HtmlOutputText();
        rep_Title.setId("tt_TitleLbl");
        rep_Title.setValue(EventLogBean.getString("MSG_REPLY_TIP"));
        this.addComponent(rep_Title);

        this.rep_Content = new HtmlInputTextarea();
        this.rep_Content.setId("replyText");
        this.rep_Content.setCols(70);
        this.rep_Content.setRows(5);
        this.addComponent(this.rep_Content);

        HtmlPanelGrid rmvgrid = new HtmlPanelGrid();
        rmvgrid.setColumns(2);
        rmvgrid.setId("rmvgrid");
        // The grid is added to the box first and then becomes the cursor, so the checkbox and its
        // label sit side by side in its two columns.
        this.addComponent(rmvgrid);
        this.setCurrentPanel(rmvgrid);        //currPanel = rmvgrid

        this.rmvBox = new HtmlSelectBooleanCheckbox();
        this.addComponent(this.rmvBox);

        HtmlOutputText rmv_Label = new HtmlOutputText();
        rmv_Label.setId("rmv_Label");
        rmv_Label.setValue(EventLogBean.getString("MSG_REMOVE_LABEL"));
        this.addComponent(rmv_Label);

        // Add Button
        this.setDefaultPanel();    // currPanel = this.box
        // The button box is configured here but attached later, inside the grid.
        HtmlPanelBox buttonBox = new HtmlPanelBox();
        buttonBox.setId("EdButtonBox");
        buttonBox.setStyleClass("panelBox");
        buttonBox.setAlign("right");

        HtmlPanelGrid grid = new HtmlPanelGrid();
        grid.setColumns(2);
        grid.setId("bboxgrid");
        // These four steps nest box, then grid, then button box, so both buttons land in the
        // right-aligned button box.
        this.addComponent(grid);
        this.setCurrentPanel(grid);

        this.addComponent(buttonBox);
        this.setCurrentPanel(buttonBox);

        // Both buttons carry the shared binder; the integer and boolean arguments are passed
        // unchanged to UsmcUIUtils.
        this.okButton = UsmcUIUtils.createAjaxifiedPanelDialogButton(fc, RC_MSG_REPLY_SUCCESS, 
        		UIFacesUtils.makeVariableName("OK"),EventLogBean.getString("Ok"),
                binder,true);
        this.okButton.setStyleClass("commandButton");
        this.addComponent(this.okButton);
        this.cancelButton = UsmcUIUtils.createAjaxifiedPanelDialogButton(fc, RC_MSG_REPLY_ENDPOINT_NOT_FOUND,
        		UIFacesUtils.makeVariableName(CANCEL),EventLogBean.getString("Cancel"),
                binder,true);
        this.cancelButton.setStyleClass("commandButton");
        this.addComponent(this.cancelButton);

        return this.box;
    }

    /*
     * Get the title
     */
    protected String getTitle()
    {
        return m_title;
    }

    /*
 * Get the weighting of this task in relation to all the other tasks available
 * for the current selection.
 */
    public int getUIWeight()
    {
        return 75;
    }

    /*
     * Returns UI type.
     */
    public int getTaskType()
    {
        return 4;
    }

    /**
     * Every target is cast to EventLogNode, so a target of another type throws ClassCastException;
     * null targets give an empty list.
     */
    private List<IEvent> getSelectEvents()
    {
        List<INavNode> targets = getTargets();
        List<IEvent> events = new ArrayList<IEvent>();

        if (targets != null)
        {
            // The guard avoids building the log string unless FINER logging is on.
            if (Log.logger.isLoggable(Level.FINER)) {
                Log.logger.finer(this.getClass().getName() + ": getSelectEvents(), target size: " + targets.size());
            }
            for(INavNode node:targets){
                events.add(((EventLogNode)node).getEvent());
            }
        }
        return events;
    }

    /**
     * Returns null unless exactly one event is selected; otherwise it returns the service's array,
     * whose first element is the return code.
     */
    private String[] replyMessage(String reply){
        String[] messageList = null;
        List<IEvent> events = getSelectEvents();
        if (events.size() != 1){
            return messageList;
        }
        IEvent msgEvent = events.get(0);
        // UsmiService replyMessage call
        messageList = UsmiService.EventLog.replyMessageEvent(reply, msgEvent, rmvBox.isSelected());

        // Need to refresh content to reflect change
        this.m_collection.refreshCollection();
        return messageList;
    }

    public void okClicked()
    {
        // The textarea value is cast directly to String, so it must be text or null.
        String reply = (String) this.rep_Content.getValue();
        String[] messageList;
        try
        {
            messageList = replyMessage(reply);
        } catch (RuntimeException re)
        {
            // A runtime failure becomes an empty array, so rc stays UNKNOWN (5) and the
            // unknown-failure message is shown.
            mLogger.severe(re.toString());
            messageList = new String[0];
        }
        // To hide the dialog box and display result
        this.hideDialog();
        displayReplyMessage(messageList);
    }

    public void cancelClicked()
    {
        // To hide the dialog box
        this.hideDialog();
    }

    public void displayReplyMessage(String[] messageList){
        int rc = UNKNOWN;
        if (messageList.length > 0)
            rc = Integer.valueOf(messageList[0]);
        switch(rc){
            case RC_MSG_REPLY_SUCCESS:
                displayMessage("MSG_REPLY_SUCCESS", null);
                break;
            case RC_MSG_REPLY_ENDPOINT_NOT_FOUND:
                displayMessage("MSG_REPLY_ENDPOINT_NOT_FOUND", null);
                break;
            case RC_MSG_REPLY_SAP_NOT_FOUNT:
                displayMessage("MSG_REPLY_SAP_NOT_FOUND", null);
                break;
            case RC_MSG_REPLY_COMMAND_EXEC_FAILE:
                String IBMiMsg = "";
                // Elements after the code are joined with a trailing newline each: {"4","A","B"}
                // gives "A\nB\n", which is wrapped in pre tags and passed as the message
                // parameter.
                for (int i = 1; i < messageList.length; i++){
                    IBMiMsg += messageList[i] + "\n";
                }
                displayMessage("MSG_REPLY_COMMAND_EXEC_FAILE",new String[] { "<pre>"+IBMiMsg+"</pre>"});
                break;
            default:
                // Unknown or unrecognised return code
                displayMessage("MSG_REPLY_FAILE_UNKNOWN",null);
        }
    }

    //Start: Binder Class
    private class Binder extends BaseMethodBinding
    {
        /*
    * Called by the framework when an action is invoked for this MethodBinding.
    */
        public Object invoke(FacesContext context, Object[] parms) throws EvaluationException,MethodNotFoundException
        {
            try
            {
                // Get component of event
                UIComponent comp = ((ActionEvent) parms[0]).getComponent();

                if (comp == okButton)
                {
                    okClicked();
                } else if (comp == cancelButton)
                {
                    cancelClicked();
                }
            } catch (Exception iee)
            {
                // Any exception, cast failures included, is logged as SEVERE and swallowed, and
                // the method always returns null.
                mLogger.severe(iee.toString());
            }
            return null;
        }
    }


   // util method to get Locale
    public static Locale getLocale()
    {
        // Uses the locale of the current thread context when there is one, otherwise the JVM
        // default.
        if (ThreadContextService.getCurrent() != null) {
            return ThreadContextService.getCurrent().getLocale();
        } else {
            return Locale.getDefault();
        }
    }

    public static PortletSession getCurrentSession() {
        // Assumes the current external request is a PortletRequest; the session it returns
        // receives the displayed messages.
        return ((PortletRequest) FacesContext.getCurrentInstance().getExternalContext().getRequest()).getPortletSession();
    }

    public void displayMessage(String key,String[] param){
        // Resolves the key with its parameters in mLocale and posts the text to the current
        // portlet session.
        ErrorMessageHelper.displayMessage(getCurrentSession(), EventLogBean.getString(key, param, mLocale));
    }

}
