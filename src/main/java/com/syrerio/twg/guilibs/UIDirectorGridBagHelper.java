package com.syrerio.twg.guilibs;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JComponent;
import javax.swing.border.Border;

/**
 * Places components in a GridBagLayout container cell by cell. A cursor (currentRow_, currentCol_)
 * marks the next cell to fill. spaceTaken_ records every cell covered by an earlier item, so cells
 * spanned from above or from the left are skipped. The grid grows whenever the cursor or an item
 * reaches its edge.
 */
public class UIDirectorGridBagHelper {

	private static final String CLASS_NAME = "UIDirectorGridBagHelper";

	private int currentRow_ = 0;
	private int currentCol_ = 0;
	private Container container_;
	private int rowCount_ = 0;
	private int columnCount_ = 0;

	// FIELD: defaultAnchor_
	private int defaultAnchor_ = GridBagConstraints.NORTHWEST;
	// FIELD: defaultFill_
	private int defaultFill_ = GridBagConstraints.HORIZONTAL;
	// FIELD: defaultGridheight_
	private int defaultGridheight_ = 1;
	// FIELD: defaultGridwidth_
	private int defaultGridwidth_ = 1;
	// FIELD: defaultInsets_
	private Insets defaultInsets_ = new Insets(0, 0, 0, 0);
	// FIELD: defaultWeightx_
	private double defaultWeightx_ = 1.0;
	// FIELD: defaultWeighty_
	private double defaultWeighty_ = 1.0;
	// FIELD: defaultIpadx_
	private int defaultIpadx_ = 0;
	// FIELD: defaultIpady_
	private int defaultIpady_ = 0;

	/**
	 * These set the starting grid size for the one-argument constructor; the grid grows on demand.
	 */
	private static int DEFAULT_ROWS = 10;
	private static int DEFAULT_COLUMNS = 10;

	/**
	 * Indexed as [row][column]; a cell is true where a placed item already covers it.
	 */
	private boolean[][] spaceTaken_;

	/**
	 * GETTER: defaultAnchor_
	 * @return int 
	 */
	public int getDefaultAnchor() {
		return defaultAnchor_;
	}

	/**
	 * SETTER: defaultAnchor_
	 * @param newDefaultAnchor 
	 */
	public void setDefaultAnchor(int newDefaultAnchor) {
		defaultAnchor_ = newDefaultAnchor;
	}

	/**
	 * GETTER: defaultFill_
	 * @return int 
	 */
	public int getDefaultFill() {
		return defaultFill_;
	}

	/**
	 * SETTER: defaultFill_
	 * @param newDefaultFill 
	 */
	public void setDefaultFill(int newDefaultFill) {
		defaultFill_ = newDefaultFill;
	}

	/**
	 * GETTER: defaultInsets_
	 * @return Insets 
	 */
	public Insets getDefaultInsets() {
		return defaultInsets_;
	}

	/**
	 * SETTER: defaultInsets_
	 * @param newDefaultInsets 
	 */
	public void setDefaultInsets(Insets newDefaultInsets) {
		defaultInsets_ = newDefaultInsets;
	}

	/**
	 * GETTER: defaultWeightx_
	 * @return double 
	 */
	public double getDefaultWeightx() {
		return defaultWeightx_;
	}

	/**
	 * SETTER: defaultWeightx_
	 * @param newDefaultWeightx 
	 */
	public void setDefaultWeightx(double newDefaultWeightx) {
		defaultWeightx_ = newDefaultWeightx;
	}

	/**
	 * GETTER: defaultWeighty_
	 * @return double 
	 */
	public double getDefaultWeighty() {
		return defaultWeighty_;
	}

	/**
	 * SETTER: defaultWeighty_
	 * @param newDefaultWeighty 
	 */
	public void setDefaultWeighty(double newDefaultWeighty) {
		defaultWeighty_ = newDefaultWeighty;
	}

	/**
	 * GETTER: defaultIpadx_
	 * @return int 
	 */
	public int getDefaultIpadx() {
		return defaultIpadx_;
	}

	/**
	 * SETTER: defaultIpadx_
	 * @param newDefaultIpadx 
	 */
	public void setDefaultIpadx(int newDefaultIpadx) {
		defaultIpadx_ = newDefaultIpadx;
	}

	/**
	 * GETTER: defaultIpady_
	 * @return int 
	 */
	public int getDefaultIpady() {
		return defaultIpady_;
	}

	/**
	 * SETTER: defaultIpady_
	 * @param newDefaultIpady 
	 */
	public void setDefaultIpady(int newDefaultIpady) {
		defaultIpady_ = newDefaultIpady;
	}

	/**
	 * GETTER: defaultGridwidth_
	 * @return int 
	 */
	public int getDefaultGridwidth() {
		return defaultGridwidth_;
	}

	/**
	 * SETTER: defaultGridwidth_
	 * @param newDefaultGridwidth 
	 */
	public void setDefaultGridwidth(int newDefaultGridwidth) {
		defaultGridwidth_ = newDefaultGridwidth;
	}

	/**
	 * GETTER: defaultGridheight_
	 * @return int 
	 */
	public int getDefaultGridheight() {
		return defaultGridheight_;
	}

	/**
	 * SETTER: defaultGridheight_
	 * @param newDefaultGridheight 
	 */
	public void setDefaultGridheight(int newDefaultGridheight) {
		defaultGridheight_ = newDefaultGridheight;
	}

	/**
	 * UIDirectorGridBagHelper
	 * @param container 
	 */
	public UIDirectorGridBagHelper(Container container) {
		final String METHOD_SIG =
			"UIDirectorGridBagHelper (Container container)";
		
		container_ = container;
		spaceTaken_ = new boolean[DEFAULT_ROWS][DEFAULT_COLUMNS];
		initSpaceTaken();
		rowCount_ = DEFAULT_ROWS;
		columnCount_ = DEFAULT_COLUMNS;
	}

	/**
	 * UIDirectorGridBagHelper
	 * @param container 
	 * @param width 
	 * @param height 
	 */
	public UIDirectorGridBagHelper(Container container, int width, int height) {
		final String METHOD_SIG =
			"UIDirectorGridBagHelper (Container container, int width, int height)";
		
		// One spare row is added, so a width of 4 and a height of 3 give 4 rows of 4 columns.
		height += 1;
		container_ = container;
		spaceTaken_ = new boolean[height][width];
		initSpaceTaken();
		rowCount_ = height;
		columnCount_ = width;
	}

	/**
	 * addItem
	 * @param component 
	 */
	public void addItem(Component component) {
		// Uses the default settings: one cell, weight 1.0 in both directions, horizontal fill,
		// northwest anchor, no insets and no padding.
		addItem(
			component,
			defaultGridwidth_,
			defaultGridheight_,
			defaultWeightx_,
			defaultWeighty_,
			defaultInsets_,
			defaultFill_,
			defaultAnchor_,
			defaultIpadx_,
			defaultIpady_);
	}

	/**
	 * addItem
	 * @param component 
	 * @param border 
	 */
	public void addItem(JComponent component, Border border) {
		// The border is set on the component itself before the component is placed.
		JComponent tempComponent = component;
		tempComponent.setBorder(border);
		addItem(tempComponent);
	}

	/**
	 * addItem
	 * @param component 
	 * @param gridWidth 
	 * @param gridHeight 
	 */
	public void addItem(Component component, int gridWidth, int gridHeight) {
		addItem(
			component,
			gridWidth,
			gridHeight,
			defaultWeightx_,
			defaultWeighty_,
			defaultInsets_,
			defaultFill_,
			defaultAnchor_,
			defaultIpadx_,
			defaultIpady_);
	}

	/**
	 * addItem
	 * @param component 
	 * @param gridWidth 
	 * @param gridHeight 
	 * @param border 
	 */
	public void addItem(
		JComponent component,
		int gridWidth,
		int gridHeight,
		Border border) {
		JComponent tempComponent = component;
		tempComponent.setBorder(border);
		addItem(tempComponent, gridWidth, gridHeight);
	}

	/**
	 * addItem
	 * @param component 
	 * @param gridWidth 
	 * @param gridHeight 
	 * @param weightX 
	 * @param weightY 
	 */
	public void addItem(
		Component component,
		int gridWidth,
		int gridHeight,
		double weightX,
		double weightY) {
		addItem(
			component,
			gridWidth,
			gridHeight,
			weightX,
			weightY,
			defaultInsets_,
			defaultFill_,
			defaultAnchor_,
			defaultIpadx_,
			defaultIpady_);
	}

	/**
	 * addItem
	 * @param component 
	 * @param gridWidth 
	 * @param gridHeight 
	 * @param weightX 
	 * @param weightY 
	 * @param border 
	 */
	public void addItem(
		JComponent component,
		int gridWidth,
		int gridHeight,
		double weightX,
		double weightY,
		Border border) {
		JComponent tempComponent = component;
		tempComponent.setBorder(border);
		addItem(tempComponent, gridWidth, gridHeight, weightX, weightY);
	}

	/**
	 * addItem
	 * @param component 
	 * @param gridWidth 
	 * @param gridHeight 
	 * @param weightX 
	 * @param weightY 
	 * @param insets 
	 * @param fill 
	 * @param anchor 
	 * @param ipadx 
	 * @param ipady 
	 */
	public void addItem(
		Component component,
		int gridWidth,
		int gridHeight,
		double weightX,
		double weightY,
		Insets insets,
		int fill,
		int anchor,
		int ipadx,
		int ipady) {
		final String METHOD_SIG =
			"addItem (Component component, int gridWidth, int gridHeight, double weightX, double weightY, Insets insets, int fill, int anchor, int ipadx, int ipady)";
		
		// The component is added before the grid is grown and marked. If the container's layout is
		// not a GridBagLayout, addComponent throws and the cursor and grid stay unchanged.
		addComponent(
			container_,
			component,
			currentCol_,
			currentRow_,
			gridWidth,
			gridHeight,
			weightX,
			weightY,
			insets,
			fill,
			anchor,
			ipadx,
			ipady);

		// Growth keeps at least one free column and one free row beyond the item, so the cursor
		// can always step on. Example: with 10 columns, the cursor at column 8 and a gridWidth of
		// 2, 10 <= 10 holds and the grid grows to 17 columns.
		if (columnCount_ <= (currentCol_ + gridWidth)) {
			incrColumnCount(gridWidth + 5);
		}
		if (rowCount_ <= (currentRow_ + gridHeight)) {
			incrRowCount(gridHeight + 5);
		}
		// A gridWidth or gridHeight of zero or less, such as REMAINDER or RELATIVE, marks no
		// cells.
		for (int r = 0; r < gridHeight; r++) {
			for (int c = 0; c < gridWidth; c++) {
				spaceTaken_[currentRow_ + r][currentCol_ + c] = true;
			}
		}

		// Move to the next column
		moveToNextColumn();
	}

	/**
	 * addItem
	 * @param component 
	 * @param gridWidth 
	 * @param gridHeight 
	 * @param weightX 
	 * @param weightY 
	 * @param insets 
	 * @param fill 
	 * @param anchor 
	 * @param ipadx 
	 * @param ipady 
	 * @param border 
	 */
	public void addItem(
		JComponent component,
		int gridWidth,
		int gridHeight,
		double weightX,
		double weightY,
		Insets insets,
		int fill,
		int anchor,
		int ipadx,
		int ipady,
		Border border) {
		JComponent tempComponent = component;
		tempComponent.setBorder(border);
		addItem(
			tempComponent,
			gridWidth,
			gridHeight,
			weightX,
			weightY,
			insets,
			fill,
			anchor,
			ipadx,
			ipady);
	}

	/**
	 * nextRow
	 */
	public void nextRow() {
		if (rowCount_ <= currentRow_ + 1) {
			incrRowCount(5);
		}
		currentRow_++;
		currentCol_ = 0;
		// Skips cells covered by items spanning down from earlier rows. Example: an item at row 0,
		// column 0 with a gridHeight of 2 makes nextRow land at row 1, column 1.
		while (spaceTaken_[currentRow_][currentCol_]) {
			moveToNextColumn();
		}
	}

	/**
	 * nextRow
	 * @param numRows 
	 */
	public void nextRow(int numRows) {
		if (rowCount_ <= currentRow_ + numRows) {
			incrRowCount(numRows + 5);
		}
		// The cursor jumps numRows rows at once; the rows passed over are left empty.
		currentRow_ += numRows;
		currentCol_ = 0;
		while (spaceTaken_[currentRow_][currentCol_]) {
			moveToNextColumn();
		}
	}

	/**
	 * nextColumn
	 */
	public void nextColumn() {
		if (columnCount_ <= currentCol_ + 1) {
			incrColumnCount(5);
		}
		currentCol_++;
		while (spaceTaken_[currentRow_][currentCol_]) {
			moveToNextColumn();
		}
	}

	/**
	 * nextColumn
	 * @param numColumns 
	 */
	public void nextColumn(int numColumns) {
		if (columnCount_ <= currentCol_ + numColumns) {
			incrColumnCount(numColumns + 5);
		}
		currentCol_ += numColumns;
		while (spaceTaken_[currentRow_][currentCol_]) {
			moveToNextColumn();
		}
	}

	/**
	 * incrRowCount
	 * @param howMuch 
	 */
	private void incrRowCount(int howMuch) {
		int origRowCount = rowCount_;
		rowCount_ += howMuch;
		// The copy keeps the old row arrays, which are read back below after the larger grid
		// replaces them.
		boolean[][] origSpaceTaken = spaceTaken_.clone();
		spaceTaken_ = new boolean[rowCount_][columnCount_];
		initSpaceTaken();
		// Old rows keep their marks; the added rows start free.
		for (int r = 0; r < origRowCount; r++) {
			for (int c = 0; c < columnCount_; c++) {
				spaceTaken_[r][c] = origSpaceTaken[r][c];
			}
		}
	}

	/**
	 * incrColumnCount
	 * @param howMuch 
	 */
	private void incrColumnCount(int howMuch) {
		int origColumnCount = columnCount_;
		columnCount_ += howMuch;
		boolean[][] origSpaceTaken = spaceTaken_.clone();
		spaceTaken_ = new boolean[rowCount_][columnCount_];
		initSpaceTaken();
		for (int r = 0; r < rowCount_; r++) {
			for (int c = 0; c < origColumnCount; c++) {
				spaceTaken_[r][c] = origSpaceTaken[r][c];
			}
		}
	}

	/**
	 * initSpaceTaken
	 */
	private void initSpaceTaken() {
		for (int r = 0; r < rowCount_; r++) {
			for (int c = 0; c < columnCount_; c++) {
				spaceTaken_[r][c] = false;
			}
		}
	}

	/**
	 * moveToNextColumn
	 */
	private void moveToNextColumn() {
		// Growing first keeps currentCol_ + 1 inside the grid. The recursion stops at the first
		// free cell in the row.
		if (columnCount_ <= currentCol_ + 1) {
			incrColumnCount(5);
		}
		currentCol_++;
		while (spaceTaken_[currentRow_][currentCol_]) {
			moveToNextColumn();
		}
	}

	/**
	 * moveToNextRow
	 */
	private void moveToNextRow() {
		if (rowCount_ <= currentRow_ + 1) {
			incrRowCount(5);
		}
		currentRow_++;
		currentCol_ = 0;
		while (spaceTaken_[currentRow_][currentCol_]) {
			moveToNextRow();
		}
	}

	/**
	 * addComponent
	 * @param container 
	 * @param component 
	 * @param gridx 
	 * @param gridy 
	 * @param gridwidth 
	 * @param gridheight 
	 * @param weightx 
	 * @param weighty 
	 * @param fill 
	 * @param anchor 
	 */
	public static void addComponent(
		Container container,
		Component component,
		int gridx,
		int gridy,
		int gridwidth,
		int gridheight,
		double weightx,
		double weighty,
		int fill,
		int anchor) {

		// This overload leaves insets at the GridBagConstraints default and always uses zero
		// padding.
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.gridx = gridx;
		gbc.gridy = gridy;
		gbc.gridwidth = gridwidth;
		gbc.gridheight = gridheight;
		gbc.weightx = weightx;
		gbc.weighty = weighty;
		gbc.fill = fill;
		gbc.anchor = anchor;
		gbc.ipadx = 0;
		gbc.ipady = 0;

		addComponent(container, component, gbc);

		gbc = null;
	}

	/**
	 * addComponent
	 * @param container 
	 * @param component 
	 * @param gridx 
	 * @param gridy 
	 * @param gridwidth 
	 * @param gridheight 
	 * @param weightx 
	 * @param weighty 
	 * @param ipadx 
	 * @param ipady 
	 * @param fill 
	 * @param anchor 
	 */
	public static void addComponent(
		Container container,
		Component component,
		int gridx,
		int gridy,
		int gridwidth,
		int gridheight,
		double weightx,
		double weighty,
		int ipadx,
		int ipady,
		int fill,
		int anchor) {

		// Here ipadx and ipady come before fill and anchor, unlike the overload that also takes
		// insets.
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.gridx = gridx;
		gbc.gridy = gridy;
		gbc.gridwidth = gridwidth;
		gbc.gridheight = gridheight;
		gbc.weightx = weightx;
		gbc.weighty = weighty;
		gbc.ipadx = ipadx;
		gbc.ipady = ipady;
		gbc.fill = fill;
		gbc.anchor = anchor;

		addComponent(container, component, gbc);

		gbc = null;
	}

	/**
	 * addComponent
	 * @param container 
	 * @param component 
	 * @param gridx 
	 * @param gridy 
	 * @param gridwidth 
	 * @param gridheight 
	 * @param weightx 
	 * @param weighty 
	 * @param insets 
	 * @param fill 
	 * @param anchor 
	 */
	public static void addComponent(
		Container container,
		Component component,
		int gridx,
		int gridy,
		int gridwidth,
		int gridheight,
		double weightx,
		double weighty,
		Insets insets,
		int fill,
		int anchor) {

		GridBagConstraints gbc = new GridBagConstraints();
		gbc.gridx = gridx;
		gbc.gridy = gridy;
		gbc.gridwidth = gridwidth;
		gbc.gridheight = gridheight;
		gbc.weightx = weightx;
		gbc.weighty = weighty;
		gbc.insets = insets;
		gbc.fill = fill;
		gbc.anchor = anchor;

		addComponent(container, component, gbc);

		gbc = null;
	}

	/**
	 * addComponent
	 * @param container 
	 * @param component 
	 * @param gridx 
	 * @param gridy 
	 * @param gridwidth 
	 * @param gridheight 
	 * @param weightx 
	 * @param weighty 
	 * @param insets 
	 * @param fill 
	 * @param anchor 
	 * @param ipadx 
	 * @param ipady 
	 */
	public static void addComponent(
		Container container,
		Component component,
		int gridx,
		int gridy,
		int gridwidth,
		int gridheight,
		double weightx,
		double weighty,
		Insets insets,
		int fill,
		int anchor,
		int ipadx,
		int ipady) {

		// Here the padding comes last, after fill and anchor.
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.gridx = gridx;
		gbc.gridy = gridy;
		gbc.gridwidth = gridwidth;
		gbc.gridheight = gridheight;
		gbc.weightx = weightx;
		gbc.weighty = weighty;
		gbc.insets = insets;
		gbc.fill = fill;
		gbc.anchor = anchor;
		gbc.ipadx = ipadx;
		gbc.ipady = ipady;

		addComponent(container, component, gbc);

		gbc = null;
	}

	/**
	 * addComponent
	 * @param container 
	 * @param component 
	 * @param constraints 
	 */
	public static void addComponent(
		Container container,
		Component component,
		GridBagConstraints constraints) {
		// The container must already use a GridBagLayout. Otherwise an IllegalArgumentException
		// carrying the layout's text is thrown and nothing is added.
		if (!(container.getLayout() instanceof GridBagLayout)) {
			throw new IllegalArgumentException(
				String.valueOf(container.getLayout()));
		}

		container.add(component, constraints);
	}
}
