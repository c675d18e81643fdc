package com.syrerio.twg.guilibs;

import com.syrerio.twg.console.NLSUtilities;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.text.MessageFormat;
import java.util.EventObject;
import java.util.HashMap;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

import javax.swing.AbstractCellEditor;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.JViewport;
import javax.swing.ListSelectionModel;
import javax.swing.LookAndFeel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.tree.DefaultTreeSelectionModel;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

public class TWGTreeTable extends JTable
{
    // ------------------------------------------------------------------------
    //                             Inner Classes
    // ------------------------------------------------------------------------
    /**
     * Tree that renders the tree column of the table.  It refines the
     * <code>scrollRectToVisible()</code> method so that a request to scroll a
     * rectangle to visible is scheduled on the event queue and forwarded to
     * the table, rather than being handled immediately.
     */
    public class TWGTreeTableCellRenderer extends
       UFTreeListView.TWGTree implements TableCellRenderer
    {
      // --- Property Access -----------------------------------------------

      /**
       * Keeps the table's row height in sync with the row height
       * of the tree.
       */
      public void setRowHeight( int rowHeight )
      {
        // Non-positive heights are ignored. The table is only updated when its height differs;
        // TWGTreeTable.setRowHeight applies the same check back to the tree, so the two setters
        // stop after one round trip.
        if ( rowHeight > 0 ) {
          super.setRowHeight( rowHeight );

          TWGTreeTable tableRef = TWGTreeTable.this;
          if ( tableRef != null &&
               tableRef.getRowHeight() != rowHeight ) {
            tableRef.setRowHeight( getRowHeight() );
          }
        }
      }

      public void setBounds( int x, int y, int w, int h ) {
        // The tree is always laid out from y = 0 and as tall as the whole table, whatever row cell
        // it is asked to fill. Together with paint(), this lets one tree component stand in for
        // every row of the tree column.
        super.setBounds( x, 0, w, TWGTreeTable.this.getHeight() );
      }

      /**
       * This custom graphics object shifts where the 
       * graphics begin drawing from in order to draw only 
       * what is visible.
       */
      public void paint( Graphics g ) {
          // Shifts the drawing up so that the row being rendered lands in the cell. For example,
          // with visibleRow 3 and a row height of 20, drawing starts at y = -60.
          g.translate( 0, -visibleRow * getRowHeight() );
          super.paint( g );
      }

      // --- Methods -------------------------------------------------------

      // Constructors

      public TWGTreeTableCellRenderer( TreeModel model ) {
    	super(model);
        setRowHeight(TWGTreeTable.this.getRowHeightForFont());
      }

      // --- Class Definition ------------------------------------------------

      // New Constants

      private static final String uiClassID  = "TreeTableTreeUI";

      // New Instance Fields & Properties

      /** Remember which row we're currently rendering. */
      protected int visibleRow;

      public void updateUI() {
          // The custom tree UI is used unless UIDirectorLookAndFeel is the system look and feel.
          // In that case the standard UI is kept and given the table's colors and font.
          if(!javax.swing.UIManager.getSystemLookAndFeelClassName().equals("com.syrerio.twg.guilibs.UIDirectorLookAndFeel")) {
        	setUI(new UIDirectorTreeTableTreeBaseUI());
          }
          else {
        	super.updateUI();
            LookAndFeel.installColorsAndFont(this,
                                             "Table.background",
                                             "Table.foreground",
                                             "Table.font");  
          }
      }

      public Component getTableCellRendererComponent(JTable table,
                                                     Object object,
                                                     boolean isSelected,
                                                     boolean hasFocus,
                                                     int row,
                                                     int column) {
          if ( object != null &&
               object instanceof JComponent ) {
              renderJComponentBackground( table,
                                          (JComponent) object,
                                          isSelected,
                                          hasFocus,
                                          row,
                                          column );
          }
          else {
              Color c = null;
              if (row % 2 == 1) {
                c = UIManager.getColor("Table.alternateBackground");
              }
              else {
                c = UIManager.getColor("Table.background");
              }
              // The background differs from the UIManager color by exactly one unit of blue. It
              // becomes 1 when blue is 0 and drops by one otherwise, so it stays within 0..255.
              int blue = c.getBlue();
              if (blue == 0) {
                blue++;
              } else {
                blue--;
              }
              Color c2 = new Color(c.getRed(), c.getGreen(), blue);
              
              setBackground(c2);          
          }

          // Set the cell's accessible name
          if ( object instanceof String )
          {
            // Only String cell values set the accessible name.
            getAccessibleContext().setAccessibleName((String)object);
          }

          // Set the cell's accessible description
	  if ( getPathForRow(row) != null &&
	       getPathForRow(row).getLastPathComponent() instanceof UFTreeListViewObject )
	  {
	    // The description comes from the tree object and depends on whether the row is expanded.
	    String desc = ((UFTreeListViewObject)getPathForRow(row).getLastPathComponent()).getObjectDescription(isExpanded(row));
	    getAccessibleContext().setAccessibleDescription(desc);
	  }

          // Remember which row we're dealing with, so we can translate
          // the graphics appropriately in paint().
          visibleRow = row;
          return this;
      }

     /**
     * This sets the correct foreground and background
     * for a JComponent.
     */
      private void renderJComponentBackground( JTable table,
                                               JComponent jcomp,
                                               boolean isSelected,
                                               boolean hasFocus,
                                               int rowIndex,
                                               int columnIndex ) {
          jcomp.setOpaque( true );

          if ( isSelected ) {
              jcomp.setForeground( table.getSelectionForeground() );
              jcomp.setBackground( table.getSelectionBackground() );
          }
          else {
              jcomp.setForeground( table.getForeground() );

              Color c = UIManager.getColor("Table.background");
              Color c2 = UIManager.getColor("Table.alternateBackground");

              // if the background was changed, use it for every row
              if ( c.getRGB() != table.getBackground().getRGB() ) {
                  jcomp.setBackground( table.getBackground() );
              }
              else {
                  // otherwise, default to standard row alternator
                  if ( rowIndex % 2 == 1 ) {
                      jcomp.setBackground( c2 );
                  }
                  else {
                      jcomp.setBackground( table.getBackground() );
                  }
              }
          }
      }

      /*
       * scrollRectToVisible
       *
       * Override the JComponent method so that the scroll request is
       * passed to the table later on the event queue.
       */
      public void scrollRectToVisible( Rectangle aRect ) {
          // The rectangle is copied because the scroll runs later on the event queue, after the
          // caller may have reused the original.
          final Rectangle finalRect = new Rectangle( aRect );

          SwingUtilities.invokeLater( new Runnable() {
              public void run() {
                  TWGTreeTable.this.scrollRectToVisible( finalRect );
              }
          } );
      }

    } // End of class TWGTreeTableCellRenderer extends UFTreeListView.TWGTree implements TableCellRenderer


  /**
   * Custom cell editor class.  This is supplied so that the renderer class
   * can pass any needed edit events to the appropriate component in the
   * cell.
   */
  public class TWGTreeTableCellEditor extends AbstractCellEditor implements TableCellEditor
  {

    public TWGTreeTableCellEditor() {
    }

    public Component getTableCellEditorComponent( JTable    table,
                                                  Object    value,
                                                  boolean   is_selected,
                                                  int       row,
                                                  int       column ) {
      // Every cell of the tree column shares the same tree component.
      return tree;
    }

    public Object getCellEditorValue() {
      if ( tree.getCellEditor() != null ) {
        return tree.getCellEditor().getCellEditorValue();
      }

      return null;
    }

    /**
     * This method forwards the event to the tree.  The tree then handles
     * the event appropriately.
     *
     * @param event
     * @return  Always <code>false</code>.
     */
    public boolean isCellEditable( EventObject event ) {
      // If the event is a mouse event, then forward it to the tree.
      if ( event instanceof MouseEvent ) {

        // Search for the column that contains the tree.
        for ( int counter = getColumnCount() - 1; counter >= 0; counter-- ) {
          // Looks for the tree column by its column class, searching from the rightmost column.
          // Only the first match gets the event.
          if ( getColumnClass( counter ) == TWGTreeTableModel.class ) {
            MouseEvent me = ( MouseEvent ) event;

            // Only x is made relative to the cell. y is left as the table coordinate, because the
            // tree spans the table's full height from y = 0.
            MouseEvent newME =
              new MouseEvent( tree,
                              me.getID(),
                              me.getWhen(),
                              me.getModifiers(),
                              me.getX() - getCellRect( 0, counter, true ).x,
                              me.getY(),
                              me.getClickCount(),
                              me.isPopupTrigger()
                            );

            tree.dispatchEvent( newME );
            break;
          } // End of if ( getColumnClass( counter ) == TWGTreeTableModel.class )
        }
      } // End of if ( event instanceof MouseEvent )

      // Never enters table edit mode. The click has already been handed to the tree, which handles
      // things such as expanding or collapsing.
      return false;
    }

  } // End of public class TWGTreeTableCellEditor extends


  /**
   * Keeps the tree path selection in step with the table's row selection.
   * updatingListSelectionModel stops each side from feeding a change back into the other while it
   * is being applied.
   */
  class ListToTreeSelectionModelWrapper extends DefaultTreeSelectionModel {
    /** Set to true when we are updating the ListSelectionModel. */
    protected boolean        updatingListSelectionModel;

    public ListToTreeSelectionModelWrapper() {
      super();
      getListSelectionModel().addListSelectionListener
	(createListSelectionListener());
    }

    /**
     * Returns the list selection model. ListToTreeSelectionModelWrapper
     * listens for changes to this model and updates the selected paths
     * accordingly.
     */
    ListSelectionModel getListSelectionModel() {
      return listSelectionModel;
    }

    /**
     * This is overridden to set <code>updatingListSelectionModel</code>
     * and message super. This is the only place DefaultTreeSelectionModel
     * alters the ListSelectionModel.
     */
    public void resetRowSelection() {
      if(!updatingListSelectionModel) {
	updatingListSelectionModel = true;
	try {
	  super.resetRowSelection();
	}
	finally {
	  updatingListSelectionModel = false;
	}
      }
      // Notice how we don't message super if
      // updatingListSelectionModel is true. If
      // updatingListSelectionModel is true, it implies the
      // ListSelectionModel has already been updated and the
      // paths are the only thing that needs to be updated.
    }

    /**
     * Creates and returns an instance of ListSelectionHandler.
     */
    protected ListSelectionListener createListSelectionListener() {
      return new ListSelectionHandler();
    }

    /**
     * If <code>updatingListSelectionModel</code> is false, this will
     * reset the selected paths from the selected rows in the list
     * selection model.
     */
    protected void updateSelectedPathsFromSelectedRows() {
      if(!updatingListSelectionModel) {
	updatingListSelectionModel = true;
	try {
	  // This is way expensive, ListSelectionModel needs an
	  // enumerator for iterating.
	  int             min = listSelectionModel.getMinSelectionIndex();
	  int             max = listSelectionModel.getMaxSelectionIndex();

	  // Paths are rebuilt from scratch on every list change. An empty list selection reports -1
	  // for min and max, which leaves the tree selection empty.
	  clearSelection();
	  if(min != -1 && max != -1) {
	    for(int counter = min; counter <= max; counter++) {
	      if(listSelectionModel.isSelectedIndex(counter)) {
		TreePath   selPath = TWGTreeTable.this.tree.getPathForRow
		                                             (counter);

		// A selected row with no tree row behind it yields no path and is skipped.
		if(selPath != null)
		  addSelectionPath(selPath);
	      }
	    }
	  }
	}
	finally {
	  updatingListSelectionModel = false;
	}
      }
    }

    /**
     * Class responsible for calling updateSelectedPathsFromSelectedRows
     * when the selection of the list changes.
     */
    class ListSelectionHandler implements ListSelectionListener {
      public void valueChanged(ListSelectionEvent e) {
	updateSelectedPathsFromSelectedRows();
      }
    }
  } // End inner class


  /**
   * For a row of the tree column, the event is translated into the
   * coordinates of the cell and the tooltip of the rendered component
   * is returned; otherwise the table's tooltip is returned.
   *
   * @param event
   * @return
   */
  public String getToolTipText(MouseEvent event) {
      Point p = event.getPoint();
      int hitColumnIndex = columnAtPoint(p);
      int hitRowIndex = rowAtPoint(p);

      String tip = null;

      // Check if the column is the tree column
      if ( convertColumnIndexToModel(hitColumnIndex) == 0 &&
           hitRowIndex != -1 ) {
          Rectangle cellRect = getCellRect(hitRowIndex, hitColumnIndex, false);
          p.translate(-cellRect.x, 0);
          MouseEvent newEvent = new MouseEvent(event.getComponent(),
                                               event.getID(),
                                               event.getWhen(),
                                               event.getModifiers(),
                                               p.x,
                                               p.y,
                                               event.getClickCount(),
                                               event.isPopupTrigger());

          TableCellRenderer renderer = getCellRenderer(hitRowIndex, hitColumnIndex);
          Component component = prepareRenderer(renderer, hitRowIndex, hitColumnIndex);
          tip = ((JComponent) component).getToolTipText(newEvent);
      }
      else {
          tip = super.getToolTipText(event);
      }

      return tip;
   }



  /**
   * Cell renderer of the tree that stripes the rows and shows the
   * full text as a tooltip when it does not fit into the cell.
   */
  public class TreeTableTreeCellRenderer extends TWGTreeListCellRenderer
  {
    private boolean protectToolTipText = false;

    public void setProtectToolTipText( boolean protect )
    {
      protectToolTipText = protect;
    }

    public Component getTreeCellRendererComponent( JTree   tree,
	                                           Object  value,
		                                   boolean sel,
		                                   boolean expanded,
		   		                   boolean leaf,
				                   int     row,
				                   boolean hasFocus )
    {
      // Show focus on the row that is the anchor selection of the
      // table while the table has the focus.
      int anchorSelIndex = getSelectionModel().getAnchorSelectionIndex();

      // The anchor row is drawn with focus whenever the table has focus, even though the tree
      // itself never holds focus.
      if ( TWGTreeTable.this.hasFocus() && anchorSelIndex == row )
      {
        hasFocus = true;
      }

      Component c = super.getTreeCellRendererComponent( tree, value, sel, expanded, leaf, row, hasFocus);

      // Odd rows use the alternate background, even rows the normal one, matching the table's
      // striping.
      if (row % 2 == 1) {
        textBkgnd = UIManager.getColor("Table.alternateBackground");
      }
      else {
        textBkgnd = UIManager.getColor("Table.background");
      }

      Rectangle treeRowBounds = null;

      // treeCellRendering stops re-entry. If getRowBounds() calls this renderer again, the nested
      // call returns the component without doing the tooltip layout.
      synchronized ( TreeTableTreeCellRenderer.this )
      {
	    if ( treeCellRendering || getTree() == null )
	    {
          return c;
		}
	    treeCellRendering = true;
	    treeRowBounds = getTree().getRowBounds( row );
	    treeCellRendering = false;
      }

      if ( treeRowBounds != null )
      {
        Rectangle clipBounds = getCellRect( row , convertColumnIndexToView( 0 ), false );

	    // The text only has the cell width minus the row's indent. For example, a 124-pixel cell
	    // with the row starting at x = 40 leaves 84 pixels.
	    clipBounds.width -= treeRowBounds.x;
	    Rectangle textRect = new Rectangle();
	    String newText = SwingUtilities.layoutCompoundLabel( this, getFontMetrics( getFont() ),
							                                 getText(), getIcon(),
								                             getVerticalAlignment(), getHorizontalAlignment(),
								                             getVerticalTextPosition(), getHorizontalTextPosition(),
								                             clipBounds, new Rectangle(), textRect, getIconTextGap() );
        String toolTipText = null;
        // layoutCompoundLabel returns a clipped string when the text does not fit. In that case
        // the clipped text is shown and the full text becomes the tooltip.
        if ( !newText.equals( getText() ) )
        {
          toolTipText = getText();
          setText( newText );
        }
        else if ( getThis().getParent() instanceof JViewport )
        {
          // The text fits the cell but is partly scrolled out of view, so the full text is still
          // offered as a tooltip.
          Rectangle intersection = textRect.intersection( ( (JViewport) getThis().getParent() ).getViewRect() );
          if ( !intersection.equals( textRect ) )
          {
            toolTipText = getText();
          }
        }
        // When protectToolTipText is set, a tooltip set from outside is left as is.
        if ( !protectToolTipText )
        {
          setToolTipText( toolTipText );
        }
      }
      return c;
    }

  }

  /**
   * Striped cell renderer that shows the full text as a tooltip when it
   * does not fit into the cell, and only the first line of multi-line text.
   */
  public class LeftAlignedCellRenderer extends TWGTableCellStripedBackgroundRenderer
  {
    public Component getTableCellRendererComponent( JTable    table,
													Object    value,
													boolean   isSelected,
													boolean   hasFocus,
													int       row,
													int       column )
    {
      // The selection highlight is only passed on when showSelectionAcrossRow is true. Otherwise
      // cells outside the tree column render as unselected.
      Component c = super.getTableCellRendererComponent( table, value, isSelected && showSelectionAcrossRow, hasFocus, row, column );

      if ( c instanceof JLabel )
      {
	    JLabel label = ( JLabel ) c;
	    Rectangle cellRect = table.getCellRect( row, column, true );
		Rectangle textRect = new Rectangle();
		String multilineText = label.getText();

		// Multi-line values show only their first line plus "...". For example, "a\nb" is shown as
		// "a...". multilineText stays non-null only in this case.
		if (multilineText.indexOf('\n') >=0) {
	    	label.setText(multilineText.substring(0, multilineText.indexOf('\n')) + "...");
		}
		else {
			multilineText = null;
		}

		String newText = SwingUtilities.layoutCompoundLabel( label, label.getFontMetrics( label.getFont() ), label.getText(),
					                                         label.getIcon(), label.getVerticalAlignment(), label.getHorizontalAlignment(),
					                                         label.getVerticalTextPosition(), label.getHorizontalTextPosition(),
					                                         cellRect, new Rectangle(), textRect, label.getIconTextGap() );
	    if ( !newText.equals( label.getText() ) )
	    {
	      label.setToolTipText( label.getText() );
	    }
	    else if ( TWGTreeTable.this.getParent() instanceof JViewport )
	    {
	      Rectangle intersection = textRect.intersection( ( (JViewport) TWGTreeTable.this.getParent() ).getViewRect() );
	      if ( !intersection.equals( textRect ) )
	      {
	        label.setToolTipText( label.getText() );
	      }
	      else
	      {
		    label.setToolTipText( null );
		  }
	    }
	    else
	    {
	      label.setToolTipText( null );
	    }

	    if (multilineText != null) {// we have a multi-line in a cell
			StringTokenizer st = new StringTokenizer(multilineText, "\n");
			int tokenCount = st.countTokens();

			StringBuffer sb = new StringBuffer();
			int i=0;
		    // At most MAXIMUM_VALUES_IN_TOOLTIP values are joined with "; ". The length limit is
		    // checked before each append, so the tooltip can go past 100 characters by one value.
		    // Empty lines are skipped, because StringTokenizer drops empty tokens.
		    while (i< MAXIMUM_VALUES_IN_TOOLTIP && st.hasMoreTokens() && sb.length() < MAXIMUM_VALUE_CHARS_IN_TOOLTIP ) {
		    	i++;
		    	if (sb.length() > 0) {
		    		sb.append("; ");
		    	}
				sb.append(st.nextToken());
			}

		    // When values are left over, the total value count is appended through the localized
		    // NumberOfCellValues message.
		    if (st.hasMoreTokens()) {
		    	sb.append("... ");
		    	sb.append(MessageFormat.format(NLSUtilities.getNLSString(guiLibsBundleName, guiLibsBundle, "NumberOfCellValues"), String.valueOf(tokenCount)));
		    }
			label.setToolTipText(sb.toString());
		}

      } // end of if(c instanceof JLabel)
      return c;
    } // end of getTableCellRendererComponent

  }

  public class RightAlignedCellRenderer extends LeftAlignedCellRenderer
  {
    public RightAlignedCellRenderer()
    {
      super();
    }

    public Component getTableCellRendererComponent( JTable    table,
												   Object    value,
												   boolean   isSelected,
												   boolean   hasFocus,
												   int       row,
												   int       column )
    {
      Component c = super.getTableCellRendererComponent( table, value, isSelected, hasFocus, row, column );
      if ( c instanceof JLabel )
      {
          JLabel label = ( JLabel ) c;
          label.setHorizontalAlignment( SwingConstants.RIGHT );
      }
      return c;
    }
  }

  /**
   * This class extends JTableHeader and adds a MouseListener
   * so it can implement the auto resizing capability for a
   * column.
   */
  class TreeTableColumnHeader extends JTableHeader implements MouseListener {
    public TreeTableColumnHeader(TableColumnModel columnModel) {
      super(columnModel);
      addMouseListener(this);
    }

    /**
     * Auto resizes the column to fit the cells in the column.
     *
     * @param clickPoint  Represents the location where the mouse click
     * occurred.
     */
    private void handleResize(Point clickPoint) {
      // Compute the column that needs auto resizing.
      int      colIndex = ivColumnHeader.columnAtPoint(clickPoint);
      if(colIndex != -1) {
	if(colIndex != 0) {
		// A click on the left half of a header belongs to the
		// border of the previous column.
		Rectangle clickedRect = getHeaderRect(colIndex);
		// A click at or left of a header's centre is taken as the border of the previous column.
		// So a double click on the divider resizes the column to its left.
		int clickedMidX = new Double(clickedRect.getCenterX()).intValue();
		if (clickPoint.x <= clickedMidX) {
			if (clickedRect.contains(clickPoint.x, clickPoint.y)) {
				colIndex--;
			}
		}
	}

	// The tree column is never auto-sized, even when the click lands on its right border.
	if (colIndex == 0) { //don't do anything with the tree column
		return;
	}

	int size = 0;
	if (ivIncludeHeader) {
    	size = getColumnSizeToFitAllWithHeader(colIndex);
	}
	else {
		size = getColumnSizeToFitAll(colIndex);
	}
	TableColumn tableCol = getColumnAtIndex(colIndex);
	// DEFAULT_COLUMN_MARGIN pixels are added as padding. For example, a widest cell of 60 gives a
	// preferred width of 68.
	tableCol.setPreferredWidth(size + DEFAULT_COLUMN_MARGIN);
	TWGTreeTable.this.resizeAndRepaint();

      }
    }

    public void mouseClicked(MouseEvent e) {
      // Only a plain left double click counts, with no modifier keys held. It also only counts
      // while the header shows the east-resize cursor, that is, over a column border.
      if(e.getModifiers() == MouseEvent.BUTTON1_MASK &&
	 e.getClickCount() == 2) {
	if(ivColumnHeader.getCursor().getType() != Cursor.E_RESIZE_CURSOR)
	  return;

	// Get event information required to do the autoresize.
	Point eventPoint = e.getPoint();

	handleResize(eventPoint);
      }
    }

    public void mouseEntered(MouseEvent e) {
    }

    public void mouseExited(MouseEvent e){
    }

    public void mousePressed(MouseEvent e){
    }

    public void mouseReleased(MouseEvent e){
    }

    public void cleanup() {
    	removeMouseListener(this);
    }
  }

  /**
   * Gives inner classes a reference to the table instance.
   */
  private TWGTreeTable getThis()
  {
    return this;
  }

  protected static final int           DEFAULT_ROW_MARGIN = 2;
  public static final int              DEFAULT_COLUMN_MARGIN = 8;
  public static final int              MAXIMUM_VALUES_IN_TOOLTIP = 5;
  public static final int              MAXIMUM_VALUE_CHARS_IN_TOOLTIP = 100;
  private static final String uiClassID  = "TreeTableUI";

  protected String  guiLibsBundleName   = "com.syrerio.twg.guilibs.TWGGUILibsResources";
  protected ResourceBundle guiLibsBundle = null;

  private HashMap 	hiddenColumnsMap;  // The structure is (Integer) indexOfColToHide --> (TableColumn) column
  private HashMap 	allColumnsMap;

  protected TWGTreeTableCellRenderer tree;
  protected TreeTableColumnHeader    ivColumnHeader = null;

  /** If true, when computing the size of a JTable column, */
  /** the column header should be included in the size */
  private boolean		ivIncludeHeader = false;

  public TWGTreeTable( TWGTreeTableModel treeModel ) {
    this( treeModel, DEFAULT_ROW_MARGIN );
  }

  public TWGTreeTable( TWGTreeTableModel treeModel, int rowMargin ) {
    // This overrides the field initializer, which has already run by the time the constructor body
    // starts.
    this.rowMargin = rowMargin;
    guiLibsBundle = ResourceBundle.getBundle(guiLibsBundleName);
    // Created after rowMargin is assigned, because the renderer's constructor calls
    // getRowHeightForFont(). While the tree is being built the tree field is still null, so the
    // table's setRowHeight does not call back into it.
    tree = new TWGTreeTableCellRenderer( treeModel );
    ivColumnHeader = new TreeTableColumnHeader(getColumnModel());
    setTableHeader(ivColumnHeader);
    setModel( new TWGTreeTableModelAdapter( treeModel, tree ) );

    // Since we are masquerading as a JTable, we need to allow
    // the list selection state and the tree selection state to
    // be in sync with each other.

    TWGTreeTable.ListToTreeSelectionModelWrapper selectionWrapper
      = new TWGTreeTable.ListToTreeSelectionModelWrapper();
    // The tree and the table share one selection. The wrapper is the tree's selection model, and
    // its internal list selection model becomes the table's row selection.
    tree.setSelectionModel( selectionWrapper );
    setSelectionModel( selectionWrapper.getListSelectionModel() );
    setDefaultRenderer( TWGTreeTableModel.class, tree );
    setDefaultEditor( TWGTreeTableModel.class, new TWGTreeTableCellEditor() );

    // Remove the horizontal and vertical spacing between the cells.
    setIntercellSpacing( new Dimension( 0, 0 ) );

    // Set up listeners
    setupAdapters();

    setRowHeight( getRowHeightForFont() );

    // Finally, keep track of our renderers.
    tree.setCellRenderer( new TreeTableTreeCellRenderer() );

    // Column 0 is assumed to be the tree column.
    TableColumn treeColumn = getColumnModel().getColumn( 0 );
    treeColumn.setPreferredWidth( 124 );


    initColumnModelSettings();
  }

  public void initColumnModelSettings() {
    setupColumnMaps();

    // Every column except the tree column gets a left aligned renderer.
    for ( int i = 1; i < getColumnCount(); i++ )
    {
       TableColumn tableColumn = getColumnModel().getColumn( i );

       tableColumn.setCellRenderer( new TWGTreeTable.LeftAlignedCellRenderer() );
    }

    // Selects the first column in the column selection model.
    getColumnModel().getSelectionModel().setSelectionInterval( 0, 0 );
  }

  public int getScrollableUnitIncrement( Rectangle visibleRect, int orientation, int direction ) {
	// Horizontal scrolling moves 4 pixels per unit; vertical scrolling uses the table's own
	// increment.
	int result = 4;
    if ( orientation == SwingConstants.VERTICAL )
    {
      result = super.getScrollableUnitIncrement( visibleRect, orientation, direction);
    }
    return result;
  } // end of getScrollableUnitIncrement

  public String getUIClassID() {
    return uiClassID;
  }

  private void setupAdapters() {
    // Add a key listener for expanding/collapsing specific nodes.
    addKeyListener(new KeyAdapter() {
	public void keyPressed(KeyEvent e) {
	  // Enter and Right expand the selected path even when it is a leaf. Left collapses it.
	  if(e.getKeyCode() == KeyEvent.VK_ENTER ||
	     e.getKeyCode() == KeyEvent.VK_RIGHT ||
	     e.getKeyCode() == KeyEvent.VK_KP_RIGHT) {
	    // Get the selected TreePath.
	    TreePath selectedPath = tree.getSelectionPath();

	    // If a TreePath is selected then expand the node (even if
	    // the node is a leaf).
	    if(selectedPath != null) {
              int row = tree.getRowForPath(selectedPath);
	      tree.expandPath(selectedPath);
	    }
	  }
	  else if(e.getKeyCode() == KeyEvent.VK_LEFT ||
		  e.getKeyCode() == KeyEvent.VK_KP_LEFT) {
	    // Get the selected TreePath.
	    TreePath selectedPath = tree.getSelectionPath();

	    // If a TreePath is selected then collapse the node.
	    if(selectedPath != null) {
              int row = tree.getRowForPath(selectedPath);
	      tree.collapsePath(selectedPath);
	    }
	  }
	}
      });
  }

  /**
   * Sets up two maps.  One (allColumnsMap) contains the TableColumn
   * of all columns present in this table.
   */
  private void setupColumnMaps() {
  	int columnCount = getColumnCount();
  	hiddenColumnsMap = new HashMap(columnCount);
  	allColumnsMap = new HashMap(columnCount);

  	for(int i=0; i< columnCount; i++) {
  		TableColumn tableColumn = getColumnModel().getColumn(i);
		// Keys are the column indexes present when the maps are built. hideColumn and showColumn
		// take these original indexes, not the current view positions.
		allColumnsMap.put(new Integer(i), tableColumn);
	}
  }

  /**
   * Returns the number of columns in the TWGTreeTable.  If the argument
   * is true, it will add the columns that are marked hidden.
   *
   * @return int
   */
  public int getColumnCount(boolean includeHidden) {
  	if(includeHidden == false) {
  		return getColumnCount();
  	}
  	else {
  		// Counts the visible columns plus those hidden through hideColumn.
  		return hiddenColumnsMap.size() + getColumnCount();
  	}
  }

  /**
   * Hide a column in the TWGTreeTable.  The column will be maintained
   * in the hidden state.
   *
   * @param indexOfCol    Index of column to hide.
   */
  public void hideColumn(int indexOfCol) {
  	Integer key = new Integer(indexOfCol);
  	TableColumn tableColumn = (TableColumn)allColumnsMap.get(key);
  	hiddenColumnsMap.put(key, tableColumn);
  	getColumnModel().removeColumn(tableColumn);
  }

  /**
   * Opposite of the hide function.
   */
  public void showColumn(int indexOfCol) {
	Integer key = new Integer(indexOfCol);
	TableColumn tableColumn = (TableColumn)hiddenColumnsMap.get(key);

	if(tableColumn != null) {
		// addColumn appends, so a column that is shown again goes to the last position, not back
		// to its original place.
		getColumnModel().addColumn(tableColumn);
		hiddenColumnsMap.remove(key);
	}
  }

  /**
   * Called when the TWGTreeTable needs to be cleaned up.
   */
  public void cleanup() {
  	// Removes the header's own mouse listener.
  	ivColumnHeader.cleanup();
  }
  /**
   * Overridden to message super and forward the method to the tree.
   * Since the tree is not actually in the component hieachy it will
   * never receive this unless we forward it in this manner.
   */
  public void updateUI() {
	  // Use the custom UI unless UIDirectorLookAndFeel is the system look and feel.
	  if((!javax.swing.UIManager.getSystemLookAndFeelClassName().equals("com.syrerio.twg.guilibs.UIDirectorLookAndFeel"))) {
		  setUI(new UIDirectorTreeTableUI());
	  }
	  else {
		  
		  super.updateUI();
      }
    // The JTable constructor calls updateUI() before this class's fields and constructor body have
    // run, so tree can still be null here.
    if( tree != null ) {
      tree.updateUI();
    }
    // Use the table's default foreground and background colors and font.
    LookAndFeel.installColorsAndFont(this, "Table.background",
				     "Table.foreground",
				     "Table.font");

    // Force the tree and the table rows to be equal heights.
    setRowHeight(getRowHeightForFont());
  }

  // getRowHeightForFont()
  //
  // Get the row height that we would like to use, based
  // on the font size for the global locale.
  //
  public int getRowHeightForFont() {
    String lang = Locale.getDefault().getLanguage();
    JLabel l = new JLabel();
    FontMetrics fm = getFontMetrics(l.getFont());
    // The row height is the label font height plus rowMargin, and 5 more for Japanese, Korean and
    // Chinese. For example, a font height of 15 with the default margin 2 gives 17, or 22 in
    // Japanese.
    int rowHeight = fm.getHeight() + rowMargin;
    if (lang.equals("ja") || lang.equals("ko") || lang.equals("zh")) {
      rowHeight += 5;
    }
    return rowHeight;
  }

  private int rowMargin = DEFAULT_ROW_MARGIN;

  /**
   * Overridden to return -1 if the editingColumn represents a column
   * of TreeTableModel's.
   */

  public int getEditingRow() {
      // Reports no editing row while the editing column is the tree column.
      return ( getColumnClass( editingColumn ) == TWGTreeTableModel.class ) ? -1 : editingRow;
  }


  /**
   * Sets the row height of the table
   *
   * @param rowHeight   New Row Height.
   */
  public void setRowHeight(int rowHeight) {
    super.setRowHeight(rowHeight);
    if(tree != null && tree.getRowHeight() != rowHeight) {
      tree.setRowHeight(getRowHeight());
    }
  }

  /**
   * Returns the tree that is being shared between the model.
   */
  public JTree getTree() {
    return tree;
  }

  private boolean treeCellRendering = false;

  public int getColumnSizeToFitAll(int index) {
  	int largestWidth = 0;
  	TableCellRenderer tableRenderer = getColumnModel().getColumn(index).getCellRenderer();

	if(tableRenderer == null) {
		tableRenderer = getDefaultRenderer(String.class);

	}

	if(tableRenderer != null ) {
		for(int i=0; i<getRowCount(); i++) {
			Object obj = getValueAt(i, index);
			// Every row is rendered once, unselected and without focus, so the cost grows with the
			// row count.
			Component comp = tableRenderer.getTableCellRendererComponent(this, obj, false, false, i, index);
			if(largestWidth < comp.getPreferredSize().width) {
				largestWidth = comp.getPreferredSize().width;
			}
		}
	}

  	return largestWidth;
  }

  // getColumnSizeToFitAllWithHeader method
  //
  // Returns the larger of the width of the column's header
  // and the width of the widest cell in the column.
  public int getColumnSizeToFitAllWithHeader(int index) {
  	int size = 0;
	TableColumn tabcolumn = getColumnModel().getColumn(index);
  	Object colheaderobj = tabcolumn.getHeaderValue();
  	TableCellRenderer renderer = null;
  	renderer = getColumnModel().getColumn(index).getHeaderRenderer();

	if(renderer == null) {
		renderer = getDefaultRenderer(String.class);
	}

	if(renderer != null) {
		// With no header renderer, the header value is measured with the table's default String
		// cell renderer.
		Component comp = renderer.getTableCellRendererComponent(this, colheaderobj, false, false, 0, 0);
		int columntitlewidth = comp.getPreferredSize().width;
		int largestdatawidth = getColumnSizeToFitAll(index);
		if (columntitlewidth > largestdatawidth) {
			size = columntitlewidth;
		}
		else {
			size = largestdatawidth;
		}
	}

  	return size;
  }

  // setIncludeHeaderInResize method
  //
  public void setIncludeHeaderInResize(boolean includeHeader) {
  	ivIncludeHeader = includeHeader;
  }

  // sizeAllColumnsToFitContent()
  //
  // Go through all the columns except the tree column, find
  // the largest cell width and set that to the preferred
  // column width
  public void sizeAllColumnsToFitContent()
  {

  	// Starts at 1, so the tree column keeps its width.
  	for(int col=1; col < getColumnCount(); col++) {
	  int size = 0;
	  if (ivIncludeHeader) {
      	size = getColumnSizeToFitAllWithHeader(col);
	  }
	  else {
		  size = getColumnSizeToFitAll(col);
	  }
	  getColumnAtIndex(col).setPreferredWidth(size + DEFAULT_COLUMN_MARGIN);
	}
  	revalidate();
  }

  /**
   * Returns the column at an index
   *
   * @param index
   * @return  TableColumn
   */
  public TableColumn getColumnAtIndex(int index) {
  	TableColumn column = null;
  	column = getColumnModel().getColumn(index);
  	return column;
  }

  private boolean showSelectionAcrossRow=true;

  public void setShowSelectionAcrossRow( boolean show ) {
    showSelectionAcrossRow = show;
  }
}
