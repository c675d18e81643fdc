package com.ibm.usmi.console.security.model;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.navigator.model.INavTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.ext.UsmiAbstractCollection;
import com.ibm.usmi.console.security.StringFetcher;
import com.ibm.usmi.services.manageableelement.IManageableElement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@Copyright(
    "\n\nLicensed Materials - Property of Acme\n\n" +
    "(C) Copyright Acme Ltd. 2010, 2011 All Rights Reserved.\n\n" +
    "US Government Users Restricted Rights - Use, duplication or\n" +
    "disclosure restricted by GSA ADP Schedule Contract with\n" +
    "Acme Ltd.\n\n\n"
)

public class MembershipPropertiesCollection extends UsmiAbstractCollection
{
  /**
  * The ID that is used when persisting table column descriptors for this
  * collection.
  */
  public static final String COLUMN_PERSISTENCE_KEY =
      "USER_PROPERTIES_MEMBERSHIP_LIST";

  /**
  * Name of this class.
  */
  private static final String CLASS =
        MembershipPropertiesCollection.class.getName();
  // current groups in which this user is a member
 List <String> currentGroups = new ArrayList<String>();
 ArrayList<IManageableElement> userElements = new ArrayList<IManageableElement>();

  /**
   * The source from which the request for creating the Users Collections is made
   */
  private String requestSource;

  // constructor
  public MembershipPropertiesCollection(String requestSource)
  {
        // Store string constant for future use.
      this.requestSource = requestSource;
  }

  // default constructor
  public MembershipPropertiesCollection()
  {
  }

  /**
   * Column changes are not saved for this collection. The list passed in is ignored.
   */
  protected void persistTableColumnDescriptors(List<INavTableColumnDescriptor> columns)
  {

  }

  /**
   * Always returns null. This collection never offers a saved column layout.
   */
  protected List<INavTableColumnDescriptor> getPersistedTableColumnDescriptors()
  {
    return null;
    }

  /**
   * getDefaultTableColumnDescriptors  returns a list of
   * NavTableColumnDescriptors. The contents of this list identifies
   * the columns that are displayed in the membership table.
   *
   * @returns a list of NavTableColumnDescriptors.
   */
  public List<INavTableColumnDescriptor> getDefaultTableColumnDescriptors()
  {
       // A new list is built on every call. getAvailableTableColumnDescriptors relies on this
       // because it appends to the returned list.
       List<INavTableColumnDescriptor> cols =
            new ArrayList<INavTableColumnDescriptor>();

        // The table is displayed with four columns by default
       cols.add (new UsmiSecurityTableColumnDescriptor("DisplayName",
           31,
            "NAME"));
        // Name gets sort priority 1 and ascending order. STATE below gets priority 0 and
        // descending order. The last two columns keep the descriptor's own sort defaults.
        cols.get(cols.size() - 1).setSortPriority(1);
        cols.get(cols.size() - 1).setSortAscending(true);

        cols.add (new UsmiSecurityTableColumnDescriptor("STATE",
           34,
            "STATE"));
        cols.get(cols.size() - 1).setSortPriority(0);
        cols.get(cols.size() - 1).setSortAscending(false);

        cols.add (new UsmiSecurityTableColumnDescriptor("FullName",
            0,
            "FULL_NAME"));

        cols.add (new UsmiSecurityTableColumnDescriptor("Description",
            0,
            "DESCRIPTION"));

        return cols;
   }

  /**
   * getAvailableTableColumnDescriptors that can be used with the
   * contents of this collection.
   * <p>
   * @return list of INavTableColumnDescriptor objects describing
   *         the available table columns.
   */
  public List<INavTableColumnDescriptor> getAvailableTableColumnDescriptors()
  {
       // Starts from the four default columns and appends five contact columns, giving nine before
       // sorting.
       List<INavTableColumnDescriptor> cols = getDefaultTableColumnDescriptors();

       cols.add (new UsmiSecurityTableColumnDescriptor("Email",
          0,
           "EMAIL_ADDRESS"));

       cols.add (new UsmiSecurityTableColumnDescriptor("TelephoneNumber",
          0,
           "PHONE_NUMBER"));

       cols.add (new UsmiSecurityTableColumnDescriptor("HomePhone",
          0,
           "HOME_PHONE_NUMBER"));

       cols.add (new UsmiSecurityTableColumnDescriptor("Mobile",
          0,
           "MOBILE_PHONE_NUMBER"));

       cols.add (new UsmiSecurityTableColumnDescriptor("Pager",
          0,
           "PAGER_NUMBER"));

       // Sorting uses the descriptors' natural order, so the order of this list can differ from
       // the default list.
       Collections.sort(cols);

       return cols;
  }

  //NLS
  @Override
  public String getLabel()
  {
      // No locale is passed here, unlike the permissions collection, so StringFetcher picks the
      // locale.
      return StringFetcher.getString("GROUP_MEMBERSHIP");
  }

  public String getCollectionId()
  {
    // The collection id is the same string as the column persistence key.
    return COLUMN_PERSISTENCE_KEY;
  }

}
