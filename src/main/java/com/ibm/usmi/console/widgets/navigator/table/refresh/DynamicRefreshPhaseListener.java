/*
 * Serves partial table refreshes and some form housekeeping in a portlet-hosted JSF application,
 * as a phase listener that runs around every lifecycle phase. Before phases, it sets the view
 * locale and temporarily hides a form's first AJAX-able panel during validation while a panel
 * dialog is shown, shows it again before rendering, and shares that state through a Hashtable
 * field keyed by portlet session id plus form client id. After phases, it prunes faces messages,
 * turns "fp" requests into an immediate render with a marker body, and copies the refresh
 * parameters of an action request into render parameters. On the following render request it
 * drains the matching changes from the session's DynamicRefreshQueue. It then writes a tag-wrapped
 * response in which afterPhase emits the header and update info, updateRow emits one row of
 * JSON-described cells, and renderFooter emits the footer, with encodeAjaxPartial rendering each
 * component subtree.
 */
package com.ibm.usmi.console.widgets.navigator.table.refresh;

import com.ibm.faces.component.UIColumnEx;
import com.ibm.faces.component.UIScriptCollector;
import com.ibm.faces.renderkit.html_extended.Utils;
import com.ibm.faces.util.AjaxUtil;
import com.ibm.logging.icl.Level;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.faces.component.HtmlEnhancedDataTable;
import com.ibm.usmi.console.faces.component.UIMessageBox;
import com.ibm.usmi.console.faces.model.EnhancedDataModel;
import com.ibm.usmi.console.faces.utils.UIFacesUtils;
import com.ibm.usmi.console.faces.utils.UIUtils;
import com.ibm.usmi.console.portlet.ErrorMessageHelper;
import com.ibm.usmi.console.refresh.DynamicRefreshQueue;
import com.ibm.usmi.console.utils.LogUtils;
import com.ibm.usmi.console.widgets.UIUsmcForm;
import com.ibm.usmi.console.widgets.form.FormBean;
import com.ibm.usmi.console.widgets.messagebox.MessageBoxBean;
import com.ibm.usmi.console.widgets.utils.UsmcUIUtils;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.faces.FactoryFinder;
import javax.faces.component.UIComponent;
import javax.faces.component.UIData;
import javax.faces.component.UIViewRoot;
import javax.faces.context.ExternalContext;
import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;
import javax.faces.event.PhaseEvent;
import javax.faces.event.PhaseId;
import javax.faces.event.PhaseListener;
import javax.faces.render.RenderKit;
import javax.faces.render.RenderKitFactory;
import javax.portlet.ActionResponse;
import javax.portlet.PortletRequest;
import javax.portlet.PortletSession;
import javax.portlet.RenderResponse;
import javax.servlet.http.HttpServletResponse;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Phase listener that serves resource navigator dynamic refresh requests.
 * It reads the changes for a table from the DynamicRefreshQueue and writes
 * the updated rows and the table footer as markup in the response.
 */
public class DynamicRefreshPhaseListener
	implements PhaseListener
{
	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Exemplar\n\n(C) Copyright Exemplar Ltd. 2008, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExemplar Ltd.\n\n\n";

	//
	//  Special row and column JSON keys
	//
	public static final String ROW_CLASS_KEY = "RowClass";
	/**
	 * RowNumber carries the row index within the current page, not the view index, and RowClass is
	 * only present when the table defines row classes.
	 */
	public static final String ROW_NUMBER_KEY = "RowNumber";
	
	/**
	 * Keys of the per-column JSON that updateRow writes into each cellinfo element; every key
	 * except the class and attributes keys is added only when the column's matching property is
	 * non-null.
	 */
	public static final String COLUMN_CLASS_KEY = "ColumnClass";
	public static final String COLUMN_ATTRIBUTES_KEY = "ColumnAttributes";
	public static final String COLUMN_INDEX_KEY = "ColumnIndex";
	public static final String COLUMN_ALIGN_KEY = "ColumnAlign";
	public static final String COLUMN_STYLE_KEY = "ColumnStyle";
	public static final String COLUMN_NOWRAP_KEY = "ColumnNowrap";
	public static final String COLUMN_HEIGHT_KEY = "ColumnHeight";
	public static final String COLUMN_WIDTH_KEY = "ColumnWidth";
	public static final String COLUMN_CONTEXTMENU_KEY = "ColumnContextMenu";
	
	//
	//  XML Response Markup    
	//
    public static final String TAG_REFRESH_START = "<head title=\"REFRESHcontent\">";
    /**
     * Start and end tags are written as matching pairs, so any new section must write both to keep
     * the client's parser in step.
     */
    public static final String TAG_REFRESH_END = "</head>";
    public static final String TAG_TABLE_UPDATE_START = "<tableupdate>";
    public static final String TAG_TABLE_UPDATE_END = "</tableupdate>";
    public static final String TAG_UPDATE_INFO_START = "<updateinfo>";
    public static final String TAG_UPDATE_INFO_END = "</updateinfo>";
    //
    public static final String TAG_UPDATE_ROW_START = "<updaterow>";
    public static final String TAG_UPDATE_ROW_END = "</updaterow>";
    public static final String TAG_ROW_LIST_START = "<rowlist>";
    public static final String TAG_ROW_LIST_END = "</rowlist>";
    public static final String TAG_ROW_START = "<row>";
    public static final String TAG_ROW_END = "</row>";
    public static final String TAG_ROW_INFO_START = "<rowinfo>";
    public static final String TAG_ROW_INFO_END = "</rowinfo>";
    //
    public static final String TAG_CELL_LIST_START = "<celllist>";
    public static final String TAG_CELL_LIST_END = "</celllist>";
    public static final String TAG_CELL_START = "<cell>";
    public static final String TAG_CELL_END = "</cell>";
    public static final String TAG_CELL_INFO_START = "<cellinfo>";
    public static final String TAG_CELL_INFO_END = "</cellinfo>";
    public static final String TAG_RENDERED_CELL_START = "<renderedcell>";
    public static final String TAG_RENDERED_CELL_END = "</renderedcell>";
    //
    public static final String TAG_UPDATED_FOOTER_START = "<updatedfooter>";
    public static final String TAG_UPDATED_FOOTER_END = "</updatedfooter>";
    public static final String TAG_RENDERED_FOOTER_START = "<renderedfooter>";
    public static final String TAG_RENDERED_FOOTER_END = "</renderedfooter>";
	public static final String TAG_RENDERED_FOOTER_BEHAVIORS_START = "<footerbehaviors>";
	public static final String TAG_RENDERED_FOOTER_BEHAVIORS_END = "</footerbehaviors>";
	
	private final static String SOURCE_PHASE_LISTENER = "DynamicRefreshPhaseListener";

	/** Version ID for serialization. */
	private static final long serialVersionUID = 4330173174553560913L;

	// Portlet session ids and form client ids whose first AJAX-able panel was hidden during validation
	private Hashtable<String, Boolean> m_unrenderedFirstAjaxablePanelForForm = new Hashtable<String, Boolean>();

	/**
	 * Get the Phase Id to tell us what moment in time to call this class.
	 * We want this to run before, after, and in between everything else we do.
	 * 
	 * @return PhaseId, which in this case is PhaseId.ANY_PHASE.
	 */
	public PhaseId getPhaseId() {
		// With ANY_PHASE, beforePhase and afterPhase are called around every lifecycle phase,
		// which is why both branch on event.getPhaseId() before doing anything.
		return PhaseId.ANY_PHASE;
	}

	/**
	 * A convenience method to encapsulate the code that looks through the
	 * session attributes, finds the queue object, and returns it to the 
	 * caller.
	 * 
	 * @param request Our PortletRequest object
	 * @return DynamicRefreshQueue, the object that contains all the info
	 * 					                   about changes represented as refresh
	 * 					                   event objects
	 */
	public DynamicRefreshQueue getChangeQueue(PortletRequest request) {
		// The queue is found by scanning the application-scope attribute names for an exact match,
		// and the result stays null when no attribute of that name exists.
		DynamicRefreshQueue queue = null;
		String name = null;
		// Application scope of the portlet session is shared by all portlets in that session, so
		// every table in the session reads the same queue.
		Enumeration enumeration = request.getPortletSession().getAttributeNames(PortletSession.APPLICATION_SCOPE);
		while (enumeration.hasMoreElements()) {
			name = (String) enumeration.nextElement();
			// A compareTo result of zero means the strings are equal, so only the exact attribute
			// name "DynamicRefreshQueue" matches.
			if(name.compareTo("DynamicRefreshQueue") == 0){
				queue = (DynamicRefreshQueue) request.getPortletSession().getAttribute(name, PortletSession.APPLICATION_SCOPE);
				break;
			}
		}
		
		// Callers receive null when the session holds no queue.
		return queue;
	}

	/**
	 * The event that gets run prior to the actual phases of the life cycle.
	 * Sets the locale of the view on restore, and hides the first AJAX-able
	 * panel of the form during validation while a panel dialog is shown,
	 * restoring it before rendering.
	 * 
	 * @param event A PhaseEvent object
	 */
	public void beforePhase(final PhaseEvent event) {
		// The locale is set at the start of RESTORE_VIEW, and only when a view root already
		// exists; otherwise nothing is done in this phase.
		if (event.getPhaseId() == PhaseId.RESTORE_VIEW) {
			FacesContext context = event.getFacesContext();
			UIViewRoot root = context.getViewRoot();
			if(root != null){
				root.setLocale(UIFacesUtils.getLocale(context));
			}
		}
		else if (event.getPhaseId() == PhaseId.PROCESS_VALIDATIONS) {
		    // While a panel dialog is shown, temporarily hide the first AJAX-able panel of the form.
	        UIUsmcForm formInView = UIUsmcForm.getFormInView();
	        // Without a form in the view, or without a bean whose panel dialog is showing, nothing
	        // is hidden and nothing is recorded.
	        if (formInView != null) {
	            FormBean formBeanInView = UIUsmcForm.getFormBeanInView();	         
                if (formBeanInView != null && formBeanInView.isShowPanelDialog()) {     
        	        UIComponent firstAjaxablePanel = formBeanInView.findFirstAJAXablePanelInForm(formInView, false, false);
                    if (firstAjaxablePanel != null) {
                        // The session id and form client id are recorded so the RENDER_RESPONSE
                        // branch can show the panel again. One listener instance serves all requests,
                        // so this state lives in a synchronized Hashtable keyed by session and form.
                        m_unrenderedFirstAjaxablePanelForForm.put(UsmcUIUtils.getPortletSession(event.getFacesContext()).getId() + formBeanInView.getClientId(), true);
                        // Standard JSF skips validation of components that are not rendered, so
                        // hiding the panel here keeps its inputs out of this validation pass.
                        firstAjaxablePanel.setRendered(false);
        	        }
                }
	        }	    
		}
		else if (event.getPhaseId() == PhaseId.RENDER_RESPONSE) {
            // Now that render phase is called, put back the first AJAXable panel to be rendered for this form.
            UIUsmcForm formInView = UIUsmcForm.getFormInView();
            if (formInView != null) {
                FormBean formBeanInView = UIUsmcForm.getFormBeanInView();
                if (formBeanInView != null) {
                    // This key must be built exactly as in the PROCESS_VALIDATIONS branch, session
                    // id followed by form client id, or the recorded entry would never be found.
                    String formKey = UsmcUIUtils.getPortletSession(event.getFacesContext()).getId() + formBeanInView.getClientId();
                    Boolean originallyRendered = m_unrenderedFirstAjaxablePanelForForm.get(formKey);
                    // A missing entry means the panel was not hidden for this session and form, so
                    // its rendered flag is left as it is.
                    if (originallyRendered != null) {
                        if (originallyRendered.booleanValue() == true) {
                            UIComponent firstAjaxablePanel = formBeanInView.findFirstAJAXablePanelInForm(formInView, false, false);
                            // The panel is looked up again because only the key, not the
                            // component, was stored; the entry is removed even when the lookup
                            // finds nothing.
                            if (firstAjaxablePanel != null)
                                firstAjaxablePanel.setRendered(true);
                        }
                        
                        // Finished restoring the panel, remove the record of the form id.
                        m_unrenderedFirstAjaxablePanelForForm.remove(formKey);
                    }
                }
            }
		}
	}
	
	/**
	 * The event that gets run after of the actual phases of the life cycle.
	 * For resource navigator dynamic refresh requests, renders only the
	 * changed table rows and the footer, and removes the handled changes
	 * from the change queue.
	 * 
	 * @param event A PhaseEvent object
	 */
	public void afterPhase(final PhaseEvent event) {
		final String methodName = "afterPhase";
		if (Log.logger.isEnabled(Level.FINER)) {
			LogUtils.entering(Log.logger, this.getClass(), methodName);
		}

		// Without a faces context no phase can be handled, so the method logs and returns at once.
		FacesContext context = event.getFacesContext();
		if (context == null) {
		    if (Log.logger.isEnabled(Level.INFO)) {
				LogUtils.info(Log.logger, this.getClass(), methodName, "context==null");
			}
		    if (Log.logger.isEnabled(Level.FINER)) {
				LogUtils.exiting(Log.logger, this.getClass(), methodName);
			}
		    return;
		}

        //
        //  Do FP request pre-processing
        //
        if (event.getPhaseId() == PhaseId.APPLY_REQUEST_VALUES) {
			// For an fp request this calls renderResponse, so the remaining phases are skipped and
			// the next afterPhase call comes at RENDER_RESPONSE.
			doFpRequest(context);
			
			// After the panel dialog was hidden, clear the marked submitted values
			// of the first AJAX-able panel once.
			if (ThreadContextService.getCurrent() != null) {
		        // This clearing runs only when a current thread context exists and the form's bean
		        // is flagged as on its first render after the panel dialog was hidden.
		        UIUsmcForm formInView = UIUsmcForm.getFormInView();
		        if (formInView != null) {		                
                    FormBean formBeanInView = UIUsmcForm.getFormBeanInView();
                    if (formBeanInView != null && formBeanInView.isFirstRenderAfterHidingPanelDialog()) {
           	            // The flag is reset before the clearing, so the submitted values are
           	            // cleared only once per hiding of the dialog.
           	            formBeanInView.setFirstRenderAfterHidingPanelDialog(false);
           	            UIComponent firstAjaxablePanel = formBeanInView.findFirstAJAXablePanelInForm(formInView, true, false);
           	            if (firstAjaxablePanel != null)
                            UIFacesUtils.clearMarkedSubmittedValues(firstAjaxablePanel);
                    }
		        }
    		}
        }
        else if (event.getPhaseId() == PhaseId.PROCESS_VALIDATIONS) {
            // After validation only the message bean is adjusted, and the method always returns
            // here, so nothing below runs for this phase.
            MessageBoxBean messageBoxBean = ErrorMessageHelper.getMessagingBean(context);
			if(messageBoxBean != null) {
    			if (AjaxUtil.isAjaxRequest(context)) {
    				UIComponent messageBox = UIFacesUtils.findComponentInRoot(UIMessageBox.class);
    				// For an AJAX request, messages are pruned only when the page has no message
    				// box or this AJAX request does not render it.
    				if ((messageBox == null) ||(!AjaxUtil.isRendered(context, messageBox))) {
                        FormBean formBeanInView = UIUsmcForm.getFormBeanInView();
                        // Without a panel dialog the request is treated as a whole-page refresh,
                        // which is passed to removeFacesMessages and also decides whether the
                        // message container is refreshed.
                        boolean wholePageFullRefresh = !formBeanInView.isShowPanelDialog();
    			        messageBoxBean.removeFacesMessages(wholePageFullRefresh);
    			        if (wholePageFullRefresh) {
        			        Iterator it = context.getClientIdsWithMessages();
        			        // The message box container is only asked to refresh when at least one
        			        // component client id still has messages queued.
        			        if (it.hasNext()) {
                                // Refresh the message box container when there are messages to show
                                UsmcUIUtils.dynamicRefreshRequestContainer(context, messageBoxBean.getPanelGridId());
        			        }
    			        }		
    				}
    			}
    			else { 
                    // A non-AJAX request uses the no-argument removeFacesMessages instead.
                    messageBoxBean.removeFacesMessages();
    			}
			}	
	        return;
        }

		// Past this point only APPLY_REQUEST_VALUES and RENDER_RESPONSE are handled; every other
		// phase just logs its exit.
		if ((event.getPhaseId() != PhaseId.APPLY_REQUEST_VALUES)
			&& (event.getPhaseId() != PhaseId.RENDER_RESPONSE)) {
			if (Log.logger.isEnabled(Level.FINER)) {
				LogUtils.exiting(Log.logger, this.getClass(), methodName);
			}
			return;
		}

		if (Log.logger.isEnabled(Level.INFO)) {
			LogUtils.info(Log.logger, this.getClass(), methodName, "after phase: " + event.getPhaseId());
		}

		ExternalContext externalContext = context.getExternalContext();
		if (externalContext == null) {
			if (Log.logger.isEnabled(Level.INFO)) {
				LogUtils.info(Log.logger, this.getClass(), methodName, "externalContext == null");
			}
			if (Log.logger.isEnabled(Level.FINER)) {
				LogUtils.exiting(Log.logger, this.getClass(), methodName);
			}
			return;
		}

		//
		//  Handle Action Response (not Render Response)
		//
		if ((externalContext.getResponse()) instanceof ActionResponse) {
			// In the portlet action phase no markup can be written to the response, so this branch
			// only adjusts the queue and sets render parameters.
			ActionResponse response = (ActionResponse) externalContext.getResponse();
			
			if (event.getPhaseId() == PhaseId.APPLY_REQUEST_VALUES) {
				PortletRequest request = (PortletRequest) externalContext.getRequest();
				// A request without the "$$ajaxmode" parameter is handled as a full submit, which
				// switches an active change queue to inactive.
				String ajaxmode = request.getParameter("$$ajaxmode");
				if (ajaxmode == null) { // full submit?
					// A full submit deactivates the change queue.
					if (Log.logger.isEnabled(Level.INFO)) {
						LogUtils.info(Log.logger, this.getClass(), methodName, "Full submit?");
					}
					DynamicRefreshQueue queue = getChangeQueue(request);
					if (queue != null && queue.isActive()) {
						queue.setActive(false);
					}
				}
	            
				// Requests without "resnavDynamicRefresh" stop here, so only navigator refresh
				// requests get their parameters forwarded.
				if(request.getParameter("resnavDynamicRefresh") == null){
	                if (Log.logger.isEnabled(Level.INFO)) {
	                	LogUtils.info(Log.logger, this.getClass(), methodName, "Not a resource navigator dynamic refresh request.");
	                }
	                if (Log.logger.isEnabled(Level.FINER)) {
	                	LogUtils.exiting(Log.logger, this.getClass(), methodName);
	                }
	                return;
	            }
	            
				// Render parameters set on an ActionResponse reach the following render request,
				// where the RENDER_RESPONSE branch reads "dynamicRefreshComponentId" and "source"
				// back from the request.
				response.setRenderParameter("dynamicRefreshComponentId", request.getParameter("dynamicRefreshComponentId"));
				response.setRenderParameter("source", request.getParameter("source"));

				if (Log.logger.isEnabled(Level.FINER)) {
					LogUtils.exiting(Log.logger, this.getClass(), methodName);
				}
				return;
			}
			else {			
				// A render-phase event that still sees an ActionResponse has nothing to write, so
				// it only logs and returns.
				if (Log.logger.isEnabled(Level.INFO)) {
					LogUtils.info(Log.logger, this.getClass(), methodName, "externalContext.getResponse() instanceof ActionResponse");
				}
				if (Log.logger.isEnabled(Level.FINER)) {
					LogUtils.exiting(Log.logger, this.getClass(), methodName);
				}
				return;
			}
		}
		
		//
		//  Handle Render Response
		//
		PortletRequest request = (PortletRequest) externalContext.getRequest();

		// An fp request gets only the marker body and returns without writing any table markup.
		if (isFpRequest(context)) {
		    writeFpRequestResponse(context);
			return;
		}

		// All other render requests are ignored unless the "resnavDynamicRefresh" parameter is
		// present.
		if(request.getParameter("resnavDynamicRefresh") == null){
            if (Log.logger.isEnabled(Level.INFO)) {
            	LogUtils.info(Log.logger, this.getClass(), methodName, "Not a resource navigator dynamic refresh request.");
            }
            if (Log.logger.isEnabled(Level.FINER)) {
            	LogUtils.exiting(Log.logger, this.getClass(), methodName);
            }
            return;
        }

		// The table is found by searching from the view root, so a missing root ends the request
		// with no output.
		UIViewRoot root = context.getViewRoot();
		if(root == null){
            if (Log.logger.isEnabled(Level.INFO)) {
            	LogUtils.info(Log.logger, this.getClass(), methodName, "viewRoot == null");
            }
            if (Log.logger.isEnabled(Level.FINER)) {
            	LogUtils.exiting(Log.logger, this.getClass(), methodName);
            }
            return;
        }
        
        String componentId = request.getParameter("dynamicRefreshComponentId");
        if (Log.logger.isEnabled(Level.INFO)) {
        	LogUtils.info(Log.logger, this.getClass(), methodName, ">>>>>> componentId=" + componentId);
        }
        // replaceAll treats the root client id as a regular expression and removes every match of
        // it, leaving an id that Utils.findComponent resolves from the root.
        UIComponent component = Utils.findComponent(root, componentId.replaceAll(root.getClientId(context), ""));
        // Only an HtmlEnhancedDataTable is refreshed; any other component, or no component, ends
        // the request with nothing written.
        if(component != null && (component instanceof HtmlEnhancedDataTable)){
            HtmlEnhancedDataTable table = (HtmlEnhancedDataTable) component;
            if (Log.logger.isEnabled(Level.INFO)) {
            	LogUtils.info(Log.logger, this.getClass(), methodName, "<<<<<<<<<< Got table: " + componentId + " >>>>>>>>>>>>>>");
            }

			String source = request.getParameter("source");
            if (Log.logger.isEnabled(Level.INFO)) {
            	LogUtils.info(Log.logger, this.getClass(), methodName, ">>>>>> source=" + source);
            }
           
            DynamicRefreshQueue queue = getChangeQueue(request);
            // Only ResNavNodeChange entries whose source matches the request parameter are taken,
            // so changes for other sources stay in the queue.
            List<ResNavNodeChange> list = queue.getChangesOfTypeAndSource(ResNavNodeChange.class, source);            

            //
            // No changes no dice
            //
			boolean isFullTableUpdated = false;
            
            // Holds the distinct view row indices to re-render, kept in the order they were first
            // seen across all changes.
            List<Integer> rowUpdateList = new LinkedList<Integer>();
            int newNumberOfRows = 0;
            boolean updateFooter = false;
            for(ResNavNodeChange nodeChange : list)
            {
                // Changes of type 21 carry a view row range and a page row count, while any other
                // type only asks for the footer to be refreshed.
                if(nodeChange.getChangeType() == 21)
                {
    				//
    				// Queue the visible row indices of the table to be refreshed
    				//
                    if(!isFullTableUpdated)
                    {
        				// Both bounds must be non-negative; otherwise the change adds no rows and
        				// does not set updateFooter, although its page row count is still read.
        				int firstTableRow = nodeChange.getFirstViewRowIndex();
        				int lastTableRow = nodeChange.getLastViewRowIndex();
		
        				if (firstTableRow >= 0 && lastTableRow >= 0) {
        					// The range is inclusive and duplicates are skipped, for example a
        					// change for rows 10 to 14 followed by one for 12 to 16 gives 10, 11,
        					// 12, 13, 14, 15, 16.
        					for (int i = firstTableRow; i <= lastTableRow; i++) {
        						if (!rowUpdateList.contains(new Integer(i))) {
        							rowUpdateList.add(new Integer(i));
        						}
        					}
        					
        					// Once the distinct row count equals the page size, later ranges are
        					// skipped, for example with 10 rows per page the ranges 0 to 4 and 5
        					// to 9 together fill the page.
        					if(rowUpdateList.size() == table.getRows())
        					{
        					    isFullTableUpdated = true;
        					}
        					
        					updateFooter = true;
        				}
                    }
                    
                    // When several changes have type 21, the page row count of the last one is the
                    // one reported as NewRowCount.
                    newNumberOfRows = nodeChange.getPageRowCount();
                }
                else
                {
                    updateFooter = true;
                }
				// Every matched change is removed by id whatever its type, so it is served only
				// once even when its rows were skipped.
				queue.removeFirstChangeWithId(nodeChange.getId());
            }

            // With no rows and no footer request, the method returns without writing a body at
            // all.
            if (rowUpdateList.isEmpty() && !updateFooter) {
                if (Log.logger.isEnabled(Level.FINER)) {
        			LogUtils.exiting(
					Log.logger,
        			this.getClass(),
        			methodName,
        			"No data to refresh found!.  isFullTableUpdated: "
				+ isFullTableUpdated);
        		}
                if (Log.logger.isEnabled(Level.FINER)) {
                	LogUtils.exiting(Log.logger, this.getClass(), methodName);
                }
        		return;
            }

		   	/*
		   	 Data update XML response:

	        <head title="REFRESHcontent">
	        	<tableupdate>
	        		
	        		<updateinfo>
	        			{ 
						 "Source":"Source1",
						 "ChangeType":21,
						 "NewRowCount":6  // optional
						}
	        		</updateinfo>
	    	
		    		<updaterow> // for each visible and changed row
		    			<rowlist>
		    				<row>						
		    					<rowinfo>
		    						{
									 "RowNumber":4,
									 "RowClass":"tableRowOdd" // optional
        							}
								</rowinfo>
		    					<celllist>
		    						<cell> // for each cell in row
		    							<cellinfo>
		    								{
												"ColumnClass":"",  // optional
												"ColumnAttributes":{},
												"ColumnAlign":"",  // optional
												"ColumnStyle":"",  // optional
												"ColumnHeight":"",  // optional
												"ColumnNowrap":"",  // optional
												"ColumnWidth":"",  // optional
												"ColumnContextMenu":""  // optional
											}
		    							</cellinfo>
		    							<renderedcell>
		    								... rendered cell markup ...
		    							</renderedcell>
		    						</cell>
		    						... more cells
		    					</celllist>
		    				</row>
		    				... more rows
						</rowlist>
		    		</updaterow>
		    		
		    		<updatedfooter>
		    			<renderedfooter>
		    				<pageoptions/>
		    				<footerbehaviors>
		    					<pagenumbers/>
		    				</footerbehaviors>
		    			</renderedfooter>
		    		</updatedfooter>
	
			</tableupdate>
		
		</head>
		*/

			
    		HttpServletResponse response = (HttpServletResponse) externalContext.getResponse();
            // The three headers, including an Expires date of zero, keep browsers and proxies from
            // caching the partial response.
            response.setContentType("text/html; charset=UTF-8");
            response.setHeader("Cache-Control", "no-cache");
            response.setHeader("Pragma", "no-cache");
            response.setDateHeader("Expires", 0);

            // The writer is also installed on the context so that component renderers called by
            // encodeAjaxPartial write into the same stream.
            ResponseWriter writer = getResponseWriter(context);
            context.setResponseWriter(writer);

            try
            {
    			// As in each write block below, an IOException is only logged and the method goes
    			// on to the next block.
    			writer.write(TAG_REFRESH_START);
            }
            catch(IOException ioe)
            {
                if (Log.logger.isEnabled(Level.ERROR)) {
        			LogUtils.exception(Log.logger, this.getClass(), methodName, ioe);
        		}
            }
			
			///// Start update info
	
			JSONObject json = new JSONObject();
    		// ChangeType is 21 with NewRowCount when rows are being sent, and 22 when only the
    		// footer is being sent.
    		try {
				json.put("Source", source);
				if(!rowUpdateList.isEmpty())
				{
                    json.put("ChangeType", 21);
                    json.put("NewRowCount", newNumberOfRows);
				}
				else
				{
                    json.put("ChangeType", 22);
				}
			} catch (JSONException jse) {
				if (Log.logger.isEnabled(Level.WARNING)) {
	    			LogUtils.warning(Log.logger, this.getClass(), methodName, jse.toString());
				}
			}

    		try
    		{
	    		writer.write(TAG_TABLE_UPDATE_START);
				writer.write(TAG_UPDATE_INFO_START);
		    	writer.write(json.toString());
				writer.write(TAG_UPDATE_INFO_END);
    		}
    		catch(IOException ioe)
    		{
	            if (Log.logger.isEnabled(Level.ERROR)) {
	    			LogUtils.exception(Log.logger, this.getClass(), methodName, ioe);
    			}
    		}
	
    		// The data model and the column list are read once here and shared by every updateRow
    		// call.
    		EnhancedDataModel sfm = table.getEnhancedDataModel();
            List tableColumns = UIUtils.getColumnList(table);
            
            if(!rowUpdateList.isEmpty())
            {
				///// Update rows
				
        		try
        		{
	    			writer.write(TAG_UPDATE_ROW_START);
					writer.write(TAG_ROW_LIST_START);
        		}
        		catch(IOException ioe)
        		{
    	            if (Log.logger.isEnabled(Level.ERROR)) {
    	    			LogUtils.exception(Log.logger, this.getClass(), methodName, ioe);
        			}
        		}
    			
    			// Log the page rows about to be updated.
    	        if (Log.logger.isEnabled(Level.INFO)) {
    				StringBuilder buff = new StringBuilder("Table: ");
					buff.append(table.getClientId(context));
					buff.append("\n");
					buff.append("Rows to update: \n");
					for(Integer viewRow : rowUpdateList) {
    					int viewRowIndex = viewRow.intValue();
						// The page row index is the view index modulo the page size, for example
						// view row 23 with 10 rows per page gives page row 3.
						int pageRowIndex = (viewRowIndex % table.getRows());
    					buff.append(pageRowIndex);
    					buff.append(" ");
    				}
					buff.append("\n");
    				LogUtils.info(Log.logger, this.getClass(), methodName, buff.toString());
    			}
    	        
    			// Rows are written in the order they were collected, each as its own row element
    			// inside a single rowlist.
    			for(Integer viewRow : rowUpdateList) {
    			    int viewRowIndex = viewRow.intValue();
    				int pageRowIndex = (viewRowIndex % table.getRows());    // row index within the current page
                    updateRow(sfm, table, tableColumns, viewRowIndex, pageRowIndex, context, writer);
                }
    			
        		try
        		{
					writer.write(TAG_ROW_LIST_END);
	    			writer.write(TAG_UPDATE_ROW_END);
        		}
        		catch(IOException ioe)
        		{
                    if (Log.logger.isEnabled(Level.ERROR)) {
                        LogUtils.exception(Log.logger, this.getClass(), methodName, ioe);
                    }
        		}
			
            }
            else
            {
                if(Log.logger.isEnabled(Level.INFO)) {
                    LogUtils.info(Log.logger, this.getClass(), methodName, "Table: " + table.getClientId(context) + " - the list of rows to update is empty.");
                }
            }
            
    		//// Update Footer
			renderFooter(table, context, writer);

    		try
    		{
	    		// The closing tags must follow the footer, and the flush pushes the whole buffered
	    		// response to the client.
	    		writer.write(TAG_TABLE_UPDATE_END);
				writer.write(TAG_REFRESH_END);	//</head>
				writer.flush();
	    	}
    		catch(IOException ioe)
    		{
                if (Log.logger.isEnabled(Level.ERROR)) {
            		LogUtils.exception(Log.logger, this.getClass(), methodName, ioe);
        		}
    		}

                       
            if (Log.logger.isEnabled(Level.INFO)) {
				LogUtils.info(Log.logger, this.getClass(), methodName, "Table: " + table.getClientId(context) + " - finished the rendering");
			}
			
        }
        else {
            if (Log.logger.isEnabled(Level.INFO)) {
            	LogUtils.info(Log.logger, this.getClass(), methodName, "component == null || !(component instanceof HtmlEnhancedDataTable); component = " + component);
            }
            if (Log.logger.isEnabled(Level.FINER)) {
            	LogUtils.exiting(Log.logger, this.getClass(), methodName);
            }
            return;
        }

        if (Log.logger.isEnabled(Level.FINER)) {
        	LogUtils.exiting(Log.logger, this.getClass(), methodName);
        }
		return;		    
	}
	
   /*
	* On an fp request, skip the remaining phases and go directly
	* to the render phase.
	*/
	private void doFpRequest(FacesContext context) {
	    // Calling renderResponse makes JSF jump from the current phase straight to
	    // RENDER_RESPONSE.
	    if (isFpRequest(context)) {
			context.renderResponse();
	    }
	}

	/*
	* Test for a fp request.
	*/
	private boolean isFpRequest(FacesContext context) {
		ExternalContext externalContext = context.getExternalContext();
	    PortletRequest request = (PortletRequest) externalContext.getRequest();
		Boolean fpRequest = Boolean.TRUE;
	    // Boolean.valueOf is true only for "true" in any letter case, so a missing or different
	    // fpRequest parameter yields false.
	    if (Boolean.valueOf(request.getParameter("fpRequest")).booleanValue()) {
		    return true;
	    }
	    return false;
	}

	/*
	* Write a response that marks this request as a fp request.
	*/
	private void writeFpRequestResponse(FacesContext context)
	{
		ExternalContext externalContext = context.getExternalContext();
		HttpServletResponse response = (HttpServletResponse) externalContext.getResponse();
        // The same no-cache headers as the table response are set before the marker is written.
        response.setContentType("text/html; charset=UTF-8");
        response.setHeader("Cache-Control", "no-cache");
        response.setHeader("Pragma", "no-cache");
        response.setDateHeader("Expires", 0);

        ResponseWriter writer = getResponseWriter(context);
        context.setResponseWriter(writer);
		
		try {
			// The body is only this marker element, and any IOException while writing it is
			// ignored.
			writer.write("<fpRequest>true</fpRequest>");
		}
		catch ( IOException ioe) { }
	}
	
	
    
    /**
     * Builds an HTML writer from the standard HTML_BASIC render kit over the portlet response
     * writer, and returns null if getting that writer throws IOException.
     */
    private ResponseWriter getResponseWriter(FacesContext context) {
        final String methodName = "getResponseWriter";
        
        ResponseWriter responseWriter = null;
    
		try {
		    RenderKitFactory rkf = (RenderKitFactory)FactoryFinder.getFactory(FactoryFinder.RENDER_KIT_FACTORY);
	    	RenderKit rk = rkf.getRenderKit(context, RenderKitFactory.HTML_BASIC_RENDER_KIT);
	    	// The response is cast both to HttpServletResponse and to RenderResponse, so the
	    	// response object must implement both interfaces.
	    	String charEncoding = ((HttpServletResponse)context.getExternalContext().getResponse()).getCharacterEncoding();
	    	responseWriter = rk.createResponseWriter(((RenderResponse)context.getExternalContext().getResponse()).getWriter(), "text/html", charEncoding);
	    }
		catch(IOException e)
		{
		    if (Log.logger.isEnabled(Level.ERROR)) {
	            LogUtils.exception(Log.logger, this.getClass(), methodName, e);
	        }
		}
        
        return responseWriter;
    }   
    
    /**
     * Writes the "footer" facet and then the "pagingBehaviors" facet inside the footer tags; a
     * missing facet leaves its section empty, because encodeAjaxPartial returns on null.
     */
    private void renderFooter(UIData table, FacesContext context, ResponseWriter responseWriter)
    {
        final String methodName = "renderFooter";
        if(Log.logger.isEnabled(Level.FINER))
        {
            LogUtils.entering(Log.logger, this.getClass(), methodName);
        }
        if(Log.logger.isEnabled(Level.INFO))
        {
            LogUtils.info(Log.logger, this.getClass(), methodName, "Table: " + table.getClientId(context) + " - rendering table footer");
        }
        try
        {
            responseWriter.write(TAG_UPDATED_FOOTER_START);
            responseWriter.write(TAG_RENDERED_FOOTER_START);
            UIComponent footer = table.getFacet("footer");
            // The footer facet has to be rendered before the behaviors start tag, because the
            // client reads the behaviors section as nested inside the rendered footer.
            encodeAjaxPartial(context, footer);
			responseWriter.write(TAG_RENDERED_FOOTER_BEHAVIORS_START);
			UIComponent pagingBehaviors = table.getFacet("pagingBehaviors");
			encodeAjaxPartial(context, pagingBehaviors);
    		responseWriter.write(TAG_RENDERED_FOOTER_BEHAVIORS_END);
            responseWriter.write(TAG_RENDERED_FOOTER_END);
            responseWriter.write(TAG_UPDATED_FOOTER_END);
        }
        catch(IOException ioe)
        {
            if(Log.logger.isEnabled(Level.ERROR))
            {
                LogUtils.exception(Log.logger, this.getClass(), methodName, ioe);
            }
        }
        if(Log.logger.isEnabled(Level.FINER))
        {
            LogUtils.exiting(Log.logger, this.getClass(), methodName);
        }   
    }
    
    /**
     * Writes one row element for the given view row, with each cell's column JSON followed by its
     * rendered markup or a hidden placeholder.
     */
    private void updateRow(EnhancedDataModel sfm, HtmlEnhancedDataTable table, List tableColumns, int viewRowIndex, int pageRowIndex, FacesContext context, ResponseWriter responseWriter)
	{
        final String methodName = "updateRow";
        if(Log.logger.isEnabled(Level.FINER))
        {
            LogUtils.entering(Log.logger, this.getClass(), methodName);
        }
		if(Log.logger.isEnabled(Level.INFO))
		{
			LogUtils.info(Log.logger, this.getClass(), methodName, "Table: " + table.getClientId(context) + " - rendering Row: " + " " + pageRowIndex);
		}

		// The current row index is saved so the table's iteration state can be restored once the
		// row is written.
		int originalTableIndex = table.getRowIndex();
        table.setRowIndex(viewRowIndex); 
        boolean emptyRow = false;
        // When the data model has no row at this index, every cell is written as a placeholder
        // instead of being rendered.
        if(!table.isRowAvailable())
        {
            emptyRow = true;
        }

		Iterator itTableColumns = tableColumns.iterator();
        JSONObject json = null;

		String rowClass = null;
		String rowList = table.getRowClasses();
		if(rowList != null)
		{
    		// Row classes are cycled by page row index, for example "odd,even" with page row 3
    		// gives index 1, which is "even"; the split does not trim spaces.
    		String rowClasses[] = rowList.split(",");
			int numberOfRowClasses = rowClasses.length;
			rowClass = rowClasses[pageRowIndex % numberOfRowClasses];
			if (Log.logger.isEnabled(Level.FINE)) {
				LogUtils.fine(Log.logger, this.getClass(), methodName, "Row classes: " + rowClasses);
			}
		}

		json = new JSONObject();
		try {
            json.put(ROW_NUMBER_KEY, pageRowIndex);
            // With no row classes, rowClass is null, and the org.json put with a null value leaves
            // RowClass out of the object.
            json.put(ROW_CLASS_KEY, rowClass);		
		} catch (JSONException jse) {
			if (Log.logger.isEnabled(Level.WARNING)) {
				LogUtils.warning(Log.logger, this.getClass(), methodName, jse.toString());
			}
		}
		
		
		try
		{
			responseWriter.write(TAG_ROW_START);
			responseWriter.write(TAG_ROW_INFO_START);
            // The JSON is written with an indent of three spaces, and this toString overload can
            // throw JSONException.
            responseWriter.write(json.toString(3));
			responseWriter.write(TAG_ROW_INFO_END);
		}
		catch(IOException ioe)
		{
            if (Log.logger.isEnabled(Level.ERROR)) {
        		LogUtils.exception(Log.logger, this.getClass(), methodName, ioe);
    		}
        } catch (JSONException jse) {
			if (Log.logger.isEnabled(Level.WARNING)) {
				LogUtils.warning(Log.logger, this.getClass(), methodName, jse.toString());
			}
		}
		
		int numberOfColumnClasses = 0;
		String columnClasses[] = null;
		String columnClassList = table.getColumnClasses();
        if (Log.logger.isEnabled(Level.FINE)) {
       		LogUtils.fine(Log.logger, this.getClass(), methodName, "Column class list: " + columnClassList);
    	}
		if(columnClassList != null)
		{
			// Column classes are cycled by column position, for example three classes and the
			// fourth column give classes[0].
			columnClasses = columnClassList.split(",");
			numberOfColumnClasses = columnClasses.length;
            if (Log.logger.isEnabled(Level.FINE)) {
           		LogUtils.fine(Log.logger, this.getClass(), methodName, "Column classes: " + columnClasses);
        	}
		}
		
		int columnCounter = 0;
		try
		{
			responseWriter.write(TAG_CELL_LIST_START);
		}
		catch(IOException ioe)
		{
            if (Log.logger.isEnabled(Level.ERROR)) {
        		LogUtils.exception(Log.logger, this.getClass(), methodName, ioe);
    		}
        }

		while(itTableColumns.hasNext())
		{
			// Each column is cast to UIColumnEx, so the column list is expected to contain only
			// columns of that type.
			UIColumnEx column = (UIColumnEx)itTableColumns.next();
			
			List cells = column.getChildren();

			// The column JSON is built once per column and then written unchanged in front of
			// every child cell of that column.
			json = new JSONObject();			
			try {
			    if(columnClasses != null)
			    {
				    String columnClass = columnClasses[columnCounter % numberOfColumnClasses];
                    json.put(COLUMN_CLASS_KEY, columnClass);
			    }			    
				Map columnAttributeMap = column.getAttributes();
				if(!columnAttributeMap.isEmpty())
				{
                    // The whole attribute map of the column goes under ColumnAttributes, and only
                    // when the map is not empty.
                    json.put(COLUMN_ATTRIBUTES_KEY, columnAttributeMap);			
				}				
				if(column.getAlign() != null)
				{
                    json.put(COLUMN_ALIGN_KEY, column.getAlign());
				}				
				if(column.getStyle() != null)
				{
                    json.put(COLUMN_STYLE_KEY, column.getStyle());
				}				
				if(column.getHeight() != null)
				{
                    json.put(COLUMN_HEIGHT_KEY, column.getHeight());
				}				
				if(column.getNowrap() != null)
				{
                    json.put(COLUMN_NOWRAP_KEY, column.getNowrap());
				}				
				if(column.getWidth() != null)
				{
                    json.put(COLUMN_WIDTH_KEY, column.getWidth());
				}
				Map attributes = column.getAttributes();
				// The context-menu handler is read from the "oncontextmenu" attribute and is sent
				// only when present.
				String onContextMenu = (String)attributes.get("oncontextmenu");				
				if(onContextMenu != null)
				{
                    json.put(COLUMN_CONTEXTMENU_KEY, onContextMenu);
				}				
			} catch (JSONException jse) {
				if (Log.logger.isEnabled(Level.WARNING)) {
					LogUtils.warning(Log.logger, this.getClass(), methodName, jse.toString());
				}
			}
			

			Iterator itCells = cells.iterator();
			// Every child of the column becomes one cell element, so a column with several
			// children writes several cells for the same row.
			while(itCells.hasNext())
			{				
				UIComponent cell = (UIComponent)itCells.next();
				
				try
				{
					responseWriter.write(TAG_CELL_START);
					responseWriter.write(TAG_CELL_INFO_START);
                    responseWriter.write(json.toString(3));
					responseWriter.write(TAG_CELL_INFO_END);

					responseWriter.write(TAG_RENDERED_CELL_START);
					if(!emptyRow)
					{
					    // encodeAjaxPartial renders the child at the row set by setRowIndex above,
					    // so each cell shows the values of the chosen row.
					    encodeAjaxPartial(context, cell);
					}
					else
					{    					    
					    // No row data: render hidden placeholder text in the cell
					    if(Log.logger.isEnabled(Level.INFO))
                        {
                            LogUtils.info(Log.logger, this.getClass(), methodName, "Table: " + table.getClientId(context) + " - rendering empty cell");
                        }					    
					    // The hidden span holds a single letter, so the cell is not empty and
					    // keeps its line height while showing nothing.
					    responseWriter.startElement("span", null);					    
					    responseWriter.writeAttribute("style", "visibility:hidden", null);					    
					    responseWriter.writeText("I", null);
					    responseWriter.endElement("span");
					}
					responseWriter.write(TAG_RENDERED_CELL_END);
					responseWriter.write(TAG_CELL_END);
				}
				catch(IOException ioe)
				{
					if (Log.logger.isEnabled(Level.ERROR)) {
        				LogUtils.exception(Log.logger, this.getClass(), methodName, ioe);
        			}
				}
				catch (JSONException jse) {
					if (Log.logger.isEnabled(Level.WARNING)) {
						LogUtils.warning(Log.logger, this.getClass(), methodName, jse.toString());
					}
				} 
			}
			// The counter moves on for every column, including one without children, so class
			// cycling follows column position.
			columnCounter++;
		}
		// The original row index is restored before the closing tags, after every cell of the row
		// is written.
		table.setRowIndex(originalTableIndex);
		
		try
		{
		    responseWriter.write(TAG_CELL_LIST_END);
			responseWriter.write(TAG_ROW_END);
		}
		catch(IOException ioe)
		{
			if (Log.logger.isEnabled(Level.ERROR)) {
    				LogUtils.exception(Log.logger, this.getClass(), methodName, ioe);
    			}
		}      
        if(Log.logger.isEnabled(Level.FINER))
        {
            LogUtils.exiting(Log.logger, this.getClass(), methodName);
        }		
	}  
    
    /**
     * Renders a component subtree with its script collector bracketing it, and writes nothing for
     * a null component.
     */
    void encodeAjaxPartial(FacesContext context, UIComponent component)
    {
        final String methodName = "encodeAjaxPartial";
        if(component == null)
        {
            return;
        }        
        // The collector found for the component is the one whose begin and end output surrounds
        // the rendered subtree.
        UIScriptCollector scriptCollector = UIScriptCollector.find(component);
        
        try
        {            
            scriptCollector.encodeBegin(context);
            
            Vector bottomScripts = scriptCollector.getScriptsBottom();
            Vector veryBottomScripts = scriptCollector.getScriptsVeryBottom();
            
            // Resetting the collector after encodeBegin means encodeEnd only emits scripts
            // gathered while this subtree was rendered.
            scriptCollector.reset();

			bottomScripts.iterator();
			veryBottomScripts.iterator();
			
			// The AJAX rendering flag is on only while the subtree is encoded and is switched off
			// again before encodeEnd.
			AjaxUtil.setRendering(context, true);
        	UIUtils.encodeRecursive(context, component);
			AjaxUtil.setRendering(context, false);
			scriptCollector.encodeEnd(context);
        }
        catch(IOException ioe)
        {
            if (Log.logger.isEnabled(Level.ERROR)) {
            	LogUtils.exception(Log.logger, this.getClass(), methodName, ioe);
            }
        }        
    }
	
}
