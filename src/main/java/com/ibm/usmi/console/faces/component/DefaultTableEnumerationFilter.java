package com.ibm.usmi.console.faces.component;

import com.ibm.faces.component.html.HtmlGraphicImageEx;
import com.ibm.usmi.console.faces.messages.FilterMessages;
import com.ibm.usmi.console.faces.model.descriptor.IColumnEnumFilterDescriptor;
import com.ibm.sysmgmt.utils.Copyright;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.faces.component.UIComponent;
import javax.faces.component.UISelectItem;
import javax.faces.component.html.HtmlOutputLabel;
import javax.faces.component.html.HtmlOutputText;
import javax.faces.component.html.HtmlPanelGrid;
import javax.faces.component.html.HtmlSelectBooleanCheckbox;
import javax.faces.context.FacesContext;

/**
 * <p>This class provides the default implementation for an enumeration-based
 * filter for table cells.  The selectable items are defined as a list
 * of UISelectItem objects.  A checkbox is displayed for each element of
 * the list.
 *
 */
@Copyright("\n\nLicensed Materials - Property of Northwind Software\n\n(C) Copyright Northwind Software 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nNorthwind Software\n\n\n")
public class DefaultTableEnumerationFilter
    extends UITableFilter
    implements IColumnEnumFilterDescriptor
{
  /////////////////////////////////////////////////////////////////////
  /// Constants.
  /////////////////////////////////////////////////////////////////////

  /**
   * Component type identifier.
   */
  public static final String COMPONENT_TYPE = "com.ibm.usmi.console.DefaultTableEnumerationFilter";

  /**
   * Component family identifier.
   */
  public static final String COMPONENT_FAMILY = "com.ibm.usmi.console.SortFilterEnumeration";



  /////////////////////////////////////////////////////////////////////
  /// Private constants
  /////////////////////////////////////////////////////////////////////

  /** The base ID for the main panel.                                              */
  private final static String ID_PANEL_MAIN = "EnumFilterMainPanel";

  /** The base ID for the value panel.                                             */
  private final static String ID_PANEL_VALUE = "EnumFilterValueText";

  /** The base ID for the combo box.                                               */
  private final static String ID_PANEL_COMBO = "EnumFilterComboCheckbox";

  /** The base ID for an item checkbox.                                            */
  private final static String ID_PANEL_ITEM_CHECKBOX = "EnumFilterItemCheckbox_";

  /** The base ID for an item image and label panel.                               */
  private final static String ID_PANEL_ITEM_IMAGE_AND_LABEL = "EnumFilterItemImageAndLabel_";

  /** The base ID for an item image.                                               */
  private final static String ID_PANEL_ITEM_IMAGE = "EnumFilterItemImage_";

  /** The base ID for an item label.                                               */
  private final static String ID_PANEL_ITEM_LABEL = "EnumFilterItemLabel_";

  /**
   * The default height of the box that displays the list of enum filter items.
   * This constant is -1, indicating that we don't specify a fixed height
   * for that box (it will expand to accomodate the items).
   */
  private static final int DIV_HEIGHT_PROPERTY_DEFAULT = -1;

  /**
   * The key we use to record the original selectItem
   * in the child components on the panel.
   */
  private static final String ITEM_FACET_KEY = "EnumFilterItemFacet";




  /////////////////////////////////////////////////////////////////////
  /// Private members
  /////////////////////////////////////////////////////////////////////

  /**
   * The available select items.  These items are presented to the user in the
   * filter panel, along with check boxes to allow them to choose one or more.
   */
  private List<UISelectItem> selectItems_ = new ArrayList<UISelectItem>();

  /**
   * Holds the selected filter items.  The initial value is an empty list.
   */
  private List<UISelectItem> filterValue_ = new ArrayList<UISelectItem>();

  /**
   * The filter string is sometimes requested before we have a value.
   */
  private String filterString_ = null;

  /**
   * We default this value to -1
   * (indicating that we don't specify a fixed height
   * for the box that contains the list of enum filter items).
   * We may set this value explicitly at page creation time.
   */
  private Integer filterHeight_ = DIV_HEIGHT_PROPERTY_DEFAULT;



  /**
   * Reset the panel to the state it was in before it was opened initially.
   */
  @Override
  public void clearPanel()
  {
    // Clear the value to prepare for next use.
    //
    filterValue_   = new ArrayList<UISelectItem>(0);
    // Select items are kept, but the selection, the string and any height set at page creation are
    // all reset. A custom height must be set again after clearing.
    filterString_  = null;
    filterHeight_  = DIV_HEIGHT_PROPERTY_DEFAULT;
  }



  /**
   * Create the panel.
   */
  @Override
  @SuppressWarnings("unchecked")
  protected UIComponent createPanel()
  {
    int              i;
    // Every child id is built from this id, so the component id must be set before the panel is
    // created; getCheckboxTable relies on the same prefix.
    String           id           = getId();
    HtmlPanelGrid    panelGrid    = new HtmlPanelGrid();

    panelGrid.setWidth("100%");
    panelGrid.setRendered(true);
    panelGrid.setColumns(1);
    panelGrid.setId(id + ID_PANEL_MAIN);


    //
    // Create the label that identifies the list of items.
    //
    HtmlOutputLabel itemsLabel = new HtmlOutputLabel();
    itemsLabel.setValue(getItemsLabel());
    itemsLabel.setId(id + ID_PANEL_VALUE);


    //
    // Create the checkboxTable panel that holds the checkboxes, images, and labels.
    //
    HtmlScrollablePanelGrid checkboxTable = new HtmlScrollablePanelGrid();
    checkboxTable.setRendered(true);
    checkboxTable.setStyleClass("panelGrid");
    checkboxTable.setColumns(2);
    checkboxTable.setId(id + ID_PANEL_COMBO);
    // The summary is read back from the label, so the label's value must be set before this line.
    checkboxTable.setSummary((String)itemsLabel.getValue());
    checkboxTable.setDivBorderWidth(1);

    // if there's a height greater than the default height,
    // or the number of items exceeds our maximum number of items before
    // expecting a scroll bar to be shown,
    // add a fixed-height box with an auto-show scroll bar.
    // set the height to the fixed height if one was provided.
    // otherwise, set the height to our maximum.
    if (filterHeight_ > 0)
    {
      checkboxTable.setDivHeight(filterHeight_);
      checkboxTable.setAutoScroll(true);
    }
    else if (selectItems_.size() > 15)
    {
      // 15 * 20 = 300.
      checkboxTable.setDivHeight(300);
      checkboxTable.setAutoScroll(true);
    }


    //
    // For each select item, we add a checkbox, a text label,
    // and, when the item has an icon, an image.
    //
    for (i = 0; i < selectItems_.size(); i++)
    {
      UISelectItem si = selectItems_.get(i);
      String itemDescription = si.getItemDescription();

      //
      // Create a checkbox for the select item.
      //
      HtmlSelectBooleanCheckbox checkbox = new HtmlSelectBooleanCheckbox();
      checkbox.setRendered(true);
      checkbox.setStyleClass("selectBooleanCheckbox");
      // Appending the item index keeps every per-item id unique within the panel, for example with
      // id "f" the third checkbox becomes "fEnumFilterItemCheckbox_2".
      checkbox.setId(id + ID_PANEL_ITEM_CHECKBOX + i);
      checkbox.setTitle(itemDescription);
      checkbox.setSelected(false);
      // save the original selectItem object
      checkbox.getFacets().put(ITEM_FACET_KEY, (UIComponent)selectItems_.get(i));
      // The grid has two columns, and each branch below adds exactly one child after the checkbox.
      // This keeps every row as checkbox plus label cell; adding a child in only one branch would
      // shift all later rows.
      checkboxTable.getChildren().add(checkbox);


      //
      // Create our 2nd cell (image and label),
      // reached by marching down the HTML table.
      //
      if (si instanceof UISelectItemWithIcon)
      {
        UISelectItemWithIcon siwi = (UISelectItemWithIcon)si;

        //
        // Put the image and the label in a panel together.
        //
        HtmlPanelGrid imageAndLabel = new HtmlPanelGrid();
        imageAndLabel.setRendered(true);
        imageAndLabel.setColumns(2);
        imageAndLabel.setId(id + ID_PANEL_ITEM_IMAGE_AND_LABEL + i);
        imageAndLabel.setTitle(itemDescription);

        //
        // Add the item image.
        //
        HtmlGraphicImageEx image = siwi.getItemIconGraphicImage();
        if (image != null)
        {
          // The image is optional. Without one, the two-column inner grid holds only the label.
          image.setId(id + ID_PANEL_ITEM_IMAGE + i);
          image.setTitle(itemDescription);
          imageAndLabel.getChildren().add(image);
        }

        //
        // Add the item label.
        //
        HtmlOutputText itemLabel = new HtmlOutputText();
        itemLabel.setRendered(true);
        itemLabel.setStyleClass("outputText");
        itemLabel.setId(id + ID_PANEL_ITEM_LABEL + i);
        itemLabel.setTitle(itemDescription);
        // Escaping makes item labels render as text, not markup.
        itemLabel.setEscape(true);
        itemLabel.setValue(si.getItemLabel());
        // keep the label on a single line next to its image.
        itemLabel.setStyle("white-space: nowrap;");
        imageAndLabel.getChildren().add(itemLabel);

        //
        // Add the image/label panel into the checkbox table.
        //
        checkboxTable.getChildren().add(imageAndLabel);
      }
      else
      {
        //
        // Add the item label.
        //
        HtmlOutputText itemLabel = new HtmlOutputText();
        itemLabel.setRendered(true);
        itemLabel.setStyleClass("outputText");
        itemLabel.setId(id + ID_PANEL_ITEM_LABEL + i);
        itemLabel.setTitle(itemDescription);
        itemLabel.setEscape(true);
        itemLabel.setValue(si.getItemLabel());

        //
        // Add the label into the checkbox table.
        //
        checkboxTable.getChildren().add(itemLabel);
      }
    }


    //
    // Build the control and add it to the panel.
    //
    panelGrid.getChildren().add(itemsLabel);
    panelGrid.getChildren().add(checkboxTable);
    return panelGrid;
  }



  /**
   * This method is called during encode() processing.
   * Before any encoding occurs, we set any fields appropriately.
   * The panel may be encoded more than once,
   * so the fields are set again on each encode.
   */
  @Override
  public void prepareToEncodePanelFields(
    FacesContext context)
    throws IOException
  {
    // With no component id the panel cannot be located, so encoding is skipped.
    String id = getId();

    // set values as appropriate.
    //
    if ((filterValue_ != null)
        && (filterValue_.size() > 0)
        && (id != null))
    {
      // When the filter is empty this step is skipped, and the checkboxes keep whatever state they
      // already have.
      HtmlPanelGrid checkboxTable = getCheckboxTable(this);
      prepareToEncodeCheckboxPanelFields(checkboxTable);
    }
  }



  /**
   * Set values in the fields in the panel as appropriate.
   * This method exists so that it can also be called
   * for the sort/filter panel (which, in this case, contains instances
   * of this class as children, but not as direct child components).
   */
  @SuppressWarnings("unchecked")
  protected void prepareToEncodePanelFields(
    UIComponent checkboxTableContainer)
  {
    // get the main table.
    HtmlPanelGrid checkboxTable = getCheckboxTable(checkboxTableContainer);

    prepareToEncodeCheckboxPanelFields(checkboxTable);
  }



  /**
   * Set values in the fields in the panel as appropriate.
   */
  @SuppressWarnings("unchecked")
  protected void prepareToEncodeCheckboxPanelFields(
    HtmlPanelGrid checkboxTable)
  {
    if ((filterValue_ != null)
        && (filterValue_.size() > 0)
        && (checkboxTable != null))
    {
      // Find the checkboxes in the panel.
      List<HtmlSelectBooleanCheckbox> checkboxes = getCheckboxes(checkboxTable);

      for (int i = 0; i < filterValue_.size(); i++)
      {
        UISelectItem filterItem = filterValue_.get(i);

        // Look for a SelectItem that matches this filter item.
        // If/when we find it, check it.
        int j = 0;
        for (j = 0; j < checkboxes.size(); j++)
        {
          HtmlSelectBooleanCheckbox checkbox = checkboxes.get(j);
          UISelectItem selectItem = (UISelectItem)checkbox.getFacets().get(ITEM_FACET_KEY);

          // If this is the select item we are looking for, check the checkbox.
          if (selectItem.getItemValue().equals(filterItem.getItemValue()))
          {
            // Checkboxes are only ever switched on here. They start unchecked only because
            // createPanel sets them false, so a value removed from filterValue_ is not unchecked
            // on an existing panel.
            checkbox.setSelected(true);
          }
        }
      }
    }
  }



  /**
   * Examine the children of the table
   * and return a list that contains
   * references to all child checkboxes in the table.
   */
  @SuppressWarnings("unchecked")
  protected List<HtmlSelectBooleanCheckbox> getCheckboxes(
    HtmlPanelGrid checkboxTable)
  {
    List<HtmlSelectBooleanCheckbox> checkboxes =
      new ArrayList<HtmlSelectBooleanCheckbox>();

    // No table?  Then there's nothing to do.
    //
    if (checkboxTable != null)
    {
      List children = checkboxTable.getChildren();

      // No children in the table?  Then there's nothing to do.
      //
      if (children == null)
      {
        // A null child list gives an empty result; callers then find no boxes to check.
        return checkboxes;
      }

      // Loop through all children in the table.
      // Each that is an instance of HtmlSelectBooleanCheckbox
      // gets added to our list.
      //
      for (int i = 0; i < children.size(); i++)
      {
        Object child = children.get(i);

        // Is this an instance of our HtmlSelectionBooleanCheckbox?
        if (child instanceof HtmlSelectBooleanCheckbox)
        {
          // Only checkboxes are collected, so the list index matches the item index only while
          // each item adds exactly one checkbox.
          checkboxes.add((HtmlSelectBooleanCheckbox)child);
        }
      }
    }

    return checkboxes;
  }



  /**
   * Return a reference to the table that lists the checkboxes.
   */
  protected HtmlPanelGrid getCheckboxTable(
    UIComponent checkboxTableContainer)
  {
    // The id must match the one given to the scrollable grid in createPanel (getId() +
    // ID_PANEL_COMBO). When no component has that id this returns null, and both the encode and
    // decode paths then do nothing.
    HtmlPanelGrid checkboxTable =
      (HtmlPanelGrid)
      checkboxTableContainer.findComponent(getId() +
      ID_PANEL_COMBO);

    return checkboxTable;
  }



  /**
   * <p>Sets the items for the combo.</p>
   *
   *  @param selectItems The enumerated items for the combo.
   */
  public void setSelectItems( List<UISelectItem> selectItems )
  {
    selectItems_ = selectItems;
  }

  /**
   * <p>Returns the items available for the combo.</p>
   *
   *  @return The enumerated items in the combo.
   */
  public List<UISelectItem> getSelectItems()
  {
    // This returns a copy, so callers cannot change the available items through it.
    // setSelectItems, by contrast, stores the caller's list itself.
    return new ArrayList<UISelectItem>(selectItems_);
  }


  /**
   * Return the value in a standardized format.
   * A non-null return value is a list of UISelectItem objects.
   * (null is returned if the filterValue_ member is null or empty.)
   */
  @Override
  public Object getObjectValue()
  {
    // if no specific values were selected,
    // don't return an empty array. Instead return null.
    if ((filterValue_ != null) && (filterValue_.size() == 0))
    {
      // An empty selection is reported as null, and a null filterValue_ is also returned as null.
      // Otherwise the live list is returned, not a copy.
      return null;
    }

    return filterValue_;
  }



  /**
   * <p>Returns a string representation of the filter.
   *
   * @return The string representation of the filter.
   */
  @Override
  public String getStringRepresentation()
  {
    // Both null and "" fall back to the message, so an empty selection after decode shows the same
    // text as a filter that was never set.
    if ((filterString_ != null) && (filterString_.length() > 0))
    {
      return filterString_;
    }
    else
    {
      return FilterMessages.getString("FilterEnumeration.noItemsFiltered");
    }
  }


  /**
   * If this filter accepts the given object, return true.  Otherwise,
   * return false.  The acceptance criteria is based on the value in
   * this filter.
   *
   * @param matchTest Object to test for filter match.
   * @return Boolean value.
   */
  @Override
  @SuppressWarnings("unchecked")
  public boolean matches(Object matchTest)
  {
    if (matchTest == null)
    {
      return false;
    }

    // if there are no selected items, then anything satisfies the criteria.
    //
    if ((filterValue_ == null) || (filterValue_.size() == 0))
    {
      // A null argument is rejected before this check, so even an empty filter does not accept
      // null.
      return true;
    }

    // loop through the selected items, looking for a match.
    // return true if match is found.
    // after looping through all items, return false.
    //
    for (int i = 0; i < filterValue_.size(); i++)
    {
      UISelectItem item = filterValue_.get(i);
      // The argument's own equals decides the match, so a row value must be of a type that equals
      // the item values.
      if ( matchTest.equals(item.getItemValue()) )
      {
        return true;
      }
    }

    return false;
  }

  /**
   * <p>Test whether an object matches the label of any filter item.</p>
   * 
   * <p>In general the {@link #matches(Object)} method should be used for comparison,
   * testing the value of whatever object is being compared.</p>
   * 
   *  @param matchTest Object to test for a label match.
   *  @return Whether any of the filters matches the object.
   */
  @SuppressWarnings("unchecked")
  public boolean matchesLabel(Object matchTest)
  {
    if (matchTest == null)
    {
      return false;
    }

    // if there are no selected items, then anything satisfies the criteria.
    //
    if ((filterValue_ == null) || (filterValue_.size() == 0))
    {
      // As in matches, an empty selection accepts every non-null object; only labels are compared
      // below.
      return true;
    }

    // loop through the selected items, looking for a match.
    // return true if match is found.
    // after looping through all items, return false.
    //
    for (int i = 0; i < filterValue_.size(); i++)
    {
      UISelectItem item = filterValue_.get(i);
      if ( matchTest.equals(item.getItemLabel()) )
      {
        return true;
      }
    }

    return false;
  }

  /**
   * <p>Set the stored filter value.  This method is
   * necessary because we need to reset the filter value
   * from a table controller. </p>
   * <p>We support a list of UISelectItem objects
   * or a single UISelectItem object.</p>
   * <p> An NPE is thrown for a null object.</p>
   *
   * @param newValue The filter value to set.
   */
  @Override
  public void setObjectValue( Object newValue )
  {
    if ( null == newValue)
    {
      // A null value is rejected outright; to clear the filter, pass an empty list.
      throw new NullPointerException();
    }

    if (newValue instanceof UISelectItem)
    {
      filterValue_ = new ArrayList<UISelectItem>();
      filterValue_.add( (UISelectItem)newValue );
    }
    else if (newValue instanceof List)
    {
      // The list is stored as given, without a copy or an element type check. Any type other than
      // UISelectItem or List is ignored and the previous value stays. filterString_ is not rebuilt
      // here, so getStringRepresentation still shows the old text until the next decode.
      filterValue_ = (List)newValue;
    }
  }


  /**
   * Return the component family.
   * @see javax.faces.component.UIComponent#getFamily()
   *
   *  @return Component family identifier.
   */
  @Override
  public String getFamily()
  {
    return COMPONENT_FAMILY;
  }

  /**
   * <p> Decode any new state of the specified UIComponent from the request contained in the
   * specified FacesContext, and store that state on the UIComponent.</p>
   *
   * @param context FacesContext for the request we are processing.
   */
  @Override
  public void decode( FacesContext context )
  {
    super.decode( context );

    // On cancel, the filter value and string from before this request are kept unchanged.
    if (isCancelWasPressed(context))
    {
      return;
    }

    // get the table that contains the checkboxes, labels, and images.
    // if we don't have this table, there's nothing to do.
    //
    HtmlPanelGrid checkboxTable = getCheckboxTable(this);
    // Here the submitted value is read, because the checkboxes have only been decoded in this
    // phase.
    decodeCheckboxPanelFields(checkboxTable, true);
  }



  /**
   * <p>Decode the data in the fields in the panel.
   * This is handled by the side of the original call's useSubmittedValue parameter.
   * This method exists so that we can use it processing a direct call from a panelGrid
   * (as in the sort/filter panel).</p>
   *
   * @param checkboxTableContainer The container for the checkbox table.
   * @param useSubmittedValue
   *   This parameter, which corresponds to almost exactly to useSubmittedValue
   *   in JSF calls, is used to indicate whether
   *   we should get the checkbox's value from its value or from its submitted value.
   *   The reason for this concern is
   *   that we are sometimes asked to handle a list of components.
   *   In certain cases, each component gets a decode call
   *   followed by a separate validate call back to back,
   *   and, in other cases (including ours), there seems to be
   *   a decode (applyRequestParams)
   *   followed by an updateModel followed by a validate.
   *   The second approach has an extra call to updateModel in between,
   *   and that final call seems to be the problematic part.
   *   After the decode call,
   *   our row's submittedValue member is updated
   *   to account for the new value.
   *   After the extra call to updateModel, the submittedValue member is reset
   *   (or at least not updated)
   *   and the "0 index" always ends up being false instead of true
   *   or vice versa.
   */
  @SuppressWarnings("unchecked")
  protected void decodePanelFields(
    UIComponent checkboxTableContainer,
    boolean     useSubmittedValue)
  {
    // get the checkboxTable that contains the checkboxes, labels, and images.
    // if we don't have this table, there's nothing to do.
    //
    HtmlPanelGrid checkboxTable = getCheckboxTable(checkboxTableContainer);
    // Callers handling a whole panel pass false when the checkboxes' values have already been set
    // in a later phase.
    decodeCheckboxPanelFields(checkboxTable, useSubmittedValue);

  }



  /**
   * <p>Decode the data in the fields in the panel.
   * This is handled by the side of the original call's useSubmittedValue parameter.
   * </p>
   *
   * @param checkboxTable The table that contains the checkboxes.
   * @param useSubmittedValue
   *   This parameter, which corresponds to almost exactly to useSubmittedValue
   *   in JSF calls, is used to indicate whether
   *   we should get the checkbox's value from its value or from its submitted value.
   *   The reason for this concern is
   *   that we are sometimes asked to handle a list of components.
   *   In certain cases, each component gets a decode call
   *   followed by a separate validate call back to back,
   *   and, in other cases (including ours), there seems to be
   *   a decode (applyRequestParams)
   *   followed by an updateModel followed by a validate.
   *   The second approach has an extra call to updateModel in between,
   *   and that final call seems to be the problematic part.
   *   After the decode call,
   *   our row's submittedValue member is updated
   *   to account for the new value.
   *   After the extra call to updateModel, the submittedValue member is reset
   *   (or at least not updated)
   *   and the "0 index" always ends up being false instead of true
   *   or vice versa.
   */
  @SuppressWarnings("unchecked")
  protected void decodeCheckboxPanelFields(
    HtmlPanelGrid checkboxTable,
    boolean       useSubmittedValue)
  {
    // get the table that contains the checkboxes, labels, and images.
    // if we don't have this table, there's nothing to do.
    //
    if (checkboxTable != null)
    {
      List children = checkboxTable.getChildren();

      if (children != null)
      {
        // clear the value array. Empty it.
        filterValue_.clear();

        // For each checkbox child, ask it if it's been clicked.
        for (int i = 0; i < children.size(); i++)
        {
          Object child = children.get(i);

          if (child instanceof HtmlSelectBooleanCheckbox)
          {
            HtmlSelectBooleanCheckbox checkbox =
              (HtmlSelectBooleanCheckbox) child;
            Boolean checkboxValue = null;

            // see comment on useSubmittedValue parameter in javadoc for this method.
            if (useSubmittedValue)
            {
              // Get the value from its submitted value.
              checkboxValue = Boolean.parseBoolean((String)checkbox.getSubmittedValue());
            }
            else
            {
              // Get the value from its current value.
              checkboxValue = (Boolean)checkbox.getValue();
            }

            if (checkboxValue)
            {
              // This literal must stay equal to ITEM_FACET_KEY, which createPanel uses to attach
              // each item to its checkbox. If the two differ, no checked box adds anything to the
              // filter.
              UISelectItem checkboxItem = (UISelectItem)checkbox.getFacet("EnumFilterItemFacet");

              if (checkboxItem != null)
              {
                // Search the list of select items for one with the same value
                // as the selected checkbox.
                for (int j = 0; j < selectItems_.size(); j++)
                {
                  UISelectItem si = selectItems_.get(j);
                  // Every select item whose value equals the checked item's value is added, so
                  // duplicate values in selectItems_ add duplicate filter items. The stored item
                  // comes from selectItems_, not the facet.
                  if (si.getItemValue().equals(checkboxItem.getItemValue()))
                  {
                    // Add the select item that matches.
                    filterValue_.add(si);
                  }
                }
              }
            }
          }
        }

        // Regardless of where we're getting the values,
        // we now know which checkboxes are checked.
        // Set the final filter string.
        setFilterString();
      }
    }
  }



  private void setFilterString()
  {
    // build the final filter string.
    filterString_ = "";
    // Labels are joined with the message separator plus one space. For labels A, B and C the
    // result is A, then separator and space, then B, then separator and space, then C. An empty
    // selection leaves "", which getStringRepresentation replaces with the no-items message.
    for (int i = 0; i < filterValue_.size(); i++)
    {
      if (i != 0)
      {
        filterString_ += FilterMessages.getString("FilterEnumeration.itemsListSeparator") + " ";
      }

      UISelectItem si = filterValue_.get(i);
      filterString_ += si.getItemLabel();
    }
  }




  public void setHeight(int height) {
	    filterHeight_ = height;
	  }

	public int getHeight() {
		  return filterHeight_;
	  }



  public String getItemsLabel() {
	    return FilterMessages.getString("FilterEnumeration.itemsText");
  }

  /**
   * Restore the state of the object.
   *
   * @param context The faces context for this request.
   * @param state An array of objects holding the saved state.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void restoreState( FacesContext context, Object state )
  {
    Object[] values = (Object[]) state;

    // Restore the super's state.
    //
    super.restoreState( context, values[0] );

    // The lists are restored exactly as they were saved, so the saved state shares these lists
    // rather than copies.
    filterValue_ = (List<UISelectItem>) values[1];
    filterString_ = (String) values[2];
    selectItems_ = (List<UISelectItem>) values[3];
    // The cast and later unboxing assume the saved slot holds the Integer written by saveState.
    filterHeight_ = (Integer) values[4];
  }


  /**
   * Save the state of the object.
   *
   * @param context The faces context for this request.
   *
   * @return An array of objects
   */
  @Override
  public Object saveState( FacesContext context )
  {
    // The slot order 0 to 4 must match restoreState exactly; a new field needs a new slot in both
    // methods.
    Object[] values = new Object[5];

    // Save the super's state.
    //
    values[0] = super.saveState( context );

    values[1] = filterValue_;
    values[2] = filterString_;
    values[3] = selectItems_;
    values[4] = filterHeight_;
    return values;
  }

    @Override
    public List<UISelectItem> getAvailableFilterItems()
    {
        return getSelectItems();
    }

    @Override
    public List<UISelectItem> getSelectedFilterItems()
    {
        // Unlike getAvailableFilterItems, this returns the live selection list, which decode
        // clears and refills.
        return filterValue_;
    }

    @Override
    public void setAvailableFilterItems(List<UISelectItem> availableItems)
    {
        setSelectItems(availableItems);
    }

    @Override
    public void setSelectedFilterItems(List<UISelectItem> selectedItems)
    {
        // This goes through setObjectValue, so a null list throws NullPointerException.
        setObjectValue(selectedItems);
    }

}
