package com.syrerio.twg.alertmgr;

import com.ibm.usmi.kernel.events.DefaultEventType;
import com.ibm.usmi.services.events.IEventConditionType;
import com.ibm.usmi.services.events.IEventConditionValue;
import com.ibm.usmi.services.events.IEventType;
import com.ibm.usmi.services.events.extended.IEventFilterDetail;
import com.syrerio.twg.guilibs.WindowAttributeListener;
import com.syrerio.twg.libs.CommandCompleteListener;
import com.syrerio.twg.libs.StringSortSet;
import com.syrerio.twg.libs.StringValueSet;
import com.syrerio.twg.libs.Vect;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.awt.event.KeyListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;
import javax.swing.DefaultListModel;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

@SuppressWarnings({ "deprecation", "rawtypes" })
public class TWGEventFilterDialog extends TWGEventFilterGUI implements ActionListener, CommandCompleteListener, WindowAttributeListener, ListSelectionListener, ItemListener, KeyListener
{
	/*
	 * Text shown in the details list for a detail whose value is null.
	 */
	private static String NULL_DETAIL = null;
	
	/*
	 * The data structure containing the exclusion filter.
	 */
	private TWGSimpleEventFilter filter = null;
	
	/*
	 * A container object for the filter tabs.
	 */
	private JTabbedPane filtercards = null;
	
	/*
	 * The tree widget holding the excluded event types.
	 */
	private JTree xtypeTree = null;
	
	private JCheckBox detailsAnyCB = null;
	
	private TitledBorder sysvar_valuesTitledBorder = null;
	
	/*
	 * Maintain a pointer to the designated keyword - the keyword whose
	 * value we are about to modify.
	 */
	private String updateKeyword = null;
	
	private JComboBox keywordsCombo = null;
	
	private JComboBox valuesCombo = null;
	
	private JList detailsList = null;
	
	// used to create an alpha-sorted version of the detailsModel list
	private com.syrerio.twg.libs.StringSortSet detailsSortSet = new com.syrerio.twg.libs.StringSortSet();
	
	/*
	 * Index of the details tab, used to enable or disable that tab.
	 */
	private int detailsTabIndex = -1;
	
	/*
	 * The DetailItem objects behind the entries of the detailsList
	 * Swing list model, kept in the same order.
	 */
	private Vector detailListData = new Vector();
	
	/*
	 * The set of all possible details for the selected event types,
	 * keyed by label (or reference). Each value of the set is a
	 * FilterDetail.
	 */
	private StringSortSet detailsSet = new StringSortSet();
	
	/*
	 * The set of details common to all events. When set, it is used as
	 * the starting contents of detailsSet.
	 */
	private StringSortSet initialDetailsSet = null;
	
	/*
	 * The published details of the event types, so we don't call
	 * getAttributes on all the event types every time we add or remove
	 * a value.<br>It is implied that all elements of this vector are
	 * of type FilterDetail.
	 */
	private Vect publishedDetailsVect = null;
	
	/*
	 * Internal hashtable to store a key and which instance of an IEventType was used
	 */
	private Hashtable publishedIBmiEventTypes = new Hashtable();
	
	/*
	 * The event types that were selected when the details were last filled in.
	 */
	private ArrayList currentTypes = null;
	
	/*
	 * Object used for the synchronization of the xtypetree
	 */
	private Object xtypetreeLock = new Object();
	
	/*
	 * For purposes of System Variables, we need to cache the data
	 * of keyword, type and selected values.
	 */
	private TWGDetail[] sysVars = null;
	
	/*
	 * The selected system variable details.
	 */
	private Vector selectedSysVars = null;
	
	/*
	 * The panel holding the system variable values combo.
	 */
	private JPanel sysvar_valuescombopanel = null;
	
	private JComboBox sysvar_keywordsCombo = null;
	
	private JComboBox sysvar_valuesCombo = null;
	
	private JComboBox sysvarOperatorCombo = null;
	
	private JCheckBox sysvar_caseCheckbox = null;
	
	/*
	 * We use this boolean to avoid a lot of potentially
	 * wasted work executing similar loops through clean-up code.
	 */
	private boolean cleaningUp = false;
	
	/*
	 * Maps top level category names to their tree nodes so that we
	 * don't have to run through the entire tree.
	 */
	private HashMap xeventTypeTreeHash = null;
	
	/*
	 * Keeps track of the last category node visited or created by
	 * buildCategoryTree.
	 */
	private TWGEventTypeTreeObj lastCatNode = null;
	
	// Runs on the Swing event thread. The details are rebuilt only when newTypes reports a change
	// from the last set, so repeated selections of the same types keep what the user entered. With
	// no types at all, the details tab is disabled.
	private void loadDetails(final JTree treeView)
	{
		javax.swing.SwingUtilities.invokeLater(
				new Runnable() {
					public void run() {
						IEventType[] ieIBMTypes = getiIBMEventTypes();
						IEventType[] ieTreeTypes = getSelectedTypes(treeView);
						
						int len = 0;
						if(ieIBMTypes != null){
							len = ieIBMTypes.length;
						}
						if(ieTreeTypes != null){
							len += ieTreeTypes.length;
						}
						
						// The merged array holds the tree selection first, then the
						// getiIBMEventTypes result. For example, 2 tree types and 3 others give a
						// length of 5: tree types at 0-1, the others at 2-4. A null from either
						// source counts as empty.
						IEventType[] ieTypes = new IEventType[len];
						
						// Merge the arrays
						int j=0;
						if(ieTreeTypes != null){
							for(int i=0; i<ieTreeTypes.length; i++){
								ieTypes[j] = ieTreeTypes[i];
								j++;
							}
						}
						
						if(ieIBMTypes != null){
							for(int i=0; i<ieIBMTypes.length; i++){
								ieTypes[j] = ieIBMTypes[i];
								j++;
							}
						}
						
						// ieTypes is never null here, so only the length decides. An empty merge
						// disables the tab.
						if((ieTypes != null) && (ieTypes.length > 0))
						{
							boolean diff = newTypes(ieTypes);
							/*
							 * Repopulate the details only if the types changed
							 */
							if(diff)
								populateDetails(ieTypes);
							else
							{
								// When the types are unchanged, the tab is re-enabled only if
								// there are keywords to pick from.
								if(keywordsCombo.getItemCount() > 0)
									filtercards.setEnabledAt(detailsTabIndex, true);
							}
						}
						else
						{
							filtercards.setEnabledAt(detailsTabIndex, false);
						}
					}
				}
			);
	}
	
	// Runs on the Swing event thread. Each string from detailsSortSet is inserted at its own
	// index, so the model follows the sort set's order.
	private void loadDetailsList()
	{	
		javax.swing.SwingUtilities.invokeLater(
				new Runnable() {
					public void run() {
						if(detailsSortSet != null)
						{
							DefaultListModel detailsModel = (javax.swing.DefaultListModel)detailsList.getModel();
							for(int i=0; i<detailsSortSet.Length(); i++)
							{
								String listitem = (String)detailsSortSet.GetObject(i);
								detailsModel.add(i, listitem);
							}
						}
					}
				}
		);
	}
	
	
	// Holds xtypetreeLock while selecting and expanding nodes. The filter must be a
	// TWGExclusionEventFilter, or the cast throws. Each excluded type is walked down the tree one
	// level at a time: category, sub-categories, component type (level 2), condition types (3) and
	// condition values (4). Every matched node is selected and its path expanded.
	public void buildXTreeSelection()
	{
		synchronized(xtypetreeLock)
		{
			FilterEventType[] xselectedTypes = ((TWGExclusionEventFilter) this.filter).getExcludedEventTypes();
			if(xselectedTypes!=null)
			{
				for(int j = 0; j < xselectedTypes.length; j++)
				{
					DefaultEventType xdefault = new DefaultEventType();
					
					FilterEventType xEtype = xselectedTypes[j];
					xdefault.setComponentCategory(xEtype.getComponentCategory());
					xdefault.setComponentInstance(xEtype.getComponentInstance());
					xdefault.setComponentType(xEtype.getComponentType());
					xdefault.setConditionTypes(xEtype.getConditionTypes());
					xdefault.setFamily(xEtype.getFamily());
					xdefault.setQualifiers(xEtype.getQualifiers());
					/*
					 * Copy the excluded type into an IEventType
					 */
					IEventType selType = xdefault;
					
					if(selType != null)
					{
						String[] uglyCats = selType.getComponentCategory();
												
						if(uglyCats != null && uglyCats.length > 0)
						{
							// The top-level category comes from xeventTypeTreeHash rather than a
							// tree search, so that map must already be filled when categories are
							// present.
							TWGEventTypeTreeObj catNode = (TWGEventTypeTreeObj)this.xeventTypeTreeHash.get(uglyCats[0]);			
														
							if(catNode != null)
								catNode.setSelected(true);
												
							if(uglyCats.length > 1)
							{
								// advance to the next level in the category tree
								for(int k = 1; k < uglyCats.length; k++)
								{
									// A sub-category with no match is skipped. The walk stays at
									// the last matched node and tries the next category name from
									// there.
									TWGEventTypeTreeObj match = findMatchingNode(catNode, uglyCats[k], 1);									
									if(match != null)
									{
										/*
										 * A sub category matches; set this match as
										 * the next category to expand off of.
										 */
										match.setSelected(true);
										catNode = match;										
									}
								}
							}					
									
							/*
							 * Expand the category and select the matching type,
							 * condition type and condition value nodes.
							 */	
							if(catNode != null)
							{
								TreePath path = new TreePath(catNode.getPath());
								xtypeTree.expandPath(path);
								
								String uglyCompType = selType.getComponentType();
								TWGEventTypeTreeObj typeNode = findMatchingNode(catNode, uglyCompType, 2);
								
								if(typeNode != null)
								{
									typeNode.setSelected(true);
									path = new TreePath(typeNode.getPath());
									xtypeTree.expandPath(path);
									
									List<IEventConditionType> l = selType.getConditionTypes();
									if(l != null)
									{
										for(int x = 0; x < l.size(); x++)
										{
											IEventConditionType condType = l.get(x);
											if(condType != null)
											{																	
												String uglyCondType = condType.getConditionType();
												TWGEventTypeTreeObj condTypeNode = findMatchingNode(typeNode, uglyCondType, 3);
													
												if(condTypeNode != null)
												{							
													condTypeNode.setSelected(true);
													path = new TreePath(condTypeNode.getPath());
													xtypeTree.expandPath(path);
										
													List<IEventConditionValue> valList = condType.getValues();
													if(valList != null)
													{
														for(int v = 0; v < valList.size(); v++)
														{
															IEventConditionValue value = valList.get(v);
															if(value != null)
															{
																String uglyCondValue = value.getConditionValue();
																TWGEventTypeTreeObj condValueNode = findMatchingNode(condTypeNode, uglyCondValue, 4);
																
																if(condValueNode != null)
																{
																	condValueNode.setSelected(true);
																	path = new TreePath(condValueNode.getPath());
																	xtypeTree.expandPath(path);
																}																
															}
														}
													}	
												}											
											}
										}							
									}
								}
							}
						}
					}					
				}
			}
		}
	}
			
	// requestFocus has no effect on a component that is not showing, so it runs after setVisible.
	private class RunSetVisible implements Runnable
	{
		private JComponent focusComponent = null;
		private TWGEventFilterDialog filterdlg = null;
		public RunSetVisible(TWGEventFilterDialog fd, JComponent c)
		{
			super();
			filterdlg = fd;
			focusComponent = c;
		}
		public void run()
		{
			/*
			 * Show the dialog and give the focus to the component.
			 */
			filterdlg.setVisible(true);
			focusComponent.requestFocus();
		}
	}
	
	// Returns the first non-null detail whose ID equals id. Returns null when the list is null or
	// nothing matches, including when id is null.
	private IEventFilterDetail findDetail(List<IEventFilterDetail> filterDetails, String id)
	{
		IEventFilterDetail detail = null;

		if (filterDetails != null)
		{
		  for(int i=0; i<filterDetails.size(); i++)
		  {
			IEventFilterDetail obj = filterDetails.get(i);

			if(obj != null && obj.getID().equals(id))
			{
			  detail = obj;
			  break;
			}
		  }
		}

		return detail;
	}
	
	/*
	 * The keywordsCombo has changed, populate the valuesCombo with
	 * the new values.
	 */
	private void fillInSysvarValuesCombo()
	{
		sysvar_valuesCombo.removeAllItems();
		String keyword = sysvar_keywordsCombo.getSelectedItem().toString();
		int index = sysvar_keywordsCombo.getSelectedIndex();
		/*
		 * We set it's border via its associated title
		 */
		String title = null;
		/*
		 * Boolean values get a fixed, non-editable list.
		 */		
		if(sysVars[index].getDataType() == 5)
		{
			sysvar_valuesCombo.addItem(Boolean.TRUE.toString());
			sysvar_valuesCombo.addItem(Boolean.FALSE.toString());
			sysvar_valuesCombo.setEditable(false);
		}
		else
			sysvar_valuesCombo.setEditable(true);
		
		// The panel title pairs the values label with the type name, for example the
		// EventmgrBoolean text for type 5.
		title = TWGEventGUIServiceNode.getFromBundle("EventmgrValues") + " ("+dataTypeToString(sysVars[index].getDataType())+")"; //$NON-NLS-1$ $NON-NLS-2$
		/*
		 * Make the case-checkbox enabled or disabled based on
		 * the current keyword data types.
		 */
		if(sysVars[index].getDataType() == 9 || sysVars[index].getDataType() == -1)
			sysvar_caseCheckbox.setEnabled(true);
		else
			sysvar_caseCheckbox.setEnabled(false);
		sysvar_caseCheckbox.setSelected(false);
		if(sysvarOperatorCombo != null)	
			sysvarOperatorCombo.setSelectedItem(TWGEventGUIServiceNode.getFromBundle("EventmgrEqualTo")); 
		
		if(sysvar_keywordsCombo.getSelectedIndex() != -1 && selectedSysVars != null && selectedSysVars.size() > 0)
		{
			for(int i = 0; i < selectedSysVars.size(); i++)
			{
				FilterDetail detail = (FilterDetail)selectedSysVars.elementAt(i);
				if(keyword.equals(detail.getLabel()))
				{
					if(detail.getNumDetailValues() > 0)
					{
						if(detail.getDataType() == 5)
						{
							boolean val = ((Boolean)detail.getValue(0)).booleanValue();
							if(val != true)
								sysvar_valuesCombo.setSelectedIndex(1);		
						}
						else
						{
							// For non-boolean keywords, values already chosen for this keyword are
							// added as combo entries.
							for(int k = 0; k < detail.getNumDetailValues(); k++)
							{
								String sval = FilterDetail.detailValueToString(detail.getDataType(), detail.getValue(k));
								sysvar_valuesCombo.addItem(sval);
							}
						}
					}						
				}
			}
		}
		
		this.sysvar_valuesTitledBorder = new javax.swing.border.TitledBorder(title);
		this.sysvar_valuescombopanel.setBorder(this.sysvar_valuesTitledBorder);
		
		/*
		 * Set the accessible names for screen reading.
		 */
		sysvar_valuescombopanel.getAccessibleContext().setAccessibleName(title);
		sysvar_valuesCombo.getAccessibleContext().setAccessibleName(title);

		// The border is replaced with a new title, so the panel is laid out again.
		sysvar_valuescombopanel.invalidate();
		sysvar_valuescombopanel.repaint();
		sysvar_valuescombopanel.validate();
	}
	
	/**
	 * Returns the display name of a detail data type.
	 */	
	protected static String dataTypeToString(int datatype)
	{
		String sss = "";
		switch(datatype)
		{
			case 1:
				sss = TWGEventGUIServiceNode.getFromBundle("EventmgrChar"); //$NON-NLS-1$
			break;

			case 2:
				sss = TWGEventGUIServiceNode.getFromBundle("EventmgrShort"); 
			break;

			case 3:
				sss = TWGEventGUIServiceNode.getFromBundle("EventmgrInteger");
			break;

			case 4:
				sss = TWGEventGUIServiceNode.getFromBundle("EventmgrLong");
			break;

			case 5:
				sss = TWGEventGUIServiceNode.getFromBundle("EventmgrBoolean");
			break;

			case 6:
				sss = TWGEventGUIServiceNode.getFromBundle("EventmgrFloat");
			break;

			case 7:
				sss = TWGEventGUIServiceNode.getFromBundle("EventmgrDouble");
			break;

			case 8:
				sss = TWGEventGUIServiceNode.getFromBundle("EventmgrOctet");
			break;

			case 9:
				sss = TWGEventGUIServiceNode.getFromBundle("EventmgrString");
			break;

			case 10:
				sss = TWGEventGUIServiceNode.getFromBundle("EventmgrTimestamp");
			break;
			
			case 11:
				sss = TWGEventGUIServiceNode.getFromBundle("EventmgrUniChar");
			break;
			
			case 12:
				sss = TWGEventGUIServiceNode.getFromBundle("EventmgrAny");
			break;

			default:
				sss = TWGEventGUIServiceNode.getFromBundle("EventmgrUnknown");
			break;
		}		
		return sss;
	}
	
	@SuppressWarnings("unchecked")
	private void fillInDetailsCombos(IEventType[] selectedTypes)
	{
		/*
		 * No need to update a 'dying' combo.
		 */
		if(cleaningUp) return;
		/*
		 * Do one of two things.<ul><li>Start from the common set of
		 * details, when one is available, and add the published
		 * details to it.<li>Otherwise build a fresh set of details for
		 * the selected types, merging the old details when the new
		 * types are a subset of the old ones.</ul>
		 */
		if(initialDetailsSet != null)
		{
			/*
			 * Add all the set of common attributes to all the
			 * types.
			 */
			detailsSet = new com.syrerio.twg.libs.StringSortSet(initialDetailsSet);
			// Keywords already in the combo are recorded before the combo is cleared below.
			StringValueSet addedKeywords = new StringValueSet();
			int i = 0;
			for(i = 0; i < keywordsCombo.getItemCount();i++)
			{
				String keyword = keywordsCombo.getItemAt(i).toString().trim();
				addedKeywords.InsertValue(keyword);	
			}			
			for(i = 0; i < publishedDetailsVect.size(); i++)
			{
				FilterDetail detail = (FilterDetail)publishedDetailsVect.elementAt(i);
				// Type 10 (timestamp) details are never offered as keywords.
				if(detail.getDataType() == 10)
					continue;
				
				String keyword = detail.getLabel();	
				// Key fallback order: label, then reference, then ID.
				if(keyword == null || keyword.length() == 0)
				{
					keyword = detail.getReference();
					if(keyword == null)
						keyword = detail.getID();
				}
				int l = addedKeywords.Find(keyword);
				if(l == -1)
				{
					// Only while the keyword combo is empty does a boolean detail switch the
					// values combo to the fixed TRUE/FALSE list.
					if( keywordsCombo.getItemCount() == 0 && detail.getDataType() == 5 ){
						clearValuesCombo();
						valuesCombo.setEditable(false);
						valuesCombo.addItem(Boolean.TRUE.toString());
						valuesCombo.addItem(Boolean.FALSE.toString());
					}
				}
				// A key already in detailsSet is kept. Common details win over published ones with
				// the same key.
				Object item = detailsSet.GetObject(keyword);
				if(item == null)
				{
					detailsSet.InsertValue(keyword, detail);
				}				
			}			
			// The combo is rebuilt in detailsSet's sorted order, and the first entry is selected.
			keywordsCombo.removeAllItems();
			for(int j = 0; j < detailsSet.Length(); j++)
			{
				keywordsCombo.addItem(detailsSet.GetValue(j));
			}					
			if( keywordsCombo.getItemCount() > 0)
			{
				keywordsCombo.setSelectedIndex(0);
			}		
		}		
		else
		{
			StringSortSet olddetails = null;
			/*
			 * Find out if the new type is a subset of the old types
			 * or new. If so then merge with old one
			 */
			if(newTypeSubset(selectedTypes))
			{
				// When the new types are a subset of the old ones, the old details are copied
				// before the reset. This lets values the user entered carry over.
				olddetails = new StringSortSet( detailsSet);
			}
			// Clear out the details first
			detailsSet.reset();
			((DefaultListModel)this.detailsList.getModel()).removeAllElements();
			// The list model and detailListData are cleared together so they stay parallel.
			this.detailListData.removeAllElements();
			this.detailsSortSet = new StringSortSet();
			this.clearValuesCombo();
			updateKeyword = null;
			keywordsCombo.removeAllItems();
			keywordsCombo.setSelectedItem(""); 			
			/*
			 * Merge the old details into the published details.
			 */
			if(olddetails != null)
			{					
				for(int i = 0; i < olddetails.Length(); i++)
				{						
					FilterDetail olddetail = (FilterDetail)olddetails.GetObject(i);
					
					boolean match = false;
					for(int j = 0; j < publishedDetailsVect.size(); j++)
					{
						FilterDetail newdetail = (FilterDetail)publishedDetailsVect.elementAt(j);
						if(olddetail.getId().equals(newdetail.getId()))
						{
							/*
							 * Replace this guy!
							 */	
							publishedDetailsVect.setElementAt(olddetail, j);
							match = true;
							break;
						}
					}
					if(!match)
						publishedDetailsVect.addElement(olddetail);					
				}
			}
			
			/*
			 * Enter each detail with its UI label, or its reference
			 * when it has no label.
			 */
			int i=0;
			for(i=0; i<publishedDetailsVect.size(); i++)
			{
				FilterDetail detail = (FilterDetail)publishedDetailsVect.elementAt(i);
				if( detail.getDataType() == 10 ){
					continue; 
				}
				if( keywordsCombo.getItemCount() == 0 && detail.getDataType() == 5 )
				{
					valuesCombo.setEditable(false);
					valuesCombo.addItem(Boolean.TRUE.toString());
					valuesCombo.addItem(Boolean.FALSE.toString());
				}
				String detaillabel = detail.getLabel();	
				// Here there is no ID fallback. A detail with neither a label nor a reference is
				// left out of detailsSet and the combo.
				if(detaillabel == null || detaillabel.length()==0)
					detaillabel = detail.getReference();
				if(detaillabel!=null)
				{
					detailsSet.InsertValue(detaillabel, detail);
				}				
			}			
			
			for(i = 0; i < detailsSet.Length(); i++)
			{				
				keywordsCombo.addItem(detailsSet.GetValue(i));
			}			
			if( keywordsCombo.getItemCount() > 0)
			{
				keywordsCombo.setSelectedIndex(0);
			}
			// Create a new list of the details expressed as strings
			DefaultListModel detailsModel = (javax.swing.DefaultListModel)this.detailsList.getModel();

			for(i = 0; i < detailsSet.Length(); i++)
			{
				FilterDetail detail = (FilterDetail)detailsSet.GetObject(i);
				String detaillabel = detail.getLabel();	
				if(detaillabel == null || detaillabel.length()==0)
					detaillabel = detail.getReference();
				if(detail.getNumDetailValues() > 0)
				{
					if(detail.getDataType() != 10 )
					{
						int j = 0;
						for(j = 0; j < detail.getNumDetailValues(); j++)
						{
							String value = "";
							/*
							 * A null detail value is shown as NULL_DETAIL.
							 */
							if(detail.getValue(j) == null)
							{
								value = NULL_DETAIL;
							}
							else
							{
								value = FilterDetail.detailValueToString(detail.getDataType(), detail.getValue(j));
							}							
							/*
							 * Find the sorted location of this item so that
							 * the list model and detailListData stay in the
							 * same order.
							 */
							DetailItem di = new DetailItem(detail, j, detaillabel, value);
							// The item is placed in the sort set first, then its sorted position
							// is read back. The same index is used for the model and
							// detailListData. For example, with "a" and "c" present, "b" gets dx 1
							// in both.
							String listitem = di.getListItem();
							detailsSortSet.InsertValue(listitem, listitem);							
							int dx = detailsSortSet.Find(listitem);							
							detailsModel.add(dx, listitem);
							detailListData.insertElementAt(di, dx);
						}
					}
				}			
			}			
			// With no detail values at all, the "any" checkbox is checked.
			if(((javax.swing.DefaultListModel)detailsList.getModel()).getSize() == 0)
			{
				detailsAnyCB.setSelected(true);
			}
		}
		// Remember last iteration of selected Types
		currentTypes = new ArrayList();
		for(int x = 0; x < selectedTypes.length; x++)
			currentTypes.add(selectedTypes[x]);
		
		// Enable or disable the tab depending on whether we can add any details
		if(keywordsCombo.getItemCount() > 0)
			filtercards.setEnabledAt(this.detailsTabIndex, true);
		else
			filtercards.setEnabledAt(this.detailsTabIndex, false);

		// The detail controls are usable only when "any" is not checked.
		enableDetails(!detailsAnyCB.isSelected());
	}

	// Recursive, one category level per index. An existing child with the same ugly name and node
	// type 1 is reused; otherwise a new node is added in sorted position. uglyCats must be at
	// least as long as categories. Afterwards lastCatNode is the deepest node, for example the
	// third node for three categories.
	private void buildCategoryTree(JTree tree, DefaultMutableTreeNode parentNode, String[] categories, String[] uglyCats, int index)
	{
		if(index < categories.length )
		{			
			TWGEventTypeTreeObj catNode = null;
			if(parentNode.getChildCount() > 0)
			{
				for(int i = 0; i < parentNode.getChildCount(); i++)
				{
					TWGEventTypeTreeObj node = (TWGEventTypeTreeObj)parentNode.getChildAt(i);
					String uglyName = node.getUglyName();
					if(uglyName != null && uglyName.equals(uglyCats[index]) && node.getType() == 1)
					{
						catNode = node;
						break;
					}					
				}
			}
			if(catNode == null)
			{				
				catNode = new TWGEventTypeTreeObj(categories[index], uglyCats[index], 1);				
				this.addSortedNode(((TWGEventTypeTreeObj) parentNode), catNode, tree, 0);
			}
			lastCatNode = catNode;			
			buildCategoryTree(tree, catNode, categories, uglyCats, index + 1);
		}
	}
	
	/**
	 * Builds a key from the categories and the component type of an event type.
	 */
	public String getKey(IEventType type)
	{
		String key = "";
		String[] cats = type.getComponentCategory();
		for(int i = 0; i < cats.length; i++)
		{
			key += cats[i] + ".";
		}
		key += type.getComponentType();
		return key;
	}
	
	// True when any non-null type's first category is "showAll", ignoring case. Each non-null type
	// needs at least one category, or indexing [0] throws.
	private boolean showAllTree(IEventType[] typeShowAll){
		boolean isShowAll=false;
		if(typeShowAll!=null){
			for(int i=0; i<typeShowAll.length; i++){
				if(typeShowAll[i]!=null){
					String[] uglyCats = typeShowAll[i].getComponentCategory();
					if(uglyCats[0].equalsIgnoreCase("showAll")){
						isShowAll = true;
						break;
					}
				}
			}
		}
		return isShowAll;
	}
	
	public IEventType getPublishedIBMiEventType(String input)
	{
		String key = input;
		// Returns null when the key is absent. A null key throws, as Hashtable does not accept
		// null.
		IEventType type = (IEventType)publishedIBmiEventTypes.get(key);
		return type;
	}

}
