/*
 * Dialog task that asks for confirmation before ending user console sessions. The sessions come
 * either from the array constructor or, when the dialog is built for a single User target, from
 * that user's first session. getDialog wraps them in an EndUserSessionBean and builds a line of
 * text above a Yes/Cancel button row whose listeners both act through that bean. The task targets
 * User resources, is tied to the manage-users permission ID, and reports a different targeting
 * value depending on whether sessions are set.
 */
package com.ibm.usmi.console.security.task;

import com.ibm.faces.component.html.HtmlCommandExButton;
import com.ibm.faces.component.html.HtmlPanelBox;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.navigator.model.NavLocale;
import com.ibm.usmi.console.security.EndUserSessionBean;
import com.ibm.usmi.console.security.StringFetcher;
import com.ibm.usmi.console.security.mb.EndUserSessionMethodBinding;
import com.ibm.usmi.console.utils.DefaultDialogTask;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.security.IUser;
import com.ibm.usmi.services.security.IUserSession;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.List;
import java.util.Locale;

import javax.faces.component.UIComponent;
import javax.faces.component.html.HtmlOutputText;

/**
 * Task that ends user console sessions.
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2010, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public final class EndUserConsoleSession extends DefaultDialogTask
    {
    
        /** Task ID for ending an end user's console session */
        public static final String TASK_ID =
            "com.ibm.usmi.console.security.task.EndUserConsoleSession";
        
        /** Yes button ID */
        public static final String YES_BUTTON_ID = "END_USER_SESS_YES_BUTTON";
        
        /** No button ID */
        public static final String NO_BUTTON_ID = "END_USER_SESS_NO_BUTTON";
        
        /** Modal dialog ID */
        private static final String DIALOG_BOX_ID = "END_USER_SESS_BOX";
        
        /** Button box ID */
        private static final String BUTTONS_BOX_ID = "END_USER_SESS_BUTTONS_BOX";
        
        /** Sort weight. */
        private static final int SORT_WEIGHT = 50;
        

        /** Targeting specification for this task */
        private static volatile ResourceListCriteria s_criteria;
        
        /**
         * Sessions to end. Null after the default constructor until getDialog sees exactly one
         * target; getDialog reads its length, and isTargeted only tests it for null.
         */
        private IUserSession[] m_sessions;
        
        /**
         * Default constructor
         */
        public EndUserConsoleSession()
        {
            super();

        }
        
        /**
         * Constructor for one or more specific user sessions
         * @param sessions user sessions
         */
        public EndUserConsoleSession(IUserSession[] sessions)
        {
            // Keeps the caller's array as given; getDialog replaces it only when the context has
            // exactly one target.
            m_sessions = sessions;
        }
        
        
        /**
         * {@inheritDoc}
         */
        public String getContextChooserDescription(final Locale loc)
        {
            return "";
        }

        /**
         * {@inheritDoc}
         */
        public String getDescription(final Locale loc)
        {
            return StringFetcher.getString("END_USER_SESSION_TASK_DESC");
        }

        /**
         * {@inheritDoc}
         */
        public ResourceListCriteria getTargetSpec()
        {
            // Built on the first call and then shared by all instances through the static field;
            // two threads racing here may each build one, but both hold the same single User
            // filter.
            if (s_criteria == null)
            {
                ResourceListCriteria criteria = new ResourceListCriteria();
                criteria.addResourceFilter(new ResourceFilter(
                          "User"));
                s_criteria = criteria;
            }

            return s_criteria;
        }

        /**
         * {@inheritDoc}
         */
        public String getTaskID()
        {
            return TASK_ID;
        }

        /**
         * {@inheritDoc}
         */
        public String getTitle(final Locale loc)
        {
            return StringFetcher.getString("END_USER_SESSION_TASK_TITLE");
        }
        
        /**
         * Returns the text of the title.
         * 
         * @param context
         *            A {@link IUserInterfaceActivationContext UserInterface}
         *            activation context associated to the launched Task ({
         *            <code>this</code>}).
         * 
         * @return The title text.
         */
        protected String getDialogTitle(
            final IUserInterfaceActivationContext context)
        {
            // The context is not used; the title follows the locale of the current navigation
            // request from NavLocale.
            return getTitle(NavLocale.current());
        }       
        
        /**
         * Returns the composite dialog object. 
         * @param context system info needed for the dialog
         * @return dialog dialog object composite
         */
        @SuppressWarnings("unchecked")
        protected UIComponent getDialog(
            final IUserInterfaceActivationContext context)
        {   
            
            // With exactly one target, that target must be an IUser. Only its first session is
            // taken, if it has one. With null or several targets, m_sessions keeps
            // whatever the constructor set, so it must be non-null for the lines below.
            List<IManageableElement> mes = context.getTargets();
            if (mes != null ) {
                if (mes.size() == 1) {
                    IUser user = (IUser) mes.get(0);
                    IUserSession[] userSessions = user.getUserSessions();
                    m_sessions = userSessions != null && userSessions.length > 0
                        ? new IUserSession[] {userSessions[0]} : new IUserSession[0];
                }
            }

            // One bean is shared by both buttons' listeners, so it carries the session list for
            // whichever button is pressed.
            final EndUserSessionBean bean = new EndUserSessionBean(m_sessions);
                            
            final HtmlPanelBox buttonsBox = new HtmlPanelBox();
            buttonsBox.setId(BUTTONS_BOX_ID);
            buttonsBox.setLayout("lineDirection");
            
            HtmlOutputText text = new HtmlOutputText();
            // Exactly one session gives the singular confirmation; zero or several give the plural
            // text. For example, a lone target user with no sessions leaves an empty array, so the
            // plural confirm text is shown.
            if (m_sessions.length == 1)
                text.setValue(StringFetcher.getString("END_USER_SESSION_CONFIRM"));
            else
                text.setValue(StringFetcher.getString("END_USER_SESSIONS_CONFIRM"));
                       
            final HtmlCommandExButton yesButton = new HtmlCommandExButton();
            yesButton.setType("submit");
            // The button label is plural only above one session, so the empty case from the
            // single-user path gets the plural question but the singular button label.
            if (m_sessions.length > 1)
                yesButton.setValue(StringFetcher.getString("END_USER_SESSIONS_BUTTON_TEXT"));
            else
                yesButton.setValue(StringFetcher.getString("END_USER_SESSION_BUTTON_TEXT"));
            yesButton.setStyleClass("commandButton");
            yesButton.setId(YES_BUTTON_ID);
            yesButton.setActionListener(new EndUserSessionMethodBinding(bean));
            
            final HtmlCommandExButton noButton = new HtmlCommandExButton();
            noButton.setType("submit");
            noButton.setValue(StringFetcher.getString("CANCEL"));
            noButton.setStyleClass("commandButton");
            noButton.setId(NO_BUTTON_ID);
            // The Cancel button gets its own EndUserSessionMethodBinding over the same bean as
            // Yes; the two buttons differ only in ID and label.
            noButton.setActionListener(new EndUserSessionMethodBinding(bean));
            
            // The buttons sit side by side in the lineDirection box, which is then stacked under
            // the confirmation text in the centred pageDirection box returned as the dialog.
            buttonsBox.getChildren().add(yesButton);
            buttonsBox.getChildren().add(noButton);
            final HtmlPanelBox box = new HtmlPanelBox();
            box.setId(DIALOG_BOX_ID);
            box.setLayout("pageDirection");
            box.setAlign("center");

            box.getChildren().add(text);     
            box.getChildren().add(buttonsBox);

            return box;
    
        }

        /**
         * {@inheritDoc}
         */
        public boolean isCustomTask()
        {
            return false;
        }

        /**
         * {@inheritDoc}
         */
        public int getUIWeight()
        {
            return 76;
        }

        /**
         * {@inheritDoc}
         */
        public int getUISortWeight()
        {
            return SORT_WEIGHT;
        }
        
        /**
         * {@inheritDoc}
         */
        public String getPermissionId()
        {
            // Same category and manage-users permission ID as the other security tasks shown,
            // EditUserProperties and ExtendedUserAttributesTabTask.
            return "com.ibm.usmi.console.security.task.manageusers";
        }
        
        public String getCategory()
        {
            return "SecurityPermission";
        }
        
        /**
         * Overrides to prevent this task from appearing in the ContextMaps.
         * 
         * @return false
         */
        public boolean isTaskMapEntry()
        {
            return false;
        }
        
        public boolean isHidden()
        {
            return false;
        }

        public boolean isMultiTargeted()
        {
            return false;
        }

        /**
         * Returns 3 once m_sessions is non-null, otherwise 1. Because getDialog assigns m_sessions
         * for a single target, a default-constructed instance switches from 1 to 3 after its
         * dialog is built.
         */
        public int isTargeted()
        {          
            if (m_sessions != null){
               return 3;
            }
            return 1;
        }
}
