package com.syrerio.twg.alertmgr;

import com.ibm.usmi.kernel.events.DefaultEventType;
import com.ibm.usmi.services.events.IEventConditionType;
import com.ibm.usmi.services.events.IEventConditionValue;
import com.ibm.usmi.services.events.IEventType;
import com.ibm.usmi.services.events.IEventTypeDetail;
import com.syrerio.twg.guilibs.TWGOptionPane;
import com.syrerio.twg.guilibs.WindowAttributeListener;
import com.syrerio.twg.guilibs.WindowAttributes;
import com.syrerio.twg.libs.CommandCompleteListener;
import com.syrerio.twg.libs.StringSortSet;
import com.syrerio.twg.libs.Vect;
import java.awt.Color;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.awt.event.KeyListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.StringTokenizer;
import java.util.Vector;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JList;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.UIManager;
import javax.swing.event.ListSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

public class TWGEventFilterDialog extends TWGEventFilterGUI implements ActionListener, CommandCompleteListener, WindowAttributeListener, ListSelectionListener, ItemListener, KeyListener {

	protected static int			EXCLUSION_FILTER			= 2;

	private int						filterType					= SIMPLE_FILTER;

	private TWGEventTaskFrame		parentFrame					= null;
	private TWGSimpleEventFilter	filter						= null;
	private boolean					newFilter					= false;
	private boolean					newName						= false;
	private JTree					typeTree					= null;
	private JTree					xtypeTree					= null;
	private JCheckBox				xtypeAnyCB					= null;
	private boolean					modified					= false;
	private boolean					panelBuilt					= false;
	private JCheckBox				typeAnyCB					= null;
    private JCheckBox               typeIAnyCB                  = null;
    private JCheckBox               xtypeIAnyCB                 = null;
	
	// Details
	private JCheckBox				detailsAnyCB				= null;
	private JCheckBox				sysvarAnyCB					= null;
	private JComboBox				keywordsCombo				= null;
	private JComboBox				valuesCombo					= null;
	private JComboBox				operatorCombo				= null;
	private JList					detailsList					= null;
	private JButton					detailsAdd					= null;
	private JButton					detailsDelete				= null;
	private JButton					detailsUpdate				= null;
	private JCheckBox				caseCheckbox				= null;
    
    //IBM Event Support
    private JList                   iEventList                  = null;
    private JButton                 eventadd                    = null;
    private JButton                 eventdelete                 = null;
    private JTextField              iEventTextField             = null;
    /**
     * List entries are displayed with displayPrefix in place of this key, and both type getters
     * rely on the pair to map back.
     */
    private String                  iIBMprefixKey               = "OS/400.msgq";
    private String                  family                      = TWGPublishManager.getLocalizedFamily( Locale.getDefault(), "OS/400" );
    private String                  displayPrefix               = family + "." + msgq;

    //IBM Event Exclusion Support
    private JList                   xiEventList                 = null;
    private JButton                 xeventadd                   = null;
    private JButton                 xeventdelete                = null;
    private JTextField              xiEventTextField            = null;

    private StringSortSet			detailsSet					= new StringSortSet();
	private Vect					publishedDetailsVect		= null;
	/**
	 * Guards the rebuild of publishedDetailsVect in populateDetails.
	 */
	private Object					detailsLock					= new Object();
	private boolean					serverSupportsDetails		= true;
	
	// System Variables on details pane
	private TWGDetail[]				sysVars						= null;
	private java.util.Vector		selectedSysVars				= null;
	private JComboBox				sysvar_keywordsCombo		= null;
	private JComboBox				sysvar_valuesCombo			= null;
	private JList					sysvarList					= null;
	private JButton					sysvarAdd					= null;
	private JButton					sysvarDelete				= null;
	private JButton					sysvarUpdate				= null;
	private JComboBox				sysvarOperatorCombo			= null;
	private JCheckBox				sysvar_caseCheckbox			= null;
	private Vector					tabs						= new Vector();


	private HashMap eventTypeDetails = new HashMap();

	private void populateDetails(IEventType[] selectedTypes) 
	{
		try
		{
			synchronized(detailsLock)
			{
				// Reset before any lookup, so an exception or an empty selection leaves an empty
				// list rather than the previous types' details.
				publishedDetailsVect = new Vect();
				
				if (selectedTypes.length == 1)
				{
					IEventTypeDetail detail = selectedTypes[0].getDetails();
					if (detail == null)
					{
						// When the type carries no details, fall back to the ones cached under its
						// key.
						String key = getKey(selectedTypes[0]);						
						detail = (IEventTypeDetail)eventTypeDetails.get(key);
					}
				
					if (detail != null)
					{
						for(int i = 0; i < detail.getNumDetails(); i++)
						{					
							FilterDetail filterDetail = new FilterDetail(detail.getID(i), detail.getLabel(i, Locale.getDefault()), null, detail.getDataType(i));
	
							// with a single selected event type, every one of its details is offered
							publishedDetailsVect.addElement(filterDetail);					
						}
					}
				}
				else if (selectedTypes.length > 1)
				{
					IEventTypeDetail detail = selectedTypes[0].getDetails();
					if (detail == null)
					{
						String key = getKey(selectedTypes[0]);						
						detail = (IEventTypeDetail)eventTypeDetails.get(key);
					}
					if (detail != null)
					{
						HashMap map = new HashMap();
	
						// put all the details of the first type into one map keyed by detail ID
						for (int i = 0; i < detail.getNumDetails(); i ++)
						{
							FilterDetail filterDetail = new FilterDetail(detail.getID(i), detail.getLabel(i, Locale.getDefault()), null, detail.getDataType(i));
							map.put(detail.getID(i), filterDetail);
						}
						
						// Stays null until a later type with details is reached, so when no later
						// type has details, nothing is published even though the first type had
						// some.
						ArrayList matches = null;
						// for each of the rest of the event types, gather the ones that have the same detail ID
						for (int i = 1; i < selectedTypes.length; i++)
						{
							IEventTypeDetail detail2 = selectedTypes[i].getDetails();
							// A type whose details are neither on the type nor cached under its
							// key is skipped and does not narrow the set.
							if (detail2 == null)
							{
								String key = getKey(selectedTypes[i]);						
								detail2 = (IEventTypeDetail)eventTypeDetails.get(key);
							}
							if (detail2 != null)
							{
								matches = new ArrayList();
								for (int j = 0; j < detail2.getNumDetails(); j++)
								{
									FilterDetail matchedDetail = (FilterDetail)map.get(detail2.getID(j));
									if (matchedDetail != null)
									{
										matches.add(matchedDetail);
									}
								}
								// If a later type shares no detail ID with those kept so far, the
								// intersection is empty, the loop stops and no details are
								// offered.
								if (matches.size() == 0)
								{
									matches = null;
									break;
								}
								else
								{
									// The map is rebuilt from the matches, so the next type is
									// compared only against IDs that every earlier type had.
									// Labels and data types stay those of the first type.
									map = new HashMap();
									for (int k = 0; k < matches.size(); k++)
									{
										FilterDetail mDet = (FilterDetail)matches.get(k);
										map.put(mDet.getID(), mDet);
									}					
								}
							}
						}
						if (matches != null)
						{
							for (int i = 0; i < matches.size(); i++)
							{
								publishedDetailsVect.addElement(matches.get(i));
							}
						}					
					}
				}
				
				// Combos are refilled while detailsLock is still held, so they see the finished
				// list.
				fillInDetailsCombos(selectedTypes);
			}
		}
		catch (Exception e)
		{
			TWGEventGUIServiceNode.debug("TWGEventFilterDialog.populateDetails: exception!", e);
		}
	}
	
	private void enableType(boolean enable)
	{
		WindowAttributes wa		= parentFrame.getMainGUI().getWindowAttributes();
		Color		pbg			= wa.getAppearanceColor( 2 );
		Color		pfg			= wa.getAppearanceColor( 3 );
	
		// Disabling clears the selection, so a disabled tree keeps no selected types.
		if( !enable )
        {
			typeTree.clearSelection();
			typeTree.setForeground( javax.swing.UIManager.getColor ("Label.disabledForeground") );
        }
		else
			typeTree.setForeground( pfg );

		typeTree.setBackground( pbg );
		typeTree.setEnabled( enable );
        typeTree.invalidate();
        typeTree.validate();
        typeTree.repaint();
    }

    private void enableIType( boolean enable ){

        if( enable ){
            eventadd.setEnabled(true);
            iEventTextField.setEnabled(true);
            // Delete is enabled only while a list entry is selected.
            if( iEventList.getSelectedIndex() == -1 )
                eventdelete.setEnabled( false );
            else
                eventdelete.setEnabled( true );
        }else{
            eventadd.setEnabled( enable );
            eventdelete.setEnabled( enable );
            iEventTextField.setEnabled( enable );
        }

    }

    private void enableXIType( boolean enable ){

        if( enable ){
            xeventadd.setEnabled(true);
            xiEventTextField.setEnabled(true);
            if( xiEventList.getSelectedIndex() == -1 )
                xeventdelete.setEnabled( false );
            else
                xeventdelete.setEnabled( true );
        }else{
            xeventadd.setEnabled( enable );
            xeventdelete.setEnabled( enable );
            xiEventTextField.setEnabled( enable );
        }

    }

    private void enableXType( boolean enable )
	{
		WindowAttributes wa		= parentFrame.getMainGUI().getWindowAttributes();
		Color		pbg			= wa.getAppearanceColor( 2 );
		Color		pfg			= wa.getAppearanceColor( 3 );
	
		if( !enable )
        {
			xtypeTree.clearSelection();
			xtypeTree.setForeground( javax.swing.UIManager.getColor ("Label.disabledForeground") );
        }
		else
			xtypeTree.setForeground( pfg );

		xtypeTree.setBackground( pbg );
		xtypeTree.setEnabled( enable );
        xtypeTree.invalidate();
        xtypeTree.validate();
        xtypeTree.repaint();
    }
	// Enables or disables the details GUI components; update and delete
	// always start disabled.
	private void enableDetails(boolean enable)
	{
		detailsList.setEnabled(enable);
		keywordsCombo.setEnabled(enable);
		valuesCombo.setEnabled(enable);
		operatorCombo.setEnabled(enable);
		caseCheckbox.setEnabled(enable);
		
		detailsUpdate.setEnabled(false);
		detailsDelete.setEnabled(false);
		detailsAdd.setEnabled(enable);
	}
	
	private void enableSysvar(boolean enable)
	{
		sysvarList.setEnabled(enable);
		// The list follows enable, but the editors stay disabled once sysVars is known to be
		// empty. A null sysVars does not count as empty.
		if (enable && sysVars != null && sysVars.length == 0)
			enable = false;
		sysvar_keywordsCombo.setEnabled(enable);
		sysvar_valuesCombo.setEnabled(enable);
		sysvarOperatorCombo.setEnabled(enable);
		sysvar_caseCheckbox.setEnabled(enable);
		
		sysvarUpdate.setEnabled(false);
		sysvarDelete.setEnabled(false);
		sysvarAdd.setEnabled(enable);
	}

	/**
	 * Signals a structure change from the root, so the view reloads every node below it.
	 */
	private synchronized void reshowTree(JTree treelistview)
	{
		((DefaultTreeModel)treelistview.getModel()).nodeStructureChanged((DefaultMutableTreeNode)treelistview.getModel().getRoot());
	}

	@Override
	public boolean consoleClose(int cancelType )
	{
		// Before the panel exists the close is refused. An invisible dialog closes without
		// prompting.
		if( !panelBuilt )
			return false;
		
		if( !this.isVisible() )
			return true;

		if (modified)
		{
			String message = TWGEventGUIServiceNode.getFromBundle("EventmgrConfirmChangesMade");
			// yes/no/cancel question
			int rc = TWGOptionPane.showConfirmDialog(this, message, getTitle(), 1, 3);
			// "no" discards the changes and closes
			if (rc != 1)
			{
				// "cancel" keeps the dialog open
				if( rc == 2 )
					return false;
				
				// "yes" validates and saves
				if( rc == 0 && validateFilter() )
				{
					newName = false;
					// New and read-only filters need a name before saving. A blank or cancelled
					// entry aborts the save.
					if( newFilter || filter.isReadOnly() )							
					{
						String inputName = TWGOptionPane.showInputDialog(this, TWGEventGUIServiceNode.getFromBundle("EventmgrSaveFilterText"), TWGEventGUIServiceNode.getFromBundle("EventmgrSaveFilterTitle"), 3, null, null, "", null, null);						
						if (inputName == null || inputName.trim().length() == 0)
							return false;
						// A read-only filter can only be saved under a new name. Reusing its own
						// name is refused and nothing is saved.
						if (filter.isReadOnly() && inputName.equals(filter.getName()))
						{
							TWGOptionPane.showConfirmDialog(this, TWGEventGUIServiceNode.getFromBundle("EventmgrSaveReadOnlyFilterText"), getTitle(), 2, 3);
							return false;
						}
						if (filter.isReadOnly())
						{
							// newName marks that a read-only filter is being saved as a copy under
							// the entered name.
							newName = true;
							filter.setName(inputName.trim());
						}
						else
							filter.setName(inputName.trim());
					}
					saveFilter();
				}
				
				// After a save, a failed validation or a cancelled name prompt, this path still
				// returns false, so it never reports the console as closable.
				return false;
			}
		}

		return true;
	}
    
    /**
     * Returns null when the IBM list box is unchecked. Otherwise it returns one type per entry
     * that resolves, in list order, skipping entries that resolve to neither a published nor an
     * unpublished type.
     */
    public IEventType[] getiIBMEventTypes()
    {
        if( typeIAnyCB.isSelected() ){
                        
            DefaultListModel eventModel = (DefaultListModel) iEventList.getModel();
            String iIBMTypes[] = new String[eventModel.size()];
            
            ArrayList<IEventType> ieTypeList = new ArrayList<IEventType>();
            
            for(int i=0;i<iIBMTypes.length;i++)
            {                                
                String eventType = (String) eventModel.getElementAt( i );
                // Entries are shown with the localized displayPrefix, which is swapped back to
                // iIBMprefixKey before lookup. replace changes every occurrence, not only the
                // leading one.
                eventType = eventType.replace( displayPrefix, iIBMprefixKey );
                // A published type is preferred. The entry text is parsed into a new type only
                // when none is found.
                IEventType type = getPublishedIBMiEventType( eventType );
                if( type == null ){
                    type = getUnpublishedIBMEventType( eventType );
                }
                
                if( type != null )
                {
                    ieTypeList.add( type );                    
                }                
            }
            
            return ieTypeList.toArray(new IEventType[ieTypeList.size()]);
        }

        return null;
    }
    
    /**
     * Same rules as getiIBMEventTypes, applied to the exclusion list and its own check box.
     */
    public IEventType[] getXiIBMEvenTypes(){
        
        if( xtypeIAnyCB.isSelected() ){
            
            DefaultListModel eventModel = (DefaultListModel) xiEventList.getModel();
            String iIBMTypes[] = new String[eventModel.size()];
            
            ArrayList<IEventType> ieTypeList = new ArrayList<IEventType>();
            
            for(int i=0;i<iIBMTypes.length;i++)
            {                
                String eventType = (String) eventModel.getElementAt( i );
                eventType = eventType.replace( displayPrefix, iIBMprefixKey );
                
                IEventType myType = getPublishedIBMiEventType( eventType );
        
                if( myType == null ){
                    myType = getUnpublishedIBMEventType( eventType );
                }

                if( myType != null )
                {
                    ieTypeList.add( myType );                    
                }
            }
            
            return ieTypeList.toArray(new IEventType[ieTypeList.size()]);
        }
        
        return null;
    }
    
    
    /**
     * Rules: quotes must pair up, with no apostrophe, no trailing dot and no empty segment between
     * two dots.
     */
    public boolean isValidCharacters( String item )
    {
        int count = 0; 
        for( int i=0; i < item.length(); i++ )
        {
            if( item.charAt( i ) == '"'){
                count++;
            }
        }

        int rem = count % 2;
        if( rem != 0 ){
            return false;
        }

        if( item.contains( "'" ) )
        {
            return false;
        }
        if( item.endsWith( "." ) )
        {
            return false;
        }
        // Needed because the tokenizer silently drops the empty segment between two dots.
        if( item.contains("..") )
        {
            return false;
        }

        
        
        // For example, a."b.c".d splits into a, b.c and d, and the quoted part keeps its dot.
        // Every part must be non-blank after trimming, which catches a quoted blank such as a."
        // ".b.
        String cats[] = getTokenized( item );
        
        for(int i=0; i<cats.length; i++){
            String cat = cats[i];
            //can not be empty or only white space
            cat = cat.trim();
            if( cat.length() <= 0 ){
                return false;
            }
        }

        return true;

    }
    
    public String[] getParsebyQuote( String eventType )
    {
        StringTokenizer st = new StringTokenizer(eventType, "\"");
        ArrayList categories = new ArrayList();
        
        int j = 0;

        while(st.hasMoreTokens())
        {
            String item = st.nextToken();

            // unquoted pieces between quoted parts are split on "."
            if( item.startsWith( "." ) ||
                item.endsWith( "." ) ){
                
                // A piece touching a dot is unquoted text next to a quoted part. Pieces with no
                // leading or trailing dot are kept whole, which is how quoted parts keep their
                // inner dots.
                String[] subCat = getParsebyDem( item );
                if( subCat != null )
                {
                    for( int i=0; i<subCat.length; i++ )
                    {                                    
                        categories.add( subCat[i] );
                    }
                }
            }else{
                categories.add( item );
            }
        }

        String[] catReturn = new String[categories.size()];
        for(int i=0; i<categories.size(); i++){

            catReturn[i] = (String) categories.get( i );
                                
        }

        return catReturn;
    }// end of getParsebyQuote

    public String[] getParsebyDem( String eventType )
    {
        // StringTokenizer drops empty tokens, so leading, trailing or doubled dots add no empty
        // entries; for example, ".a..b" gives a and b.
        StringTokenizer st = new StringTokenizer(eventType, ".");
        String[] categories = new String[st.countTokens()];
        
        int j = 0;
        
        while(st.hasMoreTokens())
        {
            String item = st.nextToken();
            
            categories[j++] = item;            
        }
        return categories;
    }
    
    public String[] getTokenized( String eventType )
    {
        String cats[];
        
        if( eventType.contains( "\"" ) ){
            cats = getParsebyQuote( eventType );
        }else{
            cats = getParsebyDem( eventType );            
        }
        
        return cats;
        
    }
    
    public IEventType getUnpublishedIBMEventType( String eventType )
    {
        //parse String eventType to category/qualifier array

        String token[] = getTokenized( eventType );
        // Needs at least one token. The last token is the component type and the rest are
        // categories. For example, A.B.C gives categories A and B, type C, family A, and
        // qualifiers B and C.
        String type = token[ token.length - 1 ];
        String categories[] = new String[token.length - 1];

        for( int i=0; i<token.length-1 ; i++ ){
            categories[i] = token[i];            
        }
         
        // A single token leaves no category, so null is returned and the callers drop the entry.
        if( categories.length > 0 ){
            DefaultEventType myType = new DefaultEventType();
            myType.setComponentCategory(categories);
            myType.setComponentType( type );
            myType.setFamily(categories[0]);
            
        
            String qualifiers[] = new String[categories.length];
            for(int n = 0; (categories.length-1) > n; n++){                
                qualifiers[n] = categories[n+1];
            }
            qualifiers[categories.length-1] = type;
            
            
            for(int o=0;qualifiers.length > o;o++){   
            }
        
            myType.setQualifiers(qualifiers);

            return myType;
        }

        return null;
        
    } 
    
    private void getConditionTypes1( IEventType type ){
    
        List<IEventConditionType> l = type.getConditionTypes();
        if (l != null)
        {
            for (int x = 0; x < l.size(); x++)
            {
                IEventConditionType condType = (IEventConditionType)l.get(x);
                if (condType != null)
                {
                    String displayName = condType.getLabel(Locale.getDefault());
                    String objectType = condType.getConditionType();
                    List<IEventConditionValue> valList = condType.getValues();

                    if (valList != null)
                    {
                        for (int v = 0; v < valList.size(); v++)
                        {
                            IEventConditionValue value = (IEventConditionValue)valList.get(v);
                            if (value != null)
                            {                                            
                                displayName = value.getLabel(Locale.getDefault());
                                String objectValue = value.getConditionValue();                                            
                            }

                        }
                    }
                }
            }

        }
    }

	/**
	 * The type "any" box alone stores null, meaning all types. With the IBM list box also checked,
	 * the tree selection and the list entries are gathered instead.
	 */
	private boolean validateFilter()
	{
		String parmsmsg = "";
		
		// Event types check
		if( typeAnyCB.isSelected() && !typeIAnyCB.isSelected() )
			filter.setEventTypes(null);
		else{
            IEventType[] ieTreeTypes = getSelectedTypes(typeTree);
            IEventType[] iIBMTypes = getiIBMEventTypes();
            IEventType[] ietypes = null;
            int total = 0;
            
            if( ieTreeTypes != null ){
                total += ieTreeTypes.length;
            }
            if( iIBMTypes != null ){
                total += iIBMTypes.length;
            }
            
            if( total != 0 ){
                ietypes = new IEventType[total];
            }
            // Tree selections fill the front of the array and j carries on after them for the list
            // entries. For example, 2 tree types and 3 entries fill slots 0-1, then 2-4.
            int j=0;
            if( ieTreeTypes != null ){                                
                for( int i=0; i < ieTreeTypes.length; i++ ){
                    ietypes[i] = ieTreeTypes[i];
                    j++;
                }
            }
            if( iIBMTypes != null ){
                for( int i=0; i < iIBMTypes.length; i++ ){
                    ietypes[j] = iIBMTypes[i];
                    j++;
                }
            }
                                     
            // When nothing at all is selected, ietypes stays null and the filter keeps whatever
            // event types it already had.
            if( ietypes != null )
			{
				FilterEventType[] ftypes = new FilterEventType[ietypes.length];
                
				for(int i = 0; i < ietypes.length; i++)
				{
					FilterEventType tmpfiltertype = new FilterEventType(ietypes[i]);
					ftypes[i] = tmpfiltertype;
                }
				filter.setEventTypes(ftypes);
			}
		}

		// Excluded types check
		if (filterType == EXCLUSION_FILTER)
		{
			// Only exclusion filters have excluded types. The filter is cast below on the strength
			// of filterType alone, so filterType must match the filter's class.
			if( xtypeAnyCB.isSelected() 
             && !xtypeIAnyCB.isSelected() )
				((TWGExclusionEventFilter)filter).setExcludedTypes(null);
			else{
                IEventType[] xtypes = getSelectedTypes(xtypeTree);
                IEventType[] iIBMTypes = getXiIBMEvenTypes();
                IEventType[] ietypes = null;
                
                int total = 0;
                
                if( xtypes != null ){
                    total += xtypes.length;
                }
                if( iIBMTypes != null ){
                    total += iIBMTypes.length;
                }
                
                if( total != 0 ){
                    ietypes = new IEventType[total];
                }
                int j=0;
                if( xtypes != null ){
                    for( int i = 0; i < xtypes.length; i++ ){
                        ietypes[i] = xtypes[i];
                        j++;
                    }
                }
                if( iIBMTypes != null ){
                    for( int i = 0; i < iIBMTypes.length; i++ ){
                        ietypes[j] = iIBMTypes[i];
                        j++;
                    }
                }
                
                
				if( ietypes != null)
                {
					String[] stypes = new String[ietypes.length];
			        
                    for(int i = 0; i < stypes.length; i++)
                    {
                        String family = ietypes[i].getFamily();   
                        stypes[i] = family;
                                    
                        String[] qualifiers = ietypes[i].getQualifiers();
                        for (int n=0; n<qualifiers.length; n++)
                        {
                        	stypes[i] = stypes[i] + ".";
                        	stypes[i] = stypes[i] + qualifiers[n];
                        }

                        // add in the first condition type and value if there is one
                        List<IEventConditionType> condTypes = ietypes[i].getConditionTypes();
                        String condTypeString = "";
                        if (condTypes != null && condTypes.size() > 0)
                        {
                            IEventConditionType condOne = (IEventConditionType)condTypes.get(0);
                            if (condOne != null)
                            {
                                condTypeString = condOne.getConditionType() + ".";
                                List<IEventConditionValue> values = condOne.getValues();
                                IEventConditionValue value = (IEventConditionValue)values.get(0);
                                if (value != null)
                                {
                                	condTypeString = condTypeString + value.getConditionValue();
                                }
                            }
                        }
                        if (condTypeString.length() > 0)
                        {
                            stypes[i] = stypes[i] + "." + condTypeString;
                        }
                    }
					FilterEventType[] fltrEventTypes = new FilterEventType[ietypes.length];
					for (int z = 0; z < ietypes.length; z++)
					{
						fltrEventTypes[z] = new FilterEventType(ietypes[z]);
					}
					((TWGExclusionEventFilter)filter).setExcludedEventTypes(fltrEventTypes);
				}
			}
		}
		
		// Details
		// Don't bother getting them if there aren't any
		if (serverSupportsDetails && !detailsAnyCB.isSelected())
		{
			// Reads the types set above. A null array, meaning any type, gets no details attached.
			FilterEventType[] types = filter.getEventTypes();
			if (types != null && detailsSet != null && detailsSet.Length() > 0 && types.length > 0)
			{
				Vector details = new Vector();
				for (int i = 0; i < detailsSet.Length(); i++)
				{
					FilterDetail detail = (FilterDetail)detailsSet.GetObject(i);
					if (detail != null && detail.getNumDetailValues() > 0)
						details.addElement(detail);
				}
				
				if (details.size() > 0)
				{
					// Each event type is copied and given the same details vector. Details without
					// values were dropped above, and if none remain the types are left unchanged.
					FilterEventType[] eventtypes =new FilterEventType[types.length];
					for (int i = 0; i < eventtypes.length; i++)
					{
						eventtypes[i] = new FilterEventType(types[i]);
						eventtypes[i].setDetails(details);
					}
					filter.setEventTypes(eventtypes);
				}
			}
		}
		
		if (this.sysVars != null && this.sysVars.length > 0 && !sysvarAnyCB.isSelected() && selectedSysVars != null && selectedSysVars.size() > 0)
		{
			FilterDetail[] details = new FilterDetail[selectedSysVars.size()];
			for (int i = 0; i < selectedSysVars.size(); i++)
			{
				details[i] = (FilterDetail)selectedSysVars.elementAt(i);
			}
			filter.setSysVars(details);
			if (details.length == 0)
			{
				parmsmsg += "\n" + TWGEventGUIServiceNode.getFromBundle("EventmgrSysVars");
			}
		}
		else if (sysvarAnyCB != null)
		{
			// With no system variables chosen, the filter's sysvars change only when the any box
			// is checked.
			if (sysvarAnyCB.isSelected())
				filter.setSysVars(null);
		}
		
		// Pane checks run after the filter has already been changed, so returning false does not
		// undo the changes made above.
		for (int i = 0; i < tabs.size(); i++)
		{
			String msg = ((TWGEventFilterDialogPane)tabs.elementAt(i)).validate(filter);
			// Messages from all panes are joined, and any nonempty text fails validation.
			if (msg != null && msg.length() > 0)
				parmsmsg += msg;
		}
		
		if( parmsmsg.length() > 0 )
		{
			// 0 is the error message type
			TWGOptionPane.showMessageDialog(this, TWGEventGUIServiceNode.getFromBundle("EventmgrErrorInvalidFilterParms") + parmsmsg, TWGEventGUIServiceNode.getFromBundle("EventmgrError"), 0);
			return false;
		}
		
		return true;
	}

}
