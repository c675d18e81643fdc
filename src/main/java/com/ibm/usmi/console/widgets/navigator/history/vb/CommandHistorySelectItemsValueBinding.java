/*
 * Supplies the list of SelectItem objects for the component whose id is passed to the constructor,
 * and builds that list at most once per request. getValue and getSelectItems both go through
 * getSelectItemsFromRequestScope. That method first looks for a cached list in a request-scope
 * attribute. On a miss it finds the component in the view root, builds the items with ChooserUtils
 * and stores them under that attribute. saveState and restoreState carry the id and the attribute
 * key across requests in a fixed three-slot order.
 */
package com.ibm.usmi.console.widgets.navigator.history.vb;

import com.ibm.usmi.console.faces.binding.BaseValueBinding;
import com.ibm.usmi.console.faces.utils.ChooserUtils;
import com.ibm.usmi.console.faces.utils.PageCodeBase;
import com.ibm.usmi.console.widgets.utils.UsmcUIUtils;

import java.util.ArrayList;
import java.util.List;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.PropertyNotFoundException;
import javax.faces.model.SelectItem;

/**
 * This is a special value bindings that is used to supply the select items to the command
 * history chooser component.
 * 
 * So this VB provides a snapshot of the selection items - and caches this for the duration 
 * of the request
 */
public class CommandHistorySelectItemsValueBinding extends BaseValueBinding
{
    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2000, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n";

    /**
     * Class-wide prefix for the cache key; each instance appends its own id, so bindings for
     * different components never share a cached list.
     */
    private static final String SELECT_ITEM_ATTRIBUTE = CommandHistorySelectItemsValueBinding.class.getName() + ".SELECT_ITEM_ATTRIBUTE";
    
    private String m_id;
    private String m_selectItemSessionAttribute = null;
    
    /**
     * JSF state restoration creates StateHolder objects through a public no-argument constructor;
     * m_id and the cache key stay null until restoreState fills them in.
     */
    public CommandHistorySelectItemsValueBinding()
    {
        super();
    }

    public CommandHistorySelectItemsValueBinding(
            String  commandHistoryId)
    {
        super(true, List.class);
        m_id = commandHistoryId;
        // For an id "hist" the key is the prefix followed directly by "hist", with no separator.
        m_selectItemSessionAttribute = SELECT_ITEM_ATTRIBUTE + m_id;
    }

    public Object getValue(FacesContext context) 
    throws EvaluationException, PropertyNotFoundException 
    {
        return getSelectItems(context);
    }
    
    @SuppressWarnings("unchecked")
    public List<SelectItem> getSelectItems(FacesContext context)
    {
        return getSelectItemsFromRequestScope(context);
    }
    
    
    /* (non-Javadoc)
     * @see javax.faces.component.StateHolder#restoreState(javax.faces.context.FacesContext, java.lang.Object)
     */
    public void restoreState(FacesContext context, Object state) 
    {
        // Slots are read in the same order saveState writes them: values[0] is the parent state,
        // values[1] the id, values[2] the cache key.
        Object[] values = (Object[])state;
        int i = 0;
        super.restoreState(context, values[i++]);
        m_id = (String)values[i++];
        m_selectItemSessionAttribute = (String)values[i++];
    }
    /* (non-Javadoc)
     * @see javax.faces.component.StateHolder#saveState(javax.faces.context.FacesContext)
     */
    public Object saveState(FacesContext context) 
    {
        ArrayList<Object> list = new ArrayList<Object>();
        list.add(super.saveState(context));
        list.add(m_id);
        list.add(m_selectItemSessionAttribute);
        // toArray turns the list into the Object[] that restoreState casts the state back to.
        return list.toArray();
    }
    
    @SuppressWarnings("unchecked")
    private List<SelectItem> getSelectItemsFromRequestScope( FacesContext context )
    {
        List<SelectItem> selectItems = (List<SelectItem>)UsmcUIUtils.getRequestScopeAttribute( context, m_selectItemSessionAttribute );
        // Null means nothing has been cached for this key in the current request yet, so the items
        // are computed now.
        if( selectItems == null )
        {
            UIComponent commandHistory = PageCodeBase.findComponentInRoot( m_id );
            // If no component has this id, nothing is cached and null is returned, so the next
            // call in the same request searches again.
            if( commandHistory != null )
            {
                selectItems = ChooserUtils.getSelectItems( commandHistory );
                // Caching the list lets later evaluations during the same request reuse it instead
                // of rebuilding it from the component.
                UsmcUIUtils.setRequestScopeAttribute( context, m_selectItemSessionAttribute, selectItems );
            }
        }
        return selectItems;
    }
}
