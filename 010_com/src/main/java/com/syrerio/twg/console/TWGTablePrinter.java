package com.syrerio.twg.console;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.print.PageFormat;
import java.util.HashMap;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 * Extends TWGPrinter to provide the extra formating necessary to print Jtables.
 */
public class TWGTablePrinter extends TWGPrinter {

	/** Holds the old sized of the table to be printed.
	 * This is so it can be restored after printing.
	 */
	Dimension oldSize;

    /** Holds the old columns widths of the table to be printed.
	 *  This is so the table can be returned to its previous state after printing.
	 */
	Vector columnSizes = null;

	/** Holds the column model of the table to be printed. */
	TableColumnModel columnModel = null;

	/** Holds the old mode of column resizing. */
	int tableResizeMode;

    /** Constructs printer with the default settings of TWGPrinter.
	 * @param printComponent
	 */
	public TWGTablePrinter( JComponent printComponent ) {
		// Every overridden method casts printComponent to JTable, so only a JTable can be printed
		// with this class.
		super( printComponent );
	}

	/** Constructs printer with full customization options.
	 * @param printComponent
	 * @param showPageNumbers
	 * @param pageNumberVerticalLocation
	 * @param pageNumberHorizontalLocation
	 * @param pageNumberSharesLine
	 * @param fitPrintingHorizontally
	 * @param fitPrintingVertically
	 * @param maintainAspectRatio
	 * @param headerText
	 * @param headerLocation
	 * @param footerText
	 * @param footerLocation
	 * @param title
	 * @param titleLocation
	 * @param drawHeaderSeparatorLine
	 * @param drawFooterSeparatorLine
	 */
	public TWGTablePrinter( JComponent printComponent, 
							boolean showPageNumbers, 
							int pageNumberVerticalLocation, 
							int pageNumberHorizontalLocation, 
							boolean pageNumberSharesLine, 
							boolean fitPrintingHorizontally, 
							boolean fitPrintingVertically, 
							boolean maintainAspectRatio, 
							String headerText, 
							int headerLocation, 
							String footerText, 
							int footerLocation, 
							String title, 
							int titleLocation,
							boolean drawHeaderSeparatorLine,
							boolean drawFooterSeparatorLine )
	{ 
		super( printComponent, 
			   showPageNumbers, 
			   pageNumberVerticalLocation, 
			   pageNumberHorizontalLocation,
			   pageNumberSharesLine, 
			   fitPrintingHorizontally, 
			   fitPrintingVertically, 
			   maintainAspectRatio, 
			   headerText, 
			   headerLocation, 
			   footerText, 
			   footerLocation, 
			   title, 
			   titleLocation, 
			   drawHeaderSeparatorLine, 
			   drawFooterSeparatorLine ); 
	} 
	
	/** Overrides superclass method. Determined the size of the table on paper by
	 * - determining each columns width as the width of the widest cell, where the
	 *   cell may be the header or table data cell.
	 * - accumulating the column widths to calculate the width of the table with columns as wide as needed to display data.
	 * - adding the table header height to the table height.
	 * Sets the component to be printed to it's smallest width and calculates it's height.
	 * Saves the new size in the componentPrintSize variable.
	 */
	@Override
	void determineBestPrintComponentSize() {
		// Get the component's bounds
		Rectangle componentBounds = printComponent.getBounds( null );

		// Tables height prior to printing sizing is the height of all it's rows.
		double componentHeight = componentBounds.height; 

		// JTables width when printed is set by determining the maximum preferred column
		// width for each column and accumulating the total width of the table.
		double componentWidth = 0;

		pageFormat.getImageableWidth();
		pageFormat.getImageableHeight();

		// Add the table header height to the table height.
		double headerHeightOnPage = ((JTable)printComponent).getTableHeader().getHeight();
		// componentPrintSize includes the column header height, so size-based scaling accounts for
		// the header printed on each page.
		componentHeight += headerHeightOnPage;

		// Get the table
		JTable table = (JTable)printComponent;

		// Get the number of columns.
		int columnCount = table.getColumnCount();

		// Get the row count.
		int rowCount = table.getRowCount();

		// Get the column model.
		TableColumnModel columnModel = table.getColumnModel();

		// Prevent resizing table
		table.setAutoResizeMode( JTable.AUTO_RESIZE_OFF );

		// Store default header render.
		TableCellRenderer headerRenderer = table.getTableHeader().getDefaultRenderer();

		// For each of the columns, determined the maximum width possible from all
		// it's rows and it's header.  Resize the column based on this size and
		// then add this size to the total width of the table.
		for (int i=0; i<columnCount; i++) {

			// Get the current column.
			TableColumn column = columnModel.getColumn(i);

			int maxWidth; // Maximum width of the column.

			// If the column has a width, then get the widest cell in the column.
			// Hidden columns will have zero width.
			if ( column.getWidth() > 0 ) {

				//  Get the header table cell renderer component and add this's width to avoid seeing
				//  characters on the section of the header aligned to the right edge when there is a sort arrow.
				Component headerComponent = headerRenderer.getTableCellRendererComponent(
					table, column.getHeaderValue(),
					false,
					false,
					-1,
					i );
				// The header's preferred width is the starting value, so a column is never
				// narrower than its header text. Row -1 is how JTable marks the header when asking
				// a renderer.
				maxWidth = (int)(headerComponent.getPreferredSize().getWidth());

				// Loop though all the rows, figuring out which cell in each row
				// is the widest.
				// N.B. - If the table has many rows, then this process will take
				// a long time.
				for (int j=0; j<rowCount; j++) {

					// Get the current cell's renderer.
					TableCellRenderer renderer = table.getCellRenderer(j, i);

					// Get the current cell's rendering component.
					Component renderingComponent = renderer.getTableCellRendererComponent(
						table, table.getValueAt(j, i),
						false,
						false,
						j,
						i );

					// Get the current cell's width from its preferred size.
					int width = (int)(renderingComponent.getPreferredSize().getWidth());

					// Add a pad to improve aesthetics.
					width += 1;

					// If the current cell's width is larger, then use it.
					if ( width > maxWidth ) {
						// For example, a 60 wide header with cells of 40 and 75 gives 76, because
						// each cell width has the 1 pixel pad added.
						maxWidth = width;
					}

				}  // End of for (int j=0; j<rowCount; j++) ...
			} else {

				// Columns of width 0 are treated as hidden. They keep zero width and add nothing
				// to the table width or page count.
				System.out.println("TWGTablePrinter.determineBestPrintComponentSize() Maintaining hidden column");
				maxWidth = 0;
				
			}

			// Set the column width to the maximum.
			column.setWidth(maxWidth);

			// Add the new width the the total widths.
			componentWidth += maxWidth;

		} // End of for (int i=0; i<columnCount; i++) ...

		// Set the object member variable.
		componentPrintSize = new Dimension( (int)componentWidth, (int)componentHeight );

	} // void determineBestPrintComponentSize() ...

	/** Overrides superclass method. Determines how many pages wide the printCombonent needs to be to be printed.
	 */
	@Override
	void determineNumberOfPagesForWidth() {
		// Get the number of pages horizontally based on the table's width, 
		// which was set in determineBestPrintComponentSize(),
		// and the page width.

		double pageWidth = pageFormat.getImageableWidth();
		componentPrintSize.getWidth();

		// Table columns count.
		JTable table = (JTable)printComponent;
		int columnCount = table.getColumnCount();

		// Width that has been printed so far on the current page.
		double widthOnCurrentPage = 0;

		// Start with one page for the total width table.
		int numberOfHorizontalPages = 1;

		// The total amount of pixels for the current column that have already been printed
		// on one or more pages.  This is used when a single column must be broken across
		// two or more pages.
		double brokenColumnPrinted = 0.0;

		// The total amount of pixels the current column that needs to be wrapped to the next
		// page before the column's real end is reached.  This occurs when a single column must be
		// broken across two or more pages.
		// This size will be accumulated in brokenColumnPrinted for each page through which
		// the column is broken.
		double brokenColumnOnPage = 0.0;

		// For each of the columns that need to be printed, find out what page each begins
		// on by determining if their width will fit on the same page as the previous column 
		// that were already printed.  If the column will not fit, increment the
		// total number of pages needed.
		// Note that scaling must be taken into consideration when calculating what will fit.
		for (int i=0; i<columnCount; i++) {

			// Store column width not yet placed on a page.
			// Adjust it with any part that was broken off thanks to
			// previous columns.
			double currentPixelsNotYetPrinted = table.getColumnModel().getColumn(i).getWidth() 
												- brokenColumnPrinted;

			// Scale the current column's width.
			double currentPixelsNotYetPrintedScaled = currentPixelsNotYetPrinted * xScaleFactor;

			// Will adding the current column cause printing past one page's width?
			if ( (currentPixelsNotYetPrintedScaled+widthOnCurrentPage) > pageWidth ) {	

				// Will the column width itself cause printing past one page's width?
				if ( currentPixelsNotYetPrintedScaled > pageWidth ) {

					// The current pixels not printed will result in printing past the end of
					// the page so we must print only to the end of the page and then continue
					// printing on the next.
					brokenColumnOnPage = pageWidth - widthOnCurrentPage;

					// Set this variable to tell the bounds table that part of the column has
					// been broken out.
					// This variable will be accumulated over this and each of the pages it is broken among.
					brokenColumnPrinted	+= brokenColumnOnPage / xScaleFactor;

				}

				// Will not fit on current page so increment the number of pages needed.
				// Repeat this column.
				numberOfHorizontalPages++;
				// Stepping back makes the loop revisit this column on a fresh page. When the
				// column is wider than a page, the part already placed is subtracted on the next
				// pass. For example, at scale 1 with a 500 wide page, a 1200 wide column alone
				// takes passes of 500, 500 and then 200, giving 3 pages. Two 300 wide columns give
				// 2 pages.
				i--;

				// Reset the current page values.
				widthOnCurrentPage = 0.0;

			} else {

				// Will fit on current page so add the current column width to the current
				// page width count.
				widthOnCurrentPage += currentPixelsNotYetPrintedScaled;
				// Once a column's remainder fits, the broken count is cleared so the next column
				// is measured at its full width.
				brokenColumnPrinted = 0.0;

			}

		} // for (int i=0; i<columnCount; i++) ...

		// Set the number of horizontal pages.
		this.numberOfPagesForHorizontal = numberOfHorizontalPages;

	} // void determineNumberOfPagesForWidth() ...

	/** Overrides superclass method. Determines how many pages high the printCombonent needs to be to be printed.
	 */
	@Override
	void determineNumberOfPagesForHeight() {
		// Get the number of pages vertically based on the table's row heights
		// and the available page height.

		double pageHeight = getAvailablePageHeight( 0 );
		componentPrintSize.getHeight();

		// Table rows count.
		JTable table = (JTable)printComponent;
		int rowCount = table.getRowCount();

		// Height that has been printed so far on the current page.
		double heightOnCurrentPage = 0.0;

		// Start with one page for the total height of the table.
		int numberOfVerticalPages = 1;

		// The total amount of pixels for the current row that have already been printed
		// on one or more pages.  This is used when a single row must be broken across
		// two or more pages.
		double brokenRowPrinted = 0.0;

		// The total amount of pixels the current row that needs to be wrapped to the next
		// page before the row's real end is reached.  This ocurs when a single row must be
		// broken across two or more pages.
		// This size will be accumulated in brokenRowPrinted for each page through which
		// the row is broken.
		double brokenRowOnPage = 0.0;

		// The current row's actual height.
		double currentRowHeight = 0.0;

		// The current row's scaled height.
		double currentRowHeightScaled = 0.0;

		// For each of the rows, find out what page each
		// begins on by determining if their height will fit on the same page as the previous rows 
		// that were already printed.  If the row will not fit, increment the
		// total number of pages needed.
		// Note that scaling must be taken into consideration when calculating what will fit.
		for (int i=0; i<rowCount; i++) {

			// Get the actual height of the current row.
			// Adjust it with any part that was broken off thanks to
			// previous rows.
			currentRowHeight = table.getRowHeight( i );
			// Only the height not already placed on earlier pages is left to fit. When nothing is
			// broken, this subtracts 0.
			currentRowHeight -= brokenRowPrinted;

			// Scale the current row's height.
			currentRowHeightScaled = currentRowHeight * yScaleFactor;

			// Will adding the current row cause printing past one page's height?
			if ( (currentRowHeightScaled+heightOnCurrentPage) > pageHeight ) {	

				// Will the row height itself cause printing past one page's height?
				if ( currentRowHeightScaled > pageHeight ) {

					// The current pixels not printed will result in printing past the end of
					// the page so we must print only to the end of the page and then continue
					// printing on the next.
					brokenRowOnPage = pageHeight - heightOnCurrentPage;

					// Set this variable to tell the bounds table that part of the row has
					// been broken out.
					// This variable will be accumulated over this and each of the pages it is broken among.
					brokenRowPrinted	+= brokenRowOnPage / yScaleFactor;

				}

				// Will not fit on current page so increment the number of pages needed.
				// Repeat this row.
				numberOfVerticalPages++;

				// Stepping back makes the loop revisit this row on a fresh page, less any height
				// already placed. A row taller than a page therefore adds one page per page-height
				// slice. For example, at scale 1 a 1200 high row on 500 high pages needs 3 pages.
				i--;

				// Reset the current page values.
				heightOnCurrentPage = 0.0;

			} else {

				// Will fit on current page so add current row to the current page height count.
				heightOnCurrentPage += currentRowHeightScaled;
				// Once a row's remainder fits, the broken count is cleared so the next row is
				// measured at its full height.
				brokenRowPrinted = 0.0;

			} // else ...

		} // for (int i=0; i<rowCount; i++) ...

		// Set the number of vertical pages.
		this.numberOfPagesForVertical = numberOfVerticalPages;

	} // void determineNumberOfPagesForHeight() ...

	/** Calculates the printing area of the table for each horizontal page.
	 *  (NOT the total printing area, which was calculated in pageFormat by TWGPrinter.)
	 */
	private void setupWidthClips() {
		
		// How wide is each page's printable area?
		double pageWidth = this.pageFormat.getImageableWidth();
		
		JTable printTable = (JTable)printComponent;
		
		// Declare a bounds object to hold page coordinates.
		Rectangle printRect = null;
		
		// Start the total width count for the current page's width.
		double printingWidthScaled = 0.0;

		// The x coordinate at which to start printing for the table clip = 
		// the sum of the widths of the previous pages' clips.
		double originXFurthestAfterCurrentNode = 0.0;
		
		// The index for the next column to print.
		// This value gets set for the next outside loop at the point the a table column was about to
		// be printed across it's page's end.
		int nextColumnToPrint = 0;
	
		// The total amount of pixels for the current column that have already been printed
		// on one or more pages.  This is used when a single column must be broken across
		// two or more pages.
		// Pixels for this variable are scaled.
		double brokenColumnPrinted = 0.0;
		
		// Get number the of columns to print.
		int columnCount = printTable.getColumnCount();
		
		// Get the previously calculated number of pages.
		int numPages = getNumberOfPages();
		
		// Has the current column been broken by an out of page width condition
		// and has some of it's pixels already been printed.
		boolean brokeColumn = false;

		// Setup the bounds clips for horizontal printing.
		for (int i=0; i<numPages; i++) {
			
			// The bounds can move to the side right off the current row of bounds.
			if ( i < this.numberOfPagesForHorizontal ) {
				
				// Reset the table's print width to zero,
				// because we are starting a new page.
				printingWidthScaled = 0.0;
				
				// The x coordinate at which to start printing for the table clip = 
				// the sum of the widths of the previous pages' clips.
				double originX = originXFurthestAfterCurrentNode;
	
				// Keep track of the column being printed.
				int j = nextColumnToPrint;
				
				// j keeps its value after the loop, and nextColumnToPrint is only changed on a
				// break. After the last column fits, later pages in this row start past the end
				// and get a 0 wide clip.
				for (; j < columnCount; j++) {
					 				   
					// Get the width of the current column.
					int columnWidth = printTable.getColumnModel().getColumn(j).getWidth();
	
					// Scale the column width here so it does not have to be done in two places,
					// the calculation to fit and the calculation of the client bounds.
					double columnWidthScaled = columnWidth * xScaleFactor;
	
					// If the current column has been broken off, the only it's remaining width,
					// not it's total column width is considered when determining if it will fit 
					// on this page.
					if (brokeColumn) {
						
						// brokenColumnPrinted is accumulated from scaled widths, so it is
						// subtracted after scaling, not before.
						columnWidthScaled -= brokenColumnPrinted;
						
					}
	
					// Will adding the current column cause printing past one page's width?
					if ( (columnWidthScaled + printingWidthScaled) > pageWidth ) {	
	
						// Will the column width itself cause printing past one page's width?
						if ( columnWidthScaled > pageWidth ) {
	
							// The current pixels not printed will result in printing past the end of
							// the page so we must print only to the end of the page and then continue
							// printing on the next.
							columnWidthScaled = pageWidth - printingWidthScaled;
							// A column wider than the remaining space fills this page to exactly
							// pageWidth. The rest carries to the next page through
							// brokenColumnPrinted, which here is in scaled units.
							printingWidthScaled += columnWidthScaled;
							
							// Set this variable to tell the bounds table that the column has
							// been broken out as many chunks as the printRows.
							// This variable will be accumulated over this and each of the pages it is broken among.
							brokenColumnPrinted += columnWidthScaled;
							brokeColumn = true;
							
						}		//if ( columnWidthScaled > pageWidth ) ... 
	
						// Exit this j loop and set the column
						// at which the next page starts printing.
						nextColumnToPrint = j;
	
						// nextColumnToPrint is set to j, not j+1, so the next page resumes at this
						// same column. If the column was broken, only its unprinted remainder is
						// resumed.
						break;
	
					} else {	// The current page will fit so add the current column.
	
						// Increment the width scaled for the current page.
						printingWidthScaled += columnWidthScaled;
						
						// The total width printed for a broken column will stay at zero until one is broken.
						brokenColumnPrinted	= 0.0;
						// Clearing the flag here keeps a later column from being shortened by a
						// previous column's broken part.
						brokeColumn = false;
	
					} // ...else {	// Adding the current column to the current page.
	
				} // for (; j<columnCount; j++) ...
	
				// Create the pages print bounds.
				printRect = new Rectangle( (int)originX, 
				   						   0, 
				   						   (int)Math.ceil( printingWidthScaled ), 
				   						   0 );
	
				// Set where the next node should start printing.
				originXFurthestAfterCurrentNode += printingWidthScaled;
				
			} else {	// Pages below the first row reuse the horizontal clip of the page above.
				
				// Pages are numbered row by row, so the page directly above is
				// numberOfPagesForHorizontal earlier. Its entry was already put in this pass,
				// since keys are filled in ascending order.
				int pageAbove = i - this.numberOfPagesForHorizontal;
				Rectangle rectAbove = (Rectangle)pagePrintingClips.get( new Integer( pageAbove ) );

				// Create the pages print bounds.
				printRect = new Rectangle( (int)rectAbove.getX(), 
						   				   0, 
						   				   (int)rectAbove.getWidth(), 
						   				   0 );

				
			} // if ( i < this.numberOfPagesForHorizontal ) ... else ...
	
			// Add a key to each page such that it's column can be determined.
			pagePrintingClips.put( new Integer(i), printRect );
			
		} // for (int i=0; i<numPages; i++) ...
		
	} // private void setupWidthClips() ...
	
	/** Calculates the printing area of the table for each vertical page.
	 *  (NOT the total printing area, which was calculated in pageFormat by TWGPrinter.)
	 */
	private void setupHeightClips() {
		
		// How tall is each page's printable area?
		double pageHeight = getAvailablePageHeight( 0 );
		 
		JTable printTable = (JTable)printComponent;
		
		// Declare a bounds object to hold page coordinates.
		Rectangle printRect = null;

		// The y coordinate at which to start printing for the table clip = 
		// the sum of the heights of the previous pages' clips.
		double originYFurthestAfterCurrentNode = 0.0;
		
		// The index for the first row to print.
		// This value gets set for the next outside loop at the point that a table was about to
		// be printed across it's page's bottom.
		// The next page node will again start from the same row at the node
		// directly after the current node's y coordinate.
		int startingRow = 0;
		
		// The total amount of pixels of the current row that have already been printed
		// on one or more pages.  This is used when a single row must be broken across
		// two or more pages.
		// This size will be accumulated for each page through which
		// the row is broken.
		double brokenRowPrintedScaled = 0.0;
		
		// Get number the of rows to print.
		int rowCount = printTable.getRowCount();
		
		// The total height of the current page.
		double printingHeightScaled = 0.0;

		// Get the previously calculated number of pages.
		int numPages = getNumberOfPages();

		// Has the current row been broken by an out of page height condition
		// and has some of it's pixels already been printed.
		boolean brokeRow = false;
		
		// Setup the bounds clips for vertical printing.
		for (int i=0; i<numPages; i++) {
			
			// Get the most recently created bounds.
			Rectangle currentRect = (Rectangle)pagePrintingClips.get( new Integer( i ) );
			
			// If we are starting a horizontal scroll, then compute the rows
			// that fit on this row of pages.
			if ( (i%this.numberOfPagesForHorizontal) == 0 ) {
				
				// Reset the table's print height to zero,
				// because we are starting a new page.
				printingHeightScaled = 0.0;
				
				// The y coordinate at which to start printing for the table clip = 
				// the sum of the heights of the previous pages' clips.
				double originY = originYFurthestAfterCurrentNode;
	
				// Keep track of the row being printed.
				int j = startingRow;
				// Rows continue from where the previous row of pages broke off. A broken row
				// starts with brokeRow still set from that break.
				for (; j<rowCount; j++) {

					// Get the height of the current row.
					int rowHeight = printTable.getRowHeight( j );
					
					// Scale the row height here so it does not have to be done in two places,
					// the calculation to fit and the calculation of the client bounds.
					double rowHeightScaled = rowHeight * yScaleFactor;


					// If the current row has been broken off, the only it's remaining height,
					// not it's total row height is considered when determining if it will fit on this page.
					if (brokeRow) {
						
						// Only the part of the row not yet printed on earlier page rows is
						// measured against this page.
						rowHeightScaled -= brokenRowPrintedScaled;

					}

					// Will adding the current row cause printing past one page's height?
					if ( (rowHeightScaled + printingHeightScaled) > pageHeight ) {	
	
						// Will the row height itself cause printing past one page's height?
						if ( rowHeightScaled > pageHeight ) {
	
							// The current pixels not printed will result in printing past the end of
							// the page so we must print only to the end of the page and then continue
							// printing on the next.
							brokeRow = true;
							// The row slice fills this page to exactly pageHeight. startingRow
							// stays on this row, so the next row of pages prints the remainder.
							rowHeightScaled = pageHeight - printingHeightScaled;
							printingHeightScaled += rowHeightScaled;
							
							// Set this variable to tell the bounds table that the row has
							// been broken out as many chunks as the printColumns.
							// This variable will be accumulated over this and each of the pages it is broken among.
							brokenRowPrintedScaled += rowHeightScaled;
							
						}		//if ( rowHeightScaled > pageHeight ) ... 
	
						// Exit this j loop and set the row
						// at which the next row of pages starts printing.
						startingRow = j;
	
						// Leaving with startingRow = j makes the next row of pages start at this
						// row, not the one after it.
						break;
	
					} else {	// The current page will fit so add the current row.
	
						// Increment the height scaled for the current page.
						printingHeightScaled += rowHeightScaled;
						
						// The total height printed for a broken row will stay at zero until one is broken.
						brokenRowPrintedScaled = 0.0;
						// Clearing the flag here keeps a later row from being shortened by a
						// previous row's broken part.
						brokeRow = false;
	
					} // ...else {	// Adding the current row to the current page.
	
				} // for (; j<rowCount; j++) ...
	
				// Create the pages print bounds.
				printRect = new Rectangle( (int)currentRect.getX(), 
										   (int)originY, 
										   (int)currentRect.getWidth(), 
										   (int)Math.ceil( printingHeightScaled ) );
	
				// Set where the next node should start printing.
				originYFurthestAfterCurrentNode += printingHeightScaled;
	
			} else {	// Another page in the same row so we reuse the vertical clip of the page to the left.
				
				// Pages are numbered row by row, so every page that does not start a row takes its
				// y and height from the page before it. That page has already been rewritten in
				// this pass.
				int pageToTheLeft = i-1;
				Rectangle rectToTheLeft = (Rectangle)pagePrintingClips.get( new Integer( pageToTheLeft ) );
				
				// Create the pages print bounds.
				printRect = new Rectangle( (int)currentRect.getX(), 
						   				   (int)rectToTheLeft.getY(), 
										   (int)currentRect.getWidth(), 
										   (int)rectToTheLeft.getHeight() );
				
			} // if ( (i%this.numberOfPagesForHorizontal) == 0 ) ... else ...
	
			// Add a key to each page such that it's column can be determined.
			pagePrintingClips.put( new Integer(i), printRect );
			
		} // for (int i=0; i<numPages; i++) ...
		
	} // private void setupHeightClips() ...
	
	/** Overrides superclass method. Calculates the printing area of the table for each page.
	 *  (NOT the total printing area, which was calculated in pageFormat by TWGPrinter.)
	 */
	@Override
	void setupPageClips() {
		
		// The page total comes from the superclass. It is used only as the map's initial capacity.
		int numPages = getNumberOfPages(); 
		
		// Instantiate the hashmap keyed by TWGPrinter.pagePrintingClips by page number.
		pagePrintingClips = new HashMap( numPages );
		
		// Order matters. The width pass stores every page's x and width with y and height left at
		// 0. The height pass reads those entries back and replaces each with the full rectangle.
		setupWidthClips();
		// Must run after setupWidthClips, because every iteration reads the entry for page i and
		// expects it to exist.
		setupHeightClips();

	} // void setupPageClips() ...
	
	/** Called just before superclass's print() method begins printing.
	 *  Saves the table column widths so they can be reset
	 * when printing is complete.
	 */
	@Override
	protected void doInitialPrePrintSetup() {
		
		// Save the component's size.
		oldSize = printComponent.getSize();

		// Save the resize mode so that table resizing can be reset to it's original mode.
		JTable table = (JTable)printComponent;
		// This must be read before determineBestPrintComponentSize, which switches the table to
		// AUTO_RESIZE_OFF and overwrites every column width.
		tableResizeMode = table.getAutoResizeMode();

		// Save the column's original sizes so they can be reset to their previous sizes.
		columnModel = table.getColumnModel();
		int columnCount = table.getColumnCount();
		// One Integer per column, in view order, holding the width before printing.
		columnSizes = new Vector(columnCount);
		for (int i=0; i<columnCount; i++) {

			TableColumn column = columnModel.getColumn(i);
			// Widths are stored by column index. doPostPrintReset matches them back by the same
			// index, so column count and order must not change in between.
			columnSizes.add( new Integer( column.getWidth() ) );

		}

	} // protected void doInitialPrePrintSetup() ...
	
	/** Overrides TWGPrinter.doPostPrintReset.
	 * Restores component size.
	 * Resets the table column widths to their pre-printing sizes. 
	 */
	@Override
	protected void doPostPrintReset() {

		// If there is no column model, then nothing was done in doInitialPrePrintSetup() 
		// so there is nothing to undo here.
		if ( columnModel == null )
			return;
		
		// Reset the table's column widths.
		JTable table = (JTable)printComponent;
		int columnCount = table.getColumnCount();
		for (int i=0; i<columnCount; i++) {

			TableColumn column = columnModel.getColumn(i);
			// The Vector has one entry per column counted in doInitialPrePrintSetup. With more
			// columns now than then, this get throws.
			int width = ((Integer)columnSizes.get(i)).intValue();
			column.setWidth(width);

		} // for (int i=0; i<columnCount; i++) ...

		// Restore the original resize mode.
		table.setAutoResizeMode(tableResizeMode);

		// Reset the print component's size.
		printComponent.setSize(oldSize);

	}

	/** Determines the header and footer heights via the superclass and adds
	 * the scaled height of the table's column header to the header height.
	 */
	@Override
	void determineHeaderAndFooterHeights() {
		
		// The superclass call comes first so it sets headerHeight before the table header height
		// is added.
		super.determineHeaderAndFooterHeights();
		
		// Include the table' column header's height in the table header height.
		double tableHeaderHeightOnPage = ((JTable)printComponent).getTableHeader().getHeight() 
											* yScaleFactor;
		// Rounding up reserves at least the scaled header height. For example, a 25 high header at
		// scale 0.7 gives 17.5, which becomes 18.
		headerHeight += (int)Math.ceil( tableHeaderHeightOnPage );
		
	}
	
	/** Paints the table's header, repeated on each page.
	 * Paints the header, footer, title, separator lines, and page number,
	 *  when applicable.
	 * The graphics context is translated below the table header
	 * after painting it.
	 * @param g2
	 * @param pageIndex
	 * @param pageFormat
	 */
	@Override
	void paintHeadersAndFooters(Graphics2D g2, int pageIndex, PageFormat pageFormat) {
		
		// Paint the header and footer by calling the super class method.
		super.paintHeadersAndFooters(g2, pageIndex, pageFormat);
		
		// The clip for this page is built in setupPageClips, so that must run before any page is
		// painted.
		Rectangle pageClip = (Rectangle)(pagePrintingClips.get(new Integer(pageIndex)));
		
		// Paint the table header.
		double headerHeightOnPage = ((JTable)printComponent).getTableHeader().getHeight() 
											* yScaleFactor;
		// Shifting left by the page's x makes this page's slice of the header start at the left
		// edge of the printable area.
		g2.translate ( -pageClip.getX(), 0 );
		g2.setClip( (int)pageClip.getX(), 		// Use the page's x coordinate as each page will have columns different than previous.
					0, 
					(int)pageClip.getWidth(), 	// Use the page's width as each page will have columns different than previous.
					(int)Math.ceil( headerHeightOnPage ) );	
		// Scaling is applied after the clip, so the clip stays in page (scaled) units. The header
		// itself is painted at table size and shrunk or grown by the scale.
		g2.scale( xScaleFactor, yScaleFactor );
		((JTable)printComponent).getTableHeader().print(g2);
		// This undoes the scale with reciprocals before undoing the translation, the reverse of
		// the order they were applied.
		g2.scale( 1/xScaleFactor, 1/yScaleFactor );
		// The horizontal shift is undone here, so only the vertical move below the header stays in
		// effect for painting the table body.
		g2.translate ( pageClip.getX(), 0 );
		
		// Finally, translate the clip vertically by the table header's height such that
		// the table draws the remainder of this page's table data
		// starting immediately after the header is printed.
		g2.translate( 0, headerHeightOnPage );
		
	}
	
}
