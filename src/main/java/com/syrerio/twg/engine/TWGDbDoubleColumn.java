package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.DataValue;
import com.syrerio.twg.libs.DoubleValueSet;
import com.syrerio.twg.libs.TWGDouble;
import com.syrerio.twg.libs.TWGDoubleArray;
import com.syrerio.twg.log.TWGRas;

import java.io.Serializable;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Locale;

/**
 * Double column whose distinct values are kept in a DoubleValueSet. Double.MAX_VALUE stands for
 * NULL, so a stored MAX_VALUE is indistinguishable from NULL and is left out of the distinct
 * values.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class TWGDbDoubleColumn extends TWGDbColumn{

	private DoubleValueSet columnDistinctValues = new DoubleValueSet();

	static final long serialVersionUID = -2565662819259256868L;

	/**
	* The maximum double value is used to represent NULL.
	*/
	public final static double NULL=Double.MAX_VALUE;

	/**
	* Constructor for  TWGDbDoubleColumn.
    * @param realName The actual name of the Database column.
    * @param tokenName The logical name of the database column.
	*/

	public TWGDbDoubleColumn(String realName, String tokenName){
		// The column's default value is the NULL sentinel.
		super(realName, tokenName, Types.DOUBLE, 0, new Double (NULL));
	}


	/**
	 * Constructor for TWGDbDoubleColumn.
	 *
	 * @param copyCol The column to be copied.
	 */
	public TWGDbDoubleColumn(TWGDbDoubleColumn copyCol) {

		super(copyCol);
		columnDistinctValues = new DoubleValueSet(copyCol.columnDistinctValues);
	}


	/**
	 * createFilterColumn
	 *
	 * method specific to TWGDbDoubleColumn objects.
	 *
	 *@param loc signifies the current language being used to display the columns name.
	 *@param table signifies the Database table with which this column belongs to.
	 */

	protected TWGDbColumn createFilterColumn (Locale loc, TWGDatabaseTable table) {
		TWGDbDoubleColumn col = new TWGDbDoubleColumn(this);
		col.setDisplayName(loc, table);
		return col;
	}


	/**
	 * getDistinctValues
	 *
	 * method specific to TWGDbDoubleColumn objects.
	 *
	 *@param loc signifies the current language being used to display the columns name.
	 *@param table signifies the Database table with which this column belongs to.
	 */

	protected Serializable getDistinctValues (Locale loc, TWGDatabaseTable table){
		// Returns the live set rather than a copy.
		return columnDistinctValues;

	}

	/**
	 * setDistinctValues
	 *
	 * method specific to TWGDbDoubleColumn objects.
	 *
	 *@param vals A DoubleValueSet of distinct values.
	 */
	 protected void setDistinctValues (Object vals){
		// Any argument other than a DoubleValueSet throws ClassCastException.
		replaceDistinctValues((DoubleValueSet)vals);
	 }


	/**
	 * replaceDistinctValues
	 *
	 * method specific to TWGDbDoubleColumn objects.
	 *
	 * @param rs Replaces the current list of distinct values with this list.
	 */
	protected void replaceDistinctValues(ResultSet rs) throws TWGDbException{

		// The new set is built aside and only swapped in at the end, so an SQL error leaves the
		// existing values in place.
		DoubleValueSet newValues=new DoubleValueSet();

		try {
			while (rs.next()) {
                double value=rs.getDouble(1);
                // getDouble returns 0 for SQL NULL, so wasNull keeps NULL rows from showing up as
                // 0.
                if (!rs.wasNull())
                	newValues.unsortedInsertValue(value);
		}
		}catch (SQLException e) {
			String err = "TWGDbIntegerColumn.replaceDistinctValues: SQL error reading result set";
			TWGRas.error(2L,err,e);
			throw new TWGDbSQLException(err, e);
		}

		// If there were any initial distinct values, insert those too
		DataValue initDV = getInitialDistinctValues();
		double rc[];
		if(initDV!=null){
			switch(initDV.getDataValueType()){
				case 13: // TWGDouble

					newValues.InsertValue(((TWGDouble)initDV).getValue());
					break;

				case 14: // TWGDoubleArray
					TWGDoubleArray da = (TWGDoubleArray )initDV;
					rc = da.getValue();
					newValues.InsertArray(rc,0,rc.length);

					break;

				// Other initial value types are logged and skipped rather than thrown.
				default:
					TWGRas.debug(2L,"TWGDbDoubleColumn - unsupported initial distinct value type");

			}
		}

		// Sort in increasing order
		newValues.sortValues();

		// Rows were inserted unsorted, so the set is sorted once after the initial values are
		// merged, and only then replaces the old set.
		replaceDistinctValues(newValues);
	}


	////////////////////////////////////////////////////////////
	//
	//  replaceDistinctValues
    //
	//  This replaces the old list of distinct values for this column with the new list
	//
	////////////////////////////////////////////////////////////
	protected synchronized void replaceDistinctValues(DoubleValueSet newValues)
	{
		// Keeps the caller's set itself, so removing the NULL sentinel also changes the set the
		// caller passed in.
		columnDistinctValues = newValues;

		// Remove the entry for the NULL value
		columnDistinctValues.RemoveValue(NULL);
	}


	/**
	 * insertDistinctValue
	 *
	 * method specific to TWGDbDoubleColumn objects.
	 *
	 * @param value a single value to be inserted into the list of distinct values.
	 */
	protected void insertDistinctValue(Object value) throws TWGDbException{
		double tempDouble = ((Number)value).doubleValue();
		// The value must be a Number. The NULL sentinel is skipped so that NULL never becomes a
		// distinct value.
		if (tempDouble != NULL)
			columnDistinctValues.InsertValue(tempDouble);
	}



	/**
	 *  getValues
	 *
	 * method specific to TWGDbDoubleColumn objects.
	 * @return an array of distinct values.
	 *
	 */
	public double[] getValues() {

		// If the distinct values hasn't been queried yet, query them now
		refreshDistinctIfNeeded();

		return columnDistinctValues.GetValues();

	}

	/**
	 * setDefaultValue
     *
	 * method specific to TWGDbDoubleColumn objects.
	 * @param defaultValue Set the default value to a double.
	 */

		public void setDefaultValue(double defaultValue)
		{
			super.setDefaultValue(new Double(defaultValue));
		}

	/**
	 * setDefaultValue
     *
	 * method specific to TWGDbDoubleColumn objects.
	 * @param defaultValue Set the default value to a Double object.
	 */
		public void setDefaultValue(Double defaultValue)
		{
			super.setDefaultValue(defaultValue);
		}

	/**
	 * setDistinctValues
     *
	 * method specific to TWGDbDoubleColumn objects.
	 * @param values Set the distinct values to a given DoubleValueSet.
	 */

		public void setDistinctValues(DoubleValueSet values)
		{
			setQueryDistinctValues(false);
			replaceDistinctValues(values);
		}

		public void setInitialDistinctValues(TWGDouble dv) {
			super.setInitialDistinctValues(dv);
		}

		public void setInitialDistinctValues(TWGDoubleArray dv) {
			super.setInitialDistinctValues(dv);
		}

		/**
		 * toString
		 *
		 * method specific to TWGDbDoubleColumn objects.
		 *
		 * @return String containing TWGDbColumn.toString followed by the distinct values.
		 */


		public String toString()
		{
			String out = null;
			out = super.toString()	+
								  "\n\tDistinct Values:  \n"	+ columnDistinctValues.toString();

			return out;
		}

}
