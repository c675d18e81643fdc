/*
 * Turns arrays of match values into an ECC update-order Filter tree. The long buildFilter sends
 * each criterion that has values to buildSimpleFN, which makes one equal-op StringComparison per
 * value through buildStringComparison and joins several of them under an Or. Product/platform
 * pairs go to buildComplexFN instead, which makes an And per pair and joins the pairs with an Or.
 * combineFilterNodes joins all criterion nodes under one root And, and the static buildFilter
 * wraps that root in a Filter after logging an SQL rendering of it at FINE. Argument and
 * reflection failures in the long buildFilter are logged and rethrown as EccBaseException.
 */
package com.ibm.usmi.services.updates.acquisition.eccbase.filter;

import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.director.mgr.updates.server.activator.MgrUpdatesServerBundleActivator;
import com.ibm.ecc.protocol.updateorder.filter.And;
import com.ibm.ecc.protocol.updateorder.filter.AttachmentDescriptorComparison;
import com.ibm.ecc.protocol.updateorder.filter.AttachmentTypeComparison;
import com.ibm.ecc.protocol.updateorder.filter.CategoryComparison;
import com.ibm.ecc.protocol.updateorder.filter.ComponentComparison;
import com.ibm.ecc.protocol.updateorder.filter.ComponentNameComparison;
import com.ibm.ecc.protocol.updateorder.filter.Filter;
import com.ibm.ecc.protocol.updateorder.filter.FilterNode;
import com.ibm.ecc.protocol.updateorder.filter.KeyedStringComparison;
import com.ibm.ecc.protocol.updateorder.filter.LanguageComparison;
import com.ibm.ecc.protocol.updateorder.filter.LanguageNameComparison;
import com.ibm.ecc.protocol.updateorder.filter.LevelComparison;
import com.ibm.ecc.protocol.updateorder.filter.LogicalOpBinary;
import com.ibm.ecc.protocol.updateorder.filter.Or;
import com.ibm.ecc.protocol.updateorder.filter.PlatformComparison;
import com.ibm.ecc.protocol.updateorder.filter.PlatformNameComparison;
import com.ibm.ecc.protocol.updateorder.filter.PlatformVersionComparison;
import com.ibm.ecc.protocol.updateorder.filter.ProductComparison;
import com.ibm.ecc.protocol.updateorder.filter.ProductNameComparison;
import com.ibm.ecc.protocol.updateorder.filter.StringCompareOp;
import com.ibm.ecc.protocol.updateorder.filter.StringComparison;
import com.ibm.ecc.protocol.updateorder.filter.UpdateMetaDataTypeComparison;
import com.ibm.ecc.protocol.updateorder.filter.VersionComparison;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.updates.acquisition.eccbase.EccBaseException;

import java.util.LinkedList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Builds the ECC filters used in update order requests.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class ECCFilterBuilder
{
	static final String copyright = "(C) Copyright IBM Corp. 2006, 2010.";
	
	/**
	 * Passed as the source-class argument to every logp call here, so log records name this class.
	 */
	static final String CLASS = ECCFilterBuilder.class.getName();
	/**
	 * Logger named after the package rather than the class, so its level settings apply to the
	 * whole filter package; shared by the instance and static methods.
	 */
	private static Logger m_logger = Logger.getLogger(ECCFilterBuilder.class.getPackage().getName());

	/**
	 * Shortcut for the common case: only category, component, product and platform lists plus
	 * product/platform pairs; every other criterion is passed as null and so is skipped.
	 */
	public Filter buildFilter(
			String [] eccCategoryComparisonValues,
			String [] eccComponentComparisonValues,
			String [] eccProductComparisonValues,
			String [] eccPlatformComparisonValues,
			String [][] eccProductPlatformComparisonValues
			) throws EccBaseException
	{
		 // Arguments are positional and their order differs from this method's own parameter
		 // order; product values go in the thirteenth slot and platform values in the tenth, so
		 // keep each value in its matching slot when editing.
		 return buildFilter( 
				 	null, null, 
					eccCategoryComparisonValues, eccComponentComparisonValues,
					null, null, null, null, null, 
					eccPlatformComparisonValues,
					null, null, 
					eccProductComparisonValues,
					null, null, 
					eccProductPlatformComparisonValues);
	}
	
	/**
	 * The eccProductPlatformComparisonValues rows are {product, platform} pairs and must each have
	 * exactly two entries. A null or empty array for any criterion leaves that criterion out
	 * entirely, and not as a match-nothing condition.
	 */
	public Filter buildFilter(
			String [] eccAttachmentDescriptorComparisonValues,
			String [] eccAttachmentTypeComparisonValues,
			String [] eccCategoryComparisonValues,
			String [] eccComponentComparisonValues,
			String [] eccComponentNameComparisonValues,
			String [] eccKeyedStringComparisonValues,
			String [] eccLanguageComparisonValues,
			String [] eccLanguageNameComparisonValues,
			String [] eccLevelComparisonValues,
			String [] eccPlatformComparisonValues,
			String [] eccPlatformNameComparisonValues,
			String [] eccPlatformVersionComparisonValues,
			String [] eccProductComparisonValues,
			String [] eccProductNameComparisonValues, 
			String [] eccVersionComparisonValues,
			String [][] eccProductPlatformComparisonValues
			) throws EccBaseException
	{
		// Used as the source-method argument of the logp calls, shared by both catch paths.
		String METHOD = "buildFilter";
		
		/**
		 * Each criterion with values becomes one FilterNode: a single StringComparison
		 * for one value, or an Or of StringComparisons for several values.
		 * All of these criterion nodes are then combined with And into the root node.
		 */
		Filter filter = null;
		// Holds whichever of the three caught exceptions occurred, so a single block after the try
		// converts any of them into one EccBaseException.
		Exception exc = null;
		
		try {
			
			// Insertion order is kept, so the root And lists its operands in the order of the
			// checks below: attachment descriptor first, product/platform pairs last.
			List<FilterNode> filterNodesList = new LinkedList<FilterNode>();
			FilterNode eccAttachmentDescriptorComparison 			= null;
			FilterNode eccAttachmentTypeComparison 					= null;
			FilterNode eccCategoryComparison 						= null;
			FilterNode eccComponentComparison 						= null;
			FilterNode eccComponentNameComparison 					= null;
			FilterNode eccKeyedStringComparison 					= null;
			FilterNode eccLanguageComparison 						= null;
			FilterNode eccLanguageNameComparison 					= null;
			FilterNode eccLevelComparison 							= null;
			FilterNode eccPlatformComparison 						= null;
			FilterNode eccPlatformNameComparison 					= null;
			FilterNode eccPlatformVersionComparison 				= null;
			FilterNode eccProductComparison 						= null;
			FilterNode eccProductNameComparison 					= null;
			FilterNode eccVersionComparison 						= null;
			
			// Typed as LogicalOpBinary because buildComplexFN returns that type; it still goes
			// into the FilterNode list like the other criteria.
			LogicalOpBinary eccProductPlatformComparisons 			= null;
			
			////////////////////////////////////////////////////////////
			if ((eccAttachmentDescriptorComparisonValues != null) && (eccAttachmentDescriptorComparisonValues.length > 0)) {   
				eccAttachmentDescriptorComparison = buildSimpleFN(AttachmentDescriptorComparison.class, eccAttachmentDescriptorComparisonValues, Or.class);
				filterNodesList.add(eccAttachmentDescriptorComparison);
			}//if

			////////////////////////////////////////////////////////////
			if ((eccAttachmentTypeComparisonValues != null) && (eccAttachmentTypeComparisonValues.length > 0)) {   
				eccAttachmentTypeComparison = buildSimpleFN(AttachmentTypeComparison.class, eccAttachmentTypeComparisonValues, Or.class);
				filterNodesList.add(eccAttachmentTypeComparison);
			}//if

			////////////////////////////////////////////////////////////
			if ((eccCategoryComparisonValues != null) && (eccCategoryComparisonValues.length > 0)) {   
				// Example: {"x"} yields a single CategoryComparison for "x"; {"x","y"} yields an
				// Or whose operands are the comparisons for "x" and "y".
				eccCategoryComparison = buildSimpleFN(CategoryComparison.class, eccCategoryComparisonValues, Or.class);
				filterNodesList.add(eccCategoryComparison);
			}//if

			////////////////////////////////////////////////////////////
			if ((eccComponentComparisonValues != null) && (eccComponentComparisonValues.length > 0)) {   
				eccComponentComparison = buildSimpleFN(ComponentComparison.class, eccComponentComparisonValues, Or.class);
				filterNodesList.add(eccComponentComparison);
			}//if

			////////////////////////////////////////////////////////////
			if ((eccComponentNameComparisonValues != null) && (eccComponentNameComparisonValues.length > 0)) {   
				eccComponentNameComparison = buildSimpleFN(ComponentNameComparison.class, eccComponentNameComparisonValues, Or.class);
				filterNodesList.add(eccComponentNameComparison);
			}//if

			////////////////////////////////////////////////////////////
			if ((eccKeyedStringComparisonValues != null) && (eccKeyedStringComparisonValues.length > 0)) {   
				eccKeyedStringComparison = buildSimpleFN(KeyedStringComparison.class, eccKeyedStringComparisonValues, Or.class);
				filterNodesList.add(eccKeyedStringComparison);
			}//if
			
			
			////////////////////////////////////////////////////////////
			if ((eccLanguageComparisonValues != null) && (eccLanguageComparisonValues.length > 0)) {   
				eccLanguageComparison = buildSimpleFN(LanguageComparison.class, eccLanguageComparisonValues, Or.class);
				filterNodesList.add(eccLanguageComparison);
			}//if

			////////////////////////////////////////////////////////////
			if ((eccLanguageNameComparisonValues != null) && (eccLanguageNameComparisonValues.length > 0)) {   
				eccLanguageNameComparison = buildSimpleFN(LanguageNameComparison.class, eccLanguageNameComparisonValues, Or.class);
				filterNodesList.add(eccLanguageNameComparison);
			}//if

			////////////////////////////////////////////////////////////
			if ((eccLevelComparisonValues != null) && (eccLevelComparisonValues.length > 0)) {   
				eccLevelComparison = buildSimpleFN(LevelComparison.class, eccLevelComparisonValues, Or.class);
				filterNodesList.add(eccLevelComparison);
			}//if
			
			////////////////////////////////////////////////////////////
			if ((eccPlatformComparisonValues != null) && (eccPlatformComparisonValues.length > 0)) {   
				eccPlatformComparison = buildSimpleFN(PlatformComparison.class, eccPlatformComparisonValues, Or.class);
				filterNodesList.add(eccPlatformComparison);
			}//if

			////////////////////////////////////////////////////////////
			if ((eccPlatformNameComparisonValues != null) && (eccPlatformNameComparisonValues.length > 0)) {   
				eccPlatformNameComparison = buildSimpleFN(PlatformNameComparison.class, eccPlatformNameComparisonValues, Or.class);
				filterNodesList.add(eccPlatformNameComparison);
			}//if

			////////////////////////////////////////////////////////////
			if ((eccPlatformVersionComparisonValues != null) && (eccPlatformVersionComparisonValues.length > 0)) {   
				eccPlatformVersionComparison = buildSimpleFN(PlatformVersionComparison.class, eccPlatformVersionComparisonValues, Or.class);
				filterNodesList.add(eccPlatformVersionComparison);
			}//if

			////////////////////////////////////////////////////////////
			if ((eccProductComparisonValues != null) && (eccProductComparisonValues.length > 0)) {   
				eccProductComparison = buildSimpleFN(ProductComparison.class, eccProductComparisonValues, Or.class);
				filterNodesList.add(eccProductComparison);
			}//if

			////////////////////////////////////////////////////////////
			if ((eccProductNameComparisonValues != null) && (eccProductNameComparisonValues.length > 0)) {   
				eccProductNameComparison = buildSimpleFN(ProductNameComparison.class, eccProductNameComparisonValues, Or.class);
				filterNodesList.add(eccProductNameComparison);
			}//if

			////////////////////////////////////////////////////////////
			if ((eccVersionComparisonValues != null) && (eccVersionComparisonValues.length > 0)) {   
				eccVersionComparison = buildSimpleFN(VersionComparison.class, eccVersionComparisonValues, Or.class);
				filterNodesList.add(eccVersionComparison);
			}//if

			////////////////////////////////////////////////////////////
			if ((eccProductPlatformComparisonValues != null) && (eccProductPlatformComparisonValues.length > 0)) {   
				// Index 0 of each pair becomes a ProductComparison and index 1 a
				// PlatformComparison. Each pair is joined with And and the pairs are joined with
				// Or, so any listed product-on-platform combination matches.
				eccProductPlatformComparisons = buildComplexFN(ProductComparison.class, PlatformComparison.class, eccProductPlatformComparisonValues, And.class, Or.class);
				filterNodesList.add(eccProductPlatformComparisons);
			}//if

			//Now we have all of the filter nodes setup
			
			int nbrFilterNodes = filterNodesList.size();
			// Stays null when no criterion had values, and the Filter built below then carries a
			// null expression.
			FilterNode rootFilterNode = null;
			if (nbrFilterNodes > 0) {
				// combineFilterNodes takes an array, so the list is copied out in its original
				// order.
				FilterNode [] filterNodes = new FilterNode [nbrFilterNodes];
				for (int i = 0; i < nbrFilterNodes; i++) {
					filterNodes[i] = filterNodesList.get(i);
				}//for
				
				// Several criteria become one And over all of them; a single criterion is returned
				// unwrapped, e.g. only platforms given makes the root the platform node itself.
				rootFilterNode = combineFilterNodes(filterNodes, And.class);
			}//if
			
			//And now the root node is ready for inclusion into a filter!
			filter = buildFilter(rootFilterNode);

			
		} //try
		catch (IllegalArgumentException e) {
			// Raised by the helpers' own argument checks, e.g. a pair row without exactly two
			// entries or a comparison type with no branch in buildStringComparison.
			FfdcLogger.log(e, this, 314, new Object[] {"IllegalArgumentException"});
			exc = e;
			m_logger.logp(Level.SEVERE, CLASS, METHOD, "IllegalArgumentException: " + e.getMessage(), e);
		}//catch
		catch (IllegalAccessException e) {
			// Comes from Class.newInstance in buildStringComparison when the comparison class's
			// no-argument constructor cannot be accessed.
			FfdcLogger.log(e, this, 319, new Object[] {"IllegalAccessException: " + e.getMessage()});
			exc = e;
			m_logger.logp(Level.SEVERE, CLASS, METHOD, "IllegalAccessException: " + e.getMessage(), e);
		}//catch
		catch (InstantiationException e) {
			// Comes from Class.newInstance when the comparison class cannot be instantiated, for
			// example if it has no no-argument constructor.
			FfdcLogger.log(e, this, 324, new Object[] {"InstantiationException: " + e.getMessage()});
			exc = e;
			m_logger.logp(Level.SEVERE, CLASS, METHOD, "InstantiationException: " + e.getMessage(), e);
		}//catch
		
		if (exc != null) {
			// The message bundle is resolved through the bundle activator's class loader; the key
			// selects the order-request build failure text.
			ClassLoader classLoader = MgrUpdatesServerBundleActivator.getDefault().getClass().getClassLoader();
			EccBaseException ebe = new EccBaseException (classLoader, "com.ibm.usmi.services.updates.acquisition.eccbase.mri.AcquisitionBaseResources", "ECC_EXC_BUILD_ORDER_REQUEST", exc);
			
			// The caught exception is passed to the constructor along with the message key, and
			// the whole build is abandoned: no partial filter is returned.
			throw ebe;
		}//if
		
		
		return filter;
	} //buildFilter
	

	//This version takes a single or root FilterNode and wraps it in a Filter.
	public static Filter buildFilter(FilterNode rootFilterNode)
	{
		// Used as the source-method name for the log records below.
		String METHOD = "buildFilter";
		
		try {
			// The SQL text only serves diagnostics. The conversion still runs when FINE is off;
			// only the log call is skipped.
			String sql = new FilterNodeToSQL().filterNodeToSQL(rootFilterNode);
			if (m_logger.isLoggable(Level.FINE)) {
				m_logger.logp(Level.FINE, CLASS, METHOD, "FilterNode in SQL format = " + sql);
			}//if
		}//try
		catch (EccBaseException e) {
				// A conversion failure is logged at SEVERE but not propagated, so the Filter below
				// is still built and returned.
				m_logger.logp(Level.SEVERE, CLASS, METHOD, "Got Exception while converting FilterNode to SQL: " + e.getMessage(), e);
		}//catch
		
		// The expression is set to the given root as is, including null.
		Filter filter = new Filter();
		filter.setExpression(rootFilterNode);
		return filter;
	} //buildFilter
	
	
	
	
	//Combines the given filter nodes with the type of LogicalOpBinary
	//specified by logicalOpBinaryClass; a single node is returned as is
	public static FilterNode combineFilterNodes(FilterNode [] filterNodes, Class logicalOpBinaryClass) throws IllegalArgumentException
	{
		// Both arguments are required; a null array or class is rejected before any node is built.
		if ((filterNodes == null) || (logicalOpBinaryClass == null))
			throw new IllegalArgumentException("Found null argument");
		
		if (filterNodes.length == 0)
			throw new IllegalArgumentException("filterNodes[] must be length >= 2");
		
		// One node is returned without wrapping, so the result is a LogicalOpBinary only when two
		// or more nodes are given.
		if (filterNodes.length == 1)
			return filterNodes[0]; //IF only a single value, then return it as the resulting filter node!

		LogicalOpBinary scPairOpBinary = null;
		Object logicalOp = null;

		//And
		if (logicalOpBinaryClass.equals(And.class)) {
			logicalOp = new And();
		}//if

		//Or
		else if (logicalOpBinaryClass.equals(Or.class)) {
			logicalOp = new Or();
		}//else
		
		//Wrong class specified
		else {
			throw new IllegalArgumentException("Unsupported value for logicalOpBinaryClass; supported values classtypes are: And, Or");
		}//else

		//Now we can merge the filter nodes by using the logicalOp
		((LogicalOpBinary)logicalOp).setOperand(filterNodes);
		return (FilterNode)logicalOp;
	} //combineFilterNodes
	
	
	
	
	
	
	
	// Build StringComparison node 
	public static StringComparison buildStringComparison(Class strCompClass, String value) throws IllegalArgumentException, IllegalAccessException, InstantiationException
	{
		// Only null is rejected; an empty string passes and becomes an equality test on the empty
		// value.
		if ((strCompClass == null) || (value == null))
			throw new IllegalArgumentException("Found null argument");
		
		// Class.newInstance needs an accessible no-argument constructor; otherwise it throws
		// IllegalAccessException or InstantiationException, which the long buildFilter catches. A
		// class that is not a StringComparison fails this cast with ClassCastException.
		StringComparison comparison = (StringComparison)strCompClass.newInstance();
		
			// Each branch stores the value in the field that belongs to that comparison type. Any
			// StringComparison type without its own branch reaches the final else and raises
			// IllegalArgumentException.
			if (comparison instanceof AttachmentDescriptorComparison)
			{
				AttachmentDescriptorComparison periodComparison = (AttachmentDescriptorComparison)comparison;
				periodComparison.setDescriptor(value);
			}//if
			else if (comparison instanceof AttachmentTypeComparison)
			{
				AttachmentTypeComparison periodComparison = (AttachmentTypeComparison)comparison;
				periodComparison.setType(value);
			}//if
			else if (comparison instanceof CategoryComparison)
			{
				CategoryComparison periodComparison = (CategoryComparison)comparison;
				periodComparison.setCategory(value);
			}//if
			else if (comparison instanceof ComponentComparison)
			{
				ComponentComparison metaComparison = (ComponentComparison) comparison;
				metaComparison.setComponent(value);
			}// if
			else if (comparison instanceof ComponentNameComparison)
			{
				ComponentNameComparison metaComparison = (ComponentNameComparison) comparison;
				metaComparison.setComponentName(value);
			}// if
			else if (comparison instanceof LanguageNameComparison)
			{
				LanguageNameComparison periodComparison = (LanguageNameComparison)comparison;
				periodComparison.setLanguageName(value);
			}//if
			else if (comparison instanceof LevelComparison)
			{
				LevelComparison metaComparison = (LevelComparison) comparison;
				metaComparison.setLevel(value);
			}// if
			else if (comparison instanceof PlatformComparison)
			{
				PlatformComparison metaComparison = (PlatformComparison) comparison;
				metaComparison.setPlatform(value);
			}// if
			else if (comparison instanceof PlatformNameComparison)
			{
				PlatformNameComparison metaComparison = (PlatformNameComparison) comparison;
				metaComparison.setPlatformName(value);
			}// if
			else if (comparison instanceof PlatformVersionComparison)
			{
				PlatformVersionComparison metaComparison = (PlatformVersionComparison) comparison;
				metaComparison.setPlatformVersion(value);
			}// if
			else if (comparison instanceof ProductComparison)
			{
				ProductComparison metaComparison = (ProductComparison) comparison;
				metaComparison.setProduct(value);
			}// if
			else if (comparison instanceof ProductNameComparison)
			{
				ProductNameComparison metaComparison = (ProductNameComparison) comparison;
				metaComparison.setProductName(value);
			}// if
			else if (comparison instanceof VersionComparison)
			{
				VersionComparison metaComparison = (VersionComparison) comparison;
				metaComparison.setVersion(value);
			}// if
			else if (comparison instanceof UpdateMetaDataTypeComparison)
			{
				UpdateMetaDataTypeComparison periodComparison = (UpdateMetaDataTypeComparison)comparison;
				periodComparison.setType(value);
			}//if
			else {
				throw new IllegalArgumentException("Unsupported subclass of StringComparison found");
			}//else

		// Every comparison built here tests for equality; the operator is set after the value,
		// whichever branch was taken.
		comparison.setCompareOp(StringCompareOp.equal);
		return comparison;
	} //buildStringComparison
	
	
	
	//Builds a FilterNode from one StringComparison per value; several values
	//are joined by the LogicalOpBinary given by logicalOpBinaryClass
	public static FilterNode buildSimpleFN(Class strCompClass, String [] vals, Class logicalOpBinaryClass) throws IllegalArgumentException, IllegalAccessException, InstantiationException
	{
		// All three arguments are required; null is rejected before any comparison is created.
		if ((strCompClass == null) || (vals == null) || (logicalOpBinaryClass == null))
			throw new IllegalArgumentException("Found null argument");
		
		if (vals.length == 0)
			throw new IllegalArgumentException("vals[] must be length >= 1");

		String value = null;
		StringComparison comparison = null;

		int nbrValues = vals.length;
		StringComparison [] strCompArray = new StringComparison [nbrValues];
		// Every value is built before the wrapping is chosen, so one bad value aborts the whole
		// node and nothing partial is returned.
		for (int i = 0; i < nbrValues; i++) {
			value = vals[i];
			comparison = buildStringComparison(strCompClass, value);
			strCompArray[i] = comparison;
		}//for

		LogicalOpBinary scPairOpBinary = null;
		Object logicalOp = null;
			
		// With one value the last comparison built is the only one, so it is returned unwrapped.
		// logicalOpBinaryClass is then not checked, and a class other than And or Or is accepted
		// without error.
		if (nbrValues == 1) {
			logicalOp = comparison;
		}//if
		else {
			
			//And
			if (logicalOpBinaryClass.equals(And.class)) {
				logicalOp = new And();
			}//if

			//Or
			else if (logicalOpBinaryClass.equals(Or.class)) {
				logicalOp = new Or();
			}//else
			
			//Wrong class specified
			else {
				throw new IllegalArgumentException("Unsupported value for logicalOpBinaryClass; supported values classtypes are: And, Or");
			}//else

			//Now we can merge the StringComparisons by using the logicalOp
			((LogicalOpBinary)logicalOp).setOperand(strCompArray);
		}//else

		return (FilterNode)logicalOp;
	} //buildSimpleFN


	
	/**
	 * Build a LogicalOpBinary node from an arbitrary number of value pairs. The two comparison nodes
	 * of each pair are connected with intraPairOp, and the pairs are connected with interPairsOp.
	 * 
	 * For example, the values {{"Aix", "Power"}, {"SunOS", "Intel"}} with intraPairOp And and
	 * interPairsOp Or give:
	 * 	(Aix AND Power) OR (SunOS AND Intel)
	 */
	public static LogicalOpBinary buildComplexFN(Class strCompClass1, Class strCompClass2, String [][] values, Class intraPairOp, Class interPairsOp) throws IllegalArgumentException, IllegalAccessException, InstantiationException
	{
		// Every argument is required; null is rejected before any row is inspected.
		if ((strCompClass1 == null) || (strCompClass2 == null) || (values == null) || (intraPairOp == null) || (interPairsOp == null))
			throw new IllegalArgumentException("Found null argument");
		
		if (values.length == 0)
			throw new IllegalArgumentException("values[] must be length >= 1");
		
		int nbrValues = values.length;
		// All rows are checked before any node is built, so a bad row anywhere rejects the whole
		// request. The message names the first row whose length is not two.
		for (int i = 0; i < values.length; i++) {
			if (values[i].length != 2)
				throw new IllegalArgumentException("values[" + i + "].length = " + values[i].length + " (should equal 2)");
		}//for
		
		
		String value1 = null;
		String value2 = null;
		StringComparison comparison1 = null;
		StringComparison comparison2 = null;
		LogicalOpBinary scPairOpBinary = null;

		LogicalOpBinary[] scPairOpsArray = new LogicalOpBinary[nbrValues];
		for (int i = 0; i < nbrValues; i++) {
			value1 = values[i][0];
			value2 = values[i][1];
			
			// The first class always receives index 0 and the second class index 1 of each row.
			comparison1 = buildStringComparison(strCompClass1, value1);
			comparison2 = buildStringComparison(strCompClass2, value2);
			// The cast holds because combineFilterNodes, given exactly two nodes, always creates a
			// new And or Or or throws.
			scPairOpBinary = (LogicalOpBinary)combineFilterNodes(
					new FilterNode [] {comparison1, comparison2}, intraPairOp);			
			
			scPairOpsArray[i] = scPairOpBinary;
		}//for
		
		LogicalOpBinary scPairOpBinaryOuter = null;
		Object logicalOp = null;

		//A single pair is returned as is; several pairs are combined with interPairsOp
			if (nbrValues == 1) {
				// With one row, scPairOpBinary still holds the pair built in the loop's only pass,
				// so that pair is the result. interPairsOp is then not checked against And or Or.
				logicalOp = scPairOpBinary;
			}//if
			else {
				//And
				if (interPairsOp.equals(And.class)) {
					logicalOp = new And();
				}//if

				//Or
				else if (interPairsOp.equals(Or.class)) {
					logicalOp = new Or();
				}//else
				
				//Wrong class specified
				else {
					throw new IllegalArgumentException("Unsupported value for interPairsOp; supported values classtypes are: And, Or");
				}//else

				//Now we can merge the StringComparison pairs by using the logicalOp
				((LogicalOpBinary)logicalOp).setOperand(scPairOpsArray);
			}//else
			
		return (LogicalOpBinary)logicalOp;
	} //buildComplexFN
	
	
	
} //class
