package com.ibm.usmi.console.navigator.model;

import java.util.List;

/**
 * INavigationHint represents hints/queries for initiating navigation.
 * <p>
 * Navigation hints are provided by the {@code INavNode#getNavigationHints()}
 * method.
 * <p>
 * Hints may be a hierarchy of hints or a single hint. A hint that has other
 * hints as children is reserved for <em>cascaded</em> presentations in which
 * the <em>parent hint</em> label is used as a label. The parent hint itself is
 * not used for navigation. Each of the nested <em>child hints</em> are used for
 * navigation and are cascaded under the parent as an intermediate menu.
 * <p>
 * The presence of a hint specifies whether the navigation is available on a
 * node, and the label provides the presentation text. This hint also provides a
 * query that may be used to perform the navigation. There are three forms of
 * queries:
 * <ul>
 * <li><em>URI</em> - Queries that use the Java encoding and resolution of the
 * {@code URL} as their form. This allows use of both the Java
 * {@code URI} and {@code URL} objects as navigation queries.</li>
 * <li><em>Criteria</em> - Queries may be an element of the
 * {@code INavCollectionAttributes#getCriteria()} interface. This is used for
 * internal queries whose form is unspecified and may be specialized.</li>
 * <li><em>Special</em> - Queries may also use the <i>special</i>
 * {@code INavCollectionAttributes} interface elements such as
 * {@code INavCollectionAttributes#getRoot()}. This is used for internal
 * queries whose form is unspecified and may be specialized (e.g. transient
 * members).</li>
 * </ul>
 * <p>
 * Hints are named by an <em>identifier</em>. The purpose of the identifier is
 * to provide a key for the use of the hint within some constant and unchanging
 * domain. This key identifier is the <em>domain specific</em> identifier, in
 * which the proper way to distinguish hints within that domain is known by the
 * caller to the {@code INavigationHint} interface, therefore that key may
 * not be necessarily unique.
 */

public interface INavigationHint extends Comparable<INavigationHint> {
	
	/**
	 * <code>GRAPH_VIEW</code> denotes that the view should be a graph view.
	 */

	public final static String GRAPH_VIEW = "GRAPH"; //$NON-NLS-1$
	
	/**
	 * <code>TABLE_VIEW</code> denotes that the view should be a table view.
	 */

	public final static String TABLE_VIEW = "TABLE"; //$NON-NLS-1$
	
	/**
	 * <code>TREE_VIEW</code> denotes that the view should be a tree view.
	 */

	public final static String TREE_VIEW = "TREE"; //$NON-NLS-1$
	
	/**
	 * <code>PROPERTIES_VIEW</code> denotes that the view should be a properties view.
	 */

	public final static String PROPERTIES_VIEW = "PROPERTIES"; //$NON-NLS-1$
	
	////////// Constants for hint type ///////////
	
	/**
	 * <code>HINTTYPE_NORMAL</code> denotes that this navigation hint is normal: it can be treated as an
	 * individual hint.
	 */

	public final static int HINTTYPE_NORMAL = 0;
	
	/**
	 * <code>HINTTYPE_CASCADE</code> denotes that this navigation hint is a cascade: the subordinate
	 * (sub)hints should be listed under this hint as a cascade.
	 */

	public final static int HINTTYPE_CASCADE = 1;
	
	/**
	 * <code>HINTTYPE_SEPARATOR</code> denotes that this navigation hint is a separator.
	 */

	public final static int HINTTYPE_SEPARATOR = 2;

	/**
	 * Get the identifier. This is a key identifier that is distinct from other
	 * identifiers within the domain.
	 * 
	 * @return The identifier.
	 */
	
	public String getId();
	
	/**
	 * Get the type of hint. For the values see <code>HINTTYPE_xxx</code>.
	 * 
	 * @return The type of hint.
	 */
	
	public int getHintType();
	
	/**
	 * Get the label used to present this hint.
	 * 
	 * @return The label.
	 */
	
	public String getLabel();
	
	/**
	 * Get the subhints that may be treated as a hierarchy. The subhints more specifically may be
	 * considered a cascade of child elements. If <code>getHintType()</code> returns
	 * <code>HINTTYPE_CASCADE</code>, they are a cascade and are to be listed under this hint as a
	 * submenu.
	 * 
	 * @return The (sub)hints.
	 */
	
	public List<INavigationHint> getSubhints();
	
	/**
	 * Set the subhints that are treated as a hierarchy. This is not recommended, since
	 * the subhints should be determined by the NavNode.
	 * 
	 * @param subhints The (sub)hints. 
	 */
	
	public void setSubhints(List<INavigationHint> subhints);
	
	/**
	 * Get the view type. Presently this is either {@code #GRAPH_VIEW} or 
	 * {@code #TABLE_VIEW}. Views may provide data in other forms and thus
	 * this can return a view type other than one of these defined. The recommendation
	 * is that if the view type is other than one of the known ones, then a special
	 * view type should be performed by the platform hosting the console. The default
	 * view type if nothing specifies it implicitly or explicitly is the table view.
	 * 
	 * @return The view type. At present it will be one of <code>TABLE_VIEW</code> or
	 * <code>GRAPH_VIEW</code> or <code>TREE_VIEW</code>.
	 */
	
	public String getViewType();
	
	/**
	 * Get the navigational query criteria. This may be platform specific If the
	 * <code>getViewType()</code> returns other than the default, and if that view
	 * type is not processable by the NavigationReporter code, this may be deferred
	 * back to the implementation domain to translate it into the proper presentation.
	 * 
	 * @return The navigational query criteria. This is in a form that is specific to the
	 * navigation implementation. The result of this method is implementation dependent.
	 */
	
	public Object getCriteria();
	
	/**
	 * Get the depth of the association expansion. The depth is the amount that you wish to navigate, the
	 * number of association hops to traverse. A depth of zero indicates that there is no limit to the number
	 * of hops that will be traversed.
	 * 
	 * @return The depth.
	 */
	
	public int getDepth();
	
	/**
	 * Get the maximum depth of the association expansion. The depth is the amount that you wish to navigate, the
	 * number of association hops to traverse. A depth of zero indicates that there is no limit to the number
	 * of hops that will be traversed.
	 * 
	 * @return The maximum depth.
	 */
	
	public int getMaxDepth();
	
	/**
	 * Returns whether this navigation hint is enabled.
	 * 
	 * @return Whether this navigation hint is enabled.
	 */
	
	public boolean isEnabled();

	/**
	 * Sets whether this navigation hint is enabled.
	 * 
	 * @param isEnabled The enabled indicator.
	 */
	
	public void setEnabled(boolean isEnabled);

	/**
	 * Returns whether this navigation hint should be considered for use as the default.
	 * 
	 * @return Whether this navigation hint should be considered for use as the default. It is
	 * possible from presentations that multiple hints have this attribute set. A recommended
	 * policy is that the first enabled navigation hint with this value set to <em>true</em>
	 * should be used as the default when no choices have been explicitly made. If no hints
	 * are marked for default, then there may be no default entity used.
	 */
	
	public boolean isDefault();
	
	/**
	 * Determine if two nav hints are equal. Two nav hints are equal if and only if their id's
	 * are equal.
	 * 
	 * @return True if these objects' id's are equal.
	 */
	
	public boolean equals(Object obj);
	
}
