package com.ibm.usmi.console.updates.search;

import com.ibm.faces.component.html.HtmlPanelBox;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.usmi.utils.MessageException;
import com.ibm.usmi.console.faces.utils.UIFacesUtils;
import com.ibm.usmi.console.updates.UpdateConsolePlugin;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementService;
import com.ibm.usmi.services.updates.common.IManageableUpdate;
import com.ibm.usmi.services.updates.search.IResult;
import com.ibm.usmi.services.updates.search.UpdateResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;

import javax.faces.application.Application;
import javax.faces.component.UIComponent;
import javax.faces.component.UIPanel;
import javax.faces.component.UIParameter;
import javax.faces.component.html.HtmlOutputFormat;
import javax.faces.context.FacesContext;
import javax.faces.el.MethodBinding;
import javax.faces.el.ValueBinding;
import javax.faces.event.ActionEvent;

/**
 * Software update search bean
 * 
 */
public class UpdateSearchBean extends BaseSearchBean {

	static String getCopyright() {
		return "(C) Copyright IBM Corp. 2006, 2007."; //$NON-NLS-1$
	}

	private static final String type = "UPDATE"; //$NON-NLS-1$
	private static final String PORTLET_ID = "UpdateSearchResultsPage"; //$NON-NLS-1$
	private static final String BEAN_NAME = "updateSearchBean"; //$NON-NLS-1$

	/**
	 * Guards the one-time setup in getTopPagingLinks. The flag lives on this bean instance, so the
	 * ajax refresh is registered once per bean, not once per render.
	 */
	private boolean initButton = true;
	/**
	 * Guards the one-time search button setup in getTopPagingLinks, once per bean instance.
	 */
	private boolean initAjax = true;
	
	/**
	 * Map of UpdateResult GUIDs to UpdateSearchResultBeans
	 */
	private Map<String,UpdateSearchResultBean> m_searchResultMap = new HashMap<String, UpdateSearchResultBean>();
	
	/**
	 * @see com.ibm.usmi.console.updates.search.BaseSearchBean#getBeanName()
	 */
	@Override
	public String getBeanName() {
		return BEAN_NAME;
	}

	/**
	 * @see com.ibm.usmi.console.updates.search.BaseSearchBean#getType()
	 */
	@Override
	public String getType() {
		return type;
	}
	

	/**
	 * @see com.ibm.usmi.console.updates.search.BaseSearchBean#getTriggerPortletName()
	 */
	@Override
	public String getTriggerPortletName() {
		return PORTLET_ID;
	}

	/**
	 * @see com.ibm.usmi.console.updates.search.BaseSearchBean#getNavigationElement()
	 */
	@Override
	public String getNavigationElement() {
		return "com.ibm.usmi.console.updates.updateSearchResults.navElem"; //$NON-NLS-1$
	}
		
	/**
	 * Launches a new page for check for updates.
	 * 
	 * @param event
	 *            The concrete ACTION_EVENT source object.
	 */
	public void onCheckUpdates(ActionEvent event) {
		// The check page is launched with an empty parameter table.
		Hashtable<String, String> parameters = new Hashtable<String, String>();
		launchPage("com.ibm.usmi.console.updates.check.navElem", parameters); //$NON-NLS-1$
	}

	/**
	 * Builds the result beans for the update results of the current page.
	 * Results that are not updates, or whose update cannot be found, are logged
	 * and skipped.
	 * 
	 * @return the result beans of the current page
	 */
	public List<UpdateSearchResultBean> getUpdatePageResults() {
		IResult[] results = getPageResults();
		// Sized for every result; skipped results leave the list shorter than the page.
		List<UpdateSearchResultBean> searchResultBeans = new ArrayList<UpdateSearchResultBean>(results.length);

		for (IResult result : results) {
			if (result instanceof UpdateResult) {
				UpdateResult updateResult = (UpdateResult) result;
				// The update is looked up by UID, while the cached bean is keyed by GUID in
				// getResultBean.
				IManageableUpdate update = UpdateSearchBean.getUpdate(updateResult.getUid());

				if (update != null) {
					// A GUID already seen since the last search returns the cached bean, so its
					// installable state is not recomputed.
					searchResultBeans.add(getResultBean(updateResult, update));
				} else {
					UpdateConsolePlugin.getLogger().logp(Level.SEVERE, this.getClass().getName(),
							"getUpdatePageResults", //$NON-NLS-1$
							"Update with update id ''" + updateResult.getUid() + "'' could not be found."); //$NON-NLS-1$ //$NON-NLS-2$
				}
			} else {
				// should never get here...
				UpdateConsolePlugin.getLogger().logp(Level.SEVERE, this.getClass().getName(),
						"getUpdatePageResults", //$NON-NLS-1$
						"Unexpected result type of ''" + result.getClass().getName() + "'', this result will be ignored"); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}
		return searchResultBeans;
	}
	
	/**
	 * Retrieves an IManageableUpdate by update id.
	 * 
	 * @param updateId Update Id
	 * @return IManageableUpdate for updateId, or null if not found
	 */
	public static IManageableUpdate getUpdate(String updateId) {
		IManageableElementService service = UpdateConsolePlugin.getDefault().getManageableElementService();
		ResourceCollectionCriteria criteria = new ResourceCollectionCriteria();

		ResourceListCriteria rlc = new ResourceListCriteria("SoftwarePatch"); //$NON-NLS-1$
		// Matches SoftwarePatch resources whose UpdateID attribute equals updateId.
		rlc.setQueryString("UpdateID = '" + updateId + "'"); //$NON-NLS-1$ //$NON-NLS-2$

		criteria.addResourceListCriteria(rlc);

		// Starts empty so a MessageException leaves no matches and the method returns null instead
		// of throwing.
		List<IManageableElement> updates = new ArrayList<IManageableElement>();

		try {
			updates = service.getByCriteria(criteria);
		} catch (MessageException e) {
			UpdateConsolePlugin.getLogger().logp(Level.SEVERE, UpdateSearchBean.class.getName(),
					"getUpdate",
					"An unexpected error occurred retrieving update ''" + updateId + "'': " + e, e); //$NON-NLS-1$ //$NON-NLS-2$
		}

		// With several matches only the first is used. The cast assumes SoftwarePatch elements
		// implement IManageableUpdate.
		if (updates.size() > 0) {
			return (IManageableUpdate) updates.get(0);
		}

		return null;
	}

	/**
	 * Builds the top paging links. On the first call it also registers the
	 * ajax refresh and adds the search button.
	 * 
	 * @return the component that contains the paging 
	 * 		<code>h:outputFormat</code> and the previous and next links
	 */
	public UIComponent getTopPagingLinks() {
		FacesContext fc = FacesContext.getCurrentInstance();
		Application app = fc.getApplication();
		
		HtmlPanelBox container = new HtmlPanelBox();
		container.setId("updateSearchResults_paging"); //$NON-NLS-1$
		container.setLayout("lineDirection"); //$NON-NLS-1$
		container.setAlign("right"); //$NON-NLS-1$
		
		// Top links refresh the contentBox panel, while the bottom links refresh contentBody.
		UIPanel ajaxContainer = (UIPanel) findComponentInRoot("updateSearchResults_contentBox"); //$NON-NLS-1$
		
		// This getter runs on every render, so the ajax refresh is registered only on the first
		// call.
		if (initAjax) {
			UIFacesUtils.addAjaxRefreshSubmit(fc, ajaxContainer);
			initAjax = false;
		}
		
		if (initButton) {
			// The search button goes into a panel outside the returned container. Later calls skip
			// it, so it is added once per bean.
			UIPanel buttonParent = (UIPanel) findComponentInRoot("updateSummary_searchLayout"); //$NON-NLS-1$
			// Binds to onSearch(ActionEvent), which clears the result bean cache before searching.
			MethodBinding buttonMB = app.createMethodBinding("#{updateSearchBean.onSearch}", new Class[] { ActionEvent.class }); //$NON-NLS-1$

			ValueBinding buttonVB = app.createValueBinding("#{SEARCH.SEARCH_BUTTON_LABEL}");  //$NON-NLS-1$
			
			UIFacesUtils.addAjaxifiedButton(fc, "searchBar_commandButton", buttonParent, ajaxContainer, //$NON-NLS-1$
					buttonVB, buttonMB, Boolean.TRUE, false, true);
			
			initButton = false;
		}
		// previous link
		MethodBinding prevMB = app.createMethodBinding(
				"#{updateSearchBean.onPrevious}", new Class[] { ActionEvent.class }); //$NON-NLS-1$
		// The same message key serves as both link text and alt text.
		ValueBinding prevVB = app.createValueBinding("#{SEARCH.INFO_PAGING_PREVIOUS_ALT}");  //$NON-NLS-1$
		ValueBinding prevAltVB = app.createValueBinding("#{SEARCH.INFO_PAGING_PREVIOUS_ALT}"); //$NON-NLS-1$
		// The link is shown only while hasPrevious evaluates true at render time.
		ValueBinding prevRenderedVB = app.createValueBinding("#{updateSearchBean.hasPrevious}"); //$NON-NLS-1$
		
		UIComponent prevLink = UIFacesUtils.addAjaxifiedLink(fc, 
				"updateSearchResults_previousLink", //$NON-NLS-1$
				container, 
				ajaxContainer, 
				prevVB, 
				prevAltVB,
				prevMB,
				true,
				true);
		prevLink.setValueBinding("rendered", prevRenderedVB); //$NON-NLS-1$
		
		
		// paging text
		ValueBinding pagerVB = app.createValueBinding("#{SEARCH.INFO_PAGING_TEXT}"); //$NON-NLS-1$
		HtmlOutputFormat pager = new HtmlOutputFormat();
		pager.setId("updateSearchResults_result_paging_top"); //$NON-NLS-1$
		pager.setStyleClass("searchPager"); //$NON-NLS-1$
		pager.setValueBinding("value", pagerVB); //$NON-NLS-1$

		// The UIParameter children fill the message placeholders in child order. For example,
		// currentPage 2 and numPages 5 fill {0} with 2 and {1} with 5.
		ValueBinding parm1VB = app.createValueBinding("#{updateSearchBean.currentPage}"); //$NON-NLS-1$
		ValueBinding parm2VB = app.createValueBinding("#{updateSearchBean.numPages}"); //$NON-NLS-1$

		UIParameter parm1 = new UIParameter();
		parm1.setId("updateSearchResults__paging_param0_top"); //$NON-NLS-1$
		parm1.setValueBinding("value", parm1VB); //$NON-NLS-1$

		UIParameter parm2 = new UIParameter();
		parm2.setId("updateSearchResults_paging_param1_top"); //$NON-NLS-1$
		parm2.setValueBinding("value", parm2VB); //$NON-NLS-1$

		// parm1 must be added before parm2, or the page numbers swap in the paging text.
		pager.getChildren().add(parm1);
		pager.getChildren().add(parm2);

		// The pager is added after the previous link is built and before the next link. That
		// insertion order sets its position among the container's children.
		container.getChildren().add(pager);
		
		// next link
		MethodBinding nextMB = app.createMethodBinding(
				"#{updateSearchBean.onNext}", new Class[] { ActionEvent.class }); //$NON-NLS-1$
		ValueBinding nextVB = app.createValueBinding("#{SEARCH.INFO_PAGING_NEXT_ALT}"); //$NON-NLS-1$
		ValueBinding nextAltVB = app.createValueBinding("#{SEARCH.INFO_PAGING_NEXT_ALT}"); //$NON-NLS-1$
		// The link is shown only while hasNext evaluates true at render time.
		ValueBinding nextRenderedVB = app.createValueBinding("#{updateSearchBean.hasNext}"); //$NON-NLS-1$
		
		UIComponent nextLink = UIFacesUtils.addAjaxifiedLink(fc, 
				"updateSearchResults_nextLink", //$NON-NLS-1$
				container, 
				ajaxContainer, 
				nextVB, 
				nextAltVB,
				nextMB,
				true,
				true);
		nextLink.setValueBinding("rendered", nextRenderedVB); //$NON-NLS-1$
		
		// A new container is built on each call, and the setter discards submitted components.
		return container;
	}

	/**
	 * Ignored; the paging links are rebuilt on every get.
	 */
	public void setTopPagingLinks(UIComponent component) {
		
	}

	/**
	 * @return the component that contains the paging 
	 * 		<code>h:outputFormat</code> and the previous and next links
	 */
	public UIComponent getBottomPagingLinks() {
		// No ajax refresh or search button is set up here; that happens only in getTopPagingLinks.
		// IDs carry a _bottom suffix so they differ from the top set in the same view.
		FacesContext fc = FacesContext.getCurrentInstance();
		Application app = fc.getApplication();

		HtmlPanelBox container = new HtmlPanelBox();
		container.setId("updateSearchResults_paging_bottom"); //$NON-NLS-1$
		container.setLayout("lineDirection"); //$NON-NLS-1$
		container.setAlign("right"); //$NON-NLS-1$
		
		// This refreshes contentBody, not the contentBox panel used by the top links.
		UIPanel ajaxContainer = (UIPanel) findComponentInRoot("updateSearchResults_contentBody"); //$NON-NLS-1$
		
		// previous link
		MethodBinding prevMB = app.createMethodBinding(
				"#{updateSearchBean.onPrevious}", new Class[] { ActionEvent.class }); //$NON-NLS-1$
		ValueBinding prevVB = app.createValueBinding("#{SEARCH.INFO_PAGING_PREVIOUS_ALT}");  //$NON-NLS-1$
		ValueBinding prevAltVB = app.createValueBinding("#{SEARCH.INFO_PAGING_PREVIOUS_ALT}"); //$NON-NLS-1$
		ValueBinding prevRenderedVB = app.createValueBinding("#{updateSearchBean.hasPrevious}"); //$NON-NLS-1$
		
		UIComponent prevLink = UIFacesUtils.addAjaxifiedLink(fc, 
				"updateSearchResults_previousLink_bottom", //$NON-NLS-1$
				container, 
				ajaxContainer, 
				prevVB,
				prevAltVB,
				prevMB,
				true,
				true);
		prevLink.setValueBinding("rendered", prevRenderedVB); //$NON-NLS-1$
		
		
		// paging text
		ValueBinding pagerVB = app.createValueBinding("#{SEARCH.INFO_PAGING_TEXT}"); //$NON-NLS-1$
		HtmlOutputFormat pager = new HtmlOutputFormat();
		pager.setId("updateSearchResults_result_paging_bottom"); //$NON-NLS-1$
		pager.setStyleClass("searchPager"); //$NON-NLS-1$
		pager.setValueBinding("value", pagerVB); //$NON-NLS-1$

		ValueBinding parm1VB = app.createValueBinding("#{updateSearchBean.currentPage}"); //$NON-NLS-1$
		ValueBinding parm2VB = app.createValueBinding("#{updateSearchBean.numPages}"); //$NON-NLS-1$

		UIParameter parm1 = new UIParameter();
		parm1.setId("updateSearchResults__paging_param0_bottom"); //$NON-NLS-1$
		parm1.setValueBinding("value", parm1VB); //$NON-NLS-1$

		UIParameter parm2 = new UIParameter();
		parm2.setId("updateSearchResults__paging_param1_bottom"); //$NON-NLS-1$
		parm2.setValueBinding("value", parm2VB); //$NON-NLS-1$

		pager.getChildren().add(parm1);
		pager.getChildren().add(parm2);

		container.getChildren().add(pager);
		
		// next link
		MethodBinding nextMB = app.createMethodBinding(
				"#{updateSearchBean.onNext}", new Class[] { ActionEvent.class }); //$NON-NLS-1$
		ValueBinding nextVB = app.createValueBinding("#{SEARCH.INFO_PAGING_NEXT_ALT}"); //$NON-NLS-1$
		ValueBinding nextAltVB = app.createValueBinding("#{SEARCH.INFO_PAGING_NEXT_ALT}"); //$NON-NLS-1$
		ValueBinding nextRenderedVB = app.createValueBinding("#{updateSearchBean.hasNext}"); //$NON-NLS-1$
		
		UIComponent nextLink = UIFacesUtils.addAjaxifiedLink(fc, 
				"updateSearchResults_nextLink_bottom", //$NON-NLS-1$
				container, 
				ajaxContainer, 
				nextVB, 
				nextAltVB,
				nextMB,
				true,
				true);
		nextLink.setValueBinding("rendered", nextRenderedVB); //$NON-NLS-1$
		
		return container;
	}

	/**
	 * Ignored; the paging links are rebuilt on every get.
	 */
	public void setBottomPagingLinks(UIComponent component) {

	}

	/**
	 * Clears the cached result beans and runs the search.
	 *
	 * @param event
	 *            the concrete ACTION_EVENT source object.
	 * @return the outcome of the search
	 */	
	public String onSearch(ActionEvent event) {
		// The cache is cleared first so a new search builds fresh beans, each re-evaluating
		// installability.
		m_searchResultMap.clear();
		return onSearch();
	}
	
	/**
	 * Returns a UpdateSearchResultBean for the given UpdateResult.
	 * 
	 * @param updateResult UpdateResult for which the UpdateSearchResultBean is 
	 * 		  being retrieved
	 * @param update IManageableUpdate for the given UpdateResult
	 * @return UpdateSearchResultBean for the given UpdateResult.
	 */
	private UpdateSearchResultBean getResultBean(UpdateResult updateResult, IManageableUpdate update) {
		// Cached per GUID until the next onSearch. After destroy the map is null, so this must not
		// run then.
		String key = updateResult.getGuid();

		if (m_searchResultMap.containsKey(key)) {
			return m_searchResultMap.get(key);
		} else {
			UpdateSearchResultBean bean = new UpdateSearchResultBean(updateResult, update);
			m_searchResultMap.put(key, bean);
			return bean;
		}
	}

	/**
	 * Releases the cached result beans.
	 */
	@Override
	public void destroy() {
		// Nulling the map makes any later getUpdatePageResults call on this bean fail.
		m_searchResultMap = null;
		super.destroy();
	}
}
